/*
 * Sets up a toolbar with a back arrow and a localized title, then loads a page into the bound
 * WebView with JavaScript enabled. onCreate must bind the annotated views before initViews runs,
 * because initViews uses those fields directly. The toolbar's up arrow is passed to the normal
 * back handling, so it closes the screen.
 */
package com.zenrezo.asman.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.api.ApiService;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;

/**
 * Opened from the app version on the About screen. Shows the service's version page (the
 * "version" answer of the API base URL) in a WebView.
 */
public class AppVersionWebViewActivity extends BaseActivity {

    public static String TAG = AppVersionWebViewActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.simpleWebView)
    WebView simpleWebView;

    Language language;

    /**
     * No presenter is created; the only network work on this screen is the WebView's own page
     * load.
     */
    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Must run after setContentView, otherwise the views the annotated fields refer to are not
        // yet in the window and binding fails.
        ButterKnife.bind(this);
        language = new Language();
        initViews();
    }

    private void initViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hides the action bar's own title so that only tvTitle shows the localized text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitleTextColor(Color.WHITE);
        tvTitle.setText(language.getText(R.string.app_version));

        simpleWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links that are tapped inside the page in this WebView
        // instead of handing them to an external browser.
        simpleWebView.setWebViewClient(new WebViewClient());
        simpleWebView.loadUrl(ApiEngine.getBaseUrl(ApiService.BASE_URL) + "version");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
