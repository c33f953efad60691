/*
 * Shows a paged list of pending cases in a RecyclerView, loaded through PendingCasesPresenter with
 * the Filter held by the host CaseManagementActivity, and handles actions the adapter reports for
 * each row. currentPage is the shared state: onStart, filter apply, clear-all and refresh set it
 * to 1 before requesting, the endless-scroll listener advances it, and displayPendingCasesData and
 * showMessageView read it to decide between replacing and appending and whether to show the
 * message panel. Row taps open CaseLifecycleActivity, and PDF, checklist, call and referral
 * actions go to the activity, App or presenter. A successful referral finish or cancel reloads
 * page 1. Several methods cast getActivity() to CaseManagementActivity without checking, so the
 * host must be that activity.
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
import com.zenrezo.asman.localDB.data_model.PendingInformation;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.cm_pending_cases.IPendingCasesInteractor;
import com.zenrezo.asman.mvp.cm_pending_cases.PendingCasesPresenter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.CallingData;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Filter;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.adapter.PendingCasesRecyclerViewAdapter;
import com.zenrezo.asman.ui.dialog.AddCaseTabbedDialog;
import com.zenrezo.asman.util.EndlessRecyclerViewScrollListener;
import com.zenrezo.asman.util.NetUtil;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TabFragmentPendingCases extends BaseFragment<PendingCasesPresenter>
        implements IPendingCasesInteractor.View,
        FilterApplyListener, RefreshPageListener, CaseClickListener {
    public static String TAG = TabFragmentPendingCases.class.getSimpleName();
    private PendingCasesRecyclerViewAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.rvViewPendingCases)
    RecyclerView rvViewPendingCases;
    @BindView(R.id.btnRetry)
    Button btnRetry;
    @BindView(R.id.tvErrorMessage)
    TextView tvErrorMessage;
    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    int listItemPosition;
    /**
     * One-based page number sent with each request. While it is 1, the next result replaces the
     * list instead of being appended.
     */
    private int currentPage = 1;
    /**
     * Formats the local time sent with referral slip cancel and finish requests, using a 24-hour
     * clock, so 2 PM prints hour 14.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    public static TabFragmentPendingCases getInstance() {
        TabFragmentPendingCases tabFragmentPendingCases = new TabFragmentPendingCases();
        return tabFragmentPendingCases;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_tab_pending_cases, container, false);
        // Fills the @BindView fields and wires the retry button's @OnClick handler through the
        // generated binding class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvViewPendingCases.setHasFixedSize(true);

        // Overrides smoothScrollToPosition so programmatic smooth scrolls use the slower scroller
        // below.
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                    private static final float SPEED = 50f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // The return value is milliseconds per pixel. At 480 dpi this is 50/480,
                        // about 0.104 ms, so a 1000-pixel scroll takes about 104 ms. That is twice
                        // as slow as LinearSmoothScroller's default of 25 per dpi.
                        return SPEED / displayMetrics.densityDpi;
                    }
                };

                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        rvViewPendingCases.setLayoutManager(linearLayoutManager);
        rvViewPendingCases.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with no data and is filled only by displayPendingCasesData.
        adapter = new PendingCasesRecyclerViewAdapter(getContext(), null, this);
        rvViewPendingCases.setAdapter(adapter);

        rvViewPendingCases.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // When offline nothing is requested and currentPage keeps its value.
                if (NetUtil.isConnected(getContext())) {

                    // The page advances only once at least a full page of items is loaded. With a
                    // shorter list, currentPage stays as it is, so with currentPage 1 a scroll
                    // requests page 1 again and the result replaces the list instead of
                    // duplicating it.
                    if (totalItemsCount >= AppConstants.PAGE_LENGTH)
                        currentPage = page + 1;

                    // Passes filter.district as it is, while onFilterApply falls back to areaId
                    // when district is null.
                    Filter filter = ((CaseManagementActivity) getActivity()).filter;
                    mPresenter.getCaseSheetData(filter.healthCenterID, filter.district, filter.getActiveStatus(), filter.ipdNumber,
                            filter.getHighRiskAsBinary(), filter.getCSectionAsBinary(), filter.getNormalDeliveryAsBinary(),
                            filter.getDateOfAdmission(),
                            filter.getDateOfDelivery(), currentPage, filter.asmanCode, filter.caseName);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset so each return to the fragment reloads from the first page and replaces the list.
        currentPage=1;
        Filter filter = ((CaseManagementActivity) getActivity()).filter;
        mPresenter.getCaseSheetData(filter.healthCenterID, filter.district, filter.getActiveStatus(), filter.ipdNumber,
                filter.getHighRiskAsBinary(), filter.getCSectionAsBinary(), filter.getNormalDeliveryAsBinary(),
                filter.getDateOfAdmission(),
                filter.getDateOfDelivery(), currentPage, filter.asmanCode, filter.caseName);
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's layout space, so surrounding views don't shift.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessageView(String message) {
        // Only the first page shows the message panel. A message during a later page leaves the
        // loaded list visible.
        if (currentPage<=1) {
            tvErrorMessage.setText(message);
            clMessageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideMessageView() {
        clMessageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFail(String s) {
        Logger.log(TAG, s, Logger.LogType.ERROR);
        // The alert is anchored on the list view, so the list must already be bound.
        AsmanAlert.showAlert(rvViewPendingCases, s);
    }

    @Override
    public void displayPendingCasesData(List<PendingInformation> pendingCases) {
        // Page 1 replaces the whole list. A later page is appended, so an empty later page
        // leaves what was already shown.
        if (currentPage == 1) {
            adapter.clear();
            adapter.addData(pendingCases, AppConstants.DataUpdateType.ADDED_FORCE_REFRESH_FROM_START);
        } else {
            adapter.addData(pendingCases, AppConstants.DataUpdateType.ITEM_ADDED);
        }
    }

    /**
     * The switch handles only btnRetry, the one view bound to this handler. Retry behaves like a
     * page refresh.
     */
    @OnClick(R.id.btnRetry)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRetry:
                onPageRefresh();
                break;
        }
    }

    @Override
    protected PendingCasesPresenter onCreatePresenter() {
        return new PendingCasesPresenter(this);
    }

    @Override
    public void onFilterApply(Filter filter) {
        currentPage = 1;
        // The area id is used as the district argument when district is null.
        mPresenter.getCaseSheetData(filter.healthCenterID, filter.district == null ? filter.areaId : filter.district, filter.getActiveStatus(), filter.ipdNumber,
                filter.getHighRiskAsBinary(), filter.getCSectionAsBinary(), filter.getNormalDeliveryAsBinary(), filter.getDateOfAdmission(), filter.getDateOfDelivery(),
                currentPage, filter.asmanCode, filter.caseName);
    }

    @Override
    public void onClearAllFilter() {
        // Clears the static code on AddCaseTabbedDialog. The activity's Filter object is left
        // unchanged here, so a later onStart or onPageRefresh applies it again.
        AddCaseTabbedDialog.asmanCode = null;
        currentPage = 1;
        // Requests the first page through the presenter overload that takes only a page number.
        mPresenter.getCaseSheetData(currentPage);
    }

    @Override
    public void onPageRefresh() {
        currentPage = 1;
        // getActivity() is null while the fragment is detached. The request then goes out without
        // filters instead of failing on the cast.
        Filter filter = getActivity() != null ? ((CaseManagementActivity) getActivity()).filter : null;
        if (filter != null) onFilterApply(filter); else mPresenter.getCaseSheetData(currentPage);
    }

    @Override
    public <T> void onCaseClickListener(T object, int listItemPosition, int tabPosition) {
        Intent intent = new Intent(getContext(), CaseLifecycleActivity.class);
        // Objects of any other type are ignored, and the intent is never started.
        if (object instanceof PendingInformation) {
            PendingInformation caseSheets = (PendingInformation) object;
            // The extra keys are the enum constant names, so the receiving screen must read them
            // with the same names.
            intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheets.getAsman_code());
            intent.putExtra(PendingInformation.CaseSheetsFields.CS_PARENT_ID.name(), caseSheets.getCs_parent_id());
            intent.putExtra("TabPosition", tabPosition);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }
    }

    @Override
    public void onHighRiskClickListener(String asmanCode, String csParentId, int listItemPosition) {
        // The position is stored here, and the presenter's answer comes back through
        // displayHighRiskOnSuccess.
        this.listItemPosition = listItemPosition;
        mPresenter.getHighRisk(asmanCode);
    }

    @Override
    public void onClickPrintPDF(AppConstants.PrintPDF viewPDFType, String asmanCode, Integer listItemPosition) {
        // The null check skips the call while the fragment is detached.
        if ((CaseManagementActivity) getActivity() != null)
            ((CaseManagementActivity) getActivity()).downloadCasePDF(viewPDFType, asmanCode);
    }

    @Override
    public void onClickOpenCheckList(AppConstants.CheckList checkListType, CaseSheets caseSheets) {
        if ((CaseManagementActivity) getActivity() != null)
            ((CaseManagementActivity) getActivity()).getSingleCaseData(caseSheets, checkListType);
    }

    @Override
    public void onClickCSection(String asmanCode, List<CaseEvents.Events> events) {
        // Do Nothing
    }

    @Override
    public void onEnterVitals(@NonNull CaseSheets caseSheets, List<CSF> vitalsRecord) {
        DataProvider dataProvider = DataProvider.getInstance();
        try {
            // A null or empty status defaults to LATENT. Otherwise the text is upper-cased and
            // matched to an enum constant, so "latent" becomes LATENT. An unknown name makes
            // valueOf throw IllegalArgumentException, which is caught below, and the vitals are
            // then not inserted.
            AppConstants.ActiveStatus activeStatus = !TextUtils.isEmpty(caseSheets.getActive_status()) ? AppConstants.ActiveStatus.valueOf(caseSheets.getActive_status().toUpperCase()) : AppConstants.ActiveStatus.LATENT;
            dataProvider.insert_csf(vitalsRecord, activeStatus);
        } catch (Exception e) {
            // Any failure, from parsing or from the insert, is only logged, and the user sees no
            // alert.
            Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
        }
    }

    @Override
    public void onCervixDilationIsGrater4Or4(List<CSF> vitalsRecord, AppConstants.ClickListenerType clickListenerType) {
        // Do Nothing
    }

    @Override
    public void onClickCallOption(CallingData callingData) {
        // The facility name is filled in from the logged-in user's credentials before the call
        // request is handed to App.
        callingData.setFacilityName(App.getCredentials().getHealthCenterName());
        App.callRemoteSupportCenter(callingData, getActivity());
    }

    @Override
    public void onClickCancelReferSlip(CaseSheets caseSheet) {
        // The cancel time is the device's current local time in the formatter's pattern.
        this.mPresenter.postReferralSlipCancelTime(App.getCredentials().getUserToken(), caseSheet.getAsman_code(), this.dateTimeFormatter.print(DateTime.now()));
    }

    @Override
    public void onClickFinishReferSlip(CaseSheets caseSheet) {
        this.mPresenter.postReferralSlipFinishTime(App.getCredentials().getUserToken(), caseSheet.getAsman_code(), this.dateTimeFormatter.print(DateTime.now()));
    }

    @Override
    public void displayHighRiskOnSuccess(List<Integer> categoryIdList) {
        DataProvider dataProvider = DataProvider.getInstance();
        // The presenter's category ids are turned into items in the user's app language and then
        // shown in a dialog.
        AsmanAlert.showHighRiskDialogBox(dataProvider.getGategoryItems(categoryIdList, App.getCredentials().getAppLanguage()), getContext());
    }

    @Override
    public void onClickPatientRefusedToReffer(CaseSheets caseSheet) {
        ((CaseManagementActivity) getActivity()).logReferRefusedByPatient(caseSheet);
    }

    @Override
    public void updateStats(APIResult<Stats> statsAPIResult) {
        // getData() is dereferenced directly, so this relies on the presenter calling it only with
        // a result that carries data.
        Stats stats = statsAPIResult.getData();
        ((CaseManagementActivity) getActivity()).updateCaseManagementScreen(
                stats.getIntrapartum(), stats.getPostdelivery(),
                stats.getPostpartum(), stats.getDischarged(), stats.getPending());
    }

    @Override
    public void onReferralSlipFinishSuccess(APIResult aPIResult) {
        // Reloads from page 1 with the current filter so the list reflects the finished referral.
        onPageRefresh();
    }

    @Override
    public void onReferralSlipCancelSuccess(APIResult aPIResult) {
        // Same reload as after a finish, so the list reflects the cancelled referral.
        onPageRefresh();
    }
}
