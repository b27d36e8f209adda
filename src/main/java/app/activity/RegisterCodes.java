/*
 * The registration codes RegisterPhone holds (registerCodes).
 */
package app.activity;

public class RegisterCodes {
    public RegisterCodes() {
    }
}
