/*
 * Drives the splash screen, which gates entry to the home screen behind a disclaimer, a runtime
 * permission check and then either online or offline authentication. After layout and view
 * binding, onCreate shows a disclaimer whose OK button calls checkPermission. With every
 * permission granted and a connection up, the presenter requests a token, and its callbacks lead
 * to asset checks, FCM token registration and navigation. Without a connection,
 * offlineAuthentication lets the user in only if the local Devices table has rows. Each path ends
 * in navigateToHomeActivity or a dialog that finishes the activity.
 */
package com.zenrezo.asman.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.constants.UpdateConstant;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.splash.ISplashInteracter;
import com.zenrezo.asman.mvp.splash.SplashPresenter;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.zenrezo.asman.util.NetUtil;
import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity<SplashPresenter> implements ISplashInteracter.View, EasyPermissions.PermissionCallbacks {

    private static final String TAG = SplashActivity.class.getSimpleName();

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.ivBackground)
    ImageView ivBackground;

    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    @BindView(R.id.tviLable)
    TextView tviLable;

    final int RC_PERMISSION = 2;
    Language language = new Language();

    public SplashActivity() {
    }

    public static SplashActivity getInstance() {
        return new SplashActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash);
        ButterKnife.bind(this);
        initView();
        showDisclaimer();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * If the orientation is neither landscape nor portrait (for example undefined), no background
     * image is loaded.
     */
    private void initView() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            Glide.with(this).asDrawable().load(R.drawable.splash_land).into(ivBackground);
        else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            Glide.with(this).asDrawable().load(R.drawable.splash).into(ivBackground);
    }

    @Override
    protected SplashPresenter onCreatePresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Unsubscribes the presenter before the activity is torn down, so late results do not
        // reach views that are being destroyed.
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onGetTokenSuccess(Object t) {
        Logger.log(TAG, "onGetTokenSuccess " + t.toString());
        // A token alone is not enough to proceed; the presenter next checks the stored asset
        // version to decide whether the database must be downloaded.
        mPresenter.isNeedToDownloadDatabase(App.getCredentials().getAssetVersion());
    }

    @Override
    public void userDataSuccess(String s) {
        Logger.log(TAG, "FCM Token registration requested");
        // The FCM token is registered, then navigation starts at once without waiting for that
        // request to finish.
        mPresenter.registerFCMTokenToServer(FirebaseInstanceId.getInstance().getToken());
        navigateToHomeActivity();
    }

    @Override
    public void userDataError(String s) {
        showAlertAuthenticationFail(s);
    }

    @Override
    public void onNeedToDownloadAssetsError(String s) {
        new AlertDialog.Builder(this)
                .setMessage(s)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setTitle(R.string.authentication_error)
                .show();
    }

    @Override
    public void showAlert(String s) {
        AsmanAlert.showAlertDialog(this, s);
    }

    @Override
    public void offlineAuthentication(String s) {
        tviLable.setText(s);
        // A row count above zero in the Devices table means the device was set up during an
        // earlier online session, so offline entry is allowed.
        if (DataProvider.getInstance().getTableRecordCounts(new Devices().getTableName()) > 0) {
            navigateToHomeActivity();
        } else {
            // Not cancelable, so the only way out is the button, which finishes the activity.
            AsmanAlert.showAlertDialog(this, "Device is not configured.", this::finish)
                    .setCancelable(false);
        }
    }

    /**
     * EasyPermissions calls this method again once every permission under RC_PERMISSION has been
     * granted, so it is both the first check and the resume point after the request.
     */
    @AfterPermissionGranted(RC_PERMISSION)
    void checkPermission() {
        String[] perms = {
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,

        };
        if (EasyPermissions.hasPermissions(this, perms)) {
            Logger.log(TAG, "checkPermission: onSuccess");
            if (NetUtil.isConnected(App.getContext())) {
                // The password is sent Base64 encoded; with Base64.DEFAULT the encoded string ends
                // in a newline.
                mPresenter.getToken(App.getAPIUserName(), Base64.encodeToString(App.getAPIUserPassword().getBytes(),Base64.DEFAULT));
                Logger.log(TAG, "Download Assets Time Start: " + DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss").print(DateTime.now()));
            } else
                offlineAuthentication(language.getText(R.string.device_is_running_offline));
        } else {
            // If any permission is missing, the whole set is requested again, and the result comes
            // back through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, language.getText(R.string.permissions_are_required_to_continue), RC_PERMISSION, perms);
        }
    }

    public void showDisclaimer() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Disclaimer");
        // Both the back key and outside touches are disabled, so the OK button is the only way to
        // reach checkPermission.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        // Use the alternate text when the translation only returns its key
        alertDialog.setMessage((language.getText(R.string.disclaimer_desc).equalsIgnoreCase("disclaimer_desc")
                ? language.getText(R.string.disclaimer_desc2)
                : language.getText(R.string.disclaimer_desc)));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", (dialog, which) -> checkPermission());
        alertDialog.show();
    }

    void navigateToHomeActivity() {
        (new UpdateConstant()).updateConstant();
        App.initRSC();
        Intent i = new Intent(this, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
        finish();
        // Must follow startActivity and finish to suppress the transition; with
        // FLAG_ACTIVITY_NO_ANIMATION the splash leaves without animating.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the @AfterPermissionGranted re-run of
        // checkPermission and the granted or denied callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs; the actual continuation comes from the annotated checkPermission.
        Logger.log(TAG, "onPermissionsGranted " + perms.toString());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial is only logged, so the splash stays on screen with no further prompt.
        Logger.log(TAG, "onPermissionsDenied " + perms.toString(), Logger.LogType.ERROR);
    }

    /**
     * Both buttons end the activity; the negative one first copies the device ID to the clipboard,
     * using it as both the clip label and the text.
     */
    public void showAlertAuthenticationFail(String s) {
        new AlertDialog.Builder(this)
                .setMessage(s)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setCancelable(false)
                .setNegativeButton(language.getText(R.string.copy_device_id), (dialog, which) -> {
                    ((ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(DeviceIdentifier.getDeviceID(), DeviceIdentifier.getDeviceID()));
                    dialog.dismiss();
                    finish();
                })
                .setTitle(R.string.authentication_error)
                .show();
    }
}
