/*
 * Holds one device_area_mappings row as three fields with getters and setters; getTableName gives
 * the table, and toString prints every field.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Links a device, by its code, to one geo area it serves.
 */
public class DeviceAreaMappings extends BaseDBModel {

    private int id;
    private String device_code;
    /**
     * Id of the linked geo_areas row; it stays 0 until set, since an int field defaults to 0.
     */
    private int geo_area_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public int getGeo_area_id() {
        return geo_area_id;
    }

    public void setGeo_area_id(int geo_area_id) {
        this.geo_area_id = geo_area_id;
    }

    @Override
    public String toString() {
        return "DeviceAreaMappings{" +
                "id=" + id +
                ", device_code='" + device_code + '\'' +
                ", geo_area_id=" + geo_area_id +
                '}';
    }

    @Override
    public String getTableName() {
        return "device_area_mappings";
    }

    /**
     * Upper-case names of the three columns, listed in the same order as the fields above.
     */
    public enum DevicesFields {
        ID, DEVICE_CODE, GEO_AREA_ID
    }
}
