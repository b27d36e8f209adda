/*
 * Authentication helper of a ChatHelper, over the app's auth manager and phone number validator;
 * each ChatHelper gets its own.
 */
package app.activity;

public class ChatAuthHelper {
    public final AuthManager authManager;
    public final PhoneNumberValidator phoneNumberValidator;

    public ChatAuthHelper(AuthManager authManager, PhoneNumberValidator phoneNumberValidator) {
        this.authManager = authManager;
        this.phoneNumberValidator = phoneNumberValidator;
    }
}
