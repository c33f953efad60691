/*
 * Holds one case sheet as a flat bean of text, boxed and primitive numbers, flags, nested notes,
 * records and lists, mapped to the case_sheets table and rendered as JSON by toString. Setters
 * follow three patterns. Most compare the old and new value with isEquals and, if a listener is
 * attached, report the lower-cased CaseSheetsFields key with both values before storing. A set of
 * ip_ reading setters instead write the current second into their _t field and report whenever the
 * stored stamp is from another second; the remaining setters assign silently. Date getters turn
 * stored "yyyy-MM-dd HH:mm:ss" text into day or 12-hour clock strings, and replaceTags fills
 * {{NAME}} placeholders through getField, which reads fields by reflection and resolves category
 * ids to names via DataProvider.
 */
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
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.zenrezo.asman.localDB.data_model.CaseDischargeNotes;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import android.text.TextUtils;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.Hours;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItems;
import java.lang.reflect.Field;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.gson.Gson;

// Setters notify the property change listener with the lowercased CaseSheetsFields name,
// the old value and the new value whenever the value actually changes.
// Accessors and setters for case sheet fields; most setters notify the property change listener
// with the lower-case field name, the old value and the new value.
/**
 * Case sheet model. Tracked setters report changed values to the property change listener,
 * keyed by the lower-case case sheet field name.
 *
 * Case sheet model kept in the local database and serialized with Gson and Java serialization.
 * Most setters report a change to the optional listener before storing the new value. The listener
 * receives the column key, the value the getter still returns, and the incoming value. The key is
 * the CaseSheetsFields constant name in lower case, so AADHAR_NO becomes "aadhar_no"; renaming a
 * constant changes the key the listener sees.
 *
 * Serializable case-sheet model. Every setter reports a change under the lowercased name of its
 * CaseSheets_DB.CaseSheetsFields constant, so the ABORTION constant gives the key "abortion".
 * Renaming a constant changes the key that listeners receive. setIp_fhr3 is the one setter that
 * stamps a time and decides on a different condition.
 *
 * Case-sheet record whose setters report each change to an optional listener before the field is
 * overwritten. The key is the lower-cased CaseSheetsFields name. Fields from pd_blee onward have
 * plain setters that report nothing.
 *
 * Case sheet model. Most setters report a change to propertyChangeListener before storing the
 * value. The key is the CaseSheets_DB field name in lower case, so PD_STILL1 becomes "pd_still1",
 * and renaming an enum constant changes the key the listener receives.
 *
 * Field values are kept as strings and numbers matching the case sheet columns. Most setters
 * report changes to the attached listener under the column name, which is the CaseSheetsFields
 * constant lowercased. Date and time fields hold text in "yyyy-MM-dd HH:mm:ss" form, which the
 * display getters below parse.
 *
 * Each notifying setter runs three steps in order: compare the current and new value with
 * isEquals, report a difference to the listener, then store. Primitive int fields start at 0; the
 * String, Boolean and Integer fields start at null.
 *
 * Getters and setters for case sheet fields. Most setters report a changed value
 * to the property change listener before storing it.
 *
 * Database model for a case sheet. Each setter reports a changed value to the attached listener
 * under the lower-cased name of a CaseSheetsFields constant, so field names here and constant
 * names there must stay in step.
 *
 * Flat record of one case sheet, stored in the table named by getTableName. Apart from the doctor
 * and nurse setters, every accessor only reads or writes its own field, with no checks, defaults
 * or notification.
 */
public class Case extends BaseDBModel implements Serializable
{
    /**
     * Tag handed to Logger.log when a display getter or getMem_rup_time cannot parse its stored
     * text; getField prints its own failures to System.err instead.
     */
    private final static String TAG = "Case";
    /**
     * Text timestamp with a reporting setter; it is stored as given, and no getter in this class
     * parses it.
     */
    private String delivery_note_finish_time;
    private String aadhar_no;
    /**
     * Plain text whose setter assigns silently, so a listener never hears about changes to it.
     */
    private String adm_fhr_captured;
    /**
     * Boxed so it can be null; a fresh Case holds null here, and the first setBpl with a number
     * reports null as the old value.
     */
    private Integer bpl;
    private String bpl_number;
    /**
     * Held by reference and replaced wholesale by setCase_events without any report; when
     * non-null, Gson includes it in toString output.
     */
    private List<CaseEvents.Events> case_events;

    /**
     * Primitive int, so a fresh Case reads 0 here and cannot hold "not recorded"; the same holds
     * for pd_sex4 below.
     */
    private int pd_sex3;
    private int pd_sex4;
    /**
     * getDeliveryTimeOnly and getDeliveryDate read only pd_delv1_t; these later slots can be
     * formatted by passing their text to getDeliveryTimeOnly2 or getDeliveryDate2.
     */
    private String pd_delv3_t;
    private String pd_delv4_t;
    /**
     * Free text for the fourth slot; any difference, including letter case or a trailing space,
     * counts as a change for their setters.
     */
    private String pst_lie4;
    private String fo_mov4;
    /**
     * Primitive int like fhs1 to fhs3 declared further down; it starts at 0, so the first nonzero
     * set reports 0 as the old value.
     */
    private int fhs4;
    /**
     * Nested referral record with a silent setter; replacing or clearing it raises no report under
     * any key.
     */
    private ReferralSlip case_referralSlip;

    /**
     * flanks and iufd1 to iufd4 are ints that start at 0; each has a value-compared setter keyed
     * by its own lower-cased name.
     */
    private int flanks;
    private int iufd1;
    private int iufd2;
    private int iufd3;
    private int iufd4;

    /**
     * Primitive flags, false on a fresh Case; their setters report a flip as Boolean old and new
     * values and leave the matching ip_fhr*_t stamps alone.
     */
    private boolean ip_fhr2_ms;
    private boolean ip_fhr3_ms;
    private boolean ip_fhr4_ms;
    /**
     * Flag whose companion eclampisia_t has a silent setter, so writing its time is left to the
     * caller.
     */
    private boolean eclampisia;

    /**
     * Read by both isHigh_risk and getHigh_risk; only setHigh_risk writes it, and that setter
     * reports the change.
     */
    private boolean high_risk;
    /**
     * is_asman and is_referred have silent setters, while is_delivered and is_referred_in report
     * through the listener.
     */
    private boolean is_asman;
    private boolean is_delivered;
    private boolean is_referred;
    private boolean is_referred_in;
    /**
     * Primitive, so 0 stands for no parent; setParent_id reports a move from 0 to a real id like
     * any other change.
     */
    private int parent_id;
    /**
     * Plain text with a silent setter, unlike ref_in_status further down, whose setter reports.
     */
    private String ref_in_time;
    /**
     * Hours derived from mem_rup_time. getMem_rup_time overwrites it on every successful parse,
     * and setRom_time writes it directly without a report, so whichever runs last decides the
     * value.
     */
    private Integer rom_time;
    /**
     * Transient, so a deserialized Case starts with a null listener. Its tracked setters then
     * assign silently and report nothing.
     *
     * Transient, so Java serialization and Gson's defaults both skip it. After deserialization it
     * is null and every setter just assigns without reporting, until a listener is attached again.
     *
     * Transient, so this is never serialized with the case. After deserialization it is null, and
     * every setter updates its field silently until a listener is attached again.
     *
     * Transient, so a deserialized Case has no listener. Its setters then change fields without
     * reporting until a listener is attached again.
     *
     * Transient, so it is not serialized. After deserialization it stays null until set again, and
     * in that state the setters store values without reporting them.
     *
     * Transient, so it is not serialized. A deserialized Case has a null listener, and its setters
     * skip notification.
     *
     * This field is transient, so serialization leaves it out. A deserialized Case has null here.
     * Every setter checks for null, so such a copy raises no change events until a listener is
     * attached again.
     *
     * Transient, so serialization drops it. A deserialized Case starts with a null listener, and
     * its setters store values without reporting anything until a listener is set again.
     *
     * Transient, so it is left out when a Case is serialized. A deserialized copy starts with a
     * null listener, and its setters then change fields without any notification.
     *
     * This field is transient, so it is not written when a Case is serialized. A deserialized Case
     * has a null listener, and its setters store values without notifying anyone until a listener
     * is attached again.
     *
     * Transient, so the listener is not serialized. A deserialized Case has a null listener, and
     * every setter then only assigns the field, with nothing reported.
     *
     * transient keeps the listener out of Java serialization and out of Gson output. A copy
     * restored from either has a null listener, so its setters report nothing until one is
     * attached again.
     */
    private transient PropertyChangeListener propertyChangeListener;

    /**
     * True until OfflineCaseManager has applied its first-time defaults to this case.
     */
    private boolean newCase = true;
    /**
     * While false, a reported change does not rerun the offline rules.
     */
    private boolean needExecuteRule = true;

    /**
     * This pnc_ vitals block has package access, so code in com.zenrezo.asman.object can write
     * these fields directly and bypass the reports their setters make.
     */
    Integer pnc_puls;
    /**
     * A float, not a Double as adm_temp and ip_temp are; it starts at 0.0f, so an unrecorded
     * reading and a recorded zero look the same.
     */
    float   pnc_temp;
    /**
     * pnc_bpmn and pnc_bpmx are primitive ints set one at a time, unlike the ip_bpmx and ip_bpmn
     * pair that setIp_bp writes together.
     */
    int pnc_bpmn;
    int pnc_bpmx;
    /**
     * Boxed Integers here can be null; their setters treat null to a value, and a value to null,
     * as changes.
     */
    Integer pnc_blee;
    Integer pnc_uter;
    Integer pnc_such_bf1;
    Integer pnc_such_bf2;
    Integer pnc_such_bf3;
    Integer pnc_such_bf4;
    /**
     * Four float readings, each with its own reporting setter; like pnc_temp they start at 0.0f.
     */
    float pnc_temp1;
    float pnc_temp2;
    float pnc_temp3;
    float pnc_temp4;

    public String getDelivery_note_finish_time() {
        return delivery_note_finish_time;
    }

    /**
     * Setting the same text twice reports once; null to "" counts as a change, because isEquals
     * treats values as equal only when both are null or equals() says so.
     */
    public void setDelivery_note_finish_time(String delivery_note_finish_time) {
        // Both halves of the guard must hold. With no listener the comparison still runs but
        // nothing is reported, and the assignment below happens either way.
        if (!isEquals(getDelivery_note_finish_time(), delivery_note_finish_time) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.DELIVERY_NOTE_FINISH_TIME.name().toLowerCase(), getDelivery_note_finish_time(), delivery_note_finish_time);

        this.delivery_note_finish_time = delivery_note_finish_time;
    }


    public int getPd_sex3() {
        return pd_sex3;
    }

    /**
     * With a listener, 0 to 2 reports ("pd_sex3", 0, 2) before the field moves; a second call with
     * 2 reports nothing. Both values reach isEquals and the listener boxed as Integer.
     */
    public void setPd_sex3(int pd_sex3) {
        if (!isEquals(getPd_sex3(), pd_sex3) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PD_SEX3.name().toLowerCase(), getPd_sex3(), pd_sex3);

        this.pd_sex3 = pd_sex3;

    }

    public int getPd_sex4() {
        return pd_sex4;
    }

    /**
     * Same flow as setPd_sex3 under the key "pd_sex4"; without a listener the value is simply
     * stored and nothing else happens.
     */
    public void setPd_sex4(int pd_sex4) {
        if (!isEquals(getPd_sex4(), pd_sex4) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PD_SEX4.name().toLowerCase(), getPd_sex4(), pd_sex4);
        
        this.pd_sex4 = pd_sex4;
        
    }

    public boolean isIs_referred_in() {
        return is_referred_in;
    }

    /**
     * Old and new go out as Boolean objects here, whereas setIs_delivered sends "1" or "0" as its
     * new value. The key comes from name().toLowerCase() in the default locale, while getField
     * lowercases with Locale.ENGLISH.
     */
    public void setIs_referred_in(boolean is_referred_in) {
        if (!isEquals(isIs_referred_in(), is_referred_in) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_REFERRED_IN.name().toLowerCase(), isIs_referred_in(), is_referred_in);

        this.is_referred_in = is_referred_in;
        
    }

    public boolean isEclampisia() {
        return eclampisia;
    }

    /**
     * Only a flip of the flag is reported; eclampisia_t is not stamped here and has to be set
     * separately through its silent setter.
     */
    public void setEclampisia(boolean eclampisia) {
        if (!isEquals(isEclampisia(), eclampisia) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.ECLAMPISIA.name().toLowerCase(), isEclampisia(), eclampisia);

        this.eclampisia = eclampisia;

    }

    public ReferralSlip getCase_referralSlip() {
        return case_referralSlip;
    }

    /**
     * Stores the reference silently; no key is reported when the referral slip is replaced or
     * cleared with null.
     */
    public void setCase_referralSlip(ReferralSlip case_referralSlip) {
        this.case_referralSlip = case_referralSlip;
    }

    public boolean isIp_fhr2_ms() {
        return ip_fhr2_ms;
    }

    /**
     * A flip from false to true reports ("ip_fhr2_ms", false, true). Unlike setIp_fhr2, this
     * leaves ip_fhr2_t unchanged, and a repeated true stays silent.
     */
    public void setIp_fhr2_ms(boolean ip_fhr2_ms) {
        if (!isEquals(isIp_fhr2_ms(), ip_fhr2_ms) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_FHR2_MS.name().toLowerCase(), isIp_fhr2_ms(), ip_fhr2_ms);

        this.ip_fhr2_ms = ip_fhr2_ms;
        
    }

    public boolean isIp_fhr3_ms() {
        return ip_fhr3_ms;
    }

    /**
     * Same as setIp_fhr2_ms under "ip_fhr3_ms"; repeated calls with true report only the first
     * time.
     */
    public void setIp_fhr3_ms(boolean ip_fhr3_ms) {
        if (!isEquals(isIp_fhr3_ms(), ip_fhr3_ms) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_FHR3_MS.name().toLowerCase(), isIp_fhr3_ms(), ip_fhr3_ms);

        this.ip_fhr3_ms = ip_fhr3_ms;
        
    }

    public boolean isIp_fhr4_ms() {
        return ip_fhr4_ms;
    }

    /**
     * Same pattern for "ip_fhr4_ms"; the flag has no stamp of its own, so two flips in one second
     * both report.
     */
    public void setIp_fhr4_ms(boolean ip_fhr4_ms) {
        if (!isEquals(isIp_fhr4_ms(), ip_fhr4_ms) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_FHR4_MS.name().toLowerCase(), isIp_fhr4_ms(), ip_fhr4_ms);

        this.ip_fhr4_ms = ip_fhr4_ms;
        
    }

    public int getIufd1() {
        return iufd1;
    }

    /**
     * An int compared after boxing: 0 to 1 reports ("iufd1", 0, 1), while setting 0 on a fresh
     * Case reports nothing because the default already matches.
     */
    public void setIufd1(int iufd1) {
        if (!isEquals(getIufd1(), iufd1) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IUFD1.name().toLowerCase(), getIufd1(), iufd1);

        this.iufd1 = iufd1;
        
    }

    public int getIufd2() {
        return iufd2;
    }

    /**
     * Same rule as setIufd1 under the key "iufd2"; each iufd slot reports only for itself.
     */
    public void setIufd2(int iufd2) {
        if (!isEquals(getIufd2(), iufd2) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IUFD2.name().toLowerCase(), getIufd2(), iufd2);

        this.iufd2 = iufd2;
        
    }

    public int getIufd3() {
        return iufd3;
    }

    /**
     * Returns null until a reading is stored, so code that unboxes it to int must check for null
     * first.
     */
    public Integer getPnc_puls() {
        return pnc_puls;
    }

    /**
     * null to 88 reports ("pnc_puls", null, 88); 88 to null also reports, with null as the new
     * value, and 88 to 88 stays silent.
     */
    public void setPnc_puls(Integer pnc_puls) {
        if (!isEquals(getPnc_puls(), pnc_puls) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_PULS.name().toLowerCase(), getPnc_puls(), pnc_puls);
        }
        this.pnc_puls = pnc_puls;

    }

    public float getPnc_temp() {
        return pnc_temp;
    }

    /**
     * The comparison goes through Float.equals after boxing, so 36.5f to 36.5f stays silent, NaN
     * to NaN stays silent, and 0.0f to -0.0f reports.
     */
    public void setPnc_temp(float pnc_temp) {

        if (!isEquals(getPnc_temp(), pnc_temp) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP.name().toLowerCase(), getPnc_temp(), pnc_temp);
        }
        this.pnc_temp = pnc_temp;

    }

    public int getPnc_bpmn() {
        return pnc_bpmn;
    }

    /**
     * Written on its own, not paired with pnc_bpmx, so changing both readings produces two
     * separate reports in whatever order the caller uses.
     */
    public void setPnc_bpmn(int pnc_bpmn) {
        if (!isEquals(getPnc_bpmn(), pnc_bpmn) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_BPMN.name().toLowerCase(), getPnc_bpmn(), pnc_bpmn);
        }
        this.pnc_bpmn = pnc_bpmn;

    }

    public int getPnc_bpmx() {
        return pnc_bpmx;
    }

    /**
     * Companion of setPnc_bpmn under the key "pnc_bpmx"; the two may be set in either order and
     * each reports only its own change.
     */
    public void setPnc_bpmx(int pnc_bpmx) {

        if (!isEquals(getPnc_bpmx(), pnc_bpmx) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_BPMX.name().toLowerCase(), getPnc_bpmx(), pnc_bpmx);
        }
        this.pnc_bpmx = pnc_bpmx;

    }

    public Integer getPnc_blee() {
        return pnc_blee;
    }

    /**
     * Integer comparison with null allowed on both sides; an unchanged value, including null to
     * null, reports nothing.
     */
    public void setPnc_blee(Integer pnc_blee) {
        if (!isEquals(getPnc_blee(), pnc_blee) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_BLEE.name().toLowerCase(), getPnc_blee(), pnc_blee);
        }
        this.pnc_blee = pnc_blee;

    }

    public Integer getPnc_uter() {
        return pnc_uter;
    }

    /**
     * Same Integer rule as setPnc_blee under the key "pnc_uter"; pnc_uter_t is stamped by nobody
     * here and set through its own setter.
     */
    public void setPnc_uter(Integer pnc_uter) {
        if (!isEquals(getPnc_uter(), pnc_uter) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_UTER.name().toLowerCase(), getPnc_uter(), pnc_uter);
        }
        this.pnc_uter = pnc_uter;
    }


    public Integer getPnc_such_bf1() {
        return pnc_such_bf1;
    }

    /**
     * One of four such_bf slots, each reported under its own numbered key; setting slot 1 never
     * reports for the others.
     */
    public void setPnc_such_bf1(Integer pnc_such_bf1) {
        if (!isEquals(getPnc_such_bf1(), pnc_such_bf1) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SUCH_BF1.name().toLowerCase(), getPnc_such_bf1(), pnc_such_bf1);
        }
        this.pnc_such_bf1 = pnc_such_bf1;

    }

    public Integer getPnc_such_bf2() {
        return pnc_such_bf2;
    }

    /**
     * Slot 2 of the such_bf series, key "pnc_such_bf2"; null to 1 reports with null as the old
     * value.
     */
    public void setPnc_such_bf2(Integer pnc_such_bf2) {
        if (!isEquals(getPnc_such_bf2(), pnc_such_bf2) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SUCH_BF2.name().toLowerCase(), getPnc_such_bf2(), pnc_such_bf2);
        }
        this.pnc_such_bf2 = pnc_such_bf2;

    }

    public Integer getPnc_such_bf3() {
        return pnc_such_bf3;
    }

    /**
     * Slot 3, key "pnc_such_bf3"; the time for this slot lives in pnc_such_bf3_t and is set
     * separately.
     */
    public void setPnc_such_bf3(Integer pnc_such_bf3) {
        if (!isEquals(getPnc_such_bf3(), pnc_such_bf3) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SUCH_BF3.name().toLowerCase(), getPnc_such_bf3(), pnc_such_bf3);
        }
        this.pnc_such_bf3 = pnc_such_bf3;

    }

    public Integer getPnc_such_bf4() {
        return pnc_such_bf4;
    }

    /**
     * Slot 4, key "pnc_such_bf4"; the same Integer comparison as the other slots.
     */
    public void setPnc_such_bf4(Integer pnc_such_bf4) {
        if (!isEquals(getPnc_such_bf4(), pnc_such_bf4) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SUCH_BF4.name().toLowerCase(), getPnc_such_bf4(), pnc_such_bf4);
        }
        this.pnc_such_bf4 = pnc_such_bf4;
    }


    public float getPnc_temp1() {
        return pnc_temp1;
    }

    /**
     * Float rule as in setPnc_temp under "pnc_temp1"; the matching pnc_temp1_t is not touched
     * here.
     */
    public void setPnc_temp1(float pnc_temp1) {
        if (!isEquals(getPnc_temp1(), pnc_temp1) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP1.name().toLowerCase(), getPnc_temp1(), pnc_temp1);
        }
        this.pnc_temp1 = pnc_temp1;
    }

    public float getPnc_temp2() {
        return pnc_temp2;
    }

    /**
     * Key "pnc_temp2"; its time lives in pnc_temp2_t and is set separately.
     */
    public void setPnc_temp2(float pnc_temp2) {
        if (!isEquals(getPnc_temp2(), pnc_temp2) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP2.name().toLowerCase(), getPnc_temp2(), pnc_temp2);
        }
        this.pnc_temp2 = pnc_temp2;
    }

    public float getPnc_temp3() {
        return pnc_temp3;
    }

    /**
     * Key "pnc_temp3", using the same Float.equals comparison, so 37.0f set twice reports once.
     */
    public void setPnc_temp3(float pnc_temp3) {
        if (!isEquals(getPnc_temp3(), pnc_temp3) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP3.name().toLowerCase(), getPnc_temp3(), pnc_temp3);
        }
        this.pnc_temp3 = pnc_temp3;
    }

    public float getPnc_temp4() {
        return pnc_temp4;
    }

    /**
     * Key "pnc_temp4", using the same Float.equals comparison.
     */
    public void setPnc_temp4(float pnc_temp4) {
        if (!isEquals(getPnc_temp4(), pnc_temp4) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP4.name().toLowerCase(), getPnc_temp4(), pnc_temp4);
        }
        this.pnc_temp4 = pnc_temp4;
    }


    /**
     * Declared apart from setIufd1 and setIufd2 but follows the same int rule under "iufd3".
     */
    public void setIufd3(int iufd3) {
        if (!isEquals(getIufd3(), iufd3) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IUFD3.name().toLowerCase(), getIufd3(), iufd3);

        this.iufd3 = iufd3;
        
    }

    public int getIufd4() {
        return iufd4;
    }

    /**
     * Key "iufd4"; 0 is the starting value, so the first nonzero set reports 0 as old.
     */
    public void setIufd4(int iufd4) {
        if (!isEquals(getIufd4(), iufd4) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IUFD4.name().toLowerCase(), getIufd4(), iufd4);

        this.iufd4 = iufd4;
        
    }

    public String getPd_delv3_t() {
        return pd_delv3_t;
    }

    /**
     * String comparison is exact, so "10:00" and "10:00:00" differ and report; key "pd_delv3_t".
     */
    public void setPd_delv3_t(String pd_delv3_t) {
        if (!isEquals(getPd_delv3_t(), pd_delv3_t) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PD_DELV3_T.name().toLowerCase(), getPd_delv3_t(), pd_delv3_t);

        this.pd_delv3_t = pd_delv3_t;
        
    }

    public String getPd_delv4_t() {
        return pd_delv4_t;
    }

    /**
     * Same exact String comparison under "pd_delv4_t".
     */
    public void setPd_delv4_t(String pd_delv4_t) {
        if (!isEquals(getPd_delv4_t(), pd_delv4_t) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PD_DELV4_T.name().toLowerCase(), getPd_delv4_t(), pd_delv4_t);

        this.pd_delv4_t = pd_delv4_t;
        
    }

    public String getPst_lie4() {
        return pst_lie4;
    }

    /**
     * Key "pst_lie4"; text differing only in letter case still reports, since String.equals is
     * case-sensitive.
     */
    public void setPst_lie4(String pst_lie4) {
        if (!isEquals(getPst_lie4(), pst_lie4) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PST_LIE4.name().toLowerCase(), getPst_lie4(), pst_lie4);

        this.pst_lie4 = pst_lie4;
        
    }

    public String getFo_mov4() {
        return fo_mov4;
    }

    /**
     * Key "fo_mov4"; the same case-sensitive comparison.
     */
    public void setFo_mov4(String fo_mov4) {
        if (!isEquals(getFo_mov4(), fo_mov4) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.FO_MOV4.name().toLowerCase(), getFo_mov4(), fo_mov4);

        this.fo_mov4 = fo_mov4;
        
    }

    public int getFhs4() {
        return fhs4;
    }

    /**
     * Key "fhs4"; an int compared after boxing, starting from 0.
     */
    public void setFhs4(int fhs4) {
        if (!isEquals(getFhs4(), fhs4) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.FHS4.name().toLowerCase(), getFhs4(), fhs4);

        this.fhs4 = fhs4;
        
    }

    public int getFlanks() {
        return flanks;
    }

    /**
     * Key "flanks"; an int compared after boxing, starting from 0.
     */
    public void setFlanks(int flanks) {
        if (!isEquals(getFlanks(), flanks) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.FLANKS.name().toLowerCase(), getFlanks(), flanks);

        this.flanks = flanks;
        
    }

    /**
     * Static, so any stored timestamp can be formatted without a Case. The text must start with
     * the "yyyy-MM-dd HH:mm:ss" layout; parse reads from the start and ignores trailing
     * characters, so a value with extra fractional seconds still parses. Null skips straight to
     * "".
     */
    public static String getDisplayDate(String inputDate) {
        if (inputDate != null) {
            try {
                // A new formatter on each call keeps this static method free of shared
                // SimpleDateFormat state, and Locale.ENGLISH keeps digits and names independent of
                // the device locale.
                SimpleDateFormat dfIn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                // SimpleDateFormat is lenient by default, so an out-of-range hour such as 25 rolls
                // into the next day instead of throwing.
                Date date = dfIn.parse(inputDate);

                // The "dd/MM/yyyy" output keeps the date part only; the stored clock time is
                // dropped.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                return formatter.format(date);
            } catch (ParseException e) {
                // A failed parse is logged under TAG and returns "", the same as null input, so
                // callers cannot tell the two cases apart.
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
     * Silent setter; the value is stored without comparison or report.
     */
    public void setAdm_fhr_captured(String adm_fhr_captured) {
        this.adm_fhr_captured = adm_fhr_captured;
    }

    /**
     * Same parsing rules as getDisplayDate. "hh:mm a" is a 12-hour clock: a stored 14:05:00
     * becomes "02:05 PM", 00:30:00 becomes "12:30 AM", and the seconds are dropped.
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
     * Two-digit day followed by the English short month name, with no year, so values a year apart
     * print the same text.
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
     * Silent setter, so is_referred changes reach no listener; is_referred_out further down is the
     * reporting flag.
     */
    public void setIs_referred(boolean is_referred) {
        this.is_referred = is_referred;
    }

    public boolean isIs_asman() {
        return is_asman;
    }

    /**
     * Silent setter for is_asman; a listener never sees this flag change.
     */
    public void setIs_asman(boolean is_asman) {
        this.is_asman = is_asman;
    }

    public boolean isIs_delivered() {
        return is_delivered;
    }

    /**
     * The comparison runs on the booleans, but the new value is sent as "1" or "0" while the old
     * one stays a Boolean, so true to false reports ("is_delivered", true, "0").
     */
    public void setIs_delivered(boolean is_delivered) {
        if (!isEquals(isIs_delivered(), is_delivered) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_DELIVERED.name().toLowerCase(), isIs_delivered(), is_delivered ? "1" : "0");

        this.is_delivered = is_delivered;

    }

    public int getParent_id() {
        return parent_id;
    }

    /**
     * Key "parent_id"; because the field starts at 0, the first real id always reports.
     */
    public void setParent_id(int parent_id) {
        if (!isEquals(getParent_id(), parent_id) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PARENT_ID.name().toLowerCase(), getParent_id(), parent_id);
        }
        this.parent_id = parent_id;
    }

    /**
     * Returns the value from the last getMem_rup_time call or setRom_time; call getMem_rup_time
     * first to refresh it against the current clock.
     */
    public Integer getRom_time() {
        return rom_time;
    }

    public String getRef_in_time() {
        return ref_in_time;
    }

    /**
     * Silent setter for ref_in_time; no stamp or report goes with it.
     */
    public void setRef_in_time(String ref_in_time) {
        this.ref_in_time = ref_in_time;
    }

    /**
     * Writes rom_time directly and silently; the next successful getMem_rup_time call overwrites
     * it.
     */
    public void setRom_time(Integer rom_time) {
        this.rom_time = rom_time;
    }

    /**
     * Same field as getHigh_risk; both names read the one flag.
     */
    public boolean isHigh_risk() {
        return high_risk;
    }


    public List<CaseEvents.Events> getCase_events() {
        return case_events;
    }

    /**
     * Replaces the list reference silently; the listener is not told about new or removed events.
     */
    public void setCase_events(List<CaseEvents.Events> case_events) {
        this.case_events = case_events;
    }

    public Integer getBpl() {
        return bpl;
    }

    /**
     * Integer comparison; null to 1 and 1 to null both report under "bpl".
     */
    public void setBpl(Integer bpl) {
        if (!isEquals(getBpl(), bpl) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.BPL.name().toLowerCase(), getBpl(), bpl);
        this.bpl = bpl;
    }

    public String getBpl_number() {
        return bpl_number;
    }

    /**
     * Key "bpl_number"; exact String comparison.
     */
    public void setBpl_number(String bpl_number) {
        if (!isEquals(getBpl_number(), bpl_number) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheetsFields.BPL_NUMBER.name().toLowerCase(), getBpl_number(), bpl_number);
        this.bpl_number = bpl_number;
    }

    public String getAadhar_no() {
        return aadhar_no;
    }

    /**
     * Integer readings whose setters stamp a time instead of comparing values; see setIp_moulding.
     */
    private int ip_moulding;
    private int ip_des_head;

    /**
     * These _t fields hold the "yyyy-MM-dd HH:mm:ss" stamp the stamped setters print from
     * DateTime.now(), and isDateEqual compares them with the current second.
     */
    private String ip_moulding_t;
    private String ip_des_head_t;
    private String ip_amniotic_t;
    /**
     * Primitive int with a value-compared setter, starting at 0.
     */
    private int lbr_pain;

    /**
     * The _d strings here have plain value-compared setters; the stamped setters do not write
     * them.
     */
    private String ip_moulding_d;
    private String ip_des_head_d;
    /**
     * The fluid name is stamped through ip_iv_fluid_name_t, while the dose has a silent setter.
     */
    private String ip_iv_fluid_name;
    private String ip_iv_fluid_name_d;
    private String ip_iv_fluid_dos;
    private String ip_iv_fluid_dos_d;
    private String ip_iv_fluid_dos_t;
    private String ip_amniotic_d;

    @SerializedName("do")
    @Expose
    private String _do;
    /**
     * Reported under "bhamashah_no" by its setter, with exact text comparison.
     */
    private String bhamashah_no;
    /**
     * pd_anycomp3_othr and pd_anycomp4_othr have reporting setters further down, unlike
     * pd_anycomp_othr3 and pd_anycomp_othr4, whose setters are silent.
     */
    private String pd_anycomp4_othr;
    private String pd_anycomp3_othr;
    /**
     * One int written by two setter pairs: setIp_anminiotic stamps ip_amniotic_t, while
     * setIp_amniotic compares values; both report under "ip_amniotic".
     */
    private int ip_amniotic;
    private String ip_iv_fluid_name_t;
    /**
     * Key "institution_id"; null to an id reports.
     */
    private Integer institution_id;
    /**
     * A String despite the flag-like name. getField lowercases placeholder names, so it cannot
     * reach this camel-case field.
     */
    private String isFromAsman;

    /**
     * Key "refer_asman_code"; exact text comparison.
     */
    private String refer_asman_code;

    /**
     * Key "aadhar_no"; exact String comparison, so a number re-entered with spaces counts as a
     * change.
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

    /**
     * Key "bhamashah_no"; the same exact comparison.
     */
    public void setBhamashah_no(String bhamashah_no) {
        if (!isEquals(getBhamashah_no(), bhamashah_no)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.BHAMASHAH_NO.name().toLowerCase(), getBhamashah_no(), bhamashah_no);
        }
        this.bhamashah_no = bhamashah_no;
    }

    /**
     * Getter only here; the reporting setter for this field is setPd_anycomp3_othr further down.
     */
    public String getPd_anycomp3_othr() {
        return pd_anycomp3_othr;
    }

    public String getPd_anycomp4_othr() {
        return pd_anycomp4_othr;
    }

    /**
     * Returns 0 until set, since the field is a primitive int.
     */
    public int getIp_moulding() {
        return ip_moulding;
    }

    /**
     * The guard looks only at ip_moulding_t and makes no value comparison. With a listener and a
     * stamp from an earlier second, or none, the stamp is rewritten and reported, then
     * "ip_moulding" is reported with the old and new reading, then the field is stored. A second
     * call in the same second reports nothing but still stores.
     */
    public void setIp_moulding(int ip_moulding) {
        if (!isDateEqual(this.ip_moulding_t) && propertyChangeListener!=null) {
            // Going through setIp_moulding_t means the listener hears "ip_moulding_t" with the old
            // and new stamp before it hears "ip_moulding".
            this.setIp_moulding_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
            // The old reading comes from the getter before the assignment below, so the report
            // carries the previous value even when it equals the new one.
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_MOULDING.name().toLowerCase(), getIp_moulding(), ip_moulding);
        }
        // Reached on every path, including when nothing was stamped or reported.
        this.ip_moulding = ip_moulding;
    }

    public String getIp_moulding_t() {
        return ip_moulding_t;
    }

    /**
     * Also reached from setIp_moulding. Writing the same stamp twice stays silent, and a different
     * stamp reports.
     */
    public void setIp_moulding_t(String ip_moulding_t) {
        if (!isEquals(getIp_moulding_t(), ip_moulding_t)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_MOULDING_T.name().toLowerCase(), getIp_moulding_t(), ip_moulding_t);
        }
        this.ip_moulding_t = ip_moulding_t;
    }


    public String getIp_moulding_d() {
        return ip_moulding_d;
    }

    /**
     * Key "ip_moulding_d"; setIp_moulding does not write it.
     */
    public void setIp_moulding_d(String ip_moulding_d) {
        if (!isEquals(getIp_moulding_d(), ip_moulding_d)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_MOULDING_D.name().toLowerCase(), getIp_moulding_d(), ip_moulding_d);
        }
        this.ip_moulding_d = ip_moulding_d;
    }

    /**
     * Starts at 0 like the other primitive readings.
     */
    public int getIp_des_head() {
        return ip_des_head;
    }

    /**
     * Same stamp-then-report flow as setIp_moulding, using ip_des_head_t and the key
     * "ip_des_head".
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

    /**
     * Key "ip_des_head_t"; it receives the stamp written by setIp_des_head.
     */
    public void setIp_des_head_t(String ip_des_head_t) {
        if (!isEquals(getIp_des_head_t(), ip_des_head_t) && propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_DES_HEAD_T.name().toLowerCase(), getIp_des_head_t(), ip_des_head_t);
        }
        this.ip_des_head_t = ip_des_head_t;
    }

    public String getIp_des_head_d() {
        return ip_des_head_d;
    }

    /**
     * Key "ip_des_head_d", with value comparison.
     */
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
     * Stamp-then-report flow for a String reading: the report fires when ip_iv_fluid_name_t is
     * empty, unparsable or from an earlier second, even if the name is unchanged.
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

    /**
     * Key "ip_iv_fluid_name_t"; it receives the stamp from setIp_iv_fluid_name.
     */
    public void setIp_iv_fluid_name_t(String ip_iv_fluid_name_t) {
        if (!isEquals(getIp_iv_fluid_name_t(), ip_iv_fluid_name_t)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_IV_FLUID_NAME_T.name().toLowerCase(), getIp_iv_fluid_name_t(), ip_iv_fluid_name_t);
        }
        this.ip_iv_fluid_name_t = ip_iv_fluid_name_t;
    }

    public String getIp_iv_fluid_name_d() {
        return ip_iv_fluid_name_d;
    }

    /**
     * Key "ip_iv_fluid_name_d", with value comparison.
     */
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
     * Silent setter; the dose is stored without comparison or report.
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

    public int getIp_anminiotic() {
        return ip_amniotic;
    }

    /**
     * Stamped variant: it reports under "ip_amniotic" whenever a listener exists and ip_amniotic_t
     * is not the current second. setIp_amniotic, by contrast, reports only a changed value and
     * leaves the stamp alone.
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

    /**
     * Writes the same field under the same key as setIp_amniotic_t; either name reaches
     * ip_amniotic_t.
     */
    public void setIp_anminiotic_t(String ip_anminiotic_t) {
        if (!isEquals(getIp_anminiotic_t(), ip_anminiotic_t)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_AMNIOTIC_T.name().toLowerCase(), getIp_anminiotic_t(), ip_anminiotic_t);
        }
        this.ip_amniotic_t = ip_anminiotic_t;
    }

    public String getIp_anminiotic_d() {
        return ip_amniotic_d;
    }

    /**
     * Writes the same field under the same key as setIp_amniotic_d.
     */
    public void setIp_anminiotic_d(String ip_anminiotic_d) {
        if (!isEquals(getIp_anminiotic_d(), ip_anminiotic_d)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_AMNIOTIC_D.name().toLowerCase(), getIp_anminiotic_d(), ip_anminiotic_d);
        }
        this.ip_amniotic_d = ip_anminiotic_d;
    }

    /**
     * Nested notes; the getters below create them on first read.
     */
    private CaseDeliveryNotes case_delivery_note;
    private CaseDischargeNotes case_discharge_note;

    /**
     * Never returns null. A missing note is replaced by a new empty CaseDeliveryNotes kept on this
     * Case, so merely reading it adds state that toString will then include.
     */
    public CaseDeliveryNotes getCase_delivery_note() {
        if (case_delivery_note==null)
            case_delivery_note = new CaseDeliveryNotes();
        return case_delivery_note;
    }

    /**
     * Accepts null; the next getCase_delivery_note call then creates a fresh empty note.
     */
    public void setCase_delivery_note(CaseDeliveryNotes case_delivery_note) {
        this.case_delivery_note = case_delivery_note;
    }

    /**
     * Same lazy creation as getCase_delivery_note, for CaseDischargeNotes.
     */
    public CaseDischargeNotes getCase_discharge_note() {
        if (case_discharge_note==null)
            case_discharge_note = new CaseDischargeNotes();
        return case_discharge_note;
    }

    /**
     * Accepts null; the next getter call replaces it with a new empty CaseDischargeNotes.
     */
    public void setCase_discharge_note(CaseDischargeNotes case_discharge_note) {
        this.case_discharge_note = case_discharge_note;
    }

    public String getIsFromAsman() {
        return isFromAsman;
    }

    /**
     * Silent setter; the parameter name differs from the field, but the value goes straight to
     * isFromAsman.
     */
    public void setIsFromAsman(String is_isFromAsman) {
        this.isFromAsman = is_isFromAsman;
    }

    /**
     * Boxed id, null until assigned; its setter reports nothing.
     */
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        // Silent setter for id, so a listener cannot see an id being assigned.
        this.id = id;
    }


    public Integer getInstitution_id() {
        return institution_id;
    }

    /**
     * Key "institution_id"; Integer comparison with null allowed on both sides.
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

    /**
     * Key "refer_asman_code"; exact String comparison.
     */
    public void setRefer_asman_code(String refer_asman_code) {
        if (!isEquals(getRefer_asman_code(), refer_asman_code)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.REFER_ASMAN_CODE.name().toLowerCase(), getRefer_asman_code(), refer_asman_code);
        }
        this.refer_asman_code = refer_asman_code;
    }

    private String asman_code;
    private String case_name;
    /**
     * Boxed so an unknown age stays null; setAge reports null to a number as a change.
     */
    private Integer age;
    private String ipd_no;
    private String lbr_reg_no;
    private String od_no;
    private String pcts_rch_no;
    private Integer cat_id;
    private String wo;
    private String mob;
    /**
     * getField("ADD") reaches this field because the lowercased placeholder matches its name.
     */
    private String add;
    private String geo_area_id;
    private String asha_name;
    private String anm_name;
    /**
     * Stored as "yyyy-MM-dd HH:mm:ss" text; getAdmDate and getAdmTimeOnly parse it.
     */
    private String adm_time;
    private Integer amneo_no_months;
    private String othr_comp;
    /**
     * lmp and exp_del_time are parsed by getLmpDate and getExpDelDate with the full date-time
     * pattern.
     */
    private String lmp;
    private String gest_age;
    private String exp_del_time;
    private String abortion;

    public String getAsman_code() {
        return asman_code;
    }

    /**
     * Key "asman_code"; exact comparison, so "a1" to "A1" reports.
     */
    public void setAsman_code(String asman_code) {
        if (!isEquals(getAsman_code(), asman_code)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ASMAN_CODE.name().toLowerCase(), getAsman_code(), asman_code);
        }
        this.asman_code = asman_code;
    }


    public String getCase_name() {
        return case_name;
    }

    /**
     * Key "case_name"; exact, case-sensitive comparison.
     */
    public void setCase_name(String case_name) {
        if (!isEquals(getCase_name(), case_name)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CASE_NAME.name().toLowerCase(), getCase_name(), case_name);
        }
        this.case_name = case_name;
    }

    public Integer getAge() {
        return age;
    }

    /**
     * Integer comparison; setting the same age again reports nothing.
     */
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
     * Unlike its neighbours, this setter assigns silently, so a changed ipd_no reaches no
     * listener.
     */
    public void setIpd_no(String ipd_no) {
        this.ipd_no = ipd_no;
    }

    public String getLbr_reg_no() {
        return lbr_reg_no;
    }

    /**
     * Key "lbr_reg_no"; null to "" counts as a change.
     */
    public void setLbr_reg_no(String lbr_reg_no) {
        if (!isEquals(getLbr_reg_no(), lbr_reg_no)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.LBR_REG_NO.name().toLowerCase(), getLbr_reg_no(), lbr_reg_no);
        }
        this.lbr_reg_no = lbr_reg_no;
    }

    public String getOd_no() {
        return od_no;
    }

    /**
     * Key "od_no"; exact text comparison.
     */
    public void setOd_no(String od_no) {
        if (!isEquals(getOd_no(), od_no)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.OD_NO.name().toLowerCase(), getOd_no(), od_no);
        }
        this.od_no = od_no;
    }

    public String getPcts_rch_no() {
        return pcts_rch_no;
    }

    /**
     * Key "pcts_rch_no"; exact text comparison.
     */
    public void setPcts_rch_no(String pcts_rch_no) {
        if (!isEquals(getPcts_rch_no(), pcts_rch_no)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PCTS_RCH_NO.name().toLowerCase(), getPcts_rch_no(), pcts_rch_no);
        }
        this.pcts_rch_no = pcts_rch_no;
    }

    public Integer getCat_id() {
        return cat_id;
    }

    /**
     * Key "cat_id"; Integer comparison with null allowed.
     */
    public void setCat_id(Integer cat_id) {
        if (!isEquals(getCat_id(), cat_id)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CAT_ID.name().toLowerCase(), getCat_id(), cat_id);
        }
        this.cat_id = cat_id;
    }

    public String getWo() {
        return wo;
    }

    /**
     * Key "wo"; exact text comparison.
     */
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
     * No isEquals check guards this report, so with a listener every call reports, even with an
     * unchanged value: calling it twice with x gives ("do", null, x) then ("do", x, x).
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

    /**
     * Key "add"; exact text comparison.
     */
    public void setAdd(String add) {
        if (!isEquals(getAdd(), add)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ADD.name().toLowerCase(), getAdd(), add);
        }
        this.add = add;
    }

    public String getGeo_area_id() {
        return geo_area_id;
    }

    /**
     * Key "geo_area_id"; compared as text although it holds an id, so "07" and "7" differ.
     */
    public void setGeo_area_id(String geo_area_id) {
        if (!isEquals(getGeo_area_id(), geo_area_id)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.GEO_AREA_ID.name().toLowerCase(), getGeo_area_id(), geo_area_id);
        }
        this.geo_area_id = geo_area_id;
    }

    public String getMob() {
        return mob;
    }

    /**
     * Key "mob"; exact String comparison.
     */
    public void setMob(String mob) {
        if (!isEquals(getMob(), mob)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.MOB.name().toLowerCase(), getMob(), mob);
        }
        this.mob = mob;
    }

    public String getAsha_name() {
        return asha_name;
    }

    /**
     * Key "asha_name"; exact text comparison.
     */
    public void setAsha_name(String asha_name) {
        if (!isEquals(getAsha_name(), asha_name)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ASHA_NAME.name().toLowerCase(), getAsha_name(), asha_name);
        }
        this.asha_name = asha_name;
    }

    public String getAnm_name() {
        return anm_name;
    }

    /**
     * Key "anm_name"; exact text comparison.
     */
    public void setAnm_name(String anm_name) {
        if (!isEquals(getAnm_name(), anm_name)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ANM_NAME.name().toLowerCase(), getAnm_name(), anm_name);
        }
        this.anm_name = anm_name;
    }

    public String getAdm_time() {
        return adm_time;
    }

    /**
     * Key "adm_time"; getAdmDate and getAdmTimeOnly see the new text only after the assignment
     * below.
     */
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
     * Key "lbr_pain"; an int compared after boxing.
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

    /**
     * Key "amneo_no_months"; Integer comparison.
     */
    public void setAmneo_no_months(Integer amneo_no_months) {
        if (!isEquals(getAmneo_no_months(), amneo_no_months)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.AMNEO_NO_MONTHS.name().toLowerCase(), getAmneo_no_months(), amneo_no_months);
        }
        this.amneo_no_months = amneo_no_months;
    }

    public String getOthr_comp() {
        return othr_comp;
    }

    /**
     * Key "othr_comp"; other_comp further down is a separate field with its own key.
     */
    public void setOthr_comp(String othr_comp) {
        if (!isEquals(getOthr_comp(), othr_comp)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.OTHR_COMP.name().toLowerCase(), getOthr_comp(), othr_comp);
        }
        this.othr_comp = othr_comp;
    }

    public String getLmp() {
        return lmp;
    }

    /**
     * Key "lmp"; the raw text is reported, not the "dd/MM/yyyy" form getLmpDate returns.
     */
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
     * Key "gest_age"; stored and compared as text.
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

    /**
     * Key "exp_del_time"; getExpDelDate reads the new text after the assignment.
     */
    public void setExp_del_time(String exp_del_time) {
        if (!isEquals(getExp_del_time(), exp_del_time)&& propertyChangeListener!=null) {
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.EXP_DEL_TIME.name().toLowerCase(), getExp_del_time(), exp_del_time);
        }
        this.exp_del_time = exp_del_time;
    }

    public String getAbortion() {
        return abortion;
    }

    /**
     * These examination fields are Strings, so numeric-looking values such as "60" and "60.0"
     * compare as different.
     */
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

    /**
     * ip_fhr3 with its _t and _d strings form one reading; setIp_fhr3 writes the stamp.
     */
    private Integer ip_fhr3;
    private String ip_fhr3_t;
    private String ip_fhr3_d;

    private String pst_lie1;
    private String pst_lie2;
    private String pst_lie3;
    private String fo_mov1;
    private String fo_mov2;
    private String fo_mov3;
    /**
     * Boxed Integer reported under "mem_rup"; mem_rup_time is a separate text field.
     */
    private Integer mem_rup;

    private String cer_dur;
    private String pel_ade;
    /**
     * Primitive ints starting at 0, each with a value-compared setter.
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
    /**
     * Boxed Integer, null until recorded.
     */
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

    /**
     * Boxed Integer reported under "cervical_os".
     */
    private Integer cervical_os;

    /**
     * The nested if form behaves the same as the combined guard used elsewhere; key "abortion".
     */
    public void setAbortion(String abortion) {
        if (!isEquals(getAbortion(), abortion)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ABORTION.name().toLowerCase(), getAbortion(), abortion);
        }
        this.abortion = abortion;
    }

    public String getLive_births() {
        return live_births;
    }

    /**
     * Key "live_births"; stored and compared as text.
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

    /**
     * Key "pre_obs_his"; pre_obs_his_anyothr is a separate field with its own setter.
     */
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

    /**
     * Key "past_med_his"; past_med_his_anyothr is set separately.
     */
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

    /**
     * Key "family_history"; exact text comparison.
     */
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

    /**
     * Key "allergy"; exact text comparison.
     */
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

    /**
     * Key "pre_adm_treat"; pre_adm_treat_anyothr is set separately.
     */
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
     * Integer key "no_anc_visits"; null to 0 reports because null and 0 are not equal.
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

    /**
     * Key "urine_alb"; "a" to "A" reports, since the comparison is case-sensitive.
     */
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

    /**
     * Key "urine_sug"; exact text comparison.
     */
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

    /**
     * Key "bs_ran"; exact text comparison.
     */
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
     * Key "bs_ogtt"; exact text comparison.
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

    /**
     * Key "malaria"; exact text comparison.
     */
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

    /**
     * Key "hiv"; exact text comparison.
     */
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
     * Key "vdrl_rpr"; exact text comparison.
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

    /**
     * Key "hbsag"; exact text comparison.
     */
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

    /**
     * Key "thyroid_t3"; stored as text, so "1.0" and "1" differ.
     */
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

    /**
     * Key "thyroid_t4"; stored as text.
     */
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

    /**
     * Key "thyroid_tsh"; stored as text.
     */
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

    /**
     * Key "wght"; a text comparison, not a numeric one.
     */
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

    /**
     * Key "res_rate"; a text comparison.
     */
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

    /**
     * Key "icterus"; exact text comparison.
     */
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

    /**
     * Key "pallor"; pnc_pallor is a separate Integer field.
     */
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

    /**
     * Key "bdy_oedema"; exact text comparison.
     */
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

    /**
     * Key "sys_heart"; exact text comparison.
     */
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

    /**
     * Key "sys_lungs"; exact text comparison.
     */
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

    /**
     * Key "sys_breast"; exact text comparison.
     */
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

    /**
     * Key "fun_hght"; a text comparison.
     */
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
     * Key "pst_lie1"; exact text comparison.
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

    /**
     * Key "pst_lie2"; exact text comparison.
     */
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

    /**
     * Key "pst_lie3"; exact text comparison.
     */
    public void setPst_lie3(String pst_lie3) {
        if (!isEquals(getPst_lie3(), pst_lie3)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PST_LIE3.name().toLowerCase(), getPst_lie3(), pst_lie3);
        }
        this.pst_lie3 = pst_lie3;
    }

    /**
     * Null until a first reading is stored.
     */
    public Integer getIp_fhr3() {
        return ip_fhr3;
    }

    /**
     * The stamp guard comes first and the listener check second, so with no listener even a stale
     * stamp leaves ip_fhr3_t as it is and the reading is just stored. With a listener, the stamp
     * report comes before "ip_fhr3".
     */
    public void setIp_fhr3(Integer ip_fhr3) {
        if (!isDateEqual(ip_fhr3_t)) {
            if (propertyChangeListener != null) {
                // Stamp the time of this reading before reporting the change
                setIp_fhr3_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_FHR3.name().toLowerCase(), getIp_fhr3(), ip_fhr3);
            }
        }
        this.ip_fhr3 = ip_fhr3;
    }

    public String getIp_fhr3_t() {
        return ip_fhr3_t;
    }

    /**
     * Also reached from setIp_fhr3, so one stamped reading produces this report first.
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
     * Key "ip_fhr3_d"; setIp_fhr3 does not write it.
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

    /**
     * Key "no_fetus"; stored as text.
     */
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
     * Key "adm_cont_dur"; an int compared after boxing.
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
     * Key "fo_mov1"; exact text comparison.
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

    /**
     * Key "fo_mov2"; exact text comparison.
     */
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

    /**
     * Key "fo_mov3"; exact text comparison.
     */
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
     * Key "mem_rup"; Integer comparison.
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
     * Key "cervical_os"; null to a value reports.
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

    /**
     * Key "cer_dur"; exact text comparison.
     */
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

    /**
     * Key "pel_ade"; exact text comparison.
     */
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
     * Key "adm_moulding"; value-compared, unlike the stamped setIp_moulding.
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
     * Key "adm_des_head"; value-compared, unlike setIp_des_head.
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
    /**
     * Compared with Double.equals, so 11.0 to 11.0 is silent while 0.0 to -0.0 reports.
     */
    private Double hg;
    private String active_status;
    private String active_time;
    /**
     * Read through getBabies, which maps null to 0.
     */
    private Integer babies;
    private String case_stage;
    private String gravida;
    private String parity;
    /**
     * The adm_ vitals are boxed and value-compared; none of them is stamped.
     */
    private Integer adm_dila;
    private Integer adm_puls;
    private Double adm_temp;
    private Integer adm_bpmn;
    private Integer adm_bpmx;
    private Integer adm_fhr1;
    private Integer adm_fhr2;
    private Integer adm_fhr3;
    /**
     * Written only together with ip_cont_dur, through setIp_contraction.
     */
    private Integer ip_cont;
    /**
     * Stamp written by setIp_contraction; setIp_cont_t can also set it directly.
     */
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
    /**
     * ip_bp_d and ip_bp_t go with the ip_bpmn and ip_bpmx pair written by setIp_bp.
     */
    private String ip_bp_d;
    private String ip_bp_t;
    /**
     * In this class both are written only through setIp_bp.
     */
    private Integer ip_bpmn;
    private Integer ip_bpmx;
    /**
     * ip_fhr1 and ip_fhr2 each have a stamp and a _d string, like ip_fhr3.
     */
    private Integer ip_fhr1;
    private String ip_fhr1_t;
    private String ip_fhr1_d;
    private Integer ip_fhr2;
    private String ip_fhr2_t;
    private String ip_fhr2_d;
    /**
     * pd_blee through pd_temp2 have silent setters, so changes to them reach no listener.
     */
    private String pd_blee;
    private String pd_uter;
    private Integer pd_bpmn;
    private Integer pd_bpmx;
    private String pd_bp_t;
    private Double pd_temp;
    private Double pd_temp1;
    private Double pd_temp2;

    /**
     * Key "bg"; exact text comparison.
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

    /**
     * Key "hg"; Double comparison, null allowed.
     */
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

    /**
     * Key "active_status"; exact text comparison.
     */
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

    /**
     * Key "active_time"; stored as given and not parsed in this class.
     */
    public void setActive_time(String active_time) {
        if (!isEquals(getActive_time(), active_time)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.ACTIVE_TIME.name().toLowerCase(), getActive_time(), active_time);
        }
        this.active_time = active_time;
    }

    /**
     * Same field as isHigh_risk.
     */
    public boolean getHigh_risk() {
        return high_risk;
    }

    /**
     * Key "high_risk"; only a flip reports, and both values go out as Boolean.
     */
    public void setHigh_risk(boolean high_risk) {
        if (!isEquals(getHigh_risk(), high_risk)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.HIGH_RISK.name().toLowerCase(), getHigh_risk(), high_risk);
        }
        this.high_risk = high_risk;
    }

    /**
     * Maps null to 0 so callers can unbox safely; the stored field stays null.
     */
    public Integer getBabies() {
        if (babies == null) {
            return 0;
        } else {
            return babies;
        }
    }

    /**
     * The comparison uses getBabies, so a stored null counts as 0. Setting 0 on a fresh Case
     * reports nothing yet stores 0, while setting null reports ("babies", 0, null).
     */
    public void setBabies(Integer babies) {
        if (!isEquals(getBabies(), babies)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.BABIES.name().toLowerCase(), getBabies(), babies);
        }
        this.babies = babies;
    }

    public String getCase_stage() {
        return case_stage;
    }

    /**
     * Key "case_stage"; compared as text.
     */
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

    /**
     * Key "gravida"; text, so "2" and "02" differ.
     */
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

    /**
     * Key "parity"; compared as text.
     */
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

    /**
     * Key "adm_dila"; adm_dila_t further down is set separately.
     */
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

    /**
     * Key "adm_puls"; Integer comparison.
     */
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

    /**
     * Key "adm_temp"; Double comparison.
     */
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

    /**
     * Key "adm_bpmn"; set apart from adm_bpmx, unlike the ip_ pair.
     */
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

    /**
     * Key "adm_bpmx"; Integer comparison.
     */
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

    /**
     * Key "adm_fhr1"; value-compared and not stamped.
     */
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

    /**
     * Key "adm_fhr2"; value-compared and not stamped.
     */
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

    /**
     * Key "adm_fhr3"; value-compared and not stamped.
     */
    public void setAdm_fhr3(Integer adm_fhr3) {
        if (!isEquals(getAdm_fhr3(), adm_fhr3)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.ADM_FHR3.name().toLowerCase(), getAdm_fhr3(), adm_fhr3);
        }
        this.adm_fhr3 = adm_fhr3;
    }

    /**
     * Sets both values under one stamp. With a listener and ip_cont_t not from the current second,
     * the stamp is reported, then "ip_cont" and "ip_cont_dur" with old and new values, even when
     * neither changed. A second call in the same second reports nothing but still stores both.
     */
    public void setIp_contraction(Integer ip_cont, Integer ip_cont_dur) {
        if (!isDateEqual(ip_cont_t)) {
            if (propertyChangeListener != null) {
                // The stamp goes through setIp_cont_t, so the listener sees "ip_cont_t" before the
                // two value keys.
                setIp_cont_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
                // Both old values are read before any assignment below, so each report holds the
                // previous reading.
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_CONT.name().toLowerCase(), getIp_cont(), ip_cont);
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_CONT_DUR.name().toLowerCase(), getIp_cont_dur(), ip_cont_dur);
            }
        }
        // Both fields are written on every call, whether or not anything was reported.
        this.ip_cont = ip_cont;
        this.ip_cont_dur = ip_cont_dur;
    }

    /**
     * Null until setIp_contraction stores a value.
     */
    public Integer getIp_cont() {
        return ip_cont;
    }

    public String getIp_cont_d() {
        return ip_cont_d;
    }

    /**
     * Key "ip_cont_d"; setIp_contraction does not write it.
     */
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
     * Stamped reading: with a listener and a stale or empty ip_dila_t, it reports the new stamp
     * and then ("ip_dila", old, new); within the same second it only stores.
     */
    public void setIp_dila(Integer ip_dila) {
        if (!isDateEqual(ip_dila_t)) {
            if (propertyChangeListener != null) {
                setIp_dila_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_DILA.name().toLowerCase(), getIp_dila(), ip_dila);
            }
        }
        this.ip_dila = ip_dila;
    }

    public String getIp_dila_t() {
        return ip_dila_t;
    }

    /**
     * Key "ip_dila_t"; it receives the stamp from setIp_dila.
     */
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

    /**
     * Key "ip_dila_d"; value-compared.
     */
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
     * Same stamped flow as setIp_dila, using ip_puls_t and the key "ip_puls".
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

    /**
     * Key "ip_puls_t"; it receives the stamp from setIp_puls.
     */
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

    /**
     * Key "ip_puls_d"; value-compared.
     */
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
     * Same stamped flow with ip_temp_t; the reading is a Double.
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

    /**
     * Key "ip_temp_t"; it receives the stamp from setIp_temp.
     */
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

    /**
     * Key "ip_temp_d"; value-compared.
     */
    public void setIp_temp_d(String ip_temp_d) {
        if (!isEquals(getIp_temp_d(), ip_temp_d)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_TEMP_D.name().toLowerCase(), getIp_temp_d(), ip_temp_d);
        }
        this.ip_temp_d = ip_temp_d;
    }

    /**
     * Written together with ip_bpmx by setIp_bp.
     */
    public Integer getIp_bpmn() {
        return ip_bpmn;
    }

    public Integer getIp_bpmx() {
        return ip_bpmx;
    }

    public String getIp_bp_t() {
        return ip_bp_t;
    }

    /**
     * Key "ip_bp_t"; it receives the stamp from setIp_bp.
     */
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

    /**
     * Key "ip_bp_d"; value-compared.
     */
    public void setIp_bp_d(String ip_bp_d) {
        if (!isEquals(getIp_bp_d(), ip_bp_d)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_BP_D.name().toLowerCase(), getIp_bp_d(), ip_bp_d);
        }
        this.ip_bp_d = ip_bp_d;

    }

    /**
     * The first argument goes to ip_bpmx and the second to ip_bpmn: setIp_bp(120, 80) stores 120
     * in ip_bpmx and 80 in ip_bpmn. With a listener and a stale ip_bp_t, the stamp and then both
     * values are reported.
     */
    public void setIp_bp(Integer ip_bpmx, Integer ip_bpmn) {
        if (!isDateEqual(ip_bp_t)) {
            if (propertyChangeListener != null) {
                // The stamp comes first, so the listener sees "ip_bp_t" before "ip_bpmx" and
                // "ip_bpmn".
                setIp_bp_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_BPMX.name().toLowerCase(), getIp_bpmx(), ip_bpmx);
                // Reported even if only the other value changed, or neither.
                propertyChangeListener.onPropertyChange(CaseSheetsFields.IP_BPMN.name().toLowerCase(), getIp_bpmn(), ip_bpmn);
            }
        }

        // Both values are stored on every call.
        this.ip_bpmx = ip_bpmx;
        this.ip_bpmn = ip_bpmn;
    }

    // True when the given timestamp falls in the current second
    private boolean isDateEqual(String ip_t) {
        // The same pattern the stamped setters print, so a stamp they wrote parses back to the
        // same second.
        final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

        // Joda formatters are immutable, so building one per call costs some work but shares no
        // state.
        DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_FORMAT);

        try {
            // Null and "" skip parsing and end at false, so a field never stamped always lets the
            // next reading report. Printing now and parsing it back drops the milliseconds, so
            // both sides are whole seconds in the default zone: a stamp of 10:15:30 matches any
            // call from 10:15:30.000 to 10:15:30.999 and no other.
            if (!TextUtils.isEmpty(ip_t))
                return formatter.parseDateTime(ip_t).equals(formatter.parseDateTime(formatter.print(DateTime.now())));
        } catch (Exception e) {
        }

        // Also reached after any parse error, which the empty catch swallows; an unparsable stamp
        // counts as stale, so the next stamped setter writes a fresh one.
        return false;
    }

    public Integer getIp_fhr1() {
        return ip_fhr1;
    }

    /**
     * Stamped flow with ip_fhr1_t and the key "ip_fhr1"; ip_fhr1_ms is not touched.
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

    /**
     * Key "ip_fhr1_t"; it receives the stamp from setIp_fhr1.
     */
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

    /**
     * Key "ip_fhr1_d"; value-compared.
     */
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
     * Stamped flow with ip_fhr2_t and the key "ip_fhr2"; ip_fhr2_ms is not touched.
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

    /**
     * Key "ip_fhr2_t"; it receives the stamp from setIp_fhr2.
     */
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

    /**
     * Key "ip_fhr2_d"; value-compared.
     */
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
     * Silent setter; pd_blee_t is set separately and silently as well.
     */
    public void setPd_blee(String pd_blee) {
        this.pd_blee = pd_blee;
    }

    public String getPd_uter() {
        return pd_uter;
    }

    /**
     * Silent setter for pd_uter.
     */
    public void setPd_uter(String pd_uter) {
        this.pd_uter = pd_uter;
    }

    public Integer getPd_bpmn() {
        return pd_bpmn;
    }

    /**
     * Silent setter; pd_bpmn and pd_bpmx are set one at a time.
     */
    public void setPd_bpmn(Integer pd_bpmn) {
        this.pd_bpmn = pd_bpmn;
    }

    public Integer getPd_bpmx() {
        return pd_bpmx;
    }

    /**
     * Silent setter for pd_bpmx.
     */
    public void setPd_bpmx(Integer pd_bpmx) {
        this.pd_bpmx = pd_bpmx;
    }

    public String getPd_bp_t() {
        return pd_bp_t;
    }

    /**
     * Silent setter for the pd_bp_t text.
     */
    public void setPd_bp_t(String pd_bp_t) {
        this.pd_bp_t = pd_bp_t;
    }

    public Double getPd_temp() {
        return pd_temp;
    }

    /**
     * Silent setter for the Double pd_temp.
     */
    public void setPd_temp(Double pd_temp) {
        this.pd_temp = pd_temp;
    }

    public Double getPd_temp1() {
        return pd_temp1;
    }

    /**
     * Silent setter for pd_temp1.
     */
    public void setPd_temp1(Double pd_temp1) {
        this.pd_temp1 = pd_temp1;
    }

    public Double getPd_temp2() {
        return pd_temp2;
    }

    /**
     * Silent setter for pd_temp2.
     */
    public void setPd_temp2(Double pd_temp2) {
        this.pd_temp2 = pd_temp2;
    }

    /**
     * Boxed Integer reported under "cpd".
     */
    private Integer cpd;
    /**
     * The cl_ flags report their new value as "1" or "0", while the old one goes out as a Boolean.
     */
    private boolean cl_adm;
    private boolean cl_ip;
    private boolean cl_pd;
    private boolean cl_pp;
    /**
     * created and modified are text, and created_by and modified_by are boxed ids; all four report
     * through their setters.
     */
    private String created;
    private Integer created_by;
    private String modified;
    private Integer modified_by;
    /**
     * Reached by two getter and setter pairs, getAdmFinished/setAdmFinished and
     * getIs_adm_finished/setIs_adm_finished, which read and report the same field under the same
     * key.
     */
    private Boolean is_adm_finished;
    private String adm_finish_time;
    private String sono;
    private String tetanus;
    private int adm_cont;
    /**
     * Parsed by getLbrPainDate and getLbrPainTimeOnly.
     */
    private String lbr_pain_time;
    private String othr_comp_anyothr;
    private String pre_obs_his_anyothr;
    private String past_med_his_anyothr;
    private String pre_adm_treat_anyothr;
    /**
     * Parsed by getLamaAbsDate and getLamaAbsTimeOnly.
     */
    private String discharge_type_time;
    private String pre_adm_mgso4_dos;
    private String pre_adm_ab_name;
    private String pre_adm_ab_dos;
    /**
     * Raw text read through getMem_rup_time, whose call also refreshes rom_time.
     */
    private String mem_rup_time;
    /**
     * Starts at 0 and reports under "adm_amniotic".
     */
    private int adm_amniotic;
    /**
     * Text compared exactly by setHght.
     */
    private String hght;
    /**
     * The _ms flags start false and report a flip as Boolean values.
     */
    private boolean ip_temp_ms;
    private boolean ip_puls_ms;
    private boolean ip_dila_ms;
    private boolean ip_cont_ms;
    /**
     * Boxed flags: null, false and true are three distinct states for the comparison, so null to
     * false reports.
     */
    private Boolean pd_still1;
    private Boolean pd_still2;
    private Boolean pd_mdeath;
    /**
     * Read by getDeliveryTimeOnly and getDeliveryDate.
     */
    private String pd_delv1_t;
    private String pd_delv2_t;
    /**
     * pd_puls and the pd_resp fields below have silent setters.
     */
    private int pd_puls;
    private String pd_puls_t;
    private String pd_resp1;
    private String pd_resp1_t;
    private String pd_resp2;
    private String pd_resp2_t;
    /**
     * Nested record with a silent setter.
     */
    private CaseMonitoring case_monitorings;
    /**
     * List reference with a silent setter.
     */
    private List<CaseHighRiskProfiles> case_highrisk_profiles;

    public Boolean getPd_still1() {
        return pd_still1;
    }

    /**
     * Key "pd_still1"; Boolean comparison, so null to false reports.
     */
    public void setPd_still1(Boolean pd_still1) {
        if (!isEquals(getPd_still1(), pd_still1)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_STILL1.name().toLowerCase(), getPd_still1(), pd_still1);
        }
        this.pd_still1 = pd_still1;
    }

    public Boolean getPd_still2() {
        return pd_still2;
    }

    /**
     * Key "pd_still2"; null to false reports.
     */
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

    /**
     * Key "pd_mdeath"; reports raw Boolean values, unlike setMaternal_death, which converts the
     * new value to "1" or "0".
     */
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

    /**
     * Key "pd_delv1_t"; getDeliveryDate and getDeliveryTimeOnly format the new value after the
     * assignment.
     */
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

    /**
     * Key "pd_delv2_t"; exact text comparison.
     */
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
     * Silent setter for pd_puls.
     */
    public void setPd_puls(int pd_puls) {
        this.pd_puls = pd_puls;
    }

    public String getPd_puls_t() {
        return pd_puls_t;
    }

    /**
     * Silent setter for pd_puls_t.
     */
    public void setPd_puls_t(String pd_puls_t) {
        this.pd_puls_t = pd_puls_t;
    }

    public String getPd_resp1() {
        return pd_resp1;
    }

    /**
     * Silent setter for pd_resp1.
     */
    public void setPd_resp1(String pd_resp1) {
        this.pd_resp1 = pd_resp1;
    }

    public String getPd_resp1_t() {
        return pd_resp1_t;
    }

    /**
     * Silent setter for pd_resp1_t.
     */
    public void setPd_resp1_t(String pd_resp1_t) {
        this.pd_resp1_t = pd_resp1_t;
    }

    public String getPd_resp2() {
        return pd_resp2;
    }

    /**
     * Silent setter for pd_resp2.
     */
    public void setPd_resp2(String pd_resp2) {
        this.pd_resp2 = pd_resp2;
    }

    public String getPd_resp2_t() {
        return pd_resp2_t;
    }

    /**
     * Silent setter for pd_resp2_t.
     */
    public void setPd_resp2_t(String pd_resp2_t) {
        this.pd_resp2_t = pd_resp2_t;
    }

    public boolean isCl_adm() {
        return cl_adm;
    }

    /**
     * false to true reports ("cl_adm", false, "1"); true to true reports nothing.
     */
    public void setCl_adm(boolean cl_adm) {
        if (!isEquals(isCl_adm(), cl_adm)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CL_ADM.name().toLowerCase(), isCl_adm(), (cl_adm ? "1" : "0"));
        }
        this.cl_adm = cl_adm;
    }

    public boolean isCl_ip() {
        return cl_ip;
    }

    /**
     * Key "cl_ip"; the new value is sent as "1" or "0".
     */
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

    /**
     * Key "cl_pd"; the new value is sent as "1" or "0".
     */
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

    /**
     * Key "cl_pp"; the new value is sent as "1" or "0".
     */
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

    /**
     * Key "created"; exact text comparison.
     */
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

    /**
     * Key "created_by"; Integer comparison.
     */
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

    /**
     * Key "modified"; exact text comparison.
     */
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

    /**
     * Key "modified_by"; Integer comparison.
     */
    public void setModified_by(Integer modified_by) {
        if (!isEquals(getModified_by(), modified_by)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.MODIFIED_BY.name().toLowerCase(), getModified_by(), modified_by);
        }
        this.modified_by = modified_by;
    }

    /**
     * Same field as getIs_adm_finished.
     */
    public Boolean getAdmFinished() {
        return is_adm_finished;
    }

    /**
     * Same field and key as setIs_adm_finished, so after either call a second call with the same
     * value is silent.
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

    /**
     * Key "adm_finish_time"; stored as given.
     */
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

    /**
     * Key "othr_comp_anyothr"; exact text comparison.
     */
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

    /**
     * Key "pre_obs_his_anyothr"; exact text comparison.
     */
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

    /**
     * Key "past_med_his_anyothr"; exact text comparison.
     */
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

    /**
     * Key "pre_adm_treat_anyothr"; exact text comparison.
     */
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
     * Key "adm_cont"; an int compared after boxing.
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

    /**
     * Key "sono"; exact text comparison.
     */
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

    /**
     * Key "lbr_pain_time"; getLbrPainDate parses the stored text.
     */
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

    /**
     * Key "discharge_type_time"; read by getLamaAbsDate and getLamaAbsTimeOnly.
     */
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

    /**
     * Key "pre_adm_mgso4_dos"; exact text comparison.
     */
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

    /**
     * Key "pre_adm_ab_name"; exact text comparison.
     */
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

    /**
     * Key "pre_adm_ab_dos"; exact text comparison.
     */
    public void setPre_adm_ab_dos(String pre_adm_ab_dos) {
        if (!isEquals(getPre_adm_ab_dos(), pre_adm_ab_dos)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PRE_ADM_AB_DOS.name().toLowerCase(), getPre_adm_ab_dos(), pre_adm_ab_dos);
        }
        this.pre_adm_ab_dos = pre_adm_ab_dos;
    }

    /**
     * A getter with a side effect: each call with non-empty text recomputes rom_time from the
     * current clock, then returns the raw string unchanged. Empty or null text leaves rom_time as
     * it was.
     */
    public String getMem_rup_time() {
        if (!TextUtils.isEmpty(mem_rup_time)) {
            try {
                // A fresh formatter on each call; Locale.ENGLISH fixes digit parsing.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                // The parsed Date becomes a Joda DateTime in the default zone.
                DateTime assessDate = new DateTime(simpleDateFormat.parse(mem_rup_time));
                // hoursBetween(now, earlier) is negative and abs makes it positive. Only whole
                // hours count, so a rupture 30 hours 40 minutes ago gives 30, and a time 2 hours
                // ahead of now also gives 2.
                rom_time = Math.abs(Hours.hoursBetween(DateTime.now(), assessDate).getHours());
            } catch (ParseException e) {
                // On a parse failure rom_time keeps its previous value, and the text is still
                // returned.
                Logger.log(TAG, e.getMessage());
            }
        }
        return mem_rup_time;
    }

    /**
     * The guard calls getMem_rup_time, so rom_time is recomputed from the time being replaced; the
     * new time feeds rom_time only on the next read.
     */
    public void setMem_rup_time(String mem_rup_time) {
        if (!isEquals(getMem_rup_time(), mem_rup_time)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.MEM_RUP_TIME.name().toLowerCase(), getMem_rup_time(), mem_rup_time);
        }
        this.mem_rup_time = mem_rup_time;
    }

    public int getAdm_amniotic() {
        return adm_amniotic;
    }

    /**
     * Key "adm_amniotic"; an int compared after boxing.
     */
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
     * Silent setter; the record is stored by reference.
     */
    public void setCase_monitorings(CaseMonitoring case_monitorings) {
        this.case_monitorings = case_monitorings;
    }

    public List<CaseHighRiskProfiles> getCase_highrisk_profiles() {
        return case_highrisk_profiles;
    }

    /**
     * Silent setter; the list is stored by reference.
     */
    public void setCase_highrisk_profiles(List<CaseHighRiskProfiles> case_highrisk_profiles) {
        this.case_highrisk_profiles = case_highrisk_profiles;
    }

    public String getHght() {
        return hght;
    }

    /**
     * Key "hght"; exact text comparison.
     */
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

    /**
     * Key "ip_cont_t"; also reached from setIp_contraction.
     */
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
     * Same field and key as setAdmFinished.
     */
    public void setIs_adm_finished(Boolean is_adm_finished) {
        if (!isEquals(getIs_adm_finished(), is_adm_finished)) {
            if (propertyChangeListener != null)
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_ADM_FINISHED.name().toLowerCase(), getIs_adm_finished(), is_adm_finished);
        }
        this.is_adm_finished = is_adm_finished;
    }

    /**
     * Null until setIp_contraction stores a value.
     */
    public Integer getIp_cont_dur() {
        return ip_cont_dur;
    }

    public Integer getCpd() {
        return cpd;
    }

    /**
     * Key "cpd"; Integer comparison.
     */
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

    /**
     * Key "tetanus"; exact text comparison.
     */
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
     * Key "ip_cont_ms"; only a flip reports.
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

    /**
     * Key "ip_dila_ms"; only a flip reports.
     */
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

    /**
     * Key "ip_puls_ms"; only a flip reports.
     */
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
    /**
     * asha_mob, anm_mob, doctor_name and nurse_name report through their setters; doctor_id and
     * nurse_id further down are separate ints.
     */
    private String asha_mob;
    private String anm_mob;
    private String doctor_name;
    private String nurse_name;
    /**
     * Boxed flags with silent setters.
     */
    private Boolean pd_feed1;
    private Boolean pd_feed2;
    private Boolean pd_feed3;
    private Boolean pd_feed4;
    private String pd_resp3;
    private String pd_resp4;
    /**
     * Boxed Doubles with silent setters.
     */
    private Double pd_temp3;
    private Double pd_temp4;
    /**
     * Reported under "pnc_resp1"; pnc_resp2 to pnc_resp4 are declared further down.
     */
    private String pnc_resp1;
    /**
     * Boxed Integer with a reporting setter.
     */
    private Integer csection_type;
    private String csection_time;
    private Integer discharge_type;
    private Integer adm_fhr4;
    /**
     * ip_fhr4 with its stamp and _d string, handled like ip_fhr3.
     */
    private Integer ip_fhr4;
    private String ip_fhr4_t;
    private String ip_fhr4_d;
    /**
     * pd_sex1, pd_sex2 and fhs1 to fhs3 start at 0.
     */
    private int pd_sex1;
    private int pd_sex2;
    private int fhs1;
    private int fhs2;
    private int fhs3;
    /**
     * anemic reports raw booleans, while csection reports its new value as "1" or "0".
     */
    private boolean anemic;
    private boolean csection;

    /**
     * Key "ip_temp_ms"; only a flip reports.
     */
    public void setIp_temp_ms(boolean ip_temp_ms) {
        if ((!isEquals(this.isIp_temp_ms(), ip_temp_ms))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_TEMP_MS.name().toLowerCase(), this.isIp_temp_ms(), ip_temp_ms);
            }
        }
        this.ip_temp_ms = ip_temp_ms;
    }

    /**
     * Starts false; reported under "ip_bp_ms".
     */
    private boolean ip_bp_ms;


    public boolean isIp_bp_ms() {
        return ip_bp_ms;
    }

    /**
     * Key "ip_bp_ms"; setIp_bp does not change it.
     */
    public void setIp_bp_ms(boolean ip_bp_ms) {
        if ((!isEquals(this.isIp_bp_ms(), ip_bp_ms))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_BP_MS.name().toLowerCase(), this.isIp_bp_ms(), ip_bp_ms);
            }
        }
        this.ip_bp_ms = ip_bp_ms;
    }

    /**
     * Starts false; reported under "ip_fhr1_ms".
     */
    private boolean ip_fhr1_ms;

    public boolean isIp_fhr1_ms() {
        return ip_fhr1_ms;
    }

    /**
     * Key "ip_fhr1_ms"; setIp_fhr1 does not change it.
     */
    public void setIp_fhr1_ms(boolean ip_fhr1_ms) {
        if ((!isEquals(this.isIp_fhr1_ms(), ip_fhr1_ms))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_FHR1_MS.name().toLowerCase(), this.isIp_fhr1_ms(), ip_fhr1_ms);
            }
        }
        this.ip_fhr1_ms = ip_fhr1_ms;
    }

    public int getPd_sex1() {
        return pd_sex1;
    }

    /**
     * Key "pd_sex1"; 0 to 1 reports ("pd_sex1", 0, 1).
     */
    public void setPd_sex1(int pd_sex1) {
        if ((!isEquals(this.getPd_sex1(), pd_sex1))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_SEX1.name().toLowerCase(), this.getPd_sex1(), pd_sex1);
            }
        }
        this.pd_sex1 = pd_sex1;
    }

    public int getPd_sex2() {
        return pd_sex2;
    }

    /**
     * Key "pd_sex2"; same int rule.
     */
    public void setPd_sex2(int pd_sex2) {
        if ((!isEquals(this.getPd_sex2(), pd_sex2))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_SEX2.name().toLowerCase(), this.getPd_sex2(), pd_sex2);
            }
        }
        this.pd_sex2 = pd_sex2;
    }

    public String getAsha_mob() {
        return asha_mob;
    }

    /**
     * Key "asha_mob"; exact text comparison.
     */
    public void setAsha_mob(String asha_mob) {
        if ((!isEquals(this.getAsha_mob(), asha_mob))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ASHA_MOB.name().toLowerCase(), this.getAsha_mob(), asha_mob);
            }
        }
        this.asha_mob = asha_mob;
    }

    public String getAnm_mob() {
        return anm_mob;
    }

    /**
     * Key "anm_mob"; exact text comparison.
     */
    public void setAnm_mob(String anm_mob) {
        if ((!isEquals(this.getAnm_mob(), anm_mob))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ANM_MOB.name().toLowerCase(), this.getAnm_mob(), anm_mob);
            }
        }
        this.anm_mob = anm_mob;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    /**
     * Key "doctor_name"; doctor_id is not changed here.
     */
    public void setDoctor_name(String doctor_name) {
        if ((!isEquals(this.getDoctor_name(), doctor_name))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.DOCTOR_NAME.name().toLowerCase(), this.getDoctor_name(), doctor_name);
            }
        }
        this.doctor_name = doctor_name;
    }

    public String getNurse_name() {
        return nurse_name;
    }

    /**
     * Key "nurse_name"; nurse_id is not changed here.
     */
    public void setNurse_name(String nurse_name) {
        if ((!isEquals(this.getNurse_name(), nurse_name))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.NURSE_NAME.name().toLowerCase(), this.getNurse_name(), nurse_name);
            }
        }
        this.nurse_name = nurse_name;
    }

    public int getFhs1() {
        return fhs1;
    }

    /**
     * Key "fhs1"; an int compared after boxing.
     */
    public void setFhs1(int fhs1) {
        if ((!isEquals(this.getFhs1(), fhs1))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.FHS1.name().toLowerCase(), this.getFhs1(), fhs1);
            }
        }
        this.fhs1 = fhs1;
    }

    public int getFhs2() {
        return fhs2;
    }

    /**
     * Key "fhs2"; an int compared after boxing.
     */
    public void setFhs2(int fhs2) {
        if ((!isEquals(this.getFhs2(), fhs2))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.FHS2.name().toLowerCase(), this.getFhs2(), fhs2);
            }
        }
        this.fhs2 = fhs2;
    }

    public int getFhs3() {
        return fhs3;
    }

    /**
     * Key "fhs3"; an int compared after boxing.
     */
    public void setFhs3(int fhs3) {
        if ((!isEquals(this.getFhs3(), fhs3))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.FHS3.name().toLowerCase(), this.getFhs3(), fhs3);
            }
        }
        this.fhs3 = fhs3;
    }

    public boolean isCsection() {
        return csection;
    }

    /**
     * false to true reports ("csection", false, "1"); the comparison is made on the booleans
     * before the conversion.
     */
    public void setCsection(boolean csection) {
        if ((!isEquals(this.isCsection(), csection))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CSECTION.name().toLowerCase(), this.isCsection(), csection ? "1" : "0");
            }
        }
        this.csection = csection;
    }

    public Integer getCsection_type() {
        return csection_type;
    }

    /**
     * Key "csection_type"; Integer comparison.
     */
    public void setCsection_type(Integer csection_type) {
        if ((!isEquals(this.getCsection_type(), csection_type))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CSECTION_TYPE.name().toLowerCase(), this.getCsection_type(), csection_type);
            }
        }
        this.csection_type = csection_type;
    }

    public String getCsection_time() {
        return csection_time;
    }

    /**
     * Key "csection_time"; stored as given.
     */
    public void setCsection_time(String csection_time) {
        if ((!isEquals(this.getCsection_time(), csection_time))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CSECTION_TIME.name().toLowerCase(), this.getCsection_time(), csection_time);
            }
        }
        this.csection_time = csection_time;
    }

    public boolean isAnemic() {
        return anemic;
    }

    /**
     * Key "anemic"; both values go out as Boolean, unlike setCsection.
     */
    public void setAnemic(boolean anemic) {
        if ((!isEquals(this.isAnemic(), anemic))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ANEMIC.name().toLowerCase(), this.isAnemic(), anemic);
            }
        }
        this.anemic = anemic;
    }

    public Integer getDischarge_type() {
        return discharge_type;
    }

    /**
     * Key "discharge_type"; Integer comparison.
     */
    public void setDischarge_type(Integer discharge_type) {
        if ((!isEquals(this.getDischarge_type(), discharge_type))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.DISCHARGE_TYPE.name().toLowerCase(), this.getDischarge_type(), discharge_type);
            }
        }
        this.discharge_type = discharge_type;
    }

    public Integer getAdm_fhr4() {
        return adm_fhr4;
    }

    /**
     * Key "adm_fhr4"; value-compared and not stamped.
     */
    public void setAdm_fhr4(Integer adm_fhr4) {
        if ((!isEquals(this.getAdm_fhr4(), adm_fhr4))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ADM_FHR4.name().toLowerCase(), this.getAdm_fhr4(), adm_fhr4);
            }
        }
        this.adm_fhr4 = adm_fhr4;
    }

    public Integer getIp_fhr4() {
        return ip_fhr4;
    }

    /**
     * One combined guard, equivalent to the nested form in setIp_fhr1 to setIp_fhr3; the stamp
     * report comes before "ip_fhr4".
     */
    public void setIp_fhr4(Integer ip_fhr4) {
        // The timestamp is refreshed only when a listener is attached
        if ((!isDateEqual(this.ip_fhr4_t)) && propertyChangeListener != null) {
            this.setIp_fhr4_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_FHR4.name().toLowerCase(), this.getIp_fhr4(), ip_fhr4);
        }
        this.ip_fhr4 = ip_fhr4;
    }

    public String getIp_fhr4_t() {
        return ip_fhr4_t;
    }

    /**
     * Key "ip_fhr4_t"; it receives the stamp from setIp_fhr4.
     */
    public void setIp_fhr4_t(String ip_fhr4_t) {
        if ((!isEquals(this.getIp_fhr4_t(), ip_fhr4_t))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_FHR4_T.name().toLowerCase(), this.getIp_fhr4_t(), ip_fhr4_t);
            }
        }
        this.ip_fhr4_t = ip_fhr4_t;
    }

    public String getIp_fhr4_d() {
        return ip_fhr4_d;
    }

    /**
     * Key "ip_fhr4_d"; value-compared.
     */
    public void setIp_fhr4_d(String ip_fhr4_d) {
        if ((!isEquals(this.getIp_fhr4_d(), ip_fhr4_d))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_FHR4_D.name().toLowerCase(), this.getIp_fhr4_d(), ip_fhr4_d);
            }
        }
        this.ip_fhr4_d = ip_fhr4_d;
    }

    /**
     * adm_time as "dd/MM/yyyy". On a parse failure it logs and falls through to "", so null and
     * bad text give the same result.
     */
    public String getAdmDate() {
        if (adm_time != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(adm_time));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    /**
     * The clock part of adm_time in 12-hour form, for example 14:05:00 as "02:05 PM".
     */
    public String getAdmTimeOnly() {
        if (adm_time != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(adm_time));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    /**
     * The date part of lbr_pain_time, or "" for null or unparsable text.
     */
    public String getLbrPainDate() {
        if (lbr_pain_time != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(lbr_pain_time));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    /**
     * The clock part of lbr_pain_time in 12-hour form.
     */
    public String getLbrPainTimeOnly() {
        if (lbr_pain_time != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(lbr_pain_time));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    /**
     * The date part of discharge_type_time.
     */
    public String getLamaAbsDate() {
        if (discharge_type_time != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(discharge_type_time));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    /**
     * The clock part of discharge_type_time.
     */
    public String getLamaAbsTimeOnly() {
        if (discharge_type_time != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(discharge_type_time));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    /**
     * lmp must include a time part: a bare "yyyy-MM-dd" text ends before the pattern does, fails
     * to parse, and yields "".
     */
    public String getLmpDate() {
        if (lmp != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(lmp));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    /**
     * The date part of exp_del_time, under the same full-pattern rule as getLmpDate.
     */
    public String getExpDelDate() {
        if (exp_del_time != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(exp_del_time));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    /**
     * Reads the field directly, so unlike getMem_rup_time it leaves rom_time untouched.
     */
    public String getMemRupDate() {
        if (mem_rup_time != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(mem_rup_time));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    /**
     * The clock part of mem_rup_time; rom_time is not refreshed.
     */
    public String getMemRupTimeOnly() {
        if (mem_rup_time != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(mem_rup_time));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    /**
     * Reads only pd_delv1_t; other delivery times can be passed to getDeliveryTimeOnly2.
     */
    public String getDeliveryTimeOnly() {
        if (pd_delv1_t != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(pd_delv1_t));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    /**
     * Uses no field of this Case; it formats whatever text is passed, and null gives "".
     */
    public String getDeliveryTimeOnly2(String date) {
        if (date != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(date));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    /**
     * The date part of pd_delv1_t.
     */
    public String getDeliveryDate() {
        if (pd_delv1_t != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(pd_delv1_t));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    /**
     * Like getDeliveryTimeOnly2 but with "dd/MM/yyyy"; it uses no field of this Case.
     */
    public String getDeliveryDate2(String date) {
        if (date != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(date));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    // Replaces every {{FIELD}} placeholder with the value from getField
    public String replaceTags(String message) {

        // Non-greedy, so "{{A}} and {{B}}" yields two tags, A and B, rather than one spanning
        // both; the pattern is compiled on each call.
        Pattern pattern = Pattern.compile("\\{\\{(.+?)\\}\\}");
        Matcher matcher = pattern.matcher(message);
        // Without a match the original string is returned as is.
        if (matcher.find()) {
            StringBuffer result = new StringBuffer();
            do {
                String group = matcher.group(1);
                // Spaces inside the braces are trimmed, so "{{ CASE_NAME }}" resolves like
                // "{{CASE_NAME}}".
                String fieldName = getField(group.trim());
                // quoteReplacement keeps "$" and "\" in a value literal; without it
                // appendReplacement would read them as group references. A null field yields the
                // text "null", and an unknown name yields the name itself.
                matcher.appendReplacement(result, Matcher.quoteReplacement(fieldName));
            } while (matcher.find());
            // Copies the text after the last tag.
            matcher.appendTail(result);
            return result.toString();
        }
        return message;
    }

    // "_NID" resolves the field's category item id to its name, "_ANID" a comma-separated list of ids;
    // otherwise the field's value is returned. On failure the (stripped) name is returned.
    public String getField(String name) {
        String value;

        try {
            // Suffix dispatch: "_NID" means one category id, "_ANID" a comma list of ids, and no
            // suffix the raw value. The "_ANID" exclusion sends names carrying both suffixes to
            // the list branch.
            if (name.contains("_NID") && !name.contains("_ANID")) {
                // The stripped name goes on to the lookup after the if chain.
                name = name.replace("_NID", "");

            } else if (name.contains("_ANID")) {
                name = name.replace("_ANID", "");
                // The field is found by its lowercased name, read by reflection and turned into
                // text, with a null field becoming "null". getDeclaredField on getClass() sees
                // fields declared on the runtime class, and private fields are readable because
                // the caller is this class.
                StringTokenizer multiTokenizer = new StringTokenizer(String.valueOf(this.getClass().getDeclaredField(name.toLowerCase(Locale.ENGLISH)).get(this)), ",");
                value = "";

                // Each id between commas is looked up on its own, so "3,7" yields two names joined
                // as "first, second".
                while (multiTokenizer.hasMoreElements()) {
                    String categoryItemID = multiTokenizer.nextToken();
                    if (categoryItemID != ",") {

                        // The id enters the query through sqlLiteral as a quoted literal, so a
                        // quote inside it is doubled instead of closing the string.
                        List<AppCategoryItems> categoryItemsList = DataProvider.getInstance().getTableRecordsGeneric(AppCategoryItems.class, "select name from app_category_items where id =" + sqlLiteral(categoryItemID));
                        // get(0) throws on an empty result, and the catch at the end turns that
                        // into returning the stripped name.
                        AppCategoryItems appcategory = categoryItemsList.get(0);
                        // Names are joined with ", ", and the first is taken without a leading
                        // separator.
                        value = value.isEmpty() ? appcategory.getName() : value + ", " + appcategory.getName();

                    }
                }
                return value;

            } else {
                // No suffix: the field's value as text, so an Integer 5 gives "5" and a null gives
                // "null".
                Field field = this.getClass().getDeclaredField(name.toLowerCase(Locale.ENGLISH));
                Object o = field.get(this);
                value = String.valueOf(o);
                return value;
            }

            // Only the "_NID" branch reaches this point; the field's value is used as the category
            // id.
            Field field = this.getClass().getDeclaredField(name.toLowerCase(Locale.ENGLISH));
            Object o = field.get(this);
            String categoryItemId = String.valueOf(o);
            // The same quoted lookup as the list branch, for a single id.
            List<AppCategoryItems> categoryItemsList = DataProvider.getInstance().getTableRecordsGeneric(AppCategoryItems.class, "select name from app_category_items where id =" + sqlLiteral(categoryItemId));
            AppCategoryItems appcategory = categoryItemsList.get(0);
            return appcategory.getName();


        } catch (Exception e) {
            // Any failure, including an unknown field name, a failed lookup or an empty result, is
            // printed to System.err and ends at the return below.
            System.err.print(e);
        }

        // Returns the name with any suffix already stripped, in its original case, so "FOO_NID"
        // gives "FOO".
        return name;
    }

    // Quotes a value as an SQL string literal, doubling embedded single quotes
    private static String sqlLiteral(String value) {
        // Wraps the value in single quotes and doubles embedded ones: "7" becomes "'7'" and "a'b"
        // becomes "'a''b'". A null argument would throw, but getField passes only String.valueOf
        // results.
        return "'" + value.replace("'", "''") + "'";
    }


    /**
     * pd_temp3, pd_temp4, pd_resp3, pd_resp4 and pd_feed1 to pd_feed4 have silent setters.
     */
    public void setPd_temp3(Double pd_temp3) {
        this.pd_temp3 = pd_temp3;
    }

    public Double getPd_temp3() {
        return pd_temp3;
    }

    /**
     * Silent setter for pd_temp4.
     */
    public void setPd_temp4(Double pd_temp4) {
        this.pd_temp4 = pd_temp4;
    }

    public Double getPd_temp4() {
        return pd_temp4;
    }

    /**
     * Silent setter for pd_resp3.
     */
    public void setPd_resp3(String pd_resp3) {
        this.pd_resp3 = pd_resp3;
    }

    public String getPd_resp3() {
        return pd_resp3;
    }

    /**
     * Silent setter for pd_resp4.
     */
    public void setPd_resp4(String pd_resp4) {
        this.pd_resp4 = pd_resp4;
    }

    public String getPd_resp4() {
        return pd_resp4;
    }

    public Boolean getPd_feed1() {
        return pd_feed1;
    }

    /**
     * Silent setter; pd_feed1_t is set separately.
     */
    public void setPd_feed1(Boolean pd_feed1) {
        this.pd_feed1 = pd_feed1;
    }

    public Boolean getPd_feed2() {
        return pd_feed2;
    }

    /**
     * Silent setter for pd_feed2.
     */
    public void setPd_feed2(Boolean pd_feed2) {
        this.pd_feed2 = pd_feed2;
    }

    public Boolean getPd_feed3() {
        return pd_feed3;
    }

    /**
     * Silent setter for pd_feed3.
     */
    public void setPd_feed3(Boolean pd_feed3) {
        this.pd_feed3 = pd_feed3;
    }

    public Boolean getPd_feed4() {
        return pd_feed4;
    }

    /**
     * Silent setter for pd_feed4, while setPd_feed4_t for its time does report.
     */
    public void setPd_feed4(Boolean pd_feed4) {
        this.pd_feed4 = pd_feed4;
    }

    public String getPnc_resp1() {
        return pnc_resp1;
    }

    /**
     * Key "pnc_resp1"; exact text comparison.
     */
    public void setPnc_resp1(String pnc_resp1) {
        if ((!isEquals(this.getPnc_resp1(), pnc_resp1))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_RESP1.name().toLowerCase(), this.getPnc_resp1(), pnc_resp1);
            }
        }
        this.pnc_resp1 = pnc_resp1;
    }

    /**
     * Primitive ints starting at 0; each setter reports its own numbered key.
     */
    private int pnc_umbical1;
    private int pnc_umbical2;
    private int pnc_umbical3;
    private int pnc_umbical4;
    private int pnc_skin_pust1;
    private int pnc_skin_pust2;
    private int pnc_skin_pust3;
    private int pnc_skin_pust4;

    /**
     * pnc_anycomp1 to pnc_anycomp4 and their _othr texts report through setters keyed by name.
     */
    private String pnc_anycomp1;
    private String pnc_anycomp2;
    private String pnc_anycomp3;
    private String pnc_anycomp4;

    private String pnc_anycomp1_othr;
    private String pnc_anycomp2_othr;
    private String pnc_anycomp3_othr;
    private String pnc_anycomp4_othr;

    /**
     * pnc_anurse1 to 4 and pnc_adoctor1 to 4 are text; the matching _id Integers further down have
     * silent setters.
     */
    private String pnc_anurse1;
    private String pnc_anurse2;
    private String pnc_anurse3;
    private String pnc_anurse4;

    private String pnc_adoctor1;
    private String pnc_adoctor2;
    private String pnc_adoctor3;
    private String pnc_adoctor4;

    /**
     * Boxed flags reported under "pd_still3" and "pd_still4".
     */
    private Boolean pd_still3;
    private Boolean pd_still4;

    /**
     * Times with silent setters.
     */
    private String pd_resp3_t;
    private String pd_resp4_t;

    /**
     * is_date_ds1 to 5, is_case_stage_ds1 to 5 and is_method_ds1 to 5 form five numbered slots,
     * each reported under its own key.
     */
    private String is_date_ds1;
    private String is_date_ds2;
    private String is_date_ds3;
    private String is_date_ds4;
    private String is_date_ds5;

    private Integer is_case_stage_ds1;
    private Integer is_case_stage_ds2;
    private Integer is_case_stage_ds3;
    private Integer is_case_stage_ds4;
    private Integer is_case_stage_ds5;

    private String is_method_ds1;
    private String is_method_ds2;

    public int getPnc_umbical1() {
        return pnc_umbical1;
    }

    /**
     * Key "pnc_umbical1"; 0 on a fresh Case, so setting 0 first reports nothing.
     */
    public void setPnc_umbical1(int pnc_umbical1) {
        if (!isEquals(getPnc_umbical1(), pnc_umbical1) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_UMBICAL1.name().toLowerCase(), getPnc_umbical1(), pnc_umbical1);
        }
        this.pnc_umbical1 = pnc_umbical1;
    }

    public int getPnc_umbical2() {
        return pnc_umbical2;
    }

    /**
     * Key "pnc_umbical2"; the nested form behaves the same as the combined guard.
     */
    public void setPnc_umbical2(int pnc_umbical2) {


        if (!isEquals(getPnc_umbical2(), pnc_umbical2)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_UMBICAL2.name().toLowerCase(), this.getPnc_umbical2(), pnc_umbical2);

            }
        }

        this.pnc_umbical2 = pnc_umbical2;
    }

    public int getPnc_umbical3() {
        return pnc_umbical3;
    }

    /**
     * Key "pnc_umbical3"; an int compared after boxing.
     */
    public void setPnc_umbical3(int pnc_umbical3) {


        if (!isEquals(getPnc_umbical3(), pnc_umbical3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_UMBICAL3.name().toLowerCase(), this.getPnc_umbical3(), pnc_umbical3);

            }
        }

        this.pnc_umbical3 = pnc_umbical3;
    }

    public int getPnc_umbical4() {
        return pnc_umbical4;
    }

    /**
     * Key "pnc_umbical4"; an int compared after boxing.
     */
    public void setPnc_umbical4(int pnc_umbical4) {


        if (!isEquals(getPnc_umbical4(), pnc_umbical4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_UMBICAL4.name().toLowerCase(), this.getPnc_umbical4(), pnc_umbical4);

            }
        }

        this.pnc_umbical4 = pnc_umbical4;
    }

    /**
     * Key "pnc_skin_pust1"; its getter follows below.
     */
    public void setPnc_skin_pust1(int pnc_skin_pust1) {


        if (!isEquals(getPnc_skin_pust1(), pnc_skin_pust1)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SKIN_PUST1.name().toLowerCase(), this.getPnc_skin_pust1(), pnc_skin_pust1);

            }
        }

        this.pnc_skin_pust1 = pnc_skin_pust1;
    }

    public int getPnc_skin_pust1() {
        return pnc_skin_pust1;
    }

    public int getPnc_skin_pust2() {
        return pnc_skin_pust2;
    }

    /**
     * Key "pnc_skin_pust2"; an int compared after boxing.
     */
    public void setPnc_skin_pust2(int pnc_skin_pust2) {


        if (!isEquals(getPnc_skin_pust2(), pnc_skin_pust2)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SKIN_PUST2.name().toLowerCase(), this.getPnc_skin_pust2(), pnc_skin_pust2);

            }
        }

        this.pnc_skin_pust2 = pnc_skin_pust2;
    }

    public int getPnc_skin_pust3() {
        return pnc_skin_pust3;
    }

    /**
     * Key "pnc_skin_pust3"; an int compared after boxing.
     */
    public void setPnc_skin_pust3(int pnc_skin_pust3) {


        if (!isEquals(getPnc_skin_pust3(), pnc_skin_pust3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SKIN_PUST3.name().toLowerCase(), this.getPnc_skin_pust3(), pnc_skin_pust3);

            }
        }

        this.pnc_skin_pust3 = pnc_skin_pust3;
    }

    public int getPnc_skin_pust4() {
        return pnc_skin_pust4;
    }

    /**
     * Key "pnc_skin_pust4"; an int compared after boxing.
     */
    public void setPnc_skin_pust4(int pnc_skin_pust4) {


        if (!isEquals(getPnc_skin_pust4(), pnc_skin_pust4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SKIN_PUST4.name().toLowerCase(), this.getPnc_skin_pust4(), pnc_skin_pust4);

            }
        }

        this.pnc_skin_pust4 = pnc_skin_pust4;
    }

    /**
     * Key "pnc_anycomp1"; pnc_anycomp1_othr is separate.
     */
    public void setPnc_anycomp1(String pnc_anycomp1) {

        if (!isEquals(getPnc_anycomp1(), pnc_anycomp1)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP1.name().toLowerCase(), this.getPnc_anycomp1(), pnc_anycomp1);
            }
        }

        this.pnc_anycomp1 = pnc_anycomp1;
    }

    public String getPnc_anycomp1() {
        return pnc_anycomp1;
    }

    public String getPnc_anycomp2() {
        return pnc_anycomp2;
    }

    /**
     * Key "pnc_anycomp2"; exact text comparison.
     */
    public void setPnc_anycomp2(String pnc_anycomp2) {

        if (!isEquals(getPnc_anycomp2(), pnc_anycomp2)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP2.name().toLowerCase(), this.getPnc_anycomp2(), pnc_anycomp2);
            }
        }
        this.pnc_anycomp2 = pnc_anycomp2;
    }

    public String getPnc_anycomp3() {
        return pnc_anycomp3;
    }

    /**
     * Key "pnc_anycomp3"; exact text comparison.
     */
    public void setPnc_anycomp3(String pnc_anycomp3) {


        if (!isEquals(getPnc_anycomp3(), pnc_anycomp3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP3.name().toLowerCase(), this.getPnc_anycomp3(), pnc_anycomp3);
            }
        }

        this.pnc_anycomp3 = pnc_anycomp3;
    }

    public String getPnc_anycomp4() {
        return pnc_anycomp4;
    }

    /**
     * Key "pnc_anycomp4"; exact text comparison.
     */
    public void setPnc_anycomp4(String pnc_anycomp4) {


        if (!isEquals(getPnc_anycomp4(), pnc_anycomp4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP4.name().toLowerCase(), this.getPnc_anycomp4(), pnc_anycomp4);
            }
        }
        this.pnc_anycomp4 = pnc_anycomp4;
    }

    public String getPnc_anycomp1_othr() {
        return pnc_anycomp1_othr;
    }

    /**
     * Key "pnc_anycomp1_othr"; exact text comparison.
     */
    public void setPnc_anycomp1_othr(String pnc_anycomp1_othr) {
        if (!isEquals(getPnc_anycomp1_othr(), pnc_anycomp1_othr)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP1_OTHR.name().toLowerCase(), this.getPnc_anycomp1_othr(), pnc_anycomp1_othr);
            }
        }
        this.pnc_anycomp1_othr = pnc_anycomp1_othr;
    }

    public String getPnc_anycomp2_othr() {
        return pnc_anycomp2_othr;
    }

    /**
     * Key "pnc_anycomp2_othr"; exact text comparison.
     */
    public void setPnc_anycomp2_othr(String pnc_anycomp2_othr) {
        if (!isEquals(getPnc_anycomp2_othr(), pnc_anycomp2_othr)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP2_OTHR.name().toLowerCase(), this.getPnc_anycomp2_othr(), pnc_anycomp2_othr);
            }
        }
        this.pnc_anycomp2_othr = pnc_anycomp2_othr;
    }

    public String getPnc_anycomp3_othr() {
        return pnc_anycomp3_othr;
    }

    /**
     * Key "pnc_anycomp3_othr"; exact text comparison.
     */
    public void setPnc_anycomp3_othr(String pnc_anycomp3_othr) {
        if (!isEquals(getPnc_anycomp3_othr(), pnc_anycomp3_othr)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP3_OTHR.name().toLowerCase(), this.getPnc_anycomp3_othr(), pnc_anycomp3_othr);
            }
        }
        this.pnc_anycomp3_othr = pnc_anycomp3_othr;
    }

    public String getPnc_anycomp4_othr() {
        return pnc_anycomp4_othr;
    }

    /**
     * Key "pnc_anycomp4_othr"; exact text comparison.
     */
    public void setPnc_anycomp4_othr(String pnc_anycomp4_othr) {
        if (!isEquals(getPnc_anycomp4_othr(), pnc_anycomp4_othr)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANYCOMP4_OTHR.name().toLowerCase(), this.getPnc_anycomp4_othr(), pnc_anycomp4_othr);
            }
        }
        this.pnc_anycomp4_othr = pnc_anycomp4_othr;
    }

    /**
     * Key "pnc_anurse1"; pnc_anurse1_id is not changed here.
     */
    public void setPnc_anurse1(String pnc_anurse1) {


        if (!isEquals(getPnc_anurse1(), pnc_anurse1)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANURSE1.name().toLowerCase(), this.getPnc_anurse1(), pnc_anurse1);
            }
        }

        this.pnc_anurse1 = pnc_anurse1;
    }

    public String getPnc_anurse1() {
        return pnc_anurse1;
    }

    public String getPnc_anurse2() {
        return pnc_anurse2;
    }

    /**
     * Key "pnc_anurse2"; pnc_anurse2_id is not changed here.
     */
    public void setPnc_anurse2(String pnc_anurse2) {


        if (!isEquals(getPnc_anurse2(), pnc_anurse2)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANURSE2.name().toLowerCase(), this.getPnc_anurse2(), pnc_anurse2);
            }
        }
        this.pnc_anurse2 = pnc_anurse2;
    }

    public String getPnc_anurse3() {
        return pnc_anurse3;
    }

    /**
     * Key "pnc_anurse3"; exact text comparison.
     */
    public void setPnc_anurse3(String pnc_anurse3) {


        if (!isEquals(getPnc_anurse3(), pnc_anurse3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANURSE3.name().toLowerCase(), this.getPnc_anurse3(), pnc_anurse3);
            }
        }
        this.pnc_anurse3 = pnc_anurse3;
    }

    public String getPnc_anurse4() {
        return pnc_anurse4;
    }

    /**
     * Key "pnc_anurse4"; exact text comparison.
     */
    public void setPnc_anurse4(String pnc_anurse4) {


        if (!isEquals(getPnc_anurse4(), pnc_anurse4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANURSE4.name().toLowerCase(), this.getPnc_anurse4(), pnc_anurse4);
            }
        }
        this.pnc_anurse4 = pnc_anurse4;
    }

    public String getPnc_adoctor1() {
        return pnc_adoctor1;
    }

    /**
     * Key "pnc_adoctor1"; pnc_adoctor1_id is not changed here.
     */
    public void setPnc_adoctor1(String pnc_adoctor1) {

        if (!isEquals(getPnc_adoctor1(), pnc_adoctor1)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ADOCTOR1.name().toLowerCase(), this.getPnc_adoctor1(), pnc_adoctor1);
            }
        }

        this.pnc_adoctor1 = pnc_adoctor1;
    }

    public String getPnc_adoctor2() {
        return pnc_adoctor2;
    }

    /**
     * Key "pnc_adoctor2"; exact text comparison.
     */
    public void setPnc_adoctor2(String pnc_adoctor2) {


        if (!isEquals(getPnc_adoctor2(), pnc_adoctor2)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ADOCTOR2.name().toLowerCase(), this.getPnc_adoctor2(), pnc_adoctor2);
            }
        }

        this.pnc_adoctor2 = pnc_adoctor2;
    }

    public String getPnc_adoctor3() {
        return pnc_adoctor3;
    }

    /**
     * Key "pnc_adoctor3"; exact text comparison.
     */
    public void setPnc_adoctor3(String pnc_adoctor3) {

        if (!isEquals(getPnc_adoctor3(), pnc_adoctor3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ADOCTOR3.name().toLowerCase(), this.getPnc_adoctor3(), pnc_adoctor3);
            }
        }

        this.pnc_adoctor3 = pnc_adoctor3;
    }

    public String getPnc_adoctor4() {
        return pnc_adoctor4;
    }

    /**
     * Key "pnc_adoctor4"; exact text comparison.
     */
    public void setPnc_adoctor4(String pnc_adoctor4) {
        if (!isEquals(getPnc_adoctor4(), pnc_adoctor4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ADOCTOR4.name().toLowerCase(), this.getPnc_adoctor4(), pnc_adoctor4);
            }
        }
        this.pnc_adoctor4 = pnc_adoctor4;
    }

    public Boolean getPd_still3() {
        return pd_still3;
    }

    /**
     * Key "pd_still3"; null to false reports.
     */
    public void setPd_still3(Boolean pd_still3) {

        if (!isEquals(getPd_still3(), pd_still3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PD_STILL3.name().toLowerCase(), this.getPd_still3(), pd_still3);
            }
        }

        this.pd_still3 = pd_still3;
    }

    public Boolean getPd_still4() {
        return pd_still4;
    }

    /**
     * Key "pd_still4"; null to false reports.
     */
    public void setPd_still4(Boolean pd_still4) {

        if (!isEquals(getPd_still4(), pd_still4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.PD_STILL4.name().toLowerCase(), this.getPd_still4(), pd_still4);
            }
        }

        this.pd_still4 = pd_still4;
    }

    public String getPd_resp3_t() {
        return pd_resp3_t;
    }

    /**
     * Silent setter for pd_resp3_t.
     */
    public void setPd_resp3_t(String pd_resp3_t) {
        this.pd_resp3_t = pd_resp3_t;
    }

    public String getPd_resp4_t() {
        return pd_resp4_t;
    }

    /**
     * Silent setter for pd_resp4_t.
     */
    public void setPd_resp4_t(String pd_resp4_t) {
        this.pd_resp4_t = pd_resp4_t;
    }

    public String getIs_date_ds1() {
        return is_date_ds1;
    }

    /**
     * Key "is_date_ds1"; stored as text and not parsed in this class.
     */
    public void setIs_date_ds1(String is_date_ds1) {
        if (!isEquals(getIs_date_ds1(), is_date_ds1)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_DATE_DS1.name().toLowerCase(), this.getIs_date_ds1(), is_date_ds1);
            }
        }
        this.is_date_ds1 = is_date_ds1;
    }

    public String getIs_date_ds2() {
        return is_date_ds2;
    }

    /**
     * Key "is_date_ds2"; stored as text.
     */
    public void setIs_date_ds2(String is_date_ds2) {


        if (!isEquals(getIs_date_ds2(), is_date_ds2)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_DATE_DS2.name().toLowerCase(), this.getIs_date_ds2(), is_date_ds2);
            }
        }
        this.is_date_ds2 = is_date_ds2;
    }

    public String getIs_date_ds3() {
        return is_date_ds3;
    }

    /**
     * Key "is_date_ds3"; stored as text.
     */
    public void setIs_date_ds3(String is_date_ds3) {
        if (!isEquals(getIs_date_ds3(), is_date_ds3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_DATE_DS3.name().toLowerCase(), this.getIs_date_ds3(), is_date_ds3);
            }
        }
        this.is_date_ds3 = is_date_ds3;
    }

    public String getIs_date_ds4() {
        return is_date_ds4;
    }

    /**
     * Key "is_date_ds4"; stored as text.
     */
    public void setIs_date_ds4(String is_date_ds4) {

        if (!isEquals(getIs_date_ds4(), is_date_ds4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_DATE_DS4.name().toLowerCase(), this.getIs_date_ds4(), is_date_ds4);
            }
        }

        this.is_date_ds4 = is_date_ds4;
    }

    public String getIs_date_ds5() {
        return is_date_ds5;
    }

    /**
     * Key "is_date_ds5"; stored as text.
     */
    public void setIs_date_ds5(String is_date_ds5) {

        if (!isEquals(getIs_date_ds5(), is_date_ds5)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_DATE_DS5.name().toLowerCase(), this.getIs_date_ds5(), is_date_ds5);
            }
        }
        this.is_date_ds5 = is_date_ds5;
    }

    public Integer getIs_case_stage_ds1() {
        return is_case_stage_ds1;
    }

    /**
     * Key "is_case_stage_ds1"; boxed, so null to a stage reports.
     */
    public void setIs_case_stage_ds1(Integer is_case_stage_ds1) {

        if (!isEquals(getIs_case_stage_ds1(), is_case_stage_ds1)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_CASE_STAGE_DS1.name().toLowerCase(), this.getIs_case_stage_ds1(), is_case_stage_ds1);
            }
        }
        this.is_case_stage_ds1 = is_case_stage_ds1;
    }

    public Integer getIs_case_stage_ds2() {
        return is_case_stage_ds2;
    }

    /**
     * Key "is_case_stage_ds2"; Integer comparison.
     */
    public void setIs_case_stage_ds2(Integer is_case_stage_ds2) {
        if (!isEquals(getIs_case_stage_ds2(), is_case_stage_ds2)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_CASE_STAGE_DS2.name().toLowerCase(), this.getIs_case_stage_ds2(), is_case_stage_ds2);
            }
        }
        this.is_case_stage_ds2 = is_case_stage_ds2;
    }

    public Integer getIs_case_stage_ds3() {
        return is_case_stage_ds3;
    }

    /**
     * Key "is_case_stage_ds3"; Integer comparison.
     */
    public void setIs_case_stage_ds3(Integer is_case_stage_ds3) {
        if (!isEquals(getIs_case_stage_ds3(), is_case_stage_ds3)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_CASE_STAGE_DS3.name().toLowerCase(), this.getIs_case_stage_ds3(), is_case_stage_ds3);
            }
        }
        this.is_case_stage_ds3 = is_case_stage_ds3;
    }

    public Integer getIs_case_stage_ds4() {
        return is_case_stage_ds4;
    }

    /**
     * Key "is_case_stage_ds4"; Integer comparison.
     */
    public void setIs_case_stage_ds4(Integer is_case_stage_ds4) {


        if (!isEquals(getIs_case_stage_ds4(), is_case_stage_ds4)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_CASE_STAGE_DS4.name().toLowerCase(), this.getIs_case_stage_ds4(), is_case_stage_ds4);
            }
        }
        this.is_case_stage_ds4 = is_case_stage_ds4;
    }

    public Integer getIs_case_stage_ds5() {
        return is_case_stage_ds5;
    }

    /**
     * Key "is_case_stage_ds5"; Integer comparison.
     */
    public void setIs_case_stage_ds5(Integer is_case_stage_ds5) {

        if (!isEquals(getIs_case_stage_ds5(), is_case_stage_ds5)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_CASE_STAGE_DS5.name().toLowerCase(), this.getIs_case_stage_ds5(), is_case_stage_ds5);
            }
        }
        this.is_case_stage_ds5 = is_case_stage_ds5;
    }

    public String getIs_method_ds1() {
        return is_method_ds1;
    }

    /**
     * Key "is_method_ds1"; exact text comparison.
     */
    public void setIs_method_ds1(String is_method_ds1) {

        if (!isEquals(getIs_method_ds1(), is_method_ds1)) {
            if (this.propertyChangeListener != null) {
                this.propertyChangeListener.onPropertyChange(CaseSheetsFields.IS_METHOD_DS1.name().toLowerCase(), this.getIs_method_ds1(), is_method_ds1);
            }
        }
        this.is_method_ds1 = is_method_ds1;
    }

    public String getIs_method_ds2() {
        return is_method_ds2;
    }
    /**
     * is_method_ds3 to 5 and the infusion and injection dosage slots report through their setters.
     */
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
    /**
     * Boxed Integer reported under "state_id".
     */
    private Integer state_id;
    private String dist_othr;
    /**
     * Set separately from adm_dila; nothing stamps it.
     */
    private String adm_dila_t;
    /**
     * Reported under "device_code".
     */
    private String device_code;
    /**
     * All start null. Among the pd_*_t setters only setPd_feed4_t reports, and the others assign
     * silently; the pnc_*_t setters report.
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
    /**
     * Key "is_method_ds2"; exact text comparison.
     */
    public void setIs_method_ds2(String is_method_ds2) {
        if(!isEquals(getIs_method_ds2(),is_method_ds2) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.IS_METHOD_DS2.name().toLowerCase(),
                    getIs_method_ds2(),is_method_ds2);
        }
        this.is_method_ds2 = is_method_ds2;
    }

    public String getIs_method_ds3() {
        return is_method_ds3;
    }

    /**
     * Key "is_method_ds3"; exact text comparison.
     */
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

    /**
     * Key "is_method_ds4"; exact text comparison.
     */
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

    /**
     * Key "is_method_ds5"; exact text comparison.
     */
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

    /**
     * Key "is_dosage_infusion_ds1"; the dose is text, so "2" and "2.0" differ.
     */
    public void setIs_dosage_infusion_ds1(String is_dosage_infusion_ds1) {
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

    /**
     * Key "is_dosage_infusion_ds2"; exact text comparison.
     */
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

    /**
     * Key "is_dosage_infusion_ds3"; exact text comparison.
     */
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

    /**
     * Key "is_dosage_infusion_ds4"; exact text comparison.
     */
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

    /**
     * Key "is_dosage_infusion_ds5"; exact text comparison.
     */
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

    /**
     * Key "is_dosage_injection_ds1"; exact text comparison.
     */
    public void setIs_dosage_injection_ds1(String is_dosage_injection_ds1) {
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

    /**
     * Key "is_dosage_injection_ds2"; exact text comparison.
     */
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

    /**
     * Key "is_dosage_injection_ds3"; exact text comparison.
     */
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

    /**
     * Key "is_dosage_injection_ds4"; exact text comparison.
     */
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

    /**
     * Key "is_dosage_injection_ds5"; exact text comparison.
     */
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
     * Key "state_id"; Integer comparison with null allowed.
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

    /**
     * Key "dist_othr"; exact text comparison.
     */
    public void setDist_othr(String dist_othr) {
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

    /**
     * Key "adm_dila_t"; setAdm_dila does not write it.
     */
    public void setAdm_dila_t(String adm_dila_t) {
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

    /**
     * Key "device_code"; exact text comparison.
     */
    public void setDevice_code(String device_code) {
        if(!isEquals(getDevice_code(),device_code) && propertyChangeListener != null){
            propertyChangeListener.onPropertyChange(
                    CaseSheets_DB.CaseSheetsFields.DEVICE_CODE.name().toLowerCase(),
                    getDevice_code(),device_code);
        }
        this.device_code = device_code;
    }

    /**
     * Same field as getIp_anminiotic.
     */
    public int getIp_amniotic() {
        return ip_amniotic;
    }

    /**
     * Value-compared path for ip_amniotic: 0 to 2 reports ("ip_amniotic", 0, 2) and leaves
     * ip_amniotic_t alone, unlike setIp_anminiotic.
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

    /**
     * Same field and key as setIp_anminiotic_t.
     */
    public void setIp_amniotic_t(String ip_amniotic_t) {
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

    /**
     * Same field and key as setIp_anminiotic_d.
     */
    public void setIp_amniotic_d(String ip_amniotic_d) {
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

    /**
     * Silent setter, like the others through setPd_feed3_t and setPd_temp4_t.
     */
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

    /**
     * Silent setter, although setPd_feed4_t for the fourth slot reports.
     */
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

    /**
     * The one pd_*_t setter here that reports, under the key "pd_feed4_t".
     */
    public void setPd_feed4_t(String pd_feed4_t) {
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

    /**
     * Key "pnc_puls_t"; setPnc_puls does not stamp it.
     */
    public void setPnc_puls_t(String pnc_puls_t) {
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

    /**
     * Key "pnc_temp_t"; setPnc_temp does not stamp it.
     */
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

    /**
     * Key "pnc_bp_t"; neither pnc_bpmn nor pnc_bpmx stamps it.
     */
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

    /**
     * Key "pnc_blee_t"; exact text comparison.
     */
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

    /**
     * Key "pnc_uter_t"; exact text comparison.
     */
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

    /**
     * Key "pnc_hg_t"; exact text comparison.
     */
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

    /**
     * Key "pnc_pallor_t"; exact text comparison.
     */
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

    /**
     * Key "pnc_breast_t"; exact text comparison.
     */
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

    /**
     * Key "pnc_episiotimy_t"; exact text comparison.
     */
    public void setPnc_episiotimy_t(String pnc_episiotimy_t) {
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

    /**
     * Key "pnc_fp_t"; exact text comparison.
     */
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

    /**
     * Key "pnc_feedconsil_t"; exact text comparison.
     */
    public void setPnc_feedconsil_t(String pnc_feedconsil_t) {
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

    /**
     * Package-access times for the numbered pnc_ readings, null until set; their setters report.
     */
    String pnc_vomiting1_t;
    String pnc_vomiting2_t;
    String pnc_vomiting3_t;
    String pnc_vomiting4_t;
    String pnc_conv1_t;
    String pnc_conv2_t;
    String pnc_conv3_t;
    String pnc_conv4_t;
    String pnc_actit1_t;
    String pnc_actit2_t;
    String pnc_actit3_t;
    String pnc_actit4_t;
    String pnc_such_bf1_t;
    String pnc_such_bf2_t;
    String pnc_adoctor_t;
    String pnc_temp1_t;
    String pnc_temp2_t;
    String pnc_temp3_t;
    String pnc_temp4_t;

    String pnc_resp1_t;
    String pnc_resp2_t;
    String pnc_resp3_t;
    String pnc_resp4_t;
    String pnc_urine_p1_t;
    String pnc_urine_p2_t;
    String pnc_urine_p3_t;
    String pnc_urine_p4_t;
    String pnc_stool_p1_t;
    String pnc_stool_p2_t;
    String pnc_stool_p3_t;
    String pnc_stool_p4_t;
    String pnc_diarrhoea1_t;
    String pnc_diarrhoea2_t;
    String pnc_diarrhoea3_t;
    String pnc_diarrhoea4_t;


    /**
     * Key "pnc_anurse_t"; exact text comparison.
     */
    public void setPnc_anurse_t(String pnc_anurse_t) {
        if (!isEquals(getPnc_anurse_t(), pnc_anurse_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANURSE_T.name().toLowerCase(), getPnc_anurse_t(), pnc_anurse_t);
        }
        this.pnc_anurse_t = pnc_anurse_t;
    }

    public String getPnc_adoctor_t() {
        return pnc_adoctor_t;
    }

    /**
     * Key "pnc_adoctor_t"; exact text comparison.
     */
    public void setPnc_adoctor_t(String pnc_adoctor_t) {
        if (!isEquals(getPnc_adoctor_t(), pnc_adoctor_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ADOCTOR_T.name().toLowerCase(), getPnc_adoctor_t(), pnc_adoctor_t);
        }
        this.pnc_adoctor_t = pnc_adoctor_t;
    }

    public String getPnc_temp1_t() {
        return pnc_temp1_t;
    }

    /**
     * Key "pnc_temp1_t"; setPnc_temp1 does not write it.
     */
    public void setPnc_temp1_t(String pnc_temp1_t) {
        if (!isEquals(getPnc_temp1_t(), pnc_temp1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP1_T.name().toLowerCase(), getPnc_temp1_t(), pnc_temp1_t);
        }
        this.pnc_temp1_t = pnc_temp1_t;
    }

    public String getPnc_temp2_t() {
        return pnc_temp2_t;
    }

    /**
     * Key "pnc_temp2_t"; setPnc_temp2 does not write it.
     */
    public void setPnc_temp2_t(String pnc_temp2_t) {
        if (!isEquals(getPnc_temp2_t(), pnc_temp2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP2_T.name().toLowerCase(), getPnc_temp2_t(), pnc_temp2_t);
        }
        this.pnc_temp2_t = pnc_temp2_t;
    }

    public String getPnc_temp3_t() {
        return pnc_temp3_t;
    }

    /**
     * Key "pnc_temp3_t"; setPnc_temp3 does not write it.
     */
    public void setPnc_temp3_t(String pnc_temp3_t) {
        if (!isEquals(getPnc_temp3_t(), pnc_temp3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP3_T.name().toLowerCase(), getPnc_temp3_t(), pnc_temp3_t);
        }
        this.pnc_temp3_t = pnc_temp3_t;
    }

    public String getPnc_temp4_t() {
        return pnc_temp4_t;
    }

    /**
     * Key "pnc_temp4_t"; setPnc_temp4 does not write it.
     */
    public void setPnc_temp4_t(String pnc_temp4_t) {
        if (!isEquals(getPnc_temp4_t(), pnc_temp4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP4_T.name().toLowerCase(), getPnc_temp4_t(), pnc_temp4_t);
        }
        this.pnc_temp4_t = pnc_temp4_t;
    }

    public String getPnc_resp1_t() {
        return pnc_resp1_t;
    }

    /**
     * Key "pnc_resp1_t"; setPnc_resp1 does not write it.
     */
    public void setPnc_resp1_t(String pnc_resp1_t) {
        if (!isEquals(getPnc_resp1_t(), pnc_resp1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_RESP1_T.name().toLowerCase(), getPnc_resp1_t(), pnc_resp1_t);
        }
        this.pnc_resp1_t = pnc_resp1_t;
    }

    public String getPnc_resp2_t() {
        return pnc_resp2_t;
    }

    /**
     * Key "pnc_resp2_t"; exact text comparison.
     */
    public void setPnc_resp2_t(String pnc_resp2_t) {
        if (!isEquals(getPnc_resp2_t(), pnc_resp2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_RESP2_T.name().toLowerCase(), getPnc_resp2_t(), pnc_resp2_t);
        }
        this.pnc_resp2_t = pnc_resp2_t;
    }

    public String getPnc_resp3_t() {
        return pnc_resp3_t;
    }

    /**
     * Key "pnc_resp3_t"; exact text comparison.
     */
    public void setPnc_resp3_t(String pnc_resp3_t) {
        if (!isEquals(getPnc_resp3_t(), pnc_resp3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_RESP3_T.name().toLowerCase(), getPnc_resp3_t(), pnc_resp3_t);
        }
        this.pnc_resp3_t = pnc_resp3_t;
    }

    public String getPnc_resp4_t() {
        return pnc_resp4_t;
    }

    /**
     * Key "pnc_resp4_t"; exact text comparison.
     */
    public void setPnc_resp4_t(String pnc_resp4_t) {
        if (!isEquals(getPnc_resp4_t(), pnc_resp4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_RESP4_T.name().toLowerCase(), getPnc_resp4_t(), pnc_resp4_t);
        }
        this.pnc_resp4_t = pnc_resp4_t;
    }

    public String getPnc_urine_p1_t() {
        return pnc_urine_p1_t;
    }

    /**
     * Key "pnc_urine_p1_t"; setPnc_urine_p1 does not write it.
     */
    public void setPnc_urine_p1_t(String pnc_urine_p1_t) {
        if (!isEquals(getPnc_urine_p1_t(), pnc_urine_p1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_URINE_P1_T.name().toLowerCase(), getPnc_urine_p1_t(), pnc_urine_p1_t);
        }
        this.pnc_urine_p1_t = pnc_urine_p1_t;
    }

    public String getPnc_urine_p2_t() {
        return pnc_urine_p2_t;
    }

    /**
     * Key "pnc_urine_p2_t"; exact text comparison.
     */
    public void setPnc_urine_p2_t(String pnc_urine_p2_t) {
        if (!isEquals(getPnc_urine_p2_t(), pnc_urine_p2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_URINE_P2_T.name().toLowerCase(), getPnc_urine_p2_t(), pnc_urine_p2_t);
        }
        this.pnc_urine_p2_t = pnc_urine_p2_t;
    }

    public String getPnc_urine_p3_t() {
        return pnc_urine_p3_t;
    }

    /**
     * Key "pnc_urine_p3_t"; exact text comparison.
     */
    public void setPnc_urine_p3_t(String pnc_urine_p3_t) {
        if (!isEquals(getPnc_urine_p3_t(), pnc_urine_p3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_URINE_P3_T.name().toLowerCase(), getPnc_urine_p3_t(), pnc_urine_p3_t);
        }
        this.pnc_urine_p3_t = pnc_urine_p3_t;
    }

    public String getPnc_urine_p4_t() {
        return pnc_urine_p4_t;
    }

    /**
     * Key "pnc_urine_p4_t"; exact text comparison.
     */
    public void setPnc_urine_p4_t(String pnc_urine_p4_t) {
        if (!isEquals(getPnc_urine_p4_t(), pnc_urine_p4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_URINE_P4_T.name().toLowerCase(), getPnc_urine_p4_t(), pnc_urine_p4_t);
        }
        this.pnc_urine_p4_t = pnc_urine_p4_t;
    }

    public String getPnc_stool_p1_t() {
        return pnc_stool_p1_t;
    }

    /**
     * Key "pnc_stool_p1_t"; setPnc_stool_p1 does not write it.
     */
    public void setPnc_stool_p1_t(String pnc_stool_p1_t) {
        if (!isEquals(getPnc_stool_p1_t(), pnc_stool_p1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_STOOL_P1_T.name().toLowerCase(), getPnc_stool_p1_t(), pnc_stool_p1_t);
        }
        this.pnc_stool_p1_t = pnc_stool_p1_t;
    }

    public String getPnc_stool_p2_t() {
        return pnc_stool_p2_t;
    }

    /**
     * Key "pnc_stool_p2_t"; exact text comparison.
     */
    public void setPnc_stool_p2_t(String pnc_stool_p2_t) {
        if (!isEquals(getPnc_stool_p2_t(), pnc_stool_p2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_STOOL_P2_T.name().toLowerCase(), getPnc_stool_p2_t(), pnc_stool_p2_t);
        }
        this.pnc_stool_p2_t = pnc_stool_p2_t;
    }

    public String getPnc_stool_p3_t() {
        return pnc_stool_p3_t;
    }

    /**
     * Key "pnc_stool_p3_t"; exact text comparison.
     */
    public void setPnc_stool_p3_t(String pnc_stool_p3_t) {
        if (!isEquals(getPnc_stool_p3_t(), pnc_stool_p3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_STOOL_P3_T.name().toLowerCase(), getPnc_stool_p3_t(), pnc_stool_p3_t);
        }
        this.pnc_stool_p3_t = pnc_stool_p3_t;
    }

    public String getPnc_stool_p4_t() {
        return pnc_stool_p4_t;
    }

    /**
     * Key "pnc_stool_p4_t"; exact text comparison.
     */
    public void setPnc_stool_p4_t(String pnc_stool_p4_t) {
        if (!isEquals(getPnc_stool_p4_t(), pnc_stool_p4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_STOOL_P4_T.name().toLowerCase(), getPnc_stool_p4_t(), pnc_stool_p4_t);
        }
        this.pnc_stool_p4_t = pnc_stool_p4_t;
    }

    public String getPnc_diarrhoea1_t() {
        return pnc_diarrhoea1_t;
    }

    /**
     * Key "pnc_diarrhoea1_t"; setPnc_diarrhoea1 does not write it.
     */
    public void setPnc_diarrhoea1_t(String pnc_diarrhoea1_t) {
        if (!isEquals(getPnc_diarrhoea1_t(), pnc_diarrhoea1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_DIARRHOEA1_T.name().toLowerCase(), getPnc_diarrhoea1_t(), pnc_diarrhoea1_t);
        }
        this.pnc_diarrhoea1_t = pnc_diarrhoea1_t;
    }

    public String getPnc_diarrhoea2_t() {
        return pnc_diarrhoea2_t;
    }

    /**
     * Key "pnc_diarrhoea2_t"; exact text comparison.
     */
    public void setPnc_diarrhoea2_t(String pnc_diarrhoea2_t) {
        if (!isEquals(getPnc_diarrhoea2_t(), pnc_diarrhoea2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_DIARRHOEA2_T.name().toLowerCase(), getPnc_diarrhoea2_t(), pnc_diarrhoea2_t);
        }
        this.pnc_diarrhoea2_t = pnc_diarrhoea2_t;
    }

    public String getPnc_diarrhoea3_t() {
        return pnc_diarrhoea3_t;
    }

    /**
     * Key "pnc_diarrhoea3_t"; exact text comparison.
     */
    public void setPnc_diarrhoea3_t(String pnc_diarrhoea3_t) {
        if (!isEquals(getPnc_diarrhoea3_t(), pnc_diarrhoea3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_DIARRHOEA3_T.name().toLowerCase(), getPnc_diarrhoea3_t(), pnc_diarrhoea3_t);
        }
        this.pnc_diarrhoea3_t = pnc_diarrhoea3_t;
    }

    public String getPnc_diarrhoea4_t() {
        return pnc_diarrhoea4_t;
    }

    /**
     * Key "pnc_diarrhoea4_t"; exact text comparison.
     */
    public void setPnc_diarrhoea4_t(String pnc_diarrhoea4_t) {
        if (!isEquals(getPnc_diarrhoea4_t(), pnc_diarrhoea4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_DIARRHOEA4_T.name().toLowerCase(), getPnc_diarrhoea4_t(), pnc_diarrhoea4_t);
        }
        this.pnc_diarrhoea4_t = pnc_diarrhoea4_t;
    }

    public String getPnc_vomiting1_t() {
        return pnc_vomiting1_t;
    }

    /**
     * Key "pnc_vomiting1_t"; setPnc_vomiting1 does not write it.
     */
    public void setPnc_vomiting1_t(String pnc_vomiting1_t) {
        if (!isEquals(getPnc_vomiting1_t(), pnc_vomiting1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_VOMITING1_T.name().toLowerCase(), getPnc_vomiting1_t(), pnc_vomiting1_t);
        }
        this.pnc_vomiting1_t = pnc_vomiting1_t;
    }

    public String getPnc_vomiting2_t() {
        return pnc_vomiting2_t;
    }

    /**
     * Key "pnc_vomiting2_t"; exact text comparison.
     */
    public void setPnc_vomiting2_t(String pnc_vomiting2_t) {
        if (!isEquals(getPnc_vomiting2_t(), pnc_vomiting2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_VOMITING2_T.name().toLowerCase(), getPnc_vomiting2_t(), pnc_vomiting2_t);
        }
        this.pnc_vomiting2_t = pnc_vomiting2_t;
    }

    public String getPnc_vomiting3_t() {
        return pnc_vomiting3_t;
    }

    /**
     * Key "pnc_vomiting3_t"; exact text comparison.
     */
    public void setPnc_vomiting3_t(String pnc_vomiting3_t) {
        if (!isEquals(getPnc_vomiting3_t(), pnc_vomiting3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_VOMITING3_T.name().toLowerCase(), getPnc_vomiting3_t(), pnc_vomiting3_t);
        }
        this.pnc_vomiting3_t = pnc_vomiting3_t;
    }

    public String getPnc_vomiting4_t() {
        return pnc_vomiting4_t;
    }

    /**
     * Key "pnc_vomiting4_t"; exact text comparison.
     */
    public void setPnc_vomiting4_t(String pnc_vomiting4_t) {
        if (!isEquals(getPnc_vomiting4_t(), pnc_vomiting4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_VOMITING4_T.name().toLowerCase(), getPnc_vomiting4_t(), pnc_vomiting4_t);
        }
        this.pnc_vomiting4_t = pnc_vomiting4_t;
    }

    public String getPnc_conv1_t() {
        return pnc_conv1_t;
    }

    /**
     * Key "pnc_conv1_t"; setPnc_conv1 does not write it.
     */
    public void setPnc_conv1_t(String pnc_conv1_t) {
        if (!isEquals(getPnc_conv1_t(), pnc_conv1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CONV1_T.name().toLowerCase(), getPnc_conv1_t(), pnc_conv1_t);
        }
        this.pnc_conv1_t = pnc_conv1_t;
    }

    public String getPnc_conv2_t() {
        return pnc_conv2_t;
    }

    /**
     * Key "pnc_conv2_t"; exact text comparison.
     */
    public void setPnc_conv2_t(String pnc_conv2_t) {
        if (!isEquals(getPnc_conv2_t(), pnc_conv2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CONV2_T.name().toLowerCase(), getPnc_conv2_t(), pnc_conv2_t);
        }
        this.pnc_conv2_t = pnc_conv2_t;
    }

    public String getPnc_conv3_t() {
        return pnc_conv3_t;
    }

    /**
     * Key "pnc_conv3_t"; exact text comparison.
     */
    public void setPnc_conv3_t(String pnc_conv3_t) {
        if (!isEquals(getPnc_conv3_t(), pnc_conv3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CONV3_T.name().toLowerCase(), getPnc_conv3_t(), pnc_conv3_t);
        }
        this.pnc_conv3_t = pnc_conv3_t;
    }

    public String getPnc_conv4_t() {
        return pnc_conv4_t;
    }

    /**
     * Key "pnc_conv4_t"; exact text comparison.
     */
    public void setPnc_conv4_t(String pnc_conv4_t) {
        if (!isEquals(getPnc_conv4_t(), pnc_conv4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CONV4_T.name().toLowerCase(), getPnc_conv4_t(), pnc_conv4_t);
        }
        this.pnc_conv4_t = pnc_conv4_t;
    }

    public String getPnc_actit1_t() {
        return pnc_actit1_t;
    }

    /**
     * Key "pnc_actit1_t"; setPnc_actit1 does not write it.
     */
    public void setPnc_actit1_t(String pnc_actit1_t) {
        if (!isEquals(getPnc_actit1_t(), pnc_actit1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ACTIT1_T.name().toLowerCase(), getPnc_actit1_t(), pnc_actit1_t);
        }
        this.pnc_actit1_t = pnc_actit1_t;
    }

    public String getPnc_actit2_t() {
        return pnc_actit2_t;
    }

    /**
     * Key "pnc_actit2_t"; exact text comparison.
     */
    public void setPnc_actit2_t(String pnc_actit2_t) {
        if (!isEquals(getPnc_actit2_t(), pnc_actit2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ACTIT2_T.name().toLowerCase(), getPnc_actit2_t(), pnc_actit2_t);
        }
        this.pnc_actit2_t = pnc_actit2_t;
    }

    public String getPnc_actit3_t() {
        return pnc_actit3_t;
    }

    /**
     * Key "pnc_actit3_t"; exact text comparison.
     */
    public void setPnc_actit3_t(String pnc_actit3_t) {
        if (!isEquals(getPnc_actit3_t(), pnc_actit3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ACTIT3_T.name().toLowerCase(), getPnc_actit3_t(), pnc_actit3_t);
        }
        this.pnc_actit3_t = pnc_actit3_t;
    }

    public String getPnc_actit4_t() {
        return pnc_actit4_t;
    }

    /**
     * Key "pnc_actit4_t"; exact text comparison.
     */
    public void setPnc_actit4_t(String pnc_actit4_t) {
        if (!isEquals(getPnc_actit4_t(), pnc_actit4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ACTIT4_T.name().toLowerCase(), getPnc_actit4_t(), pnc_actit4_t);
        }
        this.pnc_actit4_t = pnc_actit4_t;
    }

    public String getPnc_such_bf1_t() {
        return pnc_such_bf1_t;
    }

    /**
     * Key "pnc_such_bf1_t"; setPnc_such_bf1 does not write it.
     */
    public void setPnc_such_bf1_t(String pnc_such_bf1_t) {
        if (!isEquals(getPnc_such_bf1_t(), pnc_such_bf1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SUCH_BF1_T.name().toLowerCase(), getPnc_such_bf1_t(), pnc_such_bf1_t);
        }
        this.pnc_such_bf1_t = pnc_such_bf1_t;
    }

    public String getPnc_such_bf2_t() {
        return pnc_such_bf2_t;
    }

    /**
     * Key "pnc_such_bf2_t"; exact text comparison.
     */
    public void setPnc_such_bf2_t(String pnc_such_bf2_t) {
        if (!isEquals(getPnc_such_bf2_t(), pnc_such_bf2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SUCH_BF2_T.name().toLowerCase(), getPnc_such_bf2_t(), pnc_such_bf2_t);
        }
        this.pnc_such_bf2_t = pnc_such_bf2_t;
    }
    /**
     * These fields are package-private, so code in com.zenrezo.asman.object can assign them
     * directly. Doing so skips the change notification that the setters give.
     */
    String pnc_such_bf3_t;
    String pnc_such_bf4_t;
    String pnc_chest_ind1_t;
    String pnc_chest_ind2_t;
    String pnc_chest_ind3_t;
    String pnc_chest_ind4_t;
    /**
     * Boxed Integers reported under their own names by setPnc_feedconsil, setPnc_fp and
     * setPnc_episiotimy.
     */
    Integer pnc_feedconsil;
    Integer pnc_fp;
    Integer pnc_episiotimy;
    String pnc_jaundice1_t;
    String pnc_jaundice2_t;
    String pnc_jaundice3_t;
    String pnc_jaundice4_t;
    String pnc_umbical1_t;
    String pnc_umbical2_t;
    String pnc_umbical3_t;
    String pnc_umbical4_t;
    String pnc_skin_pust1_t;
    String pnc_skin_pust2_t;
    String pnc_skin_pust3_t;
    String pnc_skin_pust4_t;
    String pnc_anycomp1_t;
    String pnc_anycomp2_t;
    String pnc_anycomp3_t;
    String pnc_anycomp4_t;
    String pnc_anurse1_t;
    String pnc_anurse2_t;
    String pnc_anurse3_t;
    String pnc_anurse4_t;
    String pnc_adoctor1_t;
    String pnc_adoctor2_t;
    String pnc_adoctor3_t;
    String pnc_adoctor4_t;
    /**
     * Text reported under "pnc_anurse" and "pnc_adoctor"; the matching _id Integers are set
     * silently.
     */
    String pnc_anurse;
    String pnc_adoctor;
    /**
     * A boxed flag, null until set; null to false reports under "is_deleted".
     */
    Boolean is_deleted;

    public String getPnc_such_bf3_t() {
        return pnc_such_bf3_t;
    }

    /**
     * Key "pnc_such_bf3_t"; exact text comparison.
     */
    public void setPnc_such_bf3_t(String pnc_such_bf3_t) {
        if (!isEquals(getPnc_such_bf3_t(), pnc_such_bf3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_SUCH_BF3_T.name().toLowerCase(), getPnc_such_bf3_t(), pnc_such_bf3_t);
            }
        }
        this.pnc_such_bf3_t = pnc_such_bf3_t;
    }

    public String getPnc_such_bf4_t() {
        return pnc_such_bf4_t;
    }

    /**
     * Key "pnc_such_bf4_t"; exact text comparison.
     */
    public void setPnc_such_bf4_t(String pnc_such_bf4_t) {
        if (!isEquals(getPnc_such_bf4_t(), pnc_such_bf4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_SUCH_BF4_T.name().toLowerCase(), getPnc_such_bf4_t(), pnc_such_bf4_t);
            }
        }
        this.pnc_such_bf4_t = pnc_such_bf4_t;
    }

    public String getPnc_chest_ind1_t() {
        return pnc_chest_ind1_t;
    }

    /**
     * Key "pnc_chest_ind1_t"; setPnc_chest_ind1 does not write it.
     */
    public void setPnc_chest_ind1_t(String pnc_chest_ind1_t) {
        if (!isEquals(getPnc_chest_ind1_t(), pnc_chest_ind1_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_CHEST_IND1_T.name().toLowerCase(), getPnc_chest_ind1_t(), pnc_chest_ind1_t);
            }
        }
        this.pnc_chest_ind1_t = pnc_chest_ind1_t;
    }

    public String getPnc_chest_ind2_t() {
        return pnc_chest_ind2_t;
    }

    /**
     * Key "pnc_chest_ind2_t"; exact text comparison.
     */
    public void setPnc_chest_ind2_t(String pnc_chest_ind2_t) {
        if (!isEquals(getPnc_chest_ind2_t(), pnc_chest_ind2_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_CHEST_IND2_T.name().toLowerCase(), getPnc_chest_ind2_t(), pnc_chest_ind2_t);
            }
        }
        this.pnc_chest_ind2_t = pnc_chest_ind2_t;
    }

    public String getPnc_chest_ind3_t() {
        return pnc_chest_ind3_t;
    }

    /**
     * Key "pnc_chest_ind3_t"; exact text comparison.
     */
    public void setPnc_chest_ind3_t(String pnc_chest_ind3_t) {
        if (!isEquals(getPnc_chest_ind3_t(), pnc_chest_ind3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_CHEST_IND3_T.name().toLowerCase(), getPnc_chest_ind3_t(), pnc_chest_ind3_t);
            }
        }
        this.pnc_chest_ind3_t = pnc_chest_ind3_t;
    }

    public String getPnc_chest_ind4_t() {
        return pnc_chest_ind4_t;
    }

    /**
     * Key "pnc_chest_ind4_t"; exact text comparison.
     */
    public void setPnc_chest_ind4_t(String pnc_chest_ind4_t) {
        if (!isEquals(getPnc_chest_ind4_t(), pnc_chest_ind4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_CHEST_IND4_T.name().toLowerCase(), getPnc_chest_ind4_t(), pnc_chest_ind4_t);
            }
        }
        this.pnc_chest_ind4_t = pnc_chest_ind4_t;
    }

    public String getPnc_jaundice1_t() {
        return pnc_jaundice1_t;
    }

    /**
     * Key "pnc_jaundice1_t"; setPnc_jaundice1 does not write it.
     */
    public void setPnc_jaundice1_t(String pnc_jaundice1_t) {
        if (!isEquals(getPnc_jaundice1_t(), pnc_jaundice1_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_JAUNDICE1_T.name().toLowerCase(), getPnc_jaundice1_t(), pnc_jaundice1_t);
            }
        }
        this.pnc_jaundice1_t = pnc_jaundice1_t;
    }

    public String getPnc_jaundice2_t() {
        return pnc_jaundice2_t;
    }

    /**
     * Key "pnc_jaundice2_t"; exact text comparison.
     */
    public void setPnc_jaundice2_t(String pnc_jaundice2_t) {
        if (!isEquals(getPnc_jaundice2_t(), pnc_jaundice2_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_JAUNDICE2_T.name().toLowerCase(), getPnc_jaundice2_t(), pnc_jaundice2_t);
            }
        }
        this.pnc_jaundice2_t = pnc_jaundice2_t;
    }

    public String getPnc_jaundice3_t() {
        return pnc_jaundice3_t;
    }

    /**
     * Key "pnc_jaundice3_t"; exact text comparison.
     */
    public void setPnc_jaundice3_t(String pnc_jaundice3_t) {
        if (!isEquals(getPnc_jaundice3_t(), pnc_jaundice3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_JAUNDICE3_T.name().toLowerCase(), getPnc_jaundice3_t(), pnc_jaundice3_t);
            }
        }
        this.pnc_jaundice3_t = pnc_jaundice3_t;
    }

    public String getPnc_jaundice4_t() {
        return pnc_jaundice4_t;
    }

    /**
     * Key "pnc_jaundice4_t"; exact text comparison.
     */
    public void setPnc_jaundice4_t(String pnc_jaundice4_t) {
        if (!isEquals(getPnc_jaundice4_t(), pnc_jaundice4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_JAUNDICE4_T.name().toLowerCase(), getPnc_jaundice4_t(), pnc_jaundice4_t);
            }
        }
        this.pnc_jaundice4_t = pnc_jaundice4_t;
    }

    public String getPnc_umbical1_t() {
        return pnc_umbical1_t;
    }

    /**
     * Key "pnc_umbical1_t"; setPnc_umbical1 does not write it.
     */
    public void setPnc_umbical1_t(String pnc_umbical1_t) {
        if (!isEquals(getPnc_umbical1_t(), pnc_umbical1_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_UMBICAL1_T.name().toLowerCase(), getPnc_umbical1_t(), pnc_umbical1_t);
            }
        }
        this.pnc_umbical1_t = pnc_umbical1_t;
    }

    public String getPnc_umbical2_t() {
        return pnc_umbical2_t;
    }

    /**
     * Key "pnc_umbical2_t"; exact text comparison.
     */
    public void setPnc_umbical2_t(String pnc_umbical2_t) {
        if (!isEquals(getPnc_umbical2_t(), pnc_umbical2_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_UMBICAL2_T.name().toLowerCase(), getPnc_umbical2_t(), pnc_umbical2_t);
            }
        }
        this.pnc_umbical2_t = pnc_umbical2_t;
    }

    public String getPnc_umbical3_t() {
        return pnc_umbical3_t;
    }

    /**
     * Key "pnc_umbical3_t"; exact text comparison.
     */
    public void setPnc_umbical3_t(String pnc_umbical3_t) {
        if (!isEquals(getPnc_umbical3_t(), pnc_umbical3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_UMBICAL3_T.name().toLowerCase(), getPnc_umbical3_t(), pnc_umbical3_t);
            }
        }
        this.pnc_umbical3_t = pnc_umbical3_t;
    }

    public String getPnc_umbical4_t() {
        return pnc_umbical4_t;
    }

    /**
     * Key "pnc_umbical4_t"; exact text comparison.
     */
    public void setPnc_umbical4_t(String pnc_umbical4_t) {
        if (!isEquals(getPnc_umbical4_t(), pnc_umbical4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_UMBICAL4_T.name().toLowerCase(), getPnc_umbical4_t(), pnc_umbical4_t);
            }
        }
        this.pnc_umbical4_t = pnc_umbical4_t;
    }

    public String getPnc_skin_pust1_t() {
        return pnc_skin_pust1_t;
    }

    /**
     * Key "pnc_skin_pust1_t"; setPnc_skin_pust1 does not write it.
     */
    public void setPnc_skin_pust1_t(String pnc_skin_pust1_t) {
        if (!isEquals(getPnc_skin_pust1_t(), pnc_skin_pust1_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_SKIN_PUST1_T.name().toLowerCase(), getPnc_skin_pust1_t(), pnc_skin_pust1_t);
            }
        }
        this.pnc_skin_pust1_t = pnc_skin_pust1_t;
    }

    public String getPnc_skin_pust2_t() {
        return pnc_skin_pust2_t;
    }

    /**
     * Key "pnc_skin_pust2_t"; exact text comparison.
     */
    public void setPnc_skin_pust2_t(String pnc_skin_pust2_t) {
        if (!isEquals(getPnc_skin_pust2_t(), pnc_skin_pust2_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_SKIN_PUST2_T.name().toLowerCase(), getPnc_skin_pust2_t(), pnc_skin_pust2_t);
            }
        }
        this.pnc_skin_pust2_t = pnc_skin_pust2_t;
    }

    public String getPnc_skin_pust3_t() {
        return pnc_skin_pust3_t;
    }

    /**
     * Key "pnc_skin_pust3_t"; exact text comparison.
     */
    public void setPnc_skin_pust3_t(String pnc_skin_pust3_t) {
        if (!isEquals(getPnc_skin_pust3_t(), pnc_skin_pust3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_SKIN_PUST3_T.name().toLowerCase(), getPnc_skin_pust3_t(), pnc_skin_pust3_t);
            }
        }
        this.pnc_skin_pust3_t = pnc_skin_pust3_t;
    }

    public String getPnc_skin_pust4_t() {
        return pnc_skin_pust4_t;
    }

    /**
     * Key "pnc_skin_pust4_t"; exact text comparison.
     */
    public void setPnc_skin_pust4_t(String pnc_skin_pust4_t) {
        if (!isEquals(getPnc_skin_pust4_t(), pnc_skin_pust4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_SKIN_PUST4_T.name().toLowerCase(), getPnc_skin_pust4_t(), pnc_skin_pust4_t);
            }
        }
        this.pnc_skin_pust4_t = pnc_skin_pust4_t;
    }

    public String getPnc_anycomp1_t() {
        return pnc_anycomp1_t;
    }

    /**
     * Key "pnc_anycomp1_t"; setPnc_anycomp1 does not write it.
     */
    public void setPnc_anycomp1_t(String pnc_anycomp1_t) {
        if (!isEquals(getPnc_anycomp1_t(), pnc_anycomp1_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP1_T.name().toLowerCase(), getPnc_anycomp1_t(), pnc_anycomp1_t);
            }
        }
        this.pnc_anycomp1_t = pnc_anycomp1_t;
    }

    public String getPnc_anycomp2_t() {
        return pnc_anycomp2_t;
    }

    /**
     * Key "pnc_anycomp2_t"; exact text comparison.
     */
    public void setPnc_anycomp2_t(String pnc_anycomp2_t) {
        if (!isEquals(getPnc_anycomp2_t(), pnc_anycomp2_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP2_T.name().toLowerCase(), getPnc_anycomp2_t(), pnc_anycomp2_t);
            }
        }
        this.pnc_anycomp2_t = pnc_anycomp2_t;
    }

    public String getPnc_anycomp3_t() {
        return pnc_anycomp3_t;
    }

    /**
     * Key "pnc_anycomp3_t"; exact text comparison.
     */
    public void setPnc_anycomp3_t(String pnc_anycomp3_t) {
        if (!isEquals(getPnc_anycomp3_t(), pnc_anycomp3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP3_T.name().toLowerCase(), getPnc_anycomp3_t(), pnc_anycomp3_t);
            }
        }
        this.pnc_anycomp3_t = pnc_anycomp3_t;
    }

    public String getPnc_anycomp4_t() {
        return pnc_anycomp4_t;
    }

    /**
     * Key "pnc_anycomp4_t"; exact text comparison.
     */
    public void setPnc_anycomp4_t(String pnc_anycomp4_t) {
        if (!isEquals(getPnc_anycomp4_t(), pnc_anycomp4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP4_T.name().toLowerCase(), getPnc_anycomp4_t(), pnc_anycomp4_t);
            }
        }
        this.pnc_anycomp4_t = pnc_anycomp4_t;
    }

    public String getPnc_anurse1_t() {
        return pnc_anurse1_t;
    }

    /**
     * Key "pnc_anurse1_t"; setPnc_anurse1 does not write it.
     */
    public void setPnc_anurse1_t(String pnc_anurse1_t) {
        if (!isEquals(getPnc_anurse1_t(), pnc_anurse1_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE1_T.name().toLowerCase(), getPnc_anurse1_t(), pnc_anurse1_t);
            }
        }
        this.pnc_anurse1_t = pnc_anurse1_t;
    }

    public String getPnc_anurse2_t() {
        return pnc_anurse2_t;
    }

    /**
     * Key "pnc_anurse2_t"; exact text comparison.
     */
    public void setPnc_anurse2_t(String pnc_anurse2_t) {
        if (!isEquals(getPnc_anurse2_t(), pnc_anurse2_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE2_T.name().toLowerCase(), getPnc_anurse2_t(), pnc_anurse2_t);
            }
        }
        this.pnc_anurse2_t = pnc_anurse2_t;
    }

    public String getPnc_anurse3_t() {
        return pnc_anurse3_t;
    }

    /**
     * Key "pnc_anurse3_t"; exact text comparison.
     */
    public void setPnc_anurse3_t(String pnc_anurse3_t) {
        if (!isEquals(getPnc_anurse3_t(), pnc_anurse3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE3_T.name().toLowerCase(), getPnc_anurse3_t(), pnc_anurse3_t);
            }
        }
        this.pnc_anurse3_t = pnc_anurse3_t;
    }

    public String getPnc_anurse4_t() {
        return pnc_anurse4_t;
    }

    /**
     * Key "pnc_anurse4_t"; exact text comparison.
     */
    public void setPnc_anurse4_t(String pnc_anurse4_t) {
        if (!isEquals(getPnc_anurse4_t(), pnc_anurse4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE4_T.name().toLowerCase(), getPnc_anurse4_t(), pnc_anurse4_t);
            }
        }
        this.pnc_anurse4_t = pnc_anurse4_t;
    }

    public String getPnc_adoctor1_t() {
        return pnc_adoctor1_t;
    }

    /**
     * Key "pnc_adoctor1_t"; setPnc_adoctor1 does not write it.
     */
    public void setPnc_adoctor1_t(String pnc_adoctor1_t) {
        if (!isEquals(getPnc_adoctor1_t(), pnc_adoctor1_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR1_T.name().toLowerCase(), getPnc_adoctor1_t(), pnc_adoctor1_t);
            }
        }
        this.pnc_adoctor1_t = pnc_adoctor1_t;
    }

    public String getPnc_adoctor2_t() {
        return pnc_adoctor2_t;
    }

    /**
     * Key "pnc_adoctor2_t"; exact text comparison.
     */
    public void setPnc_adoctor2_t(String pnc_adoctor2_t) {
        if (!isEquals(getPnc_adoctor2_t(), pnc_adoctor2_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR2_T.name().toLowerCase(), getPnc_adoctor2_t(), pnc_adoctor2_t);
            }
        }
        this.pnc_adoctor2_t = pnc_adoctor2_t;
    }

    public String getPnc_adoctor3_t() {
        return pnc_adoctor3_t;
    }

    /**
     * Key "pnc_adoctor3_t"; exact text comparison.
     */
    public void setPnc_adoctor3_t(String pnc_adoctor3_t) {
        if (!isEquals(getPnc_adoctor3_t(), pnc_adoctor3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR3_T.name().toLowerCase(), getPnc_adoctor3_t(), pnc_adoctor3_t);
            }
        }
        this.pnc_adoctor3_t = pnc_adoctor3_t;
    }

    public String getPnc_adoctor4_t() {
        return pnc_adoctor4_t;
    }

    /**
     * Key "pnc_adoctor4_t"; exact text comparison.
     */
    public void setPnc_adoctor4_t(String pnc_adoctor4_t) {
        if (!isEquals(getPnc_adoctor4_t(), pnc_adoctor4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR4_T.name().toLowerCase(), getPnc_adoctor4_t(), pnc_adoctor4_t);
            }
        }
        this.pnc_adoctor4_t = pnc_adoctor4_t;
    }

    public String getPnc_anurse() {
        return pnc_anurse;
    }

    /**
     * Key "pnc_anurse"; pnc_anurse_id is not changed here.
     */
    public void setPnc_anurse(String pnc_anurse) {
        if (!isEquals(getPnc_anurse(), pnc_anurse)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE.name().toLowerCase(), getPnc_anurse(), pnc_anurse);
            }
        }
        this.pnc_anurse = pnc_anurse;
    }

    public String getPnc_adoctor() {
        return pnc_adoctor;
    }

    /**
     * Key "pnc_adoctor"; pnc_adoctor_id is not changed here.
     */
    public void setPnc_adoctor(String pnc_adoctor) {
        if (!isEquals(getPnc_adoctor(), pnc_adoctor)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR.name().toLowerCase(), getPnc_adoctor(), pnc_adoctor);
            }
        }
        this.pnc_adoctor = pnc_adoctor;
    }

    public Boolean getIs_deleted() {
        return is_deleted;
    }

    /**
     * Key "is_deleted"; reports raw Boolean values, so null to false is a change.
     */
    public void setIs_deleted(Boolean is_deleted) {
        if (!isEquals(getIs_deleted(), is_deleted)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_DELETED.name().toLowerCase(), getIs_deleted(), is_deleted);
            }
        }
        this.is_deleted = is_deleted;
    }

    public Integer getPnc_feedconsil() {
        return pnc_feedconsil;
    }

    /**
     * Key "pnc_feedconsil"; Integer comparison with null allowed.
     */
    public void setPnc_feedconsil(Integer pnc_feedconsil) {
        if (!isEquals(getPnc_feedconsil(), pnc_feedconsil)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_FEEDCONSIL.name().toLowerCase(), getPnc_feedconsil(), pnc_feedconsil);
            }
        }
        this.pnc_feedconsil = pnc_feedconsil;
    }

    public Integer getPnc_fp() {
        return pnc_fp;
    }

    /**
     * Key "pnc_fp"; Integer comparison with null allowed.
     */
    public void setPnc_fp(Integer pnc_fp) {
        if (!isEquals(getPnc_fp(), pnc_fp)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_FP.name().toLowerCase(), getPnc_fp(), pnc_fp);
            }
        }
        this.pnc_fp = pnc_fp;
    }

    /**
     * Null until set; setPnc_episiotimy follows the field declarations below.
     */
    public Integer getPnc_episiotimy() {
        return pnc_episiotimy;
    }

    /**
     * causes_of_mdeath, time_mdeath and the reason and description fields report through their
     * setters.
     */
    private String causes_of_mdeath;

    /**
     * Ward and bed numbers are text, so "07" and "7" count as different.
     */
    private String anc_bed_no;
    private String anc_ward_no;
    private String pnc_bed_no;
    private String pnc_ward_no;
    private String doctor_unit;
    private String time_mdeath;
    /**
     * pd_comp to pd_comp4 have silent setters, while pnc_comp to pnc_comp4 report.
     */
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
    /**
     * Package access, so code in the same package can change it without the report
     * setIs_referred_out gives.
     */
    boolean is_referred_out;
    private boolean is_duplicate_ipd;

    private String service_pro_name;
    private String late_entry_reason;
    /**
     * Boxed so it can stay unset; its setter sends the new value as "1", "0" or null.
     */
    private Boolean maternal_death;
    private Boolean mat_sepsis;
    /**
     * Boxed Integer reported under "place_of_mdeath".
     */
    private Integer place_of_mdeath;
    private String reason_mdeath_direct;
    private String reason_mdeath_indirect;
    private String desc_other_direct;
    private String desc_other_indirect;
    private String eclampisia_t;

    /**
     * Package-access int starting at 0, reported under "no_ndeaths" by its setter.
     */
    int no_ndeaths;
    /**
     * One declaration for four Boolean fields, each with its own reporting setter.
     */
    private Boolean is_ref_baby1,is_ref_baby2,is_ref_baby3,is_ref_baby4;
    /**
     * Seven Strings in one declaration: pnc_anycomp and pnc_anycomp_othr report, while the pd_
     * ones have silent setters.
     */
    private String pnc_anycomp,pnc_anycomp_othr,pd_anycomp_othr,pd_anycomp_othr1,pd_anycomp_othr2,pd_anycomp_othr3,pd_anycomp_othr4;
    private String pd_anycomp2_othr;
    private String pd_anycomp1_othr;
    /**
     * Text with a silent setter.
     */
    private String pd_urine_output;

    /**
     * Key "pnc_episiotimy"; Integer comparison.
     */
    public void setPnc_episiotimy(Integer pnc_episiotimy) {
        if(!isEquals(getPnc_episiotimy(),pnc_episiotimy) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_EPISIOTIMY.name().toLowerCase(),getPnc_episiotimy(),pnc_episiotimy);
        this.pnc_episiotimy = pnc_episiotimy;
    }

    public int getNo_ndeaths() {
        return no_ndeaths;
    }

    /**
     * Key "no_ndeaths"; an int starting at 0, so 0 to 1 reports ("no_ndeaths", 0, 1).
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
     * Key "is_referred_out"; both values go out as Boolean.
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
     * Key "is_duplicate_ipd"; only a flip reports.
     */
    public void setIs_duplicate_ipd(boolean is_duplicate_ipd) {
        if(!isEquals(isIs_duplicate_ipd(),is_duplicate_ipd) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_DUPLICATE_IPD.name().toLowerCase(),isIs_duplicate_ipd(),is_duplicate_ipd);
        this.is_duplicate_ipd = is_duplicate_ipd;
    }

    /**
     * Silent setter. pd_anycomp_othr1 to 4 are distinct from pd_anycomp1_othr to pd_anycomp4_othr,
     * whose setters report.
     */
    public void setPd_anycomp_othr2(String pd_anycomp_othr2) {
        this.pd_anycomp_othr2 = pd_anycomp_othr2;
    }

    public String getPd_anycomp_othr2() {
        return pd_anycomp_othr2;
    }

    /**
     * Silent setter for pd_anycomp_othr1.
     */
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

    /**
     * Key "pnc_anycomp"; exact text comparison.
     */
    public void setPnc_anycomp(String pnc_anycomp) {
        if(!isEquals(getPnc_anycomp(),pnc_anycomp) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP.name().toLowerCase(),getPnc_anycomp(),pnc_anycomp);

        this.pnc_anycomp = pnc_anycomp;
    }

    public String getPnc_comp() {
        return pnc_comp;
    }

    /**
     * Key "pnc_comp"; exact text comparison.
     */
    public void setPnc_comp(String pnc_comp) {
        if(!isEquals(getPnc_comp(),pnc_comp) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_COMP.name().toLowerCase(),getPnc_comp(),pnc_comp);
        this.pnc_comp = pnc_comp;
    }

    public String getPnc_comp1() {
        return pnc_comp1;
    }
    /**
     * Key "pnc_comp1"; exact text comparison.
     */
    public void setPnc_comp1(String pnc_comp1) {
        if(!isEquals(getPnc_comp1(),pnc_comp1) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_COMP1.name().toLowerCase(),getPnc_comp1(),pnc_comp1);
        this.pnc_comp1 = pnc_comp1;
    }

    public String getPnc_comp2() {
        return pnc_comp2;
    }

    /**
     * Key "pnc_comp2"; exact text comparison.
     */
    public void setPnc_comp2(String pnc_comp2) {
        if(!isEquals(getPnc_comp2(),pnc_comp2) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_COMP2.name().toLowerCase(),getPnc_comp2(),pnc_comp2);
        this.pnc_comp2 = pnc_comp2;
    }

    public String getPnc_comp3() {
        return pnc_comp3;
    }

    /**
     * Key "pnc_comp3"; exact text comparison.
     */
    public void setPnc_comp3(String pnc_comp3) {
        if(!isEquals(getPnc_comp3(),pnc_comp3) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_COMP3.name().toLowerCase(),getPnc_comp3(),pnc_comp3);
        this.pnc_comp3 = pnc_comp3;
    }

    public String getPnc_comp4() {
        return pnc_comp4;
    }

    /**
     * Key "pnc_comp4"; exact text comparison.
     */
    public void setPnc_comp4(String pnc_comp4) {
        if(!isEquals(getPnc_comp4(),pnc_comp4) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_COMP4.name().toLowerCase(),getPnc_comp4(),pnc_comp4);
        this.pnc_comp4 = pnc_comp4;
    }

    public String getPd_comp() {
        return pd_comp;
    }

    /**
     * Silent setter, like those for pd_comp1 to pd_comp4.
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

    /**
     * Key "anc_ward_no"; exact text comparison.
     */
    public void setAnc_ward_no(String anc_ward_no) {
        if(!isEquals(getAnc_ward_no(),anc_ward_no) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ANC_WARD_NO.name().toLowerCase(),getAnc_ward_no(),anc_ward_no);
        this.anc_ward_no = anc_ward_no;
    }

    public String getAnc_bed_no() {
        return anc_bed_no;
    }

    /**
     * Key "anc_bed_no"; exact text comparison.
     */
    public void setAnc_bed_no(String anc_bed_no) {
        if(!isEquals(getAnc_bed_no(),anc_bed_no) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.ANC_BED_NO.name().toLowerCase(),getAnc_bed_no(),anc_bed_no);
        this.anc_bed_no = anc_bed_no;
    }

    public String getDoctor_unit() { return doctor_unit; }

    /**
     * Key "doctor_unit"; exact text comparison.
     */
    public void setDoctor_unit(String doctor_unit) {
        if(!isEquals(getDoctor_unit(),doctor_unit) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.DOCTOR_UNIT.name().toLowerCase(),getDoctor_unit(),doctor_unit);
        this.doctor_unit = doctor_unit;
    }

    public String getPnc_ward_no() { return pnc_ward_no; }

    /**
     * Key "pnc_ward_no"; exact text comparison.
     */
    public void setPnc_ward_no(String pnc_ward_no) {
        if(!isEquals(getPnc_ward_no(),pnc_ward_no) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_WARD_NO.name().toLowerCase(),getPnc_ward_no(),pnc_ward_no);
        this.pnc_ward_no = pnc_ward_no;
    }

    public String getPnc_bed_no() { return pnc_bed_no; }

    /**
     * Key "pnc_bed_no"; exact text comparison.
     */
    public void setPnc_bed_no(String pnc_bed_no) {
        if(!isEquals(getPnc_bed_no(),pnc_bed_no) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_BED_NO.name().toLowerCase(),getPnc_bed_no(),pnc_bed_no);
        this.pnc_bed_no = pnc_bed_no;
    }

    public Boolean getIs_ref_baby1() {
        return is_ref_baby1;
    }

    /**
     * Key "is_ref_baby1"; null to false reports.
     */
    public void setIs_ref_baby1(Boolean is_ref_baby1) {
        if(!isEquals(getIs_ref_baby1(),is_ref_baby1) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_REF_BABY1.name().toLowerCase(),getIs_ref_baby1(),is_ref_baby1);
        this.is_ref_baby1 = is_ref_baby1;
    }

    public Boolean getIs_ref_baby2() {
        return is_ref_baby2;
    }

    /**
     * Key "is_ref_baby2"; null to false reports.
     */
    public void setIs_ref_baby2(Boolean is_ref_baby2) {
        if(!isEquals(getIs_ref_baby2(),is_ref_baby2) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_REF_BABY2.name().toLowerCase(),getIs_ref_baby2(),is_ref_baby2);
        this.is_ref_baby2 = is_ref_baby2;
    }

    public Boolean getIs_ref_baby3() {
        return is_ref_baby3;
    }

    /**
     * Key "is_ref_baby3"; null to false reports.
     */
    public void setIs_ref_baby3(Boolean is_ref_baby3) {
        if(!isEquals(getIs_ref_baby3(),is_ref_baby3) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_REF_BABY3.name().toLowerCase(),getIs_ref_baby3(),is_ref_baby3);
        this.is_ref_baby3 = is_ref_baby3;
    }

    public Boolean getIs_ref_baby4() {
        return is_ref_baby4;
    }

    /**
     * Key "is_ref_baby4"; null to false reports.
     */
    public void setIs_ref_baby4(Boolean is_ref_baby4) {
        if(!isEquals(getIs_ref_baby4(),is_ref_baby4) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_REF_BABY4.name().toLowerCase(),getIs_ref_baby4(),is_ref_baby4);
        this.is_ref_baby4 = is_ref_baby4;
    }

    /**
     * Silent setter for pd_anycomp_othr.
     */
    public void setPd_anycomp_othr(String pd_anycomp_othr) {
        this.pd_anycomp_othr = pd_anycomp_othr;
    }

    public String getPd_anycomp_othr() {
        return pd_anycomp_othr;
    }

    /**
     * Key "pd_anycomp2_othr"; exact text comparison.
     */
    public void setPd_anycomp2_othr(String pd_anycomp2_othr) {
        if(!isEquals(getPd_anycomp2_othr(),pd_anycomp2_othr) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP2_OTHR.name().toLowerCase(),getPd_anycomp2_othr(),pd_anycomp2_othr);
        this.pd_anycomp2_othr = pd_anycomp2_othr;
    }

    public String getPd_anycomp2_othr() {
        return pd_anycomp2_othr;
    }

    /**
     * Key "pd_anycomp1_othr"; exact text comparison.
     */
    public void setPd_anycomp1_othr(String pd_anycomp1_othr) {
        if(!isEquals(getPd_anycomp1_othr(),pd_anycomp1_othr) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP1_OTHR.name().toLowerCase(),getPd_anycomp1_othr(),pd_anycomp1_othr);
        this.pd_anycomp1_othr = pd_anycomp1_othr;
    }

    public String getPd_anycomp1_othr() {
        return pd_anycomp1_othr;
    }

    /**
     * Key "pd_anycomp3_othr"; its getter sits near the top of the class.
     */
    public void setPd_anycomp3_othr(String pd_anycomp3_othr) {
        if(!isEquals(getPd_anycomp3_othr(),pd_anycomp3_othr) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP3_OTHR.name().toLowerCase(),getPd_anycomp3_othr(),pd_anycomp3_othr);
        this.pd_anycomp3_othr = pd_anycomp3_othr;
    }


    /**
     * Key "pd_anycomp4_othr"; its getter sits near the top of the class.
     */
    public void setPd_anycomp4_othr(String pd_anycomp4_othr) {
        if(!isEquals(getPd_anycomp4_othr(),pd_anycomp4_othr) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PD_ANYCOMP4_OTHR.name().toLowerCase(),getPd_anycomp4_othr(),pd_anycomp4_othr);
        this.pd_anycomp4_othr = pd_anycomp4_othr;
    }


    public String getLate_entry_reason() {
        return late_entry_reason;
    }

    /**
     * Key "late_entry_reason"; exact text comparison.
     */
    public void setLate_entry_reason(String late_entry_reason) {
        if(!isEquals(getLate_entry_reason(),late_entry_reason) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.LATE_ENTRY_REASON.name().toLowerCase(),getLate_entry_reason(),late_entry_reason);
        this.late_entry_reason = late_entry_reason;
    }

    public String getService_pro_name() {
        return service_pro_name;
    }

    /**
     * Key "service_pro_name"; exact text comparison.
     */
    public void setService_pro_name(String service_pro_name) {
        if(!isEquals(getService_pro_name(),service_pro_name) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.SERVICE_PRO_NAME.name().toLowerCase(),getService_pro_name(),service_pro_name);
        this.service_pro_name = service_pro_name;
    }

    /**
     * Silent setter for pd_urine_output.
     */
    public void setPd_urine_output(String pd_urine_output) {
        this.pd_urine_output = pd_urine_output;
    }

    public String getPd_urine_output() {
        return pd_urine_output;
    }

    /**
     * Key "pnc_anycomp_othr"; exact text comparison.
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
     * The comparison runs on the Booleans, and the old value is sent unconverted: null to false
     * reports ("maternal_death", null, "0"), and true to null reports (…, true, null).
     */
    public void setMaternal_death(Boolean maternal_death) {
        // the new value is reported as "1"/"0", or null when unset
        if(!isEquals(getMaternal_death(),maternal_death) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.MATERNAL_DEATH.name().toLowerCase(),getMaternal_death(),maternal_death != null ? (maternal_death ? "1" : "0"):maternal_death);
        this.maternal_death = maternal_death;
    }

    public String getTime_mdeath() {
        return time_mdeath;
    }

    /**
     * Key "time_mdeath"; stored as given.
     */
    public void setTime_mdeath(String time_mdeath) {
        if(!isEquals(getTime_mdeath(),time_mdeath) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.TIME_MDEATH.name().toLowerCase(),getTime_mdeath(),time_mdeath);
        this.time_mdeath = time_mdeath;
    }

    public String getCauses_of_mdeath() {
        return causes_of_mdeath;
    }

    /**
     * Key "causes_of_mdeath"; exact text comparison.
     */
    public void setCauses_of_mdeath(String causes_of_mdeath) {
        if(!isEquals(getCauses_of_mdeath(),causes_of_mdeath) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.CAUSES_OF_MDEATH.name().toLowerCase(),getCauses_of_mdeath(),causes_of_mdeath);
        this.causes_of_mdeath = causes_of_mdeath;
    }

    public Integer getPlace_of_mdeath() {
        return place_of_mdeath;
    }

    /**
     * Key "place_of_mdeath"; Integer comparison.
     */
    public void setPlace_of_mdeath(Integer place_of_mdeath) {
        if(!isEquals(getPlace_of_mdeath(),place_of_mdeath) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PLACE_OF_MDEATH.name().toLowerCase(),getPlace_of_mdeath(),place_of_mdeath);
        this.place_of_mdeath = place_of_mdeath;
    }

    public String getReason_mdeath_direct() {
        return reason_mdeath_direct;
    }

    /**
     * Key "reason_mdeath_direct"; exact text comparison.
     */
    public void setReason_mdeath_direct(String reason_mdeath_direct) {
        if(!isEquals(getReason_mdeath_direct(),reason_mdeath_direct) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.REASON_MDEATH_DIRECT.name().toLowerCase(),getReason_mdeath_direct(),reason_mdeath_direct);
        this.reason_mdeath_direct = reason_mdeath_direct;
    }

    public String getReason_mdeath_indirect() {
        return reason_mdeath_indirect;
    }

    /**
     * Key "reason_mdeath_indirect"; exact text comparison.
     */
    public void setReason_mdeath_indirect(String reason_mdeath_indirect) {
        if(!isEquals(getReason_mdeath_indirect(),reason_mdeath_indirect) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.REASON_MDEATH_INDIRECT.name().toLowerCase(),getReason_mdeath_indirect(),reason_mdeath_indirect);
        this.reason_mdeath_indirect = reason_mdeath_indirect;
    }

    public String getDesc_other_direct() {
        return desc_other_direct;
    }

    /**
     * Key "desc_other_direct"; exact text comparison.
     */
    public void setDesc_other_direct(String desc_other_direct) {
        if(!isEquals(getDesc_other_direct(),desc_other_direct) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.DESC_OTHER_DIRECT.name().toLowerCase(),getDesc_other_direct(),desc_other_direct);
        this.desc_other_direct = desc_other_direct;
    }

    public String getDesc_other_indirect() {
        return desc_other_indirect;
    }

    /**
     * Key "desc_other_indirect"; exact text comparison.
     */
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
     * Silent setter; setEclampisia does not write this time either.
     */
    public void setEclampisia_t(String eclampisia_t) {
        this.eclampisia_t = eclampisia_t;
    }

    public Boolean getMat_sepsis() {
        return mat_sepsis;
    }

    /**
     * Text with a silent setter.
     */
    private String clinical_data;

    public String getMat_sepsis_t() {
        return mat_sepsis_t;
    }

    public void setMat_sepsis_t(String mat_sepsis_t) {
        this.mat_sepsis_t = mat_sepsis_t;
    }

    /**
     * pro_labour, obs_labour, severe_anemia and their times have silent setters.
     */
    private String obs_labour_t;
    private Boolean pro_labour;

    /**
     * Key "doctor_id"; an int compared after boxing, so 0 to 4 reports ("doctor_id", 0, 4). The
     * field is declared further down, which Java allows.
     */
    public void setDoctor_id(int doctor_id) {
        if (!isEquals(getDoctor_id(), doctor_id) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.DOCTOR_ID.name().toLowerCase(), getDoctor_id(), doctor_id);
        this.doctor_id = doctor_id;
    }



    /**
     * Key "nurse_id"; the same int rule as setDoctor_id.
     */
    public void setNurse_id(int nurse_id) {
        if (!isEquals(getNurse_id(), nurse_id) && propertyChangeListener != null)
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.NURSE_ID.name().toLowerCase(), getNurse_id(), nurse_id);
        this.nurse_id = nurse_id;
    }


    /**
     * Primitives, so 0 until set.
     */
    private int doctor_id;
    private int nurse_id;
    /**
     * Boxed ids with silent setters.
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


    public Boolean getPro_labour() {
        return pro_labour;
    }

    /**
     * Silent setter; pro_labour_t is set separately.
     */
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

    /**
     * Silent setter for obs_labour.
     */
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

    /**
     * Silent setter for severe_anemia.
     */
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

    /**
     * The neo_asphyxia flags and times all have silent setters.
     */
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

    /**
     * The newborn_sepsis flags and times all have silent setters.
     */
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
     * Slot 1 is a primitive boolean read with an is- prefix, while slots 2 to 4 are Boolean and
     * can be null.
     */
    public boolean isNewborn_lbw_1() {
        return newborn_lbw_1;
    }

    /**
     * Silent setter; the primitive cannot be cleared to null.
     */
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
    /**
     * Primitive, so false on a fresh Case, unlike the null-starting Boolean slots around it.
     */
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
    /**
     * A single time text shared by the four vit_k1 flags.
     */
    private String vit_k1_t;

    public Boolean getVit_k1_baby1() {
        return vit_k1_baby1;
    }

    /**
     * Silent setter for vit_k1_baby1.
     */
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

    /**
     * The hepatitis_b flags and their shared time have silent setters.
     */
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

    /**
     * The bcg flags have silent setters.
     */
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

    /**
     * bcg_t is a Boolean, whereas hepatitis_b_t and opv_t are text.
     */
    public Boolean getBcg_t() {
        return bcg_t;
    }

    public void setBcg_t(Boolean bcg_t) {
        this.bcg_t = bcg_t;
    }

    public Boolean getOpv_1() {
        return opv_1;
    }

    /**
     * The opv flags and opv_t have silent setters.
     */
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
    /**
     * A Boolean, null until set.
     */
    private Boolean bcg_t;
    private Boolean opv_1;
    private Boolean opv_2;
    private Boolean opv_3;
    private Boolean opv_4;
    private String opv_t;

    public Boolean getIs_ref_mother() {
        return is_ref_mother;
    }

    /**
     * Silent setter for is_ref_mother.
     */
    public void setIs_ref_mother(Boolean is_ref_mother) {
        this.is_ref_mother = is_ref_mother;
    }

    private Boolean is_ref_mother;

    public Integer getRef_mthr_has_slip() {
        return ref_mthr_has_slip;
    }

    /**
     * Silent setter, like the other ref_ fields here.
     */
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

    /**
     * Silent setter, like the other _t fields in this group.
     */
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

    /**
     * Silent setter for the Integer pnc_urine_output.
     */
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

    private Integer ref_faci_informed_ph;
    private String mat_sepsis_t;

    private String pd_urine_output_t;


    /**
     * Silent setter; mat_sepsis_t is set separately.
     */
    public void setMat_sepsis(Boolean mat_sepsis) {
        this.mat_sepsis = mat_sepsis;
    }

    public Boolean getPph() {
        return pph;
    }

    /**
     * Silent setter; pph_t is set separately.
     */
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
     * Supplies the table name for this model.
     */
    @Override
    public String getTableName() {
        return "case_sheets";
    }

    /**
     * Returns 0 until setDoctor_id stores an id.
     */
    public int getDoctor_id() {
        return doctor_id;
    }

    /**
     * Returns 0 until setNurse_id stores an id.
     */
    public int getNurse_id() {
        return nurse_id;
    }

    public Integer getPnc_anurse_id() {
        return pnc_anurse_id;
    }

    /**
     * Silent setter, like the other pnc_ _id setters below.
     */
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
     * Silent setter for clinical_data.
     */
    public void setClinical_data(String clinical_data) {
        this.clinical_data = clinical_data;
    }

    /**
     * Case sheet columns kept beside the fields above. Radio answers hold the checked view id.
     */
    private String refer_chain;
    /**
     * refer_out_status and ref_in_status report through their setters.
     */
    private String refer_out_status;
    private String ref_in_status;
    /**
     * Text here, whereas the admission hg is a Double.
     */
    private String pnc_hg;
    /**
     * pnc_pallor and pnc_breast are boxed Integers.
     */
    private Integer pnc_pallor;
    private Integer pnc_breast;
    private String pnc_resp2;
    private String pnc_resp3;
    private String pnc_resp4;
    /**
     * These pnc_ observation slots are primitive ints starting at 0, each reported under its own
     * numbered key.
     */
    private int pnc_urine_p1;
    private int pnc_urine_p2;
    private int pnc_urine_p3;
    private int pnc_urine_p4;
    private int pnc_stool_p1;
    private int pnc_stool_p2;
    private int pnc_stool_p3;
    private int pnc_stool_p4;
    private int pnc_diarrhoea1;
    private int pnc_diarrhoea2;
    private int pnc_diarrhoea3;
    private int pnc_diarrhoea4;
    private int pnc_vomiting1;
    private int pnc_vomiting2;
    private int pnc_vomiting3;
    private int pnc_vomiting4;
    private int pnc_conv1;
    private int pnc_conv2;
    private int pnc_conv3;
    private int pnc_conv4;
    private int pnc_actit1;
    private int pnc_actit2;
    private int pnc_actit3;
    private int pnc_actit4;
    private int pnc_chest_ind1;
    private int pnc_chest_ind2;
    private int pnc_chest_ind3;
    private int pnc_chest_ind4;
    private int pnc_jaundice1;
    private int pnc_jaundice2;
    private int pnc_jaundice3;
    private int pnc_jaundice4;
    /**
     * A primitive flag starting false; its setter reports raw booleans.
     */
    private boolean delivery_note_finish;
    /**
     * csection_reason, discharge_time and other_comp report through their setters.
     */
    private String csection_reason;
    private String discharge_time;
    private String other_comp;

    public String getRefer_chain() {
        return refer_chain;
    }

    /**
     * Key "refer_chain"; exact text comparison.
     */
    public void setRefer_chain(String refer_chain) {
        if (!isEquals(getRefer_chain(), refer_chain) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.REFER_CHAIN.name().toLowerCase(), getRefer_chain(), refer_chain);
        }
        this.refer_chain = refer_chain;
    }

    public String getRefer_out_status() {
        return refer_out_status;
    }

    /**
     * Key "refer_out_status"; exact text comparison.
     */
    public void setRefer_out_status(String refer_out_status) {
        if (!isEquals(getRefer_out_status(), refer_out_status) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.REFER_OUT_STATUS.name().toLowerCase(), getRefer_out_status(), refer_out_status);
        }
        this.refer_out_status = refer_out_status;
    }

    public String getRef_in_status() {
        return ref_in_status;
    }

    /**
     * Key "ref_in_status"; ref_in_time is unaffected.
     */
    public void setRef_in_status(String ref_in_status) {
        if (!isEquals(getRef_in_status(), ref_in_status) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.REF_IN_STATUS.name().toLowerCase(), getRef_in_status(), ref_in_status);
        }
        this.ref_in_status = ref_in_status;
    }

    public String getPnc_hg() {
        return pnc_hg;
    }

    /**
     * Key "pnc_hg"; text, so "11" and "11.0" differ.
     */
    public void setPnc_hg(String pnc_hg) {
        if (!isEquals(getPnc_hg(), pnc_hg) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_HG.name().toLowerCase(), getPnc_hg(), pnc_hg);
        }
        this.pnc_hg = pnc_hg;
    }

    public Integer getPnc_pallor() {
        return pnc_pallor;
    }

    /**
     * Key "pnc_pallor"; Integer comparison with null allowed.
     */
    public void setPnc_pallor(Integer pnc_pallor) {
        if (!isEquals(getPnc_pallor(), pnc_pallor) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_PALLOR.name().toLowerCase(), getPnc_pallor(), pnc_pallor);
        }
        this.pnc_pallor = pnc_pallor;
    }

    public Integer getPnc_breast() {
        return pnc_breast;
    }

    /**
     * Key "pnc_breast"; Integer comparison with null allowed.
     */
    public void setPnc_breast(Integer pnc_breast) {
        if (!isEquals(getPnc_breast(), pnc_breast) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_BREAST.name().toLowerCase(), getPnc_breast(), pnc_breast);
        }
        this.pnc_breast = pnc_breast;
    }

    public String getPnc_resp2() {
        return pnc_resp2;
    }

    /**
     * Key "pnc_resp2"; exact text comparison.
     */
    public void setPnc_resp2(String pnc_resp2) {
        if (!isEquals(getPnc_resp2(), pnc_resp2) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_RESP2.name().toLowerCase(), getPnc_resp2(), pnc_resp2);
        }
        this.pnc_resp2 = pnc_resp2;
    }

    public String getPnc_resp3() {
        return pnc_resp3;
    }

    /**
     * Key "pnc_resp3"; exact text comparison.
     */
    public void setPnc_resp3(String pnc_resp3) {
        if (!isEquals(getPnc_resp3(), pnc_resp3) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_RESP3.name().toLowerCase(), getPnc_resp3(), pnc_resp3);
        }
        this.pnc_resp3 = pnc_resp3;
    }

    public String getPnc_resp4() {
        return pnc_resp4;
    }

    /**
     * Key "pnc_resp4"; exact text comparison.
     */
    public void setPnc_resp4(String pnc_resp4) {
        if (!isEquals(getPnc_resp4(), pnc_resp4) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_RESP4.name().toLowerCase(), getPnc_resp4(), pnc_resp4);
        }
        this.pnc_resp4 = pnc_resp4;
    }

    public int getPnc_urine_p1() {
        return pnc_urine_p1;
    }

    /**
     * Key "pnc_urine_p1"; 0 to 1 reports ("pnc_urine_p1", 0, 1).
     */
    public void setPnc_urine_p1(int pnc_urine_p1) {
        if (!isEquals(getPnc_urine_p1(), pnc_urine_p1) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_URINE_P1.name().toLowerCase(), getPnc_urine_p1(), pnc_urine_p1);
        }
        this.pnc_urine_p1 = pnc_urine_p1;
    }

    public int getPnc_urine_p2() {
        return pnc_urine_p2;
    }

    /**
     * Key "pnc_urine_p2"; an int compared after boxing.
     */
    public void setPnc_urine_p2(int pnc_urine_p2) {
        if (!isEquals(getPnc_urine_p2(), pnc_urine_p2) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_URINE_P2.name().toLowerCase(), getPnc_urine_p2(), pnc_urine_p2);
        }
        this.pnc_urine_p2 = pnc_urine_p2;
    }

    public int getPnc_urine_p3() {
        return pnc_urine_p3;
    }

    /**
     * Key "pnc_urine_p3"; an int compared after boxing.
     */
    public void setPnc_urine_p3(int pnc_urine_p3) {
        if (!isEquals(getPnc_urine_p3(), pnc_urine_p3) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_URINE_P3.name().toLowerCase(), getPnc_urine_p3(), pnc_urine_p3);
        }
        this.pnc_urine_p3 = pnc_urine_p3;
    }

    public int getPnc_urine_p4() {
        return pnc_urine_p4;
    }

    /**
     * Key "pnc_urine_p4"; an int compared after boxing.
     */
    public void setPnc_urine_p4(int pnc_urine_p4) {
        if (!isEquals(getPnc_urine_p4(), pnc_urine_p4) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_URINE_P4.name().toLowerCase(), getPnc_urine_p4(), pnc_urine_p4);
        }
        this.pnc_urine_p4 = pnc_urine_p4;
    }

    public int getPnc_stool_p1() {
        return pnc_stool_p1;
    }

    /**
     * Key "pnc_stool_p1"; an int compared after boxing.
     */
    public void setPnc_stool_p1(int pnc_stool_p1) {
        if (!isEquals(getPnc_stool_p1(), pnc_stool_p1) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_STOOL_P1.name().toLowerCase(), getPnc_stool_p1(), pnc_stool_p1);
        }
        this.pnc_stool_p1 = pnc_stool_p1;
    }

    public int getPnc_stool_p2() {
        return pnc_stool_p2;
    }

    /**
     * Key "pnc_stool_p2"; an int compared after boxing.
     */
    public void setPnc_stool_p2(int pnc_stool_p2) {
        if (!isEquals(getPnc_stool_p2(), pnc_stool_p2) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_STOOL_P2.name().toLowerCase(), getPnc_stool_p2(), pnc_stool_p2);
        }
        this.pnc_stool_p2 = pnc_stool_p2;
    }

    public int getPnc_stool_p3() {
        return pnc_stool_p3;
    }

    /**
     * Key "pnc_stool_p3"; an int compared after boxing.
     */
    public void setPnc_stool_p3(int pnc_stool_p3) {
        if (!isEquals(getPnc_stool_p3(), pnc_stool_p3) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_STOOL_P3.name().toLowerCase(), getPnc_stool_p3(), pnc_stool_p3);
        }
        this.pnc_stool_p3 = pnc_stool_p3;
    }

    public int getPnc_stool_p4() {
        return pnc_stool_p4;
    }

    /**
     * Key "pnc_stool_p4"; an int compared after boxing.
     */
    public void setPnc_stool_p4(int pnc_stool_p4) {
        if (!isEquals(getPnc_stool_p4(), pnc_stool_p4) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_STOOL_P4.name().toLowerCase(), getPnc_stool_p4(), pnc_stool_p4);
        }
        this.pnc_stool_p4 = pnc_stool_p4;
    }

    public int getPnc_diarrhoea1() {
        return pnc_diarrhoea1;
    }

    /**
     * Key "pnc_diarrhoea1"; an int compared after boxing.
     */
    public void setPnc_diarrhoea1(int pnc_diarrhoea1) {
        if (!isEquals(getPnc_diarrhoea1(), pnc_diarrhoea1) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_DIARRHOEA1.name().toLowerCase(), getPnc_diarrhoea1(), pnc_diarrhoea1);
        }
        this.pnc_diarrhoea1 = pnc_diarrhoea1;
    }

    public int getPnc_diarrhoea2() {
        return pnc_diarrhoea2;
    }

    /**
     * Key "pnc_diarrhoea2"; an int compared after boxing.
     */
    public void setPnc_diarrhoea2(int pnc_diarrhoea2) {
        if (!isEquals(getPnc_diarrhoea2(), pnc_diarrhoea2) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_DIARRHOEA2.name().toLowerCase(), getPnc_diarrhoea2(), pnc_diarrhoea2);
        }
        this.pnc_diarrhoea2 = pnc_diarrhoea2;
    }

    public int getPnc_diarrhoea3() {
        return pnc_diarrhoea3;
    }

    /**
     * Key "pnc_diarrhoea3"; an int compared after boxing.
     */
    public void setPnc_diarrhoea3(int pnc_diarrhoea3) {
        if (!isEquals(getPnc_diarrhoea3(), pnc_diarrhoea3) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_DIARRHOEA3.name().toLowerCase(), getPnc_diarrhoea3(), pnc_diarrhoea3);
        }
        this.pnc_diarrhoea3 = pnc_diarrhoea3;
    }

    public int getPnc_diarrhoea4() {
        return pnc_diarrhoea4;
    }

    /**
     * Key "pnc_diarrhoea4"; an int compared after boxing.
     */
    public void setPnc_diarrhoea4(int pnc_diarrhoea4) {
        if (!isEquals(getPnc_diarrhoea4(), pnc_diarrhoea4) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_DIARRHOEA4.name().toLowerCase(), getPnc_diarrhoea4(), pnc_diarrhoea4);
        }
        this.pnc_diarrhoea4 = pnc_diarrhoea4;
    }

    public int getPnc_vomiting1() {
        return pnc_vomiting1;
    }

    /**
     * Key "pnc_vomiting1"; an int compared after boxing.
     */
    public void setPnc_vomiting1(int pnc_vomiting1) {
        if (!isEquals(getPnc_vomiting1(), pnc_vomiting1) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_VOMITING1.name().toLowerCase(), getPnc_vomiting1(), pnc_vomiting1);
        }
        this.pnc_vomiting1 = pnc_vomiting1;
    }

    public int getPnc_vomiting2() {
        return pnc_vomiting2;
    }

    /**
     * Key "pnc_vomiting2"; an int compared after boxing.
     */
    public void setPnc_vomiting2(int pnc_vomiting2) {
        if (!isEquals(getPnc_vomiting2(), pnc_vomiting2) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_VOMITING2.name().toLowerCase(), getPnc_vomiting2(), pnc_vomiting2);
        }
        this.pnc_vomiting2 = pnc_vomiting2;
    }

    public int getPnc_vomiting3() {
        return pnc_vomiting3;
    }

    /**
     * Key "pnc_vomiting3"; an int compared after boxing.
     */
    public void setPnc_vomiting3(int pnc_vomiting3) {
        if (!isEquals(getPnc_vomiting3(), pnc_vomiting3) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_VOMITING3.name().toLowerCase(), getPnc_vomiting3(), pnc_vomiting3);
        }
        this.pnc_vomiting3 = pnc_vomiting3;
    }

    public int getPnc_vomiting4() {
        return pnc_vomiting4;
    }

    /**
     * Key "pnc_vomiting4"; an int compared after boxing.
     */
    public void setPnc_vomiting4(int pnc_vomiting4) {
        if (!isEquals(getPnc_vomiting4(), pnc_vomiting4) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_VOMITING4.name().toLowerCase(), getPnc_vomiting4(), pnc_vomiting4);
        }
        this.pnc_vomiting4 = pnc_vomiting4;
    }

    public int getPnc_conv1() {
        return pnc_conv1;
    }

    /**
     * Key "pnc_conv1"; an int compared after boxing.
     */
    public void setPnc_conv1(int pnc_conv1) {
        if (!isEquals(getPnc_conv1(), pnc_conv1) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CONV1.name().toLowerCase(), getPnc_conv1(), pnc_conv1);
        }
        this.pnc_conv1 = pnc_conv1;
    }

    public int getPnc_conv2() {
        return pnc_conv2;
    }

    /**
     * Key "pnc_conv2"; an int compared after boxing.
     */
    public void setPnc_conv2(int pnc_conv2) {
        if (!isEquals(getPnc_conv2(), pnc_conv2) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CONV2.name().toLowerCase(), getPnc_conv2(), pnc_conv2);
        }
        this.pnc_conv2 = pnc_conv2;
    }

    public int getPnc_conv3() {
        return pnc_conv3;
    }

    /**
     * Key "pnc_conv3"; an int compared after boxing.
     */
    public void setPnc_conv3(int pnc_conv3) {
        if (!isEquals(getPnc_conv3(), pnc_conv3) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CONV3.name().toLowerCase(), getPnc_conv3(), pnc_conv3);
        }
        this.pnc_conv3 = pnc_conv3;
    }

    public int getPnc_conv4() {
        return pnc_conv4;
    }

    /**
     * Key "pnc_conv4"; an int compared after boxing.
     */
    public void setPnc_conv4(int pnc_conv4) {
        if (!isEquals(getPnc_conv4(), pnc_conv4) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CONV4.name().toLowerCase(), getPnc_conv4(), pnc_conv4);
        }
        this.pnc_conv4 = pnc_conv4;
    }

    public int getPnc_actit1() {
        return pnc_actit1;
    }

    /**
     * Key "pnc_actit1"; an int compared after boxing.
     */
    public void setPnc_actit1(int pnc_actit1) {
        if (!isEquals(getPnc_actit1(), pnc_actit1) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ACTIT1.name().toLowerCase(), getPnc_actit1(), pnc_actit1);
        }
        this.pnc_actit1 = pnc_actit1;
    }

    public int getPnc_actit2() {
        return pnc_actit2;
    }

    /**
     * Key "pnc_actit2"; an int compared after boxing.
     */
    public void setPnc_actit2(int pnc_actit2) {
        if (!isEquals(getPnc_actit2(), pnc_actit2) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ACTIT2.name().toLowerCase(), getPnc_actit2(), pnc_actit2);
        }
        this.pnc_actit2 = pnc_actit2;
    }

    public int getPnc_actit3() {
        return pnc_actit3;
    }

    /**
     * Key "pnc_actit3"; an int compared after boxing.
     */
    public void setPnc_actit3(int pnc_actit3) {
        if (!isEquals(getPnc_actit3(), pnc_actit3) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ACTIT3.name().toLowerCase(), getPnc_actit3(), pnc_actit3);
        }
        this.pnc_actit3 = pnc_actit3;
    }

    public int getPnc_actit4() {
        return pnc_actit4;
    }

    /**
     * Key "pnc_actit4"; an int compared after boxing.
     */
    public void setPnc_actit4(int pnc_actit4) {
        if (!isEquals(getPnc_actit4(), pnc_actit4) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ACTIT4.name().toLowerCase(), getPnc_actit4(), pnc_actit4);
        }
        this.pnc_actit4 = pnc_actit4;
    }

    public int getPnc_chest_ind1() {
        return pnc_chest_ind1;
    }

    /**
     * Key "pnc_chest_ind1"; an int compared after boxing.
     */
    public void setPnc_chest_ind1(int pnc_chest_ind1) {
        if (!isEquals(getPnc_chest_ind1(), pnc_chest_ind1) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CHEST_IND1.name().toLowerCase(), getPnc_chest_ind1(), pnc_chest_ind1);
        }
        this.pnc_chest_ind1 = pnc_chest_ind1;
    }

    public int getPnc_chest_ind2() {
        return pnc_chest_ind2;
    }

    /**
     * Key "pnc_chest_ind2"; an int compared after boxing.
     */
    public void setPnc_chest_ind2(int pnc_chest_ind2) {
        if (!isEquals(getPnc_chest_ind2(), pnc_chest_ind2) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CHEST_IND2.name().toLowerCase(), getPnc_chest_ind2(), pnc_chest_ind2);
        }
        this.pnc_chest_ind2 = pnc_chest_ind2;
    }

    public int getPnc_chest_ind3() {
        return pnc_chest_ind3;
    }

    /**
     * Key "pnc_chest_ind3"; an int compared after boxing.
     */
    public void setPnc_chest_ind3(int pnc_chest_ind3) {
        if (!isEquals(getPnc_chest_ind3(), pnc_chest_ind3) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CHEST_IND3.name().toLowerCase(), getPnc_chest_ind3(), pnc_chest_ind3);
        }
        this.pnc_chest_ind3 = pnc_chest_ind3;
    }

    public int getPnc_chest_ind4() {
        return pnc_chest_ind4;
    }

    /**
     * Key "pnc_chest_ind4"; an int compared after boxing.
     */
    public void setPnc_chest_ind4(int pnc_chest_ind4) {
        if (!isEquals(getPnc_chest_ind4(), pnc_chest_ind4) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CHEST_IND4.name().toLowerCase(), getPnc_chest_ind4(), pnc_chest_ind4);
        }
        this.pnc_chest_ind4 = pnc_chest_ind4;
    }

    public int getPnc_jaundice1() {
        return pnc_jaundice1;
    }

    /**
     * Key "pnc_jaundice1"; an int compared after boxing.
     */
    public void setPnc_jaundice1(int pnc_jaundice1) {
        if (!isEquals(getPnc_jaundice1(), pnc_jaundice1) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_JAUNDICE1.name().toLowerCase(), getPnc_jaundice1(), pnc_jaundice1);
        }
        this.pnc_jaundice1 = pnc_jaundice1;
    }

    public int getPnc_jaundice2() {
        return pnc_jaundice2;
    }

    /**
     * Key "pnc_jaundice2"; an int compared after boxing.
     */
    public void setPnc_jaundice2(int pnc_jaundice2) {
        if (!isEquals(getPnc_jaundice2(), pnc_jaundice2) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_JAUNDICE2.name().toLowerCase(), getPnc_jaundice2(), pnc_jaundice2);
        }
        this.pnc_jaundice2 = pnc_jaundice2;
    }

    public int getPnc_jaundice3() {
        return pnc_jaundice3;
    }

    /**
     * Key "pnc_jaundice3"; an int compared after boxing.
     */
    public void setPnc_jaundice3(int pnc_jaundice3) {
        if (!isEquals(getPnc_jaundice3(), pnc_jaundice3) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_JAUNDICE3.name().toLowerCase(), getPnc_jaundice3(), pnc_jaundice3);
        }
        this.pnc_jaundice3 = pnc_jaundice3;
    }

    public int getPnc_jaundice4() {
        return pnc_jaundice4;
    }

    /**
     * Key "pnc_jaundice4"; an int compared after boxing.
     */
    public void setPnc_jaundice4(int pnc_jaundice4) {
        if (!isEquals(getPnc_jaundice4(), pnc_jaundice4) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_JAUNDICE4.name().toLowerCase(), getPnc_jaundice4(), pnc_jaundice4);
        }
        this.pnc_jaundice4 = pnc_jaundice4;
    }

    public boolean isDelivery_note_finish() {
        return delivery_note_finish;
    }

    /**
     * Key "delivery_note_finish"; raw booleans, so false to true reports (…, false, true).
     */
    public void setDelivery_note_finish(boolean delivery_note_finish) {
        if (!isEquals(isDelivery_note_finish(), delivery_note_finish) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.DELIVERY_NOTE_FINISH.name().toLowerCase(), isDelivery_note_finish(), delivery_note_finish);
        }
        this.delivery_note_finish = delivery_note_finish;
    }

    public String getCsection_reason() {
        return csection_reason;
    }

    /**
     * Key "csection_reason"; exact text comparison.
     */
    public void setCsection_reason(String csection_reason) {
        if (!isEquals(getCsection_reason(), csection_reason) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.CSECTION_REASON.name().toLowerCase(), getCsection_reason(), csection_reason);
        }
        this.csection_reason = csection_reason;
    }

    public String getDischarge_time() {
        return discharge_time;
    }

    /**
     * Key "discharge_time"; stored as given and not parsed here.
     */
    public void setDischarge_time(String discharge_time) {
        if (!isEquals(getDischarge_time(), discharge_time) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.DISCHARGE_TIME.name().toLowerCase(), getDischarge_time(), discharge_time);
        }
        this.discharge_time = discharge_time;
    }

    public String getOther_comp() {
        return other_comp;
    }

    /**
     * Key "other_comp"; separate from othr_comp and its key.
     */
    public void setOther_comp(String other_comp) {
        if (!isEquals(getOther_comp(), other_comp) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.OTHER_COMP.name().toLowerCase(), getOther_comp(), other_comp);
        }
        this.other_comp = other_comp;
    }

    /**
     * Null-safe comparison of a setter's old and new value; primitives arrive boxed.
     */
    private boolean isEquals(Object oldValue, Object newValue) {
        // Equality is that of the boxed type: Integer 5 equals Integer 5, Float and Double treat
        // NaN as equal to itself but 0.0 and -0.0 as different, and a Boolean never equals a
        // String.
        return oldValue == null ? newValue == null : oldValue.equals(newValue);
    }

    /**
     * The listener receives each change the tracked setters report; null stops the reports.
     */
    public void setPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
        // Replaces any earlier listener; passing null silences all reporting setters from the next
        // call on.
        this.propertyChangeListener = propertyChangeListener;
    }

    public boolean isNewCase() {
        return newCase;
    }

    /**
     * Plain flag setter with no report; the flag is not transient, so it survives serialization.
     */
    public void setNewCase(boolean newCase) {
        this.newCase = newCase;
    }

    public boolean isNeedExecuteRule() {
        return needExecuteRule;
    }

    /**
     * Plain flag setter with no report; like newCase, it is written into toString's JSON.
     */
    public void setNeedExecuteRule(boolean needExecuteRule) {
        this.needExecuteRule = needExecuteRule;
    }

    @Override
    public String toString() {
        // A new Gson per call serializes every non-transient field, skipping nulls by default;
        // lazy notes appear only after their getters have created them.
        return new Gson().toJson(this);
    }
}
