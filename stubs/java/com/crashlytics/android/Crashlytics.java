// Stand-in for Fabric's com.crashlytics.android.Crashlytics kit (no registry here serves Fabric).
package com.crashlytics.android;

/**
 * The crash reporting kit. Reports go to a remote service that is not reachable here, so the kit
 * sends nothing; crashes stay in the log as without it.
 */
public class Crashlytics {
}
