// Stand-in for the Sinch calling SDK's calling.CallState (no registry here serves Sinch).
package com.sinch.android.rtc.calling;

/** Where a call is in its course. */
public enum CallState {
  INITIATING, PROGRESSING, ESTABLISHED, ENDED
}
