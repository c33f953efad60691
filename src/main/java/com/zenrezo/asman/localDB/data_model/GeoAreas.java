package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * One geo area (state, district, block); parent_id points at the enclosing area and area_level_id
 * at its area_levels row (2 state, 3 district).
 */
public class GeoAreas extends BaseDBModel {

    private int id;
    private int parent_id;
    private int area_level_id;
    private String code;
    private String name;

    public GeoAreas() {
    }

    /**
     * Builds a list entry with only id and name, such as a "select district" placeholder.
     */
    public GeoAreas(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getArea_level_id() {
        return area_level_id;
    }

    public void setArea_level_id(int area_level_id) {
        this.area_level_id = area_level_id;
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
        return "GeoAreas{" +
                "id=" + id +
                ", parent_id=" + parent_id +
                ", area_level_id=" + area_level_id +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public String getTableName() {
        return "geo_areas";
    }
}
