/*
 * Shows the postpartum case list for the host CaseManagementActivity and passes row actions on to
 * the presenter or to that activity. Pages of case sheets are requested through
 * PostpartumPresenter using the activity's filter. The presenter reports back through the View
 * callbacks, such as displayPostpartumData, showMessageView and updateStats. The shared
 * currentPage decides how each result is handled: onStart, filter apply, clear and refresh reset
 * it to 1 so the next result replaces the list, and the endless-scroll listener raises it so
 * results are appended. The host must be a CaseManagementActivity, because several methods cast
 * getActivity() to it.
 */
package com.zenrezo.asman.ui.fragment;

import android.annotation.SuppressLint;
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
import butterknife.Unbinder;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.CaseClickListener;
import com.zenrezo.asman.listener.FilterApplyListener;
import com.zenrezo.asman.listener.RefreshPageListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.cm_pnc.IPostpartumInteracter;
import com.zenrezo.asman.mvp.cm_pnc.PostpartumPresenter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.CallingData;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Filter;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.adapter.PNCRecyclerViewAdapter;
import com.zenrezo.asman.ui.dialog.AddCaseTabbedDialog;
import com.zenrezo.asman.util.EndlessRecyclerViewScrollListener;
import com.zenrezo.asman.util.NetUtil;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TabFragmentPNC extends BaseFragment<PostpartumPresenter>
        implements IPostpartumInteracter.View, FilterApplyListener, RefreshPageListener, CaseClickListener {

    /**
     * Used as the Logger tag when a presenter failure or a CSF insert error is logged.
     */
    public static String TAG = TabFragmentPNC.class.getSimpleName();
    @BindView(R.id.rvViewPostpartum)
    RecyclerView rvViewPostpartum;
    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.btnRetry)
    Button btnRetry;
    @BindView(R.id.tvErrorMessage)
    TextView tvErrorMessage;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    private PNCRecyclerViewAdapter adapter;
    private Unbinder unbinder;
    Language language;
    LinearLayoutManager linearLayoutManager;
    /**
     * One-based page of the latest request. displayPostpartumData reads it to choose between
     * replacing and appending, and showMessageView reads it to decide whether an error is shown at
     * all.
     */
    private int currentPage = 1;
    /**
     * Gives the local wall-clock time, with 24-hour hours and seconds, sent with referral slip
     * cancel and finish requests.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    int listItemPosition;


    public TabFragmentPNC() {
    }

    public static TabFragmentPNC getInstance() {
        return new TabFragmentPNC();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_pnc, container, false);
        // The unbinder is kept so that onDestroyView can clear the bound view fields when the view
        // is destroyed.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException ("Bindings already cleared"), so
        // the reference is nulled after the first call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        language = new Language();
        rvViewPostpartum.setHasFixedSize(true);
        // The layout manager is subclassed only to change the speed of smooth scrolling; layout
        // itself is unchanged.
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(TabFragmentPNC.this.getContext()) {
                    private static final float SPEED = 50f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // The result is milliseconds per pixel. At a densityDpi of 160 it is 50 /
                        // 160 = 0.3125 ms, so a 800 px scroll takes about 250 ms. A larger SPEED
                        // gives a slower scroll.
                        return SPEED / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        rvViewPostpartum.setLayoutManager(linearLayoutManager);
        rvViewPostpartum.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with no data; rows appear when the first displayPostpartumData call
        // arrives.
        adapter = new PNCRecyclerViewAdapter(getContext(), null, this);
        rvViewPostpartum.setAdapter(adapter);
        rvViewPostpartum.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // When offline, no request is sent and currentPage stays the same.
                if (NetUtil.isConnected(getContext())) {
                    // The requested page is one past the listener's page number, e.g. page 1 from
                    // the listener requests page 2 from the presenter.
                    currentPage = page + 1;
                    // The filter is read from the activity each time, so a later page uses
                    // whatever filter is current when the scroll happens.
                    Filter filter = ((CaseManagementActivity) getActivity()).filter;
                    mPresenter.getCaseSheetData(filter.healthCenterID, filter.district,
                            filter.getActiveStatus(), filter.ipdNumber,
                            filter.getHighRiskAsBinary(),
                            filter.getCSectionAsBinary(),
                            filter.getNormalDeliveryAsBinary(),
                            filter.getDateOfAdmission(),
                            filter.getDateOfDelivery(),
                            currentPage, filter.asmanCode, filter.caseName);
                }
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // The list is reloaded from the first page each time the fragment starts, so coming back
        // to the tab replaces the rows instead of adding to them.
        currentPage = 1;
        Filter filter = ((CaseManagementActivity) getActivity()).filter;
        mPresenter.getCaseSheetData(filter.healthCenterID,
                filter.district,
                filter.getActiveStatus(),
                filter.ipdNumber,
                filter.getHighRiskAsBinary(),
                filter.getCSectionAsBinary(),
                filter.getNormalDeliveryAsBinary(),
                filter.getDateOfAdmission(),
                filter.getDateOfDelivery(),
                currentPage, filter.asmanCode, filter.caseName);
    }

    @Override
    public void showProgressBar() {
        // The bound views are null after onDestroyView, and presenter callbacks can still arrive
        // then, so every view access is null-checked.
        if (pbLoading != null) pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        if (pbLoading != null) pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessageView(String message) {
        // Only a failed first-page load shows the Snackbar. A failure while loading a later page
        // shows nothing here.
        if (currentPage <= 1) {
            if (rvViewPostpartum != null) {
                Snackbar.make(rvViewPostpartum, message, Snackbar.LENGTH_INDEFINITE)
                        .setAction(language.getText(R.string.retry), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The retry action reloads from page 1 with the activity's current
                                // filter.
                                onPageRefresh();
                            }
                        }).show();
            }
        }
    }

    @Override
    public void hideMessageView() {
        if (clMessageView != null) clMessageView.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onFail(String message) {
        // Failures are only logged; no UI change is made here.
        Logger.log(TAG, message, Logger.LogType.ERROR);
    }

    @Override
    public void displayPostpartumData(List<CaseSheets> data) {
        // Page 1 replaces the whole list. An empty later page appends nothing.
        if (currentPage == 1) {
            // The list is cleared first so that rows from an earlier filter or earlier pages do
            // not stay above the new first page.
            adapter.clear();
            adapter.addData(data, AppConstants.DataUpdateType.ADDED_FORCE_REFRESH_FROM_START);
        } else if (data.size() > 0) {
            adapter.addData(data, AppConstants.DataUpdateType.ITEM_ADDED);
        }
    }


    @OnClick(R.id.btnRetry)
    @SuppressLint("NonConstantResourceId")
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRetry:
                // The retry button sends the page-only request for the current page, without any
                // filter fields.
                mPresenter.getCaseSheetData(currentPage);
                break;
        }
    }

    @Override
    protected PostpartumPresenter onCreatePresenter() {
        return new PostpartumPresenter(this);
    }

    @Override
    public void onFilterApply(Filter filter) {
        currentPage = 1;
        // In this path a null district falls back to areaId. onStart and the scroll listener pass
        // district unchanged.
        mPresenter.getCaseSheetData(filter.healthCenterID,
                filter.district == null ? filter.areaId : filter.district,
                filter.getActiveStatus(),
                filter.ipdNumber,
                filter.getHighRiskAsBinary(),
                filter.getCSectionAsBinary(),
                filter.getNormalDeliveryAsBinary(),
                filter.getDateOfAdmission(),
                filter.getDateOfDelivery(),
                currentPage, filter.asmanCode, filter.caseName);
    }

    @Override
    public void onClearAllFilter() {
        // Clears the static asmanCode held by AddCaseTabbedDialog, then reloads page 1 with the
        // page-only request.
        AddCaseTabbedDialog.asmanCode = null;
        currentPage = 1;
        mPresenter.getCaseSheetData(currentPage);
    }

    @Override
    public void onPageRefresh() {
        this.currentPage = 1;
        // When the fragment is detached, getActivity() is null and an unfiltered page-1 request is
        // sent instead. onFilterApply resets currentPage to 1 again.
        Filter filter = getActivity() != null ? ((CaseManagementActivity) getActivity()).filter : null;
        if (filter != null) onFilterApply(filter); else mPresenter.getCaseSheetData(currentPage);
    }

    /***
     * Method used to open case life cycle activity
     * @param data
     * @param position
     * @param tabPosition
     */
    @Override
    public <T> void onCaseClickListener(T data, int position, int tabPosition) {
        Intent intent = new Intent(getContext(), CaseLifecycleActivity.class);
        // Only CaseSheets rows open the lifecycle screen. Any other data type starts nothing.
        if (data instanceof CaseSheets) {
            CaseSheets caseSheets = (CaseSheets) data;
            // The extra keys are the enum constant names, together with the literal "TabPosition".
            intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheets.getAsman_code());
            intent.putExtra(CaseSheets.CaseSheetsFields.CS_PARENT_ID.name(), caseSheets.getParent_id());
            intent.putExtra("TabPosition", tabPosition);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }
    }

    @Override
    public void onClickCSection(String anc, List<CaseEvents.Events> eventsList) {

    }

    @Override
    public void onHighRiskClickListener(String ancCode, String parentId, int position) {
        // The row position is stored in listItemPosition before the fetch. The categories come
        // back later through displayHighRiskOnSuccess.
        listItemPosition = position;
        mPresenter.getHighRisk(ancCode, parentId);
    }


    /***
     * Method used to download the case PDF through the hosting activity
     * @param printPDF
     * @param ancCode
     */
    @Override
    public void onClickPrintPDF(AppConstants.PrintPDF printPDF, String ancCode, Integer position) {
        // No download is started when the fragment is detached or when ancCode is null or empty.
        if (((CaseManagementActivity) getActivity()) != null
                && !TextUtils.isEmpty(ancCode))
            ((CaseManagementActivity) getActivity()).downloadCasePDF(printPDF, ancCode);

    }

    @Override
    public void onCervixDilationIsGrater4Or4(List<CSF> csfList, AppConstants.ClickListenerType clickListenerType) {

    }

    @Override
    public void onClickOpenCheckList(AppConstants.CheckList checkListType, CaseSheets caseSheets) {
        if (((CaseManagementActivity) getActivity()) != null)
            ((CaseManagementActivity) getActivity()).getSingleCaseData(caseSheets, checkListType);
    }
    /***
     * Method save latest CSF form from CM PNC tab
     * @param caseSheet
     */
    @Override
    public void onEnterVitals(@NonNull CaseSheets caseSheet, List<CSF> csf) {
        DataProvider dataProvider = DataProvider.getInstance();
        try {
            // An empty status maps to LATENT. Any other status is upper-cased and matched to a
            // constant name. A name that matches no constant makes valueOf throw
            // IllegalArgumentException, which is caught below, so nothing is inserted.
            dataProvider.insert_csf(csf,
                    !TextUtils.isEmpty(caseSheet.getActive_status())
                            ? AppConstants.ActiveStatus.valueOf(caseSheet.getActive_status().toUpperCase())
                            : AppConstants.ActiveStatus.LATENT);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage(),
                    Logger.LogType.ERROR);
        }
    }

    @Override
    public void onClickCallOption(CallingData callingData) {
        // The logged-in health center's name is set on callingData before it is passed to App.
        callingData.setFacilityName(App.getCredentials().getHealthCenterName());
        App.callRemoteSupportCenter(callingData, getActivity());
    }

    @Override
    public void onClickCancelReferSlip(CaseSheets caseSheets) {
        // The cancel time is taken from the device's default time zone at the moment of the click.
        mPresenter.postReferralSlipCancelTime(caseSheets, dateTimeFormatter.print(DateTime.now()));
    }

    @Override
    public void onClickFinishReferSlip(CaseSheets caseSheets) {
        mPresenter.postReferralSlipFinishTime(caseSheets,  dateTimeFormatter.print(DateTime.now()));
    }


    @Override
    public void displayHighRiskOnSuccess(List<Integer> list) {
        // The returned category ids are turned into display items in the user's app language
        // before the dialog is shown.
        AsmanAlert.showHighRiskDialogBox(DataProvider.getInstance().getGategoryItems(
                list, App.getCredentials().getAppLanguage()), getContext());
    }

    @Override
    public void onClickPatientRefusedToReffer(CaseSheets sheets) {
        ((CaseManagementActivity) getActivity()).logReferRefusedByPatient(sheets);
    }

    @Override
    public void updateStats(APIResult<Stats> statsAPIResult) {
        // Expects non-null data. The five counts are passed in the order the activity's method
        // takes them: intrapartum, postdelivery, postpartum, discharged, pending.
        Stats stats = statsAPIResult.getData();
        ((CaseManagementActivity) getActivity()).updateCaseManagementScreen(
                stats.getIntrapartum(),
                stats.getPostdelivery(),
                stats.getPostpartum(),
                stats.getDischarged(),
                stats.getPending());
    }

    @Override
    public void onReferralSlipFinishSuccess(APIResult result) {
        // After a successful finish, page 1 is reloaded so the row shows the new slip state.
        onPageRefresh();
    }

    @Override
    public void onReferralSlipCancelSuccess(APIResult result) {
        // After a successful cancel, the list is reloaded the same way.
        onPageRefresh();
    }
}
