/*
 * Starts calls with their notification; the screen component builds a new one, with its own
 * CacheCoordinator, on each createCallStarter call.
 */
package app.activity;

public class CallStarter {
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
    }
}
