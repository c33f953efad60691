package com.zenrezo.asman.ui.fragment;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.listener.SetDate;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.discharge.DischargePresenter;
import com.zenrezo.asman.mvp.discharge.IDischargeInteracter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.StaticChecklist4Activity;
import com.zenrezo.asman.ui.dialog.DatePickerDialog;
import com.zenrezo.asman.ui.dialog.RuleAlertDialog;
import com.zenrezo.asman.ui.dialog.TimePickerDialog;
import com.zenrezo.asman.util.NetUtil;
import com.jaredrummler.android.util.HtmlBuilder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Discharge form of the case lifecycle. It records the discharge stage and time, prints the
 * discharge PDF and runs discharge rules that can lead to the post-partum checklist.
 */
public class DischargeFragment extends BaseFragment<DischargePresenter> implements IDischargeInteracter.View, OnRuleEventListener {

    private static final String TAG;

    @BindView(R.id.edtFollowUpDate)
    EditText edtFollowUpDate;
    @BindView(R.id.edtDateOfDelivery1)
    EditText edtDateOfDelivery1;
    @BindView(R.id.edtTimeOfDelivery1)
    EditText edtTimeOfDelivery1;
    @BindView(R.id.edtPPIUCDInsertedDate)
    EditText edtPPIUCDInsertedDate;
    @BindView(R.id.edtPPTPPSDate)
    EditText edtPPTPPSDate;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.btnPrint)
    Button btnPrint;

    boolean isRuleAlertNotShow;
    @BindView(R.id.edtDischargeDateTime)
    EditText edtDischargeDateTime;
    @BindView(R.id.edtAdmissionDate)
    EditText edtAdmissionDate;
    Language language;

    @Override
    protected DischargePresenter onCreatePresenter() {
        return new DischargePresenter(this);
    }

    /**
     * Clears only CheckBoxes that are direct children of each layout; nested boxes are not
     * reached. Each null argument is skipped, and the EditText is set to an empty string.
     */
    public void uncheckCheckBox(@Nullable LinearLayout fatherLayout, @Nullable LinearLayout childLayout, @Nullable EditText edtText) {
        if (fatherLayout != null) {
            for (int i = 0; i < fatherLayout.getChildCount(); i++) {
                View view = fatherLayout.getChildAt(i);
                if (view instanceof CheckBox) {
                    CheckBox chkOther = (CheckBox) view;
                    if (chkOther.isChecked()) chkOther.setChecked(false);
                }
            }
        }

        if (childLayout != null) {
            for (int i = 0; i < childLayout.getChildCount(); i++) {
                View view = childLayout.getChildAt(i);
                if (view instanceof CheckBox) {
                    CheckBox chkOther = (CheckBox) view;
                    if (chkOther.isChecked()) chkOther.setChecked(false);
                }
            }
        }

        if (edtText != null) edtText.setText("");
    }


    @OnClick({R.id.btnSave,
            R.id.btnPrint, R.id.edtFollowUpDate,
            R.id.edtDateOfDelivery1, R.id.edtTimeOfDelivery1,
            R.id.edtPPIUCDInsertedDate, R.id.edtPPTPPSDate,R.id.edtDischargeDateTime,
            R.id.edtAdmissionDate})
    void onClick(final View view) {
        switch (view.getId()) {
            case R.id.edtAdmissionDate:
                FragmentTransaction fragmentTransaction9 = getFragmentManager().beginTransaction();
                // Picked dates are shown as dd/MM/yyyy in this and the other date fields.
                DateTimeFormatter formatter20 = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                SetDate setDate3 = new SetDate() {
                    @Override
                    public void onSetDate(DatePicker view, DateTime
                            selectedDate) {
                        edtAdmissionDate.setText(formatter20.print(selectedDate));
                        edtAdmissionDate.setTextColor(getResources().getColor(R.color.black));
                    }
                };
                DatePickerDialog datePickerDialog4 = new DatePickerDialog(getContext(), setDate3, true, System.currentTimeMillis(), false, null);
                datePickerDialog4.show(fragmentTransaction9, "Date Picker Dialog");
                break;
            case R.id.edtDischargeDateTime:
                DateTimeFormatter formatter1 = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                SetDate setDate1 = new SetDate() {
                    @Override
                    public void onSetDate(DatePicker view, DateTime
                            selectedDate) {
                        edtDischargeDateTime.setText(formatter1.print(selectedDate));
                        edtDischargeDateTime.setTextColor(getResources().getColor(R.color.black));
                    }
                };
                DatePickerDialog datePickerDialog3 = new DatePickerDialog(getContext(), setDate1, true, System.currentTimeMillis(), false, null);
                // commitAllowingStateLoss lets the picker be added even after the activity has
                // saved its state. Such a dialog can be lost when that state is restored.
                getFragmentManager().beginTransaction().add(datePickerDialog3, "Date Picker Dialog").commitAllowingStateLoss();
                break;
            case R.id.btnPrint:

                if (getActivity() != null) {

                    // Printing and saving both stop here until the discharge note has a positive
                    // serv_id; the return leaves onClick with nothing recorded.
                    if (((CaseLifecycleActivity) getActivity()).getCase().getCase_discharge_note().getServ_id() <= 0) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_doc_name));
                        return;
                    }

                    // Only the discharge-time upload needs a connection. When offline it is
                    // skipped, but the PDF download after this block still runs.
                    if (NetUtil.isConnected(getContext())) {
                        DateTimeFormatter dateTimeFormatter3 = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                        DateTime dateTime4 = DateTime.now();
                        DateTimeFormatter formatter27 = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH);
                        // The date field holds dd/MM/yyyy text, so it gets " 00:00 AM" appended
                        // before convertTime, giving the shape "dd/MM/yyyy 00:00 AM". An empty
                        // field falls back to the current moment as yyyy-MM-dd HH:mm:ss.
                        String dateTime43 = edtDischargeDateTime.getText() != null && edtDischargeDateTime.getText().toString().length() > 0 ? convertTime(edtDischargeDateTime.getText().toString().trim() + " " + "00:00" + " AM") : formatter27.print(DateTime.now());

                        List<CSFDischarge> csfDischargeList1 = new ArrayList<>();
                        CSFDischarge csfDischarge2 = new CSFDischarge();
                        csfDischarge2.setAsman_code(aCase().getAsman_code());
                        csfDischarge2.setCase_id(aCase().getId());
                        csfDischarge2.setForm(AppConstants.CaseStage.DISCHARGED.name());
                        csfDischarge2.setParam_name(BasicCaseSheetRecords.DISCHARGE_TIME.name().toLowerCase());
                        csfDischarge2.setParam_value(dateTime43);
                        // A missing user id is stored as 0. A non-numeric id makes parseInt throw
                        // here, before anything is sent.
                        csfDischarge2.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
                        csfDischarge2.setCreated(dateTimeFormatter3.print(dateTime4));
                        csfDischargeList1.add(csfDischarge2);

                        mPresenter.sendCSFDataToServer(csfDischargeList1);
                    }


                    ((CaseLifecycleActivity) getActivity()).downloadCasePDF(AppConstants.PrintPDF.DISCHARGE);

                }
                break;
            case R.id.btnSave:
                if (aCase() != null) {

                    if (((CaseLifecycleActivity) getActivity()).getCase().getCase_discharge_note().getServ_id() <= 0) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_doc_name));
                        return;
                    }
                    // The stage is set to DISCHARGED before the discharge time is written, both in
                    // the CSF table and on the in-memory case.
                    setCaseStageDischarge(aCase());

                    DateTimeFormatter formatter24 = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH);
                    // Both branches write the same value to the CSF discharge table and to the
                    // discharge note, so the two stay in step. A picked date becomes midnight of
                    // that day, while no date means the save moment.
                    if (edtDischargeDateTime.getText() != null && edtDischargeDateTime.getText().toString().length() > 0) {
                        mPresenter.insertRecordInCSFDischargeTable(
                                aCase().getParent_id(),
                                aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.DISCHARGE_TIME.name().toLowerCase(), convertTime(edtDischargeDateTime.getText().toString().trim() + " " + "00:00" + " AM"));
                        dischargeNote().setDischarge_time(convertTime(edtDischargeDateTime.getText().toString().trim() + " " + "00:00" + " AM"));
                    } else {

                        mPresenter.insertRecordInCSFDischargeTable(
                                aCase().getParent_id(),
                                aCase().getAsman_code(),
                                aCase().getId(), BasicCaseSheetRecords.DISCHARGE_TIME.name().toLowerCase(), formatter24.print(DateTime.now()));
                        dischargeNote().setDischarge_time(formatter24.print(DateTime.now()));
                    }

                    // Clinical rules run only after the user taps OK. The dialog has no other
                    // button, so dismissing it without OK skips the rules.
                    new AlertDialog.Builder(getContext())
                            .setMessage(language.getText(R.string.save_discharge_alert))
                            .setPositiveButton(language.getText(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    executeClinicalRules();

                                }
                            })
                            .show();


                }
                break;
            case R.id.edtFollowUpDate:

                Date enterFollowDate = null;
                // The follow-up picker is seeded from the first delivery time, stored as
                // yyyy-MM-dd HH:mm:ss. A missing or unparsable value is logged and leaves the
                // argument null.
                if (deliveryNote() != null && !TextUtils.isEmpty(deliveryNote().getTime_of_delivery1())) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

                    try {
                        enterFollowDate = simpleDateFormat.parse(deliveryNote().getTime_of_delivery1());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }

                DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                SetDate setDate = new SetDate() {
                    @Override
                    public void onSetDate(DatePicker view, DateTime selectedDate) {
                        edtFollowUpDate.setText(formatter.print(selectedDate));
                        edtFollowUpDate.setTextColor(getResources().getColor(R.color.black));
                    }
                };
                // Unlike the other date pickers, this one passes false and null for the third and
                // fourth arguments and the delivery time last.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), setDate, false, null, true, enterFollowDate != null ? enterFollowDate.getTime() : null);
                getFragmentManager().beginTransaction().add(datePickerDialog, "Date Picker Dialog").commitAllowingStateLoss();
                break;
            case R.id.edtDateOfDelivery1:

                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                DateTimeFormatter formatter2 = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                SetDate setDate2 = new SetDate() {
                    @Override
                    public void onSetDate(DatePicker view, DateTime selectedDate) {
                        edtDateOfDelivery1.setText(formatter2.print(selectedDate));
                        edtDateOfDelivery1.setTextColor(getResources().getColor(R.color.black));
                    }
                };
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(getContext(), setDate2, true, System.currentTimeMillis(), false, null);
                datePickerDialog2.show(fragmentTransaction, "Date Picker Dialog");
                break;
            case R.id.edtTimeOfDelivery1:
                FragmentTransaction fragmentTransaction4 = getFragmentManager().beginTransaction();
                SetTime setTime = new SetTime() {
                    @Override
                    public void onTimeChange(TimePicker view, String time) {
                        //You can get change time here
                    }

                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        // The time text is stored as the picker returns it, with no reformatting.
                        edtTimeOfDelivery1.setText(time);
                        edtTimeOfDelivery1.setTextColor(getResources().getColor(R.color.black));
                    }
                };
                TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), setTime);
                timePickerDialog.show(fragmentTransaction4, "Time Picker Dialog");
                break;
            case R.id.edtPPIUCDInsertedDate:
                DateTimeFormatter formatter17 = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                SetDate setDate14 = new SetDate() {
                    @Override
                    public void onSetDate(DatePicker view, DateTime selectedDate) {
                        edtPPIUCDInsertedDate.setText(formatter17.print(selectedDate));
                        edtPPIUCDInsertedDate.setTextColor(getResources().getColor(R.color.black));
                    }
                };
                DatePickerDialog datePickerDialog8 = new DatePickerDialog(getContext(), setDate14, true, System.currentTimeMillis(), false, null);
                getFragmentManager().beginTransaction().add(datePickerDialog8, "Date Picker Dialog").commitAllowingStateLoss();
                break;
            case R.id.edtPPTPPSDate:
                FragmentTransaction fragmentTransaction10 = getFragmentManager().beginTransaction();
                DateTimeFormatter formatter21 = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                SetDate setDate21 = new SetDate() {
                    @Override
                    public void onSetDate(DatePicker view, DateTime selectedDate) {
                        edtPPTPPSDate.setText(formatter21.print(selectedDate));
                        edtPPTPPSDate.setTextColor(getResources().getColor(R.color.black));
                    }
                };
                DatePickerDialog datePickerDialog9 = new DatePickerDialog(getContext(), setDate21, true, System.currentTimeMillis(), false, null);
                datePickerDialog9.show(fragmentTransaction10, "Date Picker Dialog");
                break;
        }
    }

    /*
     * Update Case Stage Discharge
     * */
    private void setCaseStageDischarge(Case aCase) {
        // Writes the stage to the CSF table and mirrors it on the case returned by aCase(), not on
        // the parameter.
        mPresenter.insertRecordInCSFTable(aCase, BasicCaseSheetRecords.CASE_STAGE.name().toLowerCase(), AppConstants.CaseStage.DISCHARGED.name());
        aCase().setCase_stage(AppConstants.CaseStage.DISCHARGED.name());
    }

    /**
     * Results come back through onReceiveEvent, since this fragment is passed as the listener.
     */
    private void executeClinicalRules() {

        ((CaseLifecycleActivity) getActivity()).executeClinicalRules(this, Rules.RulesTypes.DISCHARGE, null);
    }

    /**
     * Only alerts produce text. The notification and high-risk sets and the alert variable map are
     * not used, and buildMessage ignores the two maps it is passed.
     */
    @Override
    public void onReceiveEvent(
            EnumSet<Alert> alertSet,
            EnumSet<Notification> notificationSet,
            EnumSet<HighRisk> highRiskSet,
            HashMap<Alert, String> alertVariableHashMap,
            HashMap<Notification, String> notificationVariableHashMap,
            HashMap<HighRisk, String> highRiskVariableHashMap) {
        buildMessage(
                alertSet,
                notificationVariableHashMap,
                highRiskVariableHashMap);
    }

    /**
     * Each alert code is wrapped in single quotes before the lookup, e.g. a code X is passed as
     * 'X'. Numbering counts the rows returned, not the alerts, so codes with no row for the app
     * language are skipped without a gap. An empty list returns an empty builder.
     */
    private HtmlBuilder getHtmlTaxt(List<Alert> list) {
        HtmlBuilder textBuilder = new HtmlBuilder();
        int textListCount = 1;
        if (list.size() > 0) {
            List<String> list_ = new ArrayList<>();
            for (Alert alert : list) {
                list_.add("'" + alert + "'");
            }


            List<AppCategoryItemsI18n> categoryItems = DataProvider.getInstance().getGategoryItemsByCodes(list_, App.getCredentials().getAppLanguage());
            for (AppCategoryItemsI18n i18n : categoryItems) {
                // Tags in each item's content are filled from the discharge note before it is
                // appended.
                textBuilder.append(textListCount + ". " + dischargeNote().replaceTags(i18n.getContent()));
                textBuilder.br();
                textListCount++;
            }
            textBuilder.p("");
        }
        return textBuilder;
    }

    private void buildMessage(
            EnumSet<Alert> alertSet,
            HashMap<Notification, String> notificationVariableHashMap,
            HashMap<HighRisk, String> highRiskVariableHashMap) {
        HtmlBuilder textBuilder = new HtmlBuilder();
        if (alertSet.size() > 0) {
            // FRU users get a different heading; the item list below is the same.
            if (App.getCredentials().isFru()) {
                textBuilder.h6().font(getResources().getColor(R.color.orange), language.getText(R.string.alert_obg)).append("</h6>");
            } else {
                textBuilder.h6().font(getResources().getColor(R.color.orange), language.getText(R.string.alert_mo)).append("</h6>");
            }
            textBuilder.append(getHtmlTaxt(new ArrayList<>(alertSet)));
        }

        // Text is appended only when at least one alert fired, so an empty builder falls to the
        // else branch. Any heading is longer than 5 characters and opens the dialog.
        if (textBuilder.build().toString().length() > 5) {
            FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager().beginTransaction();
            RuleAlertDialog.getInstance(getContext()).setData(language.getText(R.string.discharge), textBuilder.build(), aCase(), null, new RuleAlertDialog.OnClick() {
                @Override
                public void onDismissDialog() {
                    // cl_pp is set before the checklist starts, so later dismissals for the same
                    // case object do not open it again. The intent carries the case with the flag
                    // already true.
                    if (!aCase().isCl_pp()) {
                        aCase().setCl_pp(true);
                        Intent intent = new Intent(getContext(), StaticChecklist4Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("CASE_DATA", aCase());
                        startActivity(intent);
                    }
                }
            }).show(fragmentManager, "Rule Alert Dialog");
        } else {
            // Set only on the no-alert path and never cleared in this class.
            isRuleAlertNotShow = true;
            // Same checklist hand-off as after the dialog, but reached directly when there is
            // nothing to show.
            if (!aCase().isCl_pp()) {
                aCase().setCl_pp(true);
                Intent intent = new Intent(getContext(), StaticChecklist4Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("CASE_DATA", aCase());
                startActivity(intent);
            }
        }
    }


}
