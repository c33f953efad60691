package com.zenrezo.asman.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.databinding.ActivityReferralSlipBinding;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.mvp.referral.IReferralSlipInteracter;
import com.zenrezo.asman.mvp.referral.ReferralSlipPresenter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.util.Util;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ReferralSlipActivity extends BaseActivity<ReferralSlipPresenter> implements IReferralSlipInteracter.View, OnRuleEventListener {

    ActivityReferralSlipBinding binding;
    @BindView(R.id.cbMotherReferred)
    CheckBox cbMotherReferred;
    @BindView(R.id.cbBabyReferred1)
    CheckBox cbBabyReferred1;
    @BindView(R.id.cbBabyReferred2)
    CheckBox cbBabyReferred2;
    @BindView(R.id.cbBabyReferred3)
    CheckBox cbBabyReferred3;
    @BindView(R.id.cbBabyReferred4)
    CheckBox cbBabyReferred4;
    Case aCaseData;
    /**
     * Joda formatters are immutable, so this single instance is shared across calls.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Each control gets toDisable as its enabled state, so true leaves the baby fields enabled and
     * false disables them; the same four blocks repeat for babies 1 to 4.
     */
    private void disableBabyFields(boolean toDisable) {

        //For Baby#1
        binding.edtDateOfDelivery.setEnabled(toDisable);
        binding.edtTimeOfDelivery.setEnabled(toDisable);

        //For Baby#2
        binding.edtDateOfDeliveryBaby2.setEnabled(toDisable);
        binding.edtTimeOfDeliveryBaby2.setEnabled(toDisable);

        //For Baby#3
        binding.edtDateOfDeliveryBaby3.setEnabled(toDisable);
        binding.edtTimeOfDeliveryBaby3.setEnabled(toDisable);

        //For Baby#4
        binding.edtDateOfDeliveryBaby4.setEnabled(toDisable);
        binding.edtTimeOfDeliveryBaby4.setEnabled(toDisable);

        //For Baby #1
        Util.disableChildControls(toDisable, binding.rgOutcomeOfDelivery);
        Util.disableChildControls(toDisable, binding.linearLayouBabyVaccinationRight);
        Util.disableChildControls(toDisable, binding.linearLayoutBabyVaccinationLeft);

        //For Baby #2
        Util.disableChildControls(toDisable, binding.rgOutcomeOfDeliveryBaby2);
        Util.disableChildControls(toDisable, binding.linearLayouBabyVaccinationRight2);
        Util.disableChildControls(toDisable, binding.linearLayoutBabyVaccinationLeft2);

        //For Baby #3
        Util.disableChildControls(toDisable, binding.rgOutcomeOfDeliveryBaby3);
        Util.disableChildControls(toDisable, binding.linearLayouBabyVaccinationRight3);
        Util.disableChildControls(toDisable, binding.linearLayoutBabyVaccinationLeft3);

        //For Baby #4
        Util.disableChildControls(toDisable, binding.rgOutcomeOfDeliveryBaby4);
        Util.disableChildControls(toDisable, binding.linearLayouBabyVaccinationRight4);
        Util.disableChildControls(toDisable, binding.linearLayoutBabyVaccinationLeft4);


        //For Baby #1
        binding.edtBabyTemp.setEnabled(toDisable);
        binding.edtBabyPulse.setEnabled(toDisable);
        binding.edtBabyRespRate.setEnabled(toDisable);
        // Disabling a RadioGroup does not reach its radio buttons, so the children are also
        // switched through Util.disableChildControls.
        binding.rgBabyCondition.setEnabled(toDisable);
        Util.disableChildControls(toDisable, binding.rgBabyCondition);
        binding.edtBabyOtherDetails.setEnabled(toDisable);

        //For Baby #2
        binding.edtBabyTemp2.setEnabled(toDisable);
        binding.edtBabyPulse2.setEnabled(toDisable);
        binding.edtBabyRespRate2.setEnabled(toDisable);
        binding.rgBabyCondition2.setEnabled(toDisable);
        Util.disableChildControls(toDisable, binding.rgBabyCondition2);
        binding.edtBabyOtherDetails2.setEnabled(toDisable);

        //For Baby #3
        binding.edtBabyTemp3.setEnabled(toDisable);
        binding.edtBabyPulse3.setEnabled(toDisable);
        binding.edtBabyRespRate3.setEnabled(toDisable);
        binding.rgBabyCondition3.setEnabled(toDisable);
        Util.disableChildControls(toDisable, binding.rgBabyCondition3);
        binding.edtBabyOtherDetails3.setEnabled(toDisable);

        //For Baby #4
        binding.edtBabyTemp4.setEnabled(toDisable);
        binding.edtBabyPulse4.setEnabled(toDisable);
        binding.edtBabyRespRate4.setEnabled(toDisable);
        binding.rgBabyCondition4.setEnabled(toDisable);
        Util.disableChildControls(toDisable, binding.rgBabyCondition4);
        binding.edtBabyOtherDetails4.setEnabled(toDisable);
    }

    public void logReferOnRequest(@NonNull String case_id, @NonNull Rules.RulesTypes rulesTypes, @NonNull Alert alert, String placeHolder_code, String placeHolder_value) {

        List<CaseEvents.Events> events_list = new ArrayList<>();
        // Events is an inner class, so a throwaway CaseEvents instance is created only to
        // construct it.
        CaseEvents.Events events = new CaseEvents().new Events();

        // The enum constant names are stored as the event type and item code, so renaming a
        // constant changes the value sent.
        events.setEtype(rulesTypes.name());
        // Stamped with the device's current time in its default zone, using the 24-hour pattern,
        // so 3 pm prints as 15.
        events.setEvent_time(dateTimeFormatter.print(DateTime.now()));
        events.setApp_category_item_code(alert.name());
        events.setPlaceholder_code(placeHolder_code);
        events.setPlaceholder_value(placeHolder_value);

        events_list.add(events);
        // Each call submits a list holding exactly one event.
        mPresenter.submitRuleEvents(case_id, events_list);
    }

    /**
     * The SNCU/facility and attendant cards show only when a case is loaded, it has at least one
     * baby, the mother is referred and no baby is referred. The null checks on aCaseData and
     * getBabies() come first so the zero comparison never unboxes a null.
     */
    @SuppressLint("ResourceType")
    void showBabyInf() {

        //Baby Shifted to SNCU/Facility
        if (aCaseData == null || aCaseData.getBabies() == null || aCaseData.getBabies() == 0 || !cbMotherReferred.isChecked() || cbBabyReferred1.isChecked() || cbBabyReferred2.isChecked() || cbBabyReferred3.isChecked() || cbBabyReferred4.isChecked()) {
            // On hiding, the selection and attendant texts are cleared so hidden answers are not
            // kept; showing again does not restore them.
            binding.cardViewBabyShiftedSncuFacility.setVisibility(View.GONE);
            binding.rgBabyShiftedSncuFacility.clearCheck();

            //Attendant Name
            binding.cardViewAttendantName.setVisibility(View.GONE);

            //Attendant Relation With Baby
            binding.cardViewRelationWithBaby.setVisibility(View.GONE);

            binding.edtAttendantName.setText("");
            binding.edtRelationWithBaby.setText("");
        } else {
            //Baby Shifted to SNCU/Facility
            binding.cardViewBabyShiftedSncuFacility.setVisibility(View.VISIBLE);

            //Attendant Name
            binding.cardViewAttendantName.setVisibility(View.VISIBLE);

            //Attendant Relation With Baby
            binding.cardViewRelationWithBaby.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onCaseDownloadError(String msg) {

    }


}
