/*
 * The device status a DeviceState holds (deviceStatus), filled by MediaUriList.injectDeviceFields.
 */
package app.activity;

public class DeviceStatus {
    public DeviceStatus() {
    }
}
