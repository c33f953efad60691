/*
 * Builds a push-notification request for a Case and sends it through FirebaseApiEngine's API
 * service without returning anything to the caller. buildJsonObject takes the registration_ids
 * from getTokenLis, a title from the case's name, age and code, and a data block of name and age,
 * then sendNotification posts it with Rx and logs the outcome.
 */
package com.zenrezo.asman.notification;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendNotification {
    public static final String TAG = "SendNotification";

    /**
     * The payload is built on the caller's thread before subscribing; the request runs on the io
     * scheduler, callbacks run on the Android main thread, and failures are only logged, never
     * rethrown.
     */
    public static void sendNotification(Case caseObj) {
        FirebaseApiEngine.getInstance().getApiService()
                .sendFCMNotification(buildJsonObject(caseObj))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, "onResponseError: " + e.getMessage(), Logger.LogType.ERROR);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Get response here
                        Logger.log(TAG, "onResponse: " + responseBody.toString());
                    }
                });
    }

    /**
     * Returns a new list on each call with its two fixed entries in order, which become the
     * registration_ids array.
     */
    private static List<String> getTokenLis() {
        final List<String> tokenLis = new ArrayList<>();
        tokenLis.add("YOUR_FCM_REGISTRATION_TOKEN");
        tokenLis.add("YOUR_FCM_REGISTRATION_TOKEN");
        return tokenLis;
    }
    private static JsonObject buildJsonObject(Case caseObj) {
        // Case name "A", age 24 and code "B7" give the title "A, 24, B7".
        String title = caseObj.getCase_name()+", " +caseObj.getAge()+", "+caseObj.getAsman_code();

        JsonArray jsonElements = new JsonArray();

        for (String token : getTokenLis()) {
            jsonElements.add(token);
        }

        JsonObject jsonObjectAll = new JsonObject();
        jsonObjectAll.add("registration_ids", jsonElements);

        JsonObject jsonObjectNotification = new JsonObject();
        jsonObjectNotification.addProperty("title", title);
        jsonObjectNotification.addProperty("body", "");
        jsonObjectAll.add("notification", jsonObjectNotification);

        JsonObject jsonObjectData = new JsonObject();
        jsonObjectData.addProperty("name", caseObj.getCase_name());
        // String.valueOf turns the age into text, so every value in the data object is a string.
        jsonObjectData.addProperty("age", String.valueOf(caseObj.getAge()));

        jsonObjectAll.add("data", jsonObjectData);

        return jsonObjectAll;
    }
}
