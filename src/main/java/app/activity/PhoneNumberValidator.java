/*
 * Phone number validator of the app graph, made once per app by
 * SingletonHolder.phoneNumberValidatorProvider, and held by CallLauncher, CallStarter and
 * ChatAuthHelper. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class PhoneNumberValidator {
    public PhoneNumberValidator() {
    }
}
