// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService (no registry here serves Firebase).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * A service that receives push messages: each start hands the message carried by the intent's
 * extras (see RemoteMessage) to onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

  /** Called for each message received. */
  public void onMessageReceived(RemoteMessage remoteMessage) {
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      Bundle extras = intent.getExtras();
      onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
