package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.listener.PropertyChangeListener;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;

import java.io.Serializable;

/*
 * Getters and setters for case sheet fields. Most setters report a changed value
 * to the property change listener before storing it.
 */
public class Case extends BaseDBModel implements Serializable {

    /**
     * Transient, so serialization drops it. A deserialized Case starts with a null listener, and
     * its setters store values without reporting anything until a listener is set again.
     */
    private transient PropertyChangeListener propertyChangeListener;

    private String is_method_ds2;
    private String is_method_ds3;
    private String is_method_ds4;
    private String is_method_ds5;
    private String is_dosage_infusion_ds1;
    private String is_dosage_infusion_ds2;
    private String is_dosage_infusion_ds3;
    private String is_dosage_infusion_ds4;
    private String is_dosage_infusion_ds5;
    private String is_dosage_injection_ds1;
    private String is_dosage_injection_ds2;
    private String is_dosage_injection_ds3;
    private String is_dosage_injection_ds4;
    private String is_dosage_injection_ds5;
    private Integer state_id;
    private String dist_othr;
    private String adm_dila_t;
    private String device_code;
    private int ip_amniotic;
    private String ip_amniotic_t;
    private String ip_amniotic_d;
    /**
     * These fields are package-private. Code in the same package can assign them directly, which
     * bypasses the setters and sends no change report.
     */
    String pd_blee_t;
    String pd_uter_t;
    String pd_temp_t;
    String pd_temp1_t;
    String pd_feed1_t;
    String pd_temp2_t;
    String pd_feed2_t;
    String pd_temp3_t;
    String pd_feed3_t;
    String pd_temp4_t;
    String pd_feed4_t;
    String pnc_puls_t;
    String pnc_temp_t;
    String pnc_bp_t;
    String pnc_blee_t;
    String pnc_uter_t;
    String pnc_hg_t;
    String pnc_pallor_t;
    String pnc_breast_t;
    String pnc_episiotimy_t;
    String pnc_fp_t;
    String pnc_feedconsil_t;
    String pnc_anurse_t;
    public void setIs_method_ds2(String is_method_ds2) {
        // Setting a value that isEquals treats as unchanged sends no report but still stores the
        // value. isEquals runs even when no listener is attached.
        if(!isEquals(getIs_method_ds2(),is_method_ds2) && propertyChangeListener != null){
            // The key is the enum constant's name, lowercased. IS_METHOD_DS2 becomes
            // "is_method_ds2", which matches the field name. Renaming a constant changes the key
            // the listener receives.
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_METHOD_DS2.name().toLowerCase(),
                    getIs_method_ds2(),is_method_ds2);
        }
        // The field is assigned only after the listener returns. During the callback,
        // getIs_method_ds2() still gives the old value. If the listener throws, the exception
        // propagates and the field keeps its old value. Moving this line above the notification
        // would make the listener receive the new value as both old and new.
        this.is_method_ds2 = is_method_ds2;
    }

    public String getIs_method_ds3() {
        return is_method_ds3;
    }

    public void setIs_method_ds3(String is_method_ds3) {
        if(!isEquals(getIs_method_ds3(),is_method_ds3) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_METHOD_DS3.name().toLowerCase(),
                    getIs_method_ds3(),is_method_ds3);
        }
        this.is_method_ds3 = is_method_ds3;
    }

    public String getIs_method_ds4() {
        return is_method_ds4;
    }

    public void setIs_method_ds4(String is_method_ds4) {
        if(!isEquals(getIs_method_ds4(),is_method_ds4) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_METHOD_DS4.name().toLowerCase(),
                    getIs_method_ds4(),is_method_ds4);
        }
        this.is_method_ds4 = is_method_ds4;
    }

    public String getIs_method_ds5() {
        return is_method_ds5;
    }

    public void setIs_method_ds5(String is_method_ds5) {
        if(!isEquals(getIs_method_ds5(),is_method_ds5) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_METHOD_DS5.name().toLowerCase(),
                    getIs_method_ds5(),is_method_ds5);
        }
        this.is_method_ds5 = is_method_ds5;
    }

    public String getIs_dosage_infusion_ds1() {
        return is_dosage_infusion_ds1;
    }

    public void setIs_dosage_infusion_ds1(String is_dosage_infusion_ds1) {
        // Same pattern as the other reporting setters: compare, report old and new under the
        // lowercased enum name "is_dosage_infusion_ds1", then store.
        if(!isEquals(getIs_dosage_infusion_ds1(),is_dosage_infusion_ds1) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_DOSAGE_INFUSION_DS1.name().toLowerCase(),
                    getIs_dosage_infusion_ds1(),is_dosage_infusion_ds1);
        }
        this.is_dosage_infusion_ds1 = is_dosage_infusion_ds1;
    }

    public String getIs_dosage_infusion_ds2() {
        return is_dosage_infusion_ds2;
    }

    public void setIs_dosage_infusion_ds2(String is_dosage_infusion_ds2) {
        if(!isEquals(getIs_dosage_infusion_ds2(),is_dosage_infusion_ds2) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_DOSAGE_INFUSION_DS2.name().toLowerCase(),
                    getIs_dosage_infusion_ds2(),is_dosage_infusion_ds2);
        }
        this.is_dosage_infusion_ds2 = is_dosage_infusion_ds2;
    }

    public String getIs_dosage_infusion_ds3() {
        return is_dosage_infusion_ds3;
    }

    public void setIs_dosage_infusion_ds3(String is_dosage_infusion_ds3) {
        if(!isEquals(getIs_dosage_infusion_ds3(),is_dosage_infusion_ds3) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_DOSAGE_INFUSION_DS3.name().toLowerCase(),
                    getIs_dosage_infusion_ds3(),is_dosage_infusion_ds3);
        }
        this.is_dosage_infusion_ds3 = is_dosage_infusion_ds3;
    }

    public String getIs_dosage_infusion_ds4() {
        return is_dosage_infusion_ds4;
    }

    public void setIs_dosage_infusion_ds4(String is_dosage_infusion_ds4) {
        if(!isEquals(getIs_dosage_infusion_ds4(),is_dosage_infusion_ds4) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_DOSAGE_INFUSION_DS4.name().toLowerCase(),
                    getIs_dosage_infusion_ds4(),is_dosage_infusion_ds4);
        }
        this.is_dosage_infusion_ds4 = is_dosage_infusion_ds4;
    }

    public String getIs_dosage_infusion_ds5() {
        return is_dosage_infusion_ds5;
    }

    public void setIs_dosage_infusion_ds5(String is_dosage_infusion_ds5) {
        if(!isEquals(getIs_dosage_infusion_ds5(),is_dosage_infusion_ds5) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_DOSAGE_INFUSION_DS5.name().toLowerCase(),
                    getIs_dosage_infusion_ds5(),is_dosage_infusion_ds5);
        }
        this.is_dosage_infusion_ds5 = is_dosage_infusion_ds5;
    }

    public String getIs_dosage_injection_ds1() {
        return is_dosage_injection_ds1;
    }

    public void setIs_dosage_injection_ds1(String is_dosage_injection_ds1) {
        // The key is "is_dosage_injection_ds1". The old value comes from the getter, so an
        // overriding getter in a subclass would change what the listener sees as old.
        if(!isEquals(getIs_dosage_injection_ds1(),is_dosage_injection_ds1) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_DOSAGE_INJECTION_DS1.name().toLowerCase(),
                    getIs_dosage_injection_ds1(),is_dosage_injection_ds1);
        }
        this.is_dosage_injection_ds1 = is_dosage_injection_ds1;
    }

    public String getIs_dosage_injection_ds2() {
        return is_dosage_injection_ds2;
    }

    public void setIs_dosage_injection_ds2(String is_dosage_injection_ds2) {
        if(!isEquals(getIs_dosage_injection_ds2(),is_dosage_injection_ds2) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_DOSAGE_INJECTION_DS2.name().toLowerCase(),
                    getIs_dosage_injection_ds2(),is_dosage_injection_ds2);
        }
        this.is_dosage_injection_ds2 = is_dosage_injection_ds2;
    }

    public String getIs_dosage_injection_ds3() {
        return is_dosage_injection_ds3;
    }

    public void setIs_dosage_injection_ds3(String is_dosage_injection_ds3) {
        if(!isEquals(getIs_dosage_injection_ds3(),is_dosage_injection_ds3) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_DOSAGE_INJECTION_DS3.name().toLowerCase(),
                    getIs_dosage_injection_ds3(),is_dosage_injection_ds3);
        }
        this.is_dosage_injection_ds3 = is_dosage_injection_ds3;
    }

    public String getIs_dosage_injection_ds4() {
        return is_dosage_injection_ds4;
    }

    public void setIs_dosage_injection_ds4(String is_dosage_injection_ds4) {
        if(!isEquals(getIs_dosage_injection_ds4(),is_dosage_injection_ds4) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_DOSAGE_INJECTION_DS4.name().toLowerCase(),
                    getIs_dosage_injection_ds4(),is_dosage_injection_ds4);
        }
        this.is_dosage_injection_ds4 = is_dosage_injection_ds4;
    }


    public String getIs_dosage_injection_ds5() {
        return is_dosage_injection_ds5;
    }

    public void setIs_dosage_injection_ds5(String is_dosage_injection_ds5) {
        if(!isEquals(getIs_dosage_injection_ds5(),is_dosage_injection_ds5) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_DOSAGE_INJECTION_DS5.name().toLowerCase(),
                    getIs_dosage_injection_ds5(),is_dosage_injection_ds5);
        }
        this.is_dosage_injection_ds5 = is_dosage_injection_ds5;
    }

    public Integer getState_id() {
        return state_id;
    }

    /**
     * state_id is an Integer, so null can be stored. A change from null to a number, or from a
     * number to null, is reported when isEquals treats the two as different.
     */
    public void setState_id(Integer state_id) {
        if(!isEquals(getState_id(),state_id) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.STATE_ID.name().toLowerCase(),
                    getState_id(),state_id);
        }
        this.state_id = state_id;
    }

    public String getDist_othr() {
        return dist_othr;
    }

    public void setDist_othr(String dist_othr) {
        // The key is "dist_othr", taken as it stands from the enum constant DIST_OTHR.
        if(!isEquals(getDist_othr(),dist_othr) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.DIST_OTHR.name().toLowerCase(),
                    getDist_othr(),dist_othr);
        }
        this.dist_othr = dist_othr;
    }

    public String getAdm_dila_t() {
        return adm_dila_t;
    }

    public void setAdm_dila_t(String adm_dila_t) {
        // The key is "adm_dila_t", from ADM_DILA_T.
        if(!isEquals(getAdm_dila_t(),adm_dila_t) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.ADM_DILA_T.name().toLowerCase(),
                    getAdm_dila_t(),adm_dila_t);
        }
        this.adm_dila_t = adm_dila_t;
    }

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        // The key is "device_code". The listener receives the old code before this Case holds the
        // new one.
        if(!isEquals(getDevice_code(),device_code) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.DEVICE_CODE.name().toLowerCase(),
                    getDevice_code(),device_code);
        }
        this.device_code = device_code;
    }

    public int getIp_amniotic() {
        return ip_amniotic;
    }

    /**
     * The int is boxed for isEquals and for the listener call. A Case that has never been set
     * holds 0, so the first call with 0 reports nothing.
     */
    public void setIp_amniotic(int ip_amniotic) {
        if(!isEquals(getIp_amniotic(),ip_amniotic) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IP_AMNIOTIC.name().toLowerCase(),
                    getIp_amniotic(),ip_amniotic);
        }
        this.ip_amniotic = ip_amniotic;
    }

    public String getIp_amniotic_t() {
        return ip_amniotic_t;
    }

    public void setIp_amniotic_t(String ip_amniotic_t) {
        // The key is "ip_amniotic_t". It is reported independently of ip_amniotic and
        // ip_amniotic_d, so one listener call covers one field only.
        if(!isEquals(getIp_amniotic_t(),ip_amniotic_t) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IP_AMNIOTIC_T.name().toLowerCase(),
                    getIp_amniotic_t(),ip_amniotic_t);
        }
        this.ip_amniotic_t = ip_amniotic_t;
    }

    public String getIp_amniotic_d() {
        return ip_amniotic_d;
    }

    public void setIp_amniotic_d(String ip_amniotic_d) {
        // The key is "ip_amniotic_d". Setting the same string again sends no report.
        if(!isEquals(getIp_amniotic_d(),ip_amniotic_d) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IP_AMNIOTIC_D.name().toLowerCase(),
                    getIp_amniotic_d(),ip_amniotic_d);
        }
        this.ip_amniotic_d = ip_amniotic_d;
    }
    public String getPd_blee_t() {
        return pd_blee_t;
    }

    public void setPd_blee_t(String pd_blee_t) {
        this.pd_blee_t = pd_blee_t;
    }

    public String getPd_uter_t() {
        return pd_uter_t;
    }

    public void setPd_uter_t(String pd_uter_t) {
        this.pd_uter_t = pd_uter_t;
    }

    public String getPd_temp_t() {
        return pd_temp_t;
    }

    public void setPd_temp_t(String pd_temp_t) {
        this.pd_temp_t = pd_temp_t;
    }

    public String getPd_temp1_t() {
        return pd_temp1_t;
    }

    public void setPd_temp1_t(String pd_temp1_t) {
        this.pd_temp1_t = pd_temp1_t;
    }

    public String getPd_feed1_t() {
        return pd_feed1_t;
    }

    public void setPd_feed1_t(String pd_feed1_t) {
        this.pd_feed1_t = pd_feed1_t;
    }

    public String getPd_temp2_t() {
        return pd_temp2_t;
    }

    public void setPd_temp2_t(String pd_temp2_t) {
        this.pd_temp2_t = pd_temp2_t;
    }

    public String getPd_feed2_t() {
        return pd_feed2_t;
    }

    public void setPd_feed2_t(String pd_feed2_t) {
        this.pd_feed2_t = pd_feed2_t;
    }

    public String getPd_temp3_t() {
        return pd_temp3_t;
    }

    public void setPd_temp3_t(String pd_temp3_t) {
        this.pd_temp3_t = pd_temp3_t;
    }

    public String getPd_feed3_t() {
        return pd_feed3_t;
    }

    public void setPd_feed3_t(String pd_feed3_t) {
        this.pd_feed3_t = pd_feed3_t;
    }

    public String getPd_temp4_t() {
        return pd_temp4_t;
    }

    public void setPd_temp4_t(String pd_temp4_t) {
        this.pd_temp4_t = pd_temp4_t;
    }

    public String getPd_feed4_t() {
        return pd_feed4_t;
    }

    public void setPd_feed4_t(String pd_feed4_t) {
        // The key comes from PD_FEED4_T, giving "pd_feed4_t". The old value is read before the
        // field is overwritten.
        if(!isEquals(getPd_feed4_t(),pd_feed4_t) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.PD_FEED4_T.name().toLowerCase(),
                    getPd_feed4_t(),pd_feed4_t);
        }
        this.pd_feed4_t = pd_feed4_t;
    }

    public String getPnc_puls_t() {
        return pnc_puls_t;
    }

    public void setPnc_puls_t(String pnc_puls_t) {
        // The key is "pnc_puls_t". No report is sent while the listener is null, and the value is
        // still stored.
        if(!isEquals(getPnc_puls_t(),pnc_puls_t) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.PNC_PULS_T.name().toLowerCase(),
                    getPnc_puls_t(),pnc_puls_t);
        }
        this.pnc_puls_t = pnc_puls_t;
    }

    public String getPnc_temp_t() {
        return pnc_temp_t;
    }

    public void setPnc_temp_t(String pnc_temp_t) {
        if(!isEquals(getPnc_temp_t(),pnc_temp_t) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.PNC_TEMP_T.name().toLowerCase(),
                    getPnc_temp_t(),pnc_temp_t);
        }
        this.pnc_temp_t = pnc_temp_t;
    }

    public String getPnc_bp_t() {
        return pnc_bp_t;
    }

    public void setPnc_bp_t(String pnc_bp_t) {
        if(!isEquals(getPnc_bp_t(),pnc_bp_t) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.PNC_BP_T.name().toLowerCase(),
                    getPnc_bp_t(),pnc_bp_t);
        }
        this.pnc_bp_t = pnc_bp_t;
    }

    public String getPnc_blee_t() {
        return pnc_blee_t;
    }

    public void setPnc_blee_t(String pnc_blee_t) {
        if(!isEquals(getPnc_blee_t(),pnc_blee_t) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.PNC_BLEE_T.name().toLowerCase(),
                    getPnc_blee_t(),pnc_blee_t);
        }
        this.pnc_blee_t = pnc_blee_t;
    }

    public String getPnc_uter_t() {
        return pnc_uter_t;
    }

    public void setPnc_uter_t(String pnc_uter_t) {
        if(!isEquals(getPnc_uter_t(),pnc_uter_t) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.PNC_UTER_T.name().toLowerCase(),
                    getPnc_uter_t(),pnc_uter_t);
        }
        this.pnc_uter_t = pnc_uter_t;
    }

    public String getPnc_hg_t() {
        return pnc_hg_t;
    }

    public void setPnc_hg_t(String pnc_hg_t) {
        if(!isEquals(getPnc_hg_t(),pnc_hg_t) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.PNC_HG_T.name().toLowerCase(),
                    getPnc_hg_t(),pnc_hg_t);
        }
        this.pnc_hg_t = pnc_hg_t;
    }

    public String getPnc_pallor_t() {
        return pnc_pallor_t;
    }

    public void setPnc_pallor_t(String pnc_pallor_t) {
        if(!isEquals(getPnc_pallor_t(),pnc_pallor_t) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.PNC_PALLOR_T.name().toLowerCase(),
                    getPnc_pallor_t(),pnc_pallor_t);
        }
        this.pnc_pallor_t = pnc_pallor_t;
    }

    public String getPnc_breast_t() {
        return pnc_breast_t;
    }

    public void setPnc_breast_t(String pnc_breast_t) {
        if(!isEquals(getPnc_breast_t(),pnc_breast_t) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.PNC_BREAST_T.name().toLowerCase(),
                    getPnc_breast_t(),pnc_breast_t);
        }
        this.pnc_breast_t = pnc_breast_t;
    }

    public String getPnc_episiotimy_t() {
        return pnc_episiotimy_t;
    }

    public void setPnc_episiotimy_t(String pnc_episiotimy_t) {
        // The key is "pnc_episiotimy_t", spelled exactly as the enum constant PNC_EPISIOTIMY_T.
        // The listener must use the same spelling to match it.
        if(!isEquals(getPnc_episiotimy_t(),pnc_episiotimy_t) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.PNC_EPISIOTIMY_T.name().toLowerCase(),
                    getPnc_episiotimy_t(),pnc_episiotimy_t);
        }
        this.pnc_episiotimy_t = pnc_episiotimy_t;
    }

    public String getPnc_fp_t() {
        return pnc_fp_t;
    }

    public void setPnc_fp_t(String pnc_fp_t) {
        if(!isEquals(getPnc_fp_t(),pnc_fp_t) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.PNC_FP_T.name().toLowerCase(),
                    getPnc_fp_t(),pnc_fp_t);
        }
        this.pnc_fp_t = pnc_fp_t;
    }

    public String getPnc_feedconsil_t() {
        return pnc_feedconsil_t;
    }

    public void setPnc_feedconsil_t(String pnc_feedconsil_t) {
        // The key is "pnc_feedconsil_t", from PNC_FEEDCONSIL_T.
        if(!isEquals(getPnc_feedconsil_t(),pnc_feedconsil_t) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.PNC_FEEDCONSIL_T.name().toLowerCase(),
                    getPnc_feedconsil_t(),pnc_feedconsil_t);
        }
        this.pnc_feedconsil_t = pnc_feedconsil_t;
    }

    public String getPnc_anurse_t() {
        return pnc_anurse_t;
    }

}
