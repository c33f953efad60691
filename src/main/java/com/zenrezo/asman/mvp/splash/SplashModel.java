/*
 * Wraps each splash API call from the shared ApiEngine service so the request runs on the io
 * scheduler and results arrive on the Android main thread. Three of the calls take the user token
 * and device ID from the credentials held by App. The database download does real work: it saves
 * the response into the cache directory, unzips it and parses the JSON into asset data. It then
 * replaces the local database through DataProvider and writes the asset version, ticket type field
 * and device area and institution IDs back into the stored credentials before emitting one
 * APIResult.
 */
package com.zenrezo.asman.mvp.splash;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.ModelAssetsParser;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.object.TokenValue;
import com.zenrezo.asman.util.FilterDataFromJson;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.ReplaceLocalDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SplashModel implements ISplashInteracter.Model {

    public static final String TAG = SplashModel.class.getSimpleName();

    /**
     * Used only to look up the localized message shown when the database replacement reports
     * failure.
     */
    private Language language;

    public SplashModel() {
        this.language = new Language();
    }

    /**
     * Sends the username and password as given; the presenter receives the TokenValue on the main
     * thread, where it can touch the view.
     */
    @Override
    public Observable<TokenValue> getTokenFromServer(String username, String password) {
        return ApiEngine.getInstance().getApiService().getToken(username,
                password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The server decides from this asset version plus the stored token and device ID;
     * SplashPresenter interprets the Boolean in the result.
     */
    @Override
    public Observable<APIResult<Boolean>> isNeedToDownloadDatabase(float assetVersion) {
        return ApiEngine.getInstance().getApiService().isNeedToDownloadDatabase(App.getCredentials().getUserToken(),
                App.getCredentials().getDeviceID(), assetVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * flatMap runs once the HTTP response is in, still on the io thread. Its inner Observable does
     * the file and database work and emits one APIResult, or an error, before observeOn moves
     * delivery to the main thread.
     */
    @Override
    public Observable<APIResult<String>> downloadDatabase(String userToken, String type) {
        return ApiEngine.getInstance().getApiService().downloadDatabaseFile(userToken, type)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<Response<ResponseBody>, Observable<APIResult<String>>>() {
                    @Override
                    public Observable<APIResult<String>> call(final Response<ResponseBody> responseBodyResponse) {
                        // This is created inside flatMap before observeOn, so the write, unzip and
                        // database replacement run on the io scheduler.
                        return Observable.create(new Observable.OnSubscribe<APIResult<String>>() {
                            @Override
                            public void call(Subscriber<? super APIResult<String>> subscriber) {
                                try {
                                    // The header's "attachment; filename=" prefix is swapped for
                                    // "config-settings", so "attachment; filename=db.zip" gives
                                    // "config-settingsdb.zip". If the header is absent, get
                                    // returns null and the resulting exception reaches onError.
                                    String name = responseBodyResponse.headers().get("Content-Disposition").replace("attachment; filename=", "config-settings");
                                    File cacheDir = App.getContext().getCacheDir().getAbsoluteFile();
                                    File file = new File(cacheDir, name);
                                    // Canonical paths resolve any ".." in the header name, so a
                                    // name such as "../x" that would land outside the cache
                                    // directory is rejected with an IOException. The appended
                                    // separator stops a sibling directory whose name merely starts
                                    // with the cache path from passing.
                                    if (!file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                                        throw new IOException("Invalid file name: " + name);
                                    }
                                    BufferedSink sink = Okio.buffer(Okio.sink(file));
                                    // The finally closes the sink even when writeAll fails
                                    // partway; that failure then goes to onError.
                                    try {
                                        sink.writeAll(responseBodyResponse.body().source());
                                    } finally {
                                        sink.close();
                                    }
                                    APIResult<String> apiResult = new APIResult<>();
                                    // The result starts as a failure, so if the written file is
                                    // not found it is emitted with success false and no message.
                                    apiResult.setSuccess(false);
                                    if (file.exists()) {
                                        // The path unZip returns is the one read below, while the
                                        // result's data holds the path of the downloaded file
                                        // itself.
                                        String filePath = GeneralUtils.unZip(file.getAbsolutePath());
                                        apiResult.setData(file.getAbsolutePath());
                                        // The unzipped JSON is read through a memory-mapped FileChannel.
                                        FileInputStream fis = null;
                                        try {
                                            fis = new FileInputStream(new File(filePath));
                                        } catch (FileNotFoundException fileNotFoundException) {
                                            apiResult.setMessage(fileNotFoundException.getMessage());
                                            Logger.log(TAG, fileNotFoundException.getMessage(), Logger.LogType.ERROR);
                                        }

                                        try {
                                            FileChannel fc = fis.getChannel();

                                            // The whole file is mapped read-only from offset 0 to
                                            // its size and decoded with the platform default
                                            // charset into a single JSON string.
                                            MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0,
                                                    fc.size());
                                            String jsonStr = Charset.defaultCharset().decode(bb).toString();
                                            JSONObject jsonObject = new JSONObject(jsonStr);
                                            // The parsed asset data is written through the shared
                                            // DataProvider. A false return yields the localized
                                            // error message and leaves the credentials untouched.
                                            ModelAssetsParser modelAssetsParser = new FilterDataFromJson().buildModelAssetsParserData(jsonObject);
                                            if (ReplaceLocalDatabase.replaceLocalDatabase(modelAssetsParser, DataProvider.getInstance())) {
                                                Logger.log(TAG, "Assets data inserted successfully");
                                                // Credentials change only after a successful
                                                // replacement, and setCredentials runs once at the
                                                // end to store all fields together. SplashPresenter
                                                // later reads this asset version back to report it.
                                                Tablet tablet = App.getCredentials();
                                                tablet.seteTicketTypeInputField(modelAssetsParser.geteTicketTypeInputField());
                                                tablet.setAssetVersion(modelAssetsParser.getAssetVersion());
                                                Devices devices = new Devices();
                                                // Finds Devices rows whose code equals the stored
                                                // device ID. Only the first match is used, and with
                                                // no match the area and institute IDs keep their
                                                // previous values.
                                                List devicesList = DataProvider.getInstance().getTableRecords(devices, Devices.class, -1,
                                                        Devices.DevicesFields.CODE.name() + "='" + App.getCredentials().getDeviceID() + "'", null);
                                                if (devicesList != null && devicesList.size() > 0) {
                                                    Devices devices1 = (Devices) devicesList.get(0);
                                                    tablet.setAreaId(String.valueOf(devices1.getGeo_area_id()));
                                                    tablet.setInstituteId(String.valueOf(devices1.getInstitution_id()));
                                                }
                                                App.setCredentials(tablet);
                                                apiResult.setSuccess(true);
                                                apiResult.setMessage("Assets data inserted successfully");
                                            } else {
                                                apiResult.setSuccess(false);
                                                apiResult.setMessage(language.getText(R.string.error_in_insert_assets_data_in_database));
                                            }

                                        } catch (Exception exception) {
                                            apiResult.setMessage(exception.getMessage());
                                            Logger.log(TAG, exception.getMessage(), Logger.LogType.ERROR);
                                        } finally {
                                            // The stream is closed whatever happened; a close
                                            // failure only overwrites the message and leaves
                                            // success as it was.
                                            try {
                                                if (fis != null) {
                                                    fis.close();
                                                }
                                            } catch (IOException ioException) {
                                                apiResult.setMessage(ioException.getMessage());
                                                Logger.log(TAG, ioException.getMessage(), Logger.LogType.ERROR);
                                            }
                                        }

                                    }
                                    subscriber.onNext(apiResult);
                                    subscriber.onCompleted();
                                } catch (Exception e) {
                                    subscriber.onError(e);
                                    subscriber.onCompleted();
                                }
                            }
                        });
                    }

                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reports the given asset version with the stored token and device ID.
     */
    @Override
    public Observable<APIResult> sendUpdatedVersion(float assetVersion) {
        return ApiEngine.getInstance().getApiService().sendUpdatedVersion(App.getCredentials().getUserToken(), App.getCredentials().getDeviceID(), assetVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult> registerFCMTokenToServer(String fcmToken) {
        return ApiEngine.getInstance().getApiService().registerFCMToken(App.getCredentials().getUserToken(), App.getCredentials().getDeviceID(), fcmToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
