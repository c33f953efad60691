package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.discharge.DischargePresenter;
import com.zenrezo.asman.mvp.discharge.IDischargeInteracter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;

/**
 * Discharge screen fragment. Each checkbox group is split across a left and a right column. The
 * handlers below read both columns, join the ids of the checked boxes into one string and save it
 * through the presenter under a record key.
 */
public class DischargeFragment extends BaseFragment<DischargePresenter> implements IDischargeInteracter.View,
        OnRuleEventListener {
    private static final String TAG = DischargeFragment.class.getSimpleName();
    @BindView(R.id.linearLayoutComplicationsLeft)
    LinearLayout linearLayoutComplicationsLeft;
    @BindView(R.id.linearLayoutComplicationsRight)
    LinearLayout linearLayoutComplicationsRight;
    @BindView(R.id.cardViewOtherComplication)
    CardView cardViewOtherComplication;

    @BindView(R.id.linearLayoutUrineAnalysisLeft)
    LinearLayout linearLayoutUrineAnalysisLeft;
    @BindView(R.id.linearLayoutUrineAnalysisRight)
    LinearLayout linearLayoutUrineAnalysisRight;
    @BindView(R.id.cardViewSpinUrineAlbumin)
    CardView cardViewSpinUrineAlbumin;
    @BindView(R.id.cardViewSpinUrineSugar)
    CardView cardViewSpinUrineSugar;
    @BindView(R.id.cardViewSpinUrineAnyOther)
    CardView cardViewSpinUrineAnyOther;

    @BindView(R.id.linearLayoutBabyComplicationsLeft1)
    LinearLayout linearLayoutBabyComplicationsLeft1;
    @BindView(R.id.linearLayoutBabyComplicationsRight1)
    LinearLayout linearLayoutBabyComplicationsRight1;
    @BindView(R.id.cardViewOtherBabyComplication1)
    CardView cardViewOtherBabyComplication1;
    @BindView(R.id.linearLayoutBabyComplicationsLeft2)
    LinearLayout linearLayoutBabyComplicationsLeft2;
    @BindView(R.id.linearLayoutBabyComplicationsRight2)
    LinearLayout linearLayoutBabyComplicationsRight2;
    @BindView(R.id.cardViewOtherBabyComplication2)
    CardView cardViewOtherBabyComplication2;
    @BindView(R.id.linearLayoutBabyComplicationsLeft3)
    LinearLayout linearLayoutBabyComplicationsLeft3;
    @BindView(R.id.linearLayoutBabyComplicationsRight3)
    LinearLayout linearLayoutBabyComplicationsRight3;
    @BindView(R.id.cardViewOtherBabyComplication3)
    CardView cardViewOtherBabyComplication3;
    @BindView(R.id.linearLayoutBabyComplicationsLeft4)
    LinearLayout linearLayoutBabyComplicationsLeft4;
    @BindView(R.id.linearLayoutBabyComplicationsRight4)
    LinearLayout linearLayoutBabyComplicationsRight4;
    @BindView(R.id.cardViewOtherBabyComplication4)
    CardView cardViewOtherBabyComplication4;
    @BindView(R.id.linearLayoutBabyVaccinationLeft)
    LinearLayout linearLayoutBabyVaccinationLeft;
    @BindView(R.id.linearLayouBabyVaccinationRight)
    LinearLayout linearLayouBabyVaccinationRight;
    @BindView(R.id.cardViewVitK1Dose)
    CardView cardViewVitK1Dose;


    // Collects the ids of the checked mother complications and shows the "other" card when the tagged box is checked.
    private void ComplicationsLeftRightChange(){
        // Each checked id gets a comma in front, and one more comma is added when saving. Checked
        // ids 12 and 40 become ",12,40,", so every id has a comma on both sides. With nothing
        // checked the saved value is a single ",", never an empty string.
        String complicationsSelected = "";

        // The left column is read before the right, so ids are stored in that order. Children that
        // are not CheckBox instances are skipped.
        for (int i = 0; i < linearLayoutComplicationsLeft.getChildCount(); i++) {
            View childAt = linearLayoutComplicationsLeft.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                // getTag() is compared with the Integer 1. Every CheckBox in these columns needs a
                // non-null tag, or this throws NullPointerException even when the box is
                // unchecked. A tag held as the String "1" does not match.
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherComplication.setVisibility(View.VISIBLE);
                    // Focus moves to the card once it is shown, so its input comes forward.
                    cardViewOtherComplication.requestFocus();
                }else{
                    cardViewOtherComplication.setVisibility(View.GONE);
                }
            }
        }

        for (int i = 0; i < linearLayoutComplicationsRight.getChildCount(); i++) {
            View childAt = linearLayoutComplicationsRight.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherComplication.setVisibility(View.VISIBLE);
                    cardViewOtherComplication.requestFocus();
                }else{
                    cardViewOtherComplication.setVisibility(View.GONE);
                }
            }
        }
        // This logs the same string that is saved, because the ids hold no whitespace for trim()
        // to remove.
        Logger.log(TAG, complicationsSelected.trim() + ",");

        // The record key is the enum constant name in lower case, here "mother_comp_items".
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.MOTHER_COMP_ITEMS.name().toLowerCase(), complicationsSelected + ",");
        // The in-memory copy goes onto the delivery note object, while the row goes to the
        // discharge table.
        deliveryNote().setComplications(complicationsSelected + ",");

    }


    // Collects the checked urine analysis items and toggles the albumin, sugar and other detail cards.
    private void ComplicationsLeftRightUrineAnalystChange(){
        // Uses the same ",id,id," format as the mother complications.
        String complicationsSelected = "";

        for (int i = 0; i < linearLayoutUrineAnalysisLeft.getChildCount(); i++) {
            View childAt = linearLayoutUrineAnalysisLeft.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    // The box's view id is compared with the nid that DataProvider returns for
                    // "URINE_ANL1". The albumin card reacts only when a checkbox id equals that
                    // nid.
                    if(chk.getId()  == DataProvider.getInstance().getNidFromCode("URINE_ANL1")){
                        cardViewSpinUrineAlbumin.setVisibility(View.VISIBLE);
                    }
                }else{
                    // Only the box whose id matches "URINE_ANL1" can hide the albumin card here.
                    // Unchecking any other box leaves the albumin card as it is.
                    if(chk.getId()  == DataProvider.getInstance().getNidFromCode("URINE_ANL1")){
                        cardViewSpinUrineAlbumin.setVisibility(View.GONE);
                    }
                }

                if(chk.getTag().equals(1) && chk.isChecked()){
                    // The sugar card follows the same rule with the nid for "URINE_ANL2".
                    if(chk.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL2")) {
                        cardViewSpinUrineSugar.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(chk.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL2")) {
                        cardViewSpinUrineSugar.setVisibility(View.GONE);
                    }
                }

                // This check has no id test, so any checked box tagged 1 shows the any-other card.
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewSpinUrineAnyOther.setVisibility(View.VISIBLE);
                }else{
                    cardViewSpinUrineAnyOther.setVisibility(View.GONE);
                }
            }
        }

        // The right column repeats the same checks, so an albumin or sugar box works in either
        // column.
        for (int i = 0; i < linearLayoutUrineAnalysisRight.getChildCount(); i++) {
            View childAt = linearLayoutUrineAnalysisRight.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    if(chk.getId()  == DataProvider.getInstance().getNidFromCode("URINE_ANL1")){
                        cardViewSpinUrineAlbumin.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(chk.getId()  == DataProvider.getInstance().getNidFromCode("URINE_ANL1")){
                        cardViewSpinUrineAlbumin.setVisibility(View.GONE);
                    }
                }

                if(chk.getTag().equals(1) && chk.isChecked()){
                    if(chk.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL2")) {
                        cardViewSpinUrineSugar.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(chk.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL2")) {
                        cardViewSpinUrineSugar.setVisibility(View.GONE);
                    }
                }

                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewSpinUrineAnyOther.setVisibility(View.VISIBLE);
                }else{
                    cardViewSpinUrineAnyOther.setVisibility(View.GONE);
                }

            }
        }


        Logger.log(TAG, complicationsSelected.trim() + ",");


        // The key is "urine_analysis". The in-memory copy is kept on dischargeNote(), while the
        // other groups in this class use deliveryNote().
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.URINE_ANALYSIS.name().toLowerCase(), complicationsSelected + ",");
        dischargeNote().setUrine_analysis(complicationsSelected + ",");

    }


    /**
     * Baby 1 complications are collected the same way as the mother's. The tagged box drives
     * cardViewOtherBabyComplication1, and the value is saved under "baby1_comp_items".
     */
    private void baby1ComplicationsLeftRightChange(){
        String complicationsSelected = "";

        for (int i = 0; i < linearLayoutBabyComplicationsLeft1.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsLeft1.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication1.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication1.requestFocus();
                }else{
                    cardViewOtherBabyComplication1.setVisibility(View.GONE);
                }
            }
        }


        for (int i = 0; i < linearLayoutBabyComplicationsRight1.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsRight1.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication1.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication1.requestFocus();
                }else{
                    cardViewOtherBabyComplication1.setVisibility(View.GONE);
                }
            }
        }

        Logger.log(TAG, complicationsSelected.trim() + ",");

        // An empty selection is still written, as ",", so unchecking every box overwrites the
        // earlier value.
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BABY1_COMP_ITEMS.name().toLowerCase(), complicationsSelected + ",");
        deliveryNote().setBaby1_complications(complicationsSelected + ",");
    }


    /**
     * Baby 2 complications work the same way. They use the second pair of columns,
     * cardViewOtherBabyComplication2 and the key "baby2_comp_items".
     */
    private void baby2ComplicationsLeftRightChange(){
        String complicationsSelected = "";

        for (int i = 0; i < linearLayoutBabyComplicationsLeft2.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsLeft2.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication2.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication2.requestFocus();
                }else{
                    cardViewOtherBabyComplication2.setVisibility(View.GONE);
                }
            }
        }


        for (int i = 0; i < linearLayoutBabyComplicationsRight2.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsRight2.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication2.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication2.requestFocus();
                }else{
                    cardViewOtherBabyComplication2.setVisibility(View.GONE);
                }
            }
        }


        Logger.log(TAG, complicationsSelected.trim() + ",");

        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BABY2_COMP_ITEMS.name().toLowerCase(), complicationsSelected + ",");
        deliveryNote().setBaby2_complications(complicationsSelected + ",");
    }


    /**
     * Baby 3 complications work the same way. They use the third pair of columns,
     * cardViewOtherBabyComplication3 and the key "baby3_comp_items".
     */
    private void baby3ComplicationsLeftRightChange(){
        String complicationsSelected = "";

        for (int i = 0; i < linearLayoutBabyComplicationsLeft3.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsLeft3.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication3.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication3.requestFocus();
                }else{
                    cardViewOtherBabyComplication3.setVisibility(View.GONE);
                }
            }
        }


        for (int i = 0; i < linearLayoutBabyComplicationsRight3.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsRight3.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication3.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication3.requestFocus();
                }else{
                    cardViewOtherBabyComplication3.setVisibility(View.GONE);
                }
            }
        }

        Logger.log(TAG, complicationsSelected.trim() + ",");

        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BABY3_COMP_ITEMS.name().toLowerCase(), complicationsSelected + ",");
        deliveryNote().setBaby3_complications(complicationsSelected + ",");

    }


    /**
     * Baby 4 complications work the same way. They use the fourth pair of columns,
     * cardViewOtherBabyComplication4 and the key "baby4_comp_items".
     */
    private void baby4ComplicationsLeftRightChange(){
        String complicationsSelected = "";

        for (int i = 0; i < linearLayoutBabyComplicationsLeft4.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsLeft4.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication4.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication4.requestFocus();
                }else{
                    cardViewOtherBabyComplication4.setVisibility(View.GONE);
                }
            }
        }


        for (int i = 0; i < linearLayoutBabyComplicationsRight4.getChildCount(); i++) {
            View childAt = linearLayoutBabyComplicationsRight4.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewOtherBabyComplication4.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication4.requestFocus();

                }else{
                    cardViewOtherBabyComplication4.setVisibility(View.GONE);

                }
            }
        }

        Logger.log(TAG, complicationsSelected.trim() + ",");

        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.BABY4_COMP_ITEMS.name().toLowerCase(), complicationsSelected + ",");
        deliveryNote().setBaby4_complications(complicationsSelected + ",");

    }


    // Saves the baby vaccination selection to both the discharge and the delivery note tables.
    private void BabyVaccinationLeftRightChange(){
        // Uses the same ",id,id," format as the complication groups.
        String complicationsSelected = "";

        for (int i = 0; i < linearLayoutBabyVaccinationLeft.getChildCount(); i++) {
            View childAt = linearLayoutBabyVaccinationLeft.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                // A checked box tagged 1 shows cardViewVitK1Dose and moves focus to it.
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewVitK1Dose.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose.requestFocus();
                }else{
                    cardViewVitK1Dose.setVisibility(View.GONE);
                }
            }
        }


        // The right column's field is named linearLayouBabyVaccinationRight, and its bound view id
        // uses the same spelling.
        for (int i = 0; i < linearLayouBabyVaccinationRight.getChildCount(); i++) {
            View childAt = linearLayouBabyVaccinationRight.getChildAt(i);
            if (childAt instanceof CheckBox) {
                CheckBox chk = (CheckBox) childAt;
                if (chk.isChecked()) {
                    complicationsSelected = complicationsSelected + ","  + chk.getId();
                }
                if(chk.getTag().equals(1) && chk.isChecked()){
                    cardViewVitK1Dose.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose.requestFocus();
                }else{
                    cardViewVitK1Dose.setVisibility(View.GONE);
                }
            }
        }


        Logger.log(TAG, complicationsSelected.trim() + ",");

        // The key is "vaccination_of_baby1". Vaccinations are only ever saved under the baby 1 key
        // and setter.
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY1.name().toLowerCase(), complicationsSelected + ",");
        deliveryNote().setVaccination_of_baby1(complicationsSelected + ",");


        // The same string is written again to the delivery note table under the same key, so both
        // tables hold the same vaccination selection.
        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY1.name().toLowerCase(), complicationsSelected + ",");
        deliveryNote().setVaccination_of_baby1(complicationsSelected + ",");
    }

}
