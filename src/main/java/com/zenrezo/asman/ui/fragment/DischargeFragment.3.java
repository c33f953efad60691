package com.zenrezo.asman.ui.fragment;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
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
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.discharge.DischargePresenter;
import com.zenrezo.asman.mvp.discharge.IDischargeInteracter;
import com.zenrezo.asman.object.User;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.GeneralUtils;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Fragment showing a case's discharge details for up to four babies. Per-baby controls exist four
 * times: the first baby's have no suffix or suffix 1, and babies two to four use suffixes 2, 3 and
 * 4. Many controls are created disabled, so those answers are displayed but not edited here.
 */
public class DischargeFragment extends BaseFragment<DischargePresenter> implements IDischargeInteracter.View, OnRuleEventListener {

    /**
     * Log tag used when a birth defect answer changes.
     */
    private static final String TAG;

    /**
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

    /**
     * Right-hand column of the first baby's complications.
     */
    @BindView(R.id.linearLayoutBabyComplicationsRight1)
    LinearLayout linearLayoutBabyComplicationsRight1;

    /**
     * Birth defect card for each baby, visible only for slots up to the case's baby count.
     */
    @BindView(R.id.cvBirthDefects)
    CardView cvBirthDefects;

    @BindView(R.id.cvBirthDefects2)
    CardView cvBirthDefects2;
    @BindView(R.id.cvBirthDefects3 )
    CardView cvBirthDefects3;
    @BindView(R.id.cvBirthDefects4)

    CardView cvBirthDefects4;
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
    /**
     * Supplies the localized caption and prompt texts through getText with R.string ids.
     */
    Language language;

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
    /**
     * First baby's other-defects text, cleared with its defect-type boxes.
     */
    @BindView(R.id.edtOtherBirthDefects)
    EditText edtOtherBirthDefects;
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
    @BindView(R.id.cardviewBabyComplications1)
    CardView cardviewBabyComplications1;
    @BindView(R.id.cardviewBabyComplications2)
    CardView cardviewBabyComplications2;
    @BindView(R.id.cardviewBabyComplications3)
    CardView cardviewBabyComplications3;
    @BindView(R.id.cardviewBabyComplications4)
    CardView cardviewBabyComplications4;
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
                v.setId((int) appAppCategoryItems.getForeign_key());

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
                rdbtn.setId((int) appAppCategoryItemsOUTCOME.get(i).getForeign_key());
                rdbtn.setEnabled(false);

                rgOutcomeOfDelivery1.addView(rdbtn);
                RadioButton rdbtn2 = new RadioButton(getContext());
                rdbtn2.setText(appAppCategoryItemsOUTCOME.get(i).getContent());
                rdbtn2.setLayoutParams(layoutParams);
                rdbtn2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn2.setId((int) appAppCategoryItemsOUTCOME.get(i).getForeign_key());
                rdbtn2.setEnabled(false);
                rgOutcomeOfDelivery2.addView(rdbtn2);

                RadioButton rdbtn3 = new RadioButton(getContext());
                rdbtn3.setText(appAppCategoryItemsOUTCOME.get(i).getContent());
                rdbtn3.setLayoutParams(layoutParams);
                rdbtn3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn3.setId((int) appAppCategoryItemsOUTCOME.get(i).getForeign_key());
                rdbtn3.setEnabled(false);
                rgOutcomeOfDelivery3.addView(rdbtn3);

                RadioButton rdbtn4 = new RadioButton(getContext());
                rdbtn4.setText(appAppCategoryItemsOUTCOME.get(i).getContent());
                rdbtn4.setLayoutParams(layoutParams);
                rdbtn4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn4.setId((int) appAppCategoryItemsOUTCOME.get(i).getForeign_key());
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

            rdbtn.setId((int) appAppCategoryItemsCMPLCT.get(i).getForeign_key());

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

            rdbtn.setId((int) appAppCategoryItemsBABY_CMPLCTION.get(i).getForeign_key());

            if (appAppCategoryItemsBABY_CMPLCTION.get(i).isIs_other())
                rdbtn.setTag(1);
            else
                rdbtn.setTag(0);

            rgBabyComplications1.addView(rdbtn);

            RadioButton rdbtn2 = new RadioButton(getContext());
            rdbtn2.setText(appAppCategoryItemsBABY_CMPLCTION.get(i).getContent());
            rdbtn2.setLayoutParams(layoutParams);
            rdbtn2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn2.setId((int) appAppCategoryItemsBABY_CMPLCTION.get(i).getForeign_key());

            if (appAppCategoryItemsBABY_CMPLCTION.get(i).isIs_other())
                rdbtn2.setTag(1);
            else
                rdbtn2.setTag(0);
            rgBabyComplications2.addView(rdbtn2);


            RadioButton rdbtn3 = new RadioButton(getContext());
            rdbtn3.setText(appAppCategoryItemsBABY_CMPLCTION.get(i).getContent());
            rdbtn3.setLayoutParams(layoutParams);
            rdbtn3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn3.setId((int) appAppCategoryItemsBABY_CMPLCTION.get(i).getForeign_key());

            if (appAppCategoryItemsBABY_CMPLCTION.get(i).isIs_other())
                rdbtn3.setTag(1);
            else
                rdbtn3.setTag(0);
            rgBabyComplications3.addView(rdbtn3);


            RadioButton rdbtn4 = new RadioButton(getContext());
            rdbtn4.setText(appAppCategoryItemsBABY_CMPLCTION.get(i).getContent());
            rdbtn4.setLayoutParams(layoutParams);
            rdbtn4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn4.setId((int) appAppCategoryItemsBABY_CMPLCTION.get(i).getForeign_key());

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
                v.setId((int) appAppCategoryItemsBABY_SNCU.getForeign_key());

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
                v.setId((int) appAppCategoryItemsBABY_SNCU2.getForeign_key());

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
                v.setId((int) appAppCategoryItemsBABY_SNCU3.getForeign_key());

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
                v.setId((int) appAppCategoryItemsBABY_SNCU4.getForeign_key());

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
                v.setId((int) appAppCategoryItemshiv.getForeign_key());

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
                v.setId((int) appAppCategoryItemsvdrlr.getForeign_key());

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
                v.setId((int) appAppCategoryItemsBABY_SNCU.getForeign_key());

                return v;
            }
        });

        List<AppCategoryItemsI18n> appCategoryItemsTRANSFUSION = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TRANSFUSION, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsTRANSFUSION.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsTRANSFUSION.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));

            rdbtn.setId((int) appCategoryItemsTRANSFUSION.get(i).getForeign_key());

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
            rdbtn.setId((int) appCategoryItemsBLOOD_TRANS_TYPE.get(i).getForeign_key());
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
                v.setId((int) appAppCategoryItems.getForeign_key());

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
                v.setId((int) appSEX_BABY.getForeign_key());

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
                v.setId((int) appSEX_BABY2.getForeign_key());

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
                v.setId((int) appSEX_BABY3.getForeign_key());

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
                v.setId((int) appSEX_BABY4.getForeign_key());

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
                v.setId((int) appAppCategoryItems.getForeign_key());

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
                rdbtn.setId((int) appBREAST_FEEDING.get(i).getForeign_key());
                rdbtn.setEnabled(false);

                rgInitiationOfBreastFeeding.addView(rdbtn);
                RadioButton rdbtn2 = new RadioButton(getContext());
                rdbtn2.setText(appBREAST_FEEDING.get(i).getContent());
                rdbtn2.setLayoutParams(layoutParams);
                rdbtn2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn2.setId((int) appBREAST_FEEDING.get(i).getForeign_key());
                rdbtn2.setEnabled(false);
                rgInitiationOfBreastFeeding2.addView(rdbtn2);

                RadioButton rdbtn3 = new RadioButton(getContext());
                rdbtn3.setText(appBREAST_FEEDING.get(i).getContent());
                rdbtn3.setLayoutParams(layoutParams);
                rdbtn3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn3.setId((int) appBREAST_FEEDING.get(i).getForeign_key());
                rdbtn3.setEnabled(false);
                rgInitiationOfBreastFeeding3.addView(rdbtn3);

                RadioButton rdbtn4 = new RadioButton(getContext());
                rdbtn4.setText(appBREAST_FEEDING.get(i).getContent());
                rdbtn4.setLayoutParams(layoutParams);
                rdbtn4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn4.setId((int) appBREAST_FEEDING.get(i).getForeign_key());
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
            rdbtn.setId((int) appCategoryItemsbbs.get(i).getForeign_key());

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
            rdbtn.setId((int) appCategoryItemsVITAMIN.get(i).getForeign_key());

            rgVitaminK1Dosage.addView(rdbtn);

        }
        List<AppCategoryItemsI18n> appCategoryItemsVITAMIN2 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VITAMIN_K1_DOSE, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsVITAMIN2.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsVITAMIN2.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId((int) appCategoryItemsVITAMIN2.get(i).getForeign_key());
            rgVitaminK1Dosage2.addView(rdbtn);

        }

        List<AppCategoryItemsI18n> appCategoryItemsVITAMIN3 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VITAMIN_K1_DOSE, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsVITAMIN3.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsVITAMIN3.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId((int) appCategoryItemsVITAMIN3.get(i).getForeign_key());
            rgVitaminK1Dosage3.addView(rdbtn);

        }

        List<AppCategoryItemsI18n> appCategoryItemsVITAMIN4 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VITAMIN_K1_DOSE, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsVITAMIN4.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsVITAMIN4.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId((int) appCategoryItemsVITAMIN4.get(i).getForeign_key());
            rgVitaminK1Dosage4.addView(rdbtn);

        }
        List<AppCategoryItemsI18n> appCategoryItemsPPI = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PPIUCD, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsPPI.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsPPI.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId((int) appCategoryItemsPPI.get(i).getForeign_key());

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
                v.setId((int) appCategoryItemsPPTCT.getForeign_key());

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
                v.setId((int) appCategoryItemsPPTCT2.getForeign_key());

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
                v.setId((int) appCategoryItemsPPTCT3.getForeign_key());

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
                v.setId((int) appCategoryItemsPPTCT4.getForeign_key());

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
                rdbtn.setId((int) appCategoryItemsBIRTH_DEFECT.get(i).getForeign_key());
                // Disabled; the checked state of these buttons is not changed by touch.
                rdbtn.setEnabled(false);

                rgBirthDefects.addView(rdbtn);
                RadioButton rdbtn2 = new RadioButton(getContext());
                rdbtn2.setText(appCategoryItemsBIRTH_DEFECT.get(i).getContent());
                rdbtn2.setLayoutParams(layoutParams);
                rdbtn2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn2.setId((int) appCategoryItemsBIRTH_DEFECT.get(i).getForeign_key());
                rdbtn2.setEnabled(false);
                rgBirthDefects2.addView(rdbtn2);

                RadioButton rdbtn3 = new RadioButton(getContext());
                rdbtn3.setText(appCategoryItemsBIRTH_DEFECT.get(i).getContent());
                rdbtn3.setLayoutParams(layoutParams);
                rdbtn3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn3.setId((int) appCategoryItemsBIRTH_DEFECT.get(i).getForeign_key());
                rdbtn3.setEnabled(false);
                rgBirthDefects3.addView(rdbtn3);

                RadioButton rdbtn4 = new RadioButton(getContext());
                rdbtn4.setText(appCategoryItemsBIRTH_DEFECT.get(i).getContent());
                rdbtn4.setLayoutParams(layoutParams);
                rdbtn4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn4.setId((int) appCategoryItemsBIRTH_DEFECT.get(i).getForeign_key());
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
            rdbtn.setId((int) appCategoryItemsCONDOM.get(i).getForeign_key());

            rgCondom.addView(rdbtn);

        }

        List<AppCategoryItemsI18n> appCategoryItemsLAM = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.LAM, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsLAM.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsLAM.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId((int) appCategoryItemsLAM.get(i).getForeign_key());

            rgLAM.addView(rdbtn);

        }
        List<AppCategoryItemsI18n> appCategoryItemsINJ = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.INJECTABLE, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsINJ.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appCategoryItemsINJ.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId((int) appCategoryItemsINJ.get(i).getForeign_key());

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
                v.setId((int) appAppCategoryItems.getForeign_key());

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
                v.setId((int) appAppCategoryItems.getForeign_key());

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
                v.setId((int) appURINE_ALBUMIN.getForeign_key());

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
                v.setId((int) appURINE_SUGAR.getForeign_key());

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
                v.setId((int) appDELV_PLACES.getForeign_key());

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
                v.setId((int) appDELV_PLACES.getForeign_key());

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
                v.setId((int) appDELV_PLACES.getForeign_key());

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
                v.setId((int) appDELV_PLACES.getForeign_key());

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
                rdbtn.setId((int) appBIRTH_CERTI.get(i).getForeign_key());
                rgBirthCertificate.addView(rdbtn);

                RadioButton rdbtn2 = new RadioButton(getContext());
                rdbtn2.setText(appBIRTH_CERTI.get(i).getContent());

                rdbtn2.setLayoutParams(layoutParams);
                rdbtn2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn2.setId((int) appBIRTH_CERTI.get(i).getForeign_key());
                rgBirthCertificate2.addView(rdbtn2);

                RadioButton rdbtn3 = new RadioButton(getContext());
                rdbtn3.setText(appBIRTH_CERTI.get(i).getContent());

                rdbtn3.setLayoutParams(layoutParams);
                rdbtn3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn3.setId((int) appBIRTH_CERTI.get(i).getForeign_key());
                rgBirthCertificate3.addView(rdbtn3);

                RadioButton rdbtn4 = new RadioButton(getContext());
                rdbtn4.setText(appBIRTH_CERTI.get(i).getContent());

                rdbtn4.setLayoutParams(layoutParams);
                rdbtn4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                rdbtn4.setId((int) appBIRTH_CERTI.get(i).getForeign_key());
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
            rdbtn.setId((int) appOUTCOME_DELIVERY.get(i).getForeign_key());
            rgCMMsg.addView(rdbtn);

        }

        List<AppCategoryItemsI18n> appBPL_DESI_GHEE_CPN = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BPL_DESI_GHEE_CPN, App.getCredentials().getAppLanguage());

        for (int i = 0; i < appBPL_DESI_GHEE_CPN.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appBPL_DESI_GHEE_CPN.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId((int) appBPL_DESI_GHEE_CPN.get(i).getForeign_key());
            rgDesiGhee.addView(rdbtn);

        }


        List<AppCategoryItemsI18n> appFOOD_SERVICE = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FOOD_SERVICE, App.getCredentials().getAppLanguage());

        for (int i = 0; i < appFOOD_SERVICE.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(appFOOD_SERVICE.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, MATCH_PARENT, 1));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId((int) appFOOD_SERVICE.get(i).getForeign_key());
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
            chkBox.setId((int) appcomplicationList.get(i).getForeign_key());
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
            chkBox.setId((int) appcomplicationList.get(i).getForeign_key());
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
            chkBox.setId((int) appUrineAnalysisList.get(i).getForeign_key());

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
            chkBox.setId((int) appUrineAnalysisList.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_CMPLCTION.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_CMPLCTION.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_CMPLCTION.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_CMPLCTION.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_CMPLCTION.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_CMPLCTION.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_CMPLCTION.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_CMPLCTION.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_VACCINATION.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_VACCINATION.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_VACCINATION2.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_VACCINATION2.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_VACCINATION3.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_VACCINATION3.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_VACCINATION4.get(i).getForeign_key());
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
            chkBox.setId((int) appBABY_VACCINATION4.get(i).getForeign_key());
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
            chkBox.setId((int) appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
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
            chkBox.setId((int) appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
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
            chkBox.setId((int) appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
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
            chkBox.setId((int) appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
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
            chkBox.setId((int) appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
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
            chkBox.setId((int) appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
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
            chkBox.setId((int) appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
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
            chkBox.setId((int) appBIRTH_DEFECT_TYPE.get(i).getForeign_key());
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
                chkBox.setId((int) appTreatmentAdvisedList.get(i).getForeign_key());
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
}
