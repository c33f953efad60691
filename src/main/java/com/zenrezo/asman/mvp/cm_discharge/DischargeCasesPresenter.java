/*
 * Drives the discharged-cases screen: it resolves which institute or geographic area a request
 * should cover, asks the model for the case list and the matching stage counts, and passes
 * results, progress and errors to the view. Area users are scoped by every geo area mapped to this
 * device in the local database, falling back to the area in their credentials when the device has
 * no mapping. Each list load also starts a stats load with the same scope, and every subscription
 * is registered through addSubscribe. Callbacks arrive on the main thread, so the view is updated
 * there.
 */
package com.zenrezo.asman.mvp.cm_discharge;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.DeviceAreaMappings;
import com.zenrezo.asman.localDB.data_model.DischargeInformation;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.util.DeviceIdentifier;

import java.util.List;

import rx.Subscriber;

public class DischargeCasesPresenter extends IDischargeCasesInteractor.Presenter {
    private static final String TAG=DischargeCasesPresenter.class.getSimpleName();
    /**
     * Binds this presenter to its view and creates the model that every request goes through. Both
     * fields are inherited from BasePresenter.
     */
    public DischargeCasesPresenter(IDischargeCasesInteractor.View view) {
        this.mView=view;
        this.mModel=new DischargeCasesModel();
    }

    /**
     * Loads one page of discharged cases with no filters, scoped by the user's own institute or
     * area. The scope is computed here, so the model's own credential fallback is bypassed
     * whenever a value is found.
     */
    @Override
    public void getCaseSheetData(int page) {
        String geoAreaCode = null;
        String instituteId = null;

        // For area users, the local device-to-area table is queried on the calling thread, before
        // any Rx scheduling, keyed by this device's identifier.
        if (App.getCredentials().isArea()) {
            DataProvider dataProvider = DataProvider.getInstance();
            DeviceAreaMappings deviceAreaMappings = new DeviceAreaMappings();
            String table_name = deviceAreaMappings.getTableName();
            List<DeviceAreaMappings> deviceAreaMappingsList = dataProvider.getTableRecordsGeneric(DeviceAreaMappings.class, "SELECT * FROM " + table_name + " WHERE "
                    + DeviceAreaMappings.DevicesFields.DEVICE_CODE.name() + "='" + DeviceIdentifier.getDeviceID() + "'");
            if(null != deviceAreaMappingsList && deviceAreaMappingsList.size() > 0) {
                // Each mapped area id is appended after a comma, so the string keeps a leading
                // comma: mappings with ids 3 and 7 produce ",3,7".
                geoAreaCode="";
                for (DeviceAreaMappings deviceAreaIterator: deviceAreaMappingsList) {
                    geoAreaCode=geoAreaCode.concat("," + deviceAreaIterator.getGeo_area_id() );
                }
            }
            else
                geoAreaCode=App.getCredentials().getAreaId();
        } else {
            // Non-area users are scoped by their institute, and the area code stays null.
            instituteId = App.getCredentials().getInstituteId();
        }
        // Stats are requested first with the same scope. The two requests run independently, and
        // each one shows and hides the progress bar on its own.
        getStats(instituteId, geoAreaCode, null, null, null, null, null, null, null, page, null, null);
        // The case list is requested with the same institute and area codes as the stats call.
        addSubscribe(mModel.getCaseManagementData(AppConstants.CaseStage.DISCHARGED.name(), null, instituteId, geoAreaCode, null, null, null, null, null, null, page, null, null, null)
                .subscribe(new Subscriber<APIResultDataInArray<DischargeInformation>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                        // Clears any earlier message before loading, so an old error does not stay
                        // on screen.
                        mView.hideMessageView();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        // In this unfiltered load, an error is also shown to the user in the
                        // message view.
                        mView.showMessageView(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<DischargeInformation> apiResult) {
                        // Results that are null, unsuccessful or without data are dropped. Offline
                        // results pass this check because the model marks them successful.
                        if (null != apiResult && apiResult.isSuccess() && null != apiResult.getData()) {
                            mView.displayDischargeCasesData(apiResult.getData());
                        }
                    }
                })
        );
    }


    /**
     * Fetches stage counts for discharged cases. The device-mapping query always runs, but its
     * rows are used only when neither an institute nor an area was supplied. Otherwise the given
     * area id, which may be null, is sent as it is. The institute id is always forwarded
     * unchanged.
     */
    @Override
    public void getStats(String institute_id, String area_id, AppConstants.ActiveStatus active_status, String ward_id, String unit_id, String doctor_id, String patient_name_or_phone, String mrN, String admission_date, int page, String sort, String order){
        String geoAreaCode = null;
        DataProvider dataProvider = DataProvider.getInstance();
        DeviceAreaMappings deviceAreaMappings = new DeviceAreaMappings();
        String table_name = deviceAreaMappings.getTableName();
        List<DeviceAreaMappings> deviceAreaMappingsList = dataProvider.getTableRecordsGeneric(DeviceAreaMappings.class, "SELECT * FROM " + table_name + " WHERE "
                + DeviceAreaMappings.DevicesFields.DEVICE_CODE.name() + "='" + DeviceIdentifier.getDeviceID() + "'");
        // For example, with institute and area both null and mapped ids 4 and 9, the area code
        // becomes ",4,9". If either id is given, the mapping rows are ignored.
        if(null == institute_id && null == area_id && null != deviceAreaMappingsList && deviceAreaMappingsList.size() > 0) {
            geoAreaCode="";
            for (DeviceAreaMappings deviceAreaIterator: deviceAreaMappingsList) {
                geoAreaCode=geoAreaCode.concat("," + deviceAreaIterator.getGeo_area_id() );
            }
        }
        else
            geoAreaCode=area_id;
        addSubscribe(mModel.getStats(AppConstants.CaseStage.DISCHARGED.name(), active_status, institute_id, geoAreaCode, ward_id, unit_id, doctor_id, patient_name_or_phone, mrN, admission_date, page, sort, order)
                .subscribe(new Subscriber<APIResult<Stats>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Unlike the list loads, this does not clear the message view.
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
                        mView.showMessageView(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Stats> result) {
                        // Null or unsuccessful results are ignored, and updateStats is not called.
                        if (null != result && result.isSuccess()){
                            mView.updateStats(result);
                        }


                    }
                })
        );
    }

    /**
     * Loads a filtered page. An explicit institute wins and clears any area. An area alone is kept
     * as given. With neither, the same device-mapping or credential fallback as the unfiltered
     * load applies.
     */
    @Override
    public void getCaseSheetData(String institute_id, String area_id, AppConstants.ActiveStatus active_status, String ward_id, String unit_id, String doctor_id, String patient_name_or_phone, String mrN, String admission_date, int page, String sort, String order, String context) {
        String geoAreaCode = area_id;
        String instituteId = institute_id;
        if(null == instituteId){
            if(null == geoAreaCode) {
                if (App.getCredentials().isArea()) {
                    DataProvider dataProvider = DataProvider.getInstance();
                    DeviceAreaMappings deviceAreaMappings = new DeviceAreaMappings();
                    String table_name = deviceAreaMappings.getTableName();
                    List<DeviceAreaMappings> deviceAreaMappingsList = dataProvider.getTableRecordsGeneric(DeviceAreaMappings.class, "SELECT * FROM " + table_name + " WHERE "
                            + DeviceAreaMappings.DevicesFields.DEVICE_CODE.name() + "='" + DeviceIdentifier.getDeviceID() + "'");
                    // Builds the same comma-joined list of mapped areas as above. An area user
                    // with no mappings falls back to the credential area id.
                    if(null != deviceAreaMappingsList && deviceAreaMappingsList.size() > 0) {
                        geoAreaCode="";
                        for (DeviceAreaMappings deviceAreaIterator: deviceAreaMappingsList) {
                            geoAreaCode=geoAreaCode.concat("," + deviceAreaIterator.getGeo_area_id() );
                        }
                    }
                    else
                        geoAreaCode=App.getCredentials().getAreaId();
                } else {
                    instituteId = App.getCredentials().getInstituteId();
                }
            }
        }
        else
            geoAreaCode = null;
        // Stats use the resolved scope and all the filters except context, which only the list
        // endpoint takes.
        getStats(instituteId, geoAreaCode, active_status, ward_id, unit_id, doctor_id, patient_name_or_phone, mrN, admission_date, page, sort, order);
        addSubscribe(mModel.getCaseManagementData(AppConstants.CaseStage.DISCHARGED.name(), active_status, instituteId, geoAreaCode, ward_id, unit_id, doctor_id, patient_name_or_phone, mrN, admission_date, page, sort, order, context)
                .subscribe(new Subscriber<APIResultDataInArray<DischargeInformation>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                        mView.hideMessageView();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    // Errors here are logged and end the progress bar, but no message is shown to
                    // the user.
                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResultDataInArray<DischargeInformation> apiResult) {
                        if (null != apiResult && apiResult.isSuccess() && null != apiResult.getData()) {
                            mView.displayDischargeCasesData(apiResult.getData());
                        }
                    }
                })
        );
    }


    /**
     * Asks which of the given case sheets are high risk. The progress bar is shown at once, before
     * the subscription starts.
     */
    @Override
    public void getHighRisk(String caseSheetIds) {
        mView.showProgressBar();
        addSubscribe(mModel.getHighRisk(caseSheetIds)
                .subscribe(new Subscriber<APIResult<List<Integer>>>() {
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
                    }

                    @Override
                    public void onNext(APIResult<List<Integer>> result) {
                        if (null != result && result.isSuccess()) {
                            Logger.log(TAG, result.toString());
                            // Only a non-empty list of ids is passed to the view. An empty or null
                            // list makes no view call.
                            if (null != result.getData() && result.getData().size() > 0) {
                                mView.displayHighRiskOnSuccess(result.getData());
                            }
                        }
                    }
                }));
    }


    /**
     * Posts a referral slip's finish time. Failures go to the view's onFail rather than to the
     * message view, and success is reported through onReferralSlipFinishSuccess.
     */
    @Override
    public void postReferralSlipFinishTime(String referralId, String finishDateTime, String caseSheetId) {
        addSubscribe(mModel.postReferralSlipFinishTime(referralId, finishDateTime, caseSheetId).subscribe(new Subscriber<APIResult>() {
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
                mView.onFail(e.getMessage());
                mView.hideProgressBar();
            }

            @Override
            public void onNext(APIResult result) {
                if (result.isSuccess()) {
                    mView.onReferralSlipFinishSuccess(result);
                }
            }
        }));
    }

    /**
     * Follows the same flow as the finish post, but for the cancel time. Success is reported
     * through onReferralSlipCancelSuccess.
     */
    @Override
    public void postReferralSlipCancelTime(String referralId, String cancelDateTime, String caseSheetId) {
        addSubscribe(mModel.postReferralSlipCancelTime(referralId, cancelDateTime, caseSheetId).subscribe(new Subscriber<APIResult>() {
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
                mView.onFail(e.getMessage());
                mView.hideProgressBar();
            }

            @Override
            public void onNext(APIResult result) {
                if (result.isSuccess()) {
                    mView.onReferralSlipCancelSuccess(result);
                }
            }
        }));
    }
}
