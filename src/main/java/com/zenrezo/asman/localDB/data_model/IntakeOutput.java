/*
 * Holds one intake/output record for a case as a plain bean stored in the local table named by
 * getTableName, with an enum of field names. Values go in and out only through the getters and
 * setters, and no method checks, converts or links one field to another, so each total is kept as
 * given rather than summed from the volumes.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

import java.io.Serializable;

/**
 * Unlike the other models shown, this one also implements Serializable alongside extending
 * BaseDBModel.
 */
public class IntakeOutput extends BaseDBModel implements Serializable {

    /**
     * id is a primitive int, so a new record reads 0 until setId runs, while the boxed fields
     * below read null until they are set.
     */
    private int id;
    private Integer case_id;
    private String asman_code;
    private String intake_datetime;
    /**
     * Both descriptions are held as Integer codes rather than text, and only the output side has a
     * free-text companion, output_desc_other.
     */
    private Integer intake_desc;
    /**
     * Volumes and totals are boxed Float, so null ("not entered") stays distinct from 0.0f;
     * unboxing a null one into a float throws NullPointerException.
     */
    private Float intake_vol;
    private Float intake_total;
    private Integer output_desc;
    private Float output_vol;
    private Float output_total;
    private String output_desc_other;
    private Integer created_user_id;
    private String created;
    private String modified;
    /**
     * is_sync is false on a new record, and its getter follows boolean bean naming, which gives
     * isIs_sync.
     */
    private boolean is_sync;
    private String io_code;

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

    public String getIntake_datetime() {
        return intake_datetime;
    }

    public void setIntake_datetime(String intake_datetime) {
        this.intake_datetime = intake_datetime;
    }

    public Integer getIntake_desc() {
        return intake_desc;
    }

    public void setIntake_desc(Integer intake_desc) {
        this.intake_desc = intake_desc;
    }

    public Float getIntake_vol() {
        return intake_vol;
    }

    public void setIntake_vol(Float intake_vol) {
        this.intake_vol = intake_vol;
    }

    public Float getIntake_total() {
        return intake_total;
    }

    public void setIntake_total(Float intake_total) {
        this.intake_total = intake_total;
    }

    public Integer getOutput_desc() {
        return output_desc;
    }

    public void setOutput_desc(Integer output_desc) {
        this.output_desc = output_desc;
    }

    public Float getOutput_vol() {
        return output_vol;
    }

    public void setOutput_vol(Float output_vol) {
        this.output_vol = output_vol;
    }

    public Float getOutput_total() {
        return output_total;
    }

    public void setOutput_total(Float output_total) {
        this.output_total = output_total;
    }

    public String getIo_code() {
        return io_code;
    }

    public void setIo_code(String io_code) {
        this.io_code = io_code;
    }

    public String getOutput_desc_other() {
        return output_desc_other;
    }

    public void setOutput_desc_other(String output_desc_other) {
        this.output_desc_other = output_desc_other;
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

    public boolean isIs_sync() {
        return is_sync;
    }

    public void setIs_sync(boolean is_sync) {
        this.is_sync = is_sync;
    }

    /**
     * Returns the local table name these records map to; a different string here sends reads and
     * writes to a different table.
     */
    @Override
    public String getTableName() {
        return "case_io_forms";
    }

    /**
     * The constants follow the field names in upper case but not their declaration order; IO_CODE
     * comes right after ASMAN_CODE, so ordinal() follows this list, not the fields.
     */
    public enum IntakeOutputFields {
        ID, CASE_ID, ASMAN_CODE, IO_CODE, INTAKE_DATETIME, INTAKE_DESC, INTAKE_VOL, INTAKE_TOTAL, OUTPUT_DESC, OUTPUT_DESC_OTHER, OUTPUT_VOL, OUTPUT_TOTAL, CREATED_USER_ID, CREATED, MODIFIED, IS_SYNC
    }

}
