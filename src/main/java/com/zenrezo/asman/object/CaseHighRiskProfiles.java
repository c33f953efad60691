/*
 * Plain holder for one high-risk profile link, with a case id, a category item id and a code, all
 * kept as Strings.
 */
package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseModel;

public class CaseHighRiskProfiles  implements BaseModel {

    private String case_id;
    private String app_category_item_id;
    private String asman_code;

    public String getCase_id() {
        return case_id;
    }

    public void setCase_id(String case_id) {
        this.case_id = case_id;
    }

    public String getApp_category_item_id() {
        return app_category_item_id;
    }

    public void setApp_category_item_id(String app_category_item_id) {
        this.app_category_item_id = app_category_item_id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    @Override
    public String toString() {
        // Fields are joined without quotes, so case_id 7, app_category_item_id 3 and a null code
        // print as CaseHighRiskProfiles [case_id = 7, app_category_item_id = 3, asman_code =
        // null].
        return "CaseHighRiskProfiles [" +
                "case_id = " + case_id + ", " +
                "app_category_item_id = " + app_category_item_id + ", " +
                "asman_code = " + asman_code + "]";
    }

}
