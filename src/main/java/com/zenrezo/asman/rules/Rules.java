/*
 * Evaluates numbered clinical checks for a labour case and collects whatever fires into three enum
 * sets, plus three maps that tie each outcome to a "RULEN_" code. executeByVitals is the entry
 * point. It picks a stage (admission, partogram, delivery, immediate postpartum, discharge,
 * referral or PNC), runs that stage's private driver, and then hands the live sets and maps to
 * onReceiveEvent. Each driver reads values from the case, either directly or through an RCase
 * inner-class view, and passes them to the rule methods. It chooses single-baby or numbered
 * per-baby variants from the fetus or baby count. Partogram rules place the cervical dilation
 * point against two parallel lines whose endpoints the constructor fixes.
 */
package com.zenrezo.asman.rules;

import com.zenrezo.asman.object.Point;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.util.EnumSet;
import java.util.HashMap;
import com.zenrezo.asman.rules.General.AmnioticFluid;
import com.zenrezo.asman.rules.General.DeliveryComplications;
import com.zenrezo.asman.rules.General.HeadDescent;
import com.zenrezo.asman.rules.General.Moulding;
import com.zenrezo.asman.rules.General.UterineContraction;
import java.util.List;

/**
 * Collects the outcomes of rule checks into three enum sets and, for each outcome, the code of the
 * rule that produced it. Nothing here removes entries, so results pile up across every rule called
 * on one instance. Sets and maps ignore repeats, so running a rule that fires a second time leaves
 * the same state. Each rule returns true only when it recorded something.
 *
 * Rule checks that record alerts, notifications and high-risk flags along with
 * the code of the rule that raised them.
 *
 * Evaluates labour rules one at a time. A rule method that returns true has added its outcomes to
 * the alert, notification and high-risk sets and recorded its rule label against each outcome in
 * the matching map. A method that returns false leaves all of them untouched. Running a rule again
 * does not duplicate set entries, since an EnumSet holds each constant once, but the map value is
 * replaced.
 *
 * Rule checks that add matching keys to the alerts, notifications and highRisks sets and record
 * rule ids in the maps. Every method writes to these fields, so they must be non-null before any
 * rule runs. Each method returns true only when it added something.
 *
 * Each method tests one reading against one numbered rule. When the reading matches, it adds that
 * rule's Alert to the shared set and records the rule id string against it; rule 106 also adds a
 * Notification. The return value tells the caller whether the rule fired, and a false return
 * leaves every collection untouched. Variants ending in 1 to 4 apply the same test to a separate
 * baby slot, each with its own Alert constant, so several babies can raise the same rule without
 * sharing an entry.
 *
 * Runs the partogram clinical rules for a case, either all at once or only those affected by one
 * changed partogram field.
 *
 * Runs the clinical rule checks for each section of a case (delivery, discharge, immediate
 * postpartum, referral). Each section's data is read through an inner-class view built from the
 * RCase instance.
 */
public class Rules {
    private static final String TAG = "Rules";
    //Generator Code Format
    private final String RULE_CODE_FORMAT ="RULEN_";

    //Generator Lookup
    /**
     * Each map ties an outcome to the code of the rule that last recorded it. HashMap.put replaces
     * an earlier code for the same key, so when rule 50 and rule 51 both record NOTIF_SVPRE_ECLAM,
     * the code kept depends on which rule runs last.
     *
     * Maps each alert to the label of the rule that raised it. Several rules share an outcome
     * constant, so put keeps only the label of whichever of them ran last.
     *
     * Each map holds, per key, the id of the rule that last added it. put overwrites, so where
     * rules share a key (ALERT_BP_ECM from 93, 97 and 98; ALERT_SHOCK_BP from 99 and 100;
     * NOTIF_OBS_LAB from 87 and 88) the id left depends on call order.
     *
     * Maps each raised Alert to the id of the rule that raised it, such as "RULEN_104". put
     * replaces an existing entry. Rules 113 and 114 share the PNC temperature Alert keys, so for
     * those keys the map keeps whichever rule fired last.
     *
     * These map each raised outcome to the code of the rule that raised it. They are kept in step
     * with the matching EnumSet below.
     */
    HashMap<Alert,String> mapAlertGenerator = new HashMap<>();
    //map to capture all notifications generated for the labor
    /**
     * Each generator map links an outcome to a code built as RULE_CODE_FORMAT plus the rule
     * number. For example, rule 10 gives "RULEN_10". A later put for the same key replaces the
     * earlier code.
     *
     * Only rule 106 writes here.
     */
    HashMap<Notification,String> mapNotificationGenerator = new HashMap<>();
    //map to capture all high-risk generated for the labor
    HashMap<HighRisk,String> mapHighRiskGenerator = new HashMap<>();

    /**
     * All three sets start empty in the constructor. An outcome is present only if some rule fired
     * for it.
     *
     * The sets hold each outcome at most once, so running a rule twice adds no duplicate. The
     * matching map entry is rewritten with the same code.
     *
     * These sets and the three maps must be assigned before any rule runs; no rule method checks
     * them for null.
     *
     * EnumSets, so a key added by several rules or several calls is held once.
     *
     * Alerts raised so far. Being an EnumSet, it keeps one entry when the same alert is raised
     * twice, so calling a rule again does not grow the set. Nothing shown assigns these four
     * fields; they must hold live collections before any rule method is called.
     */
    private EnumSet<Alert>          alerts;
    /**
     * Each rule that adds a notification here also puts the same key into mapNotificationGenerator
     * in the same branch, so that map's keys follow this set.
     */
    private EnumSet<Notification>   notifications;
    /**
     * Only the admission rules (numbers up to 68) and rule 103 add high-risk flags. The partogram,
     * postpartum, discharge, PNC and referral rules record alerts and notifications only.
     */
    private EnumSet<HighRisk>       highRisks;

    Point alertsLineA;
    /**
     * Its x of 12 is the limit isRightOfAlertLine compares against; that test ignores y.
     */
    Point alertsLineB;
	// Its x is taken from the action line x axis of the evaluated partogram.
    Point actionLineA;
    /**
     * Its x of 20 is the limit isRightOfActionLine compares against.
     */
    Point actionLineB;

    /**
     * Starts every run with empty outcome sets and fixed line endpoints. The maps are created at
     * their declarations, so one instance keeps everything from its first rule call onward.
     */
    public Rules(){
        alerts        = EnumSet.noneOf(Alert.class);
        notifications = EnumSet.noneOf(Notification.class);
        highRisks     = EnumSet.noneOf(HighRisk.class);
        // From (0,4) to (12,10) the rise is 6 over a run of 12, a slope of 0.5, so the alert line
        // is y = 0.5x + 4. That is the formula isBelowAlertLine and isOnAlertLine use directly.
        alertsLineA = new Point(0.0, 4.0);
        alertsLineB = new Point(12.0, 10.0);
        // From (8,4) to (20,10) the slope is also 0.5, and 4 = 0.5·8, so the action line is y =
        // 0.5x, the formula in isAboveActionLine and isOnActionLine. The two lines are parallel
        // and 4 units apart vertically.
        actionLineA = new Point(8.0, 4.0);
        actionLineB = new Point(20.0, 10.0);
    }

    //Rule 1
    private boolean rule1TeenagePregnancy(int age){
        // Ages 1 to 19 fire. An age of 0 or below is read as not entered and never fires. This
        // rule records an alert and a notification but no high-risk flag, unlike rule 2.
        if(age < 20 && age > 0){
            alerts.add(Alert.ALERT_TEENAGE);
            notifications.add(Notification.NOTIF_TEENAGE);
            mapAlertGenerator.put(Alert.ALERT_TEENAGE,RULE_CODE_FORMAT+"1");
            mapNotificationGenerator.put(Notification.NOTIF_TEENAGE,RULE_CODE_FORMAT+"1");
            return true;
        }
        else
            return false;
    }//End of Rule 1

    //Rule 2
    private boolean rule2ElderlyPrimigravida(int age, int gravida){
        // Needs both an age of 35 or more and a gravida of exactly 1. Age 40 with gravida 2 does
        // not fire, and neither does age 34 with gravida 1.
        if(age >= 35 && gravida == 1){
            alerts.add(Alert.ALERT_PRIMIGRAVIDA);
            notifications.add(Notification.NOTIF_PRIMIGRAVIDA);
            highRisks.add(HighRisk.HR_PRIMIGRAVIDA);
            mapAlertGenerator.put(Alert.ALERT_PRIMIGRAVIDA,RULE_CODE_FORMAT+"2");
            mapNotificationGenerator.put(Notification.NOTIF_PRIMIGRAVIDA,RULE_CODE_FORMAT+"2");
            mapHighRiskGenerator.put(HighRisk.HR_PRIMIGRAVIDA,RULE_CODE_FORMAT+"2");
            return true;
        }
        else
            return false;
    }//End of Rule 2

    //Rule 3
    private boolean rule3PostMaturity(int age){
        // Admission passes gestational age in weeks into this parameter, so 43 weeks or more fires
        // and 42 does not.
        if(age > 42){
            alerts.add(Alert.ALERT_POST_PREG);
            notifications.add(Notification.NOTIF_POST_PREG);
            highRisks.add(HighRisk.HR_POST_PREG);
            mapAlertGenerator.put(Alert.ALERT_POST_PREG,RULE_CODE_FORMAT+"3");
            mapNotificationGenerator.put(Notification.NOTIF_POST_PREG,RULE_CODE_FORMAT+"3");
            mapHighRiskGenerator.put(HighRisk.HR_POST_PREG,RULE_CODE_FORMAT+"3");
            return true;
        }
        else
            return false;
    }//End of Rule 3

    //Rule 4
    private boolean rule4PretermLaborAndTrueLabourPains(int weeks, General.LabourPain labourPains){
        // Rules 4, 5 and 6 cover weeks 35 to 36, 24 to 32 and 33 to 34, each with true labour
        // pain. The bands do not overlap, so one call with one week value fires at most one of
        // them. Week 37 or more, or below 24, fires none, and any pain value other than
        // TRUE_LABOR_PAIN, null included, fires none.
        if(weeks >= 35 && weeks < 37 && labourPains == General.LabourPain.TRUE_LABOR_PAIN){
            alerts.add(Alert.ALERT_PRE_LABOR_TRUE);
            notifications.add(Notification.NOTIF_PRE_LABOR_TRUE);
            highRisks.add(HighRisk.HR_PRE_LABOR_TRUE);
            mapAlertGenerator.put(Alert.ALERT_PRE_LABOR_TRUE,RULE_CODE_FORMAT+"4");
            mapNotificationGenerator.put(Notification.NOTIF_PRE_LABOR_TRUE,RULE_CODE_FORMAT+"4");
            mapHighRiskGenerator.put(HighRisk.HR_PRE_LABOR_TRUE,RULE_CODE_FORMAT+"4");
            return true;
        }
        else
            return false;
    }//End of Rule 4

    //Rule 5
    private boolean rule5PretermLaborAndTrueLabourPains(int weeks, General.LabourPain labourPains){
        // Has its own alert but writes the same notification and high-risk keys as rules 4 and 6.
        // A map entry left there by an earlier rule 4 or 6 call is overwritten with RULEN_5.
        if(weeks >= 24 && weeks <= 32 && labourPains == General.LabourPain.TRUE_LABOR_PAIN){
            alerts.add(Alert.ALERT_PRE_LABOR_MG);
            notifications.add(Notification.NOTIF_PRE_LABOR_TRUE);
            highRisks.add(HighRisk.HR_PRE_LABOR_TRUE);
            mapAlertGenerator.put(Alert.ALERT_PRE_LABOR_MG,RULE_CODE_FORMAT+"5");
            mapNotificationGenerator.put(Notification.NOTIF_PRE_LABOR_TRUE,RULE_CODE_FORMAT+"5");
            mapHighRiskGenerator.put(HighRisk.HR_PRE_LABOR_TRUE,RULE_CODE_FORMAT+"5");
            return true;
        }
        else
            return false;
    }//End of Rule 5

    //Rule 6
    private boolean rule6PretermLaborAndTrueLabourPains(int weeks, General.LabourPain labourPains){
        // Fires only for weeks 33 and 34. Week 34 with true pain records ALERT_PRE_LABOR_DEXA and
        // the shared preterm notification and high-risk keys under RULEN_6.
        if(weeks >= 33 && weeks <= 34 && labourPains == General.LabourPain.TRUE_LABOR_PAIN){
            alerts.add(Alert.ALERT_PRE_LABOR_DEXA);
            notifications.add(Notification.NOTIF_PRE_LABOR_TRUE);
            highRisks.add(HighRisk.HR_PRE_LABOR_TRUE);
            mapAlertGenerator.put(Alert.ALERT_PRE_LABOR_DEXA,RULE_CODE_FORMAT+"6");
            mapNotificationGenerator.put(Notification.NOTIF_PRE_LABOR_TRUE,RULE_CODE_FORMAT+"6");
            mapHighRiskGenerator.put(HighRisk.HR_PRE_LABOR_TRUE,RULE_CODE_FORMAT+"6");
            return true;
        }
        else
            return false;
    }//End of Rule 6

    //Rule 7
    private boolean rule7GrandMultipara(int parity){
        // A parity of 4 or more fires, so 3 does not. The alert, the notification and the
        // high-risk flag all carry RULEN_7.
        if(parity >= 4){
            alerts.add(Alert.ALERT_GRANDMULTI);
            notifications.add(Notification.NOTIF_GRANDMULTI);
            highRisks.add(HighRisk.HR_GRANDMULTI);
            mapAlertGenerator.put(Alert.ALERT_GRANDMULTI,RULE_CODE_FORMAT+"7");
            mapNotificationGenerator.put(Notification.NOTIF_GRANDMULTI,RULE_CODE_FORMAT+"7");
            mapHighRiskGenerator.put(HighRisk.HR_GRANDMULTI,RULE_CODE_FORMAT+"7");
            return true;
        }
        else
            return false;
    }//End of Rule 7

    //Rule 8
    private boolean rule8PreciousPregnancy(int abortions, Integer liveBirths){
        // The null check must come before the comparison with 0, because unboxing a null Integer
        // throws NullPointerException. Fires only for 3 or more abortions with exactly zero live
        // births; an unrecorded live-birth count never fires.
        if(liveBirths == null)
            return false;
        else if(abortions >= 3 && liveBirths == 0){
            alerts.add(Alert.ALERT_PREC_PREG);
            notifications.add(Notification.NOTIF_PREC_PREG);
            highRisks.add(HighRisk.HR_PREC_PREG);
            mapAlertGenerator.put(Alert.ALERT_PREC_PREG,RULE_CODE_FORMAT+"8");
            mapNotificationGenerator.put(Notification.NOTIF_PREC_PREG,RULE_CODE_FORMAT+"8");
            mapHighRiskGenerator.put(HighRisk.HR_PREC_PREG,RULE_CODE_FORMAT+"8");
            return true;
        }
        else
            return false;
    }//End of Rule 8

    //Rule 9
    private boolean rule9OCBleedingPV(boolean bleeding){
        // Rules 9 to 13, 15, 16 and 19 to 24 follow one pattern. A true flag records an alert, a
        // notification and a high-risk flag, each under the rule's own code. A false flag records
        // nothing and returns false.
        if(bleeding){
            alerts.add(Alert.ALERT_OC_BLEED_PV);
            notifications.add(Notification.NOTIF_BLEED_PV);
            highRisks.add(HighRisk.HR_BLEED_PV);
            mapAlertGenerator.put(Alert.ALERT_OC_BLEED_PV,RULE_CODE_FORMAT+"9");
            mapNotificationGenerator.put(Notification.NOTIF_BLEED_PV,RULE_CODE_FORMAT+"9");
            mapHighRiskGenerator.put(HighRisk.HR_BLEED_PV,RULE_CODE_FORMAT+"9");
            return true;
        }
        else
            return false;
    }//End of Rule 9

    //Rule 10
    private boolean rule10OCProlongedLabor(boolean prolonged){
        if(prolonged){
            alerts.add(Alert.ALERT_OC_PROL_LAB);
            notifications.add(Notification.NOTIF_PROL_LAB);
            highRisks.add(HighRisk.HR_PROL_LAB);
            mapAlertGenerator.put(Alert.ALERT_OC_PROL_LAB,RULE_CODE_FORMAT+"10");
            mapNotificationGenerator.put(Notification.NOTIF_PROL_LAB,RULE_CODE_FORMAT+"10");
            mapHighRiskGenerator.put(HighRisk.HR_PROL_LAB,RULE_CODE_FORMAT+"10");
            return true;
        }
        else
            return false;
    }//End of Rule 10

    //Rule 11
    private boolean rule11OCObstructedLabor(boolean obstructed){
        if(obstructed){
            alerts.add(Alert.ALERT_OC_OBS_LAB);
            notifications.add(Notification.NOTIF_OBS_LAB);
            highRisks.add(HighRisk.HR_OBS_LAB);
            mapAlertGenerator.put(Alert.ALERT_OC_OBS_LAB,RULE_CODE_FORMAT+"11");
            mapNotificationGenerator.put(Notification.NOTIF_OBS_LAB,RULE_CODE_FORMAT+"11");
            mapHighRiskGenerator.put(HighRisk.HR_OBS_LAB,RULE_CODE_FORMAT+"11");
            return true;
        }
        else
            return false;
    }//End of Rule 11

    //Rule 12
    private boolean rule12OCHandProlapse(boolean handProtrusion){
        if(handProtrusion){
            alerts.add(Alert.ALERT_OC_HAND_PROP);
            notifications.add(Notification.NOTIF_HAND_PROP);
            highRisks.add(HighRisk.HR_HAND_PROP);
            mapAlertGenerator.put(Alert.ALERT_OC_HAND_PROP,RULE_CODE_FORMAT+"12");
            mapNotificationGenerator.put(Notification.NOTIF_HAND_PROP,RULE_CODE_FORMAT+"12");
            mapHighRiskGenerator.put(HighRisk.HR_HAND_PROP,RULE_CODE_FORMAT+"12");
            return true;
        }
        else
            return false;
    }//End of Rule 12

    //Rule 13
    private boolean rule13OCCordProlapse(boolean cordProtrusion){
        if(cordProtrusion){
            alerts.add(Alert.ALERT_OC_CORD_PROP);
            notifications.add(Notification.NOTIF_CORD_PROP);
            highRisks.add(HighRisk.HR_CORD_PROP);
            mapAlertGenerator.put(Alert.ALERT_OC_CORD_PROP,RULE_CODE_FORMAT+"13");
            mapNotificationGenerator.put(Notification.NOTIF_CORD_PROP,RULE_CODE_FORMAT+"13");
            mapHighRiskGenerator.put(HighRisk.HR_CORD_PROP,RULE_CODE_FORMAT+"13");
            return true;
        }
        else
            return false;
    }//End of Rule 13

    //Rule 14
    private boolean rule14OCFever(boolean fever, boolean otherSymptoms){
        // Both flags must be true. Admission passes isTempNotFilledInAdmission as the second flag.
        // Rule 36 calls this method as its own test, so a rule 36 call can record ALERT_OC_FV
        // under RULEN_14 even when rule 36 then returns false because the malaria test was done.
        if(fever && otherSymptoms){
            alerts.add(Alert.ALERT_OC_FV);
            mapAlertGenerator.put(Alert.ALERT_OC_FV,RULE_CODE_FORMAT+"14");
            return true;
        }
        else
            return false;
    }//End of Rule 14

    //Rule 15
    private boolean rule15OCFoulSmellingVaginalDischarge(boolean foulSmellingVaginalSubject){
        if(foulSmellingVaginalSubject){
            alerts.add(Alert.ALERT_OC_FOUL_DIS);
            notifications.add(Notification.NOTIF_FOUL_DIS);
            highRisks.add(HighRisk.HR_FOUL_DIS);
            mapAlertGenerator.put(Alert.ALERT_OC_FOUL_DIS,RULE_CODE_FORMAT+"15");
            mapNotificationGenerator.put(Notification.NOTIF_FOUL_DIS,RULE_CODE_FORMAT+"15");
            mapHighRiskGenerator.put(HighRisk.HR_FOUL_DIS,RULE_CODE_FORMAT+"15");
            return true;
        }
        else
            return false;
    }//End of Rule 15

    //Rule 16
    private boolean rule16POHPreviousStillBirth(boolean stillBirth){
        if(stillBirth){
            alerts.add(Alert.ALERT_POH_STILL);
            notifications.add(Notification.NOTIF_PAST_STILL);
            highRisks.add(HighRisk.HR_PAST_STILL);
            mapAlertGenerator.put(Alert.ALERT_POH_STILL,RULE_CODE_FORMAT+"16");
            mapNotificationGenerator.put(Notification.NOTIF_PAST_STILL,RULE_CODE_FORMAT+"16");
            mapHighRiskGenerator.put(HighRisk.HR_PAST_STILL,RULE_CODE_FORMAT+"16");
            return true;
        }
        else
            return false;
    }//End of Rule 16

    //Rule 17
    private boolean rule17POHNeonatalDeath(boolean neonatalDeath){
        // Rules 17, 18, 25, 31, 32 and 35 record only an alert, so a true flag adds nothing to the
        // notification or high-risk sets.
        if(neonatalDeath){
            alerts.add(Alert.ALERT_POH_NEO);
            mapAlertGenerator.put(Alert.ALERT_POH_NEO,RULE_CODE_FORMAT+"17");
            return true;
        }
        else
            return false;
    }//End of Rule 17

    //Rule 18
    private boolean rule18PMHIsMacrosomicBaby(boolean macrosomicBaby){
        if(macrosomicBaby) {
            alerts.add(Alert.ALERT_POH_BGM);
            mapAlertGenerator.put(Alert.ALERT_POH_BGM,RULE_CODE_FORMAT+"18");
            return true;
        }
        else
            return false;
    }//End of Rule 18

    //Rule 19
    private boolean rule19POHPreviousCongenitalAnomaly(boolean congenitalAnomaly){
        if(congenitalAnomaly){
            alerts.add(Alert.ALERT_POH_CGN);
            notifications.add(Notification.NOTIF_PAST_CGN);
            highRisks.add(HighRisk.HR_PAST_CGN);
            mapAlertGenerator.put(Alert.ALERT_POH_CGN,RULE_CODE_FORMAT+"19");
            mapNotificationGenerator.put(Notification.NOTIF_PAST_CGN,RULE_CODE_FORMAT+"19");
            mapHighRiskGenerator.put(HighRisk.HR_PAST_CGN,RULE_CODE_FORMAT+"19");
            return true;
        }
        else
            return false;
    }//End of Rule 19

    //Rule 20
    private boolean rule20PMHIsPPH(boolean pastPPH){
        if(pastPPH){
            alerts.add(Alert.ALERT_POH_PPH);
            notifications.add(Notification.NOTIF_PAST_PPH);
            highRisks.add(HighRisk.HR_PAST_PPH);
            mapAlertGenerator.put(Alert.ALERT_POH_PPH,RULE_CODE_FORMAT+"20");
            mapNotificationGenerator.put(Notification.NOTIF_PAST_PPH,RULE_CODE_FORMAT+"20");
            mapHighRiskGenerator.put(HighRisk.HR_PAST_PPH,RULE_CODE_FORMAT+"20");
            return true;
        }
        else
            return false;
    }//End of Rule 20

    //Rule 21
    private boolean rule21PMHLSCS(boolean pastLSCS){
        if(pastLSCS){
            alerts.add(Alert.ALERT_POH_LSCS);
            notifications.add(Notification.NOTIF_PAST_LSCS);
            highRisks.add(HighRisk.HR_PAST_LSCS);
            mapAlertGenerator.put(Alert.ALERT_POH_LSCS,RULE_CODE_FORMAT+"21");
            mapNotificationGenerator.put(Notification.NOTIF_PAST_LSCS,RULE_CODE_FORMAT+"21");
            mapHighRiskGenerator.put(HighRisk.HR_PAST_LSCS,RULE_CODE_FORMAT+"21");
            return true;
        }
        else
            return false;
    }//End of Rule 21

    //Rule 22
    private boolean rule22PMHRemovalOfPlacenta(boolean pastMMR){
        if(pastMMR) {
            alerts.add(Alert.ALERT_POH_RET_PLC);
            notifications.add(Notification.NOTIF_RET_PLC);
            highRisks.add(HighRisk.HR_RET_PLC);
            mapAlertGenerator.put(Alert.ALERT_POH_RET_PLC,RULE_CODE_FORMAT+"22");
            mapNotificationGenerator.put(Notification.NOTIF_RET_PLC,RULE_CODE_FORMAT+"22");
            mapHighRiskGenerator.put(HighRisk.HR_RET_PLC,RULE_CODE_FORMAT+"22");
            return true;
        }
        else
            return false;
    }//End of Rule 22

    //Rule 23
    private boolean rule23PMHInfertility(boolean infertility){
        if(infertility) {
            alerts.add(Alert.ALERT_POH_INF);
            notifications.add(Notification.NOTIF_PAST_INF);
            highRisks.add(HighRisk.HR_PAST_INF);
            mapAlertGenerator.put(Alert.ALERT_POH_INF,RULE_CODE_FORMAT+"23");
            mapNotificationGenerator.put(Notification.NOTIF_PAST_INF,RULE_CODE_FORMAT+"23");
            mapHighRiskGenerator.put(HighRisk.HR_PAST_INF,RULE_CODE_FORMAT+"23");
            return true;
        }
        else
            return false;
    }//End of Rule 23

    //Rule 24
    private boolean rule24PMHObstructedLabor(boolean obstructedLabour){
        if(obstructedLabour) {
            alerts.add(Alert.ALERT_POH_OBL);
            notifications.add(Notification.NOTIF_PAST_OBL);
            highRisks.add(HighRisk.HR_PAST_OBL);
            mapAlertGenerator.put(Alert.ALERT_POH_OBL,RULE_CODE_FORMAT+"24");
            mapNotificationGenerator.put(Notification.NOTIF_PAST_OBL,RULE_CODE_FORMAT+"24");
            mapHighRiskGenerator.put(HighRisk.HR_PAST_OBL,RULE_CODE_FORMAT+"24");
            return true;
        }
        else
            return false;
    }//End of Rule 24

    //Rule 25
    private boolean rule25PMHTB(boolean pastTB){
        if(pastTB) {
            alerts.add(Alert.ALERT_PMH_TB);
            mapAlertGenerator.put(Alert.ALERT_PMH_TB,RULE_CODE_FORMAT+"25");
            return true;
        }
        else
            return false;
    }//End of Rule 25

    //Rule 26
    public  boolean rule26PMHRenalDisease(boolean pastRenalDisease){
        // From rule 26 on, the rule methods are public, so outside callers can run single rules
        // against the same accumulated sets and maps that the drivers fill.
        if(pastRenalDisease) {
            alerts.add(Alert.ALERT_PMH_RENAL);
            notifications.add(Notification.NOTIF_RENAL);
            highRisks.add(HighRisk.HR_RENAL);
            mapAlertGenerator.put(Alert.ALERT_PMH_RENAL, RULE_CODE_FORMAT+"26");
            mapNotificationGenerator.put(Notification.NOTIF_RENAL,RULE_CODE_FORMAT+"26");
            mapHighRiskGenerator.put(HighRisk.HR_RENAL, RULE_CODE_FORMAT+"26");
            return true;
        }
        else
            return false;
    }//End of Rule 26

    //Rule 27
    public boolean rule27PMHHeartDisease(boolean pastHeartDisease){
        if(pastHeartDisease) {
            alerts.add(Alert.ALERT_PMH_HEARTD);
            notifications.add(Notification.NOTIF_HEARTD);
            highRisks.add(HighRisk.HR_HEARTD);
            mapAlertGenerator.put(Alert.ALERT_PMH_HEARTD,RULE_CODE_FORMAT+"27");
            mapNotificationGenerator.put(Notification.NOTIF_HEARTD,RULE_CODE_FORMAT+"27");
            mapHighRiskGenerator.put(HighRisk.HR_HEARTD,RULE_CODE_FORMAT+"27");
            return true;
        }
        else
            return false;
    }//End of Rule 27

    //Rule 28
    public boolean rule28PMHDiabetes(boolean pastDiabetes){
        if(pastDiabetes) {
            alerts.add(Alert.ALERT_PMH_DIAB);
            notifications.add(Notification.NOTIF_DIAB);
            highRisks.add(HighRisk.HR_DIAB);
            mapAlertGenerator.put(Alert.ALERT_PMH_DIAB,RULE_CODE_FORMAT+"28");
            mapNotificationGenerator.put(Notification.NOTIF_DIAB,RULE_CODE_FORMAT+"28");
            mapHighRiskGenerator.put(HighRisk.HR_DIAB,RULE_CODE_FORMAT+"28");
            return true;
        }
        else
            return false;
    }//End of Rule 28

    //Rule 29
    public boolean rule29PMHThyroidDisease(boolean pastThyroidDisease){
        if(pastThyroidDisease) {
            alerts.add(Alert.ALERT_PMH_THYD);
            notifications.add(Notification.NOTIF_THYD);
            highRisks.add(HighRisk.HR_THYD);
            mapAlertGenerator.put(Alert.ALERT_PMH_THYD,RULE_CODE_FORMAT+"29");
            mapNotificationGenerator.put(Notification.NOTIF_THYD,RULE_CODE_FORMAT+"29");
            mapHighRiskGenerator.put(HighRisk.HR_THYD,RULE_CODE_FORMAT+"29");
            return true;
        }
        else
            return false;
    }//End of Rule 29

    //Rule 30
    public boolean rule30PMHEpilepsy(boolean pastEpilepsy){
        if(pastEpilepsy) {
            alerts.add(Alert.ALERT_PMH_EPIY);
            notifications.add(Notification.NOTIF_EPIY);
            highRisks.add(HighRisk.HR_EPIY);
            mapAlertGenerator.put(Alert.ALERT_PMH_EPIY,RULE_CODE_FORMAT+"30");
            mapNotificationGenerator.put(Notification.NOTIF_EPIY,RULE_CODE_FORMAT+"30");
            mapHighRiskGenerator.put(HighRisk.HR_EPIY,RULE_CODE_FORMAT+"30");
            return true;
        }
        else
            return false;
    }//End of Rule 30

    //Rule 31
    public boolean rule31PMHSurgeryOfReproductiveTract(boolean pastSurgery){
        if(pastSurgery) {
            alerts.add(Alert.ALERT_PMH_REPT);
            mapAlertGenerator.put(Alert.ALERT_PMH_REPT,RULE_CODE_FORMAT+"31");
            return true;
        }
        else
            return false;
    }//End of Rule 31

    //Rule 32
    public boolean rule32BloodGroupRHNegative(boolean bloodGroup){
        if(bloodGroup) {
            alerts.add(Alert.ALERT_BGGRP);
            mapAlertGenerator.put(Alert.ALERT_BGGRP,RULE_CODE_FORMAT+"32");
            return true;
        }
        else
            return false;
    }//End of Rule 32

    //Rule 33
    public boolean rule33ModerateAnemia(int testHb){
        // Haemoglobin is an int here, so values 7 to 10 fire and 0 is treated as not entered.
        // Rules 33 and 34 split 1 to 10 without overlap: 6 fires rule 34, 7 fires rule 33, and 11
        // fires neither.
        if(testHb == 0)
            return false;
        else if(testHb < 11 && testHb >=7) {
            alerts.add(Alert.ALERT_MANM);
            notifications.add(Notification.NOTIF_MANM);
            highRisks.add(HighRisk.HR_MANM);
            mapAlertGenerator.put(Alert.ALERT_MANM,RULE_CODE_FORMAT+"33");
            mapNotificationGenerator.put(Notification.NOTIF_MANM,RULE_CODE_FORMAT+"33");
            mapHighRiskGenerator.put(HighRisk.HR_MANM,RULE_CODE_FORMAT+"33");
            return true;
        }
        else
            return false;
    }//End of Rule 33

    //Rule 34
    public boolean rule34SevereAnemia(int testHb){
        // Values 1 to 6 fire. The lower bound keeps a zero, unentered reading out, so no separate
        // zero test is needed here.
        if(testHb < 7 && testHb > 0) {
            alerts.add(Alert.ALERT_SANM);
            notifications.add(Notification.NOTIF_SANM);
            highRisks.add(HighRisk.HR_SANM);
            mapAlertGenerator.put(Alert.ALERT_SANM,RULE_CODE_FORMAT+"34");
            mapNotificationGenerator.put(Notification.NOTIF_SANM,RULE_CODE_FORMAT+"34");
            mapHighRiskGenerator.put(HighRisk.HR_SANM,RULE_CODE_FORMAT+"34");
            return true;
        }
        else
            return false;
    }//End of Rule 34

    //Rule 35
    public boolean rule35Malaria(boolean malaria){
        if(malaria) {
            alerts.add(Alert.ALERT_MALARIA);
            mapAlertGenerator.put(Alert.ALERT_MALARIA,RULE_CODE_FORMAT+"35");
            return true;
        }
        else
            return false;
    }//End of Rule 35

    //Rule 36
    public boolean rule36ComplaintsOfFeverAndMalariaTestNotDone(boolean fever, boolean otherSymp, boolean malaTest){
        // rule14OCFever runs first and records its own outcome whenever both its flags are true.
        // Because && short-circuits, the malaria flag is read only after rule 14 has fired.
        // Example: fever true, other symptoms true, malaTest false records both ALERT_OC_FV and
        // ALERT_FV_MAL.
        if(rule14OCFever(fever,otherSymp) && !malaTest) {
            alerts.add(Alert.ALERT_FV_MAL);
            mapAlertGenerator.put(Alert.ALERT_FV_MAL,RULE_CODE_FORMAT+"36");
            return true;
        }
        else
            return false;
    }//End of Rule 36

    //Rule 37
    public boolean rule37HaemoglobinMalariaTestNotDone(int testHb, boolean malaTest){
        // Uses the 1 to 10 range that rules 33 and 34 cover together, so any low positive
        // haemoglobin without a malaria test fires. For example, 9 with malaTest false fires, and
        // 0 never does.
        if(testHb > 0 && testHb < 11 && !malaTest) {
            alerts.add(Alert.ALERT_MAL_TEST);
            mapAlertGenerator.put(Alert.ALERT_MAL_TEST,RULE_CODE_FORMAT+"37");
            return true;
        }
        else
            return false;
    }//End of Rule 37

    //Rule 38
    public boolean rule38OCDifficultyInBreathingHgLevel(boolean breath, boolean hbLevel){
        // Fires when breathing difficulty is reported and the second flag is false. Admission
        // passes whether haemoglobin estimation was done, so a patient with difficulty breathing
        // and no estimation fires.
        if(breath && !hbLevel) {
            alerts.add(Alert.ALERT_BRTH_HBG);
            mapAlertGenerator.put(Alert.ALERT_BRTH_HBG,RULE_CODE_FORMAT+"38");
            return true;
        }
        else
            return false;
    }//End of Rule 38

    //Rule 39
    public boolean rule39ThyroidProfile(Float thyroid){
        // The null test comes first so that && stops before unboxing, and a null reading returns
        // false. A value of exactly 3.0 fires, while 2.9 does not.
        if(thyroid != null && thyroid >= 3.0F ) {
            alerts.add(Alert.ALERT_HYPTH);
            notifications.add(Notification.NOTIF_HYPTH);
            highRisks.add(HighRisk.HR_HYPTH);
            mapAlertGenerator.put(Alert.ALERT_HYPTH,RULE_CODE_FORMAT+"39");
            mapNotificationGenerator.put(Notification.NOTIF_HYPTH,RULE_CODE_FORMAT+"39");
            mapHighRiskGenerator.put(HighRisk.HR_HYPTH,RULE_CODE_FORMAT+"39");
            return true;
        }
        else
            return false;
    }//End of Rule 39

    public boolean rule40HIVStatus(boolean HIV) {
        // The codes here are written as literals. "RULEN_40" is the same text RULE_CODE_FORMAT
        // plus "40" produces, so readers of the maps see no difference. This rule records no
        // high-risk flag.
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
        // Heights 1 to 144 fire when the flag is true. Rule 42 tests the identical condition and
        // differs only in the alert it records. Admission passes isPelvicAdequateSelected here and
        // isPelvicInadequate to rule 42, so the two can fire separately for the same height.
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
        // Fires above 99.0 when the flag is false. Rule 44 has the same test. Admission calls rule
        // 44 only after a malaria test was done, passing hasMalaria as its flag, so there it fires
        // for a raised temperature with a negative result.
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
        // Rates of 31 and above fire, and 30 does not. No zero guard is needed because 0 is below
        // the limit.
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
            // Both readings were checked as entered above. Example: systolic 85 with pulse 110
            // fires, and 85 with pulse 55 also fires. Systolic 85 with pulse 80 does not, because
            // the pulse is in range.
            if (systolicBP < 90 && (pulse < 60 || pulse > 100)) {
                alerts.add(Alert.ALERT_BP_PULSE);
                mapAlertGenerator.put(Alert.ALERT_BP_PULSE,"RULEN_46");
                return true;
            }
        }
        return false;
    }

    public boolean rule47HighBP(int systolicBP, int diastolicBP, boolean urineAlbumin) {
        // A zero in either reading skips the rule. Either limit is enough once both readings are
        // present: 130/95 fires when albumin was not investigated, and 150/80 fires the same way.
        if (systolicBP != 0 && diastolicBP != 0) {
            if ((systolicBP >= 140 || diastolicBP >= 90) && !urineAlbumin) {
                alerts.add(Alert.ALERT_BP_URINE);
                mapAlertGenerator.put(Alert.ALERT_BP_URINE,"RULEN_47");
                return true;
            }
        }
        return false;
    }

    public boolean rule48BP(int systolicBP, int diastolicBP, General.UrineAlbumin urineAlbumin, boolean underlyingCD) {

        // There is no zero guard. A zero reading fails its own limit, but 0 systolic with 95
        // diastolic can still fire. A null albumin is not ABSENT, so it never fires. Admission
        // passes hasConvulsions as underlyingCD, so convulsions suppress this rule.
        if ((systolicBP >= 140 || diastolicBP >= 90) && urineAlbumin == General.UrineAlbumin.ABSENT && !underlyingCD) {
            alerts.add(Alert.ALERT_HIGH_BP);
            mapAlertGenerator.put(Alert.ALERT_HIGH_BP,"RULEN_48");
            return true;
        }
        return false;
    }

    public boolean rule49PreeclampsiaBP(int systolicBP, int diastolicBP, General.UrineAlbumin urineAlbumin) {
        // Records nothing and only reports whether a reading falls in the pre-eclampsia band; rule
        // 51 uses it as its first branch. The systolic and diastolic bands are joined by OR, so
        // 170/100 with albumin PLUS passes through the diastolic band. ABSENT or null albumin
        // returns false.
        return ((systolicBP >= 140 && systolicBP <= 159) || (diastolicBP >= 90 && diastolicBP <= 109))
                && (urineAlbumin  == General.UrineAlbumin.TRACE || urineAlbumin  == General.UrineAlbumin.PLUS
                || urineAlbumin  == General.UrineAlbumin.PLUS_PLUS || urineAlbumin  == General.UrineAlbumin.PLUS_PLUS_PLUS
                || urineAlbumin  == General.UrineAlbumin.PLUS_PLUS_PLUS_PLUS);
    }

    public boolean rule50SeverePreeclampsia(int systolicBP, int diastolicBP, General.UrineAlbumin urineAlbumin) {
        // Fires for systolic of 160 or more, or diastolic of 110 or more, with any albumin grade
        // from TRACE up. A reading of 165/100 with PLUS fires here and also passes rule 49's
        // diastolic band, so rule 51 can record its own outcome for the same reading.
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

    /**
     * Arguments bind by position. Admission passes severe headache, blurring of vision, epigastric
     * pain, breathing difficulty, oliguria and body oedema into the six complaint parameters, and
     * convulsions into herpes. That convulsions flag therefore decides the rule 52 branch.
     */
    public boolean rule51SeverePreeclampsiaUrineAlbumin(int systolicBP, int diastolicBP, General.UrineAlbumin urineAlbumin, boolean disorientation, boolean headache, boolean vomiting, boolean seizure,boolean unconsciousness, boolean U_Examination, boolean herpes) {
        // Decision order: inside the rule 49 band, any complaint flag gives severe pre-eclampsia
        // under RULEN_51. With no complaint, rule 52's test picks eclampsia (RULEN_52) or else
        // pre-eclampsia (RULEN_49). Outside the band, only rule 52's test can make it fire.
        // Example: 150/80, PLUS, no complaints and herpes false records ALERT_PRE_ECLAM under
        // RULEN_49.
        if (rule49PreeclampsiaBP(systolicBP, diastolicBP, urineAlbumin)) {              //if BP = preeclampsia
            if (disorientation || headache || vomiting || seizure || unconsciousness || U_Examination) {    //if complaints = yes.
                alerts.add(Alert.ALERT_SVPRE_MECLAM);
                notifications.add(Notification.NOTIF_SVPRE_ECLAM);
                // The high-risk key here is the HighRisk constant named NOTIF_SVPRE_ECLAM, while
                // rule 50 records HR_SVPRE_ECLAM. The two severe rules therefore leave different
                // high-risk keys but share the notification key.
                highRisks.add(HighRisk.NOTIF_SVPRE_ECLAM);
                mapAlertGenerator.put(Alert.ALERT_SVPRE_MECLAM,"RULEN_51");
                mapNotificationGenerator.put(Notification.NOTIF_SVPRE_ECLAM,"RULEN_51");
                mapHighRiskGenerator.put(HighRisk.NOTIF_SVPRE_ECLAM,"RULEN_51");
                return true;
            } else { // if complaints = no
                // In the no-complaint branch the method always returns true. It records eclampsia
                // when rule 52's test passes, and otherwise pre-eclampsia.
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
                return true;

            }

        } else {
            // Outside the rule 49 band, for example at 170/115 with ABSENT albumin and herpes
            // true, rule 52's test still passes and eclampsia is recorded under RULEN_52.
            if (rule52BPOtherComplaintsExamination(systolicBP, diastolicBP, herpes)) {
                alerts.add(Alert.ALERT_ECLAMPSIA);
                notifications.add(Notification.NOTIF_ECLAMPSIA);
                highRisks.add(HighRisk.HR_ECLAMPSIA);
                mapAlertGenerator.put(Alert.ALERT_ECLAMPSIA,"RULEN_52");
                mapNotificationGenerator.put(Notification.NOTIF_ECLAMPSIA,"RULEN_52");
                mapHighRiskGenerator.put(HighRisk.HR_ECLAMPSIA,"RULEN_52");
                return true;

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
            // The zero case has already returned. Example: 58 or 104 fire, while 60 and 100 lie
            // inside the band and do not.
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
        // Admission passes isPallor first and isHaemoglobinEstimationDone second, so pallor fires
        // only when no haemoglobin estimation was done.
        if (testDone && !hb) {
            alerts.add(Alert.ALERT_PALLOR);
            mapAlertGenerator.put(Alert.ALERT_PALLOR,"RULEN_55");
            return true;

        }
        return false;
    }

    public boolean rule56PresentationLie(General.Presentation_Lie presentation) {
        // Only TRANSVERSE and BREECH fire; any other lie, or null, returns false. Both branches
        // record under RULEN_56, each with its own alert, notification and high-risk keys.
        if (presentation == General.Presentation_Lie.TRANSVERSE || presentation == General.Presentation_Lie.BREECH) {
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
        // Variants 1 to 4 repeat this test for one baby slot each and write their own numbered
        // keys. Twins with a breech and a transverse lie therefore keep both outcomes side by
        // side.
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
        // A count of 2 records the twin outcomes, and 3 or more records the multiple-pregnancy
        // outcomes. A count of 0 or 1 records nothing. The branches are exclusive, so one call
        // never records both sets of keys.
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
        // The flag means heart sounds are absent, since admission passes isFHS1Absent, so true
        // fires. This rule records an alert and a notification but no high-risk flag.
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
        // Same test as the single-baby form, written to baby 1's keys. Variants 2 to 4 follow the
        // same pattern with their own keys, all coded RULEN_58.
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
        // Covers the borderline bands 101 to 119 and 161 to 179. Rule 60 covers 100 and below and
        // 180 and above, so for a positive rate outside 120 to 160 exactly one of the two fires.
        // Example: 110 fires rule 59, 95 fires rule 60, 140 fires neither, and 0 falls in neither
        // band.
        if ((fhr >= 101 && fhr <= 119) || (fhr >= 161 && fhr <= 179)) {
            alerts.add(Alert.ALERT_FHR);
            mapAlertGenerator.put(Alert.ALERT_FHR,"RULEN_59");
            return true;
        }
        return false;
    }

    public boolean rule59FHR1(int fhr1) {
        // Per-baby copy of the band test above, writing ALERT_FHR1. Slots 2 to 4 write ALERT_FHR2
        // to ALERT_FHR4 under the same RULEN_59 code.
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
        // Zero or a negative rate means no reading and is rejected before the band test. Without
        // that step, 0 would pass the at-most-100 check and fire.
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
        // Baby 1's form of the distress test; it records ALERT_FET_DIS1 and NOTIF_FET_DIS1 under
        // RULEN_60.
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

    public boolean rule60FetalDistressForBaby4(int fhr4) {
        if (fhr4 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        // Equivalent to the else-if form of the other variants: only rates above 100 and below 180
        // return here, so 100 and 180 both go on to fire.
        if ((fhr4 > 100) && (fhr4 < 180))
            return false;  //no, neither action nor alert

        alerts.add(Alert.ALERT_FET_DIS4);
        notifications.add(Notification.NOTIF_FET_DIS4);

        mapAlertGenerator.put(Alert.ALERT_FET_DIS4, "RULEN_60");
        mapNotificationGenerator.put(Notification.NOTIF_FET_DIS4, "RULEN_60");
        return true;
    }

    public boolean rule61ProlongedROM1(int gestation, int hoursSinceRupture, General.LabourPain pain) {
        // Requires term (37 weeks or more), membranes ruptured over 12 hours, and pain that is NO
        // or FALSE_LABOR_PAIN. Rule 62 needs true pain, so the two never fire on one call, but
        // they share the notification and high-risk keys. Example: 38 weeks, 15 hours, NO pain
        // fires rule 61 only.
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

    public boolean rule62ProlongedROM2(int gestation, int hoursSinceRupture, General.LabourPain pain) {
        // Needs more than 18 hours with true labour pain. True pain at 13 to 18 hours fires
        // neither rule 61 nor rule 62, and null pain fires neither.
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

    public boolean rule63RuptureOfMembrane(boolean membraneRuptured, int gestationWks, General.LabourPain isLabourPain) {

        // Rules 63, 64 and 65 split preterm rupture without true labour by week: 35 to 36, 24 to
        // 32 and 33 to 34. Each has its own alert, and all three share NOTIF_PRE_ROM and
        // HR_PRE_ROM. A ruptured membrane at 37 weeks or more, or below 24, fires none of them.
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

    public boolean rule64RuptureOfMembrane1(boolean membraneRuptured, int gestationWks, General.LabourPain isLabourPain) {

        // Weeks 24 to 32 only. The map entries for the shared notification and high-risk keys are
        // overwritten with RULEN_64 when this fires.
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

        // Weeks 33 and 34 only. The shared keys take RULEN_65 when this fires.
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
 

    public boolean rule67PelvicAdequacy(General.PelvicAdequacy isPelvicAdequate) {
        // Only INADEQUATE fires; null or any other value does not. Unlike rule 68, this records
        // just an alert.
        if(isPelvicAdequate == General.PelvicAdequacy.INADEQUATE) {
            alerts.add(Alert.ALERT_PELVIC);

            mapAlertGenerator.put(Alert.ALERT_PELVIC, "RULEN_67");
            return true; 
        }
        else
        return false;
    }    
    
    public boolean rule68CPD(boolean isCPD) {
        // A true flag records an alert, a notification and a high-risk flag, all under RULEN_68.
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

    public boolean rule69PFetalDistressSingleBaby(int fhr1) {
        if (fhr1 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if ((fhr1 > 119) && (fhr1 < 161))
            return false;  //no, neither action nor alert

        // Reaching this point means a positive rate of 119 or less, or 161 or more; 119 fires and
        // 120 does not. The band spans both rules 59 and 60, so a rate of 95 at admission-style
        // checking and here would record both distress outcomes.
        alerts.add(Alert.ALERT_FET_PDIS);
        mapAlertGenerator.put(Alert.ALERT_FET_PDIS, "RULEN_69");
        return true;
    }

    /**
     * Per-baby variants 1 to 4 apply the same test and write their own numbered ALERT_FET_PDIS
     * keys under RULEN_69.
     */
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

    public boolean rule70FetalDistressSingleBaby(int fhr1) {
        if (fhr1 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if ((fhr1 >= 100) && (fhr1 < 180))
            return false;  //no, neither action nor alert

        // Reaching this point means a positive rate below 100, or 180 and up. Unlike rule 60, a
        // rate of exactly 100 does not fire here, while 99 does. Only a notification is recorded,
        // with no alert.
        notifications.add(Notification.NOTIF_FED_PDIS);
        mapNotificationGenerator.put(Notification.NOTIF_FED_PDIS, "RULEN_70");
        return true; //rule triggered
    }

    public boolean rule70FetalDistress1(int fhr1) {
        if (fhr1 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if ((fhr1 >= 100) && (fhr1 < 180))
            return false;  //no, neither action nor notification

        // Baby 1's form; NOTIF_FED_PDIS1 is also written by rule81LiquorFHR1, so its map entry
        // shows whichever of the two ran last.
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
     * Strictly below: a point exactly on the alert line returns false, which isOnAlertLine handles
     * separately. Example: at x = 6 the line height is 7, so (6, 6) is below and (6, 7) is not.
     */
    private boolean isBelowAlertLine(Point p) {
        return p.y < (p.x/2.0 + 4.0);  //alert line is y = 0.5x + 4
    }

    /**
     * Compares x only with alertsLineB.x, which is 12. y is not consulted, so (13, 0) counts as
     * right of the alert line.
     */
    private boolean isRightOfAlertLine(Point p) {
        return p.x > alertsLineB.x;
    }

    /**
     * Strictly above y = 0.5x: (10, 5) sits on the line and returns false, while (10, 5.5) returns
     * true.
     */
    private boolean isAboveActionLine(Point p) { return p.y > (p.x/2.0); }   //action line is y = 0.5x

    /**
     * Uses exact double equality, so only points landing exactly on y = 0.5x count. (10, 5) does;
     * (10, 5.0001) does not.
     */
    private boolean isOnActionLine(Point p) { return p.y == (p.x/2.0); } //action line is y = 0.5x

    /**
     * Also an exact equality test: (4, 6) is on the alert line because 0.5·4 + 4 = 6.
     */
    private boolean isOnAlertLine(Point p) { return p.y == (p.x/2.0 + 4.0); } //alert line is y = 0.5x + 4

    /**
     * True for x greater than actionLineB.x, which is 20. The point (20, 10) itself is not to the
     * right but is on the action line.
     */
    private boolean isRightOfActionLine(Point p) {
        return p.x > actionLineB.x;
    }

    /**
     * The checks run in order: no reading, a missing point or a normal rate of 120 to 160 each
     * return false before any geometry. Example: rate 110 at (10, 8), where the alert line is at 9
     * and the action line at 5, lies between the lines and fires.
     */
    public boolean rule71CervicalDilatationAndFHRSingleBaby(int fhr1, Point currentDilatation) {
        if (fhr1 <= 0)
            return false;  //baby was either delivered or there is no fhr to check

        if (currentDilatation == null || ((fhr1 >= 120) && (fhr1 <= 160)))
            return false;  //no, neither action nor alert

        if (isBelowAlertLine(currentDilatation) && isAboveActionLine(currentDilatation)) {
            alerts.add(Alert.ALERT_PRO_FED);
            // NOTIF_PRO_FED is also recorded by rule72FHRContractionsSingleBaby, so its map entry
            // reads RULEN_71 or RULEN_72 depending on which of the two ran last.
            notifications.add(Notification.NOTIF_PRO_FED);

            mapAlertGenerator.put(Alert.ALERT_PRO_FED, "RULEN_71");
            mapNotificationGenerator.put(Notification.NOTIF_PRO_FED, "RULEN_71");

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
            // Slot 1's keys. Variants 2 to 4 differ only in the numbered alert and notification
            // keys they write, and each one shares its notification key with the matching rule 72
            // variant.
            alerts.add(Alert.ALERT_PRO_FED1);
            notifications.add(Notification.NOTIF_PRO_FED1);

            mapAlertGenerator.put(Alert.ALERT_PRO_FED1, "RULEN_71");
            mapNotificationGenerator.put(Notification.NOTIF_PRO_FED1, "RULEN_71");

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

            mapAlertGenerator.put(Alert.ALERT_PRO_FED2, "RULEN_71");
            mapNotificationGenerator.put(Notification.NOTIF_PRO_FED2, "RULEN_71");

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

            mapAlertGenerator.put(Alert.ALERT_PRO_FED3, "RULEN_71");
            mapNotificationGenerator.put(Notification.NOTIF_PRO_FED3, "RULEN_71");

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

            mapAlertGenerator.put(Alert.ALERT_PRO_FED4, "RULEN_71");
            mapNotificationGenerator.put(Notification.NOTIF_PRO_FED4, "RULEN_71");

            return true; //rule triggered
        }

        return false; //not between the alert and action lines
    }

    /**
     * Fires only when the rate is outside 120 to 160, contractions are LESS_THAN_20, and the third
     * argument is at most 1. The partogram drivers pass getUterineContraction2ndLastFrequency as
     * that argument. Example: rate 170, LESS_THAN_20 and 1 fires; the same reading with 2 does
     * not.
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
     * Slot 1's form. A null contraction value is not LESS_THAN_20, so it returns false without
     * recording.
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
     * A null descent is rejected before the band test. The second argument must reach 6, and the
     * partogram drivers pass getDilation there. Example: rate 100, 6 and ZERO fires; rate 100, 5
     * and ZERO does not; rate 140 never fires.
     */
    public boolean rule73FHRHeadDescentAndDilatationSingleBaby(int fhr1, int hoursSinceLastVE, General.HeadDescent headDescent) {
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

    /**
     * Per-baby copy writing ALERT_FED_POOR1 and NOTIF_FED_POOR1; slots 2 to 4 follow with their
     * own keys under RULEN_73.
     */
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

    public boolean rule74FHRDilationAndMouldingSingleBaby(int fhr1, Point dilatation, General.Moulding moulding) {
        // Only an exact zero rate is rejected here, while rules 71 to 73 reject anything at or
        // below zero. A negative rate is outside 120 to 160, so it goes on to the remaining tests.
        if (fhr1 == 0 || dilatation == null)
            return false;  //baby was either delivered or there is no fhr to check

        // All of these must hold to fire: a rate outside 120 to 160, the point strictly between
        // the two lines, and moulding of PLUS_PLUS or PLUS_PLUS_PLUS. A null moulding fails the
        // last test. Example: 110, (10, 8) and PLUS_PLUS fires.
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


    /**
     * Written with nested ifs, but the outcome matches the other rule 74 variants. The moulding
     * check comes after the rate and geometry checks, and a failure at either stage returns false.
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

    public boolean rule75FHRTrendSingleBaby(int fhrTrend, int actualDuration) {
        // A rise of 20 or more over 60 minutes or less fires: 20 over 45 minutes does, while 20
        // over 61 minutes and 19 over 30 minutes do not. Rule 76 mirrors this for a fall of 20 or
        // more.
        if(fhrTrend >= 20 && actualDuration <= 60) {
            alerts.add(Alert.ALERT_FHR_INC);
            mapAlertGenerator.put(Alert.ALERT_FHR_INC, "RULEN_75");
            return true;
        }

        return false;
    }

    public boolean rule75FHRTrend1(int fhrTrend1, int actualDuration) {
        // Per-baby copies of the trend test; each slot writes its own ALERT_FHR_INC key under
        // RULEN_75, using that slot's trend and duration pair from the caller.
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

    public boolean rule76FHRTrendSingleBaby(int fhrTrend, int actualDuration) {
        // A fall of 20 or more over 60 minutes or less fires. Example: -25 over 30 minutes fires,
        // while -19 does not. A trend of 0 fires neither rule 75 nor rule 76.
        if(fhrTrend <= -20 && actualDuration <= 60) {
            alerts.add(Alert.ALERT_FHR_DEC);
            mapAlertGenerator.put(Alert.ALERT_FHR_DEC, "RULEN_76");
            return true;
        }

        return false;
    }

    public boolean rule76FHRTrend1(int fhrTrend1, int actualDuration) {
        // Per-baby copies writing the numbered ALERT_FHR_DEC keys under RULEN_76.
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

    public boolean rule77MouldingDilation(Moulding moulding, Point dilation) {
        // Null moulding or a null point returns false.
        if(moulding != null && dilation != null) {
            // Needs moulding PLUS_PLUS_PLUS and the point strictly above the action line. Unlike
            // rule 74 there is no upper bound at the alert line, so (4, 10), which lies above both
            // lines, fires.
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
        // A pulse of 100 fires and 99 does not. A null liquor returned on the line above, before
        // this comparison.
        if(amnioticFluid == AmnioticFluid.BLOODY && maternalPulse >= 100) {
            alerts.add(Alert.ALERT_LIQ_BLOD);
            mapAlertGenerator.put(Alert.ALERT_LIQ_BLOD, "RULEN_78");
            return true;
        }

        return false;
    }

    public boolean rule79LiquorDiastolicBP(AmnioticFluid amnioticFluid, int diastolicBPM) {
        if(amnioticFluid == null) return false;

        // Fires for diastolic below 60 with bloody liquor. There is no zero guard, so a diastolic
        // of 0 with BLOODY liquor fires.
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

        // Meconium alone is enough; the heart rate is checked separately by rule 81.
        if(amnioticFluid == AmnioticFluid.MECONIUM) {
            alerts.add(Alert.ALERT_LIQ_MEC);
            mapAlertGenerator.put(Alert.ALERT_LIQ_MEC, "RULEN_80");
            return true;
        }

        return false;
    }

    public boolean rule81LiquorFHRSingleBaby(AmnioticFluid amnioticFluid, int fhr) {
        if (amnioticFluid == null) return false;

        // Fires for meconium with a rate outside 120 to 160. There is no zero guard, so 0 counts
        // as below 120. The notification key is NOTIF_FED_PDIS, which rule 70 also writes, so its
        // code ends as RULEN_70 or RULEN_81 by call order.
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
            // Per-baby copies, each sharing its numbered NOTIF_FED_PDIS key with the matching rule
            // 70 variant.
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

    public boolean rule82Dilation(Point dilation) {
        if(dilation == null) return false;

        // Example: (10, 8) lies between y = 9 and y = 5 and fires. (10, 9) is on the alert line
        // rather than below it, and (10, 5) is on the action line rather than above it, so neither
        // fires.
        if(isBelowAlertLine(dilation) && isAboveActionLine(dilation)) {
            alerts.add(Alert.ALERT_PRO_LAB);
            mapAlertGenerator.put(Alert.ALERT_PRO_LAB, "RULEN_82");
            return true;
        }

        return false;
    }

    public boolean rule83Dilation(Point dilation) {
        if(dilation == null) return false;

        // Fires on the action line exactly, or for any height with x beyond 20. (10, 5) fires
        // through the first test and (22, 15) through the second, while (10, 6) fires neither.
        if(isOnActionLine(dilation) || isRightOfActionLine(dilation)) {
            alerts.add(Alert.ALERT_OBS_EM);
            notifications.add(Notification.NOTIF_OBSEM_PRO);
            mapAlertGenerator.put(Alert.ALERT_OBS_EM, "RULEN_83");
            mapNotificationGenerator.put(Notification.NOTIF_OBSEM_PRO, "RULEN_83");
            return true;
        }

        return false;
    }

    public boolean rule84DescentDilation(HeadDescent headDescent1, HeadDescent headDescent2, int dilation) {

        // Both of the last two head descents must be ZERO and the dilation at least 6. Null
        // descents simply fail the equality test. The partogram drivers pass the last and
        // second-last descents, in that order.
        if (headDescent1 == HeadDescent.ZERO && headDescent2 == HeadDescent.ZERO && dilation >= 6) {
            alerts.add(Alert.ALERT_OBS_RISK);
            mapAlertGenerator.put(Alert.ALERT_OBS_RISK, "RULEN_84");
            return true;
        }

        return false;
    }

    public boolean rule85Contractions(UterineContraction uterineContraction, int fhr) {
        if(uterineContraction == null) return false;

        // Fires for LESS_THAN_20 when the second argument is 3, 4 or 5. The partogram drivers pass
        // getUterineContraction2ndLastFrequency as that second argument.
        if(uterineContraction == UterineContraction.LESS_THAN_20 && fhr >= 3 && fhr <= 5) {
            alerts.add(Alert.ALERT_FHR_DSC);
            mapAlertGenerator.put(Alert.ALERT_FHR_DSC, "RULEN_85");
            return true;
        }

        return false;
    }

    public boolean rule86ContractionsDilations(Point dilation, UterineContraction uterineContraction, int fhr) {
        if (dilation == null) return false;

        // The region test accepts points between the lines, points on the action line, or any
        // point with x beyond 12. That is combined with TWENTY_TO_FOURTY and a value of 3, 4 or 5.
        // Example: (13, 2), TWENTY_TO_FOURTY and 4 fires through the x test. The drivers pass the
        // last contraction frequency here, while rule 87 gets the second-last.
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

        // Only a point exactly on the alert line qualifies, for example (4, 6); with
        // GRETER_THAN_FOURTY and 3 to 5 it fires. NOTIF_OBS_LAB is shared with rule 88.
        if(isOnAlertLine(dilation) && (fhr >= 3 && fhr <= 5) && (uterineContraction == UterineContraction.GRETER_THAN_FOURTY)) {
            alerts.add(Alert.ALERT_OBS_CNT);
            notifications.add(Notification.NOTIF_OBS_LAB);
            mapAlertGenerator.put(Alert.ALERT_OBS_CNT, "RULEN_87");
            mapNotificationGenerator.put(Notification.NOTIF_OBS_LAB, "RULEN_87");
            return true;
        }

        return false;
    }

    public boolean rule88ContractionsHeadDescent(UterineContraction uterineContraction, int fhr, HeadDescent headDescent1, HeadDescent headDescent2) {
        // Any null argument returns false before the comparisons are made.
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

        // Needs a value above 5 with LESS_THAN_20. Rule 85 takes 3 to 5 for the same contraction
        // class, so the two never fire on one reading.
        if(uterineContraction == UterineContraction.LESS_THAN_20 && fhr > 5) {
            alerts.add(Alert.ALERT_MON);
            mapAlertGenerator.put(Alert.ALERT_MON, "RULEN_89");
            return true;
        }

        return false;
    }

    public boolean rule90Contractions(UterineContraction uterineContraction, int fhr) {
        if(uterineContraction == null) return false;

        // Needs TWENTY_TO_FOURTY with a value above 5; rule 86 uses 3 to 5 for this class.
        if(uterineContraction == UterineContraction.TWENTY_TO_FOURTY && fhr > 5) {
            alerts.add(Alert.ALERT_DSC_FHR);
            mapAlertGenerator.put(Alert.ALERT_DSC_FHR, "RULEN_90");
            return true;
        }

        return false;
    }

    public boolean rule91Contractions(int contractionDuration, int fhr) {
        // Needs a first argument of exactly 0 and a second above 5. The partogram drivers pass the
        // second-last frequency first and the last frequency second.
        if(contractionDuration == 0 && fhr > 5) {
            alerts.add(Alert.ALERT_OBSEM_RUPUT);
            mapAlertGenerator.put(Alert.ALERT_OBSEM_RUPUT, "RULEN_91");
            return true;
        }

        return false;
    }

    public boolean rule93SystolicBP(int systolicBPM) {
        // Fires for systolic 140 to 159. Rule 94 starts above 160, that is from 161.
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

    public boolean rule95SystolicBP(int systolicBPM) {
        // Fires for 91 to 99. Rule 96 covers 1 to 89 and records the same ALERT_SHOCK key plus a
        // notification, so the alert's map entry shows whichever of the two fired last.
        if(systolicBPM > 90 && systolicBPM < 100) {
            alerts.add(Alert.ALERT_SHOCK);
            mapAlertGenerator.put(Alert.ALERT_SHOCK, "RULEN_95");
            return true;
        }

        return false;
    }

    public boolean rule96SystolicBP(int systolicBPM) {
        // Zero is excluded as not entered, so 1 to 89 fire.
        if(systolicBPM > 0 && systolicBPM < 90) {
            alerts.add(Alert.ALERT_SHOCK);
            notifications.add(Notification.NOTIF_SHOCK);
            mapAlertGenerator.put(Alert.ALERT_SHOCK, "RULEN_96");
            mapNotificationGenerator.put(Notification.NOTIF_SHOCK, "RULEN_96");
            return true;
        }

        return false;
    }

    public boolean rule97BPDiastolic(int diastolicBPM) {
        // Fires for diastolic 90 to 109. Rule 98 takes 111 and above.
        if(diastolicBPM >= 90 && diastolicBPM < 110) {
            alerts.add(Alert.ALERT_BP_ECM);
            mapAlertGenerator.put(Alert.ALERT_BP_ECM, "RULEN_97");
            return true;
        }

        return false;
    }

    public boolean rule98BPDiastolic(int diastolicBPM) {
        // Diastolic of 111 and above fires.
        if(diastolicBPM > 110) {
            alerts.add(Alert.ALERT_BP_ECM);
            mapAlertGenerator.put(Alert.ALERT_BP_ECM, "RULEN_98");
            return true;
        }

        return false;
    }

    public boolean rule99BPDiastolic(int diastolicBPM) {
        // Diastolic 1 to 59 fires; zero is excluded.
        if(diastolicBPM < 60 && diastolicBPM > 0) {
            alerts.add(Alert.ALERT_SHOCK_BP);
            mapAlertGenerator.put(Alert.ALERT_SHOCK_BP, "RULEN_99");
            return true;
        }

        return false;
    }

    /**
     * The parameters are declared as diastolic, heart rate and systolic, in that order. Either of
     * the first two being zero returns false.
     */
    public boolean rule100BPDiastolicPulse(int diastolicBPM, int heartRate, int systolicBPM) {
        if(heartRate == 0 || diastolicBPM == 0) return false;

        // Stays silent when the heart rate is at least 100 with diastolic at least 60, or when the
        // third value is 60 to 100. Example: 50, 110, 120 fires, because 50 fails the diastolic
        // part and 120 is above 100.
        if( (heartRate >= 100 && diastolicBPM >= 60) || (systolicBPM >= 60 && systolicBPM <= 100) ) {
            return false;
        }

        alerts.add(Alert.ALERT_SHOCK_BP);
        mapAlertGenerator.put(Alert.ALERT_SHOCK_BP, "RULEN_100");
        return true;
    }

    public boolean rule101Temperature(float temperature) {
        // The float is widened to double for the comparison. A float 100.4 widens to slightly more
        // than the double 100.4, so an entered 100.4 fires, and so does 100.5; 100.0 does not.
        if(temperature > 100.4) {
            alerts.add(Alert.ALERT_TEMP);
            mapAlertGenerator.put(Alert.ALERT_TEMP, "RULEN_101");
            return true;
        }

        return false;
    }

    public boolean rule102GestationalAge(boolean isGestational, int gestationalWeeks) {
        // Needs the live-birth flag and a gestation of 1 to 36 weeks; 37 weeks, or 0, does not
        // fire.
        if(isGestational && gestationalWeeks < 37 && gestationalWeeks > 0) {
            alerts.add(Alert.ALERT_PRE_GEST);
            mapAlertGenerator.put(Alert.ALERT_PRE_GEST, "RULEN_102");
            return true;
        }

        return false;
    }

    /**
     * A null list returns false. An empty list runs every contains test, matches none, and returns
     * false.
     */
    public boolean rule103ComplicationsDuringDelivery(List<DeliveryComplications> deliveryComplications) {
        if(deliveryComplications == null) {
            return false;
        }

        // The checks are independent ifs, not else-ifs, so all listed complications are recorded
        // in one call. Every match adds the same ALERT_DEL_CMPL, and each except FEVER adds its
        // own high-risk key. Example: [PPH, FEVER] records ALERT_DEL_CMPL and HR_POST_PPH and
        // returns true.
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

    public boolean rule104LowBabyWeightSingleBaby(int weight) {

        // Rules 104, 105 and 106 split 1 to 2499 grams into 1501 to 2499, 1001 to 1500, and 1 to
        // 1000, so each weight fires at most one of them. A weight of 2500 or more, or 0, fires
        // none. Only rule 106 adds a notification.
        if(weight < 2500 && weight > 1500){
            alerts.add(Alert.ALERT_LBW);
            mapAlertGenerator.put(Alert.ALERT_LBW, "RULEN_104");
            return true;
        }

        return false;
    }

    /*RULE N: 104*/
    public boolean rule104LowBaby1Weight(int baby1W) {
        // Per-baby copies of the low-weight test. Each slot writes its own ALERT_LBW key under
        // RULEN_104, so several babies can be flagged at once.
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
        // Weights 1001 to 1500 fire; 1500 itself is very low weight rather than low weight.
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
        // Weights 1 to 1000 fire. A weight of 0 is excluded, so an unentered weight records
        // nothing.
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
        // A true flag records an alert only; there is no notification or high-risk flag for birth
        // defects.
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

        // A true complications flag records an alert only. The per-baby variants that follow each
        // write their own numbered key.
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

        // A true flag records the excess-bleeding alert. Both the immediate postpartum and the PNC
        // drivers call this rule.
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

        // Either threshold is enough: 120/95 fires, and so does 145/70.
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

        // Uses the same threshold as rule 101, with the same float widening, so an entered 100.4
        // fires. It records its own postpartum alert key.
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

        // The drivers pass isUterusNotContracted, so true means not contracted and fires.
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

        // Zero is excluded as not recorded. A float 97.7 widens to a value just below the double
        // 97.7, so an entered 97.7 fires; 97.8 does not.
        if (temperature > 0 && temperature < 97.7) {
            // rule 113
            alerts.add(Alert.ALERT_BABY_TEMP_HYPO);
            mapAlertGenerator.put(Alert.ALERT_BABY_TEMP_HYPO, "RULEN_113");
            return true;
        }

        return false;
    }


    public boolean rule113BabyTemperature1(float temperature) {

        // Per-baby copies for immediate postpartum, each writing its own hypothermia key under
        // RULEN_113.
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





    public boolean rule113BabyTemperaturePNCSingleBaby(float temperaturePNC) {

        // Temperatures from 97.7 up to 99.32 fire neither this rule nor the matching rule 114 PNC
        // variant. A reading below 97.7 puts RULEN_113 into the shared key's map entry.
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

        // The second test follows from the first. A float 99.32 widens to just under the double
        // 99.32, so it does not fire, while 99.4 does.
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

    public boolean rule114BabyTemperaturePNCSingleBaby(float temperaturePNC) {

        // Writes the same PNC key as rule 113's PNC variant, with RULEN_114, when the temperature
        // is above 99.32.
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
        // Zero is skipped. Rates of 29 and 61 fire, while 30 and 60 do not.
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
        // Null means no entry and returns false before unboxing. The rule fires on Boolean false.
        // The PNC driver first converts a not-well flag through feedingStatus.
        if (statusOfFeeding == null) {
            return false;
        } else {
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
        // Per-baby copies with the same null and false handling, each writing its own numbered
        // ALERT_BABY_FEED key.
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


    /**
     * Turns a not-well flag into a feeding-status value and keeps null as null. true becomes
     * false, which makes rule 116 fire; false becomes true; and null stays null, so rule 116 skips
     * it.
     */
    private Boolean feedingStatus(Boolean feedingNotWell) {
        return feedingNotWell == null ? null : Boolean.valueOf(!feedingNotWell);
    }

    /*RULE N: 126*/
    public boolean rule126PostDeliveryHaemoglobin(float haemoglobin) {
        // Haemoglobin below 11 and at least 7 - Moderate Anemia
        if (haemoglobin < 11 && haemoglobin >= 7.0) {
            // Fires from 7.0 to just under 11. A value of 6.9 falls to rule 127 and 11.0 fires
            // neither. Zero and negative values fail the lower bound.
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
            // Fires for values above 0 and below 7; 0 is treated as not entered.
            alerts.add(Alert.ALERT_SV_ANMI);
            mapAlertGenerator.put(Alert.ALERT_SV_ANMI, "RULEN_127");
            return true;
        }
        return false;
    }

    /*RULE N: 128*/
    public boolean rule128MotherBP(int systoleBp, int diastoleBp) {
        // Same thresholds as rules 110 and 117, recorded under the discharge-stage alert key.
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
        // Fires above 100.4 at discharge; an entered 100.4 fires, by the same float widening as
        // rule 101.
        if (temp > 100.4) {
            // rule 130
            alerts.add(Alert.ALERT_POST_MTEMP1);
            mapAlertGenerator.put(Alert.ALERT_POST_MTEMP1, "RULEN_130");
            return true;
        }
        return false;
    }

    public boolean rule131BabyTemperatureSingleBaby(float baby1Temp) {
        // Discharge-stage hypothermia uses the same bounds as rule 113: above 0 and below 97.7.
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

	/**
	 * Selects whether pncClinicalRules runs the mother rules or the baby rules.
	 */
	public enum PNC {
		MOTHER, BABY
	}

	/**
	 * Selects the immediate postpartum rule group. ALL runs the mother rules and the baby rules
	 * together.
	 */
	public enum PostPartum {
		MOTHER, BABY, ALL
	}

	/**
	 * Names the partogram field that changed. The single-field partogram driver maps each name to
	 * the rules that read that field.
	 */
	public enum Partogram {
		FHR, DILATION, UTERINE_CONTRACTION, HEAD_DESCENT, LIQUOR, DILATION_POINT, PULSE, BP, TEMP, MOULDING, UTERINE_CONTRACTION_FREQ
	}

	/**
	 * Stage selector for executeByVitals. Each constant maps to one private driver, and all of
	 * them feed the same sets and maps.
	 */
	public enum RulesTypes {
		ADMISSION, PARTOGRAM, DISCHARGE, IMMEDIATE_POSTPARTUM, DELIVERY, REFER, PNC
	}

	public boolean rule133BabyWeightSingleBaby(int weight) {
		// Rules 133, 134 and 135 split discharge weights the same way as rules 104 to 106: 1501 to
		// 2499, 1001 to 1500, and 1 to 1000 grams.
		if (weight < 2500 && weight > 1500) {
			alerts.add(Alert.ALERT_POST_LBW);
			mapAlertGenerator.put(Alert.ALERT_POST_LBW, "RULEN_133");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule133Baby1Weight(int weight) {
		if (weight < 2500 && weight > 1500) {
			alerts.add(Alert.ALERT_POST_LBW1);
			mapAlertGenerator.put(Alert.ALERT_POST_LBW1, "RULEN_133");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule133Baby2Weight(int weight) {
		if (weight < 2500 && weight > 1500) {
			alerts.add(Alert.ALERT_POST_LBW2);
			mapAlertGenerator.put(Alert.ALERT_POST_LBW2, "RULEN_133");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule133Baby3Weight(int weight) {
		if (weight < 2500 && weight > 1500) {
			alerts.add(Alert.ALERT_POST_LBW3);
			mapAlertGenerator.put(Alert.ALERT_POST_LBW3, "RULEN_133");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule133Baby4Weight(int weight) {
		if (weight < 2500 && weight > 1500) {
			alerts.add(Alert.ALERT_POST_LBW4);
			mapAlertGenerator.put(Alert.ALERT_POST_LBW4, "RULEN_133");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule134BabyWeightSingleBaby(int weight) {
		// Weights 1001 to 1500 fire at discharge.
		if (weight <= 1500 && weight > 1000) {
			alerts.add(Alert.ALERT_POST_VLBW);
			mapAlertGenerator.put(Alert.ALERT_POST_VLBW, "RULEN_134");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule134Baby1Weight(int weight) {
		if (weight <= 1500 && weight > 1000) {
			alerts.add(Alert.ALERT_POST_VLBW1);
			mapAlertGenerator.put(Alert.ALERT_POST_VLBW1, "RULEN_134");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule134Baby2Weight(int weight) {
		if (weight <= 1500 && weight > 1000) {
			alerts.add(Alert.ALERT_POST_VLBW2);
			mapAlertGenerator.put(Alert.ALERT_POST_VLBW2, "RULEN_134");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule134Baby3Weight(int weight) {
		if (weight <= 1500 && weight > 1000) {
			alerts.add(Alert.ALERT_POST_VLBW3);
			mapAlertGenerator.put(Alert.ALERT_POST_VLBW3, "RULEN_134");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule134Baby4Weight(int weight) {
		if (weight <= 1500 && weight > 1000) {
			alerts.add(Alert.ALERT_POST_VLBW4);
			mapAlertGenerator.put(Alert.ALERT_POST_VLBW4, "RULEN_134");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule135BabyWeightSingleBaby(int weight) {
		// Weights 1 to 1000 fire; 0 records nothing.
		if (weight <= 1000 && weight > 0) {
			alerts.add(Alert.ALERT_POST_ELBW);
			mapAlertGenerator.put(Alert.ALERT_POST_ELBW, "RULEN_135");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule135Baby1Weight(int weight) {
		if (weight <= 1000 && weight > 0) {
			alerts.add(Alert.ALERT_POST_ELBW1);
			mapAlertGenerator.put(Alert.ALERT_POST_ELBW1, "RULEN_135");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule135Baby2Weight(int weight) {
		if (weight <= 1000 && weight > 0) {
			alerts.add(Alert.ALERT_POST_ELBW2);
			mapAlertGenerator.put(Alert.ALERT_POST_ELBW2, "RULEN_135");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule135Baby3Weight(int weight) {
		if (weight <= 1000 && weight > 0) {
			alerts.add(Alert.ALERT_POST_ELBW3);
			mapAlertGenerator.put(Alert.ALERT_POST_ELBW3, "RULEN_135");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule135Baby4Weight(int weight) {
		if (weight <= 1000 && weight > 0) {
			alerts.add(Alert.ALERT_POST_ELBW4);
			mapAlertGenerator.put(Alert.ALERT_POST_ELBW4, "RULEN_135");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule132BabyTemperatureSingleBaby(float temperature) {
		// No positive guard is needed because the threshold is above 0. A float 99.32 does not
		// fire and 99.33 does.
		if (temperature > 99.32) {
			alerts.add(Alert.ALERT_POST_BTEMP_HYE);
			mapAlertGenerator.put(Alert.ALERT_POST_BTEMP_HYE, "RULEN_132");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule132Baby1Temperature(float temperature) {
		if (temperature > 99.32) {
			alerts.add(Alert.ALERT_POST_BTMP_HPE1);
			mapAlertGenerator.put(Alert.ALERT_POST_BTMP_HPE1, "RULEN_132");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule132Baby2Temperature(float temperature) {
		if (temperature > 99.32) {
			alerts.add(Alert.ALERT_POST_BTMP_HPE2);
			mapAlertGenerator.put(Alert.ALERT_POST_BTMP_HPE2, "RULEN_132");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule132Baby3Temperature(float temperature) {
		if (temperature > 99.32) {
			alerts.add(Alert.ALERT_POST_BTMP_HPE3);
			mapAlertGenerator.put(Alert.ALERT_POST_BTMP_HPE3, "RULEN_132");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule132Baby4Temperature(float temperature) {
		if (temperature > 99.32) {
			alerts.add(Alert.ALERT_POST_BTMP_HPE4);
			mapAlertGenerator.put(Alert.ALERT_POST_BTMP_HPE4, "RULEN_132");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule117BPSystolicDiastolic(int systolic, int diastolic) {
		// systolic>= 140 mmHg OR diastolic >= 90 mmHg
		if (systolic >= 140 || diastolic >= 90) {
			alerts.add(Alert.ALERT_BP_SV_PCL_REF);
			mapAlertGenerator.put(Alert.ALERT_BP_SV_PCL_REF, "RULEN_117");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule118Pulse(int pulse) {
		// Zero or a negative pulse returns false first; after that the usual 60 to 100 band
		// applies.
		if (pulse <= 0) {
			return false;
		}
		if (pulse < 60 || pulse > 100) {
			alerts.add(Alert.ALERT_PULSE_REF);
			mapAlertGenerator.put(Alert.ALERT_PULSE_REF, "RULEN_118");
			return true;
		} else {
			return false;
		}

	}

	public boolean rule119Temp(float temperature) {

		// Same threshold as rules 101 and 111, recorded under the referral alert key.
		if (temperature > 100.4) {
			alerts.add(Alert.ALERT_TEMP_REF);
			mapAlertGenerator.put(Alert.ALERT_TEMP_REF, "RULEN_119");
			return true;

		} else {
			return false;
		}

	}

	public boolean rule120breaths(int respiratoryRate) {

		// Respiratory rates of 31 and above fire.
		if (respiratoryRate > 30) {
			alerts.add(Alert.ALERT_MOTH_RR_REF);
			mapAlertGenerator.put(Alert.ALERT_MOTH_RR_REF, "RULEN_120");
			return true;

		} else {
			return false;
		}
	}

	public boolean rule121IfUnconscious(Boolean unconscious) {

		// Three outcomes: null returns true without recording anything, false records the
		// unconscious alert and returns true, and true returns false.
		if (unconscious == null) {
			return true;
		}

		if (unconscious == false) {
			alerts.add(Alert.ALERT_MOTH_UNC);
			mapAlertGenerator.put(Alert.ALERT_MOTH_UNC, "RULEN_121");
			return true;
		} else {
			return false;

		}
	}

	public boolean rule122BabyTemp(float temperature) {

		// Positive temperatures below 97.7 fire; an entered 97.7 fires through float widening.
		if (temperature > 0 && temperature < 97.7) {
			alerts.add(Alert.ALERT_BABY_HYPO);
			mapAlertGenerator.put(Alert.ALERT_BABY_HYPO, "RULEN_122");
			return true;

		} else {
			return false;
		}

	}

	public boolean rule123Babytemp(float temperature) {

		if (temperature > 0) {

			// Positive readings above 99.3 fire. A float 99.3 widens to just above the double
			// 99.3, so it fires, whereas rule 114's 99.32 limit would not.
			if (temperature > 99.3) {
				alerts.add(Alert.ALERT_BABY_HYPER);
				mapAlertGenerator.put(Alert.ALERT_BABY_HYPER, "RULEN_123");
				return true;

			} else {
				return false;
			}
		}
		return false;
	}

	public boolean rule124BabyRR(int respiratoryRate) {
		// Zero is skipped; after that, any rate outside 30 to 60 fires.
		if (respiratoryRate <= 0) {
			return false;
		}
		if (respiratoryRate < 30 || respiratoryRate > 60) {
			alerts.add(Alert.ALERT_BABY_RR_REF);
			mapAlertGenerator.put(Alert.ALERT_BABY_RR_REF, "RULEN_124");
			return true;
		} else {
			return false;
		}
	}

	public boolean rule125BabyIfUnconscious(Boolean unconscious) {

		// Unlike rule 121, null returns false here; false fires.
		if (unconscious == null) {
			return false;
		}

		if (unconscious == false) {
			alerts.add(Alert.ALERT_BABY_UNC);
			mapAlertGenerator.put(Alert.ALERT_BABY_UNC, "RULEN_125");
			return true;
		} else {
			return false;

		}
	}


	/**
	 * The option's meaning depends on type. A Partogram option picks the single-field partogram
	 * run and a PostPartum option picks the grouped postpartum run; anything else falls back to
	 * the full run. For PNC the option must be a non-null PNC: the cast throws ClassCastException
	 * otherwise, and a null reaches switch (pnc) and throws NullPointerException.
	 */
	public <T> void executeByVitals(RCase rc,RulesTypes type, T
			option) {

		switch (type) {
			case ADMISSION:
				admissionClinicalRules(rc);
				break;
			case PARTOGRAM:
				// instanceof is false for null, so a null option takes the full partogram run.
				if (option instanceof Partogram) {
					partogramClinicalRules(rc, (Partogram) option);
				} else {
					partogramClinicalRules(rc);
				}
				break;
			case DELIVERY:
				deliveryClinicalRules(rc);
				break;
			case IMMEDIATE_POSTPARTUM:
				if (option instanceof PostPartum) {
					immediatePostPartumClinicalRules(rc, (PostPartum) option);
				} else {
					immediatePostPartumClinicalRules(rc);
				}
				break;
			case DISCHARGE:
				dischargeClinicalRules(rc);
				break;
			case REFER:
				referralOutClinicalRules(rc);
				break;
			case PNC:
				pncClinicalRules(rc, (PNC) option);
				break;

			default:
				break;
		}

		// Runs after every type, including default. It passes the instance's own sets and maps by
		// reference, so the receiver also sees outcomes from earlier calls on this instance.
		onReceiveEvent(alerts, notifications, highRisks,
				mapAlertGenerator, mapNotificationGenerator, mapHighRiskGenerator);

	}



	private void pncClinicalRules(RCase rc, PNC pnc) {

		// The PNC view is an inner-class instance built from rc. The baby branch below also builds
		// Delivery views to read the baby count.
		RCase.PNC pncData = rc.new PNC();

		switch (pnc) {

			case MOTHER : {
				rule109MotherBleedingPV(pncData.hasBleedingPV());
				rule110MotherBP(pncData.getMotherBpS(), pncData.getMotherBpD());
				rule111MotherTemperature(pncData.getMotherTemprature());
				rule112MotherUterus(pncData.isUterusNotContracted());
			} break;

			case BABY : {

			// A null baby count skips every baby rule. Any count other than 1, including 0, takes
			// the four-slot path. A separate Delivery view is built for each of the two checks.
			if (rc.new Delivery().getBabyCount() != null) {
				if (rc.new Delivery().getBabyCount() != 1) {
					rule113BabyTemperaturePNC1(pncData.getBaby1Temprature());
					rule113BabyTemperaturePNC2(pncData.getBaby2Temprature());
					rule113BabyTemperaturePNC3(pncData.getBaby3Temprature());
					rule113BabyTemperaturePNC4(pncData.getBaby4Temprature());
					rule114BabyTemperaturePNC1(pncData.getBaby1Temprature());
					rule114BabyTemperaturePNC2(pncData.getBaby2Temprature());
					rule114BabyTemperaturePNC3(pncData.getBaby3Temprature());
					rule114BabyTemperaturePNC4(pncData.getBaby4Temprature());
					rule115BabyRespiratoryRate1(pncData.getRespiratoryRate1());
					rule115BabyRespiratoryRate2(pncData.getRespiratoryRate2());
					rule115BabyRespiratoryRate3(pncData.getRespiratoryRate3());
					rule115BabyRespiratoryRate4(pncData.getRespiratoryRate4());
					// feedingStatus turns each not-well flag into the status rule 116 expects, so
					// a baby recorded as feeding not well fires.
					rule116BabyStatusOfFeeding1(feedingStatus(pncData.isBaby1FeedingNotWell()));
					rule116BabyStatusOfFeeding2(feedingStatus(pncData.isBaby2FeedingNotWell()));
					rule116BabyStatusOfFeeding3(feedingStatus(pncData.isBaby3FeedingNotWell()));
					rule116BabyStatusOfFeeding4(feedingStatus(pncData.isBaby4FeedingNotWell()));
				} else {
					rule113BabyTemperaturePNCSingleBaby(pncData.getBaby1Temprature());
					rule114BabyTemperaturePNCSingleBaby(pncData.getBaby1Temprature());
					rule115BabyRespiratoryRateSingleBaby(pncData.getRespiratoryRate1());
					rule116BabyStatusOfFeedingSingleBaby(feedingStatus(pncData.isBaby1FeedingNotWell()));
				}

			}
		break;
		}

		}


	}



	/**
	 * Runs every admission rule in a fixed order, reading values straight from the case. Order
	 * matters only where one rule calls another (rule 36 calls rule 14) or where rules share a map
	 * key, in which case the later code stays.
	 */
	private void admissionClinicalRules(RCase rc){

		rule1TeenagePregnancy(rc.getAge());
		rule2ElderlyPrimigravida(rc.getAge(),rc.getGravida());
		rule3PostMaturity(rc.getGestAge());
		rule4PretermLaborAndTrueLabourPains(rc.getGestAge(),rc.getLabourPain());
		rule5PretermLaborAndTrueLabourPains(rc.getGestAge(),rc.getLabourPain());
		rule6PretermLaborAndTrueLabourPains(rc.getGestAge(),rc.getLabourPain());
		rule7GrandMultipara(rc.getParityCount());
		rule8PreciousPregnancy(rc.getAbortionsCount(), rc.getLiveBirthCount());
		rule9OCBleedingPV(rc.hasOCBleedingPV());
		rule10OCProlongedLabor(rc.isOCProlongedLabor());
		rule11OCObstructedLabor(rc.isOCObstructedLabor());
		rule12OCHandProlapse(rc.isOCHandProlapse());
		rule13OCCordProlapse(rc.isOCCordProlapse());
		// isTempNotFilledInAdmission fills rule 14's second flag. Rule 36 below passes the same
		// pair, so it repeats this check and the sets stay unchanged.
		rule14OCFever(rc.hasOCFever(),rc .isTempNotFilledInAdmission());
		rule15OCFoulSmellingVaginalDischarge(rc.isOCFoulSmellingVaginalDischarge());
		rule16POHPreviousStillBirth(rc.isPMHPreviousStillBirth());
		rule17POHNeonatalDeath(rc.isPMHNeoNatalDeath());
		rule18PMHIsMacrosomicBaby(rc.isPMHMacrosomicBaby());
		rule19POHPreviousCongenitalAnomaly(rc.isPMHPreviousCongenitalAnomaly());
		rule20PMHIsPPH(rc.isPMH_PPH());
		rule21PMHLSCS(rc.isPMH_LSCS());
		rule22PMHRemovalOfPlacenta(rc.isPMHRemovalOfPlacenta());
		rule23PMHInfertility(rc.isPMHInfertility());
		rule24PMHObstructedLabor(rc.isPMHObstructudlabour());
		rule25PMHTB(rc.hasPMHTB());
		rule26PMHRenalDisease(rc.isPMHRentalDisease());
		rule27PMHHeartDisease(rc.hasPMHHeartDisease());
		rule28PMHDiabetes(rc.hasPMHDibetes());
		rule29PMHThyroidDisease(rc.hasPMHThyroidDisease());
		rule30PMHEpilepsy(rc.isPMHEpilepsy());
		rule31PMHSurgeryOfReproductiveTract(rc.isPMHSurgeryOfReproductiveTract());
		rule32BloodGroupRHNegative(rc.isBloodGroupRHNegative());
		rule33ModerateAnemia(rc.getHaemoglobin());
		rule34SevereAnemia(rc.getHaemoglobin());
		rule35Malaria(rc.hasMalaria());
		rule36ComplaintsOfFeverAndMalariaTestNotDone(rc.hasOCFever(),rc.isTempNotFilledInAdmission(),rc.isMalaraiTestDone());
		rule37HaemoglobinMalariaTestNotDone(rc.getHaemoglobin(),rc.isMalaraiTestDone());
		rule38OCDifficultyInBreathingHgLevel(rc.hasOCDifficultyInBreathing(), rc.isHaemoglobinEstimationDone());
		rule39ThyroidProfile(rc.getThyroid());
		rule40HIVStatus(rc.hasHIV());
		rule41MotherHeight(rc.getMotherHeight(), rc.isPelvicAdequateSelected());
		rule42HeightPelvicAdequacy(rc.getMotherHeight(), rc.isPelvicInadequate());
		rule43HighTempWithMalaria(rc.getTemp(),rc.isMalaraiTestDone());


		// Rule 44 runs only after a malaria test, with hasMalaria as its flag, so it fires for a
		// raised temperature with a negative result.
		if(rc.isMalaraiTestDone())
			rule44HighTempWithNotMalaria(rc.getTemp(),rc.hasMalaria());

		rule45RespiratoryRate(rc.getRespiratoryRate());
		rule46LowSystolicBP(rc.getSystolicBP(),rc.getPulse());
		rule47HighBP(rc.getSystolicBP(), rc.getDiastolicBP(), rc.isUrineAlbuminInvestigated());
		rule48BP(rc.getSystolicBP(),rc.getDiastolicBP(),rc.getUrineAlbumin(),rc.hasConvulsions());
		// Rule 49 here and rule 52 below only return a boolean and record nothing. The outcomes
		// they name are recorded by rule 51, which calls both.
		rule49PreeclampsiaBP(rc.getSystolicBP(),rc.getDiastolicBP(),rc.getUrineAlbumin());
		rule50SeverePreeclampsia(rc.getSystolicBP(), rc.getDiastolicBP(), rc.getUrineAlbumin());
		rule51SeverePreeclampsiaUrineAlbumin(rc.getSystolicBP(), rc.getDiastolicBP(), rc.getUrineAlbumin(), rc.isSevereHeadache(),rc.isBlurringOfVision(),rc.isEpigastricPain(),rc.isDifficutyInBreathing(),rc.isOliguria(),rc.isBodyOdema(),rc.hasConvulsions());
		rule52BPOtherComplaintsExamination(rc.getSystolicBP(), rc.getDiastolicBP(), rc.hasConvulsions());
		rule53AbnormalPulse(rc.getPulse());
		rule54Icterus(rc.getIcterus());
		rule55Pallor(rc.isPallor(), rc.isHaemoglobinEstimationDone());
		// Rule 57 runs before the fetus-count branch and records twin or multiple status on its
		// own.
		rule57NoOfFetus(rc.getNoOfFetus());

		// A count of exactly 1 uses the single-baby keys. Zero and counts above 1 use the four
		// numbered slots.
		if (rc.getNoOfFetus() == 1) {
			rule58FHSSingleBaby(rc.isFHS1Absent());
			rule59FHRSingleBaby(rc.getAdmFHR1());
			rule60FetalDistressForSingleBaby(rc.getAdmFHR1());
			rule56PresentationLie(rc.getPresentationLie1());

		} else {
			rule58FHS1(rc.isFHS1Absent());
			rule58FHS2(rc.isFHS2Absent());
			rule58FHS3(rc.isFHS3Absent());
			rule58FHS4(rc.isFHS4Absent());
			rule56PresentationLie1(rc.getPresentationLie1());
			rule56PresentationLie2(rc.getPresentationLie2());
			rule56PresentationLie3(rc.getPresentationLie3());
			rule56PresentationLie4(rc.getPresentationLie4());
			rule59FHR1(rc.getAdmFHR1());
			rule59FHR2(rc.getAdmFHR2());
			rule59FHR3(rc.getAdmFHR3());
			rule59FHR4(rc.getAdmFHR4());
			rule60FetalDistressForBaby1(rc.getAdmFHR1());
			rule60FetalDistressForBaby2(rc.getAdmFHR2());
			rule60FetalDistressForBaby3(rc.getAdmFHR3());
			rule60FetalDistressForBaby4(rc.getAdmFHR4());
		}
		// The rupture rules run for every fetus count. The time since rupture comes in hours,
		// matching the 12- and 18-hour limits in rules 61 and 62.
		rule61ProlongedROM1(rc.getGestAge(),rc.getTimeOfRuptureOfMembraneInHours(),rc.getLabourPain());
		rule62ProlongedROM2(rc.getGestAge(),rc.getTimeOfRuptureOfMembraneInHours(),rc.getLabourPain());
		rule63RuptureOfMembrane(rc.isRuptureOfMembrane(),rc.getGestAge(),rc.getLabourPain());
		rule64RuptureOfMembrane1(rc.isRuptureOfMembrane(),rc.getGestAge(),rc.getLabourPain());
		rule65RuptureOfMembrane2(rc.isRuptureOfMembrane(),rc.getGestAge(),rc.getLabourPain());
		rule67PelvicAdequacy(rc.getPelvicAdequacy());
		rule68CPD(rc.isCPD());


		
	} 
    
    /**
     * Full partogram run: it reads a fresh Partogram view and runs either the single-baby or the
     * four-slot fetal rules by fetus count. It then runs the maternal and labour-progress rules,
     * which take no baby slot.
     */
    private void partogramClinicalRules(RCase aCase) {
		// For evaluating partogram clinical scenarios
		
		RCase.Partogram partogram = aCase.new Partogram();		
		actionLineA.x = partogram.getActionLineXAxis();
		// if more than single baby (PROCESSING TWIN)
		if(aCase.getNoOfFetus() != 1) {
			// fetal distress rules using IP FHR 
			rule69PFetalDistress1(partogram.getIpFHR1());
			rule69PFetalDistress2(partogram.getIpFHR2());
			rule69PFetalDistress3(partogram.getIpFHR3());
			rule69PFetalDistress4(partogram.getIpFHR4());
			
			rule70FetalDistress1(partogram.getIpFHR1());
			rule70FetalDistress2(partogram.getIpFHR2());
			rule70FetalDistress3(partogram.getIpFHR3());
			rule70FetalDistress4(partogram.getIpFHR4());
	
			rule71CervicalDilatationAndFHR1(partogram.getIpFHR1(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR2(partogram.getIpFHR2(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR3(partogram.getIpFHR3(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR4(partogram.getIpFHR4(), partogram.getDilationPoint());

			rule72FHRContractions1(partogram.getIpFHR1(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule72FHRContractions2(partogram.getIpFHR2(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule72FHRContractions3(partogram.getIpFHR3(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule72FHRContractions4(partogram.getIpFHR4(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			
			rule73FHRHeadDescentAndDilatation1(partogram.getIpFHR1(), partogram.getDilation(), partogram.getHeadDescent());
			rule73FHRHeadDescentAndDilatation2(partogram.getIpFHR2(), partogram.getDilation(), partogram.getHeadDescent());
			rule73FHRHeadDescentAndDilatation3(partogram.getIpFHR3(), partogram.getDilation(), partogram.getHeadDescent());
			rule73FHRHeadDescentAndDilatation4(partogram.getIpFHR4(), partogram.getDilation(), partogram.getHeadDescent());
			
			rule74FHRDilationAndMoulding1(partogram.getIpFHR1(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding2(partogram.getIpFHR2(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding3(partogram.getIpFHR3(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding4(partogram.getIpFHR4(), partogram.getDilationPoint(),partogram.getMoulding());
			
			rule75FHRTrend1(partogram.getIpFHRTrends1(),partogram.getIpFHRTrendsTimeInMins1());
			rule75FHRTrend2(partogram.getIpFHRTrends2(),partogram.getIpFHRTrendsTimeInMins2());
			rule75FHRTrend3(partogram.getIpFHRTrends3(),partogram.getIpFHRTrendsTimeInMins3());
			rule75FHRTrend4(partogram.getIpFHRTrends4(),partogram.getIpFHRTrendsTimeInMins4());

			rule76FHRTrend1(partogram.getIpFHRTrends1(),partogram.getIpFHRTrendsTimeInMins1());
			rule76FHRTrend2(partogram.getIpFHRTrends2(),partogram.getIpFHRTrendsTimeInMins2());
			rule76FHRTrend3(partogram.getIpFHRTrends3(),partogram.getIpFHRTrendsTimeInMins3());
			rule76FHRTrend4(partogram.getIpFHRTrends4(),partogram.getIpFHRTrendsTimeInMins4());
			
			rule81LiquorFHR1(partogram.getLiquor(), partogram.getIpFHR1());
			rule81LiquorFHR2(partogram.getLiquor(), partogram.getIpFHR2());
			rule81LiquorFHR3(partogram.getLiquor(), partogram.getIpFHR3());
			rule81LiquorFHR4(partogram.getLiquor(), partogram.getIpFHR4());
			
		} else {
				
			rule69PFetalDistressSingleBaby(partogram.getIpFHR1());
			rule70FetalDistressSingleBaby(partogram.getIpFHR1());
			rule71CervicalDilatationAndFHRSingleBaby(partogram.getIpFHR1(), partogram.getDilationPoint());
			rule72FHRContractionsSingleBaby(partogram.getIpFHR1(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule73FHRHeadDescentAndDilatationSingleBaby(partogram.getIpFHR1(), partogram.getDilation(), partogram.getHeadDescent());
			rule74FHRDilationAndMouldingSingleBaby(partogram.getIpFHR1(),partogram.getDilationPoint(), partogram.getMoulding());
			rule75FHRTrendSingleBaby(partogram.getIpFHRTrends1(),partogram.getIpFHRTrendsTimeInMins1());
			rule76FHRTrendSingleBaby(partogram.getIpFHRTrends1(),partogram.getIpFHRTrendsTimeInMins1());
			rule81LiquorFHRSingleBaby(partogram.getLiquor(), partogram.getIpFHR1());
		}
		//Misc rules based on moulding, liquor, maternal pulse(bpm), Maternal Diastolic BP, dilation 
		rule77MouldingDilation(partogram.getMoulding(), partogram.getDilationPoint());
		rule78LiquorMaternalPulse(partogram.getLiquor(), partogram.getMaternalPulse());
		rule79LiquorDiastolicBP(partogram.getLiquor(), partogram.getDiastolicBP());
		rule80Liquor(partogram.getLiquor());
		rule82Dilation(partogram.getDilationPoint());
		rule83Dilation(partogram.getDilationPoint());
		rule84DescentDilation(partogram.getHeadDescentLast(), partogram.getHeadDescentLast2ndLast(), partogram.getDilation());
		rule85Contractions(partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
		rule86ContractionsDilations(partogram.getDilationPoint(),partogram.getUterineContraction(), partogram.getLastUtrineContractionFrequency());
		rule87ContractionsDilations(partogram.getDilationPoint(),partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
		rule88ContractionsHeadDescent(partogram.getUterineContraction(),partogram.getUterineContraction2ndLastFrequency(),
										partogram.getHeadDescentLast(),partogram.getHeadDescentLast2ndLast());
		rule89Contractions(partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
		rule90Contractions(partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
		rule91Contractions(partogram.getUterineContraction2ndLastFrequency(),partogram.getLastUtrineContractionFrequency());
		// rule92Pulse returns a boolean and records nothing, so no pulse outcome is added here.
		rule92Pulse(partogram.getPulse());	
		rule93SystolicBP(partogram.getSystolicBP());	
		rule94SystolicBP(partogram.getSystolicBP());	
		rule95SystolicBP(partogram.getSystolicBP());	
		rule96SystolicBP(partogram.getSystolicBP());	
		rule97BPDiastolic(partogram.getDiastolicBP());
		rule98BPDiastolic(partogram.getDiastolicBP());
		rule99BPDiastolic(partogram.getDiastolicBP());
		// The arguments go in as diastolic, systolic and pulse, while the method declares
		// diastolic, heart rate and systolic. Inside rule 100, heartRate therefore holds the
		// systolic value and systolicBPM holds the pulse.
		rule100BPDiastolicPulse(partogram.getDiastolicBP(), partogram.getSystolicBP(), partogram.getPulse());
		rule101Temperature(partogram.getTemp());
    } // end of method
    
	/**
	 * Single-field partogram run: only the rules whose inputs include the changed field are run. A
	 * Partogram value with no case here, such as UTERINE_CONTRACTION_FREQ, runs nothing, but
	 * executeByVitals still calls onReceiveEvent afterwards.
	 */
	private void partogramClinicalRules(RCase aCase, Partogram partChange) {
		// For evaluating partogram clinical scenario caused by
		// single partogram change
		RCase.Partogram partogram = aCase.new Partogram();		
		actionLineA.x = partogram.getActionLineXAxis();
		
		switch (partChange) {
		// This case calls only the numbered slot variants, for any fetus count. A single-baby case
		// therefore records slot 1 keys here, rather than the SingleBaby keys that the full run
		// uses.
		case FHR: 
			// fetal distress rules using IP FHR 
			rule69PFetalDistress1(partogram.getIpFHR1());
			rule69PFetalDistress2(partogram.getIpFHR2());
			rule69PFetalDistress3(partogram.getIpFHR3());
			rule69PFetalDistress4(partogram.getIpFHR4());
			
			rule70FetalDistress1(partogram.getIpFHR1());
			rule70FetalDistress2(partogram.getIpFHR2());
			rule70FetalDistress3(partogram.getIpFHR3());
			rule70FetalDistress4(partogram.getIpFHR4());
	
			rule71CervicalDilatationAndFHR1(partogram.getIpFHR1(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR2(partogram.getIpFHR2(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR3(partogram.getIpFHR3(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR4(partogram.getIpFHR4(), partogram.getDilationPoint());

			rule72FHRContractions1(partogram.getIpFHR1(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule72FHRContractions2(partogram.getIpFHR2(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule72FHRContractions3(partogram.getIpFHR3(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule72FHRContractions4(partogram.getIpFHR4(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			
			rule73FHRHeadDescentAndDilatation1(partogram.getIpFHR1(), partogram.getDilation(), partogram.getHeadDescent());
			rule73FHRHeadDescentAndDilatation2(partogram.getIpFHR2(), partogram.getDilation(), partogram.getHeadDescent());
			rule73FHRHeadDescentAndDilatation3(partogram.getIpFHR3(), partogram.getDilation(), partogram.getHeadDescent());
			rule73FHRHeadDescentAndDilatation4(partogram.getIpFHR4(), partogram.getDilation(), partogram.getHeadDescent());
			
			rule74FHRDilationAndMoulding1(partogram.getIpFHR1(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding2(partogram.getIpFHR2(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding3(partogram.getIpFHR3(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding4(partogram.getIpFHR4(), partogram.getDilationPoint(),partogram.getMoulding());
			
			rule75FHRTrend1(partogram.getIpFHRTrends1(),partogram.getIpFHRTrendsTimeInMins1());
			rule75FHRTrend2(partogram.getIpFHRTrends2(),partogram.getIpFHRTrendsTimeInMins2());
			rule75FHRTrend3(partogram.getIpFHRTrends3(),partogram.getIpFHRTrendsTimeInMins3());
			rule75FHRTrend4(partogram.getIpFHRTrends4(),partogram.getIpFHRTrendsTimeInMins4());

			rule76FHRTrend1(partogram.getIpFHRTrends1(),partogram.getIpFHRTrendsTimeInMins1());
			rule76FHRTrend2(partogram.getIpFHRTrends2(),partogram.getIpFHRTrendsTimeInMins2());
			rule76FHRTrend3(partogram.getIpFHRTrends3(),partogram.getIpFHRTrendsTimeInMins3());
			rule76FHRTrend4(partogram.getIpFHRTrends4(),partogram.getIpFHRTrendsTimeInMins4());
			
			rule81LiquorFHR1(partogram.getLiquor(), partogram.getIpFHR1());
			rule81LiquorFHR2(partogram.getLiquor(), partogram.getIpFHR2());
			rule81LiquorFHR3(partogram.getLiquor(), partogram.getIpFHR3());
			rule81LiquorFHR4(partogram.getLiquor(), partogram.getIpFHR4());
			break;
		
		// Rules 71 and 74 run in their four-slot forms for any count, while rule 73 branches on
		// the fetus count.
		case DILATION: 
			rule71CervicalDilatationAndFHR1(partogram.getIpFHR1(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR2(partogram.getIpFHR2(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR3(partogram.getIpFHR3(), partogram.getDilationPoint());
			rule71CervicalDilatationAndFHR4(partogram.getIpFHR4(), partogram.getDilationPoint());
			if(aCase.getNoOfFetus() != 1) {
				rule73FHRHeadDescentAndDilatation1(partogram.getIpFHR1(), partogram.getDilation(), partogram.getHeadDescent());
				rule73FHRHeadDescentAndDilatation2(partogram.getIpFHR2(), partogram.getDilation(), partogram.getHeadDescent());
				rule73FHRHeadDescentAndDilatation3(partogram.getIpFHR3(), partogram.getDilation(), partogram.getHeadDescent());
				rule73FHRHeadDescentAndDilatation4(partogram.getIpFHR4(), partogram.getDilation(), partogram.getHeadDescent());
			} else {
				rule73FHRHeadDescentAndDilatationSingleBaby(partogram.getIpFHR1(), partogram.getDilation(), partogram.getHeadDescent());
			}
			rule74FHRDilationAndMoulding1(partogram.getIpFHR1(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding2(partogram.getIpFHR2(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding3(partogram.getIpFHR3(), partogram.getDilationPoint(),partogram.getMoulding());
			rule74FHRDilationAndMoulding4(partogram.getIpFHR4(), partogram.getDilationPoint(),partogram.getMoulding());
			rule77MouldingDilation(partogram.getMoulding(), partogram.getDilationPoint());
			rule82Dilation(partogram.getDilationPoint());
			rule83Dilation(partogram.getDilationPoint());
			rule84DescentDilation(partogram.getHeadDescentLast(), partogram.getHeadDescentLast2ndLast(), partogram.getDilation());
			rule86ContractionsDilations(partogram.getDilationPoint(),partogram.getUterineContraction(), partogram.getLastUtrineContractionFrequency());
			rule87ContractionsDilations(partogram.getDilationPoint(),partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			break;
			
		// Rule 92 records nothing, so a pulse change can record an outcome only through rule 100.
		case PULSE: 
			rule92Pulse(partogram.getPulse());
			rule100BPDiastolicPulse(partogram.getDiastolicBP(), partogram.getSystolicBP(), partogram.getPulse());
			break;
			
		case BP: 
			rule79LiquorDiastolicBP(partogram.getLiquor(), partogram.getDiastolicBP());
			rule93SystolicBP(partogram.getSystolicBP());
			rule94SystolicBP(partogram.getSystolicBP());
			rule95SystolicBP(partogram.getSystolicBP());
			rule96SystolicBP(partogram.getSystolicBP());
			rule97BPDiastolic(partogram.getDiastolicBP());
			rule98BPDiastolic(partogram.getDiastolicBP());
			rule99BPDiastolic(partogram.getDiastolicBP());
			rule100BPDiastolicPulse(partogram.getDiastolicBP(), partogram.getSystolicBP(), partogram.getPulse());
			break;
		case HEAD_DESCENT: 
			if(aCase.getNoOfFetus() != 1) {
				rule73FHRHeadDescentAndDilatation1(partogram.getIpFHR1(), partogram.getDilation(), partogram.getHeadDescent());
				rule73FHRHeadDescentAndDilatation2(partogram.getIpFHR2(), partogram.getDilation(), partogram.getHeadDescent());
				rule73FHRHeadDescentAndDilatation3(partogram.getIpFHR3(), partogram.getDilation(), partogram.getHeadDescent());
				rule73FHRHeadDescentAndDilatation4(partogram.getIpFHR4(), partogram.getDilation(), partogram.getHeadDescent());
			} else {
				rule73FHRHeadDescentAndDilatationSingleBaby(partogram.getIpFHR1(), partogram.getDilation(), partogram.getHeadDescent());
			}
			rule88ContractionsHeadDescent(partogram.getUterineContraction(),partogram.getUterineContraction2ndLastFrequency(),
					partogram.getHeadDescentLast(),partogram.getHeadDescentLast2ndLast());
			break;
		case TEMP:
			rule101Temperature(partogram.getTemp());			break;
			
		case LIQUOR: 
			rule78LiquorMaternalPulse(partogram.getLiquor(), partogram.getMaternalPulse());
			rule79LiquorDiastolicBP(partogram.getLiquor(), partogram.getDiastolicBP());
			rule80Liquor(partogram.getLiquor());
			break;	
			
		case UTERINE_CONTRACTION: 
			if(aCase.getNoOfFetus() != 1) {
				rule72FHRContractions1(partogram.getIpFHR1(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
				rule72FHRContractions2(partogram.getIpFHR2(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
				rule72FHRContractions3(partogram.getIpFHR3(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
				rule72FHRContractions4(partogram.getIpFHR4(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			} else {
				rule72FHRContractionsSingleBaby(partogram.getIpFHR1(), partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			}
			rule85Contractions(partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule87ContractionsDilations(partogram.getDilationPoint(),partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule88ContractionsHeadDescent(partogram.getUterineContraction(),partogram.getUterineContraction2ndLastFrequency(),
					partogram.getHeadDescentLast(),partogram.getHeadDescentLast2ndLast());
			rule89Contractions(partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule90Contractions(partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			rule91Contractions(partogram.getUterineContraction2ndLastFrequency(),partogram.getLastUtrineContractionFrequency());
			break;

		case MOULDING: 
			rule77MouldingDilation(partogram.getMoulding(), partogram.getDilationPoint());
			 break;
			 
		// Branches on the fetus count for rule 71, unlike the DILATION case, so a single baby gets
		// the SingleBaby keys here.
		case DILATION_POINT: 
			if(aCase.getNoOfFetus() != 1) {
				rule71CervicalDilatationAndFHR1(partogram.getIpFHR1(), partogram.getDilationPoint());
				rule71CervicalDilatationAndFHR2(partogram.getIpFHR2(), partogram.getDilationPoint());
				rule71CervicalDilatationAndFHR3(partogram.getIpFHR3(), partogram.getDilationPoint());
				rule71CervicalDilatationAndFHR4(partogram.getIpFHR4(), partogram.getDilationPoint());
			} else {
				rule71CervicalDilatationAndFHRSingleBaby(partogram.getIpFHR1(), partogram.getDilationPoint());
			}
			rule77MouldingDilation(partogram.getMoulding(), partogram.getDilationPoint());
			rule82Dilation(partogram.getDilationPoint());
			rule83Dilation(partogram.getDilationPoint());
			rule86ContractionsDilations(partogram.getDilationPoint(),partogram.getUterineContraction(), partogram.getLastUtrineContractionFrequency());
			rule87ContractionsDilations(partogram.getDilationPoint(),partogram.getUterineContraction(), partogram.getUterineContraction2ndLastFrequency());
			
			break;
			
		default: break;
		}
	}

    /**
     * Rules 102 and 103 apply to the delivery as a whole. The weight, defect and complication
     * rules then run for each live-born baby. A null baby count skips them; a count other than 1
     * checks all four slots, skipping any stillborn baby.
     */
    private void deliveryClinicalRules(RCase rCase) {
        RCase.Delivery delivery = rCase.new Delivery();
        // isLiveBirth1 is baby 1's live-birth flag, so the gestation alert depends on baby 1
        // alone.
        rule102GestationalAge(delivery.isLiveBirth1(), delivery.getGestAge());
        rule103ComplicationsDuringDelivery(delivery.getComplicationsDuringDelivery());

        if (delivery.getBabyCount() != null) {
            if (delivery.getBabyCount() != 1) {
                if (!delivery.isBaby1StillBirth()) {
                    rule104LowBaby1Weight(delivery.getBaby1WeightInGrms());
                    rule105VeryLowBaby1Weight(delivery.getBaby1WeightInGrms());
                    rule106ExtremelyLowBaby1Weight(delivery.getBaby1WeightInGrms());
                    rule107BirthDefectsBaby1(delivery.isBaby1BirthDefects());
                    rule108Baby1Complications(delivery.isBaby1Complications());
                }
                if (!delivery.isBaby2StillBirth()) {
                    rule104LowBaby2Weight(delivery.getBaby2WeightInGrms());
                    rule105VeryLowBaby2Weight(delivery.getBaby2WeightInGrms());
                    rule106ExtremelyLowBaby2Weight(delivery.getBaby2WeightInGrms());
                    rule107BirthDefectsBaby2(delivery.isBaby2BirthDefects());
                    rule108Baby2Complications(delivery.isBaby2Complications());
                }
                if (!delivery.isBaby3StillBirth()) {
                    rule104LowBaby3Weight(delivery.getBaby3WeightInGrms());
                    rule105VeryLowBaby3Weight(delivery.getBaby3WeightInGrms());
                    rule106ExtremelyLowBaby3Weight(delivery.getBaby3WeightInGrms());
                    rule107BirthDefectsBaby3(delivery.isBaby3BirthDefects());
                    rule108Baby3Complications(delivery.isBaby3Complications());
                }
                if (!delivery.isBaby4StillBirth()) {
                    rule104LowBaby4Weight(delivery.getBaby4WeightInGrms());
                    rule105VeryLowBaby4Weight(delivery.getBaby4WeightInGrms());
                    rule106ExtremelyLowBaby4Weight(delivery.getBaby4WeightInGrms());
                    rule107BirthDefectsBaby4(delivery.isBaby4BirthDefects());
                    rule108Baby4Complications(delivery.isBaby4Complications());
                }
            } else if (!delivery.isBaby1StillBirth()) {
                rule104LowBabyWeightSingleBaby(delivery.getBaby1WeightInGrms());
                rule105VeryLowBabyWeightSingleBaby(delivery.getBaby1WeightInGrms());
                rule106ExtremelyLowBabyWeightSingleBaby(delivery.getBaby1WeightInGrms());
                rule107BirthDefectsSingleBaby(delivery.isBaby1BirthDefects());
                rule108BabyComplicationsSingleBaby(delivery.isBaby1Complications());
            }
        }
    }

    /**
     * The mother rules run unconditionally. The baby rules then follow the delivery view's baby
     * count but use the discharge view's stillbirth flags to skip slots.
     */
    private void dischargeClinicalRules(RCase rCase) {
        RCase.Discharge discharge = rCase.new Discharge();
        rule126PostDeliveryHaemoglobin(discharge.getHaemoglobin());
        rule127PostDeliveryHaemoglobin(discharge.getHaemoglobin());
        rule128MotherBP(discharge.getMotherBpS(), discharge.getMotherBpD());
        rule129MotherBP(discharge.getMotherBpS(), discharge.getMotherBpD());
        rule130MotherTemperature(discharge.getMotherTemprature());
        RCase.Delivery delivery = rCase.new Delivery();
        // A null baby count skips all discharge baby rules; the mother rules above have already
        // run.
        if (delivery.getBabyCount() != null) {
            if (delivery.getBabyCount() != 1) {
                if (!discharge.isBaby1StillBirth()) {

                    rule131Baby1Temperature(discharge.getBaby1Temprature());
                    rule132Baby1Temperature(discharge.getBaby1Temprature());
                    rule133Baby1Weight(discharge.getBaby1Weight());
                    rule134Baby1Weight(discharge.getBaby1Weight());
                    rule135Baby1Weight(discharge.getBaby1Weight());
                }
                if (!discharge.isBaby2StillBirth()) {

                    rule131Baby2Temperature(discharge.getBaby2Temprature());
                    rule132Baby2Temperature(discharge.getBaby2Temprature());
                    rule133Baby2Weight(discharge.getBaby2Weight());
                    rule134Baby2Weight(discharge.getBaby2Weight());
                    rule135Baby2Weight(discharge.getBaby2Weight());
                }
                if (!discharge.isBaby3StillBirth()) {

                    rule131Baby3Temperature(discharge.getBaby3Temprature());
                    rule132Baby3Temperature(discharge.getBaby3Temprature());
                    rule133Baby3Weight(discharge.getBaby3Weight());
                    rule134Baby3Weight(discharge.getBaby3Weight());
                    rule135Baby3Weight(discharge.getBaby3Weight());
                }
                if (!discharge.isBaby4StillBirth()) {

                    rule131Baby4Temperature(discharge.getBaby4Temprature());
                    rule132Baby4Temperature(discharge.getBaby4Temprature());
                    rule133Baby4Weight(discharge.getBaby4Weight());
                    rule134Baby4Weight(discharge.getBaby4Weight());
                    rule135Baby4Weight(discharge.getBaby4Weight());
                }
            } else if (!discharge.isBaby1StillBirth()) {
                rule131BabyTemperatureSingleBaby(discharge.getBaby1Temprature());
                rule132BabyTemperatureSingleBaby(discharge.getBaby1Temprature());
                rule133BabyWeightSingleBaby(discharge.getBaby1Weight());
                rule134BabyWeightSingleBaby(discharge.getBaby1Weight());
                rule135BabyWeightSingleBaby(discharge.getBaby1Weight());
            }
        }
    }

    /**
     * MOTHER runs rules 109 to 112, BABY runs the baby rules, and ALL runs both. ALL is the last
     * case, so it needs no break.
     */
    private void immediatePostPartumClinicalRules(RCase rCase, PostPartum p) {
        RCase.ImmediatePostpartum immediatePostpartum = rCase.new ImmediatePostpartum();
        switch (p) {
            case MOTHER:
                rule109MotherBleedingPV(immediatePostpartum.hasBleedingPV());
                rule110MotherBP(immediatePostpartum.getMotherBpS(), immediatePostpartum.getMotherBpD());
                rule111MotherTemperature(immediatePostpartum.getMotherTemperature());
                rule112MotherUterus(immediatePostpartum.isUterusNotContracted());
                break;
            case BABY:
                RCase.Delivery delivery1 = rCase.new Delivery();
                if (delivery1.getBabyCount() != null) {
                    if (delivery1.getBabyCount() != 1) {
                        rule113BabyTemperature1(immediatePostpartum.getBaby1Temperature());
                        rule113BabyTemperature2(immediatePostpartum.getBaby2Temperature());
                        rule113BabyTemperature3(immediatePostpartum.getBaby3Temperature());
                        rule113BabyTemperature4(immediatePostpartum.getBaby4Temperature());
                        rule114BabyTemperature1(immediatePostpartum.getBaby1Temperature());
                        rule114BabyTemperature2(immediatePostpartum.getBaby2Temperature());
                        rule114BabyTemperature3(immediatePostpartum.getBaby3Temperature());
                        rule114BabyTemperature4(immediatePostpartum.getBaby4Temperature());
                        rule115BabyRespiratoryRate1(immediatePostpartum.getRespiratoryRate1());
                        rule115BabyRespiratoryRate2(immediatePostpartum.getRespiratoryRate2());
                        rule115BabyRespiratoryRate3(immediatePostpartum.getRespiratoryRate3());
                        rule115BabyRespiratoryRate4(immediatePostpartum.getRespiratoryRate4());
                        // The not-well flag goes to rule 116 directly, without feedingStatus, so
                        // here the rule fires when that flag is false.
                        rule116BabyStatusOfFeeding1(immediatePostpartum.isBaby1FeedingNotWell());
                        rule116BabyStatusOfFeeding2(immediatePostpartum.isBaby2FeedingNotWell());
                        rule116BabyStatusOfFeeding3(immediatePostpartum.isBaby3FeedingNotWell());
                        rule116BabyStatusOfFeeding4(immediatePostpartum.isBaby4FeedingNotWell());
                    } else {
                        rule113BabyTemperatureSingleBaby(immediatePostpartum.getBaby1Temperature());
                        rule114BabyTemperatureSingleBaby(immediatePostpartum.getBaby1Temperature());
                        rule115BabyRespiratoryRateSingleBaby(immediatePostpartum.getRespiratoryRate1());
                        rule116BabyStatusOfFeedingSingleBaby(immediatePostpartum.isBaby1FeedingNotWell());
                    }
                }
                break;
            case ALL:
                RCase.Delivery delivery = rCase.new Delivery();
                rule109MotherBleedingPV(immediatePostpartum.hasBleedingPV());
                rule110MotherBP(immediatePostpartum.getMotherBpS(), immediatePostpartum.getMotherBpD());
                rule111MotherTemperature(immediatePostpartum.getMotherTemperature());
                rule112MotherUterus(immediatePostpartum.isUterusNotContracted());
                if (delivery.getBabyCount() != null) {
                    if (delivery.getBabyCount() != 1) {
                        rule113BabyTemperature1(immediatePostpartum.getBaby1Temperature());
                        rule113BabyTemperature2(immediatePostpartum.getBaby2Temperature());
                        rule113BabyTemperature3(immediatePostpartum.getBaby3Temperature());
                        rule113BabyTemperature4(immediatePostpartum.getBaby4Temperature());
                        rule114BabyTemperature1(immediatePostpartum.getBaby1Temperature());
                        rule114BabyTemperature2(immediatePostpartum.getBaby2Temperature());
                        rule114BabyTemperature3(immediatePostpartum.getBaby3Temperature());
                        rule114BabyTemperature4(immediatePostpartum.getBaby4Temperature());
                        rule115BabyRespiratoryRate1(immediatePostpartum.getRespiratoryRate1());
                        rule115BabyRespiratoryRate2(immediatePostpartum.getRespiratoryRate2());
                        rule115BabyRespiratoryRate3(immediatePostpartum.getRespiratoryRate3());
                        rule115BabyRespiratoryRate4(immediatePostpartum.getRespiratoryRate4());
                        rule116BabyStatusOfFeeding1(immediatePostpartum.isBaby1FeedingNotWell());
                        rule116BabyStatusOfFeeding2(immediatePostpartum.isBaby2FeedingNotWell());
                        rule116BabyStatusOfFeeding3(immediatePostpartum.isBaby3FeedingNotWell());
                        rule116BabyStatusOfFeeding4(immediatePostpartum.isBaby4FeedingNotWell());
                    } else {
                        rule113BabyTemperatureSingleBaby(immediatePostpartum.getBaby1Temperature());
                        rule114BabyTemperatureSingleBaby(immediatePostpartum.getBaby1Temperature());
                        rule115BabyRespiratoryRateSingleBaby(immediatePostpartum.getRespiratoryRate1());
                        rule116BabyStatusOfFeedingSingleBaby(immediatePostpartum.isBaby1FeedingNotWell());
                    }
                }
        }
    }

    /**
     * Baby-only postpartum run, used when no PostPartum option is given. Mother rules 109 to 112
     * are not run on this path.
     */
    private void immediatePostPartumClinicalRules(RCase rCase) {
        RCase.ImmediatePostpartum immediatePostpartum = rCase.new ImmediatePostpartum();
        RCase.Delivery delivery = rCase.new Delivery();
        final Integer babyCount = delivery.getBabyCount();
        // Baby rules need a known baby count
        if (babyCount == null) {
            return;
        }
        if (babyCount != 1) {
            rule113BabyTemperature1(immediatePostpartum.getBaby1Temperature());
            rule113BabyTemperature2(immediatePostpartum.getBaby2Temperature());
            rule113BabyTemperature3(immediatePostpartum.getBaby3Temperature());
            rule113BabyTemperature4(immediatePostpartum.getBaby4Temperature());
            rule114BabyTemperature1(immediatePostpartum.getBaby1Temperature());
            rule114BabyTemperature2(immediatePostpartum.getBaby2Temperature());
            rule114BabyTemperature3(immediatePostpartum.getBaby3Temperature());
            rule114BabyTemperature4(immediatePostpartum.getBaby4Temperature());
            rule115BabyRespiratoryRate1(immediatePostpartum.getRespiratoryRate1());
            rule115BabyRespiratoryRate2(immediatePostpartum.getRespiratoryRate2());
            rule115BabyRespiratoryRate3(immediatePostpartum.getRespiratoryRate3());
            rule115BabyRespiratoryRate4(immediatePostpartum.getRespiratoryRate4());
            rule116BabyStatusOfFeeding1(immediatePostpartum.isBaby1FeedingNotWell());
            rule116BabyStatusOfFeeding2(immediatePostpartum.isBaby2FeedingNotWell());
            rule116BabyStatusOfFeeding3(immediatePostpartum.isBaby3FeedingNotWell());
            rule116BabyStatusOfFeeding4(immediatePostpartum.isBaby4FeedingNotWell());
        } else {
            rule113BabyTemperatureSingleBaby(immediatePostpartum.getBaby1Temperature());
            rule114BabyTemperatureSingleBaby(immediatePostpartum.getBaby1Temperature());
            rule115BabyRespiratoryRateSingleBaby(immediatePostpartum.getRespiratoryRate1());
            rule116BabyStatusOfFeedingSingleBaby(immediatePostpartum.isBaby1FeedingNotWell());
        }
    }

    /**
     * Reads a single Referral view. Only baby 1's respiratory rate and consciousness are checked,
     * and one baby temperature feeds both rule 122 and rule 123.
     */
    private void referralOutClinicalRules(RCase rCase) {
        RCase.Referral referral = rCase.new Referral();
        rule117BPSystolicDiastolic(referral.getMotherBpS(), referral.getMotherBpD());
        rule118Pulse(referral.getMotherPulse());
        rule119Temp(referral.getMotherTemprature());
        rule120breaths(referral.getMotherRespiratoryRate());
        // isMotherConscious feeds rule 121, so false records the unconscious alert, and null
        // returns true with nothing recorded.
        rule121IfUnconscious(referral.isMotherConscious());
        rule122BabyTemp(referral.getBabyTemprature());
        rule123Babytemp(referral.getBabyTemprature());
        rule124BabyRR(referral.getBaby1RespiratoryRate());
        rule125BabyIfUnconscious(referral.isBaby1Conscious());
    }

    /**
     * Receives the six collections after each executeByVitals run. The body here is empty. The
     * method is public and non-final, so a subclass can override it to use the results.
     */
    public void onReceiveEvent(EnumSet<Alert> alert, EnumSet<Notification> notification, EnumSet<HighRisk> highRisk, HashMap<Alert, String> alertMessages, HashMap<Notification, String> notificationMessages, HashMap<HighRisk, String> highRiskMessages) {
    }

    // Always reports no match
    public boolean rule129MotherBP(int bpSys, int bpDis) {
        return false;
    }

    /**
     * A pure test that records nothing: high blood pressure (140 systolic or 90 diastolic)
     * together with the flag. Rule 51 calls it to choose the eclampsia outcome.
     */
    public boolean rule52BPOtherComplaintsExamination(int bpSys, int bpDis, boolean complaintOrFinding) {
        return ((bpSys >= 140 || bpDis >= 90) && complaintOrFinding);
    }




    /**
     * Returns true for a pulse outside 60 to 100 and records nothing. A pulse of 0 also returns
     * true, since there is no zero guard.
     */
    public boolean rule92Pulse(int pulse) {
        return (pulse < 60 || pulse > 100);
    }
}//End of Rules class
