/*
 * Callback invoked when the session logs out.
 */
package com.zenrezo.asman.listener;

public interface LogoutListener {
    void onSessionLogout();
}
