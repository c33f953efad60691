// Stand-in for the Sinch calling SDK's com.sinch.android.rtc.Sinch (no registry here serves Sinch).
package com.sinch.android.rtc;

/** Entry point: makes the builder of a calling client. */
public class Sinch {

  public static SinchClientBuilder getSinchClientBuilder() {
    return new SinchClientBuilder();
  }
}
