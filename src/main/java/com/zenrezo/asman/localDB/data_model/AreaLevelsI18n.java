package com.zenrezo.asman.localDB.data_model;

/**
 * Translated text of one area_levels row.
 */
public class AreaLevelsI18n extends I18nText {

    @Override
    public String getTableName() {
        return "area_levels_i18n";
    }
}
