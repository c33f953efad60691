package com.zenrezo.asman.listener;

import com.zenrezo.asman.object.DeliveryDateTimeData;

/**
 * Callback that receives the selected DeliveryDateTimeData.
 */
public interface SetDeliveryTime {
    void onSetDeliveryTime(DeliveryDateTimeData deliveryDateTimeData);
}
