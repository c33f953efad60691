/*
 * Defines the splash screen's contract. A View receives outcome callbacks. A Model exposes the
 * token request, asset-version check, database download, version report and push-token
 * registration, each as an rx Observable. An abstract Presenter, typed on both, turns those
 * Observables into View callbacks.
 */
package com.zenrezo.asman.mvp.splash;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.TokenValue;

import rx.Observable;

public interface ISplashInteracter {

    interface View extends BaseView {
        public void userDataError(String message);

        public void userDataSuccess(String message);

        public void showAlert(String message);

        public void showProgress();

        public void hideProgress();

        public void offlineAuthentication(String message);

        public void onGetTokenSuccess(Object object);

        public void onNeedToDownloadAssetsError(String message);
    }

    interface Model extends BaseModel {

        Observable<TokenValue> getTokenFromServer(String username, String password);

        Observable<APIResult<Boolean>> isNeedToDownloadDatabase(float version);

        /**
         * In SplashModel the token is sent to the server and type is passed through unchanged;
         * SplashPresenter supplies the device ID as type.
         */
        Observable<APIResult<String>> downloadDatabase(String token, String type);

        Observable<APIResult> sendUpdatedVersion(float version);

        Observable<APIResult> registerFCMTokenToServer(String fcmToken);

    }

    /**
     * Subclasses get mView and mModel through BasePresenter and register their subscriptions with
     * its addSubscribe.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getToken(String username, String password);

        public abstract void isNeedToDownloadDatabase(float version);

        public abstract void getUsersDataAndStoreInSQLiteDB(String token, String type);

        public abstract void sendUpdatedVersion(float version);

        public abstract void registerFCMTokenToServer(String fcmToken);

    }


}
