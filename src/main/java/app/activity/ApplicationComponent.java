/*
 * The activity-level component as seen by the screen injectors: it knows the app graph
 * (singletonHolder), which ComponentManager sets once the component is built.
 */
package app.activity;

import javax.inject.Provider;

public abstract class ApplicationComponent {
    public SingletonHolder singletonHolder;

    // Bindings of one screen component that the MediaUriList injectors read; each is made on its
    // first get() and handed back afterwards for this component.
    public final Provider fragmentRefsProvider = ScopedProviders.of(() -> new FragmentRefs());
    public final Provider cameraLauncherProvider = ScopedProviders.of(() -> new CameraLauncher());
    public final Provider phoneTimerProvider = ScopedProviders.of(() -> new PhoneTimer());
    public final Provider deviceThemeProvider = ScopedProviders.of(() -> new DeviceTheme());
    public final Provider deviceClockProvider = ScopedProviders.of(() -> new DeviceClock());
    public final Provider deviceSessionProvider = ScopedProviders.of(() -> new DeviceSession());

    /** A new fragment source for each injection (MediaUriList.injectFragmentFields). */
    public FragmentSource createFragmentSource() {
        return new FragmentSource();
    }

    /** A new camera factory for each injection (MediaUriList.injectCameraActivityFields). */
    public CameraFactory createCameraFactory() {
        return new CameraFactory();
    }

    /** A new refresh delegate for each injection (MediaUriList.injectViewModelFields). */
    public RefreshDelegate createRefreshDelegate() {
        return new RefreshDelegate();
    }

    /** A new registration clock for each injection (MediaUriList.injectRegisterPhoneDependencies). */
    public RegisterClock createRegisterClock() {
        return new RegisterClock();
    }
}
