package com.zenrezo.asman.listener;

/**
 * Callback that asks the implementer to refresh its page.
 */
public interface RefreshPageListener {
    void onPageRefresh();
}
