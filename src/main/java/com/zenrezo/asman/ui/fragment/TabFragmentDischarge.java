/*
 * Shows the discharged cases as a paged list that grows as the user scrolls. Data requests go to
 * the presenter using the hosting CaseManagementActivity's filter, and the presenter reports back
 * through the View callbacks. Those callbacks show or hide the progress bar and message view,
 * append rows, update the stats and reload after referral-slip posts. currentPage is state shared
 * by all of these paths. onStart, a filter change, clearing the filters and a refresh set it back
 * to 1, and the scroll listener advances it. displayDischargeCasesData and showMessageView read it
 * to choose between replacing and appending, and to decide whether to show a message. Row actions
 * come back through CaseClickListener and are either handled here or passed to the activity.
 */
package com.zenrezo.asman.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.listener.CaseClickListener;
import com.zenrezo.asman.listener.FilterApplyListener;
import com.zenrezo.asman.listener.RefreshPageListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.DischargeInformation;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.cm_discharge.DischargeCasesPresenter;
import com.zenrezo.asman.mvp.cm_discharge.IDischargeCasesInteractor;
import com.zenrezo.asman.notification.NotificationUtils;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.CallingData;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Filter;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.adapter.DischargeRecyclerViewAdapter;
import com.zenrezo.asman.ui.dialog.AddCaseTabbedDialog;
import com.zenrezo.asman.util.EndlessRecyclerViewScrollListener;
import com.zenrezo.asman.util.NetUtil;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TabFragmentDischarge extends BaseFragment<DischargeCasesPresenter>
        implements IDischargeCasesInteractor.View, FilterApplyListener, RefreshPageListener, CaseClickListener {

    /**
     * Used as the log tag for errors from this fragment.
     */
    public static String TAG = TabFragmentDischarge.class.getSimpleName();
    private DischargeRecyclerViewAdapter adapter;
    @BindView(R.id.rvViewDischargeCases)
    RecyclerView rvViewDischargeCases;
    @BindView(R.id.btnRetry)
    Button btnRetry;
    @BindView(R.id.tvErrorMessage)
    TextView tvErrorMessage;
    @BindView(R.id.clMessageView)
    View clMessageView;
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    /**
     * Row position of the case whose high-risk details were last requested.
     */
    int listItemPosition;
    /**
     * 1-based page number sent with every request; the value 1 also means "replace the list" in
     * displayDischargeCasesData.
     */
    private int currentPage = 1;
    /**
     * Zero-padded 24-hour timestamps for referral-slip posts, so 9:05:07 in the evening prints as
     * 21:05:07.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");


    /**
     * Creates a new instance with no arguments each call; nothing is cached or shared.
     */
    public static TabFragmentDischarge getInstance() {
        return new TabFragmentDischarge();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.fragment_tab_discharge, viewGroup, false);
        // Fills the @BindView fields and wires the retry click; it must run before onViewCreated
        // touches rvViewDischargeCases.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvViewDischargeCases.setHasFixedSize(true);
        // Anonymous layout manager whose only change is a slower smooth scroll.
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                    private static final float SPEED = 50f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel, which is twice LinearSmoothScroller's default of
                        // 25/densityDpi. At 400 dpi that gives 0.125 ms per pixel, so 1000 px
                        // takes 125 ms.
                        return SPEED / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        rvViewDischargeCases.setLayoutManager(linearLayoutManager);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        rvViewDischargeCases.setItemAnimator(itemAnimator);
        // The adapter starts without data; rows arrive only through displayDischargeCasesData.
        adapter = new DischargeRecyclerViewAdapter(getContext(), null, this);
        rvViewDischargeCases.setAdapter(adapter);

        // The endless-scroll listener calls onLoadMore as the user nears the end of the loaded
        // rows.
        rvViewDischargeCases.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // When offline, no request is made and currentPage is left unchanged.
                if (NetUtil.isConnected(getContext())) {
                    // The page advances only once at least PAGE_LENGTH rows are loaded. For
                    // example, with PAGE_LENGTH 20, 20 rows and page 1, currentPage becomes 2.
                    // With fewer rows, currentPage keeps its value and that page is requested
                    // again.
                    if (totalItemsCount >= AppConstants.PAGE_LENGTH)
                        currentPage = page + 1;
                    // The cast requires the host to be CaseManagementActivity; any other host
                    // throws ClassCastException here.
                    Filter filter = ((CaseManagementActivity) getActivity()).filter;
                    // district is passed as is, with no fallback to areaId as in onFilterApply.
                    mPresenter.getCaseSheetData(filter.healthCenterID, filter.district, filter.getActiveStatus(), filter.ipdNumber,
                            filter.getHighRiskAsBinary(), filter.getCSectionAsBinary(), filter.getNormalDeliveryAsBinary(),
                            filter.getDateOfAdmission(), filter.getDateOfDelivery(), currentPage,filter.asmanCode, filter.caseName,NotificationUtils.getCurrentDate());
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset on each start so the first response replaces whatever the list held before.
        currentPage = 1;
        Filter filter = ((CaseManagementActivity) getActivity()).filter;
        mPresenter.getCaseSheetData(filter.healthCenterID, filter.district, filter.getActiveStatus(), filter.ipdNumber,
                filter.getHighRiskAsBinary(), filter.getCSectionAsBinary(), filter.getNormalDeliveryAsBinary(),
                filter.getDateOfAdmission(), filter.getDateOfDelivery(), currentPage,filter.asmanCode, filter.caseName,NotificationUtils.getCurrentDate());
    }


    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's layout space, so the list does not shift when it toggles.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessageView(String message) {
        // Messages are shown only for the first page, so a failure while loading later pages
        // leaves the loaded rows on screen.
        if (currentPage <= 1) {
            tvErrorMessage.setText(message);
            clMessageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideMessageView() {
        clMessageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFail(String message) {
        // Logs the message and also shows it as an alert anchored on the list view.
        Logger.log(TAG, message, Logger.LogType.ERROR);
        AsmanAlert.showAlert(rvViewDischargeCases, message);
    }

    @Override
    public void displayDischargeCasesData(List<DischargeInformation> dischargeInformationList) {
        // Append further pages; the first page resets the list
        if (currentPage != 1) {
            adapter.addData(dischargeInformationList, AppConstants.DataUpdateType.ITEM_ADDED);
        } else {
            // Clearing first drops rows left from an earlier filter or page before the fresh first
            // page is added.
            adapter.clear();
            adapter.addData(dischargeInformationList, AppConstants.DataUpdateType.ADDED_FORCE_REFRESH_FROM_START);
        }
    }


    @OnClick(R.id.btnRetry)
    void onClick(View view) {
        // Id check guards the shared handler; only btnRetry is wired to it, and it reloads from
        // page 1.
        if (view.getId() == R.id.btnRetry) {
            onPageRefresh();
        }
    }

    @Override
    protected DischargeCasesPresenter onCreatePresenter() {
        // The presenter keeps this fragment as its View and calls back into the methods above.
        return new DischargeCasesPresenter(this);
    }

    @Override
    public void onFilterApply(Filter filter) {
        currentPage = 1;
        // Uses areaId as the district when the filter has no district set.
        mPresenter.getCaseSheetData(filter.healthCenterID, filter.district == null ? filter.areaId : filter.district,
                filter.getActiveStatus(), filter.ipdNumber, filter.getHighRiskAsBinary(),
                filter.getCSectionAsBinary(), filter.getNormalDeliveryAsBinary(), filter.getDateOfAdmission(),
                filter.getDateOfDelivery(), currentPage,filter.asmanCode, filter.caseName,NotificationUtils.getCurrentDate());
    }

    @Override
    public void onClearAllFilter() {
        // Clears the static code held by AddCaseTabbedDialog so a later dialog does not reuse the
        // old filter value.
        AddCaseTabbedDialog.asmanCode = null;
        currentPage = 1;
        // Unfiltered request that carries only the page number.
        mPresenter.getCaseSheetData(currentPage);
    }

    @Override
    public void onPageRefresh() {
        currentPage = 1;
        // getActivity is null once the fragment is detached; in that case, or with no filter, the
        // unfiltered page-1 request is used instead.
        Filter filter = getActivity() != null ? ((CaseManagementActivity) getActivity()).filter : null;
        if (filter != null) onFilterApply(filter); else mPresenter.getCaseSheetData(currentPage);
    }

    @Override
    public <T> void onCaseClickListener(T object, int pageRefer, int tabPostion) {
        Intent intent = new Intent(getContext(), CaseLifecycleActivity.class);
        // Objects of any other type are ignored and no activity is started.
        if (object instanceof DischargeInformation) {
            DischargeInformation caseSheet = (DischargeInformation) object;
            intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheet.getAsman_code());
            intent.putExtra(DischargeInformation.CaseSheetsFields.CS_PARENT_ID.name(), caseSheet.getCs_parent_id());
            // The lifecycle screen receives the tab position under the literal key "TabPosition".
            intent.putExtra("TabPosition", tabPostion);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }
    }

    @Override
    public void onClickCallOption(CallingData callingData) {
        // The facility name comes from the stored credentials, overwriting whatever the row
        // supplied.
        callingData.setFacilityName(App.getCredentials().getHealthCenterName());
        App.callRemoteSupportCenter(callingData,getActivity());
    }

    @Override
    public void onClickCancelReferSlip(CaseSheets caseSheets) {
        // Sends the current local time as the cancel time; onReferralSlipCancelSuccess then
        // reloads page 1.
        mPresenter.postReferralSlipCancelTime(App.getCredentials().getUserToken(), caseSheets.getAsman_code(), dateTimeFormatter.print(DateTime.now()));
    }

    @Override
    public void onClickFinishReferSlip(CaseSheets caseSheets) {
        // Same as the cancel path, but records the finish time; success reloads through
        // onReferralSlipFinishSuccess.
        mPresenter.postReferralSlipFinishTime(App.getCredentials().getUserToken(), caseSheets.getAsman_code(), dateTimeFormatter.print(DateTime.now()));
    }

    @Override
    public void displayHighRiskOnSuccess(List<Integer> data) {
        // Turns the returned category ids into display items in the user's app language before
        // showing the dialog.
        AsmanAlert.showHighRiskDialogBox(DataProvider.getInstance().getGategoryItems(data,
                App.getCredentials().getAppLanguage()), getContext());
    }

    @Override
    public void onClickPatientRefusedToReffer(CaseSheets caseSheet) {
        ((CaseManagementActivity) getActivity()).logReferRefusedByPatient(caseSheet);
    }

    @Override
    public void updateStats(APIResult<Stats> data) {
        // The five stats counters are handed to the activity so it can update its screen.
        Stats statsRecord = data.getData();
        ((CaseManagementActivity) getActivity()).updateCaseManagementScreen(statsRecord.getIntrapartum(), statsRecord.getPostdelivery(),
                statsRecord.getPostpartum(), statsRecord.getDischarged(), statsRecord.getPending());
    }

    @Override
    public void onReferralSlipFinishSuccess(APIResult aPIResult) {
        // Reloads from page 1 so the row reflects the finished slip.
        onPageRefresh();
    }

    @Override
    public void onReferralSlipCancelSuccess(APIResult aPIResult) {
        onPageRefresh();
    }

    @Override
    public void onHighRiskClickListener(String asmanCode, String ipdNumber, int listItemPosition) {
        // Remembers the row before the asynchronous fetch; the result arrives in
        // displayHighRiskOnSuccess.
        this.listItemPosition = listItemPosition;
        mPresenter.getHighRisk(asmanCode);
    }

    @Override
    public void onClickPrintPDF(AppConstants.PrintPDF type, String asmanCode, Integer position) {
        // Skips the download when the fragment is no longer attached to an activity.
        if (((CaseManagementActivity) getActivity()) != null)
            ((CaseManagementActivity) getActivity()).downloadCasePDF(type, asmanCode);
    }

    @Override
    public void onClickOpenCheckList(AppConstants.CheckList checklistType, CaseSheets caseSheets) {
        if (((CaseManagementActivity) getActivity()) != null)
            ((CaseManagementActivity) getActivity()).getSingleCaseData(caseSheets, checklistType);
    }

    @Override
    public void onEnterVitals(@NonNull CaseSheets caseSheets, List<CSF> caseSheetForms) {
        DataProvider instance = DataProvider.getInstance();
        try {
            // The active status string is upper-cased to match an ActiveStatus constant, and null
            // or empty falls back to LATENT. An unknown name throws IllegalArgumentException,
            // which is logged below, and nothing is inserted.
            instance.insert_csf(caseSheetForms, !TextUtils.isEmpty(caseSheets.getActive_status()) ? AppConstants.ActiveStatus.valueOf(caseSheets.getActive_status().toUpperCase()) : AppConstants.ActiveStatus.LATENT);
        } catch (Exception exception) {
            Logger.log(TAG, exception.getMessage(), Logger.LogType.ERROR);
        }
    }

    @Override
    public void onClickCSection(String asmanCode, List<CaseEvents.Events> events) {

    }

    @Override
    public void onCervixDilationIsGrater4Or4(List<CSF> CSFList, AppConstants.ClickListenerType listenerType) {

    }
}
