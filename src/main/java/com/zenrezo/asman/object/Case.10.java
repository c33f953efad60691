package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.listener.PropertyChangeListener;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;

import java.io.Serializable;

// Setters notify the property change listener with the lowercased CaseSheetsFields name,
// the old value and the new value whenever the value actually changes.
public class Case extends BaseDBModel implements Serializable {
    /**
     * These fields are package-private, so code in com.zenrezo.asman.object can assign them
     * directly. Doing so skips the change notification that the setters give.
     */
    String pnc_such_bf3_t;
    String pnc_such_bf4_t;
    String pnc_chest_ind1_t;
    String pnc_chest_ind2_t;
    String pnc_chest_ind3_t;
    String pnc_chest_ind4_t;
    /**
     * These are boxed types, so an unset value is null rather than 0. Unboxing a null from these
     * getters into an int throws NullPointerException.
     */
    Integer pnc_feedconsil;
    Integer pnc_fp;
    Integer pnc_episiotimy;
    String pnc_jaundice1_t;
    String pnc_jaundice2_t;
    String pnc_jaundice3_t;
    String pnc_jaundice4_t;
    String pnc_umbical1_t;
    String pnc_umbical2_t;
    String pnc_umbical3_t;
    String pnc_umbical4_t;
    String pnc_skin_pust1_t;
    String pnc_skin_pust2_t;
    String pnc_skin_pust3_t;
    String pnc_skin_pust4_t;
    String pnc_anycomp1_t;
    String pnc_anycomp2_t;
    String pnc_anycomp3_t;
    String pnc_anycomp4_t;
    String pnc_anurse1_t;
    String pnc_anurse2_t;
    String pnc_anurse3_t;
    String pnc_anurse4_t;
    String pnc_adoctor1_t;
    String pnc_adoctor2_t;
    String pnc_adoctor3_t;
    String pnc_adoctor4_t;
    String pnc_anurse;
    String pnc_adoctor;
    /**
     * Null, false and true are three distinct states here. A caller that tests if
     * (getIs_deleted()) throws NullPointerException when the value is null.
     */
    Boolean is_deleted;

    /**
     * This field is transient, so it is not written when a Case is serialized. A deserialized Case
     * has a null listener, and its setters store values without notifying anyone until a listener
     * is attached again.
     */
    private transient PropertyChangeListener propertyChangeListener;

    public String getPnc_such_bf3_t() {
        return pnc_such_bf3_t;
    }

    /**
     * The listener is called before the assignment, so during the callback getPnc_such_bf3_t()
     * still returns the old value. If the callback throws, the field keeps its old value. Moving
     * the assignment above the check would make the old and new values passed to the listener the
     * same, and no change would ever be reported.
     */
    public void setPnc_such_bf3_t(String pnc_such_bf3_t) {
        if (!isEquals(getPnc_such_bf3_t(), pnc_such_bf3_t)) {
            if (propertyChangeListener != null) {
                // The key is the enum constant name lowercased, so PNC_SUCH_BF3_T becomes
                // "pnc_such_bf3_t", the same text as the field name. Every setter relies on this
                // match, so renaming a field or its CaseSheetsFields constant without the other
                // makes the reported key and the field disagree.
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_SUCH_BF3_T.name().toLowerCase(), getPnc_such_bf3_t(), pnc_such_bf3_t);
            }
        }
        // The assignment runs whether or not the value changed and whether or not a listener is
        // set. Only the notification depends on those checks.
        this.pnc_such_bf3_t = pnc_such_bf3_t;
    }

    public String getPnc_such_bf4_t() {
        return pnc_such_bf4_t;
    }

    /**
     * This follows the same pattern as setPnc_such_bf3_t with the key "pnc_such_bf4_t". The old
     * value passed to the listener comes from this field's own getter.
     */
    public void setPnc_such_bf4_t(String pnc_such_bf4_t) {
        if (!isEquals(getPnc_such_bf4_t(), pnc_such_bf4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_SUCH_BF4_T.name().toLowerCase(), getPnc_such_bf4_t(), pnc_such_bf4_t);
            }
        }
        this.pnc_such_bf4_t = pnc_such_bf4_t;
    }

    public String getPnc_chest_ind1_t() {
        return pnc_chest_ind1_t;
    }

    /**
     * The four chest fields report as pnc_chest_ind1_t to pnc_chest_ind4_t. Each index has its own
     * field, enum constant and notification, so the numbered setters must each name their own
     * constant.
     */
    public void setPnc_chest_ind1_t(String pnc_chest_ind1_t) {
        if (!isEquals(getPnc_chest_ind1_t(), pnc_chest_ind1_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_CHEST_IND1_T.name().toLowerCase(), getPnc_chest_ind1_t(), pnc_chest_ind1_t);
            }
        }
        this.pnc_chest_ind1_t = pnc_chest_ind1_t;
    }

    public String getPnc_chest_ind2_t() {
        return pnc_chest_ind2_t;
    }

    public void setPnc_chest_ind2_t(String pnc_chest_ind2_t) {
        if (!isEquals(getPnc_chest_ind2_t(), pnc_chest_ind2_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_CHEST_IND2_T.name().toLowerCase(), getPnc_chest_ind2_t(), pnc_chest_ind2_t);
            }
        }
        this.pnc_chest_ind2_t = pnc_chest_ind2_t;
    }

    public String getPnc_chest_ind3_t() {
        return pnc_chest_ind3_t;
    }

    public void setPnc_chest_ind3_t(String pnc_chest_ind3_t) {
        if (!isEquals(getPnc_chest_ind3_t(), pnc_chest_ind3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_CHEST_IND3_T.name().toLowerCase(), getPnc_chest_ind3_t(), pnc_chest_ind3_t);
            }
        }
        this.pnc_chest_ind3_t = pnc_chest_ind3_t;
    }

    public String getPnc_chest_ind4_t() {
        return pnc_chest_ind4_t;
    }

    public void setPnc_chest_ind4_t(String pnc_chest_ind4_t) {
        if (!isEquals(getPnc_chest_ind4_t(), pnc_chest_ind4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_CHEST_IND4_T.name().toLowerCase(), getPnc_chest_ind4_t(), pnc_chest_ind4_t);
            }
        }
        this.pnc_chest_ind4_t = pnc_chest_ind4_t;
    }

    public String getPnc_jaundice1_t() {
        return pnc_jaundice1_t;
    }

    /**
     * The same numbered layout holds for the jaundice, umbical, skin_pust, anycomp, anurse and
     * adoctor groups. Copying a setter to add an index needs the constant, getter and field
     * changed together, or the listener gets the wrong key or the wrong old value.
     */
    public void setPnc_jaundice1_t(String pnc_jaundice1_t) {
        if (!isEquals(getPnc_jaundice1_t(), pnc_jaundice1_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_JAUNDICE1_T.name().toLowerCase(), getPnc_jaundice1_t(), pnc_jaundice1_t);
            }
        }
        this.pnc_jaundice1_t = pnc_jaundice1_t;
    }

    public String getPnc_jaundice2_t() {
        return pnc_jaundice2_t;
    }

    public void setPnc_jaundice2_t(String pnc_jaundice2_t) {
        if (!isEquals(getPnc_jaundice2_t(), pnc_jaundice2_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_JAUNDICE2_T.name().toLowerCase(), getPnc_jaundice2_t(), pnc_jaundice2_t);
            }
        }
        this.pnc_jaundice2_t = pnc_jaundice2_t;
    }

    public String getPnc_jaundice3_t() {
        return pnc_jaundice3_t;
    }

    public void setPnc_jaundice3_t(String pnc_jaundice3_t) {
        if (!isEquals(getPnc_jaundice3_t(), pnc_jaundice3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_JAUNDICE3_T.name().toLowerCase(), getPnc_jaundice3_t(), pnc_jaundice3_t);
            }
        }
        this.pnc_jaundice3_t = pnc_jaundice3_t;
    }

    public String getPnc_jaundice4_t() {
        return pnc_jaundice4_t;
    }

    public void setPnc_jaundice4_t(String pnc_jaundice4_t) {
        if (!isEquals(getPnc_jaundice4_t(), pnc_jaundice4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_JAUNDICE4_T.name().toLowerCase(), getPnc_jaundice4_t(), pnc_jaundice4_t);
            }
        }
        this.pnc_jaundice4_t = pnc_jaundice4_t;
    }

    public String getPnc_umbical1_t() {
        return pnc_umbical1_t;
    }

    public void setPnc_umbical1_t(String pnc_umbical1_t) {
        if (!isEquals(getPnc_umbical1_t(), pnc_umbical1_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_UMBICAL1_T.name().toLowerCase(), getPnc_umbical1_t(), pnc_umbical1_t);
            }
        }
        this.pnc_umbical1_t = pnc_umbical1_t;
    }

    public String getPnc_umbical2_t() {
        return pnc_umbical2_t;
    }

    public void setPnc_umbical2_t(String pnc_umbical2_t) {
        if (!isEquals(getPnc_umbical2_t(), pnc_umbical2_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_UMBICAL2_T.name().toLowerCase(), getPnc_umbical2_t(), pnc_umbical2_t);
            }
        }
        this.pnc_umbical2_t = pnc_umbical2_t;
    }

    public String getPnc_umbical3_t() {
        return pnc_umbical3_t;
    }

    public void setPnc_umbical3_t(String pnc_umbical3_t) {
        if (!isEquals(getPnc_umbical3_t(), pnc_umbical3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_UMBICAL3_T.name().toLowerCase(), getPnc_umbical3_t(), pnc_umbical3_t);
            }
        }
        this.pnc_umbical3_t = pnc_umbical3_t;
    }

    public String getPnc_umbical4_t() {
        return pnc_umbical4_t;
    }

    public void setPnc_umbical4_t(String pnc_umbical4_t) {
        if (!isEquals(getPnc_umbical4_t(), pnc_umbical4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_UMBICAL4_T.name().toLowerCase(), getPnc_umbical4_t(), pnc_umbical4_t);
            }
        }
        this.pnc_umbical4_t = pnc_umbical4_t;
    }

    public String getPnc_skin_pust1_t() {
        return pnc_skin_pust1_t;
    }

    public void setPnc_skin_pust1_t(String pnc_skin_pust1_t) {
        if (!isEquals(getPnc_skin_pust1_t(), pnc_skin_pust1_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_SKIN_PUST1_T.name().toLowerCase(), getPnc_skin_pust1_t(), pnc_skin_pust1_t);
            }
        }
        this.pnc_skin_pust1_t = pnc_skin_pust1_t;
    }

    public String getPnc_skin_pust2_t() {
        return pnc_skin_pust2_t;
    }

    public void setPnc_skin_pust2_t(String pnc_skin_pust2_t) {
        if (!isEquals(getPnc_skin_pust2_t(), pnc_skin_pust2_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_SKIN_PUST2_T.name().toLowerCase(), getPnc_skin_pust2_t(), pnc_skin_pust2_t);
            }
        }
        this.pnc_skin_pust2_t = pnc_skin_pust2_t;
    }

    public String getPnc_skin_pust3_t() {
        return pnc_skin_pust3_t;
    }

    public void setPnc_skin_pust3_t(String pnc_skin_pust3_t) {
        if (!isEquals(getPnc_skin_pust3_t(), pnc_skin_pust3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_SKIN_PUST3_T.name().toLowerCase(), getPnc_skin_pust3_t(), pnc_skin_pust3_t);
            }
        }
        this.pnc_skin_pust3_t = pnc_skin_pust3_t;
    }

    public String getPnc_skin_pust4_t() {
        return pnc_skin_pust4_t;
    }

    public void setPnc_skin_pust4_t(String pnc_skin_pust4_t) {
        if (!isEquals(getPnc_skin_pust4_t(), pnc_skin_pust4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_SKIN_PUST4_T.name().toLowerCase(), getPnc_skin_pust4_t(), pnc_skin_pust4_t);
            }
        }
        this.pnc_skin_pust4_t = pnc_skin_pust4_t;
    }

    public String getPnc_anycomp1_t() {
        return pnc_anycomp1_t;
    }

    public void setPnc_anycomp1_t(String pnc_anycomp1_t) {
        if (!isEquals(getPnc_anycomp1_t(), pnc_anycomp1_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP1_T.name().toLowerCase(), getPnc_anycomp1_t(), pnc_anycomp1_t);
            }
        }
        this.pnc_anycomp1_t = pnc_anycomp1_t;
    }

    public String getPnc_anycomp2_t() {
        return pnc_anycomp2_t;
    }

    public void setPnc_anycomp2_t(String pnc_anycomp2_t) {
        if (!isEquals(getPnc_anycomp2_t(), pnc_anycomp2_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP2_T.name().toLowerCase(), getPnc_anycomp2_t(), pnc_anycomp2_t);
            }
        }
        this.pnc_anycomp2_t = pnc_anycomp2_t;
    }

    public String getPnc_anycomp3_t() {
        return pnc_anycomp3_t;
    }

    public void setPnc_anycomp3_t(String pnc_anycomp3_t) {
        if (!isEquals(getPnc_anycomp3_t(), pnc_anycomp3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP3_T.name().toLowerCase(), getPnc_anycomp3_t(), pnc_anycomp3_t);
            }
        }
        this.pnc_anycomp3_t = pnc_anycomp3_t;
    }

    public String getPnc_anycomp4_t() {
        return pnc_anycomp4_t;
    }

    public void setPnc_anycomp4_t(String pnc_anycomp4_t) {
        if (!isEquals(getPnc_anycomp4_t(), pnc_anycomp4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANYCOMP4_T.name().toLowerCase(), getPnc_anycomp4_t(), pnc_anycomp4_t);
            }
        }
        this.pnc_anycomp4_t = pnc_anycomp4_t;
    }

    public String getPnc_anurse1_t() {
        return pnc_anurse1_t;
    }

    public void setPnc_anurse1_t(String pnc_anurse1_t) {
        if (!isEquals(getPnc_anurse1_t(), pnc_anurse1_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE1_T.name().toLowerCase(), getPnc_anurse1_t(), pnc_anurse1_t);
            }
        }
        this.pnc_anurse1_t = pnc_anurse1_t;
    }

    public String getPnc_anurse2_t() {
        return pnc_anurse2_t;
    }

    public void setPnc_anurse2_t(String pnc_anurse2_t) {
        if (!isEquals(getPnc_anurse2_t(), pnc_anurse2_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE2_T.name().toLowerCase(), getPnc_anurse2_t(), pnc_anurse2_t);
            }
        }
        this.pnc_anurse2_t = pnc_anurse2_t;
    }

    public String getPnc_anurse3_t() {
        return pnc_anurse3_t;
    }

    public void setPnc_anurse3_t(String pnc_anurse3_t) {
        if (!isEquals(getPnc_anurse3_t(), pnc_anurse3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE3_T.name().toLowerCase(), getPnc_anurse3_t(), pnc_anurse3_t);
            }
        }
        this.pnc_anurse3_t = pnc_anurse3_t;
    }

    public String getPnc_anurse4_t() {
        return pnc_anurse4_t;
    }

    public void setPnc_anurse4_t(String pnc_anurse4_t) {
        if (!isEquals(getPnc_anurse4_t(), pnc_anurse4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE4_T.name().toLowerCase(), getPnc_anurse4_t(), pnc_anurse4_t);
            }
        }
        this.pnc_anurse4_t = pnc_anurse4_t;
    }

    public String getPnc_adoctor1_t() {
        return pnc_adoctor1_t;
    }

    public void setPnc_adoctor1_t(String pnc_adoctor1_t) {
        if (!isEquals(getPnc_adoctor1_t(), pnc_adoctor1_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR1_T.name().toLowerCase(), getPnc_adoctor1_t(), pnc_adoctor1_t);
            }
        }
        this.pnc_adoctor1_t = pnc_adoctor1_t;
    }

    public String getPnc_adoctor2_t() {
        return pnc_adoctor2_t;
    }

    public void setPnc_adoctor2_t(String pnc_adoctor2_t) {
        if (!isEquals(getPnc_adoctor2_t(), pnc_adoctor2_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR2_T.name().toLowerCase(), getPnc_adoctor2_t(), pnc_adoctor2_t);
            }
        }
        this.pnc_adoctor2_t = pnc_adoctor2_t;
    }

    public String getPnc_adoctor3_t() {
        return pnc_adoctor3_t;
    }

    public void setPnc_adoctor3_t(String pnc_adoctor3_t) {
        if (!isEquals(getPnc_adoctor3_t(), pnc_adoctor3_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR3_T.name().toLowerCase(), getPnc_adoctor3_t(), pnc_adoctor3_t);
            }
        }
        this.pnc_adoctor3_t = pnc_adoctor3_t;
    }

    public String getPnc_adoctor4_t() {
        return pnc_adoctor4_t;
    }

    public void setPnc_adoctor4_t(String pnc_adoctor4_t) {
        if (!isEquals(getPnc_adoctor4_t(), pnc_adoctor4_t)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR4_T.name().toLowerCase(), getPnc_adoctor4_t(), pnc_adoctor4_t);
            }
        }
        this.pnc_adoctor4_t = pnc_adoctor4_t;
    }

    public String getPnc_anurse() {
        return pnc_anurse;
    }

    /**
     * pnc_anurse is a separate field from pnc_anurse1_t to pnc_anurse4_t, with its own key
     * "pnc_anurse". Setting one never changes or reports the others.
     */
    public void setPnc_anurse(String pnc_anurse) {
        if (!isEquals(getPnc_anurse(), pnc_anurse)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ANURSE.name().toLowerCase(), getPnc_anurse(), pnc_anurse);
            }
        }
        this.pnc_anurse = pnc_anurse;
    }

    public String getPnc_adoctor() {
        return pnc_adoctor;
    }

    /**
     * pnc_adoctor is likewise separate from pnc_adoctor1_t to pnc_adoctor4_t and reports under the
     * key "pnc_adoctor".
     */
    public void setPnc_adoctor(String pnc_adoctor) {
        if (!isEquals(getPnc_adoctor(), pnc_adoctor)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_ADOCTOR.name().toLowerCase(), getPnc_adoctor(), pnc_adoctor);
            }
        }
        this.pnc_adoctor = pnc_adoctor;
    }

    public Boolean getIs_deleted() {
        return is_deleted;
    }

    /**
     * is_deleted goes through the same notification path as the data fields, so a listener
     * receives "is_deleted" with the old and new Boolean values.
     */
    public void setIs_deleted(Boolean is_deleted) {
        if (!isEquals(getIs_deleted(), is_deleted)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.IS_DELETED.name().toLowerCase(), getIs_deleted(), is_deleted);
            }
        }
        this.is_deleted = is_deleted;
    }

    public Integer getPnc_feedconsil() {
        return pnc_feedconsil;
    }

    /**
     * Integer values are checked with isEquals rather than ==. With ==, two Integers holding the
     * same number outside the small cached range can be different objects and would compare
     * unequal.
     */
    public void setPnc_feedconsil(Integer pnc_feedconsil) {
        if (!isEquals(getPnc_feedconsil(), pnc_feedconsil)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_FEEDCONSIL.name().toLowerCase(), getPnc_feedconsil(), pnc_feedconsil);
            }
        }
        this.pnc_feedconsil = pnc_feedconsil;
    }

    public Integer getPnc_fp() {
        return pnc_fp;
    }

    /**
     * The key is "pnc_fp". As with the other Integer fields, a listener may receive null as the
     * old or new value.
     */
    public void setPnc_fp(Integer pnc_fp) {
        if (!isEquals(getPnc_fp(), pnc_fp)) {
            if (propertyChangeListener != null) {
                propertyChangeListener.onPropertyChange(CaseSheets_DB.CaseSheetsFields.PNC_FP.name().toLowerCase(), getPnc_fp(), pnc_fp);
            }
        }
        this.pnc_fp = pnc_fp;
    }

    public Integer getPnc_episiotimy() {
        return pnc_episiotimy;
    }

}
