/*
 * Passes one investigation value to the model and turns the outcome into view callbacks. A thrown
 * error or a null row ends in insertRecordInCSFTableError, and a non-null row ends in
 * insertRecordInCSFTableSuccessfully.
 */
package com.zenrezo.asman.mvp.admission_investigation;

import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;

import rx.Subscriber;

public class AdmissionInvestigationPresenter extends IAdmissionInvestigationInteracter.Presenter {

    private static final String TAG = "AdmissionInvestigationPresenter";

    public AdmissionInvestigationPresenter(IAdmissionInvestigationInteracter.View mView) {
        this.mView = mView;
        mModel = new AdmissionInvestigationModel();
    }

    @Override
    public void insertRecordInCSFTable(Case aCase, String investigationName, String value) {
        addSubscribe(mModel.insertOrUpdateRecordCSFTable(aCase, investigationName, value)
                .subscribe(new Subscriber<CSF>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message is forwarded unchanged and may be null.
                        mView.insertRecordInCSFTableError(e.getMessage());
                    }

                    @Override
                    public void onNext(CSF csf) {
                        // The model emits null when the provider hands back no row, so this case
                        // is shown to the user as a save failure, not as a success.
                        if (csf == null) {
                            mView.insertRecordInCSFTableError("Failed to save investigation record");
                            return;
                        }
                        Logger.log(TAG, csf.getParam_name());
                        mView.insertRecordInCSFTableSuccessfully();
                    }
                }));
    }
}
