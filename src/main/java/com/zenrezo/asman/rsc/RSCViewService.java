/*
 * Shows a floating call panel drawn over other apps while a call runs, and lets the user drag it,
 * tap it away, end the call or toggle the speaker. onCreate inflates the panel and adds it to the
 * window manager, and each later start intent updates it through its extras. onClick forwards
 * button taps to App, stopCallService hides the panel and stops the service, and onDestroy removes
 * the view that onCreate added.
 */
package com.zenrezo.asman.rsc;

import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.CallingData;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.bumptech.glide.Glide;

public class RSCViewService extends Service implements View.OnClickListener {

    private final static String TAG = "RSCViewService";
    private WindowManager mWindowManager;
    /**
     * Root of the inflated panel. It is added to the window in initViews and removed in onDestroy,
     * so it exists for the service's whole life.
     */
    private View mChatHeadView;

    Chronometer tvDuration;
    ImageView btnEndCall;
    /**
     * Layout of the panel's window, shared by initViews and the drag handler, which moves the
     * panel by rewriting x and y and passing it back to updateViewLayout.
     */
    WindowManager.LayoutParams params;
    ImageView btnSpeaker;
    TextView tvState, tvFriendName;

    @Override
    public void onDestroy() {
        // Ends the call state first, then detaches the panel added in initViews; without
        // removeView the overlay window would outlive the service.
        stopCallService();
        mWindowManager.removeView(mChatHeadView);
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {

        // Inflated with no parent because it becomes the root of its own overlay window.
        mChatHeadView = LayoutInflater.from(this).inflate(R.layout.activity_video_call, null);

        // Before Android O the overlay uses TYPE_PHONE; from O on, overlays must use
        // TYPE_APPLICATION_OVERLAY. Otherwise the two branches differ only in start height (y 100
        // versus 70).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Width is the screen width divided by 2.5, so a 1080-pixel screen gives 432 pixels.
            // Not focusable, so keys still reach the app behind; not touch-modal, so touches
            // outside the panel pass through to it.
            params =
                    new WindowManager.LayoutParams(
                            (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 2.5),
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.TYPE_PHONE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                    | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                            PixelFormat.TRANSLUCENT);

            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // With horizontal-center gravity, x is an offset from the center; on a 1080-pixel
            // screen it is 1080 - 432 = 648.
            params.x = Resources.getSystem().getDisplayMetrics().widthPixels -
                    (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 2.5);
            params.y = 100;

            mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            mWindowManager.addView(mChatHeadView, params);
        } else {

            params =
                    new WindowManager.LayoutParams(
                            (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 2.5),
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                    | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                            PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.x = Resources.getSystem().getDisplayMetrics().widthPixels -
                    (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 2.5);
            params.y = 70;

            mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            mWindowManager.addView(mChatHeadView, params);
        }


        // These lookups run after addView and fill fields used by onStartCommand and onClick, so
        // onCreate must have run before either.
        tvDuration = mChatHeadView.findViewById(R.id.tvDuration);
        tvState = mChatHeadView.findViewById(R.id.tvState);
        tvFriendName = mChatHeadView.findViewById(R.id.tvFriendName);
        btnEndCall = mChatHeadView.findViewById(R.id.btnEndCall);
        btnSpeaker = mChatHeadView.findViewById(R.id.btnSpeaker);
        btnEndCall.setOnClickListener(this);
        btnSpeaker.setOnClickListener(this);

        CardView rlMainLayout = mChatHeadView.findViewById(R.id.rlMainLayout);

        rlMainLayout.setOnTouchListener(new View.OnTouchListener() {
            // Window position and raw finger position at ACTION_DOWN, the base for each drag step.
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;
            // Previous action, used to tell a tap from a drag.
            private int lastAction;

            @Override
            public boolean onTouch(View view, final MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = params.x;
                        initialY = params.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        lastAction = event.getAction();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // An up straight after a down, with no move between, is a tap: it stops
                        // the service, whose onDestroy ends the call state and removes the panel.
                        if (lastAction == MotionEvent.ACTION_DOWN) {
                            stopSelf();
                        }
                        lastAction = event.getAction();
                        return true;
                    case MotionEvent.ACTION_MOVE:

                        // New position is the start position plus the finger's travel: from x 648
                        // with the touch going from raw 300 to 350, x becomes 698.
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);

                        mWindowManager.updateViewLayout(mChatHeadView, params);
                        lastAction = event.getAction();

                        return true;
                    default:
                        // Returning false leaves other actions, such as cancel, unhandled.
                        return false;
                }
            }
        });
    }

    /**
     * Last call details from a "data" extra; kept across start intents so "show_case" can use the
     * code from an earlier one.
     */
    private CallingData callingData;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // Each extra is checked on its own, so one intent can carry several; "data" is read before
        // "show_case", so both can come in the same intent.
        if (intent.hasExtra("start_counter")) {
            tvDuration.start();
        }

        if (intent.hasExtra("data")) {
            callingData = (CallingData) intent.getSerializableExtra("data");
            // Text is set via post, so it runs from the view's message queue.
            tvFriendName.post(new Runnable() {
                @Override
                public void run() {
                    tvFriendName.setText(callingData.getCaseName() + " (" + callingData.getAsmanCode() + ")");
                }
            });
        }

        if (intent.hasExtra("state")) {
            tvState.setText(intent.getStringExtra("state"));
        }

        if (intent.hasExtra("show_case")) {
            // FLAG_ACTIVITY_NEW_TASK is needed because a service has no activity task to start the
            // screen into.
            Intent caseIntent = new Intent(App.getContext(), CaseLifecycleActivity.class);
            caseIntent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), callingData.getAsmanCode());
            caseIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(caseIntent);
        }


        // If the system kills the service, it is not recreated until a new start intent arrives.
        return START_NOT_STICKY;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }

    /**
     * Starts false, so the first speaker tap turns the speaker on; it tracks only taps made on
     * this panel.
     */
    private boolean isSpeakerphoneOn;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnEndCall:
                App.endCall();
                stopCallService();
                break;
            case R.id.btnSpeaker:
                // Flips the flag, applies it through App, then loads the matching icon into the
                // button.
                isSpeakerphoneOn = !isSpeakerphoneOn;
                App.enableRSCSpeaker(isSpeakerphoneOn);
                Glide.with(App.getContext()).asBitmap().load(isSpeakerphoneOn ?
                        R.drawable.ic_action_speaker : R.drawable.ic_action_speaker_off).into(btnSpeaker);
                break;
        }
    }

    private void stopCallService() {
        // Hiding goes through post so it runs from the view's queue; stopForeground(true) also
        // removes the service's notification, and stopSelf then leads to onDestroy.
        mChatHeadView.post(new Runnable() {
            @Override
            public void run() {
                mChatHeadView.setVisibility(View.GONE);
            }
        });
        stopForeground(true);
        stopSelf();
    }
}
