/*
 * The device theme a DeviceState holds (deviceTheme), taken from the screen component by
 * MediaUriList.injectDeviceFields.
 */
package app.activity;

public class DeviceTheme {
    public DeviceTheme() {
    }
}
