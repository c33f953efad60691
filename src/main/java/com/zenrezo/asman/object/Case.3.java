package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.listener.PropertyChangeListener;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Serializable case-sheet model. Every setter reports a change under the lowercased name of its
 * CaseSheets_DB.CaseSheetsFields constant, so the ABORTION constant gives the key "abortion".
 * Renaming a constant changes the key that listeners receive. setIp_fhr3 is the one setter that
 * stamps a time and decides on a different condition.
 */
public class Case extends BaseDBModel implements Serializable {

    private String abortion;

    private String live_births;

    private String wght;
    private String res_rate;
    private String icterus;
    private String pallor;
    private String bdy_oedema;
    private String sys_heart;
    private String sys_lungs;
    private String sys_breast;
    private String fun_hght;

    private Integer ip_fhr3;
    /**
     * Holds the time string that setIp_fhr3 stamps in "yyyy-MM-dd HH:mm:ss" form, or whatever is
     * passed directly to setIp_fhr3_t.
     */
    private String ip_fhr3_t;
    private String ip_fhr3_d;

    private String pst_lie1;
    private String pst_lie2;
    private String pst_lie3;
    private String fo_mov1;
    private String fo_mov2;
    private String fo_mov3;
    private Integer mem_rup;

    private String cer_dur;
    private String pel_ade;
    /**
     * These three int fields start at 0, not null, so an unset value is indistinguishable from an
     * entered 0. The Integer fields ip_fhr3, mem_rup, no_anc_visits and cervical_os start null
     * instead.
     */
    private int adm_cont_dur;
    private int adm_moulding;
    private int adm_des_head;
    private String no_fetus;
    private String pre_obs_his;
    private String past_med_his;
    private String family_history;
    private String allergy;
    private String pre_adm_treat;
    private Integer no_anc_visits;
    private String bg;
    /**
     * OGTT - oral glucose tolerance test
     */
    private String bs_ogtt;
    private String bs_ran;
    private String urine_alb;
    private String urine_sug;
    private String malaria;

    /**
     * HIV - human immunodeficiency virus
     * VDRL - venereal disease research laboratory (RPR - rapid plasma reagin)
     */
    private String vdrl_rpr;
    private String hiv;
    private String hbsag;
    private String thyroid_t3;
    private String thyroid_t4;
    private String thyroid_tsh;

    private Integer cervical_os;

    /**
     * Transient, so this is never serialized with the case. After deserialization it is null, and
     * every setter updates its field silently until a listener is attached again.
     */
    private transient PropertyChangeListener propertyChangeListener;

    public void setAbortion(String abortion) {
        // The listener is called before the field is assigned, so getAbortion() passes the old
        // value and the argument passes the new one. When isEquals reports no difference, nothing
        // is sent.
        if (!isEquals(getAbortion(), abortion)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ABORTION.name().toLowerCase(), getAbortion(), abortion);
        }
        // Assigned on every path, so the stored value changes even when no listener is attached.
        this.abortion = abortion;
    }

    public String getLive_births() {
        return live_births;
    }

    /**
     * Reported under "live_births", the lowercased LIVE_BIRTHS constant, with the old value read
     * before the field changes.
     */
    public void setLive_births(String live_births) {
        if (!isEquals(getLive_births(), live_births)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.LIVE_BIRTHS.name().toLowerCase(), getLive_births(), live_births);
        }
        this.live_births = live_births;
    }

    public String getPre_obs_his() {
        return pre_obs_his;
    }

    public void setPre_obs_his(String pre_obs_his) {
        if (!isEquals(getPre_obs_his(), pre_obs_his)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PRE_OBS_HIS.name().toLowerCase(), getPre_obs_his(), pre_obs_his);
        }
        this.pre_obs_his = pre_obs_his;
    }

    public String getPast_med_his() {
        return past_med_his;
    }

    public void setPast_med_his(String past_med_his) {
        if (!isEquals(getPast_med_his(), past_med_his)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PAST_MED_HIS.name().toLowerCase(), getPast_med_his(), past_med_his);
        }
        this.past_med_his = past_med_his;
    }

    public String getFamily_history() {
        return family_history;
    }

    public void setFamily_history(String family_history) {
        if (!isEquals(getFamily_history(), family_history)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.FAMILY_HISTORY.name().toLowerCase(), getFamily_history(), family_history);
        }
        this.family_history = family_history;
    }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        if (!isEquals(getAllergy(), allergy)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ALLERGY.name().toLowerCase(), getAllergy(), allergy);
        }
        this.allergy = allergy;
    }

    public String getPre_adm_treat() {
        return pre_adm_treat;
    }

    public void setPre_adm_treat(String pre_adm_treat) {
        if (!isEquals(getPre_adm_treat(), pre_adm_treat)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PRE_ADM_TREAT.name().toLowerCase(), getPre_adm_treat(), pre_adm_treat);
        }
        this.pre_adm_treat = pre_adm_treat;
    }

    public Integer getNo_anc_visits() {
        return no_anc_visits;
    }

    /**
     * The value may be null. The old value is read through the getter before assignment, so
     * listeners receive the previous count or null.
     */
    public void setNo_anc_visits(Integer no_anc_visits) {
        if (!isEquals(getNo_anc_visits(), no_anc_visits)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.NO_ANC_VISITS.name().toLowerCase(), getNo_anc_visits(), no_anc_visits);
        }
        this.no_anc_visits = no_anc_visits;
    }

    public String getUrine_alb() {
        return urine_alb;
    }

    public void setUrine_alb(String urine_alb) {
        if (!isEquals(getUrine_alb(), urine_alb)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.URINE_ALB.name().toLowerCase(), getUrine_alb(), urine_alb);
        }
        this.urine_alb = urine_alb;
    }

    public String getUrine_sug() {
        return urine_sug;
    }

    public void setUrine_sug(String urine_sug) {
        if (!isEquals(getUrine_sug(), urine_sug)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.URINE_SUG.name().toLowerCase(), getUrine_sug(), urine_sug);
        }
        this.urine_sug = urine_sug;
    }

    public String getBs_ran() {
        return bs_ran;
    }

    public void setBs_ran(String bs_ran) {
        if (!isEquals(getBs_ran(), bs_ran)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.BS_RAN.name().toLowerCase(), getBs_ran(), bs_ran);
        }
        this.bs_ran = bs_ran;
    }

    public String getBs_ogtt() {
        return bs_ogtt;
    }

    /**
     * Reported under "bs_ogtt". The old value passed to the listener is read through the getter
     * before assignment.
     */
    public void setBs_ogtt(String bs_ogtt) {
        if (!isEquals(getBs_ogtt(), bs_ogtt)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.BS_OGTT.name().toLowerCase(), getBs_ogtt(), bs_ogtt);
        }
        this.bs_ogtt = bs_ogtt;
    }

    public String getMalaria() {
        return malaria;
    }

    public void setMalaria(String malaria) {
        if (!isEquals(getMalaria(), malaria)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.MALARIA.name().toLowerCase(), getMalaria(), malaria);
        }
        this.malaria = malaria;
    }

    public String getHiv() {
        return hiv;
    }

    public void setHiv(String hiv) {
        if (!isEquals(getHiv(), hiv)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.HIV.name().toLowerCase(), getHiv(), hiv);
        }
        this.hiv = hiv;
    }

    public String getVdrl_rpr() {
        return vdrl_rpr;
    }

    /**
     * Reported under "vdrl_rpr". This single key covers the combined test noted on the field.
     */
    public void setVdrl_rpr(String vdrl_rpr) {
        if (!isEquals(getVdrl_rpr(), vdrl_rpr)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.VDRL_RPR.name().toLowerCase(), getVdrl_rpr(), vdrl_rpr);
        }
        this.vdrl_rpr = vdrl_rpr;
    }

    public String getHbsag() {
        return hbsag;
    }

    public void setHbsag(String hbsag) {
        if (!isEquals(getHbsag(), hbsag)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.HBSAG.name().toLowerCase(), getHbsag(), hbsag);
        }
        this.hbsag = hbsag;
    }

    public String getThyroid_t3() {
        return thyroid_t3;
    }

    public void setThyroid_t3(String thyroid_t3) {
        if (!isEquals(getThyroid_t3(), thyroid_t3)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.THYROID_T3.name().toLowerCase(), getThyroid_t3(), thyroid_t3);
        }
        this.thyroid_t3 = thyroid_t3;
    }

    public String getThyroid_t4() {
        return thyroid_t4;
    }

    public void setThyroid_t4(String thyroid_t4) {
        if (!isEquals(getThyroid_t4(), thyroid_t4)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.THYROID_T4.name().toLowerCase(), getThyroid_t4(), thyroid_t4);
        }
        this.thyroid_t4 = thyroid_t4;
    }

    public String getThyroid_tsh() {
        return thyroid_tsh;
    }

    public void setThyroid_tsh(String thyroid_tsh) {
        if (!isEquals(getThyroid_tsh(), thyroid_tsh)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.THYROID_TSH.name().toLowerCase(), getThyroid_tsh(), thyroid_tsh);
        }
        this.thyroid_tsh = thyroid_tsh;
    }

    public String getWght() {
        return wght;
    }

    public void setWght(String wght) {
        if (!isEquals(getWght(), wght)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.WGHT.name().toLowerCase(), getWght(), wght);
        }
        this.wght = wght;
    }

    public String getRes_rate() {
        return res_rate;
    }

    public void setRes_rate(String res_rate) {
        if (!isEquals(getRes_rate(), res_rate)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.RES_RATE.name().toLowerCase(), getRes_rate(), res_rate);
        }
        this.res_rate = res_rate;
    }

    public String getIcterus() {
        return icterus;
    }

    public void setIcterus(String icterus) {
        if (!isEquals(getIcterus(), icterus)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ICTERUS.name().toLowerCase(), getIcterus(), icterus);
        }
        this.icterus = icterus;
    }

    public String getPallor() {
        return pallor;
    }

    public void setPallor(String pallor) {
        if (!isEquals(getPallor(), pallor)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PALLOR.name().toLowerCase(), getPallor(), pallor);
        }
        this.pallor = pallor;
    }

    public String getBdy_oedema() {
        return bdy_oedema;
    }

    public void setBdy_oedema(String bdy_oedema) {
        if (!isEquals(getBdy_oedema(), bdy_oedema)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.BDY_OEDEMA.name().toLowerCase(), getBdy_oedema(), bdy_oedema);
        }
        this.bdy_oedema = bdy_oedema;
    }

    public String getSys_heart() {
        return sys_heart;
    }

    public void setSys_heart(String sys_heart) {
        if (!isEquals(getSys_heart(), sys_heart)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.SYS_HEART.name().toLowerCase(), getSys_heart(), sys_heart);
        }
        this.sys_heart = sys_heart;
    }

    public String getSys_lungs() {
        return sys_lungs;
    }

    public void setSys_lungs(String sys_lungs) {
        if (!isEquals(getSys_lungs(), sys_lungs)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.SYS_LUNGS.name().toLowerCase(), getSys_lungs(), sys_lungs);
        }
        this.sys_lungs = sys_lungs;
    }

    public String getSys_breast() {
        return sys_breast;
    }

    public void setSys_breast(String sys_breast) {
        if (!isEquals(getSys_breast(), sys_breast)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.SYS_BREAST.name().toLowerCase(), getSys_breast(), sys_breast);
        }
        this.sys_breast = sys_breast;
    }

    public String getFun_hght() {
        return fun_hght;
    }

    public void setFun_hght(String fun_hght) {
        if (!isEquals(getFun_hght(), fun_hght)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.FUN_HGHT.name().toLowerCase(), getFun_hght(), fun_hght);
        }
        this.fun_hght = fun_hght;
    }

    public String getPst_lie1() {
        return pst_lie1;
    }

    /**
     * The three pst_lie setters each report under their own numbered key, so a change to one
     * position never notifies the other two.
     */
    public void setPst_lie1(String pst_lie1) {
        if (!isEquals(getPst_lie1(), pst_lie1)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PST_LIE1.name().toLowerCase(), getPst_lie1(), pst_lie1);
        }
        this.pst_lie1 = pst_lie1;
    }

    public String getPst_lie2() {
        return pst_lie2;
    }

    public void setPst_lie2(String pst_lie2) {
        if (!isEquals(getPst_lie2(), pst_lie2)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PST_LIE2.name().toLowerCase(), getPst_lie2(), pst_lie2);
        }
        this.pst_lie2 = pst_lie2;
    }

    public String getPst_lie3() {
        return pst_lie3;
    }

    public void setPst_lie3(String pst_lie3) {
        if (!isEquals(getPst_lie3(), pst_lie3)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PST_LIE3.name().toLowerCase(), getPst_lie3(), pst_lie3);
        }
        this.pst_lie3 = pst_lie3;
    }

    public Integer getIp_fhr3() {
        return ip_fhr3;
    }

    public void setIp_fhr3(Integer ip_fhr3) {
        // Whether a change is reported depends only on isDateEqual applied to the stored
        // timestamp, not on a comparison of the old and new readings. Setting the same reading
        // again can still be reported, and a different reading can be stored without any report.
        if (!isDateEqual(ip_fhr3_t)) {
            // The timestamp is stamped and the change reported only while a listener is attached.
            // Without a listener, ip_fhr3_t keeps its previous value even though the reading below
            // is replaced.
            if (propertyChangeListener != null) {
                // Stamp the time of this reading before reporting the change
                setIp_fhr3_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
                // getIp_fhr3() still returns the previous reading here, because the field is
                // assigned only after the listener returns.
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_FHR3.name().toLowerCase(), getIp_fhr3(), ip_fhr3);
            }
        }
        // The reading is assigned on every path, whether or not a change was reported.
        this.ip_fhr3 = ip_fhr3;
    }

    public String getIp_fhr3_t() {
        return ip_fhr3_t;
    }

    /**
     * setIp_fhr3 also calls this with the current time, and that call produces an IP_FHR3_T event
     * of its own before the IP_FHR3 event.
     */
    public void setIp_fhr3_t(String ip_fhr3_t) {
        if (!isEquals(getIp_fhr3_t(), ip_fhr3_t)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_FHR3_T.name().toLowerCase(), getIp_fhr3_t(), ip_fhr3_t);
        }
        this.ip_fhr3_t = ip_fhr3_t;
    }

    public String getIp_fhr3_d() {
        return ip_fhr3_d;
    }

    /**
     * This changes only ip_fhr3_d. Unlike setIp_fhr3, it never stamps ip_fhr3_t.
     */
    public void setIp_fhr3_d(String ip_fhr3_d) {
        if (!isEquals(getIp_fhr3_d(), ip_fhr3_d)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_FHR3_D.name().toLowerCase(), getIp_fhr3_d(), ip_fhr3_d);
        }
        this.ip_fhr3_d = ip_fhr3_d;
    }

    public String getNo_fetus() {
        return no_fetus;
    }

    public void setNo_fetus(String no_fetus) {
        if (!isEquals(getNo_fetus(), no_fetus)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.NO_FETUS.name().toLowerCase(), getNo_fetus(), no_fetus);
        }
        this.no_fetus = no_fetus;
    }

    public int getAdm_cont_dur() {
        return adm_cont_dur;
    }

    /**
     * The int value is compared and reported the same way as the object fields. A first call with
     * 0 compares against the default of 0.
     */
    public void setAdm_cont_dur(int adm_cont_dur) {
        if (!isEquals(getAdm_cont_dur(), adm_cont_dur)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ADM_CONT_DUR.name().toLowerCase(), getAdm_cont_dur(), adm_cont_dur);
        }
        this.adm_cont_dur = adm_cont_dur;
    }

    public String getFo_mov1() {
        return fo_mov1;
    }

    /**
     * The three fo_mov setters each report under their own numbered key, so a change to one never
     * notifies the other two.
     */
    public void setFo_mov1(String fo_mov1) {
        if (!isEquals(getFo_mov1(), fo_mov1)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.FO_MOV1.name().toLowerCase(), getFo_mov1(), fo_mov1);
        }
        this.fo_mov1 = fo_mov1;
    }

    public String getFo_mov2() {
        return fo_mov2;
    }

    public void setFo_mov2(String fo_mov2) {
        if (!isEquals(getFo_mov2(), fo_mov2)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.FO_MOV2.name().toLowerCase(), getFo_mov2(), fo_mov2);
        }
        this.fo_mov2 = fo_mov2;
    }

    public String getFo_mov3() {
        return fo_mov3;
    }

    public void setFo_mov3(String fo_mov3) {
        if (!isEquals(getFo_mov3(), fo_mov3)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.FO_MOV3.name().toLowerCase(), getFo_mov3(), fo_mov3);
        }
        this.fo_mov3 = fo_mov3;
    }

    public Integer getMem_rup() {
        return mem_rup;
    }

    /**
     * The value may be null. It is reported under the key "mem_rup" and stored after the listener
     * returns.
     */
    public void setMem_rup(Integer mem_rup) {
        if (!isEquals(getMem_rup(), mem_rup)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.MEM_RUP.name().toLowerCase(), getMem_rup(), mem_rup);
        }
        this.mem_rup = mem_rup;
    }

    public Integer getCervical_os() {
        return cervical_os;
    }

    /**
     * The value may be null. It is reported under the key "cervical_os" and stored after the
     * listener returns.
     */
    public void setCervical_os(Integer cervical_os) {
        if (!isEquals(getCervical_os(), cervical_os)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CERVICAL_OS.name().toLowerCase(), getCervical_os(), cervical_os);
        }
        this.cervical_os = cervical_os;
    }

    public String getCer_dur() {
        return cer_dur;
    }

    public void setCer_dur(String cer_dur) {
        if (!isEquals(getCer_dur(), cer_dur)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CER_DUR.name().toLowerCase(), getCer_dur(), cer_dur);
        }
        this.cer_dur = cer_dur;
    }

    public String getPel_ade() {
        return pel_ade;
    }

    public void setPel_ade(String pel_ade) {
        if (!isEquals(getPel_ade(), pel_ade)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PEL_ADE.name().toLowerCase(), getPel_ade(), pel_ade);
        }
        this.pel_ade = pel_ade;
    }

    public int getAdm_moulding() {
        return adm_moulding;
    }

    /**
     * Same rule as setAdm_cont_dur. The initial value is 0, so the first comparison is against 0,
     * not against an absent value.
     */
    public void setAdm_moulding(int adm_moulding) {
        if (!isEquals(getAdm_moulding(), adm_moulding)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ADM_MOULDING.name().toLowerCase(), getAdm_moulding(), adm_moulding);
        }
        this.adm_moulding = adm_moulding;
    }

    public int getAdm_des_head() {
        return adm_des_head;
    }

    /**
     * Same rule as setAdm_cont_dur. The initial value is 0, so the first comparison is against 0,
     * not against an absent value.
     */
    public void setAdm_des_head(int adm_des_head) {
        if (!isEquals(getAdm_des_head(), adm_des_head)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ADM_DES_HEAD.name().toLowerCase(), getAdm_des_head(), adm_des_head);
        }
        this.adm_des_head = adm_des_head;
    }

    public String getBg() {
        return bg;
    }

}
