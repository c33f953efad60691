/*
 * Connects the examination-notes View to AdmissionExaminationNotesModel for saving one parameter.
 * The model does the database write as soon as it is called, so the subscription only relays the
 * single resulting CSF. A null result is reported to the view as an error, and any other result as
 * success.
 */
package com.zenrezo.asman.mvp.admission_examination_notes;

import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;

import rx.Subscriber;

public class AdmissionExaminationNotesPresenter extends IAdmissionExaminationNotesInteracter.Presenter {
    private static final String TAG = "AdmissionExaminationNotesPresenter";

    public AdmissionExaminationNotesPresenter(IAdmissionExaminationNotesInteracter.View mView) {
        this.mView = mView;
        this.mModel = new AdmissionExaminationNotesModel();
    }

    @Override
    public void insertRecordInCSFTable(Case caseObject, String param_name, String param_value) {
        // Runs on the calling thread, since no scheduler is applied here or in the model.
        addSubscribe(mModel.insertOrUpdateRecordCSFTable(caseObject, param_name, param_value)
                .subscribe(new Subscriber<CSF>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.insertRecordInCSFTableError(e.getMessage());
                    }

                    @Override
                    public void onNext(CSF returnedObject) {
                        // The model emits null instead of an error when the write throws, so this
                        // check is what reports that failure.
                        if (returnedObject == null) {
                            mView.insertRecordInCSFTableError("Record was not saved");
                            return;
                        }
                        Logger.log(TAG, returnedObject.getParam_name());
                        mView.insertRecordInCSFTableSuccessfully();
                    }
                })
        );
    }
}
