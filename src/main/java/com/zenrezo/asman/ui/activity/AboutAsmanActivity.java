/*
 * Shows an information screen: localized headings and body texts, the device id, a fixed app
 * version, a service address, and the service version fetched through the presenter. onCreate
 * inflates the layout, binds the views with ButterKnife and creates the Language helper, then
 * fills every view. The presenter answers through the View callbacks further down. Tapping the
 * version text opens AppVersionWebViewActivity.
 */
package com.zenrezo.asman.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.mvp.about.AboutPresenter;
import com.zenrezo.asman.mvp.about.IAboutInteracter;
import com.zenrezo.asman.util.DeviceIdentifier;

public class AboutAsmanActivity extends BaseActivity<AboutPresenter> implements IAboutInteracter.View, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @BindView(R.id.tvServiceURL)
    TextView tvServiceURL;

    @BindView(R.id.tvServiceVersion)
    TextView tvServiceVersion;

    @BindView(R.id.tvTabIDNumber)
    TextView tvTabIDNumber;

    /**
     * Holds the version text shown on screen; initViews sets it to a literal rather than reading
     * it from package info.
     */
    String versionName = "";

    @BindView(R.id.tvWhatsNew)
    TextView tvWhatsNew;

    @BindView(R.id.tvDisclaimerHeading)
    TextView tvDisclaimerHeading;

    @BindView(R.id.tvDisclaimer)
    TextView tvDisclaimer;

    @BindView(R.id.tvBackground)
    TextView tvBackground;


    @BindView(R.id.tvBackground1)
    TextView tvBackground1;

    @BindView(R.id.tvBackground2)
    TextView tvBackground2;

    @BindView(R.id.tvGoal)
    TextView tvGoal;

    @BindView(R.id.tvGoal_point1)
    TextView tvGoal_point1;

    @BindView(R.id.tvGoal_point2)
    TextView tvGoal_point2;

    @BindView(R.id.tvGoal_point3)
    TextView tvGoal_point3;

    @BindView(R.id.tvTabID)
    TextView tvTabID;

    @BindView(R.id.tvServiceURLHeading)
    TextView tvServiceURLHeading;

    @BindView(R.id.textVersionHeading)
    TextView textVersionHeading;

    @BindView(R.id.tvServiceVersionHeading)
    TextView tvServiceVersionHeading;

    @BindView(R.id.clMessageView)
    View clMessageView;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    public static String TAG = "AboutAsmanActivity";

    /**
     * Created in onCreate before initViews, which looks up every label text through it.
     */
    Language language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_asman_about);
        // Binding must precede initViews, because the @BindView fields stay null until this call.
        ButterKnife.bind(this);

        this.language = new Language();
        initViews();


    }

    @Override
    protected AboutPresenter onCreatePresenter() {
        return new AboutPresenter(this);
    }

    private void initViews() {
        // The getSupportActionBar calls that follow rely on the action bar this installs from the
        // toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden; the screen title is written to tvTitle instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Hide toolbar icons not used on this screen
        findViewById(R.id.frameLayoutPrint).setVisibility(View.GONE);
        findViewById(R.id.ivDoctorShift).setVisibility(View.GONE);
        findViewById(R.id.rlFilter).setVisibility(View.GONE);
        findViewById(R.id.ivRefresh).setVisibility(View.GONE);
        findViewById(R.id.ivHelp).setVisibility(View.GONE);

        // Each label is fetched by Language.getText from a string resource id, not by plain
        // getString.
        tvTitle.setText(this.language.getText(R.string.about));
        tvWhatsNew.setText(this.language.getText(R.string.whats_new_content));
        tvDisclaimer.setText(this.language.getText(R.string.disclaimer_desc));
        tvDisclaimerHeading.setText(this.language.getText(R.string.disclaimer));
        tvBackground.setText(this.language.getText(R.string.background));
        tvBackground1.setText(this.language.getText(R.string.background_point_1));
        tvBackground2.setText(this.language.getText(R.string.background_point_2));
        tvGoal.setText(this.language.getText(R.string.goal));
        tvGoal_point1.setText(this.language.getText(R.string.goal_point1));
        tvGoal_point2.setText(this.language.getText(R.string.goal_point2));
        tvGoal_point3.setText(this.language.getText(R.string.goal_point3));
        tvTabID.setText(this.language.getText(R.string.tablet_id));
        tvServiceURLHeading.setText(this.language.getText(R.string.service_url));
        textVersionHeading.setText(this.language.getText(R.string.app_version));
        tvServiceVersionHeading.setText(this.language.getText(R.string.service_version));
        tvTabIDNumber.setText(DeviceIdentifier.getDeviceID());
        versionName = "2.20.0";
        tvVersion.setText(versionName);
        // Blue text together with the click listener and clickable flag lets a tap on the version
        // open AppVersionWebViewActivity through onClick.
        tvVersion.setTextColor(getResources().getColor(R.color.blue));
        tvVersion.setOnClickListener(this);
        tvVersion.setClickable(true);
        String url = ApiEngine.onServer("http://www.service-host.example/asman/v2/demo_mp/api/");
        // The screen shows the trimmed result of ApiEngine.onServer for the base address literal.
        tvServiceURL.setText(url.trim());

        // Runs last, after every view is filled. A success fills tvServiceVersion through
        // getServiceVersionOnSuccess; on getServiceVersionOnError, the field keeps its layout
        // text.
        mPresenter.getServiceVersion();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout, so neighbouring views do not shift when
        // loading ends.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void getServiceVersionOnSuccess(String version) {
        tvServiceVersion.setText(version);
    }

    @Override
    public void getServiceVersionOnError(String message) {

    }

    @Override
    public void onClick(View v) {
        // Only tvVersion registers this listener; the id check still keeps any other view from
        // launching the page.
        if (v.getId() == R.id.tvVersion) {
            Intent intent = new Intent(AboutAsmanActivity.this, AppVersionWebViewActivity.class);
            startActivity(intent);
        }
    }
}
