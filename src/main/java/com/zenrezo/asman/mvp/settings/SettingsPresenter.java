/*
 * Loads the language list from SettingsModel and hands it to the settings view, registering the
 * Subscription with addSubscribe.
 */
package com.zenrezo.asman.mvp.settings;

import com.zenrezo.asman.localDB.data_model.Languages;
import com.zenrezo.asman.logger.Logger;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class SettingsPresenter extends ISettingsInteracter.Presenter {
    private static final String TAG = "SettingsPresenter";

    public SettingsPresenter(ISettingsInteracter.View view) {
        mView = view;
        mModel = new SettingsModel();
    }

    @Override
    public void getLanguageList() {

        Subscription subscription = mModel.getLanguageList().subscribe(new Subscriber<List<Languages>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, and no view callback runs.
                Logger.log(TAG, e.getMessage());
            }

            @Override
            public void onNext(List<Languages> apiResultDataInArray) {
                // The list arrives on the main thread because of the model's observeOn, and it is
                // passed on without a null or empty check.
                mView.onGetLanguage(apiResultDataInArray);
            }
        });

        //add subscribe
        addSubscribe(subscription);
    }

}
