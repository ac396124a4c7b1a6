/*
 * Arms and cancels a repeating alarm that sends ACTION_APPWIDGET_UPDATE to one provider class each
 * hour. Alarms are keyed by provider class, action and request code 0, so each provider has at
 * most one.
 */
package com.example.desk_calendar.provider.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class WidgetUpdater {
    // First update at the start of the next hour, then hourly
    public static void scheduleWidgetUpdate(Context context, Class<?> widgetProvider, int[] ids) {
        // Moves to the start of the next hour: at 14:37 the hour becomes 15 with minutes and
        // seconds 0, giving 15:00; at 23:xx the lenient Calendar rolls hour 24 into 00:00 of the
        // next day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Intent intent = new Intent(context, widgetProvider);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake the device; a missed hourly alarm fires once the device is next awake.
        alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HOUR, pendingIntent);
    }

    /**
     * Called from onDisabled with the same provider class, action and request code 0 that
     * scheduleWidgetUpdate uses.
     */
    public static void cancelWidgetUpdate(Context context, Class<?> widgetProvider) {
        Intent intent = new Intent(context, widgetProvider);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancel matches by intent equality, which ignores extras, so the ids given at scheduling
        // are not needed.
        alarmManager.cancel(pendingIntent);
    }
}
