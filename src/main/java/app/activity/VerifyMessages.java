/*
 * The messages of the verification screens, built from the preferences, the core helper and the
 * verify helper resolved at injection (MediaUriList.injectVerifyCoreFields).
 */
package app.activity;

public class VerifyMessages {
    public VerifyMessages(VoiceNoteConfig preferences, CoreHelperAlt coreHelper, VerifyHelper verifyHelper) {
    }
}
