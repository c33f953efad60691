/*
 * Drives the post-delivery case screen. Each public method asks PostDeliveryModel for an
 * observable, subscribes through addSubscribe and turns its emissions into view calls: progress,
 * case lists, high-risk ids or referral slip outcomes. Both case-list methods first resolve which
 * institute or area ids to send, from their arguments, the login credentials or the device's area
 * mappings. They then start a stats request and a case-list request with the same ids. Results
 * arrive on the main thread, as the model arranges, so the handlers call the view directly.
 */
package com.zenrezo.asman.mvp.cm_post_delivery;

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

public class PostDeliveryPresenter extends IPostDeliveryInteracter.Presenter {
    private static final String TAG = PostDeliveryPresenter.class.getSimpleName();

    /**
     * The model and view set here are the ones every handler below reads.
     */
    public PostDeliveryPresenter(IPostDeliveryInteracter.View view) {
        mModel = new PostDeliveryModel();
        mView = view;
    }

    @Override
    public void getCaseSheetData(int pageOffSet) {

        // At most one of these ends up non-null. Area users get an area id string, and the others
        // get the institute id from the credentials.
        String instituteId = null, areaId = null;
        if (App.getCredentials().isArea()) {
            DataProvider dataProvider = DataProvider.getInstance();
            // Looks up the geo areas mapped to this device by its device id, quoted inline into
            // the query.
            String query1 = "SELECT * FROM " + new DeviceAreaMappings().getTableName() + " WHERE " + DeviceAreaMappings.DevicesFields.DEVICE_CODE.name() + "=" + "'" + DeviceIdentifier.getDeviceID() + "'";
            List<DeviceAreaMappings> deviceAreaMappings = dataProvider.getTableRecordsGeneric(DeviceAreaMappings.class, query1);
            if (deviceAreaMappings != null && deviceAreaMappings.size() > 0) {
                // Ids are joined with a leading comma, so geo areas 4 and 9 give ",4,9". With no
                // mapping rows, the single area id from the credentials is used instead.
                areaId = "";
                for (DeviceAreaMappings device :
                        deviceAreaMappings) {
                    areaId += "," + String.valueOf(device.getGeo_area_id());
                }
            } else
                areaId = App.getCredentials().getAreaId();
        } else
            instituteId = App.getCredentials().getInstituteId();

        // The stats request is started first, but neither request waits for the other. When either
        // id is non-null here, getStats forwards both unchanged.
        getStats(instituteId, areaId,null,null,null,null,null,null,null,pageOffSet,null,null);

        // The stats request and the case list request below both receive the ids worked out above.
        addSubscribe(mModel.getCaseManagementData(AppConstants.CaseStage.POST_DELIVERY.name(), null, instituteId, areaId, null, null,null, null, null, null, pageOffSet, null, null).
                subscribe(new Subscriber<APIResultDataInArray<CaseSheets>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                        // Clears any earlier message before the new list loads.
                        mView.hideMessageView();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged here. Unlike the filtered overload, this one
                        // shows no message.
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResultDataInArray<CaseSheets> result) {
                        mView.hideProgressBar();
                        // A failed result, or success with null data, leaves the current list on
                        // screen without any message.
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            mView.displayPostDeliveryData(result.getData());
                        }
                    }
                }));
    }

    @Override
    public void getCaseSheetData(String instituteID, String areaID,AppConstants.ActiveStatus activeStatus, String fromDate, String toDate,
                                 String districtName, String regionName, String zoneName, String wardName, int pageOffset, String sortBy, String sortOrder) {
        String instituteId = null;
        String areaId = null;
        // An explicit instituteID wins, and an areaID alone becomes the area filter. Only when
        // both are null are the credentials and device mappings used, as in getCaseSheetData(int).
        // For example, (null, "12") gives instituteId null and areaId "12".
        if (instituteID == null) {
            if(areaID != null){
                instituteId= instituteID;
                areaId= areaID;
            }
            else{
                if (App.getCredentials().isArea()) {
                    DataProvider dataProvider = DataProvider.getInstance();
                    String query1 = "SELECT * FROM " + new DeviceAreaMappings().getTableName() + " WHERE " + DeviceAreaMappings.DevicesFields.DEVICE_CODE.name() + "=" + "'" + DeviceIdentifier.getDeviceID() + "'";
                    List<DeviceAreaMappings> deviceAreaMappings = dataProvider.getTableRecordsGeneric(DeviceAreaMappings.class, query1);
                    if (deviceAreaMappings != null && deviceAreaMappings.size() > 0) {
                        // Same comma-joined format as above: mapped areas 2 and 6 give ",2,6".
                        areaId = "";
                        for (DeviceAreaMappings device :
                                deviceAreaMappings) {
                            areaId += "," + String.valueOf(device.getGeo_area_id());
                        }
                    } else
                        areaId = App.getCredentials().getAreaId();
                } else
                    instituteId = App.getCredentials().getInstituteId();
            }

        } else
            instituteId = instituteID;

        // The status, date, region, page and sort arguments go to both the stats request and the
        // list request.
        getStats(instituteId, areaId,activeStatus,fromDate,toDate,districtName,regionName,zoneName,wardName,pageOffset,sortBy,sortOrder);

        addSubscribe(mModel.getCaseManagementData(AppConstants.CaseStage.POST_DELIVERY.name(),activeStatus,instituteId,areaId,
                fromDate,toDate,districtName,regionName,zoneName,wardName,pageOffset,sortBy,sortOrder)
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
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        // Unlike the unfiltered overload, the error text is shown in the message
                        // view.
                        mView.showMessageView(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<CaseSheets> result) {
                        // Success with null data keeps the current list. Otherwise a non-null
                        // result's message is shown.
                        if (result != null && result.isSuccess()) {
                            if(result.getData() !=null)
                            mView.displayPostDeliveryData(result.getData());
                        }
                        else if (result != null) {
                            mView.showMessageView(result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getHighRisk(String isHighRiskAnswers, String caseId) {
        // Progress is shown at once, before the model's observable is subscribed, and again in
        // onStart.
        mView.showProgressBar();
        addSubscribe(mModel.getHighRisk(isHighRiskAnswers, caseId)
                .subscribe(new Subscriber<APIResult<List<Integer>>>() {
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
                        // Errors go to the high-risk error display rather than the general message
                        // view.
                        mView.displayHighRiskOnError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<List<Integer>> result) {
                        // A missing or empty id list, including the offline case with no stored
                        // profiles, calls no view method.
                        if (result != null && result.isSuccess() && result.getData() != null && result.getData().size() > 0) {
                            mView.displayHighRiskOnSuccess(result.getData());
                        }
                    }
                }));
    }

    @Override
    public void postReferralSlipFinishTime(CaseSheets caseSheets, String finishTime) {
        // Unlike the list methods, the referral methods neither hide the message view on start nor
        // log errors.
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
                        // onFail receives only the exception text, and the progress bar is hidden
                        // afterwards.
                        mView.onFail(e.getMessage());
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult result) {
                        // A result with success false, such as the offline no-match case, calls no
                        // view method.
                        if (result.isSuccess()) {
                            mView.onReferralSlipFinishSuccess(result);
                        }
                    }
                }));
    }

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
                            // The whole APIResult goes to the view, including the message the
                            // model set.
                            mView.onReferralSlipCancelSuccess(result);
                        }

                    }
                }));
    }

    /**
     * Device area mappings are used only when neither an instituteID nor an areaID is given.
     * instituteID is forwarded unchanged.
     */
    @Override
    public void getStats(String instituteID, String areaID,AppConstants.ActiveStatus activeStatus, String fromDate, String toDate,
                         String districtName, String regionName, String zoneName, String wardName, int pageOffset, String sortBy, String sortOrder) {

        // Starts from the given area id. It is replaced only by the mapping branch below.
        String areaId = areaID;
        DataProvider dataProvider = DataProvider.getInstance();
        // The mapping query runs on every call. Its rows are used only when the check below finds
        // both ids null.
        String query = "SELECT * FROM " + new DeviceAreaMappings().getTableName() + " WHERE " + DeviceAreaMappings.DevicesFields.DEVICE_CODE.name() + "=" + "'" + DeviceIdentifier.getDeviceID() + "'";
        List<DeviceAreaMappings> records = dataProvider.getTableRecordsGeneric(DeviceAreaMappings.class, query);
        // For example, both ids null with geo areas 3 and 5 mapped gives areaId ",3,5". With null
        // ids and no rows, areaId stays null.
        if (instituteID == null && areaID == null && records != null && records.size() > 0) {
            areaId = "";
            for (DeviceAreaMappings record :
                    records) {
                areaId += "," + String.valueOf(record.getGeo_area_id());
            }
        } else
            areaId = areaID;

        // Stats are always requested for the POST_DELIVERY stage, with the same filters the list
        // request uses.
        addSubscribe(mModel.getStats(AppConstants.CaseStage.POST_DELIVERY.name(),activeStatus,instituteID,areaId,fromDate,toDate
                                     ,districtName,regionName,zoneName,wardName,pageOffset,sortBy,sortOrder)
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
                        // A stats error shows its text in the same message view the list request
                        // uses.
                        mView.showMessageView(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Stats> result) {
                        if (result != null && result.isSuccess()) {
                            // The whole result goes to the view. Failed or null results are
                            // dropped without a message.
                            mView.updateStats(result);
                        }
                    }
                }));
    }
}
