/*
 * Stores CSF parameter rows in the csf_discharge table; all fields and accessors come from CSF,
 * and toString still prints CSF's "CSF{" form.
 */
package com.zenrezo.asman.localDB.data_model;

import java.util.Arrays;
import java.util.List;

public class CSFDischarge extends CSF {
    public CSFDischarge() {
    }

    /**
     * @return CSFDischargeFields as list
     */
    public List<CSFDischargeFields> getCSFDischargeFieldsList() {
        // Returns a fixed-size list of the nine constants, which repeat CSFFields one for one and
        // in the same order.
        return Arrays.asList(CSFDischargeFields.values());
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public enum CSFDischargeFields {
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
        return "csf_discharge";
    }
}
