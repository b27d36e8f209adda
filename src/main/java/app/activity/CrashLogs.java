/*
 * The app's crash-log store, held by every screen (BaseActivity2.crashLogs). Only passed around so far.
 */
package app.activity;

public class CrashLogs {
    public CrashLogs() {
    }
}
