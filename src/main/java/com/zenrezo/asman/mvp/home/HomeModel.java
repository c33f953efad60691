/*
 * Supplies home-screen data by combining the local database behind DataProvider with the remote
 * API behind ApiEngine. Statistics and referral counts come from the server when a connection is
 * present at call time. Otherwise they are computed from local case-sheet and referral-slip tables
 * and returned as a success carrying a no-internet message. The health center name is built from
 * the device, institution and geo area tables. Along the way it writes the FRU flag, district id,
 * display name and read-only mode into the stored Tablet credentials through read-modify-write
 * helpers. The methods that wrap their result in Observable.just run their database work on the
 * calling thread when the method is called, not when it is subscribed.
 */
package com.zenrezo.asman.mvp.home;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.localDB.data_model.RSCCallLogs;
import com.zenrezo.asman.localDB.data_model.Roles;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.util.CaseUtils;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeModel implements IHomeInteracter.Model {

    public static final String TAG = HomeModel.class.getSimpleName();
    /**
     * Language is used to look up localized message text for the offline results.
     */
    private Language language;

    public HomeModel()
    {
        language = new Language();
    }
    @Override
    public Observable<CaseSheetsMaster> insertRecordInCaseSheetMasterTable(final String caseName, final String mrNumber, final String referAsmanCode, final boolean isReferred, final boolean asman){
        Logger.log(TAG, "insertRecordInCaseSheetMasterTable: getting Data from Database");
        // Both created and ref_in_time use this pattern applied to a single local now, so a
        // referred case gets identical timestamps.
        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dt = DateTime.now();
        DataProvider dataProvider = DataProvider.getInstance();
        List<CaseSheetsMaster> caseSheetsMasters = null;
        CaseSheetsMaster caseSheetsMaster = new CaseSheetsMaster();
        caseSheetsMaster.setCase_name(caseName);
        caseSheetsMaster.setIpd_number(mrNumber);
        // A null or empty referral code is stored as "" rather than null.
        caseSheetsMaster.setRefer_asman_code((TextUtils.isEmpty(referAsmanCode)) ? "" : referAsmanCode);
        caseSheetsMaster.setIs_asman(asman);
        caseSheetsMaster.setIs_referred(isReferred);
        // The current user id is parsed to an int, and a missing or empty id becomes 0.
        caseSheetsMaster.setCreated_user_id((!TextUtils.isEmpty(App.getCredentials().getCurrentUserID())) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        caseSheetsMaster.setCreated(fmt.print(dt));
        // Only referred cases get a referral-in time.
        if (caseSheetsMaster.getIs_referred())
            caseSheetsMaster.setRef_in_time(fmt.print(dt));

        List<CaseSheetsMaster> caseSheetsMastersDB = new ArrayList<>();
        caseSheetsMastersDB.add(caseSheetsMaster);

        // An insert failure is logged and swallowed, which leaves caseSheetsMasters null so that a
        // null item is emitted.
        try {
            caseSheetsMasters = dataProvider.insert_case_sheets_master(caseSheetsMastersDB);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
          return Observable.just(caseSheetsMasters != null ? caseSheetsMasters.get(0) : null);
    }

    @Override
    public Observable<List<Devices>> getAllUsersFromDB() {
        DataProvider dataProvider=DataProvider.getInstance();
        Devices devices = new Devices();
        String deviceCode = Devices.DevicesFields.CODE.name();
        String deviceID = App.getCredentials().getDeviceID();
        // The where clause keeps only rows whose CODE column equals this device's id.
        List<Devices> users =   dataProvider.getTableRecords(devices, Devices.class, -1,
                deviceCode + "='" + deviceID + "'", null);
        // The query has already run on the calling thread; subscribeOn here affects only the
        // delivery of the ready list.
        return Observable.just(users).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<StatData>> getStatData(final String deviceID,final String instID,final String areaID) {
       // Connectivity is checked once when the method is called, so that moment decides between
       // the server and the local source.
       if(NetUtil.isConnected(App.getContext()))
       {
           return ApiEngine.getInstance()
                   .getApiService()
                   .getHomeScreenData(deviceID, instID, areaID).subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread());
       }
       else
       {
           return Observable.create(new Observable.OnSubscribe<APIResult<StatData>>() {
                       @Override
                       public void call(Subscriber<? super APIResult<StatData>> subscriber) {
                           subscriber.onStart();
                           try {
                               DataProvider dataProvider = DataProvider.getInstance();
                               APIResult<StatData> statDataAPIResult = new APIResult<StatData>();
                               CaseSheets_DB caseSheets_DB = new CaseSheets_DB();
                               // Matches case sheets in any of four active stages: ADMISSION,
                               // INTRAPARTUM, POST_DELIVERY or POSTPARTUM.
                               String caseSheetWhereClause = CaseSheets_DB.CaseSheetsFields.CASE_STAGE+" = '"+
                                       AppConstants.CaseStage.ADMISSION.name()+"'"+" or "+CaseSheets_DB.CaseSheetsFields.CASE_STAGE+" = '"+AppConstants.CaseStage.INTRAPARTUM.name()+"'"+
                            " or "+CaseSheets_DB.CaseSheetsFields.CASE_STAGE+" = '"+
                                       AppConstants.CaseStage.POST_DELIVERY.name()+"'"+" or "+CaseSheets_DB.CaseSheetsFields.CASE_STAGE+" = '"+
                                       AppConstants.CaseStage.POSTPARTUM.name()+"'";
                               String caseSheetTableName = caseSheets_DB.getTableName();
                               String queryCaseSheet = "select * from "+caseSheetTableName+" where "+caseSheetWhereClause;
                               List<CaseSheets> allCaseSheetsRecordsList = dataProvider.getTableRecordsGeneric(CaseSheets.class, queryCaseSheet);

                               ReferralSlip referralSlip = new ReferralSlip();
                               String tableName = referralSlip.getTableName();
                               // Counts referral slips whose out status is RO, which also keeps
                               // out the CAN status.
                               String whereClause = ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name()+"!='CAN' AND "+ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name()+"= 'RO'";
                               String query = "select * from "+tableName+" where " +whereClause;

                               List<ReferralSlip> data = dataProvider.getTableRecordsGeneric(ReferralSlip.class,query);

                               // Stage counts come from the active case sheets, and the
                               // referral-out count is then set from the slip query above.
                               StatData statData = CaseUtils.countStatData(allCaseSheetsRecordsList);
                               statData.setRefer_out(data.size());
                               statDataAPIResult.setData(statData);
                               // The offline result is flagged as a success so the view shows the
                               // local numbers, with the no-internet text as its message.
                               statDataAPIResult.setSuccess(true);
                               statDataAPIResult.setMessage(language.getText(R.string.internet_not_available));
                               subscriber.onNext(statDataAPIResult);
                           } catch (Exception e) {
                               subscriber.onError(e);
                           }
                           subscriber.onCompleted();
                       }
                   }).subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread());

       }
    }
    @Override
    public Observable<APIResult<StatData>> getReferralData(final String deviceID,final String instID,final String areaID) {
        if(NetUtil.isConnected(App.getContext()))
        {
            return ApiEngine.getInstance()
                    .getApiService()
                    .getReferralCount(deviceID, instID, areaID).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        else
        {
            return Observable.create(new Observable.OnSubscribe<APIResult<StatData>>() {
                @Override
                public void call(Subscriber<? super APIResult<StatData>> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        APIResult<StatData> statDataAPIResult = new APIResult<StatData>();
                        ReferralSlip referralSlip = new ReferralSlip();
                        String tableName = referralSlip.getTableName();
                        String whereClause = ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name()+"!='CAN' AND "+ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name()+"= 'RO'";
                        String query = "select * from "+tableName+" where " +whereClause;
                        List<ReferralSlip> data = dataProvider.getTableRecordsGeneric(ReferralSlip.class,query);
                        // Unlike the statistics path, this starts from an empty StatData and fills
                        // in only the referral-out count.
                        StatData statData = new StatData();
                        statData.setRefer_out(data.size());
                        statDataAPIResult.setData(statData);
                        statDataAPIResult.setSuccess(true);
                        statDataAPIResult.setMessage(language.getText(R.string.internet_not_available));
                        subscriber.onNext(statDataAPIResult);

                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }
    }

    @Override
    public Observable<String> getHealthCenterName() {
        Logger.log(TAG,"Get Health Center Name:");
        String healthCenterName="";
        DataProvider dataProvider = DataProvider.getInstance();
        Devices devices = new Devices();
        String deviceID = Devices.DevicesFields.CODE.name();
        String whereCondition =  deviceID+"='"+App.getCredentials().getDeviceID()+"'";
        // Looks up this device's own row by its code; the remaining lookups below run only if such
        // a row exists.
        List<Devices> devicesList =   dataProvider.getTableRecords(devices,Devices.class,-1,whereCondition,null);
        if(devicesList != null && devicesList.size() > 0)
        {
                // A non-zero institution id takes the institution branch, giving for example
                // "Clinic, Block, District" from the institution name, its geo area and that
                // area's parent.
                if(devicesList.get(0).getInstitution_id()!=0)
                {
                    // This first lookup binds the device code as a query argument.
                    String sqlQuery = "select institutions.geo_area_id,institutions.is_fru,institutions.name from devices,institutions where devices.institution_id=institutions.id and devices.code=?;";
                    JSONArray healthFacilityArray = dataProvider.getDataFromQuery(sqlQuery, App.getCredentials().getDeviceID());
                    try{
                        JSONObject row = healthFacilityArray.getJSONObject(0);
                        healthCenterName=row.getString("name");
                        // An is_fru value of "1" (any case) stores true, and any other value
                        // stores false.
                        setIsFruInPreferences(row.getString("is_fru").equalsIgnoreCase("1")?true:false);
                        String SqlQuery = "SELECT geo_areas.id,geo_areas.parent_id,geo_areas.name FROM geo_areas WHERE id='"+row.getString("geo_area_id")+"';";
                        JSONArray areasArray = dataProvider.getDataFromQuery(SqlQuery);
                        JSONObject areaOBJ = areasArray.getJSONObject(0);
                        String upTubehsilName = areaOBJ.getString("name");
                        // The parent of the institution's geo area is saved as the district id.
                        setDistrictIdInPreferences(areaOBJ.getString("parent_id"));
                        healthCenterName=healthCenterName+", "+upTubehsilName;
                        SqlQuery = "select geo_areas.name from geo_areas where id='"+areaOBJ.getString("parent_id")+"' ";
                        areasArray = dataProvider.getDataFromQuery(SqlQuery);
                        areaOBJ = areasArray.getJSONObject(0);
                        healthCenterName=healthCenterName+", "+areaOBJ.getString("name");
                    }
                    catch (JSONException ee)
                    {
                        Logger.log(TAG,ee.getMessage());
                    }
                    Logger.log(TAG,healthFacilityArray.toString());

                }
                else
                {
                    // Without an institution, naming starts from the device's own geo area; area A
                    // with parent B, whose parent_id is -1, gives "A, B".
                    String SqlQuery = "SELECT geo_areas.parent_id,geo_areas.name FROM geo_areas WHERE id='"+devicesList.get(0).getGeo_area_id()+"';";
                    JSONArray areasSorceArray = dataProvider.getDataFromQuery(SqlQuery);
                    try {
                    JSONObject row = areasSorceArray.getJSONObject(0);
                    String areaName = row.getString("name");
                    String parent_id = row.getString("parent_id");
                    healthCenterName = areaName;
                    // Walk up the geo area hierarchy until the root, appending each parent name
                    while(!parent_id.equalsIgnoreCase("-1")) {
                        SqlQuery = "select geo_areas.name,geo_areas.parent_id from geo_areas where id='" + parent_id + "' ";
                        areasSorceArray = dataProvider.getDataFromQuery(SqlQuery);
                        row = areasSorceArray.getJSONObject(0);
                        String name = row.getString("name");
                        parent_id = row.getString("parent_id");
                        healthCenterName = healthCenterName + ", " + name;
                        Logger.log(TAG, healthCenterName);
                    }
                    }catch (JSONException ee) {
                        Logger.log(TAG, ee.getMessage());
                    }

                    Logger.log(TAG,areasSorceArray.toString());
                }
        }
        // The name is stored even when it is empty, which happens when no device row matched.
        setHealthCenterName(healthCenterName);

        // The read-only flag is refreshed in credentials as part of this call; the returned
        // boolean is not used.
        isReadOnlyMode(App.getCredentials().getDeviceID());
       return  Observable.just(healthCenterName);
    }

    @Override
    public Observable<APIResultDataInArray<RSCCallLogs>> getRSCCalllogs() {
        DataProvider dataProvider = DataProvider.getInstance();
        // The device counts as a remote support center if its id equals the code of any listed
        // support device.
        List<Devices> rscDevices = dataProvider.getRemoteSupportCenterIds();
        boolean isRSC = false;
        if(rscDevices != null)
        {
            for (Devices device:rscDevices)
            {
                if(DeviceIdentifier.getDeviceID().equals(device.getCode())){
                    isRSC = true;
                }
            }
        }
        // The device id fills exactly one of two slots: the second when the device is a support
        // center, otherwise the first, and the other slot is null.
        return  ApiEngine.getInstance().getApiService().getRSCCallLogs(
           App.getCredentials().getUserToken(),
            null,
            null,
           (isRSC)?null:DeviceIdentifier.getDeviceID(),
           (isRSC)?DeviceIdentifier.getDeviceID():null,
                null,
                50
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each helper re-reads the credentials, changes one field and writes them back, so calling
     * them in turn keeps earlier changes; the district id is trimmed first.
     */
    private void setDistrictIdInPreferences(String districtID){
        Tablet mTablet = App.getCredentials();
        mTablet.setDistrictID(districtID.trim());
        App.setCredentials(mTablet);
    }
    private void setIsFruInPreferences(boolean fru){
        Tablet mTablet = App.getCredentials();
            mTablet.setFru(fru);
        App.setCredentials(mTablet);
    }
    private void setHealthCenterName(String healthCenterName){
        Tablet mTablet = App.getCredentials();
            mTablet.setHealthCenterName(healthCenterName);
            App.setCredentials(mTablet);
    }
    /**
     * Starts from the isArea flag; if the device's role is found, read-only becomes true only for
     * MANAGER or RSC codes, so a role "rsc" gives true and any other found role gives false.
     */
    private boolean isReadOnlyMode(String deviceID)
    {
        Tablet mTablet = App.getCredentials();
        boolean isReadOnly = mTablet.isArea();
        DataProvider dataProvider = DataProvider.getInstance();
        // The nested select finds the role through this device's role_id, so at most the role of
        // the first matching device row is used.
        String query = "select * from roles where id=(select role_id from devices where code='"+deviceID+"')";
        List<Roles> rolesList = dataProvider.getTableRecordsGeneric(Roles.class,query);
        if(rolesList != null && rolesList.size() > 0)
        {
            isReadOnly = false;
            String roleName = rolesList.get(0).getCode();
            roleName = roleName.toUpperCase();
            if(roleName.equalsIgnoreCase(AppConstants.TabletUser.MANAGER.name()) || roleName.equalsIgnoreCase(AppConstants.TabletUser.RSC.name())) {
                isReadOnly = true;
            }
        }
        mTablet.setReadModeOnly(isReadOnly);
        App.setCredentials(mTablet);
        return isReadOnly;
    }

    /**
     * The server is asked, with the user token and device id, whether the local database at this
     * version needs to be downloaded again.
     */
    @Override
    public Observable<APIResult<Boolean>> isNeedToDownloadDatabase(float currentDBVersion) {
        return ApiEngine.getInstance().getApiService().isNeedToDownloadDatabase(
                App.getCredentials().getUserToken(),
                App.getCredentials().getDeviceID(),
                currentDBVersion
        ).subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread());
    }

}
