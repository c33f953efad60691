/*
 * Holds one high-risk mark of a case as a plain row, with accessors, a toString and its table
 * name. A sync flag and a created time travel with the mark, and CaseHighriskProfilesFields names
 * its six columns in declaration order.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * One high-risk mark of a case. app_category_item_id holds the code of the high-risk category item
 * (getNidFromCode turns it into the item id).
 */
public class CaseHighriskProfiles extends BaseDBModel {

    private int id;
    private int case_id;
    private String asman_code;
    /**
     * Although it is named like a numeric key, it is a String holding the item's code, so
     * comparing it with an int AppCategoryItems id needs the code turned into that id first.
     */
    private String app_category_item_id;
    /**
     * A new object starts with is_sync false, the Java default for a boolean field, until
     * setIs_sync(true) is called.
     */
    private boolean is_sync;
    /**
     * Kept as a plain String and never parsed here, so it holds whatever format the caller stores.
     */
    private String created;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCase_id() {
        return case_id;
    }

    public void setCase_id(int case_id) {
        this.case_id = case_id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public String getApp_category_item_id() {
        return app_category_item_id;
    }

    public void setApp_category_item_id(String app_category_item_id) {
        this.app_category_item_id = app_category_item_id;
    }

    public boolean isIs_sync() {
        return is_sync;
    }

    public void setIs_sync(boolean is_sync) {
        this.is_sync = is_sync;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    @Override
    public String toString() {
        return "CaseHighriskProfiles{" +
                "id=" + id +
                ", case_id=" + case_id +
                ", asman_code='" + asman_code + '\'' +
                ", app_category_item_id='" + app_category_item_id + '\'' +
                ", is_sync=" + is_sync +
                ", created='" + created + '\'' +
                '}';
    }

    @Override
    public String getTableName() {
        return "case_highrisk_profiles";
    }

    /**
     * Constants follow the field declaration order, each being the field name in upper case.
     */
    public enum CaseHighriskProfilesFields {
        /**
         * A new field needs its constant added at the same place, because this enum follows the
         * field declaration order.
         */
        ID, CASE_ID, ASMAN_CODE, APP_CATEGORY_ITEM_ID, IS_SYNC, CREATED
    }
}
