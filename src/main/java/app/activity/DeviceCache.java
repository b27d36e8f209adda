/*
 * The device cache a DeviceState holds (deviceCache), filled by MediaUriList.injectDeviceFields.
 */
package app.activity;

public class DeviceCache {
    public DeviceCache() {
    }
}
