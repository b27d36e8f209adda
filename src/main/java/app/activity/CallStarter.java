/*
 * Starts calls with their notification; the screen component builds a new one, with its own
 * CacheCoordinator, on each createCallStarter call.
 */
package app.activity;

public class CallStarter {
    public final GlobalUi globalUi;
    public final CallState callState;
    public final CallNotificationHelper callNotificationHelper;
    public final CacheCoordinator cacheCoordinator;
    public final VoiceNoteConfig voiceNoteConfig;
    public final CallAudioManager callAudioManager;
    public final PhoneNumberValidator phoneNumberValidator;
    public final CallPermissions callPermissions;
    public final CallLogger callLogger;

    public CallStarter(
            GlobalUi globalUi,
            CallState callState,
            CallNotificationHelper callNotificationHelper,
            CacheCoordinator cacheCoordinator,
            VoiceNoteConfig voiceNoteConfig,
            CallAudioManager callAudioManager,
            PhoneNumberValidator phoneNumberValidator,
            CallPermissions callPermissions,
            CallLogger callLogger) {
        this.globalUi = globalUi;
        this.callState = callState;
        this.callNotificationHelper = callNotificationHelper;
        this.cacheCoordinator = cacheCoordinator;
        this.voiceNoteConfig = voiceNoteConfig;
        this.callAudioManager = callAudioManager;
        this.phoneNumberValidator = phoneNumberValidator;
        this.callPermissions = callPermissions;
        this.callLogger = callLogger;
    }
}
