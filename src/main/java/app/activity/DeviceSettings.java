/*
 * The device settings a DeviceState holds (deviceSettings), filled by
 * MediaUriList.injectDeviceFields.
 */
package app.activity;

public class DeviceSettings {
    public DeviceSettings() {
    }
}
