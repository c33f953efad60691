package com.zenrezo.asman.rules;

import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Each method tests one reading against one numbered rule. When the reading matches, it adds that
 * rule's Alert to the shared set and records the rule id string against it; rule 106 also adds a
 * Notification. The return value tells the caller whether the rule fired, and a false return
 * leaves every collection untouched. Variants ending in 1 to 4 apply the same test to a separate
 * baby slot, each with its own Alert constant, so several babies can raise the same rule without
 * sharing an entry.
 */
public class Rules {

    /**
     * Alerts raised so far. Being an EnumSet, it keeps one entry when the same alert is raised
     * twice, so calling a rule again does not grow the set. Nothing shown assigns these four
     * fields; they must hold live collections before any rule method is called.
     */
    private EnumSet<Alert> alerts;
    private EnumSet<Notification> notifications;
    /**
     * Maps each raised Alert to the id of the rule that raised it, such as "RULEN_104". put
     * replaces an existing entry. Rules 113 and 114 share the PNC temperature Alert keys, so for
     * those keys the map keeps whichever rule fired last.
     */
    HashMap<Alert, String> mapAlertGenerator;
    /**
     * Only rule 106 writes here.
     */
    HashMap<Notification, String> mapNotificationGenerator;

    /*RULE N: 104*/
    public boolean rule104LowBaby1Weight(int baby1W) {
        // The band is 1501 to 2499 inclusive. 2500 raises nothing, 1500 falls to rule 105 and 1000
        // to rule 106. The three weight bands therefore neither overlap nor leave a gap, and at
        // most one weight rule fires for a given weight. Zero or negative weights match no band.
        if (baby1W < 2500 && baby1W > 1500)
            // rule 104
           {
                alerts.add(Alert.ALERT_LBW1);
                mapAlertGenerator.put(Alert.ALERT_LBW1, "RULEN_104");
                return true;
            }
        return false;
    }

    public boolean rule104LowBaby2Weight(int baby1W) {
        if (baby1W < 2500 && baby1W > 1500)
            // rule 104
           {
                alerts.add(Alert.ALERT_LBW2);
                mapAlertGenerator.put(Alert.ALERT_LBW2, "RULEN_104");
                return true;
            }
        return false;
    }

    public boolean rule104LowBaby3Weight(int baby1W) {
        if (baby1W < 2500 && baby1W > 1500)
            // rule 104
           {
                alerts.add(Alert.ALERT_LBW3);
                mapAlertGenerator.put(Alert.ALERT_LBW3, "RULEN_104");
                return true;
            }
        return false;
    }

    public boolean rule104LowBaby4Weight(int baby1W) {
        if (baby1W < 2500 && baby1W > 1500)
            // rule 104
           {
                alerts.add(Alert.ALERT_LBW4);
                mapAlertGenerator.put(Alert.ALERT_LBW4, "RULEN_104");
                return true;
            }
        return false;
    }

    /*RULE N: 105*/
    public boolean rule105VeryLowBabyWeightSingleBaby(int baby1W) {
        // The band is 1001 to 1500 inclusive, so 1500 belongs here and not to rule 104.
        if (baby1W <= 1500 && baby1W > 1000)
            // rule 105
           {
                alerts.add(Alert.ALERT_VLBW);
                mapAlertGenerator.put(Alert.ALERT_VLBW, "RULEN_105");
                return true;
            }
        return false;
    }


    public boolean rule105VeryLowBaby1Weight(int baby1W) {
        if (baby1W <= 1500 && baby1W > 1000)
            // rule 105
           {
                alerts.add(Alert.ALERT_VLBW1);
                mapAlertGenerator.put(Alert.ALERT_VLBW1, "RULEN_105");
                return true;
            }
        return false;
    }

    public boolean rule105VeryLowBaby2Weight(int baby1W) {
        if (baby1W <= 1500 && baby1W > 1000)
            // rule 105
           {
                alerts.add(Alert.ALERT_VLBW2);
                mapAlertGenerator.put(Alert.ALERT_VLBW2, "RULEN_105");
                return true;
            }
        return false;
    }

    public boolean rule105VeryLowBaby3Weight(int baby1W) {
        if (baby1W <= 1500 && baby1W > 1000)
            // rule 105
           {
                alerts.add(Alert.ALERT_VLBW3);
                mapAlertGenerator.put(Alert.ALERT_VLBW3, "RULEN_105");
                return true;
            }
        return false;
    }

    public boolean rule105VeryLowBaby4Weight(int baby1W) {
        if (baby1W <= 1500 && baby1W > 1000)
            // rule 105
           {
                alerts.add(Alert.ALERT_VLBW4);
                mapAlertGenerator.put(Alert.ALERT_VLBW4, "RULEN_105");
                return true;
            }
        return false;
    }

    /*RULE N: 106*/
    public boolean rule106ExtremelyLowBabyWeightSingleBaby(int baby1W) {
        // The band is 1 to 1000 inclusive, and the > 0 test keeps a zero or negative weight out of
        // it. This rule queues a Notification alongside the Alert, and both are mapped to the same
        // rule id.
        if (baby1W > 0 && baby1W <= 1000) {
            // rule 106
            alerts.add(Alert.ALERT_ELBW);
            notifications.add(Notification.NOTIF_ELBW);
            mapAlertGenerator.put(Alert.ALERT_ELBW, "RULEN_106");
            mapNotificationGenerator.put(Notification.NOTIF_ELBW, "RULEN_106");
            return true;
        }
        return false;
    }

    public boolean rule106ExtremelyLowBaby1Weight(int baby1W) {
        if (baby1W > 0 && baby1W <= 1000) {
            // rule 106
            alerts.add(Alert.ALERT_ELBW1);
            notifications.add(Notification.NOTIF_ELBW1);
            mapAlertGenerator.put(Alert.ALERT_ELBW1, "RULEN_106");
            mapNotificationGenerator.put(Notification.NOTIF_ELBW1, "RULEN_106");
            return true;
        }
        return false;
    }

    public boolean rule106ExtremelyLowBaby2Weight(int baby1W) {
        if (baby1W > 0 && baby1W <= 1000) {
            // rule 106
            alerts.add(Alert.ALERT_ELBW2);
            notifications.add(Notification.NOTIF_ELBW2);
            mapAlertGenerator.put(Alert.ALERT_ELBW2, "RULEN_106");
            mapNotificationGenerator.put(Notification.NOTIF_ELBW2, "RULEN_106");
            return true;
        }
        return false;
    }

    public boolean rule106ExtremelyLowBaby3Weight(int baby1W) {
        if (baby1W > 0 && baby1W <= 1000) {
            // rule 106
            alerts.add(Alert.ALERT_ELBW3);
            notifications.add(Notification.NOTIF_ELBW3);
            mapAlertGenerator.put(Alert.ALERT_ELBW3, "RULEN_106");
            mapNotificationGenerator.put(Notification.NOTIF_ELBW3, "RULEN_106");
            return true;
        }
        return false;
    }

    public boolean rule106ExtremelyLowBaby4Weight(int baby1W) {
        if (baby1W > 0 && baby1W <= 1000) {
            // rule 106
            alerts.add(Alert.ALERT_ELBW4);
            notifications.add(Notification.NOTIF_ELBW4);
            mapAlertGenerator.put(Alert.ALERT_ELBW4, "RULEN_106");
            mapNotificationGenerator.put(Notification.NOTIF_ELBW4, "RULEN_106");
            return true;
        }
        return false;
    }

    /*RULE N: 107*/
    public boolean rule107BirthDefectsSingleBaby(boolean signPresent) {
        // Only true raises the alert; false leaves the sets unchanged.
        if (signPresent) {
            // rule 107
            alerts.add(Alert.ALERT_BIRTH_DEFCT);
            mapAlertGenerator.put(Alert.ALERT_BIRTH_DEFCT, "RULEN_107");
            return true;
        }
        return false;
    }


    public boolean rule107BirthDefectsBaby1(boolean signPresent) {
        if (signPresent) {
            // rule 107
            alerts.add(Alert.ALERT_BIRTH_DEFCT1);
            mapAlertGenerator.put(Alert.ALERT_BIRTH_DEFCT1, "RULEN_107");
            return true;
        }
        return false;
    }

    public boolean rule107BirthDefectsBaby2(boolean signPresent) {
        if (signPresent) {
            // rule 107
            alerts.add(Alert.ALERT_BIRTH_DEFCT2);
            mapAlertGenerator.put(Alert.ALERT_BIRTH_DEFCT2, "RULEN_107");
            return true;
        }
        return false;
    }

    public boolean rule107BirthDefectsBaby3(boolean signPresent) {
        if (signPresent) {
            // rule 107
            alerts.add(Alert.ALERT_BIRTH_DEFCT3);
            mapAlertGenerator.put(Alert.ALERT_BIRTH_DEFCT3, "RULEN_107");
            return true;
        }
        return false;
    }

    public boolean rule107BirthDefectsBaby4(boolean signPresent) {
        if (signPresent) {
            // rule 107
            alerts.add(Alert.ALERT_BIRTH_DEFCT4);
            mapAlertGenerator.put(Alert.ALERT_BIRTH_DEFCT4, "RULEN_107");
            return true;
        }
        return false;
    }


    /*RULE N: 108*/
    public boolean rule108BabyComplicationsSingleBaby(boolean health) {

        // A true argument raises the complication alert; false raises nothing.
        if (health) {
            // rule 108
            alerts.add(Alert.ALERT_BABY_CMPLCT);
            mapAlertGenerator.put(Alert.ALERT_BABY_CMPLCT, "RULEN_108");
            return true;
        }

        return false;
    }

    public boolean rule108Baby1Complications(boolean health) {

        if (health) {
            // rule 108
            alerts.add(Alert.ALERT_BABY_CMPLCT1);
            mapAlertGenerator.put(Alert.ALERT_BABY_CMPLCT1, "RULEN_108");
            return true;
        }

        return false;
    }

    public boolean rule108Baby2Complications(boolean health) {

        if (health) {
            // rule 108
            alerts.add(Alert.ALERT_BABY_CMPLCT2);
            mapAlertGenerator.put(Alert.ALERT_BABY_CMPLCT2, "RULEN_108");
            return true;
        }

        return false;
    }

    public boolean rule108Baby3Complications(boolean health) {

        if (health) {
            // rule 108
            alerts.add(Alert.ALERT_BABY_CMPLCT3);
            mapAlertGenerator.put(Alert.ALERT_BABY_CMPLCT3, "RULEN_108");
            return true;
        }

        return false;
    }

    public boolean rule108Baby4Complications(boolean health) {

        if (health) {
            // rule 108
            alerts.add(Alert.ALERT_BABY_CMPLCT4);
            mapAlertGenerator.put(Alert.ALERT_BABY_CMPLCT4, "RULEN_108");
            return true;
        }

        return false;
    }

    /*RULE N: 109*/
    public boolean rule109MotherBleedingPV(boolean health) {

        // A true argument raises the bleeding alert; false raises nothing.
        if (health) {
            // rule 109
            alerts.add(Alert.ALERT_EXCESS_BLEED);
            mapAlertGenerator.put(Alert.ALERT_EXCESS_BLEED, "RULEN_109");
            return true;
        }

        return false;
    }

    /*RULE N: 110*/
    public boolean rule110MotherBP(int systoleBp, int diastoleBp) {

        // Either reading alone is enough, and both limits are inclusive. For example, 150/80 fires
        // on systole, 130/95 fires on diastole and 140/60 fires at the limit, while 139/89 raises
        // nothing.
        if (systoleBp >= 140 || diastoleBp >= 90) {
            // rule 110
            alerts.add(Alert.ALERT_BP_SV_PCLMP);
            mapAlertGenerator.put(Alert.ALERT_BP_SV_PCLMP, "RULEN_110");
            return true;
        }
        return false;

    }

    /*RULE N: 111*/
    public boolean rule111MotherTemperature(float temp) {

        // The float is widened to double for this comparison. 100.4f widens to about 100.4000015,
        // so a reading entered as exactly 100.4 counts as above the limit, while 100.3 does not.
        if (temp > 100.4) {
            // rule 111
            alerts.add(Alert.ALERT_MOTH_TEMP);
            mapAlertGenerator.put(Alert.ALERT_MOTH_TEMP, "RULEN_111");
            return true;
        }
        return false;

    }

    /*RULE N: 112*/
    public boolean rule112MotherUterus(boolean uterusStatus) {

        // A true argument raises the uterus alert; false raises nothing.
        if (uterusStatus) {
            // rule 112
            alerts.add(Alert.ALERT_UTERUS);
            mapAlertGenerator.put(Alert.ALERT_UTERUS, "RULEN_112");
            return true;
        }
        return false;
    }

    /*RULE N: 113*/
    public boolean rule113BabyTemperatureSingleBaby(float temperature) {

        // The band is above 0 and below 97.7, so 0 or less raises nothing. The float is widened to
        // double, and 97.7f becomes about 97.6999969, so a reading entered as exactly 97.7 still
        // raises this alert. Readings from there up to 99.32 raise neither rule 113 nor rule 114.
        if (temperature > 0 && temperature < 97.7) {
            // rule 113
            alerts.add(Alert.ALERT_BABY_TEMP_HYPO);
            mapAlertGenerator.put(Alert.ALERT_BABY_TEMP_HYPO, "RULEN_113");
            return true;
        }

        return false;
    }


    public boolean rule113BabyTemperature1(float temperature) {

        if (temperature > 0 && temperature < 97.7) {
            // rule 113
            alerts.add(Alert.ALERT_BABY_TMP_HPO1);
            mapAlertGenerator.put(Alert.ALERT_BABY_TMP_HPO1, "RULEN_113");
            return true;
        }

        return false;
    }

    public boolean rule113BabyTemperature2(float temperature) {

        if (temperature > 0 && temperature < 97.7) {
            // rule 113
            alerts.add(Alert.ALERT_BABY_TMP_HPO2);
            mapAlertGenerator.put(Alert.ALERT_BABY_TMP_HPO2, "RULEN_113");
            return true;
        }

        return false;
    }

    public boolean rule113BabyTemperature3(float temperature) {

        if (temperature > 0 && temperature < 97.7) {
            // rule 113
            alerts.add(Alert.ALERT_BABY_TMP_HPO3);
            mapAlertGenerator.put(Alert.ALERT_BABY_TMP_HPO3, "RULEN_113");
            return true;
        }

        return false;
    }

    public boolean rule113BabyTemperature4(float temperature) {

        if (temperature > 0 && temperature < 97.7) {
            // rule 113
            alerts.add(Alert.ALERT_BABY_TMP_HPO4);
            mapAlertGenerator.put(Alert.ALERT_BABY_TMP_HPO4, "RULEN_113");
            return true;
        }

        return false;
    }





    /**
     * These PNC variants write the same Alert keys as the PNC variants of rule 114. Both rules
     * cannot match one reading, but the generator map keeps whichever rule fired last for that
     * key.
     */
    public boolean rule113BabyTemperaturePNCSingleBaby(float temperaturePNC) {

        if (temperaturePNC > 0 && temperaturePNC < 97.7) {
            // rule 113
            alerts.add(Alert.ALERT_PNC_BY_TMP_HYP);
            mapAlertGenerator.put(Alert.ALERT_PNC_BY_TMP_HYP, "RULEN_113");
            return true;
        }

        return false;
    }

    public boolean rule113BabyTemperaturePNC1(float temperaturePNC) {

        if (temperaturePNC > 0 && temperaturePNC < 97.7) {
            // rule 113
            alerts.add(Alert.ALERT_PNC_TMP_HPE1);
            mapAlertGenerator.put(Alert.ALERT_PNC_TMP_HPE1, "RULEN_113");
            return true;
        }

        return false;
    }

    public boolean rule113BabyTemperaturePNC2(float temperaturePNC) {

        if (temperaturePNC > 0 && temperaturePNC < 97.7) {
            // rule 113
            alerts.add(Alert.ALERT_PNC_TMP_HPE2);
            mapAlertGenerator.put(Alert.ALERT_PNC_TMP_HPE2, "RULEN_113");
            return true;
        }

        return false;
    }

    public boolean rule113BabyTemperaturePNC3(float temperaturePNC) {

        if (temperaturePNC > 0 && temperaturePNC < 97.7) {
            // rule 113
            alerts.add(Alert.ALERT_PNC_TMP_HPE3);
            mapAlertGenerator.put(Alert.ALERT_PNC_TMP_HPE3, "RULEN_113");
            return true;
        }

        return false;
    }

    public boolean rule113BabyTemperaturePNC4(float temperaturePNC) {

        if (temperaturePNC > 0 && temperaturePNC < 97.7) {
            // rule 113
            alerts.add(Alert.ALERT_PNC_TMP_HPE4);
            mapAlertGenerator.put(Alert.ALERT_PNC_TMP_HPE4, "RULEN_113");
            return true;
        }

        return false;
    }

    /*RULE N: 114*/
    public boolean rule114BabyTemperatureSingleBaby(float temperature) {

        // The limit is strict. 99.32f widens to about 99.3199997, so a reading entered as exactly
        // 99.32 does not fire, while 99.4 does.
        if (temperature > 99.32 && temperature > 0) {
            // rule 114
            alerts.add(Alert.ALERT_BABY_TEMP_HYP);
            mapAlertGenerator.put(Alert.ALERT_BABY_TEMP_HYP, "RULEN_114");
            return true;
        }
        return false;
    }

    public boolean rule114BabyTemperature1(float temperature) {

        if (temperature > 99.32 && temperature > 0) {
            // rule 114
            alerts.add(Alert.ALERT_BABY_TEMP_HYP1);
            mapAlertGenerator.put(Alert.ALERT_BABY_TEMP_HYP1, "RULEN_114");
            return true;
        }
        return false;
    }

    public boolean rule114BabyTemperature2(float temperature) {

        if (temperature > 99.32 && temperature > 0) {
            // rule 114
            alerts.add(Alert.ALERT_BABY_TEMP_HYP2);
            mapAlertGenerator.put(Alert.ALERT_BABY_TEMP_HYP2, "RULEN_114");
            return true;
        }
        return false;
    }

    public boolean rule114BabyTemperature3(float temperature) {

        if (temperature > 99.32 && temperature > 0) {
            // rule 114
            alerts.add(Alert.ALERT_BABY_TEMP_HYP3);
            mapAlertGenerator.put(Alert.ALERT_BABY_TEMP_HYP3, "RULEN_114");
            return true;
        }
        return false;
    }

    public boolean rule114BabyTemperature4(float temperature) {

        if (temperature > 99.32 && temperature > 0) {
            // rule 114
            alerts.add(Alert.ALERT_BABY_TEMP_HYP4);
            mapAlertGenerator.put(Alert.ALERT_BABY_TEMP_HYP4, "RULEN_114");
            return true;
        }
        return false;
    }

    /**
     * These share Alert keys with the rule 113 PNC methods. A low PNC reading and a high one
     * therefore show up as the same alert, told apart only by the rule id stored in
     * mapAlertGenerator.
     */
    public boolean rule114BabyTemperaturePNCSingleBaby(float temperaturePNC) {

        if (temperaturePNC > 99.32 && temperaturePNC > 0) {
            // rule 114
            alerts.add(Alert.ALERT_PNC_BY_TMP_HYP);
            mapAlertGenerator.put(Alert.ALERT_PNC_BY_TMP_HYP, "RULEN_114");
            return true;
        }
        return false;
    }

    public boolean rule114BabyTemperaturePNC1(float temperaturePNC) {

        if (temperaturePNC > 99.32 && temperaturePNC > 0) {
            // rule 114
            alerts.add(Alert.ALERT_PNC_TMP_HPE1);
            mapAlertGenerator.put(Alert.ALERT_PNC_TMP_HPE1, "RULEN_114");
            return true;
        }
        return false;
    }


    public boolean rule114BabyTemperaturePNC2(float temperaturePNC) {

        if (temperaturePNC > 99.32 && temperaturePNC > 0) {
            // rule 114
            alerts.add(Alert.ALERT_PNC_TMP_HPE2);
            mapAlertGenerator.put(Alert.ALERT_PNC_TMP_HPE2, "RULEN_114");
            return true;
        }
        return false;
    }

    public boolean rule114BabyTemperaturePNC3(float temperaturePNC) {

        if (temperaturePNC > 99.32 && temperaturePNC > 0) {
            // rule 114
            alerts.add(Alert.ALERT_PNC_TMP_HPE3);
            mapAlertGenerator.put(Alert.ALERT_PNC_TMP_HPE3, "RULEN_114");
            return true;
        }
        return false;
    }

    public boolean rule114BabyTemperaturePNC4(float temperaturePNC) {

        if (temperaturePNC > 99.32 && temperaturePNC > 0) {
            // rule 114
            alerts.add(Alert.ALERT_PNC_TMP_HPE4);
            mapAlertGenerator.put(Alert.ALERT_PNC_TMP_HPE4, "RULEN_114");
            return true;
        }
        return false;
    }

    /*RULE N: 115*/
    public boolean rule115BabyRespiratoryRateSingleBaby(int respiratoryRate) {
        // The normal range is 30 to 60 inclusive, so 29 or 61 fires. Zero or less raises nothing,
        // even though it is below 30.
        if (respiratoryRate > 0 && (respiratoryRate < 30 || respiratoryRate > 60)) {
            // rule 115
            alerts.add(Alert.ALERT_BABY_RESP);
            mapAlertGenerator.put(Alert.ALERT_BABY_RESP, "RULEN_115");
            return true;
        }
        return false;
    }

    public boolean rule115BabyRespiratoryRate1(int respiratoryRate) {
        if (respiratoryRate > 0 && (respiratoryRate < 30 || respiratoryRate > 60)) {
            // rule 115
            alerts.add(Alert.ALERT_BABY_RESP1);
            mapAlertGenerator.put(Alert.ALERT_BABY_RESP1, "RULEN_115");
            return true;
        }
        return false;
    }

    public boolean rule115BabyRespiratoryRate2(int respiratoryRate) {
        if (respiratoryRate > 0 && (respiratoryRate < 30 || respiratoryRate > 60)) {
            // rule 115
            alerts.add(Alert.ALERT_BABY_RESP2);
            mapAlertGenerator.put(Alert.ALERT_BABY_RESP2, "RULEN_115");
            return true;
        }
        return false;
    }

    public boolean rule115BabyRespiratoryRate3(int respiratoryRate) {
        if (respiratoryRate > 0 && (respiratoryRate < 30 || respiratoryRate > 60)) {
            // rule 115
            alerts.add(Alert.ALERT_BABY_RESP3);
            mapAlertGenerator.put(Alert.ALERT_BABY_RESP3, "RULEN_115");
            return true;
        }
        return false;
    }

    public boolean rule115BabyRespiratoryRate4(int respiratoryRate) {
        if (respiratoryRate > 0 && (respiratoryRate < 30 || respiratoryRate > 60)) {
            // rule 115
            alerts.add(Alert.ALERT_BABY_RESP4);
            mapAlertGenerator.put(Alert.ALERT_BABY_RESP4, "RULEN_115");
            return true;
        }
        return false;
    }

    /*RULE N: 116*/
    public boolean rule116BabyStatusOfFeedingSingleBaby(Boolean statusOfFeeding) {
        // Null raises nothing. Checking null first matters, because the comparison below unboxes
        // the Boolean and would throw NullPointerException on null.
        if (statusOfFeeding == null) {
            return false;
        } else {
            // Only an explicit false raises the feeding alert; true raises nothing.
            if (statusOfFeeding == false) {
                // rule 116
                alerts.add(Alert.ALERT_BABY_FEED);
                mapAlertGenerator.put(Alert.ALERT_BABY_FEED, "RULEN_116");
                return true;
            }
            return false;
        }
    }

    public boolean rule116BabyStatusOfFeeding1(Boolean statusOfFeeding) {
        if (statusOfFeeding == null) {
            return false;
        } else {
            if (statusOfFeeding == false) {
                // rule 116
                alerts.add(Alert.ALERT_BABY_FEED1);
                mapAlertGenerator.put(Alert.ALERT_BABY_FEED1, "RULEN_116");
                return true;
            }
            return false;
        }
    }

    public boolean rule116BabyStatusOfFeeding2(Boolean statusOfFeeding) {
        if (statusOfFeeding == null) {
            return false;
        } else {
            if (statusOfFeeding == false) {
                // rule 116
                alerts.add(Alert.ALERT_BABY_FEED2);
                mapAlertGenerator.put(Alert.ALERT_BABY_FEED2, "RULEN_116");
                return true;
            }
            return false;
        }
    }

    public boolean rule116BabyStatusOfFeeding3(Boolean statusOfFeeding) {
        if (statusOfFeeding == null) {
            return false;
        } else {
            if (statusOfFeeding == false) {
                // rule 116
                alerts.add(Alert.ALERT_BABY_FEED3);
                mapAlertGenerator.put(Alert.ALERT_BABY_FEED3, "RULEN_116");
                return true;
            }
            return false;
        }
    }

    public boolean rule116BabyStatusOfFeeding4(Boolean statusOfFeeding) {
        if (statusOfFeeding == null) {
            return false;
        } else {
            if (statusOfFeeding == false) {
                // rule 116
                alerts.add(Alert.ALERT_BABY_FEED4);
                mapAlertGenerator.put(Alert.ALERT_BABY_FEED4, "RULEN_116");
                return true;
            }
            return false;
        }
    }


    /*RULE N: 126*/
    public boolean rule126PostDeliveryHaemoglobin(float haemoglobin) {
        // Haemoglobin below 11 and at least 7 - Moderate Anemia
        if (haemoglobin < 11 && haemoglobin >= 7.0) {
            // Exactly 7.0 lands in this band and not in rule 127, so the two haemoglobin bands
            // meet with no gap or overlap. A value of exactly 11 raises nothing.
            alerts.add(Alert.ALERT_MANM_PD);
            mapAlertGenerator.put(Alert.ALERT_MANM_PD, "RULEN_126");
            return true;
        }
        return false;
    }

    /*RULE N: 127*/
    public boolean rule127PostDeliveryHaemoglobin(float haemoglobin) {
        // If Haemoglobin is less than 7 - Severe Anemia
        if (haemoglobin < 7 && haemoglobin > 0) {
            // The > 0 bound keeps zero and negative values from raising the severe alert.
            alerts.add(Alert.ALERT_SV_ANMI);
            mapAlertGenerator.put(Alert.ALERT_SV_ANMI, "RULEN_127");
            return true;
        }
        return false;
    }

    /*RULE N: 128*/
    public boolean rule128MotherBP(int systoleBp, int diastoleBp) {
        // This uses the same inclusive thresholds as rule 110 but raises a separate Alert. Both
        // alerts can therefore be present together if both rules are called with the same
        // readings.
        if (systoleBp >= 140 || diastoleBp >= 90) {
            // rule 128
            alerts.add(Alert.ALERT_POST_BP_URINE);
            mapAlertGenerator.put(Alert.ALERT_POST_BP_URINE, "RULEN_128");
            return true;
        }
        return false;
    }


    /*RULE N: 130*/
    public boolean rule130MotherTemperature(float temp) {
        // This uses the same 100.4 limit and the same float widening as rule 111, so an exact
        // 100.4f fires, but under a separate Alert.
        if (temp > 100.4) {
            // rule 130
            alerts.add(Alert.ALERT_POST_MTEMP1);
            mapAlertGenerator.put(Alert.ALERT_POST_MTEMP1, "RULEN_130");
            return true;
        }
        return false;
    }

    /**
     * This uses the same band and boundary behaviour as rule 113, including that an exact 97.7f
     * fires. It raises its own Alerts, which are separate from rule 113's.
     */
    public boolean rule131BabyTemperatureSingleBaby(float baby1Temp) {
        if (baby1Temp < 97.7 && baby1Temp > 0) {
            // rule 131
            alerts.add(Alert.ALERT_POST_BTEMP_HYP);
            mapAlertGenerator.put(Alert.ALERT_POST_BTEMP_HYP, "RULEN_131");
            return true;
        }
        return false;
    }

    public boolean rule131Baby1Temperature(float baby1Temp) {
        if (baby1Temp < 97.7 && baby1Temp > 0) {
            // rule 131
            alerts.add(Alert.ALERT_POST_BTMP_HPO1);
            mapAlertGenerator.put(Alert.ALERT_POST_BTMP_HPO1, "RULEN_131");
            return true;
        }
        return false;
    }

    public boolean rule131Baby2Temperature(float baby1Temp) {
        if (baby1Temp < 97.7 && baby1Temp > 0) {
            // rule 131
            alerts.add(Alert.ALERT_POST_BTMP_HPO2);
            mapAlertGenerator.put(Alert.ALERT_POST_BTMP_HPO2, "RULEN_131");
            return true;
        }
        return false;
    }

    public boolean rule131Baby3Temperature(float baby1Temp) {
        if (baby1Temp < 97.7 && baby1Temp > 0) {
            // rule 131
            alerts.add(Alert.ALERT_POST_BTMP_HPO3);
            mapAlertGenerator.put(Alert.ALERT_POST_BTMP_HPO3, "RULEN_131");
            return true;
        }
        return false;
    }

    public boolean rule131Baby4Temperature(float baby1Temp) {
        if (baby1Temp < 97.7 && baby1Temp > 0) {
            // rule 131
            alerts.add(Alert.ALERT_POST_BTMP_HPO4);
            mapAlertGenerator.put(Alert.ALERT_POST_BTMP_HPO4, "RULEN_131");
            return true;
        }
        return false;
    }


}
