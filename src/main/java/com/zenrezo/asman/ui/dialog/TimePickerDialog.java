/*
 * Shows a TimePicker in a dialog and reports the chosen time as a 12-hour "hh:mm AM/PM" string
 * through a SetTime callback. Optional upper and lower bounds and a selected date are passed to
 * the constructor as epoch milliseconds, each with its own enable flag, and turned into DateTime
 * values in onViewCreated. Each time the picker changes, the selected date is combined with the
 * new hour and minute. A result that is not strictly inside the bounds snaps the picker back to
 * the bound's time; otherwise onTimeChange is called. The Set button reports the current time
 * through onSetTime and dismisses the dialog.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetTime;

import org.joda.time.DateTime;

@SuppressLint("ValidFragment")
public class TimePickerDialog extends BaseDialogFragment {
    @BindView(R.id.timePicker)
    TimePicker timePicker;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnSet)
    Button btnSet;
    Language language = new Language();
    /**
     * The callback for every time report. It is null when the no-argument constructor is used, and
     * onViewCreated then dismisses the dialog.
     */
    private final SetTime setTime;
    DateTime dateTimeMax = null;
    DateTime dateTimeMin = null;
    /**
     * Only the year, month and day of this value are used, as the date the bounds are compared on.
     * While it is null, no bound is enforced.
     */
    DateTime selectedDateOnly = null;
    boolean isSetMaxDate;
    @Nullable
    Long maxDateTimeInMilis;
    boolean isSetMinDate;
    @Nullable
    Long minDateTimeInMilis;
    boolean isSetSelectedDate;
    @Nullable
    Long setSelectedDateInMilis;

    public TimePickerDialog() {
        this(null, null);
    }

    /**
     * The Context argument is not stored. Only the callback is kept, and all bounds stay off.
     */
    public TimePickerDialog(Context context, SetTime setDateTime) {
        this.setTime = setDateTime;
    }

    public TimePickerDialog(Context context, SetTime setDateTime, boolean isSetMaxDate, @Nullable Long maxDateTimeInMilis, boolean isSetMinDate,
                            @Nullable Long minDateTimeInMilis, boolean isSetSelectedDate, @Nullable Long setSelectedDateInMilis) {
        this.setTime = setDateTime;
        this.isSetMaxDate = isSetMaxDate;
        this.isSetMinDate = isSetMinDate;
        this.maxDateTimeInMilis = maxDateTimeInMilis;
        this.minDateTimeInMilis = minDateTimeInMilis;
        this.isSetSelectedDate = isSetSelectedDate;
        this.setSelectedDateInMilis = setSelectedDateInMilis;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_time_picker, container, false);
        ButterKnife.bind(TimePickerDialog.this, view);
        // Blocks focus inside the picker, so its hour and minute fields cannot be typed into
        // directly.
        timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        btnCancel.setText(language.getText(R.string.cancel));
        btnSet.setText(language.getText(R.string.set));
        return view;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the framework without the callback, so it cannot be shown
        if (setTime == null) {
            dismiss();
            return;
        }
        // A bound takes effect only when its flag is true and its millisecond value is non-null.
        if (isSetMaxDate && maxDateTimeInMilis != null) {
            dateTimeMax = new DateTime(maxDateTimeInMilis);
        }
        if (isSetMinDate && minDateTimeInMilis != null) {
            dateTimeMin = new DateTime(minDateTimeInMilis);
        }
        if (isSetSelectedDate && setSelectedDateInMilis != null) {
            selectedDateOnly = new DateTime(setSelectedDateInMilis);
        }

        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // The candidate is built from the current instant with date, hour and minute
                // replaced, so the current seconds and milliseconds carry over. For example, with
                // a maximum of 14:30 on the selected date, picking 15:00 is not before it, so the
                // picker is set back to 14:30. The maximum is checked before the minimum.
                if (dateTimeMax != null && selectedDateOnly != null && !new DateTime().withDate(selectedDateOnly.getYear(), selectedDateOnly.getMonthOfYear(), selectedDateOnly.getDayOfMonth()).withHourOfDay(hourOfDay).withMinuteOfHour(minute).isBefore(dateTimeMax)) {
                    timePicker.setCurrentHour(dateTimeMax.getHourOfDay());
                    timePicker.setCurrentMinute(dateTimeMax.getMinuteOfHour());
                } else if (dateTimeMin != null && selectedDateOnly != null && !new DateTime().withDate(selectedDateOnly.getYear(), selectedDateOnly.getMonthOfYear(), selectedDateOnly.getDayOfMonth()).withHourOfDay(hourOfDay).withMinuteOfHour(minute).isAfter(dateTimeMin)) {
                    timePicker.setCurrentHour(dateTimeMin.getHourOfDay());
                    timePicker.setCurrentMinute(dateTimeMin.getMinuteOfHour());
                } else {
                    setTime.onTimeChange(timePicker, updateScreen(hourOfDay, minute));
                }

            }
        });
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports what the picker shows at the moment of the press. Any snapping to a
                // bound has already been applied to it.
                setTime.onSetTime(timePicker, updateScreen(timePicker.getCurrentHour(), timePicker.getCurrentMinute()));
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;

        // Set the width of the dialog proportional to 70% of the screen width
        window.setLayout((int) (width * 0.70), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Turns a 24-hour time into 12-hour form. For example, 13:05 becomes "01:05 PM", 12:00 becomes
     * "12:00 PM", and 0:07 becomes "12:07 AM". The hour 12 test runs after the subtraction, and
     * only hour 12 can reach it.
     */
    private String updateScreen(int hour, int min) {
        String timeSet = "AM";
        if (hour > 12) {
            hour -= 12;
            timeSet = "PM";
        }
        if (hour == 12) timeSet = "PM";
        if (hour == 0) {
            hour += 12;
            timeSet = "AM";
        }
        return checkDigit(hour) + ":" + checkDigit(min) + " " + timeSet;
    }

    public String checkDigit(int number) {
        // Pads single-digit values with a leading zero, so 7 gives "07" and 10 gives "10".
        return number <= 9 ? "0" + number : String.valueOf(number);
    }
}
