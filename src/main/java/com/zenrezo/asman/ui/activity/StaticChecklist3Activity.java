/*
 * Builds a form where a health worker records one case's checklist answers, saves each answer as
 * soon as it changes, and then moves the case on to another screen. onCreate reads a Case from the
 * intent and fills the toolbar and vital-sign fields from it. It then shows one to four rows of
 * per-baby questions, depending on the case's fetus count. Next it calls initViews, which creates
 * the options and wires the buttons, and addFieldChangedListener, which subscribes to the radio
 * groups; both read aCase, so CASE_DATA must be in the intent. On each onResume the presenter
 * reloads the stored record, and updateCheckListData pushes it into the widgets through updateUI.
 * Save and Skip either finish to another activity or, for an early-stage case with a certain
 * complication code, open a delivery-time dialog whose answer comes back in onSetDeliveryTime.
 */
package com.zenrezo.asman.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.ActivityStaticChecklist3Binding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetDeliveryTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.Checklist2Records;
import com.zenrezo.asman.localDB.data_model.Checklist3Records;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.checklist_3.Checklist3Presenter;
import com.zenrezo.asman.mvp.checklist_3.IChecklist3Interacter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.DeliveryDateTimeData;
import com.zenrezo.asman.ui.dialog.BabyBirthDateTimeDialog;
import com.zenrezo.asman.ui.dialog.ContextSensitiveHelpDialog;
import com.zenrezo.asman.ui.dialog.FeedbackDialog;
import com.zenrezo.asman.ui.dialog.UnlockDevicePasswordDialog;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding.widget.RxRadioGroup;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Serves both as the presenter's View, which receives load results, high-risk lists and navigation
 * requests, and as the SetDeliveryTime listener that BabyBirthDateTimeDialog calls back with the
 * chosen delivery data.
 */
public class StaticChecklist3Activity extends BaseActivity<Checklist3Presenter> implements IChecklist3Interacter.View, SetDeliveryTime {
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.imgBtnMenu)
    ImageButton imgBtnMenu;
    /**
     * Hidden by default here; onCreate makes it visible only when AppConstants.IS_SECURITY_PIN is
     * set, and initViews wires it to open the unlock-password dialog.
     */
    @BindView(R.id.ivLoginLogout)
    ImageButton ivLoginLogout;
    /**
     * A TextView used as a tappable badge: initViews shows it with the high-risk label only for
     * high-risk cases, and a click asks the presenter for that case's high-risk list.
     */
    @BindView(R.id.ivHighAlert)
    TextView ivHighAlert;
    @BindView(R.id.tvToolbarHeader)
    TextView tvToolbarHeader;
    @BindView(R.id.tvToolbarSubheader)
    TextView tvToolbarSubheader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Timeline labels and times along the top. initViews fills the labels from Language and the
     * times from the case, formatted as a 12-hour clock followed by day and short month.
     */
    @BindView(R.id.tvAdmission)
    TextView tvAdmission;
    @BindView(R.id.tvActive)
    TextView tvActive;
    @BindView(R.id.tvDelivery)
    TextView tvDelivery;
    @BindView(R.id.tvDischarge)
    TextView tvDischarge;
    @BindView(R.id.tvAdmissionTime)
    TextView tvAdmissionTime;
    @BindView(R.id.tvActiveTime)
    TextView tvActiveTime;
    @BindView(R.id.tvDeliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tvDischargeTime)
    TextView tvDischargeTime;
    /**
     * Nine help panes. initViews fills each one through setHtmlText, so list markup in the
     * localized strings shows as bullets.
     */
    @BindView(R.id.tvQ1Info)
    TextView tvQ1Info;
    @BindView(R.id.tvQ2Info)
    TextView tvQ2Info;
    @BindView(R.id.tvQ3Info)
    TextView tvQ3Info;
    @BindView(R.id.tvQ4Info)
    TextView tvQ4Info;
    @BindView(R.id.tvQ5Info)
    TextView tvQ5Info;
    @BindView(R.id.tvQ6Info)
    TextView tvQ6Info;
    @BindView(R.id.tvQ7Info)
    TextView tvQ7Info;
    @BindView(R.id.tvQ8Info)
    TextView tvQ8Info;
    @BindView(R.id.tvQ9Info)
    TextView tvQ9Info;
    /**
     * Three advice checkboxes. A click writes the new state at once as the text "true" or "false";
     * updateUI only ever ticks them.
     */
    @BindView(R.id.checkBoxCheck3_q10_side)
    CheckBox checkBoxCheck3_q10_side;
    @BindView(R.id.checkBoxCheck3_q11_side)
    CheckBox checkBoxCheck3_q11_side;
    @BindView(R.id.checkBoxCheck3_q12_side)
    CheckBox checkBoxCheck3_q12_side;
    /**
     * Mother-level questions, with one group per question. Their RadioButtons are created in
     * initViews, and each button's id is the option's foreign key.
     */
    @BindView(R.id.rgMotherBleedingAbnormally)
    RadioGroup rgMotherBleedingAbnormally;
    @BindView(R.id.rgGDMStatusOfMother)
    RadioGroup rgGDMStatusOfMother;
    @BindView(R.id.rgNeedOfInsulin)
    RadioGroup rgNeedOfInsulin;
    @BindView(R.id.rgMotherNeedsAntibiotics)
    RadioGroup rgMotherNeedsAntibiotics;
    @BindView(R.id.rgMotherNeedMgso4)
    RadioGroup rgMotherNeedMgso4;
    /**
     * Each per-baby question has a caption plus four rows, where row n holds the group for baby n.
     * onCreate shows rows 1 to k for a case with k babies and hides the rest.
     */
    @BindView(R.id.tviAntiRetrovialOrNnevrapinbaby)
    TextView tviAntiRetrovialOrNnevrapinbaby;
    @BindView(R.id.linerAntiRetrovialOrNnevrapin1)
    LinearLayout linerAntiRetrovialOrNnevrapin1;
    @BindView(R.id.rgAntiRetrovialOrNnevrapin)
    RadioGroup rgAntiRetrovialOrNnevrapin;
    @BindView(R.id.linerAntiRetrovialOrNnevrapin2)
    LinearLayout linerAntiRetrovialOrNnevrapin2;
    @BindView(R.id.rgAntiRetrovialOrNnevrapin2)
    RadioGroup rgAntiRetrovialOrNnevrapin2;
    @BindView(R.id.linerAntiRetrovialOrNnevrapin3)
    LinearLayout linerAntiRetrovialOrNnevrapin3;
    @BindView(R.id.rgAntiRetrovialOrNnevrapin3)
    RadioGroup rgAntiRetrovialOrNnevrapin3;
    @BindView(R.id.linerAntiRetrovialOrNnevrapin4)
    LinearLayout linerAntiRetrovialOrNnevrapin4;
    @BindView(R.id.rgAntiRetrovialOrNnevrapin4)
    RadioGroup rgAntiRetrovialOrNnevrapin4;
    @BindView(R.id.tviBabySugarInBlood)
    TextView tviBabySugarInBlood;
    @BindView(R.id.linerBabySugarInBlood1)
    LinearLayout linerBabySugarInBlood1;
    @BindView(R.id.rgBabySugarInBlood)
    RadioGroup rgBabySugarInBlood;
    @BindView(R.id.linerBabySugarInBlood2)
    LinearLayout linerBabySugarInBlood2;
    @BindView(R.id.rgBabySugarInBlood2)
    RadioGroup rgBabySugarInBlood2;
    @BindView(R.id.linerBabySugarInBlood3)
    LinearLayout linerBabySugarInBlood3;
    @BindView(R.id.rgBabySugarInBlood3)
    RadioGroup rgBabySugarInBlood3;
    @BindView(R.id.linerBabySugarInBlood4)
    LinearLayout linerBabySugarInBlood4;
    @BindView(R.id.rgBabySugarInBlood4)
    RadioGroup rgBabySugarInBlood4;
    @BindView(R.id.tviSpecialCareMonitoring)
    TextView tviSpecialCareMonitoring;
    @BindView(R.id.linerSpecialCareMonitoring1)
    LinearLayout linerSpecialCareMonitoring1;
    @BindView(R.id.rgSpecialCareMonitoring)
    RadioGroup rgSpecialCareMonitoring;
    @BindView(R.id.linerSpecialCareMonitoring2)
    LinearLayout linerSpecialCareMonitoring2;
    @BindView(R.id.rgSpecialCareMonitoring2)
    RadioGroup rgSpecialCareMonitoring2;
    @BindView(R.id.linerSpecialCareMonitoring3)
    LinearLayout linerSpecialCareMonitoring3;
    @BindView(R.id.rgSpecialCareMonitoring3)
    RadioGroup rgSpecialCareMonitoring3;
    @BindView(R.id.linerSpecialCareMonitoring4)
    LinearLayout linerSpecialCareMonitoring4;
    @BindView(R.id.rgSpecialCareMonitoring4)
    RadioGroup rgSpecialCareMonitoring4;
    @BindView(R.id.tviabyNeedReferral)
    TextView tviabyNeedReferral;
    @BindView(R.id.linerBabyNeedReferral1)
    LinearLayout linerBabyNeedReferral1;
    @BindView(R.id.rgBabyNeedReferral)
    RadioGroup rgBabyNeedReferral;
    @BindView(R.id.linerBabyNeedReferral2)
    LinearLayout linerBabyNeedReferral2;
    @BindView(R.id.rgBabyNeedReferral2)
    RadioGroup rgBabyNeedReferral2;
    @BindView(R.id.linerBabyNeedReferral3)
    LinearLayout linerBabyNeedReferral3;
    @BindView(R.id.rgBabyNeedReferral3)
    RadioGroup rgBabyNeedReferral3;
    @BindView(R.id.linerBabyNeedReferral4)
    LinearLayout linerBabyNeedReferral4;
    @BindView(R.id.rgBabyNeedReferral4)
    RadioGroup rgBabyNeedReferral4;
    @BindView(R.id.linerBabyNeedsAntibiotics1)
    LinearLayout linerBabyNeedsAntibiotics1;
    @BindView(R.id.rgBabyNeedsAntibiotics)
    RadioGroup rgBabyNeedsAntibiotics;
    @BindView(R.id.linerBabyNeedsAntibiotics2)
    LinearLayout linerBabyNeedsAntibiotics2;
    @BindView(R.id.rgBabyNeedsAntibiotics2)
    RadioGroup rgBabyNeedsAntibiotics2;
    @BindView(R.id.linerBabyNeedsAntibiotics3)
    LinearLayout linerBabyNeedsAntibiotics3;
    @BindView(R.id.rgBabyNeedsAntibiotics3)
    RadioGroup rgBabyNeedsAntibiotics3;
    @BindView(R.id.linerBabyNeedsAntibiotics4)
    LinearLayout linerBabyNeedsAntibiotics4;
    @BindView(R.id.rgBabyNeedsAntibiotics4)
    RadioGroup rgBabyNeedsAntibiotics4;
    /**
     * Wraps rgNeedOfInsulin. The GDM listener and updateUI hide it when the GDM answer equals the
     * CHECK3_Q4_1_OPT2 option, and show it otherwise.
     */
    @BindView(R.id.linerNeedOfInsulin)
    LinearLayout linerNeedOfInsulin;
    @BindView(R.id.tviBabyTemp)
    TextView tviBabyTemp;
    /**
     * Per-baby temperature rows, shown or hidden by the same fetus-count rule as the radio rows.
     */
    @BindView(R.id.Linearbabytemp1)
    LinearLayout Linearbabytemp1;
    @BindView(R.id.Linearbabytemp2)
    LinearLayout Linearbabytemp2;
    @BindView(R.id.Linearbabytemp3)
    LinearLayout Linearbabytemp3;
    @BindView(R.id.Linearbabytemp4)
    LinearLayout Linearbabytemp4;
    /**
     * Vital-sign fields that onCreate fills once from the case's pd_ values.
     */
    @BindView(R.id.edtMotherTemp)
    EditText edtMotherTemp;
    @BindView(R.id.edtMotherBP)
    EditText edtMotherBP;
    @BindView(R.id.edtBabyTemp)
    EditText edtBabyTemp;
    @BindView(R.id.edtBabyTemp2)
    EditText edtBabyTemp2;
    @BindView(R.id.edtBabyTemp3)
    EditText edtBabyTemp3;
    @BindView(R.id.edtBabyTemp4)
    EditText edtBabyTemp4;
    @BindView(R.id.tviBabyResp)
    TextView tviBabyResp;
    @BindView(R.id.LinearbabyResp1)
    LinearLayout LinearbabyResp1;
    @BindView(R.id.edtBabyResp)
    EditText edtBabyResp;
    @BindView(R.id.LinearbabyResp2)
    LinearLayout LinearbabyResp2;
    @BindView(R.id.edtBabyResp2)
    EditText edtBabyResp2;
    @BindView(R.id.LinearbabyResp3)
    LinearLayout LinearbabyResp3;
    @BindView(R.id.edtBabyResp3)
    EditText edtBabyResp3;
    @BindView(R.id.LinearbabyResp4)
    LinearLayout LinearbabyResp4;
    @BindView(R.id.edtBabyResp4)
    EditText edtBabyResp4;
    @BindView(R.id.tvBaby)
    TextView tvBaby;
    /**
     * Both buttons are wired in initViews; their handlers choose between the delivery-time dialog
     * and leaving the screen.
     */
    @BindView(R.id.btnSkip)
    Button btn_skip;
    @BindView(R.id.btnSave)
    Button btn_save;
    /**
     * Hidden by initViews once the case already has a first delivery time.
     */
    @BindView(R.id.rlBabyTime)
    LinearLayout rlBabyTime;
    @BindView(R.id.fabFeedback)
    FloatingActionButton fabFeedback;
    /**
     * Root layout. In read-only mode it is handed to Util.disableChildControls, with a short list
     * of views exempted.
     */
    @BindView(R.id.relativeLayoutMain)
    RelativeLayout relativeLayoutMain;
    private static final String TAG = StaticChecklist3Activity.class.getSimpleName();
    /**
     * Starts as an empty record so that the GDM listener has something to write into before any
     * load. updateCheckListData replaces it with the loaded record on success.
     */
    Checklist3Records checklist3;
    /**
     * Set from the isReadModeOnly intent extra. onCreate combines it with the credentials' own
     * read-only flag when deciding whether to lock the form.
     */
    private boolean isReadModeOnly;
    /**
     * Shared formatter for every timestamp this class writes, such as FINISH_TIME, the delivery
     * time and buildCSFData's created stamp. Quarter past two in the afternoon prints its time
     * part as 14:15:00.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    private Case aCase;
    /**
     * Stays 0 unless Save or Skip takes the delivery-dialog path and sets it to 1.
     * onSetDeliveryTime passes it as the last argument of the CASE_STAGE write.
     */
    int TAB_NAVIGATION = 0;
    /**
     * Keys sent with every checklist write. They keep these defaults (0, 0, null) unless CASE_DATA
     * supplies a case.
     */
    Integer parent_id = 0, case_id = 0;
    String asman_code = null;
    /**
     * Created by DataBindingUtil.setContentView; onCreate hands it the Language instance so layout
     * expressions can read localized text.
     */
    ActivityStaticChecklist3Binding checklist3Binding;
    Language language;

    /**
     * Supplies the presenter for BaseActivity. Every later presenter call in this class goes
     * through mPresenter.
     */
    @Override
    protected Checklist3Presenter onCreatePresenter() {
        return new Checklist3Presenter(this);
    }

    /**
     * Order matters here: inflate and bind views, fill everything from the case, attach listeners,
     * and only then lock the controls for read-only mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView through data binding inflates the layout and installs it.
        // ButterKnife.bind must come after this line, or it would find no views to bind.
        checklist3Binding = DataBindingUtil.setContentView(this, R.layout.activity_static_checklist_3);
        language = new Language();
        checklist3Binding.setLanguage(language);
        ButterKnife.bind(this);
        if (AppConstants.IS_SECURITY_PIN) {
            ivLoginLogout.setVisibility(View.VISIBLE);
        }
        // A fresh record, so that checklist3 is never null when the GDM listener calls
        // setMother_gdm_status before the first load finishes.
        checklist3 = new Checklist3Records();
        // Everything after this block, initViews and the listeners included, dereferences aCase,
        // so this extra is a precondition of the screen.
        if (getIntent().hasExtra("CASE_DATA")) {
            aCase = (Case) getIntent().getSerializableExtra("CASE_DATA");
            asman_code = aCase.getAsman_code();
            parent_id = aCase.getParent_id();
            case_id = aCase.getId();
            String bloodGroupName = "";
            // Looks up the blood-group label. A null bg is sent as "0", and when the lookup
            // returns nothing the label stays empty and the subheader leaves that segment out.
            List<AppCategoryItemsI18n> bloodGroupNames = DataProvider.getInstance().getGategoryItemsBloodGroupName(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage(),
                    Integer.valueOf(aCase.getBg() == null ? "0" : aCase.getBg()));
            if (bloodGroupNames != null && bloodGroupNames.size() > 0) {
                bloodGroupName = bloodGroupNames.get(0).getContent();
            }
            // Installs the toolbar as the action bar with an up arrow; onSupportNavigateUp maps a
            // tap on it to back.
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            tvToolbarHeader.setText(aCase.getCase_name());
            // Anemia label from hemoglobin, applied only when the case is flagged anemic. A value
            // of 9 falls in [7, 11) and gives anemia_m; 5 falls in (0, 7) and gives anemia_s; 12
            // or 0 leaves the label empty.
            String anemiaStatusText = "";
            if (aCase.isAnemic() && aCase.getHg() != null) {
                if (aCase.getHg() < 11 && aCase.getHg() >= 7) {
                    anemiaStatusText = language.getText(R.string.anemia_m);
                } else if (aCase.getHg() > 0 && aCase.getHg() < 7) {
                    anemiaStatusText = language.getText(R.string.anemia_s);
                }
            }
            // Subheader example: ward "W", code "X1", age 25, gravida "2", parity "1" and blood
            // group "O+" give "W | X1 | 25 Yrs | G2,P1 | O+ | " plus the anemia text. An age of 0
            // or null adds a lone space, and ",P" is added even when gravida is empty.
            tvToolbarSubheader.setText(((!TextUtils.isEmpty(aCase.getWo())) ? aCase.getWo() : "") +
                    (aCase.getAsman_code() != null ? " | " + aCase.getAsman_code() : "") +
                    (aCase.getAge() != null && aCase.getAge() != 0 ? " | " + aCase.getAge() + " Yrs" : " ") +
                    (aCase.getGravida() != null && !TextUtils.isEmpty(aCase.getGravida()) ? " | G" + aCase.getGravida() : "") +
                    (aCase.getParity() != null && !TextUtils.isEmpty(aCase.getParity()) ? ",P" + aCase.getParity() : "") +
                    (!bloodGroupName.equalsIgnoreCase("") ? " | " + bloodGroupName : "") +
                    (" | " + anemiaStatusText));
            imgBtnMenu.setVisibility(View.GONE);
            // The temperature is shown as text or left empty when missing. The BP is shown as "max
            // / min"; if both are null the field shows " / ".
            edtMotherTemp.setText((aCase.getPd_temp() != null) ? String.valueOf(aCase.getPd_temp()) : "");
            edtMotherBP.setText(String.format("%s / %s", (aCase.getPd_bpmx() != null) ? String.valueOf(aCase.getPd_bpmx()) : "", (aCase.getPd_bpmn() != null) ? String.valueOf(aCase.getPd_bpmn()) : ""));
            // Baby 1 to 4 temperatures and respirations are filled whether or not their rows are
            // visible, so hidden rows still hold the case's values.
            edtBabyTemp.setText((aCase.getPd_temp1() != null) ? ("" + aCase.getPd_temp1()) : "");
            edtBabyTemp2.setText((aCase.getPd_temp2() != null) ? ("" + aCase.getPd_temp2()) : "");
            edtBabyTemp3.setText((aCase.getPd_temp3() != null) ? ("" + aCase.getPd_temp3()) : "");
            edtBabyTemp4.setText((aCase.getPd_temp4() != null) ? ("" + aCase.getPd_temp4()) : "");

            edtBabyResp.setText((aCase.getPd_resp1() != null) ? ("" + aCase.getPd_resp1()) : "");
            edtBabyResp2.setText((aCase.getPd_resp2() != null) ? ("" + aCase.getPd_resp2()) : "");
            edtBabyResp3.setText((aCase.getPd_resp3() != null) ? ("" + aCase.getPd_resp3()) : "");
            edtBabyResp4.setText((aCase.getPd_resp4() != null) ? ("" + aCase.getPd_resp4()) : "");
            // no_fetus holds a category id, which is compared with the ids behind codes FET_1 to
            // FET_4. An empty value takes the single-baby layout in the else branch. A value that
            // matches none of the four codes changes no visibility, so the layout's own defaults
            // remain.
            if (!TextUtils.isEmpty(aCase.getNo_fetus())) {
                // One baby: only row 1 of every per-baby question is shown.
                if (Integer.valueOf(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_1")) {
                    Linearbabytemp1.setVisibility(View.VISIBLE);
                    Linearbabytemp2.setVisibility(View.GONE);
                    Linearbabytemp3.setVisibility(View.GONE);
                    Linearbabytemp4.setVisibility(View.GONE);

                    LinearbabyResp1.setVisibility(View.VISIBLE);
                    LinearbabyResp2.setVisibility(View.GONE);
                    LinearbabyResp3.setVisibility(View.GONE);
                    LinearbabyResp4.setVisibility(View.GONE);

                    linerBabyNeedsAntibiotics1.setVisibility(View.VISIBLE);
                    linerBabyNeedsAntibiotics2.setVisibility(View.GONE);
                    linerBabyNeedsAntibiotics3.setVisibility(View.GONE);
                    linerBabyNeedsAntibiotics4.setVisibility(View.GONE);

                    linerBabyNeedReferral1.setVisibility(View.VISIBLE);
                    linerBabyNeedReferral2.setVisibility(View.GONE);
                    linerBabyNeedReferral3.setVisibility(View.GONE);
                    linerBabyNeedReferral4.setVisibility(View.GONE);

                    linerSpecialCareMonitoring1.setVisibility(View.VISIBLE);
                    linerSpecialCareMonitoring2.setVisibility(View.GONE);
                    linerSpecialCareMonitoring3.setVisibility(View.GONE);
                    linerSpecialCareMonitoring4.setVisibility(View.GONE);

                    linerBabySugarInBlood1.setVisibility(View.VISIBLE);
                    linerBabySugarInBlood2.setVisibility(View.GONE);
                    linerBabySugarInBlood3.setVisibility(View.GONE);
                    linerBabySugarInBlood4.setVisibility(View.GONE);

                    linerAntiRetrovialOrNnevrapin1.setVisibility(View.VISIBLE);
                    linerAntiRetrovialOrNnevrapin2.setVisibility(View.GONE);
                    linerAntiRetrovialOrNnevrapin3.setVisibility(View.GONE);
                    linerAntiRetrovialOrNnevrapin4.setVisibility(View.GONE);

                    // With a single baby the captions get the plain "baby" text but are hidden,
                    // and the temperature and respiration headings use the singular strings.
                    tviBabyTemp.setText(language.getText(R.string.check_baby_temp));
                    tviBabyResp.setText(language.getText(R.string.check_baby_resp));
                    tvBaby.setText(language.getText(R.string.baby));
                    tvBaby.setVisibility(View.GONE);
                    tviabyNeedReferral.setText(language.getText(R.string.baby));
                    tviabyNeedReferral.setVisibility(View.GONE);
                    tviSpecialCareMonitoring.setText(language.getText(R.string.baby));
                    tviSpecialCareMonitoring.setVisibility(View.GONE);
                    tviBabySugarInBlood.setText(language.getText(R.string.baby));
                    tviBabySugarInBlood.setVisibility(View.GONE);
                    tviAntiRetrovialOrNnevrapinbaby.setText(language.getText(R.string.baby));
                    tviAntiRetrovialOrNnevrapinbaby.setVisibility(View.GONE);
                } else if (Integer.valueOf(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_2")) {
                    // Two babies: rows 1 and 2 are shown and rows 3 and 4 are hidden, for all
                    // seven per-baby questions.
                    Linearbabytemp1.setVisibility(View.VISIBLE);
                    Linearbabytemp2.setVisibility(View.VISIBLE);
                    Linearbabytemp3.setVisibility(View.GONE);
                    Linearbabytemp4.setVisibility(View.GONE);

                    LinearbabyResp1.setVisibility(View.VISIBLE);
                    LinearbabyResp2.setVisibility(View.VISIBLE);
                    LinearbabyResp3.setVisibility(View.GONE);
                    LinearbabyResp4.setVisibility(View.GONE);

                    linerBabyNeedsAntibiotics1.setVisibility(View.VISIBLE);
                    linerBabyNeedsAntibiotics2.setVisibility(View.VISIBLE);
                    linerBabyNeedsAntibiotics3.setVisibility(View.GONE);
                    linerBabyNeedsAntibiotics4.setVisibility(View.GONE);

                    linerBabyNeedReferral1.setVisibility(View.VISIBLE);
                    linerBabyNeedReferral2.setVisibility(View.VISIBLE);
                    linerBabyNeedReferral3.setVisibility(View.GONE);
                    linerBabyNeedReferral4.setVisibility(View.GONE);

                    linerSpecialCareMonitoring1.setVisibility(View.VISIBLE);
                    linerSpecialCareMonitoring2.setVisibility(View.VISIBLE);
                    linerSpecialCareMonitoring3.setVisibility(View.GONE);
                    linerSpecialCareMonitoring4.setVisibility(View.GONE);

                    linerBabySugarInBlood1.setVisibility(View.VISIBLE);
                    linerBabySugarInBlood2.setVisibility(View.VISIBLE);
                    linerBabySugarInBlood3.setVisibility(View.GONE);
                    linerBabySugarInBlood4.setVisibility(View.GONE);

                    linerAntiRetrovialOrNnevrapin1.setVisibility(View.VISIBLE);
                    linerAntiRetrovialOrNnevrapin2.setVisibility(View.VISIBLE);
                    linerAntiRetrovialOrNnevrapin3.setVisibility(View.GONE);
                    linerAntiRetrovialOrNnevrapin4.setVisibility(View.GONE);
                    // From two babies upward the headings use the *_temp1 and *_resp1 strings, and
                    // every caption shows the baby1 string, made visible.
                    tviBabyTemp.setText(language.getText(R.string.check_baby_temp1));
                    tviBabyResp.setText(language.getText(R.string.check_baby_resp1));
                    tvBaby.setText(language.getText(R.string.baby1));
                    tvBaby.setVisibility(View.VISIBLE);
                    tviabyNeedReferral.setText(language.getText(R.string.baby1));
                    tviabyNeedReferral.setVisibility(View.VISIBLE);
                    tviSpecialCareMonitoring.setText(language.getText(R.string.baby1));
                    tviSpecialCareMonitoring.setVisibility(View.VISIBLE);
                    tviBabySugarInBlood.setText(language.getText(R.string.baby1));
                    tviBabySugarInBlood.setVisibility(View.VISIBLE);
                    tviAntiRetrovialOrNnevrapinbaby.setText(language.getText(R.string.baby1));
                    tviAntiRetrovialOrNnevrapinbaby.setVisibility(View.VISIBLE);
                } else if (Integer.valueOf(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_3")) {
                    // Three babies: rows 1 to 3 are shown and only row 4 is hidden.
                    Linearbabytemp1.setVisibility(View.VISIBLE);
                    Linearbabytemp2.setVisibility(View.VISIBLE);
                    Linearbabytemp3.setVisibility(View.VISIBLE);
                    Linearbabytemp4.setVisibility(View.GONE);

                    LinearbabyResp1.setVisibility(View.VISIBLE);
                    LinearbabyResp2.setVisibility(View.VISIBLE);
                    LinearbabyResp3.setVisibility(View.VISIBLE);
                    LinearbabyResp4.setVisibility(View.GONE);

                    linerBabyNeedsAntibiotics1.setVisibility(View.VISIBLE);
                    linerBabyNeedsAntibiotics2.setVisibility(View.VISIBLE);
                    linerBabyNeedsAntibiotics3.setVisibility(View.VISIBLE);
                    linerBabyNeedsAntibiotics4.setVisibility(View.GONE);

                    linerBabyNeedReferral1.setVisibility(View.VISIBLE);
                    linerBabyNeedReferral2.setVisibility(View.VISIBLE);
                    linerBabyNeedReferral3.setVisibility(View.VISIBLE);
                    linerBabyNeedReferral4.setVisibility(View.GONE);

                    linerSpecialCareMonitoring1.setVisibility(View.VISIBLE);
                    linerSpecialCareMonitoring2.setVisibility(View.VISIBLE);
                    linerSpecialCareMonitoring3.setVisibility(View.VISIBLE);
                    linerSpecialCareMonitoring4.setVisibility(View.GONE);

                    linerBabySugarInBlood1.setVisibility(View.VISIBLE);
                    linerBabySugarInBlood2.setVisibility(View.VISIBLE);
                    linerBabySugarInBlood3.setVisibility(View.VISIBLE);
                    linerBabySugarInBlood4.setVisibility(View.GONE);

                    linerAntiRetrovialOrNnevrapin1.setVisibility(View.VISIBLE);
                    linerAntiRetrovialOrNnevrapin2.setVisibility(View.VISIBLE);
                    linerAntiRetrovialOrNnevrapin3.setVisibility(View.VISIBLE);
                    linerAntiRetrovialOrNnevrapin4.setVisibility(View.GONE);
                    tviBabyTemp.setText(language.getText(R.string.check_baby_temp1));
                    tviBabyResp.setText(language.getText(R.string.check_baby_resp1));
                    tvBaby.setText(language.getText(R.string.baby1));
                    tviabyNeedReferral.setText(language.getText(R.string.baby1));
                    tviSpecialCareMonitoring.setText(language.getText(R.string.baby1));
                    tviBabySugarInBlood.setText(language.getText(R.string.baby1));
                    tviAntiRetrovialOrNnevrapinbaby.setText(language.getText(R.string.baby1));
                    tvBaby.setVisibility(View.VISIBLE);
                    tviabyNeedReferral.setVisibility(View.VISIBLE);
                    tviSpecialCareMonitoring.setVisibility(View.VISIBLE);
                    tviBabySugarInBlood.setVisibility(View.VISIBLE);
                    tviAntiRetrovialOrNnevrapinbaby.setVisibility(View.VISIBLE);
                } else if (Integer.valueOf(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_4")) {
                    // Four babies: every row of every per-baby question is shown.
                    Linearbabytemp1.setVisibility(View.VISIBLE);
                    Linearbabytemp2.setVisibility(View.VISIBLE);
                    Linearbabytemp3.setVisibility(View.VISIBLE);
                    Linearbabytemp4.setVisibility(View.VISIBLE);

                    LinearbabyResp1.setVisibility(View.VISIBLE);
                    LinearbabyResp2.setVisibility(View.VISIBLE);
                    LinearbabyResp3.setVisibility(View.VISIBLE);
                    LinearbabyResp4.setVisibility(View.VISIBLE);

                    linerBabyNeedsAntibiotics1.setVisibility(View.VISIBLE);
                    linerBabyNeedsAntibiotics2.setVisibility(View.VISIBLE);
                    linerBabyNeedsAntibiotics3.setVisibility(View.VISIBLE);
                    linerBabyNeedsAntibiotics4.setVisibility(View.VISIBLE);

                    linerBabyNeedReferral1.setVisibility(View.VISIBLE);
                    linerBabyNeedReferral2.setVisibility(View.VISIBLE);
                    linerBabyNeedReferral3.setVisibility(View.VISIBLE);
                    linerBabyNeedReferral4.setVisibility(View.VISIBLE);

                    linerSpecialCareMonitoring1.setVisibility(View.VISIBLE);
                    linerSpecialCareMonitoring2.setVisibility(View.VISIBLE);
                    linerSpecialCareMonitoring3.setVisibility(View.VISIBLE);
                    linerSpecialCareMonitoring4.setVisibility(View.VISIBLE);

                    linerBabySugarInBlood1.setVisibility(View.VISIBLE);
                    linerBabySugarInBlood2.setVisibility(View.VISIBLE);
                    linerBabySugarInBlood3.setVisibility(View.VISIBLE);
                    linerBabySugarInBlood4.setVisibility(View.VISIBLE);

                    linerAntiRetrovialOrNnevrapin1.setVisibility(View.VISIBLE);
                    linerAntiRetrovialOrNnevrapin2.setVisibility(View.VISIBLE);
                    linerAntiRetrovialOrNnevrapin3.setVisibility(View.VISIBLE);
                    linerAntiRetrovialOrNnevrapin4.setVisibility(View.VISIBLE);
                    tviBabyTemp.setText(language.getText(R.string.check_baby_temp1));
                    tviBabyResp.setText(language.getText(R.string.check_baby_resp1));
                    tvBaby.setText(language.getText(R.string.baby1));
                    tvBaby.setVisibility(View.VISIBLE);
                    tviabyNeedReferral.setText(language.getText(R.string.baby1));
                    tviSpecialCareMonitoring.setText(language.getText(R.string.baby1));
                    tviBabySugarInBlood.setText(language.getText(R.string.baby1));
                    tviAntiRetrovialOrNnevrapinbaby.setText(language.getText(R.string.baby1));
                    tviabyNeedReferral.setVisibility(View.VISIBLE);
                    tviSpecialCareMonitoring.setVisibility(View.VISIBLE);
                    tviBabySugarInBlood.setVisibility(View.VISIBLE);
                    tviAntiRetrovialOrNnevrapinbaby.setVisibility(View.VISIBLE);
                }
            } else {
                // No fetus count recorded: the layout is the same as for FET_1, with one visible
                // row and hidden captions.
                Linearbabytemp1.setVisibility(View.VISIBLE);
                Linearbabytemp2.setVisibility(View.GONE);
                Linearbabytemp3.setVisibility(View.GONE);
                Linearbabytemp4.setVisibility(View.GONE);

                LinearbabyResp1.setVisibility(View.VISIBLE);
                LinearbabyResp2.setVisibility(View.GONE);
                LinearbabyResp3.setVisibility(View.GONE);
                LinearbabyResp4.setVisibility(View.GONE);

                linerBabyNeedsAntibiotics1.setVisibility(View.VISIBLE);
                linerBabyNeedsAntibiotics2.setVisibility(View.GONE);
                linerBabyNeedsAntibiotics3.setVisibility(View.GONE);
                linerBabyNeedsAntibiotics4.setVisibility(View.GONE);

                linerBabyNeedReferral1.setVisibility(View.VISIBLE);
                linerBabyNeedReferral2.setVisibility(View.GONE);
                linerBabyNeedReferral3.setVisibility(View.GONE);
                linerBabyNeedReferral4.setVisibility(View.GONE);

                linerSpecialCareMonitoring1.setVisibility(View.VISIBLE);
                linerSpecialCareMonitoring2.setVisibility(View.GONE);
                linerSpecialCareMonitoring3.setVisibility(View.GONE);
                linerSpecialCareMonitoring4.setVisibility(View.GONE);

                linerBabySugarInBlood1.setVisibility(View.VISIBLE);
                linerBabySugarInBlood2.setVisibility(View.GONE);
                linerBabySugarInBlood3.setVisibility(View.GONE);
                linerBabySugarInBlood4.setVisibility(View.GONE);

                linerAntiRetrovialOrNnevrapin1.setVisibility(View.VISIBLE);
                linerAntiRetrovialOrNnevrapin2.setVisibility(View.GONE);
                linerAntiRetrovialOrNnevrapin3.setVisibility(View.GONE);
                linerAntiRetrovialOrNnevrapin4.setVisibility(View.GONE);

                tviBabyTemp.setText(language.getText(R.string.check_baby_temp));
                tviBabyResp.setText(language.getText(R.string.check_baby_resp));
                tvBaby.setText(language.getText(R.string.baby));
                tvBaby.setVisibility(View.GONE);
                tviabyNeedReferral.setText(language.getText(R.string.baby));
                tviSpecialCareMonitoring.setText(language.getText(R.string.baby));
                tviBabySugarInBlood.setText(language.getText(R.string.baby));
                tviAntiRetrovialOrNnevrapinbaby.setText(language.getText(R.string.baby));
                tviabyNeedReferral.setVisibility(View.GONE);
                tviSpecialCareMonitoring.setVisibility(View.GONE);
                tviBabySugarInBlood.setVisibility(View.GONE);
                tviAntiRetrovialOrNnevrapinbaby.setVisibility(View.GONE);
            }
        }

        // A tap asks the presenter for the case's high-risk items, keyed by the asman code and the
        // parent id as text; the list comes back in displayHighRiskOnSuccess.
        ivHighAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getHighRisk(aCase.getAsman_code(), "" + aCase.getParent_id());
            }
        });

        // initViews must run first, because it creates the RadioButtons and wires the buttons. The
        // subscriptions made next start from that state and skip only the value each group reports
        // when subscribed.
        initViews();
        addFieldChangedListener();

        // Makes the feedback button draggable while still letting it open the feedback dialog. A
        // touch that ends close to where it began counts as a click; anything longer is a drag.
        fabFeedback.setOnTouchListener(new View.OnTouchListener() {
            // Per-gesture state kept across events: the view-to-finger offset, the last action and
            // the raw start point.
            float dX, dY;
            int lastAction;
            private float startX = 0, startY = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Each case returns true so that later events of the same gesture keep arriving
                // here; default returns false for other action types.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // The offset keeps the button from jumping under the finger. With the view
                        // at x 300 and the finger at raw x 320, dX is -20, so moving the finger to
                        // 400 puts the view at 380.
                        dX = view.getX() - event.getRawX();
                        dY = view.getY() - event.getRawY();
                        // The start point feeds the click test in ACTION_UP.
                        startX = event.getRawX();
                        startY = event.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Moves the view by raw screen coordinates plus the stored offset.
                        view.setY(event.getRawY() + dY);
                        view.setX(event.getRawX() + dX);
                        lastAction = MotionEvent.ACTION_MOVE;
                        break;

                    case MotionEvent.ACTION_UP:
                        // Click test: under 10 pixels of travel on both axes. Moving 6 by 3 pixels
                        // opens the dialog; moving 12 pixels sideways is treated as a drag and
                        // opens nothing.
                        if ((Math.abs(startX - event.getRawX()) < 10 && Math.abs(startY - event.getRawY()) < 10)) {
                            // This is a click event.
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            // FeedbackDialog is shown with the tag "dialog", the same tag that
                            // showDialogToSetDeliveryTime looks up and removes.
                            FeedbackDialog feedbackDialog = new FeedbackDialog();
                            feedbackDialog.show(ft, "dialog");
                        }
                        break;

                    default:
                        return false;
                }
                return true;
            }
        });
        // When the extra is missing the field keeps its default of false.
        if (getIntent().hasExtra("isReadModeOnly")) {
            isReadModeOnly = getIntent().getBooleanExtra("isReadModeOnly", false);
        }
        // Either flag locks the form. The feedback button, the help icon and the login/logout icon
        // stay usable, as the exemption list passed here shows.
        if (isReadModeOnly || App.getCredentials().isReadModeOnly()) {
            Util.disableChildControls(false, relativeLayoutMain, new View[]{fabFeedback, findViewById(R.id.ivHelp), findViewById(R.id.ivLoginLogout)});
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the stored checklist on every resume, so returning to the screen shows what was
        // saved. The presenter replies through updateCheckListData and the progress callbacks.
        mPresenter.getCheckList3Data(App.getCredentials().getUserToken(), aCase);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the framework that the up action was handled.
        onBackPressed();
        return true;
    }

    /**
     * Renders option help text written as an HTML list. The ul tags are dropped and each li
     * becomes a bold bullet followed by a line break. "<ul><li>A</li></ul>" turns into "
     * <b>&#8226</b>  A <br />". h4 headings are shown as h5.
     */
    private void setHtmlText(TextView textView, String value) {
        value = value.replace("<ul>", "");
        value = value.replace("</ul>", "");
        value = value.replace("<li>", " <b>&#8226</b>  ");
        value = value.replace("</li>", " <br />");
        value = value.replace("<h4>", "<h5>");
        value = value.replace("</h4>", "</h5>");

        // From API level N, Html.fromHtml takes a flags argument; LEGACY mode keeps the older
        // block spacing. Earlier levels only have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(value));
        }
    }

    /**
     * Fills the labels, creates the options of every radio group from localized category items,
     * and wires the button and checkbox clicks. aCase must already be set.
     */
    private void initViews() {
        // The badge is shown only for high-risk cases; otherwise it is GONE, so it takes no space
        // in the toolbar.
        if (aCase.isHigh_risk()) {
            ivHighAlert.setText(language.getText(R.string.high_risk));
            ivHighAlert.setVisibility(View.VISIBLE);
        } else {
            ivHighAlert.setVisibility(View.GONE);
        }
        tvAdmission.setText(language.getText(R.string.admission));
        // For a case whose active_status names LATENT, the slot shows the latent label with the
        // ip_dila value, followed by " | " and the ip_dila_t time when one is set. Any other
        // status, null included, shows the active label with active_time.
        if (aCase.getActive_status() != null && aCase.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
            tvActive.setText(language.getText(R.string.latent));
            if (aCase.getIp_dila() != null) {
                tvActiveTime.setText(String.format("%s %s", (TextUtils.isEmpty(String.valueOf(aCase.getIp_dila()))) ? "" : String.valueOf(aCase.getIp_dila()), (TextUtils.isEmpty(aCase.getIp_dila_t()) ? "" : (" | " + GeneralUtils.convertTime(aCase.getIp_dila_t(), "hh:mm a dd MMM")))));
            }
        } else {
            tvActive.setText(language.getText(R.string.active_since));
            if (!TextUtils.isEmpty(aCase.getActive_time())) {
                tvActiveTime.setText(GeneralUtils.convertTime(aCase.getActive_time(), "hh:mm a dd MMM"));
            }
        }
        tvDelivery.setText(language.getText(R.string.delivery));
        tvDischarge.setText(language.getText(R.string.discharge));
        // Times are written only when the case has them; otherwise the views keep their layout
        // text.
        if (!TextUtils.isEmpty(aCase.getAdm_time())) {
            tvAdmissionTime.setText(GeneralUtils.convertTime(aCase.getAdm_time(), "hh:mm a dd MMM"));
        }
        // A known first delivery time hides rlBabyTime and fills the delivery slot.
        if (!TextUtils.isEmpty(aCase.getPd_delv1_t())) {
            rlBabyTime.setVisibility(View.GONE);
            tvDeliveryTime.setText(GeneralUtils.convertTime(aCase.getPd_delv1_t(), "hh:mm a dd MMM"));
        }
        // Each help pane gets its localized text run through setHtmlText.
        setHtmlText(tvQ1Info, language.getText(R.string.check3_q1_side));
        setHtmlText(tvQ2Info, language.getText(R.string.check3_q2_side));
        setHtmlText(tvQ3Info, language.getText(R.string.check3_q3_side));
        setHtmlText(tvQ4Info, language.getText(R.string.check3_q4_side));
        setHtmlText(tvQ5Info, language.getText(R.string.check3_q5_side));
        setHtmlText(tvQ6Info, language.getText(R.string.check3_q6_side));
        setHtmlText(tvQ7Info, language.getText(R.string.check3_q7_side));
        setHtmlText(tvQ8Info, language.getText(R.string.check3_q8_side));
        setHtmlText(tvQ9Info, language.getText(R.string.check3_q9_side));

        // Every group below is built the same way. The category key is queried in the app
        // language, and one RadioButton is created for each item, with the item's content as label
        // and its foreign key as id. When the query returns null the group stays empty.
        List<AppCategoryItemsI18n> gategoryItemsI18ns = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q1_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns != null) {
            for (int i = 0; i < gategoryItemsI18ns.size(); i++) {
                // The id given to setId(i) is replaced two lines later. The id left on the button
                // is the foreign key, so check() in updateUI and findViewById in the listeners
                // both work with foreign keys.
                RadioButton radioButton = new RadioButton(this);
                rgMotherBleedingAbnormally.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns.get(i).getForeign_key());
                rgMotherBleedingAbnormally.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns1 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q2_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns1 != null) {
            for (int i = 0; i < gategoryItemsI18ns1.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgMotherNeedsAntibiotics.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns1.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns1.get(i).getForeign_key());
                rgMotherNeedsAntibiotics.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns2 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q3_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns2 != null) {
            for (int i = 0; i < gategoryItemsI18ns2.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgMotherNeedMgso4.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns2.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns2.get(i).getForeign_key());
                rgMotherNeedMgso4.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns3 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q4_1_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns3 != null) {
            for (int i = 0; i < gategoryItemsI18ns3.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgGDMStatusOfMother.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns3.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns3.get(i).getForeign_key());
                rgGDMStatusOfMother.addView(radioButton);
            }
        }

        List<AppCategoryItemsI18n> gategoryItemsI18ns4 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q4_2_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns4 != null) {
            for (int i = 0; i < gategoryItemsI18ns4.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgNeedOfInsulin.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns4.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns4.get(i).getForeign_key());
                rgNeedOfInsulin.addView(radioButton);
            }
        }
        // The Q5 options are loaded again for each of the four baby groups, since a view can have
        // only one parent and each group needs its own buttons. The ids repeat across groups, but
        // each listener looks them up only inside its own group.
        List<AppCategoryItemsI18n> gategoryItemsI18ns5 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q5_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns5 != null) {
            for (int i = 0; i < gategoryItemsI18ns5.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgBabyNeedsAntibiotics.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns5.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns5.get(i).getForeign_key());
                rgBabyNeedsAntibiotics.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns6 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q5_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns6 != null) {
            for (int i = 0; i < gategoryItemsI18ns6.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgBabyNeedsAntibiotics2.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns6.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns6.get(i).getForeign_key());
                rgBabyNeedsAntibiotics2.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns7 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q5_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns7 != null) {
            for (int i = 0; i < gategoryItemsI18ns7.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgBabyNeedsAntibiotics3.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns7.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns7.get(i).getForeign_key());
                rgBabyNeedsAntibiotics3.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns8 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q5_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns8 != null) {
            for (int i = 0; i < gategoryItemsI18ns8.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgBabyNeedsAntibiotics4.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns8.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns8.get(i).getForeign_key());
                rgBabyNeedsAntibiotics4.addView(radioButton);
            }
        }
        // The Q6 options are built the same way for the four referral groups.
        List<AppCategoryItemsI18n> gategoryItemsI18ns9 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q6_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns9 != null) {
            for (int i = 0; i < gategoryItemsI18ns9.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgBabyNeedReferral.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns9.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns9.get(i).getForeign_key());
                rgBabyNeedReferral.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns10 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q6_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns10 != null) {
            for (int i = 0; i < gategoryItemsI18ns10.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgBabyNeedReferral2.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns10.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns10.get(i).getForeign_key());
                rgBabyNeedReferral2.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns11 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q6_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns11 != null) {
            for (int i = 0; i < gategoryItemsI18ns11.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgBabyNeedReferral3.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns11.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns11.get(i).getForeign_key());
                rgBabyNeedReferral3.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns12 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q6_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns12 != null) {
            for (int i = 0; i < gategoryItemsI18ns12.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgBabyNeedReferral4.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns12.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns12.get(i).getForeign_key());
                rgBabyNeedReferral4.addView(radioButton);
            }
        }
        // The Q7 options are built for the four special-care-monitoring groups.
        List<AppCategoryItemsI18n> gategoryItemsI18ns13 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q7_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns13 != null) {
            for (int i = 0; i < gategoryItemsI18ns13.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgSpecialCareMonitoring.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns13.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns13.get(i).getForeign_key());
                rgSpecialCareMonitoring.addView(radioButton);
            }
        }

        List<AppCategoryItemsI18n> gategoryItemsI18ns14 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q7_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns14 != null) {
            for (int i = 0; i < gategoryItemsI18ns14.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgSpecialCareMonitoring2.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns14.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns14.get(i).getForeign_key());
                rgSpecialCareMonitoring2.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns15 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q7_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns15 != null) {
            for (int i = 0; i < gategoryItemsI18ns15.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgSpecialCareMonitoring3.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns15.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns15.get(i).getForeign_key());
                rgSpecialCareMonitoring3.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns16 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q7_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns16 != null) {
            for (int i = 0; i < gategoryItemsI18ns16.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgSpecialCareMonitoring4.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns16.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns16.get(i).getForeign_key());
                rgSpecialCareMonitoring4.addView(radioButton);
            }
        }

        // The Q8 options are built for the four blood-sugar groups.
        List<AppCategoryItemsI18n> gategoryItemsI18ns17 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q8_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns17 != null) {
            for (int i = 0; i < gategoryItemsI18ns17.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgBabySugarInBlood.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns17.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns17.get(i).getForeign_key());
                rgBabySugarInBlood.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns18 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q8_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns18 != null) {
            for (int i = 0; i < gategoryItemsI18ns18.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgBabySugarInBlood2.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns18.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns18.get(i).getForeign_key());
                rgBabySugarInBlood2.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns19 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q8_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns19 != null) {
            for (int i = 0; i < gategoryItemsI18ns19.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgBabySugarInBlood3.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns19.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns19.get(i).getForeign_key());
                rgBabySugarInBlood3.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns20 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q8_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns20 != null) {
            for (int i = 0; i < gategoryItemsI18ns20.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgBabySugarInBlood4.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns20.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns20.get(i).getForeign_key());
                rgBabySugarInBlood4.addView(radioButton);
            }
        }


        // The Q9 options are built for the four groups ending in AntiRetrovialOrNnevrapin.
        List<AppCategoryItemsI18n> gategoryItemsI18ns21 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q9_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns21 != null) {
            for (int i = 0; i < gategoryItemsI18ns21.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgAntiRetrovialOrNnevrapin.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns21.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns21.get(i).getForeign_key());
                rgAntiRetrovialOrNnevrapin.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns22 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q9_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns22 != null) {
            for (int i = 0; i < gategoryItemsI18ns22.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgAntiRetrovialOrNnevrapin2.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns22.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns22.get(i).getForeign_key());
                rgAntiRetrovialOrNnevrapin2.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns23 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q9_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns23 != null) {
            for (int i = 0; i < gategoryItemsI18ns23.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgAntiRetrovialOrNnevrapin3.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns23.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns23.get(i).getForeign_key());
                rgAntiRetrovialOrNnevrapin3.addView(radioButton);
            }
        }
        List<AppCategoryItemsI18n> gategoryItemsI18ns24 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK3_Q9_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItemsI18ns24 != null) {
            for (int i = 0; i < gategoryItemsI18ns24.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                rgAntiRetrovialOrNnevrapin4.setOrientation(RadioGroup.VERTICAL);
                radioButton.setId(i);
                radioButton.setText(gategoryItemsI18ns24.get(i).getContent());
                radioButton.setId(gategoryItemsI18ns24.get(i).getForeign_key());
                rgAntiRetrovialOrNnevrapin4.addView(radioButton);
            }
        }

        // Skip either opens the delivery-time dialog or leaves to CaseManagementActivity without
        // writing a finish record.
        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog path needs a non-empty othr_comp and a case stage of ADMISSION or
                // INTRAPARTUM. If those hold but the OC_20 code is absent, the tap does nothing at
                // all.
                if ((!TextUtils.isEmpty(aCase.getOthr_comp())) &&
                        (aCase.getCase_stage() != null && (aCase.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.ADMISSION.name()) ||
                                aCase.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.INTRAPARTUM.name())))) {
                    DataProvider dataProvider = DataProvider.getInstance();
                    // Set before the dialog opens, so that the CASE_STAGE write in
                    // onSetDeliveryTime carries 1.
                    TAB_NAVIGATION = 1;
                    // othr_comp is a comma-wrapped list such as ",12,20,". Wrapping the looked-up
                    // id in commas makes the match exact: an id of 2 matches ",2," but not inside
                    // ",12,".
                    if (aCase.getOthr_comp().contains("," + dataProvider.getNidFromCode("OC_20") + ",")) {
                        showDialogToSetDeliveryTime(2, 2, aCase);
                    }
                } else {
                    // Not the dialog case: close this screen and open case management on tab 2.
                    finish();
                    Intent intent = new Intent(App.getContext(), CaseManagementActivity.class);
                    intent.putExtra("TabPosition", 2);
                    // CLEAR_TOP removes activities stacked above an existing
                    // CaseManagementActivity. NEW_TASK is added because the intent is built on the
                    // application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        // Save uses the same condition as Skip. On the ordinary path it also stamps the checklist
        // finished before leaving.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((!TextUtils.isEmpty(aCase.getOthr_comp())) &&
                        (aCase.getCase_stage() != null && (aCase.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.ADMISSION.name()) ||
                                aCase.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.INTRAPARTUM.name())))) {
                    DataProvider dataProvider = DataProvider.getInstance();
                    if (aCase.getOthr_comp().contains("," + dataProvider.getNidFromCode("OC_20") + ",")) {
                        showDialogToSetDeliveryTime(2, 2, aCase);
                        // Set after show(); the dialog result only arrives later in
                        // onSetDeliveryTime, so the value is in place by then.
                        TAB_NAVIGATION = 1;
                    }
                } else {
                    finish();
                    // Takes the finish time when Save is tapped and prints it with
                    // dateTimeFormatter.
                    DateTime datetime = DateTime.now();
                    // Marks the in-memory case as having this checklist done. The next line's
                    // CL_PD write with "1" records the same fact in storage.
                    aCase.setCl_pd(true);
                    // Unlike the per-field writes, which pass null as the last argument, this
                    // write passes 3.
                    mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.FINISH_TIME.name().toLowerCase(), "" + dateTimeFormatter.print(datetime), 3);
                    mPresenter.insertIntoCSF(aCase, BasicCaseSheetRecords.CL_PD, "1");
                    Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class);
                    // The case lifecycle screen is addressed by asman code when there is one, and
                    // otherwise by parent id.
                    if (aCase.getAsman_code() != null) {
                        intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
                    } else {
                        intent.putExtra(CaseSheets.CaseSheetsFields.CS_PARENT_ID.name(), aCase.getParent_id());
                    }
                    // Tab 3 is requested here, while Skip sends tab 2 to case management.
                    intent.putExtra("TabPosition", 3);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        // Each checkbox writes its own field on click, with the state taken after the toggle;
        // ticking q10 stores "true" for ADV_STARTED_BRFEED.
        checkBoxCheck3_q10_side.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v != null) {
                    mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id,
                            Checklist3Records.Checklist3Fields.ADV_STARTED_BRFEED.name().toLowerCase(),
                            "" + checkBoxCheck3_q10_side.isChecked(), null);
                }
            }
        });
        checkBoxCheck3_q11_side.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v != null) {
                    mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id,
                            Checklist3Records.Checklist3Fields.ADV_SKIN_TO_SKIN.name().toLowerCase(),
                            "" + checkBoxCheck3_q11_side.isChecked(), null);
                }
            }
        });
        checkBoxCheck3_q12_side.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v != null) {
                    mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id,
                            Checklist3Records.Checklist3Fields.ADV_DANGER_SIGN.name().toLowerCase(),
                            "" + checkBoxCheck3_q12_side.isChecked(), null);
                }
            }
        });
        findViewById(R.id.ivHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commitAllowingStateLoss lets the help dialog be added even when the activity's
                // state has already been saved, at the cost of that change not being kept in the
                // saved state.
                getSupportFragmentManager().beginTransaction().
                        add(new ContextSensitiveHelpDialog(AppConstants.ContextHelpModule.CHECKLIST3.name()), "Context Sensitive Help Dialog").commitAllowingStateLoss();
            }
        });
        findViewById(R.id.ivLoginLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // The dialog is built with the application context and the LOGIN_LOGOUT type, and
                // shown under the shared "dialog" tag.
                UnlockDevicePasswordDialog unlockDevicePasswordDialog = new UnlockDevicePasswordDialog(App.getContext(), AppConstants.LoginDialogType.LOGIN_LOGOUT);
                unlockDevicePasswordDialog.show(ft, "dialog");
            }
        });
    }

    /**
     * Subscribes to every radio group so that each answer is saved as soon as it settles. There
     * are no Save-time writes for these fields.
     */
    private void addFieldChangedListener() {
        // Each subscription follows the same steps. skip(1) drops the id the group reports at
        // subscribe time. debounce(1 s) keeps only the last id after a one-second pause: tapping A
        // then B 0.4 s later stores only B, about one second after B. Without observeOn, RxJava's
        // debounce delivers on its computation scheduler.
        RxRadioGroup.checkedChanges(rgMotherBleedingAbnormally).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                // The id is the option's foreign key, so it is looked up only inside this group.
                // The label is logged before the write.
                RadioButton radioButton = (RadioButton) rgMotherBleedingAbnormally.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());
                // The stored value is the button id as text, which is the option's foreign key.
                // The field name is the enum constant in lower case, for example mother_blee_ab.
                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.MOTHER_BLEE_AB.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgMotherNeedsAntibiotics).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgMotherNeedsAntibiotics.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());
                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.MOTHER_NEEDS_ANTI.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgMotherNeedMgso4).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgMotherNeedMgso4.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());
                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.MOTHER_NEEDS_MS.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        // Unlike most groups, this one switches back to the main thread, because its callback
        // hides, shows, enables and unchecks views.
        RxRadioGroup.checkedChanges(rgGDMStatusOfMother).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgGDMStatusOfMother.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());
                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.MOTHER_GDM_STATUS.name().toLowerCase(), "" + radioButton.getId(), null);
                // The GDM answer is also kept in checklist3, so later logic on the same record
                // sees it without a reload.
                checklist3.setMother_gdm_status(radioButton.getId());
                // When the answer is the CHECK3_Q4_1_OPT2 option, the insulin question is
                // disabled, unchecked, cleared in the record and hidden, and an empty value is
                // written for the need_of_insulin field. The field name for that write comes from
                // Checklist2Records' enum.
                if (checklist3.getMother_gdm_status() == DataProvider.getInstance().getNidFromCode("CHECK3_Q4_1_OPT2")) {
                    setEnableRadioGroup(rgNeedOfInsulin, false);
                    unCheckRadioGroup(rgNeedOfInsulin, false);
                    checklist3.setNeed_of_insulin(null);
                    linerNeedOfInsulin.setVisibility(View.GONE);
                    mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist2Records.Checklist2Fields.NEED_OF_INSULIN.name().toLowerCase(), "", null);
                } else {
                    // Any other GDM answer shows the insulin question and enables its buttons
                    // again. A previous insulin answer is not restored here.
                    linerNeedOfInsulin.setVisibility(View.VISIBLE);
                    setEnableRadioGroup(rgNeedOfInsulin, true);
                }
            }
        });
        // Also observed on the main thread; it only reads the chosen button and saves its id.
        RxRadioGroup.checkedChanges(rgNeedOfInsulin).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgNeedOfInsulin.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());
                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.NEED_OF_INSULIN.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        // Baby groups map one-to-one onto numbered fields: group n stores BABYn_NEEDS_ANTI, and
        // the referral, monitoring, sugar and retro groups below follow the same numbering.
        RxRadioGroup.checkedChanges(rgBabyNeedsAntibiotics).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgBabyNeedsAntibiotics.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());
                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.BABY1_NEEDS_ANTI.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgBabyNeedsAntibiotics2).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgBabyNeedsAntibiotics2.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());
                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.BABY2_NEEDS_ANTI.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgBabyNeedsAntibiotics3).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgBabyNeedsAntibiotics3.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());
                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.BABY3_NEEDS_ANTI.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgBabyNeedsAntibiotics4).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgBabyNeedsAntibiotics4.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());
                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.BABY4_NEEDS_ANTI.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        // Referral answers for babies 1 to 4 go to BABY1_NEEDS_REF through BABY4_NEEDS_REF.
        RxRadioGroup.checkedChanges(rgBabyNeedReferral).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgBabyNeedReferral.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.BABY1_NEEDS_REF.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgBabyNeedReferral2).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgBabyNeedReferral2.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.BABY2_NEEDS_REF.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgBabyNeedReferral3).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgBabyNeedReferral3.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.BABY3_NEEDS_REF.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgBabyNeedReferral4).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgBabyNeedReferral4.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.BABY4_NEEDS_REF.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });

        // Monitoring answers go to SPECIAL_CARE_MON1 to 4, matching the row number.
        RxRadioGroup.checkedChanges(rgSpecialCareMonitoring).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgSpecialCareMonitoring.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.SPECIAL_CARE_MON1.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgSpecialCareMonitoring2).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgSpecialCareMonitoring2.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.SPECIAL_CARE_MON2.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgSpecialCareMonitoring3).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgSpecialCareMonitoring3.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.SPECIAL_CARE_MON3.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgSpecialCareMonitoring4).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgSpecialCareMonitoring4.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.SPECIAL_CARE_MON4.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });

        // Blood-sugar answers go to BABY1_BS_EXAMINED through BABY4_BS_EXAMINED.
        RxRadioGroup.checkedChanges(rgBabySugarInBlood).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgBabySugarInBlood.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.BABY1_BS_EXAMINED.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgBabySugarInBlood2).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgBabySugarInBlood2.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.BABY2_BS_EXAMINED.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgBabySugarInBlood3).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgBabySugarInBlood3.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.BABY3_BS_EXAMINED.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });

        RxRadioGroup.checkedChanges(rgBabySugarInBlood4).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgBabySugarInBlood4.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.BABY4_BS_EXAMINED.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });

        // These four groups store ANTI_RETRO_GIVEN1 to 4.
        RxRadioGroup.checkedChanges(rgAntiRetrovialOrNnevrapin).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgAntiRetrovialOrNnevrapin.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.ANTI_RETRO_GIVEN1.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgAntiRetrovialOrNnevrapin2).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgAntiRetrovialOrNnevrapin2.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.ANTI_RETRO_GIVEN2.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgAntiRetrovialOrNnevrapin3).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgAntiRetrovialOrNnevrapin3.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.ANTI_RETRO_GIVEN3.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
        RxRadioGroup.checkedChanges(rgAntiRetrovialOrNnevrapin4).skip(1).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgAntiRetrovialOrNnevrapin4.findViewById(integer);
                Logger.log(TAG, radioButton.getText().toString().trim());

                mPresenter.insertRecordInCSFChecklist3Table(parent_id, asman_code, case_id, Checklist3Records.Checklist3Fields.ANTI_RETRO_GIVEN4.name().toLowerCase(), "" + radioButton.getId(), null);
            }
        });
    }

    @Override
    public void showProgressBar() {
        // Shown while the presenter works; hideProgressBar switches to INVISIBLE, so the bar keeps
        // its place in the layout.
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void hideProgressBar() {
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateCheckListData(APIResult<Checklist3Records> result) {
        // Only a successful result changes the screen. updateUI runs before the record is kept, so
        // any field updateUI clears is already cleared in the stored checklist3.
        if (result.isSuccess()) {
            updateUI(result.getData());
            checklist3 = result.getData();
        }
    }

    private void updateUI(Checklist3Records checklist3Records) {
        // A successful result with no data leaves the form and checklist3's contents as they were,
        // though checklist3 still becomes null in the caller.
        if (checklist3Records == null)
            return;
        // The checkboxes are only ever ticked from stored data; a false value leaves the current
        // state untouched.
        if (checklist3Records.isAdv_danger_sign())
            checkBoxCheck3_q12_side.setChecked(true);
        if (checklist3Records.isAdv_skin_to_skin())
            checkBoxCheck3_q11_side.setChecked(true);
        if (checklist3Records.isAdv_started_brfeed())
            checkBoxCheck3_q10_side.setChecked(true);
        // check() selects the button whose id equals the stored foreign key. These checks change
        // the group's state, so once the debounce passes the subscriptions write the same values
        // back.
        if (checklist3Records.getMother_blee_ab() != null)
            rgMotherBleedingAbnormally.check(checklist3Records.getMother_blee_ab());
        if (checklist3Records.getMother_needs_anti() != null)
            rgMotherNeedsAntibiotics.check(checklist3Records.getMother_needs_anti());
        if (checklist3Records.getMother_needs_ms() != null)
            rgMotherNeedMgso4.check(checklist3Records.getMother_needs_ms());
        // GDM is restored before the insulin answer, because the OPT2 case hides the insulin
        // question and nulls its value.
        if (checklist3Records.getMother_gdm_status() != null) {
            rgGDMStatusOfMother.check(checklist3Records.getMother_gdm_status());
            // For OPT2 the insulin row is hidden and its buttons unchecked; otherwise it is shown
            // and enabled.
            if (checklist3Records.getMother_gdm_status() == DataProvider.getInstance().getNidFromCode("CHECK3_Q4_1_OPT2")) {
                linerNeedOfInsulin.setVisibility(View.GONE);
                unCheckRadioGroup(rgNeedOfInsulin, false);
                checklist3Records.setNeed_of_insulin(null);
            } else {
                linerNeedOfInsulin.setVisibility(View.VISIBLE);
                setEnableRadioGroup(rgNeedOfInsulin, true);
            }
        }
        // Skipped after the OPT2 branch above, because that branch has set the value to null.
        if (checklist3Records.getNeed_of_insulin() != null)
            rgNeedOfInsulin.check(checklist3Records.getNeed_of_insulin());
        // Each remaining field selects its saved option when one exists; a null field leaves the
        // group unselected.
        if (checklist3Records.getBaby1_needs_anti() != null)
            rgBabyNeedsAntibiotics.check(checklist3Records.getBaby1_needs_anti());
        if (checklist3Records.getBaby2_needs_anti() != null)
            rgBabyNeedsAntibiotics2.check(checklist3Records.getBaby2_needs_anti());
        if (checklist3Records.getBaby3_needs_anti() != null)
            rgBabyNeedsAntibiotics3.check(checklist3Records.getBaby3_needs_anti());
        if (checklist3Records.getBaby4_needs_anti() != null)
            rgBabyNeedsAntibiotics4.check(checklist3Records.getBaby4_needs_anti());
        if (checklist3Records.getBaby1_needs_ref() != null)
            rgBabyNeedReferral.check(checklist3Records.getBaby1_needs_ref());
        if (checklist3Records.getBaby2_needs_ref() != null)
            rgBabyNeedReferral2.check(checklist3Records.getBaby2_needs_ref());
        if (checklist3Records.getBaby3_needs_ref() != null)
            rgBabyNeedReferral3.check(checklist3Records.getBaby3_needs_ref());
        if (checklist3Records.getBaby4_needs_ref() != null)
            rgBabyNeedReferral4.check(checklist3Records.getBaby4_needs_ref());
        if (checklist3Records.getSpecial_care_mon1() != null)
            rgSpecialCareMonitoring.check(checklist3Records.getSpecial_care_mon1());
        if (checklist3Records.getSpecial_care_mon2() != null)
            rgSpecialCareMonitoring2.check(checklist3Records.getSpecial_care_mon2());
        if (checklist3Records.getSpecial_care_mon3() != null)
            rgSpecialCareMonitoring3.check(checklist3Records.getSpecial_care_mon3());
        if (checklist3Records.getSpecial_care_mon4() != null)
            rgSpecialCareMonitoring4.check(checklist3Records.getSpecial_care_mon4());
        if (checklist3Records.getBaby1_bs_examined() != null)
            rgBabySugarInBlood.check(checklist3Records.getBaby1_bs_examined());
        if (checklist3Records.getBaby2_bs_examined() != null)
            rgBabySugarInBlood2.check(checklist3Records.getBaby2_bs_examined());
        if (checklist3Records.getBaby3_bs_examined() != null)
            rgBabySugarInBlood3.check(checklist3Records.getBaby3_bs_examined());
        if (checklist3Records.getBaby4_bs_examined() != null)
            rgBabySugarInBlood4.check(checklist3Records.getBaby4_bs_examined());
        if (checklist3Records.getAnti_retro_given1() != null)
            rgAntiRetrovialOrNnevrapin.check(checklist3Records.getAnti_retro_given1());
        if (checklist3Records.getAnti_retro_given2() != null)
            rgAntiRetrovialOrNnevrapin2.check(checklist3Records.getAnti_retro_given2());
        if (checklist3Records.getAnti_retro_given3() != null)
            rgAntiRetrovialOrNnevrapin3.check(checklist3Records.getAnti_retro_given3());
        if (checklist3Records.getAnti_retro_given4() != null)
            rgAntiRetrovialOrNnevrapin4.check(checklist3Records.getAnti_retro_given4());
    }


    @Override
    public void insertRecordInCSFChecklist3TableSuccessfully() {

    }

    @Override
    public void insertRecordInCSFChecklist3TableError(String error) {

    }

    /**
     * The ids returned by the presenter are turned into localized category items and shown in
     * AsmanAlert's high-risk dialog.
     */
    @Override
    public void displayHighRiskOnSuccess(List<Integer> highRisk) {
        AsmanAlert.showHighRiskDialogBox(DataProvider.getInstance().getGategoryItems(highRisk, App.getCredentials().getAppLanguage()), this);
    }

    @Override
    public void displayHighRiskOnError(String error) {

    }

    /**
     * Applies the enabled flag to every child of the group; an empty group is left alone.
     */
    private void setEnableRadioGroup(RadioGroup radioGroup, boolean isEnalbe) {
        if (radioGroup.getChildCount() > 0) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                radioGroup.getChildAt(i).setEnabled(isEnalbe);
            }
        }
    }

    /**
     * Sets every child's checked state to the flag, so passing false clears the group. Each child
     * must be a RadioButton, because of the cast.
     */
    private void unCheckRadioGroup(RadioGroup radioGroup, boolean isEnable) {
        for (int j = 0; j < radioGroup.getChildCount(); j++) {
            RadioButton view = (RadioButton) radioGroup.getChildAt(j);
            view.setChecked(isEnable);
        }
    }

    /**
     * Opens the delivery date and time dialog with this activity as its callback. The two ints are
     * passed through as given.
     */
    private void showDialogToSetDeliveryTime(int caseFaze, int viewNo, Case aCase) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Removes whichever fragment holds the "dialog" tag, which may also be the feedback or
        // unlock dialog, so that only one of them is ever shown.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // With the transaction on the back stack, pressing back after the dialog closes undoes
        // this transaction.
        ft.addToBackStack(null);
        // Create and show the dialog.
        BabyBirthDateTimeDialog babyBirthDateDialog = new BabyBirthDateTimeDialog(caseFaze, viewNo, aCase, this);
        babyBirthDateDialog.show(ft, "dialog");
        // Set after show() so the user cannot dismiss it by tapping outside or pressing back; they
        // have to complete it.
        babyBirthDateDialog.setCancelable(false);
    }

    /**
     * Called by the delivery dialog. It stores the chosen time, sex and late-entry details as
     * case-sheet fields, then moves the case stage on.
     */
    @Override
    public void onSetDeliveryTime(DeliveryDateTimeData deliveryDateTimeData) {
        // Hour and minute come from the time picker and the date from the date picker. The month
        // gets +1 because the picker's months start at 0 while Joda's start at 1, so a picked
        // month of 2 becomes 3. Seconds and milliseconds stay those of the current time.
        DateTime dt = new DateTime().withHourOfDay(deliveryDateTimeData.getTimePicker().getCurrentHour()).withMinuteOfHour(deliveryDateTimeData.getTimePicker().getCurrentMinute()).withDate(deliveryDateTimeData.getDatePicker().getYear(), deliveryDateTimeData.getDatePicker().getMonth() + 1, deliveryDateTimeData.getDatePicker().getDayOfMonth());
        String sexValue = "";
        // Gender is mapped to the ids behind SEX_BABY_1, 2 or 3. A null or unmapped gender is
        // stored as an empty string.
        if (deliveryDateTimeData.getGender() != null) {
            if (deliveryDateTimeData.getGender() == AppConstants.GENDER.MALE) {
                sexValue = String.valueOf(DataProvider.getInstance().getNidFromCode("SEX_BABY_1"));
            } else if (deliveryDateTimeData.getGender() == AppConstants.GENDER.FEMALE) {
                sexValue = String.valueOf(DataProvider.getInstance().getNidFromCode("SEX_BABY_2"));
            } else if (deliveryDateTimeData.getGender() == AppConstants.GENDER.AMBIGUOUS) {
                sexValue = String.valueOf(DataProvider.getInstance().getNidFromCode("SEX_BABY_3"));
            }
        }
        // The time is printed as "yyyy-MM-dd HH:mm:ss", kept on the data object and shown in the
        // delivery slot.
        deliveryDateTimeData.setDelTime(dateTimeFormatter.print(dt));
        tvDeliveryTime.setText(GeneralUtils.convertTime(deliveryDateTimeData.getDelTime()));
        // Each of these writes passes 2 as its last argument. BABIES is written as "1" whatever
        // the fetus count.
        mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.PD_SEX1, sexValue, 2);
        mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.BABIES, "1", 2);
        mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.PD_DELV1_T, deliveryDateTimeData.getDelTime(), 2);
        mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText(), 2);
        mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName(), 2);
        String otherCompCode;
        // A late-entry reason id is merged into othr_comp without duplicates; without one,
        // othr_comp is not rewritten.
        if (deliveryDateTimeData.getRegionForLateEntry() != null) {
            otherCompCode = addValueInComaSeparated(aCase.getOthr_comp(), deliveryDateTimeData.getRegionForLateEntry());
            mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.OTHR_COMP, otherCompCode, 2);
        }
        // Written last, with TAB_NAVIGATION as its argument; that value is 1 on the Save and Skip
        // paths.
        mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.CASE_STAGE, AppConstants.CaseStage.POST_DELIVERY.name(), TAB_NAVIGATION);
    }

    /**
     * Called by the presenter. It opens the case lifecycle on tab 2 with isExecuteRule set to
     * true.
     */
    @Override
    public void navigateToDeliveryNotes() {
        Intent intent = new Intent(this, CaseLifecycleActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("TabPosition", 2);
        intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
        intent.putExtra(CSF.CSFFields.CS_PARENT_ID.name(), aCase.getParent_id());
        intent.putExtra("isExecuteRule", true);
        // This setFlags replaces the CLEAR_TOP-only call above, so the flags actually used are
        // CLEAR_TOP plus NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Same as navigateToDeliveryNotes, except it opens tab 3 and sets isExecuteRule to false.
     */
    @Override
    public void navigateToPostDelivery() {
        Intent intent = new Intent(this, CaseLifecycleActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("TabPosition", 3);
        intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
        intent.putExtra(CSF.CSFFields.CS_PARENT_ID.name(), aCase.getParent_id());
        intent.putExtra("isExecuteRule", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Builds one case-sheet row for the case: its keys, the form INTRAPARTUM, the field name in
     * lower case, the value, the creating user and the current time.
     */
    private CSF buildCSFData(Case aCase, CaseSheets.CaseSheetsFields caseSheetsFields, String value) {
        DateTime datetime = DateTime.now();
        CSF csf = new CSF();
        csf.setAsman_code(aCase.getAsman_code());
        csf.setCase_id(aCase.getId());
        csf.setCs_parent_id(aCase.getParent_id());
        csf.setForm(AppConstants.CaseStage.INTRAPARTUM.name());
        csf.setParam_name(caseSheetsFields.name().toLowerCase());
        csf.setParam_value(value);
        // A missing user id is stored as 0. A non-numeric one would make parseInt throw.
        csf.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        csf.setCreated(dateTimeFormatter.print(datetime));
        return csf;
    }

    // Appends newValue to a list of the form ",a,b," unless it is already present.
    String addValueInComaSeparated(String previousValue, int newValue) {
        // Examples: ",3,7," plus 9 gives ",3,7,9,"; ",3,7," plus 7 is returned unchanged; "3" plus
        // 9 gives "3,9," because only a missing trailing comma is added; null or empty plus 9
        // gives ",9,".
        if (!TextUtils.isEmpty(previousValue)) {
            if (!previousValue.contains("," + newValue + ",")) {
                previousValue = previousValue + (previousValue.endsWith(",") ? "" : ",") + newValue + ",";
            }
        } else {
            previousValue = "," + newValue + ",";
        }
        return previousValue;
    }

}
