/*
 * The device logger a DeviceState holds (deviceLogger), filled by MediaUriList.injectDeviceFields.
 */
package app.activity;

public class DeviceLogger {
    public DeviceLogger() {
    }
}
