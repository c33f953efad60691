/*
 * Stores the same rows as CaseFieldMonitorings, but in the csf_case_field_monitorings table.
 */
package com.zenrezo.asman.localDB.data_model;

public class CSFCaseFieldMonitorings extends CaseFieldMonitorings {

    public CSFCaseFieldMonitorings() {
    }

    @Override
    public String getTableName() {
        return "csf_case_field_monitorings";
    }
}
