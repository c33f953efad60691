package com.zenrezo.asman.rules;

import com.zenrezo.asman.object.Point;
import com.zenrezo.asman.rules.General.AmnioticFluid;
import com.zenrezo.asman.rules.General.DeliveryComplications;
import com.zenrezo.asman.rules.General.HeadDescent;
import com.zenrezo.asman.rules.General.Moulding;
import com.zenrezo.asman.rules.General.UterineContraction;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

/**
 * Rule checks that add matching keys to the alerts, notifications and highRisks sets and record
 * rule ids in the maps. Every method writes to these fields, so they must be non-null before any
 * rule runs. Each method returns true only when it added something.
 */
public class Rules {

    /**
     * Each map holds, per key, the id of the rule that last added it. put overwrites, so where
     * rules share a key (ALERT_BP_ECM from 93, 97 and 98; ALERT_SHOCK_BP from 99 and 100;
     * NOTIF_OBS_LAB from 87 and 88) the id left depends on call order.
     */
    HashMap<Alert, String> mapAlertGenerator;
    HashMap<Notification, String> mapNotificationGenerator;
    HashMap<HighRisk, String> mapHighRiskGenerator;
    /**
     * EnumSets, so a key added by several rules or several calls is held once.
     */
    private EnumSet<Alert> alerts;
    private EnumSet<Notification> notifications;
    private EnumSet<HighRisk> highRisks;


    /**
     * Returns false when heartRate is 0 or dilation is null. Fires only when all of these hold:
     * heart rate outside 120..160, dilation below the alert line and above the action line, and
     * moulding ++ or +++. A null moulding fails both equality tests and returns false.
     */
    public boolean rule74FHRDilationAndMoulding4(int heartRate, Point dilation, Moulding moulding) {
        if( heartRate != 0 && dilation != null ) {
            if( (heartRate >= 120 && heartRate <= 160) ||  !isBelowAlertLine(dilation) || !isAboveActionLine(dilation)) {
                return false;
            }

            if(moulding == Moulding.PLUS_PLUS_PLUS || moulding == Moulding.PLUS_PLUS) {
                alerts.add(Alert.ALERT_FED_OBS4);
                notifications.add(Notification.NOTIF_FED_OBS4);
                mapAlertGenerator.put(Alert.ALERT_FED_OBS4, "RULEN_74");
                mapNotificationGenerator.put(Notification.NOTIF_FED_OBS4, "RULEN_74");
                return true;
            }
        }
        return false;
    }

    /**
     * Fires for a trend of 20 or more over a duration of at most 60. Example: 20 over 60 fires;
     * 19, or 20 over 61, does not. The variants 1 to 4 below differ only in the alert key; all
     * record RULEN_75.
     */
    public boolean rule75FHRTrendSingleBaby(int fhrTrend, int actualDuration) {
        if(fhrTrend >= 20 && actualDuration <= 60) {
            alerts.add(Alert.ALERT_FHR_INC);
            mapAlertGenerator.put(Alert.ALERT_FHR_INC, "RULEN_75");
            return true;
        }

        return false;
    }

    public boolean rule75FHRTrend1(int fhrTrend1, int actualDuration) {
        if(fhrTrend1 >= 20 && actualDuration <= 60) {
            alerts.add(Alert.ALERT_FHR_INC1);
            mapAlertGenerator.put(Alert.ALERT_FHR_INC1, "RULEN_75");
            return true;
        }

        return false;
    }

    public boolean rule75FHRTrend2(int fhrTrend2, int actualDuration) {
        if(fhrTrend2 >= 20 && actualDuration <= 60) {
            alerts.add(Alert.ALERT_FHR_INC2);
            mapAlertGenerator.put(Alert.ALERT_FHR_INC2, "RULEN_75");
            return true;
        }

        return false;
    }

    public boolean rule75FHRTrend3(int fhrTrend3, int actualDuration) {
        if(fhrTrend3 >= 20 && actualDuration <= 60) {
            alerts.add(Alert.ALERT_FHR_INC3);
            mapAlertGenerator.put(Alert.ALERT_FHR_INC3, "RULEN_75");
            return true;
        }

        return false;
    }

    public boolean rule75FHRTrend4(int fhrTrend4, int actualDuration) {
        if(fhrTrend4 >= 20 && actualDuration <= 60) {
            alerts.add(Alert.ALERT_FHR_INC4);
            mapAlertGenerator.put(Alert.ALERT_FHR_INC4, "RULEN_75");
            return true;
        }

        return false;
    }

    /**
     * Mirror of rule75 for a trend of -20 or less, again within a duration of at most 60. Variants
     * 1 to 4 differ only in the alert key.
     */
    public boolean rule76FHRTrendSingleBaby(int fhrTrend, int actualDuration) {
        if(fhrTrend <= -20 && actualDuration <= 60) {
            alerts.add(Alert.ALERT_FHR_DEC);
            mapAlertGenerator.put(Alert.ALERT_FHR_DEC, "RULEN_76");
            return true;
        }

        return false;
    }

    public boolean rule76FHRTrend1(int fhrTrend1, int actualDuration) {
        if(fhrTrend1 <= -20 && actualDuration <= 60) {
            alerts.add(Alert.ALERT_FHR_DEC1);
            mapAlertGenerator.put(Alert.ALERT_FHR_DEC1, "RULEN_76");
            return true;
        }

        return false;
    }

    public boolean rule76FHRTrend2(int fhrTrend2, int actualDuration) {
        if(fhrTrend2 <= -20 && actualDuration <= 60) {
            alerts.add(Alert.ALERT_FHR_DEC2);
            mapAlertGenerator.put(Alert.ALERT_FHR_DEC2, "RULEN_76");
            return true;
        }

        return false;
    }

    public boolean rule76FHRTrend3(int fhrTrend3, int actualDuration) {
        if(fhrTrend3 <= -20 && actualDuration <= 60) {
            alerts.add(Alert.ALERT_FHR_DEC3);
            mapAlertGenerator.put(Alert.ALERT_FHR_DEC3, "RULEN_76");
            return true;
        }

        return false;
    }

    public boolean rule76FHRTrend4(int fhrTrend4, int actualDuration) {
        if(fhrTrend4 <= -20 && actualDuration <= 60) {
            alerts.add(Alert.ALERT_FHR_DEC4);
            mapAlertGenerator.put(Alert.ALERT_FHR_DEC4, "RULEN_76");
            return true;
        }

        return false;
    }

    /**
     * Only +++ moulding counts here, with dilation above the action line; ++ does not, unlike
     * rule74.
     */
    public boolean rule77MouldingDilation(Moulding moulding, Point dilation) {
        if(moulding != null && dilation != null) {
            if(moulding == Moulding.PLUS_PLUS_PLUS && isAboveActionLine(dilation)) {
                alerts.add(Alert.ALERT_OBST);
                notifications.add(Notification.NOTIF_OBST);
                mapAlertGenerator.put(Alert.ALERT_OBST, "RULEN_77");
                mapNotificationGenerator.put(Notification.NOTIF_OBST, "RULEN_77");
                return true;
            } else{
                return false;
            }
        }

        return false;
    }

    public boolean rule78LiquorMaternalPulse(AmnioticFluid amnioticFluid, int maternalPulse) {
        if(amnioticFluid == null) return false;
        if(amnioticFluid == AmnioticFluid.BLOODY && maternalPulse >= 100) {
            alerts.add(Alert.ALERT_LIQ_BLOD);
            mapAlertGenerator.put(Alert.ALERT_LIQ_BLOD, "RULEN_78");
            return true;
        }

        return false;
    }

    /**
     * Any diastolic below 60 fires, including 0.
     */
    public boolean rule79LiquorDiastolicBP(AmnioticFluid amnioticFluid, int diastolicBPM) {
        if(amnioticFluid == null) return false;

        if(amnioticFluid == AmnioticFluid.BLOODY && diastolicBPM < 60) {
            alerts.add(Alert.ALERT_LIQ_LDIA);
            notifications.add(Notification.NOTIF_LIQ_LDIA);
            mapAlertGenerator.put(Alert.ALERT_LIQ_LDIA, "RULEN_79");
            mapNotificationGenerator.put(Notification.NOTIF_LIQ_LDIA, "RULEN_79");
            return true;
        }

        return false;
    }

    public boolean rule80Liquor(AmnioticFluid amnioticFluid) {
        if(amnioticFluid == null) return false;

        if(amnioticFluid == AmnioticFluid.MECONIUM) {
            alerts.add(Alert.ALERT_LIQ_MEC);
            mapAlertGenerator.put(Alert.ALERT_LIQ_MEC, "RULEN_80");
            return true;
        }

        return false;
    }

    /**
     * The normal band is 120..160 inclusive; any value outside it, including 0, fires. Variants 1
     * to 4 differ only in their alert and notification keys.
     */
    public boolean rule81LiquorFHRSingleBaby(AmnioticFluid amnioticFluid, int fhr) {
        if (amnioticFluid == null) return false;

        if (amnioticFluid == AmnioticFluid.MECONIUM && (fhr < 120 || fhr > 160)) {
            alerts.add(Alert.ALERT_FED_MEC);
            notifications.add(Notification.NOTIF_FED_PDIS);
            mapAlertGenerator.put(Alert.ALERT_FED_MEC, "RULEN_81");
            mapNotificationGenerator.put(Notification.NOTIF_FED_PDIS, "RULEN_81");
            return true;
        }

        return false;
    }

    public boolean rule81LiquorFHR1(AmnioticFluid amnioticFluid, int fhr1) {
        if (amnioticFluid == null) return false;

        if (amnioticFluid == AmnioticFluid.MECONIUM && (fhr1 < 120 || fhr1 > 160)) {
            alerts.add(Alert.ALERT_FED_MEC1);
            notifications.add(Notification.NOTIF_FED_PDIS1);
            mapAlertGenerator.put(Alert.ALERT_FED_MEC1, "RULEN_81");
            mapNotificationGenerator.put(Notification.NOTIF_FED_PDIS1, "RULEN_81");
            return true;
        }

        return false;
    }

    public boolean rule81LiquorFHR2(AmnioticFluid amnioticFluid, int fhr2) {
        if (amnioticFluid == null) return false;

        if (amnioticFluid == AmnioticFluid.MECONIUM && (fhr2 < 120 || fhr2 > 160)) {
            alerts.add(Alert.ALERT_FED_MEC2);
            notifications.add(Notification.NOTIF_FED_PDIS2);
            mapAlertGenerator.put(Alert.ALERT_FED_MEC2, "RULEN_81");
            mapNotificationGenerator.put(Notification.NOTIF_FED_PDIS2, "RULEN_81");
            return true;
        }

        return false;
    }

    public boolean rule81LiquorFHR3(AmnioticFluid amnioticFluid, int fhr3) {
        if (amnioticFluid == null) return false;

        if (amnioticFluid == AmnioticFluid.MECONIUM && (fhr3 < 120 || fhr3 > 160)) {
            alerts.add(Alert.ALERT_FED_MEC3);
            notifications.add(Notification.NOTIF_FED_PDIS3);
            mapAlertGenerator.put(Alert.ALERT_FED_MEC3, "RULEN_81");
            mapNotificationGenerator.put(Notification.NOTIF_FED_PDIS3, "RULEN_81");
            return true;
        }

        return false;
    }

    public boolean rule81LiquorFHR4(AmnioticFluid amnioticFluid, int fhr4) {
        if (amnioticFluid == null) return false;

        if (amnioticFluid == AmnioticFluid.MECONIUM && (fhr4 < 120 || fhr4 > 160)) {
            alerts.add(Alert.ALERT_FED_MEC4);
            notifications.add(Notification.NOTIF_FED_PDIS4);
            mapAlertGenerator.put(Alert.ALERT_FED_MEC4, "RULEN_81");
            mapNotificationGenerator.put(Notification.NOTIF_FED_PDIS4, "RULEN_81");
            return true;
        }

        return false;
    }

    /**
     * Fires while dilation lies between the two lines: below the alert line and above the action
     * line.
     */
    public boolean rule82Dilation(Point dilation) {
        if(dilation == null) return false;

        if(isBelowAlertLine(dilation) && isAboveActionLine(dilation)) {
            alerts.add(Alert.ALERT_PRO_LAB);
            mapAlertGenerator.put(Alert.ALERT_PRO_LAB, "RULEN_82");
            return true;
        }

        return false;
    }

    public boolean rule83Dilation(Point dilation) {
        if(dilation == null) return false;

        if(isOnActionLine(dilation) || isRightOfActionLine(dilation)) {
            alerts.add(Alert.ALERT_OBS_EM);
            notifications.add(Notification.NOTIF_OBSEM_PRO);
            mapAlertGenerator.put(Alert.ALERT_OBS_EM, "RULEN_83");
            return true;
        }

        return false;
    }

    /**
     * There is no null check: a null headDescent fails the equality with ZERO, so the rule returns
     * false. Dilation here is an int, and 6 itself fires.
     */
    public boolean rule84DescentDilation(HeadDescent headDescent1, HeadDescent headDescent2, int dilation) {

        if (headDescent1 == HeadDescent.ZERO && headDescent2 == HeadDescent.ZERO && dilation >= 6) {
            alerts.add(Alert.ALERT_OBS_RISK);
            mapAlertGenerator.put(Alert.ALERT_OBS_RISK, "RULEN_84");
            return true;
        }

        return false;
    }

    /**
     * fhr is tested against 3..5 inclusive here, not the 120..160 band of the heart-rate rules.
     * rule89 takes values above 5 for the same contraction class.
     */
    public boolean rule85Contractions(UterineContraction uterineContraction, int fhr) {
        if(uterineContraction == null) return false;

        if(uterineContraction == UterineContraction.LESS_THAN_20 && fhr >= 3 && fhr <= 5) {
            alerts.add(Alert.ALERT_FHR_DSC);
            mapAlertGenerator.put(Alert.ALERT_FHR_DSC, "RULEN_85");
            return true;
        }

        return false;
    }

    public boolean rule86ContractionsDilations(Point dilation, UterineContraction uterineContraction, int fhr) {
        if (dilation == null) return false;

        // Dilation must be between the lines, on the action line, or right of the alert line. A
        // null uterineContraction fails the equality, so no separate check is needed.
        if( ( (isBelowAlertLine(dilation) && isAboveActionLine(dilation)) || isOnActionLine(dilation) || isRightOfAlertLine(dilation) )
                && uterineContraction == UterineContraction.TWENTY_TO_FOURTY && (fhr == 3 || fhr == 4 || fhr == 5) ) {
            alerts.add(Alert.ALERT_OBS_PRO);
            mapAlertGenerator.put(Alert.ALERT_OBS_PRO, "RULEN_86");
            return true;
        }

        return false;
    }

    public boolean rule87ContractionsDilations(Point dilation, UterineContraction uterineContraction, int fhr) {
        if(dilation == null) return false;

        // Needs dilation exactly on the alert line; no other line is tested here.
        if(isOnAlertLine(dilation) && (fhr >= 3 && fhr <= 5) && (uterineContraction == UterineContraction.GRETER_THAN_FOURTY)) {
            alerts.add(Alert.ALERT_OBS_CNT);
            notifications.add(Notification.NOTIF_OBS_LAB);
            mapAlertGenerator.put(Alert.ALERT_OBS_CNT, "RULEN_87");
            mapNotificationGenerator.put(Notification.NOTIF_OBS_LAB, "RULEN_87");
            return true;
        }

        return false;
    }

    /**
     * Null inputs return false before any test; both head descents must be ZERO.
     */
    public boolean rule88ContractionsHeadDescent(UterineContraction uterineContraction, int fhr, HeadDescent headDescent1, HeadDescent headDescent2) {
        if(uterineContraction == null || headDescent1 == null || headDescent2 == null) return false;

        if((uterineContraction == UterineContraction.GRETER_THAN_FOURTY) && (fhr >= 3 && fhr <= 5) &&  (headDescent1 == HeadDescent.ZERO) && (headDescent2 == HeadDescent.ZERO)) {
            alerts.add(Alert.ALERT_OBS_DSC);
            notifications.add(Notification.NOTIF_OBS_LAB);
            mapAlertGenerator.put(Alert.ALERT_OBS_DSC, "RULEN_88");
            mapNotificationGenerator.put(Notification.NOTIF_OBS_LAB, "RULEN_88");
            return true;
        }

        return false;
    }

    public boolean rule89Contractions(UterineContraction uterineContraction, int fhr) {
        if(uterineContraction == null) return false;

        if(uterineContraction == UterineContraction.LESS_THAN_20 && fhr > 5) {
            alerts.add(Alert.ALERT_MON);
            mapAlertGenerator.put(Alert.ALERT_MON, "RULEN_89");
            return true;
        }

        return false;
    }

    public boolean rule90Contractions(UterineContraction uterineContraction, int fhr) {
        if(uterineContraction == null) return false;

        if(uterineContraction == UterineContraction.TWENTY_TO_FOURTY && fhr > 5) {
            alerts.add(Alert.ALERT_DSC_FHR);
            mapAlertGenerator.put(Alert.ALERT_DSC_FHR, "RULEN_90");
            return true;
        }

        return false;
    }

    /**
     * Only a contractionDuration of exactly 0 counts, and fhr must exceed 5.
     */
    public boolean rule91Contractions(int contractionDuration, int fhr) {
        if(contractionDuration == 0 && fhr > 5) {
            alerts.add(Alert.ALERT_OBSEM_RUPUT);
            mapAlertGenerator.put(Alert.ALERT_OBSEM_RUPUT, "RULEN_91");
            return true;
        }

        return false;
    }

    /**
     * Fires for 140 to 159. Exactly 160 matches neither this rule nor rule94, which needs more
     * than 160.
     */
    public boolean rule93SystolicBP(int systolicBPM) {
        if(systolicBPM >= 140 && systolicBPM < 160) {
            alerts.add(Alert.ALERT_BP_ECM);
            mapAlertGenerator.put(Alert.ALERT_BP_ECM, "RULEN_93");
            return true;
        }

        return false;
    }

    public boolean rule94SystolicBP(int systolicBPM) {
        if(systolicBPM > 160) {
            alerts.add(Alert.ALERT_BP_SECM);
            mapAlertGenerator.put(Alert.ALERT_BP_SECM, "RULEN_94");
            return true;
        }

        return false;
    }

    /**
     * Both bounds are exclusive, so 90 and 100 fire neither this rule nor rule96. The two rules
     * share ALERT_SHOCK, but their ranges do not overlap, so one reading fires at most one of
     * them.
     */
    public boolean rule95SystolicBP(int systolicBPM) {
        if(systolicBPM > 90 && systolicBPM < 100) {
            alerts.add(Alert.ALERT_SHOCK);
            mapAlertGenerator.put(Alert.ALERT_SHOCK, "RULEN_95");
            return true;
        }

        return false;
    }

    /**
     * A systolic of 0 does not fire.
     */
    public boolean rule96SystolicBP(int systolicBPM) {
        if(systolicBPM > 0 && systolicBPM < 90) {
            alerts.add(Alert.ALERT_SHOCK);
            notifications.add(Notification.NOTIF_SHOCK);
            mapAlertGenerator.put(Alert.ALERT_SHOCK, "RULEN_96");
            mapNotificationGenerator.put(Notification.NOTIF_SHOCK, "RULEN_96");
            return true;
        }

        return false;
    }

    /**
     * Fires for 90 to 109. Exactly 110 matches neither this rule nor rule98.
     */
    public boolean rule97BPDiastolic(int diastolicBPM) {
        if(diastolicBPM >= 90 && diastolicBPM < 110) {
            alerts.add(Alert.ALERT_BP_ECM);
            mapAlertGenerator.put(Alert.ALERT_BP_ECM, "RULEN_97");
            return true;
        }

        return false;
    }

    public boolean rule98BPDiastolic(int diastolicBPM) {
        if(diastolicBPM > 110) {
            alerts.add(Alert.ALERT_BP_ECM);
            mapAlertGenerator.put(Alert.ALERT_BP_ECM, "RULEN_98");
            return true;
        }

        return false;
    }

    /**
     * 0 is excluded here, while rule79 accepts any diastolic below 60, including 0.
     */
    public boolean rule99BPDiastolic(int diastolicBPM) {
        if(diastolicBPM < 60 && diastolicBPM > 0) {
            alerts.add(Alert.ALERT_SHOCK_BP);
            mapAlertGenerator.put(Alert.ALERT_SHOCK_BP, "RULEN_99");
            return true;
        }

        return false;
    }

    /**
     * Returns false when heartRate or diastolicBPM is 0. Otherwise it fires unless heartRate >=
     * 100 with diastolic >= 60, or systolic lies in 60..100. Example: heartRate 90, diastolic 70,
     * systolic 120 fires; heartRate 110 with the same pressures does not. A systolic of 0 is
     * outside 60..100 and so does not block it.
     */
    public boolean rule100BPDiastolicPulse(int diastolicBPM, int heartRate, int systolicBPM) {
        if(heartRate == 0 || diastolicBPM == 0) return false;

        if( (heartRate >= 100 && diastolicBPM >= 60) || (systolicBPM >= 60 && systolicBPM <= 100) ) {
            return false;
        }

        alerts.add(Alert.ALERT_SHOCK_BP);
        mapAlertGenerator.put(Alert.ALERT_SHOCK_BP, "RULEN_100");
        return true;
    }

    /**
     * The float is widened to double before the compare, and 100.4f widens to slightly more than
     * 100.4, so a reading of exactly 100.4f fires this rule.
     */
    public boolean rule101Temperature(float temperature) {
        if(temperature > 100.4) {
            alerts.add(Alert.ALERT_TEMP);
            mapAlertGenerator.put(Alert.ALERT_TEMP, "RULEN_101");
            return true;
        }

        return false;
    }

    /**
     * Fires for 1 to 36 weeks when isGestational is set; 0, and 37 or more, do not.
     */
    public boolean rule102GestationalAge(boolean isGestational, int gestationalWeeks) {
        if(isGestational && gestationalWeeks < 37 && gestationalWeeks > 0) {
            alerts.add(Alert.ALERT_PRE_GEST);
            mapAlertGenerator.put(Alert.ALERT_PRE_GEST, "RULEN_102");
            return true;
        }

        return false;
    }

    /**
     * Each complication is checked on its own, so a list with several entries adds several high
     * risks but ALERT_DEL_CMPL only once. Returns false for null, for an empty list, or when none
     * of the listed values is present. Duplicates in the list change nothing.
     */
    public boolean rule103ComplicationsDuringDelivery(List<DeliveryComplications> deliveryComplications) {
        if(deliveryComplications == null) {
            return false;
        }

        boolean addRule = false;
        if(deliveryComplications.contains(DeliveryComplications.PRE_ECLAMPSIA)) {
            alerts.add(Alert.ALERT_DEL_CMPL);
            highRisks.add(HighRisk.HR_POST_PR_ECLMP);
            mapAlertGenerator.put(Alert.ALERT_DEL_CMPL, "RULEN_103");
            mapHighRiskGenerator.put(HighRisk.HR_POST_PR_ECLMP, "RULEN_103");
            addRule = true;
        }

        if(deliveryComplications.contains(DeliveryComplications.SEVERE_PRE_ECLAMPSIA)) {
            alerts.add(Alert.ALERT_DEL_CMPL);
            highRisks.add(HighRisk.HR_POST_SV_ECLMP);
            mapAlertGenerator.put(Alert.ALERT_DEL_CMPL, "RULEN_103");
            mapHighRiskGenerator.put(HighRisk.HR_POST_SV_ECLMP, "RULEN_103");

            addRule = true;
        }

        if(deliveryComplications.contains(DeliveryComplications.ECLAMPSIA)) {
            alerts.add(Alert.ALERT_DEL_CMPL);
            highRisks.add(HighRisk.HR_POST_ECLMP);
            mapAlertGenerator.put(Alert.ALERT_DEL_CMPL, "RULEN_103");
            mapHighRiskGenerator.put(HighRisk.HR_POST_ECLMP, "RULEN_103");

            addRule = true;
        }

        if(deliveryComplications.contains(DeliveryComplications.FETAL_DISTRESS)) {
            alerts.add(Alert.ALERT_DEL_CMPL);
            highRisks.add(HighRisk.HR_POST_FET_DIS);
            mapAlertGenerator.put(Alert.ALERT_DEL_CMPL, "RULEN_103");
            mapHighRiskGenerator.put(HighRisk.HR_POST_FET_DIS, "RULEN_103");

            addRule = true;
        }

        if(deliveryComplications.contains(DeliveryComplications.PPH)) {
            alerts.add(Alert.ALERT_DEL_CMPL);
            highRisks.add(HighRisk.HR_POST_PPH);
            mapAlertGenerator.put(Alert.ALERT_DEL_CMPL, "RULEN_103");
            mapHighRiskGenerator.put(HighRisk.HR_POST_PPH, "RULEN_103");

            addRule = true;
        }

        if(deliveryComplications.contains(DeliveryComplications.OBSTRUCTED_LABOR)) {
            alerts.add(Alert.ALERT_DEL_CMPL);
            highRisks.add(HighRisk.HR_POST_OBSLAB);
            mapAlertGenerator.put(Alert.ALERT_DEL_CMPL, "RULEN_103");
            mapHighRiskGenerator.put(HighRisk.HR_POST_OBSLAB, "RULEN_103");

            addRule = true;
        }

        if(deliveryComplications.contains(DeliveryComplications.PROLONGED_LABOR)) {
            alerts.add(Alert.ALERT_DEL_CMPL);
            highRisks.add(HighRisk.HR_POST_PROLAB);
            mapAlertGenerator.put(Alert.ALERT_DEL_CMPL, "RULEN_103");
            mapHighRiskGenerator.put(HighRisk.HR_POST_PROLAB, "RULEN_103");

            addRule = true;
        }

        if(deliveryComplications.contains(DeliveryComplications.CORD_AROUND_NECK)) {
            alerts.add(Alert.ALERT_DEL_CMPL);
            highRisks.add(HighRisk.HR_POST_CORD_NECK);
            mapAlertGenerator.put(Alert.ALERT_DEL_CMPL, "RULEN_103");
            mapHighRiskGenerator.put(HighRisk.HR_POST_CORD_NECK, "RULEN_103");

            addRule = true;
        }

        // FEVER adds the alert only, with no high-risk key.
        if(deliveryComplications.contains(DeliveryComplications.FEVER)) {
            alerts.add(Alert.ALERT_DEL_CMPL);
            mapAlertGenerator.put(Alert.ALERT_DEL_CMPL, "RULEN_103");

            addRule = true;
        }

        if(deliveryComplications.contains(DeliveryComplications.ANEMIA)) {
            alerts.add(Alert.ALERT_DEL_CMPL);
            highRisks.add(HighRisk.HR_POST_DEV_ANM);
            mapAlertGenerator.put(Alert.ALERT_DEL_CMPL, "RULEN_103");
            mapHighRiskGenerator.put(HighRisk.HR_POST_DEV_ANM, "RULEN_103");

            addRule = true;
        }

        if(deliveryComplications.contains(DeliveryComplications.CESAREAN)) {
            alerts.add(Alert.ALERT_DEL_CMPL);
            highRisks.add(HighRisk.HR_POST_DEV_CSRN);
            mapAlertGenerator.put(Alert.ALERT_DEL_CMPL, "RULEN_103");
            mapHighRiskGenerator.put(HighRisk.HR_POST_DEV_CSRN, "RULEN_103");

            addRule = true;
        }

        return addRule;
    }

    /**
     * Both bounds are exclusive: fires for 1501 to 2499, while 1500 and 2500 do not.
     */
    public boolean rule104LowBabyWeightSingleBaby(int weight) {

        if(weight < 2500 && weight > 1500){
            alerts.add(Alert.ALERT_LBW);
            mapAlertGenerator.put(Alert.ALERT_LBW, "RULEN_104");
            return true;
        }

        return false;
    }

}
