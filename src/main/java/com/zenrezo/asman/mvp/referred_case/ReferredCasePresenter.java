/*
 * Forwards requests from the referred-case view to ReferredCaseModel and turns each emitted item
 * or error into a View callback. Inserts run without the progress bar and report only success or
 * error; PDF downloads show the bar from onStart until onCompleted or onError.
 */
package com.zenrezo.asman.mvp.referred_case;

import android.content.Context;

import com.zenrezo.asman.App;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Referral;

import java.io.File;

import rx.Subscriber;

/**
 * Binds the referred-case view to its model. Each subscription is registered through
 * addSubscribe.
 */
public class ReferredCasePresenter extends IReferredCaseInteracter.Presenter {
    private static final String TAG = "ReferredCasePresenter";

    /**
     * The model is built here rather than passed in, so each presenter owns its own
     * ReferredCaseModel.
     */
    public ReferredCasePresenter(IReferredCaseInteracter.View view) {
        mView = view;
        mModel = new ReferredCaseModel();
    }

    @Override
    public void insertRecordInCaseSheetMasterTable(String caseName, String ipdCode, String referAsmanCode, boolean isReferred, boolean isAsman) {
        addSubscribe(mModel.insertRecordInCaseSheetMasterTable(caseName, ipdCode, referAsmanCode, isReferred, isAsman)
                .subscribe(new Subscriber<CaseSheetsMaster>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logged first, then handed to the view; Throwable.getMessage() can be
                        // null, and the view then receives null.
                        Logger.log(TAG, e.getMessage());
                        mView.onCaseRecordInsertionError(e.getMessage());
                    }

                    @Override
                    public void onNext(CaseSheetsMaster caseSheetsMaster) {
                        mView.onCaseRecordInsertSuccessfully(caseSheetsMaster);
                    }
                }));
    }

    /**
     * Downloads the slip of the given referral, exported by the institution that holds it.
     */
    @Override
    public void downloadCasePDF(Context context, String instituteId, Referral referral) {
        // The token is read from the stored credentials at call time, and the referral's id is
        // turned into a string for the model.
        addSubscribe(mModel.downloadReferralPDF(App.getCredentials().getUserToken(), instituteId, String.valueOf(referral.getId()))
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs before anything is emitted, so the bar stays visible for
                        // the whole download.
                        mView.showProgressBar();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hidden here as well because RxJava never calls onCompleted after
                        // onError.
                        mView.hideProgressBar();
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.downloadCasePDFFromServerOnError(e.getMessage());
                    }

                    @Override
                    public void onNext(File file) {
                        // A null or missing file triggers no view callback at all; the bar is
                        // still hidden later by onCompleted.
                        if (file != null && file.exists()) {
                            mView.downloadCasePDFFromServerSuccess(file);
                        }
                    }
                }));
    }
}
