/*
 * Callback for a clicked IntakeOutput item, which is non-null, and its boxed position.
 */
package com.zenrezo.asman.listener;

import androidx.annotation.NonNull;

import com.zenrezo.asman.localDB.data_model.IntakeOutput;

public interface IntakeOutputClickListener {
    void onClickListItem(@NonNull IntakeOutput intakeOutput, Integer position);
}
