package com.zenrezo.asman.api;

import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.AdministrationDrugs;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CaseMonitoringData;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.Checklist1Records;
import com.zenrezo.asman.localDB.data_model.Checklist2Records;
import com.zenrezo.asman.localDB.data_model.Checklist3Records;
import com.zenrezo.asman.localDB.data_model.Checklist4Records;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.localDB.data_model.DischargeInformation;
import com.zenrezo.asman.localDB.data_model.IntakeOutput;
import com.zenrezo.asman.localDB.data_model.PendingInformation;
import com.zenrezo.asman.localDB.data_model.PostDelivery;
import com.zenrezo.asman.localDB.data_model.RSCCallLogs;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEventResponse;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.CaseMonitoring;
import com.zenrezo.asman.object.CaseSharedData;
import com.zenrezo.asman.object.CasesAdd;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.object.FCMResult;
import com.zenrezo.asman.object.PncData;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.object.Referral;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.object.ShiftData;
import com.zenrezo.asman.object.TokenValue;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * <p>
 * The interface containing all the functions for REST API.
 */

public interface ApiService {
    /**
     * Every relative path in this interface resolves against this base. Retrofit requires a base
     * URL ending in "/". A path that itself starts with "/" resolves from the host root and drops
     * the "asman/v2/demo_mp/api/" segment. Changing this value moves every endpoint at once,
     * including the token call.
     */
    public static final String BASE_URL = "https://service.example/asman/v2/demo_mp/api/";

    /**
     * Sign to get the token
     *
     * @param username Type the username.
     * @param password Type the password.
     * @return Retrofit {@link Observable}
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    @POST("users/token")
    Observable<TokenValue> getToken(@Field("username") String username,
                                    @Field("password") String password);

    /**
     * Return All Info About Cases or a specific case according to filters.
     * <p>
     * send specific case id to get data of a specific case.
     *
     * @param AUTHORIZATION Bearer token
     * @param instituteId   Institution Code<br><b>Mandatory</b></i>
     * @param Area_id       Area Code<br><b>Optional</b></i>
     * @param caseStage     Stage Code<br><b>Mandatory</b></i>
     * @param is_active     Case Status<i>'active' or 'inactive'</i><br><b>Optional</b></i>
     * @return Retrofit object containing the list of case sheets
     */
    @Streaming
    @GET("cases/")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    Observable<APIResultDataInArray<CaseSheets>> getCaseData(@Header("Authorization") String AUTHORIZATION,
                                                             @Query("institution_id") String instituteId,
                                                             @Query("area_id") String Area_id,
                                                             @Query("case_stage") String caseStage,
                                                             @Query("active_status") AppConstants.ActiveStatus is_active,
                                                             @Query("length") String length,
                                                             @Query("page") String page);

    @Streaming
    @GET("cases/")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    Observable<APIResultDataInArray<CaseSheets>> getCaseData(@Header("Authorization") String AUTHORIZATION,
                                                             @Query("institution_id") String instituteId,
                                                             @Query("area_id") String Area_id,
                                                             @Query("case_stage") String caseStage,
                                                             @Query("active_status") AppConstants.ActiveStatus is_active,
                                                             @Query("ipd_no") String ipd_no,
                                                             @Query("high_risk") String high_risk,
                                                             @Query("csection") String csection,
                                                             @Query("normal_delivery") String normal_delivery,
                                                             @Query("adm_time") String adm_time,
                                                             @Query("delivery_date") String delivery_date,
                                                             @Query("length") String length,
                                                             @Query("page") String page,
                                                             @Query("asman_code") String asman_code,
                                                             @Query("case_name") String case_name);

    /**
     * This hits the same "cases/" endpoint as getCaseData, but the Java return type alone decides
     * that the rows parse as DischargeInformation. The server must return fields matching that
     * model for these filters. current_date appears only in this variant. As with the other
     * filters, a null value drops it from the query string.
     */
    @Streaming
    @GET("cases/")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    Observable<APIResultDataInArray<DischargeInformation>> getCaseDataDischarge(@Header("Authorization") String AUTHORIZATION,
                                                             @Query("institution_id") String instituteId,
                                                             @Query("area_id") String Area_id,
                                                             @Query("case_stage") String caseStage,
                                                             @Query("active_status") AppConstants.ActiveStatus is_active,
                                                             @Query("ipd_no") String ipd_no,
                                                             @Query("high_risk") String high_risk,
                                                             @Query("csection") String csection,
                                                             @Query("normal_delivery") String normal_delivery,
                                                             @Query("adm_time") String adm_time,
                                                             @Query("delivery_date") String delivery_date,
                                                             @Query("length") String length,
                                                             @Query("page") String page,
                                                             @Query("asman_code") String asman_code,
                                                             @Query("case_name") String case_name,
                                                                             @Query("current_date")String current_date);

    /**
     * This is the same endpoint and filter set as the long getCaseData, minus current_date, but
     * parsed into PendingInformation. Keep its parameter list in step with the other "cases/"
     * variants so that the same filters reach the server from every screen.
     */
    @Streaming
    @GET("cases/")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    Observable<APIResultDataInArray<PendingInformation>> getCaseDataPending(@Header("Authorization") String AUTHORIZATION,
                                                             @Query("institution_id") String instituteId,
                                                             @Query("area_id") String Area_id,
                                                             @Query("case_stage") String caseStage,
                                                             @Query("active_status") AppConstants.ActiveStatus is_active,
                                                             @Query("ipd_no") String ipd_no,
                                                             @Query("high_risk") String high_risk,
                                                             @Query("csection") String csection,
                                                             @Query("normal_delivery") String normal_delivery,
                                                             @Query("adm_time") String adm_time,
                                                             @Query("delivery_date") String delivery_date,
                                                             @Query("length") String length,
                                                             @Query("page") String page,
                                                             @Query("asman_code") String asman_code,
                                                             @Query("case_name") String case_name);


    /**
     * Return Admin Information of case.
     * </p>
     * send specific case id at the end of endpoint to get data of a specific case.
     *
     * @param case_Id       Case ID for which want to get data
     * @return Retrofit Observable Object.
     */
    @GET("cases/{case_id}")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    @Streaming
    Observable<APIResult<Case>> getSingleCaseData(@Header("Authorization") String AUTHORIZATION,
                                                  @Path("case_id") String case_Id
    );

    /**
     * The "field" query asks the server for one value of the case. Its JSON type varies by field,
     * so the payload is typed as Object and the caller must check the runtime type of data before
     * casting. Unlike the other case reads, it sends no Content-Type header.
     */
    @GET("cases/{case_id}")
    @Headers({"Accept: application/json"})
    Observable<APIResult<Object>> getSingleFieldValueFromCase(@Header("Authorization") String AUTHORIZATION,
                                                              @Path("case_id") String case_Id,
                                                              @Query("field") String field
    );


    /**
     * Return total number of cases.
     * </p>
     *
     * @param instituteId   Institution Code<br><b>Mandatory</b></i>
     * @param Area_id       Area Code<br><b>Optional</b></i>
     * @param caseStage     Stage Code<br><b>Mandatory</b></i>
     * @param is_active     Case Status<i>'active' or 'inactive'</i><br><b>Optional</b></i>
     * @return Retrofit Objects with Stats response.
     */
    @GET("cases/stage_counts")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    Observable<APIResult<Stats>> getStateCount(@Header("Authorization") String AUTHORIZATION,
                                               @Query("institution_id") String instituteId,
                                               @Query("area_id") String Area_id,
                                               @Query("case_stage") String caseStage,
                                               @Query("active_status") AppConstants.ActiveStatus is_active,
                                               @Query("ipd_no") String ipd_no,
                                               @Query("high_risk") String high_risk,
                                               @Query("csection") String csection,
                                               @Query("normal_delivery") String normal_delivery,
                                               @Query("adm_time") String adm_time,
                                               @Query("delivery_date") String delivery_date,
                                               @Query("length") String length,
                                               @Query("page") String page,
                                               @Query("asman_code") String asman_code,
                                               @Query("case_name") String case_name);


    /**
     * Return all general data of a case.
     *
     * @param Case_id       Case ID for which want to get data<b><i>Mandatory</b></i>
     * @return Case data for the given parameter.
     */
    @GET("cases/{case_id}/info/{parameter}")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded" })
    @Streaming
    Observable<APIResult<Case>> getCheckList1Fields(@Header("Authorization")String AUTHORIZATION,
                                                    @Path("case_id") String Case_id,
                                                    @Path("parameter") String parameter
    );


    /**
     * Return all detail of a case.
     *
     * @param Case_id       Case ID for which want to get data<b><i>Mandatory</b></i>
     * @return Checklist1
     */
    @GET("cases/{case_id}/checklist1")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded" })
    @Streaming
    Observable<APIResult<Checklist1Records>> getCheckList1(@Header("Authorization")String AUTHORIZATION,
                                                    @Path("case_id") String Case_id
    );


    /**
     * Return all detail of a case.
     *
     * @param Case_id       Case ID for which want to get data<b><i>Mandatory</b></i>
     * @return Checklist2
     */
    @GET("cases/{case_id}/checklist2")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded" })
    @Streaming
    Observable<APIResult<Checklist2Records>> getCheckList2(@Header("Authorization")String AUTHORIZATION,
                                                           @Path("case_id") String Case_id
    );


    /**
     * Return all detail of a case.
     *
     * @param Case_id       Case ID for which want to get data<b><i>Mandatory</b></i>
     * @return Checklist3
     */
    @GET("cases/{case_id}/checklist3")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded" })
    @Streaming
    Observable<APIResult<Checklist3Records>> getCheckList3(@Header("Authorization")String AUTHORIZATION,
                                                           @Path("case_id") String Case_id
    );



    /**
     * Return all detail of a case.
     *
     * @param Case_id       Case ID for which want to get data<b><i>Mandatory</b></i>
     * @return Checklist4
     */
    @GET("cases/{case_id}/checklist4")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded" })
    @Streaming
    Observable<APIResult<Checklist4Records>> getCheckList4(@Header("Authorization")String AUTHORIZATION,
                                                           @Path("case_id") String Case_id
    );



    /**
     * Return all general data of a case.
     *
     * @param Case_id       Case ID for which want to get data<b><i>Mandatory</b></i>
     * @return Case data for the given parameter.
     */
    @GET("cases/{case_id}/info/{parameter}")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded" })
    @Streaming
    Observable<APIResult<Case>> getCheckList2Fields(@Header("Authorization")String AUTHORIZATION,
                                                    @Path("case_id") String Case_id,
                                                    @Path("parameter") String parameter
    );



    /**
     * Return all general data of a case.
     *
     * @param Case_id       Case ID for which want to get data<b><i>Mandatory</b></i>
     * @return Case data for the given parameter.
     */
    @GET("cases/{case_id}/info/{parameter}")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded" })
    @Streaming
    Observable<APIResult<Case>> getCheckList3Fields(@Header("Authorization")String AUTHORIZATION,
                                                    @Path("case_id") String Case_id,
                                                    @Path("parameter") String parameter
    );


    /**
     * Return all general data of a case.
     *
     * @param Case_id       Case ID for which want to get data<b><i>Mandatory</b></i>
     * @return Case data for the given parameter.
     */
    @GET("cases/{case_id}/info/{parameter}")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded" })
    @Streaming
    Observable<APIResult<Case>> getCheckList4Fields(@Header("Authorization")String AUTHORIZATION,
                                                    @Path("case_id") String Case_id,
                                                    @Path("parameter") String parameter
    );

    /**
     * Send all data which are saved in intermediate state to server.
     *
     * @param case_id       Case ID for which want to send data<b><i>Mandatory</b></i>
     * @param table         Request body containing all information in JSON format<b><i>Mandatory</b></i>
     * @return Data structure containing the status of posted data.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    @PUT("cases/edit/{case_id}")
    Observable<APIResult<Dem>> sendCSFTableRecords(@Header("Authorization")String AUTHORIZATION,
                                                   @Path("case_id") String case_id,
                                                   @Body RequestBody table);

    /**
     * Send the status of case notifications to server.
     *
     * @param case_id       Case ID for which want to send data<b><i>Mandatory</b></i>
     * @param table         List of notification records<b><i>Mandatory</b></i>
     * @return Data structure containing the status of posted data.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    @POST("cases/{case_id}/notifications")
    Observable<APIResult> submitNotificationStatus(@Header("Authorization")String AUTHORIZATION,
                                                   @Path("case_id") String case_id,
                                                   @Body List<CaseEventResponse.DataTable> table);

    /**
     * Send all data which are saved in intermediate state to server.
     *
     * @param case_id       Case ID for which want to send data<b><i>Mandatory</b></i>
     * @param table         Request body containing all information in JSON format<b><i>Mandatory</b></i>
     * @return Data structure containing the status of posted data.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    @POST("cases/{case_id}/checklist1")
    Observable<APIResult<Dem>> sendCSFChecklist1TableRecords(@Header("Authorization")String AUTHORIZATION,
                                                             @Path("case_id") String case_id,
                                                             @Body RequestBody table);


    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded" })
    @POST("cases/{case_id}/checklist1")
    Observable<APIResult> sendChecklist1Data(@Header("Authorization")String AUTHORIZATION,
                                             @Path("case_id") String case_id);


    /**
     * Send all data which are saved in intermediate state to server.
     *
     * @param case_id       Case ID for which want to send data<b><i>Mandatory</b></i>
     * @param table         Request body containing all information in JSON format<b><i>Mandatory</b></i>
     * @return Data structure containing the status of posted data.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    @POST("cases/{case_id}/checklist2")
    Observable<APIResult<Dem>> sendCSFChecklist2TableRecords(@Header("Authorization")String AUTHORIZATION,
                                                             @Path("case_id") String case_id,
                                                             @Body RequestBody table);



    /**
     * Send all data which are saved in intermediate state to server.
     *
     * @param case_id       Case ID for which want to send data<b><i>Mandatory</b></i>
     * @param table         Request body containing all information in JSON format<b><i>Mandatory</b></i>
     * @return Data structure containing the status of posted data.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    @POST("cases/{case_id}/checklist3")
    Observable<APIResult<Dem>> sendCSFChecklist3TableRecords(@Header("Authorization")String AUTHORIZATION,
                                                             @Path("case_id") String case_id,
                                                             @Body RequestBody table);



    /**
     * Send all data which are saved in intermediate state to server.
     *
     * @param case_id       Case ID for which want to send data<b><i>Mandatory</b></i>
     * @param table         Request body containing all information in JSON format<b><i>Mandatory</b></i>
     * @return Data structure containing the status of posted data.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    @POST("cases/{case_id}/checklist4")
    Observable<APIResult<Dem>> sendCSFChecklist4TableRecords(@Header("Authorization")String AUTHORIZATION,
                                                             @Path("case_id") String case_id,
                                                             @Body RequestBody table);


    /**
     * Send all data which are saved in intermediate state to server.
     *
     * @param case_id       Case ID for which want to send data<b><i>Mandatory</b></i>
     * @param table         Request body containing all information in JSON format<b><i>Mandatory</b></i>
     * @return Data structure containing the status of posted data.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    @POST("cases/{case_id}/delivery_notes")
    Observable<APIResult<Dem>> sendCSFDeliveryNoteTableRecords(@Header("Authorization")String AUTHORIZATION,
                                                             @Path("case_id") String case_id,
                                                             @Body RequestBody table);

    /**
     * Send all data which are saved in intermediate state to server.
     *
     * @param case_id       Case ID for which want to send data<b><i>Mandatory</b></i>
     * @param table         Request body containing all information in JSON format<b><i>Mandatory</b></i>
     * @return Data structure containing the status of posted data.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    @POST("cases/{case_id}/discharge_notes")
    Observable<APIResult<Dem>> sendCSFDischargeNoteTableRecords(@Header("Authorization")String AUTHORIZATION,
                                                               @Path("case_id") String case_id,
                                                               @Body RequestBody table);


    @GET("cases/{case_id}/export")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    @Streaming
    Observable<Response<ResponseBody>> getCasePDF(@Header("Authorization") String AUTHORIZATION,
                                                  @Path("case_id") String case_id,
                                                  @Query("type") String type,
                                                  @Query("lang") String lang);

    /**
     * cat_code narrows the rows to one category. Passing null leaves the filter out and asks for
     * every category of the case.
     */
    @GET("cases/{case_id}/field_monitoring")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    @Streaming
    Observable<APIResultDataInArray<CaseFieldMonitorings>> getCaseFieldMonitoringTableRecords(@Header("Authorization") String AUTHORIZATION,
                                                                                              @Path("case_id") String case_id,
                                                                                              @Query("cat_code") String category_code);

    /**
     * Unlike the other send methods, which return APIResult<Dem>, this POST expects the saved
     * field-monitoring rows back as an array. A server reply shaped like the single-object
     * APIResult would fail to parse here.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    @POST("cases/{case_id}/field_monitoring")
    Observable<APIResultDataInArray<CaseFieldMonitorings>> sendCaseFieldMonitoringTableRecords(@Header("Authorization")String AUTHORIZATION,
                                                             @Path("case_id") String case_id,
                                                             @Body RequestBody table);


    /**
     * Function to get prescribed drugs list from server if exists.
     *
     * @param case_id       Case ID for which want to get data<b><i>Mandatory</b></i>
     * @return List of prescribed drugs.
     */
    @GET("cases/{case_id}/prescribed_drugs")
    @Headers({"Accept: application/json",
            "Content-Type: application/json"})
    Observable<APIResultDataInArray<PrescribedDrug>> getPrescribedDrugList(@Header("Authorization") String AUTHORIZATION,
                                                                           @Path("case_id") String case_id,
                                                                           @Query("drug_of") String drug_of,
                                                                           @Query("pres_date") String pres_date);


    /**
     * Function to send prescribed drugs list to server.
     *
     * @param case_id       Case ID for which want to send data<b><i>Mandatory</b></i>
     * @return Data structure containing the status of posted data.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json"})
    @POST("cases/{case_id}/prescribed_drugs")
    Observable<APIResult<Dem>> setPrescribedDrugList(@Header("Authorization") String AUTHORIZATION,
                                                     @Path("case_id") String case_id,
                                                     @Body RequestBody table);


    /**
     * Function to send administration drugs list to server.
     *
     * @param case_id       Case ID for which want to send data<b><i>Mandatory</b></i>
     * @return Data structure containing the status of posted data.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json"})
    @POST("cases/{case_id}/administration_drugs")
    Observable<APIResult<Dem>> setAdministrationDrugs(@Header("Authorization") String AUTHORIZATION,
                                                     @Path("case_id") String case_id,
                                                     @Body RequestBody table);


    /**
     * Function to get administration drugs list from server if exists.
     *
     * @param case_id       Case ID for which want to get data<b><i>Mandatory</b></i>
     * @return List of administration drugs.
     */
    @GET("cases/{case_id}/administration_drugs")
    @Headers({"Accept: application/json",
            "Content-Type: application/json"})
    Observable<APIResultDataInArray<AdministrationDrugs>> getAdministrationDrugs(@Header("Authorization") String AUTHORIZATION,
                                                                                 @Path("case_id") String case_id,
                                                                                 @Query("pres_date") String pres_date);


    /**
     * Download the latest version of database.
     *
     * @param deviceId      Code Number of the App <i></i><br><b>Mandatory</b></i>
     * @return Retrofit object containing the database file as response body
     */
    @GET("devices/{deviceId}/assets")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    @Streaming
    Observable<Response<ResponseBody>> downloadDatabaseFile(@Header("Authorization") String AUTHORIZATION,
                                                            @Path("deviceId") String deviceId);


    /**
     * Add a new case on the server and get its ASMAN code.
     *
     * @param case_name     Name of the case<b><i>Mandatory</b></i>
     * @param ipd_no        IPD number of the case<b>Mandatory</b></i>
     * @return Data structure containing the added case.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    @POST("cases/add")
    Observable<APIResult<CasesAdd>> getAsmanCode(@Header("Authorization") String AUTHORIZATION,
                                                 @Field("case_name") String case_name,
                                                 @Field("ipd_no") String ipd_no,
                                                 @Field("institution_id") String institution_id,
                                                 @Field("refer_asman_code") String refer_asman_code,
                                                 @Field("is_referred") Boolean is_referred,
                                                 @Field("na_referral_facility_name") String na_referral_facility_name,
                                                 @Field("is_asman") Boolean is_asman,
                                                 @Field("device_code") String device_code,
                                                 @Field("ref_mthr_has_slip") Integer ref_mthr_has_slip,
                                                 @Field("ref_mthr_cond") String ref_mthr_cond,
                                                 @Field("ref_remarks") String ref_remarks,
                                                 @Field("ref_faci_informed_ph") Integer ref_faci_informed_ph,
                                                 @Field("ref_reason") String ref_reason
    );


    /**
     * The ReferralSlip object is turned into the request body by the configured converter, which
     * also sets the Content-Type. No Content-Type is declared here for that reason. Header names
     * are case-insensitive in HTTP, so the lowercase "accept" works the same as "Accept".
     */
    @Headers("accept: application/json")
    @POST("cases/{case_id}/referral_slip")
    Observable<APIResult> postReferralSlip(@Header("Authorization") String AUTHORIZATION,
                                           @Path("case_id") String caseId,
                                           @Body ReferralSlip tableRecords
    );

    /**
     * This is the GET twin of postReferralSlip on the same path. A case with no slip yet may come
     * back with null data, so the caller must check data before use.
     */
    @GET("cases/{case_id}/referral_slip")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded" })
    Observable<APIResult<ReferralSlip>> getReferralSlip(@Header("Authorization")String AUTHORIZATION,
                                                        @Path("case_id") String Case_id
    );



    @FormUrlEncoded
    @Headers("accept: application/json")
    @POST("cases/{case_id}/referral_cancel")
    Observable<APIResult> postReferralSlipCancelTime(@Header("Authorization") String AUTHORIZATION,
                                                     @Path("case_id") String caseId,
                                                     @Field("ref_out_can_time") String ref_out_can_time
    );


    /**
     * This has the same shape as the cancel call, with one form field carrying the finish time. A
     * null time leaves the form empty. The string is passed through unchanged, so its format is
     * set entirely by the caller.
     */
    @FormUrlEncoded
    @Headers("accept: application/json")
    @POST("cases/{case_id}/referral_finish")
    Observable<APIResult> postReferralSlipFinishTime(@Header("Authorization") String AUTHORIZATION,
                                                     @Path("case_id") String caseId,
                                                     @Field("ref_out_finish_time") String ref_out_finish_time
    );



    /*Function to check whether the IPD number is unique
    * for the institution.*/
    @GET("cases/is_unique_ipd")
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    Observable<APIResult> checkIPDNumberValidation(@Header("Authorization")String AUTHORIZATION,
                                                   @Query("case_id") String case_id,
                                                   @Query("institution_id") String referringFacilityId,
                                                   @Query("ipd_no") String referralIPDNumber
    );



    /**
     * Function to send intake/output form data to server.
     *
     * @param case_id       Case ID for which want to send data<b><i>Mandatory</b></i>
     * @return Data structure containing the status of posted data.
     */
    @POST("cases/{case_id}/io_forms")
    @Headers({"Accept: application/json",
            "Content-Type: application/json"})
    Observable<APIResult<Dem>> sendIntakeOutFromData(@Header("Authorization") String AUTHORIZATION,
                                                     @Path("case_id") String case_id,
                                                     @Body List<IntakeOutput> tableRecords
    );



    /**
     * Function to get intake/output form data from server if exists.
     *
     * @param case_id       Case ID for which want to get data<b><i>Mandatory</b></i>
     * @return List of intake/output records.
     */
    @GET("cases/{case_id}/io_forms")
    @Headers({"Accept: application/json",
            "Content-Type: application/json"})
    Observable<APIResultDataInArray<IntakeOutput>> getIntakeOutputFormData(@Header("Authorization") String AUTHORIZATION,
                                                                           @Path("case_id") String case_id
    );


    /**
     * Send PNC monitoring data to server.
     *
     * @param case_id       Case ID for which want to send data<b><i>Mandatory</b></i>
     * @param table         List of PNC monitoring records<b><i>Mandatory</b></i>
     * @return Data structure containing the status of posted data.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("cases/{case_id}/pnc_monitoring")
    Observable<APIResult> submitPncMonitoringData(@Header("Authorization") String AUTHORIZATION,
                                                  @Path("case_id") String case_id,
                                                  @Body List<PncData> table);


    /**
     * Get PNC monitoring data of a case from server.
     *
     * @param case_id       Case ID for which want to get data<b><i>Mandatory</b></i>
     * @return List of PNC monitoring records.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"
    })
    @GET("cases/{case_id}/pnc_monitoring")
    @Streaming
    Observable<APIResultDataInArray<PncData>> getPncMonitoringData(@Header("Authorization") String AUTHORIZATION,
                                                                   @Path("case_id") String case_id);

    /**
     * Send post delivery monitoring data to server.
     *
     * @param case_id       Case ID for which want to send data<b><i>Mandatory</b></i>
     * @param table         List of post delivery records<b><i>Mandatory</b></i>
     * @return Data structure containing the status of posted data.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("cases/{case_id}/pd_monitoring")
    Observable<APIResult> submitPostDeliveryUpdate(@Header("Authorization") String AUTHORIZATION,
                                                   @Path("case_id") String case_id,
                                                   @Body List<PostDelivery> table);

    @GET("cases/{case_id}/pd_monitoring")
    @Headers({"Accept: application/json",
            "Content-Type: application/json"})
    Observable<APIResultDataInArray<PostDelivery>> getPostDelivery(@Header("Authorization") String AUTHORIZATION,
                                               @Path("case_id") String case_id);


    /**
     * The data is a plain list of integer codes rather than a model object. An empty list means
     * the server reported none for the case.
     */
    @Streaming
    @GET("cases/{case_id}/highrisk")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    Observable<APIResult<List<Integer>>> getHighRisk(@Header("Authorization") String AUTHORIZATION,
                                                     @Path("case_id") String case_id);


    /**
     * Get the report view.
     */
    @Headers("accept: application/json")
    @Multipart
    @POST("/admin/reports/view/{report_id}")
    Observable<APIResult> getReports(@Header("Authorization") String AUTHORIZATION,
                                     @Path("report_id") String report_id,
                                     @Part("institution_id") RequestBody institution_id,
                                     @Part("area_id") RequestBody area_id,
                                     @Part("frequency") RequestBody frequency,
                                     @Part("lang") RequestBody lang);


    /**
     * Function to get monitoring data of a case from server if exists.
     *
     * @param case_id       Case ID for which want to get data<b><i>Mandatory</b></i>
     * @return Monitoring data of the case.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded" })
    @GET("cases/{case_id}/monitoring")
    @Streaming
    Observable<APIResult<CaseMonitoring>> getMonitoringData(@Header("Authorization")String AUTHORIZATION,
                                                            @Path("case_id") String case_id,
                                                            @Query("vital_code") String vital_code,
                                                            @Query("active_status") String active_status
    );


    /**
     * Send monitoring data to server.
     *
     * @param case_id       Case ID for which want to send data<b><i>Mandatory</b></i>
     * @param table         List of monitoring records<b><i>Mandatory</b></i>
     * @return Data structure containing the status of posted data.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    @POST("cases/{case_id}/monitoring")
    Observable<APIResult> submitMonitoringData(@Header("Authorization")String AUTHORIZATION,
                                               @Path("case_id") String case_id,
                                               @Body List<CaseMonitoringData> table);


    /*
    * /rsc_call_logs
    * parameter from_institution_id
    * to_area_id
    * from_device_code
    * to_device_code
    * case_id
    * limit
    * */

    @GET("rsc_call_logs")
    @Headers({"Accept: application/json"})
    Observable<APIResultDataInArray<RSCCallLogs>> getRSCCallLogs(@Header("Authorization") String AUTHORIZATION,
                                                                 @Query("from_institution_id") String from_institution_id,
                                                                 @Query("to_area_id") String to_area_id,
                                                                 @Query("from_device_code") String from_device_id,
                                                                 @Query("to_device_code") String to_device_id,
                                                                 @Query("case_id") String case_id,
                                                                 @Query("limit") int limit);


    /**
     * This is the same PUT "devices/{deviceId}" resource that setDeviceBusyOnCall uses. Each call
     * sends only its own form field, here the FCM token. A null token leaves the form empty.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"  })
    @PUT("devices/{deviceId}")
    Observable<APIResult> registerFCMToken(@Header("Authorization")String AUTHORIZATION,
                                           @Path("deviceId") String deviceId,
                                           @Field("token") String token
    );


    @GET("stats/{field_type}/{field_id}")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    Observable<APIResult<StatData>> getHomeScreenData(@Header("Authorization") String AUTHORIZATION,
                                                      @Path("field_type") String type,
                                                      @Path("field_id") String id);


    /**
     * This reads the device record that setDeviceBusyOnCall and registerFCMToken write on the same
     * path. The caller takes the busy flag from the returned Devices data.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    @GET("devices/{deviceId}")
    Observable<APIResult<Devices>> isDeviceBusyOnCall(@Header("Authorization")String AUTHORIZATION,
                                                      @Path("deviceId") String deviceId
    );


    /**
     * This shares the device resource with registerFCMToken but sends only is_busy_oncall. The
     * primitive boolean is always present and goes out as "true" or "false". isDeviceBusyOnCall
     * reads the state back from the same path with GET.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"
    })
    @PUT("devices/{deviceId}")
    Observable<APIResult> setDeviceBusyOnCall(@Header("Authorization")String AUTHORIZATION,
                                              @Path("deviceId") String deviceId,
                                              @Field("is_busy_oncall") boolean if_busy_on_call
    );


    /**
     * Every map key becomes the name of one multipart part, and every RequestBody becomes that
     * part's content. The keys must therefore match the field names the server expects. No
     * Content-Type is set by hand, because Retrofit supplies the multipart boundary itself.
     */
    @Headers("accept: application/json")
    @Multipart
    @POST("e_tickets")
    Observable<APIResult<Dem>> sendETickets(@Header("Authorization") String AUTHORIZATION,
                                            @PartMap  Map<String, RequestBody> eticket
    );



    /**
     * This is the only call here without an Authorization header, so it can run before a token
     * exists. The raw body is returned unparsed, which leaves the caller to read and close it.
     */
    @GET("version")
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    Observable<ResponseBody> getServiceVersion(
    );


    /**
     * The list goes out as one JSON array. An empty list still sends "[]" as a valid request
     * rather than skipping the call.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json"  })
    @POST("rsc_call_logs")
    Observable<APIResult> uploadRSCCallLogs(@Header("Authorization") String AUTHORIZATION,
                                            @Body List<RSCCallLogs> tableRecords
    );


    /**
     * ext_sys_id is a boxed Integer used in the path. A null value there throws before sending,
     * unlike the optional query value beside it, which is simply left out when null. The Boolean
     * in data reports the server's answer for the removal.
     */
    @DELETE("data_sharing/{case_id}/cases/{ext_sys_id}")
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    Observable<APIResult<Boolean>> removeSharingDataOfCase(@Header("Authorization")String AUTHORIZATION,
                                                           @Path("case_id") String case_id,
                                                           @Path("ext_sys_id") Integer ext_sys_id,
                                               @Query("ext_sys_fld_value") String ext_sys_fld_value
    );


    /**
     * This is the read counterpart of removeSharingDataOfCase. Here ext_sys_id travels as a query
     * parameter rather than a path segment, so a null value drops it instead of failing. Keep the
     * two in mind together when changing how an external system is identified.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    @GET("data_sharing/{case_id}/cases")
    Observable<APIResult<CaseSharedData>> getSharingDataOfCase(@Header("Authorization")String AUTHORIZATION,
                                                               @Path("case_id") String case_id,
                                                               @Query("ext_sys_id") Integer ext_sys_id,
                                               @Query("ext_sys_fld_value") String ext_sys_fld_value
    );


    /**
     * The version is placed in the path as String.valueOf(float). For example, 1.5f becomes "1.5"
     * and 2f becomes "2.0", never "2". The server therefore receives the decimal form.
     * isNeedToDownloadDatabase builds the same path shape from the same float formatting, so both
     * calls must keep using float for the strings to line up.
     */
    @Headers({"Accept: application/json",
            "Content-Type: application/json" })
    @PUT("devices/{deviceId}/assets/{assetVersion}")
    Observable<APIResult> sendUpdatedVersion(@Header("Authorization")String AUTHORIZATION,
                                             @Path("deviceId") String deviceId,
                                             @Path("assetVersion") float assetVersion
    );



    /**
     * This is the same path shape as sendUpdatedVersion, but read with GET. The float version is
     * formatted the same way, so 3f is asked for as "3.0". The Boolean in data is what the caller
     * checks before calling downloadDatabaseFile. A null result or null data has to be handled
     * there, because the primitive float here cannot express "no version".
     */
    @GET("devices/{deviceId}/assets/{assetVersion}")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    @Streaming
    Observable<APIResult<Boolean>> isNeedToDownloadDatabase(@Header("Authorization") String AUTHORIZATION,
                                                            @Path("deviceId") String deviceId,
                                                            @Path("assetVersion") float asset_version);


    /**
     * Return CSF records for the given institution and ASMAN code.
     *
     * @param AUTHORIZATION Bearer token
     * @param instituteId   Institution Code
     * @param asman_code    ASMAN code of the case
     * @return Retrofit object containing the list of CSF records
     */
    @Streaming
    @GET("cases/cmfs")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    Observable<APIResultDataInArray<CSF>> getHotUpdates(@Header("Authorization") String AUTHORIZATION,
                                                        @Query("institute_id") String instituteId,
                                                        @Query("asman_code") String asman_code);



    /**
     * Each query filter is optional, because Retrofit leaves out those passed as null. The server
     * then applies only the filters that were supplied.
     */
    @GET("cases/{case_id}/notifications")
    @Headers({"Accept: application/json",
            "Content-Type: application/json"
    })
    Observable<APIResult<CaseEventResponse>> getCaseNotificationBodyTitle(@Header("Authorization") String AUTHORIZATION,
                                                                @Path("case_id") String caseId,
                                                           @Query("field") String field,
                                                           @Query("value") String value,
                                                           @Query("user_id") String userId,
                                                           @Query("modified_at") String modified_at
    );


    /**
     * Finish the admission of a case by submitting its events.
     *
     * @param case_id Case ID for which want to send data
     * @param table   Events of the case
     * @return Response of the case events
     */
    @POST("cases/{case_id}/finish_admission")
    @Headers({"Accept: application/json",
            "Content-Type: application/json"
    })
    Observable<APIResult<CaseEventResponse>> submitRuleEvents(@Header("Authorization") String AUTHORIZATION,
                                                    @Path("case_id") String case_id,
                                                    @Body CaseEvents table);


    /**
     * Update Doctor Shift Info.
     *
     * @param id             institution id
     * @param part           shift fields as multipart parts
     * @return result of the upload
     */
    @POST("institutions/{institution_id}/shifts")
    @Headers("Accept: application/json")
    @Multipart
    Observable<APIResult> updateDoctorShift(@Header("Authorization") String AUTHORIZATION,
                                            @Path("institution_id") String id,
                                            @PartMap Map<String, RequestBody> part);


    /**
     * Returns the doctor shift data of the institution.
     * @param id institution id
     * @return list of shift data
     */
    @GET("institutions/{institution_id}/shifts")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"})
    Observable<APIResultDataInArray<ShiftData>> getDoctorShiftData(@Header("Authorization") String AUTHORIZATION,
                                                                   @Path("institution_id") String id);



    /*
    * Get Data
    * */
    @GET("institutions/{institution_id}/referrals")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded" })
    @Streaming
    Observable<APIResultDataInArray<Referral>> getReferrals(@Header("Authorization") String AUTHORIZATION,
                                                            @Path("institution_id") String instituteId,
                                                            @Query("type") String type,
                                                            @Query("device_code") String device_code);



    /*
    * Get Data
    * */
    @GET("institutions/{institution_id}/referrals/{id}/export")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded" })
    @Streaming
    Observable<Response<ResponseBody>> getReferralPDF(@Header("Authorization") String AUTHORIZATION,
                                                      @Path("institution_id") String instituteId,
                                                      @Path("id") String id,
                                                      @Query("lang") String lang);


    /*
    * Get Data
    * */
    @GET("institutions/{institution_id}/referrals?type=count")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded" })
    @Streaming
    Observable<APIResult<StatData>> getReferralCount(@Header("Authorization") String AUTHORIZATION,
                                                     @Path("institution_id") String instituteId,
                                                     @Query("device_code") String device_code);


    /*
    *
    * Send Feedback
    * */
    @Headers("accept: application/json")
    @Multipart
    @POST("institutions/{institution_id}/feedback")
    Observable<APIResult> sendFeedback(@Header("Authorization") String AUTHORIZATION,
                                       @Path("institution_id") String instituteId,
                                       @Query("device_id") String device_id,
                                       @Query("feedback") String feedback,
                                       @Part("attachments") RequestBody attachments,
                                       @Part MultipartBody.Part attachment,
                                       @Query("created_by") String created_by
    );


    /**
     * Send a push notification through FCM.
     *
     * @param DATA Notification payload.
     * @return Raw response body.
     */
    @Headers({"Authorization: key=YOUR_FCM_SERVER_KEY",
            "Content-Type:application/json"})
    @POST("fcm/send")
    Observable<ResponseBody> sendFCMNotification(@Body JsonObject DATA);

    /**
     * Send a push notification from device to device through FCM.
     *
     * @param DATA Notification payload.
     * @return FCM result.
     */
    @Headers({"Authorization: key=YOUR_FCM_SERVER_KEY",
            "Content-Type:application/json"})
    @POST("fcm/send")
    Observable<FCMResult> sendFCMNotificationDeviceToDevice(@Body JsonObject DATA);



    /**
     * The pins travel as a raw Gson JsonArray, so its element layout is built entirely by the
     * caller and no model class checks it.
     */
    @POST("users")
    @Headers({"Accept: application/json"})
    Observable<APIResult> updateAppPin(@Header("Authorization") String AUTHORIZATION,
                                       @Body JsonArray pins
    );




}
