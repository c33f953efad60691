/*
 * Carries one case event payload, with an id, code, title, body, token and category lists and
 * per-row DataTable entries; Lombok generates its accessors and no-arg constructors.
 */
package com.zenrezo.asman.object;

import androidx.annotation.NonNull;

import com.zenrezo.asman.base.BaseModel;
import com.google.gson.Gson;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class CaseEventResponse implements BaseModel {
    private Integer id;
    private String asman_code;
    private String title;
    private String body;
    private List<String> tokens;
    private List<String> cats;
    private List<DataTable> data_tbl;

    @NonNull
    @Override
    public String toString() {
        // A fresh Gson on each call writes every non-null field under its Java name, such as
        // asman_code and data_tbl; null fields are left out of the JSON.
        return new Gson().toJson(this);
    }

    @Getter
    @Setter
    @NoArgsConstructor
    public static class DataTable {
        Integer case_id;
        Integer institution_id;
        String asman_code;
        String device_code;
        String clinical_rule_no;
        String app_category_item_code;
        boolean is_sent;

    }
}
