/*
 * Audio routing of the app graph, made once per app by SingletonHolder.audioRoutingProvider, and
 * held by VoipCallControlBottomSheetV2. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class AudioRouting {
    public AudioRouting() {
    }
}
