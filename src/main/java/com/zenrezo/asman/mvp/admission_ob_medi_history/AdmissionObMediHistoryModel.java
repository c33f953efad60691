/*
 * Saves one field of the Obstetric & Medical History admission form as a CSF row, using the case
 * to find its CaseSheetsMaster parent and the app credentials for the user and institution. The
 * insert-or-update runs at once when the method is called, on the calling thread, and the
 * Observable merely delivers the stored row or the caught exception. A found parent row supplies
 * the CSF ids and also overwrites the id and code on the Case passed in.
 */
package com.zenrezo.asman.mvp.admission_ob_medi_history;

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

public class AdmissionObMediHistoryModel implements IAdmissionObMediHistoryInteracter.Model {
    public static final String TAG = "AdmissionObMediHistoryModel";

    @Override
    public Observable<CSF> insertOrUpdateRecordCSFTable(Case aCase, String paramName, String paramValue) {
        Logger.log(TAG, "insertRecordCSFTable: getting Data from Database");
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dateTime = DateTime.now();
        DataProvider dataProvider = DataProvider.getInstance();
        List<CaseSheetsMaster> caseSheetsMasterList = null;
        // Only a parent id of zero or more triggers the query; a negative one goes straight to the
        // else branch with the case's own ids.
        if (aCase.getParent_id() >= 0) {
            caseSheetsMasterList = dataProvider.getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class
                    , -1,
                    CaseSheetsMaster.CaseSheetsMasterFields.ID.name() + "=" + aCase.getParent_id(),
                    null);
        }
        CSF csf = new CSF();
        // Only the first matching master row is used if the query returns several.
        if (caseSheetsMasterList != null && caseSheetsMasterList.size() > 0) {
            //found
            CaseSheetsMaster caseSheetsMaster = caseSheetsMasterList.get(0);
            csf.setCs_parent_id(caseSheetsMaster.getId());
            csf.setCase_id(caseSheetsMaster.getCase_id());
            csf.setAsman_code(caseSheetsMaster.getAsman_code());

            //updating admission form temporary case
            aCase.setAsman_code(caseSheetsMaster.getAsman_code());
            aCase.setId(caseSheetsMaster.getCase_id());

        } else {
            csf.setCs_parent_id(aCase.getParent_id());
            csf.setAsman_code(aCase.getAsman_code());
            csf.setCase_id(aCase.getId());
        }

        csf.setForm("Obstetric & Medical History");
        csf.setParam_name(paramName);
        csf.setParam_value(paramValue);
        // An empty user id becomes 0; a value such as "7" is parsed to 7.
        csf.setCreated_user_id(TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? 0 : Integer.parseInt(App.getCredentials().getCurrentUserID()));
        csf.setCreated(dateTimeFormatter.print(dateTime));
        csf.setInstitution_id(App.getCredentials().getInstituteId());

        CSF result = null;
        try {
            // The status text is upper-cased before the enum lookup, so "latent" resolves to
            // LATENT; a null or empty status also defaults to LATENT, and an unknown name throws
            // and is returned as Observable.error.
            result = dataProvider.insert_or_update_csf_from_admission_form(csf, (aCase != null && !TextUtils.isEmpty(aCase.getActive_status())) ? AppConstants.ActiveStatus.valueOf(aCase.getActive_status().toUpperCase()) : AppConstants.ActiveStatus.LATENT);
            Logger.log(TAG, "Inserted Or Updated Record CSF table");
        } catch (Exception e) {
            Logger.log(TAG, "Exception on insert Or Update Record CSF table");
            return Observable.error(e);
        }

        // If the provider returns null, that null is emitted and the presenter treats it as a
        // failed save.
        return Observable.just(result);
    }
}
