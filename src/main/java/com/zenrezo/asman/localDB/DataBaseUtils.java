/*
 * Turns raw field values into the forms needed for case sheets, checklists and referral slips,
 * choosing what to do by the field name alone. Each method compares the given name, ignoring
 * letter case, with fixed sets of enum constant names read through name(). It then rewrites the
 * value, converts it to a Boolean, blanks it, or returns it unchanged. Four methods are static and
 * one is an instance method; none keeps state, so they can be called in any order and from any
 * thread. Every method calls equalsIgnoreCase on its name argument, so a null field or column name
 * throws NullPointerException.
 */
package com.zenrezo.asman.localDB;

import android.text.TextUtils;

import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.localDB.data_model.Checklist3Records;
import com.zenrezo.asman.localDB.data_model.MappingExtSystems;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.rules.offline.OfflineCaseManager;

import java.util.Arrays;

/**
 * Declares no fields or constructor, so the default constructor makes an instance that only
 * getFilteredValueForPostDelivery needs; the other helpers are static and are reached through the
 * class name.
 */
public class DataBaseUtils {

    // Always yields an empty string, whichever post-delivery field is passed.
    public String getFilteredValueForPostDelivery(String fieldName, String value) {

        String newValue = "";
        // The post-delivery set is matched ignoring letter case against the enum constant names. A
        // null fieldName throws before anything is compared, and the value argument plays no part
        // in the match. Every name here except PD_MDEATH also appears in the much larger set in
        // getFilteredValueForCaseSheetDBTable.
        if (fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_FEED1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_FEED2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_FEED3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_FEED4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP1_OTHR.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP2_OTHR.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP3_OTHR.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP4_OTHR.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_BLEE.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_BPMN.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_BPMX.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_COMP.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_MDEATH.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_PULS.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_RESP1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_RESP2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_RESP3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_RESP4.name())) {

            return "";

        }
        return newValue;
    }

    // Boolean fields become "1"/"0"; repeatable fields get a "{}1" suffix when count is positive.
    public static String getFilteredValue(Integer count, String fieldName, String value) {

        // The boolean set holds thirteen case-sheet names (the nine IP_*_MS fields and PD_STILL1
        // to PD_STILL4) and three Checklist3 advice fields. All thirteen case-sheet names also
        // appear in isColumnNameTrue; the three checklist names do not. A name that matches here
        // never gets the repeat suffix, because the suffix logic sits in the else branch.
        if (fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_CONT_MS.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_DILA_MS.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_PULS_MS.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_TEMP_MS.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_BP_MS.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_FHR1_MS.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_FHR2_MS.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_FHR3_MS.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_FHR4_MS.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_STILL1.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_STILL2.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_STILL3.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_STILL4.name())

                || fieldName.equalsIgnoreCase(Checklist3Records.Checklist3Fields.ADV_STARTED_BRFEED.name()) || fieldName.equalsIgnoreCase(Checklist3Records.Checklist3Fields.ADV_SKIN_TO_SKIN.name())
                || fieldName.equalsIgnoreCase(Checklist3Records.Checklist3Fields.ADV_DANGER_SIGN.name())) {
            // Only the text "true", in any letter case, becomes "1", and every other string
            // becomes "0". For example, "TRUE" gives "1", while "false", "" or "yes" give "0". A
            // null value throws NullPointerException because equalsIgnoreCase is called on it.
            value = value.equalsIgnoreCase("true") ? "1" : "0";
        } else {
            // The suffix needs three things: count must be non-null and at least 1, and fieldName
            // must be an exact, case-sensitive element of OfflineCaseManager.caseMRVF. That last
            // test differs from the case-insensitive name checks above. A null count stops the &&
            // chain before it is unboxed, so a null count cannot throw here.
            if ((count != null) && (count > 0) &&
                    (Arrays.asList(OfflineCaseManager.caseMRVF).contains(fieldName))) {
                // The appended text is the separator "{}" followed by the digit 1, whatever the
                // count. For example, count 3 and value "abc" give "abc{}1", while count 0 leaves
                // "abc". A null value becomes "null{}1" through string concatenation.
                value = value + "{}" + "1";
            }
        }
        // A field that matches neither branch, or a repeatable field with no positive count, comes
        // back exactly as passed in, null included.
        return value;
    }

    // For the listed fields, keeps only the part after the last underscore.
    public static String getFilteredValueForCaseSheetDBTable(String fieldName, String value) {

        // The set covers the PNC_* postnatal fields, their variants numbered 1 to 4, and a group
        // of PD_* fields, all compared ignoring letter case. Because this is a single long ||
        // chain, evaluation stops at the first matching name, and a null fieldName throws on the
        // first comparison.
        if (fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_PULS.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_TEMP.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_BPMN.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_BPMX.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_BLEE.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_UTER.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_HG.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_PALLOR.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_BREAST.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_EPISIOTIMY.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_FP.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_FEEDCONSIL.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE_ID.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR_ID.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_TEMP1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_TEMP2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_TEMP3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_TEMP4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_RESP1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_RESP2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_RESP3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_RESP4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_URINE_P1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_URINE_P2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_URINE_P3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_URINE_P4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_STOOL_P1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_STOOL_P2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_STOOL_P3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_STOOL_P4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_DIARRHOEA1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_DIARRHOEA2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_DIARRHOEA3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_DIARRHOEA4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_VOMITING1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_VOMITING2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_VOMITING3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_VOMITING4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_CONV1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_CONV2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_CONV3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_CONV4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ACTIT1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ACTIT2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ACTIT3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ACTIT4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_SUCH_BF1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_SUCH_BF2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_SUCH_BF3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_SUCH_BF4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_CHEST_IND1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_CHEST_IND2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_CHEST_IND3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_CHEST_IND4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_JAUNDICE1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_JAUNDICE2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_JAUNDICE3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_JAUNDICE4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_UMBICAL1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_UMBICAL2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_UMBICAL3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_UMBICAL4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_SKIN_PUST1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_SKIN_PUST2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_SKIN_PUST3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_SKIN_PUST4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP1_OTHR.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP2.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP2_OTHR.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP3_OTHR.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP4.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP4_OTHR.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE1_ID.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE2_ID.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE3_ID.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE4_ID.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR1.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR2.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR3.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR4.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR1_ID.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR2_ID.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR3_ID.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR4_ID.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_PULS.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_BPMX.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_BPMN.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_TEMP.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_BLEE.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_UTER.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_URINE_OUTPUT.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_COMP.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP_OTHR.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_TEMP1.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_TEMP2.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_TEMP3.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_TEMP4.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_RESP1.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_RESP2.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_RESP3.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_RESP4.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_FEED1.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_FEED2.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_FEED3.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_FEED4.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_COMP1.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_COMP2.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_COMP3.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_COMP4.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP1_OTHR.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP2_OTHR.name()) || fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP3_OTHR.name()) ||
                fieldName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP4_OTHR.name())) {
            // An empty or null value gives "". Otherwise the text after the last underscore is
            // kept, so "a_b_72" gives "72". A value with no underscore keeps all of its text:
            // lastIndexOf returns -1 and the substring starts at 0. A trailing underscore, as in
            // "abc_", gives "".
            return (TextUtils.isEmpty(value) ? "" : value.substring(value.lastIndexOf('_') + 1));
        }
        // Unlisted fields pass through untouched, so a null value stays null and an
        // underscore-bearing value keeps its prefix.
        return value;
    }

    // Referral flags are turned into a Boolean ("1" means true); other fields pass through unchanged.
    public static Object getFilter(String fieldName, String value) {

        // For the matched referral and sync flags, a value with text becomes a Boolean. "1" gives
        // true, and any other text, such as "0", "true" or "yes", gives false. An empty or null
        // value is returned as it is, so for these fields the Object result may be a Boolean, an
        // empty String or null. Callers need to handle all three cases.
        if (fieldName.equalsIgnoreCase(ReferralSlip.ReferralSlipFields.IS_REF_MOTHER.name()) || fieldName.equalsIgnoreCase(ReferralSlip.ReferralSlipFields.IS_REF_BABY1.name()) ||
                fieldName.equalsIgnoreCase(ReferralSlip.ReferralSlipFields.IS_REF_BABY2.name()) || fieldName.equalsIgnoreCase(ReferralSlip.ReferralSlipFields.IS_REF_BABY3.name()) ||
                fieldName.equalsIgnoreCase(ReferralSlip.ReferralSlipFields.IS_REF_BABY4.name()) || fieldName.equalsIgnoreCase(ReferralSlip.ReferralSlipFields.BABY1_TO_IS_ASMAN.name()) ||
                fieldName.equalsIgnoreCase(ReferralSlip.ReferralSlipFields.BABY2_TO_IS_ASMAN.name()) || fieldName.equalsIgnoreCase(ReferralSlip.ReferralSlipFields.BABY3_TO_IS_ASMAN.name()) ||
                fieldName.equalsIgnoreCase(ReferralSlip.ReferralSlipFields.BABY4_TO_IS_ASMAN.name()) || fieldName.equalsIgnoreCase(ReferralSlip.ReferralSlipFields.BABY4_TO_IS_ASMAN.name())
                || fieldName.equalsIgnoreCase(ReferralSlip.ReferralSlipFields.IS_REF_ONREQUEST.name())
                || fieldName.equalsIgnoreCase(ReferralSlip.ReferralSlipFields.IS_SYNC.name()))
            return (!TextUtils.isEmpty(value) ? value.equalsIgnoreCase("1") : value);

        // Every unmatched field returns its raw String, or null, unchanged, so for these names the
        // Object result is never a Boolean.
        return value;
    }

    // Tells whether the column holds a boolean flag.
    public static boolean isColumnNameTrue(String columnName) {


        // Returns true when columnName equals, ignoring letter case, one of the constant names
        // below, taken from BasicCaseSheetRecords, CaseSheets_DB.CaseSheetsFields and
        // MappingExtSystems.MappingExtSystemsFields. Any other name, including an empty string,
        // gives false, and a null columnName throws NullPointerException. The || chain stops at
        // the first match, so the order of the names does not change the result. A column reports
        // true only if its name appears somewhere in this chain. The PD_FEED names here also fall
        // in the post-delivery set above.
        return columnName.equalsIgnoreCase(BasicCaseSheetRecords.HIGH_RISK.name())
                || columnName.equalsIgnoreCase(BasicCaseSheetRecords.ECLAMPISIA.name())
                || columnName.equalsIgnoreCase(BasicCaseSheetRecords.ANEMIC.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IS_DELIVERED.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IS_ADM_FINISHED.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.DELIVERY_NOTE_FINISH.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PPH.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PRO_LABOUR.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.OBS_LABOUR.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.SEVERE_ANEMIA.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.NEO_ASPHYXIA_1.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.NEO_ASPHYXIA_2.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.NEO_ASPHYXIA_3.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.NEO_ASPHYXIA_4.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.NEWBORN_SEPSIS_1.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.NEWBORN_SEPSIS_2.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.NEWBORN_SEPSIS_3.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.NEWBORN_SEPSIS_4.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.NEWBORN_LBW_1.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.NEWBORN_LBW_2.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.NEWBORN_LBW_3.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.NEWBORN_LBW_4.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.VIT_K1_BABY1.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.VIT_K1_BABY2.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.VIT_K1_BABY3.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.VIT_K1_BABY4.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.hepatitis_b_1.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.hepatitis_b_2.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.hepatitis_b_3.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.hepatitis_b_4.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.BCG_1.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.BCG_2.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.BCG_3.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.BCG_4.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.OPV_1.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.OPV_2.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.OPV_3.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.OPV_4.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IS_REFERRED_IN.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IS_REFERRED_OUT.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IS_REF_MOTHER.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IS_REF_BABY1.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IS_REF_BABY2.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IS_REF_BABY3.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IS_REF_BABY4.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.CSECTION.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.MATERNAL_DEATH.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_CONT_MS.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_DILA_MS.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_PULS_MS.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_TEMP_MS.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_BP_MS.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_FHR1_MS.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_FHR2_MS.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_FHR3_MS.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IP_FHR4_MS.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_FEED1.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_FEED2.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_FEED3.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_FEED4.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_STILL1.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_STILL2.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_STILL3.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_STILL4.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.PD_MDEATH.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.CL_ADM.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.CL_IP.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.IS_DUPLICATE_IPD.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.CL_PP.name())
                || columnName.equalsIgnoreCase(CaseSheets_DB.CaseSheetsFields.CL_PD.name())
                || columnName.equalsIgnoreCase(MappingExtSystems.MappingExtSystemsFields.CAPTURE_INPUT.name())
                || columnName.equalsIgnoreCase(MappingExtSystems.MappingExtSystemsFields.DATA_PULL_REPO_AVL.name());


    }
}
