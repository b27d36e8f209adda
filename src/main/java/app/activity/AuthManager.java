/*
 * Auth manager of the app graph, made once per app by SingletonHolder.authManagerProvider, and
 * held by ChatAuthHelper, ConversationsFragment, EmojiEditTextBottomSheetDialogFragment,
 * EncryptionKeyInputFragment, ReportSpamDialogFragmentOld and VerifyPasswordFragment. The code
 * that uses it is not written yet, so it has no members.
 */
package app.activity;

public class AuthManager {
    public AuthManager() {
    }
}
