/*
 * Holds one row of checklist1_records: a case reference, a set of checklist answers, companion
 * details, a corticosteroid time, a finish time and audit stamps. Besides the plain accessors, two
 * derived getters parse corticosteroid_time from "yyyy-MM-dd HH:mm:ss". One renders the date part
 * as "dd/MM/yyyy" and the other the time part as "hh:mm a", and both return an empty string when
 * the value is missing or does not parse. toString lists every field, getTableName supplies the
 * table for BaseDBModel, and Checklist1RecordsFields names the columns in upper case in field
 * order.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Checklist1Records extends BaseDBModel {

    /**
     * id and case_id are primitive and default to 0; the answer fields below are boxed Integer, so
     * null can mean "not answered" as distinct from 0.
     */
    private int id;
    private int case_id;

    private String asman_code;
    private Integer mother_ref;
    private Integer partograph;
    private Integer need_antibiotic;
    private Integer mother_gdm_status;
    private Integer need_of_insulin;
    private Integer need_mag_sul;
    private Integer corticosteroid;
    /**
     * Raw text that getCorticosteroidDate and getCorticosteroidTimeOnly expect in "yyyy-MM-dd
     * HH:mm:ss" form; the plain getter returns it unchanged, without checking the format.
     */
    private String corticosteroid_time;
    private Integer urine_blood_col;
    private Integer hiv;
    private Integer ppiucd_done;
    private Integer supplies_avl;
    /**
     * Kept as text; unlike corticosteroid_time, no method in this class parses it.
     */
    private String finish_time;
    private Integer birth_companion;
    private String companion_name;
    private String companion_child_rel;
    private String created;
    private Integer created_by;
    private String modified;
    private Integer modified_by;


    public String getCorticosteroid_time() {
        return corticosteroid_time;
    }

    public void setCorticosteroid_time(String corticosteroid_time) {
        this.corticosteroid_time = corticosteroid_time;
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

    public Integer getMother_ref() {
        return mother_ref;
    }

    public void setMother_ref(Integer mother_ref) {
        this.mother_ref = mother_ref;
    }

    public Integer getPartograph() {
        return partograph;
    }

    public void setPartograph(Integer partograph) {
        this.partograph = partograph;
    }

    public Integer getNeed_antibiotic() {
        return need_antibiotic;
    }

    public void setNeed_antibiotic(Integer need_antibiotic) {
        this.need_antibiotic = need_antibiotic;
    }

    public Integer getNeed_mag_sul() {
        return need_mag_sul;
    }

    public void setNeed_mag_sul(Integer need_mag_sul) {
        this.need_mag_sul = need_mag_sul;
    }

    public Integer getCorticosteroid() {
        return corticosteroid;
    }

    public void setCorticosteroid(Integer corticosteroid) {
        this.corticosteroid = corticosteroid;
    }

    public Integer getUrine_blood_col() {
        return urine_blood_col;
    }

    public void setUrine_blood_col(Integer urine_blood_col) {
        this.urine_blood_col = urine_blood_col;
    }

    public Integer getHiv() {
        return hiv;
    }

    public void setHiv(Integer hiv) {
        this.hiv = hiv;
    }

    public Integer getMother_gdm_status() {
        return mother_gdm_status;
    }

    public void setMother_gdm_status(Integer mother_gdm_status) {
        this.mother_gdm_status = mother_gdm_status;
    }

    public Integer getNeed_of_insulin() {
        return need_of_insulin;
    }

    public void setNeed_of_insulin(Integer need_of_insulin) {
        this.need_of_insulin = need_of_insulin;
    }

    public Integer getPpiucd_done() {
        return ppiucd_done;
    }

    public void setPpiucd_done(Integer ppiucd_done) {
        this.ppiucd_done = ppiucd_done;
    }

    public Integer getSupplies_avl() {
        return supplies_avl;
    }

    public void setSupplies_avl(Integer supplies_avl) {
        this.supplies_avl = supplies_avl;
    }

    public Integer getBirth_companion() {
        return birth_companion;
    }

    public void setBirth_companion(Integer birth_companion) {
        this.birth_companion = birth_companion;
    }

    public String getCompanion_name() {
        return companion_name;
    }

    public void setCompanion_name(String companion_name) {
        this.companion_name = companion_name;
    }

    public String getCompanion_child_rel() {
        return companion_child_rel;
    }

    public void setCompanion_child_rel(String companion_child_rel) {
        this.companion_child_rel = companion_child_rel;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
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

    /**
     * Parses the stored text and keeps only its date part, reordered as day/month/year with the
     * time dropped. Both formatters use the default time zone, so the calendar day does not shift.
     * SimpleDateFormat is lenient by default, so out-of-range parts roll over: an hour of 25 moves
     * the date one day forward. A value with a date but no time, or text that fails to parse,
     * yields "" through the catch, and null yields "" without parsing. Building new formatters on
     * each call means no SimpleDateFormat instance is shared between threads.
     */
    public String getCorticosteroidDate() {
        if (corticosteroid_time != null) {
            try {
                DateFormat usaTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                Date date = usaTime.parse(corticosteroid_time);
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                return format.format(date);
            } catch (ParseException e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Uses the same parsing as getCorticosteroidDate but keeps only the clock time, in 12-hour
     * form with an English AM/PM marker and no seconds. A stored time of 14:30:00 gives "02:30
     * PM", and 00:05:00 gives "12:05 AM". Null or unparsable text gives "".
     */
    public String getCorticosteroidTimeOnly() {
        if (corticosteroid_time != null) {
            try {
                DateFormat usaTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                Date date = usaTime.parse(corticosteroid_time);
                SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                return format.format(date);
            } catch (ParseException e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Every field appears, with strings wrapped in single quotes and null values printed as null;
     * a new field shows up here only if it is added by hand.
     */
    @Override
    public String toString() {
        return "Checklist1Records{" +
                "id=" + id +
                ", case_id=" + case_id +
                ", asman_code='" + asman_code + '\'' +
                ", mother_ref=" + mother_ref +
                ", partograph=" + partograph +
                ", need_antibiotic=" + need_antibiotic +
                ", mother_gdm_status=" + mother_gdm_status +
                ", need_of_insulin=" + need_of_insulin +
                ", need_mag_sul=" + need_mag_sul +
                ", corticosteroid=" + corticosteroid +
                ", corticosteroid_time='" + corticosteroid_time + '\'' +
                ", urine_blood_col=" + urine_blood_col +
                ", hiv=" + hiv +
                ", ppiucd_done=" + ppiucd_done +
                ", supplies_avl=" + supplies_avl +
                ", finish_time='" + finish_time + '\'' +
                ", birth_companion=" + birth_companion +
                ", companion_name='" + companion_name + '\'' +
                ", companion_child_rel='" + companion_child_rel + '\'' +
                ", created='" + created + '\'' +
                ", created_by=" + created_by +
                ", modified='" + modified + '\'' +
                ", modified_by=" + modified_by +
                '}';
    }

    /**
     * Returns one constant for every instance, so all objects of this type map to the same table.
     */
    @Override
    public String getTableName() {
        return "checklist1_records";
    }

    /**
     * Constant names are the field names in upper case, in field declaration order, so name()
     * gives, for example, NEED_MAG_SUL for need_mag_sul.
     */
    public enum Checklist1RecordsFields {
        ID,
        CASE_ID,
        ASMAN_CODE,
        MOTHER_REF,
        PARTOGRAPH,
        NEED_ANTIBIOTIC,
        MOTHER_GDM_STATUS,
        NEED_OF_INSULIN,
        NEED_MAG_SUL,
        CORTICOSTEROID,
        CORTICOSTEROID_TIME,
        URINE_BLOOD_COL,
        HIV,
        PPIUCD_DONE,
        SUPPLIES_AVL,
        FINISH_TIME,
        BIRTH_COMPANION,
        COMPANION_NAME,
        COMPANION_CHILD_REL,
        CREATED,
        CREATED_BY,
        MODIFIED,
        MODIFIED_BY

    }
}
