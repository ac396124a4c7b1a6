package com.example.desk_calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.desk_calendar.provider.MediumTodosWidgetProvider;
import com.example.desk_calendar.provider.SmallDateWidgetProvider;
import com.example.desk_calendar.provider.SmallTodosWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The start: plays the launcher and the Flutter side around the app under Robolectric, and prints
 * what the three widgets show. Run it with
 * mvn -q test -Dtest=HomeScreenExample -Dwidget.data=path/to/widget_data.json
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenExample {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow both creates the widgets and hands back their rendered views.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @Test
    public void run() throws IOException {
        // Robolectric's clock, which the tick's done_at reads, is set to the host's.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        int date = widgets.createWidget(SmallDateWidgetProvider.class, R.layout.widget_small_date);
        int small = widgets.createWidget(SmallTodosWidgetProvider.class, R.layout.widget_todos_view);
        int medium = widgets.createWidget(MediumTodosWidgetProvider.class, R.layout.widget_medium);
        // setup takes the activity through create, start and resume; WidgetsTest shows that the
        // launch alone redraws every widget.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        File dataFile = new File(app.getFilesDir(), "widget_data.json");
        String given = System.getProperty("widget.data");
        // Without the property the file is left as it is, possibly absent, and the widgets show
        // whatever the helper loads from that.
        if (given != null) {
            // REPLACE_EXISTING keeps the copy from throwing when a file already exists.
            Files.copy(Paths.get(given), dataFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The handler answers through this Result: success for refreshWidgets, and notImplemented
        // for a method it does not know.
        activity.getFlutterEngine().getDartExecutor().send("android_widget_plugin", new MethodCall("refreshWidgets"),
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        System.out.println("refreshWidgets replied: success");
                    }

                    @Override
                    public void notImplemented() {
                        System.out.println("refreshWidgets replied: not implemented");
                    }
                });
        // Runs the work posted to the main looper, so the printed views reflect the refresh.
        shadowOf(Looper.getMainLooper()).idle();
        print("Small date widget", date);
        print("Small todos widget", small);
        print("Medium widget", medium);

        ViewGroup rows = widgets.getViewFor(small).findViewById(R.id.widget_container);
        if (rows.getChildCount() > 0) {
            TextView first = rows.getChildAt(0).findViewById(R.id.todo_item_text);
            System.out.println("\nTapping the box of \"" + first.getText() + "\"\n");
            rows.getChildAt(0).findViewById(R.id.todo_custom_checkbox_holder).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            print("Small todos widget", small);
            print("Medium widget", medium);
            // Prints the raw file, showing the done flag and done time the tap wrote.
            System.out.println("widget_data.json: " + new String(Files.readAllBytes(dataFile.toPath())));
        }
    }

    private void print(String name, int widgetId) {
        View root = widgets.getViewFor(widgetId);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // Layouts without an empty view give null, and the suffix is then left out.
        View empty = root.findViewById(R.id.empty_view);
        System.out.println(name + ": " + texts
                + (empty == null ? "" : ", empty view " + (empty.getVisibility() == View.VISIBLE ? "shown" : "hidden")));
    }

    private void collectTexts(View view, List<String> texts) {
        // A hidden view and everything under it are skipped, so the text of an invisible empty
        // view is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
