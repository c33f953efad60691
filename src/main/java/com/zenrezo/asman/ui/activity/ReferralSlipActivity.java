/*
 * Builds, checks and submits a referral slip that sends a mother, her babies, or both to another
 * facility, then prints it. onCreate reads the case code and parent id from the intent and builds
 * the category-driven widgets in initViews. It then asks the presenter for the case, any saved
 * slip and the high-risk list, and the callbacks onReceivedCaseData, onReceivedReferralSlip and
 * displayHighRiskOnSuccess fill the form from those replies. When the refer button passes
 * isValidReferralData, clinical rules run on the case with the slip attached, their alerts are
 * submitted and the slip is posted. A reply carrying an id opens a dialog that cancels or finishes
 * the referral, and finishing downloads a PDF and hands it to a viewer. The referralSlip field is
 * the shared state that the listeners, the fill-in helpers, the checks and the posts all read or
 * write.
 */
package com.zenrezo.asman.ui.activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.ActivityReferralSlipBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.mvp.referral.IReferralSlipInteracter;
import com.zenrezo.asman.mvp.referral.ReferralSlipPresenter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.util.Util;
import java.util.ArrayList;
import java.util.List;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.Nullable;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.User;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.GeneralUtils;
import org.joda.time.DateTime;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.text.DateFormat;
import java.text.ParseException;
import android.widget.Spinner;
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import butterknife.OnClick;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.rules.RCase;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.builder.RuleBuilder;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.ui.dialog.ContextSensitiveHelpDialog;
import com.zenrezo.asman.ui.dialog.RuleAlertDialog;
import com.zenrezo.asman.ui.dialog.UnlockDevicePasswordDialog;
import java.io.File;
import java.util.EnumSet;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;
import android.annotation.SuppressLint;
import com.zenrezo.asman.object.CaseEvents;

/**
 * Screen for filling in or viewing a referral slip for a case, acting as the MVP view for
 * ReferralSlipPresenter and receiving rule events. Mother and baby fields repeat per baby, with
 * suffixes 2 to 4 for the later babies.
 *
 * Screen for filling in a referral slip. Choices made in the form are copied into referralSlip as
 * they change, and the high-risk result from the presenter is shown read-only. Category lists are
 * loaded from DataProvider in the app language of the current credentials.
 *
 * Screen that shows a referral slip for one case. It copies the case's stored values both into the
 * form views and into the referralSlip model, so the slip carries them even when the user never
 * touches a field.
 *
 * Referral slip screen. It fills its form from a saved ReferralSlip and the current Case, and acts
 * as the presenter's view and as an OnRuleEventListener.
 *
 * Screen for a case's referral slip. The showSelected* helpers each rebuild a category list with a
 * placeholder at index 0, find the index of a stored value and select it in a spinner. Several
 * also copy the matched key into referralSlip.
 *
 * Screen for filling in a referral slip for a mother and up to four babies. Each input is wired to
 * its own reactive stream, and each stream writes into one ReferralSlip as the user types or taps.
 * Widgets are reached both through the ButterKnife fields below and through the data-binding
 * object.
 */
public class ReferralSlipActivity extends BaseActivity<ReferralSlipPresenter> implements IReferralSlipInteracter.View, OnRuleEventListener {
    /**
     * Log tag for every Logger call in the class; it is static so the static convertTime can use
     * it too.
     */
    public static String TAG = ReferralSlipActivity.class.getSimpleName();

    /**
     * Uses a 24-hour clock (HH), so an afternoon time is formatted as 14, not 02.
     *
     * Joda formatters are immutable, so this single instance is shared across calls.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Range checker shared by the vital-sign listeners. After a failed check, its
     * getValidationMessage is read at once and shown as the field error, so each check and the
     * read of its message must stay next to each other.
     */
    VitalInputValidation vitalInputValidation = new VitalInputValidation();
    /**
     * One slip instance lives as long as the activity. Each listener overwrites only its own
     * field, so any field the user never touches keeps ReferralSlip's default.
     *
     * The slip being built. Listeners write into it one field at a time, so it only ever holds the
     * last value each listener accepted.
     */
    ReferralSlip referralSlip = new ReferralSlip();


    ActivityReferralSlipBinding binding;

    /**
     * Case code from the launching intent, or null when the extra is absent. It is passed to every
     * presenter load and post, and to logReferOnRequest as the case id of the refer-on-request
     * event.
     */
    private String asman_code;
    /**
     * Parent id from the intent, 0 when the extra is absent. onCreate stamps it on the slip and
     * sends it with each presenter load.
     */
    private Integer parentID;
    /**
     * When true, onCreate locks the whole scroll view and never attaches the field listeners, so
     * nothing typed can reach referralSlip.
     */
    private boolean isReadOnlyMode;
    /**
     * Copied onto the slip in isValidReferralData. On finish it also triggers the extra
     * ALERT_REFERRON_RQST event through logReferOnRequest.
     */
    private boolean isReferOnRequest;

    @BindView(R.id.tvToolbarHeader)
    TextView tvToolbarHeader;

    @BindView(R.id.tvToolbarSubheader)
    TextView tvToolbarSubheader;

    /**
     * Null until onReceivedCaseData gets a successful reply. Most fill-in helpers dereference it
     * without a check, and isValidReferralData returns false while it is null, so the refer button
     * does nothing before the case has loaded.
     */
    Case aCaseData;
    /**
     * Id string taken from the post reply in onPostReferralSlipSuccess; it is handed to the PDF
     * download once the finish time has been posted.
     */
    String referralId;

    /**
     * Shown only when AppConstants.IS_SECURITY_PIN is set; a click opens
     * UnlockDevicePasswordDialog in LOGIN_LOGOUT mode.
     */
    @BindView(R.id.ivLoginLogout)
    ImageButton ivLoginLogout;

    /**
     * Hidden by updateUI, but still used as the anchor view when a PDF download error is shown.
     */
    @BindView(R.id.imgBtnMenu)
    ImageButton imgBtnMenu;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Row holding the cancel and refer buttons; hidden in read-only mode so neither action can
     * start.
     */
    @BindView(R.id.llButtonView)
    LinearLayout llButtonView;


    @BindView(R.id.scrollviewMain)
    ScrollView scrollviewMain;

    /**
     * Shown by showDialog and hidden by hideDialog as the presenter reports work in progress.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.edtNameOfHealthCentre)
    EditText edtNameOfHealthCentre;

    @BindView(R.id.edtHealthCenterDistrict)
    EditText edtHealthCenterDistrict;

    @BindView(R.id.edtHealthWorkerDesignation)
    EditText edtHealthWorkerDesignation;

    /**
     * Adapter is set in initViews with a placeholder at position 0; showSelectedNumberOfDeliveries
     * picks the stored count. It is also in the disabled list, so the user cannot change it.
     */
    @BindView(R.id.spnNumberOfDeliveries)
    AppCompatSpinner spnNumberOfDeliveries;

    @BindView(R.id.edtlmp)
    EditText edtlmp;

    @BindView(R.id.gestAge)
    EditText gestAge;

    @BindView(R.id.edtEDD)
    EditText edtEDD;

    @BindView(R.id.etvgravida)
    EditText etvgravida;


    @BindView(R.id.etvparity)
    EditText etvparity;



    /**
     * Its radio buttons are created in initViews from the REFER_INF_PHONE items. Picking the
     * RFER_INF_Y item reveals the card for the name of the informed facility.
     */
    @BindView(R.id.rgReferralInfo)
    RadioGroup rgReferralInfo;

    @BindView(R.id.edtNamePersonAccompanying)
    EditText edtNamePersonAccompanying;

    @BindView(R.id.rgVitaminK1Dosage)
    RadioGroup rgVitaminK1Dosage;

    @BindView(R.id.rgVitaminK1DosageBaby2)
    RadioGroup rgVitaminK1DosageBaby2;

    @BindView(R.id.rgVitaminK1DosageBaby3)
    RadioGroup rgVitaminK1DosageBaby3;

    @BindView(R.id.edtNameFaciInformedPh)
    EditText edtNameFaciInformedPh;

    @BindView(R.id.spnVehicleProvision)
    AppCompatSpinner spnVehicleProvision;


    @BindView(R.id.edtMngmntOrTrtmntGiven)
    EditText edtMngmntOrTrtmntGiven;

    @BindView(R.id.rgInitiationOfBreastFeeding)
    RadioGroup rgInitiationOfBreastFeeding;

    @BindView(R.id.rgInitiationOfBreastFeedingBaby2)
    RadioGroup rgInitiationOfBreastFeedingBaby2;

    @BindView(R.id.rgInitiationOfBreastFeedingBaby3)
    RadioGroup rgInitiationOfBreastFeedingBaby3;

    /**
     * Mother referral box. Its listener shows or hides the mother reason, complication and
     * facility cards, and isValidReferralData accepts the slip only when this box or a baby box is
     * ticked.
     */
    @BindView(R.id.cbMotherReferred)
    CheckBox cbMotherReferred;

    /**
     * Baby 1 referral box. All four baby boxes share one facility spinner and one facility id on
     * the slip, so toggling any of them recomputes that card from all four.
     */
    @BindView(R.id.cbBabyReferred1)
    CheckBox cbBabyReferred1;

    @BindView(R.id.cbBabyReferred2)
    CheckBox cbBabyReferred2;

    @BindView(R.id.cbBabyReferred3)
    CheckBox cbBabyReferred3;


    @BindView(R.id.edtAnyRemarks)
    EditText edtAnyRemarks;

    @BindView(R.id.linearLayouBabyVaccinationRight)
    LinearLayout linearLayouBabyVaccinationRight;

    @BindView(R.id.linearLayouBabyVaccinationRight2)
    LinearLayout linearLayouBabyVaccinationRight2;


    @BindView(R.id.linearLayouBabyVaccinationRight3)
    LinearLayout linearLayouBabyVaccinationRight3;

    @BindView(R.id.linearLayoutPresentConditionOfBaby1)
    LinearLayout linearLayoutPresentConditionOfBaby1;

    @BindView(R.id.linearLayoutPresentConditionOfBaby2)
    LinearLayout linearLayoutPresentConditionOfBaby2;

    @BindView(R.id.linearLayoutPresentConditionOfBaby3)
    LinearLayout linearLayoutPresentConditionOfBaby3;

    @BindView(R.id.linearLayoutBabyVaccinationLeft)
    LinearLayout linearLayoutBabyVaccinationLeft;

    @BindView(R.id.linearLayoutBabyVaccinationLeft2)
    LinearLayout linearLayoutBabyVaccinationLeft2;

    @BindView(R.id.linearLayoutBabyVaccinationLeft3)
    LinearLayout linearLayoutBabyVaccinationLeft3;

    /**
     * Sex spinners for babies 1 to 4 all use one category list. isValidReferralData reads only
     * this baby-1 spinner back into the slip; babies 2 to 4 keep what showSelectedSexOfBaby
     * copied.
     */
    @BindView(R.id.spnSexOfBaby)
    AppCompatSpinner spnSexOfBaby;

    @BindView(R.id.spnSexOfBaby2)
    AppCompatSpinner spnSexOfBaby2;

    @BindView(R.id.spnSexOfBaby3)
    AppCompatSpinner spnSexOfBaby3;



    //Woman condition
    @BindView(R.id.spnUrineAlbumin)
    AppCompatSpinner spnUrineAlbumin;

    @BindView(R.id.spnUrineSugar)
    AppCompatSpinner spnUrineSugar;

    @BindView(R.id.spnBloodGroup)
    AppCompatSpinner spnBloodGroup;

    @BindView(R.id.rgOutcomeOfDelivery)
    RadioGroup rgOutcomeOfDelivery;

    @BindView(R.id.rgOutcomeOfDeliveryBaby2)
    RadioGroup rgOutcomeOfDeliveryBaby2;

    @BindView(R.id.rgOutcomeOfDeliveryBaby3)
    RadioGroup rgOutcomeOfDeliveryBaby3;


    @BindView(R.id.rgMotherCondition)
    RadioGroup rgMotherCondition;

    /**
     * Shown with the mother reason card when the mother is referred, and hidden when she is not.
     */
    @BindView(R.id.cardViewMotherComplications)
    CardView cardViewMotherComplications;

    @BindView(R.id.cardReferMotherReason)
    CardView cardReferMotherReason;

    //linear layout for dynamic views
    @BindView(R.id.linearLayoutReferMotherReasonLeft)
    LinearLayout linearLayoutReferMotherReasonLeft;

    //linear layout for dynamic views
    @BindView(R.id.linearLayoutReferMotherReasonRight)
    LinearLayout linearLayoutReferMotherReasonRight;

    @BindView(R.id.cardNameFaciInformedPh)
    CardView cardNameFaciInformedPh;

    @BindView(R.id.edtReferMotherReasonOther)
    EditText edtReferMotherReasonOther;

    @BindView(R.id.cardViewReferMotherReasonOther)
    CardView cardViewReferMotherReasonOther;

    /**
     * Vitamin K1 dose card for baby 1. It is shown only while the BABY_VACCINATION_4 item is
     * ticked, and hiding it clears the dose radio.
     */
    @BindView(R.id.cardViewVitK1Dose)
    CardView cardViewVitK1Dose;

    @BindView(R.id.cardViewVitK1DoseBaby2)
    CardView cardViewVitK1DoseBaby2;

    @BindView(R.id.cardViewVitK1DoseBaby3)
    CardView cardViewVitK1DoseBaby3;

    // ------------- Baby Referral information or reason -------------
    @BindView(R.id.cardReferBabyReason)
    CardView cardReferBabyReason;

    @BindView(R.id.linearLayoutReferBabyReasonRight)
    LinearLayout linearLayoutReferBabyReasonRight;

    @BindView(R.id.linearLayoutReferBabyReasonLeft)
    LinearLayout linearLayoutReferBabyReasonLeft;

    @BindView(R.id.cardViewReferBabyReasonOther)
    CardView cardViewReferBabyReasonOther;

    @BindView(R.id.edtReferBabyReasonOther)
    EditText edtReferBabyReasonOther;

    @BindView(R.id.cardReferBabyReason2)
    CardView cardReferBabyReason2;

    @BindView(R.id.linearLayoutReferBabyReasonRight2)
    LinearLayout linearLayoutReferBabyReasonRight2;

    @BindView(R.id.linearLayoutReferBabyReasonLeft2)
    LinearLayout linearLayoutReferBabyReasonLeft2;

    @BindView(R.id.cardViewReferBabyReasonOther2)
    CardView cardViewReferBabyReasonOther2;

    @BindView(R.id.edtReferBabyReasonOther2)
    EditText edtReferBabyReasonOther2;

    @BindView(R.id.cardReferBabyReason3)
    CardView cardReferBabyReason3;

    @BindView(R.id.linearLayoutReferBabyReasonRight3)
    LinearLayout linearLayoutReferBabyReasonRight3;

    @BindView(R.id.linearLayoutReferBabyReasonLeft3)
    LinearLayout linearLayoutReferBabyReasonLeft3;

    @BindView(R.id.cardViewReferBabyReasonOther3)
    CardView cardViewReferBabyReasonOther3;

    @BindView(R.id.edtReferBabyReasonOther3)
    EditText edtReferBabyReasonOther3;

    /**
     * Mother facility card. It is visible only while the mother is referred, so its spinner is
     * read only in that case.
     */
    @BindView(R.id.cvReferralFacilityMother)
    CardView cvReferralFacilityMother;

    /**
     * Source of every translated label, placeholder and alert string. It is also handed to the
     * layout through binding.setLanguage, so bound labels use the same language.
     */
    Language language = new Language();

    /**
     * Comma-wrapped copy of the high-risk id list. For the list [3, 7], toString gives "[3, 7]"
     * and the two replaces give ",3, 7,", which keeps the space that follows each comma.
     */
    String highRisk = "";

    /**
     * Starts empty. disableViews appends its fixed ids here and then disables each view it finds.
     */
    List<Integer> viewList = new ArrayList<>();


    /**
     * Set in initViews. showSelectedReferralInstitute and isValidReferralData use this field
     * rather than DataProvider.getInstance(), so both need initViews to have run first.
     */
    DataProvider dataProvider ;
    //OtherComplaintsLayout
    @BindView(R.id.rgComplaintsLeft)
    RadioGroup rgComplaintsLeft;

    /**
     * Right column of other-complaint checkboxes. The fill-in code shows the other-complaint card
     * only for the OC_21 box found in this column.
     */
    @BindView(R.id.rgComplaintsRight)
    RadioGroup rgComplaintsRight;

    @BindView(R.id.cardViewOtherComplaint)
    CardView cardViewOtherComplaint;

    @BindView(R.id.edtOtherComplaint)
    EditText edtOtherComplaint;

    // Baby condition
    @BindView(R.id.linearLayoutBaby1BasicDetails)
    LinearLayout linearLayoutBaby1BasicDetails;

    @BindView(R.id.linearLayoutBaby2BasicDetails)
    LinearLayout linearLayoutBaby2BasicDetails;

    @BindView(R.id.linearLayoutBaby3BasicDetails)
    LinearLayout linearLayoutBaby3BasicDetails;

    @BindView(R.id.linearLayoutBaby4BasicDetails)
    LinearLayout linearLayoutBaby4BasicDetails;

    @BindView(R.id.linearLayouBabyVaccinationRight4)
    LinearLayout linearLayouBabyVaccinationRight4;

    @BindView(R.id.linearLayoutPresentConditionOfBaby4)
    LinearLayout linearLayoutPresentConditionOfBaby4;

    @BindView(R.id.linearLayoutBabyVaccinationLeft4)
    LinearLayout linearLayoutBabyVaccinationLeft4;


    @BindView(R.id.rgOutcomeOfDeliveryBaby4)
    RadioGroup rgOutcomeOfDeliveryBaby4;

    @BindView(R.id.spnSexOfBaby4)
    AppCompatSpinner spnSexOfBaby4;

    @BindView(R.id.rgInitiationOfBreastFeedingBaby4)
    RadioGroup rgInitiationOfBreastFeedingBaby4;


    @BindView(R.id.rgVitaminK1DosageBaby4)
    RadioGroup rgVitaminK1DosageBaby4;

    @BindView(R.id.cbBabyReferred4)
    CheckBox cbBabyReferred4;

    @BindView(R.id.cardViewVitK1DoseBaby4)
    CardView cardViewVitK1DoseBaby4;

    @BindView(R.id.cardViewReferBabyReasonOther4)
    CardView cardViewReferBabyReasonOther4;


    @BindView(R.id.edtReferBabyReasonOther4)
    EditText edtReferBabyReasonOther4;

    @BindView(R.id.linearLayoutReferBabyReasonLeft4)
    LinearLayout linearLayoutReferBabyReasonLeft4;

    @BindView(R.id.linearLayoutReferBabyReasonRight4)
    LinearLayout linearLayoutReferBabyReasonRight4;

    @BindView(R.id.cardReferBabyReason4)
    CardView cardReferBabyReason4;
    /**
     * Lists users whose role code is DOCTOR, with a placeholder at position 0. isValidReferralData
     * copies the chosen user's id and label into the slip.
     */
    @BindView(R.id.spnHealthWorkerName)
    AppCompatSpinner spnHealthWorkerName;
    /**
     * Shared baby facility card. It is visible while any of the four baby boxes is ticked.
     */
    @BindView(R.id.cvReferralFacilitybaby)
    CardView cvReferralFacilitybaby;




    /**
     * Creates the presenter with this activity as its view, so presenter results come back through
     * the IReferralSlipInteracter.View callbacks in this class.
     */
    @Override
    protected ReferralSlipPresenter onCreatePresenter() {
        return new ReferralSlipPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // The content view must be set and ButterKnife bound before any widget field is
            // touched; every @BindView field is null until bind runs.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_slip);
            ButterKnife.bind(this);

            // The case code and parent id become the keys for all three presenter loads below. A
            // missing code extra gives null, and a missing parent id gives 0.
            asman_code = getIntent().getStringExtra(BasicCaseSheetRecords.ASMAN_CODE.name());
            parentID = getIntent().getIntExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), 0);
            isReadOnlyMode = getIntent().getBooleanExtra("isReadOnlyMode", false);
            isReferOnRequest = getIntent().getBooleanExtra("isReferOnRequest", false);

            binding.setLanguage(language);
            // Stamped on the starting slip. If a saved slip is later adopted in
            // onReceivedReferralSlip, that slip's own parent id replaces this value.
            referralSlip.setParent_id(parentID);
            if (AppConstants.IS_SECURITY_PIN) {
                ivLoginLogout.setVisibility(View.VISIBLE);
            }
            // initViews must run before the presenter loads, because the fill-in helpers select
            // positions in adapters and radio groups that initViews creates.
            initViews();

            // Three independent loads. Their results arrive through onReceivedCaseData,
            // onReceivedReferralSlip and displayHighRiskOnSuccess, and no order between them is
            // enforced here.
            mPresenter.getCaseData(App.getCredentials().getUserToken(), asman_code, parentID);
            mPresenter.getReferralSlipData(App.getCredentials().getUserToken(), asman_code, parentID);
            mPresenter.getHighRisk(asman_code, parentID);

            // Read-only mode locks everything and attaches no listeners. Edit mode locks only the
            // fields copied from the case record and then wires one listener per editable input.
            if (isReadOnlyMode) {
                enableReadOnlyMode(true);
            } else {
                disableViews(viewList);
                addFieldChangeListener();
            }
        }

    /**
     * Passes false to Util.disableChildControls for the whole scroll view; disableBabyFields
     * passes the same false to lock baby controls. It also hides the button row, so neither cancel
     * nor refer can be pressed.
     */
    private void enableReadOnlyMode(boolean isReadOnly) {
        Util.disableChildControls(false, scrollviewMain);
        llButtonView.setVisibility(View.GONE);
    }

    /**
     * Appends a fixed set of ids to the given list and disables each view found by id.
     * findViewById returns null for an id absent from this layout, and such ids are skipped rather
     * than failing. The ids cover the health-centre, patient, delivery and pregnancy fields filled
     * from the case.
     */
    private void disableViews(List<Integer>  disableViewsList) {
        disableViewsList.add(R.id.edtNameOfHealthCentre);
        disableViewsList.add(R.id.edtHealthCenterDistrict);
        disableViewsList.add(R.id.edtHealthFacilityPhNo);


        disableViewsList.add(R.id.edtPatientName);
        disableViewsList.add(R.id.edtPatientAge);
        disableViewsList.add(R.id.edtWifeOf);
        disableViewsList.add(R.id.edtDaughterOf);
        disableViewsList.add(R.id.edtAddress);
        disableViewsList.add(R.id.edPatientDistrict);
        disableViewsList.add(R.id.edtMobileNumber);
        disableViewsList.add(R.id.edtAdmissionDate);
        disableViewsList.add(R.id.edtAdmissionTime);

        disableViewsList.add(R.id.spnNumberOfDeliveries);
        disableViewsList.add(R.id.edtDateOfDelivery);
        disableViewsList.add(R.id.edtTimeOfDelivery);
        disableViewsList.add(R.id.rgOutcomeOfDelivery);
        disableViewsList.add(R.id.spnSexOfBaby);
        disableViewsList.add(R.id.edtBabyWeight);
        disableViewsList.add(R.id.rgInitiationOfBreastFeeding);
        disableViewsList.add(R.id.edtDateOfDeliveryBaby2);
        disableViewsList.add(R.id.edtTimeOfDeliveryBaby2);
        disableViewsList.add(R.id.rgOutcomeOfDeliveryBaby2);
        disableViewsList.add(R.id.spnSexOfBaby2);
        disableViewsList.add(R.id.edtBabyWeight2);
        disableViewsList.add(R.id.rgInitiationOfBreastFeeding2);
        disableViewsList.add(R.id.edtDateOfDeliveryBaby3);
        disableViewsList.add(R.id.edtTimeOfDeliveryBaby3);
        disableViewsList.add(R.id.rgOutcomeOfDeliveryBaby3);
        disableViewsList.add(R.id.spnSexOfBaby3);
        disableViewsList.add(R.id.edtBabyWeight3);
        disableViewsList.add(R.id.rgInitiationOfBreastFeeding3);
        disableViewsList.add(R.id.edtDateOfDeliveryBaby4);
        disableViewsList.add(R.id.edtTimeOfDeliveryBaby4);
        disableViewsList.add(R.id.rgOutcomeOfDeliveryBaby4);
        disableViewsList.add(R.id.spnSexOfBaby4);
        disableViewsList.add(R.id.edtBabyWeight4);
        disableViewsList.add(R.id.rgInitiationOfBreastFeeding4);

        disableViewsList.add(R.id.edtlmp);
        disableViewsList.add(R.id.edtEDD);

        disableViewsList.add(R.id.gestAge);
        disableViewsList.add(R.id.etvgravida);
        disableViewsList.add(R.id.etvparity);

        // Only the enabled flag of each found view changes. For radio groups, children keep their
        // own state unless the child buttons were created disabled, as the breast-feeding buttons
        // are.
        for (Integer id : disableViewsList) {
            View view = findViewById(id);
            if (view != null) {
                view.setEnabled(false);
            }
        }

    }



    /**
     * Builds every widget whose choices come from the local category tables in the current app
     * language. It wires the multi-select groups so each change rewrites one slip field, sets each
     * spinner's adapter, creates the radio buttons, and fills the referral date and time. The
     * showSelected* helpers later pick positions in these adapters, so they rely on the lists
     * built here.
     */
    private void initViews() {
        dataProvider = DataProvider.getInstance();
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The scroll view takes focus ahead of its children. A touch on empty space then pulls
        // focus off the edit boxes and hides the keyboard.
        scrollviewMain.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollviewMain.setFocusable(true);
        scrollviewMain.setFocusableInTouchMode(true);
        scrollviewMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                GeneralUtils.hideKeyboard(ReferralSlipActivity.this, v);
                // Returning false leaves the touch unconsumed, so scrolling still works after
                // focus moves.
                return false;
            }
        });

        // The CheckBoxUtils callback gets the ticked ids as one comma-separated string. The match
        // puts a comma on each side of the id, so id 2 does not match inside ",12,".
        List<AppCategoryItemsI18n> gategoryItems = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.OTHER_COMPLAINTS, App.getCredentials().getAppLanguage());
        new CheckBoxUtils(App.getContext(), gategoryItems, null, rgComplaintsLeft, rgComplaintsRight, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                // Ticking the OC_21 item reveals the free-text card; unticking hides it and clears
                // the text. The other-complaint listener ignores empty text, so clearing the box
                // alone does not reset othr_comp_anyothr on the slip.
                if (checkedIds != null && checkedIds.contains("," + DataProvider.getInstance().getNidFromCode("OC_21") + ",")) {
                    cardViewOtherComplaint.setVisibility(View.VISIBLE);
                    cardViewOtherComplaint.requestFocus();
                } else {
                    cardViewOtherComplaint.setVisibility(View.GONE);
                    edtOtherComplaint.setText("");
                }
                Logger.log(TAG, checkedIds);
                // The whole ticked-id string replaces othr_comp on each change, so the slip holds
                // the current set rather than a running list.
                referralSlip.setOthr_comp(checkedIds);
            }
        });

        // One vaccination list feeds all four babies' checkbox groups. Each group gets its own
        // callback that writes its own vaccination field on the slip.
        List<AppCategoryItemsI18n> gategoryItems11 = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.BABY_VACCINATION, App.getCredentials().getAppLanguage());

        new CheckBoxUtils(App.getContext(), gategoryItems11, null, linearLayoutBabyVaccinationLeft, linearLayouBabyVaccinationRight, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                // The BABY_VACCINATION_4 item controls the vitamin K1 card. When it is not ticked,
                // the card hides and uncheckRadioButton clears any chosen dose, so a hidden card
                // cannot keep a dose checked.
                if (checkedIds != null && checkedIds.contains("," + DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4") + ",")) {
                    cardViewVitK1Dose.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose.requestFocus();
                }else {
                    cardViewVitK1Dose.setVisibility(View.GONE);
                    uncheckRadioButton(rgVitaminK1Dosage);
                }
                Logger.log(TAG, checkedIds);



                referralSlip.setVaccination_of_baby1(checkedIds);
            }
        });

        // Same rule for baby 2, with its own K1 card, dose radio group and slip field.
        new CheckBoxUtils(App.getContext(), gategoryItems11, null, linearLayoutBabyVaccinationLeft2, linearLayouBabyVaccinationRight2, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains("," + DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4") + ",")) {
                    cardViewVitK1DoseBaby2.setVisibility(View.VISIBLE);
                    cardViewVitK1DoseBaby2.requestFocus();
                }else {
                    cardViewVitK1DoseBaby2.setVisibility(View.GONE);
                    uncheckRadioButton(rgVitaminK1DosageBaby2);
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setVaccination_of_baby2(checkedIds);
            }
        });

        // Same rule for baby 3.
        new CheckBoxUtils(App.getContext(), gategoryItems11, null, linearLayoutBabyVaccinationLeft3, linearLayouBabyVaccinationRight3, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains("," + DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4") + ",")) {
                    cardViewVitK1DoseBaby3.setVisibility(View.VISIBLE);
                    cardViewVitK1DoseBaby3.requestFocus();
                }else {
                    cardViewVitK1DoseBaby3.setVisibility(View.GONE);
                    uncheckRadioButton(rgVitaminK1DosageBaby3);
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setVaccination_of_baby3(checkedIds);
            }
        });

        // Same rule for baby 4.
        new CheckBoxUtils(App.getContext(), gategoryItems11, null, linearLayoutBabyVaccinationLeft4, linearLayouBabyVaccinationRight4, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains("," + DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4") + ",")) {
                    cardViewVitK1DoseBaby4.setVisibility(View.VISIBLE);
                    cardViewVitK1DoseBaby4.requestFocus();
                }else {
                    cardViewVitK1DoseBaby4.setVisibility(View.GONE);
                    uncheckRadioButton(rgVitaminK1DosageBaby4);
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setVaccination_of_baby4(checkedIds);
            }
        });

        // Mother referral reasons. Ticking the REF_REASON_MOTHER_6 item reveals the other-reason
        // text, and isValidReferralData then requires that text to be filled.
        List<AppCategoryItemsI18n> gategoryItems12 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.REF_REASON_MOTHER, App.getCredentials().getAppLanguage());

        new CheckBoxUtils(App.getContext(), gategoryItems12, null, linearLayoutReferMotherReasonLeft, linearLayoutReferMotherReasonRight, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains("," + DataProvider.getInstance().getNidFromCode("REF_REASON_MOTHER_6") + ",")) {
                    cardViewReferMotherReasonOther.setVisibility(View.VISIBLE);
                    cardViewReferMotherReasonOther.requestFocus();
                }else {
                    cardViewReferMotherReasonOther.setVisibility(View.GONE);
                    edtReferMotherReasonOther.setText("");
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setRef_reason_mother(checkedIds);
            }
        });
        // One baby-reason list feeds the four babies' groups. For each baby, the REF_REASON_BABY_4
        // item reveals that baby's other-reason text.
        List<AppCategoryItemsI18n> gategoryItems13 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.REF_REASON_BABY, App.getCredentials().getAppLanguage());


        new CheckBoxUtils(App.getContext(), gategoryItems13, null, linearLayoutReferBabyReasonLeft, linearLayoutReferBabyReasonRight, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains("," + DataProvider.getInstance().getNidFromCode("REF_REASON_BABY_4") + ",")) {
                    cardViewReferBabyReasonOther.setVisibility(View.VISIBLE);
                    cardViewReferBabyReasonOther.requestFocus();
                }else {
                    cardViewReferBabyReasonOther.setVisibility(View.GONE);
                    edtReferBabyReasonOther.setText("");
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setRef_reason_baby1(checkedIds);
            }
        });

        new CheckBoxUtils(App.getContext(), gategoryItems13, null, linearLayoutReferBabyReasonLeft2, linearLayoutReferBabyReasonRight2, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains("," + DataProvider.getInstance().getNidFromCode("REF_REASON_BABY_4") + ",")) {
                    cardViewReferBabyReasonOther2.setVisibility(View.VISIBLE);
                    cardViewReferBabyReasonOther2.requestFocus();
                }else {
                    cardViewReferBabyReasonOther2.setVisibility(View.GONE);
                    edtReferBabyReasonOther2.setText("");
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setRef_reason_baby2(checkedIds);
            }
        });

        new CheckBoxUtils(App.getContext(), gategoryItems13, null, linearLayoutReferBabyReasonLeft3, linearLayoutReferBabyReasonRight3, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains("," + DataProvider.getInstance().getNidFromCode("REF_REASON_BABY_4") + ",")) {
                    cardViewReferBabyReasonOther3.setVisibility(View.VISIBLE);
                    cardViewReferBabyReasonOther3.requestFocus();
                }else {
                    cardViewReferBabyReasonOther3.setVisibility(View.GONE);
                    edtReferBabyReasonOther3.setText("");
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setRef_reason_baby3(checkedIds);
            }
        });

        new CheckBoxUtils(App.getContext(), gategoryItems13, null, linearLayoutReferBabyReasonLeft4, linearLayoutReferBabyReasonRight4, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains("," + DataProvider.getInstance().getNidFromCode("REF_REASON_BABY_4") + ",")) {
                    cardViewReferBabyReasonOther4.setVisibility(View.VISIBLE);
                    cardViewReferBabyReasonOther4.requestFocus();
                }else {
                    cardViewReferBabyReasonOther4.setVisibility(View.GONE);
                    edtReferBabyReasonOther4.setText("");
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setRef_reason_baby4(checkedIds);
            }
        });



        // Each spinner list gets a placeholder at index 0 with foreign key 0. isValidReferralData
        // treats position 0 as nothing chosen and stores null.
        List<AppCategoryItemsI18n> gategoryItems3 = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage());
        gategoryItems3.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_group)));
        spnBloodGroup.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems3) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                // A recycled row view keeps the colour and gravity it got when first inflated, so
                // those are set only on inflate while the text and id are reset each time.
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(App.getContext().getResources().getColor(R.color.black));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                v.setText(indicator.getContent());
                // The row's view id is the item's foreign key. isValidReferralData reads the
                // choice back through getSelectedView().getId(), so the key must fit in an int
                // view id.
                v.setId(indicator.getForeign_key());
                v.setTag(indicator.getForeign_key());
                return v;
            }

        });

        // Urine albumin and urine sugar rows carry the is_other flag as their tag; the blood-group
        // rows instead carry the foreign key.
        List<AppCategoryItemsI18n> gategoryItems4 = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.URINE_ALBUMIN, App.getCredentials().getAppLanguage());
        gategoryItems4.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_albumin)));
        spnUrineAlbumin.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems4) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getResources().getColor(R.color.colorGrey));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }

        });

        List<AppCategoryItemsI18n> gategoryItems5 = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.URINE_SUGAR, App.getCredentials().getAppLanguage());
        gategoryItems5.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_sugar)));
        spnUrineSugar.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems5) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getResources().getColor(R.color.colorGrey));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }

        });

        // Number-of-deliveries rows keep the default gravity, unlike the blood-group rows.
        List<AppCategoryItemsI18n> gategoryItems6 = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.NUMBER_DELIVERIES, App.getCredentials().getAppLanguage());
        gategoryItems6.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_no_of_delivery)));
        spnNumberOfDeliveries.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems6) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getResources().getColor(R.color.colorGrey));
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }
        });
        // One SEX_BABY list backs all four sex spinners. Each spinner still gets its own adapter
        // instance over that same list.
        List<AppCategoryItemsI18n> gategoryItems7 = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, App.getCredentials().getAppLanguage());
        gategoryItems7.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_sex_of_baby)));
        spnSexOfBaby.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems7) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getResources().getColor(R.color.colorGrey));
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }

        });

        spnSexOfBaby2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems7) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getResources().getColor(R.color.colorGrey));
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }

        });

        spnSexOfBaby3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems7) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getResources().getColor(R.color.colorGrey));
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }

        });

        spnSexOfBaby4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems7) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getResources().getColor(R.color.colorGrey));
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }

        });

        // Vehicle provision choices. updateUIFromReferral selects the stored value through
        // showSelectedVehicle, and isValidReferralData writes the choice back as a string id.
        List<AppCategoryItemsI18n> gategoryItems8 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRO_VEH_DISCHARGE, App.getCredentials().getAppLanguage());
        gategoryItems8.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_vehicle_provision)));
        spnVehicleProvision.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems8) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(App.getContext().getResources().getColor(R.color.colorGrey));
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }

        });

        // Only users whose role code is DOCTOR are listed. showSelectedNurse runs the same query,
        // so positions in its list line up with this adapter.
        final List<User> userNurseList = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and  User_roles.role_id=(select Roles.id from Roles where Roles.code='DOCTOR')");
        userNurseList.add(0, new User(0, language.getText(R.string.select_category), null, null));
        spnHealthWorkerName.setAdapter(new GenericAdapter<User>(App.getContext(), userNurseList) {
            @Override
            public long getItemId(int position) {
                return userNurseList.get(position).getId();
            }

            @Override
            public View getMyView(int position, View view, ViewGroup parent, User rowItem) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(App.getContext().getResources().getColor(R.color.black));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                // Label is first name, a space, the last name if any, then the designation in
                // brackets if any. First name F, last name L and designation D give "F L(D)"; with
                // no last name it is "F (D)".
                v.setText((rowItem.getFname()) + " " + (TextUtils.isEmpty(rowItem.getLname()) ? "" : rowItem.getLname()) + (TextUtils.isEmpty(rowItem.getDesignation()) ? "" : "(" + rowItem.getDesignation() + ")"));
                v.setId(rowItem.getId());
                return v;
            }

        });

        // Four sets of outcome buttons are built from one list, one set per baby. Each button's id
        // is the item's foreign key, so the same id repeats across groups, and check(id) on a
        // group acts within that group.
        final List<AppCategoryItemsI18n> outcomeDelivery = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.OUTCOME_DELIVERY, App.getCredentials().getAppLanguage());

        if (outcomeDelivery != null) {
            for (int i = 0; i < outcomeDelivery.size(); i++) {
                RadioButton rdButton = new RadioButton(this);
                rdButton.setText(outcomeDelivery.get(i).getContent());
                // Width 0 with weight 1 gives every button an equal share of the row. The tag
                // records is_other as 1 or 0.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                rdButton.setLayoutParams(params);
                rdButton.setId(outcomeDelivery.get(i).getForeign_key());
                if (outcomeDelivery.get(i).isIs_other()) {
                    rdButton.setTag(1);
                } else {
                    rdButton.setTag(0);
                }
                rgOutcomeOfDelivery.addView(rdButton);



                RadioButton rdButton2 = new RadioButton(this);
                rdButton2.setText(outcomeDelivery.get(i).getContent());
                RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params2.weight = 1;
                rdButton2.setLayoutParams(params2);
                rdButton2.setId(outcomeDelivery.get(i).getForeign_key());
                if (outcomeDelivery.get(i).isIs_other()) {
                    rdButton2.setTag(1);
                } else {
                    rdButton2.setTag(0);
                }
                rgOutcomeOfDeliveryBaby2.addView(rdButton2);

                RadioButton rdButton3 = new RadioButton(this);
                rdButton3.setText(outcomeDelivery.get(i).getContent());
                RadioGroup.LayoutParams params3 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params3.weight = 1;
                rdButton3.setLayoutParams(params3);
                rdButton3.setId(outcomeDelivery.get(i).getForeign_key());
                if (outcomeDelivery.get(i).isIs_other()) {
                    rdButton3.setTag(1);
                } else {
                    rdButton3.setTag(0);
                }
                rgOutcomeOfDeliveryBaby3.addView(rdButton3);

                RadioButton rdButton4 = new RadioButton(this);
                rdButton4.setText(outcomeDelivery.get(i).getContent());
                RadioGroup.LayoutParams params4 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params4.weight = 1;
                rdButton4.setLayoutParams(params4);
                rdButton4.setId(outcomeDelivery.get(i).getForeign_key());
                if (outcomeDelivery.get(i).isIs_other()) {
                    rdButton4.setTag(1);
                } else {
                    rdButton4.setTag(0);
                }
                rgOutcomeOfDeliveryBaby4.addView(rdButton4);
            }
        }

        // Baby-shifted-to-SNCU choices form one group for the case as a whole, not one per baby.
        // showBabyInf decides when the group is shown.
        final List<AppCategoryItemsI18n> babyConditionSncu = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.BABY_RET_SNCU, App.getCredentials().getAppLanguage());

        if (babyConditionSncu != null) {
            for (int i = 0; i < babyConditionSncu.size(); i++) {
                RadioButton rdButton = new RadioButton(this);
                rdButton.setText(babyConditionSncu.get(i).getContent());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                rdButton.setLayoutParams(params);
                rdButton.setId(babyConditionSncu.get(i).getForeign_key());
                binding.rgBabyShiftedSncuFacility.addView(rdButton);
            }
        }

        // Vitamin K1 dose buttons for the four babies. Each group is checked from the case or
        // cleared when the BABY_VACCINATION_4 item is unticked.
        final List<AppCategoryItemsI18n>  vitaminK1Dosage= dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.VITAMIN_K1_DOSE, App.getCredentials().getAppLanguage());

        if (vitaminK1Dosage != null) {
            for (int i = 0; i < vitaminK1Dosage.size(); i++) {
                RadioButton rdButton = new RadioButton(this);
                rdButton.setText(vitaminK1Dosage.get(i).getContent());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                rdButton.setLayoutParams(params);
                rdButton.setId(vitaminK1Dosage.get(i).getForeign_key());
                if (vitaminK1Dosage.get(i).isIs_other()) {
                    rdButton.setTag(1);
                } else {
                    rdButton.setTag(0);
                }
                rgVitaminK1Dosage.addView(rdButton);

                RadioButton rdButton2 = new RadioButton(this);
                rdButton2.setText(vitaminK1Dosage.get(i).getContent());
                RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params2.weight = 1;
                rdButton2.setLayoutParams(params2);
                rdButton2.setId(vitaminK1Dosage.get(i).getForeign_key());
                if (vitaminK1Dosage.get(i).isIs_other()) {
                    rdButton2.setTag(1);
                } else {
                    rdButton2.setTag(0);
                }
                rgVitaminK1DosageBaby2.addView(rdButton2);

                RadioButton rdButton3 = new RadioButton(this);
                rdButton3.setText(vitaminK1Dosage.get(i).getContent());
                RadioGroup.LayoutParams params3 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params3.weight = 1;
                rdButton3.setLayoutParams(params3);
                rdButton3.setId(vitaminK1Dosage.get(i).getForeign_key());
                if (vitaminK1Dosage.get(i).isIs_other()) {
                    rdButton3.setTag(1);
                } else {
                    rdButton3.setTag(0);
                }
                rgVitaminK1DosageBaby3.addView(rdButton3);

                RadioButton rdButton4 = new RadioButton(this);
                rdButton4.setText(vitaminK1Dosage.get(i).getContent());
                RadioGroup.LayoutParams params4 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params4.weight = 1;
                rdButton4.setLayoutParams(params4);
                rdButton4.setId(vitaminK1Dosage.get(i).getForeign_key());
                if (vitaminK1Dosage.get(i).isIs_other()) {
                    rdButton4.setTag(1);
                } else {
                    rdButton4.setTag(0);
                }
                rgVitaminK1DosageBaby4.addView(rdButton4);
            }
        }


        // Breast-feeding buttons are created disabled because updateUI derives the choice from the
        // delivery and feed times. The user is not meant to pick one.
        final List<AppCategoryItemsI18n> breastFeeding = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.BREAST_FEEDING, App.getCredentials().getAppLanguage());

        if (breastFeeding != null) {

            for (int i = 0; i < breastFeeding.size(); i++) {

                RadioButton rdButton = new RadioButton(this);
                rdButton.setText(breastFeeding.get(i).getContent());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                rdButton.setLayoutParams(params);
                rdButton.setId(breastFeeding.get(i).getForeign_key());
                rdButton.setEnabled(false);
                rgInitiationOfBreastFeeding.addView(rdButton);

                RadioButton rdButton2 = new RadioButton(this);
                rdButton2.setText(breastFeeding.get(i).getContent());
                RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params2.weight = 1;
                rdButton2.setLayoutParams(params2);
                rdButton2.setId(breastFeeding.get(i).getForeign_key());
                rdButton2.setEnabled(false);
                rgInitiationOfBreastFeedingBaby2.addView(rdButton2);

                RadioButton rdButton3 = new RadioButton(this);
                rdButton3.setText(breastFeeding.get(i).getContent());
                RadioGroup.LayoutParams params3 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params3.weight = 1;
                rdButton3.setLayoutParams(params3);
                rdButton3.setId(breastFeeding.get(i).getForeign_key());
                rdButton3.setEnabled(false);
                rgInitiationOfBreastFeedingBaby3.addView(rdButton3);

                RadioButton rdButton4 = new RadioButton(this);
                rdButton4.setText(breastFeeding.get(i).getContent());
                RadioGroup.LayoutParams params4 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params4.weight = 1;
                rdButton4.setLayoutParams(params4);
                rdButton4.setId(breastFeeding.get(i).getForeign_key());
                rdButton4.setEnabled(false);
                rgInitiationOfBreastFeedingBaby4.addView(rdButton4);


            }
        }


        // Mother condition choices. Two listeners in addFieldChangeListener each copy the chosen
        // id into m_cond.
        final List<AppCategoryItemsI18n>  motherCondition= dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.MOTHER_COND, App.getCredentials().getAppLanguage());

        if (motherCondition != null) {
            for (int i = 0; i < motherCondition.size(); i++) {
                RadioButton rdButton = new RadioButton(this);
                rdButton.setText(motherCondition.get(i).getContent());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                rdButton.setLayoutParams(params);
                rdButton.setId(motherCondition.get(i).getForeign_key());
                if (motherCondition.get(i).isIs_other()) {
                    rdButton.setTag(1);
                } else {
                    rdButton.setTag(0);
                }
                rgMotherCondition.addView(rdButton);
            }
        }

        // Baby condition groups exist only on the binding object, so they are reached as
        // binding.rgBabyCondition to rgBabyCondition4.
        final List<AppCategoryItemsI18n>  babyCondition= dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.BABY_COND, App.getCredentials().getAppLanguage());

        if (babyCondition != null) {
            for (int i = 0; i < babyCondition.size(); i++) {
                RadioButton rdButton = new RadioButton(this);
                rdButton.setText(babyCondition.get(i).getContent());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                rdButton.setLayoutParams(params);
                rdButton.setId(babyCondition.get(i).getForeign_key());
                if (babyCondition.get(i).isIs_other()) {
                    rdButton.setTag(1);
                } else {
                    rdButton.setTag(0);
                }
                binding.rgBabyCondition.addView(rdButton);

                RadioButton rdButton2 = new RadioButton(this);
                rdButton2.setText(babyCondition.get(i).getContent());
                RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params2.weight = 1;
                rdButton2.setLayoutParams(params2);
                rdButton2.setId(babyCondition.get(i).getForeign_key());
                if (babyCondition.get(i).isIs_other()) {
                    rdButton2.setTag(1);
                } else {
                    rdButton2.setTag(0);
                }
                binding.rgBabyCondition2.addView(rdButton2);

                RadioButton rdButton3 = new RadioButton(this);
                rdButton3.setText(babyCondition.get(i).getContent());
                RadioGroup.LayoutParams params3 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params3.weight = 1;
                rdButton3.setLayoutParams(params3);
                rdButton3.setId(babyCondition.get(i).getForeign_key());
                if (babyCondition.get(i).isIs_other()) {
                    rdButton3.setTag(1);
                } else {
                    rdButton3.setTag(0);
                }
                binding.rgBabyCondition3.addView(rdButton3);

                RadioButton rdButton4 = new RadioButton(this);
                rdButton4.setText(babyCondition.get(i).getContent());
                RadioGroup.LayoutParams params4 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params4.weight = 1;
                rdButton4.setLayoutParams(params4);
                rdButton4.setId(babyCondition.get(i).getForeign_key());
                if (babyCondition.get(i).isIs_other()) {
                    rdButton4.setTag(1);
                } else {
                    rdButton4.setTag(0);
                }
                binding.rgBabyCondition4.addView(rdButton4);
            }
        }



        // Choices for whether the receiving facility was told by phone; the RFER_INF_Y item
        // reveals the name field.
        final List<AppCategoryItemsI18n> referralInfo = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.REFER_INF_PHONE, App.getCredentials().getAppLanguage());

        if (referralInfo != null) {
            for (int i = 0; i < referralInfo.size(); i++) {

                RadioButton rdButton = new RadioButton(this);
                rdButton.setText(referralInfo.get(i).getContent());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                rdButton.setLayoutParams(params);
                rdButton.setId(referralInfo.get(i).getForeign_key());
                if (referralInfo.get(i).isIs_other()) {
                    rdButton.setTag(1);
                } else {
                    rdButton.setTag(0);
                }
                rgReferralInfo.addView(rdButton);
            }
        }

        // The same list instance backs both the mother and baby facility spinners, with a
        // placeholder of id 0 at index 0. showSelectedReferralInstitute rebuilds a list the same
        // way to find positions.
        List<Institutions> referraltypes = dataProvider.getReferralInstitute(App.getCredentials().getInstituteId());
        referraltypes.add(0, new Institutions(0, language.getText(R.string.referral_facility)));
        binding.spnReferralFacilityMother.setAdapter(new GenericAdapter<Institutions>(App.getContext(), referraltypes) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, Institutions rowItem) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(App.getContext().getResources().getColor(R.color.colorGrey));

                }
                // Label is name, four spaces, distance, a separator when there is a distance, then
                // the travel time. Name N, distance "5 km" and time "10 min" give "N    5 km  ,
                // 10 min"; with no distance it is "N    10 min".
                v.setText(rowItem.getName() + "    " + ((!TextUtils.isEmpty(rowItem.getDistance()) ? rowItem.getDistance() : "") + ((TextUtils.isEmpty(rowItem.getDistance()) ? "" : "  ,  "))) + (TextUtils.isEmpty(rowItem.getTime_to_reach()) ? "" : rowItem.getTime_to_reach()));
                v.setId(rowItem.getId());
                return v;
            }
        });

        binding.spnReferralFacilityBaby.setAdapter(new GenericAdapter<Institutions>(App.getContext(), referraltypes) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, Institutions rowItem) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(App.getContext().getResources().getColor(R.color.colorGrey));

                }
                v.setText(rowItem.getName() + "    " + ((!TextUtils.isEmpty(rowItem.getDistance()) ? rowItem.getDistance() : "") + ((TextUtils.isEmpty(rowItem.getDistance()) ? "" : "  ,  "))) + (TextUtils.isEmpty(rowItem.getTime_to_reach()) ? "" : rowItem.getTime_to_reach()));
                v.setId(rowItem.getId());
                return v;
            }
        });

        // Defaults the referral date and time to now. The 24-hour timestamp is converted into
        // dd/MM/yyyy and a 12-hour clock, and updateUIFromReferral overwrites both when the saved
        // slip has a finish time.
        DateTime today = DateTime.now();
        String timestamp = dateTimeFormatter.print(today);

        binding.edtReferralDate.setText(GeneralUtils.convertTime(timestamp, "dd/MM/yyyy"));
        binding.edtReferralTime.setText(GeneralUtils.convertTime(timestamp, "hh:mm a"));

    }

    /**
     * Unchecks any checked RadioButton child of the group and skips other child types. A null
     * group is ignored, so callers may pass an unbound view.
     */
    public void uncheckRadioButton(@Nullable RadioGroup radioGroup) {
        if (radioGroup != null) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                View child = radioGroup.getChildAt(i);
                if (child instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) child;
                    if (radioButton.isChecked()) {
                        radioButton.setChecked(false);
                    }
                }
            }
        }

    }



    /**
     * The toolbar up arrow behaves like back; returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Presenter hook for work in progress; it only shows the progress bar.
     */
    @Override
    public void showDialog() {
        progressBar.setVisibility(View.VISIBLE);

    }


    /**
     * Uses INVISIBLE rather than GONE, so the bar keeps its space and the layout does not shift.
     */
    @Override
    public void hideDialog() {
        progressBar.setVisibility(View.INVISIBLE);
    }


    /**
     * Looks up each high-risk id's label in the app language, shows the labels joined by ", ", and
     * stores that same text on the slip. For labels A, B and C the result is "A, B, C".
     */
    @Override
    public void displayHighRiskOnSuccess(List<Integer> list) {
        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance().getGategoryItems(list, App.getCredentials().getAppLanguage());
        if (list != null) {
            // Keeps a comma-wrapped form of the ids for matching; see the example on the field.
            highRisk = list.toString().replace("[", ",").replace("]", ",");
        }
        String value = "";
        // The last label gets no trailing separator, so one label yields just that label and an
        // empty list yields "".
        for (int i = 0; i < gategoryItems.size(); i++) {
            if (i == gategoryItems.size() - 1) {
                value = value + gategoryItems.get(i).getContent();

            } else {
                value = value + gategoryItems.get(i).getContent() + ", ";
            }
        }
        binding.edtHighRiskFields.setText(value);
        // The slip gets the readable labels, not the ids.
        referralSlip.setHigh_risk_params(value);
    }
    
    /**
     * Fills the form from the loaded case and copies the same values into referralSlip, so the
     * slip carries them even if the user touches nothing. The helpers it calls read aCaseData, so
     * onReceivedCaseData sets that field before calling here.
     */
    void updateUI(Case aCase) {
        // Fills the health-centre district and name from the case's institution, or from the
        // user's own institute when the case has none.
        showSelectedDistrict();
        showInstituteName();
        // At the ADMISSION stage, the REF_REASON_MOTHER_9 box is hidden in whichever column holds
        // it. Each loop stops at its first match.
        if (aCase.getCase_stage()!=null&&aCase.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.ADMISSION.name())){
            for (int i = 0;i<linearLayoutReferMotherReasonLeft.getChildCount();i++){
                if (linearLayoutReferMotherReasonLeft.getChildAt(i).getId()== DataProvider.getInstance().getNidFromCode("REF_REASON_MOTHER_9")){
                    linearLayoutReferMotherReasonLeft.getChildAt(i).setVisibility(View.GONE);
                    break;
                }
            }
            for (int i = 0;i<linearLayoutReferMotherReasonRight.getChildCount();i++){
                if (linearLayoutReferMotherReasonRight.getChildAt(i).getId()== DataProvider.getInstance().getNidFromCode("REF_REASON_MOTHER_9")){
                    linearLayoutReferMotherReasonRight.getChildAt(i).setVisibility(View.GONE);
                    break;
                }
            }
        }
        // Users not tied to an area get their own institute's contact number. The institute id is
        // parsed with Integer.parseInt, so it must be numeric.
        if (!App.getCredentials().isArea()){
           List<Institutions> InstitutionList = DataProvider.getInstance().getTableRecords(new Institutions(),Institutions.class,-1,"id="+App.getCredentials().getInstituteId(),null);
           if (InstitutionList!=null&&InstitutionList.size()>0){
               for (Institutions i:InstitutionList) {
                   if (i.getId()==Integer.parseInt(App.getCredentials().getInstituteId())){
                       binding.edtHealthFacilityPhNo.setText(i.getContact_no());
                       break;
                   }
               }
           }
        }
        // Districts are the area-level-3 rows. The case's geo_area_id is compared as a string with
        // each id, and the slip gets the district code while the form shows its name.
        List<GeoAreas> districtList = DataProvider.getInstance().getTableRecords(new GeoAreas(),GeoAreas.class,-1,"area_level_id=3","name asc");
        if (!TextUtils.isEmpty(aCase.getGeo_area_id())){
            for (int i=0;i<districtList.size();i++)
            {
                if (String.valueOf(districtList.get(i).getId()).equals(aCase.getGeo_area_id())){
                    binding.edPatientDistrict.setText(districtList.get(i).getName());
                    referralSlip.setAdd_district(districtList.get(i).getCode());
                    break;
                }
            }
        }



        String strBloodGroup = "";
        // An empty bg becomes 0 for the lookup. The slip's bg is set from the matched item's id
        // here, and showSelectedBloodGroup, called further down, writes bg again from the matched
        // foreign key.
        List<AppCategoryItemsI18n> searchBloodGroups = DataProvider.getInstance().getGategoryItemsBloodGroupName(AppCategories.AppCategoryKeys.BLOOD_GROUP,App.getCredentials().getAppLanguage(),Integer.valueOf(TextUtils.isEmpty(aCase.getBg())?"0":aCase.getBg()));
        if (searchBloodGroups!=null&&searchBloodGroups.size() > 0) {
            strBloodGroup = searchBloodGroups.get(0).getContent();
            referralSlip.setBg(""+searchBloodGroups.get(0).getId());
        }
        tvToolbarHeader.setText(aCase.getCase_name());
        imgBtnMenu.setVisibility(View.GONE);
        etvparity.setText(aCase.getParity());
        // Only a positive stored outcome id is checked, since 0 matches no generated button.
        if(aCase.getCase_delivery_note()!=null&&aCase.getCase_delivery_note().getOutcome_of_delivery1()!=null&&aCase.getCase_delivery_note().getOutcome_of_delivery1()>0){
            rgOutcomeOfDelivery.check(aCase.getCase_delivery_note().getOutcome_of_delivery1());
        }
        // Subheader joins code, age, gravida, parity and blood group. Code C1, age 25, gravida 2,
        // parity 1 and blood group X give "C1 | 25 Yrs | G2,P1 | X"; a null age inserts a single
        // space.
        tvToolbarSubheader.setText(((aCase.getAsman_code() != null) ? aCase.getAsman_code() : "") + String.valueOf((aCase.getAge() != null) ? " | " + aCase.getAge() + " Yrs"  : " ") + ((aCase.getGravida() != null) ? " | G" + aCase.getGravida() : "")
                + ((aCase.getParity() != null) ? "," + "P" + aCase.getParity() : "") + ((!strBloodGroup.equalsIgnoreCase("")) ? " | " + strBloodGroup : ""));

        binding.edtPatientName.setText(aCase.getCase_name());
        referralSlip.setMother_name(aCase.getCase_name());

        binding.edtMobileNumber.setText(aCase.getMob());
        referralSlip.setMother_mob(aCase.getMob());
        // An age of null or 0 shows as an empty box, while the slip still receives the raw value.
        String age=String.valueOf((aCase.getAge() != null&&aCase.getAge()!=0) ? aCase.getAge() : "");
        binding.edtPatientAge.setText(age);
        referralSlip.setAge(aCase.getAge());
        binding.edtWifeOf.setText(aCase.getWo());
        referralSlip.setHusband_name(aCase.getWo());
        binding.edtDaughterOf.setText(aCase.get_do());
        referralSlip.setFather_name(aCase.get_do());
        binding.edtAddress.setText(aCase.getAdd());
        referralSlip.setAdd(aCase.getAdd());
        // The form shows dd/MM/yyyy, while the slip keeps the stored string unchanged.
        if (!TextUtils.isEmpty(aCase.getLmp())){
            binding.edtlmp.setText(GeneralUtils.convertTime(aCase.getLmp(),"dd/MM/yyyy"));
            referralSlip.setLmp(aCase.getLmp());
        }
        if (!TextUtils.isEmpty(aCase.getExp_del_time())){
            binding.edtEDD.setText(GeneralUtils.convertTime(aCase.getExp_del_time(),"dd/MM/yyyy"));
            referralSlip.setEdd(aCase.getExp_del_time());
        }
        binding.gestAge.setText(aCase.getGest_age());
        referralSlip.setGest_age(aCase.getGest_age());
        binding.etvgravida.setText(aCase.getGravida());
        referralSlip.setGravida(aCase.getGravida());
        binding.etvparity.setText(aCase.getParity());
        referralSlip.setParity(aCase.getParity());
        // The admission time is shown as a date box and a 12-hour time box, and the raw value goes
        // to the slip.
        if (!TextUtils.isEmpty(aCase.getAdm_time())){
            referralSlip.setAdm_time(aCase.getAdm_time());
            binding.edtAdmissionDate.setText(GeneralUtils.convertTime(aCase.getAdm_time(),"dd/MM/yyyy"));
            binding.edtAdmissionTime.setText(GeneralUtils.convertTime(aCase.getAdm_time(),"hh:mm a"));
        }
        // First pass from the case's complaint list: each checkbox whose id appears comma-wrapped
        // in it is ticked. Left-column matches are also made non-focusable, and only the right
        // column is checked for the OC_21 card.
        if (!TextUtils.isEmpty(aCase.getOthr_comp())){
            for (int i=0;i<rgComplaintsLeft.getChildCount();i++){
                if (rgComplaintsLeft.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkRadioButton = (CheckBox) rgComplaintsLeft.getChildAt(i);
                    if (aCase.getOthr_comp().contains(","+checkRadioButton.getId()+",")){
                        checkRadioButton.setChecked(true);
                        checkRadioButton.setFocusable(false);
                    }
                }
            }
            for (int j = 0; j < rgComplaintsRight.getChildCount(); j++) {
                if (rgComplaintsRight.getChildAt(j) instanceof CheckBox) {
                    CheckBox checkRadioButton = (CheckBox) rgComplaintsRight.getChildAt(j);
                    if (aCase.getOthr_comp().contains(","+checkRadioButton.getId()+",")){
                        checkRadioButton.setChecked(true);
                        if (checkRadioButton.isChecked() && checkRadioButton.getId() == DataProvider.getInstance().getNidFromCode("OC_21")) {
                            cardViewOtherComplaint.setVisibility(View.VISIBLE);
                            edtOtherComplaint.setText(aCase.getOthr_comp_anyothr());
                        } else if (!checkRadioButton.isChecked() && checkRadioButton.getId() == DataProvider.getInstance().getNidFromCode("OC_21")) {
                            cardViewOtherComplaint.setVisibility(View.GONE);
                            edtOtherComplaint.setText(null);
                        }
                    }
                }
            }
        }
        // A second pass from the slip's own complaint list runs after the case pass. It only ever
        // checks boxes and never unchecks one. Its test wraps the list in commas and matches the
        // id with a comma on each side, like the match above.
        if(!TextUtils.isEmpty(referralSlip.getOthr_comp())){
            for (int i=0;i<rgComplaintsLeft.getChildCount();i++){
                if (rgComplaintsLeft.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkRadioButton = (CheckBox) rgComplaintsLeft.getChildAt(i);
                    if ((","+referralSlip.getOthr_comp()+",").contains(","+checkRadioButton.getId()+",")){
                        checkRadioButton.setChecked(true);
                        checkRadioButton.setFocusable(false);
                    }
                }
            }
            for (int j = 0; j < rgComplaintsRight.getChildCount(); j++) {
                if (rgComplaintsRight.getChildAt(j) instanceof CheckBox) {
                    CheckBox checkRadioButton = (CheckBox) rgComplaintsRight.getChildAt(j);
                    if ((","+referralSlip.getOthr_comp()+",").contains(","+checkRadioButton.getId()+",")){
                        checkRadioButton.setChecked(true);
                        if (checkRadioButton.isChecked() && checkRadioButton.getId() == DataProvider.getInstance().getNidFromCode("OC_21")) {
                            cardViewOtherComplaint.setVisibility(View.VISIBLE);
                            edtOtherComplaint.setText(referralSlip.getOthr_comp_anyothr());
                        } else if (!checkRadioButton.isChecked() && checkRadioButton.getId() == DataProvider.getInstance().getNidFromCode("OC_21")) {
                            cardViewOtherComplaint.setVisibility(View.GONE);
                            edtOtherComplaint.setText(null);
                        }
                    }
                }
            }
        }
        // Derives the breast-feeding answer from two stored times. The absolute gap between
        // delivery and first feed is compared with 3,600,000 ms, which is 60 minutes. A delivery
        // at 10:00:00 and a feed at 10:45:00 give 2,700,000 and pick BREAST_FEED_1; a feed at
        // 11:00:01 gives 3,601,000 and picks BREAST_FEED_2.
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed1_initiated_time())&&!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed1_initiated_time())){
               SimpleDateFormat DateFor = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
               try {
                   // SimpleDateFormat.parse throws on a null or malformed time, and the catch
                   // below logs it. The group is then left as it was and the slip field is not
                   // set.
                   Date delTime = DateFor.parse(aCase.getCase_delivery_note().getTime_of_delivery1());
                    Date breastfeedInitTime = DateFor.parse(aCase.getCase_delivery_note().getBreast_feed1_initiated_time());
                    long bfTimeDifferenceInMillSeconds = Math.abs(breastfeedInitTime.getTime() - delTime.getTime());
                    if (bfTimeDifferenceInMillSeconds<=3600000){
                        rgInitiationOfBreastFeeding.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                        referralSlip.setInit_breast_feed_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1")));
                    }else{
                        rgInitiationOfBreastFeeding.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                        referralSlip.setInit_breast_feed_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2")));
                    }
            } catch (Exception e) {
                com.zenrezo.asman.logger.Logger.log(TAG, e.getMessage());
            }
        }

        // Same one-hour rule for baby 2, using the second delivery time.
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed2_initiated_time())&&!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed2_initiated_time())){
            SimpleDateFormat DateFor = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date delTime = DateFor.parse(aCase.getCase_delivery_note().getTime_of_delivery2());
                Date breastfeedInitTime = DateFor.parse(aCase.getCase_delivery_note().getBreast_feed2_initiated_time());
                long bfTimeDifferenceInMillSeconds = Math.abs(breastfeedInitTime.getTime() - delTime.getTime());
                if (bfTimeDifferenceInMillSeconds<=3600000){
                    rgInitiationOfBreastFeedingBaby2.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                    referralSlip.setInit_breast_feed2_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1")));
                }else{
                    rgInitiationOfBreastFeedingBaby2.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                    referralSlip.setInit_breast_feed2_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2")));
                }
            } catch (Exception e) {
                com.zenrezo.asman.logger.Logger.log(TAG, e.getMessage());
            }
        }

        // Same one-hour rule for baby 3.
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed3_initiated_time())&&!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed3_initiated_time())){
            SimpleDateFormat DateFor = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date delTime = DateFor.parse(aCase.getCase_delivery_note().getTime_of_delivery3());
                Date breastfeedInitTime = DateFor.parse(aCase.getCase_delivery_note().getBreast_feed3_initiated_time());
                long bfTimeDifferenceInMillSeconds = Math.abs(breastfeedInitTime.getTime() - delTime.getTime());
                if (bfTimeDifferenceInMillSeconds<=3600000){
                    rgInitiationOfBreastFeedingBaby3.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                    referralSlip.setInit_breast_feed3_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1")));
                }else{
                    rgInitiationOfBreastFeedingBaby3.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                    referralSlip.setInit_breast_feed3_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2")));
                }
            } catch (Exception e) {
                com.zenrezo.asman.logger.Logger.log(TAG, e.getMessage());
            }
        }

        // Same one-hour rule for baby 4.
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed4_initiated_time())&&!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed4_initiated_time())){
            SimpleDateFormat DateFor = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date delTime = DateFor.parse(aCase.getCase_delivery_note().getTime_of_delivery4());
                Date breastfeedInitTime = DateFor.parse(aCase.getCase_delivery_note().getBreast_feed4_initiated_time());
                long bfTimeDifferenceInMillSeconds = Math.abs(breastfeedInitTime.getTime() - delTime.getTime());
                if (bfTimeDifferenceInMillSeconds<=3600000){
                    rgInitiationOfBreastFeedingBaby4.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                    referralSlip.setInit_breast_feed4_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1")));
                }else{
                    rgInitiationOfBreastFeedingBaby4.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                    referralSlip.setInit_breast_feed4_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2")));
                }
            } catch (Exception e) {
                com.zenrezo.asman.logger.Logger.log(TAG, e.getMessage());
            }
        }

        showSelectedBloodGroup();
        // The box shows hemoglobin only when it is non-null and non-zero, but the slip gets the
        // case value in every case, null included.
        if(aCase.getHg()!=null&&aCase.getHg()!=0)
            binding.edtHemoglobin.setText(String.valueOf(aCase.getHg()));
        referralSlip.setHg(aCase.getHg());
        showSelectedUrineAlbumin(aCase.getUrine_alb());
        showSelectedUrineSugar(aCase.getUrine_sug());
        // Baby 1's date and time come from helpers on Case; babies 2 to 4 are formatted from the
        // raw pd_delv times through GeneralUtils.
        binding.edtDateOfDelivery.setText(aCase.getDeliveryDate());
        binding.edtTimeOfDelivery.setText(aCase.getDeliveryTimeOnly());
        referralSlip.setTime_of_delivery1(aCase.getPd_delv1_t());
        binding.edtDateOfDeliveryBaby2.setText(GeneralUtils.getDisplayDate(aCase.getPd_delv2_t()));
        binding.edtTimeOfDeliveryBaby2.setText(GeneralUtils.getDisplayTime(aCase.getPd_delv2_t()));
        referralSlip.setTime_of_delivery2(aCase.getPd_delv2_t());
        binding.edtDateOfDeliveryBaby3.setText(GeneralUtils.getDisplayDate(aCase.getPd_delv3_t()));
        binding.edtTimeOfDeliveryBaby3.setText(GeneralUtils.getDisplayTime(aCase.getPd_delv3_t()));
        referralSlip.setTime_of_delivery3(aCase.getPd_delv3_t());

        binding.edtDateOfDeliveryBaby4.setText(GeneralUtils.getDisplayDate(aCase.getPd_delv4_t()));
        binding.edtTimeOfDeliveryBaby4.setText(GeneralUtils.getDisplayTime(aCase.getPd_delv4_t()));
        referralSlip.setTime_of_delivery4(aCase.getPd_delv4_t());
        // Each baby's outcome is checked by id in its own group, and the slip stores the id as a
        // string. For example, 5 becomes "5".
        if (aCase.getCase_delivery_note().getOutcome_of_delivery1()!=null) {
            rgOutcomeOfDelivery.check(aCase.getCase_delivery_note().getOutcome_of_delivery1());
            referralSlip.setOutcome_of_delivery1(aCase.getCase_delivery_note().getOutcome_of_delivery1()+"");
        }

        if (aCase.getCase_delivery_note().getOutcome_of_delivery2()!=null) {
            rgOutcomeOfDeliveryBaby2.check(aCase.getCase_delivery_note().getOutcome_of_delivery2());
            referralSlip.setOutcome_of_delivery2(aCase.getCase_delivery_note().getOutcome_of_delivery2()+"");
        }
        if (aCase.getCase_delivery_note().getOutcome_of_delivery3()!=null) {
            rgOutcomeOfDeliveryBaby3.check(aCase.getCase_delivery_note().getOutcome_of_delivery3());
            referralSlip.setOutcome_of_delivery3(aCase.getCase_delivery_note().getOutcome_of_delivery3()+"");
        }
        if (aCase.getCase_delivery_note().getOutcome_of_delivery4()!=null) {
            rgOutcomeOfDeliveryBaby4.check(aCase.getCase_delivery_note().getOutcome_of_delivery4());
            referralSlip.setOutcome_of_delivery4(aCase.getCase_delivery_note().getOutcome_of_delivery4()+"");
        }
        // Besides picking the delivery count, this decides which baby sections and referral boxes
        // are shown.
        showSelectedNumberOfDeliveries(aCase.getCase_delivery_note());
        // A weight is copied only when present, so an empty case weight leaves both the box and
        // the slip field untouched.
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getWeight_of_baby1_gm())) {
            binding.edtBabyWeight.setText(aCase.getCase_delivery_note().getWeight_of_baby1_gm());
            referralSlip.setWeight_of_baby1_gm(aCase.getCase_delivery_note().getWeight_of_baby1_gm());
        }
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getWeight_of_baby2_gm())) {
            binding.edtBabyWeight2.setText(aCase.getCase_delivery_note().getWeight_of_baby2_gm());
            referralSlip.setWeight_of_baby2_gm(aCase.getCase_delivery_note().getWeight_of_baby2_gm());
        }
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getWeight_of_baby3_gm())) {
            binding.edtBabyWeight3.setText(aCase.getCase_delivery_note().getWeight_of_baby3_gm());
            referralSlip.setWeight_of_baby3_gm(aCase.getCase_delivery_note().getWeight_of_baby3_gm());
        }
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getWeight_of_baby4_gm())) {
            binding.edtBabyWeight4.setText(aCase.getCase_delivery_note().getWeight_of_baby4_gm());
            referralSlip.setWeight_of_baby4_gm(aCase.getCase_delivery_note().getWeight_of_baby4_gm());
        }
        showSelectedSexOfBaby(aCase.getCase_delivery_note());
        // Ticks the stored vaccinations in baby 1's groups. When the callback reports the
        // BABY_VACCINATION_4 item, the K1 card is shown and a stored positive dose is checked.
        new CheckBoxUtils(aCase.getCase_delivery_note().getVaccination_of_baby1(), linearLayoutBabyVaccinationLeft, linearLayouBabyVaccinationRight, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int nid, Object extra) {
                if (nid ==DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")){
                    cardViewVitK1Dose.setVisibility(View.VISIBLE);
                    if (aCase.getCase_delivery_note().getVit_k1_dose1()!=null&&aCase.getCase_delivery_note().getVit_k1_dose1()>0){
                       rgVitaminK1Dosage.check(aCase.getCase_delivery_note().getVit_k1_dose1());
                    }
                }
            }
        });
        // Same for baby 2, with its own dose field.
        new CheckBoxUtils(aCase.getCase_delivery_note().getVaccination_of_baby2(), linearLayoutBabyVaccinationLeft2, linearLayouBabyVaccinationRight2, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int nid, Object extra) {
                if (nid ==DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")){
                    cardViewVitK1DoseBaby2.setVisibility(View.VISIBLE);
                    if (aCase.getCase_delivery_note().getVit_k1_dose2()!=null&&aCase.getCase_delivery_note().getVit_k1_dose2()>0){
                        rgVitaminK1DosageBaby2.check(aCase.getCase_delivery_note().getVit_k1_dose2());
                    }
                }
            }
        });
        // Same for baby 3.
        new CheckBoxUtils(aCase.getCase_delivery_note().getVaccination_of_baby3(), linearLayoutBabyVaccinationLeft3, linearLayouBabyVaccinationRight3, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int nid, Object extra) {
                if (nid ==DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")){
                    cardViewVitK1DoseBaby3.setVisibility(View.VISIBLE);
                    if (aCase.getCase_delivery_note().getVit_k1_dose3()!=null&&aCase.getCase_delivery_note().getVit_k1_dose3()>0){
                        rgVitaminK1DosageBaby3.check(aCase.getCase_delivery_note().getVit_k1_dose3());
                    }
                }
            }
        });
        // Same for baby 4.
        new CheckBoxUtils(aCase.getCase_delivery_note().getVaccination_of_baby4(), linearLayoutBabyVaccinationLeft4, linearLayouBabyVaccinationRight4, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int nid, Object extra) {
                if (nid ==DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")){
                    cardViewVitK1DoseBaby4.setVisibility(View.VISIBLE);
                    if (aCase.getCase_delivery_note().getVit_k1_dose4()!=null&&aCase.getCase_delivery_note().getVit_k1_dose4()>0){
                        rgVitaminK1DosageBaby4.check(aCase.getCase_delivery_note().getVit_k1_dose4());
                    }
                }
            }
        });
    }

    // Converts a "dd/MM/yyyy" date into "yyyy-MM-dd HH:mm:ss".
    public static String convertTime(String input) {
        DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        // The input has no time of day, so the output's time part is 00:00:00.
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = inputFormat.parse(input);
        } catch (ParseException e) {
            Logger.log(TAG, e.getMessage());
        }
        return outputFormat.format(date);
    }

    /**
     * Fills the form from a saved slip. It reads aCaseData for the complaint fallback, for the
     * blood group and inside showBabyInf, so it expects the case reply to have arrived first.
     */
    private void updateUIFromReferral(ReferralSlip rs) {
        cbBabyReferred1.setChecked(rs.isIs_ref_baby1());
        cbBabyReferred2.setChecked(rs.isIs_ref_baby2());
        cbBabyReferred3.setChecked(rs.isIs_ref_baby3());
        cbBabyReferred4.setChecked(rs.isIs_ref_baby4());
        cbMotherReferred.setChecked(rs.isIs_ref_mother());
        // The baby facility card follows all four babies' referral flags. The mother facility card
        // follows the mother flag.
        cvReferralFacilitybaby.setVisibility(rs.isIs_ref_baby1() || rs.isIs_ref_baby2() || rs.isIs_ref_baby3() || rs.isIs_ref_baby4() ? View.VISIBLE : View.GONE);
        cvReferralFacilityMother.setVisibility(rs.isIs_ref_mother() ? View.VISIBLE : View.GONE);
        // Restores the SNCU choice, then lets showBabyInf decide from the referral boxes whether
        // that card is shown.
        binding.rgBabyShiftedSncuFacility.check(rs.getBaby_shifted_sncu_facility());
        showBabyInf();
        binding.edtAttendantName.setText(rs.getAttendant_name());
        binding.edtRelationWithBaby.setText(rs.getRelation_with_baby());
        binding.edtTemp.setText(rs.getM_temp());

        // Each other-reason card is shown only when its saved text is non-empty, and the text is
        // restored into the box.
        if (TextUtils.isEmpty(rs.getRef_reason_baby1_any_othr()) == false) {
            if (rs.getRef_reason_baby1_any_othr() != null) {
                cardViewReferBabyReasonOther.setVisibility(View.VISIBLE);
                edtReferBabyReasonOther.setText(rs.getRef_reason_baby1_any_othr());
            }
        }
        if (TextUtils.isEmpty(rs.getRef_reason_baby2_any_othr()) == false) {
            if (rs.getRef_reason_baby2_any_othr() != null) {
                cardViewReferBabyReasonOther2.setVisibility(View.VISIBLE);
                edtReferBabyReasonOther2.setText(rs.getRef_reason_baby2_any_othr());
            }
        }
        if (TextUtils.isEmpty(rs.getRef_reason_baby3_any_othr()) == false) {
            if (rs.getRef_reason_baby3_any_othr() != null) {
                cardViewReferBabyReasonOther3.setVisibility(View.VISIBLE);
                edtReferBabyReasonOther3.setText(rs.getRef_reason_baby3_any_othr());
            }
        }
        if (TextUtils.isEmpty(rs.getRef_reason_baby4_any_othr()) == false) {
            if (rs.getRef_reason_baby4_any_othr() != null) {
                cardViewReferBabyReasonOther4.setVisibility(View.VISIBLE);
                edtReferBabyReasonOther4.setText(rs.getRef_reason_baby4_any_othr());
            }
        }
        if (TextUtils.isEmpty(rs.getRef_reason_mother_any_othr()) == false) {
            if (rs.getRef_reason_mother_any_othr() != null) {
                cardViewReferMotherReasonOther.setVisibility(View.VISIBLE);
                edtReferMotherReasonOther.setText(rs.getRef_reason_mother_any_othr());
            }
        }

        binding.edtBloodPressureS.setText(rs.getM_bpmx());
        binding.edtBloodPressureD.setText(rs.getM_bpmn());
        binding.edtHealthWorkerPhNo.setText(rs.getHlth_worker_mob());
        binding.edtPulse.setText(rs.getM_puls());
        binding.edtRespRate.setText(rs.getM_resp());
        // Mother condition is checked only when stored, so a null leaves the group as built.
        if (rs.getM_cond() != null) {
            binding.rgMotherCondition.check(rs.getM_cond());
        }
        binding.edtOtherDetails.setText(rs.getM_othr_detail());
        // A referred mother reveals the reason and complication cards and selects the saved
        // facility.
        if (rs.isIs_ref_mother()) {
            cardReferMotherReason.setVisibility(View.VISIBLE);
            cardViewMotherComplications.setVisibility(View.VISIBLE);
            showSelectedReferralInstitute(rs.getTo_institution_id(), binding.spnReferralFacilityMother);
        }
        // Every baby selects from baby1_to_institution_id because the slip holds one facility for
        // all babies, as isValidReferralData shows when it writes that field.
        if (rs.isIs_ref_baby1()) {
            cardReferBabyReason.setVisibility(View.VISIBLE);
            showSelectedReferralInstitute(rs.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

        }
        if (rs.isIs_ref_baby2()) {
            cardReferBabyReason2.setVisibility(View.VISIBLE);
            showSelectedReferralInstitute(rs.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

        }
        if (rs.isIs_ref_baby3()) {
            cardReferBabyReason3.setVisibility(View.VISIBLE);
            showSelectedReferralInstitute(rs.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

        }
        if (rs.isIs_ref_baby4()) {
            cardReferBabyReason4.setVisibility(View.VISIBLE);
            showSelectedReferralInstitute(rs.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

        }


        binding.edtBabyTemp.setText(rs.getBaby1_temp());
        binding.edtBabyPulse.setText(rs.getBaby1_puls());
        binding.edtBabyRespRate.setText(rs.getBaby1_resp());
        if (rs.getBaby1_cond() != null) {
            binding.rgBabyCondition.check(rs.getBaby1_cond());
        }
        binding.edtBabyOtherDetails.setText(rs.getBaby1_othr_detail());
        //baby 2
        binding.edtBabyTemp2.setText(rs.getBaby2_temp());
        binding.edtBabyPulse2.setText(rs.getBaby2_puls());
        binding.edtBabyRespRate2.setText(rs.getBaby2_resp());
        if (rs.getBaby2_cond() != null) {
            binding.rgBabyCondition2.check(rs.getBaby2_cond());
        }
        binding.edtBabyOtherDetails2.setText(rs.getBaby2_othr_detail());
        //baby 3
        binding.edtBabyTemp3.setText(rs.getBaby3_temp());
        binding.edtBabyPulse3.setText(rs.getBaby3_puls());
        binding.edtBabyRespRate3.setText(rs.getBaby3_resp());
        if (rs.getBaby3_cond() != null) {
            binding.rgBabyCondition3.check(rs.getBaby3_cond());
        }
        binding.edtBabyOtherDetails3.setText(rs.getBaby3_othr_detail());
        //baby 4
        binding.edtBabyTemp4.setText(rs.getBaby4_temp());
        binding.edtBabyPulse4.setText(rs.getBaby4_puls());
        binding.edtBabyRespRate4.setText(rs.getBaby4_resp());
        if (rs.getBaby4_cond() != null) {
            binding.rgBabyCondition4.check(rs.getBaby4_cond());
        }
        binding.edtBabyOtherDetails4.setText(rs.getBaby4_othr_detail());

        // The RFER_INF_Y answer also reveals the informed-facility name card; any other answer
        // hides it.
        if (rs.getRef_faci_informed_ph() != null) {
            binding.rgReferralInfo.check(rs.getRef_faci_informed_ph());
            if (rs.getRef_faci_informed_ph() == DataProvider.getInstance().getNidFromCode("RFER_INF_Y")) {
                binding.cardNameFaciInformedPh.setVisibility(View.VISIBLE);
            } else {
                binding.cardNameFaciInformedPh.setVisibility(View.GONE);
            }
        }
        // A saved finish time replaces the now-based referral date and time set in initViews.
        if (!TextUtils.isEmpty(rs.getRef_out_finish_time())) {
            binding.edtReferralDate.setText(GeneralUtils.convertTime(rs.getRef_out_finish_time(), "dd/MM/yyyy"));
            binding.edtReferralTime.setText(GeneralUtils.convertTime(rs.getRef_out_finish_time(), "hh:mm a"));
        }
        binding.edtProvisionalDiagnosis.setText(rs.getPro_diagnosis());
        binding.edtNameFaciInformedPh.setText(rs.getName_faci_informed_ph());
        binding.edtMngmntOrTrtmntGiven.setText(rs.getMgmt_treat_detail());
        binding.edtAnyRemarks.setText(rs.getAny_remarks());
        binding.edtNamePersonAccompanying.setText(rs.getName_person_accompanying());
        binding.edtHealthWorkerDesignation.setText(rs.getHlth_worker_desg());
        rs.setOthr_comp(rs.getOthr_comp());
        // Ticks the saved complaints; an OC_21 tick reveals the other-complaint card.
        new CheckBoxUtils(rs.getOthr_comp(), rgComplaintsLeft, rgComplaintsRight, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {
                if (pos == DataProvider.getInstance().getNidFromCode("OC_21")) {
                    cardViewOtherComplaint.setVisibility(View.VISIBLE);
                }
            }
        });


        // The blood group is reselected from the case's bg, not from the slip's.
        showSelectedBloodGroup();
        if (rs.getHg() != null) {
            if (rs.getHg() != 0) {
                binding.edtHemoglobin.setText(String.valueOf(rs.getHg()));
            }
        }


        showSelectedUrineAlbumin(rs.getUrine_alb());
        showSelectedUrineSugar(rs.getUrine_sug());
        // The health worker spinner is reselected by the saved user id; 0 or an unknown id lands
        // on the placeholder.
        showSelectedNurse(rs.getHlth_worker_id());
        if (!TextUtils.isEmpty(rs.getWeight_of_baby1_gm())) {
            binding.edtBabyWeight.setText(rs.getWeight_of_baby1_gm());

        }

        // Ticks the saved vaccinations for each baby and reveals the K1 card on the
        // BABY_VACCINATION_4 item. These callbacks do not check a dose.
        new CheckBoxUtils(rs.getVaccination_of_baby1(), linearLayoutBabyVaccinationLeft, linearLayouBabyVaccinationRight, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {
                if (pos == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                    cardViewVitK1Dose.setVisibility(View.VISIBLE);
                }
            }
        });
        new CheckBoxUtils(rs.getVaccination_of_baby2(), linearLayoutBabyVaccinationLeft2, linearLayouBabyVaccinationRight2, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {
                if (pos == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                    cardViewVitK1DoseBaby2.setVisibility(View.VISIBLE);
                }
            }
        });
        new CheckBoxUtils(rs.getVaccination_of_baby3(), linearLayoutBabyVaccinationLeft3, linearLayouBabyVaccinationRight3, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {
                if (pos == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                    cardViewVitK1DoseBaby3.setVisibility(View.VISIBLE);
                }
            }
        });
        new CheckBoxUtils(rs.getVaccination_of_baby4(), linearLayoutBabyVaccinationLeft4, linearLayouBabyVaccinationRight4, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {
                if (pos == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                    cardViewVitK1DoseBaby4.setVisibility(View.VISIBLE);
                }
            }
        });
        // Falls back to the case's complaint list when the saved slip has none, so referralSlip
        // keeps a complaint string.
        if (rs.getOthr_comp() != null) {
            referralSlip.setOthr_comp(rs.getOthr_comp());
        } else {
            referralSlip.setOthr_comp(aCaseData.getOthr_comp());
        }


        // The vehicle is stored as text and parsed to an int, so a non-numeric value would throw
        // here.
        if (!TextUtils.isEmpty(rs.getRef_pro_vehicle())) {
            int selectedVehicleViaText = Integer.parseInt(rs.getRef_pro_vehicle());
            showSelectedVehicle(selectedVehicleViaText);
        }
        //mother reason

        new CheckBoxUtils(rs.getRef_reason_mother(), linearLayoutReferMotherReasonLeft, linearLayoutReferMotherReasonRight, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {


            }
        });
        //baby 1 reason
        new CheckBoxUtils(rs.getRef_reason_baby1(), linearLayoutReferBabyReasonLeft, linearLayoutReferBabyReasonRight, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {


            }
        });
        //baby 2 reason
        new CheckBoxUtils(rs.getRef_reason_baby2(), linearLayoutReferBabyReasonLeft2, linearLayoutReferBabyReasonRight2, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {


            }
        });
        //baby 3 reason
        new CheckBoxUtils(rs.getRef_reason_baby3(), linearLayoutReferBabyReasonLeft3, linearLayoutReferBabyReasonRight3, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {


            }
        });
        //baby 4 reason
        new CheckBoxUtils(rs.getRef_reason_baby4(), linearLayoutReferBabyReasonLeft4, linearLayoutReferBabyReasonRight4, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {

            }
        });
    }


    /**
     * Looks up the case's institution by id and shows the first row's name; no row or a null
     * institution id leaves the box as it is.
     */
    private void showInstituteName() {

        if (aCaseData.getInstitution_id() != null) {
            String insId = String.valueOf(aCaseData.getInstitution_id());
            List<Institutions> list = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class, -1, " id=" + insId, null);


            if (list.size() > 0) {
                edtNameOfHealthCentre.setText(list.get(0).getName());
            }

        }

    }

    /**
     * Rebuilds the blood-group list exactly as initViews did, with the placeholder at 0, so a list
     * index equals a spinner position. With keys [0, 11, 12, 13], a bg of "12" selects index 2,
     * and an unmatched value selects the placeholder.
     */
    private void showSelectedBloodGroup() {
        List<AppCategoryItemsI18n> lstBloodGroup = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage());
        lstBloodGroup.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_group)));

        if (TextUtils.isEmpty(aCaseData.getBg()) == false) {
            // Integer.parseInt throws on a non-numeric bg; an empty bg skips the selection
            // entirely.
            int selectBloodGroup = Integer.parseInt(aCaseData.getBg());

            int selectedIndex = 0;
            for (int index = 0; index < lstBloodGroup.size(); index++) {
                AppCategoryItemsI18n category = lstBloodGroup.get(index);
                if (category.getForeign_key() == selectBloodGroup) {
                    referralSlip.setBg(category.getForeign_key() + "");
                    selectedIndex = index;

                    break;
                }
            }


            spnBloodGroup.setSelection(selectedIndex);
        }

    }

    /**
     * Fills the health-centre district. A case with an institution uses that institution's geo
     * area; otherwise a non-area user's own institute decides, matched against the level-3
     * district list.
     */
    private void showSelectedDistrict() {


        if (aCaseData.getInstitution_id() != null) {
            String insId = String.valueOf(aCaseData.getInstitution_id());
            List<Institutions> list = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class, -1, " id=" + insId, null);
            int areaId = -1;
            if (list.size() > 0) {
                areaId = list.get(0).getGeo_area_id();
                List<GeoAreas> lstGeoAreas = DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class, -1, " id=" + areaId, null);
                if (lstGeoAreas.size() > 0) {

                    edtHealthCenterDistrict.setText(lstGeoAreas.get(0).getName());
                }
            }

        } else {

            List<GeoAreas> lstDistrict = DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class, -1, "area_level_id=3", "name asc");
            lstDistrict.add(0, new GeoAreas(-1, language.getText(R.string.select_district)));

            if (App.getCredentials().isArea() == false) {
                int currInstId = Integer.parseInt(App.getCredentials().getInstituteId());
                List<Institutions> lstInst = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class, -1, "institutions.id=" + currInstId, "name asc");
                if (lstInst != null && lstInst.size() > 0) {
                    String districtName = "";
                    for (int index = 0; index < lstDistrict.size(); index++) {
                        GeoAreas district = lstDistrict.get(index);
                        // No break, so if two districts shared an id the last would win; an
                        // unmatched id leaves an empty string in the box.
                        if (district.getId() == lstInst.get(0).getGeo_area_id()) {
                            districtName = district.getName();
                        }
                    }
                    edtHealthCenterDistrict.setText(districtName);
                }

            }
        }
    }

    /**
     * Selects the stored urine albumin in the spinner and copies the matched key into the slip.
     * The loop does not stop early, so the last match wins, and no match selects the placeholder
     * without touching the slip.
     */
    private void showSelectedUrineAlbumin(String urine) {
        List<AppCategoryItemsI18n> lstUrineAlbumin = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_ALBUMIN, App.getCredentials().getAppLanguage());
        lstUrineAlbumin.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_albumin)));

        if (TextUtils.isEmpty(urine) == false) {
            int selectUrineAlbumin = Integer.parseInt(urine);
            int selectedIndex = 0;
            for (int index = 0; index < lstUrineAlbumin.size(); index++) {
                AppCategoryItemsI18n category = lstUrineAlbumin.get(index);
                if (category.getForeign_key() == selectUrineAlbumin) {
                    referralSlip.setUrine_alb(category.getForeign_key() + "");
                    selectedIndex = index;
                }
            }


            spnUrineAlbumin.setSelection(selectedIndex);
        }

    }




    /**
     * Same lookup for urine sugar; an empty value leaves both the spinner and the slip field
     * unchanged.
     */
    private void showSelectedUrineSugar(String urineSugar) {

        List<AppCategoryItemsI18n> urineCategories = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_SUGAR, App.getCredentials().getAppLanguage());
        urineCategories.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_sugar)));

        if (!TextUtils.isEmpty(urineSugar)) {
            int selectedIndex = 0;
            int selectedUrineSugar=Integer.parseInt(urineSugar);
            for (int i = 0; i < urineCategories.size(); i++) {
                AppCategoryItemsI18n appCategoryItems=urineCategories.get(i);
                if (appCategoryItems.getForeign_key() == selectedUrineSugar) {
                    referralSlip.setUrine_sug(""+appCategoryItems.getForeign_key());
                    selectedIndex = i;
                }
            }
            spnUrineSugar.setSelection(selectedIndex);
        }
    }

    /**
     * Picks the stored delivery count, then shows one to four baby sections from
     * aCaseData.getBabies(). A null baby count hides every baby part, and 0 or more than 4 changes
     * nothing. A non-null still-birth type hides that baby's referral box and condition section,
     * and the labels switch from singular wording to wording numbered from 1.
     */
    private void showSelectedNumberOfDeliveries(CaseDeliveryNotes deliveryNotes) {

        List<AppCategoryItemsI18n> deliveries = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.NUMBER_DELIVERIES, App.getCredentials().getAppLanguage());

        deliveries.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_no_of_delivery)));

        // A null or zero count leaves the spinner on the placeholder.
        if (deliveryNotes.getNo_of_deliveries() != null && !(deliveryNotes.getNo_of_deliveries() == 0)) {
            int selectedIndex = 0;
            int no_deliveries=deliveryNotes.getNo_of_deliveries();
            for (int i = 0; i < deliveries.size(); i++) {

                AppCategoryItemsI18n appCategoryItems=deliveries.get(i);
                if (appCategoryItems.getForeign_key() == no_deliveries) {
                    Boolean isOtherType = deliveries.get(i).isIs_other();
                    referralSlip.setOutcome_of_delivery1(""+appCategoryItems.getForeign_key());
                    selectedIndex = i;
                }

            }
            spnNumberOfDeliveries.setSelection(selectedIndex);
        }



        // With no babies recorded, all four referral boxes, basic-detail sections and condition
        // sections are hidden, so only the mother can be referred.
        if (aCaseData != null && aCaseData.getBabies() == null) {
            cbBabyReferred1.setVisibility(View.GONE);
            cbBabyReferred2.setVisibility(View.GONE);
            cbBabyReferred3.setVisibility(View.GONE);
            cbBabyReferred4.setVisibility(View.GONE);

            linearLayoutBaby1BasicDetails.setVisibility(View.GONE);
            linearLayoutBaby2BasicDetails.setVisibility(View.GONE);
            linearLayoutBaby3BasicDetails.setVisibility(View.GONE);
            linearLayoutBaby4BasicDetails.setVisibility(View.GONE);

            linearLayoutPresentConditionOfBaby1.setVisibility(View.GONE);
            linearLayoutPresentConditionOfBaby2.setVisibility(View.GONE);
            linearLayoutPresentConditionOfBaby3.setVisibility(View.GONE);
            linearLayoutPresentConditionOfBaby4.setVisibility(View.GONE);

        }

        else if (aCaseData != null && aCaseData.getBabies() == 1) {
            cbBabyReferred1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred1.setText(language.getText(R.string.baby));
            cbBabyReferred2.setVisibility(View.GONE);
            cbBabyReferred3.setVisibility(View.GONE);
            cbBabyReferred4.setVisibility(View.GONE);

            linearLayoutBaby1BasicDetails.setVisibility(View.VISIBLE);
            binding.tvDateOfDelivery.setText(language.getText(R.string.date_of_delivery));
            binding.tvTimeOfDelivery.setText(language.getText(R.string.time_of_delivery));
            binding.tvOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery));
            binding.tvSexOfBaby.setText(language.getText(R.string.sex_of_baby));
            binding.tviBabyWeight.setText(language.getText(R.string.weight_of_baby_gm));
            binding.tvBreastFeeding.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth));
            binding.tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby));
            binding.tvVitaminK1Dose.setText(language.getText(R.string.vitamin_k1_dosage));

            linearLayoutBaby2BasicDetails.setVisibility(View.GONE);
            linearLayoutBaby3BasicDetails.setVisibility(View.GONE);
            linearLayoutBaby4BasicDetails.setVisibility(View.GONE);

            linearLayoutPresentConditionOfBaby1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            binding.tviHeadingPresentConditionOfBaby1.setText(language.getText(R.string.present_condition_of_baby));
            linearLayoutPresentConditionOfBaby2.setVisibility(View.GONE);
            linearLayoutPresentConditionOfBaby3.setVisibility(View.GONE);
            linearLayoutPresentConditionOfBaby4.setVisibility(View.GONE);
            binding.tviReferbabyReason.setText(language.getText(R.string.reason_for_refer_baby));
            binding.tviReferBabyReasonOther.setText(language.getText(R.string.other_reason_for_refer_baby));

        }

        else if (aCaseData != null && aCaseData.getBabies() == 2) {

            cbBabyReferred1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred1.setText(language.getText(R.string.baby1));
            cbBabyReferred2.setVisibility(deliveryNotes.getStill2_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred3.setVisibility(View.GONE);
            cbBabyReferred4.setVisibility(View.GONE);

            linearLayoutBaby1BasicDetails.setVisibility(View.VISIBLE);
            binding.tvDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
            binding.tvTimeOfDelivery.setText(language.getText(R.string.time_of_delivery1));
            binding.tvOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
            binding.tvSexOfBaby.setText(language.getText(R.string.sex_of_baby1));
            binding.tviBabyWeight.setText(language.getText(R.string.weight_of_baby1_gm));
            binding.tvBreastFeeding.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
            binding.tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby1));
            binding.tvVitaminK1Dose.setText(language.getText(R.string.vitamin_k1_dosage1));

            linearLayoutBaby2BasicDetails.setVisibility(View.VISIBLE);
            linearLayoutBaby3BasicDetails.setVisibility(View.GONE);
            linearLayoutBaby4BasicDetails.setVisibility(View.GONE);

            linearLayoutPresentConditionOfBaby1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            // With two or more babies the first condition heading gets " 1" appended to the shared
            // label.
            binding.tviHeadingPresentConditionOfBaby1.setText(language.getText(R.string.present_condition_of_baby) + " 1");
            linearLayoutPresentConditionOfBaby2.setVisibility(deliveryNotes.getStill2_birth_type() == null ? View.VISIBLE : View.GONE);
            linearLayoutPresentConditionOfBaby3.setVisibility(View.GONE);
            linearLayoutPresentConditionOfBaby4.setVisibility(View.GONE);
            binding.tviReferbabyReason.setText(language.getText(R.string.reason_for_refer_baby1));
            binding.tviReferBabyReasonOther.setText(language.getText(R.string.other_reason_for_refer_baby1));

        }

        else if (aCaseData != null && aCaseData.getBabies() == 3) {

            cbBabyReferred1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred1.setText(language.getText(R.string.baby1));
            cbBabyReferred2.setVisibility(deliveryNotes.getStill2_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred3.setVisibility(deliveryNotes.getStill3_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred4.setVisibility(View.GONE);

            linearLayoutBaby1BasicDetails.setVisibility(View.VISIBLE);
            binding.tvDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
            binding.tvTimeOfDelivery.setText(language.getText(R.string.time_of_delivery1));
            binding.tvOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
            binding.tvSexOfBaby.setText(language.getText(R.string.sex_of_baby1));
            binding.tviBabyWeight.setText(language.getText(R.string.weight_of_baby1_gm));
            binding.tvBreastFeeding.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
            binding.tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby1));
            binding.tvVitaminK1Dose.setText(language.getText(R.string.vitamin_k1_dosage1));

            linearLayoutBaby2BasicDetails.setVisibility(View.VISIBLE);
            linearLayoutBaby3BasicDetails.setVisibility(View.VISIBLE);
            linearLayoutBaby4BasicDetails.setVisibility(View.GONE);

            linearLayoutPresentConditionOfBaby1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            binding.tviHeadingPresentConditionOfBaby1.setText(language.getText(R.string.present_condition_of_baby) + " 1");
            linearLayoutPresentConditionOfBaby2.setVisibility(deliveryNotes.getStill2_birth_type() == null ? View.VISIBLE : View.GONE);
            linearLayoutPresentConditionOfBaby3.setVisibility(deliveryNotes.getStill3_birth_type() == null ? View.VISIBLE : View.GONE);
            linearLayoutPresentConditionOfBaby4.setVisibility(View.GONE);
            binding.tviReferbabyReason.setText(language.getText(R.string.reason_for_refer_baby1));
            binding.tviReferBabyReasonOther.setText(language.getText(R.string.other_reason_for_refer_baby1));

        }
        else if (aCaseData != null && aCaseData.getBabies() == 4) {

            cbBabyReferred1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred1.setText(language.getText(R.string.baby1));
            cbBabyReferred2.setVisibility(deliveryNotes.getStill2_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred3.setVisibility(deliveryNotes.getStill3_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred4.setVisibility(deliveryNotes.getStill4_birth_type() == null ? View.VISIBLE : View.GONE);

            linearLayoutBaby1BasicDetails.setVisibility(View.VISIBLE);
            binding.tvDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
            binding.tvTimeOfDelivery.setText(language.getText(R.string.time_of_delivery1));
            binding.tvOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
            binding.tvSexOfBaby.setText(language.getText(R.string.sex_of_baby1));
            binding.tviBabyWeight.setText(language.getText(R.string.weight_of_baby1_gm));
            binding.tvBreastFeeding.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
            binding.tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby1));
            binding.tvVitaminK1Dose.setText(language.getText(R.string.vitamin_k1_dosage1));

            linearLayoutBaby2BasicDetails.setVisibility(View.VISIBLE);
            linearLayoutBaby3BasicDetails.setVisibility(View.VISIBLE);
            linearLayoutBaby4BasicDetails.setVisibility(View.VISIBLE);

            linearLayoutPresentConditionOfBaby1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            binding.tviHeadingPresentConditionOfBaby1.setText(language.getText(R.string.present_condition_of_baby) + " 1");
            linearLayoutPresentConditionOfBaby2.setVisibility(deliveryNotes.getStill2_birth_type() == null ? View.VISIBLE : View.GONE);
            linearLayoutPresentConditionOfBaby3.setVisibility(deliveryNotes.getStill3_birth_type() == null ? View.VISIBLE : View.GONE);
            linearLayoutPresentConditionOfBaby4.setVisibility(deliveryNotes.getStill4_birth_type() == null ? View.VISIBLE : View.GONE);
            binding.tviReferbabyReason.setText(language.getText(R.string.reason_for_refer_baby1));
            binding.tviReferBabyReasonOther.setText(language.getText(R.string.other_reason_for_refer_baby1));

        }
    }



    /**
     * Finds the position of the institute with the given id in a freshly built list that has the
     * placeholder at 0, and selects it in the given spinner. An id of 0 or an unknown id selects
     * the placeholder. The list comes from the same getReferralInstitute call as the adapters, so
     * positions line up.
     */
    private void showSelectedReferralInstitute(int referralId, Spinner doctorspn) {

        List<Institutions> institutes = dataProvider.getReferralInstitute(App.getCredentials().getInstituteId());
        institutes.add(0, new Institutions(0, language.getText(R.string.referral_facility)));

        if (institutes.size() > 0) {

            int selectedIndex = 0;
            for (int i = 0; i < institutes.size(); i++) {
                Institutions institutes1 = institutes.get(i);
                if (institutes1.getId() == referralId) {
                    selectedIndex = i;
                }
            }
            doctorspn.setSelection(selectedIndex);
        }

        List<Institutions> institutesDoctor = dataProvider.getReferralInstitute(App.getCredentials().getInstituteId());
        institutesDoctor.add(0, new Institutions(0, language.getText(R.string.referral_facility)));

        if (institutesDoctor.size() > 0) {
            int selectedIndex = 0;
            for (int i = 0; i < institutesDoctor.size(); i++) {
                Institutions institutes1 = institutesDoctor.get(i);
                if (institutes1.getId() == referralId) {
                    selectedIndex = i;
                }
            }
            doctorspn.setSelection(selectedIndex);
        }
    }


    /**
     * Selects the vehicle whose foreign key equals the id, stopping at the first match; an
     * unmatched id selects the placeholder.
     */
    private void showSelectedVehicle(int id) {
        List<AppCategoryItemsI18n> vehicle = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRO_VEH_DISCHARGE,App.getCredentials().getAppLanguage());
        vehicle.add(0, new AppCategoryItemsI18n(0, 0,  language.getText(R.string.select_vehicle_provision)));


        if (vehicle.size() > 0) {

            int selectedIndex = 0;
            for (int i = 0; i < vehicle.size(); i++) {
                AppCategoryItemsI18n vehicles = vehicle.get(i);
                if (vehicles.getForeign_key() == id) {
                    selectedIndex = i;
                    break;
                }
            }
            binding.spnVehicleProvision.setSelection(selectedIndex);
        }
    }



    /**
     * Selects the user with the given id in the DOCTOR list, stopping at the first match. The
     * query matches the adapter's, so positions agree.
     */
    private void showSelectedNurse(int nurseid) {


        List<User> referralDr = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and  User_roles.role_id=(select Roles.id from Roles where Roles.code='DOCTOR')");
        referralDr.add(0, new User(0, language.getText(R.string.select_category),null,null));


        if (referralDr.size() > 0) {

            int selectedIndex = 0;
            for (int i = 0; i < referralDr.size(); i++) {
                User nurses = referralDr.get(i);
                if (nurses.getId() == nurseid) {
                    selectedIndex = i;
                    break;
                }
            }
            binding.spnHealthWorkerName.setSelection(selectedIndex);
        }
    }


    /**
     * Selects each baby's stored sex in its own spinner and copies the matched key into the slip.
     * A stored value of 0 skips that baby, and within a baby the last matching index wins.
     */
    private void showSelectedSexOfBaby( CaseDeliveryNotes deliveryNotes) {

        List<AppCategoryItemsI18n> categorySexBaby = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, App.getCredentials().getAppLanguage());
        categorySexBaby.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_sex_of_baby)));


        if (aCaseData.getPd_sex1() != 0) {
            int selectedIndex = 0;
            int pd_sex1=aCaseData.getPd_sex1();
            for (int i = 0; i < categorySexBaby.size(); i++) {

                AppCategoryItemsI18n appCategoryItems=categorySexBaby.get(i);
                if (appCategoryItems.getForeign_key() == pd_sex1) {

                    Boolean isOtherType = categorySexBaby.get(i).isIs_other();
                    referralSlip.setSex_of_baby1(""+appCategoryItems.getForeign_key());
                    selectedIndex = i;
                }

            }
            spnSexOfBaby.setSelection(selectedIndex);

        }

        if (aCaseData.getPd_sex2()  != 0) {
            int selectedIndex = 0;
            int pd_sex2=aCaseData.getPd_sex2();
            for (int i = 0; i < categorySexBaby.size(); i++) {

                AppCategoryItemsI18n appCategoryItems=categorySexBaby.get(i);
                if (appCategoryItems.getForeign_key() == pd_sex2) {

                    Boolean isOtherType = categorySexBaby.get(i).isIs_other();
                    referralSlip.setSex_of_baby2(""+appCategoryItems.getForeign_key());
                    selectedIndex = i;
                }

            }
            spnSexOfBaby2.setSelection(selectedIndex);

        }

        if (aCaseData.getPd_sex3() != 0) {
            int selectedIndex = 0;
            int pd_sex3=aCaseData.getPd_sex3();
            for (int i = 0; i < categorySexBaby.size(); i++) {
                AppCategoryItemsI18n appCategoryItems=categorySexBaby.get(i);
                if (appCategoryItems.getForeign_key() == pd_sex3) {

                    Boolean isOtherType = categorySexBaby.get(i).isIs_other();
                    referralSlip.setSex_of_baby3(""+appCategoryItems.getForeign_key());
                    selectedIndex = i;
                }

            }
            spnSexOfBaby3.setSelection(selectedIndex);

        }

        if (aCaseData.getPd_sex4() != 0) {
            int selectedIndex = 0;
            int pd_sex4=aCaseData.getPd_sex4();
            for (int i = 0; i < categorySexBaby.size(); i++) {
                AppCategoryItemsI18n appCategoryItems=categorySexBaby.get(i);
                if (appCategoryItems.getForeign_key() == pd_sex4) {

                    Boolean isOtherType = categorySexBaby.get(i).isIs_other();
                    referralSlip.setSex_of_baby4(""+appCategoryItems.getForeign_key());
                    selectedIndex = i;
                }

            }
            spnSexOfBaby4.setSelection(selectedIndex);
        }
    }




    /**
     * Wires one debounced stream per editable input, each writing one slip field. textChangeEvents
     * emits the current text on subscribe, and skip(1) drops that emission. The length filter then
     * ignores empty text, debounce waits for one second of quiet, and observeOn moves delivery to
     * the main thread because debounce emits on another scheduler. Typing 3, 7, . and 2 quickly
     * yields a single event "37.2".
     */
    private void addFieldChangeListener() {

        RxTextView.textChangeEvents(binding.edtTemp)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        // The number check runs before Float.valueOf so bad text shows an error
                        // instead of throwing. On any failure the field shows the error and the
                        // slip keeps its previous temperature.
                        if (!TextUtils.isEmpty(binding.edtTemp.getText().toString().trim())) {
                            if (!GeneralUtils.isNumberValid(binding.edtTemp.getText().toString().trim())) {
                                binding.edtTemp.setError(language.getText((R.string.please_enter_valid_number)));
                                return;
                            }
                            if (vitalInputValidation.isNotValidTemperature(Float.valueOf(binding.edtTemp.getText().toString().trim()))) {
                                s.view().setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setM_temp(s.text().toString());
                        }

                    }

                });
        RxTextView.textChangeEvents(binding.edtBloodPressureS)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {
                        // An out-of-range systolic value shows the validation message and leaves
                        // m_bpmx unchanged.
                        if (!TextUtils.isEmpty(binding.edtBloodPressureS.getText().toString().trim())) {
                            if (vitalInputValidation.isNotValidBloodPressureS(Float.valueOf(binding.edtBloodPressureS.getText().toString().trim()))) {
                                binding.edtBloodPressureS.setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setM_bpmx(s.text().toString());
                        }

                    }

                });

        RxTextView.textChangeEvents(binding.edtBloodPressureD)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {
                        if (!TextUtils.isEmpty(binding.edtBloodPressureD.getText()) &&
                                vitalInputValidation.isNotValidBloodPressureS(
                                        Float.valueOf(binding.edtBloodPressureD.getText().toString().trim()))) {
                            binding.edtBloodPressureD.setError(vitalInputValidation.getValidationMessage());
                            return;
                        } else if (!TextUtils.isEmpty(binding.edtBloodPressureD.getText()) &&
                                vitalInputValidation.isNotValidBloodPressureD(
                                        Float.valueOf(binding.edtBloodPressureD.getText().toString().trim()))) {
                            binding.edtBloodPressureD.setError(vitalInputValidation.getValidationMessage());
                            return;
                        }
                        // The systolic box text is written with the diastolic, so accepting the
                        // diastolic also stores whatever the systolic box holds at that moment.
                        referralSlip.setM_bpmx(binding.edtBloodPressureS.getText().toString());
                        referralSlip.setM_bpmn(s.text().toString());

                    }

                });

        RxTextView.textChangeEvents(binding.edtPulse)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtPulse.getText().toString().trim())) {
                            // Pulse is parsed as an int and range-checked; a rejected value keeps
                            // the previous m_puls.
                            if (vitalInputValidation.isNotValidPulse(Integer.parseInt(binding.edtPulse.getText().toString().trim()))) {
                                binding.edtPulse.setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setM_puls(s.text().toString());
                        }

                    }

                });

        RxTextView.textChangeEvents(binding.edtHealthWorkerPhNo)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        // Phone text is stored as typed, with no format check.
                        referralSlip.setHlth_worker_mob(s.text().toString());

                    }

                });
        // This stream has no skip(1), so the text present at subscription is delivered as well
        // when it is non-empty.
        RxTextView.textChangeEvents(binding.edtRespRate)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent s) {
                        return s.text().length() >= 1;
                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setM_resp(s.text().toString());

                    }


                });

        RxTextView.textChangeEvents(edtReferMotherReasonOther)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setRef_reason_mother_any_othr(s.text().toString());

                    }

                });

        // The filter accepts length 0 too, so every event passes. Clearing the box stores "" after
        // the second of quiet, unlike the streams filtered on length 1.
        RxTextView.textChangeEvents(edtReferBabyReasonOther)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setRef_reason_baby1_any_othr(s.text().toString());

                    }

                });

        RxTextView.textChangeEvents(edtReferBabyReasonOther2)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setRef_reason_baby2_any_othr(s.text().toString());

                    }

                });

        RxTextView.textChangeEvents(edtReferBabyReasonOther3)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setRef_reason_baby3_any_othr(s.text().toString());

                    }

                });

        RxTextView.textChangeEvents(edtReferBabyReasonOther4)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setRef_reason_baby4_any_othr(s.text().toString());

                    }

                });
        // Stores the checked mother-condition id. Another subscription further down writes the
        // same field from the same group.
        RxRadioGroup.checkedChanges(binding.rgMotherCondition)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        referralSlip.setM_cond(radioButtonId);

                    }
                });


        // Ticking or unticking the mother box stores the flag. Unticking also clears the reason
        // boxes, the other-reason text and the slip's reasons, and sets the mother facility to 0.
        // The cards then follow the box, the spinner is reselected from the stored facility, so 0
        // shows the placeholder, and showBabyInf re-runs because the SNCU cards depend on this
        // box.
        RxCompoundButton.checkedChanges(binding.cbMotherReferred)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isChecked -> {
                            referralSlip.setIs_ref_mother(isChecked);

                            if (!isChecked) {
                                CheckBoxUtils.uncheckAllCheckBox(linearLayoutReferMotherReasonLeft,
                                        linearLayoutReferMotherReasonRight,
                                        edtReferMotherReasonOther);
                                cardViewReferMotherReasonOther.setVisibility(View.GONE);
                                referralSlip.setRef_reason_mother(null);
                                referralSlip.setRef_reason_mother_any_othr(null);
                                referralSlip.setTo_institution_id(0);
                            }
                            cardReferMotherReason.setVisibility(isChecked ? View.VISIBLE : View.GONE);

                            cvReferralFacilityMother.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            cardViewMotherComplications.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            showSelectedReferralInstitute(referralSlip.getTo_institution_id() !=
                                    null ? referralSlip.getTo_institution_id().intValue() : 0, binding.spnReferralFacilityMother);

                            showBabyInf();
                        });

        // The shared baby facility is cleared only when no baby box is left ticked. With babies 1
        // and 2 ticked and facility 17, unticking baby 1 keeps 17; then unticking baby 2 sets 0.
        RxCompoundButton.checkedChanges(cbBabyReferred1)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isChecked -> {
                            referralSlip.setIs_ref_baby1(isChecked);

                            if (!isChecked) {
                                CheckBoxUtils.uncheckAllCheckBox(linearLayoutReferBabyReasonLeft,
                                        linearLayoutReferBabyReasonRight,
                                        edtReferBabyReasonOther);
                                cardViewReferBabyReasonOther.setVisibility(View.GONE);
                                referralSlip.setRef_reason_baby1(null);
                                referralSlip.setRef_reason_baby1_any_othr(null);
                            }
                            cardReferBabyReason.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            cvReferralFacilitybaby.setVisibility(cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked() ? View.VISIBLE : View.GONE);
                            referralSlip.setBaby1_to_institution_id((cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked()) ? referralSlip.getBaby1_to_institution_id() : 0);
                            showSelectedReferralInstitute(referralSlip.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

                            showBabyInf();
                        });

        // Same handling for baby 2, with its own reason groups and fields.
        RxCompoundButton.checkedChanges(cbBabyReferred2)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isChecked -> {
                            referralSlip.setIs_ref_baby2(isChecked);

                            if (!isChecked) {
                                CheckBoxUtils.uncheckAllCheckBox(linearLayoutReferBabyReasonLeft2,
                                        linearLayoutReferBabyReasonRight2,
                                        edtReferBabyReasonOther2);
                                cardViewReferBabyReasonOther2.setVisibility(View.GONE);
                                referralSlip.setRef_reason_baby2(null);
                                referralSlip.setRef_reason_baby2_any_othr(null);
                            }
                            cardReferBabyReason2.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            cvReferralFacilitybaby.setVisibility(cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked() ? View.VISIBLE : View.GONE);
                            referralSlip.setBaby1_to_institution_id((cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked()) ? referralSlip.getBaby1_to_institution_id() : 0);
                            showSelectedReferralInstitute(referralSlip.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

                            showBabyInf();

                        });

        // Same handling for baby 3.
        RxCompoundButton.checkedChanges(cbBabyReferred3)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isChecked -> {
                            referralSlip.setIs_ref_baby3(isChecked);

                            if (!isChecked) {
                                CheckBoxUtils.uncheckAllCheckBox(linearLayoutReferBabyReasonLeft3,
                                        linearLayoutReferBabyReasonRight3,
                                        edtReferBabyReasonOther3);
                                cardViewReferBabyReasonOther3.setVisibility(View.GONE);
                                referralSlip.setRef_reason_baby3(null);
                                referralSlip.setRef_reason_baby3_any_othr(null);
                            }
                            cardReferBabyReason3.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            cvReferralFacilitybaby.setVisibility(cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked() ? View.VISIBLE : View.GONE);
                            referralSlip.setBaby1_to_institution_id((cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked()) ? referralSlip.getBaby1_to_institution_id() : 0);
                            showSelectedReferralInstitute(referralSlip.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

                            showBabyInf();

                        });

        // Same handling for baby 4.
        RxCompoundButton.checkedChanges(cbBabyReferred4)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isChecked -> {
                            referralSlip.setIs_ref_baby4(isChecked);

                            if (!isChecked) {
                                CheckBoxUtils.uncheckAllCheckBox(linearLayoutReferBabyReasonLeft4,
                                        linearLayoutReferBabyReasonRight4,
                                        edtReferBabyReasonOther4);
                                cardViewReferBabyReasonOther4.setVisibility(View.GONE);
                                referralSlip.setRef_reason_baby4(null);
                                referralSlip.setRef_reason_baby4_any_othr(null);
                            }
                            cardReferBabyReason4.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            cvReferralFacilitybaby.setVisibility(cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked() ? View.VISIBLE : View.GONE);
                            referralSlip.setBaby1_to_institution_id((cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked()) ? referralSlip.getBaby1_to_institution_id() : 0);
                            showSelectedReferralInstitute(referralSlip.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

                            showBabyInf();

                        });

        // RadioGroup reports -1 when nothing is checked, for example after showBabyInf calls
        // clearCheck. The max with 0 turns that into 0, so a cleared group stores 0 and a chosen
        // button stores its id.
        RxRadioGroup.checkedChanges(binding.rgBabyShiftedSncuFacility)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        referralSlip.setBaby_shifted_sncu_facility(radioButtonId.intValue() > 0 ?
                                radioButtonId.intValue() : 0);
                        showBabyInf();
                    }
                });


        // Empty text also passes here, so the empty text that showBabyInf sets on hiding the card
        // clears attendant_name after the debounce.
        RxTextView.textChangeEvents(binding.edtAttendantName)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setAttendant_name(s.text().toString());

                    }

                });
        // Same empty-passing filter, so hiding the card also clears relation_with_baby.
        RxTextView.textChangeEvents(binding.edtRelationWithBaby)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setRelation_with_baby(s.text().toString());

                    }

                });

        // Stores the answer and shows the informed-facility name card only for the RFER_INF_Y
        // item.
        RxRadioGroup.checkedChanges(binding.rgReferralInfo)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        referralSlip.setRef_faci_informed_ph(radioButtonId);
                        if (radioButtonId.intValue() == DataProvider.getInstance().
                                getNidFromCode("RFER_INF_Y")) {
                            binding.cardNameFaciInformedPh.setVisibility(View.VISIBLE);
                        } else {
                            binding.cardNameFaciInformedPh.setVisibility(View.GONE);
                        }


                    }
                });

        RxTextView.textChangeEvents(binding.edtOtherDetails)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setM_othr_detail(s.text().toString());

                    }

                });
        // Baby 1 temperature follows the mother's rule: number check, then range check, then
        // store; a rejected value keeps the old one.
        RxTextView.textChangeEvents(binding.edtBabyTemp)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyTemp.getText().toString().trim())) {
                            if (!GeneralUtils.isNumberValid(binding.edtBabyTemp.getText().toString().trim())) {
                                binding.edtBabyTemp.setError(language.getText((R.string.please_enter_valid_number)));
                                return;
                            }
                            if (vitalInputValidation.isNotValidTemperature(Float.valueOf(binding.edtBabyTemp.getText().toString().trim()))) {
                                s.view().setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby1_temp(s.text().toString());
                        }

                    }

                });

        // Same temperature rule for baby 2.
        RxTextView.textChangeEvents(binding.edtBabyTemp2)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyTemp2.getText().toString().trim())) {
                            if (!GeneralUtils.isNumberValid(binding.edtBabyTemp2.getText().toString().trim())) {
                                binding.edtBabyTemp2.setError(language.getText((R.string.please_enter_valid_number)));
                                return;
                            }
                            if (vitalInputValidation.isNotValidTemperature(Float.valueOf(binding.edtBabyTemp2.getText().toString().trim()))) {
                                s.view().setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby2_temp(s.text().toString());
                        }

                    }

                });
        // Same temperature rule for baby 3.
        RxTextView.textChangeEvents(binding.edtBabyTemp3)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyTemp3.getText().toString().trim())) {
                            if (!GeneralUtils.isNumberValid(binding.edtBabyTemp3.getText().toString().trim())) {
                                binding.edtBabyTemp3.setError(language.getText((R.string.please_enter_valid_number)));
                                return;
                            }
                            if (vitalInputValidation.isNotValidTemperature(Float.valueOf(binding.edtBabyTemp3.getText().toString().trim()))) {
                                s.view().setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby3_temp(s.text().toString());
                        }

                    }

                });
        // Same temperature rule for baby 4.
        RxTextView.textChangeEvents(binding.edtBabyTemp4)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyTemp4.getText().toString().trim())) {
                            if (!GeneralUtils.isNumberValid(binding.edtBabyTemp4.getText().toString().trim())) {
                                binding.edtBabyTemp4.setError(language.getText((R.string.please_enter_valid_number)));
                                return;
                            }
                            if (vitalInputValidation.isNotValidTemperature(Float.valueOf(binding.edtBabyTemp4.getText().toString().trim()))) {
                                s.view().setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby4_temp(s.text().toString());
                        }

                    }

                });

        // Baby 1 pulse is parsed as an int and range-checked before it is stored.
        RxTextView.textChangeEvents(binding.edtBabyPulse)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyPulse.getText().toString().trim())) {
                            if (vitalInputValidation.isNotValidPulse(Integer.parseInt(binding.edtBabyPulse.getText().toString().trim()))) {
                                binding.edtBabyPulse.setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby1_puls(s.text().toString());
                        }

                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyPulse2)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyPulse2.getText().toString().trim())) {
                            if (vitalInputValidation.isNotValidPulse(Integer.parseInt(binding.edtBabyPulse2.getText().toString().trim()))) {
                                binding.edtBabyPulse2.setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby2_puls(s.text().toString());
                        }

                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyPulse3)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyPulse3.getText().toString().trim())) {
                            if (vitalInputValidation.isNotValidPulse(Integer.parseInt(binding.edtBabyPulse3.getText().toString().trim()))) {
                                binding.edtBabyPulse3.setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby3_puls(s.text().toString());
                        }

                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyPulse4)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyPulse4.getText().toString().trim())) {
                            if (vitalInputValidation.isNotValidPulse(Integer.parseInt(binding.edtBabyPulse4.getText().toString().trim()))) {
                                binding.edtBabyPulse4.setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby4_puls(s.text().toString());
                        }

                    }

                });

        // Baby respiration rates are stored as typed, with no range check, unlike temperature and
        // pulse.
        RxTextView.textChangeEvents(binding.edtBabyRespRate)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby1_resp(s.text().toString());


                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyRespRate2)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby2_resp(s.text().toString());


                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyRespRate3)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby3_resp(s.text().toString());


                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyRespRate4)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby4_resp(s.text().toString());


                    }

                });
        // Each baby's condition group stores its checked id in that baby's field.
        RxRadioGroup.checkedChanges(binding.rgBabyCondition)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        referralSlip.setBaby1_cond(radioButtonId);

                    }
                });
        RxRadioGroup.checkedChanges(binding.rgBabyCondition2)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        referralSlip.setBaby2_cond(radioButtonId);

                    }
                });
        RxRadioGroup.checkedChanges(binding.rgBabyCondition3)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        referralSlip.setBaby3_cond(radioButtonId);

                    }
                });
        RxRadioGroup.checkedChanges(binding.rgBabyCondition4)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        referralSlip.setBaby4_cond(radioButtonId);

                    }
                });
        RxRadioGroup.checkedChanges(binding.rgMotherCondition)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        referralSlip.setM_cond(radioButtonId);

                    }
                });
        RxTextView.textChangeEvents(binding.edtBabyOtherDetails)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby1_othr_detail(s.text().toString());

                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyOtherDetails2)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby2_othr_detail(s.text().toString());

                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyOtherDetails3)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby3_othr_detail(s.text().toString());

                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyOtherDetails4)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby4_othr_detail(s.text().toString());

                    }

                });
        RxTextView.textChangeEvents(binding.edtProvisionalDiagnosis)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setPro_diagnosis(s.text().toString());

                    }

                });


        RxTextView.textChangeEvents(binding.edtNameFaciInformedPh)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setName_faci_informed_ph(s.text().toString());

                    }

                });

        RxTextView.textChangeEvents(binding.edtHealthWorkerDesignation)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setHlth_worker_desg(s.text().toString());

                    }

                });
        RxTextView.textChangeEvents(binding.edtNamePersonAccompanying)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setName_person_accompanying(s.text().toString());

                    }

                });
        RxTextView.textChangeEvents(binding.edtAnyRemarks)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setAny_remarks(s.text().toString());

                    }

                });
        RxTextView.textChangeEvents(binding.edtMngmntOrTrtmntGiven)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setMgmt_treat_detail(s.text().toString());

                    }

                });
        // Hemoglobin is stored as a Double, so "10.5" becomes 10.5; empty text never reaches the
        // setter because of the length filter.
        RxTextView.textChangeEvents(binding.edtHemoglobin)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {
                        if (!TextUtils.isEmpty(s.text().toString())) {
                            referralSlip.setHg(Double.valueOf(s.text().toString()));
                        }


                    }

                });

        // The free text is stored only when non-empty, so clearing the box keeps the last text on
        // the slip.
        RxTextView.textChangeEvents(binding.edtOtherComplaint)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {
                        if (!TextUtils.isEmpty(s.text().toString()))
                            referralSlip.setOthr_comp_anyothr(s.text().toString());


                    }

                });


    }
    /**
     * Routes the toolbar and button clicks. Refer starts a chain: checks, then rules, then
     * onReceiveEvent, then the post, then onPostReferralSlipSuccess, which opens the finish
     * dialog.
     */
    @OnClick({R.id.ivLoginLogout, R.id.ivHelp, R.id.btnCancel, R.id.btnReffer})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLoginLogout:
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                UnlockDevicePasswordDialog dialogFragment = new UnlockDevicePasswordDialog(this, AppConstants.LoginDialogType.LOGIN_LOGOUT);
                dialogFragment.show(fragmentTransaction, "dialog");
                break;
            case R.id.ivHelp:
                // commitAllowingStateLoss lets the help dialog be added even after the activity
                // state is saved.
                getSupportFragmentManager().beginTransaction().add(new ContextSensitiveHelpDialog(AppConstants.ContextHelpModule.REFERRAL_SLIP.name()), "Context Sensitive Help Dialog").commitAllowingStateLoss();
                break;
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnReffer:
                // Rules run only after the checks pass, because the checks also copy the spinner
                // choices into the slip that the rules read.
                if (isValidReferralData()) {
                    executeClinicalRules(this, Rules.RulesTypes.REFER, referralSlip);
                }
                break;
        }
    }

    /**
     * Checks the slip in a fixed order and stops at the first problem, showing one alert and
     * returning false: mother, babies 1 to 4, then at least one referral. On success it copies the
     * spinner choices into the slip. It returns false with no alert while the case has not loaded.
     */
    boolean isValidReferralData() {

        if(aCaseData == null)
            return false;

        // The case id is stored as a string, or null when the case has no positive id.
        referralSlip.setCase_id(aCaseData.getId() != null && aCaseData.getId() > 0 ? String.valueOf(aCaseData.getId()) : null);

        referralSlip.setIs_ref_onrequest(isReferOnRequest);

        if (referralSlip.isIs_ref_mother()) {
            if (binding.spnReferralFacilityMother.getSelectedItemPosition() == 0) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_referral_facility));
                return false;
            }
            // A null or one-character reason string counts as nothing chosen.
            if (referralSlip.getRef_reason_mother() == null || referralSlip.getRef_reason_mother().length() < 2) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_reason_for_refer_mother));
                return false;
            }
            // When the REF_REASON_MOTHER_6 item is ticked, the other-reason text must be filled.
            if (referralSlip.getRef_reason_mother() != null && referralSlip.getRef_reason_mother().contains("," + dataProvider.getNidFromCode("REF_REASON_MOTHER_6") + ",")
                    && TextUtils.isEmpty(referralSlip.getRef_reason_mother_any_othr())) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_enter_other_reason_for_refer_mother));
                return false;
            }
        }

        if (referralSlip.isIs_ref_baby1()) {

            // All babies share one facility spinner, so position 0, the placeholder, fails for
            // whichever baby is ticked.
            if (binding.spnReferralFacilityBaby.getSelectedItemPosition() == 0) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_referral_facility));
                return false;
            }

            if (referralSlip.getRef_reason_baby1() == null || referralSlip.getRef_reason_baby1().length() < 2) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_reason_for_refer_baby));
                return false;
            }

            if (referralSlip.getRef_reason_baby1() != null && referralSlip.getRef_reason_baby1().contains("," + dataProvider.getNidFromCode("REF_REASON_BABY_4") + ",") && TextUtils.isEmpty(referralSlip.getRef_reason_baby1_any_othr())) {
                // With more than one baby the message gets " 1" appended, so "Enter reason"
                // becomes "Enter reason 1".
                AsmanAlert.showAlertDialog(this, aCaseData != null && aCaseData.getBabies() > 1 ? String.format("%s 1", language.getText(R.string.please_enter_other_reason_for_refer_baby)) : language.getText(R.string.please_enter_other_reason_for_refer_baby));
                return false;
            }
        }

        if (referralSlip.isIs_ref_baby2()) {

            if (binding.spnReferralFacilityBaby.getSelectedItemPosition() == 0) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_referral_facility));
                return false;
            }

            if (referralSlip.getRef_reason_baby2() == null || referralSlip.getRef_reason_baby2().length() < 2) {
                AsmanAlert.showAlertDialog(this, String.format("%s 2", language.getText(R.string.please_select_reason_for_refer_baby)));
                return false;
            }


            if (referralSlip.getRef_reason_baby2() != null && referralSlip.getRef_reason_baby2().contains("," + dataProvider.getNidFromCode("REF_REASON_BABY_4") + ",") && TextUtils.isEmpty(referralSlip.getRef_reason_baby2_any_othr())) {
                AsmanAlert.showAlertDialog(this, String.format("%s 2", language.getText(R.string.please_enter_other_reason_for_refer_baby)));
                return false;
            }
        }

        if (referralSlip.isIs_ref_baby3()) {

            if (binding.spnReferralFacilityBaby.getSelectedItemPosition() == 0) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_referral_facility));
                return false;
            }

            if (referralSlip.getRef_reason_baby3() == null || referralSlip.getRef_reason_baby3().length() < 2) {
                AsmanAlert.showAlertDialog(this, String.format("%s 3", language.getText(R.string.please_select_reason_for_refer_baby)));
                return false;
            }

            if (referralSlip.getRef_reason_baby3() != null && referralSlip.getRef_reason_baby3().contains("," + dataProvider.getNidFromCode("REF_REASON_BABY_4") + ",") && TextUtils.isEmpty(referralSlip.getRef_reason_baby3_any_othr())) {
                AsmanAlert.showAlertDialog(this, String.format("%s 3", language.getText(R.string.please_enter_other_reason_for_refer_baby)));
                return false;
            }
        }

        if (referralSlip.isIs_ref_baby4()) {

            if (binding.spnReferralFacilityBaby.getSelectedItemPosition() == 0) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_referral_facility));
                return false;
            }

            if (referralSlip.getRef_reason_baby4() == null || referralSlip.getRef_reason_baby4().length() < 2) {
                AsmanAlert.showAlertDialog(this, String.format("%s 4", language.getText(R.string.please_select_reason_for_refer_baby)));
                return false;
            }

            if (referralSlip.getRef_reason_baby4() != null && referralSlip.getRef_reason_baby4().contains("," + dataProvider.getNidFromCode("REF_REASON_BABY_4") + ",") && TextUtils.isEmpty(referralSlip.getRef_reason_baby4_any_othr())) {
                AsmanAlert.showAlertDialog(this, String.format("%s 4", language.getText(R.string.please_enter_other_reason_for_refer_baby)));
                return false;
            }
        }

        // Reads the boxes directly rather than the slip flags, so at least one visible tick is
        // needed.
        if (!cbBabyReferred1.isChecked() && !cbBabyReferred2.isChecked() && !cbBabyReferred3.isChecked() && !cbBabyReferred4.isChecked() && !cbMotherReferred.isChecked()) {
            AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_referral_of));
            return false;
        }

        referralSlip.setFrom_institution_id(App.getCredentials().getInstituteId() + "");

        // The chosen row's view id is the institution id set by the adapter. Position 0 was
        // already rejected above, so the placeholder's 0 is not stored here.
        if (referralSlip.isIs_ref_mother())
            referralSlip.setTo_institution_id(binding.spnReferralFacilityMother.getSelectedView().getId());
        if (referralSlip.isIs_ref_baby1() || referralSlip.isIs_ref_baby2() || referralSlip.isIs_ref_baby3() || referralSlip.isIs_ref_baby4())
            referralSlip.setBaby1_to_institution_id(binding.spnReferralFacilityBaby.getSelectedView().getId());

        // Position 0 is the placeholder, so it stores null; any other position stores the row's
        // key as a string.
        if (spnUrineSugar.getSelectedItemPosition() > 0)
            referralSlip.setUrine_sug(binding.spnUrineSugar.getSelectedView().getId()+"");
        else
            referralSlip.setUrine_sug(null);

        if (spnUrineAlbumin.getSelectedItemPosition() > 0)
            referralSlip.setUrine_alb(binding.spnUrineAlbumin.getSelectedView().getId()+"");
        else
            referralSlip.setUrine_alb(null);

        if (spnBloodGroup.getSelectedItemPosition() > 0)
            referralSlip.setBg(binding.spnBloodGroup.getSelectedView().getId()+"");
        else
            referralSlip.setBg(null);

        // Only baby 1's sex is read back from its spinner; babies 2 to 4 keep what
        // showSelectedSexOfBaby copied from the case.
        if (spnSexOfBaby.getSelectedItemPosition() > 0)
            referralSlip.setSex_of_baby1(binding.spnSexOfBaby.getSelectedView().getId()+"");
        else
            referralSlip.setSex_of_baby1(null);

        if (spnVehicleProvision.getSelectedItemPosition() > 0)
            referralSlip.setRef_pro_vehicle(binding.spnVehicleProvision.getSelectedView().getId()+"");
        else
            referralSlip.setRef_pro_vehicle(null);

        // Stores both the user id and the displayed label, e.g. "F L(D)"; the placeholder clears
        // only the name.
        if (spnHealthWorkerName.getSelectedItemPosition() > 0) {
            referralSlip.setHlth_worker_id(binding.spnHealthWorkerName.getSelectedView().getId());
            TextView tvSelectedItem = (TextView) (binding.spnHealthWorkerName.getSelectedView());
            referralSlip.setHlth_worker_name(tvSelectedItem.getText().toString());
        } else
            referralSlip.setHlth_worker_name(null);

        return true;

    }

    /**
     * Shows the post-submit dialog at 70% of the screen width; on a 1080-pixel-wide screen that is
     * 756 pixels. Cancel asks for confirmation and posts a cancel time, and
     * onReferralSlipCancelSuccess then closes the screen. Print/finish submits the baby alerts,
     * posts a finish time, and onReferralSlipFinishSuccess then downloads the PDF.
     */
    private void openFinishDialog(Case aCase) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_referral_slip_fragment);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout((int) (0.7 * getResources().getDisplayMetrics().widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnPrint = dialog.findViewById(R.id.btnPrint);
        Button btnClose = dialog.findViewById(R.id.btnClose);

        btnCancel.setText(language.getText(R.string.cancel_referral));
        btnPrint.setText(language.getText(R.string.print) + "/" + language.getText(R.string.finish));
        btnClose.setText(language.getText(R.string.close));

        btnCancel.setOnClickListener(v -> {
            new AlertDialog.Builder(ReferralSlipActivity.this)
                    .setMessage(language.getText(R.string.confirmation_msg_to_cancel_refer))
                    .setPositiveButton(language.getText(R.string.yes), (dialog1, which) -> {
                        mPresenter.postReferralSlipCancelTime(aCase, referralSlip, dateTimeFormatter.print(DateTime.now()));
                    })
                    .setNegativeButton(language.getText(R.string.no), (dialog1, which) -> {
                        dialog1.dismiss();
                    }).show();
            // The finish dialog closes at once while the confirmation stays open, so answering no
            // leaves neither dialog on screen.
            dialog.dismiss();
        });
        btnPrint.setOnClickListener(v -> {
            dialog.dismiss();
                // A refer-on-request event is logged under the ADMISSION type before the REFER
                // alerts go out.
                if (isReferOnRequest)
                    logReferOnRequest(asman_code, Rules.RulesTypes.ADMISSION, Alert.ALERT_REFERRON_RQST, null, null);

            // ALERT_BABY_REFER marks baby 1 as the only baby ticked; otherwise each ticked baby
            // gets its own alert.
            EnumSet<Alert> alerts = EnumSet.noneOf(Alert.class);
            if (cbBabyReferred1.isChecked() && !cbBabyReferred2.isChecked() && !cbBabyReferred3.isChecked() && !cbBabyReferred4.isChecked()) {
                alerts.add(Alert.ALERT_BABY_REFER);
            } else if (cbBabyReferred1.isChecked())
                alerts.add(Alert.ALERT_BABY1_REFER);
            if (cbBabyReferred2.isChecked())
                alerts.add(Alert.ALERT_BABY2_REFER);
            if (cbBabyReferred3.isChecked())
                alerts.add(Alert.ALERT_BABY3_REFER);
            if (cbBabyReferred4.isChecked())
                alerts.add(Alert.ALERT_BABY4_REFER);
            // Only the baby alerts are sent, under the REFER type; the notification, high-risk and
            // reason arguments are null.
            mPresenter.submitRuleEvents(
                    App.getCredentials().getUserToken(),
                    referralSlip,
                    alerts,
                    null, null, null, null, null, Rules.RulesTypes.REFER
            );
            mPresenter.postReferralSlipFinishTime(aCase, referralSlip, dateTimeFormatter.print(DateTime.now()));

        });

        btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Stores the case and fills the form. A failed reply is ignored, so aCaseData stays null and
     * refer stays blocked. At the ADMISSION or INTRAPARTUM stage the baby fields are locked.
     */
    @Override
    public void onReceivedCaseData(APIResult<Case> aCaseAPIResult) {
        if(aCaseAPIResult.isSuccess()){
            this.aCaseData = aCaseAPIResult.getData();
            updateUI(aCaseData);

            if(aCaseData.getCase_stage() != null && (
                    aCaseData.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.ADMISSION.name()) ||
                            aCaseData.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.INTRAPARTUM.name()))){
                disableBabyFields(false);
            }

        }
    }

    /**
     * Parses the reply data's text as JSON and reads its id key. A missing key or bad JSON throws
     * JSONException, which is logged, and no finish dialog opens.
     */
    @Override
    public void onPostReferralSlipSuccess(APIResult aCaseAPIResult) {
        Object data = aCaseAPIResult.getData();
        if(data != null) {
            try {
                JSONObject jsonObject = new JSONObject(data.toString());
                referralId = jsonObject.getString("id");
                if(referralId != null){
                    openFinishDialog(aCaseData);
                }
            } catch (JSONException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
    }

    /**
     * After the finish time is posted, the PDF for the case, slip and referral id is downloaded;
     * success arrives in downloadCasePDFFromServerSuccess.
     */
    @Override
    public void onReferralSlipFinishSuccess(APIResult aCaseAPIResult) {
        mPresenter.downloadCasePDF(ReferralSlipActivity.this, aCaseData, referralSlip, referralId);
    }

    /**
     * Fills the form from the saved slip first, then adopts that slip as referralSlip, so later
     * edits write into it. A null or failed reply keeps the current slip.
     */
    @Override
    public void onReceivedReferralSlip(APIResult<ReferralSlip> data) {
        if(data != null){
            if(data.isSuccess()){
                if (data.getData() != null)
                    updateUIFromReferral(data.getData());
                referralSlip = data.getData() != null ? data.getData() : referralSlip;
            }
        }
    }

    /**
     * Runs the clinical rules on the case with the slip attached. The rules callback expands child
     * alerts, submits every event to the presenter, and then passes the sets to eventListener,
     * which here is this activity.
     */
    @Override
    public <T> void executeClinicalRules(@NonNull OnRuleEventListener eventListener, Rules.RulesTypes rulesTypes, T type) {
        Rules rules = new Rules() {

            @Override
            public void onReceiveEvent(@NonNull EnumSet<Alert> alerts, @NonNull EnumSet<Notification> notifications, @NonNull EnumSet<HighRisk> highRisks, @NonNull HashMap<Alert, String> reasons, @NonNull HashMap<Notification, String> notificationReasons, @NonNull HashMap<HighRisk, String> highRiskReasons) {
                super.onReceiveEvent(alerts, notifications, highRisks, reasons, notificationReasons, highRiskReasons);

                // FRU users get only the ALERT_REFER and ALERT_OBG children of each parent alert;
                // other users get every child except those two. Children go into the same set
                // being looped over; EnumSet's iterator is weakly consistent, so this does not
                // throw.
                for(Alert a : alerts){
                    if(a.hasChildren()){
                        if (App.getCredentials().isFru()) {
                            for(Alert c : a.getChildren()){
                                if(c == Alert.ALERT_REFER || c == Alert.ALERT_OBG){
                                    alerts.add(c);
                                }
                            }
                        } else {
                            for(Alert c : a.getChildren()){
                                if(c == Alert.ALERT_REFER || c == Alert.ALERT_OBG){
                                    continue;
                                }
                                alerts.add(c);
                            }
                        }
                    }
                }

                // Submission happens before the listener runs, so the events are sent even if the
                // dialog that follows is dismissed.
                mPresenter.submitRuleEvents(
                        App.getCredentials().getUserToken(),
                        referralSlip, alerts, notifications, highRisks, reasons, notificationReasons, highRiskReasons, rulesTypes
                );

                eventListener.onReceiveEvent(alerts, notifications, highRisks, reasons, notificationReasons, highRiskReasons);
            }
        };
        // The slip must be set on the case before RCase wraps it, so rules that read the referral
        // see the current choices.
        aCaseData.setCase_referralSlip(referralSlip);
        rules.executeByVitals(new RCase(aCaseData), rulesTypes, type);
    }

    @Override
    public void onReferralSlipCancelSuccess(APIResult aCaseAPIResult) {
        finish();
    }

    /**
     * Builds a dotted message from the rule results. A message longer than five characters is
     * shown in RuleAlertDialog, and the slip is posted when that dialog is dismissed; a shorter
     * message posts the slip at once. Either branch posts the slip.
     */
    @Override
    public void onReceiveEvent(@NonNull EnumSet<Alert> alerts, @NonNull EnumSet<Notification> notifications, @NonNull EnumSet<HighRisk> highRisks, @NonNull HashMap<Alert, String> reasons, @NonNull HashMap<Notification, String> notificationReasons, @NonNull HashMap<HighRisk, String> highRiskReasons) {

        new RuleBuilder() {
            @Override
            public void onMessageBuild(Spanned text) {

                if (text.toString().length() > 5) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    RuleAlertDialog.getInstance(App.getContext())
                            .setData(
                                    language.getText(R.string.admission),
                                    text,
                                    aCaseData,
                                    null,
                                    new RuleAlertDialog.OnClick() {
                                        @Override
                                        public void onDismissDialog(){
                                            mPresenter.postReferralSlipData(aCaseData, asman_code, referralSlip);
                                        }
                                    }
                            )
                            .show(fragmentTransaction, "Rule Alert Dialog");
                } else {
                    mPresenter.postReferralSlipData(aCaseData, asman_code, referralSlip);
                }

            }
        }.buildMessage(alerts, reasons, notificationReasons, highRiskReasons, RuleBuilder.Separator.DOTTED, referralSlip);

    }

    /**
     * Opens the downloaded PDF through a FileProvider URI, granting read access to the chosen
     * viewer and keeping the viewer out of history. Request code 123 ties the chooser to
     * onActivityResult; with no viewer installed, the error is only logged.
     */
    @Override
    public void downloadCasePDFFromServerSuccess(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(this, AppConstants.FILE_PROVIDER_AUTHORITY, file);
        intent.setDataAndType(uri, "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent intent1 = Intent.createChooser(intent, "Open File");
        try {
            startActivityForResult(intent1, 123);
        } catch (ActivityNotFoundException e) {
            Logger.log(TAG, e.getMessage());
        }
    }

    /**
     * Shows the download error as an alert anchored on the hidden menu button.
     */
    @Override
    public void downloadCasePDFFromServerOnError(String message) {
        AsmanAlert.showAlert(imgBtnMenu, message);
    }

    /**
     * Request 123 opens CaseManagementActivity once the viewer returns, whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log(TAG, "onActivityResult " + requestCode);
        if (requestCode == 123) {
            Intent i = new Intent(App.getContext(), CaseManagementActivity.class);
            startActivity(i);
        }
    }

    /**
     * The flag is passed straight to setEnabled, so false locks and true unlocks. It covers each
     * baby's delivery date and time, outcome, vaccinations and vitals.
     */
    private void disableBabyFields(boolean toDisable) {

        //For Baby#1
        binding.edtDateOfDelivery.setEnabled(toDisable);
        binding.edtTimeOfDelivery.setEnabled(toDisable);

        //For Baby#2
        binding.edtDateOfDeliveryBaby2.setEnabled(toDisable);
        binding.edtTimeOfDeliveryBaby2.setEnabled(toDisable);

        //For Baby#3
        binding.edtDateOfDeliveryBaby3.setEnabled(toDisable);
        binding.edtTimeOfDeliveryBaby3.setEnabled(toDisable);

        //For Baby#4
        binding.edtDateOfDeliveryBaby4.setEnabled(toDisable);
        binding.edtTimeOfDeliveryBaby4.setEnabled(toDisable);

        //For Baby #1
        Util.disableChildControls(toDisable, binding.rgOutcomeOfDelivery);
        Util.disableChildControls(toDisable, binding.linearLayouBabyVaccinationRight);
        Util.disableChildControls(toDisable, binding.linearLayoutBabyVaccinationLeft);

        //For Baby #2
        Util.disableChildControls(toDisable, binding.rgOutcomeOfDeliveryBaby2);
        Util.disableChildControls(toDisable, binding.linearLayouBabyVaccinationRight2);
        Util.disableChildControls(toDisable, binding.linearLayoutBabyVaccinationLeft2);

        //For Baby #3
        Util.disableChildControls(toDisable, binding.rgOutcomeOfDeliveryBaby3);
        Util.disableChildControls(toDisable, binding.linearLayouBabyVaccinationRight3);
        Util.disableChildControls(toDisable, binding.linearLayoutBabyVaccinationLeft3);

        //For Baby #4
        Util.disableChildControls(toDisable, binding.rgOutcomeOfDeliveryBaby4);
        Util.disableChildControls(toDisable, binding.linearLayouBabyVaccinationRight4);
        Util.disableChildControls(toDisable, binding.linearLayoutBabyVaccinationLeft4);


        //For Baby #1
        binding.edtBabyTemp.setEnabled(toDisable);
        binding.edtBabyPulse.setEnabled(toDisable);
        binding.edtBabyRespRate.setEnabled(toDisable);
        // Disabling a RadioGroup does not disable its buttons, so disableChildControls also walks
        // the children.
        binding.rgBabyCondition.setEnabled(toDisable);
        Util.disableChildControls(toDisable, binding.rgBabyCondition);
        binding.edtBabyOtherDetails.setEnabled(toDisable);

        //For Baby #2
        binding.edtBabyTemp2.setEnabled(toDisable);
        binding.edtBabyPulse2.setEnabled(toDisable);
        binding.edtBabyRespRate2.setEnabled(toDisable);
        binding.rgBabyCondition2.setEnabled(toDisable);
        Util.disableChildControls(toDisable, binding.rgBabyCondition2);
        binding.edtBabyOtherDetails2.setEnabled(toDisable);

        //For Baby #3
        binding.edtBabyTemp3.setEnabled(toDisable);
        binding.edtBabyPulse3.setEnabled(toDisable);
        binding.edtBabyRespRate3.setEnabled(toDisable);
        binding.rgBabyCondition3.setEnabled(toDisable);
        Util.disableChildControls(toDisable, binding.rgBabyCondition3);
        binding.edtBabyOtherDetails3.setEnabled(toDisable);

        //For Baby #4
        binding.edtBabyTemp4.setEnabled(toDisable);
        binding.edtBabyPulse4.setEnabled(toDisable);
        binding.edtBabyRespRate4.setEnabled(toDisable);
        binding.rgBabyCondition4.setEnabled(toDisable);
        Util.disableChildControls(toDisable, binding.rgBabyCondition4);
        binding.edtBabyOtherDetails4.setEnabled(toDisable);
    }

    /**
     * Builds one case event stamped with the current 24-hour time, using the rule type and alert
     * names as strings, and submits it as a one-item list under the given case id; the caller
     * passes asman_code.
     */
    public void logReferOnRequest(@NonNull String case_id, @NonNull Rules.RulesTypes rulesTypes, @NonNull Alert alert, String placeHolder_code, String placeHolder_value) {

        List<CaseEvents.Events> events_list = new ArrayList<>();
        CaseEvents.Events events = new CaseEvents().new Events();

        events.setEtype(rulesTypes.name());
        events.setEvent_time(dateTimeFormatter.print(DateTime.now()));
        events.setApp_category_item_code(alert.name());
        events.setPlaceholder_code(placeHolder_code);
        events.setPlaceholder_value(placeHolder_value);

        events_list.add(events);
        mPresenter.submitRuleEvents(case_id, events_list);
    }

    /**
     * Shows the SNCU and attendant cards only when the case has at least one baby, the mother is
     * referred and no baby is. For example, with the mother ticked and two babies, the cards show;
     * ticking baby 1 hides them. Hiding also clears the SNCU choice and both attendant boxes, and
     * those listeners then store 0 and "" on the slip.
     */
    @SuppressLint("ResourceType")
    void showBabyInf() {

        //Baby Shifted to SNCU/Facility
        if (aCaseData == null || aCaseData.getBabies() == null || aCaseData.getBabies() == 0 || !cbMotherReferred.isChecked() || cbBabyReferred1.isChecked() || cbBabyReferred2.isChecked() || cbBabyReferred3.isChecked() || cbBabyReferred4.isChecked()) {
            binding.cardViewBabyShiftedSncuFacility.setVisibility(View.GONE);
            binding.rgBabyShiftedSncuFacility.clearCheck();

            //Attendant Name
            binding.cardViewAttendantName.setVisibility(View.GONE);

            //Attendant Relation With Baby
            binding.cardViewRelationWithBaby.setVisibility(View.GONE);

            binding.edtAttendantName.setText("");
            binding.edtRelationWithBaby.setText("");
        } else {
            //Baby Shifted to SNCU/Facility
            binding.cardViewBabyShiftedSncuFacility.setVisibility(View.VISIBLE);

            //Attendant Name
            binding.cardViewAttendantName.setVisibility(View.VISIBLE);

            //Attendant Relation With Baby
            binding.cardViewRelationWithBaby.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Generic presenter results that change nothing on this screen.
     */
    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onCaseDownloadError(String msg) {

    }
}
