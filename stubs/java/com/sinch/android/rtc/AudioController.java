// Stand-in for the Sinch calling SDK's com.sinch.android.rtc.AudioController (no registry here serves Sinch).
package com.sinch.android.rtc;

import android.content.Context;
import android.media.AudioManager;

/** Mutes the microphone and switches the speaker, through the system audio manager. */
public class AudioController {
  private final AudioManager mAudioManager;

  AudioController(Context context) {
    mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  public void mute() {
    mAudioManager.setMicrophoneMute(true);
  }

  public void unmute() {
    mAudioManager.setMicrophoneMute(false);
  }

  public void enableSpeaker() {
    mAudioManager.setSpeakerphoneOn(true);
  }

  public void disableSpeaker() {
    mAudioManager.setSpeakerphoneOn(false);
  }
}
