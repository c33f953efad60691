package com.zenrezo.asman.localDB.data_model;

/**
 * Translated text of one app_categories row.
 */
public class AppCategoriesI18n extends I18nText {

    @Override
    public String getTableName() {
        return "app_categories_i18n";
    }
}
