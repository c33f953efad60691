/*
 * Holds one row of the case_monitorings table as a mutable bean: a case reference, a code, three
 * vital-related strings, a status, audit stamps and a sync flag. Plain getters and setters move
 * each column in and out, and getTableName supplies the table name required by BaseDBModel.
 * CaseMonitoringsFields lists the columns as constants whose names are the field names in upper
 * case, in the same order as the fields.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

import java.util.Arrays;
import java.util.List;

public class CaseMonitoringData extends BaseDBModel {

    private int id;
    /**
     * case_id, created_by and modified_by are boxed Integer, so null can mark an unset column,
     * while the primitive id defaults to 0.
     */
    private Integer case_id;
    private String asman_code;
    private String vital_code;
    private String vital_v;
    private String vital_t;
    private String vital_d;
    private String active_status;
    private String created;
    private Integer created_by;
    private String modified;
    private Integer modified_by;

    /**
     * Primitive, so a new instance starts with false.
     */
    private boolean is_sync;

    /**
     * Wraps values() in Arrays.asList, which gives a fixed-size list in declaration order; add or
     * remove throws UnsupportedOperationException. Each call builds a new array, so a set() by one
     * caller is not seen by another. No instance state is read.
     */
    public List<CaseMonitoringsFields> getCaseMonitoringsFieldsList() {
        return Arrays.asList(CaseMonitoringsFields.values());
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

    public String getVital_code() {
        return vital_code;
    }

    public void setVital_code(String vital_code) {
        this.vital_code = vital_code;
    }

    public String getVital_v() {
        return vital_v;
    }

    public void setVital_v(String vital_v) {
        this.vital_v = vital_v;
    }

    public String getVital_t() {
        return vital_t;
    }

    public void setVital_t(String vital_t) {
        this.vital_t = vital_t;
    }

    public String getVital_d() {
        return vital_d;
    }

    public void setVital_d(String vital_d) {
        this.vital_d = vital_d;
    }

    public String getActive_status() {
        return active_status;
    }

    public void setActive_status(String active_status) {
        this.active_status = active_status;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Integer getCreated_by() {
        return created_by;
    }

    public void setCreated_by(Integer created_by) {
        this.created_by = created_by;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public Integer getModified_by() {
        return modified_by;
    }

    public void setModified_by(Integer modified_by) {
        this.modified_by = modified_by;
    }

    public boolean isIs_sync() {
        return is_sync;
    }

    public void setIs_sync(boolean is_sync) {
        this.is_sync = is_sync;
    }

    /**
     * Hand-built text of every field except is_sync; a field added to the class appears here only
     * if it is added by hand. Null strings print as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "CaseMonitorings{" +
                "id=" + id +
                ", case_id=" + case_id +
                ", asman_code='" + asman_code + '\'' +
                ", vital_code='" + vital_code + '\'' +
                ", vital_v='" + vital_v + '\'' +
                ", vital_t='" + vital_t + '\'' +
                ", vital_d='" + vital_d + '\'' +
                ", active_status='" + active_status + '\'' +
                ", created='" + created + '\'' +
                ", created_by=" + created_by +
                ", modified='" + modified + '\'' +
                ", modified_by=" + modified_by +
                '}';
    }

    /**
     * Returns the same constant for every instance, so all objects of this type map to one table.
     */
    @Override
    public String getTableName() {
        return "case_monitorings";
    }


    public enum CaseMonitoringsFields {
        ID,
        CASE_ID,
        ASMAN_CODE,
        VITAL_CODE,
        VITAL_V,
        VITAL_T,
        VITAL_D,
        ACTIVE_STATUS,
        CREATED,
        CREATED_BY,
        MODIFIED,
        MODIFIED_BY,
        IS_SYNC
    }

}
