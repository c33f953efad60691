/*
 * Loads every stored other-source file record from the local database inside a custom observable,
 * wraps the records in a result object marked successful, and emits it once. The query runs on
 * RxJava's I/O scheduler at subscription time, and results arrive on the Android main thread.
 */
package com.zenrezo.asman.mvp.other_source;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.OtherSourceFiles;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OtherSourceModel implements IOtherSourceInteracter.Model {
    public static final String TAG = "OtherSourceModel";
    /**
     * Used only to look up the localized message text placed in the result.
     */
    Language language = new Language();

    @Override
    public Observable<APIResultDataInArray<OtherSourceFiles>> getOtherSource(int page) {
        return Observable.create(new Observable.OnSubscribe<APIResultDataInArray<OtherSourceFiles>>() {
                                     @Override
                                     public void call(final Subscriber<? super APIResultDataInArray<OtherSourceFiles>> observer) {
                                         observer.onStart();
                                         try {
                                             DataProvider dataProvider = DataProvider.getInstance();
                                             APIResultDataInArray<OtherSourceFiles> apiResultList = new APIResultDataInArray<>();
                                             OtherSourceFiles otherSourceFiles = new OtherSourceFiles();
                                             // A blank instance exists only to ask for its table
                                             // name, so the query follows whatever table the
                                             // record class maps to.
                                             String tableName = otherSourceFiles.getTableName();
                                             List<OtherSourceFiles> list = dataProvider.getTableRecordsGeneric(OtherSourceFiles.class, "select * from " + tableName);
                                             apiResultList.setData(list);
                                             apiResultList.setSuccess(true);
                                             // The message comes from a string resource through
                                             // Language; the presenter reads only the data list.
                                             apiResultList.setMessage(language.getText(R.string.internet_not_available));
                                             observer.onNext(apiResultList);
                                         } catch (Exception ex) {
                                             // Any exception from the query or the wrapping goes
                                             // to onError, and the return keeps onCompleted from
                                             // also firing, since a stream must end with exactly
                                             // one of them.
                                             observer.onError(ex);
                                             return;
                                         }
                                         observer.onCompleted();
                                     }
                                 }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
