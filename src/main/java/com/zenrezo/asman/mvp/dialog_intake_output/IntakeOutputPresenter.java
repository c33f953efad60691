/*
 * Connects the intake/output dialog view to IntakeOutputModel. Each request shows the progress
 * bar, subscribes to the model's Observable through addSubscribe, and on the first result or error
 * hides the bar and calls a view callback. A non-null result whose success flag is false only
 * hides the bar; neither the success nor the failure callback is called for it.
 */
package com.zenrezo.asman.mvp.dialog_intake_output;

import com.zenrezo.asman.localDB.data_model.IntakeOutput;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Dem;

import rx.Subscriber;

public class IntakeOutputPresenter extends IIntakeOutputInteracter.Presenter{
    private static final String TAG = "IntakeOutputPresenter";
    public IntakeOutputPresenter(IIntakeOutputInteracter.View mView) {
        this.mView = mView;
        // The model is created here, so every presenter has its own IntakeOutputModel.
        this.mModel = new IntakeOutputModel();
    }

    @Override
    public void sendIOData(Case aCase, final IntakeOutput intakeOutput) {
        mView.showProgressBar();
        addSubscribe(mModel.sendIOData(aCase, intakeOutput)
                .subscribe( new Subscriber<APIResult<Dem>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        // The view gets the throwable's message, which may be null for exceptions
                        // created without one.
                        mView.onSendingIODataFail(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Dem> dataAPIResult) {
                        mView.hideProgressBar();
                        if (dataAPIResult != null) {
                            if (dataAPIResult.isSuccess()) {
                                Logger.log(TAG, dataAPIResult.toString());
                                // The view gets the same IntakeOutput that was passed in. The
                                // model sets its code, case id, asman code and user id on this
                                // object before saving, so those values are visible here.
                                mView.onSendingIODataSuccess(intakeOutput);
                            }
                        }
                    }
                }));

    }

    @Override
    public void getIOData(Case aCase, int id) {
        mView.showProgressBar();
        addSubscribe(mModel.getIOData(aCase, id)
                .subscribe( new Subscriber<APIResultDataInArray<IntakeOutput>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.onGetIODataFail(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<IntakeOutput> dataAPIResult) {
                        mView.hideProgressBar();
                        if (dataAPIResult != null) {
                            if (dataAPIResult.isSuccess()) {
                                Logger.log(TAG, dataAPIResult.toString());
                                // The list comes from the server response or from the local query,
                                // depending on connectivity at the moment getIOData was called.
                                mView.onGetIODataSuccess(dataAPIResult.getData());
                            }
                        }
                    }
                }));
    }
}
