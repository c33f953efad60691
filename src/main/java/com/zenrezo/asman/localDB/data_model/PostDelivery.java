/*
 * Holds one case_pd_monitorings row as a plain bean: the case it belongs to, who created and last
 * changed it and when, and the four pd_ strings that make up a single reading. Each field has a
 * getter and setter, toString prints every field, and the nested enum names the fields in
 * declaration order.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * One post delivery monitoring value of a case, shaped like PncData: pd_code names the reading,
 * pd_f the field, pd_v the value and pd_t the time it was taken.
 */
public class PostDelivery extends BaseDBModel {

    /**
     * Primitive int, so an unset id reads as 0; the other numeric fields are boxed and can stay
     * null.
     */
    private int id;
    /**
     * Boxed Integer, so a reading not yet tied to a case holds null and callers must check before
     * unboxing.
     */
    private Integer case_id;
    /**
     * Carried alongside case_id, so a reading can also be matched to its case by this code.
     */
    private String asman_code;
    /**
     * Stored as text, not a date type; whatever format the writer used is kept as is.
     */
    private String created;
    /**
     * Boxed like case_id, so an unknown creator is null, not 0.
     */
    private Integer created_by;
    private String modified;
    private Integer modified_by;
    /**
     * pd_f, pd_v and pd_t are all strings too, so numeric values and times are kept as text and
     * any parsing is left to the reader.
     */
    private String pd_code;
    private String pd_f;
    private String pd_v;
    private String pd_t;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Integer getCreated_by() {
        return created_by;
    }

    public void setCreated_by(Integer created_by) {
        this.created_by = created_by;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public Integer getModified_by() {
        return modified_by;
    }

    public void setModified_by(Integer modified_by) {
        this.modified_by = modified_by;
    }

    public String getPd_code() {
        return pd_code;
    }

    public void setPd_code(String pd_code) {
        this.pd_code = pd_code;
    }

    public String getPd_f() {
        return pd_f;
    }

    public void setPd_f(String pd_f) {
        this.pd_f = pd_f;
    }

    public String getPd_v() {
        return pd_v;
    }

    public void setPd_v(String pd_v) {
        this.pd_v = pd_v;
    }

    public String getPd_t() {
        return pd_t;
    }

    public void setPd_t(String pd_t) {
        this.pd_t = pd_t;
    }

    @Override
    public String toString() {
        return "PostDelivery{" +
                "id=" + id +
                ", case_id=" + case_id +
                ", asman_code='" + asman_code + '\'' +
                ", created='" + created + '\'' +
                ", created_by=" + created_by +
                ", modified='" + modified + '\'' +
                ", modified_by=" + modified_by +
                ", pd_code='" + pd_code + '\'' +
                ", pd_f='" + pd_f + '\'' +
                ", pd_v='" + pd_v + '\'' +
                ", pd_t='" + pd_t + '\'' +
                '}';
    }

    @Override
    public String getTableName() {
        // The table name differs from the class name, so look up this class by
        // case_pd_monitorings, not post_delivery.
        return "case_pd_monitorings";
    }

    /**
     * Constants follow the field declaration order, each being the field name in upper case.
     */
    public enum PostDeliveryFields {
        /**
         * Because each constant's ordinal matches its field's position, adding, removing or
         * reordering a field without the same change here breaks any code that pairs them by
         * position or name.
         */
        ID, CASE_ID, ASMAN_CODE, CREATED, CREATED_BY, MODIFIED, MODIFIED_BY, PD_CODE, PD_F, PD_V,
        PD_T
    }
}
