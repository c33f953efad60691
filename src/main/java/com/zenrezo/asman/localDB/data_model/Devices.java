/*
 * Holds one devices row with accessors, a toString that lists all eight fields and its table name.
 * DevicesFields names those eight columns in declaration order.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * One registered device. code is the device id (DeviceIdentifier), device_name its display name;
 * role_id, user_id, institution_id and geo_area_id say who uses it and where. An area device has
 * institution_id 0.
 */
public class Devices extends BaseDBModel {

    private int id;
    /**
     * DeviceAreaMappings rows link to a device through this value, stored in their device_code
     * column, not through id.
     */
    private String code;
    private String device_name;
    private int role_id;
    private int user_id;
    /**
     * A new Devices object has institution_id 0 and so reads as an area device until the field is
     * set.
     */
    private int institution_id;
    private int geo_area_id;
    /**
     * On databases older than version 10, OnUPGradeDB.oldVerson10 adds this field as an INTEGER
     * column; rows that existed before that ALTER TABLE hold NULL in it.
     */
    private boolean is_busy_oncall;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(int institution_id) {
        this.institution_id = institution_id;
    }

    public int getGeo_area_id() {
        return geo_area_id;
    }

    public void setGeo_area_id(int geo_area_id) {
        this.geo_area_id = geo_area_id;
    }

    public boolean isIs_busy_oncall() {
        return is_busy_oncall;
    }

    public void setIs_busy_oncall(boolean is_busy_oncall) {
        this.is_busy_oncall = is_busy_oncall;
    }

    @Override
    public String toString() {
        return "Devices{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", device_name='" + device_name + '\'' +
                ", role_id=" + role_id +
                ", user_id=" + user_id +
                ", institution_id=" + institution_id +
                ", geo_area_id=" + geo_area_id +
                ", is_busy_oncall=" + is_busy_oncall +
                '}';
    }

    @Override
    public String getTableName() {
        return "devices";
    }

    /**
     * Constants follow the field declaration order, each being the field name in upper case.
     */
    public enum DevicesFields {
        /**
         * IS_BUSY_ONCALL comes last, matching the field added to the table last.
         */
        ID, CODE, DEVICE_NAME, ROLE_ID, USER_ID, INSTITUTION_ID, GEO_AREA_ID, IS_BUSY_ONCALL
    }
}
