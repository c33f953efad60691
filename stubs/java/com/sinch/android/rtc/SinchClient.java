// Stand-in for the Sinch calling SDK's com.sinch.android.rtc.SinchClient (no registry here serves Sinch).
package com.sinch.android.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sinch.android.rtc.calling.CallClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A calling client of one user. Started clients of this process find each other by user id: a
 * call to a started client that supports calling and listens on its connection reaches it as an
 * incoming call. Listeners hear of events on the main looper.
 */
public class SinchClient {
  /** Started clients by user id. */
  private static final Map<String, SinchClient> STARTED = new HashMap<>();

  private final String mUserId;
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private final List<SinchClientListener> mListeners = new CopyOnWriteArrayList<>();
  private final CallClient mCallClient;
  private final AudioController mAudioController;
  private boolean mSupportCalling;
  private boolean mListening;
  private boolean mStarted;

  SinchClient(Context context, String userId) {
    mUserId = userId;
    mCallClient = new CallClient(this);
    mAudioController = new AudioController(context);
  }

  /** Messages are not offered by this stand-in; only false is meaningful. */
  public void setSupportMessaging(boolean enabled) {
  }

  public void setSupportCalling(boolean enabled) {
    mSupportCalling = enabled;
  }

  /** Push delivery is not offered by this stand-in; only false is meaningful. */
  public void setSupportManagedPush(boolean enabled) {
  }

  /** The connection is inside the process, so it stays while the app is in the background. */
  public void setSupportActiveConnectionInBackground(boolean enabled) {
  }

  /** Lets incoming calls reach this client once it is started. */
  public void startListeningOnActiveConnection() {
    mListening = true;
  }

  public boolean isStarted() {
    return mStarted;
  }

  /** Starts the client; its listeners hear onClientStarted afterwards on the main looper. */
  public void start() {
    mHandler.post(() -> {
      mStarted = true;
      synchronized (STARTED) {
        STARTED.put(mUserId, this);
      }
      for (SinchClientListener listener : mListeners) {
        listener.onClientStarted(this);
      }
    });
  }

  public void addSinchClientListener(SinchClientListener listener) {
    mListeners.add(listener);
  }

  public CallClient getCallClient() {
    return mCallClient;
  }

  public AudioController getAudioController() {
    return mAudioController;
  }

  /** Whether calls can be placed from this client. */
  public boolean canCall() {
    return mStarted && mSupportCalling;
  }

  /** The started client of userId that takes incoming calls, or null. */
  public static SinchClient findReachable(String userId) {
    SinchClient client;
    synchronized (STARTED) {
      client = STARTED.get(userId);
    }
    return client != null && client.mSupportCalling && client.mListening ? client : null;
  }
}
