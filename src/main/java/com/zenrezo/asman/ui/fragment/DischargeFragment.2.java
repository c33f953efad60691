package com.zenrezo.asman.ui.fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.databinding.FragmentDischargeBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.zenrezo.asman.localDB.data_model.CaseDischargeNotes;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.discharge.DischargePresenter;
import com.zenrezo.asman.mvp.discharge.IDischargeInteracter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Discharge screen for one case. It takes its case from the host activity and binds its views
 * through both data binding and ButterKnife.
 */
public class DischargeFragment extends BaseFragment<DischargePresenter> implements IDischargeInteracter.View, OnRuleEventListener {
    private static final String TAG = "DischargeFragment";
    Language language;
    FragmentDischargeBinding fragmentDischargeBinding;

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

    //Convert from dd/MM/yyyy hh:mm a to yyyy-MM-dd HH:mm:ss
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
        return outputFormat.format(date);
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

}
