/*
 * Drives the pending-cases screen: it works out which institute or areas the current user should
 * see, asks the model for both the case list and the summary stats, and forwards the results to
 * the view. For area users, the area list comes from the local device-area mapping table, keyed by
 * this device's id, and is sent as one comma-joined string. Every request is registered through
 * addSubscribe, and each subscriber shows the progress bar on start and hides it on completion or
 * error. Only results the server marks successful are handed to the view's display callbacks.
 */
package com.zenrezo.asman.mvp.cm_pending_cases;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.DeviceAreaMappings;
import com.zenrezo.asman.localDB.data_model.PendingInformation;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.util.DeviceIdentifier;

import java.util.List;

import rx.Subscriber;

public class PendingCasesPresenter extends IPendingCasesInteractor.Presenter {

    private static final String TAG = PendingCasesPresenter.class.getSimpleName();

    /**
     * mView and mModel are the inherited BasePresenter fields that every method below uses; the
     * model is always a new PendingCasesModel.
     */
    public PendingCasesPresenter(IPendingCasesInteractor.View view) {
        this.mView = view;
        this.mModel = new PendingCasesModel();
    }

    @Override
    public void getCaseSheetData(String instituteId, String areaId, AppConstants.ActiveStatus active, String facility, String geo, String stage, String state, String district, String areaName, int page, String instituteName, String blockId) {
        String area;
        // Same resolution as the model, except that area users get the areas mapped to this device
        // instead of the single credential area; for example, mapped area ids 4 and 9 give ",4,9",
        // with a leading comma from the concat loop.
        if (instituteId == null && areaId == null) {
            if (!App.getCredentials().isArea()) {
                  instituteId = App.getCredentials().getInstituteId();
                 area = null;
            } else {
                DataProvider dataProvider = DataProvider.getInstance();
                String deviceAreaMappings = new DeviceAreaMappings().getTableName();
                String deviceCodeField = DeviceAreaMappings.DevicesFields.DEVICE_CODE.name();
                String deviceCode = DeviceIdentifier.getDeviceID();
                // The device id is quoted into the WHERE clause as a string literal.
                String deviceAreaMappingsQuery = "SELECT * FROM " + deviceAreaMappings + " WHERE " + deviceCodeField + "=" + "'" + deviceCode + "'";
                List<DeviceAreaMappings> localModule1 = dataProvider.getTableRecordsGeneric(DeviceAreaMappings.class, deviceAreaMappingsQuery);

                // With a null result or no mapping rows, the single area from the credentials is
                // used instead.
                if (localModule1 != null) {
                    if (localModule1.size() > 0) {
                        area = "";
                        for (DeviceAreaMappings deviceAreaMappings1 : localModule1
                                ) {
                            area = area.concat("," + deviceAreaMappings1.getGeo_area_id());
                        }
                    } else {
                        area = App.getCredentials().getAreaId();
                    }
                } else {
                    area = App.getCredentials().getAreaId();
                }
                // Cleared so that the request is area-only.
                instituteId = null;
            }

        } else if (instituteId == null) {
            // Only an area was given, so it is sent as is.
            area = areaId;
        } else {
            // An institute was given, so any areaId is dropped.
            area = null;
        }
        // Stats are requested with the resolved ids, so getStats substitutes device-mapped areas
        // only if both ids are still null after the resolution above.
        getStats(instituteId, area, active, facility, geo, stage, state, district, areaName, page, instituteName, blockId);
        // The first argument is always the PENDING stage name, so this screen lists only pending
        // cases; the caller's stage and other filters follow it.
        addSubscribe(mModel.getCaseManagementData(AppConstants.CaseStage.PENDING.name(), active, instituteId, area, facility, geo, stage, state, district, areaName, page, instituteName, blockId)
                .subscribe(new Subscriber<APIResultDataInArray<PendingInformation>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Clears any earlier error text before a new load starts.
                        mView.showProgressBar();
                        mView.hideMessageView();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and the progress bar hidden; unlike the paged
                        // overload, no message is shown.
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResultDataInArray<PendingInformation> caseSheetData) {
                        // Nothing is shown when the result is null, unsuccessful or has no data.
                        // Offline results are marked successful, so local cases are shown too.
                        if (caseSheetData != null) {
                            if (caseSheetData.isSuccess()) {
                                if (caseSheetData.getData() != null) {
                                    mView.displayPendingCasesData(caseSheetData.getData());
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void getStats(String instituteId, String areaId, AppConstants.ActiveStatus active, String facility, String geo, String stage, String state, String district, String areaName, int page, String instituteName, String baseArea) {
        // The mapping table is queried on every call, even when the result is not used below.
        DataProvider dataProvider = DataProvider.getInstance();
        String deviceAreaMappings = new DeviceAreaMappings().getTableName();
        String deviceCodeField = DeviceAreaMappings.DevicesFields.DEVICE_CODE.name();
        String deviceCode = DeviceIdentifier.getDeviceID();
        String deviceAreaMappingsQuery = "SELECT * FROM " + deviceAreaMappings + " WHERE " + deviceCodeField + "=" + "'" + deviceCode + "'";
        List<DeviceAreaMappings> localModule1 = dataProvider.getTableRecordsGeneric(DeviceAreaMappings.class, deviceAreaMappingsQuery);
        // Areas mapped to this device are used when neither an institute nor an area id is given
        if (localModule1 != null && instituteId == null && areaId == null) {
            if (localModule1.size() > 0) {
                areaId = "";
                for (DeviceAreaMappings deviceAreaMappings1 : localModule1
                        ) {
                    // Builds the same leading-comma list as getCaseSheetData; for example, rows
                    // with ids 2 and 5 give ",2,5".
                    areaId = areaId.concat("," + deviceAreaMappings1.getGeo_area_id());
                }
            }
        }
        // baseArea is passed as the model's last argument.
        addSubscribe(mModel.getStats(AppConstants.CaseStage.PENDING.name(), active, instituteId, areaId, facility, geo, stage, state, district, areaName, page, instituteName, baseArea)
                .subscribe(new Subscriber<APIResult<Stats>>() {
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
                        // Stats errors are shown to the user as well as logged.
                        mView.showMessageView(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Stats> listAPIResult) {
                        if (listAPIResult != null) {
                            if (listAPIResult.isSuccess()) {
                                // The whole result object is handed over, not only its data.
                                mView.updateStats(listAPIResult);
                            }
                        }
                    }
                }));
    }

    /**
     * Paged load without filters: the credentials alone decide between device-mapped areas and the
     * user's institute, and all filter arguments are passed as null.
     */
    @Override
    public void getCaseSheetData(int page) {
        String area, instituteId;
        // Unlike the filtered overload, no given id can override this choice.
        if (App.getCredentials().isArea()) {
            DataProvider dataProvider = DataProvider.getInstance();
            String deviceAreaMappings = new DeviceAreaMappings().getTableName();
            String deviceCodeField = DeviceAreaMappings.DevicesFields.DEVICE_CODE.name();
            String deviceCode = DeviceIdentifier.getDeviceID();
            String deviceAreaMappingsQuery = "SELECT * FROM " + deviceAreaMappings + " WHERE " + deviceCodeField + "=" + "'" + deviceCode + "'";
            List<DeviceAreaMappings> localModule = dataProvider.getTableRecordsGeneric(DeviceAreaMappings.class, deviceAreaMappingsQuery);
            if (localModule != null) {
                if (localModule.size() > 0) {
                    area = "";
                    for (DeviceAreaMappings deviceAreaMappings1 : localModule
                            ) {
                        area = area.concat("," + deviceAreaMappings1.getGeo_area_id());
                    }

                } else {
                    area = App.getCredentials().getAreaId();
                }
            } else {
                area = App.getCredentials().getAreaId();
            }
            instituteId = null;
        } else {
            area = null;
            instituteId = App.getCredentials().getInstituteId();

        }
        // Stats use the same resolved ids and page, so the counts match the list being fetched.
        getStats(instituteId, area, null, null, null, null, null, null, null, page, null, null);
        addSubscribe(mModel.getCaseManagementData(AppConstants.CaseStage.PENDING.name(), null, instituteId, area, null, null, null, null, null, null, page, null, null)
                .subscribe(new Subscriber<APIResultDataInArray<PendingInformation>>() {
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

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        // Here the error text is also shown in the message view.
                        mView.showMessageView(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<PendingInformation> caseSheetData) {
                        if (caseSheetData != null) {
                            if (caseSheetData.isSuccess()) {
                                if (caseSheetData.getData() != null) {
                                    mView.displayPendingCasesData(caseSheetData.getData());
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void getHighRisk(String areaId) {
        // The progress bar is shown before subscribing and again in onStart.
        mView.showProgressBar();
        addSubscribe(mModel.getHighRisk(areaId).subscribe(new Subscriber<APIResult<List<Integer>>>() {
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
            public void onError(Throwable throwable) {
                Logger.log(TAG, throwable.getMessage(), Logger.LogType.ERROR);
                mView.hideProgressBar();
            }

            @Override
            public void onNext(APIResult<List<Integer>> listAPIResult) {
                if (listAPIResult != null) {
                    if (listAPIResult.isSuccess()) {
                        // Logs the whole result before using it.
                        Logger.log(TAG, listAPIResult.toString());
                        // A null or empty list leaves the view untouched.
                        if (listAPIResult.getData() != null && listAPIResult.getData().size() > 0) {
                            mView.displayHighRiskOnSuccess(listAPIResult.getData());
                        }
                    }
                }
            }
        }));


    }

    @Override
    public void postReferralSlipFinishTime(String referralSlipFinishId, String userId, String finishTime) {
        // Posts the finish time. A result the server marks unsuccessful triggers no view callback,
        // so the view hears of failures only through onError.
        addSubscribe(mModel.postReferralSlipFinishTime(referralSlipFinishId, userId, finishTime)
                .subscribe(new Subscriber<APIResult>() {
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
                    public void onError(Throwable throwable) {
                        // The error message goes to onFail before the progress bar is hidden.
                        mView.onFail(throwable.getMessage());
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult result) {
                        // A result whose success flag is false is ignored.
                        if (result.isSuccess()) {
                            mView.onReferralSlipFinishSuccess(result);
                        }
                    }
                })
        );
    }

    @Override
    public void postReferralSlipCancelTime(String referralSlipCancelId, String userId, String cancelTime) {
        // Same flow as the finish post, reporting to onReferralSlipCancelSuccess.
        addSubscribe(mModel.postReferralSlipCancelTime(referralSlipCancelId, userId, cancelTime)
                .subscribe(new Subscriber<APIResult>() {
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
                    public void onError(Throwable throwable) {
                        mView.onFail(throwable.getMessage());
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult result) {
                        if (result.isSuccess()) {
                            mView.onReferralSlipCancelSuccess(result);
                        }
                    }
                })
        );
    }
}
