/*
 * Prepares a facility-reports page that is shown in a WebView. Each time the fragment resumes, it
 * uses the logged-in credentials to choose between the geo-area table and the institution table.
 * It then finds the matching record by numeric id in the local database and takes its code. That
 * code is put into the report URL passed through ApiEngine.onServer, and a separate area or
 * institution query fragment is stored in areaFor. The fragment has no presenter, and its views
 * are bound in onCreateView.
 */
package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.Institutions;

import java.util.List;

public class TabFragmentFacilityReports extends BaseFragment<BasePresenter> {
    public static String TAG = TabFragmentFacilityReports.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_facility_reports_web_view, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    Language language;
    String fileName;
    /**
     * Query fragment identifying the user's area or institution, rebuilt on every resume.
     */
    String areaFor = null;

    String base_url = null;
    String current_url = "";
    @BindView(R.id.mWebView)
    WebView mWebView;

    @BindView(R.id.pLoading)
    ProgressBar pLoading;

    @Override
    protected BasePresenter onCreatePresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        String institutionCode = null;
        // Area users are matched against GeoAreas, while all other users are matched against
        // Institutions.
        if (App.getCredentials().isArea()) {
            DataProvider instance = DataProvider.getInstance();
            List list = instance.getTableRecords(new GeoAreas(), GeoAreas.class);
            if (list != null && list.size() > 0) {
                for (Object databaseTable : list) {
                    GeoAreas geoAreas = (GeoAreas) databaseTable;
                    // parseInt throws NumberFormatException when the stored id is not numeric.
                    if (geoAreas.getId() == Integer.parseInt(App.getCredentials().getAreaId())) {
                        // Stops at the first match. If no record matches, institutionCode stays
                        // null, and string concatenation writes "null" into the URL.
                        institutionCode = geoAreas.getCode();
                        break;
                    }
                }
            }
        } else {
            DataProvider instance = DataProvider.getInstance();
            List list = instance.getTableRecords(new Institutions(), Institutions.class);
            if (list != null && list.size() > 0) {
                for (Object databaseTable : list) {
                    Institutions institutions = (Institutions) databaseTable;
                    if (institutions.getId() == Integer.parseInt(App.getCredentials().getInstituteId())) {
                        institutionCode = institutions.getCode();
                        break;
                    }
                }
            }
        }
        // For example, an area user with id 12 gets "?area_id=12", and everyone else gets
        // "?institution_id=" followed by their institute id.
        areaFor = App.getCredentials().isArea() ? "?area_id=" + App.getCredentials().getAreaId() : "?institution_id=" + App.getCredentials().getInstituteId();
        // Rebuilt on each resume so the URL follows the current credentials and local tables.
        base_url = ApiEngine.onServer("http://www.reports.example/asman/v2/demo_mp/admin/facility_reports?institution_id=" + institutionCode + "&mode=bW9iaWxlLWFzbWFuLTIwMTk=");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
