package com.example.desk_calendar.provider.helper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.icu.util.Calendar;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.example.desk_calendar.DateInfoHelper;
import com.example.desk_calendar.MainActivity;
import com.example.desk_calendar.MobileWidgetData;
import com.example.desk_calendar.R;
import com.example.desk_calendar.Todo;
import com.example.desk_calendar.WidgetTextRenderer;
import com.example.desk_calendar.provider.MediumTodosWidgetProvider;
import com.example.desk_calendar.provider.SmallDateWidgetProvider;
import com.example.desk_calendar.provider.SmallTodosWidgetProvider;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WidgetContentHelper {
    public static final String CHECKBOX_ACTION = "com.example.gtdcalendar.ACTION_CHECKBOX_CLICK";
    public static final String TODO = "todo_id";

    public void setupDateContent(Context context, RemoteViews views) {
        views.setTextViewText(R.id.year_month_text, DateInfoHelper.getInstance().getYearMonthStr());
        views.setTextViewText(R.id.month_day_chinese_text, DateInfoHelper.getInstance().getLunarDate());
        views.setTextViewText(R.id.week_name_text, DateInfoHelper.getInstance().getWeekNameStr());

        // The day number is drawn into a 200 by 200 image with the bundled font, in black at size
        // 50, and set on the image view.
        WidgetTextRenderer renderer = new WidgetTextRenderer(context, 200, 200, "fonts/vidaloka.ttf", Color.BLACK, 50);
        renderer.setTextBitmap(views, R.id.custom_text_image, DateInfoHelper.getInstance().getDayStr());
    }

    public void setupTodolistContent(Context context, RemoteViews views, Class<? extends AppWidgetProvider> providerClass) {
        // Clears the container before rows are added, so it holds only the rows built below.
        views.removeAllViews(R.id.widget_container);

        MobileWidgetData mobileWidgetData = loadDataFromFile(context);
        List<Todo> todoList = new ArrayList<>();
        if (mobileWidgetData != null) {
            todoList = mobileWidgetData.getTodoList();
        }

        if (todoList == null) {
            todoList = new ArrayList<>();
        }

        todoList.removeIf(Todo::isDone);

        if (todoList.isEmpty()) {
            views.setViewVisibility(R.id.empty_view, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.empty_view, View.INVISIBLE);
        }

        for (Todo todo: todoList) {
            RemoteViews todoListViews = new RemoteViews(context.getPackageName(), R.layout.layout_todo_list_item);
            todoListViews.setTextViewText(R.id.todo_item_text, todo.getContent());

            Intent intent = new Intent(context, providerClass);
            intent.setAction(CHECKBOX_ACTION);
            intent.putExtra(TODO, todo);

            // One request code per row, so rows with the same text keep their own todo's extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, todoList.indexOf(todo),
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            todoListViews.setOnClickPendingIntent(R.id.todo_custom_checkbox_holder, pendingIntent);

            views.addView(R.id.widget_container, todoListViews);
        }
    }

    public void setupPendingIntent(Context context, RemoteViews views) {
        // NEW_TASK is needed because the activity is started from outside an activity context.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Every call uses request code 0 with the same intent, so all widgets share one
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widget_main_container, pendingIntent);
    }

    public void onReceiveIntent(Context context, Intent intent) {
        if (CHECKBOX_ACTION.equals(intent.getAction())) {
            Todo clickedTodo;
            // From API 33 the typed getSerializableExtra is used; older versions use the untyped
            // form and a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                clickedTodo = intent.getSerializableExtra(TODO, Todo.class);
            } else {
                clickedTodo = (Todo) intent.getSerializableExtra(TODO);
            }
            if (clickedTodo == null) {
                return;
            }
            MobileWidgetData data = WidgetContentHelper.loadDataFromFile(context);
            if (data == null || data.getTodoList() == null) {
                data = new MobileWidgetData();
            }

            // Todos belonging to a plan are matched by plan id, standalone ones by their own id
            for (Todo todo: data.getTodoList()) {
                if (clickedTodo.getPlan() == null) {
                    if (Objects.equals(todo.getId(), clickedTodo.getId())) {
                        todo.setDone(true);
                        // Completion time is stored in whole seconds: 12345678 ms becomes 12345 s.
                        todo.setDoneAt(Calendar.getInstance().getTimeInMillis() / 1000L);
                        break;
                    }
                } else {
                    if (todo.getPlan() != null && Objects.equals(todo.getPlan().getId(), clickedTodo.getPlan().getId())) {
                        todo.setDone(true);
                        todo.setDoneAt(Calendar.getInstance().getTimeInMillis() / 1000L);
                        break;
                    }
                }
            }

            // The whole data object is written back, replacing the file's previous contents.
            WidgetContentHelper.saveDataToFile(context, data);

            refreshSmallTodosWidget(context);
            refreshMediumWidget(context);
        }
    }

    public void refreshAllWidgets(Context context) {
        refreshSmallDateWidget(context);
        refreshSmallTodosWidget(context);
        refreshMediumWidget(context);
    }

    private void refreshSmallDateWidget(Context context) {
        // An explicit update intent carrying all current ids makes AppWidgetProvider.onReceive
        // call the provider's onUpdate.
        Intent intent = new Intent(context, SmallDateWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, SmallDateWidgetProvider.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    private void refreshSmallTodosWidget(Context context) {
        Intent intent = new Intent(context, SmallTodosWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, SmallTodosWidgetProvider.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    private void refreshMediumWidget(Context context) {
        Intent intent = new Intent(context, MediumTodosWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, MediumTodosWidgetProvider.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    public static MobileWidgetData loadDataFromFile(Context context) {
        File file = new File(context.getFilesDir(), "widget_data.json");
        Log.e("AAAA", "file:"+file.getAbsolutePath());
        Log.e("AAAA", "file.exists():"+file.exists());
        // A missing file yields an empty data object rather than null.
        if (!file.exists()) {
            return new MobileWidgetData();
        }

        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            // Gson returns null for an empty file, which is why callers still test the result for
            // null.
            return new Gson().fromJson(reader, MobileWidgetData.class);
        } catch (Exception e) {
            Log.e("AAAA", "error:"+e.getMessage());
            e.printStackTrace();
            return new MobileWidgetData();
        }
    }

    public static void saveDataToFile(Context context, MobileWidgetData data) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(data);

        File file = new File(context.getFilesDir(), "widget_data.json");

        // FileWriter truncates the file first; a write error is only printed, so callers cannot
        // tell it failed.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(jsonString);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
