// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceIdService (no registry here serves Firebase).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A service told that the install token is (re)made: each start calls onTokenRefresh. */
public class FirebaseInstanceIdService extends Service {

  /** Called when the token is made or changed. */
  public void onTokenRefresh() {
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    onTokenRefresh();
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
