/*
 * The registration store RegisterPhone holds (registerStore).
 */
package app.activity;

public class RegisterStore {
    public RegisterStore() {
    }
}
