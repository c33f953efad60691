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


public class DischargeFragment extends BaseFragment<DischargePresenter> implements IDischargeInteracter.View, OnRuleEventListener {

    private static final String TAG;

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
     */
    @BindView(R.id.cvBirthDefects)
    CardView cvBirthDefects;

    @BindView(R.id.cvBirthDefects2)
    CardView cvBirthDefects2;

    @BindView(R.id.cvBirthDefects3)
    CardView cvBirthDefects3;

    @BindView(R.id.cvBirthDefects4)
    CardView cvBirthDefects4;

    @BindView(R.id.edtOtherBirthDefects)
    EditText edtOtherBirthDefects;

    @BindView(R.id.edtOtherBirthDefects2)
    EditText edtOtherBirthDefects2;

    @BindView(R.id.edtOtherBirthDefects3)
    EditText edtOtherBirthDefects3;

    @BindView(R.id.edtOtherBirthDefects4)
    EditText edtOtherBirthDefects4;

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

    @BindView(R.id.cardViewOtherBabyComplication1)
    CardView cardViewOtherBabyComplication1;

    @BindView(R.id.cardViewOtherBabyComplication2)
    CardView cardViewOtherBabyComplication2;

    @BindView(R.id.cardViewOtherBabyComplication3)
    CardView cardViewOtherBabyComplication3;

    @BindView(R.id.cardViewOtherBabyComplication4)
    CardView cardViewOtherBabyComplication4;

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

    Language language;

}
