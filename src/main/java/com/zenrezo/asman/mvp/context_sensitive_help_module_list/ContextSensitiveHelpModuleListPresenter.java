/*
 * Asks ContextSensitiveHelpModuleListModel for the module tree and hands it to the view. The
 * progress bar is shown while the request runs and hidden on the result or on an error. The
 * subscription is registered with addSubscribe from the base presenter.
 */
package com.zenrezo.asman.mvp.context_sensitive_help_module_list;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.ModuleList;

import java.util.List;

import rx.Subscriber;

public class ContextSensitiveHelpModuleListPresenter extends IContextSensitiveHelpModuleListInteracter.Presenter {

    private static final String TAG = ContextSensitiveHelpModuleListPresenter.class.getSimpleName();

    /**
     * Creates its own model; mView and mModel are fields inherited from the base presenter.
     */
    public ContextSensitiveHelpModuleListPresenter(IContextSensitiveHelpModuleListInteracter.View mView) {
        this.mView = mView;
        mModel = new ContextSensitiveHelpModuleListModel();
    }

    @Override
    public void getModuleName() {
        mView.showProgressBar();
        addSubscribe(mModel.getModuleNameList().subscribe(new Subscriber<List<ModuleList>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.hideProgressBar();
                mView.onGetModuleNameFail(e.getMessage());
            }

            @Override
            public void onNext(List<ModuleList> helpListInfos) {
                mView.hideProgressBar();
                // A null or empty list only hides the progress bar, and the view gets no callback.
                // A successful createData always has nine top-level entries, so this check passes
                // whenever the model succeeds.
                if(helpListInfos != null && !helpListInfos.isEmpty()) {
                    Logger.log(TAG, helpListInfos.toString());
                    mView.onGetModuleNameSuccess(helpListInfos);
                }
            }
        }));
    }
}
