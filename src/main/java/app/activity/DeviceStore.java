/*
 * The device store a DeviceState holds (deviceStore), filled by MediaUriList.injectDeviceFields.
 */
package app.activity;

public class DeviceStore {
    public DeviceStore() {
    }
}
