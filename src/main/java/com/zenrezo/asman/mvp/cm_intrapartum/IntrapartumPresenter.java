/*
 * Drives the intrapartum case screen. It works out an institute or area scope from the login
 * credentials or from this device's area mappings, then asks the model for a page of case sheets
 * in the INTRAPARTUM and ADMISSION stages together with matching stats counters, and hands the
 * results to the view. It also posts cervix data, delivery times and referral slip finish or
 * cancel times, and loads high-risk counts. Submitting C-section rule events can start a chain:
 * rule events, then an FCM notification, then a flag update. Every request is a subscription
 * passed to addSubscribe, and all calls go through the shared mView and mModel fields.
 */
package com.zenrezo.asman.mvp.cm_intrapartum;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.DeviceAreaMappings;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.CaseEventResponse;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.object.FCMResult;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.google.gson.Gson;

import java.util.List;

import rx.Subscriber;

public class IntrapartumPresenter extends IIntrapartumInteracter.Presenter {
    private final static String TAG = "IntrapartumPresenter";

    /**
     * Keeps the given view and makes a fresh IntrapartumModel; every request in this presenter
     * goes through that model.
     */
    public IntrapartumPresenter(IIntrapartumInteracter.View mView) {
        this.mView = mView;
        mModel = new IntrapartumModel();
    }

    /**
     * Loads one unfiltered page. The credential scope is computed here but only the stats request
     * receives it; the list request passes null for every filter except the stage and the page.
     */
    @Override
    public void getCaseSheetData(final int pageIndex) {
        String instituteId = null;
        String areaId = null;

        // Exactly one of areaId or instituteId is filled: area users get their area id and all
        // others get their institute id.
        if (App.getCredentials().isArea())
            areaId = App.getCredentials().getAreaId();
        else
            instituteId = App.getCredentials().getInstituteId();


        // name() gives the enum constant names, so the stage filter is the string
        // "INTRAPARTUM,ADMISSION".
        String caseStageValue = AppConstants.CaseStage.INTRAPARTUM.name() + "," + AppConstants.CaseStage.ADMISSION.name();
        // Stats are requested before the list, with one scope id already set, so getStats ignores
        // device mappings unless that credential value is null.
        getStats(instituteId, areaId, null, null, null, null, null, null, null, pageIndex, null, null);
        addSubscribe(mModel.getCaseManagementData(caseStageValue, null, null, null, null, null,
                null, null, null, null,
                pageIndex, null, null)
                .subscribe(new Subscriber<APIResultDataInArray<CaseSheets>>() {
                    // Clears any earlier message before the progress bar appears, so a stale error
                    // is not shown over the new page.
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

                    // This overload shows the error text in the view, while the filtered overload
                    // only logs it and hides the progress bar.
                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.showMessageView(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<CaseSheets> caseSheetsAPIResultDataInArray) {
                        // A successful result with null data leaves the view unchanged, a failed
                        // result shows the server message, and a null result is ignored.
                        if (caseSheetsAPIResultDataInArray != null && caseSheetsAPIResultDataInArray.isSuccess()) {
                            if (caseSheetsAPIResultDataInArray.getData() != null)
                                mView.displayIntrapartumData(caseSheetsAPIResultDataInArray.getData());
                        } else if (caseSheetsAPIResultDataInArray != null) {
                            mView.showMessageView(caseSheetsAPIResultDataInArray.getMessage());
                        }
                    }
                }));

    }

    /**
     * Resolves the scope in order of precedence. A given instituteId wins and drops areaId.
     * Otherwise a given areaId is kept. Otherwise an area user takes the device's mapped areas, or
     * the credential area id if none are mapped. Every other user takes the credential institute
     * id.
     */
    @Override
    public void getCaseSheetData(String instituteId, String areaId, AppConstants.ActiveStatus activeStatus,
                                  String startDate, String endDate,
                                  String ward, String bed, String room, String tag, final int pageIndex, String sortOn, String orderBy) {


        if(instituteId==null)
        {
            if(areaId!=null)
            {
                // areaId given, used as is
            }else //areaId not available
            {
                if(App.getCredentials().isArea())
                {
                    DataProvider dataProvider = DataProvider.getInstance();
                    DeviceAreaMappings deviceAreaMappings = new DeviceAreaMappings();
                    DeviceAreaMappings.DevicesFields devicesFields = DeviceAreaMappings.DevicesFields.DEVICE_CODE;
                    // Selects the mapping rows whose DEVICE_CODE column equals this device's
                    // identifier.
                    String query = "SELECT * FROM " + deviceAreaMappings.getTableName() + " WHERE " + devicesFields.name() + "='" + DeviceIdentifier.getDeviceID()+"'";
                    List<DeviceAreaMappings> objDeviceAreaMappings = dataProvider.getTableRecordsGeneric(DeviceAreaMappings.class,query);
                    if(objDeviceAreaMappings!=null&&objDeviceAreaMappings.size()>0)
                    {
                        // Starting from an empty string and prefixing each id with a comma gives a
                        // leading comma: ids 4 and 7 give "" then ",4" then ",4,7".
                        areaId="";
                        for (DeviceAreaMappings obj:objDeviceAreaMappings
                             ) {
                            areaId=areaId.concat(","+obj.getGeo_area_id());
                        }
                    }else //areaId not available in Device Mapping
                    {
                        // Used only when the device has no mapping rows or the lookup returns
                        // null.
                        areaId = App.getCredentials().getAreaId();
                    }
                }else //not area , instituteId will be available
                {
                    instituteId = App.getCredentials().getInstituteId();
                }
            }
        }
        else //instituteId given, areaId is not used
        {
            // When an institute id is given, any passed areaId is discarded so the request carries
            // only one kind of scope.
            areaId = null;
        }

        // Stats get the same resolved scope and filters as the list, so the counters match the
        // rows shown.
        getStats(instituteId, areaId, activeStatus, startDate, endDate, ward, bed, room, tag,pageIndex, sortOn, orderBy);

        String caseStageValue = AppConstants.CaseStage.INTRAPARTUM.name() + "," + AppConstants.CaseStage.ADMISSION.name();

        addSubscribe(mModel.getCaseManagementData(caseStageValue, activeStatus, instituteId, areaId, startDate, endDate,
                ward, bed, room, tag,
                pageIndex, sortOn, orderBy)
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

                    // Failures are only logged here; the view gets no message, unlike in the
                    // page-only overload.
                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResultDataInArray<CaseSheets> caseSheetsAPIResultDataInArray) {
                        // A null result, an unsuccessful result or null data all leave the view
                        // unchanged without any message.
                        if (caseSheetsAPIResultDataInArray != null) {
                            if (caseSheetsAPIResultDataInArray.isSuccess()) {
                                if (caseSheetsAPIResultDataInArray.getData() != null) {
                                    mView.displayIntrapartumData(caseSheetsAPIResultDataInArray.getData());
                                }
                            }
                        }
                    }
                }));
    }




    /**
     * Loads the stats counters for the same stages and filters as the list. If this device has
     * area mappings, they are used only when neither an instituteId nor an areaId is given.
     */
    @Override
    public void getStats(String instituteId, String areaId, AppConstants.ActiveStatus activeStatus,
                         String startDate, String endDate,
                         String ward, String bed, String room, String tag,final int pageIndex, final String sortBy, final String orderBy) {

        // The mapping lookup runs on every call, even when an id is passed and the rows end up
        // unused.
        DataProvider dataProvider = DataProvider.getInstance();
        DeviceAreaMappings deviceAreaMappings = new DeviceAreaMappings();
        DeviceAreaMappings.DevicesFields devicesFields = DeviceAreaMappings.DevicesFields.DEVICE_CODE;
        String query = "SELECT * FROM " + deviceAreaMappings.getTableName() + " WHERE " + devicesFields.name() + "='" + DeviceIdentifier.getDeviceID()+"'";
        List<DeviceAreaMappings> objDeviceAreaMappings = dataProvider.getTableRecordsGeneric(DeviceAreaMappings.class,query);
        if(instituteId==null&&areaId==null&&objDeviceAreaMappings!=null&&objDeviceAreaMappings.size()>0)
        {
            // Builds the same leading-comma list as getCaseSheetData, for example ",4,7" for ids 4
            // and 7.
            areaId="";
            for (DeviceAreaMappings obj:objDeviceAreaMappings
                    ) {
                areaId=areaId.concat(","+obj.getGeo_area_id());
            }
        }

        String caseStageValue = AppConstants.CaseStage.INTRAPARTUM.name() + "," + AppConstants.CaseStage.ADMISSION.name();
        addSubscribe(mModel.getStats(caseStageValue, activeStatus, instituteId, areaId, startDate, endDate, ward, bed, room, tag, pageIndex, sortBy, orderBy)
                .subscribe(new Subscriber<APIResult<Stats>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Unlike the list requests, this onStart does not hide the message view,
                        // so a message shown earlier stays visible.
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
                    public void onNext(APIResult<Stats> statsResult) {
                        // An unsuccessful stats result is dropped silently; only a successful one
                        // is passed whole to updateStats.
                        if (statsResult != null) {
                            if (statsResult.isSuccess()) {
                                mView.updateStats(statsResult);
                            }
                        }
                    }
                }));
    }

    @Override
    public void getHighRisk(String startDate, String endDate) {
        // The progress bar is shown here and again in onStart once the subscription begins.
        mView.showProgressBar();
        addSubscribe(mModel.getHighRisk(startDate,endDate)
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
                        // Errors go to a high-risk-specific view callback instead of the generic
                        // message view.
                        mView.displayHighRiskOnError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<List<Integer>> highRiskCountResult) {
                        if (highRiskCountResult != null) {
                            // An empty list is treated like missing data, so the view is not
                            // called at all.
                            if (highRiskCountResult.isSuccess() && highRiskCountResult.getData() != null && highRiskCountResult.getData().size() > 0) {
                                mView.displayHighRiskOnSuccess(highRiskCountResult.getData());
                            }
                        }
                    }
                }));
    }

    /**
     * Posts the CSF list and, on success, passes the asman code from the returned Dem to the view.
     */
    @Override
    public void sendCervixDataToServer(List<CSF> listOfCervixData) {

        addSubscribe(mModel.sendCervixDataToServer(listOfCervixData)
                .subscribe(new Subscriber<APIResult<Dem>>() {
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
                        // The failure text goes to a dedicated view callback, so the screen can
                        // react to a failed cervix upload on its own.
                        mView.sendCervixDataToServerOnError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Dem> apiResult) {
                        if (apiResult != null) {
                            if (apiResult.isSuccess()) {
                                mView.sendCervixDataToServerSuccess(apiResult.getData().getAsman_code());
                            }
                        }
                    }
                }));

    }

    /**
     * Mirrors sendCervixDataToServer for delivery time entries. It uses its own model call and
     * view callbacks, and the success callback shares this method's name.
     */
    @Override
    public void sendDeliveryTimeToServer(List<CSF> listOfCervixData) {

        addSubscribe(mModel.sendDeliveryTimeToServer(listOfCervixData)
                .subscribe(new Subscriber<APIResult<Dem>>() {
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
                        mView.sendDeliveryTimeToServerOnError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Dem> apiResult) {
                        if (apiResult != null) {
                            if (apiResult.isSuccess()) {
                                // The asman code from the server response is what the view
                                // receives on success.
                                mView.sendDeliveryTimeToServer(apiResult.getData().getAsman_code());
                            }
                        }
                    }
                }));

    }

    /**
     * Runs in the background without the progress bar. Errors are only logged, and a successful
     * response with tokens starts the FCM notification chain.
     */
    @Override
    public void submitRuleEventsCSection(final String asmanCode, List<CaseEvents.Events> eventsList) {
        // The current user's token from the credentials is sent along with the case code and
        // events.
        addSubscribe(mModel.submitRuleEventsCSection(App.getCredentials().getUserToken(),asmanCode,eventsList)
                .subscribe(new Subscriber<APIResult<CaseEventResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                    }

                    @Override
                    public void onNext(APIResult<CaseEventResponse> caseEventsResponseAPIResult) {
                        if (caseEventsResponseAPIResult != null) {
                            if (caseEventsResponseAPIResult.isSuccess()) {
                                Logger.log(TAG,"Submitted RuleEvents response data is: " + new Gson().toJson(caseEventsResponseAPIResult.getData()));
                                // Logs the number of notification tokens, which is 0 when the data
                                // or its token list is null.
                                Logger.log(TAG,"Token Size for send Notification is: " + (caseEventsResponseAPIResult.getData() != null && caseEventsResponseAPIResult.getData().getTokens() != null ? caseEventsResponseAPIResult.getData().getTokens().size() : 0));
                                final CaseEventResponse caseEventResponse = caseEventsResponseAPIResult.getData();
                                // A notification is sent only when there is response data, a
                                // non-empty asmanCode and at least one token.
                                if (caseEventResponse!=null && !TextUtils.isEmpty(asmanCode)  && caseEventResponse.getTokens()!=null && caseEventResponse.getTokens().size()>0) {
                                    // Stamps the response with the asmanCode passed in, so the
                                    // notification and the later flag update carry the case code.
                                    caseEventResponse.setAsman_code(asmanCode);
                                    sendFCMNotification(caseEventsResponseAPIResult.getData());
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Posts the finish time for the given case sheet's referral slip and reports success or
     * failure to the view.
     */
    @Override
    public void postReferralSlipFinishTime(CaseSheets caseSheets, String finishTime) {
        addSubscribe(mModel.postReferralSlipFinishTime(caseSheets, finishTime)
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
                        // onFail is called before the progress bar is hidden, so the failure
                        // callback runs while the bar is still visible.
                        mView.onFail(e.getMessage());
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult result) {
                        // An unsuccessful result reaches no view callback, so the screen gets
                        // neither success nor failure.
                        if (result.isSuccess()) {
                            mView.onReferralSlipFinishSuccess(result);
                        }
                    }
                }));
    }

    /**
     * Same flow as postReferralSlipFinishTime, but it posts the cancel time and reports through
     * onReferralSlipCancelSuccess.
     */
    @Override
    public void postReferralSlipCancelTime(CaseSheets caseSheets, String cancelTime) {
        addSubscribe(mModel.postReferralSlipCancelTime(caseSheets, cancelTime)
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
                        if (result.isSuccess()) {
                            mView.onReferralSlipCancelSuccess(result);
                        }
                    }
                }));
    }

    /**
     * Second step of the rule-event chain. It is called from submitRuleEventsCSection with a
     * response already stamped with the asman code.
     */
    @Override
    public void sendFCMNotification(final CaseEventResponse caseEventResponse){
        addSubscribe(mModel.sendFCMNotification(caseEventResponse)
                .subscribe(new Subscriber<FCMResult>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG,"Error in sendFCMNotification() method. Region is: "+e.getMessage(), Logger.LogType.ERROR);
                    }

                    @Override
                    public void onNext(FCMResult fcmResult) {
                        Logger.log(TAG,fcmResult.toString());
                        // Any emitted FCMResult triggers the flag update; its content is only
                        // logged, not checked.
                        updateFlagFCMNotificationSuccess(caseEventResponse);
                    }
                }));
    }

    /**
     * Last step of the chain. It sends the same CaseEventResponse to the model, and its outcome is
     * only logged, with no view updates.
     */
    @Override
    public void updateFlagFCMNotificationSuccess(CaseEventResponse caseEventResponse){
        addSubscribe(mModel.updateFlagFCMNotificationSuccess(caseEventResponse)
                .subscribe(new Subscriber<APIResult>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG,"Error in updateFlagFCMNotificationSuccess() method. Region is: "+e.getMessage(), Logger.LogType.ERROR);
                    }
                    @Override
                    public void onNext(APIResult apiResult) {
                        Logger.log(TAG,apiResult.toString());
                    }
                }));
    }
}
