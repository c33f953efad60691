// Stand-in for Firebase's com.google.firebase.FirebaseApp (no registry here serves Firebase).
package com.google.firebase;

import android.content.Context;

/** The app's Firebase instance: holds the application context the other parts use. */
public class FirebaseApp {
  private static FirebaseApp instance;

  private final Context mContext;

  private FirebaseApp(Context context) {
    mContext = context;
  }

  /** Sets up the instance once; later calls return it. */
  public static synchronized FirebaseApp initializeApp(Context context) {
    if (instance == null) {
      instance = new FirebaseApp(context.getApplicationContext());
    }
    return instance;
  }

  /** The instance; initializeApp must have run. */
  public static synchronized FirebaseApp getInstance() {
    if (instance == null) {
      throw new IllegalStateException("FirebaseApp is not initialized");
    }
    return instance;
  }

  public Context getApplicationContext() {
    return mContext;
  }
}
