/*
 * Declares what the referred-case screen's model, view and presenter must offer: inserting a
 * referred case into the local case sheets, and downloading a referral PDF. The view gets progress
 * callbacks and a success and error pair for each operation.
 */
package com.zenrezo.asman.mvp.referred_case;

import android.content.Context;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.object.Referral;

import java.io.File;

import rx.Observable;

/**
 * Contract for the referred-case screen: adding a referred case to the local case sheets and
 * downloading a referral slip as a PDF file.
 */
public interface IReferredCaseInteracter {

    interface Model extends BaseModel {
        /**
         * Emits the CaseSheetsMaster built from these arguments; isReferred and isAsman are passed
         * through unchanged.
         */
        Observable<CaseSheetsMaster> insertRecordInCaseSheetMasterTable(String caseName, String ipdCode, String referAsmanCode, boolean isReferred, boolean isAsman);

        /**
         * Needs the user token explicitly; the presenter takes it from the stored credentials.
         */
        Observable<File> downloadReferralPDF(String token, String instituteId, String referralId);
    }

    interface View extends BaseView {
        void showProgressBar();
        void hideProgressBar();
        void onError(String message);
        void getServiceVersionOnSuccess(String version);
        void getServiceVersionOnError(String message);
        void onCaseRecordInsertSuccessfully(CaseSheetsMaster caseSheetsMaster);
        void onCaseRecordInsertionError(String message);
        void downloadCasePDFFromServerSuccess(File file);
        void downloadCasePDFFromServerOnError(String message);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void insertRecordInCaseSheetMasterTable(String caseName, String ipdCode, String referAsmanCode, boolean isReferred, boolean isAsman);

        /**
         * Takes a whole Referral rather than ids; ReferredCasePresenter turns it into its id
         * string and adds the token before calling downloadReferralPDF.
         */
        public abstract void downloadCasePDF(Context context, String instituteId, Referral referral);
    }
}
