/*
 * Describes a repeating plan as a value that Gson can map and Java can serialize. @SerializedName
 * maps the snake_case keys repeat_pattern, alarm_at, create_at and update_at, while the other
 * fields are matched under their own names, so skipHolidays is read from a key spelled exactly
 * skipHolidays. The id, title, repeat pattern, timestamps and holiday flag can be changed after
 * construction. The type, record, dayCount, status, begin, end and alarmAt fields are final and
 * can only be read through getters.
 */
package com.example.desk_calendar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Plan implements Serializable {
    private String id;
    private String title;
    private final PlanType type;
    @SerializedName("repeat_pattern")
    private String repeatPattern;
    private final String record;
    private final String dayCount;
    private final String status;
    private final int begin;
    private final int end;
    @SerializedName("alarm_at")
    private final int alarmAt;
    @SerializedName("create_at")
    private int createAt;
    @SerializedName("update_at")
    private int updateAt;
    private boolean skipHolidays;

    /**
     * Stores every argument unchanged, with no null or range checks. Several neighbouring
     * parameters share the String or int type, so two swapped arguments still compile without any
     * warning.
     */
    public Plan(
            String id,
            String title,
            PlanType type,
            String repeatPattern,
            String record,
            String dayCount,
            String status,
            int begin,
            int end,
            int alarmAt,
            int createAt,
            int updateAt,
            boolean skipHolidays
    ) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.repeatPattern = repeatPattern;
        this.record = record;
        this.dayCount = dayCount;
        this.status = status;
        this.begin = begin;
        this.end = end;
        this.alarmAt = alarmAt;
        this.createAt = createAt;
        this.updateAt = updateAt;
        this.skipHolidays = skipHolidays;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PlanType getType() {
        return type;
    }

    public String getRepeatPattern() {
        return repeatPattern;
    }

    public void setRepeatPattern(String repeatPattern) {
        this.repeatPattern = repeatPattern;
    }

    public String getRecord() {
        return record;
    }

    public String getDayCount() {
        return dayCount;
    }

    public String getStatus() {
        return status;
    }

    public int getBegin() {
        return begin;
    }

    public int getEnd() {
        return end;
    }

    public int getAlarmAt() {
        return alarmAt;
    }

    public int getCreateAt() {
        return createAt;
    }

    public void setCreateAt(int createAt) {
        this.createAt = createAt;
    }

    public int getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(int updateAt) {
        this.updateAt = updateAt;
    }

    public boolean isSkipHolidays() {
        return skipHolidays;
    }

    public void setSkipHolidays(boolean skipHolidays) {
        this.skipHolidays = skipHolidays;
    }
}
