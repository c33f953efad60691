/*
 * Holds the data of one referral slip, covering a mother and baby slots numbered 1 to 4, as
 * mutable fields with plain getters and setters. It reports "case_referrals" as its table name to
 * the BaseDBModel it extends. It offers two text views of the same fields. replaceTags fills
 * {{name}} placeholders in a template by passing each name to getField, which reads the matching
 * declared field by reflection and turns it into text. toString writes the whole object as JSON
 * through Gson. Both views read whatever the fields hold at call time, and no method here
 * validates or converts a value, so each setter stores exactly what it is given.
 */
package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.sinch.gson.Gson;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor. Every
 * field starts at its Java default: null for String and boxed types, 0 for int and false for
 * boolean, until a setter fills it in.
 */
public class ReferralSlip extends BaseDBModel {

    /**
     * Primitive, so a slip whose id was never set reports 0 rather than null, and a {{id}} tag
     * renders as "0".
     */
    private int id;
    /**
     * Boxed so it can be null when no parent is set. replaceTags renders a null value as the
     * four-letter text "null", because String.valueOf on a null Object returns that string.
     */
    private Integer parent_id;

    private String attendant_name;
    private String relation_with_baby;
    /**
     * Plain int, unlike the Integer to_institution_id, so it cannot express "not set" and reads 0
     * until assigned.
     */
    private int baby1_to_institution_id;
    private int baby_shifted_sncu_facility;
    private String ref_out_status;
    /**
     * Times here and below are plain Strings with no parsing or format check in this class, so
     * whatever format the caller supplies is stored, rendered into templates and serialized
     * unchanged.
     */
    private String ref_out_finish_time;
    private String ref_out_can_time;
    private int hlth_worker_id;

    private String case_id;

    private String from_asman_code;
    /**
     * Public, unlike the other fields, so callers can read or assign it directly as well as
     * through its accessors; getField and Gson reach it the same way as the private fields.
     */
    public String hlth_worker_desg;
    private String ref_in_time;
    private String ref_in_status;
    private String hlth_worker_name;

    public String getHlth_worker_name() {
        return hlth_worker_name;
    }

    public void setHlth_worker_name(String hlth_worker_name) {
        this.hlth_worker_name = hlth_worker_name;
    }

    public String getRef_in_status() {
        return ref_in_status;
    }

    public void setRef_in_status(String ref_in_status) {
        this.ref_in_status = ref_in_status;
    }

    public String getRef_in_time() {
        return ref_in_time;
    }

    public void setRef_in_time(String ref_in_time) {
        this.ref_in_time = ref_in_time;
    }

    public String getHlth_worker_desg() {
        return hlth_worker_desg;
    }

    public void setHlth_worker_desg(String hlth_worker_desg) {
        this.hlth_worker_desg = hlth_worker_desg;
    }

    public int getHlth_worker_id() {
        return hlth_worker_id;
    }

    public void setHlth_worker_id(int hlth_worker_id) {
        this.hlth_worker_id = hlth_worker_id;
    }

    public String getRef_out_status() {
        return ref_out_status;
    }

    public void setRef_out_status(String ref_out_status) {
        this.ref_out_status = ref_out_status;
    }

    public String getRef_out_finish_time() {
        return ref_out_finish_time;
    }

    public void setRef_out_finish_time(String ref_out_finish_time) {
        this.ref_out_finish_time = ref_out_finish_time;
    }

    public String getRef_out_can_time() {
        return ref_out_can_time;
    }

    public void setRef_out_can_time(String ref_out_can_time) {
        this.ref_out_can_time = ref_out_can_time;
    }

    /**
     * Held as a String, while to_institution_id is an Integer, so toString writes this id as a
     * JSON string and the other as a JSON number.
     */
    private String from_institution_id;
    private String from_institution_other;
    /**
     * The Boolean wrappers here are three-state: true, false, or null when never set.
     * getFrom_is_asman and getTo_is_asman can therefore return null.
     */
    private Boolean from_is_asman;
    private String to_asman_code;
    private Integer to_institution_id;
    private String to_institution_other;
    private Boolean to_is_asman;
    /**
     * Primitive flags default to false, so an unset flag and an explicit false cannot be told
     * apart, either here or in the JSON.
     */
    private boolean is_ref_mother;
    private String hlth_centre_name;

    private String district;
    private String hlth_phone_no;
    private String hlth_worker_mob;

    private String mother_name;
    /**
     * Nullable. Unboxing getAge() into an int while it is unset throws NullPointerException.
     */
    private Integer age;
    private String father_name;
    private String husband_name;
    private String add;
    private String add_district;
    private String mother_mob;
    private String adm_time;
    private String othr_comp;
    private String othr_comp_anyothr;
    private String lmp;
    private String edd;
    private String gest_age;
    private String gravida;
    private String parity;
    private String high_risk_params;
    private String mgmt_treat_detail;
    private String bg;
    /**
     * Double, so a tag renders through Double's string form: 11.5 prints as "11.5", and a whole
     * value of 12 prints as "12.0".
     */
    private Double hg;
    private String urine_alb;
    private String urine_sug;
    private String outcome_of_delivery1;
    private String outcome_of_delivery2;
    private String outcome_of_delivery3;
    private String outcome_of_delivery4;
    private String sex_of_baby1;
    private String sex_of_baby2;
    private String sex_of_baby3;
    private String sex_of_baby4;
    private String init_breast_feed_1hr;
    private String init_breast_feed2_1hr;
    private String init_breast_feed3_1hr;
    private String init_breast_feed4_1hr;
    /**
     * Weights are Strings despite the _gm suffix, so nothing here checks that they are numeric or
     * converts their units.
     */
    private String weight_of_baby1_gm;
    private String weight_of_baby2_gm;
    private String weight_of_baby3_gm;
    private String weight_of_baby4_gm;
    private String dur_of_gestation;
    private String  dur_of_gestation_type;
    private String vaccination_of_baby1;
    private String vaccination_of_baby2;
    private String vaccination_of_baby3;
    private String vaccination_of_baby4;
    private String m_temp;
    private String m_bpmn;
    private String m_bpmx;
    private String m_puls;
    private String m_resp;
    /**
     * Integer code, nullable and stored as given without any range check.
     */
    private Integer m_cond;
    private String m_othr_detail;
    /**
     * One referral flag per baby slot 1 to 4. The per-baby fields that follow use the same
     * numbering, so slot 2's temperature is baby2_temp.
     */
    private boolean is_ref_baby1;
    private boolean is_ref_baby2;
    private boolean is_ref_baby3;
    private boolean is_ref_baby4;
    private String baby1_temp;
    private String baby2_temp;
    private String baby3_temp;
    private String baby4_temp;
    private String baby1_puls;
    private String baby2_puls;
    private String baby3_puls;
    private String baby4_puls;
    private String baby1_resp;
    private String baby2_resp;
    private String baby3_resp;
    private String baby4_resp;

    public String getBaby1_temp() {
        return baby1_temp;
    }

    public void setBaby1_temp(String baby1_temp) {
        this.baby1_temp = baby1_temp;
    }

    public String getBaby2_temp() {
        return baby2_temp;
    }

    public void setBaby2_temp(String baby2_temp) {
        this.baby2_temp = baby2_temp;
    }

    public String getBaby3_temp() {
        return baby3_temp;
    }

    public void setBaby3_temp(String baby3_temp) {
        this.baby3_temp = baby3_temp;
    }

    public String getBaby4_temp() {
        return baby4_temp;
    }

    public void setBaby4_temp(String baby4_temp) {
        this.baby4_temp = baby4_temp;
    }

    public String getBaby1_puls() {
        return baby1_puls;
    }

    public void setBaby1_puls(String baby1_puls) {
        this.baby1_puls = baby1_puls;
    }

    public String getBaby2_puls() {
        return baby2_puls;
    }

    public void setBaby2_puls(String baby2_puls) {
        this.baby2_puls = baby2_puls;
    }

    public String getBaby3_puls() {
        return baby3_puls;
    }

    public void setBaby3_puls(String baby3_puls) {
        this.baby3_puls = baby3_puls;
    }

    public String getBaby4_puls() {
        return baby4_puls;
    }

    public void setBaby4_puls(String baby4_puls) {
        this.baby4_puls = baby4_puls;
    }

    public String getBaby1_resp() {
        return baby1_resp;
    }

    public void setBaby1_resp(String baby1_resp) {
        this.baby1_resp = baby1_resp;
    }

    public String getBaby2_resp() {
        return baby2_resp;
    }

    public void setBaby2_resp(String baby2_resp) {
        this.baby2_resp = baby2_resp;
    }

    public String getBaby3_resp() {
        return baby3_resp;
    }

    public void setBaby3_resp(String baby3_resp) {
        this.baby3_resp = baby3_resp;
    }

    public String getBaby4_resp() {
        return baby4_resp;
    }

    public void setBaby4_resp(String baby4_resp) {
        this.baby4_resp = baby4_resp;
    }

    public Integer getBaby1_cond() {
        return baby1_cond;
    }

    public void setBaby1_cond(Integer baby1_cond) {
        this.baby1_cond = baby1_cond;
    }

    public Integer getBaby2_cond() {
        return baby2_cond;
    }

    public void setBaby2_cond(Integer baby2_cond) {
        this.baby2_cond = baby2_cond;
    }

    public Integer getBaby3_cond() {
        return baby3_cond;
    }

    public void setBaby3_cond(Integer baby3_cond) {
        this.baby3_cond = baby3_cond;
    }

    public Integer getBaby4_cond() {
        return baby4_cond;
    }

    public void setBaby4_cond(Integer baby4_cond) {
        this.baby4_cond = baby4_cond;
    }

    public String getBaby1_othr_detail() {
        return baby1_othr_detail;
    }

    public void setBaby1_othr_detail(String baby1_othr_detail) {
        this.baby1_othr_detail = baby1_othr_detail;
    }

    public String getBaby2_othr_detail() {
        return baby2_othr_detail;
    }

    public void setBaby2_othr_detail(String baby2_othr_detail) {
        this.baby2_othr_detail = baby2_othr_detail;
    }

    public String getBaby3_othr_detail() {
        return baby3_othr_detail;
    }

    public void setBaby3_othr_detail(String baby3_othr_detail) {
        this.baby3_othr_detail = baby3_othr_detail;
    }

    public String getBaby4_othr_detail() {
        return baby4_othr_detail;
    }

    public void setBaby4_othr_detail(String baby4_othr_detail) {
        this.baby4_othr_detail = baby4_othr_detail;
    }

    /**
     * Declared after their accessors. Java fields are in scope across the whole class body, so the
     * getters and setters above still bind to these fields.
     */
    private Integer baby1_cond;
    private Integer baby2_cond;
    private Integer baby3_cond;
    private Integer baby4_cond;
    private String baby1_othr_detail;
    private String baby2_othr_detail;
    private String baby3_othr_detail;
    private String baby4_othr_detail;
    private String time_of_delivery1;
    private String time_of_delivery2;
    private String time_of_delivery3;
    private String time_of_delivery4;
    private String ref_pro_vehicle;
    /**
     * Integer and nullable, while the matching name_faci_informed_ph is a String.
     */
    private Integer ref_faci_informed_ph;
    private String name_faci_informed_ph;
    private String pro_diagnosis;
    private String ref_reason_mother;
    private String ref_reason_baby1;
    private String ref_reason_baby2;
    private String ref_reason_baby3;
    private String ref_reason_baby4;
    private String ref_reason_mother_any_othr;
    private String ref_reason_baby1_any_othr;
    private String ref_reason_baby2_any_othr;
    private String ref_reason_baby3_any_othr;
    private String ref_reason_baby4_any_othr;
    private String name_person_accompanying;
    private String any_remarks;
    private String created;
    private Integer created_by;
    private String modified;
    private String modified_byprivate;
    private boolean is_ref_onrequest;
    /**
     * Primitive flag, so every newly built slip starts with false until setIs_sync is called.
     */
    private boolean is_sync;

    public boolean isIs_ref_onrequest() {
        return is_ref_onrequest;
    }

    public void setIs_ref_onrequest(boolean is_ref_onrequest) {
        this.is_ref_onrequest = is_ref_onrequest;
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

    public String getModified_byprivate() {
        return modified_byprivate;
    }

    public void setModified_byprivate(String modified_byprivate) {
        this.modified_byprivate = modified_byprivate;
    }

    public boolean isIs_sync() {
        return is_sync;
    }

    public void setIs_sync(boolean is_sync) {
        this.is_sync = is_sync;
    }

    /**
     * Returns 0 for a slip whose id was never assigned, since the field is a primitive int.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIs_ref_mother() {
        return is_ref_mother;
    }

    public void setIs_ref_mother(boolean is_ref_mother) {
        this.is_ref_mother = is_ref_mother;
    }

    public boolean isIs_ref_baby1() {
        return is_ref_baby1;
    }

    public void setIs_ref_baby1(boolean is_ref_baby1) {
        this.is_ref_baby1 = is_ref_baby1;
    }

    public boolean isIs_ref_baby2() {
        return is_ref_baby2;
    }

    public void setIs_ref_baby2(boolean is_ref_baby2) {
        this.is_ref_baby2 = is_ref_baby2;
    }

    public boolean isIs_ref_baby3() {
        return is_ref_baby3;
    }

    public void setIs_ref_baby3(boolean is_ref_baby3) {
        this.is_ref_baby3 = is_ref_baby3;
    }

    public boolean isIs_ref_baby4() {
        return is_ref_baby4;
    }

    public void setIs_ref_baby4(boolean is_ref_baby4) {
        this.is_ref_baby4 = is_ref_baby4;
    }

    public String getName_faci_informed_ph() {
        return name_faci_informed_ph;
    }

    public void setName_faci_informed_ph(String name_faci_informed_ph) {
        this.name_faci_informed_ph = name_faci_informed_ph;
    }

    public String getAny_remarks() {
        return any_remarks;
    }

    public void setAny_remarks(String any_remarks) {
        this.any_remarks = any_remarks;
    }

    public String getName_person_accompanying() {
        return name_person_accompanying;
    }

    public void setName_person_accompanying(String name_person_accompanying) {
        this.name_person_accompanying = name_person_accompanying;
    }

    /**
     * Returns null when no parent was set, so a caller unboxing the result to int must check for
     * null first.
     */
    public Integer getParent_id() {
        return parent_id;
    }

    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    public String getCase_id() {
        return case_id;
    }

    public void setCase_id(String case_id) {
        this.case_id = case_id;
    }

    public String getFrom_asman_code() {
        return from_asman_code;
    }

    public void setFrom_asman_code(String from_asman_code) {
        this.from_asman_code = from_asman_code;
    }

    public String getFrom_institution_id() {
        return from_institution_id;
    }

    public void setFrom_institution_id(String from_institution_id) {
        this.from_institution_id = from_institution_id;
    }

    public String getFrom_institution_other() {
        return from_institution_other;
    }

    public void setFrom_institution_other(String from_institution_other) {
        this.from_institution_other = from_institution_other;
    }

    /**
     * May return null. Using the result directly as an if condition throws NullPointerException
     * when the field was never set.
     */
    public Boolean getFrom_is_asman() {
        return from_is_asman;
    }

    public void setFrom_is_asman(Boolean from_is_asman) {
        this.from_is_asman = from_is_asman;
    }

    public String getTo_asman_code() {
        return to_asman_code;
    }

    public void setTo_asman_code(String to_asman_code) {
        this.to_asman_code = to_asman_code;
    }

    /**
     * May return null, so unboxing the result into an int needs a null check.
     */
    public Integer getTo_institution_id() {
        return to_institution_id;
    }

    public void setTo_institution_id(Integer to_institution_id) {
        this.to_institution_id = to_institution_id;
    }

    public String getTo_institution_other() {
        return to_institution_other;
    }

    public void setTo_institution_other(String to_institution_other) {
        this.to_institution_other = to_institution_other;
    }

    public Boolean getTo_is_asman() {
        return to_is_asman;
    }

    public void setTo_is_asman(Boolean to_is_asman) {
        this.to_is_asman = to_is_asman;
    }

    public String getHlth_centre_name() {
        return hlth_centre_name;
    }

    public void setHlth_centre_name(String hlth_centre_name) {
        this.hlth_centre_name = hlth_centre_name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getHlth_phone_no() {
        return hlth_phone_no;
    }

    public void setHlth_phone_no(String hlth_phone_no) {
        this.hlth_phone_no = hlth_phone_no;
    }

    public String getHlth_worker_mob() {
        return hlth_worker_mob;
    }

    public void setHlth_worker_mob(String hlth_worker_mob) {
        this.hlth_worker_mob = hlth_worker_mob;
    }

    public String getMother_name() {
        return mother_name;
    }

    public void setMother_name(String mother_name) {
        this.mother_name = mother_name;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public String getHusband_name() {
        return husband_name;
    }

    public void setHusband_name(String husband_name) {
        this.husband_name = husband_name;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public String getAdd_district() {
        return add_district;
    }

    public void setAdd_district(String add_district) {
        this.add_district = add_district;
    }

    public String getMother_mob() {
        return mother_mob;
    }

    public void setMother_mob(String mother_mob) {
        this.mother_mob = mother_mob;
    }

    public String getAdm_time() {
        return adm_time;
    }

    public void setAdm_time(String adm_time) {
        this.adm_time = adm_time;
    }

    public String getOthr_comp() {
        return othr_comp;
    }

    public void setOthr_comp(String othr_comp) {
        this.othr_comp = othr_comp;
    }

    public String getOthr_comp_anyothr() {
        return othr_comp_anyothr;
    }

    public void setOthr_comp_anyothr(String othr_comp_anyothr) {
        this.othr_comp_anyothr = othr_comp_anyothr;
    }

    public String getLmp() {
        return lmp;
    }

    public void setLmp(String lmp) {
        this.lmp = lmp;
    }

    public String getEdd() {
        return edd;
    }

    public void setEdd(String edd) {
        this.edd = edd;
    }

    public String getGest_age() {
        return gest_age;
    }

    public void setGest_age(String gest_age) {
        this.gest_age = gest_age;
    }

    public String getGravida() {
        return gravida;
    }

    public void setGravida(String gravida) {
        this.gravida = gravida;
    }

    public String getParity() {
        return parity;
    }

    public void setParity(String parity) {
        this.parity = parity;
    }

    public String getHigh_risk_params() {
        return high_risk_params;
    }

    public void setHigh_risk_params(String high_risk_params) {
        this.high_risk_params = high_risk_params;
    }

    public String getMgmt_treat_detail() {
        return mgmt_treat_detail;
    }

    public void setMgmt_treat_detail(String mgmt_treat_detail) {
        this.mgmt_treat_detail = mgmt_treat_detail;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public Double getHg() {
        return hg;
    }

    public void setHg(Double hg) {
        this.hg = hg;
    }

    public String getUrine_alb() {
        return urine_alb;
    }

    public void setUrine_alb(String urine_alb) {
        this.urine_alb = urine_alb;
    }

    public String getUrine_sug() {
        return urine_sug;
    }

    public void setUrine_sug(String urine_sug) {
        this.urine_sug = urine_sug;
    }

    public String getOutcome_of_delivery1() {
        return outcome_of_delivery1;
    }

    public void setOutcome_of_delivery1(String outcome_of_delivery1) {
        this.outcome_of_delivery1 = outcome_of_delivery1;
    }

    public String getOutcome_of_delivery2() {
        return outcome_of_delivery2;
    }

    public void setOutcome_of_delivery2(String outcome_of_delivery2) {
        this.outcome_of_delivery2 = outcome_of_delivery2;
    }

    public String getOutcome_of_delivery3() {
        return outcome_of_delivery3;
    }

    public void setOutcome_of_delivery3(String outcome_of_delivery3) {
        this.outcome_of_delivery3 = outcome_of_delivery3;
    }

    public String getOutcome_of_delivery4() {
        return outcome_of_delivery4;
    }

    public void setOutcome_of_delivery4(String outcome_of_delivery4) {
        this.outcome_of_delivery4 = outcome_of_delivery4;
    }

    public String getSex_of_baby1() {
        return sex_of_baby1;
    }

    public void setSex_of_baby1(String sex_of_baby1) {
        this.sex_of_baby1 = sex_of_baby1;
    }

    public String getSex_of_baby2() {
        return sex_of_baby2;
    }

    public void setSex_of_baby2(String sex_of_baby2) {
        this.sex_of_baby2 = sex_of_baby2;
    }

    public String getSex_of_baby3() {
        return sex_of_baby3;
    }

    public void setSex_of_baby3(String sex_of_baby3) {
        this.sex_of_baby3 = sex_of_baby3;
    }

    public String getSex_of_baby4() {
        return sex_of_baby4;
    }

    public void setSex_of_baby4(String sex_of_baby4) {
        this.sex_of_baby4 = sex_of_baby4;
    }

    public String getInit_breast_feed_1hr() {
        return init_breast_feed_1hr;
    }

    public void setInit_breast_feed_1hr(String init_breast_feed_1hr) {
        this.init_breast_feed_1hr = init_breast_feed_1hr;
    }

    public String getInit_breast_feed2_1hr() {
        return init_breast_feed2_1hr;
    }

    public void setInit_breast_feed2_1hr(String init_breast_feed2_1hr) {
        this.init_breast_feed2_1hr = init_breast_feed2_1hr;
    }

    public String getInit_breast_feed3_1hr() {
        return init_breast_feed3_1hr;
    }

    public void setInit_breast_feed3_1hr(String init_breast_feed3_1hr) {
        this.init_breast_feed3_1hr = init_breast_feed3_1hr;
    }

    public String getInit_breast_feed4_1hr() {
        return init_breast_feed4_1hr;
    }

    public void setInit_breast_feed4_1hr(String init_breast_feed4_1hr) {
        this.init_breast_feed4_1hr = init_breast_feed4_1hr;
    }

    public String getWeight_of_baby1_gm() {
        return weight_of_baby1_gm;
    }

    public void setWeight_of_baby1_gm(String weight_of_baby1_gm) {
        this.weight_of_baby1_gm = weight_of_baby1_gm;
    }

    public String getWeight_of_baby2_gm() {
        return weight_of_baby2_gm;
    }

    public void setWeight_of_baby2_gm(String weight_of_baby2_gm) {
        this.weight_of_baby2_gm = weight_of_baby2_gm;
    }

    public String getWeight_of_baby3_gm() {
        return weight_of_baby3_gm;
    }

    public void setWeight_of_baby3_gm(String weight_of_baby3_gm) {
        this.weight_of_baby3_gm = weight_of_baby3_gm;
    }

    public String getWeight_of_baby4_gm() {
        return weight_of_baby4_gm;
    }

    public void setWeight_of_baby4_gm(String weight_of_baby4_gm) {
        this.weight_of_baby4_gm = weight_of_baby4_gm;
    }

    public String getDur_of_gestation() {
        return dur_of_gestation;
    }

    public void setDur_of_gestation(String dur_of_gestation) {
        this.dur_of_gestation = dur_of_gestation;
    }

    public String getDur_of_gestation_type() {
        return dur_of_gestation_type;
    }

    public void setDur_of_gestation_type(String dur_of_gestation_type) {
        this.dur_of_gestation_type = dur_of_gestation_type;
    }

    public String getVaccination_of_baby1() {
        return vaccination_of_baby1;
    }

    public void setVaccination_of_baby1(String vaccination_of_baby1) {
        this.vaccination_of_baby1 = vaccination_of_baby1;
    }

    public String getVaccination_of_baby2() {
        return vaccination_of_baby2;
    }

    public void setVaccination_of_baby2(String vaccination_of_baby2) {
        this.vaccination_of_baby2 = vaccination_of_baby2;
    }

    public String getVaccination_of_baby3() {
        return vaccination_of_baby3;
    }

    public void setVaccination_of_baby3(String vaccination_of_baby3) {
        this.vaccination_of_baby3 = vaccination_of_baby3;
    }

    public String getVaccination_of_baby4() {
        return vaccination_of_baby4;
    }

    public void setVaccination_of_baby4(String vaccination_of_baby4) {
        this.vaccination_of_baby4 = vaccination_of_baby4;
    }

    public String getM_temp() {
        return m_temp;
    }

    public void setM_temp(String m_temp) {
        this.m_temp = m_temp;
    }

    public String getM_bpmn() {
        return m_bpmn;
    }

    public void setM_bpmn(String m_bpmn) {
        this.m_bpmn = m_bpmn;
    }

    public String getM_bpmx() {
        return m_bpmx;
    }

    public void setM_bpmx(String m_bpmx) {
        this.m_bpmx = m_bpmx;
    }

    public String getM_puls() {
        return m_puls;
    }

    public void setM_puls(String m_puls) {
        this.m_puls = m_puls;
    }

    public String getM_resp() {
        return m_resp;
    }

    public void setM_resp(String m_resp) {
        this.m_resp = m_resp;
    }

    public Integer getM_cond() {
        return m_cond;
    }

    public void setM_cond(Integer m_cond) {
        this.m_cond = m_cond;
    }

    public String getM_othr_detail() {
        return m_othr_detail;
    }

    public void setM_othr_detail(String m_othr_detail) {
        this.m_othr_detail = m_othr_detail;
    }

    public String getTime_of_delivery1() {
        return time_of_delivery1;
    }

    public void setTime_of_delivery1(String time_of_delivery1) {
        this.time_of_delivery1 = time_of_delivery1;
    }

    public String getTime_of_delivery2() {
        return time_of_delivery2;
    }

    public void setTime_of_delivery2(String time_of_delivery2) {
        this.time_of_delivery2 = time_of_delivery2;
    }

    public String getTime_of_delivery3() {
        return time_of_delivery3;
    }

    public void setTime_of_delivery3(String time_of_delivery3) {
        this.time_of_delivery3 = time_of_delivery3;
    }

    public String getTime_of_delivery4() {
        return time_of_delivery4;
    }

    public void setTime_of_delivery4(String time_of_delivery4) {
        this.time_of_delivery4 = time_of_delivery4;
    }

    public String getRef_pro_vehicle() {
        return ref_pro_vehicle;
    }

    public void setRef_pro_vehicle(String ref_pro_vehicle) {
        this.ref_pro_vehicle = ref_pro_vehicle;
    }

    public Integer getRef_faci_informed_ph() {
        return ref_faci_informed_ph;
    }

    public void setRef_faci_informed_ph(Integer ref_faci_informed_ph) {
        this.ref_faci_informed_ph = ref_faci_informed_ph;
    }

    public String getPro_diagnosis() {
        return pro_diagnosis;
    }

    public void setPro_diagnosis(String pro_diagnosis) {
        this.pro_diagnosis = pro_diagnosis;
    }

    public String getRef_reason_mother() {
        return ref_reason_mother;
    }

    public void setRef_reason_mother(String ref_reason_mother) {
        this.ref_reason_mother = ref_reason_mother;
    }

    public String getRef_reason_baby1() {
        return ref_reason_baby1;
    }

    public void setRef_reason_baby1(String ref_reason_baby1) {
        this.ref_reason_baby1 = ref_reason_baby1;
    }

    public String getRef_reason_baby2() {
        return ref_reason_baby2;
    }

    public void setRef_reason_baby2(String ref_reason_baby2) {
        this.ref_reason_baby2 = ref_reason_baby2;
    }

    public String getRef_reason_baby3() {
        return ref_reason_baby3;
    }

    public void setRef_reason_baby3(String ref_reason_baby3) {
        this.ref_reason_baby3 = ref_reason_baby3;
    }

    public String getRef_reason_baby4() {
        return ref_reason_baby4;
    }

    public void setRef_reason_baby4(String ref_reason_baby4) {
        this.ref_reason_baby4 = ref_reason_baby4;
    }

    public String getRef_reason_mother_any_othr() {
        return ref_reason_mother_any_othr;
    }

    public void setRef_reason_mother_any_othr(String ref_reason_mother_any_othr) {
        this.ref_reason_mother_any_othr = ref_reason_mother_any_othr;
    }

    public String getRef_reason_baby1_any_othr() {
        return ref_reason_baby1_any_othr;
    }

    public void setRef_reason_baby1_any_othr(String ref_reason_baby1_any_othr) {
        this.ref_reason_baby1_any_othr = ref_reason_baby1_any_othr;
    }

    public String getRef_reason_baby2_any_othr() {
        return ref_reason_baby2_any_othr;
    }

    public void setRef_reason_baby2_any_othr(String ref_reason_baby2_any_othr) {
        this.ref_reason_baby2_any_othr = ref_reason_baby2_any_othr;
    }

    public String getRef_reason_baby3_any_othr() {
        return ref_reason_baby3_any_othr;
    }

    public void setRef_reason_baby3_any_othr(String ref_reason_baby3_any_othr) {
        this.ref_reason_baby3_any_othr = ref_reason_baby3_any_othr;
    }

    public String getRef_reason_baby4_any_othr() {
        return ref_reason_baby4_any_othr;
    }

    public void setRef_reason_baby4_any_othr(String ref_reason_baby4_any_othr) {
        this.ref_reason_baby4_any_othr = ref_reason_baby4_any_othr;
    }

    /**
     * Returns file with each {{name}} placeholder replaced by the text of this object's field
     * called name in lower case, as resolved by getField. For example, "Mother: {{MOTHER_NAME}},
     * age {{ age }}" with mother_name "X" and age 24 gives "Mother: X, age 24". file must not be
     * null, because Pattern.matcher throws NullPointerException on null input.
     */
    public String replaceTags(String file)
    {
        // Starts as the input, so a template with no tags comes back unchanged, as the same String
        // object.
        String returnValue = file;
        // The non-greedy +? makes "{{a}}-{{b}}" match twice, as "a" and "b", rather than once as
        // "a}}-{{b". Because + needs at least one character, "{{}}" stays literal. Because .
        // excludes line breaks, a tag split across lines is not replaced. The pattern is compiled
        // again on each call.
        Pattern pattern = Pattern.compile("\\{\\{(.+?)\\}\\}");
        Matcher matcher = pattern.matcher(file);

       /*check all occurance*/
        if(matcher.find()) {
            // The appendReplacement and appendTail overloads used here take a StringBuffer, which
            // is why this is not a StringBuilder.
            StringBuffer stringBuffer = new StringBuffer();
            // Each step copies the text between the previous match and this one, then appends the
            // field's text. The trim lets "{{ age }}" resolve like "{{age}}". quoteReplacement
            // escapes $ and backslashes in the value; without it, a value such as "$1" would be
            // read as a group reference, and a lone "$" would throw IllegalArgumentException.
            do{ matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(getField(matcher.group(1).trim())));}while (matcher.find());
            // Copies whatever follows the last tag. Without this call, trailing template text
            // would be dropped, so "{{age}} years" would lose " years".
            matcher.appendTail(stringBuffer);
            returnValue = stringBuffer.toString();
        }

        return returnValue;

    }

    public String getField (String fieldName)
    {
        Object m;

        try {
            // get the field by reflection
            Field field = getClass().getDeclaredField(fieldName.toLowerCase(Locale.ENGLISH));

            // The private field can be read without setAccessible because the reflective access
            // check sees the declaring class itself as the caller. Primitive values come back
            // boxed, so an int 0 arrives as Integer 0.
            m = field.get(this);

            // String.valueOf(Object) gives "null" for a null field, "true" or "false" for
            // booleans, and each value's own toString otherwise.
            return String.valueOf(m);

        } catch (Exception e) {
            // Any failure is printed to standard error without a trailing newline and then
            // swallowed, so replaceTags carries on to the next tag. The usual failure is
            // NoSuchFieldException for a tag that names no declared field.
            System.err.print(e);
            // Falls back to the name exactly as passed in, not lowercased and without braces, so
            // "{{Foo}}" with no field foo becomes "Foo". A null fieldName fails at toLowerCase and
            // returns null here.
            return fieldName;
        }
    }

    /**
     * Takes a primitive int, so "no institution" can only be expressed as a number such as 0,
     * never as null.
     */
    public void setBaby1_to_institution_id(int baby1_to_institution_id) {
        this.baby1_to_institution_id = baby1_to_institution_id;
    }

    public int getBaby1_to_institution_id() {
        return baby1_to_institution_id;
    }

    public String getAttendant_name() {
        return attendant_name;
    }

    public void setAttendant_name(String attendant_name) {
        this.attendant_name = attendant_name;
    }

    public String getRelation_with_baby() {
        return relation_with_baby;
    }

    public void setRelation_with_baby(String relation_with_baby) {
        this.relation_with_baby = relation_with_baby;
    }

    public int getBaby_shifted_sncu_facility() {
        return baby_shifted_sncu_facility;
    }

    public void setBaby_shifted_sncu_facility(int baby_shifted_sncu_facility) {
        this.baby_shifted_sncu_facility = baby_shifted_sncu_facility;
    }

    /**
     * Upper-case constants in the same snake style as the fields. Lowercasing one the way getField
     * does yields a field name wherever a field of exactly that spelling is declared, so
     * MOTHER_NAME maps to mother_name. Adding a constant here does not add a field, because
     * getField resolves only fields actually declared in the class.
     */
    public enum ReferralSlipFields {
        PARENT_ID,

        CASE_ID,

        FROM_ASMAN_CODE,
        FROM_INSTITUTION_ID,
        FROM_INSTITUTION_OTHER,
        FROM_IS_ASMAN,

        TO_ASMAN_CODE,
        TO_INSTITUTION_ID,
        TO_INSTITUTION_OTHER,
        TO_IS_ASMAN,

        HLTH_CENTRE_NAME,

        DISTRICT,
        HLTH_PHONE_NO,
        HLTH_WORKER_MOB,

        MOTHER_NAME,
        AGE,
        FATHER_NAME,
        HUSBAND_NAME,
        ADD,
        ADD_DISTRICT,
        MOTHER_MOB,
        ADM_TIME,
        OTHR_COMP,
        OTHR_COMP_ANYOTHR,
        LMP,
        EDD,
        GEST_AGE,
        GRAVIDA,
        PARITY,
        HIGH_RISK_PARAMS,
        MGMT_TREAT_DETAIL,
        BG,
        HG,
        URINE_ALB,
        URINE_SUG,
        OUTCOME_OF_DELIVERY1,
        OUTCOME_OF_DELIVERY2,
        OUTCOME_OF_DELIVERY3,
        OUTCOME_OF_DELIVERY4,
        SEX_OF_BABY1,
        SEX_OF_BABY2,
        SEX_OF_BABY3,
        SEX_OF_BABY4,
        WEIGHT_OF_BABY1_GM,
        WEIGHT_OF_BABY2_GM,
        WEIGHT_OF_BABY3_GM,
        WEIGHT_OF_BABY4_GM,
        INIT_BREAST_FEED1_1HR,
        INIT_BREAST_FEED2_1HR,
        INIT_BREAST_FEED3_1HR,
        INIT_BREAST_FEED4_1HR,
        DUR_OF_GESTATION,
	/**
	 * Indented with a tab unlike its neighbours; the constant itself behaves like the others.
	 */
	DUR_OF_GESTATION_TYPE,
        VACCINATION_OF_BABY1,
        VACCINATION_OF_BABY2,
        VACCINATION_OF_BABY3,
        VACCINATION_OF_BABY4,
        M_TEMP,
        M_BPMN,
        M_BPMX,
        M_PULS,
        M_RESP,
        M_COND,
        M_OTHR_DETAIL,

	BABY1_TEMP,
        BABY2_TEMP,
        BABY3_TEMP,
        BABY4_TEMP,
        BABY1_PULS,
        BABY2_PULS,
        BABY3_PULS,
        BABY4_PULS,
        BABY1_RESP,
        BABY2_RESP,
        BABY3_RESP,
        BABY4_RESP,
        BABY1_COND,
        BABY2_COND,
        BABY3_COND,
        BABY4_COND,
        BABY1_OTHR_DETAIL,
        BABY2_OTHR_DETAIL,
        BABY3_OTHR_DETAIL,
        BABY4_OTHR_DETAIL,
        TIME_OF_DELIVERY1,
        TIME_OF_DELIVERY2,
        TIME_OF_DELIVERY3,
        TIME_OF_DELIVERY4,
        REF_PRO_VEHICLE,
        REF_FACI_INFORMED_PH,
        PRO_DIAGNOSIS,

        HLTH_WORKER_NAME,
        REF_OUT_STATUS,
        REF_OUT_FINISH_TIME,
        REF_OUT_CAN_TIME,
        REF_IN_STATUS,
        REF_IN_TIME,

        CREATED,
        CREATED_BY,
        MODIFIED,
        MODIFIED_BYPRIVATE,

        REF_REASON_MOTHER,
        REF_REASON_BABY1,
        REF_REASON_BABY2,
        REF_REASON_BABY3,
        REF_REASON_BABY4,
        NAME_PERSON_ACCOMPANYING,
        ANY_REMARKS,
        NAME_FACI_INFORMED_PH,
        IS_REF_MOTHER,
        IS_REF_BABY1,
        IS_REF_BABY2,
        IS_REF_BABY3,
        IS_REF_BABY4,
        /**
         * The per-baby constants in this group follow the slot numbering 1 to 4 used by the
         * fields.
         */
        BABY1_TO_IS_ASMAN,
        BABY2_TO_IS_ASMAN,
        BABY3_TO_IS_ASMAN,
        BABY4_TO_IS_ASMAN,

        REF_REASON_MOTHER_ANY_OTHR,
        REF_REASON_BABY1_ANY_OTHR,
        REF_REASON_BABY2_ANY_OTHR,
        REF_REASON_BABY3_ANY_OTHR,
        REF_REASON_BABY4_ANY_OTHR,
        BABY1_TO_INSTITUTION_ID,
        ATTENDANT_NAME,
        RELATION_WITH_BABY,
        BABY_SHIFTED_SNCU_FACILITY,
        IS_REF_ONREQUEST,
        IS_SYNC,
        HLTH_WORKER_ID
    }

    @Override
    public String toString()
    {
        // Builds a new Gson on every call and serializes this object by reflection, so the JSON
        // keys are the snake_case field names as declared, such as "mother_name". String fields
        // appear as JSON strings, and Integer, Double and int fields appear as JSON numbers.
        return new Gson().toJson(this);
    }

    /**
     * Fixed value for the BaseDBModel contract: every ReferralSlip instance reports the same
     * table, whatever its field values.
     */
    @Override
    public String getTableName() {
        return "case_referrals";
    }
}
