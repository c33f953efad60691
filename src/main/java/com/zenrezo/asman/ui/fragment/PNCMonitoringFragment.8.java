package com.zenrezo.asman.ui.fragment;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.zenrezo.asman.App;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.mvp.pnc_monitoring.IPncMonitoringInteracter;
import com.zenrezo.asman.mvp.pnc_monitoring.PncMonitoring1Presenter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Data;
import com.zenrezo.asman.object.PncData;
import com.zenrezo.asman.rules.builder.RuleBuilder;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.dialog.RuleAlertDialog;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Shows the postnatal monitoring values for the mother and up to four newborns. Each field has its
 * own list, indexed by model position. Rule outcomes are shown in a popup dialog.
 */
public class PNCMonitoringFragment extends BaseFragment<PncMonitoring1Presenter> implements IPncMonitoringInteracter.View, OnRuleEventListener {
    List<Data> pulse = new ArrayList<>();
    List<Data> bp_min = new ArrayList<>();
    List<Data> bp_max = new ArrayList<>();
    List<Data> temp = new ArrayList<>();
    List<Data> bleeding_pv = new ArrayList<>();
    List<Data> uterus = new ArrayList<>();
    List<Data> hg = new ArrayList<>();
    List<Data> pallor = new ArrayList<>();
    List<Data> breasts = new ArrayList<>();
    List<Data> episotomy_tear = new ArrayList<>();
    List<Data> family_planning_counselling = new ArrayList<>();
    List<Data> feeding_counselling = new ArrayList<>();
    List<Data> pnc_urine_output = new ArrayList<>();
    List<Data> mother_nurse = new ArrayList<>();
    List<Data> mother_doctor = new ArrayList<>();
    List<Data> any_complications_mother = new ArrayList<>();
    List<Data> any_complications_other_mother = new ArrayList<>();
    /**
     * The suffixes 1 to 4 select the newborn. Each group holds the same fields.
     */
    List<Data> tempNewBorn1 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn1 = new ArrayList<>();
    List<Data> urine_passed1 = new ArrayList<>();
    List<Data> stool_passed1 = new ArrayList<>();
    List<Data> diarrhoea1 = new ArrayList<>();
    List<Data> vomiting1 = new ArrayList<>();
    List<Data> convulsions1 = new ArrayList<>();
    List<Data> response_on_stimulation1 = new ArrayList<>();
    List<Data> breast_feeding1 = new ArrayList<>();
    List<Data> chest_in_drawing1 = new ArrayList<>();
    List<Data> jaundice1 = new ArrayList<>();
    List<Data> umbilical_stump1 = new ArrayList<>();
    List<Data> skin_pustules1 = new ArrayList<>();
    List<Data> any_complications1 = new ArrayList<>();
    List<Data> complication1 = new ArrayList<>();
    List<Data> baby_nurse1 = new ArrayList<>();
    List<Data> baby_doctor1 = new ArrayList<>();

    List<Data> tempNewBorn2 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn2 = new ArrayList<>();
    List<Data> urine_passed2 = new ArrayList<>();
    List<Data> stool_passed2 = new ArrayList<>();
    List<Data> diarrhoea2 = new ArrayList<>();
    List<Data> vomiting2 = new ArrayList<>();
    List<Data> convulsions2 = new ArrayList<>();
    List<Data> response_on_stimulation2 = new ArrayList<>();
    List<Data> breast_feeding2 = new ArrayList<>();
    List<Data> chest_in_drawing2 = new ArrayList<>();
    List<Data> jaundice2 = new ArrayList<>();
    List<Data> umbilical_stump2 = new ArrayList<>();
    List<Data> skin_pustules2 = new ArrayList<>();
    List<Data> any_complications2 = new ArrayList<>();
    List<Data> complication2 = new ArrayList<>();
    List<Data> baby_nurse2 = new ArrayList<>();
    List<Data> baby_doctor2 = new ArrayList<>();

    List<Data> tempNewBorn3 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn3 = new ArrayList<>();
    List<Data> urine_passed3 = new ArrayList<>();
    List<Data> stool_passed3 = new ArrayList<>();
    List<Data> diarrhoea3 = new ArrayList<>();
    List<Data> vomiting3 = new ArrayList<>();
    List<Data> convulsions3 = new ArrayList<>();
    List<Data> response_on_stimulation3 = new ArrayList<>();
    List<Data> breast_feeding3 = new ArrayList<>();
    List<Data> chest_in_drawing3 = new ArrayList<>();
    List<Data> jaundice3 = new ArrayList<>();
    List<Data> umbilical_stump3 = new ArrayList<>();
    List<Data> skin_pustules3 = new ArrayList<>();
    List<Data> any_complications3 = new ArrayList<>();
    List<Data> complication3 = new ArrayList<>();
    List<Data> baby_nurse3 = new ArrayList<>();
    List<Data> baby_doctor3 = new ArrayList<>();

    List<Data> tempNewBorn4 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn4 = new ArrayList<>();
    List<Data> urine_passed4 = new ArrayList<>();
    List<Data> stool_passed4 = new ArrayList<>();
    List<Data> diarrhoea4 = new ArrayList<>();
    List<Data> vomiting4 = new ArrayList<>();
    List<Data> convulsions4 = new ArrayList<>();
    List<Data> response_on_stimulation4 = new ArrayList<>();
    List<Data> breast_feeding4 = new ArrayList<>();
    List<Data> chest_in_drawing4 = new ArrayList<>();
    List<Data> jaundice4 = new ArrayList<>();
    List<Data> umbilical_stump4 = new ArrayList<>();
    List<Data> skin_pustules4 = new ArrayList<>();
    private Language language = new Language();


    /**
     * Pads every mother and newborn list with recCount "-" placeholders so all lists stay the same
     * length as the rows they back. A recCount of zero or less adds nothing.
     */
    void addEmptyValue(int recCount) {
        for (int i = 0; i < recCount; i++) {
            pulse.add(new Data("-"));
            temp.add(new Data("-"));
            bp_min.add(new Data("-"));
            bp_max.add(new Data("-"));
            hg.add(new Data("-"));
            mother_nurse.add(new Data("-"));
            mother_doctor.add(new Data("-"));
            any_complications_mother.add(new Data("-"));
            any_complications_other_mother.add(new Data("-"));
            bleeding_pv.add(new Data("-"));
            uterus.add(new Data("-"));
            pallor.add(new Data("-"));
            breasts.add(new Data("-"));
            episotomy_tear.add(new Data("-"));
            family_planning_counselling.add(new Data("-"));
            feeding_counselling.add(new Data("-"));
            pnc_urine_output.add(new Data("-"));
            tempNewBorn1.add(new Data("-"));
            respiratoryRateNewBorn1.add(new Data("-"));
            baby_nurse1.add(new Data("-"));
            baby_doctor1.add(new Data("-"));
            urine_passed1.add(new Data("-"));
            stool_passed1.add(new Data("-"));
            diarrhoea1.add(new Data("-"));
            vomiting1.add(new Data("-"));
            convulsions1.add(new Data("-"));
            response_on_stimulation1.add(new Data("-"));
            breast_feeding1.add(new Data("-"));
            chest_in_drawing1.add(new Data("-"));
            jaundice1.add(new Data("-"));
            umbilical_stump1.add(new Data("-"));
            skin_pustules1.add(new Data("-"));
            any_complications1.add(new Data("-"));
            complication1.add(new Data("-"));
            tempNewBorn2.add(new Data("-"));
            respiratoryRateNewBorn2.add(new Data("-"));
            baby_nurse2.add(new Data("-"));
            baby_doctor2.add(new Data("-"));
            urine_passed2.add(new Data("-"));
            stool_passed2.add(new Data("-"));
            diarrhoea2.add(new Data("-"));
            vomiting2.add(new Data("-"));
            convulsions2.add(new Data("-"));
            response_on_stimulation2.add(new Data("-"));
            breast_feeding2.add(new Data("-"));
            chest_in_drawing2.add(new Data("-"));
            jaundice2.add(new Data("-"));
            umbilical_stump2.add(new Data("-"));
            skin_pustules2.add(new Data("-"));
            any_complications2.add(new Data("-"));
            complication2.add(new Data("-"));
            tempNewBorn3.add(new Data("-"));
            respiratoryRateNewBorn3.add(new Data("-"));
            baby_nurse3.add(new Data("-"));
            baby_doctor3.add(new Data("-"));
            urine_passed3.add(new Data("-"));
            stool_passed3.add(new Data("-"));
            diarrhoea3.add(new Data("-"));
            vomiting3.add(new Data("-"));
            convulsions3.add(new Data("-"));
            response_on_stimulation3.add(new Data("-"));
            breast_feeding3.add(new Data("-"));
            chest_in_drawing3.add(new Data("-"));
            jaundice3.add(new Data("-"));
            umbilical_stump3.add(new Data("-"));
            skin_pustules3.add(new Data("-"));
            any_complications3.add(new Data("-"));
            complication3.add(new Data("-"));
            tempNewBorn4.add(new Data("-"));
            respiratoryRateNewBorn4.add(new Data("-"));
            baby_nurse4.add(new Data("-"));
            baby_doctor4.add(new Data("-"));
            urine_passed4.add(new Data("-"));
            stool_passed4.add(new Data("-"));
            diarrhoea4.add(new Data("-"));
            vomiting4.add(new Data("-"));
            convulsions4.add(new Data("-"));
            response_on_stimulation4.add(new Data("-"));
            breast_feeding4.add(new Data("-"));
            chest_in_drawing4.add(new Data("-"));
            jaundice4.add(new Data("-"));
            umbilical_stump4.add(new Data("-"));
            skin_pustules4.add(new Data("-"));
            any_complications4.add(new Data("-"));
            complication4.add(new Data("-"));
        }
    }

    /**
     * Empties the mother lists and the first newborn's lists. The lists numbered 2 to 4 keep their
     * entries.
     */
    void clearValue() {
        pulse.clear();
        temp.clear();
        bp_min.clear();
        bp_max.clear();
        hg.clear();
        mother_nurse.clear();
        mother_doctor.clear();
        any_complications_mother.clear();
        any_complications_other_mother.clear();
        bleeding_pv.clear();
        uterus.clear();
        bleeding_pv.clear();
        uterus.clear();
        pallor.clear();
        breasts.clear();
        episotomy_tear.clear();
        family_planning_counselling.clear();
        feeding_counselling.clear();
        pnc_urine_output.clear();
        tempNewBorn1.clear();
        respiratoryRateNewBorn1.clear();
        urine_passed1.clear();
        stool_passed1.clear();
        diarrhoea1.clear();
        vomiting1.clear();
        convulsions1.clear();
        response_on_stimulation1.clear();
        breast_feeding1.clear();
        chest_in_drawing1.clear();
        jaundice1.clear();
        umbilical_stump1.clear();
        skin_pustules1.clear();
        any_complications1.clear();
        baby_nurse1.clear();
        baby_doctor1.clear();
    }


    /**
     * Returns the row view for an adapter position. On-screen rows come from the ListView's own
     * children. Off-screen rows are built fresh by the adapter with no convertView, so changes
     * made to such a view are not shown on screen.
     */
    public View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        // Example: if the first visible position is 10 and there are 5 children, positions 10 to
        // 14 are on screen, and position 12 maps to child index 2.
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;
        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    /**
     * Use this method to validate if vital has entered or not.
     *
     * @return true if vital is available. Otherwise false.
     */
    private boolean havePostDeliveryEnteredVitals(@NonNull Case currentCase) {
        if (currentCase.getPd_blee() != null) {
            return true;
        } else if (currentCase.getPd_uter() != null) {
            return true;
        } else if (currentCase.getPd_bpmx() != null) {
            return true;
        } else if (currentCase.getPd_temp() != null) {
            return true;
        } else if (currentCase.getPd_temp1() != null) {
            return true;
        } else if (currentCase.getPd_feed1() != null) {
            return true;
        } else if (currentCase.getPd_temp2() != null) {
            return true;
        } else if (currentCase.getPd_feed2() != null) {
            return true;
        } else if (currentCase.getPd_puls() != 0) {
            return true;
        } else if (currentCase.getPd_resp1() != null) {
            return true;
        } else if (currentCase.getPd_resp2() != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onReceiveEvent(EnumSet<Alert> alertEnumSet,
                               EnumSet<Notification> notificationEnumSet,
                               EnumSet<HighRisk> highRiskEnumSet,
                               HashMap<Alert, String> alertHashMap,
                               HashMap<Notification, String> notificationHashMap,
                               HashMap<HighRisk, String> highRiskHashMap) {

        // Turns the rule results into one numbered message for the current case and shows it in a
        // dialog.
        new RuleBuilder() {
            @Override
            protected void onMessageBuild(Spanned message) {
                // Messages of five characters or fewer are ignored and no dialog is shown.
                if (message.length() > 5) {
                    // getActivity() is cast to CaseLifecycleActivity here and below, so this
                    // fragment must be attached to that activity when a rule event arrives.
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    RuleAlertDialog.getInstance(getContext())
                            .setData(language.getText(com.zenrezo.asman.R.string.pnc), message, (((CaseLifecycleActivity) getActivity()).getCase()), null, new RuleAlertDialog.OnClick() {
                                @Override
                                public void onDismissDialog() {
                                    // No action is needed when the dialog is dismissed.
                                }
                            }).show(fragmentTransaction, "Rule Alert Dialog");
                }
            }
        }.buildMessage(alertEnumSet, alertHashMap, notificationHashMap, highRiskHashMap, RuleBuilder.Separator.NUMBERED, (((CaseLifecycleActivity) getActivity()).getCase()));

    }

    /**
     * Errors, progress and message states are not shown by this view.
     */
    @Override
    public void onFail(String error) {

    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void showMessageView(String error) {

    }

    @Override
    public void hideMessageView() {

    }

    /**
     * Server update results produce no change in this view.
     */
    @Override
    public void onUpdateVitalInfoToServerSuccess() {

    }

    @Override
    public void onUpdateVitalInfoToServerError(String error) {

    }

    /**
     * Holds one row's value text and parent layout so the views can be reused.
     */
    static class ViewHolder {
        private TextView tviVitalValue;
        private ViewGroup llParent;
    }

    private static String getPeriodOfTime(int modelPos) {
        // Even model positions map to MORNING and odd ones to EVENING, so each day takes two
        // consecutive positions: 0 is the morning of day 1, 1 is its evening, 2 is the morning of
        // day 2.
        boolean isPnc1 = (modelPos % 2 == 0);
        return (isPnc1 ? AppConstants.PeriodOfTime.MORNING : AppConstants.PeriodOfTime.EVENING).name();
    }

    private static int getDay(int modelPos) {
        // Integer division pairs the positions into days starting at 1: positions 4 and 5 both
        // give day 3.
        return (modelPos / 2) + 1;
    }

    /**
     * This is the inverse of getPeriodOfTime and getDay: EVENING of day 2 gives 3, MORNING of day
     * 1 gives 0. Day must be at least 1, or the result goes negative.
     */
    private static int getSequence(AppConstants.PeriodOfTime periodOfTime, int day) {
        int sequence = (day - 1) * 2;
        if (periodOfTime == AppConstants.PeriodOfTime.EVENING) {
            sequence += 1;
        }
        return sequence;
    }

    /**
     * Builds one PNC record for a single field value. The model position decides the day and the
     * morning or evening slot.
     */
    private PncData getPncData(int modelPos, PncData.PncFields fieldName, String fieldValue) {
        PncData pncData = new PncData();
        pncData.setAsman_code(((CaseLifecycleActivity) getActivity()).getCase().getAsman_code());
        pncData.setCase_id(((CaseLifecycleActivity) getActivity()).getCase().getParent_id());
        // The stored code is the lower-cased enum constant name.
        pncData.setPnc_code(fieldName.name().toLowerCase());
        pncData.setPnc_v(fieldValue);
        // An empty user ID is stored as 0. A non-numeric ID makes Integer.valueOf throw
        // NumberFormatException, so the record is never built.
        pncData.setCreated_by(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.valueOf(App.getCredentials().getCurrentUserID()) : 0);
        // The timestamp is taken when the record is built, not when the value was observed.
        pncData.setPnc_t(dateTimeFormatter.print(DateTime.now()));
        pncData.setModified_by(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.valueOf(App.getCredentials().getCurrentUserID()) : 0);
        // Period and day come from the same position, so they always agree with getSequence for
        // that position.
        pncData.setPnc_f(getPeriodOfTime(modelPos));
        pncData.setPnc_day(getDay(modelPos));
        return pncData;
    }
}
