package com.zenrezo.asman.rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Rule checks that record alerts, notifications and high-risk flags along with
 * the code of the rule that raised them.
 */
public class Rules {
    /**
     * Each map ties an outcome to the code of the rule that last recorded it. HashMap.put replaces
     * an earlier code for the same key, so when rule 50 and rule 51 both record NOTIF_SVPRE_ECLAM,
     * the code kept depends on which rule runs last.
     */
    HashMap<Alert,String> mapAlertGenerator;
    HashMap<Notification,String> mapNotificationGenerator;
    HashMap<HighRisk,String> mapHighRiskGenerator;
    /**
     * The sets hold each outcome at most once, so running a rule twice adds no duplicate. The
     * matching map entry is rewritten with the same code.
     */
    private EnumSet<Alert> alerts;
    private EnumSet<Notification> notifications;
    private EnumSet<HighRisk> highRisks;

    public boolean rule40HIVStatus(boolean HIV) {
        // A positive status records both an alert and a notification, with no high-risk entry.
        if(HIV) {
            alerts.add(Alert.ALERT_HIVP);
            notifications.add(Notification.NOTIF_HIVP);
            mapAlertGenerator.put(Alert.ALERT_HIVP,"RULEN_40");
            mapNotificationGenerator.put(Notification.NOTIF_HIVP,"RULEN_40");
            return true;
        }
        else{
            return false;
        }
    }

    public boolean rule41MotherHeight(int height, boolean testDone) {
        // Zero or negative height means not entered. The check is strict, so 144 fires and 145
        // does not.
        if (height < 145 && height > 0 && testDone) {
            alerts.add(Alert.ALERT_HET);
            mapAlertGenerator.put(Alert.ALERT_HET,"RULEN_41");
            return true;
        }
        return false;
    }

    public boolean rule42HeightPelvicAdequacy(int height, boolean testDone) {

        if (height > 0 && height < 145 && testDone) {
            alerts.add(Alert.ALERT_HET_PEL);
            mapAlertGenerator.put(Alert.ALERT_HET_PEL,"RULEN_42");
            return true;
        }
        return false;
    }

    public boolean rule43HighTempWithMalaria(float temperature, boolean testDone) {
        // The check is strict, so 99.0 itself does not fire. The alert is raised only while
        // testDone is false.
        if (temperature > 99.0f && !testDone) {
            alerts.add(Alert.ALERT_TEMP_MAL);
            mapAlertGenerator.put(Alert.ALERT_TEMP_MAL,"RULEN_43");
            return true;
        }
        return false;
    }

    public boolean rule44HighTempWithNotMalaria(float temperature, boolean testDone) {

        if (temperature > 99.0f  && !testDone) {
            alerts.add(Alert.ALERT_TEMP_MALFV);
            mapAlertGenerator.put(Alert.ALERT_TEMP_MALFV,"RULEN_44");
            return true;
        }
        return false;
    }

    public boolean rule45RespiratoryRate(int resRate) {
        // 30 itself does not fire, and 31 does.
        if (resRate > 30) {
            alerts.add(Alert.ALERT_RES_RATE);
            mapAlertGenerator.put(Alert.ALERT_RES_RATE,"RULEN_45");
            return true;
        }
        return false;
    }

    public boolean rule46LowSystolicBP(int systolicBP, int pulse) {
        // zero means the value was not entered
        if (systolicBP != 0 && pulse != 0)
        {
            // The bounds 60 and 100 count as normal. Example: systolic 85 with pulse 110 fires,
            // and systolic 85 with pulse 100 does not.
            if (systolicBP < 90 && (pulse < 60 || pulse > 100)) {
                alerts.add(Alert.ALERT_BP_PULSE);
                mapAlertGenerator.put(Alert.ALERT_BP_PULSE,"RULEN_46");
                return true;
            }
        }
        return false;
    }

    public boolean rule47HighBP(int systolicBP, int diastolicBP, boolean urineAlbumin) {
        // Zero means the value was not entered. If either reading is zero, the whole rule is
        // skipped, so a systolic reading of 150 with a diastolic reading of 0 records nothing.
        if (systolicBP != 0 && diastolicBP != 0) {
            // The alert fires only when urineAlbumin is false. Either reading at or above its
            // threshold is enough.
            if ((systolicBP >= 140 || diastolicBP >= 90) && !urineAlbumin) {
                alerts.add(Alert.ALERT_BP_URINE);
                mapAlertGenerator.put(Alert.ALERT_BP_URINE,"RULEN_47");
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike rules 46 and 47, zero is not excluded here, so a systolic reading of 0 with a
     * diastolic reading of 90 still matches.
     */
    public boolean rule48BP(int systolicBP, int diastolicBP, General.UrineAlbumin urineAlbumin, boolean underlyingCD) {

        if ((systolicBP >= 140 || diastolicBP >= 90) && urineAlbumin == General.UrineAlbumin.ABSENT && !underlyingCD) {
            alerts.add(Alert.ALERT_HIGH_BP);
            mapAlertGenerator.put(Alert.ALERT_HIGH_BP,"RULEN_48");
            return true;
        }
        return false;
    }

    public boolean rule49PreeclampsiaBP(int systolicBP, int diastolicBP, General.UrineAlbumin urineAlbumin) {
        // This is a pure check with no recording. It is true when systolic is 140 to 159 or
        // diastolic is 90 to 109, and albumin is TRACE through PLUS_PLUS_PLUS_PLUS. ABSENT, any
        // other value, or null gives false. Example: 150/85 with PLUS is true, and 165/95 with
        // PLUS is also true because the diastolic reading is in the band.
        return ((systolicBP >= 140 && systolicBP <= 159) || (diastolicBP >= 90 && diastolicBP <= 109))
                && (urineAlbumin  == General.UrineAlbumin.TRACE || urineAlbumin  == General.UrineAlbumin.PLUS
                || urineAlbumin  == General.UrineAlbumin.PLUS_PLUS || urineAlbumin  == General.UrineAlbumin.PLUS_PLUS_PLUS
                || urineAlbumin  == General.UrineAlbumin.PLUS_PLUS_PLUS_PLUS);
    }

    public boolean rule50SeverePreeclampsia(int systolicBP, int diastolicBP, General.UrineAlbumin urineAlbumin) {
        // The thresholds start where the rule 49 band ends, but the two can overlap. Example:
        // 165/95 with PLUS passes both this test (165 ≥ 160) and rule 49 (95 is in 90 to 109).
        if ((systolicBP >= 160 || diastolicBP >= 110)
                && (urineAlbumin  == General.UrineAlbumin.TRACE || urineAlbumin  == General.UrineAlbumin.PLUS
                || urineAlbumin  == General.UrineAlbumin.PLUS_PLUS || urineAlbumin  == General.UrineAlbumin.PLUS_PLUS_PLUS
                || urineAlbumin  == General.UrineAlbumin.PLUS_PLUS_PLUS_PLUS)) {
            alerts.add(Alert.ALERT_SVPRE_AECLAM);
            notifications.add(Notification.NOTIF_SVPRE_ECLAM);
            highRisks.add(HighRisk.HR_SVPRE_ECLAM);
            mapAlertGenerator.put(Alert.ALERT_SVPRE_AECLAM,"RULEN_50");
            mapNotificationGenerator.put(Notification.NOTIF_SVPRE_ECLAM,"RULEN_50");
            mapHighRiskGenerator.put(HighRisk.HR_SVPRE_ECLAM,"RULEN_50");
            return true;
        }
        return false;
    }

    public boolean rule51SeverePreeclampsiaUrineAlbumin(int systolicBP, int diastolicBP, General.UrineAlbumin urineAlbumin, boolean disorientation, boolean headache, boolean vomiting, boolean seizure,boolean unconsciousness, boolean U_Examination, boolean herpes) {
        // rule49PreeclampsiaBP only tests the readings and records nothing, so the pre-eclampsia
        // outcomes under code RULEN_49 come only from the inner else branch below.
        if (rule49PreeclampsiaBP(systolicBP, diastolicBP, urineAlbumin)) {              //if BP = preeclampsia
            // Any one complaint is enough, and it takes precedence over the rule 52 check, which
            // is then not called at all.
            if (disorientation || headache || vomiting || seizure || unconsciousness || U_Examination) {    //if complaints = yes.
                alerts.add(Alert.ALERT_SVPRE_MECLAM);
                notifications.add(Notification.NOTIF_SVPRE_ECLAM);
                highRisks.add(HighRisk.NOTIF_SVPRE_ECLAM);
                mapAlertGenerator.put(Alert.ALERT_SVPRE_MECLAM,"RULEN_51");
                mapNotificationGenerator.put(Notification.NOTIF_SVPRE_ECLAM,"RULEN_51");
                mapHighRiskGenerator.put(HighRisk.NOTIF_SVPRE_ECLAM,"RULEN_51");
                return true;
            } else { // if complaints = no
                // With no complaints, a positive rule 52 check replaces the pre-eclampsia outcome,
                // so this branch records either the eclampsia entries or the pre-eclampsia
                // entries, never both.
                if (rule52BPOtherComplaintsExamination(systolicBP, diastolicBP, herpes)) {
                    alerts.add(Alert.ALERT_ECLAMPSIA);
                    notifications.add(Notification.NOTIF_ECLAMPSIA);
                    highRisks.add(HighRisk.HR_ECLAMPSIA);
                    mapAlertGenerator.put(Alert.ALERT_ECLAMPSIA,"RULEN_52");
                    mapNotificationGenerator.put(Notification.NOTIF_ECLAMPSIA,"RULEN_52");
                    mapHighRiskGenerator.put(HighRisk.HR_ECLAMPSIA,"RULEN_52");
                } else {
                    alerts.add(Alert.ALERT_PRE_ECLAM);
                    notifications.add(Notification.NOTIF_PRE_ECLAMPSIA);
                    highRisks.add(HighRisk.HR_PRE_ECLAMPSIA);
                    mapAlertGenerator.put(Alert.ALERT_PRE_ECLAM,"RULEN_49");
                    mapNotificationGenerator.put(Notification.NOTIF_PRE_ECLAMPSIA,"RULEN_49");
                    mapHighRiskGenerator.put(HighRisk.HR_PRE_ECLAMPSIA,"RULEN_49");
                }

            }

        } else {
            // Outside the pre-eclampsia band only the eclampsia outcome can be recorded, and
            // nothing is recorded when rule 52 is false.
            if (rule52BPOtherComplaintsExamination(systolicBP, diastolicBP, herpes)) {
                alerts.add(Alert.ALERT_ECLAMPSIA);
                notifications.add(Notification.NOTIF_ECLAMPSIA);
                highRisks.add(HighRisk.HR_ECLAMPSIA);
                mapAlertGenerator.put(Alert.ALERT_ECLAMPSIA,"RULEN_52");
                mapNotificationGenerator.put(Notification.NOTIF_ECLAMPSIA,"RULEN_52");
                mapHighRiskGenerator.put(HighRisk.HR_ECLAMPSIA,"RULEN_52");

            }
        }
        return false;
    }

    public boolean rule53AbnormalPulse(int pulse) {
        // zero means the value was not entered
        if (pulse == 0)
        {
            return false;
        }
        else {
            // Same pulse bounds as rule 46: 60 and 100 do not fire.
            if (pulse < 60 || pulse > 100) {
                alerts.add(Alert.ALERT_PULSE);
                mapAlertGenerator.put(Alert.ALERT_PULSE,"RULEN_53");
                return true;
            }
        }
        return false;
    }

    public boolean rule54Icterus(boolean icturus) {
        if (icturus) {
            alerts.add(Alert.ALERT_ICTERUS);
            mapAlertGenerator.put(Alert.ALERT_ICTERUS,"RULEN_54");
            return true;
        }
        return false;
    }

    public boolean rule55Pallor(boolean testDone, boolean hb) {
        // The alert fires only when the test was done and hb is false.
        if (testDone && !hb) {
            alerts.add(Alert.ALERT_PALLOR);
            mapAlertGenerator.put(Alert.ALERT_PALLOR,"RULEN_55");
            return true;

        }
        return false;
    }

    public boolean rule56PresentationLie(General.Presentation_Lie presentation) {
        // Any other presentation, including null, returns false. The == comparison does not throw
        // on null.
        if (presentation == General.Presentation_Lie.TRANSVERSE || presentation == General.Presentation_Lie.BREECH) {
            // Each numbered variant below records its own suffixed constants, so results for
            // different fetus slots never overwrite each other, even though all use code RULEN_56.
            if (presentation == General.Presentation_Lie.TRANSVERSE) {
                alerts.add(Alert.ALERT_PRES_TRAN);
                notifications.add(Notification.NOTIF_PRES_TRAN);
                highRisks.add(HighRisk.HR_PRES_TRAN);
                mapAlertGenerator.put(Alert.ALERT_PRES_TRAN,"RULEN_56");
                mapNotificationGenerator.put(Notification.NOTIF_PRES_TRAN,"RULEN_56");
                mapHighRiskGenerator.put(HighRisk.HR_PRES_TRAN,"RULEN_56");
            } else {
                alerts.add(Alert.ALERT_PRES_BREE);
                notifications.add(Notification.NOTIF_PRES_BREE);
                highRisks.add(HighRisk.HR_PRES_BREE);
                mapAlertGenerator.put(Alert.ALERT_PRES_BREE,"RULEN_56");
                mapNotificationGenerator.put(Notification.NOTIF_PRES_BREE,"RULEN_56");
                mapHighRiskGenerator.put(HighRisk.HR_PRES_BREE,"RULEN_56");
            }
            return true;
        }
        return false;

    }

    public boolean rule56PresentationLie1(General.Presentation_Lie presentation1) {
        if (presentation1 == General.Presentation_Lie.TRANSVERSE || presentation1 == General.Presentation_Lie.BREECH) {
            if (presentation1 == General.Presentation_Lie.TRANSVERSE) {
                alerts.add(Alert.ALERT_PRES_TRAN1);
                notifications.add(Notification.NOTIF_PRES_TRAN1);
                highRisks.add(HighRisk.HR_PRES_TRAN1);
                mapAlertGenerator.put(Alert.ALERT_PRES_TRAN1,"RULEN_56");
                mapNotificationGenerator.put(Notification.NOTIF_PRES_TRAN1,"RULEN_56");
                mapHighRiskGenerator.put(HighRisk.HR_PRES_TRAN1,"RULEN_56");
            } else {
                alerts.add(Alert.ALERT_PRES_BREE1);
                notifications.add(Notification.NOTIF_PRES_BREE1);
                highRisks.add(HighRisk.HR_PRES_BREE1);
                mapAlertGenerator.put(Alert.ALERT_PRES_BREE1,"RULEN_56");
                mapNotificationGenerator.put(Notification.NOTIF_PRES_BREE1,"RULEN_56");
                mapHighRiskGenerator.put(HighRisk.HR_PRES_BREE1,"RULEN_56");
            }
            return true;
        }
        return false;
    }

    public boolean rule56PresentationLie2(General.Presentation_Lie presentation2) {
        if (presentation2 == General.Presentation_Lie.TRANSVERSE || presentation2 == General.Presentation_Lie.BREECH) {
            if (presentation2 == General.Presentation_Lie.TRANSVERSE) {
                alerts.add(Alert.ALERT_PRES_TRAN2);
                notifications.add(Notification.NOTIF_PRES_TRAN2);
                highRisks.add(HighRisk.HR_PRES_TRAN2);
                mapAlertGenerator.put(Alert.ALERT_PRES_TRAN2,"RULEN_56");
                mapNotificationGenerator.put(Notification.NOTIF_PRES_TRAN2,"RULEN_56");
                mapHighRiskGenerator.put(HighRisk.HR_PRES_TRAN2,"RULEN_56");
            } else {
                alerts.add(Alert.ALERT_PRES_BREE2);
                notifications.add(Notification.NOTIF_PRES_BREE2);
                highRisks.add(HighRisk.HR_PRES_BREE2);
                mapAlertGenerator.put(Alert.ALERT_PRES_BREE2,"RULEN_56");
                mapNotificationGenerator.put(Notification.NOTIF_PRES_BREE2,"RULEN_56");
                mapHighRiskGenerator.put(HighRisk.HR_PRES_BREE2,"RULEN_56");
            }
            return true;
        }
        return false;
    }

    public boolean rule56PresentationLie3(General.Presentation_Lie presentation3) {
        if (presentation3 == General.Presentation_Lie.TRANSVERSE || presentation3 == General.Presentation_Lie.BREECH) {
            if (presentation3 == General.Presentation_Lie.TRANSVERSE) {
                alerts.add(Alert.ALERT_PRES_TRAN3);
                notifications.add(Notification.NOTIF_PRES_TRAN3);
                highRisks.add(HighRisk.HR_PRES_TRAN3);
                mapAlertGenerator.put(Alert.ALERT_PRES_TRAN3,"RULEN_56");
                mapNotificationGenerator.put(Notification.NOTIF_PRES_TRAN3,"RULEN_56");
                mapHighRiskGenerator.put(HighRisk.HR_PRES_TRAN3,"RULEN_56");
            } else {
                alerts.add(Alert.ALERT_PRES_BREE3);
                notifications.add(Notification.NOTIF_PRES_BREE3);
                highRisks.add(HighRisk.HR_PRES_BREE3);
                mapAlertGenerator.put(Alert.ALERT_PRES_BREE3,"RULEN_56");
                mapNotificationGenerator.put(Notification.NOTIF_PRES_BREE3,"RULEN_56");
                mapHighRiskGenerator.put(HighRisk.HR_PRES_BREE3,"RULEN_56");
            }
            return true;
        }
        return false;
    }

    public boolean rule56PresentationLie4(General.Presentation_Lie presentation4) {
        if (presentation4 == General.Presentation_Lie.TRANSVERSE || presentation4 == General.Presentation_Lie.BREECH) {
            if (presentation4 == General.Presentation_Lie.TRANSVERSE) {
                alerts.add(Alert.ALERT_PRES_TRAN4);
                notifications.add(Notification.NOTIF_PRES_TRAN4);
                highRisks.add(HighRisk.HR_PRES_TRAN4);
                mapAlertGenerator.put(Alert.ALERT_PRES_TRAN4,"RULEN_56");
                mapNotificationGenerator.put(Notification.NOTIF_PRES_TRAN4,"RULEN_56");
                mapHighRiskGenerator.put(HighRisk.HR_PRES_TRAN4,"RULEN_56");
            } else {
                alerts.add(Alert.ALERT_PRES_BREE4);
                notifications.add(Notification.NOTIF_PRES_BREE4);
                highRisks.add(HighRisk.HR_PRES_BREE4);
                mapAlertGenerator.put(Alert.ALERT_PRES_BREE4,"RULEN_56");
                mapNotificationGenerator.put(Notification.NOTIF_PRES_BREE4,"RULEN_56");
                mapHighRiskGenerator.put(HighRisk.HR_PRES_BREE4,"RULEN_56");
            }
            return true;
        }
        return false;
    }


    public boolean rule57NoOfFetus(int n) {
        // 0 or 1 records nothing, 2 records the twin outcomes, and 3 or more records the multiple
        // outcomes. All of these use code RULEN_57.
        if (n > 1) {
            if (n > 2) {
                alerts.add(Alert.ALERT_MULTIPLE);
                notifications.add(Notification.NOTIF_MULTIPLE);
                highRisks.add(HighRisk.HR_MULTIPLE);
                mapAlertGenerator.put(Alert.ALERT_MULTIPLE,"RULEN_57");
                mapNotificationGenerator.put(Notification.NOTIF_MULTIPLE,"RULEN_57");
                mapHighRiskGenerator.put(HighRisk.HR_MULTIPLE,"RULEN_57");
            } else {
                alerts.add(Alert.ALERT_TWIN);
                notifications.add(Notification.NOTIF_TWIN);
                highRisks.add(HighRisk.HR_TWIN);
                mapAlertGenerator.put(Alert.ALERT_TWIN,"RULEN_57");
                mapNotificationGenerator.put(Notification.NOTIF_TWIN,"RULEN_57");
                mapHighRiskGenerator.put(HighRisk.HR_TWIN,"RULEN_57");
            }
            return true;
        }
        return false;
    }

    public boolean rule58FHSSingleBaby(boolean fhs) {
        // The alert is raised only when the flag is true. The numbered variants below apply the
        // same test to each fetus slot with its own constants.
        if (fhs) {
            alerts.add(Alert.ALERT_FHS);
            notifications.add(Notification.NOTIF_FHS);
            mapAlertGenerator.put(Alert.ALERT_FHS,"RULEN_58");
            mapNotificationGenerator.put(Notification.NOTIF_FHS,"RULEN_58");
            return true;
        }
        return false;
    }

    public boolean rule58FHS1(boolean fhs1) {
        if (fhs1) {
            alerts.add(Alert.ALERT_FHS1);
            notifications.add(Notification.NOTIF_FHS1);
            mapAlertGenerator.put(Alert.ALERT_FHS1,"RULEN_58");
            mapNotificationGenerator.put(Notification.NOTIF_FHS1,"RULEN_58");
            return true;
        }
        return false;
    }

    public boolean rule58FHS2(boolean fhs2) {
        if (fhs2) {
            alerts.add(Alert.ALERT_FHS2);
            notifications.add(Notification.NOTIF_FHS2);
            mapAlertGenerator.put(Alert.ALERT_FHS2,"RULEN_58");
            mapNotificationGenerator.put(Notification.NOTIF_FHS2,"RULEN_58");
            return true;
        }
        return false;
    }

    public boolean rule58FHS3(boolean fhs3) {
        if (fhs3) {
            alerts.add(Alert.ALERT_FHS3);
            notifications.add(Notification.NOTIF_FHS3);
            mapAlertGenerator.put(Alert.ALERT_FHS3,"RULEN_58");
            mapNotificationGenerator.put(Notification.NOTIF_FHS3,"RULEN_58");
            return true;
        }

        return false;
    }

    public boolean rule58FHS4(boolean fhs4) {
        if (fhs4) {
            alerts.add(Alert.ALERT_FHS4);
            notifications.add(Notification.NOTIF_FHS4);
            mapAlertGenerator.put(Alert.ALERT_FHS4,"RULEN_58");
            mapNotificationGenerator.put(Notification.NOTIF_FHS4,"RULEN_58");
            return true;
        }

        return false;
    }

    public boolean rule59FHRSingleBaby(int fhr) {
        // Together with rule 60 this splits heart rate into bands. Rate 120 to 160 records
        // nothing. Rates 101 to 119 and 161 to 179 fall under this rule. Rate 100 or below, or 180
        // and above, fall under rule 60. Example: 100 is rule 60, 101 is rule 59, 179 is rule 59
        // and 180 is rule 60.
        if ((fhr >= 101 && fhr <= 119) || (fhr >= 161 && fhr <= 179)) {
            alerts.add(Alert.ALERT_FHR);
            mapAlertGenerator.put(Alert.ALERT_FHR,"RULEN_59");
            return true;
        }
        return false;
    }

    public boolean rule59FHR1(int fhr1) {
        if ((fhr1 >= 101 && fhr1 <= 119) || (fhr1 >= 161 && fhr1 <= 179)) {
            alerts.add(Alert.ALERT_FHR1);
            mapAlertGenerator.put(Alert.ALERT_FHR1,"RULEN_59");
            return true;
        }
        return false;
    }

    public boolean rule59FHR2(int fhr2) {
        if ((fhr2 >= 101 && fhr2 <= 119) || (fhr2 >= 161 && fhr2 <= 179)) {
            alerts.add(Alert.ALERT_FHR2);
            mapAlertGenerator.put(Alert.ALERT_FHR2,"RULEN_59");
            return true;
        }
        return false;
    }

    public boolean rule59FHR3(int fhr3) {
        if ((fhr3 >= 101 && fhr3 <= 119) || (fhr3 >= 161 && fhr3 <= 179)) {
            alerts.add(Alert.ALERT_FHR3);
            mapAlertGenerator.put(Alert.ALERT_FHR3,"RULEN_59");
            return true;
        }
        return false;
    }

    public boolean rule59FHR4(int fhr4) {
        if ((fhr4 >= 101 && fhr4 <= 119) || (fhr4 >= 161 && fhr4 <= 179)) {
            alerts.add(Alert.ALERT_FHR4);
            mapAlertGenerator.put(Alert.ALERT_FHR4,"RULEN_59");
            return true;
        }
        return false;
    }

    public boolean rule60FetalDistressForSingleBaby(int fhr) {
        // Zero or negative means not entered, and this guard keeps it out of the ≤ 100 distress
        // band. Rule 59 needs no such guard because its lowest bound is 101.
        if (fhr <= 0) {
            return false;
        } else if (fhr <= 100 || fhr >= 180) {
            alerts.add(Alert.ALERT_FET_DIS);
            notifications.add(Notification.NOTIF_FET_DIS);
            mapAlertGenerator.put(Alert.ALERT_FET_DIS,"RULEN_60");
            mapNotificationGenerator.put(Notification.NOTIF_FET_DIS,"RULEN_60");
            return true;
        }
        return false;
    }

    public boolean rule60FetalDistressForBaby1(int fhr1) {
        // Same guard as the single-baby rule: a missing rate of 0 must not count as distress.
        if (fhr1 <= 0) {
            return false;
        } else if (fhr1 <= 100 || fhr1 >= 180) {
            alerts.add(Alert.ALERT_FET_DIS1);
            notifications.add(Notification.NOTIF_FET_DIS1);
            mapAlertGenerator.put(Alert.ALERT_FET_DIS1,"RULEN_60");
            mapNotificationGenerator.put(Notification.NOTIF_FET_DIS1,"RULEN_60");
            return true;
        }
        return false;
    }

    public boolean rule60FetalDistressForBaby2(int fhr2) {
        if (fhr2 <= 0) {
            return false;
        } else if (fhr2 <= 100|| fhr2 >= 180) {
            alerts.add(Alert.ALERT_FET_DIS2);
            notifications.add(Notification.NOTIF_FET_DIS2);
            mapAlertGenerator.put(Alert.ALERT_FET_DIS2,"RULEN_60");
            mapNotificationGenerator.put(Notification.NOTIF_FET_DIS2,"RULEN_60");
            return true;
        }

        return false;
    }

    public boolean rule60FetalDistressForBaby3(int fhr3) {
        if (fhr3 <= 0) {
            return false;
        } else if (fhr3 <= 100 || fhr3 >= 180) {
            alerts.add(Alert.ALERT_FET_DIS3);
            notifications.add(Notification.NOTIF_FET_DIS3);
            mapAlertGenerator.put(Alert.ALERT_FET_DIS3,"RULEN_60");
            mapNotificationGenerator.put(Notification.NOTIF_FET_DIS3,"RULEN_60");
            return true;
        }
        return false;
    }

}
