/*
 * Screen shown after an uncaught crash when the CustomActivityOnCrash library is in use. It reads
 * the error details carried in its launching intent, shows them in a scrollable text view, and
 * logs them to the app Logger and to standard error. Its restart button relaunches the app using
 * the crash configuration from the same intent.
 */
package com.zenrezo.asman.ui.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.logger.Logger;

public class CustomCrashActivity extends BaseActivity {
    public static final String TAG = "CustomCrashActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvIssue)
    TextView tvIssue;
    @BindView(R.id.btnRestart)
    AppCompatButton btnRestart;
    @BindView(R.id.btnReportIssue)
    AppCompatButton btnReportIssue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_crash_view);
        // The binding must follow setContentView so the views exist, and initViews must follow the
        // binding so tvIssue is set.
        ButterKnife.bind(this);
        initViews();
    }


    /**
     * The details string comes from the intent extras set by the crash library. It is logged at
     * ERROR level and also printed to System.err.
     */
    private void initViews() {
        String errorDetails = CustomActivityOnCrash.getAllErrorDetailsFromIntent(CustomCrashActivity.this, getIntent());
        tvIssue.setText(errorDetails);
        Logger.log(TAG, errorDetails, Logger.LogType.ERROR);
        System.err.print(errorDetails);
        // Lets the TextView scroll on its own, since a long error report may not fit on screen.
        tvIssue.setMovementMethod(new ScrollingMovementMethod());
    }


    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    /**
     * The crash configuration is read from the intent on every click and passed to
     * restartApplication so the relaunch uses the same settings.
     */
    @OnClick({R.id.btnRestart, R.id.btnReportIssue})
    void onClick(View view) {
        CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        switch (view.getId()) {
            case R.id.btnRestart:
                CustomActivityOnCrash.restartApplication(CustomCrashActivity.this, config);
                break;
            case R.id.btnReportIssue:
                break;
        }
    }
}
