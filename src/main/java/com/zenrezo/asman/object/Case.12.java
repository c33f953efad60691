package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.listener.PropertyChangeListener;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Flat record of one case sheet, stored in the table named by getTableName. Apart from the doctor
 * and nurse setters, every accessor only reads or writes its own field, with no checks, defaults
 * or notification.
 */
public class Case extends BaseDBModel implements Serializable {

    private String clinical_data;

    public String getMat_sepsis_t() {
        return mat_sepsis_t;
    }

    public void setMat_sepsis_t(String mat_sepsis_t) {
        this.mat_sepsis_t = mat_sepsis_t;
    }

    private String obs_labour_t;
    /**
     * Boolean flags in this class have three states: null when never set, true and false. Unboxing
     * a getter result straight into a boolean throws NullPointerException when the value is null.
     */
    private Boolean pro_labour;

    public void setDoctor_id(int doctor_id) {
        // The listener is told before the field is written, so getDoctor_id() still returns the
        // old value and the event carries the old and new values. The key is the enum constant
        // name in lower case, so DOCTOR_ID gives "doctor_id". No event fires when isEquals treats
        // old and new as equal, or when no listener is attached. The value is stored either way.
        if (!isEquals(getDoctor_id(), doctor_id) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.DOCTOR_ID.name().toLowerCase(), getDoctor_id(), doctor_id);
        // This must stay after the check. Written first, old and new would be identical and no
        // event would ever fire.
        this.doctor_id = doctor_id;
    }



    public void setNurse_id(int nurse_id) {
        // Same order as setDoctor_id: report with the old value first, then store. The key becomes
        // "nurse_id".
        if (!isEquals(getNurse_id(), nurse_id) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.NURSE_ID.name().toLowerCase(), getNurse_id(), nurse_id);
        this.nurse_id = nurse_id;
    }


    /**
     * These are primitive ints, so they start at 0 and can never be null. A first setDoctor_id(0)
     * or setNurse_id(0) on a fresh object is compared against that default 0.
     */
    private int doctor_id;
    private int nurse_id;
    /**
     * Wrapper types, so null means no id has been set, unlike doctor_id and nurse_id. Their
     * setters only assign and never notify the listener.
     */
    private Integer pnc_anurse_id;
    private Integer pnc_adoctor_id;
    private Integer pnc_anurse1_id;
    private Integer pnc_anurse2_id;
    private Integer pnc_anurse3_id;
    private Integer pnc_anurse4_id;
    private Integer pnc_adoctor1_id;
    private Integer pnc_adoctor2_id;
    private Integer pnc_adoctor3_id;
    private Integer pnc_adoctor4_id;
    /**
     * transient keeps the listener out of Java serialization and out of Gson output. A copy
     * restored from either has a null listener, so its setters report nothing until one is
     * attached again.
     */
    private transient PropertyChangeListener propertyChangeListener;


    public Boolean getPro_labour() {
        return pro_labour;
    }

    public void setPro_labour(Boolean pro_labour) {
        this.pro_labour = pro_labour;
    }

    public String getPro_labour_t() {
        return pro_labour_t;
    }

    public void setPro_labour_t(String pro_labour_t) {
        this.pro_labour_t = pro_labour_t;
    }

    private String pro_labour_t;

    public Boolean getObs_labour() {
        return obs_labour;
    }

    public void setObs_labour(Boolean obs_labour) {
        this.obs_labour = obs_labour;
    }

    public String getObs_labour_t() {
        return obs_labour_t;
    }

    public void setObs_labour_t(String obs_labour_t) {
        this.obs_labour_t = obs_labour_t;
    }

    private Boolean obs_labour;
    private String severe_anemia_t;

    public Boolean getSevere_anemia() {
        return severe_anemia;
    }

    public void setSevere_anemia(Boolean severe_anemia) {
        this.severe_anemia = severe_anemia;
    }

    public String getSevere_anemia_t() {
        return severe_anemia_t;
    }

    public void setSevere_anemia_t(String severe_anemia_t) {
        this.severe_anemia_t = severe_anemia_t;
    }

    private Boolean severe_anemia;

    public Boolean getNeo_asphyxia_1() {
        return neo_asphyxia_1;
    }

    public void setNeo_asphyxia_1(Boolean neo_asphyxia_1) {
        this.neo_asphyxia_1 = neo_asphyxia_1;
    }

    public String getNeo_asphyxia_t1() {
        return neo_asphyxia_t1;
    }

    public void setNeo_asphyxia_t1(String neo_asphyxia_t1) {
        this.neo_asphyxia_t1 = neo_asphyxia_t1;
    }

    public Boolean getNeo_asphyxia_2() {
        return neo_asphyxia_2;
    }

    public void setNeo_asphyxia_2(Boolean neo_asphyxia_2) {
        this.neo_asphyxia_2 = neo_asphyxia_2;
    }

    public String getNeo_asphyxia_t2() {
        return neo_asphyxia_t2;
    }

    public void setNeo_asphyxia_t2(String neo_asphyxia_t2) {
        this.neo_asphyxia_t2 = neo_asphyxia_t2;
    }

    public Boolean getNeo_asphyxia_3() {
        return neo_asphyxia_3;
    }

    public void setNeo_asphyxia_3(Boolean neo_asphyxia_3) {
        this.neo_asphyxia_3 = neo_asphyxia_3;
    }

    public String getNeo_asphyxia_t3() {
        return neo_asphyxia_t3;
    }

    public void setNeo_asphyxia_t3(String neo_asphyxia_t3) {
        this.neo_asphyxia_t3 = neo_asphyxia_t3;
    }

    public Boolean getNeo_asphyxia_4() {
        return neo_asphyxia_4;
    }

    public void setNeo_asphyxia_4(Boolean neo_asphyxia_4) {
        this.neo_asphyxia_4 = neo_asphyxia_4;
    }

    public String getNeo_asphyxia_t4() {
        return neo_asphyxia_t4;
    }

    public void setNeo_asphyxia_t4(String neo_asphyxia_t4) {
        this.neo_asphyxia_t4 = neo_asphyxia_t4;
    }

    private Boolean neo_asphyxia_1;
    private String neo_asphyxia_t1;
    private Boolean neo_asphyxia_2;
    private String neo_asphyxia_t2;
    private Boolean neo_asphyxia_3;
    private String neo_asphyxia_t3;
    private Boolean neo_asphyxia_4;
    private String neo_asphyxia_t4;

    public Boolean getNewborn_sepsis_1() {
        return newborn_sepsis_1;
    }

    public void setNewborn_sepsis_1(Boolean newborn_sepsis_1) {
        this.newborn_sepsis_1 = newborn_sepsis_1;
    }

    public String getNewborn_sepsis_t1() {
        return newborn_sepsis_t1;
    }

    public void setNewborn_sepsis_t1(String newborn_sepsis_t1) {
        this.newborn_sepsis_t1 = newborn_sepsis_t1;
    }

    public Boolean getNewborn_sepsis_2() {
        return newborn_sepsis_2;
    }

    public void setNewborn_sepsis_2(Boolean newborn_sepsis_2) {
        this.newborn_sepsis_2 = newborn_sepsis_2;
    }

    public String getNewborn_sepsis_t2() {
        return newborn_sepsis_t2;
    }

    public void setNewborn_sepsis_t2(String newborn_sepsis_t2) {
        this.newborn_sepsis_t2 = newborn_sepsis_t2;
    }

    public Boolean getNewborn_sepsis_3() {
        return newborn_sepsis_3;
    }

    public void setNewborn_sepsis_3(Boolean newborn_sepsis_3) {
        this.newborn_sepsis_3 = newborn_sepsis_3;
    }

    public String getNewborn_sepsis_t3() {
        return newborn_sepsis_t3;
    }

    public void setNewborn_sepsis_t3(String newborn_sepsis_t3) {
        this.newborn_sepsis_t3 = newborn_sepsis_t3;
    }

    public Boolean getNewborn_sepsis_4() {
        return newborn_sepsis_4;
    }

    public void setNewborn_sepsis_4(Boolean newborn_sepsis_4) {
        this.newborn_sepsis_4 = newborn_sepsis_4;
    }

    public String getNewborn_sepsis_t4() {
        return newborn_sepsis_t4;
    }

    public void setNewborn_sepsis_t4(String newborn_sepsis_t4) {
        this.newborn_sepsis_t4 = newborn_sepsis_t4;
    }

    /**
     * Unlike the other numbered flags, this one is a primitive. It defaults to false, cannot hold
     * null, and its getter uses the "is" form, so bean-style tools find property newborn_lbw_1
     * through isNewborn_lbw_1.
     */
    public boolean isNewborn_lbw_1() {
        return newborn_lbw_1;
    }

    public void setNewborn_lbw_1(boolean newborn_lbw_1) {
        this.newborn_lbw_1 = newborn_lbw_1;
    }

    public String getNewborn_lbw_t1() {
        return newborn_lbw_t1;
    }

    public void setNewborn_lbw_t1(String newborn_lbw_t1) {
        this.newborn_lbw_t1 = newborn_lbw_t1;
    }

    public Boolean getNewborn_lbw_2() {
        return newborn_lbw_2;
    }

    public void setNewborn_lbw_2(Boolean newborn_lbw_2) {
        this.newborn_lbw_2 = newborn_lbw_2;
    }

    public String getNewborn_lbw_t2() {
        return newborn_lbw_t2;
    }

    public void setNewborn_lbw_t2(String newborn_lbw_t2) {
        this.newborn_lbw_t2 = newborn_lbw_t2;
    }

    public Boolean getNewborn_lbw_3() {
        return newborn_lbw_3;
    }

    public void setNewborn_lbw_3(Boolean newborn_lbw_3) {
        this.newborn_lbw_3 = newborn_lbw_3;
    }

    public String getNewborn_lbw_t3() {
        return newborn_lbw_t3;
    }

    public void setNewborn_lbw_t3(String newborn_lbw_t3) {
        this.newborn_lbw_t3 = newborn_lbw_t3;
    }

    public Boolean getNewborn_lbw_4() {
        return newborn_lbw_4;
    }

    public void setNewborn_lbw_4(Boolean newborn_lbw_4) {
        this.newborn_lbw_4 = newborn_lbw_4;
    }

    public String getNewborn_lbw_t4() {
        return newborn_lbw_t4;
    }

    public void setNewborn_lbw_t4(String newborn_lbw_t4) {
        this.newborn_lbw_t4 = newborn_lbw_t4;
    }

    private Boolean newborn_sepsis_1;
    private String newborn_sepsis_t1;
    private Boolean newborn_sepsis_2;
    private String newborn_sepsis_t2;
    private Boolean newborn_sepsis_3;
    private String newborn_sepsis_t3;
    private Boolean newborn_sepsis_4;
    private String newborn_sepsis_t4;
    private boolean newborn_lbw_1;
    private String newborn_lbw_t1;
    private Boolean newborn_lbw_2;
    private String newborn_lbw_t2;
    private Boolean newborn_lbw_3;
    private String newborn_lbw_t3;
    private Boolean newborn_lbw_4;
    private String newborn_lbw_t4;
    private Boolean vit_k1_baby1;
    private Boolean vit_k1_baby2;
    private Boolean vit_k1_baby3;
    private Boolean vit_k1_baby4;
    private String vit_k1_t;

    public Boolean getVit_k1_baby1() {
        return vit_k1_baby1;
    }

    public void setVit_k1_baby1(Boolean vit_k1_baby1) {
        this.vit_k1_baby1 = vit_k1_baby1;
    }

    public Boolean getVit_k1_baby2() {
        return vit_k1_baby2;
    }

    public void setVit_k1_baby2(Boolean vit_k1_baby2) {
        this.vit_k1_baby2 = vit_k1_baby2;
    }

    public Boolean getVit_k1_baby3() {
        return vit_k1_baby3;
    }

    public void setVit_k1_baby3(Boolean vit_k1_baby3) {
        this.vit_k1_baby3 = vit_k1_baby3;
    }

    public Boolean getVit_k1_baby4() {
        return vit_k1_baby4;
    }

    public void setVit_k1_baby4(Boolean vit_k1_baby4) {
        this.vit_k1_baby4 = vit_k1_baby4;
    }

    public String getVit_k1_t() {
        return vit_k1_t;
    }

    public void setVit_k1_t(String vit_k1_t) {
        this.vit_k1_t = vit_k1_t;
    }

    public Boolean getHepatitis_b_1() {
        return hepatitis_b_1;
    }

    public void setHepatitis_b_1(Boolean hepatitis_b_1) {
        this.hepatitis_b_1 = hepatitis_b_1;
    }

    public Boolean getHepatitis_b_2() {
        return hepatitis_b_2;
    }

    public void setHepatitis_b_2(Boolean hepatitis_b_2) {
        this.hepatitis_b_2 = hepatitis_b_2;
    }

    public Boolean getHepatitis_b_3() {
        return hepatitis_b_3;
    }

    public void setHepatitis_b_3(Boolean hepatitis_b_3) {
        this.hepatitis_b_3 = hepatitis_b_3;
    }

    public Boolean getHepatitis_b_4() {
        return hepatitis_b_4;
    }

    public void setHepatitis_b_4(Boolean hepatitis_b_4) {
        this.hepatitis_b_4 = hepatitis_b_4;
    }

    public String getHepatitis_b_t() {
        return hepatitis_b_t;
    }

    public void setHepatitis_b_t(String hepatitis_b_t) {
        this.hepatitis_b_t = hepatitis_b_t;
    }

    public Boolean getBcg_1() {
        return bcg_1;
    }

    public void setBcg_1(Boolean bcg_1) {
        this.bcg_1 = bcg_1;
    }

    public Boolean getBcg_2() {
        return bcg_2;
    }

    public void setBcg_2(Boolean bcg_2) {
        this.bcg_2 = bcg_2;
    }

    public Boolean getBcg_3() {
        return bcg_3;
    }

    public void setBcg_3(Boolean bcg_3) {
        this.bcg_3 = bcg_3;
    }

    public Boolean getBcg_4() {
        return bcg_4;
    }

    public void setBcg_4(Boolean bcg_4) {
        this.bcg_4 = bcg_4;
    }

    public Boolean getBcg_t() {
        return bcg_t;
    }

    public void setBcg_t(Boolean bcg_t) {
        this.bcg_t = bcg_t;
    }

    public Boolean getOpv_1() {
        return opv_1;
    }

    public void setOpv_1(Boolean opv_1) {
        this.opv_1 = opv_1;
    }

    public Boolean getOpv_2() {
        return opv_2;
    }

    public void setOpv_2(Boolean opv_2) {
        this.opv_2 = opv_2;
    }

    public Boolean getOpv_3() {
        return opv_3;
    }

    public void setOpv_3(Boolean opv_3) {
        this.opv_3 = opv_3;
    }

    public Boolean getOpv_4() {
        return opv_4;
    }

    public void setOpv_4(Boolean opv_4) {
        this.opv_4 = opv_4;
    }

    public String getOpv_t() {
        return opv_t;
    }

    public void setOpv_t(String opv_t) {
        this.opv_t = opv_t;
    }

    private Boolean hepatitis_b_1;
    private Boolean hepatitis_b_2;
    private Boolean hepatitis_b_3;
    private Boolean hepatitis_b_4;
    private String hepatitis_b_t;
    private Boolean bcg_1;
    private Boolean bcg_2;
    private Boolean bcg_3;
    private Boolean bcg_4;
    private Boolean bcg_t;
    private Boolean opv_1;
    private Boolean opv_2;
    private Boolean opv_3;
    private Boolean opv_4;
    private String opv_t;

    public Boolean getIs_ref_mother() {
        return is_ref_mother;
    }

    public void setIs_ref_mother(Boolean is_ref_mother) {
        this.is_ref_mother = is_ref_mother;
    }

    private Boolean is_ref_mother;

    /**
     * Held as an Integer rather than a Boolean, so it may be null or any int. No range is enforced
     * here.
     */
    public Integer getRef_mthr_has_slip() {
        return ref_mthr_has_slip;
    }

    public void setRef_mthr_has_slip(Integer ref_mthr_has_slip) {
        this.ref_mthr_has_slip = ref_mthr_has_slip;
    }

    public String getRef_mthr_cond() {
        return ref_mthr_cond;
    }

    public void setRef_mthr_cond(String ref_mthr_cond) {
        this.ref_mthr_cond = ref_mthr_cond;
    }

    public String getRef_remarks() {
        return ref_remarks;
    }

    public void setRef_remarks(String ref_remarks) {
        this.ref_remarks = ref_remarks;
    }

    public Integer getRef_faci_informed_ph() {
        return ref_faci_informed_ph;
    }

    public void setRef_faci_informed_ph(Integer ref_faci_informed_ph) {
        this.ref_faci_informed_ph = ref_faci_informed_ph;
    }

    private Integer ref_mthr_has_slip;
    private String ref_mthr_cond;

    public String getRef_reason() {
        return ref_reason;
    }

    public void setRef_reason(String ref_reason) {
        this.ref_reason = ref_reason;
    }

    private String ref_reason;

    public String getPd_urine_output_t() {
        return pd_urine_output_t;
    }

    public void setPd_urine_output_t(String pd_urine_output_t) {
        this.pd_urine_output_t = pd_urine_output_t;
    }

    public String getPd_anycomp_othr_t() {
        return pd_anycomp_othr_t;
    }

    public void setPd_anycomp_othr_t(String pd_anycomp_othr_t) {
        this.pd_anycomp_othr_t = pd_anycomp_othr_t;
    }

    public String getPd_anycomp1_othr_t() {
        return pd_anycomp1_othr_t;
    }

    public void setPd_anycomp1_othr_t(String pd_anycomp1_othr_t) {
        this.pd_anycomp1_othr_t = pd_anycomp1_othr_t;
    }

    public String getPd_anycomp2_othr_t() {
        return pd_anycomp2_othr_t;
    }

    public void setPd_anycomp2_othr_t(String pd_anycomp2_othr_t) {
        this.pd_anycomp2_othr_t = pd_anycomp2_othr_t;
    }

    public String getPd_anycomp3_othr_t() {
        return pd_anycomp3_othr_t;
    }

    public void setPd_anycomp3_othr_t(String pd_anycomp3_othr_t) {
        this.pd_anycomp3_othr_t = pd_anycomp3_othr_t;
    }

    public String getPd_anycomp4_othr_t() {
        return pd_anycomp4_othr_t;
    }

    public void setPd_anycomp4_othr_t(String pd_anycomp4_othr_t) {
        this.pd_anycomp4_othr_t = pd_anycomp4_othr_t;
    }

    public String getPnc_anycomp_t() {
        return pnc_anycomp_t;
    }

    public void setPnc_anycomp_t(String pnc_anycomp_t) {
        this.pnc_anycomp_t = pnc_anycomp_t;
    }

    public Integer getPnc_urine_output() {
        return pnc_urine_output;
    }

    public void setPnc_urine_output(Integer pnc_urine_output) {
        this.pnc_urine_output = pnc_urine_output;
    }

    public String getPnc_urine_output_t() {
        return pnc_urine_output_t;
    }

    public void setPnc_urine_output_t(String pnc_urine_output_t) {
        this.pnc_urine_output_t = pnc_urine_output_t;
    }


    private String pd_anycomp_othr_t;
    private String pd_anycomp1_othr_t;
    private String pd_anycomp2_othr_t;
    private String pd_anycomp3_othr_t;
    private String pd_anycomp4_othr_t;
    private String pnc_anycomp_t;
    private Integer pnc_urine_output;
    private String pnc_urine_output_t;

    private String pph_t;

    private Boolean pph;

    private String ref_remarks;
    private Boolean mat_sepsis;

    private Integer ref_faci_informed_ph;
    private String mat_sepsis_t;

    private String pd_urine_output_t;


    public void setMat_sepsis(Boolean mat_sepsis) {
        this.mat_sepsis = mat_sepsis;
    }

    public Boolean getPph() {
        return pph;
    }

    public void setPph(Boolean pph) {
        this.pph = pph;
    }

    public String getPph_t() {
        return pph_t;
    }

    public void setPph_t(String pph_t) {
        this.pph_t = pph_t;
    }


    /**
     * Fixed literal, so every Case maps to this one table whatever its contents.
     */
    @Override
    public String getTableName() {
        return "case_sheets";
    }

    /**
     * The doctor and nurse setters call this getter to get the old value for the event. It has to
     * keep returning the stored field for the old/new pair to be right.
     */
    public int getDoctor_id() {
        return doctor_id;
    }

    public int getNurse_id() {
        return nurse_id;
    }

    public Integer getPnc_anurse_id() {
        return pnc_anurse_id;
    }

    public void setPnc_anurse_id(Integer pnc_anurse_id) {
        this.pnc_anurse_id = pnc_anurse_id;
    }

    public Integer getPnc_adoctor_id() {
        return pnc_adoctor_id;
    }

    public void setPnc_adoctor_id(Integer pnc_adoctor_id) {
        this.pnc_adoctor_id = pnc_adoctor_id;
    }

    public Integer getPnc_anurse1_id() {
        return pnc_anurse1_id;
    }

    public void setPnc_anurse1_id(Integer pnc_anurse1_id) {
        this.pnc_anurse1_id = pnc_anurse1_id;
    }

    public Integer getPnc_anurse2_id() {
        return pnc_anurse2_id;
    }

    public void setPnc_anurse2_id(Integer pnc_anurse2_id) {
        this.pnc_anurse2_id = pnc_anurse2_id;
    }

    public Integer getPnc_anurse3_id() {
        return pnc_anurse3_id;
    }

    public void setPnc_anurse3_id(Integer pnc_anurse3_id) {
        this.pnc_anurse3_id = pnc_anurse3_id;
    }

    public Integer getPnc_anurse4_id() {
        return pnc_anurse4_id;
    }

    public void setPnc_anurse4_id(Integer pnc_anurse4_id) {
        this.pnc_anurse4_id = pnc_anurse4_id;
    }

    public Integer getPnc_adoctor1_id() {
        return pnc_adoctor1_id;
    }

    public void setPnc_adoctor1_id(Integer pnc_adoctor1_id) {
        this.pnc_adoctor1_id = pnc_adoctor1_id;
    }

    public Integer getPnc_adoctor2_id() {
        return pnc_adoctor2_id;
    }

    public void setPnc_adoctor2_id(Integer pnc_adoctor2_id) {
        this.pnc_adoctor2_id = pnc_adoctor2_id;
    }

    public Integer getPnc_adoctor3_id() {
        return pnc_adoctor3_id;
    }

    public void setPnc_adoctor3_id(Integer pnc_adoctor3_id) {
        this.pnc_adoctor3_id = pnc_adoctor3_id;
    }

    public Integer getPnc_adoctor4_id() {
        return pnc_adoctor4_id;
    }

    public void setPnc_adoctor4_id(Integer pnc_adoctor4_id) {
        this.pnc_adoctor4_id = pnc_adoctor4_id;
    }

    public String getClinical_data() {
        return clinical_data;
    }

    /**
     * Kept as raw text. Nothing in this class parses or checks it.
     */
    public void setClinical_data(String clinical_data) {
        this.clinical_data = clinical_data;
    }

    /**
     * Builds a new Gson on every call and emits every non-transient field, inherited ones
     * included. With Gson's defaults, null fields are left out, so an unset Boolean or Integer is
     * missing from the JSON rather than written as null. The listener never appears.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
