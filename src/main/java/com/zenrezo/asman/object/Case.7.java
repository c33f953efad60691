package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.listener.PropertyChangeListener;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB.CaseSheetsFields;

import java.io.Serializable;

/**
 * Each notifying setter runs three steps in order: compare the current and new value with
 * isEquals, report a difference to the listener, then store. Primitive int fields start at 0; the
 * String, Boolean and Integer fields start at null.
 */
public class Case extends BaseDBModel implements Serializable {

    /**
     * These int fields start at 0, so a value never set cannot be told apart from a stored 0. The
     * boxed fields further down can hold null for that case.
     */
    private int pnc_umbical1;
    private int pnc_umbical2;
    private int pnc_umbical3;
    private int pnc_umbical4;
    private int pnc_skin_pust1;
    private int pnc_skin_pust2;
    private int pnc_skin_pust3;
    private int pnc_skin_pust4;

    private String pnc_anycomp1;
    private String pnc_anycomp2;
    private String pnc_anycomp3;
    private String pnc_anycomp4;

    private String pnc_anycomp1_othr;
    private String pnc_anycomp2_othr;
    private String pnc_anycomp3_othr;
    private String pnc_anycomp4_othr;

    private String pnc_anurse1;
    private String pnc_anurse2;
    private String pnc_anurse3;
    private String pnc_anurse4;

    private String pnc_adoctor1;
    private String pnc_adoctor2;
    private String pnc_adoctor3;
    private String pnc_adoctor4;

    /**
     * These Boolean fields stay null until a setter runs, so callers unboxing the getter result
     * must allow for null.
     */
    private Boolean pd_still3;
    private Boolean pd_still4;

    private String pd_resp3_t;
    private String pd_resp4_t;

    private String is_date_ds1;
    private String is_date_ds2;
    private String is_date_ds3;
    private String is_date_ds4;
    private String is_date_ds5;

    /**
     * These Integer fields stay null until set, so callers unboxing the getter result must allow
     * for null.
     */
    private Integer is_case_stage_ds1;
    private Integer is_case_stage_ds2;
    private Integer is_case_stage_ds3;
    private Integer is_case_stage_ds4;
    private Integer is_case_stage_ds5;

    private String is_method_ds1;
    private String is_method_ds2;

    /**
     * This field is transient, so serialization leaves it out. A deserialized Case has null here.
     * Every setter checks for null, so such a copy raises no change events until a listener is
     * attached again.
     */
    private transient PropertyChangeListener propertyChangeListener;

    public int getPnc_umbical1() {
        return pnc_umbical1;
    }

    public int getPnc_umbical2() {
        return pnc_umbical2;
    }

    /**
     * An event fires only when isEquals reports a difference. Passing the value already held
     * stores it again without any event.
     */
    public void setPnc_umbical2(int pnc_umbical2) {


        // The old value is read through the getter before the assignment below. That ordering is
        // what lets the listener receive the previous value.
        if (!isEquals(getPnc_umbical2(), pnc_umbical2)) {
            if (this.propertyChangeListener != null) {
                // The key is the enum constant's name in lower case, so PNC_UMBICAL2 gives
                // "pnc_umbical2", the same spelling as the field. The arguments are key, old
                // value, new value, in that order.
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_UMBICAL2.name().toLowerCase(), this.getPnc_umbical2(), pnc_umbical2);

            }
        }

        // The field is assigned only after the callback. While onPropertyChange runs, the getter
        // still returns the old value. If the listener throws, the field keeps its old value.
        // Moving this line above the check would make every call look unchanged, so no event would
        // ever fire.
        this.pnc_umbical2 = pnc_umbical2;
    }

    public int getPnc_umbical3() {
        return pnc_umbical3;
    }

    /**
     * This setter compares, notifies, then assigns, like setPnc_umbical2; its key is
     * "pnc_umbical3".
     */
    public void setPnc_umbical3(int pnc_umbical3) {


        if (!isEquals(getPnc_umbical3(), pnc_umbical3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_UMBICAL3.name().toLowerCase(), this.getPnc_umbical3(), pnc_umbical3);

            }
        }

        this.pnc_umbical3 = pnc_umbical3;
    }

    public int getPnc_umbical4() {
        return pnc_umbical4;
    }

    /**
     * This setter follows the same compare, notify, assign order; its key is "pnc_umbical4".
     */
    public void setPnc_umbical4(int pnc_umbical4) {


        if (!isEquals(getPnc_umbical4(), pnc_umbical4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_UMBICAL4.name().toLowerCase(), this.getPnc_umbical4(), pnc_umbical4);

            }
        }

        this.pnc_umbical4 = pnc_umbical4;
    }

    /**
     * This setter follows the same order; its key is "pnc_skin_pust1". The getter appears below
     * the setter here, but the check still reads the stored value first.
     */
    public void setPnc_skin_pust1(int pnc_skin_pust1) {


        if (!isEquals(getPnc_skin_pust1(), pnc_skin_pust1)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SKIN_PUST1.name().toLowerCase(), this.getPnc_skin_pust1(), pnc_skin_pust1);

            }
        }

        this.pnc_skin_pust1 = pnc_skin_pust1;
    }

    public int getPnc_skin_pust1() {
        return pnc_skin_pust1;
    }

    public int getPnc_skin_pust2() {
        return pnc_skin_pust2;
    }

    /**
     * This setter follows the same order; its key is "pnc_skin_pust2".
     */
    public void setPnc_skin_pust2(int pnc_skin_pust2) {


        if (!isEquals(getPnc_skin_pust2(), pnc_skin_pust2)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SKIN_PUST2.name().toLowerCase(), this.getPnc_skin_pust2(), pnc_skin_pust2);

            }
        }

        this.pnc_skin_pust2 = pnc_skin_pust2;
    }

    public int getPnc_skin_pust3() {
        return pnc_skin_pust3;
    }

    /**
     * This setter follows the same order; its key is "pnc_skin_pust3".
     */
    public void setPnc_skin_pust3(int pnc_skin_pust3) {


        if (!isEquals(getPnc_skin_pust3(), pnc_skin_pust3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SKIN_PUST3.name().toLowerCase(), this.getPnc_skin_pust3(), pnc_skin_pust3);

            }
        }

        this.pnc_skin_pust3 = pnc_skin_pust3;
    }

    public int getPnc_skin_pust4() {
        return pnc_skin_pust4;
    }

    /**
     * This setter follows the same order; its key is "pnc_skin_pust4".
     */
    public void setPnc_skin_pust4(int pnc_skin_pust4) {


        if (!isEquals(getPnc_skin_pust4(), pnc_skin_pust4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SKIN_PUST4.name().toLowerCase(), this.getPnc_skin_pust4(), pnc_skin_pust4);

            }
        }

        this.pnc_skin_pust4 = pnc_skin_pust4;
    }

    /**
     * This setter compares, notifies, then assigns, with key "pnc_anycomp1". Whether null counts
     * as a difference is decided by isEquals.
     */
    public void setPnc_anycomp1(String pnc_anycomp1) {

        if (!isEquals(getPnc_anycomp1(), pnc_anycomp1)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP1.name().toLowerCase(), this.getPnc_anycomp1(), pnc_anycomp1);
            }
        }

        this.pnc_anycomp1 = pnc_anycomp1;
    }

    public String getPnc_anycomp1() {
        return pnc_anycomp1;
    }

    public String getPnc_anycomp2() {
        return pnc_anycomp2;
    }

    /**
     * This setter follows the same order; its key is "pnc_anycomp2".
     */
    public void setPnc_anycomp2(String pnc_anycomp2) {

        if (!isEquals(getPnc_anycomp2(), pnc_anycomp2)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP2.name().toLowerCase(), this.getPnc_anycomp2(), pnc_anycomp2);
            }
        }
        this.pnc_anycomp2 = pnc_anycomp2;
    }

    public String getPnc_anycomp3() {
        return pnc_anycomp3;
    }

    /**
     * This setter follows the same order; its key is "pnc_anycomp3".
     */
    public void setPnc_anycomp3(String pnc_anycomp3) {


        if (!isEquals(getPnc_anycomp3(), pnc_anycomp3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP3.name().toLowerCase(), this.getPnc_anycomp3(), pnc_anycomp3);
            }
        }

        this.pnc_anycomp3 = pnc_anycomp3;
    }

    public String getPnc_anycomp4() {
        return pnc_anycomp4;
    }

    /**
     * This setter follows the same order; its key is "pnc_anycomp4".
     */
    public void setPnc_anycomp4(String pnc_anycomp4) {


        if (!isEquals(getPnc_anycomp4(), pnc_anycomp4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP4.name().toLowerCase(), this.getPnc_anycomp4(), pnc_anycomp4);
            }
        }
        this.pnc_anycomp4 = pnc_anycomp4;
    }

    public String getPnc_anycomp1_othr() {
        return pnc_anycomp1_othr;
    }

    /**
     * The underscore before the suffix survives lower-casing, so PNC_ANYCOMP1_OTHR gives
     * "pnc_anycomp1_othr". This value is reported separately from pnc_anycomp1.
     */
    public void setPnc_anycomp1_othr(String pnc_anycomp1_othr) {
        if (!isEquals(getPnc_anycomp1_othr(), pnc_anycomp1_othr)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP1_OTHR.name().toLowerCase(), this.getPnc_anycomp1_othr(), pnc_anycomp1_othr);
            }
        }
        this.pnc_anycomp1_othr = pnc_anycomp1_othr;
    }

    public String getPnc_anycomp2_othr() {
        return pnc_anycomp2_othr;
    }

    /**
     * This setter follows the same order; its key is "pnc_anycomp2_othr".
     */
    public void setPnc_anycomp2_othr(String pnc_anycomp2_othr) {
        if (!isEquals(getPnc_anycomp2_othr(), pnc_anycomp2_othr)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP2_OTHR.name().toLowerCase(), this.getPnc_anycomp2_othr(), pnc_anycomp2_othr);
            }
        }
        this.pnc_anycomp2_othr = pnc_anycomp2_othr;
    }

    public String getPnc_anycomp3_othr() {
        return pnc_anycomp3_othr;
    }

    /**
     * This setter follows the same order; its key is "pnc_anycomp3_othr".
     */
    public void setPnc_anycomp3_othr(String pnc_anycomp3_othr) {
        if (!isEquals(getPnc_anycomp3_othr(), pnc_anycomp3_othr)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP3_OTHR.name().toLowerCase(), this.getPnc_anycomp3_othr(), pnc_anycomp3_othr);
            }
        }
        this.pnc_anycomp3_othr = pnc_anycomp3_othr;
    }

    public String getPnc_anycomp4_othr() {
        return pnc_anycomp4_othr;
    }

    /**
     * This setter follows the same order; its key is "pnc_anycomp4_othr".
     */
    public void setPnc_anycomp4_othr(String pnc_anycomp4_othr) {
        if (!isEquals(getPnc_anycomp4_othr(), pnc_anycomp4_othr)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP4_OTHR.name().toLowerCase(), this.getPnc_anycomp4_othr(), pnc_anycomp4_othr);
            }
        }
        this.pnc_anycomp4_othr = pnc_anycomp4_othr;
    }

    /**
     * This setter follows the same order; its key is "pnc_anurse1".
     */
    public void setPnc_anurse1(String pnc_anurse1) {


        if (!isEquals(getPnc_anurse1(), pnc_anurse1)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANURSE1.name().toLowerCase(), this.getPnc_anurse1(), pnc_anurse1);
            }
        }

        this.pnc_anurse1 = pnc_anurse1;
    }

    public String getPnc_anurse1() {
        return pnc_anurse1;
    }

    public String getPnc_anurse2() {
        return pnc_anurse2;
    }

    /**
     * This setter follows the same order; its key is "pnc_anurse2".
     */
    public void setPnc_anurse2(String pnc_anurse2) {


        if (!isEquals(getPnc_anurse2(), pnc_anurse2)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANURSE2.name().toLowerCase(), this.getPnc_anurse2(), pnc_anurse2);
            }
        }
        this.pnc_anurse2 = pnc_anurse2;
    }

    public String getPnc_anurse3() {
        return pnc_anurse3;
    }

    /**
     * This setter follows the same order; its key is "pnc_anurse3".
     */
    public void setPnc_anurse3(String pnc_anurse3) {


        if (!isEquals(getPnc_anurse3(), pnc_anurse3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANURSE3.name().toLowerCase(), this.getPnc_anurse3(), pnc_anurse3);
            }
        }
        this.pnc_anurse3 = pnc_anurse3;
    }

    public String getPnc_anurse4() {
        return pnc_anurse4;
    }

    /**
     * This setter follows the same order; its key is "pnc_anurse4".
     */
    public void setPnc_anurse4(String pnc_anurse4) {


        if (!isEquals(getPnc_anurse4(), pnc_anurse4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANURSE4.name().toLowerCase(), this.getPnc_anurse4(), pnc_anurse4);
            }
        }
        this.pnc_anurse4 = pnc_anurse4;
    }

    public String getPnc_adoctor1() {
        return pnc_adoctor1;
    }

    /**
     * This setter follows the same order; its key is "pnc_adoctor1".
     */
    public void setPnc_adoctor1(String pnc_adoctor1) {

        if (!isEquals(getPnc_adoctor1(), pnc_adoctor1)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ADOCTOR1.name().toLowerCase(), this.getPnc_adoctor1(), pnc_adoctor1);
            }
        }

        this.pnc_adoctor1 = pnc_adoctor1;
    }

    public String getPnc_adoctor2() {
        return pnc_adoctor2;
    }

    /**
     * This setter follows the same order; its key is "pnc_adoctor2".
     */
    public void setPnc_adoctor2(String pnc_adoctor2) {


        if (!isEquals(getPnc_adoctor2(), pnc_adoctor2)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ADOCTOR2.name().toLowerCase(), this.getPnc_adoctor2(), pnc_adoctor2);
            }
        }

        this.pnc_adoctor2 = pnc_adoctor2;
    }

    public String getPnc_adoctor3() {
        return pnc_adoctor3;
    }

    /**
     * This setter follows the same order; its key is "pnc_adoctor3".
     */
    public void setPnc_adoctor3(String pnc_adoctor3) {

        if (!isEquals(getPnc_adoctor3(), pnc_adoctor3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ADOCTOR3.name().toLowerCase(), this.getPnc_adoctor3(), pnc_adoctor3);
            }
        }

        this.pnc_adoctor3 = pnc_adoctor3;
    }

    public String getPnc_adoctor4() {
        return pnc_adoctor4;
    }

    /**
     * This setter follows the same order; its key is "pnc_adoctor4".
     */
    public void setPnc_adoctor4(String pnc_adoctor4) {
        if (!isEquals(getPnc_adoctor4(), pnc_adoctor4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ADOCTOR4.name().toLowerCase(), this.getPnc_adoctor4(), pnc_adoctor4);
            }
        }
        this.pnc_adoctor4 = pnc_adoctor4;
    }

    public Boolean getPd_still3() {
        return pd_still3;
    }

    /**
     * The old value passed to the listener may be null when the field was never set. Its key is
     * "pd_still3".
     */
    public void setPd_still3(Boolean pd_still3) {

        if (!isEquals(getPd_still3(), pd_still3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PD_STILL3.name().toLowerCase(), this.getPd_still3(), pd_still3);
            }
        }

        this.pd_still3 = pd_still3;
    }

    public Boolean getPd_still4() {
        return pd_still4;
    }

    /**
     * This setter follows the same order as setPd_still3; its key is "pd_still4".
     */
    public void setPd_still4(Boolean pd_still4) {

        if (!isEquals(getPd_still4(), pd_still4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PD_STILL4.name().toLowerCase(), this.getPd_still4(), pd_still4);
            }
        }

        this.pd_still4 = pd_still4;
    }

    public String getPd_resp3_t() {
        return pd_resp3_t;
    }

    /**
     * This setter assigns directly with no isEquals check and no callback. A listener is never
     * told when pd_resp3_t changes.
     */
    public void setPd_resp3_t(String pd_resp3_t) {
        this.pd_resp3_t = pd_resp3_t;
    }

    public String getPd_resp4_t() {
        return pd_resp4_t;
    }

    /**
     * Like setPd_resp3_t, this assigns directly, so a listener never hears about changes to
     * pd_resp4_t.
     */
    public void setPd_resp4_t(String pd_resp4_t) {
        this.pd_resp4_t = pd_resp4_t;
    }

    public String getIs_date_ds1() {
        return is_date_ds1;
    }

    /**
     * The date is kept as a String, so isEquals compares text. Two strings naming the same day in
     * different formats count as a change. Its key is "is_date_ds1".
     */
    public void setIs_date_ds1(String is_date_ds1) {
        if (!isEquals(getIs_date_ds1(), is_date_ds1)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_DATE_DS1.name().toLowerCase(), this.getIs_date_ds1(), is_date_ds1);
            }
        }
        this.is_date_ds1 = is_date_ds1;
    }

    public String getIs_date_ds2() {
        return is_date_ds2;
    }

    /**
     * This setter follows the same order; its key is "is_date_ds2".
     */
    public void setIs_date_ds2(String is_date_ds2) {


        if (!isEquals(getIs_date_ds2(), is_date_ds2)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_DATE_DS2.name().toLowerCase(), this.getIs_date_ds2(), is_date_ds2);
            }
        }
        this.is_date_ds2 = is_date_ds2;
    }

    public String getIs_date_ds3() {
        return is_date_ds3;
    }

    /**
     * This setter follows the same order; its key is "is_date_ds3".
     */
    public void setIs_date_ds3(String is_date_ds3) {
        if (!isEquals(getIs_date_ds3(), is_date_ds3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_DATE_DS3.name().toLowerCase(), this.getIs_date_ds3(), is_date_ds3);
            }
        }
        this.is_date_ds3 = is_date_ds3;
    }

    public String getIs_date_ds4() {
        return is_date_ds4;
    }

    /**
     * This setter follows the same order; its key is "is_date_ds4".
     */
    public void setIs_date_ds4(String is_date_ds4) {

        if (!isEquals(getIs_date_ds4(), is_date_ds4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_DATE_DS4.name().toLowerCase(), this.getIs_date_ds4(), is_date_ds4);
            }
        }

        this.is_date_ds4 = is_date_ds4;
    }

    public String getIs_date_ds5() {
        return is_date_ds5;
    }

    /**
     * This setter follows the same order; its key is "is_date_ds5".
     */
    public void setIs_date_ds5(String is_date_ds5) {

        if (!isEquals(getIs_date_ds5(), is_date_ds5)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_DATE_DS5.name().toLowerCase(), this.getIs_date_ds5(), is_date_ds5);
            }
        }
        this.is_date_ds5 = is_date_ds5;
    }

    public Integer getIs_case_stage_ds1() {
        return is_case_stage_ds1;
    }

    /**
     * The old value passed to the listener may be null when the stage was never set. Its key is
     * "is_case_stage_ds1".
     */
    public void setIs_case_stage_ds1(Integer is_case_stage_ds1) {

        if (!isEquals(getIs_case_stage_ds1(), is_case_stage_ds1)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_CASE_STAGE_DS1.name().toLowerCase(), this.getIs_case_stage_ds1(), is_case_stage_ds1);
            }
        }
        this.is_case_stage_ds1 = is_case_stage_ds1;
    }

    public Integer getIs_case_stage_ds2() {
        return is_case_stage_ds2;
    }

    /**
     * This setter follows the same order; its key is "is_case_stage_ds2".
     */
    public void setIs_case_stage_ds2(Integer is_case_stage_ds2) {
        if (!isEquals(getIs_case_stage_ds2(), is_case_stage_ds2)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_CASE_STAGE_DS2.name().toLowerCase(), this.getIs_case_stage_ds2(), is_case_stage_ds2);
            }
        }
        this.is_case_stage_ds2 = is_case_stage_ds2;
    }

    public Integer getIs_case_stage_ds3() {
        return is_case_stage_ds3;
    }

    /**
     * This setter follows the same order; its key is "is_case_stage_ds3".
     */
    public void setIs_case_stage_ds3(Integer is_case_stage_ds3) {
        if (!isEquals(getIs_case_stage_ds3(), is_case_stage_ds3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_CASE_STAGE_DS3.name().toLowerCase(), this.getIs_case_stage_ds3(), is_case_stage_ds3);
            }
        }
        this.is_case_stage_ds3 = is_case_stage_ds3;
    }

    public Integer getIs_case_stage_ds4() {
        return is_case_stage_ds4;
    }

    /**
     * This setter follows the same order; its key is "is_case_stage_ds4".
     */
    public void setIs_case_stage_ds4(Integer is_case_stage_ds4) {


        if (!isEquals(getIs_case_stage_ds4(), is_case_stage_ds4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_CASE_STAGE_DS4.name().toLowerCase(), this.getIs_case_stage_ds4(), is_case_stage_ds4);
            }
        }
        this.is_case_stage_ds4 = is_case_stage_ds4;
    }

    public Integer getIs_case_stage_ds5() {
        return is_case_stage_ds5;
    }

    /**
     * This setter follows the same order; its key is "is_case_stage_ds5".
     */
    public void setIs_case_stage_ds5(Integer is_case_stage_ds5) {

        if (!isEquals(getIs_case_stage_ds5(), is_case_stage_ds5)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_CASE_STAGE_DS5.name().toLowerCase(), this.getIs_case_stage_ds5(), is_case_stage_ds5);
            }
        }
        this.is_case_stage_ds5 = is_case_stage_ds5;
    }

    public String getIs_method_ds1() {
        return is_method_ds1;
    }

    /**
     * This setter follows the same order; its key is "is_method_ds1".
     */
    public void setIs_method_ds1(String is_method_ds1) {

        if (!isEquals(getIs_method_ds1(), is_method_ds1)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_METHOD_DS1.name().toLowerCase(), this.getIs_method_ds1(), is_method_ds1);
            }
        }
        this.is_method_ds1 = is_method_ds1;
    }

    public String getIs_method_ds2() {
        return is_method_ds2;
    }

}
