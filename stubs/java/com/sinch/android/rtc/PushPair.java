// Stand-in for the Sinch calling SDK's com.sinch.android.rtc.PushPair (no registry here serves Sinch).
package com.sinch.android.rtc;

/** A push payload for a callee. This stand-in offers no push, so none is made. */
public interface PushPair {
}
