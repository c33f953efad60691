/*
 * Declares the contract for the module-list screen. The model emits the full module tree as one
 * list, the presenter starts the load, and the view receives the list or an error message and
 * toggles its progress bar.
 */
package com.zenrezo.asman.mvp.context_sensitive_help_module_list;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.ModuleList;

import java.util.List;

import rx.Observable;

public interface IContextSensitiveHelpModuleListInteracter {

    interface Model extends BaseModel {
        Observable<List<ModuleList>> getModuleNameList();
    }

    interface View extends BaseView {
        /**
         * The list holds only the top-level nodes; deeper levels are nested inside each
         * ModuleList.
         */
        void onGetModuleNameSuccess(List<ModuleList> moduleList);
        void onGetModuleNameFail(String error);
        void showProgressBar();
        void hideProgressBar();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getModuleName();
    }
}
