package com.zenrezo.asman.localDB.data_model;

/**
 * Translated text of one geo_areas row.
 */
public class GeoAreasI18n extends I18nText {

    @Override
    public String getTableName() {
        return "geo_areas_i18n";
    }
}
