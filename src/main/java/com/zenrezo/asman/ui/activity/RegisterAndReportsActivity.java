/*
 * Shows the register and facility-report screen: a toolbar over a tab bar and a ViewPager whose
 * first page is TabFragmentReports. A device that isManager judges a manager gets only the
 * register tab. Other devices also get a second tab, but selecting it snaps back to the register
 * tab and, for institution logins, opens the facility report URL in a browser. The activity is the
 * View for MyDashboardPresenter, and all of its progress and error callbacks are empty.
 */
package com.zenrezo.asman.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.localDB.data_model.Roles;
import com.zenrezo.asman.mvp.my_dashboard.IMyDashboardInteracter;
import com.zenrezo.asman.mvp.my_dashboard.MyDashboardPresenter;
import com.zenrezo.asman.ui.adapter.MyDashboardViewPagerAdapter;
import com.zenrezo.asman.ui.dialog.ContextSensitiveHelpDialog;
import com.zenrezo.asman.ui.dialog.UnlockDevicePasswordDialog;
import com.zenrezo.asman.ui.fragment.TabFragmentFacilityReports;
import com.zenrezo.asman.ui.fragment.TabFragmentReports;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RegisterAndReportsActivity extends BaseActivity<MyDashboardPresenter> implements IMyDashboardInteracter.View {

    // setting log print tag
    public static String TAG = "RegisterAndReportsActivity";

    /**
     * Set by openFacilityReport from the login's area or institution id.
     */
    String areaFor = null;

    /**
     * Holds the last report URL built by openFacilityReport.
     */
    String base_url = null;

    Language language;

    /**
     * Filled by ButterKnife.bind in onCreate and null before it.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLoginLogout)
    ImageButton ivLoginLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_and_reports);

        // binding of all view from xml file into activity
        ButterKnife.bind(this);

        // instantiate language
        language = new Language();

        // check if security is enabled then show login/logout button
        if (AppConstants.IS_SECURITY_PIN) {
            ivLoginLogout.setVisibility(View.VISIBLE);
        }

        // calling to initialize all views
        initViews();

        // Must follow initViews, since ViewPager ignores setCurrentItem without an adapter. For a
        // manager there is one page, so a TabPosition of 1 is clamped to 0.
        if (getIntent().hasExtra("TabPosition")) {
            ViewPager pager = (ViewPager) findViewById(R.id.pager);
            pager.setCurrentItem(getIntent().getIntExtra("TabPosition", 0));
        }

        // open the context help menu
        findViewById(R.id.ivHelp).setOnClickListener(
                view -> getSupportFragmentManager().beginTransaction().add(new ContextSensitiveHelpDialog(AppConstants.ContextHelpModule.REPORT_REGISTER.name()), "Context Sensitive Help Dialog").commitAllowingStateLoss()
        );

        findViewById(R.id.ivLoginLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                DialogFragment newFragment = new UnlockDevicePasswordDialog(getBaseContext(), AppConstants.LoginDialogType.LOGIN_LOGOUT);
                newFragment.show(ft, "dialog");
            }
        });
    }

    /**
     * Sets up the action bar and picks the tab list by role, then builds fragments in the same
     * index order and links the tabs to the pager.
     */
    private void initViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvTitle.setText(language.getText(R.string.facility_reports));
        toolbar.setTitleTextColor(Color.WHITE);
        String[] arr;
        // A manager gets only the register tab, so the report tab, and the listener branch that
        // opens the report, never exist for that device.
        if (isManager(App.getCredentials().getDeviceID())) {
            arr = new String[]{
                    language.getText(getString(R.string.register)),
            };
            for (String title : arr) {
                tabLayout.addTab(tabLayout.newTab().setText(title));
            }
        } else {
            arr = new String[]{
                    language.getText(getString(R.string.register)),
                    language.getText(getString(R.string.facility_reports)),
            };
            for (String title : arr) {
                tabLayout.addTab(tabLayout.newTab().setText(title));
            }
        }


        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // the report tab opens the facility report in a browser and keeps the register tab selected
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any position other than 0 is treated as the report tab. Selecting tab 0 keeps
                // the register page showing, and select() re-enters this listener with position 0,
                // which does nothing. Swiping the pager to page 1 also selects tab 1, so it
                // bounces back the same way. Area logins see the bounce with nothing opened.
                if (tab.getPosition() != 0) {
                    tabLayout.getTabAt(0).select();
                    if (!App.getCredentials().isArea())
                        openFacilityReport();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        MyDashboardViewPagerAdapter adapter = new MyDashboardViewPagerAdapter(getSupportFragmentManager());
        List<Fragment> list = new ArrayList<>();
        List<String> titlelist = new ArrayList<>();
        // With one title only TabFragmentReports is added; with two, TabFragmentFacilityReports
        // takes index 1.
        for (int i = 0; i < arr.length; i++) {
            titlelist.add(arr[i]);
            switch (i) {
                case 0:
                    list.add(new TabFragmentReports());
                    break;
                case 1:
                    list.add(new TabFragmentFacilityReports());
                    break;
            }
        }
        adapter.setData(list);
        adapter.setName(titlelist);
        viewPager.setAdapter(adapter);

        // Rebuilds the tabs from the adapter's page titles; the listener added above is kept and
        // fires for the rebuilt tabs.
        tabLayout.setupWithViewPager(viewPager);

        // set the spacing between tabs
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Adds a 4 px right margin to each tab view inside TabLayout's internal strip, which
            // must run after the tabs are rebuilt.
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 4, 0);
            tab.requestLayout();
        }
    }

    /**
     * Finds the role of the device whose code equals deviceId through a nested query on devices
     * and roles, then compares the first row's code to MANAGER, ignoring case. For example, a role
     * code "manager" gives true and a one-tab screen. With a null list or no rows it falls back to
     * the login's isArea flag.
     */
    private boolean isManager(String deviceId) {
        boolean isArea = App.getCredentials().isArea();
        // Doubling each single quote keeps the id inside the quoted literal of the SQL text. A
        // null id is concatenated as the text null between the quotes.
        String safeDeviceId = deviceId == null ? null : deviceId.replace("'", "''");
        String query = "select * from roles where id=(select role_id from devices where code='" + safeDeviceId + "')";
        List<Roles> deviceList = DataProvider.getInstance().getTableRecordsGeneric(Roles.class, query);
        if (deviceList != null && deviceList.size() > 0) {
            String roleCode = deviceList.get(0).getCode().toUpperCase();
            return roleCode.equalsIgnoreCase(AppConstants.TabletUser.MANAGER.name());
        }
        return isArea;
    }

    /**
     * Empty, so nothing on this screen reacts to progress, error or version callbacks.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void getServiceVersionOnSuccess(String version) {

    }

    @Override
    public void getServiceVersionOnError(String message) {

    }
    @Override
    protected MyDashboardPresenter onCreatePresenter() {
        // The presenter gets this activity as its View.
        return new MyDashboardPresenter(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts exactly like the back key.
        onBackPressed();
        return true;
    }

    /**
     * Finds the code of the logged-in area or institution by scanning its whole local table for a
     * matching id. It then builds the report URL and tries a browser-specific navigate scheme
     * first, falling back to a plain VIEW of the URL.
     */
    private void openFacilityReport() {
        boolean isArea = App.getCredentials().isArea();
        String facilityCode = null;
        if (isArea) {
            List<GeoAreas> geoAreasList = DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class);
            if (geoAreasList != null && geoAreasList.size() > 0) {
                for (GeoAreas geoAreas : geoAreasList) {
                    // The stored id string is parsed on every comparison, and a non-numeric id
                    // throws NumberFormatException outside the try below. If no row matches,
                    // facilityCode stays null and the URL carries the text null.
                    if (geoAreas.getId() == Integer.parseInt(App.getCredentials().getAreaId())) {
                        facilityCode = geoAreas.getCode();
                        break;
                    }
                }
            }
        } else {
            List<Institutions> institutionsList = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class);
            if (institutionsList != null && institutionsList.size() > 0) {
                for (Institutions institutions : institutionsList) {
                    if (institutions.getId() == Integer.parseInt(App.getCredentials().getInstituteId())) {
                        facilityCode = institutions.getCode();
                        break;
                    }
                }
            }
        }

        // An area login with id 12 gives "?area_id=12"; any other login gives "?institution_id="
        // plus its institute id.
        areaFor = App.getCredentials().isArea() ? "?area_id=" + App.getCredentials().getAreaId() : "?institution_id=" + App.getCredentials().getInstituteId();

        // facilityCode goes into the institution_id parameter for both kinds of login. Both
        // browser attempts below open whatever ApiEngine.onServer returns.
        base_url = ApiEngine.onServer("http://www.reports.example/asman/v2/demo_mp/admin/facility_reports?institution_id=" + facilityCode + "&mode=bW9iaWxlLWFzbWFuLTIwMTk=");
        // If the plain-URL fallback also fails, the outer catch shows a short message and nothing opens.
        try {
            try {
                //For Google Chrome
                Uri uriUrl = Uri.parse("googlechrome://navigate?url=" + base_url);
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Throws ActivityNotFoundException when no app handles this scheme, which sends
                // control to the plain-URL attempt.
                startActivity(launchBrowser);
            } catch (ActivityNotFoundException e) {
                Uri uriUrl = Uri.parse(base_url);
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchBrowser);
            }
        } catch (Exception e1) {
            Toast.makeText(this, "Unable to open the report", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * back pressed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
