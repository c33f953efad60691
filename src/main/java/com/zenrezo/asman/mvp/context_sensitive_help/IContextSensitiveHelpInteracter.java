/*
 * Declares the contract for the help detail screen. The model returns Observables of APIResult,
 * the presenter starts the requests, and the view gets progress toggling plus a success or error
 * callback for each of the two requests.
 */
package com.zenrezo.asman.mvp.context_sensitive_help;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.APIResult;
import com.google.gson.JsonArray;

import rx.Observable;

public interface IContextSensitiveHelpInteracter {
    interface Model extends BaseModel {
        Observable<APIResult<JsonArray>> getData(String facilityId, String lang, String featureName);
        Observable<APIResult<String>> getModuleName(String facilityId, String moduleCode);
    }

    interface View extends BaseView {
        void onGetDataFail(String errorMsg);
        /**
         * With ContextSensitiveHelpModel, this array holds four single-key objects whose values
         * are JSON strings, in the order purpose, sections, users, associated modules.
         */
        void onGetDataSuccess(JsonArray moduleList);
        void onGetModuleNameError(String errorMsg);
        void onGetModuleNameSuccess(String moduleName);
        void showProgressBar();
        void hideProgressBar();
        void showMessageView(String message);
        void hideMessageView();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getData(String facilityId, String lang, String featureName);
        public abstract void getModuleName(String facilityId, String moduleCode);
    }
}
