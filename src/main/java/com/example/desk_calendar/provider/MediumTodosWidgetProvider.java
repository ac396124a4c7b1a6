package com.example.desk_calendar.provider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.example.desk_calendar.provider.helper.MyAppWidgetProvider;
import com.example.desk_calendar.provider.helper.WidgetContentHelper;
import com.example.desk_calendar.provider.helper.WidgetUpdater;

public class MediumTodosWidgetProvider extends MyAppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        updateMediumTodosWidget(context, appWidgetManager,  appWidgetIds);

        // The hourly alarm keeps the date part current. Scheduling again replaces the previous
        // alarm for this class.
        WidgetUpdater.scheduleWidgetUpdate(context, MediumTodosWidgetProvider.class, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // Checkbox clicks from medium rows arrive here because those row intents name this
        // provider class.
        new WidgetContentHelper().onReceiveIntent(context, intent);

        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            refreshSmallTodoWidget(context);
            refreshMediumWidget(context);
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);

        WidgetUpdater.cancelWidgetUpdate(context, MediumTodosWidgetProvider.class);
    }
}
