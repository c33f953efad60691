/*
 * Carries one pending case row: ids, name, age, message, several time strings and some flags.
 * getTableName returns null, unlike the other models in this package, so this model names no local
 * table. toString and the enum use the CaseSheets name rather than the class name. The static TAG
 * is read through a static getter.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class PendingInformation extends BaseDBModel {

    private int id;
    private int cs_parent_id;
    private String asman_code;
    private String case_name;
    /**
     * age is a primitive int, so an unset age reads 0, not null.
     */
    private int age;
    private String message;
    private String wo;
    private boolean high_risk;
    private String pd_delv1_t;
    private String adm_time;
    /**
     * TAG is static and final, so getTAG returns the same string for every instance even though it
     * is declared among the instance fields.
     */
    private static final String TAG = "PendingInformation";
    private String active_time;
    private String doctor_unit;

    public static String getTAG() {
        return TAG;
    }

    public String getPd_delv1_t() {
        return pd_delv1_t;
    }

    public void setPd_delv1_t(String pd_delv1_t) {
        this.pd_delv1_t = pd_delv1_t;
    }

    public int getCs_parent_id() {
        return cs_parent_id;
    }

    public void setCs_parent_id(int cs_parent_id) {
        this.cs_parent_id = cs_parent_id;
    }

    /**
     * bg is declared between methods but is still an ordinary instance field and defaults to null
     * like the other strings.
     */
    private String bg;

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getWo() {
        return wo;
    }

    public void setWo(String wo) {
        this.wo = wo;
    }

    public boolean isHigh_risk() {
        return high_risk;
    }

    public void setHigh_risk(boolean high_risk) {
        this.high_risk = high_risk;
    }

    public String getActive_time() {
        return active_time;
    }

    public void setActive_time(String active_time) {
        this.active_time = active_time;
    }

    public String getDoctor_unit() {
        return doctor_unit;
    }

    public void setDoctor_unit(String doctor_unit) {
        this.doctor_unit = doctor_unit;
    }

    public String getAdm_time() {
        return adm_time;
    }

    public void setAdm_time(String adm_time) {
        this.adm_time = adm_time;
    }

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The text starts with "CaseSheets{" and leaves out wo, high_risk, bg, active_time and
     * doctor_unit, so a logged instance shows only the listed fields.
     */
    @Override
    public String toString() {
        return "CaseSheets{" +
                "cs_parent_id=" + cs_parent_id +
                ", id=" + id +
                ", asman_code='" + asman_code + '\'' +
                ", case_name='" + case_name + '\'' +
                ", age=" + age +
                ", message='" + message + '\'' +
                ", pd_delv1_t='" + pd_delv1_t + '\'' +
                ", adm_time='" + adm_time + '\'' +
                '}';
    }

    /**
     * Returns null, so this model supplies no table name, unlike the other models in this package.
     */
    @Override
    public String getTableName() {
        return null;
    }

    /**
     * Has nine constants; active_time, adm_time, doctor_unit and bg have none, so code that walks
     * these constants never reaches those fields.
     */
    public enum CaseSheetsFields {
        ID, ASMAN_CODE, CASE_NAME, AGE, MESSAGE, WO, HIGH_RISK, CS_PARENT_ID, PD_DELV1_T
    }
}
