/*
 * Drives the postpartum case list screen. Each load first picks its scope: the logged-in
 * institute, or, for area logins, area ids joined from this device's locally stored area mappings,
 * falling back to the credentials' area. It then requests both a stats summary and a page of case
 * sheets for the POSTPARTUM stage from the model. Every request is an RxJava subscription handed
 * to addSubscribe, whose callbacks toggle the view's progress bar and message view and pass
 * successful data on. The referral slip methods post a finish or cancel time for one case sheet
 * and report the outcome to the view.
 */
package com.zenrezo.asman.mvp.cm_pnc;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.DeviceAreaMappings;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.util.DeviceIdentifier;

import java.util.List;

import rx.Subscriber;

/**
 * Declares no fields of its own: mView, mModel and addSubscribe all come from the superclass.
 */
public class PostpartumPresenter extends IPostpartumInteracter.Presenter{

    private static final String TAG = PostpartumPresenter.class.getSimpleName();

    /**
     * The model is always built here, so the view is the only collaborator a caller supplies.
     */
    public PostpartumPresenter(IPostpartumInteracter.View mView) {
        this.mView = mView;
        this.mModel = new PostpartumModel();
    }

    @Override
    public void getCaseSheetData(int page) {
        // At most one of these ends up set: institute logins fill instituteId, area logins fill
        // areaId, and the other stays null.
        String instituteId = null, areaId = null;
        if (App.getCredentials().isArea()) {
            /* Check for mapped areas and update Area ID list */
            DataProvider<DeviceAreaMappings> dataProvider = DataProvider.getInstance();
            // Loads the rows of the local area-mapping table whose device code matches this
            // device's identifier.
            List<DeviceAreaMappings> mappedAreaList = dataProvider.getTableRecordsGeneric(DeviceAreaMappings.class, "SELECT * FROM " + new DeviceAreaMappings().getTableName() + " WHERE " + DeviceAreaMappings.DevicesFields.DEVICE_CODE.name() + "='" + DeviceIdentifier.getDeviceID() + "'");
            if (mappedAreaList != null && mappedAreaList.size()>0) {
                areaId = "";

                for (DeviceAreaMappings area : mappedAreaList) {
                    // Starting from an empty string, each mapping appends a comma and its area id,
                    // so mappings with area ids 3 and 7 give ",3,7".
                    areaId = areaId.concat("," + area.getGeo_area_id());
                }
            } else {
                // With no mapping rows, the area id from the login credentials is used as it is.
                areaId = App.getCredentials().getAreaId();
            }

        } else {
            instituteId = App.getCredentials().getInstituteId();
        }

        // The stats request and the case list request below both receive the ids worked out above.
        getStats(instituteId, areaId, null, null, null, null,
                null, null, null, page, null, null);

        // Only the page is forwarded here; the active status and every date, patient, filter and
        // sort argument are passed as null.
        addSubscribe(mModel.getCaseManagementData(AppConstants.CaseStage.POSTPARTUM.name(), null, instituteId, areaId,
                null, null, null, null, null, null, page, null, null)
                .subscribe(new Subscriber<APIResultDataInArray<CaseSheets>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                        // A new load clears any earlier message while the spinner shows.
                        mView.hideMessageView();
                    }

                    // In RxJava 1, onCompleted and onError are alternative terminal calls, so each
                    // of them must hide the progress bar itself.
                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        // Unlike the filtered overload's list request, a failure here also puts
                        // the error text into the message view.
                        mView.showMessageView(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<CaseSheets> stringAPIResultDataInArray) {
                        if (stringAPIResultDataInArray != null) {
                            // A failed result, or one without data, returns without touching the
                            // list, so the view keeps whatever it already shows.
                            if (!stringAPIResultDataInArray.isSuccess() || stringAPIResultDataInArray.getData() == null)
                                return;

                            mView.displayPostpartumData(stringAPIResultDataInArray.getData());
                        }
                    }
                }));

    }

    /**
     * The device's mapped areas are used only when neither an institute id nor an area id is
     * given.
     */
    @Override
    public void getStats(String instituteId, String areaId, AppConstants.ActiveStatus isOnGoing, String startDate, String endDate, String patientName, String patientId, String mobNumber, String filterBy, int page, String sortByAttribute, String sortIn) {
        /* Check for mapped areas and update Area ID list */
        DataProvider<DeviceAreaMappings> dataProvider = DataProvider.getInstance();
        // The mapping query runs on every call, even when ids are passed in; its rows are only
        // used by the branch below.
        List<DeviceAreaMappings> mappedAreaList = dataProvider.getTableRecordsGeneric(DeviceAreaMappings.class, "SELECT * FROM " + new DeviceAreaMappings().getTableName() + " WHERE " + DeviceAreaMappings.DevicesFields.DEVICE_CODE.name() + "='" + DeviceIdentifier.getDeviceID() + "'");
        // For example, an institute login calling getCaseSheetData(int) passes an institute id, so
        // this branch is skipped and areaId stays null.
        if (instituteId == null && areaId == null && mappedAreaList != null && mappedAreaList.size()>0) {
            areaId = "";

            for (DeviceAreaMappings area : mappedAreaList) {
                areaId = areaId.concat("," + area.getGeo_area_id());
            }
        }

        // The stage is fixed to POSTPARTUM; every other argument, including the page and sort
        // values, reaches the model as received.
        addSubscribe(mModel.getStats(AppConstants.CaseStage.POSTPARTUM.name(), isOnGoing, instituteId, areaId, startDate, endDate, patientName, patientId, mobNumber, filterBy, page, sortByAttribute, sortIn)
                .subscribe(new Subscriber<APIResult<Stats>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Unlike the list requests, this onStart leaves the message view as it is.
                        mView.showProgressBar();
                    }

                    @Override
                    public void onCompleted() {
                        // The stats and list subscriptions both call showProgressBar and
                        // hideProgressBar, so whichever of the two ends first issues the hide.
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.showMessageView(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Stats> stringAPIResult) {
                        if (stringAPIResult != null) {
                            // Only the success flag is checked; the whole result wrapper goes to
                            // the view, whatever its data holds.
                            if (!stringAPIResult.isSuccess())
                                return;

                            mView.updateStats(stringAPIResult);
                        }
                    }
                }));
    }

    @Override
    public void getCaseSheetData(String instituteId, String areaId, AppConstants.ActiveStatus isOnGoing, String startDate, String endDate, String patientName, String patientId, String mobNumber, String filterBy, int page, String sortByAttribute, String sortIn) {
        // Scope is only worked out when the caller gives neither id; an area id given without an
        // institute id passes through unchanged.
        if (instituteId == null && areaId == null) {
            if (!App.getCredentials().isArea())
                instituteId = App.getCredentials().getInstituteId();
            else {
            /* Check for mapped areas and update Area ID list */
                DataProvider<DeviceAreaMappings> dataProvider = DataProvider.getInstance();
                List<DeviceAreaMappings> mappedAreaList = dataProvider.getTableRecordsGeneric(DeviceAreaMappings.class, "SELECT * FROM " + new DeviceAreaMappings().getTableName() + " WHERE " + DeviceAreaMappings.DevicesFields.DEVICE_CODE.name() + "='" + DeviceIdentifier.getDeviceID() + "'");
                if (mappedAreaList != null && mappedAreaList.size()>0) {
                    areaId = "";

                    for (DeviceAreaMappings area : mappedAreaList) {
                        areaId = areaId.concat("," + area.getGeo_area_id());
                    }
                } else {
                    areaId = App.getCredentials().getAreaId();
                }
            }
        } else if (instituteId != null) {
            /* A selected institute takes precedence over any area */
            areaId = null;
        }

        // Stats and list get the same scope.
        getStats(instituteId, areaId, isOnGoing, startDate, endDate, patientName,
                patientId, mobNumber, filterBy, page, sortByAttribute, sortIn);

        // Unlike the page-only overload, the active status and every date, patient, filter and
        // sort argument are forwarded to the model.
        addSubscribe(mModel.getCaseManagementData(AppConstants.CaseStage.POSTPARTUM.name(), isOnGoing, instituteId, areaId,
                startDate, endDate, patientName, patientId, mobNumber, filterBy, page, sortByAttribute, sortIn)
                .subscribe(new Subscriber<APIResultDataInArray<CaseSheets>>() {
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
                        // A failure is only logged and the spinner hidden; the message view stays
                        // hidden because onStart cleared it.
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResultDataInArray<CaseSheets> caseSheetsAPIResultDataInArray) {
                        if (caseSheetsAPIResultDataInArray != null) {
                            // An unsuccessful or data-less result leaves the current list on
                            // screen.
                            if (!caseSheetsAPIResultDataInArray.isSuccess() || caseSheetsAPIResultDataInArray.getData() == null)
                                return;

                            mView.displayPostpartumData(caseSheetsAPIResultDataInArray.getData());
                        }
                    }
                }));

    }

    /**
     * Both ids go straight to the model, with none of the scope resolution that the case sheet
     * methods do.
     */
    @Override
    public void getHighRisk(String instituteId, String areaId) {
        // The spinner is shown here before subscribing and shown again in onStart.
        mView.showProgressBar();

        addSubscribe(mModel.getHighRisk(instituteId, areaId)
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
                        // Errors are only logged; the view gets no error callback from this
                        // request.
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult<List<Integer>> caseIdAPIResult) {
                        if (caseIdAPIResult!=null) {
                            if (!caseIdAPIResult.isSuccess())
                                return;

                            Logger.log(TAG, caseIdAPIResult.toString());
                            // A null or empty id list returns early, so displayHighRiskOnSuccess
                            // is only called with at least one id.
                            if (caseIdAPIResult.getData()==null || caseIdAPIResult.getData().size()<=0)
                                return;
                            mView.displayHighRiskOnSuccess(caseIdAPIResult.getData());
                        }
                    }
                }));
    }

    /**
     * Posts the finish time for one case sheet; failures reach the view through onFail, not
     * through the message view.
     */
    @Override
    public void postReferralSlipFinishTime(CaseSheets caseSheet, String finishTime) {
        addSubscribe(mModel.postReferralSlipFinishTime(caseSheet, finishTime)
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
                    public void onError(Throwable e) {
                        // onFail gets the error message before the spinner is hidden.
                        mView.onFail(e.getMessage());
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult result) {
                        // An unsuccessful result returns with no view callback at all, and
                        // onCompleted then only hides the spinner.
                        if (!result.isSuccess())
                            return;

                        mView.onReferralSlipFinishSuccess(result);
                    }
                }));
    }

    /**
     * Follows the same flow as the finish-time method, but for the cancel time, and ends in
     * onReferralSlipCancelSuccess.
     */
    @Override
    public void postReferralSlipCancelTime(CaseSheets caseSheet, String cancelTime) {
        addSubscribe(mModel.postReferralSlipCancelTime(caseSheet, cancelTime)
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
                    public void onError(Throwable e) {
                        mView.onFail(e.getMessage());
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult result) {
                        // As with the finish time, an unsuccessful result produces no success or
                        // failure callback.
                        if (!result.isSuccess())
                            return;

                        mView.onReferralSlipCancelSuccess(result);
                    }
                }));
    }
}
