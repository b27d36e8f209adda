/*
 * The registration clock RegisterPhone holds (registerClock); the screen component makes a new one
 * for each injection.
 */
package app.activity;

public class RegisterClock {
    public RegisterClock() {
    }
}
