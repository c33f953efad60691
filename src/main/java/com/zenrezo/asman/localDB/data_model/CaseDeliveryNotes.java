/*
 * Holds one delivery-notes record as plain fields and fills text templates from it. Many fields
 * come in four numbered copies, one per baby slot, with a getter and setter each. A few display
 * helpers pass stored date-time strings to GeneralUtils to get a date part or a time part.
 * replaceTags scans a template for {{key}} tags and asks getField for each value. getField finds
 * the field by reflection and, for keys ending in _NID or _ANID, looks the stored id or ids up in
 * app_category_items through DataProvider.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends BaseDBModel and overrides its getTableName; everything else is private state plus
 * accessors, a reflective lookup and toString. Boxed Integer fields can be null, and then show as
 * "null" in toString and in getField output. The five int fields (id, case_id, del_abor_con_id,
 * surgeon_id, nurse_id) start at 0 instead. Field names are all lower case, which getField depends
 * on because it lowercases every key before looking the field up.
 */
public class CaseDeliveryNotes extends BaseDBModel {

    /**
     * Primitive int, so a record never given an id reports 0 here, and a {{id}} tag renders as
     * "0", not "null".
     */
    private int id;
    /**
     * Also a primitive int defaulting to 0; getField turns it into text with String.valueOf, so
     * {{case_id}} on a fresh object gives "0".
     */
    private int case_id;
    /**
     * Plain text copied in and out unchanged; a {{asman_code}} tag renders it as stored, or "null"
     * if it was never set.
     */
    private String asman_code;
    private String lbr_reg_no;
    /**
     * Boxed, so null means the value was never set. Nothing in this class checks it against how
     * many of the numbered slots 1 to 4 below are filled, and the setters accept any slot whatever
     * this count holds.
     */
    private Integer no_of_deliveries;
    /**
     * Numbered 1 to 4 like the per-baby groups further down. As Integer values they can be
     * rendered through a {{OUTCOME_OF_DELIVERY1_NID}} tag, which queries app_category_items with
     * the stored number as the id. A null value becomes the text "null" in that query.
     */
    private Integer outcome_of_delivery1;
    private Integer outcome_of_delivery2;
    private Integer outcome_of_delivery3;
    private Integer outcome_of_delivery4;
    /**
     * Boxed codes, one per slot, kept independent of the matching outcome slot; the class does not
     * require a value here only when the outcome slot holds some particular code.
     */
    private Integer still1_birth_type;
    private Integer still2_birth_type;
    private Integer still3_birth_type;
    private Integer still4_birth_type;
    /**
     * Date-time values kept as strings, not parsed here. Slot 1 alone feeds getDeliveryDate and
     * getDeliveryTimeOnly. Slots 2 to 4 have no dedicated display helper and are shown only
     * through getters, toString or template tags.
     */
    private String time_of_delivery1;
    private String time_of_delivery2;
    private String time_of_delivery3;
    private String time_of_delivery4;
    /**
     * Per-slot Integer codes; with an _NID tag each one is looked up as a single
     * app_category_items id.
     */
    private Integer type_of_delivery1;
    private Integer type_of_delivery2;
    private Integer type_of_delivery3;
    private Integer type_of_delivery4;
    /**
     * Free text per slot; a template should read these with a plain tag, since an _NID tag would
     * send the whole text as an id.
     */
    private String cause_of_cesarean1;
    private String cause_of_cesarean2;
    private String cause_of_cesarean3;
    private String cause_of_cesarean4;
    /**
     * Per-slot Integer codes stored independently of type_of_delivery; the class does not clear
     * them when the delivery type changes.
     */
    private Integer type_of_assis_del1;
    private Integer type_of_assis_del2;
    private Integer type_of_assis_del3;
    private Integer type_of_assis_del4;
    /**
     * Two strings kept apart: the value and its separate type text. Neither is parsed or checked
     * against the other here.
     */
    private String dur_of_gestation;
    private String dur_of_gestation_type;
    /**
     * An Integer flag and an Integer dose stored side by side; nothing here clears the dose when
     * the flag changes.
     */
    private Integer inj_dex_beta_given;
    private Integer inj_dex_beta_dose;
    /**
     * Integer codes plus a text field for units. The units are a String, so any entry is stored as
     * typed, with no numeric check.
     */
    private Integer blood_trans;
    private Integer blood_trans_type;
    private String blood_trans_unitts;
    /**
     * Two separate Integer values; peri_degree is kept even when perineal_tear is unset, since
     * neither setter looks at the other field.
     */
    private Integer perineal_tear;
    private Integer peri_degree;
    private Integer episiotomy_done;
    /**
     * A run of single Integer flags for the mother's record; each can be null, and toString prints
     * every one of them.
     */
    private Integer arti_rup_of_memb_arm;
    private Integer complex_dur_delivery;
    /**
     * complications and complications_any_othr are Strings. If complications holds a
     * comma-separated id list, a {{COMPLICATIONS_ANID}} tag lists the names; otherwise a plain tag
     * prints it as stored.
     */
    private String complications;
    private String complications_any_othr;
    /**
     * Three Integer flags stored independently. No ordering between them is enforced, and any one
     * can be set without the others.
     */
    private Integer inj_oxytocin_given;
    private Integer thrd_st_of_lbr_done;
    private Integer inj_oxytocin_given_after_birth;
    /**
     * A flag plus the time and health-worker name as strings; the time string has no date/time
     * display helper of its own.
     */
    private Integer ppiucd_inserted;
    private String ppiucd_inserted_time;
    private String ppiucd_inserted_name_hlth_wrkr;
    /**
     * Integer flag with a free-text reason beside it; the reason is kept even if the flag is later
     * cleared.
     */
    private Integer is_referred;
    private String reason_for_referral;
    /**
     * Per-slot neonatal-death flags (Integer), followed by matching cause, time and remark strings
     * for each of the four slots.
     */
    private Integer neonatal_death1;
    private Integer neonatal_death2;
    private Integer neonatal_death3;
    private Integer neonatal_death4;
    /**
     * Free text per slot; the cause stays a String, so _NID lookups are meant for the coded
     * Integer fields, not these.
     */
    private String cause_of_ndeath1;
    private String cause_of_ndeath2;
    private String cause_of_ndeath3;
    private String cause_of_ndeath4;
    /**
     * Slot 1 is split by getNDeathDate and getNDeathTimeOnly. For slots 2 to 4, callers pass the
     * stored string to getNDeathDate2 and getNDeathTimeOnly2.
     */
    private String time_ndeath1;
    private String time_ndeath2;
    private String time_ndeath3;
    private String time_ndeath4;
    /**
     * Free-text remark per slot, returned as stored by its getter and by a plain tag.
     */
    private String remark_ndeath1;
    private String remark_ndeath2;
    private String remark_ndeath3;
    private String remark_ndeath4;
    /**
     * Name and designation strings kept alongside the int del_abor_con_id further down. No code
     * here keeps the name in step with that id.
     */
    private String del_abor_con_name;
    private String del_abor_con_desig;
    /**
     * Start of the per-baby groups: each item repeats for slots 1 to 4, and the slot number sits
     * in the field name, so a tag must name the slot explicitly.
     */
    private Integer sex_of_baby1;
    private Integer sex_of_baby2;
    private Integer sex_of_baby3;
    private Integer sex_of_baby4;
    /**
     * Weights are stored as strings, so getField returns exactly the stored text, and no unit
     * conversion or number check happens here.
     */
    private String weight_of_baby1_gm;
    private String weight_of_baby2_gm;
    private String weight_of_baby3_gm;
    private String weight_of_baby4_gm;
    /**
     * Integer yes/no style fields per slot; a null means the slot was never filled in.
     */
    private Integer did_baby1_cried_imme;
    private Integer did_baby2_cried_imme;
    private Integer did_baby3_cried_imme;
    private Integer did_baby4_cried_imme;
    private Integer was_the_baby1_dried;
    private Integer was_the_baby2_dried;
    private Integer was_the_baby3_dried;
    private Integer was_the_baby4_dried;
    /**
     * Per-slot Integer codes, independent of one another; any slot may stay null while others are
     * set.
     */
    private Integer skin_to_skin_contact1;
    private Integer skin_to_skin_contact2;
    private Integer skin_to_skin_contact3;
    private Integer skin_to_skin_contact4;
    private Integer use_of_radiant_warmer1;
    private Integer use_of_radiant_warmer2;
    private Integer use_of_radiant_warmer3;
    private Integer use_of_radiant_warmer4;
    /**
     * Per-slot Integer codes; each can be rendered through an _NID tag if it stores an
     * app_category_items id.
     */
    private Integer was_the_baby1_resuscitated;
    private Integer was_the_baby2_resuscitated;
    private Integer was_the_baby3_resuscitated;
    private Integer was_the_baby4_resuscitated;
    /**
     * Per-slot referral flags. The _items, _any_othr, _time and _ipd_no groups that follow belong
     * to the same slot by number.
     */
    private Integer baby1_ref_to_sncu;
    private Integer baby2_ref_to_sncu;
    private Integer baby3_ref_to_sncu;
    private Integer baby4_ref_to_sncu;
    /**
     * Text per slot; when it holds a comma-separated id list, a {{BABY1_REF_TO_SNCU_ITEMS_ANID}}
     * tag turns it into names joined with ", ".
     */
    private String baby1_ref_to_sncu_items;
    private String baby2_ref_to_sncu_items;
    private String baby3_ref_to_sncu_items;
    private String baby4_ref_to_sncu_items;
    private String baby1_ref_to_sncu_any_othr;
    private String baby2_ref_to_sncu_any_othr;
    private String baby3_ref_to_sncu_any_othr;
    private String baby4_ref_to_sncu_any_othr;
    /**
     * Referral date-times as strings; each slot has a _time_only and a _date_only display method
     * that hands this value to GeneralUtils.
     */
    private String baby1_ref_to_sncu_time;
    private String baby2_ref_to_sncu_time;
    private String baby3_ref_to_sncu_time;
    private String baby4_ref_to_sncu_time;
    /**
     * Per-slot strings returned as stored; there is no lookup or formatting for these anywhere in
     * this class.
     */
    private String baby1_ipd_no;
    private String baby2_ipd_no;
    private String baby3_ipd_no;
    private String baby4_ipd_no;
    /**
     * Breast-feed start date-times per slot. Only slot 1 has no-argument display helpers; the
     * other slots go through the helpers that take the string as an argument.
     */
    private String breast_feed1_initiated_time;
    private String breast_feed2_initiated_time;
    private String breast_feed3_initiated_time;
    private String breast_feed4_initiated_time;
    /**
     * Per-slot Integer codes, each stored and rendered on its own.
     */
    private Integer pptct_was_given1;
    private Integer pptct_was_given2;
    private Integer pptct_was_given3;
    private Integer pptct_was_given4;
    /**
     * Per-slot flags, followed by _items strings and _othr free text for the same slot; _items may
     * be expanded through an _ANID tag.
     */
    private Integer birth_defects1;
    private Integer birth_defects2;
    private Integer birth_defects3;
    private Integer birth_defects4;
    private String birth_defects_items1;
    private String birth_defects_items2;
    private String birth_defects_items3;
    private String birth_defects_items4;
    private String birth_defects_othr1;
    private String birth_defects_othr2;
    private String birth_defects_othr3;
    private String birth_defects_othr4;
    /**
     * Per-slot Integer flags; the matching _complications strings and _complications_othr text
     * follow, numbered the same way.
     */
    private Integer baby1_comp;
    private Integer baby2_comp;
    private Integer baby3_comp;
    private Integer baby4_comp;
    private String baby1_complications;
    private String baby2_complications;
    private String baby3_complications;
    private String baby4_complications;
    private String baby1_complications_othr;
    private String baby2_complications_othr;
    private String baby3_complications_othr;
    private String baby4_complications_othr;
    /**
     * Per-slot strings; if one holds a comma-separated id list, an _ANID tag resolves it, and
     * otherwise a plain tag prints it as stored.
     */
    private String vaccination_of_baby1;
    private String vaccination_of_baby2;
    private String vaccination_of_baby3;
    private String vaccination_of_baby4;
    /**
     * Per-slot Integer values, rendered as numbers or "null" by a plain tag.
     */
    private Integer vit_k1_dose1;
    private Integer vit_k1_dose2;
    private Integer vit_k1_dose3;
    private Integer vit_k1_dose4;
    /**
     * Free text printed as stored by toString and getField.
     */
    private String other_notes;
    /**
     * created_by is a boxed Integer and created a String; neither is filled in automatically by
     * this class.
     */
    private Integer created_by;
    private String created;
    /**
     * Primitive int, default 0, stored independently of del_abor_con_name and del_abor_con_desig.
     */
    private int del_abor_con_id;
    /**
     * Names are kept as strings and ids as ints, and nothing links a name to its id here. These
     * fields are also left out of toString.
     */
    private String anesthetist_name;
    private String surgeon_name;
    private String nurse_name;
    private int surgeon_id;
    private int nurse_id;
    /**
     * A flag plus its text; the text is kept even when the flag is null or changes.
     */
    private Integer was_mcomp_managed;
    private String was_mcomp_text;
    /**
     * Per-slot Integer codes; like the other coded fields, an _NID tag can render them if they
     * hold app_category_items ids.
     */
    private Integer bg_baby1;
    private Integer bg_baby2;
    private Integer bg_baby3;
    private Integer bg_baby4;
    /**
     * anti_d is an Integer flag and anti_d_dose a String, so the dose is stored as typed, with no
     * numeric check.
     */
    private Integer anti_d;
    private String anti_d_dose;
    /**
     * Per-slot return flags and return times, numbered to match the ref_to_sncu groups; the return
     * times have no display helpers.
     */
    private Integer baby1_ret_from_sncu;
    private Integer baby2_ret_from_sncu;
    private Integer baby3_ret_from_sncu;
    private Integer baby4_ret_from_sncu;
    private String baby1_ret_from_sncu_time;
    private String baby2_ret_from_sncu_time;
    private String baby3_ret_from_sncu_time;
    private String baby4_ret_from_sncu_time;


    public String getAnesthetist_name() {
        return anesthetist_name;
    }

    public void setAnesthetist_name(String anesthetist_name) {
        this.anesthetist_name = anesthetist_name;
    }

    public String getSurgeon_name() {
        return surgeon_name;
    }

    public void setSurgeon_name(String surgeon_name) {
        this.surgeon_name = surgeon_name;
    }

    public String getNurse_name() {
        return nurse_name;
    }

    public void setNurse_name(String nurse_name) {
        this.nurse_name = nurse_name;
    }

    public int getSurgeon_id() {
        return surgeon_id;
    }

    public void setSurgeon_id(int surgeon_id) {
        this.surgeon_id = surgeon_id;
    }

    public int getNurse_id() {
        return nurse_id;
    }

    public void setNurse_id(int nurse_id) {
        this.nurse_id = nurse_id;
    }

    public int getDel_abor_con_id() {
        return del_abor_con_id;
    }

    public void setDel_abor_con_id(int del_abor_con_id) {
        this.del_abor_con_id = del_abor_con_id;
    }

    public String getPpiucd_inserted_time() {
        return ppiucd_inserted_time;
    }

    public void setPpiucd_inserted_time(String ppiucd_inserted_time) {
        this.ppiucd_inserted_time = ppiucd_inserted_time;
    }

    public String getPpiucd_inserted_name_hlth_wrkr() {
        return ppiucd_inserted_name_hlth_wrkr;
    }

    public void setPpiucd_inserted_name_hlth_wrkr(String ppiucd_inserted_name_hlth_wrkr) {
        this.ppiucd_inserted_name_hlth_wrkr = ppiucd_inserted_name_hlth_wrkr;
    }

    public int getId() {
        return id;
    }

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

    public String getAny_remarks_baby1() {
        return any_remarks_baby1;
    }

    public void setAny_remarks_baby1(String any_remarks_baby1) {
        this.any_remarks_baby1 = any_remarks_baby1;
    }

    public String getAny_remarks_baby2() {
        return any_remarks_baby2;
    }

    public void setAny_remarks_baby2(String any_remarks_baby2) {
        this.any_remarks_baby2 = any_remarks_baby2;
    }

    public String getAny_remarks_baby3() {
        return any_remarks_baby3;
    }

    public void setAny_remarks_baby3(String any_remarks_baby3) {
        this.any_remarks_baby3 = any_remarks_baby3;
    }

    public String getAny_remarks_baby4() {
        return any_remarks_baby4;
    }

    public void setAny_remarks_baby4(String any_remarks_baby4) {
        this.any_remarks_baby4 = any_remarks_baby4;
    }

    /**
     * Declared after the methods that use them, which Java allows. getDeclaredField also finds
     * them, so {{any_remarks_baby1}} works like any other field.
     */
    private String any_remarks_baby1;
    private String any_remarks_baby2;
    private String any_remarks_baby3;
    private String any_remarks_baby4;

    public String getLbr_reg_no() {
        return lbr_reg_no;
    }

    public void setLbr_reg_no(String lbr_reg_no) {
        this.lbr_reg_no = lbr_reg_no;
    }

    public Integer getNo_of_deliveries() {
        return no_of_deliveries;
    }

    public void setNo_of_deliveries(Integer no_of_deliveries) {
        this.no_of_deliveries = no_of_deliveries;
    }

    public Integer getOutcome_of_delivery1() {
        return outcome_of_delivery1;
    }

    public void setOutcome_of_delivery1(Integer outcome_of_delivery1) {
        this.outcome_of_delivery1 = outcome_of_delivery1;
    }

    public Integer getOutcome_of_delivery2() {
        return outcome_of_delivery2;
    }

    public void setOutcome_of_delivery2(Integer outcome_of_delivery2) {
        this.outcome_of_delivery2 = outcome_of_delivery2;
    }

    public Integer getOutcome_of_delivery3() {
        return outcome_of_delivery3;
    }

    public void setOutcome_of_delivery3(Integer outcome_of_delivery3) {
        this.outcome_of_delivery3 = outcome_of_delivery3;
    }

    public Integer getOutcome_of_delivery4() {
        return outcome_of_delivery4;
    }

    public void setOutcome_of_delivery4(Integer outcome_of_delivery4) {
        this.outcome_of_delivery4 = outcome_of_delivery4;
    }

    public Integer getStill1_birth_type() {
        return still1_birth_type;
    }

    public void setStill1_birth_type(Integer still1_birth_type) {
        this.still1_birth_type = still1_birth_type;
    }

    public Integer getStill2_birth_type() {
        return still2_birth_type;
    }

    public void setStill2_birth_type(Integer still2_birth_type) {
        this.still2_birth_type = still2_birth_type;
    }

    public Integer getStill3_birth_type() {
        return still3_birth_type;
    }

    public void setStill3_birth_type(Integer still3_birth_type) {
        this.still3_birth_type = still3_birth_type;
    }

    public Integer getStill4_birth_type() {
        return still4_birth_type;
    }

    public void setStill4_birth_type(Integer still4_birth_type) {
        this.still4_birth_type = still4_birth_type;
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

    public Integer getType_of_delivery1() {
        return type_of_delivery1;
    }

    public void setType_of_delivery1(Integer type_of_delivery1) {
        this.type_of_delivery1 = type_of_delivery1;
    }

    public Integer getType_of_delivery2() {
        return type_of_delivery2;
    }

    public void setType_of_delivery2(Integer type_of_delivery2) {
        this.type_of_delivery2 = type_of_delivery2;
    }

    public Integer getType_of_delivery3() {
        return type_of_delivery3;
    }

    public void setType_of_delivery3(Integer type_of_delivery3) {
        this.type_of_delivery3 = type_of_delivery3;
    }

    public Integer getType_of_delivery4() {
        return type_of_delivery4;
    }

    public void setType_of_delivery4(Integer type_of_delivery4) {
        this.type_of_delivery4 = type_of_delivery4;
    }

    public String getCause_of_cesarean1() {
        return cause_of_cesarean1;
    }

    public void setCause_of_cesarean1(String cause_of_cesarean1) {
        this.cause_of_cesarean1 = cause_of_cesarean1;
    }

    public String getCause_of_cesarean2() {
        return cause_of_cesarean2;
    }

    public void setCause_of_cesarean2(String cause_of_cesarean2) {
        this.cause_of_cesarean2 = cause_of_cesarean2;
    }

    public String getCause_of_cesarean3() {
        return cause_of_cesarean3;
    }

    public void setCause_of_cesarean3(String cause_of_cesarean3) {
        this.cause_of_cesarean3 = cause_of_cesarean3;
    }

    public String getCause_of_cesarean4() {
        return cause_of_cesarean4;
    }

    public void setCause_of_cesarean4(String cause_of_cesarean4) {
        this.cause_of_cesarean4 = cause_of_cesarean4;
    }

    public Integer getType_of_assis_del1() {
        return type_of_assis_del1;
    }

    public void setType_of_assis_del1(Integer type_of_assis_del1) {
        this.type_of_assis_del1 = type_of_assis_del1;
    }

    public Integer getType_of_assis_del2() {
        return type_of_assis_del2;
    }

    public void setType_of_assis_del2(Integer type_of_assis_del2) {
        this.type_of_assis_del2 = type_of_assis_del2;
    }

    public Integer getType_of_assis_del3() {
        return type_of_assis_del3;
    }

    public void setType_of_assis_del3(Integer type_of_assis_del3) {
        this.type_of_assis_del3 = type_of_assis_del3;
    }

    public Integer getType_of_assis_del4() {
        return type_of_assis_del4;
    }

    public void setType_of_assis_del4(Integer type_of_assis_del4) {
        this.type_of_assis_del4 = type_of_assis_del4;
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

    public Integer getInj_dex_beta_given() {
        return inj_dex_beta_given;
    }

    public void setInj_dex_beta_given(Integer inj_dex_beta_given) {
        this.inj_dex_beta_given = inj_dex_beta_given;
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

    public Integer getPerineal_tear() {
        return perineal_tear;
    }

    public void setPerineal_tear(Integer perineal_tear) {
        this.perineal_tear = perineal_tear;
    }

    public Integer getPeri_degree() {
        return peri_degree;
    }

    public void setPeri_degree(Integer peri_degree) {
        this.peri_degree = peri_degree;
    }

    public Integer getEpisiotomy_done() {
        return episiotomy_done;
    }

    public void setEpisiotomy_done(Integer episiotomy_done) {
        this.episiotomy_done = episiotomy_done;
    }

    public Integer getArti_rup_of_memb_arm() {
        return arti_rup_of_memb_arm;
    }

    public void setArti_rup_of_memb_arm(Integer arti_rup_of_memb_arm) {
        this.arti_rup_of_memb_arm = arti_rup_of_memb_arm;
    }

    public Integer getComplex_dur_delivery() {
        return complex_dur_delivery;
    }

    public void setComplex_dur_delivery(Integer complex_dur_delivery) {
        this.complex_dur_delivery = complex_dur_delivery;
    }

    public String getComplications() {
        return complications;
    }

    public void setComplications(String complications) {
        this.complications = complications;
    }

    public String getComplications_any_othr() {
        return complications_any_othr;
    }

    public void setComplications_any_othr(String complications_any_othr) {
        this.complications_any_othr = complications_any_othr;
    }

    public Integer getInj_oxytocin_given() {
        return inj_oxytocin_given;
    }

    public void setInj_oxytocin_given(Integer inj_oxytocin_given) {
        this.inj_oxytocin_given = inj_oxytocin_given;
    }

    public Integer getThrd_st_of_lbr_done() {
        return thrd_st_of_lbr_done;
    }

    public void setThrd_st_of_lbr_done(Integer thrd_st_of_lbr_done) {
        this.thrd_st_of_lbr_done = thrd_st_of_lbr_done;
    }

    public Integer getInj_oxytocin_given_after_birth() {
        return inj_oxytocin_given_after_birth;
    }

    public void setInj_oxytocin_given_after_birth(Integer inj_oxytocin_given_after_birth) {
        this.inj_oxytocin_given_after_birth = inj_oxytocin_given_after_birth;
    }

    public Integer getPpiucd_inserted() {
        return ppiucd_inserted;
    }

    public void setPpiucd_inserted(Integer ppiucd_inserted) {
        this.ppiucd_inserted = ppiucd_inserted;
    }

    public Integer getIs_referred() {
        return is_referred;
    }

    public void setIs_referred(Integer is_referred) {
        this.is_referred = is_referred;
    }

    public Integer getInj_dex_beta_dose() {
        return inj_dex_beta_dose;
    }

    public void setInj_dex_beta_dose(Integer inj_dex_beta_dose) {
        this.inj_dex_beta_dose = inj_dex_beta_dose;
    }

    public Integer getNeonatal_death1() {
        return neonatal_death1;
    }

    public void setNeonatal_death1(Integer neonatal_death1) {
        this.neonatal_death1 = neonatal_death1;
    }

    public Integer getSex_of_baby1() {
        return sex_of_baby1;
    }

    public void setSex_of_baby1(Integer sex_of_baby1) {
        this.sex_of_baby1 = sex_of_baby1;
    }

    public Integer getDid_baby1_cried_imme() {
        return did_baby1_cried_imme;
    }

    public void setDid_baby1_cried_imme(Integer did_baby1_cried_imme) {
        this.did_baby1_cried_imme = did_baby1_cried_imme;
    }

    public Integer getWas_the_baby1_dried() {
        return was_the_baby1_dried;
    }

    public void setWas_the_baby1_dried(Integer was_the_baby1_dried) {
        this.was_the_baby1_dried = was_the_baby1_dried;
    }

    public String getReason_for_referral() {
        return reason_for_referral;
    }

    public void setReason_for_referral(String reason_for_referral) {
        this.reason_for_referral = reason_for_referral;
    }

    public Integer getNeonatal_death2() {
        return neonatal_death2;
    }

    public void setNeonatal_death2(Integer neonatal_death2) {
        this.neonatal_death2 = neonatal_death2;
    }

    public Integer getNeonatal_death3() {
        return neonatal_death3;
    }

    public void setNeonatal_death3(Integer neonatal_death3) {
        this.neonatal_death3 = neonatal_death3;
    }

    public Integer getNeonatal_death4() {
        return neonatal_death4;
    }

    public void setNeonatal_death4(Integer neonatal_death4) {
        this.neonatal_death4 = neonatal_death4;
    }

    public String getCause_of_ndeath1() {
        return cause_of_ndeath1;
    }

    public void setCause_of_ndeath1(String cause_of_ndeath1) {
        this.cause_of_ndeath1 = cause_of_ndeath1;
    }

    public String getCause_of_ndeath2() {
        return cause_of_ndeath2;
    }

    public void setCause_of_ndeath2(String cause_of_ndeath2) {
        this.cause_of_ndeath2 = cause_of_ndeath2;
    }

    public String getCause_of_ndeath3() {
        return cause_of_ndeath3;
    }

    public void setCause_of_ndeath3(String cause_of_ndeath3) {
        this.cause_of_ndeath3 = cause_of_ndeath3;
    }

    public String getCause_of_ndeath4() {
        return cause_of_ndeath4;
    }

    public void setCause_of_ndeath4(String cause_of_ndeath4) {
        this.cause_of_ndeath4 = cause_of_ndeath4;
    }

    public String getTime_ndeath1() {
        return time_ndeath1;
    }

    public void setTime_ndeath1(String time_ndeath1) {
        this.time_ndeath1 = time_ndeath1;
    }

    public String getTime_ndeath2() {
        return time_ndeath2;
    }

    public void setTime_ndeath2(String time_ndeath2) {
        this.time_ndeath2 = time_ndeath2;
    }

    public String getTime_ndeath3() {
        return time_ndeath3;
    }

    public void setTime_ndeath3(String time_ndeath3) {
        this.time_ndeath3 = time_ndeath3;
    }

    public String getTime_ndeath4() {
        return time_ndeath4;
    }

    public void setTime_ndeath4(String time_ndeath4) {
        this.time_ndeath4 = time_ndeath4;
    }

    public String getRemark_ndeath1() {
        return remark_ndeath1;
    }

    public void setRemark_ndeath1(String remark_ndeath1) {
        this.remark_ndeath1 = remark_ndeath1;
    }

    public String getRemark_ndeath2() {
        return remark_ndeath2;
    }

    public void setRemark_ndeath2(String remark_ndeath2) {
        this.remark_ndeath2 = remark_ndeath2;
    }

    public String getRemark_ndeath3() {
        return remark_ndeath3;
    }

    public void setRemark_ndeath3(String remark_ndeath3) {
        this.remark_ndeath3 = remark_ndeath3;
    }

    public String getRemark_ndeath4() {
        return remark_ndeath4;
    }

    public void setRemark_ndeath4(String remark_ndeath4) {
        this.remark_ndeath4 = remark_ndeath4;
    }

    public String getDel_abor_con_name() {
        return del_abor_con_name;
    }

    public void setDel_abor_con_name(String del_abor_con_name) {
        this.del_abor_con_name = del_abor_con_name;
    }

    public String getDel_abor_con_desig() {
        return del_abor_con_desig;
    }

    public void setDel_abor_con_desig(String del_abor_con_desig) {
        this.del_abor_con_desig = del_abor_con_desig;
    }

    public Integer getSex_of_baby2() {
        return sex_of_baby2;
    }

    public void setSex_of_baby2(Integer sex_of_baby2) {
        this.sex_of_baby2 = sex_of_baby2;
    }

    public Integer getSex_of_baby3() {
        return sex_of_baby3;
    }

    public void setSex_of_baby3(Integer sex_of_baby3) {
        this.sex_of_baby3 = sex_of_baby3;
    }

    public Integer getSex_of_baby4() {
        return sex_of_baby4;
    }

    public void setSex_of_baby4(Integer sex_of_baby4) {
        this.sex_of_baby4 = sex_of_baby4;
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

    public Integer getDid_baby2_cried_imme() {
        return did_baby2_cried_imme;
    }

    public void setDid_baby2_cried_imme(Integer did_baby2_cried_imme) {
        this.did_baby2_cried_imme = did_baby2_cried_imme;
    }

    public Integer getDid_baby3_cried_imme() {
        return did_baby3_cried_imme;
    }

    public void setDid_baby3_cried_imme(Integer did_baby3_cried_imme) {
        this.did_baby3_cried_imme = did_baby3_cried_imme;
    }

    public Integer getDid_baby4_cried_imme() {
        return did_baby4_cried_imme;
    }

    public void setDid_baby4_cried_imme(Integer did_baby4_cried_imme) {
        this.did_baby4_cried_imme = did_baby4_cried_imme;
    }

    public Integer getWas_the_baby2_dried() {
        return was_the_baby2_dried;
    }

    public void setWas_the_baby2_dried(Integer was_the_baby2_dried) {
        this.was_the_baby2_dried = was_the_baby2_dried;
    }

    public Integer getWas_the_baby3_dried() {
        return was_the_baby3_dried;
    }

    public void setWas_the_baby3_dried(Integer was_the_baby3_dried) {
        this.was_the_baby3_dried = was_the_baby3_dried;
    }

    public Integer getWas_the_baby4_dried() {
        return was_the_baby4_dried;
    }

    public void setWas_the_baby4_dried(Integer was_the_baby4_dried) {
        this.was_the_baby4_dried = was_the_baby4_dried;
    }

    public Integer getSkin_to_skin_contact1() {
        return skin_to_skin_contact1;
    }

    public void setSkin_to_skin_contact1(Integer skin_to_skin_contact1) {
        this.skin_to_skin_contact1 = skin_to_skin_contact1;
    }

    public Integer getSkin_to_skin_contact2() {
        return skin_to_skin_contact2;
    }

    public void setSkin_to_skin_contact2(Integer skin_to_skin_contact2) {
        this.skin_to_skin_contact2 = skin_to_skin_contact2;
    }

    public Integer getSkin_to_skin_contact3() {
        return skin_to_skin_contact3;
    }

    public void setSkin_to_skin_contact3(Integer skin_to_skin_contact3) {
        this.skin_to_skin_contact3 = skin_to_skin_contact3;
    }

    public Integer getSkin_to_skin_contact4() {
        return skin_to_skin_contact4;
    }

    public void setSkin_to_skin_contact4(Integer skin_to_skin_contact4) {
        this.skin_to_skin_contact4 = skin_to_skin_contact4;
    }

    public Integer getUse_of_radiant_warmer1() {
        return use_of_radiant_warmer1;
    }

    public void setUse_of_radiant_warmer1(Integer use_of_radiant_warmer1) {
        this.use_of_radiant_warmer1 = use_of_radiant_warmer1;
    }

    public Integer getUse_of_radiant_warmer2() {
        return use_of_radiant_warmer2;
    }

    public void setUse_of_radiant_warmer2(Integer use_of_radiant_warmer2) {
        this.use_of_radiant_warmer2 = use_of_radiant_warmer2;
    }

    public Integer getUse_of_radiant_warmer3() {
        return use_of_radiant_warmer3;
    }

    public void setUse_of_radiant_warmer3(Integer use_of_radiant_warmer3) {
        this.use_of_radiant_warmer3 = use_of_radiant_warmer3;
    }

    public Integer getUse_of_radiant_warmer4() {
        return use_of_radiant_warmer4;
    }

    public void setUse_of_radiant_warmer4(Integer use_of_radiant_warmer4) {
        this.use_of_radiant_warmer4 = use_of_radiant_warmer4;
    }

    public Integer getWas_the_baby1_resuscitated() {
        return was_the_baby1_resuscitated;
    }

    public void setWas_the_baby1_resuscitated(Integer was_the_baby1_resuscitated) {
        this.was_the_baby1_resuscitated = was_the_baby1_resuscitated;
    }

    public Integer getWas_the_baby2_resuscitated() {
        return was_the_baby2_resuscitated;
    }

    public void setWas_the_baby2_resuscitated(Integer was_the_baby2_resuscitated) {
        this.was_the_baby2_resuscitated = was_the_baby2_resuscitated;
    }

    public Integer getWas_the_baby3_resuscitated() {
        return was_the_baby3_resuscitated;
    }

    public void setWas_the_baby3_resuscitated(Integer was_the_baby3_resuscitated) {
        this.was_the_baby3_resuscitated = was_the_baby3_resuscitated;
    }

    public Integer getWas_the_baby4_resuscitated() {
        return was_the_baby4_resuscitated;
    }

    public void setWas_the_baby4_resuscitated(Integer was_the_baby4_resuscitated) {
        this.was_the_baby4_resuscitated = was_the_baby4_resuscitated;
    }

    public Integer getBaby1_ref_to_sncu() {
        return baby1_ref_to_sncu;
    }

    public void setBaby1_ref_to_sncu(Integer baby1_ref_to_sncu) {
        this.baby1_ref_to_sncu = baby1_ref_to_sncu;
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

    public String getBaby1_ref_to_sncu_items() {
        return baby1_ref_to_sncu_items;
    }

    public void setBaby1_ref_to_sncu_items(String baby1_ref_to_sncu_items) {
        this.baby1_ref_to_sncu_items = baby1_ref_to_sncu_items;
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

    public String getBaby1_ref_to_sncu_any_othr() {
        return baby1_ref_to_sncu_any_othr;
    }

    public void setBaby1_ref_to_sncu_any_othr(String baby1_ref_to_sncu_any_othr) {
        this.baby1_ref_to_sncu_any_othr = baby1_ref_to_sncu_any_othr;
    }

    public String getBaby2_ref_to_sncu_any_othr() {
        return baby2_ref_to_sncu_any_othr;
    }

    public void setBaby2_ref_to_sncu_any_othr(String baby2_ref_to_sncu_any_othr) {
        this.baby2_ref_to_sncu_any_othr = baby2_ref_to_sncu_any_othr;
    }

    public String getBaby3_ref_to_sncu_any_othr() {
        return baby3_ref_to_sncu_any_othr;
    }

    public void setBaby3_ref_to_sncu_any_othr(String baby3_ref_to_sncu_any_othr) {
        this.baby3_ref_to_sncu_any_othr = baby3_ref_to_sncu_any_othr;
    }

    public String getBaby4_ref_to_sncu_any_othr() {
        return baby4_ref_to_sncu_any_othr;
    }

    public void setBaby4_ref_to_sncu_any_othr(String baby4_ref_to_sncu_any_othr) {
        this.baby4_ref_to_sncu_any_othr = baby4_ref_to_sncu_any_othr;
    }

    public String getBaby1_ref_to_sncu_time() {
        return baby1_ref_to_sncu_time;
    }

    public void setBaby1_ref_to_sncu_time(String baby1_ref_to_sncu_time) {
        this.baby1_ref_to_sncu_time = baby1_ref_to_sncu_time;
    }

    public String getBaby2_ref_to_sncu_time() {
        return baby2_ref_to_sncu_time;
    }

    public void setBaby2_ref_to_sncu_time(String baby2_ref_to_sncu_time) {
        this.baby2_ref_to_sncu_time = baby2_ref_to_sncu_time;
    }

    public String getBaby3_ref_to_sncu_time() {
        return baby3_ref_to_sncu_time;
    }

    public void setBaby3_ref_to_sncu_time(String baby3_ref_to_sncu_time) {
        this.baby3_ref_to_sncu_time = baby3_ref_to_sncu_time;
    }

    public String getBaby4_ref_to_sncu_time() {
        return baby4_ref_to_sncu_time;
    }

    public void setBaby4_ref_to_sncu_time(String baby4_ref_to_sncu_time) {
        this.baby4_ref_to_sncu_time = baby4_ref_to_sncu_time;
    }

    public String getBaby1_ipd_no() {
        return baby1_ipd_no;
    }

    public void setBaby1_ipd_no(String baby1_ipd_no) {
        this.baby1_ipd_no = baby1_ipd_no;
    }

    public String getBaby2_ipd_no() {
        return baby2_ipd_no;
    }

    public void setBaby2_ipd_no(String baby2_ipd_no) {
        this.baby2_ipd_no = baby2_ipd_no;
    }

    public String getBaby3_ipd_no() {
        return baby3_ipd_no;
    }

    public void setBaby3_ipd_no(String baby3_ipd_no) {
        this.baby3_ipd_no = baby3_ipd_no;
    }

    public String getBaby4_ipd_no() {
        return baby4_ipd_no;
    }

    public void setBaby4_ipd_no(String baby4_ipd_no) {
        this.baby4_ipd_no = baby4_ipd_no;
    }

    public String getBreast_feed1_initiated_time() {
        return breast_feed1_initiated_time;
    }

    public void setBreast_feed1_initiated_time(String breast_feed1_initiated_time) {
        this.breast_feed1_initiated_time = breast_feed1_initiated_time;
    }

    public String getBreast_feed2_initiated_time() {
        return breast_feed2_initiated_time;
    }

    public void setBreast_feed2_initiated_time(String breast_feed2_initiated_time) {
        this.breast_feed2_initiated_time = breast_feed2_initiated_time;
    }

    public String getBreast_feed3_initiated_time() {
        return breast_feed3_initiated_time;
    }

    public void setBreast_feed3_initiated_time(String breast_feed3_initiated_time) {
        this.breast_feed3_initiated_time = breast_feed3_initiated_time;
    }

    public String getBreast_feed4_initiated_time() {
        return breast_feed4_initiated_time;
    }

    public void setBreast_feed4_initiated_time(String breast_feed4_initiated_time) {
        this.breast_feed4_initiated_time = breast_feed4_initiated_time;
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

    public Integer getBirth_defects1() {
        return birth_defects1;
    }

    public void setBirth_defects1(Integer birth_defects1) {
        this.birth_defects1 = birth_defects1;
    }

    public Integer getBirth_defects2() {
        return birth_defects2;
    }

    public void setBirth_defects2(Integer birth_defects2) {
        this.birth_defects2 = birth_defects2;
    }

    public Integer getBirth_defects3() {
        return birth_defects3;
    }

    public void setBirth_defects3(Integer birth_defects3) {
        this.birth_defects3 = birth_defects3;
    }

    public Integer getBirth_defects4() {
        return birth_defects4;
    }

    public void setBirth_defects4(Integer birth_defects4) {
        this.birth_defects4 = birth_defects4;
    }

    public String getBirth_defects_items1() {
        return birth_defects_items1;
    }

    public void setBirth_defects_items1(String birth_defects_items1) {
        this.birth_defects_items1 = birth_defects_items1;
    }

    public String getBirth_defects_items2() {
        return birth_defects_items2;
    }

    public void setBirth_defects_items2(String birth_defects_items2) {
        this.birth_defects_items2 = birth_defects_items2;
    }

    public String getBirth_defects_items3() {
        return birth_defects_items3;
    }

    public void setBirth_defects_items3(String birth_defects_items3) {
        this.birth_defects_items3 = birth_defects_items3;
    }

    public String getBirth_defects_items4() {
        return birth_defects_items4;
    }

    public void setBirth_defects_items4(String birth_defects_items4) {
        this.birth_defects_items4 = birth_defects_items4;
    }

    public String getBirth_defects_othr1() {
        return birth_defects_othr1;
    }

    public void setBirth_defects_othr1(String birth_defects_othr1) {
        this.birth_defects_othr1 = birth_defects_othr1;
    }

    public String getBirth_defects_othr2() {
        return birth_defects_othr2;
    }

    public void setBirth_defects_othr2(String birth_defects_othr2) {
        this.birth_defects_othr2 = birth_defects_othr2;
    }

    public String getBirth_defects_othr3() {
        return birth_defects_othr3;
    }

    public void setBirth_defects_othr3(String birth_defects_othr3) {
        this.birth_defects_othr3 = birth_defects_othr3;
    }

    public String getBirth_defects_othr4() {
        return birth_defects_othr4;
    }

    public void setBirth_defects_othr4(String birth_defects_othr4) {
        this.birth_defects_othr4 = birth_defects_othr4;
    }

    public Integer getBaby1_comp() {
        return baby1_comp;
    }

    public void setBaby1_comp(Integer baby1_comp) {
        this.baby1_comp = baby1_comp;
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

    public String getBaby1_complications() {
        return baby1_complications;
    }

    public void setBaby1_complications(String baby1_complications) {
        this.baby1_complications = baby1_complications;
    }

    public String getBaby2_complications() {
        return baby2_complications;
    }

    public void setBaby2_complications(String baby2_complications) {
        this.baby2_complications = baby2_complications;
    }

    public String getBaby3_complications() {
        return baby3_complications;
    }

    public void setBaby3_complications(String baby3_complications) {
        this.baby3_complications = baby3_complications;
    }

    public String getBaby4_complications() {
        return baby4_complications;
    }

    public void setBaby4_complications(String baby4_complications) {
        this.baby4_complications = baby4_complications;
    }

    public String getBaby1_complications_othr() {
        return baby1_complications_othr;
    }

    public void setBaby1_complications_othr(String baby1_complications_othr) {
        this.baby1_complications_othr = baby1_complications_othr;
    }

    public String getBaby2_complications_othr() {
        return baby2_complications_othr;
    }

    public void setBaby2_complications_othr(String baby2_complications_othr) {
        this.baby2_complications_othr = baby2_complications_othr;
    }

    public String getBaby3_complications_othr() {
        return baby3_complications_othr;
    }

    public void setBaby3_complications_othr(String baby3_complications_othr) {
        this.baby3_complications_othr = baby3_complications_othr;
    }

    public String getBaby4_complications_othr() {
        return baby4_complications_othr;
    }

    public void setBaby4_complications_othr(String baby4_complications_othr) {
        this.baby4_complications_othr = baby4_complications_othr;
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

    public String getOther_notes() {
        return other_notes;
    }

    public void setOther_notes(String other_notes) {
        this.other_notes = other_notes;
    }

    public Integer getCreated_by() {
        return created_by;
    }

    public void setCreated_by(Integer created_by) {
        this.created_by = created_by;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    //Display methods
    public String getBaby1_ref_to_sncu_time_only() {
        // Passes the stored referral string to GeneralUtils.getDisplayTime. What a null or oddly
        // formatted value yields is up to that helper, because no check happens here.
        return GeneralUtils.getDisplayTime(getBaby1_ref_to_sncu_time());
    }

    /**
     * Same stored string as the _time_only method, sent to getDisplayDate instead; the pair splits
     * one value into two display parts.
     */
    public String getBaby1_ref_to_sncu_date_only() {
        return GeneralUtils.getDisplayDate(getBaby1_ref_to_sncu_time());
    }

    /**
     * Slot 2 version of the same split; slots 3 and 4 below follow the same pattern, each reading
     * only its own slot's _time field.
     */
    public String getBaby2_ref_to_sncu_time_only() {
        return GeneralUtils.getDisplayTime(getBaby2_ref_to_sncu_time());
    }

    public String getBaby2_ref_to_sncu_date_only() {
        return GeneralUtils.getDisplayDate(getBaby2_ref_to_sncu_time());
    }

    public String getBaby3_ref_to_sncu_time_only() {
        return GeneralUtils.getDisplayTime(getBaby3_ref_to_sncu_time());
    }

    public String getBaby3_ref_to_sncu_date_only() {
        return GeneralUtils.getDisplayDate(getBaby3_ref_to_sncu_time());
    }

    /**
     * Slot 4 time part, read through the getter rather than the field, so an override of
     * getBaby4_ref_to_sncu_time would change this result.
     */
    public String getBaby4_ref_to_sncu_time_only() {
        return GeneralUtils.getDisplayTime(getBaby4_ref_to_sncu_time());
    }

    public String getBaby4_ref_to_sncu_date_only() {
        return GeneralUtils.getDisplayDate(getBaby4_ref_to_sncu_time());
    }

    public Integer getWas_mcomp_managed() {
        return was_mcomp_managed;
    }

    public void setWas_mcomp_managed(Integer was_mcomp_managed) {
        this.was_mcomp_managed = was_mcomp_managed;
    }

    public String getWas_mcomp_text() {
        return was_mcomp_text;
    }

    public void setWas_mcomp_text(String was_mcomp_text) {
        this.was_mcomp_text = was_mcomp_text;
    }

    public Integer getBg_baby1() {
        return bg_baby1;
    }

    public void setBg_baby1(Integer bg_baby1) {
        this.bg_baby1 = bg_baby1;
    }

    public Integer getBg_baby2() {
        return bg_baby2;
    }

    public void setBg_baby2(Integer bg_baby2) {
        this.bg_baby2 = bg_baby2;
    }

    public Integer getBg_baby3() {
        return bg_baby3;
    }

    public void setBg_baby3(Integer bg_baby3) {
        this.bg_baby3 = bg_baby3;
    }

    public Integer getBg_baby4() {
        return bg_baby4;
    }

    public void setBg_baby4(Integer bg_baby4) {
        this.bg_baby4 = bg_baby4;
    }

    public Integer getAnti_d() {
        return anti_d;
    }

    public void setAnti_d(Integer anti_d) {
        this.anti_d = anti_d;
    }

    public String getAnti_d_dose() {
        return anti_d_dose;
    }

    public void setAnti_d_dose(String anti_d_dose) {
        this.anti_d_dose = anti_d_dose;
    }

    public Integer getBaby1_ret_from_sncu() {
        return baby1_ret_from_sncu;
    }

    public void setBaby1_ret_from_sncu(Integer baby1_ret_from_sncu) {
        this.baby1_ret_from_sncu = baby1_ret_from_sncu;
    }

    public Integer getBaby2_ret_from_sncu() {
        return baby2_ret_from_sncu;
    }

    public void setBaby2_ret_from_sncu(Integer baby2_ret_from_sncu) {
        this.baby2_ret_from_sncu = baby2_ret_from_sncu;
    }

    public Integer getBaby3_ret_from_sncu() {
        return baby3_ret_from_sncu;
    }

    public void setBaby3_ret_from_sncu(Integer baby3_ret_from_sncu) {
        this.baby3_ret_from_sncu = baby3_ret_from_sncu;
    }

    public Integer getBaby4_ret_from_sncu() {
        return baby4_ret_from_sncu;
    }

    public void setBaby4_ret_from_sncu(Integer baby4_ret_from_sncu) {
        this.baby4_ret_from_sncu = baby4_ret_from_sncu;
    }

    public String getBaby1_ret_from_sncu_time() {
        return baby1_ret_from_sncu_time;
    }

    public void setBaby1_ret_from_sncu_time(String baby1_ret_from_sncu_time) {
        this.baby1_ret_from_sncu_time = baby1_ret_from_sncu_time;
    }

    public String getBaby2_ret_from_sncu_time() {
        return baby2_ret_from_sncu_time;
    }

    public void setBaby2_ret_from_sncu_time(String baby2_ret_from_sncu_time) {
        this.baby2_ret_from_sncu_time = baby2_ret_from_sncu_time;
    }

    public String getBaby3_ret_from_sncu_time() {
        return baby3_ret_from_sncu_time;
    }

    public void setBaby3_ret_from_sncu_time(String baby3_ret_from_sncu_time) {
        this.baby3_ret_from_sncu_time = baby3_ret_from_sncu_time;
    }

    public String getBaby4_ret_from_sncu_time() {
        return baby4_ret_from_sncu_time;
    }

    public void setBaby4_ret_from_sncu_time(String baby4_ret_from_sncu_time) {
        this.baby4_ret_from_sncu_time = baby4_ret_from_sncu_time;
    }

    /**
     * Reads only time_of_delivery1, so for multi-slot records this gives the first slot's date;
     * the other slots are not consulted.
     */
    public String getDeliveryDate() {
        return GeneralUtils.getDisplayDate(this.time_of_delivery1);

    }

    /**
     * Time part of the same time_of_delivery1 string, so it pairs with getDeliveryDate.
     */
    public String getDeliveryTimeOnly() {
        return GeneralUtils.getDisplayTime(this.time_of_delivery1);

    }

    /**
     * Date part of time_ndeath1 only. For other slots, getNDeathDate2 takes the string explicitly.
     */
    public String getNDeathDate() {
        return GeneralUtils.getDisplayDate(this.time_ndeath1);

    }

    /**
     * Uses no field at all; the result depends only on the argument, so callers pass time_ndeath2
     * to time_ndeath4 themselves.
     */
    public String getNDeathDate2(String date) {
        return GeneralUtils.getDisplayDate(date);

    }

    /**
     * Time part of time_ndeath1, the counterpart to getNDeathDate.
     */
    public String getNDeathTimeOnly() {
        return GeneralUtils.getDisplayTime(this.time_ndeath1);

    }

    /**
     * Like getNDeathDate2, this reads only its argument, so any date-time string can be passed in.
     */
    public String getNDeathTimeOnly2(String time) {
        return GeneralUtils.getDisplayTime(time);

    }

    /**
     * Date part of breast_feed1_initiated_time only; slots 2 to 4 use the argument-taking variant.
     */
    public String getBreastFeedInitiatedDate() {
        return GeneralUtils.getDisplayDate(this.breast_feed1_initiated_time);

    }

    /**
     * Argument-only helper; the same call as getNDeathDate2, kept under a breast-feed name.
     */
    public String getBreastFeedInitiatedDate2(String date) {
        return GeneralUtils.getDisplayDate(date);

    }

    /**
     * Time part of breast_feed1_initiated_time.
     */
    public String getBreastFeedInitiatedTimeOnly() {
        return GeneralUtils.getDisplayTime(this.breast_feed1_initiated_time);

    }

    /**
     * Argument-only time helper, so its result depends only on the argument.
     */
    public String getBreastFeedInitiatedTimeOnly2(String time) {
        return GeneralUtils.getDisplayTime(time);

    }

    // Method To replace Tags
    public String replaceTags(String str) {
        // Overwritten in both branches below. A null template is not handled here: matcher(str)
        // throws on it before either branch runs.
        String output = "";
        // Reluctant .+? stops at the first closing pair, so "{{a}} and {{b}}" gives two tags, not
        // one from "a" to "b". At least one character is needed, so "{{}}" stays as text, and a
        // tag cannot span a line break.
        Pattern r = Pattern.compile("\\{\\{(.+?)\\}\\}");
        Matcher m = r.matcher(str);
        // The first find is done here to choose a branch. The do-while below then handles that
        // same match before looking for the next, so the first tag is never skipped.
        if (m.find()) {
            StringBuffer sb = new StringBuffer();
            do {
                // Trimming lets "{{ weight_of_baby1_gm }}" find the field; inner spaces are not
                // removed.
                String key = m.group(1).trim();
                // getField never throws out of its try. An unknown key comes back as plain text,
                // so the tag is replaced by that text with its braces removed.
                String value = getField(key);
                m.appendReplacement(sb, Matcher.quoteReplacement(value)); //to allow appending arbitrary strings that may contain characters without any special meaning for StringBuffer.appendReplacement like $ and \.
            } while (m.find());
            // Copies everything after the last tag, without which text following the final tag
            // would be lost.
            m.appendTail(sb);
            // Example: "W: {{weight_of_baby1_gm}} g" with the field set to "2800" becomes "W: 2800
            // g".
            output = sb.toString();
        } else {
            // No tag found, so the template is returned as it came in.
            output = str;
        }
        return output;
    }


    // "_NID" resolves a category item id to its name, "_ANID" a comma-separated list of ids
    public String getField(String fieldName) {
        // Every path below can throw: a missing field, a query with no rows, or a null key. All of
        // them land in the catch, so callers always get a String back, or null only when the key
        // itself was null.
        try {
            // The suffix checks are case-sensitive: "sex_of_baby1_nid" does not match here,
            // reaches the plain branch, fails to find a field of that name and is returned as
            // written.
            if (fieldName.contains("_NID")) {
                // Removes every occurrence, not just a trailing one; the rest is then lowercased.
                // For example, SEX_OF_BABY1_NID becomes sex_of_baby1.
                fieldName = fieldName.replace("_NID", "");
                Object value = getClass().getDeclaredField(fieldName.toLowerCase(Locale.ENGLISH)).get(this);
                // Any single quote in the value is doubled, so it is read inside the quoted
                // literal instead of ending it. A stored 12 gives "select name from
                // app_category_items where id ='12'"; a null value is sent as 'null'.
                String query = "select name from app_category_items where id ='" + String.valueOf(value).replace("'", "''") + "'";
                // Runs the query through the instance returned by DataProvider.getInstance(),
                // mapping rows to AppCategoryItems.
                List<AppCategoryItems> dres = DataProvider.getInstance().getTableRecordsGeneric(AppCategoryItems.class, query);
                // Takes the first row's name. With no rows, get(0) throws
                // IndexOutOfBoundsException, the catch runs, and the caller receives the key
                // without its suffix, such as SEX_OF_BABY1.
                return dres.get(0).getName();
            } else if (fieldName.contains("_ANID")) {
                // Same stripping and lowercasing as the _NID branch: BIRTH_DEFECTS_ITEMS1_ANID
                // reads the field birth_defects_items1.
                fieldName = fieldName.replace("_ANID", "");
                Object value = getClass().getDeclaredField(fieldName.toLowerCase(Locale.ENGLISH)).get(this);
                // A null field becomes "null", which is then split into the single token "null"
                // and looked up as that id.
                String strValue = String.valueOf(value);

                // Drops one trailing comma. StringTokenizer already skips empty tokens, so "3,,7"
                // also yields only "3" and "7".
                if (strValue.endsWith(",")) {
                    strValue = strValue.substring(0, strValue.length() - 1);
                }

                // Tokens are not trimmed: "3, 7" yields "3" and " 7", and the second one goes into
                // the query with its leading space.
                StringTokenizer st = new StringTokenizer(strValue, ",");
                // Starts empty, so a field holding "" or "," produces no tokens and the method
                // returns an empty string.
                String result = "";
                // Empty before the first name, so the list never starts with a separator.
                String sep = "";
                while (st.hasMoreElements()) {
                    String IDs = st.nextToken();
                    if (IDs != ",") {
                        // Each id gets its own query, with quotes doubled as in the _NID branch,
                        // so three ids mean three lookups.
                        String quer = "select name from app_category_items where id ='" + IDs.replace("'", "''") + "'";
                        // If any single id has no row, the get(0) on the next line throws. The
                        // names built so far are dropped, and the method returns the stripped key
                        // instead.
                        List<AppCategoryItems> fres = DataProvider.getInstance().getTableRecordsGeneric(AppCategoryItems.class, quer);
                        // Names are joined with ", ". Stored "3,7," therefore gives name of 3 +
                        // ", " + name of 7.
                        result = result + sep + fres.get(0).getName();
                        sep = ", ";
                    }
                }
                // Example: a stored "4" gives just the name for id 4, with no separator.
                return result;

            } else {
                // Plain keys are only lowercased, so {{WEIGHT_OF_BABY1_GM}} and
                // {{weight_of_baby1_gm}} read the same field.
                Object value = getClass().getDeclaredField(fieldName.toLowerCase(Locale.ENGLISH)).get(this);
                // String.valueOf turns an unset Integer into "null" and an int into its digits, so
                // id on a fresh object gives "0".
                return String.valueOf(value);
            }
        } catch (Exception ex) {
            // Prints the exception's toString to standard error with no line break and no stack
            // trace, then execution carries on to the return below.
            System.err.print(ex);
        }
        // For the suffix branches, this is the key after stripping, in its original case:
        // {{FOO_NID}} with no field foo renders as "FOO". For a plain key, it is the key as
        // written.
        return fieldName;
    }



    /**
     * Builds a one-line text of most fields. Nulls print as "null" through string concatenation,
     * so this never throws on unset values. The id, case_id and staff name and id fields are not
     * included.
     */
    @Override
    public String toString() {
        return "DeliveryNote{" +
                "baby1_ref_to_sncu_time='" + baby1_ref_to_sncu_time + '\'' +
                ", baby2_ref_to_sncu_time='" + baby2_ref_to_sncu_time + '\'' +
                ", baby3_ref_to_sncu_time='" + baby3_ref_to_sncu_time + '\'' +
                ", baby4_ref_to_sncu_time='" + baby4_ref_to_sncu_time + '\'' +
                ", outcome_of_delivery1=" + outcome_of_delivery1 +
                ", outcome_of_delivery2=" + outcome_of_delivery2 +
                ", outcome_of_delivery3=" + outcome_of_delivery3 +
                ", outcome_of_delivery4=" + outcome_of_delivery4 +
                ", type_of_delivery1=" + type_of_delivery1 +
                ", type_of_delivery2=" + type_of_delivery2 +
                ", type_of_delivery3=" + type_of_delivery3 +
                ", type_of_delivery4=" + type_of_delivery4 +
                ", inj_dex_beta_given=" + inj_dex_beta_given +
                ", episiotomy_done=" + episiotomy_done +
                ", arti_rup_of_memb_arm=" + arti_rup_of_memb_arm +
                ", complex_dur_delivery=" + complex_dur_delivery +
                ", inj_oxytocin_given=" + inj_oxytocin_given +
                ", thrd_st_of_lbr_done=" + thrd_st_of_lbr_done +
                ", ppiucd_inserted=" + ppiucd_inserted +
                ", ppiucd_inserted_time='" + ppiucd_inserted_time + '\'' +
                ", ppiucd_inserted_name_hlth_wrkr='" + ppiucd_inserted_name_hlth_wrkr + '\'' +
                ", is_referred=" + is_referred +
                ", inj_dex_beta_dose=" + inj_dex_beta_dose +
                ", neonatal_death1=" + neonatal_death1 +
                ", neonatal_death2=" + neonatal_death2 +
                ", neonatal_death3=" + neonatal_death3 +
                ", neonatal_death4=" + neonatal_death4 +
                ", sex_of_baby1=" + sex_of_baby1 +
                ", sex_of_baby2=" + sex_of_baby2 +
                ", sex_of_baby3=" + sex_of_baby3 +
                ", sex_of_baby4=" + sex_of_baby4 +
                ", did_baby1_cried_imme=" + did_baby1_cried_imme +
                ", did_baby2_cried_imme=" + did_baby2_cried_imme +
                ", did_baby3_cried_imme=" + did_baby3_cried_imme +
                ", did_baby4_cried_imme=" + did_baby4_cried_imme +
                ", was_the_baby1_dried=" + was_the_baby1_dried +
                ", was_the_baby2_dried=" + was_the_baby2_dried +
                ", was_the_baby3_dried=" + was_the_baby3_dried +
                ", was_the_baby4_dried=" + was_the_baby4_dried +
                ", skin_to_skin_contact1=" + skin_to_skin_contact1 +
                ", skin_to_skin_contact2=" + skin_to_skin_contact2 +
                ", skin_to_skin_contact3=" + skin_to_skin_contact3 +
                ", skin_to_skin_contact4=" + skin_to_skin_contact4 +
                ", use_of_radiant_warmer1=" + use_of_radiant_warmer1 +
                ", use_of_radiant_warmer2=" + use_of_radiant_warmer2 +
                ", use_of_radiant_warmer3=" + use_of_radiant_warmer3 +
                ", use_of_radiant_warmer4=" + use_of_radiant_warmer4 +
                ", was_the_baby1_resuscitated=" + was_the_baby1_resuscitated +
                ", was_the_baby2_resuscitated=" + was_the_baby2_resuscitated +
                ", was_the_baby3_resuscitated=" + was_the_baby3_resuscitated +
                ", was_the_baby4_resuscitated=" + was_the_baby4_resuscitated +
                ", baby1_ref_to_sncu=" + baby1_ref_to_sncu +
                ", baby2_ref_to_sncu=" + baby2_ref_to_sncu +
                ", baby3_ref_to_sncu=" + baby3_ref_to_sncu +
                ", baby4_ref_to_sncu=" + baby4_ref_to_sncu +
                ", pptct_was_given1=" + pptct_was_given1 +
                ", pptct_was_given2=" + pptct_was_given2 +
                ", pptct_was_given3=" + pptct_was_given3 +
                ", pptct_was_given4=" + pptct_was_given4 +
                ", birth_defects1=" + birth_defects1 +
                ", birth_defects2=" + birth_defects2 +
                ", birth_defects3=" + birth_defects3 +
                ", birth_defects4=" + birth_defects4 +
                ", birth_defects_items1='" + birth_defects_items1 + '\'' +
                ", birth_defects_items2='" + birth_defects_items2 + '\'' +
                ", birth_defects_items3='" + birth_defects_items3 + '\'' +
                ", birth_defects_items4='" + birth_defects_items4 + '\'' +
                ", birth_defects_othr1='" + birth_defects_othr1 + '\'' +
                ", birth_defects_othr2='" + birth_defects_othr2 + '\'' +
                ", birth_defects_othr3='" + birth_defects_othr3 + '\'' +
                ", birth_defects_othr4='" + birth_defects_othr4 + '\'' +
                ", dur_of_gestation='" + dur_of_gestation + '\'' +
                ", dur_of_gestation_type='" + dur_of_gestation_type + '\'' +
                ", complications_any_othr='" + complications_any_othr + '\'' +
                ", reason_for_referral='" + reason_for_referral + '\'' +
                ", cause_of_ndeath1='" + cause_of_ndeath1 + '\'' +
                ", cause_of_ndeath2='" + cause_of_ndeath2 + '\'' +
                ", cause_of_ndeath3='" + cause_of_ndeath3 + '\'' +
                ", cause_of_ndeath4='" + cause_of_ndeath4 + '\'' +
                ", remark_ndeath1='" + remark_ndeath1 + '\'' +
                ", remark_ndeath2='" + remark_ndeath2 + '\'' +
                ", remark_ndeath3='" + remark_ndeath3 + '\'' +
                ", remark_ndeath4='" + remark_ndeath4 + '\'' +
                ", del_abor_con_name='" + del_abor_con_name + '\'' +
                ", del_abor_con_desig='" + del_abor_con_desig + '\'' +
                ", weight_of_baby1_gm='" + weight_of_baby1_gm + '\'' +
                ", weight_of_baby2_gm='" + weight_of_baby2_gm + '\'' +
                ", weight_of_baby3_gm='" + weight_of_baby3_gm + '\'' +
                ", weight_of_baby4_gm='" + weight_of_baby4_gm + '\'' +
                ", baby1_ref_to_sncu_any_othr='" + baby1_ref_to_sncu_any_othr + '\'' +
                ", baby2_ref_to_sncu_any_othr='" + baby2_ref_to_sncu_any_othr + '\'' +
                ", baby3_ref_to_sncu_any_othr='" + baby3_ref_to_sncu_any_othr + '\'' +
                ", baby4_ref_to_sncu_any_othr='" + baby4_ref_to_sncu_any_othr + '\'' +
                ", baby1_complications_othr='" + baby1_complications_othr + '\'' +
                ", baby2_complications_othr='" + baby2_complications_othr + '\'' +
                ", baby3_complications_othr='" + baby3_complications_othr + '\'' +
                ", baby4_complications_othr='" + baby4_complications_othr + '\'' +
                ", complications='" + complications + '\'' +
                ", baby1_ref_to_sncu_items='" + baby1_ref_to_sncu_items + '\'' +
                ", baby2_ref_to_sncu_items='" + baby2_ref_to_sncu_items + '\'' +
                ", baby3_ref_to_sncu_items='" + baby3_ref_to_sncu_items + '\'' +
                ", baby4_ref_to_sncu_items='" + baby4_ref_to_sncu_items + '\'' +
                ", baby1_complications='" + baby1_complications + '\'' +
                ", baby2_complications='" + baby2_complications + '\'' +
                ", baby3_complications='" + baby3_complications + '\'' +
                ", baby4_complications='" + baby4_complications + '\'' +
                ", baby1_comp=" + baby1_comp +
                ", baby2_comp=" + baby2_comp +
                ", baby3_comp=" + baby3_comp +
                ", baby4_comp=" + baby4_comp +
                ", vaccination_of_baby1='" + vaccination_of_baby1 + '\'' +
                ", vaccination_of_baby2='" + vaccination_of_baby2 + '\'' +
                ", vaccination_of_baby3='" + vaccination_of_baby3 + '\'' +
                ", vaccination_of_baby4='" + vaccination_of_baby4 + '\'' +
                ", time_of_delivery1='" + time_of_delivery1 + '\'' +
                ", time_of_delivery2='" + time_of_delivery2 + '\'' +
                ", time_of_delivery3='" + time_of_delivery3 + '\'' +
                ", time_of_delivery4='" + time_of_delivery4 + '\'' +
                ", time_ndeath1='" + time_ndeath1 + '\'' +
                ", time_ndeath2='" + time_ndeath2 + '\'' +
                ", time_ndeath3='" + time_ndeath3 + '\'' +
                ", time_ndeath4='" + time_ndeath4 + '\'' +
                ", breast_feed1_initiated_time='" + breast_feed1_initiated_time + '\'' +
                ", breast_feed2_initiated_time='" + breast_feed2_initiated_time + '\'' +
                ", breast_feed3_initiated_time='" + breast_feed3_initiated_time + '\'' +
                ", breast_feed4_initiated_time='" + breast_feed4_initiated_time + '\'' +
                ", no_of_deliveries=" + no_of_deliveries +
                ", still1_birth_type=" + still1_birth_type +
                ", still2_birth_type=" + still2_birth_type +
                ", still3_birth_type=" + still3_birth_type +
                ", still4_birth_type=" + still4_birth_type +
                ", type_of_assis_del1=" + type_of_assis_del1 +
                ", type_of_assis_del2=" + type_of_assis_del2 +
                ", type_of_assis_del3=" + type_of_assis_del3 +
                ", type_of_assis_del4=" + type_of_assis_del4 +
                ", vit_k1_dose1=" + vit_k1_dose1 +
                ", vit_k1_dose2=" + vit_k1_dose2 +
                ", vit_k1_dose3=" + vit_k1_dose3 +
                ", vit_k1_dose4=" + vit_k1_dose4 +
                ", baby1_ipd_no='" + baby1_ipd_no + '\'' +
                ", baby2_ipd_no='" + baby2_ipd_no + '\'' +
                ", baby3_ipd_no='" + baby3_ipd_no + '\'' +
                ", baby4_ipd_no='" + baby4_ipd_no + '\'' +
                ", cause_of_cesarean1='" + cause_of_cesarean1 + '\'' +
                ", cause_of_cesarean2='" + cause_of_cesarean2 + '\'' +
                ", cause_of_cesarean3='" + cause_of_cesarean3 + '\'' +
                ", cause_of_cesarean4='" + cause_of_cesarean4 + '\'' +
                ", perineal_tear=" + perineal_tear +
                ", peri_degree=" + peri_degree +
                ", other_notes='" + other_notes + '\'' +
                ", lbr_reg_no='" + lbr_reg_no + '\'' +
                ", any_remarks_baby1='" + any_remarks_baby1 + '\'' +
                ", any_remarks_baby2='" + any_remarks_baby2 + '\'' +
                ", any_remarks_baby3='" + any_remarks_baby3 + '\'' +
                ", any_remarks_baby4='" + any_remarks_baby4 + '\'' +
                ", was_mcomp_managed=" + was_mcomp_managed +
                ", was_mcomp_text='" + was_mcomp_text + '\'' +
                ", bg_baby1=" + bg_baby1 +
                ", bg_baby2=" + bg_baby2 +
                ", bg_baby3=" + bg_baby3 +
                ", bg_baby4=" + bg_baby4 +
                ", anti_d=" + anti_d +
                ", anti_d_dose='" + anti_d_dose + '\'' +
                ", baby1_ret_from_sncu=" + baby1_ret_from_sncu +
                ", baby2_ret_from_sncu=" + baby2_ret_from_sncu +
                ", baby3_ret_from_sncu=" + baby3_ret_from_sncu +
                ", baby4_ret_from_sncu=" + baby4_ret_from_sncu +
                ", baby1_ret_from_sncu_time='" + baby1_ret_from_sncu_time + '\'' +
                ", baby2_ret_from_sncu_time='" + baby2_ret_from_sncu_time + '\'' +
                ", baby3_ret_from_sncu_time='" + baby3_ret_from_sncu_time + '\'' +
                ", baby4_ret_from_sncu_time='" + baby4_ret_from_sncu_time + '\'' +
                ", blood_trans_unitts='" + blood_trans_unitts + '\'' +
                ", blood_trans=" + blood_trans +
                ", blood_trans_type=" + blood_trans_type +
                '}';
    }

    /**
     * Overrides the BaseDBModel method, so code holding a BaseDBModel reference gets this table
     * name without knowing the concrete type. It is the same fixed string for every instance.
     */
    @Override
    public String getTableName() {
        return "case_delivery_notes";
    }

    /**
     * Upper-case constants named like the fields. Where a constant's lowercased name matches a
     * declared field, passing name() to getField reads that field, since getField lowercases keys
     * with Locale.ENGLISH.
     */
    public enum CaseDeliveryNotesFields {
        /**
         * name().toLowerCase(Locale.ENGLISH) gives "id", which matches the int field, so
         * getField(ID.name()) returns "0" on a fresh object.
         */
        ID,
        CASE_ID,
        ASMAN_CODE,
        LBR_REG_NO,
        NO_OF_DELIVERIES,
        OUTCOME_OF_DELIVERY1,
        OUTCOME_OF_DELIVERY2,
        OUTCOME_OF_DELIVERY3,
        OUTCOME_OF_DELIVERY4,
        STILL1_BIRTH_TYPE,
        STILL2_BIRTH_TYPE,
        STILL3_BIRTH_TYPE,
        STILL4_BIRTH_TYPE,
        TIME_OF_DELIVERY1,
        TIME_OF_DELIVERY2,
        TIME_OF_DELIVERY3,
        TIME_OF_DELIVERY4,
        TYPE_OF_DELIVERY1,
        TYPE_OF_DELIVERY2,
        TYPE_OF_DELIVERY3,
        TYPE_OF_DELIVERY4,
        CAUSE_OF_CESAREAN1,
        CAUSE_OF_CESAREAN2,
        CAUSE_OF_CESAREAN3,
        CAUSE_OF_CESAREAN4,
        TYPE_OF_ASSIS_DEL1,
        TYPE_OF_ASSIS_DEL2,
        TYPE_OF_ASSIS_DEL3,
        TYPE_OF_ASSIS_DEL4,
        DUR_OF_GESTATION,
        DUR_OF_GESTATION_TYPE,
        INJ_DEX_BETA_GIVEN,
        INJ_DEX_BETA_DOSE,
        BLOOD_TRANS,
        BLOOD_TRANS_TYPE,
        BLOOD_TRANS_UNITTS,
        PERINEAL_TEAR,
        PERI_DEGREE,
        EPISIOTOMY_DONE,
        ARTI_RUP_OF_MEMB_ARM,
        COMPLEX_DUR_DELIVERY,
        COMPLICATIONS,
        COMPLICATIONS_ANY_OTHR,
        INJ_OXYTOCIN_GIVEN,
        THRD_ST_OF_LBR_DONE,
        PPIUCD_INSERTED,
        IS_REFERRED,
        REASON_FOR_REFERRAL,
        MATERNAL_DEATH,
        TIME_MDEATH,
        CAUSES_OF_MDEATH,
        PLACE_OF_MDEATH,
        REASON_MDEATH_DIRECT,
        REASON_MDEATH_INDIRECT,
        DESC_OTHER_DIRECT,
        DESC_OTHER_INDIRECT,
        /**
         * Example: getField(NEONATAL_DEATH1.name()) lowercases to neonatal_death1 and returns that
         * Integer as text, or "null" if it is unset.
         */
        NEONATAL_DEATH1,
        NEONATAL_DEATH2,
        NEONATAL_DEATH3,
        NEONATAL_DEATH4,
        CAUSE_OF_NDEATH1,
        CAUSE_OF_NDEATH2,
        CAUSE_OF_NDEATH3,
        CAUSE_OF_NDEATH4,
        TIME_NDEATH1,
        TIME_NDEATH2,
        TIME_NDEATH3,
        TIME_NDEATH4,
        REMARK_NDEATH1,
        REMARK_NDEATH2,
        REMARK_NDEATH3,
        REMARK_NDEATH4,
        DEL_ABOR_CON_NAME,
        DEL_ABOR_CON_DESIG,
        SEX_OF_BABY1,
        SEX_OF_BABY2,
        SEX_OF_BABY3,
        SEX_OF_BABY4,
        WEIGHT_OF_BABY1_GM,
        WEIGHT_OF_BABY2_GM,
        WEIGHT_OF_BABY3_GM,
        WEIGHT_OF_BABY4_GM,
        DID_BABY1_CRIED_IMME,
        DID_BABY2_CRIED_IMME,
        DID_BABY3_CRIED_IMME,
        DID_BABY4_CRIED_IMME,
        WAS_THE_BABY1_DRIED,
        WAS_THE_BABY2_DRIED,
        WAS_THE_BABY3_DRIED,
        WAS_THE_BABY4_DRIED,
        SKIN_TO_SKIN_CONTACT1,
        SKIN_TO_SKIN_CONTACT2,
        SKIN_TO_SKIN_CONTACT3,
        SKIN_TO_SKIN_CONTACT4,
        USE_OF_RADIANT_WARMER1,
        USE_OF_RADIANT_WARMER2,
        USE_OF_RADIANT_WARMER3,
        USE_OF_RADIANT_WARMER4,
        WAS_THE_BABY1_RESUSCITATED,
        WAS_THE_BABY2_RESUSCITATED,
        WAS_THE_BABY3_RESUSCITATED,
        WAS_THE_BABY4_RESUSCITATED,
        BABY1_REF_TO_SNCU,
        BABY2_REF_TO_SNCU,
        BABY3_REF_TO_SNCU,
        BABY4_REF_TO_SNCU,
        /**
         * Appending "_ANID" to this constant's name gives a key that expands the stored
         * comma-separated ids into names through app_category_items.
         */
        BABY1_REF_TO_SNCU_ITEMS,
        BABY2_REF_TO_SNCU_ITEMS,
        BABY3_REF_TO_SNCU_ITEMS,
        BABY4_REF_TO_SNCU_ITEMS,
        BABY1_REF_TO_SNCU_ANY_OTHR,
        BABY2_REF_TO_SNCU_ANY_OTHR,
        BABY3_REF_TO_SNCU_ANY_OTHR,
        BABY4_REF_TO_SNCU_ANY_OTHR,
        BABY1_REF_TO_SNCU_TIME,
        BABY2_REF_TO_SNCU_TIME,
        BABY3_REF_TO_SNCU_TIME,
        BABY4_REF_TO_SNCU_TIME,
        BABY1_IPD_NO,
        BABY2_IPD_NO,
        BABY3_IPD_NO,
        BABY4_IPD_NO,
        BREAST_FEED1_INITIATED_TIME,
        BREAST_FEED2_INITIATED_TIME,
        BREAST_FEED3_INITIATED_TIME,
        BREAST_FEED4_INITIATED_TIME,
        PPTCT_WAS_GIVEN1,
        PPTCT_WAS_GIVEN2,
        PPTCT_WAS_GIVEN3,
        PPTCT_WAS_GIVEN4,
        BIRTH_DEFECTS1,
        BIRTH_DEFECTS2,
        BIRTH_DEFECTS3,
        BIRTH_DEFECTS4,
        BIRTH_DEFECTS_ITEMS1,
        BIRTH_DEFECTS_ITEMS2,
        BIRTH_DEFECTS_ITEMS3,
        BIRTH_DEFECTS_ITEMS4,
        BIRTH_DEFECTS_OTHR1,
        BIRTH_DEFECTS_OTHR2,
        BIRTH_DEFECTS_OTHR3,
        BIRTH_DEFECTS_OTHR4,
        BABY1_COMP,
        BABY2_COMP,
        BABY3_COMP,
        BABY4_COMP,
        BABY1_COMPLICATIONS,
        BABY2_COMPLICATIONS,
        BABY3_COMPLICATIONS,
        BABY4_COMPLICATIONS,
        BABY1_COMPLICATIONS_OTHR,
        BABY2_COMPLICATIONS_OTHR,
        BABY3_COMPLICATIONS_OTHR,
        BABY4_COMPLICATIONS_OTHR,
        VACCINATION_OF_BABY1,
        VACCINATION_OF_BABY2,
        VACCINATION_OF_BABY3,
        VACCINATION_OF_BABY4,
        VIT_K1_DOSE1,
        VIT_K1_DOSE2,
        VIT_K1_DOSE3,
        VIT_K1_DOSE4,
        OTHER_NOTES,
        CREATED_BY,
        /**
         * The last constant; getField(CREATED.name()) reads the created string, returning "null"
         * if it was never set.
         */
        CREATED
    }
}
