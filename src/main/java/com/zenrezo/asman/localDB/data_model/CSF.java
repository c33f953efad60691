/*
 * Holds one named parameter of a form for a case: param_name with its param_value, plus the case,
 * a parent id, an institution id, the creating user, a creation string and a form name. Subclasses
 * reuse these fields and accessors and override getTableName to keep the same row shape in other
 * tables, while this class maps to csf. CSFFields lists the column names, and getCSFFieldsList
 * returns them as a list.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class CSF extends BaseDBModel implements Serializable {
    private int id;
    private int cs_parent_id;
    /**
     * case_id is boxed and may be null, whereas cs_parent_id and created_user_id are primitives
     * that default to 0.
     */
    private Integer case_id;
    private String asman_code;
    private String param_name;
    /**
     * Kept as a String, unlike the numeric ids.
     */
    private String institution_id;
    private String param_value;
    private int created_user_id;
    private String created;
    private String form;

    public CSF() {
    }

    /**
     * @return CSFFields as list
     */
    public List<CSFFields> getCSFFieldsList() {
        // Arrays.asList wraps a fresh copy of values(), so the list has a fixed size. set works,
        // but add and remove throw UnsupportedOperationException, and changes never reach the enum
        // itself.
        return Arrays.asList(CSFFields.values());
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCs_parent_id() {
        return cs_parent_id;
    }

    public void setCs_parent_id(int cs_parent_id) {
        this.cs_parent_id = cs_parent_id;
    }

    public Integer getCase_id() {
        return case_id;
    }

    public void setCase_id(Integer case_id) {
        this.case_id = case_id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public String getParam_name() {
        return param_name;
    }

    public void setParam_name(String param_name) {
        this.param_name = param_name;
    }

    public String getParam_value() {
        return param_value;
    }

    public void setParam_value(String param_value) {
        this.param_value = param_value;
    }

    public int getCreated_user_id() {
        return created_user_id;
    }

    public void setCreated_user_id(int created_user_id) {
        this.created_user_id = created_user_id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(String institution_id) {
        this.institution_id = institution_id;
    }

    /**
     * Leaves out form and institution_id, so two rows that differ only in those fields print the
     * same.
     */
    @Override
    public String toString() {
        return "CSF{" +
                "id=" + id +
                ", cs_parent_id=" + cs_parent_id +
                ", case_id=" + case_id +
                ", asman_code='" + asman_code + '\'' +
                ", param_name='" + param_name + '\'' +
                ", param_value='" + param_value + '\'' +
                ", created_user_id=" + created_user_id +
                ", created='" + created + '\'' +
                '}';
    }

    /**
     * Mirrors the column fields except institution_id, which has no constant.
     */
    public enum CSFFields {
        ID,
        CS_PARENT_ID,
        CASE_ID,
        ASMAN_CODE,
        FORM,
        PARAM_NAME,
        PARAM_VALUE,
        CREATED_USER_ID,
        CREATED
    }

    @Override
    public String getTableName() {
        return "csf";
    }
}
