/*
 * Shows a server-rendered report page for one selected item inside a WebView. The first load is
 * authenticated with the user's token, and the page's Excel download element is hidden after each
 * page finishes. initViews builds the report URL from the item id, an area or institution filter,
 * the app language and the device id. It then wires up the page client, a JavaScript bridge and a
 * download listener. Blob downloads are read by injected script and returned through the
 * BlobDownloader bridge, while other URLs go to the system DownloadManager; fileName is the state
 * shared between the listener and the bridge.
 */
package com.zenrezo.asman.ui.activity;

import android.app.DownloadManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.object.AdapterItem;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.HashMap;
import java.util.Map;

public class DashboardWebViewActivity extends BaseActivity {

    public static String TAG = DashboardWebViewActivity.class.getSimpleName();
    /**
     * Item read from the "data" intent extra; initViews dereferences its id, so the activity
     * expects that extra when it is launched.
     */
    AdapterItem adapterItem;
    Language language;
    String areaFor = null;
    String base_url = null;
    /**
     * Name guessed for the download that started most recently; the bridge's save method reads it
     * when the blob data arrives, so it always refers to whichever download began last.
     */
    String fileName;
    /**
     * Overwritten with each finished page's URL.
     */
    String current_url = "";
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.pLoading)
    ProgressBar pLoading;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Shows the spinner while a page loads, and hides it when the page finishes.
     */
    public WebViewClient wvc = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pLoading.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            current_url=url;

            pLoading.setVisibility(View.INVISIBLE);
            // hide the excel download element by id
            view.loadUrl("javascript:(function() { document.getElementById('downloadExcel').style.display='none'; })()");

            super.onPageFinished(view, url);
        }


    };

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        if (getIntent().hasExtra("data")) {
            adapterItem = (AdapterItem) getIntent().getSerializableExtra("data");
        }
        ButterKnife.bind(this);
        language = new Language();
        initViews();
    }


    private void initViews() {
        // Cache, history and form data are cleared before the first load, so the report is fetched
        // fresh and back navigation starts from it.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.clearFormData();

        // Area users get an area_id filter, all others an institution_id filter; the string begins
        // with "?" because it opens the query and later parameters follow with "&", e.g. area id 7
        // gives "?area_id=7".
        areaFor=App.getCredentials().isArea() ? "?area_id="+App.getCredentials().getAreaId() : "?institution_id="+App.getCredentials().getInstituteId();

        // The item id is appended to the path returned by ApiEngine.onServer, followed by the
        // filter, language code and device id, e.g. item 12 in area 7 ends in
        // "12?area_id=7&lang=<code>&device_id=<id>".
        base_url = (ApiEngine.onServer("http://reports.example/asman/v2/demo_mp/admin/reports/view/")+ adapterItem.id+areaFor)+
                     "&lang="+ App.getCredentials().getAppLanguage().code+
                      "&device_id="+App.getCredentials().getDeviceID();


        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);

        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        // JavaScript is needed for the hide script, the blob-reading script and the BlobDownloader
        // bridge.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(wvc);

        // Headers passed to loadUrl apply only to that one request, so links followed inside the
        // page are not sent this Authorization header.
        Map<String, String> myHeader = new HashMap();
        myHeader.put("Authorization", App.getCredentials().getUserToken());

        // Page script can call BlobDownloader.save with the blob content as a data URL, which
        // GeneralUtils.saveDataUrl writes under the current fileName; the @JavascriptInterface
        // annotation is what makes the method callable from the page.
        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void save(String dataUrl) {
                GeneralUtils.saveDataUrl(dataUrl, fileName);
            }
        }, "BlobDownloader");
        // Loaded after the bridge is registered, because injected objects become visible to page
        // script on the next load.
        mWebView.loadUrl(base_url, myHeader);

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {

                // A blob URL exists only inside the page, so DownloadManager cannot fetch it; the
                // name is guessed first so that save can use it, then script from blobReadScript
                // reads the blob in the page and passes it back through the bridge.
                if (url.startsWith("blob:")) {
                    fileName = URLUtil.guessFileName(url, contentDisposition, "application/pdf");
                    mWebView.evaluateJavascript(GeneralUtils.blobReadScript(url), null);
                    Toast.makeText(getApplicationContext(), "Downloading", Toast.LENGTH_LONG).show();
                    return;
                }

               url=url.replace("blob:","");

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

                // guessFileName prefers the Content-Disposition name, falls back to the URL, and
                // uses application/pdf to pick an extension when neither gives one.
                fileName = URLUtil.guessFileName(url, contentDisposition, "application/pdf");

                request.setMimeType("application/pdf");

                request.addRequestHeader("User-Agent", userAgent);
                // The token is added again because DownloadManager makes its own request outside
                // the WebView.
                request.addRequestHeader("Authorization", App.getCredentials().getUserToken());


                request.setDescription("Downloading file...");
                request.setTitle(fileName);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Saves into the public Downloads directory under the guessed name, and the
                // notification stays visible after the download completes.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading", Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up button through onBackPressed, so it also steps back through the
        // WebView history first.
        onBackPressed();
        return true;
    }

    @OnClick({R.id.ivBack})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;

        }
    }

     @Override
     public void onBackPressed() {
        // Back steps through the WebView's history and leaves the activity only once none remains.
        if(mWebView.canGoBack()){
            mWebView.goBack();
        }else{
            super.onBackPressed();
        }
    }


}
