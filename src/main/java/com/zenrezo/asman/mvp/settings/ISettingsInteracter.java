/*
 * Declares the settings contract: the Model supplies the stored language list as an Observable,
 * the Presenter requests it, and the View receives the list through onGetLanguage.
 */
package com.zenrezo.asman.mvp.settings;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.Languages;

import java.util.List;

import rx.Observable;

public interface ISettingsInteracter {

    interface Model extends BaseModel {
        Observable<List<Languages>> getLanguageList();
    }

    interface View extends BaseView {

        void onGetLanguage(List<Languages> languagesList);

    }

    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getLanguageList();
    }
}
