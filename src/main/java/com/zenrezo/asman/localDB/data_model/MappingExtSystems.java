/*
 * Stores one external-system entry, keyed by ext_sys_id, in the mapping_ext_systems table: its
 * name, field, field text and state code, plus two boolean flags. The class only carries these
 * values; the flags are read through isCapture_input and isData_pull_repo_avl, and nothing here
 * acts on them.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class MappingExtSystems extends BaseDBModel{
    /**
     * ext_sys_id is the only key in this class, and MappingCodes rows carry an int with the same
     * name.
     */
    private int ext_sys_id;
    private String ext_sys_name;
    private String ext_sys_fld;
    private String ext_sys_fld_text;
    private String ext_sys_state_code;
    /**
     * Both flags are false on a new instance until their setters run.
     */
    private boolean capture_input;
    private boolean data_pull_repo_avl;

    public int getExt_sys_id() {
        return ext_sys_id;
    }

    public void setExt_sys_id(int ext_sys_id) {
        this.ext_sys_id = ext_sys_id;
    }

    public String getExt_sys_name() {
        return ext_sys_name;
    }

    public void setExt_sys_name(String ext_sys_name) {
        this.ext_sys_name = ext_sys_name;
    }

    public String getExt_sys_fld() {
        return ext_sys_fld;
    }

    public void setExt_sys_fld(String ext_sys_fld) {
        this.ext_sys_fld = ext_sys_fld;
    }

    public String getExt_sys_fld_text() {
        return ext_sys_fld_text;
    }

    public void setExt_sys_fld_text(String ext_sys_fld_text) {
        this.ext_sys_fld_text = ext_sys_fld_text;
    }

    public String getExt_sys_state_code() {
        return ext_sys_state_code;
    }

    public void setExt_sys_state_code(String ext_sys_state_code) {
        this.ext_sys_state_code = ext_sys_state_code;
    }

    public boolean isCapture_input() {
        return capture_input;
    }

    public void setCapture_input(boolean capture_input) {
        this.capture_input = capture_input;
    }

    public boolean isData_pull_repo_avl() {
        return data_pull_repo_avl;
    }

    public void setData_pull_repo_avl(boolean data_pull_repo_avl) {
        this.data_pull_repo_avl = data_pull_repo_avl;
    }

    /**
     * Prints every field, with strings quoted and booleans unquoted.
     */
    @Override
    public String toString() {
        return "MappingExtSystems{" +
                "ext_sys_id=" + ext_sys_id +
                ", ext_sys_name='" + ext_sys_name + '\'' +
                ", ext_sys_fld='" + ext_sys_fld + '\'' +
                ", ext_sys_fld_text='" + ext_sys_fld_text + '\'' +
                ", ext_sys_state_code='" + ext_sys_state_code + '\'' +
                ", capture_input=" + capture_input +
                ", data_pull_repo_avl=" + data_pull_repo_avl +
                '}';
    }

    @Override
    public String getTableName() {
        return "mapping_ext_systems";
    }

    /**
     * There is one constant per field in declaration order, so ordinal() matches each field's
     * position.
     */
    public enum  MappingExtSystemsFields {
        EXT_SYS_ID, EXT_SYS_NAME, EXT_SYS_FLD, EXT_SYS_FLD_TEXT, EXT_SYS_STATE_CODE, CAPTURE_INPUT, DATA_PULL_REPO_AVL
    }
}
