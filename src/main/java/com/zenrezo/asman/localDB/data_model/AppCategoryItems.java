/*
 * Holds one row of app_category_items as a plain bean: each private field has a getter and a
 * setter, getTableName overrides the BaseDBModel method to name that table, and toString prints
 * every field on one line.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * One choice of an app category. code is the item's stable key (e.g. FET_1); is_other marks the
 * choice that asks for free text.
 */
public class AppCategoryItems extends BaseDBModel {

    /**
     * The int fields default to 0 and is_other to false until their setters run.
     */
    private int id;
    private int app_category_id;
    private String code;
    private String name;
    private boolean is_other;
    private int display_order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getApp_category_id() {
        return app_category_id;
    }

    public void setApp_category_id(int app_category_id) {
        this.app_category_id = app_category_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessor follows the boolean naming style, so the field is_other becomes isIs_other.
     */
    public boolean isIs_other() {
        return is_other;
    }

    public void setIs_other(boolean is_other) {
        this.is_other = is_other;
    }

    public int getDisplay_order() {
        return display_order;
    }

    public void setDisplay_order(int display_order) {
        this.display_order = display_order;
    }

    @Override
    public String toString() {
        // Text values are wrapped in single quotes, so a null code prints as code='null'.
        return "AppCategoryItems{" +
                "id=" + id +
                ", app_category_id=" + app_category_id +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", is_other=" + is_other +
                ", display_order=" + display_order +
                '}';
    }

    @Override
    public String getTableName() {
        return "app_category_items";
    }

    /**
     * The six constants follow the same order in which the fields are declared.
     */
    public enum MAppCategoryItemsFields {
        ID, APP_CATEGORY_ID, CODE, NAME, IS_OTHER, DISPLAY_ORDER
    }
}
