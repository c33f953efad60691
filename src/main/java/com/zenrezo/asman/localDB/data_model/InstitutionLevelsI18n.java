package com.zenrezo.asman.localDB.data_model;

/**
 * Translated text of one institution_levels row.
 */
public class InstitutionLevelsI18n extends I18nText {

    @Override
    public String getTableName() {
        return "institution_levels_i18n";
    }
}
