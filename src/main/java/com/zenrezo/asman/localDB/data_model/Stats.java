/*
 * Holds one row of the stats table: counts for a geographic area and an institution, plus created
 * and modified strings. Three counts exist in two spellings, with and without an underscore, as
 * separate int fields with separate accessors. Setting one spelling never changes its twin, so
 * callers must use one spelling consistently. The latent and active intra-partum counts and
 * total_cases are also stored as given, not derived from other fields.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class Stats extends BaseDBModel {
    private int id;
    /**
     * geo_area_id is this class's area key, where StatData uses area_id.
     */
    private int geo_area_id;
    private int institution_id;
    private int intra_partum;
    /**
     * intrapartum is a separate field from intra_partum, so after setIntra_partum(3) a call to
     * getIntrapartum() still returns 0 unless setIntrapartum was also called.
     */
    private int intrapartum;
    private int post_delivery;
    /**
     * postdelivery and post_delivery are independent in the same way, as are postpartum and
     * post_partum below.
     */
    private int postdelivery;
    private int post_partum;
    private int postpartum;
    private int pending;
    private int discharged;
    private int high_risk;
    /**
     * created and modified are plain strings that default to null, and no setter updates them.
     */
    private String created;
    private String modified;
    /**
     * No method adds the latent and active counts into intra_partum: with latent set to 2 and
     * active to 1, getIntra_partum() still returns whatever was last passed to setIntra_partum.
     */
    private int intra_partum_latent;
    private int intra_partum_active;
    private int refer_in;
    private int refer_out;
    /**
     * total_cases is stored, not computed, and stays 0 until setTotal_cases runs, whatever the
     * other counts hold.
     */
    private int total_cases;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGeo_area_id() {
        return geo_area_id;
    }

    public void setGeo_area_id(int geo_area_id) {
        this.geo_area_id = geo_area_id;
    }

    public int getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(int institution_id) {
        this.institution_id = institution_id;
    }

    public int getIntra_partum() {
        return intra_partum;
    }

    public void setIntra_partum(int intra_partum) {

        this.intra_partum = intra_partum;
    }

    public int getPost_delivery() {
        return post_delivery;
    }

    public void setPost_delivery(int post_delivery) {
        this.post_delivery = post_delivery;
    }

    public int getPost_partum() {
        return post_partum;
    }

    public void setPost_partum(int post_partum) {
        this.post_partum = post_partum;
    }

    public int getHigh_risk() {
        return high_risk;
    }

    public void setHigh_risk(int high_risk) {
        this.high_risk = high_risk;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public int getIntrapartum() {
        return intrapartum;
    }

    public void setIntrapartum(int intrapartum) {
        this.intrapartum = intrapartum;
    }

    public int getPostdelivery() {
        return postdelivery;
    }

    public void setPostdelivery(int postdelivery) {
        this.postdelivery = postdelivery;
    }

    public int getPostpartum() {
        return postpartum;
    }

    public void setPostpartum(int postpartum) {
        this.postpartum = postpartum;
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

    public int getIntra_partum_latent() {
        return intra_partum_latent;
    }

    public void setIntra_partum_latent(int intra_partum_latent) {
        this.intra_partum_latent = intra_partum_latent;
    }

    public int getIntra_partum_active() {
        return intra_partum_active;
    }

    public void setIntra_partum_active(int intra_partum_active) {
        this.intra_partum_active = intra_partum_active;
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

    public int getTotal_cases() {
        return total_cases;
    }

    public void setTotal_cases(int total_cases) {
        this.total_cases = total_cases;
    }

    /**
     * Prints both spellings of each twinned count, so a log line shows whether only one of them
     * was filled.
     */
    @Override
    public String toString() {
        return "Stats{" +
                "id=" + id +
                ", geo_area_id=" + geo_area_id +
                ", institution_id=" + institution_id +
                ", intra_partum=" + intra_partum +
                ", post_delivery=" + post_delivery +
                ", post_partum=" + post_partum +
                ", intrapartum=" + intrapartum +
                ", postdelivery=" + postdelivery +
                ", postpartum=" + postpartum +
                ", discharged=" + discharged +
                ", pending=" + pending +
                ", high_risk=" + high_risk +
                ", created='" + created + '\'' +
                ", modified='" + modified + '\'' +
                ", intra_partum_latent=" + intra_partum_latent +
                ", intra_partum_active=" + intra_partum_active +
                ", refer_in=" + refer_in +
                ", refer_out=" + refer_out +
                ", total_cases=" + total_cases +
                '}';
    }

    @Override
    public String getTableName() {
        return "stats";
    }



    /**
     * Constants exist only for the underscored spellings; intrapartum, postdelivery and postpartum
     * have none, and the pending count's constant is PENDING_CASES, not PENDING, so for that count
     * a name taken from the constant differs from the field name.
     */
    public enum StatsFields {
        ID, GEO_AREA_ID, INSTITUTION_ID, INTRA_PARTUM, POST_DELIVERY, POST_PARTUM, PENDING_CASES,
        DISCHARGED, HIGH_RISK, CREATED, MODIFIED, INTRA_PARTUM_LATENT, INTRA_PARTUM_ACTIVE, REFER_IN, REFER_OUT, TOTAL_CASES
    }
}
