/*
 * Shows a date picker in a dialog with Set and Cancel buttons, optionally limited to a minimum and
 * maximum date given in epoch milliseconds. Set builds a Joda DateTime from the current moment
 * with the picked year, month and day. It hands that value to the SetDate callback and then closes
 * the dialog. If the dialog is recreated without a callback, it closes itself as soon as its view
 * exists.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetDate;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@SuppressLint("ValidFragment")
public class DatePickerDialog extends BaseDialogFragment {

    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnSet)
    Button btnSet;
    @BindView(R.id.dpBirthDate)
    DatePicker dpBirthDate;
    DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            .withLocale(Locale.ENGLISH);
    Language language = new Language();
    private Context context;
    private final SetDate setDate;
    boolean isSetMaxDate;
    Long maxDateTimeInMilis;
    boolean isSetMinDate;
    Long minDateTimeInMilis;

    /**
     * Delegates with a null context and callback; onViewCreated then closes the dialog.
     */
    public DatePickerDialog() {
        this(null, null);
    }

    public DatePickerDialog(Context context, SetDate setDate) {
        this.context = context;
        this.setDate = setDate;
    }

    /**
     * A bound is applied only when its flag is true and its millisecond value is non-null.
     */
    public DatePickerDialog(Context context, SetDate setDate, boolean isSetMaxDate, @Nullable Long maxDateMilis, boolean isSetMinDate, @Nullable Long minDateMilis) {
        this.context = context;
        this.setDate = setDate;
        this.isSetMaxDate = isSetMaxDate;
        this.maxDateTimeInMilis = maxDateMilis;
        this.isSetMinDate = isSetMinDate;
        this.minDateTimeInMilis = minDateMilis;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_date_picker, container, false);
        // Fills the three @BindView fields from the inflated layout; they must be bound before the
        // bounds and labels below are set.
        ButterKnife.bind(this, view);

        if (isSetMaxDate && maxDateTimeInMilis != null)
            dpBirthDate.setMaxDate(maxDateTimeInMilis);
        if (isSetMinDate && minDateTimeInMilis != null)
            dpBirthDate.setMinDate(minDateTimeInMilis);

        // Button labels come from the Language helper instead of the layout.
        btnCancel.setText(language.getText(R.string.cancel));
        btnSet.setText(language.getText(R.string.set));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the framework without the callback, so it cannot be shown
        if (setDate == null) {
            dismiss();
            return;
        }
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTime dateTime = new DateTime();
                // DatePicker months start at 0, while Joda months start at 1; for example, March
                // is reported as 2 and becomes 3. withDate keeps the current time of day.
                dateTime = dateTime.withDate(dpBirthDate.getYear(), dpBirthDate.getMonth() + 1, dpBirthDate.getDayOfMonth());
                setDate.onSetDate(dpBirthDate, dateTime);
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
        // Lets the window size itself to the picker's content.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * This dialog has no presenter, so null is returned.
     */
    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }
}
