package com.zenrezo.asman.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.mvp.partogram.IPartogramInteracter;
import com.zenrezo.asman.mvp.partogram.PartogramPresenter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseMonitoring;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.util.CaseUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PartogramFragment extends BaseFragment<PartogramPresenter> implements IPartogramInteracter.View, OnRuleEventListener {

    Language language;
    /**
     * The same pattern is used for the stored test time and the next due time.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    // ------------------------ BindViews -------------------------------------------------------------------------------
    // blood pressure
    @BindView(R.id.lineChartBP)
    LineChart lineChartBP;
    @BindView(R.id.tviBloodPressureDueLabel)
    TextView tviBloodPressureDueLabel;
    @BindView(R.id.tviPulseDueLabel)
    TextView tviPulseDueLabel;
    // ---------------------------------------------------------------------------------------------------------------
    // blood pressure
    private class BloodPressure {
        // pulse x-axis
        ArrayList<Float> xPulseList = new ArrayList<>();
        // pulse y-axis
        ArrayList<Float> yPulseList = new ArrayList<>();
        // blood pressure x-axis
        ArrayList<Float> xBPList = new ArrayList<>();
        // S blood pressure list
        ArrayList<Float> sBPList = new ArrayList<>();
        // D blood pressure list
        ArrayList<Float> dBPList = new ArrayList<>();
        // graph data
        LineData chartDataBP = new LineData();
        public void showPulsesGraph(ArrayList<Float> xAxis, ArrayList<Float> yASxis){
            ArrayList<Entry> yAxisList = new ArrayList<>();
            // The loop is sized by xAxis. yASxis must be at least as long, or get(i) throws.
            for (int i = 0; i < xAxis.size(); i++) {
                yAxisList.add(new Entry(xAxis.get(i), yASxis.get(i)));
            }
            LineDataSet lineDataSet = new LineDataSet(yAxisList, "Pulse");
            lineDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Point labels are truncated toward zero, e.g. 72.9 shows as "72".
                    return String.valueOf((int) value);
                }
            });
            // blue lines and points
            lineDataSet.setFillAlpha(1);
            int color = Color.BLUE;
            lineDataSet.setColor(color);
            lineDataSet.setCircleColor(color);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setValueTextSize(12f);
            ArrayList<ILineDataSet> dataSetsBP = new ArrayList<>();
            dataSetsBP.add(lineDataSet);
            // The set is added to the shared chartDataBP, which is never replaced here.
            chartDataBP.addDataSet(lineDataSet);
        }
        // blood pressure entry dialog
        private void entryBloodPressureDialog(final Context context, final long activeTimeStamp) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_blood_pressure);
            // set width for dialog
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.70);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.show();
            final EditText edtValueS, edtValueD;
            edtValueS = dialog.findViewById(R.id.edtValueS);
            edtValueD = dialog.findViewById(R.id.edtValueD);
            edtValueS.setHint(language.getText(R.string.systolic));
            edtValueD.setHint(language.getText(R.string.diastolic));
            TextView tviTitle = dialog.findViewById(R.id.tviTitle);
            tviTitle.setText(language.getText(R.string.blood_pressure));
            final Button btnCancel = dialog.findViewById(R.id.btnCancel);
            final Button btnOk = dialog.findViewById(R.id.btnOk);
            btnCancel.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VitalInputValidation validation = new VitalInputValidation();
                    // The empty checks come first, so the Float.valueOf calls below only see
                    // non-empty text. Only the first failing check shows an error on each tap.
                    if (edtValueS.getText().toString().trim().equalsIgnoreCase("")) {
                        edtValueS.setError(language.getText(R.string.please_enter_blood_pressure_systolic_value));
                    } else if (edtValueD.getText().toString().trim().equalsIgnoreCase("")) {
                        edtValueD.setError(language.getText(R.string.please_enter_blood_pressure_diastolic_value));
                    } else if (validation.isNotValidBloodPressureS(Float.valueOf(edtValueS.getText().toString().trim()))) {
                        edtValueS.setError(validation.getValidationMessage());
                    } else if (validation.isNotValidBloodPressureD(Float.valueOf(Float.valueOf(edtValueD.getText().toString().trim())))) {
                        edtValueD.setError(validation.getValidationMessage());
                    } else if (Float.valueOf(edtValueS.getText().toString().trim()) <= Float.valueOf(edtValueD.getText().toString().trim())) {
                        edtValueD.setError(language.getText(R.string.diastolic_cont_greater_than_or_equal_systolic));
                    } else {
                        DateTime dateTime = DateTime.now();
                        // Integer division truncates to whole minutes, e.g. 125,000 ms becomes 2.
                        long localMinutes = (dateTime.getMillis() / 60000);
                        long activeMinutes = (activeTimeStamp / 60000);
                        // The sum reduces to localMinutes, so each x value is the current time in
                        // whole minutes since the epoch, not minutes since activeTimeStamp. For
                        // example, activeTimeStamp 120,000 ms gives 2 and now 600,000 ms gives 10,
                        // so x is 2 + (10 - 2) = 10. xBPList, sBPList and dBPList grow together,
                        // so one index is one reading.
                        xBPList.add(Float.valueOf("" + (activeMinutes + (localMinutes - activeMinutes))));
                        sBPList.add(Float.parseFloat(edtValueS.getText().toString().trim()));
                        dBPList.add(Float.parseFloat(edtValueD.getText().toString().trim()));
                        // The cast requires the host activity to be a CaseLifecycleActivity. Any
                        // other host throws ClassCastException.
                        Case cases = ((CaseLifecycleActivity) getActivity()).getCase();
                        HashMap<String, String> mapMonitoringStringKey = new HashMap<>();
                        mapMonitoringStringKey.put(BasicCaseSheetRecords.IP_BPMX.name().toLowerCase(), edtValueS.getText().toString().trim());
                        mapMonitoringStringKey.put(BasicCaseSheetRecords.IP_BPMN.name().toLowerCase(), edtValueD.getText().toString().trim());
                        // test datetime
                        mapMonitoringStringKey.put(BasicCaseSheetRecords.IP_BP_T.name().toLowerCase(), dateTimeFormatter.print(dateTime));
                        // next due datetime
                        mapMonitoringStringKey.put(BasicCaseSheetRecords.IP_BP_D.name().toLowerCase(), dateTimeFormatter.print(dateTime.plusMinutes(cases.getHigh_risk() ? AppConstants.IP_INTERVAL_BP_HR : AppConstants.IP_INTERVAL_BP)));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_bp(Integer.valueOf(mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BPMX.name().toLowerCase())), Integer.valueOf(mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BPMN.name().toLowerCase())));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_bp_t(mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BP_T.name().toLowerCase()));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_bp_d(mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BP_D.name().toLowerCase()));
                        // The stored value is diastolic first, then systolic, joined by "||".
                        // Readers of this field must split it in that order.
                        updateCaseMoniteringIpBp(CaseMonitoring.CaseMonitoringField.IP_BP, String.valueOf(((CaseLifecycleActivity) getActivity()).getCase().getId()), mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BPMN.name().toLowerCase()) + "||" + mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BPMX.name().toLowerCase()), mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BP_T.name().toLowerCase()), mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BP_D.name().toLowerCase()));
                        // Blood pressure and pulse share lineChartBP. It is cleared and then
                        // rebuilt by initBloodPressure, so the reading just added shows up.
                        lineChartBP.clear();
                        initBloodPressure(context,activeTimeStamp);
                        // The focused view is taken from the dialog, so the keyboard is hidden
                        // before the dialog is dismissed.
                        GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                        dialog.dismiss();
                        // Rules run last, after the case, the stored record and the chart already
                        // hold the new reading.
                        executeClinicalRules(Rules.Partogram.BP);
                    }
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                    dialog.dismiss();
                }
            });
        }
        private void entryPulseDialog(final Context context, final long activeTimeStamp) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_pulse);
            // set width for dialog
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.70);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.show();
            TextView tviTitle = dialog.findViewById(R.id.tviTitle);
            tviTitle.setText(language.getText(R.string.pulse_dialog_title));
            final EditText edtValue;
            edtValue = dialog.findViewById(R.id.edtValue);
            edtValue.setHint(language.getText(R.string.enter_pulse_value));
            final Button btnCancel = dialog.findViewById(R.id.btnCancel);
            final Button btnOk = dialog.findViewById(R.id.btnOk);
            btnCancel.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VitalInputValidation validation = new VitalInputValidation();
                    if (edtValue.getText().toString().trim().equalsIgnoreCase("")) {
                        edtValue.setError(language.getText(R.string.please_enter_pulse_value));
                    } else if (validation.isNotValidPulse(Integer.parseInt(edtValue.getText().toString().trim()))) {
                        edtValue.setError(validation.getValidationMessage());
                    } else {
                        DateTime dateTime = DateTime.now();
                        long localMinutes = (dateTime.getMillis() / 60000);
                        long activeMinutes = (activeTimeStamp / 60000);
                        // As for blood pressure, this adds up to the current epoch minute, e.g. 2
                        // + (10 - 2) = 10. xPulseList and yPulseList must stay the same length,
                        // because showPulsesGraph pairs them by index.
                        xPulseList.add(Float.valueOf("" + (activeMinutes + (localMinutes - activeMinutes))));
                        yPulseList.add(Float.parseFloat(edtValue.getText().toString().trim()));
                        Case cases = ((CaseLifecycleActivity) getActivity()).getCase();
                        HashMap<String, String> mapMonitoringStringKey = new HashMap<>();
                        mapMonitoringStringKey.put(BasicCaseSheetRecords.IP_PULS.name().toLowerCase(), edtValue.getText().toString().trim());
                        // test datetime
                        mapMonitoringStringKey.put(BasicCaseSheetRecords.IP_PULS_T.name().toLowerCase(), dateTimeFormatter.print(dateTime));
                        // next due datetime
                        mapMonitoringStringKey.put(BasicCaseSheetRecords.IP_PULS_D.name().toLowerCase(), dateTimeFormatter.print(dateTime.plusMinutes(cases.getHigh_risk() ? AppConstants.IP_INTERVAL_PLUSE_HR : AppConstants.IP_INTERVAL_PLUSE)));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_puls(Integer.valueOf(mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_PULS.name().toLowerCase())));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_puls_t(mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_PULS_T.name().toLowerCase()));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_puls_d(mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_PULS_D.name().toLowerCase()));
                        updateCaseMoniteringIpPuls(CaseMonitoring.CaseMonitoringField.IP_PULS, String.valueOf(((CaseLifecycleActivity) getActivity()).getCase().getId()), mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_PULS.name().toLowerCase()), mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_PULS_T.name().toLowerCase()), mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_PULS_D.name().toLowerCase()));
                        // Pulse is drawn on the blood pressure chart. Clearing it and re-running
                        // initBloodPressure redraws both series.
                        lineChartBP.clear();
                        // invoke partogram chart
                        initBloodPressure(context,activeTimeStamp);
                        GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                        dialog.dismiss();
                        executeClinicalRules(Rules.Partogram.PULSE);
                    }
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                    dialog.dismiss();
                }
            });
        }
        // set BP duePatientStatus to label
        private void setBloodPressureDueLabel() {
            // With no readings yet, blood pressure is shown as due now.
            if (xBPList.size() < 1) {
                tviBloodPressureDueLabel.setVisibility(View.VISIBLE);
                tviBloodPressureDueLabel.setText(language.getText(R.string.due_now));
            } else {
                // The label stays hidden if there is no case. It reappears only after the due text
                // is set.
                tviBloodPressureDueLabel.setVisibility(View.GONE);
                Case cases = ((CaseLifecycleActivity) getActivity()).getCase();
                if (cases != null) {
                    float xBP = xBPList.get(xBPList.size() - 1);
                    // This turns the stored epoch minute back into milliseconds for DateTime. For
                    // example, 10 becomes 600,000 ms. Seconds were dropped when the reading was
                    // taken, so the printed time always ends in :00.
                    xBP = xBP * 60 * 1000;
                    DateTime dateTime = new DateTime((long) xBP);
                    // This uses the same pattern as the stored test times, with a fixed English
                    // locale, so getDueString parses a consistent format.
                    DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH);
                    String expectedDateTime = formatter.print(dateTime);
                    // The interval for the label is chosen by isEclampisia(), not getHigh_risk().
                    if (cases.isEclampisia())
                        tviBloodPressureDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_BP_HR, expectedDateTime).getLabel() + ")");
                    else
                        tviBloodPressureDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_BP, expectedDateTime).getLabel() + ")");
                    tviBloodPressureDueLabel.setVisibility(View.VISIBLE);
                }
            }
        }
        // set Pulse duePatientStatus to label
        private void setPulseDueLabel() {
            // With no readings yet, pulse is shown as due now.
            if (xPulseList.size() < 1) {
                tviPulseDueLabel.setVisibility(View.VISIBLE);
                tviPulseDueLabel.setText(language.getText(R.string.due_now));
            } else {
                tviPulseDueLabel.setVisibility(View.GONE);
                Case cases = ((CaseLifecycleActivity) getActivity()).getCase();
                if (cases != null) {
                    float xPulse = xPulseList.get(xPulseList.size() - 1);
                    // This turns the stored epoch minute back into milliseconds, e.g. 10 becomes
                    // 600,000. The seconds were truncated when the reading was stored.
                    xPulse = xPulse * 60 * 1000;
                    DateTime dateTime = new DateTime((long) xPulse);
                    DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH);
                    String expectedDateTime = formatter.print(dateTime);
                    // The interval for the label is chosen by isEclampisia(), not getHigh_risk().
                    if (cases.isEclampisia())
                        tviPulseDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_PLUSE_HR, expectedDateTime).getLabel() + ")");
                    else
                        tviPulseDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_PLUSE, expectedDateTime).getLabel() + ")");
                    tviPulseDueLabel.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
