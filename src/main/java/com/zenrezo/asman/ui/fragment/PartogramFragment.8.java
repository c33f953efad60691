package com.zenrezo.asman.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.DialogCervixDilationBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.partogram.IPartogramInteracter;
import com.zenrezo.asman.mvp.partogram.PartogramPresenter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseMonitoring;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.StaticChecklist2Activity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.HourAxisValueFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PartogramFragment extends BaseFragment<PartogramPresenter> implements IPartogramInteracter.View, OnRuleEventListener {

    @BindView(R.id.lineChartCervix)                     LineChart       lineChartCervix;
    @BindView(R.id.lineChartCervix1)                    LineChart       lineChartCervix1;
    Language language;
    /**
     * Used to print the time and due-time strings stored with each dilation entry.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");


    /**
     * Holds the dilation and head-descent readings and builds the single LineData that both
     * partogram charts display. X lists are in epoch minutes, and each x list must stay the same
     * length as its y list.
     */
    private class CervixDilationAndDescentOfHead{
        String selectedCervixDilation = "";
        public ArrayList<Float> xCervixDilationList = new ArrayList<>();
        public ArrayList<Float> yCervixDilationList = new ArrayList<>();
        ArrayList<Float> xDescentOfHeadList = new ArrayList<>();
        ArrayList<Float> yDescentOfHeadList = new ArrayList<>();
        LineData chartDataCervixDilation = new LineData();
        /**
         * Adds the alert and action guide lines, then the recorded readings, and configures both
         * charts over the 12 hours that follow active_timestamp.
         */
        public void initChartCervixDilation(long active_timestamp) {
            setCervixDueLabel();
            setDescentOfHeadDueLabel();


            //About axis
            HourAxisValueFormatter hourAxisValueFormatter = new HourAxisValueFormatter(active_timestamp);
            long minimum = 0;
            long maximum = 0;
            DateTime date4hrs,date10hrs,date0hrs,date6hrs;

            for (int i = 0; i < 2; i++) {

                if(i ==0 ){
                    //initialize minimum point value
                    date4hrs = new DateTime(active_timestamp).plusHours(4);
                    // X values across the chart are minutes since the epoch (millis / 60000). The
                    // axis bounds set below must use the same unit or the lines fall off the
                    // chart.
                    minimum = date4hrs.getMillis()/(1000*60);

                    //initialize maximum point value
                    date10hrs = new DateTime(active_timestamp).plusHours(10);
                    maximum = date10hrs.getMillis()/(1000*60);

                    // Both guide lines rise from 4 to 10 over six hours, and the action line
                    // starts four hours after the alert line.
                    showCervixDataPointLine(minimum,4,maximum,10, language.getText(R.string.action_line));

                }else{
                    date0hrs = new DateTime(active_timestamp).plusHours(0);
                    minimum = date0hrs.getMillis()/(1000*60);

                    //initialize maximum point value
                    date6hrs = new DateTime(active_timestamp).plusHours(6);
                    maximum = date6hrs.getMillis()/(1000*60);
                    showCervixDataPointLine(minimum,4,maximum,10, language.getText(R.string.alert_line));
                }

            }
            if(xCervixDilationList.size()>0) {
                showCvLine(xCervixDilationList, yCervixDilationList);
            }
            // A reading line is added only when there is at least one point.
            if(xDescentOfHeadList.size()>0) {
                showDescentOfHeadLine(xDescentOfHeadList, yDescentOfHeadList);
            }
            lineChartCervix.setData(chartDataCervixDilation);
            lineChartCervix.invalidate();
            lineChartCervix.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChartCervix.getAxisRight().setEnabled(false);

            lineChartCervix.getAxisLeft().setLabelCount(11,true);

            XAxis xl = lineChartCervix.getXAxis();
            // Twenty-six forced labels split the 12-hour span (720 minutes) into 25 gaps of 28.8
            // minutes. The labels are hidden, so only the grid lines at those positions show.
            xl.setLabelCount(26,true);
            xl.setDrawLabels(false);
            xl.setLabelRotationAngle(270);
            xl.setValueFormatter(hourAxisValueFormatter);
            lineChartCervix.getAxisLeft().setAxisMaxValue(10.1f);
            lineChartCervix.getAxisLeft().setAxisMinValue(0f);
            lineChartCervix.getXAxis().setAxisMinimum(active_timestamp/(1000*60));
            lineChartCervix.getXAxis().setAxisMaximum(new DateTime(active_timestamp).plusHours(12).getMillis()/(1000*60));
            lineChartCervix.setScaleEnabled(false);

            Legend l = lineChartCervix.getLegend();
            l.setEnabled(false);

            Description description = lineChartCervix.getDescription();
            description.setEnabled(false);

            // Both charts share one LineData. Here the x range is 0 to 12 while the data sets hold
            // epoch minutes, so this chart draws only its hourly grid.
            lineChartCervix1.setData(chartDataCervixDilation);
            lineChartCervix1.invalidate();
            lineChartCervix1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChartCervix1.getAxisRight().setEnabled(false);
            YAxis yAxis = lineChartCervix1.getAxisLeft();
            yAxis.setLabelCount(2,true);
            yAxis.setDrawLabels(false);
            XAxis xl1 = lineChartCervix1.getXAxis();
            // Thirteen forced labels on 0..12 give one grid line per hour.
            xl1.setLabelCount(13,true);
            xl1.setDrawLabels(false);
            lineChartCervix1.getAxisLeft().setAxisMaxValue(1f);
            lineChartCervix1.getAxisLeft().setAxisMinValue(0f);
            lineChartCervix1.getXAxis().setAxisMinimum(0);
            lineChartCervix1.getXAxis().setAxisMaximum(12);
            lineChartCervix1.setScaleEnabled(false);

            Legend l1 = lineChartCervix1.getLegend();
            l1.setEnabled(false);

            Description description1 = lineChartCervix1.getDescription();
            description1.setEnabled(false);

        }

        /**
         * Adds a three-point black guide line from (date1, value1) to (date2, value2), with its
         * caption drawn at the middle point.
         */
        public void showCervixDataPointLine(float date1,float value1, float date2, float value2, String info) {

            getResources().getDrawable(R.drawable.line_datapoint);
            ArrayList<Entry> yValsAPulse = new ArrayList<>();
            yValsAPulse.add(new Entry(date1,value1,""));
            // This middle point is placed 180 minutes after the line's start at value 7, so it
            // sits on the straight line and carries the caption. For the action line that is 4 h +
            // 3 h = 7 h at 7, on the segment from (4 h, 4) to (10 h, 10); for the alert line it is
            // 3 h at 7, between (0 h, 4) and (6 h, 10).
            yValsAPulse.add(new Entry(date1+180,7,info));
            yValsAPulse.add(new Entry(date2,value2,""));

            LineDataSet lineDataSetPoint = new LineDataSet(yValsAPulse, "DataSet" + value2);
            lineDataSetPoint = new LineDataSet(yValsAPulse, "");
            lineDataSetPoint.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Every entry in this set must carry non-null data, because the label is taken
                    // from it; the end points therefore pass an empty string and only the middle
                    // point shows text.
                    return entry.getData().toString();
                }
            });
            lineDataSetPoint.setFillAlpha(1);
            lineDataSetPoint.setColor(Color.BLACK);
            lineDataSetPoint.setCircleColor(Color.TRANSPARENT);
            lineDataSetPoint.setLineWidth(1f);
            lineDataSetPoint.setCircleRadius(3f);
            lineDataSetPoint.setDrawCircleHole(false);
            lineDataSetPoint.setDrawValues(true);
            lineDataSetPoint.setDrawCircles(false);
            lineDataSetPoint.setValueTextSize(12f);
            lineDataSetPoint.setValueTextAlign(Paint.Align.RIGHT);

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSetPoint);

            chartDataCervixDilation.addDataSet(lineDataSetPoint);

        }
        public void showCvLine(ArrayList<Float> mainDateList, ArrayList<Float> mainValList) {


            ArrayList<Entry> yValsAPulse = new ArrayList<Entry>();
            // The value list must have at least as many items as the date list, or get(i) throws
            // IndexOutOfBoundsException.
            for (int i = 0; i < mainDateList.size(); i++) {
                yValsAPulse.add(new Entry(mainDateList.get(i), mainValList.get(i)));
            }
            LineDataSet lineDataSetPulse = new LineDataSet(yValsAPulse, "Pulse");


            lineDataSetPulse.setFillAlpha(1);
            lineDataSetPulse.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                   // Point labels show the value truncated to a whole number.
                   return String.valueOf((int)value);
                }
            });
            lineDataSetPulse.setColor(Color.BLUE);
            lineDataSetPulse.setCircleColor(Color.BLUE);
            lineDataSetPulse.setLineWidth(2f);
            lineDataSetPulse.setCircleRadius(3f);
            lineDataSetPulse.setDrawCircleHole(false);
            lineDataSetPulse.setValueTextSize(12f);
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSetPulse);

            chartDataCervixDilation.addDataSet(lineDataSetPulse);


        }

        public void showDescentOfHeadLine(ArrayList<Float> mainDateList, ArrayList<Float> mainValList) {


            ArrayList<Entry> yValsAPulse = new ArrayList<Entry>();
            for (int i = 0; i < mainDateList.size(); i++) {
                yValsAPulse.add(new Entry(mainDateList.get(i), mainValList.get(i)));
            }
            LineDataSet lineDataSetDescentOfHead = new LineDataSet(yValsAPulse, "DescentOfHead");
            lineDataSetDescentOfHead.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.valueOf((int)value);
                }
            });
            lineDataSetDescentOfHead.setFillAlpha(1);
            lineDataSetDescentOfHead.setColor(Color.GREEN);
            lineDataSetDescentOfHead.setCircleColor(Color.GREEN);
            lineDataSetDescentOfHead.setLineWidth(2f);
            lineDataSetDescentOfHead.setCircleRadius(3f);
            lineDataSetDescentOfHead.setDrawCircleHole(false);
            lineDataSetDescentOfHead.setValueTextSize(12f);
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSetDescentOfHead);

            chartDataCervixDilation.addDataSet(lineDataSetDescentOfHead);


        }

        /**
         * Shows a single-choice dialog of dilation values from 4 to 10. On OK it records the value
         * with the current time, stores it on the case and in monitoring, redraws the chart and
         * runs the dilation rules.
         */
        public void entryCervixDialog(Context context,long active_timestamp) {
            // This is reset on every opening, so a choice from an earlier dialog cannot be saved
            // by mistake.
            selectedCervixDilation = "";
            final Dialog draw_entry = new Dialog(context);
            final DialogCervixDilationBinding binder = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cervix_dilation, null, false);
            binder.setLanguage(language);
            draw_entry.requestWindowFeature(Window.FEATURE_NO_TITLE);
            draw_entry.setContentView(binder.getRoot());
            Window window = draw_entry.getWindow();
            // The dialog takes 70% of the screen width, with its height fitted to the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.70),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            draw_entry.show();
            Button btnCancel = draw_entry.findViewById(R.id.btnCancel);
            Button btnOk = draw_entry.findViewById(R.id.btnOk);


            // Only these strings can become the selection, so the parseInt calls below always get
            // a whole number.
            List<String> cervixDilationSizeList = Arrays.asList("4", "5", "6", "7", "8", "9", "10");

            final ListView listView = draw_entry.findViewById(R.id.listView);

            listView.setAdapter(new GenericAdapter<String>(getContext(), cervixDilationSizeList) {

                @Override
                public View getMyView(int position, View convertView, ViewGroup parent, String item) {
                    TextView textView = (TextView) convertView;
                    if (textView == null) {
                        textView = (TextView) PartogramFragment.this.getLayoutInflater().inflate(R.layout.layout_search_filter_item_child, parent, false);
                        textView.setPadding(0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, PartogramFragment.this.getResources().getDimension(R.dimen.txtNormal));
                        textView.setTextColor(PartogramFragment.this.getContext().getResources().getColor(R.color.black));
                    }

                    textView.setText(cervixDilationSizeList.get(position));
                    textView.setTag(cervixDilationSizeList.get(position));
                    return textView;
                }
            });
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tag holds the item string set in getMyView.
                    selectedCervixDilation = String.valueOf(view.getTag());
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VitalInputValidation vitalInputValidation = new VitalInputValidation();

                    // An empty string means no row has been tapped since the dialog opened.
                    if(selectedCervixDilation.equalsIgnoreCase("")){
                        AsmanAlert.showAlert(listView, language.getText(R.string.please_select_cervix_dilation));
                        return;
                    }
                    if(vitalInputValidation.isNotValidDilation(Integer.parseInt(selectedCervixDilation))){
                        AsmanAlert.showAlert(listView, vitalInputValidation.getValidationMessage());
                        return;
                    }

                    DateTime now = DateTime.now();
                    long longTime = now.getMillis()/(1000*60);
                    long baseTime = active_timestamp / (1000*60);
                    // The sum reduces to the current time in minutes, the same unit as the chart's
                    // x values.
                    xCervixDilationList.add((float) (baseTime + (longTime - baseTime)));
                    yCervixDilationList.add(Float.parseFloat(selectedCervixDilation));
                    // The hosting activity must be a CaseLifecycleActivity, or this cast throws
                    // ClassCastException.
                    Case caseData = ((CaseLifecycleActivity)getActivity()).getCase();
                    Map<String,String> stringStringMap = new HashMap<>();
                    stringStringMap.put(BasicCaseSheetRecords.IP_DILA.name().toLowerCase(),selectedCervixDilation);
                    stringStringMap.put(BasicCaseSheetRecords.IP_DILA_T.name().toLowerCase(),dateTimeFormatter.print(now));
                    // The due time is now plus the dilation interval in minutes, using the
                    // high-risk interval when the case is flagged high risk.
                    stringStringMap.put(BasicCaseSheetRecords.IP_DILA_D.name().toLowerCase(),dateTimeFormatter.print(now.plusMinutes(caseData.getHigh_risk()?AppConstants.IP_INTERVAL_DILA_HR:AppConstants.IP_INTERVAL_DILA)));
                    ((CaseLifecycleActivity)getActivity()).getCase().setIp_dila(Integer.parseInt(stringStringMap.get(BasicCaseSheetRecords.IP_DILA.name().toLowerCase())));
                    ((CaseLifecycleActivity)getActivity()).getCase().setIp_dila_t(stringStringMap.get(BasicCaseSheetRecords.IP_DILA_T.name().toLowerCase()));
                    ((CaseLifecycleActivity)getActivity()).getCase().setIp_dila_d(stringStringMap.get(BasicCaseSheetRecords.IP_DILA_D.name().toLowerCase()));

                    // Persists the value, time and due time that were just written to the
                    // in-memory case.
                    updateCaseMoniteringIpDila(CaseMonitoring.CaseMonitoringField.IP_DILA,String.valueOf(((CaseLifecycleActivity)getActivity()).getCase().getId()),stringStringMap.get(BasicCaseSheetRecords.IP_DILA.name().toLowerCase()),stringStringMap.get(BasicCaseSheetRecords.IP_DILA_T.name().toLowerCase()),stringStringMap.get(BasicCaseSheetRecords.IP_DILA_D.name().toLowerCase()));
                    //update chart with new value
                    lineChartCervix.clear();
                    // Redraws the chart so the new point appears before the dialog closes.
                    initChartCervixDilation(active_timestamp);

                    draw_entry.dismiss();
                    // Rules run after the chart and the case already hold the new reading.
                    executeClinicalRules(Rules.Partogram.DILATION);

                    // The checklist opens only the first time a dilation of 7 or more is saved;
                    // the flag is set before the activity starts, so later entries skip it.
                    if(Integer.parseInt(selectedCervixDilation) >=7 && !caseData.isCl_ip()) {
                        caseData.setCl_ip(true);
                        Intent intent=new Intent(getContext(), StaticChecklist2Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("CASE_DATA", caseData);
                        startActivity(intent);
                    }

                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    draw_entry.dismiss();
                }
            });
        }


    }
}
