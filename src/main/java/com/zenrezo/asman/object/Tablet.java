/*
 * Holds the app's session and device state in one object: location ids, the signed-in user,
 * permission level, auth token, language, read-only flag, asset info and a list of print entries.
 * A shared copy lives in a static field that only setTablet fills. getInstance returns that copy
 * once it is set and otherwise builds a fresh object without storing it, so changes are shared
 * only after setTablet has been called. Several getters derive or default their result instead of
 * returning the stored field, and toString dumps the instance fields as JSON through Gson.
 */
package com.zenrezo.asman.object;

import android.text.TextUtils;

import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.LinkedList;

public class Tablet implements Serializable {
    /**
     * Static, so Java serialization of an instance leaves it out, and it starts as null in every
     * process.
     */
    private static Tablet tablet;
    /**
     * Starts as an empty list, so getPrintData returns a non-null list unless setPrintData was
     * given null.
     */
    private LinkedList<PrintData> printData = new LinkedList<>();
    private String districtID;
    private String instituteId;
    private String areaId;
    private String currentUserID;
    private String currentUser;
    private String deviceID;
    private UserPermission userPermission;
    private String userToken;
    private Language.AppLanguage appLanguage = Language.AppLanguage.ENGLISH;
    private String healthCenterName;
    private boolean isReadModeOnly;
    private boolean isArea;
    private boolean isFru;
    private ETicketTypeInputField eTicketTypeInputField = new ETicketTypeInputField();
    private String lastUpdateAssetsDateTime;
    private String helpLangCode;
    private float assetVersion;

    private Tablet() {
    }

    /**
     * Returns the shared copy if setTablet has stored one; otherwise each call builds a new Tablet
     * that is not stored, so two calls made before setTablet return different objects.
     */
    public static Tablet getInstance() {
        if (tablet == null) {
            return new Tablet();
        } else {
            return tablet;
        }
    }

    public static Tablet newInstance() {
        return new Tablet();
    }

    /**
     * Unlike getInstance, this returns null when no copy has been stored.
     */
    public static Tablet getTablet() {
        return tablet;
    }

    public static void setTablet(Tablet tablet) {
        Tablet.tablet = tablet;
    }

    public boolean isFru() {
        return isFru;
    }

    public void setFru(boolean fru) {
        isFru = fru;
    }

    public String getDistrictID() {
        return districtID;
    }

    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    public String getCurrentUserID() {
        return currentUserID;
    }

    public void setCurrentUserID(String currentUserID) {
        this.currentUserID = currentUserID;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * The result comes from DeviceIdentifier on every call, not from the deviceID field that
     * setDeviceID writes.
     */
    public String getDeviceID() {
        return DeviceIdentifier.getDeviceID();
    }


    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }


    public Language.AppLanguage getAppLanguage() {
        // Falls back to ENGLISH when setAppLanguage was given null, so callers never get null.
        return appLanguage == null ? Language.AppLanguage.ENGLISH : appLanguage;
    }

    public void setAppLanguage(Language.AppLanguage appLanguage) {
        this.appLanguage = appLanguage;
    }

    public UserPermission getUserPermission() {
        return userPermission;
    }

    public void setUserPermission(UserPermission userPermission) {
        this.userPermission = userPermission;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String token) {
        // Stores the token with a Bearer prefix, so setUserToken("abc") makes getUserToken return
        // "Bearer abc". Pass the raw token, because a token that already has the prefix would get
        // a second one.
        this.userToken = "Bearer " + token;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(String instituteId) {
        this.instituteId = instituteId;
    }

    public String getHealthCenterName() {
        return healthCenterName;
    }

    public void setHealthCenterName(String healthCenterName) {
        this.healthCenterName = healthCenterName;
    }

    public boolean isReadModeOnly() {
        return isReadModeOnly;
    }

    public void setReadModeOnly(boolean readModeOnly) {
        isReadModeOnly = readModeOnly;
    }

    public boolean isArea() {
        // Derived from instituteId rather than the isArea field: null or "0" gives true, any other
        // id such as "12" gives false, and setArea does not change the result.
        return instituteId == null || instituteId.equals("0");
    }

    public void setArea(boolean area) {
        isArea = area;
    }

    public String getLastUpdateAssetsDateTime() {
        return lastUpdateAssetsDateTime;
    }

    public void setLastUpdateAssetsDateTime(String lastUpdateAssetsDateTime) {
        this.lastUpdateAssetsDateTime = lastUpdateAssetsDateTime;
    }

    public LinkedList<PrintData> getPrintData() {
        return printData;
    }

    public void setPrintData(LinkedList<PrintData> printData) {
        this.printData = printData;
    }

    public String getHelpLangCode() {
        // Returns "en" when the stored code is null or empty, so callers always get a language
        // code.
        return TextUtils.isEmpty(helpLangCode) ? "en" : helpLangCode;
    }

    public ETicketTypeInputField geteTicketTypeInputField() {
        return eTicketTypeInputField;
    }

    public void seteTicketTypeInputField(ETicketTypeInputField eTicketTypeInputField) {
        this.eTicketTypeInputField = eTicketTypeInputField;
    }

    public void setHelpLangCode(String helpLangCode) {
        this.helpLangCode = helpLangCode;
    }

    public float getAssetVersion() {
        return assetVersion;
    }

    public void setAssetVersion(float assetVersion) {
        this.assetVersion = assetVersion;
    }

    @Override
    public String toString() {
        // With Gson's defaults the instance fields are serialized, including the token and the
        // stored deviceID, while the static shared copy is skipped.
        return new Gson().toJson(this);
    }

    /**
     * Held in userPermission, which stays null until setUserPermission is called.
     */
    public enum UserPermission {
        READ, READ_WRITE, READ_WRITE_DELETE
    }

    public enum AreaType {
        INSTITUTES, AREAS
    }
}
