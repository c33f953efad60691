package com.zenrezo.asman.localDB.data_model;

import java.util.Arrays;
import java.util.List;

/**
 * A CSF row kept in csf_checklist2. All fields and accessors come from CSF.
 */
public class CSFChecklist2 extends CSF {
    public CSFChecklist2() {
    }

    /**
     * @return CSFChecklist2Fields as list
     */
    public List<CSFChecklist2Fields> getCSFChecklist2FieldsList() {
        return Arrays.asList(CSFChecklist2Fields.values());
    }

    @Override
    public String toString() {
        // Prints as CSF{...}, not under this class name.
        return super.toString();
    }

    public enum CSFChecklist2Fields {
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
        return "csf_checklist2";
    }
}
