/*
 * Call logger of the app graph, made once per app by SingletonHolder.callLoggerProvider, and held
 * by CallLauncher and CallStarter. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class CallLogger {
    public CallLogger() {
    }
}
