/*
 * Represents one row of case_field_monitorings: a value stored under a field code for a case, with
 * a serial number, the creating user, and creation and modification strings.
 * CSFCaseFieldMonitorings inherits all of this and changes only the table name. Two small nested
 * enums hold groups of constants prefixed BLTNF_ and IS_, and toString renders the instance as
 * JSON through Gson.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;
import com.google.gson.Gson;

public class CaseFieldMonitorings extends BaseDBModel {

    private int id;
    /**
     * case_id and created_user_id are boxed and may be null, while id and sr_no are primitives
     * that default to 0.
     */
    private Integer case_id;
    private String asman_code;
    private String field_code;
    private String field_value;
    private int sr_no;
    private Integer created_user_id;
    private String created;
    private String modified;

    public CaseFieldMonitorings() {
    }

    public int getId() {
        return id;
    }


    public void setId(int id) {
        this.id = id;
    }


    public Integer getCase_id() {
        return case_id;
    }


    public void setCase_id(Integer case_id) {
        this.case_id = case_id;
    }


    public String getAsman_code() {
        return asman_code;
    }


    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }


    public String getField_code() {
        return field_code;
    }


    public void setField_code(String field_code) {
        this.field_code = field_code;
    }


    public String getField_value() {
        return field_value;
    }


    public void setField_value(String field_value) {
        this.field_value = field_value;
    }


    public int getSr_no() {
        return sr_no;
    }


    public void setSr_no(int sr_no) {
        this.sr_no = sr_no;
    }

    public Integer getCreated_user_id() {
        return created_user_id;
    }

    public void setCreated_user_id(Integer created_user_id) {
        this.created_user_id = created_user_id;
    }

    public String getCreated() {
        return created;
    }


    public void setCreated(String created) {
        this.created = created;
    }


    public String getModified() {
        return modified;
    }


    public void setModified(String modified) {
        this.modified = modified;
    }

    public enum CASE_FLD_BLTNF {
        BLTNF_YESNO,BLTNF_WHUNIT,BLTNF_TYPE,BLTNF_STAGE,BLTNF_COUNIT
    }

    public enum CASE_FLD_IS {
        IS_DATETIME,IS_DOSE_INF,IS_DOSE_INJ,IS_METHOD,IS_STAGE
    }

    /**
     * The first nine constants match the fields in order; the last two share names with the nested
     * enums above and correspond to no field.
     */
    public enum CaseFieldMonitoringsFields {
        ID,
        CASE_ID,
        ASMAN_CODE,
        FIELD_CODE,
        FIELD_VALUE,
        SR_NO,
        CREATED_USER_ID,
        CREATED,
        MODIFIED,
        CASE_FLD_BLTNF,
        CASE_FLD_IS
    }

    /**
     * Creates a Gson on each call and serializes the fields by reflection, including those a
     * subclass inherits. Under Gson's defaults null fields are dropped, so an unset modified is
     * absent from the JSON.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
       return gson.toJson(this);
    }

    @Override
    public String getTableName() {
        return "case_field_monitorings";
    }
}
