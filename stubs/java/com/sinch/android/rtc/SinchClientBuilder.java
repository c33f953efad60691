// Stand-in for the Sinch calling SDK's com.sinch.android.rtc.SinchClientBuilder (no registry here serves Sinch).
package com.sinch.android.rtc;

import android.content.Context;

import org.webrtc.ContextUtils;

/**
 * Collects what a calling client needs. This stand-in connects clients inside the process and
 * reaches no service, so the application key, secret and host are taken and not used, and it
 * offers voice calls only.
 */
public class SinchClientBuilder {
  private Context mContext;
  private String mUserId;

  public SinchClientBuilder context(Context context) {
    mContext = context;
    return this;
  }

  public SinchClientBuilder applicationKey(String applicationKey) {
    return this;
  }

  public SinchClientBuilder applicationSecret(String applicationSecret) {
    return this;
  }

  public SinchClientBuilder environmentHost(String environmentHost) {
    return this;
  }

  /** The identity other clients call this one by. */
  public SinchClientBuilder userId(String userId) {
    mUserId = userId;
    return this;
  }

  public SinchClientBuilder enableVideoCalls(boolean enabled) {
    return this;
  }

  /** The client; it also makes the application context known to ContextUtils. */
  public SinchClient build() {
    if (mContext == null || mUserId == null) {
      throw new IllegalStateException("A Sinch client needs a context and a user id");
    }
    ContextUtils.initialize(mContext.getApplicationContext());
    return new SinchClient(mContext.getApplicationContext(), mUserId);
  }
}
