/*
 * Connects the maternal-death dialog view to MaternalDeathModel, forwarding each parameter write
 * and reporting its outcome back to the view.
 */
package com.zenrezo.asman.mvp.dialog_mdeth_entry;

import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.logger.Logger;

import rx.Subscriber;

public class MaternalDeathPresenter extends IMaternalDeathInteracter.Presenter {
    private static final String TAG = "MaternalDeathPresenter";

    public MaternalDeathPresenter(IMaternalDeathInteracter.View mView){
        this.mView = mView;
        this.mModel = new MaternalDeathModel();
    }

    @Override
    public void insertRecordInCSFDeliveryNoteTable(int case_id, String asman_code, int admForm, String param_name, String param_value) {
        // The model performs the write before subscribe is reached; the subscription only delivers
        // the already computed row and is registered through addSubscribe.
        addSubscribe(mModel.insertOrUpdateRecordCSFDeliveryNoteTable(case_id, asman_code, admForm, param_name, param_value).subscribe(new Subscriber<CSFDeliveryNote>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // RxJava routes exceptions thrown inside onNext here as well, so the view's
                // failure callback covers them too.
                mView.onInsertFail(e.getMessage());
            }

            @Override
            public void onNext(CSFDeliveryNote csfDeliveryNote) {
                Logger.log(TAG, csfDeliveryNote.getParam_name());
                mView.onInsertDataSuccess(csfDeliveryNote.toString());
            }
        }));
    }
}
