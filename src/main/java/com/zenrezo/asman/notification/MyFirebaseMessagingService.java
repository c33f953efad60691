/*
 * Receives FCM messages and, for any that carry a notification part, posts a system notification
 * that opens CaseLifecycleActivity on the case named in the data payload. onMessageReceived logs
 * the sender and the payload and passes such messages to sendNotification. sendNotification reads
 * the case code from the data map and builds a one-shot PendingIntent. Other helpers act on
 * control titles (clear app data, restart the app, log database rows), check whether the app is in
 * the foreground, and delete a directory tree.
 */
package com.zenrezo.asman.notification;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();



    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String from = remoteMessage.getFrom();
        Logger.log(TAG, "From: " + from);


        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Logger.log(TAG, "Message data payload: " + remoteMessage.getData());

            scheduleJob();
        }


        // A data-only message skips this block and gets no notification here. A message with both
        // parts goes through both blocks.
        if (remoteMessage.getNotification() != null) {
            Logger.log(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());

            sendNotification(remoteMessage);
        }
    }

    private void scheduleJob() {


    }

    private void handleNow() {
        Logger.log(TAG, "Short lived task is done.");
    }


    private void sendNotification(RemoteMessage remoteMessage) {
        // This value, narrowed to int, serves as both the notification ID and the PendingIntent
        // request code, so messages that get different values get separate notifications and
        // separate pending intents.
        long notificationId = NotificationUtils.getTimeMilliSec(NotificationUtils.getCurrentDateTime());
        Map<String, String> data = remoteMessage.getData();
        // Wrapping the data map lets getString throw JSONException for a missing key, which the
        // catch below handles.
        JSONObject jsonObject = new JSONObject(data);
        Intent intent = new Intent(this, CaseLifecycleActivity.class);
        intent.putExtra("FCM", remoteMessage.getNotification().getBody());
        try {
            // The data key is the lower-case name of ASMAN_CODE, while the extra key is the name
            // as it stands. If the key is missing, the catch only logs, and TabPosition is not set
            // either, because it comes later in the same try.
            intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), jsonObject.getString(BasicCaseSheetRecords.ASMAN_CODE.name().toLowerCase()));
            intent.putExtra("TabPosition", 1);
        } catch (JSONException e) {
            Logger.log(TAG, e.getMessage());
        }
        // CLEAR_TOP finishes the activities above an existing CaseLifecycleActivity in the task
        // rather than stacking another copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the intent fire only once. The distinct request code keeps one
        // message's extras from overwriting another's pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) notificationId, intent, PendingIntent.FLAG_ONE_SHOT);

        // The app name serves as both the channel ID and the channel name.
        String channelId = getString(R.string.app_name);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(remoteMessage.getNotification().getTitle())
                        .setContentText(remoteMessage.getNotification().getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 a notification needs a channel: the app-named one is made here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not add a second one, so repeating
            // this for every message still leaves one channel.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }

        notificationManager.notify((int) notificationId, notificationBuilder.build());


    }

    private boolean operationAccoringNotification(RemoteMessage remoteMessage) {


        // Each branch compares the title with an enum name, ignoring case. requireNonNull throws
        // NullPointerException when the notification has no title. The checks run in order and the
        // first match returns true.
        if (remoteMessage.getNotification() != null && Objects.requireNonNull(remoteMessage.getNotification().getTitle()).equalsIgnoreCase(AppConstants.NotificationType.CLEAR_CACHE.name())) {
            clearAppData();
            return true;
        } else if (remoteMessage.getNotification() != null && Objects.requireNonNull(remoteMessage.getNotification().getTitle()).equalsIgnoreCase(AppConstants.NotificationType.RESTART_APP.name())) {
            try {
                String currentPackageName = getApplicationContext().getPackageName();
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(currentPackageName);
                // NEW_TASK is needed because a service starts this activity from outside any task.
                // If the launch intent is null, the call throws and the catch below logs it.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchIntent);

            } catch (Exception e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
            }
            // Returns true even when the launch failed, since the catch only logs.
            return true;
        } else if (remoteMessage.getNotification() != null && Objects.requireNonNull(remoteMessage.getNotification().getTitle()).equalsIgnoreCase(AppConstants.NotificationType.EXECUTE_DATABASE_QUERY.name())) {

            // Only logs the result of getRemoteSupportCenterIds. The message body is not read.
            Logger.log(TAG, DataProvider.getInstance().getRemoteSupportCenterIds().toString());

            return true;
        }

        return false;
    }


    /**
     * Looks for a running process whose name equals the package name and whose importance is
     * foreground. Returns false when the system gives no process list.
     */
    private boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes depth-first, children before parents, because File.delete removes only empty
     * directories. The first child that fails to delete stops the walk and returns false, leaving
     * the rest in place. Null or missing paths return false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


    private void clearAppData() {
        try {
            // From API 19, clearApplicationUserData wipes the app's data and kills its process, so
            // the log line below may never run. Older versions run the pm clear shell command on
            // the package instead.
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
            } else {
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }
            Logger.log(TAG, "Cache Data Clear: ");

        } catch (Exception e) {
            Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
        }
    }


}
