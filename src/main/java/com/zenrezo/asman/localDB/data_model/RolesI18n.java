package com.zenrezo.asman.localDB.data_model;

/**
 * Translated text of one roles row.
 */
public class RolesI18n extends I18nText {

    @Override
    public String getTableName() {
        return "roles_i18n";
    }
}
