/*
 * Callback that, when the case management activity reports success, removes the case at the
 * remembered row from the adapter's list and updates the RecyclerView rows from that point on.
 * Cancel leaves the list untouched.
 */
package com.zenrezo.asman.ui.adapter;

import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;

class CaseRemovalListener implements CaseManagementActivity.LamaDamaEvent {
    final IntrapartumRecyclerViewAdapter adapter;
    final int listPosition;

    CaseRemovalListener(IntrapartumRecyclerViewAdapter adapter, int listPosition) {
        this.adapter = adapter;
        this.listPosition = listPosition;
    }

    @Override
    public void onLamaSucess(CaseSheets caseSheets) {
        // The position is fixed when the listener is built, so it is only correct if no earlier
        // row was removed in between.
        adapter.caseSheetList.remove(listPosition);
        adapter.notifyItemRemoved(listPosition);
        adapter.notifyItemRangeChanged(listPosition, adapter.caseSheetList.size());
    }

    @Override
    public void onLamaCancel(CaseSheets caseSheets) {

    }
}
