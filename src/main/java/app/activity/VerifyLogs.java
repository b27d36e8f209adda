/*
 * Bookkeeping of the verification screens in the app preferences.
 */
package app.activity;

public final class VerifyLogs {
    private VerifyLogs() {
    }

    /** Marks in the preferences that requests by method category hit "too many attempts". */
    public static void markTooMany(VoiceNoteConfig preferences, String category) {
        preferences.prefs.edit().putBoolean("verify_too_many_" + category, true).apply();
    }
}
