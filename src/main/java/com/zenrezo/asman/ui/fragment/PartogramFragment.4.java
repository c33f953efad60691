package com.zenrezo.asman.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.mvp.partogram.IPartogramInteracter;
import com.zenrezo.asman.mvp.partogram.PartogramPresenter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseMonitoring;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.dialog.RuleAlertDialog;
import com.zenrezo.asman.util.CaseUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.HourAxisValueFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.jaredrummler.android.util.HtmlBuilder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class PartogramFragment extends BaseFragment<PartogramPresenter> implements IPartogramInteracter.View, OnRuleEventListener {
    @BindView(R.id.lineChartTemperature)
    LineChart lineChartTemperature;

    @BindView(R.id.lineChartBP)
    LineChart lineChartBP;

    Language language;

    @BindView(R.id.tviTemperatureDueLabel)
    TextView tviTemperatureDueLabel;

    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Holds the temperature readings as parallel lists, so both lists must always grow together: x
     * is the reading time in whole minutes since the epoch, and y is the value entered. The same
     * LineData object is reused each time the chart is rebuilt.
     */
    private class Temperature {
        ArrayList<Float> xTemperatureList = new ArrayList<>();
        ArrayList<Float> yTemperatureList = new ArrayList<>();
        LineData chartDataTemperature;

        public Temperature(long activeTimeStamp) {
            this.chartDataTemperature = new LineData();
            initTemperature(activeTimeStamp);

        }

        /**
         * Rebuilds the temperature chart. The x axis spans 12 hours from activeTimeStamp, in
         * minutes since the epoch, which are the same units as the entry x values. With no
         * readings, the chart is drawn empty and the label shows "due now".
         */
        private void initTemperature(long activeTimeStamp) {

            setTemperatureDueLabel();

            HourAxisValueFormatter formatter = new HourAxisValueFormatter(activeTimeStamp);
            if (xTemperatureList.size() > 0) {
                showTemperatureLine(xTemperatureList, yTemperatureList);
            }

            lineChartTemperature.setData(chartDataTemperature);
            lineChartTemperature.invalidate();

            lineChartTemperature.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

            lineChartTemperature.getAxisRight().setEnabled(false);
            YAxis leftAxis = lineChartTemperature.getAxisLeft();
            // The left axis is fixed to 0..1 with hidden labels because every temperature point
            // sits at y = 0. The value is shown only as the point's text.
            leftAxis.setLabelCount(2, true);
            leftAxis.setDrawLabels(false);

            XAxis xAxis = lineChartTemperature.getXAxis();
            // Twenty-six forced labels over 720 minutes fall about 28.8 minutes apart (720 / 25).
            // They are hidden by setDrawLabels(false) below.
            xAxis.setLabelCount(26, true);

            xAxis.setLabelRotationAngle(270);
            xAxis.setValueFormatter(formatter);

            xAxis.setDrawLabels(false);

            lineChartTemperature.getAxisLeft().setAxisMaxValue(1);

            lineChartTemperature.getAxisLeft().setAxisMinValue(0);
            // The long division truncates to whole minutes before the value is widened to float.
            // For example, 90,000 ms gives minute 1.
            lineChartTemperature.getXAxis().setAxisMinimum(activeTimeStamp / 60000);
            DateTime dateTime = new DateTime(activeTimeStamp);

            dateTime = dateTime.plusHours(12);

            lineChartTemperature.getXAxis().setAxisMaximum(dateTime.getMillis() / 60000);
            lineChartTemperature.setScaleEnabled(false);

            lineChartTemperature.getLegend().setEnabled(false);
            lineChartTemperature.getDescription().setEnabled(false);


        }


        /**
         * Plots every reading at y = 0 and carries the temperature as the entry's data for the
         * value label. The x value is shifted half a minute to the left, so a reading at minute m
         * is drawn at m - 0.5.
         */
        public void showTemperatureLine(ArrayList<Float> xValues, ArrayList<Float> yValues) {

            ArrayList<Entry> lineData = new ArrayList<Entry>();
            float xAxis = 0;
            float yAxis = 0;
            for (int i = 0; i < xValues.size(); i++) {
                xAxis = xValues.get(i);
                yAxis = yValues.get(i);
                xAxis -= 0.5f;
                lineData.add(new Entry(xAxis, 0, String.valueOf(yValues.get(i))));
            }

            LineDataSet set1 = new LineDataSet(lineData, "Temperature");
            set1.setFillAlpha(1);
            set1.setColor(Color.BLUE);
            set1.setCircleColor(Color.BLUE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(12f);
            // Each point is labelled with the temperature value stored in its entry data
            IValueFormatter xdd = new IValueFormatter() {

                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    String text = entry.getData().toString();
                    return text;
                }
            };
            set1.setValueFormatter(xdd);
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1);

            chartDataTemperature.addDataSet(set1);


        }

        /**
         * The dialog is 70% of the screen width; on a 1080 px wide screen that is 756 px. It is
         * shown before the views are looked up, and findViewById works at that point because
         * setContentView has already run.
         */
        private void entryTemperatureDialog(Context context, final long activeTimeStamp) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_temprature);
            Window window = dialog.getWindow();
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

            dialog.show();

            TextView tviTitle = (TextView) dialog.findViewById(R.id.tviTitle);

            tviTitle.setText(language.getText(R.string.temperature_f));

            final EditText edtValue = (EditText) dialog.findViewById(R.id.edtValue);
            edtValue.setHint(language.getText(R.string.enter_temperature_value_dialog));

            final Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            final Button btnOk = (Button) dialog.findViewById(R.id.btnOk);


            btnCancel.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));


            // A two-digit value between 30 and 50 is taken as Celsius and converted to Fahrenheit
            RxTextView.textChangeEvents(edtValue)
                    .skip(1)
                    .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                        @Override
                        public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                            return textViewTextChangeEvent.text().length() >= 1;
                        }
                    })
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<TextViewTextChangeEvent>() {
                        @Override
                        public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                            String number = textViewTextChangeEvent.text().toString();
                            // The length check is on the raw text, before trimming.
                            if (number != null && number.length() >= 2) {
                                String number1 = number.trim();
                                char lastCharacter = number1.charAt(number1.length() - 1);
                                if (lastCharacter == '.') {
                                    // A trailing '.' is padded to ".0", so "37." becomes "37.0".
                                    // That is four characters, so it is never converted below.
                                    number1 = number1.concat("0");
                                }
                                Double temperature = Double.valueOf(number1);
                                // Only an exactly two-character whole number strictly between 30
                                // and 50 is converted. For example, "37" becomes (37 * 9 / 5) + 32
                                // = 98.6. Writing "98.6" back fires another change event, but its
                                // length is 4, so it is not converted again.
                                if (temperature < 50 && temperature > 30 && number1.length() == 2) {
                                    Double tempInF = (temperature * 9 / 5) + 32;
                                    textViewTextChangeEvent.view().setText(String.format("%s", tempInF));
                                }
                            }
                        }
                    });

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String number = edtValue.getText().toString();

                    // Repeats the Celsius conversion so that pressing OK before the 300 ms
                    // debounce fires still stores Fahrenheit.
                    if (number != null && number.length() >= 2) {
                        String number1 = number.trim();
                        char lastCharacter = number1.charAt(number1.length() - 1);
                        if (lastCharacter == '.') {
                            number1 = number1.concat("0");
                        }
                        Double temperature = Double.valueOf(number1);
                        if (temperature < 50 && temperature > 30 && number1.length() == 2) {
                            Double tempInF = (temperature * 9 / 5) + 32;
                            edtValue.setText(String.format("%s", tempInF));
                        }
                    }


                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    // Checks run in order: empty, then not a number, then outside the range
                    // accepted by VitalInputValidation. Only the first failing check sets an
                    // error, and the dialog stays open.
                    if (edtValue.getText().toString().trim().equalsIgnoreCase("")) {
                        edtValue.setError(language.getText(R.string.please_enter_temperature_value));
                    } else if (!GeneralUtils.isNumberValid(edtValue.getText().toString().trim())) {
                        edtValue.setError(language.getText(R.string.please_enter_valid_number));
                    } else if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtValue.getText().toString().trim()))) edtValue.setError(vitalInputValidation.getValidationMessage());
                    else {
                        DateTime currentDateTime = DateTime.now();
                        long currentTimeStamp = currentDateTime.getMillis();
                        long diff = (currentTimeStamp / 60000) - (activeTimeStamp / 60000);

                        // activeTimeStamp/60000 + diff equals the current whole minute since the
                        // epoch, so the point lands at "now" on the same axis.
                        float xTemperature = (float) ((activeTimeStamp / 60000) + (diff));
                        xTemperatureList.add(xTemperature);
                        yTemperatureList.add(Float.parseFloat(edtValue.getText().toString().trim()));
                        HashMap<String, String> hashMap = new HashMap<>();
                        // The fragment must be hosted by CaseLifecycleActivity; the casts here
                        // throw otherwise.
                        Case _case = ((CaseLifecycleActivity) getActivity()).getCase();
                        hashMap.put(BasicCaseSheetRecords.IP_TEMP.name().toLowerCase(), edtValue.getText().toString().trim());
                        hashMap.put(BasicCaseSheetRecords.IP_TEMP_T.name().toLowerCase(), dateTimeFormatter.print(currentDateTime));
                        // The next due time is the reading time plus the interval, and high-risk
                        // cases use IP_INTERVAL_TEMP_HR.
                        hashMap.put(BasicCaseSheetRecords.IP_TEMP_D.name().toLowerCase(), dateTimeFormatter.print(currentDateTime.plusMinutes(_case.getHigh_risk() ? AppConstants.IP_INTERVAL_TEMP_HR : AppConstants.IP_INTERVAL_TEMP)));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_temp(Double.parseDouble(hashMap.get(BasicCaseSheetRecords.IP_TEMP.name().toLowerCase())));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_temp_t(hashMap.get(BasicCaseSheetRecords.IP_TEMP_T.name().toLowerCase()));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_temp_d(hashMap.get(BasicCaseSheetRecords.IP_TEMP_D.name().toLowerCase()));
                        updateCaseMoniteringIpTemp(CaseMonitoring.CaseMonitoringField.IP_TEMP, String.valueOf(((CaseLifecycleActivity) getActivity()).getCase().getId()), hashMap.get(BasicCaseSheetRecords.IP_TEMP.name().toLowerCase()), hashMap.get(BasicCaseSheetRecords.IP_TEMP_T.name().toLowerCase()), hashMap.get(BasicCaseSheetRecords.IP_TEMP_D.name().toLowerCase()));


                        // The chart is cleared and rebuilt from the lists so the new reading and
                        // the updated due label appear.
                        lineChartTemperature.clear();
                        initTemperature(activeTimeStamp);
                        GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                        dialog.dismiss();
                        // Clinical rules are run after the dialog is dismissed, so any rule alert
                        // dialog opens on top of the partogram.
                        executeClinicalRules(Rules.Partogram.TEMP);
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

        /**
         * With no readings, the label shows "due now". Otherwise, the last reading's minute is
         * converted back to milliseconds and formatted in English, and the due string is computed
         * from it. The interval choice here follows isEclampisia.
         */
        private void setTemperatureDueLabel() {
            if (xTemperatureList.size() < 1) {
                tviTemperatureDueLabel.setVisibility(View.VISIBLE);
                tviTemperatureDueLabel.setText(language.getText(R.string.due_now));
            } else {
                tviTemperatureDueLabel.setVisibility(View.GONE);
                Case _case = ((CaseLifecycleActivity) getActivity()).getCase();
                if (_case != null) {
                    float xTemperature = xTemperatureList.get(xTemperatureList.size() - 1) * 60000;
                    DateTime tempTime = new DateTime((long) xTemperature);
                    DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH);
                    String totalBPDateTime = fmt.print(tempTime);
                    if (_case.isEclampisia()) {
                        tviTemperatureDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_TEMP_HR, totalBPDateTime).getLabel() + ")");
                    } else {
                        tviTemperatureDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_TEMP, totalBPDateTime).getLabel() + ")");
                    }
                    tviTemperatureDueLabel.setVisibility(View.VISIBLE);

                }
            }
        }

    }

    /**
     * Holds pulse and blood-pressure readings as parallel lists. For blood pressure, the same
     * index in xBPList, sBPList and dBPList is one reading, so the three lists must stay the same
     * length.
     */
    private class BloodPressure {
        ArrayList<Float> xPulseList = new ArrayList<>();
        ArrayList<Float> yPulseList = new ArrayList<>();
        ArrayList<Float> xBPList = new ArrayList<>();
        ArrayList<Float> sBPList = new ArrayList<>();
        ArrayList<Float> dBPList = new ArrayList<>();

        LineData chartDataBP;


        private BloodPressure(Context context,long activeTimeStamp) {
            this.chartDataBP = new LineData();
            initBloodPressure(context,activeTimeStamp);
        }

        private void initBloodPressure(Context context,long activeTimeStamp) {
            setBloodPressureDueLabel();
            setPulseDueLabel();



            HourAxisValueFormatter formatter = new HourAxisValueFormatter(activeTimeStamp);

            for (int i = 0; i < xBPList.size(); i++) {
                showBPDataPointGraph(xBPList.get(i), sBPList.get(i), dBPList.get(i));
            }

            if (xPulseList.size() > 0) {
                showPulsesGraph(xPulseList, yPulseList);
            }

            lineChartBP.setData(chartDataBP);
            lineChartBP.invalidate();

            lineChartBP.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

            lineChartBP.getAxisRight().setEnabled(false);
            // Nineteen forced labels over 40..220.1 are about 10.006 apart ((220.1 - 40) / 18), so
            // they read roughly 40, 50, ... 220.
            lineChartBP.getAxisLeft().setLabelCount(19, true);

            XAxis xAxis = lineChartBP.getXAxis();
            xAxis.setLabelCount(26, true);


            xAxis.setLabelRotationAngle(270);
            xAxis.setValueFormatter(formatter);

            xAxis.setDrawLabels(false);

            lineChartBP.getAxisLeft().setAxisMaxValue((float) 220.1);
            lineChartBP.getAxisLeft().setAxisMinValue(40);


            lineChartBP.getXAxis().setAxisMinimum(activeTimeStamp / 60000);
            DateTime dateTime = new DateTime(activeTimeStamp);

            dateTime = dateTime.plusHours(12);

            lineChartBP.getXAxis().setAxisMaximum(dateTime.getMillis() / 60000);
            lineChartBP.setScaleEnabled(false);

            lineChartBP.getLegend().setEnabled(false);
            lineChartBP.getDescription().setEnabled(false);
        }

        /**
         * Each reading becomes its own two-point data set at one x, joining systolic to diastolic
         * as a vertical line. Circles are off, so the drawable icon marks both ends.
         */
        public void showBPDataPointGraph(float xCordinate, float ySystolic, float yDiastolic) {

            Drawable dwLine = getResources().getDrawable(R.drawable.line_datapoint);

            ArrayList<Entry> linedata = new ArrayList<Entry>();
            Entry data = new Entry(xCordinate, ySystolic);
            data.setIcon(dwLine);
            linedata.add(data);

            Entry data2 = new Entry(xCordinate, yDiastolic);
            data2.setIcon(dwLine);
            linedata.add(data2);

            LineDataSet lineDataSet = new LineDataSet(linedata, "DataSet" + String.valueOf(xCordinate));
            lineDataSet = new LineDataSet(linedata, "");

            IValueFormatter xdd = new IValueFormatter() {


                @Override
                public String getFormattedValue(float value, Entry pEntry, int pI, ViewPortHandler pViewPortHandler) {
                    // Values are labelled as whole numbers by truncation, so 119.9 shows as 119.
                    return String.valueOf((int) value);
                }
            };
            lineDataSet.setValueFormatter(xdd);

            lineDataSet.setFillAlpha(1);
            lineDataSet.setColor(Color.BLACK);
            lineDataSet.setCircleColor(Color.RED);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setValueTextSize(12f);

            lineDataSet.setDrawCircles(false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(lineDataSet);

            chartDataBP.addDataSet(lineDataSet);


            lineChartBP.getLegend().setEnabled(false);

        }


    }


    /**
     * Codes are wrapped in single quotes before the lookup. Matching items are numbered from 1 in
     * the order the lookup returns them, and their tags are replaced from the current case. An
     * empty list returns an empty builder.
     */
    private HtmlBuilder getHtmlTaxt(List<Alert> list) {
        HtmlBuilder alert = new HtmlBuilder();
        if (list.size() > 0) {
            ArrayList<String> codeList = new ArrayList<>();
            for (Alert alert1 : list)
                codeList.add("'" + alert1 + "'");
            int noOfRules = 1;
            DataProvider dataProvider = DataProvider.getInstance();
            List<AppCategoryItemsI18n> appCategoryItemsI18ns = dataProvider.getGategoryItemsByCodes(codeList, App.getCredentials().getAppLanguage());
            for (AppCategoryItemsI18n appCategoryItemsI18n : appCategoryItemsI18ns) {
                alert.append(noOfRules + ". " + ((CaseLifecycleActivity) getActivity()).getCase().replaceTags(appCategoryItemsI18n.getContent()));
                alert.br();
                noOfRules++;
            }
            alert.p("");
        }


        return alert;
    }

    private void buildMessage(EnumSet<Alert> alerts, HashMap<Notification, String> notification, HashMap<HighRisk, String> state) {
        HtmlBuilder builder = new HtmlBuilder();
        if (alerts.size() > 0) {
            // The heading text depends on whether the credentials are for a first referral unit
            // (isFru).
            if (App.getCredentials().isFru()) {
                builder.h6().font(getResources().getColor(R.color.orange), language.getText(R.string.alert_obg)).append("</h6>");
            } else
                builder.h6().font(getResources().getColor(R.color.orange), language.getText(R.string.alert_mo)).append("</h6>");
            builder.append(getHtmlTaxt(new ArrayList<>(alerts)));
        }


        // The dialog is shown only when the built HTML is longer than 5 characters. With no
        // alerts, nothing is shown.
        if (builder.build().toString().length() > 5) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            RuleAlertDialog.getInstance(getContext()).setData(language.getText(R.string.partogram), builder.build(), ((CaseLifecycleActivity) getActivity()).getCase(), null, new RuleAlertDialog.OnClick() {
                @Override
                public void onDismissDialog() {

                }
            }).show(ft, "Rule Alert Dialog");
        }

    }

    private void executeClinicalRules(Rules.Partogram rule_code) {
        ((CaseLifecycleActivity) getActivity()).executeClinicalRules(this, Rules.RulesTypes.PARTOGRAM, rule_code);
    }

    /*
        Check that a specific timestamp fall in 30 minute interval slote then set to middle of slot
    * */
    private long getDateTimeInBetweenTimeSlot(long activeTimeStamp, long intakeInterval) {
        // intakeInterval is in minutes since the epoch, so it is converted back to milliseconds
        // here.
        DateTime start = new DateTime(activeTimeStamp);
        DateTime end = new DateTime(activeTimeStamp).plusHours(12);
        DateTime actual = new DateTime(intakeInterval * 60000);

        List<DateTime> dateslot = new ArrayList<DateTime>();
        // This gives 24 slots of 30 minutes across the 12 hours.
        for (long i = start.getMillis(); i < end.getMillis(); i += 30 * 60 * 1000) // 30 minute in millisecond
        {
            dateslot.add(new DateTime(i));
        }

        for (int i = 0; i < dateslot.size(); i++) {
            // The comparisons are strict, so a time exactly on a slot boundary matches no slot and
            // is returned unchanged. For example, with start 10:00 and a time of 10:40, the slot
            // is 10:30 and the result is 10:45 in minutes.
            if (i < dateslot.size() && actual.isAfter(dateslot.get(i)) && actual.isBefore(dateslot.get(i).plusMinutes(30))) {
                DateTime rtnDateTimes = dateslot.get(i).plusMinutes(15);
                return rtnDateTimes.getMillis() / 60000;
            }
        }
        // Times on a boundary or outside the 12-hour window are returned as they are, in minutes.
        return actual.getMillis() / 60000;
    }

    /*
     * Get the number of foetuses registered for the case.
     * */

    private int getNoOfFeotus() {
        Case _case = ((CaseLifecycleActivity) getActivity()).getCase();
        int noOfFootus;
        if (_case != null) {
            // no_fetus holds an id that is compared against the ids of the FET_1..FET_4 codes.
            // Anything else, including empty, gives 0, as does a null case.
            if (!TextUtils.isEmpty(_case.getNo_fetus()) && Integer.parseInt(_case.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_1")) {
                noOfFootus = 1;
                return noOfFootus;
            } else if (!TextUtils.isEmpty(_case.getNo_fetus()) && Integer.parseInt(_case.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_2")) {
                noOfFootus = 2;
                return noOfFootus;
            } else if (!TextUtils.isEmpty(_case.getNo_fetus()) && Integer.parseInt(_case.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_3")) {
                noOfFootus = 3;
                return noOfFootus;
            } else if (!TextUtils.isEmpty(_case.getNo_fetus()) && Integer.parseInt(_case.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_4")) {
                noOfFootus = 4;
                return noOfFootus;
            } else {
                noOfFootus = 0;
                return noOfFootus;
            }
        }
        return 0;

    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void insertRecordInCSFTableSuccessfully() {

    }

    @Override
    public void insertRecordInCSFTableError(String message) {

    }
}
