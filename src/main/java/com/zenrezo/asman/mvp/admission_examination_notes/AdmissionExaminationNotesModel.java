/*
 * Saves one examination-notes parameter for a case into the local CSF table. The case's parent_id
 * is looked up in CaseSheetsMaster. A matching row supplies the parent id, case id and asman code;
 * otherwise the case's own values are used. The record is stamped with the current user, time and
 * institution, and DataProvider writes it with a status taken from the case. All of this runs
 * synchronously when the method is called. The Observable only carries the finished result, which
 * is null if the write threw.
 */
package com.zenrezo.asman.mvp.admission_examination_notes;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

public class AdmissionExaminationNotesModel implements IAdmissionExaminationNotesInteracter.Model {

    public static final String TAG = "AdmissionExaminationNotesModel";

    @Override
    public Observable<CSF> insertOrUpdateRecordCSFTable(Case casedata, String param_name, String param_value) {
        Logger.log(TAG, "insertRecordCSFTable: getting Data from Database");
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime originalTime = DateTime.now();
        DataProvider provider = DataProvider.getInstance();
        int parent_id = casedata.getParent_id();

        // Stays null when parent_id is negative, so the lookup is skipped and the else branch
        // below is taken.
        List<CaseSheetsMaster> cCaseSheetsMasterList = null;
        if (parent_id >= 0) {
            CaseSheetsMaster masterObject = new CaseSheetsMaster();
            cCaseSheetsMasterList = provider.getTableRecords(
                    masterObject,
                    CaseSheetsMaster.class,
                    -1,
                    CaseSheetsMaster.CaseSheetsMasterFields.ID.name() + "=" + parent_id,
                    null);
        }

        CSF masterObject = new CSF();
        // Only the first matching row is used. Example: parent_id 5 with a row whose case_id is 12
        // gives cs_parent_id 5 and case_id 12. It also overwrites the id and asman code of
        // casedata, so the caller's Case object is changed.
        if (cCaseSheetsMasterList != null && cCaseSheetsMasterList.size() > 0) {
            CaseSheetsMaster cCaseSheetsMaster = cCaseSheetsMasterList.get(0);
            masterObject.setCs_parent_id(cCaseSheetsMaster.getId());
            masterObject.setCase_id(cCaseSheetsMaster.getCase_id());
            masterObject.setAsman_code(cCaseSheetsMaster.getAsman_code());

            casedata.setAsman_code(cCaseSheetsMaster.getAsman_code());
            casedata.setId(cCaseSheetsMaster.getCase_id());
        } else {
            // With no match, parent_id is stored as given, which can be negative.
            masterObject.setCs_parent_id(parent_id);
            masterObject.setAsman_code(casedata.getAsman_code());
            masterObject.setCase_id(casedata.getId());
        }
        masterObject.setForm("Examination Notes");
        masterObject.setParam_name(param_name);
        masterObject.setParam_value(param_value);
        // An empty user ID becomes 0. A non-numeric one makes parseInt throw here, outside the
        // try, so the exception leaves this method instead of producing an Observable.
        masterObject.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        // Formatted with the pattern above, using the current time in the default time zone.
        masterObject.setCreated(formatter.print(originalTime));
        masterObject.setInstitution_id(App.getCredentials().getInstituteId());

        CSF returnVariable = null;
        try {
            // The status name is upper-cased before valueOf, so "latent" maps to LATENT, and an
            // empty status also gives LATENT. An unknown name throws IllegalArgumentException,
            // which the catch below handles.
            returnVariable = provider.insert_or_update_csf_from_admission_form(masterObject, casedata != null && !TextUtils.isEmpty(casedata.getActive_status()) ? AppConstants.ActiveStatus.valueOf(casedata.getActive_status().toUpperCase()) : AppConstants.ActiveStatus.LATENT);
            Logger.log(TAG, "Inserted Or Updated Record CSF table");
        } catch (Exception e) {
            // Any failure leaves returnVariable null, which the Observable then emits as its only
            // value.
            Logger.log(TAG, "Exception on insert Or Update Record CSF table");
        }
        return Observable.just(returnVariable);
    }
}
