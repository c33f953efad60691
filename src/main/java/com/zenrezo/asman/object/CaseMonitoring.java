/*
 * Holds a case's monitoring readings as thirteen separate lists of CaseMonitoringData, one per
 * measured field, with a matching enum that names each list. Setters store the caller's list
 * reference, so later changes to that list show through the getter. Any list left unset stays
 * null.
 */
package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.localDB.data_model.CaseMonitoringData;

import java.util.List;

public class CaseMonitoring   implements BaseModel {

    /**
     * Each field name is the lowercase form of one CaseMonitoringField constant, such as ip_cont
     * for IP_CONT, so a rename on either side needs the same rename on the other.
     */
    private List<CaseMonitoringData> ip_cont;
    private List<CaseMonitoringData> ip_puls;
    private List<CaseMonitoringData> ip_fhr1;
    private List<CaseMonitoringData> ip_fhr2;
    private List<CaseMonitoringData> ip_fhr3;

    /**
     * Declared right after ip_fhr3 here, unlike its enum constant, which comes near the end.
     */
    private List<CaseMonitoringData> ip_fhr4;

    private List<CaseMonitoringData> ip_temp;
    private List<CaseMonitoringData> ip_dila;
    private List<CaseMonitoringData> ip_bp;
    private List<CaseMonitoringData> ip_des_head;
    private List<CaseMonitoringData> ip_amniotic;

    private List<CaseMonitoringData> ip_iv_fluid_name;
    private List<CaseMonitoringData> ip_moulding;

    public List<CaseMonitoringData> getIp_cont() {
        return ip_cont;
    }

    public void setIp_cont(List<CaseMonitoringData> ip_cont) {
        this.ip_cont = ip_cont;
    }

    public List<CaseMonitoringData> getIp_puls() {
        return ip_puls;
    }

    public void setIp_puls(List<CaseMonitoringData> ip_puls) {
        this.ip_puls = ip_puls;
    }

    public List<CaseMonitoringData> getIp_fhr1() {
        return ip_fhr1;
    }

    public void setIp_fhr1(List<CaseMonitoringData> ip_fhr1) {
        this.ip_fhr1 = ip_fhr1;
    }

    public List<CaseMonitoringData> getIp_fhr2() {
        return ip_fhr2;
    }

    public void setIp_fhr2(List<CaseMonitoringData> ip_fhr2) {
        this.ip_fhr2 = ip_fhr2;
    }

    public List<CaseMonitoringData> getIp_fhr3() {
        return ip_fhr3;
    }

    public void setIp_fhr3(List<CaseMonitoringData> ip_fhr3) {
        this.ip_fhr3 = ip_fhr3;
    }

    public List<CaseMonitoringData> getIp_fhr4() {
        return ip_fhr4;
    }

    public void setIp_fhr4(List<CaseMonitoringData> ip_fhr4) {
        this.ip_fhr4 = ip_fhr4;
    }

    public List<CaseMonitoringData> getIp_temp() {
        return ip_temp;
    }

    public void setIp_temp(List<CaseMonitoringData> ip_temp) {
        this.ip_temp = ip_temp;
    }

    public List<CaseMonitoringData> getIp_dila() {
        return ip_dila;
    }

    public void setIp_dila(List<CaseMonitoringData> ip_dila) {
        this.ip_dila = ip_dila;
    }

    public List<CaseMonitoringData> getIp_bp() {
        return ip_bp;
    }

    public void setIp_bp(List<CaseMonitoringData> ip_bp) {
        this.ip_bp = ip_bp;
    }

    public List<CaseMonitoringData> getIp_des_head() {
        return ip_des_head;
    }

    public void setIp_des_head(List<CaseMonitoringData> ip_des_head) {
        this.ip_des_head = ip_des_head;
    }

    public List<CaseMonitoringData> getIp_amniotic() {
        return ip_amniotic;
    }

    public void setIp_amniotic(List<CaseMonitoringData> ip_amniotic) {
        this.ip_amniotic = ip_amniotic;
    }

    public List<CaseMonitoringData> getIp_iv_fluid_name() {
        return ip_iv_fluid_name;
    }

    public void setIp_iv_fluid_name(List<CaseMonitoringData> ip_iv_fluid_name) {
        this.ip_iv_fluid_name = ip_iv_fluid_name;
    }

    public List<CaseMonitoringData> getIp_moulding() {
        return ip_moulding;
    }

    public void setIp_moulding(List<CaseMonitoringData> ip_moulding) {
        this.ip_moulding = ip_moulding;
    }

    /**
     * Thirteen constants, one per list field, but not in field order. IP_FHR4 sits after
     * IP_IV_FLUID_NAME, so IP_FHR4.ordinal() is 11 while ip_fhr4 is the sixth field declared.
     * Positions in values() do not line up with the fields, so a lookup by position lands on the
     * wrong list, while matching by lowercased name does line up.
     */
    public enum CaseMonitoringField {

        IP_CONT,
        IP_PULS,
        IP_FHR1,
        IP_FHR2,
        IP_FHR3,
        IP_TEMP,
        IP_DILA,
        IP_BP,
        IP_DES_HEAD,
        IP_AMNIOTIC,
        IP_IV_FLUID_NAME,
        IP_FHR4,
        IP_MOULDING;
    }

    @Override
    public String toString() {
        // Prints the lists in field declaration order, not enum order, each through List.toString
        // and so through each element's own toString; a null list prints as null and an empty one
        // as [].
        return "CaseMonitoring{" +
                "ip_cont=" + ip_cont +
                ", ip_puls=" + ip_puls +
                ", ip_fhr1=" + ip_fhr1 +
                ", ip_fhr2=" + ip_fhr2 +
                ", ip_fhr3=" + ip_fhr3 +
                ", ip_fhr4=" + ip_fhr4 +
                ", ip_temp=" + ip_temp +
                ", ip_dila=" + ip_dila +
                ", ip_bp=" + ip_bp +
                ", ip_des_head=" + ip_des_head +
                ", ip_amniotic=" + ip_amniotic +
                ", ip_iv_fluid_name=" + ip_iv_fluid_name +
                ", ip_moulding=" + ip_moulding +
                '}';
    }
}
