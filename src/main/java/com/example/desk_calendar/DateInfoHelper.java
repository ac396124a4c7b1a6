/*
 * Builds locale-aware date strings for the current moment from a lazily created singleton. Each
 * method reads the clock again through getDateTime or Calendar.getInstance, then formats the year,
 * month, day, week number, weekday name, lunar month-day or the share of the year that has
 * elapsed. isChinese picks the language on every call, so a locale change takes effect at the next
 * call. getYearMonthStr calls two getters separately, so a call that straddles a month boundary
 * can join parts taken from two different instants.
 */
package com.example.desk_calendar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateInfoHelper {
    private static DateInfoHelper instance;
    private DateInfoHelper() {
    }

    /**
     * The method is synchronized so that two threads racing on the first call cannot each create
     * an instance.
     */
    public static synchronized DateInfoHelper getInstance() {
        if (instance == null) {
            instance = new DateInfoHelper();
        }
        return instance;
    }

    private Date getDateTime() {
        return new Date();
    }
    private boolean isChinese() {
        // Checks only the language code, so any zh locale, whatever its region or script, takes
        // the Chinese branches.
        return Locale.getDefault().getLanguage().equals("zh");
    }
    private String twoDigits(int n) {
        return String.format("%02d", n);
    }
    public String getYearStr() {
        Date now = getDateTime();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        int year = cal.get(Calendar.YEAR);
        if (isChinese()) {
            return year + "年";
        }
        //非中文环境下只能使用DateFormat自带的格式，这里输出长日期格式
        DateFormat dateFormat= DateFormat.getDateInstance(DateFormat.LONG);
        return dateFormat.format(now );
    }
    public String getMonthStr() {
        Date now = getDateTime();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        // Calendar.MONTH counts from 0, hence the +1. January gives 1, which is formatted as "01",
        // or as "01月" in Chinese.
        int month = cal.get(Calendar.MONTH) + 1;
        String monthStr = twoDigits(month);
        if (isChinese()) {
            return monthStr + "月";
        }
        return monthStr;
    }

    public String getYearMonthStr() {
        String yearMonthTemplateStr = "%1$s • %2$s";
        String yearStr = getYearStr();
        String monthStr =  getMonthStr();
        return String.format(yearMonthTemplateStr, yearStr, monthStr);
    }

    public double getYearProgress() {
        Calendar calendar = Calendar.getInstance();
        Date date = getDateTime();
        // Setting DAY_OF_YEAR keeps the current time of day, so both year boundaries fall at
        // today's clock time and elapsed grows in whole days. On the second day of a 365-day year,
        // elapsed is about one day and the result is about 1/365, roughly 0.0027.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date yearFirstDate = calendar.getTime();
        calendar.add(Calendar.YEAR, 1);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date nextYearFirstDate = calendar.getTime();
        long yearLength = nextYearFirstDate.getTime() - yearFirstDate.getTime();
        long elapsed = date.getTime() - yearFirstDate.getTime();
        return  elapsed * 1.0 / yearLength;
    }

    public String getDayStr() {
        Date now = getDateTime();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return String.format("%02d", day);
    }

    public int getWeekIndexOfYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public String getWeekIndexOfYearStr() {
        int index = getWeekIndexOfYear();
        String indexStr = String.format("%02d", index);
        if (isChinese()) {
            return "第" + indexStr +"周";
        }
        return "Week " + indexStr;
    }

    public String getWeekNameStr() {
        Date date = getDateTime();
        //英文版输出：Tuesday
        //中文版输出：星期二
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", isChinese() ? Locale.CHINESE : Locale.ENGLISH);
        return simpleDateFormat.format(date); //format为Date转化为String，就是接下来我们要表示的格式
    }

    public String getLunarDate() {
        Solar solar = new Solar();
        Lunar lunar = solar.getLunar();
        String monthInChinese = lunar.getMonthInChinese() + "月";
        return monthInChinese + lunar.getDayInChinese();
    }
}
