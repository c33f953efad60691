// Stand-in for the Sinch calling SDK's calling.CallClientListener (no registry here serves Sinch).
package com.sinch.android.rtc.calling;

/** Hears calls coming in to a client. */
public interface CallClientListener {
  void onIncomingCall(CallClient callClient, Call incomingCall);
}
