/*
 * Reacts to a refreshed FCM registration token by sending it to the app's backend through
 * ApiEngine. The send goes ahead only when five runtime permissions are granted and App's
 * credentials hold a user token. The request runs on the IO scheduler, and its outcome is only
 * logged.
 */
package com.zenrezo.asman.notification;

import android.Manifest;

import com.zenrezo.asman.App;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onTokenRefresh() {

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // The token itself is a credential and is kept out of the log
        Logger.log(TAG, "Refreshed token received");


        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {

        Logger.log(TAG, "FCM token received");

        // Returns without sending when any of the permissions is missing. Nothing here stores the
        // token for a later attempt.
        if(!hasPermission()) return;
        // Skipped when there is no user token. The call passes the user token, the device ID and
        // the new FCM token, in that order.
        if(App.getCredentials().getUserToken()!=null){
            // No observeOn is set, so the callbacks below run on an IO thread. They only log, so
            // no main thread is needed.
            ApiEngine.getInstance().getApiService().registerFCMToken(App.getCredentials().getUserToken(),App.getCredentials().getDeviceID(),token).subscribeOn(Schedulers.io()).subscribe(new Subscriber<APIResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Logger.log(TAG,"FCM token registration fail. Error Message: "+e.getMessage());
                }

                @Override
                public void onNext(APIResult result) {
                    // A result whose success flag is false is neither logged nor retried.
                    if(result.isSuccess()){
                        Logger.log(TAG,"FCM token register successfully");
                    }
                }
            });
        }

    }

    private boolean hasPermission() {
        // EasyPermissions.hasPermissions returns true only when all five are granted, so a single
        // denied permission blocks registration.
        String[] perms = {Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perms)) {
           return true;
        } else {
            return false;
        }

    }
}
