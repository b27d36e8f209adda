/*
 * The registration flow RegisterPhone holds (registerFlow).
 */
package app.activity;

public class RegisterFlow {
    public RegisterFlow() {
    }
}
