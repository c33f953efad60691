package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseModel;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The case fields a feedback ticket may ask to correct ("e_ticket_case_correction_fields" of the
 * assets), grouped by case section. NestedSpinnerPickerDialog lists every declared field as a
 * group, so each field here must be a list of nodes and nothing else may be declared.
 */
@Getter
@Setter
public class ETicketTypeInputField implements BaseModel {
    private List<Node> admission;
    private List<Node> delivery;
    private List<Node> post_delivery;
    private List<Node> discharge;

    /**
     * One correctable field: the case field key, its label code and how its new value is entered.
     */
    @Getter
    @Setter
    public static class Node implements BaseModel {
        private String key;
        private String label;
        private Validation validation;
    }

    /**
     * type is one of TEXT, NUMBER, DATE, DATETIME, DROPDOWN, RADIOBUTTON, CHECKBOX; max limits the
     * length of typed values; app_category_code names the choices of the list types.
     */
    @Getter
    @Setter
    public static class Validation implements BaseModel {
        private String type;
        private Integer max;
        private String app_category_code;
    }
}
