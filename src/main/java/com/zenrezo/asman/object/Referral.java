/*
 * Carries one referral record as a BaseDBModel tied to the case_referrals table: the mother's
 * details, the sending and receiving institutions, in and out status and times, and the reasons
 * for mother and baby. Every member is a plain accessor except toString, which serializes the
 * fields with Gson, and getTableName, which returns a constant. Times and statuses are held as
 * strings, so nothing here checks their format.
 */
package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.sinch.gson.Gson;

public class Referral extends BaseDBModel {
    private int id;
    /**
     * Boxed so null can mean no parent record; id, age, the institution ids and referral_of are
     * primitives and read as 0 when never set.
     */
    private Integer parent_id;
    private String ref_in_status;
    private String ref_out_status;
    /**
     * Kept as text, like ref_out_finish_time; nothing in this class parses or compares the two
     * times.
     */
    private String ref_in_time;
    private String mother_name;
    private String mother_mob;
    private int age;
    /**
     * Both institution ids default to 0, and nothing here checks that the from and to ids differ.
     */
    private int from_institution_id;
    private int to_institution_id;
    private String ref_out_finish_time;
    private String othr_comp;
    private String from_asman_code;
    /**
     * A primitive int, so an unset value cannot be told apart from an explicit 0.
     */
    private int referral_of;
    private String ref_reason_mother;
    private String ref_reason_baby;


    public Integer getParent_id() {
        return parent_id;
    }

    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    public String getFrom_asman_code() {
        return from_asman_code;
    }

    public void setFrom_asman_code(String from_asman_code) {
        this.from_asman_code = from_asman_code;
    }

    public String getRef_in_status() {
        return ref_in_status;
    }

    public void setRef_in_status(String ref_in_status) {
        this.ref_in_status = ref_in_status;
    }

    public String getRef_out_status() {
        return ref_out_status;
    }

    public void setRef_out_status(String ref_out_status) {
        this.ref_out_status = ref_out_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOthr_comp() {
        return othr_comp;
    }

    public void setOthr_comp(String othr_comp) {
        this.othr_comp = othr_comp;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getRef_in_time() {
        return ref_in_time;
    }

    public void setRef_in_time(String ref_in_time) {
        this.ref_in_time = ref_in_time;
    }

    public String getMother_name() {
        return mother_name;
    }

    public void setMother_name(String mother_name) {
        this.mother_name = mother_name;
    }

    public String getMother_mob() {
        return mother_mob;
    }

    public void setMother_mob(String mother_mob) {
        this.mother_mob = mother_mob;
    }

    public int getFrom_institution_id() {
        return from_institution_id;
    }

    public void setFrom_institution_id(int from_institution_id) {
        this.from_institution_id = from_institution_id;
    }

    public int getTo_institution_id() {
        return to_institution_id;
    }

    public void setTo_institution_id(int to_institution_id) {
        this.to_institution_id = to_institution_id;
    }

    public String getRef_out_finish_time() {
        return ref_out_finish_time;
    }

    public void setRef_out_finish_time(String ref_out_finish_time) {
        this.ref_out_finish_time = ref_out_finish_time;
    }

    public int getReferral_of() {
        return referral_of;
    }

    public void setReferral_of(int referral_of) {
        this.referral_of = referral_of;
    }

    public String getRef_reason_mother() {
        return ref_reason_mother;
    }

    public void setRef_reason_mother(String ref_reason_mother) {
        this.ref_reason_mother = ref_reason_mother;
    }

    public String getRef_reason_baby() {
        return ref_reason_baby;
    }

    public void setRef_reason_baby(String ref_reason_baby) {
        this.ref_reason_baby = ref_reason_baby;
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call; with Gson's defaults, null string fields are left out of
        // the JSON, while unset ints appear as 0.
        return new Gson().toJson(this);
    }

    @Override
    public String getTableName() {
        // A constant, the same for every Referral whatever its field values.
        return "case_referrals";
    }
}
