package com.zenrezo.asman.localDB.data_model;

/**
 * Translated text of one institutions row.
 */
public class InstitutionsI18n extends I18nText {

    @Override
    public String getTableName() {
        return "institutions_i18n";
    }
}
