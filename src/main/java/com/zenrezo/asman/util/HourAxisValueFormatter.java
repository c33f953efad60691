/*
 * Formats chart axis values, read as minutes since the epoch, as 12-hour clock times with AM/PM
 * for MPAndroidChart.
 */
package com.zenrezo.asman.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class HourAxisValueFormatter implements IAxisValueFormatter {

    public static final String TAG = HourAxisValueFormatter.class.getName().toString();

    private long referenceTimestamp;

    public HourAxisValueFormatter(long referenceTimestamp) {
        this.referenceTimestamp = referenceTimestamp;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // value is in minutes
        DateTime dateTime = new DateTime((long) value * 60000L);
        // The value is truncated to whole minutes before it is scaled to milliseconds. For
        // example, 90.7 becomes 90 minutes, then 5,400,000 ms, then "01:30 AM" in UTC; the output
        // follows the default time zone.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("hh:mm a");
        String date = formatter.print(dateTime);

        return date;
    }
}
