/*
 * Base for screens that share one navigation drawer. onCreate installs a shell layout with the
 * drawer, a loading indicator and an inner container, and later setContentView calls from
 * subclasses add their layout into that container instead of replacing the shell. Drawer titles
 * and header labels are translated through Language, and some items are hidden based on stored
 * records and the device's role. Each menu click closes the drawer and opens an activity, a
 * dialog, another installed app or a bundled PDF. While resumed the screen receives connectivity
 * and session callbacks, and the subclass presenter and the call-log request are unsubscribed in
 * onDestroy.
 */
package com.zenrezo.asman.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.LogoutListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.localDB.data_model.OtherSourceFiles;
import com.zenrezo.asman.localDB.data_model.RSCCallLogs;
import com.zenrezo.asman.localDB.data_model.Roles;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.service.ConnectivityReceiver;
import com.zenrezo.asman.ui.activity.AboutAsmanActivity;
import com.zenrezo.asman.ui.activity.CacheDataTablesActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.MyDashboardActivity;
import com.zenrezo.asman.ui.activity.NurseDutyRosterActivity;
import com.zenrezo.asman.ui.activity.RegisterAndReportsActivity;
import com.zenrezo.asman.ui.activity.SettingsActivity;
import com.zenrezo.asman.ui.dialog.DoctorDutyDialog;
import com.zenrezo.asman.ui.dialog.ETicketingDialog;
import com.zenrezo.asman.ui.dialog.OtherSourceDialog;
import com.zenrezo.asman.ui.dialog.UnlockDevicePasswordDialog;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.zenrezo.asman.util.GeneralUtils;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * P is the presenter type a subclass supplies through onCreatePresenter; the class also acts as
 * click listener for the drawer items and as the connectivity and logout listener.
 */
public abstract class BaseActivityWithNavigation<P extends BasePresenter> extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ConnectivityReceiver.ConnectivityReceiverListener, LogoutListener {

    /**
     * Ties the action bar home button to the drawer; its icon state is synced in onPostCreate and
     * on configuration changes.
     */
    protected ActionBarDrawerToggle mDrawerToggle;
    protected DrawerLayout mDrawerLayout;
    protected View clMessageView;
    protected ProgressBar pbLoading;
    protected TextView tvLoadMessage;
    private NavigationView navigation_view;
    private Menu drawerMenu;
    /**
     * Container inside the base layout that receives subclass layouts; it is null until onCreate
     * finds it, and every setContentView override here does nothing while it is null.
     */
    private FrameLayout view_stub;
    protected NavigationHeaderViewHolder navigationHeaderViewHolder;
    /**
     * Stays null when the subclass returns null from onCreatePresenter; onDestroy checks for that
     * before unsubscribing.
     */
    protected P mPresenter;
    Language language;
    /**
     * Holds the latest call-log request so it can be cancelled in onDestroy; each new request
     * replaces the stored one.
     */
    private Subscription rscCallLogsSubscription;


    /**
     * Called from onCreate; returning null leaves mPresenter unset.
     */
    protected abstract P onCreatePresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the superclass version because this class overrides setContentView to add into
        // view_stub, which has not been found yet at this point.
        super.setContentView(R.layout.app_base_layout);
        if (onCreatePresenter() != null)
            mPresenter = onCreatePresenter();


        // Must be created before the header holder is built, because the holder's constructor
        // reads this field to translate the header labels.
        language =new Language();

        clMessageView = findViewById(R.id.clMessageView);
        pbLoading = findViewById(R.id.pbLoading);
        tvLoadMessage = findViewById(R.id.tvLoadMessage);
        view_stub = findViewById(R.id.view_stub);
        navigation_view = findViewById(R.id.navigation_view);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, 0, 0);

        //Change Color of Drawer Arror Toggle
        mDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        //Initialize Navigation ViewHolder
        navigationHeaderViewHolder = new NavigationHeaderViewHolder(navigation_view.getHeaderView(0));


        //Add Click Listener on Drawer Menu Items
        drawerMenu = navigation_view.getMenu();
        // Sets this activity as the click listener of each item returned by getItem, so
        // onMenuItemClick receives those clicks.
        for (int i = 0; i < drawerMenu.size(); i++) {
            MenuItem menuItem = drawerMenu.getItem(i);
            menuItem.setOnMenuItemClickListener(this);
        }

        //Set Multi-Lingual String.

        Menu m = navigation_view.getMenu();
        // Each title is the resource string passed through language.getText, so the visible text
        // comes from Language.
        m.findItem(R.id.menu_home).setTitle(language.getText(getString(R.string.home)));
        m.findItem(R.id.menu_case_management).setTitle(language.getText(getString(R.string.case_management)));
        m.findItem(R.id.menu_dashboard).setTitle(language.getText(getString(R.string.my_dashboard)));
        m.findItem(R.id.menu_training_module).setTitle(language.getText(getString(R.string.training_module)));
        m.findItem(R.id.menu_game).setTitle(language.getText(getString(R.string.games)));
        m.findItem(R.id.menu_report).setTitle(language.getText(getString(R.string.safe_delivery_app)));
        m.findItem(R.id.menu_register_and_reports).setTitle(language.getText(getString(R.string.register_reports)));
        m.findItem(R.id.menu_doctor_on_duty).setTitle(language.getText(getString(R.string.doctor_on_duty)));
        m.findItem(R.id.menu_e_ticketing).setTitle(language.getText(getString(R.string.e_ticketing)));

        // The other-source item is shown only when the OtherSourceFiles table holds at least one
        // record; with zero records the item is hidden.
        if (DataProvider.getInstance().getTableRecordCounts(new OtherSourceFiles().getTableName()) > 0)
            m.findItem(R.id.menu_other_source).setTitle(language.getText(getString(R.string.other_source)));
        else m.findItem(R.id.menu_other_source).setVisible(false);

        m.findItem(R.id.menu_nurse_duty_roster).setTitle(language.getText(getString(R.string.nurse_duty_roster)));
        m.findItem(R.id.menu_about).setTitle(language.getText(getString(R.string.about)));

        // isReadOnlyMode also writes its result into the stored credentials, so this call has an
        // effect beyond the menu; the call-log item is hidden when it returns true.
        if(isReadOnlyMode(DeviceIdentifier.getDeviceID())){
            m.findItem(R.id.rsc_call_logs).setVisible(false);
        }else {
            m.findItem(R.id.rsc_call_logs).setTitle(language.getText(getString(R.string.rsc_call_logs)));
        }


        m.findItem(R.id.menu_settings).setTitle(language.getText(getString(R.string.settings)));
        m.findItem(R.id.menu_help).setTitle(language.getText(getString(R.string.user_manual)));
        m.findItem(R.id.menu_faq).setTitle(language.getText(getString(R.string.faq)));

        //Set Name of Health Center at Drawer Top Title.
        navigationHeaderViewHolder.tviHealthCenterName.setText(App.getCredentials().getHealthCenterName());
        // Title and subtitle use the getText overload that takes a resource id rather than a
        // resolved string.
        navigationHeaderViewHolder.tviTitleNHM.setText(language.getText(R.string.banner_heading));
        navigationHeaderViewHolder.tviGovernmentName.setText(language.getText(R.string.banner_subheading));


    }


    /**
     * The result starts as the credentials' isArea flag and is kept only when no role row matches
     * this device. When a row is found, the result becomes true only for a role code equal to
     * MANAGER or RSC ignoring case, so a code "rsc" gives true and any other code gives false.
     * Only the first returned row is used.
     */
    private boolean isReadOnlyMode(String deviceId) {
        Tablet credentials = App.getCredentials();
        boolean isTabletRole = credentials.isArea();
        // Nested select finds the role whose id is the role_id of the device row with this code.
        String sql = "select * from roles where id=(select role_id from devices where code='" + deviceId + "')";
        List<Roles> rolesList = DataProvider.getInstance().getTableRecordsGeneric(Roles.class, sql);
        if (rolesList != null && rolesList.size() > 0) {
            isTabletRole = false;
            String currentRoleCode = rolesList.get(0).getCode().toUpperCase();
            if (currentRoleCode.equalsIgnoreCase(AppConstants.TabletUser.MANAGER.name())
                    || currentRoleCode.equalsIgnoreCase(AppConstants.TabletUser.RSC.name())
            ) {
                isTabletRole = true;
            }

        }
        // Writes the result back into the stored credentials, so the read-only flag outlives this
        // method.
        credentials.setReadModeOnly(isTabletRole);
        App.setCredentials(credentials);
        return isTabletRole;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers for connectivity and session events while resumed; only the connectivity
        // listener is cleared in onPause.
        App.setConnectivityListener(this);
        App.registerSessionListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        App.setConnectivityListener(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops presenter work and any pending call-log request so their callbacks do not reach
        // the destroyed screen.
        if (mPresenter != null)
            mPresenter.unSubscribe();
        if (rscCallLogsSubscription != null)
            rscCallLogsSubscription.unsubscribe();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the new configuration to the toggle so its icon updates with the layout.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflates with view_stub as the parent for layout params but without attaching, then adds
        // the view at match-parent size; before onCreate finds view_stub the call is ignored.
        if (view_stub != null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View stubView = inflater.inflate(layoutResId, view_stub, false);
            view_stub.addView(stubView, lp);
        }
    }

    @Override
    public void setContentView(View view) {
        if (view_stub != null) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view_stub.addView(view, lp);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Adds the view with the caller's params unchanged, unlike the single-argument form, which
        // forces match-parent.
        if (view_stub != null)
            view_stub.addView(view, params);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button press to open or close the drawer; other items go to
        // the superclass.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Closes the drawer before every action, including ids not handled below.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        switch (menuItem.getItemId()) {
            case R.id.menu_home:
                // CLEAR_TOP returns to an existing HomeActivity in the task and finishes the
                // activities above it.
                startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return true;
            case R.id.menu_case_management:
                startActivity(new Intent(this, CaseManagementActivity.class).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                return true;
            case R.id.menu_dashboard:
                startActivity(new Intent(this, MyDashboardActivity.class).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                return true;
            case R.id.menu_training_module:
                // getLaunchIntentForPackage returns null when that package is not installed or has
                // no launch activity; then nothing opens, yet the click is still reported as
                // handled.
                PackageManager pm = getPackageManager();
                try {
                    Intent intent = pm.getLaunchIntentForPackage("org.jhpiego.training");
                    if (intent != null) {
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException ignored) {

                }
                return true;
            case R.id.menu_game:
                PackageManager gamePackageManager = getPackageManager();

                try {
                    Intent gameIntent = gamePackageManager.getLaunchIntentForPackage("com.bodhihealthedu.asmanmchgame");
                    if (gameIntent != null) {
                        startActivity(gameIntent);
                    }
                } catch (ActivityNotFoundException ignored) {

                }
                return true;
            case R.id.menu_report:
                PackageManager safeDeliveryPackageManager = getPackageManager();
                try {
                    Intent safeDeliveryIntent = safeDeliveryPackageManager.getLaunchIntentForPackage("dk.maternity.safedelivery");
                    if (safeDeliveryIntent != null) {
                        startActivity(safeDeliveryIntent);
                    }
                } catch (ActivityNotFoundException ignored) {

                }
                return true;
            case R.id.menu_register_and_reports:
                startActivity(new Intent(this, RegisterAndReportsActivity.class));
                return true;
            case R.id.menu_doctor_on_duty:
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // A new dialog instance is created on each click and shown with the tag "dialog";
                // the e-ticketing and other-source items follow the same steps.
                DoctorDutyDialog newFragment = new DoctorDutyDialog();
                newFragment.show(ft, "dialog");
                return true;
            case R.id.menu_e_ticketing:
                FragmentManager fmETicketing = getSupportFragmentManager();
                FragmentTransaction ftETicketing = fmETicketing.beginTransaction();
                ETicketingDialog newFragmentETicketing = new ETicketingDialog();
                newFragmentETicketing.show(ftETicketing, "dialog");
                return true;
            case R.id.menu_other_source:
                FragmentManager fmOtherSource = getSupportFragmentManager();
                FragmentTransaction ftOtherSource = fmOtherSource.beginTransaction();
                // Unlike the other dialogs, this one is given the activity.
                OtherSourceDialog newFragmentOtherSource = new OtherSourceDialog(this);
                newFragmentOtherSource.show(ftOtherSource, "dialog");
                return true;

            case R.id.menu_nurse_duty_roster:
                startActivity(new Intent(this, NurseDutyRosterActivity.class));
                return true;
            case R.id.menu_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            case R.id.menu_help:
                try {
                    Intent help = new Intent(Intent.ACTION_VIEW);
                    // Opens a bundled PDF through the URI from GeneralUtils.getFileUri, granting
                    // the viewer read access; if no app handles PDFs, an alert is shown instead.
                    String filename = "usermanual.pdf";

                    help.setDataAndType(GeneralUtils.getFileUri(this, filename), "application/pdf");
                    help.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(help);
                } catch (ActivityNotFoundException e) {
                    AsmanAlert.showAlertDialog(this, "No PDF Viewer Installed");
                }
                return true;
            case R.id.menu_faq:
                try {
                    Intent faq = new Intent(Intent.ACTION_VIEW);
                    String filename = "FAQs.pdf";

                    faq.setDataAndType(GeneralUtils.getFileUri(this, filename), "application/pdf");
                    faq.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(faq);
                } catch (ActivityNotFoundException e) {
                    AsmanAlert.showAlertDialog(this, "No PDF Viewer Installed");
                }
                return true;
            case R.id.menu_about:
                startActivity(new Intent(this, AboutAsmanActivity.class));
                return true;
            case R.id.rsc_call_logs:
                openRSCCallLogs();
                return true;
            default:
                // Ids not listed return false, so the click is not treated as consumed.
                return false;
        }

    }

    /**
     * First decides whether this device appears in the remote support center device list, then
     * requests up to 50 call logs. For a listed device its ID goes in the fifth argument and the
     * fourth is null; otherwise the ID goes in the fourth and the fifth is null. A successful,
     * non-null result opens a table screen.
     */
    private void openRSCCallLogs() {
        List<Devices> remoteSupportCenterIds = DataProvider.getInstance().getRemoteSupportCenterIds();
        boolean isRSC = false;
        if (remoteSupportCenterIds != null) {
            // Checks every entry; a match on any entry's code sets isRSC, and a null list leaves
            // it false.
            for (Devices item : remoteSupportCenterIds) {
                if (DeviceIdentifier.getDeviceID().equals(item.getCode())) {
                    isRSC = true;
                }
            }
        }

        // The request runs on the io scheduler and callbacks run on the main thread, so they can
        // change the progress views.
        rscCallLogsSubscription = ApiEngine.getInstance().getApiService().getRSCCallLogs(App.getCredentials().getUserToken(),
                null, null,
                isRSC ? null : DeviceIdentifier.getDeviceID(),
                isRSC ? DeviceIdentifier.getDeviceID() : null
                , null, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<APIResultDataInArray<RSCCallLogs>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs on the subscribing thread, here the UI thread handling the
                        // click, before the request is sent.
                        showProgressBar();
                    }

                    @Override
                    public void onCompleted() {
                        hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only hide the indicator and print the stack trace; no message is
                        // shown to the user.
                        hideProgressBar();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(APIResultDataInArray<RSCCallLogs> apiResultDataInArray) {
                        // Column headers are the names of the RSCCallLogFeilds constants in
                        // declaration order; the table screen opens only for a successful result
                        // whose data is not null.
                        if (apiResultDataInArray.isSuccess()) {
                            ArrayList<String> headerList = new ArrayList<>();
                            // The cast to ArrayList lets the list be passed as a Serializable
                            // extra.
                            ArrayList<RSCCallLogs> dataList = (ArrayList) apiResultDataInArray.getData();
                            RSCCallLogs.RSCCallLogFeilds[] values = RSCCallLogs.RSCCallLogFeilds.values();
                            for (RSCCallLogs.RSCCallLogFeilds rscCallLogsFeilds : values) {
                                headerList.add(rscCallLogsFeilds.name());
                            }
                            if (dataList != null) {
                                Intent intent = new Intent(App.getContext(), CacheDataTablesActivity.class);
                                intent.putExtra("data", dataList);
                                intent.putExtra("header", headerList);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }

                    }
                });
    }


    /**
     * Shows the bar and message without changing the message text.
     */
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
        tvLoadMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the message text; the bar becomes INVISIBLE and keeps its space, while the message
     * becomes GONE and takes none.
     */
    public void hideProgressBar() {
        pbLoading.setVisibility(View.INVISIBLE);
        tvLoadMessage.setText("");
        tvLoadMessage.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }

    @Override
    public void onUserInteraction() {
        // The reset happens only when the security PIN feature is on and a current user ID is
        // stored; with an empty ID no reset occurs.
        super.onUserInteraction();
        // interaction happened on the screen, reset the session
        if (AppConstants.IS_SECURITY_PIN)
            if (!TextUtils.isEmpty(App.getCredentials().getCurrentUserID())) {
                App.resetSession();
            }
    }

    @Override
    public void onSessionLogout() {
        // When the PIN feature is on, shows the unlock dialog in login-logout mode; any exception
        // while showing it is swallowed, so the call never fails outward.
        if (AppConstants.IS_SECURITY_PIN) {
            try {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                UnlockDevicePasswordDialog newFragment =
                        new UnlockDevicePasswordDialog(BaseActivityWithNavigation.this,
                                AppConstants.LoginDialogType.LOGIN_LOGOUT);
                newFragment.show(ft, "dialog");
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Holds the drawer header views, filled by ButterKnife; it is an inner class because its
     * constructor reads the activity's language field.
     */
    public class NavigationHeaderViewHolder {
        @BindView(R.id.tvTIntrapartum)
        public TextView tvTIntrapartum;
        @BindView(R.id.tvTPostPartum)
        public TextView tvTPostPartum;
        @BindView(R.id.tvTPostDelivery)
        public TextView tvTPostDelivery;
        @BindView(R.id.tvTHighRisk)
        public TextView tvTHighRisk;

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


        NavigationHeaderViewHolder(View v) {
            // Binding must come first, because the label fields set below are assigned only by it.
            ButterKnife.bind(this, v);

            //Set Header Label Multi lingual Text.
            tvTIntrapartumLabel.setText(language.getText(R.string.intrapartum));
            tvTPostPartumLabel.setText(language.getText(R.string.postpartum));
            tvTPostDeliveryLabel.setText(language.getText(R.string.post_delivery));
            tvTHighRiskLabel.setText(language.getText(R.string.high_risk));

        }
    }
}
