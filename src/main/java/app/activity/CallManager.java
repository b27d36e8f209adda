/*
 * Call manager of the app graph, made once per app by SingletonHolder.callManagerProvider, and
 * held by VoipCallControlBottomSheetV2 and WaBkExtensionsScreenFragment. The code that uses it is
 * not written yet, so it has no members.
 */
package app.activity;

public class CallManager {
    public CallManager() {
    }
}
