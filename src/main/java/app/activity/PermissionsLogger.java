/*
 * Permissions logger of the app graph, made once per app by
 * SingletonHolder.permissionsLoggerProvider, and held by PermissionsFragment. The code that uses
 * it is not written yet, so it has no members.
 */
package app.activity;

public class PermissionsLogger {
    public PermissionsLogger() {
    }
}
