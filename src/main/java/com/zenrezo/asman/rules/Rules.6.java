package com.zenrezo.asman.rules;

import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.util.EnumSet;
import java.util.HashMap;

public class Rules {

	public enum PNC {
		MOTHER, BABY
	}

	public enum PostPartum {
		MOTHER, BABY, ALL
	}

	public enum Partogram {
		FHR, DILATION, UTERINE_CONTRACTION, HEAD_DESCENT, LIQUOR, DILATION_POINT, PULSE, BP, TEMP, MOULDING, UTERINE_CONTRACTION_FREQ
	}

	public enum RulesTypes {
		ADMISSION, PARTOGRAM, DISCHARGE, IMMEDIATE_POSTPARTUM, DELIVERY, REFER, PNC
	}
	/**
	 * These map each raised outcome to the code of the rule that raised it. They are kept in step
	 * with the matching EnumSet below.
	 */
	HashMap<Alert, String> mapAlertGenerator;
	HashMap<Notification, String> mapNotificationGenerator;
	HashMap<HighRisk, String> mapHighRiskGenerator;
	private EnumSet<Alert> alerts;
	private EnumSet<Notification> notifications;
	private EnumSet<HighRisk> highRisks;

	/**
	 * The weight bands are disjoint, so one weight raises at most one of them. For example, 1501
	 * to 2499 hits rule 133, 1001 to 1500 hits rule 134, and 1 to 1000 hits rule 135. Both 2500
	 * and above and 0 or below raise nothing.
	 */
	public boolean rule133BabyWeightSingleBaby(int weight) {
		if (weight < 2500 && weight > 1500) {
			alerts.add(Alert.ALERT_POST_LBW);
			// Adding the same alert twice leaves the EnumSet unchanged. The map put overwrites the
			// rule code for that alert, so the key keeps the latest rule that raised it.
			mapAlertGenerator.put(Alert.ALERT_POST_LBW, "RULEN_133");
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The numbered variants use per-baby alert keys so that several babies can each hold their own
	 * alert. The single-baby method uses a separate key.
	 */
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
		// The lower bound excludes 0 and negative weights, so an unrecorded weight raises nothing.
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
		// The float is widened to double before the compare. A reading of 99.32 is stored as about
		// 99.3199997, so it does not fire; the next float step up does.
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

	/**
	 * Zero or a negative pulse is treated as not recorded. Readings from 60 to 100 inclusive are
	 * normal; 59 or 101 raises the alert.
	 */
	public boolean rule118Pulse(int pulse) {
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

		// A float input of 100.4 is stored as about 100.4000015, so a reading of exactly 100.4
		// fires.
		if (temperature > 100.4) {
			alerts.add(Alert.ALERT_TEMP_REF);
			mapAlertGenerator.put(Alert.ALERT_TEMP_REF, "RULEN_119");
			return true;

		} else {
			return false;
		}

	}

	public boolean rule120breaths(int respiratoryRate) {

		// A rate of exactly 30 does not fire, and 0 never does.
		if (respiratoryRate > 30) {
			alerts.add(Alert.ALERT_MOTH_RR_REF);
			mapAlertGenerator.put(Alert.ALERT_MOTH_RR_REF, "RULEN_120");
			return true;

		} else {
			return false;
		}
	}

	/**
	 * A null input returns true without recording anything, unlike rule125, which returns false
	 * for null. Only false records ALERT_MOTH_UNC; true records nothing and returns false.
	 */
	public boolean rule121IfUnconscious(Boolean unconscious) {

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

		// A float input of 97.7 is stored as about 97.6999969, so a reading of exactly 97.7 fires.
		// Zero or below is treated as not recorded.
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

			// A float input of 99.3 is stored as about 99.3000031, which is above the double 99.3,
			// so a reading of exactly 99.3 fires.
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

	/**
	 * Zero or a negative rate is treated as not recorded. Readings from 30 to 60 inclusive are
	 * normal.
	 */
	public boolean rule124BabyRR(int respiratoryRate) {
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

	/**
	 * Null means not recorded and returns false. False records ALERT_BABY_UNC; true records
	 * nothing.
	 */
	public boolean rule125BabyIfUnconscious(Boolean unconscious) {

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
	 * The option only narrows PARTOGRAM and IMMEDIATE_POSTPARTUM when it has the matching enum
	 * type; otherwise the full rule set for that stage runs.
	 */
	public <T> void executeByVitals(RCase rc,RulesTypes type, T
			option) {

		switch (type) {
			case ADMISSION:
				admissionClinicalRules(rc);
				break;
			case PARTOGRAM:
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
			// The option is cast without a check. A non-PNC option throws ClassCastException here,
			// and a null option throws NullPointerException at the switch in pncClinicalRules.
			case PNC:
				pncClinicalRules(rc, (PNC) option);
				break;

			default:
				break;
		}

		// This runs for every type, including unmatched ones, and passes the full sets and maps as
		// they stand after this call.
		onReceiveEvent(alerts, notifications, highRisks,
				mapAlertGenerator, mapNotificationGenerator, mapHighRiskGenerator);

	}



	private void pncClinicalRules(RCase rc, PNC pnc) {

		RCase.PNC pncData = rc.new PNC();

		switch (pnc) {

			case MOTHER : {
				rule109MotherBleedingPV(pncData.hasBleedingPV());
				rule110MotherBP(pncData.getMotherBpS(), pncData.getMotherBpD());
				rule111MotherTemperature(pncData.getMotherTemprature());
				rule112MotherUterus(pncData.isUterusNotContracted());
			} break;

			case BABY : {

			// A null baby count runs no baby rules. Any count other than 1, including 0, runs all
			// four per-baby variants.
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
					rule116BabyStatusOfFeeding1(pncData.isBaby1FeedingNotWell());
					rule116BabyStatusOfFeeding2(pncData.isBaby2FeedingNotWell());
					rule116BabyStatusOfFeeding3(pncData.isBaby3FeedingNotWell());
					rule116BabyStatusOfFeeding4(pncData.isBaby4FeedingNotWell());
				} else {
					rule113BabyTemperaturePNCSingleBaby(pncData.getBaby1Temprature());
					rule114BabyTemperaturePNCSingleBaby(pncData.getBaby1Temprature());
					rule115BabyRespiratoryRateSingleBaby(pncData.getRespiratoryRate1());
					rule116BabyStatusOfFeedingSingleBaby(pncData.isBaby1FeedingNotWell());
				}

			}
		break;
		}

		}


	}



	/**
	 * Each rule records into the shared sets independently. The order only matters where a later
	 * branch depends on a value checked here.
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


		// Rule 44 needs a malaria test result, so it is skipped when no test was done. Rule 43
		// runs either way.
		if(rc.isMalaraiTestDone())
			rule44HighTempWithNotMalaria(rc.getTemp(),rc.hasMalaria());

		rule45RespiratoryRate(rc.getRespiratoryRate());
		rule46LowSystolicBP(rc.getSystolicBP(),rc.getPulse());
		rule47HighBP(rc.getSystolicBP(), rc.getDiastolicBP(), rc.isUrineAlbuminInvestigated());
		rule48BP(rc.getSystolicBP(),rc.getDiastolicBP(),rc.getUrineAlbumin(),rc.hasConvulsions());
		rule49PreeclampsiaBP(rc.getSystolicBP(),rc.getDiastolicBP(),rc.getUrineAlbumin());
		rule50SeverePreeclampsia(rc.getSystolicBP(), rc.getDiastolicBP(), rc.getUrineAlbumin());
		rule51SeverePreeclampsiaUrineAlbumin(rc.getSystolicBP(), rc.getDiastolicBP(), rc.getUrineAlbumin(), rc.isSevereHeadache(),rc.isBlurringOfVision(),rc.isEpigastricPain(),rc.isDifficutyInBreathing(),rc.isOliguria(),rc.isBodyOdema(),rc.hasConvulsions());
		rule52BPOtherComplaintsExamination(rc.getSystolicBP(), rc.getDiastolicBP(), rc.hasConvulsions());
		rule53AbnormalPulse(rc.getPulse());
		rule54Icterus(rc.getIcterus());
		rule55Pallor(rc.isPallor(), rc.isHaemoglobinEstimationDone());
		rule57NoOfFetus(rc.getNoOfFetus());

		// Exactly one fetus uses the single-baby rules and alert keys. Any other count, including
		// 0, runs all four numbered variants.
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
		rule61ProlongedROM1(rc.getGestAge(),rc.getTimeOfRuptureOfMembraneInHours(),rc.getLabourPain());
		rule62ProlongedROM2(rc.getGestAge(),rc.getTimeOfRuptureOfMembraneInHours(),rc.getLabourPain());
		rule63RuptureOfMembrane(rc.isRuptureOfMembrane(),rc.getGestAge(),rc.getLabourPain());
		rule64RuptureOfMembrane1(rc.isRuptureOfMembrane(),rc.getGestAge(),rc.getLabourPain());
		rule65RuptureOfMembrane2(rc.isRuptureOfMembrane(),rc.getGestAge(),rc.getLabourPain());
		rule67PelvicAdequacy(rc.getPelvicAdequacy());
		rule68CPD(rc.isCPD());


		
	}

}
