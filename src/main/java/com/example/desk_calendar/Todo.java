package com.example.desk_calendar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Todo implements Serializable {
    /**
     * id : 8dVgeB6KtMZZ
     * tid : 8M5DeQ2qJ6Z5
     * content : task1
     * done : false
     * pending : false
     * create_at : 1607233771
     * update_at : 1607677861
     * alarm_at : 4020
     * start_day : 20201206
     * done_at : 0
     * tag : morning
     * track : off
     * deleted : false
     */

    private String id;
    private String tid;
    private String content;
    private boolean done;
    private boolean pending;
    @SerializedName("create_at")
    private long createAt;
    @SerializedName("update_at")
    private long updateAt;
    @SerializedName("alarm_at")
    private long alarmAt;
    @SerializedName("start_day")
    private long startDay;
    @SerializedName("done_at")
    private long doneAt;
    /**
     * tag, track and the other fields without an annotation are read from JSON keys spelled
     * exactly like the field names, such as "tag" holding "morning" in the sample.
     */
    private String tag;
    private String track;
    private boolean deleted;

    /**
     * No argument is checked, so null strings or a null plan are stored as they are.
     */
    public Todo(
            String id,
            String tid,
            String content,
            boolean done,
            boolean pending,
            long createAt,
            long updateAt,
            long alarmAt,
            long startDay,
            long doneAt,
            String tag,
            String track,
            boolean deleted,
            Plan plan
    ) {
        this.id = id;
        this.tid = tid;
        this.content = content;
        this.done = done;
        this.pending = pending;
        this.createAt = createAt;
        this.updateAt = updateAt;
        this.alarmAt = alarmAt;
        this.startDay = startDay;
        this.doneAt = doneAt;
        this.tag = tag;
        this.track = track;
        this.deleted = deleted;
        this.plan = plan;
    }

    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getContent() {
        return content;
    }

    public boolean isDone() {
        return done;
    }

    public boolean isPending() {
        return pending;
    }

    public long getCreateAt() {
        return createAt;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public long getAlarmAt() {
        return alarmAt;
    }

    public long getStartDay() {
        return startDay;
    }

    public long getDoneAt() {
        return doneAt;
    }

    public String getTag() {
        return tag;
    }

    public String getTrack() {
        return track;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public void setAlarmAt(long alarmAt) {
        this.alarmAt = alarmAt;
    }

    public void setStartDay(long startDay) {
        this.startDay = startDay;
    }

    public void setDoneAt(long doneAt) {
        this.doneAt = doneAt;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Declared after the accessors but still an instance field that the constructor sets. Its
     * annotation names the same key Gson would use by default.
     */
    @SerializedName("plan")
    private Plan plan;

    public Plan getPlan() {
        return plan;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }
}
