/*
 * Lists report entries page by page and opens a tapped entry in a web-view screen. Each start of
 * the fragment requests page 0, and an endless scroll listener requests later pages as the user
 * scrolls. currentPage records the last page requested so getReportsOnSuccess can tell a first
 * page, which replaces the list, from a later one, which is appended. Progress and errors come
 * back through the View callbacks.
 */
package com.zenrezo.asman.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.listener.ReportsClickListener;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.md_reports.IReportsInteracter;
import com.zenrezo.asman.mvp.md_reports.ReportsPresenter;
import com.zenrezo.asman.object.AdapterItem;
import com.zenrezo.asman.ui.activity.DashboardWebViewActivity;
import com.zenrezo.asman.ui.adapter.ReportsRecyclerViewAdapter;
import com.zenrezo.asman.util.EndlessRecyclerViewScrollListener;

import java.util.List;

public class TabFragmentReports extends BaseFragment<ReportsPresenter> implements IReportsInteracter.View, ReportsClickListener {

    public static String TAG = TabFragmentReports.class.getSimpleName();

    @BindView(R.id.rvViewReports)
    RecyclerView rvViewReports;

    @BindView(R.id.clMessageView)
    View clMessageView;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.tvErrorMessage)
    TextView tvErrorMessage;

    @BindView(R.id.btnRetry)
    Button btnRetry;

    LinearLayoutManager linearLayoutManager;
    private ReportsRecyclerViewAdapter adapter;
    /**
     * Last page requested; getReportsOnSuccess reads it to choose between replacing and appending,
     * so it must be set before each getReports call.
     */
    private int currentPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_reports, container, false);
        // inflate  bind
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvViewReports.setHasFixedSize(true);
        // set layout
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                    private static final float SPEED = 100f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // At densityDpi 480 this is 100/480 ≈ 0.208 ms per pixel, twice the
                        // per-pixel time of the referred-out list, so smooth scrolls here run at
                        // half that speed.
                        return SPEED / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        rvViewReports.setLayoutManager(linearLayoutManager);
        rvViewReports.setItemAnimator(new DefaultItemAnimator());
        // set adapter

        adapter = new ReportsRecyclerViewAdapter(getContext(), null, this);
        // The adapter starts with a null list; rows arrive only through getReportsOnSuccess.
        rvViewReports.setAdapter(adapter);


        /**
         * implement scroll listener
         * */
        rvViewReports.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The scroll listener passes the next 0-based page, 1 after the first.
                currentPage = page;
                // The page is stored before the request so the success callback knows which page
                // it is answering.
                mPresenter.getReports(currentPage);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resetting to 0 on every start reloads from the first page and makes the next result
        // replace what the list held, for example after returning from the web-view screen.
        currentPage = 0;
        mPresenter.getReports(currentPage);
    }

    @Override
    public void onError(String errorMessage) {
    }

    @Override
    public void showProgressBar() {
        // Hides any earlier error panel when loading begins, so the panel and the spinner never
        // show together.
        clMessageView.setVisibility(View.INVISIBLE);
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void getReportsOnSuccess(List<AppCategoryItemsI18n> snowMedDataList) {
        // Page 0 replaces the list, and so does a null or empty result on any page; otherwise rows
        // are appended, so after a 20-row page 0, a 20-row page 1 fills rows 21 to 40.
        if (currentPage == 0 || snowMedDataList == null || snowMedDataList.size() == 0) {
            adapter.clear();
            adapter.addData(snowMedDataList, AppConstants.DataUpdateType.ADDED_FORCE_REFRESH_FROM_START);
        } else
            adapter.addData(snowMedDataList, AppConstants.DataUpdateType.ITEM_ADDED);
    }

    @Override
    public void getReportsOnError(String error) {
        // Errors go to an alert on the list view; the message panel stays hidden, since
        // showProgressBar hid it and nothing here shows it.
        AsmanAlert.showAlert(rvViewReports, error);
    }

    @Override
    protected ReportsPresenter onCreatePresenter() {
        return new ReportsPresenter(this);
    }

    @Override
    public void onReportClickListener(AdapterItem adapterItem) {

        // go to next screen
        Intent intent = new Intent(getContext(), DashboardWebViewActivity.class);
        // The whole item travels under the key "data"; putExtra accepts it only because
        // AdapterItem is Serializable or Parcelable.
        intent.putExtra("data", adapterItem);
        startActivity(intent);
    }
}
