/*
 * Shows the programmatic dashboard web page for the logged-in user inside a WebView and handles
 * files that the page offers for download. After the view is bound, loadURl finds a code for the
 * user's area or institution in the local database and adds it to the page URL. When the security
 * PIN flag is set, it also sends an authorization header. Downloads from blob URLs are read in the
 * page through injected script and saved with GeneralUtils. Other downloads go through the system
 * DownloadManager. The shared fileName field links the download listener to the JavaScript save
 * callback.
 */
package com.zenrezo.asman.ui.fragment;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.ContextUtils;

public class TabFragmentDashboard extends BaseFragment<BasePresenter> {
    /**
     * TAG for TabFragmentDashboard
     */
    public static String TAG = TabFragmentDashboard.class.getSimpleName();
    @BindView(R.id.mWebView)
    WebView mWebView;
    /**
     * URL of the last page the WebView finished loading. Only wvc's onPageFinished sets it.
     */
    String current_url = "";
    /**
     * Set by the download listener before the blob is read. The BlobDownloader.save callback uses
     * it later as the name of the saved file.
     */
    String fileName;

    public TabFragmentDashboard() {
        // Required empty public constructor
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dashboard_web_view, container, false);
        // Binding happens before the view is returned, so mWebView is already set when
        // onViewCreated calls loadURl.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadURl();
    }

    /**
     * Works out the areaId query value, configures the WebView, loads the page and registers the
     * download handlers. It runs once per view creation.
     */
    private void loadURl() {
        String areaCode=null;
        // Area users are matched against GeoAreas records and all other users against Institutions
        // records. In each case the code of the first record whose id equals the user's id is
        // taken.
        if (App.getCredentials().isArea()) {
            List<GeoAreas> geoAreasList = DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class);
            if (geoAreasList != null && geoAreasList.size() > 0)
                for (GeoAreas geoAreas : geoAreasList) {
                    // Parses the stored id on each pass. For example, an area id "12" matches the
                    // record with id 12 and takes its code. A non-numeric id throws
                    // NumberFormatException.
                    if (geoAreas.getId() == Integer.parseInt(App.getCredentials().getAreaId())) {
                        areaCode = geoAreas.getCode();
                        break;
                    }
                }
        }else {
            List<Institutions> institutionsList = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class);
            if (institutionsList != null && institutionsList.size() > 0)
                for (Institutions institutions : institutionsList) {
                    if (institutions.getId() == Integer.parseInt(App.getCredentials().getInstituteId())) {
                        areaCode = institutions.getCode();
                        break;
                    }
                }
        }
        // If no record matched, or the table was empty or null, areaCode is still null here, and
        // the concatenation below puts the text "null" into the query.
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(wvc);
        if (AppConstants.IS_SECURITY_PIN) {
            Map<String, String> extraHeaders = new HashMap<>();
            // The header value is the user ID's default-charset bytes encoded in Base64. With
            // Base64.DEFAULT the result ends in a newline, so "abc" becomes "YWJj\n".
            extraHeaders.put("authorization", Base64.encodeToString(App.getCredentials().getCurrentUserID().getBytes(), Base64.DEFAULT));
            mWebView.loadUrl(ApiEngine.onServer("http://dashboard.example/asman/demo_mp/programmatic_dashboard/?areaId=" + areaCode), extraHeaders);
        } else
            mWebView.loadUrl(ApiEngine.onServer("http://dashboard.example/asman/demo_mp/programmatic_dashboard/?areaId=" + areaCode));
        // Makes this object available to page script as BlobDownloader. A call to
        // BlobDownloader.save(dataUrl) from the page reaches save, which writes the data URL to a
        // file named by the current fileName.
        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void save(String dataUrl) {
                GeneralUtils.saveDataUrl(dataUrl, fileName);
            }
        }, "BlobDownloader");
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Blob URLs exist only inside the page, so they are read by evaluating
                // GeneralUtils.blobReadScript in the WebView and not by DownloadManager. fileName
                // is set first because the save callback reads it. The null callback means the
                // script's return value is ignored.
                if (url.startsWith("blob:")) {
                    // guessFileName uses the Content-Disposition header if present. Otherwise it
                    // takes the name from the URL, with the spreadsheet MIME type as a fallback
                    // for the extension.
                    fileName = URLUtil.guessFileName(url, contentDisposition, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                    mWebView.evaluateJavascript(GeneralUtils.blobReadScript(url), null);
                    Toast.makeText(ContextUtils.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                    return;
                }
                String url1 = url.replace("blob:", "");
                // Any other URL is handed to the system DownloadManager. The file is saved under
                // the guessed name in the public Downloads folder, and a notification stays
                // visible after completion.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url1));
                request.setMimeType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                fileName = URLUtil.guessFileName(url1, contentDisposition, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                // Passes on the WebView's user agent so the server sees the same client that
                // requested the page.
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("Downloading file...");
                request.setTitle(fileName);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                DownloadManager dm = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(ContextUtils.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                        Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Setting a WebViewClient makes links open inside this WebView and not in an external browser.
     * This client also records each finished page's URL in current_url.
     */
    public WebViewClient wvc = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            current_url = url;
            super.onPageFinished(view, url);
        }

    };

    /**
     * The dashboard uses no presenter, so none is created.
     */
    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }
}
