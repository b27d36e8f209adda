/*
 * The device clock a DeviceState holds (deviceClock), taken from the screen component by
 * MediaUriList.injectDeviceFields.
 */
package app.activity;

public class DeviceClock {
    public DeviceClock() {
    }
}
