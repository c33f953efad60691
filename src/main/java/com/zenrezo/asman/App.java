/*
 * Application singleton that holds process-wide state: the stored Tablet and Case in shared
 * preferences, the remote support call engine and its active calls, a session timeout timer, and
 * native accessors. On startup it stores itself as the static context and starts the call engine
 * only if every required permission is granted. It also starts the background service once system
 * configurations exist and schedules a periodic deletion job. Outgoing calls go from
 * callRemoteSupportCenter through a confirmation dialog to connectRSCCall, whose listener writes a
 * call log. Incoming calls are stored by initRSC's handler in incomingCall, where endCall and
 * startCall act on them.
 */
package com.zenrezo.asman;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.LogoutListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.localDB.data_model.RSCCallLogs;
import com.zenrezo.asman.localDB.data_model.SystemConfigurations;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.CallingData;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.rsc.AudioPlayer;
import com.zenrezo.asman.rsc.RSCIncomingCallService;
import com.zenrezo.asman.rsc.RSCViewService;
import com.zenrezo.asman.rsc.sinch.RSCEngine;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.service.ConnectivityReceiver;
import com.zenrezo.asman.service.DeleteRecordWorker;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.zenrezo.asman.util.Util;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.sinch.android.rtc.ClientRegistration;
import com.sinch.android.rtc.PushPair;
import com.sinch.android.rtc.SinchClient;
import com.sinch.android.rtc.SinchClientListener;
import com.sinch.android.rtc.SinchError;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.calling.CallEndCause;
import com.sinch.android.rtc.calling.CallListener;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import net.danlew.android.joda.JodaTimeAndroid;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import pub.devrel.easypermissions.EasyPermissions;

public class App extends MultiDexApplication implements Configuration.Provider {

  public static final String TAG = App.class.getSimpleName();
  /**
   * Set in onCreate, and every static helper reads the context through getContext, so those
   * helpers work only after the application object has been created.
   */
  private static App mContext;
  private static byte rscCallAttempt = 0;

  /**
   * Only the most recently registered listener is kept, and while it is null the session timer
   * fires without doing anything.
   */
  private static LogoutListener logoutListener = null;
  /**
   * Holds the single pending session timer; userSessionStart cancels it before scheduling a new
   * one.
   */
  private static Timer timer = null;

  /**
   * Assigned only in initRSC, so connectRSCCall and enableRSCSpeaker require initRSC to have run
   * first.
   */
  static RSCEngine rscEngine;
  static AudioPlayer audioPlayer;
  /**
   * The call from a remote device that is ringing or in progress; set by the incoming call handler
   * and cleared in its onCallEnded, and endCall prefers it over outgoingCall.
   */
  static Call incomingCall;
  /**
   * The last call placed by connectRSCCall; nothing shown here clears it when that call ends.
   */
  private static Call outgoingCall;

  static {
    // Runs when the class is first loaded, before onCreate, and provides the implementations of
    // the native getters at the end of the class.
    System.loadLibrary("library");
  }

  public static App getContext() {
    return mContext;
  }

  /**
   * When nothing is stored, the default value is the JSON of Tablet.newInstance(), so a fresh
   * Tablet comes back instead of null; the null check covers stored text that Gson parses to null,
   * such as the literal null, and returns Tablet.getInstance().
   */
  public static Tablet getCredentials() {
    SharedPreferences prefs = getContext().getSharedPreferences("ASMAN_TABLET_DATA",
        Context.MODE_PRIVATE);
    Tablet object = new Gson().fromJson(
        prefs.getString(Tablet.class.getSimpleName(), new Gson().toJson(Tablet.newInstance())),
        Tablet.class
    );

    if (object == null) {
      return Tablet.getInstance();
    }

    return object;
  }

  /**
   * The whole Tablet is serialised as JSON under its simple class name and written with apply(),
   * which updates the in-memory values at once and writes to disk in the background.
   */
  public static void setCredentials(Tablet tabletObject) {
    SharedPreferences.Editor prefsEditor = getContext().getSharedPreferences(
        "ASMAN_TABLET_DATA",
        Context.MODE_PRIVATE
    ).edit();
    prefsEditor.putString(Tablet.class.getSimpleName(), new Gson().toJson(tabletObject));
    prefsEditor.apply();
  }

  /**
   * Returns null when no case has been saved, because Gson returns null for a null JSON string.
   */
  @Nullable
  public static Case getCaseData() {
    SharedPreferences preferences = getContext().getSharedPreferences(
        "CASE_DATA",
        Context.MODE_PRIVATE
    );

    return new Gson().fromJson(
        preferences.getString(Case.class.getSimpleName(), null),
        Case.class
    );
  }

  /**
   * Unlike setCredentials this writes synchronously with commit() and returns whether the write
   * reached storage.
   */
  public static boolean setCaseData(Case caseTableObject) {
    SharedPreferences.Editor preferences = getContext().getSharedPreferences(
        "CASE_DATA",
        Context.MODE_PRIVATE
    ).edit();

    preferences.putString(Case.class.getSimpleName(), new Gson().toJson(caseTableObject));

    return preferences.commit();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Crash reporting is set up first so that failures in the rest of onCreate can be reported.
    Fabric.with(this, new Crashlytics());

    // Set before anything below, because the callbacks and helpers started here reach the context
    // through getContext.
    mContext = this;

    audioPlayer = new AudioPlayer(this);
    // If any permission is missing, rscEngine stays null and the incoming call handler is not
    // registered until initRSC is called.
    if (this.hasPermission()) {
      initRSC();
    }

    SystemConfigurations systemConfigurations = new SystemConfigurations();
    // The foreground service starts only when the system configuration table already has at least
    // one row.
    if (DataProvider.getInstance().getTableRecordCounts(systemConfigurations.getTableName()) > 0) {
      ContextCompat.startForegroundService(this, new Intent(this, BackgroundService.class));
    }

    FirebaseApp.initializeApp(this);

    // Joda-Time must be initialised before DateTime is used, as in the call log timestamp in
    // connectRSCCall.
    JodaTimeAndroid.init(this);

    // Listens for the connectivity broadcast; the listener it notifies is set through
    // setConnectivityListener.
    registerReceiver(
        new ConnectivityReceiver(),
        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    );

    initPeriodicWorker();
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Installs the secondary dex files before onCreate runs, so classes outside the main dex can
    // load.
    MultiDex.install(this);
  }

  @NonNull
  @Override
  public Configuration getWorkManagerConfiguration() {
    return new Configuration.Builder()
        .setMinimumLoggingLevel(android.util.Log.INFO).build();
  }

  /**
   * WorkManager.initialize may run only once per process, so this method is expected to be called
   * once, from onCreate. The KEEP policy leaves an already scheduled DeleteRecordWorker alone
   * instead of restarting its period.
   */
  public static void initPeriodicWorker() {
    Configuration configuration = new Configuration.Builder()
        .setMinimumLoggingLevel(android.util.Log.INFO)
        .build();

    WorkManager.initialize(App.getContext(), configuration);

    WorkManager instance = WorkManager.getInstance(App.getContext());

    // Fifteen minutes is the shortest period WorkManager allows for periodic work.
    PeriodicWorkRequest periodicWorkRequest
        = new PeriodicWorkRequest.Builder(
            DeleteRecordWorker.class, 15, TimeUnit.MINUTES).build();

    instance.enqueueUniquePeriodicWork("DeleteRecordWorker", ExistingPeriodicWorkPolicy.KEEP,
        periodicWorkRequest);
  }


  /**
   * Returns an error message when no support center device exists; otherwise it shows a
   * confirmation dialog and returns null at once. The call starts only when Yes is tapped, and
   * only the first device in the list is used.
   */
  public static String callRemoteSupportCenter(
      final CallingData callingData,
      final Activity activity
  ) {
    Language language = new Language();
    // Validate Remote Support Center
    final List<Devices> rscList = DataProvider.getInstance().getRemoteSupportCenterIds();
    if (rscList == null || rscList.size() == 0) {
      return "No remote support center found!";
    }
    final Devices remoteRSCData = rscList.get(0);

    // Display Confirmation Dialog
    final Dialog dialog = new Dialog(activity);
    dialog.setContentView(R.layout.dialog_connect_to_rsc_confirmation);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setCancelable(false);

    // The integer is a percentage of the screen width: with 80 on a 1280-pixel-wide screen, 1280 *
    // 80 / 100 = 1024 pixels.
    int width = App.getContext().getResources().getInteger(R.integer.alert_dialog_width);
    dialog.getWindow().setLayout(
        (int) ((App.getContext().getResources().getDisplayMetrics().widthPixels) * width / 100f),
        ViewGroup.LayoutParams.WRAP_CONTENT
    );

    TextView tviTitle = dialog.findViewById(R.id.tviTitle);
    TextView tviDescription = dialog.findViewById(R.id.tviDescription);
    Button btnOk = dialog.findViewById(R.id.btnOk);
    btnOk.setText(language.getText(R.string.yes));
    Button btnCancel = dialog.findViewById(R.id.btnCancel);
    btnCancel.setText(language.getText(R.string.no));

    tviTitle.setText(language.getText(R.string.start_the_call));
    // The localized text is a format string whose placeholder receives the device name, and the
    // result is rendered as HTML.
    tviDescription.setText(
        Html.fromHtml(
            String.format(
                language.getText(R.string.rsc_popup_description_message),
                remoteRSCData.getDevice_name()
            )
        )
    );

    btnOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The activity is handed on because the call listener changes its volume control stream
        // while the call is connected.
        connectRSCCall(callingData, remoteRSCData, activity);
        dialog.dismiss();
      }
    });

    btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialog.show();
    return null;
  }

  /**
   * Places the call and reports each step by restarting RSCViewService with a new state extra;
   * when the call ends, it writes one RSCCallLogs row unless a row with the same call time already
   * exists.
   */
  private static void connectRSCCall(
      final CallingData callingData,
      final Devices remoteRSCData,
      final Activity activity
  ) {

    if (remoteRSCData == null) {
      return;
    }

    // Defaults to the trimmed code of the support center device; a target id carried in
    // callingData overrides it.
    String toDeviceId = remoteRSCData.getCode().trim();
    CallClient callClient = rscEngine.getSinchClient().getCallClient();
    Map<String, String> headers = new HashMap<>();
    // The whole CallingData travels as JSON in the calling_data header, and the receiving side
    // reads the same header in initRSC to build its missed-call notification.
    headers.put("calling_data", new Gson().toJson(callingData));

    if (callingData.getToDeviceId() != null) {
      toDeviceId = callingData.getToDeviceId();
    }

    // Kept in outgoingCall so endCall can hang it up when no incoming call is set.
    outgoingCall = callClient.callUser(toDeviceId, headers);

    // show the call status view
    Intent rscServiceIntent = new Intent(App.getContext(), RSCViewService.class);
    rscServiceIntent.putExtra("state", "Connecting..");
    rscServiceIntent.putExtra("data", callingData);
    App.getContext().startService(rscServiceIntent);

    // Copied to a final local because the anonymous listener can capture only effectively final
    // variables, and toDeviceId is reassigned above.
    final String finalToDeviceId = toDeviceId;
    outgoingCall.addCallListener(new CallListener() {

      @Override
      public void onCallProgressing(Call call) {
        App.audioPlayer.playProgressTone();
        Intent intent1 = new Intent(App.getContext(), RSCViewService.class);
        intent1.putExtra("state", "Dialing..");
        App.getContext().startService(intent1);
      }

      @Override
      public void onCallEstablished(Call call) {
        App.audioPlayer.stopProgressTone();
        // While connected, the activity's volume keys control the voice call stream; onCallEnded
        // resets this to the default.
        activity.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        Intent rscServiceIntent = new Intent(App.getContext(), RSCViewService.class);
        rscServiceIntent.putExtra("start_counter", true);
        rscServiceIntent.putExtra("state", "Connected.");
        App.getContext().startService(rscServiceIntent);

      }

      @Override
      public void onCallEnded(Call call) {
        // DENIED and OTHER_DEVICE_ANSWERED map to busy, HUNG_UP to answered and NO_ANSWER to not
        // connected; any other cause leaves remarks null, which is logged as a missed call below.
        CallEndCause cause = call.getDetails().getEndCause();
        String remarks = null;
        Language language = new Language();

        switch (cause) {
          case DENIED:
          case OTHER_DEVICE_ANSWERED: {
            remarks = language.getText(R.string.user_busy);
            Toast.makeText(App.getContext(), "User is either busy or on another call.", Toast.LENGTH_LONG).show();
            break;
          }
          case HUNG_UP: {
            Toast.makeText(App.getContext(), "Call Disconnected!", Toast.LENGTH_LONG).show();
            remarks = language.getText(R.string.call_answered);
            break;
          }
          case NO_ANSWER: {
            Toast.makeText(App.getContext(), "No Answer!", Toast.LENGTH_LONG).show();
            remarks = language.getText(R.string.not_connected);
          }
        }
        // The cleanup runs for every end cause: tone off, default volume stream, status view
        // stopped, then endCall.
        App.audioPlayer.stopProgressTone();
        activity.setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
        Intent stopIntent = new Intent(App.getContext(), RSCViewService.class);
        App.getContext().stopService(stopIntent);
        App.endCall();
        RSCCallLogs rscCallLogs = new RSCCallLogs();
        rscCallLogs.setAsman_code(callingData.getAsmanCode());
        rscCallLogs.setFrom_device_code(DeviceIdentifier.getDeviceID());
        rscCallLogs.setTo_device_code(finalToDeviceId);
        rscCallLogs.setFrom_institution_id(App.getCredentials().getInstituteId());
        // The duration comes from the call details and is turned into text by
        // Util.intToStringDuration.
        rscCallLogs.setCall_duration(Util.intToStringDuration(call.getDetails().getDuration()));

        if (remarks != null) {
          rscCallLogs.setCall_status(remarks);
        } else {
          rscCallLogs.setCall_status(language.getText(R.string.missed_call));
        }

        // The timestamp has second precision, and the duplicate check below compares it exactly.
        rscCallLogs.setCall_time(
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                .print(DateTime.now())
        );
        rscCallLogs.setIs_highrisk(callingData.isHighRisk());
        rscCallLogs.setCase_stage(callingData.getCaseStage());
        rscCallLogs.setIs_referred_in(callingData.isReferredIn());

        DataProvider dataProvider = DataProvider.getInstance();
        // Looks up this device's role by its own code in the Devices table; list.get(0) requires
        // that this device's row exists.
        String
            query =
            "SELECT " + Devices.DevicesFields.ROLE_ID + " FROM " + new Devices().getTableName()
                + " WHERE " + Devices.DevicesFields.CODE.name() + "='" + DeviceIdentifier.getDeviceID()
                + "'";
        List<Devices> list = dataProvider.getTableRecordsGeneric(
            Devices.class, query);
        rscCallLogs.setRole_id(list.get(0).getRole_id());

        List<RSCCallLogs> toInsert = new ArrayList<>();
        toInsert.add(rscCallLogs);

        dataProvider = DataProvider.getInstance();
        // If a log row with the same call time already exists the new row is dropped, so two end
        // events within the same second produce only one row.
        String
            query1 =
            "SELECT * FROM " + new RSCCallLogs().getTableName() + " WHERE " + RSCCallLogs.RSCCallLogFeilds.CALL_TIME
                + "='" + rscCallLogs.getCall_time() + "'";
        List<RSCCallLogs> calls = dataProvider.getTableRecordsGeneric(
            RSCCallLogs.class, query1);

        if (calls != null && calls.size() > 0) {
          return;
        }

        DataProvider.getInstance().insertIntoRSCCallLog(toInsert);
        Logger.log(TAG, rscCallLogs.toString());
      }

      @Override
      public void onShouldSendPushNotification(Call call, List<PushPair> list) {
        Logger.log(TAG, call.getState().name());
      }
    });
  }

  /**
   * An incoming call takes priority; outgoingCall is hung up only when incomingCall is null.
   */
  public static void endCall() {
    if (incomingCall != null) {
      incomingCall.hangup();
    } else if (outgoingCall != null) {
      outgoingCall.hangup();
    }
  }

  /**
   * Does nothing when no incoming call is set.
   */
  public static void startCall() {
    if (incomingCall != null) {
      incomingCall.answer();
    }
  }

  public static void muteRSC() {
  }

  /**
   * True only when all five permissions are granted; one missing permission makes it false.
   */
  private boolean hasPermission() {
    if (!EasyPermissions.hasPermissions(
        this,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )) {
      return false;
    }

    return true;
  }

  /**
   * Takes the RSCEngine singleton and registers the incoming call handler only after its Sinch
   * client reports that it has started.
   */
  public static void initRSC() {
    rscEngine = RSCEngine.getInstance();
    rscEngine.getSinchClient().addSinchClientListener(new SinchClientListener() {
      @Override
      public void onClientStarted(SinchClient sinchClient) {

        // For each incoming call it starts the ringtone, attaches a listener that stops it, stores
        // the call in incomingCall and opens RSCIncomingCallService with the call headers.
        rscEngine.getSinchClient().getCallClient().addCallClientListener((callClient, call) -> {

          audioPlayer.playRingtone();

          call.addCallListener(new CallListener() {
            @Override
            public void onCallProgressing(Call call) {
              audioPlayer.stopRingtone();
            }

            @Override
            public void onCallEstablished(Call call) {
              audioPlayer.stopRingtone();
            }

            @Override
            public void onCallEnded(Call call) {
              audioPlayer.stopRingtone();
              // Stops the status view and broadcasts the finish_incoming_call action to any
              // receiver registered for it.
              Intent stopIntent = new Intent(App.getContext(), RSCViewService.class);
              App.getContext().stopService(stopIntent);
              Intent stopRSCIncomingCallIntent = new Intent("finish_incoming_call");
              App.getContext().sendBroadcast(stopRSCIncomingCallIntent);

              // Causes are matched by their ordinal position in CallEndCause, so reordering that
              // enum would change which causes notify.
              CallEndCause cause = call.getDetails().getEndCause();
              // only these end causes raise a missed call notification
              switch (cause.ordinal()) {
                case 2:
                case 6:
                case 7: {
                  // Turns the calling_data header, set by the sending device's connectRSCCall,
                  // back into CallingData for the notification.
                  HashMap<String, String> headers = (HashMap<String, String>) incomingCall.getHeaders();
                  showNotificationForMissedRSCCall(new Gson().fromJson(headers.get("calling_data"), CallingData.class));
                  break;
                }
              }
              // Cleared after every end cause, so endCall and startCall stop acting on this call.
              incomingCall = null;
            }

            @Override
            public void onShouldSendPushNotification(Call call, List<PushPair> list) {

            }
          });

          // Stored after the listener is attached, and it stays set until that listener's
          // onCallEnded clears it.
          incomingCall = call;
          Logger.log(TAG, "onIncomingCall:" + call.getDetails());

          Intent incomingCallIntent = new Intent(App.getContext(), RSCIncomingCallService.class);
          // The cast selects the Serializable putExtra overload, so the header map travels in the
          // intent.
          incomingCallIntent.putExtra("data", (HashMap<String, String>) incomingCall.getHeaders());
          incomingCallIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
          // NEW_TASK is required because the activity is started from the application context, not
          // from an activity.
          incomingCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          App.getContext().startActivity(incomingCallIntent);
        });
      }

      @Override
      public void onClientStopped(SinchClient sinchClient) {
        Logger.log(TAG, "onClientStopped");
      }

      @Override
      public void onClientFailed(SinchClient sinchClient, SinchError sinchError) {

      }

      @Override
      public void onRegistrationCredentialsRequired(SinchClient sinchClient,
                                                    ClientRegistration clientRegistration) {

      }

      @Override
      public void onLogMessage(int i, String s, String s1) {

      }
    });
  }

  /**
   * The microphone is muted around the speaker switch and unmuted afterwards, so after this call
   * it is unmuted whatever its earlier state.
   */
  public static void enableRSCSpeaker(boolean isOnOff) {
    rscEngine.getSinchClient().getAudioController().mute();
    if (isOnOff) {
      rscEngine.getSinchClient().getAudioController().enableSpeaker();
    } else {
      rscEngine.getSinchClient().getAudioController().disableSpeaker();
    }
    rscEngine.getSinchClient().getAudioController().unmute();
  }

  static void showNotificationForMissedRSCCall(CallingData data) {
    NotificationManager notificationManager
        = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class);
    // CLEAR_TOP with SINGLE_TOP reuses a CaseLifecycleActivity already in the task instead of
    // stacking a new one; the extras select tab 0 of the case, the RSC option and the sending
    // device id.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), data.getAsmanCode());
    intent.putExtra("TabPosition", 0);
    intent.putExtra("enableRSC", true);
    intent.putExtra("deviceID", data.getFromDeviceId());
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for this intent,
    // so only the newest notification's extras are delivered.
    PendingIntent
        pendingIntent =
        PendingIntent.getActivity(App.getContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

    NotificationCompat.Builder notificationBuilder =
        new NotificationCompat.Builder(App.getContext());
    NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();

    style.setSummaryText(
        Html.fromHtml("Missed RSC call from " + data.getAsmanCode())
            .toString()
    );

    Notification notification;

    String name = App.getContext().getString(R.string.remote_support_center);
    NotificationManager channelManager
        = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

    // From Android O a notification needs a channel; creating the RSC channel again is allowed and
    // keeps an existing channel's importance.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel notificationChannel
          = new NotificationChannel("RSC", name,
          NotificationManager.IMPORTANCE_HIGH);
      channelManager.createNotificationChannel(notificationChannel);

      notification = notificationBuilder.
          setWhen(0).
          setAutoCancel(false).
          setContentTitle(data.getCaseName() + " | " + data.getCaseStage())
          .setContentIntent(pendingIntent).setStyle(style).setSmallIcon(R.mipmap.ic_launcher).
              setContentText("Missed RSC call from " + data.getAsmanCode()).
              setChannelId("RSC").
              build();
    } else {
      notification =
          notificationBuilder
              .setWhen(0)
              .setAutoCancel(false)
              .setContentTitle(data.getCaseName() + " | " + data.getCaseStage())
              .setContentIntent(pendingIntent)
              .setStyle(style)
              .setSmallIcon(R.mipmap.ic_launcher)
              .setContentText("Missed RSC call from " + data.getAsmanCode())
              .build();
    }

    // A fixed id, so each new missed call replaces the previous notification instead of adding
    // another.
    notificationManager.notify(104, notification);
  }

  /**
   * Implemented in the native library loaded by the static block.
   */
  public static native String getDatabaseName();

  public static native String getDatabaseSecret();

  public static native String getSinchKey();

  public static native String getSinchSecret();

  public static native String getAPIUserName();

  public static native String getAPIUserPassword();

  /**
   * The listener is kept in a static field of ConnectivityReceiver, so one listener at a time is
   * shared by every receiver instance.
   */
  public static void setConnectivityListener(
      ConnectivityReceiver.ConnectivityReceiverListener receiverListener) {
    ConnectivityReceiver.connectivityReceiverListener = receiverListener;
  }

  /**
   * Starts or restarts a 300000 ms (five-minute) timeout. A new Timer is needed each time because
   * a cancelled Timer cannot schedule again. The task runs on the Timer's own thread, not the main
   * thread.
   */
  public static void userSessionStart() {
    if (timer != null) {
      timer.cancel();
    }

    timer = new Timer();
    timer.schedule(new TimerTask() {
      @Override
      public void run() {

        // Without a registered listener the timeout does nothing, so the user id is not cleared
        // either.
        if (logoutListener != null) {
          if (AppConstants.IS_SECURITY_PIN) {
            Tablet tablet = App.getCredentials();
            tablet.setCurrentUserID("");
            setCredentials(tablet);
          }
          logoutListener.onSessionLogout();
          Logger.log(TAG, "Session Destroyed");
        }
      }
    }, 300000);
  }

  /**
   * Each call pushes the logout back a full five minutes from now.
   */
  public static void resetSession() {
    userSessionStart();
  }

  public static void registerSessionListener(LogoutListener listener) {
    logoutListener = listener;
  }
}
