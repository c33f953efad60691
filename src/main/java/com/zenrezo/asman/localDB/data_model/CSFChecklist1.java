package com.zenrezo.asman.localDB.data_model;

import java.util.Arrays;
import java.util.List;

/**
 * A CSF row kept in csf_checklist1. All fields and accessors come from CSF.
 */
public class CSFChecklist1 extends CSF {
    public CSFChecklist1() {
    }

    /**
     * @return CSFChecklist1Fields as list
     */
    public List<CSFChecklist1Fields> getCSFChecklist1FieldsList() {
        return Arrays.asList(CSFChecklist1Fields.values());
    }

    @Override
    public String toString() {
        // Prints as CSF{...}, not under this class name.
        return super.toString();
    }

    public enum CSFChecklist1Fields {
        ID,
        CS_PARENT_ID,
        CASE_ID,
        ASMAN_CODE,
        FORM,
        PARAM_NAME,
        PARAM_VALUE,
        CREATED_USER_ID,
        CREATED
    }

    @Override
    public String getTableName() {
        return "csf_checklist1";
    }
}
