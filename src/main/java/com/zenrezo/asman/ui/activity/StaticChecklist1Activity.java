/*
 * Shows an admission checklist for one case handed in through the CASE_DATA intent extra and saves
 * each answer as soon as it settles. onCreate binds views, fills the header and vitals from the
 * Case, and adds radio buttons whose view ids are category foreign keys. It then attaches
 * debounced Rx listeners that send one field name and value at a time to the presenter, along with
 * the shared parent_id, asman_code and case_id. onResume asks the presenter for saved answers,
 * which come back through updateCheckListData and updateUI. Save and Skip route to a delivery-time
 * dialog or to another screen, depending on the case's stage, othr_comp and adm_dila.
 */
package com.zenrezo.asman.ui.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.ActivityStaticChecklist1Binding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetDeliveryTime;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.Checklist1Records;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.checklist_1.Checklist1Presenter;
import com.zenrezo.asman.mvp.checklist_1.IChecklist1Interacter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.DeliveryDateTimeData;
import com.zenrezo.asman.ui.dialog.BabyBirthDateTimeDialog;
import com.zenrezo.asman.ui.dialog.ContextSensitiveHelpDialog;
import com.zenrezo.asman.ui.dialog.FeedbackDialog;
import com.zenrezo.asman.ui.dialog.TimePickerDialog;
import com.zenrezo.asman.ui.dialog.UnlockDevicePasswordDialog;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Acts as the presenter's View and as the SetDeliveryTime listener of the BabyBirthDateTimeDialog
 * it opens, so presenter results and the delivery dialog's result both arrive as callbacks on this
 * activity.
 */
public class StaticChecklist1Activity extends BaseActivity<Checklist1Presenter> implements IChecklist1Interacter.View, SetDeliveryTime {

    // region variable declaration
    private static final String TAG = "StaticChecklist1Activity";
    /**
     * Static, so every instance of this activity shares it; it is true from onStart until onStop.
     * The corticosteroid and companion-text listeners do nothing while it is false, so debounced
     * events that land after the screen stops save nothing.
     */
    static boolean active = false;
    ActivityStaticChecklist1Binding checklist1Binding;
    Language language;
    /**
     * Formats the delivery moment built in onSetDeliveryTime into the yyyy-MM-dd HH:mm:ss text
     * written to the case sheet.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Passed as the last argument when the case stage is set to POST_DELIVERY in
     * onSetDeliveryTime. Save and Skip set it to 1 when the OC_18 condition matches, and Save sets
     * it to 0 for the OC_19 or OC_20 condition.
     */
    int TAB_NAVIGATION = 0;
    /**
     * These three identify the case in every insertRecordInCSFChecklist1Table call. They keep 0, 0
     * and null when no CASE_DATA extra is present, and case_id stays 0 if the Case has no id.
     */
    Integer parent_id = 0;
    Integer case_id = 0;
    String asman_code = null;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the last checklist answers loaded through the presenter. updateCheckListData swaps in
     * an empty object when the result has no data, so it is non-null after loading, and the
     * corticosteroid listener records its latest answer here.
     */
    Checklist1Records checklist1Records = new Checklist1Records();
    @BindView(R.id.imgBtnMenu)
    ImageButton imgBtnMenu;
    @BindView(R.id.ivHighAlert)
    TextView ivHighAlert;
    @BindView(R.id.tvToolbarHeader)
    TextView tvToolbarHeader;
    @BindView(R.id.tvToolbarSubheader)
    TextView tvToolbarSubheader;
    @BindView(R.id.tvActive)
    TextView tvActive;
    @BindView(R.id.tvActiveTime)
    TextView tvActiveTime;
    @BindView(R.id.tvAdmission)
    TextView tvAdmission;
    @BindView(R.id.tvAdmissionTime)
    TextView tvAdmissionTime;
    @BindView(R.id.tvDelivery)
    TextView tvDelivery;
    @BindView(R.id.tvDeliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tvDischarge)
    TextView tvDischarge;
    @BindView(R.id.tvDischargeTime)
    TextView tvDischargeTime;
    @BindView(R.id.btnSkip)
    Button btnSkip;
    @BindView(R.id.fabFeedback)
    FloatingActionButton fabFeedback;
    @BindView(R.id.linearBabyFHR1)
    LinearLayout linearBabyFHR1;
    @BindView(R.id.linearBabyFHR2)
    LinearLayout linearBabyFHR2;
    @BindView(R.id.linearBabyFHR3)
    LinearLayout linearBabyFHR3;
    @BindView(R.id.linearBabyFHR4)
    LinearLayout linearBabyFHR4;
    @BindView(R.id.linearLayoutRelationCompanion)
    LinearLayout linearLayoutRelationCompanion;
    @BindView(R.id.linearLayoutNameCompanion)
    LinearLayout linearLayoutNameCompanion;
    @BindView(R.id.edtBabyFHR)
    EditText edtBabyFHR;
    @BindView(R.id.edtBabyFHR2)
    EditText edtBabyFHR2;
    @BindView(R.id.edtBabyFHR3)
    EditText edtBabyFHR3;
    @BindView(R.id.edtBabyFHR4)
    EditText edtBabyFHR4;
    @BindView(R.id.edtMotherTemp)
    EditText edtMotherTemp;
    @BindView(R.id.edtMotherBP)
    EditText edtMotherBP;
    @BindView(R.id.tviBabyFHR)
    TextView tviBabyFHR;
    @BindView(R.id.edtDateofCorticosteroid)
    EditText edtDateofCorticosteroid;
    @BindView(R.id.edtTimeofCorticosteroid)
    EditText edtTimeofCorticosteroid;
    @BindView(R.id.linerDateofCorticosteroid)
    LinearLayout linerDateofCorticosteroid;
    @BindView(R.id.linerTimeofCorticosteroid)
    LinearLayout linertimeofCorticosteroid;
    @BindView(R.id.rlBabyTime)
    LinearLayout rlBabyTime;
    @BindView(R.id.linerNeedOfInsulin)
    LinearLayout linerNeedOfInsulin;
    @BindView(R.id.edtNameCompanion)
    EditText edtNameCompanion;
    @BindView(R.id.edtRelationCompanion)
    EditText edtRelationCompanion;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.ivLoginLogout)
    ImageButton ivLoginLogout;
    @BindView(R.id.rgMotherNeedReferral)
    RadioGroup rgMotherNeedReferral;
    @BindView(R.id.rgPartographStarted)
    RadioGroup rgPartographStarted;
    @BindView(R.id.rgMotherNeedsAntibiotics)
    RadioGroup rgMotherNeedsAntibiotics;
    @BindView(R.id.rgMotherNeedMgso4)
    RadioGroup rgMotherNeedMgso4;
    @BindView(R.id.rgCorticosteroid)
    RadioGroup rgCorticosteroid;
    @BindView(R.id.rgUrineBloodCollection)
    RadioGroup rgUrineBloodCollection;
    @BindView(R.id.rgHIVStatusOfMother)
    RadioGroup rgHIVStatusOfMother;
    @BindView(R.id.rgGDMStatusOfMother)
    RadioGroup rgGDMStatusOfMother;
    @BindView(R.id.rgNeedOfInsulin)
    RadioGroup rgNeedOfInsulin;
    @BindView(R.id.rgCounsellingOnPPIUCD)
    RadioGroup rgCounsellingOnPPIUCD;
    @BindView(R.id.rgSoapWaterGlovesAvailable)
    RadioGroup rgSoapWaterGlovesAvailable;
    @BindView(R.id.rgBirthCompanionPresent)
    RadioGroup rgBirthCompanionPresent;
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
    @BindView(R.id.tvQ10Info)
    TextView tvQ10Info;
    @BindView(R.id.tvQ11Info)
    TextView tvQ11Info;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.scrollviewMain)
    ScrollView scrollviewMain;
    @BindView(R.id.relativeLayoutMain)
    RelativeLayout relativeLayoutMain;
    private Case aCase;
    /**
     * Set from the isReadModeOnly intent extra; together with the credentials' read-only flag it
     * decides whether the form controls are disabled at the end of onCreate.
     */
    private boolean isReadModeOnly;

    // endregion
    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    // region lifecycle
    @Nullable
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and receives the Language object for its bound texts.
        // ButterKnife then binds the @BindView fields to views in that same content view, so bind
        // has to come after setContentView.
        checklist1Binding = DataBindingUtil.setContentView(this, R.layout.activity_static_checklist_1);
        language = new Language();
        checklist1Binding.setLanguage(language);
        ButterKnife.bind(this);
        // The login/logout button keeps its layout visibility unless the security PIN feature is
        // on.
        if (AppConstants.IS_SECURITY_PIN) {
            ivLoginLogout.setVisibility(View.VISIBLE);
        }
        // initViews, onResume and the Save and Skip handlers read aCase without a null check, so
        // CASE_DATA must be supplied for the screen to work.
        if (getIntent().hasExtra("CASE_DATA")) {
            aCase = (Case) getIntent().getSerializableExtra("CASE_DATA");
            asman_code = aCase.getAsman_code();
            parent_id = aCase.getParent_id();
            if (aCase.getId() != null) {
                case_id = aCase.getId();
            }
            // Letting the ScrollView take focus before its children, and requesting focus on each
            // touch, pulls focus out of any EditText and hides the keyboard when the scrolling
            // area is touched. Returning false leaves the touch free for normal scrolling.
            scrollviewMain.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            scrollviewMain.setFocusable(true);
            scrollviewMain.setFocusableInTouchMode(true);
            scrollviewMain.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.requestFocusFromTouch();
                    GeneralUtils.hideKeyboard(StaticChecklist1Activity.this, v);
                    return false;
                }
            });
            // An absent admission temperature shows as an empty field rather than the word null.
            edtMotherTemp.setText(aCase.getAdm_temp() != null ? String.valueOf(aCase.getAdm_temp()) : "");
            // Shows max and min blood pressure separated by a slash, with an empty side for a
            // missing value: 120 and 80 give 120 / 80, and two nulls give only the slash with its
            // spaces.
            edtMotherBP.setText(String.format("%s / %s", aCase.getAdm_bpmx() != null ? String.valueOf(aCase.getAdm_bpmx()) : "",
                    aCase.getAdm_bpmn() != null ? String.valueOf(aCase.getAdm_bpmn()) : ""));
            edtBabyFHR.setText(aCase.getAdm_fhr1() != null ? aCase.getAdm_fhr1() + "" : "");
            edtBabyFHR2.setText(aCase.getAdm_fhr2() != null ? aCase.getAdm_fhr2() + "" : "");
            edtBabyFHR3.setText(aCase.getAdm_fhr3() != null ? aCase.getAdm_fhr3() + "" : "");
            edtBabyFHR4.setText(aCase.getAdm_fhr4() != null ? aCase.getAdm_fhr4() + "" : "");
            // no_fetus holds a category id as text; it is parsed and compared with the ids
            // DataProvider gives for FET_1 to FET_4, and the matching case shows that many
            // heart-rate rows, from one to four. Only the one-row case uses the check_baby_fhr
            // label; the others use check_baby_fhr1. Non-numeric text makes Integer.valueOf throw,
            // and a number matching none of the four leaves the rows as the layout declares them.
            if (!TextUtils.isEmpty(aCase.getNo_fetus())) {
                if (Integer.valueOf(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_1")) {
                    linearBabyFHR1.setVisibility(View.VISIBLE);
                    linearBabyFHR2.setVisibility(View.GONE);
                    linearBabyFHR3.setVisibility(View.GONE);
                    linearBabyFHR4.setVisibility(View.GONE);
                    tviBabyFHR.setText(language.getText(R.string.check_baby_fhr));
                } else if (Integer.valueOf(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_2")) {
                    linearBabyFHR1.setVisibility(View.VISIBLE);
                    linearBabyFHR2.setVisibility(View.VISIBLE);
                    linearBabyFHR3.setVisibility(View.GONE);
                    linearBabyFHR4.setVisibility(View.GONE);
                    tviBabyFHR.setText(language.getText(R.string.check_baby_fhr1));
                } else if (Integer.valueOf(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_3")) {
                    linearBabyFHR1.setVisibility(View.VISIBLE);
                    linearBabyFHR2.setVisibility(View.VISIBLE);
                    linearBabyFHR3.setVisibility(View.VISIBLE);
                    linearBabyFHR4.setVisibility(View.GONE);
                    tviBabyFHR.setText(language.getText(R.string.check_baby_fhr1));
                } else if (Integer.valueOf(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_4")) {
                    linearBabyFHR1.setVisibility(View.VISIBLE);
                    linearBabyFHR2.setVisibility(View.VISIBLE);
                    linearBabyFHR3.setVisibility(View.VISIBLE);
                    linearBabyFHR4.setVisibility(View.VISIBLE);
                    tviBabyFHR.setText(language.getText(R.string.check_baby_fhr1));
                }
            } else {
                // Without a fetus count the screen falls back to a single heart-rate row with the
                // single-baby label.
                linearBabyFHR1.setVisibility(View.VISIBLE);
                linearBabyFHR2.setVisibility(View.GONE);
                linearBabyFHR3.setVisibility(View.GONE);
                linearBabyFHR4.setVisibility(View.GONE);
                tviBabyFHR.setText(language.getText(R.string.check_baby_fhr));
            }
        }
        // initViews must run before addFieldChangedListener so the radio buttons exist when the
        // change streams are attached, since each RxRadioGroup stream reads the group's current
        // checked id when subscribed.
        initViews();
        addFieldChangedListener();
        // Makes the feedback button draggable and treats a press that ends close to where it
        // started as a tap.
        fabFeedback.setOnTouchListener(new View.OnTouchListener() {
            float dX;
            float dY;
            int lastAction;
            float x1, x2, y1, y2;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // The offset between the view's position and the raw finger position is
                        // kept, so during a move the button follows the finger without its corner
                        // jumping under it.
                        dX = v.getX() - event.getRawX();
                        dY = v.getY() - event.getRawY();
                        x1 = event.getRawX();
                        y1 = event.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        v.setY(event.getRawY() + dY);
                        v.setX(event.getRawX() + dX);
                        lastAction = MotionEvent.ACTION_MOVE;
                        break;
                    case MotionEvent.ACTION_UP:
                        x2 = event.getRawX();
                        y2 = event.getRawY();
                        // A release within 10 pixels of the press on both axes counts as a tap and
                        // opens FeedbackDialog; a longer drag only moves the button. A press at
                        // 100,200 released at 105,204 opens the dialog, one released at 115,200
                        // does not.
                        if (Math.abs(x1 - x2) < 10 && Math.abs(y1 - y2) < 10) {
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            FeedbackDialog basicDialog = new FeedbackDialog();
                            basicDialog.show(transaction, "dialog");
                        }

                        break;

                    default:
                        return false;
                }
                // Returning true for down, move and up consumes the gesture, so the button's own
                // click handling does not also fire; other actions return false.
                return true;
            }
        });
        if (getIntent().hasExtra("isReadModeOnly")) {
            isReadModeOnly = getIntent().getBooleanExtra("isReadModeOnly", false);
        }

        // Read-only mode comes from either the intent extra or the logged-in credentials. The form
        // controls under relativeLayoutMain are disabled through Util.disableChildControls, which
        // also receives the feedback, help and login/logout views in a separate array.
        if (isReadModeOnly || App.getCredentials().isReadModeOnly())
            Util.disableChildControls(false, relativeLayoutMain, new View[]{fabFeedback, findViewById(R.id.ivHelp), findViewById(R.id.ivLoginLogout)});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back to this screen reloads the saved
        // answers and re-applies them through updateUI.
        mPresenter.getCheckList1Data(App.getCredentials().getUserToken(), aCase);
        // The field list is the lowercase enum names joined by commas, giving
        // age,adm_temp,mem_rup_time,gest_age,othr_comp,adm_bpmn,adm_bpmx,urine_alb; its result
        // arrives in updateCheckListFields.
        mPresenter.getChecklist1Fields(App.getCredentials().getUserToken(), aCase.getAsman_code(),
                BasicCaseSheetRecords.AGE.name().toLowerCase() + "," +
                        BasicCaseSheetRecords.ADM_TEMP.name().toLowerCase() + "," +
                        BasicCaseSheetRecords.MEM_RUP_TIME.name().toLowerCase() + "," +
                        BasicCaseSheetRecords.GEST_AGE.name().toLowerCase() + "," +
                        BasicCaseSheetRecords.OTHR_COMP.name().toLowerCase() + "," +
                        BasicCaseSheetRecords.ADM_BPMN.name().toLowerCase() + "," +
                        BasicCaseSheetRecords.ADM_BPMX.name().toLowerCase() + "," +
                        BasicCaseSheetRecords.URINE_ALB.name().toLowerCase());
    }

    // endregion
    @SuppressWarnings("deprecation")
    private void setHtmlText(TextView textView, String description) {
        // Turns list markup into lines a TextView can show. ul tags are dropped, each li becomes a
        // bold bullet entity, each closing li becomes a line break, and h4 becomes h5. For
        // example, <ul><li>A</li></ul> becomes ' <b>&#8226</b>  A <br />'.
        String html_description = description.replace("<ul>", "");
        html_description = html_description
                .replace("</ul>", "");
        html_description = html_description
                .replace("<li>", " <b>&#8226</b>  ");
        html_description = html_description
                .replace("</li>", " <br />");
        html_description = html_description
                .replace("<h4>", "<h5>");
        html_description = html_description
                .replace("</h4>", "</h5>");

        // From Android N the two-argument fromHtml with legacy mode is used; older versions only
        // have the one-argument form, whose deprecation warning the annotation hides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(html_description, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(html_description));
        }
    }

    /**
     * Applies loaded answers to the form. Each stored value is a category id, and initViews gave
     * every radio button its category foreign key as view id, so check(id) selects the matching
     * option directly. Checking a group here also emits on its change stream, so after the
     * one-second debounce the same value is sent back through the presenter.
     */
    private void updateUI(Checklist1Records records) {
        // A result with no data leaves the form as it is.
        if (records == null) {
            return;
        }
        if (records.getMother_ref() != null) {
            rgMotherNeedReferral.check(records.getMother_ref());
        }
        if (records.getPartograph() != null) {
            rgPartographStarted.check(records.getPartograph());
        }
        if (records.getNeed_antibiotic() != null) {
            rgMotherNeedsAntibiotics.check(records.getNeed_antibiotic());
        }
        if (records.getNeed_mag_sul() != null) {
            rgMotherNeedMgso4.check(records.getNeed_mag_sul());
        }
        // Only the answer whose id equals the one for CHECK1_Q5_OPT shows the corticosteroid date
        // and time rows; any other answer hides them and clears their text.
        if (records.getCorticosteroid() != null) {
            rgCorticosteroid.check(records.getCorticosteroid());
            if (records.getCorticosteroid() == DataProvider.getInstance().getNidFromCode("CHECK1_Q5_OPT")) {
                linerDateofCorticosteroid.setVisibility(View.VISIBLE);
                linertimeofCorticosteroid.setVisibility(View.VISIBLE);
            } else {
                linerDateofCorticosteroid.setVisibility(View.GONE);
                linertimeofCorticosteroid.setVisibility(View.GONE);
                edtDateofCorticosteroid.setText("");
                edtTimeofCorticosteroid.setText("");
            }
        }
        if (records.getUrine_blood_col() != null) {
            rgUrineBloodCollection.check(records.getUrine_blood_col());
        }
        if (records.getHiv() != null) {
            rgHIVStatusOfMother.check(records.getHiv());
        }
        // When the GDM answer equals the id for CHECK1_Q8_1_OPT2, the insulin question is hidden
        // and all its buttons are unchecked. need_of_insulin is also nulled on the records so the
        // check below does not re-select it. Any other answer shows and enables the insulin group.
        if (records.getMother_gdm_status() != null) {
            rgGDMStatusOfMother.check(records.getMother_gdm_status());
            if (records.getMother_gdm_status() == DataProvider.getInstance().getNidFromCode("CHECK1_Q8_1_OPT2")) {
                linerNeedOfInsulin.setVisibility(View.GONE);
                unCheckRadioGroup(rgNeedOfInsulin, false);
                records.setNeed_of_insulin(null);
            } else {
                linerNeedOfInsulin.setVisibility(View.VISIBLE);
                setEnableRadioGroup(rgNeedOfInsulin, true);
            }
        }
        if (records.getNeed_of_insulin() != null) {
            rgNeedOfInsulin.check(records.getNeed_of_insulin());
        }
        if (records.getPpiucd_done() != null) {
            rgCounsellingOnPPIUCD.check(records.getPpiucd_done());
        }
        if (records.getSupplies_avl() != null) {
            rgSoapWaterGlovesAvailable.check(records.getSupplies_avl());
        }
        if (records.getBirth_companion() != null) {
            rgBirthCompanionPresent.check(records.getBirth_companion());
        }
        if (!TextUtils.isEmpty(records.getCompanion_name())) {
            edtNameCompanion.setText(records.getCompanion_name());
        }
        if (!TextUtils.isEmpty(records.getCompanion_child_rel())) {
            edtRelationCompanion.setText(records.getCompanion_child_rel());
        }
        // Checklist1Records splits the stored corticosteroid_time into separate time and date
        // texts. Setting them also fires the date and time text streams, which save the combined
        // value again once both fields hold text.
        if (!TextUtils.isEmpty(records.getCorticosteroid_time())) {
            edtTimeofCorticosteroid.setText(records.getCorticosteroidTimeOnly());
            edtDateofCorticosteroid.setText(records.getCorticosteroidDate());
        }
    }

    /**
     * Fills the header, the stage times, the side help texts and the radio options, and wires the
     * corticosteroid date and time pickers. Option texts use the app language at the moment the
     * screen is created.
     */
    private void initViews() {
        if (aCase.isHigh_risk()) {
            ivHighAlert.setText(language.getText(R.string.high_risk));
            ivHighAlert.setVisibility(View.VISIBLE);
        } else
            ivHighAlert.setVisibility(View.GONE);
        tvAdmission.setText(language.getText(R.string.admission));
        // A LATENT status, compared ignoring case, shows the ip_dila value followed by ' | ' and
        // the ip_dila_t time; an empty time leaves only the value. Any other status, including
        // null, shows the active-since time when active_time is set.
        if (aCase.getActive_status() != null && aCase.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
            tvActive.setText(language.getText(R.string.latent));
            if (aCase.getIp_dila() != null) {
                tvActiveTime.setText(String.format("%s %s", TextUtils.isEmpty(String.valueOf(aCase.getIp_dila())) ? "" : String.valueOf(aCase.getIp_dila()),
                        TextUtils.isEmpty(aCase.getIp_dila_t()) ? "" : " | " + GeneralUtils.convertTime(aCase.getIp_dila_t(), "hh:mm a dd MMM")));
            }
        } else {
            tvActive.setText(language.getText(R.string.active_since));
            if (!TextUtils.isEmpty(aCase.getActive_time())) {
                tvActiveTime.setText(GeneralUtils.convertTime(aCase.getActive_time(), "hh:mm a dd MMM"));
            }
        }

        tvDelivery.setText(language.getText(R.string.delivery));
        tvDischarge.setText(language.getText(R.string.discharge));
        // Tapping the date field opens DatePickerFragment; the chosen date comes back as
        // dd/MM/yyyy through the listener set in showDatePickerDialog.
        edtDateofCorticosteroid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });
        // The time field opens the app's TimePickerDialog. Only the final set time is written, and
        // live changes in onTimeChange are ignored. The text colour switches to black once a value
        // is chosen.
        edtTimeofCorticosteroid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                TimePickerDialog timePickerDialog = new TimePickerDialog(App.getContext(), new SetTime() {
                    @Override
                    public void onTimeChange(TimePicker picker, String time) {

                    }

                    @Override
                    public void onSetTime(TimePicker picker, String time) {
                        edtTimeofCorticosteroid.setText(time);
                        edtTimeofCorticosteroid.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                timePickerDialog.show(ft, "Time Picker Dialog");
            }
        });
        if (!TextUtils.isEmpty(aCase.getAdm_time())) {
            tvAdmissionTime.setText(GeneralUtils.convertTime(aCase.getAdm_time(), "hh:mm a dd MMM"));
        }
        // Once a first delivery time exists, rlBabyTime is hidden and the time appears in the
        // header's delivery slot.
        if (!TextUtils.isEmpty(aCase.getPd_delv1_t())) {
            rlBabyTime.setVisibility(View.GONE);
            tvDeliveryTime.setText(GeneralUtils.convertTime(aCase.getPd_delv1_t(), "hh:mm a dd MMM"));
        }
        // Side help texts are HTML strings from the current language, run through setHtmlText for
        // bullets and line breaks.
        setHtmlText(tvQ1Info, language.getText(R.string.check1_q1_side));
        setHtmlText(tvQ2Info, language.getText(R.string.check1_q2_side));
        setHtmlText(tvQ3Info, language.getText(R.string.check1_q3_side));
        setHtmlText(tvQ4Info, language.getText(R.string.check1_q4_side));
        setHtmlText(tvQ5Info, language.getText(R.string.check1_q5_side));
        setHtmlText(tvQ6Info, language.getText(R.string.check1_q6_side));
        setHtmlText(tvQ7Info, language.getText(R.string.check1_q7_side));
        setHtmlText(tvQ8Info, language.getText(R.string.check1_q8_side));
        setHtmlText(tvQ10Info, language.getText(R.string.check1_q10_side));
        setHtmlText(tvQ11Info, language.getText(R.string.check1_q11_side));
        // The blood group name is looked up by the case's bg id in the current language. A null bg
        // is looked up as 0, and an empty result leaves the name blank so its segment is left out
        // of the subheader.
        String bg_name = "";
        List<AppCategoryItemsI18n> items = DataProvider.getInstance().getGategoryItemsBloodGroupName(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage(), Integer.valueOf(aCase.getBg() == null ? "0" : aCase.getBg()));
        if (items != null && items.size() > 0) {
            bg_name = items.get(0).getContent();
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvToolbarHeader.setText(aCase.getCase_name());
        imgBtnMenu.setVisibility(View.GONE);
        String anemiaText = "";
        // The anemia label is set only when the case is marked anemic and has a hemoglobin value.
        // From 7.0 up to but not including 11.0 gives the anemia_m text, above 0 and below 7.0
        // gives anemia_s, and anything else leaves it empty. Hg 9.5 gives anemia_m and 6.8 gives
        // anemia_s.
        if (aCase.isAnemic() && aCase.getHg() != null) {
            if (aCase.getHg() < 11.0 && aCase.getHg() >= 7.0)
                anemiaText = language.getText(R.string.anemia_m);
            else if (aCase.getHg() > 0.0 && aCase.getHg() < 7.0)
                anemiaText = language.getText(R.string.anemia_s);
        }
        // Builds the subheader from whichever case details are present, each after a ' | '
        // separator. With wo W, code A1, age 25, gravida 2, parity 1, blood group B+ and no anemia
        // label it reads 'W | A1 | 25 Yrs | G2,P1 | B+ | '. A null or zero age adds a single space
        // instead, and the last separator is appended even when the anemia text is empty.
        tvToolbarSubheader.setText(new StringBuilder()
                .append(!TextUtils.isEmpty(aCase.getWo()) ? aCase.getWo() : "")
                .append(aCase.getAsman_code() != null ? " | " + aCase.getAsman_code() : "")
                .append(aCase.getAge() != null && aCase.getAge() != 0 ? " | " + aCase.getAge() + " Yrs" : " ")
                .append(aCase.getGravida() != null && !TextUtils.isEmpty(aCase.getGravida()) ? " | G" + aCase.getGravida() : "")
                .append(aCase.getParity() != null && !TextUtils.isEmpty(aCase.getParity()) ? ",P" + aCase.getParity() : "")
                .append(!bg_name.equalsIgnoreCase("") ? " | " + bg_name : "")
                .append(" | " + anemiaText));

        // Each question's options come from a category list in the current language. One
        // RadioButton is created per item, and its view id ends up as the item's foreign key,
        // which is what updateUI checks and what the change listeners save. A null list leaves the
        // group empty, and the same pattern repeats for every question below.
        List<AppCategoryItemsI18n> checklist1Q1Opt = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK1_Q1_OPT, App.getCredentials().getAppLanguage());
        if (checklist1Q1Opt != null) {
            for (int i = 0; i < checklist1Q1Opt.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                // Only the referral group is forced to a vertical layout here; the other groups
                // keep the orientation set in the layout file.
                rgMotherNeedReferral.setOrientation(LinearLayout.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(checklist1Q1Opt.get(i).getContent());
                // This second setId replaces the index set just above, so the id saved for an
                // answer is the foreign key, not the position.
                rdbtn.setId(checklist1Q1Opt.get(i).getForeign_key());
                rgMotherNeedReferral.addView(rdbtn);
            }
        }
        List<AppCategoryItemsI18n> checklist1Q2Opt = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK1_Q2_OPT, App.getCredentials().getAppLanguage());
        if (checklist1Q2Opt != null) {
            for (int i = 0; i < checklist1Q2Opt.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rdbtn.setId(i);
                rdbtn.setText(checklist1Q2Opt.get(i).getContent());
                rdbtn.setId(checklist1Q2Opt.get(i).getForeign_key());
                rgPartographStarted.addView(rdbtn);
            }
        }
        List<AppCategoryItemsI18n> checklist1Q3Opt = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK1_Q3_OPT, App.getCredentials().getAppLanguage());
        if (checklist1Q3Opt != null) {
            for (int i = 0; i < checklist1Q3Opt.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rdbtn.setId(i);
                rdbtn.setText(checklist1Q3Opt.get(i).getContent());
                rdbtn.setId(checklist1Q3Opt.get(i).getForeign_key());
                rgMotherNeedsAntibiotics.addView(rdbtn);
            }
        }
        List<AppCategoryItemsI18n> checklist1Q4Opt = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK1_Q4_OPT, App.getCredentials().getAppLanguage());
        if (checklist1Q4Opt != null) {
            for (int i = 0; i < checklist1Q4Opt.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rdbtn.setId(i);
                rdbtn.setText(checklist1Q4Opt.get(i).getContent());
                rdbtn.setId(checklist1Q4Opt.get(i).getForeign_key());
                rgMotherNeedMgso4.addView(rdbtn);
            }
        }
        // These options feed rgCorticosteroid; the one whose foreign key equals the id for
        // CHECK1_Q5_OPT is the answer that reveals the date and time rows.
        List<AppCategoryItemsI18n> checklist1Q5Opt = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK1_Q5_OPT, App.getCredentials().getAppLanguage());
        if (checklist1Q5Opt != null) {
            for (int i = 0; i < checklist1Q5Opt.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rdbtn.setId(i);
                rdbtn.setText(checklist1Q5Opt.get(i).getContent());
                rdbtn.setId(checklist1Q5Opt.get(i).getForeign_key());
                rgCorticosteroid.addView(rdbtn);
            }
        }
        List<AppCategoryItemsI18n> checklist1Q6Opt = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK1_Q6_OPT, App.getCredentials().getAppLanguage());
        if (checklist1Q6Opt != null) {
            for (int i = 0; i < checklist1Q6Opt.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rdbtn.setId(i);
                rdbtn.setText(checklist1Q6Opt.get(i).getContent());
                rdbtn.setId(checklist1Q6Opt.get(i).getForeign_key());
                rgUrineBloodCollection.addView(rdbtn);
            }
        }
        List<AppCategoryItemsI18n> checklist1Q7Opt = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK1_Q7_OPT, App.getCredentials().getAppLanguage());
        if (checklist1Q7Opt != null) {
            for (int i = 0; i < checklist1Q7Opt.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rdbtn.setId(i);
                rdbtn.setText(checklist1Q7Opt.get(i).getContent());
                rdbtn.setId(checklist1Q7Opt.get(i).getForeign_key());
                rgHIVStatusOfMother.addView(rdbtn);
            }
        }
        // GDM status options; the one matching the id for CHECK1_Q8_1_OPT2 hides and clears the
        // insulin question filled just below.
        List<AppCategoryItemsI18n> checklist1Q8_1Opt = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK1_Q8_1_OPT, App.getCredentials().getAppLanguage());
        if (checklist1Q8_1Opt != null) {
            for (int i = 0; i < checklist1Q8_1Opt.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rdbtn.setId(i);
                rdbtn.setText(checklist1Q8_1Opt.get(i).getContent());
                rdbtn.setId(checklist1Q8_1Opt.get(i).getForeign_key());
                rgGDMStatusOfMother.addView(rdbtn);
            }
        }
        List<AppCategoryItemsI18n> checklist1Q8_2Opt = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK1_Q8_2_OPT, App.getCredentials().getAppLanguage());
        if (checklist1Q8_2Opt != null) {
            for (int i = 0; i < checklist1Q8_2Opt.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rdbtn.setId(i);
                rdbtn.setText(checklist1Q8_2Opt.get(i).getContent());
                rdbtn.setId(checklist1Q8_2Opt.get(i).getForeign_key());
                rgNeedOfInsulin.addView(rdbtn);
            }
        }
        List<AppCategoryItemsI18n> checklist1Q9Opt = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK1_Q9_OPT, App.getCredentials().getAppLanguage());
        if (checklist1Q9Opt != null) {
            for (int i = 0; i < checklist1Q9Opt.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rdbtn.setId(i);
                rdbtn.setText(checklist1Q9Opt.get(i).getContent());
                rdbtn.setId(checklist1Q9Opt.get(i).getForeign_key());
                rgCounsellingOnPPIUCD.addView(rdbtn);
            }
        }
        List<AppCategoryItemsI18n> checklist1Q10Opt = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK1_Q10_OPT, App.getCredentials().getAppLanguage());
        if (checklist1Q10Opt != null) {
            for (int i = 0; i < checklist1Q10Opt.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rdbtn.setId(i);
                rdbtn.setText(checklist1Q10Opt.get(i).getContent());
                rdbtn.setId(checklist1Q10Opt.get(i).getForeign_key());
                rgSoapWaterGlovesAvailable.addView(rdbtn);
            }
        }
        // Birth companion options; the one matching the id for CHECK1_Q11_OPT1 reveals the
        // companion name and relation fields.
        List<AppCategoryItemsI18n> checklist1Q11Opt = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHECK1_Q11_OPT, App.getCredentials().getAppLanguage());
        if (checklist1Q11Opt != null) {
            for (int i = 0; i < checklist1Q11Opt.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rdbtn.setId(i);
                rdbtn.setText(checklist1Q11Opt.get(i).getContent());
                rdbtn.setId(checklist1Q11Opt.get(i).getForeign_key());
                rgBirthCompanionPresent.addView(rdbtn);
            }
        }
    }

    /**
     * Attaches one stream per question. Each drops the first emission, which RxBinding sends with
     * the current state at subscription, and waits until the answer has been stable for one
     * second. It then sends the field's lowercase enum name and the chosen id or text to
     * insertRecordInCSFChecklist1Table. Several changes within a second therefore produce a single
     * save of the last value.
     */
    private void addFieldChangedListener() {
        RxRadioGroup.checkedChanges(rgMotherNeedReferral)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        // The checked id is the option's foreign key, so rdbtn.getId() equals
                        // checkedId; looking up the button lets its label be logged.
                        RadioButton rdbtn = rgMotherNeedReferral.findViewById(checkedId);
                        Logger.log(TAG, rdbtn.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.MOTHER_REF.name().toLowerCase(), rdbtn.getId() + "");
                    }
                });
        RxRadioGroup.checkedChanges(rgPartographStarted)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton rdbtn = rgPartographStarted.findViewById(checkedId);
                        // Sends the group's current checked id, which after the debounce holds the
                        // same value as checkedId.
                        mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.PARTOGRAPH.name().toLowerCase(), rgPartographStarted.getCheckedRadioButtonId() + "");
                    }
                });
        RxRadioGroup.checkedChanges(rgMotherNeedsAntibiotics)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton rdbtn = rgMotherNeedsAntibiotics.findViewById(checkedId);
                        Logger.log(TAG, rdbtn.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.NEED_ANTIBIOTIC.name().toLowerCase(), rdbtn.getId() + "");
                    }
                });
        RxRadioGroup.checkedChanges(rgMotherNeedMgso4)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton rdbtn = rgMotherNeedMgso4.findViewById(checkedId);
                        Logger.log(TAG, rdbtn.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.NEED_MAG_SUL.name().toLowerCase(), rdbtn.getId() + "");
                    }
                });
        // observeOn moves the callback to the main thread, where it changes view visibility; in
        // RxJava 1, debounce with a time unit delivers on its computation scheduler by default.
        RxRadioGroup.checkedChanges(rgCorticosteroid)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        // Answers arriving after onStop are dropped. The chosen id is kept in
                        // checklist1Records and compared with the id for CHECK1_Q5_OPT: that
                        // answer shows the date and time rows, and any other hides them and
                        // empties both fields.
                        if (active && rgCorticosteroid != null) {
                            RadioButton rdbtn = rgCorticosteroid.findViewById(checkedId);
                            Logger.log(TAG, rdbtn.getText().toString().trim());
                            mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.CORTICOSTEROID.name().toLowerCase(), rdbtn.getId() + "");
                            checklist1Records.setCorticosteroid(rdbtn.getId());
                            if (rdbtn.getId() == DataProvider.getInstance().getNidFromCode("CHECK1_Q5_OPT")) {
                                linerDateofCorticosteroid.setVisibility(View.VISIBLE);
                                linertimeofCorticosteroid.setVisibility(View.VISIBLE);
                            } else {
                                linerDateofCorticosteroid.setVisibility(View.GONE);
                                linertimeofCorticosteroid.setVisibility(View.GONE);
                                edtDateofCorticosteroid.setText("");
                                edtTimeofCorticosteroid.setText("");
                            }
                        }
                    }
                });
        RxRadioGroup.checkedChanges(rgUrineBloodCollection)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton rdbtn = rgUrineBloodCollection.findViewById(checkedId);
                        Logger.log(TAG, rdbtn.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.URINE_BLOOD_COL.name().toLowerCase(), rdbtn.getId() + "");
                    }
                });
        RxRadioGroup.checkedChanges(rgHIVStatusOfMother)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton rdbtn = rgHIVStatusOfMother.findViewById(checkedId);
                        Logger.log(TAG, rdbtn.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.HIV.name().toLowerCase(), rdbtn.getId() + "");
                    }
                });
        // Date and time are saved together as one corticosteroid_time value, and only when both
        // fields hold text. The date comes from the event and the time from the other field; they
        // are joined by a space and converted by convertDateTime, and text that does not parse is
        // saved as an empty string.
        RxTextView.textChangeEvents(edtDateofCorticosteroid)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        if (!TextUtils.isEmpty(edtTimeofCorticosteroid.getText().toString().trim()) && !TextUtils.isEmpty(edtDateofCorticosteroid.getText().toString().trim()))
                            mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.CORTICOSTEROID_TIME.name().toLowerCase(), convertDateTime(textViewTextChangeEvent.text().toString().trim() + " " + edtTimeofCorticosteroid.getText().toString()));
                    }
                });
        // Works like the date stream: a new time is combined with the existing date text. Its 1000
        // ms debounce is the same one-second wait used by the other streams.
        RxTextView.textChangeEvents(edtTimeofCorticosteroid)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        if (!TextUtils.isEmpty(edtDateofCorticosteroid.getText()) && !TextUtils.isEmpty(edtTimeofCorticosteroid.getText()))
                            mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.CORTICOSTEROID_TIME.name().toLowerCase(), convertDateTime(edtDateofCorticosteroid.getText().toString() + " " + textViewTextChangeEvent.text().toString().trim()));
                    }
                });
        // Saves the GDM status. When it equals the id for CHECK1_Q8_1_OPT2, it disables, unchecks
        // and hides the insulin group and saves an empty need_of_insulin, so no earlier insulin
        // answer remains. The local Checklist1Records only carries the status for this comparison
        // and is not kept.
        RxRadioGroup.checkedChanges(rgGDMStatusOfMother)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton rdbtn = rgGDMStatusOfMother.findViewById(checkedId);
                        Logger.log(TAG, rdbtn.getText().toString().trim());
                        Checklist1Records mInsulin = new Checklist1Records();
                        mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.MOTHER_GDM_STATUS.name().toLowerCase(), rdbtn.getId() + "");
                        mInsulin.setMother_gdm_status(rdbtn.getId());
                        if (mInsulin.getMother_gdm_status() == DataProvider.getInstance().getNidFromCode("CHECK1_Q8_1_OPT2")) {
                            setEnableRadioGroup(rgNeedOfInsulin, false);
                            unCheckRadioGroup(rgNeedOfInsulin, false);
                            mInsulin.setNeed_of_insulin(null);
                            linerNeedOfInsulin.setVisibility(View.GONE);
                            mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.NEED_OF_INSULIN.name().toLowerCase(), "");
                        } else {
                            linerNeedOfInsulin.setVisibility(View.VISIBLE);
                            setEnableRadioGroup(rgNeedOfInsulin, true);
                        }
                    }
                });
        RxRadioGroup.checkedChanges(rgNeedOfInsulin)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton rdbtn = rgNeedOfInsulin.findViewById(checkedId);
                        Logger.log(TAG, rdbtn.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.NEED_OF_INSULIN.name().toLowerCase(), rdbtn.getId() + "");
                    }
                });
        RxRadioGroup.checkedChanges(rgCounsellingOnPPIUCD)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton rdbtn = rgCounsellingOnPPIUCD.findViewById(checkedId);
                        Logger.log(TAG, rdbtn.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.PPIUCD_DONE.name().toLowerCase(), rdbtn.getId() + "");
                    }
                });
        RxRadioGroup.checkedChanges(rgSoapWaterGlovesAvailable)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton rdbtn = rgSoapWaterGlovesAvailable.findViewById(checkedId);
                        Logger.log(TAG, rdbtn.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.SUPPLIES_AVL.name().toLowerCase(), rdbtn.getId() + "");
                    }
                });
        RxRadioGroup.checkedChanges(rgBirthCompanionPresent)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton rdbtn = rgBirthCompanionPresent.findViewById(checkedId);
                        Logger.log(TAG, rdbtn.getText().toString().trim());
                        // The companion name and relation rows appear only for the answer matching
                        // the id for CHECK1_Q11_OPT1; the answer is saved in either case.
                        if (rdbtn.getId() == DataProvider.getInstance().getNidFromCode("CHECK1_Q11_OPT1")) {
                            linearLayoutRelationCompanion.setVisibility(View.VISIBLE);
                            linearLayoutNameCompanion.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutRelationCompanion.setVisibility(View.GONE);
                            linearLayoutNameCompanion.setVisibility(View.GONE);
                        }
                        mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.BIRTH_COMPANION.name().toLowerCase(), rdbtn.getId() + "");
                    }
                });
        // The filter lets only non-empty text through, so clearing the name never overwrites the
        // saved value with an empty one.
        RxTextView.textChangeEvents(edtNameCompanion)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return textViewTextChangeEvent.text().length() >= 1;
                    }
                })
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // While the activity is stopped, typed names are logged nowhere and saved
                        // nowhere.
                        if (active) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                            mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.COMPANION_NAME.name().toLowerCase(), textViewTextChangeEvent.text().toString().trim());
                        }
                    }
                });
        // The relation field follows the same rules as the name field: non-empty text only, one
        // second without changes, and only while active.
        RxTextView.textChangeEvents(edtRelationCompanion)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return textViewTextChangeEvent.text().length() >= 1;
                    }
                })
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        if (active) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                            mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.COMPANION_CHILD_REL.name().toLowerCase(), textViewTextChangeEvent.text().toString().trim());
                        }
                    }
                });
    }

    /**
     * Opens the date picker and writes the picked date into the corticosteroid date field, which
     * in turn triggers the date text stream; the time and LMP callbacks are not used here.
     */
    public void showDatePickerDialog() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.addListener(new DateTimeInterface() {
            @Override
            public void timePicker(String str) {
            }

            @Override
            public void datePicker(String date) {
                edtDateofCorticosteroid.setText(date);
                edtDateofCorticosteroid.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void dateLMP(String s, int i) {

            }
        });
        datePickerFragment.show(transaction, "datePicker");
    }

    /**
     * Shows a DatePickerDialog that starts at today and passes the chosen date as dd/MM/yyyy text
     * to the listener given through addListener, which has to be set before a date is picked.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        DateTimeInterface DateInterface;

        public void addListener(DateTimeInterface dateInterface) {
            DateInterface = dateInterface;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default values for the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // This fragment is the dialog's OnDateSetListener, so the picked date arrives in
            // onDateSet below.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
            // The maximum date is the current moment, so no future day can be chosen.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            return datePickerDialog;


        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months count from 0, so one is added: day 5 with month index 2 gives
            // 05/03/ followed by the four-digit year.
            DateInterface.datePicker(checkDigit(day) + "/" + checkDigit(month + 1) + "/" + year);
        }

        /**
         * Pads 0 to 9 with a leading zero, so 7 gives 07 and 12 stays 12.
         */
        public String checkDigit(int number) {
            return number <= 9 ? "0" + number : String.valueOf(number);
        }
    }

    /**
     * Converts the on-screen form dd/MM/yyyy hh:mm a, with English AM/PM, into the yyyy-MM-dd
     * HH:mm:ss storage form. Day 05, month 03 and 02:30 PM become the same year followed by -03-05
     * 14:30:00. Input that fails to parse is logged and gives an empty string.
     */
    public static String convertDateTime(String initDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date parsed = null;
        String outputDate = "";
        try {
            parsed = formatter.parse(initDate);
        } catch (ParseException e) {
            Logger.log(TAG, e.getMessage());
        }
        if (parsed != null) {
            outputDate = parser.format(parsed);
        }
        return outputDate;
    }

    @Override
    public void onError(String message) {
        Logger.log(TAG, message, Logger.LogType.ERROR);
    }

    @Override
    public void insertRecordInCSFChecklist1TableError(String error) {

    }

    @Override
    public void insertRecordInCSFChecklist1TableSuccessfully() {

    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE hides the spinner but keeps its space, so the layout does not shift while loading
     * toggles.
     */
    @Override
    public void hideProgressBar() {
        pbLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * Keeps the loaded answers, or a new empty Checklist1Records when the result carries none. It
     * hands the raw data to updateUI, which returns at once on null.
     */
    @Override
    public void updateCheckListData(APIResult<Checklist1Records> records) {
        Logger.log(TAG, records.toString());
        checklist1Records = records.getData();
        if (checklist1Records == null) {
            checklist1Records = new Checklist1Records();
        }
        updateUI(records.getData());
    }

    @Override
    public void updateCheckListFields(APIResult<Case> data) {

    }

    /**
     * Turns the high-risk ids returned for the case into localized category items and shows them
     * in a dialog; this answers the presenter call made when ivHighAlert is tapped.
     */
    @Override
    public void displayHighRiskOnSuccess(List<Integer> data) {
        List<AppCategoryItemsI18n> itemsI18ns = DataProvider.getInstance().getGategoryItems(data, App.getCredentials().getAppLanguage());
        AsmanAlert.showHighRiskDialogBox(itemsI18ns, this);

    }

    @Override
    public void displayHighRiskOnError(String message) {

    }

    /**
     * Opens CaseLifecycleActivity at tab 2 with the case code, the parent id and isExecuteRule
     * true, with the NEW_TASK and CLEAR_TOP flags, and finishes this screen.
     */
    @Override
    public void navigateToDeliveryNotes() {
        Intent intent = new Intent(this, CaseLifecycleActivity.class);
        intent.putExtra("TabPosition", 2);
        intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
        intent.putExtra(CSF.CSFFields.CS_PARENT_ID.name(), aCase.getParent_id());
        intent.putExtra("isExecuteRule", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Same as navigateToDeliveryNotes, but at tab 3 and with isExecuteRule false.
     */
    @Override
    public void navigateToPostDelivery() {
        Intent intent = new Intent(this, CaseLifecycleActivity.class);
        intent.putExtra("TabPosition", 3);
        intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
        intent.putExtra(CSF.CSFFields.CS_PARENT_ID.name(), aCase.getParent_id());
        intent.putExtra("isExecuteRule", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Callback shape used by DatePickerFragment; this screen only acts on datePicker.
     */
    public interface DateTimeInterface {
        void datePicker(String str);

        void timePicker(String str);

        void dateLMP(String str, int i);
    }

    /**
     * ButterKnife routes taps on the listed views here, and the switch picks the action by view
     * id.
     */
    @OnClick({R.id.ivHighAlert, R.id.btnSkip, R.id.btnSave, R.id.ivLoginLogout, R.id.ivHelp})
    void onClick(View view) {
        switch (view.getId()) {
            case android.R.id.home:
                finish();
                break;
            // Save stamps the checklist finish_time with the current time, marks cl_adm true on
            // the case object and as 1 in the case sheet, then routes the same way as Skip.
            case R.id.btnSave:
                DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                DateTime dateTime = DateTime.now();
                aCase.setCl_adm(true);
                mPresenter.insertRecordInCSFChecklist1Table(parent_id, asman_code, case_id, Checklist1Records.Checklist1RecordsFields.FINISH_TIME.name().toLowerCase(), formatter.print(dateTime));
                mPresenter.insertIntoCSF(aCase, BasicCaseSheetRecords.CL_ADM, String.valueOf(1));
                // The routing checks, in order, for stage ADMISSION or INTRAPARTUM with othr_comp
                // containing the id for OC_18, then the same stages with OC_19 or OC_20, then
                // adm_dila of 4 or more, and otherwise goes back to the case list. othr_comp is a
                // comma-wrapped id list, so an id matches only with commas on both sides. If OC_18
                // mapped to 12, ',5,12,' would match but '12' alone would not.
                if (!TextUtils.isEmpty(aCase.getOthr_comp()) && aCase.getCase_stage() != null && (aCase.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.ADMISSION.name()) || aCase.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.INTRAPARTUM.name())) && aCase.getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_18") + ",")) {
                    TAB_NAVIGATION = 1;
                    showDialogToSetDeliveryTime(2, 2, aCase);
                } else if (!TextUtils.isEmpty(aCase.getOthr_comp()) && aCase.getCase_stage() != null && (aCase.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.ADMISSION.name()) || aCase.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.INTRAPARTUM.name())) && (aCase.getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_19") + ",") || aCase.getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ","))) {
                    // Both delivery-time branches open BabyBirthDateTimeDialog and stay on this
                    // screen; saving continues in onSetDeliveryTime once a time is set.
                    showDialogToSetDeliveryTime(2, 2, aCase);
                    TAB_NAVIGATION = 0;
                } else if (aCase.getAdm_dila() != null && aCase.getAdm_dila() >= 4) {
                    // An admission dilatation of 4 or more opens the case lifecycle at tab 1 with
                    // isExecuteRule true; finish is not called on this path.
                    Intent intent = new Intent(StaticChecklist1Activity.this, CaseLifecycleActivity.class);
                    intent.putExtra("TabPosition", 1);
                    intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
                    intent.putExtra(CSF.CSFFields.CS_PARENT_ID.name(), aCase.getParent_id());
                    intent.putExtra("isExecuteRule", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // Any other case opens CaseManagementActivity at tab 0.
                    Intent intent = new Intent(StaticChecklist1Activity.this, CaseManagementActivity.class);
                    intent.putExtra("TabPosition", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            // Asks the presenter for the case's high-risk reasons; the reply arrives in
            // displayHighRiskOnSuccess.
            case R.id.ivHighAlert:
                mPresenter.getHighRisk(aCase.getAsman_code(), aCase.getParent_id() + "");
                break;
            // Opens the device unlock dialog in login/logout mode.
            case R.id.ivLoginLogout:
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                UnlockDevicePasswordDialog basicDialog = new UnlockDevicePasswordDialog(this, AppConstants.LoginDialogType.LOGIN_LOGOUT);
                basicDialog.show(transaction, "dialog");
                break;
            // Skip routes by the same conditions as Save, but writes nothing to the checklist or
            // the case sheet first.
            case R.id.btnSkip:
                // Check the current case stage
                if (!TextUtils.isEmpty(aCase.getOthr_comp()) && aCase.getCase_stage() != null && (aCase.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.ADMISSION.name()) || aCase.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.INTRAPARTUM.name())) && aCase.getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_18") + ",")) {
                    TAB_NAVIGATION = 1;
                    showDialogToSetDeliveryTime(2, 2, aCase);
                } else if (!TextUtils.isEmpty(aCase.getOthr_comp()) && aCase.getCase_stage() != null && (aCase.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.ADMISSION.name()) || aCase.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.INTRAPARTUM.name())) && (aCase.getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_19") + ",") || aCase.getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ","))) {
                    showDialogToSetDeliveryTime(2, 2, aCase);
                } else if (aCase.getAdm_dila() != null && aCase.getAdm_dila() >= 4) {
                    Intent intent = new Intent(StaticChecklist1Activity.this, CaseLifecycleActivity.class);
                    intent.putExtra("TabPosition", 1);
                    intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
                    intent.putExtra(CSF.CSFFields.CS_PARENT_ID.name(), aCase.getParent_id());
                    intent.putExtra("isExecuteRule", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(StaticChecklist1Activity.this, CaseManagementActivity.class);
                    intent.putExtra("TabPosition", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            // commitAllowingStateLoss lets the help dialog be added even after the activity state
            // has been saved; such a transaction is not kept if that state is later restored.
            case R.id.ivHelp:
                getSupportFragmentManager().beginTransaction().add(new ContextSensitiveHelpDialog(AppConstants.ContextHelpModule.CHECKLIST1.name()), "Context Sensitive Help Dialog").commitAllowingStateLoss();
                break;
            default:
                break;
        }

    }

    /**
     * Supplies the presenter this screen talks to, with the activity itself as its View.
     */
    @Override
    protected Checklist1Presenter onCreatePresenter() {
        return new Checklist1Presenter(this);
    }

    /**
     * Removes any fragment tagged dialog, which also covers the feedback and unlock dialogs shown
     * with that tag, and adds the transaction to the back stack before showing the delivery-time
     * dialog. setCancelable(false) keeps back presses and outside taps from dismissing it.
     * lateEntry and delType are passed through unchanged, and both callers pass 2 and 2.
     */
    private void showDialogToSetDeliveryTime(int lateEntry, int delType, Case aCase) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);
        BabyBirthDateTimeDialog basicDialog = new BabyBirthDateTimeDialog(lateEntry, delType, aCase, this);
        basicDialog.show(transaction, "dialog");
        basicDialog.setCancelable(false);
    }

    /**
     * Builds the delivery moment from the dialog's picker values on top of the current time, so
     * seconds and milliseconds come from now; DatePicker months count from 0, hence the +1. The
     * result is then written as case-sheet fields, ending with the case-stage change.
     */
    @Override
    public void onSetDeliveryTime(DeliveryDateTimeData data) {
        // Save the baby delivery time and show it in the header
        DateTime deliveryDateTime = new DateTime().withHourOfDay(data.getTimePicker().getCurrentHour()).withMinuteOfHour(data.getTimePicker().getCurrentMinute()).withDate(data.getDatePicker().getYear(), data.getDatePicker().getMonth() + 1, data.getDatePicker().getDayOfMonth());
        // Gender maps to the id for SEX_BABY_1, SEX_BABY_2 or SEX_BABY_3; no gender, or one not
        // listed, leaves the text empty, and an empty pd_sex1 is saved.
        String babyGenderIDTxt = "";
        if (data.getGender() != null) {
            if (data.getGender() == AppConstants.GENDER.MALE) {
                babyGenderIDTxt = String.valueOf(DataProvider.getInstance().getNidFromCode("SEX_BABY_1"));
            } else if (data.getGender() == AppConstants.GENDER.FEMALE) {
                babyGenderIDTxt = String.valueOf(DataProvider.getInstance().getNidFromCode("SEX_BABY_2"));
            } else if (data.getGender() == AppConstants.GENDER.AMBIGUOUS) {
                babyGenderIDTxt = String.valueOf(DataProvider.getInstance().getNidFromCode("SEX_BABY_3"));
            }
        }
        // The formatted time is stored on the data object first, and both the header and the
        // pd_delv1_t field read it from there.
        data.setDelTime(dateTimeFormatter.print(deliveryDateTime));
        tvDeliveryTime.setText(GeneralUtils.convertTime(data.getDelTime()));
        // Each field is written with 3 as the last argument; only the final case-stage write uses
        // TAB_NAVIGATION as set by Save or Skip.
        mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.PD_SEX1, babyGenderIDTxt, 3);
        mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.BABIES, "1", 3);
        mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.PD_DELV1_T, data.getDelTime(), 3);
        mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.IS_DELIVERED, "1", 3);
        mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.LATE_ENTRY_REASON, data.getLateEntryOtherText(), 3);
        mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.SERVICE_PRO_NAME, data.getServiceName(), 3);
        // A late-entry reason id is added to othr_comp in comma-wrapped form, and only if it is
        // not already listed.
        if (data.getRegionForLateEntry() != null) {
            String addValue = addValueInComaSeparated(aCase.getOthr_comp(), data.getRegionForLateEntry());
            mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.OTHR_COMP, addValue, 3);
        }
        mPresenter.insertIntoCSFForCaseStage(aCase, BasicCaseSheetRecords.CASE_STAGE, AppConstants.CaseStage.POST_DELIVERY.name(), TAB_NAVIGATION);

    }

    /**
     * Sets the enabled state of every child of the group; an empty group is left alone.
     */
    private void setEnableRadioGroup(RadioGroup radioGroup, boolean isEnable) {
        if (radioGroup.getChildCount() > 0) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                radioGroup.getChildAt(i).setEnabled(isEnable);
            }
        }
    }

    /**
     * Sets every child's checked state to the flag, so passing false clears the group; every child
     * must be a RadioButton or the cast fails.
     */
    private void unCheckRadioGroup(RadioGroup radioGroup, boolean isEnable) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            ((RadioButton) radioGroup.getChildAt(i)).setChecked(isEnable);
        }

    }

    /**
     * Adds an id to a comma-wrapped list, keeping that form so contains(",id,") checks keep
     * working. Empty text gives ",7,", and ",3," gives ",3,7,". ",3" first gains a comma and also
     * gives ",3,7,", and a list that already holds ",7," comes back unchanged.
     */
    String addValueInComaSeparated(String existingText, int value) {
        if (!TextUtils.isEmpty(existingText)) {
            if (!existingText.contains("," + value + ",")) {
                StringBuilder stringBuilder;
                if (existingText.endsWith(",")) {
                    stringBuilder = new StringBuilder(existingText);
                } else {
                    stringBuilder = new StringBuilder(existingText);
                    stringBuilder.append(",");
                }
                stringBuilder.append(value);
                stringBuilder.append(",");
                existingText = stringBuilder.toString();
            }
        } else {
            existingText = "," + value + ",";
        }
        return existingText;
    }
}
