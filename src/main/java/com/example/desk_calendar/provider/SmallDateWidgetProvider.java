package com.example.desk_calendar.provider;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.example.desk_calendar.R;
import com.example.desk_calendar.provider.helper.MyAppWidgetProvider;
import com.example.desk_calendar.provider.helper.WidgetContentHelper;
import com.example.desk_calendar.provider.helper.WidgetUpdater;

public class SmallDateWidgetProvider extends MyAppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId: appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_small_date);
            new WidgetContentHelper().setupDateContent(context, views);
            new WidgetContentHelper().setupPendingIntent(context, views);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

        // Re-arming on every update still leaves one alarm: the intent has the same target, action
        // and request code, so AlarmManager replaces the previous alarm.
        WidgetUpdater.scheduleWidgetUpdate(context, SmallDateWidgetProvider.class, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, SmallDateWidgetProvider.class);
            // All current ids are looked up here, so the widget redraws even when the intent
            // carries no id list; when it does carry one, super.onReceive has already called
            // onUpdate as well.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);

        WidgetUpdater.cancelWidgetUpdate(context, SmallDateWidgetProvider.class);
    }
}
