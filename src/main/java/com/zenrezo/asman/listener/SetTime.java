/*
 * Callbacks for time changes and for the final set, each passing the time as a String.
 */
package com.zenrezo.asman.listener;

import android.widget.TimePicker;

public interface SetTime {
    void onTimeChange(TimePicker timePicker, String time);
    void onSetTime(TimePicker timePicker, String time);
}
