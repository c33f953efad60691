/*
 * Holds one row of case_sheets_master: case identity, the creating user and referral details,
 * exposed through getters and setters, a Gson-based toString and the table name for BaseDBModel.
 * Two flags, is_referred and is_asman, are stored as strings but read back as Booleans. Each has
 * two setter overloads, one taking a boolean and one taking the raw string. CaseSheetsMasterFields
 * names the columns in upper case, in an order of its own.
 */
package com.zenrezo.asman.localDB.data_model;

import android.text.TextUtils;

import com.zenrezo.asman.base.BaseDBModel;
import com.google.gson.Gson;

public class CaseSheetsMaster extends BaseDBModel {

    private String asman_code;
    private int id;
    private int case_id;
    private String ipd_number;
    private String case_name;
    private String created;
    private int created_user_id;
    private String refer_asman_code;
    private String ref_in_time;
    /**
     * Stored as text in which only "1" means true; which setter overload wrote the value decides
     * whether it holds "1"/"0" or an arbitrary string.
     */
    private String is_referred;
    private String is_asman;
    /**
     * Boxed Integer, like ref_faci_informed_ph, so null marks an unset answer; the int fields such
     * as case_id default to 0 instead.
     */
    private Integer ref_mthr_has_slip;
    private String ref_mthr_cond;
    private String ref_remarks;
    private Integer ref_faci_informed_ph;
    private String ref_reason;
    private String na_referral_facility_name;
    private boolean is_ipd_duplicate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public int getCase_id() {
        return case_id;
    }

    public void setCase_id(int case_id) {
        this.case_id = case_id;
    }

    public String getIpd_number() {
        return ipd_number;
    }

    public void setIpd_number(String ipd_number) {
        this.ipd_number = ipd_number;
    }

    public String getCase_name() {
        return case_name;
    }

    public void setCase_name(String case_name) {
        this.case_name = case_name;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getCreated_user_id() {
        return created_user_id;
    }

    public void setCreated_user_id(int created_user_id) {
        this.created_user_id = created_user_id;
    }

    public String getRefer_asman_code() {
        return refer_asman_code;
    }

    public void setRefer_asman_code(String refer_asman_code) {
        this.refer_asman_code = refer_asman_code;
    }

    public String getRef_in_time() {
        return ref_in_time;
    }

    public void setRef_in_time(String ref_in_time) {
        this.ref_in_time = ref_in_time;
    }

    /**
     * True only when the text is exactly "1". Null, empty, "0" or any other text gives false; for
     * example, a raw "true" stored through the String overload reads back as false. The result is
     * never null even though the return type is Boolean.
     */
    public Boolean getIs_referred() {
        return !TextUtils.isEmpty(is_referred) && is_referred.equalsIgnoreCase("1");
    }

    /**
     * Normalises the flag to "1" or "0", so a value written here always reads back as the same
     * boolean.
     */
    public void setIs_referred(boolean referred) {
        is_referred = referred ? "1" : "0";
    }

    /**
     * Same rule as getIs_referred: only the text "1" reads as true, and null or empty gives false.
     */
    public Boolean getIs_asman() {
        return !TextUtils.isEmpty(is_asman) && is_asman.equalsIgnoreCase("1");
    }

    public void setIs_asman(boolean asman) {
        is_asman = asman ? "1" : "0";
    }

    /**
     * Stores the text unchanged, so values other than "1" and "0", including null, can enter the
     * field; getIs_referred reports all of them as false.
     */
    public void setIs_referred(String is_referred) {
        this.is_referred = is_referred;
    }

    /**
     * Raw counterpart of setIs_asman(boolean); the string is kept as given, without mapping to "1"
     * or "0".
     */
    public void setIs_asman(String is_asman) {
        this.is_asman = is_asman;
    }

    public Integer getRef_mthr_has_slip() {
        return ref_mthr_has_slip;
    }

    public void setRef_mthr_has_slip(Integer ref_mthr_has_slip) {
        this.ref_mthr_has_slip = ref_mthr_has_slip;
    }

    public String getRef_mthr_cond() {
        return ref_mthr_cond;
    }

    public void setRef_mthr_cond(String ref_mthr_cond) {
        this.ref_mthr_cond = ref_mthr_cond;
    }

    public String getRef_remarks() {
        return ref_remarks;
    }

    public void setRef_remarks(String ref_remarks) {
        this.ref_remarks = ref_remarks;
    }

    public Integer getRef_faci_informed_ph() {
        return ref_faci_informed_ph;
    }

    public void setRef_faci_informed_ph(Integer ref_faci_informed_ph) {
        this.ref_faci_informed_ph = ref_faci_informed_ph;
    }

    public String getRef_reason() {
        return ref_reason;
    }

    public void setRef_reason(String ref_reason) {
        this.ref_reason = ref_reason;
    }

    public String getNa_referral_facility_name() {
        return na_referral_facility_name;
    }

    public void setNa_referral_facility_name(String na_referral_facility_name) {
        this.na_referral_facility_name = na_referral_facility_name;
    }

    public boolean isIs_ipd_duplicate() {
        return is_ipd_duplicate;
    }

    public void setIs_ipd_duplicate(boolean is_ipd_duplicate) {
        this.is_ipd_duplicate = is_ipd_duplicate;
    }

    /**
     * Gson reads the fields themselves, so is_referred and is_asman appear as their stored strings
     * rather than as Booleans, and fields that are null are left out.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public String getTableName() {
        return "case_sheets_master";
    }

    public enum CaseSheetsMasterFields {
        ID,
        ASMAN_CODE,
        REFER_ASMAN_CODE,
        IS_REFERRED,
        IS_ASMAN,
        CASE_ID,
        IPD_NUMBER,
        CASE_NAME,
        REF_IN_TIME,
        CREATED,
        CREATED_USER_ID,
        REF_MTHR_HAS_SLIP,
        REF_MTHR_COND,
        REF_REMARKS,
        REF_FACI_INFORMED_PH,
        REF_REASON,
        NA_REFERRAL_FACILITY_NAME,
        IS_IPD_DUPLICATE
    }
}
