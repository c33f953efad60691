/*
 * Chart axis formatter that prints minute values as "hh:mm a" times, the same way as
 * HourAxisValueFormatter. It also holds helpers that turn a running day count into a month and a
 * day of month. Those helpers take month lengths from getDaysForMonth and years from the fixed
 * bands of determineYear.
 */
package com.zenrezo.asman.util;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MyAxisValueFormatterBar implements IAxisValueFormatter {

    protected String[] mMonths = new String[]{
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };

    private BarLineChartBase<?> chart;

    public MyAxisValueFormatterBar(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // value is in minutes
        DateTime dateTime = new DateTime((long) value * 60000L);
        DateTimeFormatter formatter = DateTimeFormat.forPattern("hh:mm a");
        String date = formatter.print(dateTime);

        return date;
    }

    /**
     * Expects a 0-based month. For February, years before 1582 use the every-fourth-year rule,
     * later years use the 100/400 exceptions, and 1582 itself falls through to 28. For example,
     * 2016 and 2000 give 29, while 1900 gives 28. Months 3, 5, 8 and 10 (April, June, September,
     * November) give 30; all others give 31.
     */
    private int getDaysForMonth(int month, int year) {

        // month is 0-based

        if (month == 1) {
            boolean is29Feb = false;

            if (year < 1582)
                is29Feb = (year < 1 ? year + 1 : year) % 4 == 0;
            else if (year > 1582)
                is29Feb = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);

            return is29Feb ? 29 : 28;
        }

        if (month == 3 || month == 5 || month == 8 || month == 10)
            return 30;
        else
            return 31;
    }

    /**
     * Adds month lengths from January until the total reaches dayOfYear, wrapping after December,
     * and returns the last month added. For example, with 40 it adds January (31) and then
     * February (29 in 2016) to reach 60, so it returns 1. With 0 the loop never runs, and Math.max
     * turns -1 into 0.
     */
    private int determineMonth(int dayOfYear) {

        int month = -1;
        int days = 0;

        while (days < dayOfYear) {
            month = month + 1;

            if (month >= 12)
                month = 0;

            int year = determineYear(days);
            days += getDaysForMonth(month, year);
        }

        return Math.max(month, 0);
    }

    /**
     * Subtracts the lengths of all months before month. For example, days 40 with month 1 gives 40
     * - 31 = 9.
     */
    private int determineDayOfMonth(int days, int month) {

        int count = 0;
        int daysForMonths = 0;

        while (count < month) {

            int year = determineYear(daysForMonths);
            daysForMonths += getDaysForMonth(count % 12, year);
            count++;
        }

        return days - daysForMonths;
    }

    /**
     * Maps a day count to a fixed year band: up to 366 gives 2016, then each band steps up one
     * year, and anything over 1458 gives 2020.
     */
    private int determineYear(int days) {

        if (days <= 366)
            return 2016;
        else if (days <= 730)
            return 2017;
        else if (days <= 1094)
            return 2018;
        else if (days <= 1458)
            return 2019;

        return 2020;
    }
}
