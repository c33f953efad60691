/*
 * Collects the birth date, time, late-entry details and gender for one delivery of a case, then
 * hands a DeliveryDateTimeData to the caller object it was built with. onCreateView limits the
 * date picker to the range from 13 days before admission up to now and works out which baby of the
 * pregnancy is being recorded. onViewCreated builds the late-entry reason buttons and wires the
 * pickers. Set moves from date to time to a late-entry check and then to the gender panel; tapping
 * a gender builds a summary, and I Agree dispatches the result. The case, case sheet and receiver
 * live in static fields that one of the two argument constructors must fill before showing, and
 * that dismissal and destruction clear.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.IntrapartumRecyclerViewAdapter;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.DeliveryDateTimeData;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.StaticChecklist1Activity;
import com.zenrezo.asman.ui.activity.StaticChecklist3Activity;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Because the case, case sheet and receiver are static, only one dialog's data is held at a time:
 * building a second dialog overwrites the first one's, and dismissing either clears both.
 */
@SuppressLint("ValidFragment")
public class BabyBirthDateTimeDialog extends BaseDialogFragment {
    public static final String TAG = BabyBirthDateTimeDialog.class.getSimpleName();
    /**
     * When not null, this is read before aCase for the admission time, the complications and the
     * fetus count; the patient name and isMotherOnWayDeliveryOrHomeDelivery check aCase first.
     */
    public static CaseSheets caseSheets;
    @BindView(R.id.edtLateEntry)
    TextView edtLateEntry;
    @BindView(R.id.rgReasonForLateEntry)
    RadioGroup rgReasonForLateEntry;
    @BindView(R.id.linearLayoutLateEntry)
    LinearLayout linearLayoutLateEntry;
    @BindView(R.id.edtServiceProvider)
    TextView edtServiceProvider;
    /**
     * Used when caseSheets is null; its fetus count is a string that getChildNoForInputDate parses
     * as an integer.
     */
    public static Case aCase;
    /**
     * Set only when a gender tile's zoom animation ends, and passed unchanged into
     * DeliveryDateTimeData.
     */
    AppConstants.GENDER gender;
    @BindView(R.id.tpBirthTime)
    TimePicker tpBirthTime;
    Language language = new Language();
    @BindView(R.id.tvAmbiguous)
    TextView tvAmbiguous;
    @BindView(R.id.dpBirthDate)
    DatePicker dpBirthDate;
    @BindView(R.id.btnSet)
    Button btnSet;
    @BindView(R.id.tvBirthTime)
    TextView tvBirthTime;
    @BindView(R.id.tvBirthDate)
    TextView tvBirthDate;
    @BindView(R.id.linearLayoutFemale)
    LinearLayout linearLayoutFemale;
    @BindView(R.id.linearLayoutMale)
    LinearLayout linearLayoutMale;
    @BindView(R.id.linearLayoutAmbiguous)
    LinearLayout linearLayoutAmbiguous;
    @BindView(R.id.tvMale)
    TextView tvMale;
    @BindView(R.id.tvFemale)
    TextView tvFemale;
    @BindView(R.id.btnIAgree)
    Button btnIAgree;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    private String birth_time = "";
    @BindView(R.id.relativeLayoutMain)
    RelativeLayout relativeLayoutMain;
    @BindView(R.id.relativeLayoutGender)
    LinearLayout relativeLayoutGender;
    @BindView(R.id.linearLayoutTabBirthMain)
    LinearLayout linearLayoutTabBirthMain;
    @BindView(R.id.linearLayoutFinalDeliveryMessage)
    LinearLayout linearLayoutFinalDeliveryMessage;
    @BindView(R.id.tvFinalDeliveryMessage)
    TextView tvFinalDeliveryMessage;
    @BindView(R.id.tviDeliveryNumber)
    TextView tviDeliveryNumber;
    @BindView(R.id.btnCancelFinal)
    Button btnCancelFinal;
    @BindView(R.id.patient_name)
    TextView patient_name;
    @BindView(R.id.tvOR1)
    TextView tvOR1;
    @BindView(R.id.tvOR2)
    TextView tvOR2;
    /**
     * Shown only while the reason whose id matches code OC_21 is checked; it holds the free-text
     * reason.
     */
    @BindView(R.id.tilEnterReasonForLateEntry)
    TextInputLayout tilEnterReasonForLateEntry;

    /**
     * Used when the framework recreates the fragment; it leaves the static fields as they are, so
     * onCreateView dismisses at once if both sources are null.
     */
    public BabyBirthDateTimeDialog() {
    }

    /**
     * Fills the static caseSheets through this, so the value is visible to every instance until
     * dismissal or destruction clears it.
     */
    public BabyBirthDateTimeDialog(int baby_count, int tab_position, CaseSheets caseSheets, Object object) {
        this.baby_count = baby_count;
        this.tabPosition = tab_position;
        this.caseSheets = caseSheets;
        this.object = object;
        language = new Language();
    }

    /**
     * Same as the case-sheet constructor but fills the static aCase instead.
     */
    public BabyBirthDateTimeDialog(int baby_count, int tab_position, Case aCase, Object object) {
        this.baby_count = baby_count;
        this.tabPosition = tab_position;
        this.aCase = aCase;
        this.object = object;
        language = new Language();
    }

    /**
     * The value passed to the constructor is replaced in onCreateView by getChildNoForInputDate
     * before any use.
     */
    int baby_count;
    int tabPosition;
    /**
     * Receiver of the result; I Agree calls onSetDeliveryTime on it only if it is one of four
     * known types.
     */
    public static Object object;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing here as well as in onDismiss keeps a later dialog from reading this dialog's
        // case.
        caseSheets = null;
        object=null;
        aCase = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recreated by the framework without the case, so it cannot be shown
        if (aCase == null && caseSheets == null) {
            dismiss();
            return null;
        }
        View rootView = inflater.inflate(R.layout.dialog_baby_birth_date_time, container, false);
        ButterKnife.bind(this, rootView);
        // Future dates cannot be picked; the time listeners and Set handle times later than now on
        // today's date.
        dpBirthDate.setMaxDate(System.currentTimeMillis());
        String admTime;
        if (caseSheets != null) {
            admTime = caseSheets.getAdm_time();
        } else {
            admTime = aCase.getAdm_time();
        }
        // The admission time must match yyyy-MM-dd HH:mm:ss or Joda's parser throws. The earliest
        // pickable moment is 13 days before it, e.g. admitted on the 20th at 10:00 gives the 7th
        // at 10:00.
        if(!TextUtils.isEmpty(admTime)) {
            DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            DateTime dateTime = fmt.parseDateTime(admTime);
            dpBirthDate.setMinDate(dateTime.minusDays(13).getMillis());
        }
        // The number is one more than the count of delivery times already recorded. For example,
        // three fetuses with only the first time recorded gives 2, and the heading ends in " 2",
        // uppercased.
        baby_count = getChildNoForInputDate(aCase, caseSheets);
        tviDeliveryNumber.setText((language.getText(R.string.time_of_delivery_of_baby) + " " + getChildNoForInputDate(aCase, caseSheets)).toUpperCase());
        // Here the case is preferred over the case sheet, unlike the admission-time read above.
        if (aCase == null) {
            patient_name.setText(caseSheets.getCase_name());
        } else {
            patient_name.setText(aCase.getCase_name());
        }
        return rootView;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvMale.setText(language.getText(R.string.male));
        tvFemale.setText(language.getText(R.string.female));
        tvAmbiguous.setText(language.getText(R.string.ambiguous));
        btnIAgree.setText(language.getText(R.string.i_agree));
        btnCancel.setText(language.getText(R.string.cancel));
        btnCancelFinal.setText(language.getText(R.string.cancel));
        btnSet.setText(language.getText(R.string.set));

        // Reasons for late entry
        String others_complication = null;
        if (caseSheets != null) {
            others_complication = caseSheets.getOthr_comp();
        } else {
            others_complication = aCase.getOthr_comp();
        }
        List<String> otherCompilicationCodes = new ArrayList<>();
        otherCompilicationCodes.add("'OC_19'");
        otherCompilicationCodes.add("'OC_20'");
        otherCompilicationCodes.add("'OC_21'");
        // One radio button is added per item returned, in the order returned, for the three codes
        // OC_19, OC_20 and OC_21.
        List<AppCategoryItemsI18n> gategoryItemsI18nList = DataProvider.getInstance().getGategoryItemsByCodes(otherCompilicationCodes, App.getCredentials().getAppLanguage());
        for (int i = 0; i < gategoryItemsI18nList.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(gategoryItemsI18nList.get(i).getContent());
            // Zero width with weight 1 makes the buttons share the group's row equally.
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
            // Using the item's foreign key as the view id lets getCheckedRadioButtonId return that
            // key directly, which is later compared with the id for OC_21 and sent as the
            // late-entry reason.
            radioButton.setId(gategoryItemsI18nList.get(i).getForeign_key());
            // The OC_21 button is never pre-checked; any other button is pre-checked when its key
            // appears in the complications, e.g. key 40 in ",12,40,".
            if (!gategoryItemsI18nList.get(i).getCode().equalsIgnoreCase("OC_21")) {
                if (!TextUtils.isEmpty(others_complication) && others_complication.contains("," + gategoryItemsI18nList.get(i).getForeign_key() + ",")) {
                    radioButton.setChecked(true);
                }
            }
            rgReasonForLateEntry.addView(radioButton);
        }
        // When OC_19 or OC_20 is already recorded, every reason button is disabled, locking in the
        // pre-checked choice.
        if (!TextUtils.isEmpty(others_complication) && (others_complication.contains("," + DataProvider.getInstance().getNidFromCode("OC_19") + ",") || others_complication.contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ","))) {
            for (int i = 0; i < rgReasonForLateEntry.getChildCount(); i++) {
                rgReasonForLateEntry.getChildAt(i).setEnabled(false);
            }
        }

        // Switching reason wipes any typed reason, so free text survives only while OC_21 stays
        // checked.
        rgReasonForLateEntry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                edtLateEntry.setText("");
                if (checkedId == DataProvider.getInstance().getNidFromCode("OC_21")) {
                    tilEnterReasonForLateEntry.setVisibility(View.VISIBLE);
                } else {
                    tilEnterReasonForLateEntry.setVisibility(View.GONE);
                }

            }
        });

        // Fills both labels from the pickers' starting values before the user touches anything.
        updateScreen(tpBirthTime.getCurrentHour(), tpBirthTime.getCurrentMinute(), dpBirthDate.getDayOfMonth(), dpBirthDate.getMonth(), dpBirthDate.getYear());
        // Blocking descendant focus keeps the time picker's inner fields from taking focus, so the
        // time changes only through the picker's own controls.
        tpBirthTime.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);

        tpBirthTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int i, int i1) {

                // DatePicker months run 0 to 11 while Joda's run 1 to 12, hence the +1. Seconds
                // and milliseconds come from the present moment in both values being compared.
                DateTime selectedDateTime = new DateTime()
                        .withDate(dpBirthDate.getYear(), dpBirthDate.getMonth() + 1, dpBirthDate.getDayOfMonth())
                        .withHourOfDay(i)
                        .withMinuteOfHour(i1);
                Calendar calNow = Calendar.getInstance();
                DateTime dateTime_current = new DateTime()
                        .withHourOfDay(calNow.get(Calendar.HOUR_OF_DAY))
                        .withMinuteOfHour(calNow.get(Calendar.MINUTE));

                // A time at or after the present moment is snapped back to the current hour and
                // minute. The labels are refreshed only for accepted times. Set repeats this check
                // for the date chosen at that point.
                if (!selectedDateTime.isBefore(dateTime_current)) {
                    // For example, at 14:30 today, choosing 15:10 with today's date resets the
                    // picker to 14:30, while 15:10 with yesterday's date is accepted.
                    tpBirthTime.setCurrentHour(dateTime_current.getHourOfDay());
                    tpBirthTime.setCurrentMinute(dateTime_current.getMinuteOfHour());
                } else {
                    updateScreen(selectedDateTime.getHourOfDay(), selectedDateTime.getMinuteOfHour(), dpBirthDate.getDayOfMonth(), dpBirthDate.getMonth(), dpBirthDate.getYear());
                }
            }
        });

        // Opening the date picker hides the gender panel, so a date change after reaching the
        // gender step sends the user back through Set.
        tvBirthDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dpBirthDate.setVisibility(View.VISIBLE);
                tpBirthTime.setVisibility(View.GONE);
                relativeLayoutGender.setVisibility(View.GONE);
                relativeLayoutMain.setVisibility(View.VISIBLE);
                updateScreen(tpBirthTime.getCurrentHour(), tpBirthTime.getCurrentMinute(), dpBirthDate.getDayOfMonth(), dpBirthDate.getMonth(), dpBirthDate.getYear());
            }
        });

        tvBirthTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dpBirthDate.setVisibility(View.GONE);
                tpBirthTime.setVisibility(View.VISIBLE);
                relativeLayoutMain.setVisibility(View.VISIBLE);
                updateScreen(tpBirthTime.getCurrentHour(), tpBirthTime.getCurrentMinute(), dpBirthDate.getDayOfMonth(), dpBirthDate.getMonth(), dpBirthDate.getYear());
            }
        });

        // Set acts in two phases: while the date picker is visible it confirms the date and
        // switches to the time picker; otherwise it checks the time and the late-entry details.
        btnSet.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View view) {
                if (dpBirthDate.isShown()) {
                    updateScreen(tpBirthTime.getCurrentHour(), tpBirthTime.getCurrentMinute(), dpBirthDate.getDayOfMonth(), dpBirthDate.getMonth(), dpBirthDate.getYear());
                    dpBirthDate.setVisibility(View.GONE);
                    tpBirthTime.setVisibility(View.VISIBLE);
                } else {
                    int hour = tpBirthTime.getCurrentHour();
                    int min = tpBirthTime.getCurrentMinute();
                    // The picked value keeps now's seconds and milliseconds, so the current minute
                    // counts as not after now. A later time on today's date is clamped, e.g. now
                    // 09:05 and picked 09:40 becomes 09:05 in both the picker and the labels.
                    DateTime dateTime_now = new DateTime();
                    DateTime pickedDateTime = dateTime_now
                            .withDate(dpBirthDate.getYear(), dpBirthDate.getMonth() + 1, dpBirthDate.getDayOfMonth())
                            .withHourOfDay(hour)
                            .withMinuteOfHour(min);
                    if (pickedDateTime.isAfter(dateTime_now)) {
                        hour = dateTime_now.getHourOfDay();
                        min = dateTime_now.getMinuteOfHour();
                        tpBirthTime.setCurrentHour(hour);
                        tpBirthTime.setCurrentMinute(min);
                    }
                    updateScreen(hour, min, dpBirthDate.getDayOfMonth(), dpBirthDate.getMonth(), dpBirthDate.getYear());
                    String admTime;
                    if (caseSheets != null) {
                        admTime = caseSheets.getAdm_time();
                    } else {
                        admTime = aCase.getAdm_time();
                    }
                    // Without an admission time the late-entry checks are skipped and the dialog
                    // moves straight to the gender panel.
                    if(!TextUtils.isEmpty(admTime)) {
                        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                        DateTime admissionTime = fmt.parseDateTime(admTime);
                        // The chosen date is parsed at midnight in the default time zone and then
                        // given the picked hour and minute; a result before admission counts as a
                        // late entry.
                        DateTime selectedDateTime = DateTimeFormat.forPattern("MM-dd-yyyy").parseDateTime((dpBirthDate.getMonth() + 1) + "-" + dpBirthDate.getDayOfMonth() + "-" + dpBirthDate.getYear())
                                .withHourOfDay(hour)
                                .withMinuteOfHour(min);
                        if (selectedDateTime.isBefore(admissionTime)) {
                            // The section is shown before the checks, so the first Set tap for an
                            // early time reveals it and stops at the missing-reason alert.
                            linearLayoutLateEntry.setVisibility(View.VISIBLE);
                            // getCheckedRadioButtonId returns -1 when nothing is checked; the test
                            // below 1 treats that, and an id of 0, as no reason.
                            if (rgReasonForLateEntry != null && rgReasonForLateEntry.getCheckedRadioButtonId() < 1) {
                                AsmanAlert.showAlert(edtLateEntry, language.getText(R.string.please_select_region_for_late_entry));
                                return;
                            }
                            // The OC_21 reason needs typed text; the other reasons need none.
                            if (rgReasonForLateEntry != null && rgReasonForLateEntry.getCheckedRadioButtonId() == DataProvider.getInstance().getNidFromCode("OC_21") && TextUtils.isEmpty(edtLateEntry.getText().toString().trim())) {
                                AsmanAlert.showAlert(edtLateEntry, language.getText(R.string.late_entry_reason));
                                return;
                            }
                            // The service provider's name is required only for a late entry.
                            if (TextUtils.isEmpty(edtServiceProvider.getText().toString().trim())) {
                                AsmanAlert.showAlert(edtServiceProvider, language.getText(R.string.service_pro_name));
                                return;
                            }
                        } else {
                            // An on-time birth drops any reason and typed text so I Agree sends
                            // none; the service provider field is left as typed.
                            rgReasonForLateEntry.clearCheck();
                            edtLateEntry.setText("");
                        }
                    }
                    linearLayoutLateEntry.setVisibility(View.GONE);
                    relativeLayoutMain.setVisibility(View.INVISIBLE);
                    relativeLayoutGender.setVisibility(View.VISIBLE);
                    setVisibilityForGender();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The gender is not recorded on the tap itself but when the tile's zoom animation ends.
        linearLayoutMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setZoomInEfect(linearLayoutMale);
            }
        });

        linearLayoutFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setZoomInEfect(linearLayoutFemale);
            }
        });

        linearLayoutAmbiguous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setZoomInEfect(linearLayoutAmbiguous);
            }
        });

        btnIAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reason id is sent only for a checked reason other than OC_21; for OC_21 it
                // stays null and the typed text carries the reason. The typed text is sent in
                // every case.
                Integer late_entry_resion_id = null;
                if(rgReasonForLateEntry.getCheckedRadioButtonId()> 0 && rgReasonForLateEntry.getCheckedRadioButtonId() != DataProvider.getInstance().getNidFromCode("OC_21")) {
                    late_entry_resion_id = rgReasonForLateEntry.getCheckedRadioButtonId();
                }
                // This local named object hides the static field, which is why the receiver below
                // is read through the class name.
                DeliveryDateTimeData object = new DeliveryDateTimeData
                        (caseSheets, aCase, baby_count, tpBirthTime,dpBirthDate, tvBirthTime.getText().toString(), gender,late_entry_resion_id,edtLateEntry.getText().toString(),edtServiceProvider.getText().toString());
                // The receiver is matched by runtime type; if none match, the result is dropped
                // and the dialog is still dismissed.
                if(BabyBirthDateTimeDialog.object instanceof IntrapartumRecyclerViewAdapter){
                    IntrapartumRecyclerViewAdapter adapter=(IntrapartumRecyclerViewAdapter) BabyBirthDateTimeDialog.object;
                    adapter.onSetDeliveryTime(object);
                }else if(BabyBirthDateTimeDialog.object instanceof StaticChecklist1Activity){
                    StaticChecklist1Activity staticChecklist1Activity=(StaticChecklist1Activity) BabyBirthDateTimeDialog.object;
                    staticChecklist1Activity.onSetDeliveryTime(object);
                }else if(BabyBirthDateTimeDialog.object instanceof StaticChecklist3Activity){
                    StaticChecklist3Activity staticChecklist3Activity=(StaticChecklist3Activity) BabyBirthDateTimeDialog.object;
                    staticChecklist3Activity.onSetDeliveryTime(object);
                }else if(BabyBirthDateTimeDialog.object instanceof CaseLifecycleActivity){
                    CaseLifecycleActivity caseLifecycleActivity=(CaseLifecycleActivity) BabyBirthDateTimeDialog.object;
                    caseLifecycleActivity.onSetDeliveryTime(object);
                }
                // Dismissing clears the static fields, so it has to come after the result has been
                // handed over.
                dismiss();
            }
        });

        btnCancelFinal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Shows the gender panel and plays a slide-down animation on it; the listener does nothing.
     */
    public void setVisibilityForGender() {
        relativeLayoutGender.setVisibility(View.VISIBLE);
        final Animation translate_anim = AnimationUtils.loadAnimation(getContext(), R.anim.down_from_top);
        translate_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        relativeLayoutGender.startAnimation(translate_anim);
    }


    /**
     * When the zoom starts, the two "or" labels and the other two tiles fade out. When it ends,
     * the tile's id gives the gender and a summary is built: the name, " has delivered ", the enum
     * name such as MALE, " baby ", the date label, " at " and the time label, with every value in
     * bold. The connecting words are fixed English rather than drawn from language.
     */
    public void setZoomInEfect(final View view) {
        Animation translate_anim = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in);
        translate_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setZoomOutEfect(tvOR1);
                setZoomOutEfect(tvOR2);
                if (view.getId() == R.id.linearLayoutMale) {
                    setZoomOutEfect(linearLayoutFemale);
                    setZoomOutEfect(linearLayoutAmbiguous);
                } else if (view.getId() == R.id.linearLayoutFemale) {
                    setZoomOutEfect(linearLayoutMale);
                    setZoomOutEfect(linearLayoutAmbiguous);
                } else if (view.getId() == R.id.linearLayoutAmbiguous) {
                    setZoomOutEfect(linearLayoutMale);
                    setZoomOutEfect(linearLayoutFemale);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view.getId() == R.id.linearLayoutMale) {
                    gender = AppConstants.GENDER.MALE;
                } else if (view.getId() == R.id.linearLayoutFemale) {
                    gender = AppConstants.GENDER.FEMALE;
                } else if (view.getId() == R.id.linearLayoutAmbiguous) {
                    gender = AppConstants.GENDER.AMBIGUOUS;
                } else {
                    gender = null;
                }
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                Spannable spannableMother = new SpannableString(patient_name.getText().toString().trim());
                spannableMother.setSpan(new StyleSpan(Typeface.BOLD), 0, patient_name.getText().toString().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.append(spannableMother);
                spannableString.append(" has delivered ");
                Spannable spannableGender = new SpannableString(gender.name());
                spannableGender.setSpan(new StyleSpan(Typeface.BOLD), 0, gender.name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.append(spannableGender);
                spannableString.append(" baby ");
                Spannable spannableDate = new SpannableString(tvBirthDate.getText().toString().trim());
                spannableDate.setSpan(new StyleSpan(Typeface.BOLD), 0, tvBirthDate.getText().toString().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.append(spannableDate);
                spannableString.append(" at ");
                Spannable spannableTime = new SpannableString(tvBirthTime.getText().toString().trim());
                spannableTime.setSpan(new StyleSpan(Typeface.BOLD), 0, tvBirthTime.getText().toString().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.append(spannableTime);
                tvFinalDeliveryMessage.setText(spannableString, TextView.BufferType.SPANNABLE);
                linearLayoutTabBirthMain.setVisibility(View.GONE);
                linearLayoutFinalDeliveryMessage.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(translate_anim);
    }

    /**
     * Fades the view out and then makes it INVISIBLE, which keeps its layout space so the chosen
     * tile does not move.
     */
    public void setZoomOutEfect(final View view) {
        Animation translate_anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        translate_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(translate_anim);
    }

    /**
     * Display the selected time and date.
     */
    private void updateScreen(int hour, int min, int dayOfMonth, int month, int year) {
        // Converts 24-hour time to 12-hour with a suffix: 0 becomes 12 AM, 11 stays 11 AM, 12
        // stays 12 PM and 13 becomes 1 PM. The date label is day/month/year with the 0-based month
        // raised by one and no zero padding, e.g. day 5 with month index 2 gives "5/3/" followed
        // by the year.
        String am_pm = "AM";
        if (hour > 12) {
            hour = hour - 12;
            am_pm = "PM";
        }
        if (hour == 12) {
            am_pm = "PM";
        }
        if (hour == 0) {
            hour = hour + 12;
            am_pm = "AM";
        }
        tvBirthTime.setText(checkDigit(hour) + ":" + checkDigit(min) + " " + am_pm);
        tvBirthDate.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
    }

    public String checkDigit(int number) {
        // Pads single digits with a leading zero, e.g. 5 gives "05" and 12 gives "12".
        return number <= 9 ? "0" + number : String.valueOf(number);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The window exists only once the dialog is shown, so the size is set here: 70% of the
        // screen width, e.g. 1080 px gives 756 px, with height wrapping the content.
        Window window = getDialog().getWindow();
        double screenWidth = (double) getResources().getDisplayMetrics().widthPixels * 0.7;
        window.setLayout((int) screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal clears the shared fields so a later dialog does not pick up this case or
        // receiver.
        caseSheets = null;
        aCase = null;
        object=null;
    }

    /**
     * Returns which baby, from 1 to 4, is being recorded. For a fetus count matching code FET_n,
     * the delivery times from n-1 down to 1 are checked; the highest non-empty time k gives k+1,
     * and none gives 1. For example, FET_4 with times 1 and 2 set and time 3 empty gives 3. An
     * unmatched count, or no sources, gives 1. In the sheet branch the count comes from the static
     * caseSheets and the times from inputObject. A case's fetus count must be numeric text, or
     * Integer.parseInt throws.
     */
    private int getChildNoForInputDate(Case aCase, CaseSheets inputObject) {
        if (inputObject != null) {
            if (caseSheets.getNo_fetus() == DataProvider.getInstance().getNidFromCode("FET_1")) {
                return 1;
            }
            if (caseSheets.getNo_fetus() == DataProvider.getInstance().getNidFromCode("FET_2")) {
                if (!TextUtils.isEmpty(inputObject.getPd_delv1_t())) {
                    return 2;
                }
                return 1;
            }
            if (caseSheets.getNo_fetus() == DataProvider.getInstance().getNidFromCode("FET_3")) {
                if (!TextUtils.isEmpty(inputObject.getPd_delv2_t())) {
                    return 3;
                }
                if (!TextUtils.isEmpty(inputObject.getPd_delv1_t())) {
                    return 2;
                }
                return 1;
            }
            if (caseSheets.getNo_fetus() == DataProvider.getInstance().getNidFromCode("FET_4")) {
                if (!TextUtils.isEmpty(inputObject.getPd_delv3_t())) {
                    return 4;
                }
                if (!TextUtils.isEmpty(inputObject.getPd_delv2_t())) {
                    return 3;
                }
                if (!TextUtils.isEmpty(inputObject.getPd_delv1_t())) {
                    return 2;
                }
                return 1;
            }
            return 1;
        }
        if (aCase != null) {
            if (!TextUtils.isEmpty(aCase.getNo_fetus())) {
                if (Integer.parseInt(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_1")) {
                    return 1;
                }
                if (Integer.parseInt(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_2")) {
                    if (!TextUtils.isEmpty(aCase.getPd_delv1_t())) {
                        return 2;
                    }
                    return 1;
                }
                if (Integer.parseInt(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_3")) {
                    if (!TextUtils.isEmpty(aCase.getPd_delv2_t())) {
                        return 3;
                    }
                    if (!TextUtils.isEmpty(aCase.getPd_delv1_t())) {
                        return 2;
                    }
                    return 1;
                }
                if (Integer.parseInt(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_4")) {
                    if (!TextUtils.isEmpty(aCase.getPd_delv3_t())) {
                        return 4;
                    }
                    if (!TextUtils.isEmpty(aCase.getPd_delv2_t())) {
                        return 3;
                    }
                    if (!TextUtils.isEmpty(aCase.getPd_delv1_t())) {
                        return 2;
                    }
                    return 1;
                }
                return 1;
            }
            return 1;
        }
        return 1;
    }

    /**
     * Parses the admission time with an English-locale SimpleDateFormat. It returns null when the
     * value is empty, or when it cannot be parsed, in which case the parser's message is logged
     * under TAG.
     */
    private Date getDeliveryTime() {
        String admTime;
        if (caseSheets != null) {
            admTime = caseSheets.getAdm_time();
        } else {
            admTime = aCase.getAdm_time();
        }
        if(!TextUtils.isEmpty(admTime)) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(admTime);
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
                return null;
            }
        }else{
            return null;
        }
    }

    /**
     * Returns true when the complications hold the id for OC_19 or OC_20. The case is checked
     * first, and the case sheet only when the case is null or has no complications, so a case with
     * complications means the sheet's are never read.
     */
    private boolean isMotherOnWayDeliveryOrHomeDelivery() {
        if (aCase != null && !TextUtils.isEmpty(aCase.getOthr_comp())) {
            if (aCase.getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_19") + ",") || aCase.getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ",")) {
                return true;
            }
        } else if (caseSheets != null && !TextUtils.isEmpty(caseSheets.getOthr_comp())) {
            if (caseSheets.getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_19") + ",") || caseSheets.getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ",")) {
                return true;
            }
        }
        return false;
    }

}
