package com.zenrezo.asman.rules;

import com.zenrezo.asman.object.Point;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Collects the outcomes of rule checks into three enum sets and, for each outcome, the code of the
 * rule that produced it. Nothing here removes entries, so results pile up across every rule called
 * on one instance. Sets and maps ignore repeats, so running a rule that fires a second time leaves
 * the same state. Each rule returns true only when it recorded something.
 */
public class Rules {
    private static final String TAG = "Rules";
    //Generator Code Format
    private final String RULE_CODE_FORMAT ="RULEN_";

    //Generator Lookup
    HashMap<Alert,String> mapAlertGenerator = new HashMap<>();
    /**
     * Each generator map links an outcome to a code built as RULE_CODE_FORMAT plus the rule
     * number. For example, rule 10 gives "RULEN_10". A later put for the same key replaces the
     * earlier code.
     */
    HashMap<Notification,String> mapNotificationGenerator = new HashMap<>();
    HashMap<HighRisk,String> mapHighRiskGenerator = new HashMap<>();

    /**
     * All three sets start empty in the constructor. An outcome is present only if some rule fired
     * for it.
     */
    private EnumSet<Alert>          alerts;
    private EnumSet<Notification>   notifications;
    private EnumSet<HighRisk>       highRisks;

    /**
     * These fields are set only in the constructor. None of the rules shown read them.
     */
    Point alertsLineA;
    Point alertsLineB;
    Point actionLineA;
    Point actionLineB;

    public Rules(){
        alerts        = EnumSet.noneOf(Alert.class);
        notifications = EnumSet.noneOf(Notification.class);
        highRisks     = EnumSet.noneOf(HighRisk.class);
        // Both segments rise 6 in y over 12 in x, a slope of 0.5, so they are parallel. The action
        // pair is the alert pair shifted 8 along x, with the same y values of 4 and 10.
        alertsLineA = new Point(0.0, 4.0);
        alertsLineB = new Point(12.0, 10.0);
        actionLineA = new Point(8.0, 4.0);
        actionLineB = new Point(20.0, 10.0);
    }

    //Rule 1
    private boolean rule1TeenagePregnancy(int age){
        // Values 1 to 19 only, so zero and negative ages never fire this rule.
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
        // Needs both conditions: 35 or older, and a gravida of exactly 1. A gravida of 0 or 2 does
        // not fire.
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
        // Strictly above 42, so 42 itself does not fire and 43 does.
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
        // Covers weeks 35 and 36 only. Rule 6 takes 33 and 34, and rule 5 takes 24 to 32. A single
        // weeks value fires at most one of the three, and values below 24 or from 37 up fire none.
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
        // Weeks 24 to 32 inclusive, ending just before rule 6's range starts at 33.
        if(weeks >= 24 && weeks <= 32 && labourPains == General.LabourPain.TRUE_LABOR_PAIN){
            alerts.add(Alert.ALERT_PRE_LABOR_MG);
            notifications.add(Notification.NOTIF_PRE_LABOR_TRUE);
            highRisks.add(HighRisk.HR_PRE_LABOR_TRUE);
            mapAlertGenerator.put(Alert.ALERT_PRE_LABOR_MG,RULE_CODE_FORMAT+"5");
            // NOTIF_PRE_LABOR_TRUE and HR_PRE_LABOR_TRUE are shared with rules 4 and 6. Their map
            // entries keep the code of whichever of those three rules fired last on this instance.
            // Each rule adds its own alert enum, so the alert map keeps all three apart.
            mapNotificationGenerator.put(Notification.NOTIF_PRE_LABOR_TRUE,RULE_CODE_FORMAT+"5");
            mapHighRiskGenerator.put(HighRisk.HR_PRE_LABOR_TRUE,RULE_CODE_FORMAT+"5");
            return true;
        }
        else
            return false;
    }//End of Rule 5

    //Rule 6
    private boolean rule6PretermLaborAndTrueLabourPains(int weeks, General.LabourPain labourPains){
        // Weeks 33 and 34 inclusive, between rule 5 and rule 4.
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
        // Four or more. This rule does not look at the abortion count, unlike rule 8.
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
    private boolean rule8PreciousPregnancy(int parity, Integer abortion){
        // The null check must come before the comparison with 0, because unboxing a null Integer
        // throws NullPointerException. Fires only for parity of 3 or more with exactly zero
        // abortions. Parity of 4 or more with zero abortions fires both this rule and rule 7.
        if(abortion == null)
            return false;
        else if(parity >= 3 && abortion == 0){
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
        if(fever && otherSymptoms){
            alerts.add(Alert.ALERT_OC_FV);
            // This rule adds only an alert, with no notification or high-risk entry. The same
            // holds for rules 17, 18, 25, 31, 32 and 35 to 38.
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
        // A zero Hb counts as no result and returns false. With int readings, this rule fires for
        // 7, 8, 9 and 10 and rule 34 fires for 1 to 6. Rule 37 spans 1 to 10, so one low reading
        // can raise rule 37 together with either anemia rule.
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
        // The lower bound keeps zero and negative readings out, matching the zero check in rule
        // 33.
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
        // rule14OCFever is called for its result, but it also records ALERT_OC_FV under RULEN_14
        // whenever fever and other symptoms are both true. That happens even when the malaria test
        // was done and this rule returns false. Because && short-circuits, malaTest is checked
        // only after that side effect.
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
        // Fires for readings 1 to 10 when no malaria test was done. A reading of 11 or above, or
        // of zero, never fires this rule.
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
        // Fires only when breath is true and hbLevel is false. If both are true, nothing is
        // recorded.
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
        // The null check must come first for the same unboxing reason. A value of exactly 3.0
        // counts as a hit.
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

}//End of Rules class
