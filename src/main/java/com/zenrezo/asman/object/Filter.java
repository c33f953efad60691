/*
 * Holds optional search criteria and hands them back in converted form: nullable Booleans become
 * an enum or "1"/"0" strings, and date text is reformatted. Throughout, null stands for a
 * criterion that is not set.
 */
package com.zenrezo.asman.object;

import android.text.TextUtils;

import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.util.GeneralUtils;

public class Filter {
    public String district;
    public String state;
    public String asmanCode;
    public String caseName;
    public String dateOfAdmission;
    public String dateOfDelivery;
    public String areaId;
    public String healthCenterID;
    public String ipdNumber;
    /**
     * These are boxed so that null can mean the criterion is not set. The getters below then
     * return null instead of treating it as false.
     */
    public Boolean isActive;
    public Boolean isLatent;
    public Boolean isHighRisk;
    public Boolean isNormalDelivery;
    public Boolean isCSection;
    public Boolean isDateOfAdmissionChecked;
    public Boolean isDateOfDeliveryChecked;
    public boolean isFilterApplied;

    /**
     * isActive is checked first, so if both flags are true the result is ACTIVE. If neither is
     * true, the result is null.
     */
    public AppConstants.ActiveStatus getActiveStatus() {
        if (isActive != null && isActive) {
            return AppConstants.ActiveStatus.ACTIVE;
        } else if (isLatent != null && isLatent) {
            return AppConstants.ActiveStatus.LATENT;
        }
        return null;
    }

    /**
     * For example, TRUE gives "1", FALSE gives "0" and null gives null. The two getters below
     * follow the same rule.
     */
    public String getHighRiskAsBinary() {
        if (isHighRisk!=null) {
            return isHighRisk ? "1" : "0";
        }else {
            return null;
        }

    }
    public String getNormalDeliveryAsBinary() {
        if (isNormalDelivery!=null) {
            return isNormalDelivery ? "1" : "0";
        }else {
            return null;
        }


    }

    public String getCSectionAsBinary() {
        if (isCSection!=null) {
            return isCSection ? "1" : "0";
        }else {
            return null;
        }


    }

    /**
     * Returns the field passed through GeneralUtils.convertTime with pattern yyyy-MM-dd, not the
     * raw value. Null or empty text yields null, and getDateOfDelivery works the same way.
     */
    public String getDateOfAdmission() {
        if (!TextUtils.isEmpty(dateOfAdmission)) {
            return GeneralUtils.convertTime(dateOfAdmission, "yyyy-MM-dd");
        } else {
            return null;
        }
    }

    public String getDateOfDelivery() {
        if (!TextUtils.isEmpty(dateOfDelivery)) {
            return GeneralUtils.convertTime(dateOfDelivery, "yyyy-MM-dd");
        } else {
            return null;
        }
    }

}
