package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.listener.PropertyChangeListener;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB.CaseSheetsFields;

import java.io.Serializable;

/**
 * Database model for a case sheet. Each setter reports a changed value to the attached listener
 * under the lower-cased name of a CaseSheetsFields constant, so field names here and constant
 * names there must stay in step.
 */
public class Case extends BaseDBModel implements Serializable {

    /**
     * Fields are package-private, so code in the same package can assign them directly, which
     * skips the change notification the setters send. Each numbered field has its own
     * CaseSheetsFields constant.
     */
    String pnc_vomiting1_t;
    String pnc_vomiting2_t;
    String pnc_vomiting3_t;
    String pnc_vomiting4_t;
    String pnc_conv1_t;
    String pnc_conv2_t;
    String pnc_conv3_t;
    String pnc_conv4_t;
    String pnc_actit1_t;
    String pnc_actit2_t;
    String pnc_actit3_t;
    String pnc_actit4_t;
    String pnc_such_bf1_t;
    String pnc_such_bf2_t;

    String pnc_anurse_t;
    String pnc_adoctor_t;
    String pnc_temp1_t;
    String pnc_temp2_t;
    String pnc_temp3_t;
    String pnc_temp4_t;

    String pnc_resp1_t;
    String pnc_resp2_t;
    String pnc_resp3_t;
    String pnc_resp4_t;
    String pnc_urine_p1_t;
    String pnc_urine_p2_t;
    String pnc_urine_p3_t;
    String pnc_urine_p4_t;
    String pnc_stool_p1_t;
    String pnc_stool_p2_t;
    String pnc_stool_p3_t;
    String pnc_stool_p4_t;
    String pnc_diarrhoea1_t;
    String pnc_diarrhoea2_t;
    String pnc_diarrhoea3_t;
    String pnc_diarrhoea4_t;

    /**
     * Transient, so it is left out when a Case is serialized. A deserialized copy starts with a
     * null listener, and its setters then change fields without any notification.
     */
    private transient PropertyChangeListener propertyChangeListener;


    /**
     * Every setter below follows the same order. It notifies only when isEquals reports a
     * difference and a listener is attached, and only then stores the value. Because notification
     * comes first, a listener that calls the getter during the callback still sees the old value.
     */
    public void setPnc_anurse_t(String pnc_anurse_t) {
        // Both checks are needed. Without isEquals, setting the same value again would be reported
        // as a change. Without the null check, a Case with no listener, such as a new or
        // deserialized one, would throw NullPointerException here.
        if (!isEquals(getPnc_anurse_t(), pnc_anurse_t) && propertyChangeListener != null) {
            // The key is the enum constant name in lower case, so PNC_ANURSE_T gives
            // "pnc_anurse_t", which matches the field name. The old value is read through the
            // getter before the field is overwritten.
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ANURSE_T.name().toLowerCase(), getPnc_anurse_t(), pnc_anurse_t);
        }
        // This runs whether or not a listener exists. If onPropertyChange throws, this line is
        // never reached and the field keeps its old value.
        this.pnc_anurse_t = pnc_anurse_t;
    }

    public String getPnc_adoctor_t() {
        return pnc_adoctor_t;
    }

    /**
     * Reports under "pnc_adoctor_t", using the same notify-then-store order as the setter above.
     */
    public void setPnc_adoctor_t(String pnc_adoctor_t) {
        if (!isEquals(getPnc_adoctor_t(), pnc_adoctor_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ADOCTOR_T.name().toLowerCase(), getPnc_adoctor_t(), pnc_adoctor_t);
        }
        this.pnc_adoctor_t = pnc_adoctor_t;
    }

    public String getPnc_temp1_t() {
        return pnc_temp1_t;
    }

    /**
     * Reports under "pnc_temp1_t". The four temperature setters differ only in the constant and
     * the field they use, so a new slot needs both a field and a matching constant.
     */
    public void setPnc_temp1_t(String pnc_temp1_t) {
        if (!isEquals(getPnc_temp1_t(), pnc_temp1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP1_T.name().toLowerCase(), getPnc_temp1_t(), pnc_temp1_t);
        }
        this.pnc_temp1_t = pnc_temp1_t;
    }

    public String getPnc_temp2_t() {
        return pnc_temp2_t;
    }

    public void setPnc_temp2_t(String pnc_temp2_t) {
        if (!isEquals(getPnc_temp2_t(), pnc_temp2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP2_T.name().toLowerCase(), getPnc_temp2_t(), pnc_temp2_t);
        }
        this.pnc_temp2_t = pnc_temp2_t;
    }

    public String getPnc_temp3_t() {
        return pnc_temp3_t;
    }

    public void setPnc_temp3_t(String pnc_temp3_t) {
        if (!isEquals(getPnc_temp3_t(), pnc_temp3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP3_T.name().toLowerCase(), getPnc_temp3_t(), pnc_temp3_t);
        }
        this.pnc_temp3_t = pnc_temp3_t;
    }

    public String getPnc_temp4_t() {
        return pnc_temp4_t;
    }

    public void setPnc_temp4_t(String pnc_temp4_t) {
        if (!isEquals(getPnc_temp4_t(), pnc_temp4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_TEMP4_T.name().toLowerCase(), getPnc_temp4_t(), pnc_temp4_t);
        }
        this.pnc_temp4_t = pnc_temp4_t;
    }

    public String getPnc_resp1_t() {
        return pnc_resp1_t;
    }

    /**
     * Reports under "pnc_resp1_t". Slots 2 to 4 follow the same pattern, each with its own
     * constant.
     */
    public void setPnc_resp1_t(String pnc_resp1_t) {
        if (!isEquals(getPnc_resp1_t(), pnc_resp1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_RESP1_T.name().toLowerCase(), getPnc_resp1_t(), pnc_resp1_t);
        }
        this.pnc_resp1_t = pnc_resp1_t;
    }

    public String getPnc_resp2_t() {
        return pnc_resp2_t;
    }

    public void setPnc_resp2_t(String pnc_resp2_t) {
        if (!isEquals(getPnc_resp2_t(), pnc_resp2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_RESP2_T.name().toLowerCase(), getPnc_resp2_t(), pnc_resp2_t);
        }
        this.pnc_resp2_t = pnc_resp2_t;
    }

    public String getPnc_resp3_t() {
        return pnc_resp3_t;
    }

    public void setPnc_resp3_t(String pnc_resp3_t) {
        if (!isEquals(getPnc_resp3_t(), pnc_resp3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_RESP3_T.name().toLowerCase(), getPnc_resp3_t(), pnc_resp3_t);
        }
        this.pnc_resp3_t = pnc_resp3_t;
    }

    public String getPnc_resp4_t() {
        return pnc_resp4_t;
    }

    public void setPnc_resp4_t(String pnc_resp4_t) {
        if (!isEquals(getPnc_resp4_t(), pnc_resp4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_RESP4_T.name().toLowerCase(), getPnc_resp4_t(), pnc_resp4_t);
        }
        this.pnc_resp4_t = pnc_resp4_t;
    }

    public String getPnc_urine_p1_t() {
        return pnc_urine_p1_t;
    }

    /**
     * Reports under "pnc_urine_p1_t". The key keeps the "_p" part of the constant name, so the
     * field and the constant must both carry it.
     */
    public void setPnc_urine_p1_t(String pnc_urine_p1_t) {
        if (!isEquals(getPnc_urine_p1_t(), pnc_urine_p1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_URINE_P1_T.name().toLowerCase(), getPnc_urine_p1_t(), pnc_urine_p1_t);
        }
        this.pnc_urine_p1_t = pnc_urine_p1_t;
    }

    public String getPnc_urine_p2_t() {
        return pnc_urine_p2_t;
    }

    public void setPnc_urine_p2_t(String pnc_urine_p2_t) {
        if (!isEquals(getPnc_urine_p2_t(), pnc_urine_p2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_URINE_P2_T.name().toLowerCase(), getPnc_urine_p2_t(), pnc_urine_p2_t);
        }
        this.pnc_urine_p2_t = pnc_urine_p2_t;
    }

    public String getPnc_urine_p3_t() {
        return pnc_urine_p3_t;
    }

    public void setPnc_urine_p3_t(String pnc_urine_p3_t) {
        if (!isEquals(getPnc_urine_p3_t(), pnc_urine_p3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_URINE_P3_T.name().toLowerCase(), getPnc_urine_p3_t(), pnc_urine_p3_t);
        }
        this.pnc_urine_p3_t = pnc_urine_p3_t;
    }

    public String getPnc_urine_p4_t() {
        return pnc_urine_p4_t;
    }

    public void setPnc_urine_p4_t(String pnc_urine_p4_t) {
        if (!isEquals(getPnc_urine_p4_t(), pnc_urine_p4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_URINE_P4_T.name().toLowerCase(), getPnc_urine_p4_t(), pnc_urine_p4_t);
        }
        this.pnc_urine_p4_t = pnc_urine_p4_t;
    }

    public String getPnc_stool_p1_t() {
        return pnc_stool_p1_t;
    }

    /**
     * Reports under "pnc_stool_p1_t". As with urine, the "_p" part must appear in both the field
     * name and the constant name.
     */
    public void setPnc_stool_p1_t(String pnc_stool_p1_t) {
        if (!isEquals(getPnc_stool_p1_t(), pnc_stool_p1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_STOOL_P1_T.name().toLowerCase(), getPnc_stool_p1_t(), pnc_stool_p1_t);
        }
        this.pnc_stool_p1_t = pnc_stool_p1_t;
    }

    public String getPnc_stool_p2_t() {
        return pnc_stool_p2_t;
    }

    public void setPnc_stool_p2_t(String pnc_stool_p2_t) {
        if (!isEquals(getPnc_stool_p2_t(), pnc_stool_p2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_STOOL_P2_T.name().toLowerCase(), getPnc_stool_p2_t(), pnc_stool_p2_t);
        }
        this.pnc_stool_p2_t = pnc_stool_p2_t;
    }

    public String getPnc_stool_p3_t() {
        return pnc_stool_p3_t;
    }

    public void setPnc_stool_p3_t(String pnc_stool_p3_t) {
        if (!isEquals(getPnc_stool_p3_t(), pnc_stool_p3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_STOOL_P3_T.name().toLowerCase(), getPnc_stool_p3_t(), pnc_stool_p3_t);
        }
        this.pnc_stool_p3_t = pnc_stool_p3_t;
    }

    public String getPnc_stool_p4_t() {
        return pnc_stool_p4_t;
    }

    public void setPnc_stool_p4_t(String pnc_stool_p4_t) {
        if (!isEquals(getPnc_stool_p4_t(), pnc_stool_p4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_STOOL_P4_T.name().toLowerCase(), getPnc_stool_p4_t(), pnc_stool_p4_t);
        }
        this.pnc_stool_p4_t = pnc_stool_p4_t;
    }

    public String getPnc_diarrhoea1_t() {
        return pnc_diarrhoea1_t;
    }

    /**
     * Reports under "pnc_diarrhoea1_t". The spelling must match the constant exactly, or listeners
     * will receive a key that fits no field.
     */
    public void setPnc_diarrhoea1_t(String pnc_diarrhoea1_t) {
        if (!isEquals(getPnc_diarrhoea1_t(), pnc_diarrhoea1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_DIARRHOEA1_T.name().toLowerCase(), getPnc_diarrhoea1_t(), pnc_diarrhoea1_t);
        }
        this.pnc_diarrhoea1_t = pnc_diarrhoea1_t;
    }

    public String getPnc_diarrhoea2_t() {
        return pnc_diarrhoea2_t;
    }

    public void setPnc_diarrhoea2_t(String pnc_diarrhoea2_t) {
        if (!isEquals(getPnc_diarrhoea2_t(), pnc_diarrhoea2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_DIARRHOEA2_T.name().toLowerCase(), getPnc_diarrhoea2_t(), pnc_diarrhoea2_t);
        }
        this.pnc_diarrhoea2_t = pnc_diarrhoea2_t;
    }

    public String getPnc_diarrhoea3_t() {
        return pnc_diarrhoea3_t;
    }

    public void setPnc_diarrhoea3_t(String pnc_diarrhoea3_t) {
        if (!isEquals(getPnc_diarrhoea3_t(), pnc_diarrhoea3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_DIARRHOEA3_T.name().toLowerCase(), getPnc_diarrhoea3_t(), pnc_diarrhoea3_t);
        }
        this.pnc_diarrhoea3_t = pnc_diarrhoea3_t;
    }

    public String getPnc_diarrhoea4_t() {
        return pnc_diarrhoea4_t;
    }

    public void setPnc_diarrhoea4_t(String pnc_diarrhoea4_t) {
        if (!isEquals(getPnc_diarrhoea4_t(), pnc_diarrhoea4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_DIARRHOEA4_T.name().toLowerCase(), getPnc_diarrhoea4_t(), pnc_diarrhoea4_t);
        }
        this.pnc_diarrhoea4_t = pnc_diarrhoea4_t;
    }

    public String getPnc_vomiting1_t() {
        return pnc_vomiting1_t;
    }

    /**
     * Reports under "pnc_vomiting1_t". Slots 2 to 4 use PNC_VOMITING2_T to PNC_VOMITING4_T.
     */
    public void setPnc_vomiting1_t(String pnc_vomiting1_t) {
        if (!isEquals(getPnc_vomiting1_t(), pnc_vomiting1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_VOMITING1_T.name().toLowerCase(), getPnc_vomiting1_t(), pnc_vomiting1_t);
        }
        this.pnc_vomiting1_t = pnc_vomiting1_t;
    }

    public String getPnc_vomiting2_t() {
        return pnc_vomiting2_t;
    }

    public void setPnc_vomiting2_t(String pnc_vomiting2_t) {
        if (!isEquals(getPnc_vomiting2_t(), pnc_vomiting2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_VOMITING2_T.name().toLowerCase(), getPnc_vomiting2_t(), pnc_vomiting2_t);
        }
        this.pnc_vomiting2_t = pnc_vomiting2_t;
    }

    public String getPnc_vomiting3_t() {
        return pnc_vomiting3_t;
    }

    public void setPnc_vomiting3_t(String pnc_vomiting3_t) {
        if (!isEquals(getPnc_vomiting3_t(), pnc_vomiting3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_VOMITING3_T.name().toLowerCase(), getPnc_vomiting3_t(), pnc_vomiting3_t);
        }
        this.pnc_vomiting3_t = pnc_vomiting3_t;
    }

    public String getPnc_vomiting4_t() {
        return pnc_vomiting4_t;
    }

    public void setPnc_vomiting4_t(String pnc_vomiting4_t) {
        if (!isEquals(getPnc_vomiting4_t(), pnc_vomiting4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_VOMITING4_T.name().toLowerCase(), getPnc_vomiting4_t(), pnc_vomiting4_t);
        }
        this.pnc_vomiting4_t = pnc_vomiting4_t;
    }

    public String getPnc_conv1_t() {
        return pnc_conv1_t;
    }

    /**
     * Reports under "pnc_conv1_t". Slots 2 to 4 use PNC_CONV2_T to PNC_CONV4_T.
     */
    public void setPnc_conv1_t(String pnc_conv1_t) {
        if (!isEquals(getPnc_conv1_t(), pnc_conv1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CONV1_T.name().toLowerCase(), getPnc_conv1_t(), pnc_conv1_t);
        }
        this.pnc_conv1_t = pnc_conv1_t;
    }

    public String getPnc_conv2_t() {
        return pnc_conv2_t;
    }

    public void setPnc_conv2_t(String pnc_conv2_t) {
        if (!isEquals(getPnc_conv2_t(), pnc_conv2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CONV2_T.name().toLowerCase(), getPnc_conv2_t(), pnc_conv2_t);
        }
        this.pnc_conv2_t = pnc_conv2_t;
    }

    public String getPnc_conv3_t() {
        return pnc_conv3_t;
    }

    public void setPnc_conv3_t(String pnc_conv3_t) {
        if (!isEquals(getPnc_conv3_t(), pnc_conv3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CONV3_T.name().toLowerCase(), getPnc_conv3_t(), pnc_conv3_t);
        }
        this.pnc_conv3_t = pnc_conv3_t;
    }

    public String getPnc_conv4_t() {
        return pnc_conv4_t;
    }

    public void setPnc_conv4_t(String pnc_conv4_t) {
        if (!isEquals(getPnc_conv4_t(), pnc_conv4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_CONV4_T.name().toLowerCase(), getPnc_conv4_t(), pnc_conv4_t);
        }
        this.pnc_conv4_t = pnc_conv4_t;
    }

    public String getPnc_actit1_t() {
        return pnc_actit1_t;
    }

    /**
     * Reports under "pnc_actit1_t". Slots 2 to 4 use PNC_ACTIT2_T to PNC_ACTIT4_T.
     */
    public void setPnc_actit1_t(String pnc_actit1_t) {
        if (!isEquals(getPnc_actit1_t(), pnc_actit1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ACTIT1_T.name().toLowerCase(), getPnc_actit1_t(), pnc_actit1_t);
        }
        this.pnc_actit1_t = pnc_actit1_t;
    }

    public String getPnc_actit2_t() {
        return pnc_actit2_t;
    }

    public void setPnc_actit2_t(String pnc_actit2_t) {
        if (!isEquals(getPnc_actit2_t(), pnc_actit2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ACTIT2_T.name().toLowerCase(), getPnc_actit2_t(), pnc_actit2_t);
        }
        this.pnc_actit2_t = pnc_actit2_t;
    }

    public String getPnc_actit3_t() {
        return pnc_actit3_t;
    }

    public void setPnc_actit3_t(String pnc_actit3_t) {
        if (!isEquals(getPnc_actit3_t(), pnc_actit3_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ACTIT3_T.name().toLowerCase(), getPnc_actit3_t(), pnc_actit3_t);
        }
        this.pnc_actit3_t = pnc_actit3_t;
    }

    public String getPnc_actit4_t() {
        return pnc_actit4_t;
    }

    public void setPnc_actit4_t(String pnc_actit4_t) {
        if (!isEquals(getPnc_actit4_t(), pnc_actit4_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_ACTIT4_T.name().toLowerCase(), getPnc_actit4_t(), pnc_actit4_t);
        }
        this.pnc_actit4_t = pnc_actit4_t;
    }

    public String getPnc_such_bf1_t() {
        return pnc_such_bf1_t;
    }

    /**
     * Reports under "pnc_such_bf1_t". This group has only slots 1 and 2, unlike the four-slot
     * groups above.
     */
    public void setPnc_such_bf1_t(String pnc_such_bf1_t) {
        if (!isEquals(getPnc_such_bf1_t(), pnc_such_bf1_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SUCH_BF1_T.name().toLowerCase(), getPnc_such_bf1_t(), pnc_such_bf1_t);
        }
        this.pnc_such_bf1_t = pnc_such_bf1_t;
    }

    public String getPnc_such_bf2_t() {
        return pnc_such_bf2_t;
    }

    public void setPnc_such_bf2_t(String pnc_such_bf2_t) {
        if (!isEquals(getPnc_such_bf2_t(), pnc_such_bf2_t) && propertyChangeListener != null) {
            propertyChangeListener.onPropertyChange(CaseSheetsFields.PNC_SUCH_BF2_T.name().toLowerCase(), getPnc_such_bf2_t(), pnc_such_bf2_t);
        }
        this.pnc_such_bf2_t = pnc_such_bf2_t;
    }

}
