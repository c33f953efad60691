/*
 * Connects the partogram view to PartogramModel: it subscribes to the model's insert, registers
 * the subscription with addSubscribe, and forwards the outcome to the view.
 */
package com.zenrezo.asman.mvp.partogram;

import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;

import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class PartogramPresenter extends IPartogramInteracter.Presenter {

    private static final String TAG = PartogramPresenter.class.getSimpleName();

    public PartogramPresenter(IPartogramInteracter.View view) {
        this.mView = view;
        mModel = new PartogramModel();
    }

    @Override
    public void insertRecordInCSFTable(Case mCase, HashMap<String, String> records) {

        // The model has already stored the rows before this subscribe runs. No scheduler is
        // applied, so the callbacks run on the caller's thread. The progress bar is not touched
        // here.
        addSubscribe(mModel.insertRecordCSFTable(mCase, records)
                .subscribe(new Subscriber<List<CSF>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The view receives only the exception's message, which may be null.
                        mView.insertRecordInCSFTableError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(List<CSF> csfList) {
                        Logger.log(TAG, csfList.toString());
                        // A failed insert arrives in onError instead.
                        mView.insertRecordInCSFTableSuccessfully();
                    }

                }));


    }
}
