package com.zenrezo.asman.ui.fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.databinding.FragmentDeliveryNoteBinding;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.mvp.delivery_note.DeliveryNotePresenter;
import com.zenrezo.asman.mvp.delivery_note.IDeliveryNoteInteracter;

/**
 * Delivery note screen: the form for recording a delivery and its babies.
 */
public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter> implements IDeliveryNoteInteracter.View, OnRuleEventListener {
    private static final String TAG;

    @BindView(R.id.edtDateOfDelivery)
    EditText edtDateOfDelivery;
    /**
     * Fields that end in 2, 3 or 4 are the same input repeated for a further baby, up to four. In
     * most groups the first entry has no suffix, but some groups end it in 1 instead. Any change
     * to one entry of a group has to be repeated across all four.
     */
    @BindView(R.id.edtDateOfDelivery2)
    EditText edtDateOfDelivery2;
    @BindView(R.id.edtDateOfDelivery3)
    EditText edtDateOfDelivery3;
    @BindView(R.id.edtDateOfDelivery4)
    EditText edtDateOfDelivery4;
    @BindView(R.id.edtDateOfFeeding)
    EditText edtDateOfFeeding;
    @BindView(R.id.edtDateOfFeeding2)
    EditText edtDateOfFeeding2;
    @BindView(R.id.edtDateOfBabyReturnedFromSNCU1)
    EditText edtDateOfBabyReturnedFromSNCU1;
    @BindView(R.id.edtDateOfBabyReturnedFromSNCU2)
    EditText edtDateOfBabyReturnedFromSNCU2;
    @BindView(R.id.edtDateOfBabyReturnedFromSNCU3)
    EditText edtDateOfBabyReturnedFromSNCU3;
    @BindView(R.id.edtDateOfBabyReturnedFromSNCU4)
    EditText edtDateOfBabyReturnedFromSNCU4;
    @BindView(R.id.edtCauseOfCeasarean)
    EditText edtCauseOfCeasarean;
    @BindView(R.id.edtCauseOfCeasarean2)
    EditText edtCauseOfCeasarean2;
    @BindView(R.id.edtCauseOfCeasarean3)
    EditText edtCauseOfCeasarean3;
    @BindView(R.id.edtCauseOfCeasarean4)
    EditText edtCauseOfCeasarean4;
    @BindView(R.id.edtBabyWeight)
    EditText edtBabyWeight;
    @BindView(R.id.edtBabyWeight2)
    EditText edtBabyWeight2;
    @BindView(R.id.edtBabyWeight3)
    EditText edtBabyWeight3;
    @BindView(R.id.edtBabyWeight4)
    EditText edtBabyWeight4;
    @BindView(R.id.edtBaby1RemarkIfAny)
    EditText edtBaby1RemarkIfAny;
    @BindView(R.id.edtBaby2RemarkIfAny)
    EditText edtBaby2RemarkIfAny;
    @BindView(R.id.edtBaby3RemarkIfAny)
    EditText edtBaby3RemarkIfAny;
    @BindView(R.id.edtBaby4RemarkIfAny)
    EditText edtBaby4RemarkIfAny;
    @BindView(R.id.edtAntiDDose)
    EditText edtAntiDDose;

    @BindView(R.id.cardViewAntiD)
    CardView cardViewAntiD;
    @BindView(R.id.cardViewAntiDDose)
    CardView cardViewAntiDDose;
    @BindView(R.id.cardViewTypeOfDelivery1)
    CardView cardViewTypeOfDelivery1;
    @BindView(R.id.cardViewTypeOfDelivery2)
    CardView cardViewTypeOfDelivery2;
    @BindView(R.id.cardViewTypeOfDelivery3)
    CardView cardViewTypeOfDelivery3;
    @BindView(R.id.cardViewTypeOfDelivery4)
    CardView cardViewTypeOfDelivery4;

    @BindView(R.id.cardViewStillBirth)
    CardView cardViewStillBirth;
    @BindView(R.id.cardViewStillBirth2)
    CardView cardViewStillBirth2;
    @BindView(R.id.cardViewStillBirth3)
    CardView cardViewStillBirth3;
    @BindView(R.id.cardViewStillBirth4)
    CardView cardViewStillBirth4;

    /**
     * This is the first entry of the delivery-date group, even though its casing differs from
     * entries 2 to 4. Its id in the layout uses the same spelling.
     */
    @BindView(R.id.cardViewdate_of_delivery1)
    CardView cardViewdate_of_delivery1;
    @BindView(R.id.cardViewDateOfDelivery2)
    CardView cardViewDateOfDelivery2;
    @BindView(R.id.cardViewDateOfDelivery3)
    CardView cardViewDateOfDelivery3;
    @BindView(R.id.cardViewDateOfDelivery4)
    CardView cardViewDateOfDelivery4;

    @BindView(R.id.cardViewTimeOfFeeding)
    CardView cardViewTimeOfFeeding;
    @BindView(R.id.cardViewTimeOfFeeding2)
    CardView cardViewTimeOfFeeding2;
    @BindView(R.id.cardViewTimeOfFeeding3)
    CardView cardViewTimeOfFeeding3;
    @BindView(R.id.cardViewTimeOfFeeding4)
    CardView cardViewTimeOfFeeding4;

    @BindView(R.id.cardViewRgNeonatalDeath1)
    CardView cardViewRgNeonatalDeath1;
    @BindView(R.id.cardViewRgNeonatalDeath2)
    CardView cardViewRgNeonatalDeath2;
    @BindView(R.id.cardViewRgNeonatalDeath3)
    CardView cardViewRgNeonatalDeath3;
    @BindView(R.id.cardViewRgNeonatalDeath4)
    CardView cardViewRgNeonatalDeath4;

    @BindView(R.id.cardViewCauseOfCeasarean)
    CardView cardViewCauseOfCeasarean;
    @BindView(R.id.cardViewCauseOfCeasarean2)
    CardView cardViewCauseOfCeasarean2;
    @BindView(R.id.cardViewCauseOfCeasarean3)
    CardView cardViewCauseOfCeasarean3;
    @BindView(R.id.cardViewCauseOfCeasarean4)
    CardView cardViewCauseOfCeasarean4;

    @BindView(R.id.cardViewrgOutcomeOfDelivery1)
    CardView cardViewrgOutcomeOfDelivery1;
    @BindView(R.id.cardViewrgOutcomeOfDelivery2)
    CardView cardViewrgOutcomeOfDelivery2;
    @BindView(R.id.cardViewrgOutcomeOfDelivery3)
    CardView cardViewrgOutcomeOfDelivery3;
    @BindView(R.id.cardViewrgOutcomeOfDelivery4)
    CardView cardViewrgOutcomeOfDelivery4;

    @BindView(R.id.cardViewOtherComplication)
    CardView cardViewOtherComplication;
    @BindView(R.id.cardViewOtherReferralReason)
    CardView cardViewOtherReferralReason;
    @BindView(R.id.cardViewOtherBabyReferralReason)
    CardView cardViewOtherBabyReferralReason;
    @BindView(R.id.cardViewOtherBabyReferralReason2)
    CardView cardViewOtherBabyReferralReason2;
    @BindView(R.id.cardViewOtherBabyReferralReason3)
    CardView cardViewOtherBabyReferralReason3;
    @BindView(R.id.cardViewOtherBabyReferralReason4)
    CardView cardViewOtherBabyReferralReason4;
    @BindView(R.id.cardViewOtherBabyComplication)
    CardView cardViewOtherBabyComplication;
    @BindView(R.id.cardViewOtherBabyComplication2)
    CardView cardViewOtherBabyComplication2;
    @BindView(R.id.cardViewOtherBabyComplication3)
    CardView cardViewOtherBabyComplication3;
    @BindView(R.id.cardViewOtherBabyComplication4)
    CardView cardViewOtherBabyComplication4;
    /**
     * This is the third birth-defects card, declared apart from entries 1, 2 and 4 further down.
     * All four still have to exist in the layout.
     */
    @BindView(R.id.cardViewOtherBirthDefects3)
    CardView cardViewOtherBirthDefects3;
    @BindView(R.id.cardViewBloodTransfusionType)
    CardView cardViewBloodTransfusionType;
    @BindView(R.id.cardViewBloodTransfusionUnits)
    CardView cardViewBloodTransfusionUnits;
    @BindView(R.id.cardViewComplications)
    CardView cardViewComplications;
    @BindView(R.id.cardViewDeliveryComplicationManaged)
    CardView cardViewDeliveryComplicationManaged;
    /**
     * The save button is declared among the cards, but it is a Button, not a CardView.
     */
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.cardViewDexamethasoneDose)
    CardView cardViewDexamethasoneDose;
    @BindView(R.id.cardViewVitK1Dose)
    CardView cardViewVitK1Dose;
    @BindView(R.id.cardbreast_feeding_initiated1)
    CardView cardbreast_feeding_initiated1;
    @BindView(R.id.cardbreast_feeding_initiated2)
    CardView cardbreast_feeding_initiated2;
    @BindView(R.id.cardbreast_feeding_initiated3)
    CardView cardbreast_feeding_initiated3;
    @BindView(R.id.cardbreast_feeding_initiated4)
    CardView cardbreast_feeding_initiated4;
    /**
     * This is declared as a plain View, so the layout can use any widget type for this id.
     * ButterKnife casts to the declared type, so narrowing it to CardView would fail at bind time
     * if the layout element is not one.
     */
    @BindView(R.id.cvDesignation)
    View cvDesignation;
    @BindView(R.id.cvHealthWorkerName)
    View cvHealthWorkerName;
    @BindView(R.id.cardViewWasDeliCompManagedText)
    CardView cardViewWasDeliCompManagedText;
    /**
     * Only entries 2 to 4 of this time group are declared here. Entry 1 is declared separately
     * further down.
     */
    @BindView(R.id.cardViewTimeOfBabyReturnedFromSNCU2)
    CardView cardViewTimeOfBabyReturnedFromSNCU2;
    @BindView(R.id.cardViewTimeOfBabyReturnedFromSNCU3)
    CardView cardViewTimeOfBabyReturnedFromSNCU3;
    @BindView(R.id.cardViewTimeOfBabyReturnedFromSNCU4)
    CardView cardViewTimeOfBabyReturnedFromSNCU4;
    @BindView(R.id.cardViewDateOfBabyReturnedFromSNCU1)
    CardView cardViewDateOfBabyReturnedFromSNCU1;
    @BindView(R.id.cardViewDateOfBabyReturnedFromSNCU2)
    CardView cardViewDateOfBabyReturnedFromSNCU2;
    @BindView(R.id.cardViewDateOfBabyReturnedFromSNCU3)
    CardView cardViewDateOfBabyReturnedFromSNCU3;
    @BindView(R.id.cardViewDateOfBabyReturnedFromSNCU4)
    CardView cardViewDateOfBabyReturnedFromSNCU4;
    @BindView(R.id.cardViewAssDelType)
    CardView cardViewAssDelType;
    @BindView(R.id.cardViewAssDelType2)
    CardView cardViewAssDelType2;
    @BindView(R.id.cardViewAssDelType3)
    CardView cardViewAssDelType3;
    @BindView(R.id.cardViewAssDelType4)
    CardView cardViewAssDelType4;
    /**
     * The name fields use View for the same reason as cvDesignation, so any widget type in the
     * layout satisfies the binding.
     */
    @BindView(R.id.cvNameOfNurse)
    View cvNameOfNurse;
    @BindView(R.id.cvNameOfAnesthetist)
    View cvNameOfAnesthetist;
    @BindView(R.id.cvNameOfSurgeon)
    View cvNameOfSurgeon;
    @BindView(R.id.cardViewOtherBirthDefects)
    CardView cardViewOtherBirthDefects;
    @BindView(R.id.cardViewOtherBirthDefects2)
    CardView cardViewOtherBirthDefects2;
    @BindView(R.id.cardViewOtherBirthDefects4)
    CardView cardViewOtherBirthDefects4;
    @BindView(R.id.cardViewBirthDefectsReasons)
    CardView cardViewBirthDefectsReasons;
    @BindView(R.id.cardViewBirthDefectsReasons2)
    CardView cardViewBirthDefectsReasons2;
    @BindView(R.id.cardViewBirthDefectsReasons3)
    CardView cardViewBirthDefectsReasons3;
    @BindView(R.id.cardViewBirthDefectsReasons4)
    CardView cardViewBirthDefectsReasons4;

    @BindView(R.id.cardViewBabyComplications)
    CardView cardViewBabyComplications;
    @BindView(R.id.cardViewBabyComplications2)
    CardView cardViewBabyComplications2;
    @BindView(R.id.cardViewBabyComplications3)
    CardView cardViewBabyComplications3;
    @BindView(R.id.cardViewBabyComplications4)
    CardView cardViewBabyComplications4;
    @BindView(R.id.cardViewTimeOfReferredToSNCU1)
    CardView cardViewTimeOfReferredToSNCU1;
    @BindView(R.id.cardViewTimeOfReferredToSNCU2)
    CardView cardViewTimeOfReferredToSNCU2;
    @BindView(R.id.cardViewTimeOfReferredToSNCU3)
    CardView cardViewTimeOfReferredToSNCU3;
    @BindView(R.id.cardViewTimeOfReferredToSNCU4)
    CardView cardViewTimeOfReferredToSNCU4;
    @BindView(R.id.cardViewDateOfReferredToSNCU1)
    CardView cardViewDateOfReferredToSNCU1;
    @BindView(R.id.cardViewDateOfReferredToSNCU2)
    CardView cardViewDateOfReferredToSNCU2;
    @BindView(R.id.cardViewDateOfReferredToSNCU3)
    CardView cardViewDateOfReferredToSNCU3;
    @BindView(R.id.cardViewDateOfReferredToSNCU4)
    CardView cardViewDateOfReferredToSNCU4;
    @BindView(R.id.cardViewVitK1Dose2)
    CardView cardViewVitK1Dose2;
    @BindView(R.id.cardViewVitK1Dose3)
    CardView cardViewVitK1Dose3;
    @BindView(R.id.cardViewVitK1Dose4)
    CardView cardViewVitK1Dose4;
    @BindView(R.id.cardViewBabyReferredToSNCU)
    CardView cardViewBabyReferredToSNCU;
    @BindView(R.id.cardViewBabyReferredToSNCU2)
    CardView cardViewBabyReferredToSNCU2;
    @BindView(R.id.cardViewBabyReferredToSNCU3)
    CardView cardViewBabyReferredToSNCU3;
    @BindView(R.id.cardViewBabyReferredToSNCU4)
    CardView cardViewBabyReferredToSNCU4;
    @BindView(R.id.cardViewBabyReturnedFromSNCU)
    CardView cardViewBabyReturnedFromSNCU;
    @BindView(R.id.cardViewBabyReturnedFromSNCU2)
    CardView cardViewBabyReturnedFromSNCU2;
    @BindView(R.id.cardViewBabyReturnedFromSNCU3)
    CardView cardViewBabyReturnedFromSNCU3;
    @BindView(R.id.cardViewBabyReturnedFromSNCU4)
    CardView cardViewBabyReturnedFromSNCU4;
    /**
     * This is the first entry of the time-of-return group whose other entries are declared near
     * cvHealthWorkerName.
     */
    @BindView(R.id.cardViewTimeOfBabyReturnedFromSNCU1)
    CardView cardViewTimeOfBabyReturnedFromSNCU1;
    @BindView(R.id.cardSpnDegree)
    CardView cardSpnDegree;
    @BindView(R.id.cvPPIUCDInsertedDate)
    CardView cvPPIUCDInsertedDate;
    @BindView(R.id.cvPPIUCDInsertedHeathWorker)
    CardView cvPPIUCDInsertedHeathWorker;

    FragmentDeliveryNoteBinding deliveryNoteBinding;

}
