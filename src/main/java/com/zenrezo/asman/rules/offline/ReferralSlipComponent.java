/*
 * Records the referral-out steps for a case and keeps a ReferralSlip row and the Case object in
 * step. addReferralSlip, updateReferralSlip, finish and cancel each set status codes and flags on
 * both objects. They write each changed case field as its own CSF record, built by getBuildCSF and
 * saved by insertInToCaseSheetAndCSF, and then save the slip through addUpdateReferralSlip. finish
 * first reads the stored slip for the case's parent and may pass the slip on to
 * updateReferralSlip. Failures in the slip save and in each field save are logged, not thrown, so
 * a failed slip save yields null.
 */
package com.zenrezo.asman.rules.offline;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.ReferralSlip;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ReferralSlipComponent {
    public static final String TAG = "ReferralSlipComponent";

    DataProvider dataProvider;
    /**
     * Case given at construction: finish looks up the stored slip by its parent ID, and
     * updateReferralSlip checks and resets its refer-out status.
     */
    Case aCase;
    ReferralSlip referralSlip;

    public ReferralSlipComponent(DataProvider dataProvider, Case aCase, ReferralSlip referral) {
        this.dataProvider = dataProvider;
        this.aCase = aCase;
        this.referralSlip = referral;
    }

    /** Returns the first referral slip of the given parent that is not cancelled, or null. */
    public ReferralSlip getReferralSlip(Integer parent_id) {
        // The WHERE clause is built by concatenation with the parent ID quoted, so a null ID
        // matches the text 'null'. Rows with status CAN are excluded, and only the first returned
        // row is used.
        List<ReferralSlip> list = dataProvider.getReferralSlip(new ReferralSlip(), ReferralSlip.class, -1,
                ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "='" + String.valueOf(parent_id) + "' AND " +
                        ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name() + "!='CAN' ", null, null, null,
                null);
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }


    /**
     * Stamps the slip with the current user ID, or 0 when none is set, then inserts or updates it.
     * Any failure, including a non-numeric user ID, is logged and null is returned in place of the
     * slip.
     */
    public ReferralSlip addUpdateReferralSlip(ReferralSlip referralSlip) {
        ReferralSlip refSlip = null;
        try {
            referralSlip.setCreated_by(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.valueOf(App.getCredentials().getCurrentUserID()) : 0);
            refSlip = dataProvider.insert_and_update_case_referrals(referralSlip);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
        }
        return refSlip;
    }

    /**
     * Fills the sender fields from the case and the logged-in institution and starts both statuses
     * at NA. A mother referral raises them to IP on the slip and INPROGRESS on the case. Each
     * referred mother or baby also writes one field record; for example, mother and baby2 flagged
     * give a refer_out_status record of INPROGRESS and an is_ref_baby2 record of 1.
     */
    public ReferralSlip addReferralSlip(ReferralSlip referralSlip, Case aCase) {
        referralSlip.setCase_id(String.valueOf(aCase.getId()));
        referralSlip.setFrom_asman_code(aCase.getAsman_code());
        referralSlip.setFrom_institution_id(App.getCredentials().getInstituteId());
        referralSlip.setFrom_is_asman(true);
        referralSlip.setRef_out_status("NA");
        aCase.setRefer_out_status("NA");
        if (referralSlip.isIs_ref_mother()) {
            aCase.setIs_ref_mother(referralSlip.isIs_ref_mother());
            if (referralSlip.isIs_ref_mother()) {
                referralSlip.setRef_out_status("IP");
                aCase.setRefer_out_status("INPROGRESS");
                insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.REFER_OUT_STATUS.name(), "INPROGRESS"), aCase);
            }
        }
        if (referralSlip.isIs_ref_baby1()) {
            aCase.setIs_ref_baby1(referralSlip.isIs_ref_baby1());
            CSF csf = getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REF_BABY1.name(), "1");
            insertInToCaseSheetAndCSF(csf, aCase);
        }

        if (referralSlip.isIs_ref_baby2()) {
            aCase.setIs_ref_baby2(referralSlip.isIs_ref_baby2());
            insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REF_BABY2.name(), "1"), aCase);
        }
        if (referralSlip.isIs_ref_baby3()) {
            aCase.setIs_ref_baby3(referralSlip.isIs_ref_baby3());
            insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REF_BABY3.name(), "1"), aCase);

        }
        if (referralSlip.isIs_ref_baby4()) {
            aCase.setIs_ref_baby4(referralSlip.isIs_ref_baby4());
            insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REF_BABY4.name(), "1"), aCase);
        }
        try {
            // addUpdateReferralSlip logs its own failures, so a failed save makes this method
            // return null.
            referralSlip = addUpdateReferralSlip(referralSlip);
        } catch (Exception e) {
            Logger.log(TAG, "Error while adding referral slip of case: " + referralSlip.getParent_id(), Logger.LogType.ERROR);
        }
        return referralSlip;
    }

    /**
     * The block runs only when the constructor's case has a refer-out status and the slip's
     * status, which must be non-null, is not RO. It then resets that case and the slip to NA,
     * recording NA only when the mother is not referred, and re-applies the mother and baby flags
     * on the passed case as addReferralSlip does. The slip is saved whether or not the block runs.
     */
    public ReferralSlip updateReferralSlip(ReferralSlip referralSlip, Case aCase) {
        if (!TextUtils.isEmpty(this.aCase.getRefer_out_status()) && !referralSlip.getRef_out_status().equalsIgnoreCase("RO")) {
            this.aCase.setRefer_out_status("NA");
            if (!referralSlip.isIs_ref_mother()) {
                insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.REFER_OUT_STATUS.name(), "NA"), this.aCase);
            }
            referralSlip.setRef_out_status("NA");
            if (referralSlip.isIs_ref_mother()) {
                this.aCase.setIs_ref_mother(referralSlip.isIs_ref_mother());
                if (referralSlip.isIs_ref_mother()) {
                    referralSlip.setRef_out_status("IP");
                    aCase.setRefer_out_status("INPROGRESS");
                    insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.REFER_OUT_STATUS.name(), "INPROGRESS"), aCase);
                }
            }
            if (referralSlip.isIs_ref_baby1()) {
                aCase.setIs_ref_baby1(referralSlip.isIs_ref_baby1());
                CSF csf = getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REF_BABY1.name(), "1");
                insertInToCaseSheetAndCSF(csf, aCase);
            }
            if (referralSlip.isIs_ref_baby2()) {
                aCase.setIs_ref_baby2(referralSlip.isIs_ref_baby2());
                insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REF_BABY2.name(), "1"), aCase);
            }
            if (referralSlip.isIs_ref_baby3()) {
                aCase.setIs_ref_baby3(referralSlip.isIs_ref_baby3());
                insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REF_BABY3.name(), "1"), aCase);

            }
            if (referralSlip.isIs_ref_baby4()) {
                aCase.setIs_ref_baby4(referralSlip.isIs_ref_baby4());
                insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REF_BABY4.name(), "1"), aCase);
            }
        }
        try {
            referralSlip = addUpdateReferralSlip(referralSlip);
        } catch (Exception e) {
            Logger.log(TAG, "Error while Updating referral slip of case: " + referralSlip.getParent_id(), Logger.LogType.ERROR);
        }
        return referralSlip;
    }

    public ReferralSlip finish(Case aCase, ReferralSlip referralSlip) {
        // Looks up the stored, non-cancelled slip for the constructor's case; the branches below
        // test its status rather than the incoming slip's and expect it to exist.
        ReferralSlip existingRef = getReferralSlip(this.aCase.getParent_id());
        // A finished mother referral becomes RO and a baby-only one goes back to NA. A finish time
        // already on the slip is kept; otherwise the current local time is stamped.
        referralSlip.setRef_out_status(referralSlip.isIs_ref_mother() ? "RO" : "NA");
        referralSlip.setRef_in_status("IT");
        referralSlip.setRef_out_finish_time((TextUtils.isEmpty(referralSlip.getRef_out_finish_time()) ? DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()) : referralSlip.getRef_out_finish_time()));

        // Example: stage ANC with the mother referred becomes ANC_RO. The CASE_STAGE record
        // computed afterwards already sees _RO, so it also stores ANC_RO. A stage that already
        // holds _RO is left unchanged, and the stage must be non-null here.
        if (existingRef.getRef_out_status().equalsIgnoreCase("IP")) {
            aCase.setCase_stage(referralSlip.isIs_ref_mother() && !aCase.getCase_stage().contains("_RO") ? aCase.getCase_stage() + "_RO" : aCase.getCase_stage());
            aCase.setRefer_out_status("REFERREDOUT");
            aCase.setIs_referred_out(true);

            insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.CASE_STAGE.name(), referralSlip.isIs_ref_mother() && !aCase.getCase_stage().contains("_RO") ? aCase.getCase_stage() + "_RO" : aCase.getCase_stage()),aCase);
            insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.REFER_OUT_STATUS.name(), "REFERREDOUT"),aCase);
            insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REFERRED_OUT.name(), "1"),aCase);

            // Counts non-cancelled slips for the parent, and only when one exists is the slip
            // passed on. For a mother referral the slip now reads RO, so updateReferralSlip skips
            // its flag block and only saves.
            int caseCount = dataProvider.getTableRecordCounts(referralSlip.getTableName(),
                    ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "='" + aCase.getParent_id() + "' AND " +
                            ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name() + " !='CAN' ");
            if (caseCount > 0) {
                referralSlip = updateReferralSlip(referralSlip, aCase);
            }
        } else if (existingRef.getRef_out_status().equalsIgnoreCase("NA") && (existingRef.isIs_ref_baby1() || existingRef.isIs_ref_baby2() || existingRef.isIs_ref_baby3() || existingRef.isIs_ref_baby4())) {
            referralSlip.setRef_in_status("NA");
            aCase.setIs_referred_out(true);
            insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.REF_IN_STATUS.name(), "NA"), aCase);
            insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REFERRED_OUT.name(), "1"), aCase);
            int caseCount = dataProvider.getTableRecordCounts(referralSlip.getTableName(),
                    ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "='" + aCase.getParent_id() + "' AND " +
                            ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name() + " !='CAN' ");
            if (caseCount > 0) {
                referralSlip = updateReferralSlip(referralSlip, aCase);
            }
        }
        // When neither branch matches, or no stored slip is counted, the slip is returned with its
        // new statuses but is not saved.
        return referralSlip;
    }


    /**
     * Clears every referral flag on slip and case, sets the slip to CAN and the case to CANCELLED,
     * and removes each _RO from the stage, so ANC_RO becomes ANC. A null or empty stage is kept as
     * is. Each cleared field gets its own record before the slip is saved.
     */
    public ReferralSlip cancel(Case aCase, ReferralSlip referralSlip) {
        referralSlip.setRef_out_status("CAN");
        referralSlip.setRef_in_status("NA");
        referralSlip.setIs_ref_mother(false);
        referralSlip.setIs_ref_baby1(false);
        referralSlip.setIs_ref_baby2(false);
        referralSlip.setIs_ref_baby3(false);
        referralSlip.setIs_ref_baby4(false);

        aCase.setCase_stage(!TextUtils.isEmpty(aCase.getCase_stage()) ? aCase.getCase_stage().replace("_RO", "") : aCase.getCase_stage());
        aCase.setRefer_out_status("CANCELLED");
        aCase.setIs_referred_out(false);
        aCase.setIs_ref_mother(false);
        aCase.setIs_ref_baby1(false);
        aCase.setIs_ref_baby2(false);
        aCase.setIs_ref_baby3(false);
        aCase.setIs_ref_baby4(false);

        // The stage was already stripped above, so this replace finds no _RO and records the stage
        // as it now stands.
        insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.CASE_STAGE.name(), !TextUtils.isEmpty(aCase.getCase_stage()) ? aCase.getCase_stage().replace("_RO", "") : aCase.getCase_stage()), aCase);
        insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.REFER_OUT_STATUS.name(), "CANCELLED"), aCase);
        insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REFERRED_OUT.name(), "0"), aCase);
        insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REF_MOTHER.name(), "0"), aCase);
        insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REF_BABY1.name(), "0"), aCase);
        insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REF_BABY2.name(), "0"), aCase);
        insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REF_BABY3.name(), "0"), aCase);
        insertInToCaseSheetAndCSF(getBuildCSF(referralSlip, CaseSheets_DB.CaseSheetsFields.IS_REF_BABY4.name(), "0"), aCase);

        return addUpdateReferralSlip(referralSlip);
    }

    /**
     * Builds one field-change record. The column name is lower-cased, so REFER_OUT_STATUS is
     * stored as refer_out_status. The case ID is parsed from the slip's text and left null when
     * empty, and the creation time uses the yyyy-MM-dd HH:mm:ss pattern. A non-numeric user or
     * case ID throws NumberFormatException here, outside the logged saves.
     */
    private CSF getBuildCSF(ReferralSlip referralSlip, String name, String value) {
        CSF csf = new CSF();
        csf.setAsman_code(referralSlip.getFrom_asman_code());
        csf.setCs_parent_id(referralSlip.getParent_id());
        csf.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        csf.setCase_id(TextUtils.isEmpty(referralSlip.getCase_id()) ? null : Integer.parseInt(referralSlip.getCase_id()));
        csf.setParam_name(name.toLowerCase());
        csf.setParam_value(value);

        csf.setCreated(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
        csf.setInstitution_id(App.getCredentials().getInstituteId());

        csf.setForm("REFERAL_SLIP");
        return csf;
    }

    /**
     * Writes a single field record through the data provider, which receives the case's active
     * status along with it.
     */
    private void insertInToCaseSheetAndCSF(CSF csf, Case aCase) {
        try {
            // Upper-cased to match the enum constant. A null case or empty status uses LATENT. An
            // unknown name throws and, like any save failure, is logged, leaving that field
            // unsaved.
            final AppConstants.ActiveStatus activeStatus = aCase != null && !TextUtils.isEmpty(aCase.getActive_status()) ? AppConstants.ActiveStatus.valueOf(aCase.getActive_status().toUpperCase()) : AppConstants.ActiveStatus.LATENT;
            dataProvider.insert_or_update_csf_from_admission_form(csf, activeStatus);
        } catch (Exception e1) {
            // failures while saving a single field are logged
            Logger.log(TAG, "Error while saving referral field " + csf.getParam_name() + ": " + e1.getMessage(), Logger.LogType.ERROR);
        }
    }
}
