// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (no registry here serves Firebase).
package com.google.firebase.iid;

import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

/** The id of this install: a token made once (a random UUID) and kept in shared preferences. */
public class FirebaseInstanceId {
  private static final String PREFS = "firebase_instance_id";
  private static final String KEY_TOKEN = "token";

  private final FirebaseApp mApp;

  private FirebaseInstanceId(FirebaseApp app) {
    mApp = app;
  }

  public static FirebaseInstanceId getInstance() {
    return new FirebaseInstanceId(FirebaseApp.getInstance());
  }

  /** The token of this install, made on first use. */
  public synchronized String getToken() {
    SharedPreferences prefs = mApp.getApplicationContext().getSharedPreferences(PREFS, 0);
    String token = prefs.getString(KEY_TOKEN, null);
    if (token == null) {
      token = UUID.randomUUID().toString();
      prefs.edit().putString(KEY_TOKEN, token).apply();
    }
    return token;
  }
}
