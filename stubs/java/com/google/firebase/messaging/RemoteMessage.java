// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage (no registry here serves Firebase).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message, read from a bundle: "from" is the sender, "notification_title" and
 * "notification_body" make the notification part, every other string is a data entry.
 */
public class RemoteMessage {
  public static final String KEY_FROM = "from";
  public static final String KEY_NOTIFICATION_TITLE = "notification_title";
  public static final String KEY_NOTIFICATION_BODY = "notification_body";

  private final String mFrom;
  private final Map<String, String> mData = new HashMap<>();
  private final Notification mNotification;

  public RemoteMessage(Bundle bundle) {
    mFrom = bundle.getString(KEY_FROM);
    String title = bundle.getString(KEY_NOTIFICATION_TITLE);
    String body = bundle.getString(KEY_NOTIFICATION_BODY);
    mNotification = title != null || body != null ? new Notification(title, body) : null;
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value instanceof String && !key.equals(KEY_FROM)
          && !key.equals(KEY_NOTIFICATION_TITLE) && !key.equals(KEY_NOTIFICATION_BODY)) {
        mData.put(key, (String) value);
      }
    }
  }

  public String getFrom() {
    return mFrom;
  }

  public Map<String, String> getData() {
    return mData;
  }

  /** The notification part, or null when the message has none. */
  public Notification getNotification() {
    return mNotification;
  }

  /** The title and body shown to the user. */
  public static class Notification {
    private final String mTitle;
    private final String mBody;

    Notification(String title, String body) {
      mTitle = title;
      mBody = body;
    }

    public String getTitle() {
      return mTitle;
    }

    public String getBody() {
      return mBody;
    }
  }
}
