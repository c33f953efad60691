package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Translated text of one row of a master table: foreign_key is the row's id, field the column
 * translated (name, description), locale the language code (en, hi). Each *I18n class names its
 * table.
 */
public abstract class I18nText extends BaseDBModel {

    private int id;
    private String locale;
    private int foreign_key;
    private String field;
    private String content;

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

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "id=" + id +
                ", locale='" + locale + '\'' +
                ", foreign_key=" + foreign_key +
                ", field='" + field + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
