package com.zenrezo.asman.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.DialogContractionsBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.partogram.IPartogramInteracter;
import com.zenrezo.asman.mvp.partogram.PartogramPresenter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseMonitoring;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.CaseUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.HourAxisValueFormatter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Partogram screen for the case held by the host CaseLifecycleActivity. It draws readings on
 * time-based charts and runs the partogram clinical rules after an entry is saved.
 */
public class PartogramFragment extends BaseFragment<PartogramPresenter> implements IPartogramInteracter.View, OnRuleEventListener
{
    @BindView(R.id.barChartContractions)
    BarChart barChartContractions;

    @BindView(R.id.tviContractionsDueLabel)
    TextView tviContractionsDueLabel;


    Language language;

    /**
     * Chart origin in epoch milliseconds. The charts convert it to whole minutes, so x values are
     * minutes since the epoch.
     */
    long timeStamp;

    DataProvider dataProvider = DataProvider.getInstance();
    /**
     * Same pattern used to print the contraction time and due time stored on the case and in
     * monitoring.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Holds contraction readings as three parallel lists: x (minute), y (count) and bar style.
     * Index i in each list belongs to the same reading, so the lists must always grow together.
     */
    private class Contractions{

        ArrayList<Float> xContractions = new ArrayList<>();
        ArrayList<Float> yContractions = new ArrayList<>();
        ArrayList<String> contractionsBarStyle = new ArrayList<>();
        String selectedContractionDurationID = "";
        String selectedContractionFrequecyID = "";
        BarData barDataContractions = new BarData();

        /**
         * Draws at once, so barChartContractions and tviContractionsDueLabel must already be
         * bound.
         */
        public Contractions(Context context, long timeStamp) {
            initBarChartContractions(context, timeStamp);
        }

        public void initBarChartContractions(Context context, long timeStamp) {

            setContractionsDueLabel();
            HourAxisValueFormatter hourAxisValueFormatter = new HourAxisValueFormatter(timeStamp);
            //First time draw
            barChartContractions.setData(barDataContractions);
            barChartContractions.invalidate();


            barChartContractions.setDrawBarShadow(false);
            barChartContractions.setDrawValueAboveBar(true);

            barChartContractions.getDescription().setEnabled(false);

            // if more than 5 entries are displayed in the chart, no values will be
            // drawn
            barChartContractions.setMaxVisibleValueCount(5);

            // scaling can now only be done on x- and y-axis separately
            barChartContractions.setPinchZoom(false);

            XAxis xAxis = barChartContractions.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            barChartContractions.getAxisRight().setEnabled(false);

            YAxis yAxis = barChartContractions.getAxisLeft();
            // With forced label count, the 0..5 range below gives one label per whole count.
            yAxis.setLabelCount(6, true);
            yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            yAxis.setSpaceTop(15f);
            yAxis.setAxisMinimum(0f);

            Legend l = barChartContractions.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setForm(Legend.LegendForm.SQUARE);
            l.setFormSize(12f);
            l.setTextSize(11f);
            l.setXEntrySpace(1f);

            XAxis xLabels = barChartContractions.getXAxis();
            // 26 forced labels across 720 minutes is one label about every 28.8 minutes. Labels
            // are hidden below, so this only affects spacing.
            xLabels.setLabelCount(26, true);
            xLabels.setLabelRotationAngle(270f);
            xLabels.setValueFormatter(hourAxisValueFormatter);
            xLabels.setDrawLabels(false);

            // The maximum of 5 matches the highest choice in the frequency list of the dialog.
            barChartContractions.getAxisLeft().setAxisMaxValue(5);
            barChartContractions.getAxisLeft().setAxisMinValue(0);

            //X axis spans 12 hours from the time stamp, in minutes
            barChartContractions.getXAxis().setAxisMinimum(timeStamp/60000);
            // Twelve hours later is 720 minutes after the minimum. For example, minute 1,000 gives
            // a range of 1,000..1,720.
            barChartContractions.getXAxis().setAxisMaximum(new DateTime(timeStamp).plusHours(12).getMillis()/60000);

            if(xContractions.size() > 0)
            {
                showBarChartContractionsLine(xContractions, yContractions, contractionsBarStyle);
            }

            barChartContractions.setScaleEnabled(false);
            barChartContractions.getLegend().setEnabled(false);
            barChartContractions.getDescription().setEnabled(false);
        }

        public void showBarChartContractionsLine(ArrayList<Float> xContractions,  ArrayList<Float> yContractions, ArrayList<String> contractionsBarStyle)
        {

             ArrayList<BarEntry> yVals1 = new ArrayList<>();
            // Reads all three lists by the same index. A shorter y or style list would throw
            // IndexOutOfBoundsException.
            for (int i = 0; i < xContractions.size(); i++)
            {
                float xNextVal = xContractions.get(i);
                long x = (long) xNextVal;
                // Uses the fragment field timeStamp, not the one passed to the enclosing method.
                yVals1.add(new BarEntry(getDateTimeInBetweenTimeSlot(timeStamp, x), yContractions.get(i), contractionsBarStyle.get(i)));
            }


            // Reuses the existing set so that its formatter and colour stay. Only the entries are
            // replaced, and both data and chart must be notified.
            if (barChartContractions.getData() != null && barChartContractions.getData().getDataSetCount() > 0)
            {
                BarDataSet set1 = (BarDataSet) barChartContractions.getData().getDataSetByIndex(0);
                set1.setValues(yVals1);
                barChartContractions.getData().notifyDataChanged();
                barChartContractions.notifyDataSetChanged();
            }
            else
            {
                BarDataSet set1 = new BarDataSet(yVals1, "Contractions");

                IValueFormatter iValueFormatter = new IValueFormatter()
                {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler)
                    {
                        // Counts are whole numbers, so decimals are dropped from bar labels.
                        return String.valueOf((int) value);
                    }
                };
                set1.setValueFormatter(iValueFormatter);
                set1.setColors(new int[]{Color.parseColor("#701112")});
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);

                BarData data = new BarData(dataSets);
                data.setValueTextSize(10f);
                data.setBarWidth(10f);
                // The later call wins, so bars are 30 x units (minutes) wide.
                data.setBarWidth(30f);
                barChartContractions.setData(data);
            }
        }
        public void entryContractionsDialog(Context context, long timeStamp) {
            // Cleared on each open so that a choice from an earlier dialog cannot pass the checks
            // on OK.
            selectedContractionDurationID = "";
            selectedContractionFrequecyID = "";
            final Dialog dialog = new Dialog(context);
            DialogContractionsBinding dialogContractionsBinding
                    = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.dialog_contractions, null, false);
            dialogContractionsBinding.setLanguage(language);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogContractionsBinding.getRoot());

            Window window = dialog.getWindow();
            //Set size of dialog
            double deviceScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // 70% of screen width. For example, 1080 px gives 756 px.
            window.setLayout((int) (deviceScreenWidth * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.show();

            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            final Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            final RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);

            // Contraction counts offered, 0 through 5. They must stay numeric because OK parses
            // them with Float.parseFloat and Integer.valueOf.
            final List<String> frequencyContarctionSizeList = Arrays.asList("0", "1", "2", "3", "4", "5");
            final List<AppCategoryItemsI18n> frequencyDuration = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.UTERINE_CONTRACTION, App.getCredentials().getAppLanguage());

            final ListView duration = (ListView) dialog.findViewById(R.id.listView);
            duration.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), frequencyDuration)
            {
                @Override
                public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n item)
                {
                    TextView textView = (TextView) convertView;

                    if (textView == null)
                    {
                        textView = (TextView) getLayoutInflater().inflate(R.layout.layout_search_filter_item_child, parent, false);
                        textView.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0, getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, PartogramFragment.this.getResources().getDimension(R.dimen.txtNormal));
                        textView.setTextColor(PartogramFragment.this.getContext().getResources().getColor(R.color.black));

                    }
                    textView.setText(frequencyDuration.get(position).getContent());
                    // The tag carries the category item's foreign key. The click handler reads it
                    // back as the duration id.
                    textView.setTag(frequencyDuration.get(position).getForeign_key());
                    return textView;
                }
            });
            duration.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            duration.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // Taken from the clicked row's tag, not from its position.
                    selectedContractionDurationID = String.valueOf(view.getTag());

                }
            });

            final ListView frequency = (ListView) dialog.findViewById(R.id.listView2);
            frequency.setAdapter(new GenericAdapter<String>(context, frequencyContarctionSizeList)
            {
                @Override
                public View getMyView(int position, View convertView, ViewGroup parent, String item)
                {
                    TextView textView = (TextView) convertView;

                    if (textView == null)
                    {
                        textView = (TextView) getLayoutInflater().inflate(R.layout.layout_search_filter_item_child, parent, false);
                        textView.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0, getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, PartogramFragment.this.getResources().getDimension(R.dimen.txtNormal));
                        textView.setTextColor(PartogramFragment.this.getContext().getResources().getColor(R.color.black));

                    }
                    textView.setText(frequencyContarctionSizeList.get(position));
                    textView.setTag(frequencyContarctionSizeList.get(position));
                    return textView;
                }
            });
            frequency.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            frequency.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    selectedContractionFrequecyID = String.valueOf(view.getTag());
                }
            });

            btnOk.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Both lists must have a pick before anything is stored.
                    if (selectedContractionDurationID.equalsIgnoreCase("")) {
                        AsmanAlert.showAlert(btnOk ,language.getText(R.string.please_select_contraction_duration) );
                        return;
                    }
                    if (selectedContractionFrequecyID.equalsIgnoreCase("")) {
                        AsmanAlert.showAlert(btnOk,language.getText(R.string.please_select_contraction_frequency) );
                        return;
                    }
                    DateTime dateTime = DateTime.now();
                    long currentTimeInMinuts = dateTime.getMillis() / 60000;
                    // timeStamp here is this method's parameter.
                    long timeStampInMinuts = timeStamp / 60000;
                    // Minutes from chart origin to now. Origin plus difference is the current
                    // minute, for example 1,000 + 45 = 1,045.
                    long diffrence = currentTimeInMinuts - timeStampInMinuts; //diffrence b/w current time and time stamp

                    if (!selectedContractionDurationID.equalsIgnoreCase("")) {

                        // Each known duration code maps to one bar style. A duration matching none
                        // of the three adds no bar but is still saved below.
                        if(selectedContractionDurationID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("UCD_1")))) {
                            xContractions.add((float) (timeStampInMinuts + diffrence));
                            yContractions.add(Float.parseFloat(selectedContractionFrequecyID.trim()));
                            contractionsBarStyle.add("Doted");
                        }
                        if(selectedContractionDurationID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("UCD_2")))) {
                            xContractions.add((float) (timeStampInMinuts + diffrence));
                            yContractions.add(Float.parseFloat(selectedContractionFrequecyID.trim()));
                            contractionsBarStyle.add("Line");
                        }
                        if(selectedContractionDurationID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("UCD_3")))) {
                            xContractions.add((float) (timeStampInMinuts + diffrence));
                            yContractions.add(Float.parseFloat(selectedContractionFrequecyID.trim()));
                            contractionsBarStyle.add("Fill");
                        }

                        // Assumes the host activity is CaseLifecycleActivity. Any other host
                        // throws ClassCastException.
                        Case assignedCase = ((CaseLifecycleActivity)getActivity()).getCase();
                        HashMap<String,String> monitoringValues = new HashMap<String, String>();
                        monitoringValues.put(BasicCaseSheetRecords.IP_CONT.name().toLowerCase(),selectedContractionFrequecyID.trim());
                        monitoringValues.put(BasicCaseSheetRecords.IP_CONT_DUR.name().toLowerCase(),selectedContractionDurationID);
                        monitoringValues.put(BasicCaseSheetRecords.IP_CONT_T.name().toLowerCase(),dateTimeFormatter.print(dateTime));
                        // Next reading is due one interval after now. High-risk cases use the
                        // shorter HR interval.
                        monitoringValues.put(BasicCaseSheetRecords.IP_CONT_D.name().toLowerCase(),dateTimeFormatter.print( dateTime.plusMinutes(( assignedCase.getHigh_risk() ? AppConstants.IP_INTERVAL_CONT_HR : AppConstants.IP_INTERVAL_CONT) ) ));

                        //Update case.java records
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_contraction(Integer.valueOf(monitoringValues.get(BasicCaseSheetRecords.IP_CONT.name().toLowerCase())),Integer.valueOf(monitoringValues.get(BasicCaseSheetRecords.IP_CONT_DUR.name().toLowerCase())));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_cont_t(monitoringValues.get(BasicCaseSheetRecords.IP_CONT_T.name().toLowerCase()));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_cont_d(monitoringValues.get(BasicCaseSheetRecords.IP_CONT_D.name().toLowerCase()));

                        // Count and duration are stored as one value joined by "||". For example,
                        // count 3 with duration id 12 gives "3||12".
                        updateCaseMoniteringIpCont(CaseMonitoring.CaseMonitoringField.IP_CONT,
                                String.valueOf(((CaseLifecycleActivity)getActivity()).getCase().getId()),
                                monitoringValues.get(BasicCaseSheetRecords.IP_CONT.name().toLowerCase()) + "||" + monitoringValues.get(BasicCaseSheetRecords.IP_CONT_DUR.name().toLowerCase()),
                                monitoringValues.get(BasicCaseSheetRecords.IP_CONT_T.name().toLowerCase()),
                                monitoringValues.get(BasicCaseSheetRecords.IP_CONT_D.name().toLowerCase()));

                        // clear() drops the chart data, so re-init sets a new empty BarData and
                        // the bars are rebuilt from the updated lists. It also refreshes the due
                        // label.
                        barChartContractions.clear();
                        initBarChartContractions(context, timeStamp);

                    }
                    GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                     dialog.dismiss();
                    // Reached only after a complete entry, since both validation failures return
                    // early.
                    executeClinicalRules(Rules.Partogram.UTERINE_CONTRACTION);
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                    dialog.dismiss();
                }
            });
        }

        private void setContractionsDueLabel()
        {
            // With no readings yet, the label asks for one now.
            if(xContractions.size() < 1)
            {
                tviContractionsDueLabel.setVisibility(View.VISIBLE);
                tviContractionsDueLabel.setText(language.getText(R.string.due_now));
            }
            else
            {
                tviContractionsDueLabel.setVisibility(View.GONE);
                Case assignedCase =  ((CaseLifecycleActivity)getActivity()).getCase();
                if(assignedCase != null)
                {
                    // The last entry is the newest, because readings are only appended with the
                    // current minute.
                    float highFrequencyDateTime = xContractions.get(xContractions.size() -1);

                    // Minutes back to milliseconds. For example, minute 1,045 is 62,700,000 ms.
                    float contractionHighFreqTimestamp = (highFrequencyDateTime * 60000);
                    DateTime contractionHighFreqDate = new DateTime((long)contractionHighFreqTimestamp);

                    String highFrequencyDateString = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                            .withLocale(Locale.ENGLISH)
                            .print(contractionHighFreqDate);

                    // This label picks the HR interval from the eclampsia flag, while the saved
                    // due time uses the high-risk flag.
                    if (assignedCase.isEclampisia())
                    {
                        tviContractionsDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_CONT_HR, highFrequencyDateString).getLabel() + ")");
                    }
                    else
                    {
                        tviContractionsDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_CONT, highFrequencyDateString).getLabel() + ")");
                    }
                    tviContractionsDueLabel.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Cervix dilation and head descent readings, kept as separate x and y lists for each series.
     */
    private class CervixDilationAndDescentOfHead{

        String selectedCervixDilation = "";
        String selectedDescentOfHeadID = "";
        public ArrayList<Float> xCervixDilationList = new ArrayList<>();
        public ArrayList<Float> yCervixDilationList = new ArrayList<>();
        ArrayList<Float> xDescentOfHeadList = new ArrayList<>();
        ArrayList<Float> yDescentOfHeadList = new ArrayList<>();
        LineData chartDataCervixDilation = new LineData();

        /**
         * Builds the holder without setting up the chart.
         */
        public CervixDilationAndDescentOfHead()
        {
        }

        public CervixDilationAndDescentOfHead(long timeStamp)
        {
            initChartCervixDilation(timeStamp);
        }

    }
}
