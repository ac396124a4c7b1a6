/*
 * Holds one day's display values as plain getter and setter pairs: the year, the two-digit month,
 * a combined year-month line, the week number and weekday name, the Chinese year and lunar
 * month-day strings, the two-digit day, and the fraction of the year that has elapsed. Nothing
 * here computes or checks a value, so whatever a setter receives is returned unchanged by its
 * getter.
 */
package com.example.desk_calendar;

/**
 * 日期信息类
 */
public class DateInfo {
    /**
     * 4位数年份
     */
    private String yearStr;
    /**
     * 2位数月份，1月是01
     */
    private String monthStr;
    /**
     * 年份 • 月份
     */
    private String yearMonthStr;
    /**
     * 第04周
     */
    private String weekIndexStr;
    /**
     * 周二、星期二、Tuesday
     */
    private String weekNameStr;
    //中文日期：2022年
    private String yearStrChinese;
    //农历月日信息：正月初三
    private String monthAndDayStrChinese;
    //当前天的两位数字：04
    private String dayStr;
    //当前天在本年内的进度比例
    private double yearProgress;

    public String getYearStr() {
        return yearStr;
    }

    public void setYearStr(String yearStr) {
        this.yearStr = yearStr;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public String getYearMonthStr() {
        return yearMonthStr;
    }

    public void setYearMonthStr(String yearMonthStr) {
        this.yearMonthStr = yearMonthStr;
    }

    public String getWeekIndexStr() {
        return weekIndexStr;
    }

    public void setWeekIndexStr(String weekIndexStr) {
        this.weekIndexStr = weekIndexStr;
    }

    public String getWeekNameStr() {
        return weekNameStr;
    }

    public void setWeekNameStr(String weekNameStr) {
        this.weekNameStr = weekNameStr;
    }

    public String getYearStrChinese() {
        return yearStrChinese;
    }

    public void setYearStrChinese(String yearStrChinese) {
        this.yearStrChinese = yearStrChinese;
    }

    public String getMonthAndDayStrChinese() {
        return monthAndDayStrChinese;
    }

    public void setMonthAndDayStrChinese(String monthAndDayStrChinese) {
        this.monthAndDayStrChinese = monthAndDayStrChinese;
    }

    /**
     * Stays null until setDayStr is called, like every String field in this class.
     */
    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    /**
     * Returns the stored fraction as given. DateInfoHelper.getYearProgress produces values of
     * about 0 to 1, for example about 0.5 near mid-year, while an object that has never been set
     * reports 0.0.
     */
    public double getYearProgress() {
        return yearProgress;
    }

    public void setYearProgress(double yearProgress) {
        this.yearProgress = yearProgress;
    }
}
