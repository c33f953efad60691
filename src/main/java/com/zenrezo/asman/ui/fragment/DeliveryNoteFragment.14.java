package com.zenrezo.asman.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.delivery_note.DeliveryNotePresenter;
import com.zenrezo.asman.mvp.delivery_note.IDeliveryNoteInteracter;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.dialog.NeonatalDeathEntryDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import static com.zenrezo.asman.object.BasicCaseSheetRecords.*;

/**
 * Delivery note screen for a case. Neonatal death entries for up to four deliveries go to the
 * presenter, one insert per field, keyed by the case's parent id, asman code and id.
 */
public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter> implements IDeliveryNoteInteracter.View,
        OnRuleEventListener {

    private static final String TAG;

    @BindView(R.id.rgNeonatalDeath)
    RadioGroup rgNeonatalDeath;

    @BindView(R.id.rgNeonatalDeath2)
    RadioGroup rgNeonatalDeath2;

    @BindView(R.id.rgNeonatalDeath3)
    RadioGroup rgNeonatalDeath3;

    @BindView(R.id.rgNeonatalDeath4)
    RadioGroup rgNeonatalDeath4;

    private void openNeonatalDeathDialog(Integer neonatalDeaths) {
        // This needs the fragment to be attached to a FragmentActivity; otherwise the cast fails.
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        NeonatalDeathEntryDialog neonatalDeathEntryDialog =
                new NeonatalDeathEntryDialog(getCase(), neonatalDeaths,
                        new NeonatalDeathEntryDialog.DialogClickListionar() {
                            @Override
                            public void onClickSubmit(Integer deliveryNo) {
                                // A null delivery number is handled as the first delivery. Numbers
                                // outside 1 to 4 write nothing. The stored value is the checked
                                // radio button id as text, which is "-1" when no button is
                                // checked.
                                if (deliveryNo == null || deliveryNo == 1) {
                                    //1st delivery
                                    mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), NEONATAL_DEATH1.name().toLowerCase(), rgNeonatalDeath.getCheckedRadioButtonId() + "");
                                    // Time, cause, remark and the case notification only follow
                                    // when the death flag equals the NEO_DEATH_1 lookup id.
                                    // Otherwise only the radio id above is stored.
                                    if (deliveryNote().getNeonatal_death1() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), TIME_NDEATH1.name().toLowerCase(), deliveryNote().getTime_ndeath1());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), CAUSE_OF_NDEATH1.name().toLowerCase(), deliveryNote().getCause_of_ndeath1());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), REMARK_NDEATH1.name().toLowerCase(), deliveryNote().getRemark_ndeath1());
                                        ((CaseLifecycleActivity) Objects.requireNonNull(getActivity())).sendCaseNotification(getCase().getAsman_code(),NEONATAL_DEATH1.name().toLowerCase(),"1");
                                    }
                                } else if (deliveryNo == 2) {
                                    //2nd delivery
                                    mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), NEONATAL_DEATH2.name().toLowerCase(), rgNeonatalDeath2.getCheckedRadioButtonId() + "");
                                    if (deliveryNote().getNeonatal_death2() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), TIME_NDEATH2.name().toLowerCase(), deliveryNote().getTime_ndeath2());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), CAUSE_OF_NDEATH2.name().toLowerCase(), deliveryNote().getCause_of_ndeath2());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), REMARK_NDEATH2.name().toLowerCase(), deliveryNote().getRemark_ndeath2());
                                        ((CaseLifecycleActivity) Objects.requireNonNull(getActivity())).sendCaseNotification(getCase().getAsman_code(),NEONATAL_DEATH2.name().toLowerCase(),"1");
                                    }
                                } else if (deliveryNo == 3) {
                                    //3rd delivery
                                    mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), NEONATAL_DEATH3.name().toLowerCase(), rgNeonatalDeath3.getCheckedRadioButtonId() + "");
                                    if (deliveryNote().getNeonatal_death3() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), TIME_NDEATH3.name().toLowerCase(), deliveryNote().getTime_ndeath3());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), CAUSE_OF_NDEATH3.name().toLowerCase(), deliveryNote().getCause_of_ndeath3());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), REMARK_NDEATH3.name().toLowerCase(), deliveryNote().getRemark_ndeath3());
                                        ((CaseLifecycleActivity) Objects.requireNonNull(getActivity())).sendCaseNotification(getCase().getAsman_code(),NEONATAL_DEATH3.name().toLowerCase(),"1");
                                    }
                                } else if (deliveryNo == 4) {
                                    //4th delivery
                                    mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), NEONATAL_DEATH4.name().toLowerCase(), rgNeonatalDeath4.getCheckedRadioButtonId() + "");
                                    if (deliveryNote().getNeonatal_death4() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), TIME_NDEATH4.name().toLowerCase(), deliveryNote().getTime_ndeath4());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), CAUSE_OF_NDEATH4.name().toLowerCase(), deliveryNote().getCause_of_ndeath4());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), REMARK_NDEATH4.name().toLowerCase(), deliveryNote().getRemark_ndeath4());
                                        ((CaseLifecycleActivity) Objects.requireNonNull(getActivity())).sendCaseNotification(getCase().getAsman_code(),NEONATAL_DEATH4.name().toLowerCase(),"1");
                                    }
                                }
                            }
                        });
        // Showing with a transaction commits that transaction, so it must not be committed again.
        neonatalDeathEntryDialog.show(fragmentTransaction, "Neonatal Death");
    }

    /**
     * Maps the stored number-of-deliveries lookup id to a count of 1 to 4 by comparing it with the
     * LIV_1 to LIV_4 ids. The result is null when the field is unset or matches none of them, and
     * callers must handle that null.
     */
    private Integer getTotalNumberOfDelivery() {
        if (getCase().getCase_delivery_note().getNo_of_deliveries() == null) {
            return null;
        }
        if (getCase().getCase_delivery_note().getNo_of_deliveries()
                == DataProvider.getInstance().getNidFromCode("LIV_1"))
            return 1;
        else if (getCase().getCase_delivery_note().getNo_of_deliveries()
                == DataProvider.getInstance().getNidFromCode("LIV_2"))
            return 2;
        else if (getCase().getCase_delivery_note().getNo_of_deliveries()
                == DataProvider.getInstance().getNidFromCode("LIV_3"))
            return 3;
        else if (getCase().getCase_delivery_note().getNo_of_deliveries()
                == DataProvider.getInstance().getNidFromCode("LIV_4"))
            return 4;
        return null;
    }

    /**
     * A null value never matches a code, so no lookup is made for it.
     */
    private boolean isEquels(Integer obj, String nidCode, DataProvider provider) {
        if (obj == null)
            return false;
        return obj == provider.getNidFromCode(nidCode);
    }

    /**
     * The presenter callbacks below are empty, so insert results, errors and progress are not
     * shown on this screen.
     */
    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void insertRecordInCSFDeliveryNoteTableError(String errorMessage) {

    }

    @Override
    public void insertRecordInCSFDeliveryNoteTableSuccessfully() {

    }

    @Override
    public void insertRecordInCSFTableError(String errorMessage) {

    }

    @Override
    public void insertRecordInCSFTableSuccessfully() {

    }

    @Override
    public void insertRecordInCSFDischargeTableError(String errorMessage) {

    }

    @Override
    public void insertRecordInCSFDischargeTableSuccessfully() {

    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @SuppressLint("ValidFragment")
    public static class DatePickerFragment extends DialogFragment
            implements android.app.DatePickerDialog.OnDateSetListener {
        SetDateOf setDateOf;
        DateTimeInterface DateInterface;

        /**
         * Must be set before the user picks a date, because onDateSet calls this listener
         * directly.
         */
        public void addListener(DateTimeInterface listener)  {
            DateInterface = listener;
        }

        @SuppressLint("ValidFragment")
        public DatePickerFragment(SetDateOf setDateOf) {
            this.setDateOf = setDateOf;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The picker always opens on today's date, whatever was stored before.
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(), this, year, month, day);
            // Feeding date must lie between the first delivery time and now
            if (setDateOf.equals(SetDateOf.FEEDING_DATE) && !TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase()
                    .getCase_delivery_note().getTime_of_delivery1())) {
                // The maximum is set before parsing, so it still applies if the delivery time
                // cannot be parsed. In that case the picker has no minimum.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                // The pattern has to match how time_of_delivery1 is stored. Locale.ENGLISH keeps
                // parsing independent of the device language. Only FEEDING_DATE gets these bounds;
                // FEEDING_DATE2 to FEEDING_DATE4 open unbounded.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                try {
                    Date convertedDate = format.parse(((CaseLifecycleActivity) getActivity()).getCase()
                            .getCase_delivery_note().getTime_of_delivery1());
                    dialog.getDatePicker().setMinDate(convertedDate.getTime());
                } catch (ParseException e) {
                    Logger.log(TAG, e.getMessage());
                }
            }

            // Only the first neonatal death date is kept out of the future; NEONATAL_DEATH_DATE2
            // to NEONATAL_DEATH_DATE4 have no maximum.
            if (setDateOf.equals(SetDateOf.NEONATAL_DEATH_DATE)) {
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker datepicker, int year, int month, int day) {
            // Passes the date on as dd/MM/yyyy
            DateInterface.datePicker(checkDigit(day) + "/" + checkDigit((month + 1))
                    + "/" + year);
        }

        /**
         * Zero-pads to two digits. For example, 7 becomes "07" and 12 stays "12". Because month is
         * zero-based, onDateSet adds 1 first, so day 5 and month 0 give "05/01/" followed by the
         * year.
         */
        public String checkDigit(int number) {
            return number <= 9 ? "0" + number : String.valueOf(number);
        }
    }

    /**
     * Receives the picked value as text; dates arrive as dd/MM/yyyy.
     */
    public interface DateTimeInterface {
        void datePicker(String date);

        void timePicker(String time);
    }

    /**
     * Names the field a date picker fills. Only FEEDING_DATE and NEONATAL_DEATH_DATE change the
     * picker's limits.
     */
    public enum SetDateOf {
        DATE_OF_DELIVERY, DATE_OF_DELIVERY2, DATE_OF_DELIVERY3, DATE_OF_DELIVERY4,
        MATERNAL_DEATH_DATE, NEONATAL_DEATH_DATE, NEONATAL_DEATH_DATE2, NEONATAL_DEATH_DATE3, NEONATAL_DEATH_DATE4,
        FEEDING_DATE, FEEDING_DATE2, FEEDING_DATE3, FEEDING_DATE4
    }

    public enum SetTimeOf {
        TIME_OF_DELIVERY, MATERNAL_DEATH_TIME, NEONATAL_DEATH_TIME,
        FEEDING_TIME
    }
}
