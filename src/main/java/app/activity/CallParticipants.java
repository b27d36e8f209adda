/*
 * Call participants of the app graph, made once per app by
 * SingletonHolder.callParticipantsProvider, and held by VoipCallControlBottomSheetV2. The code
 * that uses it is not written yet, so it has no members.
 */
package app.activity;

public class CallParticipants {
    public CallParticipants() {
    }
}
