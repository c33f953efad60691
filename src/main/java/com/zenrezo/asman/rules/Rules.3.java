package com.zenrezo.asman.rules;

import com.zenrezo.asman.object.Point;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Evaluates labour rules one at a time. A rule method that returns true has added its outcomes to
 * the alert, notification and high-risk sets and recorded its rule label against each outcome in
 * the matching map. A method that returns false leaves all of them untouched. Running a rule again
 * does not duplicate set entries, since an EnumSet holds each constant once, but the map value is
 * replaced.
 */
public class Rules {

    /**
     * Maps each alert to the label of the rule that raised it. Several rules share an outcome
     * constant, so put keeps only the label of whichever of them ran last.
     */
    HashMap<Alert, String> mapAlertGenerator;

    //map to capture all notifications generated for the labor
    HashMap<Notification, String> mapNotificationGenerator;

    //map to capture all high-risk generated for the labor
    HashMap<HighRisk,String> mapHighRiskGenerator;

    /**
     * These sets and the three maps must be assigned before any rule runs; no rule method checks
     * them for null.
     */
    private EnumSet<Alert> alerts;
    private EnumSet<Notification> notifications;
    private EnumSet<HighRisk> highRisks;

    /**
     * Only the right-of-line helpers read these points, so they must be set before those helpers
     * are called.
     */
    Point alertsLineB;
    Point actionLineB;

    /**
     * Fires when fhr4 is 1..100 or 180 and above, so 100 itself fires here, while rule 70 counts
     * 100 as normal. Only an alert and a notification are raised, with no high-risk entry.
     */
    public boolean rule60FetalDistressForBaby4(int fhr4) {
        if (fhr4 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if ((fhr4 > 100) && (fhr4 < 180))
            return false;  //no, neither action nor alert

        alerts.add(Alert.ALERT_FET_DIS4);
        notifications.add(Notification.NOTIF_FET_DIS4);

        mapAlertGenerator.put(Alert.ALERT_FET_DIS4, "RULEN_60");
        mapNotificationGenerator.put(Notification.NOTIF_FET_DIS4, "RULEN_60");
        return true;
    }

    /**
     * Needs 37 or more weeks, more than 12 hours since rupture, and no true labour pain. Rule 62
     * requires true labour pain, so for the same inputs at most one of the two fires. With true
     * labour pain at 13 to 18 hours, neither fires. Both write NOTIF_PRO_ROM and HR_PRO_ROM, so
     * those map entries carry the label of the later call.
     */
    public boolean rule61ProlongedROM1(int gestation, int hoursSinceRupture, General.LabourPain pain) {
        if((gestation >= 37) && (hoursSinceRupture > 12) && ((pain == General.LabourPain.NO) || (pain == General.LabourPain.FALSE_LABOR_PAIN))) {
            alerts.add(Alert.ALERT_PRO_FROM);
            notifications.add(Notification.NOTIF_PRO_ROM);
            highRisks.add(HighRisk.HR_PRO_ROM);

            mapAlertGenerator.put(Alert.ALERT_PRO_FROM,"RULEN_61");
            mapNotificationGenerator.put(Notification.NOTIF_PRO_ROM,"RULEN_61");
            mapHighRiskGenerator.put(HighRisk.HR_PRO_ROM,"RULEN_61");
            return true; 
        }
        else
        return false;
    }

    /**
     * Same gestation threshold, but it needs true labour pain and more than 18 hours; exactly 18
     * does not fire.
     */
    public boolean rule62ProlongedROM2(int gestation, int hoursSinceRupture, General.LabourPain pain) {
        if((gestation >= 37) && (hoursSinceRupture > 18) && (pain == General.LabourPain.TRUE_LABOR_PAIN)) {
            alerts.add(Alert.ALERT_PRO_TROM);
            notifications.add(Notification.NOTIF_PRO_ROM);
            highRisks.add(HighRisk.HR_PRO_ROM);

            mapAlertGenerator.put(Alert.ALERT_PRO_TROM,"RULEN_62");
            mapNotificationGenerator.put(Notification.NOTIF_PRO_ROM,"RULEN_62");
            mapHighRiskGenerator.put(HighRisk.HR_PRO_ROM,"RULEN_62");
            return true; 
        }
        else
        return false;
        
    }

    /**
     * The three ruptured-membrane rules split gestation into disjoint bands: 24..32 (rule 64),
     * 33..34 (rule 65) and 35..36 (this one). For one set of inputs at most one fires. None fires
     * below 24 or from 37 weeks, and true labour pain blocks all three. They share NOTIF_PRE_ROM
     * and HR_PRE_ROM, so the maps record whichever band fired last.
     */
    public boolean rule63RuptureOfMembrane(boolean membraneRuptured, int gestationWks, General.LabourPain isLabourPain) {

        if((membraneRuptured == true)
        && ((gestationWks >= 35) && (gestationWks <= 36)) 
        && ((isLabourPain == General.LabourPain.NO) || (isLabourPain == General.LabourPain.FALSE_LABOR_PAIN))) {
            
            alerts.add(Alert.ALERT_PRE_ROM);
            notifications.add(Notification.NOTIF_PRE_ROM);
            highRisks.add(HighRisk.HR_PRE_ROM);

            mapAlertGenerator.put(Alert.ALERT_PRE_ROM, "RULEN_63");
            mapNotificationGenerator.put(Notification.NOTIF_PRE_ROM, "RULEN_63");
            mapHighRiskGenerator.put(HighRisk.HR_PRE_ROM,"RULEN_63");
            return true; 
        }
        return false;
    }

    /**
     * Band 24..32 weeks; it differs from its neighbours only in the alert constant and label.
     */
    public boolean rule64RuptureOfMembrane1(boolean membraneRuptured, int gestationWks, General.LabourPain isLabourPain) {

        if((membraneRuptured == true)
        && ((gestationWks >= 24) && (gestationWks <= 32)) 
        && ((isLabourPain == General.LabourPain.NO) || (isLabourPain == General.LabourPain.FALSE_LABOR_PAIN))) {
            
            alerts.add(Alert.ALERT_PRE_ROM_MG);
            notifications.add(Notification.NOTIF_PRE_ROM);
            highRisks.add(HighRisk.HR_PRE_ROM);

            mapAlertGenerator.put(Alert.ALERT_PRE_ROM_MG, "RULEN_64");
            mapNotificationGenerator.put(Notification.NOTIF_PRE_ROM, "RULEN_64");
            mapHighRiskGenerator.put(HighRisk.HR_PRE_ROM,"RULEN_64");
            return true; 
        }
        else
        return false;
    }

    public boolean rule65RuptureOfMembrane2(boolean membraneRuptured, int gestationWks, General.LabourPain isLabourPain) {

        if((membraneRuptured == true)
        && ((gestationWks >= 33) && (gestationWks <= 34)) 
        && ((isLabourPain == General.LabourPain.NO) || (isLabourPain == General.LabourPain.FALSE_LABOR_PAIN))) {
            
            alerts.add(Alert.ALERT_PRE_ROM_DEX);
            notifications.add(Notification.NOTIF_PRE_ROM);
            highRisks.add(HighRisk.HR_PRE_ROM);

            mapAlertGenerator.put(Alert.ALERT_PRE_ROM_DEX, "RULEN_65");
            mapNotificationGenerator.put(Notification.NOTIF_PRE_ROM, "RULEN_65");
            mapHighRiskGenerator.put(HighRisk.HR_PRE_ROM,"RULEN_65");
            return true; 
        }
        return false;
    }
 

    /**
     * Only an alert is raised; null or any other adequacy value returns false.
     */
    public boolean rule67PelvicAdequacy(General.PelvicAdequacy isPelvicAdequate) {
        if(isPelvicAdequate == General.PelvicAdequacy.INADEQUATE) {
            alerts.add(Alert.ALERT_PELVIC);

            mapAlertGenerator.put(Alert.ALERT_PELVIC, "RULEN_67");
            return true; 
        }
        else
        return false;
    }    
    
    public boolean rule68CPD(boolean isCPD) {
        if(isCPD == true) {
            alerts.add(Alert.ALERT_CPD);
            notifications.add(Notification.NOTIF_CPD);
            highRisks.add(HighRisk.HR_CPD);

            mapAlertGenerator.put(Alert.ALERT_CPD, "RULEN_68");
            mapNotificationGenerator.put(Notification.NOTIF_CPD, "RULEN_68");
            mapHighRiskGenerator.put(HighRisk.HR_CPD,"RULEN_68");
            return true; 
        }
        else
        return false;
    }    

    /**
     * Fires when fhr1 is 1..119 or 161 and above; 120 through 160 is normal. The numbered variants
     * below use the same bounds and label and differ only in the alert constant, so each baby's
     * alert is tracked separately.
     */
    public boolean rule69PFetalDistressSingleBaby(int fhr1) {
        if (fhr1 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if ((fhr1 > 119) && (fhr1 < 161))
            return false;  //no, neither action nor alert

        alerts.add(Alert.ALERT_FET_PDIS);
        mapAlertGenerator.put(Alert.ALERT_FET_PDIS, "RULEN_69");
        return true;
    }

    public boolean rule69PFetalDistress1(int fhr1) {
        if (fhr1 <= 0)
            return false;  //baby1 was either delivered or there is no fhr to check

        if ((fhr1 > 119) && (fhr1 < 161))
            return false;  //no, neither action nor alert

        alerts.add(Alert.ALERT_FET_PDIS1);
        mapAlertGenerator.put(Alert.ALERT_FET_PDIS1, "RULEN_69");
        return true;
    }

    public boolean rule69PFetalDistress2(int fhr2) {
        if (fhr2 <= 0)
            return false;  //baby2 was either delivered or there is no fhr to check

        if ((fhr2 > 119) && (fhr2 < 161))
            return false;  //no, neither action nor alert

        alerts.add(Alert.ALERT_FET_PDIS2);
        mapAlertGenerator.put(Alert.ALERT_FET_PDIS2, "RULEN_69");
        return true;
    }

    public boolean rule69PFetalDistress3(int fhr3) {
        if (fhr3 <= 0)
            return false;

        if ((fhr3 > 119) && (fhr3 < 161))
            return false;  //no, neither action nor alert

        alerts.add(Alert.ALERT_FET_PDIS3);
        mapAlertGenerator.put(Alert.ALERT_FET_PDIS3, "RULEN_69");
        return true;
    }

    public boolean rule69PFetalDistress4(int fhr4) {
        if (fhr4 <= 0)
            return false;

        if ((fhr4 > 119) && (fhr4 < 161))
            return false;  //no, neither action nor alert

        alerts.add(Alert.ALERT_FET_PDIS4);
        mapAlertGenerator.put(Alert.ALERT_FET_PDIS4, "RULEN_69");
        return true;
    }

    /**
     * Wider normal band than rule 69: 100..179 is normal, so only 1..99 or 180 and above fire.
     * Example: 110 raises rule 69 but not this one.
     */
    public boolean rule70FetalDistressSingleBaby(int fhr1) {
        if (fhr1 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if ((fhr1 >= 100) && (fhr1 < 180))
            return false;  //no, neither action nor alert

        notifications.add(Notification.NOTIF_FED_PDIS);
        mapNotificationGenerator.put(Notification.NOTIF_FED_PDIS, "RULEN_70");
        return true; //rule triggered
    }

    public boolean rule70FetalDistress1(int fhr1) {
        if (fhr1 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if ((fhr1 >= 100) && (fhr1 < 180))
            return false;  //no, neither action nor notification

        notifications.add(Notification.NOTIF_FED_PDIS1);
        mapNotificationGenerator.put(Notification.NOTIF_FED_PDIS1, "RULEN_70");
        return true; //rule triggered
    }

    public boolean rule70FetalDistress2(int fhr2) {
        if (fhr2 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if ((fhr2 >= 100) && (fhr2 < 180))
            return false;  //no, neither action nor notification

        notifications.add(Notification.NOTIF_FED_PDIS2);
        mapNotificationGenerator.put(Notification.NOTIF_FED_PDIS2, "RULEN_70");
        return true; //rule triggered
    }

    public boolean rule70FetalDistress3(int fhr3) {
        if (fhr3 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if ((fhr3 >= 100) && (fhr3 < 180))
            return false;  //no, neither action nor notification

        notifications.add(Notification.NOTIF_FED_PDIS3);
        mapNotificationGenerator.put(Notification.NOTIF_FED_PDIS3, "RULEN_70");
        return true; //rule triggered
    }

    public boolean rule70FetalDistress4(int fhr4) {
        if (fhr4 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if ((fhr4 >= 100) && (fhr4 < 180))
            return false;  //no, neither action nor notification

        notifications.add(Notification.NOTIF_FED_PDIS4);
        mapNotificationGenerator.put(Notification.NOTIF_FED_PDIS4, "RULEN_70");
        return true; //rule triggered
    }

    /**
     * Strictly below y = 0.5x + 4, so a point exactly on the line is not below. Example: at x = 4
     * the alert line is at y = 6.
     */
    private boolean isBelowAlertLine(Point p) {
        return p.y < (p.x/2.0 + 4.0);  //alert line is y = 0.5x + 4
    }

    private boolean isRightOfAlertLine(Point p) {
        return p.x > alertsLineB.x;
    }

    /**
     * Strict comparison, so a point on the action line does not count as above it.
     */
    private boolean isAboveActionLine(Point p) { return p.y > (p.x/2.0); }   //action line is y = 0.5x

    /**
     * Exact comparison of doubles; it holds only when y equals x/2.0 exactly, for example y = 2.5
     * at x = 5.
     */
    private boolean isOnActionLine(Point p) { return p.y == (p.x/2.0); } //action line is y = 0.5x

    private boolean isOnAlertLine(Point p) { return p.y == (p.x/2.0 + 4.0); } //alert line is y = 0.5x + 4

    private boolean isRightOfActionLine(Point p) {
        return p.x > actionLineB.x;
    }

    /**
     * Needs an FHR outside 120..160 and a dilatation point strictly between the action line and
     * the alert line. Example: at x = 4 the band is 2 < y < 6, so y = 3 fires, while y = 2 or y =
     * 6 does not.
     */
    public boolean rule71CervicalDilatationAndFHRSingleBaby(int fhr1, Point currentDilatation) {
        if (fhr1 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        // The null test must stay first in this condition. Short-circuiting keeps a null point
        // from reaching the line helpers, which read its fields.
        if (currentDilatation == null || ((fhr1 >= 120) && (fhr1 <= 160)))
            return false;  //no, neither action nor alert

        if (isBelowAlertLine(currentDilatation) && isAboveActionLine(currentDilatation)) {
            alerts.add(Alert.ALERT_PRO_FED);
            notifications.add(Notification.NOTIF_PRO_FED);

            mapAlertGenerator.put(Alert.ALERT_PRO_FED, "RULEN_68");
            mapNotificationGenerator.put(Notification.NOTIF_PRO_FED, "RULEN_68");

            return true; //rule triggered
        }

         return false; //not between the alert and action lines
    }

    public boolean rule71CervicalDilatationAndFHR1(int fhr2, Point currentDilatation) {
        if (fhr2 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if (currentDilatation == null || ((fhr2 >= 120) && (fhr2 <= 160)))
            return false;  //no, neither action nor alert

        if (isBelowAlertLine(currentDilatation) && isAboveActionLine(currentDilatation)) {
            alerts.add(Alert.ALERT_PRO_FED1);
            notifications.add(Notification.NOTIF_PRO_FED1);

            mapAlertGenerator.put(Alert.ALERT_PRO_FED1, "RULEN_68");
            mapNotificationGenerator.put(Notification.NOTIF_PRO_FED1, "RULEN_68");

            return true; //rule triggered
        }

        return false; //not between the alert and action lines
    }

    public boolean rule71CervicalDilatationAndFHR2(int fhr3, Point currentDilatation) {
        if (fhr3 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if (currentDilatation == null || ((fhr3 >= 120) && (fhr3 <= 160)))
            return false;  //no, neither action nor alert

        if (isBelowAlertLine(currentDilatation) && isAboveActionLine(currentDilatation)) {
            alerts.add(Alert.ALERT_PRO_FED2);
            notifications.add(Notification.NOTIF_PRO_FED2);

            mapAlertGenerator.put(Alert.ALERT_PRO_FED2, "RULEN_68");
            mapNotificationGenerator.put(Notification.NOTIF_PRO_FED2, "RULEN_68");

            return true; //rule triggered
        }

        return false; //not between the alert and action lines
    }

    public boolean rule71CervicalDilatationAndFHR3(int fhr4, Point currentDilatation) {
        if (fhr4 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if (currentDilatation == null || ((fhr4 >= 120) && (fhr4 <= 160)))
            return false;  //no, neither action nor alert

        if (isBelowAlertLine(currentDilatation) && isAboveActionLine(currentDilatation)) {
            alerts.add(Alert.ALERT_PRO_FED3);
            notifications.add(Notification.NOTIF_PRO_FED3);

            mapAlertGenerator.put(Alert.ALERT_PRO_FED3, "RULEN_68");
            mapNotificationGenerator.put(Notification.NOTIF_PRO_FED3, "RULEN_68");

            return true; //rule triggered
        }

        return false; //not between the alert and action lines
    }

    public boolean rule71CervicalDilatationAndFHR4(int fhr5, Point currentDilatation) {
        if (fhr5 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if (currentDilatation == null || ((fhr5 >= 120) && (fhr5 <= 160)))
            return false;  //no, neither action nor alert

        if (isBelowAlertLine(currentDilatation) && isAboveActionLine(currentDilatation)) {
            alerts.add(Alert.ALERT_PRO_FED4);
            notifications.add(Notification.NOTIF_PRO_FED4);

            mapAlertGenerator.put(Alert.ALERT_PRO_FED4, "RULEN_68");
            mapNotificationGenerator.put(Notification.NOTIF_PRO_FED4, "RULEN_68");

            return true; //rule triggered
        }

        return false; //not between the alert and action lines
    }

    /**
     * Fires for an FHR outside 120..160 when contractions are LESS_THAN_20 and hoursSince is at
     * most 1, which zero and negative values also meet. A null contraction value compares unequal
     * and returns false. This rule shares NOTIF_PRO_FED with rule 71, so the notification map
     * keeps whichever label was written last.
     */
    public boolean rule72FHRContractionsSingleBaby(int fhr1, General.UterineContraction now, int hoursSince) {
        if (fhr1 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if ((((fhr1 >= 120) && (fhr1 <= 160)) || now != General.UterineContraction.LESS_THAN_20 || hoursSince > 1))
            return false;  //no, neither action nor alert

        alerts.add(Alert.ALERT_FED_CONT);
        notifications.add(Notification.NOTIF_PRO_FED);

        mapAlertGenerator.put(Alert.ALERT_FED_CONT, "RULEN_72");
        mapNotificationGenerator.put(Notification.NOTIF_PRO_FED, "RULEN_72");

        return true; //rule triggered
    }

    /**
     * Same test as the single-baby rule; only the constants differ. NOTIF_PRO_FED1 is also written
     * by rule71CervicalDilatationAndFHR1, so the map keeps the later label.
     */
    public boolean rule72FHRContractions1(int fhr2, General.UterineContraction now, int hoursSince) {
        if (fhr2 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if ((((fhr2 >= 120) && (fhr2 <= 160)) || now != General.UterineContraction.LESS_THAN_20 || hoursSince > 1))
            return false;  //no, neither action nor alert

        alerts.add(Alert.ALERT_FED_CONT1);
        notifications.add(Notification.NOTIF_PRO_FED1);
        
        mapAlertGenerator.put(Alert.ALERT_FED_CONT1, "RULEN_72");
        mapNotificationGenerator.put(Notification.NOTIF_PRO_FED1, "RULEN_72");

        return true; //rule triggered
    }

    public boolean rule72FHRContractions2(int fhr3, General.UterineContraction now, int hoursSince) {
        if (fhr3 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if (((fhr3 >= 120) && (fhr3 <= 160)) || (now != General.UterineContraction.LESS_THAN_20) || (hoursSince > 1))
            return false;  //no, neither action nor alert

        alerts.add(Alert.ALERT_FED_CONT2);
        notifications.add(Notification.NOTIF_PRO_FED2);

        mapAlertGenerator.put(Alert.ALERT_FED_CONT2, "RULEN_72");
        mapNotificationGenerator.put(Notification.NOTIF_PRO_FED2, "RULEN_72");
        
        return true; //rule triggered
    }

    public boolean rule72FHRContractions3(int fhr4, General.UterineContraction now, int hoursSince) {
        if (fhr4 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if ((((fhr4 >= 120) && (fhr4 <= 160)) || now != General.UterineContraction.LESS_THAN_20 || hoursSince > 1))
            return false;  //no, neither action nor alert

        alerts.add(Alert.ALERT_FED_CONT3);
        notifications.add(Notification.NOTIF_PRO_FED3); 
        
        mapAlertGenerator.put(Alert.ALERT_FED_CONT3, "RULEN_72");
        mapNotificationGenerator.put(Notification.NOTIF_PRO_FED3, "RULEN_72");
        
        return true; //rule triggered
    }

    public boolean rule72FHRContractions4(int fhr5, General.UterineContraction now, int hoursSince) {
        if (fhr5 <= 0)
            return false;  //baby was either delivered or there is no fhr5 to check

        if ((((fhr5 >= 120) && (fhr5 <= 160)) || now != General.UterineContraction.LESS_THAN_20 || hoursSince > 1))
            return false;  //no, neither action nor alert

        alerts.add(Alert.ALERT_FED_CONT4);
        notifications.add(Notification.NOTIF_PRO_FED4);

        mapAlertGenerator.put(Alert.ALERT_FED_CONT4, "RULEN_72");
        mapNotificationGenerator.put(Notification.NOTIF_PRO_FED4, "RULEN_72");

        return true; //rule triggered
    }

    /**
     * Needs an FHR outside 120..160, hoursSinceLastVE of at least 6 (6 fires, 5 does not) and head
     * descent exactly ZERO. The numbered variants repeat this test with their own constants.
     */
    public boolean rule73FHRHeadDescentAndDilatationSingleBaby(int fhr1, int hoursSinceLastVE, General.HeadDescent headDescent) {
        // A missing head descent also ends the check with false.
        if (fhr1 <= 0 || headDescent == null)
            return false;  //baby was either delivered or there is no fhr to check

        if (((fhr1 >= 120) && (fhr1 <= 160)) || (hoursSinceLastVE < 6) || (headDescent != General.HeadDescent.ZERO))
            return false;  //not a pattern of poor prognosis

        alerts.add(Alert.ALERT_FED_POOR);
        notifications.add(Notification.NOTIF_FED_POOR);

        mapAlertGenerator.put(Alert.ALERT_FED_POOR, "RULEN_73");
        mapNotificationGenerator.put(Notification.NOTIF_FED_POOR, "RULEN_73");

        return true; //rule triggered
    }

    public boolean rule73FHRHeadDescentAndDilatation1(int fhr2, int hoursSinceLastVE, General.HeadDescent headDescent) {
        if (fhr2 <= 0 || headDescent == null)
            return false;  //baby was either delivered or there is no fhr to check

        if (((fhr2 >= 120) && (fhr2 <= 160)) || (hoursSinceLastVE < 6) || (headDescent != General.HeadDescent.ZERO))
            return false;  //not a pattern of poor prognosis

        alerts.add(Alert.ALERT_FED_POOR1);
        notifications.add(Notification.NOTIF_FED_POOR1);

        mapAlertGenerator.put(Alert.ALERT_FED_POOR1, "RULEN_73");
        mapNotificationGenerator.put(Notification.NOTIF_FED_POOR1, "RULEN_73");

        return true; //rule triggered
    }

    public boolean rule73FHRHeadDescentAndDilatation2(int fhr3, int hoursSinceLastVE, General.HeadDescent headDescent) {
        if (fhr3 <= 0 || headDescent == null)
            return false;  //baby was either delivered or there is no fhr to check

        if (((fhr3 >= 120) && (fhr3 <= 160)) || (hoursSinceLastVE < 6) || (headDescent != General.HeadDescent.ZERO))
            return false;  //not a pattern of poor prognosis

        alerts.add(Alert.ALERT_FED_POOR2);
        notifications.add(Notification.NOTIF_FED_POOR2);

        mapAlertGenerator.put(Alert.ALERT_FED_POOR2, "RULEN_73");
        mapNotificationGenerator.put(Notification.NOTIF_FED_POOR2, "RULEN_73");

        return true; //rule triggered
    }

    public boolean rule73FHRHeadDescentAndDilatation3(int fhr4, int hoursSinceLastVE, General.HeadDescent headDescent) {
        if (fhr4 <= 0 || headDescent == null)
            return false;  //baby was either delivered or there is no fhr to check

        if (((fhr4 >= 120) && (fhr4 <= 160)) || (hoursSinceLastVE < 6) || (headDescent != General.HeadDescent.ZERO))
            return false;  //not a pattern of poor prognosis

        alerts.add(Alert.ALERT_FED_POOR3);
        notifications.add(Notification.NOTIF_FED_POOR3);

        mapAlertGenerator.put(Alert.ALERT_FED_POOR3, "RULEN_73");
        mapNotificationGenerator.put(Notification.NOTIF_FED_POOR3, "RULEN_73");

        return true; //rule triggered
    }

    public boolean rule73FHRHeadDescentAndDilatation4(int fhr5, int hoursSinceLastVE, General.HeadDescent headDescent) {
        if (fhr5 <= 0 || headDescent == null)
            return false;  //baby was either delivered or there is no fhr to check

        if (((fhr5 >= 120) && (fhr5 <= 160)) || (hoursSinceLastVE < 6) || (headDescent != General.HeadDescent.ZERO))
            return false;  //not a pattern of poor prognosis

        alerts.add(Alert.ALERT_FED_POOR4);
        notifications.add(Notification.NOTIF_FED_POOR4);

        mapAlertGenerator.put(Alert.ALERT_FED_POOR4, "RULEN_73");
        mapNotificationGenerator.put(Notification.NOTIF_FED_POOR4, "RULEN_73");

        return true; //rule triggered
    }    

    /**
     * Applies the same between-lines test as rule 71 and adds moulding: only PLUS_PLUS or
     * PLUS_PLUS_PLUS fire, and null or any other moulding returns false. The null dilatation check
     * must come before the line helpers, which read the point's fields.
     */
    public boolean rule74FHRDilationAndMouldingSingleBaby(int fhr1, Point dilatation, General.Moulding moulding) {
        if (fhr1 == 0 || dilatation == null)
            return false;  //baby was either delivered or there is no fhr to check

        if (((fhr1 >= 120) && (fhr1 <= 160)) || !isBelowAlertLine(dilatation) || !isAboveActionLine(dilatation) || ((moulding != General.Moulding.PLUS_PLUS_PLUS) && (moulding != General.Moulding.PLUS_PLUS)))
            return false;  //no, not poor conditions developing

        alerts.add(Alert.ALERT_FED_OBS);
        notifications.add(Notification.NOTIF_FED_OBS);

        mapAlertGenerator.put(Alert.ALERT_FED_OBS, "RULEN_74");
        mapNotificationGenerator.put(Notification.NOTIF_FED_OBS, "RULEN_74");

        return true; //rule triggered
    }

    public boolean rule74FHRDilationAndMoulding1(int fhr2, Point dilatation, General.Moulding moulding) {
        if (fhr2 == 0 || dilatation == null)
            return false;  //baby was either delivered or there is no fhr to check

        if (((fhr2 >= 120) && (fhr2 <= 160)) || !isBelowAlertLine(dilatation) || !isAboveActionLine(dilatation) || ((moulding != General.Moulding.PLUS_PLUS_PLUS) && (moulding != General.Moulding.PLUS_PLUS)))
            return false;  //no, not poor conditions developing

        alerts.add(Alert.ALERT_FED_OBS1);
        notifications.add(Notification.NOTIF_FED_OBS1);

        mapAlertGenerator.put(Alert.ALERT_FED_OBS1, "RULEN_74");
        mapNotificationGenerator.put(Notification.NOTIF_FED_OBS1, "RULEN_74");

        return true; //rule triggered
    }

    public boolean rule74FHRDilationAndMoulding2(int fhr3, Point dilatation, General.Moulding moulding) {
        if (fhr3 == 0 || dilatation == null)
            return false;  //baby was either delivered or there is no fhr to check

        if (((fhr3 >= 120) && (fhr3 <= 160)) || !isBelowAlertLine(dilatation) || !isAboveActionLine(dilatation) || ((moulding != General.Moulding.PLUS_PLUS_PLUS) && (moulding != General.Moulding.PLUS_PLUS)))
            return false;  //no, not poor conditions developing

        alerts.add(Alert.ALERT_FED_OBS2);
        notifications.add(Notification.NOTIF_FED_OBS2);

        mapAlertGenerator.put(Alert.ALERT_FED_OBS2, "RULEN_74");
        mapNotificationGenerator.put(Notification.NOTIF_FED_OBS2, "RULEN_74");

        return true; //rule triggered
    }

    public boolean rule74FHRDilationAndMoulding3(int fhr4, Point dilatation, General.Moulding moulding) {
        if (fhr4 == 0 || dilatation == null)
            return false;  //baby was either delivered or there is no fhr to check

        if (((fhr4 >= 120) && (fhr4 <= 160)) || !isBelowAlertLine(dilatation) || !isAboveActionLine(dilatation) || ((moulding != General.Moulding.PLUS_PLUS_PLUS) && (moulding != General.Moulding.PLUS_PLUS)))
            return false;  //no, not poor conditions developing

        alerts.add(Alert.ALERT_FED_OBS3);
        notifications.add(Notification.NOTIF_FED_OBS3);

        mapAlertGenerator.put(Alert.ALERT_FED_OBS3, "RULEN_74");
        mapNotificationGenerator.put(Notification.NOTIF_FED_OBS3, "RULEN_74");

        return true; //rule triggered
    }
}
