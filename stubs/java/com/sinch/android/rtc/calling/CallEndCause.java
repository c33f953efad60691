// Stand-in for the Sinch calling SDK's calling.CallEndCause (no registry here serves Sinch).
package com.sinch.android.rtc.calling;

/**
 * Why a call ended. The app reads NO_ANSWER, TIMEOUT and CANCELED (ordinals 2, 6 and 7) on an
 * incoming call as a missed call.
 */
public enum CallEndCause {
  /** Not ended yet. */
  NONE,
  /** The callee rejected the call. */
  DENIED,
  /** The callee did not answer in time. */
  NO_ANSWER,
  /** The call could not be placed: the caller's client was not started or does not call. */
  FAILURE,
  /** An established call was hung up. */
  HUNG_UP,
  /** Another device of the callee took the call. */
  OTHER_DEVICE_ANSWERED,
  /** The callee could not be reached in time. */
  TIMEOUT,
  /** The caller hung up before the call was answered. */
  CANCELED
}
