/*
 * The registration state that RegisterPhone is given at injection (registerState) and a
 * DeviceState holds (deviceRegistry).
 */
package app.activity;

public class RegisterPhoneState {
    public RegisterPhoneState() {
    }
}
