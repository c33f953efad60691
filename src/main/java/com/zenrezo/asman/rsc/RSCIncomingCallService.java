/*
 * Full-screen incoming-call screen that shows the calling facility, its district, the case name,
 * its ID code and a high-risk flag, and lets the user accept or reject. The call details arrive as
 * JSON inside a "data" map extra and are parsed with Gson into CallingData before the views are
 * filled. Accepting starts RSCViewService with the call data and rejecting calls App.endCall. Any
 * other way of destroying the screen also ends the call, which isTerminated tracks. A
 * "finish_incoming_call" broadcast closes the screen from outside.
 */
package com.zenrezo.asman.rsc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.object.CallingData;
import com.google.gson.Gson;

import java.util.HashMap;

public class RSCIncomingCallService extends BaseActivity {

    public static final String TAG = RSCIncomingCallService.class.getSimpleName();
    @BindView(R.id.btnRejectCall)
    Button btnRejectCall;
    @BindView(R.id.btnAcceptCall)
    Button btnAcceptCall;
    @BindView(R.id.tvAsmanCode)
    TextView tvAsmanCode;
    private CallingData callingData;
    /**
     * Set by either button before finish, so onDestroy skips App.endCall. It stays false when the
     * screen closes any other way, such as through the broadcast.
     */
    private boolean isTerminated = false;
    /**
     * Closes the screen when the finish_incoming_call broadcast arrives. onDestroy then ends the
     * call, because isTerminated is still false.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    @BindView(R.id.tvIncomingCallTitle)
    TextView tvIncomingCallTitle;
    @BindView(R.id.tvNameOfTheFacility)
    TextView tvNameOfTheFacility;
    @BindView(R.id.tvNameOfTheDistrict)
    TextView tvNameOfTheDistrict;
    @BindView(R.id.tvCaseNametxt)
    TextView tvCaseNametxt;
    @BindView(R.id.tvCaseName)
    TextView tvCaseName;
    @BindView(R.id.tvAsmanCodetxt)
    TextView tvAsmanCodetxt;
    @BindView(R.id.tvHighRisk)
    TextView tvHighRisk;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    Language language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_call);
        ButterKnife.bind(this);

        // Unregistered in onDestroy, matching this registration, so the receiver is only active
        // while this activity exists.
        registerReceiver(mMessageReceiver, new IntentFilter("finish_incoming_call"));
        Intent intent = getIntent();
        // initViews reads callingData without a null check. An intent without a "data" extra
        // holding "calling_data" JSON therefore leaves it null and fails there.
        if (intent.hasExtra("data")) {
            HashMap<String, String> hashMap = (HashMap<String, String>) intent.getSerializableExtra("data");
            String strData = hashMap.get("calling_data");
            Gson gson = new Gson();
            callingData = gson.fromJson(strData, CallingData.class);
        }

        initViews();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored; the call must be accepted or rejected
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isTerminated) {
            App.endCall();
        }
        unregisterReceiver(mMessageReceiver);
    }

    private void initViews() {
        language = new Language();
        tvIncomingCallTitle.setText(language.getText(R.string.incoming_call));
        // GONE rather than INVISIBLE, so the high-risk label takes no space on calls that are not
        // high risk.
        if (callingData.isHighRisk()) {
            tvHighRisk.setText(language.getText(R.string.high_risk));
            tvHighRisk.setVisibility(View.VISIBLE);
        } else {
            tvHighRisk.setVisibility(View.GONE);
        }
        btnRejectCall.setText(language.getText(R.string.reject));
        btnAcceptCall.setText(language.getText(R.string.accept));
        // 1. Name of the facility
        // 2. Name of the District
        tvNameOfTheFacility.setText(callingData.getFacilityName());
        tvNameOfTheDistrict.setText(callingData.getFacilityDistrict());
        // Each label gets a colon appended after its localized text, while the value beside it is
        // shown as it is.
        tvCaseNametxt.setText(String.format("%s:", language.getText(R.string.case_name)));
        tvCaseName.setText(String.format("%s", callingData.getCaseName()));
        tvAsmanCodetxt.setText(String.format("%s:", language.getText(R.string.asman_id)));
        tvAsmanCode.setText(String.format("%s", callingData.getAsmanCode()));
    }

    @OnClick({R.id.btnRejectCall, R.id.btnAcceptCall})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Accept starts the call, then starts RSCViewService with start_counter and show_case
            // set and the CallingData passed along as an extra.
            case R.id.btnAcceptCall:
                App.startCall();
                Intent in = new Intent(App.getContext(), RSCViewService.class);
                in.putExtra("start_counter", true);
                in.putExtra("data", callingData);
                in.putExtra("show_case", true);
                App.getContext().startService(in);
                // Set before finish so that onDestroy does not end the call that was just
                // accepted.
                isTerminated = true;
                finish();

                break;
            case R.id.btnRejectCall:
                // App.endCall runs here, and setting isTerminated keeps onDestroy from calling it
                // a second time.
                App.endCall();
                isTerminated = true;
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resource IDs turn off the exit transition, so the screen disappears at once.
        overridePendingTransition(0, 0);
    }
}
