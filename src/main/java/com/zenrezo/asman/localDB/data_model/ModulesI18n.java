package com.zenrezo.asman.localDB.data_model;

/**
 * Translated text of one modules row.
 */
public class ModulesI18n extends I18nText {

    @Override
    public String getTableName() {
        return "modules_i18n";
    }
}
