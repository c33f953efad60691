/*
 * Callbacks for adding a PrescribedDrug at a position, or for acting on one.
 */
package com.zenrezo.asman.listener;

import com.zenrezo.asman.object.PrescribedDrug;

public interface PrescribedDrugItemListener {
    void onAddPrescribedDrugListener(int position, PrescribedDrug prescribedDrug);

    void onActionListener(PrescribedDrug prescribedDrug);
}
