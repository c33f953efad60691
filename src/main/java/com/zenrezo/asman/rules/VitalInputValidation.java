/*
 * Range-checks vital-sign entries and maps post-delivery and PNC observations to a display colour.
 * The instance isNotValid* methods return true when a value falls outside its accepted range, and
 * only in that case store a localized message, which the caller then reads through
 * getValidationMessage. isValidAge instead returns its verdict and message together in a
 * ValidationReturns. The nested PostDeliveryValidation and PNCValidation classes are static
 * helpers with no state: they return the redRisk colour for an abnormal reading or coded answer
 * and black otherwise, resolving coded answers to ids through DataProvider and colours through the
 * application context. The *TurnRed methods return plain booleans against their own thresholds.
 */
package com.zenrezo.asman.rules;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;

import java.io.Serializable;

public class VitalInputValidation {
    /**
     * Each validator has its own Language instance, used only to fetch message text for string
     * resource ids when a check fails.
     */
    Language language = new Language();
    /**
     * Holds the message from the most recent failed check; passing checks leave it as it was, so
     * it is only meaningful right after a method returned true.
     */
    private String validationMessage;

    public String getValidationMessage() {
        return validationMessage;
    }

    public void setValidationMessage(String validationMessage) {
        this.validationMessage = validationMessage;
    }

    /**
     * Accepts 50 to 220 inclusive: 50 and 220 pass, while 49 and 221 return true and set the FHR
     * message.
     */
    public boolean isNotValidFHR(int fhr) {
        if (fhr < 50 || fhr > 220) {
            setValidationMessage(language.getText(R.string.please_enter_valid_fhr_value_between));
            return true;
        }

        return false;

    }

    /**
     * Accepts 0 to 5 inclusive, so 0 passes and 6 or any negative value fails.
     */
    public boolean isNotValidContractions(int contractions) {
        if (contractions < 0 || contractions > 5) {
            setValidationMessage(language.getText(R.string.please_enter_contraction_value_between));
            return true;
        }

        return false;

    }

    /**
     * Accepts 1 to 10 inclusive, so 0 fails here even though isNotValidCervixDilation accepts it.
     */
    public boolean isNotValidDilation(int dilation) {
        if (dilation < 1 || dilation > 10) {
            setValidationMessage(language.getText(R.string.please_enter_dilation_value_between));
            return true;
        }

        return false;

    }

    /**
     * Accepts 40 to 220 inclusive; 39 fails, 40 passes.
     */
    public boolean isNotValidPulse(int pulse) {
        if (pulse < 40 || pulse > 220) {
            setValidationMessage(language.getText(R.string.please_enter_pulse_value_between));
            return true;
        }

        return false;
    }

    /**
     * Accepts 93 to 111 inclusive as a float, so fractional input works: 98.6 passes, 92.9 and
     * 111.1 fail.
     */
    public boolean isNotValidTemperature(float temperature) {
        if (temperature < 93 || temperature > 111) {
            setValidationMessage(language.getText(R.string.please_enter_temperature_value_between));
            return true;
        }
        return false;
    }

    /**
     * Uses the same 40 to 220 inclusive bounds as the diastolic check below; only the message
     * differs.
     */
    public boolean isNotValidBloodPressureS(float bloodPressure) {
        if (bloodPressure < 40 || bloodPressure > 220) {
            setValidationMessage(language.getText(R.string.please_enter_blood_pressure_systolic_value_between));
            return true;
        }

        return false;
    }

    /**
     * Mirrors the systolic check: 40 to 220 inclusive, with the diastolic-specific message.
     */
    public boolean isNotValidBloodPressureD(float bloodPressure) {
        if (bloodPressure < 40 || bloodPressure > 220) {
            setValidationMessage(language.getText(R.string.please_enter_blood_pressure_diastolic_value_between));
            return true;
        }

        return false;
    }

    /**
     * Accepts 1 to 18 inclusive as a double: 0.5 fails, 12.5 passes, 18.2 fails.
     */
    public boolean isNotValidHemoglobin(double hemoglobin) {
        if (hemoglobin < 1 || hemoglobin > 18) {
            setValidationMessage(language.getText(R.string.please_enter_hemoglobin_value_between));
            return true;
        }

        return false;
    }

    /**
     * Accepts 0 to 10 inclusive: 4.5 passes, 10.5 fails, and unlike isNotValidDilation a value of
     * 0 is allowed.
     */
    public boolean isNotValidCervixDilation(float cervixDilation) {
        if (cervixDilation < 0 || cervixDilation > 10) {
            setValidationMessage(language.getText(R.string.please_enter_cervix_dilation_value_between));
            return true;
        }

        return false;
    }

    /**
     * Builds a new ValidationReturns on each call and never touches validationMessage. Ages 10 to
     * 99 pass; 9 and 100 fail with the age message.
     */
    public ValidationReturns isValidAge(int age){
        ValidationReturns validationReturns = new ValidationReturns();

        if(age <= 9 || age > 99){
            validationReturns.setValid(false);
            validationReturns.setMessage(language.getText(R.string.age_validation_message));
        }else {
            // On success the message is null, so a caller that displays it must check isValid
            // first or handle null.
            validationReturns.setMessage(null);
            validationReturns.setValid(true);
        }

        return validationReturns;
    }

    /**
     * Static colour pickers for post-delivery readings. Each returns a resolved colour int,
     * redRisk for the flagged case and black otherwise, and relies on App.getContext() being
     * available at call time.
     */
    public static class PostDeliveryValidation {

        /**
         * Red only strictly above 100.4: 101 is red, 99 is black.
         */
        public static int getMotherTempColor(float temperature) {
            if (temperature > 100.4) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        /**
         * Red when either reading reaches its limit, systolic 140 or more or diastolic 90 or more.
         * Example: 138/92 is red because of the diastolic, while 130/85 is black.
         */
        public static int getMotherBPColor(int systolic, int diastolic) {
            if (!(systolic < 140) || !(diastolic < 90)) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        /**
         * Compares the stored answer id with the id DataProvider returns for the EXCESSIVE code,
         * which is looked up again on each call; any other id gives black.
         */
        public static int getMotherBleedingPVColor(int motPv) {
            if (motPv == DataProvider.getInstance().getNidFromCode("EXCESSIVE")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);

        }

        /**
         * Same lookup pattern as the bleeding check, matching only the NOT_CONTRACTED code.
         */
        public static int getMotherUterusColor(int mUt) {
            if (mUt == DataProvider.getInstance().getNidFromCode("NOT_CONTRACTED")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }


        /**
         * Once a value is present, 97.9 or lower and 99.3 or higher are red: 97.9 and 99.5 are
         * red, 98.6 is black.
         */
        public static int getBabyTempColor(float temperature) {
            // A temperature of zero or below means no value was entered
            if (temperature > 0 && (temperature <= 97.9f || temperature >= 99.3))  {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        /**
         * Red outside 30 to 60 inclusive: 29 and 61 are red, 30 and 60 are black.
         */
        public static int getBabyRespRateColor(int respRate) {
            if (!(respRate >= 30) || !(respRate <= 60)) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        /**
         * Compares against the literal 2 rather than a DataProvider code; every other value gives
         * black.
         */
        public static int getBabyNotFeedingWellColor(int notFeedingWell) {
            if (notFeedingWell == 2) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        /**
         * Returns a colour like its siblings, red below 2500: 2499 is red, 2500 is black.
         */
        public static int getBabyWeight(int weight) {
            if (weight < 2500) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

    }

    /**
     * True for readings below 90, the same range in which getMotherBPColor keeps the diastolic
     * part black; 90 returns false.
     */
    public boolean isNotValidBPDiastolicTurnRed(int bp) {
        return bp < 90;
    }

    /**
     * True below 140, the range in which getMotherBPColor leaves the systolic part black; 140
     * returns false.
     */
    public boolean isNotValidBPSystolicnTurnRed(int bp) {
        return bp < 140;
    }

    /**
     * True inside 97.7 to 99.32 inclusive, a band that differs from the 97.9 and 99.3 limits of
     * getBabyTempColor; for example 97.8 returns true here while getBabyTempColor shows it red.
     */
    public boolean isNotValidBabyTempTurnRed(float temperature) {
        return temperature <= 99.32 && temperature >= 97.7;
    }

    /**
     * True at 2500 and above, which is exactly the range getBabyWeight shows in black.
     */
    public boolean isNotValidBabyWeightTurnRed(int babyWeight) {
        return babyWeight >= 2500;

    }

    /**
     * True at 11 and above; 10.9 returns false.
     */
    public boolean isNotValidHemoglobinTurnRed(float hemoglobin) {
        return hemoglobin >= 11;
    }

    /**
     * True below 100.4, the range getMotherTempColor shows in black: 99 returns true, 101 returns
     * false.
     */
    public boolean isNotValidMotherTempTurnRed(float temperature) {
        return temperature < 100.4;
    }

    /**
     * Result holder returned by isValidAge, carrying the pass flag and a message that is null on
     * success. It implements Serializable, so standard Java serialization can write it.
     */
    public static class ValidationReturns implements Serializable {
        private boolean isValid;
        private String message;

        public boolean isValid() {
            return isValid;
        }

        public void setValid(boolean valid) {
            isValid = valid;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * PNC counterpart of PostDeliveryValidation. The temperature, blood pressure, uterus,
     * bleeding, respiration and not-feeding checks repeat the same thresholds; the remaining
     * methods each flag one or two coded answers.
     */
    public static class PNCValidation {

        public static int getMotherTempColor(float temperature) {
            if (temperature > 100.4) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getMotherBPColor(int systolic, int diastolic) {
            if (!(systolic < 140) || !(diastolic < 90)) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getMotherUterusColor(int mUt) {
            if (mUt == DataProvider.getInstance().getNidFromCode("NOT_CONTRACTED")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getMotherBleedingPVColor(int motPv) {
            if (motPv == DataProvider.getInstance().getNidFromCode("EXCESSIVE")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        /**
         * As in every coded method here, the id for the code is fetched from DataProvider on each
         * call, and only an exact id match gives red.
         */
        public static int getMotherPallorColor(int motPallor) {
            if (motPallor == DataProvider.getInstance().getNidFromCode("PALLOR_1")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getMotherBreastColor(int breast) {
            if (breast == DataProvider.getInstance().getNidFromCode("BREAST_2")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getMotherFamilyPlanCounsColor(int famPlan) {
            if (famPlan == DataProvider.getInstance().getNidFromCode("FPC_2")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getMotherEpisiotmyColor(int mEpi) {
            if (mEpi == DataProvider.getInstance().getNidFromCode("EPISIOTOMY_2")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getMotherBreastConsellingColor(int breadCon) {
            if (breadCon == DataProvider.getInstance().getNidFromCode("FCB_2")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        /**
         * Red only for the single CMPLCT_MOTHER_1 code id; any other id gives black.
         */
        public static int getMotherAnyComplicationsColor(int anyComp) {
            if (anyComp == DataProvider.getInstance().getNidFromCode("CMPLCT_MOTHER_1")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        /**
         * Same band as the post-delivery version: once a value is present, 97.9 or lower and 99.3
         * or higher are red.
         */
        public static int getBabyTempColor(float temperature) {
            // A temperature of zero or below means no value was entered
            if (temperature > 0 && (temperature <= 97.9f || temperature >= 99.3)) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getBabyRespRateColor(int respRate) {
            if (!(respRate >= 30) || !(respRate <= 60)) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        /**
         * Like the post-delivery version, this tests the literal 2 rather than a looked-up code.
         */
        public static int getBabyNotFeedingWellColor(int notFeedingWell) {
            if (notFeedingWell == 2) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        /**
         * Red only when the id matches the one DataProvider returns for URINE_2.
         */
        public static int getBabyUrinePassedColor(int urinePassed) {
            if (urinePassed == DataProvider.getInstance().getNidFromCode("URINE_2")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getBabyStoolPassesColor(int stool) {
            if (stool == DataProvider.getInstance().getNidFromCode("STOOL_2")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getBabyDiarrhoeaColor(int diar) {
            if (diar == DataProvider.getInstance().getNidFromCode("DIARRHOEA_1")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getBabyVomitColor(int vom) {
            if (vom == DataProvider.getInstance().getNidFromCode("VOMIT_1")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getBabyConvelsionColor(int convul) {
            if (convul == DataProvider.getInstance().getNidFromCode("CNVL_1")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        /**
         * Red for either of two codes. The second id is looked up only when the first does not
         * match, because || short-circuits.
         */
        public static int getBabyBabyActivityColor(int act) {
            if (act == DataProvider.getInstance().getNidFromCode("ACTIVITY_2") || act == DataProvider.getInstance().getNidFromCode("ACTIVITY_3")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getBabyBreastFeedingColor(int breastF) {
            if (breastF == DataProvider.getInstance().getNidFromCode("BREAST_PNC_2")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getBabyChestDrawingColor(int chest) {
            if (chest == DataProvider.getInstance().getNidFromCode("CHEST_1")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getBabyJaundiceColor(int jaun) {
            if (jaun == DataProvider.getInstance().getNidFromCode("JAUNDICE_1")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        /**
         * Red only for the UMBILICAL_2 code id; every other value, including ids of other codes,
         * gives black.
         */
        public static int getBabyUmbilicalStumpColor(int umbilical) {
            if (umbilical == DataProvider.getInstance().getNidFromCode("UMBILICAL_2")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        public static int getBabySkinPulseColor(int skinPulse) {
            if (skinPulse == DataProvider.getInstance().getNidFromCode("SKIN_PULSE_1")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

        /**
         * Red only for the single BABY_PNC_CMPLCT_1 code id; any other id gives black.
         */
        public static int getBabyBabyPacComplicationColor(int complication) {
            if (complication == DataProvider.getInstance().getNidFromCode("BABY_PNC_CMPLCT_1")) {
                return App.getContext().getResources().getColor(R.color.redRisk);
            }
            return App.getContext().getResources().getColor(R.color.black);
        }

    }

}
