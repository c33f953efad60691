/*
 * Shows the post-delivery case list in a paged RecyclerView and serves as the view side of
 * PostDeliveryPresenter. Each request sends the host CaseManagementActivity's filter and the page
 * in currentPage. Replies come back through displayPostDeliveryData, which replaces the list on
 * page 1 and appends on later pages. Loads start in onStart, on a 90-second timer while resumed,
 * on scrolling near the end, on filter changes, and after referral-slip actions. Row actions
 * arrive through CaseClickListener and go to the presenter, the host activity or a new screen.
 * Many paths cast getActivity() to CaseManagementActivity, so the fragment must be hosted there.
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
import com.zenrezo.asman.mvp.cm_post_delivery.IPostDeliveryInteracter;
import com.zenrezo.asman.mvp.cm_post_delivery.PostDeliveryPresenter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.CallingData;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Filter;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.adapter.PostDeliveryRecyclerViewAdapter;
import com.zenrezo.asman.ui.dialog.AddCaseTabbedDialog;
import com.zenrezo.asman.util.EndlessRecyclerViewScrollListener;
import com.zenrezo.asman.util.NetUtil;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class TabFragmentPostDelivery extends BaseFragment<PostDeliveryPresenter>
        implements IPostDeliveryInteracter.View, FilterApplyListener, RefreshPageListener, CaseClickListener {

    @BindView(R.id.rvViewPostDelivery)
    RecyclerView rvViewPostDelivery;
    @BindView(R.id.btnRetry)
    Button btnRetry;
    @BindView(R.id.tvErrorMessage)
    TextView tvErrorMessage;
    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    public static String TAG = TabFragmentPostDelivery.class.getSimpleName();
    private Language language;
    private PostDeliveryRecyclerViewAdapter adapter;
    /**
     * The page to request, and also the page the latest reply belongs to. A value of 1 makes
     * displayPostDeliveryData clear and refill the list, and any higher value appends. Every full
     * reload sets it back to 1 before calling the presenter.
     */
    private int currentPage = 1;
    LinearLayoutManager linearLayoutManager;
    /**
     * Builds the timestamp string sent with referral-slip finish and cancel requests. Joda's
     * DateTime.now() uses the device's default time zone, so the string holds local wall-clock
     * time with no zone.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Row position saved by onHighRiskClickListener before the high-risk request is sent.
     */
    int listItemPosition;
    /**
     * Timer from registerForHotUpdates. It is cancelled in onStop and before each new
     * registration.
     */
    Subscription subscriptionHotUpdates;

    public static TabFragmentPostDelivery getInstance() {
        return new TabFragmentPostDelivery();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_post_delivery, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    // Reloads the first page every 90 seconds while the fragment is visible
    private void registerForHotUpdates() {
        // Cancelling any earlier timer first means a second onResume without an onStop in between
        // cannot leave two timers firing.
        if (subscriptionHotUpdates != null) {
            subscriptionHotUpdates.unsubscribe();
        }
        // The interval's first tick comes after 90 seconds, not at once, and ticks are emitted off
        // the main thread. observeOn moves each tick to the main thread, so the presenter call and
        // the view updates it leads to run there.
        subscriptionHotUpdates = Observable.interval(90L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // The reset happens before the visibility check, so every tick returns
                        // paging to page 1 even when no request is sent. The reply to a request
                        // that is sent then replaces the list instead of appending to it.
                        currentPage = 1;
                        if (isVisible()) {
                            Filter filter = ((CaseManagementActivity) getActivity()).filter;
                            mPresenter.getCaseSheetData(filter.healthCenterID, filter.district, filter.getActiveStatus(),
                                    filter.ipdNumber, filter.getHighRiskAsBinary(), filter.getCSectionAsBinary(),
                                    filter.getNormalDeliveryAsBinary(), filter.getDateOfAdmission(), filter.getDateOfDelivery(),
                                    currentPage, filter.asmanCode, filter.caseName);
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        language = new Language(); //getting the language object having all the text as per selected language
        rvViewPostDelivery.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {

                    private static final float SPEED = 100f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // This returns milliseconds per pixel, so a larger SPEED gives a slower
                        // scroll. For example, at 480 dpi, 100 / 480 is about 0.21 ms per pixel,
                        // so a 960-pixel scroll takes about 200 ms.
                        return SPEED / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        rvViewPostDelivery.setLayoutManager(linearLayoutManager);
        rvViewPostDelivery.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with no data. Rows arrive through displayPostDeliveryData once the
        // presenter replies.
        adapter = new PostDeliveryRecyclerViewAdapter(getContext(), null, this);
        rvViewPostDelivery.setAdapter(adapter);
        rvViewPostDelivery.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // When offline, scrolling requests nothing and currentPage keeps its old value.
                if (NetUtil.isConnected(getContext())) {
                    // The listener's page number is shifted by one before use. For example, a
                    // listener page of 1 asks for page 2, and because that is above 1 the reply is
                    // appended.
                    currentPage = page + 1;
                    Filter filter = ((CaseManagementActivity) getActivity()).filter;
                    mPresenter.getCaseSheetData(filter.healthCenterID, filter.district, filter.getActiveStatus(),
                            filter.ipdNumber, filter.getHighRiskAsBinary(), filter.getCSectionAsBinary(),
                            filter.getNormalDeliveryAsBinary(), filter.getDateOfAdmission(), filter.getDateOfDelivery(),
                            currentPage, filter.asmanCode, filter.caseName);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        registerForHotUpdates();
    }

    @Override
    public void onStop() {
        if(subscriptionHotUpdates != null) {
            subscriptionHotUpdates.unsubscribe();
        }
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start reloads from page 1 with the host activity's current filter, so returning to
        // the screen replaces any pages loaded earlier.
        currentPage = 1;
        Filter filter = ((CaseManagementActivity) getActivity()).filter;
        mPresenter.getCaseSheetData(filter.healthCenterID, filter.district, filter.getActiveStatus(),
                filter.ipdNumber, filter.getHighRiskAsBinary(), filter.getCSectionAsBinary(),
                filter.getNormalDeliveryAsBinary(), filter.getDateOfAdmission(), filter.getDateOfDelivery(),
                currentPage, filter.asmanCode, filter.caseName);
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessageView(String message) {
        if (isVisible()) {
            // The snackbar appears only while the fragment is visible and on the first page, so a
            // failed load-more does not cover the list. It shows the offline text rather than the
            // passed message and stays until dismissed. Its Retry action reloads page 1 through
            // onPageRefresh.
            if (rvViewPostDelivery != null && currentPage <= 1) {
                Snackbar.make(rvViewPostDelivery, language.getText(R.string.asman_is_running_offline), Snackbar.LENGTH_INDEFINITE)
                        .setAction(language.getText(R.string.retry), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onPageRefresh();
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    public void hideMessageView() {
        clMessageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFail(String message) {
        Logger.log(TAG, message, Logger.LogType.ERROR);
        // Errors are both logged under TAG and shown to the user, anchored on the list view.
        AsmanAlert.showAlert(rvViewPostDelivery, message);
    }

    @Override
    public void displayPostDeliveryData(List<CaseSheets> postDeliveryData) {
        // Page 1 clears the adapter and refills it from the start. A later page with data is added
        // after the existing rows; an empty later page appends nothing.
        if (currentPage == 1) {
            // clear runs before addData whatever the reply holds, so an empty first page leaves
            // the list empty.
            adapter.clear();
            adapter.addData(postDeliveryData, PostDeliveryRecyclerViewAdapter.DataUpdateType.ADDED_FORCE_REFRESH_FROM_START);
        } else if (postDeliveryData != null && postDeliveryData.size() > 0) {
            adapter.addData(postDeliveryData, PostDeliveryRecyclerViewAdapter.DataUpdateType.ITEM_ADDED);
        }
    }

    @Override
    public void displayHighRiskOnSuccess(List<Integer> highRisks) {
        // The high-risk ids are mapped to category items in the app language stored in the saved
        // credentials, then shown in a dialog.
        Language.AppLanguage currentLanguageKey = App.getCredentials().getAppLanguage();
        DataProvider dataProvider = DataProvider.getInstance();
        AsmanAlert.showHighRiskDialogBox(dataProvider.getGategoryItems(highRisks, currentLanguageKey), getContext());
    }

    @Override
    public void displayHighRiskOnError(String message) {
        AsmanAlert.showAlert(rvViewPostDelivery, message);
    }

    @Override
    public void onReferralSlipFinishSuccess(APIResult apiResult) {
        // A finished or cancelled referral slip changes the case rows, so both success callbacks
        // reload page 1 with the current filter.
        onPageRefresh();
    }

    @Override
    public void onReferralSlipCancelSuccess(APIResult apiResult) {
        onPageRefresh();
    }

    // MVP part
    @Override
    protected PostDeliveryPresenter onCreatePresenter() {
        return new PostDeliveryPresenter(this);
    }

    //Filter Apply
    @Override
    public void onFilterApply(Filter filter) {
        currentPage = 1;
        // When the filter has no district, its areaId is sent in the district slot instead, so
        // district null with areaId set sends the area id. The onStart, timer and load-more paths
        // pass filter.district unchanged.
        mPresenter.getCaseSheetData(filter.healthCenterID, filter.district == null ? filter.areaId : filter.district , filter.getActiveStatus(),
                filter.ipdNumber, filter.getHighRiskAsBinary(), filter.getCSectionAsBinary(),
                filter.getNormalDeliveryAsBinary(), filter.getDateOfAdmission(), filter.getDateOfDelivery(),
                currentPage, filter.asmanCode, filter.caseName);
    }

    //Filter Clear
    @Override
    public void onClearAllFilter() {
        // Clears the asman code held in a static field of AddCaseTabbedDialog, which every user of
        // that class shares. Then loads page 1 through the presenter overload that takes only a
        // page number.
        AddCaseTabbedDialog.asmanCode = null;
        currentPage = 1;
        mPresenter.getCaseSheetData(currentPage);
    }

    //Page refresh
    @Override
    public void onPageRefresh() {
        currentPage = 1;
        // getActivity() is null once the fragment is detached. In that case, or when the host has
        // no filter, page 1 is loaded without filter values.
        Filter filter = getActivity() != null ? ((CaseManagementActivity) getActivity()).filter : null;
        if (filter != null) onFilterApply(filter); else mPresenter.getCaseSheetData(currentPage);
    }

    //Case click listener
    @Override
    public <T> void onCaseClickListener(T data, int position, int activeTabNumber) {
        Intent caseEntrySignsActivity = new Intent(getContext(), CaseLifecycleActivity.class);
        // Only CaseSheets rows open the case lifecycle screen, and any other data type is ignored.
        // The extras carry the asman code, the parent id and the active tab number under
        // "TabPosition", and the screen opens without a transition animation.
        if (data instanceof CaseSheets) {
            CaseSheets caseSheetModel = (CaseSheets) data;
            caseEntrySignsActivity.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheetModel.getAsman_code());
            caseEntrySignsActivity.putExtra(CaseSheets.CaseSheetsFields.CS_PARENT_ID.name(), caseSheetModel.getParent_id());
            caseEntrySignsActivity.putExtra("TabPosition", activeTabNumber);
            caseEntrySignsActivity.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(caseEntrySignsActivity);
        }
    }

    @Override
    public void onHighRiskClickListener(String asmanCode, String parentID, int listItemPosition) {
        this.listItemPosition = listItemPosition;
        // The answer arrives later through displayHighRiskOnSuccess or displayHighRiskOnError.
        mPresenter.getHighRisk(asmanCode, parentID);
    }

    //Print PDF Click
    @Override
    public void onClickPrintPDF(AppConstants.PrintPDF PDFType, String asmanCode, Integer caseId) {
        CaseManagementActivity caseManagementActivity = (CaseManagementActivity) getActivity();
        // The download is skipped when the fragment is detached or the asman code is null or
        // empty.
        if (caseManagementActivity != null && !TextUtils.isEmpty(asmanCode)) {
            caseManagementActivity.downloadCasePDF(PDFType, asmanCode);
        }
    }

    //Check List Click
    @Override
    public void onClickOpenCheckList(AppConstants.CheckList checkList, CaseSheets caseSheets) {
        CaseManagementActivity caseManagementActivity = (CaseManagementActivity) getActivity();
        if (caseManagementActivity != null) {
            // The host activity loads the single case and opens the chosen checklist. Nothing
            // happens when the fragment is detached.
            caseManagementActivity.getSingleCaseData(caseSheets, checkList);
        }
    }

    //Call option
    @Override
    public void onClickCallOption(CallingData callingData) {
        // Overwrites any facility name on the call data with the health center from the saved
        // credentials before the call is placed.
        callingData.setFacilityName(App.getCredentials().getHealthCenterName());
        App.callRemoteSupportCenter(callingData, getActivity());
    }

    @Override
    public void onEnterVitals(@NonNull CaseSheets caseSheetModel, List<CSF> csfModelList) {
        DataProvider dataProvider = DataProvider.getInstance();
        try {
            // The case's active status is uppercased to match an ActiveStatus constant, and null
            // or empty falls back to LATENT. An unknown status makes valueOf throw
            // IllegalArgumentException. The catch then logs it and the vitals are not stored, and
            // insert failures end the same way.
            dataProvider.insert_csf(csfModelList, !TextUtils.isEmpty(caseSheetModel.getActive_status()) ? AppConstants.ActiveStatus.valueOf(caseSheetModel.getActive_status().toUpperCase()) : AppConstants.ActiveStatus.LATENT);
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage(), Logger.LogType.ERROR);
        }
    }

    @Override
    public void onClickCSection(String csfMetaData, List<CaseEvents.Events> events) {

    }

    @Override
    public void onClickCancelReferSlip(CaseSheets caseSheetModel) {
        String time = dateTimeFormatter.print(DateTime.now());
        // The presenter reports success through onReferralSlipCancelSuccess, which reloads the
        // list.
        mPresenter.postReferralSlipCancelTime(caseSheetModel, time);
    }

    @Override
    public void onClickFinishReferSlip(CaseSheets caseSheetModel) {
        String time = dateTimeFormatter.print(DateTime.now());
        // The presenter reports success through onReferralSlipFinishSuccess, which reloads the
        // list.
        mPresenter.postReferralSlipFinishTime(caseSheetModel, time);
    }

    @Override
    public void onClickPatientRefusedToReffer(CaseSheets caseSheetModel) {
        CaseManagementActivity caseManagementActivity = (CaseManagementActivity) getActivity();
        // The host activity records that the patient refused the referral.
        caseManagementActivity.logReferRefusedByPatient(caseSheetModel);
    }

    @Override
    public void onCervixDilationIsGrater4Or4(List<CSF> csfList, AppConstants.ClickListenerType clickListenerType) {

    }

    @Override
    public void updateStats(APIResult<Stats> apiResult) {
        // The stats from the API result fill the host activity's five counters: intrapartum, post
        // delivery, postpartum, discharged and pending.
        Stats stats = apiResult.getData();
        ((CaseManagementActivity) getActivity()).updateCaseManagementScreen(stats.getIntrapartum(), stats.getPostdelivery(), stats.getPostpartum(), stats.getDischarged(), stats.getPending());
    }
}
