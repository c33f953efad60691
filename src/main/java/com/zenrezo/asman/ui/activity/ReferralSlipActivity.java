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

/**
 * Screen for filling in or viewing a referral slip for a case, acting as the MVP view for
 * ReferralSlipPresenter and receiving rule events. Mother and baby fields repeat per baby, with
 * suffixes 2 to 4 for the later babies.
 */
public class ReferralSlipActivity extends BaseActivity<ReferralSlipPresenter> implements IReferralSlipInteracter.View, OnRuleEventListener {
    public static String TAG = ReferralSlipActivity.class.getSimpleName();

    /**
     * Uses a 24-hour clock (HH), so an afternoon time is formatted as 14, not 02.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    VitalInputValidation vitalInputValidation = new VitalInputValidation();
    ReferralSlip referralSlip = new ReferralSlip();


    ActivityReferralSlipBinding binding;

    private String asman_code;
    private Integer parentID;
    private boolean isReadOnlyMode;
    private boolean isReferOnRequest;

    @BindView(R.id.tvToolbarHeader)
    TextView tvToolbarHeader;

    @BindView(R.id.tvToolbarSubheader)
    TextView tvToolbarSubheader;

    Case aCaseData;
    String referralId;

    @BindView(R.id.ivLoginLogout)
    ImageButton ivLoginLogout;

    @BindView(R.id.imgBtnMenu)
    ImageButton imgBtnMenu;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.llButtonView)
    LinearLayout llButtonView;


    @BindView(R.id.scrollviewMain)
    ScrollView scrollviewMain;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.edtNameOfHealthCentre)
    EditText edtNameOfHealthCentre;

    @BindView(R.id.edtHealthCenterDistrict)
    EditText edtHealthCenterDistrict;

    @BindView(R.id.edtHealthWorkerDesignation)
    EditText edtHealthWorkerDesignation;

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

    @BindView(R.id.cbMotherReferred)
    CheckBox cbMotherReferred;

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

    @BindView(R.id.cardViewMotherComplications)
    CardView cardViewMotherComplications;

    @BindView(R.id.cardReferMotherReason)
    CardView cardReferMotherReason;

    @BindView(R.id.linearLayoutReferMotherReasonLeft)
    LinearLayout linearLayoutReferMotherReasonLeft;

    @BindView(R.id.linearLayoutReferMotherReasonRight)
    LinearLayout linearLayoutReferMotherReasonRight;

    @BindView(R.id.cardNameFaciInformedPh)
    CardView cardNameFaciInformedPh;

    @BindView(R.id.edtReferMotherReasonOther)
    EditText edtReferMotherReasonOther;

    @BindView(R.id.cardViewReferMotherReasonOther)
    CardView cardViewReferMotherReasonOther;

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

    @BindView(R.id.cvReferralFacilityMother)
    CardView cvReferralFacilityMother;

    Language language = new Language();

    String highRisk = "";

    /**
     * Holds the ids that disableViews locks in edit mode. It is filled only by disableViews, so it
     * stays empty in read-only mode.
     */
    List<Integer> viewList = new ArrayList<>();


    DataProvider dataProvider ;
    @BindView(R.id.rgComplaintsLeft)
    RadioGroup rgComplaintsLeft;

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

    /**
     * The fourth baby's set of views, matching the baby 1 to 3 blocks above.
     */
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
    @BindView(R.id.spnHealthWorkerName)
    AppCompatSpinner spnHealthWorkerName;
    @BindView(R.id.cvReferralFacilitybaby)
    CardView cvReferralFacilitybaby;




    /**
     * Builds the presenter with this activity as its view, so presenter callbacks land on this
     * screen.
     */
    @Override
    protected ReferralSlipPresenter onCreatePresenter() {
        return new ReferralSlipPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // The data-binding layout must be inflated before ButterKnife.bind. Otherwise every
            // @BindView field stays null and the later calls fail.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_slip);
            ButterKnife.bind(this);

            // The enum name() strings are the extra keys, so the sending screen must use the same
            // names. A missing code leaves asman_code null.
            asman_code = getIntent().getStringExtra(BasicCaseSheetRecords.ASMAN_CODE.name());
            // If no parent id is passed, 0 is used. That 0 is then stored on the slip and sent to
            // every presenter request below.
            parentID = getIntent().getIntExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), 0);
            isReadOnlyMode = getIntent().getBooleanExtra("isReadOnlyMode", false);
            isReferOnRequest = getIntent().getBooleanExtra("isReferOnRequest", false);

            binding.setLanguage(language);
            // The slip gets its parent id before any loaded data arrives, so saves always carry
            // the id from the intent.
            referralSlip.setParent_id(parentID);
            // The login/logout button is only forced visible here. When the flag is off, it keeps
            // whatever visibility the layout gives it.
            if (AppConstants.IS_SECURITY_PIN) {
                ivLoginLogout.setVisibility(View.VISIBLE);
            }
            // Views are set up before the presenter requests start, so results delivered back to
            // this view find the widgets ready.
            initViews();

            // Case data, slip data and the high-risk status are requested separately with the same
            // code and parent id. The first two also pass the user's token.
            mPresenter.getCaseData(App.getCredentials().getUserToken(), asman_code, parentID);
            mPresenter.getReferralSlipData(App.getCredentials().getUserToken(), asman_code, parentID);
            mPresenter.getHighRisk(asman_code, parentID);

            // Read-only mode locks the whole form. Edit mode locks only the prefilled case fields
            // and attaches change listeners to the rest.
            if (isReadOnlyMode) {
                enableReadOnlyMode(true);
            } else {
                // Passing the viewList field means the ids are added to that field.
                disableViews(viewList);
                addFieldChangeListener();
            }
        }

    /**
     * Hands the whole scroll view to Util.disableChildControls and hides the button row, so
     * nothing can be submitted. The isReadOnly argument is not read.
     */
    private void enableReadOnlyMode(boolean isReadOnly) {
        Util.disableChildControls(false, scrollviewMain);
        llButtonView.setVisibility(View.GONE);
    }

    /**
     * Adds the ids of case, delivery, baby and pregnancy fields to the given list, then disables
     * each matching view. Calling it again adds the ids a second time. That does no harm, because
     * disabling a view twice has the same result.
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

        // findViewById returns null for an id that is not in the inflated layout. Such ids are
        // skipped instead of throwing.
        for (Integer id : disableViewsList) {
            View view = findViewById(id);
            if (view != null) {
                view.setEnabled(false);
            }
        }

    }
}
