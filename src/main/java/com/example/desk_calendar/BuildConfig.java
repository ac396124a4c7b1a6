package com.example.desk_calendar;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.sampledev.gtdcalendar";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 286;
    public static final String VERSION_NAME = "2.2.3";
}
