/*
 * Builds and starts one process-wide Sinch client for voice calling, keyed by this device's ID,
 * and hands it out through a lazily created singleton. The client is built in the private
 * constructor, so getInstance must be called before getSinchClient has a client to return.
 */
package com.zenrezo.asman.rsc.sinch;

import com.zenrezo.asman.App;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.sinch.android.rtc.Sinch;
import com.sinch.android.rtc.SinchClient;

public class RSCEngine {
    public static final String TAG = "RSCEngine";

    private static volatile RSCEngine rscEngine;

    private static SinchClient sinchClient;

    private RSCEngine() {
        String deviceId = DeviceIdentifier.getDeviceID();
        Logger.log(TAG, "Device ID" + deviceId);
        sinchClient = Sinch.getSinchClientBuilder().context(App.getContext())
                .applicationKey(App.getSinchKey()).applicationSecret(App.getSinchSecret())
                .environmentHost("clientapi.sinch.com").userId(deviceId).enableVideoCalls(false)
                .build();
        sinchClient.setSupportMessaging(false);
        sinchClient.setSupportCalling(true);
        sinchClient.setSupportManagedPush(false);
        sinchClient.setSupportActiveConnectionInBackground(true);
        sinchClient.startListeningOnActiveConnection();

        if (!sinchClient.isStarted()) {
            sinchClient.start();
        }
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked check skip the lock once the
     * instance is set, and the second check inside the lock stops two threads from both
     * constructing it.
     */
    public static RSCEngine getInstance() {
        if (rscEngine == null) {
            synchronized (RSCEngine.class) {
                if (rscEngine == null) {
                    rscEngine = new RSCEngine();
                }
            }
        }
        return rscEngine;
    }

    public SinchClient getSinchClient() {
        return sinchClient;
    }
}
