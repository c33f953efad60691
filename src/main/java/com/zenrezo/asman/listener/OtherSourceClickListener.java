/*
 * Callback that receives the clicked OtherSourceFiles record.
 */
package com.zenrezo.asman.listener;

import com.zenrezo.asman.localDB.data_model.OtherSourceFiles;

public interface OtherSourceClickListener {
    void onOtherSourceClickListener(OtherSourceFiles otherSourceFiles);
}
