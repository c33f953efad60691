/*
 * Shows the quick dashboard web page for the logged-in user in a WebView. When the view is
 * created, loadURl looks up the code of the user's area or institution in the local database and
 * adds it to the page URL as the areaId query value. It then enables JavaScript and wide-viewport
 * layout and loads the page. It sends no extra headers and has no download handling.
 */
package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.Institutions;

import java.util.List;

public class TabFragmentDashboardQuickView extends BaseFragment<BasePresenter> {
    /**
     * TAG for TabFragmentDashboardQuickView
     */
    public static String TAG = TabFragmentDashboardQuickView.class.getSimpleName();
    @BindView(R.id.mWebView)
    WebView mWebView;

    public TabFragmentDashboardQuickView() {
        // Required empty public constructor
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dashboard_web_view_quick_view, container, false);
        // Binding before returning ensures mWebView is set when onViewCreated calls loadURl.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadURl();
    }

    /**
     * Picks the areaId value and loads the page. It runs once per view creation.
     */
    private void loadURl() {
        String areaCode = null;
        // Area users are matched against GeoAreas records and others against Institutions records.
        // The first record whose id equals the parsed user id supplies the code. If nothing
        // matches, areaCode stays null, and "null" is sent in the query.
        if (App.getCredentials().isArea()) {
            List<GeoAreas> geoAreasList = DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class);
            if (geoAreasList != null && geoAreasList.size() > 0) {
                for (GeoAreas geoAreas : geoAreasList) {
                    // A non-numeric stored area id makes parseInt throw NumberFormatException.
                    if (geoAreas.getId() == Integer.parseInt(App.getCredentials().getAreaId())) {
                        areaCode = geoAreas.getCode();
                        break;
                    }
                }
            }
        }else {
            List<Institutions> institutionsList = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class);
            if (institutionsList != null && institutionsList.size() > 0) {
                for (Institutions institutions : institutionsList) {
                    if (institutions.getId() == Integer.parseInt(App.getCredentials().getInstituteId())) {
                        areaCode = institutions.getCode();
                        break;
                    }
                }
            }
        }
        mWebView.setWebChromeClient(new WebChromeClient() {
        });
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(true);
        // A wide viewport makes the WebView use the page's viewport meta tag for its layout width.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // ApiEngine.onServer turns the fixed URL into the one actually requested. The resolved
        // code is appended as the areaId value.
        mWebView.loadUrl(ApiEngine.onServer("http://dashboard.example/asman/demo_mp/quick_dashboard/?areaId=" + areaCode));

    }

    /**
     * This screen needs no presenter, so it returns null.
     */
    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }
}
