package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.FragmentDischargeBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.discharge.DischargePresenter;
import com.zenrezo.asman.mvp.discharge.IDischargeInteracter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.util.Util;
import java.util.List;

/**
 * Discharge form for one case. Checkbox groups are stored as comma-wrapped lists of view ids, and
 * the blood group and delivery types are stored as category keys. It must be hosted by
 * CaseLifecycleActivity, because onViewCreated casts getActivity() to it.
 */
public class DischargeFragment extends BaseFragment<DischargePresenter> implements IDischargeInteracter.View,OnRuleEventListener {
    private static final String TAG;
    FragmentDischargeBinding fragmentDischargeBinding;
    Language language;
    @BindView(R.id.linearLayouBabyVaccinationRight2)
    LinearLayout linearLayouBabyVaccinationRight2;
    @BindView(R.id.linearLayoutBabyVaccinationLeft2)
    LinearLayout linearLayoutBabyVaccinationLeft2;
    @BindView(R.id.linearLayouBabyVaccinationRight3)
    LinearLayout linearLayouBabyVaccinationRight3;
    @BindView(R.id.linearLayoutBabyVaccinationLeft3)
    LinearLayout linearLayoutBabyVaccinationLeft3;
    @BindView(R.id.linearLayouBabyVaccinationRight4)
    LinearLayout linearLayouBabyVaccinationRight4;
    @BindView(R.id.linearLayoutBabyVaccinationLeft4)
    LinearLayout linearLayoutBabyVaccinationLeft4;
    @BindView(R.id.linearLayoutTreatmentAdvisedChk)
    LinearLayout linearLayoutTreatmentAdvisedChk;
    @BindView(R.id.linearLayoutMain)
    LinearLayout linearLayoutMain;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tviShowMessage)
    TextView tviShowMessage;

    /**
     * Collects the checked boxes of both columns for baby 2 into one string and saves it. For
     * example, checked ids 101 (left) and 205 (right) give ",101,205,", and nothing checked gives
     * ",". Left ids always come before right ids.
     */
    private void BabyVaccinationLeftRightChange2() {
        String val = "";
        for (int i = 0; i < linearLayoutBabyVaccinationLeft2.getChildCount(); i++) {
            View childView = linearLayoutBabyVaccinationLeft2.getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox cb = (CheckBox) childView;
                if (cb.isChecked()) {
                    val += "," + cb.getId();
                }
                // Every CheckBox in both columns needs a non-null tag, because getTag() is called
                // without a check. The tag must be an Integer 1 to match, since equals(1) compares
                // against a boxed Integer and a String "1" never matches.
                if (cb.getTag().equals(1) && cb.isChecked())
                {
                    cardViewVitK1Dose2.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose2.requestFocus();

                }
                else {
                    cardViewVitK1Dose2.setVisibility(View.GONE);
                }
            }
        }
        for (int i = 0; i < linearLayouBabyVaccinationRight2.getChildCount(); i++) {
            View childView = linearLayouBabyVaccinationRight2.getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox cb = (CheckBox) childView;
                if (cb.isChecked()) {
                    val += "," + cb.getId();
                }
                if (cb.getTag().equals(1) && cb.isChecked())
                {
                    cardViewVitK1Dose2.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose2.requestFocus();
                }
                else {
                    cardViewVitK1Dose2.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, val.trim() + ",");
        // The same value goes to both the discharge table and the delivery note table, under the
        // enum name in lower case ("vaccination_of_baby2").
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY2.name().toLowerCase(), val + ",");
        deliveryNote().setVaccination_of_baby2(val + ",");
        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY2.name().toLowerCase(), val + ",");
        deliveryNote().setVaccination_of_baby2(val + ",");

    }

    /**
     * Same as the baby 2 method, but for the baby 3 columns, card and key.
     */
    private void BabyVaccinationLeftRightChange3() {
        String val = "";
        for (int i = 0; i < linearLayoutBabyVaccinationLeft3.getChildCount(); i++) {
            View childView = linearLayoutBabyVaccinationLeft3.getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox cb = (CheckBox) childView;
                if (cb.isChecked()) {
                    val += "," + cb.getId();
                }
                if (cb.getTag().equals(1) && cb.isChecked())
                {
                    cardViewVitK1Dose3.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose3.requestFocus();

                }
                else {
                    cardViewVitK1Dose3.setVisibility(View.GONE);
                }
            }
        }
        for (int i = 0; i < linearLayouBabyVaccinationRight3.getChildCount(); i++) {
            View childView = linearLayouBabyVaccinationRight3.getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox cb = (CheckBox) childView;
                if (cb.isChecked()) {
                    val += "," + cb.getId();
                }
                if (cb.getTag().equals(1) && cb.isChecked())
                {
                    cardViewVitK1Dose3.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose3.requestFocus();
                }
                else {
                    cardViewVitK1Dose3.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, val.trim() + ",");
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY3.name().toLowerCase(), val + ",");
        deliveryNote().setVaccination_of_baby3(val + ",");
        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY3.name().toLowerCase(), val + ",");
        deliveryNote().setVaccination_of_baby3(val + ",");
    }

    /**
     * Same as the baby 2 method, but for the baby 4 columns, card and key.
     */
    private void BabyVaccinationLeftRightChange4() {
        String val = "";
        for (int i = 0; i < linearLayoutBabyVaccinationLeft4.getChildCount(); i++) {
            View childView = linearLayoutBabyVaccinationLeft4.getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox cb = (CheckBox) childView;
                if (cb.isChecked()) {
                    val += "," + cb.getId();
                }
                if (cb.getTag().equals(1) && cb.isChecked())
                {
                    cardViewVitK1Dose4.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose4.requestFocus();

                }
                else {
                    cardViewVitK1Dose4.setVisibility(View.GONE);
                }
            }
        }
        for (int i = 0; i < linearLayouBabyVaccinationRight4.getChildCount(); i++) {
            View childView = linearLayouBabyVaccinationRight4.getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox cb = (CheckBox) childView;
                if (cb.isChecked()) {
                    val += "," + cb.getId();
                }
                if (cb.getTag().equals(1) && cb.isChecked())
                {
                    cardViewVitK1Dose4.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose4.requestFocus();
                }
                else {
                    cardViewVitK1Dose4.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, val.trim() + ",");
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY4.name().toLowerCase(), val + ",");
        deliveryNote().setVaccination_of_baby4(val + ",");
        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase().getParent_id(), aCase().getAsman_code(),
                aCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY4.name().toLowerCase(), val + ",");
        deliveryNote().setVaccination_of_baby4(val + ",");
    }

    /**
     * Saves the checked treatment-advised boxes as ",id1,id2,". Unlike the vaccination lists, this
     * value is written only to the discharge table and the discharge note.
     */
    private void TreatmentAdvisedChange() {
        String val = "";
        for (int i = 0; i < linearLayoutTreatmentAdvisedChk.getChildCount(); i++) {
            View childView = linearLayoutTreatmentAdvisedChk.getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox cb = (CheckBox) childView;
                if (cb.isChecked()) {
                    val += "," + cb.getId();
                }
            }
        }
        Logger.log(TAG, val.trim() + ",");
        mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(), aCase().getId(), BasicCaseSheetRecords.TREAT_ADVISED.name().toLowerCase(), val + ",");
        dischargeNote().setTreat_advised(val + ",");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no case, or a case with no stage, both views keep their layout visibility and
        // initViews() does not run.
        if (aCase() != null) {
            if (aCase().getCase_stage() != null) {
                String current_stage = aCase().getCase_stage();
                // This reads the delivery flag from the activity's case, while the stage is read
                // from aCase(). onResume reads both from aCase().
                boolean is_delevery = ((CaseLifecycleActivity) getActivity()).getCase().isDelivery_note_finish();

                // The first clause needs the stage to be exactly "POSTPARTUM" (case-sensitive), so
                // the equalsIgnoreCase list after it adds no further stages. In effect, the form
                // opens only for a finished delivery note in POSTPARTUM, or for a case whose
                // discharge type matches the DISCHARGE code.
                if ((is_delevery && aCase().getCase_stage().equals(AppConstants.CaseStage.POSTPARTUM.name())) &&
                        (current_stage.equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY.name()) || current_stage.equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM.name()) || current_stage.equalsIgnoreCase(AppConstants.CaseStage.DISCHARGED.name())
                                || current_stage.equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY_RO.name()) || current_stage.equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM_RO.name()))) {
                    // INVISIBLE rather than GONE keeps the hidden view's space in the layout, so
                    // switching between the message and the form does not shift the page.
                    tviShowMessage.setVisibility(View.INVISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                    // initViews() runs only on the branches that show the form.
                    initViews();
                } else {
                    if (aCase().getDischarge_type() != null) {
                        // The discharge type is stored as a numeric id, so it is compared with the
                        // id looked up for the code "DISCHARGE", not with the code string.
                        if (aCase().getDischarge_type().intValue() == DataProvider.getInstance().getNidFromCode("DISCHARGE")) {
                            tviShowMessage.setVisibility(View.INVISIBLE);
                            scrollView.setVisibility(View.VISIBLE);
                            initViews();
                        } else {
                            tviShowMessage.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        tviShowMessage.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        // This runs after the branch above, whichever view is shown, so read-only mode also locks
        // the form when it was never initialised.
        if (App.getCredentials().isReadModeOnly()) {
            Util.disableChildControls(false, linearLayoutMain);
        }
    }

    @Override
    public void onResume() {
        // Repeats the visibility rule from onViewCreated without calling initViews(). Keep the two
        // condition blocks identical, or the form can look different after returning to the
        // screen.
        super.onResume();
        if (aCase() != null) {
            if (aCase().getCase_stage() != null) {
                String current_stage = aCase().getCase_stage();
                boolean is_delevery = aCase().isDelivery_note_finish();
                if ((is_delevery && aCase().getCase_stage().equals(AppConstants.CaseStage.POSTPARTUM.name())) &&
                        (current_stage.equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY.name()) || current_stage.equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM.name()) || current_stage.equalsIgnoreCase(AppConstants.CaseStage.DISCHARGED.name())
                                || current_stage.equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY_RO.name()) || current_stage.equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM_RO.name()))) {
                    tviShowMessage.setVisibility(View.INVISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                } else {
                    if (aCase().getDischarge_type() != null) {
                        if (aCase().getDischarge_type().intValue() == DataProvider.getInstance().getNidFromCode("DISCHARGE")) {
                            tviShowMessage.setVisibility(View.INVISIBLE);
                            scrollView.setVisibility(View.VISIBLE);
                        } else {
                            tviShowMessage.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        tviShowMessage.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        // Rebinds the case and refreshes fields on every resume, so edits made on other tabs of
        // the same case show up here.
        if (aCase() != null) {
            fragmentDischargeBinding.setCaseData(aCase());
            updateDataInUI();
            addFieldChangedListener();
        }
    }
    /**
     * Shows the stored blood group key as its localised label and writes the key back to the
     * discharge table.
     */
    private void showSelectedBloodGroup() {
        List<AppCategoryItemsI18n> appCategoryItemI18n = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage());
        // The placeholder takes key 0, so a stored blood group of "0" shows the "select" text. The
        // list returned by getGategoryItems must accept add(0, ...).
        AppCategoryItemsI18n blodGroup = new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_group));
        appCategoryItemI18n.add(0, blodGroup);
        String selectedGroupName = "";
        // isEmpty catches null and "", and the trim check catches spaces only.
        if (!TextUtils.isEmpty(aCase().getBg()) && aCase().getBg().trim().length() > 0) {
            // parseInt uses the untrimmed value, so " 5" or any non-numeric text throws
            // NumberFormatException.
            int bldGrp = Integer.parseInt(aCase().getBg());
            // There is no break, so if several entries share the key the last one wins. If none
            // match, the field is set to "".
            for (int i = 0; i < appCategoryItemI18n.size(); i++) {
                AppCategoryItemsI18n content = appCategoryItemI18n.get(i);
                if (content.getForeign_key() == bldGrp) {
                    selectedGroupName = content.getContent();
                }
            }
            edtBloodGroup.setText(selectedGroupName);
            mPresenter.insertRecordInCSFDischargeTable(aCase().getParent_id(), aCase().getAsman_code(),
                    aCase().getId(), BasicCaseSheetRecords.BG.name().toLowerCase(), "" + bldGrp);
        }
    }

    @BindView(R.id.cardViewVitK1Dose2)
    CardView cardViewVitK1Dose2;

    @BindView(R.id.cardViewVitK1Dose3)
    CardView cardViewVitK1Dose3;

    @BindView(R.id.cardViewVitK1Dose4)
    CardView cardViewVitK1Dose4;
    @BindView(R.id.cardViewCauseOfCeasarean1)
    CardView cardViewCauseOfCeasarean1;

    @BindView(R.id.cardViewCauseOfCeasarean2)
    CardView cardViewCauseOfCeasarean2;

    @BindView(R.id.cardViewCauseOfCeasarean3)
    CardView cardViewCauseOfCeasarean3;

    @BindView(R.id.cardViewCauseOfCeasarean4)
    CardView cardViewCauseOfCeasarean4;

    @BindView(R.id.edtBloodGroup)
    EditText edtBloodGroup;

    @BindView(R.id.edtCauseOfCeasarean1)
    EditText edtCauseOfCeasarean1;

    @BindView(R.id.edtCauseOfCeasarean2)
    EditText edtCauseOfCeasarean2;

    @BindView(R.id.edtCauseOfCeasarean3)
    EditText edtCauseOfCeasarean3;

    @BindView(R.id.edtCauseOfCeasarean4)
    EditText edtCauseOfCeasarean4;
    @BindView(R.id.edtTypeOfDelivery1)
    EditText edtTypeOfDelivery1;
    @BindView(R.id.edtTypeOfDelivery2)
    EditText edtTypeOfDelivery2;
    @BindView(R.id.edtTypeOfDelivery3)
    EditText edtTypeOfDelivery3;
    @BindView(R.id.edtTypeOfDelivery4)
    EditText edtTypeOfDelivery4;

    /**
     * For each of the four babies, this shows the delivery type label. When the type matches the
     * "TOD_3" id, it also shows the cause-of-caesarean card with the stored cause.
     */
    private void showTypeOfDelivery() {
        List<AppCategoryItemsI18n> appCategoryItemI18n = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TYPE_DELIVERY, App.getCredentials().getAppLanguage());
        // A null type leaves that baby's field, card and cause text exactly as they were.
        if (deliveryNote().getType_of_delivery1() != null) {
            String selectedTypeOfDelivery = "";
            for (int i = 0; i < appCategoryItemI18n.size(); i++) {
                AppCategoryItemsI18n content = appCategoryItemI18n.get(i);
                // The last matching entry wins, and an unknown key puts "" in the field.
                if (content.getForeign_key() == deliveryNote().getType_of_delivery1().intValue()) {
                    selectedTypeOfDelivery = content.getContent();
                }
            }
            edtTypeOfDelivery1.setText(selectedTypeOfDelivery);
            if (deliveryNote().getType_of_delivery1().intValue() == DataProvider.getInstance().getNidFromCode("TOD_3"))
            {
                cardViewCauseOfCeasarean1.setVisibility(View.VISIBLE);
                // A null cause leaves whatever text the field already holds.
                if(deliveryNote().getCause_of_cesarean1() != null)
                {
                    edtCauseOfCeasarean1.setText(deliveryNote().getCause_of_cesarean1());
                }
            }
            else{
                cardViewCauseOfCeasarean1.setVisibility(View.GONE);
                // The cause text is cleared when the card is hidden, so a cause from an earlier
                // type does not stay in the field.
                edtCauseOfCeasarean1.setText("");
            }
        }
        if (deliveryNote().getType_of_delivery2() != null) {
            String selectedTypeOfDelivery = "";
            for (int i = 0; i < appCategoryItemI18n.size(); i++) {
                AppCategoryItemsI18n content = appCategoryItemI18n.get(i);
                if (content.getForeign_key() == deliveryNote().getType_of_delivery2().intValue()) {
                    selectedTypeOfDelivery = content.getContent();
                }
            }
            edtTypeOfDelivery2.setText(selectedTypeOfDelivery);
            if (deliveryNote().getType_of_delivery2().intValue() == DataProvider.getInstance().getNidFromCode("TOD_3"))
            {
                cardViewCauseOfCeasarean2.setVisibility(View.VISIBLE);
               if(deliveryNote().getCause_of_cesarean2() != null)
               {
                   edtCauseOfCeasarean2.setText(deliveryNote().getCause_of_cesarean2());
               }
            }
            else {
                cardViewCauseOfCeasarean2.setVisibility(View.GONE);
                edtCauseOfCeasarean2.setText("");
            }
        }
        if (deliveryNote().getType_of_delivery3() != null) {
            String selectedTypeOfDelivery = "";
            for (int i = 0; i < appCategoryItemI18n.size(); i++) {
                AppCategoryItemsI18n content = appCategoryItemI18n.get(i);
                if (content.getForeign_key() == deliveryNote().getType_of_delivery3().intValue()) {
                    selectedTypeOfDelivery = content.getContent();
                }
            }
            edtTypeOfDelivery3.setText(selectedTypeOfDelivery);
            if (deliveryNote().getType_of_delivery3().intValue() == DataProvider.getInstance().getNidFromCode("TOD_3"))
            {
                cardViewCauseOfCeasarean3.setVisibility(View.VISIBLE);
                if(deliveryNote().getCause_of_cesarean3() != null)
                {
                    edtCauseOfCeasarean3.setText(deliveryNote().getCause_of_cesarean3());
                }
            }
            else{
                cardViewCauseOfCeasarean3.setVisibility(View.GONE);
                edtCauseOfCeasarean3.setText("");
            }
        }
        if (deliveryNote().getType_of_delivery4() != null) {
            String selectedTypeOfDelivery = "";
            for (int i = 0; i < appCategoryItemI18n.size(); i++) {
                AppCategoryItemsI18n content = appCategoryItemI18n.get(i);
                if (content.getForeign_key() == deliveryNote().getType_of_delivery4().intValue()) {
                    selectedTypeOfDelivery = content.getContent();
                }
            }
            edtTypeOfDelivery4.setText(selectedTypeOfDelivery);
            if (deliveryNote().getType_of_delivery4().intValue() == DataProvider.getInstance().getNidFromCode("TOD_3"))
            {
                cardViewCauseOfCeasarean4.setVisibility(View.VISIBLE);
                if(deliveryNote().getCause_of_cesarean4() != null)
                {
                    edtCauseOfCeasarean4.setText(deliveryNote().getCause_of_cesarean4());
                }
            }
            else{
                cardViewCauseOfCeasarean4.setVisibility(View.GONE);
                edtCauseOfCeasarean4.setText("");
            }
        }
    }
}
