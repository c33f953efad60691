/*
 * Callback that receives a shift list with the clicked position.
 */
package com.zenrezo.asman.listener;

import com.zenrezo.asman.object.ShiftData;

import java.util.List;

public interface DoctorShiftClickListener {
    void onDoctorShiftClickListener(List<ShiftData> list, int position);
}
