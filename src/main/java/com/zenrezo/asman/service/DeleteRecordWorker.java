/*
 * Runs as a WorkManager job that prunes local case data. doWork first calls
 * DataProvider.deleteCaseRecords with 15, then scans discharged case sheets that have a non-empty
 * code. For each one it counts linked rows in eleven related tables. The first table with a
 * matching row ends the whole pass. Only a case whose counts are all zero is removed, through
 * deleteWholeCaseData, keyed by its parent id.
 */
package com.zenrezo.asman.service;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AdministrationDrugs;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFCaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CSFChecklist1;
import com.zenrezo.asman.localDB.data_model.CSFChecklist2;
import com.zenrezo.asman.localDB.data_model.CSFChecklist3;
import com.zenrezo.asman.localDB.data_model.CSFChecklist4;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.object.ReferralSlip;

import java.util.Date;
import java.util.List;

public class DeleteRecordWorker extends Worker {

    public static final String TAG = "DeleteRecordWorker";

    public DeleteRecordWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Runs on WorkManager's background thread and always returns success, even when the case-sheet
     * pass stopped early, so WorkManager does not retry a blocked pass.
     */
    @NonNull
    @Override
    public Result doWork() {

        Logger.log(TAG, "MyWork Execute " + DateFormat.format("dd-MM-yyyy hh:mm:ss a", new Date()));

        // Runs before the discharge pass, so rows this call removes are already gone when the
        // counts below are taken.
        DataProvider.getInstance().deleteCaseRecords(15);
        deleteCaseSheetDataIfAllUplodedToServer();

        return Result.success();
    }

    /**
     * synchronized locks this worker instance, so two calls on the same worker cannot interleave;
     * separate worker instances are not serialized by it.
     */
    private synchronized void deleteCaseSheetDataIfAllUplodedToServer() {
        String instituteId = App.getCredentials().getInstituteId();
        // With a null institute id or the value "0", the method returns without touching the
        // database.
        if (instituteId != null && !instituteId.equals("0")) {
            //Check Case Sheet is Discharged or Not
            String where = "(" + CaseSheets_DB.CaseSheetsFields.ASMAN_CODE + " is not null and " + CaseSheets_DB.CaseSheetsFields.ASMAN_CODE + " != '') AND " + CaseSheets_DB.CaseSheetsFields.CASE_STAGE + " = '" + AppConstants.CaseStage.DISCHARGED.name() + "'";

            // Example: CaseStage.DISCHARGED.name() yields DISCHARGED, so this selects rows whose
            // code is neither null nor empty and whose stage column equals 'DISCHARGED'.
            String caseSheetSQLQuery = "select * from " + new CaseSheets_DB().getTableName() + " where " + where;

            // Rows come back mapped to CaseSheets objects; a null or empty list skips the loop
            // entirely.
            List<CaseSheets> caseSheetsList = DataProvider.getInstance().getTableRecordsGeneric(CaseSheets.class, caseSheetSQLQuery);

            if (caseSheetsList != null && caseSheetsList.size() > 0) {
                // Each case is checked table by table in a fixed order; every return inside this
                // loop abandons the remaining cases too, not just the current one.
                for (CaseSheets caseSheets : caseSheetsList) {
                    //Check Referral Slip Table for Sync Status DATA is PENDING
                    long dataAvailable = DataProvider.getInstance().getTableRecordCounts(new ReferralSlip().getTableName(), ReferralSlip.ReferralSlipFields.FROM_ASMAN_CODE.name() + "='" + caseSheets.getAsman_code() + "' and " + ReferralSlip.ReferralSlipFields.IS_SYNC.name() + " = " + 0);
                    // Rows with IS_SYNC = 0 (not sent yet) for this case block deletion.
                    if (dataAvailable > 0) {
                        // Example: for a case with code C1, the count filter reads
                        // FROM_ASMAN_CODE='C1' and IS_SYNC = 0; one such row logs this table name
                        // and ends the pass.
                        Logger.log(TAG, "Some Data available in table :  " + new ReferralSlip().getTableName());
                        return;
                    }
                    // Check Administration Drugs Table for Sync Status DATA is PENDING
                    dataAvailable = DataProvider.getInstance().getTableRecordCounts(new AdministrationDrugs().getTableName(), AdministrationDrugs.AdministrationDrugsFields.ASMAN_CODE.name() + "='" + caseSheets.getAsman_code() + "' and " + AdministrationDrugs.AdministrationDrugsFields.IS_SYNC.name() + " = " + 0);
                    // Same pattern as the referral check, but filtered on ASMAN_CODE; rows whose
                    // IS_SYNC is not 0 do not block deletion.
                    if (dataAvailable > 0) {
                        Logger.log(TAG, "Some Data available in table :  " + new AdministrationDrugs().getTableName());
                        return;
                    }
                    // Check Prescribed Drugs Table for Sync Status DATA is PENDING
                    dataAvailable = DataProvider.getInstance().getTableRecordCounts(new PrescribedDrug().getTableName(), PrescribedDrug.PrescribedDrugFields.ASMAN_CODE.name() + "='" + caseSheets.getAsman_code() + "' and " + PrescribedDrug.PrescribedDrugFields.IS_SYNC.name() + " = " + 0);
                    if (dataAvailable > 0) {
                        Logger.log(TAG, "Some Data available in table :  " + new PrescribedDrug().getTableName());
                        return;
                    }
                    // Check CSF Case Field Monitorings Table for remaining DATA
                    dataAvailable = DataProvider.getInstance().getTableRecordCounts(new CSFCaseFieldMonitorings().getTableName(), CaseFieldMonitorings.CaseFieldMonitoringsFields.ASMAN_CODE.name() + "='" + caseSheets.getAsman_code() + "'");
                    // From this check on, the filter has no IS_SYNC term, so any row for the case,
                    // whatever its sync value, blocks deletion.
                    if (dataAvailable > 0) {
                        Logger.log(TAG, "Some Data available in table :  " + new CSFCaseFieldMonitorings().getTableName());
                        return;
                    }
                    // Check CSF Checklist1 Table for remaining DATA
                    dataAvailable = DataProvider.getInstance().getTableRecordCounts(new CSFChecklist1().getTableName(), CSFChecklist1.CSFChecklist1Fields.ASMAN_CODE.name() + "='" + caseSheets.getAsman_code() + "'");
                    if (dataAvailable > 0) {
                        Logger.log(TAG, "Some Data available in table :  " + new CSFChecklist1().getTableName());
                        return;
                    }
                    // Check CSF Checklist2 Table for remaining DATA
                    dataAvailable = DataProvider.getInstance().getTableRecordCounts(new CSFChecklist2().getTableName(), CSFChecklist2.CSFChecklist2Fields.ASMAN_CODE.name() + "='" + caseSheets.getAsman_code() + "'");
                    if (dataAvailable > 0) {
                        Logger.log(TAG, "Some Data available in table :  " + new CSFChecklist2().getTableName());
                        return;
                    }
                    // Check CSF Checklist3 Table for remaining DATA
                    dataAvailable = DataProvider.getInstance().getTableRecordCounts(new CSFChecklist3().getTableName(), CSFChecklist3.CSFChecklist3Fields.ASMAN_CODE.name() + "='" + caseSheets.getAsman_code() + "'");
                    if (dataAvailable > 0) {
                        Logger.log(TAG, "Some Data available in table :  " + new CSFChecklist3().getTableName());
                        return;
                    }
                    // Check CSF Checklist4 Table for remaining DATA
                    dataAvailable = DataProvider.getInstance().getTableRecordCounts(new CSFChecklist4().getTableName(), CSFChecklist4.CSFChecklist4Fields.ASMAN_CODE.name() + "='" + caseSheets.getAsman_code() + "'");
                    if (dataAvailable > 0) {
                        Logger.log(TAG, "Some Data available in table :  " + new CSFChecklist4().getTableName());
                        return;
                    }
                    // Check CSF Delivery Note Table for remaining DATA
                    dataAvailable = DataProvider.getInstance().getTableRecordCounts(new CSFDeliveryNote().getTableName(), CSFDeliveryNote.CSFDeliveryNoteFields.ASMAN_CODE.name() + "='" + caseSheets.getAsman_code() + "'");
                    if (dataAvailable > 0) {
                        Logger.log(TAG, "Some Data available in table :  " + new CSFDeliveryNote().getTableName());
                        return;
                    }
                    // Check CSF Discharge Table for remaining DATA
                    dataAvailable = DataProvider.getInstance().getTableRecordCounts(new CSFDischarge().getTableName(), CSFDischarge.CSFDischargeFields.ASMAN_CODE.name() + "='" + caseSheets.getAsman_code() + "'");
                    if (dataAvailable > 0) {
                        Logger.log(TAG, "Some Data available in table :  " + new CSFDischarge().getTableName());
                        return;
                    }

                    // Check CSF Table for remaining DATA
                    dataAvailable = DataProvider.getInstance().getTableRecordCounts(new CSF().getTableName(), CSF.CSFFields.ASMAN_CODE.name() + "='" + caseSheets.getAsman_code() + "'");
                    // Control reaches the delete only when this eleventh count is also zero.
                    if (dataAvailable > 0) {
                        Logger.log(TAG, "Some Data available in table :  " + new CSF().getTableName());
                        return;
                    }

                    // Now Delete All Data Which Set is Ready for DELETE
                    DataProvider.getInstance().deleteWholeCaseData(caseSheets.getParent_id());
                    Logger.log(TAG, "Delete All Record of Case Sheet Master Table:  " + caseSheets.getAsman_code());
                }
            }
        }
    }
}
