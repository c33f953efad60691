package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.listener.PropertyChangeListener;
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.zenrezo.asman.localDB.data_model.CaseDischargeNotes;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Case sheet model kept in the local database and serialized with Gson and Java serialization.
 * Most setters report a change to the optional listener before storing the new value. The listener
 * receives the column key, the value the getter still returns, and the incoming value. The key is
 * the CaseSheetsFields constant name in lower case, so AADHAR_NO becomes "aadhar_no"; renaming a
 * constant changes the key the listener sees.
 */
public class Case extends BaseDBModel implements Serializable {

    /**
     * Primitive ints default to 0 until set, whereas the Integer fields below stay null; code
     * reading them must treat 0 and null differently.
     */
    private int ip_moulding;
    private int ip_des_head;

    /**
     * The _t fields hold the time each timed observation was last stamped, as text in "yyyy-MM-dd
     * HH:mm:ss" form, which is always 19 characters long.
     */
    private String ip_moulding_t;
    private String ip_des_head_t;
    private String ip_amniotic_t;
    private int lbr_pain;

    private String ip_moulding_d;
    private String ip_des_head_d;
    private String ip_iv_fluid_name;
    private String ip_iv_fluid_name_d;
    private String ip_iv_fluid_dos;
    private String ip_iv_fluid_dos_d;
    private String ip_iv_fluid_dos_t;
    private String ip_amniotic_d;

    @SerializedName("do")
    @Expose
    private String _do;

    private String aadhar_no;
    private String bhamashah_no;
    private String pd_anycomp4_othr;
    private String pd_anycomp3_othr;
    private int ip_amniotic;

    /**
     * Transient, so Java serialization and Gson's defaults both skip it. After deserialization it
     * is null and every setter just assigns without reporting, until a listener is attached again.
     */
    private transient PropertyChangeListener propertyChangeListener;
    private String ip_iv_fluid_name_t;
    private Integer institution_id;
    private String isFromAsman;

    private String refer_asman_code;

    /**
     * Notification only fires when isEquals reports a difference and a listener is attached. It
     * runs before the assignment so that getAadhar_no() still yields the old value.
     */
    public void setAadhar_no(String aadhar_no) {
        if (!isEquals(getAadhar_no(), aadhar_no)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.AADHAR_NO.name().toLowerCase(), getAadhar_no(), aadhar_no);
        }
        this.aadhar_no = aadhar_no;
    }

    public String getBhamashah_no() {
        return bhamashah_no;
    }

    public void setBhamashah_no(String bhamashah_no) {
        if (!isEquals(getBhamashah_no(), bhamashah_no)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.BHAMASHAH_NO.name().toLowerCase(), getBhamashah_no(), bhamashah_no);
        }
        this.bhamashah_no = bhamashah_no;
    }

    public String getPd_anycomp3_othr() {
        return pd_anycomp3_othr;
    }

    public String getPd_anycomp4_othr() {
        return pd_anycomp4_othr;
    }

    public int getIp_moulding() {
        return ip_moulding;
    }

    /**
     * The guard looks at the existing timestamp and the listener, not at whether the value
     * changed. While isDateEqual(ip_moulding_t) is false, even an unchanged value is reported.
     */
    public void setIp_moulding(int ip_moulding) {
        if (!isDateEqual(this.ip_moulding_t) && propertyChangeListener!=null) {
            // Stamping comes first, so the listener receives the ip_moulding_t change before the
            // ip_moulding change. DateTime.now() uses the JVM default time zone.
            this.setIp_moulding_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_MOULDING.name().toLowerCase(), getIp_moulding(), ip_moulding);
        }
        // Assigned even when no listener is attached or the guard skips reporting, so the field
        // always ends up holding the argument.
        this.ip_moulding = ip_moulding;
    }

    public String getIp_moulding_t() {
        return ip_moulding_t;
    }

    public void setIp_moulding_t(String ip_moulding_t) {
        if (!isEquals(getIp_moulding_t(), ip_moulding_t)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_MOULDING_T.name().toLowerCase(), getIp_moulding_t(), ip_moulding_t);
        }
        this.ip_moulding_t = ip_moulding_t;
    }


    public String getIp_moulding_d() {
        return ip_moulding_d;
    }

    public void setIp_moulding_d(String ip_moulding_d) {
        if (!isEquals(getIp_moulding_d(), ip_moulding_d)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_MOULDING_D.name().toLowerCase(), getIp_moulding_d(), ip_moulding_d);
        }
        this.ip_moulding_d = ip_moulding_d;
    }

    public int getIp_des_head() {
        return ip_des_head;
    }

    /**
     * Same stamp-then-report sequence as setIp_moulding, keyed on ip_des_head_t.
     */
    public void setIp_des_head(int ip_des_head) {
        if (!isDateEqual(this.ip_des_head_t) && propertyChangeListener!=null) {
            this.setIp_des_head_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_DES_HEAD.name().toLowerCase(), getIp_des_head(), ip_des_head);
        }
        this.ip_des_head = ip_des_head;
    }

    public String getIp_des_head_t() {
        return ip_des_head_t;
    }

    public void setIp_des_head_t(String ip_des_head_t) {
        if (!isEquals(getIp_des_head_t(), ip_des_head_t) && propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_DES_HEAD_T.name().toLowerCase(), getIp_des_head_t(), ip_des_head_t);
        }
        this.ip_des_head_t = ip_des_head_t;
    }

    public String getIp_des_head_d() {
        return ip_des_head_d;
    }

    public void setIp_des_head_d(String ip_des_head_d) {
        if (!isEquals(getIp_des_head_d(), ip_des_head_d)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_DES_HEAD_D.name().toLowerCase(), getIp_des_head_d(), ip_des_head_d);
        }
        this.ip_des_head_d = ip_des_head_d;
    }

    public String getIp_iv_fluid_name() {
        return ip_iv_fluid_name;
    }

    /**
     * Same stamp-then-report sequence as setIp_moulding, keyed on ip_iv_fluid_name_t.
     */
    public void setIp_iv_fluid_name(String ip_iv_fluid_name) {
        if (!isDateEqual(this.ip_iv_fluid_name_t) && propertyChangeListener!=null) {
            this.setIp_iv_fluid_name_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_IV_FLUID_NAME.name().toLowerCase(), getIp_iv_fluid_name(), ip_iv_fluid_name);
        }
        this.ip_iv_fluid_name = ip_iv_fluid_name;
    }

    public String getIp_iv_fluid_name_t() {
        return ip_iv_fluid_name_t;
    }

    public void setIp_iv_fluid_name_t(String ip_iv_fluid_name_t) {
        if (!isEquals(getIp_iv_fluid_name_t(), ip_iv_fluid_name_t)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_IV_FLUID_NAME_T.name().toLowerCase(), getIp_iv_fluid_name_t(), ip_iv_fluid_name_t);
        }
        this.ip_iv_fluid_name_t = ip_iv_fluid_name_t;
    }

    public String getIp_iv_fluid_name_d() {
        return ip_iv_fluid_name_d;
    }

    public void setIp_iv_fluid_name_d(String ip_iv_fluid_name_d) {
        if (!isEquals(getIp_iv_fluid_name_d(), ip_iv_fluid_name_d)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_IV_FLUID_NAME_D.name().toLowerCase(), getIp_iv_fluid_name_d(), ip_iv_fluid_name_d);
        }
        this.ip_iv_fluid_name_d = ip_iv_fluid_name_d;
    }

    public String getIp_iv_fluid_dos() {
        return ip_iv_fluid_dos;
    }

    /**
     * Assigns without notifying the listener, so this field never reaches it through the setter.
     */
    public void setIp_iv_fluid_dos(String ip_iv_fluid_dos) {
        this.ip_iv_fluid_dos = ip_iv_fluid_dos;
    }

    public String getIp_iv_fluid_dos_t() {
        return ip_iv_fluid_dos_t;
    }

    public void setIp_iv_fluid_dos_t(String ip_iv_fluid_dos_t) {
        if (!isEquals(getIp_iv_fluid_dos_t(), ip_iv_fluid_dos_t)&& propertyChangeListener!=null) {
            // changes to this field are not reported to the listener
        }
        this.ip_iv_fluid_dos_t = ip_iv_fluid_dos_t;
    }

    public String getIp_iv_fluid_dos_d() {
        return ip_iv_fluid_dos_d;
    }

    public void setIp_iv_fluid_dos_d(String ip_iv_fluid_dos_d) {
        if (!isEquals(getIp_iv_fluid_dos_d(), ip_iv_fluid_dos_d)&& propertyChangeListener!=null) {
            // changes to this field are not reported to the listener
        }
        this.ip_iv_fluid_dos_d = ip_iv_fluid_dos_d;
    }

    /**
     * The accessors are spelled differently from the field. Gson uses the field name, so the JSON
     * key is ip_amniotic while the listener key comes from IP_AMNIOTIC.
     */
    public int getIp_anminiotic() {
        return ip_amniotic;
    }

    /**
     * Same stamp-then-report sequence as setIp_moulding, keyed on ip_amniotic_t.
     */
    public void setIp_anminiotic(int ip_anminiotic) {
        if (!isDateEqual(this.ip_amniotic_t) && propertyChangeListener!=null) {
            this.setIp_amniotic_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_AMNIOTIC.name().toLowerCase(), getIp_anminiotic(), ip_anminiotic);
        }
        this.ip_amniotic = ip_anminiotic;
    }

    public String getIp_anminiotic_t() {
        return ip_amniotic_t;
    }

    public void setIp_anminiotic_t(String ip_anminiotic_t) {
        if (!isEquals(getIp_anminiotic_t(), ip_anminiotic_t)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_AMNIOTIC_T.name().toLowerCase(), getIp_anminiotic_t(), ip_anminiotic_t);
        }
        this.ip_amniotic_t = ip_anminiotic_t;
    }

    public String getIp_anminiotic_d() {
        return ip_amniotic_d;
    }

    public void setIp_anminiotic_d(String ip_anminiotic_d) {
        if (!isEquals(getIp_anminiotic_d(), ip_anminiotic_d)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_AMNIOTIC_D.name().toLowerCase(), getIp_anminiotic_d(), ip_anminiotic_d);
        }
        this.ip_amniotic_d = ip_anminiotic_d;
    }

    private CaseDeliveryNotes case_delivery_note;
    private CaseDischargeNotes case_discharge_note;

    /**
     * Never returns null. An empty CaseDeliveryNotes is created on first access and kept, so
     * callers can write into it directly.
     */
    public CaseDeliveryNotes getCase_delivery_note() {
        if (case_delivery_note==null)
            case_delivery_note = new CaseDeliveryNotes();
        return case_delivery_note;
    }

    /**
     * Passing null here makes the next getter call create a fresh empty instance rather than
     * return null.
     */
    public void setCase_delivery_note(CaseDeliveryNotes case_delivery_note) {
        this.case_delivery_note = case_delivery_note;
    }

    /**
     * Never returns null; an empty CaseDischargeNotes is created and kept on first access.
     */
    public CaseDischargeNotes getCase_discharge_note() {
        if (case_discharge_note==null)
            case_discharge_note = new CaseDischargeNotes();
        return case_discharge_note;
    }

    public void setCase_discharge_note(CaseDischargeNotes case_discharge_note) {
        this.case_discharge_note = case_discharge_note;
    }

    public String getIsFromAsman() {
        return isFromAsman;
    }

    /**
     * Assigns without notifying the listener.
     */
    public void setIsFromAsman(String is_isFromAsman) {
        this.isFromAsman = is_isFromAsman;
    }

    /**
     * Stays null until set; setId does not notify the listener.
     */
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public Integer getInstitution_id() {
        return institution_id;
    }

    /**
     * isEquals receives the two Integer values, either of which may be null.
     */
    public void setInstitution_id(Integer institution_id) {
        if (!isEquals(getInstitution_id(), institution_id) && propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.INSTITUTION_ID.name().toLowerCase(), getInstitution_id(), institution_id);
        }
        this.institution_id = institution_id;
    }

    public String getRefer_asman_code() {
        return refer_asman_code;
    }

    public void setRefer_asman_code(String refer_asman_code) {
        if (!isEquals(getRefer_asman_code(), refer_asman_code)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.REFER_ASMAN_CODE.name().toLowerCase(), getRefer_asman_code(), refer_asman_code);
        }
        this.refer_asman_code = refer_asman_code;
    }

    private String asman_code;
    private String case_name;
    private Integer age;
    private String ipd_no;
    private String lbr_reg_no;
    private String od_no;
    private String pcts_rch_no;
    private Integer cat_id;
    private String wo;
    private String mob;
    private String add;
    private String geo_area_id;
    private String asha_name;
    private String anm_name;
    private String adm_time;
    private Integer amneo_no_months;
    private String othr_comp;
    private String lmp;
    private String gest_age;
    private String exp_del_time;
    private String abortion;

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        if (!isEquals(getAsman_code(), asman_code)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ASMAN_CODE.name().toLowerCase(), getAsman_code(), asman_code);
        }
        this.asman_code = asman_code;
    }


    public String getCase_name() {
        return case_name;
    }

    public void setCase_name(String case_name) {
        if (!isEquals(getCase_name(), case_name)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CASE_NAME.name().toLowerCase(), getCase_name(), case_name);
        }
        this.case_name = case_name;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        if (!isEquals(getAge(), age)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.AGE.name().toLowerCase(), getAge(), age);
        }
        this.age = age;
    }

    public String getIpd_no() {
        return ipd_no;
    }

    /**
     * Assigns without notifying the listener, unlike the neighbouring registration number setters.
     */
    public void setIpd_no(String ipd_no) {
        this.ipd_no = ipd_no;
    }

    public String getLbr_reg_no() {
        return lbr_reg_no;
    }

    public void setLbr_reg_no(String lbr_reg_no) {
        if (!isEquals(getLbr_reg_no(), lbr_reg_no)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.LBR_REG_NO.name().toLowerCase(), getLbr_reg_no(), lbr_reg_no);
        }
        this.lbr_reg_no = lbr_reg_no;
    }

    public String getOd_no() {
        return od_no;
    }

    public void setOd_no(String od_no) {
        if (!isEquals(getOd_no(), od_no)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.OD_NO.name().toLowerCase(), getOd_no(), od_no);
        }
        this.od_no = od_no;
    }

    public String getPcts_rch_no() {
        return pcts_rch_no;
    }

    public void setPcts_rch_no(String pcts_rch_no) {
        if (!isEquals(getPcts_rch_no(), pcts_rch_no)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PCTS_RCH_NO.name().toLowerCase(), getPcts_rch_no(), pcts_rch_no);
        }
        this.pcts_rch_no = pcts_rch_no;
    }

    public Integer getCat_id() {
        return cat_id;
    }

    public void setCat_id(Integer cat_id) {
        if (!isEquals(getCat_id(), cat_id)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CAT_ID.name().toLowerCase(), getCat_id(), cat_id);
        }
        this.cat_id = cat_id;
    }

    public String getWo() {
        return wo;
    }

    public void setWo(String wo) {
        if (!isEquals(getWo(), wo)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.WO.name().toLowerCase(), getWo(), wo);
        }
        this.wo = wo;
    }

    public String get_do() {
        return _do;
    }

    /**
     * Reports on every call while a listener is attached, even when the value is unchanged,
     * because there is no isEquals check here.
     */
    public void set_do(String _do) {
        if (propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.DO.name().toLowerCase(), get_do(), _do);
        }
        this._do = _do;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        if (!isEquals(getAdd(), add)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ADD.name().toLowerCase(), getAdd(), add);
        }
        this.add = add;
    }

    public String getGeo_area_id() {
        return geo_area_id;
    }

    public void setGeo_area_id(String geo_area_id) {
        if (!isEquals(getGeo_area_id(), geo_area_id)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.GEO_AREA_ID.name().toLowerCase(), getGeo_area_id(), geo_area_id);
        }
        this.geo_area_id = geo_area_id;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        if (!isEquals(getMob(), mob)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.MOB.name().toLowerCase(), getMob(), mob);
        }
        this.mob = mob;
    }

    public String getAsha_name() {
        return asha_name;
    }

    public void setAsha_name(String asha_name) {
        if (!isEquals(getAsha_name(), asha_name)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ASHA_NAME.name().toLowerCase(), getAsha_name(), asha_name);
        }
        this.asha_name = asha_name;
    }

    public String getAnm_name() {
        return anm_name;
    }

    public void setAnm_name(String anm_name) {
        if (!isEquals(getAnm_name(), anm_name)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ANM_NAME.name().toLowerCase(), getAnm_name(), anm_name);
        }
        this.anm_name = anm_name;
    }

    public String getAdm_time() {
        return adm_time;
    }

    public void setAdm_time(String adm_time) {
        if (!isEquals(getAdm_time(), adm_time)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ADM_TIME.name().toLowerCase(), getAdm_time(), adm_time);
        }
        this.adm_time = adm_time;
    }

    public int getLbr_pain() {
        return lbr_pain;
    }

    /**
     * The int arguments are boxed to pass to isEquals and to the listener, so the listener
     * receives Integer objects, never null.
     */
    public void setLbr_pain(int lbr_pain) {
        if (!isEquals(getLbr_pain(), lbr_pain)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.LBR_PAIN.name().toLowerCase(), getLbr_pain(), lbr_pain);
        }
        this.lbr_pain = lbr_pain;
    }

    public Integer getAmneo_no_months() {
        return amneo_no_months;
    }

    public void setAmneo_no_months(Integer amneo_no_months) {
        if (!isEquals(getAmneo_no_months(), amneo_no_months)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.AMNEO_NO_MONTHS.name().toLowerCase(), getAmneo_no_months(), amneo_no_months);
        }
        this.amneo_no_months = amneo_no_months;
    }

    public String getOthr_comp() {
        return othr_comp;
    }

    public void setOthr_comp(String othr_comp) {
        if (!isEquals(getOthr_comp(), othr_comp)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.OTHR_COMP.name().toLowerCase(), getOthr_comp(), othr_comp);
        }
        this.othr_comp = othr_comp;
    }

    public String getLmp() {
        return lmp;
    }

    public void setLmp(String lmp) {
        if (!isEquals(getLmp(), lmp)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.LMP.name().toLowerCase(), getLmp(), lmp);
        }
        this.lmp = lmp;
    }

    public String getGest_age() {
        return gest_age;
    }

    /**
     * Free text, not derived from lmp here, so changing lmp does not update gest_age.
     */
    public void setGest_age(String gest_age) {

        if (!isEquals(getGest_age(), gest_age)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.GEST_AGE.name().toLowerCase(), getGest_age(), gest_age);
        }
        this.gest_age = gest_age;
    }

    public String getExp_del_time() {
        return exp_del_time;
    }

    public void setExp_del_time(String exp_del_time) {
        if (!isEquals(getExp_del_time(), exp_del_time)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.EXP_DEL_TIME.name().toLowerCase(), getExp_del_time(), exp_del_time);
        }
        this.exp_del_time = exp_del_time;
    }

    public String getAbortion() {
        return abortion;
    }

}
