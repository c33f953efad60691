/*
 * Shows the referrals that the signed-in area or institute sent out, and acts on taps on their
 * rows. When the view is created it sets up the list with a slowed smooth scroller and an adapter
 * that starts empty, then asks the presenter for referrals of type "out". Results come back
 * through the View callbacks, which toggle the progress bar and message panel or fill the adapter.
 * Row taps arrive in onCaseClickListener and either print, cancel, or open the case sheet or
 * referral slip read-only. The same fetch request is built from the current credentials and device
 * id in three places.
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

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.listener.ReferralCaseClickListener;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.referred_out.IReferredOutInteracter;
import com.zenrezo.asman.mvp.referred_out.ReferredOutPresenter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Referral;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.ReferralSlipActivity;
import com.zenrezo.asman.ui.activity.ReferredCaseActivity;
import com.zenrezo.asman.ui.adapter.ReferredOutRecyclerViewAdapter;
import com.zenrezo.asman.util.DeviceIdentifier;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TabFragmentReferredOut extends BaseFragment<ReferredOutPresenter> implements IReferredOutInteracter.View, ReferralCaseClickListener {

    public static String TAG = TabFragmentReferredOut.class.getSimpleName();

    /**
     * Takes no arguments; all data is loaded once the view exists.
     */
    public static TabFragmentReferredOut getInstance() {
        return new TabFragmentReferredOut();
    }

    @BindView(R.id.rvViewReferredOut)
    RecyclerView rvViewReferredOut;

    @BindView(R.id.clMessageView)
    View clMessageView;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.tvErrorMessage)
    TextView tvErrorMessage;

    @BindView(R.id.btnRetry)
    Button btnRetry;

    LinearLayoutManager linearLayoutManager;
    private ReferredOutRecyclerViewAdapter adapter;

    /**
     * Formats the cancellation time sent to the presenter as date then 24-hour time to the second,
     * in the device's default time zone.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Detaching and reattaching destroys and rebuilds this fragment's view, so
            // onCreateView and onViewCreated run again and the referral list is fetched anew each
            // time the tab becomes visible.
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_referred_out, container, false);
        // inflate  bind
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tells RecyclerView that item changes never alter its own size, so it can skip relayout
        // of itself on updates.
        rvViewReferredOut.setHasFixedSize(true);
        // set layout
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                    private static final float SPEED = 50f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Returns milliseconds per pixel: at densityDpi 480 this is 50/480 ≈ 0.104
                        // ms, so a 1000-pixel scroll takes about 104 ms; dividing by density keeps
                        // the pace near 50 ms per inch on any screen.
                        return SPEED / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        rvViewReferredOut.setLayoutManager(linearLayoutManager);

        // set adapter
        rvViewReferredOut.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with a null list; rows appear only once onGetReferralDataSuccess
        // fills it.
        adapter = new ReferredOutRecyclerViewAdapter(getContext(), null, this);
        rvViewReferredOut.setAdapter(adapter);

        // Area logins refer by area id and all others by institute id; the type is the enum name
        // lower-cased, so OUT becomes "out".
        String referred_by_id = (App.getCredentials().isArea() ? App.getCredentials().getAreaId() : App.getCredentials().getInstituteId());
        String referral_type = AppConstants.ReferType.OUT.name().toLowerCase();
        mPresenter.getReferralData(referred_by_id, referral_type, DeviceIdentifier.getDeviceID());

        // Retry repeats the startup request unchanged; it neither hides the message panel nor
        // shows progress by itself.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String referred_by_id = (App.getCredentials().isArea() ? App.getCredentials().getAreaId() : App.getCredentials().getInstituteId());
                String referral_type = AppConstants.ReferType.OUT.name().toLowerCase();
                mPresenter.getReferralData(referred_by_id, referral_type, DeviceIdentifier.getDeviceID());
            }
        });
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's layout space, unlike GONE, so the views around it do not shift
        // when it hides.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessageView(String errorMessage) {
        clMessageView.setVisibility(View.VISIBLE);
        tvErrorMessage.setText(errorMessage);
    }

    @Override
    public void hideMessageView() {
        clMessageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onGetReferralDataFail(String errorMessage) {
        // Failures show as an alert anchored on the list view, apart from the message panel driven
        // by showMessageView.
        AsmanAlert.showAlert(rvViewReferredOut, errorMessage);
    }

    @Override
    public void onGetReferralDataSuccess(APIResultDataInArray<Referral> response) {

        // Clearing first makes each result replace the whole list, so a refetch after a cancel
        // shows fresh rows rather than appending duplicates.
        adapter.clear();
        adapter.addData(response.getData(), AppConstants.DataUpdateType.ADDED_FORCE_REFRESH_FROM_START);
    }

    @Override
    public void onReferralSlipCancelSuccess(APIResult apiResult) {
        // After a successful cancel the whole list is fetched again with the startup request, so
        // the cancelled referral's new state is shown.
        String referred_by_id = (App.getCredentials().isArea() ? App.getCredentials().getAreaId() : App.getCredentials().getInstituteId());
        String referral_type = AppConstants.ReferType.OUT.name().toLowerCase();
        mPresenter.getReferralData(referred_by_id, referral_type, DeviceIdentifier.getDeviceID());
    }

    @Override
    protected ReferredOutPresenter onCreatePresenter() {
        return new ReferredOutPresenter(this);
    }

    @Override
    public void onCaseClickListener(Referral referral, AppConstants.ReferralClickOperation clickOption) {

        // Any option other than the four handled below does nothing.
        switch (clickOption) {

            case PRINT:
                ((ReferredCaseActivity) getActivity()).printPdf(App.getCredentials().getInstituteId() + "", referral);
                break;
            case CANCEL_REFERAL:
                // The cancellation is stamped with the device's current time in the formatter's
                // pattern; the list reloads in onReferralSlipCancelSuccess.
                mPresenter.postReferralSlipCancelTime(referral, dateTimeFormatter.print(DateTime.now()));
                break;

            case VIEW_CASE_SHEET:
                openChaseSheet(referral);
                break;

            case VIEW_REFERRAL_SLIP:
                openReferralSlip(referral);
                break;

            default:
                break;
        }
    }

    /**
     * Open chase sheet readOnlyMode
     *
     * @param referral
     */
    private void openChaseSheet(Referral referral) {

        Intent intent = new Intent(getContext(), CaseLifecycleActivity.class);
        // The sheet is found by the referring asman code; the parent id is added only when
        // non-null and above zero, so null or 0 leaves the extra out entirely.
        intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), referral.getFrom_asman_code());

        if (referral.getParent_id() != null && referral.getParent_id() > 0)
            intent.putExtra(CSF.CSFFields.CS_PARENT_ID.name(), referral.getParent_id());

        // flag for read only mode
        intent.putExtra("isReadModeOnly", true);

        getContext().startActivity(intent);
    }

    /**
     * Open referral slip in read only mode
     *
     * @param referral
     */
    private void openReferralSlip(Referral referral) {

        Intent intent = new Intent(getContext(), ReferralSlipActivity.class);
        // Built like openChaseSheet, but the parent id goes under the CaseSheets_DB PARENT_ID key
        // instead of the CSF CS_PARENT_ID key, and the read-only flag uses the key
        // "isReadOnlyMode".
        intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), referral.getFrom_asman_code());

        if (referral.getParent_id() != null && referral.getParent_id() > 0)
            intent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), referral.getParent_id());

        // flag for read only mode
        intent.putExtra("isReadOnlyMode", true);

        getContext().startActivity(intent);
    }
}
