package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;

import lombok.Getter;
import lombok.Setter;

/**
 * A geo_areas row as the case filter shows it: a group of institutes that can be ticked as a
 * whole. selected is screen state, not a column.
 */
@Getter
@Setter
public class FilterGeoArea extends BaseDBModel {
    private int id;
    private int parent_id;
    private int area_level_id;
    private String code;
    private String name;
    private boolean selected;

    @Override
    public String getTableName() {
        return "geo_areas";
    }
}
