package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.listener.PropertyChangeListener;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;

import java.io.Serializable;

// Accessors and setters for case sheet fields; most setters notify the property change listener
// with the lower-case field name, the old value and the new value.
public class Case extends BaseDBModel implements Serializable {

    /**
     * Transient, so the listener is not serialized. A deserialized Case has a null listener, and
     * every setter then only assigns the field, with nothing reported.
     */
    private transient PropertyChangeListener propertyChangeListener;

    private String causes_of_mdeath;

    private String anc_bed_no;
    private String anc_ward_no;
    private String pnc_bed_no;
    private String pnc_ward_no;
    private String doctor_unit;
    private String time_mdeath;
    private String pd_comp;
    private String pd_comp1;
    private String pd_comp2;
    private String pd_comp3;
    private String pd_comp4;
    private String pnc_comp;
    private String pnc_comp1;
    private String pnc_comp2;
    private String pnc_comp3;
    private String pnc_comp4;

    Integer pnc_episiotimy;
    boolean is_referred_out;
    private boolean is_duplicate_ipd;

    private String service_pro_name;
    private String late_entry_reason;
    private Boolean maternal_death;
    private Boolean mat_sepsis;
    private Integer place_of_mdeath;
    private String reason_mdeath_direct;
    private String reason_mdeath_indirect;
    private String desc_other_direct;
    private String desc_other_indirect;
    private String eclampisia_t;

    int no_ndeaths;
    private Boolean is_ref_baby1,is_ref_baby2,is_ref_baby3,is_ref_baby4;
    private String pnc_anycomp,pnc_anycomp_othr,pd_anycomp_othr,pd_anycomp_othr1,pd_anycomp_othr2,pd_anycomp_othr3,pd_anycomp_othr4;
    private String pd_anycomp2_othr;
    private String pd_anycomp1_othr;
    private String pd_anycomp3_othr;
    private String pd_anycomp4_othr;
    private String pd_urine_output;

    public void setPnc_episiotimy(Integer pnc_episiotimy) {
        // The getter is read before the field is assigned, so the listener receives the previous
        // value. If the assignment moved above this check, the new value would be compared with
        // itself.
        if(!isEquals(getPnc_episiotimy(),pnc_episiotimy) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_EPISIOTIMY.name().toLowerCase(),getPnc_episiotimy(),pnc_episiotimy);
        this.pnc_episiotimy = pnc_episiotimy;
    }

    public int getNo_ndeaths() {
        return no_ndeaths;
    }

    /**
     * no_ndeaths is a primitive int, so a Case that was never given a count holds 0. Setting 0 is
     * compared against that 0, not against an absent value.
     */
    public void setNo_ndeaths(int no_ndeaths) {
        if(!isEquals(getNo_ndeaths(),no_ndeaths) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.NO_NDEATHS.name().toLowerCase(),getNo_ndeaths(),no_ndeaths);
        this.no_ndeaths = no_ndeaths;
    }

    public boolean isIs_referred_out() {
        return is_referred_out;
    }

    /**
     * A primitive boolean defaults to false, so an unset flag cannot be told apart from an
     * explicit false. The Boolean referral flags for each baby can.
     */
    public void setIs_referred_out(boolean is_referred_out) {
        if(!isEquals(isIs_referred_out(),is_referred_out) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_REFERRED_OUT.name().toLowerCase(),isIs_referred_out(),is_referred_out);
        this.is_referred_out = is_referred_out;
    }

    public boolean isIs_duplicate_ipd() {
        return is_duplicate_ipd;
    }

    /**
     * The duplicate flag follows the same read-old, notify, then assign order as the other
     * reporting setters.
     */
    public void setIs_duplicate_ipd(boolean is_duplicate_ipd) {
        if(!isEquals(isIs_duplicate_ipd(),is_duplicate_ipd) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_DUPLICATE_IPD.name().toLowerCase(),isIs_duplicate_ipd(),is_duplicate_ipd);
        this.is_duplicate_ipd = is_duplicate_ipd;
    }

    /**
     * This assigns directly and never calls the listener. Changes to pd_anycomp_othr2 go
     * unreported, and so do changes to pd_anycomp_othr1, pd_anycomp_othr3, pd_anycomp_othr4 and
     * pd_anycomp_othr.
     */
    public void setPd_anycomp_othr2(String pd_anycomp_othr2) {
        this.pd_anycomp_othr2 = pd_anycomp_othr2;
    }

    public String getPd_anycomp_othr2() {
        return pd_anycomp_othr2;
    }

    public void setPd_anycomp_othr1(String pd_anycomp_othr1) {
        this.pd_anycomp_othr1 = pd_anycomp_othr1;
    }

    public String getPd_anycomp_othr1() {
        return pd_anycomp_othr1;
    }

    public void setPd_anycomp_othr3(String pd_anycomp_othr3) {
        this.pd_anycomp_othr3 = pd_anycomp_othr3;
    }

    public void setPd_anycomp_othr4(String pd_anycomp_othr4) {
        this.pd_anycomp_othr4 = pd_anycomp_othr4;
    }

    public String getPnc_anycomp() {
        return pnc_anycomp;
    }

    public void setPnc_anycomp(String pnc_anycomp) {
        if(!isEquals(getPnc_anycomp(),pnc_anycomp) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP.name().toLowerCase(),getPnc_anycomp(),pnc_anycomp);

        this.pnc_anycomp = pnc_anycomp;
    }

    public String getPnc_comp() {
        return pnc_comp;
    }

    public void setPnc_comp(String pnc_comp) {
        if(!isEquals(getPnc_comp(),pnc_comp) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_COMP.name().toLowerCase(),getPnc_comp(),pnc_comp);
        this.pnc_comp = pnc_comp;
    }

    public String getPnc_comp1() {
        return pnc_comp1;
    }
    public void setPnc_comp1(String pnc_comp1) {
        if(!isEquals(getPnc_comp1(),pnc_comp1) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_COMP1.name().toLowerCase(),getPnc_comp1(),pnc_comp1);
        this.pnc_comp1 = pnc_comp1;
    }

    public String getPnc_comp2() {
        return pnc_comp2;
    }

    public void setPnc_comp2(String pnc_comp2) {
        if(!isEquals(getPnc_comp2(),pnc_comp2) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_COMP2.name().toLowerCase(),getPnc_comp2(),pnc_comp2);
        this.pnc_comp2 = pnc_comp2;
    }

    public String getPnc_comp3() {
        return pnc_comp3;
    }

    public void setPnc_comp3(String pnc_comp3) {
        if(!isEquals(getPnc_comp3(),pnc_comp3) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_COMP3.name().toLowerCase(),getPnc_comp3(),pnc_comp3);
        this.pnc_comp3 = pnc_comp3;
    }

    public String getPnc_comp4() {
        return pnc_comp4;
    }

    public void setPnc_comp4(String pnc_comp4) {
        if(!isEquals(getPnc_comp4(),pnc_comp4) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_COMP4.name().toLowerCase(),getPnc_comp4(),pnc_comp4);
        this.pnc_comp4 = pnc_comp4;
    }

    public String getPd_comp() {
        return pd_comp;
    }

    /**
     * pd_comp through pd_comp4 have no listener call, while the matching pnc_comp fields do. Edits
     * to these five fields are never reported.
     */
    public void setPd_comp(String pd_comp) {
        this.pd_comp = pd_comp;
    }

    public String getPd_comp1() {
        return pd_comp1;
    }

    public void setPd_comp1(String pd_comp1) {
        this.pd_comp1 = pd_comp1;
    }

    public String getPd_comp2() {
        return pd_comp2;
    }

    public void setPd_comp2(String pd_comp2) {
        this.pd_comp2 = pd_comp2;
    }

    public String getPd_comp3() {
        return pd_comp3;
    }

    public void setPd_comp3(String pd_comp3) {
        this.pd_comp3 = pd_comp3;
    }

    public String getPd_comp4() {
        return pd_comp4;
    }

    public void setPd_comp4(String pd_comp4) {
        this.pd_comp4 = pd_comp4;
    }

    public String getAnc_ward_no() {
        return anc_ward_no;
    }

    public void setAnc_ward_no(String anc_ward_no) {
        if(!isEquals(getAnc_ward_no(),anc_ward_no) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ANC_WARD_NO.name().toLowerCase(),getAnc_ward_no(),anc_ward_no);
        this.anc_ward_no = anc_ward_no;
    }

    public String getAnc_bed_no() {
        return anc_bed_no;
    }

    public void setAnc_bed_no(String anc_bed_no) {
        if(!isEquals(getAnc_bed_no(),anc_bed_no) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ANC_BED_NO.name().toLowerCase(),getAnc_bed_no(),anc_bed_no);
        this.anc_bed_no = anc_bed_no;
    }

    public String getDoctor_unit() { return doctor_unit; }

    public void setDoctor_unit(String doctor_unit) {
        if(!isEquals(getDoctor_unit(),doctor_unit) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.DOCTOR_UNIT.name().toLowerCase(),getDoctor_unit(),doctor_unit);
        this.doctor_unit = doctor_unit;
    }

    public String getPnc_ward_no() { return pnc_ward_no; }

    public void setPnc_ward_no(String pnc_ward_no) {
        if(!isEquals(getPnc_ward_no(),pnc_ward_no) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_WARD_NO.name().toLowerCase(),getPnc_ward_no(),pnc_ward_no);
        this.pnc_ward_no = pnc_ward_no;
    }

    public String getPnc_bed_no() { return pnc_bed_no; }

    public void setPnc_bed_no(String pnc_bed_no) {
        if(!isEquals(getPnc_bed_no(),pnc_bed_no) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_BED_NO.name().toLowerCase(),getPnc_bed_no(),pnc_bed_no);
        this.pnc_bed_no = pnc_bed_no;
    }

    public Boolean getIs_ref_baby1() {
        return is_ref_baby1;
    }

    /**
     * A Boolean can be null, so an unset referral stays null rather than false. A first change
     * from null to false passes null as the old value to the listener.
     */
    public void setIs_ref_baby1(Boolean is_ref_baby1) {
        if(!isEquals(getIs_ref_baby1(),is_ref_baby1) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_REF_BABY1.name().toLowerCase(),getIs_ref_baby1(),is_ref_baby1);
        this.is_ref_baby1 = is_ref_baby1;
    }

    public Boolean getIs_ref_baby2() {
        return is_ref_baby2;
    }

    public void setIs_ref_baby2(Boolean is_ref_baby2) {
        if(!isEquals(getIs_ref_baby2(),is_ref_baby2) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_REF_BABY2.name().toLowerCase(),getIs_ref_baby2(),is_ref_baby2);
        this.is_ref_baby2 = is_ref_baby2;
    }

    public Boolean getIs_ref_baby3() {
        return is_ref_baby3;
    }

    public void setIs_ref_baby3(Boolean is_ref_baby3) {
        if(!isEquals(getIs_ref_baby3(),is_ref_baby3) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_REF_BABY3.name().toLowerCase(),getIs_ref_baby3(),is_ref_baby3);
        this.is_ref_baby3 = is_ref_baby3;
    }

    public Boolean getIs_ref_baby4() {
        return is_ref_baby4;
    }

    public void setIs_ref_baby4(Boolean is_ref_baby4) {
        if(!isEquals(getIs_ref_baby4(),is_ref_baby4) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_REF_BABY4.name().toLowerCase(),getIs_ref_baby4(),is_ref_baby4);
        this.is_ref_baby4 = is_ref_baby4;
    }

    public void setPd_anycomp_othr(String pd_anycomp_othr) {
        this.pd_anycomp_othr = pd_anycomp_othr;
    }

    public String getPd_anycomp_othr() {
        return pd_anycomp_othr;
    }

    /**
     * pd_anycomp1_othr through pd_anycomp4_othr are separate fields from pd_anycomp_othr1 through
     * pd_anycomp_othr4, which put the digit at the end. Only this family reports changes, each
     * under its own PD_ANYCOMPn_OTHR key.
     */
    public void setPd_anycomp2_othr(String pd_anycomp2_othr) {
        if(!isEquals(getPd_anycomp2_othr(),pd_anycomp2_othr) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP2_OTHR.name().toLowerCase(),getPd_anycomp2_othr(),pd_anycomp2_othr);
        this.pd_anycomp2_othr = pd_anycomp2_othr;
    }

    public String getPd_anycomp2_othr() {
        return pd_anycomp2_othr;
    }

    public void setPd_anycomp1_othr(String pd_anycomp1_othr) {
        if(!isEquals(getPd_anycomp1_othr(),pd_anycomp1_othr) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP1_OTHR.name().toLowerCase(),getPd_anycomp1_othr(),pd_anycomp1_othr);
        this.pd_anycomp1_othr = pd_anycomp1_othr;
    }

    public String getPd_anycomp1_othr() {
        return pd_anycomp1_othr;
    }

    public void setPd_anycomp3_othr(String pd_anycomp3_othr) {
        if(!isEquals(getPd_anycomp3_othr(),pd_anycomp3_othr) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP3_OTHR.name().toLowerCase(),getPd_anycomp3_othr(),pd_anycomp3_othr);
        this.pd_anycomp3_othr = pd_anycomp3_othr;
    }


    public void setPd_anycomp4_othr(String pd_anycomp4_othr) {
        if(!isEquals(getPd_anycomp4_othr(),pd_anycomp4_othr) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP4_OTHR.name().toLowerCase(),getPd_anycomp4_othr(),pd_anycomp4_othr);
        this.pd_anycomp4_othr = pd_anycomp4_othr;
    }


    public String getLate_entry_reason() {
        return late_entry_reason;
    }

    public void setLate_entry_reason(String late_entry_reason) {
        if(!isEquals(getLate_entry_reason(),late_entry_reason) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.LATE_ENTRY_REASON.name().toLowerCase(),getLate_entry_reason(),late_entry_reason);
        this.late_entry_reason = late_entry_reason;
    }

    public String getService_pro_name() {
        return service_pro_name;
    }

    public void setService_pro_name(String service_pro_name) {
        if(!isEquals(getService_pro_name(),service_pro_name) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.SERVICE_PRO_NAME.name().toLowerCase(),getService_pro_name(),service_pro_name);
        this.service_pro_name = service_pro_name;
    }

    /**
     * The urine output value is stored without notifying the listener.
     */
    public void setPd_urine_output(String pd_urine_output) {
        this.pd_urine_output = pd_urine_output;
    }

    public String getPd_urine_output() {
        return pd_urine_output;
    }

    /**
     * Reports under PNC_ANYCOMP_OTHR. This is the only "other" text field on the pnc side, and
     * unlike its pd_anycomp_othr counterpart it does notify.
     */
    public void setPnc_anycomp_othr(String pnc_anycomp_othr) {
        if(!isEquals(getPnc_anycomp_othr(),pnc_anycomp_othr) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP_OTHR.name().toLowerCase(),getPnc_anycomp_othr(),pnc_anycomp_othr);
        this.pnc_anycomp_othr = pnc_anycomp_othr;
    }

    public String getPnc_anycomp_othr() {
        return pnc_anycomp_othr;
    }

    public Boolean getMaternal_death() {
        return maternal_death;
    }

    /**
     * The comparison uses the Boolean values, but the listener receives a Boolean as the old value
     * and a String as the new one. Changing true to false reports (true, "0"), and setting an
     * unset value to true reports (null, "1"). Clearing to null reports the old Boolean and null.
     */
    public void setMaternal_death(Boolean maternal_death) {
        // the new value is reported as "1"/"0", or null when unset
        if(!isEquals(getMaternal_death(),maternal_death) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.MATERNAL_DEATH.name().toLowerCase(),getMaternal_death(),maternal_death != null ? (maternal_death ? "1" : "0"):maternal_death);
        // The field keeps the Boolean even though the listener was given the "1"/"0" form.
        this.maternal_death = maternal_death;
    }

    public String getTime_mdeath() {
        return time_mdeath;
    }

    public void setTime_mdeath(String time_mdeath) {
        if(!isEquals(getTime_mdeath(),time_mdeath) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.TIME_MDEATH.name().toLowerCase(),getTime_mdeath(),time_mdeath);
        this.time_mdeath = time_mdeath;
    }

    public String getCauses_of_mdeath() {
        return causes_of_mdeath;
    }

    public void setCauses_of_mdeath(String causes_of_mdeath) {
        if(!isEquals(getCauses_of_mdeath(),causes_of_mdeath) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CAUSES_OF_MDEATH.name().toLowerCase(),getCauses_of_mdeath(),causes_of_mdeath);
        this.causes_of_mdeath = causes_of_mdeath;
    }

    public Integer getPlace_of_mdeath() {
        return place_of_mdeath;
    }

    /**
     * place_of_mdeath is an Integer, so null means "not recorded" and is kept separate from any
     * numeric code. It is passed to the listener as is.
     */
    public void setPlace_of_mdeath(Integer place_of_mdeath) {
        if(!isEquals(getPlace_of_mdeath(),place_of_mdeath) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PLACE_OF_MDEATH.name().toLowerCase(),getPlace_of_mdeath(),place_of_mdeath);
        this.place_of_mdeath = place_of_mdeath;
    }

    public String getReason_mdeath_direct() {
        return reason_mdeath_direct;
    }

    public void setReason_mdeath_direct(String reason_mdeath_direct) {
        if(!isEquals(getReason_mdeath_direct(),reason_mdeath_direct) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.REASON_MDEATH_DIRECT.name().toLowerCase(),getReason_mdeath_direct(),reason_mdeath_direct);
        this.reason_mdeath_direct = reason_mdeath_direct;
    }

    public String getReason_mdeath_indirect() {
        return reason_mdeath_indirect;
    }

    public void setReason_mdeath_indirect(String reason_mdeath_indirect) {
        if(!isEquals(getReason_mdeath_indirect(),reason_mdeath_indirect) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.REASON_MDEATH_INDIRECT.name().toLowerCase(),getReason_mdeath_indirect(),reason_mdeath_indirect);
        this.reason_mdeath_indirect = reason_mdeath_indirect;
    }

    public String getDesc_other_direct() {
        return desc_other_direct;
    }

    public void setDesc_other_direct(String desc_other_direct) {
        if(!isEquals(getDesc_other_direct(),desc_other_direct) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.DESC_OTHER_DIRECT.name().toLowerCase(),getDesc_other_direct(),desc_other_direct);
        this.desc_other_direct = desc_other_direct;
    }

    public String getDesc_other_indirect() {
        return desc_other_indirect;
    }

    public void setDesc_other_indirect(String desc_other_indirect) {
        if(!isEquals(getDesc_other_indirect(),desc_other_indirect) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.DESC_OTHER_INDIRECT.name().toLowerCase(),getDesc_other_indirect(),desc_other_indirect);
        this.desc_other_indirect = desc_other_indirect;
    }

    public String getPd_anycomp_othr4() {
        return pd_anycomp_othr4;
    }

    public String getPd_anycomp_othr3() {
        return pd_anycomp_othr3;
    }

    public String getEclampisia_t() {
        return eclampisia_t;
    }

    /**
     * The eclampsia value is stored without notifying the listener.
     */
    public void setEclampisia_t(String eclampisia_t) {
        this.eclampisia_t = eclampisia_t;
    }

    public Boolean getMat_sepsis() {
        return mat_sepsis;
    }

}
