package com.example.desk_calendar.provider.helper;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.example.desk_calendar.R;
import com.example.desk_calendar.provider.MediumTodosWidgetProvider;
import com.example.desk_calendar.provider.SmallTodosWidgetProvider;

public class MyAppWidgetProvider extends AppWidgetProvider {
    /**
     * Redraws in-process rather than by broadcast, so the small widget changes even when the
     * calling provider is another class.
     */
    public void refreshSmallTodoWidget(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, SmallTodosWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        updateSmallTodosWidget(context, appWidgetManager, appWidgetIds);
    }

    public void refreshMediumWidget(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, MediumTodosWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        updateMediumTodosWidget(context, appWidgetManager, appWidgetIds);
    }

    public void updateSmallTodosWidget(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId: appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_todos_view);
            // Passing the provider class makes each row's checkbox tap come back to this
            // provider's onReceive.
            new WidgetContentHelper().setupTodolistContent(context, views, SmallTodosWidgetProvider.class);
            new WidgetContentHelper().setupPendingIntent(context, views);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    public void updateMediumTodosWidget(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId: appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_medium);
            new WidgetContentHelper().setupDateContent(context, views);
            new WidgetContentHelper().setupTodolistContent(context, views, MediumTodosWidgetProvider.class);
            new WidgetContentHelper().setupPendingIntent(context, views);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
