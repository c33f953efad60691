/*
 * Writes discharge, delivery-note and admission-profile parameters to the local database and
 * uploads discharge parameters to the server. Each write method fills a data-model object with the
 * case, the parameter, the current user ID and a timestamp, hands it to the DataProvider
 * singleton, and wraps the result in an Observable that emits null when the write throws. The
 * upload method folds a list of discharge rows into one JSON object and posts it through ApiEngine
 * on the IO scheduler, delivering the result on the main thread.
 */
package com.zenrezo.asman.mvp.discharge;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Dem;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DischargeModel implements IDischargeInteracter.Model {

    public static final String TAG = "DischargeModel";

    public DischargeModel(){
    }

    /**
     * Stores one discharge-note parameter under form "CaseDischargeNotes", keeping the name's case
     * as given; the write runs on the calling thread before the Observable is returned.
     */
    @Override
    public Observable<CSFDischarge> insertOrUpdateRecordCSFDischargeTable(int case_id, String asman_code, int admForm, String param_name, String param_value) {
        final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dateTime = DateTime.now();
        DataProvider dataProvider = DataProvider.getInstance();

        CSFDischarge csfDischarge = new CSFDischarge();
        csfDischarge.setCase_id(case_id);
        csfDischarge.setAsman_code(asman_code);
        csfDischarge.setForm("CaseDischargeNotes");
        csfDischarge.setParam_name(param_name);
        csfDischarge.setParam_value(param_value);
        // An empty user ID becomes 0; any other value must parse as an integer.
        csfDischarge.setCreated_user_id(TextUtils.isEmpty(App.getCredentials().getCurrentUserID())?0:Integer.parseInt(App.getCredentials().getCurrentUserID()));
        csfDischarge.setCreated(formatter.print(dateTime));

        try {
            csfDischarge = dataProvider.insert_or_update_csf_from_discharge(csfDischarge);
            Logger.log(TAG, "Inserted Or Updated Record CSFDischarge table "+csfDischarge);
        }catch (Exception ex){
            // A failed write is logged and emitted as null, which DischargePresenter reports as
            // "Write failed".
            Logger.log(TAG, "Exception on insert Or Update Record CSFDischarge table");
            csfDischarge = null;
        }
        return Observable.just(csfDischarge);
    }

    /**
     * Stores one admission-profile parameter, attaching it to the parent case sheet when one is
     * found so the row carries the parent's case ID and code rather than the case's own.
     */
    @Override
    public Observable<CSF> insertOrUpdateRecordCSFTable(Case currentCase, String param_name, String param_value) {
        Logger.log(TAG, "insertRecordCSFTable: getting Data from Database");
        final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dateTime = DateTime.now();
        DataProvider dataProvider = DataProvider.getInstance();
        int cs_parent_id;
        List<CaseSheetsMaster> listCaseSheetMaster = null;
        cs_parent_id = currentCase.getParent_id();
        // A non-negative parent ID triggers a lookup with a filter built by concatenation, so
        // parent ID 12 gives the clause ID=12.
        if(cs_parent_id >=0){
            CaseSheetsMaster caseSheetsMaster = new CaseSheetsMaster();
            String CS_ID_field_name = CaseSheetsMaster.CaseSheetsMasterFields.ID.name();
            listCaseSheetMaster = dataProvider.getTableRecords(caseSheetsMaster, CaseSheetsMaster.class, -1, CS_ID_field_name + "="+cs_parent_id, null);
        }

        final CSF csf = new CSF();

        // When the parent exists, the Case passed in is also updated with the parent's code and
        // case ID, so later calls with the same Case object carry them even if the write below
        // fails.
        if(listCaseSheetMaster !=null && listCaseSheetMaster.size()>0) {
            CaseSheetsMaster parent = listCaseSheetMaster.get(0);
            csf.setCs_parent_id(parent.getId());
            csf.setCase_id(parent.getCase_id());
            csf.setAsman_code(parent.getAsman_code());

            //update the case object to keep the track
            currentCase.setAsman_code(parent.getAsman_code());
            currentCase.setId(parent.getCase_id());
        }else{
            // Without a parent row the parent ID is copied as is, negative values included.
            csf.setCs_parent_id(cs_parent_id);
            csf.setAsman_code(currentCase.getAsman_code());
            csf.setCase_id(currentCase.getId());
        }

        csf.setForm("ADMISSION_PROFILE");
        csf.setParam_name(param_name);
        csf.setParam_value(param_value);
        csf.setCreated_user_id(TextUtils.isEmpty(App.getCredentials().getCurrentUserID())?0:Integer.parseInt(App.getCredentials().getCurrentUserID()));
        csf.setCreated(formatter.print(dateTime));
        csf.setInstitution_id(App.getCredentials().getInstituteId());
        try {

            AppConstants.ActiveStatus activeStatus;
            // The status text is upper-cased before valueOf, so "latent" maps to LATENT; an empty
            // status defaults to LATENT, and text matching no constant throws inside the try and
            // yields a null emission.
            if(currentCase!=null && !TextUtils.isEmpty(currentCase.getActive_status()))
                activeStatus = AppConstants.ActiveStatus.valueOf(currentCase.getActive_status().toUpperCase());
            else
                activeStatus = AppConstants.ActiveStatus.LATENT;

            CSF createdCSFObject = dataProvider.insert_or_update_csf_from_admission_form(csf, activeStatus);
            return Observable.just(createdCSFObject);
        }catch (Exception ex){
            Logger.log(TAG, ex.getMessage());
            return Observable.just(null);
        }
    }

    /**
     * Same steps as the discharge write but producing a CSFDeliveryNote; it uses form
     * "CaseDischargeNotes" and leaves the parameter name's case unchanged, unlike
     * MaternalDeathModel, which lower-cases it and uses "Delivery Note".
     */
    @Override
    public Observable<CSFDeliveryNote> insertOrUpdateRecordCSFDeliveryNoteTable(int case_id, String asman_code, int admForm, String param_name, String param_value) {
        final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dateTime = DateTime.now();
        DataProvider dataProvider = DataProvider.getInstance();

        CSFDeliveryNote csfDeliveryNote = new CSFDeliveryNote();
        csfDeliveryNote.setCase_id(case_id);
        csfDeliveryNote.setAsman_code(asman_code);
        csfDeliveryNote.setForm("CaseDischargeNotes");
        csfDeliveryNote.setParam_name(param_name);
        csfDeliveryNote.setParam_value(param_value);
        csfDeliveryNote.setCreated_user_id(TextUtils.isEmpty(App.getCredentials().getCurrentUserID())?0:Integer.parseInt(App.getCredentials().getCurrentUserID()));
        csfDeliveryNote.setCreated(formatter.print(dateTime));

        try {
            csfDeliveryNote = dataProvider.insert_or_update_csf_from_delivery_note(csfDeliveryNote);
            Logger.log(TAG, "Inserted Or Updated Record CSFDeliveryNote table "+csfDeliveryNote);
        }catch (Exception ex){
            Logger.log(TAG, "Exception on insert Or Update Record CSFDeliveryNote table");
            csfDeliveryNote = null;
        }
        return Observable.just(csfDeliveryNote);
    }

    /**
     * Each record becomes one key in a single JSON object, so a repeated parameter name keeps only
     * the last value, and the code sent with the request is the last record's; an empty list sends
     * {} with a null code.
     */
    @Override
    public Observable<APIResult<Dem>> sendCSFDataToServer(List<CSFDischarge> csfDischarges) {
        List<Integer> ids = new ArrayList<Integer>();
        JSONObject requestJSONObject = new JSONObject();
        String asman_code = null;
        for(CSFDischarge record: csfDischarges){
            ids.add(record.getId());
            asman_code = record.getAsman_code();
            try {
                // A JSONException only drops that record's pair; the loop continues with the next
                // record.
                requestJSONObject.put(record.getParam_name(), record.getParam_value());
            }catch (JSONException ex){
                Logger.log(TAG,ex.getMessage());
            }
        }

        //Use string based JSON object to place in okHTTP request body
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJSONObject.toString());

        // subscribeOn moves the request onto the IO scheduler and observeOn delivers the APIResult
        // on the Android main thread, where the presenter updates the view.
        return ApiEngine.getInstance().getApiService()
                .sendCSFDischargeNoteTableRecords(App.getCredentials().getUserToken(), asman_code, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
