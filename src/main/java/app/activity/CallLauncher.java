/*
 * Starts calls from a screen. The screen component builds a new one with its own SearchStore each
 * time it is asked (createCallLauncher).
 */
package app.activity;

public class CallLauncher {
    public CallLauncher(
            GlobalUi globalUi,
            CallState callState,
            SearchStore searchStore,
            CallAudioManager callAudioManager,
            PhoneNumberValidator phoneNumberValidator,
            CallPermissions callPermissions,
            CallLogger callLogger) {
    }
}
