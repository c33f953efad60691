/*
 * Receives broadcasts and takes no action, since onReceive has an empty body.
 */
package com.zenrezo.asman.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RSCBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
