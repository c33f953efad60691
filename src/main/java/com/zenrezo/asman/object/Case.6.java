package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.listener.PropertyChangeListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItems;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.logger.Logger;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Field values are kept as strings and numbers matching the case sheet columns. Most setters
 * report changes to the attached listener under the column name, which is the CaseSheetsFields
 * constant lowercased. Date and time fields hold text in "yyyy-MM-dd HH:mm:ss" form, which the
 * display getters below parse.
 */
public class Case extends BaseDBModel implements Serializable {

    private static final String TAG;

    private String adm_time;
    private String lbr_pain_time;
    private String discharge_type_time;
    private String exp_del_time;
    private String mem_rup_time;
    private String pd_delv1_t;
    private String lmp;
    private String asha_mob;
    private String anm_mob;
    private String doctor_name;
    private String nurse_name;
    private Boolean pd_feed1;
    private Boolean pd_feed2;
    private Boolean pd_feed3;
    private Boolean pd_feed4;
    private String pd_resp3;
    private String pd_resp4;
    private Double pd_temp3;
    private Double pd_temp4;
    private String pnc_resp1;
    private Integer csection_type;
    private String csection_time;
    private Integer discharge_type;
    private Integer adm_fhr4;
    private Integer ip_fhr4;
    private String ip_fhr4_t;
    private String ip_fhr4_d;
    private int pd_sex1;
    private int pd_sex2;
    private int fhs1;
    private int fhs2;
    private int fhs3;
    private boolean anemic;
    private boolean csection;
    private boolean ip_temp_ms;

    /**
     * Same pattern as the other notifying setters. The listener is called only when the value
     * differs, and before the assignment, so a getter called inside the listener still returns the
     * old value. The field is assigned even when no listener is attached.
     */
    public void setIp_temp_ms(boolean ip_temp_ms) {
        if ((!isEquals(this.isIp_temp_ms(), ip_temp_ms))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_TEMP_MS.name().toLowerCase(), this.isIp_temp_ms(), ip_temp_ms);
            }
        }
        this.ip_temp_ms = ip_temp_ms;
    }

    private boolean ip_bp_ms;


    public boolean isIp_bp_ms() {
        return ip_bp_ms;
    }

    public void setIp_bp_ms(boolean ip_bp_ms) {
        if ((!isEquals(this.isIp_bp_ms(), ip_bp_ms))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_BP_MS.name().toLowerCase(), this.isIp_bp_ms(), ip_bp_ms);
            }
        }
        this.ip_bp_ms = ip_bp_ms;
    }

    private boolean ip_fhr1_ms;

    public boolean isIp_fhr1_ms() {
        return ip_fhr1_ms;
    }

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
     * Unlike the other setters, this one does not compare the old and new value. The change event
     * depends only on the timestamp check and on a listener being attached.
     */
    public void setIp_fhr4(Integer ip_fhr4) {
        // The timestamp is refreshed only when a listener is attached
        if ((!isDateEqual(this.ip_fhr4_t)) && propertyChangeListener != null) {
            // The timestamp is written in the same pattern the date getters parse. Going through
            // the setter raises a separate IP_FHR4_T event, and it reaches the listener before the
            // IP_FHR4 event.
            this.setIp_fhr4_t(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
            propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_FHR4.name().toLowerCase(), this.getIp_fhr4(), ip_fhr4);
        }
        // Assigned whether or not any event fired.
        this.ip_fhr4 = ip_fhr4;
    }

    public String getIp_fhr4_t() {
        return ip_fhr4_t;
    }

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

    public void setIp_fhr4_d(String ip_fhr4_d) {
        if ((!isEquals(this.getIp_fhr4_d(), ip_fhr4_d))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IP_FHR4_D.name().toLowerCase(), this.getIp_fhr4_d(), ip_fhr4_d);
            }
        }
        this.ip_fhr4_d = ip_fhr4_d;
    }

    public String getAdmDate() {
        if (adm_time != null) {
            try {
                // A new SimpleDateFormat is built on every call because instances are not
                // thread-safe to share. Locale.ENGLISH keeps month parsing and the AM/PM marker
                // independent of the device locale.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(adm_time));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        // An empty string is returned both for a null field and for text that does not parse.
        // Callers cannot tell these two cases apart.
        return "";
    }

    public String getAdmTimeOnly() {
        if (adm_time != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                // Gives a 12-hour clock time, for example "14:05:00" becomes "02:05 PM".
                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                return outputFormat.format(inputFormat.parse(adm_time));
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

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
     * Takes the timestamp as an argument instead of a field. A null argument or unparseable text
     * returns "".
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
     * Same as getDeliveryDate, but for any "yyyy-MM-dd HH:mm:ss" string passed in.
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

        // The non-greedy group makes "{{A}} and {{B}}" yield two matches instead of one spanning
        // "A}} and {{B". A null message throws from matcher().
        Pattern pattern = Pattern.compile("\\{\\{(.+?)\\}\\}");
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            StringBuffer result = new StringBuffer();
            do {
                String group = matcher.group(1);
                String fieldName = getField(group.trim());
                // quoteReplacement is needed because a value containing '$' or '\' would otherwise
                // be read as a group reference or escape by appendReplacement.
                matcher.appendReplacement(result, Matcher.quoteReplacement(fieldName));
            } while (matcher.find());
            matcher.appendTail(result);
            return result.toString();
        }
        // When there is no placeholder, the original instance comes back unchanged.
        return message;
    }

    // "_NID" resolves the field's category item id to its name, "_ANID" a comma-separated list of ids;
    // otherwise the field's value is returned. On failure the (stripped) name is returned.
    public String getField(String name) {
        String value;

        try {
            // The suffix is stripped and the lookup happens after the if/else chain, through the
            // id-to-name query below.
            if (name.contains("_NID") && !name.contains("_ANID")) {
                name = name.replace("_NID", "");

            } else if (name.contains("_ANID")) {
                name = name.replace("_ANID", "");
                // Reads the raw field value as text and splits it on commas. StringTokenizer skips
                // empty tokens, so "3,,7" gives "3" and "7". Tokens are not trimmed, so "3, 7"
                // queries the id " 7".
                StringTokenizer multiTokenizer = new StringTokenizer(String.valueOf(this.getClass().getDeclaredField(name.toLowerCase(Locale.ENGLISH)).get(this)), ",");
                value = "";

                while (multiTokenizer.hasMoreElements()) {
                    String categoryItemID = multiTokenizer.nextToken();
                    if (categoryItemID != ",") {

                        // One query runs per id, and only the first returned row is used. An id
                        // with no row makes get(0) throw, which ends the whole lookup in the catch
                        // below.
                        List<AppCategoryItems> categoryItemsList = DataProvider.getInstance().getTableRecordsGeneric(AppCategoryItems.class, "select name from app_category_items where id =" + sqlLiteral(categoryItemID));
                        AppCategoryItems appcategory = categoryItemsList.get(0);
                        value = value + ", " + appcategory.getName();

                    }
                }
                return value;

            } else {
                // Field names are lowercased with Locale.ENGLISH so that an 'I' always maps to 'i'
                // whatever the default locale. getDeclaredField looks only at the runtime class,
                // so fields inherited from a superclass are not found. Reading a private field
                // works here without setAccessible because the caller is the declaring class.
                Field field = this.getClass().getDeclaredField(name.toLowerCase(Locale.ENGLISH));
                Object o = field.get(this);
                // A null field becomes the text "null" in the message.
                value = String.valueOf(o);
                return value;
            }

            Field field = this.getClass().getDeclaredField(name.toLowerCase(Locale.ENGLISH));
            Object o = field.get(this);
            // A null field gives "null", which is then queried as the id 'null'.
            String categoryItemId = String.valueOf(o);
            List<AppCategoryItems> categoryItemsList = DataProvider.getInstance().getTableRecordsGeneric(AppCategoryItems.class, "select name from app_category_items where id =" + sqlLiteral(categoryItemId));
            AppCategoryItems appcategory = categoryItemsList.get(0);
            return appcategory.getName();


        } catch (Exception e) {
            System.err.print(e);
        }

        // Reached after any failure, such as a missing field, a missing row or a failed query. The
        // name returned has already lost its suffix and is lowercased only inside the lookup, so
        // "{{X_NID}}" falls back to "X".
        return name;
    }

    // Quotes a value as an SQL string literal, doubling embedded single quotes
    private static String sqlLiteral(String value) {
        // Embedded quotes stay inside the literal, for example O'B becomes 'O''B'. A null value
        // throws here.
        return "'" + value.replace("'", "''") + "'";
    }


    /**
     * This setter and the other pd_temp, pd_resp and pd_feed accessors below assign directly and
     * never notify the listener. Changes made through them are not reported.
     */
    public void setPd_temp3(Double pd_temp3) {
        this.pd_temp3 = pd_temp3;
    }

    public Double getPd_temp3() {
        return pd_temp3;
    }

    public void setPd_temp4(Double pd_temp4) {
        this.pd_temp4 = pd_temp4;
    }

    public Double getPd_temp4() {
        return pd_temp4;
    }

    public void setPd_resp3(String pd_resp3) {
        this.pd_resp3 = pd_resp3;
    }

    public String getPd_resp3() {
        return pd_resp3;
    }

    public void setPd_resp4(String pd_resp4) {
        this.pd_resp4 = pd_resp4;
    }

    public String getPd_resp4() {
        return pd_resp4;
    }

    public Boolean getPd_feed1() {
        return pd_feed1;
    }

    public void setPd_feed1(Boolean pd_feed1) {
        this.pd_feed1 = pd_feed1;
    }

    public Boolean getPd_feed2() {
        return pd_feed2;
    }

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

    public String getPnc_resp1() {
        return pnc_resp1;
    }

    public void setPnc_resp1(String pnc_resp1) {
        if ((!isEquals(this.getPnc_resp1(), pnc_resp1))) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_RESP1.name().toLowerCase(), this.getPnc_resp1(), pnc_resp1);
            }
        }
        this.pnc_resp1 = pnc_resp1;
    }

    /**
     * Transient, so it is not serialized. A deserialized Case has a null listener, and its setters
     * skip notification.
     */
    private transient PropertyChangeListener propertyChangeListener;

}
