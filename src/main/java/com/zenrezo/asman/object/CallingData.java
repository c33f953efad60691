/*
 * Holds one case's calling details as a mutable bean: its risk and referral flags, code, name,
 * facility name, district and state, stage, a role id and the sending and receiving device ids. It
 * has no logic. Every setter stores its argument as given and every getter returns it, so nothing
 * is checked or defaulted beyond Java's false, 0 and null.
 */
package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseModel;

public class CallingData implements BaseModel{
    /**
     * Read through isHighRisk() and written through setHighRisk(), so bean tools see the property
     * as highRisk, not isHighRisk.
     */
    private boolean isHighRisk;
    private String asmanCode;
    private String caseName;
    private String facilityName;
    private String facilityDistrict;
    private String facilityState;
    private String caseStage;
    private boolean referredIn;
    private String fromDeviceId;
    private String toDeviceId;

    public String getToDeviceId() {
        return toDeviceId;
    }

    public void setToDeviceId(String toDeviceId) {
        this.toDeviceId = toDeviceId;
    }

    public boolean isHighRisk() {
        return isHighRisk;
    }

    public void setHighRisk(boolean highRisk) {
        isHighRisk = highRisk;
    }

    public String getAsmanCode() {
        return asmanCode;
    }

    public void setAsmanCode(String asmanCode) {
        this.asmanCode = asmanCode;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getFacilityDistrict() {
        return facilityDistrict;
    }

    public void setFacilityDistrict(String facilityDistrict) {
        this.facilityDistrict = facilityDistrict;
    }

    public String getFacilityState() {
        return facilityState;
    }

    public void setFacilityState(String facilityState) {
        this.facilityState = facilityState;
    }

    public String getCaseStage() {
        return caseStage;
    }

    public void setCaseStage(String caseStage) {
        this.caseStage = caseStage;
    }

    public boolean isReferredIn() {
        return referredIn;
    }

    public void setReferredIn(boolean referredIn) {
        this.referredIn = referredIn;
    }

    /**
     * Declared after the other accessors. As an int it reads 0 until setRole_id is called, so an
     * unset value and a real 0 look the same.
     */
    private int role_id;

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public String getFromDeviceId() {
        return fromDeviceId;
    }

    public void setFromDeviceId(String fromDeviceId) {
        this.fromDeviceId = fromDeviceId;
    }
}
