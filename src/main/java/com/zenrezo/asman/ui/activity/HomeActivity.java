/*
 * Runs the home screen. It binds views, asks HomePresenter for the health centre name, case
 * statistics and referral counts, and gets results back through the IHomeInteracter.View
 * callbacks, which fill the arc gauges, the counters and the drawer header. Tiles, floating
 * buttons and drawer items start other activities, show dialog fragments, launch other installed
 * apps by package name, or go through the presenter. The current user, area, institute and
 * read-only state live in the shared Tablet credentials from App, which several methods read and
 * write back. While the screen is started, a handler polls every 12 seconds for stale assets, and
 * showAssetsUpdateAlert sends the user back through SplashActivity.
 */
package com.zenrezo.asman.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.ActivityHomeBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.AddCaseClickListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.localDB.data_model.OtherSourceFiles;
import com.zenrezo.asman.localDB.data_model.RSCCallLogs;
import com.zenrezo.asman.localDB.data_model.Roles;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.localDB.data_model.SystemConfigurations;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.home.HomePresenter;
import com.zenrezo.asman.mvp.home.IHomeInteracter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.service.ConnectivityReceiver;
import com.zenrezo.asman.ui.dialog.AddCaseTabbedDialog;
import com.zenrezo.asman.ui.dialog.ContextSensitiveHelpDialog;
import com.zenrezo.asman.ui.dialog.DoctorDutyDialog;
import com.zenrezo.asman.ui.dialog.ETicketingDialog;
import com.zenrezo.asman.ui.dialog.FeedbackDialog;
import com.zenrezo.asman.ui.dialog.OtherSourceDialog;
import com.zenrezo.asman.ui.dialog.UnlockDevicePasswordDialog;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.NetUtil;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Serves as the presenter's view, the receiver of add-case dialog results, the drawer item
 * listener and the connectivity listener, all in one activity.
 */
public class HomeActivity extends BaseActivity<HomePresenter> implements IHomeInteracter.View, AddCaseClickListener, NavigationView.OnNavigationItemSelectedListener, ConnectivityReceiver.ConnectivityReceiverListener {

    public static String TAG = HomeActivity.class.getSimpleName();

    //region Variables
    Language language;
    /**
     * True from onCreate or onResume until onStop. The delayed restart in showAssetsUpdateAlert
     * only fires while this is true.
     */
    private boolean isActivityActive;
    /**
     * Created on the main thread, so it carries the repeating threadCheckUpdateAssets posts.
     * onStop and showAssetsUpdateAlert remove those posts from it.
     */
    private Handler handler = new Handler();
    /**
     * Gates the asset check. It is set in onCreate and onResume and cleared in onStop and after
     * the update alert is shown, so later polls do not raise the alert again.
     */
    private boolean showAssetsUpdateMessage;
    //endregion


    //region UI Components
    @BindView(R.id.drawerLayout)
    DrawerLayout drawer;

    @BindView(R.id.home_toolbar)
    Toolbar toolbar;

    @BindView(R.id.navigation_view)
    NavigationView navigationView;

    @BindView(R.id.tviHealthCenterName)
    TextView tviHealthCenterName;

    @BindView(R.id.tviOtherSource)
    TextView tviOtherSource;

    @BindView(R.id.clMessageView)
    View clMessageView;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.tvLoadMessage)
    TextView tvLoadMessage;

    @BindView(R.id.tviSafeDelivery)
    TextView tviSafeDelivery;

    @BindView(R.id.fabFeedback)
    FloatingActionButton fab;

    @BindView(R.id.ivLoginLogout)
    ImageButton ivLoginLogout;

    // Main Screen
    @BindView(R.id.arcProgressIntrapartum)
    ArcProgress arcProgressIntrapartum;
    @BindView(R.id.arcProgressPostDelivery)
    ArcProgress arcProgressPostDelivery;
    @BindView(R.id.arcProgressPostpartum)
    ArcProgress arcProgressPostpartum;
    @BindView(R.id.arcProgressHighRisk)
    ArcProgress arcProgressHighRisk;

    @BindView(R.id.tvIntrapartum)
    TextView tvIntrapartum;
    @BindView(R.id.tvPostDelivery)
    TextView tvPostDelivery;
    @BindView(R.id.tvPostPartum)
    TextView tvPostPartum;
    @BindView(R.id.tvHighRisk)
    TextView tvHighRisk;

    @BindView(R.id.cImgViMyDashboard)
    CircleImageView imgBtnMyDashboard;
    @BindView(R.id.cImgViRegisterReports)
    CircleImageView cImgViRegisterReports;
    @BindView(R.id.cImgViTrainingModule)
    CircleImageView imgBtnTrainingModule;
    @BindView(R.id.cImgViGames)
    CircleImageView imgBtnGames;
    @BindView(R.id.cImgViReports)
    CircleImageView imgBtnReports;
    @BindView(R.id.cImgViCaseManagement)
    CircleImageView imgBtnCaseManagement;

    @BindView(R.id.ic_add_case)
    FloatingActionButton ic_add_case;

    @BindView(R.id.tvReferIn)
    TextView tvReferIn;
    @BindView(R.id.tvReferOut)
    TextView tvReferOut;
    @BindView(R.id.fab_referred_in)
    FloatingActionButton fab_referred_in;
    @BindView(R.id.fab_referred_out)
    FloatingActionButton fab_referred_out;

    @BindView(R.id.rlRefer)
    RelativeLayout rlRefer;

    @BindView(R.id.user_view)
    View user_view;

    /**
     * Header view at index 0 of the navigation drawer; headerViewHolder binds against this view.
     */
    View mViews;
    /**
     * Holds the header's counts, labels and titles. updateHomeScreen, resetUI and
     * updateHealthCenterName write into it, so it must exist before any presenter call that fills
     * it.
     */
    NavigationHeaderViewHolder headerViewHolder;
    //endregion

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding and hands it the Language object for its text.
        // ButterKnife then binds fields against the same view tree.
        ActivityHomeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        language = new Language();
        binding.setLanguage(language);

        ButterKnife.bind(this);

        // When a security PIN is configured, the login/logout dialog opens at once and its toolbar
        // button is shown so the user can reopen it.
        if(AppConstants.IS_SECURITY_PIN) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            UnlockDevicePasswordDialog dialog = new UnlockDevicePasswordDialog(this, AppConstants.LoginDialogType.LOGIN_LOGOUT);
            dialog.show(ft, "dialog");
            ivLoginLogout.setVisibility(View.VISIBLE);
        }

        // The other-source link appears only when the OtherSourceFiles table has rows;
        // setUpNavigationText applies the same test to the drawer item.
        if(DataProvider.getInstance().getTableRecordCounts(new OtherSourceFiles().getTableName()) >0){
            tviOtherSource.setVisibility(View.VISIBLE);
            tviOtherSource.setText(language.getText(R.string.other_source));
        }else {
            tviOtherSource.setVisibility(View.GONE);
        }
        Tablet credentials = App.getCredentials();
        Logger.log(TAG, "Tablet: "+credentials.toString());

        // The header is bound here, before the presenter calls below that write into
        // headerViewHolder.
        mViews = navigationView.getHeaderView(0);
        headerViewHolder = new NavigationHeaderViewHolder(mViews);

        initView();
        setUpNavigationText();
        mPresenter.getHealthCenterName();

        // With no current user yet, this simulates a tap on the user view, which takes the
        // user_view case in OnClick and asks the presenter for all users.
        if(App.getCredentials().getCurrentUser() == null){
            user_view.callOnClick();
        }

        // Read-only mode was just decided by isReadOnlyMode, which setUpNavigationText runs above.
        // This check must therefore stay after that call.
        if(App.getCredentials().isReadModeOnly()){
            ic_add_case.setVisibility(View.GONE);
        }

        // Installs a VM policy built with no detections, replacing any earlier one, so no VM-level
        // StrictMode checks apply.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Show Notification if exist...
        showNotification(getIntent());

        // Feedback button dragging
        fab.setOnTouchListener(new View.OnTouchListener() {
            // Offset from the finger to the button's corner, so the grab point stays under the
            // finger while dragging.
            float dX;
            float dY;
            int lastAction;
            // Raw position at ACTION_DOWN, compared on release to tell a tap from a drag.
            float startX,startY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:

                        dX = v.getX() - event.getRawX();
                        dY = v.getY() - event.getRawY();
                        startX = event.getRawX();
                        startY = event.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;
                        break;


                    case MotionEvent.ACTION_UP:
                        // A release within 10 px of the start on both axes counts as a tap and
                        // opens feedback. For example, down at (200,300) and up at (205,306) is a
                        // tap, while up at (230,300) is a drag.
                        if ((Math.abs(startX - event.getRawX()) < 10 && Math.abs(startY - event.getRawY()) < 10)) {
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            FeedbackDialog dialog = new FeedbackDialog();
                            dialog.show(ft, "dialog");
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Raw finger coordinates plus the stored offset give the button's new
                        // position.
                        v.setY(event.getRawY() + dY);
                        v.setX(event.getRawX() + dX);
                        lastAction = MotionEvent.ACTION_MOVE;
                        break;

                    // Other actions, such as cancel, are not consumed.
                    default:
                        return false;
                }
                return true;
            }
        });

        // The background service starts only once system configuration rows exist. It is started
        // through the foreground-service call.
        if(DataProvider.getInstance().getTableRecordCounts(new SystemConfigurations().getTableName()) > 0){
                ContextCompat.startForegroundService(this, new Intent(this, BackgroundService.class));
        }

        showAssetsUpdateMessage = true;
        isActivityActive = true;

        // On Android 6.0 and later, if drawing over other apps is not allowed, this opens the
        // system overlay settings page for this package with request code 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getApplicationContext())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 100);
            }
        }

        // Lets the screen show above the lock screen, dismiss a non-secure keyguard, wake the
        // display and keep it on while visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Logger.log(TAG, "Download Assets Time End: " + DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss").print(DateTime.now()));
    }

    /**
     * Wires the toolbar icon to the drawer. syncState makes the icon match the drawer's current
     * open or closed state.
     */
    private void initView() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        tviSafeDelivery.setText(language.getText(R.string.reports));
        navigationView.setNavigationItemSelectedListener(this);
    }

    // Doubles single quotes so the value stays a literal inside an SQL string
    private static String escapeSql(String value) {
        // null passes through as null; for example, a'b becomes a''b.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Decides read-only mode from the role of the device with the given code. With no role row,
     * the tablet's area flag is kept. With a role, only MANAGER or RSC codes (in any case) give
     * true, and any other role code gives false. The result is written back into the shared
     * credentials, which onCreate then reads to hide the add-case button.
     */
    private boolean isReadOnlyMode(String deviceCode){
        Tablet credentials = App.getCredentials();
        boolean isArea = credentials.isArea();

        // The subquery finds the device row's role_id; if several roles come back, only the first
        // is used.
        List<Roles> roles = DataProvider.getInstance()
                .getTableRecordsGeneric(Roles.class, "select * from roles where id=(select role_id from devices where code='" + escapeSql(deviceCode) + "')");
        if(roles!= null  && roles.size() > 0 ){
            isArea = false;
            // enable read only mode
            String userRole = roles.get(0).getCode();
            userRole = userRole.toUpperCase();
            if(userRole.equalsIgnoreCase(AppConstants.TabletUser.MANAGER.name()) || userRole.equalsIgnoreCase(AppConstants.TabletUser.RSC.name())){
                isArea = true;
            }
        }

        credentials.setReadModeOnly(isArea);
        App.setCredentials(credentials);
        return isArea;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Translates each drawer title through Language and hides items based on data: other source
     * when there are no files, and RSC call logs in read-only mode. It also runs isReadOnlyMode,
     * which updates the credentials as a side effect, so read-only checks in onCreate must come
     * after this call.
     */
    private void setUpNavigationText() {
        if(navigationView !=null){
            Menu menu = navigationView.getMenu();

            menu.findItem(R.id.menu_home).setTitle(language.getText(getString(R.string.home)));
            menu.findItem(R.id.menu_case_management).setTitle(language.getText(getString(R.string.case_management)));
            menu.findItem(R.id.menu_dashboard).setTitle(language.getText(getString(R.string.my_dashboard)));
            menu.findItem(R.id.menu_register_and_reports).setTitle(language.getText(getString(R.string.register_reports)));
            menu.findItem(R.id.menu_training_module).setTitle(language.getText(getString(R.string.training_module)));
            menu.findItem(R.id.menu_game).setTitle(language.getText(getString(R.string.games)));
            menu.findItem(R.id.menu_report).setTitle(language.getText(getString(R.string.safe_delivery_app)));
            menu.findItem(R.id.menu_doctor_on_duty).setTitle(language.getText(getString(R.string.doctor_on_duty)));
            menu.findItem(R.id.menu_e_ticketing).setTitle(language.getText(getString(R.string.e_ticketing)));
            if(DataProvider.getInstance().getTableRecordCounts(new OtherSourceFiles().getTableName()) >0){
                menu.findItem(R.id.menu_other_source).setTitle(language.getText(getString(R.string.other_source)));
            }else {
                // Hide Menu
                menu.findItem(R.id.menu_other_source).setVisible(false);
            }
            menu.findItem(R.id.menu_about).setTitle(language.getText(getString(R.string.about)));
            menu.findItem(R.id.menu_faq).setTitle(language.getText(getString(R.string.faq)));
            menu.findItem(R.id.menu_settings).setTitle(language.getText(getString(R.string.settings)));
            if(isReadOnlyMode(DeviceIdentifier.getDeviceID())) {
                menu.findItem(R.id.rsc_call_logs).setVisible(false);
            }else{
                menu.findItem(R.id.rsc_call_logs).setTitle(language.getText(getString(R.string.rsc_call_logs)));
            }
            menu.findItem(R.id.menu_nurse_duty_roster).setTitle(language.getText(getString(R.string.nurse_duty_roster)));

            menu.findItem(R.id.menu_help).setTitle(language.getText(getString(R.string.user_manual)));
        }
    }

    /**
     * Returns true only when the device's role code is MANAGER, and falls back to the tablet's
     * area flag when no role row is found. Unlike isReadOnlyMode, it stores nothing.
     */
    private boolean isManager(String deviceCode) {
        boolean isArea = App.getCredentials().isArea();

        List<Roles> roles = DataProvider.getInstance()
                .getTableRecordsGeneric(Roles.class, "select * from roles where id=(select role_id from devices where code='"+escapeSql(deviceCode)+"')");
        if(roles!= null  && roles.size() > 0 ){
            String userRole = roles.get(0).getCode();
            userRole = userRole.toUpperCase();
            if(userRole.equalsIgnoreCase(AppConstants.TabletUser.MANAGER.name())){
                return true;
            }else {
                return false;
            }
        }else{
            return isArea;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshHomeScreenData();

        isActivityActive = true;
        showAssetsUpdateMessage = true;
        // Runs one check at once on the main thread. run then reposts itself every 12 s until
        // onStop removes it.
        threadCheckUpdateAssets.run();
        hideProgressBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActivityActive = false;
        showAssetsUpdateMessage = false;
        handler.removeCallbacks(threadCheckUpdateAssets);
    }

    @Override
    protected HomePresenter onCreatePresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.cImgViMyDashboard, R.id.cImgViRegisterReports, R.id.cImgViTrainingModule, R.id.cImgViGames,
            R.id.ic_add_case, R.id.tviOtherSource, R.id.ivLoginLogout, R.id.cImgViReports, R.id.cImgViCaseManagement,
            R.id.fab_referred_in, R.id.fab_referred_in_2, R.id.fab_referred_out,
            R.id.ic_about, R.id.user_view,R.id.ivHelp})
    void OnClick(View view) {
        switch (view.getId()){
            case R.id.cImgViMyDashboard: mPresenter.navigateToMyDashBoard();
                break;

            case R.id.cImgViReports: openReports();
                break;

            case R.id.cImgViTrainingModule: openELearning();
                break;

            case R.id.cImgViGames: openGames();
                break;

            case R.id.cImgViCaseManagement: mPresenter.navigateToCaseManagement();
                break;

            case R.id.ic_add_case: if(isUserSelected()){
                                        showAddCaseDialog();
                                   }else{
                                        AsmanAlert.showAlert(ic_add_case, language.getText(R.string.user_not_selected_please_firstly_select_user));
                                    }
                break;

            case R.id.tviOtherSource:{
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                OtherSourceDialog dialog = new OtherSourceDialog(this);
                dialog.show(ft, "dialog");
            }
            break;

            case R.id.ivLoginLogout: {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                UnlockDevicePasswordDialog dialog = new UnlockDevicePasswordDialog(this, AppConstants.LoginDialogType.LOGIN_LOGOUT);
                dialog.show(ft, "dialog");
            }
            break;

            case R.id.fab_referred_in:
                // TabPosition picks the tab in ReferredCaseActivity: 0 for referred in, 1 for
                // referred out.
                startActivity(new Intent(this, ReferredCaseActivity.class).putExtra("TabPosition", 0));
                break;

            case R.id.fab_referred_in_2:
                break;

            case R.id.fab_referred_out:
                startActivity(new Intent(this, ReferredCaseActivity.class).putExtra("TabPosition", 1));
                break;

            case R.id.ic_about: openAbout();
                break;

            case R.id.cImgViRegisterReports: openRegisterAndReports();
                break;

            case R.id.user_view: mPresenter.getAllUsersFromDB();
                break;

            // commitAllowingStateLoss lets the help dialog commit even after state has been saved,
            // at the cost of losing it if the activity is restored.
            case R.id.ivHelp: getSupportFragmentManager().beginTransaction().add(new ContextSensitiveHelpDialog(AppConstants.ContextHelpModule.HOME.name()),"Context Sensitive Help Dialog").commitAllowingStateLoss();
                break;

        }
    }

    /**
     * Removes any fragment already tagged dialog and puts the transaction on the back stack before
     * showing. This keeps a single dialog under that tag and lets Back pop it.
     */
    void showAddCaseDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        AddCaseTabbedDialog dialogFragment = new AddCaseTabbedDialog(new AddCaseTabbedDialog.AddCaseEvents() {
            @Override
            public void onAddCaseClicked() {
                // Runs when the dialog's add action fires. The spinner stays until
                // hideProgressBar, which onAddNewCaseClickListener and onResume call.
                tvLoadMessage.setText(language.getText(R.string.please_wait_registering_mother));
                showProgressBar();
            }
        });
        dialogFragment.show(ft, "dialog");

    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
        tvLoadMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // The spinner becomes INVISIBLE and keeps its space, while the message is emptied and made
        // GONE.
        pbLoading.setVisibility(View.INVISIBLE);
        tvLoadMessage.setText("");
        tvLoadMessage.setVisibility(View.GONE);
    }

    //---- Presenter callbacks ----
    @Override
    public void onCaseRecordInsertSuccessfully(CaseSheetsMaster caseSheetsMaster) {
        Logger.log(TAG, caseSheetsMaster.toString());
        Case objCase = new Case();
        objCase.setCase_name(caseSheetsMaster.getCase_name());
        objCase.setIpd_no(caseSheetsMaster.getIpd_number());
        objCase.setParent_id(caseSheetsMaster.getId()); // this is The Parent ID
        objCase.setAsman_code(caseSheetsMaster.getAsman_code());
        objCase.setRefer_asman_code(caseSheetsMaster.getRefer_asman_code());
        objCase.setIs_asman(caseSheetsMaster.getIs_asman());
        objCase.setIs_referred(caseSheetsMaster.getIs_referred());
        // Keep the case in memory
        if(App.setCaseData(objCase)) {
            /*Open Case LifeCycle Page*/
            startActivity(new Intent(getApplicationContext(), CaseLifecycleActivity.class));
        }
    }

    @Override
    public void onCaseRecordInsertionError(String message) {
        Logger.log(TAG,message, Logger.LogType.ERROR);
        AsmanAlert.showAlert(tviHealthCenterName, message);
    }

    @Override
    public void onFail(String message) {
        AsmanAlert.showAlert(tviHealthCenterName, message);
    }

    @Override
    public void updateHomeScreen(APIResult<StatData> result) {

        if(result != null ){
            if(result.isSuccess()){
                StatData data = result.getData();
                if(data != null){
                    // High risk is not part of this total, though its gauge is still measured
                    // against it.
                    float total = data.getIntra_partum() + data.getPost_delivery() + data.getPost_partum();
                    float progressCount;
                    progressCount = (data.getIntra_partum() / total) * 100;
                    arcProgressIntrapartum.setProgress((int) progressCount);

                    progressCount = (data.getPost_delivery() / total) * 100;
                    arcProgressPostDelivery.setProgress((int) progressCount);

                    progressCount = (data.getPost_partum() / total) * 100;
                    arcProgressPostpartum.setProgress((int) progressCount);

                    progressCount = (data.getHigh_risk() / total) * 100;
                    arcProgressHighRisk.setProgress((int) progressCount);

                    // %s prints each count as is, followed by the translated word for cases.
                    tvIntrapartum.setText(String.format("%s %s", data.getIntra_partum(), language.getText(R.string.cases)));
                    tvPostDelivery.setText(String.format("%s %s", data.getPost_delivery(), language.getText(R.string.cases)));
                    tvPostPartum.setText(String.format("%s %s", data.getPost_partum(), language.getText(R.string.cases)));
                    tvHighRisk.setText(String.format("%s %s", data.getHigh_risk(), language.getText(R.string.cases)));

                    //---- Set Values to Navigation Drawable Header
                    headerViewHolder.tvTIntrapartumLabel.setText(language.getText(R.string.intrapartum));
                    // The header labels are set only on this success path, along with the header
                    // counts.
                    headerViewHolder.tvTPostPartumLabel.setText(language.getText(R.string.postpartum));
                    headerViewHolder.tvTPostDeliveryLabel.setText(language.getText(R.string.post_delivery));
                    headerViewHolder.tvTHighRiskLabel.setText(language.getText(R.string.high_risk));

                    headerViewHolder.tvTIntrapartum.setText(String.format("%s", data.getIntra_partum()));
                    headerViewHolder.tvTPostDelivery.setText(String.format("%s", data.getPost_delivery()));
                    headerViewHolder.tvTPostPartum.setText(String.format("%s", data.getPost_partum()));
                    headerViewHolder.tvTHighRisk.setText(String.format("%s", data.getHigh_risk()));
                }else{
                    resetUI();
                }
            }else{
                resetUI();
            }
        }else{
            resetUI();
        }
    }

    @Override
    public void updateReferralInfo(APIResult<StatData> result) {
        if (result.getData() != null){
            StatData data = result.getData();
            tvReferIn.setText(String.valueOf(data.getRefer_in()));
            tvReferOut.setText(String.valueOf(data.getRefer_out()));
        }
    }

    /**
     * Puts a dash in each count field, both on the screen and in the drawer header. The arc gauges
     * and labels keep their previous values.
     */
    private void resetUI() {
        tvIntrapartum.setText("-");
        tvPostDelivery.setText("-");
        tvPostPartum.setText("-");
        tvHighRisk.setText("-");

        headerViewHolder.tvTIntrapartum.setText("-");
        headerViewHolder.tvTPostDelivery.setText("-");
        headerViewHolder.tvTPostPartum.setText("-");
        headerViewHolder.tvTHighRisk.setText("-");
    }

    //region IHomeInteracter.View
    @Override
    public void openCaseManagement() {
        startActivity(new Intent(this, CaseManagementActivity.class));
    }

    @Override
    public void openMyDashboard() {
        startActivity(new Intent(this, MyDashboardActivity.class));
    }

    @Override
    public void openTrainingModule() {
        openELearning();
    }

    @Override
    public void openGames() {
        openAsmanGamingApp();
    }

    @Override
    public void openReports() {
        openSafeDeliveryApp();
    }

    @Override
    public void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @Override
    public void openCacheData() {
        startActivity(new Intent(this, CacheDataActivity.class));
    }

    @Override
    public void openRSCCallLogs(List<RSCCallLogs> rscCallLogs) {
        List<String> strings = new ArrayList<>();
        for(RSCCallLogs.RSCCallLogFeilds item : RSCCallLogs.RSCCallLogFeilds.values()){
            if(item != RSCCallLogs.RSCCallLogFeilds.CASE_ID && item!=RSCCallLogs.RSCCallLogFeilds.TO_AREA_ID && item!=RSCCallLogs.RSCCallLogFeilds.CALL_DURATION) {
                strings.add(item.name());
            }
        }

        if(rscCallLogs !=null){
            Intent in = new Intent(this, CacheDataTablesActivity.class);
            in.putExtra("data", (ArrayList<RSCCallLogs>) rscCallLogs);
            in.putExtra("header", (ArrayList<String>) strings);
            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(in);
        }
    }

    @Override
    public void openAbout() {
        startActivity(new Intent(this, AboutAsmanActivity.class));
    }

    @Override
    public void openFaQ() {
        try {
            // Create URI
            Uri uri = GeneralUtils.getFileUri(this,"FAQs.pdf");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AsmanAlert.showAlertDialog(this, "No PDF Viewer Installed");
        }
    }

    @Override
    public void openDoctorOnDuty() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        DoctorDutyDialog dialog = new DoctorDutyDialog();
        dialog.show(ft, "dialog");

    }

    @Override
    public void openHelpAndFeedback() {
        try {
            // Create URI
            Uri uri = GeneralUtils.getFileUri(this,"usermanual.pdf");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AsmanAlert.showAlertDialog(this, "No PDF Viewer Installed");
        }
    }

    @Override
    public void openRegisterAndReports() {
        startActivity(new Intent(this, RegisterAndReportsActivity.class));
    }

    @Override
    public void updateUserListPopupMenu(List<Devices> arrayList) {
        if(App.getCredentials().getCurrentUser() == null){
            setDeviceUser(arrayList.get(0));
        }
    }

    @Override
    public void updateHealthCenterName(String healthCenterName) {
        tviHealthCenterName.setText(healthCenterName);

        headerViewHolder.tviHealthCenterName.setText(healthCenterName);
        headerViewHolder.tviTitleNHM.setText(language.getText(R.string.banner_heading));
        headerViewHolder.tviGovernmentName.setText(language.getText(R.string.banner_subheading));
    }
    //endregion

    //region AddCaseClickListener
    @Override
    public void onAddNewCaseClickListener(String caseName, String ipdNumber) {
        // Clears the progress message shown by the add-case callback, then inserts a case with
        // trimmed name and IPD number. It passes no referral code and false for both flags,
        // whereas the referral path below passes true and isAsman.
        hideProgressBar();
        mPresenter.insertRecordInCaseSheetMasterTable(caseName.trim(), ipdNumber.trim(), null, false,false);
    }

    @Override
    public void onAddRefferCaseClickListener(String caseName, String ipdNumber, String referftoAsmanCode, boolean isAsman, boolean isReferout, String devicecode) {
        if (isReferout) {
            Case objCase = new Case();
            objCase.setCase_name(caseName);
            objCase.setIpd_no(ipdNumber);
            objCase.setAsman_code(devicecode.trim());
            objCase.setRefer_asman_code(referftoAsmanCode);
            objCase.setIs_asman(isAsman);
            objCase.setIs_referred(true);
            // Keep the case in memory
            if(App.setCaseData(objCase)) {
                /*Open Case LifeCycle Page*/
                startActivity(new Intent(getApplicationContext(), CaseLifecycleActivity.class));
            }
        } else {
            mPresenter.insertRecordInCaseSheetMasterTable(caseName.trim(), ipdNumber.trim(), referftoAsmanCode, true, isAsman);
        }
    }
    //endregion

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // The drawer closes before acting on any selection. An unmatched id returns false, so the
        // item is not shown as selected.
        drawer.closeDrawer(GravityCompat.START);
        switch (menuItem.getItemId()) {
            case R.menu.home_menu:
                break;

            case R.id.menu_about:
                openAbout();
                break;

            case R.id.menu_case_management:
                openCaseManagement();
                break;

            case R.id.menu_dashboard:
                openMyDashboard();
                break;

            case R.id.menu_game:
                openGames();
                break;

            case R.id.rsc_call_logs:
                mPresenter.getRSCCAllDetails();
                break;

            case R.id.menu_help:
                openHelpAndFeedback();
                break;

            case R.id.menu_faq:
                openFaQ();
                break;

            case R.id.menu_settings:
                openSettings();
                break;

            case R.id.menu_register_and_reports:
                openRegisterAndReports();
                break;

            case R.id.menu_report:
                openReports();
                break;

            case R.id.menu_training_module:
                openTrainingModule();
                break;

            case R.id.menu_doctor_on_duty:
                openDoctorOnDuty();
                break;

            case R.id.menu_other_source:{
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                OtherSourceDialog dialog = new OtherSourceDialog(this);
                dialog.show(ft, "dialog");
            }
            break;

            case R.id.menu_e_ticketing: {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ETicketingDialog dialog = new ETicketingDialog();
                dialog.show(ft, "dialog");
            }
            break;

            case R.id.menu_nurse_duty_roster:
                startActivity(new Intent(this, NurseDutyRosterActivity.class));
                break;

            default:
                return false;
        }

        return true;
    }

    /**
     * Copies the chosen device into the shared credentials. An institution id of 0 marks an area
     * tablet; otherwise the tablet is institute-level and takes the device's geo area id. The user
     * id is stored as a string in both user fields, so 0 becomes "0".
     */
    private void setDeviceUser(Devices devices) {
        Tablet credentials = App.getCredentials();
        credentials.setInstituteId(String.valueOf(devices.getInstitution_id()));

        if (devices.getInstitution_id() == 0) {
            credentials.setArea(true);
        } else {
            credentials.setArea(false);
            credentials.setAreaId(String.valueOf(devices.getGeo_area_id()));

        }

        if (devices.getUser_id() == 0) {
            credentials.setCurrentUser("0");
            credentials.setCurrentUserID("0");
        } else {
            credentials.setCurrentUser(String.valueOf(devices.getUser_id()));
            credentials.setCurrentUserID(String.valueOf(devices.getUser_id()));
        }

        App.setCredentials(credentials);
    }

    /**
     * Any non-null user id counts as selected, including the "0" that setDeviceUser writes.
     */
    private boolean isUserSelected() {
        return App.getCredentials().getCurrentUserID() != null;
    }


    /**
     * Holds the drawer header's views. Its constructor binds them to the given header view through
     * ButterKnife.
     */
    public class NavigationHeaderViewHolder{

        //region UI Components
        @BindView(R.id.tvTIntrapartum)
        TextView tvTIntrapartum;

        @BindView(R.id.tvTPostPartum)
        TextView tvTPostPartum;

        @BindView(R.id.tvTPostDelivery)
        TextView tvTPostDelivery;

        @BindView(R.id.tvTHighRisk)
        TextView tvTHighRisk;

        @BindView(R.id.tvTIntrapartumLabel)
        TextView tvTIntrapartumLabel;

        @BindView(R.id.tvTPostPartumLabel)
        TextView tvTPostPartumLabel;

        @BindView(R.id.tvTPostDeliveryLabel)
        TextView tvTPostDeliveryLabel;

        @BindView(R.id.tvTHighRiskLabel)
        TextView tvTHighRiskLabel;

        @BindView(R.id.tviHealthCenterName)
        TextView tviHealthCenterName;

        @BindView(R.id.tviTitleNHM)
        TextView tviTitleNHM;

        @BindView(R.id.tviGovernmentName)
        TextView tviGovernmentName;
        //endregion

        NavigationHeaderViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    private void  showNotification(Intent intent){
        // Shows the FCM extra as an alert when the launching intent carries one.
        if(intent.hasExtra("FCM")){
            AsmanAlert.showAlert(tviHealthCenterName, getIntent().getExtras().getString("FCM"));
        }
    }


    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * entry, and then the tap does nothing. A launch failure is also swallowed.
     */
    private void openSafeDeliveryApp() {
        final PackageManager pm = getPackageManager();
        try {
            Intent launchIntent = pm.getLaunchIntentForPackage("dk.maternity.safedelivery");
            if (launchIntent != null) {
                startActivity(launchIntent);//null pointer check in case package name was not found
            }
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Same launch pattern as openSafeDeliveryApp, for the games package.
     */
    private void openAsmanGamingApp() {

        final PackageManager pm = getPackageManager();

        try {
            Intent launchIntent = pm.getLaunchIntentForPackage("com.bodhihealthedu.asmanmchgame");
            if (launchIntent != null) {
                startActivity(launchIntent);//null pointer check in case package name was not found
            }
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Same launch pattern as openSafeDeliveryApp, for the training package.
     */
    private void openELearning() {

        final PackageManager pm = getPackageManager();

        try {
            Intent launchIntent = pm.getLaunchIntentForPackage("org.jhpiego.training");
            if (launchIntent != null) {
                startActivity(launchIntent);//null pointer check in case package name was not found
            }
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public void showSplash() {
        // Do Nothing...
    }

    @Override
    public void showAssetsUpdateAlert() {

        HomeActivity homeActivity = this;
        AlertDialog alertDialog =  new AlertDialog.Builder(this).setCancelable(false).setMessage(language.getText(R.string.assets_update_alert_message))
                .setPositiveButton(language.getText(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                    homeActivity.startActivity(new Intent(homeActivity, SplashActivity.class));
                    homeActivity.finish();
                }).show();

        // isActivityActive is read when the 5 s delay ends, not when the runnable is posted, so
        // stopping the screen in between cancels the restart.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if(isActivityActive){
                    Intent i = new Intent(HomeActivity.this, SplashActivity.class);
                    // CLEAR_TOP removes activities above an existing SplashActivity in the task.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    HomeActivity.this.startActivity(i);
                    alertDialog.dismiss();
                    // finishAffinity closes this activity and those below it with the same
                    // affinity; System.exit then ends the whole process.
                    HomeActivity.this.finishAffinity();
                    System.exit(0);
                }
            }
        }, 5000);

        new AlertDialog.Builder(this).setCancelable(false).setMessage(language.getText(R.string.assets_update_alert_message))
                .setPositiveButton(language.getText(R.string.ok), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();
                        Intent i = new Intent(HomeActivity.this, SplashActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        HomeActivity.this.startActivity(i);
                        alertDialog.dismiss();
                        HomeActivity.this.finishAffinity();
                        System.exit(0);
                    }
                }).show();

        // Stops further polls from raising this alert again.
        showAssetsUpdateMessage = false;
        handler.removeCallbacks(threadCheckUpdateAssets);
    }

    /**
     * Asset staleness check run on the main thread. When online, enabled and a last-update time is
     * stored, it asks the presenter about the stored asset version once that time is older than
     * the configured interval. It reposts itself for 12 s later whatever the outcome.
     */
    Runnable threadCheckUpdateAssets = new Runnable() {
        @Override
        public void run() {

            if(NetUtil.isConnected(getApplicationContext())) {

                if(showAssetsUpdateMessage && !TextUtils.isEmpty(App.getCredentials().getLastUpdateAssetsDateTime())) {

                    // Asset download interval in milliseconds
                    if(AppConstants.APP_ASSETS_DWN_INTERVAL > 0) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        try {
                            Date d = format.parse(App.getCredentials().getLastUpdateAssetsDateTime());
                            // The cast applies before dividing, which turns milliseconds into
                            // whole minutes; for example, 3600000 gives 60. An interval under
                            // 60000 becomes 0, so any past update time counts as stale.
                            final int interval = (int) AppConstants.APP_ASSETS_DWN_INTERVAL / 60000;
                            DateTime dt1 = new DateTime(d.getTime());

                            // The stored time is parsed with the pattern above in the default time
                            // zone and must be earlier than now minus the interval. A parse
                            // failure is only logged.
                            if (dt1.isBefore(DateTime.now().minusMinutes(interval))) {
                                mPresenter.isNeedToDownloadDatabase(App.getCredentials().getAssetVersion());
                            }
                        } catch (Exception e) {
                            Logger.log(TAG, e.getMessage());
                        }
                    }
                }
            }
            // Reposting happens even when offline or gated, so the loop keeps running until the
            // callback is removed.
            handler.postDelayed(threadCheckUpdateAssets, 12000);
        }
    };

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        Logger.log(TAG, "Internet Connected.." + isConnected);
        refreshHomeScreenData();
    }

    /**
     * Area tablets load area statistics, and load referral counts only when this device is the
     * first remote support centre; otherwise the referral panel is hidden. Institute tablets load
     * institute statistics and referral counts, and a manager device also has its referral panel
     * hidden.
     */
    private void refreshHomeScreenData() {
        if(App.getCredentials().isArea()){

            List<Devices> rsCenters = DataProvider.getInstance().getRemoteSupportCenterIds();
            // Compares the first remote support centre's code with this device's id; only a match
            // keeps the referral panel and its data.
            if(rsCenters!=null && rsCenters.size() >0 && rsCenters.get(0).getCode().equals(DeviceIdentifier.getDeviceID())){
                mPresenter.getStatData(App.getCredentials().getUserToken(), Tablet.AreaType.AREAS.name().toLowerCase(), App.getCredentials().getAreaId());
                mPresenter.getReferralData(App.getCredentials().getUserToken(), App.getCredentials().getAreaId(),App.getCredentials().getDeviceID());
            }else{
                rlRefer.setVisibility(View.GONE);
                mPresenter.getStatData(App.getCredentials().getUserToken(), Tablet.AreaType.AREAS.name().toLowerCase(), App.getCredentials().getAreaId());
            }
        }else{
            if(isManager(App.getCredentials().getDeviceID())){
                rlRefer.setVisibility(View.GONE);
                mPresenter.getStatData(App.getCredentials().getUserToken(), Tablet.AreaType.INSTITUTES.name().toLowerCase(), App.getCredentials().getInstituteId());
            }
            mPresenter.getStatData(App.getCredentials().getUserToken(), Tablet.AreaType.INSTITUTES.name().toLowerCase(), App.getCredentials().getInstituteId());
            mPresenter.getReferralData(App.getCredentials().getUserToken(), App.getCredentials().getInstituteId(),App.getCredentials().getDeviceID());
        }
    }
}
