/*
 * Loads the institute's shift list through the presenter when the screen opens, shows it in a
 * RecyclerView with a shift adapter, and lets the user send the selection back. The results of
 * getDoctorShift and updateDoctorShift arrive in the onGetingDoctorShift and onUpdateDoctorShift
 * callbacks, which either refill the list or report the outcome. All views are looked up in
 * onCreate before the presenter call at its end, because the callbacks use pbLoading, adapter and
 * btnSave. In read-only mode the save button is hidden, so the screen only displays the roster.
 */
package com.zenrezo.asman.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.DoctorShiftClickListener;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.doctor_on_duty.DoctorDutyPresenter;
import com.zenrezo.asman.mvp.doctor_on_duty.IDoctorDutyInteracter;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.ShiftData;
import com.zenrezo.asman.ui.adapter.DoctorShiftRecyclerViewAdapter;

import java.util.List;

/**
 * The institution's duty roster: the staff of institutions/{id}/shifts, each ticked while on the
 * active shift. Save sends the ticked users back, as the doctor-on-duty dialog does.
 */
public class NurseDutyRosterActivity extends BaseActivity<DoctorDutyPresenter> implements IDoctorDutyInteracter.View, DoctorShiftClickListener {

    public static final String TAG = NurseDutyRosterActivity.class.getSimpleName();

    Toolbar toolbar;
    TextView tvTitle;
    ProgressBar pbLoading;
    RecyclerView rvDutyRoster;
    Button btnSave;

    /**
     * Created when the activity is constructed, so it is ready before onCreate sets any text.
     */
    Language language = new Language();
    DoctorShiftRecyclerViewAdapter adapter;

    @Override
    protected DoctorDutyPresenter onCreatePresenter() {
        return new DoctorDutyPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse_duty_roster);
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tvTitle);
        pbLoading = findViewById(R.id.pbLoading);
        rvDutyRoster = findViewById(R.id.rvDutyRoster);
        btnSave = findViewById(R.id.btnSave);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitleTextColor(Color.WHITE);
        tvTitle.setText(language.getText(R.string.nurse_duty_roster));
        btnSave.setText(language.getText(R.string.save));

        rvDutyRoster.setLayoutManager(new LinearLayoutManager(this));
        // null is passed in place of initial data; the rows arrive later in
        // onGetingDoctorShiftSuccess. This activity serves both as the context and as the row
        // click listener.
        adapter = new DoctorShiftRecyclerViewAdapter(this, null, this);
        rvDutyRoster.setAdapter(adapter);

        btnSave.setOnClickListener(v -> {
            // Ticked user ids joined by commas, e.g. "4,9".
            String ids = "";
            for (ShiftData data : adapter.getSelectedShift()) {
                ids += data.getUser().getId() + ",";
            }
            // An empty string means nothing was ticked. Otherwise the trailing comma is cut off,
            // so that "4,9," becomes "4,9".
            if (TextUtils.isEmpty(ids)) {
                AsmanAlert.showAlert(btnSave, language.getText(R.string.please_select_at_least_one_nurse));
            } else {
                // Sends the joined ids together with an empty second argument and the current
                // user's id, using the same institute id as the load in onCreate.
                mPresenter.updateDoctorShift(App.getCredentials().getInstituteId(), "",
                        ids.substring(0, ids.length() - 1), App.getCredentials().getCurrentUserID());
            }
        });
        // In read-only mode the selection can still be changed, but it can never be sent, because
        // the only save path is hidden.
        if (App.getCredentials().isReadModeOnly()) {
            btnSave.setVisibility(View.GONE);
        }

        // Called last, after the adapter exists, because the success callback writes into it.
        mPresenter.getDoctorShift(App.getCredentials().getInstituteId());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onGetingDoctorShiftSuccess(APIResultDataInArray<ShiftData> result) {
        // Clearing first makes each reload replace the list instead of appending to earlier
        // results.
        adapter.clear();
        adapter.addData(result.getData(), AppConstants.DataUpdateType.ADDED_FORCE_REFRESH_FROM_START);
    }

    @Override
    public void onGetingDoctorShiftFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The server's message is not shown; a fixed localized text is used instead.
     */
    @Override
    public void onUpdateDoctorShiftSuccess(String message) {
        AsmanAlert.showAlertDialog(this, language.getText(R.string.duty_roster_updated_successfully));
    }

    @Override
    public void onUpdateDoctorShiftFail(String message) {
        // The failure message is shown with the save button as the anchor, in the same way as the
        // empty-selection alert.
        AsmanAlert.showAlert(btnSave, message);
    }

    /**
     * Taps on rows need no handling here; the adapter's selection is read only when the user
     * saves.
     */
    @Override
    public void onDoctorShiftClickListener(List<ShiftData> list, int position) {
    }

    /**
     * No message view is looked up on this screen, so this callback and showMessageView do
     * nothing.
     */
    @Override
    public void hideMessageView() {
    }

    @Override
    public void showMessageView(String message) {
    }

    /**
     * INVISIBLE rather than GONE, so the bar keeps its space in the layout while hidden.
     */
    @Override
    public void hideProgressBar() {
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }
}
