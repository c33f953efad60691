/*
 * Shows a toast when a broadcast arrives, then starts the background service only if the system
 * configuration table already holds at least one row; with an empty table, the toast is the only
 * effect.
 */
package com.zenrezo.asman.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.SystemConfigurations;

public class BootBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Toast.makeText(context, "Asman Background Service Started", Toast.LENGTH_LONG).show();

        //Check Table if System Configuration is Set or NOT
        long record = DataProvider.getInstance().getTableRecordCounts(new SystemConfigurations().getTableName());
        if (record > 0) {
            Intent myService = new Intent(context, BackgroundService.class);

            // Use this check to determine which method should be called.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(myService);
            } else {
                context.startService(myService);
            }
        }
    }
}
