package com.zenrezo.asman.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.mvp.delivery_note.DeliveryNotePresenter;
import com.zenrezo.asman.mvp.delivery_note.IDeliveryNoteInteracter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.Util;
import java.util.List;
import java.util.Locale;
import org.joda.time.format.DateTimeFormat;

/**
 * This fragment shows the delivery note form for up to four babies. Views with suffix 2, 3 or 4
 * repeat the first baby's views for those babies. It reads from both the delivery note and the
 * discharge note.
 */
public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter> implements IDeliveryNoteInteracter.View, OnRuleEventListener {

    /**
     * This supplies the localized text written into fields, such as the gestation-term labels.
     */
    Language language;

    /**
     * Cards bound below are shown or hidden from the stored answers. Each one without a suffix or
     * with suffix 1 belongs to the first baby.
     */
    @BindView(R.id.cardSpnDegree)
    CardView cardSpnDegree;

    @BindView(R.id.cardViewDexamethasoneDose)
    CardView cardViewDexamethasoneDose;

    @BindView(R.id.cardViewComplications)
    CardView cardViewComplications;

    @BindView(R.id.cardViewDeliveryComplicationManaged)
    CardView cardViewDeliveryComplicationManaged;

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

    @BindView(R.id.cardViewOtherBabyComplication)
    CardView cardViewOtherBabyComplication;

    @BindView(R.id.cardViewOtherBabyComplication2)
    CardView cardViewOtherBabyComplication2;

    @BindView(R.id.cardViewOtherBabyComplication3)
    CardView cardViewOtherBabyComplication3;

    @BindView(R.id.cardViewOtherBabyComplication4)
    CardView cardViewOtherBabyComplication4;

    @BindView(R.id.cardViewOtherBabyReferralReason)
    CardView cardViewOtherBabyReferralReason;

    @BindView(R.id.cardViewOtherBabyReferralReason2)
    CardView cardViewOtherBabyReferralReason2;

    @BindView(R.id.cardViewOtherBabyReferralReason3)
    CardView cardViewOtherBabyReferralReason3;

    @BindView(R.id.cardViewOtherBabyReferralReason4)
    CardView cardViewOtherBabyReferralReason4;

    @BindView(R.id.cardViewDateOfBabyReturnedFromSNCU1)
    CardView cardViewDateOfBabyReturnedFromSNCU1;

    @BindView(R.id.cardViewDateOfBabyReturnedFromSNCU2)
    CardView cardViewDateOfBabyReturnedFromSNCU2;

    @BindView(R.id.cardViewDateOfBabyReturnedFromSNCU3)
    CardView cardViewDateOfBabyReturnedFromSNCU3;

    @BindView(R.id.cardViewDateOfBabyReturnedFromSNCU4)
    CardView cardViewDateOfBabyReturnedFromSNCU4;

    @BindView(R.id.cardViewAntiD)
    CardView cardViewAntiD;

    @BindView(R.id.cardViewAntiDDose)
    CardView cardViewAntiDDose;

    @BindView(R.id.cardViewBloodTransfusionType)
    CardView cardViewBloodTransfusionType;

    @BindView(R.id.cardViewBloodTransfusionUnits)
    CardView cardViewBloodTransfusionUnits;

    @BindView(R.id.cardViewAssDelType)
    CardView cardViewAssDelType;

    @BindView(R.id.cardViewCauseOfCeasarean)
    CardView cardViewCauseOfCeasarean;

    @BindView(R.id.cardViewAssDelType2)
    CardView cardViewAssDelType2;

    @BindView(R.id.cardViewCauseOfCeasarean2)
    CardView cardViewCauseOfCeasarean2;

    @BindView(R.id.cardViewAssDelType3)
    CardView cardViewAssDelType3;

    @BindView(R.id.cardViewCauseOfCeasarean3)
    CardView cardViewCauseOfCeasarean3;

    @BindView(R.id.cardViewAssDelType4)
    CardView cardViewAssDelType4;

    @BindView(R.id.cardViewCauseOfCeasarean4)
    CardView cardViewCauseOfCeasarean4;



    // Fills the form from the saved delivery and discharge notes and shows or hides the dependent cards.
    @SuppressLint("ResourceType")
    private void updateDataInUI() {

        // A C-section shows the anesthetist, surgeon and nurse cards in place of the health-worker
        // name and designation cards. Exactly one of these two sets is visible at a time.
        if (getCase().isCsection()) {
            cvHealthWorkerName.setVisibility(View.GONE);
            cvDesignation.setVisibility(View.GONE);
            cvNameOfAnesthetist.setVisibility(View.VISIBLE);
            cvNameOfSurgeon.setVisibility(View.VISIBLE);
            cvNameOfNurse.setVisibility(View.VISIBLE);
        } else {
            cvNameOfAnesthetist.setVisibility(View.GONE);
            cvNameOfSurgeon.setVisibility(View.GONE);
            cvNameOfNurse.setVisibility(View.GONE);
            cvHealthWorkerName.setVisibility(View.VISIBLE);
            cvDesignation.setVisibility(View.VISIBLE);
        }

        // The discharge note's blood-transfusion answer wins. The delivery note is read only when
        // there is no discharge note or its blood_trans is null.
        if (dischargeNote() != null && dischargeNote().getBlood_trans() != null) {
            // Stored answers are node ids that also serve as radio-button ids, so check() takes
            // them as they are and compares them with getNidFromCode() values.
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
            // This runs after the reset above, so a stored transfusion type is checked again even
            // when the type card has just been hidden.
            if (dischargeNote().getBlood_trans_type() != null) {
                rgBloodTransfusionType.check(dischargeNote().getBlood_trans_type());
            }
            if (dischargeNote().getBlood_trans_unitts() != null
                    && dischargeNote().getBlood_trans_unitts().length() > 0) {
                showSelectedBloodTransfusionUnits(dischargeNote());
            }
        } else {
            if (deliveryNote() != null && deliveryNote().getBlood_trans() != null) {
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
                // Unlike the discharge-note branch, a missing type here clears the group
                // explicitly.
                if (deliveryNote().getBlood_trans_type() != null) {
                    rgBloodTransfusionType.check(deliveryNote().getBlood_trans_type());
                } else {
                    rgBloodTransfusionType.clearCheck();
                }
                if (deliveryNote().getBlood_trans_unitts() != null
                        && deliveryNote().getBlood_trans_unitts().length() > 0) {
                    showSelectedBloodTransfusionUnits(dischargeNote());
                }

            } else {
                // Neither note has a transfusion answer, so the group is left with nothing
                // selected.
                rgBloodTransfusion.clearCheck();
            }
        }

        if (deliveryNote().getPpiucd_inserted() != null) {
            rgPPIUCDInserted.check(deliveryNote().getPpiucd_inserted());
            DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
            // PPIUCD_2 hides the insertion date and provider cards and blanks both fields. Any
            // other answer shows them and fills the date through Case.getDisplayDate().
            if (deliveryNote().getPpiucd_inserted() == DataProvider.getInstance().getNidFromCode("PPIUCD_2")) {
                cvPPIUCDInsertedDate.setVisibility(View.GONE);
                cvPPIUCDInsertedHeathWorker.setVisibility(View.GONE);
                edtPPIUCDInsertedDate.setText("");
                edtservice_provider_ppiucd.setText("");
            } else {
                cvPPIUCDInsertedDate.setVisibility(View.VISIBLE);
                cvPPIUCDInsertedHeathWorker.setVisibility(View.VISIBLE);
                edtPPIUCDInsertedDate.setText(Case.getDisplayDate(deliveryNote().getPpiucd_inserted_time()));
            }
        }

        // Everything inside this block needs a delivery note. When it is null, the whole per-baby
        // section keeps whatever the views already hold.
        if (deliveryNote() != null) {

            if (deliveryNote().getNo_of_deliveries() != null) {
                showSelectedNumberOfDeliveries(deliveryNote());
            }

            showSelectedNurse();

            showSelectedDocter();

            showSelectedNurseInCaesarean();

            showSelectedTypeOfDelivery(deliveryNote());
            showSelectedBloodGroupBaby(deliveryNote());

            // Each baby has its own outcome group. OOD_2 shows the still-birth card and hides the
            // breastfeeding label, breastfeeding, feeding-time and neonatal-death cards. Any other
            // outcome reverses that and clears the still-birth answer, so no hidden still-birth
            // choice stays selected.
            if (deliveryNote().getOutcome_of_delivery1() != null) {
                rgOutcomeOfDelivery.check(deliveryNote().getOutcome_of_delivery1());

                if (deliveryNote().getOutcome_of_delivery1() == DataProvider.getInstance().getNidFromCode("OOD_2")) {
                    cardViewStillBirth.setVisibility(View.VISIBLE);

                    tvibreast_feeding_initiated.setVisibility(View.GONE);
                    cardbreast_feeding_initiated1.setVisibility(View.GONE);
                    cardViewTimeOfFeeding.setVisibility(View.GONE);
                    cardViewRgNeonatalDeath1.setVisibility(View.GONE);

                } else {
                    cardViewStillBirth.setVisibility(View.GONE);

                    tvibreast_feeding_initiated.setVisibility(View.VISIBLE);
                    cardbreast_feeding_initiated1.setVisibility(View.VISIBLE);
                    cardViewTimeOfFeeding.setVisibility(View.VISIBLE);
                    cardViewRgNeonatalDeath1.setVisibility(View.VISIBLE);

                    rgStillBirth.clearCheck();

                }
            }
            // Baby two follows the same outcome rule as baby one, using the views with suffix 2.
            if (deliveryNote().getOutcome_of_delivery2() != null) {
                rgOutcomeOfDelivery2.check(deliveryNote().getOutcome_of_delivery2());

                if (deliveryNote().getOutcome_of_delivery2() == DataProvider.getInstance().getNidFromCode("OOD_2")) {
                    cardViewStillBirth2.setVisibility(View.VISIBLE);
                    cardbreast_feeding_initiated2.setVisibility(View.GONE);
                    tvibreast_feeding_initiated2.setVisibility(View.GONE);
                    cardViewTimeOfFeeding2.setVisibility(View.GONE);
                    cardViewRgNeonatalDeath2.setVisibility(View.GONE);

                } else {
                    cardViewStillBirth2.setVisibility(View.GONE);
                    rgStillBirth2.clearCheck();
                    cardbreast_feeding_initiated2.setVisibility(View.VISIBLE);
                    tvibreast_feeding_initiated2.setVisibility(View.VISIBLE);
                    cardViewTimeOfFeeding2.setVisibility(View.VISIBLE);
                    cardViewRgNeonatalDeath2.setVisibility(View.VISIBLE);

                }
            }

            // Baby three follows the same outcome rule, using the views with suffix 3.
            if (deliveryNote().getOutcome_of_delivery3() != null) {
                rgOutcomeOfDelivery3.check(deliveryNote().getOutcome_of_delivery3());

                if (deliveryNote().getOutcome_of_delivery3() == DataProvider.getInstance().getNidFromCode("OOD_2")) {
                    cardViewStillBirth3.setVisibility(View.VISIBLE);

                    cardbreast_feeding_initiated3.setVisibility(View.GONE);
                    tvibreast_feeding_initiated3.setVisibility(View.GONE);
                    cardViewTimeOfFeeding3.setVisibility(View.GONE);
                    cardViewRgNeonatalDeath3.setVisibility(View.GONE);

                } else {
                    cardViewStillBirth3.setVisibility(View.GONE);

                    cardbreast_feeding_initiated3.setVisibility(View.VISIBLE);
                    cardViewTimeOfFeeding3.setVisibility(View.VISIBLE);
                    tvibreast_feeding_initiated3.setVisibility(View.VISIBLE);
                    cardViewRgNeonatalDeath3.setVisibility(View.VISIBLE);

                    rgStillBirth3.clearCheck();

                }
            }
            // Baby four follows the same outcome rule, using the views with suffix 4.
            if (deliveryNote().getOutcome_of_delivery4() != null) {
                rgOutcomeOfDelivery4.check(deliveryNote().getOutcome_of_delivery4());

                if (deliveryNote().getOutcome_of_delivery4() == DataProvider.getInstance().getNidFromCode("OOD_2")) {
                    cardViewStillBirth4.setVisibility(View.VISIBLE);

                    cardbreast_feeding_initiated4.setVisibility(View.GONE);
                    cardViewTimeOfFeeding4.setVisibility(View.GONE);
                    tvibreast_feeding_initiated4.setVisibility(View.GONE);
                    cardViewRgNeonatalDeath4.setVisibility(View.GONE);

                } else {
                    cardViewStillBirth4.setVisibility(View.GONE);

                    cardbreast_feeding_initiated4.setVisibility(View.VISIBLE);
                    cardViewTimeOfFeeding4.setVisibility(View.VISIBLE);
                    tvibreast_feeding_initiated4.setVisibility(View.VISIBLE);
                    cardViewRgNeonatalDeath4.setVisibility(View.VISIBLE);

                    rgStillBirth4.clearCheck();

                }
            }

            // TOD_2 shows only the assisted-delivery-type card. TOD_3 shows only the
            // cause-of-caesarean card and clears the assisted type. Any other type hides both,
            // blanks the cause text and clears the assisted type.
            if (deliveryNote().getType_of_delivery1() != null) {
                if (deliveryNote().getType_of_delivery1() == DataProvider.getInstance().getNidFromCode("TOD_2")) {
                    cardViewAssDelType.setVisibility(View.VISIBLE);
                    cardViewCauseOfCeasarean.setVisibility(View.GONE);
                } else if (deliveryNote().getType_of_delivery1() == DataProvider.getInstance().getNidFromCode("TOD_3")) {
                    cardViewCauseOfCeasarean.setVisibility(View.VISIBLE);
                    cardViewAssDelType.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery.clearCheck();

                } else {
                    cardViewCauseOfCeasarean.setVisibility(View.GONE);
                    // The cause field is null-checked before it is blanked. The radio group and
                    // the cards are not.
                    if (edtCauseOfCeasarean != null){
                        edtCauseOfCeasarean.setText("");
                    }
                    cardViewAssDelType.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery.clearCheck();
                }
            }

            // The same type-of-delivery rule applies to baby two.
            if (deliveryNote().getType_of_delivery2() != null) {
                if (deliveryNote().getType_of_delivery2() == DataProvider.getInstance().getNidFromCode("TOD_2")) {
                    cardViewAssDelType2.setVisibility(View.VISIBLE);
                    cardViewCauseOfCeasarean2.setVisibility(View.GONE);
                } else if (deliveryNote().getType_of_delivery2() == DataProvider.getInstance().getNidFromCode("TOD_3")) {
                    cardViewCauseOfCeasarean2.setVisibility(View.VISIBLE);
                    cardViewAssDelType2.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery2.clearCheck();
                } else {
                    cardViewCauseOfCeasarean2.setVisibility(View.GONE);
                    if (edtCauseOfCeasarean2 != null){
                        edtCauseOfCeasarean2.setText("");
                    }
                    cardViewAssDelType2.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery2.clearCheck();
                }
            }

            // The same type-of-delivery rule applies to baby three.
            if (deliveryNote().getType_of_delivery3() != null) {
                if (deliveryNote().getType_of_delivery3() == DataProvider.getInstance().getNidFromCode("TOD_2")) {
                    cardViewAssDelType3.setVisibility(View.VISIBLE);
                    cardViewCauseOfCeasarean3.setVisibility(View.GONE);
                } else if (deliveryNote().getType_of_delivery3() == DataProvider.getInstance().getNidFromCode("TOD_3")) {
                    cardViewCauseOfCeasarean3.setVisibility(View.VISIBLE);
                    cardViewAssDelType3.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery3.clearCheck();
                } else {
                    cardViewCauseOfCeasarean3.setVisibility(View.GONE);
                    if (edtCauseOfCeasarean3 != null){
                        edtCauseOfCeasarean3.setText("");
                    }
                    cardViewAssDelType3.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery3.clearCheck();
                }
            }

            // The same type-of-delivery rule applies to baby four.
            if (deliveryNote().getType_of_delivery4() != null) {
                if (deliveryNote().getType_of_delivery4() == DataProvider.getInstance().getNidFromCode("TOD_2")) {
                    cardViewAssDelType4.setVisibility(View.VISIBLE);
                    cardViewCauseOfCeasarean4.setVisibility(View.GONE);
                } else if (deliveryNote().getType_of_delivery4() == DataProvider.getInstance().getNidFromCode("TOD_3")) {
                    cardViewCauseOfCeasarean4.setVisibility(View.VISIBLE);
                    cardViewAssDelType4.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery4.clearCheck();
                } else {
                    cardViewCauseOfCeasarean4.setVisibility(View.GONE);
                    if (edtCauseOfCeasarean4 != null){
                        edtCauseOfCeasarean4.setText("");
                    }
                    cardViewAssDelType4.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery4.clearCheck();
                }
            }

            showSelectedSexOfBaby(deliveryNote());

            // A MACERATED_BIRTH answer forces skin-to-skin contact, cried and dried to
            // SKIN_CONTACT_3, BABY_CRIED_3 and BABY_DRIED_3 for that baby.
            if (deliveryNote().getStill1_birth_type() != null) {
                rgStillBirth.check(deliveryNote().getStill1_birth_type());

                if (deliveryNote().getStill1_birth_type() == DataProvider.getInstance().getNidFromCode("MACERATED_BIRTH")) {
                    rgSkinToSkinContact.check(DataProvider.getInstance().getNidFromCode("SKIN_CONTACT_3"));
                    rgBabyCried.check(DataProvider.getInstance().getNidFromCode("BABY_CRIED_3"));
                    rgBabyDried.check(DataProvider.getInstance().getNidFromCode("BABY_DRIED_3"));
                }

            }

            if (deliveryNote().getStill2_birth_type() != null) {
                rgStillBirth2.check(deliveryNote().getStill2_birth_type());

                if (deliveryNote().getStill2_birth_type() == DataProvider.getInstance().getNidFromCode("MACERATED_BIRTH")) {
                    rgSkinToSkinContact2.check(DataProvider.getInstance().getNidFromCode("SKIN_CONTACT_3"));
                    rgBabyCried2.check(DataProvider.getInstance().getNidFromCode("BABY_CRIED_3"));
                    rgBabyDried2.check(DataProvider.getInstance().getNidFromCode("BABY_DRIED_3"));
                }
            }

            if (deliveryNote().getStill3_birth_type() != null) {
                rgStillBirth3.check(deliveryNote().getStill3_birth_type());

                if (deliveryNote().getStill3_birth_type() == DataProvider.getInstance().getNidFromCode("MACERATED_BIRTH")) {
                    rgSkinToSkinContact3.check(DataProvider.getInstance().getNidFromCode("SKIN_CONTACT_3"));
                    rgBabyCried3.check(DataProvider.getInstance().getNidFromCode("BABY_CRIED_3"));
                    rgBabyDried3.check(DataProvider.getInstance().getNidFromCode("BABY_DRIED_3"));
                }
            }

            if (deliveryNote().getStill4_birth_type() != null) {
                rgStillBirth4.check(deliveryNote().getStill4_birth_type());

                if (deliveryNote().getStill4_birth_type() == DataProvider.getInstance().getNidFromCode("MACERATED_BIRTH")) {
                    rgSkinToSkinContact4.check(DataProvider.getInstance().getNidFromCode("SKIN_CONTACT_3"));
                    rgBabyCried4.check(DataProvider.getInstance().getNidFromCode("BABY_CRIED_3"));
                    rgBabyDried4.check(DataProvider.getInstance().getNidFromCode("BABY_DRIED_3"));
                }
            }

            // This runs after the type-of-delivery blocks, so a stored assisted type is checked
            // again even where those blocks just cleared the group and hid its card.
            if (deliveryNote().getType_of_assis_del1() != null) {
                rgTypeOfAssistedDelivery.check(deliveryNote().getType_of_assis_del1());
            }

            if (deliveryNote().getType_of_assis_del2() != null) {
                rgTypeOfAssistedDelivery2.check(deliveryNote().getType_of_assis_del2());
            }

            if (deliveryNote().getType_of_assis_del3() != null) {
                rgTypeOfAssistedDelivery3.check(deliveryNote().getType_of_assis_del3());
            }

            if (deliveryNote().getType_of_assis_del4() != null) {
                rgTypeOfAssistedDelivery4.check(deliveryNote().getType_of_assis_del4());
            }

            // IDB_1 shows the dexamethasone dose card. Any other stored answer hides it.
            if (deliveryNote().getInj_dex_beta_given() != null) {
                rgInjectionDexaBetaGiven.check(deliveryNote().getInj_dex_beta_given());
                if (deliveryNote().getInj_dex_beta_given() == DataProvider.getInstance().getNidFromCode("IDB_1")) {
                    cardViewDexamethasoneDose.setVisibility(View.VISIBLE);
                } else {
                    cardViewDexamethasoneDose.setVisibility(View.GONE);
                }
            }

            if (deliveryNote().getEpisiotomy_done() != null) {
                rgEpisiotomyDone.check(deliveryNote().getEpisiotomy_done());
            }
            // PERINEAL_TEAR_1 shows the degree spinner card. Any other stored answer hides it.
            if (deliveryNote().getPerineal_tear() != null) {
                rgPerinealTear.check(deliveryNote().getPerineal_tear());
                if (deliveryNote().getPerineal_tear() == DataProvider.getInstance().getNidFromCode("PERINEAL_TEAR_1")) {
                    cardSpnDegree.setVisibility(View.VISIBLE);
                } else {
                    cardSpnDegree.setVisibility(View.GONE);
                }
            }

            if (deliveryNote().getArti_rup_of_memb_arm() != null) {
                rgARM.check(deliveryNote().getArti_rup_of_memb_arm());
            }
            if (deliveryNote().getComplex_dur_delivery() != null) {
                rgComplicationDuringDelivery.check(deliveryNote().getComplex_dur_delivery());

                // CDD_1 shows the complication label and cards. Any other answer hides them and
                // the managed-text card, then unchecks every complication box and blanks the other
                // text. The unchecking comes before complicationsLeftRightChange() so that call
                // sees the cleared boxes.
                if (deliveryNote().getComplex_dur_delivery() == DataProvider.getInstance().getNidFromCode("CDD_1")) {
                    tviComplications.setVisibility(View.VISIBLE);
                    cardViewComplications.setVisibility(View.VISIBLE);
                    cardViewDeliveryComplicationManaged.setVisibility(View.VISIBLE);
                } else {
                    tviComplications.setVisibility(View.GONE);
                    cardViewComplications.setVisibility(View.GONE);
                    cardViewDeliveryComplicationManaged.setVisibility(View.GONE);
                    cardViewWasDeliCompManagedText.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutComplicationsLeft, linearLayoutComplicationsRight, edtOtherComplication);
                    complicationsLeftRightChange();

                }
            }

            // Only WAS_COMP_MANAGED_YES shows the card describing how the complication was
            // managed.
            if (deliveryNote().getWas_mcomp_managed() != null) {
                rgDeliveryComplicationManaged.check(deliveryNote().getWas_mcomp_managed());
                if (deliveryNote().getWas_mcomp_managed() == DataProvider.getInstance().getNidFromCode("WAS_COMP_MANAGED_YES")) {
                    cardViewWasDeliCompManagedText.setVisibility(View.VISIBLE);
                } else {
                    cardViewWasDeliCompManagedText.setVisibility(View.GONE);
                }
            }

            if (deliveryNote().getInj_oxytocin_given() != null) {
                rgInjectionOxytocinGiven.check(deliveryNote().getInj_oxytocin_given());
            }
            if (deliveryNote().getThrd_st_of_lbr_done() != null) {
                rgThirdStageOfLabourDone.check(deliveryNote().getThrd_st_of_lbr_done());
            }
            if (deliveryNote().getInj_oxytocin_given_after_birth() != null) {
                rgInjOxytocinGivenImmediatelyAfterBirth.check(deliveryNote().getInj_oxytocin_given_after_birth());
            }
            if (deliveryNote().getPpiucd_inserted() != null) {
                rgPPIUCDInserted.check(deliveryNote().getPpiucd_inserted());
            }
            // REFER_1 shows the other-referral-reason card. Any other answer hides it and blanks
            // the reason when that field exists.
            if (deliveryNote().getIs_referred() != null) {
                rgIfReferred.check(deliveryNote().getIs_referred());
                if (deliveryNote().getIs_referred() == DataProvider.getInstance().getNidFromCode("REFER_1")) {
                    cardViewOtherReferralReason.setVisibility(View.VISIBLE);
                } else {
                    cardViewOtherReferralReason.setVisibility(View.GONE);
                    if (edtOtherReferralReason != null){
                        edtOtherReferralReason.setText("");
                    }
                }
            }

            // Maternal death lives on the case as a Boolean, not on the note. It is mapped to the
            // MATERNAL_DEATH_Y or MATERNAL_DEATH_N option. A null leaves the group untouched.
            if (getCase().getMaternal_death() != null) {
                if (getCase().getMaternal_death()) {
                    rgMaternalDeath.check(DataProvider.getInstance().getNidFromCode("MATERNAL_DEATH_Y"));
                } else {
                    rgMaternalDeath.check(DataProvider.getInstance().getNidFromCode("MATERNAL_DEATH_N"));
                }
            }

            if (deliveryNote().getNeonatal_death1() != null) {
                rgNeonatalDeath.check(deliveryNote().getNeonatal_death1());
            }
            if (deliveryNote().getNeonatal_death2() != null) {
                rgNeonatalDeath2.check(deliveryNote().getNeonatal_death2());
            }
            if (deliveryNote().getNeonatal_death3() != null) {
                rgNeonatalDeath3.check(deliveryNote().getNeonatal_death3());
            }
            if (deliveryNote().getNeonatal_death4() != null) {
                rgNeonatalDeath4.check(deliveryNote().getNeonatal_death4());
            }
            // These run after the macerated-birth defaults, so a stored cried, dried or
            // skin-contact answer replaces the forced option for the same baby.
            if (deliveryNote().getDid_baby1_cried_imme() != null) {
                rgBabyCried.check(deliveryNote().getDid_baby1_cried_imme());
            }
            if (deliveryNote().getDid_baby2_cried_imme() != null) {
                rgBabyCried2.check(deliveryNote().getDid_baby2_cried_imme());
            }
            if (deliveryNote().getDid_baby3_cried_imme() != null) {
                rgBabyCried3.check(deliveryNote().getDid_baby3_cried_imme());
            }
            if (deliveryNote().getDid_baby4_cried_imme() != null) {
                rgBabyCried4.check(deliveryNote().getDid_baby4_cried_imme());
            }
            if (deliveryNote().getWas_the_baby1_dried() != null) {
                rgBabyDried.check(deliveryNote().getWas_the_baby1_dried());
            }
            if (deliveryNote().getWas_the_baby2_dried() != null) {
                rgBabyDried2.check(deliveryNote().getWas_the_baby2_dried());
            }
            if (deliveryNote().getWas_the_baby3_dried() != null) {
                rgBabyDried3.check(deliveryNote().getWas_the_baby3_dried());
            }
            if (deliveryNote().getWas_the_baby4_dried() != null) {
                rgBabyDried4.check(deliveryNote().getWas_the_baby4_dried());
            }
            if (deliveryNote().getSkin_to_skin_contact1() != null) {
                rgSkinToSkinContact.check(deliveryNote().getSkin_to_skin_contact1());
            }
            if (deliveryNote().getSkin_to_skin_contact2() != null) {
                rgSkinToSkinContact2.check(deliveryNote().getSkin_to_skin_contact2());
            }
            if (deliveryNote().getSkin_to_skin_contact3() != null) {
                rgSkinToSkinContact3.check(deliveryNote().getSkin_to_skin_contact3());
            }
            if (deliveryNote().getSkin_to_skin_contact4() != null) {
                rgSkinToSkinContact4.check(deliveryNote().getSkin_to_skin_contact4());
            }

            showSelectedUseOfRadiantWarmer(deliveryNote());
            showSelectedWasBabyResuscitated(deliveryNote());
            showSelectedWetherBabyReferredToSNCU(deliveryNote());
            showSelectedPPTCTGiven(deliveryNote());
            showSelectedDegree(deliveryNote());
            showSelectedDexamethasoneDose(deliveryNote());

            // Gestational age is stored as text in weeks. Empty text or 0 blanks the field. Above
            // 42 is post-term, below 37 pre-term, and 37 to 42 full term. For example "36" gives
            // pre-term, "40" full term and "43" post-term. Text that is not a whole number after
            // trimming makes Integer.valueOf throw NumberFormatException.
            if (!TextUtils.isEmpty(getCase().getGest_age()) && Integer.valueOf(getCase().getGest_age().trim()) != 0) {
                if (Integer.valueOf(getCase().getGest_age().trim()) > 42) {
                    edtGestationPeriod.setText(language.getText(R.string.post_term));
                } else if (Integer.valueOf(getCase().getGest_age().trim()) < 37) {
                    edtGestationPeriod.setText(language.getText(R.string.pre_term));
                } else {
                    edtGestationPeriod.setText(language.getText(R.string.full_term));
                    edtGestationPeriod.getText().toString();
                }
            } else {
                edtGestationPeriod.setText("");
            }

            // BIRTH_DEFECT_1 shows the reasons card for that baby. Any other answer hides it,
            // unchecks every defect box, blanks the other-defect text and then calls
            // birthDefectTypeChange().
            if (deliveryNote().getBirth_defects1() != null) {
                rgBirthDefects.check(deliveryNote().getBirth_defects1());
                if (deliveryNote().getBirth_defects1() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                    cardViewBirthDefectsReasons.setVisibility(View.VISIBLE);
                } else {
                    cardViewBirthDefectsReasons.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight,edtOtherBirthDefects);
                    birthDefectTypeChange();
                }
            }

            // The same birth-defect rule applies to baby two.
            if (deliveryNote().getBirth_defects2() != null) {
                rgBirthDefects2.check(deliveryNote().getBirth_defects2());
                if (deliveryNote().getBirth_defects2() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                    cardViewBirthDefectsReasons2.setVisibility(View.VISIBLE);
                } else {
                    cardViewBirthDefectsReasons2.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBirthDefectsLeft2, linearLayoutBirthDefectsRight2,edtOtherBirthDefects2);
                    birthDefectTypeChange2();
                }
            }

            // The same birth-defect rule applies to baby three.
            if (deliveryNote().getBirth_defects3() != null) {
                rgBirthDefects3.check(deliveryNote().getBirth_defects3());
                if (deliveryNote().getBirth_defects3() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                    cardViewBirthDefectsReasons3.setVisibility(View.VISIBLE);
                } else {
                    cardViewBirthDefectsReasons3.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBirthDefectsLeft3, linearLayoutBirthDefectsRight3,edtOtherBirthDefects3);
                    birthDefectTypeChange3();
                }
            }

            // The same birth-defect rule applies to baby four.
            if (deliveryNote().getBirth_defects4() != null) {
                rgBirthDefects4.check(deliveryNote().getBirth_defects4());
                if (deliveryNote().getBirth_defects4() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                    cardViewBirthDefectsReasons4.setVisibility(View.VISIBLE);
                } else {
                    cardViewBirthDefectsReasons4.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBirthDefectsLeft4, linearLayoutBirthDefectsRight4,edtOtherBirthDefects4);
                    birthDefectTypeChange4();
                }
            }


            // Complications are kept as a comma-separated id string. Left-column boxes match on
            // ",id,", so ",12,34," checks box 12 but not box 2 or 4.
            if (deliveryNote().getComplications() != null) {

                for (int index = 0; index < linearLayoutComplicationsLeft.getChildCount(); index++) {
                    if (linearLayoutComplicationsLeft.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutComplicationsLeft.getChildAt(index);
                        if (deliveryNote().getComplications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }

                    }
                }


                for (int index = 0; index < linearLayoutComplicationsRight.getChildCount(); index++) {

                    if (linearLayoutComplicationsRight.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutComplicationsRight.getChildAt(index);

                        if (deliveryNote().getComplications().contains(checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                           // CMP_13 shows the other-complication card. Any other matched box hides
                           // it and blanks its text, so the last matched box in column order
                           // decides the card.
                           if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("CMP_13")) {
                               cardViewOtherComplication.setVisibility(View.VISIBLE);
                            } else {
                                cardViewOtherComplication.setVisibility(View.GONE);
                               if (edtOtherComplication != null){
                                   edtOtherComplication.setText("");
                               }
                            }
                        }
                    }
                }
            }


            // Each defect box whose id appears in the stored string is checked. Only the right
            // column can show the other-defects card.
            if (deliveryNote().getBirth_defects_items1() != null) {

                for (int index = 0; index < linearLayoutBirthDefectsLeft.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsLeft.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsLeft.getChildAt(index);
                        if (deliveryNote().getBirth_defects_items1().contains("" + checkBox.getId())) {
                            checkBox.setChecked(true);
                        }

                    }
                }


                for (int index = 0; index < linearLayoutBirthDefectsRight.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsRight.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsRight.getChildAt(index);

                        if (deliveryNote().getBirth_defects_items1().contains("" + checkBox.getId())) {
                            checkBox.setChecked(true);
                            // BIRTH_DEFECT13 shows the other-defects card and any other matched
                            // box hides it, so the last matched box in the column decides.
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                                cardViewOtherBirthDefects.setVisibility(View.VISIBLE);
                            } else {
                                cardViewOtherBirthDefects.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            if (deliveryNote().getBirth_defects_items2() != null) {

                for (int index = 0; index < linearLayoutBirthDefectsLeft2.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsLeft2.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsLeft2.getChildAt(index);
                        if (deliveryNote().getBirth_defects_items2().contains("" + checkBox.getId())) {
                            checkBox.setChecked(true);
                        }

                    }
                }


                for (int index = 0; index < linearLayoutBirthDefectsRight2.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsRight2.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsRight2.getChildAt(index);

                        if (deliveryNote().getBirth_defects_items2().contains("" + checkBox.getId())) {
                            checkBox.setChecked(true);
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                                cardViewOtherBirthDefects2.setVisibility(View.VISIBLE);
                            } else {
                                cardViewOtherBirthDefects2.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            if (deliveryNote().getBirth_defects_items3() != null) {

                for (int index = 0; index < linearLayoutBirthDefectsLeft3.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsLeft3.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsLeft3.getChildAt(index);
                        if (deliveryNote().getBirth_defects_items3().contains("" + checkBox.getId())) {
                            checkBox.setChecked(true);
                        }

                    }
                }


                for (int index = 0; index < linearLayoutBirthDefectsRight3.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsRight3.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsRight3.getChildAt(index);

                        if (deliveryNote().getBirth_defects_items3().contains("" + checkBox.getId())) {
                            checkBox.setChecked(true);
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                                cardViewOtherBirthDefects3.setVisibility(View.VISIBLE);
                            } else {
                                cardViewOtherBirthDefects3.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            if (deliveryNote().getBirth_defects_items4() != null) {

                for (int index = 0; index < linearLayoutBirthDefectsLeft4.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsLeft4.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsLeft4.getChildAt(index);
                        if (deliveryNote().getBirth_defects_items4().contains("" + checkBox.getId())) {
                            checkBox.setChecked(true);
                        }

                    }
                }


                for (int index = 0; index < linearLayoutBirthDefectsRight4.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsRight4.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsRight4.getChildAt(index);

                        if (deliveryNote().getBirth_defects_items4().contains("" + checkBox.getId())) {
                            checkBox.setChecked(true);
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                                cardViewOtherBirthDefects4.setVisibility(View.VISIBLE);
                            } else {
                                cardViewOtherBirthDefects4.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }


            // CheckBoxUtils is given the stored SNCU referral string and both columns for this
            // baby. The callback only ever shows the other-reason card for BABY_SNCU_9. Nothing
            // here hides it.
            if (deliveryNote().getBaby1_ref_to_sncu_items() != null) {
                new CheckBoxUtils(deliveryNote().getBaby1_ref_to_sncu_items(), linearLayoutBabyReferredToSNCULeft, linearLayoutBabyReferredToSNCURight,
                        new CheckBoxUtils.CheckBoxEvents() {
                            @Override
                            public void onSetChecked(int id, Object checkBox) {
                                if (id == DataProvider.getInstance().getNidFromCode("BABY_SNCU_9")) {
                                    cardViewOtherBabyReferralReason.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }

            if (deliveryNote().getBaby2_ref_to_sncu_items() != null) {
                new CheckBoxUtils(deliveryNote().getBaby2_ref_to_sncu_items(), linearLayoutBabyReferredToSNCULeft2, linearLayoutBabyReferredToSNCURight2,
                        new CheckBoxUtils.CheckBoxEvents() {
                            @Override
                            public void onSetChecked(int id, Object checkBox) {
                                if (id == DataProvider.getInstance().getNidFromCode("BABY_SNCU_9")) {
                                    cardViewOtherBabyReferralReason2.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }

            if (deliveryNote().getBaby3_ref_to_sncu_items() != null) {
                new CheckBoxUtils(deliveryNote().getBaby3_ref_to_sncu_items(), linearLayoutBabyReferredToSNCULeft3, linearLayoutBabyReferredToSNCURight3,
                        new CheckBoxUtils.CheckBoxEvents() {
                            @Override
                            public void onSetChecked(int id, Object checkBox) {
                                if (id == DataProvider.getInstance().getNidFromCode("BABY_SNCU_9")) {
                                    cardViewOtherBabyReferralReason3.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }
            if (deliveryNote().getBaby4_ref_to_sncu_items() != null) {
                new CheckBoxUtils(deliveryNote().getBaby4_ref_to_sncu_items(), linearLayoutBabyReferredToSNCULeft4, linearLayoutBabyReferredToSNCURight4,
                        new CheckBoxUtils.CheckBoxEvents() {
                            @Override
                            public void onSetChecked(int id, Object checkBox) {
                                if (id == DataProvider.getInstance().getNidFromCode("BABY_SNCU_9")) {
                                    cardViewOtherBabyReferralReason4.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }


            // CMPLCT_BABY_1 shows the baby-complications card. Any other answer hides it, unchecks
            // the complication boxes and blanks the other text before
            // babyComplicationsLeftRightChange() runs.
            if (deliveryNote().getBaby1_comp() != null) {
                rgBabyComplications.check(deliveryNote().getBaby1_comp());
                if (deliveryNote().getBaby1_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    cardViewBabyComplications.setVisibility(View.VISIBLE);
                } else {
                    cardViewBabyComplications.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBabyComplicationsLeft, linearLayoutBabyComplicationsRight,edtOtherBabyComplication);
                    babyComplicationsLeftRightChange();
                }
            }

           // The same baby-complication rule applies to baby two.
           if (deliveryNote().getBaby2_comp() != null) {
                rgBabyComplications2.check(deliveryNote().getBaby2_comp());
                if (deliveryNote().getBaby2_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    cardViewBabyComplications2.setVisibility(View.VISIBLE);
                } else {
                    cardViewBabyComplications2.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBabyComplicationsLeft2, linearLayoutBabyComplicationsRight2,edtOtherBabyComplication2);
                    babyComplicationsLeftRightChange2();
                }
            }

           // The same baby-complication rule applies to baby three.
           if (deliveryNote().getBaby3_comp() != null) {
                rgBabyComplications3.check(deliveryNote().getBaby3_comp());
                if (deliveryNote().getBaby3_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    cardViewBabyComplications3.setVisibility(View.VISIBLE);
                } else {
                    cardViewBabyComplications3.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBabyComplicationsLeft3, linearLayoutBabyComplicationsRight3,edtOtherBabyComplication3);
                    babyComplicationsLeftRightChange3();
                }
            }

           // The same baby-complication rule applies to baby four.
           if (deliveryNote().getBaby4_comp() != null) {
                rgBabyComplications4.check(deliveryNote().getBaby4_comp());
                if (deliveryNote().getBaby4_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    cardViewBabyComplications4.setVisibility(View.VISIBLE);
                } else {
                    cardViewBabyComplications4.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBabyComplicationsLeft4, linearLayoutBabyComplicationsRight4,edtOtherBabyComplication4);
                    babyComplicationsLeftRightChange4();

                }
            }


            // Baby complications use the same ",id," matching in both columns, so an id only
            // matches when commas surround it on both sides.
            if (deliveryNote().getBaby1_complications() != null) {
                for (int index = 0; index < linearLayoutBabyComplicationsLeft.getChildCount(); index++) {

                    if (linearLayoutBabyComplicationsLeft.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsLeft.getChildAt(index);
                        if (deliveryNote().getBaby1_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }
                    }
                }

                for (int index = 0; index < linearLayoutBabyComplicationsRight.getChildCount(); index++) {
                    if (linearLayoutBabyComplicationsRight.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsRight.getChildAt(index);

                        if (deliveryNote().getBaby1_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }

                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                            cardViewOtherBabyComplication.setVisibility(View.VISIBLE);
                        } else {
                            cardViewOtherBabyComplication.setVisibility(View.GONE);
                        }
                    }
                }
            }


            if (deliveryNote().getBaby2_complications() != null) {
                for (int index = 0; index < linearLayoutBabyComplicationsLeft2.getChildCount(); index++) {

                    if (linearLayoutBabyComplicationsLeft2.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsLeft2.getChildAt(index);
                        if (deliveryNote().getBaby2_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }
                    }
                }

                for (int index = 0; index < linearLayoutBabyComplicationsRight2.getChildCount(); index++) {
                    if (linearLayoutBabyComplicationsRight2.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsRight2.getChildAt(index);
                        if (deliveryNote().getBaby2_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                            cardViewOtherBabyComplication2.setVisibility(View.VISIBLE);
                        } else {
                            cardViewOtherBabyComplication2.setVisibility(View.GONE);
                        }
                    }
                }
            }


            if (deliveryNote().getBaby3_complications() != null) {
                for (int index = 0; index < linearLayoutBabyComplicationsLeft3.getChildCount(); index++) {

                    if (linearLayoutBabyComplicationsLeft3.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsLeft3.getChildAt(index);
                        if (deliveryNote().getBaby3_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }
                    }
                }

                for (int index = 0; index < linearLayoutBabyComplicationsRight3.getChildCount(); index++) {
                    if (linearLayoutBabyComplicationsRight3.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsRight3.getChildAt(index);
                        if (deliveryNote().getBaby3_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                            cardViewOtherBabyComplication3.setVisibility(View.VISIBLE);
                        } else {
                            cardViewOtherBabyComplication3.setVisibility(View.GONE);
                        }
                    }
                }
            }

            if (deliveryNote().getBaby4_complications() != null) {
                for (int index = 0; index < linearLayoutBabyComplicationsLeft4.getChildCount(); index++) {

                    if (linearLayoutBabyComplicationsLeft4.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsLeft4.getChildAt(index);
                        if (deliveryNote().getBaby4_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }
                    }
                }

                for (int index = 0; index < linearLayoutBabyComplicationsRight4.getChildCount(); index++) {
                    if (linearLayoutBabyComplicationsRight4.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsRight4.getChildAt(index);
                        if (deliveryNote().getBaby4_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                            cardViewOtherBabyComplication4.setVisibility(View.VISIBLE);
                        } else {
                            cardViewOtherBabyComplication4.setVisibility(View.GONE);
                        }
                    }
                }
            }


            if (!TextUtils.isEmpty(getCase().getCase_delivery_note().getTime_of_delivery1())) {
                deliveryNote().setTime_of_delivery1(deliveryNote().getTime_of_delivery1());
             }
            if (!TextUtils.isEmpty(getCase().getPd_delv2_t())) {
                deliveryNote().setTime_of_delivery2(deliveryNote().getTime_of_delivery2());
            }
            if (!TextUtils.isEmpty(getCase().getPd_delv3_t())) {
                deliveryNote().setTime_of_delivery3(deliveryNote().getTime_of_delivery3());
            }
            if (!TextUtils.isEmpty(getCase().getPd_delv4_t())) {
                deliveryNote().setTime_of_delivery4(deliveryNote().getTime_of_delivery4());
            }

            // A vaccination box is checked when its id appears in either the delivery note or the
            // discharge note, so the form shows what both notes hold together.
            if ((deliveryNote().getVaccination_of_baby1() != null) || (dischargeNote().getVaccination_of_baby1() != null)) {

                for (int index = 0; index < linearLayoutBabyVaccinationLeft.getChildCount(); index++) {

                    if (linearLayoutBabyVaccinationLeft.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBabyVaccinationLeft.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby1() != null) && deliveryNote().getVaccination_of_baby1().contains("" + checkBox.getId()))
                                || ((dischargeNote().getVaccination_of_baby1() != null) && dischargeNote().getVaccination_of_baby1().contains("" + checkBox.getId()))) {
                            checkBox.setChecked(true);
                        }
                    }
                }


                for (int index = 0; index < linearLayouBabyVaccinationRight.getChildCount(); index++) {

                    if (linearLayouBabyVaccinationRight.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayouBabyVaccinationRight.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby1() != null) && deliveryNote().getVaccination_of_baby1().contains("" + checkBox.getId()))
                                || ((dischargeNote().getVaccination_of_baby1() != null) && dischargeNote().getVaccination_of_baby1().contains("" + checkBox.getId()))) {
                            checkBox.setChecked(true);
                            // BABY_VACCINATION_4 shows the vitamin K1 dose card. Any other matched
                            // box hides it and clears the dose group.
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose.setVisibility(View.GONE);
                                rgVitaminK1Dosage.clearCheck();
                            }
                        }
                    }
                }
            }

            // The same vaccination rule applies to baby two.
            if ((deliveryNote().getVaccination_of_baby2() != null) || (dischargeNote().getVaccination_of_baby2() != null)) {

                for (int index = 0; index < linearLayoutBabyVaccinationLeft2.getChildCount(); index++) {

                    if (linearLayoutBabyVaccinationLeft2.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBabyVaccinationLeft2.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby2() != null) && deliveryNote().getVaccination_of_baby2().contains("" + checkBox.getId()))
                                || ((dischargeNote().getVaccination_of_baby2() != null) && dischargeNote().getVaccination_of_baby2().contains("" + checkBox.getId()))) {
                            checkBox.setChecked(true);
                        }
                    }
                }


                for (int index = 0; index < linearLayouBabyVaccinationRight2.getChildCount(); index++) {

                    if (linearLayouBabyVaccinationRight2.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayouBabyVaccinationRight2.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby2() != null) && deliveryNote().getVaccination_of_baby2().contains("" + checkBox.getId()))
                                || ((dischargeNote().getVaccination_of_baby2() != null) && dischargeNote().getVaccination_of_baby2().contains("" + checkBox.getId()))) {
                            checkBox.setChecked(true);
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose2.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose2.setVisibility(View.GONE);
                                rgVitaminK1Dosage2.clearCheck();
                            }
                        }
                    }
                }
            }


            // The same vaccination rule applies to baby three.
            if ((deliveryNote().getVaccination_of_baby3() != null) || (dischargeNote().getVaccination_of_baby3() != null)) {

                for (int index = 0; index < linearLayoutBabyVaccinationLeft3.getChildCount(); index++) {

                    if (linearLayoutBabyVaccinationLeft3.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBabyVaccinationLeft3.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby3() != null) && deliveryNote().getVaccination_of_baby3().contains("" + checkBox.getId()))
                                || ((dischargeNote().getVaccination_of_baby3() != null) && dischargeNote().getVaccination_of_baby3().contains("" + checkBox.getId()))) {
                            checkBox.setChecked(true);
                        }
                    }
                }


                for (int index = 0; index < linearLayouBabyVaccinationRight3.getChildCount(); index++) {

                    if (linearLayouBabyVaccinationRight3.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayouBabyVaccinationRight3.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby3() != null) && deliveryNote().getVaccination_of_baby3().contains("" + checkBox.getId()))
                                || ((dischargeNote().getVaccination_of_baby3() != null) && dischargeNote().getVaccination_of_baby3().contains("" + checkBox.getId()))) {

                            checkBox.setChecked(true);
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose3.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose3.setVisibility(View.GONE);
                                rgVitaminK1Dosage3.clearCheck();
                            }
                        }
                    }
                }
            }

            // The same vaccination rule applies to baby four.
            if ((deliveryNote().getVaccination_of_baby4() != null) || (dischargeNote().getVaccination_of_baby4() != null)) {

                for (int index = 0; index < linearLayoutBabyVaccinationLeft4.getChildCount(); index++) {

                    if (linearLayoutBabyVaccinationLeft4.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBabyVaccinationLeft4.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby4() != null) && deliveryNote().getVaccination_of_baby4().contains("" + checkBox.getId()))
                                || ((dischargeNote().getVaccination_of_baby4() != null) && dischargeNote().getVaccination_of_baby4().contains("" + checkBox.getId()))) {
                            checkBox.setChecked(true);
                        }
                    }
                }


                for (int index = 0; index < linearLayouBabyVaccinationRight4.getChildCount(); index++) {

                    if (linearLayouBabyVaccinationRight4.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayouBabyVaccinationRight4.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby4() != null) && deliveryNote().getVaccination_of_baby4().contains("" + checkBox.getId()))
                                || ((dischargeNote().getVaccination_of_baby4() != null) && dischargeNote().getVaccination_of_baby4().contains("" + checkBox.getId()))) {
                            checkBox.setChecked(true);
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose4.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose4.setVisibility(View.GONE);
                                rgVitaminK1Dosage4.clearCheck();
                            }
                        }
                    }
                }
            }


            // The dose comes from the delivery note first and the discharge note second. This runs
            // after the vaccination loops, so a stored dose is checked again even when a loop just
            // cleared the group.
            if (deliveryNote().getVit_k1_dose1() != null) {
                rgVitaminK1Dosage.check(deliveryNote().getVit_k1_dose1());
            } else {
                if (dischargeNote().getVit_k1_dose1() != null) {
                    rgVitaminK1Dosage.check(dischargeNote().getVit_k1_dose1());
                }
            }

            if (deliveryNote().getVit_k1_dose2() != null) {
                rgVitaminK1Dosage2.check(deliveryNote().getVit_k1_dose2());
            } else {
                if (dischargeNote().getVit_k1_dose2() != null) {
                    rgVitaminK1Dosage2.check(dischargeNote().getVit_k1_dose2());
                }
            }
            if (deliveryNote().getVit_k1_dose3() != null) {
                rgVitaminK1Dosage3.check(deliveryNote().getVit_k1_dose3());
            } else {
                if (dischargeNote().getVit_k1_dose3() != null) {
                    rgVitaminK1Dosage3.check(dischargeNote().getVit_k1_dose3());
                }
            }
            if (deliveryNote().getVit_k1_dose4() != null) {
                rgVitaminK1Dosage4.check(deliveryNote().getVit_k1_dose4());
            } else {
                if (dischargeNote().getVit_k1_dose4() != null) {
                    rgVitaminK1Dosage4.check(dischargeNote().getVit_k1_dose4());
                }
            }

            // The anti-D card depends only on isNeedShowAntiD() for the case, not on any stored
            // answer.
            cardViewAntiD.setVisibility(isNeedShowAntiD(getCase()) ? View.VISIBLE : View.GONE);

            if (deliveryNote().getAnti_d() != null) {
                rgAntiD.check(deliveryNote().getAnti_d());
                // ANTI_D_YES shows the dose card. No branch here hides it again.
                if (deliveryNote().getAnti_d() == DataProvider.getInstance().getNidFromCode("ANTI_D_YES")) {
                    cardViewAntiDDose.setVisibility(View.VISIBLE);
                }
            }

        }

        // For a C-section the type-of-delivery spinner is forced to the TOD_3 entry. The reason
        // stored on the case then overwrites the first baby's cause of caesarean in the note.
        if (getCase().isCsection()) {
            List<AppCategoryItemsI18n> typeOfDeliveryList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TYPE_DELIVERY, App.getCredentials().getAppLanguage());
            // A placeholder with key 0 goes in at index 0, so every real entry moves down by one.
            // pos is an index into this list with the placeholder counted.
            typeOfDeliveryList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_type_of_delivery)));

            int pos = 0;
            // The loop does not stop early, so if several entries carry the TOD_3 key the last one
            // is used. With no match pos stays 0 and the placeholder is selected.
            for (int index = 0; index < typeOfDeliveryList.size(); index++) {
                if (typeOfDeliveryList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_3")) {
                    cardViewAssDelType.setVisibility(View.GONE);
                    pos = index;
                }
            }
            spnTypeOfDelivery.setSelection(pos);
            deliveryNote().setCause_of_cesarean1(getCase().getCsection_reason());

        }

        // BABY_RET_SNCU_1 shows the date and time cards for the baby's return from SNCU. Any other
        // answer hides both. A null answer changes nothing.
        if (deliveryNote().getBaby1_ret_from_sncu() != null) {
            rgViewBabyReturnedFromSNCU.check(deliveryNote().getBaby1_ret_from_sncu());
            if (deliveryNote().getBaby1_ret_from_sncu() == DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                cardViewDateOfBabyReturnedFromSNCU1.setVisibility(View.VISIBLE);
                cardViewTimeOfBabyReturnedFromSNCU1.setVisibility(View.VISIBLE);

            } else {
                cardViewDateOfBabyReturnedFromSNCU1.setVisibility(View.GONE);
                cardViewTimeOfBabyReturnedFromSNCU1.setVisibility(View.GONE);
            }
        }

        // The same return-from-SNCU rule applies to baby two.
        if (deliveryNote().getBaby2_ret_from_sncu() != null) {
            rgViewBabyReturnedFromSNCU2.check(deliveryNote().getBaby2_ret_from_sncu());
            if (deliveryNote().getBaby2_ret_from_sncu() == DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                cardViewDateOfBabyReturnedFromSNCU2.setVisibility(View.VISIBLE);
                cardViewTimeOfBabyReturnedFromSNCU2.setVisibility(View.VISIBLE);

            } else {
                cardViewDateOfBabyReturnedFromSNCU2.setVisibility(View.GONE);
                cardViewTimeOfBabyReturnedFromSNCU2.setVisibility(View.GONE);
            }
        }

        // The same return-from-SNCU rule applies to baby three.
        if (deliveryNote().getBaby3_ret_from_sncu() != null) {
            rgViewBabyReturnedFromSNCU3.check(deliveryNote().getBaby3_ret_from_sncu());
            if (deliveryNote().getBaby3_ret_from_sncu() == DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                cardViewDateOfBabyReturnedFromSNCU3.setVisibility(View.VISIBLE);
                cardViewTimeOfBabyReturnedFromSNCU3.setVisibility(View.VISIBLE);

            } else {
                cardViewDateOfBabyReturnedFromSNCU3.setVisibility(View.GONE);
                cardViewTimeOfBabyReturnedFromSNCU3.setVisibility(View.GONE);
            }
        }

        // The same return-from-SNCU rule applies to baby four.
        if (deliveryNote().getBaby4_ret_from_sncu() != null) {
            rgViewBabyReturnedFromSNCU4.check(deliveryNote().getBaby4_ret_from_sncu());
            if (deliveryNote().getBaby4_ret_from_sncu() == DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                cardViewDateOfBabyReturnedFromSNCU4.setVisibility(View.VISIBLE);
                cardViewTimeOfBabyReturnedFromSNCU4.setVisibility(View.VISIBLE);

            } else {
                cardViewDateOfBabyReturnedFromSNCU4.setVisibility(View.GONE);
                cardViewTimeOfBabyReturnedFromSNCU4.setVisibility(View.GONE);
            }
        }
    }

}
