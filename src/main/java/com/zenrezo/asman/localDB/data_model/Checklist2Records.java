/*
 * Holds one row of checklist2_records: a case reference, a set of Integer answers about the
 * mother, two free-text fields, a finish time and audit stamps, all through plain getters and
 * setters. toString prints every field, and getTableName supplies the table for BaseDBModel. Two
 * nested enums, Checklist2Fields and Checklist2RecordsFields, list the same column constants in
 * the same order, each being a field name in upper case.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class Checklist2Records extends BaseDBModel {

    /**
     * id and case_id are primitive, so an unset value reads as 0.
     */
    private int id;
    private int case_id;
    private String asman_code;
    /**
     * Boxed Integer answers, so null means the column has no value, as distinct from 0.
     */
    private Integer mother_proper_care;
    private Integer mother_needs_anti;
    private Integer mother_needs_ms;
    private Integer mother_gdm_status;
    private Integer need_of_insulin;
    private Integer prep_of_ceas;
    /**
     * Kept as free text, unlike the Integer answers above it.
     */
    private String mother_con_es_sup;
    private String baby_con_es_sup;
    private String finish_time;

    private String created;
    /**
     * created_by and modified_by are primitive int here, so an unset value is 0 and null cannot be
     * stored; the matching fields in Checklist1Records are Integer.
     */
    private int created_by;
    private String modified;
    private int modified_by;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCase_id() {
        return case_id;
    }

    public void setCase_id(int case_id) {
        this.case_id = case_id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public Integer getMother_proper_care() {
        return mother_proper_care;
    }

    public void setMother_proper_care(Integer mother_proper_care) {
        this.mother_proper_care = mother_proper_care;
    }

    public Integer getMother_needs_anti() {
        return mother_needs_anti;
    }

    public void setMother_needs_anti(Integer mother_needs_anti) {
        this.mother_needs_anti = mother_needs_anti;
    }

    public Integer getMother_needs_ms() {
        return mother_needs_ms;
    }

    public void setMother_needs_ms(Integer mother_needs_ms) {
        this.mother_needs_ms = mother_needs_ms;
    }

    public Integer getMother_gdm_status() {
        return mother_gdm_status;
    }

    public void setMother_gdm_status(Integer mother_gdm_status) {
        this.mother_gdm_status = mother_gdm_status;
    }

    public Integer getNeed_of_insulin() {
        return need_of_insulin;
    }

    public void setNeed_of_insulin(Integer need_of_insulin) {
        this.need_of_insulin = need_of_insulin;
    }

    public Integer getPrep_of_ceas() {
        return prep_of_ceas;
    }

    public void setPrep_of_ceas(Integer prep_of_ceas) {
        this.prep_of_ceas = prep_of_ceas;
    }

    public String getMother_con_es_sup() {
        return mother_con_es_sup;
    }

    public void setMother_con_es_sup(String mother_con_es_sup) {
        this.mother_con_es_sup = mother_con_es_sup;
    }

    public String getBaby_con_es_sup() {
        return baby_con_es_sup;
    }

    public void setBaby_con_es_sup(String baby_con_es_sup) {
        this.baby_con_es_sup = baby_con_es_sup;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getCreated_by() {
        return created_by;
    }

    public void setCreated_by(int created_by) {
        this.created_by = created_by;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public int getModified_by() {
        return modified_by;
    }

    public void setModified_by(int modified_by) {
        this.modified_by = modified_by;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    /**
     * Includes every field. Strings are wrapped in single quotes and null Integers print as null,
     * while the int audit ids print 0 when unset.
     */
    @Override
    public String toString() {
        return "Checklist2Records{" +
                "id=" + id +
                ", case_id=" + case_id +
                ", asman_code='" + asman_code + '\'' +
                ", mother_proper_care=" + mother_proper_care +
                ", mother_needs_anti=" + mother_needs_anti +
                ", mother_needs_ms=" + mother_needs_ms +
                ", mother_gdm_status=" + mother_gdm_status +
                ", need_of_insulin=" + need_of_insulin +
                ", prep_of_ceas=" + prep_of_ceas +
                ", mother_con_es_sup='" + mother_con_es_sup + '\'' +
                ", baby_con_es_sup='" + baby_con_es_sup + '\'' +
                ", finish_time='" + finish_time + '\'' +
                ", created='" + created + '\'' +
                ", created_by=" + created_by +
                ", modified='" + modified + '\'' +
                ", modified_by=" + modified_by +
                '}';
    }

    /**
     * Returns one constant for every instance, so all objects of this type map to the same table.
     */
    @Override
    public String getTableName() {
        return "checklist2_records";
    }

    /**
     * Its constants match Checklist2RecordsFields one for one, so ordinal() and name() agree
     * between the two enums for the same column.
     */
    public enum Checklist2Fields {
        ID,
        CASE_ID,
        ASMAN_CODE,
        MOTHER_PROPER_CARE,
        MOTHER_NEEDS_ANTI,
        MOTHER_NEEDS_MS,
        MOTHER_GDM_STATUS,
        NEED_OF_INSULIN,
        PREP_OF_CEAS,
        MOTHER_CON_ES_SUP,
        BABY_CON_ES_SUP,
        FINISH_TIME,
        CREATED,
        CREATED_BY,
        MODIFIED,
        MODIFIED_BY


    }

    /**
     * Holds the same constant list as Checklist2Fields; name() gives the upper-case field name,
     * for example MOTHER_CON_ES_SUP for mother_con_es_sup.
     */
    public enum Checklist2RecordsFields {
        ID,
        CASE_ID,
        ASMAN_CODE,
        MOTHER_PROPER_CARE,
        MOTHER_NEEDS_ANTI,
        MOTHER_NEEDS_MS,
        MOTHER_GDM_STATUS,
        NEED_OF_INSULIN,
        PREP_OF_CEAS,
        MOTHER_CON_ES_SUP,
        BABY_CON_ES_SUP,
        FINISH_TIME,
        CREATED,
        CREATED_BY,
        MODIFIED,
        MODIFIED_BY


    }
}
