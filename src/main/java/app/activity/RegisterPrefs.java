/*
 * The registration preferences RegisterPhone holds (registerPrefs).
 */
package app.activity;

public class RegisterPrefs {
    public RegisterPrefs() {
    }
}
