/*
 * Sends one obstetric or medical history field to the model and maps the result to the view. An
 * error, or a null row, both go to insertRecordInCSFTableError, and any other row goes to
 * insertRecordInCSFTableSuccessfully.
 */
package com.zenrezo.asman.mvp.admission_ob_medi_history;

import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.object.Case;

import rx.Subscriber;

public class AdmissionObMediHistoryPresenter extends IAdmissionObMediHistoryInteracter.Presenter {

    private static final String TAG = "AdmissionObMediHistoryPresenter";

    public AdmissionObMediHistoryPresenter(IAdmissionObMediHistoryInteracter.View mView) {
        this.mView = mView;
        mModel = new AdmissionObMediHistoryModel();
    }

    @Override
    public void insertRecordInCSFTable(Case aCase, String paramName, String paramValue) {
        addSubscribe(mModel.insertOrUpdateRecordCSFTable(aCase, paramName, paramValue)
                .subscribe(new Subscriber<CSF>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable's message is passed through as is, so the view can receive
                        // null.
                        mView.insertRecordInCSFTableError(e.getMessage());
                    }

                    @Override
                    public void onNext(CSF csf) {
                        // A null row means the provider did not return a stored record, so a fixed
                        // message is shown instead of a success.
                        if (csf == null) {
                            mView.insertRecordInCSFTableError("Record could not be saved");
                            return;
                        }
                        mView.insertRecordInCSFTableSuccessfully();
                    }
                }));
    }
}
