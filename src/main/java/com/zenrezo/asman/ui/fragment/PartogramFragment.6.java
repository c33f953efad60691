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
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.util.CaseUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.HourAxisValueFormatter;
import com.zenrezo.asman.util.XYMarkerView;
import com.github.mikephil.charting.charts.LineChart;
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
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PartogramFragment extends BaseFragment<PartogramPresenter>
        implements IPartogramInteracter.View, OnRuleEventListener {


    Language language;

    @BindView(R.id.lineChartIVandFluids)
    LineChart lineChartIVandFluids;

    @BindView(R.id.tviIVandFluidsDueLabel)
    TextView tviIVandFluidsDueLabel;

    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Holds the IV and fluid entries for the chart. The x minutes and medicine names are parallel
     * lists that share an index.
     */
    private class IVandFluids {

        ArrayList<Float> xIVandFluidsList = new ArrayList();
        ArrayList<Float> yIVandFluidsList = new ArrayList();
        ArrayList<String> textIVandFluidsNameList = new ArrayList();

        LineData chartDataIVandFluids = new LineData();


        public IVandFluids(Context context,long activeTime) {
            initIVandFluids(context, activeTime);
        }

        private void initIVandFluids(Context context,long activeTime) {

            HourAxisValueFormatter hourAxisValueFormatter = new HourAxisValueFormatter(activeTime);

            // A data set is added only when entries exist. Otherwise the chart gets an empty
            // LineData and shows only its axes.
            if (xIVandFluidsList.size() > 0)
                showIVandFluidsLine(xIVandFluidsList, yIVandFluidsList);

            XYMarkerView marker = new XYMarkerView(context, hourAxisValueFormatter);
            marker.setChartView(lineChartIVandFluids);
            lineChartIVandFluids.setMarker(marker);


            lineChartIVandFluids.setData(chartDataIVandFluids);
            lineChartIVandFluids.invalidate();

            lineChartIVandFluids.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChartIVandFluids.getAxisRight().setEnabled(false);
            YAxis leftYAxis = lineChartIVandFluids.getAxisLeft();
            leftYAxis.setLabelCount(2, true);
            leftYAxis.setDrawLabels(false);

            XAxis xAxis = lineChartIVandFluids.getXAxis();
            // 13 forced labels over the 720-minute span put a mark every 60 minutes (hours 0 to
            // 12). The labels themselves stay hidden.
            xAxis.setLabelCount(13, true);
            xAxis.setLabelRotationAngle(270);
            xAxis.setValueFormatter(hourAxisValueFormatter);
            xAxis.setDrawLabels(false);


            // X axis values are minutes since the epoch, spanning 12 hours from the active time
            lineChartIVandFluids.getAxisLeft().setAxisMaxValue((float) 1);
            lineChartIVandFluids.getAxisLeft().setAxisMinValue((float) 0);
            lineChartIVandFluids.getXAxis().setAxisMinimum(activeTime / (60 * 1000));
            // The maximum is about 720 minutes above the minimum. For example, an active time at
            // minute 1000 gives an axis from 1000 to 1720.
            lineChartIVandFluids.getXAxis().setAxisMaximum(new DateTime(activeTime).plusHours(12).getMillis() / (60 * 1000));

            lineChartIVandFluids.setScaleEnabled(false);
            lineChartIVandFluids.getLegend().setEnabled(false);
            lineChartIVandFluids.getDescription().setEnabled(false);
        }

        public void showIVandFluidsLine(ArrayList<Float> x, ArrayList<Float> y) {

            ArrayList<Entry> entries = new ArrayList<>();

            for (int i = 0; i < x.size(); i++) {
                // Each point sits half a minute left of its entry time at a fixed height of 0.1 on
                // the 0 to 1 axis, so all doses line up in one low row. The name list must stay
                // index-aligned with x, so both are appended together.
                entries.add(new Entry((x.get(i) - (float) 0.5), 0.1f, "Medicine: " + textIVandFluidsNameList.get(i)));
            }


            // The data set label is never shown, because the legend is disabled below.
            LineDataSet dataSetIVandFluids = new LineDataSet(entries, "Pulse");

            dataSetIVandFluids.setFillAlpha(1);
            dataSetIVandFluids.setColor(Color.BLUE);
            dataSetIVandFluids.setCircleColor(Color.BLUE);
            dataSetIVandFluids.setLineWidth((float) 1);
            dataSetIVandFluids.setCircleRadius((float) 3);
            dataSetIVandFluids.setDrawCircleHole(false);
            dataSetIVandFluids.setValueTextSize((float) 12);
            dataSetIVandFluids.setDrawValues(false);

            dataSetIVandFluids.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Every entry carries a non-null label from the loop above, so getData() is
                    // not null here.
                    return entry.getData().toString();
                }
            });



            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSetIVandFluids);

            chartDataIVandFluids.addDataSet(dataSetIVandFluids);
        }

        private void entryIVandFluidsDialog(Context context, long activeTimeStamp) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_iv_and_fluids);
            // The dialog is 70% of the screen width, e.g. 756 px on a 1080 px display.
            dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.70), ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.show();
            final EditText edtNameMedicine = (EditText) dialog.findViewById(R.id.edtNameMedicine);
            edtNameMedicine.setHint(language.getText(R.string.enter_medicine_name));

            ((TextView) dialog.findViewById(R.id.tviTitle)).setText(language.getText(R.string.drugs_and_iv_fluids));
            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);

            btnCancel.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A blank or whitespace-only name is rejected and the dialog stays open.
                    if (edtNameMedicine.getText().toString().trim().equalsIgnoreCase("")) {
                        edtNameMedicine.setError(language.getText(R.string.please_enter_medicine_name));
                        return;
                    }

                    DateTime dateTimeNow = DateTime.now();
                    long minuteNow = dateTimeNow.getMillis() / (1000 * 60);
                    long minuteRef = activeTimeStamp / (1000 * 60);
                    long minuteToNow = minuteNow - minuteRef;
                    // minuteRef + minuteToNow equals the current minute since the epoch, the same
                    // unit as the axis bounds. An entry made before the active time or more than
                    // 12 hours after it falls outside the visible range.
                    xIVandFluidsList.add((float) (minuteRef + minuteToNow));
                    textIVandFluidsNameList.add(edtNameMedicine.getText().toString().trim());

                    // The fragment must be attached to a CaseLifecycleActivity, or this cast
                    // fails.
                    Case c = ((CaseLifecycleActivity) (getActivity())).getCase();
                    Map<String, String> params = new HashMap<>();
                    // Keys are the enum constant names in lower case.
                    params.put(BasicCaseSheetRecords.IP_IV_FLUID_NAME.name().toLowerCase(), edtNameMedicine.getText().toString().trim());
                    params.put(BasicCaseSheetRecords.IP_IV_FLUID_NAME_T.name().toLowerCase(), dateTimeFormatter.print(dateTimeNow));
                    // The due time is now plus the interval. The high-risk interval applies when
                    // the case is high risk.
                    params.put(BasicCaseSheetRecords.IP_IV_FLUID_NAME_D.name().toLowerCase(), dateTimeFormatter.print(
                                    dateTimeNow.plusMinutes(((c.getHigh_risk()) ?
                                            AppConstants.IP_INTERVAL_IV_FLUID_HR : AppConstants.IP_INTERVAL_IV_FLUID))));

                    ((CaseLifecycleActivity) (getActivity())).getCase().setIp_iv_fluid_name(params.get(BasicCaseSheetRecords.IP_IV_FLUID_NAME.name().toLowerCase()));
                    ((CaseLifecycleActivity) (getActivity())).getCase().setIp_iv_fluid_name_t(params.get(BasicCaseSheetRecords.IP_IV_FLUID_NAME_T.name().toLowerCase()));
                    ((CaseLifecycleActivity) (getActivity())).getCase().setIp_iv_fluid_name_d(params.get(BasicCaseSheetRecords.IP_IV_FLUID_NAME_D.name().toLowerCase()));

                    updateCaseMoniteringIpIvFluidName(CaseMonitoring.CaseMonitoringField.IP_IV_FLUID_NAME,
                            String.valueOf(((CaseLifecycleActivity) (getActivity())).getCase().getId()),
                            params.get(BasicCaseSheetRecords.IP_IV_FLUID_NAME.name().toLowerCase()),
                            params.get(BasicCaseSheetRecords.IP_IV_FLUID_NAME_T.name().toLowerCase()),
                            params.get(BasicCaseSheetRecords.IP_IV_FLUID_NAME_D.name().toLowerCase()));

                    // This runs before dismiss so the dialog's focused view is still available.
                    GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                    dialog.dismiss();

                    // The chart is cleared and rebuilt so the new entry is drawn.
                    lineChartIVandFluids.clear();
                    initIVandFluids(context, activeTimeStamp);
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                    dialog.dismiss();
                }
            });
        }

        private void setContractionsDueLabel() {
            // With no entries, the label is shown with whatever text it already holds.
            if (xIVandFluidsList.size() < 1) {
                tviIVandFluidsDueLabel.setVisibility(View.VISIBLE);
            } else {
                tviIVandFluidsDueLabel.setVisibility(View.GONE);

                Case c = ((CaseLifecycleActivity) (getActivity())).getCase();

                // With no case, the label stays GONE, as set above.
                if (c != null) {
                    // English locale keeps the printed timestamp in the same form regardless of
                    // the device language.
                    DateTimeFormatter dateTimeFormatterISO = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH);
                    // The last x value is the most recent entry, because entries are appended in
                    // time order. It is turned back into epoch millis by multiplying by 60000.
                    DateTime dateTime = new DateTime((long) (xIVandFluidsList.get(xIVandFluidsList.size() - 1) * (60 * 1000)));
                    String dateTimeStr = dateTimeFormatterISO.print(dateTime);

                    if (c.isEclampisia()) {
                        tviIVandFluidsDueLabel.setText("(" + CaseUtils.getDueString(
                                AppConstants.IP_INTERVAL_IV_FLUID_HR,
                                dateTimeStr
                        ).getLabel() + ")");
                    } else {
                        tviIVandFluidsDueLabel.setText("(" + CaseUtils.getDueString(
                                AppConstants.IP_INTERVAL_IV_FLUID,
                                dateTimeStr
                        ).getLabel() + ")");
                    }
                    tviIVandFluidsDueLabel.setVisibility(View.VISIBLE);

                }
            }
        }

    }


}
