/*
 * Holds one row of the case_discharge_notes table as private fields with plain getters and
 * setters, plus helpers that turn the row into display text. Four date getters parse a stored
 * "yyyy-MM-dd HH:mm:ss" string and reformat it as "dd/MM/yyyy", falling back to "". replaceTags
 * scans a template for {{name}} tags and hands each name to getField, which reads the matching
 * field by reflection. Tags ending in _NID or _ANID treat the field's value as one id or a
 * comma-separated list of ids, and swap each id for a name queried from app_category_items through
 * the DataProvider singleton. The nested enum lists upper-case forms of field names.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.localDB.DataProvider;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CaseDischargeNotes extends BaseDBModel{
    /**
     * Primitive int, so an unset id reads as 0 rather than null, and getField renders it as "0".
     */
    private int id;
    /**
     * Also primitive: a record whose case_id was never set carries 0.
     */
    private int case_id;
    private String asman_code;
    /**
     * Numbered fields such as pptct_was_given1 to 4, and the baby1..4, breast1..4, birth1..4 and
     * vit_k1_dose1..4 groups, hold one slot per index 1 to 4; each slot is read and written on its
     * own, with nothing tying the four together.
     */
    private Integer pptct_was_given1;
    private Integer pptct_was_given2;
    private Integer pptct_was_given3;
    private Integer pptct_was_given4;
    /**
     * Kept as text, not as a Date; no getter here reformats it the way the four date getters
     * reformat the time fields.
     */
    private String created;
    private Integer created_by;
    /**
     * Boxed Integer fields such as this one stay null until set, and a {{mother_comp}} tag then
     * renders as the text "null", because getField uses String.valueOf.
     */
    private Integer mother_comp;
    /**
     * A tag such as {{mother_comp_items_ANID}} reads this text as comma-separated ids and returns
     * the matching app_category_items names joined with ", ".
     */
    private String mother_comp_items;
    private String mother_comp_othr;
    /**
     * The baby1_comp to baby4_comp codes sit beside matching _items and _othr text fields, one set
     * per index, each with its own accessors.
     */
    private Integer baby1_comp;
    private Integer baby2_comp;
    private Integer baby3_comp;
    private Integer baby4_comp;
    private String baby1_comp_items;
    private String baby2_comp_items;
    private String baby3_comp_items;
    private String baby4_comp_items;
    private String baby1_comp_othr;
    private String baby2_comp_othr;
    private String baby3_comp_othr;
    private String baby4_comp_othr;
    /**
     * Integer codes; a {{baby1_del_place_NID}} tag reads the code as a single app_category_items
     * id and returns that row's name.
     */
    private Integer baby1_del_place;
    private Integer baby2_del_place;
    private Integer baby3_del_place;
    private Integer baby4_del_place;
    /**
     * First of the ref_to_sncu group; baby2 to baby4 follow after the food_service accessors
     * below.
     */
    private Integer baby1_ref_to_sncu;
    /**
     * food_service and food_service_days are declared here, among the per-index fields, and
     * resolve through {{food_service}} style tags like any other declared field.
     */
    private Integer food_service;
    private Integer food_service_days;

    public Integer getFood_service() {
        return food_service;
    }

    public void setFood_service(Integer food_service) {
        this.food_service = food_service;
    }

    public Integer getFood_service_days() {
        return food_service_days;
    }

    public void setFood_service_days(Integer food_service_days) {
        this.food_service_days = food_service_days;
    }

    /**
     * Continues the ref_to_sncu group begun by baby1_ref_to_sncu above.
     */
    private Integer baby2_ref_to_sncu;
    private Integer baby3_ref_to_sncu;
    private Integer baby4_ref_to_sncu;
    private String baby1_ref_to_sncu_items;
    private String baby2_ref_to_sncu_items;
    private String baby3_ref_to_sncu_items;
    private String baby4_ref_to_sncu_items;
    private String baby1_ref_to_sncu_othr;
    private String baby2_ref_to_sncu_othr;
    private String baby3_ref_to_sncu_othr;
    private String baby4_ref_to_sncu_othr;
    /**
     * vaccination_of_baby1 to 4 are distinct from baby1_vaccination to 4 further down; each has
     * its own accessors and tag, so writing one leaves the other unchanged.
     */
    private String vaccination_of_baby1;
    private String vaccination_of_baby2;
    private String vaccination_of_baby3;
    private String vaccination_of_baby4;

    /**
     * Float fields print with Float.toString, so a {{pd_hemoglobin}} tag for 10.5 gives "10.5",
     * and for 11 gives "11.0".
     */
    private Float pd_hemoglobin;
    private String urine_analysis;
    /**
     * bg, hiv, vdrl_rpr and hbsag are Integer codes, while the bs_ and thyroid_ values next to
     * them are stored as text.
     */
    private Integer bg;
    private String bs_ran;
    private String bs_ogtt;
    private Integer hiv;
    private Integer vdrl_rpr;
    private Integer hbsag;
    private String thyroid_t3;
    private String thyroid_t4;
    private String thyroid_tsh;
    /**
     * blood_trans and blood_trans_type are Integer codes, and blood_trans_unitts is free text;
     * nothing checks that they agree with one another.
     */
    private Integer blood_trans;
    private Integer blood_trans_type;
    private String blood_trans_unitts;
    /**
     * bp_min and bp_max are independent Integers; no code here checks that bp_min does not exceed
     * bp_max.
     */
    private Integer bp_min;
    private Integer bp_max;
    private Float m_temp;
    private String ipd_no;

    /**
     * Weights are stored as text, not numbers, so units and formatting are whatever the caller put
     * in.
     */
    private String baby1_weight_gm;
    private String baby2_weight_gm;
    private String baby3_weight_gm;
    private String baby4_weight_gm;
    /**
     * Boxed Floats, null until set; unboxing a null into a float throws NullPointerException at
     * the caller.
     */
    private Float baby1_temp;
    private Float baby2_temp;
    private Float baby3_temp;
    private Float baby4_temp;
    private Integer breast1_feed_initiated;
    private Integer breast2_feed_initiated;
    private Integer breast3_feed_initiated;
    private Integer breast4_feed_initiated;
    private Integer vit_k1_dose1;
    private Integer vit_k1_dose2;
    private Integer vit_k1_dose3;
    private Integer vit_k1_dose4;
    /**
     * Integer code, rendered as "null" by a plain tag when unset.
     */
    private Integer couns_danger_signs;
    /**
     * Expected in "yyyy-MM-dd HH:mm:ss" form by getFollowUpDate; other text makes that getter
     * return "", while the raw field keeps whatever was set.
     */
    private String follow_up_time;
    private String baby1_vaccination;
    private String baby2_vaccination;
    private String baby3_vaccination;
    private String baby4_vaccination;
    private String ppiucd_inserted;
    private String ppiucd_inserted_name_hlth_wrkr;
    /**
     * Read by getPPIUCDDate, which needs the same "yyyy-MM-dd HH:mm:ss" layout.
     */
    private String ppiucd_inserted_time;
    private String ppt_pps;
    /**
     * Read by getPPTPPSDate, with the same expected layout.
     */
    private String ppt_pps_time;
    /**
     * condom, lam and injectable are separate Integer codes with no shared constraint.
     */
    private Integer condom;
    private Integer lam;
    private Integer injectable;
    private String treat_advised;
    private String treat_advised_othr;
    private String provision_vehicle;
    /**
     * birth1_cert_given to birth4_cert_given follow the per-index pattern; birth_girl_cm_msg and
     * bpl_desi_ghee_coupon below are single values.
     */
    private Integer birth1_cert_given;
    private Integer birth2_cert_given;
    private Integer birth3_cert_given;
    private Integer birth4_cert_given;
    private Integer birth_girl_cm_msg;
    private Integer bpl_desi_ghee_coupon;
    private String serv_name;
    /**
     * Primitive int, unlike the boxed fields around it, so it is never null; toString wraps it in
     * quotes as if it were text.
     */
    private int serv_id;
    private String serv_desig;
    private String serv_phone;
    /**
     * Read by getDischargeDate, which expects "yyyy-MM-dd HH:mm:ss".
     */
    private String discharge_time;
    private String urine_alb;
    /**
     * Boxed, so getDischarge_type returns null until setDischarge_type is called.
     */
    private Integer discharge_type;
    private String urine_sugar;
    private String urine_other;

    /**
     * Returns a fixed name for the model's table; getField's lookups name app_category_items
     * instead, so changing this string does not change how tags resolve.
     */
    @Override
    public String getTableName() {
        return "case_discharge_notes";
    }

    public int getId() {
        return id;
    }

    /**
     * Accepts any value, including zero or negative.
     */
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

    public Integer getPptct_was_given1() {
        return pptct_was_given1;
    }

    public void setPptct_was_given1(Integer pptct_was_given1) {
        this.pptct_was_given1 = pptct_was_given1;
    }

    public Integer getPptct_was_given2() {
        return pptct_was_given2;
    }

    public void setPptct_was_given2(Integer pptct_was_given2) {
        this.pptct_was_given2 = pptct_was_given2;
    }

    public Integer getPptct_was_given3() {
        return pptct_was_given3;
    }

    public void setPptct_was_given3(Integer pptct_was_given3) {
        this.pptct_was_given3 = pptct_was_given3;
    }

    public Integer getPptct_was_given4() {
        return pptct_was_given4;
    }

    public void setPptct_was_given4(Integer pptct_was_given4) {
        this.pptct_was_given4 = pptct_was_given4;
    }

    public String getCreated() {
        return created;
    }

    /**
     * Stores the string as given, with no format check.
     */
    public void setCreated(String created) {
        this.created = created;
    }

    public Integer getCreated_by() {
        return created_by;
    }

    public void setCreated_by(Integer created_by) {
        this.created_by = created_by;
    }

    public Integer getBaby2_comp() {
        return baby2_comp;
    }

    public void setBaby2_comp(Integer baby2_comp) {
        this.baby2_comp = baby2_comp;
    }

    public Integer getBaby3_comp() {
        return baby3_comp;
    }

    public void setBaby3_comp(Integer baby3_comp) {
        this.baby3_comp = baby3_comp;
    }

    public Integer getBaby4_comp() {
        return baby4_comp;
    }

    public void setBaby4_comp(Integer baby4_comp) {
        this.baby4_comp = baby4_comp;
    }

    public String getBaby2_comp_items() {
        return baby2_comp_items;
    }

    public void setBaby2_comp_items(String baby2_comp_items) {
        this.baby2_comp_items = baby2_comp_items;
    }

    public String getBaby3_comp_items() {
        return baby3_comp_items;
    }

    public void setBaby3_comp_items(String baby3_comp_items) {
        this.baby3_comp_items = baby3_comp_items;
    }

    public String getBaby4_comp_items() {
        return baby4_comp_items;
    }

    public void setBaby4_comp_items(String baby4_comp_items) {
        this.baby4_comp_items = baby4_comp_items;
    }

    public String getBaby2_comp_othr() {
        return baby2_comp_othr;
    }

    public void setBaby2_comp_othr(String baby2_comp_othr) {
        this.baby2_comp_othr = baby2_comp_othr;
    }

    public String getBaby3_comp_othr() {
        return baby3_comp_othr;
    }

    public void setBaby3_comp_othr(String baby3_comp_othr) {
        this.baby3_comp_othr = baby3_comp_othr;
    }

    public String getBaby4_comp_othr() {
        return baby4_comp_othr;
    }

    public void setBaby4_comp_othr(String baby4_comp_othr) {
        this.baby4_comp_othr = baby4_comp_othr;
    }

    public Integer getBaby1_del_place() {
        return baby1_del_place;
    }

    public void setBaby1_del_place(Integer baby1_del_place) {
        this.baby1_del_place = baby1_del_place;
    }

    public Integer getBaby2_del_place() {
        return baby2_del_place;
    }

    public void setBaby2_del_place(Integer baby2_del_place) {
        this.baby2_del_place = baby2_del_place;
    }

    public Integer getBaby3_del_place() {
        return baby3_del_place;
    }

    public void setBaby3_del_place(Integer baby3_del_place) {
        this.baby3_del_place = baby3_del_place;
    }

    public Integer getBaby4_del_place() {
        return baby4_del_place;
    }

    public void setBaby4_del_place(Integer baby4_del_place) {
        this.baby4_del_place = baby4_del_place;
    }

    public Integer getBaby2_ref_to_sncu() {
        return baby2_ref_to_sncu;
    }

    public void setBaby2_ref_to_sncu(Integer baby2_ref_to_sncu) {
        this.baby2_ref_to_sncu = baby2_ref_to_sncu;
    }

    public Integer getBaby3_ref_to_sncu() {
        return baby3_ref_to_sncu;
    }

    public void setBaby3_ref_to_sncu(Integer baby3_ref_to_sncu) {
        this.baby3_ref_to_sncu = baby3_ref_to_sncu;
    }

    public Integer getBaby4_ref_to_sncu() {
        return baby4_ref_to_sncu;
    }

    public void setBaby4_ref_to_sncu(Integer baby4_ref_to_sncu) {
        this.baby4_ref_to_sncu = baby4_ref_to_sncu;
    }

    public String getBaby2_ref_to_sncu_items() {
        return baby2_ref_to_sncu_items;
    }

    public void setBaby2_ref_to_sncu_items(String baby2_ref_to_sncu_items) {
        this.baby2_ref_to_sncu_items = baby2_ref_to_sncu_items;
    }

    public String getBaby3_ref_to_sncu_items() {
        return baby3_ref_to_sncu_items;
    }

    public void setBaby3_ref_to_sncu_items(String baby3_ref_to_sncu_items) {
        this.baby3_ref_to_sncu_items = baby3_ref_to_sncu_items;
    }

    public String getBaby4_ref_to_sncu_items() {
        return baby4_ref_to_sncu_items;
    }

    public void setBaby4_ref_to_sncu_items(String baby4_ref_to_sncu_items) {
        this.baby4_ref_to_sncu_items = baby4_ref_to_sncu_items;
    }

    public String getBaby2_ref_to_sncu_othr() {
        return baby2_ref_to_sncu_othr;
    }

    public void setBaby2_ref_to_sncu_othr(String baby2_ref_to_sncu_othr) {
        this.baby2_ref_to_sncu_othr = baby2_ref_to_sncu_othr;
    }

    public String getBaby3_ref_to_sncu_othr() {
        return baby3_ref_to_sncu_othr;
    }

    public void setBaby3_ref_to_sncu_othr(String baby3_ref_to_sncu_othr) {
        this.baby3_ref_to_sncu_othr = baby3_ref_to_sncu_othr;
    }

    public String getBaby4_ref_to_sncu_othr() {
        return baby4_ref_to_sncu_othr;
    }

    public void setBaby4_ref_to_sncu_othr(String baby4_ref_to_sncu_othr) {
        this.baby4_ref_to_sncu_othr = baby4_ref_to_sncu_othr;
    }

    public String getBaby2_weight_gm() {
        return baby2_weight_gm;
    }

    public void setBaby2_weight_gm(String baby2_weight_gm) {
        this.baby2_weight_gm = baby2_weight_gm;
    }

    public String getBaby3_weight_gm() {
        return baby3_weight_gm;
    }

    public void setBaby3_weight_gm(String baby3_weight_gm) {
        this.baby3_weight_gm = baby3_weight_gm;
    }

    public String getBaby4_weight_gm() {
        return baby4_weight_gm;
    }

    public void setBaby4_weight_gm(String baby4_weight_gm) {
        this.baby4_weight_gm = baby4_weight_gm;
    }

    public Float getBaby2_temp() {
        return baby2_temp;
    }

    public void setBaby2_temp(Float baby2_temp) {
        this.baby2_temp = baby2_temp;
    }

    public Float getBaby3_temp() {
        return baby3_temp;
    }

    public void setBaby3_temp(Float baby3_temp) {
        this.baby3_temp = baby3_temp;
    }

    public Float getBaby4_temp() {
        return baby4_temp;
    }

    public void setBaby4_temp(Float baby4_temp) {
        this.baby4_temp = baby4_temp;
    }

    public Integer getBreast2_feed_initiated() {
        return breast2_feed_initiated;
    }

    public void setBreast2_feed_initiated(Integer breast2_feed_initiated) {
        this.breast2_feed_initiated = breast2_feed_initiated;
    }

    public Integer getBreast3_feed_initiated() {
        return breast3_feed_initiated;
    }

    public void setBreast3_feed_initiated(Integer breast3_feed_initiated) {
        this.breast3_feed_initiated = breast3_feed_initiated;
    }

    public Integer getBreast4_feed_initiated() {
        return breast4_feed_initiated;
    }

    public void setBreast4_feed_initiated(Integer breast4_feed_initiated) {
        this.breast4_feed_initiated = breast4_feed_initiated;
    }

    public String getBaby2_vaccination() {
        return baby2_vaccination;
    }

    public void setBaby2_vaccination(String baby2_vaccination) {
        this.baby2_vaccination = baby2_vaccination;
    }

    public String getBaby3_vaccination() {
        return baby3_vaccination;
    }

    public void setBaby3_vaccination(String baby3_vaccination) {
        this.baby3_vaccination = baby3_vaccination;
    }

    public String getBaby4_vaccination() {
        return baby4_vaccination;
    }

    public void setBaby4_vaccination(String baby4_vaccination) {
        this.baby4_vaccination = baby4_vaccination;
    }

    public Integer getBirth2_cert_given() {
        return birth2_cert_given;
    }

    public void setBirth2_cert_given(Integer birth2_cert_given) {
        this.birth2_cert_given = birth2_cert_given;
    }

    public Integer getBirth3_cert_given() {
        return birth3_cert_given;
    }

    public void setBirth3_cert_given(Integer birth3_cert_given) {
        this.birth3_cert_given = birth3_cert_given;
    }

    public Integer getBirth4_cert_given() {
        return birth4_cert_given;
    }

    public void setBirth4_cert_given(Integer birth4_cert_given) {
        this.birth4_cert_given = birth4_cert_given;
    }

    public String getUrine_sugar() {
        return urine_sugar;
    }

    public void setUrine_sugar(String urine_sugar) {
        this.urine_sugar = urine_sugar;
    }

    public String getUrine_other() {
        return urine_other;
    }

    public void setUrine_other(String urine_other) {
        this.urine_other = urine_other;
    }

    public Integer getMother_comp() {
        return mother_comp;
    }

    public void setMother_comp(Integer mother_comp) {
        this.mother_comp = mother_comp;
    }

    public String getMother_comp_items() {
        return mother_comp_items;
    }

    public void setMother_comp_items(String mother_comp_items) {
        this.mother_comp_items = mother_comp_items;
    }

    public String getMother_comp_othr() {
        return mother_comp_othr;
    }

    public void setMother_comp_othr(String mother_comp_othr) {
        this.mother_comp_othr = mother_comp_othr;
    }

    public Integer getBaby1_comp() {
        return baby1_comp;
    }

    public void setBaby1_comp(Integer baby1_comp) {
        this.baby1_comp = baby1_comp;
    }

    public String getBaby1_comp_items() {
        return baby1_comp_items;
    }

    public void setBaby1_comp_items(String baby1_comp_items) {
        this.baby1_comp_items = baby1_comp_items;
    }

    public String getBaby1_comp_othr() {
        return baby1_comp_othr;
    }

    public void setBaby1_comp_othr(String baby1_comp_othr) {
        this.baby1_comp_othr = baby1_comp_othr;
    }

    public Integer getBaby1_ref_to_sncu() {
        return baby1_ref_to_sncu;
    }

    public void setBaby1_ref_to_sncu(Integer baby1_ref_to_sncu) {
        this.baby1_ref_to_sncu = baby1_ref_to_sncu;
    }

    public String getBaby1_ref_to_sncu_items() {
        return baby1_ref_to_sncu_items;
    }

    public void setBaby1_ref_to_sncu_items(String baby1_ref_to_sncu_items) {
        this.baby1_ref_to_sncu_items = baby1_ref_to_sncu_items;
    }

    public String getBaby1_ref_to_sncu_othr() {
        return baby1_ref_to_sncu_othr;
    }

    public void setBaby1_ref_to_sncu_othr(String baby1_ref_to_sncu_othr) {
        this.baby1_ref_to_sncu_othr = baby1_ref_to_sncu_othr;
    }

    /**
     * Returns the boxed value; a caller that unboxes a null result into a float gets a
     * NullPointerException.
     */
    public Float getPd_hemoglobin() {
        return pd_hemoglobin;
    }

    public void setPd_hemoglobin(Float pd_hemoglobin) {
        this.pd_hemoglobin = pd_hemoglobin;
    }

    public String getUrine_analysis() {
        return urine_analysis;
    }

    public void setUrine_analysis(String urine_analysis) {
        this.urine_analysis = urine_analysis;
    }

    public Integer getBg() {
        return bg;
    }

    public void setBg(Integer bg) {
        this.bg = bg;
    }

    public String getBs_ran() {
        return bs_ran;
    }

    public void setBs_ran(String bs_ran) {
        this.bs_ran = bs_ran;
    }

    public String getBs_ogtt() {
        return bs_ogtt;
    }

    public void setBs_ogtt(String bs_ogtt) {
        this.bs_ogtt = bs_ogtt;
    }

    public Integer getHiv() {
        return hiv;
    }

    public void setHiv(Integer hiv) {
        this.hiv = hiv;
    }

    public Integer getVdrl_rpr() {
        return vdrl_rpr;
    }

    public void setVdrl_rpr(Integer vdrl_rpr) {
        this.vdrl_rpr = vdrl_rpr;
    }

    public Integer getHbsag() {
        return hbsag;
    }

    public void setHbsag(Integer hbsag) {
        this.hbsag = hbsag;
    }

    public String getThyroid_t3() {
        return thyroid_t3;
    }

    public void setThyroid_t3(String thyroid_t3) {
        this.thyroid_t3 = thyroid_t3;
    }

    public String getThyroid_t4() {
        return thyroid_t4;
    }

    public void setThyroid_t4(String thyroid_t4) {
        this.thyroid_t4 = thyroid_t4;
    }

    public String getThyroid_tsh() {
        return thyroid_tsh;
    }

    public void setThyroid_tsh(String thyroid_tsh) {
        this.thyroid_tsh = thyroid_tsh;
    }

    public Integer getBlood_trans() {
        return blood_trans;
    }

    public void setBlood_trans(Integer blood_trans) {
        this.blood_trans = blood_trans;
    }

    public Integer getBlood_trans_type() {
        return blood_trans_type;
    }

    public void setBlood_trans_type(Integer blood_trans_type) {
        this.blood_trans_type = blood_trans_type;
    }

    public String getBlood_trans_unitts() {
        return blood_trans_unitts;
    }

    public void setBlood_trans_unitts(String blood_trans_unitts) {
        this.blood_trans_unitts = blood_trans_unitts;
    }

    public Integer getBp_min() {
        return bp_min;
    }

    public void setBp_min(Integer bp_min) {
        this.bp_min = bp_min;
    }

    public Integer getBp_max() {
        return bp_max;
    }

    public void setBp_max(Integer bp_max) {
        this.bp_max = bp_max;
    }

    public String getIpd_no() {
        return ipd_no;
    }

    public void setIpd_no(String ipd_no) {
        this.ipd_no = ipd_no;
    }

    public String getBaby1_weight_gm() {
        return baby1_weight_gm;
    }

    public void setBaby1_weight_gm(String baby1_weight_gm) {
        this.baby1_weight_gm = baby1_weight_gm;
    }

    public Float getBaby1_temp() {
        return baby1_temp;
    }

    public void setBaby1_temp(Float baby1_temp) {
        this.baby1_temp = baby1_temp;
    }

    public Integer getBreast1_feed_initiated() {
        return breast1_feed_initiated;
    }

    public void setBreast1_feed_initiated(Integer breast1_feed_initiated) {
        this.breast1_feed_initiated = breast1_feed_initiated;
    }

    public Integer getCouns_danger_signs() {
        return couns_danger_signs;
    }

    public void setCouns_danger_signs(Integer couns_danger_signs) {
        this.couns_danger_signs = couns_danger_signs;
    }

    /**
     * Raw stored text; getFollowUpDate returns only its day part as "dd/MM/yyyy".
     */
    public String getFollow_up_time() {
        return follow_up_time;
    }

    public void setFollow_up_time(String follow_up_time) {
        this.follow_up_time = follow_up_time;
    }

    public String getBaby1_vaccination() {
        return baby1_vaccination;
    }

    public void setBaby1_vaccination(String baby1_vaccination) {
        this.baby1_vaccination = baby1_vaccination;
    }

    public String getPpiucd_inserted() {
        return ppiucd_inserted;
    }

    public void setPpiucd_inserted(String ppiucd_inserted) {
        this.ppiucd_inserted = ppiucd_inserted;
    }

    public String getPpiucd_inserted_time() {
        return ppiucd_inserted_time;
    }

    public void setPpiucd_inserted_time(String ppiucd_inserted_time) {
        this.ppiucd_inserted_time = ppiucd_inserted_time;
    }

    public String getPpt_pps() {
        return ppt_pps;
    }

    public void setPpt_pps(String ppt_pps) {
        this.ppt_pps = ppt_pps;
    }

    public String getPpt_pps_time() {
        return ppt_pps_time;
    }

    public void setPpt_pps_time(String ppt_pps_time) {
        this.ppt_pps_time = ppt_pps_time;
    }

    public Integer getCondom() {
        return condom;
    }

    public void setCondom(Integer condom) {
        this.condom = condom;
    }

    public Integer getLam() {
        return lam;
    }

    public void setLam(Integer lam) {
        this.lam = lam;
    }

    public Integer getInjectable() {
        return injectable;
    }

    public void setInjectable(Integer injectable) {
        this.injectable = injectable;
    }

    public String getTreat_advised() {
        return treat_advised;
    }

    public void setTreat_advised(String treat_advised) {
        this.treat_advised = treat_advised;
    }

    public String getTreat_advised_othr() {
        return treat_advised_othr;
    }

    public void setTreat_advised_othr(String treat_advised_othr) {
        this.treat_advised_othr = treat_advised_othr;
    }

    public String getProvision_vehicle() {
        return provision_vehicle;
    }

    public void setProvision_vehicle(String provision_vehicle) {
        this.provision_vehicle = provision_vehicle;
    }

    public Integer getBirth1_cert_given() {
        return birth1_cert_given;
    }

    public void setBirth1_cert_given(Integer birth1_cert_given) {
        this.birth1_cert_given = birth1_cert_given;
    }

    public Integer getBirth_girl_cm_msg() {
        return birth_girl_cm_msg;
    }

    public void setBirth_girl_cm_msg(Integer birth_girl_cm_msg) {
        this.birth_girl_cm_msg = birth_girl_cm_msg;
    }

    public Integer getBpl_desi_ghee_coupon() {
        return bpl_desi_ghee_coupon;
    }

    public void setBpl_desi_ghee_coupon(Integer bpl_desi_ghee_coupon) {
        this.bpl_desi_ghee_coupon = bpl_desi_ghee_coupon;
    }

    public String getServ_name() {
        return serv_name;
    }

    public void setServ_name(String serv_name) {
        this.serv_name = serv_name;
    }

    /**
     * Never null; returns 0 when the field was not set.
     */
    public int getServ_id() {
        return serv_id;
    }

    public void setServ_id(int serv_id) {
        this.serv_id = serv_id;
    }

    public String getServ_desig() {
        return serv_desig;
    }

    public void setServ_desig(String serv_desig) {
        this.serv_desig = serv_desig;
    }

    public String getServ_phone() {
        return serv_phone;
    }

    public void setServ_phone(String serv_phone) {
        this.serv_phone = serv_phone;
    }

    public String getDischarge_time() {
        return discharge_time;
    }

    public void setDischarge_time(String discharge_time) {
        this.discharge_time = discharge_time;
    }

    public Integer getDischarge_type() {
        return discharge_type;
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

    public String getPpiucd_inserted_name_hlth_wrkr() {
        return ppiucd_inserted_name_hlth_wrkr;
    }

    public void setPpiucd_inserted_name_hlth_wrkr(String ppiucd_inserted_name_hlth_wrkr) {
        this.ppiucd_inserted_name_hlth_wrkr = ppiucd_inserted_name_hlth_wrkr;
    }

    /**
     * Pairs with getDischarge_type above; null is stored as readily as any code.
     */
    public void setDischarge_type(Integer discharge_type) {
        this.discharge_type = discharge_type;
    }

    /**
     * Parses follow_up_time as "yyyy-MM-dd HH:mm:ss" and prints only the day part as "dd/MM/yyyy",
     * dropping the time. Both formatters are locals, so no SimpleDateFormat instance is shared
     * between calls or threads.
     */
    public String getFollowUpDate(){
        // A null field gives the same "" as unparseable text, so callers cannot tell the two
        // apart.
        if(follow_up_time != null){
            try{
                // SimpleDateFormat is lenient by default, so out-of-range parts such as month 13
                // roll over instead of failing, and parse reads from the start and ignores any
                // text after the seconds.
                DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                DateFormat format2 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                // Text holding only "yyyy-MM-dd" throws ParseException here, because the pattern
                // requires the space and the time fields.
                Date date = format1.parse(follow_up_time);

                return format2.format(date);
            }
            catch (ParseException e)
            {
                // ParseException is the only failure caught; it maps to "", just like a null
                // field.
                return "";
            }
        }
        return "";
    }


    /**
     * Same conversion as getFollowUpDate, applied to ppiucd_inserted_time. Each date getter builds
     * its own formatters, so a change to either pattern has to be repeated in all four.
     */
    public String getPPIUCDDate(){
        if(ppiucd_inserted_time != null){
            try{
                DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                DateFormat format2 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                Date date = format1.parse(ppiucd_inserted_time);

                return format2.format(date);
            }
            catch (ParseException e)
            {
                return "";
            }
        }
        return "";
    }

    /**
     * Same conversion for ppt_pps_time; returns "" for null, or for text that does not begin with
     * a full "yyyy-MM-dd HH:mm:ss" value.
     */
    public String getPPTPPSDate(){
        if(ppt_pps_time != null){
            try{
                DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                DateFormat format2 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                Date date = format1.parse(ppt_pps_time);

                return format2.format(date);
            }
            catch (ParseException e)
            {
                return "";
            }
        }
        return "";
    }


    /**
     * Same conversion for discharge_time; the result carries no time of day, so two discharge
     * times on the same date print identically.
     */
    public String getDischargeDate(){
        if(discharge_time != null){
            try{
                DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                DateFormat format2 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                Date date = format1.parse(discharge_time);

                return format2.format(date);
            }
            catch (ParseException e)
            {
                return "";
            }
        }
        return "";
    }


    /**
     * A {{m_temp}} tag renders this through Float.toString, so 37 prints as "37.0".
     */
    public Float getM_temp() {
        return m_temp;
    }

    public void setM_temp(Float m_temp) {
        this.m_temp = m_temp;
    }

    public String getUrine_alb() {
        return urine_alb;
    }

    public void setUrine_alb(String urine_alb) {
        this.urine_alb = urine_alb;
    }

    /**
     * The four vit_k1_dose fields are independent Integers, one per index 1 to 4.
     */
    public Integer getVit_k1_dose1() {
        return vit_k1_dose1;
    }

    public void setVit_k1_dose1(Integer vit_k1_dose1) {
        this.vit_k1_dose1 = vit_k1_dose1;
    }

    public Integer getVit_k1_dose2() {
        return vit_k1_dose2;
    }

    public void setVit_k1_dose2(Integer vit_k1_dose2) {
        this.vit_k1_dose2 = vit_k1_dose2;
    }

    public Integer getVit_k1_dose3() {
        return vit_k1_dose3;
    }

    public void setVit_k1_dose3(Integer vit_k1_dose3) {
        this.vit_k1_dose3 = vit_k1_dose3;
    }

    public Integer getVit_k1_dose4() {
        return vit_k1_dose4;
    }

    public void setVit_k1_dose4(Integer vit_k1_dose4) {
        this.vit_k1_dose4 = vit_k1_dose4;
    }

    /**
     * Returns the template with each {{name}} tag replaced by getField(name), scanning left to
     * right with one Matcher and copying text outside tags unchanged. For "Hb {{ pd_hemoglobin }}
     * g" with pd_hemoglobin 10.5, the result is "Hb 10.5 g".
     */
    public String replaceTags(String replacementPattern)
    {
        // The lazy .+? stops at the first closing }}, so "{{a}}{{b}}" yields the two tags a and b,
        // while "{{}}" has no character to match and stays in the output as it is.
        Pattern pattern = Pattern.compile("\\{\\{(.+?)\\}\\}");
        // A null template throws NullPointerException here, before any field lookup.
        Matcher matcher = pattern.matcher(replacementPattern);

        // With no tag at all, the method skips the buffer and returns the very same string at the
        // end.
        if (matcher.find()) {
            // replace each {{tag}} with the value of its field
            String matched_Str;
            // appendReplacement and appendTail take a StringBuffer on every Java level; the
            // StringBuilder overloads are newer.
            StringBuffer sb = new StringBuffer();
            do {

                // Group 1 is the text between the braces; trimming it lets "{{ hiv }}" and
                // "{{hiv}}" resolve the same field.
                String matched_str = matcher.group(1);
                matched_Str = matched_str.trim();
                // getField catches its own exceptions and then returns the name itself, so an
                // unknown tag such as {{foo}} becomes "foo" in the output.
                String value=getField(matched_Str);

                // quoteReplacement escapes $ and \, so a value such as "$5" is inserted literally
                // instead of being read as a group reference.
                matcher.appendReplacement(sb,
                        Matcher.quoteReplacement(value));

            } while (matcher.find());
            // appendTail copies the text after the last tag; without it, anything following the
            // final }} would be lost.
            matcher.appendTail(sb);
            return sb.toString();

        }

        return replacementPattern;
    }

    /**
     * Resolves one tag name to text: a name containing "_NID" becomes a single-id lookup, one
     * containing "_ANID" a list lookup, and any other name the field's own value. The field is
     * found by the name with its suffix removed and lowercased in the English locale, so {{HIV}}
     * reads hiv; getDeclaredField finds only fields declared on the runtime class itself, not
     * inherited ones.
     */
    public String getField(String tag){
        // Starts as the raw name, so that a failure before any value is assigned falls back to it.
        String value=tag;
        try {

            // The check is case-sensitive, so "hiv_nid" skips this branch and fails as an unknown
            // field. "_ANID" does not contain "_NID", so the two branches never overlap.
            if (tag.contains("_NID")) {
                // replace removes every occurrence of the suffix, not only a trailing one.
                tag = tag.replace("_NID", "");
                // Resetting value here makes a failed lookup return the bare field name, e.g.
                // "hiv" for {{hiv_NID}}.
                value = tag;

                // NoSuchFieldException for an unknown name lands in the catch below.
                Field field = this.getClass().getDeclaredField(tag.toLowerCase(Locale.ENGLISH));
                // A null field becomes the text "null", which is then used as the id in the query.
                String ids=String.valueOf(field.get(this));
                // Doubling each single quote keeps the id inside the SQL string literal; get(0)
                // takes the first returned row, and if that call or getName throws, the catch
                // leaves value as the bare field name.
                AppCategoryItems appCategoryItems = DataProvider.getInstance().
                        getTableRecordsGeneric(AppCategoryItems.class, "select name from app_category_items " +
                                "where id ='" + ids.replace("'", "''") + "'").get(0);
                value = appCategoryItems.getName();
            }
            else if (tag.contains("_ANID")) {
                // Same suffix handling as the _NID branch: every "_ANID" is removed, and value
                // falls back to the bare field name.
                tag = tag.replace("_ANID", "");
                value = tag;

                Field field = this.getClass().getDeclaredField(tag.toLowerCase(Locale.ENGLISH));
                String ids=String.valueOf(field.get(this));
                // StringTokenizer drops empty pieces, so "3,,7" yields two ids, and it does not
                // trim tokens, so "3, 7" queries " 7" with its leading space.
                StringTokenizer st = new StringTokenizer(ids, ",");  // comma separated ids
                String namestr="";
                while(st.hasMoreElements()) {
                    String s = st.nextToken();  // look up the name of each id
                    if(s!=",") {
                        // One query per id, in list order, so the names come out in the same order
                        // as the ids.
                        AppCategoryItems category = DataProvider.getInstance().
                                getTableRecordsGeneric(AppCategoryItems.class, "select name from app_category_items " +
                                        "where id ='" + s.replace("'", "''") + "'").get(0);

                        // Names are joined with ", ". For ids "3,7" the result is "<name of 3>,
                        // <name of 7>", and a field with no ids gives "".
                        namestr += (namestr.isEmpty() ? "" : ", ") + category.getName();
                    }
                }
                // value is assigned only after the loop; if any lookup throws part-way, the names
                // gathered so far are dropped and the bare field name is returned.
                value = namestr;
            }
            else {
                // Plain tags return the field's value as text: a null becomes "null", and a
                // primitive 0 becomes "0".
                Field field = this.getClass().getDeclaredField(tag.toLowerCase(Locale.ENGLISH));
                value = String.valueOf(field.get(this));
            }
        }
        catch (Exception e)
        {
            // Printed with print, not println, so consecutive errors run together on one line;
            // nothing is rethrown, and the fallback value set above is returned to replaceTags.
            System.err.print(e);
        }

        return value;
    }

    /**
     * Lists fields as name=value pairs, with text fields wrapped in single quotes; a null text
     * field prints as 'null' and cannot be told apart from the literal text null.
     */
    @Override
    public String toString() {
        return "CaseDischargeNotes{" +
                "id=" + id +
                ", case_id=" + case_id +
                ", asman_code='" + asman_code + '\'' +
                ", pptct_was_given1=" + pptct_was_given1 +
                ", pptct_was_given2=" + pptct_was_given2 +
                ", pptct_was_given3=" + pptct_was_given3 +
                ", pptct_was_given4=" + pptct_was_given4 +
                ", created='" + created + '\'' +
                ", created_by=" + created_by +
                ", mother_comp=" + mother_comp +
                ", mother_comp_items='" + mother_comp_items + '\'' +
                ", mother_comp_othr='" + mother_comp_othr + '\'' +
                ", baby1_comp=" + baby1_comp +
                ", baby2_comp=" + baby2_comp +
                ", baby3_comp=" + baby3_comp +
                ", baby4_comp=" + baby4_comp +
                ", baby1_comp_items='" + baby1_comp_items + '\'' +
                ", baby2_comp_items='" + baby2_comp_items + '\'' +
                ", baby3_comp_items='" + baby3_comp_items + '\'' +
                ", baby4_comp_items='" + baby4_comp_items + '\'' +
                ", baby1_comp_othr='" + baby1_comp_othr + '\'' +
                ", baby2_comp_othr='" + baby2_comp_othr + '\'' +
                ", baby3_comp_othr='" + baby3_comp_othr + '\'' +
                ", baby4_comp_othr='" + baby4_comp_othr + '\'' +
                ", baby1_del_place=" + baby1_del_place +
                ", baby2_del_place=" + baby2_del_place +
                ", baby3_del_place=" + baby3_del_place +
                ", baby4_del_place=" + baby4_del_place +
                ", baby1_ref_to_sncu=" + baby1_ref_to_sncu +
                ", baby2_ref_to_sncu=" + baby2_ref_to_sncu +
                ", baby3_ref_to_sncu=" + baby3_ref_to_sncu +
                ", baby4_ref_to_sncu=" + baby4_ref_to_sncu +
                ", baby1_ref_to_sncu_items='" + baby1_ref_to_sncu_items + '\'' +
                ", baby2_ref_to_sncu_items='" + baby2_ref_to_sncu_items + '\'' +
                ", baby3_ref_to_sncu_items='" + baby3_ref_to_sncu_items + '\'' +
                ", baby4_ref_to_sncu_items='" + baby4_ref_to_sncu_items + '\'' +
                ", baby1_ref_to_sncu_othr='" + baby1_ref_to_sncu_othr + '\'' +
                ", baby2_ref_to_sncu_othr='" + baby2_ref_to_sncu_othr + '\'' +
                ", baby3_ref_to_sncu_othr='" + baby3_ref_to_sncu_othr + '\'' +
                ", baby4_ref_to_sncu_othr='" + baby4_ref_to_sncu_othr + '\'' +
                ", vaccination_of_baby1='" + vaccination_of_baby1 + '\'' +
                ", vaccination_of_baby2='" + vaccination_of_baby2 + '\'' +
                ", vaccination_of_baby3='" + vaccination_of_baby3 + '\'' +
                ", vaccination_of_baby4='" + vaccination_of_baby4 + '\'' +
                ", pd_hemoglobin=" + pd_hemoglobin +
                ", urine_analysis='" + urine_analysis + '\'' +
                ", bg=" + bg +
                ", bs_ran='" + bs_ran + '\'' +
                ", bs_ogtt='" + bs_ogtt + '\'' +
                ", hiv=" + hiv +
                ", vdrl_rpr=" + vdrl_rpr +
                ", hbsag=" + hbsag +
                ", thyroid_t3='" + thyroid_t3 + '\'' +
                ", thyroid_t4='" + thyroid_t4 + '\'' +
                ", thyroid_tsh='" + thyroid_tsh + '\'' +
                ", blood_trans=" + blood_trans +
                ", blood_trans_type=" + blood_trans_type +
                ", blood_trans_unitts='" + blood_trans_unitts + '\'' +
                ", bp_min=" + bp_min +
                ", bp_max=" + bp_max +
                ", m_temp=" + m_temp +
                ", ipd_no='" + ipd_no + '\'' +
                ", baby1_weight_gm='" + baby1_weight_gm + '\'' +
                ", baby2_weight_gm='" + baby2_weight_gm + '\'' +
                ", baby3_weight_gm='" + baby3_weight_gm + '\'' +
                ", baby4_weight_gm='" + baby4_weight_gm + '\'' +
                ", baby1_temp=" + baby1_temp +
                ", baby2_temp=" + baby2_temp +
                ", baby3_temp=" + baby3_temp +
                ", baby4_temp=" + baby4_temp +
                ", breast1_feed_initiated=" + breast1_feed_initiated +
                ", breast2_feed_initiated=" + breast2_feed_initiated +
                ", breast3_feed_initiated=" + breast3_feed_initiated +
                ", breast4_feed_initiated=" + breast4_feed_initiated +
                ", vit_k1_dose1=" + vit_k1_dose1 +
                ", vit_k1_dose2=" + vit_k1_dose2 +
                ", vit_k1_dose3=" + vit_k1_dose3 +
                ", vit_k1_dose4=" + vit_k1_dose4 +
                ", couns_danger_signs=" + couns_danger_signs +
                ", follow_up_time='" + follow_up_time + '\'' +
                ", baby1_vaccination='" + baby1_vaccination + '\'' +
                ", baby2_vaccination='" + baby2_vaccination + '\'' +
                ", baby3_vaccination='" + baby3_vaccination + '\'' +
                ", baby4_vaccination='" + baby4_vaccination + '\'' +
                ", ppiucd_inserted='" + ppiucd_inserted + '\'' +
                ", ppiucd_inserted_time='" + ppiucd_inserted_time + '\'' +
                ", ppt_pps='" + ppt_pps + '\'' +
                ", ppt_pps_time='" + ppt_pps_time + '\'' +
                ", condom=" + condom +
                ", lam=" + lam +
                ", injectable=" + injectable +
                ", treat_advised='" + treat_advised + '\'' +
                ", treat_advised_othr='" + treat_advised_othr + '\'' +
                ", provision_vehicle='" + provision_vehicle + '\'' +
                ", birth1_cert_given=" + birth1_cert_given +
                ", birth2_cert_given=" + birth2_cert_given +
                ", birth3_cert_given=" + birth3_cert_given +
                ", birth4_cert_given=" + birth4_cert_given +
                ", birth_girl_cm_msg=" + birth_girl_cm_msg +
                ", bpl_desi_ghee_coupon=" + bpl_desi_ghee_coupon +
                ", serv_name='" + serv_name + '\'' +
                ", serv_id='" + serv_id + '\'' +
                ", serv_desig='" + serv_desig + '\'' +
                ", serv_phone='" + serv_phone + '\'' +
                ", discharge_time='" + discharge_time + '\'' +
                ", urine_alb='" + urine_alb + '\'' +
                ", discharge_type=" + discharge_type +
                ", urine_sugar='" + urine_sugar + '\'' +
                ", urine_other='" + urine_other + '\'' +
                '}';
    }

    /**
     * Each constant's name, lowercased, is the name of a declared field, so name() can be passed
     * to getField or wrapped as {{NAME}} for replaceTags. The list follows its own order rather
     * than field declaration order and does not name every field; inserting a constant shifts the
     * ordinal() of every later one.
     */
    public enum  CaseDischargeNotesFields {
        ID,
        CASE_ID,
        ASMAN_CODE,
        MOTHER_COMP,
        MOTHER_COMP_ITEMS,
        MOTHER_COMP_OTHR ,
        BABY1_DEL_PLACE ,
        BABY2_DEL_PLACE ,
        BABY3_DEL_PLACE ,
        BABY4_DEL_PLACE ,
        BABY1_COMP ,
        BABY2_COMP ,
        BABY3_COMP ,
        BABY4_COMP ,
        BABY1_COMP_ITEMS,
        BABY2_COMP_ITEMS,
        BABY3_COMP_ITEMS,
        BABY4_COMP_ITEMS,
        BABY1_COMP_OTHR ,
        BABY2_COMP_OTHR ,
        BABY3_COMP_OTHR ,
        BABY4_COMP_OTHR ,
        BABY1_REF_TO_SNCU ,
        BABY2_REF_TO_SNCU ,
        BABY3_REF_TO_SNCU ,
        BABY4_REF_TO_SNCU ,
        BABY1_REF_TO_SNCU_ITEMS,
        BABY2_REF_TO_SNCU_ITEMS,
        BABY3_REF_TO_SNCU_ITEMS,
        BABY4_REF_TO_SNCU_ITEMS,
        BABY1_REF_TO_SNCU_OTHR ,
        BABY2_REF_TO_SNCU_OTHR ,
        BABY3_REF_TO_SNCU_OTHR ,
        BABY4_REF_TO_SNCU_OTHR ,
        /**
         * PD_HEMOGLOBIN closes the per-index groups; the discharge type and urine constants
         * follow.
         */
        PD_HEMOGLOBIN,

        DISCHARGE_TYPE,
        URINE_ALB,
        URINE_ANALYSIS,
        URINE_SUGAR,
        URINE_OTHER,

        /**
         * Lab and vitals constants, matching the Integer, Float and text fields declared together
         * in the class.
         */
        BG,
        BS_RAN,
        BS_OGTT,
        HIV,
        VDRL_RPR,
        HBSAG,
        THYROID_T3,
        THYROID_T4,
        THYROID_TSH,
        BLOOD_TRANS,
        BLOOD_TRANS_TYPE,
        BLOOD_TRANS_UNITTS,
        BP_MIN,
        BP_MAX,
        M_TEMP,
        IPD_NO,

        /**
         * Per-index groups of four, each constant naming one slot from 1 to 4.
         */
        BABY1_WEIGHT_GM,
        BABY2_WEIGHT_GM,
        BABY3_WEIGHT_GM,
        BABY4_WEIGHT_GM,
        BABY1_TEMP,
        BABY2_TEMP,
        BABY3_TEMP,
        BABY4_TEMP,
        BREAST1_FEED_INITIATED,
        BREAST2_FEED_INITIATED,
        BREAST3_FEED_INITIATED,
        BREAST4_FEED_INITIATED,
        COUNS_DANGER_SIGNS,
        /**
         * FOLLOW_UP_TIME names the raw text field; the dd/MM/yyyy form from getFollowUpDate is not
         * a field and has no constant.
         */
        FOLLOW_UP_TIME,
        VACCINATION_OF_BABY1,
        VACCINATION_OF_BABY2,
        VACCINATION_OF_BABY3,
        VACCINATION_OF_BABY4,

        VIT_K1_DOSE1,
        VIT_K1_DOSE2,
        VIT_K1_DOSE3,
        VIT_K1_DOSE4,

        /**
         * PPIUCD_INSERTED_TIME and PPT_PPS_TIME name the raw time fields whose day parts
         * getPPIUCDDate and getPPTPPSDate return.
         */
        PPIUCD_INSERTED,
        PPIUCD_INSERTED_TIME,
        PPTCT_WAS_GIVEN1,
        PPTCT_WAS_GIVEN2,
        PPTCT_WAS_GIVEN3,
        PPTCT_WAS_GIVEN4,
        PPT_PPS_TIME,
        CONDOM,
        LAM,
        INJECTABLE,
        TREAT_ADVISED,
        TREAT_ADVISED_OTHR,
        PROVISION_VEHICLE,


        BIRTH1_CERT_GIVEN,
        BIRTH2_CERT_GIVEN,
        BIRTH3_CERT_GIVEN,
        BIRTH4_CERT_GIVEN,
        BIRTH_GIRL_CM_MSG,
        BPL_DESI_GHEE_COUPON,

        SERV_NAME,
        SERV_DESIG,
        SERV_PHONE,
        DISCHARGE_TIME,
        /**
         * CREATED names the text field that is kept exactly as set, with no date getter
         * reformatting it.
         */
        CREATED,
        CREATED_BY



    }
}
