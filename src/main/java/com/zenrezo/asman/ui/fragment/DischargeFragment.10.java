package com.zenrezo.asman.ui.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.discharge.DischargePresenter;
import com.zenrezo.asman.mvp.discharge.IDischargeInteracter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.util.Util;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * discharge-note screen for a case. Every answer is written through DischargePresenter as soon as
 * it changes, with no separate save step.
 */
public class DischargeFragment extends BaseFragment<DischargePresenter> implements IDischargeInteracter.View, OnRuleEventListener  {

    /**
     * log tag for every value this fragment records.
     */
    private static final String TAG;
    /**
     * supplies the localized error text shown by the blood pressure checks.
     */
    Language language;

    //Discharge Note
    @BindView(R.id.edtDesignation)
    EditText edtDesignation;
    @BindView(R.id.edtHealthWorkerPhNo)
    EditText edtHealthWorkerPhNo;
    @BindView(R.id.edtDischargeDateTime)
    EditText edtDischargeDateTime;
    @BindView(R.id.cardViewFreeFoodgiven)
    CardView cardViewFreeFoodgiven;
    @BindView(R.id.edtDescribeTreatmentAdvised)
    EditText edtDescribeTreatmentAdvised;
    @BindView(R.id.edtFollowUpDate)
    EditText edtFollowUpDate;
    @BindView(R.id.cardViewOtherComplication)
    CardView cardViewOtherComplication;
    /**
     * bound to the layout id edtOtherComplication; the field name carries the mother prefix but
     * the id does not.
     */
    @BindView(R.id.edtOtherComplication)
    EditText edtMotherOtherComplication;
    @BindView(R.id.edtBabyTempAtDischarge)
    EditText edtBabyTempAtDischarge;
    @BindView(R.id.edtBabyWeightAtDischarge)
    EditText edtBabyWeightAtDischarge;
    @BindView(R.id.edtBabyTempAtDischarge2)
    EditText edtBabyTempAtDischarge2;
    @BindView(R.id.edtBabyWeightAtDischarge2)
    EditText edtBabyWeightAtDischarge2;
    @BindView(R.id.edtBabyTempAtDischarge3)
    EditText edtBabyTempAtDischarge3;
    @BindView(R.id.edtBabyWeightAtDischarge3)
    EditText edtBabyWeightAtDischarge3;
    @BindView(R.id.edtBabyTempAtDischarge4)
    EditText edtBabyTempAtDischarge4;
    @BindView(R.id.edtBabyWeightAtDischarge4)
    EditText edtBabyWeightAtDischarge4;
    @BindView(R.id.cvPPIUCDInsertedDate)
    CardView cvPPIUCDInsertedDate;
    @BindView(R.id.cvPPIUCDInsertedHeathWorker)
    CardView cvPPIUCDInsertedHeathWorker;
    @BindView(R.id.edtOtherBabyComplication1)
    EditText edtOtherBabyComplication1;
    @BindView(R.id.edtOtherBabyComplication2)
    EditText edtOtherBabyComplication2;
    @BindView(R.id.edtOtherBabyComplication3)
    EditText edtOtherBabyComplication3;
    @BindView(R.id.cardViewOtherBabyComplication3)
    CardView cardViewOtherBabyComplication3;
    @BindView(R.id.cardViewOtherBabyComplication1)
    CardView cardViewOtherBabyComplication1;
    @BindView(R.id.cardViewOtherBabyComplication2)
    CardView cardViewOtherBabyComplication2;
    @BindView(R.id.cardViewOtherBabyComplication4)
    CardView cardViewOtherBabyComplication4;
    @BindView(R.id.cardViewMothherComplications)
    CardView cardViewMothherComplications;
    @BindView(R.id.edtHemoglobin)
    EditText edtHemoglobin;
    @BindView(R.id.edtBloodSugarRandom)
    EditText edtBloodSugarRandom;
    @BindView(R.id.edtBloodSugarOGTT)
    EditText edtBloodSugarOGTT;
    @BindView(R.id.edtBloodPressureS)
    EditText edtBloodPressureS;
    @BindView(R.id.edtBloodPressureD)
    EditText edtBloodPressureD;
    @BindView(R.id.edtMotherTempAtDischarge)
    EditText edtMotherTempAtDischarge;
    @BindView(R.id.cardViewBloodTransfusionType)
    CardView cardViewBloodTransfusionType;
    @BindView(R.id.cardViewBloodTransfusionUnits)
    CardView cardViewBloodTransfusionUnits;
    @BindView(R.id.cardViewBaby1Complications)
    CardView cardViewBaby1Complications;
    @BindView(R.id.cardViewBaby2Complications)
    CardView cardViewBaby2Complications;
    @BindView(R.id.cardViewBaby3Complications)
    CardView cardViewBaby3Complications;
    @BindView(R.id.cardViewBaby4Complications)
    CardView cardViewBaby4Complications;

    /**
     * registers one listener per discharge-note input. Each listener writes its value through
     * mPresenter into the CSF discharge table, keyed by the case's parent id, asman code and id,
     * under the lower-cased BasicCaseSheetRecords name. It then sets the same field on
     * dischargeNote().
     */
    private void addFieldChangedListener() {
        //discharge note mother
        RxRadioGroup.checkedChanges(rgMotherComplications).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                // a checked id with no matching button in the group, such as -1 after the group is
                // cleared, gives null and the event is ignored.
                RadioButton btnSelected = rgMotherComplications.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    // the stored value is the button's view id as a string. The same id, boxed,
                    // goes to dischargeNote().
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.MOTHER_COMP.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setMother_comp((Integer) btnSelected.getId());
                    // only a button whose tag is the Integer 1 opens the complication section.
                    // equals(1) compares with a boxed Integer, so a String tag "1" never matches,
                    // and a button without a tag throws here.
                    if(btnSelected.getTag().equals(1)&&btnSelected.isChecked()){
                        tviComplications.setVisibility(View.VISIBLE);
                        cardViewMothherComplications.setVisibility(View.VISIBLE);
                        linearLayoutComplications.setVisibility(View.VISIBLE);
                    }
                    else{
                        // any other answer hides the whole section, including the
                        // other-complication card, and resets its boxes and text through
                        // uncheckCheckBox before ComplicationsLeftRightChange runs.
                        tviComplications.setVisibility(View.GONE);
                        cardViewMothherComplications.setVisibility(View.GONE);
                        linearLayoutComplications.setVisibility(View.GONE);
                        cardViewOtherComplication.setVisibility(View.GONE);
                        uncheckCheckBox(linearLayoutComplicationsLeft,linearLayoutComplicationsRight,edtMotherOtherComplication);
                        ComplicationsLeftRightChange();
                    }
                }
            }
        });

        // radio chains observe on the main thread after the 1 s debounce, because several of them
        // change visibility or selections.
        RxRadioGroup.checkedChanges(rgfoodGiven).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgfoodGiven.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.FOOD_SERVICE.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setFood_service((Integer) btnSelected.getId());
                    // the free-food card is shown only for the FOOD_SERVICE_1 code. Any other
                    // answer hides it and clears the day count.
                    if (dischargeNote().getFood_service()==DataProvider.getInstance().getNidFromCode("FOOD_SERVICE_1") ) {
                        cardViewFreeFoodgiven.setVisibility(View.VISIBLE);
                    } else {
                        cardViewFreeFoodgiven.setVisibility(View.GONE);
                        // resetting the days spinner to position 0 stores nothing, because its
                        // listener ignores position 0. The empty value and null are written
                        // explicitly on the next lines.
                        spnfoodhowManyDays.setSelection(0);
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.FOOD_SERVICE_DAYS.name().toLowerCase(),"");
                        dischargeNote().setFood_service_days(null);
                    }

                }
            }
        });

        // without observeOn, debounce delivers on the computation scheduler rather than the main
        // thread. This subscriber only writes data and must not touch views.
        RxTextView.textChangeEvents(edtMotherOtherComplication).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                // an emptied field emits nothing, so clearing the text leaves the last stored
                // value in place.
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.MOTHER_COMP_OTHR.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setMother_comp_othr(s.text().toString().trim());
                }
            }
        });
        //discharge note Baby
        RxRadioGroup.checkedChanges(rgBabyComplications1).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBabyComplications1.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY1_COMP.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBaby1_comp((Integer) btnSelected.getId());
                    // only a button tagged with the Integer 1 shows the first baby's
                    // complications; any other tag hides and resets them.
                    if(btnSelected.getTag().equals(1)&&btnSelected.isChecked()){
                        tviBComplications1.setVisibility(View.VISIBLE);
                        linearLayoutBabyComplications1.setVisibility(View.VISIBLE);
                        cardViewBaby1Complications.setVisibility(View.VISIBLE);
                    }
                    else{
                        // hiding also resets the boxes and the other-complication text of the
                        // first baby before baby1ComplicationsLeftRightChange runs.
                        tviBComplications1.setVisibility(View.GONE);
                        cardViewBaby1Complications.setVisibility(View.GONE);
                        linearLayoutBabyComplications1.setVisibility(View.GONE);
                        cardViewOtherBabyComplication1.setVisibility(View.GONE);
                        uncheckCheckBox(linearLayoutBabyComplicationsLeft1,linearLayoutBabyComplicationsRight1,edtOtherBabyComplication1);
                        baby1ComplicationsLeftRightChange();
                    }
                }
            }
        });
        RxRadioGroup.checkedChanges(rgBabyComplications2).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBabyComplications2.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY2_COMP.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBaby2_comp((Integer) btnSelected.getId());
                    // only a button tagged with the Integer 1 shows the second baby's
                    // complications.
                    if(btnSelected.getTag().equals(1)&&btnSelected.isChecked()){
                        tviBComplications2.setVisibility(View.VISIBLE);
                        linearLayoutBabyComplications2.setVisibility(View.VISIBLE);
                        cardViewBaby2Complications.setVisibility(View.VISIBLE);
                    }
                    else{
                        // hiding resets the second baby's boxes and text before
                        // baby2ComplicationsLeftRightChange runs.
                        tviBComplications2.setVisibility(View.GONE);
                        linearLayoutBabyComplications2.setVisibility(View.GONE);
                        cardViewBaby2Complications.setVisibility(View.GONE);
                        cardViewOtherBabyComplication2.setVisibility(View.GONE);
                        uncheckCheckBox(linearLayoutBabyComplicationsLeft2,linearLayoutBabyComplicationsRight2,edtOtherBabyComplication2);
                        baby2ComplicationsLeftRightChange();
                    }
                }
            }
        });
        RxRadioGroup.checkedChanges(rgBabyComplications3).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBabyComplications3.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY3_COMP.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBaby3_comp((Integer) btnSelected.getId());
                    // only a button tagged with the Integer 1 shows the third baby's
                    // complications.
                    if(btnSelected.getTag().equals(1)&&btnSelected.isChecked()){
                        tviBComplications3.setVisibility(View.VISIBLE);
                        linearLayoutBabyComplications3.setVisibility(View.VISIBLE);
                        cardViewBaby3Complications.setVisibility(View.VISIBLE);
                    }
                    else{
                        // hiding resets the third baby's boxes and text before
                        // baby3ComplicationsLeftRightChange runs.
                        tviBComplications3.setVisibility(View.GONE);
                        linearLayoutBabyComplications3.setVisibility(View.GONE);
                        cardViewBaby3Complications.setVisibility(View.GONE);
                        cardViewOtherBabyComplication3.setVisibility(View.GONE);
                        uncheckCheckBox(linearLayoutBabyComplicationsLeft3,linearLayoutBabyComplicationsRight3,edtOtherBabyComplication3);
                        baby3ComplicationsLeftRightChange();
                    }
                }
            }
        });
        RxRadioGroup.checkedChanges(rgBabyComplications4).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBabyComplications4.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY4_COMP.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBaby4_comp((Integer) btnSelected.getId());
                    // only a button tagged with the Integer 1 shows the fourth baby's
                    // complications.
                    if(btnSelected.getTag().equals(1)&&btnSelected.isChecked()){
                        tviBComplications4.setVisibility(View.VISIBLE);
                        linearLayoutBabyComplications4.setVisibility(View.VISIBLE);
                        cardViewBaby4Complications.setVisibility(View.VISIBLE);
                    }
                    else{
                        // hiding resets the fourth baby's boxes and text before
                        // baby4ComplicationsLeftRightChange runs.
                        tviBComplications4.setVisibility(View.GONE);
                        linearLayoutBabyComplications4.setVisibility(View.GONE);
                        cardViewBaby4Complications.setVisibility(View.GONE);
                        cardViewOtherBabyComplication4.setVisibility(View.GONE);
                        uncheckCheckBox(linearLayoutBabyComplicationsLeft4,linearLayoutBabyComplicationsRight4,edtOtherBabyComplication4);
                        baby4ComplicationsLeftRightChange();
                    }
                }
            }
        });
        // runs off the main thread after the debounce; an emptied field emits nothing and keeps
        // the last stored text.
        RxTextView.textChangeEvents(edtOtherBabyComplication1).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY1_COMP_OTHR.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby1_comp_othr(s.text().toString().trim());
                }
            }
        });
        // runs off the main thread after the debounce; an emptied field keeps the last stored
        // text.
        RxTextView.textChangeEvents(edtOtherBabyComplication2).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY2_COMP_OTHR.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby2_comp_othr(s.text().toString().trim());
                }
            }
        });
        // runs off the main thread after the debounce; an emptied field keeps the last stored
        // text.
        RxTextView.textChangeEvents(edtOtherBabyComplication3).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY3_COMP_OTHR.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby3_comp_othr(s.text().toString().trim());
                }
            }
        });
        // runs off the main thread after the debounce; an emptied field keeps the last stored
        // text.
        RxTextView.textChangeEvents(edtOtherBabyComplication4).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY4_COMP_OTHR.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby4_comp_othr(s.text().toString().trim());
                }
            }
        });
        // position 0 is a placeholder and is never stored. The stored value is the selected row
        // view's id, so the adapter must give each row an id equal to its code.
        spnWetherBabyReferredToSNCU.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // view can be null when there is no row view for the selection; such a call is
                // ignored.
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY1_REF_TO_SNCU.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby1_ref_to_sncu((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // same rule as the first baby: position 0 is never stored.
        spnWetherBabyReferredToSNCU2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY2_REF_TO_SNCU.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby2_ref_to_sncu((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // same rule as the first baby: position 0 is never stored.
        spnWetherBabyReferredToSNCU3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY3_REF_TO_SNCU.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby3_ref_to_sncu((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // same rule as the first baby: position 0 is never stored.
        spnWetherBabyReferredToSNCU4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY4_REF_TO_SNCU.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby4_ref_to_sncu((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // position 0 is a placeholder; the stored place is the row view's id.
        spnplaceofDelivery1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY1_DEL_PLACE.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby1_del_place((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnplaceofDelivery2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY2_DEL_PLACE.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby2_del_place((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnplaceofDelivery3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY3_DEL_PLACE.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby3_del_place((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnplaceofDelivery4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY4_DEL_PLACE.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setBaby4_del_place((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // runs off the main thread after the debounce; clearing the field stores nothing.
        RxTextView.textChangeEvents(edtUrineAnalysisOther).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.URINE_OTHER.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setUrine_other(s.text().toString().trim());
                }
            }
        });

        // this chain moves to the main thread before filtering and debounces on the main-thread
        // scheduler. That lets the subscriber set errors and colors on the field.
        RxTextView.textChangeEvents(edtHemoglobin).skip(1).observeOn(AndroidSchedulers.mainThread()).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    // the check reads the field itself, not the event text. A rejected value shows
                    // the validator's message and is neither stored nor recolored.
                    if (!TextUtils.isEmpty(edtHemoglobin.getText().toString().trim()) && vitalInputValidation.isNotValidHemoglobin(Double.valueOf(edtHemoglobin.getText().toString().trim()))) {
                        edtHemoglobin.setError(vitalInputValidation.getValidationMessage());
                        return;
                    }
                    // an empty text stores null. The length filter above keeps fully empty text
                    // from arriving here.
                    dischargeNote().setPd_hemoglobin(!TextUtils.isEmpty(s.text()) ? Float.valueOf(s.text().toString()) : null);
                    // the table receives the raw untrimmed text, while dischargeNote() gets the
                    // parsed Float.
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PD_HEMOGLOBIN.name().toLowerCase(), s.text().toString());
                    if(!TextUtils.isEmpty(s.text().toString())){
                        // black when isNotValidHemoglobinTurnRed returns true, red otherwise. The
                        // value has already been stored by this point.
                        edtHemoglobin.setTextColor(getResources().getColor(vitalInputValidation.isNotValidHemoglobinTurnRed(Float.valueOf(s.text().toString().trim())) ? R.color.black : R.color.red_due_now_background));
                    }
                }
            }
        });

        // stored as trimmed text, not as a number; clearing the field stores nothing.
        RxTextView.textChangeEvents(edtBloodSugarRandom).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BS_RAN.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBs_ran(s.text().toString().trim());
                }
            }
        });

        // stored as trimmed text, not as a number; clearing the field stores nothing.
        RxTextView.textChangeEvents(edtBloodSugarOGTT).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BS_OGTT.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBs_ogtt(s.text().toString().trim());
                }
            }
        });
        // position 0 is a placeholder; the stored result is the row view's id.
        spnVDRL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VDRL_RPR.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setVdrl_rpr((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // position 0 is a placeholder; the stored result is the row view's id.
        spnHIV.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.HIV.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setHiv((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // position 0 is a placeholder; the stored result is the row view's id.
        spnHBSAG.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.HBSAG.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setHbsag((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // position 0 is a placeholder and never changes the discharge type.
        spnDischargeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.DISCHARGE_TYPE.name().toLowerCase(), view.getId() + "");
                    // the discharge type is also written to the case's own CSF table and set on
                    // aCase(), so it reaches the case as well as the discharge note.
                    mPresenter.insertRecordInCSFTable(aCase(), BasicCaseSheetRecords.DISCHARGE_TYPE.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setDischarge_type((Integer) view.getId());
                    aCase().setDischarge_type((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnHealthWorkerName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // there is no position check here, so a selection of the first item is handled
                // too.
                if (isVisible() && view != null) {
                    // the cast requires this spinner's row views to be TextViews. The row text is
                    // stored as the worker name and the row view id as the worker id.
                    TextView selectedIndexVal = (TextView) view;
                    // a row whose view id is -1 stands for no health worker. It clears both the
                    // name and the id.
                    if (selectedIndexVal.getId() == -1) {
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.SERV_NAME.name().toLowerCase(), "");
                        dischargeNote().setServ_name(null);
                        // the table receives null for SERV_ID, while dischargeNote() gets 0. The
                        // name goes to the table as "" and to memory as null.
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.SERV_ID.name().toLowerCase(), null);
                        dischargeNote().setServ_id(0);
                    } else {
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.SERV_NAME.name().toLowerCase(), selectedIndexVal.getText().toString());
                        dischargeNote().setServ_name(selectedIndexVal.getText().toString());
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.SERV_ID.name().toLowerCase(), selectedIndexVal.getId() + "");
                        dischargeNote().setServ_id(selectedIndexVal.getId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // thyroid values are stored as trimmed text; an emptied field keeps the last stored value.
        RxTextView.textChangeEvents(edtT3).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.THYROID_T3.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setThyroid_t3(s.text().toString().trim());
                }
            }
        });

        RxTextView.textChangeEvents(edtT4).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.THYROID_T4.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setThyroid_t4(s.text().toString().trim());
                }
            }
        });

        RxTextView.textChangeEvents(edtTSH).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.THYROID_TSH.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setThyroid_tsh(s.text().toString().trim());
                }
            }
        });

        RxRadioGroup.checkedChanges(rgBloodTransfusion).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBloodTransfusion.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBlood_trans((Integer) btnSelected.getId());
                    // the transfusion answer is kept in both the discharge and delivery-note
                    // tables, and in both in-memory notes, so the two stay in step.
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS.name().toLowerCase(), btnSelected.getId() + "");
                    deliveryNote().setBlood_trans((Integer) btnSelected.getId());
                    // TRANSFUSION_1 shows the type and units cards. Any other answer hides them
                    // and clears units and type in both tables.
                    if (btnSelected.getId()==DataProvider.getInstance().getNidFromCode("TRANSFUSION_1")) {
                        cardViewBloodTransfusionType.setVisibility(View.VISIBLE);
                        cardViewBloodTransfusionUnits.setVisibility(View.VISIBLE);
                    } else {
                        cardViewBloodTransfusionType.setVisibility(View.GONE);
                        cardViewBloodTransfusionUnits.setVisibility(View.GONE);
                        // position 0 is ignored by the units listener, so this reset alone stores
                        // nothing. The clears below write the empty values to both tables.
                        spnBloodTransfusionUnits.setSelection(0);
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_UNITTS.name().toLowerCase(), "");
                        dischargeNote().setBlood_trans_unitts(null);
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_UNITTS.name().toLowerCase(), "");
                        deliveryNote().setBlood_trans_unitts(null);
                        // unchecking leaves no matching button for the type listener, so that
                        // listener stores nothing. The type is cleared explicitly in both tables
                        // next.
                        Util.uncheckRadioButton(rgBloodTransfusionType);
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_TYPE.name().toLowerCase(), "");
                        dischargeNote().setBlood_trans_type(null);
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_TYPE.name().toLowerCase(), "");
                        deliveryNote().setBlood_trans_type(null);
                    }
                }
            }
        });

        RxRadioGroup.checkedChanges(rgBloodTransfusionType).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBloodTransfusionType.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_TYPE.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBlood_trans_type((Integer) btnSelected.getId());
                    // the type is mirrored into the delivery-note table and deliveryNote(),
                    // matching the transfusion answer above.
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_TYPE.name().toLowerCase(), btnSelected.getId() + "");
                    deliveryNote().setBlood_trans_type((Integer) btnSelected.getId());
                }
            }
        });

        spnBloodTransfusionUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_UNITTS.name().toLowerCase(), view.getId() + "");
                    // units are stored as the String form of the row view's id, while most spinner
                    // answers are Integers.
                    dischargeNote().setBlood_trans_unitts(String.valueOf(view.getId()));
                    // units are mirrored into the delivery-note table and deliveryNote(), so
                    // clearing in the transfusion handler must also touch both.
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BLOOD_TRANS_UNITTS.name().toLowerCase(), view.getId() + "");
                    deliveryNote().setBlood_trans_unitts(String.valueOf(view.getId()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // temperatures debounce for 300 ms, not the 2 s used by most text fields, so the two-digit
        // conversion follows soon after typing stops.
        RxTextView.textChangeEvents(edtMotherTempAtDischarge).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                // the whole handler, including the Celsius conversion, runs only while the
                // fragment is visible.
                if (isVisible()) {
                    String temp=s.text().toString();
                    // text shorter than two characters is dropped without storing, so a single
                    // digit is never saved on its own.
                    if(null!=temp&&temp.length()>=2) {
                        temp = temp.trim();
                        // a trailing point gets a zero appended, so "98." is parsed as "98.0".
                        if(temp.charAt(temp.length()-1)=='.') {
                            temp+="0";
                        }
                        // the text must be a decimal number at this point; anything else makes
                        // Float.valueOf throw inside the subscriber.
                        Float celsius = Float.valueOf(temp);
                        // a two-digit value between 30 and 50 is taken as Celsius and converted to Fahrenheit
                        if (celsius < 50 && celsius > 30 && temp.length() == 2) {
                            // worked example: an entry of 37 becomes 37 * 9 / 5 + 32 = 98.6. The
                            // bounds are exclusive, so 30 and 50 stay as typed, and so does any
                            // entry of three or more characters such as "375".
                            celsius = celsius * 9 / 5 + 32;
                            // rewriting the text fires a fresh change event. The new text, such as
                            // "98.6", has four characters, so it is validated and stored without
                            // being converted a second time.
                            s.view().setText(String.format("%s", celsius));
                        }
                        if (isVisible()) {
                            Logger.log(TAG, s.text().toString().trim());

                            VitalInputValidation vitalInputValidation = new VitalInputValidation();

                            if (s.text().toString().trim().equalsIgnoreCase("")) {
                                mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                        aCase().getId(), BasicCaseSheetRecords.M_TEMP.name().toLowerCase(), celsius + "");
                                dischargeNote().setM_temp(celsius);
                            }
                           else if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtMotherTempAtDischarge.getText().toString().trim()))) {
                                s.view().setError(vitalInputValidation.getValidationMessage());
                                return;
                            } else {
                                // black when isNotValidBabyTempTurnRed returns true, red
                                // otherwise. The mother's temperature is colored by this same
                                // check.
                                if (vitalInputValidation.isNotValidBabyTempTurnRed(!s.text().toString().trim().equalsIgnoreCase("") ? Float.valueOf(s.text().toString().trim()) : 0)) {
                                    edtMotherTempAtDischarge.setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    edtMotherTempAtDischarge.setTextColor(getResources().getColor(R.color.red_due_now_background));
                                }
                                // the stored figure is the local value after any conversion, e.g.
                                // 98.6 for an entry of 37, written as its Float string.
                                mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                        aCase().getId(), BasicCaseSheetRecords.M_TEMP.name().toLowerCase(), celsius + "");
                                dischargeNote().setM_temp(celsius);
                            }
                        }
                    }
                }
            }
        });
        RxTextView.textChangeEvents(edtBloodPressureS).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible() && null != edtBloodPressureS.getText().toString()) {
                    Logger.log(TAG, s.text().toString().trim());
                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    // the filter lets through text made only of spaces. After trimming it is empty
                    // and falls to the else branch.
                    if (!TextUtils.isEmpty(s.text().toString().trim())) {
                        if (edtBloodPressureS.getText().toString().trim().equalsIgnoreCase("")) {
                            // the error text comes from language, so that field must be set before
                            // this listener fires.
                            edtBloodPressureS.setError(language.getText(R.string.please_enter_blood_pressure_systolic_value));
                            return;
                        }else if (!TextUtils.isEmpty(edtBloodPressureS.getText()) && vitalInputValidation.isNotValidBloodPressureS(Float.valueOf(edtBloodPressureS.getText().toString().trim()))) {
                            // an out-of-range value shows the validator's message, and nothing is
                            // stored.
                            edtBloodPressureS.setError(vitalInputValidation.getValidationMessage());
                            return;
                        }
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BP_MAX.name().toLowerCase(), s.text().toString().trim());
                        // bp_max holds an Integer, so the trimmed text must be a whole number.
                        dischargeNote().setBp_max(Integer.valueOf(s.text().toString().trim()));
                    }else{
                        // spaces-only input stores an empty string and sets bp_max to null.
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BP_MAX.name().toLowerCase(), s.text().toString().trim());
                        dischargeNote().setBp_max(null);
                    }
                }
            }
        });

        RxTextView.textChangeEvents(edtBloodPressureD).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible() && null != edtBloodPressureD.getText().toString()) {
                    Logger.log(TAG, s.text().toString().trim());
                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    // spaces-only text passes the filter, empties on trimming and goes to the else
                    // branch.
                    if (!TextUtils.isEmpty(s.text().toString().trim())) {
                        if (edtBloodPressureD.getText().toString().trim().equalsIgnoreCase("")) {
                            edtBloodPressureD.setError(language.getText(R.string.please_enter_blood_pressure_systolic_value));
                            return;
                        } else if (!TextUtils.isEmpty(edtBloodPressureD.getText()) && vitalInputValidation.isNotValidBloodPressureS(Float.valueOf(edtBloodPressureD.getText().toString().trim()))) {
                            edtBloodPressureD.setError(vitalInputValidation.getValidationMessage());
                            return;
                        }
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BP_MIN.name().toLowerCase(), s.text().toString().trim());
                        // bp_min holds an Integer, so the trimmed text must be a whole number.
                        dischargeNote().setBp_min(Integer.valueOf(s.text().toString().trim()));
                    }else{
                        // spaces-only input stores an empty string and sets bp_min to null.
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BP_MIN.name().toLowerCase(), s.text().toString().trim());
                        dischargeNote().setBp_min(null);
                    }
                }
            }
        });

        spnSexOfBaby.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // no position check: every selection, including position 0, stores the sex.
                if (isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.SEX_OF_BABY1.name().toLowerCase(), view.getId() + "");
                    // each row view's tag must be a Boolean. A tag of another type, or a missing
                    // tag, throws on this cast.
                    boolean isFemale = (boolean) view.getTag();
                    if (!isFemale) {
                        // rgCMMsg is one group shared by all four babies. A non-female selection
                        // for any baby unchecks it and clears BIRTH_GIRL_CM_MSG.
                        Util.uncheckRadioButton(rgCMMsg);
                        // unchecking leaves no button for the rgCMMsg listener to find, so it
                        // stores nothing. The empty value and null are written here instead.
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                        dischargeNote().setBirth_girl_cm_msg(null);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnSexOfBaby2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.SEX_OF_BABY2.name().toLowerCase(), view.getId() + "");
                    boolean isFemale = (boolean) view.getTag();
                    if (!isFemale) {
                        // rgCMMsg is shared by all four babies, so a non-female second baby also
                        // clears the message answer.
                        Util.uncheckRadioButton(rgCMMsg);
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                        dischargeNote().setBirth_girl_cm_msg(null);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnSexOfBaby3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.SEX_OF_BABY3.name().toLowerCase(), view.getId() + "");
                    boolean isFemale = (boolean) view.getTag();
                    if (!isFemale) {
                        // rgCMMsg is shared, so a non-female third baby clears the answer for all
                        // babies.
                        Util.uncheckRadioButton(rgCMMsg);
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                        dischargeNote().setBirth_girl_cm_msg(null);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnSexOfBaby4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.SEX_OF_BABY4.name().toLowerCase(), view.getId() + "");
                    boolean isFemale = (boolean) view.getTag();
                    if (!isFemale) {
                        // rgCMMsg is shared, so a non-female fourth baby clears the answer for all
                        // babies.
                        Util.uncheckRadioButton(rgCMMsg);
                        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), "");
                        dischargeNote().setBirth_girl_cm_msg(null);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // weight handlers observe on the main thread because they change the field's text color.
        RxTextView.textChangeEvents(edtBabyWeightAtDischarge).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());

                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    if (!TextUtils.isEmpty(s.text().toString().trim())) {
                        // the weight must be a whole number of grams here; Integer.valueOf throws
                        // on text like "2.5". Black when isNotValidBabyWeightTurnRed is true, red
                        // otherwise.
                        if (vitalInputValidation.isNotValidBabyWeightTurnRed(Integer.valueOf(s.text().toString().trim()))) {
                            edtBabyWeightAtDischarge.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            edtBabyWeightAtDischarge.setTextColor(getResources().getColor(R.color.red_due_now_background));
                        }
                    }
                    // the weight is stored as typed whatever its color; no value is rejected here
                    // as for temperatures.
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY1_WEIGHT_GM.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby1_weight_gm(s.text().toString().trim());
                }
            }
        });
        RxTextView.textChangeEvents(edtBabyWeightAtDischarge2).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());

                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    if (!TextUtils.isEmpty(s.text().toString().trim())) {
                        // whole grams only; black when isNotValidBabyWeightTurnRed is true, red
                        // otherwise.
                        if (vitalInputValidation.isNotValidBabyWeightTurnRed(Integer.valueOf(s.text().toString().trim()))) {
                            edtBabyWeightAtDischarge2.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            edtBabyWeightAtDischarge2.setTextColor(getResources().getColor(R.color.red_due_now_background));
                        }
                    }
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY2_WEIGHT_GM.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby2_weight_gm(s.text().toString().trim());
                }
            }
        });
        RxTextView.textChangeEvents(edtBabyWeightAtDischarge3).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());

                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    if (!TextUtils.isEmpty(s.text().toString().trim())) {
                        // whole grams only; black when isNotValidBabyWeightTurnRed is true, red
                        // otherwise.
                        if (vitalInputValidation.isNotValidBabyWeightTurnRed(Integer.valueOf(s.text().toString().trim()))) {
                            edtBabyWeightAtDischarge3.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            edtBabyWeightAtDischarge3.setTextColor(getResources().getColor(R.color.red_due_now_background));
                        }
                    }
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY3_WEIGHT_GM.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby3_weight_gm(s.text().toString().trim());
                }
            }
        });

        RxTextView.textChangeEvents(edtBabyWeightAtDischarge4).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());

                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    if (!TextUtils.isEmpty(s.text().toString().trim())) {
                        // whole grams only; black when isNotValidBabyWeightTurnRed is true, red
                        // otherwise.
                        if (vitalInputValidation.isNotValidBabyWeightTurnRed(Integer.valueOf(s.text().toString().trim()))) {
                            edtBabyWeightAtDischarge4.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            edtBabyWeightAtDischarge4.setTextColor(getResources().getColor(R.color.red_due_now_background));
                        }
                    }
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BABY4_WEIGHT_GM.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setBaby4_weight_gm(s.text().toString().trim());
                }
            }
        });

        RxTextView.textChangeEvents(edtBabyTempAtDischarge).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                // unlike the mother's handler, the conversion and the rewrite of the field run
                // before the visibility check, so they also happen while the fragment is hidden.
                String temp=s.text().toString();
                if(null!=temp&&temp.length()>=2) {
                    temp = temp.trim();
                    if(temp.charAt(temp.length()-1)=='.') {
                        temp+="0";
                    }
                    // the text must parse as a decimal number here, or Float.valueOf throws inside
                    // the subscriber.
                    Float celsius = Float.valueOf(temp);
                    // a two-digit value between 30 and 50 is taken as Celsius and converted to Fahrenheit
                    if (celsius < 50 && celsius > 30 && temp.length() == 2) {
                        // worked example: 35 becomes 35 * 9 / 5 + 32 = 95.0. Entries of 30, 50 or
                        // more than two characters are left as typed.
                        celsius = celsius * 9 / 5 + 32;
                        // the rewrite triggers another event. A converted value always prints with
                        // a decimal point and so has at least four characters, e.g. "95.0", which
                        // means it is never converted twice.
                        s.view().setText(String.format("%s", celsius));
                    }
                    // only validation, coloring and storing are limited to a visible fragment.
                    if (isVisible()) {
                        Logger.log(TAG, s.text().toString().trim());

                        VitalInputValidation vitalInputValidation = new VitalInputValidation();

                        if (s.text().toString().trim().equalsIgnoreCase("")) {
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY1_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby1_temp(celsius);
                        }
                        else if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtBabyTempAtDischarge.getText().toString().trim()))) {
                            s.view().setError(vitalInputValidation.getValidationMessage());
                            return;
                        } else {
                            if (vitalInputValidation.isNotValidBabyTempTurnRed(!s.text().toString().trim().equalsIgnoreCase("") ? Float.valueOf(s.text().toString().trim()) : 0)) {
                                edtBabyTempAtDischarge.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                edtBabyTempAtDischarge.setTextColor(getResources().getColor(R.color.red_due_now_background));
                            }
                            // the stored figure is the converted value when conversion applied,
                            // e.g. 95.0 for an entry of 35.
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY1_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby1_temp(celsius);
                        }
                    }
                }
            }
        });
        // same steps as the first baby, writing BABY2_TEMP; conversion and rewrite also run while
        // hidden.
        RxTextView.textChangeEvents(edtBabyTempAtDischarge2).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                String temp=s.text().toString();
                if(null!=temp&&temp.length()>=2) {
                    temp = temp.trim();
                    if(temp.charAt(temp.length()-1)=='.') {
                        temp+="0";
                    }
                    Float celsius = Float.valueOf(temp);
                    // a two-digit value between 30 and 50 is taken as Celsius and converted to Fahrenheit
                    if (celsius < 50 && celsius > 30 && temp.length() == 2) {
                        // worked example: 38 becomes 38 * 9 / 5 + 32 = 100.4 and is written back
                        // as "100.4".
                        celsius = celsius * 9 / 5 + 32;
                        s.view().setText(String.format("%s", celsius));
                    }
                    if (isVisible()) {
                        Logger.log(TAG, s.text().toString().trim());

                        VitalInputValidation vitalInputValidation = new VitalInputValidation();

                        if (s.text().toString().trim().equalsIgnoreCase("")) {
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY2_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby2_temp(celsius);
                        }
                        else if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtBabyTempAtDischarge2.getText().toString().trim()))) {
                            s.view().setError(vitalInputValidation.getValidationMessage());
                            return;
                        } else {
                            if (vitalInputValidation.isNotValidBabyTempTurnRed(!s.text().toString().trim().equalsIgnoreCase("") ? Float.valueOf(s.text().toString().trim()) : 0)) {
                                edtBabyTempAtDischarge2.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                edtBabyTempAtDischarge2.setTextColor(getResources().getColor(R.color.red_due_now_background));
                            }
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY2_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby2_temp(celsius);
                        }
                    }
                }
            }
        });
        // same steps as the first baby, writing BABY3_TEMP.
        RxTextView.textChangeEvents(edtBabyTempAtDischarge3).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                String temp=s.text().toString();
                if(null!=temp&&temp.length()>=2) {
                    temp = temp.trim();
                    if(temp.charAt(temp.length()-1)=='.') {
                        temp+="0";
                    }
                    Float celsius = Float.valueOf(temp);
                    // a two-digit value between 30 and 50 is taken as Celsius and converted to Fahrenheit
                    if (celsius < 50 && celsius > 30 && temp.length() == 2) {
                        // worked example: 36 becomes 36 * 9 / 5 + 32 = 96.8 and is written back as
                        // "96.8".
                        celsius = celsius * 9 / 5 + 32;
                        s.view().setText(String.format("%s", celsius));
                    }
                    if (isVisible()) {
                        Logger.log(TAG, s.text().toString().trim());

                        VitalInputValidation vitalInputValidation = new VitalInputValidation();

                        if (s.text().toString().trim().equalsIgnoreCase("")) {
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY3_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby3_temp(celsius);
                        }
                        else if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtBabyTempAtDischarge3.getText().toString().trim()))) {
                            s.view().setError(vitalInputValidation.getValidationMessage());
                            return;
                        } else {
                            if (vitalInputValidation.isNotValidBabyTempTurnRed(!s.text().toString().trim().equalsIgnoreCase("") ? Float.valueOf(s.text().toString().trim()) : 0)) {
                                edtBabyTempAtDischarge3.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                edtBabyTempAtDischarge3.setTextColor(getResources().getColor(R.color.red_due_now_background));
                            }
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY3_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby3_temp(celsius);
                        }
                    }
                }
            }
        });
        // same steps as the first baby, writing BABY4_TEMP.
        RxTextView.textChangeEvents(edtBabyTempAtDischarge4).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                String temp=s.text().toString();
                if(null!=temp&&temp.length()>=2) {
                    temp = temp.trim();
                    if(temp.charAt(temp.length()-1)=='.') {
                        temp+="0";
                    }
                    Float celsius = Float.valueOf(temp);
                    // a two-digit value between 30 and 50 is taken as Celsius and converted to Fahrenheit
                    if (celsius < 50 && celsius > 30 && temp.length() == 2) {
                        // worked example: 40 becomes 40 * 9 / 5 + 32 = 104.0 and is written back
                        // as "104.0".
                        celsius = celsius * 9 / 5 + 32;
                        s.view().setText(String.format("%s", celsius));
                    }
                    if (isVisible()) {
                        Logger.log(TAG, s.text().toString().trim());

                        VitalInputValidation vitalInputValidation = new VitalInputValidation();

                        if (s.text().toString().trim().equalsIgnoreCase("")) {
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY4_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby4_temp(celsius);
                        }
                        else if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtBabyTempAtDischarge4.getText().toString().trim()))) {
                            s.view().setError(vitalInputValidation.getValidationMessage());
                            return;
                        } else {
                            if (vitalInputValidation.isNotValidBabyTempTurnRed(!s.text().toString().trim().equalsIgnoreCase("") ? Float.valueOf(s.text().toString().trim()) : 0)) {
                                edtBabyTempAtDischarge4.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                edtBabyTempAtDischarge4.setTextColor(getResources().getColor(R.color.red_due_now_background));
                            }
                            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                                    aCase().getId(), BasicCaseSheetRecords.BABY4_TEMP.name().toLowerCase(), celsius + "");
                            dischargeNote().setBaby4_temp(celsius);
                        }
                    }
                }
            }
        });

        RxRadioGroup.checkedChanges(rgInitiationOfBreastFeeding).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgInitiationOfBreastFeeding.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BREAST1_FEED_INITIATED.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBreast1_feed_initiated((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgInitiationOfBreastFeeding2).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgInitiationOfBreastFeeding2.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BREAST2_FEED_INITIATED.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBreast2_feed_initiated((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgInitiationOfBreastFeeding3).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgInitiationOfBreastFeeding3.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BREAST3_FEED_INITIATED.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBreast3_feed_initiated((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgInitiationOfBreastFeeding4).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgInitiationOfBreastFeeding4.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BREAST4_FEED_INITIATED.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBreast4_feed_initiated((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgCounsellingOnDangerSigns).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgCounsellingOnDangerSigns.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.COUNS_DANGER_SIGNS.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setCouns_danger_signs((Integer) btnSelected.getId());
                }
            }
        });

        RxTextView.textChangeEvents(edtFollowUpDate).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    // the field holds a date only. " 00:00 AM" is appended, so the follow-up time
                    // is midnight of that day. The same string is converted three times: for the
                    // log, the table and dischargeNote().
                    Logger.log(TAG, "FollowUpDate: " + convertTime(s.text().toString().trim() + " 00:00 AM"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.FOLLOW_UP_TIME.name().toLowerCase(), convertTime(s.text().toString().trim() + " 00:00 AM"));
                    dischargeNote().setFollow_up_time(convertTime(s.text().toString().trim() + " 00:00 AM"));
                }
            }
        });

        RxRadioGroup.checkedChanges(rgVitaminK1Dosage).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgVitaminK1Dosage.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE1.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setVit_k1_dose1((Integer) btnSelected.getId());
                    // vitamin K answers are mirrored into the delivery-note table and
                    // deliveryNote() so both notes agree.
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE1.name().toLowerCase(), btnSelected.getId() + "");
                    deliveryNote().setVit_k1_dose1((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgVitaminK1Dosage2).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgVitaminK1Dosage2.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE2.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setVit_k1_dose2((Integer) btnSelected.getId());
                    // mirrored into the delivery-note table, as for the first baby.
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE2.name().toLowerCase(), btnSelected.getId() + "");
                    deliveryNote().setVit_k1_dose2((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgVitaminK1Dosage3).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgVitaminK1Dosage3.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE3.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setVit_k1_dose3((Integer) btnSelected.getId());
                    // mirrored into the delivery-note table, as for the first baby.
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE3.name().toLowerCase(), btnSelected.getId() + "");
                    deliveryNote().setVit_k1_dose3((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgVitaminK1Dosage4).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgVitaminK1Dosage4.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE4.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setVit_k1_dose4((Integer) btnSelected.getId());
                    // mirrored into the delivery-note table, as for the first baby.
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE4.name().toLowerCase(), btnSelected.getId() + "");
                    deliveryNote().setVit_k1_dose4((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgPPIUCDInserted).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgPPIUCDInserted.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPIUCD_INSERTED.name().toLowerCase(), btnSelected.getId() + "");
                    // stored as the String form of the id, unlike most radio answers, which are
                    // Integers.
                    dischargeNote().setPpiucd_inserted(String.valueOf(btnSelected.getId()));

                    // compares the raw checkedId with the PPIUCD_2 code. That answer hides and
                    // empties the date and health-worker fields.
                    if (checkedId==DataProvider.getInstance().getNidFromCode("PPIUCD_2")) {
                        cvPPIUCDInsertedDate.setVisibility(View.GONE);
                        cvPPIUCDInsertedHeathWorker.setVisibility(View.GONE);
                        // the date and name fields have no length filter. Emptying them makes
                        // their own listeners store empty values after a 2 s debounce, provided
                        // the fragment is still visible then.
                        edtPPIUCDInsertedDate.setText("");
                        edtservice_provider_ppiucd.setText("");
                    } else {
                        // any other answer shows the two fields and enables them for input.
                        cvPPIUCDInsertedDate.setVisibility(View.VISIBLE);
                        cvPPIUCDInsertedHeathWorker.setVisibility(View.VISIBLE);
                        Util.disableChildControls(true,rgPPIUCDInserted);
                        edtPPIUCDInsertedDate.setEnabled(true);
                        edtservice_provider_ppiucd.setEnabled(true);
                    }
                }
            }
        });

        // no length filter here, so an emptied date is stored too, as an empty string rather than
        // a converted time. Without observeOn, the subscriber must not touch views.
        RxTextView.textChangeEvents(edtPPIUCDInsertedDate).skip(1).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    String date = "";
                    if (!TextUtils.isEmpty(s.text())) {
                        // the field holds a date only. " 00:00 AM" is appended, so the stored time
                        // is midnight of that day.
                        date = convertTime(s.text().toString().trim()+" 00:00 AM");
                    }
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPIUCD_INSERTED_TIME.name().toLowerCase(), date);
                    dischargeNote().setPpiucd_inserted_time(date);
                }
            }
        });

        spnPPTCTGiven.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    // PPTCT answers go to the table only; dischargeNote() is not updated here.
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPTCT_WAS_GIVEN1.name().toLowerCase(), view.getId() + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnPPTCTGiven2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    // as for the first baby, only the table receives this answer.
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPTCT_WAS_GIVEN2.name().toLowerCase(), view.getId() + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnPPTCTGiven3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    // as for the first baby, only the table receives this answer.
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPTCT_WAS_GIVEN3.name().toLowerCase(), view.getId() + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnPPTCTGiven4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    // as for the first baby, only the table receives this answer.
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPTCT_WAS_GIVEN4.name().toLowerCase(), view.getId() + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        RxTextView.textChangeEvents(edtPPTPPSDate).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    // the date gets " 00:00 AM", so the stored time is midnight of the chosen day.
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPT_PPS_TIME.name().toLowerCase(), convertTime(s.text().toString().trim() + " 00:00 AM"));
                    dischargeNote().setPpt_pps_time(convertTime(s.text().toString().trim() + " 00:00 AM"));
                }
            }
        });

        RxRadioGroup.checkedChanges(rgCondom).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgCondom.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.CONDOM.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setCondom((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgLAM).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgLAM.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.LAM.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setLam((Integer) btnSelected.getId());
                }
            }
        });
        RxRadioGroup.checkedChanges(rgInjectable).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgInjectable.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.INJECTABLE.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setInjectable((Integer) btnSelected.getId());
                }
            }
        });
        // free text; clearing the field stores nothing, so the last text remains.
        RxTextView.textChangeEvents(edtDescribeTreatmentAdvised).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.TREAT_ADVISED_OTHR.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setTreat_advised_othr(s.text().toString().trim());
                }
            }
        });

        spnVehicleProvision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PROVISION_VEHICLE.name().toLowerCase(), view.getId() + "");
                    // stored as the String form of the row view's id.
                    dischargeNote().setProvision_vehicle(view.getId() + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnfoodhowManyDays.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.FOOD_SERVICE_DAYS.name().toLowerCase(), view.getId() + "");
                    // the day count is the row view's id. Choosing any food answer other than
                    // FOOD_SERVICE_1 resets this spinner and clears the value.
                    dischargeNote().setFood_service_days((Integer) view.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnUrineAlbumin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // the first selection comes from attaching the listener and is not stored
            private int check=0;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                check+=1;
                // counting replaces the position > 0 test used by the other spinners. From the
                // second selection on, even position 0 is stored.
                if (check>1&&isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.URINE_ALB.name().toLowerCase(), view.getId() + "");
                    // stored as the String form of the row view's id.
                    dischargeNote().setUrine_alb(view.getId() + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnUrineSugar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // the first selection comes from attaching the listener and is not stored
            private int check=0;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                check+=1;
                // same counting as the albumin spinner: from the second selection on, every
                // position, including 0, is stored.
                if (check>1&&isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.URINE_SUGAR.name().toLowerCase(), view.getId() + "");
                    dischargeNote().setUrine_sugar(view.getId() + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // the certificate answer is stored as the chosen button's id.
        RxRadioGroup.checkedChanges(rgBirthCertificate).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBirthCertificate.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BIRTH1_CERT_GIVEN.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBirth1_cert_given((Integer) btnSelected.getId());
                }
            }
        });

        RxRadioGroup.checkedChanges(rgBirthCertificate2).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBirthCertificate2.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BIRTH2_CERT_GIVEN.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBirth2_cert_given((Integer) btnSelected.getId());
                }
            }
        });

        RxRadioGroup.checkedChanges(rgBirthCertificate3).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBirthCertificate3.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BIRTH3_CERT_GIVEN.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBirth3_cert_given((Integer) btnSelected.getId());
                }
            }
        });

        RxRadioGroup.checkedChanges(rgBirthCertificate4).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgBirthCertificate4.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BIRTH4_CERT_GIVEN.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBirth4_cert_given((Integer) btnSelected.getId());
                }
            }
        });
        // this is the only writer of a chosen message answer; the sex spinners clear it.
        RxRadioGroup.checkedChanges(rgCMMsg).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgCMMsg.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BIRTH_GIRL_CM_MSG.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBirth_girl_cm_msg((Integer) btnSelected.getId());
                }
            }
        });

        RxRadioGroup.checkedChanges(rgDesiGhee).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgDesiGhee.findViewById(checkedId);
                if (isVisible()&&null!=btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.BPL_DESI_GHEE_COUPON.name().toLowerCase(), btnSelected.getId() + "");
                    dischargeNote().setBpl_desi_ghee_coupon((Integer) btnSelected.getId());
                }
            }
        });

        // no length filter: an emptied name is stored as an empty string. This is what lets the
        // PPIUCD answer clear it.
        RxTextView.textChangeEvents(edtservice_provider_ppiucd).skip(1).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    String name = "";
                    if (!TextUtils.isEmpty(s.text())) {
                        name = s.text().toString().trim();
                    }
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.PPIUCD_INSERTED_NAME_HLTH_WRKR.name().toLowerCase(), name);
                    dischargeNote().setPpiucd_inserted_name_hlth_wrkr(name);
                }
            }
        });

        // clearing the designation stores nothing; the last text remains.
        RxTextView.textChangeEvents(edtDesignation).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.SERV_DESIG.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setServ_desig(s.text().toString().trim());
                }
            }
        });
        // stored as typed text; clearing the field stores nothing.
        RxTextView.textChangeEvents(edtHealthWorkerPhNo).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.SERV_PHONE.name().toLowerCase(), s.text().toString().trim());
                    dischargeNote().setServ_phone(s.text().toString().trim());
                }
            }
        });

        // runs off the main thread after the debounce, so it only writes data.
        RxTextView.textChangeEvents(edtDischargeDateTime).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    // the discharge date gets " 00:00 AM", so the stored discharge time is
                    // midnight of that day, not the moment of discharge.
                    Logger.log(TAG, "CaseDischargeNotes Date Time: " + convertTime(s.text().toString().trim() + " 00:00 AM"));
                    mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                            aCase().getId(), BasicCaseSheetRecords.DISCHARGE_TIME.name().toLowerCase(), convertTime(s.text().toString().trim() + " 00:00 AM"));
                    dischargeNote().setDischarge_time(convertTime(s.text().toString().trim() + " 00:00 AM"));
                }
            }
        });
    }

}
