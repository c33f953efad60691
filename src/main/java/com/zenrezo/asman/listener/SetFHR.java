package com.zenrezo.asman.listener;

import java.util.List;

/**
 * Callback that receives a list of integer FHR values, plus a dismissal notice.
 */
public interface SetFHR {
    void onSetFHR(List<Integer> listFHR);
    void onDismissDialog();
}
