/*
 * Builds case-sheet form rows for the delivery-note screen and writes them through the
 * DataProvider singleton, wrapping each saved row, or null when the write throws, in an
 * Observable. Each of the three methods fills a fresh record with a form label, the parameter name
 * and value, the current user ID (0 when none is set) and a yyyy-MM-dd HH:mm:ss creation stamp,
 * then calls the matching insert-or-update method. All database work runs synchronously on the
 * calling thread when the method is called, because Observable.just only wraps an already computed
 * value, so subscribing later does not repeat the write.
 */
package com.zenrezo.asman.mvp.delivery_note;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

public class DeliveryNoteModel implements IDeliveryNoteInteracter.Model {

    public static final String TAG = "DeliveryNoteModel";

    /**
     * Resolves case identity from the CaseSheetsMaster row whose ID equals caseData's parent ID,
     * and falls back to caseData's own values when the parent ID is negative or no row matches.
     * caseData must be non-null, since its parent ID is read before anything else.
     */
    @Override
    public Observable<CSF> insertOrUpdateRecordCSFTable(Case caseData, String param_name
            , String param_value) {

        CSF csf;
        List<CaseSheetsMaster> listCaseSheetMaster;
        int csID = -1;
        String appDateTimeFormat = "yyyy-MM-dd HH:mm:ss";
        DateTimeFormatter dtfOut = DateTimeFormat.forPattern(appDateTimeFormat);
        DateTime currentDate = DateTime.now();

        DataProvider dataHelper = DataProvider.getInstance();
        Logger.log(TAG, "insertRecordCSFTable: getting Data from Database");
        /**
         * getting Record of CaseSheetMaster
         */
        csID = caseData.getParent_id();
        if (csID >= 0) {
            CaseSheetsMaster caseSheetsMaster = new CaseSheetsMaster();
            String lbl_ID = CaseSheetsMaster.CaseSheetsMasterFields.ID.name();
            listCaseSheetMaster = (List<CaseSheetsMaster>) dataHelper.getTableRecords(caseSheetsMaster
                    , CaseSheetsMaster.class, -1, lbl_ID + "=" + csID, null);
        } else {
            listCaseSheetMaster = null;
        }
        csf = new CSF();

        // A matched master row wins over the caller's data and is also written back into caseData,
        // so the caller's Case object leaves this method carrying the stored case ID and asman
        // code.
        if (listCaseSheetMaster != null && listCaseSheetMaster.size() > 0) {
            CaseSheetsMaster caseSheetsMaster = listCaseSheetMaster.get(0);
            csf.setCs_parent_id(caseSheetsMaster.getId());
            csf.setCase_id(caseSheetsMaster.getCase_id());
            csf.setAsman_code(caseSheetsMaster.getAsman_code());

            caseData.setAsman_code(caseSheetsMaster.getAsman_code());
            caseData.setId(caseSheetsMaster.getCase_id());
        } else {
            // Without a master row the parent ID is stored as given, so a parent ID of -1 is saved
            // as -1.
            csf.setCs_parent_id(csID);
            csf.setAsman_code(caseData.getAsman_code());

            csf.setCase_id(caseData.getId());
        }

        csf.setForm("Investigations");
        csf.setParam_name(param_name);
        csf.setParam_value(param_value);
        // An empty user ID maps to 0, while a non-numeric one makes parseInt throw
        // NumberFormatException out of this method, because this step sits outside the try block.
        csf.setCreated_user_id(TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ?
                0 : Integer.parseInt(App.getCredentials().getCurrentUserID()));
        csf.setCreated(dtfOut.print(currentDate));
        csf.setInstitution_id(App.getCredentials().getInstituteId());

        CSF successCSF = null;
        try {
            // The case's active status text is upper-cased and mapped to an ActiveStatus constant,
            // e.g. "latent" becomes LATENT, and an empty status defaults to LATENT; a text that
            // matches no constant throws inside the try and leaves the result null.
            successCSF = dataHelper.insert_or_update_csf_from_admission_form(csf,
                    caseData != null && !TextUtils.isEmpty(caseData.getActive_status()) ?
                            AppConstants.ActiveStatus.valueOf(caseData.getActive_status().toUpperCase()) : AppConstants.ActiveStatus.LATENT);
            Logger.log(TAG, "Inserted Or Updated Record CSF table");
        } catch (Exception e) {
            Logger.log(TAG, "Exception on insert Or Update Record CSF table");
        }
        // A null emitted here is what the presenter treats as a failed save.
        return Observable.just(successCSF);
    }

    /**
     * Arguments bind by position, so under the interface's naming the second argument (param_name)
     * is stored as the asman code, the fourth (param_value) as the parameter name and the fifth
     * (type) as the parameter value; parent_id is not written to the record.
     */
    @Override
    public Observable<CSFDeliveryNote> insertOrUpdateRecordCSFDeliveryNoteTable(int caseId, String asman_code,
                                                                                int parent_id, String param_name,
                                                                                String param_value) {

        CSFDeliveryNote csf;
        String appDateTimeFormat = "yyyy-MM-dd HH:mm:ss";
        DateTimeFormatter dtfOut = DateTimeFormat.forPattern(appDateTimeFormat);
        DateTime currentDate = DateTime.now();
        DataProvider dataHelper = DataProvider.getInstance();

        csf = new CSFDeliveryNote();
        csf.setCase_id(caseId);
        csf.setAsman_code(asman_code);
        csf.setForm("Delivery Note");
        csf.setParam_name(param_name);
        csf.setParam_value(param_value);
        csf.setCreated_user_id(TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ?
                0 : Integer.parseInt(App.getCredentials().getCurrentUserID()));
        csf.setCreated(dtfOut.print(currentDate));

        CSFDeliveryNote successCSF = null;
        try {
            // Any exception from the write is logged and swallowed, leaving successCSF null.
            successCSF = dataHelper.insert_or_update_csf_from_delivery_note(csf);
            Logger.log(TAG, "Inserted Or Updated Record CSFDeliveryNote table " + successCSF);
        } catch (Exception e) {
            Logger.log(TAG, "Exception on insert Or Update Record CSFDeliveryNote table");
        }
        return Observable.just(successCSF);
    }

    /**
     * Follows the delivery-note flow, but builds a CSFDischarge row labelled "Delivery" and saves
     * it through the discharge insert-or-update call; arguments bind by position in the same way.
     */
    @Override
    public Observable<CSFDischarge> insertOrUpdateRecordCSFDischargeTable(int caseId, String asman_code,
                                                                          int parent_id, String param_name,
                                                                          String param_value) {

        CSFDischarge csf;
        String appDateTimeFormat = "yyyy-MM-dd HH:mm:ss";
        DateTimeFormatter dtfOut = DateTimeFormat.forPattern(appDateTimeFormat);
        DateTime currentDate = DateTime.now();
        DataProvider dataHelper = DataProvider.getInstance();

        csf = new CSFDischarge();
        csf.setCase_id(caseId);
        csf.setAsman_code(asman_code);
        csf.setForm("Delivery");
        csf.setParam_name(param_name);
        csf.setParam_value(param_value);
        csf.setCreated_user_id(TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ?
                0 : Integer.parseInt(App.getCredentials().getCurrentUserID()));
        csf.setCreated(dtfOut.print(currentDate));

        CSFDischarge successCSF = null;
        try {
            successCSF = dataHelper.insert_or_update_csf_from_discharge(csf);
            Logger.log(TAG, "Inserted Or Updated Record CSFDischarge table " + successCSF);
        } catch (Exception e) {
            Logger.log(TAG, "Exception on insert Or Update Record CSFDischarge table");
        }
        return Observable.just(successCSF);
    }
}
