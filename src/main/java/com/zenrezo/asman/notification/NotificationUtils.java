package com.zenrezo.asman.notification;

import com.zenrezo.asman.logger.Logger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers for device-to-device notifications: the FCM payload and the current date and time in
 * the app's stored forms.
 */
public class NotificationUtils {

    private static final String TAG = NotificationUtils.class.getSimpleName();

    /**
     * FCM payload: registration_ids are the tokens, notification holds title and body, and data
     * holds asman_code, which MyFirebaseMessagingService reads to open the case.
     */
    public static JsonObject buildJsonObject(String title, String body, String asmanCode, List<String> tokens) {
        JsonArray registrationIds = new JsonArray();
        if (tokens != null) {
            for (String token : tokens) {
                registrationIds.add(token);
            }
        }

        JsonObject notification = new JsonObject();
        notification.addProperty("title", title);
        notification.addProperty("body", body);

        JsonObject data = new JsonObject();
        data.addProperty("asman_code", asmanCode);

        JsonObject jsonObject = new JsonObject();
        jsonObject.add("registration_ids", registrationIds);
        jsonObject.add("notification", notification);
        jsonObject.add("data", data);
        return jsonObject;
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss.SSS".
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(new Date());
    }

    /**
     * Milliseconds since the epoch of a "yyyy-MM-dd HH:mm:ss.SSS" time, or 0 when it does not parse.
     */
    public static long getTimeMilliSec(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).parse(dateTime).getTime();
        } catch (ParseException e) {
            Logger.log(TAG, e.getMessage());
        }
        return 0;
    }
}
