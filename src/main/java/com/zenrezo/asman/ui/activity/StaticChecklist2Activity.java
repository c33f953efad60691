/*
 * Shows and records the second checklist for one case, a set of single-choice and multi-choice
 * questions about mother and baby care. The case arrives as a serialized Case in the CASE_DATA
 * extra and fills the toolbar, the timeline row and the temperature and blood pressure fields.
 * initViews builds the answer options from localized category items, and addFieldChangedListener
 * turns each answer change into one field write through the presenter. On every resume the
 * presenter loads the saved record, and updateCheckListData then restores it into the views
 * through updateUI. Save stamps a finish time, marks the case's checklist flag and returns to the
 * case lifecycle screen.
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
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.ActivityStaticChecklist2Binding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.Checklist2Records;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.checklist_2.Checklist2Presenter;
import com.zenrezo.asman.mvp.checklist_2.IChecklist2Interacter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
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

public class StaticChecklist2Activity extends BaseActivity<Checklist2Presenter> implements IChecklist2Interacter.View {

    private static final String TAG = StaticChecklist2Activity.class.getSimpleName();

    /**
     * The view fields below are injected by ButterKnife.bind in onCreate and stay null until that
     * call has run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarHeader)
    TextView tvToolbarHeader;
    @BindView(R.id.tvToolbarSubheader)
    TextView tvToolbarSubheader;
    @BindView(R.id.imgBtnMenu)
    ImageButton imgBtnMenu;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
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
    @BindView(R.id.rgCareOfMotherhood)
    RadioGroup rgCareOfMotherhood;
    @BindView(R.id.rgMotherNeedsAntibiotics)
    RadioGroup rgMotherNeedsAntibiotics;
    @BindView(R.id.rgMotherNeedMgso4)
    RadioGroup rgMotherNeedMgso4;
    @BindView(R.id.rgGDMStatusOfMother)
    RadioGroup rgGDMStatusOfMother;
    @BindView(R.id.rgNeedOfInsulin)
    RadioGroup rgNeedOfInsulin;
    @BindView(R.id.rgPreparationForCeasearean)
    RadioGroup rgPreparationForCeasearean;
    @BindView(R.id.linearLayoutMotherEssentialSupplies)
    LinearLayout linearLayoutMotherEssentialSupplies;
    @BindView(R.id.linearLayoutBabyEssentialSupplies)
    LinearLayout linearLayoutBabyEssentialSupplies;
    @BindView(R.id.btnSkip)
    Button btn_skip;
    @BindView(R.id.btnSave)
    Button btn_save;
    @BindView(R.id.edtMotherTemp)
    EditText edtMotherTemp;
    @BindView(R.id.edtMotherBP)
    EditText edtMotherBP;
    @BindView(R.id.ivLoginLogout)
    ImageButton ivLoginLogout;
    @BindView(R.id.rlBabyTime)
    LinearLayout rlBabyTime;
    @BindView(R.id.relativeLayoutMain)
    RelativeLayout relativeLayoutMain;

    @BindView(R.id.ivHighAlert)
    TextView ivHighAlert;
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
    @BindView(R.id.tvDeliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tvDischargeTime)
    TextView tvDischargeTime;
    @BindView(R.id.tvActiveTime)
    TextView tvActiveTime;
    @BindView(R.id.linerNeedOfInsulin)
    LinearLayout linerNeedOfInsulin;
    /**
     * Binding made by DataBindingUtil.setContentView. updateUI reads the two essential-supplies
     * layouts through it rather than through the ButterKnife fields.
     */
    ActivityStaticChecklist2Binding checklist2Binding;
    /**
     * Current checklist record. onCreate starts it empty, and updateCheckListData replaces it once
     * a successful load arrives. The GDM listener writes into whichever instance is held at that
     * moment.
     */
    Checklist2Records checklist2;
    Language language;
    /**
     * Parent id of the case, copied from CASE_DATA. It stays 0 when the extra is absent and is
     * passed to every presenter write.
     */
    Integer parent_id = 0;
    @BindView(R.id.fabFeedback)
    FloatingActionButton fabFeedback;


    /**
     * Case id and code, copied from CASE_DATA. Each field write sends them along with parent_id to
     * say which case the value belongs to.
     */
    Integer case_id = 0;
    String asman_code = null;
    private Case aCase;
    /**
     * Read-only flag from the intent. It is one of two sources for read-only mode; the credentials
     * flag is checked beside it in onCreate.
     */
    private boolean isReadModeOnly;

    /**
     * The order of setup matters. Data binding must set the content view before ButterKnife.bind
     * can find the views. aCase must be read before initViews and the listeners use it. Read-only
     * disabling comes last, so that it also covers the option buttons that initViews creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checklist2Binding = DataBindingUtil.setContentView(this, R.layout.activity_static_checklist_2);
        language = new Language();
        checklist2Binding.setLanguage(language);
        ButterKnife.bind(this);

        if(AppConstants.IS_SECURITY_PIN){
            ivLoginLogout.setVisibility(View.VISIBLE);
        }

        checklist2 = new Checklist2Records();

        if (getIntent().hasExtra("CASE_DATA")) {

            aCase = (Case) getIntent().getSerializableExtra("CASE_DATA");
            asman_code = aCase.getAsman_code();
            parent_id = aCase.getParent_id();
            case_id = aCase.getId();


            String bloodName = "";
            // An empty blood group code is turned into "0" before Integer.valueOf parses it. The
            // first localized item found gives the blood group name, and an empty or null result
            // leaves the name blank.
            List<AppCategoryItemsI18n> gategoryItemsBloodGroupName = DataProvider.getInstance().getGategoryItemsBloodGroupName(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage(), Integer.valueOf(TextUtils.isEmpty(aCase.getBg()) ? "0" : aCase.getBg()));

            if (gategoryItemsBloodGroupName != null && gategoryItemsBloodGroupName.size() > 0)
                bloodName = gategoryItemsBloodGroupName.get(0).getContent();


            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            tvToolbarHeader.setText(aCase.getCase_name());


            String anemiaType = "";
            // Anemia wording is chosen only for anemic cases that have a haemoglobin value. A
            // value from 7 up to but not including 11 gives the anemia_m text, for example 9.5. A
            // value above 0 and below 7 gives anemia_s, for example 6. Values of 11 or more, or of
            // 0 or less, leave it empty.
            if(aCase.isAnemic() && aCase.getHg() != null){
                if (aCase.getHg() < 11 && aCase.getHg() >= 7)
                    anemiaType = language.getText(R.string.anemia_m);
                else if(aCase.getHg() > 0 && aCase.getHg() < 7)
                    anemiaType = language.getText(R.string.anemia_s);
            }

            imgBtnMenu.setVisibility(View.GONE);
            // Builds one subheader line from the parts that are present. For example, wo "X", code
            // "A1", age 25, gravida "2", parity "1" and blood name "B+" give "X | A1 | 25 Yrs |
            // G2,P1 | B+ | " followed by the anemia text. An age that is null or 0 adds a single
            // space. The final " | " is added even when the anemia text is empty.
            tvToolbarSubheader.setText( new StringBuilder()
                    .append(!TextUtils.isEmpty(aCase.getWo()) ? aCase.getWo() : "")
                    .append((aCase.getAsman_code() != null ? ( " | " + aCase.getAsman_code()) : ""))
                    .append((aCase.getAge() == null || aCase.getAge() == 0 ? " " : (" | " + aCase.getAge() + " Yrs")))
                    .append((aCase.getGravida() != null && !TextUtils.isEmpty(aCase.getGravida()) ? (" | G"+ aCase.getGravida()) : ""))
                    .append((aCase.getParity() != null && !TextUtils.isEmpty(aCase.getParity()) ? ( ",P"+aCase.getParity()) : ""))
                    .append((  !bloodName.equalsIgnoreCase("") ? ( " | " + bloodName) : ""))
                    .append( " | " + anemiaType));


            edtMotherTemp.setText(aCase.getIp_temp() != null ? String.valueOf(aCase.getIp_temp()) : "");
            // Missing systolic or diastolic values become empty strings, so a case with neither
            // shows " / ".
            edtMotherBP.setText(String.format("%s / %s", aCase.getIp_bpmx() != null ? String.valueOf(aCase.getIp_bpmx()) : "", aCase.getIp_bpmn() != null ? String.valueOf(aCase.getIp_bpmn()) : ""));

        }

        // initViews reads aCase without a null check, so this screen needs the CASE_DATA extra to
        // be present.
        initViews();
        addFieldChangedListener();

        // Lets the feedback button be dragged around the screen while still opening the feedback
        // dialog on a plain tap.
        fabFeedback.setOnTouchListener(new View.OnTouchListener() {
            float dX;
            float dY;
            int lastAction;
            private float startX = 0;
            private float startY = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Stores the offset between the view's position and the finger. During a
                        // move the view then keeps the same grip point instead of jumping its
                        // corner to the finger.
                        dX = view.getX() - event.getRawX();
                        dY = view.getY() - event.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;
                        startX = event.getRawX();
                        startY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        view.setY(event.getRawY() + dY);
                        view.setX(event.getRawX() + dX);
                        lastAction = MotionEvent.ACTION_MOVE;
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release counts as a tap only when the finger moved less than 10 pixels
                        // on both axes since ACTION_DOWN. For example, a move of 4 by 6 opens the
                        // dialog, while a move of 4 by 12 only drags the button.
                        if (Math.abs(startX - event.getRawX()) < 10
                                && Math.abs(startY - event.getRawY()) < 10) {
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            FeedbackDialog dialogFragment = new FeedbackDialog();
                            dialogFragment.show(ft, "dialog");
                        }
                        break;
                    default:
                        // Other actions, such as cancel, are not consumed. Actions that are
                        // handled return true, so this view keeps receiving the gesture.
                        return false;
                }
                return true;
            }
        });

        // The default stays false when the extra is missing, so read-only mode then depends only
        // on the credentials.
        if (getIntent().hasExtra("isReadModeOnly")) {
            isReadModeOnly = getIntent().getBooleanExtra("isReadModeOnly", false);
        }

        // Either source turns on read-only mode. The feedback, help and login views are handed to
        // the disabling helper in a separate array from the main layout.
        if (isReadModeOnly || App.getCredentials().isReadModeOnly()) {
            Util.disableChildControls(false, relativeLayoutMain,
                    new View[]{fabFeedback, findViewById(R.id.ivHelp), findViewById(R.id.ivLoginLogout)});
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The checklist is reloaded on every resume, not only on the first create. The answer
        // comes back asynchronously through updateCheckListData.
        mPresenter.getCheckList2Data(App.getCredentials().getUserToken(), aCase);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Adapts list-style HTML for a TextView. List tags are removed, each item becomes a bold
     * bullet followed by a line break, and h4 headings shrink to h5. For example,
     * "<ul><li>A</li></ul>" becomes " <b>&#8226</b>  A <br />".
     */
    private void setHtmlText(TextView view, String text) {
        String htmlText = text.replace("<ul>", "").replace("</ul>", "");
        htmlText = htmlText.replace("<li>", " <b>&#8226</b>  ").replace("</li>", " <br />");
        htmlText = htmlText.replace("<h4>", "<h5>").replace("</h4>", "</h5>");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY));
        } else {
            view.setText(Html.fromHtml(htmlText));
        }
    }

    private void initViews() {

        // The high-risk label is shown only for high-risk cases. Tapping it loads the risk reasons
        // through the presenter.
        if (aCase.isHigh_risk()) {
            ivHighAlert.setText(language.getText(R.string.high_risk));
            ivHighAlert.setVisibility(View.VISIBLE);
        } else {
            ivHighAlert.setVisibility(View.GONE);
        }

        tvAdmission.setText(language.getText(R.string.admission));
        // A latent case shows its dilation value and, when present, its dilation time after " | ".
        // Any other status, including a null status, shows the active-since time. The status is
        // compared without regard to case.
        if (aCase.getActive_status() != null && aCase.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
            tvActive.setText(language.getText(R.string.latent));
            // The dilation text is built only when a dilation value exists. String.valueOf of a
            // non-null value is never empty, so the value itself is always printed here.
            if (aCase.getIp_dila() != null)
                tvActiveTime.setText(String.format("%s %s", TextUtils.isEmpty(String.valueOf(aCase.getIp_dila())) ? "" : String.valueOf(aCase.getIp_dila()), TextUtils.isEmpty(aCase.getIp_dila_t()) ? "" : " | " + GeneralUtils.convertTime(aCase.getIp_dila_t(), "hh:mm a dd MMM")));
        } else {
            tvActive.setText(language.getText(R.string.active_since));
            if (!TextUtils.isEmpty(aCase.getActive_time()))
                tvActiveTime.setText(GeneralUtils.convertTime(aCase.getActive_time(), "hh:mm a dd MMM"));

        }

        tvDelivery.setText(language.getText(R.string.delivery));
        tvDischarge.setText(language.getText(R.string.discharge));

        if (!TextUtils.isEmpty(aCase.getAdm_time()))
            tvAdmissionTime.setText(GeneralUtils.convertTime(aCase.getAdm_time(), "hh:mm a dd MMM"));
        // A recorded first delivery time hides the baby time row and fills the delivery time
        // instead.
        if (!TextUtils.isEmpty(aCase.getPd_delv1_t())) {
            rlBabyTime.setVisibility(View.GONE);
            tvDeliveryTime.setText(GeneralUtils.convertTime(aCase.getPd_delv1_t(), "hh:mm a dd MMM"));
        }

        setHtmlText(tvQ1Info, language.getText(R.string.check2_q1_side));
        setHtmlText(tvQ2Info, language.getText(R.string.check2_q2_side));
        setHtmlText(tvQ3Info, language.getText(R.string.check2_q3_side));
        setHtmlText(tvQ4Info, language.getText(R.string.check2_q4_side));
        setHtmlText(tvQ5Info, language.getText(R.string.check2_q5_side));
        setHtmlText(tvQ6Info, language.getText(R.string.check2_q6_side));
        setHtmlText(tvQ7Info, language.getText(R.string.check2_q7_side));

        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK2_Q1_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItems != null) {
            for (int i = 0; i < gategoryItems.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rgCareOfMotherhood.setOrientation(RadioGroup.VERTICAL);
                // Each option's view id ends up as the category item's foreign key, since the
                // second setId overwrites the index. The saved answer is this id, and updateUI
                // checks buttons by the same id. A null item list adds no options.
                rdbtn.setId(i);
                rdbtn.setText(gategoryItems.get(i).getContent());
                rdbtn.setId(gategoryItems.get(i).getForeign_key());
                rgCareOfMotherhood.addView(rdbtn);
            }
        }

        List<AppCategoryItemsI18n> categoryItems2 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK2_Q2_OPT, App.getCredentials().getAppLanguage());
        if (categoryItems2 != null) {
            for (int i = 0; i < categoryItems2.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rgMotherNeedsAntibiotics.setOrientation(RadioGroup.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(categoryItems2.get(i).getContent());
                rdbtn.setId(categoryItems2.get(i).getForeign_key());
                rgMotherNeedsAntibiotics.addView(rdbtn);
            }
        }

        List<AppCategoryItemsI18n> gategoryItems3 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK2_Q3_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItems3 != null) {
            for (int i = 0; i < gategoryItems3.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rgMotherNeedMgso4.setOrientation(RadioGroup.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(gategoryItems3.get(i).getContent());
                rdbtn.setId(gategoryItems3.get(i).getForeign_key());
                rgMotherNeedMgso4.addView(rdbtn);
            }
        }

        List<AppCategoryItemsI18n> categoryItems4 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK2_Q4_1_OPT, App.getCredentials().getAppLanguage());
        if (categoryItems4 != null) {
            for (int i = 0; i < categoryItems4.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rgGDMStatusOfMother.setOrientation(RadioGroup.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(categoryItems4.get(i).getContent());
                rdbtn.setId(categoryItems4.get(i).getForeign_key());
                rgGDMStatusOfMother.addView(rdbtn);
            }
        }

        List<AppCategoryItemsI18n> gategoryItems4 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK2_Q4_2_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItems4 != null) {
            for (int i = 0; i < gategoryItems4.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rgNeedOfInsulin.setOrientation(RadioGroup.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(gategoryItems4.get(i).getContent());
                rdbtn.setId(gategoryItems4.get(i).getForeign_key());
                rgNeedOfInsulin.addView(rdbtn);
            }
        }

        List<AppCategoryItemsI18n> gategoryItems5 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK2_Q5_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItems5 != null) {
            for (int i = 0; i < gategoryItems5.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rgPreparationForCeasearean.setOrientation(RadioGroup.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(gategoryItems5.get(i).getContent());
                rdbtn.setId(gategoryItems5.get(i).getForeign_key());
                rgPreparationForCeasearean.addView(rdbtn);
            }
        }

        // Multi-choice supplies use checkboxes. Each checkbox has the same foreign-key id rule as
        // the radio options. Every click re-saves the whole selection of its group instead of
        // saving only the box that changed.
        List<AppCategoryItemsI18n> gategoryItems6 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK2_Q6_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItems6 != null) {
            for (int i = 0; i < gategoryItems6.size(); i++) {
                CheckBox checkBox = new CheckBox(this);
                linearLayoutMotherEssentialSupplies.setOrientation(LinearLayout.VERTICAL);
                checkBox.setId(i);
                checkBox.setText(gategoryItems6.get(i).getContent());
                checkBox.setId(gategoryItems6.get(i).getForeign_key());
                checkBox.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        MotherEssentialSuppliesChange();
                    }
                });
                linearLayoutMotherEssentialSupplies.addView(checkBox);
            }
        }

        List<AppCategoryItemsI18n> gategoryItems7 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK2_Q7_OPT, App.getCredentials().getAppLanguage());
        if (gategoryItems7 != null) {
            for (int i = 0; i < gategoryItems7.size(); i++) {
                CheckBox checkBox = new CheckBox(this);
                linearLayoutBabyEssentialSupplies.setOrientation(LinearLayout.VERTICAL);
                checkBox.setId(i);
                checkBox.setText(gategoryItems7.get(i).getContent());
                checkBox.setId(gategoryItems7.get(i).getForeign_key());
                checkBox.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        BabyEssentialSuppliesChange();
                    }
                });
                linearLayoutBabyEssentialSupplies.addView(checkBox);
            }
        }


        // Skip saves nothing and opens the case lifecycle screen. A C-section case lands on tab 0,
        // and any other case on tab 1. CLEAR_TOP removes the screens above an existing lifecycle
        // instance in the back stack.
        btn_skip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(aCase.isCsection()) {
                    Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
                    intent.putExtra(CaseSheets.CaseSheetsFields.CS_PARENT_ID.name(), aCase.getParent_id());
                    intent.putExtra("TabPosition", 0);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
                    intent.putExtra(CaseSheets.CaseSheetsFields.CS_PARENT_ID.name(), aCase.getParent_id());
                    intent.putExtra("TabPosition", 1);
                    startActivity(intent);
                }
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // The finish time is formatted with the local clock as "yyyy-MM-dd HH:mm:ss". It
                // is written under the lowercased field name "finish_time".
                DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                DateTime dt = DateTime.now();

                // The checklist flag is set on the in-memory case, and also stored as "1" through
                // the CL_IP field, so both views of the case agree.
                aCase.setCl_ip(true);
                mPresenter.insertRecordInCSFChecklist2Table(parent_id, asman_code, case_id, Checklist2Records.Checklist2Fields.FINISH_TIME.name().toLowerCase(), dtf.print(dt));
                mPresenter.insertIntoCSF(aCase, BasicCaseSheetRecords.CL_IP, "1");

                // This screen is left first, and then the lifecycle screen is started. Only the
                // non-C-section path also passes BlinkingOff as true.
                onBackPressed();

                if(aCase.isCsection()) {
                    Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(CaseSheets.CaseSheetsFields.CS_PARENT_ID.name(), aCase.getParent_id());
                    intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
                    intent.putExtra("TabPosition", 0);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(CaseSheets.CaseSheetsFields.CS_PARENT_ID.name(), aCase.getParent_id());
                    intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
                    intent.putExtra("TabPosition", 1);
                    intent.putExtra("BlinkingOff", true);
                    startActivity(intent);
                }

            }
        });


        ivHighAlert.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The parent id is turned into a string by concatenation, so a parent id of 0 is
                // sent as "0".
                mPresenter.getHighRisk(aCase.getAsman_code(), aCase.getParent_id() + "");
            }
        });

        findViewById(R.id.ivHelp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // commitAllowingStateLoss lets the help dialog be added even after the activity
                // state has been saved, without throwing.
                getSupportFragmentManager().beginTransaction().add(new ContextSensitiveHelpDialog(AppConstants.ContextHelpModule.CHECKLIST2.name()), "Context Sensitive Help Dialog").commitAllowingStateLoss();
            }
        });

        findViewById(R.id.ivLoginLogout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // Opens the unlock dialog in its login or logout mode. The button is only made
                // visible when the security PIN flag is on.
                UnlockDevicePasswordDialog dialogFragment = new UnlockDevicePasswordDialog(App.getContext(), AppConstants.LoginDialogType.LOGIN_LOGOUT);
                dialogFragment.show(ft, "dialog");
            }
        });
    }

    /**
     * Joins the ids of the checked mother-supply boxes, each with a leading comma, and then adds a
     * closing comma. For example, boxes 3 and 7 give ",3,7,", and no checked box gives ",". This
     * comma-wrapped form is what updateUI searches with ",id,".
     */
    private void MotherEssentialSuppliesChange() {

        String selectedItemes = "";

        for (int i = 0; i < linearLayoutMotherEssentialSupplies.getChildCount(); i++) {
            View view = linearLayoutMotherEssentialSupplies.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    selectedItemes += "," + checkBox.getId();
                }
            }
        }

        Logger.log(TAG, selectedItemes.trim() + ",");
        mPresenter.insertRecordInCSFChecklist2Table(parent_id, asman_code, case_id, Checklist2Records.Checklist2Fields.MOTHER_CON_ES_SUP.name().toLowerCase(), selectedItemes + ",");

    }

    /**
     * Same encoding as the mother supplies, written to the baby supplies field. For example, a
     * single checked box 12 gives ",12,".
     */
    private void BabyEssentialSuppliesChange() {

        String selectedItemes = "";

        for (int i = 0; i < linearLayoutBabyEssentialSupplies.getChildCount(); i++) {
            View view = linearLayoutBabyEssentialSupplies.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    selectedItemes += "," + checkBox.getId();
                }
            }
        }

        Logger.log(TAG, selectedItemes.trim() + ",");
        mPresenter.insertRecordInCSFChecklist2Table(parent_id, asman_code, case_id, Checklist2Records.Checklist2Fields.BABY_CON_ES_SUP.name().toLowerCase(), selectedItemes + ",");

    }

    /**
     * Sets up one reactive stream per radio group. Each selection is written as its own field,
     * with the id of the checked button as the value.
     */
    private void addFieldChangedListener() {
        // RxRadioGroup emits the current selection as soon as it is subscribed. skip(1) drops that
        // first value so that setup writes nothing. debounce then saves only the last choice made
        // within one second, so quick re-taps cause one write.
        RxRadioGroup.checkedChanges(rgCareOfMotherhood).skip(1).debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Integer>() {

                    @Override
                    @SuppressLint("ResourceType")
                    public void call(Integer checkedId) {
                        // The checked id is the option's foreign key, so looking it up in this
                        // group finds the matching button. The saved value is that same id turned
                        // into a string.
                        RadioButton checkedRadioButton = rgCareOfMotherhood.findViewById(checkedId);
                        Logger.log(TAG, checkedRadioButton.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist2Table(parent_id, asman_code, case_id, Checklist2Records.Checklist2Fields.MOTHER_PROPER_CARE.name().toLowerCase(), checkedRadioButton.getId() + "");
                    }
                });

        RxRadioGroup.checkedChanges(rgMotherNeedsAntibiotics).skip(1).debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Integer>() {

                    @Override
                    @SuppressLint("ResourceType")
                    public void call(Integer checkedId) {
                        RadioButton checkedRadioButton = rgMotherNeedsAntibiotics.findViewById(checkedId);
                        mPresenter.insertRecordInCSFChecklist2Table(parent_id, asman_code, case_id, Checklist2Records.Checklist2Fields.MOTHER_NEEDS_ANTI.name().toLowerCase(), checkedRadioButton.getId() + "");
                    }
                });

        RxRadioGroup.checkedChanges(rgMotherNeedMgso4).skip(1).debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Integer>() {

                    @Override
                    @SuppressLint("ResourceType")
                    public void call(Integer checkedId) {
                        RadioButton checkedRadioButton = rgMotherNeedMgso4.findViewById(checkedId);
                        Logger.log(TAG, checkedRadioButton.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist2Table(parent_id, asman_code, case_id, Checklist2Records.Checklist2Fields.MOTHER_NEEDS_MS.name().toLowerCase(), checkedRadioButton.getId() + "");
                    }
                });


        // debounce delivers on a background scheduler. observeOn moves this callback to the main
        // thread, because here it shows, hides and changes the insulin views.
        RxRadioGroup.checkedChanges(rgGDMStatusOfMother).skip(1).debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {

                    @Override
                    @SuppressLint("ResourceType")
                    public void call(Integer checkedId) {
                        RadioButton checkedRadioButton = rgGDMStatusOfMother.findViewById(checkedId);
                        Logger.log(TAG, checkedRadioButton.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist2Table(parent_id, asman_code, case_id, Checklist2Records.Checklist2Fields.MOTHER_GDM_STATUS.name().toLowerCase(), checkedRadioButton.getId() + "");

                        checklist2.setMother_gdm_status(checkedRadioButton.getId());
                        // The GDM option with code CHECK2_Q4_1_OPT2 makes the insulin question not
                        // apply. In that case the insulin options are disabled, cleared and
                        // hidden, and the stored insulin value is blanked to an empty string. Any
                        // other option shows and enables the question again.
                        if(checklist2.getMother_gdm_status() == DataProvider.getInstance().getNidFromCode("CHECK2_Q4_1_OPT2")) {
                            setEnableRadioGroup(rgNeedOfInsulin, false);
                            unCheckRadioGroup(rgNeedOfInsulin, false);
                            checklist2.setNeed_of_insulin(null);
                            linerNeedOfInsulin.setVisibility(View.GONE);
                            mPresenter.insertRecordInCSFChecklist2Table(parent_id, asman_code, case_id, Checklist2Records.Checklist2Fields.NEED_OF_INSULIN.name().toLowerCase(), "");

                        } else {
                            linerNeedOfInsulin.setVisibility(View.VISIBLE);
                            setEnableRadioGroup(rgNeedOfInsulin, true);
                        }
                    }
                });

        RxRadioGroup.checkedChanges(rgNeedOfInsulin).skip(1).debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {

                    @Override
                    @SuppressLint("ResourceType")
                    public void call(Integer checkedId) {
                        RadioButton checkedRadioButton = rgNeedOfInsulin.findViewById(checkedId);
                        Logger.log(TAG, checkedRadioButton.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist2Table(parent_id, asman_code, case_id, Checklist2Records.Checklist2Fields.NEED_OF_INSULIN.name().toLowerCase(), checkedRadioButton.getId() + "");
                    }
                });



        RxRadioGroup.checkedChanges(rgPreparationForCeasearean).skip(1).debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Integer>() {

                    @Override
                    @SuppressLint("ResourceType")
                    public void call(Integer checkedId) {
                        RadioButton checkedRadioButton = rgPreparationForCeasearean.findViewById(checkedId);
                        Logger.log(TAG, checkedRadioButton.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist2Table(parent_id, asman_code, case_id, Checklist2Records.Checklist2Fields.PREP_OF_CEAS.name().toLowerCase(), checkedRadioButton.getId() + "");
                    }
                });
    }

    /**
     * Write results are not shown to the user. Both success and error are ignored.
     */
    @Override
    public void insertRecordInCSFChecklist2TableSuccessfully() {

    }

    @Override
    public void insertRecordInCSFChecklist2TableError(String error) {

    }

    /**
     * Restores a loaded record into the views, one question at a time. Null answers leave their
     * group unchanged. Checking a radio group here also fires its change stream, so after the
     * debounce the loaded value is written back through the presenter.
     */
    private void updateUI(Checklist2Records checklist2) {

        if (checklist2 == null) return;

        if (checklist2.getMother_proper_care() != null)
            rgCareOfMotherhood.check(checklist2.getMother_proper_care());

        if (checklist2.getMother_needs_anti() != null)
            rgMotherNeedsAntibiotics.check(checklist2.getMother_needs_anti());

        if (checklist2.getMother_needs_ms() != null)
            rgMotherNeedMgso4.check(checklist2.getMother_needs_ms());

        // The insulin visibility rule matches the GDM listener. The CHECK2_Q4_1_OPT2 option hides
        // and clears the insulin question and nulls its value on the record. Any other value shows
        // it and enables it.
        if (checklist2.getMother_gdm_status() != null){
            rgGDMStatusOfMother.check(checklist2.getMother_gdm_status());
            if(checklist2.getMother_gdm_status() == DataProvider.getInstance().getNidFromCode("CHECK2_Q4_1_OPT2")){
                linerNeedOfInsulin.setVisibility(View.GONE);
                unCheckRadioGroup(rgNeedOfInsulin, false);
                checklist2.setNeed_of_insulin(null);
            }else {
                linerNeedOfInsulin.setVisibility(View.VISIBLE);
                setEnableRadioGroup(rgNeedOfInsulin, true);
            }
        }

        // This runs after the GDM step, so an insulin answer nulled there is not restored.
        if (checklist2.getNeed_of_insulin() != null)
            rgNeedOfInsulin.check(checklist2.getNeed_of_insulin());

        if (checklist2.getPrep_of_ceas() != null)
            rgPreparationForCeasearean.check(checklist2.getPrep_of_ceas());

        // setChecked does not fire the click listeners, so restoring the boxes does not re-save
        // the supplies fields.
        if (checklist2.getMother_con_es_sup() != null) {
            for (int i = 0; i < checklist2Binding.linearLayoutMotherEssentialSupplies.getChildCount(); i++) {
                View view = checklist2Binding.linearLayoutMotherEssentialSupplies.getChildAt(i);
                if (view instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) view;
                    // A box is checked when its id occurs between commas in the stored string. For example,
                    // ",3,7," checks the boxes with ids 3 and 7. Boxes are only ever set checked
                    // here, never cleared.
                    if (checklist2.getMother_con_es_sup().contains("," + checkBox.getId() + ","))
                        checkBox.setChecked(true);
                }
            }
        }

        // Baby supplies are restored with the same comma-wrapped id match as the mother supplies.
        if (checklist2.getBaby_con_es_sup() != null) {
            for (int i = 0; i < checklist2Binding.linearLayoutBabyEssentialSupplies.getChildCount(); i++) {
                View view = checklist2Binding.linearLayoutBabyEssentialSupplies.getChildAt(i);
                if (view instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) view;
                    if (checklist2.getBaby_con_es_sup().contains("," + checkBox.getId() + ","))
                        checkBox.setChecked(true);
                }
            }
        }

    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE hides the spinner but keeps its space in the layout, so the surrounding views
        // do not shift.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * Only a successful result is applied, and a failed load leaves the views and checklist2 as
     * they were. The UI is updated before the field is replaced, so checklist2 takes the record as
     * updateUI left it.
     */
    @Override
    public void updateCheckListData(APIResult<Checklist2Records> result) {
        if (result.isSuccess()) {
            updateUI(result.getData());
            checklist2 = result.getData();
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void displayHighRiskOnSuccess(List<Integer> high_risk) {
        // Maps the returned risk ids to localized category items and shows them in the high-risk
        // dialog.
        AsmanAlert.showHighRiskDialogBox(DataProvider.getInstance().getGategoryItems(high_risk, App.getCredentials().getAppLanguage()), StaticChecklist2Activity.this);
    }

    @Override
    public void displayHighRiskOnError(String error) {

    }

    @Override
    protected Checklist2Presenter onCreatePresenter() {
        // Called by the base activity to create mPresenter, which the callbacks above use for
        // every load and write.
        return new Checklist2Presenter(this);
    }

    /**
     * Turns every child of the group on or off. A group with no children is left unchanged.
     */
    private void setEnableRadioGroup(RadioGroup rgp, boolean isEnabled) {
        if (rgp.getChildCount() > 0) {
            for (int i = 0; i < rgp.getChildCount(); i++) {
                rgp.getChildAt(i).setEnabled(isEnabled);
            }
        }
    }

    /**
     * Sets every child of the group to the given checked state, so passing false clears all of
     * them. Every child is cast to RadioButton, so the group must hold only radio buttons.
     */
    private void unCheckRadioGroup(RadioGroup rgp, boolean isChecked){
        for (int i = 0; i < rgp.getChildCount(); i++) {
            ((RadioButton) rgp.getChildAt(i)).setChecked(isChecked);
        }
    }
}
