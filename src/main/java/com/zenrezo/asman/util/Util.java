package com.zenrezo.asman.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.zenrezo.asman.logger.Logger;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Small view and text helpers.
 */
public class Util {

    public static final String TAG = Util.class.getSimpleName();

    /**
     * Sets enabled on the view and on every view below it, except the given views and what lies
     * below them. false makes a screen read-only; true makes it editable again.
     */
    public static void disableChildControls(boolean enabled, View view, View... exceptViews) {
        List<View> except = Arrays.asList(exceptViews);
        setEnabled(enabled, view, except);
    }

    private static void setEnabled(boolean enabled, View view, List<View> except) {
        if (view == null || except.contains(view)) {
            return;
        }
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabled(enabled, group.getChildAt(i), except);
            }
        }
    }

    /**
     * Leaves no button of the group checked.
     */
    public static void uncheckRadioButton(RadioGroup radioGroup) {
        radioGroup.clearCheck();
    }

    /**
     * Capitalises the first letter of each word: "is highrisk" gives "Is Highrisk".
     */
    public static String toTitleCase(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            builder.append(startOfWord ? Character.toUpperCase(c) : c);
            startOfWord = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * Seconds to "HH:mm:ss", e.g. 75 gives "00:01:15".
     */
    public static String intToStringDuration(int seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * The phone's IMEI, or null when the device has none or the app may not read it.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager != null ? telephonyManager.getDeviceId() : null;
        } catch (SecurityException e) {
            Logger.log(TAG, e.getMessage());
            return null;
        }
    }
}
