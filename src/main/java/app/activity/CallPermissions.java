/*
 * Call permissions of the app graph, made once per app by SingletonHolder.callPermissionsProvider,
 * and held by CallLauncher and CallStarter. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class CallPermissions {
    public CallPermissions() {
    }
}
