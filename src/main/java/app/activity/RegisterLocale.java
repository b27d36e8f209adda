/*
 * The registration locale RegisterPhone holds (registerLocale); the component lookup makes a new
 * one for each injection.
 */
package app.activity;

public class RegisterLocale {
    public RegisterLocale() {
    }
}
