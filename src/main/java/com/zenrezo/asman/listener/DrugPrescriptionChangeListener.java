/*
 * Callback for editing drug prescriptions: a generic keyed data change, a cancel, and a submit
 * that hands over five PrescribedDrug slots at once.
 */
package com.zenrezo.asman.listener;

import com.zenrezo.asman.object.PrescribedDrug;

public interface DrugPrescriptionChangeListener {
    <T> void onDataChange(String key, T data);

    void onCancel();

    void onSubmit(PrescribedDrug precribedDrug1, PrescribedDrug precribedDrug2,
                  PrescribedDrug precribedDrug3, PrescribedDrug precribedDrug4, PrescribedDrug precribedDrug5);
}
