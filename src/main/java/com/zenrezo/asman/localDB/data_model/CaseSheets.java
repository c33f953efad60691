/*
 * Holds one case-sheet record for the local database table "case_sheets" as a flat set of private
 * fields with plain getters and setters, plus a nested enum of upper-case field-name constants.
 * Readings come in numbered groups, such as ip_fhr1 to ip_fhr4 or pd_sex1 to pd_sex4. Many
 * in-progress readings also have companion _t, _d and _ms fields. The due-label methods pass a
 * reading's stored _t string and an interval constant from AppConstants to CaseUtils.getDueString,
 * choosing the _HR interval whenever eclampisia is set; getFHRDueLabel also looks at active_status
 * first. Setters only assign, so callers must keep related fields consistent themselves.
 */
package com.zenrezo.asman.localDB.data_model;

import android.view.View;
import android.widget.TextView;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.util.CaseUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class CaseSheets extends BaseDBModel {
    /**
     * Log tag for this class; within the code shown it is read only through the static getTAG
     * accessor.
     */
    private static final String TAG = "CaseSheets";

    public String getShift_reason() {
        return shift_reason;
    }

    public void setShift_reason(String shift_reason) {
        this.shift_reason = shift_reason;
    }

    public String getShift_to() {
        return shift_to;
    }

    public void setShift_to(String shift_to) {
        this.shift_to = shift_to;
    }

    /**
     * Returns the boxed value as stored, so callers see null when shift_back was never set, unlike
     * the primitive boolean flags elsewhere in this class.
     */
    public Boolean getShift_back() {
        return shift_back;
    }

    public void setShift_back(Boolean shift_back) {
        this.shift_back = shift_back;
    }

    public Boolean getShift_cancel() {
        return shift_cancel;
    }

    public void setShift_cancel(Boolean shift_cancel) {
        this.shift_cancel = shift_cancel;
    }

    /**
     * The shift flags are boxed Booleans and start as null rather than false; anything that
     * unboxes them must first check for null. shift_to and shift_reason are free Strings and are
     * never validated here.
     */
    private Boolean shift_cancel;
    private Boolean shift_back;
    private String shift_to;
    private String shift_reason;

    public String getAdm_fhr_captured() {
        return adm_fhr_captured;
    }

    public void setAdm_fhr_captured(String adm_fhr_captured) {
        this.adm_fhr_captured = adm_fhr_captured;
    }

    /**
     * Stored as a String, unlike the int readings adm_fhr1 to adm_fhr4; no code here ties this
     * value to those readings.
     */
    private String adm_fhr_captured;

    public String getCsection_reason() {
        return csection_reason;
    }

    public void setCsection_reason(String csection_reason) {
        this.csection_reason = csection_reason;
    }

    private String csection_reason;

    public String getPd_delv3_t() {
        return pd_delv3_t;
    }

    public void setPd_delv3_t(String pd_delv3_t) {
        this.pd_delv3_t = pd_delv3_t;
    }

    public String getPd_delv4_t() {
        return pd_delv4_t;
    }

    public void setPd_delv4_t(String pd_delv4_t) {
        this.pd_delv4_t = pd_delv4_t;
    }

    /**
     * Extends the pd_delv1_t and pd_delv2_t pair declared further down to four slots, matching the
     * other four-slot groups; the Strings are held exactly as set.
     */
    private String pd_delv3_t, pd_delv4_t;

    public boolean isEclampisia() {
        return eclampisia;
    }

    public void setEclampisia(boolean eclampisia) {
        this.eclampisia = eclampisia;
    }

    /**
     * Primitive flag that defaults to false. Every due-label method below branches on it and
     * switches to the _HR variant of its AppConstants interval when it is true. Only when
     * active_status is latent does getFHRDueLabel let that status win over this flag.
     */
    private boolean eclampisia;

    public String getRefer_out_status() {
        return refer_out_status;
    }

    public void setRefer_out_status(String refer_out_status) {
        this.refer_out_status = refer_out_status;
    }

    private String refer_out_status;

    /**
     * Static, so it can be called without an instance; it simply exposes the TAG constant.
     */
    public static String getTAG() {
        return TAG;
    }

    public int getNo_fetus() {
        return no_fetus;
    }

    public void setNo_fetus(int no_fetus) {
        this.no_fetus = no_fetus;
    }

    /**
     * A separate int from babies; no setter copies one into the other, so callers that update one
     * must update the other themselves if they need them to agree.
     */
    private int no_fetus;

    public String getCausesOfHighRisk() {
        return causesOfHighRisk;
    }

    public void setCausesOfHighRisk(String causesOfHighRisk) {
        this.causesOfHighRisk = causesOfHighRisk;
    }

    /**
     * Free-text String held as set; toString prints it quoted, and no logic in this class reads
     * it.
     */
    private String causesOfHighRisk;

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * Parent record id. toString prints it first, and the enum names it CS_PARENT_ID rather than
     * PARENT_ID.
     */
    private int parent_id;

    public boolean isAnemic() {
        return anemic;
    }

    public void setAnemic(boolean anemic) {
        this.anemic = anemic;
    }

    public boolean isHigh_risk() {
        return high_risk;
    }

    public void setHigh_risk(boolean high_risk) {
        this.high_risk = high_risk;
    }

    public boolean isIs_delivered() {
        return is_delivered;
    }

    public void setIs_delivered(boolean is_delivered) {
        this.is_delivered = is_delivered;
    }

    /**
     * Auto-unboxes the boxed pd_feed2 field declared with the other feed flags, so it needs
     * pd_feed2 to be non-null. getPd_feed2 returns the same field boxed and can return null.
     */
    public boolean isPd_feed2() {
        return pd_feed2;
    }

    /**
     * Overloads the Boolean setter further down. A boolean argument binds here and is autoboxed. A
     * Boolean argument binds to the other overload, which can store null.
     */
    public void setPd_feed2(boolean pd_feed2) {
        this.pd_feed2 = pd_feed2;
    }

    public boolean isCl_adm() {
        return cl_adm;
    }

    public void setCl_adm(boolean cl_adm) {
        this.cl_adm = cl_adm;
    }

    public boolean isCl_ip() {
        return cl_ip;
    }

    public void setCl_ip(boolean cl_ip) {
        this.cl_ip = cl_ip;
    }

    public boolean isCl_pd() {
        return cl_pd;
    }

    public void setCl_pd(boolean cl_pd) {
        this.cl_pd = cl_pd;
    }

    public boolean isCl_pp() {
        return cl_pp;
    }

    public void setCl_pp(boolean cl_pp) {
        this.cl_pp = cl_pp;
    }

    public boolean isPd_still1() {
        return pd_still1;
    }

    public void setPd_still1(boolean pd_still1) {
        this.pd_still1 = pd_still1;
    }

    public boolean isPd_still2() {
        return pd_still2;
    }

    public void setPd_still2(boolean pd_still2) {
        this.pd_still2 = pd_still2;
    }

    public boolean isPd_still3() {
        return pd_still3;
    }

    public void setPd_still3(boolean pd_still3) {
        this.pd_still3 = pd_still3;
    }

    public boolean isPd_still4() {
        return pd_still4;
    }

    public void setPd_still4(boolean pd_still4) {
        this.pd_still4 = pd_still4;
    }

    public boolean isPd_mdeath() {
        return pd_mdeath;
    }

    public void setPd_mdeath(boolean pd_mdeath) {
        this.pd_mdeath = pd_mdeath;
    }

    /**
     * Primitive flags that all start as false and cannot hold null, so an unset flag reads the
     * same as an explicit false.
     */
    private boolean anemic, high_risk, is_delivered, cl_adm, cl_ip, cl_pd, cl_pp,
            pd_still1, pd_still2, pd_still3, pd_still4, pd_mdeath;

    public String getPd_delv1_t() {
        return pd_delv1_t;
    }

    public void setPd_delv1_t(String pd_delv1_t) {
        this.pd_delv1_t = pd_delv1_t;
    }

    public String getPd_delv2_t() {
        return pd_delv2_t;
    }

    public void setPd_delv2_t(String pd_delv2_t) {
        this.pd_delv2_t = pd_delv2_t;
    }

    /**
     * First two of the four delivery-time Strings; pd_delv3_t and pd_delv4_t are declared near the
     * top of the class.
     */
    private String pd_delv1_t, pd_delv2_t;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(int institution_id) {
        this.institution_id = institution_id;
    }

    public String getRefer_asman_code() {
        return refer_asman_code;
    }

    public void setRefer_asman_code(String refer_asman_code) {
        this.refer_asman_code = refer_asman_code;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public String getCase_name() {
        return case_name;
    }

    public void setCase_name(String case_name) {
        this.case_name = case_name;
    }

    public String getWo() {
        return wo;
    }

    public void setWo(String wo) {
        this.wo = wo;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public float getHg() {
        return hg;
    }

    public void setHg(float hg) {
        this.hg = hg;
    }

    public String getActive_status() {
        return active_status;
    }

    public void setActive_status(String active_status) {
        this.active_status = active_status;
    }

    public String getActive_time() {
        return active_time;
    }

    public void setActive_time(String active_time) {
        this.active_time = active_time;
    }

    /**
     * Primitive ids that default to 0, so a record whose id has not been set shows 0 rather than
     * null.
     */
    private int id, institution_id;
    private String refer_asman_code;

    /**
     * The ip_fhr*_ms flags are primitive booleans declared with the other _ms flags; each has its
     * own pair of accessors, and none of the due-label methods reads them.
     */
    public boolean isIp_fhr2_ms() {
        return ip_fhr2_ms;
    }

    public void setIp_fhr2_ms(boolean ip_fhr2_ms) {
        this.ip_fhr2_ms = ip_fhr2_ms;
    }

    public boolean isIp_fhr3_ms() {
        return ip_fhr3_ms;
    }

    public void setIp_fhr3_ms(boolean ip_fhr3_ms) {
        this.ip_fhr3_ms = ip_fhr3_ms;
    }

    public boolean isIp_fhr4_ms() {
        return ip_fhr4_ms;
    }

    public void setIp_fhr4_ms(boolean ip_fhr4_ms) {
        this.ip_fhr4_ms = ip_fhr4_ms;
    }

    /**
     * Identity and header Strings start as null; age is an int and defaults to 0.
     */
    private String asman_code, case_name, wo;
    private int age;
    private String bg;
    private float hg;
    /**
     * active_status starts as the name of AppConstants.ActiveStatus.LATENT, so a newly built
     * record takes the latent branch of getFHRDueLabel until a setter replaces it. active_time
     * starts as null.
     */
    private String active_status = AppConstants.ActiveStatus.LATENT.name(), active_time;
    /**
     * babies is a plain int count; gravida and parity are kept as Strings, not numbers.
     */
    private int babies;
    private String case_stage, gravida, parity;

    public int getBabies() {
        return babies;
    }

    public void setBabies(int babies) {
        this.babies = babies;
    }

    public String getCase_stage() {
        return case_stage;
    }

    public void setCase_stage(String case_stage) {
        this.case_stage = case_stage;
    }

    public String getGravida() {
        return gravida;
    }

    public void setGravida(String gravida) {
        this.gravida = gravida;
    }

    public String getParity() {
        return parity;
    }

    public void setParity(String parity) {
        this.parity = parity;
    }

    public int getAdm_cont() {
        return adm_cont;
    }

    public void setAdm_cont(int adm_cont) {
        this.adm_cont = adm_cont;
    }

    public int getAdm_dila() {
        return adm_dila;
    }

    public void setAdm_dila(int adm_dila) {
        this.adm_dila = adm_dila;
    }

    public int getAdm_puls() {
        return adm_puls;
    }

    public void setAdm_puls(int adm_puls) {
        this.adm_puls = adm_puls;
    }

    public float getAdm_temp() {
        return adm_temp;
    }

    public void setAdm_temp(float adm_temp) {
        this.adm_temp = adm_temp;
    }

    public int getAdm_bpmn() {
        return adm_bpmn;
    }

    public void setAdm_bpmn(int adm_bpmn) {
        this.adm_bpmn = adm_bpmn;
    }

    public int getAdm_bpmx() {
        return adm_bpmx;
    }

    public void setAdm_bpmx(int adm_bpmx) {
        this.adm_bpmx = adm_bpmx;
    }

    public int getAdm_fhr1() {
        return adm_fhr1;
    }

    public void setAdm_fhr1(int adm_fhr1) {
        this.adm_fhr1 = adm_fhr1;
    }

    public int getAdm_fhr2() {
        return adm_fhr2;
    }

    public void setAdm_fhr2(int adm_fhr2) {
        this.adm_fhr2 = adm_fhr2;
    }

    public int getAdm_fhr3() {
        return adm_fhr3;
    }

    public void setAdm_fhr3(int adm_fhr3) {
        this.adm_fhr3 = adm_fhr3;
    }

    public int getIp_cont() {
        return ip_cont;
    }

    public void setIp_cont(int ip_cont) {
        this.ip_cont = ip_cont;
    }

    public int getIp_cont_dur() {
        return ip_cont_dur;
    }

    public void setIp_cont_dur(int ip_cont_dur) {
        this.ip_cont_dur = ip_cont_dur;
    }

    public String getIp_cont_t() {
        return ip_cont_t;
    }

    public void setIp_cont_t(String ip_cont_t) {
        this.ip_cont_t = ip_cont_t;
    }

    public String getIp_cont_d() {
        return ip_cont_d;
    }

    public void setIp_cont_d(String ip_cont_d) {
        this.ip_cont_d = ip_cont_d;
    }

    public int getIp_dila() {
        return ip_dila;
    }

    public void setIp_dila(int ip_dila) {
        this.ip_dila = ip_dila;
    }

    public String getIp_dila_t() {
        return ip_dila_t;
    }

    public void setIp_dila_t(String ip_dila_t) {
        this.ip_dila_t = ip_dila_t;
    }

    public String getIp_dila_d() {
        return ip_dila_d;
    }

    public void setIp_dila_d(String ip_dila_d) {
        this.ip_dila_d = ip_dila_d;
    }

    public int getIp_puls() {
        return ip_puls;
    }

    public void setIp_puls(int ip_puls) {
        this.ip_puls = ip_puls;
    }

    public String getIp_puls_t() {
        return ip_puls_t;
    }

    public void setIp_puls_t(String ip_puls_t) {
        this.ip_puls_t = ip_puls_t;
    }

    public String getIp_puls_d() {
        return ip_puls_d;
    }

    public void setIp_puls_d(String ip_puls_d) {
        this.ip_puls_d = ip_puls_d;
    }

    /**
     * Its setter, setIp_temp, sits further down among the temperature accessors, not next to this
     * getter.
     */
    public float getIp_temp() {
        return ip_temp;
    }

    public int getIp_fhr3() {
        return ip_fhr3;
    }

    public void setIp_fhr3(int ip_fhr3) {
        this.ip_fhr3 = ip_fhr3;
    }

    public String getIp_fhr3_t() {
        return ip_fhr3_t;
    }

    public void setIp_fhr3_t(String ip_fhr3_t) {
        this.ip_fhr3_t = ip_fhr3_t;
    }

    public String getIp_fhr3_d() {
        return ip_fhr3_d;
    }

    public void setIp_fhr3_d(String ip_fhr3_d) {
        this.ip_fhr3_d = ip_fhr3_d;
    }

    public int getAdm_fhr4() {
        return adm_fhr4;
    }

    public void setAdm_fhr4(int adm_fhr4) {
        this.adm_fhr4 = adm_fhr4;
    }

    public int getIp_fhr4() {
        return ip_fhr4;
    }

    public void setIp_fhr4(int ip_fhr4) {
        this.ip_fhr4 = ip_fhr4;
    }

    public String getIp_fhr4_t() {
        return ip_fhr4_t;
    }

    public void setIp_fhr4_t(String ip_fhr4_t) {
        this.ip_fhr4_t = ip_fhr4_t;
    }

    public String getIp_fhr4_d() {
        return ip_fhr4_d;
    }

    public void setIp_fhr4_d(String ip_fhr4_d) {
        this.ip_fhr4_d = ip_fhr4_d;
    }

    /**
     * Stores the float unchanged; the matching _t and _d Strings must be set separately, and
     * getTempratureDueLabel reads only ip_temp_t.
     */
    public void setIp_temp(float ip_temp) {
        this.ip_temp = ip_temp;
    }

    public String getIp_temp_t() {
        return ip_temp_t;
    }

    public void setIp_temp_t(String ip_temp_t) {
        this.ip_temp_t = ip_temp_t;
    }

    public String getIp_temp_d() {
        return ip_temp_d;
    }

    public void setIp_temp_d(String ip_temp_d) {
        this.ip_temp_d = ip_temp_d;
    }

    public int getIp_bpmn() {
        return ip_bpmn;
    }

    public void setIp_bpmn(int ip_bpmn) {
        this.ip_bpmn = ip_bpmn;
    }

    public int getIp_bpmx() {
        return ip_bpmx;
    }

    public void setIp_bpmx(int ip_bpmx) {
        this.ip_bpmx = ip_bpmx;
    }

    public String getIp_bp_t() {
        return ip_bp_t;
    }

    public void setIp_bp_t(String ip_bp_t) {
        this.ip_bp_t = ip_bp_t;
    }

    public String getIp_bp_d() {
        return ip_bp_d;
    }

    public void setIp_bp_d(String ip_bp_d) {
        this.ip_bp_d = ip_bp_d;
    }

    public int getIp_fhr1() {
        return ip_fhr1;
    }

    public void setIp_fhr1(int ip_fhr1) {
        this.ip_fhr1 = ip_fhr1;
    }

    public String getIp_fhr1_t() {
        return ip_fhr1_t;
    }

    public void setIp_fhr1_t(String ip_fhr1_t) {
        this.ip_fhr1_t = ip_fhr1_t;
    }

    public String getIp_fhr1_d() {
        return ip_fhr1_d;
    }

    public void setIp_fhr1_d(String ip_fhr1_d) {
        this.ip_fhr1_d = ip_fhr1_d;
    }

    public int getIp_fhr2() {
        return ip_fhr2;
    }

    public void setIp_fhr2(int ip_fhr2) {
        this.ip_fhr2 = ip_fhr2;
    }

    public String getIp_fhr2_t() {
        return ip_fhr2_t;
    }

    public void setIp_fhr2_t(String ip_fhr2_t) {
        this.ip_fhr2_t = ip_fhr2_t;
    }

    public String getIp_fhr2_d() {
        return ip_fhr2_d;
    }

    public void setIp_fhr2_d(String ip_fhr2_d) {
        this.ip_fhr2_d = ip_fhr2_d;
    }

    public String getPd_blee() {
        return pd_blee;
    }

    public void setPd_blee(String pd_blee) {
        this.pd_blee = pd_blee;
    }

    public String getPd_uter() {
        return pd_uter;
    }

    public void setPd_uter(String pd_uter) {
        this.pd_uter = pd_uter;
    }

    public int getPd_bpmn() {
        return pd_bpmn;
    }

    public void setPd_bpmn(int pd_bpmn) {
        this.pd_bpmn = pd_bpmn;
    }

    public int getPd_bpmx() {
        return pd_bpmx;
    }

    public void setPd_bpmx(int pd_bpmx) {
        this.pd_bpmx = pd_bpmx;
    }

    public float getPd_temp() {
        return pd_temp;
    }

    public void setPd_temp(float pd_temp) {
        this.pd_temp = pd_temp;
    }

    public float getPd_temp1() {
        return pd_temp1;
    }

    public void setPd_temp1(float pd_temp1) {
        this.pd_temp1 = pd_temp1;
    }

    public float getPd_temp2() {
        return pd_temp2;
    }

    public void setPd_temp2(float pd_temp2) {
        this.pd_temp2 = pd_temp2;
    }

    /**
     * Boxed counterpart of isPd_feed2 on the same field; it returns null when the flag was never
     * set instead of unboxing it.
     */
    public Boolean getPd_feed2() {
        return pd_feed2;
    }

    /**
     * Accepts null, which later makes isPd_feed2 unusable until a non-null value is stored.
     */
    public void setPd_feed2(Boolean pd_feed2) {
        this.pd_feed2 = pd_feed2;
    }

    public Boolean getPd_feed3() {
        return pd_feed3;
    }

    public void setPd_feed3(Boolean pd_feed3) {
        this.pd_feed3 = pd_feed3;
    }

    public Boolean getPd_feed4() {
        return pd_feed4;
    }

    public void setPd_feed4(Boolean pd_feed4) {
        this.pd_feed4 = pd_feed4;
    }

    public float getPd_temp3() {
        return pd_temp3;
    }

    public void setPd_temp3(float pd_temp3) {
        this.pd_temp3 = pd_temp3;
    }

    public float getPd_temp4() {
        return pd_temp4;
    }

    public void setPd_temp4(float pd_temp4) {
        this.pd_temp4 = pd_temp4;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getCreated_by() {
        return created_by;
    }

    public void setCreated_by(int created_by) {
        this.created_by = created_by;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public int getModified_by() {
        return modified_by;
    }

    public void setModified_by(int modified_by) {
        this.modified_by = modified_by;
    }

    public String getAdm_time() {
        return adm_time;
    }

    public void setAdm_time(String adm_time) {
        this.adm_time = adm_time;
    }

    public boolean isIp_cont_ms() {
        return ip_cont_ms;
    }

    public void setIp_cont_ms(boolean ip_cont_ms) {
        this.ip_cont_ms = ip_cont_ms;
    }

    public boolean isIp_dila_ms() {
        return ip_dila_ms;
    }

    public void setIp_dila_ms(boolean ip_dila_ms) {
        this.ip_dila_ms = ip_dila_ms;
    }

    public boolean isIp_puls_ms() {
        return ip_puls_ms;
    }

    public void setIp_puls_ms(boolean ip_puls_ms) {
        this.ip_puls_ms = ip_puls_ms;
    }

    public boolean isIp_temp_ms() {
        return ip_temp_ms;
    }

    public void setIp_temp_ms(boolean ip_temp_ms) {
        this.ip_temp_ms = ip_temp_ms;
    }

    public boolean isIp_bp_ms() {
        return ip_bp_ms;
    }

    public void setIp_bp_ms(boolean ip_bp_ms) {
        this.ip_bp_ms = ip_bp_ms;
    }

    public boolean isIp_fhr1_ms() {
        return ip_fhr1_ms;
    }

    public void setIp_fhr1_ms(boolean ip_fhr1_ms) {
        this.ip_fhr1_ms = ip_fhr1_ms;
    }

    public int getPd_sex1() {
        return pd_sex1;
    }

    public void setPd_sex1(int pd_sex1) {
        this.pd_sex1 = pd_sex1;
    }

    public int getPd_sex2() {
        return pd_sex2;
    }

    public void setPd_sex2(int pd_sex2) {
        this.pd_sex2 = pd_sex2;
    }

    public int getPd_sex3() {
        return pd_sex3;
    }

    public void setPd_sex3(int pd_sex3) {
        this.pd_sex3 = pd_sex3;
    }

    public int getPd_sex4() {
        return pd_sex4;
    }

    public void setPd_sex4(int pd_sex4) {
        this.pd_sex4 = pd_sex4;
    }

    /**
     * Boxed, so the value is null until set, like the other three feed flags.
     */
    public Boolean getPd_feed1() {
        return pd_feed1;
    }

    public void setPd_feed1(Boolean pd_feed1) {
        this.pd_feed1 = pd_feed1;
    }

    public String getOthr_comp() {
        return othr_comp;
    }

    public void setOthr_comp(String othr_comp) {
        this.othr_comp = othr_comp;
    }

    public boolean isIs_referred_in() {
        return is_referred_in;
    }

    public void setIs_referred_in(boolean is_referred_in) {
        this.is_referred_in = is_referred_in;
    }

    /**
     * Boxed Integer, so it can return null; callers that unbox it into an int must check for null
     * first.
     */
    public Integer getDischarge_type() {
        return discharge_type;
    }

    public void setDischarge_type(Integer discharge_type) {
        this.discharge_type = discharge_type;
    }

    /**
     * All these counts and readings are primitive ints that start at 0. getFHRDueLabel treats an
     * ip_fhr value of 0 as "no reading", so a stored 0 and a reading that was never set look the
     * same there.
     */
    private int created_by, modified_by, adm_cont, adm_dila, adm_puls, adm_bpmn, adm_bpmx, adm_fhr1,
            adm_fhr2, adm_fhr3, adm_fhr4, ip_cont, ip_cont_dur, ip_dila, ip_puls, ip_bpmn, ip_bpmx,
            ip_fhr1, ip_fhr2, ip_fhr3, ip_fhr4, pd_bpmn, pd_bpmx, pd_sex1, pd_sex2, pd_sex3, pd_sex4;
    /**
     * Primitive _ms flags, one for each in-progress reading; they start as false and are only read
     * through their accessors and toString.
     */
    private boolean ip_cont_ms, ip_dila_ms, ip_puls_ms, ip_temp_ms, ip_bp_ms, ip_fhr1_ms, ip_fhr2_ms, ip_fhr3_ms, ip_fhr4_ms;

    /**
     * Ward, bed, unit and provider Strings start as null and are printed quoted in toString.
     */
    private String pd_blee, pd_uter, adm_time, doctor_unit, anc_ward_no, anc_bed_no, pnc_ward_no, pnc_bed_no, service_pro_name;
    /**
     * Each in-progress reading has a _t and a _d String. The due-label methods pass only the _t
     * String of a reading to CaseUtils.getDueString; the _d Strings are never read here.
     */
    private String ip_cont_t, ip_cont_d, ip_dila_t, ip_dila_d, ip_puls_t, ip_puls_d, ip_temp_t, ip_temp_d,
            ip_bp_t, ip_bp_d, ip_fhr1_t, ip_fhr1_d, ip_fhr2_t, ip_fhr2_d, ip_fhr3_t, ip_fhr3_d, ip_fhr4_t, ip_fhr4_d;
    /**
     * Kept as Strings, not parsed dates; created_by and modified_by are ints declared above.
     */
    private String created, modified;
    /**
     * Float readings that default to 0.0f when never set.
     */
    private float pd_temp, pd_temp1, pd_temp2, pd_temp3, pd_temp4, adm_temp, ip_temp;
    /**
     * Boxed Booleans: each of these starts as null, not false.
     */
    private Boolean is_ref_baby1, is_ref_baby2, is_ref_baby3, is_ref_baby4, pd_feed1, pd_feed2, pd_feed3, pd_feed4;

    /**
     * Primitive flag; csection_type next to it is a nullable Integer, so both must be read to tell
     * whether a type was recorded.
     */
    private boolean csection;
    /**
     * Nullable Integers, so an unset value reads as null instead of 0.
     */
    private Integer discharge_type, csection_type;
    /**
     * Free-text Strings; othr_comp is named OTHER_COMP in the enum.
     */
    private String csection_time, late_entry_reason, othr_comp;
    /**
     * Four-slot int groups plus two ints; all start at 0.
     */
    private int fhs1, fhs2, fhs3, fhs4, iufd1, iufd2, iufd3, iufd4, pnc_bpmn, pnc_bpmx;
    /**
     * Boxed Integers whose getters return null while unset, unlike pnc_bpmn and pnc_bpmx just
     * above, which default to 0.
     */
    private Integer pnc_puls, pnc_blee, pnc_uter, pnc_such_bf1, pnc_such_bf2, pnc_such_bf3, pnc_such_bf4;
    /**
     * Four String slots held exactly as set.
     */
    private String fo_mov1, fo_mov2, fo_mov3, fo_mov4;
    /**
     * Float slots that default to 0.0f; pnc_temp is separate from the numbered slots.
     */
    private float pnc_temp, pnc_temp1, pnc_temp2, pnc_temp3, pnc_temp4;
    /**
     * Primitive flags; is_referred_in is also printed by toString.
     */
    private boolean is_duplicate_ipd, is_referred_in;

    public int getFhs1() {
        return fhs1;
    }

    public void setFhs1(int fhs1) {
        this.fhs1 = fhs1;
    }

    public int getFhs2() {
        return fhs2;
    }

    public void setFhs2(int fhs2) {
        this.fhs2 = fhs2;
    }

    public int getFhs3() {
        return fhs3;
    }

    public void setFhs3(int fhs3) {
        this.fhs3 = fhs3;
    }

    public int getFhs4() {
        return fhs4;
    }

    public void setFhs4(int fhs4) {
        this.fhs4 = fhs4;
    }

    public String getFo_mov1() {
        return fo_mov1;
    }

    public void setFo_mov1(String fo_mov1) {
        this.fo_mov1 = fo_mov1;
    }

    public String getFo_mov2() {
        return fo_mov2;
    }

    public void setFo_mov2(String fo_mov2) {
        this.fo_mov2 = fo_mov2;
    }

    public String getFo_mov3() {
        return fo_mov3;
    }

    public void setFo_mov3(String fo_mov3) {
        this.fo_mov3 = fo_mov3;
    }

    public String getFo_mov4() {
        return fo_mov4;
    }

    public void setFo_mov4(String fo_mov4) {
        this.fo_mov4 = fo_mov4;
    }

    public int getIufd1() {
        return iufd1;
    }

    public void setIufd1(int iufd1) {
        this.iufd1 = iufd1;
    }

    public int getIufd2() {
        return iufd2;
    }

    public void setIufd2(int iufd2) {
        this.iufd2 = iufd2;
    }

    public int getIufd3() {
        return iufd3;
    }

    public void setIufd3(int iufd3) {
        this.iufd3 = iufd3;
    }

    public int getIufd4() {
        return iufd4;
    }

    public void setIufd4(int iufd4) {
        this.iufd4 = iufd4;
    }

    public boolean isCsection() {
        return csection;
    }

    public void setCsection(boolean csection) {
        this.csection = csection;
    }

    public Integer getCsection_type() {
        return csection_type;
    }

    public void setCsection_type(Integer csection_type) {
        this.csection_type = csection_type;
    }

    public String getCsection_time() {
        return csection_time;
    }

    public void setCsection_time(String csection_time) {
        this.csection_time = csection_time;
    }

    public Integer getPnc_puls() {
        return pnc_puls;
    }

    public void setPnc_puls(Integer pnc_puls) {
        this.pnc_puls = pnc_puls;
    }

    public float getPnc_temp() {
        return pnc_temp;
    }

    public void setPnc_temp(float pnc_temp) {
        this.pnc_temp = pnc_temp;
    }

    public int getPnc_bpmn() {
        return pnc_bpmn;
    }

    public void setPnc_bpmn(int pnc_bpmn) {
        this.pnc_bpmn = pnc_bpmn;
    }

    public int getPnc_bpmx() {
        return pnc_bpmx;
    }

    public void setPnc_bpmx(int pnc_bpmx) {
        this.pnc_bpmx = pnc_bpmx;
    }

    public Integer getPnc_blee() {
        return pnc_blee;
    }

    public void setPnc_blee(Integer pnc_blee) {
        this.pnc_blee = pnc_blee;
    }

    public Integer getPnc_uter() {
        return pnc_uter;
    }

    public void setPnc_uter(Integer pnc_uter) {
        this.pnc_uter = pnc_uter;
    }

    public Integer getPnc_such_bf1() {
        return pnc_such_bf1;
    }

    public void setPnc_such_bf1(Integer pnc_such_bf1) {
        this.pnc_such_bf1 = pnc_such_bf1;
    }

    public Integer getPnc_such_bf2() {
        return pnc_such_bf2;
    }

    public void setPnc_such_bf2(Integer pnc_such_bf2) {
        this.pnc_such_bf2 = pnc_such_bf2;
    }

    public Integer getPnc_such_bf3() {
        return pnc_such_bf3;
    }

    public void setPnc_such_bf3(Integer pnc_such_bf3) {
        this.pnc_such_bf3 = pnc_such_bf3;
    }

    public Integer getPnc_such_bf4() {
        return pnc_such_bf4;
    }

    public void setPnc_such_bf4(Integer pnc_such_bf4) {
        this.pnc_such_bf4 = pnc_such_bf4;
    }

    public float getPnc_temp1() {
        return pnc_temp1;
    }

    public void setPnc_temp1(float pnc_temp1) {
        this.pnc_temp1 = pnc_temp1;
    }

    public float getPnc_temp2() {
        return pnc_temp2;
    }

    public void setPnc_temp2(float pnc_temp2) {
        this.pnc_temp2 = pnc_temp2;
    }

    public float getPnc_temp3() {
        return pnc_temp3;
    }

    public void setPnc_temp3(float pnc_temp3) {
        this.pnc_temp3 = pnc_temp3;
    }

    public float getPnc_temp4() {
        return pnc_temp4;
    }

    public void setPnc_temp4(float pnc_temp4) {
        this.pnc_temp4 = pnc_temp4;
    }

    public boolean isIs_duplicate_ipd() {
        return is_duplicate_ipd;
    }

    public void setIs_duplicate_ipd(boolean is_duplicate_ipd) {
        this.is_duplicate_ipd = is_duplicate_ipd;
    }

    public String getAnc_ward_no() {
        return anc_ward_no;
    }

    public void setAnc_ward_no(String anc_ward_no) {
        this.anc_ward_no = anc_ward_no;
    }

    public String getAnc_bed_no() {
        return anc_bed_no;
    }

    public void setAnc_bed_no(String anc_bed_no) {
        this.anc_bed_no = anc_bed_no;
    }

    public String getDoctor_unit() {
        return doctor_unit;
    }

    public void setDoctor_unit(String doctor_unit) {
        this.doctor_unit = doctor_unit;
    }

    public String getPnc_ward_no() {
        return pnc_ward_no;
    }

    public void setPnc_ward_no(String pnc_ward_no) {
        this.pnc_ward_no = pnc_ward_no;
    }

    public String getPnc_bed_no() {
        return pnc_bed_no;
    }

    public void setPnc_bed_no(String pnc_bed_no) {
        this.pnc_bed_no = pnc_bed_no;
    }

    public Boolean getIs_ref_baby1() {
        return is_ref_baby1;
    }

    public void setIs_ref_baby1(Boolean is_ref_baby1) {
        this.is_ref_baby1 = is_ref_baby1;
    }

    public Boolean getIs_ref_baby2() {
        return is_ref_baby2;
    }

    public void setIs_ref_baby2(Boolean is_ref_baby2) {
        this.is_ref_baby2 = is_ref_baby2;
    }

    public Boolean getIs_ref_baby3() {
        return is_ref_baby3;
    }

    public void setIs_ref_baby3(Boolean is_ref_baby3) {
        this.is_ref_baby3 = is_ref_baby3;
    }

    public Boolean getIs_ref_baby4() {
        return is_ref_baby4;
    }

    public void setIs_ref_baby4(Boolean is_ref_baby4) {
        this.is_ref_baby4 = is_ref_baby4;
    }

    public String getLate_entry_reason() {
        return late_entry_reason;
    }

    public void setLate_entry_reason(String late_entry_reason) {
        this.late_entry_reason = late_entry_reason;
    }

    public String getService_pro_name() {
        return service_pro_name;
    }

    public void setService_pro_name(String service_pro_name) {
        this.service_pro_name = service_pro_name;
    }

    /**
     * Upper-case constants that follow most of the field names; they carry no values of their own.
     * Apart from the leading ID, they are not in field-declaration order.
     */
    public enum CaseSheetsFields {

        ID,
        /**
         * Named with a CS_ prefix while the field is parent_id; anything that derives column or
         * key names from these constants must use this spelling.
         */
        CS_PARENT_ID,
        INSTITUTION_ID,
        REFER_ASMAN_CODE,
        ASMAN_CODE,
        CASE_NAME,
        WO,
        AGE,
        BG,
        ANEMIC,
        HG,
        ACTIVE_STATUS,
        ACTIVE_TIME,
        HIGH_RISK,
        BABIES,
        CASE_STAGE,
        GRAVIDA,
        PARITY,
        ADM_CONT,
        ADM_DILA,
        ADM_PULS,
        ADM_TEMP,
        ADM_BPMN,
        ADM_BPMX,
        ADM_FHR1,
        ADM_FHR2,
        ADM_FHR3,
        ADM_FHR4,
        IP_CONT,
        IP_CONT_DUR,
        IP_CONT_T,
        IP_CONT_D,
        IP_DILA,
        IP_DILA_T,
        IP_DILA_D,
        IP_PULS,
        IP_PULS_T,
        IP_PULS_D,
        IP_TEMP,
        IP_TEMP_T,
        IP_TEMP_D,
        IP_BPMN,
        IP_BPMX,
        IP_BP_T,
        IP_BP_D,
        IP_FHR1,
        IP_FHR1_T,
        IP_FHR1_D,
        IP_FHR2,
        IP_FHR2_T,
        IP_FHR2_D,
        IP_FHR3,
        IP_FHR3_T,
        IP_FHR3_D,
        IP_FHR4,
        IP_FHR4_T,
        IP_FHR4_D,
        PD_BLEE,
        PD_UTER,
        PD_BPMN,
        PD_BPMX,
        PD_TEMP,
        PD_TEMP1,
        PD_FEED1,
        PD_TEMP2,
        PD_FEED2,
        CL_ADM,
        CL_IP,
        CL_PD,
        CL_PP,
        PD_STILL1,
        PD_STILL2,
        PD_MDEATH,
        CREATED,
        CREATED_BY,
        MODIFIED,
        MODIFIED_BY,
        PD_DELV1_T,
        PD_DELV2_T,
        NO_FETUS,
        PD_SEX1,
        PD_SEX2,
        PD_SEX3,
        PD_SEX4,
        ECLAMPISIA,
        LATE_ENTRY_REASON,
        SERVICE_PRO_NAME,
        CSECTION,
        CSECTION_REASON,
        CSECTION_TYPE,
        DISCHARGE_TYPE,
        DISCHARGE_TIME,
        PD_DELV3_T,
        PD_DELV4_T,
        IS_DELIVERED,
        IP_DILA_MS,
        IP_CONT_MS,
        IP_TEMP_MS,
        IP_PULS_MS,
        IP_BP_MS,
        IP_FHR1_MS,
        IP_FHR2_MS,
        IP_FHR3_MS,
        IP_FHR4_MS,
        CSECTION_TIME,
        SHIFT_CANCEL,
        SHIFT_BACK,
        SHIFT_TO,
        SHIFT_REASON,
        /**
         * Spelled OTHER_COMP while the field and its accessors use othr_comp; a lookup that turns
         * one name into the other must allow for that.
         */
        OTHER_COMP
    }

    /**
     * Picks the FHR due label in three stages, and the first stage that finds a reading wins. If
     * active_status is LATENT, the latent interval is used. Otherwise, if eclampisia is true, the
     * _HR interval is used. Otherwise the standard interval is used. Within each stage the
     * readings are scanned ip_fhr1 to ip_fhr4, and the _t of the first non-zero one is used.
     * Example: a latent record with ip_fhr1 = 0 and ip_fhr2 = 140 returns
     * getDueString(IP_INTERVAL_FHR_LATENT, ip_fhr2_t).
     */
    public CaseUtils.DueReturn getFHRDueLabel(){
        // The null check comes first, so setActive_status(null) skips the latent stage instead of
        // throwing. The comparison ignores case, so "latent" stored in lower case still matches
        // the enum name.
        if(getActive_status()!=null && getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())){
            // Zero stands for "no reading", so a latent record whose four readings are all 0 falls
            // through to the eclampisia stage rather than returning here.
            if(getIp_fhr1()!=0){
                return CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR_LATENT,getIp_fhr1_t());
            }else if(getIp_fhr2()!=0){
                return CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR_LATENT,getIp_fhr2_t());
            }else if(getIp_fhr3()!=0){
                return CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR_LATENT,getIp_fhr3_t());
            }else if(getIp_fhr4()!=0){
                return CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR_LATENT,getIp_fhr4_t());
            }
        }

        // Also reached by latent records with no non-zero reading, so the latent interval is never
        // used for them.
        if(isEclampisia()){
            if(getIp_fhr1()!=0){
                return CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR_HR,getIp_fhr1_t());
            }else if(getIp_fhr2()!=0){
                return CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR_HR,getIp_fhr2_t());
            }else if(getIp_fhr3()!=0){
                return CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR_HR,getIp_fhr3_t());
            }else if(getIp_fhr4()!=0){
                return CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR_HR,getIp_fhr4_t());
            }
        }

        // Standard stage. It is reached when the record is neither latent with a reading nor
        // flagged eclampisia with a reading.
        if(getIp_fhr1()!=0){
            return CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR, getIp_fhr1_t());
        }else if(getIp_fhr2()!=0){
            return CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR, getIp_fhr2_t());
        }else if(getIp_fhr3()!=0){
            return CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR, getIp_fhr3_t());
        }else if(getIp_fhr4()!=0){
            return CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR, getIp_fhr4_t());
        }
        // All four readings are 0 here, so the label is built from ip_fhr1_t, which may still be
        // null, with the standard interval.
        return CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR, getIp_fhr1_t());
    }
    /**
     * Writes a bracketed due label into the given TextView and then shows it. It reads only the
     * last element of the list, so the list must not be empty; list.get(-1) would throw
     * IndexOutOfBoundsException. The interval choice depends on the eclampisia flag of the Case
     * passed in, not on this record's own flag.
     */
    private void setText(TextView txt,ArrayList<Float> list, Case model){
        // last entry is in minutes; convert to milliseconds
        float myTime = list.get(list.size()-1) * (60 * 1000);
        // The product is used as milliseconds since the epoch. Example: a last entry of 30 gives
        // 1,800,000 ms, which is 30 minutes after the epoch in the JVM's default time zone.
        DateTime newDate = new DateTime((long) myTime);

        // Builds an English-locale "yyyy-MM-dd HH:mm:ss" string; this string, not the DateTime, is
        // what getDueString receives as its time argument.
        String newStart = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                .withLocale(Locale.ENGLISH).print(newDate);
        // Picks the _HR FHR interval for an eclampisia case and the standard one otherwise, and
        // wraps only the DueReturn label in parentheses.
        if(model.isEclampisia()){
            txt.setText(String.format("(%s)", CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR_HR, newStart).getLabel()));
        }else {
            txt.setText(String.format("(%s)", CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR, newStart).getLabel()));
        }
        // Shown only after the text is set, so the view never appears with a stale label from this
        // call.
        txt.setVisibility(View.VISIBLE);
    }
    /**
     * Contraction label from ip_cont_t, using the _HR interval when eclampisia is set. ip_cont is
     * not checked, so a record with no reading still passes its possibly null ip_cont_t.
     */
    public CaseUtils.DueReturn getContractionDueLabel(){
        if(isEclampisia()){
            return CaseUtils.getDueString(AppConstants.IP_INTERVAL_CONT_HR,getIp_cont_t());
        }else{
            return CaseUtils.getDueString(AppConstants.IP_INTERVAL_CONT, getIp_cont_t());
        }
    }
    /**
     * Same pattern as the contraction label, using ip_puls_t and the PLUSE interval constants as
     * they are named in AppConstants.
     */
    public CaseUtils.DueReturn getPulseDueLabel(){
        if(isEclampisia()){
            return CaseUtils.getDueString(AppConstants.IP_INTERVAL_PLUSE_HR,getIp_puls_t());
        }else{
            return CaseUtils.getDueString(AppConstants.IP_INTERVAL_PLUSE, getIp_puls_t());
        }
    }
    /**
     * Same pattern, using ip_dila_t; active_status plays no part here, unlike in getFHRDueLabel.
     */
    public CaseUtils.DueReturn getDilationDueLabel(){
        if(isEclampisia()){
            return CaseUtils.getDueString(AppConstants.IP_INTERVAL_DILA_HR,getIp_dila_t());
        }else{
            return CaseUtils.getDueString(AppConstants.IP_INTERVAL_DILA, getIp_dila_t());
        }
    }
    /**
     * Same pattern, using ip_bp_t, the single timestamp shared by the ip_bpmn and ip_bpmx
     * readings.
     */
    public CaseUtils.DueReturn getBPDueLabel(){
        if(isEclampisia()){
            return CaseUtils.getDueString(AppConstants.IP_INTERVAL_BP_HR,getIp_bp_t());
        }else{
            return CaseUtils.getDueString(AppConstants.IP_INTERVAL_BP, getIp_bp_t());
        }
    }
    /**
     * Same pattern, using ip_temp_t and the TEMP interval constants.
     */
    public CaseUtils.DueReturn getTempratureDueLabel(){
        if(isEclampisia()){
            return CaseUtils.getDueString(AppConstants.IP_INTERVAL_TEMP_HR,getIp_temp_t());
        }else{
            return CaseUtils.getDueString(AppConstants.IP_INTERVAL_TEMP, getIp_temp_t());
        }
    }

    /**
     * Debug text that prints field values as name=value pairs. String and ward fields are wrapped
     * in single quotes, null prints as null, and the last two entries use the upper-case labels
     * LATE_ENTRY_REASON and SERVICE_PRO_NAME.
     */
    @Override
    public String toString() {
        // Fields are printed in the order listed here, not declaration order; a newly added field
        // appears only if it is added to this list.
        return "CaseSheets{" +
                "parent_id=" + parent_id +
                ", id=" + id +
                ", institution_id=" + institution_id +
                ", refer_asman_code='" + refer_asman_code + '\'' +
                ", asman_code='" + asman_code + '\'' +
                ", case_name='" + case_name + '\'' +
                ", othr_comp='" + othr_comp + '\'' +
                ", wo='" + wo + '\'' +
                ", age=" + age +
                ", bg='" + bg + '\'' +
                ", anemic=" + anemic +
                ", hg=" + hg +
                ", active_status='" + active_status + '\'' +
                ", active_time='" + active_time + '\'' +
                ", high_risk=" + high_risk +
                ", is_delivered=" + is_delivered +
                ", babies=" + babies +
                ", case_stage='" + case_stage + '\'' +
                ", gravida='" + gravida + '\'' +
                ", parity='" + parity + '\'' +
                ", adm_cont=" + adm_cont +
                ", adm_dila=" + adm_dila +
                ", adm_puls=" + adm_puls +
                ", adm_temp=" + adm_temp +
                ", adm_bpmn=" + adm_bpmn +
                ", adm_bpmx=" + adm_bpmx +
                ", adm_fhr1=" + adm_fhr1 +
                ", adm_fhr2=" + adm_fhr2 +
                ", adm_fhr3=" + adm_fhr3 +
                ", adm_fhr4=" + adm_fhr4 +
                ", ip_cont=" + ip_cont +
                ", ip_cont_dur=" + ip_cont_dur +
                ", ip_cont_t='" + ip_cont_t + '\'' +
                ", ip_cont_d='" + ip_cont_d + '\'' +
                ", ip_dila=" + ip_dila +
                ", ip_dila_t='" + ip_dila_t + '\'' +
                ", ip_dila_d='" + ip_dila_d + '\'' +
                ", refer_out_status='" + refer_out_status + '\'' +
                ", ip_puls=" + ip_puls +
                ", ip_puls_t='" + ip_puls_t + '\'' +
                ", ip_puls_d='" + ip_puls_d + '\'' +
                ", ip_temp=" + ip_temp +
                ", ip_temp_t='" + ip_temp_t + '\'' +
                ", ip_temp_d='" + ip_temp_d + '\'' +
                ", ip_bpmn=" + ip_bpmn +
                ", ip_bpmx=" + ip_bpmx +
                ", ip_bp_t='" + ip_bp_t + '\'' +
                ", ip_bp_d='" + ip_bp_d + '\'' +
                ", ip_fhr1=" + ip_fhr1 +
                ", ip_fhr1_t='" + ip_fhr1_t + '\'' +
                ", ip_fhr1_d='" + ip_fhr1_d + '\'' +
                ", ip_fhr2=" + ip_fhr2 +
                ", ip_fhr2_t='" + ip_fhr2_t + '\'' +
                ", ip_fhr2_d='" + ip_fhr2_d + '\'' +
                ", ip_fhr3=" + ip_fhr3 +
                ", ip_fhr3_t='" + ip_fhr3_t + '\'' +
                ", ip_fhr3_d='" + ip_fhr3_d + '\'' +
                ", ip_fhr4=" + ip_fhr4 +
                ", ip_fhr4_t='" + ip_fhr4_t + '\'' +
                ", ip_fhr4_d='" + ip_fhr4_d + '\'' +
                ", pd_blee='" + pd_blee + '\'' +
                ", pd_uter='" + pd_uter + '\'' +
                ", adm_time='" + adm_time + '\'' +
                ", pd_bpmn=" + pd_bpmn +
                ", pd_bpmx=" + pd_bpmx +
                ", pd_temp=" + pd_temp +
                ", pd_feed1=" + pd_feed1 +
                ", pd_feed2=" + pd_feed2 +
                ", pd_feed3=" + pd_feed3 +
                ", pd_feed4=" + pd_feed4 +
                ", pd_temp1=" + pd_temp1 +
                ", pd_temp2=" + pd_temp2 +
                ", pd_temp3=" + pd_temp3 +
                ", pd_temp4=" + pd_temp4 +
                ", cl_adm=" + cl_adm +
                ", cl_ip=" + cl_ip +
                ", cl_pd=" + cl_pd +
                ", cl_pp=" + cl_pp +
                ", pd_still1=" + pd_still1 +
                ", pd_still2=" + pd_still2 +
                ", pd_still3=" + pd_still3 +
                ", pd_still4=" + pd_still4 +
                ", pd_mdeath=" + pd_mdeath +
                ", created='" + created + '\'' +
                ", created_by=" + created_by +
                ", modified='" + modified + '\'' +
                ", modified_by=" + modified_by +
                ", no_fetus=" + no_fetus +
                ", ip_cont_ms=" + ip_cont_ms +
                ", ip_dila_ms=" + ip_dila_ms +
                ", ip_puls_ms=" + ip_puls_ms +
                ", ip_temp_ms=" + ip_temp_ms +
                ", ip_bp_ms=" + ip_bp_ms +
                ", ip_fhr1_ms=" + ip_fhr1_ms +
                ", ip_fhr2_ms=" + ip_fhr2_ms +
                ", ip_fhr3_ms=" + ip_fhr3_ms +
                ", ip_fhr4_ms=" + ip_fhr4_ms +
                ", pd_sex1=" + pd_sex1 +
                ", pd_sex2=" + pd_sex2 +
                ", pd_sex3=" + pd_sex3 +
                ", pd_sex4=" + pd_sex4 +
                ", csection=" + csection +
                ", csection_type=" + csection_type +
                ", csection_time='" + csection_time + '\'' +
                ", csection_reason='" + csection_reason + '\'' +
                ", causesOfHighRisk='" + causesOfHighRisk + '\'' +
                ", pd_delv1_t='" + pd_delv1_t + '\'' +
                ", pd_delv2_t='" + pd_delv2_t + '\'' +
                ", pd_delv3_t='" + pd_delv3_t + '\'' +
                ", pd_delv4_t='" + pd_delv4_t + '\'' +
                ", fhs1=" + fhs1 +
                ", fhs2=" + fhs2 +
                ", fhs3=" + fhs3 +
                ", fhs4=" + fhs4 +
                ", fo_mov1='" + fo_mov1 + '\'' +
                ", fo_mov2='" + fo_mov2 + '\'' +
                ", fo_mov3='" + fo_mov3 + '\'' +
                ", fo_mov4='" + fo_mov4 + '\'' +
                ", iufd1=" + iufd1 +
                ", iufd2=" + iufd2 +
                ", iufd3=" + iufd3 +
                ", iufd4=" + iufd4 +
                ", is_duplicate_ipd=" + is_duplicate_ipd +
                ", pnc_puls=" + pnc_puls +
                ", pnc_temp=" + pnc_temp +
                ", pnc_bpmn=" + pnc_bpmn +
                ", pnc_bpmx=" + pnc_bpmx +
                ", pnc_blee=" + pnc_blee +
                ", pnc_uter=" + pnc_uter +
                ", pnc_such_bf1=" + pnc_such_bf1 +
                ", pnc_such_bf2=" + pnc_such_bf2 +
                ", pnc_such_bf3=" + pnc_such_bf3 +
                ", pnc_such_bf4=" + pnc_such_bf4 +
                ", pnc_temp1=" + pnc_temp1 +
                ", pnc_temp2=" + pnc_temp2 +
                ", pnc_temp3=" + pnc_temp3 +
                ", pnc_temp4=" + pnc_temp4 +
                ", anc_ward_no='" + anc_ward_no + '\'' +
                ", anc_bed_no='" + anc_bed_no + '\'' +
                ", pnc_ward_no='" + pnc_ward_no + '\'' +
                ", pnc_bed_no='" + pnc_bed_no + '\'' +
                ", eclampisia=" + eclampisia +
                ", discharge_type=" + discharge_type +
                ", is_referred_in=" + is_referred_in +
                ", is_ref_baby1=" + is_ref_baby1 +
                ", is_ref_baby2=" + is_ref_baby2 +
                ", is_ref_baby3=" + is_ref_baby3 +
                ", is_ref_baby4=" + is_ref_baby4 +
                ", LATE_ENTRY_REASON=" + late_entry_reason +
                ", SERVICE_PRO_NAME=" + service_pro_name +
                '}';
    }

    /**
     * Overrides the BaseDBModel method with the fixed name "case_sheets"; every caller of
     * getTableName on this class gets that exact string.
     */
    @Override
    public String getTableName() {
        return "case_sheets";
    }
}
