/*
 * Builds a ticket address from the logged-in area or institution, looks up the code of the
 * matching local record, and opens that address in a WebView with the user's token as an
 * Authorization header. A WebViewClient shows the progress bar while each page loads and hides one
 * page element once it finishes. Downloads take one of two paths: blob URLs are read inside the
 * page through a JavaScript bridge, and other URLs are queued with the system DownloadManager. The
 * download listener and the bridge share fileName, which the listener sets before the page script
 * that leads to a save is run. Back and up both step back through the WebView history before
 * leaving the screen.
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
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the ticket page for the logged-in area or institution in a WebView and hands file
 * downloads to the system download manager; a download of in-page blob data is read by the page
 * and saved to Downloads here.
 */
public class ViewETicketURLActivity extends BaseActivity {

    public static String TAG = "ViewETicketURLActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pLoading)
    ProgressBar pLoading;
    @BindView(R.id.mWebView)
    WebView mWebView;

    String areaFor = null;
    /**
     * Written by the download listener for each download, and read by BlobDownloader.save. A save
     * therefore uses the name of the most recently started download.
     */
    String fileName;

    /**
     * Stays null until initViews finds a record whose id matches the logged-in area or institution
     * id.
     */
    String base_url = null;
    /**
     * Set after every finished page to that page's URL.
     */
    String current_url = "";

    Language language;


    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_eticket_url);
        // Must run before initViews, which uses mWebView, toolbar and pLoading; these are null
        // until bound.
        ButterKnife.bind(this);

        language = new Language();
        initViews();
    }

    private void initViews() {

        // Done before the first load, so no cached page, back entry or saved form value from an
        // earlier load is reused. It also means canGoBack() starts out false.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.clearFormData();

        // Build the ticket URL from the logged-in area or institution code
        if (App.getCredentials().isArea()) {
            // If the list is null, empty or has no matching id, base_url keeps its null value.
            // Integer.parseInt throws NumberFormatException if the stored area id is not a decimal
            // integer.
            List<GeoAreas> areas = DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class);
            if(areas != null && areas.size()>0){
                for (GeoAreas area : areas) {
                    if(area.getId() == Integer.parseInt(App.getCredentials().getAreaId())){
                        // The query uses the record's code, not its id. For example, a record with
                        // id 7 and code AB gives a URL ending in area_id=AB&lang= followed by the
                        // app language code. The break keeps the first match.
                        base_url = ApiEngine.onServer("https://www.tickets-host.example/asman/v2/demo_mp/admin/view_tickets?")
                                + "mode=bW9iaWxlLWFzbWFuLTIwMTk="
                                + "&area_id=" + area.getCode() + "&lang=" + App.getCredentials().getAppLanguage().code;
                        break;
                    }
                }
            }

        } else {
            // Same search over institutions, compared with the stored institute id. The parse
            // failure and null cases are the same as for areas.
            List<Institutions> institutions = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class);
            if(institutions != null && institutions.size()>0){
                for (Institutions institution : institutions) {
                    if(institution.getId() == Integer.parseInt(App.getCredentials().getInstituteId())){
                        // Adds institution_id with the matched record's code in place of area_id.
                        base_url = ApiEngine.onServer("https://www.tickets-host.example/asman/v2/demo_mp/admin/view_tickets?")
                                + "mode=bW9iaWxlLWFzbWFuLTIwMTk="
                                + "&institution_id=" + institution.getCode() + "&lang=" + App.getCredentials().getAppLanguage().code;
                        break;
                    }
                }
            }

        }

        // The support action bar is read right after it is set, so the home and up settings apply
        // to this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);

        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(true);


        mWebView.getSettings().setBuiltInZoomControls(false);

        // JavaScript is needed for the script injected in onPageFinished, for the blob read script
        // and for the BlobDownloader bridge.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Set before loadUrl so the first page's start and finish events already reach wvc.
        mWebView.setWebViewClient(wvc);

        Map<String, String> headers = new HashMap<String, String>();
        // Headers passed to loadUrl go only with this first request. Later navigations do not
        // carry the token; the download request below adds it again.
        headers.put("Authorization", App.getCredentials().getUserToken());
        // Registered before loadUrl because a WebView exposes an added interface only to pages
        // loaded after it was added.
        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void save(String dataUrl) {
                // Methods marked @JavascriptInterface are called on a WebView background thread,
                // not the UI thread. fileName holds whatever the listener last set.
                GeneralUtils.saveDataUrl(dataUrl, fileName);
            }
        }, "BlobDownloader");
        mWebView.loadUrl(base_url, headers);

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {

                // A blob URL refers to data held in the page's memory, so DownloadManager cannot
                // fetch it. fileName is set before the read script runs in the page, and that
                // script leads to a save through the bridge.
                if (url.startsWith("blob:")) {
                    // When neither the URL nor Content-Disposition yields a name, the
                    // application/pdf type is used to pick the extension. For example,
                    // Content-Disposition attachment; filename="t.pdf" gives t.pdf.
                    fileName = URLUtil.guessFileName(url, contentDisposition, "application/pdf");
                    mWebView.evaluateJavascript(GeneralUtils.blobReadScript(url), null);
                    Toast.makeText(getApplicationContext(), "Downloading", Toast.LENGTH_LONG).show();
                    return;
                }
                url = url.replace("blob:", "");
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // The type is fixed to PDF whatever mimetype the page reported.
                request.setMimeType("application/pdf");

                fileName = URLUtil.guessFileName(url, contentDisposition, "application/pdf");
                // DownloadManager fetches the file itself, outside the WebView, so the user agent
                // and token are added again here.
                request.addRequestHeader("User-Agent", userAgent);
                request.addRequestHeader("Authorization", App.getCredentials().getUserToken());
                request.setDescription("Downloading file...");
                request.setTitle(fileName);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The file is saved in the public Downloads folder under the guessed name.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // The download runs in the system service. A notification stays visible during the
                // download and after it completes.
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the up arrow through onBackPressed, so it also steps back through WebView history
        // first.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Goes to the previous page while the WebView has one, and only then leaves the screen.
        if (mWebView.canGoBack() == true) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Created with the activity, but its callbacks run only after loading starts, by which time
     * pLoading is bound.
     */
    public WebViewClient wvc = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Runs for every page start, including navigations inside the WebView, not just the
            // first load.
            pLoading.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view,  String url) {
            current_url = url;
            pLoading.setVisibility(View.INVISIBLE);
            // Hide the page's Excel download button
            view.loadUrl("javascript:(function() { "
                            + "document.getElementById('downloadExcel').style.display='none';"

                            + " })()");
            super.onPageFinished(view, url);
        }

    };

    @OnClick({R.id.ivBack})
    void onClick(View v) {

        // Only the back icon is handled. finish() closes the screen at once, without stepping back
        // through the WebView history as the back key does.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }
}
