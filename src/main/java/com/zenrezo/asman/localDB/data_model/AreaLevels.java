/*
 * Holds one area_levels row, a level of the geo area tree, as an id, a code and a name, with plain
 * accessors, a toString and its table name.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * One level of the geo area tree (country, state, district ...).
 */
public class AreaLevels extends BaseDBModel {

    /**
     * geo_areas rows point at this value through area_level_id, where GeoAreas takes 2 as state
     * and 3 as district.
     */
    private int id;
    private String code;
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AreaLevels{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public String getTableName() {
        return "area_levels";
    }
}
