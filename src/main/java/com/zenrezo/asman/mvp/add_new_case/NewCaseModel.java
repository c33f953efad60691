/*
 * Sends the IPD number check to the API service, passing the user token from App's credentials
 * ahead of the three caller values. The request runs on the io scheduler, and the APIResult is
 * delivered on the Android main thread.
 */
package com.zenrezo.asman.mvp.add_new_case;

import com.zenrezo.asman.App;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.object.APIResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewCaseModel implements INewCaseInteracter.Model {
    public static final String TAG = NewCaseModel.class.getSimpleName();

    @Override
    public Observable<APIResult> checkIPDNumberFromServer(String userCode, String orPackageID, String orResultDate) {
        return ApiEngine.getInstance().getApiService()
                .checkIPDNumberValidation(App.getCredentials().getUserToken(), userCode, orPackageID, orResultDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
