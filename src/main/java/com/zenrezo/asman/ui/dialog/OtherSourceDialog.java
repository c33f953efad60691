/*
 * Lists other-source files in a RecyclerView and opens a tapped file in a web view screen. View
 * setup creates an empty adapter and asks the presenter for page 0, and onStart resets the page to
 * 0 and asks again. The presenter then reports back through the progress, success and error
 * callbacks of the view interface. Successful results either replace the list or are appended,
 * depending on currentPage and on whether the result is empty.
 */
package com.zenrezo.asman.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OtherSourceClickListener;
import com.zenrezo.asman.localDB.data_model.OtherSourceFiles;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.other_source.IOtherSourceInteracter;
import com.zenrezo.asman.mvp.other_source.OtherSourcePresenter;
import com.zenrezo.asman.ui.activity.OtherSourceWebViewActivity;
import com.zenrezo.asman.ui.adapter.OtherSouceRecyclerViewAdapter;
import com.google.gson.Gson;

import java.util.List;

public class OtherSourceDialog extends BaseDialogFragment<OtherSourcePresenter> implements IOtherSourceInteracter.View, OtherSourceClickListener {

    @BindView(R.id.btnRetry)
    Button btnRetry;
    @BindView(R.id.tvErrorMessage)
    TextView tvErrorMessage;
    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.rvViewReports)
    RecyclerView rvViewReports;

    public static String TAG = "OtherSourceDialog";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivHelp)
    ImageButton ivHelp;
    Language language = new Language();
    LinearLayoutManager linearLayoutManager;
    /**
     * Page that incoming results are taken to belong to. onStart sets it to 0, which makes the
     * next success replace the list.
     */
    private int currentPage = 0;
    private OtherSouceRecyclerViewAdapter adapter;

    public OtherSourceDialog() {

    }

    public OtherSourceDialog(Context context) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_other_source, container, false);
        // Fills the @BindView fields from the inflated view; they are null before this runs, so
        // onViewCreated depends on it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(view1 -> getDialog().dismiss());
        tvTitle.setText(language.getText(R.string.other_source));
        toolbar.setTitleTextColor(Color.WHITE);
        ivHelp.setVisibility(View.GONE);

        // Tells the RecyclerView that adapter content changes do not alter its own size, so it
        // skips re-measuring itself for them.
        rvViewReports.setHasFixedSize(true);
        // Overrides smooth scrolling to use a scroller whose time per pixel is 100 divided by the
        // screen density dpi, in milliseconds. At 400 dpi that is 0.25 ms per pixel, so 1000 px
        // takes about 250 ms.
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(OtherSourceDialog.this.getContext()) {
                    private static final float SPEED = 100f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return SPEED / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        rvViewReports.setLayoutManager(linearLayoutManager);
        rvViewReports.setItemAnimator(new DefaultItemAnimator() {
        });
        // Starts with no data; rows arrive only through getOtherSourceOnSuccess.
        adapter = new OtherSouceRecyclerViewAdapter(getContext(), null, this);
        rvViewReports.setAdapter(adapter);
        mPresenter.getOtherSource(0);
    }


    @Override
    public void onStart() {
        super.onStart();
        currentPage = 0;
        mPresenter.getOtherSource(currentPage);
    }


    @Override
    public void showProgressBar() {
        // INVISIBLE rather than GONE keeps the message area's space in the layout while loading.
        clMessageView.setVisibility(View.INVISIBLE);
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void getOtherSourceOnSuccess(List<OtherSourceFiles> otherSourceFiles) {
        // A null or empty result also takes this path, so the list is cleared and reloaded from
        // the start with that result instead of appending nothing. For example, page 0 with five
        // files shows exactly those five.
        if (currentPage == 0 || otherSourceFiles == null || otherSourceFiles.size() == 0) {
            adapter.clear();
            adapter.addData(otherSourceFiles, AppConstants.DataUpdateType.ADDED_FORCE_REFRESH_FROM_START);
        } else {
            // Later pages that carry data are appended to what is already shown.
            adapter.addData(otherSourceFiles, AppConstants.DataUpdateType.ITEM_ADDED);
        }
    }

    @Override
    public void getOtherSourceOnError(String serverMessage) {
        // Error text from the server is shown as an alert attached to the list view.
        AsmanAlert.showAlert(rvViewReports, serverMessage);
    }


    @Override
    protected OtherSourcePresenter onCreatePresenter() {
        return new OtherSourcePresenter(this);
    }

    @Override
    public void onOtherSourceClickListener(OtherSourceFiles otherSourceFiles) {
        Intent intent = new Intent(getContext(), OtherSourceWebViewActivity.class);
        // The whole file object travels as JSON under the key data, so the receiving activity must
        // parse the same shape.
        intent.putExtra("data", new Gson().toJson(otherSourceFiles));
        startActivity(intent);
    }
}
