/*
 * The part of the app graph that the app's modules supply, reached through
 * SingletonHolder.moduleFactory. Each binding is a provider field that makes its value on the
 * first get() and hands the same instance back afterwards, with a static accessor of the same
 * name; appContextHelper is the application context, and contactPickerFilter and searchHistory
 * make a new value on each call.
 */
package app.activity;

import android.content.Context;

import com.syrinex.emoji.search.EmojiSearchProvider;
import javax.inject.Provider;

/**
 * Every binding lives in an instance field, so the single-instance rule holds per ModuleFactory
 * object: two factories would each make their own values. The class adds no locking of its own, so
 * how a first get() from two threads behaves depends only on ScopedProviders.
 */
public final class ModuleFactory {
    /**
     * Read only by appContextHelper; none of the provider lambdas use it, which matters because
     * field initializers run before the constructor body assigns it.
     */
    public final SingletonHolder holder;

    /**
     * Each lambda calls a no-argument constructor, so none of these bindings takes anything from
     * the graph. Provider is used raw, so a caller of get() receives an Object and must cast it to
     * the class the lambda builds.
     */
    public final Provider archiveSettingsProvider = ScopedProviders.of(() -> new ArchiveSettings());
    public final Provider directoryHelperProvider = ScopedProviders.of(() -> new DirectoryHelper());
    public final Provider newsletterManagerProvider = ScopedProviders.of(() -> new NewsletterManager());
    public final Provider adsManagerProvider = ScopedProviders.of(() -> new AdsManager());
    /**
     * secondaryBannerProvider, conversationsBannerProvider and primaryBannerProvider each build a
     * ConversationsBanner, but they are separate providers and each holds its own instance. Code
     * that needs one shared banner must ask the same provider every time.
     */
    public final Provider secondaryBannerProvider = ScopedProviders.of(() -> new ConversationsBanner());
    public final Provider backupPromptProvider = ScopedProviders.of(() -> new BackupPrompt());
    public final Provider conversationsBannerProvider = ScopedProviders.of(() -> new ConversationsBanner());
    public final Provider conversationsNudgeProvider = ScopedProviders.of(() -> new ConversationsNudge());
    public final Provider ephemeralSettingsProvider = ScopedProviders.of(() -> new EphemeralSettings());
    public final Provider groupInviteHelperProvider = ScopedProviders.of(() -> new GroupInviteHelper());
    public final Provider subscriptionManagerProvider = ScopedProviders.of(() -> new SubscriptionManager());
    public final Provider primaryBannerProvider = ScopedProviders.of(() -> new ConversationsBanner());
    public final Provider voiceMessagePlayerProvider = ScopedProviders.of(() -> new VoiceMessagePlayer());
    public final Provider newsletterDirectoryProvider = ScopedProviders.of(() -> new NewsletterDirectory());
    public final Provider disappearingModeHelperProvider = ScopedProviders.of(() -> new DisappearingModeHelper());
    public final Provider expiryManagerProvider = ScopedProviders.of(() -> new ExpiryManager());
    public final Provider contextualHelpManagerProvider = ScopedProviders.of(() -> new ContextualHelpManager());
    public final Provider contactsSearchProvider = ScopedProviders.of(() -> new ContactsSearch());
    public final Provider browseDataSourceProvider = ScopedProviders.of(() -> new BrowseDataSource());
    public final Provider contactListConfigProvider = ScopedProviders.of(() -> new ContactListConfig());
    public final Provider contactSelectionLimitsProvider = ScopedProviders.of(() -> new ContactSelectionLimits());
    public final Provider productListLoggerProvider = ScopedProviders.of(() -> new ProductListLogger());
    public final Provider galleryPermissionsProvider = ScopedProviders.of(() -> new GalleryPermissions());
    public final Provider broadcastManagerProvider = ScopedProviders.of(() -> new BroadcastManager());
    public final Provider chatTabsManagerProvider = ScopedProviders.of(() -> new ChatTabsManager());
    public final Provider conversationsAdapterFactoryProvider = ScopedProviders.of(() -> new ConversationsAdapterFactory());
    public final Provider spamReporterProvider = ScopedProviders.of(() -> new SpamReporter());
    /**
     * The one binding whose class is imported from outside this package.
     */
    public final Provider emojiSearchProviderProvider = ScopedProviders.of(() -> new EmojiSearchProvider());
    public final Provider contactPhotoLoaderProvider = ScopedProviders.of(() -> new ContactPhotoLoader());
    public final Provider permissionsManagerProvider = ScopedProviders.of(() -> new PermissionsManager());
    public final Provider galleryStoreProvider = ScopedProviders.of(() -> new GalleryStore());
    public final Provider browseAdapterConfigProvider = ScopedProviders.of(() -> new BrowseAdapterConfig());
    public final Provider directoryCacheProvider = ScopedProviders.of(() -> new DirectoryCache());
    public final Provider directoryBufferProvider = ScopedProviders.of(() -> new DirectoryBuffer());
    public final Provider searchBlacklistProvider = ScopedProviders.of(() -> new SearchBlacklist());
    public final Provider emojiSuggestionsProvider = ScopedProviders.of(() -> new EmojiSuggestions());
    /**
     * Adding a binding means keeping three things in step: this field, the class its lambda
     * constructs, and a static accessor of the same name below that returns the field.
     */
    public final Provider bloksPreloaderProvider = ScopedProviders.of(() -> new BloksPreloader());

    /**
     * The holder is stored as given, with no null check. A null holder is only noticed when
     * appContextHelper calls context() on it.
     */
    public ModuleFactory(SingletonHolder holder) {
        this.holder = holder;
    }

    /**
     * Like every provider accessor below, this reads the field of the given instance, so modules
     * must not be null. Repeated calls hand back the same Provider object each time.
     */
    public static Provider archiveSettingsProvider(ModuleFactory modules) {
        return modules.archiveSettingsProvider;
    }

    public static Provider directoryHelperProvider(ModuleFactory modules) {
        return modules.directoryHelperProvider;
    }

    public static Provider newsletterManagerProvider(ModuleFactory modules) {
        return modules.newsletterManagerProvider;
    }

    public static Provider adsManagerProvider(ModuleFactory modules) {
        return modules.adsManagerProvider;
    }

    public static Provider secondaryBannerProvider(ModuleFactory modules) {
        return modules.secondaryBannerProvider;
    }

    public static Provider backupPromptProvider(ModuleFactory modules) {
        return modules.backupPromptProvider;
    }

    public static Provider conversationsBannerProvider(ModuleFactory modules) {
        return modules.conversationsBannerProvider;
    }

    public static Provider conversationsNudgeProvider(ModuleFactory modules) {
        return modules.conversationsNudgeProvider;
    }

    public static Provider ephemeralSettingsProvider(ModuleFactory modules) {
        return modules.ephemeralSettingsProvider;
    }

    public static Provider groupInviteHelperProvider(ModuleFactory modules) {
        return modules.groupInviteHelperProvider;
    }

    public static Provider subscriptionManagerProvider(ModuleFactory modules) {
        return modules.subscriptionManagerProvider;
    }

    /**
     * A third ConversationsBanner provider, apart from the ones behind secondaryBannerProvider and
     * conversationsBannerProvider.
     */
    public static Provider primaryBannerProvider(ModuleFactory modules) {
        return modules.primaryBannerProvider;
    }

    public static Provider voiceMessagePlayerProvider(ModuleFactory modules) {
        return modules.voiceMessagePlayerProvider;
    }

    public static Provider newsletterDirectoryProvider(ModuleFactory modules) {
        return modules.newsletterDirectoryProvider;
    }

    public static Provider disappearingModeHelperProvider(ModuleFactory modules) {
        return modules.disappearingModeHelperProvider;
    }

    public static Provider expiryManagerProvider(ModuleFactory modules) {
        return modules.expiryManagerProvider;
    }

    public static Provider contextualHelpManagerProvider(ModuleFactory modules) {
        return modules.contextualHelpManagerProvider;
    }

    public static Provider contactsSearchProvider(ModuleFactory modules) {
        return modules.contactsSearchProvider;
    }

    public static Provider browseDataSourceProvider(ModuleFactory modules) {
        return modules.browseDataSourceProvider;
    }

    public static Provider contactListConfigProvider(ModuleFactory modules) {
        return modules.contactListConfigProvider;
    }

    public static Provider contactSelectionLimitsProvider(ModuleFactory modules) {
        return modules.contactSelectionLimitsProvider;
    }

    public static Provider productListLoggerProvider(ModuleFactory modules) {
        return modules.productListLoggerProvider;
    }

    public static Provider galleryPermissionsProvider(ModuleFactory modules) {
        return modules.galleryPermissionsProvider;
    }

    public static Provider broadcastManagerProvider(ModuleFactory modules) {
        return modules.broadcastManagerProvider;
    }

    public static Provider chatTabsManagerProvider(ModuleFactory modules) {
        return modules.chatTabsManagerProvider;
    }

    public static Provider conversationsAdapterFactoryProvider(ModuleFactory modules) {
        return modules.conversationsAdapterFactoryProvider;
    }

    public static Provider spamReporterProvider(ModuleFactory modules) {
        return modules.spamReporterProvider;
    }

    public static Provider emojiSearchProviderProvider(ModuleFactory modules) {
        return modules.emojiSearchProviderProvider;
    }

    public static Provider contactPhotoLoaderProvider(ModuleFactory modules) {
        return modules.contactPhotoLoaderProvider;
    }

    public static Provider permissionsManagerProvider(ModuleFactory modules) {
        return modules.permissionsManagerProvider;
    }

    public static Provider galleryStoreProvider(ModuleFactory modules) {
        return modules.galleryStoreProvider;
    }

    public static Provider browseAdapterConfigProvider(ModuleFactory modules) {
        return modules.browseAdapterConfigProvider;
    }

    public static Provider directoryCacheProvider(ModuleFactory modules) {
        return modules.directoryCacheProvider;
    }

    public static Provider directoryBufferProvider(ModuleFactory modules) {
        return modules.directoryBufferProvider;
    }

    public static Provider searchBlacklistProvider(ModuleFactory modules) {
        return modules.searchBlacklistProvider;
    }

    public static Provider emojiSuggestionsProvider(ModuleFactory modules) {
        return modules.emojiSuggestionsProvider;
    }

    public static Provider bloksPreloaderProvider(ModuleFactory modules) {
        return modules.bloksPreloaderProvider;
    }

    /** The application context, which the screen component stores as appContextHelper. */
    public static Context appContextHelper(ModuleFactory modules) {
        // The context is fetched from the holder on each call rather than cached here, so the
        // result is whatever context() gives at that moment.
        return modules.holder.context();
    }

    /**
     * The modules argument is never read, so even a null one works. Each call returns a fresh
     * ContactPickerFilter, and two calls give two separate objects.
     */
    public static ContactPickerFilter contactPickerFilter(ModuleFactory modules) {
        return new ContactPickerFilter();
    }

    /**
     * As with contactPickerFilter, the argument is ignored and nothing is cached. Any history a
     * SearchHistory keeps lives only in the instance the caller holds.
     */
    public static SearchHistory searchHistory(ModuleFactory modules) {
        return new SearchHistory();
    }
}
