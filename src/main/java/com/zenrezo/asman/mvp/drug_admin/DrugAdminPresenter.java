/*
 * Connects the drug administration screen to DrugAdminModel. Each action subscribes to the model's
 * observable with a subscriber that shows progress on start, hides it on completion or error, and
 * reports failures to the view's onError. A result that arrives but is null or unsuccessful is
 * routed into the same subscriber's onError with its message. Fetched lists go to the view, single
 * saves trigger submit callbacks, the administration list save shares that callback, and the
 * prescription list save only logs its outcome.
 */
package com.zenrezo.asman.mvp.drug_admin;

import android.text.TextUtils;

import com.zenrezo.asman.localDB.data_model.AdministrationDrugs;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.object.PrescribedDrug;

import java.util.List;

import rx.Subscriber;

public class DrugAdminPresenter extends IDrugAdminInteracter.Presenter {

    public static final String TAG = DrugAdminPresenter.class.getSimpleName();

    /**
     * The model is built here, so fetches fall back to local data when offline and single saves
     * stay local, as DrugAdminModel does.
     */
    public DrugAdminPresenter(IDrugAdminInteracter.View view) {
        mView = view;
        mModel = new DrugAdminModel();
    }


    @Override
    public void getPrescribedDrugs(Integer caseId, String id, String filLength, String sDate) {

        // sDate is logged because it selects the day of administration records in the offline
        // query.
        Logger.log(TAG + " Prescribed Drugs Date: ", sDate);

        // The observable delivers on the main thread, so each callback below may update the view
        // directly.
        addSubscribe(mModel.getPrescribedDrugs(caseId, id, filLength, sDate)
                .subscribe(new Subscriber<APIResultDataInArray<PrescribedDrug>>() {
                    @Override
                    public void onCompleted() {
                        mView.hideProgress();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs on the thread that calls subscribe, before the model's work
                        // is scheduled on the IO thread.
                        mView.showProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<PrescribedDrug> prescribedDrugAPIResultDataInArray) {

                        // Anything but a successful result goes to this subscriber's own onError,
                        // which hides the progress and shows the error.
                        if (prescribedDrugAPIResultDataInArray != null && prescribedDrugAPIResultDataInArray.isSuccess()) {
                            // The list may be null or empty, since the offline path reports
                            // success even without data.
                            mView.setPrescribedDrugs(prescribedDrugAPIResultDataInArray.getData());

                            Logger.log(TAG + " getPrescribedDrugs : ", prescribedDrugAPIResultDataInArray.toString());
                        } else {
                            // Because onError is called directly rather than through the stream,
                            // the later onCompleted can still run and hide the progress again.
                            onError(new Throwable("No data found!"));
                        }
                    }
                }));
    }

    /**
     * prescribedDrug is final because the callback writes the returned code back into it.
     */
    @Override
    public void setPrescribedDrugs(Integer caseId, String userID, final PrescribedDrug prescribedDrug, final boolean isUpdateAction) {

        Logger.log(TAG + "Send Json Prescribed Drugs: ", prescribedDrug.toString());

        addSubscribe(mModel.setPrescribedDrugs(caseId, userID, prescribedDrug)
                .subscribe(new Subscriber<APIResult<Dem>>() {
                    @Override
                    public void onCompleted() {
                        mView.hideProgress();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged before the view is told, here and in the other save
                        // subscribers.
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgress();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Dem> result) {
                        if (result != null && result.isSuccess()) {
                            Logger.log(TAG + " Send Json Prescribed Drugs Result: ", result.toString());

                            // The model returns the saved prescription code as the Dem id; writing
                            // it back ties the view's object to the stored record. An empty id is
                            // stored as null.
                            prescribedDrug.setPres_code(!TextUtils.isEmpty(result.getData().getId()) ? result.getData().getId() : null);
                            // Updates get no callback; only new prescriptions are passed to
                            // onSubmitSuccessPrescribedDrugs.
                            if (!isUpdateAction)
                                mView.onSubmitSuccessPrescribedDrugs(prescribedDrug);
                        } else {
                            // A null result is reported with the text "null".
                            onError(new Throwable(result != null ? result.getMessage() : "null"));
                        }
                    }
                }));
    }

    /**
     * Posts the list in one request; success is only logged, and the view gets no callback besides
     * the progress toggles.
     */
    @Override
    public void setPrescribedDrugs(Integer caseId, String userID, List<PrescribedDrug> prescribedDrugs) {

        Logger.log(TAG + "Send Json Prescribed Drugs: ", prescribedDrugs.toString());

        addSubscribe(mModel.setPrescribedDrugs(caseId, userID, prescribedDrugs)
                .subscribe(new Subscriber<APIResult<Dem>>() {
                    @Override
                    public void onCompleted() {
                        mView.hideProgress();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgress();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Dem> result) {
                        if (result != null && result.isSuccess()) {
                            Logger.log(TAG + "Send Json Prescribed Drugs Result: ", result.toString());
                            Logger.log(TAG, result.toString());
                        } else {
                            // A failure of the list post reaches the view's onError like any other
                            // error.
                            onError(new Throwable(result != null ? result.getMessage() : "null"));
                        }
                    }
                }));
    }

    /**
     * Saves one record locally through the model; on success the view's
     * onSubmitSuccessAdministrationDrugs is called before logging.
     */
    @Override
    public void setAdministrationDrugs(Integer caseId, String userID, final AdministrationDrugs administrationDrugs) {

        Logger.log(TAG + "Send Json Administration Drugs: ", administrationDrugs.toString());

        addSubscribe(mModel.setAdministrationDrugs(caseId, userID, administrationDrugs)
                .subscribe(new Subscriber<APIResult<Dem>>() {
                    @Override
                    public void onCompleted() {
                        mView.hideProgress();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgress();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Dem> result) {
                        if (result != null && result.isSuccess()) {
                            mView.onSubmitSuccessAdministrationDrugs();
                            Logger.log(TAG + " Send Json Administration Drugs Result: ", result.toString());
                        } else {
                            onError(new Throwable(result != null ? result.getMessage() : "null"));
                        }
                    }
                }));
    }

    /**
     * Posts the whole list as JSON; success reaches the view through the same
     * onSubmitSuccessAdministrationDrugs callback as a single save.
     */
    @Override
    public void setAdministrationDrugs(Integer caseId, String userID, List<AdministrationDrugs> administrationDrugs) {

        Logger.log(TAG + "Send Json Administration Drugs: ", administrationDrugs.toString());

        addSubscribe(mModel.setAdministrationDrugs(caseId, userID, administrationDrugs)
                .subscribe(new Subscriber<APIResult<Dem>>() {
                    @Override
                    public void onCompleted() {
                        mView.hideProgress();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgress();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Dem> result) {
                        if (result != null && result.isSuccess()) {
                            mView.onSubmitSuccessAdministrationDrugs();
                            Logger.log(TAG + " Send Json Administration Drugs Result: ", result.toString());
                        } else {
                            onError(new Throwable(result != null ? result.getMessage() : "null"));
                        }
                    }
                }));
    }

}
