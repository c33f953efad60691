/*
 * Holds one row of the system_configurations table as a mutable bean with a getter and setter per
 * column, and reports that table name through its getTableName override of BaseDBModel. The nested
 * enum lists the column names in upper case, in the same order as the fields, for code that refers
 * to columns by constant. toString renders every field and wraps the string ones in single quotes.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class SystemConfigurations extends BaseDBModel {

    private int id;
    private String code;
    private String key_value;
    private String key_desc;
    private int display_order;
    private boolean is_editable;
    private boolean is_deleted;
    /**
     * Kept as text rather than a date type, so any formatting or parsing is left to the caller.
     */
    private String modified;
    private int modified_by;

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

    public String getKey_value() {
        return key_value;
    }

    public void setKey_value(String key_value) {
        this.key_value = key_value;
    }

    public String getKey_desc() {
        return key_desc;
    }

    public void setKey_desc(String key_desc) {
        this.key_desc = key_desc;
    }

    public int getDisplay_order() {
        return display_order;
    }

    public void setDisplay_order(int display_order) {
        this.display_order = display_order;
    }

    public boolean isIs_editable() {
        return is_editable;
    }

    public void setIs_editable(boolean is_editable) {
        this.is_editable = is_editable;
    }

    public boolean isIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public int getModified_by() {
        return modified_by;
    }

    public void setModified_by(int modified_by) {
        this.modified_by = modified_by;
    }

    @Override
    public String toString() {
        return "SystemConfigurations{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", key_value='" + key_value + '\'' +
                ", key_desc='" + key_desc + '\'' +
                ", display_order=" + display_order +
                ", is_editable=" + is_editable +
                ", is_deleted=" + is_deleted +
                ", modified='" + modified + '\'' +
                ", modified_by=" + modified_by +
                '}';
    }

    /**
     * Each constant is a field name in upper case, so the fields and constants have to be kept in
     * step by hand when columns change.
     */
    public enum SystemConfigurationsFields {
        ID,
        CODE,
        KEY_VALUE,
        KEY_DESC,
        DISPLAY_ORDER,
        IS_EDITABLE,
        IS_DELETED,
        MODIFIED,
        MODIFIED_BY
    }


    /**
     * Returns a fixed literal, so renaming the table means changing this string.
     */
    @Override
    public String getTableName() {
        return "system_configurations";
    }


}
