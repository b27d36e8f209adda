/*
 * Screen base that holds the device-level values filled by MediaUriList.injectDeviceFields.
 */
package app.activity;

/**
 * Concrete screens extend this abstract base, and every field below stays null until
 * injectDeviceFields sets it.
 */
public abstract class DeviceState extends BaseActivity {
    /** Filled by MediaUriList.injectDeviceFields. */
    public DeviceHelper deviceHelper;
    public DeviceFlags deviceFlags;
    public DeviceStore deviceStore;
    public DeviceSettings deviceSettings;
    /**
     * Unlike its neighbours, the registry field is typed RegisterPhoneState rather than a Device*
     * class.
     */
    public RegisterPhoneState deviceRegistry;
    public DeviceLogger deviceLogger;
    public DeviceCache deviceCache;
    public DeviceTheme deviceTheme;
    public DeviceClock deviceClock;
    public DeviceSession deviceSession;
    public DeviceStatus deviceStatus;

    public DeviceState() {
    }

    /**
     * Hands the layout resource id to BaseActivity, while the no-argument constructor keeps
     * BaseActivity's default.
     */
    public DeviceState(int layoutResId) {
        super(layoutResId);
    }
}
