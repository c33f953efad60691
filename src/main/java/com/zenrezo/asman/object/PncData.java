/*
 * Models one record for the table named by getTableName, holding identifiers, audit fields and a
 * few readings as boxed or String fields with plain accessors. The nested PncFields enum names far
 * more entries than the class has fields, and no method in the class reads it. toString prints
 * only part of the state.
 */
package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * @Details Model class for PncData
 */
public class PncData extends BaseDBModel {
    /**
     * This is a primitive int, so it reads 0 until set, whereas the other numeric fields are
     * Integer and read null.
     */
    private int id;

    private Integer case_id;

    private String asman_code;

    /**
     * Kept as a String, while modified below is an Integer, so the two are read and set through
     * different types.
     */
    private String created;

    private Integer modified;

    private Integer created_by;

    private Integer modified_by;

    private Integer pnc_day;

    private String pnc_code;

    private String pnc_f;

    private String pnc_v;

    private String pnc_t;

    /**
     * A no-arg constructor. Every field keeps its default, with id at 0 and the rest null, until
     * setters are called.
     */
    public PncData() {
    }


    /**
     * The constants are plain names with no values attached. Their declaration order fixes
     * ordinal() and the order of values(), so inserting or reordering entries shifts the ordinal
     * of every later entry.
     */
    public enum PncFields {
        CASE_ID,
        ASMAN_CODE,
        CREATED,
        CREATED_BY,
        MODIFIED,
        MODIFIED_BY,
        PNC_CODE,
        PNC_DAY,
        PNC_F,
        PNC_V,
        PNC_T,
        PNC_HG,
        PNC_HG_T,
        PNC_PALLOR,
        PNC_PALLOR_T,
        PNC_BREAST,
        PNC_BREAST_T,
        PNC_EPISIOTIMY,
        PNC_EPISIOTIMY_T,
        PNC_FP,
        PNC_FP_T,
        PNC_FEEDCONSIL,
        PNC_URINE_OUTPUT,
        PNC_FEEDCONSIL_T,
        PNC_ANURSE,
        PNC_ANURSE_ID,
        PNC_ANURSE_T,
        PNC_ADOCTOR,
        PNC_ADOCTOR_ID,
        PNC_ADOCTOR_T,
        /**
         * From here the same group of names repeats with suffix 4, then 3, 1 and 2, each usually
         * paired with _T and sometimes _ID variants. The groups are not in numeric order, which
         * matters for ordinal().
         */
        PNC_URINE_P4,
        PNC_URINE_P4_T,
        PNC_STOOL_P4,
        PNC_STOOL_P4_T,
        PNC_DIARRHOEA4,
        PNC_DIARRHOEA4_T,
        PNC_VOMITING4,
        PNC_VOMITING4_T,
        PNC_CONV4,
        PNC_CONV4_T,
        PNC_ACTIT4,
        PNC_ACTIT4_T,
        PNC_SUCH_BF4,
        PNC_SUCH_BF4_T,
        PNC_CHEST_IND4,
        PNC_CHEST_IND4_T,
        PNC_JAUNDICE4,
        PNC_JAUNDICE4_T,
        PNC_UMBICAL4,
        PNC_UMBICAL4_T,
        PNC_SKIN_PUST4,
        PNC_SKIN_PUST4_T,
        PNC_ANYCOMP4,
        PNC_ANYCOMP4_T,
        PNC_ANURSE4,
        PNC_ANURSE4_ID,
        PNC_ANURSE4_T,
        PNC_ADOCTOR4,
        PNC_ADOCTOR4_ID,
        PNC_UTER,
        PNC_BLEE,
        PNC_TEMP,
        PNC_BPMN,
        PNC_BPMX,
        PNC_PULS,
        PNC_TEMP4,
        PNC_RESP4,
        PNC_SIMULATION4_T,
        PNC_ADOCTOR4_T,
        PNC_URINE_P3,
        PNC_URINE_P3_T,
        PNC_STOOL_P3,
        PNC_STOOL_P3_T,
        PNC_DIARRHOEA3,
        PNC_DIARRHOEA3_T,
        PNC_VOMITING3,
        PNC_VOMITING3_T,
        PNC_CONV3,
        PNC_CONV3_T,
        PNC_ACTIT3,
        PNC_ACTIT3_T,
        PNC_SUCH_BF3,
        PNC_SUCH_BF3_T,
        PNC_CHEST_IND3,
        PNC_CHEST_IND3_T,
        PNC_JAUNDICE3,
        PNC_JAUNDICE3_T,
        PNC_UMBICAL3,
        PNC_UMBICAL3_T,
        PNC_SKIN_PUST3,
        PNC_SKIN_PUST3_T,
        PNC_ANYCOMP3,
        PNC_ANYCOMP3_T,
        PNC_ANURSE3,
        PNC_ANURSE3_ID,
        PNC_ANURSE3_T,
        PNC_ADOCTOR3,
        PNC_ADOCTOR3_ID,
        PNC_TEMP3,
        PNC_RESP3,
        PNC_SIMULATION3_T,
        PNC_ADOCTOR3_T,
        PNC_URINE_P1,
        PNC_URINE_P1_T,
        PNC_STOOL_P1,
        PNC_STOOL_P1_T,
        PNC_DIARRHOEA1,
        PNC_DIARRHOEA1_T,
        PNC_VOMITING1,
        PNC_VOMITING1_T,
        PNC_CONV1,
        PNC_CONV1_T,
        PNC_ACTIT1,
        PNC_ACTIT1_T,
        PNC_SUCH_BF1,
        PNC_SUCH_BF1_T,
        PNC_CHEST_IND1,
        PNC_CHEST_IND1_T,
        PNC_JAUNDICE1,
        PNC_JAUNDICE1_T,
        PNC_UMBICAL1,
        PNC_UMBICAL1_T,
        PNC_SKIN_PUST1,
        PNC_SKIN_PUST1_T,
        PNC_ANYCOMP1,
        PNC_ANYCOMP1_T,
        PNC_ANURSE1,
        PNC_ANURSE1_ID,
        PNC_ANURSE1_T,
        PNC_ADOCTOR1,
        PNC_ADOCTOR1_ID,
        PNC_TEMP1,
        PNC_RESP1,
        PNC_SIMULATION1_T,
        PNC_ADOCTOR1_T,
        PNC_URINE_P2,
        PNC_URINE_P2_T,
        PNC_STOOL_P2,
        PNC_STOOL_P2_T,
        PNC_DIARRHOEA2,
        PNC_DIARRHOEA2_T,
        PNC_VOMITING2,
        PNC_VOMITING2_T,
        PNC_CONV2,
        PNC_CONV2_T,
        PNC_ACTIT2,
        PNC_ACTIT2_T,
        PNC_SUCH_BF2,
        PNC_SUCH_BF2_T,
        PNC_CHEST_IND2,
        PNC_CHEST_IND2_T,
        PNC_JAUNDICE2,
        PNC_JAUNDICE2_T,
        PNC_UMBICAL2,
        PNC_UMBICAL2_T,
        PNC_SKIN_PUST2,
        PNC_SKIN_PUST2_T,
        PNC_ANYCOMP2,
        PNC_ANYCOMP2_T,
        PNC_ANURSE2,
        PNC_ANURSE2_ID,
        PNC_ANURSE2_T,
        PNC_ADOCTOR2,
        PNC_ADOCTOR2_ID,
        PNC_TEMP2,
        PNC_RESP2,
        PNC_SIMULATION2_T,
        PNC_ADOCTOR2_T,
        /**
         * PNC_BP and the _OTHR names come after the suffix groups rather than inside them. The
         * last constant has no trailing comma, so adding one needs a comma after it.
         */
        PNC_BP,
        PNC_ANYCOMP1_OTHR,
        PNC_ANYCOMP2_OTHR,
        PNC_ANYCOMP3_OTHR,
        PNC_ANYCOMP4_OTHR,
        PNC_ANYCOMP,
        PNC_ANYCOMP_T,
        PNC_ANYCOMP_OTHR

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns an Integer that is null when unset, and unboxing that into an int throws
     * NullPointerException. The same holds for the other Integer getters.
     */
    public Integer getCase_id() {
        return case_id;
    }

    public void setCase_id(Integer case_id) {
        this.case_id = case_id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Integer getModified() {
        return modified;
    }

    public void setModified(Integer modified) {
        this.modified = modified;
    }

    public Integer getCreated_by() {
        return created_by;
    }

    public void setCreated_by(Integer created_by) {
        this.created_by = created_by;
    }

    public Integer getModified_by() {
        return modified_by;
    }

    public void setModified_by(Integer modified_by) {
        this.modified_by = modified_by;
    }

    public Integer getPnc_day() {
        return pnc_day;
    }

    /**
     * Accepts any Integer, including null and negative values, because no range is enforced.
     */
    public void setPnc_day(Integer pnc_day) {
        this.pnc_day = pnc_day;
    }

    public String getPnc_code() {
        return pnc_code;
    }

    public void setPnc_code(String pnc_code) {
        this.pnc_code = pnc_code;
    }

    /**
     * Returned as stored text, with no parsing into numbers here. The same applies to pnc_v and
     * pnc_t.
     */
    public String getPnc_f() {
        return pnc_f;
    }

    public void setPnc_f(String pnc_f) {
        this.pnc_f = pnc_f;
    }

    public String getPnc_v() {
        return pnc_v;
    }

    public void setPnc_v(String pnc_v) {
        this.pnc_v = pnc_v;
    }

    public String getPnc_t() {
        return pnc_t;
    }

    public void setPnc_t(String pnc_t) {
        this.pnc_t = pnc_t;
    }

    /**
     * Prints only created_by, modified_by, pnc_day and the four pnc_ strings, leaving out id,
     * case_id, asman_code, created and modified. Strings are wrapped in single quotes, so a
     * pnc_code of "A" shows as pnc_code='A' and a null one as pnc_code='null'.
     */
    @Override
    public String toString() {
        return "PncData{" +
                "created_by=" + created_by +
                ", modified_by=" + modified_by +
                ", pnc_day=" + pnc_day +
                ", pnc_code='" + pnc_code + '\'' +
                ", pnc_f='" + pnc_f + '\'' +
                ", pnc_v='" + pnc_v + '\'' +
                ", pnc_t='" + pnc_t + '\'' +
                '}';
    }


    /**
     * Returns a fixed name, the same for every instance. ModelAssetsParser returns null from the
     * same method.
     */
    @Override
    public String getTableName() {
        return "case_pnc_monitorings";
    }
}
