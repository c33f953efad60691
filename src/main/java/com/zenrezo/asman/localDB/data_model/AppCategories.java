/*
 * Holds one app_categories row in memory as an int id, a code and a display name, with plain
 * accessors, a toString and the table name the database layer uses. The nested AppCategoryKeys
 * enum supplies the code strings a category is looked up by, so screens reach a category through
 * its code rather than through its numeric id, which can differ from one database to another.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * One row of "app_categories": a named list of choices. Its items live in app_category_items
 * under app_category_id.
 */
public class AppCategories extends BaseDBModel {

    /**
     * Numeric key of the category; an AppCategoryItems row belongs to this category when its
     * app_category_id equals this value.
     */
    private int id;
    /**
     * Compared with an AppCategoryKeys name(), so it has to spell the constant exactly, in the
     * same case: the row for blood groups carries the code BLOOD_GROUP.
     */
    private String code;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Category codes the app asks for; each name() is the code of an app_categories row.
     */
    public enum AppCategoryKeys {
        /**
         * Renaming any constant changes the string name() returns, so that lookup stops matching
         * its row until the code stored in the table is renamed too.
         */
        ACTION,
        ACTIVE_THR_STG_LBR,
        AMNIOTIC_FLUID,
        ANBT_INT_TYPES,
        ANC_VISIT,
        ANTI_D,
        ARM,
        ASSIST_DELIVERY,
        BABY_ACTIVITY,
        BABY_CMPLCTION,
        BABY_COND,
        BABY_CRIED,
        BABY_DRIED,
        BABY_PD_PNC_COMP,
        BABY_RESUSCITATED,
        BABY_RET_SNCU,
        BABY_SNCU,
        BABY_VACCINATION,
        BIRTH_CERTI,
        BIRTH_DEFECT,
        BLEEDING_PV,
        BLOOD_GROUP,
        BLOOD_TRANS_TYPE,
        BLOOD_UNITS,
        BODY_OEDEMA,
        BPL_DESI_GHEE_CPN,
        BREAST_FEEDING,
        BREAST_FEED_PNC,
        BREAST_PD,
        CAUSE_DI_MDEATH_1,
        CAUSE_IN_MDEATH_2,
        CAUSE_MDEATH,
        CEPHALO_DIS,
        CERVICAL_OS,
        /**
         * The CHECKn_Q.._OPT constants form four groups: CHECK1 runs from question 1 to 11 with
         * question 8 split into 8_1 and 8_2, CHECK2 runs from 1 to 7 and CHECK3 from 1 to 9, each
         * with question 4 split the same way, and CHECK4 runs from 1 to 4.
         */
        CHECK1_Q10_OPT,
        CHECK1_Q11_OPT,
        CHECK1_Q1_OPT,
        CHECK1_Q2_OPT,
        CHECK1_Q3_OPT,
        CHECK1_Q4_OPT,
        CHECK1_Q5_OPT,
        CHECK1_Q6_OPT,
        CHECK1_Q7_OPT,
        CHECK1_Q8_1_OPT,
        CHECK1_Q8_2_OPT,
        CHECK1_Q9_OPT,
        CHECK2_Q1_OPT,
        CHECK2_Q2_OPT,
        CHECK2_Q3_OPT,
        CHECK2_Q4_1_OPT,
        CHECK2_Q4_2_OPT,
        CHECK2_Q5_OPT,
        CHECK2_Q6_OPT,
        CHECK2_Q7_OPT,
        CHECK3_Q1_OPT,
        CHECK3_Q2_OPT,
        CHECK3_Q3_OPT,
        CHECK3_Q4_1_OPT,
        CHECK3_Q4_2_OPT,
        CHECK3_Q5_OPT,
        CHECK3_Q6_OPT,
        CHECK3_Q7_OPT,
        CHECK3_Q8_OPT,
        CHECK3_Q9_OPT,
        CHECK4_Q1_OPT,
        CHECK4_Q2_OPT,
        CHECK4_Q3_OPT,
        CHECK4_Q4_OPT,
        CHEST_DRAWING,
        CMPLCT_BABY,
        CMPLCT_DELIVERY,
        CMPLCT_MOTHER,
        CONDOM,
        CONVULSION,
        COUNSELLING_DANGER,
        COUNSEL_BREAST,
        CSECT,
        DANGER_SIGN_COUNSEL,
        DELV_PLACES,
        DEL_COMPLICATION_CAU,
        DESC_HEAD,
        DEXA_BETA,
        DEXA_DOSE,
        DIARRHOEA,
        DISCHARGE_TYPE,
        DRUG_TYPE,
        EPISIOTMY,
        EPISIOTOMY,
        ETICKET,
        FAMILY_PLAN_COUNS,
        FETUS,
        FHS,
        FLANKS,
        FOETAL,
        FOOD_SERVICE,
        FOOD_SERVICE_DAYS,
        GIRL_BIRTH,
        HBSAG,
        HIV,
        ICTERUS,
        INJECTABLE,
        IO_INTAKE,
        IO_OUTPUT,
        IUFD,
        JAUNDICE,
        LABOR_PAIN,
        LAM,
        MALARIA,
        MATERNAL_DEATH,
        MEMBRANE_RUPTURE,
        MOTHER_CMPLCT,
        MOTHER_COND,
        MOTHER_HAS_REF_SLIP,
        MOULDING,
        MTHR_PD_PNC_COMP,
        NEO_DEATH,
        NUMBER_DELIVERIES,
        OBSTETRIC_HISTORY,
        OTHER_COMPLAINTS,
        OUTCOME_DELIVERY,
        OXYTOCIN,
        PALLOR,
        PALLOR_PD,
        PAST_MEDICAL_HISTORY,
        PELVIC,
        PERINEAL_TEAR,
        PERI_DEGREE,
        PLACES_MAT_DEATH,
        PNC_BABY_CMPLCT,
        PPIUCD,
        PPTCT,
        PRESENTATION_LIE,
        PRE_ADMISSION_TEST,
        PRO_VEH_DISCHARGE,
        RADIANT_WARMER,
        REASON_SNCU,
        REFER,
        REFER_INF_PHONE,
        REF_REASON_BABY,
        REF_REASON_MOTHER,
        ROUTE,
        SEVERITY,
        SEX_BABY,
        SHIFT,
        SKIN_CONTACT,
        SKIN_PULSE,
        STILL_BIRTH,
        STOOL_PASSED,
        TETANUS,
        TRANSFUSION,
        TREATMENT_ADVISED,
        TYPE_BIRTH_DEFECT,
        TYPE_DELIVERY,
        UMBILICAL_STUMP,
        URINE_ALBUMIN,
        URINE_ANALYSIS,
        URINE_PASSED,
        URINE_SUGAR,
        UTERINE_CONTRACTION,
        UTERUS_STATUS,
        VDRL_RPR,
        VITAMIN_K1_DOSE,
        VOMIT,
        WAS_M_COMP_MANAGED
    }

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes and joined with +, so a null code or name
        // prints as 'null' instead of throwing.
        return "AppCategories{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public String getTableName() {
        // Table this model is read from and written to; it has to match the app_categories table
        // the shipped schema creates.
        return "app_categories";
    }
}
