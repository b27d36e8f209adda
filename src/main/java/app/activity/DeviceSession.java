/*
 * The device session a DeviceState holds (deviceSession), taken from the screen component by
 * MediaUriList.injectDeviceFields.
 */
package app.activity;

public class DeviceSession {
    public DeviceSession() {
    }
}
