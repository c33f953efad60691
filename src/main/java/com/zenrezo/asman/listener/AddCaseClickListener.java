/*
 * Callback pair: one method takes two strings, the other carries a patient's code, name, referrer,
 * two gestation flags and a reason.
 */
package com.zenrezo.asman.listener;

public interface AddCaseClickListener {
    void onAddNewCaseClickListener(String v,String s);
    void onAddRefferCaseClickListener(String patientCode,String patientName,String referredBy,boolean gAgeGte37,boolean isGestationAge,String isRefferedReason);
}
