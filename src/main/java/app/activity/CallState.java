/*
 * Call state of the app graph, made once per app by SingletonHolder.callStateProvider, and held by
 * CallLauncher, CallStarter, ConversationsFragment and VoipCallControlBottomSheetV2. The code that
 * uses it is not written yet, so it has no members.
 */
package app.activity;

public class CallState {
    public CallState() {
    }
}
