// Stand-in for the Sinch calling SDK's com.sinch.android.rtc.ClientRegistration (no registry here serves Sinch).
package com.sinch.android.rtc;

/** Takes registration credentials. The in-process clients of this stand-in ask for none. */
public interface ClientRegistration {
}
