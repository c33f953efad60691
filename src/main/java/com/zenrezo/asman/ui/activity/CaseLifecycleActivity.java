/*
 * Runs the screen for one maternity case: a seven-tab pager (admission, partogram, delivery,
 * post-delivery, PNC, discharge, events) plus a right-hand panel of call, referral, C-section,
 * checklist, LDA, print and sync buttons. The case is held in addCaseDataModel. It starts from
 * App.getCaseData() or comes back from CaseLifecyclePresenter.getCaseData into updateCaseData,
 * which rebuilds the views through initViews and reselects tabPosition. Property changes on the
 * case reach the listener field, which stores a CSF record through the presenter, copies the value
 * into the case by reflection and runs OfflineCaseManager's rules. Delivery-time, C-section and
 * discharge actions build rows with getCSFData and store them with DataProvider.insert_csf. When
 * online they are also sent to the server, whose success callbacks reload the case on a chosen
 * tab.
 */
package com.zenrezo.asman.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivityWithNavigation;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.DialogCmChecklistBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.CaseClickListener;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.listener.PropertyChangeListener;
import com.zenrezo.asman.listener.SetDeliveryTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.case_lifecycle.CaseLifecyclePresenter;
import com.zenrezo.asman.mvp.case_lifecycle.ICaseLifecycleInteracter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.CallingData;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.DeliveryDateTimeData;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.rules.RCase;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.rules.offline.OfflineCaseManager;
import com.zenrezo.asman.ui.adapter.PatientLandingPageViewPagerAdapter;
import com.zenrezo.asman.ui.dialog.BabyBirthDateTimeDialog;
import com.zenrezo.asman.ui.dialog.BloodTransfusionDialog;
import com.zenrezo.asman.ui.dialog.ContextSensitiveHelpDialog;
import com.zenrezo.asman.ui.dialog.FeedbackDialog;
import com.zenrezo.asman.ui.dialog.IntakeOutputDialog;
import com.zenrezo.asman.ui.dialog.IronScuroseDialog;
import com.zenrezo.asman.ui.dialog.LamaDamaDialog;
import com.zenrezo.asman.ui.dialog.LatentMonitoringDialog;
import com.zenrezo.asman.ui.dialog.MaternalDeathEntryDialog;
import com.zenrezo.asman.ui.dialog.PrintOptionDialog;
import com.zenrezo.asman.ui.dialog.UnlockDevicePasswordDialog;
import com.zenrezo.asman.ui.fragment.DeliveryNoteFragment;
import com.zenrezo.asman.ui.fragment.DischargeFragment;
import com.zenrezo.asman.ui.fragment.EventFragment;
import com.zenrezo.asman.ui.fragment.PNCMonitoringFragment;
import com.zenrezo.asman.ui.fragment.PartogramFragment;
import com.zenrezo.asman.ui.fragment.PatientAdmissionFragment;
import com.zenrezo.asman.ui.fragment.PostDeliveryFragment;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.NetUtil;
import com.zenrezo.asman.util.Util;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.widget.RxRadioGroup;

import java.io.File;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the View of CaseLifecyclePresenter (mPresenter, supplied by onCreatePresenter) and as
 * the CaseClickListener and SetDeliveryTime callback handed to the dialogs it opens.
 */
public class CaseLifecycleActivity extends BaseActivityWithNavigation<CaseLifecyclePresenter> implements ICaseLifecycleInteracter.View, CaseClickListener, SetDeliveryTime {
    public static final String TAG = "CaseLifecycleActivity";
    /**
     * Static flag copied from the "isExecuteRule" intent extra in onCreate when the extra is
     * present; being static, the last value stays set for the whole process after this screen
     * closes, since onDestroy does not reset it.
     */
    public static boolean isExecuteRule;
    @BindView(R.id.tlLandingPage)
    TabLayout tlLandingPage;
    @BindView(R.id.vpLandingPage)
    ViewPager vpLandingPage;
    @BindView(R.id.btnButtonCall)
    Button btnButtonCall;
    @BindView(R.id.btnButtonReferral)
    Button btnButtonReferral;

    @BindView(R.id.cardViewExternalData)
    CardView cardViewExternalData;
    @BindView(R.id.tvExternalData)
    TextView tvExternalData;
    @BindView(R.id.btnHide)
    ImageButton btnHide;

    @BindView(R.id.btnCSection)
    Button btnCSection;
    @BindView(R.id.btnLDA)
    Button btnLDA;
    @BindView(R.id.btnPrint)
    Button btnPrint;
    @BindView(R.id.btnSync)
    Button btnSync;
    @BindView(R.id.tvDelivery)
    TextView tvDelivery;
    @BindView(R.id.tvDeliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.btnChecklist)
    Button btnChecklist;
    @BindView(R.id.tvDischarge)
    TextView tvDischarge;
    @BindView(R.id.tvDischargeTime)
    TextView tvDischargeTime;
    @BindView(R.id.rlBabyTime)
    LinearLayout rlBabyTime;
    @BindView(R.id.tvToolbarHeader)
    TextView tvToolbarHeader;
    @BindView(R.id.tvToolbarSubheader)
    TextView tvToolbarSubheader;
    @BindView(R.id.imgRefer)
    ImageView imgRefer;
    @BindView(R.id.imgBtnMenu)
    ImageView imgBtnMenu;
    @BindView(R.id.ivHighAlert)
    TextView ivHighAlert;
    @BindView(R.id.tvAdmission)
    TextView tvAdmission;
    @BindView(R.id.tvActive)
    TextView tvActive;
    @BindView(R.id.tvAdmissionTime)
    TextView tvAdmissionTime;
    @BindView(R.id.tvActiveTime)
    TextView tvActiveTime;
    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.right_panel)
    LinearLayout right_panel;
    @BindView(R.id.iv_baby1)
    ImageView iv_baby1;

    @BindView(R.id.fabFeedback)
    FloatingActionButton fabFeedback;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.ivLoginLogout)
    ImageButton ivLoginLogout;

    /**
     * Shared yyyy-MM-dd HH:mm:ss pattern for the timestamps this class writes: CSF creation times,
     * delivery times, C-section times and referral finish or cancel times.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Set to DISCHARGE_TYPE when discharge rows are sent online from the LDA dialog.
     */
    private SentTypeData sentTypeData;
    /**
     * The activity itself as a Context, used for dialogs, intents, connectivity checks and casts
     * to FragmentActivity in this class.
     */
    Context context = CaseLifecycleActivity.this;
    private enum SentTypeData {
        DISCHARGE_TYPE;
    }
    //Active tab position
    int tabPosition = 0;
    /**
     * The case shown on this screen and the value getCase() returns; replaced by updateCaseData
     * after a successful fetch and set to null in onDestroy together with App's cached copy.
     */
    private Case addCaseDataModel;
    /**
     * Created in onCreate before the listener below is attached to any case, so the listener's
     * execute call has an instance to use.
     */
    OfflineCaseManager offlineCaseManager;
    /**
     * Read from the "enableRSC" extra (false when absent); when true, calls are addressed to
     * deviceId and initViews leaves the call button enabled in read-only mode.
     */
    private boolean enableRSC = false;
    /**
     * Target device for a call; used only when enableRSC is true, and null when the "deviceID"
     * extra is missing.
     */
    String deviceId;
    /**
     * Read-only flag from the intent; isReadModeOnly() combines it with the flag held in the
     * credentials.
     */
    private boolean isReadModeOnly;
    /**
     * Foreign key of the chosen C-section option as text; each C-section dialog resets it to
     * empty, and the radio-group subscription fills it.
     */
    String cSectionID = "";
    String blank = "";


    /**
     * Attached to the case in onCreate and again at the end of initViews. For each change it
     * stores the new value through the presenter (a null value is sent as an empty string), copies
     * it into the case with set(), and then runs the offline rules every time, unlike the
     * OfflineCaseManager override, which checks isNeedExecuteRule first.
     */
    PropertyChangeListener listener = new PropertyChangeListener() {
        @Override
        public void onPropertyChange(String propertyName, Object oldValue, Object newValue) {
            Logger.log(TAG, oldValue + "," + newValue);

            // Of this record, only the parameter name and value are read below; they feed the
            // presenter insert and the reflective set.
            CSF data = new CSF();
            data.setParam_name(propertyName);
            data.setParam_value(newValue == null ? "" : newValue.toString());
            data.setCs_parent_id(getCase().getParent_id());
            data.setAsman_code(getCase().getAsman_code());
            data.setInstitution_id(App.getCredentials().getInstituteId());
            // An empty current user id becomes 0; a non-empty value that is not numeric makes
            // Integer.parseInt throw NumberFormatException.
            data.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
            data.setCreated(dateTimeFormatter.print(DateTime.now()));
            mPresenter.insertRecordInCSFTable(getCase(),data.getParam_name(),data.getParam_value());
            // Any exception from set(), such as an unknown field name or text that does not parse
            // as the field's number type, is logged, and the rules below still run.
            try {
                set(getCase(), data.getParam_name(), data.getParam_value());
            } catch (Exception exp) {
                Logger.log(TAG, exp.getMessage());
            }
            offlineCaseManager.execute(getCase());

        }
    };
    private Language language;

    /**
     * Applies read-only mode from either the intent or the credentials by passing the right panel
     * and the call, print, sync and checklist buttons to Util.disableChildControls.
     */
    private void checkIfReadOnlyPermission() {
        if (isReadModeOnly || App.getCredentials().isReadModeOnly()) {
            if (enableRSC) {
                Util.disableChildControls(false, right_panel, new View[]{btnButtonCall,  btnPrint, btnSync, btnChecklist});
            } else {
                Util.disableChildControls(false, right_panel, new View[]{btnButtonCall,  btnPrint, btnSync, btnChecklist});
            }
        }
    }

    public void setHeaderTitle(String title) {
        tvToolbarHeader.setText(title);
    }

    /**
     * Rebuilds the toolbar subheader from the case. Each part is added only when present and
     * starts with a separator, and delete(0, 1) drops the first character. Example: wo empty, code
     * A1, age 25, gravida 2, parity 1, blood-group text BG, not anemic gives "| A1 | 25 Yrs |
     * G2,P1 | BG | " before the delete and " A1 | 25 Yrs | G2,P1 | BG | " after it. The anemia
     * part is always appended, so the text ends in " | " when that part is empty.
     */
    public void updateSubHeaderTitle() {

        String blood_group = "";
        String anemicStr = "";

        try {
            // The blood-group column holds a numeric item id; an empty value looks up 0, and a
            // non-numeric one throws, which the empty catch absorbs, leaving blood_group empty.
            List<AppCategoryItemsI18n> lstAppCategoryItemsI18n =
                    DataProvider.getInstance().getGategoryItemsBloodGroupName(AppCategories.AppCategoryKeys.BLOOD_GROUP,
                            App.getCredentials().getAppLanguage(), Integer.valueOf(TextUtils.isEmpty(getCase().getBg()) ? "0" : getCase().getBg()));
            if (lstAppCategoryItemsI18n != null && lstAppCategoryItemsI18n.size() > 0) {

                blood_group = lstAppCategoryItemsI18n.get(0).getContent();
            }

            if (addCaseDataModel.isAnemic() && addCaseDataModel.getHg() != null) {
                // An Hg value in [7, 11) gets the anemia_m text. A value above 0 and below 7 gets anemia_s.
                // Both apply only when the case is marked anemic.
                if (addCaseDataModel.getHg() < 11 && addCaseDataModel.getHg() >= 7) {
                    anemicStr = language.getText(R.string.anemia_m);
                } else if (addCaseDataModel.getHg() > 0 && addCaseDataModel.getHg() < 7) {
                    anemicStr = language.getText(R.string.anemia_s);
                }
            }
        } catch (Exception e) {
        }
        // Runs even when the lookup above failed, using whatever blood_group and anemicStr had
        // been set before the failure.
        tvToolbarSubheader.setText(new StringBuilder()
                .append(!TextUtils.isEmpty(addCaseDataModel.getWo()) ? "| " + addCaseDataModel.getWo() : "")
                .append(addCaseDataModel.getAsman_code() != null ? "| " + addCaseDataModel.getAsman_code() : "")
                .append(addCaseDataModel.getAge() != null && addCaseDataModel.getAge() != 0 ? " | " + addCaseDataModel.getAge() + " Yrs" : " ")
                .append(addCaseDataModel.getGravida() != null && !TextUtils.isEmpty(addCaseDataModel.getGravida()) ? " | G" + addCaseDataModel.getGravida() : "")
                .append(addCaseDataModel.getParity() != null && !TextUtils.isEmpty(addCaseDataModel.getParity()) ? ",P" + addCaseDataModel.getParity() : "")
                .append(!blood_group.equalsIgnoreCase("") ? " | " + blood_group : "")
                .append(" | " + anemicStr)
                .delete(0, 1));
    }

    /**
     * Handles taps on the baby icons, the menu, help and login/logout. The CaseSheets built first
     * is only passed to the delivery-time dialog, but Integer.parseInt on no_fetus runs on every
     * tap, so a non-numeric value throws whichever view was clicked.
     */
    @OnClick({R.id.iv_baby1, R.id.rlBabyTime, R.id.imgBtnMenu, R.id.ivHelp, R.id.ivLoginLogout})
    void onClick(View v) {
        CaseSheets sheetData = new CaseSheets();
        sheetData.setAsman_code(getCase().getAsman_code());
        sheetData.setId(getCase().getId());
        sheetData.setNo_fetus(getCase().getNo_fetus() != null ? Integer.parseInt(getCase().getNo_fetus()) : 0);//NO_FETUS
        switch (v.getId()) {
            case R.id.ivLoginLogout:
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // Uses the "dialog" tag that the feedback and delivery-time dialogs also use;
                // showDialogToSetDeliveryTime removes any fragment under that tag before it shows
                // its own.
                UnlockDevicePasswordDialog unlockDevicePasswordDialog = new UnlockDevicePasswordDialog(CaseLifecycleActivity.this, AppConstants.LoginDialogType.LOGIN_LOGOUT);
                unlockDevicePasswordDialog.show(ft, "dialog");
                break;
            case R.id.iv_baby1:
                // Delivery times are set only for non-area logins; the first baby icon opens the
                // dialog for baby 1, and the baby-time row opens it for baby 2.
                if (!App.getCredentials().isArea()) {
                    showDialogToSetDeliveryTime(Integer.parseInt(getCase().getNo_fetus() != null ? getCase().getNo_fetus() : "0"), 1, sheetData);
                }
                break;

            case R.id.rlBabyTime:
                if (!App.getCredentials().isArea()) {
                    showDialogToSetDeliveryTime(Integer.parseInt(getCase().getNo_fetus() != null ? getCase().getNo_fetus() : "0"), 2, sheetData);
                }
                break;
            case R.id.imgBtnMenu:
                popupMenu(v);
                break;

            case R.id.ivHelp:
                // commitAllowingStateLoss lets the help dialog be added after the activity state
                // has been saved, where commit would throw IllegalStateException.
                getSupportFragmentManager().beginTransaction().add(new ContextSensitiveHelpDialog(getModuleName()), "Context Sensitive Help Dialog").commitAllowingStateLoss();
                break;

        }
    }

    /**
     * Maps the selected tab to a context-help module. Indices 0 to 6 follow the title order built
     * in initViews, so reordering the tabs there needs the same change here; -1 (no tab selected)
     * and any other value fall to CASE_SHEET.
     */
    public String getModuleName() {
        switch (tlLandingPage.getSelectedTabPosition()) {
            case 0:
                return AppConstants.ContextHelpModule.ADMISSION.name();

            case 1:
                return AppConstants.ContextHelpModule.PARTOGRAPH.name();

            case 2:
                return AppConstants.ContextHelpModule.DELIVERY.name();

            case 3:
                return AppConstants.ContextHelpModule.P_DELIVERY.name();

            case 4:
                return AppConstants.ContextHelpModule.PNC.name();

            case 5:
                return AppConstants.ContextHelpModule.DISCHARGE.name();

            case 6:
                return AppConstants.ContextHelpModule.EVENTS.name();

            default:
                return AppConstants.ContextHelpModule.CASE_SHEET.name();


        }
    }

    /**
     * Clears both the local and the App-wide cached case, so a later read of App.getCaseData()
     * does not return this case.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        emptySavedDataOfAddCase();
    }

    private void emptySavedDataOfAddCase() {
        addCaseDataModel = null;
        App.setCaseData(null);
    }

    // Sets a field of the case by reflection, converting the value to the field's type
    public boolean set(Object object, String fieldName, Object fieldValue) throws NoSuchFieldException, IllegalAccessException {
        // The field is looked up on the current case's class, not on object's, so object must be
        // an instance of that class, and getCase() must be non-null; every caller in this class
        // passes getCase().
        Class<?> clazz = getCase().getClass();
        if (clazz != null) {
            // getDeclaredField finds only fields declared on that class itself, not inherited
            // ones; an unknown name throws NoSuchFieldException.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // A null value, or the text "null" in any letter case, clears the field.
            if (fieldValue != null && !fieldValue.toString().equalsIgnoreCase("null")) {
                // Text is parsed into the field's type: "12" into an Integer field stores 12, and
                // "2.5" into a Double field stores 2.5. Boolean.parseBoolean is true only for
                // "true" in any case, so "1" stores false. Numbers that do not parse throw
                // NumberFormatException, which is not one of the declared exceptions.
                if (Integer.class.isAssignableFrom(field.getType()) || int.class.isAssignableFrom(field.getType())) {
                    field.set(object, Integer.parseInt("" + fieldValue));
                } else if (Double.class.isAssignableFrom(field.getType()) || double.class.isAssignableFrom(field.getType())) {
                    field.set(object, Double.parseDouble("" + fieldValue));
                } else if (Float.class.isAssignableFrom(field.getType()) || float.class.isAssignableFrom(field.getType())) {
                    field.set(object, Float.parseFloat("" + fieldValue));
                } else if (Boolean.class.isAssignableFrom(field.getType()) || boolean.class.isAssignableFrom(field.getType())) {
                    field.set(object, Boolean.parseBoolean("" + fieldValue));
                } else {
                    // Fields of other types, such as String, receive the value object unchanged; a
                    // value of the wrong type makes Field.set throw IllegalArgumentException.
                    field.set(object, fieldValue);
                }
            } else {
                // Setting null on a primitive field makes Field.set throw
                // IllegalArgumentException.
                field.set(object, null);
            }
            return true;
        }
        return false;
    }

    /**
     * Order matters here: language must exist before initViews uses it, ButterKnife.bind must run
     * before any bound view is touched, and the read-only flag is read before
     * checkIfReadOnlyPermission applies it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        language = new Language();
        setContentView(R.layout.activity_case_life_cycle);
        ButterKnife.bind(this);

        if(AppConstants.IS_SECURITY_PIN){
            ivLoginLogout.setVisibility(View.VISIBLE);
        }

        if (getIntent().hasExtra("isReadModeOnly")) {
            isReadModeOnly = getIntent().getBooleanExtra("isReadModeOnly", false);
        }
        checkIfReadOnlyPermission();

        Intent intent = getIntent();
        showNotification(intent);
        // Keeps a case already held by this instance; otherwise takes the one cached in App, which
        // a fetch below may still replace.
        if (addCaseDataModel == null) {
            addCaseDataModel = App.getCaseData();
        }

        // This override runs when the rule manager itself changes a property. The value is copied
        // into the case first, then stored through the presenter, and the rules run again only
        // when the case reports isNeedExecuteRule. Only the two reflection exceptions are caught,
        // so a NumberFormatException from set() propagates from here.
        offlineCaseManager = new OfflineCaseManager() {
            @Override
            public void onPropertyChange(String propertyName, Object oldValue, Object newValue) {
                super.onPropertyChange(propertyName, oldValue, newValue);
                try {
                    CaseLifecycleActivity.this.set(CaseLifecycleActivity.this.getCase(), propertyName, newValue);
                } catch (NoSuchFieldException e) {
                    Logger.log(TAG, e.getMessage());

                } catch (IllegalAccessException e) {
                    Logger.log(TAG, e.getMessage());
                }
                CSF data = new CSF();
                data.setParam_name(propertyName);
                data.setParam_value(newValue == null ? "" : newValue.toString());
                data.setCs_parent_id(CaseLifecycleActivity.this.getCase().getParent_id());
                data.setAsman_code(CaseLifecycleActivity.this.getCase().getAsman_code());
                data.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
                data.setCreated(dateTimeFormatter.print(DateTime.now()));
                data.setInstitution_id(App.getCredentials().getInstituteId());
                mPresenter.insertRecordInCSFTable(CaseLifecycleActivity.this.getCase(), data.getParam_name(), data.getParam_value());
                if (CaseLifecycleActivity.this.getCase().isNeedExecuteRule()) {
                    offlineCaseManager.execute(CaseLifecycleActivity.this.getCase());
                }
            }
        };

        // Defaults to false when the extra is absent.
        enableRSC = getIntent().getBooleanExtra("enableRSC", false);

        if (intent.hasExtra("deviceID")) {
            deviceId = getIntent().getStringExtra("deviceID");
        }
        // There are three ways in. A positive CS_PARENT_ID fetches the case by parent id;
        // otherwise an ASMAN_CODE extra fetches it by code, and both keep the TabPosition extra
        // for updateCaseData to select. With neither, initViews shows the App-cached case at once.
        // A CS_PARENT_ID of 0 or less falls through to the ASMAN_CODE check.
        if (getIntent().hasExtra(CSF.CSFFields.CS_PARENT_ID.name()) && getIntent().getIntExtra(CSF.CSFFields.CS_PARENT_ID.name(), 0) > 0) {
            tabPosition = getIntent().getIntExtra("TabPosition", 0);
            mPresenter.getCaseData(App.getCredentials().getUserToken(), "" + getIntent().getIntExtra(CSF.CSFFields.CS_PARENT_ID.name(), 0));
        } else if (getIntent().hasExtra(BasicCaseSheetRecords.ASMAN_CODE.name())) {
            tabPosition = getIntent().getIntExtra("TabPosition", 0);
            mPresenter.getCaseData(App.getCredentials().getUserToken(), getIntent().getStringExtra(BasicCaseSheetRecords.ASMAN_CODE.name()));
        } else {
            initViews();
        }

        if (getIntent().hasExtra("isExecuteRule")) {
            isExecuteRule = getIntent().getBooleanExtra("isExecuteRule", false);
        }
        // The toolbar becomes the action bar however the case was loaded; its up arrow calls
        // onSupportNavigateUp, which acts as back.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Tapping the high-risk label asks the presenter for the case's high-risk items by code
        // and parent id; the reply arrives in displayHighRiskOnSuccess or displayHighRiskOnError.
        ivHighAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(addCaseDataModel.getAsman_code())) {
                    mPresenter.getHighRisk(addCaseDataModel.getAsman_code(), "" + addCaseDataModel.getParent_id());
                } else {
                    mPresenter.getHighRisk(addCaseDataModel.getAsman_code(), "" + addCaseDataModel.getParent_id());
                }
            }
        });
        // Attaches the listener to the App-cached case; initViews attaches it again, which also
        // covers a case replaced by a fetch.
        if (addCaseDataModel != null) {

            addCaseDataModel.setPropertyChangeListener(listener);
        }

        // Lets the feedback button be dragged while still acting as a button. ACTION_DOWN stores
        // the offset from finger to view, ACTION_MOVE keeps that offset, and ACTION_UP counts as a
        // tap only when the finger moved less than 10 pixels on both axes since going down.
        // Example: down at (100, 200) and up at (105, 203) opens FeedbackDialog; up at (120, 200)
        // only ends a drag.
        fabFeedback.setOnTouchListener(new View.OnTouchListener() {
            float dX;
            float dY;
            int lastAction;
            float startX;
            float startY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Adding this offset to later raw finger positions moves the view without
                        // it jumping to sit under the finger.
                        dX = view.getX() - motionEvent.getRawX();
                        dY = view.getY() - motionEvent.getRawY();
                        startX = motionEvent.getRawX();
                        startY = motionEvent.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        view.setY(motionEvent.getRawY() + dY);
                        view.setX(motionEvent.getRawX() + dX);
                        lastAction = MotionEvent.ACTION_MOVE;
                        break;

                    case MotionEvent.ACTION_UP:
                        if (Math.abs(startX - motionEvent.getRawX()) < 10 && Math.abs(startY - motionEvent.getRawY()) < 10) {
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            FeedbackDialog feedbackDialog = new FeedbackDialog();
                            feedbackDialog.show(ft, "dialog");
                        }
                        break;
                    // Other actions are not consumed by this listener.
                    default:
                        return false;
                }
                return true;
            }
        });

        // Toggles the card that shows the case's external clinical data.
        btnHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClinicalData();
            }
        });
    }

    /**
     * Refreshes the navigation-header counters on every resume, scoped to the login's area or
     * institute; the results arrive in onGetStatDataFromAPISuccess or onGetStatDataFromAPIError.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (App.getCredentials().isArea()) {
            mPresenter.getStatDataFromAPI(App.getCredentials().getUserToken(), Tablet.AreaType.AREAS.name().toLowerCase(), App.getCredentials().getAreaId());
        } else {
            mPresenter.getStatDataFromAPI(App.getCredentials().getUserToken(), Tablet.AreaType.INSTITUTES.name().toLowerCase(), App.getCredentials().getInstituteId());
        }
    }

    /**
     * Fills the header, status rows, buttons and tabs from getCase() and builds a new pager
     * adapter. It is called from onCreate, after every case fetch and from Sync, so each call
     * rebuilds the tabs and the baby icons. getCase() must be non-null on entry, because the lines
     * before the null check read it.
     */
    public void initViews() {

        if (isReadModeOnly()) {
            iv_baby1.setVisibility(View.INVISIBLE);
            if (!enableRSC) {
                btnButtonCall.setEnabled(false);
            }
        }

        // Orange marks a case already set for C-section and grey one that is not; the C-section
        // dialogs change this colour again when toggled.
        btnCSection.setBackgroundResource(getCase().isCsection() ? R.drawable.button_selector_orange : R.drawable.button_bottom_selector_grey);
        // A missing admission time marks a case opened for the first time. The current time
        // becomes its admission time, and the basic admission fields are written as CSF records,
        // adding the referral-in time only for referred cases. The IPD number goes straight to the
        // local case-sheets table through DataProvider.
        if (getCase().getAdm_time() == null) {
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            getCase().setAdm_time(formatter.print(DateTime.now()));

            mPresenter.insertRecordInCSFTable(getCase(), BasicCaseSheetRecords.ADM_TIME.name().toLowerCase(), formatter.print(DateTime.now()));
            DataProvider.getInstance().insertIntoCaseSheetsTable(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.IPD_NO, getCase().getIpd_no()));
            mPresenter.insertRecordInCSFTable(getCase(), BasicCaseSheetRecords.REFER_ASMAN_CODE.name().toLowerCase(), getCase().getRefer_asman_code());
            mPresenter.insertRecordInCSFTable(getCase(), BasicCaseSheetRecords.IS_REFERRED.name().toLowerCase(), String.valueOf(getCase().isIs_referred()));
            mPresenter.insertRecordInCSFTable(getCase(), BasicCaseSheetRecords.IS_ASMAN.name().toLowerCase(), String.valueOf(getCase().isIs_asman()));
            if (getCase().isIs_referred()) {
                mPresenter.insertRecordInCSFTable(getCase(), BasicCaseSheetRecords.REF_IN_TIME.name().toLowerCase(), String.valueOf(getCase().getRef_in_time()));
            }
        }

        if (getCase() != null) {
            tvToolbarHeader.setText(getCase().getCase_name());
            if (getCase().isHigh_risk()) {
                ivHighAlert.setText(language.getText(R.string.high_risk));
                ivHighAlert.setVisibility(View.VISIBLE);
            } else {
                ivHighAlert.setVisibility(View.GONE);
            }
            if (getCase().isIs_referred_in()) {
                imgRefer.setVisibility(View.VISIBLE);
            } else {
                imgRefer.setVisibility(View.GONE);
            }
            tvAdmission.setText(language.getText(R.string.admission));


            // A LATENT case shows its initial dilation and dilation time. The format puts " | "
            // before the time, so dilation 3 with a time gives "3  | " followed by the time as
            // hh:mm a dd MMM. Any other status, including null, shows the active-since time
            // instead.
            if (getCase().getActive_status() != null && getCase().getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                tvActive.setText(language.getText(R.string.latent));
                if (getCase().getIp_dila() != null) {
                    tvActiveTime.setText(String.format("%s %s", TextUtils.isEmpty(String.valueOf(getCase().getIp_dila())) ? "" : String.valueOf(getCase().getIp_dila()), TextUtils.isEmpty(getCase().getIp_dila_t()) ? "" : " | " + GeneralUtils.convertTime(getCase().getIp_dila_t(), "hh:mm a dd MMM")));
                }
            } else {
                tvActive.setText(language.getText(R.string.active_since));
                if (!TextUtils.isEmpty(getCase().getActive_time())) {
                    tvActiveTime.setText(GeneralUtils.convertTime(getCase().getActive_time(), "hh:mm a dd MMM"));
                }
            }
            tvDelivery.setText(language.getText(R.string.delivery));
            tvDischarge.setText(language.getText(R.string.discharge));

            btnButtonCall.setText(language.getText(R.string.call));
            btnButtonReferral.setText(language.getText(R.string.reffer));
            btnChecklist.setText(language.getText(R.string.checklist));
            btnCSection.setText(language.getText(R.string.c_section));
            btnPrint.setText(language.getText(R.string.print));
            btnSync.setText(language.getText(R.string.sync_icon));
            btnLDA.setText(language.getText(R.string.lda));

            // A referral in progress turns the referral button yellow; any other status, including
            // null, leaves it grey.
            if (getCase().getRefer_out_status() != null && getCase().getRefer_out_status().equalsIgnoreCase("INPROGRESS")) {
                btnButtonReferral.setBackgroundResource(R.drawable.button_selector_yellow);
            } else {
                btnButtonReferral.setBackgroundResource(R.drawable.button_selector_grey);
            }

            if (!TextUtils.isEmpty(getCase().getAdm_time())) {
                tvAdmissionTime.setText(GeneralUtils.convertTime(getCase().getAdm_time(), "hh:mm a dd MMM"));
            }
            // Once the last expected baby has a delivery time, the tappable baby-time row is
            // hidden and the first baby's delivery time is shown in its place.
            if (!isRemainingAnyBirthTime(getCase())) {
                rlBabyTime.setVisibility(View.GONE);
                tvDeliveryTime.setText(GeneralUtils.convertTime(addCaseDataModel.getPd_delv1_t(), "hh:mm a dd MMM"));
            } else {
                rlBabyTime.setVisibility(View.VISIBLE);
            }
            setBabyIcon(getNoOfFoetus(getCase()), getNoOfDeliveredChild(getCase()));

            // Uses the same blood-group lookup and Hg banding as updateSubHeaderTitle, but without
            // a try block, so a non-numeric blood-group id throws here. This subheader also leaves
            // out the wo part.
            String blood_group = "";
            List<AppCategoryItemsI18n> lstAppCategoryItemsI18n =
                    DataProvider.getInstance().getGategoryItemsBloodGroupName(AppCategories.AppCategoryKeys.BLOOD_GROUP,
                            App.getCredentials().getAppLanguage(), Integer.valueOf(TextUtils.isEmpty(getCase().getBg()) ? "0" : getCase().getBg()));
            if (lstAppCategoryItemsI18n != null && lstAppCategoryItemsI18n.size() > 0) {
                blood_group = lstAppCategoryItemsI18n.get(0).getContent();
            }
            String anemicStr = "";
            if (addCaseDataModel.isAnemic() && addCaseDataModel.getHg() != null) {
                if (addCaseDataModel.getHg() < 11 && addCaseDataModel.getHg() >= 7) {
                    anemicStr = language.getText(R.string.anemia_m);
                } else if (addCaseDataModel.getHg() > 0 && addCaseDataModel.getHg() < 7) {
                    anemicStr = language.getText(R.string.anemia_s);
                }
            }

            tvToolbarSubheader.setText(new StringBuilder()
                    .append(addCaseDataModel.getAsman_code() != null ? "| " + addCaseDataModel.getAsman_code() : "")
                    .append(addCaseDataModel.getAge() != null && addCaseDataModel.getAge() != 0 ? " | " + addCaseDataModel.getAge() + " Yrs" : " ")
                    .append(addCaseDataModel.getGravida() != null && !TextUtils.isEmpty(addCaseDataModel.getGravida()) ? " | G" + addCaseDataModel.getGravida() : "")
                    .append(addCaseDataModel.getParity() != null && !TextUtils.isEmpty(addCaseDataModel.getParity()) ? ",P" + addCaseDataModel.getParity() : "")
                    .append(!blood_group.equalsIgnoreCase("") ? " | " + blood_group : "")
                    .append(" | " + anemicStr)
                    .delete(0, 1));
        }
        // Rebuilds the seven tabs. The order of the title array fixes each tab's index, which
        // getModuleName relies on, as do the tabPosition values 2 (delivery) and 5 (discharge).
        FragmentManager fm = getSupportFragmentManager();
        PatientLandingPageViewPagerAdapter adapter = new PatientLandingPageViewPagerAdapter(fm);
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> stringList = new ArrayList<>();

        String[] title = new String[]{language.getText(R.string.admission), language.getText(R.string.partogram),
                language.getText(R.string.delivery), language.getText(R.string.p_delivery), language.getText(R.string.pnc),
                language.getText(R.string.discharge), language.getText(R.string.events)};
        // Index 6, the last title, falls to the default branch and gets EventFragment.
        for (int i = 0; i < title.length; i++) {
            stringList.add(title[i]);
            switch (i) {
                case 0:
                    fragmentList.add(PatientAdmissionFragment.getInstance());
                    break;
                case 1:
                    fragmentList.add(PartogramFragment.getInstance());
                    break;
                case 2:
                    fragmentList.add(DeliveryNoteFragment.getInstance());
                    break;
                case 3:
                    fragmentList.add(PostDeliveryFragment.getInstance());
                    break;
                case 4:
                    fragmentList.add(PNCMonitoringFragment.getInstance());
                    break;
                case 5:
                    fragmentList.add(DischargeFragment.getInstance());
                    break;
                default:
                    fragmentList.add(EventFragment.getInstance());
                    break;
            }
        }
        // The fragment list goes through a static setter on the adapter class, while the tab names
        // go to this adapter instance.
        PatientLandingPageViewPagerAdapter.setData(fragmentList);
        adapter.setName(stringList);
        vpLandingPage.setAdapter(adapter);
        tlLandingPage.setupWithViewPager(vpLandingPage);
        // Keeps one page on each side of the current page alive.
        vpLandingPage.setOffscreenPageLimit(1);
        // Reaches the tab views through the TabLayout's first child, the strip that holds them.
        // The last tab gets its own background, and each other tab gets a 4-pixel right margin as
        // spacing.
        for (int i = 0; i < tlLandingPage.getTabCount(); i++) {
            View tab = ((ViewGroup) tlLandingPage.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            if (i == tlLandingPage.getTabCount() - 1) {
                tab.setBackgroundResource(R.drawable.tab_selector_event);
            } else {
                p.setMargins(0, 0, 4, 0);
            }
            tab.requestLayout();
        }
        // Attaches the change listener to whichever case is current, including one just replaced
        // by a fetch.
        getCase().setPropertyChangeListener(listener);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Supplies the presenter for this screen, with the activity as its view.
     */
    @Override
    protected CaseLifecyclePresenter onCreatePresenter() {
        return new CaseLifecyclePresenter(this);
    }

    /**
     * Replaces the case only on a successful reply that carries data; otherwise the views are
     * rebuilt from the previous case. Selecting tabPosition after initViews returns the user to
     * the tab chosen before the reload, for example 2 after the last baby's delivery time.
     */
    @Override
    public void updateCaseData(APIResult<Case> result) {
        Logger.log(TAG, result.toString());
        if (result.isSuccess() && result.getData() != null) {
            addCaseDataModel = result.getData();
        }
        initViews();
        vpLandingPage.setCurrentItem(tabPosition);
    }

    /**
     * Turns the returned high-risk item ids into text in the app language and shows them in a
     * dialog.
     */
    @Override
    public void displayHighRiskOnSuccess(List<Integer> highRiskStringList) {
        List<AppCategoryItemsI18n> lstAppCategoryItemsI18n = DataProvider.getInstance().getGategoryItems(highRiskStringList, App.getCredentials().getAppLanguage());
        AsmanAlert.showHighRiskDialogBox(lstAppCategoryItemsI18n, this);
    }

    @Override
    public void showProgressBar() {
        // Shows the loading bar while the presenter works.
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout so nothing shifts when it hides.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFail(String errorMsg) {
        // Failures are shown as a short alert anchored to the toolbar.
        AsmanAlert.showAlert(toolbar, errorMsg);
    }

    /**
     * Runs the clinical rules on the case's vitals for one rule type and item. When events come
     * back, child alerts are added under a facility filter, a copy of the alert set is sent to the
     * server through the presenter, and the caller's listener receives the same sets.
     */
    @Override
    public <T> void executeClinicalRules(OnRuleEventListener onRuleEventListener, Rules.RulesTypes rulesTypes, T item) {
        Rules rule = new Rules() {
            @Override
            public void onReceiveEvent(EnumSet<Alert> alertEvents, EnumSet<Notification> notifyEvents, EnumSet<HighRisk> highRisk, HashMap<Alert, String> alertversions, HashMap<Notification, String> notificationversions, HashMap<HighRisk, String> highRiskversions) {
                super.onReceiveEvent(alertEvents, notifyEvents, highRisk, alertversions, notificationversions, highRiskversions);
                // For each parent alert, an isFru() login adds only its ALERT_REFER and ALERT_OBG
                // children, and any other login adds every child except those two. Adding to the
                // EnumSet while iterating does not throw, because its iterator is weakly
                // consistent; children added during the loop may or may not be visited.
                for (Alert alert : alertEvents) {
                    if (alert.hasChildren()) {
                        if (App.getCredentials().isFru()) {
                            for (Alert subchild : alert.getChildren()) {
                                if (subchild == Alert.ALERT_REFER || subchild == Alert.ALERT_OBG) {
                                    alertEvents.add(subchild);
                                }
                            }
                        } else {
                            for (Alert subchild : alert.getChildren()) {
                                if (subchild != Alert.ALERT_REFER && subchild != Alert.ALERT_OBG) {
                                    alertEvents.add(subchild);
                                }
                            }
                        }
                    }
                }
                // The presenter gets a clone, so later changes to alertEvents, such as any made by
                // the listener below, do not alter what it received.
                mPresenter.submitRuleEvents(App.getCredentials().getUserToken(), CaseLifecycleActivity.this.getCase(), alertEvents.clone(), notifyEvents, highRisk, alertversions, notificationversions, highRiskversions, rulesTypes);
                onRuleEventListener.onReceiveEvent(alertEvents, notifyEvents, highRisk, alertversions, notificationversions, highRiskversions);
            }
        };

        // RCase wraps the current case for the rule engine.
        rule.executeByVitals(new RCase(getCase()), rulesTypes, item);
    }


    @Override
    public Case getCase() {
        // Returns addCaseDataModel, which is null after onDestroy or when neither App nor a fetch
        // supplied a case.
        return addCaseDataModel;
    }

    /**
     * Moves the pager only when position is less than vpLandingPage.getChildCount(), the number of
     * page views currently attached to the pager.
     */
    public void navigateTabToPosition(int position) {
        if (position < vpLandingPage.getChildCount()) {
            vpLandingPage.setCurrentItem(position);
        }
    }

    /**
     * Handles the server's acknowledgement of rows sent with sendDeliveryTimeToServer. For a
     * middle baby it reloads the case and stays on the current tab; for the last baby it reloads
     * the case and selects the Delivery tab (index 2). For a discharge it reloads only while
     * connected. When the chosen discharge type equals the DISCHARGE code's id,
     * showAlertToOpenDischargeSlip also reloads the case, with the Discharge tab (index 5)
     * selected.
     */
    @Override
    public void sendDeliveryTimeToServerSuccess(String result, AppConstants.ClickListenerType clickListenerType) {

        switch (clickListenerType) {
            case DELIVERY_TIME:
                tabPosition = vpLandingPage.getCurrentItem();
                mPresenter.getCaseData(App.getCredentials().getUserToken(), getCase().getAsman_code());
                break;
            case DELIVERY_TIME_LAST_CHILD:
                tabPosition = 2;
                mPresenter.getCaseData(App.getCredentials().getUserToken(), getCase().getAsman_code());
                break;
            case DISCHARGE_TYPE:
                if (NetUtil.isConnected(App.getContext())) {
                    mPresenter.getCaseData(App.getCredentials().getUserToken(), getCase().getAsman_code());
                    if (dischargeTypeID.equals("" + DataProvider.getInstance().getNidFromCode("DISCHARGE")))
                        showAlertToOpenDischargeSlip(this);
                }
                break;
        }

    }

    @Override
    public void sendDeliveryTimeToServerOnError(String result, AppConstants.ClickListenerType clickListenerType) {
        // Shows the server's message as an alert; no reload is started.
        AsmanAlert.showAlert(toolbar, result);
    }

    /**
     * Opens the delivery-time dialog for one baby. Any fragment tagged "dialog" is removed first
     * so two such dialogs do not stack, and the transaction goes on the back stack. The dialog
     * receives this activity as its callback and cannot be dismissed with back or by tapping
     * outside.
     */
    private void showDialogToSetDeliveryTime(int no_fetus, int baby_no, CaseSheets caseSheets) {

        FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        BabyBirthDateTimeDialog deliveryTimeDialog = new BabyBirthDateTimeDialog(no_fetus, baby_no, getCase(), CaseLifecycleActivity.this);
        deliveryTimeDialog.show(ft, "dialog");
        deliveryTimeDialog.setCancelable(false);
    }

    private void showNotification(Intent intent) {
        // Only checks the intent for an "FCM" extra and discards the answer.
        intent.hasExtra("FCM");
    }

    /**
     * Sends delivery rows to the server only while connected; the reply comes back through
     * sendDeliveryTimeToServerSuccess with the same type. Any other click type is ignored.
     */
    @Override
    public void onCervixDilationIsGrater4Or4(List<CSF> arrayList, AppConstants.ClickListenerType clickListenerType) {

        switch (clickListenerType) {
            case DELIVERY_TIME:
                if (NetUtil.isConnected(context))
                    mPresenter.sendDeliveryTimeToServer(arrayList, AppConstants.ClickListenerType.DELIVERY_TIME);
                break;
            case DELIVERY_TIME_LAST_CHILD:
                if (NetUtil.isConnected(context))
                    mPresenter.sendDeliveryTimeToServer(arrayList, AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD);
                break;
        }
    }

    @Override
    public void onClickCallOption(CallingData callingData) {
        // Hands the prepared call data to App to start the remote support call from this activity.
        App.callRemoteSupportCenter(callingData, this);
    }

    @Override
    public <T> void onCaseClickListener(T data1, int data2, int data3) {

    }

    /**
     * Records the patient's refusal of referral as one ADMISSION-type event stamped now, with no
     * placeholder, submitted under the given case code.
     */
    public void logReferRefusedByPatient(String asmanCode) {
        List<CaseEvents.Events> eventsList = new ArrayList<>();
        CaseEvents.Events event = new CaseEvents().new Events();
        event.setEtype(Rules.RulesTypes.ADMISSION.name());
        event.setEvent_time(dateTimeFormatter.print(DateTime.now()));
        event.setApp_category_item_code(Alert.ALERT_PATIENT_REFUSE.name());
        event.setPlaceholder_code(null);
        event.setPlaceholder_value(null);
        eventsList.add(event);
        mPresenter.submitRuleEvents(asmanCode, eventsList);
    }

    @Override
    public void onClickFinishReferSlip(CaseSheets caseSheet) {
    }

    @Override
    public void onClickCancelReferSlip(CaseSheets caseSheet) {
    }

    @Override
    public void onClickOpenCheckList(AppConstants.CheckList checkList, CaseSheets caseSheet) {

    }

    @Override
    public void onClickPatientRefusedToReffer(CaseSheets caseSheet) {

    }

    @Override
    public void onClickCSection(String asmanCode, List<CaseEvents.Events> eventsList) {

    }

    /**
     * Stores one baby's delivery time and sex from the dialog. The expected number of babies
     * (no_fetus compared with the ids of FET_4, FET_3 and FET_2, otherwise taken as one baby) and
     * the child number decide the rows. Each baby writes its time, sex, late-entry reason and
     * provider name, and the last expected baby also writes case stage POST_DELIVERY and
     * is_delivered. Example for twins: child 1 gives five rows of type DELIVERY_TIME; child 2
     * gives seven rows of type DELIVERY_TIME_LAST_CHILD.
     */
    @Override
    public void onSetDeliveryTime(DeliveryDateTimeData deliveryDateTimeData) {

        // Starts from now and overrides hour, minute, year, month and day, so seconds and
        // milliseconds stay those of the current time. DatePicker months run 0 to 11 and Joda
        // months 1 to 12, hence the + 1.
        DateTime delivery = new DateTime()
                .withHourOfDay(deliveryDateTimeData.getTimePicker().getCurrentHour())
                .withMinuteOfHour(deliveryDateTimeData.getTimePicker().getCurrentMinute())
                .withYear(deliveryDateTimeData.getDatePicker().getYear())
                .withMonthOfYear(deliveryDateTimeData.getDatePicker().getMonth() + 1)
                .withDayOfMonth(deliveryDateTimeData.getDatePicker().getDayOfMonth());

        List<CSF> arrayList = new ArrayList<>();

        DataProvider dataProvider = DataProvider.getInstance();
        deliveryDateTimeData.setDelTime(dateTimeFormatter.print(delivery));
        String sexBaby = "";
        // The chosen sex maps to the item id of code SEX_BABY_1, SEX_BABY_2 or SEX_BABY_3. With no
        // gender, sexBaby stays empty: the row carries an empty value and the case field gets 0.
        if (deliveryDateTimeData.getGender() != null) {
            if (deliveryDateTimeData.getGender() == AppConstants.GENDER.MALE) {
                sexBaby = String.valueOf(dataProvider.getNidFromCode("SEX_BABY_1"));
            } else if (deliveryDateTimeData.getGender() == AppConstants.GENDER.FEMALE) {
                sexBaby = String.valueOf(dataProvider.getNidFromCode("SEX_BABY_2"));
            } else if (deliveryDateTimeData.getGender() == AppConstants.GENDER.AMBIGUOUS) {
                sexBaby = String.valueOf(dataProvider.getNidFromCode("SEX_BABY_3"));
            }
        }
        // This is the default type, so a child number that no branch below handles leaves it as
        // DELIVERY_TIME_LAST_CHILD with no time rows added.
        AppConstants.ClickListenerType clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;

        // Four expected babies: children 1 to 3 are intermediate, and child 4 completes the
        // delivery. A non-empty no_fetus that is not numeric makes Integer.parseInt throw here.
        if (!TextUtils.isEmpty(deliveryDateTimeData.getaCase().getNo_fetus()) && Integer.parseInt(deliveryDateTimeData.getaCase().getNo_fetus()) == dataProvider.getNidFromCode("FET_4")) {

            if (deliveryDateTimeData.getChildNumber() == 1) {
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.BABIES, "" + deliveryDateTimeData.getChildNumber()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_DELV1_T, deliveryDateTimeData.getDelTime()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_SEX1, sexBaby));

                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;
                getCase().setPd_sex1(!TextUtils.isEmpty(sexBaby) ? Integer.parseInt(sexBaby) : 0);
                getCase().setPd_delv1_t(deliveryDateTimeData.getDelTime());
                getCase().setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
                getCase().setService_pro_name(deliveryDateTimeData.getServiceName());
            } else if (deliveryDateTimeData.getChildNumber() == 2) {
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.BABIES, "" + deliveryDateTimeData.getChildNumber()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_DELV2_T, deliveryDateTimeData.getDelTime()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_SEX2, sexBaby));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;


                getCase().setPd_sex2(!TextUtils.isEmpty(sexBaby) ? Integer.parseInt(sexBaby) : 0);
                getCase().setPd_delv2_t(deliveryDateTimeData.getDelTime());
                getCase().setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
                getCase().setService_pro_name(deliveryDateTimeData.getServiceName());
            } else if (deliveryDateTimeData.getChildNumber() == 3) {
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.BABIES, "" + deliveryDateTimeData.getChildNumber()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_DELV3_T, deliveryDateTimeData.getDelTime()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_SEX3, sexBaby));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;


                getCase().setPd_sex3(!TextUtils.isEmpty(sexBaby) ? Integer.parseInt(sexBaby) : 0);
                getCase().setPd_delv3_t(deliveryDateTimeData.getDelTime());
                getCase().setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
                getCase().setService_pro_name(deliveryDateTimeData.getServiceName());
            } else if (deliveryDateTimeData.getChildNumber() == 4) {
                getCase().setPd_sex4(!TextUtils.isEmpty(sexBaby) ? Integer.parseInt(sexBaby) : 0);
                getCase().setPd_delv4_t(deliveryDateTimeData.getDelTime());
                getCase().setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
                getCase().setService_pro_name(deliveryDateTimeData.getServiceName());
                getCase().setIs_delivered(true);
                getCase().setCase_stage(AppConstants.CaseStage.POST_DELIVERY.name());


                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.BABIES, "" + deliveryDateTimeData.getChildNumber()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_DELV4_T, deliveryDateTimeData.getDelTime()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_SEX4, sexBaby));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.CASE_STAGE, "POST_DELIVERY"));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.IS_DELIVERED, "1"));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;


            }
            // A late-entry reason id, when given, is added once to the comma-wrapped
            // other-complications list (",3," with 5 becomes ",3,5,"), and the whole list is
            // written as one OTHER_COMP row.
            String additional_complication = "";
            if (deliveryDateTimeData.getRegionForLateEntry() != null) {
                additional_complication = addValueInComaSeparated(getCase().getOthr_comp(), deliveryDateTimeData.getRegionForLateEntry());
                getCase().setOthr_comp(additional_complication);
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.OTHER_COMP, additional_complication));
            }

        } else if (!TextUtils.isEmpty(deliveryDateTimeData.getaCase().getNo_fetus()) && Integer.parseInt(deliveryDateTimeData.getaCase().getNo_fetus()) == dataProvider.getNidFromCode("FET_3")) {

            // Three expected babies: children 1 and 2 are intermediate, and child 3 completes the
            // delivery.
            if (deliveryDateTimeData.getChildNumber() == 1) {
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.BABIES, "" + deliveryDateTimeData.getChildNumber()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_DELV1_T, deliveryDateTimeData.getDelTime()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_SEX1, sexBaby));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));

                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;

                getCase().setPd_sex1(!TextUtils.isEmpty(sexBaby) ? Integer.parseInt(sexBaby) : 0);
                getCase().setPd_delv1_t(deliveryDateTimeData.getDelTime());
                getCase().setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
                getCase().setService_pro_name(deliveryDateTimeData.getServiceName());
            } else if (deliveryDateTimeData.getChildNumber() == 2) {
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.BABIES, "" + deliveryDateTimeData.getChildNumber()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_DELV2_T, deliveryDateTimeData.getDelTime()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_SEX2, sexBaby));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));

                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;

                getCase().setPd_sex2(!TextUtils.isEmpty(sexBaby) ? Integer.parseInt(sexBaby) : 0);
                getCase().setPd_delv2_t(deliveryDateTimeData.getDelTime());
                getCase().setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
                getCase().setService_pro_name(deliveryDateTimeData.getServiceName());
            } else if (deliveryDateTimeData.getChildNumber() == 3) {
				
				getCase().setPd_sex3(!TextUtils.isEmpty(sexBaby) ? Integer.parseInt(sexBaby) : 0);
                getCase().setPd_delv3_t(deliveryDateTimeData.getDelTime());
                getCase().setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
                getCase().setService_pro_name(deliveryDateTimeData.getServiceName());
                getCase().setIs_delivered(true);
                getCase().setCase_stage(AppConstants.CaseStage.POST_DELIVERY.name());
                

                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.BABIES, "" + deliveryDateTimeData.getChildNumber()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_DELV3_T, deliveryDateTimeData.getDelTime()));
				arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_SEX3, sexBaby));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));                
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
				arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.CASE_STAGE, "POST_DELIVERY"));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.IS_DELIVERED, "1"));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;

                
            }
            String additional_complication = "";
            if (deliveryDateTimeData.getRegionForLateEntry() != null) {
                additional_complication = addValueInComaSeparated(getCase().getOthr_comp(), deliveryDateTimeData.getRegionForLateEntry());
                getCase().setOthr_comp(additional_complication);
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.OTHER_COMP, additional_complication));
            }
        } else if (!TextUtils.isEmpty(deliveryDateTimeData.getaCase().getNo_fetus()) && Integer.parseInt(deliveryDateTimeData.getaCase().getNo_fetus()) == dataProvider.getNidFromCode("FET_2")) {

            // Twins: child 1 is intermediate, and child 2 completes the delivery.
            if (deliveryDateTimeData.getChildNumber() == 1) {
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.BABIES, "" + deliveryDateTimeData.getChildNumber()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_DELV1_T, deliveryDateTimeData.getDelTime()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_SEX1, sexBaby));

                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;

                getCase().setPd_sex1(!TextUtils.isEmpty(sexBaby) ? Integer.parseInt(sexBaby) : 0);
                getCase().setPd_delv1_t(deliveryDateTimeData.getDelTime());
                getCase().setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
                getCase().setService_pro_name(deliveryDateTimeData.getServiceName());
            } else if (deliveryDateTimeData.getChildNumber() == 2) {
				getCase().setPd_sex2(!TextUtils.isEmpty(sexBaby) ? Integer.parseInt(sexBaby) : 0);
                getCase().setPd_delv2_t(deliveryDateTimeData.getDelTime());
                getCase().setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
                getCase().setService_pro_name(deliveryDateTimeData.getServiceName());
                getCase().setIs_delivered(true);
                getCase().setCase_stage(AppConstants.CaseStage.POST_DELIVERY.name());
                

                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.BABIES, "" + deliveryDateTimeData.getChildNumber()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_DELV2_T, deliveryDateTimeData.getDelTime()));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_SEX2, sexBaby));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));                
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
				arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.CASE_STAGE, "POST_DELIVERY"));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.IS_DELIVERED, "1"));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;
            }
            String additional_complication = "";
            if (deliveryDateTimeData.getRegionForLateEntry() != null) {
                additional_complication = addValueInComaSeparated(getCase().getOthr_comp(), deliveryDateTimeData.getRegionForLateEntry());
                getCase().setOthr_comp(additional_complication);
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.OTHER_COMP, additional_complication));
            }
        } else {
            // One baby, or a no_fetus that matches none of the codes above, empty included: child
            // 1 completes the delivery. In this branch the late-entry reason is handled only for
            // child 1.
            if (deliveryDateTimeData.getChildNumber() == 1) {

				getCase().setPd_sex1(!TextUtils.isEmpty(sexBaby) ? Integer.parseInt(sexBaby) : 0);
				getCase().setPd_delv1_t(deliveryDateTimeData.getDelTime());
				getCase().setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
				getCase().setService_pro_name(deliveryDateTimeData.getServiceName());
				getCase().setIs_delivered(true);
                getCase().setCase_stage(AppConstants.CaseStage.POST_DELIVERY.name());

				
				arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.BABIES, "" + deliveryDateTimeData.getChildNumber()));
				arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_DELV1_T, deliveryDateTimeData.getDelTime()));
				arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.PD_SEX1, sexBaby));
				arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));				
				arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
				arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.CASE_STAGE, "POST_DELIVERY"));
                arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.IS_DELIVERED, "1"));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;

                String additional_complication = "";
                if (deliveryDateTimeData.getRegionForLateEntry() != null) {
                    additional_complication = addValueInComaSeparated(getCase().getOthr_comp(), deliveryDateTimeData.getRegionForLateEntry());
                    getCase().setOthr_comp(additional_complication);
                    arrayList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.OTHER_COMP, additional_complication));
                }
            }
        }
        try {
            // All rows go to the local CSF store in one call, tagged with the case's active
            // status. An empty status counts as LATENT; a status that is not an ActiveStatus name
            // makes valueOf throw, which is logged and skips the insert.
            dataProvider.insert_csf(arrayList, getCase() != null && !TextUtils.isEmpty(getCase().getActive_status()) ? AppConstants.ActiveStatus.valueOf(getCase().getActive_status().toUpperCase()) : AppConstants.ActiveStatus.LATENT);

            Logger.log(TAG, "Delivery Time inserted");
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
            Logger.log(TAG, e.getMessage());
        }
        // The delivery-time text and baby icons update even when the local insert failed.
        tvDeliveryTime.setText(GeneralUtils.convertTime(deliveryDateTimeData.getDelTime()));
        setBabyIcon(getNoOfFoetus(getCase()), getNoOfDeliveredChild(getCase()));

        // Online, the rows go to the server; once it has them, the last child reloads the case and
        // opens the Delivery tab (index 2). Offline, they stay in the local insert above, and the
        // last child of a case with a parent id reloads the case and opens the Delivery tab.
        if (!NetUtil.isConnected(context) && getCase() != null && getCase().getParent_id() > 0 && clickListenerType.equals(AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD)) {

            tabPosition = 2;
            mPresenter.getCaseData(App.getCredentials().getUserToken(), getCase().getAsman_code());
        } else if (NetUtil.isConnected(context)) {
            onCervixDilationIsGrater4Or4(arrayList, clickListenerType);
        }


    }

    /**
     * Requests the case PDF for the chosen print option, passing the option's enum name in lower
     * case; the file arrives in downloadCasePDFFromServerSuccess.
     */
    public void downloadCasePDF(AppConstants.PrintPDF printPDF) {
        AsmanAlert.showAlert(ivHighAlert, "Printing..");
        mPresenter.downloadCasePDF(this, addCaseDataModel, printPDF.name().toLowerCase(), printPDF);
    }

    @Override
    public void onClickPrintPDF(AppConstants.PrintPDF printPDF, String observation, Integer albendazoleCode) {

    }
    /**
     * Opens the downloaded PDF through a chooser, shared through the app's FileProvider authority.
     * Request code 123 makes onActivityResult send the user back to CaseManagementActivity once
     * the viewer returns. A DISCHARGE print also shows a dialog that cannot be cancelled. A null
     * file does nothing.
     */
    @Override
    public void downloadCasePDFFromServerSuccess(File file, AppConstants.PrintPDF printPDF) {
        if (file != null) {
            Intent target = new Intent(Intent.ACTION_VIEW);
            target.setDataAndType(FileProvider.getUriForFile(this, AppConstants.FILE_PROVIDER_AUTHORITY, file), "application/pdf");
            // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack once the user leaves
            // it; FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the content URI.
            target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent intent = Intent.createChooser(target, "Open File");
            try {

                startActivityForResult(intent, 123);

            } catch (ActivityNotFoundException e) {
                Logger.log(TAG, e.getMessage());
            }
            if (printPDF != null) {
                switch (printPDF) {
                    case DISCHARGE:
                        AsmanAlert.showAlertDialog(this, language.getText(R.string.please_finish_to_complete_discharge)).setCancelable(false);
                        break;
                }
            }
        }
    }

   @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Logger.log(TAG, "onActivityResult " + requestCode);

        // Any result for request 123, a cancelled chooser included, returns to
        // CaseManagementActivity. FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task
        // and finishes every activity above it, this one included.
        if (requestCode == 123) {
            Intent intent1 = new Intent(App.getContext(), CaseManagementActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
        }
    }

    @Override
    public void downloadCasePDFFromServerOnError(String result) {
        AsmanAlert.showAlertDialog(this, result);
    }

    @Override
    public void displayHighRiskOnError(String result) {
        AsmanAlert.showAlert(toolbar, result);
    }

    @Override
    public void onReferralSlipFinishSuccess(APIResult apiResult) {
        // Once the referral finish time has been posted, the referral slip PDF is requested for
        // this institute and case code.
        mPresenter.downloadReferalPDF(App.getCredentials().getInstituteId(), getCase().getAsman_code());
    }

    @Override
    public void onReferralSlipCancelSuccess(APIResult apiResult) {
        // Cancelling the referral process closes this screen.
        finish();
    }


    @Override
    public void onEnterVitals(@NonNull CaseSheets caseSheets, List<CSF> arrayList) {

    }

    @Override
    public void onHighRiskClickListener(String option, String caseName, int position) {

    }

    /**
     * Shows a title-less dialog with four checklist buttons, sized to 70% of the screen width (a
     * 1280-pixel screen gives 896 pixels). A button gets a ticked icon when its flag is set on the
     * case (cl_adm, cl_ip, cl_pd and cl_pp in button order). Each button opens StaticChecklist1 to
     * 4 Activity with the case and the read-only flag, then closes the dialog.
     */
    private void checkListDialog(final Activity activity) {


        final Dialog dialog = new Dialog(activity);
        // Data binding gives the layout the Language object for its texts.
        DialogCmChecklistBinding dialogCmChecklistBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_cm_checklist, null, false);
        dialogCmChecklistBinding.setLanguage(language);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogCmChecklistBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btnCheckList1 = dialog.findViewById(R.id.btnCheckList1);
        Button btnCheckList2 = dialog.findViewById(R.id.btnCheckList2);
        Button btnCheckList3 = dialog.findViewById(R.id.btnCheckList3);
        Button btnCheckList4 = dialog.findViewById(R.id.btnCheckList4);

        if (getCase() != null && getCase().isCl_adm()) {
            btnCheckList1.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        }
        if (getCase() != null && getCase().isCl_ip()) {
            btnCheckList2.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        }
        if (getCase() != null && getCase().isCl_pd()) {
            btnCheckList3.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        }
        if (getCase() != null && getCase().isCl_pp()) {
            btnCheckList4.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        }
        btnCheckList1.setOnClickListener(view -> {
			Intent intent = new Intent(CaseLifecycleActivity.this, StaticChecklist1Activity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtra("CASE_DATA", getCase());
			intent.putExtra("isReadModeOnly", isReadModeOnly);
			startActivity(intent);
    	    dialog.dismiss();
        });
        btnCheckList2.setOnClickListener(view -> {
			Intent intent = new Intent(CaseLifecycleActivity.this, StaticChecklist2Activity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtra("CASE_DATA", getCase());
			intent.putExtra("isReadModeOnly", isReadModeOnly);
			startActivity(intent);
    	    dialog.dismiss();
        });

        btnCheckList3.setOnClickListener(view -> {
			Intent intent = new Intent(CaseLifecycleActivity.this, StaticChecklist3Activity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtra("CASE_DATA", getCase());
			intent.putExtra("isReadModeOnly", isReadModeOnly);
			startActivity(intent);
    	    dialog.dismiss();
        });
        btnCheckList4.setOnClickListener(view -> {
			Intent intent = new Intent(CaseLifecycleActivity.this, StaticChecklist4Activity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtra("CASE_DATA", getCase());
			intent.putExtra("isReadModeOnly", isReadModeOnly);
			startActivity(intent);
    	    dialog.dismiss();
        });

        // The dialog is not shown while the activity is finishing, since its window is going away.
        if (!activity.isFinishing())
            dialog.show();
    }

    /**
     * True when either the credentials or the intent ask for read-only mode.
     */
    public boolean isReadModeOnly() {
        if (App.getCredentials().isReadModeOnly() || isReadModeOnly) {
            return true;
        }
        return false;
    }

    @Override
    public void insertRecordInCSFDischargeTableError(String result) {

    }

    @Override
    public void insertRecordInCSFDischargeTableSuccessfully() {

    }

    /**
     * Shows the referral dialog, choosing its layout from returnAgainst, the case's refer-out
     * status. INPROGRESS shows llInProgressReferralStage and hides the question title. NA or
     * CANCELLED shows llCancelReferralStatus and the title. Any other value, null included, keeps
     * the layout's own visibility. case_parentId is passed to the referral slip screen as
     * PARENT_ID.
     */
    private void openReferralDialog(Case aCase, Integer case_parentId, String returnAgainst) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_referral_slip);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Sized to 70% of the screen width, like the checklist dialog.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        //Referral Status Layout  when Referral Status-Inprogress
        View llInProgressLayout = dialog.findViewById(R.id.llInProgressReferralStage);
        //Cancel Referral Layout when Referral Status-Cancelled
        View llCancelStatusLayout = dialog.findViewById(R.id.llCancelReferralStatus);
        //Title shown when referral status is NA or cancelled
        TextView llTitleLayout = dialog.findViewById(R.id.tvReferTitle);

        //Visibility for the referralStatus-Inprogress(print referralSlip) and Cancel Referral
        if (returnAgainst != null && returnAgainst.equalsIgnoreCase("INPROGRESS")) {
            llInProgressLayout.setVisibility(View.VISIBLE);
            llCancelStatusLayout.setVisibility(View.GONE);
            llTitleLayout.setVisibility(View.GONE);
        }
        //Visibility for the referral slip when referral status-NA/Cancelled
        else if (returnAgainst != null && (returnAgainst.equalsIgnoreCase("NA") || returnAgainst.equalsIgnoreCase("CANCELLED"))) {
            llCancelStatusLayout.setVisibility(View.VISIBLE);
            llInProgressLayout.setVisibility(View.GONE);
            llTitleLayout.setVisibility(View.VISIBLE);
        }

        Button btnYes = dialog.findViewById(R.id.btnYes);
        Button btnNo = dialog.findViewById(R.id.btnNo);
        Button btnReferOnRequest = dialog.findViewById(R.id.btnReferOnRequest);
        Button btnPatientfused = dialog.findViewById(R.id.btnPatientDeniedToReffer);
        Button btnPrintReferralSlip = dialog.findViewById(R.id.btnReferralSlip);
        Button btnPrint = dialog.findViewById(R.id.btnPrint);
        Button btnCancelReferKilprocess = dialog.findViewById(R.id.btnCancelReferralProcess);

        llTitleLayout.setText(language.getText(R.string.do_you_want_to_reffer));
        btnYes.setText(language.getText(R.string.yes));
        btnNo.setText(language.getText(R.string.no));
        btnReferOnRequest.setText(language.getText(R.string.refer_on_request));
        btnPatientfused.setText(language.getText(R.string.patient_denied_to_reffer));
        btnPrintReferralSlip.setText(language.getText(R.string.referral_slip));
        btnPrint.setText(language.getText(R.string.print) + "/" + language.getText(R.string.finish));
        btnCancelReferKilprocess.setText(language.getText(R.string.cancel_referral_process));


        // Yes and the referral-slip button both open ReferralSlipActivity with the same code and
        // parent id; the refer-on-request button adds isReferOnRequest = true.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent referralSlipIntent = new Intent(context, ReferralSlipActivity.class);
                referralSlipIntent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
                referralSlipIntent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), case_parentId);
                context.startActivity(referralSlipIntent);
                dialog.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnReferOnRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent referralSlipIntent = new Intent(context, ReferralSlipActivity.class);
                referralSlipIntent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
                referralSlipIntent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), case_parentId);
                referralSlipIntent.putExtra("isReferOnRequest", true);
                context.startActivity(referralSlipIntent);
                dialog.dismiss();

            }
        });

        // Logs the patient's refusal as an event without opening the slip screen.
        btnPatientfused.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logReferRefusedByPatient(aCase.getAsman_code());
                dialog.dismiss();
            }
        });

        btnPrintReferralSlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent referralSlipIntent = new Intent(context, ReferralSlipActivity.class);
                referralSlipIntent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
                referralSlipIntent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), case_parentId);
                context.startActivity(referralSlipIntent);
                dialog.dismiss();

            }
        });

        // On success, posting the finish time leads to onReferralSlipFinishSuccess, which
        // downloads the slip PDF.
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AsmanAlert.showAlert(toolbar, "Printing..");
                mPresenter.postReferralSlipFinishTime(aCase, dateTimeFormatter.print(DateTime.now()));
                dialog.dismiss();
            }
        });

        btnCancelReferKilprocess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before posting the cancel time; on success,
                // onReferralSlipCancelSuccess finishes the activity.
                new AlertDialog.Builder(context)
                        .setMessage(language.getText(R.string.confirmation_msg_to_cancel_refer))
                        .setPositiveButton(language.getText(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int dialog) {
                                mPresenter.postReferralSlipCancelTime(aCase, dateTimeFormatter.print(DateTime.now()));
                                dialogInterface.dismiss();
                            }

                        })
                        .setNegativeButton(language.getText(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int dialog) {
                                dialogInterface.dismiss();
                            }
                        }).show();
                // The referral dialog closes at once, leaving only the confirmation on screen.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Takes the user to the Discharge tab (index 5). Online it reloads the case and lets
     * updateCaseData select that tab; offline it switches tabs at once.
     */
    public void showAlertToOpenDischargeSlip(Context context) {
        if (NetUtil.isConnected(App.getContext())) {
            tabPosition = 5;
            mPresenter.getCaseData(App.getCredentials().getUserToken(), getCase().getAsman_code());
        } else {
            tabPosition = 5;
            vpLandingPage.setCurrentItem(tabPosition);
        }
    }
    /**
     * Item id of the discharge type chosen in the LDA dialog. After sending it is compared with
     * the id of code DISCHARGE: online in sendDeliveryTimeToServerSuccess, offline in
     * onLamaSucess. Being static, it keeps its value across instances in the same process.
     */
    static String dischargeTypeID = "";

    /**
     * Shows the maternal death entry dialog for the current case; context must be a
     * FragmentActivity for the cast.
     */
    public void openMaternalDeathEntryDialog(Context context) {
        FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        MaternalDeathEntryDialog maternalDeathEntryDialog = new MaternalDeathEntryDialog(getCase());
        maternalDeathEntryDialog.show(ft, "Maternal Death");
    }

    /**
     * A failed statistics call shows a dash in each of the four navigation-header counters.
     */
    @Override
    public void onGetStatDataFromAPIError(String error) {
        navigationHeaderViewHolder.tvTIntrapartum.setText("-");
        navigationHeaderViewHolder.tvTPostDelivery.setText("-");
        navigationHeaderViewHolder.tvTPostPartum.setText("-");
        navigationHeaderViewHolder.tvTHighRisk.setText("-");
    }

    /**
     * A successful reply fills the four counters; a null or unsuccessful reply shows dashes, as on
     * error.
     */
    @Override
    public void onGetStatDataFromAPISuccess(APIResult<StatData> result) {
        if (result != null && result.isSuccess()) {
            StatData statData = result.getData();
            navigationHeaderViewHolder.tvTIntrapartum.setText(String.format("%s", statData.getIntra_partum()));
            navigationHeaderViewHolder.tvTPostDelivery.setText(String.format("%s", statData.getPost_delivery()));
            navigationHeaderViewHolder.tvTPostPartum.setText(String.format("%s", statData.getPost_partum()));
            navigationHeaderViewHolder.tvTHighRisk.setText(String.format("%s", statData.getHigh_risk()));
        } else {
            navigationHeaderViewHolder.tvTIntrapartum.setText("-");
            navigationHeaderViewHolder.tvTPostDelivery.setText("-");
            navigationHeaderViewHolder.tvTPostPartum.setText("-");
            navigationHeaderViewHolder.tvTHighRisk.setText("-");
        }
    }

    /**
     * Dialog that moves the case to the operating theatre. It lists the CSECT category options as
     * radio buttons, requires an option and a reason, and asks for confirmation. It then marks the
     * case as C-section, stores four local rows, submits two events and opens
     * StaticChecklist2Activity. It closes only through its own buttons.
     */
    private void cSectionDialog(Context context, Case aCase) {
        // Clears the shared option id so an earlier dialog's choice cannot pass this dialog's
        // check.
        cSectionID = "";
        Language language = new Language();
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_c_section);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The width is a percentage taken from resources; a value of 80 on a 1000-pixel-wide
        // screen gives an 800-pixel dialog.
        int percent = App.getContext().getResources().getInteger(R.integer.alert_dialog_width);
        dialog.getWindow().setLayout((int) (((float) App.getContext().getResources().getDisplayMetrics().widthPixels * percent) / 100f), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tviTitle = dialog.findViewById(R.id.tviTitle);
        EditText edtReasonOfCSection = dialog.findViewById(R.id.edtReasonOfCSection);
        edtReasonOfCSection.setHint(language.getText(R.string.c_section_reason));
        Button btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setText(language.getText(R.string.shift_to_ot));
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setText(language.getText(R.string.cancel));
        tviTitle.setText(language.getText(R.string.c_section));
        RadioGroup rgCSection = dialog.findViewById(R.id.rgCSection);
        List<AppCategoryItemsI18n> options = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CSECT, App.getCredentials().getAppLanguage());
        // One radio button per option, each taking an equal share of the group with weight 1.0.
        for (int i = 0; i < options.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(options.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            radioButton.setTextColor(App.getContext().getResources().getColor(R.color.black));
            // Each button's id is the option's foreign key, so the checked id read later is the
            // value stored as the C-section type. The tag marks options flagged as other with 1
            // and the rest with 0.
            radioButton.setId(options.get(i).getForeign_key());
            if (options.get(i).isIs_other()) {
                radioButton.setTag(1);
            } else {
                radioButton.setTag(0);
            }
            rgCSection.addView(radioButton);
        }
        // checkedChanges emits the current selection on subscribe, and skip(1) drops that first
        // value. Changes are debounced by 300 ms and delivered on the main thread, so cSectionID
        // is set only after the selection has stayed unchanged for 300 ms, and only while the
        // dialog is showing. Pressing OK sooner finds it empty and shows the select-option alert.
        RxRadioGroup
                .checkedChanges(rgCSection)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer i) {
                        RadioButton radioButton = rgCSection.findViewById(i);
                        if (dialog.isShowing() && radioButton != null) {
                            Logger.log(TAG, radioButton.getText().toString().trim());
                            cSectionID = String.valueOf(radioButton.getId());
                        }
                    }
                });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK checks the option first and then the reason; each failure shows an alert next
                // to the missing input and keeps the dialog open.
                if (TextUtils.isEmpty(cSectionID)) {
                    AsmanAlert.showAlert(rgCSection, language.getText(R.string.please_select_c_section_option));
                    return;
                }
                if (TextUtils.isEmpty(edtReasonOfCSection.getText())) {
                    AsmanAlert.showAlert(edtReasonOfCSection, language.getText(R.string.c_section_reason));
                    return;
                }
                new AlertDialog.Builder(context)
                        .setMessage(language.getText(R.string.confirmation_msg_to_shift_ot))
                        .setPositiveButton(language.getText(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // On confirmation the in-memory case and the button colour change
                                // first and the rows are stored after, so a failed local insert,
                                // which is only logged, still leaves the case marked as C-section.
                                DateTime dateTime = DateTime.now();
                                aCase.setCsection(true);
                                aCase.setCsection_type(Integer.valueOf(cSectionID));
                                aCase.setCsection_time(dateTimeFormatter.print(dateTime));
                                btnCSection.setBackgroundResource(R.drawable.button_selector_orange);
                                List<CSF> arrayList = new ArrayList<>();
                                arrayList.add(getCSFData(aCase, CaseSheets_DB.CaseSheetsFields.CSECTION, "1"));
                                arrayList.add(getCSFData(aCase, CaseSheets_DB.CaseSheetsFields.CSECTION_TYPE, cSectionID.trim()));
                                arrayList.add(getCSFData(aCase, CaseSheets_DB.CaseSheetsFields.CSECTION_TIME, dateTimeFormatter.print(dateTime)));
                                arrayList.add(getCSFData(aCase, CaseSheets_DB.CaseSheetsFields.CSECTION_REASON, edtReasonOfCSection.getText().toString()));
                                DataProvider dataProvider = DataProvider.getInstance();
                                try {
                                    // Tags the insert with the case's active status, empty
                                    // counting as LATENT, as in the other local inserts of this
                                    // class.
                                    dataProvider.insert_csf(arrayList, getCase() != null && !TextUtils.isEmpty(getCase().getActive_status()) ? AppConstants.ActiveStatus.valueOf(getCase().getActive_status().toUpperCase()) : AppConstants.ActiveStatus.LATENT);
                                    Logger.log(TAG, "C Section value Inserted");
                                } catch (Exception e) {
                                    Logger.log(TAG, e.getMessage());
                                    Logger.log(TAG, e.getMessage());
                                }
                                // Two ADMISSION-type events go to the presenter: ALERT_C_SECTION
                                // carrying the option id under CSECTION_TYPE, and ALERT_C_RESN
                                // carrying the typed reason under CSECTION_REASON.
                                List<CaseEvents.Events> eventsList = new ArrayList<>();
                                CaseEvents.Events event = new CaseEvents().new Events();
                                event.setEtype(Rules.RulesTypes.ADMISSION.name());
                                event.setEvent_time(dateTimeFormatter.print(DateTime.now()));
                                event.setApp_category_item_code(Alert.ALERT_C_SECTION.name());
                                event.setPlaceholder_code(CaseSheets_DB.CaseSheetsFields.CSECTION_TYPE.name());
                                event.setPlaceholder_value(cSectionID);
                                eventsList.add(event);
                                CaseEvents.Events events = new CaseEvents().new Events();
                                events.setEtype(Rules.RulesTypes.ADMISSION.name());
                                events.setEvent_time(dateTimeFormatter.print(DateTime.now()));
                                events.setApp_category_item_code(Alert.ALERT_C_RESN.name());
                                events.setPlaceholder_code(CaseSheets_DB.CaseSheetsFields.CSECTION_REASON.name());
                                events.setPlaceholder_value(edtReasonOfCSection.getText().toString());
                                eventsList.add(events);
                                mPresenter.submitRuleEventsCSection(getCase(), eventsList);
                                dialogInterface.dismiss();
                                // After the events are submitted, the second static checklist
                                // opens with the case; no read-only flag is passed here.
                                Intent intent = new Intent(CaseLifecycleActivity.this, StaticChecklist2Activity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                intent.putExtra("CASE_DATA", getCase());
                                startActivity(intent);
                                dialogInterface.dismiss();
                            }
                        }).setNegativeButton(language.getText(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
                // The C-section dialog closes as soon as the confirmation appears, so answering No
                // returns to the case screen and drops the selection.
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Dialog to undo a C-section, 70% of the screen width and closable only through its buttons.
     * Confirming clears the C-section through undoCSection, submits an ALERT_C_SECTION_CAN event
     * and turns the button grey.
     */
    private void cSectionCancelDialog(Context context, Case aCase) {
        cSectionID = "";
        Language language = new Language();
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_cancel_csection);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout((int) (0.7 * App.getContext().getResources().getDisplayMetrics().widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btnCancelot = dialog.findViewById(R.id.btnCancelot);
        btnCancelot.setText(language.getText(R.string.cancel_ot));
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setText(language.getText(R.string.cancel));

        btnCancelot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context)
                        .setMessage(language.getText(R.string.confirmation_msg_to_shift_ot_undo))
                        .setPositiveButton(language.getText(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                undoCSection(getCase());
                                //Rule For cancellation of C-Section
                                List<CaseEvents.Events> eventsList = new ArrayList<>();
                                CaseEvents.Events event = new CaseEvents().new Events();
                                event.setEtype(Rules.RulesTypes.ADMISSION.name());
                                event.setEvent_time(dateTimeFormatter.print(DateTime.now()));
                                event.setApp_category_item_code(Alert.ALERT_C_SECTION_CAN.name());
                                event.setPlaceholder_code(CaseSheets_DB.CaseSheetsFields.CSECTION_TYPE.name());
                                event.setPlaceholder_value(getCase().getCsection_type() != null ? String.valueOf(getCase().getCsection_type()) : "");
                                eventsList.add(event);
                                mPresenter.submitRuleEventsCSection(getCase(), eventsList);
                                // Grey matches the no-C-section colour that initViews uses.
                                btnCSection.setBackgroundResource(R.drawable.button_bottom_selector_grey);
                                dialogInterface.dismiss();
                            }
                        }).setNegativeButton(language.getText(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Handles the right-panel buttons; ButterKnife binds it to the seven ids listed.
     */
    @OnClick({R.id.btnButtonCall, R.id.btnChecklist, R.id.btnCSection, R.id.btnPrint, R.id.btnSync, R.id.btnLDA, R.id.btnButtonReferral})
    void OnClick(View v) {
        switch (v.getId()) {

            case R.id.btnButtonCall:
                // A call needs a case code; without one, the tap does nothing.
                CallingData callingData = new CallingData();
                if (getCase().getAsman_code() != null && !getCase().getAsman_code().isEmpty())
                    callingData.setAsmanCode(getCase().getAsman_code());
                else return;
                callingData.setCaseName(getCase().getCase_name());
                callingData.setCaseStage(getCase().getCase_stage());
                callingData.setReferredIn(getCase().isIs_referred_in());
                callingData.setHighRisk(getCase().getHigh_risk());
                // Only with enableRSC is the call addressed to a given device; otherwise the
                // target device is left null.
                if (enableRSC) {
                    callingData.setToDeviceId(deviceId);
                } else
                    callingData.setToDeviceId(null);
                // This device's own id is sent as the source of the call.
                callingData.setFromDeviceId(DeviceIdentifier.getDeviceID());
                DataProvider dataProvider = DataProvider.getInstance();
                // Looks up this device's role in the local Devices table by its device code;
                // get(0) requires at least one matching row.
                Devices devices = dataProvider.getTableRecordsGeneric(Devices.class, "SELECT " + Devices.DevicesFields.ROLE_ID + " FROM " + new Devices().getTableName() + " WHERE " + Devices.DevicesFields.CODE.name() + "='" + DeviceIdentifier.getDeviceID() + "'").get(0);
                //ROLE of device
                callingData.setRole_id(devices.getRole_id());
                callingData.setFacilityName(App.getCredentials().getHealthCenterName());
                callingData.setHighRisk(getCase().isHigh_risk());
                App.callRemoteSupportCenter(callingData, CaseLifecycleActivity.this);
                break;
            case R.id.btnButtonReferral:
                // A case added on this device takes the code its master row got once registered.
                if (TextUtils.isEmpty(getCase().getAsman_code()) && getCase().getParent_id() > 0)
                    getCase().setAsman_code(DataProvider.getInstance().getReferralSlip(new CaseSheetsMaster(), CaseSheetsMaster.class, -1, "id=?", new String[]{"" + getCase().getParent_id()}, null, null, null).get(0).getAsman_code());
                // The referral dialog's layout follows the case's refer-out status.
                openReferralDialog(getCase(), getCase().getParent_id(), getCase().getRefer_out_status());
                break;

            case R.id.btnCSection:
                // A C-section can be set or undone only while the case has no delivery date; the
                // current flag picks the set dialog or the undo dialog.
                if (getCase() != null && TextUtils.isEmpty(getCase().getDeliveryDate())) {
                    if (!getCase().isCsection()) {
                        cSectionDialog(context, getCase());
                    } else {
                        cSectionCancelDialog(context, getCase());
                    }
                }
                break;
            case R.id.btnChecklist:
                checkListDialog(CaseLifecycleActivity.this);
                break;

            case R.id.btnLDA:
                FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                // LamaDamaDialog reports the chosen discharge type id, a case stage and a time.
                // The type and stage are stored through the presenter and set on the case, whose
                // stage becomes DISCHARGED. Online, type, stage and time go to the server as
                // DISCHARGE_TYPE rows, and the follow-up happens in
                // sendDeliveryTimeToServerSuccess. Offline, a type equal to the DISCHARGE code's
                // id switches straight to the Discharge tab.
                LamaDamaDialog lamaDamaDialog = new LamaDamaDialog(CaseLifecycleActivity.this, getCase().getCase_stage(), new LamaDamaDialog.SetLamaDama() {
                    @Override
                    public void onLamaCancel(CaseSheets sheetData) {

                    }

                    @Override
                    public void onLamaSucess(String ID, String caseStage, String dateTime) {
                        dischargeTypeID = ID;
                        mPresenter.insertRecordInCSFTable(getCase(), BasicCaseSheetRecords.DISCHARGE_TYPE.name().toLowerCase(), ID);
                        mPresenter.insertRecordInCSFTable(getCase(), BasicCaseSheetRecords.CASE_STAGE.name().toLowerCase(), caseStage);
                        // Integer.valueOf needs a numeric ID.
                        getCase().setDischarge_type(Integer.valueOf(ID));
                        getCase().setCase_stage(AppConstants.CaseStage.DISCHARGED.name());
                        if (NetUtil.isConnected(context)) {
                            sentTypeData = SentTypeData.DISCHARGE_TYPE;
                            // These rows come from getCSFData, so they carry form INTRAPARTUM like
                            // the other rows built on this screen.
                            List<CSF> csfList = new ArrayList<>();
                            csfList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.DISCHARGE_TYPE, ID));
                            csfList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.CASE_STAGE, caseStage));
                            csfList.add(getCSFData(getCase(), CaseSheets_DB.CaseSheetsFields.DISCHARGE_TIME, dateTime));
                            mPresenter.sendDeliveryTimeToServer(csfList, AppConstants.ClickListenerType.DISCHARGE_TYPE);
                        } else {
                            if (dischargeTypeID.equals("" + DataProvider.getInstance().getNidFromCode("DISCHARGE")))
                                showAlertToOpenDischargeSlip(App.getContext());
                        }
                    }
                });
                lamaDamaDialog.show(ft, "LAMA DAMA");
                break;
            case R.id.btnPrint:

                // PrintOptionDialog passes the chosen print option to downloadCasePDF;
                // commitAllowingStateLoss avoids IllegalStateException after the state is saved.
                getSupportFragmentManager().beginTransaction().add(new PrintOptionDialog(App.getContext(), new PrintOptionDialog.PrintType() {
                    @Override
                    public void onSelectPrintOption(AppConstants.PrintPDF printPDF) {
                        downloadCasePDF(printPDF);
                    }
                }), "Print Dialog").commitAllowingStateLoss();

                break;

            case R.id.btnSync:

                // Sync reloads the case the way onCreate loaded it, but checks ASMAN_CODE before
                // CS_PARENT_ID and does not require the parent id to be positive. tabPosition
                // holds the current tab for updateCaseData to reselect. Without either extra, the
                // views are rebuilt from the case in memory.
                if (getIntent().hasExtra(BasicCaseSheetRecords.ASMAN_CODE.name())) {
                    mPresenter.getCaseData(App.getCredentials().getUserToken(), getIntent().getStringExtra(BasicCaseSheetRecords.ASMAN_CODE.name()));
                    tabPosition = vpLandingPage.getCurrentItem();
                } else if (getIntent().hasExtra(CSF.CSFFields.CS_PARENT_ID.name())) {
                    mPresenter.getCaseData(App.getCredentials().getUserToken(), "" + getIntent().getIntExtra(CSF.CSFFields.CS_PARENT_ID.name(), 0));
                    tabPosition = vpLandingPage.getCurrentItem();
                } else {
                    initViews();
                }
                break;
        }

    }

    /**
     * Clears the C-section on the case and stores three local rows: CSECTION 0, an empty
     * CSECTION_TYPE, and the undo time as CSECTION_TIME. As elsewhere, the case's active status
     * tags the insert, and a failure is only logged.
     */
    private void undoCSection(Case aCase) {
        DateTime dateTime = DateTime.now();
        aCase.setCsection(false);
        aCase.setCsection_type(null);
        aCase.setCsection_time(dateTimeFormatter.print(dateTime));
        List<CSF> arrayList = new ArrayList<>();
        arrayList.add(getCSFData(aCase, CaseSheets_DB.CaseSheetsFields.CSECTION, "0"));
        arrayList.add(getCSFData(aCase, CaseSheets_DB.CaseSheetsFields.CSECTION_TYPE, ""));
        arrayList.add(getCSFData(aCase, CaseSheets_DB.CaseSheetsFields.CSECTION_TIME, dateTimeFormatter.print(dateTime)));
        DataProvider dataProvider = DataProvider.getInstance();
        try {
            dataProvider.insert_csf(arrayList, getCase() != null && !TextUtils.isEmpty(getCase().getActive_status()) ? AppConstants.ActiveStatus.valueOf(getCase().getActive_status().toUpperCase()) : AppConstants.ActiveStatus.LATENT);
            Logger.log(TAG, "C Section value Inserted");
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
            Logger.log(TAG, e.getMessage());
        }
    }

    /**
     * Builds one unsaved CSF row for a case field. The parameter name is the field enum's name in
     * lower case (PD_DELV1_T becomes pd_delv1_t), and the form is always INTRAPARTUM. The creator
     * is the current user id, or 0 when that is empty, and the creation time is now.
     */
    private CSF getCSFData(Case aCase, CaseSheets_DB.CaseSheetsFields key, String value) {
        DateTime now = DateTime.now();
        CSF csf = new CSF();
        csf.setAsman_code(aCase.getAsman_code());
        csf.setCase_id(aCase.getId());
        csf.setCs_parent_id(aCase.getParent_id());
        csf.setForm(AppConstants.CaseStage.INTRAPARTUM.name());
        csf.setParam_name(key.name().toLowerCase());
        csf.setParam_value(value);
        csf.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        csf.setCreated(dateTimeFormatter.print(now));
        return csf;
    }

    /**
     * Turns the stored no_fetus item id into a count by comparing it with the ids of codes FET_1
     * to FET_4; an empty or unmatched value counts as 1, and a non-empty non-numeric value throws
     * NumberFormatException.
     */
    public int getNoOfFoetus(Case aCase) {
        if (!TextUtils.isEmpty(aCase.getNo_fetus()) && Integer.parseInt(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_1")) {
            return 1;
        } else if (!TextUtils.isEmpty(aCase.getNo_fetus()) && Integer.parseInt(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_2")) {
            return 2;
        } else if (!TextUtils.isEmpty(aCase.getNo_fetus()) && Integer.parseInt(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_3")) {
            return 3;
        } else if (!TextUtils.isEmpty(aCase.getNo_fetus()) && Integer.parseInt(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_4")) {
            return 4;
        }
        return 1;
    }

    /**
     * Counts delivered babies as the highest filled delivery-time slot. Slots are checked from 4
     * down, so a case with only pd_delv2_t set still counts 2.
     */
    public int getNoOfDeliveredChild(Case aCase) {
        if (!TextUtils.isEmpty(aCase.getPd_delv4_t())) {
            return 4;
        } else if (!TextUtils.isEmpty(aCase.getPd_delv3_t())) {
            return 3;
        } else if (!TextUtils.isEmpty(aCase.getPd_delv2_t())) {
            return 2;
        } else if (!TextUtils.isEmpty(aCase.getPd_delv1_t())) {
            return 1;
        }
        return 0;
    }

    /**
     * False once the last expected baby has a delivery time, true otherwise. Example: for twins it
     * stays true after baby 1 and becomes false once pd_delv2_t is set. An unmatched no_fetus is
     * treated as one baby.
     */
    public boolean isRemainingAnyBirthTime(Case aCase) {
        if (!TextUtils.isEmpty(aCase.getNo_fetus()) && Integer.parseInt(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_1")) {
            if (!TextUtils.isEmpty(aCase.getPd_delv1_t())) {
                return false;
            }
        } else if (!TextUtils.isEmpty(aCase.getNo_fetus()) && Integer.parseInt(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_2")) {
            if (!TextUtils.isEmpty(aCase.getPd_delv2_t())) {
                return false;
            }
        } else if (!TextUtils.isEmpty(aCase.getNo_fetus()) && Integer.parseInt(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_3")) {
            if (!TextUtils.isEmpty(aCase.getPd_delv3_t())) {
                return false;
            }
        } else if (!TextUtils.isEmpty(aCase.getNo_fetus()) && Integer.parseInt(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_4")) {
            if (!TextUtils.isEmpty(aCase.getPd_delv4_t())) {
                return false;
            }
        } else {
            if (!TextUtils.isEmpty(aCase.getPd_delv1_t())) {
                return false;
            }
        }
        return true;
    }

    public void resetBabyIcon() {
        setBabyIcon(getNoOfFoetus(getCase()), getNoOfDeliveredChild(getCase()));
    }

    /**
     * Draws one equally weighted baby icon per expected baby, tinting the first noOfDeliveredChild
     * icons with the checked colour and the rest white, using MULTIPLY. Example: 3 expected and 1
     * delivered gives one tinted icon followed by two white ones. The row is emptied first, so
     * repeated calls do not pile up icons.
     */
    private void setBabyIcon(int noOfFoetus, int noOfDeliveredChild) {
        rlBabyTime.removeAllViews();
        for (int count = 0; count < noOfFoetus; count++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            imageView.setPadding(4, 7, 4, 7);
            imageView.setImageResource(R.drawable.ic_baby);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (count < noOfDeliveredChild) {
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.checked_image_color), PorterDuff.Mode.MULTIPLY);
            } else {
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            }
            rlBabyTime.addView(imageView);
        }
    }

    /**
     * Shows six chart and record actions. Items are added by title only, so a click is matched by
     * comparing its title with the same language strings, ignoring case; if two titles compared
     * equal, the earlier check would always win.
     */
    private void popupMenu(View v) {
        PopupMenu popup = new PopupMenu(CaseLifecycleActivity.this, v);
        popup.getMenu().add(language.getText(R.string.iron_sucrose));
        popup.getMenu().add(language.getText(R.string.blood_transfusion));
        popup.getMenu().add(language.getText(R.string.drugs_administrative_chart));
        popup.getMenu().add(language.getText(R.string.m_death));
        popup.getMenu().add(language.getText(R.string.latent_monitoring));
        popup.getMenu().add(language.getText(R.string.intake_output_chart));

        popup.show();
        popup.setOnMenuItemClickListener(item -> {

            FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            if (item.getTitle().toString().equalsIgnoreCase(language.getText(R.string.iron_sucrose))) {
                IronScuroseDialog ironScuroseDialog = new IronScuroseDialog(getCase());
                ironScuroseDialog.show(ft, "Iron Sucrose");
            } else if (item.getTitle().toString().equalsIgnoreCase(language.getText(R.string.blood_transfusion))) {
                BloodTransfusionDialog bloodTransfusionDialog = new BloodTransfusionDialog(App.getContext(), getCase());
                bloodTransfusionDialog.show(ft, "Blood Transfusion");
            } else if (item.getTitle().toString().equalsIgnoreCase(language.getText(R.string.drugs_administrative_chart))) {
                 // The drug chart receives the case code, parent id and number of babies in a
                 // Bundle under the "extra" key; a null babies value is sent as 0.
                 Intent intent = new Intent(CaseLifecycleActivity.this, DrugsForMaternityWardActivity.class);
                 Bundle bundle = new Bundle();
                 bundle.putString(BasicCaseSheetRecords.ASMAN_CODE.name(), getCase().getAsman_code());
                 bundle.putInt(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), getCase().getParent_id());
                 bundle.putInt(BasicCaseSheetRecords.BABIES.name(), getCase().getBabies() == null ? 0 : getCase().getBabies());
                 intent.putExtra("extra", bundle);
                 startActivity(intent);
            } else if (item.getTitle().toString().equalsIgnoreCase(language.getText(R.string.m_death))) {
                MaternalDeathEntryDialog maternalDeathEntryDialog = new MaternalDeathEntryDialog(getCase());
                maternalDeathEntryDialog.show(ft, "Maternal Death");
            } else if (item.getTitle().toString().equalsIgnoreCase(language.getText(R.string.latent_monitoring))) {
                LatentMonitoringDialog latentMonitoringDialog = new LatentMonitoringDialog(App.getContext(), getCase().getNo_fetus(), getCase());
                latentMonitoringDialog.show(ft, "Latent Monitoring");
            } else if (item.getTitle().toString().equalsIgnoreCase(language.getText(R.string.intake_output_chart))) {
                IntakeOutputDialog intakeOutputDialog = new IntakeOutputDialog(getCase());
                intakeOutputDialog.show(ft, "Intake Output");
            }
            // Returning false leaves the click unconsumed by this listener.
            return false;
        });
    }

    /**
     * Stores one key and value for the current case through the presenter; does nothing when there
     * is no case.
     */
    public void insertIntoCSF(String key, String value) {
        if (getCase() != null) {
            mPresenter.insertRecordInCSFTable(getCase(), key, value);
        }
    }

    /**
     * Requests the notification only while connected; offline calls are dropped.
     */
    public void sendCaseNotification(String title, String body, String channelId) {
        if (NetUtil.isConnected(App.getContext())) {
            mPresenter.getCaseNotificationBodyTitle(title, body, channelId, App.getCredentials().getCurrentUserID());
        }
    }

    /**
     * Converts 12-hour dd/MM/yyyy hh:mm a text to the 24-hour yyyy-MM-dd HH:mm:ss form used for
     * storage, so 02:30 PM becomes 14:30:00. Text that does not parse is logged and gives an empty
     * string. Locale.ENGLISH keeps the AM and PM markers parseable whatever the device language.
     */
    public static String convertTime(String input) {
        DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = inputFormat.parse(input);
        } catch (ParseException e) {
            Logger.log(TAG, e.getMessage());
        }
        return date != null ? outputFormat.format(date) : "";
    }

    /**
     * Parses the same 12-hour form with Joda in the default time zone; text that does not match
     * throws IllegalArgumentException rather than returning a fallback.
     */
    public static DateTime convertDateTime(String input) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd/MM/yyyy hh:mm a");
        return fmt.parseDateTime(input);
    }

    /**
     * Toggles the external clinical data card. It opens, with the data rendered from HTML, when
     * there is data and the card is not already visible; any other call hides it, so a second tap
     * closes it. FROM_HTML_MODE_COMPACT is passed from Android N on, where the one-argument
     * fromHtml is deprecated.
     */
    public void showClinicalData() {
        String data = getDataFromJson();
        if (!TextUtils.isEmpty(data) && cardViewExternalData.getVisibility() != View.VISIBLE) {
            cardViewExternalData.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvExternalData.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvExternalData.setText(Html.fromHtml(data));
            }
        } else {
            cardViewExternalData.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the case's clinical_data JSON object as simple HTML. A scalar entry gives "<p>key :
     * value</p><br>". An array entry gives a heading with its key, then one indented "key : value"
     * line for each key of each object in the array. Example: {"a":1} gives "<p>a : 1</p><br>". If
     * parsing fails part-way, the error is logged and the text built so far is returned, possibly
     * empty.
     */
    private String getDataFromJson() {

        String result = "";
        try {

            JSONObject object = new JSONObject(getCase().getClinical_data());
            for (Iterator<String> iter = object.keys(); iter.hasNext(); ) {
                String key = iter.next();
                if (object.get(key) instanceof JSONArray) {
                    result += "<br><p>" + key + "</p><br>";
                    JSONArray jray = object.getJSONArray(key);
                    for (int i = 0; i < jray.length(); i++) {
                        // getJSONObject throws when an array element is not an object, which ends
                        // the rendering with the text built so far.
                        JSONObject jray2 = jray.getJSONObject(i);
                        for (Iterator<String> iter2 = jray2.keys(); iter2.hasNext(); ) {
                            String key1 = iter2.next();
                            result += "  <p> &nbsp;&nbsp;&nbsp;" + key1 + " : " + jray2.get(key1) + "</p><br>";
                        }
                    }
                } else {
                    result += "<p>" + key + " : " + object.get(key) + "</p><br>";
                }
            }
        } catch (Exception exp) {

            Logger.log(TAG, "Error in parse data in readable format. Region is: " + exp.getMessage(), Logger.LogType.ERROR);
        }
        return result;
    }

    /**
     * Adds value to a list kept as comma-wrapped numbers, skipping it when ",value," is already
     * present. Examples: empty gives ",5,"; ",3," gives ",3,5,"; "3" gives "3,5,"; ",3,5," with 5
     * stays unchanged.
     */
    String addValueInComaSeparated(String previous, int value) {
        if (!TextUtils.isEmpty(previous)) {
            if (!previous.contains("," + value + ",")) {
                previous = (previous.endsWith(",") ? new StringBuilder(previous) : new StringBuilder(previous).append(",")).append(value).append(",").toString();
            }
        } else {
            previous = "," + value + ",";
        }
        Logger.log(TAG, "Other Complication Value is: " + previous);
        return previous;
    }
}
