/*
 * Callback for removing one PrintData item.
 */
package com.zenrezo.asman.listener;

import com.zenrezo.asman.object.PrintData;

public interface PrintCartItemListener {
	void deleteItem(PrintData item);
}
