/*
 * Public fields with no accessors; int fields start at 0 and Strings at null until assigned.
 */
package com.zenrezo.asman.object;

public class DialogMotherData {
    public int uterus;
    public int bleedingPV;
    public boolean CSection;
    public String pd_urine_output;
    public String pulse;
    public String temp;
    public String bpD;
    public String bpS;
    public String pd_comp;
    public String pd_anycomp_othr;
}
