package com.zenrezo.asman.object;

import android.text.TextUtils;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.listener.PropertyChangeListener;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.logger.Logger;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Hours;

/**
 * Case sheet model. Most setters report a change to propertyChangeListener before storing the
 * value. The key is the CaseSheets_DB field name in lower case, so PD_STILL1 becomes "pd_still1",
 * and renaming an enum constant changes the key the listener receives.
 */
public class Case extends BaseDBModel implements Serializable {

    private static final String TAG;
    /**
     * Transient, so it is not serialized. After deserialization it stays null until set again, and
     * in that state the setters store values without reporting them.
     */
    private transient PropertyChangeListener propertyChangeListener;

    private Integer cpd;
    private boolean cl_adm;
    private boolean cl_ip;
    private boolean cl_pd;
    private boolean cl_pp;
    private String created;
    private Integer created_by;
    private String modified;
    private Integer modified_by;
    private Boolean is_adm_finished;
    private String adm_finish_time;
    private String sono;
    private String tetanus;
    private int adm_cont;
    private String lbr_pain_time;
    private String othr_comp_anyothr;
    private String pre_obs_his_anyothr;
    private String past_med_his_anyothr;
    private String pre_adm_treat_anyothr;
    private String discharge_type_time;
    private String pre_adm_mgso4_dos;
    private String pre_adm_ab_name;
    private String pre_adm_ab_dos;
    private String mem_rup_time;
    private int adm_amniotic;
    private String hght;
    private String ip_cont_t;
    private Integer ip_cont_dur;
    private boolean ip_temp_ms;
    private boolean ip_puls_ms;
    private boolean ip_dila_ms;
    private boolean ip_cont_ms;
    private Boolean pd_still1;
    private Boolean pd_still2;
    private Boolean pd_mdeath;
    private String pd_delv1_t;
    private String pd_delv2_t;
    private int pd_puls;
    private String pd_puls_t;
    private String pd_resp1;
    private String pd_resp1_t;
    private String pd_resp2;
    private String pd_resp2_t;
    private CaseMonitoring case_monitorings;
    private List<CaseHighRiskProfiles> case_highrisk_profiles;

    /**
     * Derived from mem_rup_time each time getMem_rup_time runs. No setter here writes it.
     */
    private Integer rom_time;

    /**
     * Returns the Boolean wrapper, which is null until a value is set, so unboxing it directly can
     * throw.
     */
    public Boolean getPd_still1() {
        return pd_still1;
    }

    public void setPd_still1(Boolean pd_still1) {
        // All reporting setters share this pattern. The getter inside the callback runs before the
        // assignment, so the listener gets the old value. Moving the assignment up would make old
        // and new look equal. The field is assigned even when no change is reported.
        if (!isEquals(getPd_still1(), pd_still1)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_STILL1.name().toLowerCase(), getPd_still1(), pd_still1);
        }
        this.pd_still1 = pd_still1;
    }

    public Boolean getPd_still2() {
        return pd_still2;
    }

    public void setPd_still2(Boolean pd_still2) {
        if (!isEquals(getPd_still2(), pd_still2)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_STILL2.name().toLowerCase(), getPd_still2(), pd_still2);
        }
        this.pd_still2 = pd_still2;
    }

    public Boolean getPd_mdeath() {
        return pd_mdeath;
    }

    public void setPd_mdeath(Boolean pd_mdeath) {
        if (!isEquals(getPd_mdeath(), pd_mdeath)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_MDEATH.name().toLowerCase(), getPd_mdeath(), pd_mdeath);
        }
        this.pd_mdeath = pd_mdeath;
    }

    public String getPd_delv1_t() {
        return pd_delv1_t;
    }

    public void setPd_delv1_t(String pd_delv1_t) {
        if (!isEquals(getPd_delv1_t(), pd_delv1_t)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_DELV1_T.name().toLowerCase(), getPd_delv1_t(), pd_delv1_t);
        }
        this.pd_delv1_t = pd_delv1_t;
    }

    public String getPd_delv2_t() {
        return pd_delv2_t;
    }

    public void setPd_delv2_t(String pd_delv2_t) {
        if (!isEquals(getPd_delv2_t(), pd_delv2_t)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_DELV2_T.name().toLowerCase(), getPd_delv2_t(), pd_delv2_t);
        }
        this.pd_delv2_t = pd_delv2_t;
    }

    public int getPd_puls() {
        return pd_puls;
    }

    /**
     * This setter, like the pd_puls_t and pd_resp* setters, stores without notifying the listener,
     * so changes to these fields are never reported.
     */
    public void setPd_puls(int pd_puls) {
        this.pd_puls = pd_puls;
    }

    public String getPd_puls_t() {
        return pd_puls_t;
    }

    public void setPd_puls_t(String pd_puls_t) {
        this.pd_puls_t = pd_puls_t;
    }

    public String getPd_resp1() {
        return pd_resp1;
    }

    public void setPd_resp1(String pd_resp1) {
        this.pd_resp1 = pd_resp1;
    }

    public String getPd_resp1_t() {
        return pd_resp1_t;
    }

    public void setPd_resp1_t(String pd_resp1_t) {
        this.pd_resp1_t = pd_resp1_t;
    }

    public String getPd_resp2() {
        return pd_resp2;
    }

    public void setPd_resp2(String pd_resp2) {
        this.pd_resp2 = pd_resp2;
    }

    public String getPd_resp2_t() {
        return pd_resp2_t;
    }

    public void setPd_resp2_t(String pd_resp2_t) {
        this.pd_resp2_t = pd_resp2_t;
    }

    public boolean isCl_adm() {
        // Primitive boolean, so it starts as false. Setting false on a new Case reports nothing.
        return cl_adm;
    }

    public void setCl_adm(boolean cl_adm) {
        if (!isEquals(isCl_adm(), cl_adm)) {
            // The listener gets the old value as a boolean and the new value as the string "1" or
            // "0". The cl_* setters all do this, while the ip_*_ms setters pass the boolean
            // itself.
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CL_ADM.name().toLowerCase(), isCl_adm(), (cl_adm ? "1" : "0"));
        }
        this.cl_adm = cl_adm;
    }

    public boolean isCl_ip() {
        return cl_ip;
    }

    public void setCl_ip(boolean cl_ip) {
        if (!isEquals(isCl_ip(), cl_ip)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CL_IP.name().toLowerCase(), isCl_ip(), (cl_ip ? "1" : "0"));
        }
        this.cl_ip = cl_ip;
    }

    public boolean isCl_pd() {
        return cl_pd;
    }

    public void setCl_pd(boolean cl_pd) {
        if (!isEquals(isCl_pd(), cl_pd)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CL_PD.name().toLowerCase(), isCl_pd(), (cl_pd ? "1" : "0"));
        }
        this.cl_pd = cl_pd;
    }

    public boolean isCl_pp() {
        return cl_pp;
    }

    public void setCl_pp(boolean cl_pp) {
        if (!isEquals(isCl_pp(), cl_pp)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CL_PP.name().toLowerCase(), isCl_pp(), (cl_pp ? "1" : "0"));
        }
        this.cl_pp = cl_pp;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        if (!isEquals(getCreated(), created)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CREATED.name().toLowerCase(), getCreated(), created);
        }
        this.created = created;
    }

    public Integer getCreated_by() {
        return created_by;
    }

    public void setCreated_by(Integer created_by) {
        if (!isEquals(getCreated_by(), created_by)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CREATED_BY.name().toLowerCase(), getCreated_by(), created_by);
        }
        this.created_by = created_by;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        if (!isEquals(getModified(), modified)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.MODIFIED.name().toLowerCase(), getModified(), modified);
        }
        this.modified = modified;
    }

    public Integer getModified_by() {
        return modified_by;
    }

    public void setModified_by(Integer modified_by) {
        if (!isEquals(getModified_by(), modified_by)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.MODIFIED_BY.name().toLowerCase(), getModified_by(), modified_by);
        }
        this.modified_by = modified_by;
    }

    public Boolean getAdmFinished() {
        return is_adm_finished;
    }

    /**
     * Writes the same field and reports the same key as setIs_adm_finished, so either setter gives
     * the same result.
     */
    public void setAdmFinished(Boolean is_adm_finished) {
        if (!isEquals(getAdmFinished(), is_adm_finished)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_ADM_FINISHED.name().toLowerCase(), getAdmFinished(), is_adm_finished);
        }
        this.is_adm_finished = is_adm_finished;
    }

    public String getAdm_finish_time() {
        return adm_finish_time;
    }

    public void setAdm_finish_time(String adm_finish_time) {
        if (!isEquals(getAdm_finish_time(), adm_finish_time)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ADM_FINISH_TIME.name().toLowerCase(), getAdm_finish_time(), adm_finish_time);
        }
        this.adm_finish_time = adm_finish_time;
    }

    public String getOthr_comp_anyothr() {
        return othr_comp_anyothr;
    }

    public void setOthr_comp_anyothr(String othr_comp_anyothr) {
        if (!isEquals(getOthr_comp_anyothr(), othr_comp_anyothr)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.OTHR_COMP_ANYOTHR.name().toLowerCase(), getOthr_comp_anyothr(), othr_comp_anyothr);
        }
        this.othr_comp_anyothr = othr_comp_anyothr;
    }

    public String getPre_obs_his_anyothr() {
        return pre_obs_his_anyothr;
    }

    public void setPre_obs_his_anyothr(String pre_obs_his_anyothr) {
        if (!isEquals(getPre_obs_his_anyothr(), pre_obs_his_anyothr)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PRE_OBS_HIS_ANYOTHR.name().toLowerCase(), getPre_obs_his_anyothr(), pre_obs_his_anyothr);
        }
        this.pre_obs_his_anyothr = pre_obs_his_anyothr;
    }

    public String getPast_med_his_anyothr() {
        return past_med_his_anyothr;
    }

    public void setPast_med_his_anyothr(String past_med_his_anyothr) {
        if (!isEquals(getPast_med_his_anyothr(), past_med_his_anyothr)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PAST_MED_HIS_ANYOTHR.name().toLowerCase(), getPast_med_his_anyothr(), past_med_his_anyothr);
        }
        this.past_med_his_anyothr = past_med_his_anyothr;
    }

    public String getPre_adm_treat_anyothr() {
        return pre_adm_treat_anyothr;
    }

    public void setPre_adm_treat_anyothr(String pre_adm_treat_anyothr) {
        if (!isEquals(getPre_adm_treat_anyothr(), pre_adm_treat_anyothr)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PRE_ADM_TREAT_ANYOTHR.name().toLowerCase(), getPre_adm_treat_anyothr(), pre_adm_treat_anyothr);
        }
        this.pre_adm_treat_anyothr = pre_adm_treat_anyothr;
    }

    public int getAdm_cont() {
        return adm_cont;
    }

    /**
     * Stored as a primitive int, so it starts at 0 and can never be null. A change from 0 to 0 is
     * not reported.
     */
    public void setAdm_cont(int adm_cont) {
        if (!isEquals(getAdm_cont(), adm_cont)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ADM_CONT.name().toLowerCase(), getAdm_cont(), adm_cont);
        }
        this.adm_cont = adm_cont;
    }

    public String getSono() {
        return sono;
    }

    public void setSono(String sono) {
        if (!isEquals(getSono(), sono)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.SONO.name().toLowerCase(), getSono(), sono);
        }
        this.sono = sono;
    }

    public String getLbr_pain_time() {
        return lbr_pain_time;
    }

    public void setLbr_pain_time(String lbr_pain_time) {
        if (!isEquals(getLbr_pain_time(), lbr_pain_time)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.LBR_PAIN_TIME.name().toLowerCase(), getLbr_pain_time(), lbr_pain_time);
        }
        this.lbr_pain_time = lbr_pain_time;
    }

    public String getDischarge_type_time() {
        return discharge_type_time;
    }

    public void setDischarge_type_time(String discharge_type_time) {
        if (!isEquals(getDischarge_type_time(), discharge_type_time)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.DISCHARGE_TYPE_TIME.name().toLowerCase(), getDischarge_type_time(), discharge_type_time);
        }
        this.discharge_type_time = discharge_type_time;
    }

    public String getPre_adm_mgso4_dos() {
        return pre_adm_mgso4_dos;
    }

    public void setPre_adm_mgso4_dos(String pre_adm_mgso4_dos) {
        if (!isEquals(getPre_adm_mgso4_dos(), pre_adm_mgso4_dos)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PRE_ADM_MGSO4_DOS.name().toLowerCase(), getPre_adm_mgso4_dos(), pre_adm_mgso4_dos);
        }
        this.pre_adm_mgso4_dos = pre_adm_mgso4_dos;
    }

    public String getPre_adm_ab_name() {
        return pre_adm_ab_name;
    }

    public void setPre_adm_ab_name(String pre_adm_ab_name) {
        if (!isEquals(getPre_adm_ab_name(), pre_adm_ab_name)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PRE_ADM_AB_NAME.name().toLowerCase(), getPre_adm_ab_name(), pre_adm_ab_name);
        }
        this.pre_adm_ab_name = pre_adm_ab_name;
    }

    public String getPre_adm_ab_dos() {
        return pre_adm_ab_dos;
    }

    public void setPre_adm_ab_dos(String pre_adm_ab_dos) {
        if (!isEquals(getPre_adm_ab_dos(), pre_adm_ab_dos)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PRE_ADM_AB_DOS.name().toLowerCase(), getPre_adm_ab_dos(), pre_adm_ab_dos);
        }
        this.pre_adm_ab_dos = pre_adm_ab_dos;
    }

    public String getMem_rup_time() {
        // A null or empty mem_rup_time skips the parse and leaves rom_time at its previous value.
        if (!TextUtils.isEmpty(mem_rup_time)) {
            try {
                // A new formatter is made on every call because SimpleDateFormat keeps parse state
                // and is not thread-safe. The stored string must match this pattern.
                // Locale.ENGLISH keeps parsing the same whatever the device language is.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                DateTime assessDate = new DateTime(simpleDateFormat.parse(mem_rup_time));
                // Whole hours between now and the stored time, truncated and made positive. A time
                // 5 h 40 min in the past gives 5, and a time 3 hours in the future gives 3.
                rom_time = Math.abs(Hours.hoursBetween(DateTime.now(), assessDate).getHours());
            } catch (ParseException e) {
                // A string in another format is only logged. The raw string is still returned and
                // rom_time keeps its prior value.
                Logger.log(TAG, e.getMessage());
            }
        }
        return mem_rup_time;
    }

    public void setMem_rup_time(String mem_rup_time) {
        // Both calls go through getMem_rup_time, so rom_time is recomputed from the value being
        // replaced, not from the new one.
        if (!isEquals(getMem_rup_time(), mem_rup_time)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.MEM_RUP_TIME.name().toLowerCase(), getMem_rup_time(), mem_rup_time);
        }
        this.mem_rup_time = mem_rup_time;
    }

    public int getAdm_amniotic() {
        return adm_amniotic;
    }

    public void setAdm_amniotic(int adm_amniotic) {
        if (!isEquals(getAdm_amniotic(), adm_amniotic)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ADM_AMNIOTIC.name().toLowerCase(), getAdm_amniotic(), adm_amniotic);
        }
        this.adm_amniotic = adm_amniotic;
    }

    public CaseMonitoring getCase_monitorings() {
        return case_monitorings;
    }

    /**
     * Not reported to the listener. The object is stored by reference, so later changes to it show
     * through this Case.
     */
    public void setCase_monitorings(CaseMonitoring case_monitorings) {
        this.case_monitorings = case_monitorings;
    }

    public List<CaseHighRiskProfiles> getCase_highrisk_profiles() {
        return case_highrisk_profiles;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this Case. Not
     * reported to the listener.
     */
    public void setCase_highrisk_profiles(List<CaseHighRiskProfiles> case_highrisk_profiles) {
        this.case_highrisk_profiles = case_highrisk_profiles;
    }

    public String getHght() {
        return hght;
    }

    public void setHght(String hght) {
        if (!isEquals(getHght(), hght)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.HGHT.name().toLowerCase(), getHght(), hght);
        }
        this.hght = hght;
    }

    public String getIp_cont_t() {
        return ip_cont_t;
    }

    public void setIp_cont_t(String ip_cont_t) {
        if (!isEquals(getIp_cont_t(), ip_cont_t)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_CONT_T.name().toLowerCase(), getIp_cont_t(), ip_cont_t);
        }
        this.ip_cont_t = ip_cont_t;
    }

    public Boolean getIs_adm_finished() {
        return is_adm_finished;
    }

    /**
     * Same effect as setAdmFinished: same field, same reported key.
     */
    public void setIs_adm_finished(Boolean is_adm_finished) {
        if (!isEquals(getIs_adm_finished(), is_adm_finished)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_ADM_FINISHED.name().toLowerCase(), getIs_adm_finished(), is_adm_finished);
        }
        this.is_adm_finished = is_adm_finished;
    }

    public Integer getIp_cont_dur() {
        return ip_cont_dur;
    }

    public Integer getCpd() {
        return cpd;
    }

    public void setCpd(Integer cpd) {
        if (!isEquals(getCpd(), cpd)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CPD.name().toLowerCase(), getCpd(), cpd);
        }
        this.cpd = cpd;
    }

    public String getTetanus() {
        return tetanus;
    }

    public void setTetanus(String tetanus) {
        if (!isEquals(getTetanus(), tetanus)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.TETANUS.name().toLowerCase(), getTetanus(), tetanus);
        }
        this.tetanus = tetanus;
    }

    public boolean isIp_cont_ms() {
        return ip_cont_ms;
    }

    /**
     * Passes the booleans themselves, not "1"/"0" as the cl_* setters do.
     */
    public void setIp_cont_ms(boolean ip_cont_ms) {
        if (!isEquals(isIp_cont_ms(), ip_cont_ms)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_CONT_MS.name().toLowerCase(), isIp_cont_ms(), ip_cont_ms);
        }
        this.ip_cont_ms = ip_cont_ms;
    }

    public boolean isIp_dila_ms() {
        return ip_dila_ms;
    }

    public void setIp_dila_ms(boolean ip_dila_ms) {
        if (!isEquals(isIp_dila_ms(), ip_dila_ms)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_DILA_MS.name().toLowerCase(), isIp_dila_ms(), ip_dila_ms);
        }
        this.ip_dila_ms = ip_dila_ms;
    }

    public boolean isIp_puls_ms() {
        return ip_puls_ms;
    }

    public void setIp_puls_ms(boolean ip_puls_ms) {
        if (!isEquals(isIp_puls_ms(), ip_puls_ms)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_PULS_MS.name().toLowerCase(), isIp_puls_ms(), ip_puls_ms);
        }
        this.ip_puls_ms = ip_puls_ms;
    }

    public boolean isIp_temp_ms() {
        return ip_temp_ms;
    }

}
