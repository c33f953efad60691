/*
 * Reads an OtherSourceFiles object from the launching intent, sets up an action bar with a back
 * arrow, and opens the file's address in a zoomable, JavaScript-enabled WebView. Back, from either
 * the device button or the toolbar arrow, first steps back through the WebView's own history and
 * closes the screen only when no earlier page remains.
 */
package com.zenrezo.asman.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.databinding.ActivityWebViewBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.data_model.OtherSourceFiles;
import com.google.gson.Gson;

/**
 * Shows one Other Source file in a WebView. The file comes as Gson JSON under the "data" extra
 * (see OtherSourceDialog); its title heads the toolbar and its url is loaded.
 */
public class OtherSourceWebViewActivity extends BaseActivity {

    public static String TAG = OtherSourceWebViewActivity.class.getSimpleName();

    ActivityWebViewBinding binding;
    Language language;
    OtherSourceFiles otherSourceFiles;

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        language = new Language();
        binding.setLanguage(language);
        // The "data" extra must be present: Gson returns null for a null string, and initViews
        // reads the title and url from this object without a check.
        otherSourceFiles = new Gson().fromJson(getIntent().getStringExtra("data"), OtherSourceFiles.class);
        initViews();
    }

    private void initViews() {
        // Cast to Toolbar so that it can be installed as the support action bar.
        Toolbar toolbar = (Toolbar) binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Unlike AppVersionWebViewActivity, this screen keeps the action bar's own title and fills
        // it from the file.
        getSupportActionBar().setTitle(otherSourceFiles.getTitle());
        toolbar.setTitleTextColor(Color.WHITE);

        binding.simpleWebView.getSettings().setJavaScriptEnabled(true);
        binding.simpleWebView.getSettings().setBuiltInZoomControls(true);
        // A plain WebViewClient keeps links that are followed inside the page in this WebView,
        // which builds the history that onBackPressed walks through.
        binding.simpleWebView.setWebViewClient(new WebViewClient());
        binding.simpleWebView.loadUrl(otherSourceFiles.getUrl());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar arrow through onBackPressed below, so it also steps back through the
        // WebView's history first.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Steps back through the pages opened inside the WebView before leaving.
        if (binding.simpleWebView.canGoBack()) {
            binding.simpleWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
