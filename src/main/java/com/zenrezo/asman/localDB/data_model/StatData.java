/*
 * Carries case counts as ints for an institution and an area, stored in the institute_cases table,
 * with accessors, a toString and an enum of field names. Each count stands alone: no method adds
 * counts up or checks one against another, and every field starts at 0.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class StatData extends BaseDBModel {
    private int id;
    private int institution_id;
    /**
     * The area key here is area_id, while Stats names its area field geo_area_id.
     */
    private int area_id;
    /**
     * The counts are primitive ints, so a count that was never set cannot be told apart from a
     * real zero.
     */
    private int intra_partum;
    private int post_partum;
    private int post_delivery;
    private int discharged;
    private int pending;
    private int high_risk;

    /**
     * Nothing here links refer_in and refer_out to the stage counts, high_risk or pending.
     */
    private int refer_in;
    private int refer_out;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(int institution_id) {
        this.institution_id = institution_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getIntra_partum() {
        return intra_partum;
    }

    public void setIntra_partum(int intra_partum) {
        this.intra_partum = intra_partum;
    }

    public int getPost_partum() {
        return post_partum;
    }

    public void setPost_partum(int post_partum) {
        this.post_partum = post_partum;
    }

    public int getPost_delivery() {
        return post_delivery;
    }

    public void setPost_delivery(int post_delivery) {
        this.post_delivery = post_delivery;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public int getDischarged() {
        return discharged;
    }

    public void setDischarged(int discharged) {
        this.discharged = discharged;
    }

    public int getHigh_risk() {
        return high_risk;
    }

    public void setHigh_risk(int high_risk) {
        this.high_risk = high_risk;
    }

    public int getRefer_in() {
        return refer_in;
    }

    public void setRefer_in(int refer_in) {
        this.refer_in = refer_in;
    }

    public int getRefer_out() {
        return refer_out;
    }

    public void setRefer_out(int refer_out) {
        this.refer_out = refer_out;
    }

    /**
     * Lists every field in declaration order.
     */
    @Override
    public String toString() {
        return "StatData{" +
                "id=" + id +
                ", institution_id=" + institution_id +
                ", area_id=" + area_id +
                ", intra_partum=" + intra_partum +
                ", post_partum=" + post_partum +
                ", post_delivery=" + post_delivery +
                ", discharged=" + discharged +
                ", pending=" + pending +
                ", high_risk=" + high_risk +
                ", refer_in=" + refer_in +
                ", refer_out=" + refer_out +
                '}';
    }

    @Override
    public String getTableName() {
        return "institute_cases";
    }

    /**
     * The enum takes its name from the table rather than the class and lists every field in
     * declaration order, so ordinal() matches each field's position.
     */
    public enum InstituteCasesFields {
        ID, INSTITUTION_ID, AREA_ID, INTRA_PARTUM, POST_PARTUM, POST_DELIVERY, DISCHARGED, PENDING, HIGH_RISK, REFER_IN, REFER_OUT
    }
}
