// Stand-in for the Sinch calling SDK's com.sinch.android.rtc.SinchClientListener (no registry here serves Sinch).
package com.sinch.android.rtc;

/** Hears a client's state. */
public interface SinchClientListener {
  void onClientStarted(SinchClient client);

  void onClientStopped(SinchClient client);

  void onClientFailed(SinchClient client, SinchError error);

  void onRegistrationCredentialsRequired(SinchClient client, ClientRegistration registration);

  void onLogMessage(int level, String area, String message);
}
