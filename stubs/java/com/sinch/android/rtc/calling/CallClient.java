// Stand-in for the Sinch calling SDK's calling.CallClient (no registry here serves Sinch).
package com.sinch.android.rtc.calling;

import android.os.Handler;
import android.os.Looper;

import com.sinch.android.rtc.SinchClient;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Places calls to other users and hands incoming calls to its listeners. A placed call progresses
 * at once; it reaches the callee if that user's client is started in this process, and ends
 * unanswered after RING_TIMEOUT_MS.
 */
public class CallClient {
  static final long RING_TIMEOUT_MS = 60_000;

  private final SinchClient mClient;
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private final List<CallClientListener> mListeners = new CopyOnWriteArrayList<>();

  public CallClient(SinchClient client) {
    mClient = client;
  }

  public void addCallClientListener(CallClientListener listener) {
    mListeners.add(listener);
  }

  /** Calls userId with the given headers, which the callee's call carries too. */
  public Call callUser(String userId, Map<String, String> headers) {
    final Call call = new Call(headers, true);
    if (!mClient.canCall()) {
      call.end(CallEndCause.FAILURE);
      return call;
    }
    call.progress();
    SinchClient callee = SinchClient.findReachable(userId);
    if (callee != null) {
      Call incoming = new Call(headers, false);
      call.link(incoming);
      callee.getCallClient().deliver(incoming);
    }
    final boolean reached = callee != null;
    mHandler.postDelayed(() -> call.timeOut(reached), RING_TIMEOUT_MS);
    return call;
  }

  /** Hands an incoming call to the listeners, on the main looper. */
  void deliver(final Call incoming) {
    mHandler.post(() -> {
      for (CallClientListener listener : mListeners) {
        listener.onIncomingCall(this, incoming);
      }
    });
  }
}
