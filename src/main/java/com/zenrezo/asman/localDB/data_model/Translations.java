/*
 * Holds one translations row as a plain bean: a lookup code and its text in each language, printed
 * by toString and tied to its table by getTableName.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Display text for one lookup code in each language: en for English, hi for Hindi.
 */
public class Translations extends BaseDBModel {

    private int id;
    private String code;
    /**
     * Each language is its own column, so supporting a third one means adding a field with its
     * getter and setter and a toString entry, not just a row; a language with no text holds null.
     */
    private String en;
    private String hi;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getHi() {
        return hi;
    }

    public void setHi(String hi) {
        this.hi = hi;
    }

    @Override
    public String toString() {
        return "Translations{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", en='" + en + '\'' +
                ", hi='" + hi + '\'' +
                '}';
    }

    @Override
    public String getTableName() {
        return "translations";
    }
}
