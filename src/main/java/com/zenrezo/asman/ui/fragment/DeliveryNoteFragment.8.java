package com.zenrezo.asman.ui.fragment;
import android.text.TextUtils;
import androidx.appcompat.widget.AppCompatSpinner;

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
import com.zenrezo.asman.localDB.data_model.CaseDischargeNotes;
import com.zenrezo.asman.mvp.delivery_note.DeliveryNotePresenter;
import com.zenrezo.asman.mvp.delivery_note.IDeliveryNoteInteracter;
import java.util.List;

/**
 * Restores saved delivery and discharge answers into the spinners. Each spinner position assumes
 * the adapter lists the same category items in the same order, with a placeholder first.
 */
public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter> implements IDeliveryNoteInteracter.View, OnRuleEventListener {

    Language language;

    @BindView(R.id.spinnerBloodGroupBaby1)
    AppCompatSpinner spinnerBloodGroupBaby1;

    @BindView(R.id.spinnerBloodGroupBaby2)
    AppCompatSpinner spinnerBloodGroupBaby2;

    @BindView(R.id.spinnerBloodGroupBaby3)
    AppCompatSpinner spinnerBloodGroupBaby3;

    @BindView(R.id.spinnerBloodGroupBaby4)
    AppCompatSpinner spinnerBloodGroupBaby4;

    @BindView(R.id.spnBloodTransfusionUnits)
    AppCompatSpinner spnBloodTransfusionUnits;

    @BindView(R.id.spnPPTCTGiven)
    AppCompatSpinner spnPPTCTGiven;

    @BindView(R.id.spnPPTCTGiven2)
    AppCompatSpinner spnPPTCTGiven2;

    @BindView(R.id.spnPPTCTGiven3)
    AppCompatSpinner spnPPTCTGiven3;

    @BindView(R.id.spnPPTCTGiven4)
    AppCompatSpinner spnPPTCTGiven4;

    @BindView(R.id.spnDexamethasoneDose)
    AppCompatSpinner spnDexamethasoneDose;

    @BindView(R.id.spnDegree)
    AppCompatSpinner spnDegree;

    /**
     * Selects the stored PPTCT answer in each of the four spinners from one shared list.
     * deliveryNotes must be non-null.
     */
    private void showSelectedPPTCTGiven(CaseDeliveryNotes deliveryNotes) {
        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PPTCT, App.getCredentials().getAppLanguage());
        // The placeholder at position 0 shifts each category item down by one, and its foreign key
        // of 0 matches a stored 0. The returned list must be mutable or add throws
        // UnsupportedOperationException.
        gategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_pptct_given)));
        // A null or 0 value leaves the spinner unchanged rather than forcing the placeholder.
        if (deliveryNotes.getPptct_was_given1() != null && (int) deliveryNotes.getPptct_was_given1() != 0) {
            int pPTCTGiven = deliveryNotes.getPptct_was_given1();
            int index = 0;
            // The loop does not stop at a match, so with duplicate keys the last match wins. With
            // no match the index stays 0 and the placeholder is selected.
            for (int i = 0; i < gategoryItems.size(); i++) {
                if (gategoryItems.get(i).getForeign_key() == pPTCTGiven) {
                    gategoryItems.get(i).isIs_other();
                    index = i;
                }
            }
            spnPPTCTGiven.setSelection(index);
        }

        if (deliveryNotes.getPptct_was_given2() != null && (int) deliveryNotes.getPptct_was_given2() != 0) {
            int pPTCTGiven = deliveryNotes.getPptct_was_given2();
            int index = 0;
            for (int i = 0; i < gategoryItems.size(); i++) {
                if (gategoryItems.get(i).getForeign_key() == pPTCTGiven) {
                    gategoryItems.get(i).isIs_other();
                    index = i;
                }
            }
            spnPPTCTGiven2.setSelection(index);
        }

        if (deliveryNotes.getPptct_was_given3() != null && (int) deliveryNotes.getPptct_was_given3() != 0) {
            int pPTCTGiven = deliveryNotes.getPptct_was_given3();
            int index = 0;
            for (int i = 0; i < gategoryItems.size(); i++) {
                if (gategoryItems.get(i).getForeign_key() == pPTCTGiven) {
                    gategoryItems.get(i).isIs_other();
                    index = i;
                }
            }
            spnPPTCTGiven3.setSelection(index);
        }

        if (deliveryNotes.getPptct_was_given4() != null && (int) deliveryNotes.getPptct_was_given4() != 0) {
            int pPTCTGiven = deliveryNotes.getPptct_was_given4();
            int index = 0;
            for (int i = 0; i < gategoryItems.size(); i++) {
                if (gategoryItems.get(i).getForeign_key() == pPTCTGiven) {
                    gategoryItems.get(i).isIs_other();
                    index = i;
                }
            }
            spnPPTCTGiven4.setSelection(index);
        }

    }

    /**
     * Same lookup as the PPTCT spinners, applied to the single perineal degree spinner.
     * deliveryNotes must be non-null.
     */
    private void showSelectedDegree(CaseDeliveryNotes deliveryNotes) {
        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PERI_DEGREE, App.getCredentials().getAppLanguage());
        gategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_pptct_given)));
        if (deliveryNotes.getPeri_degree() != null && (int) deliveryNotes.getPeri_degree() != 0) {
            int pPTCTGiven = deliveryNotes.getPeri_degree();
            int index = 0;
            for (int i = 0; i < gategoryItems.size(); i++) {
                if (gategoryItems.get(i).getForeign_key() == pPTCTGiven) {
                    gategoryItems.get(i).isIs_other();
                    index = i;
                }
            }
            spnDegree.setSelection(index);
        }
    }



    /**
     * Same lookup for the dexamethasone dose. deliveryNotes must be non-null, and a null or 0 dose
     * leaves the spinner unchanged.
     */
    private void showSelectedDexamethasoneDose(CaseDeliveryNotes deliveryNotes) {
        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DEXA_DOSE, App.getCredentials().getAppLanguage());
        gategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_dexa_dose)));
        if (deliveryNotes.getInj_dex_beta_dose() != null && (int) deliveryNotes.getInj_dex_beta_dose() != 0) {
            int index = 0;
            for (int i = 0; i < gategoryItems.size(); i++) {
                if (gategoryItems.get(i).getForeign_key() == deliveryNotes.getInj_dex_beta_dose().intValue()) {
                    gategoryItems.get(i).isIs_other();
                    index = i;
                }
            }
            spnDexamethasoneDose.setSelection(index);
        }
    }

    /**
     * The units come from deliveryNote() and dischargeNote(), not from the parameter. The delivery
     * note takes precedence when both have a value, and with neither the placeholder is selected.
     */
    private void showSelectedBloodTransfusionUnits(CaseDischargeNotes dischargeNotes) {
        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_UNITS, App.getCredentials().getAppLanguage());
        gategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_transfusion_units)));

        if (dischargeNote() != null && !TextUtils.isEmpty(dischargeNote().getBlood_trans_unitts())
                || deliveryNote() != null && !TextUtils.isEmpty(deliveryNote().getBlood_trans_unitts())) {

            if (deliveryNote() != null && !TextUtils.isEmpty(deliveryNote().getBlood_trans_unitts())){
                int index = 0;
                for (int i = 0; i < gategoryItems.size(); i++) {
                    // Units are stored as text and parsed on every pass. Non-numeric text makes
                    // Integer.parseInt throw NumberFormatException. For example, "2" selects the
                    // item whose foreign key is 2.
                    if (gategoryItems.get(i).getForeign_key() == Integer.parseInt(deliveryNote().getBlood_trans_unitts())) {
                        index = i;
                    }
                }
                spnBloodTransfusionUnits.setSelection(index);
            }else if (dischargeNote() != null && !TextUtils.isEmpty(dischargeNote().getBlood_trans_unitts())){
                int index = 0;
                for (int i = 0; i < gategoryItems.size(); i++) {
                    if (gategoryItems.get(i).getForeign_key() == Integer.parseInt(dischargeNote().getBlood_trans_unitts())) {
                        index = i;
                    }
                }
                spnBloodTransfusionUnits.setSelection(index);
            }else {
                spnBloodTransfusionUnits.setSelection(0);
            }
        } else {
            spnBloodTransfusionUnits.setSelection(0);
        }
    }

    /**
     * Selects the stored blood group for up to four babies from one shared list. A null notes
     * object leaves all four spinners unchanged.
     */
    private void showSelectedBloodGroupBaby(CaseDeliveryNotes caseDeliveryNotes) {
        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage());
        gategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_group)));
        if (caseDeliveryNotes != null) {
            // There is no check for 0 here, so a stored 0 matches the placeholder's key and
            // selects position 0.
            if (caseDeliveryNotes.getBg_baby1() != null) {
                int bloodGroupBaby1 = caseDeliveryNotes.getBg_baby1();
                int index = 0;
                for (int i = 0; i < gategoryItems.size(); i++) {
                    if (gategoryItems.get(i).getForeign_key() == bloodGroupBaby1) {
                        index = i;
                    }
                }
                spinnerBloodGroupBaby1.setSelection(index);
            }
        }

        if (caseDeliveryNotes != null) {
            if (caseDeliveryNotes.getBg_baby2() != null) {
                int bloodGroupBaby2 = caseDeliveryNotes.getBg_baby2();
                int index = 0;
                for (int i = 0; i < gategoryItems.size(); i++) {
                    if (gategoryItems.get(i).getForeign_key() == bloodGroupBaby2) {
                        index = i;
                    }
                }
                spinnerBloodGroupBaby2.setSelection(index);
            }
        }

        if (caseDeliveryNotes != null) {
            if (caseDeliveryNotes.getBg_baby3() != null) {
                int bloodGroupBaby3 = caseDeliveryNotes.getBg_baby3();
                int index = 0;
                for (int i = 0; i < gategoryItems.size(); i++) {
                    if (gategoryItems.get(i).getForeign_key() == bloodGroupBaby3) {
                        index = i;
                    }
                }
                spinnerBloodGroupBaby3.setSelection(index);
            }
        }

        if (caseDeliveryNotes != null) {
            if (caseDeliveryNotes.getBg_baby4() != null) {
                int bloodGroupBaby4 = caseDeliveryNotes.getBg_baby4();
                int index = 0;
                for (int i = 0; i < gategoryItems.size(); i++) {
                    if (gategoryItems.get(i).getForeign_key() == bloodGroupBaby4) {
                        index = i;
                    }
                }
                spinnerBloodGroupBaby4.setSelection(index);
            }
        }
    }

}
