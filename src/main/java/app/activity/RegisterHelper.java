/*
 * The registration helper RegisterPhone holds (registerHelper), filled by
 * MediaUriList.injectRegisterPhoneFields.
 */
package app.activity;

public class RegisterHelper {
    public RegisterHelper() {
    }
}
