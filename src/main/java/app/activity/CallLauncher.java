/*
 * Starts calls from a screen. The screen component builds a new one with its own SearchStore each
 * time it is asked (createCallLauncher).
 */
package app.activity;

public class CallLauncher {
    public final GlobalUi globalUi;
    public final CallState callState;
    public final SearchStore searchStore;
    public final CallAudioManager callAudioManager;
    public final PhoneNumberValidator phoneNumberValidator;
    public final CallPermissions callPermissions;
    public final CallLogger callLogger;

    public CallLauncher(
            GlobalUi globalUi,
            CallState callState,
            SearchStore searchStore,
            CallAudioManager callAudioManager,
            PhoneNumberValidator phoneNumberValidator,
            CallPermissions callPermissions,
            CallLogger callLogger) {
        this.globalUi = globalUi;
        this.callState = callState;
        this.searchStore = searchStore;
        this.callAudioManager = callAudioManager;
        this.phoneNumberValidator = phoneNumberValidator;
        this.callPermissions = callPermissions;
        this.callLogger = callLogger;
    }
}
