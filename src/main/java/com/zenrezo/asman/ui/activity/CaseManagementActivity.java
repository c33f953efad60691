/*
 * Runs the case-management screen: five tabs of case lists (intrapartum, post delivery, PNC,
 * discharged, pending), each backed by its own fragment in a ViewPager, with toolbar actions for
 * refresh, help, add-case, device lock, doctor duty, filter and a print cart. The activity is the
 * view for CaseManagementPresenter. It asks the presenter for statistics, case inserts, PDF
 * downloads, CSF rows and rule events, and the presenter answers through the success and error
 * callbacks here. Those callbacks update tab counts and navigation-header counters or launch other
 * activities. A LAMA/DAMA discharge stores its case and discharge type in static fields, and the
 * CSF send callback reads them later. Print-cart entries live on the credentials object from App
 * and are saved back with App.setCredentials after each change.
 */
package com.zenrezo.asman.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivityWithNavigation;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.AddCaseClickListener;
import com.zenrezo.asman.listener.FilterApplyListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.case_management.CaseManagementPresenter;
import com.zenrezo.asman.mvp.case_management.ICaseManagementInteracter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Filter;
import com.zenrezo.asman.object.PrintData;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.service.ConnectivityReceiver;
import com.zenrezo.asman.ui.adapter.CaseManagementViewPagerAdapter;
import com.zenrezo.asman.ui.dialog.AddCaseTabbedDialog;
import com.zenrezo.asman.ui.dialog.ContextSensitiveHelpDialog;
import com.zenrezo.asman.ui.dialog.DoctorDutyDialog;
import com.zenrezo.asman.ui.dialog.FeedbackDialog;
import com.zenrezo.asman.ui.dialog.LamaDamaDialog;
import com.zenrezo.asman.ui.dialog.PrintCartDialog;
import com.zenrezo.asman.ui.dialog.UnlockDevicePasswordDialog;
import com.zenrezo.asman.ui.fragment.CaseManagementFilter;
import com.zenrezo.asman.ui.fragment.TabFragmentDischarge;
import com.zenrezo.asman.ui.fragment.TabFragmentIntrapartum;
import com.zenrezo.asman.ui.fragment.TabFragmentPNC;
import com.zenrezo.asman.ui.fragment.TabFragmentPendingCases;
import com.zenrezo.asman.ui.fragment.TabFragmentPostDelivery;
import com.zenrezo.asman.util.NetUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Besides the presenter's view contract, the class receives add-case results through
 * AddCaseClickListener and network changes through ConnectivityReceiverListener.
 */
public class CaseManagementActivity extends BaseActivityWithNavigation<CaseManagementPresenter> implements ICaseManagementInteracter.View, AddCaseClickListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Used as the tag for every Logger call in this class.
     */
    public static String TAG = "CaseManagementActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ivLoginLogout)
    ImageButton ivLoginLogout;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.pager)
    ViewPager viewPager;

    @BindView(R.id.ivFilter)
    ImageView ivFilter;

    @BindView(R.id.frameLayoutPrint)
    FrameLayout frameLayoutPrint;

    @BindView(R.id.tvPrintNumber)
    TextView tvPrintNumber;

    @BindView(R.id.fabFeedback)
    FloatingActionButton fabFeedback;

    @BindView(R.id.ic_add_case)
    FloatingActionButton ic_add_case;

    /**
     * Formats the current moment as a 24-hour timestamp, such as 14:30:05 after the date part. It
     * stamps CSF rows and rule events.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * getSingleCaseData sets this field. getCaseDataFromApiSuccess then switches on it to choose
     * which checklist activity to open, so it has to be set before the presenter's success
     * callback runs.
     */
    AppConstants.CheckList checkList;

    Language language;
    List<AppCategoryItemsI18n> outcome_delivery;
    String blank = "";

    /**
     * The currently applied filter. It is passed to the filter dialog so the dialog opens with the
     * current choices, replaced when a filter is applied, and reset to a new empty Filter when
     * filters are cleared.
     */
    public Filter filter = new Filter();

    /**
     * Marks which server send the CSF callbacks belong to; DISCHARGE_TYPE is the only kind.
     */
    private enum SentTypeData {
        DISCHARGE_TYPE;
    }

    /**
     * Set just before the discharge CSF rows are sent and cleared to null when the send returns.
     * Null means no discharge send is pending.
     */
    private SentTypeData sentTypeData;

    /**
     * The case most recently discharged through the LAMA/DAMA dialog. openDischargeSlip reads it.
     * Because it is static, it is shared by every instance of this activity.
     */
    private static CaseSheets caseSheets;
    private Integer selectedNidDischargeType;
    /**
     * The discharge type id chosen in the LAMA/DAMA dialog. It is compared with the nid of the
     * "DISCHARGE" code to decide whether the discharge slip opens, and reset to "" after the send
     * returns.
     */
    static String dischargeTypeID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_management);
        // Binding has to come before initViews, because initViews uses the bound toolbar, tabs and
        // pager.
        ButterKnife.bind(this);
        // Created before initViews, because the tab titles and toolbar title are translated
        // through it.
        language = new Language();
        // Show security icon
        if (AppConstants.IS_SECURITY_PIN)
            ivLoginLogout.setVisibility(View.VISIBLE);
        initViews();
        // An optional TabPosition extra picks the starting tab, defaulting to 0. It only takes
        // effect because initViews has already attached the adapter.
        if (getIntent().hasExtra("TabPosition")) {
            ViewPager viewPager = findViewById(R.id.pager);
            viewPager.setCurrentItem(getIntent().getIntExtra("TabPosition", 0));
        }
        // Read-only credentials hide the add-case button, so no new case can be started from this
        // screen.
        if (App.getCredentials().isReadModeOnly()) {
            ic_add_case.setVisibility(View.GONE);
        }

        // Draggable feedback button; a tap without movement opens the feedback dialog
        fabFeedback.setOnTouchListener(new View.OnTouchListener() {
            // dX and dY hold the offset between the view's position and the finger's raw screen
            // point, so the grab point stays under the finger while dragging.
            float dX;
            float dY;
            int lastAction;
            float startX;
            float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Example: the view is at x 300 and the finger goes down at raw x 320, so
                        // dX is -20. Moving the finger to raw x 400 then places the view at 380.
                        dX = v.getX() - event.getRawX();
                        dY = v.getY() - event.getRawY();
                        startX = event.getRawX();
                        startY = event.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        v.setY(event.getRawY() + dY);
                        v.setX(event.getRawX() + dX);
                        lastAction = MotionEvent.ACTION_MOVE;
                        break;

                    case MotionEvent.ACTION_UP:
                        // A release within 10 px of the press on both axes counts as a tap.
                        // Pressing at raw x 100 and releasing at 106 opens the dialog, while a 50
                        // px drag only moves the button.
                        if (Math.abs(startX - event.getRawX()) < 10.0f && Math.abs(startY - event.getRawY()) < 10.0f) {
                            FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
                            FeedbackDialog feedbackDialog = new FeedbackDialog();
                            feedbackDialog.show(ft1, "dialog");
                        }
                        break;
                    // Other actions, such as cancel or extra pointers, are not consumed.
                    default:
                        return false;
                }
                return true;
            }
        });

    }

    /**
     * Converts a 12-hour English-locale time with AM/PM into a 24-hour timestamp, so "02:30 PM"
     * comes out as 14:30:00 after the date part. When parsing fails, the message is logged and an
     * empty string is returned.
     */
    public static String convertDateTime(String dateTime) {
        DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);

        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = inputFormat.parse(dateTime);
        } catch (ParseException e) {
            Logger.log(TAG, e.getMessage());
        }
        return date != null ? outputFormat.format(date) : "";

    }

    private void initViews() {
        // Set toolbar
        setSupportActionBar(toolbar);
        // The action bar is non-null here only because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvTitle.setText(language.getText(R.string.case_management));
        toolbar.setTitleTextColor(Color.WHITE);

        // Set tabs
        String[] tabTitle = {
                language.getText(getString(R.string.intrapartum)),
                language.getText(getString(R.string.post_delivery)),
                language.getText(getString(R.string.pnc)),
                language.getText(getString(R.string.discharged)),
                language.getText(getString(R.string.pending))
        };
        // Tab order is fixed at indexes 0 to 4. The fragment switch below, getModuleName,
        // updateCaseManagementScreen and onGetStatDataFromAPISuccess all rely on the same order.
        for (String s : tabTitle) {
            tabLayout.addTab(tabLayout.newTab().setText(s));
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        CaseManagementViewPagerAdapter caseManagementViewPagerAdapter = new CaseManagementViewPagerAdapter(getSupportFragmentManager());

        // Create and add fragment and its title
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> name = new ArrayList<>();

        // Titles and fragments are added in the same order, so position i in the adapter pairs
        // title i with its fragment. Changing one list without the other mislabels the pages.
        for (int i = 0; i < tabTitle.length; i++) {
            name.add(tabTitle[i]);

            switch (i) {
                case 0:
                    fragmentList.add(new TabFragmentIntrapartum());
                    break;

                case 1:
                    fragmentList.add(new TabFragmentPostDelivery());
                    break;

                case 2:
                    fragmentList.add(new TabFragmentPNC());
                    break;

                case 3:
                    fragmentList.add(new TabFragmentDischarge());
                    break;
                case 4:
                    fragmentList.add(new TabFragmentPendingCases());
                    break;
                default:
                    break;
            }
        }

        // Add fragment to view pager's data list
        caseManagementViewPagerAdapter.setData(fragmentList);

        // Add name to view pager's name list
        caseManagementViewPagerAdapter.setName(name);

        // Set view pager with it's adapter
        viewPager.setAdapter(caseManagementViewPagerAdapter);

        // Setup tabs with view pager
        tabLayout.setupWithViewPager(viewPager);

        // Make space between tab title
        for (int j = 0; j < tabLayout.getTabCount(); j++) {
            // Child 0 of the TabLayout is the strip that holds the tab views. Each tab gets a 4 px
            // right margin, and the cast requires its layout params to be margin params.
            View tabTitleView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(j);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tabTitleView.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 4, 0);
            tabTitleView.requestLayout();
        }


        // Runs after the tabs exist, because the stats callback writes counts into the tab titles.
        getStats();
    }

    /**
     * Requests counts for the user's scope. Area users send the lower-cased AREAS name with their
     * area id, and everyone else sends INSTITUTES with their institute id. The result arrives in
     * onGetStatDataFromAPISuccess or onGetStatDataFromAPIError.
     */
    private void getStats() {
        //Intrapartum, PP, PNC, HighRisk
        if (App.getCredentials().isArea()) {
            mPresenter.getStatDataFromAPI(App.getCredentials().getUserToken(), Tablet.AreaType.AREAS.name().toLowerCase(), App.getCredentials().getAreaId());

        } else {
            mPresenter.getStatDataFromAPI(App.getCredentials().getUserToken(), Tablet.AreaType.INSTITUTES.name().toLowerCase(), App.getCredentials().getInstituteId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stats and the cart counter are refreshed on every return to the screen, and any progress
        // left over from an add-case request is hidden.
        getStats();
        refreshPrintCartCount();
        hideProgressBar();
    }

    @Override
    protected CaseManagementPresenter onCreatePresenter() {
        return new CaseManagementPresenter(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCaseRecordInsertSuccessfully(CaseSheetsMaster caseSheetsMaster) {
        // Copies the inserted master record into a Case and stores it as the app's current case.
        // CaseLifecycleActivity opens only when App.setCaseData returns true.
        Logger.log(TAG, caseSheetsMaster.toString());

        Case case1 = new Case();
        case1.setCase_name(caseSheetsMaster.getCase_name());
        case1.setIpd_no(caseSheetsMaster.getIpd_number());
        case1.setParent_id(caseSheetsMaster.getId());
        case1.setAsman_code(caseSheetsMaster.getAsman_code());
        case1.setRefer_asman_code(caseSheetsMaster.getRefer_asman_code());
        case1.setIs_asman(caseSheetsMaster.getIs_asman());
        case1.setIs_referred(caseSheetsMaster.getIs_referred());

        if (App.setCaseData(case1)) {
            startActivity(new Intent(getApplicationContext(), CaseLifecycleActivity.class));
        }
    }

    @Override
    public void onCaseRecordInsertionError(String errorMessage) {
        Logger.log(TAG, errorMessage, Logger.LogType.ERROR);

    }

    /**
     * A negative count leaves that tab's title unchanged, so a caller can update some tabs only.
     * For example, (3, -1, -1, -1, -1) sets only tab 0, to its title followed by " (3)".
     */
    public void updateCaseManagementScreen(int intraPartum, int postDelivery, int PNC, int dischargeCount, int pendingCount) {
        if (intraPartum >= 0)
            tabLayout.getTabAt(0).setText(language.getText(getString(R.string.intrapartum)) + " (" + intraPartum + ")");
        if (postDelivery >= 0)
            tabLayout.getTabAt(1).setText(language.getText(getString(R.string.post_delivery)) + " (" + postDelivery + ")");
        if (PNC >= 0)
            tabLayout.getTabAt(2).setText(language.getText(R.string.pnc) + " (" + PNC + ")");
        if (dischargeCount >= 0)
            tabLayout.getTabAt(3).setText(language.getText(R.string.discharged) + " (" + dischargeCount + ")");
        if (pendingCount >= 0)
            tabLayout.getTabAt(4).setText(language.getText(R.string.pending) + " (" + pendingCount + ")");
    }

    @Override
    public void showProgressBar() {
        // pbLoading and tvLoadMessage come from the base activity. The message text is set by the
        // caller beforehand, as showAddCaseDialog does.
        pbLoading.setVisibility(View.VISIBLE);
        tvLoadMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        pbLoading.setVisibility(View.INVISIBLE);
        // Clearing the text keeps a stale message from showing the next time the progress bar
        // appears.
        tvLoadMessage.setText("");
        tvLoadMessage.setVisibility(View.GONE);
    }

    /**
     * Required by the view contract; nothing is shown on this screen for showDialog or hideDialog.
     */
    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void onFail(String error) {
        AsmanAlert.showAlert(toolbar, error);
    }

    @OnClick({R.id.ic_add_case, R.id.ivRefresh, R.id.ivDoctorShift, R.id.ivHelp, R.id.ivLoginLogout, R.id.rlFilter, R.id.frameLayoutPrint})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivRefresh:
                // Every fragment of one of the five tab classes that reports isVisible is asked to
                // reload its list.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof TabFragmentIntrapartum && fragment.isVisible()) {
                        TabFragmentIntrapartum tabFragmentIntrapartum = (TabFragmentIntrapartum) fragment;
                        tabFragmentIntrapartum.onPageRefresh();
                    } else if (fragment instanceof TabFragmentPostDelivery && fragment.isVisible()) {
                        TabFragmentPostDelivery tabFragmentPostDelivery = (TabFragmentPostDelivery) fragment;
                        tabFragmentPostDelivery.onPageRefresh();
                    } else if (fragment instanceof TabFragmentPNC && fragment.isVisible()) {
                        TabFragmentPNC tabFragmentPNC = (TabFragmentPNC) fragment;
                        tabFragmentPNC.onPageRefresh();
                    } else if (fragment instanceof TabFragmentDischarge && fragment.isVisible()) {
                        TabFragmentDischarge tabFragmentDischarge = (TabFragmentDischarge) fragment;
                        tabFragmentDischarge.onPageRefresh();

                    } else if (fragment instanceof TabFragmentPendingCases && fragment.isVisible()) {
                        TabFragmentPendingCases tabFragmentPendingCases = (TabFragmentPendingCases) fragment;
                        tabFragmentPendingCases.onPageRefresh();

                    }
                }
                break;

            case R.id.ivHelp:
                // The help dialog is keyed by the module of the selected tab.
                // commitAllowingStateLoss lets the add go through even if the activity state has
                // already been saved.
                getSupportFragmentManager().beginTransaction().add(new ContextSensitiveHelpDialog(getModuleName()), "Context Sensitive Help Dialog").commitAllowingStateLoss();
                break;
            case R.id.ic_add_case:
                // A case can be added only once a current user is selected; otherwise an alert is
                // anchored to the add button.
                if (App.getCredentials().getCurrentUserID() != null) {
                    showAddCaseDialog();
                } else {
                    AsmanAlert.showAlert(ic_add_case, language.getText(R.string.user_not_selected_please_firstly_select_user));
                }
                break;
            case R.id.ivLoginLogout:
                FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
                UnlockDevicePasswordDialog unlockDevicePasswordDialog = new UnlockDevicePasswordDialog(this, AppConstants.LoginDialogType.LOGIN_LOGOUT);
                unlockDevicePasswordDialog.show(ft2, "dialog");
                break;

            case R.id.ivDoctorShift:
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                DoctorDutyDialog doctorDutyDialog = new DoctorDutyDialog();
                doctorDutyDialog.show(ft, "dialog");
                break;

            case R.id.rlFilter:
                // areaMap maps a section title to its list of options. Every user gets a "case
                // records" section with name and asman-id choices.
                List<GeoAreas> geoAreaList = null;
                Map<String, List> areaMap = new HashMap<>();

                List<String> institute = Arrays.asList(language.getText(R.string.name), language.getText(R.string.asman_id));
                areaMap.put(language.getText(R.string.case_records), institute);

                DataProvider dProvider = DataProvider.getInstance();

                // Only area users look up their own geo area row. Institute users keep the
                // HEALTH_INSTITUTE type with only the case-records section.
                if (App.getCredentials().isArea()) {
                    String instituteID = App.getCredentials().getAreaId();
                    String queryArea = "Select * from geo_areas where id=" + instituteID;
                    geoAreaList = dProvider.getTableRecordsGeneric(GeoAreas.class, queryArea);
                }

                AppConstants.FilterType filterType = AppConstants.FilterType.HEALTH_INSTITUTE;
                if (geoAreaList != null) {
                    // The first matching row decides the level. Level 2 makes a state user and
                    // lists child geo areas, level 3 makes a district user and lists the area's
                    // institutions sorted by name (read through the GeoAreas class), and other
                    // levels keep HEALTH_INSTITUTE. The section, titled with the area's name, is
                    // added only when the list is non-empty.
                    GeoAreas geoArea = geoAreaList.get(0);
                    int geoAreaLevel = geoArea.getArea_level_id();
                    String geoAreaId;
                    String query;

                    switch (geoAreaLevel) {
                        case 2: // State
                            filterType = AppConstants.FilterType.STATE_USER;
                            geoAreaId = App.getCredentials().getAreaId();
                            query = "Select * from geo_areas where parent_id=" + geoAreaId;
                            geoAreaList = dProvider.getTableRecordsGeneric(GeoAreas.class, query);
                            if (geoAreaList != null && geoAreaList.size() > 0) {
                                areaMap.put(geoArea.getName(), geoAreaList);
                            }
                            break;

                        case 3: //District
                            filterType = AppConstants.FilterType.DISTRICT_USER;
                            geoAreaId = App.getCredentials().getAreaId();
                            query = "Select * from institutions where geo_area_id=" + geoAreaId + " order by name asc";
                            geoAreaList = dProvider.getTableRecordsGeneric(GeoAreas.class, query);
                            if (geoAreaList != null && geoAreaList.size() > 0) {
                                areaMap.put(geoArea.getName(), geoAreaList);
                            }
                            break;
                    }
                }

                openFilterFragment(filterType, areaMap);


                break;
            case R.id.frameLayoutPrint:
                PrintCartDialog printCartDialog = new PrintCartDialog();
                FragmentTransaction printCartTransaction = getSupportFragmentManager().beginTransaction();
                printCartDialog.show(printCartTransaction, "dialog");
                break;
        }
    }

    /**
     * Maps the selected tab index to a help module. Any index outside 0 to 4, such as -1 when no
     * tab is selected, falls back to CASE_MANAGEMENT.
     */
    public String getModuleName() {
        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                return AppConstants.ContextHelpModule.INTRAPARTUM.name();
            case 1:
                return AppConstants.ContextHelpModule.POST_DELIVERY.name();
            case 2:
                return AppConstants.ContextHelpModule.POSTPARTUM.name();
            case 3:
                return AppConstants.ContextHelpModule.DISCHARGE.name();
            case 4:
                return AppConstants.ContextHelpModule.PENDING.name();

            default:
                return AppConstants.ContextHelpModule.CASE_MANAGEMENT.name();
        }
    }

    void showAddCaseDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction, so two add-case
        // dialogs cannot stack. addToBackStack lets back pop the dialog.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        AddCaseTabbedDialog addCaseDialog = new AddCaseTabbedDialog(new AddCaseTabbedDialog.AddCaseEvents() {
            @Override
            public void onAddCaseClicked() {
                // The wait message is set before showProgressBar, since showProgressBar only
                // changes visibility. onAddNewCaseClickListener hides the progress again.
                tvLoadMessage.setText(language.getText(R.string.please_wait_registering_mother));
                showProgressBar();
            }
        });


        addCaseDialog.show(ft, "dialog");
    }

    void openFilterFragment(AppConstants.FilterType filterType, Map<String, List> areaMap) {
        // Open dialog
        CaseManagementFilter caseManagementFilterDialog = CaseManagementFilter.getInstance(new FilterApplyListener() {
            @Override
            public void onFilterApply(Filter filter) {
                Glide.with(CaseManagementActivity.this).asBitmap().load(R.drawable.ic_filter_checked).into(ivFilter);
                CaseManagementActivity.this.filter = filter;
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof TabFragmentIntrapartum) {
                        TabFragmentIntrapartum tabFragmentIntrapartum = (TabFragmentIntrapartum) fragment;
                        tabFragmentIntrapartum.onFilterApply(filter);
                    } else if (fragment instanceof TabFragmentPostDelivery) {
                        TabFragmentPostDelivery tabFragmentPostDelivery = (TabFragmentPostDelivery) fragment;
                        tabFragmentPostDelivery.onFilterApply(filter);
                    } else if (fragment instanceof TabFragmentPNC) {
                        TabFragmentPNC tabFragmentPNC = (TabFragmentPNC) fragment;
                        tabFragmentPNC.onFilterApply(filter);
                    } else if (fragment instanceof TabFragmentDischarge) {
                        TabFragmentDischarge tabFragmentDischarge = (TabFragmentDischarge) fragment;
                        tabFragmentDischarge.onFilterApply(filter);

                    } else if (fragment instanceof TabFragmentPendingCases) {
                        TabFragmentPendingCases tabFragmentPendingCases = (TabFragmentPendingCases) fragment;
                        tabFragmentPendingCases.onFilterApply(filter);

                    }
                }
            }

            @Override
            public void onClearAllFilter() {
                CaseManagementActivity.this.filter = new Filter();
                Glide.with(CaseManagementActivity.this).asBitmap().load(R.drawable.ic_filter).into(ivFilter);
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof TabFragmentIntrapartum && fragment.isVisible()) {
                        TabFragmentIntrapartum tabFragmentIntrapartum = (TabFragmentIntrapartum) fragment;
                        tabFragmentIntrapartum.onClearAllFilter();
                    } else if (fragment instanceof TabFragmentPostDelivery && fragment.isVisible()) {
                        TabFragmentPostDelivery tabFragmentPostDelivery = (TabFragmentPostDelivery) fragment;
                        tabFragmentPostDelivery.onClearAllFilter();
                    } else if (fragment instanceof TabFragmentPNC && fragment.isVisible()) {
                        TabFragmentPNC tabFragmentPNC = (TabFragmentPNC) fragment;
                        tabFragmentPNC.onClearAllFilter();
                    } else if (fragment instanceof TabFragmentDischarge && fragment.isVisible()) {
                        TabFragmentDischarge tabFragmentDischarge = (TabFragmentDischarge) fragment;
                        tabFragmentDischarge.onClearAllFilter();

                    } else if (fragment instanceof TabFragmentPendingCases && fragment.isVisible()) {
                        TabFragmentPendingCases tabFragmentPendingCases = (TabFragmentPendingCases) fragment;
                        tabFragmentPendingCases.onClearAllFilter();

                    }
                }
            }
        }, filter);
        // Shown with a null tag, so the earlier "dialog" lookups do not find it.
        caseManagementFilterDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onAddNewCaseClickListener(String asmanCode, String ipdNo) {
        // Both codes are trimmed before the insert. A new, non-referred case has no referral code
        // and both flags false, and success continues in onCaseRecordInsertSuccessfully.
        hideProgressBar();
        mPresenter.insertRecordInCaseSheetMasterTable(asmanCode.trim(), ipdNo.trim(), null, false, false);
    }

    @Override
    public void onAddRefferCaseClickListener(String asmanCode, String ipdNo, String referAsmanCode, boolean isAsman, boolean needToRefer, String selectedCode) {
        // When needToRefer is true, no master row is inserted: a referred Case is built directly,
        // with selectedCode as its asman code and asmanCode as its case name, and the lifecycle
        // screen opens. Otherwise a referred master row is inserted with the referral code.
        if (needToRefer) {
            Case case1 = new Case();
            case1.setCase_name(asmanCode);
            case1.setIpd_no(ipdNo);
            case1.setAsman_code(selectedCode);
            case1.setRefer_asman_code(referAsmanCode);
            case1.setIs_asman(isAsman);
            case1.setIs_referred(true);

            if (App.setCaseData(case1)) {
                startActivity(new Intent(getApplicationContext(), CaseLifecycleActivity.class));
            }
        } else {
            mPresenter.insertRecordInCaseSheetMasterTable(asmanCode.trim(), ipdNo.trim(), referAsmanCode, true, isAsman);
        }

    }

    /**
     * REFER prints request the referral PDF by institute id and case code. Every other type sends
     * the lower-cased enum name as the PDF kind. The result returns through
     * downloadCasePDFFromServerSuccess or downloadCasePDFFromServerOnError.
     */
    public void downloadCasePDF(AppConstants.PrintPDF printPDF, String selectedCode) {
        if (printPDF.equals(AppConstants.PrintPDF.REFER)) {
            AsmanAlert.showAlert(toolbar, "Printing..");
            mPresenter.downloadreferalPDF(App.getCredentials().getInstituteId(), selectedCode.trim());
        } else {
            AsmanAlert.showAlert(toolbar, "Printing..");
            mPresenter.downloadCasePDF(selectedCode.trim(), printPDF.name().toLowerCase());
        }


    }

    @Override
    public void downloadCasePDFFromServerSuccess(File pdfFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file is shared as a content URI through the app's FileProvider authority. The
        // read-permission flag lets the chosen viewer open it, and NO_HISTORY keeps the viewer out
        // of the back stack.
        intent.setDataAndType(FileProvider.getUriForFile(this, AppConstants.FILE_PROVIDER_AUTHORITY, pdfFile), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent intentChooser = Intent.createChooser(intent, "Open File");
        try {
            startActivity(intentChooser);
        } catch (ActivityNotFoundException e) {
            Logger.log(TAG, e.getMessage());
        }
    }

    @Override
    public void downloadCasePDFFromServerOnError(String message) {
        AsmanAlert.showAlertDialog(CaseManagementActivity.this, message);
    }

    public void getSingleCaseData(CaseSheets caseSheets, AppConstants.CheckList checkList) {
        // Stores the checklist choice before the request, because the presenter's reply goes to
        // getCaseDataFromApiSuccess, which reads it.
        this.checkList = checkList;
        mPresenter.getCaseDataFromAPI(caseSheets);
    }


    @Override
    public void getCaseDataFromApiSuccess(Case caseData) {
        // A null case is ignored. Otherwise each checklist opens its matching static checklist
        // activity with the case under "CASE_DATA". SINGLE_TOP reuses an instance already on top
        // of the stack.
        if (caseData == null)
            return;

        switch (checkList) {
            case CHECKLIST1:
                Intent intent = new Intent(this, StaticChecklist1Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("CASE_DATA", caseData);
                startActivity(intent);
                break;
            case CHECKLIST2:
                Intent intent2 = new Intent(this, StaticChecklist2Activity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent2.putExtra("CASE_DATA", caseData);
                startActivity(intent2);
                break;
            case CHECKLIST3:
                Intent intent3 = new Intent(this, StaticChecklist3Activity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent3.putExtra("CASE_DATA", caseData);
                startActivity(intent3);
                break;
            case CHECKLIST4:
                Intent intent4 = new Intent(this, StaticChecklist4Activity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent4.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent4.putExtra("CASE_DATA", caseData);
                startActivity(intent4);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSendCSFDataSuccess(String message) {
        // For a discharge send, the slip opens only when the stored type id matches, as a string,
        // the nid of the "DISCHARGE" code. Both markers are then cleared so a later send cannot
        // reopen the slip.
        if (sentTypeData.equals(SentTypeData.DISCHARGE_TYPE)) {
            if (dischargeTypeID.equalsIgnoreCase("" + DataProvider.getInstance().getNidFromCode("DISCHARGE"))) {
                openDischargeSlip();
                sentTypeData = null;
            }
            sentTypeData = null;
            dischargeTypeID = "";
        }
    }

    @Override
    public void onSendCSFDataError(String errorMessage) {
        AsmanAlert.showAlert(toolbar, errorMessage);
        // The rows are already stored locally, so a discharge ends as after a successful send.
        if (sentTypeData != null) {
            onSendCSFDataSuccess(errorMessage);
        }
    }

    /**
     * The dialog is given the case stage. Callers learn the result through LamaDamaEvent.
     */
    public void showLamaDamaDialog(CaseSheets caseSheets, LamaDamaEvent lamaDamaEvent) {
        FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();

        LamaDamaDialog lamaDamaDialog = new LamaDamaDialog(this, caseSheets.getCase_stage(), new LamaDamaDialog.SetLamaDama() {
            @Override
            public void onLamaSucess(String dischargeTypeId, String caseStage, String dischargeTime) {
                // The statics are set first because openDischargeSlip and onSendCSFDataSuccess
                // read them after this method returns.
                dischargeTypeID = dischargeTypeId;
                CaseManagementActivity.caseSheets = caseSheets;
                Case case1 = new Case();
                case1.setAsman_code(caseSheets.getAsman_code());
                case1.setParent_id(caseSheets.getParent_id());
                case1.setId(caseSheets.getId());


                // Three CSF rows are stored locally through the presenter: discharge type, case
                // stage and discharge time, each keyed by the lower-cased enum name.
                mPresenter.insertRecordInCSFTable(case1, BasicCaseSheetRecords.DISCHARGE_TYPE.name().toLowerCase(), dischargeTypeId);
                mPresenter.insertRecordInCSFTable(case1, BasicCaseSheetRecords.CASE_STAGE.name().toLowerCase(), caseStage);
                mPresenter.insertRecordInCSFTable(case1, BasicCaseSheetRecords.DISCHARGE_TIME.name().toLowerCase(), dischargeTime);


                lamaDamaEvent.onLamaSucess(caseSheets);
                // When online, the same three values are sent to the server under the INTRAPARTUM
                // form and the slip waits for the send's callback. When offline, the slip opens at
                // once if the type is the "DISCHARGE" one.
                if (NetUtil.isConnected(App.getContext())) {
                    //sent data to server
                    sentTypeData = SentTypeData.DISCHARGE_TYPE;

                    List<CSF> csfDataList = new ArrayList<>();
                    csfDataList.add(getCSFData(caseSheets, CaseSheets_DB.CaseSheetsFields.DISCHARGE_TYPE, dischargeTypeId, AppConstants.CaseStage.INTRAPARTUM.name()));
                    csfDataList.add(getCSFData(caseSheets, CaseSheets_DB.CaseSheetsFields.CASE_STAGE, caseStage, AppConstants.CaseStage.INTRAPARTUM.name()));
                    csfDataList.add(getCSFData(caseSheets, CaseSheets_DB.CaseSheetsFields.DISCHARGE_TIME, dischargeTime, AppConstants.CaseStage.INTRAPARTUM.name()));

                    mPresenter.sendCSFDataToServer(csfDataList);
                } else {
                    if (dischargeTypeId.equals("" + DataProvider.getInstance().getNidFromCode("DISCHARGE"))) {
                        openDischargeSlip();
                    }
                }
            }

            @Override
            public void onLamaCancel(CaseSheets caseSheets) {

            }


        });
        lamaDamaDialog.show(ft1, "Maternal Death");

    }

    public void openDischargeSlip() {
        Intent dischargeIntent = new Intent(CaseManagementActivity.this, CaseLifecycleActivity.class);
        // The slip's case is identified by asman code when one exists, otherwise by parent id. It
        // opens CaseLifecycleActivity with TabPosition 5.
        if (caseSheets.getAsman_code() != null) {
            dischargeIntent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheets.getAsman_code());
        } else {
            dischargeIntent.putExtra(CaseSheets.CaseSheetsFields.CS_PARENT_ID.name(), caseSheets.getParent_id());
        }
        dischargeIntent.putExtra("TabPosition", 5);
        dischargeIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(dischargeIntent);

    }

    /**
     * Records that the patient refused a referral. A single ADMISSION-type event is built,
     * carrying the patient-refuse alert code, the current time and no placeholder, and the
     * presenter submits it for the case.
     */
    public void logReferRefusedByPatient(CaseSheets caseSheet) {
        //in case of refer refused
        List<CaseEvents.Events> caseEventsList = new ArrayList<>();
        CaseEvents caseEvents = new CaseEvents();
        CaseEvents.Events events = caseEvents.new Events();
        events.setEtype(Rules.RulesTypes.ADMISSION.name());
        events.setEvent_time(dateTimeFormatter.print(DateTime.now()));
        events.setApp_category_item_code(Alert.ALERT_PATIENT_REFUSE.name());
        events.setPlaceholder_code(null);
        events.setPlaceholder_value(null);
        caseEventsList.add(events);

        mPresenter.submitRuleEvents(caseSheet, caseEventsList);
    }

    /**
     * Lets the caller of showLamaDamaDialog react once a discharge is saved or cancelled.
     */
    public interface LamaDamaEvent {
        void onLamaSucess(CaseSheets caseSheets);

        void onLamaCancel(CaseSheets caseSheets);
    }

    @Override
    public void onGetStatDataFromAPIError(String error) {
        // A failed stats call shows "-" in all four navigation-header counters and leaves the tab
        // titles as they were.
        navigationHeaderViewHolder.tvTIntrapartum.setText("-");
        navigationHeaderViewHolder.tvTPostDelivery.setText("-");
        navigationHeaderViewHolder.tvTPostPartum.setText("-");
        navigationHeaderViewHolder.tvTHighRisk.setText("-");
        resetUI();

    }

    @Override
    public void onGetStatDataFromAPISuccess(APIResult<StatData> statDataAPIResult) {
        // Only a non-null, successful result updates the counters. The discharged tab gets no
        // count here, while the other four tab titles get their counts in parentheses.
        if (statDataAPIResult != null && statDataAPIResult.isSuccess()) {
            StatData data = statDataAPIResult.getData();
            navigationHeaderViewHolder.tvTIntrapartum.setText(String.format("%s", data.getIntra_partum()));
            navigationHeaderViewHolder.tvTPostDelivery.setText(String.format("%s", data.getPost_delivery()));
            navigationHeaderViewHolder.tvTPostPartum.setText(String.format("%s", data.getPost_partum()));
            navigationHeaderViewHolder.tvTHighRisk.setText(String.format("%s", data.getHigh_risk()));
            tabLayout.getTabAt(0).setText(language.getText(getString(R.string.intrapartum)) + " (" + String.valueOf(data.getIntra_partum()) + ")");
            tabLayout.getTabAt(1).setText(language.getText(getString(R.string.post_delivery)) + " (" + String.valueOf(data.getPost_delivery() + ")"));
            tabLayout.getTabAt(2).setText(language.getText(R.string.pnc) + " (" + String.valueOf(data.getPost_partum()) + ")");
            tabLayout.getTabAt(3).setText(language.getText(R.string.discharged));
            tabLayout.getTabAt(4).setText(language.getText(R.string.pending) + " (" + String.valueOf(data.getPending()) + ")");

        } else {
            resetUI();
        }
    }

    private void resetUI() {

    }

    public void addIntoPrintCart(CaseSheets caseSheets) {
        // A case needs a non-empty asman code to go into the cart. The cart is capped at
        // MAX_MULTIPLE_PRINTS entries, and codes are compared trimmed and case-insensitively, so "
        // AB1" and "ab1" count as duplicates.
        if (caseSheets != null && !TextUtils.isEmpty(caseSheets.getAsman_code())) {
            Tablet tablet = App.getCredentials();
            if (tablet.getPrintData() != null && tablet.getPrintData().size() >= AppConstants.MAX_MULTIPLE_PRINTS) {
                AsmanAlert.showAlertDialog(this, language.getText(R.string.you_cant_add_more_cases_into_print_cart));
                return;

            } else {
                for (PrintData printData : tablet.getPrintData()) {
                    if (printData != null && !TextUtils.isEmpty(printData.getAsmanCode()) && caseSheets.getAsman_code().trim().equalsIgnoreCase(printData.getAsmanCode().trim())) {
                        AsmanAlert.showAlertDialog(this, language.getText(R.string.this_case_alredy_added_into_print_cart));
                        return;
                    }
                }
                PrintData printData = new PrintData();
                printData.setAsmanCode(caseSheets.getAsman_code());
                printData.setCaseName(caseSheets.getCase_name());
                // The new entry is appended to the credentials' list, and the credentials are then
                // saved so the cart persists.
                tablet.getPrintData().add(printData);
                App.setCredentials(tablet);
            }
            AsmanAlert.showAlertDialog(this, language.getText(R.string.sucessfully_added_into_print_cart));
        } else {
            AsmanAlert.showAlertDialog(this, language.getText(R.string.asman_code_not_found_to_add_print_cart));
        }
        // Runs on every path that reaches it, including a missing asman code. The cap and
        // duplicate checks return before this line.
        refreshPrintCartCount();

    }

    public void setEmptyPrintCart() {
        Tablet tablet = App.getCredentials();
        // A null list empties the cart, and refreshPrintCartCount shows "0" for null.
        tablet.setPrintData(null);
        App.setCredentials(tablet);
        refreshPrintCartCount();
    }

    public void removePrintCart(PrintData printData) {
        Tablet tablet = App.getCredentials();
        // Only the first entry whose trimmed code matches, ignoring case, is removed. If none
        // matches, the list is saved unchanged.
        for (int i = 0; i < tablet.getPrintData().size(); i++) {
            if (tablet.getPrintData().get(i).getAsmanCode().trim().equalsIgnoreCase(printData.getAsmanCode().trim())) {
                tablet.getPrintData().remove(i);
                break;
            }
        }
        tablet.setPrintData(tablet.getPrintData());
        App.setCredentials(tablet);

        refreshPrintCartCount();
    }

    private void refreshPrintCartCount() {
        // Shows the size of the cart list, or "0" when the list is null.
        tvPrintNumber.setText((App.getCredentials().getPrintData() != null && App.getCredentials().getPrintData().size() >= 0) ? "" + App.getCredentials().getPrintData().size() : "0");
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        Logger.log(TAG, "Internet Connected.." + isConnected);
        // A connectivity change fetches the stats again, so the counters recover once the network
        // returns.
        getStats();
        tabLayout.getSelectedTabPosition();
    }

    /**
     * Builds one CSF row for a case field: the asman code, case id and parent id come from the
     * case sheet, and the param name is the field's lower-cased enum name. The creator is the
     * current user id parsed as an integer, or 0 when it is empty, and the created time is the
     * current timestamp.
     */
    private CSF getCSFData(CaseSheets caseSheets, CaseSheets_DB.CaseSheetsFields caseSheetsFields, String paramValue, String form) {
        CSF csfData = new CSF();
        csfData.setAsman_code(caseSheets.getAsman_code());
        csfData.setCase_id(caseSheets.getId());
        csfData.setCs_parent_id(caseSheets.getParent_id());
        csfData.setForm(form);
        csfData.setParam_name(caseSheetsFields.name().toLowerCase());
        csfData.setParam_value(paramValue);
        csfData.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        csfData.setCreated(dateTimeFormatter.print(DateTime.now()));

        return csfData;
    }

    /**
     * Results of the local CSF inserts from showLamaDamaDialog cause no change on this screen, for
     * failures as well as for successes.
     */
    @Override
    public void insertRecordInCSFTableError(String errorMessage) {

    }

    @Override
    public void insertRecordInCSFTableSuccessfully() {

    }
}
