package com.zenrezo.asman.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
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
import com.zenrezo.asman.util.HourAxisValueFormatter;
import com.zenrezo.asman.util.MyXAxisValueFormatter;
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
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Shows the partogram charts for the case held by the hosting CaseLifecycleActivity. getActivity()
 * is cast to that type, so the fragment must be hosted there.
 */
public class PartogramFragment extends BaseFragment<PartogramPresenter> implements IPartogramInteracter.View, OnRuleEventListener {
    Language language;
    @BindView(R.id.lineChartAmnioticFluidMoulding)
    LineChart lineChartAmnioticFluidMoulding;
    @BindView(R.id.lineChartCervix)
    LineChart lineChartCervix;
    @BindView(R.id.tviCervixDueLabel)
    TextView tviCervixDueLabel;
    @BindView(R.id.tviDescentOfHeadDueLabel)
    TextView tviDescentOfHeadDueLabel;


    /**
     * This pattern is used both for storing the descent time and for its due time.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    DataProvider dataProvider = DataProvider.getInstance();


    /**
     * Holds the descent-of-head points for the cervix chart and drives the entry dialog and due
     * labels. X values are epoch minutes, and y values are the mapped descent rows.
     */
    private class CervixDilationAndDescentOfHead {

        String selectedDescentOfHeadID = "";
        // Variables
        public ArrayList<Float> xCervixDilationList = new ArrayList<>();
        ArrayList<Float> xDescentOfHeadList = new ArrayList<>();
        ArrayList<Float> yDescentOfHeadList = new ArrayList<>();

        /**
         * activeTimeStamp is in epoch milliseconds and is passed through unchanged when the cervix
         * chart is rebuilt.
         */
        public void entryDescentOfHeadDialog(Context context, long activeTimeStamp) {
            // The selection is cleared on every open, so an earlier dialog's choice cannot carry
            // over.
            selectedDescentOfHeadID = "";
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_descent_of_head);
            Window window = dialog.getWindow();
            // The dialog is sized after setContentView, at 70% of the screen width with wrapped
            // height; for example, a 1080 px wide screen gives a 756 px dialog.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7), LinearLayout.LayoutParams.WRAP_CONTENT);

            dialog.show();


            TextView tviTitle = (TextView) dialog.findViewById(R.id.tviTitle);
            tviTitle.setText(language.getText(R.string.descent_of_head));


            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            btnCancel.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));
            // --------- Descent of head options ---------- //
            final List<AppCategoryItemsI18n> appCategoryializedList =
                    dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.DESC_HEAD, App.getCredentials().getAppLanguage());
            ListView listView = (ListView) dialog.findViewById(R.id.listView);
            GenericAdapter filterAdapter = new GenericAdapter<AppCategoryItemsI18n>(getContext(), appCategoryializedList) {
                @Override
                public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n doct) {
                    TextView view = (TextView) convertView;
                    // Styling is applied only when a row is inflated. A recycled row keeps its
                    // styling and only has its text and tag reset.
                    if (view == null) {
                        view = (TextView) PartogramFragment.this.getLayoutInflater().inflate(R.layout.layout_search_filter_item_child, parent, false);
                        view.setPadding(0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                        view.setBackgroundColor(Color.TRANSPARENT);
                        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, PartogramFragment.this.getResources().getDimension(R.dimen.txtNormal));
                        view.setTextColor(PartogramFragment.this.getContext().getResources().getColor(R.color.black));
                    }
                    view.setText(appCategoryializedList.get(position).getContent());
                    // The tag carries the item's foreign key, and the click listener reads it back
                    // as the selected ID.
                    view.setTag(appCategoryializedList.get(position).getForeign_key());
                    return view;
                }
            };
            listView.setAdapter(filterAdapter);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedDescentOfHeadID = String.valueOf(view.getTag());
                }
            });

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty ID means no list row was clicked. The early return leaves the
                    // dialog open, so no rules run and nothing is saved.
                    if (selectedDescentOfHeadID.equalsIgnoreCase("")) {
                        AsmanAlert.showAlert(btnOk, "Please enter contraction frequency.");
                        return;
                    } else {

                        final DateTime dateTime = DateTime.now();
                        long currntTime = dateTime.getMillis() / 60000L;
                        // Both times are counted in whole minutes since the epoch, and chart x
                        // values use the same unit. conceptionTime + dateCurrentTime equals
                        // currntTime, so every new point is placed at the current minute.
                        long conceptionTime = activeTimeStamp / 60000L;
                        long dateCurrentTime = currntTime - conceptionTime;

                        if (!selectedDescentOfHeadID.equalsIgnoreCase("")) {
                            // Codes DOH_1 to DOH_7 map to y values 0, 1, 2, 3, 4, 4 and 5, so
                            // DOH_5 and DOH_6 land on the same row. An ID that matches none of the
                            // codes adds no point, but it is still saved below.
                            if (selectedDescentOfHeadID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_1")))) {
                                xDescentOfHeadList.add((float) (conceptionTime + dateCurrentTime));
                                yDescentOfHeadList.add(0f);
                            }
                            if (selectedDescentOfHeadID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_2")))) {
                                xDescentOfHeadList.add((float) (conceptionTime + dateCurrentTime));
                                yDescentOfHeadList.add(1f);
                            }
                            if (selectedDescentOfHeadID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_3")))) {
                                xDescentOfHeadList.add((float) (conceptionTime + dateCurrentTime));
                                yDescentOfHeadList.add(2f);
                            }
                            if (selectedDescentOfHeadID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_4")))) {
                                xDescentOfHeadList.add((float) (conceptionTime + dateCurrentTime));
                                yDescentOfHeadList.add(3f);
                            }
                            if (selectedDescentOfHeadID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_5")))) {
                                xDescentOfHeadList.add((float) (conceptionTime + dateCurrentTime));
                                yDescentOfHeadList.add(4f);
                            }

                            if (selectedDescentOfHeadID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_6")))) {
                                xDescentOfHeadList.add((float) (conceptionTime + dateCurrentTime));
                                yDescentOfHeadList.add(4f);
                            }
                            if (selectedDescentOfHeadID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_7")))) {
                                xDescentOfHeadList.add((float) (conceptionTime + dateCurrentTime));
                                yDescentOfHeadList.add(5f);
                            }

                            Case activeCase = ((CaseLifecycleActivity) getActivity()).getCase();
                            // Descent of head value, time and due
                            Map<String, String> basicCaseSheet = new HashMap<>();
                            basicCaseSheet.put(BasicCaseSheetRecords.IP_DES_HEAD.name().toLowerCase(), selectedDescentOfHeadID.trim());


                            basicCaseSheet.put(BasicCaseSheetRecords.IP_DES_HEAD_T.name().toLowerCase(), dateTimeFormatter.print(dateTime));

                            DateTime dateTimeIpDesHead;
                            // The next due time is set from the high-risk flag, while the due
                            // labels further down choose their interval from isEclampisia.
                            if (activeCase.getHigh_risk()) {
                                dateTimeIpDesHead = dateTime.plusMinutes(AppConstants.IP_INTERVAL_DES_HEAD_HR);
                            } else {
                                dateTimeIpDesHead = dateTime.plusMinutes(AppConstants.IP_INTERVAL_DES_HEAD);
                            }

                            basicCaseSheet.put(BasicCaseSheetRecords.IP_DES_HEAD_D.name().toLowerCase(), dateTimeFormatter.print(dateTimeIpDesHead));

                            ((CaseLifecycleActivity) getActivity()).getCase().setIp_des_head(Integer.valueOf(basicCaseSheet.get(BasicCaseSheetRecords.IP_DES_HEAD.name().toLowerCase())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setIp_des_head_t(basicCaseSheet.get(BasicCaseSheetRecords.IP_DES_HEAD_T.name().toLowerCase()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setIp_des_head_d(basicCaseSheet.get(BasicCaseSheetRecords.IP_DES_HEAD_D.name().toLowerCase()));


                            updateCaseMoniteringIpDesHead(CaseMonitoring.CaseMonitoringField.IP_DES_HEAD,
                                    String.valueOf(((CaseLifecycleActivity) getActivity()).getCase().getId()),
                                    basicCaseSheet.get(BasicCaseSheetRecords.IP_DES_HEAD.name().toLowerCase()),
                                    basicCaseSheet.get(BasicCaseSheetRecords.IP_DES_HEAD_T.name().toLowerCase()),
                                    basicCaseSheet.get(BasicCaseSheetRecords.IP_DES_HEAD_D.name().toLowerCase()));


                            // Reload the cervix chart

                            lineChartCervix.clear();
                            initChartCervixDilation(activeTimeStamp);
                        }

                    }
                    // This is reached only after a selection. Rules run after the dialog closes,
                    // using the case values set above.
                    dialog.dismiss();

                    executeClinicalRules(Rules.Partogram.HEAD_DESCENT);
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }


        private void setCervixDueLabel() {

            // With no cervix point yet, the label is shown with whatever text it already holds.
            // Otherwise it shows the due time counted from the latest point.
            if (xCervixDilationList.size() < 1) {
                tviCervixDueLabel.setVisibility(View.VISIBLE);

            } else {
                tviCervixDueLabel.setVisibility(View.GONE);

                Case caseObj = ((CaseLifecycleActivity) getActivity()).getCase();
                if (caseObj != null) {
                    // Stored x values are minutes, so multiplying by 60000 converts back to epoch
                    // milliseconds; for example, 100 becomes 6,000,000 ms.
                    float extractedTimeStamp = xCervixDilationList.get(xCervixDilationList.size() - 1) * 60000.0F;
                    DateTime lastTimeStampCervix = new DateTime((long) extractedTimeStamp);
                    // An English locale keeps the printed date independent of the device language
                    // before it is handed to getDueString.
                    String strDate = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH).print(lastTimeStampCervix);


                    if (caseObj.isEclampisia()) {
                        tviCervixDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_DILA_HR, strDate).getLabel() + ")");

                    } else {
                        tviCervixDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_DILA, strDate).getLabel() + ")");

                    }
                    tviCervixDueLabel.setVisibility(View.VISIBLE);
                }

            }


        }


        private void setDescentOfHeadDueLabel() {
            // With no descent point yet, the label stays hidden and its text is only primed with
            // the due-now string.
            if (xDescentOfHeadList.size() < 1) {
                tviDescentOfHeadDueLabel.setVisibility(View.GONE);
                tviDescentOfHeadDueLabel.setText(language.getText(R.string.due_now));

            } else {
                tviDescentOfHeadDueLabel.setVisibility(View.GONE);
                Case caseObj = ((CaseLifecycleActivity) getActivity()).getCase();
                if (caseObj != null) {
                    float extractedTimeStamp = xDescentOfHeadList.get(xDescentOfHeadList.size() - 1) * 60000.0F;
                    DateTime lastTimeStampCervix = new DateTime((long) extractedTimeStamp);
                    String strDate = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH).print(lastTimeStampCervix);
                    if (caseObj.isEclampisia()) {
                        tviDescentOfHeadDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_DES_HEAD_HR, strDate).getLabel() + ")");
                    } else {
                        tviDescentOfHeadDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_DES_HEAD, strDate).getLabel() + ")");

                    }
                    tviDescentOfHeadDueLabel.setVisibility(View.VISIBLE);
                }

            }


        }

    }

    /**
     * Holds the amniotic fluid and moulding points for their shared chart. X values are epoch
     * minutes, and y values are category codes from 0 to 3.
     */
    private class AmnioticFluidMoulding {
        // ======= Amniotic Fluid  Moulding  ======== //
        String selectedAmnioticFluidID = "";
        String selectedMouldingID = "";

        ArrayList<Float> xAmnioticFluidList = new ArrayList<>();
        ArrayList<Float> yAmnioticFluidList = new ArrayList<>();

        ArrayList<Float> xMouldingList = new ArrayList<>();
        ArrayList<Float> yMouldingList = new ArrayList<>();
        LineData chartDataAmnioticFluidMoulding = new LineData();


        /**
         * This builds the chart right away. The lists are still empty here, so only the empty axes
         * and due labels are set up.
         */
        public AmnioticFluidMoulding(long activeTimeStamp) {
            initChartAmnioticFluidMoulding(activeTimeStamp);
        }

        private void initChartAmnioticFluidMoulding(long activeTimeStamp) {
            setAmnioticFluidDueLabel();
            setMouldingDueLabel();
            HourAxisValueFormatter hourAxisValueFormatter = new HourAxisValueFormatter(activeTimeStamp);

            // Add recorded data points.
            if (xAmnioticFluidList.size() > 0) {

                showAmnioticFluidLine(xAmnioticFluidList, yAmnioticFluidList);
            }
            if (xMouldingList.size() > 0) {
                showMouldingLine(xMouldingList, yMouldingList);
            }
            // Both data sets share this single LineData, so calling the show methods again adds
            // further sets rather than replacing the existing ones.
            lineChartAmnioticFluidMoulding.setData(chartDataAmnioticFluidMoulding);
            lineChartAmnioticFluidMoulding.invalidate();
            lineChartAmnioticFluidMoulding.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChartAmnioticFluidMoulding.getAxisRight().setEnabled(false);

            YAxis yAxis = lineChartAmnioticFluidMoulding.getAxisLeft();
            // Forcing 3 labels on the fixed 0 to 2 range puts them at 0, 1 and 2.
            yAxis.setLabelCount(3, true);
            yAxis.setValueFormatter(new MyXAxisValueFormatter(new String[]{"", "\nMoul", "\nAmni"}));
            yAxis.setYOffset(15f);

            XAxis xAxis = lineChartAmnioticFluidMoulding.getXAxis();
            // 26 forced labels across 720 minutes puts one every 720 / 25 = 28.8 minutes. The
            // labels themselves are not drawn, so this only sets where the grid lines fall.
            xAxis.setLabelCount(26, true);
            xAxis.setLabelRotationAngle(270f);
            xAxis.setValueFormatter(hourAxisValueFormatter);
            xAxis.setDrawLabels(false);

            // Amniotic points sit at y = 1 and moulding points at y = 0.1, so both rows stay
            // inside this fixed 0 to 2 range.
            lineChartAmnioticFluidMoulding.getAxisLeft().setAxisMaxValue(2f);
            lineChartAmnioticFluidMoulding.getAxisLeft().setAxisMinValue(0f);

            // X axis spans 12 hours from the active time, in minutes
            long hour12 = activeTimeStamp / 60000L;
            lineChartAmnioticFluidMoulding.getXAxis().setAxisMinimum(hour12);
            DateTime dateTime = new DateTime(activeTimeStamp);
            DateTime currentDatePlusHours = dateTime.plusHours(12);
            lineChartAmnioticFluidMoulding.getXAxis().setAxisMaximum(currentDatePlusHours.getMillis() / 60000L);
            lineChartAmnioticFluidMoulding.setScaleEnabled(false);
            lineChartAmnioticFluidMoulding.getLegend().setEnabled(false);
            lineChartAmnioticFluidMoulding.getDescription().setEnabled(false);


        }

        public void showAmnioticFluidLine(final ArrayList<Float> xValues, final ArrayList<Float> yValues) {

            final Drawable pointCircle = getResources().getDrawable(R.drawable.line_datapoint);

            ArrayList<Entry> entries = new ArrayList<>();
            for (int i = 0; i < xValues.size(); i++) {
                String data = "";
                // Y codes 0 to 3 become the letters I, C, B and M; any other code leaves an empty
                // label. Every entry is plotted at y = 1 whatever its code.
                if (yValues.get(i) == 0) {
                    Drawable icon = getResources().getDrawable(R.drawable.icon_i);
                    data = "I";
                }
                if (yValues.get(i) == 1) {
                    Drawable icon = getResources().getDrawable(R.drawable.icon_c);
                    data = "C";
                }
                if (yValues.get(i) == 2) {
                    Drawable icon = getResources().getDrawable(R.drawable.icon_b);
                    data = "B";
                }
                if (yValues.get(i) == 3) {
                    Drawable icon = getResources().getDrawable(R.drawable.icon_m);
                    data = "M";
                }
                entries.add(new Entry(xValues.get(i), 1f, data));
            }

            LineDataSet dataSet = new LineDataSet(entries, "Pulse");
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(20f);
            dataSet.setFillAlpha(1);

            // The line and circles are transparent, so only the value text marks each point.
            dataSet.setColor(Color.TRANSPARENT);
            dataSet.setCircleColor(Color.TRANSPARENT);

            dataSet.setLineWidth(1f);
            dataSet.setCircleRadius(3f);
            dataSet.setDrawCircleHole(false);

            // Show the entry's letter as the value label
            dataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // This relies on every entry carrying non-null data, which holds because each
                    // entry is built with a String.
                    return entry.getData().toString();
                }
            });


            new ArrayList<ILineDataSet>().add(dataSet);
            chartDataAmnioticFluidMoulding.addDataSet(dataSet);
            lineChartAmnioticFluidMoulding.getLegend().setEnabled(false);


        }

        public void showMouldingLine(final ArrayList<Float> xValues, final ArrayList<Float> yValues) {

            final Drawable pointCircle = getResources().getDrawable(R.drawable.line_datapoint);

            ArrayList<Entry> entries = new ArrayList<>();
            // The label is declared outside the loop, so a y value outside 0 to 3 reuses the
            // previous entry's label. In the amniotic line the same case gives an empty label.
            String data = "";
            for (int i = 0; i < xValues.size(); i++) {

                if (yValues.get(i) == 0) {
                    Drawable icon = getResources().getDrawable(R.drawable.icon_zero);
                    data = "0";
                }
                if (yValues.get(i) == 1) {
                    Drawable icon = getResources().getDrawable(R.drawable.icon_plus);
                    data = "+";
                }
                if (yValues.get(i) == 2) {
                    Drawable icon = getResources().getDrawable(R.drawable.line_datapoint);
                    data = "++";
                }
                if (yValues.get(i) == 3) {
                    Drawable icon = getResources().getDrawable(R.drawable.line_datapoint);
                    data = "+++";
                }
                // Every moulding entry is plotted at y = 0.1, one row below the amniotic entries.
                entries.add(new Entry(xValues.get(i), 0.1f, data));
            }


            LineDataSet dataSet = new LineDataSet(entries, "Pulse");
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(20f);
            dataSet.setFillAlpha(1);

            dataSet.setColor(Color.TRANSPARENT);
            dataSet.setCircleColor(Color.TRANSPARENT);

            dataSet.setLineWidth(1f);
            dataSet.setCircleRadius(3f);

            // Show the entry's symbol as the value label
            dataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return entry.getData().toString();
                }
            });


            new ArrayList<ILineDataSet>().add(dataSet);
            chartDataAmnioticFluidMoulding.addDataSet(dataSet);


        }


    }

}
