package com.zenrezo.asman.ui.fragment;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.mvp.delivery_note.DeliveryNotePresenter;
import com.zenrezo.asman.mvp.delivery_note.IDeliveryNoteInteracter;

/**
 * Screen for a delivery note, driven by DeliveryNotePresenter through the BaseFragment type
 * parameter. It serves both as the view side of IDeliveryNoteInteracter and as an
 * OnRuleEventListener. Apart from language, every field is a view injected by ButterKnife, so none
 * can be private or static. Each one is null until binding has run against the inflated layout.
 */
public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter>
        implements IDeliveryNoteInteracter.View, OnRuleEventListener {
    Language language;

    @BindView(R.id.edtLabourRoomRegNumber)
    EditText edtLabourRoomRegNumber;
    @BindView(R.id.edtPncWardNo)
    EditText edtPncWardNo;
    @BindView(R.id.edtPncBedNo)
    EditText edtPncBedNo;
    @BindView(R.id.edtDurationOfGestation)
    EditText edtDurationOfGestation;
    @BindView(R.id.edtGestationPeriod)
    EditText edtGestationPeriod;
    /**
     * The outcome fields come in a numbered set. The unsuffixed field is the first entry and 2 to
     * 4 follow it. Every per-baby group below repeats this scheme, so a change to one entry
     * usually has to be made to all four.
     */
    @BindView(R.id.rgOutcomeOfDelivery)
    RadioGroup rgOutcomeOfDelivery;
    @BindView(R.id.rgOutcomeOfDelivery2)
    RadioGroup rgOutcomeOfDelivery2;
    @BindView(R.id.rgOutcomeOfDelivery3)
    RadioGroup rgOutcomeOfDelivery3;
    @BindView(R.id.rgOutcomeOfDelivery4)
    RadioGroup rgOutcomeOfDelivery4;
    @BindView(R.id.edtTimeOfDelivery)
    EditText edtTimeOfDelivery;
    @BindView(R.id.edtTimeOfDelivery2)
    EditText edtTimeOfDelivery2;
    @BindView(R.id.edtTimeOfDelivery3)
    EditText edtTimeOfDelivery3;
    @BindView(R.id.edtTimeOfDelivery4)
    EditText edtTimeOfDelivery4;
    @BindView(R.id.rgNeonatalDeath)
    RadioGroup rgNeonatalDeath;
    @BindView(R.id.rgNeonatalDeath2)
    RadioGroup rgNeonatalDeath2;
    @BindView(R.id.rgNeonatalDeath3)
    RadioGroup rgNeonatalDeath3;
    @BindView(R.id.rgNeonatalDeath4)
    RadioGroup rgNeonatalDeath4;
    @BindView(R.id.rgMaternalDeath)
    RadioGroup rgMaternalDeath;
    @BindView(R.id.rgComplicationDuringDelivery)
    RadioGroup rgComplicationDuringDelivery;
    @BindView(R.id.edtOtherComplication)
    EditText edtOtherComplication;
    @BindView(R.id.rgDeliveryComplicationManaged)
    RadioGroup rgDeliveryComplicationManaged;
    @BindView(R.id.edtWasDeliCompManagedText)
    EditText edtWasDeliCompManagedText;
    @BindView(R.id.rgBloodTransfusion)
    RadioGroup rgBloodTransfusion;
    @BindView(R.id.rgBloodTransfusionType)
    RadioGroup rgBloodTransfusionType;
    @BindView(R.id.rgAntiD)
    RadioGroup rgAntiD;
    @BindView(R.id.rgEpisiotomyDone)
    RadioGroup rgEpisiotomyDone;
    @BindView(R.id.rgInjectionOxytocinGiven)
    RadioGroup rgInjectionOxytocinGiven;
    @BindView(R.id.rgInjOxytocinGivenImmediatelyAfterBirth)
    RadioGroup rgInjOxytocinGivenImmediatelyAfterBirth;

    @BindView(R.id.edtNameOfAnesthetist)
    EditText edtNameOfAnesthetist;
    @BindView(R.id.edtDesignation)
    EditText edtDesignation;

    @BindView(R.id.rgInjectionDexaBetaGiven)
    RadioGroup rgInjectionDexaBetaGiven;

    @BindView(R.id.rgARM)
    RadioGroup rgARM;

    @BindView(R.id.rgPPIUCDInserted)
    RadioGroup rgPPIUCDInserted;
    @BindView(R.id.edtPPIUCDInsertedDate)
    EditText edtPPIUCDInsertedDate;
    @BindView(R.id.edtservice_provider_ppiucd)
    EditText edtservice_provider_ppiucd;
    /**
     * Unlike the other per-baby groups, these date and time fields number the first entry 1 rather
     * than leaving it unsuffixed. Match on the suffix actually used when pairing them with other
     * fields.
     */
    @BindView(R.id.edtDateOfReferredToSNCU1)
    EditText edtDateOfReferredToSNCU1;
    @BindView(R.id.edtTimeOfReferredToSNCU1)
    EditText edtTimeOfReferredToSNCU1;
    @BindView(R.id.edtDateOfReferredToSNCU2)
    EditText edtDateOfReferredToSNCU2;
    @BindView(R.id.edtTimeOfReferredToSNCU2)
    EditText edtTimeOfReferredToSNCU2;
    @BindView(R.id.edtDateOfReferredToSNCU3)
    EditText edtDateOfReferredToSNCU3;
    @BindView(R.id.edtTimeOfReferredToSNCU3)
    EditText edtTimeOfReferredToSNCU3;
    @BindView(R.id.edtDateOfReferredToSNCU4)
    EditText edtDateOfReferredToSNCU4;
    @BindView(R.id.edtTimeOfReferredToSNCU4)
    EditText edtTimeOfReferredToSNCU4;
    /**
     * Bound as the root container of the form.
     */
    @BindView(R.id.linearLayoutMain)
    LinearLayout linearLayoutMain;
    /**
     * Left and Right layouts are bound in pairs, one pair per group and per numbered entry. Code
     * that fills or reads one side of a pair likely needs the matching other side as well.
     */
    @BindView(R.id.linearLayoutComplicationsLeft)
    LinearLayout linearLayoutComplicationsLeft;
    @BindView(R.id.linearLayoutComplicationsRight)
    LinearLayout linearLayoutComplicationsRight;

    @BindView(R.id.linearLayoutBirthDefectsLeft)
    LinearLayout linearLayoutBirthDefectsLeft;
    @BindView(R.id.linearLayoutBirthDefectsRight)
    LinearLayout linearLayoutBirthDefectsRight;

    @BindView(R.id.linearLayoutBirthDefectsLeft2)
    LinearLayout linearLayoutBirthDefectsLeft2;
    @BindView(R.id.linearLayoutBirthDefectsRight2)
    LinearLayout linearLayoutBirthDefectsRight2;

    @BindView(R.id.linearLayoutBirthDefectsLeft3)
    LinearLayout linearLayoutBirthDefectsLeft3;
    @BindView(R.id.linearLayoutBirthDefectsRight3)
    LinearLayout linearLayoutBirthDefectsRight3;

    @BindView(R.id.linearLayoutBirthDefectsLeft4)
    LinearLayout linearLayoutBirthDefectsLeft4;
    @BindView(R.id.linearLayoutBirthDefectsRight4)
    LinearLayout linearLayoutBirthDefectsRight4;

    @BindView(R.id.linearLayoutBabyComplicationsLeft)
    LinearLayout linearLayoutBabyComplicationsLeft;
    @BindView(R.id.linearLayoutBabyComplicationsRight)
    LinearLayout linearLayoutBabyComplicationsRight;

    @BindView(R.id.linearLayoutBabyComplicationsLeft2)
    LinearLayout linearLayoutBabyComplicationsLeft2;
    @BindView(R.id.linearLayoutBabyComplicationsRight2)
    LinearLayout linearLayoutBabyComplicationsRight2;
    @BindView(R.id.linearLayoutBabyComplicationsLeft3)
    LinearLayout linearLayoutBabyComplicationsLeft3;
    @BindView(R.id.linearLayoutBabyComplicationsRight3)
    LinearLayout linearLayoutBabyComplicationsRight3;

    @BindView(R.id.linearLayoutBabyComplicationsLeft4)
    LinearLayout linearLayoutBabyComplicationsLeft4;
    @BindView(R.id.linearLayoutBabyComplicationsRight4)
    LinearLayout linearLayoutBabyComplicationsRight4;

    @BindView(R.id.linearLayoutBabyVaccinationLeft)
    LinearLayout linearLayoutBabyVaccinationLeft;
    /**
     * ButterKnife resolves views by the id in the annotation, not by the field name. This field
     * and its id share the spelling linearLayouBabyVaccinationRight, and the XML id, the R
     * reference and this binding must agree. Renaming only the field is harmless; renaming the id
     * alone breaks binding.
     */
    @BindView(R.id.linearLayouBabyVaccinationRight)
    LinearLayout linearLayouBabyVaccinationRight;

    @BindView(R.id.linearLayoutBabyVaccinationLeft2)
    LinearLayout linearLayoutBabyVaccinationLeft2;
    @BindView(R.id.linearLayouBabyVaccinationRight2)
    LinearLayout linearLayouBabyVaccinationRight2;
    @BindView(R.id.linearLayoutBabyVaccinationLeft3)
    LinearLayout linearLayoutBabyVaccinationLeft3;
    @BindView(R.id.linearLayouBabyVaccinationRight3)
    LinearLayout linearLayouBabyVaccinationRight3;
    @BindView(R.id.linearLayoutBabyVaccinationLeft4)
    LinearLayout linearLayoutBabyVaccinationLeft4;
    @BindView(R.id.linearLayouBabyVaccinationRight4)
    LinearLayout linearLayouBabyVaccinationRight4;

    /**
     * One container per numbered entry, so four at most. Showing or hiding a whole entry goes
     * through these. The fields inside each entry still stay bound even while their container is
     * not shown.
     */
    @BindView(R.id.linearLayoutBaby1)
    LinearLayout linearLayoutBaby1;
    @BindView(R.id.linearLayoutBaby2)
    LinearLayout linearLayoutBaby2;
    @BindView(R.id.linearLayoutBaby3)
    LinearLayout linearLayoutBaby3;
    @BindView(R.id.linearLayoutBaby4)
    LinearLayout linearLayoutBaby4;

    @BindView(R.id.rgBirthDefects)
    RadioGroup rgBirthDefects;

    @BindView(R.id.rgBirthDefects2)
    RadioGroup rgBirthDefects2;

    @BindView(R.id.rgBirthDefects3)
    RadioGroup rgBirthDefects3;

    @BindView(R.id.rgBirthDefects4)
    RadioGroup rgBirthDefects4;

    @BindView(R.id.edtIpdNumberBaby)
    EditText edtIpdNumberBaby;

    @BindView(R.id.linearLayoutBabyReferredToSNCULeft)
    LinearLayout linearLayoutBabyReferredToSNCULeft;

    @BindView(R.id.linearLayoutBabyReferredToSNCURight)
    LinearLayout linearLayoutBabyReferredToSNCURight;

    @BindView(R.id.edtIpdNumberBaby2)
    EditText edtIpdNumberBaby2;

    @BindView(R.id.linearLayoutBabyReferredToSNCULeft2)
    LinearLayout linearLayoutBabyReferredToSNCULeft2;

    @BindView(R.id.linearLayoutBabyReferredToSNCURight2)
    LinearLayout linearLayoutBabyReferredToSNCURight2;

    @BindView(R.id.edtIpdNumberBaby3)
    EditText edtIpdNumberBaby3;

    @BindView(R.id.linearLayoutBabyReferredToSNCULeft3)
    LinearLayout linearLayoutBabyReferredToSNCULeft3;

    @BindView(R.id.linearLayoutBabyReferredToSNCURight3)
    LinearLayout linearLayoutBabyReferredToSNCURight3;

    @BindView(R.id.edtIpdNumberBaby4)
    EditText edtIpdNumberBaby4;

    @BindView(R.id.linearLayoutBabyReferredToSNCULeft4)
    LinearLayout linearLayoutBabyReferredToSNCULeft4;

    @BindView(R.id.linearLayoutBabyReferredToSNCURight4)
    LinearLayout linearLayoutBabyReferredToSNCURight4;

    /**
     * Numbered 1 to 4, following the same scheme as the SNCU referral date and time fields.
     */
    @BindView(R.id.edtTimeOfBabyReturnedFromSNCU1)
    EditText edtTimeOfBabyReturnedFromSNCU1;

    @BindView(R.id.edtTimeOfBabyReturnedFromSNCU2)
    EditText edtTimeOfBabyReturnedFromSNCU2;

    @BindView(R.id.edtTimeOfBabyReturnedFromSNCU3)
    EditText edtTimeOfBabyReturnedFromSNCU3;

    @BindView(R.id.edtTimeOfBabyReturnedFromSNCU4)
    EditText edtTimeOfBabyReturnedFromSNCU4;

    @BindView(R.id.edtDateOfFeeding3)
    EditText edtDateOfFeeding3;

    @BindView(R.id.edtTimeOfFeeding3)
    EditText edtTimeOfFeeding3;

    @BindView(R.id.edtDateOfFeeding4)
    EditText edtDateOfFeeding4;

    @BindView(R.id.edtTimeOfFeeding4)
    EditText edtTimeOfFeeding4;

    /**
     * The feeding time fields cover all four entries. The feeding date fields are bound only for
     * entries 3 and 4.
     */
    @BindView(R.id.edtTimeOfFeeding)
    EditText edtTimeOfFeeding;

    @BindView(R.id.edtTimeOfFeeding2)
    EditText edtTimeOfFeeding2;

    @BindView(R.id.edtOtherBirthDefects)
    EditText edtOtherBirthDefects;

    @BindView(R.id.edtOtherBabyComplication)
    EditText edtOtherBabyComplication;

    @BindView(R.id.edtOtherBabyReferralReason)
    EditText edtOtherBabyReferralReason;

    @BindView(R.id.edtOtherBirthDefects2)
    EditText edtOtherBirthDefects2;

    @BindView(R.id.edtOtherBabyComplication2)
    EditText edtOtherBabyComplication2;

    @BindView(R.id.edtOtherBabyReferralReason2)
    EditText edtOtherBabyReferralReason2;

    @BindView(R.id.edtOtherBirthDefects3)
    EditText edtOtherBirthDefects3;

    @BindView(R.id.edtOtherBabyComplication3)
    EditText edtOtherBabyComplication3;

    @BindView(R.id.edtOtherBabyReferralReason3)
    EditText edtOtherBabyReferralReason3;

    @BindView(R.id.edtOtherBirthDefects4)
    EditText edtOtherBirthDefects4;

    @BindView(R.id.edtOtherBabyComplication4)
    EditText edtOtherBabyComplication4;

    @BindView(R.id.edtOtherBabyReferralReason4)
    EditText edtOtherBabyReferralReason4;

    @BindView(R.id.rgBabyCried)
    RadioGroup rgBabyCried;

    @BindView(R.id.rgBabyDried)
    RadioGroup rgBabyDried;

    @BindView(R.id.rgBabyComplications)
    RadioGroup rgBabyComplications;

    /**
     * Has no numbered counterparts, unlike the baby groups around it.
     */
    @BindView(R.id.rgIfReferred)
    RadioGroup rgIfReferred;

    @BindView(R.id.rgBabyCried2)
    RadioGroup rgBabyCried2;

    @BindView(R.id.rgBabyDried2)
    RadioGroup rgBabyDried2;

    @BindView(R.id.rgBabyComplications2)
    RadioGroup rgBabyComplications2;

    @BindView(R.id.rgBabyCried3)
    RadioGroup rgBabyCried3;

    @BindView(R.id.rgBabyDried3)
    RadioGroup rgBabyDried3;

    @BindView(R.id.rgBabyComplications3)
    RadioGroup rgBabyComplications3;

    @BindView(R.id.rgBabyCried4)
    RadioGroup rgBabyCried4;

    @BindView(R.id.rgBabyDried4)
    RadioGroup rgBabyDried4;

    @BindView(R.id.rgBabyComplications4)
    RadioGroup rgBabyComplications4;

    @BindView(R.id.edtOthernotes)
    EditText edtOthernotes;

    @BindView(R.id.edtOtherReferralReason)
    EditText edtOtherReferralReason;
}
