package com.example.desk_calendar.provider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.example.desk_calendar.provider.helper.MyAppWidgetProvider;
import com.example.desk_calendar.provider.helper.WidgetContentHelper;

/**
 * Has no alarm of its own. It is redrawn only by update broadcasts, including those sent after a
 * checkbox click.
 */
public class SmallTodosWidgetProvider extends MyAppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateSmallTodosWidget(context, appWidgetManager,  appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // Rows of this widget target this class, so their clicks are handled here.
        new WidgetContentHelper().onReceiveIntent(context, intent);

        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            refreshSmallTodoWidget(context);
            refreshMediumWidget(context);
        }
    }
}
