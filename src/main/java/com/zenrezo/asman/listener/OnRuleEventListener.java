/*
 * Single callback that delivers rule results in three categories. It passes EnumSets of Alert,
 * Notification and HighRisk values, each paired with a HashMap from those values to their strings.
 */
package com.zenrezo.asman.listener;

import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.util.EnumSet;
import java.util.HashMap;

public interface OnRuleEventListener {
    void onReceiveEvent(
            EnumSet<Alert> alertEnumSet, EnumSet<Notification> notificationEnumSet, EnumSet<HighRisk> highRiskEnumSet,
            HashMap<Alert, String> alertStringHashMap, HashMap<Notification, String> notificationStringHashMap,
            HashMap<HighRisk, String> highRiskStringHashMap
    );
}
