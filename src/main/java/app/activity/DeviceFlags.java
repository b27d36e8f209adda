/*
 * The device flags a DeviceState holds (deviceFlags), filled by MediaUriList.injectDeviceFields.
 */
package app.activity;

public class DeviceFlags {
    public DeviceFlags() {
    }
}
