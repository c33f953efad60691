package com.zenrezo.asman.ui.activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.ActivityReferralSlipBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.referral.IReferralSlipInteracter;
import com.zenrezo.asman.mvp.referral.ReferralSlipPresenter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.rules.RCase;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.builder.RuleBuilder;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.ui.dialog.ContextSensitiveHelpDialog;
import com.zenrezo.asman.ui.dialog.RuleAlertDialog;
import com.zenrezo.asman.ui.dialog.UnlockDevicePasswordDialog;

import java.io.File;
import java.util.EnumSet;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;

public class ReferralSlipActivity extends BaseActivity<ReferralSlipPresenter> implements IReferralSlipInteracter.View, OnRuleEventListener {

    @BindView(R.id.cbBabyReferred1)
    CheckBox cbBabyReferred1;
    @BindView(R.id.cbBabyReferred2)
    CheckBox cbBabyReferred2;
    @BindView(R.id.cbBabyReferred3)
    CheckBox cbBabyReferred3;
    @BindView(R.id.cbBabyReferred4)
    CheckBox cbBabyReferred4;
    @BindView(R.id.cbMotherReferred)
    CheckBox cbMotherReferred;
    @BindView(R.id.imgBtnMenu)
    ImageButton imgBtnMenu;
    @BindView(R.id.spnUrineSugar)
    AppCompatSpinner spnUrineSugar;
    @BindView(R.id.spnUrineAlbumin)
    AppCompatSpinner spnUrineAlbumin;
    @BindView(R.id.spnBloodGroup)
    AppCompatSpinner spnBloodGroup;
    @BindView(R.id.spnVehicleProvision)
    AppCompatSpinner spnVehicleProvision;
    @BindView(R.id.spnSexOfBaby)
    AppCompatSpinner spnSexOfBaby;
    @BindView(R.id.spnHealthWorkerName)
    AppCompatSpinner spnHealthWorkerName;
    ReferralSlip referralSlip = new ReferralSlip();
    public static String TAG = "ReferralSlipActivity";

    String referralId;
    ActivityReferralSlipBinding binding;
    Case aCaseData;
    private boolean isReferOnRequest;
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    @OnClick({R.id.ivLoginLogout, R.id.ivHelp, R.id.btnCancel, R.id.btnReffer})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLoginLogout:
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                UnlockDevicePasswordDialog dialogFragment = new UnlockDevicePasswordDialog(this, AppConstants.LoginDialogType.LOGIN_LOGOUT);
                dialogFragment.show(fragmentTransaction, "dialog");
                break;
            case R.id.ivHelp:
                getSupportFragmentManager().beginTransaction().add(new ContextSensitiveHelpDialog(AppConstants.ContextHelpModule.REFERRAL_SLIP.name()), "Context Sensitive Help Dialog").commitAllowingStateLoss();
                break;
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnReffer:
                if (isValidReferralData()) {
                    executeClinicalRules(this, Rules.RulesTypes.REFER, referralSlip);
                }
                break;
        }
    }
    Language language = new Language();
    private String asman_code;
    DataProvider dataProvider;

    /**
     * Checks the form and also fills referralSlip from the widgets, so it must run before the
     * rules or the post read the slip. Returns false on the first failing check, after showing one
     * alert. A null case always fails, which keeps aCaseData non-null for executeClinicalRules.
     */
    boolean isValidReferralData() {

        if(aCaseData == null)
            return false;

        // Case id is sent only when it is positive; a null or zero id is stored as null.
        referralSlip.setCase_id(aCaseData.getId() != null && aCaseData.getId() > 0 ? String.valueOf(aCaseData.getId()) : null);

        referralSlip.setIs_ref_onrequest(isReferOnRequest);

        // Per-subject checks run before the "nothing selected" check, so only a referred subject
        // is checked for facility and reason.
        if (referralSlip.isIs_ref_mother()) {
            if (binding.spnReferralFacilityMother.getSelectedItemPosition() == 0) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_referral_facility));
                return false;
            }
            // A reason string shorter than two characters counts as no reason chosen.
            if (referralSlip.getRef_reason_mother() == null || referralSlip.getRef_reason_mother().length() < 2) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_reason_for_refer_mother));
                return false;
            }
            // If the reasons contain the id of REF_REASON_MOTHER_6, the free-text other reason
            // must not be empty.
            if (referralSlip.getRef_reason_mother() != null && referralSlip.getRef_reason_mother().contains(String.valueOf(dataProvider.getNidFromCode("REF_REASON_MOTHER_6")))
                    && TextUtils.isEmpty(referralSlip.getRef_reason_mother_any_othr())) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_enter_other_reason_for_refer_mother));
                return false;
            }
        }

        if (referralSlip.isIs_ref_baby1()) {

            // All babies share one facility spinner, so this same check repeats for babies 2 to 4.
            if (binding.spnReferralFacilityBaby.getSelectedItemPosition() == 0) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_referral_facility));
                return false;
            }

            if (referralSlip.getRef_reason_baby1() == null || referralSlip.getRef_reason_baby1().length() < 2) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_reason_for_refer_baby));
                return false;
            }

            if (referralSlip.getRef_reason_baby1() != null && referralSlip.getRef_reason_baby1().contains(String.valueOf(dataProvider.getNidFromCode("REF_REASON_BABY_4"))) && TextUtils.isEmpty(referralSlip.getRef_reason_baby1_any_othr())) {
                // The number suffix is added only when the case has more than one baby.
                AsmanAlert.showAlertDialog(this, aCaseData != null && aCaseData.getBabies() > 1 ? String.format("%s 1", language.getText(R.string.please_enter_other_reason_for_refer_baby)) : language.getText(R.string.please_enter_other_reason_for_refer_baby));
                return false;
            }
        }

        if (referralSlip.isIs_ref_baby2()) {

            if (binding.spnReferralFacilityBaby.getSelectedItemPosition() == 0) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_referral_facility));
                return false;
            }

            if (referralSlip.getRef_reason_baby2() == null || referralSlip.getRef_reason_baby2().length() < 2) {
                AsmanAlert.showAlertDialog(this, String.format("%s 2", language.getText(R.string.please_select_reason_for_refer_baby)));
                return false;
            }


            if (referralSlip.getRef_reason_baby2() != null && referralSlip.getRef_reason_baby2().contains(String.valueOf(dataProvider.getNidFromCode("REF_REASON_BABY_4"))) && TextUtils.isEmpty(referralSlip.getRef_reason_baby2_any_othr())) {
                AsmanAlert.showAlertDialog(this, String.format("%s 2", language.getText(R.string.please_enter_other_reason_for_refer_baby)));
                return false;
            }
        }

        if (referralSlip.isIs_ref_baby3()) {

            if (binding.spnReferralFacilityBaby.getSelectedItemPosition() == 0) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_referral_facility));
                return false;
            }

            if (referralSlip.getRef_reason_baby3() == null || referralSlip.getRef_reason_baby3().length() < 2) {
                AsmanAlert.showAlertDialog(this, String.format("%s 3", language.getText(R.string.please_select_reason_for_refer_baby)));
                return false;
            }

            if (referralSlip.getRef_reason_baby3() != null && referralSlip.getRef_reason_baby3().contains(String.valueOf(dataProvider.getNidFromCode("REF_REASON_BABY_4"))) && TextUtils.isEmpty(referralSlip.getRef_reason_baby3_any_othr())) {
                AsmanAlert.showAlertDialog(this, String.format("%s 3", language.getText(R.string.please_enter_other_reason_for_refer_baby)));
                return false;
            }
        }

        if (referralSlip.isIs_ref_baby4()) {

            if (binding.spnReferralFacilityBaby.getSelectedItemPosition() == 0) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_referral_facility));
                return false;
            }

            if (referralSlip.getRef_reason_baby4() == null || referralSlip.getRef_reason_baby4().length() < 2) {
                AsmanAlert.showAlertDialog(this, String.format("%s 4", language.getText(R.string.please_select_reason_for_refer_baby)));
                return false;
            }

            if (referralSlip.getRef_reason_baby4() != null && referralSlip.getRef_reason_baby4().contains(String.valueOf(dataProvider.getNidFromCode("REF_REASON_BABY_4"))) && TextUtils.isEmpty(referralSlip.getRef_reason_baby4_any_othr())) {
                AsmanAlert.showAlertDialog(this, String.format("%s 4", language.getText(R.string.please_enter_other_reason_for_refer_baby)));
                return false;
            }
        }

        // At least one subject must be ticked; otherwise nothing would be referred.
        if (!cbBabyReferred1.isChecked() && !cbBabyReferred2.isChecked() && !cbBabyReferred3.isChecked() && !cbBabyReferred4.isChecked() && !cbMotherReferred.isChecked()) {
            AsmanAlert.showAlertDialog(this, language.getText(R.string.please_select_referral_of));
            return false;
        }

        referralSlip.setFrom_institution_id(App.getCredentials().getInstituteId() + "");

        // The selected view's id holds the chosen option's id, here and for the spinners below.
        if (referralSlip.isIs_ref_mother())
            referralSlip.setTo_institution_id(binding.spnReferralFacilityMother.getSelectedView().getId());
        if (referralSlip.isIs_ref_baby1())
            referralSlip.setBaby1_to_institution_id(binding.spnReferralFacilityBaby.getSelectedView().getId());

        // Position 0 counts as no choice and stores null.
        if (spnUrineSugar.getSelectedItemPosition() > 0)
            referralSlip.setUrine_sug(binding.spnUrineSugar.getSelectedView().getId()+"");
        else
            referralSlip.setUrine_sug(null);

        if (spnUrineAlbumin.getSelectedItemPosition() > 0)
            referralSlip.setUrine_alb(binding.spnUrineAlbumin.getSelectedView().getId()+"");
        else
            referralSlip.setUrine_alb(null);

        if (spnBloodGroup.getSelectedItemPosition() > 0)
            referralSlip.setBg(binding.spnBloodGroup.getSelectedView().getId()+"");
        else
            referralSlip.setBg(null);

        if (spnSexOfBaby.getSelectedItemPosition() > 0)
            referralSlip.setSex_of_baby1(binding.spnSexOfBaby.getSelectedView().getId()+"");
        else
            referralSlip.setSex_of_baby1(null);

        if (spnVehicleProvision.getSelectedItemPosition() > 0)
            referralSlip.setRef_pro_vehicle(binding.spnVehicleProvision.getSelectedView().getId()+"");
        else
            referralSlip.setRef_pro_vehicle(null);

        if (spnHealthWorkerName.getSelectedItemPosition() > 0) {
            referralSlip.setHlth_worker_id(binding.spnHealthWorkerName.getSelectedView().getId());
            TextView tvSelectedItem = (TextView) (binding.spnHealthWorkerName.getSelectedView());
            referralSlip.setHlth_worker_name(tvSelectedItem.getText().toString());
        } else
            referralSlip.setHlth_worker_name(null);

        return true;

    }

    /**
     * Shown after the slip is posted. Cancel and Print each start a chain that ends this screen:
     * cancel time, then finish(); finish time, then PDF download, then the viewer, then case
     * management.
     */
    private void openFinishDialog(Case aCase) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_referral_slip_fragment);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // 70% of screen width, e.g. 1200 px wide gives 840 px; height fits content.
        dialog.getWindow().setLayout((int) (0.7 * getResources().getDisplayMetrics().widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnPrint = dialog.findViewById(R.id.btnPrint);
        Button btnClose = dialog.findViewById(R.id.btnClose);

        btnCancel.setText(language.getText(R.string.cancel_referral));
        btnPrint.setText(language.getText(R.string.print) + "/" + language.getText(R.string.finish));
        btnClose.setText(language.getText(R.string.close));

        btnCancel.setOnClickListener(v -> {
            new AlertDialog.Builder(ReferralSlipActivity.this)
                    .setMessage(language.getText(R.string.confirmation_msg_to_cancel_refer))
                    .setPositiveButton(language.getText(R.string.yes), (dialog1, which) -> {
                        // On success onReferralSlipCancelSuccess closes this activity.
                        mPresenter.postReferralSlipCancelTime(aCase, referralSlip, dateTimeFormatter.print(DateTime.now()));
                    })
                    .setNegativeButton(language.getText(R.string.no), (dialog1, which) -> {
                        dialog1.dismiss();
                    }).show();
            // The outer dialog closes at once; the confirmation stays open on its own.
            dialog.dismiss();
        });
        btnPrint.setOnClickListener(v -> {
            dialog.dismiss();
                if (isReferOnRequest)
                    logReferOnRequest(asman_code, Rules.RulesTypes.ADMISSION, Alert.ALERT_REFERRON_RQST, null, null);

            // ALERT_BABY_REFER marks baby 1 as the only baby ticked; any other combination gets
            // ALERT_BABY1_REFER plus one alert per further ticked baby.
            EnumSet<Alert> alerts = EnumSet.noneOf(Alert.class);
            if (cbBabyReferred1.isChecked() && !cbBabyReferred2.isChecked() && !cbBabyReferred3.isChecked() && !cbBabyReferred4.isChecked()) {
                alerts.add(Alert.ALERT_BABY_REFER);
            } else
                alerts.add(Alert.ALERT_BABY1_REFER);
            if (cbBabyReferred2.isChecked())
                alerts.add(Alert.ALERT_BABY2_REFER);
            if (cbBabyReferred3.isChecked())
                alerts.add(Alert.ALERT_BABY3_REFER);
            if (cbBabyReferred4.isChecked())
                alerts.add(Alert.ALERT_BABY4_REFER);
            mPresenter.submitRuleEvents(
                    App.getCredentials().getUserToken(),
                    referralSlip,
                    alerts,
                    null, null, null, null, null, Rules.RulesTypes.REFER
            );
            // On success onReferralSlipFinishSuccess starts the PDF download.
            mPresenter.postReferralSlipFinishTime(aCase, referralSlip, dateTimeFormatter.print(DateTime.now()));

        });

        btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onReceivedCaseData(APIResult<Case> aCaseAPIResult) {
        if(aCaseAPIResult.isSuccess()){
            this.aCaseData = aCaseAPIResult.getData();
            updateUI(aCaseData);

            // Only admission and intrapartum stages reach disableBabyFields(false); the stage is
            // compared case-insensitively with the enum names.
            if(aCaseData.getCase_stage() != null && (
                    aCaseData.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.ADMISSION.name()) ||
                            aCaseData.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.INTRAPARTUM.name()))){
                disableBabyFields(false);
            }

        }
    }

    @Override
    public void onPostReferralSlipSuccess(APIResult aCaseAPIResult) {
        Object data = aCaseAPIResult.getData();
        if(data != null) {
            try {
                // The response must be a JSON object with an "id" key; otherwise the exception is
                // logged and no finish dialog opens.
                JSONObject jsonObject = new JSONObject(data.toString());
                // Kept for the PDF download after the finish time is posted.
                referralId = jsonObject.getString("id");
                if(referralId != null){
                    openFinishDialog(aCaseData);
                }
            } catch (JSONException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onReferralSlipFinishSuccess(APIResult aCaseAPIResult) {
        mPresenter.downloadCasePDF(ReferralSlipActivity.this, aCaseData, referralSlip, referralId);
    }

    @Override
    public void onReceivedReferralSlip(APIResult<ReferralSlip> data) {
        if(data != null){
            if(data.isSuccess()){
                // The UI is filled from the server slip; a null slip keeps the current one.
                updateUIFromReferral(data.getData());
                referralSlip = data.getData() != null ? data.getData() : referralSlip;
            }
        }
    }

    @Override
    public <T> void executeClinicalRules(@NonNull OnRuleEventListener eventListener, Rules.RulesTypes rulesTypes, T type) {
        // Results are submitted first, then handed to eventListener, which builds the message and
        // posts the slip.
        Rules rules = new Rules() {

            @Override
            public void onReceiveEvent(@NonNull EnumSet<Alert> alerts, @NonNull EnumSet<Notification> notifications, @NonNull EnumSet<HighRisk> highRisks, @NonNull HashMap<Alert, String> reasons, @NonNull HashMap<Notification, String> notificationReasons, @NonNull HashMap<HighRisk, String> highRiskReasons) {
                super.onReceiveEvent(alerts, notifications, highRisks, reasons, notificationReasons, highRiskReasons);

                // EnumSet iterators are weakly consistent, so adding children during this loop
                // throws no ConcurrentModificationException; an added child may or may not be
                // visited.
                for(Alert a : alerts){
                    if(a.hasChildren()){
                        // FRU users get only the ALERT_REFER and ALERT_OBG children; all other
                        // users get every child except those two.
                        if (App.getCredentials().isFru()) {
                            for(Alert c : a.getChildren()){
                                if(c == Alert.ALERT_REFER || c == Alert.ALERT_OBG){
                                    alerts.add(c);
                                }
                            }
                        } else {
                            for(Alert c : a.getChildren()){
                                if(c == Alert.ALERT_REFER || c == Alert.ALERT_OBG){
                                    continue;
                                }
                                alerts.add(c);
                            }
                        }
                    }
                }

                mPresenter.submitRuleEvents(
                        App.getCredentials().getUserToken(),
                        referralSlip, alerts, notifications, highRisks, reasons, notificationReasons, highRiskReasons, rulesTypes
                );

                eventListener.onReceiveEvent(alerts, notifications, highRisks, reasons, notificationReasons, highRiskReasons);
            }
        };
        // The case must carry the current slip before the rules read it.
        aCaseData.setCase_referralSlip(referralSlip);
        rules.executeByVitals(new RCase(aCaseData), rulesTypes, type);
    }

    @Override
    public void onReferralSlipCancelSuccess(APIResult aCaseAPIResult) {
        finish();
    }

    @Override
    public void onReceiveEvent(@NonNull EnumSet<Alert> alerts, @NonNull EnumSet<Notification> notifications, @NonNull EnumSet<HighRisk> highRisks, @NonNull HashMap<Alert, String> reasons, @NonNull HashMap<Notification, String> notificationReasons, @NonNull HashMap<HighRisk, String> highRiskReasons) {

        new RuleBuilder() {
            @Override
            public void onMessageBuild(Spanned text) {

                // Messages of five characters or fewer count as empty and skip the dialog. Either
                // way the slip is posted exactly once: on dismissal or right away.
                if (text.toString().length() > 5) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    RuleAlertDialog.getInstance(App.getContext())
                            .setData(
                                    language.getText(R.string.admission),
                                    text,
                                    aCaseData,
                                    null,
                                    new RuleAlertDialog.OnClick() {
                                        @Override
                                        public void onDismissDialog(){
                                            mPresenter.postReferralSlipData(aCaseData, asman_code, referralSlip);
                                        }
                                    }
                            )
                            .show(fragmentTransaction, "Rule Alert Dialog");
                } else {
                    mPresenter.postReferralSlipData(aCaseData, asman_code, referralSlip);
                }

            }
        }.buildMessage(alerts, reasons, notificationReasons, highRiskReasons, RuleBuilder.Separator.DOTTED, referralSlip);

    }

    @Override
    public void downloadCasePDFFromServerSuccess(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // If no activity can open the chooser, only a log line is written; onActivityResult then
        // never fires and the move to case management does not happen.
        Intent intent1 = Intent.createChooser(intent, "Open File");
        try {
            // 123 must match the request code checked in onActivityResult.
            startActivityForResult(intent1, 123);
        } catch (ActivityNotFoundException e) {
            Logger.log(TAG, e.getMessage());
        }
    }

    @Override
    public void downloadCasePDFFromServerOnError(String message) {
        AsmanAlert.showAlert(imgBtnMenu, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log(TAG, "onActivityResult " + requestCode);
        // Any result code, including a cancelled viewer, leads to case management.
        if (requestCode == 123) {
            Intent i = new Intent(App.getContext(), CaseManagementActivity.class);
            startActivity(i);
        }
    }
}
