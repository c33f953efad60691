/*
 * Carries one prescribed-drug record of a case as a BaseDBModel tied to the case_prescribed_drugs
 * table, with plain accessors over snake_case fields and a nested enum naming most of them. The
 * administration list getter is the one accessor with logic: it fills the list in on first read so
 * callers can always reach a first element. toString turns the object into JSON through Gson, so
 * it shows the fields as they are stored, not what the getters would return.
 */
package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.localDB.data_model.AdministrationDrugs;
import com.sinch.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PrescribedDrug extends BaseDBModel {
    private int id;
    private int case_id;
    /**
     * Boxed so a record with no parent can hold null, unlike the primitive id and case_id, which
     * read as 0 when never set.
     */
    private Integer parent_id;
    private String pres_code;
    private String asman_code;
    private String drug_type_id;
    /**
     * Boxed, so null means no value was chosen; the free-text drug_value_othr is kept in its own
     * field.
     */
    private Integer drug_value;
    private String drug_value_othr;
    private String drug_of;
    private String dose;
    private int dosage_id;
    private int route_id;
    private String pres_date;
    private String action;
    private Integer created_user_id;
    private String created;
    /**
     * Defaults to false for a newly built object.
     */
    private boolean is_sync;
    private List<AdministrationDrugs> case_administration_drugs;
    private String prescribed_by;

    public String getDrug_value_othr() {
        return drug_value_othr;
    }

    public void setDrug_value_othr(String drug_value_othr) {
        this.drug_value_othr = drug_value_othr;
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

    public Integer getParent_id() {
        return parent_id;
    }

    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    public String getPres_code() {
        return pres_code;
    }

    public void setPres_code(String pres_code) {
        this.pres_code = pres_code;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public String getDrug_type_id() {
        return drug_type_id;
    }

    public void setDrug_type_id(String drug_type_id) {
        this.drug_type_id = drug_type_id;
    }

    public Integer getDrug_value() {
        return drug_value;
    }

    public void setDrug_value(Integer drug_value) {
        this.drug_value = drug_value;
    }

    public String getDrug_of() {
        return drug_of;
    }

    public void setDrug_of(String drug_of) {
        this.drug_of = drug_of;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public int getDosage_id() {
        return dosage_id;
    }

    public void setDosage_id(int dosage_id) {
        this.dosage_id = dosage_id;
    }

    public int getRoute_id() {
        return route_id;
    }

    public void setRoute_id(int route_id) {
        this.route_id = route_id;
    }

    public String getPres_date() {
        return pres_date;
    }

    public void setPres_date(String pres_date) {
        this.pres_date = pres_date;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Integer getCreated_user_id() {
        return created_user_id;
    }

    public void setCreated_user_id(Integer created_user_id) {
        this.created_user_id = created_user_id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public boolean isIs_sync() {
        return is_sync;
    }

    public void setIs_sync(boolean is_sync) {
        this.is_sync = is_sync;
    }

    /**
     * Creates the list if it is null and, when it is empty, adds one blank AdministrationDrugs, so
     * the result always holds at least one element. Both steps change the stored field: a record
     * set with an empty list has size 1 after the first call, and that blank entry stays for later
     * calls and for toString.
     */
    public List<AdministrationDrugs> getCase_administration_drugs() {
        if (case_administration_drugs == null) {
            case_administration_drugs = new ArrayList<>();
        }
        if (case_administration_drugs == null || case_administration_drugs.size() == 0) {
            case_administration_drugs.add(new AdministrationDrugs());
        }
        return case_administration_drugs;
    }

    /**
     * Stores the caller's list reference as is, so a later getter call on an empty list adds its
     * blank entry to that same list.
     */
    public void setCase_administration_drugs(List<AdministrationDrugs> case_administration_drugs) {
        this.case_administration_drugs = case_administration_drugs;
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call and reads fields directly, so with Gson's defaults the
        // administration list is left out until it is non-null.
        return new Gson().toJson(this);
    }

    public String getPrescribed_by() {
        return prescribed_by;
    }

    public void setPrescribed_by(String prescribed_by) {
        this.prescribed_by = prescribed_by;
    }

    /**
     * Seventeen constants, the upper-case names of the scalar fields; drug_value_othr and the
     * administration list have no constant, and PRESCRIBED_BY comes before CREATED_USER_ID rather
     * than in field order.
     */
    public enum PrescribedDrugFields {
        ID, CASE_ID, PARENT_ID, PRES_CODE, ASMAN_CODE, DRUG_TYPE_ID, DRUG_VALUE, DRUG_OF, DOSE, DOSAGE_ID, ROUTE_ID, PRES_DATE, ACTION, PRESCRIBED_BY, CREATED_USER_ID, CREATED, IS_SYNC
    }

    @Override
    public String getTableName() {
        // A constant, so every PrescribedDrug reports the same table whatever its field values.
        return "case_prescribed_drugs";
    }
}
