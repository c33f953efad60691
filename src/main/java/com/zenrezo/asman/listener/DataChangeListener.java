/*
 * Two onDataChange overloads, chosen at compile time by whether mother or baby data is passed.
 */
package com.zenrezo.asman.listener;

import com.zenrezo.asman.object.DialogBabyData;
import com.zenrezo.asman.object.DialogMotherData;

public interface DataChangeListener {
    void onDataChange(String key, DialogMotherData motherData);
    void onDataChange(String key, DialogBabyData babyData);
}
