package com.zenrezo.asman.rsc;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;

/**
 * Sounds of remote support center calls: the device ringtone for an incoming call and a ringback
 * tone while an outgoing call is progressing. Stopping a sound that is not playing does nothing.
 */
public class AudioPlayer {

    private final Context mContext;
    private Ringtone mRingtone;
    private ToneGenerator mProgressTone;

    public AudioPlayer(Context context) {
        this.mContext = context;
    }

    public void playRingtone() {
        stopRingtone();
        mRingtone = RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (mRingtone != null) {
            mRingtone.play();
        }
    }

    public void stopRingtone() {
        if (mRingtone != null) {
            mRingtone.stop();
            mRingtone = null;
        }
    }

    public void playProgressTone() {
        stopProgressTone();
        mProgressTone = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME / 2);
        mProgressTone.startTone(ToneGenerator.TONE_SUP_RINGTONE);
    }

    public void stopProgressTone() {
        if (mProgressTone != null) {
            mProgressTone.stopTone();
            mProgressTone.release();
            mProgressTone = null;
        }
    }
}
