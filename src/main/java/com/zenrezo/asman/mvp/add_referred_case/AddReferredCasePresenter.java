/*
 * Drives the add-referred-case screen by subscribing to the Observables from AddReferredCaseModel
 * and turning each outcome into a View callback. Both methods follow the same pattern. They show
 * the progress bar and subscribe. On a result or an error they hide the bar and report either
 * success or a message. The Subscription is handed to addSubscribe from BasePresenter. Callbacks
 * arrive on the main thread because the model sets observeOn.
 */
package com.zenrezo.asman.mvp.add_referred_case;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.CasesAdd;

import rx.Subscriber;

public class AddReferredCasePresenter extends IAddReferredCaseInteracter.Presenter {
    private static final String TAG = "AddReferredCasePresenter";

    /**
     * Creates its own model, so the View passed in is the only dependency. It must be non-null,
     * since every callback uses it.
     */
    public AddReferredCasePresenter(IAddReferredCaseInteracter.View mView) {
        this.mView = mView;
        this.mModel = new AddReferredCaseModel();
    }

    @Override
    public void checkIPDNumberFromServer(String ipdnumber, String macID, String institutionID) {
        // showProgressBar is called here and again in onStart, so it runs twice per request before
        // any result arrives.
        mView.showProgressBar();
        addSubscribe(mModel.checkIPDNumberFromServer(ipdnumber, macID, institutionID).subscribe(new Subscriber<APIResult>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressBar();
            }

            @Override
            public void onCompleted() {
                // onNext has already hidden the bar when a result was emitted, so this second hide
                // only matters if the stream ends without emitting.
                mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request, such as a network error, is reported through the same invalid
                // callback as a rejected number. It carries the exception message, which may be
                // null.
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.hideProgressBar();
                mView.onIPDNumberInvalid(e.getMessage());
            }

            @Override
            public void onNext(APIResult apiObject) {
                mView.hideProgressBar();
                // Only a non-null result with isSuccess() true counts as valid. The view then gets
                // the string form of the data; otherwise it gets the server message, or null.
                if (apiObject != null && apiObject.isSuccess()) {
                    Logger.log(TAG, apiObject.toString());
                    mView.onIPDNumberValid(apiObject.getData().toString());
                } else {
                    mView.onIPDNumberInvalid(apiObject != null ? apiObject.getMessage() : null);
                }
            }
        }));
    }

    @Override
    public void addReferCase(String ipdnumber,
                                  String referred_from,
                                  String referred_to,
                                  String referralDate,
                                  Boolean is_emergency,
                                  String remarks,
                                  Boolean admitted,
                                  Integer specialty_id,
                                  String doctor_name,
                                  String alt_ward,
                                  Integer alt_bed,
                                  String active_status) {
        mView.showProgressBar();
        // Arguments are forwarded to the model in the same order they arrive.
        addSubscribe(mModel.addReferCase(ipdnumber,
                referred_from,
                referred_to,
                referralDate,
                is_emergency,
                remarks,
                admitted,
                specialty_id,
                doctor_name,
                alt_ward,
                alt_bed,
                active_status).subscribe(new Subscriber<APIResult<CasesAdd>>() {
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
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.hideProgressBar();
                // Transport failures and rejected submissions both end in onAddReferCaseError, so
                // the view cannot tell them apart by callback alone.
                mView.onAddReferCaseError(e.getMessage());
            }

            @Override
            public void onNext(APIResult<CasesAdd> casesAddAPIResult) {
                mView.hideProgressBar();
                // Success requires a non-null result with isSuccess() true. Otherwise the server's
                // message, or null when there is no result, is passed to the view as the error text.
                if (casesAddAPIResult != null && casesAddAPIResult.isSuccess()) {
                    Logger.log(TAG, casesAddAPIResult.toString());
                    mView.onAddReferCaseSuccess(casesAddAPIResult);
                } else {
                    mView.onAddReferCaseError(casesAddAPIResult != null ? casesAddAPIResult.getMessage() : null);
                }
            }
        }));

    }
}
