package com.zenrezo.asman.listener;

import com.zenrezo.asman.object.AdapterItem;

/**
 * Callback that receives the clicked report AdapterItem.
 */
public interface ReportsClickListener {
    void onReportClickListener(AdapterItem item);
}
