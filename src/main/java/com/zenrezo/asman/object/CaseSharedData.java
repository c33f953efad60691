/*
 * Holds the details shared for a case, from an external system id and value through name, mobile
 * numbers, dates and counts to clinical data. Most fields are Strings, with age, cat_id and bpl as
 * nullable Integers. Fields are package-private behind plain accessors, and getEmpty resets an
 * instance to a fixed blank state for reuse.
 */
package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaseSharedData   implements BaseModel {
    int ext_sys_id;
    String ext_sys_fld_value;
    String case_name;
    String wo;
    @Expose
    @SerializedName("do")
    String _do;
    /**
     * Integer rather than int, so a missing value can stay null, as getEmpty leaves it.
     */
    Integer age;
    Integer cat_id;
    String mob;
    Integer bpl;
    String bpl_number;
    String asha_name;
    String asha_mob;
    String anm_name;
    String anm_mob;
    String lmp;
    String exp_del_time;
    String gravida;
    String parity;
    String abortion;
    String live_births;
    String clinical_data;
    /**
     * Overwrites this instance in place and returns it, so calls can be chained but no new object
     * is made and earlier values are lost. Most Strings become empty, while exp_del_time, age,
     * cat_id and bpl become null and ext_sys_id becomes 0. With a default Gson, JSON of the result
     * carries case_name as an empty string but omits exp_del_time and age entirely.
     */
    public CaseSharedData getEmpty() {
        ext_sys_id = 0;
        ext_sys_fld_value = "";
        case_name = "";
        wo = "";
        _do = "";
        age = null;
        cat_id = null;
        mob = "";
        bpl = null;
        bpl_number = "";
        asha_name = "";
        asha_mob = "";
        anm_name = "";
        anm_mob = "";
        lmp = "";
        // Unlike the other String fields, reset to null rather than to an empty string.
        exp_del_time = null;
        gravida = "";
        parity = "";
        abortion = "";
        live_births = "";
        clinical_data = "";
        return this;
    }

    public int getExt_sys_id() {
        return ext_sys_id;
    }

    public void setExt_sys_id(int ext_sys_id) {
        this.ext_sys_id = ext_sys_id;
    }

    public String getExt_sys_fld_value() {
        return ext_sys_fld_value;
    }

    public void setExt_sys_fld_value(String ext_sys_fld_value) {
        this.ext_sys_fld_value = ext_sys_fld_value;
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

    /**
     * Accessors keep the underscore, as get_do and set_do, so bean tools see the property as _do
     * rather than do.
     */
    public String get_do() {
        return _do;
    }

    public void set_do(String value) {
        this._do = value;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getCat_id() {
        return cat_id;
    }

    public void setCat_id(Integer cat_id) {
        this.cat_id = cat_id;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public Integer getBpl() {
        return bpl;
    }

    public void setBpl(Integer bpl) {
        this.bpl = bpl;
    }

    public String getBpl_number() {
        return bpl_number;
    }

    public void setBpl_number(String bpl_number) {
        this.bpl_number = bpl_number;
    }

    public String getAsha_name() {
        return asha_name;
    }

    public void setAsha_name(String asha_name) {
        this.asha_name = asha_name;
    }

    public String getAsha_mob() {
        return asha_mob;
    }

    public void setAsha_mob(String asha_mob) {
        this.asha_mob = asha_mob;
    }

    public String getAnm_name() {
        return anm_name;
    }

    public void setAnm_name(String anm_name) {
        this.anm_name = anm_name;
    }

    public String getAnm_mob() {
        return anm_mob;
    }

    public void setAnm_mob(String anm_mob) {
        this.anm_mob = anm_mob;
    }

    public String getLmp() {
        return lmp;
    }

    public void setLmp(String lmp) {
        this.lmp = lmp;
    }

    public String getExp_del_time() {
        return exp_del_time;
    }

    public void setExp_del_time(String exp_del_time) {
        this.exp_del_time = exp_del_time;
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

    public String getAbortion() {
        return abortion;
    }

    public void setAbortion(String abortion) {
        this.abortion = abortion;
    }

    public String getLive_births() {
        return live_births;
    }

    public void setLive_births(String live_births) {
        this.live_births = live_births;
    }

    public String getClinical_data() {
        return clinical_data;
    }

    public void setClinical_data(String clinical_data) {
        this.clinical_data = clinical_data;
    }
}
