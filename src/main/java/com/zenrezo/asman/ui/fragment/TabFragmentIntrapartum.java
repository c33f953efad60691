/*
 * Shows a paged list of intrapartum case sheets and reacts to what the user does on each row.
 * Every list request goes through the presenter, and its filter values come from the filter field
 * of the hosting CaseManagementActivity, so the host must be that activity for the casts to work.
 * The currentPage field is shared by all of these paths: start, filter apply, filter clear and
 * refresh reset it to 1, and the scroll listener moves it forward. displayIntrapartumData reads
 * currentPage to choose between replacing and appending rows, and showMessageView reads it to show
 * the offline snackbar only for the first page. A 90-second timer, started in onResume and
 * cancelled in onStop, requests currentPage again while the fragment is visible. Row actions come
 * back from the adapter through the CaseClickListener methods, which forward them to the
 * presenter, the activity or DataProvider, or open CaseLifecycleActivity on a given tab.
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
import com.zenrezo.asman.mvp.cm_intrapartum.IIntrapartumInteracter;
import com.zenrezo.asman.mvp.cm_intrapartum.IntrapartumPresenter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.CallingData;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Filter;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.adapter.IntrapartumRecyclerViewAdapter;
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

/**
 * Intrapartum means during childbirth
 */

public class TabFragmentIntrapartum extends BaseFragment<IntrapartumPresenter> implements IIntrapartumInteracter.View,  FilterApplyListener, RefreshPageListener, CaseClickListener {

    /**
     * Log tag used with Logger in onFail, pushHotUpdate and onEnterVitals.
     */
    public static String TAG = "TabFragmentIntrapartum";

    /**
     * Created in onViewCreated with no initial data and with this fragment as its click listener,
     * so row actions return to the CaseClickListener methods below.
     */
    private IntrapartumRecyclerViewAdapter adapter;

    @BindView(R.id.rvViewIntrapartum)
    RecyclerView rvViewIntrapartum;

    /**
     * Built in onViewCreated with a slower smooth scroll, and also given to the endless scroll
     * listener so it can track how far the user has scrolled.
     */
    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.btnRetry)
    Button btnRetry;

    @BindView(R.id.tvErrorMessage)
    TextView tvErrorMessage;

    @BindView(R.id.clMessageView)
    View clMessageView;

    /**
     * Created in onViewCreated, and supplies the snackbar texts in showMessageView.
     */
    Language language;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    /**
     * Timer subscription for periodic reloads; it is replaced in registerForHotUpdates and
     * cancelled in onStop.
     */
    Subscription subscriptionHotUpdates;
    /**
     * Formats the device clock as year-month-day and 24-hour hours:minutes:seconds, and is used
     * for the referral slip finish and cancel times.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Page number sent with each list request. A value of 1 makes displayIntrapartumData clear the
     * adapter, and higher values append rows.
     */
    private int currentPage = 1;
    /**
     * Set in onCervixDilationIsGrater4Or4 before delivery times are sent, then read and cleared in
     * sendDeliveryTimeToServer when the presenter reports success.
     */
    private boolean isLastChildDeliveryTimeSubmited = false;
    /**
     * Row position of the last high-risk click, saved in onHighRiskClickListener.
     */
    int listItemPosition;


    /**
     * Returns a new fragment with no arguments, so all its state comes from the hosting activity's
     * filter.
     */
    public static TabFragmentIntrapartum getInstance() {
        return new TabFragmentIntrapartum();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tab_intrapartum, container, false);
        // Fills the @BindView fields and the btnRetry click handler through
        // TabFragmentIntrapartum_ViewBinding, and none of those fields are set before this call.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Reloads the case sheet data every 90 seconds while the fragment is visible
     */
    private void registerForHotUpdates() {
        // Cancels any earlier timer so that repeated onResume calls never leave two reload timers
        // running.
        if (subscriptionHotUpdates != null) {
            subscriptionHotUpdates.unsubscribe();
        }
        // interval first fires after 90 seconds, not at once, and observeOn delivers each tick on
        // the main thread so the presenter and views are used from the UI thread.
        subscriptionHotUpdates = Observable.interval(90, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long id) {
                        // Skips the reload while the fragment is hidden or not on screen, for
                        // example when another tab is showing.
                        if (isVisible()) {
                            Filter filter = ((CaseManagementActivity) getActivity()).filter;
                            // Uses areaId when district is null, and asks again for currentPage
                            // rather than for page 1.
                            mPresenter.getCaseSheetData(filter.healthCenterID, filter.district == null ? filter.areaId : filter.district, filter.getActiveStatus(), filter.ipdNumber, filter.getHighRiskAsBinary(), filter.getCSectionAsBinary(), filter.getNormalDeliveryAsBinary(), filter.getDateOfAdmission(), filter.getDateOfDelivery(), currentPage, filter.asmanCode, filter.caseName);
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resetting to page 1 makes the result replace whatever the adapter held before.
        currentPage = 1;

        Filter filter = ((CaseManagementActivity) getActivity()).filter;
        mPresenter.getCaseSheetData(filter.healthCenterID, filter.district, filter.getActiveStatus(), filter.ipdNumber, filter.getHighRiskAsBinary(), filter.getCSectionAsBinary(), filter.getNormalDeliveryAsBinary(), filter.getDateOfAdmission(), filter.getDateOfDelivery(), currentPage, filter.asmanCode, filter.caseName);
    }

    @Override
    public void onResume() {
        // Started on each resume and stopped in onStop, so the timer runs only between those two
        // lifecycle calls.
        super.onResume();

        //Register for hot updates
        registerForHotUpdates();
    }

    @Override
    public void onStop() {
        //Unregister from hot updates
        if (subscriptionHotUpdates!=null) {
            subscriptionHotUpdates.unsubscribe();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        language = new Language();

        // Tells RecyclerView that adapter changes never change its own size, so it can skip a full
        // relayout on each update.
        rvViewIntrapartum.setHasFixedSize(true);
        // Anonymous subclass that only replaces smoothScrollToPosition, keeping the default layout
        // behaviour.
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                    private static final float SPEED = 100f; //this reduces scrolling speed

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel equal 100 divided by densityDpi, so at 480 dpi
                        // each pixel takes about 0.21 ms and a 1000-pixel scroll takes about 208
                        // ms. A larger SPEED gives a slower scroll.
                        return SPEED / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };

        rvViewIntrapartum.setLayoutManager(linearLayoutManager);
        // A Recycler View requires an "ItemAnimator"
        rvViewIntrapartum.setItemAnimator(new DefaultItemAnimator() {
        });

        //Initiate View Adapter
        adapter = new IntrapartumRecyclerViewAdapter(getContext(), null, this);
        //Add adapter to the View
        rvViewIntrapartum.setAdapter(adapter);

        //Add a Scroll listener to trigger network request for loading next page
        rvViewIntrapartum.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            // Runs when the listener sees the end of the list coming into view, and it fetches the
            // page after the one the listener reports.
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // When there is no connection, no request is made and currentPage stays the same.
                if (NetUtil.isConnected(getContext()))  {
                    //Trigger network request to load data for next page from the server

                    currentPage = page + 1;

                    Filter filter = ((CaseManagementActivity) getActivity()).filter;
                    // The result reaches displayIntrapartumData with currentPage above 1, so the
                    // rows are appended. For example, page 1 reported by the listener leads to a
                    // request for page 2.
                    mPresenter.getCaseSheetData(filter.healthCenterID, filter.district, filter.getActiveStatus(), filter.ipdNumber, filter.getHighRiskAsBinary(), filter.getCSectionAsBinary(), filter.getNormalDeliveryAsBinary(), filter.getDateOfAdmission(), filter.getDateOfDelivery(), currentPage, filter.asmanCode, filter.caseName);
               }
            }
        });
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessageView(String errorMessage) {
        // Only a failure on the first page shows the snackbar, and a failed later page shows
        // nothing. The text is always the offline message from Language.
        if (isVisible()) {
            if (currentPage <= 1) {
                if (rvViewIntrapartum != null) {
                    // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed, and
                    // its Retry action reloads from page 1 through onPageRefresh.
                    Snackbar.make(rvViewIntrapartum, language.getText(R.string.asman_is_running_offline), Snackbar.LENGTH_INDEFINITE)
                            .setAction(language.getText(R.string.retry),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            onPageRefresh();
                                        }
                                    }).show();
                }
            }
        }
    }

    @Override
    public void hideMessageView() {
        // INVISIBLE hides the view but keeps its space in the layout.
        clMessageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideProgressBar() {
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFail(String errorMessage) {
        Logger.log(TAG, errorMessage, Logger.LogType.ERROR);
    }

    @Override
    public void displayHighRiskOnSuccess(List<Integer> categoryIds) {
        // DataProvider turns the category ids into items in the app's current language, and
        // AsmanAlert shows them in a dialog.
        AsmanAlert.showHighRiskDialogBox(DataProvider.getInstance().getGategoryItems(categoryIds, App.getCredentials().getAppLanguage()), getContext());
    }

    @Override
    public void displayHighRiskOnError(String errorMessage) {
    }

    @Override
    public void sendCervixDataToServerOnError(String errorMessage) {
    }

    @Override
    public void sendDeliveryTimeToServerOnError(String errorMessage) {
    }

    @Override
    public void displayIntrapartumData(List<CaseSheets> caseSheets) {
        // Page 1 replaces the list. An empty later page appends nothing.
        if (currentPage == 1) {
            // On page 1 the list is cleared first, so the force-refresh add starts from an empty
            // adapter even when caseSheets is empty.
            adapter.clear();
            adapter.addData(caseSheets, AppConstants.DataUpdateType.ADDED_FORCE_REFRESH_FROM_START);
        } else if (caseSheets != null && caseSheets.size() > 0) {
            adapter.addData(caseSheets, AppConstants.DataUpdateType.ITEM_ADDED);
        }
    }

    @Override
    public void pushHotUpdate(List<CSF> csfs) {
        // The adapter merges the CSF records into rows it already shows. Calling toString below
        // needs csfs to be non-null.
        adapter.hotUpdateCaseSheets(csfs);

        Logger.log(TAG, csfs.toString());
    }

    @Override
    protected IntrapartumPresenter onCreatePresenter() {
        // Called by BaseFragment to create the presenter, which is then used through mPresenter.
        return new IntrapartumPresenter(this);
    }

    @OnClick(R.id.btnRetry)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRetry:
                // Retry sends only the page number, using the presenter's overload that takes no
                // filter arguments.
                mPresenter.getCaseSheetData(currentPage);
                break;
        }
    }

    @Override
    public void onFilterApply(Filter filter) {
        // Back to page 1 so the filtered result replaces the current rows.
        currentPage = 1;
        // The district wins when it is set, and the area id is used only when the district is
        // null.
        String selectedLocation = filter.district == null ? filter.areaId : filter.district;
        mPresenter.getCaseSheetData(filter.healthCenterID, selectedLocation, filter.getActiveStatus(), filter.ipdNumber, filter.getHighRiskAsBinary(), filter.getCSectionAsBinary(), filter.getNormalDeliveryAsBinary(), filter.getDateOfAdmission(), filter.getDateOfDelivery(), currentPage, filter.asmanCode, filter.caseName);

    }

    @Override
    public void onClearAllFilter() {
        //Clear the previous ASMAN code value when filter is cleared
        AddCaseTabbedDialog.asmanCode = null;
        currentPage = 1;
        // With the filter cleared, only the page number is sent.
        mPresenter.getCaseSheetData(currentPage);
    }

    @Override
    public <T> void onCaseClickListener(T modelTobeRepresented, int position, int casetabFragment) {
        Intent startCaseLifeCycleActivity = new Intent(getContext(), CaseLifecycleActivity.class);
        // Only CaseSheets models open the lifecycle screen, and any other type is ignored.
        if (modelTobeRepresented instanceof CaseSheets) {
            CaseSheets caseSheet = (CaseSheets) modelTobeRepresented;
            startCaseLifeCycleActivity.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheet.getAsman_code());
            startCaseLifeCycleActivity.putExtra(CaseSheets.CaseSheetsFields.CS_PARENT_ID.name(), caseSheet.getParent_id());
            // The tab index comes straight from the adapter's click.
            startCaseLifeCycleActivity.putExtra("TabPosition", casetabFragment);
            startCaseLifeCycleActivity.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(startCaseLifeCycleActivity);
        }
    }

    /**
     * Listen to when a user clicks a Gravida to Check its high risk details
     */
    @Override
    public void onHighRiskClickListener(String asmanCode, String parentId, int listItemPosition) {
        // The dialog itself is shown later, in displayHighRiskOnSuccess, when the presenter
        // returns category ids.
        this.listItemPosition = listItemPosition;
        mPresenter.getHighRisk(asmanCode, parentId);
    }

    /**
     * Sends the collected cervix data or delivery times to the server, depending on the click type
     *
     * @param csfList records to send
     */
    @Override
    public void onCervixDilationIsGrater4Or4(List<CSF> csfList, AppConstants.ClickListenerType type) {
        // An empty list sends nothing and leaves the last-child flag as it was.
        if (csfList.size() > 0) {
            switch (type) {
                case CERVIX:
                    mPresenter.sendCervixDataToServer(csfList);
                    break;
                case DELIVERY_TIME:
                    // The flag records whether the success callback should open the postpartum
                    // tab. Only DELIVERY_TIME_LAST_CHILD sets it to true.
                    isLastChildDeliveryTimeSubmited = false;
                    mPresenter.sendDeliveryTimeToServer(csfList);
                    break;
                case DELIVERY_TIME_LAST_CHILD:
                    isLastChildDeliveryTimeSubmited = true;
                    mPresenter.sendDeliveryTimeToServer(csfList);
                    break;
            }
        }
    }

    /**
     * Download the case PDF
     */
    @Override
    public void onClickPrintPDF(AppConstants.PrintPDF printPDF, String asmanCode, Integer listItemPosition) {
        // getActivity is null when the fragment is detached, and an empty ASMAN code skips the
        // download.
        if (getActivity() != null) {
            if (!TextUtils.isEmpty(asmanCode)) {
                ((CaseManagementActivity) getActivity()).downloadCasePDF(printPDF, asmanCode);
            }
        }
    }

    @Override
    public void onClickOpenCheckList(AppConstants.CheckList checkListType, CaseSheets currentCase) {
        if (getActivity() != null) {
            ((CaseManagementActivity) getActivity()).getSingleCaseData(currentCase, checkListType);
        }
    }


    /*
    * Submits the C-section rule events of this ASMAN case
    * */
    @Override
    public void onClickCSection(String asmanCode, List<CaseEvents.Events> initialValue) {
        mPresenter.submitRuleEventsCSection(asmanCode, initialValue);
    }

    @Override
    public void onEnterVitals(@NonNull CaseSheets currentCase, List<CSF> csfs) {
        // Vitals are stored locally through DataProvider and not through the presenter.
        DataProvider dataProvider = DataProvider.getInstance();
        try {
            // The status is upper-cased to match the enum names, so "latent" becomes LATENT, and a
            // null or empty status defaults to LATENT. A name with no matching constant makes
            // valueOf throw, which the catch logs.
            dataProvider.insert_csf(csfs, !TextUtils.isEmpty(currentCase.getActive_status()) ?
                            AppConstants.ActiveStatus.valueOf(currentCase.getActive_status().toUpperCase()) :
                            AppConstants.ActiveStatus.LATENT);
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage(), Logger.LogType.ERROR);
        }
    }

    @Override
    public void onClickCancelReferSlip(CaseSheets currentCase) {
        // The time is taken from the device clock when the user clicks.
        mPresenter.postReferralSlipCancelTime(currentCase, dateTimeFormatter.print(DateTime.now()));
    }

    @Override
    public void onClickFinishReferSlip(CaseSheets currentCase) {
        // Uses the same formatter and clock as the cancel action. The presenter's success callback
        // then refreshes the list.
        mPresenter.postReferralSlipFinishTime(currentCase, dateTimeFormatter.print(DateTime.now()));
    }

    @Override
    public void onClickPatientRefusedToReffer(CaseSheets currentCase) {
        ((CaseManagementActivity) getActivity()).logReferRefusedByPatient(currentCase);
    }

    @Override
    public void onClickCallOption(CallingData callingData) {
        // Passes the calling data and the hosting activity to App, which places the support call.
        App.callRemoteSupportCenter(callingData, getActivity());
    }

    /**
     * When we are done sending cervix data, open post-delivery(PD) case lifecycle
     */
    @Override
    public void sendCervixDataToServerSuccess(String asmanCode) {
        // Opens CaseLifecycleActivity on tab 1 for the case whose cervix data was just sent.
        Intent startPostDeliveryCaseLifeCycleActivity = new Intent(getContext(), CaseLifecycleActivity.class);
        startPostDeliveryCaseLifeCycleActivity.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), asmanCode);
        startPostDeliveryCaseLifeCycleActivity.putExtra("TabPosition", 1);
        startPostDeliveryCaseLifeCycleActivity.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(startPostDeliveryCaseLifeCycleActivity);
    }

    @Override
    public void onPageRefresh() {
        currentPage = 1;
        Filter filter = getActivity() != null ? ((CaseManagementActivity) getActivity()).filter : null;
        // When there is no activity filter, only the page number is sent. Otherwise onFilterApply
        // sets page 1 again and sends every filter value.
        if (filter != null) onFilterApply(filter); else mPresenter.getCaseSheetData(currentPage);
    }

    @Override
    public void sendDeliveryTimeToServer(String asmanCode) {
        // True only when the last submission was DELIVERY_TIME_LAST_CHILD.
        if (isLastChildDeliveryTimeSubmited) {
            //If it was the last child we delivered, then lets open post partum case lifecycle
            Intent startPostDeliveryCaseLifeCycleActivity = new Intent(getContext(), CaseLifecycleActivity.class);
            startPostDeliveryCaseLifeCycleActivity.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), asmanCode);
            // Tab 2 is the one opened after the last child's delivery time, while tab 1 follows
            // cervix submission.
            startPostDeliveryCaseLifeCycleActivity.putExtra("TabPosition", 2);
            startPostDeliveryCaseLifeCycleActivity.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(startPostDeliveryCaseLifeCycleActivity);
        }
        /**
         * Reset the last child flag so the next delivery time submission sets it again
         * only when it is for the last child.
         */
        isLastChildDeliveryTimeSubmited = false;
    }

    @Override
    public void onReferralSlipFinishSuccess(APIResult apiResult) {
        // Reloads from page 1 so the row shows the slip's new state.
        onPageRefresh();
    }

    @Override
    public void onReferralSlipCancelSuccess(APIResult apiResult) {
        onPageRefresh();
    }

    @Override
    public void updateStats(APIResult<Stats> statsAPIResult) {
        // The stats are passed to the activity in the order intrapartum, post-delivery,
        // postpartum, discharged and pending, and getData must not return null.
        Stats stats = statsAPIResult.getData();
        //update the stats value
        ((CaseManagementActivity) getActivity()).updateCaseManagementScreen(stats.getIntrapartum(), stats.getPostdelivery(), stats.getPostpartum(), stats.getDischarged(), stats.getPending());
    }
}
