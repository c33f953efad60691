// Stand-in for the Sinch calling SDK's com.sinch.android.rtc.SinchError (no registry here serves Sinch).
package com.sinch.android.rtc;

/** Why a client failed. The in-process clients of this stand-in do not fail. */
public interface SinchError {
}
