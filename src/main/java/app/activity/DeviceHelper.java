/*
 * The device helper a DeviceState holds (deviceHelper), filled by MediaUriList.injectDeviceFields.
 */
package app.activity;

public class DeviceHelper {
    public DeviceHelper() {
    }
}
