/*
 * Drives the splash sequence by subscribing to SplashModel Observables, turning each result into
 * View callbacks and registering every subscription through addSubscribe. Once getToken has stored
 * a token, isNeedToDownloadDatabase may start the database download. A successful download starts
 * the version report, whose result ends the chain with userDataSuccess or userDataError. Each step
 * reads the token, device ID or asset version that an earlier step stored in App's credentials.
 * Errors are logged and surfaced as alerts or error callbacks, except in push-token registration,
 * which only logs them.
 */
package com.zenrezo.asman.mvp.splash;

import com.zenrezo.asman.App;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.object.TokenValue;
import com.zenrezo.asman.util.DeviceIdentifier;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import rx.Subscriber;

public class SplashPresenter extends ISplashInteracter.Presenter {

    public static final String TAG = SplashPresenter.class.getSimpleName();

    public SplashPresenter(ISplashInteracter.View mView) {
        this.mView = mView;
        mModel = new SplashModel();
    }

    //now we want to check that tablet has a valid username and password
    @Override
    public void getToken(String username, String password) {
        // hideProgress runs only on completion; an error goes to userDataError without hiding
        // progress.
        addSubscribe(mModel.getTokenFromServer(username, password).subscribe(new Subscriber<TokenValue>() {

            @Override
            public void onCompleted() {
                mView.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, "Error in getToken() method call: Error msg is:" + e.toString(), Logger.LogType.ERROR);
                mView.userDataError(e.getMessage());
            }

            @Override
            public void onNext(TokenValue tokenValue) {
                // The token is stored with READ permission before the view is told, since later
                // calls read it back from App. A null token skips both, leaving the view with only
                // hideProgress on completion.
                String token = tokenValue.getData().getToken();
                if (token != null) {
                    Tablet tablet = App.getCredentials();
                    tablet.setUserToken(token);
                    tablet.setUserPermission(Tablet.UserPermission.READ);
                    App.setCredentials(tablet);
                    Logger.log(TAG, DeviceIdentifier.getDeviceID());
                    mView.onGetTokenSuccess(tokenValue);
                }

            }
        }));
    }


    @Override
    public void registerFCMTokenToServer(String fcmToken) {
        // For the view, registration only hides progress on completion; success and failure are
        // just logged.
        addSubscribe(mModel.registerFCMTokenToServer(fcmToken).subscribe(new Subscriber<APIResult>() {

            @Override
            public void onCompleted() {
                mView.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, "Error in registerFCMTokenToServer() method call: Error msg is:" + e.toString(), Logger.LogType.ERROR);

            }

            @Override
            public void onNext(APIResult apiResult) {
                if (apiResult.isSuccess()) {
                    Logger.log(TAG, "FCM token register successfully");
                }
            }
        }));
    }

    @Override
    public void isNeedToDownloadDatabase(float version) {

        addSubscribe(mModel.isNeedToDownloadDatabase(version).subscribe(new Subscriber<APIResult<Boolean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, "Error in isNeedToDownloadDatabase() method call: Error msg is:" + e.toString(), Logger.LogType.ERROR);
                mView.showAlert(e.getMessage());
            }

            @Override
            public void onNext(APIResult<Boolean> needToDownloadDatabase) {
                Logger.log(TAG, "isNeedToDownloadDatabase " + needToDownloadDatabase.toString());
                // The download runs when the server reports success with data false, and the
                // device ID is passed as the download type. Success with data true records the
                // current local time as "yyyy-MM-dd HH:mm:ss" and reports success; a failed result
                // goes to onNeedToDownloadAssetsError.
                if (needToDownloadDatabase.isSuccess() && !needToDownloadDatabase.getData()) { // need to download
                    getUsersDataAndStoreInSQLiteDB(App.getCredentials().getUserToken(), App.getCredentials().getDeviceID());
                } else if (needToDownloadDatabase.isSuccess()) { // no need to download.
                    Tablet tablet = App.getCredentials();
                    Calendar cal = Calendar.getInstance();
                    SimpleDateFormat currentDate = new java.text.SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");
                    String format = currentDate.format(cal.getTime());
                    tablet.setLastUpdateAssetsDateTime(format);
                    App.setCredentials(tablet);
                    mView.userDataSuccess("Tablet database all ready up to date.");
                } else {
                    mView.onNeedToDownloadAssetsError(needToDownloadDatabase.getMessage());
                }
            }
        }));
    }

    @Override
    public void getUsersDataAndStoreInSQLiteDB(String token, String type) {
        addSubscribe(mModel.downloadDatabase(token, type).subscribe(new Subscriber<APIResult<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, "Error in getUsersDataAndStoreInSQLiteDB() method call: Error msg is:" + e.toString(), Logger.LogType.ERROR);
                mView.showAlert(e.getMessage());
            }

            @Override
            public void onNext(APIResult<String> userDataApiResult) {
                Logger.log(TAG, "getUsersDataAndStoreInSQLiteDB " + userDataApiResult.toString());
                if (userDataApiResult.isSuccess()) {
                    // Reads the asset version that SplashModel stored during the database
                    // replacement, so the server is told the version just installed.
                    sendUpdatedVersion(App.getCredentials().getAssetVersion());
                } else {
                    mView.userDataError(userDataApiResult.getMessage());
                }
            }
        }));
    }

    @Override
    public void sendUpdatedVersion(float version) {
        addSubscribe(mModel.sendUpdatedVersion(version).subscribe(new Subscriber<APIResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, "Error in sendUpdatedVersion() method call: Error msg is:" + e.toString(), Logger.LogType.ERROR);
                mView.showAlert(e.getMessage());
            }

            @Override
            public void onNext(APIResult apiResult) {
                Logger.log(TAG, "sendUpdatedVersion " + apiResult.toString());
                // Ends the download path, passing the server's message unchanged to
                // userDataSuccess or userDataError.
                if (apiResult.isSuccess()) {
                    mView.userDataSuccess(apiResult.getMessage());
                } else {
                    mView.userDataError(apiResult.getMessage());
                }
            }
        }));
    }

}
