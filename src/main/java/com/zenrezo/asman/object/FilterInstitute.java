package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;

import lombok.Getter;
import lombok.Setter;

/**
 * An institutions row as the case filter shows it, with a tick. selected is screen state, not a
 * column.
 */
@Getter
@Setter
public class FilterInstitute extends BaseDBModel {
    private int id;
    private int geo_area_id;
    private String code;
    private String name;
    private boolean selected;

    @Override
    public String getTableName() {
        return "institutions";
    }
}
