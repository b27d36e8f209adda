/*
 * The part of the app graph whose bindings are looked up through the SingletonHolder's
 * componentLookup (also named module): provider fields and static accessors like the holder's.
 */
package app.activity;

public class ComponentLookup {
    // Bindings that the MediaUriList injectors and getters read; each is made on its first get()
    // and handed back afterwards.
    public final ValueProvider appStateProvider = ScopedProviders.of(() -> new AppState());
    public final ValueProvider pickerFlowProvider = ScopedProviders.of(() -> new PickerFlow());
    public final ValueProvider journeyLoggerProvider = ScopedProviders.of(() -> new SearchUserJourneyLogger());
    public final ValueProvider verifyFlowProvider = ScopedProviders.of(() -> new VerifyFlow());
    public final ValueProvider verifyUiStateProvider = ScopedProviders.of(() -> new VerifyUiState());
    public final ValueProvider privacyManagerProvider = ScopedProviders.of(() -> new PrivacyManager());
    public final ValueProvider cacheSourceProvider = ScopedProviders.of(() -> new CacheSource());
    public final ValueProvider fragmentFactoryProvider = ScopedProviders.of(() -> new FragmentFactory());
    public final ValueProvider cameraLoggerProvider = ScopedProviders.of(() -> new CameraLogger());
    public final ValueProvider refreshOwnerProvider = ScopedProviders.of(() -> new RefreshOwner());
    public final ValueProvider refreshSourceProvider = ScopedProviders.of(() -> new RefreshSource());
    public final ValueProvider phoneFormatterProvider = ScopedProviders.of(() -> new PhoneFormatter());
    public final ValueProvider verifyHelperProvider = ScopedProviders.of(() -> new VerifyHelper());
    public final ValueProvider contextHelperProvider = ScopedProviders.of(() -> new ContextHelper());
    public final ValueProvider pickerCacheProvider = ScopedProviders.of(() -> new PickerCache());
    public final ValueProvider verifyOptionsProvider = ScopedProviders.of(() -> new VerifyOptions());
    public final ValueProvider verifyUiFlagsProvider = ScopedProviders.of(() -> new VerifyUiFlags());
    public final ValueProvider verifyUiClockProvider = ScopedProviders.of(() -> new VerifyUiClock());
    public final ValueProvider migrationManagerProvider;

    public ComponentLookup(SingletonHolder singletonHolder) {
        this.migrationManagerProvider = ScopedProviders.of(() -> new MigrationManagerImpl(singletonHolder.context()));
    }

    public static ValueProvider privacyManagerProvider(ComponentLookup lookup) {
        return lookup.privacyManagerProvider;
    }

    public static ValueProvider cacheSourceProvider(ComponentLookup lookup) {
        return lookup.cacheSourceProvider;
    }

    public static ValueProvider fragmentFactoryProvider(ComponentLookup lookup) {
        return lookup.fragmentFactoryProvider;
    }

    public static ValueProvider cameraLoggerProvider(ComponentLookup lookup) {
        return lookup.cameraLoggerProvider;
    }

    public static ValueProvider refreshOwnerProvider(ComponentLookup lookup) {
        return lookup.refreshOwnerProvider;
    }

    public static ValueProvider refreshSourceProvider(ComponentLookup lookup) {
        return lookup.refreshSourceProvider;
    }

    public static ValueProvider phoneFormatterProvider(ComponentLookup lookup) {
        return lookup.phoneFormatterProvider;
    }

    public static ValueProvider verifyHelperProvider(ComponentLookup lookup) {
        return lookup.verifyHelperProvider;
    }

    public static ValueProvider contextHelperProvider(ComponentLookup lookup) {
        return lookup.contextHelperProvider;
    }

    public static ValueProvider pickerCacheProvider(ComponentLookup lookup) {
        return lookup.pickerCacheProvider;
    }

    public static ValueProvider verifyOptionsProvider(ComponentLookup lookup) {
        return lookup.verifyOptionsProvider;
    }

    public static ValueProvider verifyUiFlagsProvider(ComponentLookup lookup) {
        return lookup.verifyUiFlagsProvider;
    }

    public static ValueProvider verifyUiClockProvider(ComponentLookup lookup) {
        return lookup.verifyUiClockProvider;
    }

    public static ValueProvider migrationManagerProvider(ComponentLookup lookup) {
        return lookup.migrationManagerProvider;
    }

    /** A new registration locale for each injection (MediaUriList.injectRegisterPhoneDependencies). */
    public static RegisterLocale createRegisterLocale(ComponentLookup lookup) {
        return new RegisterLocale();
    }

    /** A new browser URL object for each injection (MediaUriList.injectInAppBrowserFields). */
    public static BrowserUrl createBrowserUrl(ComponentLookup lookup) {
        return new BrowserUrl();
    }
}
