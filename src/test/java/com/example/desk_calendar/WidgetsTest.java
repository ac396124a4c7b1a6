package com.example.desk_calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.desk_calendar.provider.MediumTodosWidgetProvider;
import com.example.desk_calendar.provider.SmallDateWidgetProvider;
import com.example.desk_calendar.provider.SmallTodosWidgetProvider;
import com.example.desk_calendar.provider.helper.WidgetContentHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private static final String TWO_TODOS = "{\"todoList\":["
            + "{\"id\":\"a\",\"content\":\"Buy milk\"},"
            + "{\"id\":\"b\",\"content\":\"Run\",\"plan\":{\"id\":\"p\",\"type\":\"repeat\"}},"
            + "{\"id\":\"c\",\"content\":\"Old\",\"done\":true}]}";

    /**
     * Captured before any test changes it, so tearDown can put it back.
     */
    private final Locale locale = Locale.getDefault();
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private void writeData(String json) throws IOException {
        try (FileWriter writer = new FileWriter(new File(app.getFilesDir(), "widget_data.json"))) {
            writer.write(json);
        }
    }

    private ViewGroup rows(int widgetId) {
        return widgets.getViewFor(widgetId).findViewById(R.id.widget_container);
    }

    private String rowText(int widgetId, int row) {
        return ((TextView) rows(widgetId).getChildAt(row).findViewById(R.id.todo_item_text)).getText().toString();
    }

    private String text(int widgetId, int viewId) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    private List<?> alarms() {
        // The tests expect one scheduled alarm while a date-showing widget exists and none after
        // its provider's onDisabled.
        return shadowOf((AlarmManager) app.getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    private void assertTapOpensMainActivity(int widgetId) {
        widgets.getViewFor(widgetId).findViewById(R.id.widget_main_container).performClick();
        // The click must have started an activity whose component is MainActivity.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(app, MainActivity.class), started.getComponent());
    }

    private void assertDatePart(int widgetId) {
        DateInfoHelper dates = DateInfoHelper.getInstance();
        assertEquals(dates.getYearMonthStr(), text(widgetId, R.id.year_month_text));
        assertEquals(dates.getLunarDate(), text(widgetId, R.id.month_day_chinese_text));
        assertEquals(dates.getWeekNameStr(), text(widgetId, R.id.week_name_text));
        ImageView day = widgets.getViewFor(widgetId).findViewById(R.id.custom_text_image);
        // The day is drawn as a bitmap, which the widget shows 200 pixels wide.
        assertEquals(200, ((BitmapDrawable) day.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void launchRedrawsEveryWidget() throws IOException {
        int small = widgets.createWidget(SmallTodosWidgetProvider.class, R.layout.widget_todos_view);
        int medium = widgets.createWidget(MediumTodosWidgetProvider.class, R.layout.widget_medium);
        int date = widgets.createWidget(SmallDateWidgetProvider.class, R.layout.widget_small_date);
        // With no file yet, the small widget starts on its empty view.
        assertEquals(View.VISIBLE, widgets.getViewFor(small).findViewById(R.id.empty_view).getVisibility());
        writeData(TWO_TODOS);
        // The locale changes after the widgets were created, so a year-month ending in 月 proves
        // that the launch redrew the date widget.
        Locale.setDefault(Locale.CHINA);

        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // Two rows, because "c" is done.
        assertEquals(2, rows(small).getChildCount());
        assertEquals(2, rows(medium).getChildCount());
        assertTrue(text(date, R.id.year_month_text).endsWith("月"));
    }

    @Test
    public void refreshWidgetsChannelRedrawsAndOtherMethodsAreIgnored() throws IOException {
        int small = widgets.createWidget(SmallTodosWidgetProvider.class, R.layout.widget_todos_view);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        writeData(TWO_TODOS);
        List<String> replies = new ArrayList<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            @Override
            public void success(Object reply) {
                replies.add("success");
            }

            @Override
            public void notImplemented() {
                replies.add("notImplemented");
            }
        };

        // getTodos is not a method the handler knows: it replies notImplemented and redraws
        // nothing.
        activity.getFlutterEngine().getDartExecutor().send("android_widget_plugin", new MethodCall("getTodos"), result);
        shadowOf(Looper.getMainLooper()).idle();
        // Still 0, because the file was written after both the creation and the launch redraw.
        assertEquals(0, rows(small).getChildCount());

        activity.getFlutterEngine().getDartExecutor().send("android_widget_plugin", new MethodCall("refreshWidgets"), result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(small).getChildCount());
        // Each call got exactly one reply, in the order sent.
        assertEquals(List.of("notImplemented", "success"), replies);
    }

    @Test
    public void smallDateWidgetShowsDateOpensAppAndKeepsItsAlarm() {
        int date = widgets.createWidget(SmallDateWidgetProvider.class, R.layout.widget_small_date);
        assertDatePart(date);
        assertTapOpensMainActivity(date);
        // Creating the date widget scheduled one alarm.
        assertEquals(1, alarms().size());

        Locale.setDefault(Locale.CHINA);
        // An update broadcast after the locale change must redraw the text in Chinese.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, SmallDateWidgetProvider.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DateInfoHelper.getInstance().getYearMonthStr(), text(date, R.id.year_month_text));
        assertTrue(text(date, R.id.week_name_text).startsWith("星期"));

        // onDisabled is called directly, and it must cancel the alarm.
        widgets.getAppWidgetProviderFor(date).onDisabled(app);
        assertEquals(0, alarms().size());
    }

    @Test
    public void smallTodosWidgetShowsUndoneTodosAndOpensApp() throws IOException {
        writeData(TWO_TODOS);
        int small = widgets.createWidget(SmallTodosWidgetProvider.class, R.layout.widget_todos_view);
        assertEquals(2, rows(small).getChildCount());
        assertEquals("Buy milk", rowText(small, 0));
        assertEquals("Run", rowText(small, 1));
        // Rows exist, so the empty view is INVISIBLE rather than VISIBLE.
        assertEquals(View.INVISIBLE, widgets.getViewFor(small).findViewById(R.id.empty_view).getVisibility());
        assertTapOpensMainActivity(small);
    }

    @Test
    public void mediumWidgetShowsDateAndTodosAndKeepsItsAlarm() throws IOException {
        writeData(TWO_TODOS);
        int medium = widgets.createWidget(MediumTodosWidgetProvider.class, R.layout.widget_medium);
        assertDatePart(medium);
        assertEquals("Run", rowText(medium, 1));
        assertTapOpensMainActivity(medium);
        assertEquals(1, alarms().size());

        widgets.getAppWidgetProviderFor(medium).onDisabled(app);
        assertEquals(0, alarms().size());
    }

    @Test
    public void tickMarksTodoDoneByIdOrPlanIdAndRemovesItsRow() throws IOException {
        writeData(TWO_TODOS);
        int small = widgets.createWidget(SmallTodosWidgetProvider.class, R.layout.widget_todos_view);
        int medium = widgets.createWidget(MediumTodosWidgetProvider.class, R.layout.widget_medium);
        // done_at is stored in seconds: 1_700_000_000_500 ms becomes 1_700_000_000, and the 500 ms
        // are dropped.
        SystemClock.setCurrentTimeMillis(1_700_000_000_500L);

        rows(small).getChildAt(0).findViewById(R.id.todo_custom_checkbox_holder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Todo> todos = WidgetContentHelper.loadDataFromFile(app).getTodoList();
        assertTrue(todos.get(0).isDone());
        assertEquals(1_700_000_000L, todos.get(0).getDoneAt());
        assertEquals(1, rows(small).getChildCount());
        // The tap redraws the medium widget too; its first row is now "Run".
        assertEquals("Run", rowText(medium, 0));

        rows(medium).getChildAt(0).findViewById(R.id.todo_custom_checkbox_holder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(WidgetContentHelper.loadDataFromFile(app).getTodoList().get(1).isDone());
        assertEquals(0, rows(small).getChildCount());
        assertEquals(0, rows(medium).getChildCount());

        // A tick after the Flutter side emptied the file redraws the widgets without the row.
        writeData(TWO_TODOS);
        // Redraws from the rewritten file, bringing both rows back.
        new WidgetContentHelper().refreshAllWidgets(app);
        shadowOf(Looper.getMainLooper()).idle();
        writeData("");
        // The empty file gives the tap nothing to mark, yet the widgets are still redrawn from it,
        // leaving no rows.
        rows(small).getChildAt(0).findViewById(R.id.todo_custom_checkbox_holder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(small).getChildCount());
    }

    @Test
    public void remoteViewsFactoryServesUndoneTodos() throws IOException {
        writeData(TWO_TODOS);
        TodosRemoteViewsService service = Robolectric.setupService(TodosRemoteViewsService.class);
        TodosRemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent(app, TodosRemoteViewsService.class));
        // onCreate does the first load; without it getCount would be 0.
        factory.onCreate();

        assertEquals(2, factory.getCount());
        // apply inflates the RemoteViews into a real view so its text can be read.
        View row = factory.getViewAt(1).apply(app, new FrameLayout(app));
        assertEquals("Run", ((TextView) row.findViewById(R.id.todo_item_text)).getText().toString());
    }
}
