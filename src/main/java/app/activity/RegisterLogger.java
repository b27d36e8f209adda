/*
 * The registration logger RegisterPhone holds (registerLogger).
 */
package app.activity;

public class RegisterLogger {
    public RegisterLogger() {
    }
}
