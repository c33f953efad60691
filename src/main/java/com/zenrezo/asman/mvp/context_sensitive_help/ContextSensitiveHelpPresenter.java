/*
 * Connects the help detail view to ContextSensitiveHelpModel. Each request shows the progress bar,
 * subscribes to the model's Observable and registers the subscription through addSubscribe from
 * the base presenter. Because the model observes on the main thread, the callbacks can update the
 * view directly.
 */
package com.zenrezo.asman.mvp.context_sensitive_help;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.google.gson.JsonArray;

import rx.Subscriber;

public class ContextSensitiveHelpPresenter extends IContextSensitiveHelpInteracter.Presenter {

    private static final String TAG = ContextSensitiveHelpPresenter.class.getSimpleName();

    /**
     * mView and mModel are fields inherited from the base presenter. The model is created here, so
     * each presenter owns its own model.
     */
    public ContextSensitiveHelpPresenter(IContextSensitiveHelpInteracter.View mView) {
        this.mView = mView;
        mModel = new ContextSensitiveHelpModel();
    }

    @Override
    public void getData(String facilityId, String lang, String featureName) {
        mView.showProgressBar();
        addSubscribe(mModel.getData(facilityId, lang, featureName).subscribe(new Subscriber<APIResult<JsonArray>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // e.getMessage() can be null, and it is passed unchanged to the log and to the
                // view.
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.hideProgressBar();
                mView.onGetDataFail(e.getMessage());
            }

            @Override
            public void onNext(APIResult<JsonArray> result) {
                mView.hideProgressBar();
                // A null or unsuccessful result only hides the progress bar; the view gets neither
                // a success nor a failure callback.
                if(result != null && result.isSuccess()) {
                    Logger.log(TAG, result.toString());
                    mView.onGetDataSuccess(result.getData());
                }
            }
        }));
    }

    @Override
    public void getModuleName(String facilityId, String moduleCode) {
        mView.showProgressBar();
        addSubscribe(mModel.getModuleName(facilityId, moduleCode).subscribe(new Subscriber<APIResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.hideProgressBar();
                mView.onGetModuleNameError(e.getMessage());
            }

            @Override
            public void onNext(APIResult<String> result) {
                mView.hideProgressBar();
                // As in getData, an unsuccessful result ends the request silently, apart from
                // hiding the progress bar.
                if(result != null && result.isSuccess()) {
                    Logger.log(TAG, result.toString());
                    mView.onGetModuleNameSuccess(result.getData());
                }
            }
        }));
    }



}
