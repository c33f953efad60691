/*
 * Represents one row of the case_administration_drugs table: a case id, two code strings, a
 * prescription code, a base pres_date, six numbered pres_date and administered_by slots, creation
 * and modification strings and a sync flag. Each private column field has its own getter and
 * setter, and AdministrationDrugsFields names the same columns in upper case. A PrescribedDrug
 * reference can also be attached to the row. toString turns the whole instance, including that
 * attached object, into JSON with Gson, and getTableName overrides BaseDBModel to give the fixed
 * table name.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.object.PrescribedDrug;
import com.sinch.gson.Gson;

public class AdministrationDrugs extends BaseDBModel {

    /**
     * id and case_id are primitives, so an instance built without setting them holds 0 rather than
     * null.
     */
    private int id;
    private int case_id;
    private String asman_code;
    private String pres_code;
    private String pres_date;
    /**
     * pres_date1 to pres_date6 and administered_by1 to administered_by6 are separate fields with
     * one getter and setter each, while the unnumbered pres_date has no administered_by
     * counterpart.
     */
    private String pres_date1;
    private String pres_date2;
    private String pres_date3;
    private String pres_date4;
    private String pres_date5;
    private String pres_date6;
    private String administered_by1;
    private String administered_by2;
    private String administered_by3;
    private String administered_by4;
    private String administered_by5;
    private String administered_by6;
    /**
     * Boxed, unlike id and case_id, so it stays null until set and any caller that unboxes it must
     * check for null first.
     */
    private Integer created_user_id;
    private String created;
    private String modified;
    /**
     * Starts false on a new instance and changes only through setIs_sync.
     */
    private boolean is_sync;
    /**
     * Package-private and absent from AdministrationDrugsFields, so it is not one of the listed
     * columns, and code in this package can read or assign it without the accessors.
     */
    PrescribedDrug prescribedDrug;

    public String getPres_date5() {
        return pres_date5;
    }

    public void setPres_date5(String pres_date5) {
        this.pres_date5 = pres_date5;
    }

    public String getPres_date6() {
        return pres_date6;
    }

    public void setPres_date6(String pres_date6) {
        this.pres_date6 = pres_date6;
    }

    public String getAdministered_by5() {
        return administered_by5;
    }

    public void setAdministered_by5(String administered_by5) {
        this.administered_by5 = administered_by5;
    }

    public String getAdministered_by6() {
        return administered_by6;
    }

    public void setAdministered_by6(String administered_by6) {
        this.administered_by6 = administered_by6;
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


    public String getPres_code() {
        return pres_code;
    }


    public void setPres_code(String pres_code) {
        this.pres_code = pres_code;
    }


    public String getPres_date() {
        return pres_date;
    }


    public void setPres_date(String pres_date) {
        this.pres_date = pres_date;
    }


    public String getPres_date1() {
        return pres_date1;
    }


    public void setPres_date1(String pres_date1) {
        this.pres_date1 = pres_date1;
    }


    public String getPres_date2() {
        return pres_date2;
    }


    public void setPres_date2(String pres_date2) {
        this.pres_date2 = pres_date2;
    }


    public String getPres_date3() {
        return pres_date3;
    }


    public void setPres_date3(String pres_date3) {
        this.pres_date3 = pres_date3;
    }


    public String getPres_date4() {
        return pres_date4;
    }


    public void setPres_date4(String pres_date4) {
        this.pres_date4 = pres_date4;
    }


    public String getAdministered_by1() {
        return administered_by1;
    }


    public void setAdministered_by1(String administered_by1) {
        this.administered_by1 = administered_by1;
    }


    public String getAdministered_by2() {
        return administered_by2;
    }


    public void setAdministered_by2(String administered_by2) {
        this.administered_by2 = administered_by2;
    }


    public String getAdministered_by3() {
        return administered_by3;
    }


    public void setAdministered_by3(String administered_by3) {
        this.administered_by3 = administered_by3;
    }


    public String getAdministered_by4() {
        return administered_by4;
    }


    public void setAdministered_by4(String administered_by4) {
        this.administered_by4 = administered_by4;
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


    public boolean isIs_sync() {
        return is_sync;
    }


    public void setIs_sync(boolean is_sync) {
        this.is_sync = is_sync;
    }


    public PrescribedDrug getPrescribedDrug() {
        return prescribedDrug;
    }

    public void setPrescribedDrug(PrescribedDrug prescribedDrug) {
        this.prescribedDrug = prescribedDrug;
    }

    /**
     * One constant for each column field, in declaration order, named by upper-casing the field
     * name; for example, pres_date3 becomes PRES_DATE3. prescribedDrug has no constant, and adding
     * a column means adding both a field and a constant here so that the two lists stay matched.
     */
    public enum AdministrationDrugsFields {
        ID,
        CASE_ID,
        ASMAN_CODE,
        PRES_CODE,
        PRES_DATE,
        PRES_DATE1,
        PRES_DATE2,
        PRES_DATE3,
        PRES_DATE4,
        PRES_DATE5,
        PRES_DATE6,
        ADMINISTERED_BY1,
        ADMINISTERED_BY2,
        ADMINISTERED_BY3,
        ADMINISTERED_BY4,
        ADMINISTERED_BY5,
        ADMINISTERED_BY6,
        CREATED_USER_ID,
        CREATED,
        MODIFIED,
        IS_SYNC
    }

    public Integer getCreated_user_id() {
        return created_user_id;
    }

    public void setCreated_user_id(Integer created_user_id) {
        this.created_user_id = created_user_id;
    }

    /**
     * Builds a new Gson on each call and serializes every non-transient field by reflection,
     * including the nested prescribedDrug. Under Gson's default settings null fields are left out,
     * so an unset pres_date4 does not appear in the output at all.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public String getTableName() {
        return "case_administration_drugs";
    }
}
