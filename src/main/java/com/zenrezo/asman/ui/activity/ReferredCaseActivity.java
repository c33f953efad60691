/*
 * Shows the referral screen: a toolbar over two tabs, referred-in and referred-out, each backed by
 * its own fragment in a ViewPager, with the navigation drawer locked shut. The activity is the
 * View for ReferredCasePresenter and also the listener for add-case clicks. A click either builds
 * a Case directly and hands it to App, or asks the presenter to insert a case-sheet row, which
 * onCaseRecordInsertSuccessfully turns into a Case the same way. Either path then opens
 * CaseLifecycleActivity. PDF printing goes out through printPdf, and
 * downloadCasePDFFromServerSuccess opens the received file in a chooser.
 */
package com.zenrezo.asman.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivityWithNavigation;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.AddCaseClickListener;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.referred_case.IReferredCaseInteracter;
import com.zenrezo.asman.mvp.referred_case.ReferredCasePresenter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Referral;
import com.zenrezo.asman.ui.adapter.ReferredCaseViewPagerAdapter;
import com.zenrezo.asman.ui.dialog.ContextSensitiveHelpDialog;
import com.zenrezo.asman.ui.dialog.UnlockDevicePasswordDialog;
import com.zenrezo.asman.ui.fragment.TabFragmentReferredIn;
import com.zenrezo.asman.ui.fragment.TabFragmentReferredOut;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReferredCaseActivity extends BaseActivityWithNavigation<ReferredCasePresenter> implements IReferredCaseInteracter.View, AddCaseClickListener {

    // setting log print tag
    public static String TAG = "ReferredCaseActivity";

    /**
     * Created in onCreate before initViews, which reads every tab and title text through it.
     */
    Language language;


    /**
     * These five views are filled by ButterKnife.bind in onCreate and are null until then.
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
        // Must come before ButterKnife.bind, which looks the bound views up in this inflated
        // layout.
        setContentView(R.layout.activity_referred_screen);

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

        // Runs after initViews because ViewPager ignores setCurrentItem while it has no adapter.
        // ViewPager clamps out-of-range values, so TabPosition 5 with two pages lands on page 1,
        // the referred-out tab. The default 0 is used when the extra is not an int.
        if (getIntent().hasExtra("TabPosition")) {
            // This is the same view as the bound viewPager field, looked up again by id.
            ViewPager pager = (ViewPager) findViewById(R.id.pager);
            pager.setCurrentItem(getIntent().getIntExtra("TabPosition", 0));
        }

        // disable navigation drawer
        setDrawerEnabled(false);

        // open the context help menu
        findViewById(R.id.ivHelp).setOnClickListener(
                view -> getSupportFragmentManager().beginTransaction().add(new ContextSensitiveHelpDialog(AppConstants.ContextHelpModule.REFERRAL_IO.name()), "Context Sensitive Help Dialog").commitAllowingStateLoss()
        );


        findViewById(R.id.ivLoginLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                DialogFragment newFragment = new UnlockDevicePasswordDialog(getBaseContext(), AppConstants.LoginDialogType.LOGIN_LOGOUT);
                // show(ft, tag) commits the given transaction itself, so no commit call follows.
                newFragment.show(ft, "dialog");
            }
        });
    }

    /**
     * set drawer enable/disable
     * @param enabled
     */
    public void setDrawerEnabled(boolean enabled) {
        // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and stops a swipe from opening it.
        // mDrawerLayout and mDrawerToggle come from the base activity.
        int lockMode = enabled ? DrawerLayout.LOCK_MODE_UNLOCKED :
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
        mDrawerLayout.setDrawerLockMode(lockMode);
        // With the indicator off, the drawer toggle shows the home-as-up arrow that initViews
        // enables instead of the drawer icon.
        mDrawerToggle.setDrawerIndicatorEnabled(enabled);
    }

    /**
     * Sets the toolbar as the action bar, then builds the tabs, the fragments and the adapter in
     * the same index order. Index 0 is TabFragmentReferredIn and index 1 is
     * TabFragmentReferredOut, so reordering arr also reorders which fragment a tab shows.
     */
    private void initViews() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just set it.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvTitle.setText(language.getText(R.string.referral));
        toolbar.setTitleTextColor(Color.WHITE);
        String[] arr = {
                language.getText(getString(R.string.referred_in)),
                language.getText(getString(R.string.referred_out)),
        };
        for (String title : arr) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        ReferredCaseViewPagerAdapter adapter = new ReferredCaseViewPagerAdapter(getSupportFragmentManager());
        List<Fragment> list = new ArrayList<>();
        List<String> titlelist = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            titlelist.add(arr[i]);
            switch (i) {
                case 0:
                    list.add(new TabFragmentReferredIn());
                    break;
                case 1:
                    list.add(new TabFragmentReferredOut());
                    break;
            }
        }
        adapter.setData(list);
        adapter.setName(titlelist);
        viewPager.setAdapter(adapter);

        // setupWithViewPager replaces the tabs added above with one tab per adapter page, titled
        // from the adapter's getPageTitle. That is why the margin loop below must run after it.
        tabLayout.setupWithViewPager(viewPager);

        // set the spacing between tabs
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // getChildAt(0) is TabLayout's internal strip, whose children are the tab views in
            // order; the cast depends on that structure. Margins are in pixels, so each tab gets a
            // 4 px gap on its right side only.
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 4, 0);
            // requestLayout makes the changed margins take effect.
            tab.requestLayout();
        }
    }


    @Override
    public void showProgressBar() {
        // pbLoading and tvLoadMessage come from the base activity. No text is set here, so callers
        // set tvLoadMessage first, as onAddRefferCaseClickListener does.
        pbLoading.setVisibility(View.VISIBLE);
        tvLoadMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        pbLoading.setVisibility(View.INVISIBLE);
        // The text is cleared, so a later show displays an empty message unless a caller sets one
        // again.
        tvLoadMessage.setText("");
        tvLoadMessage.setVisibility(View.GONE);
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
    public void onCaseRecordInsertSuccessfully(CaseSheetsMaster caseSheetsMaster) {

        Logger.log(TAG,caseSheetsMaster.toString());

        // set the case information
        Case aCase = new Case();
        // Copies the inserted row's fields into a new Case. parent_id takes the row's own id,
        // which links the Case to its case-sheet record.
        aCase.setCase_name(caseSheetsMaster.getCase_name());
        aCase.setIpd_no(caseSheetsMaster.getIpd_number());
        aCase.setParent_id(caseSheetsMaster.getId());
        aCase.setAsman_code(caseSheetsMaster.getAsman_code());
        aCase.setRefer_asman_code(caseSheetsMaster.getRefer_asman_code());
        aCase.setIs_asman(caseSheetsMaster.getIs_asman());
        aCase.setIs_referred(caseSheetsMaster.getIs_referred());

        // The lifecycle screen opens only when setCaseData returns true. Otherwise the method ends
        // with no message to the user.
        if (App.setCaseData(aCase)) {
            // redirect to lifecycle
            startActivity(new Intent(getApplicationContext(), CaseLifecycleActivity.class));
        }
    }

    @Override
    public void onCaseRecordInsertionError(String message) {
        // The alert is anchored to the toolbar view.
        AsmanAlert.showAlert(toolbar, message);
    }

    @Override
    public void downloadCasePDFFromServerSuccess(File file) {
        Intent target = new Intent(Intent.ACTION_VIEW);
        // getUriForFile needs the provider's declared authority and a file under one of its
        // configured paths; otherwise it throws IllegalArgumentException.
        target.setDataAndType(FileProvider.getUriForFile(this, AppConstants.FILE_PROVIDER_AUTHORITY, file), "application/pdf");
        // NO_HISTORY keeps the PDF viewer off the back stack once the user leaves it; the grant
        // lets the viewer read the file through the provider's content Uri.
        target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Wrapping target in a chooser makes the user pick a viewer app rather than going straight
        // to a default.
        Intent intent = Intent.createChooser(target, "Open File");
        try {
            // An ActivityNotFoundException is only logged, and the user gets no message.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // printing error log if activity not fond to handle the respective intent
            Logger.log(TAG, e.getMessage());
        }
    }

    @Override
    public void downloadCasePDFFromServerOnError(String message) {

    }

    public void printPdf(String caseSheetId, Referral referral) {
        // Starts the download through the presenter; this class opens a received file in
        // downloadCasePDFFromServerSuccess and ignores errors.
        mPresenter.downloadCasePDF(this, caseSheetId, referral);
    }


    @Override
    protected ReferredCasePresenter onCreatePresenter() {
        return new ReferredCasePresenter(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts exactly like the back key.
        onBackPressed();
        return true;
    }

    /**
     * back pressed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onAddNewCaseClickListener(String caseName, String ipdNo) {
        // Clears any leftover loading message before inserting. Both values are trimmed, so a null
        // name or IPD number throws NullPointerException here. Unlike the referral branch below,
        // it passes no asman code and false for both flags.
        hideProgressBar();
        mPresenter.insertRecordInCaseSheetMasterTable(caseName.trim(), ipdNo.trim(), null, false, false);
    }

    @Override
    public void onAddRefferCaseClickListener(String caseName, String ipdNumber, String asmanCode, boolean isAsman, boolean isUnregisterMother, String tabletAsmanCode) {
        // For an unregistered mother no case-sheet row is inserted. The Case is built directly:
        // the tablet's own code becomes asman_code, the entered code becomes the referral code,
        // and is_referred is forced true. Here the name and IPD number are not trimmed, and the
        // progress bar shown is not hidden in this method.
        if (isUnregisterMother) {
            tvLoadMessage.setText(language.getText(R.string.please_wait_registering_mother));
            showProgressBar();
            Case aCase = new Case();
            aCase.setCase_name(caseName);
            aCase.setIpd_no(ipdNumber);
            aCase.setAsman_code(tabletAsmanCode.trim());
            aCase.setRefer_asman_code(asmanCode);
            aCase.setIs_asman(isAsman);
            aCase.setIs_referred(true);

            if (App.setCaseData(aCase)) {
                // redirect to lifecycle
                startActivity(new Intent(getApplicationContext(), CaseLifecycleActivity.class));
            }

        } else {
            // A registered referral goes through the presenter with the trimmed name and IPD
            // number, true for the referral flag and the caller's isAsman.
            mPresenter.insertRecordInCaseSheetMasterTable(caseName.trim(), ipdNumber.trim(), asmanCode, true, isAsman);
        }


    }
}
