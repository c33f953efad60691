/*
 * Bundles what one delivery date and time entry works with: the case sheet and case, a child
 * number, the time and date picker widgets, time text, gender, a late-entry code and text, and a
 * service name.
 */
package com.zenrezo.asman.object;

import android.widget.DatePicker;
import android.widget.TimePicker;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.CaseSheets;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class DeliveryDateTimeData implements BaseModel {
    CaseSheets caseSheet;
    Case aCase;
    int childNumber;
    TimePicker timePicker;
    DatePicker datePicker;
    String delTime;
    AppConstants.GENDER gender;
    Integer regionForLateEntry;
    String lateEntryOtherText;
    String serviceName;

    // Written out so the accessor names stay getaCase/setaCase
    public Case getaCase() {
        return aCase;
    }

    public void setaCase(Case aCase) {
        this.aCase = aCase;
    }
}
