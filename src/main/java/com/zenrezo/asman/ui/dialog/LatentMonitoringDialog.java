/*
 * Shows a dialog with a table of one case's latent-phase monitoring readings, one column per vital
 * sign and one row per reading index. When the view is created, the table is filled from the
 * monitoring data the passed case already holds. Then onResume asks the presenter for fresh data,
 * and onGetCaseMonitoringData, which receives the result, clears every list and the table and
 * builds them again. buildCaseMonitoringData fills the shared per-vital lists, each starting with
 * a header entry, and passes the chosen lists to setDataInTable, which lays them out row by row.
 * The number of fetal heart rate columns follows the case's fetus count.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseMonitoringData;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.latent_monitoring_dialog.ILatentMonitoringInteracter;
import com.zenrezo.asman.mvp.latent_monitoring_dialog.LatentMonitoringPresenter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseMonitoring;
import com.zenrezo.asman.util.GeneralUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

@SuppressLint("ValidFragment")
public class LatentMonitoringDialog extends BaseDialogFragment<LatentMonitoringPresenter> implements ILatentMonitoringInteracter.View {

    public static final String TAG = "LatentMonitoringDialog";

    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.linearLayoutInputField)
    LinearLayout linearLayoutInputField;
    @BindView(R.id.tviTitle)
    TextView tviTitle;
    @BindView(R.id.tblLayout)
    TableLayout tblLayout;
    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    /**
     * Fetus count id as text. It is parsed and compared with the ids of the FET_1 to FET_4 codes
     * to choose how many fetal heart rate columns appear.
     */
    String noFetus = "";
    DataProvider dataProvider = DataProvider.getInstance();
    /**
     * Each per-vital list holds at index 0 a header entry whose value is the column label and
     * whose time is empty, followed by the readings in source order. Index i of every displayed
     * list fills table row i.
     */
    ArrayList<PointData> pulseList = new ArrayList<PointData>();
    ArrayList<PointData> temperature = new ArrayList<PointData>();
    ArrayList<PointData> bloodPressure = new ArrayList<PointData>();
    ArrayList<PointData> cervixDilation = new ArrayList<PointData>();
    ArrayList<PointData> fetalHeartRate1 = new ArrayList<PointData>();
    ArrayList<PointData> fetalHeartRate2 = new ArrayList<PointData>();
    ArrayList<PointData> fetalHeartRate3 = new ArrayList<PointData>();
    ArrayList<PointData> fetalHeartRate4 = new ArrayList<PointData>();
    ArrayList<PointData> contractions = new ArrayList<PointData>();
    ArrayList<PointData> descentOfHead = new ArrayList<PointData>();
    ArrayList<PointData> amnioticFluidMoulding = new ArrayList<PointData>();
    ArrayList<PointData> iVandFluids = new ArrayList<PointData>();
    /**
     * Set only by the three-argument constructor and used to create every table row and cell.
     */
    private Context context;
    Language language = new Language();
    Case aCase;


    public LatentMonitoringDialog() {
    }

    /**
     * These values live only in the fields of this instance, so an instance built by the
     * no-argument constructor has a null aCase.
     */
    public LatentMonitoringDialog(Context context, String noFetus, Case aCase) {
        this.context = context;
        this.noFetus = noFetus;
        this.aCase=aCase;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_latent_monitoring, container, false);
        ButterKnife.bind(this, v);
        tviTitle.setText(language.getText(R.string.latent_monitoring));
        btnCancel.setText(language.getText(R.string.close));
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the framework without the context and case, so it cannot be shown
        if (aCase == null) {
            dismiss();
            return;
        }
        // The case passed to buildCaseMonitoringData must carry the fetus count, because that
        // method reads it from the case and not from the field.
        this.aCase.setNo_fetus(this.noFetus != null ? noFetus : null);
        this.buildCaseMonitoringData(this.aCase);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralUtils.hideKeyboard(getActivity(), getDialog().getCurrentFocus());
                LatentMonitoringDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied in onResume, where the dialog window exists; wrap-content in both directions
        // lets the dialog size itself to the table.
        this.getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Runs on every resume, so each return to the dialog fetches the latent-status data again
        // and, on success, rebuilds the table.
        mPresenter.getCaseMonitoringData(aCase, "", AppConstants.ActiveStatus.LATENT.name());
    }

    @Override
    protected LatentMonitoringPresenter onCreatePresenter() {
        return new LatentMonitoringPresenter(this);
    }

    /**
     * Adds NoOfRow rows to tblLayout, each with a serial cell followed by one cell per list in
     * vitalsList, in list order. Rows are only appended, so callers must clear the table first to
     * avoid duplicates.
     */
    private void setDataInTable(int NoOfRow, List<ArrayList<PointData>> vitalsList) {

        for (int i = 0; i < NoOfRow; i++) {
            TableRow tbrow = new TableRow(context);
            TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            params.setMargins(2, 0, 0, 2);
            tbrow.setLayoutParams(params);
            TextView tviRowItem = new TextView(context);
            // Row 0 is the header and shows the serial-number label. Later rows show their index
            // plus a newline; row 2, for example, shows "2\n".
            String sHeaderTitle = i == 0 ? language.getText(R.string.serial_number) : getCombinedString(String.valueOf(i), "") + "\n";
            tviRowItem.setText(sHeaderTitle);
            tviRowItem.setHeight(GeneralUtils.dpToPx(70, context));
            tviRowItem.setWidth(GeneralUtils.dpToPx(80, context));
            // Header cells get white text and body cells black text, matching the header row
            // background set below.
            tviRowItem.setTextColor(getContext().getResources().getColor(i == 0 ? R.color.white : R.color.black));
            tviRowItem.setBackgroundResource(R.drawable.border_gray_background);
            tviRowItem.setGravity(Gravity.CENTER);
            tbrow.addView(tviRowItem, 0);

            for (int j = 0; j < vitalsList.size(); j++) {

                TextView tviRowItem2 = new TextView(context);
                try {
                    // A column shorter than NoOfRow throws IndexOutOfBoundsException here, and the
                    // catch turns it into a "-" cell. This lets columns of different lengths still
                    // form a full grid.
                    String combine_str = getCombinedString(vitalsList.get(j).get(i).getValue(), vitalsList.get(j).get(i).getTime());
                    tviRowItem2.setText(combine_str);
                } catch (Exception e) {
                    tviRowItem2.setText("-\n");
                }
                tviRowItem2.setHeight(GeneralUtils.dpToPx(70, context));
                tviRowItem2.setWidth(GeneralUtils.dpToPx(180, context));
                tviRowItem2.setTextColor(getContext().getResources().getColor(i == 0 ? R.color.white : R.color.black));
                tviRowItem2.setBackgroundResource(R.drawable.border_gray_background);
                tviRowItem2.setGravity(Gravity.CENTER);
                tbrow.addView(tviRowItem2, j + 1);
            }

            // The header row gets the table header color; every other row is white behind the cell
            // borders.
            int color = i == 0 ? R.color.table_header_color : R.color.white;
            tbrow.setBackgroundResource(color);
            tblLayout.addView(tbrow);
        }

    }

    /**
     * Returns the value alone when the time is empty, as for header entries; otherwise it returns
     * the value, a newline and the reformatted time.
     */
    private String getCombinedString(String value, String vital_t) {
        String sHeaderTitle = value;
        if (!TextUtils.isEmpty(vital_t)) {
            sHeaderTitle = String.format("%s\n%s", value, getDateTime(vital_t));
        }
        return sHeaderTitle;
    }


    /**
     * Converts a "yyyy-MM-dd HH:mm:ss" timestamp into "dd/MM/yyyy hh:mm a", a 12-hour clock with
     * an AM/PM marker, using English month and marker text. An empty input, or one that fails to
     * parse, gives an empty string, and a parse failure is logged.
     */
    public String getDateTime(String inputDate) {
        String output = "";
        if (!TextUtils.isEmpty(inputDate)) {
            try {
                java.text.DateFormat inputFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                java.text.DateFormat outputFormatter = new java.text.SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
                output = outputFormatter.format(inputFormat.parse(inputDate));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return output;
    }

    /**
     * Appends a header entry and then the matching latent readings to each per-vital list,
     * collects the lists to display and draws the table. Because it only appends, calling it twice
     * without clearAllVitalsList in between would repeat the headers and readings.
     */
    private void buildCaseMonitoringData(Case mTmpCase) {
        this.pulseList.add(new PointData("", language.getText(R.string.pulse)));
        this.temperature.add(new PointData("", language.getText(R.string.temperature_f)));
        this.bloodPressure.add(new PointData("", language.getText(R.string.blood_pressure)));
        this.cervixDilation.add(new PointData("", language.getText(R.string.cervical_dilation)));
        // The fetus count picks the fetal heart rate headers. Counts matching FET_2 to FET_4 get
        // numbered labels for two to four columns; FET_1, an empty count or a count matching none
        // gets the single unnumbered label.
        if (mTmpCase != null && !TextUtils.isEmpty(mTmpCase.getNo_fetus()) && Integer.parseInt(mTmpCase.getNo_fetus()) == dataProvider.getNidFromCode("FET_1")) {
            this.fetalHeartRate1.add(new PointData("", language.getText(R.string.fetal_heart_rate)));
        } else if (mTmpCase != null && !TextUtils.isEmpty(mTmpCase.getNo_fetus()) && Integer.parseInt(mTmpCase.getNo_fetus()) == dataProvider.getNidFromCode("FET_2")) {
            this.fetalHeartRate1.add(new PointData("", language.getText(R.string.fetal_heart_rate1)));
            this.fetalHeartRate2.add(new PointData("", language.getText(R.string.fetal_heart_rate2)));
        } else if (mTmpCase != null && !TextUtils.isEmpty(mTmpCase.getNo_fetus()) && Integer.parseInt(mTmpCase.getNo_fetus()) == dataProvider.getNidFromCode("FET_3")) {
            this.fetalHeartRate1.add(new PointData("", language.getText(R.string.fetal_heart_rate1)));
            this.fetalHeartRate2.add(new PointData("", language.getText(R.string.fetal_heart_rate2)));
            this.fetalHeartRate3.add(new PointData("", language.getText(R.string.fetal_heart_rate3)));
        } else if (mTmpCase != null && !TextUtils.isEmpty(mTmpCase.getNo_fetus()) && Integer.parseInt(mTmpCase.getNo_fetus()) == dataProvider.getNidFromCode("FET_4")) {
            this.fetalHeartRate1.add(new PointData("", language.getText(R.string.fetal_heart_rate1)));
            this.fetalHeartRate2.add(new PointData("", language.getText(R.string.fetal_heart_rate2)));
            this.fetalHeartRate3.add(new PointData("", language.getText(R.string.fetal_heart_rate3)));
            this.fetalHeartRate4.add(new PointData("", language.getText(R.string.fetal_heart_rate4)));
        } else {
            this.fetalHeartRate1.add(new PointData("", language.getText(R.string.fetal_heart_rate)));
        }
        this.contractions.add(new PointData("", language.getText(R.string.contractions)));
        // Without monitoring data, every list keeps only its header, so the table shows the header
        // row alone.
        CaseMonitoring case_monitorings = mTmpCase.getCase_monitorings();
        if (case_monitorings != null) {
            if (case_monitorings.getIp_bp() != null && case_monitorings.getIp_bp().size() > 0) {
                for (CaseMonitoringData ip_bp : case_monitorings.getIp_bp()) {
                    // Only records whose status equals LATENT, ignoring case, are shown; records
                    // in any other status are skipped.
                    if (ip_bp.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        try {
                            // StringTokenizer treats each '|' as a delimiter and merges adjacent
                            // ones, so "80||120" and "80|120" both give the two tokens "80" and
                            // "120". Values with any other token count are skipped.
                            StringTokenizer st = new StringTokenizer(ip_bp.getVital_v(), "||");
                            if (st.countTokens() == 2) {
                                String token1 = st.nextToken();
                                String token2 = st.nextToken();
                                if (!TextUtils.isEmpty(token1) && !TextUtils.isEmpty(token2) && !TextUtils.isEmpty(ip_bp.getVital_t())) {
                                    // The second token is written first, so "80||120" appears as
                                    // "120/80".
                                    this.bloodPressure.add(new PointData(ip_bp.getVital_t(), token2 + "/" + token1));
                                }
                            }
                        } catch (Exception e) {
                            Logger.log(TAG, e.getMessage());
                        }
                    }
                }
            }
            if (case_monitorings.getIp_fhr1() != null && case_monitorings.getIp_fhr1().size() > 0) {
                for (CaseMonitoringData ip_fhr1 : case_monitorings.getIp_fhr1()) {
                    if (ip_fhr1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        // A reading needs both a value and a time; a reading missing either is
                        // dropped instead of showing an incomplete cell.
                        if (!TextUtils.isEmpty(ip_fhr1.getVital_v()) && !TextUtils.isEmpty(ip_fhr1.getVital_t())) {
                            this.fetalHeartRate1.add(new PointData(ip_fhr1.getVital_t(), ip_fhr1.getVital_v()));
                        }
                    }
                }
            }

            if (case_monitorings.getIp_fhr2() != null && case_monitorings.getIp_fhr2().size() > 0) {
                for (CaseMonitoringData ip_fhr2 : case_monitorings.getIp_fhr2()) {
                    if (ip_fhr2.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        if (!TextUtils.isEmpty(ip_fhr2.getVital_v()) && !TextUtils.isEmpty(ip_fhr2.getVital_t())) {
                            this.fetalHeartRate2.add(new PointData(ip_fhr2.getVital_t(), ip_fhr2.getVital_v()));
                        }
                    }
                }
            }

            if (case_monitorings.getIp_fhr3() != null && case_monitorings.getIp_fhr3().size() > 0) {
                for (CaseMonitoringData ip_fhr3 : case_monitorings.getIp_fhr3()) {
                    if (ip_fhr3.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        if (!TextUtils.isEmpty(ip_fhr3.getVital_v()) && !TextUtils.isEmpty(ip_fhr3.getVital_t())) {
                            this.fetalHeartRate3.add(new PointData(ip_fhr3.getVital_t(), ip_fhr3.getVital_v()));
                        }
                    }
                }
            }
            if (case_monitorings.getIp_fhr4() != null && case_monitorings.getIp_fhr4().size() > 0) {
                for (CaseMonitoringData ip_fhr4 : case_monitorings.getIp_fhr4()) {
                    if (ip_fhr4.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        if (!TextUtils.isEmpty(ip_fhr4.getVital_v()) && !TextUtils.isEmpty(ip_fhr4.getVital_t())) {
                            this.fetalHeartRate4.add(new PointData(ip_fhr4.getVital_t(), ip_fhr4.getVital_v()));
                        }
                    }
                }
            }

            if (case_monitorings.getIp_cont() != null && case_monitorings.getIp_cont().size() > 0) {
                for (CaseMonitoringData ip_cont : case_monitorings.getIp_cont()) {
                    if (ip_cont.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        try {
                            StringTokenizer st = new StringTokenizer(ip_cont.getVital_v(), "||");
                            if (st.countTokens() == 2) {
                                String token1 = st.nextToken();
                                String token2 = st.nextToken();
                                if (!TextUtils.isEmpty(token1) && !TextUtils.isEmpty(token2) && !TextUtils.isEmpty(ip_cont.getVital_t())) {
                                    // The second token is an item key looked up under
                                    // UTERINE_CONTRACTION, and the first token follows as is.
                                    // "3||2" shows the content of item 2, a comma and 3, or "-, 3"
                                    // when no item matches.
                                    this.contractions.add(new PointData(ip_cont.getVital_t(), getContraction(AppCategories.AppCategoryKeys.UTERINE_CONTRACTION, token2) + ", " + token1 + ""));
                                }
                            }
                        } catch (Exception e) {
                            Logger.log(TAG, e.getMessage());
                        }
                    }
                }
            }
            if (case_monitorings.getIp_dila() != null && case_monitorings.getIp_dila().size() > 0) {
                for (CaseMonitoringData ip_dila : case_monitorings.getIp_dila()) {
                    if (ip_dila.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        if (!TextUtils.isEmpty(ip_dila.getVital_v()) && !TextUtils.isEmpty(ip_dila.getVital_t())) {
                            this.cervixDilation.add(new PointData(ip_dila.getVital_t(), ip_dila.getVital_v()));
                        }
                    }
                }
            }
            if (case_monitorings.getIp_des_head() != null && case_monitorings.getIp_des_head().size() > 0) {
                for (CaseMonitoringData ip_des_head : case_monitorings.getIp_des_head()) {
                    if (ip_des_head.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        if (!TextUtils.isEmpty(ip_des_head.getVital_v()) && !TextUtils.isEmpty(ip_des_head.getVital_t())) {
                            // The stored value is an item key, shown as its localized content from
                            // the DESC_HEAD category.
                            this.descentOfHead.add(new PointData(ip_des_head.getVital_t(), getContraction(AppCategories.AppCategoryKeys.DESC_HEAD, ip_des_head.getVital_v())));
                        }
                    }
                }
            }
            if (case_monitorings.getIp_amniotic() != null && case_monitorings.getIp_amniotic().size() > 0) {
                for (CaseMonitoringData ip_amniotic : case_monitorings.getIp_amniotic()) {
                    if (ip_amniotic.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        if (!TextUtils.isEmpty(ip_amniotic.getVital_v()) && !TextUtils.isEmpty(ip_amniotic.getVital_t())) {
                            // Amniotic fluid and moulding readings share one list, so all amniotic
                            // entries come before all moulding entries.
                            this.amnioticFluidMoulding.add(new PointData(ip_amniotic.getVital_t(), getContraction(AppCategories.AppCategoryKeys.AMNIOTIC_FLUID, ip_amniotic.getVital_v())));
                        }
                    }
                }
            }
            if (case_monitorings.getIp_puls() != null && case_monitorings.getIp_puls().size() > 0) {
                for (CaseMonitoringData ip_puls : case_monitorings.getIp_puls()) {
                    if (ip_puls.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        if (!TextUtils.isEmpty(ip_puls.getVital_v()) && !TextUtils.isEmpty(ip_puls.getVital_t())) {
                            this.pulseList.add(new PointData(ip_puls.getVital_t(), ip_puls.getVital_v()));
                        }
                    }
                }
            }
            if (case_monitorings.getIp_temp() != null && case_monitorings.getIp_temp().size() > 0) {
                for (CaseMonitoringData ip_temp : case_monitorings.getIp_temp()) {
                    if (ip_temp.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        if (!TextUtils.isEmpty(ip_temp.getVital_v()) && !TextUtils.isEmpty(ip_temp.getVital_t())) {
                            this.temperature.add(new PointData(ip_temp.getVital_t(), ip_temp.getVital_v()));
                        }
                    }
                }
            }
            if (case_monitorings.getIp_iv_fluid_name() != null && case_monitorings.getIp_iv_fluid_name().size() > 0) {
                for (CaseMonitoringData ip_iv_fluid_name : case_monitorings.getIp_iv_fluid_name()) {
                    if (ip_iv_fluid_name.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        if (!TextUtils.isEmpty(ip_iv_fluid_name.getVital_v()) && !TextUtils.isEmpty(ip_iv_fluid_name.getVital_t())) {
                            this.iVandFluids.add(new PointData(ip_iv_fluid_name.getVital_t(), ip_iv_fluid_name.getVital_v()));
                        }
                    }

                }
            }
            if (case_monitorings.getIp_moulding() != null && case_monitorings.getIp_moulding().size() > 0) {
                for (CaseMonitoringData ip_moulding : case_monitorings.getIp_moulding()) {
                    if (ip_moulding.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        if (!TextUtils.isEmpty(ip_moulding.getVital_v()) && !TextUtils.isEmpty(ip_moulding.getVital_t())) {
                            this.amnioticFluidMoulding.add(new PointData(ip_moulding.getVital_t(), getContraction(AppCategories.AppCategoryKeys.MOULDING, ip_moulding.getVital_v())));
                        }
                    }
                }
            }
        }
        // Column order is pulse, temperature, blood pressure, cervical dilation, the fetal heart
        // rate columns chosen by the same fetus-count test as the headers, then contractions.
        List<ArrayList<PointData>> list = new ArrayList<ArrayList<PointData>>();
        list.add(this.pulseList);
        list.add(this.temperature);
        list.add(this.bloodPressure);
        list.add(this.cervixDilation);
        // This chain must mirror the header chain above, so that every added list begins with its
        // header entry.
        if (mTmpCase != null && !TextUtils.isEmpty(mTmpCase.getNo_fetus()) && Integer.parseInt(mTmpCase.getNo_fetus()) == dataProvider.getNidFromCode("FET_1")) {
            list.add(this.fetalHeartRate1);
        } else if (mTmpCase != null && !TextUtils.isEmpty(mTmpCase.getNo_fetus()) && Integer.parseInt(mTmpCase.getNo_fetus()) == dataProvider.getNidFromCode("FET_2")) {
            list.add(this.fetalHeartRate1);
            list.add(this.fetalHeartRate2);
        } else if (mTmpCase != null && !TextUtils.isEmpty(mTmpCase.getNo_fetus()) && Integer.parseInt(mTmpCase.getNo_fetus()) == dataProvider.getNidFromCode("FET_3")) {
            list.add(this.fetalHeartRate1);
            list.add(this.fetalHeartRate2);
            list.add(this.fetalHeartRate3);
        } else if (mTmpCase != null && !TextUtils.isEmpty(mTmpCase.getNo_fetus()) && Integer.parseInt(mTmpCase.getNo_fetus()) == dataProvider.getNidFromCode("FET_4")) {
            list.add(this.fetalHeartRate1);
            list.add(this.fetalHeartRate2);
            list.add(this.fetalHeartRate3);
            list.add(this.fetalHeartRate4);
        } else {
            list.add(this.fetalHeartRate1);
        }
        list.add(this.contractions);
        // The longest list sets the row count. With a pulse list of 3 entries and a blood pressure
        // list of 5, there are 5 rows, and the pulse cells in rows 3 and 4 show "-".
        setDataInTable(getNoOfRowAcordingToData(list), list);
    }

    /**
     * Returns the largest list size, header entries included. With all lists holding only a header
     * this is 1, and for an empty outer list it is 0.
     */
    private int getNoOfRowAcordingToData(List<ArrayList<PointData>> list) {
        int noOflist = 0;
        for (ArrayList<PointData> pointlist : list) {
            if (pointlist.size() > noOflist) {
                noOflist = pointlist.size();
            }
        }
        return noOflist;
    }

    @Override
    public void hideMessageView() {

    }

    @Override
    public void showProgressBar() {
        this.pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        this.pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessageView(String message) {
        // The alert is anchored on the table view.
        AsmanAlert.showAlert(tblLayout, message);
    }

    @Override
    public void onGetCaseMonitoringDataFail(String message) {
        AsmanAlert.showAlert(tblLayout, message);
    }

    @Override
    public void onGetCaseMonitoringData(APIResult<CaseMonitoring> data) {
        // Builds a fresh case from the stored fetus count, the original case's code and the
        // fetched monitoring data, so the rebuild reads only the fetched readings.
        Case mTmpCase = new Case();
        mTmpCase.setNo_fetus(noFetus);
        mTmpCase.setAsman_code(aCase.getAsman_code());
        mTmpCase.setCase_monitorings(data.getData());
        // Must run before the rebuild, because buildCaseMonitoringData and setDataInTable only
        // append. Without it the headers, readings and rows would repeat.
        clearAllVitalsList();
        buildCaseMonitoringData(mTmpCase);
    }

    /**
     * Looks up the category items for key in the app's current language and returns the content of
     * the first item whose foreign key, as text, equals id ignoring case. If none matches, it
     * returns "-".
     */
    private String getContraction(AppCategories.AppCategoryKeys key, String id) {
        List<AppCategoryItemsI18n> categoryItemList = dataProvider.getGategoryItems(key, App.getCredentials().getAppLanguage());
        for (int i = 0; i < categoryItemList.size(); i++) {
            if (id.equalsIgnoreCase(String.valueOf(categoryItemList.get(i).getForeign_key()))) {
                return categoryItemList.get(i).getContent();
            }
        }
        return "-";
    }

    private void clearAllVitalsList() {
        // Removes the drawn rows as well as emptying the lists, so the next build starts from an
        // empty table.
        tblLayout.removeAllViews();
        this.pulseList.clear();
        this.temperature.clear();
        this.bloodPressure.clear();
        this.cervixDilation.clear();
        this.fetalHeartRate1.clear();
        this.fetalHeartRate2.clear();
        this.fetalHeartRate3.clear();
        this.fetalHeartRate4.clear();
        this.contractions.clear();
        this.descentOfHead.clear();
        this.amnioticFluidMoulding.clear();
        this.iVandFluids.clear();
    }

    /**
     * One table cell's data: a raw timestamp string and the display text. Header entries use an
     * empty time, so their cells show only the label.
     */
    class PointData {
        String time, value;

        public PointData(String time, String value) {
            this.time = time;
            this.value = value;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
