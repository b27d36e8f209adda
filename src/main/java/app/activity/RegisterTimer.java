/*
 * The registration timer RegisterPhone holds (registerTimer).
 */
package app.activity;

public class RegisterTimer {
    public RegisterTimer() {
    }
}
