/*
 * The phone formatter that RegisterPhone holds as a lazy value (phoneFormatter).
 */
package app.activity;

public class PhoneFormatter {
    public PhoneFormatter() {
    }
}
