package com.zenrezo.asman.rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Runs the clinical rule checks for each section of a case (delivery, discharge, immediate
 * postpartum, referral). Each section's data is read through an inner-class view built from the
 * RCase instance.
 */
public class Rules {

    /**
     * Gestational age and delivery complications are checked whatever the baby count. The per-baby
     * checks below need a non-null count.
     */
    private void deliveryClinicalRules(RCase rCase) {
        RCase.Delivery delivery = rCase.new Delivery();
        rule102GestationalAge(delivery.isLiveBirth1(), delivery.getGestAge());
        rule103ComplicationsDuringDelivery(delivery.getComplicationsDuringDelivery());

        // A null count skips every per-baby check. This check also stops the unboxing in the `!=
        // 1` comparison from throwing a NullPointerException.
        if (delivery.getBabyCount() != null) {
            // Any count other than 1 evaluates all four baby slots, including 0 or more than 4.
            // Each slot is skipped only when its own stillbirth flag is set.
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
     * Mother checks always run. Baby checks follow the same count rules as the delivery section.
     */
    private void dischargeClinicalRules(RCase rCase) {
        RCase.Discharge discharge = rCase.new Discharge();
        rule126PostDeliveryHaemoglobin(discharge.getHaemoglobin());
        rule127PostDeliveryHaemoglobin(discharge.getHaemoglobin());
        rule128MotherBP(discharge.getMotherBpS(), discharge.getMotherBpD());
        rule129MotherBP(discharge.getMotherBpS(), discharge.getMotherBpD());
        rule130MotherTemperature(discharge.getMotherTemprature());
        // The baby count comes from the delivery section, but the stillbirth flags used below come
        // from the discharge section.
        RCase.Delivery delivery = rCase.new Delivery();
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
     * p selects the rule groups: MOTHER runs only the mother rules, BABY runs only the baby rules,
     * and ALL runs both. Mother rules never depend on the baby count.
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
                    // This branch has no stillbirth gate, unlike the delivery and discharge rules.
                    // With any count other than 1, all four baby slots are evaluated.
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
            // This is the last case, so leaving out a break causes no fall-through.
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
     * Baby-only variant that evaluates the same rules as the BABY case of the overload above.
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
     * Mother and baby checks all run unconditionally here, and the baby count is not consulted.
     * Respiratory rate and consciousness are taken from baby 1 only.
     */
    private void referralOutClinicalRules(RCase rCase) {
        RCase.Referral referral = rCase.new Referral();
        rule117BPSystolicDiastolic(referral.getMotherBpS(), referral.getMotherBpD());
        rule118Pulse(referral.getMotherPulse());
        rule119Temp(referral.getMotherTemprature());
        rule120breaths(referral.getMotherRespiratoryRate());
        rule121IfUnconscious(referral.isMotherConscious());
        // rule122 and rule123 receive the same temperature reading. Likewise, rule126 and rule127
        // both take the haemoglobin value and rule128 and rule129 both take the blood pressure.
        rule122BabyTemp(referral.getBabyTemprature());
        rule123Babytemp(referral.getBabyTemprature());
        rule124BabyRR(referral.getBaby1RespiratoryRate());
        rule125BabyIfUnconscious(referral.isBaby1Conscious());
    }

    public void onReceiveEvent(EnumSet<Alert> alert, EnumSet<Notification> notification, EnumSet<HighRisk> highRisk, HashMap<Alert, String> alertMessages, HashMap<Notification, String> notificationMessages, HashMap<HighRisk, String> highRiskMessages) {
    }

    // Always reports no match
    public boolean rule129MotherBP(int bpSys, int bpDis) {
        return false;
    }

    /**
     * True only when the blood pressure is raised and a complaint or finding is present. For
     * example, 150/80 with a complaint gives true, 150/80 without one gives false, and 139/89 with
     * one also gives false.
     */
    public boolean rule52BPOtherComplaintsExamination(int bpSys, int bpDis, boolean complaintOrFinding) {
        return ((bpSys >= 140 || bpDis >= 90) && complaintOrFinding);
    }




    /**
     * Both bounds are normal: 60 and 100 give false, while 59 and 101 give true.
     */
    public boolean rule92Pulse(int pulse) {
        return (pulse < 60 || pulse > 100);
    }



    public enum Partogram {FHR, DILATION, UTERINE_CONTRACTION, HEAD_DESCENT, LIQUOR, DILATION_POINT, PULSE, BP, TEMP, MOULDING, UTERINE_CONTRACTION_FREQ}

    /**
     * Used by immediatePostPartumClinicalRules to choose which rule groups run.
     */
    public enum PostPartum {MOTHER, BABY, ALL}

    public enum PNC {MOTHER, BABY}

    public enum RulesTypes {ADMISSION, PARTOGRAM, DISCHARGE, IMMEDIATE_POSTPARTUM, DELIVERY, REFER, PNC}

}
