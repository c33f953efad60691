/*
 * Lists the keys of a case sheet record as bare enum constants with no fields or methods, so each
 * key carries only its name and its declaration position. Trailing comments mark sections such as
 * obs, treat, Diag, Vitals, Labor, pd_vitals, BlockRegister, newBlockRegister,
 * APISingleCaseListModel, calculatedParams and Additionally needed. Per-baby keys repeat with 1 to
 * 4 in the name, and many readings pair a base key with _T and _D variants. Lookup by text goes
 * through the built-in valueOf, and iteration through values() follows the order written here.
 */
package com.zenrezo.asman.object;

/**
 * valueOf matches exact, case-sensitive names, so "CASE_NAME" resolves but "case_name" throws
 * IllegalArgumentException, and values() returns a new array each call.
 */
public enum BasicCaseSheetRecords {
    /**
     * ID is declared first, so its ordinal() is 0 and each later constant adds one, giving
     * CASE_NAME 7 and AGE 9.
     */
    ID,
    INSTITUTION_ID,
    ASMAN_CODE,
    REFER_ASMAN_CODE,
    IS_REFERRED,
    IS_ASMAN,//onCall referral
    REF_IN_TIME,
    CASE_NAME,
    ADMISSION_DATETIME, //+
    AGE,
    IPD_NO,//+ has comment
    LBR_REG_NO,//+
    OD_NO,
    PCTS_RCH_NO,//+
    CAT_ID,//+
    WO,
    /**
     * DO is a legal constant name because Java keywords are lowercase; the lowercase do could not
     * be declared.
     */
    DO,//+ has comment
    ADD,//+ has comment
    GEO_AREA_ID,
    STATE_ID,
    DIST_OTHR,
    MOB,//+
    BPL,//+
    BPL_NUMBER,
    ASHA_NAME,
    ASHA_MOB,
    ANM_MOB,
    DOCTOR_NAME,
    DOCTOR_ID,
    ANM_NAME,
    ADM_TIME,
    LBR_PAIN,
    LBR_PAIN_TIME,
    AMNEO_NO_MONTHS,
    OTHR_COMP,//+
    OTHR_COMP_ANYOTHR,//+
    LMP,
    GEST_AGE,
    EXP_DEL_TIME,
    ABORTION,//+
    LIVE_BIRTHS,//+   ____________________ Till Here All 3 obs
    /**
     * PRE_OBS_HIS and PRE_OBS_HIS_ANYOTHR are two unrelated constants, as are PAST_MED_HIS and
     * PRE_ADM_TREAT with their _ANYOTHR companions; the enum links them only by spelling.
     */
    PRE_OBS_HIS,
    PRE_OBS_HIS_ANYOTHR,
    PAST_MED_HIS,
    PAST_MED_HIS_ANYOTHR,
    ALLERGY,
    PRE_ADM_TREAT,//+   ____________________ Till Here All 3 treat
    PRE_ADM_MGSO4_DOS,
    PRE_ADM_AB_DOS,
    PRE_ADM_AB_NAME,
    PRE_ADM_TREAT_ANYOTHR,
    URINE_ALB,//+  ____________________ Till Here All 3 Diag
    URINE_SUG,//+
    BS_RAN,//+
    BS_OGTT,
    MALARIA,
    HIV,//+
    VDRL_RPR,
    HBSAG,//+
    THYROID_T3,
    THYROID_T4,//+
    THYROID_TSH,//+
    SONO,//+
    HGHT,//+
    WGHT,//+
    RES_RATE,//+
    ICTERUS,//+
    PALLOR,//+
    BDY_OEDEMA,//+
    SYS_HEART,//+
    SYS_LUNGS,//+
    SYS_BREAST,//+
    FUN_HGHT,//+
    /**
     * PST_LIE1 to PST_LIE4 are four independent constants, so picking one by index means building
     * the text, for example "PST_LIE" + 3, and passing it to valueOf.
     */
    PST_LIE1,//+
    PST_LIE2,//+
    PST_LIE3,//+
    PST_LIE4,//+
    NO_FETUS,//+
    ADM_CONT,//+
    ADM_CONT_DUR,//+
    FO_MOV1,//+
    FO_MOV2,//+
    FO_MOV3,//+
    FO_MOV4,//+
    FHS1,//+
    FHS2,//+
    FHS3,//+
    FHS4,//+
    FLANKS,//+
    MEM_RUP,
    MEM_RUP_TIME,
    ADM_AMNIOTIC,
    CER_DUR,//+
    PEL_ADE,//+
    CPD,//+
    ADM_MOULDING,
    ADM_DES_HEAD,
    BG,
    ANEMIC,
    ECLAMPISIA,
    HG,
    ACTIVE_STATUS,//+
    ACTIVE_TIME,
    HIGH_RISK,//+
    BABIES,//+
    CASE_STAGE,//+  ____________________ Till Here All 3 subj_obj
    GRAVIDA,//+
    PARITY,//+
    ADM_DILA,//+
    ADM_DILA_T,//+
    ADM_PULS,//+
    ADM_TEMP,//+
    ADM_BPMN,//+
    ADM_BPMX,//+
    ADM_FHR1,//+
    ADM_FHR2,//+
    ADM_FHR3,//+ ____________________ Till Here All 3 Vitals
    ADM_FHR4,//+
    /**
     * IP_ labour keys mostly come in threes (base, _T, _D, as with IP_DILA), while IP_BPMN and
     * IP_BPMX share a single IP_BP_T and IP_BP_D.
     */
    IP_CONT,//+
    IP_CONT_DUR,//+
    IP_CONT_T,//+
    IP_CONT_D,//+
    IP_DILA,//+
    IP_DILA_T,//+
    IP_DILA_D,//+
    IP_PULS,//+
    IP_PULS_T,//+
    IP_PULS_D,//+
    IP_TEMP,//+
    IP_TEMP_T,//+
    IP_TEMP_D,//+
    IP_BPMN,//+
    IP_BPMX,//+
    IP_BP_T,//+
    IP_BP_D,//+
    IP_BP,//+
    IP_FHR1,//+
    IP_FHR1_T,//+
    IP_FHR1_D,//+
    IP_FHR2,//+
    IP_FHR2_T,//+
    IP_FHR2_D,//+
    IP_FHR3,//+
    IP_FHR3_T,//+
    IP_FHR3_D,//+
    IP_FHR4,//+ ____________________ Till Here All 3 Labor
    IP_FHR4_T,//+
    IP_FHR4_D,//+
    // ____________________ PD_VITALS
    PD_BLEE,//+  ________________________ Blee   ___________________ postDeliveryVitals Data
    PD_BLEE_T,//+
    PD_UTER,//+
    PD_URINE_OUTPUT,//+
    PD_URINE_OUTPUT_T,//+
    PD_UTER_T,//+
    PD_BPMN,//+ ________________________ BP   ___________________ postDeliveryVitals Data
    PD_BPMX,//+
    PD_BP_T,//+
    /**
     * PD_TEMP1/PD_FEED1 and PD_TEMP2/PD_FEED2 with their _T keys are here, while the index 3 and 4
     * versions are declared far below in the Additionally needed block, so a scan of values()
     * meets the series in two separate places.
     */
    PD_TEMP,//+ ___________________ PD_TEMP ___________________ postDeliveryVitals Data
    PD_TEMP_T,//+
    PD_TEMP1,//+
    PD_TEMP1_T,//+
    PD_FEED1,//+
    PD_FEED1_T,//+
    PD_TEMP2,//+
    PD_TEMP2_T,//+
    PD_FEED2,//+
    PD_FEED2_T,//+ ___________________ PD_TEMP END
    /**
     * PD_STILL1 and PD_STILL2 sit here, while PD_STILL3 and PD_STILL4 appear near the end of the
     * enum, so their ordinals are not consecutive.
     */
    PD_STILL1,//+
    PD_STILL2,//+
    PD_MDEATH,//+
    PD_DELV1_T,//+
    PD_DELV2_T,//+
    PD_DELV3_T,//+
    PD_DELV4_T,//+
    // ____________________ Till Here All 3 pd_vitals
    PD_PULS,//+ _________________ Pulse ___________________ postDeliveryVitals Data
    PD_PULS_T,//+
    PD_RESP1,//+ ___________________ RESP ___________________ postDeliveryVitals Data
    PD_RESP1_T,//+
    PD_RESP2,//+
    PD_RESP2_T,//+
    // ____________________ Till Here All 3 pd_general info
    PD_SEX1,//+  ___________________ Post Del INFO   ___________________ postDeliveryGeneralInfo Data
    PD_SEX2,//+
    PD_SEX3,//+
    PD_SEX4,//+
    PD_COMP,//+
    PD_COMP1,//+
    PD_COMP2,//+
    PD_COMP3,//+
    PD_COMP4,//+
    PD_ANYCOMP_OTHR,//+
    PD_ANYCOMP1_OTHR,//+
    PD_ANYCOMP2_OTHR,//+
    PD_ANYCOMP3_OTHR,//+
    PD_ANYCOMP4_OTHR,//+
    PD_ANYCOMP_OTHR_T,//+
    PD_ANYCOMP1_OTHR_T,//+
    PD_ANYCOMP2_OTHR_T,//+
    PD_ANYCOMP4_OTHR_T,//+
    PD_ANYCOMP3_OTHR_T,//+
    // ____________________ END postDeliveryGeneralInfo Data
    CL_ADM,//+
    CL_IP,//+
    CL_PD,//+
    CL_PP,//+
    CREATED,
    CREATED_BY,
    MODIFIED,
    MODIFIED_BY,
    IP_MOULDING,
    IP_MOULDING_T,
    IP_MOULDING_D,
    IP_DES_HEAD,
    IP_DES_HEAD_T,
    IP_DES_HEAD_D,
    IP_IV_FLUID_NAME,
    IP_IV_FLUID_NAME_T,
    IP_IV_FLUID_NAME_D,
    IP_IV_FLUID_DOS,
    IP_IV_FLUID_DOS_T,
    IP_IV_FLUID_DOS_D,
    IP_AMNIOTIC,
    IP_AMNIOTIC_T,
    IP_AMNIOTIC_D,
    OTHER_NOTES,
    // _________ From bloackRegister _________
    REASON_MDEATH_DIRECT,//+
    DUR_OF_GESTATION_TYPE,//+
    CAUSE_OF_NDEATH1,//+
    CAUSE_OF_NDEATH2,//+
    CAUSE_OF_NDEATH3,//+
    CAUSE_OF_NDEATH4, //till here something is uploading.
    DUR_OF_GESTATION,//+
    INJ_OXYTOCIN_GIVEN,//+
    VACCINATION_OF_BABY1,//+
    VACCINATION_OF_BABY2,//+
    VACCINATION_OF_BABY3,//+
    VACCINATION_OF_BABY4,//+
    WAS_THE_BABY1_RESUSCITATED,//+
    WAS_THE_BABY2_RESUSCITATED,//+
    WAS_THE_BABY3_RESUSCITATED,//+
    WAS_THE_BABY4_RESUSCITATED,//+
    COMPLEX_DUR_DELIVERY,//+
    TIME_MDEATH,//+
    SEX_OF_BABY1,//+
    SEX_OF_BABY2,//+
    SEX_OF_BABY3,//+
    SEX_OF_BABY4,//+
    TIME_OF_DELIVERY1,//+
    TIME_OF_DELIVERY2,//+
    TIME_OF_DELIVERY3,//+
    TIME_OF_DELIVERY4,//+
    STILL1_BIRTH_TYPE,//+
    STILL2_BIRTH_TYPE,//+
    STILL3_BIRTH_TYPE,//+
    STILL4_BIRTH_TYPE,//+
    BABY1_REF_TO_SNCU,//+
    BABY2_REF_TO_SNCU,//+
    BABY3_REF_TO_SNCU,//+
    BABY4_REF_TO_SNCU,//+ BASIC TILL HERE IN BLOCK_REGISTER
    BABY1_IPD_NO,//+
    BABY2_IPD_NO,//+
    BABY3_IPD_NO,//+
    BABY4_IPD_NO,//+
    CAUSE_OF_CESAREAN1,//+
    CAUSE_OF_CESAREAN2,//+
    CAUSE_OF_CESAREAN3,//+
    CAUSE_OF_CESAREAN4,//+
    BREAST_FEED1_INITIATED_TIME,//+
    BREAST_FEED2_INITIATED_TIME,//+
    BREAST_FEED3_INITIATED_TIME,//+
    BREAST_FEED4_INITIATED_TIME,//+
    MATERNAL_DEATH,//+
    DESC_OTHER_DIRECT,//+
    OUTCOME_OF_DELIVERY1,//+
    OUTCOME_OF_DELIVERY2,//+
    OUTCOME_OF_DELIVERY3,//+
    OUTCOME_OF_DELIVERY4,//+
    BABY1_COMPLICATIONS,//+
    BABY2_COMPLICATIONS,//+
    BABY3_COMPLICATIONS,//+
    BABY4_COMPLICATIONS,//+
    THRD_ST_OF_LBR_DONE,
    BIRTH_DEFECTS1,//+
    BIRTH_DEFECTS2,//+
    BIRTH_DEFECTS3,//+
    BIRTH_DEFECTS4,//+
    REMARK_NDEATH1,//+
    REMARK_NDEATH2,//+
    REMARK_NDEATH3,//+
    REMARK_NDEATH4,//+
    WAS_THE_BABY1_DRIED,//+
    WAS_THE_BABY2_DRIED,//+
    WAS_THE_BABY3_DRIED,//+
    WAS_THE_BABY4_DRIED,//+
    VIT_K1_DOSE1,//+
    VIT_K1_DOSE2,//+
    VIT_K1_DOSE3,//+
    VIT_K1_DOSE4,//+
    USE_OF_RADIANT_WARMER1,//+
    PERI_DEGREE,//+
    PLACE_OF_MDEATH,//+
    USE_OF_RADIANT_WARMER2,//+
    USE_OF_RADIANT_WARMER3,//+
    USE_OF_RADIANT_WARMER4,//+
    REASON_MDEATH_INDIRECT,//+
    BABY1_COMPLICATIONS_OTHR,//+
    BABY2_COMPLICATIONS_OTHR,//+
    BABY3_COMPLICATIONS_OTHR,//+
    BABY4_COMPLICATIONS_OTHR,//+
    BABY1_REF_TO_SNCU_ANY_OTHR,//+
    BABY2_REF_TO_SNCU_ANY_OTHR,//+
    BABY3_REF_TO_SNCU_ANY_OTHR,//+
    BABY4_REF_TO_SNCU_ANY_OTHR,
    // _________ _ Above Types from BlockRegister_________ 1 ###
    // _________ From newBlockRegister _________
    TYPE_OF_DELIVERY1,//+
    TYPE_OF_DELIVERY2,//+
    TYPE_OF_DELIVERY3,//+
    TYPE_OF_DELIVERY4,//+
    BABY1_REF_TO_SNCU_ITEMS,//+
    BABY2_REF_TO_SNCU_ITEMS,//+
    BABY3_REF_TO_SNCU_ITEMS,//+
    BABY4_REF_TO_SNCU_ITEMS,//+
    SKIN_TO_SKIN_CONTACT1,//+
    SKIN_TO_SKIN_CONTACT2,//+
    SKIN_TO_SKIN_CONTACT3,//+
    SKIN_TO_SKIN_CONTACT4,//+
    REASON_FOR_REFERRAL,//+
    DID_BABY1_CRIED_IMME,//+
    DID_BABY2_CRIED_IMME,//+
    DID_BABY3_CRIED_IMME,//+
    DID_BABY4_CRIED_IMME,//+
    PPIUCD_INSERTED,//+
    CAUSES_OF_MDEATH,//+
    DEL_ABOR_CON_NAME,//+
    DEL_ABOR_CON_ID,//+
    DEL_ABOR_CON_DESIG,//+
    COMPLICATIONS_ANY_OTHR,
    INJ_OXYTOCIN_GIVEN_AFTER_BIRTH,
    NEONATAL_DEATH1,
    NEONATAL_DEATH2,
    NEONATAL_DEATH3,
    NEONATAL_DEATH4,
    TIME_NDEATH1,
    TIME_NDEATH2,
    TIME_NDEATH3,
    TIME_NDEATH4,
    INJ_DEX_BETA_GIVEN,
    TYPE_OF_ASSIS_DEL1,
    TYPE_OF_ASSIS_DEL2,
    TYPE_OF_ASSIS_DEL3,
    TYPE_OF_ASSIS_DEL4,
    DESC_OTHER_INDIRECT,
    ARTI_RUP_OF_MEMB_ARM,
    PPTCT_WAS_GIVEN1,
    PPTCT_WAS_GIVEN2,
    PPTCT_WAS_GIVEN3,
    PPTCT_WAS_GIVEN4,
    COMPLICATIONS,
    /**
     * WEIGHT_OF_BABY1_GM here and BABY1_WEIGHT_GM in the next block are separate constants, and
     * valueOf resolves each only under its exact spelling.
     */
    WEIGHT_OF_BABY1_GM,//+
    WEIGHT_OF_BABY2_GM,//+
    WEIGHT_OF_BABY3_GM,//+
    WEIGHT_OF_BABY4_GM,//+
    EPISIOTOMY_DONE,
    PERINEAL_TEAR,
    // _________ _ Above Types from newBlockRegister_________ 2 ###
    // _________ From APISingleCaseListModel is available in caseList API_________
    CASE_ID,//only
    NO_OF_DELIVERIES,//not
    BABY1_DEL_PLACE,//+
    BABY2_DEL_PLACE,//+
    BABY3_DEL_PLACE,//+
    BABY4_DEL_PLACE,//+
    BABY1_WEIGHT_GM,//+
    BABY2_WEIGHT_GM,//+
    BABY3_WEIGHT_GM,//+
    BABY4_WEIGHT_GM,//+
    URINE_ANALYSIS,//+
    URINE_OTHER,//+
    PPT_PPS,//+
    COUNS_DANGER_SIGNS,
    BABY1_REF_TO_SNCU_OTHR,//+
    BABY2_REF_TO_SNCU_OTHR,//+
    BABY3_REF_TO_SNCU_OTHR,//+
    BABY4_REF_TO_SNCU_OTHR,//+
    SERV_NAME,
    SERV_ID,
    PPIUCD_INSERTED_NAME_HLTH_WRKR,
    BP_MAX,
    BABY1_VACCINATION,
    BABY2_VACCINATION,
    BABY3_VACCINATION,
    BABY4_VACCINATION,
    BPL_DESI_GHEE_COUPON,
    FOOD_SERVICE,
    FOOD_SERVICE_DAYS,
    SERV_DESIG,
    MOTHER_COMP_OTHR,
    BP_MIN,
    BREAST1_FEED_INITIATED,
    BREAST2_FEED_INITIATED,
    BREAST3_FEED_INITIATED,
    BREAST4_FEED_INITIATED,
    BIRTH1_CERT_GIVEN,
    BIRTH2_CERT_GIVEN,
    BIRTH3_CERT_GIVEN,
    BIRTH4_CERT_GIVEN,//till here deliveryNote APICall
    BABY1_COMP_ITEMS,//+
    BABY2_COMP_ITEMS,//+
    BABY3_COMP_ITEMS,//+
    BABY4_COMP_ITEMS,//+
    BG_RAN,//+ //general Information APICall
    BABY1_COMP,//+
    BABY2_COMP,//+
    BABY3_COMP,//+
    BABY4_COMP,//+
    BLOOD_TRANS,//+
    BLOOD_TRANS_UNITTS,//+
    DISCHARGE_TIME,//+//servicePro APICall
    FOLLOW_UP_TIME,//+
    CONDOM, //till above discharge
    MOTHER_COMP,//+
    BABY1_COMP_OTHR,//+
    BABY2_COMP_OTHR,//+
    BABY3_COMP_OTHR,//+
    BABY4_COMP_OTHR,//+
    LAM,
    INJECTABLE,
    BLOOD_TRANS_TYPE,
    BIRTH_GIRL_CM_MSG,
    SERV_PHONE,
    TREAT_ADVISED,
    MOTHER_COMP_ITEMS,
    /**
     * URINE_SUGAR and URINE_SUG, declared with the investigation keys, are two constants, so
     * values() yields both.
     */
    URINE_SUGAR,
    PROVISION_VEHICLE,
    PPIUCD_INSERTED_TIME,
    PPT_PPS_TIME,
    TREAT_ADVISED_OTHR,
    // _________ _ Above Types from APISingleCaseListModel_________ 3 ###
    // _________ From calculatedParams _________
    M_TEMP,//+
    BABY1_TEMP,//+
    BABY2_TEMP,//+
    BABY3_TEMP,//+
    BABY4_TEMP, //till here something is uploading.
    IP_CONT_DUR_T,
    IP_CONT_DUR_D, //till above calculated persistent
    BIRTH_DEFECTS_ITEMS1,//+
    BIRTH_DEFECTS_ITEMS2,//+
    BIRTH_DEFECTS_ITEMS3,//+
    BIRTH_DEFECTS_ITEMS4,//+
    BIRTH_DEFECTS_OTHR1,//+
    BIRTH_DEFECTS_OTHR2,//+
    BIRTH_DEFECTS_OTHR3,//+
    BIRTH_DEFECTS_OTHR4,//+
    ANY_REMARKS_BABY1,//+
    ANY_REMARKS_BABY2, //till here something is uploading.
    ANY_REMARKS_BABY3, //till here something is uploading.
    ANY_REMARKS_BABY4, //till here something is uploading.
    DISCHARGE_TYPE, //till here something is uploading.
    // _________ _ Above Types from calculatedParams_________ 4 ###
    // ___________ Additionally needed __________________ 5 ###
    AADHAR_NO,
    FAMILY_HISTORY,
    NO_ANC_VISITS,
    TETANUS,
    PD_TEMP3,//+ ___________________ PD_TEMP3 ___________________ postDeliveryVitals Data
    PD_FEED3,//+
    PD_RESP3,//+
    PD_TEMP3_T,//+
    PD_RESP4,//+
    PD_TEMP4,//+
    PD_TEMP4_T,//+
    PD_RESP4_T,//+
    PD_RESP3_T,//+
    PD_FEED4,//+
    PD_FEED3_T,//+
    PD_FEED4_T,//+ ___________________ PD_TEMP3 to PD_FEED4_T
    PD_BP, // ___________ vitalR added part.
    CERVICAL_OS, // ___________ vitalR added part.
    PD_STILL3, // ___________ vitalR added part.
    PD_STILL4,// ___________ vitalR added part.
    PD_HEMOGLOBIN,
    /**
     * IUFD2 to IUFD4 are declared before IUFD1, so ordering the four by ordinal puts IUFD1 last.
     */
    IUFD2,
    IUFD3,
    IUFD4,
    INJ_DEX_BETA_DOSE,
    BABY1_REF_TO_SNCU_TIME,
    BABY2_REF_TO_SNCU_TIME,
    BABY3_REF_TO_SNCU_TIME,
    BABY4_REF_TO_SNCU_TIME,
    /**
     * The IS_ keys form a five-by-five grid of DATE, CASE_STAGE, METHOD, DOSAGE_INFUSION and
     * DOSAGE_INJECTION, each with DS1 to DS5. They are grouped by field first, so all five IS_DATE
     * keys come before any IS_CASE_STAGE key.
     */
    IS_DATE_DS1,//+
    IS_DATE_DS2,//+
    IS_DATE_DS3,//+
    IS_DATE_DS4,//+
    IS_DATE_DS5,//+ SM__
    IS_CASE_STAGE_DS1,//+
    IS_CASE_STAGE_DS2,//+
    IS_CASE_STAGE_DS3,//+
    IS_CASE_STAGE_DS4,//+
    IS_CASE_STAGE_DS5,//+
    IS_METHOD_DS1,//+
    IS_METHOD_DS2,//+
    IS_METHOD_DS3,//+
    IS_METHOD_DS4,//+
    IS_METHOD_DS5,//+
    IS_DOSAGE_INFUSION_DS1,//+
    IS_DOSAGE_INFUSION_DS2,//+
    IS_DOSAGE_INFUSION_DS3,//+
    IS_DOSAGE_INFUSION_DS4,//+
    IS_DOSAGE_INFUSION_DS5,//+
    IS_DOSAGE_INJECTION_DS1,//+
    IS_DOSAGE_INJECTION_DS2,//+
    IS_DOSAGE_INJECTION_DS3,//+
    IS_DOSAGE_INJECTION_DS4,//+
    IS_DOSAGE_INJECTION_DS5,//+ // ___________ vitalR added part.
    WAS_MCOMP_MANAGED, // ___________ vitalR NEW
    WAS_MCOMP_TEXT, // ___________ vitalR NEW
    BHAMASHAH_NO, // ___________ vitalR NEW
    BG_BABY1, // ___________ vitalR NEW
    BG_BABY2, // ___________ vitalR NEW
    BG_BABY3, // ___________ vitalR NEW
    BG_BABY4, // ___________ vitalR NEW
    ANTI_D, // ___________ vitalR NEW
    ANTI_D_DOSE, // ___________ vitalR NEW
    IUFD1, // ___________ vitalR NEW
    ANC_WARD_NO,
    ANC_BED_NO,
    PNC_WARD_NO,
    PNC_BED_NO,
    /**
     * Both ABY1_RET_FROM_SNCU and BABY1_RET_FROM_SNCU are declared, the latter among the _TIME
     * keys, and each resolves only under its own exact name.
     */
    ABY1_RET_FROM_SNCU,
    BABY2_RET_FROM_SNCU,
    BABY3_RET_FROM_SNCU,
    BABY4_RET_FROM_SNCU,
    BABY1_RET_FROM_SNCU_TIME,
    BABY1_RET_FROM_SNCU,
    BABY2_RET_FROM_SNCU_TIME,
    BABY3_RET_FROM_SNCU_TIME,
    BABY4_RET_FROM_SNCU_TIME,

    /**
     * Keys appended after DELIVERY_NOTE_FINISH_TIME leave every existing ordinal unchanged, while
     * an insertion anywhere above shifts the ordinal of everything after it.
     */
    ANESTHETIST_NAME,//Start
    SURGEON_NAME,
    SURGEON_ID,
    NURSE_NAME,
    NURSE_ID,

    /**
     * ADM_FHR_CAPTURED is separate from ADM_FHR1 to ADM_FHR4 declared earlier, so a check of
     * name().startsWith("ADM_FHR") matches all five.
     */
    ADM_FHR_CAPTURED,
    DOCTOR_UNIT,
    LATE_ENTRY_REASON,
    SERVICE_PRO_NAME,
    IS_DELIVERED,
    DELIVERY_NOTE_FINISH,
    /**
     * The list ends with no semicolon, which Java allows only while the enum has nothing but
     * constants; adding a field or method would first need a semicolon after this constant.
     */
    DELIVERY_NOTE_FINISH_TIME //End
}
