/*
 * Shows a post-delivery checklist for one case and saves each answer as soon as the user settles
 * on a radio choice. The case arrives as a serialized Case extra. onCreate fills the toolbar and
 * the prefilled vital-sign fields, then shows one to four sets of baby rows according to the
 * case's fetus count. initViews builds the radio options from local category items, and
 * addFieldChangedListener connects every radio group to the presenter. On each resume the
 * presenter loads the saved answers and hands them to updateCheckListData, which re-checks them.
 * Save stamps a finish time, sets the case's checklist flag and returns to case management.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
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
import com.zenrezo.asman.databinding.ActivityStaticChecklist4Binding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.Checklist4Records;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.checklist_4.Checklist4Presenter;
import com.zenrezo.asman.mvp.checklist_4.IChecklist4Interacter;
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

import rx.functions.Action1;

/**
 * Acts as the view for Checklist4Presenter. It forwards user answers through mPresenter and
 * receives loaded answers, high-risk reasons and progress changes through the
 * IChecklist4Interacter.View callbacks below.
 */
public class StaticChecklist4Activity extends BaseActivity<Checklist4Presenter> implements IChecklist4Interacter.View {

    /**
     * Log tag used when the text of a chosen option is logged.
     */
    private static final String TAG = StaticChecklist4Activity.class.getSimpleName();
    /**
     * Data-binding object for the layout, assigned first thing in onCreate. The radio groups,
     * input fields and per-baby rows used by every other method are reached through it.
     */
    ActivityStaticChecklist4Binding binding;
    /**
     * Case read from the "CASE_DATA" extra and shared by every listener and presenter call on this
     * screen. It stays null when the extra is absent.
     */
    private Case aCase;
    /**
     * Set only from the "isReadModeOnly" extra. onCreate combines it with the credentials' own
     * read-only flag.
     */
    private boolean isReadModeOnly;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Supplies localized strings for labels. It is also handed to the binding so the layout can
     * use it.
     */
    private Language language = new Language();

    /**
     * Container that initViews hides once the case has a first delivery time.
     */
    @BindView(R.id.rlBabyTime)
    LinearLayout rlBabyTime;

    /**
     * Shown and hidden only through the presenter's showProgressBar and hideProgressBar callbacks.
     */
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.fabFeedback)
    FloatingActionButton fabFeedback;

    @BindView(R.id.imgBtnMenu)
    ImageButton imgBtnMenu;

    @BindView(R.id.ivLoginLogout)
    ImageButton ivLoginLogout;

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

    @BindView(R.id.ivHighAlert)
    TextView ivHighAlert;

    @BindView(R.id.tvToolbarHeader)
    TextView tvToolbarHeader;

    @BindView(R.id.tvToolbarSubheader)
    TextView tvToolbarSubheader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns its binding in one call. Everything below relies on this
        // happening first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static_checklist_4);
        binding.setLanguage(language);
        // The @BindView lookups only succeed once the content view exists, so this call must
        // follow setContentView.
        ButterKnife.bind(this);
        // Shows the login/logout button only when the security-PIN constant is on. Otherwise the
        // button keeps its layout default.
        if (AppConstants.IS_SECURITY_PIN) {
            ivLoginLogout.setVisibility(View.VISIBLE);
        }

        // The whole header, vital-sign and baby-row setup runs only when the case extra is
        // present.
        if (getIntent().hasExtra("CASE_DATA")) {

            aCase = (Case) getIntent().getSerializableExtra("CASE_DATA");

            String strBloodGroup = "";
            // Stays null when the case has no blood-group code, which leaves strBloodGroup empty.
            List<AppCategoryItemsI18n> BloodGroupList=null;

            if(aCase!=null){
                // Looks up the localized blood-group item whose key is the case's bg code, in the
                // app language. Integer.valueOf throws NumberFormatException if bg is not numeric.
                if(!TextUtils.isEmpty(aCase.getBg())){
                    //Getting Blood Group Name

                    BloodGroupList=DataProvider.getInstance().getGategoryItemsBloodGroupName(AppCategories.AppCategoryKeys.BLOOD_GROUP,
                            App.getCredentials().getAppLanguage(),
                            Integer.valueOf(aCase.getBg() == null ? "0" : aCase.getBg()));
                }

            }


            // Only the first matching item's content is used. An empty result keeps the label
            // empty, so the subheader omits that segment.
            if(BloodGroupList!=null && BloodGroupList.size()>0){

                strBloodGroup=BloodGroupList.get(0).getContent();

            }
            // The toolbar becomes the action bar. Enabling home-as-up makes the up arrow call
            // onSupportNavigateUp.
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            tvToolbarHeader.setText(aCase.getCase_name());

            String strAnemia = "";

            // Hg between 7 inclusive and 11 exclusive gets the mild label, and a value above 0 and
            // below 7 on an anemic case gets the severe label. A non-anemic case, or one with no Hg, leaves
            // strAnemia empty.
            if (aCase.isAnemic() && aCase.getHg() != null) {

                //Mild anemia  7 >=Hg<11
                if (aCase.getHg() < 11 && aCase.getHg() >= 7.0) {
                    strAnemia = language.getText(R.string.anemia_m);
                } else if (aCase.getHg() > 0 && aCase.getHg() < 7) {
                    strAnemia = language.getText(R.string.anemia_s);
                }
            }
            imgBtnMenu.setVisibility(View.GONE);
            // Joins case details with " | " separators. For example, wo "W1", code "A12", age 25,
            // gravida "2", parity "1", blood group "B+" and no anemia give "W1 | A12 | 25 Yrs |
            // G2,P1 | B+ | ". A zero or missing age becomes a single space, and the final " | "
            // plus the anemia label is always appended, even when the label is empty.
            tvToolbarSubheader.setText(((!TextUtils.isEmpty(aCase.getWo())) ? aCase.getWo() : "")
                    + (aCase.getAsman_code() != null ? (" | " + aCase.getAsman_code()) : "")
                    + ((aCase.getAge() != null && aCase.getAge() != 0) ? (" | " + aCase.getAge() + " Yrs") : " ")
                    + ((aCase.getGravida() != null && !TextUtils.isEmpty(aCase.getGravida())) ? " | G" + aCase.getGravida() : "")
                    + ((aCase.getParity() != null && !TextUtils.isEmpty(aCase.getParity())) ? ",P" + aCase.getParity() : "")
                    + (!strBloodGroup.equalsIgnoreCase("") ? (" | " + strBloodGroup) : "")

                    + (" | " + strAnemia));

            //Setting temperature and Bp details

            if(aCase.getCase_discharge_note()!=null) {

                // Temperatures and blood pressure come from the discharge note, and all of them
                // are skipped when that note is null. Each null field becomes empty text rather
                // than "null".
                binding.edtMotherTemp.setText(aCase.getCase_discharge_note().getM_temp() != null ? ""+aCase.getCase_discharge_note().getM_temp() : "");

                // Blood pressure shows as "max / min". For example, 120 and 80 give "120 / 80",
                // and a missing minimum gives "120 / ".
                binding.edtMotherBP.setText(String.format("%s / %s",
                        aCase.getCase_discharge_note().getBp_max() != null ? String.valueOf(aCase.getCase_discharge_note().getBp_max()) : "",
                        aCase.getCase_discharge_note().getBp_min() != null ? String.valueOf(aCase.getCase_discharge_note().getBp_min()) : ""
                ));

                // All four baby temperature fields are filled, whatever number of baby rows the
                // fetus count later makes visible.
                binding.edtBabyTemp.setText(aCase.getCase_discharge_note().getBaby1_temp() !=null ?  ""+aCase.getCase_discharge_note().getBaby1_temp() : "" );
                binding.edtBabyTemp2.setText(aCase.getCase_discharge_note().getBaby2_temp() !=null ? ""+ aCase.getCase_discharge_note().getBaby2_temp() : "" );
                binding.edtBabyTemp3.setText(aCase.getCase_discharge_note().getBaby3_temp() !=null ?  ""+aCase.getCase_discharge_note().getBaby3_temp() : "" );
                binding.edtBabyTemp4.setText(aCase.getCase_discharge_note().getBaby4_temp() !=null ? ""+ aCase.getCase_discharge_note().getBaby4_temp() : "" );
            }

            // Respiration values come straight from the case, so they are filled even when the
            // discharge note is null.
            binding.edtBabyResp.setText(aCase.getPd_resp1() != null ? ""+ aCase.getPd_resp1() : "" );
            binding.edtBabyResp2.setText(aCase.getPd_resp2() !=null ?  ""+aCase.getPd_resp2() :"" );
            binding.edtBabyResp3.setText(aCase.getPd_resp3() !=null ? ""+aCase.getPd_resp3() : "" );
            binding.edtBabyResp4.setText(aCase.getPd_resp4() !=null ? ""+aCase.getPd_resp4() : "" );

            // The fetus count is stored as a string holding a node id. It is compared against the
            // ids that DataProvider resolves for the codes FET_1 to FET_4. A value that matches
            // none of the four codes falls through every branch and leaves the rows at their
            // layout defaults.
            if (!TextUtils.isEmpty(aCase.getNo_fetus())) {
                // One baby: only row 1 of the temperature, respiration, antibiotics and feeding
                // sections stays visible. The labels use the strings without the 1 suffix, and the
                // per-baby sub-labels are hidden.
                if (Integer.valueOf(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_1")) {
                    binding.Linearbabytemp1.setVisibility(View.VISIBLE);
                    binding.Linearbabytemp2.setVisibility(View.GONE);
                    binding.Linearbabytemp3.setVisibility(View.GONE);
                    binding.Linearbabytemp4.setVisibility(View.GONE);
                    binding.LinearbabyResp1.setVisibility(View.VISIBLE);
                    binding.LinearbabyResp2.setVisibility(View.GONE);
                    binding.LinearbabyResp3.setVisibility(View.GONE);
                    binding.LinearbabyResp4.setVisibility(View.GONE);
                    binding.linerBabyNeedsAntibiotics1.setVisibility(View.VISIBLE);
                    binding.linerBabyNeedsAntibiotics2.setVisibility(View.GONE);
                    binding.linerBabyNeedsAntibiotics3.setVisibility(View.GONE);
                    binding.linerBabyNeedsAntibiotics4.setVisibility(View.GONE);
                    binding.linerBabyFeedingWell1.setVisibility(View.VISIBLE);
                    binding.linerBabyFeedingWell2.setVisibility(View.GONE);
                    binding.linerBabyFeedingWell3.setVisibility(View.GONE);
                    binding.linerBabyFeedingWell4.setVisibility(View.GONE);
                    binding.tviBabyTemp.setText(language.getText(R.string.check_baby_temp));
                    binding.tviBabyResp.setText(language.getText(R.string.check_baby_resp));
                    binding.tviBabyNeedsAntibioticsbaby.setText(language.getText(R.string.baby));
                    binding.tviBabyNeedsAntibioticsbaby.setVisibility(View.GONE);
                    binding.tviBabyFeedingWellbaby.setText(language.getText(R.string.baby));
                    binding.tviBabyFeedingWellbaby.setVisibility(View.GONE);
                } else if (Integer.valueOf(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_2")) {
                    binding.Linearbabytemp1.setVisibility(View.VISIBLE);
                    binding.Linearbabytemp2.setVisibility(View.VISIBLE);
                    binding.Linearbabytemp3.setVisibility(View.GONE);
                    binding.Linearbabytemp4.setVisibility(View.GONE);
                    binding.LinearbabyResp1.setVisibility(View.VISIBLE);
                    binding.LinearbabyResp2.setVisibility(View.VISIBLE);
                    binding.LinearbabyResp3.setVisibility(View.GONE);
                    binding.LinearbabyResp4.setVisibility(View.GONE);
                    binding.linerBabyNeedsAntibiotics1.setVisibility(View.VISIBLE);
                    binding.linerBabyNeedsAntibiotics2.setVisibility(View.VISIBLE);
                    binding.linerBabyNeedsAntibiotics3.setVisibility(View.GONE);
                    binding.linerBabyNeedsAntibiotics4.setVisibility(View.GONE);
                    binding.linerBabyFeedingWell1.setVisibility(View.VISIBLE);
                    binding.linerBabyFeedingWell2.setVisibility(View.VISIBLE);
                    binding.linerBabyFeedingWell3.setVisibility(View.GONE);
                    binding.linerBabyFeedingWell4.setVisibility(View.GONE);
                    binding.tviBabyTemp.setText(language.getText(R.string.check_baby_temp1));
                    binding.tviBabyResp.setText(language.getText(R.string.check_baby_resp1));
                    binding.tviBabyNeedsAntibioticsbaby.setText(language.getText(R.string.baby1));
                    binding.tviBabyNeedsAntibioticsbaby.setVisibility(View.VISIBLE);
                    binding.tviBabyFeedingWellbaby.setText(language.getText(R.string.baby1));
                    binding.tviBabyFeedingWellbaby.setVisibility(View.VISIBLE);

                } else if (Integer.valueOf(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_3")) {
                    binding.Linearbabytemp1.setVisibility(View.VISIBLE);
                    binding.Linearbabytemp2.setVisibility(View.VISIBLE);
                    binding.Linearbabytemp3.setVisibility(View.VISIBLE);
                    binding.Linearbabytemp4.setVisibility(View.GONE);
                    binding.LinearbabyResp1.setVisibility(View.VISIBLE);
                    binding.LinearbabyResp2.setVisibility(View.VISIBLE);
                    binding.LinearbabyResp3.setVisibility(View.VISIBLE);
                    binding.LinearbabyResp4.setVisibility(View.GONE);
                    binding.linerBabyNeedsAntibiotics1.setVisibility(View.VISIBLE);
                    binding.linerBabyNeedsAntibiotics2.setVisibility(View.VISIBLE);
                    binding.linerBabyNeedsAntibiotics3.setVisibility(View.VISIBLE);
                    binding.linerBabyNeedsAntibiotics4.setVisibility(View.GONE);
                    binding.linerBabyFeedingWell1.setVisibility(View.VISIBLE);
                    binding.linerBabyFeedingWell2.setVisibility(View.VISIBLE);
                    binding.linerBabyFeedingWell3.setVisibility(View.VISIBLE);
                    binding.linerBabyFeedingWell4.setVisibility(View.GONE);
                    binding.tviBabyTemp.setText(language.getText(R.string.check_baby_temp1));
                    binding.tviBabyResp.setText(language.getText(R.string.check_baby_resp1));
                    binding.tviBabyNeedsAntibioticsbaby.setText(language.getText(R.string.baby1));
                    binding.tviBabyNeedsAntibioticsbaby.setVisibility(View.VISIBLE);
                    binding.tviBabyFeedingWellbaby.setText(language.getText(R.string.baby1));
                    binding.tviBabyFeedingWellbaby.setVisibility(View.VISIBLE);
                } else if (Integer.valueOf(aCase.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_4")) {
                    binding.Linearbabytemp1.setVisibility(View.VISIBLE);
                    binding.Linearbabytemp2.setVisibility(View.VISIBLE);
                    binding.Linearbabytemp3.setVisibility(View.VISIBLE);
                    binding.Linearbabytemp4.setVisibility(View.VISIBLE);
                    binding.LinearbabyResp1.setVisibility(View.VISIBLE);
                    binding.LinearbabyResp2.setVisibility(View.VISIBLE);
                    binding.LinearbabyResp3.setVisibility(View.VISIBLE);
                    binding.LinearbabyResp4.setVisibility(View.VISIBLE);
                    binding.linerBabyNeedsAntibiotics1.setVisibility(View.VISIBLE);
                    binding.linerBabyNeedsAntibiotics2.setVisibility(View.VISIBLE);
                    binding.linerBabyNeedsAntibiotics3.setVisibility(View.VISIBLE);
                    binding.linerBabyNeedsAntibiotics4.setVisibility(View.VISIBLE);
                    binding.linerBabyFeedingWell1.setVisibility(View.VISIBLE);
                    binding.linerBabyFeedingWell2.setVisibility(View.VISIBLE);
                    binding.linerBabyFeedingWell3.setVisibility(View.VISIBLE);
                    binding.linerBabyFeedingWell4.setVisibility(View.VISIBLE);
                    binding.tviBabyTemp.setText(language.getText(R.string.check_baby_temp1));
                    binding.tviBabyResp.setText(language.getText(R.string.check_baby_resp1));
                    binding.tviBabyNeedsAntibioticsbaby.setText(language.getText(R.string.baby1));
                    binding.tviBabyNeedsAntibioticsbaby.setVisibility(View.VISIBLE);
                    binding.tviBabyFeedingWellbaby.setText(language.getText(R.string.baby1));
                    binding.tviBabyFeedingWellbaby.setVisibility(View.VISIBLE);
                }
            } else {
                binding.Linearbabytemp1.setVisibility(View.VISIBLE);
                binding.Linearbabytemp2.setVisibility(View.GONE);
                binding.Linearbabytemp3.setVisibility(View.GONE);
                binding.Linearbabytemp4.setVisibility(View.GONE);
                binding.LinearbabyResp1.setVisibility(View.VISIBLE);
                binding.LinearbabyResp2.setVisibility(View.GONE);
                binding.LinearbabyResp3.setVisibility(View.GONE);
                binding.LinearbabyResp4.setVisibility(View.GONE);
                binding.linerBabyNeedsAntibiotics1.setVisibility(View.VISIBLE);
                binding.linerBabyNeedsAntibiotics2.setVisibility(View.GONE);
                binding.linerBabyNeedsAntibiotics3.setVisibility(View.GONE);
                binding.linerBabyNeedsAntibiotics4.setVisibility(View.GONE);
                binding.linerBabyFeedingWell1.setVisibility(View.VISIBLE);
                binding.linerBabyFeedingWell2.setVisibility(View.GONE);
                binding.linerBabyFeedingWell3.setVisibility(View.GONE);
                binding.linerBabyFeedingWell4.setVisibility(View.GONE);
                binding.tviBabyTemp.setText(language.getText(R.string.check_baby_temp));
                binding.tviBabyResp.setText(language.getText(R.string.check_baby_resp));
                binding.tviBabyNeedsAntibioticsbaby.setText(language.getText(R.string.baby));
                binding.tviBabyNeedsAntibioticsbaby.setVisibility(View.GONE);
                binding.tviBabyFeedingWellbaby.setText(language.getText(R.string.baby));
                binding.tviBabyFeedingWellbaby.setVisibility(View.GONE);
            }




        }

        // Tapping the high-risk label asks the presenter for the case's risk reasons, keyed by
        // asman code and parent id. The reply arrives in displayHighRiskOnSuccess.
        ivHighAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getHighRisk(aCase.getAsman_code(), "" + aCase.getParent_id());
            }
        });

        // initViews reads aCase fields without a null check of its own, so it has to run after the
        // extra has been read above.
        initViews();

        // Subscribes after initViews has added the radio buttons, so the listeners can find the
        // button for each checked id.
        addFieldChangedListener();

        // Draggable feedback button; a tap without movement opens the feedback dialog
        binding.fabFeedback.setOnTouchListener(new View.OnTouchListener() {
            // Offset between the view's position and the finger's raw position, captured on
            // ACTION_DOWN so the button keeps the same grab point while dragging.
            float dX;
            float dY;
            int lastAction;

            // Raw finger position at ACTION_DOWN. ACTION_UP compares against it to tell a tap from
            // a drag.
            float startX;
            float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // For example, a view at x 500 touched at raw x 520 gives dX -20. Moving
                        // the finger to 600 then places the view at 580.
                        dX = v.getX() - event.getRawX();
                        dY = v.getY() - event.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;

                        startX = event.getRawX();
                        startY = event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        v.setY(event.getRawY() + dY);
                        v.setX(event.getRawX() + dX);
                        lastAction = MotionEvent.ACTION_MOVE;
                        break;

                    case MotionEvent.ACTION_UP:
                        // A release within 10 pixels of the press on both axes counts as a tap.
                        // For example, a press at x 300 released at 308 opens the feedback dialog,
                        // while a release at 312 does not.
                        if (Math.abs(startX - event.getRawX()) < 10 && Math.abs(startY - event.getRawY()) < 10) {
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            FeedbackDialog dialogInfo = new FeedbackDialog();
                            dialogInfo.show(transaction, "dialog");
                        }
                        break;

                    // Other actions are not consumed, so the view's default handling still sees
                    // them.
                    default:
                        return false;
                }
                return true;
            }
        });

        if (getIntent().hasExtra("isReadModeOnly")) {
            // Defaults to false when the extra is missing, although the hasExtra check already
            // guards that case.
            isReadModeOnly = getIntent().getBooleanExtra("isReadModeOnly", false);
        }

        // Either the intent flag or the credentials' read-only flag passes the main layout to
        // Util.disableChildControls, together with the feedback, help and login/logout views. This
        // runs after initViews, so the radio buttons created there are already inside the layout.
        if (isReadModeOnly || App.getCredentials().isReadModeOnly()) {
            Util.disableChildControls(false, binding.relativeLayoutMain, new View[]{binding.fabFeedback, findViewById(R.id.ivHelp), findViewById(R.id.ivLoginLogout)});
        }

        findViewById(R.id.ivHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens help for the CHECKLIST4 module. commitAllowingStateLoss lets the
                // transaction run even after the activity state has been saved, but the dialog is
                // then not restored with that state.
                ContextSensitiveHelpDialog contextSensitiveHelpDialog = new ContextSensitiveHelpDialog(AppConstants.ContextHelpModule.CHECKLIST4.name());
                getSupportFragmentManager().beginTransaction().add(contextSensitiveHelpDialog, "Context Sensitive Help Dialog").commitAllowingStateLoss();
            }
        });
        findViewById(R.id.ivLoginLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Opens the unlock dialog in its LOGIN_LOGOUT mode, using the application context.
                UnlockDevicePasswordDialog dialog = new UnlockDevicePasswordDialog(App.getContext(), AppConstants.LoginDialogType.LOGIN_LOGOUT);
                dialog.show(transaction, "dialog");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the saved answers on every resume, using the user token and the current case.
        // The result comes back through updateCheckListData.
        mPresenter.getCheckList4Data(App.getCredentials().getUserToken(), aCase);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave exactly like the back button.
        onBackPressed();
        return true;
    }

    /**
     * This flattens list markup into bullets and line breaks and shrinks h4 headings to h5 before
     * rendering. For example, "<ul><li>A</li></ul>" becomes " <b>&#8226</b>  A <br />".
     */
    private void setHtmlText(TextView tv, String string) {
        String str1 = string.replace("<ul>", "")
                .replace("</ul>", "")

                .replace("<li>", " <b>&#8226</b>  ")
                .replace("</li>", " <br />")

                .replace("<h4>", "<h5>")
                .replace("</h4>", "</h5>");

        // From Android N onward, the mode-taking overload of fromHtml is used with the legacy
        // mode. Older versions only have the one-argument form, and both render with the same
        // legacy rules.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(str1, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv.setText(Html.fromHtml(str1));
        }
    }

    /**
     * Fills the status row labels and times, renders the info texts, builds a radio button for
     * every category option of each question, and attaches the skip and save handlers. It
     * dereferences aCase directly, so the case must already be loaded.
     */
    private void initViews() {

        //Toolbar
        if (aCase != null && aCase.isHigh_risk())
        {
            ivHighAlert.setText(language.getText(R.string.high_risk));
            ivHighAlert.setVisibility(View.VISIBLE);
        }
        else
        {
            ivHighAlert.setVisibility(View.GONE);
        }

        tvAdmission.setText(language.getText(R.string.admission));

        // The latent branch applies only when the case has a stage and its active status equals
        // LATENT, ignoring case. It shows the dilation and the dilation time as "%s / %s". For
        // example, dilation 4 with no time gives "4 / ".
        if (aCase.getCase_stage() != null && AppConstants.ActiveStatus.LATENT.name().equalsIgnoreCase(aCase.getActive_status())) {
            tvActive.setText(language.getText(R.string.latent));
            if (aCase.getIp_dila() != null) {
                String dilation = TextUtils.isEmpty(String.valueOf(aCase.getIp_dila())) ? "" : String.valueOf(aCase.getIp_dila());
                String dilation_time = TextUtils.isEmpty(aCase.getIp_dila_t()) ? "" : " | " + GeneralUtils.convertTime(aCase.getIp_dila_t(), "hh:mm a dd MMM");
                tvActiveTime.setText(String.format("%s / %s", dilation, dilation_time));
            }
        } else {
            // In every other state the row reads "active since", followed by the active time when
            // one exists.
            tvActive.setText(language.getText(R.string.active_since));
            if (!TextUtils.isEmpty(aCase.getActive_time()))
                tvActiveTime.setText(GeneralUtils.convertTime(aCase.getActive_time(), "hh:mm a dd MMM"));

        }
        tvDelivery.setText(language.getText(R.string.delivery));
        tvDischarge.setText(language.getText(R.string.discharge));
        if (!TextUtils.isEmpty(aCase.getAdm_time()))
            tvAdmissionTime.setText(GeneralUtils.convertTime(aCase.getAdm_time(), "hh:mm a dd MMM"));
        // Once the first delivery time is known, the baby time container is hidden and the
        // delivery time is shown.
        if (!TextUtils.isEmpty(aCase.getPd_delv1_t())) {
           rlBabyTime.setVisibility(View.GONE);
            tvDeliveryTime.setText(GeneralUtils.convertTime(aCase.getPd_delv1_t(), "hh:mm a dd MMM"));
        }

        // The five side info texts go through setHtmlText so their list markup is flattened into
        // bullets before rendering.
        setHtmlText(binding.tvQ1Info,language.getText(R.string.check4_q1_side));

        setHtmlText(binding.tvQ2Info,language.getText(R.string.check4_q2_side));

        setHtmlText(binding.tvQ3Info,language.getText(R.string.check4_q3_side));

        setHtmlText(binding.tvQ4Info,language.getText(R.string.check4_q4_side));

        setHtmlText(binding.tvInfoContent,language.getText(R.string.check4_q5_side));

        //Q1 Options
        List<AppCategoryItemsI18n> motherBleedingControlledOptions = DataProvider.getInstance().getGategoryItems(
                AppCategories.AppCategoryKeys.CHECK4_Q1_OPT,
                App.getCredentials().getAppLanguage());

        // A null option list leaves the group empty. Each button's final id is its item's foreign
        // key, because the later setId replaces the index. The listeners store these foreign keys
        // and updateUI checks them.
        if (motherBleedingControlledOptions != null) {
            for (int i = 0; i < motherBleedingControlledOptions.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                binding.rgMotherBleedingControlled.setOrientation(LinearLayout.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(motherBleedingControlledOptions.get(i).getContent());
                rdbtn.setId(motherBleedingControlledOptions.get(i).getForeign_key());

                binding.rgMotherBleedingControlled.addView(rdbtn);
            }
        }

        //Q2 Options
        List<AppCategoryItemsI18n> motherNeedsAntiboticsOptions = DataProvider.getInstance().getGategoryItems(
                AppCategories.AppCategoryKeys.CHECK4_Q2_OPT,
                App.getCredentials().getAppLanguage());
        // Same construction for the mother-antibiotics question, using the Q2 category.
        if (motherNeedsAntiboticsOptions != null) {
            for (int i = 0; i < motherNeedsAntiboticsOptions.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                binding.rgMotherNeedsAntibiotics.setOrientation(LinearLayout.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(motherNeedsAntiboticsOptions.get(i).getContent());
                rdbtn.setId(motherNeedsAntiboticsOptions.get(i).getForeign_key());
                binding.rgMotherNeedsAntibiotics.addView(rdbtn);
            }
        }

        //Q3 Options
        List<AppCategoryItemsI18n> babyNeedsAntiboticsOptions = DataProvider.getInstance().getGategoryItems(
                AppCategories.AppCategoryKeys.CHECK4_Q3_OPT,
                App.getCredentials().getAppLanguage());
        // Baby 1's antibiotics group, built from the Q3 category.
        if (babyNeedsAntiboticsOptions != null) {
            for (int i = 0; i < babyNeedsAntiboticsOptions.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                binding.rgBabyNeedsAntibiotics.setOrientation(LinearLayout.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(babyNeedsAntiboticsOptions.get(i).getContent());
                rdbtn.setId(babyNeedsAntiboticsOptions.get(i).getForeign_key());
                binding.rgBabyNeedsAntibiotics.addView(rdbtn);
            }
        }

        // The Q3 list is fetched again for each extra baby, and new RadioButton objects are
        // created, because a view can only belong to one parent. Equal foreign-key ids in
        // different groups do not clash, since each listener searches only its own group.
        List<AppCategoryItemsI18n> babyNeedsAntiboticsOptions1 = DataProvider.getInstance().getGategoryItems(
                AppCategories.AppCategoryKeys.CHECK4_Q3_OPT,
                App.getCredentials().getAppLanguage());
        if (babyNeedsAntiboticsOptions1 != null) {
            for (int i = 0; i < babyNeedsAntiboticsOptions1.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                binding.rgBabyNeedsAntibiotics2.setOrientation(LinearLayout.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(babyNeedsAntiboticsOptions1.get(i).getContent());
                rdbtn.setId(babyNeedsAntiboticsOptions1.get(i).getForeign_key());
                binding.rgBabyNeedsAntibiotics2.addView(rdbtn);
            }
        }

        // Baby 3's antibiotics group, built from the same Q3 options.
        List<AppCategoryItemsI18n> babyNeedsAntiboticsOptions2 = DataProvider.getInstance().getGategoryItems(
                AppCategories.AppCategoryKeys.CHECK4_Q3_OPT,
                App.getCredentials().getAppLanguage());
        if (babyNeedsAntiboticsOptions2 != null) {
            for (int i = 0; i < babyNeedsAntiboticsOptions2.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                binding.rgBabyNeedsAntibiotics3.setOrientation(LinearLayout.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(babyNeedsAntiboticsOptions2.get(i).getContent());
                rdbtn.setId(babyNeedsAntiboticsOptions2.get(i).getForeign_key());
                binding.rgBabyNeedsAntibiotics3.addView(rdbtn);
            }
        }

        // Baby 4's antibiotics group, built from the same Q3 options.
        List<AppCategoryItemsI18n> babyNeedsAntiboticsOptions3 = DataProvider.getInstance().getGategoryItems(
                AppCategories.AppCategoryKeys.CHECK4_Q3_OPT,
                App.getCredentials().getAppLanguage());
        if (babyNeedsAntiboticsOptions3 != null) {
            for (int i = 0; i < babyNeedsAntiboticsOptions3.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                binding.rgBabyNeedsAntibiotics4.setOrientation(LinearLayout.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(babyNeedsAntiboticsOptions3.get(i).getContent());
                rdbtn.setId(babyNeedsAntiboticsOptions3.get(i).getForeign_key());
                binding.rgBabyNeedsAntibiotics4.addView(rdbtn);
            }
        }
        //Q4 Options
        List<AppCategoryItemsI18n> babyFeedingWell = DataProvider.getInstance().getGategoryItems(
                AppCategories.AppCategoryKeys.CHECK4_Q4_OPT,
                App.getCredentials().getAppLanguage());
        // Baby 1's feeding group, built from the Q4 category. The next three blocks repeat it for
        // babies 2 to 4, each with fresh buttons.
        if (babyFeedingWell != null) {
            for (int i = 0; i < babyFeedingWell.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                binding.rgBabyFeedingWell.setOrientation(LinearLayout.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(babyFeedingWell.get(i).getContent());
                rdbtn.setId(babyFeedingWell.get(i).getForeign_key());
                binding.rgBabyFeedingWell.addView(rdbtn);
            }
        }

        List<AppCategoryItemsI18n> babyFeedingWell1 = DataProvider.getInstance().getGategoryItems(
                AppCategories.AppCategoryKeys.CHECK4_Q4_OPT,
                App.getCredentials().getAppLanguage());
        if (babyFeedingWell1 != null) {
            for (int i = 0; i < babyFeedingWell1.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                binding.rgBabyFeedingWell2.setOrientation(LinearLayout.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(babyFeedingWell1.get(i).getContent());
                rdbtn.setId(babyFeedingWell1.get(i).getForeign_key());
                binding.rgBabyFeedingWell2.addView(rdbtn);
            }
        }

        List<AppCategoryItemsI18n> babyFeedingWell2 = DataProvider.getInstance().getGategoryItems(
                AppCategories.AppCategoryKeys.CHECK4_Q4_OPT,
                App.getCredentials().getAppLanguage());
        if (babyFeedingWell2 != null) {
            for (int i = 0; i < babyFeedingWell2.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                binding.rgBabyFeedingWell3.setOrientation(LinearLayout.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(babyFeedingWell2.get(i).getContent());
                rdbtn.setId(babyFeedingWell2.get(i).getForeign_key());
                binding.rgBabyFeedingWell3.addView(rdbtn);
            }
        }

        List<AppCategoryItemsI18n> babyFeedingWell3 = DataProvider.getInstance().getGategoryItems(
                AppCategories.AppCategoryKeys.CHECK4_Q4_OPT,
                App.getCredentials().getAppLanguage());
        if (babyFeedingWell3 != null) {
            for (int i = 0; i < babyFeedingWell3.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                binding.rgBabyFeedingWell4.setOrientation(LinearLayout.VERTICAL);
                rdbtn.setId(i);
                rdbtn.setText(babyFeedingWell3.get(i).getContent());
                rdbtn.setId(babyFeedingWell3.get(i).getForeign_key());
                binding.rgBabyFeedingWell4.addView(rdbtn);
            }
        }
        // Skip leaves for case management without any further write. Answers already saved by the
        // listeners stay saved.
        binding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCaseManagementScreen();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The finish time is formatted in local time on a 24-hour clock, so 2:05:09 PM
                // prints its time part as "14:05:09".
                DateTimeFormatter dtfOut = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                DateTime dateTime = DateTime.now();

                // The in-memory case is flagged before both presenter writes, so each write
                // receives the updated case.
                aCase.setCl_pp(true);

                // Records the finish time in the checklist table, then writes "1" for CL_PP into
                // the case sheet.
                mPresenter.insertRecordInCSFChecklist4Table(aCase, Checklist4Records.Checklist4RecordsFields.FINISH_TIME.name().toLowerCase(), "" + dtfOut.print(dateTime));
                mPresenter.insertIntoCSF(aCase, BasicCaseSheetRecords.CL_PP, "1");
                // Closes this screen, then starts case management.
                onBackPressed();
                openCaseManagementScreen();

            }
        });
    }

    /**
     * Opens case management on tab index 2. NEW_TASK with CLEAR_TOP brings any existing instance
     * forward and clears the activities above it.
     */
    private void openCaseManagementScreen() {
        Intent intent = new Intent(this, CaseManagementActivity.class);
        intent.putExtra("TabPosition", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Connects each of the ten radio groups to a save call. skip(1) drops the current state that
     * RxRadioGroup emits on subscription. debounce(1, SECONDS) keeps only the last choice made
     * within a second, so picking one option and then another half a second later saves only the
     * second. Each save writes the chosen button's foreign-key id under the lowercased field name,
     * for example MOTHER_BLEE_CONR becomes "mother_blee_conr".
     */
    private void addFieldChangedListener() {

        RxRadioGroup.checkedChanges(binding.rgMotherBleedingControlled)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        // Looks the id up inside this group only. The id is the item's foreign key
                        // assigned in initViews.
                        RadioButton radioButton = binding.rgMotherBleedingControlled.findViewById(checkedId);

                        Logger.log(TAG, radioButton.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist4Table(aCase, Checklist4Records.Checklist4RecordsFields.MOTHER_BLEE_CONR.name().toLowerCase(),
                                "" + radioButton.getId());
                    }
                });

        // Mother-antibiotics answers are saved under MOTHER_NEEDS_ANTI. Unlike the other groups,
        // this one does not log the option text.
        RxRadioGroup.checkedChanges(binding.rgMotherNeedsAntibiotics)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton radioButton = binding.rgMotherNeedsAntibiotics.findViewById(checkedId);

                        mPresenter.insertRecordInCSFChecklist4Table(aCase, Checklist4Records.Checklist4RecordsFields.MOTHER_NEEDS_ANTI.name().toLowerCase(),
                                "" + radioButton.getId());
                    }
                });

        // Baby 1's antibiotics answer goes to BABY1_NEEDS_ANTI. The next three streams map baby 2,
        // 3 and 4 to their numbered fields in the same way.
        RxRadioGroup.checkedChanges(binding.rgBabyNeedsAntibiotics)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton radioButton = binding.rgBabyNeedsAntibiotics.findViewById(checkedId);

                        Logger.log(TAG, radioButton.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist4Table(aCase, Checklist4Records.Checklist4RecordsFields.BABY1_NEEDS_ANTI.name().toLowerCase(),
                                "" + radioButton.getId());
                    }
                });

        RxRadioGroup.checkedChanges(binding.rgBabyNeedsAntibiotics2)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton radioButton = binding.rgBabyNeedsAntibiotics2.findViewById(checkedId);

                        Logger.log(TAG, radioButton.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist4Table(aCase, Checklist4Records.Checklist4RecordsFields.BABY2_NEEDS_ANTI.name().toLowerCase(),
                                "" + radioButton.getId());
                    }
                });

        RxRadioGroup.checkedChanges(binding.rgBabyNeedsAntibiotics3)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton radioButton = binding.rgBabyNeedsAntibiotics3.findViewById(checkedId);

                        Logger.log(TAG, radioButton.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist4Table(aCase, Checklist4Records.Checklist4RecordsFields.BABY3_NEEDS_ANTI.name().toLowerCase(),
                                "" + radioButton.getId());
                    }
                });

        RxRadioGroup.checkedChanges(binding.rgBabyNeedsAntibiotics4)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton radioButton = binding.rgBabyNeedsAntibiotics4.findViewById(checkedId);

                        Logger.log(TAG, radioButton.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist4Table(aCase, Checklist4Records.Checklist4RecordsFields.BABY4_NEEDS_ANTI.name().toLowerCase(),
                                "" + radioButton.getId());
                    }
                });

        // Baby 1's feeding answer goes to BABY1_FEED_WELL. The following streams do the same for
        // babies 2 to 4.
        RxRadioGroup.checkedChanges(binding.rgBabyFeedingWell)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton radioButton = binding.rgBabyFeedingWell.findViewById(checkedId);

                        Logger.log(TAG, radioButton.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist4Table(aCase, Checklist4Records.Checklist4RecordsFields.BABY1_FEED_WELL.name().toLowerCase(),
                                "" + radioButton.getId());
                    }
                });

        RxRadioGroup.checkedChanges(binding.rgBabyFeedingWell2)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton radioButton = binding.rgBabyFeedingWell2.findViewById(checkedId);

                        Logger.log(TAG, radioButton.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist4Table(aCase, Checklist4Records.Checklist4RecordsFields.BABY2_FEED_WELL.name().toLowerCase(),
                                "" + radioButton.getId());
                    }
                });

        RxRadioGroup.checkedChanges(binding.rgBabyFeedingWell3)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton radioButton = binding.rgBabyFeedingWell3.findViewById(checkedId);

                        Logger.log(TAG, radioButton.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist4Table(aCase, Checklist4Records.Checklist4RecordsFields.BABY3_FEED_WELL.name().toLowerCase(),
                                "" + radioButton.getId());
                    }
                });

        RxRadioGroup.checkedChanges(binding.rgBabyFeedingWell4)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Integer>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton radioButton = binding.rgBabyFeedingWell4.findViewById(checkedId);

                        Logger.log(TAG, radioButton.getText().toString().trim());
                        mPresenter.insertRecordInCSFChecklist4Table(aCase, Checklist4Records.Checklist4RecordsFields.BABY4_FEED_WELL.name().toLowerCase(),
                                "" + radioButton.getId());
                    }
                });
    }

    /**
     * Presenter errors are ignored on this screen, and no message is shown.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout, so the content does not shift when
        // loading ends.
        pbLoading.setVisibility(View.INVISIBLE);
    }


    @Override
    public void updateCheckListData(APIResult<Checklist4Records> result) {

        // A failed result leaves every group in its current state.
        if (result.isSuccess())
            updateUI(result.getData());

    }

    /**
     * Checks each saved answer in its group. The values are the foreign keys that the listeners
     * stored, which match the button ids set in initViews. Null fields leave their group
     * untouched. A programmatic check also reaches the group's change stream, so each restored
     * value is written again after the one-second debounce.
     */
    private void updateUI(Checklist4Records records) {

        if (records == null) {
            return;
        }

        if (records.getMother_blee_conr() != null) {
            binding.rgMotherBleedingControlled.check(records.getMother_blee_conr());
        }
        if (records.getMother_needs_anti() != null) {
            binding.rgMotherNeedsAntibiotics.check(records.getMother_needs_anti());
        }
        if (records.getBaby1_needs_anti() != null) {
            binding.rgBabyNeedsAntibiotics.check(records.getBaby1_needs_anti());

        }

        if (records.getBaby2_needs_anti() != null) {
            binding.rgBabyNeedsAntibiotics2.check(records.getBaby2_needs_anti());

        }

        if (records.getBaby3_needs_anti() != null) {
            binding.rgBabyNeedsAntibiotics3.check(records.getBaby3_needs_anti());

        }

        if (records.getBaby4_needs_anti() != null) {
            binding.rgBabyNeedsAntibiotics4.check(records.getBaby4_needs_anti());
        }
        if (records.getBaby1_feed_well() != null) {
            binding.rgBabyFeedingWell.check(records.getBaby1_feed_well());
        }

        if (records.getBaby2_feed_well() != null) {
            binding.rgBabyFeedingWell2.check(records.getBaby2_feed_well());
        }
        if (records.getBaby3_feed_well() != null) {
            binding.rgBabyFeedingWell3.check(records.getBaby3_feed_well());
        }
        if (records.getBaby4_feed_well() != null) {
            binding.rgBabyFeedingWell4.check(records.getBaby4_feed_well());
        }

    }

    /**
     * Single-field writes give no feedback on success.
     */
    @Override
    public void insertRecordInCSFChecklist4TableSuccessfully() {

    }

    /**
     * Failed single-field writes are also silent.
     */
    @Override
    public void insertRecordInCSFChecklist4TableError(String msg) {

    }

    @Override
    protected Checklist4Presenter onCreatePresenter() {
        // The presenter receives this activity as its view, so its callbacks land in the methods
        // above.
        return new Checklist4Presenter(this);
    }

    @Override
    public void displayHighRiskOnSuccess(List<Integer> reasons) {
        // Turns the reason ids into localized category items and shows them in the high-risk
        // dialog.
        AsmanAlert.showHighRiskDialogBox(DataProvider.getInstance()
                .getGategoryItems(reasons, App.getCredentials().getAppLanguage()), this);
    }

    @Override
    public void displayHighRiskOnError(String strError) {
    }
}
