/*
 * Runs the IPD number check for the new-case screen. It asks NewCaseModel for the request,
 * subscribes to it, and maps the APIResult or the error to the view's valid or invalid callback,
 * switching the progress bar as it goes.
 */
package com.zenrezo.asman.mvp.add_new_case;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;

import rx.Subscriber;

public class NewCasePresenter extends INewCaseInteracter.Presenter {
    private static final String TAG = NewCasePresenter.class.getSimpleName();

    public NewCasePresenter(INewCaseInteracter.View mView) {
        this.mView = mView;
        mModel = new NewCaseModel();
    }

    @Override
    public void checkIPDNumberFromServer(String userCode, String orPackageID, String orResultDate) {
        this.mView.showProgressBar();
        addSubscribe(mModel.checkIPDNumberFromServer(userCode, orPackageID, orResultDate).subscribe(new Subscriber<APIResult>() {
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
                // A failed request is treated as an invalid number, and the exception message is
                // passed as the text.
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.hideProgressBar();
                mView.onIPDNumberInvalid(e.getMessage());
            }

            @Override
            public void onNext(APIResult apiResult) {
                mView.hideProgressBar();
                // The number counts as valid only when a result arrives and reports success; the
                // string form of its data becomes the message.
                if (apiResult != null && apiResult.isSuccess()) {
                    Logger.log(TAG, apiResult.toString());
                    mView.onIPDNumberValid(apiResult.getData().toString());
                } else {
                    // A null result passes null as the message, so the view has to accept null.
                    mView.onIPDNumberInvalid(apiResult != null ? apiResult.getMessage() : null);
                }
            }
        }));
    }
}
