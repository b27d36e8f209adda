/*
 * Authentication helper of a ChatHelper, over the app's auth manager and phone number validator;
 * each ChatHelper gets its own.
 */
package app.activity;

public class ChatAuthHelper {
    public ChatAuthHelper(AuthManager authManager, PhoneNumberValidator phoneNumberValidator) {
    }
}
