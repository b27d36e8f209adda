/*
 * Call UI config of the app graph, made anew by each SingletonCImpl.callUiConfig call, and held by
 * VoipCallControlBottomSheetV2. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class CallUiConfig {
    public CallUiConfig() {
    }
}
