// Stand-in for the Sinch calling SDK's calling.Call (no registry here serves Sinch).
package com.sinch.android.rtc.calling;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One side of a call. The caller's and the callee's side are linked: answering establishes both,
 * hanging up ends both. Listeners hear of it on the main looper.
 */
public class Call {
  private final HashMap<String, String> mHeaders;
  private final boolean mOutgoing;
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private final List<CallListener> mListeners = new CopyOnWriteArrayList<>();
  private final CallDetails mDetails = new CallDetails();
  private CallState mState = CallState.INITIATING;
  private Call mPeer;

  Call(Map<String, String> headers, boolean outgoing) {
    mHeaders = headers == null ? new HashMap<String, String>() : new HashMap<>(headers);
    mOutgoing = outgoing;
  }

  void link(Call peer) {
    mPeer = peer;
    peer.mPeer = this;
  }

  public void addCallListener(CallListener listener) {
    mListeners.add(listener);
  }

  /** The headers the caller gave (a HashMap). */
  public Map<String, String> getHeaders() {
    return mHeaders;
  }

  public CallDetails getDetails() {
    return mDetails;
  }

  public CallState getState() {
    return mState;
  }

  /** Answers an incoming call that is still ringing: both sides are established. */
  public void answer() {
    if (mOutgoing || mPeer == null || isOver()) {
      return;
    }
    long now = System.currentTimeMillis();
    establish(now);
    mPeer.establish(now);
  }

  /**
   * Ends the call on both sides: HUNG_UP once established, else CANCELED by the caller or DENIED
   * by the callee.
   */
  public void hangup() {
    if (mState == CallState.ENDED) {
      return;
    }
    CallEndCause cause = mState == CallState.ESTABLISHED ? CallEndCause.HUNG_UP
        : mOutgoing ? CallEndCause.CANCELED : CallEndCause.DENIED;
    end(cause);
    if (mPeer != null) {
      mPeer.end(cause);
    }
  }

  private boolean isOver() {
    return mState == CallState.ESTABLISHED || mState == CallState.ENDED;
  }

  void progress() {
    mState = CallState.PROGRESSING;
    mHandler.post(() -> {
      for (CallListener listener : mListeners) {
        listener.onCallProgressing(this);
      }
    });
  }

  private void establish(long time) {
    mState = CallState.ESTABLISHED;
    mDetails.established(time);
    mHandler.post(() -> {
      for (CallListener listener : mListeners) {
        listener.onCallEstablished(this);
      }
    });
  }

  void end(CallEndCause cause) {
    if (mState == CallState.ENDED) {
      return;
    }
    mState = CallState.ENDED;
    mDetails.ended(System.currentTimeMillis(), cause);
    mHandler.post(() -> {
      for (CallListener listener : mListeners) {
        listener.onCallEnded(this);
      }
    });
  }

  /** Ends a placed call nobody answered: NO_ANSWER if it rang somewhere, else TIMEOUT. */
  void timeOut(boolean reached) {
    if (isOver()) {
      return;
    }
    end(reached ? CallEndCause.NO_ANSWER : CallEndCause.TIMEOUT);
    if (mPeer != null) {
      mPeer.end(CallEndCause.NO_ANSWER);
    }
  }
}
