/*
 * Carries discharge details for one case together with a nested notes object that holds a
 * discharge time. The notes object is created on first read, so a caller can chain
 * getCase_discharge_note().setDischarge_time(...) without a null check. Both this class and its
 * inner class return null from getTableName, unlike the other models.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

import java.io.Serializable;

public class DischargeInformation extends BaseDBModel implements Serializable {
    private static final String TAG = "DischargeInformation";

    private int id;
    private int cs_parent_id;
    private String asman_code;
    private String case_name;
    private int age;
    private String ipd_no;
    private String wo;
    private String message;

    /**
     * Builds the notes the first time it is read, and again after setCase_discharge_note(null), so
     * this getter never returns null. Because CaseDischargeNotes is a non-static inner class, the
     * new instance is bound to this enclosing object.
     */
    public CaseDischargeNotes getCase_discharge_note() {
        if (case_discharge_note == null) {
            case_discharge_note = new CaseDischargeNotes();
        }
        return case_discharge_note;
    }

    public void setCase_discharge_note(CaseDischargeNotes case_discharge_note) {
        this.case_discharge_note = case_discharge_note;
    }

    /**
     * Declared after its accessors. Placement has no effect; it starts null until first read or
     * set.
     */
    private CaseDischargeNotes case_discharge_note;

    /**
     * Static, so the tag can be read without an instance.
     */
    public static String getTAG() {
        return TAG;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCs_parent_id() {
        return cs_parent_id;
    }

    public void setCs_parent_id(int cs_parent_id) {
        this.cs_parent_id = cs_parent_id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public String getCase_name() {
        return case_name;
    }

    public void setCase_name(String case_name) {
        this.case_name = case_name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getIpd_no() {
        return ipd_no;
    }

    public void setIpd_no(String ipd_no) {
        this.ipd_no = ipd_no;
    }

    public String getWo() {
        return wo;
    }

    public void setWo(String wo) {
        this.wo = wo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns null instead of a table name.
     */
    @Override
    public String getTableName() {
        return null;
    }

    /**
     * Non-static inner class, so creating one outside this class needs an enclosing instance, as
     * in info.new CaseDischargeNotes().
     */
    public class CaseDischargeNotes extends BaseDBModel {
        private String discharge_time;

        public String getDischarge_time() {
            return discharge_time;
        }

        public void setDischarge_time(String discharge_time) {
            this.discharge_time = discharge_time;
        }

        @Override
        public String getTableName() {
            return null;
        }
    }

    /**
     * The constants are not one-to-one with the fields. HIGH_RISK and PD_DELV1_T have no field
     * here, and ipd_no has no constant. Code must not map between the two by ordinal or assume
     * every constant has a getter.
     */
    public enum CaseSheetsFields {
        ID,
        ASMAN_CODE,
        CASE_NAME,
        AGE,
        MESSAGE,
        WO,
        HIGH_RISK,
        CS_PARENT_ID,
        PD_DELV1_T
    }
}
