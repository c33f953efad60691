package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Translated text of an app category item, as the screens list it: foreign_key is the item id,
 * content the text in locale. code and is_other repeat the item's own values so a list row needs
 * no second lookup.
 */
public class AppCategoryItemsI18n extends BaseDBModel {

    private int id;
    private String locale;
    private int foreign_key;
    private String field;
    private String content;
    private String code;
    private boolean is_other;

    public AppCategoryItemsI18n() {
    }

    /**
     * Builds a list entry that is not read from the table, such as a "select" placeholder.
     */
    public AppCategoryItemsI18n(int id, int foreign_key, String content) {
        this.id = id;
        this.foreign_key = foreign_key;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public int getForeign_key() {
        return foreign_key;
    }

    public void setForeign_key(int foreign_key) {
        this.foreign_key = foreign_key;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isIs_other() {
        return is_other;
    }

    public void setIs_other(boolean is_other) {
        this.is_other = is_other;
    }

    @Override
    public String toString() {
        return "AppCategoryItemsI18n{" +
                "id=" + id +
                ", locale='" + locale + '\'' +
                ", foreign_key=" + foreign_key +
                ", field='" + field + '\'' +
                ", content='" + content + '\'' +
                ", code='" + code + '\'' +
                ", is_other=" + is_other +
                '}';
    }

    @Override
    public String getTableName() {
        return "app_category_items_i18n";
    }
}
