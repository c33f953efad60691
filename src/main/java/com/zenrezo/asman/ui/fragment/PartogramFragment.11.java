package com.zenrezo.asman.ui.fragment;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.listener.SetFHR;
import com.zenrezo.asman.mvp.partogram.IPartogramInteracter;
import com.zenrezo.asman.mvp.partogram.PartogramPresenter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseMonitoring;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.dialog.FHRDialog;
import com.zenrezo.asman.util.CaseUtils;
import com.zenrezo.asman.util.HourAxisValueFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PartogramFragment extends BaseFragment<PartogramPresenter> implements IPartogramInteracter.View,
        OnRuleEventListener {
    Language language;
    @BindView(R.id.lineChartFHR)
    LineChart lineChartFHR;
    @BindView(R.id.tviFHRDueLabel)
    TextView tviFHRDueLabel;
    /**
     * Format for stored reading and due times. setText builds the same pattern when it turns a
     * plotted minute back into a string.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Holds up to four parallel x/y lists, one pair per fetus. x is in minutes since the epoch and
     * y is the reading. The lists only grow.
     */
    private class FetalHeartRate {
        LineData lineData = new LineData();

        ArrayList<Float> xFHRList1 = new ArrayList<>();
        ArrayList<Float> yFHRList1 = new ArrayList<>();
        ArrayList<Float> xFHRList2 = new ArrayList<>();
        ArrayList<Float> yFHRList2 = new ArrayList<>();
        ArrayList<Float> xFHRList3 = new ArrayList<>();
        ArrayList<Float> yFHRList3 = new ArrayList<>();
        ArrayList<Float> xFHRList4 = new ArrayList<>();
        ArrayList<Float> yFHRList4 = new ArrayList<>();

        private void initChartFHR(long activeTimeStamp) {
            setDueLabel();
            HourAxisValueFormatter hourAxisValueFormatter = new HourAxisValueFormatter(activeTimeStamp);


            // Both limit lines have empty labels, so only the red lines at 160 and 120 are drawn.
            LimitLine limitLine1 = new LimitLine(160f, "");
            limitLine1.setLineColor(Color.RED);
            limitLine1.setLineWidth(1);
            limitLine1.setTextColor(Color.BLACK);
            limitLine1.setTextSize(12);

            LimitLine limitLine2 = new LimitLine(120f, "");
            limitLine2.setLineColor(Color.RED);
            limitLine2.setLineWidth(1);
            limitLine2.setTextColor(Color.BLACK);
            limitLine2.setTextSize(12);

            // Only series with readings are added, so data set indices in lineData shift when an
            // earlier series is empty. With no readings at all, the chart has no data sets.
            if (this.xFHRList1.size() > 0) showFHR1Line(xFHRList1, yFHRList1);
            if (this.xFHRList2.size() > 0) showFHR2Line(xFHRList2, yFHRList2);
            if (this.xFHRList3.size() > 0) showFHR3Line(xFHRList3, yFHRList3);
            if (this.xFHRList4.size() > 0) showFHR4Line(xFHRList4, yFHRList4);

            lineChartFHR.setData(lineData);
            lineChartFHR.invalidate();
            lineChartFHR.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChartFHR.getAxisRight().setEnabled(false);
            YAxis yAxis = lineChartFHR.getAxisLeft();
            yAxis.setLabelCount(18, true);
            yAxis.addLimitLine(limitLine1);
            yAxis.addLimitLine(limitLine2);

            XAxis xAxis = lineChartFHR.getXAxis();
            // Labels are switched off at the next lines but three, so the label count, rotation
            // and hour formatter have no visible effect while that stays false.
            xAxis.setLabelCount(26, true);
            xAxis.setLabelRotationAngle(270);
            xAxis.setValueFormatter(hourAxisValueFormatter);
            xAxis.setDrawLabels(false);
            // With 18 forced labels over 50 to 220.1 there are 17 steps of about 10.006.
            lineChartFHR.getAxisLeft().setAxisMaxValue(220.1f);
            lineChartFHR.getAxisLeft().setAxisMinValue(50);


            // The x-axis unit is minutes since the epoch. Max is 12 hours past the active time, so
            // an active minute of 1,000,000 gives a window of 1,000,000 to 1,000,720.
            lineChartFHR.getXAxis().setAxisMinimum(activeTimeStamp / (60 * 1000));
            lineChartFHR.getXAxis().setAxisMaximum(new DateTime(activeTimeStamp).plusHours(12).getMillis() / (60 * 1000));

            // Fixes the 12-hour window so pinch zoom cannot change it.
            lineChartFHR.setScaleEnabled(false);

            // A legend is only needed to tell the series apart when more than one fetus is
            // tracked.
            if (getNoOfFeotus() > 1) lineChartFHR.getLegend().setEnabled(true);
            else lineChartFHR.getLegend().setEnabled(false);
            lineChartFHR.getDescription().setEnabled(false);
        }

        public void showFHR1Line(ArrayList<Float> xList, ArrayList<Float> yList) {
            ArrayList<Entry> fhrYVALS1 = new ArrayList<>();
            Entry entry1;
            // xList and yList are parallel. yList must be at least as long as xList, or get(i)
            // throws IndexOutOfBoundsException.
            for (int i = 0; i < xList.size(); i++) {
                entry1 = new Entry(xList.get(i), yList.get(i));
                fhrYVALS1.add(entry1);
            }


            LineDataSet lineDataSet1 = new LineDataSet(fhrYVALS1, "FHR 1");
            // Point labels show the reading truncated to an int, so 142.9 prints as 142.
            lineDataSet1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.valueOf((int) value);
                }
            });
            lineDataSet1.setFillAlpha(1);
            lineDataSet1.setColor(Color.BLUE);
            lineDataSet1.setCircleColor(Color.BLUE);
            lineDataSet1.setLineWidth(1f);
            lineDataSet1.setCircleRadius(3f);
            lineDataSet1.setDrawCircleHole(false);
            lineDataSet1.setValueTextSize(12);
            ArrayList<ILineDataSet> dataSetsFHR = new ArrayList<>();
            dataSetsFHR.add(lineDataSet1);
            lineData.addDataSet(lineDataSet1);
        }

        /**
         * Same as showFHR1Line, except for the legend label and the color.
         */
        public void showFHR2Line(ArrayList<Float> xList, ArrayList<Float> yList) {
            ArrayList<Entry> fhrYVALS2 = new ArrayList<>();
            Entry entry1;
            for (int i = 0; i < xList.size(); i++) {
                entry1 = new Entry(xList.get(i), yList.get(i));
                fhrYVALS2.add(entry1);
            }


            LineDataSet lineDataSet2 = new LineDataSet(fhrYVALS2, "FHR 2");
            lineDataSet2.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.valueOf((int) value);
                }
            });
            lineDataSet2.setFillAlpha(1);
            lineDataSet2.setColor(Color.BLACK);
            lineDataSet2.setCircleColor(Color.BLACK);
            lineDataSet2.setLineWidth(1f);
            lineDataSet2.setCircleRadius(3f);
            lineDataSet2.setDrawCircleHole(false);
            lineDataSet2.setValueTextSize(12);
            ArrayList<ILineDataSet> dataSetsFHR2 = new ArrayList<>();
            dataSetsFHR2.add(lineDataSet2);
            lineData.addDataSet(lineDataSet2);
        }

        /**
         * Same as showFHR1Line, except for the legend label and the color.
         */
        public void showFHR3Line(ArrayList<Float> xList, ArrayList<Float> yList) {
            ArrayList<Entry> fhrYVALS3 = new ArrayList<>();
            Entry entry1;
            for (int i = 0; i < xList.size(); i++) {
                entry1 = new Entry(xList.get(i), yList.get(i));
                fhrYVALS3.add(entry1);
            }


            LineDataSet lineDataSet3 = new LineDataSet(fhrYVALS3, "FHR 3");
            lineDataSet3.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.valueOf((int) value);
                }
            });
            lineDataSet3.setFillAlpha(1);
            lineDataSet3.setColor(Color.GREEN);
            lineDataSet3.setCircleColor(Color.GREEN);
            lineDataSet3.setLineWidth(1f);
            lineDataSet3.setCircleRadius(3f);
            lineDataSet3.setDrawCircleHole(false);
            lineDataSet3.setValueTextSize(12);
            ArrayList<ILineDataSet> dataSetsFHR3 = new ArrayList<>();
            dataSetsFHR3.add(lineDataSet3);
            lineData.addDataSet(lineDataSet3);
        }

        /**
         * Same as showFHR1Line, except for the legend label and the color.
         */
        public void showFHR4Line(ArrayList<Float> xList, ArrayList<Float> yList) {
            ArrayList<Entry> fhrYVALS4 = new ArrayList<>();
            Entry entry1;
            for (int i = 0; i < xList.size(); i++) {
                entry1 = new Entry(xList.get(i), yList.get(i));
                fhrYVALS4.add(entry1);
            }


            LineDataSet lineDataSet4 = new LineDataSet(fhrYVALS4, "FHR 4");
            lineDataSet4.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.valueOf((int) value);
                }
            });
            lineDataSet4.setFillAlpha(1);
            lineDataSet4.setColor(Color.YELLOW);
            lineDataSet4.setCircleColor(Color.YELLOW);
            lineDataSet4.setLineWidth(1f);
            lineDataSet4.setCircleRadius(3f);
            lineDataSet4.setDrawCircleHole(false);
            lineDataSet4.setValueTextSize(12);
            ArrayList<ILineDataSet> dataSetsFHR4 = new ArrayList<>();
            dataSetsFHR4.add(lineDataSet4);
            lineData.addDataSet(lineDataSet4);
        }

        private void entryFHRDialog(final Context context, final long activeTimeStamp) {
            // The host activity must be a CaseLifecycleActivity, or this cast throws
            // ClassCastException.
            final Case aCase = ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // The fetus count is 0 when the case is null or no_fetus is empty. A non-numeric
            // no_fetus makes parseInt throw NumberFormatException.
            FHRDialog fhrDialog = new FHRDialog(PartogramFragment.this.getContext(), aCase != null && !TextUtils.isEmpty(aCase.getNo_fetus()) ? Integer.parseInt(aCase.getNo_fetus()) : 0, new SetFHR() {
                @Override
                public void onSetFHR(List<Integer> fhrList) {
                    // Index i maps to fetus i+1. Entries past the fourth are ignored. A null entry
                    // leaves that fetus's series and case fields unchanged.
                    for (int i = 0; i < fhrList.size(); i++) {
                        switch (i) {
                            case 0:
                                if (fhrList.get(i) != null) {
                                    DateTime now = DateTime.now();
                                    // The activeTimeStamp terms cancel, so the point is just the
                                    // current time in whole minutes since the epoch, the same unit
                                    // as the x-axis bounds. Integer division truncates: 90,500 ms
                                    // becomes minute 1.
                                    float newPoint = (activeTimeStamp / (60 * 1000)) + ((now.getMillis() / (60 * 1000)) - (activeTimeStamp / (60 * 1000)));
                                    xFHRList1.add(newPoint);
                                    yFHRList1.add((float) fhrList.get(i));


                                    // Keys are the lowercased enum names. The map only carries the
                                    // reading, its time and its due time to the case setters and
                                    // the update call.
                                    HashMap<String, String> defaultValues = new HashMap<>();
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR1.name().toLowerCase(), String.valueOf(fhrList.get(i)));
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR1_T.name().toLowerCase(), dateTimeFormatter.print(now));
                                    // Due time is now plus the interval. The case's high-risk flag
                                    // picks the longer or shorter interval here, while setText
                                    // picks it by isEclampisia, so the two choices can differ.
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR1_D.name().toLowerCase(), dateTimeFormatter.print(now.plusMinutes(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR)));

                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr1(Integer.valueOf(defaultValues.get((BasicCaseSheetRecords.IP_FHR1.name().toLowerCase()))));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr1_t(defaultValues.get((BasicCaseSheetRecords.IP_FHR1_T.name().toLowerCase())));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr1_d(defaultValues.get((BasicCaseSheetRecords.IP_FHR1_D.name().toLowerCase())));
                                    // Persists the same strings just written to the case, keyed by
                                    // the case id as a string.
                                    PartogramFragment.this.updateCaseMoniteringFHR(CaseMonitoring.CaseMonitoringField.IP_FHR1, String.valueOf(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getId()), defaultValues.get((BasicCaseSheetRecords.IP_FHR1.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR1_T.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR1_D.name().toLowerCase())));
                                }
                                break;
                            case 1:
                                if (fhrList.get(i) != null) {
                                    DateTime now = DateTime.now();
                                    float newPoint = (activeTimeStamp / (60 * 1000)) + ((now.getMillis() / (60 * 1000)) - (activeTimeStamp / (60 * 1000)));
                                    xFHRList2.add(newPoint);
                                    yFHRList2.add((float) fhrList.get(i));

                                    HashMap<String, String> defaultValues = new HashMap<>();
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR2.name().toLowerCase(), String.valueOf(fhrList.get(i)));
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR2_T.name().toLowerCase(), dateTimeFormatter.print(now));
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR2_D.name().toLowerCase(), dateTimeFormatter.print(now.plusMinutes(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR)));

                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr2(Integer.valueOf(defaultValues.get((BasicCaseSheetRecords.IP_FHR2.name().toLowerCase()))));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr2_t(defaultValues.get((BasicCaseSheetRecords.IP_FHR2_T.name().toLowerCase())));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr2_d(defaultValues.get((BasicCaseSheetRecords.IP_FHR2_D.name().toLowerCase())));
                                    PartogramFragment.this.updateCaseMoniteringFHR(CaseMonitoring.CaseMonitoringField.IP_FHR2, String.valueOf(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getId()), defaultValues.get((BasicCaseSheetRecords.IP_FHR2.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR2_T.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR2_D.name().toLowerCase())));

                                }
                                break;
                            case 2:
                                if (fhrList.get(i) != null) {
                                    DateTime now = DateTime.now();
                                    float newPoint = (activeTimeStamp / (60 * 1000)) + ((now.getMillis() / (60 * 1000)) - (activeTimeStamp / (60 * 1000)));
                                    xFHRList3.add(newPoint);
                                    yFHRList3.add((float) fhrList.get(i));

                                    HashMap<String, String> defaultValues = new HashMap<>();
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR3.name().toLowerCase(), String.valueOf(fhrList.get(i)));
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR3_T.name().toLowerCase(), dateTimeFormatter.print(now));
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR3_D.name().toLowerCase(), dateTimeFormatter.print(now.plusMinutes(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR)));

                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr3(Integer.valueOf(defaultValues.get((BasicCaseSheetRecords.IP_FHR3.name().toLowerCase()))));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr3_t(defaultValues.get((BasicCaseSheetRecords.IP_FHR3_T.name().toLowerCase())));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr3_d(defaultValues.get((BasicCaseSheetRecords.IP_FHR3_D.name().toLowerCase())));
                                    PartogramFragment.this.updateCaseMoniteringFHR(CaseMonitoring.CaseMonitoringField.IP_FHR3, String.valueOf(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getId()), defaultValues.get((BasicCaseSheetRecords.IP_FHR3.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR3_T.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR3_D.name().toLowerCase())));

                                }
                                break;
                            case 3:
                                if (fhrList.get(i) != null) {
                                    DateTime now = DateTime.now();
                                    float newPoint = (activeTimeStamp / (60 * 1000)) + ((now.getMillis() / (60 * 1000)) - (activeTimeStamp / (60 * 1000)));
                                    xFHRList4.add(newPoint);
                                    yFHRList4.add((float) fhrList.get(i));

                                    HashMap<String, String> defaultValues = new HashMap<>();
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR4.name().toLowerCase(), String.valueOf(fhrList.get(i)));
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR4_T.name().toLowerCase(), dateTimeFormatter.print(now));
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR4_D.name().toLowerCase(), dateTimeFormatter.print(now.plusMinutes(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR)));

                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr4(Integer.valueOf(defaultValues.get((BasicCaseSheetRecords.IP_FHR4.name().toLowerCase()))));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr4_t(defaultValues.get((BasicCaseSheetRecords.IP_FHR4_T.name().toLowerCase())));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr4_d(defaultValues.get((BasicCaseSheetRecords.IP_FHR4_D.name().toLowerCase())));
                                    PartogramFragment.this.updateCaseMoniteringFHR(CaseMonitoring.CaseMonitoringField.IP_FHR4, String.valueOf(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getId()), defaultValues.get((BasicCaseSheetRecords.IP_FHR4.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR4_T.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR4_D.name().toLowerCase())));

                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // showFHRnLine always adds to this same lineData, so it must be emptied before
                    // rebuilding from the full lists, or every earlier series would be drawn
                    // again.
                    lineData.clearValues();
                    lineChartFHR.clear();
                    initChartFHR(activeTimeStamp);

                    // Rules run after the chart is rebuilt, on every confirmation, even when every
                    // entry was null.
                    executeClinicalRules(Rules.Partogram.FHR);

                }

                @Override
                public void onDismissDialog() {

                }
            }, aCase, null);
            fhrDialog.show(fragmentTransaction, "FHR Dialog");
        }

        /**
         * Shows "due now" only when no series has a reading. Otherwise the label follows the first
         * non-empty series in order 1 to 4, not the latest reading across series. If there are
         * readings but the case is null, the label is left as it was.
         */
        private void setDueLabel() {
            if (xFHRList1.size() < 1 && xFHRList2.size() < 1 && xFHRList3.size() < 1 && xFHRList4.size() < 1) {
                tviFHRDueLabel.setVisibility(View.VISIBLE);
                tviFHRDueLabel.setText(language.getText(R.string.due_now));
            } else if (xFHRList1.size() > 0 && ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase() != null) {
                // setText makes the label visible again, so the net result is a visible label with
                // the due text.
                tviFHRDueLabel.setVisibility(View.GONE);
                setText(tviFHRDueLabel, xFHRList1, ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase());

            } else if (xFHRList2.size() > 0 && ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase() != null) {

                tviFHRDueLabel.setVisibility(View.GONE);
                setText(tviFHRDueLabel, xFHRList2, ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase());
            } else if (xFHRList3.size() > 0 && ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase() != null) {

                tviFHRDueLabel.setVisibility(View.GONE);
                setText(tviFHRDueLabel, xFHRList3, ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase());
            } else if (xFHRList4.size() > 0 && ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase() != null) {
                tviFHRDueLabel.setVisibility(View.GONE);
                setText(tviFHRDueLabel, xFHRList4, ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase());
            }
        }

        /**
         * xFHRList must be non-empty. The last element is taken as the latest reading, which holds
         * because readings are only ever appended with the current time.
         */
        private void setText(TextView valueInputField, ArrayList<Float> xFHRList, Case aCase) {
            // x values are stored in minutes; convert the last one back to milliseconds
            float hoursXdelayedtimestamp = xFHRList.get(xFHRList.size() - 1) * 60000f;

            // x was truncated to whole minutes when stored, so this time has no seconds part.
            DateTime time = new DateTime((long) hoursXdelayedtimestamp);
            // Same pattern as dateTimeFormatter, with an English locale so the digits are fixed.
            // getDueString receives the time in the format used for stored readings.
            String lastReadingTime = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH).print(time);
            if (aCase.isEclampisia()) {
                valueInputField.setText(String.format("(%s)", CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR_HR, lastReadingTime).getLabel()));
            } else {
                valueInputField.setText(String.format("(%s)", CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR, lastReadingTime).getLabel()));
            }
            valueInputField.setVisibility(View.VISIBLE);
        }

    }

}
