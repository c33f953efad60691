package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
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
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.zenrezo.asman.mvp.delivery_note.DeliveryNotePresenter;
import com.zenrezo.asman.mvp.delivery_note.IDeliveryNoteInteracter;
import java.util.List;

/**
 * Shows a case's delivery note. The stored number of deliveries decides how many sets of outcome,
 * date and type cards and baby sections are visible, up to four.
 */
public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter> implements
        IDeliveryNoteInteracter.View, OnRuleEventListener {

    /**
     * Its list has the prompt at position 0 ahead of the category items; see
     * showSelectedNumberOfDeliveries.
     */
    @BindView(R.id.spnNumberOfDeliveries)
    AppCompatSpinner spnNumberOfDeliveries;


    /*delivery note card*/
    @BindView(R.id.tviTypeOfDelivery)
    TextView tviTypeOfDelivery;
    @BindView(R.id.cardViewTypeOfDelivery1)
    CardView cardViewTypeOfDelivery1;

    @BindView(R.id.cardViewTypeOfDelivery2)
    CardView cardViewTypeOfDelivery2;

    @BindView(R.id.cardViewTypeOfDelivery3)
    CardView cardViewTypeOfDelivery3;

    @BindView(R.id.cardViewTypeOfDelivery4)
    CardView cardViewTypeOfDelivery4;

    @BindView(R.id.tviDateOfDelivery)
    TextView tviDateOfDelivery;
    /**
     * The first date card is cardViewdate_of_delivery1 below; these three are the second to fourth
     * sets.
     */
    @BindView(R.id.cardViewDateOfDelivery2)
    CardView cardViewDateOfDelivery2;

    @BindView(R.id.cardViewDateOfDelivery3)
    CardView cardViewDateOfDelivery3;

    @BindView(R.id.cardViewDateOfDelivery4)
    CardView cardViewDateOfDelivery4;

    @BindView(R.id.linearLayoutBaby1)
    LinearLayout linearLayoutBaby1;

    @BindView(R.id.linearLayoutBaby2)
    LinearLayout linearLayoutBaby2;

    @BindView(R.id.linearLayoutBaby3)
    LinearLayout linearLayoutBaby3;

    @BindView(R.id.linearLayoutBaby4)
    LinearLayout linearLayoutBaby4;

    /**
     * This is the first date card. It is shown for every stored number of deliveries, together
     * with the first card of each other set.
     */
    @BindView(R.id.cardViewdate_of_delivery1)
    CardView cardViewdate_of_delivery1;

    Language language;

    @BindView(R.id.tviOutcomeOfDelivery)
    TextView tviOutcomeOfDelivery;

    @BindView(R.id.cardViewrgOutcomeOfDelivery1)
    CardView cardViewrgOutcomeOfDelivery1;

    @BindView(R.id.cardViewrgOutcomeOfDelivery2)
    CardView cardViewrgOutcomeOfDelivery2;

    @BindView(R.id.cardViewrgOutcomeOfDelivery3)
    CardView cardViewrgOutcomeOfDelivery3;

    @BindView(R.id.cardViewrgOutcomeOfDelivery4)
    CardView cardViewrgOutcomeOfDelivery4;

    @BindView(R.id.tviIpdNumberBaby)
    TextView tviIpdNumberBaby;

    @BindView(R.id.tviSexOfBaby)
    TextView tviSexOfBaby;

    @BindView(R.id.tviBabyWeight)
    TextView tviBabyWeight;

    @BindView(R.id.tviBabyCried)
    TextView tviBabyCried;

    @BindView(R.id.tviBabyDried)
    TextView tviBabyDried;

    @BindView(R.id.tviSkinToSkinContact)
    TextView tviSkinToSkinContact;

    @BindView(R.id.tviBabyVaccination)
    TextView tviBabyVaccination;

    @BindView(R.id.tviOtherBabyComplication)
    TextView tviOtherBabyComplication;

    /**
     * This holds the heading for the first baby section only. Its text becomes the numbered form
     * when more than one delivery is stored.
     */
    @BindView(R.id.tviHeadingbaby)
    TextView tviHeadingbaby;


    @BindView(R.id.tviDateOfFeeding)
    TextView tviDateOfFeeding;

    @BindView(R.id.tviTimeOfFeeding)
    TextView tviTimeOfFeeding;

    @BindView(R.id.tviPPTCTGiven)
    TextView tviPPTCTGiven;

    @BindView(R.id.tviBirthDefects)
    TextView tviBirthDefects;

    @BindView(R.id.tviBirthDefectsReasons)
    TextView tviBirthDefectsReasons;

    @BindView(R.id.tviOtherBirthDefects)
    TextView tviOtherBirthDefects;

    @BindView(R.id.tviStillBirth)
    TextView tviStillBirth;

    @BindView(R.id.tviNeonatalDeath)
    TextView tviNeonatalDeath;

    @BindView(R.id.tviCauseofCeasariean)
    TextView tviCauseofCeasariean;

    @BindView(R.id.tviBabyComplications)
    TextView tviBabyComplications;

    /*
     * Selects the stored number of deliveries in the spinner, shows the delivery and baby
     * sections for that many deliveries and sets the matching labels.
     */
    private void showSelectedNumberOfDeliveries(CaseDeliveryNotes caseDeliveryNotes) {

        // 0 is the prompt's position, used when nothing in the list matches.
        int positionToSelect = 0;
        // The items come in the app language from the stored credentials, so the spinner text
        // follows that setting.
        List<AppCategoryItemsI18n> items = DataProvider.getInstance()
                .getGategoryItems(AppCategories.AppCategoryKeys.NUMBER_DELIVERIES, App.getCredentials().getAppLanguage());
        // The prompt goes in at position 0, so every category item sits one place later than in
        // the stored list. positionToSelect only lines up with the spinner if its adapter holds
        // this same prompt-first list. The list must be modifiable, since add on an unmodifiable
        // List throws UnsupportedOperationException.
        items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_no_of_delivery)));
        // A count of 0 means none is stored. The spinner is not touched, and the sections keep
        // whatever visibility the layout or an earlier call gave them.
        if (caseDeliveryNotes.getNo_of_deliveries() != 0) {
            int numberOfDelivries = caseDeliveryNotes.getNo_of_deliveries();
            // The loop does not stop at a match, so with duplicate foreign keys the last one wins.
            // With no match positionToSelect stays 0 and the prompt is selected.
            for (int i = 0; i < items.size(); i++) {

                if (items.get(i).getForeign_key() == numberOfDelivries) {
                    Boolean isOtherSpecified = items.get(i).isIs_other();
                    positionToSelect = i;
                }

            }
            // The selection is set before the sections change. If a selection listener is attached
            // to the spinner, it may be notified of this position too.
            spnNumberOfDeliveries.setSelection(positionToSelect);

            // The stored value is compared with the nid behind each "LIV_" code, not with a count.
            // A value that matches none of the four codes leaves every section's visibility and
            // every label as they were.
            if (numberOfDelivries == DataProvider.getInstance()
                    .getNidFromCode("LIV_1")) {

                // Each branch sets all four sets of cards and baby layouts, showing or hiding each
                // one. Moving from a larger to a smaller selection therefore hides the sets left
                // over from before.
                cardViewrgOutcomeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery2.setVisibility(View.GONE);
                cardViewrgOutcomeOfDelivery3.setVisibility(View.GONE);
                cardViewrgOutcomeOfDelivery4.setVisibility(View.GONE);

                cardViewdate_of_delivery1.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery2.setVisibility(View.GONE);
                cardViewDateOfDelivery3.setVisibility(View.GONE);
                cardViewDateOfDelivery4.setVisibility(View.GONE);
                cardViewTypeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery2.setVisibility(View.GONE);
                cardViewTypeOfDelivery3.setVisibility(View.GONE);
                cardViewTypeOfDelivery4.setVisibility(View.GONE);
                linearLayoutBaby1.setVisibility(View.VISIBLE);
                linearLayoutBaby2.setVisibility(View.GONE);
                linearLayoutBaby3.setVisibility(View.GONE);
                linearLayoutBaby4.setVisibility(View.GONE);

                tviOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery));
                tviStillBirth.setText(language.getText(R.string.still_birth));
                tviDateOfDelivery.setText(language.getText(R.string.date_of_delivery));
                tviTypeOfDelivery.setText(language.getText(R.string.type_of_delivery));
                tviTypeOfDeliveryassisted.setText(language.getText(R.string.type_of_assisted_delivery));
                tviCauseofCeasariean.setText(language.getText(R.string.cause_of_ceasarean));


                tviNeonatalDeath.setText(language.getText(R.string.neonatal_death));
                tviHeadingbaby.setText(language.getText(R.string.baby));
                tviIpdNumberBaby.setText(language.getText(R.string.baby_ipd_number));

                tviSexOfBaby.setText(language.getText(R.string.sex_of_baby));

                tviBabyWeight.setText(language.getText(R.string.weight_of_baby_gm));

                tviBabyCried.setText(language.getText(R.string.did_the_baby_cried_immediately_after_birth));
                tviBabyDried.setText(language.getText(R.string.was_the_baby_dried));
                tviSkinToSkinContact.setText(language.getText(R.string.skin_to_skin_contact));
                tviUseOfRadiantWarmer.setText(language.getText(R.string.use_of_radiant_warmer));
                tviWasBabyResuscitated.setText(language.getText(R.string.was_the_baby_resuscitated));
                tviWetherBabyReferredToSNCU.setText(language.getText(R.string.wether_baby_referred_to_sncu));
                tvibreast_feeding_initiated.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth));
                tviDateOfFeeding.setText(language.getText(R.string.date_of_breast_feeding));
                tviTimeOfFeeding.setText(language.getText(R.string.time_of_breast_feeding));
                tviPPTCTGiven.setText(language.getText(R.string.pptct_was_given));
                tviBirthDefects.setText(language.getText(R.string.birth_defects));
                tviBirthDefectsReasons.setText(language.getText(R.string.type_birth_defects));
                tviOtherBirthDefects.setText(language.getText(R.string.describe_any_other_birth_defects));
                tviBabyComplications.setText(language.getText(R.string.baby_complications));
                tviresonBabyComplications.setText(language.getText(R.string.reason_baby_complication));
                tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby));
                tviVitaminK1Dosage.setText(language.getText(R.string.vitamin_k1_dosage));
                tviOtherBabyComplication.setText(language.getText(R.string.describe_any_other_complication));
                txtTimeOfReferredToSNCU1.setText(language.getText(R.string.time_of_referred_to_sncu));
                txtDateOfReferredToSNCU1.setText(language.getText(R.string.date_of_referred_to_sncu));


            } else if (numberOfDelivries == DataProvider.getInstance()
                    .getNidFromCode("LIV_2")) {

                cardViewrgOutcomeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery2.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery3.setVisibility(View.GONE);
                cardViewrgOutcomeOfDelivery4.setVisibility(View.GONE);

                cardViewdate_of_delivery1.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery2.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery3.setVisibility(View.GONE);
                cardViewDateOfDelivery4.setVisibility(View.GONE);

                cardViewTypeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery2.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery3.setVisibility(View.GONE);
                cardViewTypeOfDelivery4.setVisibility(View.GONE);



                linearLayoutBaby1.setVisibility(View.VISIBLE);
                linearLayoutBaby2.setVisibility(View.VISIBLE);
                linearLayoutBaby3.setVisibility(View.GONE);
                linearLayoutBaby4.setVisibility(View.GONE);



                // With more than one delivery the shared labels head the first set, so they switch
                // to the resources ending in 1. The single-delivery branch uses the unnumbered
                // ones.
                tviOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
                tviStillBirth.setText(language.getText(R.string.still_birth1));
                tviDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
                tviTypeOfDelivery.setText(language.getText(R.string.type_of_delivery1));
                tviTypeOfDeliveryassisted.setText(language.getText(R.string.type_of_assisted_delivery1));

                tviCauseofCeasariean.setText(language.getText(R.string.cause_of_ceasarean1));

                tviNeonatalDeath.setText(language.getText(R.string.neonatal_death1));
                tviHeadingbaby.setText(language.getText(R.string.baby1));
                tviIpdNumberBaby.setText(language.getText(R.string.baby_ipd_number1));

                tviSexOfBaby.setText(language.getText(R.string.sex_of_baby1));

                tviBabyWeight.setText(language.getText(R.string.weight_of_baby1_gm));

                tviBabyCried.setText(language.getText(R.string.did_the_baby_cried_immediately_after_birth1));
                tviBabyDried.setText(language.getText(R.string.was_the_baby1_dried));
                tviSkinToSkinContact.setText(language.getText(R.string.skin_to_skin_contact1));
                tviUseOfRadiantWarmer.setText(language.getText(R.string.use_of_radiant_warmer1));
                tviWasBabyResuscitated.setText(language.getText(R.string.was_the_baby1_resuscitated));
                tviWetherBabyReferredToSNCU.setText(language.getText(R.string.wether_baby1_referred_to_sncu));
                tvibreast_feeding_initiated.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
                tviDateOfFeeding.setText(language.getText(R.string.date_of_breast_feeding1));
                tviTimeOfFeeding.setText(language.getText(R.string.time_of_breast_feeding1));
                tviPPTCTGiven.setText(language.getText(R.string.pptct_was_given1));
                tviBirthDefects.setText(language.getText(R.string.birth_defects1));
                tviBirthDefectsReasons.setText(language.getText(R.string.type_birth_defects1));
                tviOtherBirthDefects.setText(language.getText(R.string.describe_any_other_birth_defects1));
                tviBabyComplications.setText(language.getText(R.string.baby1_complications));
                tviresonBabyComplications.setText(language.getText(R.string.reason_baby_complication1));
                tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby1));
                tviVitaminK1Dosage.setText(language.getText(R.string.vitamin_k1_dosage1));
                tviOtherBabyComplication.setText(language.getText(R.string.describe_any_other_complication1));
                // These two labels have no numbered resource here, so the suffix "1" is appended
                // to the base text instead. With one delivery they keep the plain text.
                txtTimeOfReferredToSNCU1.setText(language.getText(R.string.time_of_referred_to_sncu) + "1");
                txtDateOfReferredToSNCU1.setText(language.getText(R.string.date_of_referred_to_sncu) + "1");





            } else if (numberOfDelivries == DataProvider.getInstance()
                    .getNidFromCode("LIV_3")) {

                cardViewrgOutcomeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery2.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery3.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery4.setVisibility(View.GONE);

                cardViewdate_of_delivery1.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery2.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery3.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery4.setVisibility(View.GONE);

                cardViewTypeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery2.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery3.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery4.setVisibility(View.GONE);

                linearLayoutBaby1.setVisibility(View.VISIBLE);
                linearLayoutBaby2.setVisibility(View.VISIBLE);
                linearLayoutBaby3.setVisibility(View.VISIBLE);
                linearLayoutBaby4.setVisibility(View.GONE);




                // The labels are the same as for two deliveries; only the visibility of the third
                // set differs.
                tviOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
                tviStillBirth.setText(language.getText(R.string.still_birth1));
                tviDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
                tviTypeOfDelivery.setText(language.getText(R.string.type_of_delivery1));
                tviTypeOfDeliveryassisted.setText(language.getText(R.string.type_of_assisted_delivery1));

                tviCauseofCeasariean.setText(language.getText(R.string.cause_of_ceasarean1));

                tviNeonatalDeath.setText(language.getText(R.string.neonatal_death1));
                tviHeadingbaby.setText(language.getText(R.string.baby1));
                tviIpdNumberBaby.setText(language.getText(R.string.baby_ipd_number1));

                tviSexOfBaby.setText(language.getText(R.string.sex_of_baby1));

                tviBabyWeight.setText(language.getText(R.string.weight_of_baby1_gm));

                tviBabyCried.setText(language.getText(R.string.did_the_baby_cried_immediately_after_birth1));
                tviBabyDried.setText(language.getText(R.string.was_the_baby1_dried));
                tviSkinToSkinContact.setText(language.getText(R.string.skin_to_skin_contact1));
                tviUseOfRadiantWarmer.setText(language.getText(R.string.use_of_radiant_warmer1));
                tviWasBabyResuscitated.setText(language.getText(R.string.was_the_baby1_resuscitated));
                tviWetherBabyReferredToSNCU.setText(language.getText(R.string.wether_baby1_referred_to_sncu));
                tvibreast_feeding_initiated.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
                tviDateOfFeeding.setText(language.getText(R.string.date_of_breast_feeding1));
                tviTimeOfFeeding.setText(language.getText(R.string.time_of_breast_feeding1));
                tviPPTCTGiven.setText(language.getText(R.string.pptct_was_given1));
                tviBirthDefects.setText(language.getText(R.string.birth_defects1));
                tviBirthDefectsReasons.setText(language.getText(R.string.type_birth_defects1));
                tviOtherBirthDefects.setText(language.getText(R.string.describe_any_other_birth_defects1));
                tviBabyComplications.setText(language.getText(R.string.baby1_complications));
                tviresonBabyComplications.setText(language.getText(R.string.reason_baby_complication1));
                tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby1));
                tviVitaminK1Dosage.setText(language.getText(R.string.vitamin_k1_dosage1));
                tviOtherBabyComplication.setText(language.getText(R.string.describe_any_other_complication1));
                txtTimeOfReferredToSNCU1.setText(language.getText(R.string.time_of_referred_to_sncu) + "1");
                txtDateOfReferredToSNCU1.setText(language.getText(R.string.date_of_referred_to_sncu) + "1");




            } else if (numberOfDelivries == DataProvider.getInstance()
                    .getNidFromCode("LIV_5")) {

                // The "LIV_5" code shows all four sets; there are only four sets of cards and baby
                // layouts to show.
                cardViewrgOutcomeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery2.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery3.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery4.setVisibility(View.VISIBLE);

                cardViewdate_of_delivery1.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery2.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery3.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery4.setVisibility(View.VISIBLE);

                cardViewTypeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery2.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery3.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery4.setVisibility(View.VISIBLE);

                linearLayoutBaby1.setVisibility(View.VISIBLE);
                linearLayoutBaby2.setVisibility(View.VISIBLE);
                linearLayoutBaby3.setVisibility(View.VISIBLE);
                linearLayoutBaby4.setVisibility(View.VISIBLE);

                tviOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
                tviStillBirth.setText(language.getText(R.string.still_birth1));
                tviDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
                tviTypeOfDelivery.setText(language.getText(R.string.type_of_delivery1));
                tviTypeOfDeliveryassisted.setText(language.getText(R.string.type_of_assisted_delivery1));

                tviCauseofCeasariean.setText(language.getText(R.string.cause_of_ceasarean1));

                tviNeonatalDeath.setText(language.getText(R.string.neonatal_death1));
                tviHeadingbaby.setText(language.getText(R.string.baby1));
                tviIpdNumberBaby.setText(language.getText(R.string.baby_ipd_number1));

                tviSexOfBaby.setText(language.getText(R.string.sex_of_baby1));

                tviBabyWeight.setText(language.getText(R.string.weight_of_baby1_gm));

                tviBabyCried.setText(language.getText(R.string.did_the_baby_cried_immediately_after_birth1));
                tviBabyDried.setText(language.getText(R.string.was_the_baby1_dried));
                tviSkinToSkinContact.setText(language.getText(R.string.skin_to_skin_contact1));
                tviUseOfRadiantWarmer.setText(language.getText(R.string.use_of_radiant_warmer1));
                tviWasBabyResuscitated.setText(language.getText(R.string.was_the_baby1_resuscitated));
                tviWetherBabyReferredToSNCU.setText(language.getText(R.string.wether_baby1_referred_to_sncu));
                tvibreast_feeding_initiated.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
                tviDateOfFeeding.setText(language.getText(R.string.date_of_breast_feeding1));
                tviTimeOfFeeding.setText(language.getText(R.string.time_of_breast_feeding1));
                tviPPTCTGiven.setText(language.getText(R.string.pptct_was_given1));
                tviBirthDefects.setText(language.getText(R.string.birth_defects1));
                tviBirthDefectsReasons.setText(language.getText(R.string.type_birth_defects1));
                tviOtherBirthDefects.setText(language.getText(R.string.describe_any_other_birth_defects1));
                tviBabyComplications.setText(language.getText(R.string.baby1_complications));
                tviresonBabyComplications.setText(language.getText(R.string.reason_baby_complication1));
                tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby1));
                tviVitaminK1Dosage.setText(language.getText(R.string.vitamin_k1_dosage1));
                tviOtherBabyComplication.setText(language.getText(R.string.describe_any_other_complication1));
                txtTimeOfReferredToSNCU1.setText(language.getText(R.string.time_of_referred_to_sncu) + "1");
                txtDateOfReferredToSNCU1.setText(language.getText(R.string.date_of_referred_to_sncu) + "1");




            }


        }
    }

}
