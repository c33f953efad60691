package com.zenrezo.asman.ui.fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.delivery_note.DeliveryNotePresenter;
import com.zenrezo.asman.mvp.delivery_note.IDeliveryNoteInteracter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;

/**
 * Delivery note screen for up to four babies. Each checkbox group is saved as a comma-wrapped list
 * of the checked boxes' view ids, and some choices reveal or hide a follow-up card.
 */
public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter>
        implements IDeliveryNoteInteracter.View, OnRuleEventListener {

    private static final String TAG;
    @BindView(R.id.cardViewVitK1Dose)
    CardView cardViewVitK1Dose;
    @BindView(R.id.cardViewVitK1Dose2)
    CardView cardViewVitK1Dose2;
    @BindView(R.id.cardViewVitK1Dose3)
    CardView cardViewVitK1Dose3;
    @BindView(R.id.cardViewVitK1Dose4)
    CardView cardViewVitK1Dose4;
    @BindView(R.id.cardViewOtherBabyComplication4)
    CardView cardViewOtherBabyComplication4;
    @BindView(R.id.linearLayouBabyVaccinationRight)
    LinearLayout linearLayouBabyVaccinationRight;
    @BindView(R.id.linearLayouBabyVaccinationRight2)
    LinearLayout linearLayouBabyVaccinationRight2;
    @BindView(R.id.linearLayouBabyVaccinationRight3)
    LinearLayout linearLayouBabyVaccinationRight3;
    @BindView(R.id.linearLayouBabyVaccinationRight4)
    LinearLayout linearLayouBabyVaccinationRight4;
    @BindView(R.id.linearLayoutBabyComplicationsLeft4)
    LinearLayout linearLayoutBabyComplicationsLeft4;
    @BindView(R.id.linearLayoutBabyComplicationsRight4)
    LinearLayout linearLayoutBabyComplicationsRight4;
    @BindView(R.id.linearLayoutBabyVaccinationLeft)
    LinearLayout linearLayoutBabyVaccinationLeft;
    @BindView(R.id.linearLayoutBabyVaccinationLeft2)
    LinearLayout linearLayoutBabyVaccinationLeft2;
    @BindView(R.id.linearLayoutBabyVaccinationLeft3)
    LinearLayout linearLayoutBabyVaccinationLeft3;
    @BindView(R.id.linearLayoutBabyVaccinationLeft4)
    LinearLayout linearLayoutBabyVaccinationLeft4;
    @BindView(R.id.rgVitaminK1Dosage)
    RadioGroup rgVitaminK1Dosage;
    @BindView(R.id.rgVitaminK1Dosage2)
    RadioGroup rgVitaminK1Dosage2;
    @BindView(R.id.rgVitaminK1Dosage3)
    RadioGroup rgVitaminK1Dosage3;
    @BindView(R.id.rgVitaminK1Dosage4)
    RadioGroup rgVitaminK1Dosage4;

    /**
     * Saves baby 4's complications from both checkbox columns and shows the "other complication"
     * card for the box tagged 1.
     */
    private void babyComplicationsLeftRightChange4() {

        String str = "";
        for (int i = 0; i < linearLayoutBabyComplicationsLeft4.getChildCount(); i++) {
            View child = linearLayoutBabyComplicationsLeft4.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;

                if (checkBox.isChecked()) {
                    // With boxes 7 and 9 checked, str becomes ",7,9", which is stored as ",7,9,".
                    // With nothing checked, the stored value is ",".
                    str = str + "," + checkBox.getId();
                }

            }
        }

        for (int i = 0; i < linearLayoutBabyComplicationsRight4.getChildCount(); i++) {
            View child = linearLayoutBabyComplicationsRight4.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
                // the box tagged 1 reveals the card for another complication
                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBabyComplication4.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication4.requestFocus();
                } else {
                    cardViewOtherBabyComplication4.setVisibility(View.GONE);
                }
            }
        }
        // trim() strips only whitespace, so the logged text keeps its commas and matches the
        // stored value.
        Logger.log(TAG, str.trim() + ",");

        // Complications go only to the delivery note table, under the key "baby4_complications"
        // (the enum name in lower case). The vaccination lists also go to the discharge table.
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), ((CaseLifecycleActivity) getActivity()).getCase().getId(), BasicCaseSheetRecords.BABY4_COMPLICATIONS.name().toLowerCase(), str + ",");
        deliveryNote().setBaby4_complications(str + ",");

    }

    /**
     * Saves baby 1's vaccination choices to the delivery and discharge tables. Then it shows the
     * vitamin K1 dose card only when the BABY_VACCINATION_4 option is among the choices.
     */
    private void babyVaccinationLeftRightChange() {

        String str = "";
        // The left column is read before the right, so ids appear in layout order. Children that
        // are not checkboxes are skipped.
        for (int i = 0; i < linearLayoutBabyVaccinationLeft.getChildCount(); i++) {
            View child = linearLayoutBabyVaccinationLeft.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayouBabyVaccinationRight.getChildCount(); i++) {
            View child = linearLayouBabyVaccinationRight.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
            }
        }

        Logger.log(TAG, str.trim() + ",");
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY1.name().toLowerCase(), str + ",");
        // This must run before the check below, because that check reads the in-memory delivery
        // note. Without it, the card would follow the previous selection.
        deliveryNote().setVaccination_of_baby1(str + ",");

        // The same list is written to the discharge table so both notes share baby 1's
        // vaccinations.
        mPresenter.insertRecordInCSFDischargeTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY1.name().toLowerCase(), str + ",");

        // The option is matched by its nid, which is looked up from its code each time.
        int value = DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4");
        // The card stays visible if either the delivery note or the discharge note holds the nid.
        // A null list counts as not holding it.
        if ((deliveryNote().getVaccination_of_baby1() != null && deliveryNote().getVaccination_of_baby1().contains(value + "")) ||
                (dischargeNote().getVaccination_of_baby1() != null && dischargeNote().getVaccination_of_baby1().contains(value + ""))) {
            cardViewVitK1Dose.setVisibility(View.VISIBLE);
            cardViewVitK1Dose.requestFocus();
        } else {
            cardViewVitK1Dose.setVisibility(View.GONE);
            // Hiding the card also clears the radio group, stores an empty dose record and nulls
            // the in-memory dose, so no dose is kept for a card that is not shown.
            rgVitaminK1Dosage.clearCheck();
            mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE1.name().toLowerCase(), "");
            deliveryNote().setVit_k1_dose1(null);
        }

    }

    /**
     * Same steps as babyVaccinationLeftRightChange, for baby 2. It writes VACCINATION_OF_BABY2,
     * toggles cardViewVitK1Dose2 and clears VIT_K1_DOSE2.
     */
    private void babyVaccinationLeftRightChange2() {

        String str = "";
        for (int i = 0; i < linearLayoutBabyVaccinationLeft2.getChildCount(); i++) {
            View child = linearLayoutBabyVaccinationLeft2.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayouBabyVaccinationRight2.getChildCount(); i++) {
            View child = linearLayouBabyVaccinationRight2.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }

            }

        }
        Logger.log(TAG, str.trim() + ",");

        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY2.name().toLowerCase(), str + ",");
        // Must precede the visibility check, which reads this value back.
        deliveryNote().setVaccination_of_baby2(str + ",");

        mPresenter.insertRecordInCSFDischargeTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY2.name().toLowerCase(), str + ",");

        // Every baby is checked against the same BABY_VACCINATION_4 code.
        int value = DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4");
        if ((deliveryNote().getVaccination_of_baby2() != null && deliveryNote().getVaccination_of_baby2().contains(value + "")) ||
                (dischargeNote().getVaccination_of_baby2() != null && dischargeNote().getVaccination_of_baby2().contains(value + ""))) {
            cardViewVitK1Dose2.setVisibility(View.VISIBLE);
            cardViewVitK1Dose2.requestFocus();
        } else {
            cardViewVitK1Dose2.setVisibility(View.GONE);
            rgVitaminK1Dosage2.clearCheck();
            mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE2.name().toLowerCase(), "");
            deliveryNote().setVit_k1_dose2(null);
        }


    }

    /**
     * Same steps as babyVaccinationLeftRightChange, for baby 3. It writes VACCINATION_OF_BABY3,
     * toggles cardViewVitK1Dose3 and clears VIT_K1_DOSE3.
     */
    private void babyVaccinationLeftRightChange3() {

        String str = "";
        for (int i = 0; i < linearLayoutBabyVaccinationLeft3.getChildCount(); i++) {
            View child = linearLayoutBabyVaccinationLeft3.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayouBabyVaccinationRight3.getChildCount(); i++) {
            View child = linearLayouBabyVaccinationRight3.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
            }
        }
        Logger.log(TAG, str.trim() + ",");

        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY3.name().toLowerCase(), str + ",");
        // Must precede the visibility check, which reads this value back.
        deliveryNote().setVaccination_of_baby3(str + ",");

        mPresenter.insertRecordInCSFDischargeTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY3.name().toLowerCase(), str + ",");

        int value = DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4");
        if ((deliveryNote().getVaccination_of_baby3() != null && deliveryNote().getVaccination_of_baby3().contains(value + "")) ||
                (dischargeNote().getVaccination_of_baby3() != null && dischargeNote().getVaccination_of_baby3().contains(value + ""))) {
            cardViewVitK1Dose3.setVisibility(View.VISIBLE);
            cardViewVitK1Dose3.requestFocus();
        } else {
            cardViewVitK1Dose3.setVisibility(View.GONE);
            rgVitaminK1Dosage3.clearCheck();
            mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), ((CaseLifecycleActivity) getActivity()).getCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE3.name().toLowerCase(), "");
            deliveryNote().setVit_k1_dose3(null);
        }


    }

    /**
     * Same steps as babyVaccinationLeftRightChange, for baby 4. It writes VACCINATION_OF_BABY4,
     * toggles cardViewVitK1Dose4 and clears VIT_K1_DOSE4.
     */
    private void babyVaccinationLeftRightChange4() {

        String str = "";

        for (int i = 0; i < linearLayoutBabyVaccinationLeft4.getChildCount(); i++) {

            View child = linearLayoutBabyVaccinationLeft4.getChildAt(i);

            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;

                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayouBabyVaccinationRight4.getChildCount(); i++) {
            View child = linearLayouBabyVaccinationRight4.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
            }
        }

        Logger.log(TAG, str.trim() + ",");

        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY4.name().toLowerCase(), str + ",");
        // Must precede the visibility check, which reads this value back.
        deliveryNote().setVaccination_of_baby4(str + ",");

        mPresenter.insertRecordInCSFDischargeTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY4.name().toLowerCase(), str + ",");
        int value = DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4");
        if ((deliveryNote().getVaccination_of_baby4() != null && deliveryNote().getVaccination_of_baby4().contains(value + "")) ||
                (dischargeNote().getVaccination_of_baby4() != null && dischargeNote().getVaccination_of_baby4().contains(value + ""))) {
            cardViewVitK1Dose4.setVisibility(View.VISIBLE);
            cardViewVitK1Dose4.requestFocus();
        } else {
            cardViewVitK1Dose4.setVisibility(View.GONE);
            rgVitaminK1Dosage4.clearCheck();
            mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), ((CaseLifecycleActivity) getActivity()).getCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE4.name().toLowerCase(), "");
            deliveryNote().setVit_k1_dose4(null);
        }

    }

    @Override
    protected DeliveryNotePresenter onCreatePresenter() {
        return new DeliveryNotePresenter(this);
    }

}
