package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Fragment for the delivery note form, which holds up to four babies. Each per-baby widget has a
 * copy whose name ends in 2, 3 or 4, and the first baby's widget has no suffix. Every restore
 * method below repeats the same block for babies 1 to 4.
 */
public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter>
        implements IDeliveryNoteInteracter.View, OnRuleEventListener {


    @BindView(R.id.edtOtherBabyReferralReason)
    EditText edtOtherBabyReferralReason;

    @BindView(R.id.spnUseOfRadiantWarmer)
    AppCompatSpinner spnUseOfRadiantWarmer;

    @BindView(R.id.edtOtherBabyReferralReason2)
    EditText edtOtherBabyReferralReason2;

    @BindView(R.id.spnUseOfRadiantWarmer2)
    AppCompatSpinner spnUseOfRadiantWarmer2;

    @BindView(R.id.edtOtherBabyReferralReason3)
    EditText edtOtherBabyReferralReason3;

    @BindView(R.id.spnUseOfRadiantWarmer3)
    AppCompatSpinner spnUseOfRadiantWarmer3;

    @BindView(R.id.edtOtherBabyReferralReason4)
    EditText edtOtherBabyReferralReason4;

    @BindView(R.id.spnUseOfRadiantWarmer4)
    AppCompatSpinner spnUseOfRadiantWarmer4;

    @BindView(R.id.spnWasBabyResuscitated)
    AppCompatSpinner spnWasBabyResuscitated;
    @BindView(R.id.spnWasBabyResuscitated2)
    AppCompatSpinner spnWasBabyResuscitated2;
    @BindView(R.id.spnWasBabyResuscitated3)
    AppCompatSpinner spnWasBabyResuscitated3;
    @BindView(R.id.spnWasBabyResuscitated4)
    AppCompatSpinner spnWasBabyResuscitated4;

    @BindView(R.id.cardViewBabyReferredToSNCU)
    CardView cardViewBabyReferredToSNCU;

    @BindView(R.id.cardViewTimeOfReferredToSNCU1)
    CardView cardViewTimeOfReferredToSNCU1;

    @BindView(R.id.cardViewDateOfReferredToSNCU1)
    CardView cardViewDateOfReferredToSNCU1;

    @BindView(R.id.cardViewBabyReferredToSNCU2)
    CardView cardViewBabyReferredToSNCU2;

    @BindView(R.id.cardViewTimeOfReferredToSNCU2)
    CardView cardViewTimeOfReferredToSNCU2;

    @BindView(R.id.cardViewDateOfReferredToSNCU2)
    CardView cardViewDateOfReferredToSNCU2;

    @BindView(R.id.cardViewBabyReferredToSNCU3)
    CardView cardViewBabyReferredToSNCU3;

    @BindView(R.id.cardViewTimeOfReferredToSNCU3)
    CardView cardViewTimeOfReferredToSNCU3;

    @BindView(R.id.cardViewDateOfReferredToSNCU3)
    CardView cardViewDateOfReferredToSNCU3;

    @BindView(R.id.cardViewBabyReferredToSNCU4)
    CardView cardViewBabyReferredToSNCU4;

    @BindView(R.id.cardViewTimeOfReferredToSNCU4)
    CardView cardViewTimeOfReferredToSNCU4;

    @BindView(R.id.cardViewDateOfReferredToSNCU4)
    CardView cardViewDateOfReferredToSNCU4;

    @BindView(R.id.cardViewBabyReturnedFromSNCU)
    CardView cardViewBabyReturnedFromSNCU;

    @BindView(R.id.cardViewBabyReturnedFromSNCU2)
    CardView cardViewBabyReturnedFromSNCU2;

    @BindView(R.id.cardViewBabyReturnedFromSNCU3)
    CardView cardViewBabyReturnedFromSNCU3;

    @BindView(R.id.cardViewBabyReturnedFromSNCU4)
    CardView cardViewBabyReturnedFromSNCU4;

    @BindView(R.id.linearLayoutBabyReferredToSNCULeft)
    LinearLayout linearLayoutBabyReferredToSNCULeft;

    @BindView(R.id.linearLayoutBabyReferredToSNCULeft2)
    LinearLayout linearLayoutBabyReferredToSNCULeft2;

    @BindView(R.id.linearLayoutBabyReferredToSNCULeft3)
    LinearLayout linearLayoutBabyReferredToSNCULeft3;

    @BindView(R.id.linearLayoutBabyReferredToSNCULeft4)
    LinearLayout linearLayoutBabyReferredToSNCULeft4;

    /**
     * Must be set before any restore method runs, because each one reads its placeholder prompt
     * text from here.
     */
    Language language;


    /**
     * Restores the radiant warmer spinner of each baby from the saved note. The category list is
     * fetched once and shared by all four babies, so each spinner must list its items in this same
     * order, prompt first.
     */
    private void showSelectedUseOfRadiantWarmer(CaseDeliveryNotes caseDeliveryNotes) {
        // The list returned here is changed in place by the next line, so getGategoryItems must
        // hand back a mutable list.
        List<AppCategoryItemsI18n> useOfRadiantWarmerList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.RADIANT_WARMER, App.getCredentials().getAppLanguage());
        // The prompt is placed at position 0 with foreign key 0. Every real item moves down one
        // place, so an item at index i from DataProvider sits at spinner position i + 1. For
        // example, with items [fk 5, fk 7], a stored 7 selects position 2.
        useOfRadiantWarmerList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_use_of_radiant_warmer)));
        // A null or 0 value means nothing was chosen. In that case the spinner is not touched and
        // keeps its current selection, which is not forced back to the prompt.
        if (caseDeliveryNotes.getUse_of_radiant_warmer1() != null && caseDeliveryNotes.getUse_of_radiant_warmer1() != 0) {
            int useOfRadiantWarmer = caseDeliveryNotes.getUse_of_radiant_warmer1();
            int selectedIndex = 0;
            // The loop has no break, so if two items share a foreign key, the last one wins. If
            // nothing matches, selectedIndex stays 0 and the prompt is shown.
            for (int i = 0; i < useOfRadiantWarmerList.size(); i++) {
                if (useOfRadiantWarmerList.get(i).getForeign_key() == useOfRadiantWarmer) {
                    // The return value is not used, and this call changes no selection.
                    useOfRadiantWarmerList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            // Position is an index into the prompt-first list, not the foreign key itself.
            spnUseOfRadiantWarmer.setSelection(selectedIndex);
        }

        // This is the same rule as baby 1, reading the second stored value into the second
        // spinner.
        if (caseDeliveryNotes.getUse_of_radiant_warmer2() != null && caseDeliveryNotes.getUse_of_radiant_warmer2() != 0) {
            int useOfRadiantWarmer = caseDeliveryNotes.getUse_of_radiant_warmer2();
            int selectedIndex = 0;
            for (int i = 0; i < useOfRadiantWarmerList.size(); i++) {
                if (useOfRadiantWarmerList.get(i).getForeign_key() == useOfRadiantWarmer) {
                    useOfRadiantWarmerList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnUseOfRadiantWarmer2.setSelection(selectedIndex);
        }

        if (caseDeliveryNotes.getUse_of_radiant_warmer3() != null && caseDeliveryNotes.getUse_of_radiant_warmer3() != 0) {
            int useOfRadiantWarmer = caseDeliveryNotes.getUse_of_radiant_warmer3();
            int selectedIndex = 0;
            for (int i = 0; i < useOfRadiantWarmerList.size(); i++) {
                if (useOfRadiantWarmerList.get(i).getForeign_key() == useOfRadiantWarmer) {
                    useOfRadiantWarmerList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnUseOfRadiantWarmer3.setSelection(selectedIndex);
        }

        if (caseDeliveryNotes.getUse_of_radiant_warmer4() != null && caseDeliveryNotes.getUse_of_radiant_warmer4() != 0) {
            int useOfRadiantWarmer = caseDeliveryNotes.getUse_of_radiant_warmer4();
            int selectedIndex = 0;
            for (int i = 0; i < useOfRadiantWarmerList.size(); i++) {
                if (useOfRadiantWarmerList.get(i).getForeign_key() == useOfRadiantWarmer) {
                    useOfRadiantWarmerList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnUseOfRadiantWarmer4.setSelection(selectedIndex);
        }

    }


    /**
     * Restores the "was baby resuscitated" spinner of each baby. It uses the same prompt-first
     * list and the same last-match, default-0 lookup as the radiant warmer method.
     */
    private void showSelectedWasBabyResuscitated(CaseDeliveryNotes caseDeliveryNotes) {
        List<AppCategoryItemsI18n> wasBabyResuscitatedList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_RESUSCITATED, App.getCredentials().getAppLanguage());
        wasBabyResuscitatedList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_was_baby_resuscitated)));
        // Null or 0 leaves this baby's spinner as it was.
        if (caseDeliveryNotes.getWas_the_baby1_resuscitated() != null && caseDeliveryNotes.getWas_the_baby1_resuscitated() != 0) {
            int wasBabyResuscitated = caseDeliveryNotes.getWas_the_baby1_resuscitated();
            int selectedIndex = 0;
            for (int i = 0; i < wasBabyResuscitatedList.size(); i++) {
                if (wasBabyResuscitatedList.get(i).getForeign_key() == wasBabyResuscitated) {
                    wasBabyResuscitatedList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWasBabyResuscitated.setSelection(selectedIndex);
        }
        if (caseDeliveryNotes.getWas_the_baby2_resuscitated() != null && caseDeliveryNotes.getWas_the_baby2_resuscitated() != 0) {
            int wasBabyResuscitated = caseDeliveryNotes.getWas_the_baby2_resuscitated();
            int selectedIndex = 0;
            for (int i = 0; i < wasBabyResuscitatedList.size(); i++) {
                if (wasBabyResuscitatedList.get(i).getForeign_key() == wasBabyResuscitated) {
                    wasBabyResuscitatedList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWasBabyResuscitated2.setSelection(selectedIndex);
        }
        if (caseDeliveryNotes.getWas_the_baby3_resuscitated() != null && caseDeliveryNotes.getWas_the_baby3_resuscitated() != 0) {
            int wasBabyResuscitated = caseDeliveryNotes.getWas_the_baby3_resuscitated();
            int selectedIndex = 0;
            for (int i = 0; i < wasBabyResuscitatedList.size(); i++) {
                if (wasBabyResuscitatedList.get(i).getForeign_key() == wasBabyResuscitated) {
                    wasBabyResuscitatedList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWasBabyResuscitated3.setSelection(selectedIndex);
        }
        if (caseDeliveryNotes.getWas_the_baby4_resuscitated() != null && caseDeliveryNotes.getWas_the_baby4_resuscitated() != 0) {
            int wasBabyResuscitated = caseDeliveryNotes.getWas_the_baby4_resuscitated();
            int selectedIndex = 0;
            for (int i = 0; i < wasBabyResuscitatedList.size(); i++) {
                if (wasBabyResuscitatedList.get(i).getForeign_key() == wasBabyResuscitated) {
                    wasBabyResuscitatedList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWasBabyResuscitated4.setSelection(selectedIndex);
        }

    }


    /**
     * Restores the SNCU referral spinner of each baby and also drives the visibility of that
     * baby's four follow-up cards. The cards are changed only when a non-zero value is stored.
     * With null or 0, both the spinner and the cards keep whatever state they had before.
     */
    private void showSelectedWetherBabyReferredToSNCU(CaseDeliveryNotes caseDeliveryNotes) {
        List<AppCategoryItemsI18n> wetherBabyReferredToSNCUList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_SNCU, App.getCredentials().getAppLanguage());
        wetherBabyReferredToSNCUList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_wether_baby_referred_to_sncu)));
        // The getter returns a boxed value. The null check here must come first, because the
        // intValue() call further down would throw on null.
        if (caseDeliveryNotes.getBaby1_ref_to_sncu() != null && caseDeliveryNotes.getBaby1_ref_to_sncu() != 0) {
            int wetherBabyReferredToSNCU = caseDeliveryNotes.getBaby1_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyReferredToSNCUList.size(); i++) {
                if (wetherBabyReferredToSNCUList.get(i).getForeign_key() == wetherBabyReferredToSNCU) {
                    wetherBabyReferredToSNCUList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU.setSelection(selectedIndex);

            // The cards are shown only when the stored id equals the id that getNidFromCode gives
            // for "SNCU_1". Any other non-zero choice hides them. The lookup is repeated for every
            // baby rather than cached.
            if(caseDeliveryNotes.getBaby1_ref_to_sncu().intValue() == DataProvider.getInstance().getNidFromCode("SNCU_1")){
                 cardViewBabyReferredToSNCU.setVisibility(View.VISIBLE);
                 cardViewTimeOfReferredToSNCU1.setVisibility(View.VISIBLE);
                 cardViewDateOfReferredToSNCU1.setVisibility(View.VISIBLE);
                 cardViewBabyReturnedFromSNCU.setVisibility(View.VISIBLE);
            } else {
                 // Hiding the cards does not clear them by itself, so the reset call below also
                 // clears the checkbox layouts and the free-text reason. This keeps hidden answers
                 // from being kept.
                 cardViewBabyReferredToSNCU.setVisibility(View.GONE);
                 cardViewTimeOfReferredToSNCU1.setVisibility(View.GONE);
                 cardViewDateOfReferredToSNCU1.setVisibility(View.GONE);
                 cardViewBabyReturnedFromSNCU.setVisibility(View.GONE);

                 // reset values
                uncheckCheckBox(linearLayoutBabyReferredToSNCULeft, linearLayoutBabyReferredToSNCURight, edtOtherBabyReferralReason);

            }

        }
        // Baby 2 is restored the same way and uses only the widgets ending in 2.
        if (caseDeliveryNotes.getBaby2_ref_to_sncu() != null && caseDeliveryNotes.getBaby2_ref_to_sncu() != 0) {
            int wetherBabyReferredToSNCU = caseDeliveryNotes.getBaby2_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyReferredToSNCUList.size(); i++) {
                if (wetherBabyReferredToSNCUList.get(i).getForeign_key() == wetherBabyReferredToSNCU) {
                    wetherBabyReferredToSNCUList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU2.setSelection(selectedIndex);

            // The same "SNCU_1" id check applies, so only that choice shows baby 2's follow-up
            // cards.
            if(caseDeliveryNotes.getBaby2_ref_to_sncu().intValue() == DataProvider.getInstance().getNidFromCode("SNCU_1")){
                cardViewBabyReferredToSNCU2.setVisibility(View.VISIBLE);
                cardViewTimeOfReferredToSNCU2.setVisibility(View.VISIBLE);
                cardViewDateOfReferredToSNCU2.setVisibility(View.VISIBLE);
                cardViewBabyReturnedFromSNCU2.setVisibility(View.VISIBLE);
            } else {
                cardViewBabyReferredToSNCU2.setVisibility(View.GONE);
                cardViewTimeOfReferredToSNCU2.setVisibility(View.GONE);
                cardViewDateOfReferredToSNCU2.setVisibility(View.GONE);
                cardViewBabyReturnedFromSNCU2.setVisibility(View.GONE);

                // Baby 2's own layouts and text field are cleared, and the first baby's are left
                // alone.
                uncheckCheckBox(linearLayoutBabyReferredToSNCULeft2, linearLayoutBabyReferredToSNCURight2, edtOtherBabyReferralReason2);

            }
        }
        // Baby 3 follows the same rules with the widgets ending in 3.
        if (caseDeliveryNotes.getBaby3_ref_to_sncu() != null && caseDeliveryNotes.getBaby3_ref_to_sncu() != 0) {
            int wetherBabyReferredToSNCU = caseDeliveryNotes.getBaby3_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyReferredToSNCUList.size(); i++) {
                if (wetherBabyReferredToSNCUList.get(i).getForeign_key() == wetherBabyReferredToSNCU) {
                    wetherBabyReferredToSNCUList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU3.setSelection(selectedIndex);

            if(caseDeliveryNotes.getBaby3_ref_to_sncu().intValue() == DataProvider.getInstance().getNidFromCode("SNCU_1")){
                cardViewBabyReferredToSNCU3.setVisibility(View.VISIBLE);
                cardViewTimeOfReferredToSNCU3.setVisibility(View.VISIBLE);
                cardViewDateOfReferredToSNCU3.setVisibility(View.VISIBLE);
                cardViewBabyReturnedFromSNCU3.setVisibility(View.VISIBLE);
            } else {
                cardViewBabyReferredToSNCU3.setVisibility(View.GONE);
                cardViewTimeOfReferredToSNCU3.setVisibility(View.GONE);
                cardViewDateOfReferredToSNCU3.setVisibility(View.GONE);
                cardViewBabyReturnedFromSNCU3.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBabyReferredToSNCULeft3, linearLayoutBabyReferredToSNCURight3, edtOtherBabyReferralReason3);

            }
        }
        // Baby 4 follows the same rules with the widgets ending in 4.
        if (caseDeliveryNotes.getBaby4_ref_to_sncu() != null && caseDeliveryNotes.getBaby4_ref_to_sncu() != 0) {
            int wetherBabyReferredToSNCU = caseDeliveryNotes.getBaby4_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyReferredToSNCUList.size(); i++) {
                if (wetherBabyReferredToSNCUList.get(i).getForeign_key() == wetherBabyReferredToSNCU) {
                    wetherBabyReferredToSNCUList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU4.setSelection(selectedIndex);

            if(caseDeliveryNotes.getBaby4_ref_to_sncu().intValue() == DataProvider.getInstance().getNidFromCode("SNCU_1")){
                cardViewBabyReferredToSNCU4.setVisibility(View.VISIBLE);
                cardViewTimeOfReferredToSNCU4.setVisibility(View.VISIBLE);
                cardViewDateOfReferredToSNCU4.setVisibility(View.VISIBLE);
                cardViewBabyReturnedFromSNCU4.setVisibility(View.VISIBLE);
            } else {
                cardViewBabyReferredToSNCU4.setVisibility(View.GONE);
                cardViewTimeOfReferredToSNCU4.setVisibility(View.GONE);
                cardViewDateOfReferredToSNCU4.setVisibility(View.GONE);
                cardViewBabyReturnedFromSNCU4.setVisibility(View.GONE);
                // Only baby 4's checkbox layouts and reason text are reset here.
                uncheckCheckBox(linearLayoutBabyReferredToSNCULeft4, linearLayoutBabyReferredToSNCURight4, edtOtherBabyReferralReason4);

            }
        }

    }

}
