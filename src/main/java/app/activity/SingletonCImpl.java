/*
 * App-wide values that the activity component reads besides the SingletonHolder; one per app
 * graph.
 */
package app.activity;

import java.util.Map;
import javax.inject.Provider;

public final class SingletonCImpl {
    // Bindings that the screen component (ActivityComponentImpl) reads; each is made on its first
    // get() and handed back afterwards.
    public final Provider contactsLoaderProvider = ScopedProviders.of(() -> new ContactsLoader());
    public final Provider presenceStoreProvider = ScopedProviders.of(() -> new PresenceStore());
    public final Provider presenceSourceProvider = ScopedProviders.of(() -> new PresenceSource());
    public final Provider emojiRankerProvider = ScopedProviders.of(() -> new EmojiRanker());
    public final Provider bloksScreenCacheProvider = ScopedProviders.of(() -> new BloksScreenCache());
    public final Provider cartManagerProvider = ScopedProviders.of(() -> new CartManager());
    public final Provider catalogConfigProvider = ScopedProviders.of(() -> new CatalogConfig());

    public SingletonCImpl(SingletonHolder holder) {
    }

    /** A new conversations cache on each call. */
    public static ConversationsCache conversationsCache(SingletonCImpl singleton) {
        return new ConversationsCache();
    }

    /** A new newsletter config on each call. */
    public static NewsletterConfig newsletterConfig(SingletonCImpl singleton) {
        return new NewsletterConfig();
    }

    /** A new AI chat helper on each call. */
    public static AiChatHelper aiChatHelper(SingletonCImpl singleton) {
        return new AiChatHelper();
    }

    /** A new privacy settings on each call. */
    public static PrivacySettings privacySettings(SingletonCImpl singleton) {
        return new PrivacySettings();
    }

    /** A new contact picker logger on each call. */
    public static ContactPickerLogger contactPickerLogger(SingletonCImpl singleton) {
        return new ContactPickerLogger();
    }

    public static Provider contactsLoaderProvider(SingletonCImpl singleton) {
        return singleton.contactsLoaderProvider;
    }

    public static Provider presenceStoreProvider(SingletonCImpl singleton) {
        return singleton.presenceStoreProvider;
    }

    public static Provider presenceSourceProvider(SingletonCImpl singleton) {
        return singleton.presenceSourceProvider;
    }

    /** A new call notification helper on each call. */
    public static CallNotificationHelper callNotificationHelper(SingletonCImpl singleton) {
        return new CallNotificationHelper();
    }

    public static Provider emojiRankerProvider(SingletonCImpl singleton) {
        return singleton.emojiRankerProvider;
    }

    /** A new notification channels on each call. */
    public static NotificationChannels notificationChannels(SingletonCImpl singleton) {
        return new NotificationChannels();
    }

    /** The screen configs that the app's modules contribute: none, so the map is empty. */
    public static Map screenConfigMap(SingletonCImpl singleton) {
        return ImmutableMaps.of();
    }

    /** A new directory UX tracker on each call. */
    public static DirectoryUxTracker directoryUxTracker(SingletonCImpl singleton) {
        return new DirectoryUxTracker();
    }

    /** A new directory preferences on each call. */
    public static DirectoryPreferences directoryPreferences(SingletonCImpl singleton) {
        return new DirectoryPreferences();
    }

    /** A new directory settings on each call. */
    public static DirectorySettings directorySettings(SingletonCImpl singleton) {
        return new DirectorySettings();
    }

    /** A new call UI config on each call. */
    public static CallUiConfig callUiConfig(SingletonCImpl singleton) {
        return new CallUiConfig();
    }

    public static Provider bloksScreenCacheProvider(SingletonCImpl singleton) {
        return singleton.bloksScreenCacheProvider;
    }

    /** A new catalog settings on each call. */
    public CatalogSettings catalogSettings() {
        return new CatalogSettings();
    }

    /** A new gallery config on each call. */
    public GalleryConfig galleryConfig() {
        return new GalleryConfig();
    }
}
