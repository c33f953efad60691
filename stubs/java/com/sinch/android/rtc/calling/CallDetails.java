// Stand-in for the Sinch calling SDK's calling.CallDetails (no registry here serves Sinch).
package com.sinch.android.rtc.calling;

/** When a call was established and ended, and why it ended. */
public class CallDetails {
  private long mEstablishedTime;
  private long mEndedTime;
  private CallEndCause mEndCause = CallEndCause.NONE;

  void established(long time) {
    mEstablishedTime = time;
  }

  void ended(long time, CallEndCause cause) {
    mEndedTime = time;
    mEndCause = cause;
  }

  public CallEndCause getEndCause() {
    return mEndCause;
  }

  /** Seconds from establishment to end (0 for a call never established). */
  public int getDuration() {
    if (mEstablishedTime == 0) {
      return 0;
    }
    long end = mEndedTime != 0 ? mEndedTime : System.currentTimeMillis();
    return (int) ((end - mEstablishedTime) / 1000);
  }

  @Override
  public String toString() {
    return "CallDetails{endCause=" + mEndCause + ", duration=" + getDuration() + "s}";
  }
}
