/*
 * Holds one institution_frus row, which links an institution to a first referral unit institution,
 * with accessors, a toString and its table name.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Links an institution to a first referral unit (FRU) institution it refers to.
 */
public class InstitutionFrus extends BaseDBModel {

    /**
     * OnUPGradeDB.oldVerson14 builds this table from these fields by reflection, so id becomes
     * INTEGER PRIMARY KEY and the two other int fields become INTEGER columns; renaming a field
     * renames the column created on upgrade.
     */
    private int id;
    private int institution_id;
    private int fru_institute_id;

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

    public int getFru_institute_id() {
        return fru_institute_id;
    }

    public void setFru_institute_id(int fru_institute_id) {
        this.fru_institute_id = fru_institute_id;
    }

    @Override
    public String toString() {
        return "InstitutionFrus{" +
                "id=" + id +
                ", institution_id=" + institution_id +
                ", fru_institute_id=" + fru_institute_id +
                '}';
    }

    @Override
    public String getTableName() {
        return "institution_frus";
    }
}
