/*
 * Lets the user enter or view the date, time, cause and remark of one baby's neonatal death,
 * stored in one of four numbered slots of a case's delivery note. The constructor takes the case
 * and baby number. onCreateView binds views and sets localized labels. onViewCreated fills the
 * form from that case, locks it in read-only mode and wires the listeners. Pickers and debounced
 * text watchers keep two strings, a "dd/MM/yyyy" date and an "hh:mm a" time. OK checks them,
 * reformats them for storage, writes them into the host activity's case, tells the listener and
 * closes. The host must be a CaseLifecycleActivity, because every access casts getActivity() to
 * it.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetDate;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The dialog has constructors with arguments. When the framework recreates it, it uses the
 * no-argument one, so aCase is null and onViewCreated closes the dialog.
 */
@SuppressLint("ValidFragment")
public class NeonatalDeathEntryDialog extends BaseDialogFragment {
    public static final String TAG = "NeonatalDeathEntryDialog";

    @BindView(R.id.tviDateOfNDeath)
    TextView tviDateOfNDeath;

    @BindView(R.id.edtDateOfNDeath)
    EditText edtDateOfNDeath;

    @BindView(R.id.tviTimeOfNDeath)
    TextView tviTimeOfNDeath;

    @BindView(R.id.edtTimeOfNDeath)
    EditText edtTimeOfNDeath;

    @BindView(R.id.tviOtherNeonatalDeathCause)
    TextView tviOtherNeonatalDeathCause;
    @BindView(R.id.edtOtherNeonatalDeathCause)
    EditText edtOtherNeonatalDeathCause;
    @BindView(R.id.tviOtherDeathCauseRemark)
    TextView tviOtherDeathCauseRemark;
    @BindView(R.id.edtOtherDeathCauseRemark)
    EditText edtOtherDeathCauseRemark;


    @BindView(R.id.btnOk)
    Button btnOk;

    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.tvMaternalDeath)
    TextView tvMaternalDeath;
    /**
     * The chosen date in "dd/MM/yyyy" form. updateUI, the date picker and the debounced date
     * watcher set it, and OK reads it. The field text itself is never read on OK.
     */
    String dateOfMaternalDeath;
    /**
     * The chosen time in "hh:mm a" form, for example "02:30 PM". It is set the same ways as the
     * date, and OK joins it to the date with one space.
     */
    String timeOfMaternalDeath;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    DataProvider dataProvider = DataProvider.getInstance();
    private Language language = new Language();

    Case aCase;
    DialogClickListionar dialogClickListionar;
    /**
     * Picks which numbered delivery-note slot is read and written, with null treated as 1. For a
     * value outside 1 to 4 the form stays empty, and OK writes nothing but still notifies the
     * listener and closes.
     */
    Integer babyNumber;

    /**
     * Leaves aCase and babyNumber null. This is the form the framework uses on recreation.
     */
    public NeonatalDeathEntryDialog() {
    }

    public NeonatalDeathEntryDialog(Case aCase, Integer babyNumber) {
        this.aCase = aCase;
        this.babyNumber = babyNumber;
    }

    /**
     * The listener is called with babyNumber only after OK has written the fields into the case.
     */
    public NeonatalDeathEntryDialog(Case aCase, Integer babyNumber, DialogClickListionar dialogClickListionar) {
        this.aCase = aCase;
        this.babyNumber = babyNumber;
        this.dialogClickListionar = dialogClickListionar;
    }

    private void initViews() {
    }

    /**
     * The dialog has no presenter, so the base class gets null.
     */
    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    /**
     * The read-only flag comes from the host activity. The scroll view and the Cancel button go to
     * Util.disableChildControls, so the controls are locked once, after the form has been filled.
     */
    private void checkIfReadOnlyPermission() {
        if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
            Util.disableChildControls(false, scrollView, new View[]{btnCancel});
        }
    }

    @SuppressLint("ResourceType")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_neonatal_death_vitals_input, container, false);
        ButterKnife.bind(this, view);
        // A touch outside the dialog does not close it, so a half-filled form is kept until a
        // button or back press ends it.
        getDialog().setCanceledOnTouchOutside(false);
        initViews();
        // The title is the localized label plus the baby number after a space. For example, with
        // babyNumber 2 it reads "<label> 2"; with null it is the label alone.
        tvMaternalDeath.setText(String.format("%s%s", language.getText(R.string.neonatal_death), babyNumber != null ? " " + babyNumber : ""));
        tviDateOfNDeath.setText(language.getText(R.string.date_of_ndeath));
        edtDateOfNDeath.setHint(language.getText(R.string.date_of_ndeath));
        tviTimeOfNDeath.setText(language.getText(R.string.time_of_ndeath));
        edtTimeOfNDeath.setHint(language.getText(R.string.time_of_ndeath));
        tviOtherNeonatalDeathCause.setText(language.getText(R.string.cause_of_neonatal_death));
        edtOtherNeonatalDeathCause.setHint(language.getText(R.string.cause_of_neonatal_death));
        tviOtherDeathCauseRemark.setText(language.getText(R.string.remark_if_any));
        edtOtherDeathCauseRemark.setHint(language.getText(R.string.remark_if_any));


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the framework without the case, so it cannot be shown
        if (aCase == null) {
            dismiss();
            return;
        }
        // If the host has no case the form is hidden, but the read-only check and the listeners
        // are still set up below.
        if (((CaseLifecycleActivity) getActivity()).getCase() != null) {
            updateUI();
        } else {
            scrollView.setVisibility(View.INVISIBLE);
        }
        checkIfReadOnlyPermission();
        addFieldChangedListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // The dialog is 80% of the screen width and as tall as its content. For example, a 1080 px
        // wide screen gives 864 px.
        window.setLayout((int) (width * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        // Each resume calls updateUI again, so the fields are reset to the values held in aCase.
        // Edits not yet saved with OK are replaced.
        if (((CaseLifecycleActivity) getActivity()).getCase() != null) {
            updateUI();
        }
    }

    /**
     * Copies one slot of aCase's delivery note into the form. The delivery note must not be null.
     * GeneralUtils.convertTime splits the stored timestamp into the two display patterns that the
     * form and OK use. An empty stored time leaves the date and time fields and strings unchanged,
     * while cause and remark are always overwritten.
     */
    private void updateUI() {
        // babyNumber is an Integer compared with int literals, so it is unboxed and compared by
        // value. The null test must come first, or unboxing null would throw.
        if (babyNumber == null || babyNumber == 1) {
            String toddor = aCase.getCase_delivery_note().getTime_ndeath1();
            if (!TextUtils.isEmpty(toddor)) {
                dateOfMaternalDeath = GeneralUtils.convertTime(toddor, "dd/MM/yyyy");
                timeOfMaternalDeath = GeneralUtils.convertTime(toddor, "hh:mm a");
                edtDateOfNDeath.setText(dateOfMaternalDeath);
                edtTimeOfNDeath.setText(timeOfMaternalDeath);
            }
            edtOtherNeonatalDeathCause.setText(aCase.getCase_delivery_note().getCause_of_ndeath1());
            edtOtherDeathCauseRemark.setText(aCase.getCase_delivery_note().getRemark_ndeath1());
        } else if (babyNumber == 2) {
            String toddor = aCase.getCase_delivery_note().getTime_ndeath2();
            if (!TextUtils.isEmpty(toddor)) {
                dateOfMaternalDeath = GeneralUtils.convertTime(toddor, "dd/MM/yyyy");
                timeOfMaternalDeath = GeneralUtils.convertTime(toddor, "hh:mm a");
                edtDateOfNDeath.setText(dateOfMaternalDeath);
                edtTimeOfNDeath.setText(timeOfMaternalDeath);
            }
            edtOtherNeonatalDeathCause.setText(aCase.getCase_delivery_note().getCause_of_ndeath2());
            edtOtherDeathCauseRemark.setText(aCase.getCase_delivery_note().getRemark_ndeath2());
        } else if (babyNumber == 3) {
            String toddor = aCase.getCase_delivery_note().getTime_ndeath3();
            if (!TextUtils.isEmpty(toddor)) {
                dateOfMaternalDeath = GeneralUtils.convertTime(toddor, "dd/MM/yyyy");
                timeOfMaternalDeath = GeneralUtils.convertTime(toddor, "hh:mm a");
                edtDateOfNDeath.setText(dateOfMaternalDeath);
                edtTimeOfNDeath.setText(timeOfMaternalDeath);
            }
            edtOtherNeonatalDeathCause.setText(aCase.getCase_delivery_note().getCause_of_ndeath3());
            edtOtherDeathCauseRemark.setText(aCase.getCase_delivery_note().getRemark_ndeath3());
        } else if (babyNumber == 4) {
            String toddor = aCase.getCase_delivery_note().getTime_ndeath4();
            if (!TextUtils.isEmpty(toddor)) {
                dateOfMaternalDeath = GeneralUtils.convertTime(toddor, "dd/MM/yyyy");
                timeOfMaternalDeath = GeneralUtils.convertTime(toddor, "hh:mm a");
                edtDateOfNDeath.setText(dateOfMaternalDeath);
                edtTimeOfNDeath.setText(timeOfMaternalDeath);
            }
            edtOtherNeonatalDeathCause.setText(aCase.getCase_delivery_note().getCause_of_ndeath4());
            edtOtherDeathCauseRemark.setText(aCase.getCase_delivery_note().getRemark_ndeath4());
        }
    }


    private void addFieldChangedListener() {

        // skip(1) drops the value RxBinding emits on subscribe. debounce waits until the text has
        // been still for 1 second, so text changed less than a second before OK is not picked up
        // here yet; the pickers also set the strings directly. observeOn brings the result back to
        // the main thread, because debounce delivers on a
        // background scheduler.
        RxTextView.textChangeEvents(edtDateOfNDeath)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Only non-blank text replaces the stored date, so clearing the field
                        // keeps the last value it held.
                        Logger.log(TAG, textViewTextChangeEvent.text().toString());
                        if (!TextUtils.isEmpty(edtDateOfNDeath.getText().toString().trim()) && !TextUtils.isEmpty(edtDateOfNDeath.getText().toString().trim())) {
                            dateOfMaternalDeath = edtDateOfNDeath.getText().toString().trim();
                        }
                    }
                });

        RxTextView.textChangeEvents(edtTimeOfNDeath)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        Logger.log(TAG, textViewTextChangeEvent.text().toString());
                        // As with the date, blank text leaves timeOfMaternalDeath at its previous
                        // value.
                        if (!TextUtils.isEmpty(edtTimeOfNDeath.getText().toString().trim()) && !TextUtils.isEmpty(edtTimeOfNDeath.getText().toString().trim())) {
                            timeOfMaternalDeath = edtTimeOfNDeath.getText().toString().trim();
                        }
                    }
                });

        // A tap on the date field opens a picker instead of relying on typed text. Its result is
        // written straight to the field and the string, without waiting for the debounce.
        edtDateOfNDeath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new SetDate() {
                    @Override
                    public void onSetDate(DatePicker datePicker, DateTime dateTime) {
                        // Locale.ENGLISH keeps the digits and the pattern the same as the parser
                        // in convertDateTime expects.
                        DateTimeFormatter fmtr = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);

                        // The future check only runs when a time is already entered. A date alone
                        // is accepted without it, and the time picker checks the pair later.
                        if (!TextUtils.isEmpty(edtTimeOfNDeath.getText().toString().trim())) {
                            DateTime newDateTime = convertDateTime(fmtr.print(dateTime) + " " + edtTimeOfNDeath.getText().toString().trim());
                            // If the combined moment is after now, an alert is shown and the early
                            // return keeps the old date in both the field and the string.
                            if (newDateTime.isAfter(System.currentTimeMillis())) {
                                AsmanAlert.showAlertDialog(getActivity(), language.getText(R.string.please_do_not_enter_future_datetime));
                                return;
                            }
                        }

                        edtDateOfNDeath.setText(fmtr.print(dateTime));
                        dateOfMaternalDeath = fmtr.print(dateTime);
                        // The text color is reset to black here, in case another part of the app
                        // had colored the field.
                        edtDateOfNDeath.setTextColor(getResources().getColor((R.color.black)));

                    }
                }, true, System.currentTimeMillis(), false, null);

                datePickerDialog.show(ft, "DatePicker");
            }
        });

        edtTimeOfNDeath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // Like the date field, a tap opens a picker, and its callback sets the field and
                // the string directly.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new SetTime() {


                    // Changes while the picker is still moving are ignored; only the confirmed
                    // time in onSetTime is used.
                    @Override
                    public void onTimeChange(TimePicker timePicker, String s) {

                    }

                    @Override
                    public void onSetTime(TimePicker timePicker, String s) {
                        if (!TextUtils.isEmpty(edtDateOfNDeath.getText().toString().trim())) {
                            // The date field text and s must together match "dd/MM/yyyy hh:mm a",
                            // because Joda's parseDateTime throws on text that does not.
                            DateTime newDateTime = convertDateTime(edtDateOfNDeath.getText().toString().trim() + " " + s);

                            if (newDateTime.isAfter(System.currentTimeMillis())) {
                                AsmanAlert.showAlertDialog(getActivity(), language.getText(R.string.please_do_not_enter_future_datetime));
                                return;

                            }
                        }
                        edtTimeOfNDeath.setText(s);
                        // A blank s still clears the field, but the stored time keeps its earlier
                        // value.
                        if (!TextUtils.isEmpty(s.trim())) {
                            timeOfMaternalDeath = s.trim();
                        }
                        edtTimeOfNDeath.setTextColor(getResources().getColor((R.color.black)));


                    }
                });

                timePickerDialog.show(ft, "DatePicker");
            }
        });

        // Cancel closes the dialog without writing anything into the case.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View view) {
                // Time is checked before date, then that the two parse together as
                // "dd/MM/yyyy hh:mm a" (a typed "7 pm" asks for the time again), and every alert
                // is anchored on the date field.
                if (TextUtils.isEmpty(timeOfMaternalDeath)) {
                    AsmanAlert.showAlert(edtDateOfNDeath, language.getText(R.string.please_enter_time));
                    return;
                }

                if (TextUtils.isEmpty(dateOfMaternalDeath)) {
                    AsmanAlert.showAlert(edtDateOfNDeath, language.getText(R.string.please_enter_date));
                    return;
                }

                // convertTime returns an empty string when the joined text does not parse, so this
                // check catches a mismatch that the two empty checks above miss.
                if (TextUtils.isEmpty(convertTime(dateOfMaternalDeath + " " + timeOfMaternalDeath))) {
                    AsmanAlert.showAlert(edtDateOfNDeath, language.getText(R.string.please_enter_time));
                    return;
                }

                // The values go into the case returned by the host activity, not into aCase. Each
                // of the four slots stores the code looked up for "NEO_DEATH_1", the reformatted
                // timestamp, and the cause and remark text exactly as typed, including empty text.
                if (babyNumber == null || babyNumber == 1) {


                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setNeonatal_death1(DataProvider.getInstance().getNidFromCode("NEO_DEATH_1"));
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setTime_ndeath1(convertTime(dateOfMaternalDeath + " " + timeOfMaternalDeath));
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setCause_of_ndeath1(edtOtherNeonatalDeathCause.getText().toString());
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setRemark_ndeath1(edtOtherDeathCauseRemark.getText().toString());
                } else if (babyNumber == 2) {
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setNeonatal_death2(DataProvider.getInstance().getNidFromCode("NEO_DEATH_1"));
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setTime_ndeath2(convertTime(dateOfMaternalDeath + " " + timeOfMaternalDeath));
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setCause_of_ndeath2(edtOtherNeonatalDeathCause.getText().toString());
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setRemark_ndeath2(edtOtherDeathCauseRemark.getText().toString());
                } else if (babyNumber == 3) {
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setNeonatal_death3(DataProvider.getInstance().getNidFromCode("NEO_DEATH_1"));
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setTime_ndeath3(convertTime(dateOfMaternalDeath + " " + timeOfMaternalDeath));
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setCause_of_ndeath3(edtOtherNeonatalDeathCause.getText().toString());
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setRemark_ndeath3(edtOtherDeathCauseRemark.getText().toString());
                } else if (babyNumber == 4) {
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setNeonatal_death4(DataProvider.getInstance().getNidFromCode("NEO_DEATH_1"));
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setTime_ndeath4(convertTime(dateOfMaternalDeath + " " + timeOfMaternalDeath));
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setCause_of_ndeath4(edtOtherNeonatalDeathCause.getText().toString());
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().setRemark_ndeath4(edtOtherDeathCauseRemark.getText().toString());
                }


                // The listener is optional and gets the same babyNumber, which may be null. The
                // dialog closes afterwards whether or not a listener is set.
                if (dialogClickListionar != null) {
                    dialogClickListionar.onClickSubmit(babyNumber);
                }
                dismiss();
            }
        });
    }

    /**
     * Reformats a picker date and time for storage. For example, "hh:mm a" "02:30 PM" becomes
     * "HH:mm:ss" "14:30:00", and "dd/MM/yyyy" is reordered to "yyyy-MM-dd". Locale.ENGLISH keeps
     * the AM and PM markers parseable whatever the device locale is. Text that does not parse
     * gives "".
     */
    public static String convertTime(String dateTimeStamp) {

        // New formatters are made on every call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between callers of this static method.
        String outputPattern = "yyyy-MM-dd HH:mm:ss";
        String inputPattern = "dd/MM/yyyy hh:mm a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);

        Date date = null;
        String str = null;

        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field rolls over instead
            // of failing; for example, month 13 becomes January of the next year. parse also stops
            // at the end of the pattern and ignores any trailing text.
            date = inputFormat.parse(dateTimeStamp);
        } catch (ParseException e) {
            // A failed parse is only logged and date stays null, which the next line turns into an
            // empty string.
            Logger.log(TAG, e.getMessage());
        }
        str = date != null ? outputFormat.format(date) : "";
        return str;
    }


    /**
     * Parses "dd/MM/yyyy hh:mm a" text with Joda into a DateTime in the default time zone, for
     * comparison with the current time. Unlike convertTime it does not catch errors: text that
     * does not match throws IllegalArgumentException.
     */
    public static DateTime convertDateTime(String dateTimeStamp) {
        String inputPattern = "dd/MM/yyyy hh:mm a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);

        org.joda.time.format.DateTimeFormatter dtf = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy hh:mm a").withLocale(Locale.ENGLISH);
        org.joda.time.DateTime dt = dtf.parseDateTime(dateTimeStamp);
        return dt;
    }

    /**
     * Callback for a successful OK. It receives the baby number whose slot was just written.
     */
    public interface DialogClickListionar {
        void onClickSubmit(Integer babyNumber);
    }

}
