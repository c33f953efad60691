/*
 * Shows up to five iron sucrose doses of one case as a table and lets the user enter or edit a
 * dose. onResume asks the presenter for the case's field monitoring records;
 * onGetCaseFieldMonitoringDataSuccess groups them by sr_no and field code in doses, and
 * populateTable redraws one ListView column per dose beside the label column. Tapping a column
 * opens openDoseEntryDialog, which prefills from doses, validates the form on OK and builds the
 * dose's records through getBuildData. These are kept in sentRecords and, once the presenter
 * reports success, merged into doses before the table is redrawn.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.DialogIronScuroseVitalsInputBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetDate;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings.CASE_FLD_IS;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.dialog_iron_scurose.IIronScuroseInteracter;
import com.zenrezo.asman.mvp.dialog_iron_scurose.IronScurosePresenter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Data;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.ui.fragment.PNCMonitoringFragment;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Iron sucrose doses of a case as a table: one column per dose (sr_no 1 to 5), rows for date,
 * case stage, method and dosage. Tapping a column opens the dose entry form
 * (dialog_iron_scurose_vitals_input); OK stores that dose's IS_* field monitoring records.
 */
@SuppressLint("ValidFragment")
public class IronScuroseDialog extends BaseDialogFragment<IronScurosePresenter> implements IIronScuroseInteracter.View {
    private static final String TAG = IronScuroseDialog.class.getSimpleName();

    /**
     * The case sheet holds five iron sucrose doses (is_*_ds1 to ds5).
     */
    private static final int MAX_DOSES = 5;

    /**
     * Method codes; each names the dosage field it fills (IS_DOSE_INJ, IS_DOSE_INF).
     */
    private static final String METHOD_INJ = "INJ";
    private static final String METHOD_INF = "INF";

    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.lvFirstColumnMother)
    ListView lvFirstColumnMother;
    @BindView(R.id.tvMotherTab)
    TextView tvMotherTab;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.llDataMother)
    LinearLayout llDataMother;
    @BindView(R.id.tviShowMessage)
    TextView tviShowMessage;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * The case whose records are loaded and written; null when the dialog is created through the
     * no-argument constructor.
     */
    private Case aCase;
    Language language = new Language();
    /**
     * Format of stored dose dates and of created and modified stamps; the date picker and
     * getBuildData both print with it.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Stored records by sr_no, then by field code.
     */
    Map<Integer, Map<String, CaseFieldMonitorings>> doses = new HashMap<>();

    /**
     * The records of the last OK, shown in the table once stored.
     */
    List<CaseFieldMonitorings> sentRecords = new ArrayList<>();

    /**
     * Used when the framework recreates the fragment; aCase then stays null and onCreateView
     * dismisses the dialog.
     */
    public IronScuroseDialog() {
    }

    public IronScuroseDialog(Case aCase) {
        this.aCase = aCase;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_iron_scurose, container, false);
        ButterKnife.bind(this, view);
        tvMotherTab.setText(language.getText(R.string.iron_sucrose));
        btnCancel.setText(language.getText(R.string.cancel));
        btnCancel.setOnClickListener(v -> dismiss());

        // Label column: row 0 is the header, rows 1 to 4 line up with the rows populateTable
        // builds for each dose, so both lists must keep the same order and count.
        List<Data> rowLabels = new ArrayList<>();
        rowLabels.add(new Data(language.getText(R.string.parameters)));
        rowLabels.add(new Data(language.getText(R.string.date_of_dose)));
        rowLabels.add(new Data(language.getText(R.string.case_stage)));
        rowLabels.add(new Data(language.getText(R.string.method_of_dose)));
        rowLabels.add(new Data(language.getText(R.string.dosage)));
        lvFirstColumnMother.setAdapter(getColumnAdapter(rowLabels));
        // Before any records arrive every dose column shows "-".
        populateTable();
        // Recreated by the framework without the case, so it cannot be shown
        if (aCase == null) {
            dismiss();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records are reloaded on each resume; the result comes back through
        // onGetCaseFieldMonitoringDataSuccess or onGetCaseFieldMonitoringDataError.
        mPresenter.getCaseFieldMonitoringData(aCase.getAsman_code(), aCase.getParent_id());
        // Width is 90% of the screen, e.g. 972 px on a 1080 px wide display; height follows the
        // content.
        getDialog().getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected IronScurosePresenter onCreatePresenter() {
        return new IronScurosePresenter(this);
    }

    /**
     * Rebuilds the dose columns from the stored records; a dose without records shows "-".
     */
    private void populateTable() {
        // Old columns are removed first, since this runs on create, after each load and after each
        // successful save.
        llDataMother.removeAllViews();
        for (int i = 1; i <= MAX_DOSES; i++) {
            // Copy for the click lambda, which needs an effectively final value.
            final int srNo = i;
            Map<String, CaseFieldMonitorings> dose = doses.get(srNo);
            // The method picks which dosage is shown: INF reads IS_DOSE_INF, anything else,
            // including no method, reads IS_DOSE_INJ.
            String method = getValue(dose, CASE_FLD_IS.IS_METHOD);
            List<Data> column = new ArrayList<>();
            column.add(new Data(language.getText(R.string.dose) + " " + srNo));
            column.add(new Data(orDash(GeneralUtils.getDisplayDate(getValue(dose, CASE_FLD_IS.IS_DATETIME)))));
            column.add(new Data(orDash(getStageName(getValue(dose, CASE_FLD_IS.IS_STAGE)))));
            column.add(new Data(orDash(getMethodName(method))));
            column.add(new Data(orDash(METHOD_INF.equals(method) ? getValue(dose, CASE_FLD_IS.IS_DOSE_INF) : getValue(dose, CASE_FLD_IS.IS_DOSE_INJ))));

            ListView lvColumn = new ListView(getContext());
            // Fixed 165 dp column width, converted to pixels for the device.
            lvColumn.setLayoutParams(new LinearLayout.LayoutParams(GeneralUtils.dpToPx(165, getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
            lvColumn.setAdapter(getColumnAdapter(column));
            lvColumn.setOnItemClickListener((parent, view, position, id) -> {
                // The host must be a CaseLifecycleActivity for this cast; in read-only mode taps
                // do nothing, otherwise a tap on any cell of the column, header included, opens
                // that dose.
                if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) return;
                openDoseEntryDialog(srNo);
            });
            llDataMother.addView(lvColumn);
            // Height is set from the rows after the adapter is attached, so all five cells show
            // inside the outer ScrollView.
            PNCMonitoringFragment.setListViewHeightBasedOnChildren(lvColumn);
        }
        PNCMonitoringFragment.setListViewHeightBasedOnChildren(lvFirstColumnMother);
    }

    /**
     * One table column; row 0 is the header cell.
     */
    private GenericAdapter<Data> getColumnAdapter(List<Data> list) {
        return new GenericAdapter<Data>(getContext(), list) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, Data item) {
                // A recycled convertView is reused, so background, colour and text are set on
                // every call; only inflation and height happen once.
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) IronScuroseDialog.this.getLayoutInflater().inflate(R.layout.listview_item_pnc_monetring, parent, false);
                    // Every cell is 65 dp high, so label and dose columns, which share this
                    // adapter, stay aligned row by row.
                    textView.setHeight(GeneralUtils.dpToPx(65, App.getContext()));
                }
                textView.setBackgroundResource(position == 0 ? R.drawable.background_table_header : R.drawable.background_table_cell);
                textView.setTextColor(getResources().getColor(position == 0 ? R.color.white : R.color.black));
                textView.setText(item.getContent());
                return textView;
            }
        };
    }

    /**
     * The entry form for dose srNo, prefilled from its stored records.
     */
    private void openDoseEntryDialog(final int srNo) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DialogIronScuroseVitalsInputBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_iron_scurose_vitals_input, null, false);
        binding.setLanguage(language);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        // 80% of the screen width, e.g. 864 px on a 1080 px display.
        dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);

        Map<String, CaseFieldMonitorings> dose = doses.get(srNo);
        // One-element array so the picker callback can replace the date and the OK handler reads
        // the latest value; it holds the stored yyyy-MM-dd HH:mm:ss text, empty for a new dose.
        final String[] doseDate = {getValue(dose, CASE_FLD_IS.IS_DATETIME)};

        binding.tvToolbarHeading.setText(String.format("%s (%s %d)", language.getText(R.string.iron_sucrose), language.getText(R.string.dose), srNo));
        binding.tvDateOfDose.setText(language.getText(R.string.date_of_dose));
        binding.tviCaseStage.setText(language.getText(R.string.case_stage));
        binding.tviMethodOfDose.setText(language.getText(R.string.method_of_dose));
        binding.tviDosageForDoseForInj.setText(language.getText(R.string.dosage_for_injection));
        binding.tviDosageForDoseForInf.setText(language.getText(R.string.dosage_for_infusion));
        binding.btnCancel.setText(language.getText(R.string.cancel));
        binding.btnOk.setText(language.getText(R.string.ok));

        // Not focusable, so a tap opens the date picker instead of the keyboard.
        binding.edtDateOfDose.setFocusable(false);
        binding.edtDateOfDose.setText(GeneralUtils.getDisplayDate(doseDate[0]));
        binding.edtDateOfDose.setOnClickListener(v -> new DatePickerDialog(getContext(), new SetDate() {
            @Override
            public void onSetDate(DatePicker datePicker, DateTime dateTime) {
                doseDate[0] = dateTimeFormatter.print(dateTime);
                binding.edtDateOfDose.setText(GeneralUtils.getDisplayDate(doseDate[0]));
            }
        }, true, System.currentTimeMillis(), false, null).show(getChildFragmentManager().beginTransaction(), "DatePicker"));

        // Stage spinner: placeholder, then the case stages by name.
        final List<String> stages = new ArrayList<>();
        final List<String> stageNames = new ArrayList<>();
        // stages and stageNames stay index-aligned: index 0 is the placeholder, index k the k-th
        // CaseStageWithOutRefer value and its display name, so the spinner position indexes stages
        // directly on OK.
        stages.add("");
        stageNames.add(language.getText(R.string.select_case_stage));
        for (AppConstants.CaseStageWithOutRefer stage : AppConstants.CaseStageWithOutRefer.values()) {
            stages.add(stage.name());
            stageNames.add(getStageName(stage.name()));
        }
        binding.spnCaseStage.setAdapter(new GenericAdapter<String>(getContext(), stageNames) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, String item) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) IronScuroseDialog.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(getResources().getColor(R.color.black));
                }
                textView.setText(item);
                return textView;
            }
        });
        // An empty stored stage matches the placeholder at index 0; an unknown one gives -1, which
        // Math.max turns into 0.
        int stageIndex = stages.indexOf(getValue(dose, CASE_FLD_IS.IS_STAGE));
        binding.spnCaseStage.setSelection(Math.max(stageIndex, 0));

        // Method radio buttons; the checked one shows its dosage card.
        final RadioButton rbInjection = new RadioButton(getContext());
        // Generated ids let the RadioGroup track the checked button and the listener compare ids.
        rbInjection.setId(View.generateViewId());
        rbInjection.setText(getMethodName(METHOD_INJ));
        final RadioButton rbInfusion = new RadioButton(getContext());
        rbInfusion.setId(View.generateViewId());
        rbInfusion.setText(getMethodName(METHOD_INF));
        binding.rgMethodOfDose.addView(rbInjection);
        binding.rgMethodOfDose.addView(rbInfusion);
        // The listener is set before the stored method is checked below, so that check also
        // reveals the matching dosage card; with no stored method both cards stay hidden.
        binding.rgMethodOfDose.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            binding.cardDosageForDoseForInj.setVisibility(checkedId == rbInjection.getId() ? View.VISIBLE : View.GONE);
            binding.cardDosageForDoseForInf.setVisibility(checkedId == rbInfusion.getId() ? View.VISIBLE : View.GONE);
        });
        binding.cardDosageForDoseForInj.setVisibility(View.GONE);
        binding.cardDosageForDoseForInf.setVisibility(View.GONE);
        String method = getValue(dose, CASE_FLD_IS.IS_METHOD);
        if (METHOD_INJ.equals(method)) {
            binding.rgMethodOfDose.check(rbInjection.getId());
        } else if (METHOD_INF.equals(method)) {
            binding.rgMethodOfDose.check(rbInfusion.getId());
        }
        // Both dosage fields are prefilled; only the one of the checked method is visible and read
        // on OK.
        binding.edtDosageForDoseForInj.setText(getValue(dose, CASE_FLD_IS.IS_DOSE_INJ));
        binding.edtDosageForDoseForInf.setText(getValue(dose, CASE_FLD_IS.IS_DOSE_INF));

        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnOk.setOnClickListener(v -> {
            // Checks run in the order date, stage, method, dosage; the first failure shows an
            // alert and keeps the form open.
            if (TextUtils.isEmpty(doseDate[0])) {
                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date));
                return;
            }
            // Position 0 is the placeholder and counts as no stage.
            if (binding.spnCaseStage.getSelectedItemPosition() <= 0) {
                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_case_stage));
                return;
            }
            boolean isInjection = binding.rgMethodOfDose.getCheckedRadioButtonId() == rbInjection.getId();
            boolean isInfusion = binding.rgMethodOfDose.getCheckedRadioButtonId() == rbInfusion.getId();
            if (!isInjection && !isInfusion) {
                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_method_of_dose));
                return;
            }
            // The text is trimmed, so spaces alone count as no dosage.
            String dosage = (isInjection ? binding.edtDosageForDoseForInj : binding.edtDosageForDoseForInf).getText().toString().trim();
            if (TextUtils.isEmpty(dosage)) {
                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_dosage));
                return;
            }

            // All five fields are written each time; the dosage of the other method is stored as
            // an empty string, so switching between injection and infusion clears the old value.
            List<CaseFieldMonitorings> records = new ArrayList<>();
            records.add(getBuildData(CASE_FLD_IS.IS_DATETIME, doseDate[0], srNo));
            records.add(getBuildData(CASE_FLD_IS.IS_STAGE, stages.get(binding.spnCaseStage.getSelectedItemPosition()), srNo));
            records.add(getBuildData(CASE_FLD_IS.IS_METHOD, isInjection ? METHOD_INJ : METHOD_INF, srNo));
            records.add(getBuildData(CASE_FLD_IS.IS_DOSE_INJ, isInjection ? dosage : "", srNo));
            records.add(getBuildData(CASE_FLD_IS.IS_DOSE_INF, isInfusion ? dosage : "", srNo));
            // Kept until onSendingDataSuccess merges them into doses; another OK before that
            // replaces them.
            sentRecords = records;
            mPresenter.sendData(records);
            // The form closes at once; if sending fails only an alert is shown and the entered
            // values are not kept.
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * One IS_* record of dose srNo for the case; an already stored field keeps its id.
     */
    private CaseFieldMonitorings getBuildData(CASE_FLD_IS fieldCode, String value, int srNo) {
        // now becomes the modified stamp on every save and the created stamp only for a field with
        // no stored record.
        String now = dateTimeFormatter.print(DateTime.now());
        CaseFieldMonitorings stored = doses.get(srNo) != null ? doses.get(srNo).get(fieldCode.name()) : null;

        CaseFieldMonitorings record = new CaseFieldMonitorings();
        // A field without a stored record gets id 0; created is carried over the same way.
        record.setId(stored != null ? stored.getId() : 0);
        record.setCase_id(aCase.getParent_id());
        record.setAsman_code(aCase.getAsman_code());
        record.setField_code(fieldCode.name());
        record.setField_value(value);
        record.setSr_no(srNo);
        // An empty user id gives 0; a non-numeric one makes Integer.valueOf throw
        // NumberFormatException.
        record.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.valueOf(App.getCredentials().getCurrentUserID()) : 0);
        record.setCreated(stored != null ? stored.getCreated() : now);
        record.setModified(now);
        return record;
    }

    private String getValue(Map<String, CaseFieldMonitorings> dose, CASE_FLD_IS fieldCode) {
        // Returns "" for a missing dose, a missing field or a null value, so callers test with
        // TextUtils.isEmpty and never receive null.
        if (dose == null || dose.get(fieldCode.name()) == null) return "";
        String value = dose.get(fieldCode.name()).getField_value();
        return value == null ? "" : value;
    }

    private String orDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    private String getStageName(String stage) {
        // An empty stage gives "", which orDash shows as "-"; otherwise underscores become spaces
        // before title casing.
        return TextUtils.isEmpty(stage) ? "" : GeneralUtils.toTitelCase(getContext(), stage.replace('_', ' '));
    }

    private String getMethodName(String method) {
        if (METHOD_INJ.equals(method)) return language.getText(R.string.injection);
        if (METHOD_INF.equals(method)) return language.getText(R.string.infusion);
        // An unknown or empty code gives "", so the table shows "-".
        return "";
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessageView(String msg) {
    }

    @Override
    public void hideMessageView() {
    }

    @Override
    public void onGetCaseFieldMonitoringDataSuccess(List<CaseFieldMonitorings> data) {
        tviShowMessage.setVisibility(View.GONE);
        // Clearing first means the table shows only the records of this load.
        doses.clear();
        putRecords(data);
        populateTable();
    }

    /**
     * A later record with the same sr_no and field code replaces the earlier one; records with
     * sr_no outside 1 to 5 are kept but never shown.
     */
    private void putRecords(List<CaseFieldMonitorings> records) {
        if (records == null) return;
        for (CaseFieldMonitorings record : records) {
            if (doses.get(record.getSr_no()) == null) {
                doses.put(record.getSr_no(), new HashMap<>());
            }
            doses.get(record.getSr_no()).put(record.getField_code(), record);
        }
    }

    @Override
    public void onGetCaseFieldMonitoringDataError(String error_str) {
        tviShowMessage.setText(error_str);
        tviShowMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSendingDataSuccess(String msg) {
        // Merges the sent records without reloading; fields new in this save still carry id 0
        // until the next load replaces them.
        putRecords(sentRecords);
        populateTable();
    }

    @Override
    public void onSendingDataFail(String msg) {
        // The form is already closed, so only the message is shown.
        AsmanAlert.showAlertDialog(getActivity(), msg);
    }
}
