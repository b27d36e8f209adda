/*
 * Call state listener of the app graph, made once per app by
 * SingletonHolder.callStateListenerProvider, and held by ConversationsFragment and
 * VoipCallControlBottomSheetV2. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class CallStateListener {
    public CallStateListener() {
    }
}
