package com.zenrezo.asman.object;

import android.text.TextUtils;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.listener.PropertyChangeListener;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB.CaseSheetsFields;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Case-sheet record whose setters report each change to an optional listener before the field is
 * overwritten. The key is the lower-cased CaseSheetsFields name. Fields from pd_blee onward have
 * plain setters that report nothing.
 */
public class Case extends BaseDBModel implements Serializable {
    private String bg;
    private Double hg;
    private String active_status;
    private String active_time;
    private boolean high_risk;
    private Integer babies;
    private String case_stage;
    private String gravida;
    private String parity;
    private Integer adm_dila;
    private Integer adm_puls;
    private Double adm_temp;
    private Integer adm_bpmn;
    private Integer adm_bpmx;
    private Integer adm_fhr1;
    private Integer adm_fhr2;
    private Integer adm_fhr3;
    private Integer ip_cont;
    private String ip_cont_t;
    private String ip_cont_d;
    private Integer ip_cont_dur;
    private Integer ip_dila;
    private String ip_dila_t;
    private String ip_dila_d;
    private Integer ip_puls;
    private String ip_puls_t;
    private String ip_puls_d;
    private Double ip_temp;
    private String ip_temp_t;
    private String ip_temp_d;
    private String ip_bp_d;
    private String ip_bp_t;
    private Integer ip_bpmn;
    private Integer ip_bpmx;
    private Integer ip_fhr1;
    private String ip_fhr1_t;
    private String ip_fhr1_d;
    private Integer ip_fhr2;
    private String ip_fhr2_t;
    private String ip_fhr2_d;
    private String pd_blee;
    private String pd_uter;
    private Integer pd_bpmn;
    private Integer pd_bpmx;
    private String pd_bp_t;
    private Double pd_temp;
    private Double pd_temp1;
    private Double pd_temp2;

    /**
     * Transient, so a deserialized Case has no listener. Its setters then change fields without
     * reporting until a listener is attached again.
     */
    private transient PropertyChangeListener propertyChangeListener;

    /**
     * The listener is called before assignment, so getBg() still yields the previous value for the
     * report. Every reporting setter keeps this order.
     */
    public void setBg(String bg) {
        if (!isEquals(getBg(), bg)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.BG.name().toLowerCase(), getBg(), bg);
        }
        this.bg = bg;
    }

    public Double getHg() {
        return hg;
    }

    public void setHg(Double hg) {
        if (!isEquals(getHg(), hg)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.HG.name().toLowerCase(), getHg(), hg);
        }
        this.hg = hg;
    }

    public String getActive_status() {
        return active_status;
    }

    public void setActive_status(String active_status) {
        if (!isEquals(getActive_status(), active_status)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.ACTIVE_STATUS.name().toLowerCase(), getActive_status(), active_status);
        }
        this.active_status = active_status;
    }

    public String getActive_time() {
        return active_time;
    }

    public void setActive_time(String active_time) {
        if (!isEquals(getActive_time(), active_time)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.ACTIVE_TIME.name().toLowerCase(), getActive_time(), active_time);
        }
        this.active_time = active_time;
    }

    public boolean getHigh_risk() {
        return high_risk;
    }

    public void setHigh_risk(boolean high_risk) {
        if (!isEquals(getHigh_risk(), high_risk)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.HIGH_RISK.name().toLowerCase(), getHigh_risk(), high_risk);
        }
        this.high_risk = high_risk;
    }

    /**
     * A null count reads as 0, so callers can unbox the result without a null check.
     */
    public Integer getBabies() {
        if (babies == null) {
            return 0;
        } else {
            return babies;
        }
    }

    public void setBabies(Integer babies) {
        // Both the comparison and the reported old value use getBabies(), so a stored null takes
        // part here as 0.
        if (!isEquals(getBabies(), babies)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.BABIES.name().toLowerCase(), getBabies(), babies);
        }
        this.babies = babies;
    }

    public String getCase_stage() {
        return case_stage;
    }

    public void setCase_stage(String case_stage) {
        if (!isEquals(getCase_stage(), case_stage)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.CASE_STAGE.name().toLowerCase(), getCase_stage(), case_stage);
        }
        this.case_stage = case_stage;
    }

    public String getGravida() {
        return gravida;
    }

    public void setGravida(String gravida) {
        if (!isEquals(getGravida(), gravida)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.GRAVIDA.name().toLowerCase(), getGravida(), gravida);
        }
        this.gravida = gravida;
    }

    public String getParity() {
        return parity;
    }

    public void setParity(String parity) {
        if (!isEquals(getParity(), parity)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.PARITY.name().toLowerCase(), getParity(), parity);
        }
        this.parity = parity;
    }

    public Integer getAdm_dila() {
        return adm_dila;
    }

    public void setAdm_dila(Integer adm_dila) {
        if (!isEquals(getAdm_dila(), adm_dila)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.ADM_DILA.name().toLowerCase(), getAdm_dila(), adm_dila);
        }
        this.adm_dila = adm_dila;
    }

    public Integer getAdm_puls() {
        return adm_puls;
    }

    public void setAdm_puls(Integer adm_puls) {
        if (!isEquals(getAdm_puls(), adm_puls)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.ADM_PULS.name().toLowerCase(), getAdm_puls(), adm_puls);
        }
        this.adm_puls = adm_puls;
    }

    public Double getAdm_temp() {
        return adm_temp;
    }

    public void setAdm_temp(Double adm_temp) {
        if (!isEquals(getAdm_temp(), adm_temp)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.ADM_TEMP.name().toLowerCase(), getAdm_temp(), adm_temp);
        }
        this.adm_temp = adm_temp;
    }

    public Integer getAdm_bpmn() {
        return adm_bpmn;
    }

    public void setAdm_bpmn(Integer adm_bpmn) {
        if (!isEquals(getAdm_bpmn(), adm_bpmn)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.ADM_BPMN.name().toLowerCase(), getAdm_bpmn(), adm_bpmn);
        }
        this.adm_bpmn = adm_bpmn;
    }

    public Integer getAdm_bpmx() {
        return adm_bpmx;
    }

    public void setAdm_bpmx(Integer adm_bpmx) {
        if (!isEquals(getAdm_bpmx(), adm_bpmx)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.ADM_BPMX.name().toLowerCase(), getAdm_bpmx(), adm_bpmx);
        }
        this.adm_bpmx = adm_bpmx;
    }

    public Integer getAdm_fhr1() {
        return adm_fhr1;
    }

    public void setAdm_fhr1(Integer adm_fhr1) {
        if (!isEquals(getAdm_fhr1(), adm_fhr1)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.ADM_FHR1.name().toLowerCase(), getAdm_fhr1(), adm_fhr1);
        }
        this.adm_fhr1 = adm_fhr1;
    }

    public Integer getAdm_fhr2() {
        return adm_fhr2;
    }

    public void setAdm_fhr2(Integer adm_fhr2) {
        if (!isEquals(getAdm_fhr2(), adm_fhr2)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.ADM_FHR2.name().toLowerCase(), getAdm_fhr2(), adm_fhr2);
        }
        this.adm_fhr2 = adm_fhr2;
    }

    public Integer getAdm_fhr3() {
        return adm_fhr3;
    }

    public void setAdm_fhr3(Integer adm_fhr3) {
        if (!isEquals(getAdm_fhr3(), adm_fhr3)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.ADM_FHR3.name().toLowerCase(), getAdm_fhr3(), adm_fhr3);
        }
        this.adm_fhr3 = adm_fhr3;
    }

    /**
     * A single timestamp, ip_cont_t, governs both the count and the duration, so the two are
     * reported together or not at all.
     */
    public void setIp_contraction(Integer ip_cont, Integer ip_cont_dur) {
        // Reporting is throttled by timestamp, not by value. An unchanged value is still reported
        // when the stamp is older than the current second. A different value is stored silently
        // when the stamp is from this second.
        if (!isDateEqual(ip_cont_t)) {
            if (propertyChangeListener != null) {
                // The stamp is written before the value reports, so the listener hears the
                // IP_CONT_T change first. The stamp is refreshed only while a listener is
                // attached.
                setIp_cont_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_CONT.name().toLowerCase(), getIp_cont(), ip_cont);
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_CONT_DUR.name().toLowerCase(), getIp_cont_dur(), ip_cont_dur);
            }
        }
        // Both fields are assigned whether or not anything was reported. This happens after the
        // listener calls, so those calls received the previous values.
        this.ip_cont = ip_cont;
        this.ip_cont_dur = ip_cont_dur;
    }

    public Integer getIp_cont() {
        return ip_cont;
    }

    public String getIp_cont_d() {
        return ip_cont_d;
    }

    public void setIp_cont_d(String ip_cont_d) {
        if (!isEquals(getIp_cont_d(), ip_cont_d)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_CONT_D.name().toLowerCase(), getIp_cont_d(), ip_cont_d);
        }
        this.ip_cont_d = ip_cont_d;
    }

    public Integer getIp_dila() {
        return ip_dila;
    }

    /**
     * Same timestamp rule as setIp_contraction: at most one IP_DILA report per second. A stamp of
     * 10:15:30 suppresses further reports until the clock reaches 10:15:31.
     */
    public void setIp_dila(Integer ip_dila) {
        if (!isDateEqual(ip_dila_t)) {
            if (propertyChangeListener != null) {
                // Writing ip_dila_t here fires its own IP_DILA_T report before the IP_DILA one.
                setIp_dila_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_DILA.name().toLowerCase(), getIp_dila(), ip_dila);
            }
        }
        // Stored even when the report was suppressed, so the field can hold a value the listener
        // never saw.
        this.ip_dila = ip_dila;
    }

    public String getIp_dila_t() {
        return ip_dila_t;
    }

    public void setIp_dila_t(String ip_dila_t) {
        if (!isEquals(getIp_dila_t(), ip_dila_t)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_DILA_T.name().toLowerCase(), getIp_dila_t(), ip_dila_t);
        }
        this.ip_dila_t = ip_dila_t;
    }

    public String getIp_dila_d() {
        return ip_dila_d;
    }

    public void setIp_dila_d(String ip_dila_d) {
        if (!isEquals(getIp_dila_d(), ip_dila_d)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_DILA_D.name().toLowerCase(), getIp_dila_d(), ip_dila_d);
        }
        this.ip_dila_d = ip_dila_d;
    }

    public Integer getIp_puls() {
        return ip_puls;
    }

    /**
     * Same per-second rule as setIp_dila, keyed on ip_puls_t. IP_PULS_T is reported before
     * IP_PULS.
     */
    public void setIp_puls(Integer ip_puls) {
        if (!isDateEqual(ip_puls_t)) {
            if (propertyChangeListener != null) {
                setIp_puls_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_PULS.name().toLowerCase(), getIp_puls(), ip_puls);
            }
        }
        this.ip_puls = ip_puls;
    }

    public String getIp_puls_t() {
        return ip_puls_t;
    }

    public void setIp_puls_t(String ip_puls_t) {
        if (!isEquals(getIp_puls_t(), ip_puls_t)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_PULS_T.name().toLowerCase(), getIp_puls_t(), ip_puls_t);
        }
        this.ip_puls_t = ip_puls_t;
    }

    public String getIp_puls_d() {
        return ip_puls_d;
    }

    public void setIp_puls_d(String ip_puls_d) {
        if (!isEquals(getIp_puls_d(), ip_puls_d)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_PULS_D.name().toLowerCase(), getIp_puls_d(), ip_puls_d);
        }
        this.ip_puls_d = ip_puls_d;
    }

    public Double getIp_temp() {
        return ip_temp;
    }

    /**
     * Same per-second rule as setIp_dila, keyed on ip_temp_t. IP_TEMP_T is reported before
     * IP_TEMP.
     */
    public void setIp_temp(Double ip_temp) {
        if (!isDateEqual(ip_temp_t)) {
            if (propertyChangeListener != null) {
                setIp_temp_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_TEMP.name().toLowerCase(), getIp_temp(), ip_temp);
            }
        }
        this.ip_temp = ip_temp;
    }

    public String getIp_temp_t() {
        return ip_temp_t;
    }

    public void setIp_temp_t(String ip_temp_t) {
        if (!isEquals(getIp_temp_t(), ip_temp_t)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_TEMP_T.name().toLowerCase(), getIp_temp_t(), ip_temp_t);
        }
        this.ip_temp_t = ip_temp_t;
    }

    public String getIp_temp_d() {
        return ip_temp_d;
    }

    public void setIp_temp_d(String ip_temp_d) {
        if (!isEquals(getIp_temp_d(), ip_temp_d)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_TEMP_D.name().toLowerCase(), getIp_temp_d(), ip_temp_d);
        }
        this.ip_temp_d = ip_temp_d;
    }

    public Integer getIp_bpmn() {
        return ip_bpmn;
    }

    public Integer getIp_bpmx() {
        return ip_bpmx;
    }

    public String getIp_bp_t() {
        return ip_bp_t;
    }

    public void setIp_bp_t(String ip_bp_t) {
        if (!isEquals(getIp_bp_t(), ip_bp_t)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_BP_T.name().toLowerCase(), getIp_bp_t(), ip_bp_t);
        }
        this.ip_bp_t = ip_bp_t;
    }

    public String getIp_bp_d() {
        return ip_bp_d;
    }

    public void setIp_bp_d(String ip_bp_d) {
        if (!isEquals(getIp_bp_d(), ip_bp_d)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_BP_D.name().toLowerCase(), getIp_bp_d(), ip_bp_d);
        }
        this.ip_bp_d = ip_bp_d;

    }

    /**
     * Arguments are in the order max, then min. Both share ip_bp_t, so they are reported as a
     * pair, each with its own previous value.
     */
    public void setIp_bp(Integer ip_bpmx, Integer ip_bpmn) {
        if (!isDateEqual(ip_bp_t)) {
            if (propertyChangeListener != null) {
                setIp_bp_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_BPMX.name().toLowerCase(), getIp_bpmx(), ip_bpmx);
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_BPMN.name().toLowerCase(), getIp_bpmn(), ip_bpmn);
            }
        }

        this.ip_bpmx = ip_bpmx;
        this.ip_bpmn = ip_bpmn;
    }

    // True when the given timestamp falls in the current second
    private boolean isDateEqual(String ip_t) {
        // Both sides pass through the same second-precision pattern in the default time zone. A
        // stored "10:15:30" therefore matches any call from 10:15:30.000 to 10:15:30.999.
        final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

        DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_FORMAT);

        // An empty or unparsable stamp falls through to false, so such a stored value never
        // suppresses a report.
        try {
            if (!TextUtils.isEmpty(ip_t))
                return formatter.parseDateTime(ip_t).equals(formatter.parseDateTime(formatter.print(DateTime.now())));
        } catch (Exception e) {
        }

        return false;
    }

    public Integer getIp_fhr1() {
        return ip_fhr1;
    }

    /**
     * Same per-second rule as setIp_dila, keyed on ip_fhr1_t.
     */
    public void setIp_fhr1(Integer ip_fhr1) {
        if (!isDateEqual(ip_fhr1_t)) {
            if (propertyChangeListener != null) {
                setIp_fhr1_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_FHR1.name().toLowerCase(), getIp_fhr1(), ip_fhr1);
            }
        }
        this.ip_fhr1 = ip_fhr1;
    }

    public String getIp_fhr1_t() {
        return ip_fhr1_t;
    }

    public void setIp_fhr1_t(String ip_fhr1_t) {
        if (!isEquals(getIp_fhr1_t(), ip_fhr1_t)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_FHR1_T.name().toLowerCase(), getIp_fhr1_t(), ip_fhr1_t);
        }
        this.ip_fhr1_t = ip_fhr1_t;
    }

    public String getIp_fhr1_d() {
        return ip_fhr1_d;
    }

    public void setIp_fhr1_d(String ip_fhr1_d) {
        if (!isEquals(getIp_fhr1_d(), ip_fhr1_d)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_FHR1_D.name().toLowerCase(), getIp_fhr1_d(), ip_fhr1_d);
        }
        this.ip_fhr1_d = ip_fhr1_d;
    }

    public Integer getIp_fhr2() {
        return ip_fhr2;
    }

    /**
     * Same per-second rule as setIp_dila, keyed on ip_fhr2_t.
     */
    public void setIp_fhr2(Integer ip_fhr2) {
        if (!isDateEqual(ip_fhr2_t)) {
            if (propertyChangeListener != null) {
                setIp_fhr2_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_FHR2.name().toLowerCase(), getIp_fhr2(), ip_fhr2);
            }
        }
        this.ip_fhr2 = ip_fhr2;
    }

    public String getIp_fhr2_t() {
        return ip_fhr2_t;
    }

    public void setIp_fhr2_t(String ip_fhr2_t) {
        if (!isEquals(getIp_fhr2_t(), ip_fhr2_t)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_FHR2_T.name().toLowerCase(), getIp_fhr2_t(), ip_fhr2_t);
        }
        this.ip_fhr2_t = ip_fhr2_t;
    }

    public String getIp_fhr2_d() {
        return ip_fhr2_d;
    }

    public void setIp_fhr2_d(String ip_fhr2_d) {
        if (!isEquals(getIp_fhr2_d(), ip_fhr2_d)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_FHR2_D.name().toLowerCase(), getIp_fhr2_d(), ip_fhr2_d);
        }
        this.ip_fhr2_d = ip_fhr2_d;
    }

    public String getPd_blee() {
        return pd_blee;
    }

    /**
     * From here on the setters only assign. The listener is never told about pd_ fields.
     */
    public void setPd_blee(String pd_blee) {
        this.pd_blee = pd_blee;
    }

    public String getPd_uter() {
        return pd_uter;
    }

    public void setPd_uter(String pd_uter) {
        this.pd_uter = pd_uter;
    }

    public Integer getPd_bpmn() {
        return pd_bpmn;
    }

    public void setPd_bpmn(Integer pd_bpmn) {
        this.pd_bpmn = pd_bpmn;
    }

    public Integer getPd_bpmx() {
        return pd_bpmx;
    }

    public void setPd_bpmx(Integer pd_bpmx) {
        this.pd_bpmx = pd_bpmx;
    }

    public String getPd_bp_t() {
        return pd_bp_t;
    }

    public void setPd_bp_t(String pd_bp_t) {
        this.pd_bp_t = pd_bp_t;
    }

    public Double getPd_temp() {
        return pd_temp;
    }

    public void setPd_temp(Double pd_temp) {
        this.pd_temp = pd_temp;
    }

    public Double getPd_temp1() {
        return pd_temp1;
    }

    public void setPd_temp1(Double pd_temp1) {
        this.pd_temp1 = pd_temp1;
    }

    public Double getPd_temp2() {
        return pd_temp2;
    }

    public void setPd_temp2(Double pd_temp2) {
        this.pd_temp2 = pd_temp2;
    }
}
