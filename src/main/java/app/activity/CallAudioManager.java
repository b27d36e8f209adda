/*
 * Call audio manager of the app graph, made once per app by
 * SingletonHolder.callAudioManagerProvider, and held by CallLauncher and CallStarter. The code
 * that uses it is not written yet, so it has no members.
 */
package app.activity;

public class CallAudioManager {
    public CallAudioManager() {
    }
}
