/*
 * Checks DateInfoHelper's strings against the default locale and the current Calendar. Chinese
 * locales get forms ending in 年, 月 and 周, and other locales get zero-padded numbers, the long date
 * format and English weekday names. Each test sets the default locale, and tearDown restores the
 * one captured when the test object was built.
 */
package com.example.desk_calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateInfoHelperTest {
    private final Locale locale = Locale.getDefault();
    /**
     * The helper comes from getInstance before the locale is changed, so these assertions hold
     * only if it reads the locale on each call.
     */
    private final DateInfoHelper dates = DateInfoHelper.getInstance();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void chineseLocaleGivesChineseForms() {
        Locale.setDefault(Locale.TAIWAN);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // MONTH is zero-based, so index 2 becomes 3 and then "03".
        String month = String.format("%02d", Calendar.getInstance().get(Calendar.MONTH) + 1);

        assertEquals(year + "年", dates.getYearStr());
        assertEquals(month + "月", dates.getMonthStr());
        assertEquals(year + "年 • " + month + "月", dates.getYearMonthStr());
        assertTrue(dates.getWeekIndexOfYearStr().matches("第\\d{2}周"));
        assertTrue(dates.getWeekNameStr().matches("星期[一二三四五六日]"));
    }

    @Test
    public void otherLocalesGiveLongDateNumbersAndEnglishNames() {
        Locale.setDefault(Locale.FRANCE);
        Calendar now = Calendar.getInstance();
        String month = String.format("%02d", now.get(Calendar.MONTH) + 1);

        // For other locales the "year" string is the whole long-format date, not only the year.
        assertEquals(DateFormat.getDateInstance(DateFormat.LONG).format(new Date()), dates.getYearStr());
        assertEquals(month, dates.getMonthStr());
        assertEquals(dates.getYearStr() + " • " + month, dates.getYearMonthStr());
        assertEquals(String.format("%02d", now.get(Calendar.DAY_OF_MONTH)), dates.getDayStr());
        assertEquals(String.format("Week %02d", now.get(Calendar.WEEK_OF_YEAR)), dates.getWeekIndexOfYearStr());
        assertTrue(dates.getWeekNameStr().matches("(Mon|Tues|Wednes|Thurs|Fri|Satur|Sun)day"));
    }

    @Test
    public void yearProgressCountsElapsedDaysAndLunarDateIsChinese() {
        Calendar now = Calendar.getInstance();
        double days = now.getActualMaximum(Calendar.DAY_OF_YEAR);
        // Progress counts the days before today: day 1 gives 0, and day 183 of a 365-day year
        // gives 182/365 ≈ 0.499, within 0.001.
        assertEquals((now.get(Calendar.DAY_OF_YEAR) - 1) / days, dates.getYearProgress(), 0.001);
        // Optional leap marker, then a month name, then a day name.
        assertTrue(dates.getLunarDate().matches("闰?[正二三四五六七八九十冬腊]月(初.|十.|二十|廿.|三十)"));
    }
}
