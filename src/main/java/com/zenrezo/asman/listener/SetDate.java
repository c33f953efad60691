package com.zenrezo.asman.listener;

import android.widget.DatePicker;

import org.joda.time.DateTime;

/**
 * Callback that receives the DatePicker and the chosen Joda DateTime.
 */
public interface SetDate {
    void onSetDate(DatePicker datePicker, DateTime dateTime);
}
