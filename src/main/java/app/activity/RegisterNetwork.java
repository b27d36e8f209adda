/*
 * The registration network client RegisterPhone holds (registerNetwork);
 * GroupCallParticipantPicker holds it as a lazy value.
 */
package app.activity;

public class RegisterNetwork {
    public RegisterNetwork() {
    }
}
