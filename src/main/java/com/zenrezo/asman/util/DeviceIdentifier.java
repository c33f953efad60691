/*
 * Supplies two identifiers: a random per-installation UUID kept in shared preferences and cached
 * in a static field, and a device ID taken from Util.getIMEI, with ANDROID_ID as the fallback.
 */
package com.zenrezo.asman.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.zenrezo.asman.App;

import java.util.UUID;

public class DeviceIdentifier {

    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
    private static String uniqueID = null;

    /**
     * The first call reads the stored value and, if none exists, generates and saves one;
     * synchronization keeps concurrent first calls from creating two different IDs.
     */
    public synchronized static String getAppInstallationId(Context context) {
        if (uniqueID == null) {
            SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_UNIQUE_ID, Context.MODE_PRIVATE);
            uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null);
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString(PREF_UNIQUE_ID, uniqueID);
                editor.apply();
            }
        }
        return uniqueID;
    }

    public synchronized static String getDeviceID() {
        String id;
        id=Util.getIMEI(App.getContext());
        if (id==null)
            id=Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    return  id;
    }
}
