package com.zenrezo.asman.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PartogramFragment extends BaseFragment<PartogramPresenter> implements IPartogramInteracter.View, OnRuleEventListener {

    @BindView(R.id.lineChartAmnioticFluidMoulding)
    LineChart lineChartAmnioticFluidMoulding;
    @BindView(R.id.tviAmnioticFluidDueLabel)
    TextView tviAmnioticFluidDueLabel;
    @BindView(R.id.tviMouldingDueLabel)
    TextView tviMouldingDueLabel;

    /**
     * Timestamps are stored as text in this pattern, to the second, and the due labels parse the
     * same layout.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    DataProvider dataProvider = DataProvider.getInstance();

    Language language;

    /**
     * Holds four fetal heart rate series, each a pair of x and y lists that are meant to stay the
     * same length.
     */
    private class FetalHeartRate{

        LineData lineData = new LineData();

        ArrayList<Float> xFHRList1 = new ArrayList<Float>();
        ArrayList<Float> yFHRList1 = new ArrayList<Float>();

        ArrayList<Float> xFHRList2 = new ArrayList<Float>();
        ArrayList<Float> yFHRList2 = new ArrayList<Float>();

        ArrayList<Float> xFHRList3 = new ArrayList<Float>();
        ArrayList<Float> yFHRList3 = new ArrayList<Float>();

        ArrayList<Float> xFHRList4 = new ArrayList<Float>();
        ArrayList<Float> yFHRList4 = new ArrayList<Float>();

        public FetalHeartRate(long activeTimeStamp){
            initChartFHR(activeTimeStamp);
        }

    }

    /**
     * Holds the amniotic fluid and moulding series shown on one shared chart, plus the option
     * picked in each entry dialog.
     */
    private class AmnioticFluidMoulding{

        String selectedAmnioticFluidID = "";
        String selectedMouldingID = "";

        ArrayList<Float> xAmnioticFluidList = new ArrayList<Float>();
        ArrayList<Float> yAmnioticFluidList = new ArrayList<Float>();

        ArrayList<Float> xMouldingList = new ArrayList<Float>();
        ArrayList<Float> yMouldingList = new ArrayList<Float>();

        /**
         * Shows the amniotic fluid picker. On OK it plots a point, writes the value, time and due
         * time to the case and to monitoring, redraws the chart and runs the liquor rules.
         * activeTimeStamp is in epoch milliseconds.
         */
        private void entryAmnioticFluidDialog(Context context, final long activeTimeStamp){
            // The selection is cleared each time the dialog opens, so a choice made in an earlier
            // dialog cannot be submitted from this one.
            selectedAmnioticFluidID = "";
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_amniotic_fluid);
            Window window = dialog.getWindow();

            int sWidth = (int) (context.getResources().getDisplayMetrics().widthPixels);
            // The dialog is 70% of the screen width; on a 1080 px wide screen that is 756 px.
            double xWidth = sWidth * (0.7); //70%
            window.setLayout((int) xWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();

            final DataProvider dataProvider = DataProvider.getInstance();

            List<AppCategoryItemsI18n> gategoryItemsI18ns = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.AMNIOTIC_FLUID, App.getCredentials().getAppLanguage());

            ListView listView = dialog.findViewById(R.id.listView);

            listView.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), gategoryItemsI18ns) {
                @Override
                public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n Items) {
                    // A recycled row is styled only when it is first inflated. Text and tag are
                    // set on every call because a reused view still holds the previous row's
                    // values.
                    TextView textView = (TextView) convertView;
                    if (textView == null) {
                        textView = (TextView) PartogramFragment.this.getLayoutInflater().inflate(R.layout.layout_search_filter_item_child, parent, false);
                        textView.setPadding(0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, PartogramFragment.this.getResources().getDimension(R.dimen.txtNormal));
                        textView.setTextColor(PartogramFragment.this.getContext().getResources().getColor(R.color.black));
                    }
                    textView.setText(gategoryItemsI18ns.get(position).getContent());
                    // The row's foreign key rides on the view tag, and the click listener reads it
                    // back as the selected ID.
                    textView.setTag(gategoryItemsI18ns.get(position).getForeign_key());
                    return textView;
                }
            });

            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A click only records the choice; nothing is saved until OK is pressed.
                    selectedAmnioticFluidID = String.valueOf(view.getTag());
                }
            });

            TextView tviTitle = dialog.findViewById(R.id.tviTitle);
            tviTitle.setText(language.getText(R.string.amniotic_fluid));
            Button btnCancel = dialog.findViewById(R.id.btnCancel);
            final Button btnOk = dialog.findViewById(R.id.btnOk);
            btnCancel.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // OK with nothing chosen shows an alert and keeps the dialog open.
                    if(selectedAmnioticFluidID.equalsIgnoreCase("")) {
                        AsmanAlert.showAlert(v, language.getText(R.string.please_select_amniotic_fluid));
                        return;
                    }

                    DateTime currentDateTime = DateTime.now();
                    // Both times are cut to whole minutes, so activeInteger + elapsedInteger
                    // equals currentInteger. With the active phase at minute 1000 and now at
                    // minute 1090, elapsed is 90 and the point goes at x = 1090.
                    long currentInteger = currentDateTime.getMillis()/(60 * 1000);
                    long activeInteger = activeTimeStamp/(60 * 1000);
                    long elapsedInteger = currentInteger - activeInteger;


                    // Each code maps to one y level, 0 to 3. The x and y lists always grow
                    // together, so index i in one matches index i in the other. An ID that matches
                    // none of the four codes adds no point, but the case is still updated and the
                    // chart redrawn.
                    if (!selectedAmnioticFluidID.equalsIgnoreCase("")){
                        if(selectedAmnioticFluidID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("AF_1")))) {
                            xAmnioticFluidList.add((float) (activeInteger + elapsedInteger));
                            yAmnioticFluidList.add(0f);
                        }
                        if(selectedAmnioticFluidID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("AF_2")))) {
                            xAmnioticFluidList.add((float) (activeInteger + elapsedInteger));
                            yAmnioticFluidList.add(1f);
                        }
                        if(selectedAmnioticFluidID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("AF_3")))) {
                            xAmnioticFluidList.add((float) (activeInteger + elapsedInteger));
                            yAmnioticFluidList.add(2f);
                        }
                        if(selectedAmnioticFluidID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("AF_4")))) {
                            xAmnioticFluidList.add((float) (activeInteger + elapsedInteger));
                            yAmnioticFluidList.add(3f);
                        }

                        Case aCase = ((CaseLifecycleActivity) getActivity()).getCase();
                        HashMap<String, String> map = new HashMap<>();
                        // Keys are the enum names in lower case, so IP_AMNIOTIC becomes
                        // "ip_amniotic". The same map feeds both the in-memory case and the
                        // monitoring update, so the two get identical strings.
                        map.put(BasicCaseSheetRecords.IP_AMNIOTIC.name().toLowerCase(), selectedAmnioticFluidID);
                        map.put(BasicCaseSheetRecords.IP_AMNIOTIC_T.name().toLowerCase(), dateTimeFormatter.print(currentDateTime));
                        // The next reading is due at the current time plus the interval. The
                        // high-risk flag on the case picks the shorter or longer constant.
                        DateTime dueTime = currentDateTime.plusMinutes(
                                aCase.getHigh_risk() ? AppConstants.IP_INTERVAL_AMNIOTIC_HR :
                                        AppConstants.IP_INTERVAL_AMNIOTIC
                        );
                        map.put(BasicCaseSheetRecords.IP_AMNIOTIC_D.name().toLowerCase(), dateTimeFormatter.print(dueTime));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_anminiotic(Integer.valueOf(map.get(BasicCaseSheetRecords.IP_AMNIOTIC.name().toLowerCase())));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_anminiotic_t(map.get(BasicCaseSheetRecords.IP_AMNIOTIC_T.name().toLowerCase()));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_anminiotic_d(map.get(BasicCaseSheetRecords.IP_AMNIOTIC_D.name().toLowerCase()));
                        updateCaseMoniteringIpAmniotic(CaseMonitoring.CaseMonitoringField.IP_AMNIOTIC, String.valueOf(((CaseLifecycleActivity) getActivity()).getCase().getId()),
                                map.get(BasicCaseSheetRecords.IP_AMNIOTIC.name().toLowerCase()),
                                map.get(BasicCaseSheetRecords.IP_AMNIOTIC_T.name().toLowerCase()),
                                map.get(BasicCaseSheetRecords.IP_AMNIOTIC_D.name().toLowerCase()));


                        // The new point is appended before the chart is cleared and rebuilt, so it
                        // is already in the lists when the chart is redrawn.
                        lineChartAmnioticFluidMoulding.clear();
                        initChartAmnioticFluidMoulding(activeTimeStamp);
                    }

                    dialog.dismiss();
                    // The clinical rules run only after a value was chosen and saved. Cancel, or
                    // an OK press with no selection, skips them.
                    executeClinicalRules(Rules.Partogram.LIQUOR);

                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        /**
         * Same flow as the amniotic fluid dialog, for moulding, ending with the moulding rules.
         */
        private void entryMouldingDialog(Context context, final long activeTimeStamp){
            selectedMouldingID = "";
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_moulding);
            Window window = dialog.getWindow();

            int sWidth = (int) (context.getResources().getDisplayMetrics().widthPixels);
            double xWidth = sWidth * (0.7); //70%
            window.setLayout((int) xWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();

            TextView tviTitle = dialog.findViewById(R.id.tviTitle);
            tviTitle.setText(language.getText(R.string.moulding));
            Button btnCancel = dialog.findViewById(R.id.btnCancel);
            final Button btnOk = dialog.findViewById(R.id.btnOk);
            btnCancel.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));

            List<AppCategoryItemsI18n> gategoryItemsI18ns = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.MOULDING, App.getCredentials().getAppLanguage());

            ListView listView = dialog.findViewById(R.id.listView);

            listView.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), gategoryItemsI18ns) {
                @Override
                public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n Items) {
                    TextView textView = (TextView) convertView;
                    if (textView == null) {
                        textView = (TextView) PartogramFragment.this.getLayoutInflater().inflate(R.layout.layout_search_filter_item_child, parent, false);
                        textView.setPadding(0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, PartogramFragment.this.getResources().getDimension(R.dimen.txtNormal));
                        textView.setTextColor(PartogramFragment.this.getContext().getResources().getColor(R.color.black));
                    }
                    textView.setText(gategoryItemsI18ns.get(position).getContent());
                    textView.setTag(gategoryItemsI18ns.get(position).getForeign_key());
                    return textView;
                }
            });

            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedMouldingID = String.valueOf(view.getTag());
                }
            });

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View vv) {

                    if(selectedMouldingID.equalsIgnoreCase("")) {
                        AsmanAlert.showAlert(btnOk, language.getText(R.string.please_select_moulding));
                        return;
                    }

                    DateTime currentDateTime = DateTime.now();
                    long currentInteger = currentDateTime.getMillis()/(60 * 1000);
                    long activeInteger = activeTimeStamp/(60 * 1000);
                    long elapsedInteger = currentInteger - activeInteger;

                    if(!selectedMouldingID.equalsIgnoreCase("")) {
                        if (selectedMouldingID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("MULD_1")))) {
                            xMouldingList.add((float) (activeInteger + elapsedInteger));
                            yMouldingList.add(0f);
                        }
                        if (selectedMouldingID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("MULD_2")))) {
                            xMouldingList.add((float) (activeInteger + elapsedInteger));
                            yMouldingList.add(1f);
                        }
                        if (selectedMouldingID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("MULD_3")))) {
                            xMouldingList.add((float) (activeInteger + elapsedInteger));
                            yMouldingList.add(2f);
                        }
                        if (selectedMouldingID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("MULD_4")))) {
                            xMouldingList.add((float) (activeInteger + elapsedInteger));
                            yMouldingList.add(3f);
                        }

                        Case aCase = ((CaseLifecycleActivity) getActivity()).getCase();
                        HashMap<String, String> map = new HashMap<>();
                        // The ID is trimmed before storing, so surrounding spaces never reach
                        // Integer.valueOf.
                        map.put(BasicCaseSheetRecords.IP_MOULDING.name().toLowerCase(), selectedMouldingID.trim());
                        map.put(BasicCaseSheetRecords.IP_MOULDING_T.name().toLowerCase(), dateTimeFormatter.print(currentDateTime));
                        // The due time uses the moulding intervals and is picked by the high-risk
                        // flag, as in the amniotic fluid dialog.
                        DateTime dueTime = currentDateTime.plusMinutes(
                                aCase.getHigh_risk() ? AppConstants.IP_INTERVAL_MOULDING_HR :
                                        AppConstants.IP_INTERVAL_MOULDING
                        );
                        map.put(BasicCaseSheetRecords.IP_MOULDING_D.name().toLowerCase(), dateTimeFormatter.print(dueTime));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_moulding(Integer.valueOf(map.get(BasicCaseSheetRecords.IP_MOULDING.name().toLowerCase())));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_moulding_t(map.get(BasicCaseSheetRecords.IP_MOULDING_T.name().toLowerCase()));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_moulding_d(map.get(BasicCaseSheetRecords.IP_MOULDING_D.name().toLowerCase()));
                        updateCaseMoniteringIpMoulding(CaseMonitoring.CaseMonitoringField.IP_MOULDING, String.valueOf(((CaseLifecycleActivity) getActivity()).getCase().getId()),
                                map.get(BasicCaseSheetRecords.IP_MOULDING.name().toLowerCase()),
                                map.get(BasicCaseSheetRecords.IP_MOULDING_T.name().toLowerCase()),
                                map.get(BasicCaseSheetRecords.IP_MOULDING_D.name().toLowerCase()));

                        lineChartAmnioticFluidMoulding.clear();
                        initChartAmnioticFluidMoulding(activeTimeStamp);
                    }

                    dialog.dismiss();
                    executeClinicalRules(Rules.Partogram.MOULDING);

                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }

        /**
         * With no reading yet, the label shows "due now". Otherwise it shows how long until the
         * next reading, measured from the last plotted point.
         */
        private void setAmnioticFluidDueLabel() {

            if(xAmnioticFluidList.size() < 1) {
                tviAmnioticFluidDueLabel.setVisibility(View.VISIBLE);
                tviAmnioticFluidDueLabel.setText(language.getText(R.string.due_now));
            }else{

                tviAmnioticFluidDueLabel.setVisibility(View.GONE);

                // With no case loaded the label stays hidden, because it was set to GONE just
                // above.
                Case aCase = ((CaseLifecycleActivity)getActivity()).getCase();
                if(aCase == null){
                    return;
                }
                // The x value is stored in whole minutes, so multiplying by 60 * 1000 turns it
                // back into epoch milliseconds; for example, 1090 becomes 65,400,000 ms. Seconds
                // were dropped when the point was stored, so the rebuilt time is always on a whole
                // minute.
                float latestGraphValueMinutes = xAmnioticFluidList.get(xAmnioticFluidList.size() - 1) * (60 * 1000);
                DateTime latestDateTime = new DateTime((long)latestGraphValueMinutes);
                // The English locale keeps the digits ASCII so the string matches the layout that
                // dateTimeFormatter writes and that CaseUtils.getDueString is given.
                String latestDateTimeString = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH).print(latestDateTime);
                // This label picks its interval by the eclampsia flag, while the due time saved in
                // the dialog uses the high-risk flag.
                if(aCase.isEclampisia()){
                    tviAmnioticFluidDueLabel.setText("(" + CaseUtils.getDueString(
                            AppConstants.IP_INTERVAL_AMNIOTIC_HR,
                            latestDateTimeString).getLabel() + ")");
                }else{
                    tviAmnioticFluidDueLabel.setText("(" + CaseUtils.getDueString(
                            AppConstants.IP_INTERVAL_AMNIOTIC,
                            latestDateTimeString).getLabel() + ")");
                }
                tviAmnioticFluidDueLabel.setVisibility(View.VISIBLE);

            }

        }

        /**
         * With no reading yet, this label stays hidden even though its text is set to "due now".
         * Otherwise it works like the amniotic fluid label, using the moulding intervals.
         */
        private void setMouldingDueLabel() {

            if(xMouldingList.size() < 1) {
                tviMouldingDueLabel.setVisibility(View.GONE);
                tviMouldingDueLabel.setText(language.getText(R.string.due_now));
            }else{

                tviMouldingDueLabel.setVisibility(View.GONE);

                Case aCase = ((CaseLifecycleActivity)getActivity()).getCase();
                if(aCase == null){
                    return;
                }
                // This converts minutes back to milliseconds in the same way as for amniotic
                // fluid.
                float latestGraphValueMinutes = xMouldingList.get(xMouldingList.size() - 1) * (60 * 1000);
                DateTime latestDateTime = new DateTime((long)latestGraphValueMinutes);
                String latestDateTimeString = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH).print(latestDateTime);
                if(aCase.isEclampisia()){
                    tviMouldingDueLabel.setText("(" + CaseUtils.getDueString(
                            AppConstants.IP_INTERVAL_MOULDING_HR,
                            latestDateTimeString).getLabel() + ")");
                }else{
                    tviMouldingDueLabel.setText("(" + CaseUtils.getDueString(
                            AppConstants.IP_INTERVAL_MOULDING,
                            latestDateTimeString).getLabel() + ")");
                }
                tviMouldingDueLabel.setVisibility(View.VISIBLE);

            }

        }

    }

}
