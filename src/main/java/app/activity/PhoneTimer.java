/*
 * The phone timer RegisterPhone holds (phoneTimer), filled by
 * MediaUriList.injectRegisterPhoneFields.
 */
package app.activity;

public class PhoneTimer {
    public PhoneTimer() {
    }
}
