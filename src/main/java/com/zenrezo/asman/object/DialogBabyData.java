/*
 * Public fields with no accessors; is_ref_baby is a Boolean, so unlike the other flags it can be
 * null.
 */
package com.zenrezo.asman.object;

public class DialogBabyData {
    public boolean isStillBirth, isSNCU, isNeonatalDeath;
    public Boolean is_ref_baby;
    public int statusOfFeeding;
    public String temp;
    public String respRate;
    public String pd_comp;
    public String pd_anycomp_othr;
}
