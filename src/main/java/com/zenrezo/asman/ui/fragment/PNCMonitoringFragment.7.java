package com.zenrezo.asman.ui.fragment;
import android.text.TextUtils;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.pnc_monitoring.IPncMonitoringInteracter;
import com.zenrezo.asman.mvp.pnc_monitoring.PncMonitoring1Presenter;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Data;
import com.zenrezo.asman.object.PncData;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Shows the post-natal monitoring table. Each row is one list of Data with one slot per column,
 * and each column is one morning or evening reading. The server sends records; each record fills
 * exactly one slot in one row.
 */
public class PNCMonitoringFragment extends BaseFragment<PncMonitoring1Presenter> implements IPncMonitoringInteracter.View, OnRuleEventListener {
    public static final String TAG = PNCMonitoringFragment.class.getSimpleName();

    /**
     * Six columns make three days of morning and evening readings. This applies when the case is
     * not a C-section.
     */
    int maxColumnCount = 6;
    /**
     * Fourteen columns make seven days of morning and evening readings. This applies when the case
     * is a C-section.
     */
    int maxColumnCountInCSection = 14;
    /**
     * These rows use slots chosen by getSequence(), and List.set() only replaces existing
     * elements. So every row must already hold one slot per column before any record is applied,
     * or set() throws IndexOutOfBoundsException.
     */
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
     * The row groups ending in 1, 2, 3 and 4 are filled only by the record codes ending in the
     * same digit, for example PNC_TEMP2 fills tempNewBorn2.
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
    List<Data> any_complications4 = new ArrayList<>();

    /**
     * {@link IPncMonitoringInteracter.View}
     */
    @Override
    public void onReceivedPncDataFromApiSuccess(APIResultDataInArray<PncData> pncDataAPIResultDataInArray) {
        // A null result skips clearing and filling. initViews() still runs below, so the table is
        // redrawn from whatever the rows already held.
        if (pncDataAPIResultDataInArray != null) {
            // Clearing first means a repeated callback starts from empty rows instead of mixing in
            // values from an earlier response.
            clearValue();
            // Re-padding after the clear gives each row its slots again before any set() call. The
            // hosting activity must be a CaseLifecycleActivity, or the cast throws
            // ClassCastException. getActivity() returns null once the fragment is detached, which
            // would throw NullPointerException here.
            addEmptyValue(((CaseLifecycleActivity) getActivity()).getCase().isCsection() ? maxColumnCountInCSection : maxColumnCount);
            // Without the clear, every response would append another set of headers after the
            // previous ones.
            _TABLE_COLUMN_HEADER.clear();
            // The header count must equal the slot count passed to addEmptyValue() above: six
            // here, fourteen in the C-section branch.
            Data pncColumnDatas[] = {
              new Data(language.getText(R.string.morning)),
              new Data(language.getText(R.string.evening)),
              new Data(language.getText(R.string.morning)),
              new Data(language.getText(R.string.evening)),
              new Data(language.getText(R.string.morning)),
              new Data(language.getText(R.string.evening))
            };

            // This must pick the same branch as the padding above, or the header count and row
            // length would differ.
            if (((CaseLifecycleActivity) getActivity()).getCase().isCsection()) {
                pncColumnDatas = new Data[]{
                  new Data(language.getText(R.string.morning)),
                  new Data(language.getText(R.string.evening)),
                  new Data(language.getText(R.string.morning)),
                  new Data(language.getText(R.string.evening)),
                  new Data(language.getText(R.string.morning)),
                  new Data(language.getText(R.string.evening)),
                  new Data(language.getText(R.string.morning)),
                  new Data(language.getText(R.string.evening)),
                  new Data(language.getText(R.string.morning)),
                  new Data(language.getText(R.string.evening)),
                  new Data(language.getText(R.string.morning)),
                  new Data(language.getText(R.string.evening)),
                  new Data(language.getText(R.string.morning)),
                  new Data(language.getText(R.string.evening))
                };
            }


            // Each day has a morning and an evening column; label both with the day number
            for (int i = 0, day = 1; i < pncColumnDatas.length; i++) {
                try {
                    // Both columns of a pair get the same day number. For six columns the labels
                    // run morning/evening (day 1), (day 2), (day 3); for fourteen they run to (day
                    // 7).
                    pncColumnDatas[i] = new Data(pncColumnDatas[i].getContent() + " (" + language.getText(R.string.day) + " " + day + ")");
                    // With an odd-length array, the last column would already be labelled by the
                    // line above. This index would then throw ArrayIndexOutOfBoundsException,
                    // which the catch below logs before the loop moves on.
                    pncColumnDatas[i + 1] = new Data(pncColumnDatas[i + 1].getContent() + " (" + language.getText(R.string.day) + " " + day + ")");
                    day++;
                    // This extra increment plus the loop's own increment moves i by two, so each
                    // pass handles one morning/evening pair.
                    i++;
                } catch (IndexOutOfBoundsException ex) {
                    // Only the message is logged. Headers built so far are kept, and the remaining
                    // columns keep whatever labels they have.
                    Logger.log(TAG, ex.getMessage());
                }

            }
            // Headers are added only after every label has its day suffix, so the table never sees
            // the bare labels.
            _TABLE_COLUMN_HEADER.addAll(Arrays.asList(pncColumnDatas));
            // Records are applied in the order received. When two records map to the same row and
            // slot, the later one overwrites the earlier.
            for (PncData pncData : pncDataAPIResultDataInArray.getData()) {


                // Both arguments are 0 with the current field values (14 - 14 and 6 - 6).
                if (((CaseLifecycleActivity) getActivity()).getCase().isCsection()) addEmptyValue(maxColumnCountInCSection - 14);
                else addEmptyValue(maxColumnCount - 6);
                // The code is upper-cased before matching, so its case does not matter. Any other
                // spelling makes valueOf() throw IllegalArgumentException. That exception is not
                // caught here, so it ends processing of the whole response. A code that matches an
                // enum constant with no case below is ignored.
                switch (PncData.PncFields.valueOf(pncData.getPnc_code().toUpperCase())) {


                    // Every case follows the same rule. A record with no day is skipped. Otherwise
                    // pnc_f must exactly match an AppConstants.PeriodOfTime name, because it is
                    // not upper-cased, or valueOf() throws. getSequence() must return an index
                    // below the padded row length, or set() throws IndexOutOfBoundsException.
                    case PNC_PULS: {
                        if (pncData.getPnc_day() != null) {
                            // Free-text rows like this one store the raw value as content. The
                            // value is not parsed, so any string is accepted, including an empty
                            // one.
                            pulse.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        }

                        break;
                    }

                    // A combined blood-pressure record fills both the min and max rows from one
                    // value. Any failure in this case is caught and logged, so only this record is
                    // lost and the loop moves on.
                    case PNC_BP: {
                        try {
                            // StringTokenizer treats each character of "||" as a separate
                            // delimiter and skips runs of them. So "a||b" and "a|b" both give the
                            // two tokens a and b.
                            StringTokenizer stringTokenizer = new StringTokenizer(pncData.getPnc_v(), "||");
                            // Only values with exactly two tokens are used. A value with one part
                            // or three parts leaves both rows unchanged. A null value throws
                            // NullPointerException in the constructor, and the catch below handles
                            // it.
                            if (stringTokenizer.countTokens() == 2) {
                                // The first token goes to the min row and the second to the max
                                // row. Swapping the order in the stored value swaps the rows.
                                String minBP = stringTokenizer.nextToken();
                                String maxBP = stringTokenizer.nextToken();

                                // Both halves must be present before either row is written. This
                                // keeps min and max in the same slot filled together.
                                if (!TextUtils.isEmpty(minBP) && !TextUtils.isEmpty(maxBP)) {
                                    if (pncData.getPnc_day() != null) {
                                        bp_min.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(minBP));
                                        bp_max.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(maxBP));
                                    }

                                }
                            }
                        } catch (Exception e) {
                            Logger.log(TAG, e.getMessage());
                        }

                        break;
                    }
                    // Separate max and min codes write the same rows as PNC_BP. Whichever record
                    // for a slot comes later wins.
                    case PNC_BPMX: {
                        if (pncData.getPnc_day() != null)
                            bp_max.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_BPMN: {
                        if (pncData.getPnc_day() != null)
                            bp_min.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_TEMP: {
                        if (pncData.getPnc_day() != null)
                            temp.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }

                    // Coded rows store the value as a numeric id instead of text.
                    // Integer.parseInt() throws NumberFormatException on null, empty or
                    // non-numeric input. That exception is not caught outside the PNC_BP case, so
                    // one bad coded value stops the remaining records from being applied.
                    case PNC_BLEE: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            // A value such as "3" becomes id 3. A value such as "3.0" or " 3"
                            // throws.
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            bleeding_pv.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_UTER: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            uterus.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    // The free-text companion to PNC_ANYCOMP is stored in its own row and does not
                    // touch the selected-ids row.
                    case PNC_ANYCOMP_OTHR: {
                        if (pncData.getPnc_day() != null)
                            any_complications_other_mother.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_ANYCOMP: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            // Complication rows take the whole value through setIds() rather than
                            // parseInt(). So a value holding several ids is kept as one string,
                            // and no NumberFormatException arises here.
                            data.setIds(pncData.getPnc_v());
                            any_complications_mother.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ADOCTOR_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            mother_doctor.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ANURSE_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            mother_nurse.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_URINE_OUTPUT: {
                        if (pncData.getPnc_day() != null)
                            pnc_urine_output.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }

                    case PNC_FEEDCONSIL: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            feeding_counselling.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_FP: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            family_planning_counselling.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_EPISIOTIMY: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            episotomy_tear.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_BREAST: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            breasts.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_PALLOR: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            pallor.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    // Unlike the neighbouring coded rows, hg keeps its value as text content, so
                    // non-numeric values are accepted.
                    case PNC_HG: {
                        if (pncData.getPnc_day() != null) {
                            hg.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        }
                        break;
                    }

                    case PNC_ANURSE1_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_nurse1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ADOCTOR1_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_doctor1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    // Free-text "other" complications go to complication1, separate from the id
                    // row any_complications1.
                    case PNC_ANYCOMP1_OTHR: {
                        if (pncData.getPnc_day() != null)
                            complication1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));

                        break;
                    }
                    // The setIds() rule above applies here as well.
                    case PNC_ANYCOMP1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setIds(pncData.getPnc_v());
                            any_complications1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SKIN_PUST1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            skin_pustules1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_UMBICAL1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            umbilical_stump1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_JAUNDICE1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            jaundice1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CHEST_IND1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            chest_in_drawing1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SUCH_BF1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            breast_feeding1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ACTIT1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            response_on_stimulation1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CONV1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            convulsions1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_VOMITING1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            vomiting1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_DIARRHOEA1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            diarrhoea1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_STOOL_P1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            stool_passed1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_URINE_P1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            urine_passed1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    // Newborn respiration and temperature rows keep text content like the mother's
                    // pulse and temperature rows. Every other row in the numbered groups uses
                    // parsed ids.
                    case PNC_RESP1: {
                        if (pncData.getPnc_day() != null)
                            respiratoryRateNewBorn1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_TEMP1: {
                        if (pncData.getPnc_day() != null)
                            tempNewBorn1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_ANURSE2_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_nurse2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ADOCTOR2_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_doctor1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    // This row and the other numbered complication rows follow the same split
                    // between free text and ids as group 1.
                    case PNC_ANYCOMP2_OTHR: {
                        if (pncData.getPnc_day() != null)
                            complication2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_ANYCOMP2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setIds(pncData.getPnc_v());
                            any_complications2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SKIN_PUST2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            skin_pustules2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_UMBICAL2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            umbilical_stump2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_JAUNDICE2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            jaundice2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CHEST_IND2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            chest_in_drawing2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SUCH_BF2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            breast_feeding2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ACTIT2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            response_on_stimulation2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CONV2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            convulsions2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_VOMITING2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            vomiting2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_DIARRHOEA2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            diarrhoea2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_STOOL_P2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            stool_passed2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_URINE_P2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            urine_passed2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }

                        break;
                    }
                    case PNC_RESP2: {
                        if (pncData.getPnc_day() != null)
                            respiratoryRateNewBorn2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));

                        break;
                    }
                    case PNC_TEMP2: {
                        if (pncData.getPnc_day() != null)
                            tempNewBorn2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));

                        break;
                    }
                    case PNC_ANURSE3_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_nurse3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ADOCTOR3_ID: {

                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_doctor3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ANYCOMP3_OTHR: {
                        if (pncData.getPnc_day() != null)
                            complication3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_ANYCOMP3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setIds(pncData.getPnc_v());
                            any_complications3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SKIN_PUST3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            skin_pustules3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_UMBICAL3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            umbilical_stump3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_JAUNDICE3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            jaundice3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CHEST_IND3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            chest_in_drawing3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SUCH_BF3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            breast_feeding3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ACTIT3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            response_on_stimulation3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CONV3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            convulsions3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_VOMITING3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            vomiting3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_DIARRHOEA3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            diarrhoea3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_STOOL_P3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            stool_passed3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_URINE_P3: {

                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            urine_passed3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }

                        break;
                    }
                    case PNC_RESP3: {
                        if (pncData.getPnc_day() != null)
                            respiratoryRateNewBorn3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_TEMP3: {
                        if (pncData.getPnc_day() != null)
                            tempNewBorn3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_ANURSE4_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_nurse4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ADOCTOR4_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_doctor4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ANYCOMP4_OTHR: {
                        if (pncData.getPnc_day() != null)
                            complication4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_ANYCOMP4: {

                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setIds(pncData.getPnc_v());
                            any_complications4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SKIN_PUST4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            skin_pustules4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_UMBICAL4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            umbilical_stump4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_JAUNDICE4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            jaundice4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CHEST_IND4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            chest_in_drawing4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SUCH_BF4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            breast_feeding4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ACTIT4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            response_on_stimulation4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CONV4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            convulsions4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_VOMITING4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            vomiting4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_DIARRHOEA4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            diarrhoea4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_STOOL_P4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            stool_passed4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_URINE_P4: {

                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            urine_passed4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }

                        break;
                    }
                    case PNC_RESP4: {
                        if (pncData.getPnc_day() != null) {
                            respiratoryRateNewBorn4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        }
                        break;
                    }
                    case PNC_TEMP4: {
                        if (pncData.getPnc_day() != null) {
                            tempNewBorn4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        }
                        break;
                    }
                }


            }
        }
        // This runs even when the result is null, so the view is rebuilt after every callback,
        // whether or not it changed the rows.
        initViews();
    }

}
