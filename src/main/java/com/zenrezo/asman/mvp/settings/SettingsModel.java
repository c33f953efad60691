package com.zenrezo.asman.mvp.settings;

import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.Languages;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingsModel implements ISettingsInteracter.Model {

    public static final String TAG = "SettingsModel";


    @Override
    public Observable<List<Languages>> getLanguageList() {
        // Observable.just runs the table query right here on the calling thread, so
        // subscribeOn(io) does not move the read. Only delivery moves to the main thread.
        return  Observable.just(DataProvider.getInstance().getTableRecords(new Languages(),Languages.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
