package com.zenrezo.asman.ui.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.listener.SetDate;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.delivery_note.DeliveryNotePresenter;
import com.zenrezo.asman.mvp.delivery_note.IDeliveryNoteInteracter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.dialog.DatePickerDialog;
import com.zenrezo.asman.ui.dialog.TimePickerDialog;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Delivery note screen for the current case. It holds delivery, feeding, SNCU referral and SNCU
 * return date/time fields for up to four babies, plus a PPIUCD date, print and save. It also
 * receives rule events as an OnRuleEventListener.
 */
public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter> implements IDeliveryNoteInteracter.View,
        OnRuleEventListener {
    private static final String TAG;

    @BindView(R.id.edtTimeOfDelivery)
    EditText edtTimeOfDelivery;
    @BindView(R.id.edtDateOfDelivery)
    EditText edtDateOfDelivery;
    @BindView(R.id.edtTimeOfDelivery2)
    EditText edtTimeOfDelivery2;
    @BindView(R.id.edtDateOfDelivery2)
    EditText edtDateOfDelivery2;
    @BindView(R.id.edtTimeOfDelivery3)
    EditText edtTimeOfDelivery3;
    @BindView(R.id.edtDateOfDelivery3)
    EditText edtDateOfDelivery3;
    @BindView(R.id.edtTimeOfDelivery4)
    EditText edtTimeOfDelivery4;
    @BindView(R.id.edtDateOfDelivery4)
    EditText edtDateOfDelivery4;
    @BindView(R.id.edtTimeOfFeeding)
    EditText edtTimeOfFeeding;
    @BindView(R.id.edtDateOfFeeding)
    EditText edtDateOfFeeding;
    @BindView(R.id.edtTimeOfFeeding2)
    EditText edtTimeOfFeeding2;
    @BindView(R.id.edtDateOfFeeding2)
    EditText edtDateOfFeeding2;
    @BindView(R.id.edtTimeOfFeeding3)
    EditText edtTimeOfFeeding3;
    @BindView(R.id.edtDateOfFeeding3)
    EditText edtDateOfFeeding3;
    @BindView(R.id.edtTimeOfFeeding4)
    EditText edtTimeOfFeeding4;
    @BindView(R.id.edtDateOfFeeding4)
    EditText edtDateOfFeeding4;
    @BindView(R.id.edtTimeOfReferredToSNCU1)
    EditText edtTimeOfReferredToSNCU1;
    @BindView(R.id.edtDateOfReferredToSNCU1)
    EditText edtDateOfReferredToSNCU1;
    @BindView(R.id.edtTimeOfReferredToSNCU2)
    EditText edtTimeOfReferredToSNCU2;
    @BindView(R.id.edtDateOfReferredToSNCU2)
    EditText edtDateOfReferredToSNCU2;
    @BindView(R.id.edtTimeOfReferredToSNCU3)
    EditText edtTimeOfReferredToSNCU3;
    @BindView(R.id.edtDateOfReferredToSNCU3)
    EditText edtDateOfReferredToSNCU3;
    @BindView(R.id.edtTimeOfReferredToSNCU4)
    EditText edtTimeOfReferredToSNCU4;
    @BindView(R.id.edtDateOfReferredToSNCU4)
    EditText edtDateOfReferredToSNCU4;
    @BindView(R.id.edtDateOfBabyReturnedFromSNCU1)
    EditText edtDateOfBabyReturnedFromSNCU1;
    @BindView(R.id.edtTimeOfBabyReturnedFromSNCU1)
    EditText edtTimeOfBabyReturnedFromSNCU1;
    @BindView(R.id.edtDateOfBabyReturnedFromSNCU2)
    EditText edtDateOfBabyReturnedFromSNCU2;
    @BindView(R.id.edtTimeOfBabyReturnedFromSNCU2)
    EditText edtTimeOfBabyReturnedFromSNCU2;
    @BindView(R.id.edtDateOfBabyReturnedFromSNCU3)
    EditText edtDateOfBabyReturnedFromSNCU3;
    @BindView(R.id.edtTimeOfBabyReturnedFromSNCU3)
    EditText edtTimeOfBabyReturnedFromSNCU3;
    @BindView(R.id.edtDateOfBabyReturnedFromSNCU4)
    EditText edtDateOfBabyReturnedFromSNCU4;
    @BindView(R.id.edtTimeOfBabyReturnedFromSNCU4)
    EditText edtTimeOfBabyReturnedFromSNCU4;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.edtPPIUCDInsertedDate)
    EditText edtPPIUCDInsertedDate;
    /**
     * Supplies the localized text for every alert on this screen; the baby number is appended to
     * that text as a plain suffix.
     */
    Language language;

    // Handles the date and time pickers, the feeding fields and the print and save buttons.
    @OnClick({R.id.edtDateOfDelivery, R.id.edtTimeOfDelivery, R.id.edtDateOfDelivery2, R.id.edtTimeOfDelivery2,
            R.id.edtDateOfDelivery3, R.id.edtTimeOfDelivery3, R.id.edtDateOfDelivery4, R.id.edtTimeOfDelivery4,
            R.id.edtTimeOfFeeding, R.id.edtDateOfFeeding, R.id.edtTimeOfFeeding2, R.id.edtDateOfFeeding2,
            R.id.edtTimeOfFeeding3, R.id.edtDateOfFeeding3, R.id.edtTimeOfFeeding4, R.id.edtDateOfFeeding4,
            R.id.btnSave, R.id.btnPrint, R.id.edtDateOfReferredToSNCU1, R.id.edtTimeOfReferredToSNCU1,
            R.id.edtDateOfReferredToSNCU2, R.id.edtTimeOfReferredToSNCU2, R.id.edtDateOfReferredToSNCU3,
            R.id.edtTimeOfReferredToSNCU3, R.id.edtDateOfReferredToSNCU4, R.id.edtTimeOfReferredToSNCU4,
            R.id.edtDateOfBabyReturnedFromSNCU1, R.id.edtTimeOfBabyReturnedFromSNCU1,
            R.id.edtDateOfBabyReturnedFromSNCU2, R.id.edtTimeOfBabyReturnedFromSNCU2,
            R.id.edtDateOfBabyReturnedFromSNCU3, R.id.edtTimeOfBabyReturnedFromSNCU3,
            R.id.edtDateOfBabyReturnedFromSNCU4, R.id.edtTimeOfBabyReturnedFromSNCU4, R.id.edtPPIUCDInsertedDate})
    void onClick(View view) {
        // Each picker case builds its own transaction and dialog. A field changes only inside the
        // dialog callback, so until a value comes back its current text stays as it is.
        switch (view.getId()) {
            case R.id.edtTimeOfDelivery:
                // This is the two-argument time dialog, so no time bounds are handed over here.
                // The SNCU time pickers further down use the long constructor instead.
                FragmentTransaction obj = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfDelivery.setText(time);
                        edtTimeOfDelivery.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }

                });
                newTimeDialog.show(obj, "Time Picker Dialog");
                break;
            case R.id.edtDateOfDelivery:
                FragmentTransaction trans = getFragmentManager().beginTransaction();
                // The last argument is getAdm_time() parsed as yyyy-MM-dd HH:mm:ss, moved back 13
                // days and given in epoch millis. It is null when getAdmissionDateTime() returns
                // null. For example, an admission at 10:00 hands over the instant 13 days earlier
                // at 10:00. If getAdm_time() does not match that pattern, Joda's parseDateTime
                // throws before the dialog is shown.
                DatePickerDialog newDateDialog = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        // The date is written as a two-digit day and month and a four-digit year,
                        // in a fixed English locale so the text does not follow the device locale.
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        // If the check returns false the field keeps its old value. The check
                        // receives the new date text and the current text of this same field.
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtDateOfDelivery.getText().toString())) {
                            return;
                        }
                        edtDateOfDelivery.setText(dtf.print(date));
                        edtDateOfDelivery.setTextColor(getResources().getColor(R.color.black));
                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ?
                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(getCase().getAdm_time()).minusDays(13).getMillis() : null);


                newDateDialog.show(trans, "Date Picker Dialog");
                break;

            case R.id.edtTimeOfDelivery2:
                FragmentTransaction obj2 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog2 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfDelivery2.setText(time);
                        edtTimeOfDelivery2.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                });
                newTimeDialog2.show(obj2, "Time Picker Dialog");
                break;

            case R.id.edtDateOfDelivery2:
                FragmentTransaction trans2 = getFragmentManager().beginTransaction();
                // Same flow as delivery 1, bound to the second delivery date field and using the
                // same 13-day admission offset.
                DatePickerDialog newDateDialog2 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtDateOfDelivery2.getText().toString())) {
                            return;
                        }
                        edtDateOfDelivery2.setText(dtf.print(date));
                        edtDateOfDelivery2.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ?
                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(getCase().getAdm_time()).minusDays(13).getMillis()
                        : null);


                newDateDialog2.show(trans2, "Date Picker Dialog");
                break;


            case R.id.edtTimeOfDelivery3:
                FragmentTransaction obj3 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog3 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfDelivery3.setText(time);
                        edtTimeOfDelivery3.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                });
                newTimeDialog3.show(obj3, "Time Picker Dialog");
                break;

            case R.id.edtDateOfDelivery3:
                FragmentTransaction trans3 = getFragmentManager().beginTransaction();
                // Same flow as delivery 1, bound to the third delivery date field.
                DatePickerDialog newDateDialog3 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtDateOfDelivery3.getText().toString())) {
                            return;
                        }
                        edtDateOfDelivery3.setText(dtf.print(date));
                        edtDateOfDelivery3.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ?
                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(getCase().getAdm_time()).minusDays(13).getMillis()
                        : null);


                newDateDialog3.show(trans3, "Date Picker Dialog");
                break;


            case R.id.edtTimeOfDelivery4:
                FragmentTransaction obj4 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog4 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfDelivery4.setText(time);
                        edtTimeOfDelivery4.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                });
                newTimeDialog4.show(obj4, "Time Picker Dialog");
                break;

            case R.id.edtDateOfDelivery4:
                FragmentTransaction trans4 = getFragmentManager().beginTransaction();
                // Same flow as delivery 1, bound to the fourth delivery date field.
                DatePickerDialog newDateDialog4 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtDateOfDelivery4.getText().toString())) {
                            return;
                        }
                        edtDateOfDelivery4.setText(dtf.print(date));
                        edtDateOfDelivery4.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ?
                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(getCase().getAdm_time()).minusDays(13).getMillis()
                        : null);


                newDateDialog4.show(trans4, "Date Picker Dialog");
                break;

            case R.id.edtTimeOfFeeding:
                // A baby's feeding fields open only after that baby's delivery time is recorded,
                // because that time is passed to the feeding picker. The " 1" suffix is added only
                // when a count is selected and it is not the LIV_1 id, so a single birth gets the
                // message without a number.
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery1())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + "" +
                            (deliveryNote().getNo_of_deliveries() != null && deliveryNote().getNo_of_deliveries() !=
                                    DataProvider.getInstance().getNidFromCode("LIV_1") ?
                                    " 1" : ""));
                    return;
                }
                // The time helper takes (time field, date field, delivery time), while the date
                // helper below takes (date field, time field, delivery time). Keep that order when
                // editing either call.
                showTimePickerForFeeding(edtTimeOfFeeding, edtDateOfFeeding, deliveryNote().getTime_of_delivery1());
                break;
            case R.id.edtDateOfFeeding:
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery1())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + "" +
                            (deliveryNote().getNo_of_deliveries() != null && deliveryNote().getNo_of_deliveries() !=
                                    DataProvider.getInstance().getNidFromCode("LIV_1") ?
                                    " 1" : ""));
                    return;
                }
                showDatePickerForFeeding(edtDateOfFeeding, edtTimeOfFeeding, deliveryNote().getTime_of_delivery1());
                break;
            // For babies 2 to 4, the number is always appended to the message, whatever count is
            // selected.
            case R.id.edtTimeOfFeeding2:
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery2())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + " 2");
                    return;
                }
                showTimePickerForFeeding(edtTimeOfFeeding2, edtDateOfFeeding2, deliveryNote().getTime_of_delivery2());
                break;
            case R.id.edtDateOfFeeding2:
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery2())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + " 2");
                    return;
                }
                showDatePickerForFeeding(edtDateOfFeeding2, edtTimeOfFeeding2, deliveryNote().getTime_of_delivery2());
                break;
            case R.id.edtTimeOfFeeding3:
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery3())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + " 3");
                    return;
                }
                showTimePickerForFeeding(edtTimeOfFeeding3, edtDateOfFeeding3, deliveryNote().getTime_of_delivery3());
                break;
            case R.id.edtDateOfFeeding3:
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery3())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + " 3");
                    return;
                }
                showDatePickerForFeeding(edtDateOfFeeding3, edtTimeOfFeeding3, deliveryNote().getTime_of_delivery3());
                break;
            case R.id.edtTimeOfFeeding4:
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery4())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + " 4");
                    return;
                }
                showTimePickerForFeeding(edtTimeOfFeeding4, edtDateOfFeeding4, deliveryNote().getTime_of_delivery4());
                break;
            case R.id.edtDateOfFeeding4:
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery4())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + " 4");
                    return;
                }
                showDatePickerForFeeding(edtDateOfFeeding4, edtTimeOfFeeding4, deliveryNote().getTime_of_delivery4());
                break;

            // SNCU return and referral date pickers check the new date against the text of the
            // paired time field. They pass the admission time with no 13-day shift, unlike the
            // delivery dates.
            case R.id.edtDateOfBabyReturnedFromSNCU1:
                FragmentTransaction trans7 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog7 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        // A rejected date leaves the field unchanged; no alert is shown from here.
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfBabyReturnedFromSNCU1.getText().toString())) {
                            return;
                        }
                        edtDateOfBabyReturnedFromSNCU1.setText(dtf.print(date));
                        edtDateOfBabyReturnedFromSNCU1.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);
                newDateDialog7.show(trans7, "Date Picker Dialog");
                break;
            // If the paired date field is filled and parses as dd/MM/yyyy, it becomes the last
            // argument of the time dialog. That value is midnight of that day in the device time
            // zone. An empty field, or a parse failure (which is only logged), passes null
            // instead.
            case R.id.edtTimeOfBabyReturnedFromSNCU1:
                Date minValue = null;
                // The null check covers a view that is not bound. An empty field is skipped so
                // that SimpleDateFormat is never handed blank text.
                if (edtDateOfBabyReturnedFromSNCU1 != null && !TextUtils.isEmpty(edtDateOfBabyReturnedFromSNCU1.getText())) {
                    // This must match the dd/MM/yyyy pattern the date callbacks write, or every
                    // parse fails and the bound silently becomes null.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue = sdf.parse(edtDateOfBabyReturnedFromSNCU1.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                // Long constructor: current time, admission time or null, then the paired date in
                // millis or null.
                FragmentTransaction obj7 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog7 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfBabyReturnedFromSNCU1.setText(time);
                        edtTimeOfBabyReturnedFromSNCU1.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ?
                        getAdmissionDateTime().getTime() : null, true,
                        minValue != null ? minValue.getTime() : null);
                newTimeDialog7.show(obj7, "Time Picker Dialog");
                break;
            // Same as the first SNCU return date, for baby 2.
            case R.id.edtDateOfBabyReturnedFromSNCU2:
                FragmentTransaction trans8 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog8 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfBabyReturnedFromSNCU2.getText().toString())) {
                            return;
                        }
                        edtDateOfBabyReturnedFromSNCU2.setText(dtf.print(date));
                        edtDateOfBabyReturnedFromSNCU2.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);


                newDateDialog8.show(trans8, "Date Picker Dialog");
                break;
            // Same as the first SNCU return time, paired with the second return date field.
            case R.id.edtTimeOfBabyReturnedFromSNCU2:
                Date minValue2 = null;
                if (edtDateOfBabyReturnedFromSNCU2 != null && !TextUtils.isEmpty(edtDateOfBabyReturnedFromSNCU2.getText())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue2 = sdf.parse(edtDateOfBabyReturnedFromSNCU2.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                FragmentTransaction obj8 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog8 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfBabyReturnedFromSNCU2.setText(time);
                        edtTimeOfBabyReturnedFromSNCU2.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null,
                        true, minValue2 != null ? minValue2.getTime() : null);
                newTimeDialog8.show(obj8, "Time Picker Dialog");
                break;
            // Same as the first SNCU return date, for baby 3.
            case R.id.edtDateOfBabyReturnedFromSNCU3:
                FragmentTransaction trans9 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog9 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfBabyReturnedFromSNCU3.getText().toString())) {
                            return;
                        }
                        edtDateOfBabyReturnedFromSNCU3.setText(dtf.print(date));
                        edtDateOfBabyReturnedFromSNCU3.setTextColor(getResources().getColor(R.color.black));
                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);


                newDateDialog9.show(trans9, "Date Picker Dialog");
                break;
            // Same as the first SNCU return time, paired with the third return date field.
            case R.id.edtTimeOfBabyReturnedFromSNCU3:
                Date minValue3 = null;
                if (edtDateOfBabyReturnedFromSNCU3 != null && !TextUtils.isEmpty(edtDateOfBabyReturnedFromSNCU3.getText())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue3 = sdf.parse(edtDateOfBabyReturnedFromSNCU3.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                FragmentTransaction obj9 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog9 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfBabyReturnedFromSNCU3.setText(time);
                        edtTimeOfBabyReturnedFromSNCU3.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null, true,
                        minValue3 != null ? minValue3.getTime() : null);
                newTimeDialog9.show(obj9, "Time Picker Dialog");
                break;
            // Same as the first SNCU return date, for baby 4.
            case R.id.edtDateOfBabyReturnedFromSNCU4:
                FragmentTransaction trans10 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog10 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfBabyReturnedFromSNCU4.getText().toString())) {
                            return;
                        }
                        edtDateOfBabyReturnedFromSNCU4.setText(dtf.print(date));
                        edtDateOfBabyReturnedFromSNCU4.setTextColor(getResources().getColor(R.color.black));
                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);


                newDateDialog10.show(trans10, "Date Picker Dialog");
                break;
            // Same as the first SNCU return time, paired with the fourth return date field.
            case R.id.edtTimeOfBabyReturnedFromSNCU4:
                Date minValue4 = null;
                if (edtDateOfBabyReturnedFromSNCU4 != null && !TextUtils.isEmpty(edtDateOfBabyReturnedFromSNCU4.getText())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue4 = sdf.parse(edtDateOfBabyReturnedFromSNCU4.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                FragmentTransaction obj10 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog10 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfBabyReturnedFromSNCU4.setText(time);
                        edtTimeOfBabyReturnedFromSNCU4.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null,
                        true, minValue4 != null ? minValue4.getTime() : null);
                newTimeDialog10.show(obj10, "Time Picker Dialog");
                break;

            // Referral dates follow the same rule as the return dates: they are checked against
            // the paired referral time text and bounded by the admission time.
            case R.id.edtDateOfReferredToSNCU1:
                FragmentTransaction trans3_1 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog3_1 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfReferredToSNCU1.getText().toString())) {
                            return;
                        }
                        edtDateOfReferredToSNCU1.setText(dtf.print(date));
                        edtDateOfReferredToSNCU1.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);


                newDateDialog3_1.show(trans3_1, "Date Picker Dialog");
                break;

            // The paired referral date, if filled and parseable, becomes the last argument of the
            // time dialog; otherwise null is passed.
            case R.id.edtTimeOfReferredToSNCU1:
                Date minValue5 = null;
                if (edtDateOfReferredToSNCU1 != null && !TextUtils.isEmpty(edtDateOfReferredToSNCU1.getText())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue5 = sdf.parse(edtDateOfReferredToSNCU1.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                FragmentTransaction obj3_1 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog3_1 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfReferredToSNCU1.setText(time);
                        edtTimeOfReferredToSNCU1.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null, true, minValue5 != null ? minValue5.getTime() : null);
                newTimeDialog3_1.show(obj3_1, "Time Picker Dialog");
                break;

            // Same as the first referral date, for baby 2.
            case R.id.edtDateOfReferredToSNCU2:
                FragmentTransaction trans3_2 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog3_2 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfReferredToSNCU2.getText().toString())) {
                            return;
                        }
                        edtDateOfReferredToSNCU2.setText(dtf.print(date));
                        edtDateOfReferredToSNCU2.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);


                newDateDialog3_2.show(trans3_2, "Date Picker Dialog");
                break;

            // Same as the first referral time, paired with the second referral date field.
            case R.id.edtTimeOfReferredToSNCU2:
                Date minValue6 = null;
                if (edtDateOfReferredToSNCU2 != null && !TextUtils.isEmpty(edtDateOfReferredToSNCU2.getText())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue6 = sdf.parse(edtDateOfReferredToSNCU2.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                FragmentTransaction obj3_2 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog3_2 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfReferredToSNCU2.setText(time);
                        edtTimeOfReferredToSNCU2.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null, true, minValue6 != null ? minValue6.getTime() : null);
                newTimeDialog3_2.show(obj3_2, "Time Picker Dialog");
                break;

            // Same as the first referral date, for baby 3.
            case R.id.edtDateOfReferredToSNCU3:
                FragmentTransaction trans3_3 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog3_3 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfReferredToSNCU3.getText().toString())) {
                            return;
                        }
                        edtDateOfReferredToSNCU3.setText(dtf.print(date));
                        edtDateOfReferredToSNCU3.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);


                newDateDialog3_3.show(trans3_3, "Date Picker Dialog");
                break;

            // Same as the first referral time, paired with the third referral date field.
            case R.id.edtTimeOfReferredToSNCU3:
                Date minValue7 = null;
                if (edtDateOfReferredToSNCU3 != null && !TextUtils.isEmpty(edtDateOfReferredToSNCU3.getText())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue7 = sdf.parse(edtDateOfReferredToSNCU3.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                FragmentTransaction obj3_3 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog3_3 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfReferredToSNCU3.setText(time);
                        edtTimeOfReferredToSNCU3.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null, true, minValue7 != null ? minValue7.getTime() : null);
                newTimeDialog3_3.show(obj3_3, "Time Picker Dialog");
                break;

            // Same as the first referral date, for baby 4.
            case R.id.edtDateOfReferredToSNCU4:
                FragmentTransaction trans3_4 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog3_4 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfReferredToSNCU4.getText().toString())) {
                            return;
                        }
                        edtDateOfReferredToSNCU4.setText(dtf.print(date));
                        edtDateOfReferredToSNCU4.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);


                newDateDialog3_4.show(trans3_4, "Date Picker Dialog");
                break;
            // Same as the first referral time, paired with the fourth referral date field.
            case R.id.edtTimeOfReferredToSNCU4:
                Date minValue8 = null;
                if (edtDateOfReferredToSNCU4 != null && !TextUtils.isEmpty(edtDateOfReferredToSNCU4.getText())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue8 = sdf.parse(edtDateOfReferredToSNCU4.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                FragmentTransaction obj3_4 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog3_4 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfReferredToSNCU4.setText(time);
                        edtTimeOfReferredToSNCU4.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null, true, minValue8 != null ? minValue8.getTime() : null);
                newTimeDialog3_4.show(obj3_4, "Time Picker Dialog");
                break;

            // getActivity() is null once the fragment is detached, and then the tap does nothing.
            // The cast assumes the host is a CaseLifecycleActivity and throws ClassCastException
            // otherwise.
            case R.id.btnPrint:
                if (((CaseLifecycleActivity) getActivity()) != null) {
                    ((CaseLifecycleActivity) getActivity()).downloadCasePDF(AppConstants.PrintPDF.DELIVERY);
                }
                break;
            // Validation runs in a fixed order and stops at the first failure, which shows an
            // alert. Nothing is marked finished until every check passes. Per-baby checks follow
            // the selected count id: LIV_1 checks baby 1, LIV_2 babies 1–2, LIV_3 babies 1–3,
            // LIV_5 babies 1–4. Any other id skips straight to the provider checks.
            case R.id.btnSave:

                DataProvider mDataProvider = DataProvider.getInstance();
                // A missing count blocks saving before anything else, because every branch below
                // depends on it.
                if (deliveryNote().getNo_of_deliveries() == null) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_numberofbirths));
                    return;
                } else if (deliveryNote().getNo_of_deliveries() != null
                        && deliveryNote().getNo_of_deliveries() == mDataProvider.getNidFromCode("LIV_1")) {
                    // A single birth needs outcome, type and cesarean cause for baby 1; a null
                    // value for any of them blocks saving.
                    if (deliveryNote().getOutcome_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 1");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 1");
                        return;
                    }
                    if (deliveryNote().getCause_of_cesarean1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 1");
                        return;
                    }
                    // The breast-feeding time is required unless one of these holds: the defect
                    // list contains the BIRTH_DEFECT2 or BIRTH_DEFECT3 id, the outcome is OOD_2,
                    // the neonatal death is NEO_DEATH_1, or the baby was referred with SNCU_1.
                    // Because && binds tighter than ||, the first group reads "empty list, or
                    // neither defect id present". The defect ids are looked for as text with
                    // String.contains.
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items1())
                            || !deliveryNote().getBirth_defects_items1().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT2")) &&
                            !deliveryNote().getBirth_defects_items1().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT3")))
                            && !isEquels(deliveryNote().getOutcome_of_delivery1(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death1(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby1_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed1_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 1");
                        return;
                    }
                    // Weight is required only when the outcome is the OOD_1 id; any other outcome
                    // may leave it empty.
                    if (deliveryNote().getOutcome_of_delivery1() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby1_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 1");
                        return;
                    }
                } else if (deliveryNote().getNo_of_deliveries() != null
                        && deliveryNote().getNo_of_deliveries() == mDataProvider.getNidFromCode("LIV_2")) {

                    // For two babies, checks are grouped by field rather than by baby: both
                    // outcomes, then both types, causes, feeding times and weights. So the first
                    // alert names the earliest missing kind of field.
                    if (deliveryNote().getOutcome_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 1");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 2");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 1");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 2");
                        return;
                    }
                    if (deliveryNote().getCause_of_cesarean1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 1");
                        return;
                    }
                    if (deliveryNote().getCause_of_cesarean2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 2");
                        return;
                    }

                    // Same breast-feeding exemptions as for a single birth, applied to baby 1.
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items1())
                            || !deliveryNote().getBirth_defects_items1().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT2")) &&
                            !deliveryNote().getBirth_defects_items1().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT3")))
                            && !isEquels(deliveryNote().getOutcome_of_delivery1(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death1(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby1_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed1_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 1");
                        return;
                    }
                    // Same exemptions applied to baby 2's own defect list, outcome, neonatal death
                    // and SNCU referral.
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items2())
                            || !deliveryNote().getBirth_defects_items2().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT2")) &&
                            !deliveryNote().getBirth_defects_items2().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT3")))
                            && !isEquels(deliveryNote().getOutcome_of_delivery2(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death2(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby2_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed2_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 2");
                        return;
                    }

                    // Each baby's weight depends only on that baby's own outcome.
                    if (deliveryNote().getOutcome_of_delivery1() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby1_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 1");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery2() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby2_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 2");
                        return;
                    }


                } else if (deliveryNote().getNo_of_deliveries() != null
                        && deliveryNote().getNo_of_deliveries() == mDataProvider.getNidFromCode("LIV_3")) {

                    // For three babies the same field-by-field order is kept, extended to baby 3.
                    if (deliveryNote().getOutcome_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 1");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 2");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery3() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 3");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 1");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 2");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery3() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 3");
                        return;
                    }
                    if (deliveryNote().getCause_of_cesarean1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 1");
                        return;
                    }
                    if (deliveryNote().getCause_of_cesarean2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 2");
                        return;
                    }
                    if (deliveryNote().getCause_of_cesarean3() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 3");
                        return;
                    }

                    // Breast-feeding checks for babies 1 to 3, each using its own exemption
                    // fields.
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items1())
                            || !deliveryNote().getBirth_defects_items1().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT2")) &&
                            !deliveryNote().getBirth_defects_items1().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT3")))
                            && !isEquels(deliveryNote().getOutcome_of_delivery1(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death1(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby1_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed1_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 1");
                        return;
                    }
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items2())
                            || !deliveryNote().getBirth_defects_items2().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT2")) &&
                            !deliveryNote().getBirth_defects_items2().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT3")))
                            && !isEquels(deliveryNote().getOutcome_of_delivery2(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death2(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby2_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed2_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 2");
                        return;
                    }
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items3())
                            || !deliveryNote().getBirth_defects_items3().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT2")) &&
                            !deliveryNote().getBirth_defects_items3().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT3")))
                            && !isEquels(deliveryNote().getOutcome_of_delivery3(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death3(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby3_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed3_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 3");
                        return;
                    }
                    // Weight checks for babies 1 to 3, each tied to its own OOD_1 outcome.
                    if (deliveryNote().getOutcome_of_delivery1() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby1_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 1");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery2() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby2_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 2");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery3() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby3_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 3");
                        return;
                    }
                } else if (deliveryNote().getNo_of_deliveries() != null
                        && deliveryNote().getNo_of_deliveries() == mDataProvider.getNidFromCode("LIV_5")) {
                    // LIV_5 is the count that checks all four babies; the field-by-field order is
                    // the same.
                    if (deliveryNote().getOutcome_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 1");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 2");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery3() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 3");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery4() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 4");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 1");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 2");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery3() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 3");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery4() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 4");
                        return;
                    }

                    if (deliveryNote().getCause_of_cesarean1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 1");
                        return;
                    }
                    if (deliveryNote().getCause_of_cesarean2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 2");
                        return;
                    }
                    if (deliveryNote().getCause_of_cesarean3() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 3");
                        return;
                    }
                    if (deliveryNote().getCause_of_cesarean4() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 4");
                        return;
                    }

                    // Breast-feeding checks for babies 1 to 4, each using its own exemption
                    // fields.
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items1())
                            || !deliveryNote().getBirth_defects_items1().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT2")) &&
                            !deliveryNote().getBirth_defects_items1().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT3")))
                            && !isEquels(deliveryNote().getOutcome_of_delivery1(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death1(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby1_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed1_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 1");
                        return;
                    }
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items2())
                            || !deliveryNote().getBirth_defects_items2().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT2")) &&
                            !deliveryNote().getBirth_defects_items2().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT3")))
                            && !isEquels(deliveryNote().getOutcome_of_delivery2(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death2(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby2_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed2_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 2");
                        return;
                    }
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items3())
                            || !deliveryNote().getBirth_defects_items3().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT2")) &&
                            !deliveryNote().getBirth_defects_items3().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT3")))
                            && !isEquels(deliveryNote().getOutcome_of_delivery3(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death3(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby3_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed3_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 3");
                        return;
                    }
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items4())
                            || !deliveryNote().getBirth_defects_items4().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT2")) &&
                            !deliveryNote().getBirth_defects_items4().contains("" + mDataProvider.getNidFromCode("BIRTH_DEFECT3")))
                            && !isEquels(deliveryNote().getOutcome_of_delivery4(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death4(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby4_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed4_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 4");
                        return;
                    }

                    // Weight checks for babies 1 to 4, each tied to its own OOD_1 outcome.
                    if (deliveryNote().getOutcome_of_delivery1() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby1_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 1");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery2() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby2_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 2");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery3() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby3_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 3");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery4() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby4_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 4");
                        return;
                    }
                }

                // This runs for every count, after the per-baby checks. The cesarean path applies
                // when the case is flagged isCsection or any baby's type is the TOD_3 id; it then
                // requires surgeon, nurse and anesthetist. Otherwise the conducting provider is
                // required.
                if (!getCase().isCsection() && !((deliveryNote().getType_of_delivery1() != null
                        && deliveryNote().getType_of_delivery1() == mDataProvider.getNidFromCode("TOD_3")) ||
                        (deliveryNote().getType_of_delivery2() != null
                                && deliveryNote().getType_of_delivery2() == mDataProvider.getNidFromCode("TOD_3")) ||
                        (deliveryNote().getType_of_delivery3() != null
                                && deliveryNote().getType_of_delivery3() == mDataProvider.getNidFromCode("TOD_3")) ||
                        (deliveryNote().getType_of_delivery4() != null
                                && deliveryNote().getType_of_delivery4() == mDataProvider.getNidFromCode("TOD_3")))) {
                    // On the non-cesarean path, a conducting provider is not needed when the
                    // other-complications list contains the OC_20 id as text.
                    if (TextUtils.isEmpty(getCase().getOthr_comp())
                            || !getCase().getOthr_comp().contains("" + DataProvider.getInstance().getNidFromCode("OC_20"))) {
                        // An id of zero or below counts as no provider selected.
                        if (getCase().getCase_delivery_note().getDel_abor_con_id() <= 0) {
                            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_providers_name_who_conducted_delivery));
                            return;
                        }
                    }
                } else {
                    // Surgeon and nurse are ids, where zero or below means not chosen. The
                    // anesthetist is free text, checked only for emptiness.
                    if (getCase().getCase_delivery_note().getSurgeon_id() <= 0) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_surgeon_name));
                        return;
                    }
                    if (getCase().getCase_delivery_note().getNurse_id() <= 0) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_nurse_name));
                        return;
                    }
                    if (TextUtils.isEmpty(deliveryNote().getAnesthetist_name())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_anesthetist_name));
                        return;
                    }
                }

                // Death-detail checks come after all field checks. Instead of only blocking, each
                // one offers an alert whose OK opens the matching entry dialog. Its break leaves
                // the switch just as a return would, so the finish steps below are skipped.
                if (getCase().getMaternal_death() != null && getCase().getMaternal_death() && TextUtils.isEmpty(getCase().getTime_mdeath())) {

                    // The OK handler casts getActivity() with no null check, so it relies on the
                    // fragment still being attached when the alert is confirmed.
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_mdeath),
                            new AsmanAlert.DialogListionars() {
                                @Override
                                public void onClickOK() {
                                    ((CaseLifecycleActivity) getActivity()).openMaternalDeathEntryDialog(getContext());
                                }
                            });

                    break;
                } else if (getCase().getMaternal_death() != null && getCase().getMaternal_death() &&
                        (TextUtils.isEmpty(getCase().getCauses_of_mdeath()) || getCase().getCauses_of_mdeath().trim().equalsIgnoreCase(","))) {

                    // A causes string that trims to a single "," is treated like an empty one. For
                    // example, " , " trims to "," and is rejected.
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_mdeath_causes),
                            new AsmanAlert.DialogListionars() {
                                @Override
                                public void onClickOK() {
                                    ((CaseLifecycleActivity) getActivity()).openMaternalDeathEntryDialog(getContext());
                                }
                            });

                    break;
                } else if (deliveryNote().getNeonatal_death1() != null && deliveryNote().getNeonatal_death1()
                        == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1") && TextUtils.isEmpty(deliveryNote().getTime_ndeath1())) {
                    // Neonatal deaths are checked from baby 1 upward. Only the first baby with a
                    // missing death time is prompted per save; later babies are prompted on the
                    // next save.
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_ndeath_date),
                            new AsmanAlert.DialogListionars() {
                                @Override
                                public void onClickOK() {
                                    // Passes null when the total is 1 or unknown, so a single
                                    // birth opens the dialog without a baby number; otherwise baby
                                    // 1 is passed.
                                    openNeonatalDeathDialog(getTotalNumberOfDelivery() != null && getTotalNumberOfDelivery() != 1 ? 1 : null);
                                }
                            });

                    break;
                } else if (deliveryNote().getNeonatal_death2() != null && deliveryNote().getNeonatal_death2()
                        == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1") && TextUtils.isEmpty(deliveryNote().getTime_ndeath2())) {
                    // Babies 2 to 4 always pass their own number to the dialog.
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_ndeath_date),
                            new AsmanAlert.DialogListionars() {
                                @Override
                                public void onClickOK() {
                                    openNeonatalDeathDialog(2);
                                }
                            });
                    break;
                } else if (deliveryNote().getNeonatal_death3() != null && deliveryNote().getNeonatal_death3()
                        == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1") && TextUtils.isEmpty(deliveryNote().getTime_ndeath3())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_ndeath_date),
                            new AsmanAlert.DialogListionars() {
                                @Override
                                public void onClickOK() {
                                    openNeonatalDeathDialog(3);
                                }
                            });
                    break;
                } else if (deliveryNote().getNeonatal_death4() != null && deliveryNote().getNeonatal_death4()
                        == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1") && TextUtils.isEmpty(deliveryNote().getTime_ndeath4())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_ndeath_date),
                            new AsmanAlert.DialogListionars() {
                                @Override
                                public void onClickOK() {
                                    openNeonatalDeathDialog(4);
                                }
                            });
                    break;
                }


                // This is reached only when every check above passed. The case is marked finished
                // before the clinical rules run, so the rules see the finished state.
                getCase().setDelivery_note_finish(true);
                // The finish time uses the same yyyy-MM-dd HH:mm:ss pattern that getAdm_time() is
                // parsed with above.
                getCase().setDelivery_note_finish_time(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
                executeClinicalRules();
                // CSF keys are the enum names in lower case; for example, DELIVERY_NOTE_FINISH
                // becomes "delivery_note_finish". The flag value is stored as the string "1".
                mPresenter.insertRecordInCSFTable(getCase(), BasicCaseSheetRecords.DELIVERY_NOTE_FINISH.name().toLowerCase(),
                        "1");
                // The time value comes from its own DateTime.now() call, formatted with the same
                // pattern as the case field.
                mPresenter.insertRecordInCSFTable(getCase(), BasicCaseSheetRecords.DELIVERY_NOTE_FINISH_TIME.name().toLowerCase(),
                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));

                break;

            // The PPIUCD date is written with no validity check. The dialog receives false and
            // null where the other date pickers pass true and an admission bound.
            case R.id.edtPPIUCDInsertedDate:
                FragmentTransaction transDate = getFragmentManager().beginTransaction();
                new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        edtPPIUCDInsertedDate.setText(dtf.print(date));
                        edtPPIUCDInsertedDate.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), false, null).show(transDate, "Date Picker Dialog");
                break;
        }
    }


}
