/*
 * Connects the delivery-note view to DeliveryNoteModel: each request asks the model for a one-item
 * Observable, subscribes, and turns the emitted record into a view callback, treating a null
 * record as a failed save. The model methods do their work when called, so the database write has
 * already finished before subscribe runs, and the callbacks fire synchronously on the caller's
 * thread. Each subscription is handed to the inherited addSubscribe.
 */
package com.zenrezo.asman.mvp.delivery_note;

import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;

import rx.Subscriber;

public class DeliveryNotePresenter extends IDeliveryNoteInteracter.Presenter {

    private static final String TAG = "DeliveryNotePresenter";

    /**
     * Sets the inherited view and model fields that every request method below depends on.
     */
    public DeliveryNotePresenter(IDeliveryNoteInteracter.View mView) {
        this.mView = mView;
        mModel = new DeliveryNoteModel();
    }

    /**
     * A null record is only logged, and the view is told only on success. Exceptions raised while
     * the model builds the record, such as a non-numeric user ID, leave the model call itself
     * instead of reaching onError.
     */
    @Override
    public void insertRecordInCSFTable(Case caseData, String param_name, String param_value) {
        addSubscribe(mModel.insertOrUpdateRecordCSFTable(caseData, param_name, param_value)
                .subscribe(new Subscriber<CSF>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                    }

                    @Override
                    public void onNext(CSF csf) {
                        if (csf == null) {
                            Logger.log(TAG, "CSF record was not saved", Logger.LogType.ERROR);
                            return;
                        }
                        mView.insertRecordInCSFTableSuccessfully();
                    }
                }));

    }

    /**
     * Arguments are passed on in the order received, and the model stores them by position, so
     * param_name becomes the asman code and type becomes the parameter value.
     */
    @Override
    public void insertRecordInCSFDeliveryNoteTable(int caseId, String param_name,
                                                   int parent_id, String param_value, String type) {
        addSubscribe(mModel.insertOrUpdateRecordCSFDeliveryNoteTable(caseId, param_name, parent_id
                , param_value, type).subscribe(new Subscriber<CSFDeliveryNote>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.insertRecordInCSFDeliveryNoteTableError(e.getMessage());
            }

            @Override
            public void onNext(CSFDeliveryNote csf) {
                // Null means the model's write threw and was swallowed, so it is reported to the
                // view as an error with a fixed message.
                if (csf == null) {
                    mView.insertRecordInCSFDeliveryNoteTableError("Delivery note record was not saved");
                    return;
                }
                Logger.log(TAG, csf.getParam_name());
                mView.insertRecordInCSFDeliveryNoteTableSuccessfully();
            }
        }));
    }

    /**
     * Mirrors the delivery-note request, but targets the discharge table and its own view
     * callbacks.
     */
    @Override
    public void insertRecordInCSFDischargeTable(int caseId, String param_name,
                                                int parent_id, String param_value, String type) {
        addSubscribe(mModel.insertOrUpdateRecordCSFDischargeTable(caseId, param_name, parent_id
                , param_value, type).subscribe(new Subscriber<CSFDischarge>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.insertRecordInCSFDischargeTableError(e.getMessage());
            }

            @Override
            public void onNext(CSFDischarge csf) {
                if (csf == null) {
                    mView.insertRecordInCSFDischargeTableError("Discharge record was not saved");
                    return;
                }
                Logger.log(TAG, csf.getParam_name());
                mView.insertRecordInCSFDischargeTableSuccessfully();
            }
        }));
    }


}
