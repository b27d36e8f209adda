/*
 * The part of the app graph whose bindings are looked up through the SingletonHolder's
 * componentLookup (also named module): provider fields and static accessors like the holder's.
 */
package app.activity;

import javax.inject.Provider;

/**
 * Holds one scoped Provider per binding; the static accessors take the lookup as an argument and
 * hand back its field, so generated-style callers reach a binding without holding its type.
 */
public class ComponentLookup {
    // Bindings that the MediaUriList injectors and getters read; each is made on its first get()
    // and handed back afterwards.
    public final Provider appStateProvider = ScopedProviders.of(() -> new AppState());
    /**
     * Every field is a Provider of its own, so no two bindings share an instance; no initializer
     * reads another field, so their order does not matter.
     */
    public final Provider pickerFlowProvider = ScopedProviders.of(() -> new PickerFlow());
    public final Provider journeyLoggerProvider = ScopedProviders.of(() -> new SearchUserJourneyLogger());
    public final Provider verifyFlowProvider = ScopedProviders.of(() -> new VerifyFlow());
    public final Provider verifyUiStateProvider = ScopedProviders.of(() -> new VerifyUiState());
    public final Provider privacyManagerProvider = ScopedProviders.of(() -> new PrivacyManager());
    public final Provider cacheSourceProvider = ScopedProviders.of(() -> new CacheSource());
    public final Provider fragmentFactoryProvider = ScopedProviders.of(() -> new FragmentFactory());
    public final Provider cameraLoggerProvider = ScopedProviders.of(() -> new CameraLogger());
    public final Provider refreshOwnerProvider = ScopedProviders.of(() -> new RefreshOwner());
    public final Provider refreshSourceProvider = ScopedProviders.of(() -> new RefreshSource());
    public final Provider phoneFormatterProvider = ScopedProviders.of(() -> new PhoneFormatter());
    public final Provider verifyHelperProvider = ScopedProviders.of(() -> new VerifyHelper());
    public final Provider contextHelperProvider = ScopedProviders.of(() -> new ContextHelper());
    public final Provider pickerCacheProvider = ScopedProviders.of(() -> new PickerCache());
    public final Provider verifyOptionsProvider = ScopedProviders.of(() -> new VerifyOptions());
    public final Provider verifyUiFlagsProvider = ScopedProviders.of(() -> new VerifyUiFlags());
    public final Provider verifyUiClockProvider = ScopedProviders.of(() -> new VerifyUiClock());
    /**
     * Not set inline, since building it needs the constructor's SingletonHolder; being final, it
     * is assigned once, in the constructor.
     */
    public final Provider migrationManagerProvider;

    public ComponentLookup(SingletonHolder singletonHolder) {
        // The lambda captures singletonHolder and reads context() only when the manager is first
        // built, not here, so the holder must be able to give its context by that first get().
        this.migrationManagerProvider = ScopedProviders.of(() -> new MigrationManagerImpl(singletonHolder.context()));
    }

    /**
     * Returns the same Provider object on every call, so all callers share the one scoped
     * instance; a null lookup throws NullPointerException.
     */
    public static Provider privacyManagerProvider(ComponentLookup lookup) {
        return lookup.privacyManagerProvider;
    }

    public static Provider cacheSourceProvider(ComponentLookup lookup) {
        return lookup.cacheSourceProvider;
    }

    public static Provider fragmentFactoryProvider(ComponentLookup lookup) {
        return lookup.fragmentFactoryProvider;
    }

    public static Provider cameraLoggerProvider(ComponentLookup lookup) {
        return lookup.cameraLoggerProvider;
    }

    public static Provider refreshOwnerProvider(ComponentLookup lookup) {
        return lookup.refreshOwnerProvider;
    }

    public static Provider refreshSourceProvider(ComponentLookup lookup) {
        return lookup.refreshSourceProvider;
    }

    public static Provider phoneFormatterProvider(ComponentLookup lookup) {
        return lookup.phoneFormatterProvider;
    }

    public static Provider verifyHelperProvider(ComponentLookup lookup) {
        return lookup.verifyHelperProvider;
    }

    public static Provider contextHelperProvider(ComponentLookup lookup) {
        return lookup.contextHelperProvider;
    }

    public static Provider pickerCacheProvider(ComponentLookup lookup) {
        return lookup.pickerCacheProvider;
    }

    public static Provider verifyOptionsProvider(ComponentLookup lookup) {
        return lookup.verifyOptionsProvider;
    }

    public static Provider verifyUiFlagsProvider(ComponentLookup lookup) {
        return lookup.verifyUiFlagsProvider;
    }

    public static Provider verifyUiClockProvider(ComponentLookup lookup) {
        return lookup.verifyUiClockProvider;
    }

    /**
     * The only accessor whose Provider depends on the constructor argument; its instance is built
     * with that holder's context.
     */
    public static Provider migrationManagerProvider(ComponentLookup lookup) {
        return lookup.migrationManagerProvider;
    }

    /** A new registration locale for each injection (MediaUriList.injectRegisterPhoneDependencies). */
    public static RegisterLocale createRegisterLocale(ComponentLookup lookup) {
        // Unscoped: the lookup is not read and each call makes a fresh RegisterLocale, so two
        // injections never share one.
        return new RegisterLocale();
    }

    /** A new browser URL object for each injection (MediaUriList.injectInAppBrowserFields). */
    public static BrowserUrl createBrowserUrl(ComponentLookup lookup) {
        // Also unscoped: a new BrowserUrl for each call, and the lookup is ignored.
        return new BrowserUrl();
    }
}
