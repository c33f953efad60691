package com.zenrezo.asman.ui.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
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
import com.zenrezo.asman.localDB.data_model.CaseDischargeNotes;
import com.zenrezo.asman.mvp.discharge.DischargePresenter;
import com.zenrezo.asman.mvp.discharge.IDischargeInteracter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.util.Util;
import java.util.List;

/**
 * Discharge form screen. Each showSelected method maps a stored category foreign key to a spinner
 * position. Each one rebuilds its category list in the current app language.
 */
public class DischargeFragment extends BaseFragment<DischargePresenter> implements IDischargeInteracter.View, OnRuleEventListener {

    @BindView(R.id.spnDischargeType)
    AppCompatSpinner spnDischargeType;
    @BindView(R.id.spnHBSAG)
    AppCompatSpinner spnHBSAG;
    @BindView(R.id.spnVDRL)
    AppCompatSpinner spnVDRL;
    @BindView(R.id.spnPPTCTGiven)
    AppCompatSpinner spnPPTCTGiven;
    @BindView(R.id.spnPPTCTGiven2)
    AppCompatSpinner spnPPTCTGiven2;
    @BindView(R.id.spnPPTCTGiven3)
    AppCompatSpinner spnPPTCTGiven3;
    @BindView(R.id.spnPPTCTGiven4)
    AppCompatSpinner spnPPTCTGiven4;

    @BindView(R.id.spnSexOfBaby)
    AppCompatSpinner spnSexOfBaby;

    @BindView(R.id.spnSexOfBaby2)
    AppCompatSpinner spnSexOfBaby2;
    @BindView(R.id.spnSexOfBaby3)
    AppCompatSpinner spnSexOfBaby3;
    @BindView(R.id.spnSexOfBaby4)
    AppCompatSpinner spnSexOfBaby4;
    @BindView(R.id.spnVehicleProvision)
    AppCompatSpinner spnVehicleProvision;

    @BindView(R.id.spnfoodhowManyDays)
    AppCompatSpinner spnfoodhowManyDays;

    @BindView(R.id.cvDischargeType)
    CardView cvDischargeType;
    @BindView(R.id.cardViewCMMsg)
    CardView cardViewCMMsg;
    @BindView(R.id.cardViewDeshiGhee)
    CardView cardViewDeshiGhee;
    @BindView(R.id.spnBloodTransfusionUnits)
    AppCompatSpinner spnBloodTransfusionUnits;
    @BindView(R.id.rgCMMsg)
    RadioGroup rgCMMsg;
    Language language;

    /**
     * Selects the stored discharge type and decides whether the discharge type card is visible at
     * all.
     */
    private void showSelectedDischargeType(Case date) {

        List<AppCategoryItemsI18n> dischargeTypes = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DISCHARGE_TYPE, App.getCredentials().getAppLanguage());
        // The prompt goes in at index 0 with foreign key 0, so each real item sits one place below
        // its index in the category list. The index found below is passed straight to the spinner.
        // It only lines up if the spinner lists the same items in the same order with this prompt
        // first.
        dischargeTypes.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_discharge_type)));
        int position = 0;
        // A null discharge type hides the whole card. Otherwise the card is shown and the matching
        // item is selected.
        if (date.getDischarge_type() != null) {
            cvDischargeType.setVisibility(View.VISIBLE);
            // There is no break, so if two items share a foreign key the last one wins. With no
            // match the position stays 0, the prompt.
            for (int i = 0; i < dischargeTypes.size(); i++) {
                if (dischargeTypes.get(i).getForeign_key() == date.getDischarge_type().intValue()) {
                    position = i;
                }
            }
            spnDischargeType.setSelection(position);
        } else {
            cvDischargeType.setVisibility(View.GONE);
        }

    }

    private void showSelectedVdrlRpr(CaseDischargeNotes caseNote) {
        List<AppCategoryItemsI18n> vdrlRprList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VDRL_RPR, App.getCredentials().getAppLanguage());
        vdrlRprList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_vdrl_rpr)));
        // Zero means nothing is stored. The spinner is then left as it was rather than reset to
        // the prompt.
        if (caseNote.getVdrl_rpr() != 0) {
            int position = 0;
            int vdrl_rpr = caseNote.getVdrl_rpr();
            for (int i = 0; i < vdrlRprList.size(); i++) {
                if (vdrlRprList.get(i).getForeign_key() == vdrl_rpr) {
                    position = i;
                }
            }
            spnVDRL.setSelection(position);
        }
    }

    private void showSelectedHbsag(CaseDischargeNotes caseNote) {
        List<AppCategoryItemsI18n> hbsag = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.HBSAG, App.getCredentials().getAppLanguage());
        hbsag.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_hbsag)));
        // Zero means nothing is stored, so the spinner keeps its current selection.
        if (caseNote.getHbsag() != 0) {
            int position = 0;
            int hbsag_langth = caseNote.getHbsag();
            for (int i = 0; i < hbsag.size(); i++) {
                if (hbsag.get(i).getForeign_key() == hbsag_langth) {
                    position = i;
                }
            }
            spnHBSAG.setSelection(position);
        }
    }

    /**
     * Handles the four baby slots, pd_sex1 to pd_sex4, each against its own spinner, all looked up
     * in one category list. A slot holding 0 is skipped.
     */
    private void showSelectedSexOfBaby(CaseDeliveryNotes caseDeliveryNotes) {
        List<AppCategoryItemsI18n> sex_of_baby = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, App.getCredentials().getAppLanguage());
        sex_of_baby.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_sex_of_baby)));

        if (aCase().getPd_sex1() !=0) {
            int SexOfBaby1 = aCase().getPd_sex1();
            int position = 0;
            for (int i = 0; i < sex_of_baby.size(); i++) {
                if (sex_of_baby.get(i).getForeign_key() == SexOfBaby1) {
                    Boolean isOther = sex_of_baby.get(i).isIs_other();
                    position = i;
                }
            }
            spnSexOfBaby.setSelection(position);

            if ("madhya_pradesh_demo".equalsIgnoreCase("madhya_pradesh")) {
                cardViewCMMsg.setVisibility(View.GONE);

                cardViewDeshiGhee.setVisibility(View.GONE);

            } else {
                cardViewCMMsg.setVisibility(View.VISIBLE);
                cardViewDeshiGhee.setVisibility(View.VISIBLE);
            }

            // Position 0 is the prompt row whenever the stored sex matched nothing, so the
            // is_other test then reads the prompt item rather than a real sex.
            if (!sex_of_baby.get(position).isIs_other()) {
                Util.uncheckRadioButton(rgCMMsg);
                // Every baby slot whose sex item is not flagged is_other clears the CM message
                // choice and stores an empty BIRTH_GIRL_CM_MSG record. The key is the enum name
                // lowercased, "birth_girl_cm_msg". With four such slots the same clearing runs
                // four times, which leaves the same result as running it once.
                mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                // Attach an empty discharge note when the case has none, because dischargeNote()
                // is dereferenced right after. Moving the flag write above this check would fail
                // on cases without a note.
                if (dischargeNote() == null) {
                    CaseDischargeNotes discharge_note = new CaseDischargeNotes();
                    aCase().setCase_discharge_note(discharge_note);
                }
                dischargeNote().setBirth_girl_cm_msg(0);
            }
        }

        if (aCase().getPd_sex2() != 0) {
            int SexOfBaby2 = aCase().getPd_sex2();
            int position = 0;
            for (int i = 0; i < sex_of_baby.size(); i++) {
                if (sex_of_baby.get(i).getForeign_key() == SexOfBaby2) {
                    Boolean isOther = sex_of_baby.get(i).isIs_other();
                    position = i;
                }
            }
            spnSexOfBaby2.setSelection(position);

            if ("madhya_pradesh_demo".equalsIgnoreCase("madhya_pradesh")) {
                cardViewCMMsg.setVisibility(View.GONE);

                cardViewDeshiGhee.setVisibility(View.GONE);
            } else {
                cardViewCMMsg.setVisibility(View.VISIBLE);
                cardViewDeshiGhee.setVisibility(View.VISIBLE);
            }

            if (!sex_of_baby.get(position).isIs_other()) {
                Util.uncheckRadioButton(rgCMMsg);
                mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                if (dischargeNote() == null) {
                    CaseDischargeNotes discharge_note = new CaseDischargeNotes();
                    aCase().setCase_discharge_note(discharge_note);
                }
                dischargeNote().setBirth_girl_cm_msg(0);
            }
        }

        if (aCase().getPd_sex3() != 0) {
            int SexOfBaby3 = aCase().getPd_sex3();
            int position = 0;
            for (int i = 0; i < sex_of_baby.size(); i++) {
                if (sex_of_baby.get(i).getForeign_key() == SexOfBaby3) {
                    Boolean isOther = sex_of_baby.get(i).isIs_other();
                    position = i;
                }
            }
            spnSexOfBaby3.setSelection(position);

            if ("madhya_pradesh_demo".equalsIgnoreCase("madhya_pradesh")) {
                cardViewCMMsg.setVisibility(View.GONE);

                cardViewDeshiGhee.setVisibility(View.GONE);
            } else {
                cardViewCMMsg.setVisibility(View.VISIBLE);
                cardViewDeshiGhee.setVisibility(View.VISIBLE);
            }

            if (!sex_of_baby.get(position).isIs_other()) {
                Util.uncheckRadioButton(rgCMMsg);
                mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                if (dischargeNote() == null) {
                    CaseDischargeNotes discharge_note = new CaseDischargeNotes();
                    aCase().setCase_discharge_note(discharge_note);
                }
                dischargeNote().setBirth_girl_cm_msg(0);
            }
        }

        if (aCase().getPd_sex4() != 0) {
            int SexOfBaby4 = aCase().getPd_sex4();
            int position = 0;
            for (int i = 0; i < sex_of_baby.size(); i++) {
                if (sex_of_baby.get(i).getForeign_key() == SexOfBaby4) {
                    Boolean isOther = sex_of_baby.get(i).isIs_other();
                    position = i;
                }
            }
            spnSexOfBaby4.setSelection(position);

            if ("madhya_pradesh_demo".equalsIgnoreCase("madhya_pradesh")) {
                cardViewCMMsg.setVisibility(View.GONE);

                cardViewDeshiGhee.setVisibility(View.GONE);
            } else {
                cardViewCMMsg.setVisibility(View.VISIBLE);
                cardViewDeshiGhee.setVisibility(View.VISIBLE);
            }

            if (!sex_of_baby.get(position).isIs_other()) {
                Util.uncheckRadioButton(rgCMMsg);
                mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                if (dischargeNote() == null) {
                    CaseDischargeNotes discharge_note = new CaseDischargeNotes();
                    aCase().setCase_discharge_note(discharge_note);
                }
                dischargeNote().setBirth_girl_cm_msg(0);
            }
        }

    }

    /**
     * Selects the stored blood transfusion unit count.
     */
    private void showSelectedBloodTransfusionUnits(CaseDischargeNotes caseNote) {
        List<AppCategoryItemsI18n> blood_units = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_UNITS, App.getCredentials().getAppLanguage());
        blood_units.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_transfusion_units)));
        // Select the stored unit count from the delivery note first, then from the discharge note.
        // Unlike most fields here, when neither note has a value the spinner is reset to the
        // prompt instead of being left alone.
        if ((dischargeNote() != null && !TextUtils.isEmpty(dischargeNote().getBlood_trans_unitts()))
                || (deliveryNote() != null && !TextUtils.isEmpty(deliveryNote().getBlood_trans_unitts()))) {

            // The delivery note's value takes precedence over the discharge note's
            if (deliveryNote() != null && !TextUtils.isEmpty(deliveryNote().getBlood_trans_unitts())) {
                int position = 0;
                // The unit count is stored as text. Text that is not a whole number throws
                // NumberFormatException here. For example, "2" selects the item whose foreign key
                // is 2.
                int blood_transfusion_units = Integer.parseInt(deliveryNote().getBlood_trans_unitts());
                for (int i = 0; i < blood_units.size(); i++) {
                    if (blood_units.get(i).getForeign_key() == blood_transfusion_units) {
                        position = i;
                    }
                }
                spnBloodTransfusionUnits.setSelection(position);
            } else if (dischargeNote() != null && !TextUtils.isEmpty(dischargeNote().getBlood_trans_unitts())) {
                int position = 0;
                // The same parsing rule applies to the discharge note's text value.
                int blood_transfusion_units = Integer.parseInt(dischargeNote().getBlood_trans_unitts());
                for (int i = 0; i < blood_units.size(); i++) {
                    if (blood_units.get(i).getForeign_key() == blood_transfusion_units) {
                        position = i;
                    }
                }
                spnBloodTransfusionUnits.setSelection(position);
            } else {
                spnBloodTransfusionUnits.setSelection(0);

            }
        } else {
            spnBloodTransfusionUnits.setSelection(0);
        }
    }


    /**
     * Fills the four PPTCT spinners from the delivery note, all from one shared category list.
     */
    private void showSelectedPPTCTGiven(CaseDeliveryNotes caseNotes) {
        List<AppCategoryItemsI18n> pptct_given = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PPTCT, App.getCredentials().getAppLanguage());
        pptct_given.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_pptct_given)));

        // The PPTCT values are nullable Integers. Null or 0 both leave that slot's spinner
        // unchanged. The null check has to come first, because comparing a null Integer with 0
        // unboxes it and throws.
        if (caseNotes.getPptct_was_given1() != null && caseNotes.getPptct_was_given1() != 0) {
            int pptct1 = caseNotes.getPptct_was_given1();
            int position = 0;
            for (int i = 0; i < pptct_given.size(); i++) {
                if (pptct_given.get(i).getForeign_key() == pptct1) {
                    Boolean isOther = pptct_given.get(i).isIs_other();
                    position = i;
                }
            }
            spnPPTCTGiven.setSelection(position);
        }

        if (caseNotes.getPptct_was_given2() != null && caseNotes.getPptct_was_given2() != 0) {
            int pptct2 = caseNotes.getPptct_was_given2();
            int position = 0;
            for (int i = 0; i < pptct_given.size(); i++) {
                if (pptct_given.get(i).getForeign_key() == pptct2) {
                    Boolean isOther = pptct_given.get(i).isIs_other();
                    position = i;
                }
            }
            spnPPTCTGiven2.setSelection(position);
        }


        if (caseNotes.getPptct_was_given3() != null && caseNotes.getPptct_was_given3() != 0) {
            int pptct3 = caseNotes.getPptct_was_given3();
            int position = 0;
            for (int i = 0; i < pptct_given.size(); i++) {
                if (pptct_given.get(i).getForeign_key() == pptct3) {
                    Boolean isOther = pptct_given.get(i).isIs_other();
                    position = i;
                }
            }
            spnPPTCTGiven3.setSelection(position);
        }

        if (caseNotes.getPptct_was_given4() != null && caseNotes.getPptct_was_given4() != 0) {
            int pptct4 = caseNotes.getPptct_was_given4();
            int position = 0;
            for (int i = 0; i < pptct_given.size(); i++) {
                if (pptct_given.get(i).getForeign_key() == pptct4) {
                    Boolean isOther = pptct_given.get(i).isIs_other();
                    position = i;
                }
            }
            spnPPTCTGiven4.setSelection(position);
        }
    }

    /**
     * Selects the stored vehicle provision, which is kept as text and parsed to a foreign key.
     */
    private void showSelectedVehicleProvision(CaseDischargeNotes caseNotes) {
        List<AppCategoryItemsI18n> pro_veh_discharge = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRO_VEH_DISCHARGE, App.getCredentials().getAppLanguage());
        pro_veh_discharge.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_vehicle_provision)));

        // TextUtils.isEmpty is true for both null and "", so either one leaves the spinner
        // unchanged. Any other text must parse as an int or this throws.
        if (!TextUtils.isEmpty(caseNotes.getProvision_vehicle())) {
            int provision_vehicle = Integer.parseInt(caseNotes.getProvision_vehicle());
            int position = 0;
            for (int i = 0; i < pro_veh_discharge.size(); i++) {
                if (pro_veh_discharge.get(i).getForeign_key() == provision_vehicle) {
                    Boolean isOther = pro_veh_discharge.get(i).isIs_other();
                    position = i;
                }
            }
            spnVehicleProvision.setSelection(position);
        }
    }

    /**
     * Selects the stored number of food service days.
     */
    private void showSelectedFoodNofdays(CaseDischargeNotes caseNotes) {

        List<AppCategoryItemsI18n> foNday = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FOOD_SERVICE_DAYS, App.getCredentials().getAppLanguage());
        foNday.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_vehicle_provision)));
        // Only a positive day count is looked up. Null, 0 or negative values leave the spinner as
        // it is.
        if (caseNotes.getFood_service_days() != null && caseNotes.getFood_service_days() > 0) {
            int provision_vehicle = caseNotes.getFood_service_days();
            int position = 0;
            for (int i = 0; i < foNday.size(); i++) {
                if (foNday.get(i).getForeign_key() == provision_vehicle) {
                    Boolean isOther = foNday.get(i).isIs_other();
                    position = i;
                }
            }
            spnfoodhowManyDays.setSelection(position);
        }

    }
}
