/*
 * Holds one call-log entry between two devices for a case, stored in rsc_call_logs: device codes,
 * case and institution ids, call time and duration as strings, status flags and a role id. The
 * nested DeviceName objects sit beside the plain device codes and hold a device name for each end
 * of the call. Every value is set and read through accessors, and toString prints only the flat
 * fields.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.base.BaseModel;

public class RSCCallLogs extends BaseDBModel {

    /**
     * Each end of the call is held twice, once as this code string and once as a DeviceName in
     * devices_from or devices_to; the setters change one form without touching the other.
     */
    private String from_device_code;
    private String to_device_code;
    /**
     * case_id is a primitive int here, so an unset one reads 0, whereas IntakeOutput uses a boxed
     * Integer with the same name.
     */
    private int case_id;
    private String asman_code;
    private String from_institution_id;
    private String to_area_id;
    /**
     * Duration and time are plain strings, so nothing here parses, adds or orders them.
     */
    private String call_duration;
    private String call_time;
    private boolean is_highrisk;
    private String case_stage;
    private String call_status;
    private boolean is_referred_in;
    private int role_id;
    /**
     * Both DeviceName fields stay null until their setters run.
     */
    private DeviceName devices_from;
    private DeviceName devices_to;

    public String getCall_status() {
        return call_status;
    }

    public void setCall_status(String call_status) {
        this.call_status = call_status;
    }

    public DeviceName getDevices_to() {
        return devices_to;
    }

    public void setDevices_to(DeviceName devices_to) {
        this.devices_to = devices_to;
    }

    public DeviceName getDevices_from() {
        return devices_from;
    }

    public void setDevices_from(DeviceName devices_from) {
        this.devices_from = devices_from;
    }

    public String getTo_area_id() {
        return to_area_id;
    }

    public void setTo_area_id(String to_area_id) {
        this.to_area_id = to_area_id;
    }

    public String getFrom_device_code() {
        return from_device_code;
    }

    public void setFrom_device_code(String from_device_code) {
        this.from_device_code = from_device_code;
    }

    public String getTo_device_code() {
        return to_device_code;
    }

    public void setTo_device_code(String to_device_code) {
        this.to_device_code = to_device_code;
    }

    public int getCase_id() {
        return case_id;
    }

    public void setCase_id(int case_id) {
        this.case_id = case_id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public String getFrom_institution_id() {
        return from_institution_id;
    }

    public void setFrom_institution_id(String from_institution_id) {
        this.from_institution_id = from_institution_id;
    }

    public String getCall_duration() {
        return call_duration;
    }

    public void setCall_duration(String call_duration) {
        this.call_duration = call_duration;
    }

    public String getCall_time() {
        return call_time;
    }

    public void setCall_time(String call_time) {
        this.call_time = call_time;
    }

    public boolean isIs_highrisk() {
        return is_highrisk;
    }

    public void setIs_highrisk(boolean is_highrisk) {
        this.is_highrisk = is_highrisk;
    }

    public String getCase_stage() {
        return case_stage;
    }

    public void setCase_stage(String case_stage) {
        this.case_stage = case_stage;
    }

    public boolean isIs_referred_in() {
        return is_referred_in;
    }

    public void setIs_referred_in(boolean is_referred_in) {
        this.is_referred_in = is_referred_in;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    /**
     * Prints every field except devices_from and devices_to.
     */
    @Override
    public String toString() {
        return "RSCCallLogs{" +
                "from_device_code='" + from_device_code + '\'' +
                ", to_device_code='" + to_device_code + '\'' +
                ", case_id=" + case_id +
                ", asman_code='" + asman_code + '\'' +
                ", from_institution_id='" + from_institution_id + '\'' +
                ", to_area_id='" + to_area_id + '\'' +
                ", call_duration='" + call_duration + '\'' +
                ", call_time='" + call_time + '\'' +
                ", is_highrisk=" + is_highrisk +
                ", case_stage='" + case_stage + '\'' +
                ", call_status='" + call_status + '\'' +
                ", is_referred_in=" + is_referred_in +
                ", role_id=" + role_id +
                '}';
    }

    @Override
    public String getTableName() {
        return "rsc_call_logs";
    }

    /**
     * DeviceName is a non-static inner class with package access, so an instance can only be
     * created through an enclosing RSCCallLogs, as in outer.new DeviceName(). It implements
     * BaseModel rather than extending BaseDBModel, so it has no getTableName of its own.
     */
    class DeviceName implements BaseModel {
        private String device_name;

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }
    }

    /**
     * Unlike the field order, these constants put each device code next to its DeviceName field
     * (FROM_DEVICE_CODE, then DEVICES_FROM) and list CALL_STATUS before CALL_TIME, and ordinal()
     * follows this list.
     */
    public enum RSCCallLogFeilds {
        FROM_DEVICE_CODE, DEVICES_FROM, TO_DEVICE_CODE, DEVICES_TO, CASE_ID, ASMAN_CODE, FROM_INSTITUTION_ID, TO_AREA_ID, CALL_DURATION, CALL_STATUS, CALL_TIME, IS_HIGHRISK, CASE_STAGE, IS_REFERRED_IN, ROLE_ID
    }
}
