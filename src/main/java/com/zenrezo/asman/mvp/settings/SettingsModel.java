package com.zenrezo.asman.mvp.settings;

import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.Languages;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class SettingsModel implements ISettingsInteracter.Model {

    public static final String TAG = "SettingsModel";


    @Override
    public Observable<List<Languages>> getLanguageList() {
        // Observable.defer runs the table query on subscription, so subscribeOn(io)
        // moves the read to the io thread. Delivery moves to the main thread.
        return  Observable.defer(new Func0<Observable<List<Languages>>>() {
                    @Override
                    public Observable<List<Languages>> call() {
                        return Observable.just(DataProvider.getInstance().getTableRecords(new Languages(),Languages.class));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
