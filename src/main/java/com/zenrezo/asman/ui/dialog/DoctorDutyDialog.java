/*
 * A dialog that lists doctor shifts for the current institute and lets the user pick which doctors
 * are on duty, then saves that choice through the presenter. onViewCreated sets up the list,
 * buttons and select-all box, then asks the presenter for the shifts, whose callbacks fill the
 * adapter, report errors, or dismiss after a save. The adapter holds the rows and their selection.
 * The select-all box and row clicks keep each other in step through the ischeckedViaListItem flag,
 * so that syncing the box from the list does not select or clear every row again.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.DoctorShiftClickListener;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.doctor_on_duty.DoctorDutyPresenter;
import com.zenrezo.asman.mvp.doctor_on_duty.IDoctorDutyInteracter;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.ShiftData;
import com.zenrezo.asman.ui.adapter.DoctorShiftRecyclerViewAdapter;
import com.zenrezo.asman.util.Util;

import java.util.List;

/**
 * Suppresses the lint check on fragment construction for this class.
 */
@SuppressLint("ValidFragment")
public class DoctorDutyDialog extends BaseDialogFragment<DoctorDutyPresenter> implements IDoctorDutyInteracter.View, DoctorShiftClickListener {

    @BindView(R.id.btnSelectAll)
    Button btnSelectAll;
    @BindView(R.id.btnClear)
    Button btnClear;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.tviTitle)
    TextView tviTitle;
    @BindView(R.id.tviSubTitle)
    TextView tviSubTitle;
    @BindView(R.id.tviSelectAll)
    TextView tviSelectAll;
    @BindView(R.id.chkBoxSelectAll)
    CheckBox chkBoxSelectAll;
    @BindView(R.id.linearLayoutMain)
    LinearLayout linearLayoutMain;
    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.rvViewDoctor)
    RecyclerView rvViewDoctor;

    /**
     * Every visible label is set through this object rather than taken from the layout text.
     */
    Language language = new Language();
    LinearLayoutManager linearLayoutManager;

    /**
     * Holds the shift rows and which of them are selected; it is created in onViewCreated, so it
     * is null before that.
     */
    private DoctorShiftRecyclerViewAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_doctor_duty, container, false);
        // Binding must come first, because the view fields stay null until this call fills them.
        ButterKnife.bind(this, view);
        btnSelectAll.setText(language.getText(R.string.select_all));
        btnClear.setText(language.getText(R.string.clear));
        btnSave.setText(language.getText(R.string.save));
        btnCancel.setText(language.getText(R.string.cancel));
        tviTitle.setText(language.getText(R.string.doctor_on_duty));
        tviSubTitle.setText(language.getText(R.string.for_notifications));
        tviSelectAll.setText(language.getText(R.string.select_all));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvViewDoctor.setHasFixedSize(true);
        // Replaces smooth scrolling with a scroller whose speed comes from the screen density.
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                    private static final float SPEED = 50f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Returns milliseconds per pixel, so a larger value scrolls more slowly;
                        // at 480 dpi, 50 / 480 is about 0.104 ms per pixel, so a 1000 px scroll
                        // takes about 104 ms.
                        return SPEED / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        rvViewDoctor.setLayoutManager(linearLayoutManager);
        rvViewDoctor.setItemAnimator(new DefaultItemAnimator());
        // Starts with no data and with this dialog as the row click listener; rows arrive in
        // onGetingDoctorShiftSuccess.
        adapter = new DoctorShiftRecyclerViewAdapter(getContext(), null, this);
        rvViewDoctor.setAdapter(adapter);

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.clearAll();
            }
        });

        btnSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.selecteAll();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a comma-joined id list with a trailing comma; for selected users 7 and 12
                // it becomes "7,12,", which the substring below trims to "7,12".
                String ids = "";
                for (ShiftData data : adapter.getSelectedShift()) {
                    ids += data.getUser().getId() + ",";
                }
                // An empty string means no shift is selected, so an alert is shown at the save
                // button and no request is sent.
                if (TextUtils.isEmpty(ids)) {
                    AsmanAlert.showAlert(btnSave, language.getText(R.string.please_select_at_least_one_doctor));
                } else {
                    // Sends the institute id, an empty second argument, the trimmed id list and
                    // the current user id.
                    mPresenter.updateDoctorShift(
                            App.getCredentials().getInstituteId(),
                            "", ids.substring(0, ids.length() - 1),
                            App.getCredentials().getCurrentUserID()
                    );
                }
            }
        });

        chkBoxSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a direct change of the box selects or clears every row; a change made by
                // checkAllItemSelected leaves the adapter untouched.
                if (!ischeckedViaListItem) {
                    if (isChecked) {
                        adapter.selecteAll();
                    } else {
                        adapter.clearAll();
                    }
                }
                // Resets the flag after each change, so the next tap on the box is treated as
                // coming from the user.
                ischeckedViaListItem = false;

            }
        });

        // The load starts as soon as the view exists, and its result comes back through the
        // onGetingDoctorShift callbacks.
        mPresenter.getDoctorShift(
                App.getCredentials().getInstituteId());

        // Runs only for read-only credentials, passing the main layout and the cancel button to
        // the helper.
        if (App.getCredentials().isReadModeOnly()) {
            Util.disableChildControls(false, linearLayoutMain, new View[]{btnCancel});
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog window is sized here because it exists by onResume; on a 1080 px wide screen
        // the width becomes 972 px, and the height wraps its content.
        Window window = getDialog().getWindow();
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.90), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected DoctorDutyPresenter onCreatePresenter() {
        return new DoctorDutyPresenter(this);
    }


    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout, so the rows do not shift when loading
        // ends.
        pbLoading.setVisibility(View.INVISIBLE);
    }


    @Override
    public void showMessageView(String msg) {

    }

    @Override
    public void hideMessageView() {

    }

    @Override
    public void onGetingDoctorShiftFail(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetingDoctorShiftSuccess(APIResultDataInArray<ShiftData> result) {
        // Clearing first means a repeated load replaces the rows instead of adding them a second
        // time.
        adapter.clear();
        adapter.addData(result.getData(), AppConstants.DataUpdateType.ADDED_FORCE_REFRESH_FROM_START);
    }

    @Override
    public void onUpdateDoctorShiftFail(String message) {
        // The dialog stays open after a failed save, so the selection is kept for another try.
        AsmanAlert.showAlert(btnSelectAll, message);
    }

    @Override
    public void onUpdateDoctorShiftSuccess(String message) {
        getDialog().dismiss();
        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.doctor_shift_upadated_suceessfuly));
    }

    @Override
    public void onDoctorShiftClickListener(List<ShiftData> selectedItem, int position) {
        // Each row click passes the adapter's list so that the select-all box can be set again.
        checkAllItemSelected(selectedItem);
    }

    // Set while the select-all box is synced from list clicks, so the change is not pushed back to the adapter.
    boolean ischeckedViaListItem = false;

    /**
     * Scans the rows until the first inactive shift and checks the box only if none was found; for
     * [active, inactive, active] it stops at the second row and unchecks the box, while an empty
     * list leaves it checked.
     */
    public void checkAllItemSelected(List<ShiftData> selectedData) {
        boolean isAllSelected = true;
        // Set before setChecked so the checkbox listener sees it and skips selectAll or clearAll.
        ischeckedViaListItem = true;
        for (ShiftData data : selectedData) {
            isAllSelected = data.getIs_active_shift();
            if (isAllSelected == false)
                break;
        }
        chkBoxSelectAll.setChecked(isAllSelected);
        ischeckedViaListItem = false;
    }

}
