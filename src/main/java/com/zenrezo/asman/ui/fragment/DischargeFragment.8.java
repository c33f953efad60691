package com.zenrezo.asman.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Discharge form screen. It shows values from the case, the delivery note and the discharge note,
 * and through the presenter writes some of them to the discharge table.
 */
public class DischargeFragment extends BaseFragment<DischargePresenter>
        implements IDischargeInteracter.View, OnRuleEventListener {
    private static final String TAG;

    @BindView(R.id.cardViewBaby1Complications)
    CardView cardViewBaby1Complications;
    @BindView(R.id.cardViewBaby2Complications)
    CardView cardViewBaby2Complications;
    @BindView(R.id.cardViewBaby3Complications)
    CardView cardViewBaby3Complications;
    @BindView(R.id.cardViewBirthDefectsReasons)
    CardView cardViewBirthDefectsReasons;
    @BindView(R.id.cardViewBirthDefectsReasons2)
    CardView cardViewBirthDefectsReasons2;
    @BindView(R.id.cardViewBirthDefectsReasons3)
    CardView cardViewBirthDefectsReasons3;
    @BindView(R.id.cardViewBirthDefectsReasons4)
    CardView cardViewBirthDefectsReasons4;
    @BindView(R.id.cardViewBloodTransfusionType)
    CardView cardViewBloodTransfusionType;
    @BindView(R.id.cardViewBloodTransfusionUnits)
    CardView cardViewBloodTransfusionUnits;
    @BindView(R.id.cardViewCMMsg)
    CardView cardViewCMMsg;
    @BindView(R.id.cardViewDeshiGhee)
    CardView cardViewDeshiGhee;
    @BindView(R.id.cardViewFreeFoodgiven)
    CardView cardViewFreeFoodgiven;
    @BindView(R.id.cardViewMothherComplications)
    CardView cardViewMothherComplications;
    @BindView(R.id.cardViewOtherBabyComplication1)
    CardView cardViewOtherBabyComplication1;
    @BindView(R.id.cardViewOtherBabyComplication2)
    CardView cardViewOtherBabyComplication2;
    @BindView(R.id.cardViewOtherBabyComplication3)
    CardView cardViewOtherBabyComplication3;
    @BindView(R.id.cardViewOtherBabyComplication4)
    CardView cardViewOtherBabyComplication4;
    @BindView(R.id.cardViewOtherBirthDefects)
    CardView cardViewOtherBirthDefects;
    @BindView(R.id.cardViewOtherComplication)
    CardView cardViewOtherComplication;
    @BindView(R.id.cardViewSpinUrineAlbumin)
    CardView cardViewSpinUrineAlbumin;
    @BindView(R.id.cardViewSpinUrineAnyOther)
    CardView cardViewSpinUrineAnyOther;
    @BindView(R.id.cardViewSpinUrineSugar)
    CardView cardViewSpinUrineSugar;
    @BindView(R.id.cardViewVitK1Dose)
    CardView cardViewVitK1Dose;
    @BindView(R.id.cardViewVitK1Dose2)
    CardView cardViewVitK1Dose2;
    @BindView(R.id.cardViewVitK1Dose3)
    CardView cardViewVitK1Dose3;
    @BindView(R.id.cardViewVitK1Dose4)
    CardView cardViewVitK1Dose4;
    @BindView(R.id.cvPPIUCDInsertedDate)
    CardView cvPPIUCDInsertedDate;
    @BindView(R.id.cvPPIUCDInsertedHeathWorker)
    CardView cvPPIUCDInsertedHeathWorker;

    @BindView(R.id.edtDateOfDelivery1)
    EditText edtDateOfDelivery1;

    @BindView(R.id.edtDateOfDelivery2)
    EditText edtDateOfDelivery2;
    @BindView(R.id.edtDateOfDelivery3)
    EditText edtDateOfDelivery3;
    @BindView(R.id.edtDateOfDelivery4)
    EditText edtDateOfDelivery4;

    @BindView(R.id.edtDurationOfGestation)
    EditText edtDurationOfGestation;

    @BindView(R.id.edtOtherBirthDefects)
    EditText edtOtherBirthDefects;
    @BindView(R.id.edtOtherBirthDefects2)
    EditText edtOtherBirthDefects2;
    @BindView(R.id.edtOtherBirthDefects3)
    EditText edtOtherBirthDefects3;
    @BindView(R.id.edtOtherBirthDefects4)
    EditText edtOtherBirthDefects4;

    @BindView(R.id.edtTimeOfDelivery1)
    EditText edtTimeOfDelivery1;


    /**
     * Fills the whole discharge form from the case, the delivery note and the discharge note. It
     * also writes derived values to the discharge table: PPIUCD details, PPIUCD insertion and
     * breastfeeding initiation. Every call therefore repeats those inserts. ResourceType lint is
     * suppressed because radio groups are checked with ids that come from stored data, not from
     * R.id constants.
     */
    @SuppressLint("ResourceType")
    private void updateDataInUI() {
        edtservice_provider_ppiucd.setText(dischargeNote().getPpiucd_inserted_name_hlth_wrkr());
        // The stored PPIUCD answer is the radio button's view id kept as text. It is only parsed
        // once it is non-empty after trimming. A non-numeric value makes Integer.valueOf throw.
        if (!TextUtils.isEmpty(dischargeNote().getPpiucd_inserted())) {
            if (dischargeNote().getPpiucd_inserted().toString().trim().length() > 0) {
                rgPPIUCDInserted.check(Integer.valueOf(dischargeNote().getPpiucd_inserted()));
            }
        }
        // A discharge answer equal to the PPIUCD_1 code locks the date and provider fields. Any
        // other answer, including none, unlocks them.
        if (dischargeNote().getPpiucd_inserted() != null && dischargeNote().getPpiucd_inserted().equalsIgnoreCase("" + DataProvider.getInstance().getNidFromCode("PPIUCD_1"))) {
            Util.disableChildControls(false, rgPPIUCDInserted);
            edtPPIUCDInsertedDate.setEnabled(false);
            edtservice_provider_ppiucd.setEnabled(false);
        } else {
            Util.disableChildControls(true, rgPPIUCDInserted);
            edtPPIUCDInsertedDate.setEnabled(true);
            edtservice_provider_ppiucd.setEnabled(true);
        }

        // set value in discharge table for PPIUCD insertion and time
        if (dischargeNote().getPpiucd_inserted() == null ||
                (deliveryNote().getPpiucd_inserted() != null && deliveryNote().getPpiucd_inserted() == DataProvider.getInstance().getNidFromCode("PPIUCD_1"))) {

            // Java string concatenation turns a null delivery value into the text "null". After
            // this line the discharge value is never Java null. The same applies to the time and
            // worker name written to the table below.
            dischargeNote().setPpiucd_inserted("" + deliveryNote().getPpiucd_inserted());
            dischargeNote().setPpiucd_inserted_time(deliveryNote().getPpiucd_inserted_time());
            dischargeNote().setPpiucd_inserted_name_hlth_wrkr(deliveryNote().getPpiucd_inserted_name_hlth_wrkr());

            if (deliveryNote().getPpiucd_inserted() != null) {
                rgPPIUCDInserted.check(deliveryNote().getPpiucd_inserted());
            }
            edtPPIUCDInsertedDate.setText(Case.getDisplayDate(deliveryNote().getPpiucd_inserted_time()));
            // The column key is the enum name in lower case, for example PPIUCD_INSERTED_TIME
            // becomes "ppiucd_inserted_time". Rows are keyed by the case's parent id, asman code
            // and id.
            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                    BasicCaseSheetRecords.PPIUCD_INSERTED_TIME.name().toLowerCase(),
                    deliveryNote().getPpiucd_inserted_time() + "");
            edtservice_provider_ppiucd.setText(deliveryNote().getPpiucd_inserted_name_hlth_wrkr());
            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                    BasicCaseSheetRecords.PPIUCD_INSERTED_NAME_HLTH_WRKR.name().toLowerCase(),
                    deliveryNote().getPpiucd_inserted_name_hlth_wrkr() + "");
        }

        // Runs after the copy above, so the displayed time is whatever the discharge note now
        // holds. That may be the time just taken from the delivery note.
        if (dischargeNote().getPpiucd_inserted_time() != null) {
            edtPPIUCDInsertedDate.setText(Case.getDisplayDate(dischargeNote().getPpiucd_inserted_time()));
        }
        if (dischargeNote().getPpiucd_inserted() != null) {

            // PPIUCD_2 hides the date and worker cards and blanks their text, so hidden fields
            // carry no leftover value.
            if (dischargeNote().getPpiucd_inserted().equalsIgnoreCase(DataProvider.getInstance().getNidFromCode("PPIUCD_2") + "")) {

                cvPPIUCDInsertedDate.setVisibility(View.GONE);
                cvPPIUCDInsertedHeathWorker.setVisibility(View.GONE);
                edtPPIUCDInsertedDate.setText("");
                edtservice_provider_ppiucd.setText("");
            } else {

                cvPPIUCDInsertedDate.setVisibility(View.VISIBLE);
                cvPPIUCDInsertedHeathWorker.setVisibility(View.VISIBLE);
            }
        }

        // An empty gestational age or 0 leaves the field blank. Any other text goes through
        // Integer.valueOf after trimming, and non-numeric text throws out of this method.
        if (TextUtils.isEmpty(aCase().getGest_age()) || Integer.valueOf(aCase().getGest_age().trim()) == 0) {
            edtDurationOfGestation.setText("");
        } else {
            // The codes looked up for POH_11 and POH_6 serve as the bounds. The comparisons are
            // strict, so an age equal to either bound counts as full term.
            if (Integer.valueOf(aCase().getGest_age().trim()) > DataProvider.getInstance().getNidFromCode("POH_11")) {
                edtDurationOfGestation.setText(language.getText(R.string.post_term));
            } else if (Integer.valueOf(aCase().getGest_age().trim()) < DataProvider.getInstance().getNidFromCode("POH_6")) {
                edtDurationOfGestation.setText(language.getText(R.string.pre_term));
            } else {
                edtDurationOfGestation.setText(language.getText(R.string.full_term));
                edtDurationOfGestation.getText().toString();
            }
        }
        showInstituteName();
        showSelectedDistrict();
        showSelectedBloodGroup();
        showTypeOfDelivery();
        showSelectedUrineAlbumin();
        showSelectedUrineSugar();
        showSelectedDeliveryPlace();

        // The first delivery time uses the case's own date and time helpers. Deliveries two to
        // four are formatted here with "dd/MM/yyyy" and "hh:mm a", a 12-hour clock with an AM/PM
        // marker. An empty time leaves both fields as they are.
        if (!TextUtils.isEmpty(aCase().getPd_delv1_t())) {
            edtDateOfDelivery1.setText(aCase().getDeliveryDate());
            edtTimeOfDelivery1.setText(aCase().getDeliveryTimeOnly());
        }
        if (!TextUtils.isEmpty(aCase().getPd_delv2_t())) {
            edtDateOfDelivery2.setText(GeneralUtils.convertTime(aCase().getPd_delv2_t(), "dd/MM/yyyy"));
            edtTimeOfDelivery2.setText(GeneralUtils.convertTime(aCase().getPd_delv2_t(), "hh:mm a"));
        }
        if (!TextUtils.isEmpty(aCase().getPd_delv3_t())) {
            edtDateOfDelivery3.setText(GeneralUtils.convertTime(aCase().getPd_delv3_t(), "dd/MM/yyyy"));
            edtTimeOfDelivery3.setText(GeneralUtils.convertTime(aCase().getPd_delv3_t(), "hh:mm a"));
        }
        if (!TextUtils.isEmpty(aCase().getPd_delv4_t())) {
            edtDateOfDelivery4.setText(GeneralUtils.convertTime(aCase().getPd_delv4_t(), "dd/MM/yyyy"));
            edtTimeOfDelivery4.setText(GeneralUtils.convertTime(aCase().getPd_delv4_t(), "hh:mm a"));
        }

        // Delivery-note answers are applied only when present. A null value leaves the radio group
        // in its current state.
        if (deliveryNote().getNo_of_deliveries() != null) {
            showSelectedNumberOfDeliveries(deliveryNote());
        }
        if (deliveryNote().getOutcome_of_delivery1() != null) {
            rgOutcomeOfDelivery1.check(deliveryNote().getOutcome_of_delivery1());
        }
        if (deliveryNote().getOutcome_of_delivery2() != null) {
            rgOutcomeOfDelivery2.check(deliveryNote().getOutcome_of_delivery2());
        }
        if (deliveryNote().getOutcome_of_delivery3() != null) {
            rgOutcomeOfDelivery3.check(deliveryNote().getOutcome_of_delivery3());
        }
        if (deliveryNote().getOutcome_of_delivery4() != null) {
            rgOutcomeOfDelivery4.check(deliveryNote().getOutcome_of_delivery4());
        }

        // compare time of delivery and breast feed initiated time difference must be at most one hour
        if (!TextUtils.isEmpty(deliveryNote().getTime_of_delivery1()) && !TextUtils.isEmpty(deliveryNote().getBreast_feed1_initiated_time())) {
            // Both stored times must be "yyyy-MM-dd HH:mm:ss" with a 24-hour clock. Locale.ENGLISH
            // keeps parsing independent of the device language. A string that fails to parse lands
            // in the catch below. The radio group is then left as it was and nothing is written
            // for this baby.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date date1 = formatter.parse(deliveryNote().getTime_of_delivery1());
                Date date2 = formatter.parse(deliveryNote().getBreast_feed1_initiated_time());
                long diff = Math.abs(date2.getTime() - date1.getTime());
                // 3600000 ms is 60 min × 60 s × 1000 ms, so the window is one hour inclusive.
                // Math.abs makes the order of the two times irrelevant. For example, delivery at
                // 10:00:00 and feeding at 10:45:00 give 2700000, which selects BREAST_FEED_1.
                // Feeding at 11:00:01 gives 3601000, which selects BREAST_FEED_2.
                if (diff <= 3600000) {
                    rgInitiationOfBreastFeeding.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST1_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                } else {
                    rgInitiationOfBreastFeeding.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST1_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                }
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        // Same one-hour rule for the second baby. It writes BREAST2_FEED_INITIATED.
        if (!TextUtils.isEmpty(deliveryNote().getTime_of_delivery2()) && !TextUtils.isEmpty(deliveryNote().getBreast_feed2_initiated_time())) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date date1 = formatter.parse(deliveryNote().getTime_of_delivery2());
                Date date2 = formatter.parse(deliveryNote().getBreast_feed2_initiated_time());
                long diff = Math.abs(date2.getTime() - date1.getTime());
                if (diff <= 3600000) {
                    rgInitiationOfBreastFeeding2.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST2_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                } else {
                    rgInitiationOfBreastFeeding2.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST2_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                }
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        // Same one-hour rule for the third baby. It writes BREAST3_FEED_INITIATED.
        if (!TextUtils.isEmpty(deliveryNote().getTime_of_delivery3()) && !TextUtils.isEmpty(deliveryNote().getBreast_feed3_initiated_time())) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date date1 = formatter.parse(deliveryNote().getTime_of_delivery3());
                Date date2 = formatter.parse(deliveryNote().getBreast_feed3_initiated_time());
                long diff = Math.abs(date2.getTime() - date1.getTime());
                if (diff <= 3600000) {
                    rgInitiationOfBreastFeeding3.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST3_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                } else {
                    rgInitiationOfBreastFeeding3.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST3_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                }
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        // Same one-hour rule for the fourth baby. It writes BREAST4_FEED_INITIATED.
        if (!TextUtils.isEmpty(deliveryNote().getTime_of_delivery4()) && !TextUtils.isEmpty(deliveryNote().getBreast_feed4_initiated_time())) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date date1 = formatter.parse(deliveryNote().getTime_of_delivery4());
                Date date2 = formatter.parse(deliveryNote().getBreast_feed4_initiated_time());
                long diff = Math.abs(date2.getTime() - date1.getTime());
                if (diff <= 3600000) {
                    rgInitiationOfBreastFeeding4.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST4_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                } else {
                    rgInitiationOfBreastFeeding4.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                            BasicCaseSheetRecords.BREAST4_FEED_INITIATED.name().toLowerCase(), "" + DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                }
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        }

        if (deliveryNote().getBaby1_ref_to_sncu() != null) {
            showSelectedWetherBabyReferredToSNCU(deliveryNote());
        }
        showSelectedNurse();

        //hide for madhya pradesh
        if ("madhya_pradesh_demo".equalsIgnoreCase("madhya_pradesh")) {
            cardViewCMMsg.setVisibility(View.GONE);
            cardViewDeshiGhee.setVisibility(View.GONE);
        } else {
            cardViewCMMsg.setVisibility(View.VISIBLE);
            cardViewDeshiGhee.setVisibility(View.VISIBLE);
        }

        // A sex value of 0 or less means not recorded and is skipped. Any recorded baby whose sex
        // is not SEX_BABY_2 clears the CM message answer. The discharge note can re-check that
        // answer further down, because the fill section runs afterwards.
        if (aCase().getPd_sex1() > 0) {
            showSelectedSexOfBaby(deliveryNote());
            if (aCase().getPd_sex1() != DataProvider.getInstance().getNidFromCode("SEX_BABY_2")) {
                Util.uncheckRadioButton(rgCMMsg);
            }
        }
        // Same clearing rule applied to babies two to four. Any one of them is enough to clear the
        // group.
        if (aCase().getPd_sex2() > 0 && aCase().getPd_sex2() != DataProvider.getInstance().getNidFromCode("SEX_BABY_2")) {
            Util.uncheckRadioButton(rgCMMsg);
        }
        if (aCase().getPd_sex3() > 0 && aCase().getPd_sex3() != DataProvider.getInstance().getNidFromCode("SEX_BABY_2")) {
            Util.uncheckRadioButton(rgCMMsg);
        }
        if (aCase().getPd_sex4() > 0 && aCase().getPd_sex4() != DataProvider.getInstance().getNidFromCode("SEX_BABY_2")) {
            Util.uncheckRadioButton(rgCMMsg);
        }

        // load from delivery note to discharge note
        if (deliveryNote().getPpiucd_inserted() != null) {
            rgPPIUCDInserted.check(deliveryNote().getPpiucd_inserted());
            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(),
                    BasicCaseSheetRecords.PPIUCD_INSERTED.name().toLowerCase(), "" + deliveryNote().getPpiucd_inserted());
            if (deliveryNote().getPpiucd_inserted() == DataProvider.getInstance().getNidFromCode("PPIUCD_2")) {
                cvPPIUCDInsertedDate.setVisibility(View.GONE);
                cvPPIUCDInsertedHeathWorker.setVisibility(View.GONE);
            } else {
                cvPPIUCDInsertedDate.setVisibility(View.VISIBLE);
                cvPPIUCDInsertedHeathWorker.setVisibility(View.VISIBLE);
            }
        }

        if (deliveryNote().getBirth_defects1() != null) {
            rgBirthDefects.check(deliveryNote().getBirth_defects1());
            // BIRTH_DEFECT_1 opens the reasons card and binds the stored defect items to
            // checkboxes. A checked BIRTH_DEFECT13 item additionally opens the other-defects card.
            if (deliveryNote().getBirth_defects1() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons.setVisibility(View.VISIBLE);
                //bind data
                new CheckBoxUtils(deliveryNote().getBirth_defects_items1(), linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight, new CheckBoxUtils.CheckBoxEvents() {
                    @Override
                    public void onSetChecked(int id, Object object) {
                        if (id == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                            cardViewOtherBirthDefects.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {
                cardViewBirthDefectsReasons.setVisibility(View.GONE);
                // Any other answer hides the reasons card and clears the first baby's defect boxes
                // and other-defect text, so no reason is kept for a "no defect" answer.
                uncheckCheckBox(linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight, edtOtherBirthDefects);
                birthDefectTypeChange();
            }
        }

        // Second baby's defect answer. The non-BIRTH_DEFECT_1 branch clears the second baby's
        // boxes and other text.
        if (deliveryNote().getBirth_defects2() != null) {
            rgBirthDefects2.check(deliveryNote().getBirth_defects2());
            if (deliveryNote().getBirth_defects2() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons2.setVisibility(View.VISIBLE);
                //bind data
                new CheckBoxUtils(deliveryNote().getBirth_defects_items2(), linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight, new CheckBoxUtils.CheckBoxEvents() {
                    @Override
                    public void onSetChecked(int id, Object object) {
                        if (id == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                            cardViewOtherBirthDefects.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {
                cardViewBirthDefectsReasons2.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft2, linearLayoutBirthDefectsRight2, edtOtherBirthDefects2);
                birthDefectTypeChange2();
            }
        }

        // Third baby's defect answer. The non-BIRTH_DEFECT_1 branch clears the third baby's boxes
        // and other text.
        if (deliveryNote().getBirth_defects3() != null) {
            rgBirthDefects3.check(deliveryNote().getBirth_defects3());
            if (deliveryNote().getBirth_defects3() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons3.setVisibility(View.VISIBLE);
                //bind data
                new CheckBoxUtils(deliveryNote().getBirth_defects_items3(), linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight, new CheckBoxUtils.CheckBoxEvents() {
                    @Override
                    public void onSetChecked(int id, Object object) {
                        if (id == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                            cardViewOtherBirthDefects.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {
                cardViewBirthDefectsReasons3.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft3, linearLayoutBirthDefectsRight3, edtOtherBirthDefects3);
                birthDefectTypeChange3();
            }
        }

        // Fourth baby's defect answer. The non-BIRTH_DEFECT_1 branch clears the fourth baby's
        // boxes and other text.
        if (deliveryNote().getBirth_defects4() != null) {
            rgBirthDefects4.check(deliveryNote().getBirth_defects4());
            if (deliveryNote().getBirth_defects4() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons4.setVisibility(View.VISIBLE);
                //bind data
                new CheckBoxUtils(deliveryNote().getBirth_defects_items4(), linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight, new CheckBoxUtils.CheckBoxEvents() {
                    @Override
                    public void onSetChecked(int id, Object object) {
                        if (id == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                            cardViewOtherBirthDefects.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {
                cardViewBirthDefectsReasons4.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft4, linearLayoutBirthDefectsRight4, edtOtherBirthDefects4);
                birthDefectTypeChange4();
            }
        }

        if (deliveryNote().getPptct_was_given1() != null) {
            showSelectedPPTCTGiven(deliveryNote());
        }

        //Vitamin K1 Dosage
        if (deliveryNote().getVit_k1_dose1() != null) {
            rgVitaminK1Dosage.check(deliveryNote().getVit_k1_dose1());
        } else if (dischargeNote().getVit_k1_dose1() != null) {
            rgVitaminK1Dosage.check(dischargeNote().getVit_k1_dose1());
        }
        if (deliveryNote().getVit_k1_dose2() != null) {
            rgVitaminK1Dosage2.check(deliveryNote().getVit_k1_dose2());
        } else if (dischargeNote().getVit_k1_dose2() != null) {
            rgVitaminK1Dosage2.check(dischargeNote().getVit_k1_dose2());
        }
        if (deliveryNote().getVit_k1_dose3() != null) {
            rgVitaminK1Dosage3.check(deliveryNote().getVit_k1_dose3());
        } else if (dischargeNote().getVit_k1_dose3() != null) {
            rgVitaminK1Dosage3.check(dischargeNote().getVit_k1_dose3());
        }
        if (deliveryNote().getVit_k1_dose4() != null) {
            rgVitaminK1Dosage4.check(deliveryNote().getVit_k1_dose4());
        }
        if (dischargeNote().getVit_k1_dose4() != null) {
            rgVitaminK1Dosage4.check(dischargeNote().getVit_k1_dose4());
        }
        selectBaby1Complications();
        selectBaby2Complications();
        selectBaby3Complications();
        selectBaby4Complications();
        showSelectedHiv(aCase());
        showSelectedDischargeType(aCase());
        //fill discharge data
        if (dischargeNote() != null) {
            if (dischargeNote().getCouns_danger_signs() != null) {
                rgCounsellingOnDangerSigns.check(dischargeNote().getCouns_danger_signs());
            }
            if (dischargeNote().getVdrl_rpr() != null) {
                showSelectedVdrlRpr(dischargeNote());
            }
            if (dischargeNote().getHbsag() != null) {
                showSelectedHbsag(dischargeNote());
            }
            // The discharge note's transfusion answer takes precedence over the delivery note's.
            // With neither, the group is cleared. Any answer other than TRANSFUSION_1 hides the
            // type and units cards and resets them, with the spinner at index 0, so no hidden
            // value remains.
            if (dischargeNote().getBlood_trans() != null) {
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
            } else if (deliveryNote().getBlood_trans() != null) {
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
            } else {
                rgBloodTransfusion.clearCheck();
            }
            // Transfusion type follows the same order: discharge note first, then delivery note,
            // otherwise cleared.
            if (dischargeNote().getBlood_trans_type() != null) {
                rgBloodTransfusionType.check(dischargeNote().getBlood_trans_type());
            } else if (deliveryNote().getBlood_trans_type() != null) {
                rgBloodTransfusionType.check(deliveryNote().getBlood_trans_type());
            } else {
                rgBloodTransfusionType.clearCheck();
            }
            // Units are shown only for a non-empty stored string. Both null and "" leave the
            // spinner as it is.
            if (dischargeNote().getBlood_trans_unitts() != null) {
                if (dischargeNote().getBlood_trans_unitts().length() > 0)
                    showSelectedBloodTransfusionUnits(dischargeNote());
            }
            // Only the CDD_1 code opens the mother complication label, card and checkbox list.
            // Other codes hide all three.
            if (dischargeNote().getMother_comp() != null) {
                rgMotherComplications.check(dischargeNote().getMother_comp());
                if (dischargeNote().getMother_comp() == DataProvider.getInstance().getNidFromCode("CDD_1")) {
                    tviComplications.setVisibility(View.VISIBLE);
                    cardViewMothherComplications.setVisibility(View.VISIBLE);
                    linearLayoutComplications.setVisibility(View.VISIBLE);
                } else {
                    tviComplications.setVisibility(View.GONE);
                    cardViewMothherComplications.setVisibility(View.GONE);
                    linearLayoutComplications.setVisibility(View.GONE);
                }
            }
            // Only CMPLCT_BABY_1 opens baby one's complication label, list and card. Other codes
            // hide them.
            if (dischargeNote().getBaby1_comp() != null) {

                rgBabyComplications1.check(dischargeNote().getBaby1_comp());

                if (dischargeNote().getBaby1_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    tviBComplications1.setVisibility(View.VISIBLE);
                    linearLayoutBabyComplications1.setVisibility(View.VISIBLE);
                    cardViewBaby1Complications.setVisibility(View.VISIBLE);
                } else {
                    tviBComplications1.setVisibility(View.GONE);
                    linearLayoutBabyComplications1.setVisibility(View.GONE);
                    cardViewBaby1Complications.setVisibility(View.GONE);

                }
            }

            // Same rule as baby one, applied to baby two's views.
            if (dischargeNote().getBaby2_comp() != null) {
                rgBabyComplications2.check(dischargeNote().getBaby2_comp());

                if (dischargeNote().getBaby2_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    tviBComplications2.setVisibility(View.VISIBLE);
                    linearLayoutBabyComplications2.setVisibility(View.VISIBLE);
                    cardViewBaby2Complications.setVisibility(View.VISIBLE);
                } else {
                    tviBComplications2.setVisibility(View.GONE);
                    linearLayoutBabyComplications2.setVisibility(View.GONE);
                    cardViewBaby2Complications.setVisibility(View.GONE);

                }
            }

            // Same rule as baby one, applied to baby three's views.
            if (dischargeNote().getBaby3_comp() != null) {
                rgBabyComplications3.check(dischargeNote().getBaby3_comp());

                if (dischargeNote().getBaby3_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    tviBComplications3.setVisibility(View.VISIBLE);
                    linearLayoutBabyComplications3.setVisibility(View.VISIBLE);
                    cardViewBaby3Complications.setVisibility(View.VISIBLE);
                } else {
                    tviBComplications3.setVisibility(View.GONE);
                    linearLayoutBabyComplications3.setVisibility(View.GONE);
                    cardViewBaby3Complications.setVisibility(View.GONE);

                }
            }

            if (dischargeNote().getBaby4_comp() != null) {
                rgBabyComplications4.check(dischargeNote().getBaby4_comp());

                if (dischargeNote().getBaby4_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    tviBComplications1.setVisibility(View.VISIBLE);
                    linearLayoutBabyComplications1.setVisibility(View.VISIBLE);
                    cardViewBaby1Complications.setVisibility(View.VISIBLE);
                } else {
                    tviBComplications1.setVisibility(View.GONE);
                    linearLayoutBabyComplications1.setVisibility(View.GONE);
                    cardViewBaby1Complications.setVisibility(View.GONE);
                }
            }

            // Complication items are stored as text. A box is checked when its view id, written as
            // text, occurs in that string. Boxes not found are left untouched, not unchecked.
            if (dischargeNote().getMother_comp_items() != null) {
                for (int i = 0; i < fragmentDischargeBinding.linearLayoutComplicationsLeft.getChildCount(); i++) {
                    View v = fragmentDischargeBinding.linearLayoutComplicationsLeft.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) fragmentDischargeBinding.linearLayoutComplicationsLeft.getChildAt(i);

                        if (dischargeNote().getMother_comp_items().contains(chkbox.getId() + "")) {
                            chkbox.setChecked(true);
                        }
                    }
                }

                for (int i = 0; i < fragmentDischargeBinding.linearLayoutComplicationsRight.getChildCount(); i++) {
                    View v = fragmentDischargeBinding.linearLayoutComplicationsRight.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) fragmentDischargeBinding.linearLayoutComplicationsRight.getChildAt(i);

                        if (dischargeNote().getMother_comp_items().contains(chkbox.getId() + "")) {
                            chkbox.setChecked(true);

                            // Each matching right-column box sets the other-complication card's
                            // visibility, so the last matching box in the column decides it.
                            // MOTHER_CMPLCT_7 shows it.
                            if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("MOTHER_CMPLCT_7")) {
                                cardViewOtherComplication.setVisibility(View.VISIBLE);
                            } else {
                                cardViewOtherComplication.setVisibility(View.GONE);

                            }
                        }
                    }
                }
            }


            // Urine analysis boxes are matched against the stored text the same way. Only boxes
            // found in it are processed further.
            if (dischargeNote().getUrine_analysis() != null) {
                for (int i = 0; i < fragmentDischargeBinding.linearLayoutUrineAnalysisLeft.getChildCount(); i++) {
                    View v = fragmentDischargeBinding.linearLayoutUrineAnalysisLeft.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) fragmentDischargeBinding.linearLayoutUrineAnalysisLeft.getChildAt(i);
                        if (dischargeNote().getUrine_analysis().contains(chkbox.getId() + "")) {
                            chkbox.setChecked(true);

                            // getTag().equals(1) matches only an Integer tag of 1, not the String
                            // "1". isChecked() is already true here because of the setChecked call
                            // just above.
                            if (chkbox.getTag().equals(1) && chkbox.isChecked()) {
                                // URINE_ANL1 controls the albumin card. When the box is not tagged
                                // 1, the card is hidden and the shared other-analysis text is
                                // blanked.
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL1")) {
                                    cardViewSpinUrineAlbumin.setVisibility(View.VISIBLE);
                                    cardViewSpinUrineAlbumin.requestFocus();
                                }
                            } else {
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL1")) {
                                    cardViewSpinUrineAlbumin.setVisibility(View.GONE);
                                    if (edtUrineAnalysisOther != null) {
                                        edtUrineAnalysisOther.setText("");
                                    }
                                }
                            }

                            if (chkbox.getTag().equals(1) && chkbox.isChecked()) {
                                // URINE_ANL2 controls the sugar card, using the same tag rule as
                                // albumin.
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL2")) {
                                    cardViewSpinUrineSugar.setVisibility(View.VISIBLE);
                                    cardViewSpinUrineSugar.requestFocus();
                                }
                            } else {
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("URINE_ANL2")) {
                                    cardViewSpinUrineSugar.setVisibility(View.GONE);
                                    if (edtUrineAnalysisOther != null) {
                                        edtUrineAnalysisOther.setText("");
                                    }
                                }
                            }
                        }
                    }
                }


                for (int i = 0; i < fragmentDischargeBinding.linearLayoutUrineAnalysisRight.getChildCount(); i++) {
                    View v = fragmentDischargeBinding.linearLayoutUrineAnalysisRight.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) fragmentDischargeBinding.linearLayoutUrineAnalysisRight.getChildAt(i);
                        if (dischargeNote().getUrine_analysis().contains(chkbox.getId() + "")) {
                            chkbox.setChecked(true);
                            // In the right column any matched box tagged 1 opens the any-other
                            // card. A matched box without that tag hides it and blanks the other
                            // text.
                            if (chkbox.getTag().equals(1) && chkbox.isChecked()) {
                                cardViewSpinUrineAnyOther.setVisibility(View.VISIBLE);

                            } else {
                                cardViewSpinUrineAnyOther.setVisibility(View.GONE);
                                if (edtUrineAnalysisOther != null) {
                                    edtUrineAnalysisOther.setText("");
                                }
                            }
                        }
                    }
                }
            }

            if (dischargeNote().getMother_comp_items() != null) {
                for (int i = 0; i < fragmentDischargeBinding.linearLayoutComplicationsLeft.getChildCount(); i++) {
                    View v = fragmentDischargeBinding.linearLayoutComplicationsLeft.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) fragmentDischargeBinding.linearLayoutComplicationsLeft.getChildAt(i);

                        if (dischargeNote().getMother_comp_items().contains(chkbox.getId() + "")) {
                            chkbox.setChecked(true);
                        }
                    }
                }
                for (int i = 0; i < fragmentDischargeBinding.linearLayoutComplicationsRight.getChildCount(); i++) {
                    View v = fragmentDischargeBinding.linearLayoutComplicationsRight.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) fragmentDischargeBinding.linearLayoutComplicationsRight.getChildAt(i);

                        if (dischargeNote().getMother_comp_items().contains(chkbox.getId() + "")) {
                            chkbox.setChecked(true);

                            if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("MOTHER_CMPLCT_7")) {
                                cardViewOtherComplication.setVisibility(View.VISIBLE);
                            } else {
                                cardViewOtherComplication.setVisibility(View.GONE);

                            }
                        }
                    }
                }
            }

            // Baby complication items are applied only for a non-empty stored string. Null and ""
            // both skip the loops.
            if (dischargeNote().getBaby1_comp_items() != null) {
                if (dischargeNote().getBaby1_comp_items().length() > 0) {
                    for (int i = 0; i < linearLayoutBabyComplicationsLeft1.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsLeft1.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsLeft1.getChildAt(i);
                            if (dischargeNote().getBaby1_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                            }
                        }
                    }
                    for (int i = 0; i < linearLayoutBabyComplicationsRight1.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsRight1.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsRight1.getChildAt(i);
                            if (dischargeNote().getBaby1_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                                // BABY_CMPLCTION_8 among the matched right-column boxes shows baby
                                // one's other-complication card.
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                                    cardViewOtherBabyComplication1.setVisibility(View.VISIBLE);
                                } else {
                                    cardViewOtherBabyComplication1.setVisibility(View.GONE);

                                }
                            }

                            // Runs for every right-column box, matched or not, and after the id
                            // check above. For each box it therefore has the final say on the
                            // other-complication card.
                            if (chkbox.getTag().equals(1) && chkbox.isChecked()) {
                                cardViewOtherBabyComplication1.setVisibility(View.VISIBLE);
                                cardViewOtherBabyComplication1.requestFocus();
                            } else {
                                cardViewOtherBabyComplication1.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            if (dischargeNote().getBaby2_comp_items() != null) {
                if (dischargeNote().getBaby2_comp_items().length() > 0) {
                    for (int i = 0; i < linearLayoutBabyComplicationsLeft2.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsLeft2.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsLeft2.getChildAt(i);
                            if (dischargeNote().getBaby2_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                            }
                        }
                    }
                    for (int i = 0; i < linearLayoutBabyComplicationsRight2.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsRight2.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsRight2.getChildAt(i);
                            if (dischargeNote().getBaby2_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                                    cardViewOtherBabyComplication2.setVisibility(View.VISIBLE);
                                } else {
                                    cardViewOtherBabyComplication2.setVisibility(View.GONE);

                                }
                            }

                            // Same tag rule for baby two. It runs for every right-column box and
                            // overrides the id check above it.
                            if (chkbox.getTag().equals(1) && chkbox.isChecked()) {
                                cardViewOtherBabyComplication2.setVisibility(View.VISIBLE);
                                cardViewOtherBabyComplication2.requestFocus();
                            } else {
                                cardViewOtherBabyComplication2.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            if (dischargeNote().getBaby3_comp_items() != null) {
                if (dischargeNote().getBaby3_comp_items().length() > 0) {
                    for (int i = 0; i < linearLayoutBabyComplicationsLeft3.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsLeft3.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsLeft3.getChildAt(i);
                            if (dischargeNote().getBaby3_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                            }
                        }
                    }
                    for (int i = 0; i < linearLayoutBabyComplicationsRight3.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsRight3.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsRight3.getChildAt(i);
                            if (dischargeNote().getBaby3_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                                    cardViewOtherBabyComplication3.setVisibility(View.VISIBLE);
                                } else {
                                    cardViewOtherBabyComplication3.setVisibility(View.GONE);

                                }
                            }

                            // Same tag rule for baby three. It runs for every right-column box and
                            // overrides the id check above it.
                            if (chkbox.getTag().equals(1) && chkbox.isChecked()) {
                                cardViewOtherBabyComplication3.setVisibility(View.VISIBLE);
                                cardViewOtherBabyComplication3.requestFocus();
                            } else {
                                cardViewOtherBabyComplication3.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            if (dischargeNote().getBaby4_comp_items() != null) {
                if (dischargeNote().getBaby4_comp_items().length() > 0) {
                    for (int i = 0; i < linearLayoutBabyComplicationsLeft4.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsLeft4.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsLeft4.getChildAt(i);
                            if (dischargeNote().getBaby4_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                            }
                        }
                    }
                    for (int i = 0; i < linearLayoutBabyComplicationsRight4.getChildCount(); i++) {
                        View v = linearLayoutBabyComplicationsRight4.getChildAt(i);
                        if (v instanceof CheckBox) {
                            CheckBox chkbox = (CheckBox) linearLayoutBabyComplicationsRight4.getChildAt(i);
                            if (dischargeNote().getBaby4_comp_items().contains(chkbox.getId() + "")) {
                                chkbox.setChecked(true);
                                if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                                    cardViewOtherBabyComplication4.setVisibility(View.VISIBLE);
                                } else {
                                    cardViewOtherBabyComplication4.setVisibility(View.GONE);

                                }
                            }

                            // Same tag rule for baby four. It runs for every right-column box and
                            // overrides the id check above it.
                            if (chkbox.getTag().equals(1) && chkbox.isChecked()) {
                                cardViewOtherBabyComplication4.setVisibility(View.VISIBLE);
                                cardViewOtherBabyComplication4.requestFocus();
                            } else {
                                cardViewOtherBabyComplication4.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            // Vaccination is the union of both notes: a box is checked when either note lists its
            // id. This pass never unchecks a box.
            if (deliveryNote().getVaccination_of_baby1() != null || dischargeNote().getVaccination_of_baby1() != null) {

                for (int i = 0; i < linearLayoutBabyVaccinationLeft.getChildCount(); i++) {
                    View v = linearLayoutBabyVaccinationLeft.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayoutBabyVaccinationLeft.getChildAt(i);

                        if ((deliveryNote().getVaccination_of_baby1() != null && deliveryNote().getVaccination_of_baby1().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby1() != null && dischargeNote().getVaccination_of_baby1().contains(chkbox.getId() + ""))) {
                            chkbox.setChecked(true);
                        }
                    }
                }

                for (int i = 0; i < linearLayouBabyVaccinationRight.getChildCount(); i++) {
                    View v = linearLayouBabyVaccinationRight.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayouBabyVaccinationRight.getChildAt(i);


                        if ((deliveryNote().getVaccination_of_baby1() != null && deliveryNote().getVaccination_of_baby1().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby1() != null && dischargeNote().getVaccination_of_baby1().contains(chkbox.getId() + ""))
                                ) {
                            chkbox.setChecked(true);
                            // BABY_VACCINATION_4 among the matched right-column boxes shows the
                            // Vitamin K1 dose card. Any other matched box hides it, so the last
                            // match in the column decides.
                            if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            if (deliveryNote().getVaccination_of_baby2() != null || dischargeNote().getVaccination_of_baby2() != null) {

                for (int i = 0; i < linearLayoutBabyVaccinationLeft2.getChildCount(); i++) {
                    View v = linearLayoutBabyVaccinationLeft2.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayoutBabyVaccinationLeft2.getChildAt(i);

                        if ((deliveryNote().getVaccination_of_baby2() != null && deliveryNote().getVaccination_of_baby2().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby2() != null && dischargeNote().getVaccination_of_baby2().contains(chkbox.getId() + ""))) {
                            chkbox.setChecked(true);
                        }
                    }
                }

                for (int i = 0; i < linearLayouBabyVaccinationRight2.getChildCount(); i++) {
                    View v = linearLayouBabyVaccinationRight2.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayouBabyVaccinationRight2.getChildAt(i);


                        if ((deliveryNote().getVaccination_of_baby2() != null && deliveryNote().getVaccination_of_baby2().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby2() != null && dischargeNote().getVaccination_of_baby2().contains(chkbox.getId() + ""))

                                ) {
                            chkbox.setChecked(true);
                            // Same Vitamin K1 card rule for baby two.
                            if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose2.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose2.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            if (deliveryNote().getVaccination_of_baby3() != null || dischargeNote().getVaccination_of_baby3() != null) {

                for (int i = 0; i < linearLayoutBabyVaccinationLeft3.getChildCount(); i++) {
                    View v = linearLayoutBabyVaccinationLeft3.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayoutBabyVaccinationLeft3.getChildAt(i);
                        if ((deliveryNote().getVaccination_of_baby3() != null && deliveryNote().getVaccination_of_baby3().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby3() != null && dischargeNote().getVaccination_of_baby3().contains(chkbox.getId() + ""))) {
                            chkbox.setChecked(true);
                        }
                    }
                }
                for (int i = 0; i < linearLayouBabyVaccinationRight3.getChildCount(); i++) {
                    View v = linearLayouBabyVaccinationRight3.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayouBabyVaccinationRight3.getChildAt(i);
                        if ((deliveryNote().getVaccination_of_baby3() != null && deliveryNote().getVaccination_of_baby3().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby3() != null && dischargeNote().getVaccination_of_baby3().contains(chkbox.getId() + ""))
                                ) {
                            chkbox.setChecked(true);
                            // Same Vitamin K1 card rule for baby three.
                            if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose3.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose3.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            if (deliveryNote().getVaccination_of_baby4() != null || dischargeNote().getVaccination_of_baby4() != null) {

                for (int i = 0; i < linearLayoutBabyVaccinationLeft4.getChildCount(); i++) {
                    View v = linearLayoutBabyVaccinationLeft4.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayoutBabyVaccinationLeft4.getChildAt(i);

                        if ((deliveryNote().getVaccination_of_baby4() != null && deliveryNote().getVaccination_of_baby4().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby4() != null && dischargeNote().getVaccination_of_baby4().contains(chkbox.getId() + ""))) {
                            chkbox.setChecked(true);
                        }
                    }
                }

                for (int i = 0; i < linearLayouBabyVaccinationRight4.getChildCount(); i++) {
                    View v = linearLayouBabyVaccinationRight4.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayouBabyVaccinationRight4.getChildAt(i);


                        if ((deliveryNote().getVaccination_of_baby4() != null && deliveryNote().getVaccination_of_baby4().contains(chkbox.getId() + ""))
                                || (dischargeNote().getVaccination_of_baby4() != null && dischargeNote().getVaccination_of_baby4().contains(chkbox.getId() + ""))
                                ) {
                            chkbox.setChecked(true);
                            // Same Vitamin K1 card rule for baby four.
                            if (chkbox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose4.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose4.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            if (dischargeNote().getTreat_advised() != null) {
                for (int i = 0; i < linearLayoutTreatmentAdvisedChk.getChildCount(); i++) {
                    View v = linearLayoutTreatmentAdvisedChk.getChildAt(i);
                    if (v instanceof CheckBox) {
                        CheckBox chkbox = (CheckBox) linearLayoutTreatmentAdvisedChk.getChildAt(i);

                        if (dischargeNote().getTreat_advised().contains(chkbox.getId() + "")) {
                            chkbox.setChecked(true);
                        }
                    }
                }
            }


            //contraception work
            if (dischargeNote().getCondom() != null) {
                rgCondom.check(dischargeNote().getCondom());
            }

            // Contraception answers are applied only when stored. A null value leaves the group
            // untouched.
            if (dischargeNote().getLam() != null) {
                rgLAM.check(dischargeNote().getLam());

            }
            if (dischargeNote().getInjectable() != null) {
                rgInjectable.check(dischargeNote().getInjectable());
            }
            if (dischargeNote().getProvision_vehicle() != null) {
                showSelectedVehicleProvision(dischargeNote());
            }
            if (dischargeNote().getFood_service_days() != null) {
                showSelectedFoodNofdays(dischargeNote());
            }
            if (dischargeNote().getBirth1_cert_given() != null) {
                rgBirthCertificate.check(dischargeNote().getBirth1_cert_given());
            }
            if (dischargeNote().getBirth2_cert_given() != null) {
                rgBirthCertificate2.check(dischargeNote().getBirth2_cert_given());
            }
            if (dischargeNote().getBirth3_cert_given() != null) {
                rgBirthCertificate3.check(dischargeNote().getBirth3_cert_given());
            }
            if (dischargeNote().getBirth4_cert_given() != null) {
                rgBirthCertificate4.check(dischargeNote().getBirth4_cert_given());
            }
            // Runs after the sex-based clearing above, so a stored CM message answer is shown
            // again.
            if (dischargeNote().getBirth_girl_cm_msg() != null) {
                rgCMMsg.check(dischargeNote().getBirth_girl_cm_msg());
            }

            if (dischargeNote().getBpl_desi_ghee_coupon() != null) {
                rgDesiGhee.check(dischargeNote().getBpl_desi_ghee_coupon());
            }


            // FOOD_SERVICE_1 opens the free-food details card. Any other answer hides it.
            if (dischargeNote().getFood_service() != null) {
                rgfoodGiven.check(dischargeNote().getFood_service());
                if (dischargeNote().getFood_service() == DataProvider.getInstance().getNidFromCode("FOOD_SERVICE_1")) {
                    cardViewFreeFoodgiven.setVisibility(View.VISIBLE);
                } else {
                    cardViewFreeFoodgiven.setVisibility(View.GONE);
                }
            }

        }

        // Runs after the discharge fill and re-applies the delivery note's defect answers. It sets
        // card visibility and clearing only; checkbox items are not re-bound here.
        if (deliveryNote().getBirth_defects1() != null) {
            rgBirthDefects.check(deliveryNote().getBirth_defects1());
            if (deliveryNote().getBirth_defects1() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons.setVisibility(View.VISIBLE);
            } else {
                cardViewBirthDefectsReasons.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight, edtOtherBirthDefects);
                birthDefectTypeChange();
            }
        }

        if (deliveryNote().getBirth_defects2() != null) {
            rgBirthDefects2.check(deliveryNote().getBirth_defects2());
            if (deliveryNote().getBirth_defects2() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons2.setVisibility(View.VISIBLE);
            } else {
                cardViewBirthDefectsReasons2.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft2, linearLayoutBirthDefectsRight2, edtOtherBirthDefects2);
                birthDefectTypeChange2();
            }
        }

        if (deliveryNote().getBirth_defects3() != null) {
            rgBirthDefects3.check(deliveryNote().getBirth_defects3());
            if (deliveryNote().getBirth_defects3() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons3.setVisibility(View.VISIBLE);
            } else {
                cardViewBirthDefectsReasons3.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft3, linearLayoutBirthDefectsRight3, edtOtherBirthDefects3);
                birthDefectTypeChange3();
            }
        }

        if (deliveryNote().getBirth_defects4() != null) {
            rgBirthDefects4.check(deliveryNote().getBirth_defects4());
            if (deliveryNote().getBirth_defects4() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons4.setVisibility(View.VISIBLE);
            } else {
                cardViewBirthDefectsReasons4.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft4, linearLayoutBirthDefectsRight4, edtOtherBirthDefects4);
                birthDefectTypeChange4();
            }
        }

        // single baby: use the singular birth defect labels
        if (aCase().getBabies() != null && aCase().getBabies() == 1) {
            tviBirthDefects.setText(language.getText(R.string.birth_defects));
            tviBirthDefectsReasons.setText(language.getText(R.string.type_birth_defects));
            tviOtherBirthDefects.setText(language.getText(R.string.describe_any_other_birth_defects));
        }

    }

}
