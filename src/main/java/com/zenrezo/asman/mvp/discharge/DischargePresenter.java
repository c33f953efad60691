/*
 * Drives the discharge screen: each method calls one DischargeModel operation and turns its
 * emission into the matching success or error callback on the view. Database writes emit null on
 * failure, so each write callback treats a null item as "Write failed"; the server upload also
 * shows and hides the progress bar around the request.
 */
package com.zenrezo.asman.mvp.discharge;

import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Dem;

import java.util.List;

import rx.Subscriber;

public class DischargePresenter extends IDischargeInteracter.Presenter {
    private static final String TAG = "DischargePresenter";

    public DischargePresenter(IDischargeInteracter.View mView){
        this.mView = mView;
        this.mModel = new DischargeModel();
    }

    @Override
    public void insertRecordInCSFDischargeTable(int case_id, String asman_code, int admForm, String param_name, String param_value) {
        // By the time subscribe runs the model has already written the row; the Observable emits
        // that result at once and completes.
        addSubscribe(mModel.insertOrUpdateRecordCSFDischargeTable(case_id, asman_code, admForm, param_name, param_value).subscribe(new Subscriber<CSFDischarge>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.insertRecordInCSFDischargeTableError(e.getMessage());
            }

            @Override
            public void onNext(CSFDischarge csfDischarge) {
                // A null item means the model caught an exception during the write.
                if (csfDischarge == null) {
                    mView.insertRecordInCSFDischargeTableError("Write failed");
                    return;
                }
                Logger.log(TAG, csfDischarge.getParam_name());
                mView.insertRecordInCSFDischargeTableSuccessfully();
            }
        }));
    }

    @Override
    public void sendCSFDataToServer(List<CSFDischarge> csfDischarges) {
        addSubscribe(mModel.sendCSFDataToServer(csfDischarges).subscribe(new Subscriber<APIResult<Dem>>() {
            // onStart runs before the request is made, so the progress bar appears first.
            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressBar();
            }

            @Override
            public void onCompleted() {
                mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                // After onError, onCompleted is not called, so the progress bar is hidden here as
                // well.
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.hideProgressBar();
                mView.onSendCSFDataError(e.getMessage());
            }

            @Override
            public void onNext(APIResult<Dem> res) {
                // A result that is null or not successful is reported through the error callback;
                // onCompleted still hides the progress bar.
                if(res!=null && res.isSuccess()){
                    Logger.log(TAG, res.toString());
                    // On success the view receives the asman code taken from the server's returned
                    // Dem rather than from the records sent.
                    mView.onSendCSFDataSuccess(res.getData().getAsman_code());
                } else {
                    mView.onSendCSFDataError(res != null ? res.getMessage() : null);
                }

            }
        }));
    }

    @Override
    public void insertRecordInCSFTable(Case currentCase, String param_name, String param_value) {
        // Observable.just emits synchronously, so the write, the callbacks and completion all
        // finish before this method returns; this subscription is not passed to addSubscribe.
        mModel.insertOrUpdateRecordCSFTable(currentCase, param_name, param_value).subscribe(new Subscriber<CSF>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // This also receives exceptions raised in onNext.
                mView.insertRecordInCSFTableError(e.getMessage());
            }

            @Override
            public void onNext(CSF csf) {
                // Null means the model caught an exception, including an active status that
                // matches no constant.
                if (csf == null) {
                    mView.insertRecordInCSFTableError("Write failed");
                    return;
                }
                mView.insertRecordInCSFTableSuccessfully();
            }
        });
    }

    @Override
    public void insertRecordInCSFDeliveryNoteTable(int case_id, String asman_code, int admForm, String param_name, String param_value) {
        addSubscribe(mModel.insertOrUpdateRecordCSFDeliveryNoteTable(case_id, asman_code, admForm, param_name, param_value).subscribe(new Subscriber<CSFDeliveryNote>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The view receives the exception's message, which can be null for exceptions
                // created without one.
                mView.insertRecordInCSFDeliveryNoteTableError(e.getMessage());
            }

            @Override
            public void onNext(CSFDeliveryNote csfDischarge) {
                // Null signals a failed delivery-note write, reported with the same fixed message
                // as the other writes.
                if (csfDischarge == null) {
                    mView.insertRecordInCSFDeliveryNoteTableError("Write failed");
                    return;
                }
                Logger.log(TAG, csfDischarge.getParam_name());
                mView.insertRecordInCSFDeliveryNoteTableSuccessfully();
            }
        }));
    }
}
