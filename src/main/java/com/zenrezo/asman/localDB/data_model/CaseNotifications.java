/*
 * Carries one row of case_notifications: three ids, four codes, a sent flag, a creation stamp and
 * a sync flag, all through plain accessors. toString renders the object as JSON, and getTableName
 * supplies the table for BaseDBModel. CaseNotificationsFields names the columns in upper case, but
 * lists IS_SENT before CREATED, unlike the order of the fields.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;
import com.google.gson.Gson;

public class CaseNotifications extends BaseDBModel {

    /**
     * All three ids are primitive ints, so an unset one reads as 0 and can never be null.
     */
    private int id, case_id, institution_id;
    private String asman_code, device_code, clinical_rule_no, app_category_item_code, created;
    /**
     * Boxed, so is_sent has three states: true, false, or null when never set; is_sync beside it
     * is primitive and defaults to false.
     */
    private Boolean is_sent;
    private boolean is_sync;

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

    public int getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(int institution_id) {
        this.institution_id = institution_id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public String getClinical_rule_no() {
        return clinical_rule_no;
    }

    public void setClinical_rule_no(String clinical_rule_no) {
        this.clinical_rule_no = clinical_rule_no;
    }

    public String getApp_category_item_code() {
        return app_category_item_code;
    }

    public void setApp_category_item_code(String app_category_item_code) {
        this.app_category_item_code = app_category_item_code;
    }

    public Boolean getIs_sent() {
        return is_sent;
    }

    public void setIs_sent(Boolean is_sent) {
        this.is_sent = is_sent;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public boolean isIs_sync() {
        return is_sync;
    }

    public void setIs_sync(boolean is_sync) {
        this.is_sync = is_sync;
    }

    /**
     * Gson serializes the fields by reflection, not through the getters; with a default Gson, null
     * fields such as an unset is_sent or asman_code are left out of the JSON.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public String getTableName() {
        return "case_notifications";
    }

    public enum CaseNotificationsFields {
        ID,
        CASE_ID,
        INSTITUTION_ID,
        ASMAN_CODE,
        DEVICE_CODE,
        CLINICAL_RULE_NO,
        APP_CATEGORY_ITEM_CODE,
        IS_SENT,
        CREATED,
        IS_SYNC
    }
}
