package com.zenrezo.asman.ui.fragment;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.discharge.DischargePresenter;
import com.zenrezo.asman.mvp.discharge.IDischargeInteracter;
import java.util.Calendar;

public class DischargeFragment extends BaseFragment<DischargePresenter> implements IDischargeInteracter.View, OnRuleEventListener {

    private static final String TAG;

    @BindView(R.id.cardViewOtherBirthDefects)
    CardView cardViewOtherBirthDefects;

    @BindView(R.id.cardViewOtherBirthDefects2)
    CardView cardViewOtherBirthDefects2;

    @BindView(R.id.cardViewOtherBirthDefects3)
    CardView cardViewOtherBirthDefects3;

    @BindView(R.id.cardViewOtherBirthDefects4)
    CardView cardViewOtherBirthDefects4;

    @BindView(R.id.linearLayoutBirthDefectsLeft)
    LinearLayout linearLayoutBirthDefectsLeft;

    @BindView(R.id.linearLayoutBirthDefectsLeft2)
    LinearLayout linearLayoutBirthDefectsLeft2;

    @BindView(R.id.linearLayoutBirthDefectsLeft3)
    LinearLayout linearLayoutBirthDefectsLeft3;

    @BindView(R.id.linearLayoutBirthDefectsLeft4)
    LinearLayout linearLayoutBirthDefectsLeft4;

    @BindView(R.id.linearLayoutBirthDefectsRight)
    LinearLayout linearLayoutBirthDefectsRight;

    @BindView(R.id.linearLayoutBirthDefectsRight2)
    LinearLayout linearLayoutBirthDefectsRight2;

    @BindView(R.id.linearLayoutBirthDefectsRight3)
    LinearLayout linearLayoutBirthDefectsRight3;

    @BindView(R.id.linearLayoutBirthDefectsRight4)
    LinearLayout linearLayoutBirthDefectsRight4;

    @BindView(R.id.edtAdmissionDate)
    EditText edtAdmissionDate;

    @BindView(R.id.edtDateOfDelivery1)
    EditText edtDateOfDelivery1;

    @BindView(R.id.edtPPIUCDInsertedDate)
    EditText edtPPIUCDInsertedDate;

    @BindView(R.id.edtPPTPPSDate)
    EditText edtPPTPPSDate;

    @BindView(R.id.edtDischargeDateTime)
    EditText edtDischargeDateTime;

    @BindView(R.id.edtOtherBirthDefects)
    EditText edtOtherBirthDefects;

    /**
     * Collects the checked ids from both columns of the first birth-defect group and shows the
     * matching "other" card.
     */
    private void birthDefectTypeChange() {
        String data = "";
        // Left-column boxes only add their ids to the logged list; they never change any card's
        // visibility.
        for (int i = 0; i < linearLayoutBirthDefectsLeft.getChildCount(); i++) {

            View view = linearLayoutBirthDefectsLeft.getChildAt(i);

            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;

                if (checkBox.isChecked()) {
                    data = data + "," + checkBox.getId();
                }
            }
        }

        for (int i = 0; i < linearLayoutBirthDefectsRight.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsRight.getChildAt(i);

            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;

                if (checkBox.isChecked()) {
                    data = data + "," + checkBox.getId();
                }

                // Every CheckBox in the right column needs a non-null tag, or getTag().equals
                // throws. The tag must be the Integer 1; a String "1" does not match.
                if (checkBox.getTag().equals(1)) {
                    // Only the box whose view id equals the nid stored for "BIRTH_DEFECT13"
                    // toggles the "other" card. Ticking it shows and focuses the card.
                    if (checkBox.isChecked() && checkBox.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                        cardViewOtherBirthDefects.setVisibility(View.VISIBLE);
                        cardViewOtherBirthDefects.requestFocus();
                    } else if (!checkBox.isChecked() && checkBox.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                        cardViewOtherBirthDefects.setVisibility(View.GONE);
                        edtOtherBirthDefects.setText(null);
                    }
                }
            }
        }
        // The ids are joined as a comma-prefixed list and logged with one more comma. For example,
        // checked ids 5 and 9 give ",5,9,", and no checked boxes give ",". trim removes only
        // whitespace, not commas.
        Logger.log(TAG, data.trim() + ",");
    }

    /**
     * The same as birthDefectTypeChange for the second group, but the card is driven by the tag
     * alone, with no code lookup.
     */
    private void birthDefectTypeChange2() {
        String data = "";
        for (int i = 0; i < linearLayoutBirthDefectsLeft2.getChildCount(); i++) {

            View view = linearLayoutBirthDefectsLeft2.getChildAt(i);

            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;

                if (checkBox.isChecked()) {
                    data = data + "," + checkBox.getId();
                }
            }
        }

        for (int i = 0; i < linearLayoutBirthDefectsRight2.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsRight2.getChildAt(i);

            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;

                if (checkBox.isChecked()) {
                    data = data + "," + checkBox.getId();
                }

                // A box tagged 1 and checked shows this group's "other" card. Any other box in
                // this column hides the card, and it does not clear the text.
                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBirthDefects2.setVisibility(View.VISIBLE);
                    cardViewOtherBirthDefects2.requestFocus();
                } else {
                    cardViewOtherBirthDefects2.setVisibility(View.GONE);
                }
            }
        }
        Logger.log(TAG, data.trim() + ",");
    }

    private void birthDefectTypeChange3() {
        String data = "";
        for (int i = 0; i < linearLayoutBirthDefectsLeft3.getChildCount(); i++) {

            View view = linearLayoutBirthDefectsLeft3.getChildAt(i);

            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;

                if (checkBox.isChecked()) {
                    data = data + "," + checkBox.getId();
                }
            }
        }

        for (int i = 0; i < linearLayoutBirthDefectsRight3.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsRight3.getChildAt(i);

            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;

                if (checkBox.isChecked()) {
                    data = data + "," + checkBox.getId();
                }

                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBirthDefects3.setVisibility(View.VISIBLE);
                    cardViewOtherBirthDefects3.requestFocus();
                } else {
                    cardViewOtherBirthDefects3.setVisibility(View.GONE);
                }
            }
        }
        Logger.log(TAG, data.trim() + ",");
    }

    private void birthDefectTypeChange4() {
        String data = "";
        for (int i = 0; i < linearLayoutBirthDefectsLeft4.getChildCount(); i++) {

            View view = linearLayoutBirthDefectsLeft4.getChildAt(i);

            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;

                if (checkBox.isChecked()) {
                    data = data + "," + checkBox.getId();
                }
            }
        }

        for (int i = 0; i < linearLayoutBirthDefectsRight4.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsRight4.getChildAt(i);

            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;

                if (checkBox.isChecked()) {
                    data = data + "," + checkBox.getId();
                }

                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBirthDefects4.setVisibility(View.VISIBLE);
                    cardViewOtherBirthDefects4.requestFocus();
                } else {
                    cardViewOtherBirthDefects4.setVisibility(View.GONE);
                }
            }
        }
        Logger.log(TAG, data.trim() + ",");
    }

    /**
     * Selects which EditText receives a date from the picker.
     */
    public enum SetDateOf {
        ADMISSION_DATE,
        DATE_OF_DELIVERY,
        TIME_OF_DELIVERY,
        FOLLOW_UP_DATE,
        PPIUCD_INSERTED_DATE,
        PPTPPS_DATE,
        DISCHARGE_DATE_TIME
    }

    /**
     * The picked date goes to the field chosen by setDateOf. v is not read.
     */
    public void showDatePickerDialog(View v, final SetDateOf setDateOf) {
        FragmentManager manager = getFragmentManager();
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.addListener(new DateTimeInterface() {
            @Override
            public void datePicker(String date) {
                // TIME_OF_DELIVERY and FOLLOW_UP_DATE fall to default, so a date picked for them
                // is dropped.
                switch (setDateOf) {
                    case ADMISSION_DATE:
                        edtAdmissionDate.setText(date);
                        // The text is set to black once a date is filled in.
                        edtAdmissionDate.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case DATE_OF_DELIVERY:
                        edtDateOfDelivery1.setText(date);
                        edtDateOfDelivery1.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case PPIUCD_INSERTED_DATE:
                        edtPPIUCDInsertedDate.setText(date);
                        edtPPIUCDInsertedDate.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case PPTPPS_DATE:
                        edtPPTPPSDate.setText(date);
                        edtPPTPPSDate.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case DISCHARGE_DATE_TIME:
                        edtDischargeDateTime.setText(date);
                        edtDischargeDateTime.setTextColor(getResources().getColor(R.color.black));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void timePicker(String time) {

            }
        });
        datePickerFragment.show(manager, "datePicker");
    }

    @Override
    public void showProgressBar() {

    }

    /**
     * The callback that passes a formatted date or time string back to the caller.
     */
    public interface DateTimeInterface {
        void datePicker(String date);

        void timePicker(String time);
    }

    /**
     * A date picker that opens on today and accepts no future date.
     */
    public static class DatePickerFragment extends DialogFragment
            implements android.app.DatePickerDialog.OnDateSetListener {
        DateTimeInterface DateInterface;

        public void addListener(DateTimeInterface dateInterface) {
            // The listener lives in a plain field, so it must be set before the dialog reports a
            // date.
            DateInterface = dateInterface;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The dialog starts on the current device date.
            final Calendar calendar = Calendar.getInstance();
            int yy = calendar.get(Calendar.YEAR);
            int mm = calendar.get(Calendar.MONTH);
            int dd = calendar.get(Calendar.DAY_OF_MONTH);

            android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(),
                    this,
                    yy, mm, dd);
            // Dates after the present moment cannot be selected.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String day, nMonth;
            day = checkDigit(dayOfMonth);
            // DatePickerDialog months are zero-based, so 1 is added. For example, day 5 and month
            // index 2 give "05/03/" followed by the year.
            nMonth = checkDigit(month + 1);
            // The result is always two-digit day, two-digit month and the year, separated by
            // slashes.
            DateInterface.datePicker(day + "/" + nMonth + "/" + year);
        }

        /**
         * Pads 0 to 9 with a leading zero, so 7 becomes "07" and 12 stays "12".
         */
        public String checkDigit(int number) {
            return number <= 9 ? "0" + number : String.valueOf(number);
        }
    }

    /**
     * The same as DatePickerFragment, but with no max date, so future dates can be picked.
     */
    public static class DatePickerFragmentFallowup extends DialogFragment
            implements android.app.DatePickerDialog.OnDateSetListener {
        DateTimeInterface DateInterface;

        public void addListener(DateTimeInterface dateInterface) {
            DateInterface = dateInterface;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar calendar = Calendar.getInstance();
            int yy = calendar.get(Calendar.YEAR);
            int mm = calendar.get(Calendar.MONTH);
            int dd = calendar.get(Calendar.DAY_OF_MONTH);

            android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(),
                    this,
                    yy, mm, dd);
            // Unlike DatePickerFragment, no upper bound is set on the date here.
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String day, nMonth;
            day = checkDigit(dayOfMonth);
            nMonth = checkDigit(month + 1);
            DateInterface.datePicker(day + "/" + nMonth + "/" + year);
        }

        public String checkDigit(int number) {
            return number <= 9 ? "0" + number : String.valueOf(number);
        }
    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void insertRecordInCSFTableError(String error) {

    }

    @Override
    public void insertRecordInCSFTableSuccessfully() {

    }

    @Override
    public void insertRecordInCSFDischargeTableSuccessfully() {

    }

    @Override
    public void insertRecordInCSFDischargeTableError(String error) {

    }

    @Override
    public void insertRecordInCSFDeliveryNoteTableSuccessfully() {

    }

    @Override
    public void insertRecordInCSFDeliveryNoteTableError(String error) {

    }

    @Override
    public void onSendCSFDataSuccess(String message) {

    }

    @Override
    public void onSendCSFDataError(String error) {

    }

    @Override
    public void onError(String error) {

    }

}
