package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.listener.PropertyChangeListener;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB.CaseSheetsFields;
import com.zenrezo.asman.logger.Logger;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*
 * Case sheet model. Tracked setters report changed values to the property change listener,
 * keyed by the lower-case case sheet field name.
 */
public class Case extends BaseDBModel implements Serializable
{
    private final static String TAG;
    private String delivery_note_finish_time;
    private String aadhar_no;
    private String adm_fhr_captured;
    private Integer bpl;
    private String bpl_number;
    /**
     * Serializing a Case also serializes this list and the referral slip, so both must hold
     * serializable objects or writing fails with NotSerializableException.
     */
    private List<CaseEvents.Events> case_events;

    private int pd_sex3;
    private int pd_sex4;
    private String pd_delv3_t;
    private String pd_delv4_t;
    private String pst_lie4;
    private String fo_mov4;
    private int fhs4;
    private ReferralSlip case_referralSlip;

    private int flanks;
    private int iufd1;
    private int iufd2;
    private int iufd3;
    private int iufd4;

    private boolean ip_fhr2_ms;
    private boolean ip_fhr3_ms;
    private boolean ip_fhr4_ms;
    private boolean eclampisia;

    private boolean high_risk;
    private boolean is_asman;
    private boolean is_delivered;
    private boolean is_referred;
    private boolean is_referred_in;
    private int parent_id;
    private String ref_in_time;
    private Integer rom_time;
    /**
     * Transient, so a deserialized Case starts with a null listener. Its tracked setters then
     * assign silently and report nothing.
     */
    private transient PropertyChangeListener propertyChangeListener;

    /**
     * The Integer fields can hold null for "not entered". The int and float fields default to 0,
     * so an unset value cannot be told apart from a real 0.
     */
    Integer pnc_puls;
    float   pnc_temp;
    int pnc_bpmn;
    int pnc_bpmx;
    Integer pnc_blee;
    Integer pnc_uter;
    Integer pnc_such_bf1;
    Integer pnc_such_bf2;
    Integer pnc_such_bf3;
    Integer pnc_such_bf4;
    float pnc_temp1;
    float pnc_temp2;
    float pnc_temp3;
    float pnc_temp4;

    public String getDelivery_note_finish_time() {
        return delivery_note_finish_time;
    }

    public void setDelivery_note_finish_time(String delivery_note_finish_time) {
        // The listener is called before the field is assigned, so the getter still returns the old
        // value in both the check and the old-value argument. Moving the assignment above the call
        // would make every change look like no change. Nothing is reported when no listener is
        // attached.
        if (!isEquals(getDelivery_note_finish_time(), delivery_note_finish_time) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.DELIVERY_NOTE_FINISH_TIME.name().toLowerCase(), getDelivery_note_finish_time(), delivery_note_finish_time);

        this.delivery_note_finish_time = delivery_note_finish_time;
    }


    public int getPd_sex3() {
        return pd_sex3;
    }

    public void setPd_sex3(int pd_sex3) {
        if (!isEquals(getPd_sex3(), pd_sex3) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PD_SEX3.name().toLowerCase(), getPd_sex3(), pd_sex3);

        this.pd_sex3 = pd_sex3;

    }

    public int getPd_sex4() {
        return pd_sex4;
    }

    public void setPd_sex4(int pd_sex4) {
        if (!isEquals(getPd_sex4(), pd_sex4) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PD_SEX4.name().toLowerCase(), getPd_sex4(), pd_sex4);
        
        this.pd_sex4 = pd_sex4;
        
    }

    public boolean isIs_referred_in() {
        return is_referred_in;
    }

    public void setIs_referred_in(boolean is_referred_in) {
        if (!isEquals(isIs_referred_in(), is_referred_in) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_REFERRED_IN.name().toLowerCase(), isIs_referred_in(), is_referred_in);

        this.is_referred_in = is_referred_in;
        
    }

    public boolean isEclampisia() {
        return eclampisia;
    }

    public void setEclampisia(boolean eclampisia) {
        if (!isEquals(isEclampisia(), eclampisia) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.ECLAMPISIA.name().toLowerCase(), isEclampisia(), eclampisia);

        this.eclampisia = eclampisia;

    }

    public ReferralSlip getCase_referralSlip() {
        return case_referralSlip;
    }

    /**
     * This assignment is not reported to the listener, unlike the tracked setters, so a change
     * made here is not keyed into the change notifications.
     */
    public void setCase_referralSlip(ReferralSlip case_referralSlip) {
        this.case_referralSlip = case_referralSlip;
    }

    public boolean isIp_fhr2_ms() {
        return ip_fhr2_ms;
    }

    public void setIp_fhr2_ms(boolean ip_fhr2_ms) {
        if (!isEquals(isIp_fhr2_ms(), ip_fhr2_ms) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_FHR2_MS.name().toLowerCase(), isIp_fhr2_ms(), ip_fhr2_ms);

        this.ip_fhr2_ms = ip_fhr2_ms;
        
    }

    public boolean isIp_fhr3_ms() {
        return ip_fhr3_ms;
    }

    public void setIp_fhr3_ms(boolean ip_fhr3_ms) {
        if (!isEquals(isIp_fhr3_ms(), ip_fhr3_ms) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_FHR3_MS.name().toLowerCase(), isIp_fhr3_ms(), ip_fhr3_ms);

        this.ip_fhr3_ms = ip_fhr3_ms;
        
    }

    public boolean isIp_fhr4_ms() {
        return ip_fhr4_ms;
    }

    public void setIp_fhr4_ms(boolean ip_fhr4_ms) {
        if (!isEquals(isIp_fhr4_ms(), ip_fhr4_ms) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_FHR4_MS.name().toLowerCase(), isIp_fhr4_ms(), ip_fhr4_ms);

        this.ip_fhr4_ms = ip_fhr4_ms;
        
    }

    public int getIufd1() {
        return iufd1;
    }

    public void setIufd1(int iufd1) {
        if (!isEquals(getIufd1(), iufd1) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IUFD1.name().toLowerCase(), getIufd1(), iufd1);

        this.iufd1 = iufd1;
        
    }

    public int getIufd2() {
        return iufd2;
    }

    public void setIufd2(int iufd2) {
        if (!isEquals(getIufd2(), iufd2) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IUFD2.name().toLowerCase(), getIufd2(), iufd2);

        this.iufd2 = iufd2;
        
    }

    public int getIufd3() {
        return iufd3;
    }

    public Integer getPnc_puls() {
        return pnc_puls;
    }

    public void setPnc_puls(Integer pnc_puls) {
        if (!isEquals(getPnc_puls(), pnc_puls) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_PULS.name().toLowerCase(), getPnc_puls(), pnc_puls);
        }
        this.pnc_puls = pnc_puls;

    }

    public float getPnc_temp() {
        return pnc_temp;
    }

    public void setPnc_temp(float pnc_temp) {

        // The old and new float values are handed to isEquals as they are. Whether two readings
        // that differ only slightly count as a change depends on that comparison.
        if (!isEquals(getPnc_temp(), pnc_temp) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP.name().toLowerCase(), getPnc_temp(), pnc_temp);
        }
        this.pnc_temp = pnc_temp;

    }

    public int getPnc_bpmn() {
        return pnc_bpmn;
    }

    public void setPnc_bpmn(int pnc_bpmn) {
        if (!isEquals(getPnc_bpmn(), pnc_bpmn) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_BPMN.name().toLowerCase(), getPnc_bpmn(), pnc_bpmn);
        }
        this.pnc_bpmn = pnc_bpmn;

    }

    public int getPnc_bpmx() {
        return pnc_bpmx;
    }

    public void setPnc_bpmx(int pnc_bpmx) {

        if (!isEquals(getPnc_bpmx(), pnc_bpmx) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_BPMX.name().toLowerCase(), getPnc_bpmx(), pnc_bpmx);
        }
        this.pnc_bpmx = pnc_bpmx;

    }

    public Integer getPnc_blee() {
        return pnc_blee;
    }

    public void setPnc_blee(Integer pnc_blee) {
        if (!isEquals(getPnc_blee(), pnc_blee) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_BLEE.name().toLowerCase(), getPnc_blee(), pnc_blee);
        }
        this.pnc_blee = pnc_blee;

    }

    public Integer getPnc_uter() {
        return pnc_uter;
    }

    public void setPnc_uter(Integer pnc_uter) {
        if (!isEquals(getPnc_uter(), pnc_uter) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_UTER.name().toLowerCase(), getPnc_uter(), pnc_uter);
        }
        this.pnc_uter = pnc_uter;
    }


    public Integer getPnc_such_bf1() {
        return pnc_such_bf1;
    }

    public void setPnc_such_bf1(Integer pnc_such_bf1) {
        if (!isEquals(getPnc_such_bf1(), pnc_such_bf1) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SUCH_BF1.name().toLowerCase(), getPnc_such_bf1(), pnc_such_bf1);
        }
        this.pnc_such_bf1 = pnc_such_bf1;

    }

    public Integer getPnc_such_bf2() {
        return pnc_such_bf2;
    }

    public void setPnc_such_bf2(Integer pnc_such_bf2) {
        if (!isEquals(getPnc_such_bf2(), pnc_such_bf2) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SUCH_BF2.name().toLowerCase(), getPnc_such_bf2(), pnc_such_bf2);
        }
        this.pnc_such_bf2 = pnc_such_bf2;

    }

    public Integer getPnc_such_bf3() {
        return pnc_such_bf3;
    }

    public void setPnc_such_bf3(Integer pnc_such_bf3) {
        if (!isEquals(getPnc_such_bf3(), pnc_such_bf3) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SUCH_BF3.name().toLowerCase(), getPnc_such_bf3(), pnc_such_bf3);
        }
        this.pnc_such_bf3 = pnc_such_bf3;

    }

    public Integer getPnc_such_bf4() {
        return pnc_such_bf4;
    }

    public void setPnc_such_bf4(Integer pnc_such_bf4) {
        if (!isEquals(getPnc_such_bf4(), pnc_such_bf4) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SUCH_BF4.name().toLowerCase(), getPnc_such_bf4(), pnc_such_bf4);
        }
        this.pnc_such_bf4 = pnc_such_bf4;
    }


    public float getPnc_temp1() {
        return pnc_temp1;
    }

    public void setPnc_temp1(float pnc_temp1) {
        if (!isEquals(getPnc_temp1(), pnc_temp1) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP1.name().toLowerCase(), getPnc_temp1(), pnc_temp1);
        }
        this.pnc_temp1 = pnc_temp1;
    }

    public float getPnc_temp2() {
        return pnc_temp2;
    }

    public void setPnc_temp2(float pnc_temp2) {
        if (!isEquals(getPnc_temp2(), pnc_temp2) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP2.name().toLowerCase(), getPnc_temp2(), pnc_temp2);
        }
        this.pnc_temp2 = pnc_temp2;
    }

    public float getPnc_temp3() {
        return pnc_temp3;
    }

    public void setPnc_temp3(float pnc_temp3) {
        if (!isEquals(getPnc_temp3(), pnc_temp3) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP3.name().toLowerCase(), getPnc_temp3(), pnc_temp3);
        }
        this.pnc_temp3 = pnc_temp3;
    }

    public float getPnc_temp4() {
        return pnc_temp4;
    }

    public void setPnc_temp4(float pnc_temp4) {
        if (!isEquals(getPnc_temp4(), pnc_temp4) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP4.name().toLowerCase(), getPnc_temp4(), pnc_temp4);
        }
        this.pnc_temp4 = pnc_temp4;
    }


    public void setIufd3(int iufd3) {
        if (!isEquals(getIufd3(), iufd3) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IUFD3.name().toLowerCase(), getIufd3(), iufd3);

        this.iufd3 = iufd3;
        
    }

    public int getIufd4() {
        return iufd4;
    }

    public void setIufd4(int iufd4) {
        if (!isEquals(getIufd4(), iufd4) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IUFD4.name().toLowerCase(), getIufd4(), iufd4);

        this.iufd4 = iufd4;
        
    }

    public String getPd_delv3_t() {
        return pd_delv3_t;
    }

    public void setPd_delv3_t(String pd_delv3_t) {
        if (!isEquals(getPd_delv3_t(), pd_delv3_t) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PD_DELV3_T.name().toLowerCase(), getPd_delv3_t(), pd_delv3_t);

        this.pd_delv3_t = pd_delv3_t;
        
    }

    public String getPd_delv4_t() {
        return pd_delv4_t;
    }

    public void setPd_delv4_t(String pd_delv4_t) {
        if (!isEquals(getPd_delv4_t(), pd_delv4_t) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PD_DELV4_T.name().toLowerCase(), getPd_delv4_t(), pd_delv4_t);

        this.pd_delv4_t = pd_delv4_t;
        
    }

    public String getPst_lie4() {
        return pst_lie4;
    }

    public void setPst_lie4(String pst_lie4) {
        if (!isEquals(getPst_lie4(), pst_lie4) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PST_LIE4.name().toLowerCase(), getPst_lie4(), pst_lie4);

        this.pst_lie4 = pst_lie4;
        
    }

    public String getFo_mov4() {
        return fo_mov4;
    }

    public void setFo_mov4(String fo_mov4) {
        if (!isEquals(getFo_mov4(), fo_mov4) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.FO_MOV4.name().toLowerCase(), getFo_mov4(), fo_mov4);

        this.fo_mov4 = fo_mov4;
        
    }

    public int getFhs4() {
        return fhs4;
    }

    public void setFhs4(int fhs4) {
        if (!isEquals(getFhs4(), fhs4) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.FHS4.name().toLowerCase(), getFhs4(), fhs4);

        this.fhs4 = fhs4;
        
    }

    public int getFlanks() {
        return flanks;
    }

    public void setFlanks(int flanks) {
        if (!isEquals(getFlanks(), flanks) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.FLANKS.name().toLowerCase(), getFlanks(), flanks);

        this.flanks = flanks;
        
    }

    /**
     * Converts a stored "yyyy-MM-dd HH:mm:ss" timestamp to a day/month/year date. For example,
     * "2021-03-05 14:07:00" becomes "05/03/2021". A null input or text that does not parse returns
     * an empty string, and parse failures are logged.
     */
    public static String getDisplayDate(String inputDate) {
        if (inputDate != null) {
            try {
                // A new formatter is built on each call because SimpleDateFormat keeps mutable
                // state and is not safe to share between threads. Locale.ENGLISH keeps digits and
                // month or AM/PM text independent of the device locale.
                SimpleDateFormat dfIn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                // parse reads from the start of the string and ignores any trailing text. It is
                // lenient by default, so an out-of-range field such as month 13 rolls over into
                // the next year instead of failing. Both formatters use the default time zone, so
                // the wall-clock time comes back unchanged.
                Date date = dfIn.parse(inputDate);

                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                return formatter.format(date);
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
                return "";
            }
        }
        return "";

    }

    public String getAdm_fhr_captured() {
        return adm_fhr_captured;
    }

    /**
     * Not reported to the listener, so changes made here do not produce a change notification.
     */
    public void setAdm_fhr_captured(String adm_fhr_captured) {
        this.adm_fhr_captured = adm_fhr_captured;
    }

    /**
     * Same input format as getDisplayDate, but it returns a 12-hour clock time. For example,
     * "2021-03-05 14:07:00" gives "02:07 PM" and "2021-03-05 00:30:00" gives "12:30 AM". A null or
     * unparseable input returns an empty string.
     */
    public static String getDisplayTime(String inputDate) {
        if (inputDate != null) {
            try {
                SimpleDateFormat dfIn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                Date date = dfIn.parse(inputDate);

                SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                return formatter.format(date);
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
                return "";
            }

        }

        return "";

    }

    /**
     * Same input format, but it returns the day and the English short month name only. For
     * example, "2021-03-05 14:07:00" gives "05 Mar". The year is dropped, so dates a year apart
     * print the same. A null or unparseable input returns an empty string.
     */
    public static String getDisplayDateInShort(String inputDate) {
        if (inputDate != null) {
            try {
                SimpleDateFormat dfIn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                Date date = dfIn.parse(inputDate);

                SimpleDateFormat formatter = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
                return formatter.format(date);
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
                return "";
            }
        }
        return "";
    }

    public boolean isIs_referred() {
        return is_referred;
    }

    /**
     * Not reported to the listener, unlike setIs_referred_in, which is tracked.
     */
    public void setIs_referred(boolean is_referred) {
        this.is_referred = is_referred;
    }

    public boolean isIs_asman() {
        return is_asman;
    }

    /**
     * Not reported to the listener.
     */
    public void setIs_asman(boolean is_asman) {
        this.is_asman = is_asman;
    }

    public boolean isIs_delivered() {
        return is_delivered;
    }

    public void setIs_delivered(boolean is_delivered) {
        // The new value reaches the listener as the text "1" or "0" rather than a boolean, while
        // the old value is still passed as the boolean read from the getter.
        if (!isEquals(isIs_delivered(), is_delivered) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_DELIVERED.name().toLowerCase(), isIs_delivered(), is_delivered ? "1" : "0");

        this.is_delivered = is_delivered;

    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        // Tracked even though the field is an id. Assigning the same id again reports nothing,
        // while the first assignment away from the default 0 is reported with 0 as the old value.
        if (!isEquals(getParent_id(), parent_id) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PARENT_ID.name().toLowerCase(), getParent_id(), parent_id);
        }
        this.parent_id = parent_id;
    }

    public Integer getRom_time() {
        return rom_time;
    }

    public String getRef_in_time() {
        return ref_in_time;
    }

    /**
     * Not reported to the listener.
     */
    public void setRef_in_time(String ref_in_time) {
        this.ref_in_time = ref_in_time;
    }

    /**
     * Not reported to the listener, so a change in this value produces no notification.
     */
    public void setRom_time(Integer rom_time) {
        this.rom_time = rom_time;
    }

    public boolean isHigh_risk() {
        return high_risk;
    }


    public List<CaseEvents.Events> getCase_events() {
        return case_events;
    }

    /**
     * Stores the caller's list reference as is and does not notify the listener. Later changes to
     * that list are visible through this Case.
     */
    public void setCase_events(List<CaseEvents.Events> case_events) {
        this.case_events = case_events;
    }

    public Integer getBpl() {
        return bpl;
    }

    /**
     * Tracked like the other setters. Because bpl is an Integer, a change between null and a
     * number is passed to isEquals with null on one side.
     */
    public void setBpl(Integer bpl) {
        if (!isEquals(getBpl(), bpl) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.BPL.name().toLowerCase(), getBpl(), bpl);
        this.bpl = bpl;
    }

    public String getBpl_number() {
        return bpl_number;
    }

    public void setBpl_number(String bpl_number) {
        if (!isEquals(getBpl_number(), bpl_number) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.BPL_NUMBER.name().toLowerCase(), getBpl_number(), bpl_number);
        this.bpl_number = bpl_number;
    }

    public String getAadhar_no() {
        return aadhar_no;
    }
}
