/*
 * Shows referrals coming in to the user's area or institute, and lets the user add a case from a
 * referral or open its slip read-only. onViewCreated builds the list and asks ReferredInPresenter
 * for the data, and the retry button repeats that request. Results come back through
 * onGetReferralDataSuccess, which replaces the whole list each time. Whenever the tab becomes
 * visible to the user, the fragment is detached and reattached, so its view is rebuilt and the
 * request runs again. Row actions arrive through onCaseClickListener.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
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
import com.zenrezo.asman.listener.ReferralCaseClickListener;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.referred_in.IReferredInInteracter;
import com.zenrezo.asman.mvp.referred_in.ReferredInPresenter;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Referral;
import com.zenrezo.asman.ui.activity.ReferralSlipActivity;
import com.zenrezo.asman.ui.adapter.ReferredInRecyclerViewAdapter;
import com.zenrezo.asman.ui.dialog.AddCaseTabbedDialog;
import com.zenrezo.asman.util.DeviceIdentifier;

public class TabFragmentReferredIn extends BaseFragment<ReferredInPresenter>
        implements IReferredInInteracter.View, ReferralCaseClickListener {

    @BindView(R.id.rvViewReferredIn)
    RecyclerView rvViewReferredIn;
    @BindView(R.id.btnRetry)
    Button btnRetry;
    @BindView(R.id.tvErrorMessage)
    TextView tvErrorMessage;
    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    public static String TAG = "TabFragmentReferredIn";
    LinearLayoutManager linearLayoutManager;
    private ReferredInRecyclerViewAdapter adapter;
    /**
     * Created when the fragment object is built, and used for the alert shown when no user is
     * selected.
     */
    Language language = new Language();

    public static TabFragmentReferredIn getInstance() {
        return new TabFragmentReferredIn();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            // Detaching and reattaching destroys and recreates the view, so onCreateView and
            // onViewCreated run again and fetch fresh referral data each time the tab is shown.
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_referred_in, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvViewReferredIn.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {

                    private static final float SPEED = 100f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // This returns milliseconds per pixel, so at 480 dpi each pixel takes
                        // about 0.21 ms, the same scroll speed as the post-delivery list.
                        return SPEED / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        rvViewReferredIn.setLayoutManager(linearLayoutManager);
        rvViewReferredIn.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts empty and is filled by onGetReferralDataSuccess.
        adapter = new ReferredInRecyclerViewAdapter(getContext(), null, this);
        rvViewReferredIn.setAdapter(adapter);

        //Bind Presenter and call the API here.
        String areaOrInstituteId = App.getCredentials().isArea() ? App.getCredentials().getAreaId() : App.getCredentials().getInstituteId();
        // Area users query by area id and everyone else by institute id. The refer type is the
        // enum name IN in lower case, and the device id is sent with it.
        mPresenter.getReferralData(areaOrInstituteId, AppConstants.ReferType.IN.name().toLowerCase(), DeviceIdentifier.getDeviceID());

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reads the credentials again at click time, so it sends the same request
                // with current values.
                String areaOrInstituteId = App.getCredentials().isArea() ? App.getCredentials().getAreaId() : App.getCredentials().getInstituteId();
                mPresenter.getReferralData(areaOrInstituteId, AppConstants.ReferType.IN.name().toLowerCase(), DeviceIdentifier.getDeviceID());
            }
        });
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
        // Unlike the post-delivery tab, errors here appear in the inline message panel with the
        // given text.
        clMessageView.setVisibility(View.VISIBLE);
        tvErrorMessage.setText(message);
    }

    @Override
    public void hideMessageView() {
        clMessageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onGetReferralDataFail(String message) {
        AsmanAlert.showAlert(rvViewReferredIn, message);
    }

    @Override
    public void onGetReferralDataSuccess(APIResultDataInArray<Referral> apiResultDataInArray) {
        // Each success clears the list and shows the new rows from the top, with no paging.
        adapter.clear();
        adapter.addData(apiResultDataInArray.getData(), AppConstants.DataUpdateType.ADDED_FORCE_REFRESH_FROM_START);
    }

    //MVP part to initialize presenter
    @Override
    protected ReferredInPresenter onCreatePresenter() {
        return new ReferredInPresenter(this);
    }

    @Override
    public void onCaseClickListener(Referral referral, AppConstants.ReferralClickOperation referralClickOperation) {
        if (AppConstants.ReferralClickOperation.ADD_CASE.equals(referralClickOperation)) {

            // Adding a case requires a current user. Without one, an alert asks the user to select
            // one first.
            if (App.getCredentials().getCurrentUserID() != null) {
                showAddCaseDialog(referral);
            } else {
                AsmanAlert.showAlert(rvViewReferredIn, language.getText(R.string.user_not_selected_please_firstly_select_user));
            }

        } else if (AppConstants.ReferralClickOperation.VIEW_REFERRAL_SLIP.equals(referralClickOperation)) {
            // Opens the slip for the referring case's asman code.
            openReferralSlip(referral.getFrom_asman_code());
        }
    }

    void showAddCaseDialog(Referral referral) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Any dialog already shown under the tag "dialog" is removed first so only one is open.
        // The transaction is added to the back stack so Back dismisses it.
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        AddCaseTabbedDialog dialog = new AddCaseTabbedDialog(new AddCaseTabbedDialog.AddCaseEvents() {
            @Override
            public void onAddCaseClicked() {
                // The spinner shown when a case is added is hidden again in onResume.
                showProgressBar();
            }
        });
        // Prefills the dialog with the referral's mother name and its referring asman code.
        dialog.setData(1, referral.getMother_name(), referral.getFrom_asman_code());
        dialog.show(ft, "dialog");
    }

    private void openReferralSlip(String asman_code) {
        Intent intent = new Intent(getContext(), ReferralSlipActivity.class);
        intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), asman_code);
        // The slip screen receives the flag isReadOnlyMode set to true.
        intent.putExtra("isReadOnlyMode", true);
        getContext().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any spinner left from the add-case flow or an earlier load when the fragment comes
        // back to the foreground.
        hideProgressBar();
    }
}
