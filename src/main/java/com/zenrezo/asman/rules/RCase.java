/*
 * Wraps one Case record and turns its raw stored fields (numeric strings, numeric option codes and
 * comma-delimited code lists) into ints, floats, booleans and General enum values that rule checks
 * can compare directly. The top-level methods read the admission and general-examination fields.
 * The inner classes Partogram, PNC, ImmediatePostpartum, Discharge, Delivery and Referral each
 * read one later section of the same record. Because they are non-static inner classes, they are
 * created from an RCase instance (for example rCase.new Partogram()) and share its aCase and
 * formatter. Many getters turn missing values into 0, -1, false or null, but text that is not a
 * number reaches parseInt or parseFloat and throws NumberFormatException uncaught. Partogram
 * copies the monitoring series when it is built and derives latest readings, trends between the
 * last two readings, and chart positions from them.
 */
package com.zenrezo.asman.rules;

import android.text.TextUtils;

import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.CaseMonitoringData;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Point;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;

/**
 * Most methods read aCase at call time, so they reflect later changes to the record. Partogram is
 * the exception, because it copies its monitoring lists once in its constructor.
 */
public class RCase {


    /*
    [Please Note : Please add all the methods for Object Case only]
     */


    private Case aCase;

    /**
     * Only the reference is stored, and null is not checked here. Every getter dereferences aCase,
     * so a null case fails on the first call rather than at construction.
     */
    public RCase(Case aCase) {
        this.aCase = aCase;

    }

    /**
     * Tag passed to Logger, so messages from this class and its inner classes carry the simple
     * class name.
     */
    private static final String TAG = RCase.class.getSimpleName();

    private void log(String msg) {
        Logger.log(TAG, msg);
    }

    /**
     * Shared parser for the "yyyy-MM-dd HH:mm:ss" timestamps held in the membrane-rupture field
     * and in monitoring entries. Locale.ENGLISH keeps parsing independent of the device locale.
     * The Partogram time-difference methods use this same instance.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);


    /**
     * An empty string counts as missing, but a whitespace-only string does not. So "  " passes
     * this check and then fails in Integer.parseInt.
     */
    private boolean isEmptyOrNull(String obj) {
        return (obj == null || obj.length() == 0) ;
    }


    /**
     * Numeric fields have no empty state, so only null counts as missing. Overload resolution
     * picks this version for Integer-typed getters such as getMem_rup, getCpd and getIp_puls.
     */
    private boolean isEmptyOrNull(Integer obj) {
        return (obj == null);
    }


    /**
     * Used by Partogram to guard against both a missing list and a list with no readings before it
     * reads the last element.
     */
    private boolean isEmptyOrNull(List obj) {
        return (obj == null || obj.size() == 0);
    }

    /************* General Section ****************/
    public int getAge() {
        // Zero and negative stored ages are folded into 0, the same value returned when no age is
        // stored, so callers treat 0 as unknown.
        return (aCase.getAge() != null && aCase.getAge() > 0) ? aCase.getAge() : 0;
    }


    public int getGravida() {
        // The count is stored as text. Null or "" gives 0, and anything that is not a plain
        // integer, such as "2 ", throws NumberFormatException.
        return isEmptyOrNull(aCase.getGravida()) ? 0 : Integer.parseInt(aCase.getGravida());
    }

    public int getGestAge() {
        return isEmptyOrNull(aCase.getGest_age()) ? 0 : Integer.parseInt(aCase.getGest_age());
    }

    /**
     * True for option codes 17 and 18, the two codes that getLabourPain maps to TRUE_LABOR_PAIN
     * and FALSE_LABOR_PAIN. Code 19 and any other value give false.
     */
    public boolean hasLabourPain() {
        return aCase.getLbr_pain() == 17 ||
                aCase.getLbr_pain() == 18;
    }

    public int getParityCount() {
        return isEmptyOrNull(aCase.getParity()) ? 0 : Integer.parseInt(aCase.getParity());
    }

    /**
     * Unlike the other counts, this returns null instead of 0 when nothing is stored, so callers
     * can tell an unrecorded live-birth count from a recorded zero.
     */
    public Integer getLiveBirthCount() {
        return isEmptyOrNull(aCase.getLive_births()) ? null : Integer.parseInt(aCase.getLive_births());
    }

    public int getAbortionsCount() {
        return isEmptyOrNull(aCase.getAbortion()) ? 0 : Integer.parseInt(aCase.getAbortion());
    }

    /* General ==> Complaints/Co-mobidity */
    public boolean hasOCBleedingPV() {

        // getOthr_comp holds a comma-delimited list of option codes. Searching for ",20," only
        // matches when the stored text has commas on both sides of every code (for example
        // ",20,25,"). That way code 20 does not match inside 120 or 205. A code at the very start
        // or end without a surrounding comma would not be found.
        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",20,");
    }

    public boolean isOCProlongedLabor() {
        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",25,");
    }

    public boolean isOCObstructedLabor() {
        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",427,");
    }

    public boolean isOCHandProlapse() {
        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",31,");
    }

    public boolean isOCCordProlapse() {
        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",426,");
    }

    public boolean hasOCFever() {
        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",21,");
    }

    /**
     * A stored temperature of zero or below is treated the same as no entry. This matches getTemp,
     * which reports 0f when the field is null.
     */
    public boolean isTempNotFilledInAdmission() {
        return aCase.getAdm_temp() == null || aCase.getAdm_temp() <= 0;
    }

    public boolean isOCFoulSmellingVaginalDischarge() {
        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",29,");
    }

    /*Complaints==>Medical/Surgical/ Obstetric  History*/
    public boolean isPMHPreviousStillBirth() {
        // getPre_obs_his uses the same comma-wrapped code list as the complaint field, so each
        // check is a token lookup for one code. Several codes can be present at once, and each
        // method answers independently.
        return aCase.getPre_obs_his() != null && aCase.getPre_obs_his().contains(",36,");
    }

    public boolean isPMHNeoNatalDeath() {
        return aCase.getPre_obs_his() != null && aCase.getPre_obs_his().contains(",432,");
    }

    public boolean isPMHMacrosomicBaby() {
        return aCase.getPre_obs_his() != null && aCase.getPre_obs_his().contains(",433,");
    }

    public boolean isPMHPreviousCongenitalAnomaly() {
        return aCase.getPre_obs_his() != null && aCase.getPre_obs_his().contains(",44,");
    }

    public boolean isPMH_PPH() {
        return aCase.getPre_obs_his() != null && aCase.getPre_obs_his().contains(",34,");
    }

    public boolean isPMH_LSCS() {
        return aCase.getPre_obs_his() != null && aCase.getPre_obs_his().contains(",38,");
    }

    public boolean isPMHRemovalOfPlacenta() {
        return aCase.getPre_obs_his() != null && aCase.getPre_obs_his().contains(",434,");
    }

    public boolean isPMHInfertility() {
        return aCase.getPre_obs_his() != null && aCase.getPre_obs_his().contains(",46,");
    }

    public boolean isPMHObstructudlabour() {
        return aCase.getPre_obs_his() != null && aCase.getPre_obs_his().contains(",42,");
    }

    public boolean hasPMHTB() {

        // getPast_med_his is another comma-wrapped code list searched token by token, as in the
        // obstetric history checks above.
        return aCase.getPast_med_his() != null && aCase.getPast_med_his().contains(",48,");
    }

    public boolean isPMHRentalDisease() {
        return aCase.getPast_med_his() != null && aCase.getPast_med_his().contains(",435,");
    }

    public boolean hasPMHHeartDisease() {
        return aCase.getPast_med_his() != null && aCase.getPast_med_his().contains(",49,");
    }

    public boolean hasPMHDibetes() {
        return aCase.getPast_med_his() != null && aCase.getPast_med_his().contains(",52,");
    }

    public boolean hasPMHThyroidDisease() {
        return aCase.getPast_med_his() != null && aCase.getPast_med_his().contains(",53,");
    }

    public boolean isPMHEpilepsy() {
        return aCase.getPast_med_his() != null && aCase.getPast_med_his().contains(",436,");
    }

    public boolean isPMHSurgeryOfReproductiveTract() {
        return aCase.getPast_med_his() != null && aCase.getPast_med_his().contains(",437,");
    }

    /* General Examination */

    public boolean isBloodGroupRHNegative() {
        // The blood group is a single option code, so exact string equality is used. Any of the
        // four listed codes gives true, and null or any other code gives false.
        if (aCase.getBg() != null)
            return (aCase.getBg().equals("315") || aCase.getBg().equals("316") || aCase.getBg().equals("317") || aCase.getBg().equals("318")) ? true : false;
        return false;

    }

    public int getHaemoglobin() {
        // The stored value is cut to a whole number by intValue, not rounded. For example, 10.8
        // becomes 10. Null or non-positive readings give 0.
        return aCase.getHg() == null || aCase.getHg() <= 0 ? 0 : aCase.getHg().intValue();

    }

    public boolean hasMalaria() {
        // This is a plain substring test without comma delimiters, so any stored text containing
        // "72" matches.
        return aCase.getMalaria() != null && aCase.getMalaria().contains("72");
    }

    public boolean isMalaraiTestDone() {
        // Either of the two result codes (72, the one hasMalaria also accepts, or 73) counts as a
        // test having been done. So every case where hasMalaria is true is also true here.
        if (aCase.getMalaria() != null) {
            if (aCase.getMalaria().contains("72")) {
                return true;
            } else if (aCase.getMalaria().contains("73")) {
                return true;
            }
        }
        return false;
    }

    public boolean hasOCDifficultyInBreathing() {
        // Checks the same ",26," token as isDifficutyInBreathing, so the two methods always agree.
        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",26,");
    }

    public boolean isHaemoglobinEstimationDone() {
        // Relies on getHaemoglobin's truncation. A stored 0.5 becomes 0 and counts as not done,
        // while 1.2 becomes 1 and counts as done.
        return getHaemoglobin() != 0;
    }

    public Float getThyroid() {
        // Returns a boxed Float that is never null here: an empty TSH field gives 0f. Text that is
        // not a number throws NumberFormatException from parseFloat.
        return isEmptyOrNull(aCase.getThyroid_tsh()) ? 0f : Float.parseFloat(aCase.getThyroid_tsh());
    }

    public boolean hasHIV() {
        return aCase.getHiv() != null && aCase.getHiv().contains("75");
    }

    public int getMotherHeight() {
        // Height is stored as text and parsed as a whole number. A decimal such as "150.5" throws
        // instead of being truncated.
        return isEmptyOrNull(aCase.getHght()) ? 0 : Integer.parseInt(aCase.getHght());
    }

    public boolean isPelvicInadequate() {
        // A substring test for "106". getPelvicAdequacy instead needs the field to equal "106"
        // exactly before it returns INADEQUATE.
        return aCase.getPel_ade() != null && aCase.getPel_ade().contains("106");
    }

    public boolean isPelvicAdequateSelected() {
        // Returns true exactly when no pelvic adequacy value is stored, either null or "".
        return isEmptyOrNull(aCase.getPel_ade());
    }

    public float getTemp() {
        // Reads the admission temperature; null becomes 0f, the same value
        // isTempNotFilledInAdmission treats as unfilled.
        return aCase.getAdm_temp() != null ? aCase.getAdm_temp().floatValue() : 0f;
    }

    public int getRespiratoryRate() {
        // TextUtils.isEmpty covers only null and "". Any other text, including spaces, is passed
        // straight to parseInt.
        return !TextUtils.isEmpty(aCase.getRes_rate()) ? Integer.parseInt(aCase.getRes_rate()) : 0;
    }

    public int getPulse() {
        // These admission vitals are boxed values, so null is mapped to 0 before unboxing to int
        // to avoid a NullPointerException.
        return (aCase.getAdm_puls() == null) ? 0 : aCase.getAdm_puls();
    }

    public int getSystolicBP() {
        return (aCase.getAdm_bpmx() == null) ? 0 : aCase.getAdm_bpmx();
    }

    public int getDiastolicBP() {
        return (aCase.getAdm_bpmn() == null) ? 0 : aCase.getAdm_bpmn();
    }

    public boolean isUrineAlbuminInvestigated() {

        // The albumin counts as investigated when the field is present and does not contain code
        // 771. An empty string counts as not investigated.
        return !isEmptyOrNull(aCase.getUrine_alb()) && !aCase.getUrine_alb().contains("771");
    }

    public General.UrineAlbumin getUrineAlbumin() {
        // The whole field must equal one of six codes, "60" through "65". Any other text,
        // including a comma-wrapped list, falls through to null, as does a missing field.
        if (aCase.getUrine_alb() != null)
            switch (aCase.getUrine_alb()) {
                case "60":
                    return General.UrineAlbumin.ABSENT;
                case "61":
                    return General.UrineAlbumin.TRACE;
                case "62":
                    return General.UrineAlbumin.PLUS;
                case "63":
                    return General.UrineAlbumin.PLUS_PLUS;
                case "64":
                    return General.UrineAlbumin.PLUS_PLUS_PLUS;
                case "65":
                    return General.UrineAlbumin.PLUS_PLUS_PLUS_PLUS;
            }
        return null;
    }

    public boolean hasConvulsions() {

        // This and the next several checks read the same comma-wrapped complaint list as the OC
        // methods above, each for its own code.
        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",22,");

    }

    public boolean isSevereHeadache() {

        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",28,");
    }

    public boolean isBlurringOfVision() {

        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",23,");

    }

    public boolean isBodyOdema() {

        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",30,");
    }

    public boolean isOliguria() {

        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",24,");

    }

    public boolean isDifficutyInBreathing() {

        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",26,");

    }

    public boolean isEpigastricPain() {

        return aCase.getOthr_comp() != null && aCase.getOthr_comp().contains(",27,");

    }

    public boolean getIcterus() {

        // Uses exact equality with "84", whereas isPallor below uses a substring test for "86".
        return aCase.getIcterus() != null && aCase.getIcterus().equals("84");

    }

    public boolean isPallor() {

        return aCase.getPallor() != null && aCase.getPallor().contains("86");
    }

    public General.Presentation_Lie getPresentationLie1() {
        // Each of the four lie getters reads its own fetus slot and applies the same code-to-enum
        // mapping. An unknown code or an empty slot gives null.
        if (aCase.getPst_lie1() != null)
            switch (aCase.getPst_lie1()) {
                case "90":
                    return General.Presentation_Lie.CEPHALIC;
                case "91":
                    return General.Presentation_Lie.BREECH;
                case "92":
                    return General.Presentation_Lie.TRANSVERSE;
            }
        return null;
    }

    public General.Presentation_Lie getPresentationLie2() {
        if (aCase.getPst_lie2() != null)
            switch (aCase.getPst_lie2()) {
                case "90":
                    return General.Presentation_Lie.CEPHALIC;
                case "91":
                    return General.Presentation_Lie.BREECH;
                case "92":
                    return General.Presentation_Lie.TRANSVERSE;
            }
        return null;
    }

    public General.Presentation_Lie getPresentationLie3() {
        if (aCase.getPst_lie3() != null)
            switch (aCase.getPst_lie3()) {
                case "90":
                    return General.Presentation_Lie.CEPHALIC;
                case "91":
                    return General.Presentation_Lie.BREECH;
                case "92":
                    return General.Presentation_Lie.TRANSVERSE;
            }
        return null;
    }

    public General.Presentation_Lie getPresentationLie4() {
        if (aCase.getPst_lie4() != null)
            switch (aCase.getPst_lie4()) {
                case "90":
                    return General.Presentation_Lie.CEPHALIC;
                case "91":
                    return General.Presentation_Lie.BREECH;
                case "92":
                    return General.Presentation_Lie.TRANSVERSE;
            }
        return null;
    }

    public int getNoOfFetus() {
        // The tests run in order 93, 94, 95, so text containing more than one of these substrings
        // resolves to the first match. Null or no match gives 0.
        if (aCase.getNo_fetus() != null)
            if (aCase.getNo_fetus().contains("93")) {
                return 1;
            } else if (aCase.getNo_fetus().contains("94")) {
                return 2;
            } else if (aCase.getNo_fetus().contains("95")) {
                return 3;
            }

        return 0;
    }

    /* General Examination Ends Here*/

    public boolean isFHS1Absent() {
        // Each FHS slot is compared against code 792 separately, so each fetus's heart sound is
        // checked on its own.
        return aCase.getFhs1() == 792;
    }

    public boolean isFHS2Absent() {
        return aCase.getFhs2() == 792;
    }

    public boolean isFHS3Absent() {
        return aCase.getFhs3() == 792;
    }

    public boolean isFHS4Absent() {
        return aCase.getFhs4() == 792;
    }

    public int getAdmFHR1() {
        // A missing admission fetal heart rate is reported as 0, so callers cannot tell an absent
        // reading from a recorded zero.
        return (aCase.getAdm_fhr1() != null) ? aCase.getAdm_fhr1() : 0;
    }

    public int getAdmFHR2() {
        return (aCase.getAdm_fhr2() != null) ? aCase.getAdm_fhr2() : 0;
    }

    public int getAdmFHR3() {
        return (aCase.getAdm_fhr3() != null) ? aCase.getAdm_fhr3() : 0;
    }

    public int getAdmFHR4() {
        return (aCase.getAdm_fhr4() != null) ? aCase.getAdm_fhr4() : 0;
    }

    public General.LabourPain getLabourPain() {
        // Maps the three stored codes to enum values. Any other code gives null, so callers must
        // handle null as well as NO.
        switch (aCase.getLbr_pain()) {
            case 17:
                return General.LabourPain.TRUE_LABOR_PAIN;
            case 18:
                return General.LabourPain.FALSE_LABOR_PAIN;
            case 19:
                return General.LabourPain.NO;
        }
        return null;
    }

    public int getTimeOfRuptureOfMembraneInHours() {
        // Null or "" gives 0. A timestamp that does not match the formatter pattern is logged and
        // also gives 0, so 0 covers both unrecorded and unreadable times.
        if (!isEmptyOrNull(aCase.getMem_rup_time())) {
            try {
                DateTime memRupTime = new DateTime(formatter.parse(aCase.getMem_rup_time()));
                DateTime currentTime = DateTime.now();
                // Arguments run from now to the rupture time, so a past rupture yields a negative
                // count, and Math.abs turns it positive. For example, a rupture at 10:00 read at
                // 15:40 gives -5 and returns 5; only whole hours are counted.
                Hours hours = Hours.hoursBetween(currentTime, memRupTime);
                return Math.abs(hours.getHours());
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());

            }
        }
        return 0;

    }

    public General.PelvicAdequacy getPelvicAdequacy() {
        // The field must equal one of three codes exactly; anything else, or null, gives null.
        if (aCase.getPel_ade() != null)
            switch (aCase.getPel_ade()) {
                case "105":
                    return General.PelvicAdequacy.ADEQUATE;
                case "106":
                    return General.PelvicAdequacy.INADEQUATE;
                case "107":
                    return General.PelvicAdequacy.NONE;
            }
        return null;
    }

    public boolean isRuptureOfMembrane() {
        // The Integer overload handles null, and then only code 103 means ruptured. The ternary
        // keeps the comparison from unboxing a null value.
        return isEmptyOrNull(aCase.getMem_rup()) ? false : aCase.getMem_rup() == 103;
    }

    public boolean isCPD() {
        // Same null-then-code pattern as the rupture check, with 438 as the only code that returns
        // true.
        return isEmptyOrNull(aCase.getCpd()) ? false : aCase.getCpd() == 438;
    }

    /**
     * Lists the ip_ monitoring field keys that the partogram works with, spelled exactly as the
     * keys used for those fields.
     */
    enum PartogramField {

        ip_fhr1,
        ip_amniotic,
        ip_moulding,
        ip_cont,
        ip_iv_fluid_name,
        ip_iv_fluid_dos,
        ip_des_head,
        ip_bpmx,
        ip_bpmn,
        ip_puls,
        ip_temp,
        ip_dila,
        ip_cont_dur
    }

    /**
     * introducing inner class
     * add here any method related to Partogram
     */
    public class Partogram {


        /**
         * Each list receives a copy of one monitoring series in buildPartogram. The getters treat
         * the last element as the latest reading and the one before it as the previous reading.
         */
        List<CaseMonitoringData> ip_fhr1List = new ArrayList<>();
        List<CaseMonitoringData> ip_fhr2List = new ArrayList<>();
        List<CaseMonitoringData> ip_fhr3List = new ArrayList<>();
        List<CaseMonitoringData> ip_fhr4List = new ArrayList<>();
        List<CaseMonitoringData> ip_amnioticList = new ArrayList<>();
        List<CaseMonitoringData> ip_mouldingList = new ArrayList<>();
        List<CaseMonitoringData> ip_contList = new ArrayList<>();
        List<CaseMonitoringData> ip_iv_fluid_nameList = new ArrayList<>();
        List<CaseMonitoringData> ip_iv_fluid_dosList = new ArrayList<>();
        List<CaseMonitoringData> ip_des_headList = new ArrayList<>();
        /**
         * Systolic and diastolic readings share one list, which is why there is no separate
         * ip_bpmx or ip_bpmn list.
         */
        List<CaseMonitoringData> ip_bpList = new ArrayList<>();
        List<CaseMonitoringData> ip_pulsList = new ArrayList<>();
        List<CaseMonitoringData> ip_tempList = new ArrayList<>();
        List<CaseMonitoringData> ip_dilaList = new ArrayList<>();

        /**
         * Building runs once, here. Later changes to the case's monitoring lists do not reach this
         * object, so a new Partogram is needed to see new readings.
         */
        public Partogram() {
            buildPartogram();
        }


        public int getIpFHR1() {

            // Returns -1 rather than 0 when no reading exists, so a missing series can be told
            // apart from any parsed value. Each value is stored as text and must parse as an
            // integer.
            if (ip_fhr1List != null && ip_fhr1List.size() > 0) {
              return   Integer.parseInt(ip_fhr1List.get(ip_fhr1List.size() - 1).getVital_v());
            } else {
                return -1;
            }
        }

        public int getIpFHR2() {

            if (ip_fhr2List != null && ip_fhr2List.size() > 0) {
                return  Integer.parseInt(ip_fhr2List.get(ip_fhr2List.size() - 1).getVital_v());
            } else {
                return -1;
            }
        }

        public int getIpFHR3() {

            if (ip_fhr3List != null && ip_fhr3List.size() > 0) {
                return Integer.parseInt(ip_fhr3List.get(ip_fhr3List.size() - 1).getVital_v());
            } else {
                return -1;
            }
        }

        public int getIpFHR4() {
            if (ip_fhr4List != null && ip_fhr4List.size() > 0) {
                return  Integer.parseInt(ip_fhr4List.get(ip_fhr4List.size() - 1).getVital_v());
            } else {
                return -1;
            }
        }


        public int getIpFHRTrends1() {
            if (ip_fhr1List != null && ip_fhr1List.size() > 1) {
                // The trend is the latest value minus the previous one. For example, readings 140
                // then 128 give -12, a falling rate. With fewer than two readings it returns 0,
                // the same value as no change.
                return Integer.parseInt(ip_fhr1List.get(ip_fhr1List.size() - 1).getVital_v()) - Integer.parseInt(ip_fhr1List.get(ip_fhr1List.size() - 2).getVital_v());
            } else {
                return 0;
            }
        }

        public int getIpFHRTrends2() {
            if (ip_fhr2List != null && ip_fhr2List.size() > 1) {
                return Integer.parseInt(ip_fhr2List.get(ip_fhr2List.size() - 1).getVital_v()) - Integer.parseInt(ip_fhr2List.get(ip_fhr2List.size() - 2).getVital_v());
            } else {
                return 0;
            }
        }

        public int getIpFHRTrends3() {
            if (ip_fhr3List != null && ip_fhr3List.size() > 1) {
                return Integer.parseInt(ip_fhr3List.get(ip_fhr3List.size() - 1).getVital_v()) - Integer.parseInt(ip_fhr3List.get(ip_fhr3List.size() - 2).getVital_v());
            } else {
                return 0;
            }
        }

        public int getIpFHRTrends4() {
            if (ip_fhr4List != null && ip_fhr4List.size() > 1) {
                return Integer.parseInt(ip_fhr4List.get(ip_fhr4List.size() - 1).getVital_v()) - Integer.parseInt(ip_fhr4List.get(ip_fhr4List.size() - 2).getVital_v());
            } else {
                return 0;
            }
        }

        public int getIpFHRTrendsTimeInMins1() {
            if (ip_fhr1List != null && ip_fhr1List.size() > 1) {
                // These timestamps come from the two most recent readings, so the result below is
                // the interval that produced the trend value of the matching getIpFHRTrends
                // method.
                String recentTimeInStr = ip_fhr1List.get(ip_fhr1List.size() - 1).getVital_t();
                String lastTimeInStr = ip_fhr1List.get(ip_fhr1List.size() - 2).getVital_t();

                try {
                    DateTime recentTime = new DateTime(formatter.parse(recentTimeInStr));
                    DateTime lastTime = new DateTime(formatter.parse(lastTimeInStr));
                    // The minutes run from the previous reading to the latest one. Readings at
                    // 10:00 and 10:30 give 30, and entries stored out of time order give a
                    // negative value.
                    Minutes minutes = Minutes.minutesBetween(lastTime, recentTime);
                    return minutes.getMinutes();
                } catch (ParseException e) {
                    // A timestamp that does not match the formatter pattern is logged, and the
                    // interval is reported as 0, the same value as too few readings.
                    Logger.log(TAG, e.getMessage());
                    return 0;
                }
            } else {
                return 0;
            }
        }

        public int getIpFHRTrendsTimeInMins2() {
            if (ip_fhr2List != null && ip_fhr2List.size() > 1) {
                String recentTimeInStr = ip_fhr2List.get(ip_fhr2List.size() - 1).getVital_t();
                String lastTimeInStr = ip_fhr2List.get(ip_fhr2List.size() - 2).getVital_t();

                try {
                    DateTime recentTime = new DateTime(formatter.parse(recentTimeInStr));
                    DateTime lastTime = new DateTime(formatter.parse(lastTimeInStr));
                    Minutes minutes = Minutes.minutesBetween(lastTime, recentTime);
                    return minutes.getMinutes();
                } catch (ParseException e) {
                    Logger.log(TAG, e.getMessage());
                    return 0;
                }
            } else {
                return 0;
            }
        }

        public int getIpFHRTrendsTimeInMins3() {
            if (ip_fhr3List != null && ip_fhr3List.size() > 1) {
                String recentTimeInStr = ip_fhr3List.get(ip_fhr3List.size() - 1).getVital_t();
                String lastTimeInStr = ip_fhr3List.get(ip_fhr3List.size() - 2).getVital_t();

                try {
                    DateTime recentTime = new DateTime(formatter.parse(recentTimeInStr));
                    DateTime lastTime = new DateTime(formatter.parse(lastTimeInStr));
                    Minutes minutes = Minutes.minutesBetween(lastTime, recentTime);
                    return minutes.getMinutes();
                } catch (ParseException e) {
                    Logger.log(TAG, e.getMessage());
                    return 0;
                }
            } else {
                return 0;
            }
        }

        public int getIpFHRTrendsTimeInMins4() {
            if (ip_fhr4List != null && ip_fhr4List.size() > 1) {
                String recentTimeInStr = ip_fhr4List.get(ip_fhr4List.size() - 1).getVital_t();
                String lastTimeInStr = ip_fhr4List.get(ip_fhr4List.size() - 2).getVital_t();

                try {
                    DateTime recentTime = new DateTime(formatter.parse(recentTimeInStr));
                    DateTime lastTime = new DateTime(formatter.parse(lastTimeInStr));
                    Minutes minutes = Minutes.minutesBetween(lastTime, recentTime);
                    return minutes.getMinutes();
                } catch (ParseException e) {
                    Logger.log(TAG, e.getMessage());
                    return 0;
                }
            } else {
                return 0;
            }
        }

//       verify the logic

        public General.UterineContraction getUterineContraction() {
            // This reads the single current contraction-duration field on the case, not the
            // ip_contList series. Codes 96, 97 and 98 map to the three duration bands, and
            // anything else gives null.
            if (aCase.getIp_cont_dur() != null) {
                if (aCase.getIp_cont_dur() == 96)
                    return General.UterineContraction.LESS_THAN_20;
                else if (aCase.getIp_cont_dur() == 97)
                    return General.UterineContraction.TWENTY_TO_FOURTY;
                else if (aCase.getIp_cont_dur() == 98)
                    return General.UterineContraction.GRETER_THAN_FOURTY;
            }

            return null;
        }


        public int getUterineContraction2ndLastFrequency() {
            if (ip_contList != null && ip_contList.size() > 1) {
                String curVitalVal = ip_contList.get(ip_contList.size() - 2).getVital_v();
                // Each contraction entry holds the frequency before a "||" separator. For example,
                // "3||..." gives 3. A value without the separator makes indexOf return -1, and
                // substring then throws.
                return  Integer.parseInt(curVitalVal.substring(0, curVitalVal.indexOf("||")));

            } else {
                return -1;
            }
        }

        public int getMaternalPulse() {
            // Reads the case's current partogram pulse field and gives the same result as getPulse
            // further down.
            return !isEmptyOrNull(aCase.getIp_puls()) ? aCase.getIp_puls() : 0;
        }


        public General.HeadDescent getHeadDescentLast2ndLast() {
            if (!isEmptyOrNull(ip_des_headList)) {
                // Only the latest descent entry is read. It gives ZERO when that entry equals
                // "257", and null for any other value or for an empty list.
                String curVitalVal = ip_des_headList.get(ip_des_headList.size() - 1).getVital_v();

                if (curVitalVal != null && curVitalVal.equals("257")) {
                    return General.HeadDescent.ZERO;
                }
            }
            return null;
        }

        public General.HeadDescent getHeadDescentLast() {
            if (!isEmptyOrNull(ip_des_headList)) {
                String curVitalVal = ip_des_headList.get(ip_des_headList.size() - 1).getVital_v();

                if (curVitalVal != null && curVitalVal.equals("257")) {
                    return General.HeadDescent.ZERO;
                } else {
                    return null;
                }

            }
            return null;
        }

        public General.AmnioticFluid getLiquor() {
            // A value of 0 is treated as not recorded. Codes 246 to 249 map to the four liquor
            // states, and any other non-zero code gives null.
            if (aCase.getIp_anminiotic() != 0) {
                if (aCase.getIp_anminiotic() == 246) {
                    return General.AmnioticFluid.INTACT;
                } else if (aCase.getIp_anminiotic() == 247) {
                    return General.AmnioticFluid.CLEAR;
                } else if (aCase.getIp_anminiotic() == 248) {
                    return General.AmnioticFluid.BLOODY;
                } else if (aCase.getIp_anminiotic() == 249) {
                    return General.AmnioticFluid.MECONIUM;
                }
            }
            return null;
        }

        public int getDilation() {
            // Returns the case's current dilation field, not the latest entry of ip_dilaList. That
            // list is used only by getDilationPoint and getActionLineXAxis.
            if (aCase.getIp_dila() != null) {

                return aCase.getIp_dila();
            } else {
                return 0;
            }
        }


//       verify this

        public General.HeadDescent getHeadDescent() {
            // The value is assigned to an int, so the case field is unboxed here. Codes 254 to 260
            // map onto the seven descent stations, with 257 as ZERO and the plus and minus
            // stations on either side of it.
            int headDescentInInt = aCase.getIp_des_head();
            switch (headDescentInInt) {

                case 258: return General.HeadDescent.MINUS_1;
                case 259: return General.HeadDescent.MINUS_2;
                case 260: return General.HeadDescent.MINUS_3;
                case 256: return General.HeadDescent.PLUS_1;
                case 255: return General.HeadDescent.PLUS_2;
                case 254: return General.HeadDescent.PLUS_3;
                case 257: return General.HeadDescent.ZERO;

                default: return null;
            }
        }

        public int getLastUtrineContractionFrequency() {
            // Needs one reading and reads the last; it returns -1 when there are none.
            if (ip_contList != null && ip_contList.size() > 0) {
                String curVitalVal = ip_contList.get(ip_contList.size() - 1).getVital_v();
                return Integer.parseInt(curVitalVal.substring(0, curVitalVal.indexOf("||")));

            } else {
                return -1;
            }
        }

        public General.Moulding getMoulding() {
            // Codes 250 to 253 map to the four moulding grades in order; anything else gives null.
            int moulding = aCase.getIp_moulding();
            switch (moulding) {
                case 250: return General.Moulding.ZERO;
                case 251: return General.Moulding.PLUS;
                case 252: return General.Moulding.PLUS_PLUS;
                case 253: return General.Moulding.PLUS_PLUS_PLUS;
                default: return null;
            }
        }

        private void buildPartogram() {
            // A case without monitoring data leaves every list empty, so the getters fall back to
            // their -1, 0 or null defaults. Each series is also null-checked on its own, so a
            // missing series leaves only its own list empty.
            if (aCase.getCase_monitorings() == null)
                return;

            if (aCase.getCase_monitorings().getIp_bp() != null)
                ip_bpList.addAll(aCase.getCase_monitorings().getIp_bp());

            if (aCase.getCase_monitorings().getIp_fhr1() != null)
                ip_fhr1List.addAll(aCase.getCase_monitorings().getIp_fhr1());

            if (aCase.getCase_monitorings().getIp_fhr2() != null)
                ip_fhr2List.addAll(aCase.getCase_monitorings().getIp_fhr2());

            if (aCase.getCase_monitorings().getIp_fhr3() != null)
                ip_fhr3List.addAll(aCase.getCase_monitorings().getIp_fhr3());

            if (aCase.getCase_monitorings().getIp_fhr4() != null)
                ip_fhr4List.addAll(aCase.getCase_monitorings().getIp_fhr4());

            if (aCase.getCase_monitorings().getIp_amniotic() != null)
                ip_amnioticList.addAll(aCase.getCase_monitorings().getIp_amniotic());

            if (aCase.getCase_monitorings().getIp_moulding() != null)
                ip_mouldingList.addAll(aCase.getCase_monitorings().getIp_moulding());

            if (aCase.getCase_monitorings().getIp_cont() != null)
                ip_contList.addAll(aCase.getCase_monitorings().getIp_cont());

            if (aCase.getCase_monitorings().getIp_iv_fluid_name() != null)
                ip_iv_fluid_nameList.addAll(aCase.getCase_monitorings().getIp_iv_fluid_name());

            if (aCase.getCase_monitorings().getIp_des_head() != null)
                ip_des_headList.addAll(aCase.getCase_monitorings().getIp_des_head());

            if (aCase.getCase_monitorings().getIp_puls() != null)
                ip_pulsList.addAll(aCase.getCase_monitorings().getIp_puls());

            if (aCase.getCase_monitorings().getIp_temp() != null)
                ip_tempList.addAll(aCase.getCase_monitorings().getIp_temp());

            if (aCase.getCase_monitorings().getIp_dila() != null)
                ip_dilaList.addAll(aCase.getCase_monitorings().getIp_dila());


        }

        /**
         * /**START ===> Partogram Section
         **/
        public int getSystolicBP() {
            // These partogram vitals read the case's ip_ fields, which are separate from the
            // admission vitals returned by the outer getSystolicBP, getDiastolicBP, getTemp and
            // getPulse.
            if (aCase.getIp_bpmx() != null) {
                return aCase.getIp_bpmx();

            }
            return 0;
        }


        public int getDiastolicBP() {
            if (aCase.getIp_bpmn() != null) {

                return aCase.getIp_bpmn();
            }
            return 0;
        }

        public float getTemp() {
            if (aCase.getIp_temp() != null) {
                return aCase.getIp_temp().floatValue();

            }
            return 0f;
        }

        public int getPulse() {
            if (aCase.getIp_puls() != null) {

                return aCase.getIp_puls();
            }
            return 0;
        }


        public Point getDilationPoint() {

            if (ip_dilaList != null && ip_dilaList.size() > 0) {
                Point point = new Point();
                // The chart's right edge is the time of the latest dilation reading. The loop
                // below measures from an earlier reference time up to this moment.
                DateTime lastDate = DateTime.parse(ip_dilaList.get(ip_dilaList.size() - 1).getVital_t(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));

                for (CaseMonitoringData caseMonitoringData : ip_dilaList) {
                    // Only the first entry whose active status equals "ACTIVE", ignoring case, is
                    // used, because the method returns inside the loop. Without such an entry the
                    // method returns null.
                    if (!isEmptyOrNull(caseMonitoringData.getActive_status()) && caseMonitoringData.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                        DateTime alertDate = DateTime.parse(
                                caseMonitoringData.getVital_t(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                                               // The reference time is moved back by the dilation
                                               // value minus 4 hours. For example, an entry at
                                               // 10:00 with a value of 6 gives 08:00, and a value
                                               // of 3 moves it forward one hour to 11:00.
                                               alertDate = alertDate.minusHours(Integer.parseInt(caseMonitoringData.getVital_v()) - 4);

                        Period period = new Period(alertDate, lastDate);
                         // Days are folded into hours so that spans over midnight still count
                         // fully. With a reference time of 08:00 and a latest reading at 11:30,
                         // the period is 3 h 30 min, and computeDilationPosition(3, 30) gives 3.3.
                         double actionDX = computeDilationPosition((period.getDays() * 24) + period.getHours(), period.getMinutes());
                        // Doubling turns the hour position into the chart's x unit, so 3.3 becomes
                        // 6.6.
                        actionDX = actionDX * 2;
                        // The y coordinate is the latest dilation value. Continuing the example,
                        // if that value is 8 the point is (6.6, 8).
                        point.set(actionDX, Integer.parseInt(ip_dilaList.get(ip_dilaList.size() - 1).getVital_v()));
                        return point;
                    }
                }
            }
            return null;

        }


        // Hours with the minutes' digits placed after the decimal point; never below 0
        double computeDilationPosition(int hours, int minutes) {
            double status = 0;
            // Counts the decimal digits of minutes so they can be shifted just past the decimal
            // point. For example, 30 has 2 digits and 5 has 1. Zero or negative minutes use 1.
            int digitCount = minutes > 0 ? (int) Math.log10(minutes) + 1 : 1;
            // With hours 3: minutes 30 give 3 + 0.30 = 3.3, and minutes 5 give 3 + 0.5 = 3.5. A
            // negative total is clamped to 0 on the next line.
            status = hours + (minutes * Math.pow(10, -digitCount));
            return (status > 0) ? status : 0;
        }


        public int getActionLineXAxis() {
            if (ip_dilaList != null && ip_dilaList.size() > 0) {
                // Unlike getDilationPoint, this always uses the first dilation entry, whatever its
                // active status.
                int minusHrs = Integer.parseInt(ip_dilaList.get(0).getVital_v());
                DateTime alertDate = DateTime.parse(ip_dilaList.get(0).getVital_t(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                // Subtracting (value − 4) hours and then adding 4 hours shifts the time back by
                // the value and forward by 8 hours in total. For example, an entry at 09:15 with a
                // value of 5 gives 08:15, then 12:15, so 12 is returned. The result is an hour of
                // the day from 0 to 23.
                return alertDate.minusHours(minusHrs - 4).plusHours(4).getHourOfDay();

            } else {
                return 4;
            }
        }
    }
    /**
     * /**END ===> Partogram Section
     **/
    /*Pnc==>PNC Section START*/
    public class PNC {
        /**
         * Unlike the other sections, the PNC vitals are returned as stored, without a zero default
         * for missing values.
         */
        public int getMotherBpS() {
            return aCase.getPnc_bpmx();
        }

        public int getMotherBpD() {
            return aCase.getPnc_bpmn();
        }

        public float getMotherTemprature() {
            return aCase.getPnc_temp();
        }

        public float getBaby1Temprature() {
            return aCase.getPnc_temp1();
        }

        public float getBaby2Temprature() {
            return aCase.getPnc_temp2();
        }

        public float getBaby3Temprature() {
            return aCase.getPnc_temp3();
        }

        public float getBaby4Temprature() {
            return aCase.getPnc_temp4();
        }

        public boolean isUterusNotContracted() {

            Integer uterus_cont = aCase.getPnc_uter();
            // Only code 717 counts as not contracted; a null field gives false instead of being
            // unboxed.
            return  uterus_cont != null ? (aCase.getPnc_uter()==717) : false;
        }

        public boolean hasBleedingPV() {

            return  (aCase.getPnc_blee() != null && (aCase.getPnc_blee() == 714));
        }

        public int getRespiratoryRate1() {
            // Null, "" and whitespace-only text give 0. Otherwise the untrimmed text is parsed, so
            // a value like " 20" still makes parseInt throw.
            return !TextUtils.isEmpty(aCase.getPnc_resp1()) ?
                    !aCase.getPnc_resp1().trim().equalsIgnoreCase("") ? Integer.parseInt(aCase.getPnc_resp1()) : 0 : 0;
        }

        public int getRespiratoryRate2() {
            return !TextUtils.isEmpty(aCase.getPnc_resp2()) ?
                    !aCase.getPnc_resp2().trim().equalsIgnoreCase("") ? Integer.parseInt(aCase.getPnc_resp2()) : 0 : 0;
        }

        public int getRespiratoryRate3() {
            return !TextUtils.isEmpty(aCase.getPnc_resp3()) ?
                    !aCase.getPnc_resp3().trim().equalsIgnoreCase("") ? Integer.parseInt(aCase.getPnc_resp3()) : 0 : 0;
        }

        public int getRespiratoryRate4() {
            return !TextUtils.isEmpty(aCase.getPnc_resp4()) ?
                    !aCase.getPnc_resp4().trim().equalsIgnoreCase("") ? Integer.parseInt(aCase.getPnc_resp4()) : 0 : 0;
        }

        public Boolean isBaby1FeedingNotWell() {
            // Returns a three-state Boolean: null when not recorded, true for code 864, and false
            // for any other code. Callers must handle null before unboxing.
            return (aCase.getPnc_such_bf1() != null) ? (aCase.getPnc_such_bf1() == 864) : null;
        }

        public Boolean isBaby2FeedingNotWell() {
            return (aCase.getPnc_such_bf2() != null) ? (aCase.getPnc_such_bf2() == 864) : null;
        }

        public Boolean isBaby3FeedingNotWell() {
            return (aCase.getPnc_such_bf3() != null) ? (aCase.getPnc_such_bf3() == 864) : null;
        }

        public Boolean isBaby4FeedingNotWell() {
            return (aCase.getPnc_such_bf4() != null) ? (aCase.getPnc_such_bf4() == 864) : null;
        }
    }
    /* PNC ==> PNC Section END */

    /*id==> Immediate Postpartum Section  START*/

    public class ImmediatePostpartum {
        public int getMotherBpS() {
            // Immediate postpartum vitals default to 0 or 0f when absent, unlike the PNC getters
            // above.
            return (aCase.getPd_bpmx() != null) ? aCase.getPd_bpmx() : 0;
        }

        public int getMotherBpD() {
            return (aCase.getPd_bpmn() != null) ? aCase.getPd_bpmn() : 0;
        }

        public float getMotherTemperature() {
            return (aCase.getPd_temp() != null) ? aCase.getPd_temp().floatValue() : 0f;
        }

        public float getBaby1Temperature() {
            return (aCase.getPd_temp1() != null) ? aCase.getPd_temp1().floatValue() : 0f;
        }

        public float getBaby2Temperature() {
            return (aCase.getPd_temp2() != null) ? aCase.getPd_temp2().floatValue() : 0f;
        }

        public float getBaby3Temperature() {
            return (aCase.getPd_temp3() != null) ? aCase.getPd_temp3().floatValue() : 0f;
        }

        public float getBaby4Temperature() {
            return (aCase.getPd_temp4() != null) ? aCase.getPd_temp4().floatValue() : 0f;
        }

        public boolean isUterusNotContracted() {
            // This section stores the uterus result as text, so the check trims it and compares it
            // with "717", whereas PNC compares a number.
            return !TextUtils.isEmpty(aCase.getPd_uter()) ? aCase.getPd_uter().trim().equalsIgnoreCase("717") : false;
        }

        public boolean hasBleedingPV() {
            // A substring test for "714" on the text field; the PNC version compares the numeric
            // field for equality.
            return (aCase.getPd_blee() != null && aCase.getPd_blee().contains("714"));
        }

        public int getRespiratoryRate1() {
            // Same blank and whitespace handling as the PNC respiratory-rate getters, parsing the
            // untrimmed text when anything else is present.
            return !TextUtils.isEmpty(aCase.getPd_resp1()) ?
                    !aCase.getPd_resp1().trim().equalsIgnoreCase("") ? Integer.parseInt(aCase.getPd_resp1()) : 0 : 0;
        }

        public int getRespiratoryRate2() {
            return !TextUtils.isEmpty(aCase.getPd_resp2()) ?
                    !aCase.getPd_resp2().trim().equalsIgnoreCase("") ? Integer.parseInt(aCase.getPd_resp2()) : 0 : 0;
        }

        public int getRespiratoryRate3() {
            return !TextUtils.isEmpty(aCase.getPd_resp3()) ?
                    !aCase.getPd_resp3().trim().equalsIgnoreCase("") ? Integer.parseInt(aCase.getPd_resp3()) : 0 : 0;
        }

        public int getRespiratoryRate4() {
            return !TextUtils.isEmpty(aCase.getPd_resp4()) ?
                    !aCase.getPd_resp4().trim().equalsIgnoreCase("") ? Integer.parseInt(aCase.getPd_resp4()) : 0 : 0;
        }

        public Boolean isBaby1FeedingNotWell() {
            // The stored flag is returned as is, with null kept as null, so this section records
            // feeding directly as true or false rather than as an option code.
            return (aCase.getPd_feed1() != null) ? aCase.getPd_feed1() : null;
        }

        public Boolean isBaby2FeedingNotWell() {
            return (aCase.getPd_feed2() != null) ? aCase.getPd_feed2() : null;
        }

        public Boolean isBaby3FeedingNotWell() {
            return (aCase.getPd_feed3() != null) ? aCase.getPd_feed3() : null;
        }

        public Boolean isBaby4FeedingNotWell() {
            return (aCase.getPd_feed4() != null) ? aCase.getPd_feed4() : null;
        }


    }

    /*id==> Immediate Postpartum END*/

    /*Dis==>Discharge Section Start*/
    public class Discharge {

        public int getMotherBpS() {
            // Needs a discharge note on the case. Only the baby-weight getters check for a missing
            // note; the blood pressure, temperature and haemoglobin getters read it directly.
            return aCase.getCase_discharge_note().getBp_max() != null ? aCase.getCase_discharge_note().getBp_max() : 0;
        }

        public int getMotherBpD() {
            return aCase.getCase_discharge_note().getBp_min() != null ? aCase.getCase_discharge_note().getBp_min() : 0;
        }

        public float getMotherTemprature() {
            return aCase.getCase_discharge_note().getM_temp() != null ? aCase.getCase_discharge_note().getM_temp().floatValue() : 0f;
        }

        public int getBaby1Weight() {
            if (aCase.getCase_discharge_note() != null) {
                // The weight is trimmed before parsing, so " 2500 " gives 2500. Null, "" and
                // whitespace-only values give 0, as does a missing discharge note.
                return aCase.getCase_discharge_note().getBaby1_weight_gm() != null ?
                        !aCase.getCase_discharge_note().getBaby1_weight_gm().trim().equalsIgnoreCase("") ? Integer.parseInt(aCase.getCase_discharge_note().getBaby1_weight_gm().trim())
                                : 0 : 0;
            }
            return 0;
        }

        public int getBaby2Weight() {
            if (aCase.getCase_discharge_note() != null) {
                return aCase.getCase_discharge_note().getBaby2_weight_gm() != null ?
                        !aCase.getCase_discharge_note().getBaby2_weight_gm().trim().equalsIgnoreCase("") ? Integer.parseInt(aCase.getCase_discharge_note().getBaby2_weight_gm().trim())
                                : 0 : 0;
            }
            return 0;
        }

        public int getBaby3Weight() {
            if (aCase.getCase_discharge_note() != null) {
                return aCase.getCase_discharge_note().getBaby3_weight_gm() != null ?
                        !aCase.getCase_discharge_note().getBaby3_weight_gm().trim().equalsIgnoreCase("") ? Integer.parseInt(aCase.getCase_discharge_note().getBaby3_weight_gm().trim())
                                : 0 : 0;
            }
            return 0;
        }

        public int getBaby4Weight() {
            if (aCase.getCase_discharge_note() != null) {
                return aCase.getCase_discharge_note().getBaby4_weight_gm() != null ?
                        !aCase.getCase_discharge_note().getBaby4_weight_gm().trim().equalsIgnoreCase("") ? Integer.parseInt(aCase.getCase_discharge_note().getBaby4_weight_gm().trim())
                                : 0 : 0;
            }
            return 0;
        }

        public float getBaby1Temprature() {
            return aCase.getCase_discharge_note().getBaby1_temp() != null ? aCase.getCase_discharge_note().getBaby1_temp().floatValue() : 0f;
        }

        public float getBaby2Temprature() {
            return aCase.getCase_discharge_note().getBaby2_temp() != null ? aCase.getCase_discharge_note().getBaby2_temp().floatValue() : 0f;
        }

        public float getBaby3Temprature() {
            return aCase.getCase_discharge_note().getBaby3_temp() != null ? aCase.getCase_discharge_note().getBaby3_temp().floatValue() : 0f;
        }

        public float getBaby4Temprature() {
            return aCase.getCase_discharge_note().getBaby4_temp() != null ? aCase.getCase_discharge_note().getBaby4_temp().floatValue() : 0f;
        }


        public float getHaemoglobin() {
            // Kept as a float, unlike the outer getHaemoglobin, which truncates the admission
            // value to an int.
            return aCase.getCase_discharge_note().getPd_hemoglobin() != null ? aCase.getCase_discharge_note().getPd_hemoglobin().floatValue() : 0f;
        }

        public boolean isBaby1StillBirth() {
            // Still-birth flags are read from the case itself, not from the discharge note, and
            // give the same answers as the Delivery section's still-birth methods.
            return aCase.getPd_still1() != null ? aCase.getPd_still1() : false;
        }

        public boolean isBaby2StillBirth() {
            return aCase.getPd_still2() != null ? aCase.getPd_still2() : false;
        }

        public boolean isBaby3StillBirth() {
            return aCase.getPd_still3() != null ? aCase.getPd_still3() : false;
        }

        public boolean isBaby4StillBirth() {
            return aCase.getPd_still4() != null ? aCase.getPd_still4() : false;
        }


    }
    /*Dis==>Discharge Section END*/


    /*************
     * Start
     * Delivery section
     *************/
    public class Delivery {

        public Integer getBabyCount() {
            // Returns the delivery note's count unchanged, possibly null, and needs the delivery
            // note to be present.
            return aCase.getCase_delivery_note().getNo_of_deliveries();
        }

        public boolean isLiveBirth1() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getOutcome_of_delivery1() != null) {
                // Only outcome code 108 counts as a live birth. A missing note or missing outcome
                // gives false.
                return aCase.getCase_delivery_note().getOutcome_of_delivery1() == 108;
            } else return false;
        }

        public boolean isLiveBirth2() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getOutcome_of_delivery2() != null) {
                return aCase.getCase_delivery_note().getOutcome_of_delivery2() == 108;
            } else return false;

        }

        public boolean isLiveBirth3() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getOutcome_of_delivery3() != null) {
                return aCase.getCase_delivery_note().getOutcome_of_delivery3() == 108;
            } else return false;

        }

        public boolean isLiveBirth4() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getOutcome_of_delivery4() != null) {
                return aCase.getCase_delivery_note().getOutcome_of_delivery4() == 108;
            } else return false;
        }

        public int getGestAge() {

            // A missing note, a null duration or "" gives 0. This reads the delivery note's
            // gestation, separate from the outer getGestAge, which reads the admission value.
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getDur_of_gestation() != null &&
                    !aCase.getCase_delivery_note().getDur_of_gestation().equals("")) {
                return (Integer.parseInt(aCase.getCase_delivery_note().getDur_of_gestation()));
            } else {
                return 0;
            }

        }


        public List<General.DeliveryComplications> getComplicationsDuringDelivery() {
            // Returns null when there is no complications text, and an empty list when the text
            // has no recognised token. Matches use the comma-wrapped tokens, and the result order
            // follows the checks below, not the text. For example, ",127,122," yields [PPH,
            // ECLAMPSIA].
            List<General.DeliveryComplications> complications = null;
            if (aCase.getCase_delivery_note() != null &&
                    aCase.getCase_delivery_note().getComplications() != null &&
                    aCase.getCase_delivery_note().getComplications().length() > 0) {
                complications = new ArrayList<>();
                if (aCase.getCase_delivery_note().getComplications().contains(",122,"))
                    complications.add(General.DeliveryComplications.PPH);

                if (aCase.getCase_delivery_note().getComplications().contains(",123,"))
                    complications.add(General.DeliveryComplications.SEPSIS);

                if (aCase.getCase_delivery_note().getComplications().contains(",690,"))
                    complications.add(General.DeliveryComplications.EPILEPSY_SEIZURE);

                if (aCase.getCase_delivery_note().getComplications().contains(",127,"))
                    complications.add(General.DeliveryComplications.ECLAMPSIA);

                if (aCase.getCase_delivery_note().getComplications().contains(",689,"))
                    complications.add(General.DeliveryComplications.HEART_DISEASE);

                if (aCase.getCase_delivery_note().getComplications().contains(",129,"))
                    complications.add(General.DeliveryComplications.ANEMIA);

            }
            return complications;
        }

        public int getBaby1WeightInGrms() {
            // The length check excludes "" but not spaces. Unlike the Discharge weights, the text
            // is parsed without trimming.
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getWeight_of_baby1_gm() != null &&
                    aCase.getCase_delivery_note().getWeight_of_baby1_gm().length() > 0) {
                return Integer.parseInt(aCase.getCase_delivery_note().getWeight_of_baby1_gm());
            }
            return 0;
        }

        public int getBaby2WeightInGrms() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getWeight_of_baby2_gm() != null &&
                    aCase.getCase_delivery_note().getWeight_of_baby2_gm().length() > 0) {
                return Integer.parseInt(aCase.getCase_delivery_note().getWeight_of_baby2_gm());

            }
            return 0;
        }

        public int getBaby3WeightInGrms() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getWeight_of_baby3_gm() != null &&
                    aCase.getCase_delivery_note().getWeight_of_baby3_gm().length() > 0) {
                return Integer.parseInt(aCase.getCase_delivery_note().getWeight_of_baby3_gm());
            }
            return 0;
        }

        public int getBaby4WeightInGrms() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getWeight_of_baby4_gm() != null &&
                    aCase.getCase_delivery_note().getWeight_of_baby4_gm().length() > 0) {
                return Integer.parseInt(aCase.getCase_delivery_note().getWeight_of_baby4_gm());
            }
            return 0;
        }

        public boolean isBaby1BirthDefects() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getBirth_defects1() != null) {
                // Only code 193 counts as a birth defect; a missing note or value gives false.
                if (aCase.getCase_delivery_note().getBirth_defects1() == 193)
                    return true;

            }
            return false;
        }

        public boolean isBaby2BirthDefects() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getBirth_defects2() != null) {
                if (aCase.getCase_delivery_note().getBirth_defects2() == 193)
                    return true;

            }
            return false;
        }

        public boolean isBaby3BirthDefects() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getBirth_defects3() != null) {
                if (aCase.getCase_delivery_note().getBirth_defects3() == 193)
                    return true;

            }
            return false;
        }

        public boolean isBaby4BirthDefects() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getBirth_defects4() != null) {
                if (aCase.getCase_delivery_note().getBirth_defects4() == 193)
                    return true;

            }
            return false;
        }

        public boolean isBaby1Complications() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getBaby1_comp() != null) {
                // Only code 606 counts as a complication for the baby in this slot.
                if (aCase.getCase_delivery_note().getBaby1_comp() == 606)
                    return true;

            }
            return false;
        }

        public boolean isBaby2Complications() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getBaby2_comp() != null) {
                if (aCase.getCase_delivery_note().getBaby2_comp() == 606)
                    return true;

            }
            return false;
        }

        public boolean isBaby3Complications() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getBaby3_comp() != null) {
                if (aCase.getCase_delivery_note().getBaby3_comp() == 606)
                    return true;

            }
            return false;
        }

        public boolean isBaby4Complications() {
            if (aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getBaby4_comp() != null) {
                if (aCase.getCase_delivery_note().getBaby4_comp() == 606)
                    return true;

            }
            return false;
        }

        public boolean isBaby1StillBirth() {
            // These flags are read from the case itself rather than the delivery note, so they
            // need no delivery note to be present.
            if(aCase.getPd_still1()!=null)
            return aCase.getPd_still1();
            return false;
        }

        public boolean isBaby2StillBirth() {
            if(aCase.getPd_still2()!=null)
                return aCase.getPd_still2();
            return false;
        }

        public boolean isBaby3StillBirth() {
            if(aCase.getPd_still3()!=null)
                return aCase.getPd_still3();
            return false;
        }

        public boolean isBaby4StillBirth() {
            if(aCase.getPd_still4()!=null)
                return aCase.getPd_still4();
            return false;
        }

    }
    /*************Referral Section Start **********/

    /**
     * /*Ref==>Referral Section Section Start
     **/
    public class Referral {

        public int getMotherBpS() {
            // Needs a referral slip on the case; only the two consciousness checks handle a
            // missing slip. A blank value gives 0, and other text is parsed as an integer.
            return isEmptyOrNull(aCase.getCase_referralSlip().getM_bpmx()) ? 0 : Integer.valueOf(aCase.getCase_referralSlip().getM_bpmx());
        }

        public int getMotherBpD() {
            return isEmptyOrNull(aCase.getCase_referralSlip().getM_bpmn()) ? 0 : Integer.valueOf(aCase.getCase_referralSlip().getM_bpmn());
        }

        public int getMotherPulse() {
            return isEmptyOrNull(aCase.getCase_referralSlip().getM_puls()) ? 0 : Integer.valueOf(aCase.getCase_referralSlip().getM_puls());
        }

        public float getMotherTemprature() {
            // The temperature text is parsed as a float, so "37.5" keeps its decimal part.
            return isEmptyOrNull(aCase.getCase_referralSlip().getM_temp()) ? 0f : Float.valueOf(aCase.getCase_referralSlip().getM_temp());
        }

        public int getMotherRespiratoryRate() {
            return isEmptyOrNull(aCase.getCase_referralSlip().getM_resp()) ? 0 :Integer.parseInt(aCase.getCase_referralSlip().getM_resp());
        }

        public Boolean isMotherConscious() {
            // Returns a three-state Boolean: null when the slip or the condition is missing, true
            // only for code 806, false otherwise.
            return (aCase.getCase_referralSlip() != null && aCase.getCase_referralSlip().getM_cond() != null) ?
                    (aCase.getCase_referralSlip().getM_cond() == 806) : null;
        }

        public float getBabyTemprature() {
            // Only null falls back to 0f; any other text, including "", is passed to
            // Float.valueOf.
            return aCase.getCase_referralSlip().getBaby1_temp() != null ? Float.valueOf(aCase.getCase_referralSlip().getBaby1_temp()) : 0f;

        }

        public int getBaby1RespiratoryRate() {
            return isEmptyOrNull(aCase.getCase_referralSlip().getBaby1_resp()) ? 0 : Integer.parseInt(aCase.getCase_referralSlip().getBaby1_resp());
        }

        public Boolean isBaby1Conscious() {
            // Same three-state pattern as isMotherConscious, with 808 as the only code that
            // returns true.
            return (aCase.getCase_referralSlip() != null && !isEmptyOrNull(aCase.getCase_referralSlip().getBaby1_cond())) ?
                    (aCase.getCase_referralSlip().getBaby1_cond() == 808) : null;
        }


    }

    /**
     * Ref==>Referral End
     **/


}
