/*
 * Holds one row of the case_sheets table as a flat, mutable bean: private fields grouped under the
 * file's own section comments, one plain getter and setter per field, a nested enum whose
 * constants spell column names in upper case, a toString dump, and getTableName, which supplies
 * the table name to BaseDBModel. Each setter writes exactly one field and each getter reads
 * exactly one, so no call order is needed and no method depends on another having run. The enum
 * and the fields are tied together only by spelling; no code here maps a constant to its field.
 * The only shared state is the instance fields, and no method here synchronizes access to them.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaseSheets_DB  extends BaseDBModel {
    /**
     * Reports a String as empty when it is null or has length 0. The null test comes first and ||
     * short-circuits, so length() is never called on null. Only the length is checked, not the
     * content: " " (one space) has length 1 and returns false, and "0" also returns false. All
     * four overloads share one name, so the static type of the argument decides which one runs. A
     * bare null literal matches String, Integer, Float and Double equally well, so such a call
     * does not compile without a cast.
     */
    private boolean isNullOrEmpty(String str){
        return (str == null || str.length() == 0);
    }

    /**
     * For an Integer, only null counts as empty, so zero is a real value here. For example,
     * Integer.valueOf(0) gives false and null gives true. The Float overload below also treats
     * zero as empty. Moving a field between Integer and Float therefore changes what its zero
     * means to these checks.
     */
    private boolean isNullOrEmpty(Integer val){
        return (val == null);
    }

    /**
     * Treats a Float as empty when it is null or numerically zero. Once the null test passes, val
     * is unboxed to float and widened to double for the == comparison with 0.0. So 0.0f and -0.0f
     * both give true, 0.5f gives false, and NaN gives false because NaN equals nothing. The null
     * test must come first inside the ||, since unboxing a null Float throws NullPointerException.
     */
    private boolean isNullOrEmpty(Float val){
        return (val == null || val == 0.0);
    }

    /**
     * For a Double, only null counts as empty, so 0.0 is a value here. For example,
     * Double.valueOf(0.0) returns false, while Float.valueOf(0f) passed to the Float overload
     * above returns true. Callers that mix the two types get different answers for the same zero.
     */
    private boolean isNullOrEmpty(Double val){
        return (val == null);
    }

    @SerializedName(value = "do")
    @Expose
    private String _do;
    /**
     * Names the columns as constants, mostly the field names in upper case: case_name becomes
     * CASE_NAME and _do becomes DO. Nothing in this class links a constant to its field, so
     * adding, renaming or removing a field leaves the enum unchanged; both must be edited by hand.
     * ordinal() and values() follow declaration order. Inserting a constant in the middle
     * therefore shifts the ordinal of every constant after it, which matters to any code that
     * stores or compares ordinals.
     */
    public enum CaseSheetsFields {
        /**
         * ID corresponds to the int field id. Like every constant here, it carries no type, so the
         * enum alone cannot say whether a column is an int, Integer, Float, String or boolean.
         * Code that builds values from these names has to learn the type from the getter.
         */
        ID,
        PARENT_ID,
        INSTITUTION_ID,
        REFER_ASMAN_CODE,
        REFER_CHAIN,
        ASMAN_CODE,
        DEVICE_CODE,
        CASE_NAME,
        AGE,
        IPD_NO,
        LBR_REG_NO,
        OD_NO,
        PCTS_RCH_NO,
        CAT_ID,
        WO,
        /**
         * DO is the constant for the _do field. Its name() is "DO", which matches the JSON key
         * "do" only once lower-cased, and never matches the Java field name _do.
         */
        DO,
        ADD,
        GEO_AREA_ID,
        MOB,
        ASHA_NAME,
        ASHA_MOB,
        ANM_NAME,
        ANM_MOB,
        DOCTOR_NAME,
        DOCTOR_ID,
        NURSE_ID,
        NURSE_NAME,
        IS_ADM_FINISHED,
        ADM_FINISH_TIME,
        LBR_PAIN,
        LBR_PAIN_TIME,
        OTHR_COMP,
        OTHR_COMP_ANYOTHR,
        LMP,
        GEST_AGE      ,
        EXP_DEL_TIME ,
        ABORTION ,
        LIVE_BIRTHS ,
        PRE_OBS_HIS ,
        PRE_OBS_HIS_ANYOTHR ,
        PAST_MED_HIS,
        PAST_MED_HIS_ANYOTHR ,
        ALLERGY  ,
        PRE_ADM_TREAT      ,
        PRE_ADM_TREAT_ANYOTHR ,
        PRE_ADM_MGSO4_DOS       ,
        PRE_ADM_AB_NAME          ,
        PRE_ADM_AB_DOS  ,
        URINE_ALB  ,
        URINE_SUG         ,
        BS_RAN   ,
        BS_OGTT  ,
        MALARIA,
        HIV             ,
        VDRL_RPR ,
        HBSAG  ,
        THYROID_T3,
        THYROID_T4,
        THYROID_TSH ,
        WGHT,
        RES_RATE ,
        ICTERUS ,
        PALLOR ,
        BDY_OEDEMA,
        SYS_HEART  ,
        SYS_LUNGS,
        SYS_BREAST,
        FUN_HGHT,
        PST_LIE1 ,
        PST_LIE2,
        PST_LIE3,
        PST_LIE4,
        NO_FETUS,
        NO_NDEATHS,
        FO_MOV1,
        FO_MOV2 ,
        FO_MOV3 ,
        FO_MOV4,
        IUFD1,
        IUFD2,
        IUFD3,
        IUFD4,
        MEM_RUP,
        MEM_RUP_TIME,
        CER_DUR     ,
        PEL_ADE  ,
        CERVICAL_OS  ,
        BG    ,
        ANEMIC    ,
        HG       ,
        ACTIVE_STATUS,
        ACTIVE_TIME,
        HIGH_RISK,
        ECLAMPISIA,
        BABIES,
        CASE_STAGE    ,
        GRAVIDA        ,
        PARITY           ,
        SONO                  ,
        AMNEO_NO_MONTHS       ,
        HGHT,
        CPD           ,
        FHS1 ,
        FHS2    ,
        FHS3   ,
        FHS4 ,
        FLANKS,
        BPL ,
        BPL_NUMBER,
        IS_REFERRED_IN ,
        IS_REFERRED_OUT,
        /**
         * IS_REF_MOTHER has no field of that name in this class, and neither do
         * DISCHARGE_TYPE_TIME and REF_IN_STATUS just below. Their neighbours IS_REFERRED_IN,
         * IS_DELIVERED, CSECTION and DISCHARGE_TYPE all match fields. So a constant appearing in
         * this enum does not mean this class has a getter or setter for it.
         */
        IS_REF_MOTHER,
        IS_DELIVERED,
        CSECTION,
        DISCHARGE_TYPE_TIME,
        CSECTION_TYPE,
        CSECTION_TIME,
        REFER_OUT_STATUS,
        REF_IN_STATUS,
        DISCHARGE_TYPE ,
        NO_ANC_VISITS,
        TETANUS    ,
        FAMILY_HISTORY      ,
        AADHAR_NO   ,
        ADM_TIME       ,
        ADM_CONT         ,
        ADM_CONT_DUR,
        ADM_DILA ,
        ADM_DILA_T,
        ADM_PULS   ,
        ADM_TEMP,
        ADM_BPMN ,
        ADM_BPMX ,
        ADM_FHR1  ,
        ADM_FHR2    ,
        ADM_FHR3    ,
        ADM_FHR4,
        ADM_MOULDING ,
        ADM_DES_HEAD    ,
        ADM_AMNIOTIC    ,
        IP_CONT,
        IP_CONT_DUR            ,
        IP_CONT_T  ,
        IP_CONT_D             ,
        IP_CONT_MS,
        IP_DILA         ,
        IP_DILA_T    ,
        IP_DILA_D,
        IP_DILA_MS  ,
        IP_PULS    ,
        IP_PULS_T   ,
        IP_PULS_D     ,
        IP_PULS_MS     ,
        IP_TEMP            ,
        IP_TEMP_T  ,
        IP_TEMP_D,
        IP_TEMP_MS ,
        IP_BPMN,
        IP_BPMX   ,
        IP_BP_T   ,
        IP_BP_D            ,
        IP_BP_MS   ,
        IP_FHR1       ,
        IP_FHR1_T   ,
        IP_FHR1_D  ,
        IP_FHR1_MS  ,
        IP_FHR2            ,
        IP_FHR2_T  ,
        IP_FHR2_D    ,
        IP_FHR2_MS  ,
        IP_FHR3      ,
        IP_FHR3_T  ,
        IP_FHR3_D       ,
        IP_FHR3_MS   ,
        IP_FHR4      ,
        IP_FHR4_T      ,
        IP_FHR4_D        ,
        IP_FHR4_MS,
        IP_MOULDING ,
        IP_MOULDING_T ,
        IP_MOULDING_D ,
        IP_DES_HEAD ,
        IP_DES_HEAD_T ,
        IP_DES_HEAD_D ,
        IP_IV_FLUID_NAME    ,
        IP_IV_FLUID_NAME_T  ,
        IP_IV_FLUID_NAME_D  ,
        IP_AMNIOTIC ,
        IP_AMNIOTIC_T,
        IP_AMNIOTIC_D,
        PD_BLEE,
        PD_BLEE_T  ,
        PD_UTER,
        PD_UTER_T,
        PD_URINE_OUTPUT  ,
        PD_BPMN   ,
        PD_BPMX,
        PD_BP_T  ,
        PD_TEMP            ,
        PD_TEMP_T   ,
        PD_TEMP1     ,
        PD_TEMP1_T   ,
        PD_FEED1     ,
        PD_FEED1_T ,
        PD_TEMP2   ,
        PD_TEMP2_T  ,
        PD_FEED2  ,
        PD_FEED2_T   ,
        PD_TEMP3    ,
        PD_TEMP3_T     ,
        PD_FEED3       ,
        PD_FEED3_T      ,
        PD_TEMP4      ,
        PD_TEMP4_T   ,
        PD_FEED4,
        PD_FEED4_T  ,
        PD_COMP1,
        PD_COMP2 ,
        PD_COMP3,
        PD_COMP4,
        PD_STILL1   ,
        PD_STILL2     ,
        PD_STILL3,
        PD_STILL4    ,
        PD_MDEATH    ,
        PD_DELV1_T    ,
        PD_DELV2_T   ,
        PD_DELV3_T    ,
        PD_DELV4_T      ,
        PD_PULS      ,
        PD_PULS_T       ,
        PD_RESP1       ,
        PD_RESP1_T ,
        PD_RESP2        ,
        PD_RESP2_T    ,
        PD_RESP3      ,
        PD_RESP3_T    ,
        PD_RESP4        ,
        PD_RESP4_T     ,
        PD_SEX1    ,
        PD_SEX2   ,
        PD_SEX3     ,
        PD_SEX4,
        PNC_PULS   ,
        PNC_PULS_T   ,
        PNC_TEMP    ,
        PNC_TEMP_T,
        PNC_BPMN ,
        PNC_BPMX ,
        PNC_BP_T  ,
        PNC_BLEE ,
        PNC_BLEE_T ,
        PNC_UTER,
        PNC_UTER_T,
        PNC_HG,
        PNC_HG_T  ,
        PNC_PALLOR  ,
        PNC_PALLOR_T ,
        PNC_BREAST       ,
        PNC_BREAST_T  ,
        PNC_EPISIOTIMY    ,
        PNC_EPISIOTIMY_T ,
        PNC_FP      ,
        PNC_FP_T         ,
        PNC_FEEDCONSIL  ,
        PNC_FEEDCONSIL_T ,
        PNC_ANURSE    ,
        /**
         * PNC_ANURSE_ID has no matching field: the class keeps pnc_anurse and pnc_anurse_t as
         * Strings but no id beside them. The same is true of PNC_ADOCTOR_ID and of each numbered
         * _ID constant further down, such as PNC_ANURSE1_ID and PNC_ADOCTOR4_ID.
         */
        PNC_ANURSE_ID ,
        PNC_ANURSE_T,
        PNC_ADOCTOR,
        PNC_ADOCTOR_ID,
        PNC_ADOCTOR_T,
        PNC_TEMP1,
        PNC_TEMP1_T,
        PNC_TEMP2,
        PNC_TEMP2_T,
        PNC_TEMP3,
        PNC_TEMP3_T,
        PNC_TEMP4,
        PNC_TEMP4_T,
        PNC_RESP1,
        PNC_RESP1_T,
        PNC_RESP2,
        PNC_RESP2_T,
        PNC_RESP3,
        PNC_RESP3_T,
        PNC_RESP4,
        PNC_RESP4_T,
        PNC_URINE_P1,
        PNC_URINE_P1_T,
        PNC_URINE_P2,
        PNC_URINE_P2_T,
        PNC_URINE_P3,
        PNC_URINE_P3_T,
        PNC_URINE_P4,
        PNC_URINE_P4_T,
        PNC_STOOL_P1,
        PNC_STOOL_P1_T,
        PNC_STOOL_P2,
        PNC_STOOL_P2_T,
        PNC_STOOL_P3,
        PNC_STOOL_P3_T,
        PNC_STOOL_P4,
        PNC_STOOL_P4_T,
        PNC_DIARRHOEA1,
        PNC_DIARRHOEA1_T,
        PNC_DIARRHOEA2,
        PNC_DIARRHOEA2_T,
        PNC_DIARRHOEA3,
        PNC_DIARRHOEA3_T,
        PNC_DIARRHOEA4,
        PNC_DIARRHOEA4_T,
        PNC_VOMITING1,
        PNC_VOMITING1_T,
        PNC_VOMITING2,
        PNC_VOMITING2_T,
        PNC_VOMITING3,
        PNC_VOMITING3_T,
        PNC_VOMITING4,
        PNC_VOMITING4_T,
        PNC_CONV1,
        PNC_CONV1_T,
        PNC_CONV2,
        PNC_CONV2_T,
        PNC_CONV3,
        PNC_CONV3_T,
        PNC_CONV4,
        PNC_CONV4_T,
        PNC_ACTIT1,
        PNC_ACTIT1_T,
        PNC_ACTIT2,
        PNC_ACTIT2_T,
        PNC_ACTIT3,
        PNC_ACTIT3_T,
        PNC_ACTIT4,
        PNC_ACTIT4_T,
        PNC_SUCH_BF1,
        PNC_SUCH_BF1_T,
        PNC_SUCH_BF2,
        PNC_SUCH_BF2_T,
        PNC_SUCH_BF3,
        PNC_SUCH_BF3_T,
        PNC_SUCH_BF4,
        PNC_SUCH_BF4_T,
        PNC_CHEST_IND1,
        PNC_CHEST_IND1_T,
        PNC_CHEST_IND2,
        PNC_CHEST_IND2_T,
        PNC_CHEST_IND3,
        PNC_CHEST_IND3_T,
        PNC_CHEST_IND4,
        PNC_CHEST_IND4_T,
        PNC_JAUNDICE1,
        PNC_JAUNDICE1_T,
        PNC_JAUNDICE2,
        PNC_JAUNDICE2_T,
        PNC_JAUNDICE3,
        PNC_JAUNDICE3_T,
        PNC_JAUNDICE4,
        PNC_JAUNDICE4_T,
        PNC_UMBICAL1,
        PNC_UMBICAL1_T,
        PNC_UMBICAL2,
        PNC_UMBICAL2_T,
        PNC_UMBICAL3,
        PNC_UMBICAL3_T,
        PNC_UMBICAL4,
        PNC_UMBICAL4_T,
        PNC_SKIN_PUST1,
        PNC_SKIN_PUST1_T,
        PNC_SKIN_PUST2,
        PNC_SKIN_PUST2_T,
        PNC_SKIN_PUST3,
        PNC_SKIN_PUST3_T,
        PNC_SKIN_PUST4,
        PNC_SKIN_PUST4_T,
        PNC_ANYCOMP1,
        PNC_ANYCOMP1_T,
        PNC_ANYCOMP1_OTHR,
        PNC_ANYCOMP2,
        PNC_ANYCOMP2_T,
        PNC_ANYCOMP2_OTHR,
        PNC_ANYCOMP3,
        PNC_ANYCOMP3_T,
        PNC_ANYCOMP3_OTHR,
        PNC_ANYCOMP4,
        PNC_ANYCOMP4_T,
        PNC_ANYCOMP4_OTHR,
        PNC_ANURSE1,
        PNC_ANURSE1_ID,
        PNC_ANURSE1_T,
        PNC_ANURSE2,
        PNC_ANURSE2_ID,
        PNC_ANURSE2_T,
        PNC_ANURSE3,
        PNC_ANURSE3_ID,
        PNC_ANURSE3_T,
        PNC_ANURSE4,
        PNC_ANURSE4_ID,
        PNC_ANURSE4_T,
        PNC_ADOCTOR1,
        PNC_ADOCTOR1_ID,
        PNC_ADOCTOR1_T,
        PNC_ADOCTOR2,
        PNC_ADOCTOR2_ID,
        PNC_ADOCTOR2_T,
        PNC_ADOCTOR3,
        PNC_ADOCTOR3_ID,
        PNC_ADOCTOR3_T,
        PNC_ADOCTOR4,
        PNC_ADOCTOR4_ID,
        PNC_ADOCTOR4_T,
        /**
         * The _DS groups run in five numbered slots, 1 to 5, while the numbered groups above, such
         * as FHS, IP_FHR and PNC_TEMP, stop at 4. The matching fields and accessors lower down
         * follow the same five-slot count.
         */
        IS_DATE_DS1,
        IS_DATE_DS2,
        IS_DATE_DS3,
        IS_DATE_DS4,
        IS_DATE_DS5,
        IS_CASE_STAGE_DS1,
        IS_CASE_STAGE_DS2,
        IS_CASE_STAGE_DS3,
        IS_CASE_STAGE_DS4,
        IS_CASE_STAGE_DS5,
        IS_METHOD_DS1,
        IS_METHOD_DS2,
        IS_METHOD_DS3,
        IS_METHOD_DS4,
        IS_METHOD_DS5,
        IS_DOSAGE_INFUSION_DS1,
        IS_DOSAGE_INFUSION_DS2,
        IS_DOSAGE_INFUSION_DS3,
        IS_DOSAGE_INFUSION_DS4,
        IS_DOSAGE_INFUSION_DS5,
        IS_DOSAGE_INJECTION_DS1,
        IS_DOSAGE_INJECTION_DS2,
        IS_DOSAGE_INJECTION_DS3,
        IS_DOSAGE_INJECTION_DS4,
        IS_DOSAGE_INJECTION_DS5,
        /**
         * The four CL_ constants match the primitive boolean fields cl_adm, cl_ip, cl_pd and
         * cl_pp, which read false until set.
         */
        CL_ADM ,
        CL_IP ,
        CL_PD ,
        CL_PP ,
        /**
         * IS_DELETED, CREATED, CREATED_BY and MODIFIED match the fields declared last among the
         * fields. MODIFIED_BY, further down, matches modified_by, which is declared after all the
         * accessors rather than with these.
         */
        IS_DELETED,
        CREATED,
        CREATED_BY,
        MODIFIED,
        /**
         * From BHAMASHAH_NO to the end of the enum, only MODIFIED_BY has a field of the same name
         * in this class. The rest, such as STATE_ID, DIST_OTHR, PNC_COMP1, MATERNAL_DEATH,
         * ANC_WARD_NO, PPH and DISCHARGE_TIME, have no field, getter or setter here, and toString
         * does not print them.
         */
        BHAMASHAH_NO,
        STATE_ID,
        DIST_OTHR,
        IS_DUPLICATE_IPD,
        PD_ANYCOMP_OTHR,
        PNC_ANYCOMP,
        PNC_COMP,
        PNC_COMP1,
        PNC_COMP2,
        PNC_COMP3,
        PNC_COMP4,
        PD_COMP,
        PD_ANYCOMP2_OTHR,
        PD_ANYCOMP1_OTHR,
        PD_ANYCOMP3_OTHR,
        PD_ANYCOMP4_OTHR,
        PNC_ANYCOMP_OTHR,
        MODIFIED_BY,
        MATERNAL_DEATH,
        TIME_MDEATH,
        CAUSES_OF_MDEATH,
        PLACE_OF_MDEATH,
        REASON_MDEATH_DIRECT,
        REASON_MDEATH_INDIRECT,
        DESC_OTHER_DIRECT,
        DESC_OTHER_INDIRECT,
        ANC_WARD_NO,
        ANC_BED_NO,
        DOCTOR_UNIT,
        PNC_WARD_NO,
        PNC_BED_NO,
        IS_REF_BABY1,
        IS_REF_BABY2,
        IS_REF_BABY3,
        IS_REF_BABY4,
        PPH,
        PRO_LABOUR,
        OBS_LABOUR,
        SEVERE_ANEMIA,
        NEO_ASPHYXIA_1,
        NEO_ASPHYXIA_2,
        NEO_ASPHYXIA_3,
        NEO_ASPHYXIA_4,
        NEWBORN_SEPSIS_1,
        NEWBORN_SEPSIS_2,
        NEWBORN_SEPSIS_3,
        NEWBORN_SEPSIS_4,
        NEWBORN_LBW_1,
        NEWBORN_LBW_2,
        NEWBORN_LBW_3,
        NEWBORN_LBW_4,
        VIT_K1_BABY1,
        VIT_K1_BABY2,
        VIT_K1_BABY3,
        VIT_K1_BABY4,
        /**
         * hepatitis_b_1 to hepatitis_b_4 are the only constants written in lower case. Their
         * name() and toString() return lower-case text, while every other constant returns upper
         * case. Code that turns constant names into column names must not assume upper case for
         * these four.
         */
        hepatitis_b_1,
        hepatitis_b_2,
        hepatitis_b_3,
        hepatitis_b_4,
        BCG_1,
        BCG_2,
        BCG_3,
        BCG_4,
        OPV_1,
        OPV_2,
        OPV_3,
        OPV_4,
        DELIVERY_NOTE_FINISH,
        DELIVERY_NOTE_FINISH_TIME,
        LATE_ENTRY_REASON,
        SERVICE_PRO_NAME,
        CSECTION_REASON,
        DISCHARGE_TIME,
        /**
         * OTHER_COMP is spelled differently from OTHR_COMP near the top of the enum. Only
         * OTHR_COMP matches a field, othr_comp, so the two constants cannot stand in for each
         * other.
         */
        OTHER_COMP
    }


    /**
     * Primary key of the record, held as an int. It reads 0 until setId is called and can never be
     * null. A record whose id was never set and one whose id really is 0 look the same to every
     * reader.
     */
    private int id;
    /**
     * Integer rather than int, so null is allowed and is distinct from 0. Readers of getParent_id
     * must handle null, since auto-unboxing a null into an int throws NullPointerException.
     */
    private Integer parent_id;
    /**
     * A primitive int, so it defaults to 0 and cannot express "no institution" as null. parent_id
     * and geo_area_id, by contrast, can.
     */
    private int institution_id;
    private String refer_asman_code;
    /**
     * refer_chain is a single String, so any sequence it holds stays as text; this class never
     * splits or joins it. refer_asman_code and asman_code beside it are set independently, and
     * none of the three is derived from another.
     */
    private String refer_chain;
    private String asman_code;
    private String device_code;
    /**
     * Free text with no trimming, case change or length check. toString prints it in full inside
     * single quotes.
     */
    private String case_name;
    /**
     * Integer, so null means not recorded and 0 is a separate value. No range check is made: a
     * negative or very large age is stored exactly as given.
     */
    private Integer age;
    /**
     * ipd_no, lbr_reg_no, od_no and pcts_rch_no are Strings, so leading zeros and letters are
     * kept. Nothing here checks uniqueness, so two records can carry the same ipd_no.
     */
    private String ipd_no;
    private String lbr_reg_no;
    private String od_no;
    private String pcts_rch_no;
    private Integer cat_id;
    private String wo;
    private String add;
    private Integer geo_area_id;
    /**
     * mob, asha_mob and anm_mob are Strings, so a leading zero or plus sign is kept rather than
     * lost as it would be in a number. Their length and format are not checked.
     */
    private String mob;
    private String asha_name;
    private String asha_mob;
    private String anm_name;
    private String anm_mob;
    private String doctor_name;
    /**
     * doctor_id and nurse_id are primitive ints, while doctor_name and nurse_name are Strings kept
     * separately. Setting an id neither fills in nor checks the name, so the two can disagree. An
     * id that was never set reads 0.
     */
    private int doctor_id;
    private int nurse_id;
    private String nurse_name;
    /**
     * Primitive boolean, so it reads false until set. adm_finish_time is a separate String, and
     * nothing here keeps the flag and the time in step: the flag can be true with a null time, or
     * the reverse.
     */
    private boolean is_adm_finished ;
    private String adm_finish_time;
    /**
     * lbr_pain is a nullable Integer code, and lbr_pain_time is its own String. Clearing one
     * leaves the other as it was.
     */
    private Integer lbr_pain;
    private String lbr_pain_time;
    /**
     * othr_comp and othr_comp_anyothr are both Strings, and the _anyothr text is not cleared when
     * othr_comp changes. The same value-plus-_anyothr pairing recurs for pre_obs_his, past_med_his
     * and pre_adm_treat, each pair set independently.
     */
    private String othr_comp;
    private String othr_comp_anyothr;
    //Pre ANC
    private String lmp;
    /**
     * gest_age is an Integer with no unit or range enforced. lmp and exp_del_time are Strings, and
     * nothing here computes one of these three from another.
     */
    private Integer gest_age;
    private String exp_del_time;
    /**
     * abortion is a String while live_births is an Integer. Neither is parsed, compared or
     * totalled in this class.
     */
    private String abortion;
    private Integer live_births;
    private String pre_obs_his;
    private String pre_obs_his_anyothr;
    private String past_med_his;
    private String past_med_his_anyothr;
    private String allergy;
    private String pre_adm_treat;
    private String pre_adm_treat_anyothr;
    /**
     * pre_adm_mgso4_dos, pre_adm_ab_name and pre_adm_ab_dos are free-text Strings, so any number
     * or unit inside them is kept as typed and never read as a quantity.
     */
    private String pre_adm_mgso4_dos;
    private String pre_adm_ab_name;
    private String pre_adm_ab_dos;
    private String urine_alb;
    private String urine_sug;
    private String bs_ran;
    private String bs_ogtt;
    /**
     * malaria, hiv, vdrl_rpr and hbsag are Integers whose codes are chosen by callers. This class
     * gives no meaning to any number and accepts null for each.
     */
    private Integer malaria;
    private Integer hiv;
    private Integer vdrl_rpr;
    private Integer hbsag;
    /**
     * The thyroid_ values are Strings rather than numbers, so they are stored exactly as typed.
     * Any arithmetic or comparison on them needs parsing by the caller, and parsing throws
     * NumberFormatException on text that is not a number.
     */
    private String thyroid_t3;
    private String thyroid_t4;
    private String thyroid_tsh;
    /**
     * Float rather than float, so null stays distinct from 0.0f. If this value is ever given to
     * the private Float check above, a zero is treated as empty along with null.
     */
    private Float wght;
    /**
     * res_rate, icterus, pallor and bdy_oedema are separate nullable Integers. Setting one never
     * changes another.
     */
    private Integer res_rate;
    private Integer icterus;
    private Integer pallor;
    private Integer bdy_oedema;
    /**
     * sys_heart, sys_lungs and sys_breast are free-text Strings with no fixed list of allowed
     * values.
     */
    private String sys_heart;
    private String sys_lungs;
    private String sys_breast;
    /**
     * fun_hght is an Integer while hght further down is a Float. The two are unrelated fields with
     * separate accessors.
     */
    private Integer fun_hght;
    /**
     * pst_lie1 to pst_lie4, like fo_mov, iufd and fhs below, run in four numbered slots. Each slot
     * is its own nullable Integer, and nothing ties the number of filled slots to no_fetus or
     * babies.
     */
    private Integer pst_lie1;
    private Integer pst_lie2;
    private Integer pst_lie3;
    private Integer pst_lie4;
    private Integer no_fetus;
    private Integer no_ndeaths;
    private Integer fo_mov1;
    private Integer fo_mov2;
    private Integer fo_mov3;
    private Integer fo_mov4;
    private Integer iufd1;
    private Integer iufd2;
    private Integer iufd3;
    private Integer iufd4;
    /**
     * mem_rup is a nullable Integer code and mem_rup_time a separate String. Nothing requires a
     * time when a code is set.
     */
    private Integer mem_rup;
    private String mem_rup_time;
    /**
     * cer_dur, pel_ade and cervical_os are independent nullable Integers with no range enforced.
     */
    private Integer cer_dur;
    private Integer pel_ade;
    private Integer cervical_os;
    private String bg;
    /**
     * anemic is a primitive boolean and hg a nullable Float. No code here derives one from the
     * other, so setting hg leaves anemic unchanged.
     */
    private boolean anemic;
    private Float hg;
    /**
     * active_status and active_time are both Strings, and neither is updated when the other
     * changes.
     */
    private String active_status;
    private String active_time;
    /**
     * high_risk and eclampisia are primitive booleans that default to false. They change only
     * through their setters and are never computed from the readings in this record.
     */
    private boolean high_risk;
    private boolean eclampisia;
    private Integer babies;
    /**
     * case_stage is a String, while the is_case_stage_ds slots lower down are Integers. The two
     * cannot be compared without converting one of them.
     */
    private String case_stage;
    /**
     * gravida and parity are Strings, so "2" is text. Comparing them as text puts "10" before "2";
     * numeric comparison needs parsing first.
     */
    private String gravida;
    private String parity;
    /**
     * sono is free text, and amneo_no_months is a nullable Integer. Neither is checked against the
     * other.
     */
    private String sono;
    private Integer amneo_no_months;
    private Float hght ;
    private Integer cpd ;
    private Integer fhs1;
    private Integer fhs2;
    private Integer fhs3;
    private Integer fhs4;
    /**
     * bpl is a nullable Integer and bpl_number a String. Setting bpl neither requires nor clears
     * bpl_number.
     */
    private Integer bpl;
    private String bpl_number;
    /**
     * The referral and delivery flags are primitive booleans, so false covers both "no" and "never
     * set". refer_out_status is a separate String that nothing here updates when is_referred_out
     * changes.
     */
    private boolean is_referred_in;
    private boolean is_referred_out;
    private boolean is_delivered;
    /**
     * csection is a boolean, but csection_type and csection_time stay null until set. A record can
     * therefore hold csection true with no type, or a type with csection false; this class checks
     * neither case.
     */
    private boolean csection;
    private Integer csection_type;
    private String csection_time;
    private String refer_out_status;
    /**
     * discharge_type is an Integer code, null until set, and this class gives no meaning to any
     * value.
     */
    private Integer discharge_type;
    /**
     * no_anc_visits is an Integer count with no lower bound enforced, so null, 0 and negative
     * values are all stored as given.
     */
    private Integer no_anc_visits;
    private String tetanus;
    private String family_history;
    /**
     * Stored as a String, which keeps leading zeros that a number type would drop. toString prints
     * it in full.
     */
    private String aadhar_no;

    //Admission Part
    private String adm_time;
    /**
     * Admission readings are nullable Integer or Float values. Only adm_dila has its own time
     * field, adm_dila_t; adm_time is the one String for the whole group.
     */
    private Integer adm_cont;
    private Integer adm_cont_dur;
    private Integer adm_dila;
    private String adm_dila_t;
    private Integer adm_puls;
    private Float adm_temp;
    /**
     * adm_bpmn and adm_bpmx are two separate Integers. Nothing checks their order, so a swapped
     * pair is stored as given.
     */
    private Integer adm_bpmn;
    private Integer adm_bpmx;
    /**
     * adm_fhr1 to adm_fhr4 are four independent nullable slots, so slot 3 can hold a value while
     * slot 1 is null.
     */
    private Integer adm_fhr1;
    private Integer adm_fhr2;
    private Integer adm_fhr3;
    private Integer adm_fhr4;
    private Integer adm_moulding;
    private Integer adm_des_head;
    private Integer adm_amniotic;

    //Intrapartum Part
    private Integer ip_cont;
    /**
     * ip_cont_dur sits with ip_cont as a second Integer. The pair share the ip_cont_t, ip_cont_d
     * and ip_cont_ms fields below.
     */
    private Integer ip_cont_dur;
    /**
     * The _t and _d Strings of each intrapartum group are stored apart and are never combined or
     * parsed here. Readers get back exactly the format the writer used.
     */
    private String ip_cont_t;
    private String ip_cont_d;
    /**
     * Each _ms flag is a primitive boolean, so it reads false for its group until set, even while
     * the group's value is null.
     */
    private boolean ip_cont_ms;

    /**
     * ip_dila follows the single-value pattern: one Integer with its own _t, _d and _ms. ip_puls
     * and ip_temp repeat it, except that ip_temp is a Float.
     */
    private Integer ip_dila;
    private String ip_dila_t;
    private String ip_dila_d;
    private boolean ip_dila_ms;

    private Integer ip_puls;
    private String ip_puls_t;
    private String ip_puls_d;
    private boolean ip_puls_ms;

    private Float ip_temp;
    private String ip_temp_t;
    private String ip_temp_d;
    private boolean ip_temp_ms;

    /**
     * Unlike the single-value groups, the bp group holds two Integers, ip_bpmn and ip_bpmx. They
     * share one _t, one _d and one _ms field.
     */
    private Integer ip_bpmn;
    private Integer ip_bpmx;
    private String ip_bp_t;
    private String ip_bp_d;
    private boolean ip_bp_ms;

    /**
     * There are four numbered ip_fhr groups, each with its own value, _t, _d and _ms. Slot 2 can
     * be filled while slot 1 stays null.
     */
    private Integer ip_fhr1;
    private String ip_fhr1_t;
    private String ip_fhr1_d;
    private boolean ip_fhr1_ms;

    private Integer ip_fhr2;
    private String ip_fhr2_t;
    private String ip_fhr2_d;
    private boolean ip_fhr2_ms;

    private Integer ip_fhr3;
    private String ip_fhr3_t;
    private String ip_fhr3_d;
    private boolean ip_fhr3_ms;

    private Integer ip_fhr4;
    private String ip_fhr4_t;
    private String ip_fhr4_d;
    private boolean ip_fhr4_ms;

    /**
     * From ip_moulding on, the groups have _t and _d but no _ms flag. None of these four groups
     * (moulding, des_head, iv_fluid_name, amniotic) has such a boolean.
     */
    private Integer ip_moulding;
    private String ip_moulding_t;
    private String ip_moulding_d;

    private Integer ip_des_head;
    private String ip_des_head_t;
    private String ip_des_head_d;

    /**
     * The only intrapartum group whose value is a String rather than a number. Its _t and _d
     * follow the same pattern as the numeric groups.
     */
    private String ip_iv_fluid_name;
    private String ip_iv_fluid_name_t;
    private String ip_iv_fluid_name_d;

    private Integer ip_amniotic;
    private String ip_amniotic_t;
    private String ip_amniotic_d;



    //Post Delivery Part
    private Integer pd_blee;
    /**
     * Post-delivery readings pair a value with a single _t String. Unlike the intrapartum groups,
     * they have no _d and no _ms field.
     */
    private String pd_blee_t;
    private Integer pd_uter;
    private String pd_uter_t;
    private Integer pd_bpmn;
    private Integer pd_bpmx;
    private String pd_bp_t;
    private Float pd_temp;
    private String pd_temp_t;

    //Baby Details
    private Float pd_temp1;
    /**
     * pd_temp1 to pd_temp4 each have their own _t String, and a value can be set without a time.
     */
    private String pd_temp1_t;
    /**
     * pd_feed1 to pd_feed4 are Boolean objects, not primitives, so each has three states: null,
     * true and false. A reader that unboxes one, as in if (getPd_feed1()), throws
     * NullPointerException when it is null.
     */
    private Boolean pd_feed1;
    private String pd_feed1_t;
    private Float pd_temp2;
    private String pd_temp2_t;
    private Boolean pd_feed2;
    private String pd_feed2_t;
    private Float pd_temp3;
    private String pd_temp3_t;
    private Boolean pd_feed3;
    private String pd_feed3_t;
    private Float pd_temp4;
    private String pd_temp4_t;
    private Boolean pd_feed4;
    private String pd_feed4_t;
    /**
     * pd_still1 to pd_still4 and pd_mdeath are also Boolean objects with a null state. Unlike
     * pd_feed, they have no time field of their own.
     */
    private Boolean pd_still1;
    private Boolean pd_still2;
    private Boolean pd_still3;
    private Boolean pd_still4;
    private Boolean pd_mdeath;
    /**
     * pd_delv1_t to pd_delv4_t are Strings with no value field beside them in this class. Each
     * stands alone for its numbered slot.
     */
    private String pd_delv1_t;
    private String pd_delv2_t;
    private String pd_delv3_t;
    private String pd_delv4_t;

    /**
     * pd_puls is a single reading with one _t, while pd_resp below runs in four numbered slots,
     * each with its own _t.
     */
    private Integer pd_puls;
    private String pd_puls_t;
    private Integer pd_resp1;
    private String pd_resp1_t;
    private Integer pd_resp2;
    private String pd_resp2_t;
    private Integer pd_resp3;
    private String pd_resp3_t;
    private Integer pd_resp4;
    private String pd_resp4_t;
    /**
     * pd_sex1 to pd_sex4 are nullable Integers with no time field. Callers choose the codes
     * stored, and nothing here checks them.
     */
    private Integer pd_sex1;
    private Integer pd_sex2;
    private Integer pd_sex3;
    private Integer pd_sex4;


    //PNC Part
    private Integer pnc_puls;
    /**
     * The PNC vitals repeat the post-delivery layout: one value, or a min/max pair for bp, plus
     * one _t String each, with no _d or _ms.
     */
    private String pnc_puls_t;
    private Float pnc_temp;
    private String pnc_temp_t;
    private Integer pnc_bpmn;
    private Integer pnc_bpmx;
    private String pnc_bp_t;
    private Integer pnc_blee;
    private String pnc_blee_t;
    private Integer pnc_uter;
    private String pnc_uter_t;
    /**
     * pnc_hg is a String, while the earlier hg field is a Float. Copying between them needs
     * parsing one way and formatting the other, and pnc_hg is never parsed here.
     */
    private String pnc_hg;
    private String pnc_hg_t;
    private Integer pnc_pallor;
    private String pnc_pallor_t;
    private Integer pnc_breast;
    private String pnc_breast_t;
    private Integer pnc_episiotimy;
    private String pnc_episiotimy_t;
    private Integer pnc_fp;
    private String pnc_fp_t;
    private Integer pnc_feedconsil;
    private String pnc_feedconsil_t;
    /**
     * pnc_anurse and pnc_adoctor are Strings, each with a _t String. This class keeps no separate
     * id for them, unlike the primitive doctor_id and nurse_id.
     */
    private String pnc_anurse;
    private String pnc_anurse_t;
    private String pnc_adoctor;
    private String pnc_adoctor_t;

    /**
     * pnc_temp1 to pnc_temp4 are nullable Floats with their own _t, separate from the unnumbered
     * pnc_temp above.
     */
    private Float pnc_temp1;
    private String pnc_temp1_t;

    private Float pnc_temp2;
    private String pnc_temp2_t;

    private Float pnc_temp3;
    private String pnc_temp3_t;

    private Float pnc_temp4;
    private String pnc_temp4_t;

    private Integer pnc_resp1;
    private String pnc_resp1_t;

    private Integer pnc_resp2;
    private String pnc_resp2_t;

    private Integer pnc_resp3;
    private String pnc_resp3_t;

    private Integer pnc_resp4;
    private String pnc_resp4_t;

    /**
     * From here the PNC groups repeat one pattern in four numbered slots: a nullable Integer value
     * and a String _t, with no _d or _ms.
     */
    private Integer pnc_urine_p1;
    private String pnc_urine_p1_t;
    private Integer pnc_urine_p2;
    private String pnc_urine_p2_t;
    private Integer pnc_urine_p3;
    private String pnc_urine_p3_t;
    private Integer pnc_urine_p4;
    private String pnc_urine_p4_t;

    private Integer pnc_stool_p1;
    private String pnc_stool_p1_t;
    private Integer pnc_stool_p2;
    private String pnc_stool_p2_t;
    private Integer pnc_stool_p3;
    private String pnc_stool_p3_t;
    private Integer pnc_stool_p4;
    private String pnc_stool_p4_t;

    private Integer pnc_diarrhoea1;
    private String pnc_diarrhoea1_t;
    private Integer pnc_diarrhoea2;
    private String pnc_diarrhoea2_t;
    private Integer pnc_diarrhoea3;
    private String pnc_diarrhoea3_t;
    private Integer pnc_diarrhoea4;
    private String pnc_diarrhoea4_t;

    private Integer pnc_vomiting1;
    private String pnc_vomiting1_t;
    private Integer pnc_vomiting2;
    private String pnc_vomiting2_t;
    private Integer pnc_vomiting3;
    private String pnc_vomiting3_t;
    private Integer pnc_vomiting4;
    private String pnc_vomiting4_t;

    private Integer pnc_conv1;
    private String pnc_conv1_t;
    private Integer pnc_conv2;
    private String pnc_conv2_t;
    private Integer pnc_conv3;
    private String pnc_conv3_t;
    private Integer pnc_conv4;
    private String pnc_conv4_t;

    private Integer pnc_actit1;
    private String pnc_actit1_t;
    private Integer pnc_actit2;
    private String pnc_actit2_t;
    private Integer pnc_actit3;
    private String pnc_actit3_t;
    private Integer pnc_actit4;
    private String pnc_actit4_t;

    private Integer pnc_such_bf1;
    private String pnc_such_bf1_t;
    private Integer pnc_such_bf2;
    private String pnc_such_bf2_t;
    private Integer pnc_such_bf3;
    private String pnc_such_bf3_t;
    private Integer pnc_such_bf4;
    private String pnc_such_bf4_t;

    private Integer pnc_chest_ind1;
    private String pnc_chest_ind1_t;
    private Integer pnc_chest_ind2;
    private String pnc_chest_ind2_t;
    private Integer pnc_chest_ind3;
    private String pnc_chest_ind3_t;
    private Integer pnc_chest_ind4;
    private String pnc_chest_ind4_t;

    private Integer pnc_jaundice1;
    private String pnc_jaundice1_t;
    private Integer pnc_jaundice2;
    private String pnc_jaundice2_t;
    private Integer pnc_jaundice3;
    private String pnc_jaundice3_t;
    private Integer pnc_jaundice4;
    private String pnc_jaundice4_t;

    private Integer pnc_umbical1;
    private String pnc_umbical1_t;
    private Integer pnc_umbical2;
    private String pnc_umbical2_t;
    private Integer pnc_umbical3;
    private String pnc_umbical3_t;
    private Integer pnc_umbical4;
    private String pnc_umbical4_t;

    private Integer pnc_skin_pust1;
    private String pnc_skin_pust1_t;
    private Integer pnc_skin_pust2;
    private String pnc_skin_pust2_t;
    private Integer pnc_skin_pust3;
    private String pnc_skin_pust3_t;
    private Integer pnc_skin_pust4;
    private String pnc_skin_pust4_t;

    /**
     * The anycomp groups add a third String, _othr, beside the value and _t. Each slot therefore
     * has three fields, all set independently.
     */
    private Integer pnc_anycomp1;
    private String pnc_anycomp1_t;
    private String pnc_anycomp1_othr;
    private Integer pnc_anycomp2;
    private String pnc_anycomp2_t;
    private String pnc_anycomp2_othr;
    private Integer pnc_anycomp3;
    private String pnc_anycomp3_t;
    private String pnc_anycomp3_othr;
    private Integer pnc_anycomp4;
    private String pnc_anycomp4_t;
    private String pnc_anycomp4_othr;

    /**
     * pnc_anurse1 to pnc_anurse4 and pnc_adoctor1 to pnc_adoctor4 repeat the unnumbered pnc_anurse
     * and pnc_adoctor fields across four slots. Nothing copies values between the unnumbered and
     * numbered forms.
     */
    private String pnc_anurse1;
    private String pnc_anurse1_t;
    private String pnc_anurse2;
    private String pnc_anurse2_t;
    private String pnc_anurse3;
    private String pnc_anurse3_t;
    private String pnc_anurse4;
    private String pnc_anurse4_t;

    private String pnc_adoctor1;
    private String pnc_adoctor1_t;
    private String pnc_adoctor2;
    private String pnc_adoctor2_t;
    private String pnc_adoctor3;
    private String pnc_adoctor3_t;
    private String pnc_adoctor4;
    private String pnc_adoctor4_t;

    /**
     * The is_ groups run in five slots, 1 to 5. is_date_ds values are Strings, not date types, so
     * their format is whatever the writer used.
     */
    private String is_date_ds1;
    private String is_date_ds2;
    private String is_date_ds3;
    private String is_date_ds4;
    private String is_date_ds5;

    /**
     * is_case_stage_ds slots are nullable Integers, unlike the String case_stage above.
     */
    private Integer is_case_stage_ds1;
    private Integer is_case_stage_ds2;
    private Integer is_case_stage_ds3;
    private Integer is_case_stage_ds4;
    private Integer is_case_stage_ds5;

    private String is_method_ds1;
    private String is_method_ds2;
    private String is_method_ds3;
    private String is_method_ds4;
    private String is_method_ds5;

    /**
     * The dosage slots are Strings, so any unit or number inside them is text that is neither
     * checked nor parsed here.
     */
    private String is_dosage_infusion_ds1;
    private String is_dosage_infusion_ds2;
    private String is_dosage_infusion_ds3;
    private String is_dosage_infusion_ds4;
    private String is_dosage_infusion_ds5;

    private String is_dosage_injection_ds1;
    private String is_dosage_injection_ds2;
    private String is_dosage_injection_ds3;
    private String is_dosage_injection_ds4;
    private String is_dosage_injection_ds5;

    /**
     * Primitive booleans, false until set. As with the other primitive flags, false cannot be told
     * apart from never set.
     */
    private boolean cl_adm;
    private boolean cl_ip;
    private boolean cl_pd;
    private boolean cl_pp;

    /**
     * is_deleted is a plain boolean on the record. This class does not filter or hide deleted
     * records, so readers that care must check isIs_deleted() themselves.
     */
    private boolean is_deleted ;
    /**
     * created and modified are Strings rather than date types, so no time zone or format is
     * enforced here. created_by is a nullable Integer, as is modified_by further down.
     */
    private String created;
    private Integer created_by;
    private String modified;

    /**
     * Returns the primitive id directly, so callers never get null; an id that was never set reads
     * 0.
     */
    public int getId() {
        return id;
    }

    /**
     * Stores the id as given with no check. The parameter is an int, so passing a null Integer
     * throws NullPointerException during unboxing at the call site, before this body runs.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the boxed parent_id, which may be null. Assigning the result to an int unboxes it
     * and throws NullPointerException when no parent was set.
     */
    public Integer getParent_id() {
        return parent_id;
    }

    /**
     * Accepts null, which clears the parent. The value is stored without any check that it names
     * an existing record.
     */
    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * Never null; 0 comes back both when the field was never set and when it was set to 0.
     */
    public int getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(int institution_id) {
        this.institution_id = institution_id;
    }

    public String getRefer_asman_code() {
        return refer_asman_code;
    }

    public void setRefer_asman_code(String refer_asman_code) {
        this.refer_asman_code = refer_asman_code;
    }

    public String getRefer_chain() {
        return refer_chain;
    }

    public void setRefer_chain(String refer_chain) {
        this.refer_chain = refer_chain;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public String getCase_name() {
        return case_name;
    }

    public void setCase_name(String case_name) {
        this.case_name = case_name;
    }

    public Integer getAge() {
        return age;
    }

    /**
     * Stores any Integer, including null, negative or very large values; no range is enforced.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public String getIpd_no() {
        return ipd_no;
    }

    public void setIpd_no(String ipd_no) {
        this.ipd_no = ipd_no;
    }

    public String getLbr_reg_no() {
        return lbr_reg_no;
    }

    public void setLbr_reg_no(String lbr_reg_no) {
        this.lbr_reg_no = lbr_reg_no;
    }

    public String getOd_no() {
        return od_no;
    }

    public void setOd_no(String od_no) {
        this.od_no = od_no;
    }

    public String getPcts_rch_no() {
        return pcts_rch_no;
    }

    public void setPcts_rch_no(String pcts_rch_no) {
        this.pcts_rch_no = pcts_rch_no;
    }

    /**
     * Returns the stored Integer, which may be null. This class maps no number to a category.
     */
    public Integer getCat_id() {
        return cat_id;
    }

    public void setCat_id(Integer cat_id) {
        this.cat_id = cat_id;
    }

    public String getWo() {
        return wo;
    }

    public void setWo(String wo) {
        this.wo = wo;
    }

    /**
     * The getter and setter for _do keep the underscore in their names, so bean tools derive a
     * property name that differs from do. The JSON key is still "do", because Gson reads and
     * writes the field directly, not through these methods.
     */
    public String get_do() {
        return _do;
    }

    /**
     * Stores the value as given, so null and empty text are both kept. toString prints them as
     * _do='null' and _do='' respectively.
     */
    public void set_do(String _do) {
        this._do = _do;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    /**
     * geo_area_id is nullable, unlike institution_id, so callers must handle null before unboxing.
     */
    public Integer getGeo_area_id() {
        return geo_area_id;
    }

    public void setGeo_area_id(Integer geo_area_id) {
        this.geo_area_id = geo_area_id;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public String getAsha_name() {
        return asha_name;
    }

    public void setAsha_name(String asha_name) {
        this.asha_name = asha_name;
    }

    public String getAsha_mob() {
        return asha_mob;
    }

    public void setAsha_mob(String asha_mob) {
        this.asha_mob = asha_mob;
    }

    public String getAnm_name() {
        return anm_name;
    }

    public void setAnm_name(String anm_name) {
        this.anm_name = anm_name;
    }

    public String getAnm_mob() {
        return anm_mob;
    }

    public void setAnm_mob(String anm_mob) {
        this.anm_mob = anm_mob;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getNurse_name() {
        return nurse_name;
    }

    public void setNurse_name(String nurse_name) {
        this.nurse_name = nurse_name;
    }

    /**
     * nurse_id is primitive, so this never returns null, and the setter below takes an int for the
     * same reason.
     */
    public int getNurse_id() {
        return nurse_id;
    }

    public void setNurse_id(int nurse_id) {
        this.nurse_id = nurse_id;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    /**
     * The doubled "Is" comes from the JavaBeans rule of prefixing "is" to a primitive boolean
     * property, here one whose field name already starts with is_. The method just returns the
     * field.
     */
    public boolean isIs_adm_finished() {
        return is_adm_finished;
    }

    public void setIs_adm_finished(boolean is_adm_finished) {
        this.is_adm_finished = is_adm_finished;
    }

    public String getAdm_finish_time() {
        return adm_finish_time;
    }

    public void setAdm_finish_time(String adm_finish_time) {
        this.adm_finish_time = adm_finish_time;
    }

    public Integer getLbr_pain() {
        return lbr_pain;
    }

    public void setLbr_pain(Integer lbr_pain) {
        this.lbr_pain = lbr_pain;
    }

    public String getLbr_pain_time() {
        return lbr_pain_time;
    }

    public void setLbr_pain_time(String lbr_pain_time) {
        this.lbr_pain_time = lbr_pain_time;
    }

    public String getOthr_comp() {
        return othr_comp;
    }

    public void setOthr_comp(String othr_comp) {
        this.othr_comp = othr_comp;
    }

    public String getOthr_comp_anyothr() {
        return othr_comp_anyothr;
    }

    public void setOthr_comp_anyothr(String othr_comp_anyothr) {
        this.othr_comp_anyothr = othr_comp_anyothr;
    }

    public String getLmp() {
        return lmp;
    }

    public void setLmp(String lmp) {
        this.lmp = lmp;
    }

    /**
     * Returns the Integer as stored, possibly null. No value is computed from lmp or exp_del_time.
     */
    public Integer getGest_age() {
        return gest_age;
    }

    public void setGest_age(Integer gest_age) {
        this.gest_age = gest_age;
    }

    public String getExp_del_time() {
        return exp_del_time;
    }

    public void setExp_del_time(String exp_del_time) {
        this.exp_del_time = exp_del_time;
    }

    public String getAbortion() {
        return abortion;
    }

    public void setAbortion(String abortion) {
        this.abortion = abortion;
    }

    public Integer getLive_births() {
        return live_births;
    }

    public void setLive_births(Integer live_births) {
        this.live_births = live_births;
    }

    public String getPre_obs_his() {
        return pre_obs_his;
    }

    public void setPre_obs_his(String pre_obs_his) {
        this.pre_obs_his = pre_obs_his;
    }

    public String getPre_obs_his_anyothr() {
        return pre_obs_his_anyothr;
    }

    public void setPre_obs_his_anyothr(String pre_obs_his_anyothr) {
        this.pre_obs_his_anyothr = pre_obs_his_anyothr;
    }

    public String getPast_med_his() {
        return past_med_his;
    }

    public void setPast_med_his(String past_med_his) {
        this.past_med_his = past_med_his;
    }

    public String getPast_med_his_anyothr() {
        return past_med_his_anyothr;
    }

    public void setPast_med_his_anyothr(String past_med_his_anyothr) {
        this.past_med_his_anyothr = past_med_his_anyothr;
    }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public String getPre_adm_treat() {
        return pre_adm_treat;
    }

    public void setPre_adm_treat(String pre_adm_treat) {
        this.pre_adm_treat = pre_adm_treat;
    }

    public String getPre_adm_treat_anyothr() {
        return pre_adm_treat_anyothr;
    }

    public void setPre_adm_treat_anyothr(String pre_adm_treat_anyothr) {
        this.pre_adm_treat_anyothr = pre_adm_treat_anyothr;
    }

    public String getPre_adm_mgso4_dos() {
        return pre_adm_mgso4_dos;
    }

    public void setPre_adm_mgso4_dos(String pre_adm_mgso4_dos) {
        this.pre_adm_mgso4_dos = pre_adm_mgso4_dos;
    }

    public String getPre_adm_ab_name() {
        return pre_adm_ab_name;
    }

    public void setPre_adm_ab_name(String pre_adm_ab_name) {
        this.pre_adm_ab_name = pre_adm_ab_name;
    }

    public String getPre_adm_ab_dos() {
        return pre_adm_ab_dos;
    }

    public void setPre_adm_ab_dos(String pre_adm_ab_dos) {
        this.pre_adm_ab_dos = pre_adm_ab_dos;
    }

    public String getUrine_alb() {
        return urine_alb;
    }

    public void setUrine_alb(String urine_alb) {
        this.urine_alb = urine_alb;
    }

    public String getUrine_sug() {
        return urine_sug;
    }

    public void setUrine_sug(String urine_sug) {
        this.urine_sug = urine_sug;
    }

    public String getBs_ran() {
        return bs_ran;
    }

    public void setBs_ran(String bs_ran) {
        this.bs_ran = bs_ran;
    }

    public String getBs_ogtt() {
        return bs_ogtt;
    }

    public void setBs_ogtt(String bs_ogtt) {
        this.bs_ogtt = bs_ogtt;
    }

    /**
     * Returns the stored code or null. String, Integer, Float and Boolean are immutable, so a
     * caller cannot change the record through any value this class returns.
     */
    public Integer getMalaria() {
        return malaria;
    }

    public void setMalaria(Integer malaria) {
        this.malaria = malaria;
    }

    public Integer getHiv() {
        return hiv;
    }

    public void setHiv(Integer hiv) {
        this.hiv = hiv;
    }

    public Integer getVdrl_rpr() {
        return vdrl_rpr;
    }

    public void setVdrl_rpr(Integer vdrl_rpr) {
        this.vdrl_rpr = vdrl_rpr;
    }

    public Integer getHbsag() {
        return hbsag;
    }

    public void setHbsag(Integer hbsag) {
        this.hbsag = hbsag;
    }

    public String getThyroid_t3() {
        return thyroid_t3;
    }

    public void setThyroid_t3(String thyroid_t3) {
        this.thyroid_t3 = thyroid_t3;
    }

    public String getThyroid_t4() {
        return thyroid_t4;
    }

    public void setThyroid_t4(String thyroid_t4) {
        this.thyroid_t4 = thyroid_t4;
    }

    public String getThyroid_tsh() {
        return thyroid_tsh;
    }

    public void setThyroid_tsh(String thyroid_tsh) {
        this.thyroid_tsh = thyroid_tsh;
    }

    /**
     * Returns the Float as stored, which may be null. Arithmetic on it must check null first,
     * since unboxing null throws NullPointerException.
     */
    public Float getWght() {
        return wght;
    }

    /**
     * Stores the Float as given, including null, negative values and NaN. No unit conversion or
     * rounding happens.
     */
    public void setWght(Float wght) {
        this.wght = wght;
    }

    public Integer getRes_rate() {
        return res_rate;
    }

    public void setRes_rate(Integer res_rate) {
        this.res_rate = res_rate;
    }

    public Integer getIcterus() {
        return icterus;
    }

    public void setIcterus(Integer icterus) {
        this.icterus = icterus;
    }

    public Integer getPallor() {
        return pallor;
    }

    public void setPallor(Integer pallor) {
        this.pallor = pallor;
    }

    public Integer getBdy_oedema() {
        return bdy_oedema;
    }

    public void setBdy_oedema(Integer bdy_oedema) {
        this.bdy_oedema = bdy_oedema;
    }

    public String getSys_heart() {
        return sys_heart;
    }

    public void setSys_heart(String sys_heart) {
        this.sys_heart = sys_heart;
    }

    public String getSys_lungs() {
        return sys_lungs;
    }

    public void setSys_lungs(String sys_lungs) {
        this.sys_lungs = sys_lungs;
    }

    public String getSys_breast() {
        return sys_breast;
    }

    public void setSys_breast(String sys_breast) {
        this.sys_breast = sys_breast;
    }

    public Integer getFun_hght() {
        return fun_hght;
    }

    public void setFun_hght(Integer fun_hght) {
        this.fun_hght = fun_hght;
    }

    /**
     * Each numbered getter reads one slot only. No method returns all four slots together or
     * counts how many are filled.
     */
    public Integer getPst_lie1() {
        return pst_lie1;
    }

    public void setPst_lie1(Integer pst_lie1) {
        this.pst_lie1 = pst_lie1;
    }

    public Integer getPst_lie2() {
        return pst_lie2;
    }

    public void setPst_lie2(Integer pst_lie2) {
        this.pst_lie2 = pst_lie2;
    }

    public Integer getPst_lie3() {
        return pst_lie3;
    }

    public void setPst_lie3(Integer pst_lie3) {
        this.pst_lie3 = pst_lie3;
    }

    public Integer getPst_lie4() {
        return pst_lie4;
    }

    public void setPst_lie4(Integer pst_lie4) {
        this.pst_lie4 = pst_lie4;
    }

    public Integer getNo_fetus() {
        return no_fetus;
    }

    public void setNo_fetus(Integer no_fetus) {
        this.no_fetus = no_fetus;
    }

    public Integer getNo_ndeaths() {
        return no_ndeaths;
    }

    public void setNo_ndeaths(Integer no_ndeaths) {
        this.no_ndeaths = no_ndeaths;
    }

    public Integer getFo_mov1() {
        return fo_mov1;
    }

    public void setFo_mov1(Integer fo_mov1) {
        this.fo_mov1 = fo_mov1;
    }

    public Integer getFo_mov2() {
        return fo_mov2;
    }

    public void setFo_mov2(Integer fo_mov2) {
        this.fo_mov2 = fo_mov2;
    }

    public Integer getFo_mov3() {
        return fo_mov3;
    }

    public void setFo_mov3(Integer fo_mov3) {
        this.fo_mov3 = fo_mov3;
    }

    public Integer getFo_mov4() {
        return fo_mov4;
    }

    public void setFo_mov4(Integer fo_mov4) {
        this.fo_mov4 = fo_mov4;
    }

    public Integer getIufd1() {
        return iufd1;
    }

    public void setIufd1(Integer iufd1) {
        this.iufd1 = iufd1;
    }

    public Integer getIufd2() {
        return iufd2;
    }

    public void setIufd2(Integer iufd2) {
        this.iufd2 = iufd2;
    }

    public Integer getIufd3() {
        return iufd3;
    }

    public void setIufd3(Integer iufd3) {
        this.iufd3 = iufd3;
    }

    public Integer getIufd4() {
        return iufd4;
    }

    public void setIufd4(Integer iufd4) {
        this.iufd4 = iufd4;
    }

    /**
     * Returns the code alone; mem_rup_time has its own getter and is not checked for consistency
     * with this value.
     */
    public Integer getMem_rup() {
        return mem_rup;
    }

    public void setMem_rup(Integer mem_rup) {
        this.mem_rup = mem_rup;
    }

    public String getMem_rup_time() {
        return mem_rup_time;
    }

    public void setMem_rup_time(String mem_rup_time) {
        this.mem_rup_time = mem_rup_time;
    }

    public Integer getCer_dur() {
        return cer_dur;
    }

    public void setCer_dur(Integer cer_dur) {
        this.cer_dur = cer_dur;
    }

    public Integer getPel_ade() {
        return pel_ade;
    }

    public void setPel_ade(Integer pel_ade) {
        this.pel_ade = pel_ade;
    }

    public Integer getCervical_os() {
        return cervical_os;
    }

    public void setCervical_os(Integer cervical_os) {
        this.cervical_os = cervical_os;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    /**
     * Returns the stored flag only. It is not recomputed from hg, so a caller that changes hg must
     * also set anemic if the two should agree.
     */
    public boolean isAnemic() {
        return anemic;
    }

    public void setAnemic(boolean anemic) {
        this.anemic = anemic;
    }

    public Float getHg() {
        return hg;
    }

    public void setHg(Float hg) {
        this.hg = hg;
    }

    public String getActive_status() {
        return active_status;
    }

    public void setActive_status(String active_status) {
        this.active_status = active_status;
    }

    public String getActive_time() {
        return active_time;
    }

    public void setActive_time(String active_time) {
        this.active_time = active_time;
    }

    /**
     * Reads the stored flag; no rule in this class sets high_risk from other fields.
     */
    public boolean isHigh_risk() {
        return high_risk;
    }

    public void setHigh_risk(boolean high_risk) {
        this.high_risk = high_risk;
    }

    public boolean isEclampisia() {
        return eclampisia;
    }

    public void setEclampisia(boolean eclampisia) {
        this.eclampisia = eclampisia;
    }

    /**
     * Returns the babies count as stored. It is not compared with no_fetus or with how many
     * numbered pd_ slots are filled.
     */
    public Integer getBabies() {
        return babies;
    }

    public void setBabies(Integer babies) {
        this.babies = babies;
    }

    /**
     * Returns case_stage exactly as stored. No list of allowed stages is enforced here, so any
     * text, including null or empty, comes back.
     */
    public String getCase_stage() {
        return case_stage;
    }

    public void setCase_stage(String case_stage) {
        this.case_stage = case_stage;
    }

    public String getGravida() {
        return gravida;
    }

    public void setGravida(String gravida) {
        this.gravida = gravida;
    }

    public String getParity() {
        return parity;
    }

    public void setParity(String parity) {
        this.parity = parity;
    }

    public String getSono() {
        return sono;
    }

    public void setSono(String sono) {
        this.sono = sono;
    }

    public Integer getAmneo_no_months() {
        return amneo_no_months;
    }

    public void setAmneo_no_months(Integer amneo_no_months) {
        this.amneo_no_months = amneo_no_months;
    }

    public Float getHght() {
        return hght;
    }

    public void setHght(Float hght) {
        this.hght = hght;
    }

    public Integer getCpd() {
        return cpd;
    }

    public void setCpd(Integer cpd) {
        this.cpd = cpd;
    }

    public Integer getFhs1() {
        return fhs1;
    }

    public void setFhs1(Integer fhs1) {
        this.fhs1 = fhs1;
    }

    public Integer getFhs2() {
        return fhs2;
    }

    public void setFhs2(Integer fhs2) {
        this.fhs2 = fhs2;
    }

    public Integer getFhs3() {
        return fhs3;
    }

    public void setFhs3(Integer fhs3) {
        this.fhs3 = fhs3;
    }

    public Integer getFhs4() {
        return fhs4;
    }

    public void setFhs4(Integer fhs4) {
        this.fhs4 = fhs4;
    }

    /**
     * bpl and bpl_number are read separately, and setting bpl neither clears nor requires
     * bpl_number.
     */
    public Integer getBpl() {
        return bpl;
    }

    public void setBpl(Integer bpl) {
        this.bpl = bpl;
    }

    public String getBpl_number() {
        return bpl_number;
    }

    public void setBpl_number(String bpl_number) {
        this.bpl_number = bpl_number;
    }

    /**
     * Returns false both for a record not referred in and for one never marked, because the field
     * is a primitive boolean.
     */
    public boolean isIs_referred_in() {
        return is_referred_in;
    }

    public void setIs_referred_in(boolean is_referred_in) {
        this.is_referred_in = is_referred_in;
    }

    public boolean isIs_referred_out() {
        return is_referred_out;
    }

    public void setIs_referred_out(boolean is_referred_out) {
        this.is_referred_out = is_referred_out;
    }

    public boolean isIs_delivered() {
        return is_delivered;
    }

    public void setIs_delivered(boolean is_delivered) {
        this.is_delivered = is_delivered;
    }

    /**
     * Reads the csection flag alone. csection_type and csection_time come from their own getters
     * and may be null even when this returns true.
     */
    public boolean isCsection() {
        return csection;
    }

    public void setCsection(boolean csection) {
        this.csection = csection;
    }

    public Integer getCsection_type() {
        return csection_type;
    }

    public void setCsection_type(Integer csection_type) {
        this.csection_type = csection_type;
    }

    public String getCsection_time() {
        return csection_time;
    }

    public void setCsection_time(String csection_time) {
        this.csection_time = csection_time;
    }

    public String getRefer_out_status() {
        return refer_out_status;
    }

    public void setRefer_out_status(String refer_out_status) {
        this.refer_out_status = refer_out_status;
    }

    /**
     * discharge_type is an Integer code. null means it was never set, and this class gives no
     * meaning to any value.
     */
    public Integer getDischarge_type() {
        return discharge_type;
    }

    public void setDischarge_type(Integer discharge_type) {
        this.discharge_type = discharge_type;
    }

    public Integer getNo_anc_visits() {
        return no_anc_visits;
    }

    public void setNo_anc_visits(Integer no_anc_visits) {
        this.no_anc_visits = no_anc_visits;
    }

    public String getTetanus() {
        return tetanus;
    }

    public void setTetanus(String tetanus) {
        this.tetanus = tetanus;
    }

    public String getFamily_history() {
        return family_history;
    }

    public void setFamily_history(String family_history) {
        this.family_history = family_history;
    }

    /**
     * Returns the identifier text unchanged, with no masking and no format check.
     */
    public String getAadhar_no() {
        return aadhar_no;
    }

    public void setAadhar_no(String aadhar_no) {
        this.aadhar_no = aadhar_no;
    }

    /**
     * Returns adm_time as text. It is not parsed, so its format is whatever the writer stored.
     */
    public String getAdm_time() {
        return adm_time;
    }

    public void setAdm_time(String adm_time) {
        this.adm_time = adm_time;
    }

    public Integer getAdm_cont() {
        return adm_cont;
    }

    public void setAdm_cont(Integer adm_cont) {
        this.adm_cont = adm_cont;
    }

    public Integer getAdm_cont_dur() {
        return adm_cont_dur;
    }

    public void setAdm_cont_dur(Integer adm_cont_dur) {
        this.adm_cont_dur = adm_cont_dur;
    }

    public Integer getAdm_dila() {
        return adm_dila;
    }

    public void setAdm_dila(Integer adm_dila) {
        this.adm_dila = adm_dila;
    }

    public String getAdm_dila_t() {
        return adm_dila_t;
    }

    public void setAdm_dila_t(String adm_dila_t) {
        this.adm_dila_t = adm_dila_t;
    }

    public Integer getAdm_puls() {
        return adm_puls;
    }

    public void setAdm_puls(Integer adm_puls) {
        this.adm_puls = adm_puls;
    }

    /**
     * adm_temp is a Float that may be null. A reader using it in arithmetic must check for null
     * first.
     */
    public Float getAdm_temp() {
        return adm_temp;
    }

    public void setAdm_temp(Float adm_temp) {
        this.adm_temp = adm_temp;
    }

    public Integer getAdm_bpmn() {
        return adm_bpmn;
    }

    public void setAdm_bpmn(Integer adm_bpmn) {
        this.adm_bpmn = adm_bpmn;
    }

    public Integer getAdm_bpmx() {
        return adm_bpmx;
    }

    public void setAdm_bpmx(Integer adm_bpmx) {
        this.adm_bpmx = adm_bpmx;
    }

    public Integer getAdm_fhr1() {
        return adm_fhr1;
    }

    public void setAdm_fhr1(Integer adm_fhr1) {
        this.adm_fhr1 = adm_fhr1;
    }

    public Integer getAdm_fhr2() {
        return adm_fhr2;
    }

    public void setAdm_fhr2(Integer adm_fhr2) {
        this.adm_fhr2 = adm_fhr2;
    }

    public Integer getAdm_fhr3() {
        return adm_fhr3;
    }

    public void setAdm_fhr3(Integer adm_fhr3) {
        this.adm_fhr3 = adm_fhr3;
    }

    public Integer getAdm_fhr4() {
        return adm_fhr4;
    }

    public void setAdm_fhr4(Integer adm_fhr4) {
        this.adm_fhr4 = adm_fhr4;
    }

    public Integer getAdm_moulding() {
        return adm_moulding;
    }

    public void setAdm_moulding(Integer adm_moulding) {
        this.adm_moulding = adm_moulding;
    }

    public Integer getAdm_des_head() {
        return adm_des_head;
    }

    public void setAdm_des_head(Integer adm_des_head) {
        this.adm_des_head = adm_des_head;
    }

    public Integer getAdm_amniotic() {
        return adm_amniotic;
    }

    public void setAdm_amniotic(Integer adm_amniotic) {
        this.adm_amniotic = adm_amniotic;
    }

    /**
     * Returns ip_cont only; ip_cont_dur, ip_cont_t, ip_cont_d and ip_cont_ms each have their own
     * accessors and may be set or empty independently.
     */
    public Integer getIp_cont() {
        return ip_cont;
    }

    public void setIp_cont(Integer ip_cont) {
        this.ip_cont = ip_cont;
    }

    public Integer getIp_cont_dur() {
        return ip_cont_dur;
    }

    public void setIp_cont_dur(Integer ip_cont_dur) {
        this.ip_cont_dur = ip_cont_dur;
    }

    public String getIp_cont_t() {
        return ip_cont_t;
    }

    public void setIp_cont_t(String ip_cont_t) {
        this.ip_cont_t = ip_cont_t;
    }

    public String getIp_cont_d() {
        return ip_cont_d;
    }

    public void setIp_cont_d(String ip_cont_d) {
        this.ip_cont_d = ip_cont_d;
    }

    /**
     * Named isIp_cont_ms because the field is a primitive boolean. Boxed Boolean fields such as
     * pd_feed1 use get instead.
     */
    public boolean isIp_cont_ms() {
        return ip_cont_ms;
    }

    public void setIp_cont_ms(boolean ip_cont_ms) {
        this.ip_cont_ms = ip_cont_ms;
    }

    /**
     * Returns the dilatation value alone. Its _t and _d strings are read through getIp_dila_t and
     * getIp_dila_d.
     */
    public Integer getIp_dila() {
        return ip_dila;
    }

    public void setIp_dila(Integer ip_dila) {
        this.ip_dila = ip_dila;
    }

    public String getIp_dila_t() {
        return ip_dila_t;
    }

    public void setIp_dila_t(String ip_dila_t) {
        this.ip_dila_t = ip_dila_t;
    }

    public String getIp_dila_d() {
        return ip_dila_d;
    }

    public void setIp_dila_d(String ip_dila_d) {
        this.ip_dila_d = ip_dila_d;
    }

    public boolean isIp_dila_ms() {
        return ip_dila_ms;
    }

    public void setIp_dila_ms(boolean ip_dila_ms) {
        this.ip_dila_ms = ip_dila_ms;
    }

    public Integer getIp_puls() {
        return ip_puls;
    }

    public void setIp_puls(Integer ip_puls) {
        this.ip_puls = ip_puls;
    }

    public String getIp_puls_t() {
        return ip_puls_t;
    }

    public void setIp_puls_t(String ip_puls_t) {
        this.ip_puls_t = ip_puls_t;
    }

    public String getIp_puls_d() {
        return ip_puls_d;
    }

    public void setIp_puls_d(String ip_puls_d) {
        this.ip_puls_d = ip_puls_d;
    }

    public boolean isIp_puls_ms() {
        return ip_puls_ms;
    }

    public void setIp_puls_ms(boolean ip_puls_ms) {
        this.ip_puls_ms = ip_puls_ms;
    }

    public Float getIp_temp() {
        return ip_temp;
    }

    public void setIp_temp(Float ip_temp) {
        this.ip_temp = ip_temp;
    }

    public String getIp_temp_t() {
        return ip_temp_t;
    }

    public void setIp_temp_t(String ip_temp_t) {
        this.ip_temp_t = ip_temp_t;
    }

    public String getIp_temp_d() {
        return ip_temp_d;
    }

    public void setIp_temp_d(String ip_temp_d) {
        this.ip_temp_d = ip_temp_d;
    }

    public boolean isIp_temp_ms() {
        return ip_temp_ms;
    }

    public void setIp_temp_ms(boolean ip_temp_ms) {
        this.ip_temp_ms = ip_temp_ms;
    }

    public Integer getIp_bpmn() {
        return ip_bpmn;
    }

    public void setIp_bpmn(Integer ip_bpmn) {
        this.ip_bpmn = ip_bpmn;
    }

    public Integer getIp_bpmx() {
        return ip_bpmx;
    }

    public void setIp_bpmx(Integer ip_bpmx) {
        this.ip_bpmx = ip_bpmx;
    }

    public String getIp_bp_t() {
        return ip_bp_t;
    }

    public void setIp_bp_t(String ip_bp_t) {
        this.ip_bp_t = ip_bp_t;
    }

    public String getIp_bp_d() {
        return ip_bp_d;
    }

    public void setIp_bp_d(String ip_bp_d) {
        this.ip_bp_d = ip_bp_d;
    }

    public boolean isIp_bp_ms() {
        return ip_bp_ms;
    }

    public void setIp_bp_ms(boolean ip_bp_ms) {
        this.ip_bp_ms = ip_bp_ms;
    }

    /**
     * Reads slot 1 only; slots 2 to 4 have their own getters. No method picks the first non-null
     * slot.
     */
    public Integer getIp_fhr1() {
        return ip_fhr1;
    }

    public void setIp_fhr1(Integer ip_fhr1) {
        this.ip_fhr1 = ip_fhr1;
    }

    public String getIp_fhr1_t() {
        return ip_fhr1_t;
    }

    public void setIp_fhr1_t(String ip_fhr1_t) {
        this.ip_fhr1_t = ip_fhr1_t;
    }

    public String getIp_fhr1_d() {
        return ip_fhr1_d;
    }

    public void setIp_fhr1_d(String ip_fhr1_d) {
        this.ip_fhr1_d = ip_fhr1_d;
    }

    public boolean isIp_fhr1_ms() {
        return ip_fhr1_ms;
    }

    public void setIp_fhr1_ms(boolean ip_fhr1_ms) {
        this.ip_fhr1_ms = ip_fhr1_ms;
    }

    public Integer getIp_fhr2() {
        return ip_fhr2;
    }

    public void setIp_fhr2(Integer ip_fhr2) {
        this.ip_fhr2 = ip_fhr2;
    }

    public String getIp_fhr2_t() {
        return ip_fhr2_t;
    }

    public void setIp_fhr2_t(String ip_fhr2_t) {
        this.ip_fhr2_t = ip_fhr2_t;
    }

    public String getIp_fhr2_d() {
        return ip_fhr2_d;
    }

    public void setIp_fhr2_d(String ip_fhr2_d) {
        this.ip_fhr2_d = ip_fhr2_d;
    }

    public boolean isIp_fhr2_ms() {
        return ip_fhr2_ms;
    }

    public void setIp_fhr2_ms(boolean ip_fhr2_ms) {
        this.ip_fhr2_ms = ip_fhr2_ms;
    }

    public Integer getIp_fhr3() {
        return ip_fhr3;
    }

    public void setIp_fhr3(Integer ip_fhr3) {
        this.ip_fhr3 = ip_fhr3;
    }

    public String getIp_fhr3_t() {
        return ip_fhr3_t;
    }

    public void setIp_fhr3_t(String ip_fhr3_t) {
        this.ip_fhr3_t = ip_fhr3_t;
    }

    public String getIp_fhr3_d() {
        return ip_fhr3_d;
    }

    public void setIp_fhr3_d(String ip_fhr3_d) {
        this.ip_fhr3_d = ip_fhr3_d;
    }

    public boolean isIp_fhr3_ms() {
        return ip_fhr3_ms;
    }

    public void setIp_fhr3_ms(boolean ip_fhr3_ms) {
        this.ip_fhr3_ms = ip_fhr3_ms;
    }

    public Integer getIp_fhr4() {
        return ip_fhr4;
    }

    public void setIp_fhr4(Integer ip_fhr4) {
        this.ip_fhr4 = ip_fhr4;
    }

    public String getIp_fhr4_t() {
        return ip_fhr4_t;
    }

    public void setIp_fhr4_t(String ip_fhr4_t) {
        this.ip_fhr4_t = ip_fhr4_t;
    }

    public String getIp_fhr4_d() {
        return ip_fhr4_d;
    }

    public void setIp_fhr4_d(String ip_fhr4_d) {
        this.ip_fhr4_d = ip_fhr4_d;
    }

    public boolean isIp_fhr4_ms() {
        return ip_fhr4_ms;
    }

    public void setIp_fhr4_ms(boolean ip_fhr4_ms) {
        this.ip_fhr4_ms = ip_fhr4_ms;
    }

    /**
     * ip_moulding has getters for its value, _t and _d only. There is no isIp_moulding_ms, because
     * no such field exists.
     */
    public Integer getIp_moulding() {
        return ip_moulding;
    }

    public void setIp_moulding(Integer ip_moulding) {
        this.ip_moulding = ip_moulding;
    }

    public String getIp_moulding_t() {
        return ip_moulding_t;
    }

    public void setIp_moulding_t(String ip_moulding_t) {
        this.ip_moulding_t = ip_moulding_t;
    }

    public String getIp_moulding_d() {
        return ip_moulding_d;
    }

    public void setIp_moulding_d(String ip_moulding_d) {
        this.ip_moulding_d = ip_moulding_d;
    }

    public Integer getIp_des_head() {
        return ip_des_head;
    }

    public void setIp_des_head(Integer ip_des_head) {
        this.ip_des_head = ip_des_head;
    }

    public String getIp_des_head_t() {
        return ip_des_head_t;
    }

    public void setIp_des_head_t(String ip_des_head_t) {
        this.ip_des_head_t = ip_des_head_t;
    }

    public String getIp_des_head_d() {
        return ip_des_head_d;
    }

    public void setIp_des_head_d(String ip_des_head_d) {
        this.ip_des_head_d = ip_des_head_d;
    }

    /**
     * Returns text rather than a number, unlike the other intrapartum value getters.
     */
    public String getIp_iv_fluid_name() {
        return ip_iv_fluid_name;
    }

    public void setIp_iv_fluid_name(String ip_iv_fluid_name) {
        this.ip_iv_fluid_name = ip_iv_fluid_name;
    }

    public String getIp_iv_fluid_name_t() {
        return ip_iv_fluid_name_t;
    }

    public void setIp_iv_fluid_name_t(String ip_iv_fluid_name_t) {
        this.ip_iv_fluid_name_t = ip_iv_fluid_name_t;
    }

    public String getIp_iv_fluid_name_d() {
        return ip_iv_fluid_name_d;
    }

    public void setIp_iv_fluid_name_d(String ip_iv_fluid_name_d) {
        this.ip_iv_fluid_name_d = ip_iv_fluid_name_d;
    }

    public Integer getIp_amniotic() {
        return ip_amniotic;
    }

    public void setIp_amniotic(Integer ip_amniotic) {
        this.ip_amniotic = ip_amniotic;
    }

    public String getIp_amniotic_t() {
        return ip_amniotic_t;
    }

    public void setIp_amniotic_t(String ip_amniotic_t) {
        this.ip_amniotic_t = ip_amniotic_t;
    }

    public String getIp_amniotic_d() {
        return ip_amniotic_d;
    }

    public void setIp_amniotic_d(String ip_amniotic_d) {
        this.ip_amniotic_d = ip_amniotic_d;
    }

    /**
     * Returns the post-delivery code. Its time is in pd_blee_t, and no _d field exists for
     * post-delivery groups.
     */
    public Integer getPd_blee() {
        return pd_blee;
    }

    public void setPd_blee(Integer pd_blee) {
        this.pd_blee = pd_blee;
    }

    public String getPd_blee_t() {
        return pd_blee_t;
    }

    public void setPd_blee_t(String pd_blee_t) {
        this.pd_blee_t = pd_blee_t;
    }

    public Integer getPd_uter() {
        return pd_uter;
    }

    public void setPd_uter(Integer pd_uter) {
        this.pd_uter = pd_uter;
    }

    public String getPd_uter_t() {
        return pd_uter_t;
    }

    public void setPd_uter_t(String pd_uter_t) {
        this.pd_uter_t = pd_uter_t;
    }

    public Integer getPd_bpmn() {
        return pd_bpmn;
    }

    public void setPd_bpmn(Integer pd_bpmn) {
        this.pd_bpmn = pd_bpmn;
    }

    public Integer getPd_bpmx() {
        return pd_bpmx;
    }

    public void setPd_bpmx(Integer pd_bpmx) {
        this.pd_bpmx = pd_bpmx;
    }

    public String getPd_bp_t() {
        return pd_bp_t;
    }

    public void setPd_bp_t(String pd_bp_t) {
        this.pd_bp_t = pd_bp_t;
    }

    public Float getPd_temp() {
        return pd_temp;
    }

    public void setPd_temp(Float pd_temp) {
        this.pd_temp = pd_temp;
    }

    public String getPd_temp_t() {
        return pd_temp_t;
    }

    public void setPd_temp_t(String pd_temp_t) {
        this.pd_temp_t = pd_temp_t;
    }

    /**
     * Returns the slot 1 Float, possibly null, and it is independent of the unnumbered pd_temp
     * read by getPd_temp.
     */
    public Float getPd_temp1() {
        return pd_temp1;
    }

    public void setPd_temp1(Float pd_temp1) {
        this.pd_temp1 = pd_temp1;
    }

    public String getPd_temp1_t() {
        return pd_temp1_t;
    }

    public void setPd_temp1_t(String pd_temp1_t) {
        this.pd_temp1_t = pd_temp1_t;
    }

    /**
     * Returns the Boolean object, which may be null. getPd_feed1() != null && getPd_feed1() reads
     * it without unboxing a null. The getter uses get rather than is because the field is boxed.
     */
    public Boolean getPd_feed1() {
        return pd_feed1;
    }

    /**
     * Accepts Boolean.TRUE, Boolean.FALSE or null. Passing a primitive false autoboxes it to
     * Boolean.FALSE, which is not the same as leaving the field null.
     */
    public void setPd_feed1(Boolean pd_feed1) {
        this.pd_feed1 = pd_feed1;
    }

    public String getPd_feed1_t() {
        return pd_feed1_t;
    }

    public void setPd_feed1_t(String pd_feed1_t) {
        this.pd_feed1_t = pd_feed1_t;
    }

    public Float getPd_temp2() {
        return pd_temp2;
    }

    public void setPd_temp2(Float pd_temp2) {
        this.pd_temp2 = pd_temp2;
    }

    public String getPd_temp2_t() {
        return pd_temp2_t;
    }

    public void setPd_temp2_t(String pd_temp2_t) {
        this.pd_temp2_t = pd_temp2_t;
    }

    public Boolean getPd_feed2() {
        return pd_feed2;
    }

    public void setPd_feed2(Boolean pd_feed2) {
        this.pd_feed2 = pd_feed2;
    }

    public String getPd_feed2_t() {
        return pd_feed2_t;
    }

    public void setPd_feed2_t(String pd_feed2_t) {
        this.pd_feed2_t = pd_feed2_t;
    }

    public Float getPd_temp3() {
        return pd_temp3;
    }

    public void setPd_temp3(Float pd_temp3) {
        this.pd_temp3 = pd_temp3;
    }

    public String getPd_temp3_t() {
        return pd_temp3_t;
    }

    public void setPd_temp3_t(String pd_temp3_t) {
        this.pd_temp3_t = pd_temp3_t;
    }

    public Boolean getPd_feed3() {
        return pd_feed3;
    }

    public void setPd_feed3(Boolean pd_feed3) {
        this.pd_feed3 = pd_feed3;
    }

    public String getPd_feed3_t() {
        return pd_feed3_t;
    }

    public void setPd_feed3_t(String pd_feed3_t) {
        this.pd_feed3_t = pd_feed3_t;
    }

    public Float getPd_temp4() {
        return pd_temp4;
    }

    public void setPd_temp4(Float pd_temp4) {
        this.pd_temp4 = pd_temp4;
    }

    public String getPd_temp4_t() {
        return pd_temp4_t;
    }

    public void setPd_temp4_t(String pd_temp4_t) {
        this.pd_temp4_t = pd_temp4_t;
    }

    public Boolean getPd_feed4() {
        return pd_feed4;
    }

    public void setPd_feed4(Boolean pd_feed4) {
        this.pd_feed4 = pd_feed4;
    }

    public String getPd_feed4_t() {
        return pd_feed4_t;
    }

    public void setPd_feed4_t(String pd_feed4_t) {
        this.pd_feed4_t = pd_feed4_t;
    }

    /**
     * Boolean.TRUE.equals(getPd_still1()) gives false for both null and FALSE, which suits a
     * caller that wants an unset slot to count as not set.
     */
    public Boolean getPd_still1() {
        return pd_still1;
    }

    public void setPd_still1(Boolean pd_still1) {
        this.pd_still1 = pd_still1;
    }

    public Boolean getPd_still2() {
        return pd_still2;
    }

    public void setPd_still2(Boolean pd_still2) {
        this.pd_still2 = pd_still2;
    }

    public Boolean getPd_still3() {
        return pd_still3;
    }

    public void setPd_still3(Boolean pd_still3) {
        this.pd_still3 = pd_still3;
    }

    public Boolean getPd_still4() {
        return pd_still4;
    }

    public void setPd_still4(Boolean pd_still4) {
        this.pd_still4 = pd_still4;
    }

    /**
     * Returns a three-state Boolean, like pd_still, and may be null when nothing was recorded.
     */
    public Boolean getPd_mdeath() {
        return pd_mdeath;
    }

    public void setPd_mdeath(Boolean pd_mdeath) {
        this.pd_mdeath = pd_mdeath;
    }

    /**
     * Returns the slot 1 text as stored; there is no paired value field for this slot.
     */
    public String getPd_delv1_t() {
        return pd_delv1_t;
    }

    public void setPd_delv1_t(String pd_delv1_t) {
        this.pd_delv1_t = pd_delv1_t;
    }

    public String getPd_delv2_t() {
        return pd_delv2_t;
    }

    public void setPd_delv2_t(String pd_delv2_t) {
        this.pd_delv2_t = pd_delv2_t;
    }

    public String getPd_delv3_t() {
        return pd_delv3_t;
    }

    public void setPd_delv3_t(String pd_delv3_t) {
        this.pd_delv3_t = pd_delv3_t;
    }

    public String getPd_delv4_t() {
        return pd_delv4_t;
    }

    public void setPd_delv4_t(String pd_delv4_t) {
        this.pd_delv4_t = pd_delv4_t;
    }

    public Integer getPd_puls() {
        return pd_puls;
    }

    public void setPd_puls(Integer pd_puls) {
        this.pd_puls = pd_puls;
    }

    public String getPd_puls_t() {
        return pd_puls_t;
    }

    public void setPd_puls_t(String pd_puls_t) {
        this.pd_puls_t = pd_puls_t;
    }

    /**
     * Returns slot 1 only; its time is read through getPd_resp1_t. Slots 2 to 4 follow the same
     * pattern.
     */
    public Integer getPd_resp1() {
        return pd_resp1;
    }

    public void setPd_resp1(Integer pd_resp1) {
        this.pd_resp1 = pd_resp1;
    }

    public String getPd_resp1_t() {
        return pd_resp1_t;
    }

    public void setPd_resp1_t(String pd_resp1_t) {
        this.pd_resp1_t = pd_resp1_t;
    }

    public Integer getPd_resp2() {
        return pd_resp2;
    }

    public void setPd_resp2(Integer pd_resp2) {
        this.pd_resp2 = pd_resp2;
    }

    public String getPd_resp2_t() {
        return pd_resp2_t;
    }

    public void setPd_resp2_t(String pd_resp2_t) {
        this.pd_resp2_t = pd_resp2_t;
    }

    public Integer getPd_resp3() {
        return pd_resp3;
    }

    public void setPd_resp3(Integer pd_resp3) {
        this.pd_resp3 = pd_resp3;
    }

    public String getPd_resp3_t() {
        return pd_resp3_t;
    }

    public void setPd_resp3_t(String pd_resp3_t) {
        this.pd_resp3_t = pd_resp3_t;
    }

    public Integer getPd_resp4() {
        return pd_resp4;
    }

    public void setPd_resp4(Integer pd_resp4) {
        this.pd_resp4 = pd_resp4;
    }

    public String getPd_resp4_t() {
        return pd_resp4_t;
    }

    public void setPd_resp4_t(String pd_resp4_t) {
        this.pd_resp4_t = pd_resp4_t;
    }

    /**
     * Returns the code for slot 1 or null; no code list is checked here.
     */
    public Integer getPd_sex1() {
        return pd_sex1;
    }

    public void setPd_sex1(Integer pd_sex1) {
        this.pd_sex1 = pd_sex1;
    }

    public Integer getPd_sex2() {
        return pd_sex2;
    }

    public void setPd_sex2(Integer pd_sex2) {
        this.pd_sex2 = pd_sex2;
    }

    public Integer getPd_sex3() {
        return pd_sex3;
    }

    public void setPd_sex3(Integer pd_sex3) {
        this.pd_sex3 = pd_sex3;
    }

    public Integer getPd_sex4() {
        return pd_sex4;
    }

    public void setPd_sex4(Integer pd_sex4) {
        this.pd_sex4 = pd_sex4;
    }

    /**
     * Returns the PNC reading, which is separate from ip_puls and pd_puls. Setting one group never
     * updates the others.
     */
    public Integer getPnc_puls() {
        return pnc_puls;
    }

    public void setPnc_puls(Integer pnc_puls) {
        this.pnc_puls = pnc_puls;
    }

    public String getPnc_puls_t() {
        return pnc_puls_t;
    }

    public void setPnc_puls_t(String pnc_puls_t) {
        this.pnc_puls_t = pnc_puls_t;
    }

    public Float getPnc_temp() {
        return pnc_temp;
    }

    public void setPnc_temp(Float pnc_temp) {
        this.pnc_temp = pnc_temp;
    }

    public String getPnc_temp_t() {
        return pnc_temp_t;
    }

    public void setPnc_temp_t(String pnc_temp_t) {
        this.pnc_temp_t = pnc_temp_t;
    }

    public Integer getPnc_bpmn() {
        return pnc_bpmn;
    }

    public void setPnc_bpmn(Integer pnc_bpmn) {
        this.pnc_bpmn = pnc_bpmn;
    }

    public Integer getPnc_bpmx() {
        return pnc_bpmx;
    }

    public void setPnc_bpmx(Integer pnc_bpmx) {
        this.pnc_bpmx = pnc_bpmx;
    }

    public String getPnc_bp_t() {
        return pnc_bp_t;
    }

    public void setPnc_bp_t(String pnc_bp_t) {
        this.pnc_bp_t = pnc_bp_t;
    }

    public Integer getPnc_blee() {
        return pnc_blee;
    }

    public void setPnc_blee(Integer pnc_blee) {
        this.pnc_blee = pnc_blee;
    }

    public String getPnc_blee_t() {
        return pnc_blee_t;
    }

    public void setPnc_blee_t(String pnc_blee_t) {
        this.pnc_blee_t = pnc_blee_t;
    }

    public Integer getPnc_uter() {
        return pnc_uter;
    }

    public void setPnc_uter(Integer pnc_uter) {
        this.pnc_uter = pnc_uter;
    }

    public String getPnc_uter_t() {
        return pnc_uter_t;
    }

    public void setPnc_uter_t(String pnc_uter_t) {
        this.pnc_uter_t = pnc_uter_t;
    }

    /**
     * Returns pnc_hg as text, never as a Float the way getHg does. A caller comparing the two must
     * parse this value, and parsing throws NumberFormatException on non-numeric text.
     */
    public String getPnc_hg() {
        return pnc_hg;
    }

    public void setPnc_hg(String pnc_hg) {
        this.pnc_hg = pnc_hg;
    }

    public String getPnc_hg_t() {
        return pnc_hg_t;
    }

    public void setPnc_hg_t(String pnc_hg_t) {
        this.pnc_hg_t = pnc_hg_t;
    }

    public Integer getPnc_pallor() {
        return pnc_pallor;
    }

    public void setPnc_pallor(Integer pnc_pallor) {
        this.pnc_pallor = pnc_pallor;
    }

    public String getPnc_pallor_t() {
        return pnc_pallor_t;
    }

    public void setPnc_pallor_t(String pnc_pallor_t) {
        this.pnc_pallor_t = pnc_pallor_t;
    }

    public Integer getPnc_breast() {
        return pnc_breast;
    }

    public void setPnc_breast(Integer pnc_breast) {
        this.pnc_breast = pnc_breast;
    }

    public String getPnc_breast_t() {
        return pnc_breast_t;
    }

    public void setPnc_breast_t(String pnc_breast_t) {
        this.pnc_breast_t = pnc_breast_t;
    }

    public Integer getPnc_episiotimy() {
        return pnc_episiotimy;
    }

    public void setPnc_episiotimy(Integer pnc_episiotimy) {
        this.pnc_episiotimy = pnc_episiotimy;
    }

    public String getPnc_episiotimy_t() {
        return pnc_episiotimy_t;
    }

    public void setPnc_episiotimy_t(String pnc_episiotimy_t) {
        this.pnc_episiotimy_t = pnc_episiotimy_t;
    }

    public Integer getPnc_fp() {
        return pnc_fp;
    }

    public void setPnc_fp(Integer pnc_fp) {
        this.pnc_fp = pnc_fp;
    }

    public String getPnc_fp_t() {
        return pnc_fp_t;
    }

    public void setPnc_fp_t(String pnc_fp_t) {
        this.pnc_fp_t = pnc_fp_t;
    }

    public Integer getPnc_feedconsil() {
        return pnc_feedconsil;
    }

    public void setPnc_feedconsil(Integer pnc_feedconsil) {
        this.pnc_feedconsil = pnc_feedconsil;
    }

    public String getPnc_feedconsil_t() {
        return pnc_feedconsil_t;
    }

    public void setPnc_feedconsil_t(String pnc_feedconsil_t) {
        this.pnc_feedconsil_t = pnc_feedconsil_t;
    }

    /**
     * Returns the stored text for the unnumbered slot. getPnc_anurse1 to getPnc_anurse4 return
     * separate fields.
     */
    public String getPnc_anurse() {
        return pnc_anurse;
    }

    public void setPnc_anurse(String pnc_anurse) {
        this.pnc_anurse = pnc_anurse;
    }

    public String getPnc_anurse_t() {
        return pnc_anurse_t;
    }

    public void setPnc_anurse_t(String pnc_anurse_t) {
        this.pnc_anurse_t = pnc_anurse_t;
    }

    public String getPnc_adoctor() {
        return pnc_adoctor;
    }

    public void setPnc_adoctor(String pnc_adoctor) {
        this.pnc_adoctor = pnc_adoctor;
    }

    public String getPnc_adoctor_t() {
        return pnc_adoctor_t;
    }

    public void setPnc_adoctor_t(String pnc_adoctor_t) {
        this.pnc_adoctor_t = pnc_adoctor_t;
    }

    /**
     * Returns the slot 1 Float or null, separate from the unnumbered pnc_temp.
     */
    public Float getPnc_temp1() {
        return pnc_temp1;
    }

    public void setPnc_temp1(Float pnc_temp1) {
        this.pnc_temp1 = pnc_temp1;
    }

    public String getPnc_temp1_t() {
        return pnc_temp1_t;
    }

    public void setPnc_temp1_t(String pnc_temp1_t) {
        this.pnc_temp1_t = pnc_temp1_t;
    }

    public Float getPnc_temp2() {
        return pnc_temp2;
    }

    public void setPnc_temp2(Float pnc_temp2) {
        this.pnc_temp2 = pnc_temp2;
    }

    public String getPnc_temp2_t() {
        return pnc_temp2_t;
    }

    public void setPnc_temp2_t(String pnc_temp2_t) {
        this.pnc_temp2_t = pnc_temp2_t;
    }

    public Float getPnc_temp3() {
        return pnc_temp3;
    }

    public void setPnc_temp3(Float pnc_temp3) {
        this.pnc_temp3 = pnc_temp3;
    }

    public String getPnc_temp3_t() {
        return pnc_temp3_t;
    }

    public void setPnc_temp3_t(String pnc_temp3_t) {
        this.pnc_temp3_t = pnc_temp3_t;
    }

    public Float getPnc_temp4() {
        return pnc_temp4;
    }

    public void setPnc_temp4(Float pnc_temp4) {
        this.pnc_temp4 = pnc_temp4;
    }

    public String getPnc_temp4_t() {
        return pnc_temp4_t;
    }

    public void setPnc_temp4_t(String pnc_temp4_t) {
        this.pnc_temp4_t = pnc_temp4_t;
    }

    public Integer getPnc_resp1() {
        return pnc_resp1;
    }

    public void setPnc_resp1(Integer pnc_resp1) {
        this.pnc_resp1 = pnc_resp1;
    }

    public String getPnc_resp1_t() {
        return pnc_resp1_t;
    }

    public void setPnc_resp1_t(String pnc_resp1_t) {
        this.pnc_resp1_t = pnc_resp1_t;
    }

    public Integer getPnc_resp2() {
        return pnc_resp2;
    }

    public void setPnc_resp2(Integer pnc_resp2) {
        this.pnc_resp2 = pnc_resp2;
    }

    public String getPnc_resp2_t() {
        return pnc_resp2_t;
    }

    public void setPnc_resp2_t(String pnc_resp2_t) {
        this.pnc_resp2_t = pnc_resp2_t;
    }

    public Integer getPnc_resp3() {
        return pnc_resp3;
    }

    public void setPnc_resp3(Integer pnc_resp3) {
        this.pnc_resp3 = pnc_resp3;
    }

    public String getPnc_resp3_t() {
        return pnc_resp3_t;
    }

    public void setPnc_resp3_t(String pnc_resp3_t) {
        this.pnc_resp3_t = pnc_resp3_t;
    }

    public Integer getPnc_resp4() {
        return pnc_resp4;
    }

    public void setPnc_resp4(Integer pnc_resp4) {
        this.pnc_resp4 = pnc_resp4;
    }

    public String getPnc_resp4_t() {
        return pnc_resp4_t;
    }

    public void setPnc_resp4_t(String pnc_resp4_t) {
        this.pnc_resp4_t = pnc_resp4_t;
    }

    public Integer getPnc_urine_p1() {
        return pnc_urine_p1;
    }

    public void setPnc_urine_p1(Integer pnc_urine_p1) {
        this.pnc_urine_p1 = pnc_urine_p1;
    }

    public String getPnc_urine_p1_t() {
        return pnc_urine_p1_t;
    }

    public void setPnc_urine_p1_t(String pnc_urine_p1_t) {
        this.pnc_urine_p1_t = pnc_urine_p1_t;
    }

    public Integer getPnc_urine_p2() {
        return pnc_urine_p2;
    }

    public void setPnc_urine_p2(Integer pnc_urine_p2) {
        this.pnc_urine_p2 = pnc_urine_p2;
    }

    public String getPnc_urine_p2_t() {
        return pnc_urine_p2_t;
    }

    public void setPnc_urine_p2_t(String pnc_urine_p2_t) {
        this.pnc_urine_p2_t = pnc_urine_p2_t;
    }

    public Integer getPnc_urine_p3() {
        return pnc_urine_p3;
    }

    public void setPnc_urine_p3(Integer pnc_urine_p3) {
        this.pnc_urine_p3 = pnc_urine_p3;
    }

    public String getPnc_urine_p3_t() {
        return pnc_urine_p3_t;
    }

    public void setPnc_urine_p3_t(String pnc_urine_p3_t) {
        this.pnc_urine_p3_t = pnc_urine_p3_t;
    }

    public Integer getPnc_urine_p4() {
        return pnc_urine_p4;
    }

    public void setPnc_urine_p4(Integer pnc_urine_p4) {
        this.pnc_urine_p4 = pnc_urine_p4;
    }

    public String getPnc_urine_p4_t() {
        return pnc_urine_p4_t;
    }

    public void setPnc_urine_p4_t(String pnc_urine_p4_t) {
        this.pnc_urine_p4_t = pnc_urine_p4_t;
    }

    /**
     * Returns one slot's Integer code; the time sits in pnc_stool_p1_t.
     */
    public Integer getPnc_stool_p1() {
        return pnc_stool_p1;
    }

    public void setPnc_stool_p1(Integer pnc_stool_p1) {
        this.pnc_stool_p1 = pnc_stool_p1;
    }

    public String getPnc_stool_p1_t() {
        return pnc_stool_p1_t;
    }

    public void setPnc_stool_p1_t(String pnc_stool_p1_t) {
        this.pnc_stool_p1_t = pnc_stool_p1_t;
    }

    public Integer getPnc_stool_p2() {
        return pnc_stool_p2;
    }

    public void setPnc_stool_p2(Integer pnc_stool_p2) {
        this.pnc_stool_p2 = pnc_stool_p2;
    }

    public String getPnc_stool_p2_t() {
        return pnc_stool_p2_t;
    }

    public void setPnc_stool_p2_t(String pnc_stool_p2_t) {
        this.pnc_stool_p2_t = pnc_stool_p2_t;
    }

    public Integer getPnc_stool_p3() {
        return pnc_stool_p3;
    }

    public void setPnc_stool_p3(Integer pnc_stool_p3) {
        this.pnc_stool_p3 = pnc_stool_p3;
    }

    public String getPnc_stool_p3_t() {
        return pnc_stool_p3_t;
    }

    public void setPnc_stool_p3_t(String pnc_stool_p3_t) {
        this.pnc_stool_p3_t = pnc_stool_p3_t;
    }

    public Integer getPnc_stool_p4() {
        return pnc_stool_p4;
    }

    public void setPnc_stool_p4(Integer pnc_stool_p4) {
        this.pnc_stool_p4 = pnc_stool_p4;
    }

    public String getPnc_stool_p4_t() {
        return pnc_stool_p4_t;
    }

    public void setPnc_stool_p4_t(String pnc_stool_p4_t) {
        this.pnc_stool_p4_t = pnc_stool_p4_t;
    }

    public Integer getPnc_diarrhoea1() {
        return pnc_diarrhoea1;
    }

    public void setPnc_diarrhoea1(Integer pnc_diarrhoea1) {
        this.pnc_diarrhoea1 = pnc_diarrhoea1;
    }

    public String getPnc_diarrhoea1_t() {
        return pnc_diarrhoea1_t;
    }

    public void setPnc_diarrhoea1_t(String pnc_diarrhoea1_t) {
        this.pnc_diarrhoea1_t = pnc_diarrhoea1_t;
    }

    public Integer getPnc_diarrhoea2() {
        return pnc_diarrhoea2;
    }

    public void setPnc_diarrhoea2(Integer pnc_diarrhoea2) {
        this.pnc_diarrhoea2 = pnc_diarrhoea2;
    }

    public String getPnc_diarrhoea2_t() {
        return pnc_diarrhoea2_t;
    }

    public void setPnc_diarrhoea2_t(String pnc_diarrhoea2_t) {
        this.pnc_diarrhoea2_t = pnc_diarrhoea2_t;
    }

    public Integer getPnc_diarrhoea3() {
        return pnc_diarrhoea3;
    }

    public void setPnc_diarrhoea3(Integer pnc_diarrhoea3) {
        this.pnc_diarrhoea3 = pnc_diarrhoea3;
    }

    public String getPnc_diarrhoea3_t() {
        return pnc_diarrhoea3_t;
    }

    public void setPnc_diarrhoea3_t(String pnc_diarrhoea3_t) {
        this.pnc_diarrhoea3_t = pnc_diarrhoea3_t;
    }

    public Integer getPnc_diarrhoea4() {
        return pnc_diarrhoea4;
    }

    public void setPnc_diarrhoea4(Integer pnc_diarrhoea4) {
        this.pnc_diarrhoea4 = pnc_diarrhoea4;
    }

    public String getPnc_diarrhoea4_t() {
        return pnc_diarrhoea4_t;
    }

    public void setPnc_diarrhoea4_t(String pnc_diarrhoea4_t) {
        this.pnc_diarrhoea4_t = pnc_diarrhoea4_t;
    }

    public Integer getPnc_vomiting1() {
        return pnc_vomiting1;
    }

    public void setPnc_vomiting1(Integer pnc_vomiting1) {
        this.pnc_vomiting1 = pnc_vomiting1;
    }

    public String getPnc_vomiting1_t() {
        return pnc_vomiting1_t;
    }

    public void setPnc_vomiting1_t(String pnc_vomiting1_t) {
        this.pnc_vomiting1_t = pnc_vomiting1_t;
    }

    public Integer getPnc_vomiting2() {
        return pnc_vomiting2;
    }

    public void setPnc_vomiting2(Integer pnc_vomiting2) {
        this.pnc_vomiting2 = pnc_vomiting2;
    }

    public String getPnc_vomiting2_t() {
        return pnc_vomiting2_t;
    }

    public void setPnc_vomiting2_t(String pnc_vomiting2_t) {
        this.pnc_vomiting2_t = pnc_vomiting2_t;
    }

    public Integer getPnc_vomiting3() {
        return pnc_vomiting3;
    }

    public void setPnc_vomiting3(Integer pnc_vomiting3) {
        this.pnc_vomiting3 = pnc_vomiting3;
    }

    public String getPnc_vomiting3_t() {
        return pnc_vomiting3_t;
    }

    public void setPnc_vomiting3_t(String pnc_vomiting3_t) {
        this.pnc_vomiting3_t = pnc_vomiting3_t;
    }

    public Integer getPnc_vomiting4() {
        return pnc_vomiting4;
    }

    public void setPnc_vomiting4(Integer pnc_vomiting4) {
        this.pnc_vomiting4 = pnc_vomiting4;
    }

    public String getPnc_vomiting4_t() {
        return pnc_vomiting4_t;
    }

    public void setPnc_vomiting4_t(String pnc_vomiting4_t) {
        this.pnc_vomiting4_t = pnc_vomiting4_t;
    }

    /**
     * Returns slot 1's nullable code. The _t String is read separately and is not required when a
     * code is set.
     */
    public Integer getPnc_conv1() {
        return pnc_conv1;
    }

    public void setPnc_conv1(Integer pnc_conv1) {
        this.pnc_conv1 = pnc_conv1;
    }

    public String getPnc_conv1_t() {
        return pnc_conv1_t;
    }

    public void setPnc_conv1_t(String pnc_conv1_t) {
        this.pnc_conv1_t = pnc_conv1_t;
    }

    public Integer getPnc_conv2() {
        return pnc_conv2;
    }

    public void setPnc_conv2(Integer pnc_conv2) {
        this.pnc_conv2 = pnc_conv2;
    }

    public String getPnc_conv2_t() {
        return pnc_conv2_t;
    }

    public void setPnc_conv2_t(String pnc_conv2_t) {
        this.pnc_conv2_t = pnc_conv2_t;
    }

    public Integer getPnc_conv3() {
        return pnc_conv3;
    }

    public void setPnc_conv3(Integer pnc_conv3) {
        this.pnc_conv3 = pnc_conv3;
    }

    public String getPnc_conv3_t() {
        return pnc_conv3_t;
    }

    public void setPnc_conv3_t(String pnc_conv3_t) {
        this.pnc_conv3_t = pnc_conv3_t;
    }

    public Integer getPnc_conv4() {
        return pnc_conv4;
    }

    public void setPnc_conv4(Integer pnc_conv4) {
        this.pnc_conv4 = pnc_conv4;
    }

    public String getPnc_conv4_t() {
        return pnc_conv4_t;
    }

    public void setPnc_conv4_t(String pnc_conv4_t) {
        this.pnc_conv4_t = pnc_conv4_t;
    }

    public Integer getPnc_actit1() {
        return pnc_actit1;
    }

    public void setPnc_actit1(Integer pnc_actit1) {
        this.pnc_actit1 = pnc_actit1;
    }

    public String getPnc_actit1_t() {
        return pnc_actit1_t;
    }

    public void setPnc_actit1_t(String pnc_actit1_t) {
        this.pnc_actit1_t = pnc_actit1_t;
    }

    public Integer getPnc_actit2() {
        return pnc_actit2;
    }

    public void setPnc_actit2(Integer pnc_actit2) {
        this.pnc_actit2 = pnc_actit2;
    }

    public String getPnc_actit2_t() {
        return pnc_actit2_t;
    }

    public void setPnc_actit2_t(String pnc_actit2_t) {
        this.pnc_actit2_t = pnc_actit2_t;
    }

    public Integer getPnc_actit3() {
        return pnc_actit3;
    }

    public void setPnc_actit3(Integer pnc_actit3) {
        this.pnc_actit3 = pnc_actit3;
    }

    public String getPnc_actit3_t() {
        return pnc_actit3_t;
    }

    public void setPnc_actit3_t(String pnc_actit3_t) {
        this.pnc_actit3_t = pnc_actit3_t;
    }

    public Integer getPnc_actit4() {
        return pnc_actit4;
    }

    public void setPnc_actit4(Integer pnc_actit4) {
        this.pnc_actit4 = pnc_actit4;
    }

    public String getPnc_actit4_t() {
        return pnc_actit4_t;
    }

    public void setPnc_actit4_t(String pnc_actit4_t) {
        this.pnc_actit4_t = pnc_actit4_t;
    }

    public Integer getPnc_such_bf1() {
        return pnc_such_bf1;
    }

    public void setPnc_such_bf1(Integer pnc_such_bf1) {
        this.pnc_such_bf1 = pnc_such_bf1;
    }

    public String getPnc_such_bf1_t() {
        return pnc_such_bf1_t;
    }

    public void setPnc_such_bf1_t(String pnc_such_bf1_t) {
        this.pnc_such_bf1_t = pnc_such_bf1_t;
    }

    public Integer getPnc_such_bf2() {
        return pnc_such_bf2;
    }

    public void setPnc_such_bf2(Integer pnc_such_bf2) {
        this.pnc_such_bf2 = pnc_such_bf2;
    }

    public String getPnc_such_bf2_t() {
        return pnc_such_bf2_t;
    }

    public void setPnc_such_bf2_t(String pnc_such_bf2_t) {
        this.pnc_such_bf2_t = pnc_such_bf2_t;
    }

    public Integer getPnc_such_bf3() {
        return pnc_such_bf3;
    }

    public void setPnc_such_bf3(Integer pnc_such_bf3) {
        this.pnc_such_bf3 = pnc_such_bf3;
    }

    public String getPnc_such_bf3_t() {
        return pnc_such_bf3_t;
    }

    public void setPnc_such_bf3_t(String pnc_such_bf3_t) {
        this.pnc_such_bf3_t = pnc_such_bf3_t;
    }

    public Integer getPnc_such_bf4() {
        return pnc_such_bf4;
    }

    public void setPnc_such_bf4(Integer pnc_such_bf4) {
        this.pnc_such_bf4 = pnc_such_bf4;
    }

    public String getPnc_such_bf4_t() {
        return pnc_such_bf4_t;
    }

    public void setPnc_such_bf4_t(String pnc_such_bf4_t) {
        this.pnc_such_bf4_t = pnc_such_bf4_t;
    }

    public Integer getPnc_chest_ind1() {
        return pnc_chest_ind1;
    }

    public void setPnc_chest_ind1(Integer pnc_chest_ind1) {
        this.pnc_chest_ind1 = pnc_chest_ind1;
    }

    public String getPnc_chest_ind1_t() {
        return pnc_chest_ind1_t;
    }

    public void setPnc_chest_ind1_t(String pnc_chest_ind1_t) {
        this.pnc_chest_ind1_t = pnc_chest_ind1_t;
    }

    public Integer getPnc_chest_ind2() {
        return pnc_chest_ind2;
    }

    public void setPnc_chest_ind2(Integer pnc_chest_ind2) {
        this.pnc_chest_ind2 = pnc_chest_ind2;
    }

    public String getPnc_chest_ind2_t() {
        return pnc_chest_ind2_t;
    }

    public void setPnc_chest_ind2_t(String pnc_chest_ind2_t) {
        this.pnc_chest_ind2_t = pnc_chest_ind2_t;
    }

    public Integer getPnc_chest_ind3() {
        return pnc_chest_ind3;
    }

    public void setPnc_chest_ind3(Integer pnc_chest_ind3) {
        this.pnc_chest_ind3 = pnc_chest_ind3;
    }

    public String getPnc_chest_ind3_t() {
        return pnc_chest_ind3_t;
    }

    public void setPnc_chest_ind3_t(String pnc_chest_ind3_t) {
        this.pnc_chest_ind3_t = pnc_chest_ind3_t;
    }

    public Integer getPnc_chest_ind4() {
        return pnc_chest_ind4;
    }

    public void setPnc_chest_ind4(Integer pnc_chest_ind4) {
        this.pnc_chest_ind4 = pnc_chest_ind4;
    }

    public String getPnc_chest_ind4_t() {
        return pnc_chest_ind4_t;
    }

    public void setPnc_chest_ind4_t(String pnc_chest_ind4_t) {
        this.pnc_chest_ind4_t = pnc_chest_ind4_t;
    }

    /**
     * Returns slot 1's code, possibly null. The numbered PNC getters all share this pattern.
     */
    public Integer getPnc_jaundice1() {
        return pnc_jaundice1;
    }

    public void setPnc_jaundice1(Integer pnc_jaundice1) {
        this.pnc_jaundice1 = pnc_jaundice1;
    }

    public String getPnc_jaundice1_t() {
        return pnc_jaundice1_t;
    }

    public void setPnc_jaundice1_t(String pnc_jaundice1_t) {
        this.pnc_jaundice1_t = pnc_jaundice1_t;
    }

    public Integer getPnc_jaundice2() {
        return pnc_jaundice2;
    }

    public void setPnc_jaundice2(Integer pnc_jaundice2) {
        this.pnc_jaundice2 = pnc_jaundice2;
    }

    public String getPnc_jaundice2_t() {
        return pnc_jaundice2_t;
    }

    public void setPnc_jaundice2_t(String pnc_jaundice2_t) {
        this.pnc_jaundice2_t = pnc_jaundice2_t;
    }

    public Integer getPnc_jaundice3() {
        return pnc_jaundice3;
    }

    public void setPnc_jaundice3(Integer pnc_jaundice3) {
        this.pnc_jaundice3 = pnc_jaundice3;
    }

    public String getPnc_jaundice3_t() {
        return pnc_jaundice3_t;
    }

    public void setPnc_jaundice3_t(String pnc_jaundice3_t) {
        this.pnc_jaundice3_t = pnc_jaundice3_t;
    }

    public Integer getPnc_jaundice4() {
        return pnc_jaundice4;
    }

    public void setPnc_jaundice4(Integer pnc_jaundice4) {
        this.pnc_jaundice4 = pnc_jaundice4;
    }

    public String getPnc_jaundice4_t() {
        return pnc_jaundice4_t;
    }

    public void setPnc_jaundice4_t(String pnc_jaundice4_t) {
        this.pnc_jaundice4_t = pnc_jaundice4_t;
    }

    public Integer getPnc_umbical1() {
        return pnc_umbical1;
    }

    public void setPnc_umbical1(Integer pnc_umbical1) {
        this.pnc_umbical1 = pnc_umbical1;
    }

    public String getPnc_umbical1_t() {
        return pnc_umbical1_t;
    }

    public void setPnc_umbical1_t(String pnc_umbical1_t) {
        this.pnc_umbical1_t = pnc_umbical1_t;
    }

    public Integer getPnc_umbical2() {
        return pnc_umbical2;
    }

    public void setPnc_umbical2(Integer pnc_umbical2) {
        this.pnc_umbical2 = pnc_umbical2;
    }

    public String getPnc_umbical2_t() {
        return pnc_umbical2_t;
    }

    public void setPnc_umbical2_t(String pnc_umbical2_t) {
        this.pnc_umbical2_t = pnc_umbical2_t;
    }

    public Integer getPnc_umbical3() {
        return pnc_umbical3;
    }

    public void setPnc_umbical3(Integer pnc_umbical3) {
        this.pnc_umbical3 = pnc_umbical3;
    }

    public String getPnc_umbical3_t() {
        return pnc_umbical3_t;
    }

    public void setPnc_umbical3_t(String pnc_umbical3_t) {
        this.pnc_umbical3_t = pnc_umbical3_t;
    }

    public Integer getPnc_umbical4() {
        return pnc_umbical4;
    }

    public void setPnc_umbical4(Integer pnc_umbical4) {
        this.pnc_umbical4 = pnc_umbical4;
    }

    public String getPnc_umbical4_t() {
        return pnc_umbical4_t;
    }

    public void setPnc_umbical4_t(String pnc_umbical4_t) {
        this.pnc_umbical4_t = pnc_umbical4_t;
    }

    public Integer getPnc_skin_pust1() {
        return pnc_skin_pust1;
    }

    public void setPnc_skin_pust1(Integer pnc_skin_pust1) {
        this.pnc_skin_pust1 = pnc_skin_pust1;
    }

    public String getPnc_skin_pust1_t() {
        return pnc_skin_pust1_t;
    }

    public void setPnc_skin_pust1_t(String pnc_skin_pust1_t) {
        this.pnc_skin_pust1_t = pnc_skin_pust1_t;
    }

    public Integer getPnc_skin_pust2() {
        return pnc_skin_pust2;
    }

    public void setPnc_skin_pust2(Integer pnc_skin_pust2) {
        this.pnc_skin_pust2 = pnc_skin_pust2;
    }

    public String getPnc_skin_pust2_t() {
        return pnc_skin_pust2_t;
    }

    public void setPnc_skin_pust2_t(String pnc_skin_pust2_t) {
        this.pnc_skin_pust2_t = pnc_skin_pust2_t;
    }

    public Integer getPnc_skin_pust3() {
        return pnc_skin_pust3;
    }

    public void setPnc_skin_pust3(Integer pnc_skin_pust3) {
        this.pnc_skin_pust3 = pnc_skin_pust3;
    }

    public String getPnc_skin_pust3_t() {
        return pnc_skin_pust3_t;
    }

    public void setPnc_skin_pust3_t(String pnc_skin_pust3_t) {
        this.pnc_skin_pust3_t = pnc_skin_pust3_t;
    }

    public Integer getPnc_skin_pust4() {
        return pnc_skin_pust4;
    }

    public void setPnc_skin_pust4(Integer pnc_skin_pust4) {
        this.pnc_skin_pust4 = pnc_skin_pust4;
    }

    public String getPnc_skin_pust4_t() {
        return pnc_skin_pust4_t;
    }

    public void setPnc_skin_pust4_t(String pnc_skin_pust4_t) {
        this.pnc_skin_pust4_t = pnc_skin_pust4_t;
    }

    /**
     * Returns the Integer code for the first anycomp slot. The free text in pnc_anycomp1_othr is
     * kept apart and is not cleared when this code changes.
     */
    public Integer getPnc_anycomp1() {
        return pnc_anycomp1;
    }

    public void setPnc_anycomp1(Integer pnc_anycomp1) {
        this.pnc_anycomp1 = pnc_anycomp1;
    }

    public String getPnc_anycomp1_t() {
        return pnc_anycomp1_t;
    }

    public void setPnc_anycomp1_t(String pnc_anycomp1_t) {
        this.pnc_anycomp1_t = pnc_anycomp1_t;
    }

    /**
     * Returns the free text stored for slot 1, or null; nothing checks it against the slot's code.
     */
    public String getPnc_anycomp1_othr() {
        return pnc_anycomp1_othr;
    }

    public void setPnc_anycomp1_othr(String pnc_anycomp1_othr) {
        this.pnc_anycomp1_othr = pnc_anycomp1_othr;
    }

    public Integer getPnc_anycomp2() {
        return pnc_anycomp2;
    }

    public void setPnc_anycomp2(Integer pnc_anycomp2) {
        this.pnc_anycomp2 = pnc_anycomp2;
    }

    public String getPnc_anycomp2_t() {
        return pnc_anycomp2_t;
    }

    public void setPnc_anycomp2_t(String pnc_anycomp2_t) {
        this.pnc_anycomp2_t = pnc_anycomp2_t;
    }

    public String getPnc_anycomp2_othr() {
        return pnc_anycomp2_othr;
    }

    public void setPnc_anycomp2_othr(String pnc_anycomp2_othr) {
        this.pnc_anycomp2_othr = pnc_anycomp2_othr;
    }

    public Integer getPnc_anycomp3() {
        return pnc_anycomp3;
    }

    public void setPnc_anycomp3(Integer pnc_anycomp3) {
        this.pnc_anycomp3 = pnc_anycomp3;
    }

    public String getPnc_anycomp3_t() {
        return pnc_anycomp3_t;
    }

    public void setPnc_anycomp3_t(String pnc_anycomp3_t) {
        this.pnc_anycomp3_t = pnc_anycomp3_t;
    }

    public String getPnc_anycomp3_othr() {
        return pnc_anycomp3_othr;
    }

    public void setPnc_anycomp3_othr(String pnc_anycomp3_othr) {
        this.pnc_anycomp3_othr = pnc_anycomp3_othr;
    }

    public Integer getPnc_anycomp4() {
        return pnc_anycomp4;
    }

    public void setPnc_anycomp4(Integer pnc_anycomp4) {
        this.pnc_anycomp4 = pnc_anycomp4;
    }

    public String getPnc_anycomp4_t() {
        return pnc_anycomp4_t;
    }

    public void setPnc_anycomp4_t(String pnc_anycomp4_t) {
        this.pnc_anycomp4_t = pnc_anycomp4_t;
    }

    public String getPnc_anycomp4_othr() {
        return pnc_anycomp4_othr;
    }

    public void setPnc_anycomp4_othr(String pnc_anycomp4_othr) {
        this.pnc_anycomp4_othr = pnc_anycomp4_othr;
    }

    public String getPnc_anurse1() {
        return pnc_anurse1;
    }

    public void setPnc_anurse1(String pnc_anurse1) {
        this.pnc_anurse1 = pnc_anurse1;
    }

    public String getPnc_anurse1_t() {
        return pnc_anurse1_t;
    }

    public void setPnc_anurse1_t(String pnc_anurse1_t) {
        this.pnc_anurse1_t = pnc_anurse1_t;
    }

    public String getPnc_anurse2() {
        return pnc_anurse2;
    }

    public void setPnc_anurse2(String pnc_anurse2) {
        this.pnc_anurse2 = pnc_anurse2;
    }

    public String getPnc_anurse2_t() {
        return pnc_anurse2_t;
    }

    public void setPnc_anurse2_t(String pnc_anurse2_t) {
        this.pnc_anurse2_t = pnc_anurse2_t;
    }

    public String getPnc_anurse3() {
        return pnc_anurse3;
    }

    public void setPnc_anurse3(String pnc_anurse3) {
        this.pnc_anurse3 = pnc_anurse3;
    }

    public String getPnc_anurse3_t() {
        return pnc_anurse3_t;
    }

    public void setPnc_anurse3_t(String pnc_anurse3_t) {
        this.pnc_anurse3_t = pnc_anurse3_t;
    }

    public String getPnc_anurse4() {
        return pnc_anurse4;
    }

    public void setPnc_anurse4(String pnc_anurse4) {
        this.pnc_anurse4 = pnc_anurse4;
    }

    public String getPnc_anurse4_t() {
        return pnc_anurse4_t;
    }

    public void setPnc_anurse4_t(String pnc_anurse4_t) {
        this.pnc_anurse4_t = pnc_anurse4_t;
    }

    /**
     * Returns slot 1's text, separate from the unnumbered pnc_adoctor.
     */
    public String getPnc_adoctor1() {
        return pnc_adoctor1;
    }

    public void setPnc_adoctor1(String pnc_adoctor1) {
        this.pnc_adoctor1 = pnc_adoctor1;
    }

    public String getPnc_adoctor1_t() {
        return pnc_adoctor1_t;
    }

    public void setPnc_adoctor1_t(String pnc_adoctor1_t) {
        this.pnc_adoctor1_t = pnc_adoctor1_t;
    }

    public String getPnc_adoctor2() {
        return pnc_adoctor2;
    }

    public void setPnc_adoctor2(String pnc_adoctor2) {
        this.pnc_adoctor2 = pnc_adoctor2;
    }

    public String getPnc_adoctor2_t() {
        return pnc_adoctor2_t;
    }

    public void setPnc_adoctor2_t(String pnc_adoctor2_t) {
        this.pnc_adoctor2_t = pnc_adoctor2_t;
    }

    public String getPnc_adoctor3() {
        return pnc_adoctor3;
    }

    public void setPnc_adoctor3(String pnc_adoctor3) {
        this.pnc_adoctor3 = pnc_adoctor3;
    }

    public String getPnc_adoctor3_t() {
        return pnc_adoctor3_t;
    }

    public void setPnc_adoctor3_t(String pnc_adoctor3_t) {
        this.pnc_adoctor3_t = pnc_adoctor3_t;
    }

    public String getPnc_adoctor4() {
        return pnc_adoctor4;
    }

    public void setPnc_adoctor4(String pnc_adoctor4) {
        this.pnc_adoctor4 = pnc_adoctor4;
    }

    public String getPnc_adoctor4_t() {
        return pnc_adoctor4_t;
    }

    public void setPnc_adoctor4_t(String pnc_adoctor4_t) {
        this.pnc_adoctor4_t = pnc_adoctor4_t;
    }

    /**
     * Returns the date slot as a String. Nothing is parsed here, so an empty or malformed value
     * comes back as stored.
     */
    public String getIs_date_ds1() {
        return is_date_ds1;
    }

    public void setIs_date_ds1(String is_date_ds1) {
        this.is_date_ds1 = is_date_ds1;
    }

    public String getIs_date_ds2() {
        return is_date_ds2;
    }

    public void setIs_date_ds2(String is_date_ds2) {
        this.is_date_ds2 = is_date_ds2;
    }

    public String getIs_date_ds3() {
        return is_date_ds3;
    }

    public void setIs_date_ds3(String is_date_ds3) {
        this.is_date_ds3 = is_date_ds3;
    }

    public String getIs_date_ds4() {
        return is_date_ds4;
    }

    public void setIs_date_ds4(String is_date_ds4) {
        this.is_date_ds4 = is_date_ds4;
    }

    public String getIs_date_ds5() {
        return is_date_ds5;
    }

    public void setIs_date_ds5(String is_date_ds5) {
        this.is_date_ds5 = is_date_ds5;
    }

    /**
     * Returns an Integer that may be null. Slot numbers 1 to 5 are fixed by the method names, so
     * no method addresses a slot by index.
     */
    public Integer getIs_case_stage_ds1() {
        return is_case_stage_ds1;
    }

    public void setIs_case_stage_ds1(Integer is_case_stage_ds1) {
        this.is_case_stage_ds1 = is_case_stage_ds1;
    }

    public Integer getIs_case_stage_ds2() {
        return is_case_stage_ds2;
    }

    public void setIs_case_stage_ds2(Integer is_case_stage_ds2) {
        this.is_case_stage_ds2 = is_case_stage_ds2;
    }

    public Integer getIs_case_stage_ds3() {
        return is_case_stage_ds3;
    }

    public void setIs_case_stage_ds3(Integer is_case_stage_ds3) {
        this.is_case_stage_ds3 = is_case_stage_ds3;
    }

    public Integer getIs_case_stage_ds4() {
        return is_case_stage_ds4;
    }

    public void setIs_case_stage_ds4(Integer is_case_stage_ds4) {
        this.is_case_stage_ds4 = is_case_stage_ds4;
    }

    public Integer getIs_case_stage_ds5() {
        return is_case_stage_ds5;
    }

    public void setIs_case_stage_ds5(Integer is_case_stage_ds5) {
        this.is_case_stage_ds5 = is_case_stage_ds5;
    }

    public String getIs_method_ds1() {
        return is_method_ds1;
    }

    public void setIs_method_ds1(String is_method_ds1) {
        this.is_method_ds1 = is_method_ds1;
    }

    public String getIs_method_ds2() {
        return is_method_ds2;
    }

    public void setIs_method_ds2(String is_method_ds2) {
        this.is_method_ds2 = is_method_ds2;
    }

    public String getIs_method_ds3() {
        return is_method_ds3;
    }

    public void setIs_method_ds3(String is_method_ds3) {
        this.is_method_ds3 = is_method_ds3;
    }

    public String getIs_method_ds4() {
        return is_method_ds4;
    }

    public void setIs_method_ds4(String is_method_ds4) {
        this.is_method_ds4 = is_method_ds4;
    }

    public String getIs_method_ds5() {
        return is_method_ds5;
    }

    public void setIs_method_ds5(String is_method_ds5) {
        this.is_method_ds5 = is_method_ds5;
    }

    public String getIs_dosage_infusion_ds1() {
        return is_dosage_infusion_ds1;
    }

    public void setIs_dosage_infusion_ds1(String is_dosage_infusion_ds1) {
        this.is_dosage_infusion_ds1 = is_dosage_infusion_ds1;
    }

    public String getIs_dosage_infusion_ds2() {
        return is_dosage_infusion_ds2;
    }

    public void setIs_dosage_infusion_ds2(String is_dosage_infusion_ds2) {
        this.is_dosage_infusion_ds2 = is_dosage_infusion_ds2;
    }

    public String getIs_dosage_infusion_ds3() {
        return is_dosage_infusion_ds3;
    }

    public void setIs_dosage_infusion_ds3(String is_dosage_infusion_ds3) {
        this.is_dosage_infusion_ds3 = is_dosage_infusion_ds3;
    }

    public String getIs_dosage_infusion_ds4() {
        return is_dosage_infusion_ds4;
    }

    public void setIs_dosage_infusion_ds4(String is_dosage_infusion_ds4) {
        this.is_dosage_infusion_ds4 = is_dosage_infusion_ds4;
    }

    public String getIs_dosage_infusion_ds5() {
        return is_dosage_infusion_ds5;
    }

    public void setIs_dosage_infusion_ds5(String is_dosage_infusion_ds5) {
        this.is_dosage_infusion_ds5 = is_dosage_infusion_ds5;
    }

    /**
     * Returns the slot's dosage text unchanged, with no unit conversion.
     */
    public String getIs_dosage_injection_ds1() {
        return is_dosage_injection_ds1;
    }

    public void setIs_dosage_injection_ds1(String is_dosage_injection_ds1) {
        this.is_dosage_injection_ds1 = is_dosage_injection_ds1;
    }

    public String getIs_dosage_injection_ds2() {
        return is_dosage_injection_ds2;
    }

    public void setIs_dosage_injection_ds2(String is_dosage_injection_ds2) {
        this.is_dosage_injection_ds2 = is_dosage_injection_ds2;
    }

    public String getIs_dosage_injection_ds3() {
        return is_dosage_injection_ds3;
    }

    public void setIs_dosage_injection_ds3(String is_dosage_injection_ds3) {
        this.is_dosage_injection_ds3 = is_dosage_injection_ds3;
    }

    public String getIs_dosage_injection_ds4() {
        return is_dosage_injection_ds4;
    }

    public void setIs_dosage_injection_ds4(String is_dosage_injection_ds4) {
        this.is_dosage_injection_ds4 = is_dosage_injection_ds4;
    }

    public String getIs_dosage_injection_ds5() {
        return is_dosage_injection_ds5;
    }

    public void setIs_dosage_injection_ds5(String is_dosage_injection_ds5) {
        this.is_dosage_injection_ds5 = is_dosage_injection_ds5;
    }

    /**
     * Each of the four cl_ getters reads its own flag, and setting one does not change the others.
     */
    public boolean isCl_adm() {
        return cl_adm;
    }

    public void setCl_adm(boolean cl_adm) {
        this.cl_adm = cl_adm;
    }

    public boolean isCl_ip() {
        return cl_ip;
    }

    public void setCl_ip(boolean cl_ip) {
        this.cl_ip = cl_ip;
    }

    public boolean isCl_pd() {
        return cl_pd;
    }

    public void setCl_pd(boolean cl_pd) {
        this.cl_pd = cl_pd;
    }

    public boolean isCl_pp() {
        return cl_pp;
    }

    public void setCl_pp(boolean cl_pp) {
        this.cl_pp = cl_pp;
    }

    /**
     * Returns the is_deleted flag. This class never sets it on its own, so only setIs_deleted
     * changes it.
     */
    public boolean isIs_deleted() {
        return is_deleted;
    }

    /**
     * Only updates this object; nothing here writes the change to the case_sheets table.
     */
    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Returns the Integer as stored, possibly null; no user lookup happens here.
     */
    public Integer getCreated_by() {
        return created_by;
    }

    public void setCreated_by(Integer created_by) {
        this.created_by = created_by;
    }

    public String getModified() {
        return modified;
    }

    /**
     * Stores whatever text the caller supplies. This setter does not stamp the current time.
     */
    public void setModified(String modified) {
        this.modified = modified;
    }

    /**
     * Reads modified_by, whose declaration sits below these accessors. Where a field is declared
     * in the class body does not affect access to it from methods.
     */
    public Integer getModified_by() {
        return modified_by;
    }

    public void setModified_by(Integer modified_by) {
        this.modified_by = modified_by;
    }

    /**
     * Declared after the methods but treated like every other field: it starts null and toString
     * prints it last.
     */
    private Integer modified_by;


    /**
     * Builds one line by concatenating the fields in the order listed. String fields are wrapped
     * in single quotes, while numbers and booleans are printed bare. null prints as the word null,
     * inside quotes for Strings: a record with case_name unset and age 28 gives case_name='null',
     * age=28. The output includes identifying fields such as case_name, mob, aadhar_no and
     * asha_mob, so anything that logs it writes those values out.
     */
    @Override
    public String toString() {
        // The labels are literal text, so renaming a field leaves its old label here until the
        // label is edited too. The _do field is labelled _do, not do as in JSON. nurse_id is
        // printed before doctor_id, the reverse of their declaration order.
        return "CaseSheets_DB{" +
                "id=" + id +
                ", parent_id=" + parent_id +
                ", institution_id=" + institution_id +
                ", refer_asman_code='" + refer_asman_code + '\'' +
                ", refer_chain='" + refer_chain + '\'' +
                ", asman_code='" + asman_code + '\'' +
                ", device_code='" + device_code + '\'' +
                ", case_name='" + case_name + '\'' +
                ", age=" + age +
                ", ipd_no='" + ipd_no + '\'' +
                ", lbr_reg_no='" + lbr_reg_no + '\'' +
                ", od_no='" + od_no + '\'' +
                ", pcts_rch_no='" + pcts_rch_no + '\'' +
                ", cat_id=" + cat_id +
                ", wo='" + wo + '\'' +
                ", _do='" + _do + '\'' +
                ", add='" + add + '\'' +
                ", geo_area_id=" + geo_area_id +
                ", mob='" + mob + '\'' +
                ", asha_name='" + asha_name + '\'' +
                ", asha_mob='" + asha_mob + '\'' +
                ", anm_name='" + anm_name + '\'' +
                ", anm_mob='" + anm_mob + '\'' +
                ", doctor_name='" + doctor_name + '\'' +
                ", nurse_id=" + nurse_id +
                ", doctor_id=" + doctor_id +
                ", nurse_name='" + nurse_name + '\'' +
                ", is_adm_finished=" + is_adm_finished +
                ", adm_finish_time='" + adm_finish_time + '\'' +
                ", lbr_pain=" + lbr_pain +
                ", lbr_pain_time='" + lbr_pain_time + '\'' +
                ", othr_comp='" + othr_comp + '\'' +
                ", othr_comp_anyothr='" + othr_comp_anyothr + '\'' +
                ", lmp='" + lmp + '\'' +
                ", gest_age=" + gest_age +
                ", exp_del_time='" + exp_del_time + '\'' +
                ", abortion='" + abortion + '\'' +
                ", live_births=" + live_births +
                ", pre_obs_his='" + pre_obs_his + '\'' +
                ", pre_obs_his_anyothr='" + pre_obs_his_anyothr + '\'' +
                ", past_med_his='" + past_med_his + '\'' +
                ", past_med_his_anyothr='" + past_med_his_anyothr + '\'' +
                ", allergy='" + allergy + '\'' +
                ", pre_adm_treat='" + pre_adm_treat + '\'' +
                ", pre_adm_treat_anyothr='" + pre_adm_treat_anyothr + '\'' +
                ", pre_adm_mgso4_dos='" + pre_adm_mgso4_dos + '\'' +
                ", pre_adm_ab_name='" + pre_adm_ab_name + '\'' +
                ", pre_adm_ab_dos='" + pre_adm_ab_dos + '\'' +
                ", urine_alb='" + urine_alb + '\'' +
                ", urine_sug='" + urine_sug + '\'' +
                ", bs_ran='" + bs_ran + '\'' +
                ", bs_ogtt='" + bs_ogtt + '\'' +
                ", malaria=" + malaria +
                ", hiv=" + hiv +
                ", vdrl_rpr=" + vdrl_rpr +
                ", hbsag=" + hbsag +
                ", thyroid_t3='" + thyroid_t3 + '\'' +
                ", thyroid_t4='" + thyroid_t4 + '\'' +
                ", thyroid_tsh='" + thyroid_tsh + '\'' +
                ", wght=" + wght +
                ", res_rate=" + res_rate +
                ", icterus=" + icterus +
                ", pallor=" + pallor +
                ", bdy_oedema=" + bdy_oedema +
                ", sys_heart='" + sys_heart + '\'' +
                ", sys_lungs='" + sys_lungs + '\'' +
                ", sys_breast='" + sys_breast + '\'' +
                ", fun_hght=" + fun_hght +
                ", pst_lie1=" + pst_lie1 +
                ", pst_lie2=" + pst_lie2 +
                ", pst_lie3=" + pst_lie3 +
                ", pst_lie4=" + pst_lie4 +
                ", no_fetus=" + no_fetus +
                ", no_ndeaths=" + no_ndeaths +
                ", fo_mov1=" + fo_mov1 +
                ", fo_mov2=" + fo_mov2 +
                ", fo_mov3=" + fo_mov3 +
                ", fo_mov4=" + fo_mov4 +
                ", iufd1=" + iufd1 +
                ", iufd2=" + iufd2 +
                ", iufd3=" + iufd3 +
                ", iufd4=" + iufd4 +
                ", mem_rup=" + mem_rup +
                ", mem_rup_time='" + mem_rup_time + '\'' +
                ", cer_dur=" + cer_dur +
                ", pel_ade=" + pel_ade +
                ", cervical_os=" + cervical_os +
                ", bg='" + bg + '\'' +
                ", anemic=" + anemic +
                ", hg=" + hg +
                ", active_status='" + active_status + '\'' +
                ", active_time='" + active_time + '\'' +
                ", high_risk=" + high_risk +
                ", eclampisia=" + eclampisia +
                ", babies=" + babies +
                ", case_stage='" + case_stage + '\'' +
                ", gravida='" + gravida + '\'' +
                ", parity='" + parity + '\'' +
                ", sono='" + sono + '\'' +
                ", amneo_no_months=" + amneo_no_months +
                ", hght=" + hght +
                ", cpd=" + cpd +
                ", fhs1=" + fhs1 +
                ", fhs2=" + fhs2 +
                ", fhs3=" + fhs3 +
                ", fhs4=" + fhs4 +
                ", bpl=" + bpl +
                ", bpl_number='" + bpl_number + '\'' +
                ", is_referred_in=" + is_referred_in +
                ", is_referred_out=" + is_referred_out +
                ", is_delivered=" + is_delivered +
                ", csection=" + csection +
                ", csection_type=" + csection_type +
                ", csection_time='" + csection_time + '\'' +
                ", refer_out_status='" + refer_out_status + '\'' +
                ", discharge_type=" + discharge_type +
                ", no_anc_visits=" + no_anc_visits +
                ", tetanus='" + tetanus + '\'' +
                ", family_history='" + family_history + '\'' +
                ", aadhar_no='" + aadhar_no + '\'' +
                ", adm_time='" + adm_time + '\'' +
                ", adm_cont=" + adm_cont +
                ", adm_cont_dur=" + adm_cont_dur +
                ", adm_dila=" + adm_dila +
                ", adm_dila_t='" + adm_dila_t + '\'' +
                ", adm_puls=" + adm_puls +
                ", adm_temp=" + adm_temp +
                ", adm_bpmn=" + adm_bpmn +
                ", adm_bpmx=" + adm_bpmx +
                ", adm_fhr1=" + adm_fhr1 +
                ", adm_fhr2=" + adm_fhr2 +
                ", adm_fhr3=" + adm_fhr3 +
                ", adm_fhr4=" + adm_fhr4 +
                ", adm_moulding=" + adm_moulding +
                ", adm_des_head=" + adm_des_head +
                ", adm_amniotic=" + adm_amniotic +
                ", ip_cont=" + ip_cont +
                ", ip_cont_dur=" + ip_cont_dur +
                ", ip_cont_t='" + ip_cont_t + '\'' +
                ", ip_cont_d='" + ip_cont_d + '\'' +
                ", ip_cont_ms=" + ip_cont_ms +
                ", ip_dila=" + ip_dila +
                ", ip_dila_t='" + ip_dila_t + '\'' +
                ", ip_dila_d='" + ip_dila_d + '\'' +
                ", ip_dila_ms=" + ip_dila_ms +
                ", ip_puls=" + ip_puls +
                ", ip_puls_t='" + ip_puls_t + '\'' +
                ", ip_puls_d='" + ip_puls_d + '\'' +
                ", ip_puls_ms=" + ip_puls_ms +
                ", ip_temp=" + ip_temp +
                ", ip_temp_t='" + ip_temp_t + '\'' +
                ", ip_temp_d='" + ip_temp_d + '\'' +
                ", ip_temp_ms=" + ip_temp_ms +
                ", ip_bpmn=" + ip_bpmn +
                ", ip_bpmx=" + ip_bpmx +
                ", ip_bp_t='" + ip_bp_t + '\'' +
                ", ip_bp_d='" + ip_bp_d + '\'' +
                ", ip_bp_ms=" + ip_bp_ms +
                ", ip_fhr1=" + ip_fhr1 +
                ", ip_fhr1_t='" + ip_fhr1_t + '\'' +
                ", ip_fhr1_d='" + ip_fhr1_d + '\'' +
                ", ip_fhr1_ms=" + ip_fhr1_ms +
                ", ip_fhr2=" + ip_fhr2 +
                ", ip_fhr2_t='" + ip_fhr2_t + '\'' +
                ", ip_fhr2_d='" + ip_fhr2_d + '\'' +
                ", ip_fhr2_ms=" + ip_fhr2_ms +
                ", ip_fhr3=" + ip_fhr3 +
                ", ip_fhr3_t='" + ip_fhr3_t + '\'' +
                ", ip_fhr3_d='" + ip_fhr3_d + '\'' +
                ", ip_fhr3_ms=" + ip_fhr3_ms +
                ", ip_fhr4=" + ip_fhr4 +
                ", ip_fhr4_t='" + ip_fhr4_t + '\'' +
                ", ip_fhr4_d='" + ip_fhr4_d + '\'' +
                ", ip_fhr4_ms=" + ip_fhr4_ms +
                ", ip_moulding=" + ip_moulding +
                ", ip_moulding_t='" + ip_moulding_t + '\'' +
                ", ip_moulding_d='" + ip_moulding_d + '\'' +
                ", ip_des_head=" + ip_des_head +
                ", ip_des_head_t='" + ip_des_head_t + '\'' +
                ", ip_des_head_d='" + ip_des_head_d + '\'' +
                ", ip_iv_fluid_name='" + ip_iv_fluid_name + '\'' +
                ", ip_iv_fluid_name_t='" + ip_iv_fluid_name_t + '\'' +
                ", ip_iv_fluid_name_d='" + ip_iv_fluid_name_d + '\'' +
                ", ip_amniotic=" + ip_amniotic +
                ", ip_amniotic_t='" + ip_amniotic_t + '\'' +
                ", ip_amniotic_d='" + ip_amniotic_d + '\'' +
                ", pd_blee=" + pd_blee +
                ", pd_blee_t='" + pd_blee_t + '\'' +
                ", pd_uter=" + pd_uter +
                ", pd_uter_t='" + pd_uter_t + '\'' +
                ", pd_bpmn=" + pd_bpmn +
                ", pd_bpmx=" + pd_bpmx +
                ", pd_bp_t='" + pd_bp_t + '\'' +
                ", pd_temp=" + pd_temp +
                ", pd_temp_t='" + pd_temp_t + '\'' +
                ", pd_temp1=" + pd_temp1 +
                ", pd_temp1_t='" + pd_temp1_t + '\'' +
                ", pd_feed1=" + pd_feed1 +
                ", pd_feed1_t='" + pd_feed1_t + '\'' +
                ", pd_temp2=" + pd_temp2 +
                ", pd_temp2_t='" + pd_temp2_t + '\'' +
                ", pd_feed2=" + pd_feed2 +
                ", pd_feed2_t='" + pd_feed2_t + '\'' +
                ", pd_temp3=" + pd_temp3 +
                ", pd_temp3_t='" + pd_temp3_t + '\'' +
                ", pd_feed3=" + pd_feed3 +
                ", pd_feed3_t='" + pd_feed3_t + '\'' +
                ", pd_temp4=" + pd_temp4 +
                ", pd_temp4_t='" + pd_temp4_t + '\'' +
                ", pd_feed4=" + pd_feed4 +
                ", pd_feed4_t='" + pd_feed4_t + '\'' +
                ", pd_still1=" + pd_still1 +
                ", pd_still2=" + pd_still2 +
                ", pd_still3=" + pd_still3 +
                ", pd_still4=" + pd_still4 +
                ", pd_mdeath=" + pd_mdeath +
                ", pd_delv1_t='" + pd_delv1_t + '\'' +
                ", pd_delv2_t='" + pd_delv2_t + '\'' +
                ", pd_delv3_t='" + pd_delv3_t + '\'' +
                ", pd_delv4_t='" + pd_delv4_t + '\'' +
                ", pd_puls=" + pd_puls +
                ", pd_puls_t='" + pd_puls_t + '\'' +
                ", pd_resp1=" + pd_resp1 +
                ", pd_resp1_t='" + pd_resp1_t + '\'' +
                ", pd_resp2=" + pd_resp2 +
                ", pd_resp2_t='" + pd_resp2_t + '\'' +
                ", pd_resp3=" + pd_resp3 +
                ", pd_resp3_t='" + pd_resp3_t + '\'' +
                ", pd_resp4=" + pd_resp4 +
                ", pd_resp4_t='" + pd_resp4_t + '\'' +
                ", pd_sex1=" + pd_sex1 +
                ", pd_sex2=" + pd_sex2 +
                ", pd_sex3=" + pd_sex3 +
                ", pd_sex4=" + pd_sex4 +
                ", pnc_puls=" + pnc_puls +
                ", pnc_puls_t='" + pnc_puls_t + '\'' +
                ", pnc_temp=" + pnc_temp +
                ", pnc_temp_t='" + pnc_temp_t + '\'' +
                ", pnc_bpmn=" + pnc_bpmn +
                ", pnc_bpmx=" + pnc_bpmx +
                ", pnc_bp_t='" + pnc_bp_t + '\'' +
                ", pnc_blee=" + pnc_blee +
                ", pnc_blee_t='" + pnc_blee_t + '\'' +
                ", pnc_uter=" + pnc_uter +
                ", pnc_uter_t='" + pnc_uter_t + '\'' +
                ", pnc_hg='" + pnc_hg + '\'' +
                ", pnc_hg_t='" + pnc_hg_t + '\'' +
                ", pnc_pallor=" + pnc_pallor +
                ", pnc_pallor_t='" + pnc_pallor_t + '\'' +
                ", pnc_breast=" + pnc_breast +
                ", pnc_breast_t='" + pnc_breast_t + '\'' +
                ", pnc_episiotimy=" + pnc_episiotimy +
                ", pnc_episiotimy_t='" + pnc_episiotimy_t + '\'' +
                ", pnc_fp=" + pnc_fp +
                ", pnc_fp_t='" + pnc_fp_t + '\'' +
                ", pnc_feedconsil=" + pnc_feedconsil +
                ", pnc_feedconsil_t='" + pnc_feedconsil_t + '\'' +
                ", pnc_anurse='" + pnc_anurse + '\'' +
                ", pnc_anurse_t='" + pnc_anurse_t + '\'' +
                ", pnc_adoctor='" + pnc_adoctor + '\'' +
                ", pnc_adoctor_t='" + pnc_adoctor_t + '\'' +
                ", pnc_temp1=" + pnc_temp1 +
                ", pnc_temp1_t='" + pnc_temp1_t + '\'' +
                ", pnc_temp2=" + pnc_temp2 +
                ", pnc_temp2_t='" + pnc_temp2_t + '\'' +
                ", pnc_temp3=" + pnc_temp3 +
                ", pnc_temp3_t='" + pnc_temp3_t + '\'' +
                ", pnc_temp4=" + pnc_temp4 +
                ", pnc_temp4_t='" + pnc_temp4_t + '\'' +
                ", pnc_resp1=" + pnc_resp1 +
                ", pnc_resp1_t='" + pnc_resp1_t + '\'' +
                ", pnc_resp2=" + pnc_resp2 +
                ", pnc_resp2_t='" + pnc_resp2_t + '\'' +
                ", pnc_resp3=" + pnc_resp3 +
                ", pnc_resp3_t='" + pnc_resp3_t + '\'' +
                ", pnc_resp4=" + pnc_resp4 +
                ", pnc_resp4_t='" + pnc_resp4_t + '\'' +
                ", pnc_urine_p1=" + pnc_urine_p1 +
                ", pnc_urine_p1_t='" + pnc_urine_p1_t + '\'' +
                ", pnc_urine_p2=" + pnc_urine_p2 +
                ", pnc_urine_p2_t='" + pnc_urine_p2_t + '\'' +
                ", pnc_urine_p3=" + pnc_urine_p3 +
                ", pnc_urine_p3_t='" + pnc_urine_p3_t + '\'' +
                ", pnc_urine_p4=" + pnc_urine_p4 +
                ", pnc_urine_p4_t='" + pnc_urine_p4_t + '\'' +
                ", pnc_stool_p1=" + pnc_stool_p1 +
                ", pnc_stool_p1_t='" + pnc_stool_p1_t + '\'' +
                ", pnc_stool_p2=" + pnc_stool_p2 +
                ", pnc_stool_p2_t='" + pnc_stool_p2_t + '\'' +
                ", pnc_stool_p3=" + pnc_stool_p3 +
                ", pnc_stool_p3_t='" + pnc_stool_p3_t + '\'' +
                ", pnc_stool_p4=" + pnc_stool_p4 +
                ", pnc_stool_p4_t='" + pnc_stool_p4_t + '\'' +
                ", pnc_diarrhoea1=" + pnc_diarrhoea1 +
                ", pnc_diarrhoea1_t='" + pnc_diarrhoea1_t + '\'' +
                ", pnc_diarrhoea2=" + pnc_diarrhoea2 +
                ", pnc_diarrhoea2_t='" + pnc_diarrhoea2_t + '\'' +
                ", pnc_diarrhoea3=" + pnc_diarrhoea3 +
                ", pnc_diarrhoea3_t='" + pnc_diarrhoea3_t + '\'' +
                ", pnc_diarrhoea4=" + pnc_diarrhoea4 +
                ", pnc_diarrhoea4_t='" + pnc_diarrhoea4_t + '\'' +
                ", pnc_vomiting1=" + pnc_vomiting1 +
                ", pnc_vomiting1_t='" + pnc_vomiting1_t + '\'' +
                ", pnc_vomiting2=" + pnc_vomiting2 +
                ", pnc_vomiting2_t='" + pnc_vomiting2_t + '\'' +
                ", pnc_vomiting3=" + pnc_vomiting3 +
                ", pnc_vomiting3_t='" + pnc_vomiting3_t + '\'' +
                ", pnc_vomiting4=" + pnc_vomiting4 +
                ", pnc_vomiting4_t='" + pnc_vomiting4_t + '\'' +
                ", pnc_conv1=" + pnc_conv1 +
                ", pnc_conv1_t='" + pnc_conv1_t + '\'' +
                ", pnc_conv2=" + pnc_conv2 +
                ", pnc_conv2_t='" + pnc_conv2_t + '\'' +
                ", pnc_conv3=" + pnc_conv3 +
                ", pnc_conv3_t='" + pnc_conv3_t + '\'' +
                ", pnc_conv4=" + pnc_conv4 +
                ", pnc_conv4_t='" + pnc_conv4_t + '\'' +
                ", pnc_actit1=" + pnc_actit1 +
                ", pnc_actit1_t='" + pnc_actit1_t + '\'' +
                ", pnc_actit2=" + pnc_actit2 +
                ", pnc_actit2_t='" + pnc_actit2_t + '\'' +
                ", pnc_actit3=" + pnc_actit3 +
                ", pnc_actit3_t='" + pnc_actit3_t + '\'' +
                ", pnc_actit4=" + pnc_actit4 +
                ", pnc_actit4_t='" + pnc_actit4_t + '\'' +
                ", pnc_such_bf1=" + pnc_such_bf1 +
                ", pnc_such_bf1_t='" + pnc_such_bf1_t + '\'' +
                ", pnc_such_bf2=" + pnc_such_bf2 +
                ", pnc_such_bf2_t='" + pnc_such_bf2_t + '\'' +
                ", pnc_such_bf3=" + pnc_such_bf3 +
                ", pnc_such_bf3_t='" + pnc_such_bf3_t + '\'' +
                ", pnc_such_bf4=" + pnc_such_bf4 +
                ", pnc_such_bf4_t='" + pnc_such_bf4_t + '\'' +
                ", pnc_chest_ind1=" + pnc_chest_ind1 +
                ", pnc_chest_ind1_t='" + pnc_chest_ind1_t + '\'' +
                ", pnc_chest_ind2=" + pnc_chest_ind2 +
                ", pnc_chest_ind2_t='" + pnc_chest_ind2_t + '\'' +
                ", pnc_chest_ind3=" + pnc_chest_ind3 +
                ", pnc_chest_ind3_t='" + pnc_chest_ind3_t + '\'' +
                ", pnc_chest_ind4=" + pnc_chest_ind4 +
                ", pnc_chest_ind4_t='" + pnc_chest_ind4_t + '\'' +
                ", pnc_jaundice1=" + pnc_jaundice1 +
                ", pnc_jaundice1_t='" + pnc_jaundice1_t + '\'' +
                ", pnc_jaundice2=" + pnc_jaundice2 +
                ", pnc_jaundice2_t='" + pnc_jaundice2_t + '\'' +
                ", pnc_jaundice3=" + pnc_jaundice3 +
                ", pnc_jaundice3_t='" + pnc_jaundice3_t + '\'' +
                ", pnc_jaundice4=" + pnc_jaundice4 +
                ", pnc_jaundice4_t='" + pnc_jaundice4_t + '\'' +
                ", pnc_umbical1=" + pnc_umbical1 +
                ", pnc_umbical1_t='" + pnc_umbical1_t + '\'' +
                ", pnc_umbical2=" + pnc_umbical2 +
                ", pnc_umbical2_t='" + pnc_umbical2_t + '\'' +
                ", pnc_umbical3=" + pnc_umbical3 +
                ", pnc_umbical3_t='" + pnc_umbical3_t + '\'' +
                ", pnc_umbical4=" + pnc_umbical4 +
                ", pnc_umbical4_t='" + pnc_umbical4_t + '\'' +
                ", pnc_skin_pust1=" + pnc_skin_pust1 +
                ", pnc_skin_pust1_t='" + pnc_skin_pust1_t + '\'' +
                ", pnc_skin_pust2=" + pnc_skin_pust2 +
                ", pnc_skin_pust2_t='" + pnc_skin_pust2_t + '\'' +
                ", pnc_skin_pust3=" + pnc_skin_pust3 +
                ", pnc_skin_pust3_t='" + pnc_skin_pust3_t + '\'' +
                ", pnc_skin_pust4=" + pnc_skin_pust4 +
                ", pnc_skin_pust4_t='" + pnc_skin_pust4_t + '\'' +
                ", pnc_anycomp1=" + pnc_anycomp1 +
                ", pnc_anycomp1_t='" + pnc_anycomp1_t + '\'' +
                ", pnc_anycomp1_othr='" + pnc_anycomp1_othr + '\'' +
                ", pnc_anycomp2=" + pnc_anycomp2 +
                ", pnc_anycomp2_t='" + pnc_anycomp2_t + '\'' +
                ", pnc_anycomp2_othr='" + pnc_anycomp2_othr + '\'' +
                ", pnc_anycomp3=" + pnc_anycomp3 +
                ", pnc_anycomp3_t='" + pnc_anycomp3_t + '\'' +
                ", pnc_anycomp3_othr='" + pnc_anycomp3_othr + '\'' +
                ", pnc_anycomp4=" + pnc_anycomp4 +
                ", pnc_anycomp4_t='" + pnc_anycomp4_t + '\'' +
                ", pnc_anycomp4_othr='" + pnc_anycomp4_othr + '\'' +
                ", pnc_anurse1='" + pnc_anurse1 + '\'' +
                ", pnc_anurse1_t='" + pnc_anurse1_t + '\'' +
                ", pnc_anurse2='" + pnc_anurse2 + '\'' +
                ", pnc_anurse2_t='" + pnc_anurse2_t + '\'' +
                ", pnc_anurse3='" + pnc_anurse3 + '\'' +
                ", pnc_anurse3_t='" + pnc_anurse3_t + '\'' +
                ", pnc_anurse4='" + pnc_anurse4 + '\'' +
                ", pnc_anurse4_t='" + pnc_anurse4_t + '\'' +
                ", pnc_adoctor1='" + pnc_adoctor1 + '\'' +
                ", pnc_adoctor1_t='" + pnc_adoctor1_t + '\'' +
                ", pnc_adoctor2='" + pnc_adoctor2 + '\'' +
                ", pnc_adoctor2_t='" + pnc_adoctor2_t + '\'' +
                ", pnc_adoctor3='" + pnc_adoctor3 + '\'' +
                ", pnc_adoctor3_t='" + pnc_adoctor3_t + '\'' +
                ", pnc_adoctor4='" + pnc_adoctor4 + '\'' +
                ", pnc_adoctor4_t='" + pnc_adoctor4_t + '\'' +
                ", is_date_ds1='" + is_date_ds1 + '\'' +
                ", is_date_ds2='" + is_date_ds2 + '\'' +
                ", is_date_ds3='" + is_date_ds3 + '\'' +
                ", is_date_ds4='" + is_date_ds4 + '\'' +
                ", is_date_ds5='" + is_date_ds5 + '\'' +
                ", is_case_stage_ds1=" + is_case_stage_ds1 +
                ", is_case_stage_ds2=" + is_case_stage_ds2 +
                ", is_case_stage_ds3=" + is_case_stage_ds3 +
                ", is_case_stage_ds4=" + is_case_stage_ds4 +
                ", is_case_stage_ds5=" + is_case_stage_ds5 +
                ", is_method_ds1='" + is_method_ds1 + '\'' +
                ", is_method_ds2='" + is_method_ds2 + '\'' +
                ", is_method_ds3='" + is_method_ds3 + '\'' +
                ", is_method_ds4='" + is_method_ds4 + '\'' +
                ", is_method_ds5='" + is_method_ds5 + '\'' +
                ", is_dosage_infusion_ds1='" + is_dosage_infusion_ds1 + '\'' +
                ", is_dosage_infusion_ds2='" + is_dosage_infusion_ds2 + '\'' +
                ", is_dosage_infusion_ds3='" + is_dosage_infusion_ds3 + '\'' +
                ", is_dosage_infusion_ds4='" + is_dosage_infusion_ds4 + '\'' +
                ", is_dosage_infusion_ds5='" + is_dosage_infusion_ds5 + '\'' +
                ", is_dosage_injection_ds1='" + is_dosage_injection_ds1 + '\'' +
                ", is_dosage_injection_ds2='" + is_dosage_injection_ds2 + '\'' +
                ", is_dosage_injection_ds3='" + is_dosage_injection_ds3 + '\'' +
                ", is_dosage_injection_ds4='" + is_dosage_injection_ds4 + '\'' +
                ", is_dosage_injection_ds5='" + is_dosage_injection_ds5 + '\'' +
                ", cl_adm=" + cl_adm +
                ", cl_ip=" + cl_ip +
                ", cl_pd=" + cl_pd +
                ", cl_pp=" + cl_pp +
                ", is_deleted=" + is_deleted +
                ", created='" + created + '\'' +
                ", created_by=" + created_by +
                ", modified='" + modified + '\'' +
                ", modified_by=" + modified_by +
                '}';
    }

    /**
     * Overrides BaseDBModel's method to name the table this model maps to. Changing the returned
     * text points any base-class code that calls it at a different table.
     */
    @Override
    public String getTableName() {
        // Returns the same string literal on every call, since Java interns literals. The name is
        // lower case with an underscore and does not follow the class name CaseSheets_DB.
        return "case_sheets";
    }
}
