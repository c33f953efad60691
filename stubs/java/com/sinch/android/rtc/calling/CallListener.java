// Stand-in for the Sinch calling SDK's calling.CallListener (no registry here serves Sinch).
package com.sinch.android.rtc.calling;

import com.sinch.android.rtc.PushPair;

import java.util.List;

/** Hears the course of one call. */
public interface CallListener {
  void onCallProgressing(Call call);

  void onCallEstablished(Call call);

  void onCallEnded(Call call);

  void onShouldSendPushNotification(Call call, List<PushPair> pushPairs);
}
