/*
 * Groups the fixed choice sets used for clinical record fields, such as blood group, fetal lie,
 * labour state and urine albumin, as nested enums. Some carry a display label: BloodGroup returns
 * it from toString, Presentation_Lie, Moulding and UrineAlbumin expose it as a public field, and
 * the rest keep it in a private field.
 */
package com.zenrezo.asman.rules;

@SuppressWarnings("All")
public class General {

    public enum BloodGroup {
        A_POSITIVE("A +ve"),
        B_POSITIVE("B +ve"),
        O_POSITIVE("O +ve"),
        AB_POSITIVE("AB +ve"),
        A_NEGATIVE("A -ve"),
        B_NEGATIVE("B -ve"),
        O_NEGATIVE("O -ve"),
        AB_NEGATIVE("AB -ve");

        private String level;

        BloodGroup(String lvl) {
            this.level = lvl;
        }

        /**
         * Returns the label rather than the constant name, so A_POSITIVE prints as "A +ve"
         * wherever a string is built from it.
         */
        @Override
        public String toString() {
            return level;
        }

    }

    public enum VDRL_RPR {
        REACTIVE, NON_REACTIVE, NOT_DONE
    }

    public enum Presentation_Lie {
        CEPHALIC("Cephalic"),
        BREECH("Breech"),
        TRANSVERSE("Transverse");

        public String preetyName;

        Presentation_Lie(String preetyName) {
            this.preetyName = preetyName;
        }
    }

    public enum Fetus {
        SINGLE("Single"), DOUBLE("Double"), MULTIPLE("Multiple");

        private String prettyName;

        Fetus(String pretty) {
            this.prettyName = pretty;
        }
    }

    public enum UterineContraction {
        LESS_THAN_20("<20"),
        TWENTY_TO_FOURTY("20-40"),
        GRETER_THAN_FOURTY(">40");

        private String prettyName;

        UterineContraction(String s) {
            prettyName = s;
        }
    }

    public enum FoetalMovements {
        NORMAL("Normal"),
        INCREASE("Increase"),
        DECREASE("Decrease"),
        ABSENT("Absent");

        private String prettyName;

        FoetalMovements(String pretty) {
            this.prettyName = pretty;
        }
    }

    public enum PelvicAdequacy {
        ADEQUATE("Adequate"), INADEQUATE("Inadequate"), NONE("None");

        private String prettyName;

        PelvicAdequacy(String pretty) {
            this.prettyName = pretty;
        }
    }

    public enum DeliveryComplications {
        PPH, ANEMIA, SEPSIS, ECLAMPSIA, PRE_ECLAMPSIA,SEVERE_PRE_ECLAMPSIA, CESAREAN, FEVER, OBSTRUCTED_LABOR,
        HEART_DISEASE, CORD_AROUND_NECK, EPILEPSY_SEIZURE, FETAL_DISTRESS, PROLONGED_LABOR
    }

    public enum AmnioticFluid {
        INTACT, CLEAR, BLOODY, MECONIUM;
    }

    public enum LabourPain {
        TRUE_LABOR_PAIN, FALSE_LABOR_PAIN, NO;
    }

    /**
     * Declared from PLUS_3 down to MINUS_3, so ordinal 0 is +3 and ordinal 6 is -3; ordinal order
     * runs opposite to the numeric value.
     */
    public enum HeadDescent {
        PLUS_3, PLUS_2, PLUS_1, ZERO, MINUS_1, MINUS_2, MINUS_3
    }

    public enum Moulding {

        /**
         * Ordinal equals the number of plus signs in the label: ZERO is 0 and PLUS_PLUS_PLUS is 3.
         */
        ZERO("0"), PLUS("+"), PLUS_PLUS("++"), PLUS_PLUS_PLUS("+++");

        public String prettyName;

        Moulding(String s) {
            prettyName = s;
        }
    }

    public enum UrineAlbumin {
        /**
         * Ordinal rises with amount: ABSENT is 0, TRACE is 1, then one more plus sign per step up
         * to PLUS_PLUS_PLUS_PLUS at 5.
         */
        ABSENT("Absent"), TRACE("Trace"), PLUS("+"), PLUS_PLUS("++"), PLUS_PLUS_PLUS("+++"), PLUS_PLUS_PLUS_PLUS("++++");

        public String prettyName;

        UrineAlbumin(String s) {
            prettyName = s;
        }
    }


}
