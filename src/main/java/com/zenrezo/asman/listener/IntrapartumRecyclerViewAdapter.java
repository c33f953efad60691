/*
 * Interface, despite its name, with one method receiving DeliveryDateTimeData.
 */
package com.zenrezo.asman.listener;

import com.zenrezo.asman.object.DeliveryDateTimeData;

public interface IntrapartumRecyclerViewAdapter {
    void onSetDeliveryTime(DeliveryDateTimeData deliveryDateTimeData);
}
