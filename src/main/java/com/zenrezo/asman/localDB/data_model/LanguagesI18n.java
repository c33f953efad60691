package com.zenrezo.asman.localDB.data_model;

/**
 * Translated text of one languages row.
 */
public class LanguagesI18n extends I18nText {

    @Override
    public String getTableName() {
        return "languages_i18n";
    }
}
