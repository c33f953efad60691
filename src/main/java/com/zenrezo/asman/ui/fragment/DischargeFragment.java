package com.zenrezo.asman.ui.fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.databinding.FragmentDischargeBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.mvp.discharge.DischargePresenter;
import com.zenrezo.asman.mvp.discharge.IDischargeInteracter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import butterknife.ButterKnife;
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.zenrezo.asman.localDB.data_model.CaseDischargeNotes;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.RadioButton;
import com.zenrezo.asman.App;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.object.User;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.GeneralUtils;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.util.Util;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.util.CheckBoxUtils;
import android.widget.AdapterView;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import rx.functions.Func1;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.TimePicker;
import androidx.fragment.app.FragmentTransaction;
import butterknife.OnClick;
import com.zenrezo.asman.listener.SetDate;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.ui.activity.StaticChecklist4Activity;
import com.zenrezo.asman.ui.dialog.DatePickerDialog;
import com.zenrezo.asman.ui.dialog.RuleAlertDialog;
import com.zenrezo.asman.ui.dialog.TimePickerDialog;
import com.zenrezo.asman.util.NetUtil;
import com.jaredrummler.android.util.HtmlBuilder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import android.app.Dialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import java.util.Calendar;

/**
 * Discharge screen for one case. It takes its case from the host activity and binds its views
 * through both data binding and ButterKnife.
 *
 * Fragment showing a case's discharge details for up to four babies. Per-baby controls exist four
 * times: the first baby's have no suffix or suffix 1, and babies two to four use suffixes 2, 3 and
 * 4. Many controls are created disabled, so those answers are displayed but not edited here.
 *
 * Discharge screen fragment. Each checkbox group is split across a left and a right column. The
 * handlers below read both columns, join the ids of the checked boxes into one string and save it
 * through the presenter under a record key.
 *
 * Discharge form for one case. Checkbox groups are stored as comma-wrapped lists of view ids, and
 * the blood group and delivery types are stored as category keys. It must be hosted by
 * CaseLifecycleActivity, because onViewCreated casts getActivity() to it.
 *
 * Discharge form screen. The views are bound through ButterKnife, and each showSelected method
 * maps a stored id to a spinner position, with a placeholder at position 0.
 *
 * Discharge form screen. Each showSelected method maps a stored category foreign key to a spinner
 * position. Each one rebuilds its category list in the current app language.
 *
 * Discharge form screen. It shows values from the case, the delivery note and the discharge note,
 * and through the presenter writes some of them to the discharge table.
 *
 * Discharge screen view driven by DischargePresenter; it also receives rule events through
 * OnRuleEventListener.
 *
 * discharge-note screen for a case. Every answer is written through DischargePresenter as soon as
 * it changes, with no separate save step.
 *
 * Discharge form of the case lifecycle. It records the discharge stage and time, prints the
 * discharge PDF and runs discharge rules that can lead to the post-partum checklist.
 */
public class DischargeFragment extends BaseFragment<DischargePresenter> implements IDischargeInteracter.View, OnRuleEventListener {

    /**
     * Log tag used when a birth defect answer changes.
     *
     * log tag for every value this fragment records.
     */
    private static final String TAG = "DischargeFragment";

    /**
     * ButterKnife fills these fields by generated code, so they must stay non-private and
     * non-static. Each R.id must exist in the layout that is bound, or binding fails for that
     * field.
     */
    @BindView(R.id.btnSave)
    Button btnSave;

    @BindView(R.id.btnPrint)
    Button btnPrint;

    @BindView(R.id.edtHealthWorkerPhNo)
    EditText edtHealthWorkerPhNo;

    @BindView(R.id.cvDischargeType)
    CardView cvDischargeType;

    /**
     * Many views come in groups of four with suffixes 2 to 4. In some groups the first has no
     * suffix (cvBirthDefects, edtBabyWeightAtDischarge) and in others it ends in 1
     * (edtTypeOfDelivery1, cardViewPlaceofDelivery1). Keep all four members in step when a group
     * is added to or renamed, and match the suffix style of that group.
     *
     * Birth defect card for each baby, visible only for slots up to the case's baby count.
     */
    @BindView(R.id.cvBirthDefects)
    CardView cvBirthDefects;

    @BindView(R.id.cvBirthDefects2)
    CardView cvBirthDefects2;

    @BindView(R.id.cvBirthDefects3)
    CardView cvBirthDefects3;

    @BindView(R.id.cvBirthDefects4)
    CardView cvBirthDefects4;

    /**
     * First baby's other-defects text, cleared with its defect-type boxes.
     */
    @BindView(R.id.edtOtherBirthDefects)
    EditText edtOtherBirthDefects;

    /**
     * Other-defects text for babies two to four. It is cleared along with the defect-type boxes
     * when the answer is not BIRTH_DEFECT_1.
     */
    @BindView(R.id.edtOtherBirthDefects2)
    EditText edtOtherBirthDefects2;

    @BindView(R.id.edtOtherBirthDefects3)
    EditText edtOtherBirthDefects3;

    @BindView(R.id.edtOtherBirthDefects4)
    EditText edtOtherBirthDefects4;

    //Discharge Note
    @BindView(R.id.edtDesignation)
    EditText edtDesignation;

    @BindView(R.id.cardViewCauseOfCeasarean1)
    CardView cardViewCauseOfCeasarean1;

    @BindView(R.id.cardViewCauseOfCeasarean2)
    CardView cardViewCauseOfCeasarean2;

    @BindView(R.id.cardViewCauseOfCeasarean3)
    CardView cardViewCauseOfCeasarean3;

    @BindView(R.id.cardViewCauseOfCeasarean4)
    CardView cardViewCauseOfCeasarean4;

    @BindView(R.id.edtCauseOfCeasarean1)
    EditText edtCauseOfCeasarean1;

    @BindView(R.id.edtCauseOfCeasarean2)
    EditText edtCauseOfCeasarean2;

    @BindView(R.id.edtCauseOfCeasarean3)
    EditText edtCauseOfCeasarean3;

    @BindView(R.id.edtCauseOfCeasarean4)
    EditText edtCauseOfCeasarean4;

    /**
     * The R.id names are matched against the layout exactly as spelled, including
     * linearLayouBabyVaccinationRight, linearLayoutBabyDetaails, cardViewMothherComplications and
     * cardViewrBabyReferredToSNCU. A field can be renamed freely, but the id must change only
     * together with the layout.
     *
     * Right-hand vaccination column for each baby, filled with the second half of the vaccination
     * items.
     */
    @BindView(R.id.linearLayouBabyVaccinationRight)
    LinearLayout linearLayouBabyVaccinationRight;

    @BindView(R.id.linearLayouBabyVaccinationRight2)
    LinearLayout linearLayouBabyVaccinationRight2;

    @BindView(R.id.linearLayouBabyVaccinationRight3)
    LinearLayout linearLayouBabyVaccinationRight3;

    @BindView(R.id.linearLayouBabyVaccinationRight4)
    LinearLayout linearLayouBabyVaccinationRight4;

    @BindView(R.id.linearLayoutBabyVaccinationLeft)
    LinearLayout linearLayoutBabyVaccinationLeft;

    @BindView(R.id.linearLayoutBabyVaccinationLeft2)
    LinearLayout linearLayoutBabyVaccinationLeft2;

    @BindView(R.id.linearLayoutBabyVaccinationLeft3)
    LinearLayout linearLayoutBabyVaccinationLeft3;

    @BindView(R.id.linearLayoutBabyVaccinationLeft4)
    LinearLayout linearLayoutBabyVaccinationLeft4;

    /**
     * Unlike the neighbouring groups, this left-side birth-defects layout has a single instance
     * with no numbered siblings.
     */
    @BindView(R.id.linearLayoutBirthDefectsLeft)
    LinearLayout linearLayoutBirthDefectsLeft;

    @BindView(R.id.edtDescribeTreatmentAdvised)
    EditText edtDescribeTreatmentAdvised;

    @BindView(R.id.linearLayoutBabyComplications1)
    LinearLayout linearLayoutBabyComplications1;

    @BindView(R.id.linearLayoutBabyComplications2)
    LinearLayout linearLayoutBabyComplications2;

    @BindView(R.id.linearLayoutBabyComplications3)
    LinearLayout linearLayoutBabyComplications3;

    @BindView(R.id.linearLayoutBabyComplications4)
    LinearLayout linearLayoutBabyComplications4;

    /**
     * The complications views form three parallel groups of four: container, left column and right
     * column. Changing one index affects the matching Left and Right entries.
     */
    @BindView(R.id.linearLayoutBabyComplicationsLeft1)
    LinearLayout linearLayoutBabyComplicationsLeft1;

    @BindView(R.id.linearLayoutBabyComplicationsLeft2)
    LinearLayout linearLayoutBabyComplicationsLeft2;

    @BindView(R.id.linearLayoutBabyComplicationsLeft3)
    LinearLayout linearLayoutBabyComplicationsLeft3;

    @BindView(R.id.linearLayoutBabyComplicationsLeft4)
    LinearLayout linearLayoutBabyComplicationsLeft4;

    /**
     * Right-hand column of the first baby's complications.
     *
     * ButterKnife assigns these fields when the view is bound. The select methods read them, so
     * they must run only after binding, or these fields are still null.
     */
    @BindView(R.id.linearLayoutBabyComplicationsRight1)
    LinearLayout linearLayoutBabyComplicationsRight1;

    @BindView(R.id.linearLayoutBabyComplicationsRight2)
    LinearLayout linearLayoutBabyComplicationsRight2;

    @BindView(R.id.linearLayoutBabyComplicationsRight3)
    LinearLayout linearLayoutBabyComplicationsRight3;

    @BindView(R.id.linearLayoutBabyComplicationsRight4)
    LinearLayout linearLayoutBabyComplicationsRight4;

    @BindView(R.id.linearLayoutBabyDetaails1)
    LinearLayout linearLayoutBabyDetaails1;

    @BindView(R.id.linearLayoutBabyDetaails2)
    LinearLayout linearLayoutBabyDetaails2;

    @BindView(R.id.linearLayoutBabyDetaails3)
    LinearLayout linearLayoutBabyDetaails3;

    @BindView(R.id.linearLayoutBabyDetaails4)
    LinearLayout linearLayoutBabyDetaails4;

    @BindView(R.id.edtNameOfHealthCentre)
    EditText edtNameOfHealthCentre;

    @BindView(R.id.edtHealthCenterDistrict)
    EditText edtHealthCenterDistrict;

    @BindView(R.id.edtFollowUpDate)
    EditText edtFollowUpDate;

    @BindView(R.id.edtBabyWeightAtDischarge)
    EditText edtBabyWeightAtDischarge;

    @BindView(R.id.edtBabyWeightAtDischarge2)
    EditText edtBabyWeightAtDischarge2;

    @BindView(R.id.edtBabyWeightAtDischarge3)
    EditText edtBabyWeightAtDischarge3;

    @BindView(R.id.edtBabyWeightAtDischarge4)
    EditText edtBabyWeightAtDischarge4;

    @BindView(R.id.edtBabyTempAtDischarge)
    EditText edtBabyTempAtDischarge;

    @BindView(R.id.edtBabyTempAtDischarge2)
    EditText edtBabyTempAtDischarge2;

    @BindView(R.id.edtBabyTempAtDischarge3)
    EditText edtBabyTempAtDischarge3;

    @BindView(R.id.edtBabyTempAtDischarge4)
    EditText edtBabyTempAtDischarge4;

    @BindView(R.id.edtMotherTempAtDischarge)
    EditText edtMotherTempAtDischarge;

    @BindView(R.id.edtDischargeDateTime)
    EditText edtDischargeDateTime;

    @BindView(R.id.edtTypeOfDelivery1)
    EditText edtTypeOfDelivery1;

    @BindView(R.id.edtTypeOfDelivery2)
    EditText edtTypeOfDelivery2;

    @BindView(R.id.edtTypeOfDelivery3)
    EditText edtTypeOfDelivery3;

    @BindView(R.id.edtTypeOfDelivery4)
    EditText edtTypeOfDelivery4;

    @BindView(R.id.edtDateOfDelivery1)
    EditText edtDateOfDelivery1;

    @BindView(R.id.edtDateOfDelivery2)
    EditText edtDateOfDelivery2;

    @BindView(R.id.edtDateOfDelivery3)
    EditText edtDateOfDelivery3;

    @BindView(R.id.edtDateOfDelivery4)
    EditText edtDateOfDelivery4;

    @BindView(R.id.edtTimeOfDelivery1)
    EditText edtTimeOfDelivery1;

    @BindView(R.id.edtTimeOfDelivery2)
    EditText edtTimeOfDelivery2;

    @BindView(R.id.edtTimeOfDelivery3)
    EditText edtTimeOfDelivery3;

    @BindView(R.id.edtTimeOfDelivery4)
    EditText edtTimeOfDelivery4;

    @BindView(R.id.cardViewSpinUrineAlbumin)
    CardView cardViewSpinUrineAlbumin;

    @BindView(R.id.cardViewSpinUrineAnyOther)
    CardView cardViewSpinUrineAnyOther;

    @BindView(R.id.cardViewSpinUrineSugar)
    CardView cardViewSpinUrineSugar;

    @BindView(R.id.edtBloodSugarRandom)
    EditText edtBloodSugarRandom;

    @BindView(R.id.edtBloodSugarOGTT)
    EditText edtBloodSugarOGTT;

    @BindView(R.id.cardViewBloodTransfusionType)
    CardView cardViewBloodTransfusionType;

    @BindView(R.id.cardViewBloodTransfusionUnits)
    CardView cardViewBloodTransfusionUnits;

    @BindView(R.id.edtUrineAnalysisOther)
    EditText edtUrineAnalysisOther;

    @BindView(R.id.edtAdmissionDate)
    EditText edtAdmissionDate;

    @BindView(R.id.edtTSH)
    EditText edtTSH;

    @BindView(R.id.edtT3)
    EditText edtT3;

    @BindView(R.id.edtT4)
    EditText edtT4;

    @BindView(R.id.edtBloodGroup)
    EditText edtBloodGroup;

    /**
     * Reasons card for each baby, shown only while that baby's answer is BIRTH_DEFECT_1.
     */
    @BindView(R.id.cardViewBirthDefectsReasons)
    CardView cardViewBirthDefectsReasons;

    @BindView(R.id.cardViewBirthDefectsReasons2)
    CardView cardViewBirthDefectsReasons2;

    @BindView(R.id.cardViewBirthDefectsReasons3)
    CardView cardViewBirthDefectsReasons3;

    @BindView(R.id.cardViewBirthDefectsReasons4)
    CardView cardViewBirthDefectsReasons4;

    @BindView(R.id.cardviewBabyComplications1)
    CardView cardviewBabyComplications1;

    @BindView(R.id.cardviewBabyComplications2)
    CardView cardviewBabyComplications2;

    @BindView(R.id.cardviewBabyComplications3)
    CardView cardviewBabyComplications3;

    @BindView(R.id.cardviewBabyComplications4)
    CardView cardviewBabyComplications4;

    @BindView(R.id.cardViewBaby1Complications)
    CardView cardViewBaby1Complications;

    @BindView(R.id.cardViewBaby2Complications)
    CardView cardViewBaby2Complications;

    @BindView(R.id.cardViewBaby3Complications)
    CardView cardViewBaby3Complications;

    @BindView(R.id.cardViewBaby4Complications)
    CardView cardViewBaby4Complications;

    @BindView(R.id.cardViewMothherComplications)
    CardView cardViewMothherComplications;

    @BindView(R.id.cardViewOtherComplication)
    CardView cardViewOtherComplication;

    @BindView(R.id.cardViewDeshiGhee)
    CardView cardViewDeshiGhee;

    @BindView(R.id.cardViewFreeFoodgiven)
    CardView cardViewFreeFoodgiven;

    @BindView(R.id.cardViewCMMsg)
    CardView cardViewCMMsg;

    @BindView(R.id.cardViewPlaceofDelivery1)
    CardView cardViewPlaceofDelivery1;

    @BindView(R.id.cardViewPlaceofDelivery2)
    CardView cardViewPlaceofDelivery2;

    @BindView(R.id.cardViewPlaceofDelivery3)
    CardView cardViewPlaceofDelivery3;

    @BindView(R.id.cardViewPlaceofDelivery4)
    CardView cardViewPlaceofDelivery4;

    @BindView(R.id.edtPPTPPSDate)
    EditText edtPPTPPSDate;

    @BindView(R.id.edtservice_provider_ppiucd)
    EditText edtservice_provider_ppiucd;

    @BindView(R.id.cvPPIUCDInsertedHeathWorker)
    CardView cvPPIUCDInsertedHeathWorker;

    @BindView(R.id.cvPPIUCDInsertedDate)
    CardView cvPPIUCDInsertedDate;

    @BindView(R.id.edtPPIUCDInsertedDate)
    EditText edtPPIUCDInsertedDate;

    /**
     * The field name differs from its id. The view is found as R.id.edtOtherComplication in the
     * layout but is called edtMotherOtherComplication here, so a search by id will not find this
     * name.
     *
     * bound to the layout id edtOtherComplication; the field name carries the mother prefix but
     * the id does not.
     */
    @BindView(R.id.edtOtherComplication)
    EditText edtMotherOtherComplication;

    @BindView(R.id.cardViewPPTCTGiven1)
    CardView cardViewPPTCTGiven1;

    @BindView(R.id.cardViewPPTCTGiven2)
    CardView cardViewPPTCTGiven2;

    @BindView(R.id.cardViewPPTCTGiven3)
    CardView cardViewPPTCTGiven3;

    @BindView(R.id.cardViewPPTCTGiven4)
    CardView cardViewPPTCTGiven4;

    @BindView(R.id.cardViewBirthCertificate1)
    CardView cardViewBirthCertificate1;

    @BindView(R.id.cardViewBirthCertificate2)
    CardView cardViewBirthCertificate2;

    @BindView(R.id.cardViewBirthCertificate3)
    CardView cardViewBirthCertificate3;

    @BindView(R.id.cardViewBirthCertificate4)
    CardView cardViewBirthCertificate4;

    /**
     * Vitamin K1 cards for each baby, made visible by the vaccination loops when the
     * BABY_VACCINATION_4 item is added to the right column.
     */
    @BindView(R.id.cardViewVitK1Dose)
    CardView cardViewVitK1Dose;

    @BindView(R.id.cardViewVitK1Dose2)
    CardView cardViewVitK1Dose2;

    @BindView(R.id.cardViewVitK1Dose3)
    CardView cardViewVitK1Dose3;

    @BindView(R.id.cardViewVitK1Dose4)
    CardView cardViewVitK1Dose4;

    @BindView(R.id.edtOtherBabyComplication1)
    EditText edtOtherBabyComplication1;

    @BindView(R.id.edtOtherBabyComplication2)
    EditText edtOtherBabyComplication2;

    @BindView(R.id.edtOtherBabyComplication3)
    EditText edtOtherBabyComplication3;

    @BindView(R.id.edtOtherBabyComplication4)
    EditText edtOtherBabyComplication4;

    @BindView(R.id.cardViewOtherBirthDefects)
    CardView cardViewOtherBirthDefects;

    @BindView(R.id.cardViewOtherBirthDefects2)
    CardView cardViewOtherBirthDefects2;

    @BindView(R.id.cardViewOtherBirthDefects3)
    CardView cardViewOtherBirthDefects3;

    @BindView(R.id.cardViewOtherBirthDefects4)
    CardView cardViewOtherBirthDefects4;

    /**
     * The "other complication" cards, one per baby. Each card is shown or hidden only by its
     * baby's select method.
     */
    @BindView(R.id.cardViewOtherBabyComplication1)
    CardView cardViewOtherBabyComplication1;

    @BindView(R.id.cardViewOtherBabyComplication2)
    CardView cardViewOtherBabyComplication2;

    @BindView(R.id.cardViewOtherBabyComplication3)
    CardView cardViewOtherBabyComplication3;

    @BindView(R.id.cardViewOtherBabyComplication4)
    CardView cardViewOtherBabyComplication4;

    /**
     * SNCU referral card for each baby, following the baby count.
     */
    @BindView(R.id.cardViewrBabyReferredToSNCU1)
    CardView cardViewrBabyReferredToSNCU1;

    @BindView(R.id.cardViewrBabyReferredToSNCU2)
    CardView cardViewrBabyReferredToSNCU2;

    @BindView(R.id.cardViewrBabyReferredToSNCU3)
    CardView cardViewrBabyReferredToSNCU3;

    @BindView(R.id.cardViewrBabyReferredToSNCU4)
    CardView cardViewrBabyReferredToSNCU4;

    @BindView(R.id.edtDurationOfGestation)
    EditText edtDurationOfGestation;

    @BindView(R.id.edtBloodPressureS)
    EditText edtBloodPressureS;

    @BindView(R.id.edtBloodPressureD)
    EditText edtBloodPressureD;

    @BindView(R.id.edtHemoglobin)
    EditText edtHemoglobin;

    /**
     * Not annotated, so ButterKnife leaves it alone. It stays null until it is assigned
     * explicitly.
     */
    FragmentDischargeBinding fragmentDischargeBinding;

    /**
     * Java default is false until it is set.
     */
    boolean isRuleAlertNotShow;

    /**
     * Supplies the localized caption and prompt texts through getText with R.string ids.
     *
     * supplies the localized error text shown by the blood pressure checks.
     */
    Language language;

    /**
     * This note object belongs to the case, so anything written to it is written to the activity's
     * case.
     */
    private CaseDischargeNotes dischargeNote() {
        return aCase().getCase_discharge_note();
    }

    private CaseDeliveryNotes deliveryNote() {
        return aCase().getCase_delivery_note();
    }

    /**
     * The cast means this fragment only works inside CaseLifecycleActivity. The case is fetched on
     * every call and never cached here, so the notes below always come from the activity's current
     * case.
     */
    private Case aCase() {
        return ((CaseLifecycleActivity) getActivity()).getCase();
    }

    /**
     * The fragment takes no arguments. All of its case data comes from the host activity through
     * aCase().
     */
    public static DischargeFragment getInstance() {
        return new DischargeFragment();
    }

    //Convert from dd/MM/yyyy hh:mm a to yyyy-MM-dd HH:mm:ss, or to "" when the text does not parse
    public static String convertTime(String time) {
        // "hh" with "a" is the 12-hour clock. For example, "05/03/2021 02:15 PM" becomes
        // "2021-03-05 14:15:00", and "12:30 AM" becomes 00:30:00.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            // The parser is lenient by default, so out-of-range fields roll over. For example, day
            // 32 of January is read as 1 February.
            date = inputFormat.parse(time);
        } catch (ParseException e) {
            Logger.log(TAG, e.getMessage());
        }
        return date != null ? outputFormat.format(date) : "";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        fragmentDischargeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_discharge, container, false);
        // The fields are bound to the same tree the binding inflated, so ButterKnife fields and
        // binding expressions point at the same views. These fields are unset until this line
        // runs.
        ButterKnife.bind(this, fragmentDischargeBinding.getRoot());
        language = new Language();
        // The language is set before the root is returned, so the layout's language expressions
        // have a value when the view is first drawn.
        fragmentDischargeBinding.setLanguage(language);
        return fragmentDischargeBinding.getRoot();
    }

    /**
     * Per-baby controls come in sets of four. An unsuffixed name, or one ending in 1, belongs to
     * the first baby, and the 2, 3 and 4 suffixes match llBaby2 to llBaby4.
     */
    @BindView(R.id.spnNumberOfDeliveries)
    AppCompatSpinner spnNumberOfDeliveries;
    @BindView(R.id.tviInitiationOfBreastFeeding)
    TextView tviInitiationOfBreastFeeding;
    @BindView(R.id.rgInitiationOfBreastFeeding)
    RadioGroup rgInitiationOfBreastFeeding;
    @BindView(R.id.tviVitaminK1Dosage)
    TextView tviVitaminK1Dosage;
    @BindView(R.id.rgVitaminK1Dosage)
    RadioGroup rgVitaminK1Dosage;
    @BindView(R.id.rgBirthCertificate)
    RadioGroup rgBirthCertificate;
    @BindView(R.id.tviBirthCertificate)
    TextView tviBirthCertificate;
    @BindView(R.id.tviBirthDefects)
    TextView tviBirthDefects;
    @BindView(R.id.rgBirthDefects)
    RadioGroup rgBirthDefects;
    @BindView(R.id.tviBirthDefectsReasons)
    TextView tviBirthDefectsReasons;
    @BindView(R.id.tviOtherBirthDefects)
    TextView tviOtherBirthDefects;
    @BindView(R.id.spnUrineAlbumin)
    AppCompatSpinner spnUrineAlbumin;
    @BindView(R.id.spnUrineSugar)
    AppCompatSpinner spnUrineSugar;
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
    @BindView(R.id.linearLayoutComplicationsLeft)
    LinearLayout linearLayoutComplicationsLeft;
    @BindView(R.id.linearLayoutComplicationsRight)
    LinearLayout linearLayoutComplicationsRight;
    @BindView(R.id.linearLayoutMain)
    LinearLayout linearLayoutMain;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tviShowMessage)
    TextView tviShowMessage;
    @BindView(R.id.linearLayoutComplications)
    LinearLayout linearLayoutComplications;
    @BindView(R.id.linearLayoutTreatmentAdvisedChk)
    LinearLayout linearLayoutTreatmentAdvisedChk;
    @BindView(R.id.linearLayoutUrine_Analysis)
    LinearLayout linearLayoutUrine_Analysis;
    @BindView(R.id.linearLayoutUrineAnalysisLeft)
    LinearLayout linearLayoutUrineAnalysisLeft;
    @BindView(R.id.linearLayoutUrineAnalysisRight)
    LinearLayout linearLayoutUrineAnalysisRight;
    @BindView(R.id.spnBloodTransfusionUnits)
    AppCompatSpinner spnBloodTransfusionUnits;
    @BindView(R.id.tviSexOfBaby)
    TextView tviSexOfBaby;
    @BindView(R.id.tviOutcomeOfDelivery)
    TextView tviOutcomeOfDelivery;
    /**
     * Delivery outcome has one group per baby, numbered 1 to 4 like the llBaby containers.
     */
    @BindView(R.id.rgOutcomeOfDelivery1)
    RadioGroup rgOutcomeOfDelivery1;
    @BindView(R.id.rgOutcomeOfDelivery2)
    RadioGroup rgOutcomeOfDelivery2;
    @BindView(R.id.rgOutcomeOfDelivery3)
    RadioGroup rgOutcomeOfDelivery3;
    @BindView(R.id.rgOutcomeOfDelivery4)
    RadioGroup rgOutcomeOfDelivery4;
    @BindView(R.id.tviBabyReferredToSNCU)
    TextView tviBabyReferredToSNCU;
    /**
     * The first baby's SNCU spinner has no suffix. Suffixes 2 to 4 are for the other babies.
     */
    @BindView(R.id.spnWetherBabyReferredToSNCU)
    AppCompatSpinner spnWetherBabyReferredToSNCU;
    @BindView(R.id.spnWetherBabyReferredToSNCU2)
    AppCompatSpinner spnWetherBabyReferredToSNCU2;
    @BindView(R.id.spnWetherBabyReferredToSNCU3)
    AppCompatSpinner spnWetherBabyReferredToSNCU3;

    @BindView(R.id.spnWetherBabyReferredToSNCU4)
    AppCompatSpinner spnWetherBabyReferredToSNCU4;
    /**
     * The unsuffixed sex spinner is for the first baby.
     */
    @BindView(R.id.spnSexOfBaby)
    AppCompatSpinner spnSexOfBaby;
    @BindView(R.id.spnSexOfBaby2)
    AppCompatSpinner spnSexOfBaby2;
    @BindView(R.id.spnSexOfBaby3)
    AppCompatSpinner spnSexOfBaby3;

    @BindView(R.id.spnSexOfBaby4)
    AppCompatSpinner spnSexOfBaby4;
    /**
     * These are the containers for babies one to four. They pair with the numbered spinners and
     * radio groups of the same index.
     */
    @BindView(R.id.llBaby1)
    LinearLayout llBaby1;
    @BindView(R.id.llBaby2)
    LinearLayout llBaby2;
    @BindView(R.id.llBaby3)
    LinearLayout llBaby3;
    @BindView(R.id.llBaby4)
    LinearLayout llBaby4;
    @BindView(R.id.spnHealthWorkerName)
    AppCompatSpinner spnHealthWorkerName;
    @BindView(R.id.spnVehicleProvision)
    AppCompatSpinner spnVehicleProvision;
    @BindView(R.id.tviBaby2ination)
    TextView tviBaby2ination;
    @BindView(R.id.rgCounsellingOnDangerSigns)
    RadioGroup rgCounsellingOnDangerSigns;
    @BindView(R.id.rgInjectable)
    RadioGroup rgInjectable;
    @BindView(R.id.rgCondom)
    RadioGroup rgCondom;
    @BindView(R.id.rgDesiGhee)
    RadioGroup rgDesiGhee;
    @BindView(R.id.rgfoodGiven)
    RadioGroup rgfoodGiven;
    @BindView(R.id.tviPPTCTGiven)
    TextView tviPPTCTGiven;

    @BindView(R.id.spnHBSAG)
    AppCompatSpinner spnHBSAG;

    @BindView(R.id.spnHIV)
    AppCompatSpinner spnHIV;

    @BindView(R.id.spnVDRL)
    AppCompatSpinner spnVDRL;

    /**
     * The unsuffixed PPTCT spinner is for the first baby. Suffixes 2 to 4 follow the baby order.
     */
    @BindView(R.id.spnPPTCTGiven)
    AppCompatSpinner spnPPTCTGiven;

    @BindView(R.id.spnPPTCTGiven2)
    AppCompatSpinner spnPPTCTGiven2;



    @BindView(R.id.spnPPTCTGiven3)
    AppCompatSpinner spnPPTCTGiven3;



    @BindView(R.id.spnPPTCTGiven4)
    AppCompatSpinner spnPPTCTGiven4;
    @BindView(R.id.rgBloodTransfusion)
    RadioGroup rgBloodTransfusion;
    @BindView(R.id.rgBloodTransfusionType)
    RadioGroup rgBloodTransfusionType;
    @BindView(R.id.rgPPIUCDInserted)
    RadioGroup rgPPIUCDInserted;
    @BindView(R.id.rgLAM)
    RadioGroup rgLAM;
    @BindView(R.id.rgMotherComplications)
    RadioGroup rgMotherComplications;
    @BindView(R.id.tviComplications)
    TextView tviComplications;
    @BindView(R.id.tviCauseofceasariean)
    TextView tviCauseofceasariean;
    @BindView(R.id.rgCMMsg)
    RadioGroup rgCMMsg;
    @BindView(R.id.spnDischargeType)
    AppCompatSpinner spnDischargeType;
    @BindView(R.id.tvidetails_of_baby)
    TextView tvidetails_of_baby;
    @BindView(R.id.tviBabyComplications)
    TextView tviBabyComplications;
    @BindView(R.id.tviOtherBabyComplication)
    TextView tviOtherBabyComplication;
    @BindView(R.id.tviBComplications1)
    TextView tviBComplications1;
    @BindView(R.id.tviBComplications2)
    TextView tviBComplications2;
    @BindView(R.id.tviBComplications3)
    TextView tviBComplications3;
    @BindView(R.id.tviBComplications4)
    TextView tviBComplications4;
    @BindView(R.id.rgBabyComplications1)
    RadioGroup rgBabyComplications1;
    @BindView(R.id.rgBabyComplications2)
    RadioGroup rgBabyComplications2;
    @BindView(R.id.rgBabyComplications3)
    RadioGroup rgBabyComplications3;
    @BindView(R.id.rgBabyComplications4)
    RadioGroup rgBabyComplications4;
    @BindView(R.id.tviDateOfDelivery)
    TextView tviDateOfDelivery;
    @BindView(R.id.tviTimeOfDelivery)
    TextView tviTimeOfDelivery;
    @BindView(R.id.tviTypeOfDelivery)
    TextView tviTypeOfDelivery;


    /**
     * This field is bound to the unsuffixed id tviplaceofDelivery, even though its own name ends
     * in 1.
     */
    @BindView(R.id.tviplaceofDelivery)
    TextView tviplaceofDelivery1;

    @BindView(R.id.spnplaceofDelivery1)
    AppCompatSpinner spnplaceofDelivery1;

    @BindView(R.id.spnplaceofDelivery2)
    AppCompatSpinner spnplaceofDelivery2;

    @BindView(R.id.spnplaceofDelivery3)
    AppCompatSpinner spnplaceofDelivery3;

    @BindView(R.id.spnplaceofDelivery4)
    AppCompatSpinner spnplaceofDelivery4;

    @BindView(R.id.spnfoodhowManyDays)
    AppCompatSpinner spnfoodhowManyDays;

    @BindView(R.id.rgInitiationOfBreastFeeding2)
    RadioGroup rgInitiationOfBreastFeeding2;
    @BindView(R.id.rgInitiationOfBreastFeeding3)
    RadioGroup rgInitiationOfBreastFeeding3;
    @BindView(R.id.rgInitiationOfBreastFeeding4)
    RadioGroup rgInitiationOfBreastFeeding4;

    @BindView(R.id.rgBirthCertificate2)
    RadioGroup rgBirthCertificate2;
    @BindView(R.id.rgBirthCertificate3)
    RadioGroup rgBirthCertificate3;
    @BindView(R.id.rgBirthCertificate4)
    RadioGroup rgBirthCertificate4;

    @BindView(R.id.rgBirthDefects2)
    RadioGroup rgBirthDefects2;
    @BindView(R.id.rgBirthDefects3)
    RadioGroup rgBirthDefects3;
    @BindView(R.id.rgBirthDefects4)
    RadioGroup rgBirthDefects4;

    @BindView(R.id.rgVitaminK1Dosage2)
    RadioGroup rgVitaminK1Dosage2;
    @BindView(R.id.rgVitaminK1Dosage3)
    RadioGroup rgVitaminK1Dosage3;
    @BindView(R.id.rgVitaminK1Dosage4)
    RadioGroup rgVitaminK1Dosage4;


    /**
     * Builds the whole discharge form. It first shows one set of sections per baby according to
     * the case's baby count, then fills spinners, radio groups and checkbox columns from category
     * lists in the app language. It touches bound view fields, so it must run after binding. The
     * ResourceType lint check is suppressed because setId receives category foreign keys here, not
     * R.id values.
     */
    @SuppressLint("ResourceType")
    private void initViews() {

        // A null baby count goes to the else branch. That branch gives the same result as a count
        // of 0: all four baby slots hidden and the single-baby captions shown.
        if (aCase().getBabies()!=null) {
            // Counts 0 to 4 each set every slot's visibility explicitly, following one rule: slots
            // 1 to n are VISIBLE and the rest are GONE. Any other value lands in default, which
            // changes nothing and leaves the layout's own visibility and captions.
            switch (aCase().getBabies()) {
                // No baby: every per-baby section is hidden, and the shared captions still get
                // their unsuffixed texts.
                case 0:


                    llBaby1.setVisibility(View.GONE);
                    llBaby2.setVisibility(View.GONE);
                    llBaby3.setVisibility(View.GONE);
                    llBaby4.setVisibility(View.GONE);

                    cvBirthDefects.setVisibility(View.GONE);
                    cvBirthDefects2.setVisibility(View.GONE);
                    cvBirthDefects3.setVisibility(View.GONE);
                    cvBirthDefects4.setVisibility(View.GONE);

                    linearLayoutBabyDetaails1.setVisibility(View.GONE);
                    linearLayoutBabyDetaails2.setVisibility(View.GONE);
                    linearLayoutBabyDetaails3.setVisibility(View.GONE);
                    linearLayoutBabyDetaails4.setVisibility(View.GONE);

                    cardviewBabyComplications1.setVisibility(View.GONE);
                    cardviewBabyComplications2.setVisibility(View.GONE);
                    cardviewBabyComplications3.setVisibility(View.GONE);
                    cardviewBabyComplications4.setVisibility(View.GONE);

                    cardViewrBabyReferredToSNCU1.setVisibility(View.GONE);
                    cardViewrBabyReferredToSNCU2.setVisibility(View.GONE);
                    cardViewrBabyReferredToSNCU3.setVisibility(View.GONE);
                    cardViewrBabyReferredToSNCU4.setVisibility(View.GONE);


                    cardViewBirthCertificate1.setVisibility(View.GONE);
                    cardViewBirthCertificate2.setVisibility(View.GONE);
                    cardViewBirthCertificate3.setVisibility(View.GONE);
                    cardViewBirthCertificate4.setVisibility(View.GONE);


                    cardViewPPTCTGiven1.setVisibility(View.GONE);
                    cardViewPPTCTGiven2.setVisibility(View.GONE);
                    cardViewPPTCTGiven3.setVisibility(View.GONE);
                    cardViewPPTCTGiven4.setVisibility(View.GONE);

                    tviBirthDefects.setText(language.getText(R.string.birth_defects));
                    tviBirthDefectsReasons.setText(language.getText(R.string.type_birth_defects));
                    tviOtherBirthDefects.setText(language.getText(R.string.describe_any_other_birth_defects));

                    tviDateOfDelivery.setText(language.getText(R.string.date_of_delivery));
                    tviTimeOfDelivery.setText(language.getText(R.string.time_of_delivery));
                    tviplaceofDelivery1.setText(language.getText(R.string.place_delivery_baby));
                    tviTypeOfDelivery.setText(language.getText(R.string.type_of_delivery));
                    tviOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery));
                    tviCauseofceasariean.setText(language.getText(R.string.cause_of_ceasarean));
                    tviBabyComplications.setText(language.getText(R.string.baby_complications));
                    tviBabyReferredToSNCU.setText(language.getText(R.string.wether_baby_referred_to_sncu));
                    tvidetails_of_baby.setText(language.getText(R.string.details_of_baby));
                    tviSexOfBaby.setText(language.getText(R.string.sex_of_baby));
                    tviInitiationOfBreastFeeding.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth));
                    tviBaby2ination.setText(language.getText(R.string.vaccination_of_baby));
                    tviVitaminK1Dosage.setText(language.getText(R.string.vitamin_k1_dosage));
                    tviBirthCertificate.setText(language.getText(R.string.birth_certificate_baby));
                    tviPPTCTGiven.setText(language.getText(R.string.pptct_was_given));
                    tviOtherBabyComplication.setText(language.getText(R.string.describe_any_other_complication));
                    break;

                // One baby: slot 1 is shown, slots 2 to 4 are hidden, and captions use the
                // resources without the 1 suffix, like the 0 and null cases.
                case 1:
                    cvBirthDefects.setVisibility(View.VISIBLE);
                    cvBirthDefects2.setVisibility(View.GONE);
                    cvBirthDefects3.setVisibility(View.GONE);
                    cvBirthDefects4.setVisibility(View.GONE);

                    llBaby1.setVisibility(View.VISIBLE);
                    llBaby2.setVisibility(View.GONE);
                    llBaby3.setVisibility(View.GONE);
                    llBaby4.setVisibility(View.GONE);

                    linearLayoutBabyDetaails1.setVisibility(View.VISIBLE);
                    linearLayoutBabyDetaails2.setVisibility(View.GONE);
                    linearLayoutBabyDetaails3.setVisibility(View.GONE);
                    linearLayoutBabyDetaails4.setVisibility(View.GONE);

                    cardviewBabyComplications1.setVisibility(View.VISIBLE);
                    cardviewBabyComplications2.setVisibility(View.GONE);
                    cardviewBabyComplications3.setVisibility(View.GONE);
                    cardviewBabyComplications4.setVisibility(View.GONE);

                    cardViewrBabyReferredToSNCU1.setVisibility(View.VISIBLE);
                    cardViewrBabyReferredToSNCU2.setVisibility(View.GONE);
                    cardViewrBabyReferredToSNCU3.setVisibility(View.GONE);
                    cardViewrBabyReferredToSNCU4.setVisibility(View.GONE);

                    cardViewBirthCertificate1.setVisibility(View.VISIBLE);
                    cardViewBirthCertificate2.setVisibility(View.GONE);
                    cardViewBirthCertificate3.setVisibility(View.GONE);
                    cardViewBirthCertificate4.setVisibility(View.GONE);



                    cardViewPPTCTGiven1.setVisibility(View.VISIBLE);
                    cardViewPPTCTGiven2.setVisibility(View.GONE);
                    cardViewPPTCTGiven3.setVisibility(View.GONE);
                    cardViewPPTCTGiven4.setVisibility(View.GONE);

                    tviDateOfDelivery.setText(language.getText(R.string.date_of_delivery));
                    tviTimeOfDelivery.setText(language.getText(R.string.time_of_delivery));
                    tviplaceofDelivery1.setText(language.getText(R.string.place_delivery_baby));

                    tviBirthDefects
                            .setText(language.getText(R.string.birth_defects));
                    tviBirthDefectsReasons
                            .setText(language.getText(R.string.type_birth_defects));
                    tviOtherBirthDefects.setText(language.getText(R.string.describe_any_other_birth_defects));

                    tviTypeOfDelivery.setText(language.getText(R.string.type_of_delivery));
                    tviOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery));
                    tviCauseofceasariean.setText(language.getText(R.string.cause_of_ceasarean));
                    tviBabyComplications.setText(language.getText(R.string.baby_complications));
                    tviBabyReferredToSNCU.setText(language.getText(R.string.wether_baby_referred_to_sncu));
                    tvidetails_of_baby.setText(language.getText(R.string.details_of_baby));
                    tviSexOfBaby.setText(language.getText(R.string.sex_of_baby));
                    tviInitiationOfBreastFeeding.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth));
                    tviBaby2ination.setText(language.getText(R.string.vaccination_of_baby));
                    tviVitaminK1Dosage.setText(language.getText(R.string.vitamin_k1_dosage));
                    tviBirthCertificate.setText(language.getText(R.string.birth_certificate_baby));
                    tviPPTCTGiven.setText(language.getText(R.string.pptct_was_given));
                    tviOtherBabyComplication.setText(language.getText(R.string.describe_any_other_complication));
                    break;

                // From two babies upward, the shared captions switch to the string resources
                // ending in 1. Cases 2, 3 and 4 differ only in how many slots are visible.
                case 2:
                    cvBirthDefects.setVisibility(View.VISIBLE);
                    cvBirthDefects2.setVisibility(View.VISIBLE);
                    cvBirthDefects3.setVisibility(View.GONE);
                    cvBirthDefects4.setVisibility(View.GONE);

                    llBaby1.setVisibility(View.VISIBLE);
                    llBaby2.setVisibility(View.VISIBLE);
                    llBaby3.setVisibility(View.GONE);
                    llBaby4.setVisibility(View.GONE);

                    linearLayoutBabyDetaails1.setVisibility(View.VISIBLE);
                    linearLayoutBabyDetaails2.setVisibility(View.VISIBLE);
                    linearLayoutBabyDetaails3.setVisibility(View.GONE);
                    linearLayoutBabyDetaails4.setVisibility(View.GONE);

                    cardviewBabyComplications1.setVisibility(View.VISIBLE);
                    cardviewBabyComplications2.setVisibility(View.VISIBLE);
                    cardviewBabyComplications3.setVisibility(View.GONE);
                    cardviewBabyComplications4.setVisibility(View.GONE);

                    cardViewrBabyReferredToSNCU1.setVisibility(View.VISIBLE);
                    cardViewrBabyReferredToSNCU2.setVisibility(View.VISIBLE);
                    cardViewrBabyReferredToSNCU3.setVisibility(View.GONE);
                    cardViewrBabyReferredToSNCU4.setVisibility(View.GONE);

                    cardViewBirthCertificate1.setVisibility(View.VISIBLE);
                    cardViewBirthCertificate2.setVisibility(View.VISIBLE);
                    cardViewBirthCertificate3.setVisibility(View.GONE);
                    cardViewBirthCertificate4.setVisibility(View.GONE);

                    cardViewPPTCTGiven1.setVisibility(View.VISIBLE);
                    cardViewPPTCTGiven2.setVisibility(View.VISIBLE);
                    cardViewPPTCTGiven3.setVisibility(View.GONE);
                    cardViewPPTCTGiven4.setVisibility(View.GONE);

                    tviDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
                    tviTimeOfDelivery.setText(language.getText(R.string.time_of_delivery1));
                    tviplaceofDelivery1.setText(language.getText(R.string.place_delivery_baby1));
                    tviTypeOfDelivery.setText(language.getText(R.string.type_of_delivery1));
                    tviOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
                    tviCauseofceasariean.setText(language.getText(R.string.cause_of_ceasarean1));
                    tviBabyComplications.setText(language.getText(R.string.baby1_complications));
                    tviBabyReferredToSNCU.setText(language.getText(R.string.wether_baby1_referred_to_sncu));
                    tvidetails_of_baby.setText(language.getText(R.string.details_of_baby1));
                    tviSexOfBaby.setText(language.getText(R.string.sex_of_baby1));
                    tviInitiationOfBreastFeeding.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
                    tviBaby2ination.setText(language.getText(R.string.vaccination_of_baby1));
                    tviVitaminK1Dosage.setText(language.getText(R.string.vitamin_k1_dosage1));
                    tviBirthCertificate.setText(language.getText(R.string.birth_certificate_baby1));
                    tviPPTCTGiven.setText(language.getText(R.string.pptct_was_given1));
                    tviOtherBabyComplication.setText(language.getText(R.string.describe_any_other_complication1));
                    break;

                // Three babies: slots 1 to 3 shown, slot 4 hidden, suffixed captions.
                case 3:
                    cvBirthDefects.setVisibility(View.VISIBLE);
                    cvBirthDefects2.setVisibility(View.VISIBLE);
                    cvBirthDefects3.setVisibility(View.VISIBLE);
                    cvBirthDefects4.setVisibility(View.GONE);

                    llBaby1.setVisibility(View.VISIBLE);
                    llBaby2.setVisibility(View.VISIBLE);
                    llBaby3.setVisibility(View.VISIBLE);
                    llBaby4.setVisibility(View.GONE);

                    linearLayoutBabyDetaails1.setVisibility(View.VISIBLE);
                    linearLayoutBabyDetaails2.setVisibility(View.VISIBLE);
                    linearLayoutBabyDetaails3.setVisibility(View.VISIBLE);
                    linearLayoutBabyDetaails4.setVisibility(View.GONE);

                    cardviewBabyComplications1.setVisibility(View.VISIBLE);
                    cardviewBabyComplications2.setVisibility(View.VISIBLE);
                    cardviewBabyComplications3.setVisibility(View.VISIBLE);
                    cardviewBabyComplications4.setVisibility(View.GONE);

                    cardViewrBabyReferredToSNCU1.setVisibility(View.VISIBLE);
                    cardViewrBabyReferredToSNCU2.setVisibility(View.VISIBLE);
                    cardViewrBabyReferredToSNCU3.setVisibility(View.VISIBLE);
                    cardViewrBabyReferredToSNCU4.setVisibility(View.GONE);

                    cardViewBirthCertificate1.setVisibility(View.VISIBLE);
                    cardViewBirthCertificate2.setVisibility(View.VISIBLE);
                    cardViewBirthCertificate3.setVisibility(View.VISIBLE);
                    cardViewBirthCertificate4.setVisibility(View.GONE);

                    cardViewPPTCTGiven1.setVisibility(View.VISIBLE);
                    cardViewPPTCTGiven2.setVisibility(View.VISIBLE);
                    cardViewPPTCTGiven3.setVisibility(View.VISIBLE);
                    cardViewPPTCTGiven4.setVisibility(View.GONE);

                    tviDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
                    tviTimeOfDelivery.setText(language.getText(R.string.time_of_delivery1));
                    tviplaceofDelivery1.setText(language.getText(R.string.place_delivery_baby1));
                    tviTypeOfDelivery.setText(language.getText(R.string.type_of_delivery1));
                    tviOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
                    tviCauseofceasariean.setText(language.getText(R.string.cause_of_ceasarean1));
                    tviBabyComplications.setText(language.getText(R.string.baby1_complications));
                    tviBabyReferredToSNCU.setText(language.getText(R.string.wether_baby1_referred_to_sncu));
                    tvidetails_of_baby.setText(language.getText(R.string.details_of_baby1));
                    tviSexOfBaby.setText(language.getText(R.string.sex_of_baby1));
                    tviInitiationOfBreastFeeding.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
                    tviBaby2ination.setText(language.getText(R.string.vaccination_of_baby1));
                    tviVitaminK1Dosage.setText(language.getText(R.string.vitamin_k1_dosage1));
                    tviBirthCertificate.setText(language.getText(R.string.birth_certificate_baby1));
                    tviPPTCTGiven.setText(language.getText(R.string.pptct_was_given1));
                    tviOtherBabyComplication.setText(language.getText(R.string.describe_any_other_complication1));
                    break;


                // Four babies: all slots shown, suffixed captions.
                case 4:
                    cvBirthDefects.setVisibility(View.VISIBLE);
                    cvBirthDefects2.setVisibility(View.VISIBLE);
                    cvBirthDefects3.setVisibility(View.VISIBLE);
                    cvBirthDefects4.setVisibility(View.VISIBLE);

                    llBaby1.setVisibility(View.VISIBLE);
                    llBaby2.setVisibility(View.VISIBLE);
                    llBaby3.setVisibility(View.VISIBLE);
                    llBaby4.setVisibility(View.VISIBLE);

                    linearLayoutBabyDetaails1.setVisibility(View.VISIBLE);
                    linearLayoutBabyDetaails2.setVisibility(View.VISIBLE);
                    linearLayoutBabyDetaails3.setVisibility(View.VISIBLE);
                    linearLayoutBabyDetaails4.setVisibility(View.VISIBLE);

                    cardviewBabyComplications1.setVisibility(View.VISIBLE);
                    cardviewBabyComplications2.setVisibility(View.VISIBLE);
                    cardviewBabyComplications3.setVisibility(View.VISIBLE);
                    cardviewBabyComplications4.setVisibility(View.VISIBLE);

                    cardViewrBabyReferredToSNCU1.setVisibility(View.VISIBLE);
                    cardViewrBabyReferredToSNCU2.setVisibility(View.VISIBLE);
                    cardViewrBabyReferredToSNCU3.setVisibility(View.VISIBLE);
                    cardViewrBabyReferredToSNCU4.setVisibility(View.VISIBLE);

                    cardViewBirthCertificate1.setVisibility(View.VISIBLE);
                    cardViewBirthCertificate2.setVisibility(View.VISIBLE);
                    cardViewBirthCertificate3.setVisibility(View.VISIBLE);
                    cardViewBirthCertificate4.setVisibility(View.VISIBLE);


                    cardViewPPTCTGiven1.setVisibility(View.VISIBLE);
                    cardViewPPTCTGiven2.setVisibility(View.VISIBLE);
                    cardViewPPTCTGiven3.setVisibility(View.VISIBLE);
                    cardViewPPTCTGiven4.setVisibility(View.VISIBLE);

                    tviDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
                    tviTimeOfDelivery.setText(language.getText(R.string.time_of_delivery1));
                    tviplaceofDelivery1.setText(language.getText(R.string.place_delivery_baby1));
                    tviTypeOfDelivery.setText(language.getText(R.string.type_of_delivery1));
                    tviOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
                    tviCauseofceasariean.setText(language.getText(R.string.cause_of_ceasarean1));
                    tviBabyComplications.setText(language.getText(R.string.baby1_complications));
                    tviBabyReferredToSNCU.setText(language.getText(R.string.wether_baby1_referred_to_sncu));
                    tvidetails_of_baby.setText(language.getText(R.string.details_of_baby1));
                    tviSexOfBaby.setText(language.getText(R.string.sex_of_baby1));
                    tviInitiationOfBreastFeeding.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
                    tviBaby2ination.setText(language.getText(R.string.vaccination_of_baby1));
                    tviVitaminK1Dosage.setText(language.getText(R.string.vitamin_k1_dosage1));
                    tviBirthCertificate.setText(language.getText(R.string.birth_certificate_baby1));
                    tviPPTCTGiven.setText(language.getText(R.string.pptct_was_given1));
                    tviOtherBabyComplication.setText(language.getText(R.string.describe_any_other_complication1));
                    break;

                // Out-of-range counts keep whatever the layout and any earlier call left in place.
                default:


                    break;
            }
        }
        else{
            // Same result as case 0. Keep the two in step when a per-baby section is added.
            llBaby1.setVisibility(View.GONE);
            llBaby2.setVisibility(View.GONE);
            llBaby3.setVisibility(View.GONE);
            llBaby4.setVisibility(View.GONE);

            cvBirthDefects.setVisibility(View.GONE);
            cvBirthDefects2.setVisibility(View.GONE);
            cvBirthDefects3.setVisibility(View.GONE);
            cvBirthDefects4.setVisibility(View.GONE);

            linearLayoutBabyDetaails1.setVisibility(View.GONE);
            linearLayoutBabyDetaails2.setVisibility(View.GONE);
            linearLayoutBabyDetaails3.setVisibility(View.GONE);
            linearLayoutBabyDetaails4.setVisibility(View.GONE);

            cardviewBabyComplications1.setVisibility(View.GONE);
            cardviewBabyComplications2.setVisibility(View.GONE);
            cardviewBabyComplications3.setVisibility(View.GONE);
            cardviewBabyComplications4.setVisibility(View.GONE);

            cardViewrBabyReferredToSNCU1.setVisibility(View.GONE);
            cardViewrBabyReferredToSNCU2.setVisibility(View.GONE);
            cardViewrBabyReferredToSNCU3.setVisibility(View.GONE);
            cardViewrBabyReferredToSNCU4.setVisibility(View.GONE);


            cardViewBirthCertificate1.setVisibility(View.GONE);
            cardViewBirthCertificate2.setVisibility(View.GONE);
            cardViewBirthCertificate3.setVisibility(View.GONE);
            cardViewBirthCertificate4.setVisibility(View.GONE);


            cardViewPPTCTGiven1.setVisibility(View.GONE);
            cardViewPPTCTGiven2.setVisibility(View.GONE);
            cardViewPPTCTGiven3.setVisibility(View.GONE);
            cardViewPPTCTGiven4.setVisibility(View.GONE);

            tviDateOfDelivery.setText(language.getText(R.string.date_of_delivery));
            tviTimeOfDelivery.setText(language.getText(R.string.time_of_delivery));
            tviplaceofDelivery1.setText(language.getText(R.string.place_delivery_baby));
            tviTypeOfDelivery.setText(language.getText(R.string.type_of_delivery));
            tviOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery));
            tviCauseofceasariean.setText(language.getText(R.string.cause_of_ceasarean));
            tviBabyComplications.setText(language.getText(R.string.baby_complications));
            tviBabyReferredToSNCU.setText(language.getText(R.string.wether_baby_referred_to_sncu));
            tvidetails_of_baby.setText(language.getText(R.string.details_of_baby));
            tviSexOfBaby.setText(language.getText(R.string.sex_of_baby));
            tviInitiationOfBreastFeeding.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth));
            tviBaby2ination.setText(language.getText(R.string.vaccination_of_baby));
            tviVitaminK1Dosage.setText(language.getText(R.string.vitamin_k1_dosage));
            tviBirthCertificate.setText(language.getText(R.string.birth_certificate_baby));
            tviPPTCTGiven.setText(language.getText(R.string.pptct_was_given));
            tviOtherBabyComplication.setText(language.getText(R.string.describe_any_other_complication));
        }
        // FOCUS_BEFORE_DESCENDANTS together with focusable-in-touch-mode lets the scroll view
        // itself hold focus. Touching empty space then pulls focus away from any edit field.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Takes focus first, then hides the keyboard. Returning false passes the touch on
                // to the scroll view, so scrolling still works.
                v.requestFocusFromTouch();

                GeneralUtils.hideKeyboard(getActivity(), v);

                return false;
            }
        });

        // Item texts come from the category table in the language stored on the user's
        // credentials.
        List<AppCategoryItemsI18n> appAppCategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.NUMBER_DELIVERIES, App.getCredentials().getAppLanguage());
        // Index 0 is a prompt row built with zero values, so real items start at position 1. The
        // list returned for the category must accept add(0, ...), or this line throws.
        appAppCategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_no_of_delivery)));

        spnNumberOfDeliveries.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appAppCategoryItems) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appAppCategoryItems) {
                // Reuses convertView when the spinner passes one back. The colour is set only on a
                // fresh inflate because a recycled row keeps it. Text, tag and id are set on every
                // call because a recycled row may have shown a different item.
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appAppCategoryItems.getContent());
                // Boolean is_other flag for this row. Spinner tags are Boolean, unlike the Integer
                // tags on radio buttons and checkboxes.
                v.setTag(appAppCategoryItems.isIs_other());
                // The long foreign key becomes the row's view id through an int cast, so keys
                // outside int range would wrap.
                v.setId(appAppCategoryItems.getForeign_key());

                return v;
            }
        });
        // Disabled, so the number of deliveries is shown but cannot be changed from this screen.
        spnNumberOfDeliveries.setEnabled(false);
        // Despite the variable name, the query keeps only users whose role code is DOCTOR. The
        // join also returns role_id with each user row.
        List<User> userNurseList = DataProvider.getInstance().<User>getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and  User_roles.role_id=(select Roles.id from Roles where Roles.code='DOCTOR')");

        // Position 0 always holds a placeholder user with id -1. When no doctor rows exist, the
        // placeholder shows the serv_name saved on the discharge note, or the select prompt when
        // that is null. This keeps a saved name visible even with an empty user table. This branch
        // needs the case to have a discharge note.
        if (userNurseList.size() == 0) {
            userNurseList.add(0, new User(-1, aCase().getCase_discharge_note().getServ_name() == null ? language.getText(R.string.select_category) : aCase().getCase_discharge_note().getServ_name(), null, null));
        } else {
            // With at least one doctor, the placeholder is always the select prompt and real users
            // start at position 1.
            userNurseList.add(0, new User(-1, language.getText(R.string.select_category), null, null));
        }

        spnHealthWorkerName.setAdapter(new GenericAdapter<User>(getContext(), userNurseList) {
            @Override
            public long getItemId(int position) {
                // Item ids are user ids, so getSelectedItemId() on the spinner gives the chosen
                // user's id directly, and -1 while the placeholder is selected.
                return userNurseList.get(position).getId();
            }

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, User nurse) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.black));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }

                // Builds "first last(designation)". For example, fname "A", lname "B" and
                // designation "C" give "A B(C)". An empty last name gives "A (C)", keeping the
                // space. A null first name shows as the text null, because Java string
                // concatenation prints null that way.
                String name = nurse.getFname();
                name += " " + (!TextUtils.isEmpty(nurse.getLname()) ? nurse.getLname() : "");
                name += (!TextUtils.isEmpty(nurse.getDesignation()) ? ("(" + nurse.getDesignation() + ")") : "");

                v.setText(name);
                // The placeholder's id -1 equals View.NO_ID, so that row view has no usable id.
                v.setId(nurse.getId());
                return v;
            }
        });
        List<AppCategoryItemsI18n> appAppCategoryItemsOUTCOME = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.OUTCOME_DELIVERY, App.getCredentials().getAppLanguage());

        // A null outcome list adds no buttons, leaving all four outcome groups empty. Every button
        // here is disabled, so the outcome is shown but not edited.
        if (appAppCategoryItemsOUTCOME !=null) {
            for (int i = 0; i < appAppCategoryItemsOUTCOME.size(); i++) {
                RadioButton rdbtn = new RadioButton(getContext());
                rdbtn.setText(appAppCategoryItemsOUTCOME.get(i).getContent());
                // Width 0 with weight 1 gives each button an equal share of the row. With three
                // outcome items, each takes a third of the width.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, MATCH_PARENT, 1);
                rdbtn.setLayoutParams(layoutParams);
                rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                // The same foreign key becomes the view id of one button in each of the four
                // outcome groups, so ids repeat across groups. Find a button through its own
                // RadioGroup, never through the fragment root. The long key is cast to int, so
                // keys must stay inside int range or the id wraps.
                rdbtn.setId(appAppCategoryItemsOUTCOME.get(i).getForeign_key());
                rdbtn.setEnabled(false);

                rgOutcomeOfDelivery1.addView(rdbtn);
                RadioButton rdbtn2 = new RadioButton(getContext());
                rdbtn2.setText(appAppCategoryItemsOUTCOME.get(i).getContent());
                rdbtn2.setLayoutParams(layoutParams);
                rdbtn2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn2.setId(appAppCategoryItemsOUTCOME.get(i).getForeign_key());
                rdbtn2.setEnabled(false);
                rgOutcomeOfDelivery2.addView(rdbtn2);

                RadioButton rdbtn3 = new RadioButton(getContext());
                rdbtn3.setText(appAppCategoryItemsOUTCOME.get(i).getContent());
                rdbtn3.setLayoutParams(layoutParams);
                rdbtn3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn3.setId(appAppCategoryItemsOUTCOME.get(i).getForeign_key());
                rdbtn3.setEnabled(false);
                rgOutcomeOfDelivery3.addView(rdbtn3);

                RadioButton rdbtn4 = new RadioButton(getContext());
                rdbtn4.setText(appAppCategoryItemsOUTCOME.get(i).getContent());
                rdbtn4.setLayoutParams(layoutParams);
                rdbtn4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn4.setId(appAppCategoryItemsOUTCOME.get(i).getForeign_key());
                rdbtn4.setEnabled(false);
                rgOutcomeOfDelivery4.addView(rdbtn4);

            }
        }

        List<AppCategoryItemsI18n> appAppCategoryItemsCMPLCT = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CMPLCT_DELIVERY, App.getCredentials().getAppLanguage());

        // This loop has no null check, so the mother complication category list must not be null.
        for (int i = 0; i < appAppCategoryItemsCMPLCT.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appAppCategoryItemsCMPLCT.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));

            rdbtn.setId(appAppCategoryItemsCMPLCT.get(i).getForeign_key());

            // Radio buttons and checkboxes store the is_other flag as an Integer, 1 or 0. Spinner
            // rows store it as a Boolean. Anything reading a tag must cast to the type that
            // matches the kind of control.
            if (appAppCategoryItemsCMPLCT.get(i).isIs_other())
                rdbtn.setTag(1);
            else
                rdbtn.setTag(0);

            rgMotherComplications.addView(rdbtn);

        }

        // Baby complication buttons are built once per group, with the same ids and tags in all
        // four. They stay enabled.
        List<AppCategoryItemsI18n> appAppCategoryItemsBABY_CMPLCTION = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CMPLCT_BABY, App.getCredentials().getAppLanguage());

        for (int i = 0; i < appAppCategoryItemsBABY_CMPLCTION.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appAppCategoryItemsBABY_CMPLCTION.get(i).getContent());

            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, MATCH_PARENT, 1);
            rdbtn.setLayoutParams(layoutParams);

            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));

            rdbtn.setId(appAppCategoryItemsBABY_CMPLCTION.get(i).getForeign_key());

            if (appAppCategoryItemsBABY_CMPLCTION.get(i).isIs_other())
                rdbtn.setTag(1);
            else
                rdbtn.setTag(0);

            rgBabyComplications1.addView(rdbtn);

            RadioButton rdbtn2 = new RadioButton(getContext());
            rdbtn2.setText(appAppCategoryItemsBABY_CMPLCTION.get(i).getContent());
            rdbtn2.setLayoutParams(layoutParams);
            rdbtn2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn2.setId(appAppCategoryItemsBABY_CMPLCTION.get(i).getForeign_key());

            if (appAppCategoryItemsBABY_CMPLCTION.get(i).isIs_other())
                rdbtn2.setTag(1);
            else
                rdbtn2.setTag(0);
            rgBabyComplications2.addView(rdbtn2);


            RadioButton rdbtn3 = new RadioButton(getContext());
            rdbtn3.setText(appAppCategoryItemsBABY_CMPLCTION.get(i).getContent());
            rdbtn3.setLayoutParams(layoutParams);
            rdbtn3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn3.setId(appAppCategoryItemsBABY_CMPLCTION.get(i).getForeign_key());

            if (appAppCategoryItemsBABY_CMPLCTION.get(i).isIs_other())
                rdbtn3.setTag(1);
            else
                rdbtn3.setTag(0);
            rgBabyComplications3.addView(rdbtn3);


            RadioButton rdbtn4 = new RadioButton(getContext());
            rdbtn4.setText(appAppCategoryItemsBABY_CMPLCTION.get(i).getContent());
            rdbtn4.setLayoutParams(layoutParams);
            rdbtn4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn4.setId(appAppCategoryItemsBABY_CMPLCTION.get(i).getForeign_key());

            if (appAppCategoryItemsBABY_CMPLCTION.get(i).isIs_other())
                rdbtn4.setTag(1);
            else
                rdbtn4.setTag(0);
            rgBabyComplications4.addView(rdbtn4);
        }


        // Each SNCU spinner gets its own list fetched here, with its own prompt row inserted at
        // index 0.
        List<AppCategoryItemsI18n> appAppCategoryItemsBABY_SNCU = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_SNCU, App.getCredentials().getAppLanguage());
        appAppCategoryItemsBABY_SNCU.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_wether_baby_referred_to_sncu)));

        spnWetherBabyReferredToSNCU.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appAppCategoryItemsBABY_SNCU) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appAppCategoryItemsBABY_SNCU) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appAppCategoryItemsBABY_SNCU.getContent());
                v.setTag(appAppCategoryItemsBABY_SNCU.isIs_other());
                v.setId(appAppCategoryItemsBABY_SNCU.getForeign_key());

                return v;
            }
        });
        // Disabled, so the first baby's SNCU answer is shown but cannot be changed here.
        spnWetherBabyReferredToSNCU.setEnabled(false);
        List<AppCategoryItemsI18n> appAppCategoryItemsBABY_SNCU2 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_SNCU, App.getCredentials().getAppLanguage());
        appAppCategoryItemsBABY_SNCU2.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_wether_baby_referred_to_sncu)));

        spnWetherBabyReferredToSNCU2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appAppCategoryItemsBABY_SNCU2) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appAppCategoryItemsBABY_SNCU2) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appAppCategoryItemsBABY_SNCU2.getContent());
                v.setTag(appAppCategoryItemsBABY_SNCU2.isIs_other());
                v.setId(appAppCategoryItemsBABY_SNCU2.getForeign_key());

                return v;
            }
        });
        spnWetherBabyReferredToSNCU2.setEnabled(false);

        List<AppCategoryItemsI18n> appAppCategoryItemsBABY_SNCU3 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_SNCU, App.getCredentials().getAppLanguage());
        appAppCategoryItemsBABY_SNCU3.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_wether_baby_referred_to_sncu)));

        spnWetherBabyReferredToSNCU3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appAppCategoryItemsBABY_SNCU3) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appAppCategoryItemsBABY_SNCU3) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appAppCategoryItemsBABY_SNCU3.getContent());
                v.setTag(appAppCategoryItemsBABY_SNCU3.isIs_other());
                v.setId(appAppCategoryItemsBABY_SNCU3.getForeign_key());

                return v;
            }
        });
        spnWetherBabyReferredToSNCU3.setEnabled(false);

        List<AppCategoryItemsI18n> appAppCategoryItemsBABY_SNCU4 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_SNCU, App.getCredentials().getAppLanguage());
        appAppCategoryItemsBABY_SNCU4.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_wether_baby_referred_to_sncu)));

        spnWetherBabyReferredToSNCU4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appAppCategoryItemsBABY_SNCU4) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appAppCategoryItemsBABY_SNCU4) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appAppCategoryItemsBABY_SNCU4.getContent());
                v.setTag(appAppCategoryItemsBABY_SNCU4.isIs_other());
                v.setId(appAppCategoryItemsBABY_SNCU4.getForeign_key());

                return v;
            }
        });
        spnWetherBabyReferredToSNCU4.setEnabled(false);

        List<AppCategoryItemsI18n> appAppCategoryItemshiv = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.HIV, App.getCredentials().getAppLanguage());
        appAppCategoryItemshiv.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_hiv)));

        spnHIV.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appAppCategoryItemshiv) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appAppCategoryItemshiv) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appAppCategoryItemshiv.getContent());
                v.setTag(appAppCategoryItemshiv.isIs_other());
                v.setId(appAppCategoryItemshiv.getForeign_key());

                return v;
            }
        });
        // Only the HIV spinner is disabled here. The VDRL and HBSAG spinners built next remain
        // selectable.
        spnHIV.setEnabled(false);
        List<AppCategoryItemsI18n> appAppCategoryItemsvdrlr = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VDRL_RPR, App.getCredentials().getAppLanguage());
        appAppCategoryItemsvdrlr.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_vdrl_rpr)));

        spnVDRL.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appAppCategoryItemsvdrlr) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appAppCategoryItemsvdrlr) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.black));
                }
                v.setText(appAppCategoryItemsvdrlr.getContent());
                v.setTag(appAppCategoryItemsvdrlr.isIs_other());
                v.setId(appAppCategoryItemsvdrlr.getForeign_key());

                return v;
            }
        });
        List<AppCategoryItemsI18n> appAppCategoryItemsHBSAG = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.HBSAG, App.getCredentials().getAppLanguage());
        appAppCategoryItemsHBSAG.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_hbsag)));

        spnHBSAG.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appAppCategoryItemsHBSAG) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appAppCategoryItemsBABY_SNCU) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.black));
                }
                v.setText(appAppCategoryItemsBABY_SNCU.getContent());
                v.setTag(appAppCategoryItemsBABY_SNCU.isIs_other());
                v.setId(appAppCategoryItemsBABY_SNCU.getForeign_key());

                return v;
            }
        });

        List<AppCategoryItemsI18n> appCategoryItemsTRANSFUSION = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TRANSFUSION, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsTRANSFUSION.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsTRANSFUSION.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));

            rdbtn.setId(appCategoryItemsTRANSFUSION.get(i).getForeign_key());

            if (appCategoryItemsTRANSFUSION.get(i).isIs_other())
                rdbtn.setTag(1);
            else
                rdbtn.setTag(0);
            rgBloodTransfusion.addView(rdbtn);

        }
        List<AppCategoryItemsI18n> appCategoryItemsBLOOD_TRANS_TYPE = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_TRANS_TYPE, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsBLOOD_TRANS_TYPE.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsBLOOD_TRANS_TYPE.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(appCategoryItemsBLOOD_TRANS_TYPE.get(i).getForeign_key());
            rgBloodTransfusionType.addView(rdbtn);

        }

        List<AppCategoryItemsI18n> appBLOOD_UNITS = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_UNITS, App.getCredentials().getAppLanguage());
        appBLOOD_UNITS.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_transfusion_units)));

        spnBloodTransfusionUnits.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appBLOOD_UNITS) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appAppCategoryItems) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.black));
                }
                v.setText(appAppCategoryItems.getContent());
                v.setTag(appAppCategoryItems.isIs_other());
                v.setId(appAppCategoryItems.getForeign_key());

                return v;
            }
        });


        List<AppCategoryItemsI18n> appSEX_BABY = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, App.getCredentials().getAppLanguage());
        appSEX_BABY.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_sex_of_baby)));

        spnSexOfBaby.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appSEX_BABY) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appSEX_BABY) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appSEX_BABY.getContent());
                v.setTag(appSEX_BABY.isIs_other());
                v.setId(appSEX_BABY.getForeign_key());

                return v;
            }
        });
        spnSexOfBaby.setEnabled(false);
        List<AppCategoryItemsI18n> appSEX_BABY2 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, App.getCredentials().getAppLanguage());
        appSEX_BABY2.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_sex_of_baby)));

        spnSexOfBaby2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appSEX_BABY2) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appSEX_BABY2) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appSEX_BABY2.getContent());
                v.setTag(appSEX_BABY2.isIs_other());
                v.setId(appSEX_BABY2.getForeign_key());

                return v;
            }
        });
        spnSexOfBaby2.setEnabled(false);

        List<AppCategoryItemsI18n> appSEX_BABY3 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, App.getCredentials().getAppLanguage());
        appSEX_BABY3.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_sex_of_baby)));

        spnSexOfBaby3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appSEX_BABY3) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appSEX_BABY3) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appSEX_BABY3.getContent());
                v.setTag(appSEX_BABY3.isIs_other());
                v.setId(appSEX_BABY3.getForeign_key());

                return v;
            }
        });
        spnSexOfBaby3.setEnabled(false);


        List<AppCategoryItemsI18n> appSEX_BABY4 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, App.getCredentials().getAppLanguage());
        appSEX_BABY4.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_sex_of_baby)));

        spnSexOfBaby4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appSEX_BABY4) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appSEX_BABY4) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appSEX_BABY4.getContent());
                v.setTag(appSEX_BABY4.isIs_other());
                v.setId(appSEX_BABY4.getForeign_key());

                return v;
            }
        });
        spnSexOfBaby4.setEnabled(false);


        List<AppCategoryItemsI18n> appDISCHARGE_TYPE = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DISCHARGE_TYPE, App.getCredentials().getAppLanguage());
        appDISCHARGE_TYPE.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_discharge_type)));

        spnDischargeType.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appDISCHARGE_TYPE) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appAppCategoryItems) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appAppCategoryItems.getContent());
                v.setTag(appAppCategoryItems.isIs_other());
                v.setId(appAppCategoryItems.getForeign_key());

                return v;
            }
        });


        List<AppCategoryItemsI18n> appBREAST_FEEDING = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BREAST_FEEDING, App.getCredentials().getAppLanguage());

        // A null breastfeeding list adds no buttons. All four groups get disabled buttons with
        // matching ids.
        if (appBREAST_FEEDING !=null) {
            for (int i = 0; i < appBREAST_FEEDING.size(); i++) {
                RadioButton rdbtn = new RadioButton(getContext());
                rdbtn.setText(appBREAST_FEEDING.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, MATCH_PARENT, 1);
                rdbtn.setLayoutParams(layoutParams);
                rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn.setId(appBREAST_FEEDING.get(i).getForeign_key());
                rdbtn.setEnabled(false);

                rgInitiationOfBreastFeeding.addView(rdbtn);
                RadioButton rdbtn2 = new RadioButton(getContext());
                rdbtn2.setText(appBREAST_FEEDING.get(i).getContent());
                rdbtn2.setLayoutParams(layoutParams);
                rdbtn2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn2.setId(appBREAST_FEEDING.get(i).getForeign_key());
                rdbtn2.setEnabled(false);
                rgInitiationOfBreastFeeding2.addView(rdbtn2);

                RadioButton rdbtn3 = new RadioButton(getContext());
                rdbtn3.setText(appBREAST_FEEDING.get(i).getContent());
                rdbtn3.setLayoutParams(layoutParams);
                rdbtn3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn3.setId(appBREAST_FEEDING.get(i).getForeign_key());
                rdbtn3.setEnabled(false);
                rgInitiationOfBreastFeeding3.addView(rdbtn3);

                RadioButton rdbtn4 = new RadioButton(getContext());
                rdbtn4.setText(appBREAST_FEEDING.get(i).getContent());
                rdbtn4.setLayoutParams(layoutParams);
                rdbtn4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn4.setId(appBREAST_FEEDING.get(i).getForeign_key());
                rdbtn4.setEnabled(false);
                rgInitiationOfBreastFeeding4.addView(rdbtn4);

            }
        }


        List<AppCategoryItemsI18n> appCategoryItemsbbs = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.COUNSELLING_DANGER, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsbbs.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsbbs.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(appCategoryItemsbbs.get(i).getForeign_key());

            rgCounsellingOnDangerSigns.addView(rdbtn);

        }
        // Each baby's vitamin K1 group gets its own fetched list. Ids repeat across the four
        // groups, so look buttons up through their group.
        List<AppCategoryItemsI18n> appCategoryItemsVITAMIN = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VITAMIN_K1_DOSE, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsVITAMIN.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsVITAMIN.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(appCategoryItemsVITAMIN.get(i).getForeign_key());

            rgVitaminK1Dosage.addView(rdbtn);

        }
        List<AppCategoryItemsI18n> appCategoryItemsVITAMIN2 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VITAMIN_K1_DOSE, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsVITAMIN2.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsVITAMIN2.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(appCategoryItemsVITAMIN2.get(i).getForeign_key());
            rgVitaminK1Dosage2.addView(rdbtn);

        }

        List<AppCategoryItemsI18n> appCategoryItemsVITAMIN3 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VITAMIN_K1_DOSE, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsVITAMIN3.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsVITAMIN3.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(appCategoryItemsVITAMIN3.get(i).getForeign_key());
            rgVitaminK1Dosage3.addView(rdbtn);

        }

        List<AppCategoryItemsI18n> appCategoryItemsVITAMIN4 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VITAMIN_K1_DOSE, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsVITAMIN4.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsVITAMIN4.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(appCategoryItemsVITAMIN4.get(i).getForeign_key());
            rgVitaminK1Dosage4.addView(rdbtn);

        }
        List<AppCategoryItemsI18n> appCategoryItemsPPI = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PPIUCD, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsPPI.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsPPI.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(appCategoryItemsPPI.get(i).getForeign_key());

            rgPPIUCDInserted.addView(rdbtn);

        }

        // Each PPTCT spinner gets its own list and prompt row, and all four are disabled.
        List<AppCategoryItemsI18n> appCategoryItemsPPTCT = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PPTCT, App.getCredentials().getAppLanguage());
        appCategoryItemsPPTCT.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_pptct_given)));

        spnPPTCTGiven.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appCategoryItemsPPTCT) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appCategoryItemsPPTCT) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appCategoryItemsPPTCT.getContent());
                v.setTag(appCategoryItemsPPTCT.isIs_other());
                v.setId(appCategoryItemsPPTCT.getForeign_key());

                return v;
            }
        });
        spnPPTCTGiven.setEnabled(false);

        List<AppCategoryItemsI18n> appCategoryItemsPPTCT2 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PPTCT, App.getCredentials().getAppLanguage());
        appCategoryItemsPPTCT2.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_pptct_given)));

        spnPPTCTGiven2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appCategoryItemsPPTCT2) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appCategoryItemsPPTCT2) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appCategoryItemsPPTCT2.getContent());
                v.setTag(appCategoryItemsPPTCT2.isIs_other());
                v.setId(appCategoryItemsPPTCT2.getForeign_key());

                return v;
            }
        });
        spnPPTCTGiven2.setEnabled(false);


        List<AppCategoryItemsI18n> appCategoryItemsPPTCT3 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PPTCT, App.getCredentials().getAppLanguage());
        appCategoryItemsPPTCT3.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_pptct_given)));

        spnPPTCTGiven3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appCategoryItemsPPTCT3) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appCategoryItemsPPTCT3) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appCategoryItemsPPTCT3.getContent());
                v.setTag(appCategoryItemsPPTCT3.isIs_other());
                v.setId(appCategoryItemsPPTCT3.getForeign_key());

                return v;
            }
        });
        spnPPTCTGiven3.setEnabled(false);

        List<AppCategoryItemsI18n> appCategoryItemsPPTCT4 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PPTCT, App.getCredentials().getAppLanguage());
        appCategoryItemsPPTCT4.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_pptct_given)));

        spnPPTCTGiven4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appCategoryItemsPPTCT4) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appCategoryItemsPPTCT4) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.navyBlue));
                }
                v.setText(appCategoryItemsPPTCT4.getContent());
                v.setTag(appCategoryItemsPPTCT4.isIs_other());
                v.setId(appCategoryItemsPPTCT4.getForeign_key());

                return v;
            }
        });
        spnPPTCTGiven4.setEnabled(false);


        List<AppCategoryItemsI18n> appCategoryItemsBIRTH_DEFECT = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BIRTH_DEFECT, App.getCredentials().getAppLanguage());

        // A null birth defect list leaves all four groups empty. The buttons are disabled, and ids
        // repeat across the four groups, which is why the listeners below search within each
        // group.
        if (appCategoryItemsBIRTH_DEFECT !=null) {
            for (int i = 0; i < appCategoryItemsBIRTH_DEFECT.size(); i++) {
                RadioButton rdbtn = new RadioButton(getContext());
                rdbtn.setText(appCategoryItemsBIRTH_DEFECT.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, MATCH_PARENT, 1);
                rdbtn.setLayoutParams(layoutParams);
                rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn.setId(appCategoryItemsBIRTH_DEFECT.get(i).getForeign_key());
                // Disabled; the checked state of these buttons is not changed by touch.
                rdbtn.setEnabled(false);

                rgBirthDefects.addView(rdbtn);
                RadioButton rdbtn2 = new RadioButton(getContext());
                rdbtn2.setText(appCategoryItemsBIRTH_DEFECT.get(i).getContent());
                rdbtn2.setLayoutParams(layoutParams);
                rdbtn2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn2.setId(appCategoryItemsBIRTH_DEFECT.get(i).getForeign_key());
                rdbtn2.setEnabled(false);
                rgBirthDefects2.addView(rdbtn2);

                RadioButton rdbtn3 = new RadioButton(getContext());
                rdbtn3.setText(appCategoryItemsBIRTH_DEFECT.get(i).getContent());
                rdbtn3.setLayoutParams(layoutParams);
                rdbtn3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn3.setId(appCategoryItemsBIRTH_DEFECT.get(i).getForeign_key());
                rdbtn3.setEnabled(false);
                rgBirthDefects3.addView(rdbtn3);

                RadioButton rdbtn4 = new RadioButton(getContext());
                rdbtn4.setText(appCategoryItemsBIRTH_DEFECT.get(i).getContent());
                rdbtn4.setLayoutParams(layoutParams);
                rdbtn4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn4.setId(appCategoryItemsBIRTH_DEFECT.get(i).getForeign_key());
                rdbtn4.setEnabled(false);
                rgBirthDefects4.addView(rdbtn4);

            }
        }


        List<AppCategoryItemsI18n> appCategoryItemsCONDOM = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CONDOM, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsCONDOM.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsCONDOM.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(appCategoryItemsCONDOM.get(i).getForeign_key());

            rgCondom.addView(rdbtn);

        }

        List<AppCategoryItemsI18n> appCategoryItemsLAM = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.LAM, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsLAM.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsLAM.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(appCategoryItemsLAM.get(i).getForeign_key());

            rgLAM.addView(rdbtn);

        }
        List<AppCategoryItemsI18n> appCategoryItemsINJ = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.INJECTABLE, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsINJ.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsINJ.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(appCategoryItemsINJ.get(i).getForeign_key());

            rgInjectable.addView(rdbtn);

        }


        List<AppCategoryItemsI18n> appPRO_VEH_DISCHARGE = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRO_VEH_DISCHARGE, App.getCredentials().getAppLanguage());
        appPRO_VEH_DISCHARGE.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_vehicle_provision)));

        spnVehicleProvision.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appPRO_VEH_DISCHARGE) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appAppCategoryItems) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.black));
                }
                v.setText(appAppCategoryItems.getContent());
                v.setTag(appAppCategoryItems.isIs_other());
                v.setId(appAppCategoryItems.getForeign_key());

                return v;
            }
        });
        List<AppCategoryItemsI18n> appFOOD_SERVICE_DAYS = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FOOD_SERVICE_DAYS, App.getCredentials().getAppLanguage());
        appFOOD_SERVICE_DAYS.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_vehicle_provision)));

        spnfoodhowManyDays.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appFOOD_SERVICE_DAYS) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appAppCategoryItems) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.black));
                }
                v.setText(appAppCategoryItems.getContent());
                v.setTag(appAppCategoryItems.isIs_other());
                v.setId(appAppCategoryItems.getForeign_key());

                return v;
            }
        });


        // Urine spinners align row text to the start and centre it vertically, set once on
        // inflate.
        List<AppCategoryItemsI18n> appURINE_ALBUMIN = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_ALBUMIN, App.getCredentials().getAppLanguage());
        appURINE_ALBUMIN.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_albumin)));

        spnUrineAlbumin.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appURINE_ALBUMIN) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appURINE_ALBUMIN) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.black));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                v.setText(appURINE_ALBUMIN.getContent());
                v.setTag(appURINE_ALBUMIN.isIs_other());
                v.setId(appURINE_ALBUMIN.getForeign_key());

                return v;
            }
        });
        List<AppCategoryItemsI18n> appURINE_SUGAR = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_SUGAR, App.getCredentials().getAppLanguage());
        appURINE_SUGAR.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_sugar)));

        spnUrineSugar.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appURINE_SUGAR) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appURINE_SUGAR) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.black));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                v.setText(appURINE_SUGAR.getContent());
                v.setTag(appURINE_SUGAR.isIs_other());
                v.setId(appURINE_SUGAR.getForeign_key());

                return v;
            }
        });

        List<AppCategoryItemsI18n> appDELV_PLACES = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DELV_PLACES, App.getCredentials().getAppLanguage());
        appDELV_PLACES.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_delivery_place)));

        // All four delivery place spinners share appDELV_PLACES with its single prompt row. Any
        // later change to that list shows up in all four.
        spnplaceofDelivery1.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appDELV_PLACES) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appDELV_PLACES) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.black));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                v.setText(appDELV_PLACES.getContent());
                v.setTag(appDELV_PLACES.isIs_other());
                v.setId(appDELV_PLACES.getForeign_key());

                return v;
            }
        });
        spnplaceofDelivery2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appDELV_PLACES) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appDELV_PLACES) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.black));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                v.setText(appDELV_PLACES.getContent());
                v.setTag(appDELV_PLACES.isIs_other());
                v.setId(appDELV_PLACES.getForeign_key());

                return v;
            }
        });
        spnplaceofDelivery3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appDELV_PLACES) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appDELV_PLACES) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.black));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                v.setText(appDELV_PLACES.getContent());
                v.setTag(appDELV_PLACES.isIs_other());
                v.setId(appDELV_PLACES.getForeign_key());

                return v;
            }
        });

        spnplaceofDelivery4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appDELV_PLACES) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n appDELV_PLACES) {
                TextView v = (TextView) convertView;
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getContext().getResources().getColor(R.color.black));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                v.setText(appDELV_PLACES.getContent());
                v.setTag(appDELV_PLACES.isIs_other());
                v.setId(appDELV_PLACES.getForeign_key());

                return v;
            }
        });



        // The birth certificate buttons stay enabled, unlike the outcome and birth defect buttons.
        // This list has no null check.
        List<AppCategoryItemsI18n> appBIRTH_CERTI = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BIRTH_CERTI, App.getCredentials().getAppLanguage());

            for (int i = 0; i < appBIRTH_CERTI.size(); i++) {
                RadioButton rdbtn = new RadioButton(getContext());
                rdbtn.setText(appBIRTH_CERTI.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, MATCH_PARENT, 1);

                rdbtn.setLayoutParams(layoutParams);
                rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn.setId(appBIRTH_CERTI.get(i).getForeign_key());
                rgBirthCertificate.addView(rdbtn);

                RadioButton rdbtn2 = new RadioButton(getContext());
                rdbtn2.setText(appBIRTH_CERTI.get(i).getContent());

                rdbtn2.setLayoutParams(layoutParams);
                rdbtn2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn2.setId(appBIRTH_CERTI.get(i).getForeign_key());
                rgBirthCertificate2.addView(rdbtn2);

                RadioButton rdbtn3 = new RadioButton(getContext());
                rdbtn3.setText(appBIRTH_CERTI.get(i).getContent());

                rdbtn3.setLayoutParams(layoutParams);
                rdbtn3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn3.setId(appBIRTH_CERTI.get(i).getForeign_key());
                rgBirthCertificate3.addView(rdbtn3);

                RadioButton rdbtn4 = new RadioButton(getContext());
                rdbtn4.setText(appBIRTH_CERTI.get(i).getContent());

                rdbtn4.setLayoutParams(layoutParams);
                rdbtn4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn4.setId(appBIRTH_CERTI.get(i).getForeign_key());
                rgBirthCertificate4.addView(rdbtn4);

            }


        // Items come from the GIRL_BIRTH category and fill rgCMMsg, whatever the variable name
        // suggests.
        List<AppCategoryItemsI18n> appOUTCOME_DELIVERY = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.GIRL_BIRTH, App.getCredentials().getAppLanguage());

        for (int i = 0; i < appOUTCOME_DELIVERY.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appOUTCOME_DELIVERY.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(appOUTCOME_DELIVERY.get(i).getForeign_key());
            rgCMMsg.addView(rdbtn);

        }

        List<AppCategoryItemsI18n> appBPL_DESI_GHEE_CPN = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BPL_DESI_GHEE_CPN, App.getCredentials().getAppLanguage());

        for (int i = 0; i < appBPL_DESI_GHEE_CPN.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appBPL_DESI_GHEE_CPN.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(appBPL_DESI_GHEE_CPN.get(i).getForeign_key());
            rgDesiGhee.addView(rdbtn);

        }


        List<AppCategoryItemsI18n> appFOOD_SERVICE = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FOOD_SERVICE, App.getCredentials().getAppLanguage());

        for (int i = 0; i < appFOOD_SERVICE.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appFOOD_SERVICE.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(appFOOD_SERVICE.get(i).getForeign_key());
            rgfoodGiven.addView(rdbtn);

        }



        List<AppCategoryItemsI18n> appcomplicationList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.MOTHER_CMPLCT, App.getCredentials().getAppLanguage());
        // One counter is shared by every two-column loop that follows. Each loop resets it, so its
        // value between loops means nothing.
        int i = 0;
        // Splits the items over two columns. The left column takes the first half rounded up, size
        // / 2 + size % 2. With 5 items that is 2 + 1 = 3, so indexes 0 to 2 go left and 3 to 4 go
        // right. With 4 items each side gets 2. An empty list adds nothing to either column.
        for (i = 0; i < appcomplicationList.size() / 2
                + appcomplicationList.size() % 2; i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appcomplicationList.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appcomplicationList.get(i).getForeign_key());
            if (appcomplicationList.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every click re-runs ComplicationsLeftRightChange. The method receives
                    // nothing about which box changed.
                    ComplicationsLeftRightChange();
                }
            });

            linearLayoutComplicationsLeft.addView(chkBox);

        }

        // Starts exactly where the left loop stopped. Both loops must use the same expression, or
        // items are skipped or shown twice.
        for (i = appcomplicationList.size() / 2
                + appcomplicationList.size() % 2; i < appcomplicationList
                .size(); i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appcomplicationList.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appcomplicationList.get(i).getForeign_key());
            if (appcomplicationList.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComplicationsLeftRightChange();
                }
            });

            linearLayoutComplicationsRight.addView(chkBox);

        }
        List<AppCategoryItemsI18n> appUrineAnalysisList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_ANALYSIS, App.getCredentials().getAppLanguage());
        for (i = 0; i < appUrineAnalysisList.size() / 2
                + appUrineAnalysisList.size() % 2; i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appUrineAnalysisList.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appUrineAnalysisList.get(i).getForeign_key());

            if (appUrineAnalysisList.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Urine analysis boxes in both columns share one change handler.
                    ComplicationsLeftRightUrineAnalystChange();
                }
            });

            linearLayoutUrineAnalysisLeft.addView(chkBox);

        }

        for (i = appUrineAnalysisList.size() / 2
                + appUrineAnalysisList.size() % 2; i < appUrineAnalysisList
                .size(); i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appUrineAnalysisList.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appUrineAnalysisList.get(i).getForeign_key());
            if (appUrineAnalysisList.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComplicationsLeftRightUrineAnalystChange();
                }
            });

            linearLayoutUrineAnalysisRight.addView(chkBox);

        }

        List<AppCategoryItemsI18n> appBABY_CMPLCTION = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_CMPLCTION, App.getCredentials().getAppLanguage());
        for (i = 0; i < appBABY_CMPLCTION.size() / 2
                + appBABY_CMPLCTION.size() % 2; i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_CMPLCTION.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_CMPLCTION.get(i).getForeign_key());
            if (appBABY_CMPLCTION.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each baby's complication boxes call that baby's own handler. The left and
                    // right columns of one baby share a handler.
                    baby1ComplicationsLeftRightChange();
                }
            });

            linearLayoutBabyComplicationsLeft1.addView(chkBox);

        }

        for (i = appBABY_CMPLCTION.size() / 2
                + appBABY_CMPLCTION.size() % 2; i < appBABY_CMPLCTION
                .size(); i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_CMPLCTION.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_CMPLCTION.get(i).getForeign_key());
            if (appBABY_CMPLCTION.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baby1ComplicationsLeftRightChange();
                }
            });


            linearLayoutBabyComplicationsRight1.addView(chkBox);

        }

        for (i = 0; i < appBABY_CMPLCTION.size() / 2
                + appBABY_CMPLCTION.size() % 2; i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_CMPLCTION.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_CMPLCTION.get(i).getForeign_key());
            if (appBABY_CMPLCTION.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baby2ComplicationsLeftRightChange();
                }
            });

            linearLayoutBabyComplicationsLeft2.addView(chkBox);

        }

        for (i = appBABY_CMPLCTION.size() / 2
                + appBABY_CMPLCTION.size() % 2; i < appBABY_CMPLCTION
                .size(); i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_CMPLCTION.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_CMPLCTION.get(i).getForeign_key());
            if (appBABY_CMPLCTION.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baby2ComplicationsLeftRightChange();
                }
            });


            linearLayoutBabyComplicationsRight2.addView(chkBox);

        }

        for (i = 0; i < appBABY_CMPLCTION.size() / 2
                + appBABY_CMPLCTION.size() % 2; i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_CMPLCTION.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_CMPLCTION.get(i).getForeign_key());
            if (appBABY_CMPLCTION.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baby3ComplicationsLeftRightChange();
                }
            });

            linearLayoutBabyComplicationsLeft3.addView(chkBox);

        }

        for (i = appBABY_CMPLCTION.size() / 2
                + appBABY_CMPLCTION.size() % 2; i < appBABY_CMPLCTION
                .size(); i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_CMPLCTION.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_CMPLCTION.get(i).getForeign_key());
            if (appBABY_CMPLCTION.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);

            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baby3ComplicationsLeftRightChange();
                }
            });

            linearLayoutBabyComplicationsRight3.addView(chkBox);

        }

        for (i = 0; i < appBABY_CMPLCTION.size() / 2
                + appBABY_CMPLCTION.size() % 2; i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_CMPLCTION.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_CMPLCTION.get(i).getForeign_key());
            if (appBABY_CMPLCTION.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baby4ComplicationsLeftRightChange();
                }
            });

            linearLayoutBabyComplicationsLeft4.addView(chkBox);

        }

        for (i = appBABY_CMPLCTION.size() / 2
                + appBABY_CMPLCTION.size() % 2; i < appBABY_CMPLCTION
                .size(); i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_CMPLCTION.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_CMPLCTION.get(i).getForeign_key());
            if (appBABY_CMPLCTION.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   baby4ComplicationsLeftRightChange();
                }
            });

            linearLayoutBabyComplicationsRight4.addView(chkBox);

        }

        //baby wise
        List<AppCategoryItemsI18n> appBABY_VACCINATION = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_VACCINATION, App.getCredentials().getAppLanguage());
        for (i = 0; i < appBABY_VACCINATION.size() / 2
                + appBABY_VACCINATION.size() % 2; i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_VACCINATION.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_VACCINATION.get(i).getForeign_key());
            if (appBABY_VACCINATION.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Vaccination clicks for the first baby go to one handler for both of its
                    // columns.
                    BabyVaccinationLeftRightChange();
                }
            });

            linearLayoutBabyVaccinationLeft.addView(chkBox);

        }

        for (i = appBABY_VACCINATION.size() / 2
                + appBABY_VACCINATION.size() % 2; i < appBABY_VACCINATION
                .size(); i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_VACCINATION.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_VACCINATION.get(i).getForeign_key());
            if (appBABY_VACCINATION.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            // The first baby's vitamin K1 card is shown when the added item's id equals the nid
            // for code BABY_VACCINATION_4. The check sits only in the right-column loop, so it
            // fires only while that item falls in the second half of the vaccination list. Adding
            // or reordering vaccination items can move it to the left column and stop the card
            // from appearing. Nothing in this method hides the card again.
            if (chkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4"))
            {
                cardViewVitK1Dose.setVisibility(View.VISIBLE);
            }
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BabyVaccinationLeftRightChange();
                }
            });

            linearLayouBabyVaccinationRight.addView(chkBox);

        }

       //baby wise 2nd baby
        List<AppCategoryItemsI18n> appBABY_VACCINATION2 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_VACCINATION, App.getCredentials().getAppLanguage());
        for (i = 0; i < appBABY_VACCINATION2.size() / 2
                + appBABY_VACCINATION2.size() % 2; i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_VACCINATION2.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_VACCINATION2.get(i).getForeign_key());
            if (appBABY_VACCINATION2.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BabyVaccinationLeftRightChange2();
                }
            });

            linearLayoutBabyVaccinationLeft2.addView(chkBox);

        }

        for (i = appBABY_VACCINATION2.size() / 2
                + appBABY_VACCINATION2.size() % 2; i < appBABY_VACCINATION2
                .size(); i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_VACCINATION2.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_VACCINATION2.get(i).getForeign_key());
            if (appBABY_VACCINATION2.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            // Second baby's copy of the vitamin K1 rule. It also only sees items placed in the
            // right column.
            if (chkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4"))
            {
                cardViewVitK1Dose2.setVisibility(View.VISIBLE);
            }
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BabyVaccinationLeftRightChange2();
                }
            });

            linearLayouBabyVaccinationRight2.addView(chkBox);

        }


        //3rd baby
        List<AppCategoryItemsI18n> appBABY_VACCINATION3 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_VACCINATION, App.getCredentials().getAppLanguage());
        for (i = 0; i < appBABY_VACCINATION3.size() / 2
                + appBABY_VACCINATION3.size() % 2; i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_VACCINATION3.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_VACCINATION3.get(i).getForeign_key());
            if (appBABY_VACCINATION3.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BabyVaccinationLeftRightChange3();
                }
            });

            linearLayoutBabyVaccinationLeft3.addView(chkBox);

        }

        for (i = appBABY_VACCINATION3.size() / 2
                + appBABY_VACCINATION3.size() % 2; i < appBABY_VACCINATION3
                .size(); i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_VACCINATION3.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_VACCINATION3.get(i).getForeign_key());
            if (appBABY_VACCINATION3.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            // Third baby's copy of the vitamin K1 rule, right column only.
            if (chkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4"))
            {
                cardViewVitK1Dose3.setVisibility(View.VISIBLE);
            }
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BabyVaccinationLeftRightChange3();
                }
            });

            linearLayouBabyVaccinationRight3.addView(chkBox);

        }

        //4th baby

        List<AppCategoryItemsI18n> appBABY_VACCINATION4 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_VACCINATION, App.getCredentials().getAppLanguage());
        for (i = 0; i < appBABY_VACCINATION4.size() / 2
                + appBABY_VACCINATION4.size() % 2; i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_VACCINATION4.get(i).getContent());
            // Only the fourth baby's vaccination checkboxes are created disabled. The first three
            // sets stay clickable.
            chkBox.setEnabled(false);
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_VACCINATION4.get(i).getForeign_key());
            if (appBABY_VACCINATION4.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BabyVaccinationLeftRightChange4();
                }
            });

            linearLayoutBabyVaccinationLeft4.addView(chkBox);

        }

        for (i = appBABY_VACCINATION4.size() / 2
                + appBABY_VACCINATION4.size() % 2; i < appBABY_VACCINATION4
                .size(); i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBABY_VACCINATION4.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setEnabled(false);
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBABY_VACCINATION4.get(i).getForeign_key());
            if (appBABY_VACCINATION4.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            // Fourth baby's copy of the vitamin K1 rule, right column only.
            if (chkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4"))
            {
                cardViewVitK1Dose4.setVisibility(View.VISIBLE);
            }
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BabyVaccinationLeftRightChange4();
                }
            });

            linearLayouBabyVaccinationRight4.addView(chkBox);

        }

        //Baby Defect types
        List<AppCategoryItemsI18n> appBIRTH_DEFECT_TYPE= DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TYPE_BIRTH_DEFECT, App.getCredentials().getAppLanguage());
        // Every baby's birth defect type checkboxes are created disabled. Left-column boxes get no
        // tag, so getTag() returns null for them. Right-column boxes carry 1 or 0. Code that reads
        // these tags has to accept null.
        for (i = 0; i < appBIRTH_DEFECT_TYPE.size() / 2
                + appBIRTH_DEFECT_TYPE.size() % 2; i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBIRTH_DEFECT_TYPE.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setEnabled(false);
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The defect-type handler is called on click, but these boxes are disabled, so
                    // in practice it runs from the radio listener below.
                    birthDefectTypeChange( );
                }
            });

            linearLayoutBirthDefectsLeft.addView(chkBox);
        }

        for (i = appBIRTH_DEFECT_TYPE.size() / 2
                + appBIRTH_DEFECT_TYPE.size() % 2; i < appBIRTH_DEFECT_TYPE
                .size(); i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBIRTH_DEFECT_TYPE.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setEnabled(false);
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
            // 1 marks the category's "other" item, the same convention as the other checkbox
            // lists.
            if (appBIRTH_DEFECT_TYPE.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    birthDefectTypeChange( );
                }
            });


            linearLayoutBirthDefectsRight.addView(chkBox);
        }


        //2nd baby
        for (i = 0; i < appBIRTH_DEFECT_TYPE.size() / 2
                + appBIRTH_DEFECT_TYPE.size() % 2; i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBIRTH_DEFECT_TYPE.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setEnabled(false);
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    birthDefectTypeChange2( );
                }
            });

            linearLayoutBirthDefectsLeft2.addView(chkBox);
        }

        for (i = appBIRTH_DEFECT_TYPE.size() / 2
                + appBIRTH_DEFECT_TYPE.size() % 2; i < appBIRTH_DEFECT_TYPE
                .size(); i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBIRTH_DEFECT_TYPE.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setEnabled(false);
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
            if (appBIRTH_DEFECT_TYPE.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    birthDefectTypeChange2( );
                }
            });

            linearLayoutBirthDefectsRight2.addView(chkBox);
        }

        //3rd baby

        for (i = 0; i < appBIRTH_DEFECT_TYPE.size() / 2
                + appBIRTH_DEFECT_TYPE.size() % 2; i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBIRTH_DEFECT_TYPE.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setEnabled(false);
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    birthDefectTypeChange3( );
                }
            });

            linearLayoutBirthDefectsLeft3.addView(chkBox);
        }

        for (i = appBIRTH_DEFECT_TYPE.size() / 2
                + appBIRTH_DEFECT_TYPE.size() % 2; i < appBIRTH_DEFECT_TYPE
                .size(); i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBIRTH_DEFECT_TYPE.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setEnabled(false);
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
            if (appBIRTH_DEFECT_TYPE.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);

            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    birthDefectTypeChange3( );
                }
            });

            linearLayoutBirthDefectsRight3.addView(chkBox);
        }

        //4th baby

        for (i = 0; i < appBIRTH_DEFECT_TYPE.size() / 2
                + appBIRTH_DEFECT_TYPE.size() % 2; i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBIRTH_DEFECT_TYPE.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setEnabled(false);
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    birthDefectTypeChange4( );
                }
            });

            linearLayoutBirthDefectsLeft4.addView(chkBox);
        }

        for (i = appBIRTH_DEFECT_TYPE.size() / 2
                + appBIRTH_DEFECT_TYPE.size() % 2; i < appBIRTH_DEFECT_TYPE
                .size(); i++) {
            CheckBox chkBox = new CheckBox(getContext());
            chkBox.setText(appBIRTH_DEFECT_TYPE.get(i).getContent());
            chkBox.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1));
            chkBox.setEnabled(false);
            chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            chkBox.setId(appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
            if (appBIRTH_DEFECT_TYPE.get(i).isIs_other())
                chkBox.setTag(1);
            else
                chkBox.setTag(0);
            chkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    birthDefectTypeChange4( );
                }
            });
            linearLayoutBirthDefectsRight4.addView(chkBox);
        }







        //treatment advised
        List<AppCategoryItemsI18n> appTreatmentAdvisedList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TREATMENT_ADVISED, App.getCredentials().getAppLanguage());

        // A null treatment list leaves the row empty.
        if (appTreatmentAdvisedList !=null) {
            for (i = 0; i < appTreatmentAdvisedList.size(); i++) {
                CheckBox chkBox = new CheckBox(getContext());
                // Orientation is set on every pass but is always horizontal, so all treatment
                // items sit in one row.
                linearLayoutTreatmentAdvisedChk.setOrientation(LinearLayout.HORIZONTAL);
                chkBox.setText(appTreatmentAdvisedList.get(i).getContent());
                // RadioGroup.LayoutParams extends LinearLayout.LayoutParams, so these params are
                // valid for a CheckBox in a LinearLayout. Width 0 with weight 1 splits the row
                // evenly, for example a quarter each with four items.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, MATCH_PARENT, 1);
                chkBox.setLayoutParams(layoutParams);
                chkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                chkBox.setId(appTreatmentAdvisedList.get(i).getForeign_key());
                if (appTreatmentAdvisedList.get(i).isIs_other())
                    chkBox.setTag(1);
                else
                    chkBox.setTag(0);
                chkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TreatmentAdvisedChange();
                    }
                });

                linearLayoutTreatmentAdvisedChk.addView(chkBox);

            }
        }

        // RxRadioGroup.checkedChanges emits the group's current checked id as soon as it is
        // subscribed. skip(1) drops that first value, so the answer restored during setup does not
        // hide the reasons card or clear its checkboxes. debounce(1, SECONDS) keeps only the last
        // change in a one second quiet period, so quickly flipping between options runs the
        // handler once. In RxJava 1 the timed debounce delivers on the computation scheduler. That
        // is why observeOn(mainThread) must stay after it, since the handler changes views.
        RxRadioGroup.checkedChanges(rgBirthDefects)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // Looks the button up inside this group only. The four birth defect groups
                        // use the same category foreign keys as view ids, so a search from the
                        // fragment root could return another baby's button. When the group is
                        // cleared the emitted id is -1, which is View.NO_ID. findViewById returns
                        // null for it, so the null check below skips that event.
                        RadioButton radioButton = rgBirthDefects.findViewById(integer);
                        // isVisible() drops events that arrive, after the one second delay, once
                        // the fragment is no longer shown.
                        if (isVisible() && radioButton != null) {
                            Logger.log(TAG, radioButton.getText().toString().trim());



                            // The decision reads the value stored on the delivery note, not the id
                            // of the checked button, so the note must already hold the new answer
                            // when this delayed call runs. Only the BIRTH_DEFECT_1 code reveals
                            // the reasons card. Every other value hides it and clears what was
                            // entered there.
                            if ((deliveryNote().getBirth_defects1() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1"))) {
                                cardViewBirthDefectsReasons.setVisibility(View.VISIBLE);
                            } else {
                                cardViewBirthDefectsReasons.setVisibility(View.GONE);
                                // Clearing comes before birthDefectTypeChange, so the recompute
                                // sees both defect-type columns and the free text field for the
                                // first baby already emptied. Swapping the two calls would
                                // evaluate the old ticks.
                                uncheckCheckBox(linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight, edtOtherBirthDefects);

                                birthDefectTypeChange( );
                            }
                        }
                    }
                });

        // Same skip, debounce and main-thread pattern as the first baby, bound to the second
        // group, its reasons card and its own columns and text field.
        RxRadioGroup.checkedChanges(rgBirthDefects2)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        RadioButton radioButton = rgBirthDefects2.findViewById(integer);
                        if (isVisible() && radioButton != null) {
                            Logger.log(TAG, radioButton.getText().toString().trim());

                            // A null birth_defects2 fails the first test and takes the else
                            // branch. It hides the second reasons card and clears its answers,
                            // exactly like any code other than BIRTH_DEFECT_1.
                            if (deliveryNote().getBirth_defects2()!=null &&(deliveryNote().getBirth_defects2() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1"))) {
                                cardViewBirthDefectsReasons2.setVisibility(View.VISIBLE);

                            } else {
                                cardViewBirthDefectsReasons2.setVisibility(View.GONE);
                                // Same order as for the first baby: uncheck the second baby's
                                // columns and other-defects text, then re-evaluate.
                                uncheckCheckBox(linearLayoutBirthDefectsLeft2, linearLayoutBirthDefectsRight2, edtOtherBirthDefects2);

                                birthDefectTypeChange2( );
                            }
                        }
                    }
                });

        // Third-baby copy of the listener above, tied to rgBirthDefects3 and
        // cardViewBirthDefectsReasons3.
        RxRadioGroup.checkedChanges(rgBirthDefects3)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        RadioButton radioButton = rgBirthDefects3.findViewById(integer);
                        if (isVisible() && radioButton != null) {
                            Logger.log(TAG, radioButton.getText().toString().trim());

                            // A null birth_defects3 hides the third reasons card and clears its
                            // answers, the same as a non-matching code.
                            if (deliveryNote().getBirth_defects3()!=null &&(deliveryNote().getBirth_defects3() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1"))) {
                                cardViewBirthDefectsReasons3.setVisibility(View.VISIBLE);
                            } else {
                                cardViewBirthDefectsReasons3.setVisibility(View.GONE);
                                uncheckCheckBox(linearLayoutBirthDefectsLeft3, linearLayoutBirthDefectsRight3, edtOtherBirthDefects3);

                                birthDefectTypeChange3( );

                            }
                        }
                    }
                });

        // Fourth-baby copy of the listener above, tied to rgBirthDefects4 and
        // cardViewBirthDefectsReasons4.
        RxRadioGroup.checkedChanges(rgBirthDefects4)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        RadioButton radioButton = rgBirthDefects4.findViewById(integer);
                        if (isVisible() && radioButton != null) {
                            Logger.log(TAG, radioButton.getText().toString().trim());
                            // A null birth_defects4 hides the fourth reasons card and clears its
                            // answers, the same as a non-matching code.
                            if (deliveryNote().getBirth_defects4()!=null &&(deliveryNote().getBirth_defects4() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1"))) {
                                cardViewBirthDefectsReasons4.setVisibility(View.VISIBLE);

                            } else {
                                cardViewBirthDefectsReasons4.setVisibility(View.GONE);
                                uncheckCheckBox(linearLayoutBirthDefectsLeft4, linearLayoutBirthDefectsRight4, edtOtherBirthDefects4);

                                birthDefectTypeChange4( );

                            }
                        }
                    }
                });

    }


    // Collects the ids of the checked mother complications and shows the "other" card when the tagged box is checked.
    private void ComplicationsLeftRightChange(){
        // Each checked id gets a comma in front, and one more comma is added when saving. Checked
        // ids 12 and 40 become ",12,40,", so every id has a comma on both sides. With nothing
        // checked the saved value is a single ",", never an empty string.
        String complicationsSelected = "";

        // The left column is read before the right, so ids are stored in that order. Children that
        // are not CheckBox instances are skipped.
        for (int i = 0; i < linearLayoutComplicationsLeft.getChildCount(); i++) {
            View childAt = linearLayoutComplicationsLeft.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                // getTag() is compared with the Integer 1. Every CheckBox in these columns needs a
                // non-null tag, or this throws NullPointerException even when the box is
                // unchecked. A tag held as the String "1" does not match.
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherComplication.setVisibility(View.VISIBLE);
                    // Focus moves to the card once it is shown, so its input comes forward.
                    cardViewOtherComplication.requestFocus();
                }else{
                    cardViewOtherComplication.setVisibility(View.GONE);
                }
            }
        }

        for (int i = 0; i < linearLayoutComplicationsRight.getChildCount(); i++) {
            View childAt = linearLayoutComplicationsRight.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherComplication.setVisibility(View.VISIBLE);
                    cardViewOtherComplication.requestFocus();
                }else{
                    cardViewOtherComplication.setVisibility(View.GONE);
                }
            }
        }
        // This logs the same string that is saved, because the ids hold no whitespace for trim()
        // to remove.
        Logger.log(TAG, complicationsSelected.trim() + ",");

        // The record key is the enum constant name in lower case, here "mother_comp_items".
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.MOTHER_COMP_ITEMS.name().toLowerCase(), complicationsSelected + ",");
        // The in-memory copy goes onto the delivery note object, while the row goes to the
        // discharge table.
        deliveryNote().setComplications(complicationsSelected + ",");

    }


    // Collects the checked urine analysis items and toggles the albumin, sugar and other detail cards.
    private void ComplicationsLeftRightUrineAnalystChange(){
        // Uses the same ",id,id," format as the mother complications.
        String complicationsSelected = "";

        for (int i = 0; i < linearLayoutUrineAnalysisLeft.getChildCount(); i++) {
            View childAt = linearLayoutUrineAnalysisLeft.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    // The box's view id is compared with the nid that DataProvider returns for
                    // "URINE_ANL1". The albumin card reacts only when a checkbox id equals that
                    // nid.
                    if(chk.getId()  == DataProvider.getInstance().getNidFromCode("URINE_ANL1")){
                        cardViewSpinUrineAlbumin.setVisibility(View.VISIBLE);
                    }
                }else{
                    // Only the box whose id matches "URINE_ANL1" can hide the albumin card here.
                    // Unchecking any other box leaves the albumin card as it is.
                    if(chk.getId()  == DataProvider.getInstance().getNidFromCode("URINE_ANL1")){
                        cardViewSpinUrineAlbumin.setVisibility(View.GONE);
                    }
                }

                if(chk.getTag().equals(1) && chk.isChecked()){
                    // The sugar card follows the same rule with the nid for "URINE_ANL2".
                    if(chk.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL2")) {
                        cardViewSpinUrineSugar.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(chk.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL2")) {
                        cardViewSpinUrineSugar.setVisibility(View.GONE);
                    }
                }

                // This check has no id test, so any checked box tagged 1 shows the any-other card.
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewSpinUrineAnyOther.setVisibility(View.VISIBLE);
                }else{
                    cardViewSpinUrineAnyOther.setVisibility(View.GONE);
                }
            }
        }

        // The right column repeats the same checks, so an albumin or sugar box works in either
        // column.
        for (int i = 0; i < linearLayoutUrineAnalysisRight.getChildCount(); i++) {
            View childAt = linearLayoutUrineAnalysisRight.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    if(chk.getId()  == DataProvider.getInstance().getNidFromCode("URINE_ANL1")){
                        cardViewSpinUrineAlbumin.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(chk.getId()  == DataProvider.getInstance().getNidFromCode("URINE_ANL1")){
                        cardViewSpinUrineAlbumin.setVisibility(View.GONE);
                    }
                }

                if(chk.getTag().equals(1) && chk.isChecked()){
                    if(chk.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL2")) {
                        cardViewSpinUrineSugar.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(chk.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL2")) {
                        cardViewSpinUrineSugar.setVisibility(View.GONE);
                    }
                }

                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewSpinUrineAnyOther.setVisibility(View.VISIBLE);
                }else{
                    cardViewSpinUrineAnyOther.setVisibility(View.GONE);
                }

            }
        }


        Logger.log(TAG, complicationsSelected.trim() + ",");


        // The key is "urine_analysis". The in-memory copy is kept on dischargeNote(), while the
        // other groups in this class use deliveryNote().
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.URINE_ANALYSIS.name().toLowerCase(), complicationsSelected + ",");
        dischargeNote().setUrine_analysis(complicationsSelected + ",");

    }


    /**
     * Baby 1 complications are collected the same way as the mother's. The tagged box drives
     * cardViewOtherBabyComplication1, and the value is saved under "baby1_comp_items".
     */
    private void baby1ComplicationsLeftRightChange(){
        String complicationsSelected = "";

        for (int i = 0; i < linearLayoutBabyComplicationsLeft1.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsLeft1.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication1.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication1.requestFocus();
                }else{
                    cardViewOtherBabyComplication1.setVisibility(View.GONE);
                }
            }
        }


        for (int i = 0; i < linearLayoutBabyComplicationsRight1.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsRight1.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication1.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication1.requestFocus();
                }else{
                    cardViewOtherBabyComplication1.setVisibility(View.GONE);
                }
            }
        }

        Logger.log(TAG, complicationsSelected.trim() + ",");

        // An empty selection is still written, as ",", so unchecking every box overwrites the
        // earlier value.
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BABY1_COMP_ITEMS.name().toLowerCase(), complicationsSelected + ",");
        deliveryNote().setBaby1_complications(complicationsSelected + ",");
    }


    /**
     * Baby 2 complications work the same way. They use the second pair of columns,
     * cardViewOtherBabyComplication2 and the key "baby2_comp_items".
     */
    private void baby2ComplicationsLeftRightChange(){
        String complicationsSelected = "";

        for (int i = 0; i < linearLayoutBabyComplicationsLeft2.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsLeft2.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication2.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication2.requestFocus();
                }else{
                    cardViewOtherBabyComplication2.setVisibility(View.GONE);
                }
            }
        }


        for (int i = 0; i < linearLayoutBabyComplicationsRight2.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsRight2.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication2.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication2.requestFocus();
                }else{
                    cardViewOtherBabyComplication2.setVisibility(View.GONE);
                }
            }
        }


        Logger.log(TAG, complicationsSelected.trim() + ",");

        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BABY2_COMP_ITEMS.name().toLowerCase(), complicationsSelected + ",");
        deliveryNote().setBaby2_complications(complicationsSelected + ",");
    }


    /**
     * Baby 3 complications work the same way. They use the third pair of columns,
     * cardViewOtherBabyComplication3 and the key "baby3_comp_items".
     */
    private void baby3ComplicationsLeftRightChange(){
        String complicationsSelected = "";

        for (int i = 0; i < linearLayoutBabyComplicationsLeft3.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsLeft3.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication3.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication3.requestFocus();
                }else{
                    cardViewOtherBabyComplication3.setVisibility(View.GONE);
                }
            }
        }


        for (int i = 0; i < linearLayoutBabyComplicationsRight3.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsRight3.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication3.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication3.requestFocus();
                }else{
                    cardViewOtherBabyComplication3.setVisibility(View.GONE);
                }
            }
        }

        Logger.log(TAG, complicationsSelected.trim() + ",");

        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BABY3_COMP_ITEMS.name().toLowerCase(), complicationsSelected + ",");
        deliveryNote().setBaby3_complications(complicationsSelected + ",");

    }


    /**
     * Baby 4 complications work the same way. They use the fourth pair of columns,
     * cardViewOtherBabyComplication4 and the key "baby4_comp_items".
     */
    private void baby4ComplicationsLeftRightChange(){
        String complicationsSelected = "";

        for (int i = 0; i < linearLayoutBabyComplicationsLeft4.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsLeft4.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication4.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication4.requestFocus();
                }else{
                    cardViewOtherBabyComplication4.setVisibility(View.GONE);
                }
            }
        }


        for (int i = 0; i < linearLayoutBabyComplicationsRight4.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsRight4.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication4.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication4.requestFocus();

                }else{
                    cardViewOtherBabyComplication4.setVisibility(View.GONE);

                }
            }
        }

        Logger.log(TAG, complicationsSelected.trim() + ",");

        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BABY4_COMP_ITEMS.name().toLowerCase(), complicationsSelected + ",");
        deliveryNote().setBaby4_complications(complicationsSelected + ",");

    }


    // Saves the baby vaccination selection to both the discharge and the delivery note tables.
    private void BabyVaccinationLeftRightChange(){
        // Uses the same ",id,id," format as the complication groups.
        String complicationsSelected = "";

        for (int i = 0; i < linearLayoutBabyVaccinationLeft.getChildCount(); i++) {
            View childAt = linearLayoutBabyVaccinationLeft.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                // A checked box tagged 1 shows cardViewVitK1Dose and moves focus to it.
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewVitK1Dose.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose.requestFocus();
                }else{
                    cardViewVitK1Dose.setVisibility(View.GONE);
                }
            }
        }


        // The right column's field is named linearLayouBabyVaccinationRight, and its bound view id
        // uses the same spelling.
        for (int i = 0; i < linearLayouBabyVaccinationRight.getChildCount(); i++) {
            View childAt = linearLayouBabyVaccinationRight.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewVitK1Dose.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose.requestFocus();
                }else{
                    cardViewVitK1Dose.setVisibility(View.GONE);
                }
            }
        }


        Logger.log(TAG, complicationsSelected.trim() + ",");

        // The key is "vaccination_of_baby1". Vaccinations are only ever saved under the baby 1 key
        // and setter.
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY1.name().toLowerCase(), complicationsSelected + ",");
        deliveryNote().setVaccination_of_baby1(complicationsSelected + ",");


        // The same string is written again to the delivery note table under the same key, so both
        // tables hold the same vaccination selection.
        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY1.name().toLowerCase(), complicationsSelected + ",");
        deliveryNote().setVaccination_of_baby1(complicationsSelected + ",");
    }

    /**
     * Collects the checked boxes of both columns for baby 2 into one string and saves it. For
     * example, checked ids 101 (left) and 205 (right) give ",101,205,", and nothing checked gives
     * ",". Left ids always come before right ids.
     */
    private void BabyVaccinationLeftRightChange2() {
        String val = "";
        for (int i = 0; i < linearLayoutBabyVaccinationLeft2.getChildCount(); i++) {
            View childView = linearLayoutBabyVaccinationLeft2.getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox cb = (CheckBox) childView;
                if (cb.isChecked()) {
                    val += "," + cb.getId();
                }
                // Every CheckBox in both columns needs a non-null tag, because getTag() is called
                // without a check. The tag must be an Integer 1 to match, since equals(1) compares
                // against a boxed Integer and a String "1" never matches.
                if (cb.getTag().equals(1) && cb.isChecked())
                {
                    cardViewVitK1Dose2.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose2.requestFocus();

                }
                else {
                    cardViewVitK1Dose2.setVisibility(View.GONE);
                }
            }
        }
        for (int i = 0; i < linearLayouBabyVaccinationRight2.getChildCount(); i++) {
            View childView = linearLayouBabyVaccinationRight2.getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox cb = (CheckBox) childView;
                if (cb.isChecked()) {
                    val += "," + cb.getId();
                }
                if (cb.getTag().equals(1) && cb.isChecked())
                {
                    cardViewVitK1Dose2.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose2.requestFocus();
                }
                else {
                    cardViewVitK1Dose2.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, val.trim() + ",");
        // The same value goes to both the discharge table and the delivery note table, under the
        // enum name in lower case ("vaccination_of_baby2").
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY2.name().toLowerCase(), val + ",");
        deliveryNote().setVaccination_of_baby2(val + ",");
        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY2.name().toLowerCase(), val + ",");
        deliveryNote().setVaccination_of_baby2(val + ",");

    }

    /**
     * Same as the baby 2 method, but for the baby 3 columns, card and key.
     */
    private void BabyVaccinationLeftRightChange3() {
        String val = "";
        for (int i = 0; i < linearLayoutBabyVaccinationLeft3.getChildCount(); i++) {
            View childView = linearLayoutBabyVaccinationLeft3.getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox cb = (CheckBox) childView;
                if (cb.isChecked()) {
                    val += "," + cb.getId();
                }
                if (cb.getTag().equals(1) && cb.isChecked())
                {
                    cardViewVitK1Dose3.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose3.requestFocus();

                }
                else {
                    cardViewVitK1Dose3.setVisibility(View.GONE);
                }
            }
        }
        for (int i = 0; i < linearLayouBabyVaccinationRight3.getChildCount(); i++) {
            View childView = linearLayouBabyVaccinationRight3.getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox cb = (CheckBox) childView;
                if (cb.isChecked()) {
                    val += "," + cb.getId();
                }
                if (cb.getTag().equals(1) && cb.isChecked())
                {
                    cardViewVitK1Dose3.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose3.requestFocus();
                }
                else {
                    cardViewVitK1Dose3.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, val.trim() + ",");
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY3.name().toLowerCase(), val + ",");
        deliveryNote().setVaccination_of_baby3(val + ",");
        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY3.name().toLowerCase(), val + ",");
        deliveryNote().setVaccination_of_baby3(val + ",");
    }

    /**
     * Same as the baby 2 method, but for the baby 4 columns, card and key.
     */
    private void BabyVaccinationLeftRightChange4() {
        String val = "";
        for (int i = 0; i < linearLayoutBabyVaccinationLeft4.getChildCount(); i++) {
            View childView = linearLayoutBabyVaccinationLeft4.getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox cb = (CheckBox) childView;
                if (cb.isChecked()) {
                    val += "," + cb.getId();
                }
                if (cb.getTag().equals(1) && cb.isChecked())
                {
                    cardViewVitK1Dose4.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose4.requestFocus();

                }
                else {
                    cardViewVitK1Dose4.setVisibility(View.GONE);
                }
            }
        }
        for (int i = 0; i < linearLayouBabyVaccinationRight4.getChildCount(); i++) {
            View childView = linearLayouBabyVaccinationRight4.getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox cb = (CheckBox) childView;
                if (cb.isChecked()) {
                    val += "," + cb.getId();
                }
                if (cb.getTag().equals(1) && cb.isChecked())
                {
                    cardViewVitK1Dose4.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose4.requestFocus();
                }
                else {
                    cardViewVitK1Dose4.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, val.trim() + ",");
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY4.name().toLowerCase(), val + ",");
        deliveryNote().setVaccination_of_baby4(val + ",");
        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY4.name().toLowerCase(), val + ",");
        deliveryNote().setVaccination_of_baby4(val + ",");
    }

    /**
     * Saves the checked treatment-advised boxes as ",id1,id2,". Unlike the vaccination lists, this
     * value is written only to the discharge table and the discharge note.
     */
    private void TreatmentAdvisedChange() {
        String val = "";
        for (int i = 0; i < linearLayoutTreatmentAdvisedChk.getChildCount(); i++) {
            View childView = linearLayoutTreatmentAdvisedChk.getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox cb = (CheckBox) childView;
                if (cb.isChecked()) {
                    val += "," + cb.getId();
                }
            }
        }
        Logger.log(TAG, val.trim() + ",");
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.TREAT_ADVISED.name().toLowerCase(), val + ",");
        dischargeNote().setTreat_advised(val + ",");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no case, or a case with no stage, both views keep their layout visibility and
        // initViews() does not run.
        if (aCase() != null) {
            if (aCase().getCase_stage() != null) {
                String current_stage = aCase().getCase_stage();
                // This reads the delivery flag from the activity's case, while the stage is read
                // from aCase(). onResume reads both from aCase().
                boolean is_delevery = ((CaseLifecycleActivity) getActivity()).getCase().isDelivery_note_finish();

                // The first clause needs the stage to be exactly "POSTPARTUM" (case-sensitive), so
                // the equalsIgnoreCase list after it adds no further stages. In effect, the form
                // opens only for a finished delivery note in POSTPARTUM, or for a case whose
                // discharge type matches the DISCHARGE code.
                if ((is_delevery && aCase().getCase_stage().equals(AppConstants.CaseStage.POSTPARTUM.name())) &&
                        (current_stage.equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY.name()) || current_stage.equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM.name()) || current_stage.equalsIgnoreCase(AppConstants.CaseStage.DISCHARGED.name())
                                || current_stage.equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY_RO.name()) || current_stage.equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM_RO.name()))) {
                    // INVISIBLE rather than GONE keeps the hidden view's space in the layout, so
                    // switching between the message and the form does not shift the page.
                    tviShowMessage.setVisibility(View.INVISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                    // initViews() runs only on the branches that show the form.
                    initViews();
                } else {
                    if (aCase().getDischarge_type() != null) {
                        // The discharge type is stored as a numeric id, so it is compared with the
                        // id looked up for the code "DISCHARGE", not with the code string.
                        if (aCase().getDischarge_type().intValue() == DataProvider.getInstance().getNidFromCode("DISCHARGE")) {
                            tviShowMessage.setVisibility(View.INVISIBLE);
                            scrollView.setVisibility(View.VISIBLE);
                            initViews();
                        } else {
                            tviShowMessage.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        tviShowMessage.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        // This runs after the branch above, whichever view is shown, so read-only mode also locks
        // the form when it was never initialised.
        if (App.getCredentials().isReadModeOnly()) {
            Util.disableChildControls(false, linearLayoutMain);
        }
    }

    @Override
    public void onResume() {
        // Repeats the visibility rule from onViewCreated without calling initViews(). Keep the two
        // condition blocks identical, or the form can look different after returning to the
        // screen.
        super.onResume();
        if (aCase() != null) {
            if (aCase().getCase_stage() != null) {
                String current_stage = aCase().getCase_stage();
                boolean is_delevery = aCase().isDelivery_note_finish();
                if ((is_delevery && aCase().getCase_stage().equals(AppConstants.CaseStage.POSTPARTUM.name())) &&
                        (current_stage.equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY.name()) || current_stage.equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM.name()) || current_stage.equalsIgnoreCase(AppConstants.CaseStage.DISCHARGED.name())
                                || current_stage.equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY_RO.name()) || current_stage.equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM_RO.name()))) {
                    tviShowMessage.setVisibility(View.INVISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                } else {
                    if (aCase().getDischarge_type() != null) {
                        if (aCase().getDischarge_type().intValue() == DataProvider.getInstance().getNidFromCode("DISCHARGE")) {
                            tviShowMessage.setVisibility(View.INVISIBLE);
                            scrollView.setVisibility(View.VISIBLE);
                        } else {
                            tviShowMessage.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        tviShowMessage.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        // Rebinds the case and refreshes fields on every resume, so edits made on other tabs of
        // the same case show up here.
        if (aCase() != null) {
            fragmentDischargeBinding.setCaseData(aCase());
            updateDataInUI();
            addFieldChangedListener();
        }
    }
    /**
     * Shows the stored blood group key as its localised label and writes the key back to the
     * discharge table.
     */
    private void showSelectedBloodGroup() {
        List<AppCategoryItemsI18n> appCategoryItemI18n = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage());
        // The placeholder takes key 0, so a stored blood group of "0" shows the "select" text. The
        // list returned by getGategoryItems must accept add(0, ...).
        AppCategoryItemsI18n blodGroup = new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_group));
        appCategoryItemI18n.add(0, blodGroup);
        String selectedGroupName = "";
        // isEmpty catches null and "", and the trim check catches spaces only.
        if (!TextUtils.isEmpty(aCase().getBg()) && aCase().getBg().trim().length() > 0) {
            // parseInt uses the untrimmed value, so " 5" or any non-numeric text throws
            // NumberFormatException.
            int bldGrp = Integer.parseInt(aCase().getBg());
            // There is no break, so if several entries share the key the last one wins. If none
            // match, the field is set to "".
            for (int i = 0; i < appCategoryItemI18n.size(); i++) {
                AppCategoryItemsI18n content = appCategoryItemI18n.get(i);
                if (content.getForeign_key() == bldGrp) {
                    selectedGroupName = content.getContent();
                }
            }
            edtBloodGroup.setText(selectedGroupName);
            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                    aCase().getId(), BasicCaseSheetRecords.BG.name().toLowerCase(), "" + bldGrp);
        }
    }

    /**
     * For each of the four babies, this shows the delivery type label. When the type matches the
     * "TOD_3" id, it also shows the cause-of-caesarean card with the stored cause.
     */
    private void showTypeOfDelivery() {
        List<AppCategoryItemsI18n> appCategoryItemI18n = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TYPE_DELIVERY, App.getCredentials().getAppLanguage());
        // A null type leaves that baby's field, card and cause text exactly as they were.
        if (deliveryNote().getType_of_delivery1() != null) {
            String selectedTypeOfDelivery = "";
            for (int i = 0; i < appCategoryItemI18n.size(); i++) {
                AppCategoryItemsI18n content = appCategoryItemI18n.get(i);
                // The last matching entry wins, and an unknown key puts "" in the field.
                if (content.getForeign_key() == deliveryNote().getType_of_delivery1().intValue()) {
                    selectedTypeOfDelivery = content.getContent();
                }
            }
            edtTypeOfDelivery1.setText(selectedTypeOfDelivery);
            if (deliveryNote().getType_of_delivery1().intValue() == DataProvider.getInstance().getNidFromCode("TOD_3"))
            {
                cardViewCauseOfCeasarean1.setVisibility(View.VISIBLE);
                // A null cause leaves whatever text the field already holds.
                if(deliveryNote().getCause_of_cesarean1() != null)
                {
                    edtCauseOfCeasarean1.setText(deliveryNote().getCause_of_cesarean1());
                }
            }
            else{
                cardViewCauseOfCeasarean1.setVisibility(View.GONE);
                // The cause text is cleared when the card is hidden, so a cause from an earlier
                // type does not stay in the field.
                edtCauseOfCeasarean1.setText("");
            }
        }
        if (deliveryNote().getType_of_delivery2() != null) {
            String selectedTypeOfDelivery = "";
            for (int i = 0; i < appCategoryItemI18n.size(); i++) {
                AppCategoryItemsI18n content = appCategoryItemI18n.get(i);
                if (content.getForeign_key() == deliveryNote().getType_of_delivery2().intValue()) {
                    selectedTypeOfDelivery = content.getContent();
                }
            }
            edtTypeOfDelivery2.setText(selectedTypeOfDelivery);
            if (deliveryNote().getType_of_delivery2().intValue() == DataProvider.getInstance().getNidFromCode("TOD_3"))
            {
                cardViewCauseOfCeasarean2.setVisibility(View.VISIBLE);
               if(deliveryNote().getCause_of_cesarean2() != null)
               {
                   edtCauseOfCeasarean2.setText(deliveryNote().getCause_of_cesarean2());
               }
            }
            else {
                cardViewCauseOfCeasarean2.setVisibility(View.GONE);
                edtCauseOfCeasarean2.setText("");
            }
        }
        if (deliveryNote().getType_of_delivery3() != null) {
            String selectedTypeOfDelivery = "";
            for (int i = 0; i < appCategoryItemI18n.size(); i++) {
                AppCategoryItemsI18n content = appCategoryItemI18n.get(i);
                if (content.getForeign_key() == deliveryNote().getType_of_delivery3().intValue()) {
                    selectedTypeOfDelivery = content.getContent();
                }
            }
            edtTypeOfDelivery3.setText(selectedTypeOfDelivery);
            if (deliveryNote().getType_of_delivery3().intValue() == DataProvider.getInstance().getNidFromCode("TOD_3"))
            {
                cardViewCauseOfCeasarean3.setVisibility(View.VISIBLE);
                if(deliveryNote().getCause_of_cesarean3() != null)
                {
                    edtCauseOfCeasarean3.setText(deliveryNote().getCause_of_cesarean3());
                }
            }
            else{
                cardViewCauseOfCeasarean3.setVisibility(View.GONE);
                edtCauseOfCeasarean3.setText("");
            }
        }
        if (deliveryNote().getType_of_delivery4() != null) {
            String selectedTypeOfDelivery = "";
            for (int i = 0; i < appCategoryItemI18n.size(); i++) {
                AppCategoryItemsI18n content = appCategoryItemI18n.get(i);
                if (content.getForeign_key() == deliveryNote().getType_of_delivery4().intValue()) {
                    selectedTypeOfDelivery = content.getContent();
                }
            }
            edtTypeOfDelivery4.setText(selectedTypeOfDelivery);
            if (deliveryNote().getType_of_delivery4().intValue() == DataProvider.getInstance().getNidFromCode("TOD_3"))
            {
                cardViewCauseOfCeasarean4.setVisibility(View.VISIBLE);
                if(deliveryNote().getCause_of_cesarean4() != null)
                {
                    edtCauseOfCeasarean4.setText(deliveryNote().getCause_of_cesarean4());
                }
            }
            else{
                cardViewCauseOfCeasarean4.setVisibility(View.GONE);
                edtCauseOfCeasarean4.setText("");
            }
        }
    }

    private void showInstituteName() {
        if (aCase().getInstitution_id() != null) {
            // The id is appended straight into the where clause. Only the first returned row is
            // used, and nothing is shown if the case has no institution or no row matches.
            List<Institutions> authoriy = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class, -1, " id=" + (aCase().getInstitution_id() + ""), null);
            if (authoriy.size() > 0) {
                String authName = authoriy.get(0).getName();

                edtNameOfHealthCentre.setText(authName);
            }
        }
    }

    private void showSelectedDistrict() {

        // If the case has an institution, the district comes from that institution's geo area. If
        // not, it comes from the logged-in user's institute.
        if (aCase().getInstitution_id() != null) {
            List<Institutions> authoriy = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class, -1, " id=" + (aCase().getInstitution_id() + ""), null);
            if (authoriy.size() > 0) {
                int area_id = authoriy.get(0).getGeo_area_id();

                List<GeoAreas> geoAreas = DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class, -1, " id=" + area_id, null);
                if (geoAreas.size() > 0) {
                    String selectedDistrict = geoAreas.get(0).getName();
                    edtHealthCenterDistrict.setText(selectedDistrict);
                }
            }
        } else {
            List<GeoAreas> districtsList = DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class, -1, "area_level_id=3", "name asc");
            // The placeholder has id -1 and is inserted at index 0 ahead of the name-sorted
            // districts.
            districtsList.add(0, new GeoAreas(-1, language.getText(R.string.select_district)));

            // Only users not bound to an area get a district filled in here. For area users the
            // field is left unchanged when the case has no institution.
            if (!App.getCredentials().isArea()) {

                // The credential institute id must be numeric, or parseInt throws.
                int instituion_id = Integer.parseInt(App.getCredentials().getInstituteId());
                List<Institutions> institutionses = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class, -1, "institutions.id=" + instituion_id, "name asc");
                if (institutionses != null && institutionses.size() > 0) {
                    String selectedDistrict = "";
                    // There is no break, so the last matching district wins. If nothing matches,
                    // the field is set to an empty string, clearing any earlier text.
                    for (int i = 0; i < districtsList.size(); i++) {
                        GeoAreas geoAreas = districtsList.get(i);
                        if (geoAreas.getId() == institutionses.get(0).getGeo_area_id()) selectedDistrict = geoAreas.getName();
                    }


                    edtHealthCenterDistrict.setText(selectedDistrict);
                }
            }
        }
    }

    private void showSelectedUrineAlbumin() {
        List<AppCategoryItemsI18n> urineAlbuminList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_ALBUMIN, App.getCredentials().getAppLanguage());
        // The placeholder goes at index 0 so that indices in this list line up with spinner
        // positions, which assumes the spinner's adapter was built in the same order. An unmatched
        // stored id leaves selection on 0.
        urineAlbuminList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_albumin)));
        if (dischargeNote() != null && !TextUtils.isEmpty(dischargeNote().getUrine_alb())) {
            // Integer.parseInt throws NumberFormatException if the stored value is not a plain
            // integer.
            int urineAlbuminId = Integer.parseInt(dischargeNote().getUrine_alb());
            int selectedIndex = 0;
            // There is no break, so if several items share the foreign key, the last one wins.
            for (int i = 0; i < urineAlbuminList.size(); i++) {
                if (urineAlbuminList.get(i).getForeign_key() == urineAlbuminId) {
                    selectedIndex = i;
                }
            }
            spnUrineAlbumin.setSelection(selectedIndex);
        }
    }

    /**
     * Picks the same delivery place for all four delivery spinners from the case's
     * other-complication codes. OC_20 is tested before OC_19, so a case carrying both codes shows
     * home. Any other non-empty value shows facility.
     */
    private void showSelectedDeliveryPlace() {
        List<AppCategoryItemsI18n> deliveryPlaceList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DELV_PLACES, App.getCredentials().getAppLanguage());
        deliveryPlaceList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_delivery_place)));
        // selectedIndex is shared by the four blocks and never reset. If a place code is missing
        // from the list, a later spinner keeps the index found for an earlier one, or 0 (the
        // placeholder) if none was found.
        int selectedIndex = 0;
        // TextUtils.isEmpty already returns true for null, so a null or empty othr_comp falls to
        // the else branch, which picks the facility place for all four spinners.
        if (!TextUtils.isEmpty(aCase().getOthr_comp()) && aCase().getOthr_comp() != null) {
            // Membership is tested with the code wrapped in commas, so othr_comp must start and
            // end with a comma. For example ",12,34," matches code 12, but "12,34" matches neither
            // 12 nor 34.
            if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_HOME")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery1.setSelection(selectedIndex);
            } else if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_19") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_ONWAY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery1.setSelection(selectedIndex);
            } else {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_FACILITY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery1.setSelection(selectedIndex);
            }

            // This block and the next two repeat the test above on the same unchanged othr_comp,
            // so spinners 2 to 4 always end up on the same place as spinner 1.
            if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_HOME")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery2.setSelection(selectedIndex);
            } else if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_19") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_ONWAY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery2.setSelection(selectedIndex);
            } else {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_FACILITY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery2.setSelection(selectedIndex);
            }


            if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_HOME")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery3.setSelection(selectedIndex);
            } else if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_19") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_ONWAY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery3.setSelection(selectedIndex);
            } else {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_FACILITY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery3.setSelection(selectedIndex);
            }

            if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_HOME")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery4.setSelection(selectedIndex);
            } else if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_19") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_ONWAY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery4.setSelection(selectedIndex);
            } else {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_FACILITY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery4.setSelection(selectedIndex);
            }
        } else {
            for (int i = 0; i < deliveryPlaceList.size(); i++) {
                if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_FACILITY")) {
                    selectedIndex = i;
                    break;
                }
            }
            spnplaceofDelivery1.setSelection(selectedIndex);
            spnplaceofDelivery2.setSelection(selectedIndex);
            spnplaceofDelivery3.setSelection(selectedIndex);
            spnplaceofDelivery4.setSelection(selectedIndex);
        }
    }

    private void showSelectedUrineSugar() {
        List<AppCategoryItemsI18n> urineSugarList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_SUGAR, App.getCredentials().getAppLanguage());
        urineSugarList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_sugar)));
        // Skipped when there is no discharge note or no stored sugar value, so the spinner keeps
        // its current selection.
        if (dischargeNote() != null && !TextUtils.isEmpty(dischargeNote().getUrine_sugar())) {

            int urineSugarId = Integer.parseInt(dischargeNote().getUrine_sugar());
            int selectedIndex = 0;
            for (int i = 0; i < urineSugarList.size(); i++) {
                if (urineSugarList.get(i).getForeign_key() == urineSugarId) {
                    selectedIndex = i;
                }
            }
            spnUrineSugar.setSelection(selectedIndex);
        }
    }

    private void showSelectedNumberOfDeliveries(CaseDeliveryNotes dischargeNote) {
        List<AppCategoryItemsI18n> noOfDeliveriesList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.NUMBER_DELIVERIES, App.getCredentials().getAppLanguage());
        noOfDeliveriesList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_no_of_delivery)));

        // Zero means no count was recorded, and the spinner is left as it is. The note passed in
        // must not be null.
        if (dischargeNote.getNo_of_deliveries() != 0) {
            int noOfDeliveries = dischargeNote.getNo_of_deliveries();
            int selectedIndex = 0;
            for (int i = 0; i < noOfDeliveriesList.size(); i++) {
                if (noOfDeliveriesList.get(i).getForeign_key() == noOfDeliveries) {
                    boolean mIsOther = noOfDeliveriesList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnNumberOfDeliveries.setSelection(selectedIndex);
        }
    }

    private void showSelectedNurse() {
        // The adapter must already be populated, otherwise this does nothing. Unlike the other
        // fields, dischargeNote() is not null-checked here, so it must be non-null.
        if (spnHealthWorkerName.getAdapter() != null && spnHealthWorkerName.getAdapter().getCount() > 0 && dischargeNote().getServ_id() > 0) {
            GeneralUtils.getIndexById(spnHealthWorkerName, dischargeNote().getServ_id());
        }
    }

    /**
     * Each of the four baby spinners is set on its own from its own field. A null or 0 value
     * leaves that spinner untouched, and selectedIndex restarts at 0 for each.
     */
    private void showSelectedWetherBabyReferredToSNCU(CaseDeliveryNotes dischargeNote) {
        List<AppCategoryItemsI18n> wetherBabyList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_SNCU, App.getCredentials().getAppLanguage());
        wetherBabyList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_wether_baby_referred_to_sncu)));

        // The null test has to come first, because comparing a null Integer with 0 would unbox it
        // and throw.
        if (dischargeNote.getBaby1_ref_to_sncu() != null && dischargeNote.getBaby1_ref_to_sncu() != 0) {
            int wetherBaby1 = dischargeNote.getBaby1_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyList.size(); i++) {
                if (wetherBabyList.get(i).getForeign_key() == wetherBaby1) {
                    boolean mIsOther = wetherBabyList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU.setSelection(selectedIndex);
        }

        if (dischargeNote.getBaby2_ref_to_sncu() != null && dischargeNote.getBaby2_ref_to_sncu() != 0) {
            int wetherBaby2 = dischargeNote.getBaby2_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyList.size(); i++) {
                if (wetherBabyList.get(i).getForeign_key() == wetherBaby2) {
                    boolean mIsOther = wetherBabyList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU2.setSelection(selectedIndex);
        }

        if (dischargeNote.getBaby3_ref_to_sncu() != null && dischargeNote.getBaby3_ref_to_sncu() != 0) {
            int wetherBaby3 = dischargeNote.getBaby3_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyList.size(); i++) {
                if (wetherBabyList.get(i).getForeign_key() == wetherBaby3) {
                    boolean mIsOther = wetherBabyList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU3.setSelection(selectedIndex);
        }
        if (dischargeNote.getBaby4_ref_to_sncu() != null && dischargeNote.getBaby4_ref_to_sncu() != 0) {
            int wetherBaby4 = dischargeNote.getBaby4_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyList.size(); i++) {
                if (wetherBabyList.get(i).getForeign_key() == wetherBaby4) {
                    boolean mIsOther = wetherBabyList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU4.setSelection(selectedIndex);
        }
    }

    /**
     * The HIV value is read from the Case passed in, not from a delivery note. An empty value
     * leaves the spinner untouched, and a non-numeric value makes parseInt throw.
     */
    private void showSelectedHiv(Case dischargeNote) {
        List<AppCategoryItemsI18n> hivList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.HIV, App.getCredentials().getAppLanguage());
        int selectedIndex = 0;
        hivList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_hiv)));

        if (!TextUtils.isEmpty(dischargeNote.getHiv())) {

            int hiv = Integer.parseInt(dischargeNote.getHiv());

            for (int i = 0; i < hivList.size(); i++) {
                if (hivList.get(i).getForeign_key() == hiv) {
                    selectedIndex = i;
                }
            }
            spnHIV.setSelection(selectedIndex);
        }
    }

    /**
     * Selects the stored discharge type and decides whether the discharge type card is visible at
     * all.
     */
    private void showSelectedDischargeType(Case date) {

        List<AppCategoryItemsI18n> dischargeTypes = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DISCHARGE_TYPE, App.getCredentials().getAppLanguage());
        // The prompt goes in at index 0 with foreign key 0, so each real item sits one place below
        // its index in the category list. The index found below is passed straight to the spinner.
        // It only lines up if the spinner lists the same items in the same order with this prompt
        // first.
        dischargeTypes.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_discharge_type)));
        int position = 0;
        // A null discharge type hides the whole card. Otherwise the card is shown and the matching
        // item is selected.
        if (date.getDischarge_type() != null) {
            cvDischargeType.setVisibility(View.VISIBLE);
            // There is no break, so if two items share a foreign key the last one wins. With no
            // match the position stays 0, the prompt.
            for (int i = 0; i < dischargeTypes.size(); i++) {
                if (dischargeTypes.get(i).getForeign_key() == date.getDischarge_type().intValue()) {
                    position = i;
                }
            }
            spnDischargeType.setSelection(position);
        } else {
            cvDischargeType.setVisibility(View.GONE);
        }

    }

    private void showSelectedVdrlRpr(CaseDischargeNotes caseNote) {
        List<AppCategoryItemsI18n> vdrlRprList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VDRL_RPR, App.getCredentials().getAppLanguage());
        vdrlRprList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_vdrl_rpr)));
        // Zero means nothing is stored. The spinner is then left as it was rather than reset to
        // the prompt.
        if (caseNote.getVdrl_rpr() != 0) {
            int position = 0;
            int vdrl_rpr = caseNote.getVdrl_rpr();
            for (int i = 0; i < vdrlRprList.size(); i++) {
                if (vdrlRprList.get(i).getForeign_key() == vdrl_rpr) {
                    position = i;
                }
            }
            spnVDRL.setSelection(position);
        }
    }

    private void showSelectedHbsag(CaseDischargeNotes caseNote) {
        List<AppCategoryItemsI18n> hbsag = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.HBSAG, App.getCredentials().getAppLanguage());
        hbsag.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_hbsag)));
        // Zero means nothing is stored, so the spinner keeps its current selection.
        if (caseNote.getHbsag() != 0) {
            int position = 0;
            int hbsag_langth = caseNote.getHbsag();
            for (int i = 0; i < hbsag.size(); i++) {
                if (hbsag.get(i).getForeign_key() == hbsag_langth) {
                    position = i;
                }
            }
            spnHBSAG.setSelection(position);
        }
    }

    /**
     * Handles the four baby slots, pd_sex1 to pd_sex4, each against its own spinner, all looked up
     * in one category list. A slot holding 0 is skipped.
     */
    private void showSelectedSexOfBaby(CaseDeliveryNotes caseDeliveryNotes) {
        List<AppCategoryItemsI18n> sex_of_baby = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, App.getCredentials().getAppLanguage());
        sex_of_baby.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_sex_of_baby)));

        if (aCase().getPd_sex1() !=0) {
            int SexOfBaby1 = aCase().getPd_sex1();
            int position = 0;
            for (int i = 0; i < sex_of_baby.size(); i++) {
                if (sex_of_baby.get(i).getForeign_key() == SexOfBaby1) {
                    Boolean isOther = sex_of_baby.get(i).isIs_other();
                    position = i;
                }
            }
            spnSexOfBaby.setSelection(position);

            if ("madhya_pradesh_demo".equalsIgnoreCase("madhya_pradesh")) {
                cardViewCMMsg.setVisibility(View.GONE);

                cardViewDeshiGhee.setVisibility(View.GONE);

            } else {
                cardViewCMMsg.setVisibility(View.VISIBLE);
                cardViewDeshiGhee.setVisibility(View.VISIBLE);
            }

            // Position 0 is the prompt row whenever the stored sex matched nothing, so the
            // is_other test then reads the prompt item rather than a real sex.
            if (!sex_of_baby.get(position).isIs_other()) {
                Util.uncheckRadioButton(rgCMMsg);
                // Every baby slot whose sex item is not flagged is_other clears the CM message
                // choice and stores an empty BIRTH_GIRL_CM_MSG record. The key is the enum name
                // lowercased, "birth_girl_cm_msg". With four such slots the same clearing runs
                // four times, which leaves the same result as running it once.
                mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                // Attach an empty discharge note when the case has none, because dischargeNote()
                // is dereferenced right after. Moving the flag write above this check would fail
                // on cases without a note.
                if (dischargeNote() == null) {
                    CaseDischargeNotes discharge_note = new CaseDischargeNotes();
                    aCase().setCase_discharge_note(discharge_note);
                }
                dischargeNote().setBirth_girl_cm_msg(0);
            }
        }

        if (aCase().getPd_sex2() != 0) {
            int SexOfBaby2 = aCase().getPd_sex2();
            int position = 0;
            for (int i = 0; i < sex_of_baby.size(); i++) {
                if (sex_of_baby.get(i).getForeign_key() == SexOfBaby2) {
                    Boolean isOther = sex_of_baby.get(i).isIs_other();
                    position = i;
                }
            }
            spnSexOfBaby2.setSelection(position);

            if ("madhya_pradesh_demo".equalsIgnoreCase("madhya_pradesh")) {
                cardViewCMMsg.setVisibility(View.GONE);

                cardViewDeshiGhee.setVisibility(View.GONE);
            } else {
                cardViewCMMsg.setVisibility(View.VISIBLE);
                cardViewDeshiGhee.setVisibility(View.VISIBLE);
            }

            if (!sex_of_baby.get(position).isIs_other()) {
                Util.uncheckRadioButton(rgCMMsg);
                mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                if (dischargeNote() == null) {
                    CaseDischargeNotes discharge_note = new CaseDischargeNotes();
                    aCase().setCase_discharge_note(discharge_note);
                }
                dischargeNote().setBirth_girl_cm_msg(0);
            }
        }

        if (aCase().getPd_sex3() != 0) {
            int SexOfBaby3 = aCase().getPd_sex3();
            int position = 0;
            for (int i = 0; i < sex_of_baby.size(); i++) {
                if (sex_of_baby.get(i).getForeign_key() == SexOfBaby3) {
                    Boolean isOther = sex_of_baby.get(i).isIs_other();
                    position = i;
                }
            }
            spnSexOfBaby3.setSelection(position);

            if ("madhya_pradesh_demo".equalsIgnoreCase("madhya_pradesh")) {
                cardViewCMMsg.setVisibility(View.GONE);

                cardViewDeshiGhee.setVisibility(View.GONE);
            } else {
                cardViewCMMsg.setVisibility(View.VISIBLE);
                cardViewDeshiGhee.setVisibility(View.VISIBLE);
            }

            if (!sex_of_baby.get(position).isIs_other()) {
                Util.uncheckRadioButton(rgCMMsg);
                mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                if (dischargeNote() == null) {
                    CaseDischargeNotes discharge_note = new CaseDischargeNotes();
                    aCase().setCase_discharge_note(discharge_note);
                }
                dischargeNote().setBirth_girl_cm_msg(0);
            }
        }

        if (aCase().getPd_sex4() != 0) {
            int SexOfBaby4 = aCase().getPd_sex4();
            int position = 0;
            for (int i = 0; i < sex_of_baby.size(); i++) {
                if (sex_of_baby.get(i).getForeign_key() == SexOfBaby4) {
                    Boolean isOther = sex_of_baby.get(i).isIs_other();
                    position = i;
                }
            }
            spnSexOfBaby4.setSelection(position);

            if ("madhya_pradesh_demo".equalsIgnoreCase("madhya_pradesh")) {
                cardViewCMMsg.setVisibility(View.GONE);

                cardViewDeshiGhee.setVisibility(View.GONE);
            } else {
                cardViewCMMsg.setVisibility(View.VISIBLE);
                cardViewDeshiGhee.setVisibility(View.VISIBLE);
            }

            if (!sex_of_baby.get(position).isIs_other()) {
                Util.uncheckRadioButton(rgCMMsg);
                mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                if (dischargeNote() == null) {
                    CaseDischargeNotes discharge_note = new CaseDischargeNotes();
                    aCase().setCase_discharge_note(discharge_note);
                }
                dischargeNote().setBirth_girl_cm_msg(0);
            }
        }

    }

    /**
     * Selects the stored blood transfusion unit count.
     */
    private void showSelectedBloodTransfusionUnits(CaseDischargeNotes caseNote) {
        List<AppCategoryItemsI18n> blood_units = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_UNITS, App.getCredentials().getAppLanguage());
        blood_units.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_transfusion_units)));
        // Select the stored unit count from the delivery note first, then from the discharge note.
        // Unlike most fields here, when neither note has a value the spinner is reset to the
        // prompt instead of being left alone.
        if ((dischargeNote() != null && !TextUtils.isEmpty(dischargeNote().getBlood_trans_unitts()))
                || (deliveryNote() != null && !TextUtils.isEmpty(deliveryNote().getBlood_trans_unitts()))) {

            // The delivery note's value takes precedence over the discharge note's
            if (deliveryNote() != null && !TextUtils.isEmpty(deliveryNote().getBlood_trans_unitts())) {
                int position = 0;
                // The unit count is stored as text. Text that is not a whole number throws
                // NumberFormatException here. For example, "2" selects the item whose foreign key
                // is 2.
                int blood_transfusion_units = Integer.parseInt(deliveryNote().getBlood_trans_unitts());
                for (int i = 0; i < blood_units.size(); i++) {
                    if (blood_units.get(i).getForeign_key() == blood_transfusion_units) {
                        position = i;
                    }
                }
                spnBloodTransfusionUnits.setSelection(position);
            } else if (dischargeNote() != null && !TextUtils.isEmpty(dischargeNote().getBlood_trans_unitts())) {
                int position = 0;
                // The same parsing rule applies to the discharge note's text value.
                int blood_transfusion_units = Integer.parseInt(dischargeNote().getBlood_trans_unitts());
                for (int i = 0; i < blood_units.size(); i++) {
                    if (blood_units.get(i).getForeign_key() == blood_transfusion_units) {
                        position = i;
                    }
                }
                spnBloodTransfusionUnits.setSelection(position);
            } else {
                spnBloodTransfusionUnits.setSelection(0);

            }
        } else {
            spnBloodTransfusionUnits.setSelection(0);
        }
    }


    /**
     * Fills the four PPTCT spinners from the delivery note, all from one shared category list.
     */
    private void showSelectedPPTCTGiven(CaseDeliveryNotes caseNotes) {
        List<AppCategoryItemsI18n> pptct_given = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PPTCT, App.getCredentials().getAppLanguage());
        pptct_given.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_pptct_given)));

        // The PPTCT values are nullable Integers. Null or 0 both leave that slot's spinner
        // unchanged. The null check has to come first, because comparing a null Integer with 0
        // unboxes it and throws.
        if (caseNotes.getPptct_was_given1() != null && caseNotes.getPptct_was_given1() != 0) {
            int pptct1 = caseNotes.getPptct_was_given1();
            int position = 0;
            for (int i = 0; i < pptct_given.size(); i++) {
                if (pptct_given.get(i).getForeign_key() == pptct1) {
                    Boolean isOther = pptct_given.get(i).isIs_other();
                    position = i;
                }
            }
            spnPPTCTGiven.setSelection(position);
        }

        if (caseNotes.getPptct_was_given2() != null && caseNotes.getPptct_was_given2() != 0) {
            int pptct2 = caseNotes.getPptct_was_given2();
            int position = 0;
            for (int i = 0; i < pptct_given.size(); i++) {
                if (pptct_given.get(i).getForeign_key() == pptct2) {
                    Boolean isOther = pptct_given.get(i).isIs_other();
                    position = i;
                }
            }
            spnPPTCTGiven2.setSelection(position);
        }


        if (caseNotes.getPptct_was_given3() != null && caseNotes.getPptct_was_given3() != 0) {
            int pptct3 = caseNotes.getPptct_was_given3();
            int position = 0;
            for (int i = 0; i < pptct_given.size(); i++) {
                if (pptct_given.get(i).getForeign_key() == pptct3) {
                    Boolean isOther = pptct_given.get(i).isIs_other();
                    position = i;
                }
            }
            spnPPTCTGiven3.setSelection(position);
        }

        if (caseNotes.getPptct_was_given4() != null && caseNotes.getPptct_was_given4() != 0) {
            int pptct4 = caseNotes.getPptct_was_given4();
            int position = 0;
            for (int i = 0; i < pptct_given.size(); i++) {
                if (pptct_given.get(i).getForeign_key() == pptct4) {
                    Boolean isOther = pptct_given.get(i).isIs_other();
                    position = i;
                }
            }
            spnPPTCTGiven4.setSelection(position);
        }
    }

    /**
     * Selects the stored vehicle provision, which is kept as text and parsed to a foreign key.
     */
    private void showSelectedVehicleProvision(CaseDischargeNotes caseNotes) {
        List<AppCategoryItemsI18n> pro_veh_discharge = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRO_VEH_DISCHARGE, App.getCredentials().getAppLanguage());
        pro_veh_discharge.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_vehicle_provision)));

        // TextUtils.isEmpty is true for both null and "", so either one leaves the spinner
        // unchanged. Any other text must parse as an int or this throws.
        if (!TextUtils.isEmpty(caseNotes.getProvision_vehicle())) {
            int provision_vehicle = Integer.parseInt(caseNotes.getProvision_vehicle());
            int position = 0;
            for (int i = 0; i < pro_veh_discharge.size(); i++) {
                if (pro_veh_discharge.get(i).getForeign_key() == provision_vehicle) {
                    Boolean isOther = pro_veh_discharge.get(i).isIs_other();
                    position = i;
                }
            }
            spnVehicleProvision.setSelection(position);
        }
    }

    /**
     * Selects the stored number of food service days.
     */
    private void showSelectedFoodNofdays(CaseDischargeNotes caseNotes) {

        List<AppCategoryItemsI18n> foNday = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FOOD_SERVICE_DAYS, App.getCredentials().getAppLanguage());
        foNday.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_vehicle_provision)));
        // Only a positive day count is looked up. Null, 0 or negative values leave the spinner as
        // it is.
        if (caseNotes.getFood_service_days() != null && caseNotes.getFood_service_days() > 0) {
            int provision_vehicle = caseNotes.getFood_service_days();
            int position = 0;
            for (int i = 0; i < foNday.size(); i++) {
                if (foNday.get(i).getForeign_key() == provision_vehicle) {
                    Boolean isOther = foNday.get(i).isIs_other();
                    position = i;
                }
            }
            spnfoodhowManyDays.setSelection(position);
        }

    }


    /**
     * Fills the whole discharge form from the case, the delivery note and the discharge note. It
     * also writes derived values to the discharge table: PPIUCD details, PPIUCD insertion and
     * breastfeeding initiation. Every call therefore repeats those inserts. ResourceType lint is
     * suppressed because radio groups are checked with ids that come from stored data, not from
     * R.id constants.
     */
    @SuppressLint("ResourceType")
    private void updateDataInUI() {
        edtservice_provider_ppiucd.setText(dischargeNote().getPpiucd_inserted_name_hlth_wrkr());
        // The stored PPIUCD answer is the radio button's view id kept as text. It is only parsed
        // once it is non-empty after trimming. A non-numeric value makes Integer.valueOf throw.
        if (!TextUtils.isEmpty(dischargeNote().getPpiucd_inserted())) {
            if (dischargeNote().getPpiucd_inserted().toString().trim().length() > 0) {
                rgPPIUCDInserted.check(Integer.valueOf(dischargeNote().getPpiucd_inserted()));
            }
        }
        // A discharge answer equal to the PPIUCD_1 code locks the date and provider fields. Any
        // other answer, including none, unlocks them.
        if (dischargeNote().getPpiucd_inserted() != null && dischargeNote().getPpiucd_inserted().equalsIgnoreCase("" + DataProvider.getInstance().getNidFromCode("PPIUCD_1"))) {
            Util.disableChildControls(false, rgPPIUCDInserted);
            edtPPIUCDInsertedDate.setEnabled(false);
            edtservice_provider_ppiucd.setEnabled(false);
        } else {
            Util.disableChildControls(true, rgPPIUCDInserted);
            edtPPIUCDInsertedDate.setEnabled(true);
            edtservice_provider_ppiucd.setEnabled(true);
        }

        // set value in discharge table for PPIUCD insertion and time
        if (dischargeNote().getPpiucd_inserted() == null ||
                (deliveryNote().getPpiucd_inserted() != null && deliveryNote().getPpiucd_inserted() == DataProvider.getInstance().getNidFromCode("PPIUCD_1"))) {

            // A missing delivery answer stays missing (null), not the text "null". The same applies
            // to the time and worker name written to the table below.
            dischargeNote().setPpiucd_inserted(deliveryNote().getPpiucd_inserted() == null ? null : "" + deliveryNote().getPpiucd_inserted());
            dischargeNote().setPpiucd_inserted_time(deliveryNote().getPpiucd_inserted_time());
            dischargeNote().setPpiucd_inserted_name_hlth_wrkr(deliveryNote().getPpiucd_inserted_name_hlth_wrkr());

            if (deliveryNote().getPpiucd_inserted() != null) {
                rgPPIUCDInserted.check(deliveryNote().getPpiucd_inserted());
            }
            edtPPIUCDInsertedDate.setText(Case.getDisplayDate(deliveryNote().getPpiucd_inserted_time()));
            // The column key is the enum name in lower case, for example PPIUCD_INSERTED_TIME
            // becomes "ppiucd_inserted_time". Rows are keyed by the case's parent id, asman code
            // and id.
            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                    BasicCaseSheetRecords.PPIUCD_INSERTED_TIME.name().toLowerCase(),
                    deliveryNote().getPpiucd_inserted_time());
            edtservice_provider_ppiucd.setText(deliveryNote().getPpiucd_inserted_name_hlth_wrkr());
            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                    BasicCaseSheetRecords.PPIUCD_INSERTED_NAME_HLTH_WRKR.name().toLowerCase(),
                    deliveryNote().getPpiucd_inserted_name_hlth_wrkr());
        }

        // Runs after the copy above, so the displayed time is whatever the discharge note now
        // holds. That may be the time just taken from the delivery note.
        if (dischargeNote().getPpiucd_inserted_time() != null) {
            edtPPIUCDInsertedDate.setText(Case.getDisplayDate(dischargeNote().getPpiucd_inserted_time()));
        }
        if (dischargeNote().getPpiucd_inserted() != null) {

            // PPIUCD_2 hides the date and worker cards and blanks their text, so hidden fields
            // carry no leftover value.
            if (dischargeNote().getPpiucd_inserted().equalsIgnoreCase(DataProvider.getInstance().getNidFromCode("PPIUCD_2") + "")) {

                cvPPIUCDInsertedDate.setVisibility(View.GONE);
                cvPPIUCDInsertedHeathWorker.setVisibility(View.GONE);
                edtPPIUCDInsertedDate.setText("");
                edtservice_provider_ppiucd.setText("");
            } else {

                cvPPIUCDInsertedDate.setVisibility(View.VISIBLE);
                cvPPIUCDInsertedHeathWorker.setVisibility(View.VISIBLE);
            }
        }

        // An empty gestational age or 0 leaves the field blank. Any other text goes through
        // Integer.valueOf after trimming, and non-numeric text throws out of this method.
        if (TextUtils.isEmpty(aCase().getGest_age()) || Integer.valueOf(aCase().getGest_age().trim()) == 0) {
            edtDurationOfGestation.setText("");
        } else {
            // The codes looked up for POH_11 and POH_6 serve as the bounds. The comparisons are
            // strict, so an age equal to either bound counts as full term.
            if (Integer.valueOf(aCase().getGest_age().trim()) > DataProvider.getInstance().getNidFromCode("POH_11")) {
                edtDurationOfGestation.setText(language.getText(R.string.post_term));
            } else if (Integer.valueOf(aCase().getGest_age().trim()) < DataProvider.getInstance().getNidFromCode("POH_6")) {
                edtDurationOfGestation.setText(language.getText(R.string.pre_term));
            } else {
                edtDurationOfGestation.setText(language.getText(R.string.full_term));
                edtDurationOfGestation.getText().toString();
            }
        }
        showInstituteName();
        showSelectedDistrict();
        showSelectedBloodGroup();
        showTypeOfDelivery();
        showSelectedUrineAlbumin();
        showSelectedUrineSugar();
        showSelectedDeliveryPlace();

        // The first delivery time uses the case's own date and time helpers. Deliveries two to
        // four are formatted here with "dd/MM/yyyy" and "hh:mm a", a 12-hour clock with an AM/PM
        // marker. An empty time leaves both fields as they are.
        if (!TextUtils.isEmpty(aCase().getPd_delv1_t())) {
            edtDateOfDelivery1.setText(aCase().getDeliveryDate());
            edtTimeOfDelivery1.setText(aCase().getDeliveryTimeOnly());
        }
        if (!TextUtils.isEmpty(aCase().getPd_delv2_t())) {
            edtDateOfDelivery2.setText(GeneralUtils.convertTime(aCase().getPd_delv2_t(), "dd/MM/yyyy"));
            edtTimeOfDelivery2.setText(GeneralUtils.convertTime(aCase().getPd_delv2_t(), "hh:mm a"));
        }
        if (!TextUtils.isEmpty(aCase().getPd_delv3_t())) {
            edtDateOfDelivery3.setText(GeneralUtils.convertTime(aCase().getPd_delv3_t(), "dd/MM/yyyy"));
            edtTimeOfDelivery3.setText(GeneralUtils.convertTime(aCase().getPd_delv3_t(), "hh:mm a"));
        }
        if (!TextUtils.isEmpty(aCase().getPd_delv4_t())) {
            edtDateOfDelivery4.setText(GeneralUtils.convertTime(aCase().getPd_delv4_t(), "dd/MM/yyyy"));
            edtTimeOfDelivery4.setText(GeneralUtils.convertTime(aCase().getPd_delv4_t(), "hh:mm a"));
        }

        // Delivery-note answers are applied only when present. A null value leaves the radio group
        // in its current state.
        if (deliveryNote().getNo_of_deliveries() != null) {
            showSelectedNumberOfDeliveries(deliveryNote());
        }
        if (deliveryNote().getOutcome_of_delivery1() != null) {
            rgOutcomeOfDelivery1.check(deliveryNote().getOutcome_of_delivery1());
        }
        if (deliveryNote().getOutcome_of_delivery2() != null) {
            rgOutcomeOfDelivery2.check(deliveryNote().getOutcome_of_delivery2());
        }
        if (deliveryNote().getOutcome_of_delivery3() != null) {
            rgOutcomeOfDelivery3.check(deliveryNote().getOutcome_of_delivery3());
        }
        if (deliveryNote().getOutcome_of_delivery4() != null) {
            rgOutcomeOfDelivery4.check(deliveryNote().getOutcome_of_delivery4());
        }

        // compare time of delivery and breast feed initiated time difference must be at most one hour
        if (!TextUtils.isEmpty(deliveryNote().getTime_of_delivery1()) && !TextUtils.isEmpty(deliveryNote().getBreast_feed1_initiated_time())) {
            // Both stored times must be "yyyy-MM-dd HH:mm:ss" with a 24-hour clock. Locale.ENGLISH
            // keeps parsing independent of the device language. A string that fails to parse lands
            // in the catch below. The radio group is then left as it was and nothing is written
            // for this baby.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date date1 = formatter.parse(deliveryNote().getTime_of_delivery1());
                Date date2 = formatter.parse(deliveryNote().getBreast_feed1_initiated_time());
                long diff = Math.abs(date2.getTime() - date1.getTime());
                // 3600000 ms is 60 min × 60 s × 1000 ms, so the window is one hour inclusive.
                // Math.abs makes the order of the two times irrelevant. For example, delivery at
                // 10:00:00 and feeding at 10:45:00 give 2700000, which selects BREAST_FEED_1.
                // Feeding at 11:00:01 gives 3601000, which selects BREAST_FEED_2.
                if (diff <= 3600000) {
                    rgInitiationOfBreastFeeding.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST1_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                } else {
                    rgInitiationOfBreastFeeding.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST1_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                }
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        // Same one-hour rule for the second baby. It writes BREAST2_FEED_INITIATED.
        if (!TextUtils.isEmpty(deliveryNote().getTime_of_delivery2()) && !TextUtils.isEmpty(deliveryNote().getBreast_feed2_initiated_time())) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date date1 = formatter.parse(deliveryNote().getTime_of_delivery2());
                Date date2 = formatter.parse(deliveryNote().getBreast_feed2_initiated_time());
                long diff = Math.abs(date2.getTime() - date1.getTime());
                if (diff <= 3600000) {
                    rgInitiationOfBreastFeeding2.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST2_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                } else {
                    rgInitiationOfBreastFeeding2.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST2_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                }
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        // Same one-hour rule for the third baby. It writes BREAST3_FEED_INITIATED.
        if (!TextUtils.isEmpty(deliveryNote().getTime_of_delivery3()) && !TextUtils.isEmpty(deliveryNote().getBreast_feed3_initiated_time())) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date date1 = formatter.parse(deliveryNote().getTime_of_delivery3());
                Date date2 = formatter.parse(deliveryNote().getBreast_feed3_initiated_time());
                long diff = Math.abs(date2.getTime() - date1.getTime());
                if (diff <= 3600000) {
                    rgInitiationOfBreastFeeding3.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST3_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                } else {
                    rgInitiationOfBreastFeeding3.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST3_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                }
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        // Same one-hour rule for the fourth baby. It writes BREAST4_FEED_INITIATED.
        if (!TextUtils.isEmpty(deliveryNote().getTime_of_delivery4()) && !TextUtils.isEmpty(deliveryNote().getBreast_feed4_initiated_time())) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date date1 = formatter.parse(deliveryNote().getTime_of_delivery4());
                Date date2 = formatter.parse(deliveryNote().getBreast_feed4_initiated_time());
                long diff = Math.abs(date2.getTime() - date1.getTime());
                if (diff <= 3600000) {
                    rgInitiationOfBreastFeeding4.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST4_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                } else {
                    rgInitiationOfBreastFeeding4.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST4_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                }
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        }

        if (deliveryNote().getBaby1_ref_to_sncu() != null) {
            showSelectedWetherBabyReferredToSNCU(deliveryNote());
        }
        showSelectedNurse();

        //hide for madhya pradesh
        if ("madhya_pradesh_demo".equalsIgnoreCase("madhya_pradesh")) {
            cardViewCMMsg.setVisibility(View.GONE);
            cardViewDeshiGhee.setVisibility(View.GONE);
        } else {
            cardViewCMMsg.setVisibility(View.VISIBLE);
            cardViewDeshiGhee.setVisibility(View.VISIBLE);
        }

        // A sex value of 0 or less means not recorded and is skipped. Any recorded baby whose sex
        // is not SEX_BABY_2 clears the CM message answer. The discharge note can re-check that
        // answer further down, because the fill section runs afterwards.
        if (aCase().getPd_sex1() > 0) {
            showSelectedSexOfBaby(deliveryNote());
            if (aCase().getPd_sex1() != DataProvider.getInstance().getNidFromCode("SEX_BABY_2")) {
                Util.uncheckRadioButton(rgCMMsg);
            }
        }
        // Same clearing rule applied to babies two to four. Any one of them is enough to clear the
        // group.
        if (aCase().getPd_sex2() > 0 && aCase().getPd_sex2() != DataProvider.getInstance().getNidFromCode("SEX_BABY_2")) {
            Util.uncheckRadioButton(rgCMMsg);
        }
        if (aCase().getPd_sex3() > 0 && aCase().getPd_sex3() != DataProvider.getInstance().getNidFromCode("SEX_BABY_2")) {
            Util.uncheckRadioButton(rgCMMsg);
        }
        if (aCase().getPd_sex4() > 0 && aCase().getPd_sex4() != DataProvider.getInstance().getNidFromCode("SEX_BABY_2")) {
            Util.uncheckRadioButton(rgCMMsg);
        }

        // load from delivery note to discharge note
        if (deliveryNote().getPpiucd_inserted() != null) {
            rgPPIUCDInserted.check(deliveryNote().getPpiucd_inserted());
            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                    BasicCaseSheetRecords.PPIUCD_INSERTED.name().toLowerCase(), "" + deliveryNote().getPpiucd_inserted());
            if (deliveryNote().getPpiucd_inserted() == DataProvider.getInstance().getNidFromCode("PPIUCD_2")) {
                cvPPIUCDInsertedDate.setVisibility(View.GONE);
                cvPPIUCDInsertedHeathWorker.setVisibility(View.GONE);
            } else {
                cvPPIUCDInsertedDate.setVisibility(View.VISIBLE);
                cvPPIUCDInsertedHeathWorker.setVisibility(View.VISIBLE);
            }
        }

        if (deliveryNote().getBirth_defects1() != null) {
            rgBirthDefects.check(deliveryNote().getBirth_defects1());
            // BIRTH_DEFECT_1 opens the reasons card and binds the stored defect items to
            // checkboxes. A checked BIRTH_DEFECT13 item additionally opens the other-defects card.
            if (deliveryNote().getBirth_defects1() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons.setVisibility(View.VISIBLE);
                //bind data
                new CheckBoxUtils(deliveryNote().getBirth_defects_items1(), linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight, new CheckBoxUtils.CheckBoxEvents() {
                    @Override
                    public void onSetChecked(int id, Object object) {
                        if (id == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                            cardViewOtherBirthDefects.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {
                cardViewBirthDefectsReasons.setVisibility(View.GONE);
                // Any other answer hides the reasons card and clears the first baby's defect boxes
                // and other-defect text, so no reason is kept for a "no defect" answer.
                uncheckCheckBox(linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight, edtOtherBirthDefects);
                birthDefectTypeChange();
            }
        }

        // Second baby's defect answer. The non-BIRTH_DEFECT_1 branch clears the second baby's
        // boxes and other text.
        if (deliveryNote().getBirth_defects2() != null) {
            rgBirthDefects2.check(deliveryNote().getBirth_defects2());
            if (deliveryNote().getBirth_defects2() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons2.setVisibility(View.VISIBLE);
                //bind data
                new CheckBoxUtils(deliveryNote().getBirth_defects_items2(), linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight, new CheckBoxUtils.CheckBoxEvents() {
                    @Override
                    public void onSetChecked(int id, Object object) {
                        if (id == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                            cardViewOtherBirthDefects.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {
                cardViewBirthDefectsReasons2.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft2, linearLayoutBirthDefectsRight2, edtOtherBirthDefects2);
                birthDefectTypeChange2();
            }
        }

        // Third baby's defect answer. The non-BIRTH_DEFECT_1 branch clears the third baby's boxes
        // and other text.
        if (deliveryNote().getBirth_defects3() != null) {
            rgBirthDefects3.check(deliveryNote().getBirth_defects3());
            if (deliveryNote().getBirth_defects3() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons3.setVisibility(View.VISIBLE);
                //bind data
                new CheckBoxUtils(deliveryNote().getBirth_defects_items3(), linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight, new CheckBoxUtils.CheckBoxEvents() {
                    @Override
                    public void onSetChecked(int id, Object object) {
                        if (id == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                            cardViewOtherBirthDefects.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {
                cardViewBirthDefectsReasons3.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft3, linearLayoutBirthDefectsRight3, edtOtherBirthDefects3);
                birthDefectTypeChange3();
            }
        }

        // Fourth baby's defect answer. The non-BIRTH_DEFECT_1 branch clears the fourth baby's
        // boxes and other text.
        if (deliveryNote().getBirth_defects4() != null) {
            rgBirthDefects4.check(deliveryNote().getBirth_defects4());
            if (deliveryNote().getBirth_defects4() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons4.setVisibility(View.VISIBLE);
                //bind data
                new CheckBoxUtils(deliveryNote().getBirth_defects_items4(), linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight, new CheckBoxUtils.CheckBoxEvents() {
                    @Override
                    public void onSetChecked(int id, Object object) {
                        if (id == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                            cardViewOtherBirthDefects.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {
                cardViewBirthDefectsReasons4.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft4, linearLayoutBirthDefectsRight4, edtOtherBirthDefects4);
                birthDefectTypeChange4();
            }
        }

        if (deliveryNote().getPptct_was_given1() != null) {
            showSelectedPPTCTGiven(deliveryNote());
        }

        //Vitamin K1 Dosage
        if (deliveryNote().getVit_k1_dose1() != null) {
            rgVitaminK1Dosage.check(deliveryNote().getVit_k1_dose1());
        } else if (dischargeNote().getVit_k1_dose1() != null) {
            rgVitaminK1Dosage.check(dischargeNote().getVit_k1_dose1());
        }
        if (deliveryNote().getVit_k1_dose2() != null) {
            rgVitaminK1Dosage2.check(deliveryNote().getVit_k1_dose2());
        } else if (dischargeNote().getVit_k1_dose2() != null) {
            rgVitaminK1Dosage2.check(dischargeNote().getVit_k1_dose2());
        }
        if (deliveryNote().getVit_k1_dose3() != null) {
            rgVitaminK1Dosage3.check(deliveryNote().getVit_k1_dose3());
        } else if (dischargeNote().getVit_k1_dose3() != null) {
            rgVitaminK1Dosage3.check(dischargeNote().getVit_k1_dose3());
        }
        if (deliveryNote().getVit_k1_dose4() != null) {
            rgVitaminK1Dosage4.check(deliveryNote().getVit_k1_dose4());
        }
        if (dischargeNote().getVit_k1_dose4() != null) {
            rgVitaminK1Dosage4.check(dischargeNote().getVit_k1_dose4());
        }
        selectBaby1Complications();
        selectBaby2Complications();
        selectBaby3Complications();
        selectBaby4Complications();
        showSelectedHiv(aCase());
        showSelectedDischargeType(aCase());
        //fill discharge data
        if (dischargeNote() != null) {
            if (dischargeNote().getCouns_danger_signs() != null) {
                rgCounsellingOnDangerSigns.check(dischargeNote().getCouns_danger_signs());
            }
            if (dischargeNote().getVdrl_rpr() != null) {
                showSelectedVdrlRpr(dischargeNote());
            }
            if (dischargeNote().getHbsag() != null) {
                showSelectedHbsag(dischargeNote());
            }
            // The discharge note's transfusion answer takes precedence over the delivery note's.
            // With neither, the group is cleared. Any answer other than TRANSFUSION_1 hides the
            // type and units cards and resets them, with the spinner at index 0, so no hidden
            // value remains.
            if (dischargeNote().getBlood_trans() != null) {
                rgBloodTransfusion.check(dischargeNote().getBlood_trans());
                if (dischargeNote().getBlood_trans() == DataProvider.getInstance().getNidFromCode("TRANSFUSION_1")) {
                    cardViewBloodTransfusionType.setVisibility(View.VISIBLE);
                    cardViewBloodTransfusionUnits.setVisibility(View.VISIBLE);
                } else {
                    cardViewBloodTransfusionType.setVisibility(View.GONE);
                    cardViewBloodTransfusionUnits.setVisibility(View.GONE);
                    Util.uncheckRadioButton(rgBloodTransfusionType);
                    spnBloodTransfusionUnits.setSelection(0);
                }
            } else if (deliveryNote().getBlood_trans() != null) {
                rgBloodTransfusion.check(deliveryNote().getBlood_trans());
                if (deliveryNote().getBlood_trans() == DataProvider.getInstance().getNidFromCode("TRANSFUSION_1")) {
                    cardViewBloodTransfusionType.setVisibility(View.VISIBLE);
                    cardViewBloodTransfusionUnits.setVisibility(View.VISIBLE);

                } else {
                    cardViewBloodTransfusionType.setVisibility(View.GONE);
                    cardViewBloodTransfusionUnits.setVisibility(View.GONE);
                    Util.uncheckRadioButton(rgBloodTransfusionType);
                    spnBloodTransfusionUnits.setSelection(0);
                }
            } else {
                rgBloodTransfusion.clearCheck();
            }
            // Transfusion type follows the same order: discharge note first, then delivery note,
            // otherwise cleared.
            if (dischargeNote().getBlood_trans_type() != null) {
                rgBloodTransfusionType.check(dischargeNote().getBlood_trans_type());
            } else if (deliveryNote().getBlood_trans_type() != null) {
                rgBloodTransfusionType.check(deliveryNote().getBlood_trans_type());
            } else {
                rgBloodTransfusionType.clearCheck();
            }
            // Units are shown only for a non-empty stored string. Both null and "" leave the
            // spinner as it is.
            if (dischargeNote().getBlood_trans_unitts() != null) {
                if (dischargeNote().getBlood_trans_unitts().length() > 0)
                    showSelectedBloodTransfusionUnits(dischargeNote());
            }
            // Only the CDD_1 code opens the mother complication label, card and checkbox list.
            // Other codes hide all three.
            if (dischargeNote().getMother_comp() != null) {
                rgMotherComplications.check(dischargeNote().getMother_comp());
                if (dischargeNote().getMother_comp() == DataProvider.getInstance().getNidFromCode("CDD_1")) {
                    tviComplications.setVisibility(View.VISIBLE);
                    cardViewMothherComplications.setVisibility(View.VISIBLE);
                    linearLayoutComplications.setVisibility(View.VISIBLE);
                } else {
                    tviComplications.setVisibility(View.GONE);
                    cardViewMothherComplications.setVisibility(View.GONE);
                    linearLayoutComplications.setVisibility(View.GONE);
                }
            }
            // Only CMPLCT_BABY_1 opens baby one's complication label, list and card. Other codes
            // hide them.
            if (dischargeNote().getBaby1_comp() != null) {

                rgBabyComplications1.check(dischargeNote().getBaby1_comp());

                if (dischargeNote().getBaby1_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    tviBComplications1.setVisibility(View.VISIBLE);
                    linearLayoutBabyComplications1.setVisibility(View.VISIBLE);
                    cardViewBaby1Complications.setVisibility(View.VISIBLE);
                } else {
                    tviBComplications1.setVisibility(View.GONE);
                    linearLayoutBabyComplications1.setVisibility(View.GONE);
                    cardViewBaby1Complications.setVisibility(View.GONE);

                }
            }

            // Same rule as baby one, applied to baby two's views.
            if (dischargeNote().getBaby2_comp() != null) {
                rgBabyComplications2.check(dischargeNote().getBaby2_comp());

                if (dischargeNote().getBaby2_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    tviBComplications2.setVisibility(View.VISIBLE);
                    linearLayoutBabyComplications2.setVisibility(View.VISIBLE);
                    cardViewBaby2Complications.setVisibility(View.VISIBLE);
                } else {
                    tviBComplications2.setVisibility(View.GONE);
                    linearLayoutBabyComplications2.setVisibility(View.GONE);
                    cardViewBaby2Complications.setVisibility(View.GONE);

                }
            }

            // Same rule as baby one, applied to baby three's views.
            if (dischargeNote().getBaby3_comp() != null) {
                rgBabyComplications3.check(dischargeNote().getBaby3_comp());

                if (dischargeNote().getBaby3_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    tviBComplications3.setVisibility(View.VISIBLE);
                    linearLayoutBabyComplications3.setVisibility(View.VISIBLE);
                    cardViewBaby3Complications.setVisibility(View.VISIBLE);
                } else {
                    tviBComplications3.setVisibility(View.GONE);
                    linearLayoutBabyComplications3.setVisibility(View.GONE);
                    cardViewBaby3Complications.setVisibility(View.GONE);

                }
            }

            if (dischargeNote().getBaby4_comp() != null) {
                rgBabyComplications4.check(dischargeNote().getBaby4_comp());

                if (dischargeNote().getBaby4_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    tviBComplications1.setVisibility(View.VISIBLE);
                    linearLayoutBabyComplications1.setVisibility(View.VISIBLE);
                    cardViewBaby1Complications.setVisibility(View.VISIBLE);
                } else {
                    tviBComplications1.setVisibility(View.GONE);
                    linearLayoutBabyComplications1.setVisibility(View.GONE);
                    cardViewBaby1Complications.setVisibility(View.GONE);
                }
            }

            // Complication items are stored as text. A box is checked when its view id, written as
            // text, occurs in that string. Boxes not found are left untouched, not unchecked.
            if (dischargeNote().getMother_comp_items() != null) {
                for (int i = 0; i < fragmentDischargeBinding.linearLayoutComplicationsLeft.getChildCount(); i++) {
                    View v = fragmentDischargeBinding.linearLayoutComplicationsLeft.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) fragmentDischargeBinding.linearLayoutComplicationsLeft.getChildAt(i);

                        if (dischargeNote().getMother_comp_items().contains(chkbox.getId() + "")) {
                            chkbox.setChecked(true);
                        }
                    }
                }

                for (int i = 0; i < fragmentDischargeBinding.linearLayoutComplicationsRight.getChildCount(); i++) {
                    View v = fragmentDischargeBinding.linearLayoutComplicationsRight.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) fragmentDischargeBinding.linearLayoutComplicationsRight.getChildAt(i);

                        if (dischargeNote().getMother_comp_items().contains(chkbox.getId() + "")) {
                            chkbox.setChecked(true);

                            // Each matching right-column box sets the other-complication card's
                            // visibility, so the last matching box in the column decides it.
                            // MOTHER_CMPLCT_7 shows it.
                            if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("MOTHER_CMPLCT_7")) {
                                cardViewOtherComplication.setVisibility(View.VISIBLE);
                            } else {
                                cardViewOtherComplication.setVisibility(View.GONE);

                            }
                        }
                    }
                }
            }


            // Urine analysis boxes are matched against the stored text the same way. Only boxes
            // found in it are processed further.
            if (dischargeNote().getUrine_analysis() != null) {
                for (int i = 0; i < fragmentDischargeBinding.linearLayoutUrineAnalysisLeft.getChildCount(); i++) {
                    View v = fragmentDischargeBinding.linearLayoutUrineAnalysisLeft.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) fragmentDischargeBinding.linearLayoutUrineAnalysisLeft.getChildAt(i);
                        if (dischargeNote().getUrine_analysis().contains(chkbox.getId() + "")) {
                            chkbox.setChecked(true);

                            // getTag().equals(1) matches only an Integer tag of 1, not the String
                            // "1". isChecked() is already true here because of the setChecked call
                            // just above.
                            if (chkbox.getTag().equals(1) && chkbox.isChecked()) {
                                // URINE_ANL1 controls the albumin card. When the box is not tagged
                                // 1, the card is hidden and the shared other-analysis text is
                                // blanked.
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL1")) {
                                    cardViewSpinUrineAlbumin.setVisibility(View.VISIBLE);
                                    cardViewSpinUrineAlbumin.requestFocus();
                                }
                            } else {
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL1")) {
                                    cardViewSpinUrineAlbumin.setVisibility(View.GONE);
                                    if (edtUrineAnalysisOther != null) {
                                        edtUrineAnalysisOther.setText("");
                                    }
                                }
                            }

                            if (chkbox.getTag().equals(1) && chkbox.isChecked()) {
                                // URINE_ANL2 controls the sugar card, using the same tag rule as
                                // albumin.
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL2")) {
                                    cardViewSpinUrineSugar.setVisibility(View.VISIBLE);
                                    cardViewSpinUrineSugar.requestFocus();
                                }
                            } else {
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL2")) {
                                    cardViewSpinUrineSugar.setVisibility(View.GONE);
                                    if (edtUrineAnalysisOther != null) {
                                        edtUrineAnalysisOther.setText("");
                                    }
                                }
                            }
                        }
                    }
                }


                for (int i = 0; i < fragmentDischargeBinding.linearLayoutUrineAnalysisRight.getChildCount(); i++) {
                    View v = fragmentDischargeBinding.linearLayoutUrineAnalysisRight.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) fragmentDischargeBinding.linearLayoutUrineAnalysisRight.getChildAt(i);
                        if (dischargeNote().getUrine_analysis().contains(chkbox.getId() + "")) {
                            chkbox.setChecked(true);
                            // In the right column any matched box tagged 1 opens the any-other
                            // card. A matched box without that tag hides it and blanks the other
                            // text.
                            if (chkbox.getTag().equals(1) && chkbox.isChecked()) {
                                cardViewSpinUrineAnyOther.setVisibility(View.VISIBLE);

                            } else {
                                cardViewSpinUrineAnyOther.setVisibility(View.GONE);
                                if (edtUrineAnalysisOther != null) {
                                    edtUrineAnalysisOther.setText("");
                                }
                            }
                        }
                    }
                }
            }

            if (dischargeNote().getMother_comp_items() != null) {
                for (int i = 0; i < fragmentDischargeBinding.linearLayoutComplicationsLeft.getChildCount(); i++) {
                    View v = fragmentDischargeBinding.linearLayoutComplicationsLeft.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) fragmentDischargeBinding.linearLayoutComplicationsLeft.getChildAt(i);

                        if (dischargeNote().getMother_comp_items().contains(chkbox.getId() + "")) {
                            chkbox.setChecked(true);
                        }
                    }
                }
                for (int i = 0; i < fragmentDischargeBinding.linearLayoutComplicationsRight.getChildCount(); i++) {
                    View v = fragmentDischargeBinding.linearLayoutComplicationsRight.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) fragmentDischargeBinding.linearLayoutComplicationsRight.getChildAt(i);

                        if (dischargeNote().getMother_comp_items().contains(chkbox.getId() + "")) {
                            chkbox.setChecked(true);

                            if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("MOTHER_CMPLCT_7")) {
                                cardViewOtherComplication.setVisibility(View.VISIBLE);
                            } else {
                                cardViewOtherComplication.setVisibility(View.GONE);

                            }
                        }
                    }
                }
            }

            // Baby complication items are applied only for a non-empty stored string. Null and ""
            // both skip the loops.
            if (dischargeNote().getBaby1_comp_items() != null) {
                if (dischargeNote().getBaby1_comp_items().length() > 0) {
                    for (int i = 0; i < linearLayoutBabyComplicationsLeft1.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsLeft1.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsLeft1.getChildAt(i);
                            if (dischargeNote().getBaby1_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                            }
                        }
                    }
                    for (int i = 0; i < linearLayoutBabyComplicationsRight1.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsRight1.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsRight1.getChildAt(i);
                            if (dischargeNote().getBaby1_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                                // BABY_CMPLCTION_8 among the matched right-column boxes shows baby
                                // one's other-complication card.
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                                    cardViewOtherBabyComplication1.setVisibility(View.VISIBLE);
                                } else {
                                    cardViewOtherBabyComplication1.setVisibility(View.GONE);

                                }
                            }

                            // Runs for every right-column box, matched or not, and after the id
                            // check above. For each box it therefore has the final say on the
                            // other-complication card.
                            if (chkbox.getTag().equals(1) && chkbox.isChecked()) {
                                cardViewOtherBabyComplication1.setVisibility(View.VISIBLE);
                                cardViewOtherBabyComplication1.requestFocus();
                            } else {
                                cardViewOtherBabyComplication1.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            if (dischargeNote().getBaby2_comp_items() != null) {
                if (dischargeNote().getBaby2_comp_items().length() > 0) {
                    for (int i = 0; i < linearLayoutBabyComplicationsLeft2.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsLeft2.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsLeft2.getChildAt(i);
                            if (dischargeNote().getBaby2_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                            }
                        }
                    }
                    for (int i = 0; i < linearLayoutBabyComplicationsRight2.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsRight2.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsRight2.getChildAt(i);
                            if (dischargeNote().getBaby2_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                                    cardViewOtherBabyComplication2.setVisibility(View.VISIBLE);
                                } else {
                                    cardViewOtherBabyComplication2.setVisibility(View.GONE);

                                }
                            }

                            // Same tag rule for baby two. It runs for every right-column box and
                            // overrides the id check above it.
                            if (chkbox.getTag().equals(1) && chkbox.isChecked()) {
                                cardViewOtherBabyComplication2.setVisibility(View.VISIBLE);
                                cardViewOtherBabyComplication2.requestFocus();
                            } else {
                                cardViewOtherBabyComplication2.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            if (dischargeNote().getBaby3_comp_items() != null) {
                if (dischargeNote().getBaby3_comp_items().length() > 0) {
                    for (int i = 0; i < linearLayoutBabyComplicationsLeft3.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsLeft3.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsLeft3.getChildAt(i);
                            if (dischargeNote().getBaby3_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                            }
                        }
                    }
                    for (int i = 0; i < linearLayoutBabyComplicationsRight3.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsRight3.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsRight3.getChildAt(i);
                            if (dischargeNote().getBaby3_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                                    cardViewOtherBabyComplication3.setVisibility(View.VISIBLE);
                                } else {
                                    cardViewOtherBabyComplication3.setVisibility(View.GONE);

                                }
                            }

                            // Same tag rule for baby three. It runs for every right-column box and
                            // overrides the id check above it.
                            if (chkbox.getTag().equals(1) && chkbox.isChecked()) {
                                cardViewOtherBabyComplication3.setVisibility(View.VISIBLE);
                                cardViewOtherBabyComplication3.requestFocus();
                            } else {
                                cardViewOtherBabyComplication3.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            if (dischargeNote().getBaby4_comp_items() != null) {
                if (dischargeNote().getBaby4_comp_items().length() > 0) {
                    for (int i = 0; i < linearLayoutBabyComplicationsLeft4.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsLeft4.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsLeft4.getChildAt(i);
                            if (dischargeNote().getBaby4_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                            }
                        }
                    }
                    for (int i = 0; i < linearLayoutBabyComplicationsRight4.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsRight4.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsRight4.getChildAt(i);
                            if (dischargeNote().getBaby4_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                                    cardViewOtherBabyComplication4.setVisibility(View.VISIBLE);
                                } else {
                                    cardViewOtherBabyComplication4.setVisibility(View.GONE);

                                }
                            }

                            // Same tag rule for baby four. It runs for every right-column box and
                            // overrides the id check above it.
                            if (chkbox.getTag().equals(1) && chkbox.isChecked()) {
                                cardViewOtherBabyComplication4.setVisibility(View.VISIBLE);
                                cardViewOtherBabyComplication4.requestFocus();
                            } else {
                                cardViewOtherBabyComplication4.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            // Vaccination is the union of both notes: a box is checked when either note lists its
            // id. This pass never unchecks a box.
            if (deliveryNote().getVaccination_of_baby1() != null || dischargeNote().getVaccination_of_baby1() != null) {

                for (int i = 0; i < linearLayoutBabyVaccinationLeft.getChildCount(); i++) {
                    View v = linearLayoutBabyVaccinationLeft.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayoutBabyVaccinationLeft.getChildAt(i);

                        if ((deliveryNote().getVaccination_of_baby1() != null && deliveryNote().getVaccination_of_baby1().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby1() != null && dischargeNote().getVaccination_of_baby1().contains(chkbox.getId() + ""))) {
                            chkbox.setChecked(true);
                        }
                    }
                }

                for (int i = 0; i < linearLayouBabyVaccinationRight.getChildCount(); i++) {
                    View v = linearLayouBabyVaccinationRight.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayouBabyVaccinationRight.getChildAt(i);


                        if ((deliveryNote().getVaccination_of_baby1() != null && deliveryNote().getVaccination_of_baby1().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby1() != null && dischargeNote().getVaccination_of_baby1().contains(chkbox.getId() + ""))
                                ) {
                            chkbox.setChecked(true);
                            // BABY_VACCINATION_4 among the matched right-column boxes shows the
                            // Vitamin K1 dose card. Any other matched box hides it, so the last
                            // match in the column decides.
                            if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            if (deliveryNote().getVaccination_of_baby2() != null || dischargeNote().getVaccination_of_baby2() != null) {

                for (int i = 0; i < linearLayoutBabyVaccinationLeft2.getChildCount(); i++) {
                    View v = linearLayoutBabyVaccinationLeft2.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayoutBabyVaccinationLeft2.getChildAt(i);

                        if ((deliveryNote().getVaccination_of_baby2() != null && deliveryNote().getVaccination_of_baby2().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby2() != null && dischargeNote().getVaccination_of_baby2().contains(chkbox.getId() + ""))) {
                            chkbox.setChecked(true);
                        }
                    }
                }

                for (int i = 0; i < linearLayouBabyVaccinationRight2.getChildCount(); i++) {
                    View v = linearLayouBabyVaccinationRight2.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayouBabyVaccinationRight2.getChildAt(i);


                        if ((deliveryNote().getVaccination_of_baby2() != null && deliveryNote().getVaccination_of_baby2().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby2() != null && dischargeNote().getVaccination_of_baby2().contains(chkbox.getId() + ""))

                                ) {
                            chkbox.setChecked(true);
                            // Same Vitamin K1 card rule for baby two.
                            if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose2.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose2.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            if (deliveryNote().getVaccination_of_baby3() != null || dischargeNote().getVaccination_of_baby3() != null) {

                for (int i = 0; i < linearLayoutBabyVaccinationLeft3.getChildCount(); i++) {
                    View v = linearLayoutBabyVaccinationLeft3.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayoutBabyVaccinationLeft3.getChildAt(i);
                        if ((deliveryNote().getVaccination_of_baby3() != null && deliveryNote().getVaccination_of_baby3().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby3() != null && dischargeNote().getVaccination_of_baby3().contains(chkbox.getId() + ""))) {
                            chkbox.setChecked(true);
                        }
                    }
                }
                for (int i = 0; i < linearLayouBabyVaccinationRight3.getChildCount(); i++) {
                    View v = linearLayouBabyVaccinationRight3.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayouBabyVaccinationRight3.getChildAt(i);
                        if ((deliveryNote().getVaccination_of_baby3() != null && deliveryNote().getVaccination_of_baby3().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby3() != null && dischargeNote().getVaccination_of_baby3().contains(chkbox.getId() + ""))
                                ) {
                            chkbox.setChecked(true);
                            // Same Vitamin K1 card rule for baby three.
                            if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose3.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose3.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            if (deliveryNote().getVaccination_of_baby4() != null || dischargeNote().getVaccination_of_baby4() != null) {

                for (int i = 0; i < linearLayoutBabyVaccinationLeft4.getChildCount(); i++) {
                    View v = linearLayoutBabyVaccinationLeft4.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayoutBabyVaccinationLeft4.getChildAt(i);

                        if ((deliveryNote().getVaccination_of_baby4() != null && deliveryNote().getVaccination_of_baby4().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby4() != null && dischargeNote().getVaccination_of_baby4().contains(chkbox.getId() + ""))) {
                            chkbox.setChecked(true);
                        }
                    }
                }

                for (int i = 0; i < linearLayouBabyVaccinationRight4.getChildCount(); i++) {
                    View v = linearLayouBabyVaccinationRight4.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayouBabyVaccinationRight4.getChildAt(i);


                        if ((deliveryNote().getVaccination_of_baby4() != null && deliveryNote().getVaccination_of_baby4().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby4() != null && dischargeNote().getVaccination_of_baby4().contains(chkbox.getId() + ""))
                                ) {
                            chkbox.setChecked(true);
                            // Same Vitamin K1 card rule for baby four.
                            if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose4.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose4.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            if (dischargeNote().getTreat_advised() != null) {
                for (int i = 0; i < linearLayoutTreatmentAdvisedChk.getChildCount(); i++) {
                    View v = linearLayoutTreatmentAdvisedChk.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayoutTreatmentAdvisedChk.getChildAt(i);

                        if (dischargeNote().getTreat_advised().contains(chkbox.getId() + "")) {
                            chkbox.setChecked(true);
                        }
                    }
                }
            }


            //contraception work
            if (dischargeNote().getCondom() != null) {
                rgCondom.check(dischargeNote().getCondom());
            }

            // Contraception answers are applied only when stored. A null value leaves the group
            // untouched.
            if (dischargeNote().getLam() != null) {
                rgLAM.check(dischargeNote().getLam());

            }
            if (dischargeNote().getInjectable() != null) {
                rgInjectable.check(dischargeNote().getInjectable());
            }
            if (dischargeNote().getProvision_vehicle() != null) {
                showSelectedVehicleProvision(dischargeNote());
            }
            if (dischargeNote().getFood_service_days() != null) {
                showSelectedFoodNofdays(dischargeNote());
            }
            if (dischargeNote().getBirth1_cert_given() != null) {
                rgBirthCertificate.check(dischargeNote().getBirth1_cert_given());
            }
            if (dischargeNote().getBirth2_cert_given() != null) {
                rgBirthCertificate2.check(dischargeNote().getBirth2_cert_given());
            }
            if (dischargeNote().getBirth3_cert_given() != null) {
                rgBirthCertificate3.check(dischargeNote().getBirth3_cert_given());
            }
            if (dischargeNote().getBirth4_cert_given() != null) {
                rgBirthCertificate4.check(dischargeNote().getBirth4_cert_given());
            }
            // Runs after the sex-based clearing above, so a stored CM message answer is shown
            // again.
            if (dischargeNote().getBirth_girl_cm_msg() != null) {
                rgCMMsg.check(dischargeNote().getBirth_girl_cm_msg());
            }

            if (dischargeNote().getBpl_desi_ghee_coupon() != null) {
                rgDesiGhee.check(dischargeNote().getBpl_desi_ghee_coupon());
            }


            // FOOD_SERVICE_1 opens the free-food details card. Any other answer hides it.
            if (dischargeNote().getFood_service() != null) {
                rgfoodGiven.check(dischargeNote().getFood_service());
                if (dischargeNote().getFood_service() == DataProvider.getInstance().getNidFromCode("FOOD_SERVICE_1")) {
                    cardViewFreeFoodgiven.setVisibility(View.VISIBLE);
                } else {
                    cardViewFreeFoodgiven.setVisibility(View.GONE);
                }
            }

        }

        // Runs after the discharge fill and re-applies the delivery note's defect answers. It sets
        // card visibility and clearing only; checkbox items are not re-bound here.
        if (deliveryNote().getBirth_defects1() != null) {
            rgBirthDefects.check(deliveryNote().getBirth_defects1());
            if (deliveryNote().getBirth_defects1() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons.setVisibility(View.VISIBLE);
            } else {
                cardViewBirthDefectsReasons.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight, edtOtherBirthDefects);
                birthDefectTypeChange();
            }
        }

        if (deliveryNote().getBirth_defects2() != null) {
            rgBirthDefects2.check(deliveryNote().getBirth_defects2());
            if (deliveryNote().getBirth_defects2() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons2.setVisibility(View.VISIBLE);
            } else {
                cardViewBirthDefectsReasons2.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft2, linearLayoutBirthDefectsRight2, edtOtherBirthDefects2);
                birthDefectTypeChange2();
            }
        }

        if (deliveryNote().getBirth_defects3() != null) {
            rgBirthDefects3.check(deliveryNote().getBirth_defects3());
            if (deliveryNote().getBirth_defects3() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons3.setVisibility(View.VISIBLE);
            } else {
                cardViewBirthDefectsReasons3.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft3, linearLayoutBirthDefectsRight3, edtOtherBirthDefects3);
                birthDefectTypeChange3();
            }
        }

        if (deliveryNote().getBirth_defects4() != null) {
            rgBirthDefects4.check(deliveryNote().getBirth_defects4());
            if (deliveryNote().getBirth_defects4() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons4.setVisibility(View.VISIBLE);
            } else {
                cardViewBirthDefectsReasons4.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft4, linearLayoutBirthDefectsRight4, edtOtherBirthDefects4);
                birthDefectTypeChange4();
            }
        }

        // single baby: use the singular birth defect labels
        if (aCase().getBabies() != null && aCase().getBabies() == 1) {
            tviBirthDefects.setText(language.getText(R.string.birth_defects));
            tviBirthDefectsReasons.setText(language.getText(R.string.type_birth_defects));
            tviOtherBirthDefects.setText(language.getText(R.string.describe_any_other_birth_defects));
        }

    }

    /*
     * The selectBabyNComplications methods check the boxes whose ids are stored in the delivery note
     * and set the visibility of the "other complication" card for that baby.
     */
    private void selectBaby1Complications() {
        // A null complication list leaves every box as it is. Nothing here ever unchecks a box, so
        // a box that is already checked stays checked.
        if (deliveryNote().getBaby1_complications() != null) {

            for (int i = 0; i < linearLayoutBabyComplicationsLeft1.getChildCount(); i++) {
                // Children that are not CheckBoxes, such as labels, are skipped, so the columns
                // can hold other views.
                if (linearLayoutBabyComplicationsLeft1.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsLeft1.getChildAt(i);
                    // The view id is turned into its decimal text before the lookup, so a box with
                    // id 1042 is matched against "1042". Stored entries must use that form.
                    if (deliveryNote().getBaby1_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                }
            }

            for (int i = 0; i < linearLayoutBabyComplicationsRight1.getChildCount(); i++) {
                if (linearLayoutBabyComplicationsRight1.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsRight1.getChildAt(i);
                    if (deliveryNote().getBaby1_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                    // The id of the "other" complication box comes from the data provider's code
                    // lookup, so it does not depend on the layout.
                    if (checkBox1.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                        cardViewOtherBabyComplication1.setVisibility(View.VISIBLE);
                    } else {
                        cardViewOtherBabyComplication1.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Same rules as selectBaby1Complications, applied to baby 2's columns and card.
     */
    private void selectBaby2Complications() {
        if (deliveryNote().getBaby2_complications() != null) {

            for (int i = 0; i < linearLayoutBabyComplicationsLeft2.getChildCount(); i++) {
                if (linearLayoutBabyComplicationsLeft2.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsLeft2.getChildAt(i);
                    if (deliveryNote().getBaby2_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                }
            }

            for (int i = 0; i < linearLayoutBabyComplicationsRight2.getChildCount(); i++) {
                if (linearLayoutBabyComplicationsRight2.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsRight2.getChildAt(i);
                    if (deliveryNote().getBaby2_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                    if (checkBox1.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                        cardViewOtherBabyComplication2.setVisibility(View.VISIBLE);
                    } else {
                        cardViewOtherBabyComplication2.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Same rules as selectBaby1Complications, applied to baby 3's columns and card.
     */
    private void selectBaby3Complications() {
        if (deliveryNote().getBaby3_complications() != null) {

            for (int i = 0; i < linearLayoutBabyComplicationsLeft3.getChildCount(); i++) {
                if (linearLayoutBabyComplicationsLeft3.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsLeft3.getChildAt(i);
                    if (deliveryNote().getBaby3_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                }
            }

            for (int i = 0; i < linearLayoutBabyComplicationsRight3.getChildCount(); i++) {
                if (linearLayoutBabyComplicationsRight3.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsRight3.getChildAt(i);
                    if (deliveryNote().getBaby3_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                    if (checkBox1.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                        cardViewOtherBabyComplication3.setVisibility(View.VISIBLE);
                    } else {
                        cardViewOtherBabyComplication3.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Same rules as selectBaby1Complications, applied to baby 4's columns and card.
     */
    private void selectBaby4Complications() {
        if (deliveryNote().getBaby4_complications() != null) {

            for (int i = 0; i < linearLayoutBabyComplicationsLeft4.getChildCount(); i++) {
                if (linearLayoutBabyComplicationsLeft4.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsLeft4.getChildAt(i);
                    if (deliveryNote().getBaby4_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                }
            }

            for (int i = 0; i < linearLayoutBabyComplicationsRight4.getChildCount(); i++) {
                if (linearLayoutBabyComplicationsRight4.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsRight4.getChildAt(i);
                    if (deliveryNote().getBaby4_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                    if (checkBox1.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                        cardViewOtherBabyComplication4.setVisibility(View.VISIBLE);
                    } else {
                        cardViewOtherBabyComplication4.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * registers one listener per discharge-note input. Each listener writes its value through
     * mPresenter into the CSF discharge table, keyed by the case's parent id, asman code and id,
     * under the lower-cased BasicCaseSheetRecords name. It then sets the same field on
     * dischargeNote().
     */
    private void addFieldChangedListener() {
        //discharge note mother
        RxRadioGroup.checkedChanges(rgMotherComplications).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                // a checked id with no matching button in the group, such as -1 after the group is
                // cleared, gives null and the event is ignored.
                RadioButton btnSelected = rgMotherComplications.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    // the stored value is the button's view id as a string. The same id, boxed,
                    // goes to dischargeNote().
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.MOTHER_COMP.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setMother_comp((Integer) btnSelected.getId());
                    // only a button whose tag is the Integer 1 opens the complication section.
                    // equals(1) compares with a boxed Integer, so a String tag "1" never matches,
                    // and a button without a tag throws here.
                    if(btnSelected.getTag().equals(1)&&btnSelected.isChecked()){
                        tviComplications.setVisibility(View.VISIBLE);
                        cardViewMothherComplications.setVisibility(View.VISIBLE);
                        linearLayoutComplications.setVisibility(View.VISIBLE);
                    }
                    else{
                        // any other answer hides the whole section, including the
                        // other-complication card, and resets its boxes and text through
                        // uncheckCheckBox before ComplicationsLeftRightChange runs.
                        tviComplications.setVisibility(View.GONE);
                        cardViewMothherComplications.setVisibility(View.GONE);
                        linearLayoutComplications.setVisibility(View.GONE);
                        cardViewOtherComplication.setVisibility(View.GONE);
                        uncheckCheckBox(linearLayoutComplicationsLeft,linearLayoutComplicationsRight,edtMotherOtherComplication);
                        ComplicationsLeftRightChange();
                    }
                }
            }
        });

        // radio chains observe on the main thread after the 1 s debounce, because several of them
        // change visibility or selections.
        RxRadioGroup.checkedChanges(rgfoodGiven).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgfoodGiven.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.FOOD_SERVICE.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setFood_service((Integer) btnSelected.getId());
                    // the free-food card is shown only for the FOOD_SERVICE_1 code. Any other
                    // answer hides it and clears the day count.
                    if (dischargeNote().getFood_service()==DataProvider.getInstance().getNidFromCode("FOOD_SERVICE_1") ) {
                        cardViewFreeFoodgiven.setVisibility(View.VISIBLE);
                    } else {
                        cardViewFreeFoodgiven.setVisibility(View.GONE);
                        // resetting the days spinner to position 0 stores nothing, because its
                        // listener ignores position 0. The empty value and null are written
                        // explicitly on the next lines.
                        spnfoodhowManyDays.setSelection(0);
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.FOOD_SERVICE_DAYS.name().toLowerCase(),"");
                        dischargeNote().setFood_service_days(null);
                    }

                }
            }
        });

        // without observeOn, debounce delivers on the computation scheduler rather than the main
        // thread. This subscriber only writes data and must not touch views.
        RxTextView.textChangeEvents(edtMotherOtherComplication).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                // an emptied field emits nothing, so clearing the text leaves the last stored
                // value in place.
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.MOTHER_COMP_OTHR.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setMother_comp_othr(s.text().toString().trim());
                }
            }
        });
        //discharge note Baby
        RxRadioGroup.checkedChanges(rgBabyComplications1).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBabyComplications1.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY1_COMP.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBaby1_comp((Integer) btnSelected.getId());
                    // only a button tagged with the Integer 1 shows the first baby's
                    // complications; any other tag hides and resets them.
                    if(btnSelected.getTag().equals(1)&&btnSelected.isChecked()){
                        tviBComplications1.setVisibility(View.VISIBLE);
                        linearLayoutBabyComplications1.setVisibility(View.VISIBLE);
                        cardViewBaby1Complications.setVisibility(View.VISIBLE);
                    }
                    else{
                        // hiding also resets the boxes and the other-complication text of the
                        // first baby before baby1ComplicationsLeftRightChange runs.
                        tviBComplications1.setVisibility(View.GONE);
                        cardViewBaby1Complications.setVisibility(View.GONE);
                        linearLayoutBabyComplications1.setVisibility(View.GONE);
                        cardViewOtherBabyComplication1.setVisibility(View.GONE);
                        uncheckCheckBox(linearLayoutBabyComplicationsLeft1,linearLayoutBabyComplicationsRight1,edtOtherBabyComplication1);
                        baby1ComplicationsLeftRightChange();
                    }
                }
            }
        });
        RxRadioGroup.checkedChanges(rgBabyComplications2).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBabyComplications2.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY2_COMP.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBaby2_comp((Integer) btnSelected.getId());
                    // only a button tagged with the Integer 1 shows the second baby's
                    // complications.
                    if(btnSelected.getTag().equals(1)&&btnSelected.isChecked()){
                        tviBComplications2.setVisibility(View.VISIBLE);
                        linearLayoutBabyComplications2.setVisibility(View.VISIBLE);
                        cardViewBaby2Complications.setVisibility(View.VISIBLE);
                    }
                    else{
                        // hiding resets the second baby's boxes and text before
                        // baby2ComplicationsLeftRightChange runs.
                        tviBComplications2.setVisibility(View.GONE);
                        linearLayoutBabyComplications2.setVisibility(View.GONE);
                        cardViewBaby2Complications.setVisibility(View.GONE);
                        cardViewOtherBabyComplication2.setVisibility(View.GONE);
                        uncheckCheckBox(linearLayoutBabyComplicationsLeft2,linearLayoutBabyComplicationsRight2,edtOtherBabyComplication2);
                        baby2ComplicationsLeftRightChange();
                    }
                }
            }
        });
        RxRadioGroup.checkedChanges(rgBabyComplications3).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBabyComplications3.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY3_COMP.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBaby3_comp((Integer) btnSelected.getId());
                    // only a button tagged with the Integer 1 shows the third baby's
                    // complications.
                    if(btnSelected.getTag().equals(1)&&btnSelected.isChecked()){
                        tviBComplications3.setVisibility(View.VISIBLE);
                        linearLayoutBabyComplications3.setVisibility(View.VISIBLE);
                        cardViewBaby3Complications.setVisibility(View.VISIBLE);
                    }
                    else{
                        // hiding resets the third baby's boxes and text before
                        // baby3ComplicationsLeftRightChange runs.
                        tviBComplications3.setVisibility(View.GONE);
                        linearLayoutBabyComplications3.setVisibility(View.GONE);
                        cardViewBaby3Complications.setVisibility(View.GONE);
                        cardViewOtherBabyComplication3.setVisibility(View.GONE);
                        uncheckCheckBox(linearLayoutBabyComplicationsLeft3,linearLayoutBabyComplicationsRight3,edtOtherBabyComplication3);
                        baby3ComplicationsLeftRightChange();
                    }
                }
            }
        });
        RxRadioGroup.checkedChanges(rgBabyComplications4).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBabyComplications4.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY4_COMP.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBaby4_comp((Integer) btnSelected.getId());
                    // only a button tagged with the Integer 1 shows the fourth baby's
                    // complications.
                    if(btnSelected.getTag().equals(1)&&btnSelected.isChecked()){
                        tviBComplications4.setVisibility(View.VISIBLE);
                        linearLayoutBabyComplications4.setVisibility(View.VISIBLE);
                        cardViewBaby4Complications.setVisibility(View.VISIBLE);
                    }
                    else{
                        // hiding resets the fourth baby's boxes and text before
                        // baby4ComplicationsLeftRightChange runs.
                        tviBComplications4.setVisibility(View.GONE);
                        linearLayoutBabyComplications4.setVisibility(View.GONE);
                        cardViewBaby4Complications.setVisibility(View.GONE);
                        cardViewOtherBabyComplication4.setVisibility(View.GONE);
                        uncheckCheckBox(linearLayoutBabyComplicationsLeft4,linearLayoutBabyComplicationsRight4,edtOtherBabyComplication4);
                        baby4ComplicationsLeftRightChange();
                    }
                }
            }
        });
        // runs off the main thread after the debounce; an emptied field emits nothing and keeps
        // the last stored text.
        RxTextView.textChangeEvents(edtOtherBabyComplication1).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY1_COMP_OTHR.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby1_comp_othr(s.text().toString().trim());
                }
            }
        });
        // runs off the main thread after the debounce; an emptied field keeps the last stored
        // text.
        RxTextView.textChangeEvents(edtOtherBabyComplication2).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY2_COMP_OTHR.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby2_comp_othr(s.text().toString().trim());
                }
            }
        });
        // runs off the main thread after the debounce; an emptied field keeps the last stored
        // text.
        RxTextView.textChangeEvents(edtOtherBabyComplication3).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY3_COMP_OTHR.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby3_comp_othr(s.text().toString().trim());
                }
            }
        });
        // runs off the main thread after the debounce; an emptied field keeps the last stored
        // text.
        RxTextView.textChangeEvents(edtOtherBabyComplication4).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY4_COMP_OTHR.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby4_comp_othr(s.text().toString().trim());
                }
            }
        });
        // position 0 is a placeholder and is never stored. The stored value is the selected row
        // view's id, so the adapter must give each row an id equal to its code.
        spnWetherBabyReferredToSNCU.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // view can be null when there is no row view for the selection; such a call is
                // ignored.
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY1_REF_TO_SNCU.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby1_ref_to_sncu((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // same rule as the first baby: position 0 is never stored.
        spnWetherBabyReferredToSNCU2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY2_REF_TO_SNCU.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby2_ref_to_sncu((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // same rule as the first baby: position 0 is never stored.
        spnWetherBabyReferredToSNCU3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY3_REF_TO_SNCU.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby3_ref_to_sncu((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // same rule as the first baby: position 0 is never stored.
        spnWetherBabyReferredToSNCU4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY4_REF_TO_SNCU.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby4_ref_to_sncu((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // position 0 is a placeholder; the stored place is the row view's id.
        spnplaceofDelivery1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY1_DEL_PLACE.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby1_del_place((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnplaceofDelivery2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY2_DEL_PLACE.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby2_del_place((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnplaceofDelivery3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY3_DEL_PLACE.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby3_del_place((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnplaceofDelivery4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY4_DEL_PLACE.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby4_del_place((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // runs off the main thread after the debounce; clearing the field stores nothing.
        RxTextView.textChangeEvents(edtUrineAnalysisOther).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.URINE_OTHER.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setUrine_other(s.text().toString().trim());
                }
            }
        });

        // this chain moves to the main thread before filtering and debounces on the main-thread
        // scheduler. That lets the subscriber set errors and colors on the field.
        RxTextView.textChangeEvents(edtHemoglobin).skip(1).observeOn(AndroidSchedulers.mainThread()).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    // the check reads the field itself, not the event text. A rejected value shows
                    // the validator's message and is neither stored nor recolored.
                    if (!TextUtils.isEmpty(edtHemoglobin.getText().toString().trim()) && vitalInputValidation.isNotValidHemoglobin(Double.valueOf(edtHemoglobin.getText().toString().trim()))) {
                        edtHemoglobin.setError(vitalInputValidation.getValidationMessage());
                        return;
                    }
                    // an empty text stores null. The length filter above keeps fully empty text
                    // from arriving here.
                    dischargeNote().setPd_hemoglobin(!TextUtils.isEmpty(s.text()) ? Float.valueOf(s.text().toString()) : null);
                    // the table receives the raw untrimmed text, while dischargeNote() gets the
                    // parsed Float.
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PD_HEMOGLOBIN.name().toLowerCase(), s.text().toString());
                    if(!TextUtils.isEmpty(s.text().toString())){
                        // black when isNotValidHemoglobinTurnRed returns true, red otherwise. The
                        // value has already been stored by this point.
                        edtHemoglobin.setTextColor(getResources().getColor(vitalInputValidation.isNotValidHemoglobinTurnRed(Float.valueOf(s.text().toString().trim())) ? R.color.black : R.color.red_due_now_background));
                    }
                }
            }
        });

        // stored as trimmed text, not as a number; clearing the field stores nothing.
        RxTextView.textChangeEvents(edtBloodSugarRandom).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BS_RAN.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBs_ran(s.text().toString().trim());
                }
            }
        });

        // stored as trimmed text, not as a number; clearing the field stores nothing.
        RxTextView.textChangeEvents(edtBloodSugarOGTT).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BS_OGTT.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBs_ogtt(s.text().toString().trim());
                }
            }
        });
        // position 0 is a placeholder; the stored result is the row view's id.
        spnVDRL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VDRL_RPR.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setVdrl_rpr((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // position 0 is a placeholder; the stored result is the row view's id.
        spnHIV.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.HIV.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setHiv((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // position 0 is a placeholder; the stored result is the row view's id.
        spnHBSAG.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.HBSAG.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setHbsag((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // position 0 is a placeholder and never changes the discharge type.
        spnDischargeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.DISCHARGE_TYPE.name().toLowerCase(), view.getId() + "");
                    // the discharge type is also written to the case's own CSF table and set on
                    // aCase(), so it reaches the case as well as the discharge note.
                    mPresenter.insertRecordInCSFTable(aCase(), BasicCaseSheetRecords.DISCHARGE_TYPE.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setDischarge_type((Integer) view.getId());
                    aCase().setDischarge_type((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnHealthWorkerName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // there is no position check here, so a selection of the first item is handled
                // too.
                if (isVisible() && view != null) {
                    // the cast requires this spinner's row views to be TextViews. The row text is
                    // stored as the worker name and the row view id as the worker id.
                    TextView selectedIndexVal = (TextView) view;
                    // a row whose view id is -1 stands for no health worker. It clears both the
                    // name and the id.
                    if (selectedIndexVal.getId() == -1) {
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.SERV_NAME.name().toLowerCase(), "");
                        dischargeNote().setServ_name(null);
                        // the table receives null for SERV_ID, while dischargeNote() gets 0. The
                        // name goes to the table as "" and to memory as null.
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.SERV_ID.name().toLowerCase(), null);
                        dischargeNote().setServ_id(0);
                    } else {
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.SERV_NAME.name().toLowerCase(), selectedIndexVal.getText().toString());
                        dischargeNote().setServ_name(selectedIndexVal.getText().toString());
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.SERV_ID.name().toLowerCase(), selectedIndexVal.getId() + "");
                        dischargeNote().setServ_id(selectedIndexVal.getId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // thyroid values are stored as trimmed text; an emptied field keeps the last stored value.
        RxTextView.textChangeEvents(edtT3).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.THYROID_T3.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setThyroid_t3(s.text().toString().trim());
                }
            }
        });

        RxTextView.textChangeEvents(edtT4).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.THYROID_T4.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setThyroid_t4(s.text().toString().trim());
                }
            }
        });

        RxTextView.textChangeEvents(edtTSH).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.THYROID_TSH.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setThyroid_tsh(s.text().toString().trim());
                }
            }
        });

        RxRadioGroup.checkedChanges(rgBloodTransfusion).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBloodTransfusion.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBlood_trans((Integer) btnSelected.getId());
                    // the transfusion answer is kept in both the discharge and delivery-note
                    // tables, and in both in-memory notes, so the two stay in step.
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS.name().toLowerCase(), btnSelected.getId() + "");
                    deliveryNote().setBlood_trans((Integer) btnSelected.getId());
                    // TRANSFUSION_1 shows the type and units cards. Any other answer hides them
                    // and clears units and type in both tables.
                    if (btnSelected.getId()==DataProvider.getInstance().getNidFromCode("TRANSFUSION_1")) {
                        cardViewBloodTransfusionType.setVisibility(View.VISIBLE);
                        cardViewBloodTransfusionUnits.setVisibility(View.VISIBLE);
                    } else {
                        cardViewBloodTransfusionType.setVisibility(View.GONE);
                        cardViewBloodTransfusionUnits.setVisibility(View.GONE);
                        // position 0 is ignored by the units listener, so this reset alone stores
                        // nothing. The clears below write the empty values to both tables.
                        spnBloodTransfusionUnits.setSelection(0);
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_UNITTS.name().toLowerCase(), "");
                        dischargeNote().setBlood_trans_unitts(null);
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_UNITTS.name().toLowerCase(), "");
                        deliveryNote().setBlood_trans_unitts(null);
                        // unchecking leaves no matching button for the type listener, so that
                        // listener stores nothing. The type is cleared explicitly in both tables
                        // next.
                        Util.uncheckRadioButton(rgBloodTransfusionType);
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_TYPE.name().toLowerCase(), "");
                        dischargeNote().setBlood_trans_type(null);
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_TYPE.name().toLowerCase(), "");
                        deliveryNote().setBlood_trans_type(null);
                    }
                }
            }
        });

        RxRadioGroup.checkedChanges(rgBloodTransfusionType).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBloodTransfusionType.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_TYPE.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBlood_trans_type((Integer) btnSelected.getId());
                    // the type is mirrored into the delivery-note table and deliveryNote(),
                    // matching the transfusion answer above.
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_TYPE.name().toLowerCase(), btnSelected.getId() + "");
                    deliveryNote().setBlood_trans_type((Integer) btnSelected.getId());
                }
            }
        });

        spnBloodTransfusionUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_UNITTS.name().toLowerCase(), view.getId() + "");
                    // units are stored as the String form of the row view's id, while most spinner
                    // answers are Integers.
                    dischargeNote().setBlood_trans_unitts(String.valueOf(view.getId()));
                    // units are mirrored into the delivery-note table and deliveryNote(), so
                    // clearing in the transfusion handler must also touch both.
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_UNITTS.name().toLowerCase(), view.getId() + "");
                    deliveryNote().setBlood_trans_unitts(String.valueOf(view.getId()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // temperatures debounce for 300 ms, not the 2 s used by most text fields, so the two-digit
        // conversion follows soon after typing stops.
        RxTextView.textChangeEvents(edtMotherTempAtDischarge).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                // the whole handler, including the Celsius conversion, runs only while the
                // fragment is visible.
                if (isVisible()) {
                    String temp=s.text().toString();
                    // text shorter than two characters is dropped without storing, so a single
                    // digit is never saved on its own.
                    if(null!=temp&&temp.length()>=2) {
                        temp = temp.trim();
                        // a trailing point gets a zero appended, so "98." is parsed as "98.0".
                        if(temp.charAt(temp.length()-1)=='.') {
                            temp+="0";
                        }
                        // the text must be a decimal number at this point; anything else makes
                        // Float.valueOf throw inside the subscriber.
                        Float celsius = Float.valueOf(temp);
                        // a two-digit value between 30 and 50 is taken as Celsius and converted to Fahrenheit
                        if (celsius < 50 && celsius > 30 && temp.length() == 2) {
                            // worked example: an entry of 37 becomes 37 * 9 / 5 + 32 = 98.6. The
                            // bounds are exclusive, so 30 and 50 stay as typed, and so does any
                            // entry of three or more characters such as "375".
                            celsius = celsius * 9 / 5 + 32;
                            // rewriting the text fires a fresh change event. The new text, such as
                            // "98.6", has four characters, so it is validated and stored without
                            // being converted a second time.
                            s.view().setText(String.format("%s", celsius));
                        }
                        if (isVisible()) {
                            Logger.log(TAG, s.text().toString().trim());

                            VitalInputValidation vitalInputValidation = new VitalInputValidation();

                            if (s.text().toString().trim().equalsIgnoreCase("")) {
                                mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                        aCase().getId(), BasicCaseSheetRecords.M_TEMP.name().toLowerCase(), celsius + "");
                                dischargeNote().setM_temp(celsius);
                            }
                           else if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtMotherTempAtDischarge.getText().toString().trim()))) {
                                s.view().setError(vitalInputValidation.getValidationMessage());
                                return;
                            } else {
                                // black when isNotValidBabyTempTurnRed returns true, red
                                // otherwise. The mother's temperature is colored by this same
                                // check.
                                if (vitalInputValidation.isNotValidBabyTempTurnRed(!s.text().toString().trim().equalsIgnoreCase("") ? Float.valueOf(s.text().toString().trim()) : 0)) {
                                    edtMotherTempAtDischarge.setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    edtMotherTempAtDischarge.setTextColor(getResources().getColor(R.color.red_due_now_background));
                                }
                                // the stored figure is the local value after any conversion, e.g.
                                // 98.6 for an entry of 37, written as its Float string.
                                mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                        aCase().getId(), BasicCaseSheetRecords.M_TEMP.name().toLowerCase(), celsius + "");
                                dischargeNote().setM_temp(celsius);
                            }
                        }
                    }
                }
            }
        });
        RxTextView.textChangeEvents(edtBloodPressureS).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible() && null != edtBloodPressureS.getText().toString()) {
                    Logger.log(TAG, s.text().toString().trim());
                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    // the filter lets through text made only of spaces. After trimming it is empty
                    // and falls to the else branch.
                    if (!TextUtils.isEmpty(s.text().toString().trim())) {
                        if (edtBloodPressureS.getText().toString().trim().equalsIgnoreCase("")) {
                            // the error text comes from language, so that field must be set before
                            // this listener fires.
                            edtBloodPressureS.setError(language.getText(R.string.please_enter_blood_pressure_systolic_value));
                            return;
                        }else if (!TextUtils.isEmpty(edtBloodPressureS.getText()) && vitalInputValidation.isNotValidBloodPressureS(Float.valueOf(edtBloodPressureS.getText().toString().trim()))) {
                            // an out-of-range value shows the validator's message, and nothing is
                            // stored.
                            edtBloodPressureS.setError(vitalInputValidation.getValidationMessage());
                            return;
                        }
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BP_MAX.name().toLowerCase(), s.text().toString().trim());
                        // bp_max holds an Integer, so the trimmed text must be a whole number.
                        dischargeNote().setBp_max(Integer.valueOf(s.text().toString().trim()));
                    }else{
                        // spaces-only input stores an empty string and sets bp_max to null.
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BP_MAX.name().toLowerCase(), s.text().toString().trim());
                        dischargeNote().setBp_max(null);
                    }
                }
            }
        });

        RxTextView.textChangeEvents(edtBloodPressureD).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible() && null != edtBloodPressureD.getText().toString()) {
                    Logger.log(TAG, s.text().toString().trim());
                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    // spaces-only text passes the filter, empties on trimming and goes to the else
                    // branch.
                    if (!TextUtils.isEmpty(s.text().toString().trim())) {
                        if (edtBloodPressureD.getText().toString().trim().equalsIgnoreCase("")) {
                            edtBloodPressureD.setError(language.getText(R.string.please_enter_blood_pressure_systolic_value));
                            return;
                        } else if (!TextUtils.isEmpty(edtBloodPressureD.getText()) && vitalInputValidation.isNotValidBloodPressureS(Float.valueOf(edtBloodPressureD.getText().toString().trim()))) {
                            edtBloodPressureD.setError(vitalInputValidation.getValidationMessage());
                            return;
                        }
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BP_MIN.name().toLowerCase(), s.text().toString().trim());
                        // bp_min holds an Integer, so the trimmed text must be a whole number.
                        dischargeNote().setBp_min(Integer.valueOf(s.text().toString().trim()));
                    }else{
                        // spaces-only input stores an empty string and sets bp_min to null.
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BP_MIN.name().toLowerCase(), s.text().toString().trim());
                        dischargeNote().setBp_min(null);
                    }
                }
            }
        });

        spnSexOfBaby.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // no position check: every selection, including position 0, stores the sex.
                if (isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.SEX_OF_BABY1.name().toLowerCase(), view.getId() + "");
                    // each row view's tag must be a Boolean. A tag of another type, or a missing
                    // tag, throws on this cast.
                    boolean isFemale = (boolean) view.getTag();
                    if (!isFemale) {
                        // rgCMMsg is one group shared by all four babies. A non-female selection
                        // for any baby unchecks it and clears BIRTH_GIRL_CM_MSG.
                        Util.uncheckRadioButton(rgCMMsg);
                        // unchecking leaves no button for the rgCMMsg listener to find, so it
                        // stores nothing. The empty value and null are written here instead.
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                        dischargeNote().setBirth_girl_cm_msg(null);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnSexOfBaby2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.SEX_OF_BABY2.name().toLowerCase(), view.getId() + "");
                    boolean isFemale = (boolean) view.getTag();
                    if (!isFemale) {
                        // rgCMMsg is shared by all four babies, so a non-female second baby also
                        // clears the message answer.
                        Util.uncheckRadioButton(rgCMMsg);
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                        dischargeNote().setBirth_girl_cm_msg(null);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnSexOfBaby3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.SEX_OF_BABY3.name().toLowerCase(), view.getId() + "");
                    boolean isFemale = (boolean) view.getTag();
                    if (!isFemale) {
                        // rgCMMsg is shared, so a non-female third baby clears the answer for all
                        // babies.
                        Util.uncheckRadioButton(rgCMMsg);
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                        dischargeNote().setBirth_girl_cm_msg(null);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnSexOfBaby4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.SEX_OF_BABY4.name().toLowerCase(), view.getId() + "");
                    boolean isFemale = (boolean) view.getTag();
                    if (!isFemale) {
                        // rgCMMsg is shared, so a non-female fourth baby clears the answer for all
                        // babies.
                        Util.uncheckRadioButton(rgCMMsg);
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                        dischargeNote().setBirth_girl_cm_msg(null);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // weight handlers observe on the main thread because they change the field's text color.
        RxTextView.textChangeEvents(edtBabyWeightAtDischarge).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());

                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    if (!TextUtils.isEmpty(s.text().toString().trim())) {
                        // the weight must be a whole number of grams here; Integer.valueOf throws
                        // on text like "2.5". Black when isNotValidBabyWeightTurnRed is true, red
                        // otherwise.
                        if (vitalInputValidation.isNotValidBabyWeightTurnRed(Integer.valueOf(s.text().toString().trim()))) {
                            edtBabyWeightAtDischarge.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            edtBabyWeightAtDischarge.setTextColor(getResources().getColor(R.color.red_due_now_background));
                        }
                    }
                    // the weight is stored as typed whatever its color; no value is rejected here
                    // as for temperatures.
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY1_WEIGHT_GM.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby1_weight_gm(s.text().toString().trim());
                }
            }
        });
        RxTextView.textChangeEvents(edtBabyWeightAtDischarge2).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());

                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    if (!TextUtils.isEmpty(s.text().toString().trim())) {
                        // whole grams only; black when isNotValidBabyWeightTurnRed is true, red
                        // otherwise.
                        if (vitalInputValidation.isNotValidBabyWeightTurnRed(Integer.valueOf(s.text().toString().trim()))) {
                            edtBabyWeightAtDischarge2.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            edtBabyWeightAtDischarge2.setTextColor(getResources().getColor(R.color.red_due_now_background));
                        }
                    }
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY2_WEIGHT_GM.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby2_weight_gm(s.text().toString().trim());
                }
            }
        });
        RxTextView.textChangeEvents(edtBabyWeightAtDischarge3).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());

                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    if (!TextUtils.isEmpty(s.text().toString().trim())) {
                        // whole grams only; black when isNotValidBabyWeightTurnRed is true, red
                        // otherwise.
                        if (vitalInputValidation.isNotValidBabyWeightTurnRed(Integer.valueOf(s.text().toString().trim()))) {
                            edtBabyWeightAtDischarge3.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            edtBabyWeightAtDischarge3.setTextColor(getResources().getColor(R.color.red_due_now_background));
                        }
                    }
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY3_WEIGHT_GM.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby3_weight_gm(s.text().toString().trim());
                }
            }
        });

        RxTextView.textChangeEvents(edtBabyWeightAtDischarge4).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());

                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    if (!TextUtils.isEmpty(s.text().toString().trim())) {
                        // whole grams only; black when isNotValidBabyWeightTurnRed is true, red
                        // otherwise.
                        if (vitalInputValidation.isNotValidBabyWeightTurnRed(Integer.valueOf(s.text().toString().trim()))) {
                            edtBabyWeightAtDischarge4.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            edtBabyWeightAtDischarge4.setTextColor(getResources().getColor(R.color.red_due_now_background));
                        }
                    }
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY4_WEIGHT_GM.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby4_weight_gm(s.text().toString().trim());
                }
            }
        });

        RxTextView.textChangeEvents(edtBabyTempAtDischarge).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                // unlike the mother's handler, the conversion and the rewrite of the field run
                // before the visibility check, so they also happen while the fragment is hidden.
                String temp=s.text().toString();
                if(null!=temp&&temp.length()>=2) {
                    temp = temp.trim();
                    if(temp.charAt(temp.length()-1)=='.') {
                        temp+="0";
                    }
                    // the text must parse as a decimal number here, or Float.valueOf throws inside
                    // the subscriber.
                    Float celsius = Float.valueOf(temp);
                    // a two-digit value between 30 and 50 is taken as Celsius and converted to Fahrenheit
                    if (celsius < 50 && celsius > 30 && temp.length() == 2) {
                        // worked example: 35 becomes 35 * 9 / 5 + 32 = 95.0. Entries of 30, 50 or
                        // more than two characters are left as typed.
                        celsius = celsius * 9 / 5 + 32;
                        // the rewrite triggers another event. A converted value always prints with
                        // a decimal point and so has at least four characters, e.g. "95.0", which
                        // means it is never converted twice.
                        s.view().setText(String.format("%s", celsius));
                    }
                    // only validation, coloring and storing are limited to a visible fragment.
                    if (isVisible()) {
                        Logger.log(TAG, s.text().toString().trim());

                        VitalInputValidation vitalInputValidation = new VitalInputValidation();

                        if (s.text().toString().trim().equalsIgnoreCase("")) {
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY1_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby1_temp(celsius);
                        }
                        else if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtBabyTempAtDischarge.getText().toString().trim()))) {
                            s.view().setError(vitalInputValidation.getValidationMessage());
                            return;
                        } else {
                            if (vitalInputValidation.isNotValidBabyTempTurnRed(!s.text().toString().trim().equalsIgnoreCase("") ? Float.valueOf(s.text().toString().trim()) : 0)) {
                                edtBabyTempAtDischarge.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                edtBabyTempAtDischarge.setTextColor(getResources().getColor(R.color.red_due_now_background));
                            }
                            // the stored figure is the converted value when conversion applied,
                            // e.g. 95.0 for an entry of 35.
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY1_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby1_temp(celsius);
                        }
                    }
                }
            }
        });
        // same steps as the first baby, writing BABY2_TEMP; conversion and rewrite also run while
        // hidden.
        RxTextView.textChangeEvents(edtBabyTempAtDischarge2).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                String temp=s.text().toString();
                if(null!=temp&&temp.length()>=2) {
                    temp = temp.trim();
                    if(temp.charAt(temp.length()-1)=='.') {
                        temp+="0";
                    }
                    Float celsius = Float.valueOf(temp);
                    // a two-digit value between 30 and 50 is taken as Celsius and converted to Fahrenheit
                    if (celsius < 50 && celsius > 30 && temp.length() == 2) {
                        // worked example: 38 becomes 38 * 9 / 5 + 32 = 100.4 and is written back
                        // as "100.4".
                        celsius = celsius * 9 / 5 + 32;
                        s.view().setText(String.format("%s", celsius));
                    }
                    if (isVisible()) {
                        Logger.log(TAG, s.text().toString().trim());

                        VitalInputValidation vitalInputValidation = new VitalInputValidation();

                        if (s.text().toString().trim().equalsIgnoreCase("")) {
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY2_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby2_temp(celsius);
                        }
                        else if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtBabyTempAtDischarge2.getText().toString().trim()))) {
                            s.view().setError(vitalInputValidation.getValidationMessage());
                            return;
                        } else {
                            if (vitalInputValidation.isNotValidBabyTempTurnRed(!s.text().toString().trim().equalsIgnoreCase("") ? Float.valueOf(s.text().toString().trim()) : 0)) {
                                edtBabyTempAtDischarge2.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                edtBabyTempAtDischarge2.setTextColor(getResources().getColor(R.color.red_due_now_background));
                            }
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY2_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby2_temp(celsius);
                        }
                    }
                }
            }
        });
        // same steps as the first baby, writing BABY3_TEMP.
        RxTextView.textChangeEvents(edtBabyTempAtDischarge3).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                String temp=s.text().toString();
                if(null!=temp&&temp.length()>=2) {
                    temp = temp.trim();
                    if(temp.charAt(temp.length()-1)=='.') {
                        temp+="0";
                    }
                    Float celsius = Float.valueOf(temp);
                    // a two-digit value between 30 and 50 is taken as Celsius and converted to Fahrenheit
                    if (celsius < 50 && celsius > 30 && temp.length() == 2) {
                        // worked example: 36 becomes 36 * 9 / 5 + 32 = 96.8 and is written back as
                        // "96.8".
                        celsius = celsius * 9 / 5 + 32;
                        s.view().setText(String.format("%s", celsius));
                    }
                    if (isVisible()) {
                        Logger.log(TAG, s.text().toString().trim());

                        VitalInputValidation vitalInputValidation = new VitalInputValidation();

                        if (s.text().toString().trim().equalsIgnoreCase("")) {
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY3_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby3_temp(celsius);
                        }
                        else if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtBabyTempAtDischarge3.getText().toString().trim()))) {
                            s.view().setError(vitalInputValidation.getValidationMessage());
                            return;
                        } else {
                            if (vitalInputValidation.isNotValidBabyTempTurnRed(!s.text().toString().trim().equalsIgnoreCase("") ? Float.valueOf(s.text().toString().trim()) : 0)) {
                                edtBabyTempAtDischarge3.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                edtBabyTempAtDischarge3.setTextColor(getResources().getColor(R.color.red_due_now_background));
                            }
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY3_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby3_temp(celsius);
                        }
                    }
                }
            }
        });
        // same steps as the first baby, writing BABY4_TEMP.
        RxTextView.textChangeEvents(edtBabyTempAtDischarge4).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                String temp=s.text().toString();
                if(null!=temp&&temp.length()>=2) {
                    temp = temp.trim();
                    if(temp.charAt(temp.length()-1)=='.') {
                        temp+="0";
                    }
                    Float celsius = Float.valueOf(temp);
                    // a two-digit value between 30 and 50 is taken as Celsius and converted to Fahrenheit
                    if (celsius < 50 && celsius > 30 && temp.length() == 2) {
                        // worked example: 40 becomes 40 * 9 / 5 + 32 = 104.0 and is written back
                        // as "104.0".
                        celsius = celsius * 9 / 5 + 32;
                        s.view().setText(String.format("%s", celsius));
                    }
                    if (isVisible()) {
                        Logger.log(TAG, s.text().toString().trim());

                        VitalInputValidation vitalInputValidation = new VitalInputValidation();

                        if (s.text().toString().trim().equalsIgnoreCase("")) {
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY4_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby4_temp(celsius);
                        }
                        else if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtBabyTempAtDischarge4.getText().toString().trim()))) {
                            s.view().setError(vitalInputValidation.getValidationMessage());
                            return;
                        } else {
                            if (vitalInputValidation.isNotValidBabyTempTurnRed(!s.text().toString().trim().equalsIgnoreCase("") ? Float.valueOf(s.text().toString().trim()) : 0)) {
                                edtBabyTempAtDischarge4.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                edtBabyTempAtDischarge4.setTextColor(getResources().getColor(R.color.red_due_now_background));
                            }
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY4_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby4_temp(celsius);
                        }
                    }
                }
            }
        });

        RxRadioGroup.checkedChanges(rgInitiationOfBreastFeeding).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgInitiationOfBreastFeeding.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BREAST1_FEED_INITIATED.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBreast1_feed_initiated((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgInitiationOfBreastFeeding2).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgInitiationOfBreastFeeding2.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BREAST2_FEED_INITIATED.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBreast2_feed_initiated((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgInitiationOfBreastFeeding3).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgInitiationOfBreastFeeding3.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BREAST3_FEED_INITIATED.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBreast3_feed_initiated((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgInitiationOfBreastFeeding4).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgInitiationOfBreastFeeding4.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BREAST4_FEED_INITIATED.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBreast4_feed_initiated((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgCounsellingOnDangerSigns).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgCounsellingOnDangerSigns.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.COUNS_DANGER_SIGNS.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setCouns_danger_signs((Integer) btnSelected.getId());
                }
            }
        });

        RxTextView.textChangeEvents(edtFollowUpDate).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    // the field holds a date only. " 00:00 AM" is appended, so the follow-up time
                    // is midnight of that day. The same string is converted three times: for the
                    // log, the table and dischargeNote().
                    Logger.log(TAG, "FollowUpDate: " + convertTime(s.text().toString().trim() + " 00:00 AM"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.FOLLOW_UP_TIME.name().toLowerCase(), convertTime(s.text().toString().trim() + " 00:00 AM"));
                    dischargeNote().setFollow_up_time(convertTime(s.text().toString().trim() + " 00:00 AM"));
                }
            }
        });

        RxRadioGroup.checkedChanges(rgVitaminK1Dosage).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgVitaminK1Dosage.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE1.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setVit_k1_dose1((Integer) btnSelected.getId());
                    // vitamin K answers are mirrored into the delivery-note table and
                    // deliveryNote() so both notes agree.
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE1.name().toLowerCase(), btnSelected.getId() + "");
                    deliveryNote().setVit_k1_dose1((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgVitaminK1Dosage2).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgVitaminK1Dosage2.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE2.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setVit_k1_dose2((Integer) btnSelected.getId());
                    // mirrored into the delivery-note table, as for the first baby.
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE2.name().toLowerCase(), btnSelected.getId() + "");
                    deliveryNote().setVit_k1_dose2((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgVitaminK1Dosage3).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgVitaminK1Dosage3.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE3.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setVit_k1_dose3((Integer) btnSelected.getId());
                    // mirrored into the delivery-note table, as for the first baby.
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE3.name().toLowerCase(), btnSelected.getId() + "");
                    deliveryNote().setVit_k1_dose3((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgVitaminK1Dosage4).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgVitaminK1Dosage4.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE4.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setVit_k1_dose4((Integer) btnSelected.getId());
                    // mirrored into the delivery-note table, as for the first baby.
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE4.name().toLowerCase(), btnSelected.getId() + "");
                    deliveryNote().setVit_k1_dose4((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgPPIUCDInserted).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgPPIUCDInserted.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPIUCD_INSERTED.name().toLowerCase(), btnSelected.getId() + "");
                    // stored as the String form of the id, unlike most radio answers, which are
                    // Integers.
                    dischargeNote().setPpiucd_inserted(String.valueOf(btnSelected.getId()));

                    // compares the raw checkedId with the PPIUCD_2 code. That answer hides and
                    // empties the date and health-worker fields.
                    if (checkedId==DataProvider.getInstance().getNidFromCode("PPIUCD_2")) {
                        cvPPIUCDInsertedDate.setVisibility(View.GONE);
                        cvPPIUCDInsertedHeathWorker.setVisibility(View.GONE);
                        // the date and name fields have no length filter. Emptying them makes
                        // their own listeners store empty values after a 2 s debounce, provided
                        // the fragment is still visible then.
                        edtPPIUCDInsertedDate.setText("");
                        edtservice_provider_ppiucd.setText("");
                    } else {
                        // any other answer shows the two fields and enables them for input.
                        cvPPIUCDInsertedDate.setVisibility(View.VISIBLE);
                        cvPPIUCDInsertedHeathWorker.setVisibility(View.VISIBLE);
                        Util.disableChildControls(true,rgPPIUCDInserted);
                        edtPPIUCDInsertedDate.setEnabled(true);
                        edtservice_provider_ppiucd.setEnabled(true);
                    }
                }
            }
        });

        // no length filter here, so an emptied date is stored too, as an empty string rather than
        // a converted time. Without observeOn, the subscriber must not touch views.
        RxTextView.textChangeEvents(edtPPIUCDInsertedDate).skip(1).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    String date = "";
                    if (!TextUtils.isEmpty(s.text())) {
                        // the field holds a date only. " 00:00 AM" is appended, so the stored time
                        // is midnight of that day.
                        date = convertTime(s.text().toString().trim()+" 00:00 AM");
                    }
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPIUCD_INSERTED_TIME.name().toLowerCase(), date);
                    dischargeNote().setPpiucd_inserted_time(date);
                }
            }
        });

        spnPPTCTGiven.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    // PPTCT answers go to the table only; dischargeNote() is not updated here.
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPTCT_WAS_GIVEN1.name().toLowerCase(), view.getId() + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnPPTCTGiven2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    // as for the first baby, only the table receives this answer.
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPTCT_WAS_GIVEN2.name().toLowerCase(), view.getId() + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnPPTCTGiven3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    // as for the first baby, only the table receives this answer.
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPTCT_WAS_GIVEN3.name().toLowerCase(), view.getId() + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnPPTCTGiven4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    // as for the first baby, only the table receives this answer.
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPTCT_WAS_GIVEN4.name().toLowerCase(), view.getId() + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        RxTextView.textChangeEvents(edtPPTPPSDate).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    // the date gets " 00:00 AM", so the stored time is midnight of the chosen day.
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPT_PPS_TIME.name().toLowerCase(), convertTime(s.text().toString().trim() + " 00:00 AM"));
                    dischargeNote().setPpt_pps_time(convertTime(s.text().toString().trim() + " 00:00 AM"));
                }
            }
        });

        RxRadioGroup.checkedChanges(rgCondom).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgCondom.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.CONDOM.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setCondom((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgLAM).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgLAM.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.LAM.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setLam((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgInjectable).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgInjectable.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.INJECTABLE.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setInjectable((Integer) btnSelected.getId());
                }
            }
        });
        // free text; clearing the field stores nothing, so the last text remains.
        RxTextView.textChangeEvents(edtDescribeTreatmentAdvised).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.TREAT_ADVISED_OTHR.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setTreat_advised_othr(s.text().toString().trim());
                }
            }
        });

        spnVehicleProvision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PROVISION_VEHICLE.name().toLowerCase(), view.getId() + "");
                    // stored as the String form of the row view's id.
                    dischargeNote().setProvision_vehicle(view.getId() + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnfoodhowManyDays.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.FOOD_SERVICE_DAYS.name().toLowerCase(), view.getId() + "");
                    // the day count is the row view's id. Choosing any food answer other than
                    // FOOD_SERVICE_1 resets this spinner and clears the value.
                    dischargeNote().setFood_service_days((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnUrineAlbumin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // the first selection comes from attaching the listener and is not stored
            private int check=0;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                check+=1;
                // counting replaces the position > 0 test used by the other spinners. From the
                // second selection on, even position 0 is stored.
                if (check>1&&isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.URINE_ALB.name().toLowerCase(), view.getId() + "");
                    // stored as the String form of the row view's id.
                    dischargeNote().setUrine_alb(view.getId() + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnUrineSugar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // the first selection comes from attaching the listener and is not stored
            private int check=0;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                check+=1;
                // same counting as the albumin spinner: from the second selection on, every
                // position, including 0, is stored.
                if (check>1&&isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.URINE_SUGAR.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setUrine_sugar(view.getId() + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // the certificate answer is stored as the chosen button's id.
        RxRadioGroup.checkedChanges(rgBirthCertificate).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBirthCertificate.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BIRTH1_CERT_GIVEN.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBirth1_cert_given((Integer) btnSelected.getId());
                }
            }
        });

        RxRadioGroup.checkedChanges(rgBirthCertificate2).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBirthCertificate2.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BIRTH2_CERT_GIVEN.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBirth2_cert_given((Integer) btnSelected.getId());
                }
            }
        });

        RxRadioGroup.checkedChanges(rgBirthCertificate3).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBirthCertificate3.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BIRTH3_CERT_GIVEN.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBirth3_cert_given((Integer) btnSelected.getId());
                }
            }
        });

        RxRadioGroup.checkedChanges(rgBirthCertificate4).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBirthCertificate4.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BIRTH4_CERT_GIVEN.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBirth4_cert_given((Integer) btnSelected.getId());
                }
            }
        });
        // this is the only writer of a chosen message answer; the sex spinners clear it.
        RxRadioGroup.checkedChanges(rgCMMsg).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgCMMsg.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBirth_girl_cm_msg((Integer) btnSelected.getId());
                }
            }
        });

        RxRadioGroup.checkedChanges(rgDesiGhee).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgDesiGhee.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BPL_DESI_GHEE_COUPON.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBpl_desi_ghee_coupon((Integer) btnSelected.getId());
                }
            }
        });

        // no length filter: an emptied name is stored as an empty string. This is what lets the
        // PPIUCD answer clear it.
        RxTextView.textChangeEvents(edtservice_provider_ppiucd).skip(1).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    String name = "";
                    if (!TextUtils.isEmpty(s.text())) {
                        name = s.text().toString().trim();
                    }
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPIUCD_INSERTED_NAME_HLTH_WRKR.name().toLowerCase(), name);
                    dischargeNote().setPpiucd_inserted_name_hlth_wrkr(name);
                }
            }
        });

        // clearing the designation stores nothing; the last text remains.
        RxTextView.textChangeEvents(edtDesignation).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.SERV_DESIG.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setServ_desig(s.text().toString().trim());
                }
            }
        });
        // stored as typed text; clearing the field stores nothing.
        RxTextView.textChangeEvents(edtHealthWorkerPhNo).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.SERV_PHONE.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setServ_phone(s.text().toString().trim());
                }
            }
        });

        // runs off the main thread after the debounce, so it only writes data.
        RxTextView.textChangeEvents(edtDischargeDateTime).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    // the discharge date gets " 00:00 AM", so the stored discharge time is
                    // midnight of that day, not the moment of discharge.
                    Logger.log(TAG, "CaseDischargeNotes Date Time: " + convertTime(s.text().toString().trim() + " 00:00 AM"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.DISCHARGE_TIME.name().toLowerCase(), convertTime(s.text().toString().trim() + " 00:00 AM"));
                    dischargeNote().setDischarge_time(convertTime(s.text().toString().trim() + " 00:00 AM"));
                }
            }
        });
    }

    @Override
    protected DischargePresenter onCreatePresenter() {
        return new DischargePresenter(this);
    }

    /**
     * Clears only CheckBoxes that are direct children of each layout; nested boxes are not
     * reached. Each null argument is skipped, and the EditText is set to an empty string.
     */
    public void uncheckCheckBox(@Nullable LinearLayout fatherLayout, @Nullable LinearLayout childLayout, @Nullable EditText edtText) {
        if (fatherLayout != null) {
            for (int i = 0; i < fatherLayout.getChildCount(); i++) {
                View view = fatherLayout.getChildAt(i);
                if (view instanceof CheckBox) {
                    CheckBox chkOther = (CheckBox) view;
                    if (chkOther.isChecked()) chkOther.setChecked(false);
                }
            }
        }

        if (childLayout != null) {
            for (int i = 0; i < childLayout.getChildCount(); i++) {
                View view = childLayout.getChildAt(i);
                if (view instanceof CheckBox) {
                    CheckBox chkOther = (CheckBox) view;
                    if (chkOther.isChecked()) chkOther.setChecked(false);
                }
            }
        }

        if (edtText != null) edtText.setText("");
    }


    @OnClick({R.id.btnSave,
            R.id.btnPrint, R.id.edtFollowUpDate,
            R.id.edtDateOfDelivery1, R.id.edtTimeOfDelivery1,
            R.id.edtPPIUCDInsertedDate, R.id.edtPPTPPSDate,R.id.edtDischargeDateTime,
            R.id.edtAdmissionDate})
    void onClick(final View view) {
        switch (view.getId()) {
            case R.id.edtAdmissionDate:
                FragmentTransaction fragmentTransaction9 = getFragmentManager().beginTransaction();
                // Picked dates are shown as dd/MM/yyyy in this and the other date fields.
                DateTimeFormatter formatter20 = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                SetDate setDate3 = new SetDate() {
                    @Override
                    public void onSetDate(DatePicker view, DateTime
                            selectedDate) {
                        edtAdmissionDate.setText(formatter20.print(selectedDate));
                        edtAdmissionDate.setTextColor(getResources().getColor(R.color.black));
                    }
                };
                DatePickerDialog datePickerDialog4 = new DatePickerDialog(getContext(), setDate3, true, System.currentTimeMillis(), false, null);
                datePickerDialog4.show(fragmentTransaction9, "Date Picker Dialog");
                break;
            case R.id.edtDischargeDateTime:
                DateTimeFormatter formatter1 = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                SetDate setDate1 = new SetDate() {
                    @Override
                    public void onSetDate(DatePicker view, DateTime
                            selectedDate) {
                        edtDischargeDateTime.setText(formatter1.print(selectedDate));
                        edtDischargeDateTime.setTextColor(getResources().getColor(R.color.black));
                    }
                };
                DatePickerDialog datePickerDialog3 = new DatePickerDialog(getContext(), setDate1, true, System.currentTimeMillis(), false, null);
                // commitAllowingStateLoss lets the picker be added even after the activity has
                // saved its state. Such a dialog can be lost when that state is restored.
                getFragmentManager().beginTransaction().add(datePickerDialog3, "Date Picker Dialog").commitAllowingStateLoss();
                break;
            case R.id.btnPrint:

                if (getActivity() != null) {

                    // Printing and saving both stop here until the discharge note has a positive
                    // serv_id; the return leaves onClick with nothing recorded.
                    if (((CaseLifecycleActivity) getActivity()).getCase().getCase_discharge_note().getServ_id() <= 0) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_doc_name));
                        return;
                    }

                    // Only the discharge-time upload needs a connection. When offline it is
                    // skipped, but the PDF download after this block still runs.
                    if (NetUtil.isConnected(getContext())) {
                        DateTimeFormatter dateTimeFormatter3 = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                        DateTime dateTime4 = DateTime.now();
                        DateTimeFormatter formatter27 = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH);
                        // The date field holds dd/MM/yyyy text, so it gets " 00:00 AM" appended
                        // before convertTime, giving the shape "dd/MM/yyyy 00:00 AM". An empty
                        // field falls back to the current moment as yyyy-MM-dd HH:mm:ss.
                        String dateTime43 = edtDischargeDateTime.getText() != null && edtDischargeDateTime.getText().toString().length() > 0 ? convertTime(edtDischargeDateTime.getText().toString().trim() + " " + "00:00" + " AM") : formatter27.print(DateTime.now());

                        List<CSFDischarge> csfDischargeList1 = new ArrayList<>();
                        CSFDischarge csfDischarge2 = new CSFDischarge();
                        csfDischarge2.setAsman_code(aCase().getAsman_code());
                        csfDischarge2.setCase_id(aCase().getId());
                        csfDischarge2.setForm(AppConstants.CaseStage.DISCHARGED.name());
                        csfDischarge2.setParam_name(BasicCaseSheetRecords.DISCHARGE_TIME.name().toLowerCase());
                        csfDischarge2.setParam_value(dateTime43);
                        // A missing user id is stored as 0. A non-numeric id makes parseInt throw
                        // here, before anything is sent.
                        csfDischarge2.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
                        csfDischarge2.setCreated(dateTimeFormatter3.print(dateTime4));
                        csfDischargeList1.add(csfDischarge2);

                        mPresenter.sendCSFDataToServer(csfDischargeList1);
                    }


                    ((CaseLifecycleActivity) getActivity()).downloadCasePDF(AppConstants.PrintPDF.DISCHARGE);

                }
                break;
            case R.id.btnSave:
                if (aCase() != null) {

                    if (((CaseLifecycleActivity) getActivity()).getCase().getCase_discharge_note().getServ_id() <= 0) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_doc_name));
                        return;
                    }
                    // The stage is set to DISCHARGED before the discharge time is written, both in
                    // the CSF table and on the in-memory case.
                    setCaseStageDischarge(aCase());

                    DateTimeFormatter formatter24 = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH);
                    // Both branches write the same value to the CSF discharge table and to the
                    // discharge note, so the two stay in step. A picked date becomes midnight of
                    // that day, while no date means the save moment.
                    if (edtDischargeDateTime.getText() != null && edtDischargeDateTime.getText().toString().length() > 0) {
                        mPresenter.insertRecordInCSFDischargeTable(
                                aCase().getParent_id(),
                                aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.DISCHARGE_TIME.name().toLowerCase(), convertTime(edtDischargeDateTime.getText().toString().trim() + " " + "00:00" + " AM"));
                        dischargeNote().setDischarge_time(convertTime(edtDischargeDateTime.getText().toString().trim() + " " + "00:00" + " AM"));
                    } else {

                        mPresenter.insertRecordInCSFDischargeTable(
                                aCase().getParent_id(),
                                aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.DISCHARGE_TIME.name().toLowerCase(), formatter24.print(DateTime.now()));
                        dischargeNote().setDischarge_time(formatter24.print(DateTime.now()));
                    }

                    // Clinical rules run only after the user taps OK. The dialog has no other
                    // button, so dismissing it without OK skips the rules.
                    new AlertDialog.Builder(getContext())
                            .setMessage(language.getText(R.string.save_discharge_alert))
                            .setPositiveButton(language.getText(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    executeClinicalRules();

                                }
                            })
                            .show();


                }
                break;
            case R.id.edtFollowUpDate:

                Date enterFollowDate = null;
                // The follow-up picker is seeded from the first delivery time, stored as
                // yyyy-MM-dd HH:mm:ss. A missing or unparsable value is logged and leaves the
                // argument null.
                if (deliveryNote() != null && !TextUtils.isEmpty(deliveryNote().getTime_of_delivery1())) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

                    try {
                        enterFollowDate = simpleDateFormat.parse(deliveryNote().getTime_of_delivery1());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }

                DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                SetDate setDate = new SetDate() {
                    @Override
                    public void onSetDate(DatePicker view, DateTime selectedDate) {
                        edtFollowUpDate.setText(formatter.print(selectedDate));
                        edtFollowUpDate.setTextColor(getResources().getColor(R.color.black));
                    }
                };
                // Unlike the other date pickers, this one passes false and null for the third and
                // fourth arguments and the delivery time last.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), setDate, false, null, true, enterFollowDate != null ? enterFollowDate.getTime() : null);
                getFragmentManager().beginTransaction().add(datePickerDialog, "Date Picker Dialog").commitAllowingStateLoss();
                break;
            case R.id.edtDateOfDelivery1:

                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                DateTimeFormatter formatter2 = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                SetDate setDate2 = new SetDate() {
                    @Override
                    public void onSetDate(DatePicker view, DateTime selectedDate) {
                        edtDateOfDelivery1.setText(formatter2.print(selectedDate));
                        edtDateOfDelivery1.setTextColor(getResources().getColor(R.color.black));
                    }
                };
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(getContext(), setDate2, true, System.currentTimeMillis(), false, null);
                datePickerDialog2.show(fragmentTransaction, "Date Picker Dialog");
                break;
            case R.id.edtTimeOfDelivery1:
                FragmentTransaction fragmentTransaction4 = getFragmentManager().beginTransaction();
                SetTime setTime = new SetTime() {
                    @Override
                    public void onTimeChange(TimePicker view, String time) {
                        //You can get change time here
                    }

                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        // The time text is stored as the picker returns it, with no reformatting.
                        edtTimeOfDelivery1.setText(time);
                        edtTimeOfDelivery1.setTextColor(getResources().getColor(R.color.black));
                    }
                };
                TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), setTime);
                timePickerDialog.show(fragmentTransaction4, "Time Picker Dialog");
                break;
            case R.id.edtPPIUCDInsertedDate:
                DateTimeFormatter formatter17 = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                SetDate setDate14 = new SetDate() {
                    @Override
                    public void onSetDate(DatePicker view, DateTime selectedDate) {
                        edtPPIUCDInsertedDate.setText(formatter17.print(selectedDate));
                        edtPPIUCDInsertedDate.setTextColor(getResources().getColor(R.color.black));
                    }
                };
                DatePickerDialog datePickerDialog8 = new DatePickerDialog(getContext(), setDate14, true, System.currentTimeMillis(), false, null);
                getFragmentManager().beginTransaction().add(datePickerDialog8, "Date Picker Dialog").commitAllowingStateLoss();
                break;
            case R.id.edtPPTPPSDate:
                FragmentTransaction fragmentTransaction10 = getFragmentManager().beginTransaction();
                DateTimeFormatter formatter21 = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                SetDate setDate21 = new SetDate() {
                    @Override
                    public void onSetDate(DatePicker view, DateTime selectedDate) {
                        edtPPTPPSDate.setText(formatter21.print(selectedDate));
                        edtPPTPPSDate.setTextColor(getResources().getColor(R.color.black));
                    }
                };
                DatePickerDialog datePickerDialog9 = new DatePickerDialog(getContext(), setDate21, true, System.currentTimeMillis(), false, null);
                datePickerDialog9.show(fragmentTransaction10, "Date Picker Dialog");
                break;
        }
    }

    /*
     * Update Case Stage Discharge
     * */
    private void setCaseStageDischarge(Case aCase) {
        // Writes the stage to the CSF table and mirrors it on the case returned by aCase(), not on
        // the parameter.
        mPresenter.insertRecordInCSFTable(aCase, BasicCaseSheetRecords.CASE_STAGE.name().toLowerCase(), AppConstants.CaseStage.DISCHARGED.name());
        aCase().setCase_stage(AppConstants.CaseStage.DISCHARGED.name());
    }

    /**
     * Results come back through onReceiveEvent, since this fragment is passed as the listener.
     */
    private void executeClinicalRules() {

        ((CaseLifecycleActivity) getActivity()).executeClinicalRules(this, Rules.RulesTypes.DISCHARGE, null);
    }

    /**
     * Only alerts produce text. The notification and high-risk sets and the alert variable map are
     * not used, and buildMessage ignores the two maps it is passed.
     */
    @Override
    public void onReceiveEvent(
            EnumSet<Alert> alertSet,
            EnumSet<Notification> notificationSet,
            EnumSet<HighRisk> highRiskSet,
            HashMap<Alert, String> alertVariableHashMap,
            HashMap<Notification, String> notificationVariableHashMap,
            HashMap<HighRisk, String> highRiskVariableHashMap) {
        buildMessage(
                alertSet,
                notificationVariableHashMap,
                highRiskVariableHashMap);
    }

    /**
     * Each alert code is wrapped in single quotes before the lookup, e.g. a code X is passed as
     * 'X'. Numbering counts the rows returned, not the alerts, so codes with no row for the app
     * language are skipped without a gap. An empty list returns an empty builder.
     */
    private HtmlBuilder getHtmlTaxt(List<Alert> list) {
        HtmlBuilder textBuilder = new HtmlBuilder();
        int textListCount = 1;
        if (list.size() > 0) {
            List<String> list_ = new ArrayList<>();
            for (Alert alert : list) {
                list_.add("'" + alert + "'");
            }


            List<AppCategoryItemsI18n> categoryItems = DataProvider.getInstance().getGategoryItemsByCodes(list_, App.getCredentials().getAppLanguage());
            for (AppCategoryItemsI18n i18n : categoryItems) {
                // Tags in each item's content are filled from the discharge note before it is
                // appended.
                textBuilder.append(textListCount + ". " + dischargeNote().replaceTags(i18n.getContent()));
                textBuilder.br();
                textListCount++;
            }
            textBuilder.p("");
        }
        return textBuilder;
    }

    private void buildMessage(
            EnumSet<Alert> alertSet,
            HashMap<Notification, String> notificationVariableHashMap,
            HashMap<HighRisk, String> highRiskVariableHashMap) {
        HtmlBuilder textBuilder = new HtmlBuilder();
        if (alertSet.size() > 0) {
            // FRU users get a different heading; the item list below is the same.
            if (App.getCredentials().isFru()) {
                textBuilder.h6().font(getResources().getColor(R.color.orange), language.getText(R.string.alert_obg)).append("</h6>");
            } else {
                textBuilder.h6().font(getResources().getColor(R.color.orange), language.getText(R.string.alert_mo)).append("</h6>");
            }
            textBuilder.append(getHtmlTaxt(new ArrayList<>(alertSet)));
        }

        // Text is appended only when at least one alert fired, so an empty builder falls to the
        // else branch. Any heading is longer than 5 characters and opens the dialog.
        if (textBuilder.build().toString().length() > 5) {
            FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager().beginTransaction();
            RuleAlertDialog.getInstance(getContext()).setData(language.getText(R.string.discharge), textBuilder.build(), aCase(), null, new RuleAlertDialog.OnClick() {
                @Override
                public void onDismissDialog() {
                    // cl_pp is set before the checklist starts, so later dismissals for the same
                    // case object do not open it again. The intent carries the case with the flag
                    // already true.
                    if (!aCase().isCl_pp()) {
                        aCase().setCl_pp(true);
                        Intent intent = new Intent(getContext(), StaticChecklist4Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("CASE_DATA", aCase());
                        startActivity(intent);
                    }
                }
            }).show(fragmentManager, "Rule Alert Dialog");
        } else {
            // Set only on the no-alert path and never cleared in this class.
            isRuleAlertNotShow = true;
            // Same checklist hand-off as after the dialog, but reached directly when there is
            // nothing to show.
            if (!aCase().isCl_pp()) {
                aCase().setCl_pp(true);
                Intent intent = new Intent(getContext(), StaticChecklist4Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("CASE_DATA", aCase());
                startActivity(intent);
            }
        }
    }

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
        AsmanAlert.showAlertDialog(getContext(), error);
    }

    @Override
    public void onError(String error) {

    }
}
