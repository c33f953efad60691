/*
 * Builds and sends a multipart feedback form and fetches single field values of a case through the
 * shared ApiEngine service. Each text field is wrapped as a text/plain request body and stored in
 * a map keyed by its form field name. A file part is added only when an attachment path is given,
 * and the map goes to the service together with the stored user token. Both calls subscribe on the
 * io scheduler and observe on the Android main thread, so subscribers get their callbacks on the
 * UI thread.
 */
package com.zenrezo.asman.mvp.feedback;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Dem;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackModel implements IFeedbackInteracter.Model {
    public static final String TAG = "FeedbackModel";
    /**
     * Wraps one string as a text/plain request body so every form field in the map has the same
     * part type.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }
    @Override
    public Observable<APIResult<Dem>> sendFeedback(String instId,
                                                   String areaId,
                                                   String devID,
                                                   String name,
                                                   String email,
                                                   String mobileNo,
                                                   String issueType,
                                                   String issueTypeOther,
                                                   String severity,
                                                   String feedback,
                                                   String attachmentsFilePath,
                                                   String createdBy,
                                                   String asmanCode,
                                                   String fieldKey,
                                                   String oldValue,
                                                   String newValue) {
        // The File is only read when the path is non-empty, at the attachment step below.
        File file = new File(attachmentsFilePath);
        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
        params.put("institution_id", toRequestBody(instId));
        params.put("area_id", toRequestBody(areaId));
        // The device id is read from the stored App credentials.
        params.put("device_id", toRequestBody(App.getCredentials().getDeviceID()));
        params.put("name", toRequestBody(name));
        params.put("email", toRequestBody(email));
        params.put("mobile_no", toRequestBody(mobileNo));
        params.put("issue_type", toRequestBody(issueType));
        params.put("issue_type_other", toRequestBody(issueTypeOther));
        params.put("severity", toRequestBody(severity));
        params.put("feedback", toRequestBody(feedback));
        params.put("created_by", toRequestBody(createdBy));
        params.put("asman_code", toRequestBody(asmanCode));
        params.put("field_key", toRequestBody(fieldKey));
        params.put("old_value", toRequestBody(oldValue));
        params.put("new_value", toRequestBody(newValue));
        // The app version and the service URL go out as form fields of their own, each trimmed
        // before it is wrapped.
        params.put("app_version", toRequestBody("2.20.0".trim()));
        params.put("service_url", toRequestBody(ApiEngine.onServer("http://service.example/asman/v2/demo_mp/api/").trim()));
        // TextUtils.isEmpty is true for both null and "", so the form has no attachments part in
        // either case.
        if (!TextUtils.isEmpty(attachmentsFilePath)) {
            // The part is always labelled image/png, whatever the file's actual type.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
            // The key closes the quoted part name and adds a filename attribute; placed in a
            // header of the form name="KEY", a file photo.png gives name="attachments";
            // filename="photo.png".
            params.put("attachments\"; filename=\"" + file.getName() + "\"", fileBody);
        }
        // The user token goes as a separate argument from the form map, so it is not one of the
        // form parts.
        return ApiEngine.getInstance().getApiService().sendETickets(
                App.getCredentials().getUserToken(),
                params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<Object>> getFieldValue(String caseId, String fieldKeys) {
        // The case id and field keys are passed through unchanged; the result data is untyped
        // Object and is left for the caller to interpret.
        return ApiEngine.getInstance().getApiService().getSingleFieldValueFromCase(
                App.getCredentials().getUserToken(),
                caseId,
                fieldKeys
        ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

}
