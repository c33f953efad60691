/*
 * Maps a value from one external system, picked by ext_sys_id, to an asman_code in the
 * mapping_codes table; it is a plain bean with accessors, a readable toString and an enum of field
 * names.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class MappingCodes extends BaseDBModel{
    private int id;
    /**
     * This int has the same name and type as the key of MappingExtSystems.
     */
    private int ext_sys_id;
    private String ext_sys_fld_value;
    private String asman_code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExt_sys_id() {
        return ext_sys_id;
    }

    public void setExt_sys_id(int ext_sys_id) {
        this.ext_sys_id = ext_sys_id;
    }

    public String getExt_sys_fld_value() {
        return ext_sys_fld_value;
    }

    public void setExt_sys_fld_value(String ext_sys_fld_value) {
        this.ext_sys_fld_value = ext_sys_fld_value;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }



    /**
     * The two string fields are quoted, so a null one prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "MappingCodes{" +
                "id=" + id +
                ", ext_sys_id=" + ext_sys_id +
                ", ext_sys_fld_value='" + ext_sys_fld_value + '\'' +
                ", asman_code='" + asman_code + '\'' +
                '}';
    }

    @Override
    public String getTableName() {
        return "mapping_codes";
    }

    public enum  MappingCodesFields {
        ID, EXT_SYS_ID, EXT_SYS_FLD_VALUE, ASMAN_CODE
    }

}
