/*
 * Represents one event row of the case_events table. It holds the case id and code, an app
 * category item code, a placeholder code and value, an event type, an event time, a creation
 * string and a sync flag. Every field is private and has a plain getter and setter, and
 * CaseEventsFields names the same ten columns in upper case.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class CaseEvents extends BaseDBModel {

    /**
     * id and case_id are primitives, so unset values read as 0, not null.
     */
    private int id;
    private int case_id;
    private String asman_code;
    private String app_category_item_code;
    private String placeholder_code;
    private String placeholder_value;
    private String etype;
    /**
     * event_time and created are kept as plain strings with no parsing or format check here, so
     * the caller decides the format.
     */
    private String event_time;
    private String created;
    /**
     * Defaults to false on a new instance.
     */
    private boolean is_sync;

    public CaseEvents() {
    }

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


    public String getApp_category_item_code() {
        return app_category_item_code;
    }


    public void setApp_category_item_code(String app_category_item_code) {
        this.app_category_item_code = app_category_item_code;
    }


    public String getPlaceholder_code() {
        return placeholder_code;
    }


    public void setPlaceholder_code(String placeholder_code) {
        this.placeholder_code = placeholder_code;
    }


    public String getPlaceholder_value() {
        return placeholder_value;
    }


    public void setPlaceholder_value(String placeholder_value) {
        this.placeholder_value = placeholder_value;
    }


    public String getEtype() {
        return etype;
    }


    public void setEtype(String etype) {
        this.etype = etype;
    }


    public String getEvent_time() {
        return event_time;
    }


    public void setEvent_time(String event_time) {
        this.event_time = event_time;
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
     * Prints every field except is_sync, so the sync state does not show in this output even
     * though IS_SYNC is a listed column.
     */
    @Override
    public String toString() {
        return "CaseEvents{" +
                "id=" + id +
                ", case_id=" + case_id +
                ", asman_code='" + asman_code + '\'' +
                ", app_category_item_code='" + app_category_item_code + '\'' +
                ", placeholder_code='" + placeholder_code + '\'' +
                ", placeholder_value='" + placeholder_value + '\'' +
                ", etype='" + etype + '\'' +
                ", event_time='" + event_time + '\'' +
                ", created='" + created + '\'' +
                '}';
    }

    /**
     * Ten constants, one for each field in declaration order, named by upper-casing the field
     * names.
     */
    public enum CaseEventsFields {
        ID,
        CASE_ID,
        ASMAN_CODE,
        APP_CATEGORY_ITEM_CODE,
        PLACEHOLDER_CODE,
        PLACEHOLDER_VALUE,
        ETYPE,
        EVENT_TIME,
        CREATED,
        IS_SYNC
    }

    @Override
    public String getTableName() {
        return "case_events";
    }
}
