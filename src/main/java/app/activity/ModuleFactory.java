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

public final class ModuleFactory {
    public final SingletonHolder holder;

    public final ValueProvider archiveSettingsProvider = ScopedProviders.of(() -> new ArchiveSettings());
    public final ValueProvider directoryHelperProvider = ScopedProviders.of(() -> new DirectoryHelper());
    public final ValueProvider newsletterManagerProvider = ScopedProviders.of(() -> new NewsletterManager());
    public final ValueProvider adsManagerProvider = ScopedProviders.of(() -> new AdsManager());
    public final ValueProvider secondaryBannerProvider = ScopedProviders.of(() -> new ConversationsBanner());
    public final ValueProvider backupPromptProvider = ScopedProviders.of(() -> new BackupPrompt());
    public final ValueProvider conversationsBannerProvider = ScopedProviders.of(() -> new ConversationsBanner());
    public final ValueProvider conversationsNudgeProvider = ScopedProviders.of(() -> new ConversationsNudge());
    public final ValueProvider ephemeralSettingsProvider = ScopedProviders.of(() -> new EphemeralSettings());
    public final ValueProvider groupInviteHelperProvider = ScopedProviders.of(() -> new GroupInviteHelper());
    public final ValueProvider subscriptionManagerProvider = ScopedProviders.of(() -> new SubscriptionManager());
    public final ValueProvider primaryBannerProvider = ScopedProviders.of(() -> new ConversationsBanner());
    public final ValueProvider voiceMessagePlayerProvider = ScopedProviders.of(() -> new VoiceMessagePlayer());
    public final ValueProvider newsletterDirectoryProvider = ScopedProviders.of(() -> new NewsletterDirectory());
    public final ValueProvider disappearingModeHelperProvider = ScopedProviders.of(() -> new DisappearingModeHelper());
    public final ValueProvider expiryManagerProvider = ScopedProviders.of(() -> new ExpiryManager());
    public final ValueProvider contextualHelpManagerProvider = ScopedProviders.of(() -> new ContextualHelpManager());
    public final ValueProvider contactsSearchProvider = ScopedProviders.of(() -> new ContactsSearch());
    public final ValueProvider browseDataSourceProvider = ScopedProviders.of(() -> new BrowseDataSource());
    public final ValueProvider contactListConfigProvider = ScopedProviders.of(() -> new ContactListConfig());
    public final ValueProvider contactSelectionLimitsProvider = ScopedProviders.of(() -> new ContactSelectionLimits());
    public final ValueProvider productListLoggerProvider = ScopedProviders.of(() -> new ProductListLogger());
    public final ValueProvider galleryPermissionsProvider = ScopedProviders.of(() -> new GalleryPermissions());
    public final ValueProvider broadcastManagerProvider = ScopedProviders.of(() -> new BroadcastManager());
    public final ValueProvider chatTabsManagerProvider = ScopedProviders.of(() -> new ChatTabsManager());
    public final ValueProvider conversationsAdapterFactoryProvider = ScopedProviders.of(() -> new ConversationsAdapterFactory());
    public final ValueProvider spamReporterProvider = ScopedProviders.of(() -> new SpamReporter());
    public final ValueProvider emojiSearchProviderProvider = ScopedProviders.of(() -> new EmojiSearchProvider());
    public final ValueProvider contactPhotoLoaderProvider = ScopedProviders.of(() -> new ContactPhotoLoader());
    public final ValueProvider permissionsManagerProvider = ScopedProviders.of(() -> new PermissionsManager());
    public final ValueProvider galleryStoreProvider = ScopedProviders.of(() -> new GalleryStore());
    public final ValueProvider browseAdapterConfigProvider = ScopedProviders.of(() -> new BrowseAdapterConfig());
    public final ValueProvider directoryCacheProvider = ScopedProviders.of(() -> new DirectoryCache());
    public final ValueProvider directoryBufferProvider = ScopedProviders.of(() -> new DirectoryBuffer());
    public final ValueProvider searchBlacklistProvider = ScopedProviders.of(() -> new SearchBlacklist());
    public final ValueProvider emojiSuggestionsProvider = ScopedProviders.of(() -> new EmojiSuggestions());
    public final ValueProvider bloksPreloaderProvider = ScopedProviders.of(() -> new BloksPreloader());

    public ModuleFactory(SingletonHolder holder) {
        this.holder = holder;
    }

    public static ValueProvider archiveSettingsProvider(ModuleFactory modules) {
        return modules.archiveSettingsProvider;
    }

    public static ValueProvider directoryHelperProvider(ModuleFactory modules) {
        return modules.directoryHelperProvider;
    }

    public static ValueProvider newsletterManagerProvider(ModuleFactory modules) {
        return modules.newsletterManagerProvider;
    }

    public static ValueProvider adsManagerProvider(ModuleFactory modules) {
        return modules.adsManagerProvider;
    }

    public static ValueProvider secondaryBannerProvider(ModuleFactory modules) {
        return modules.secondaryBannerProvider;
    }

    public static ValueProvider backupPromptProvider(ModuleFactory modules) {
        return modules.backupPromptProvider;
    }

    public static ValueProvider conversationsBannerProvider(ModuleFactory modules) {
        return modules.conversationsBannerProvider;
    }

    public static ValueProvider conversationsNudgeProvider(ModuleFactory modules) {
        return modules.conversationsNudgeProvider;
    }

    public static ValueProvider ephemeralSettingsProvider(ModuleFactory modules) {
        return modules.ephemeralSettingsProvider;
    }

    public static ValueProvider groupInviteHelperProvider(ModuleFactory modules) {
        return modules.groupInviteHelperProvider;
    }

    public static ValueProvider subscriptionManagerProvider(ModuleFactory modules) {
        return modules.subscriptionManagerProvider;
    }

    public static ValueProvider primaryBannerProvider(ModuleFactory modules) {
        return modules.primaryBannerProvider;
    }

    public static ValueProvider voiceMessagePlayerProvider(ModuleFactory modules) {
        return modules.voiceMessagePlayerProvider;
    }

    public static ValueProvider newsletterDirectoryProvider(ModuleFactory modules) {
        return modules.newsletterDirectoryProvider;
    }

    public static ValueProvider disappearingModeHelperProvider(ModuleFactory modules) {
        return modules.disappearingModeHelperProvider;
    }

    public static ValueProvider expiryManagerProvider(ModuleFactory modules) {
        return modules.expiryManagerProvider;
    }

    public static ValueProvider contextualHelpManagerProvider(ModuleFactory modules) {
        return modules.contextualHelpManagerProvider;
    }

    public static ValueProvider contactsSearchProvider(ModuleFactory modules) {
        return modules.contactsSearchProvider;
    }

    public static ValueProvider browseDataSourceProvider(ModuleFactory modules) {
        return modules.browseDataSourceProvider;
    }

    public static ValueProvider contactListConfigProvider(ModuleFactory modules) {
        return modules.contactListConfigProvider;
    }

    public static ValueProvider contactSelectionLimitsProvider(ModuleFactory modules) {
        return modules.contactSelectionLimitsProvider;
    }

    public static ValueProvider productListLoggerProvider(ModuleFactory modules) {
        return modules.productListLoggerProvider;
    }

    public static ValueProvider galleryPermissionsProvider(ModuleFactory modules) {
        return modules.galleryPermissionsProvider;
    }

    public static ValueProvider broadcastManagerProvider(ModuleFactory modules) {
        return modules.broadcastManagerProvider;
    }

    public static ValueProvider chatTabsManagerProvider(ModuleFactory modules) {
        return modules.chatTabsManagerProvider;
    }

    public static ValueProvider conversationsAdapterFactoryProvider(ModuleFactory modules) {
        return modules.conversationsAdapterFactoryProvider;
    }

    public static ValueProvider spamReporterProvider(ModuleFactory modules) {
        return modules.spamReporterProvider;
    }

    public static ValueProvider emojiSearchProviderProvider(ModuleFactory modules) {
        return modules.emojiSearchProviderProvider;
    }

    public static ValueProvider contactPhotoLoaderProvider(ModuleFactory modules) {
        return modules.contactPhotoLoaderProvider;
    }

    public static ValueProvider permissionsManagerProvider(ModuleFactory modules) {
        return modules.permissionsManagerProvider;
    }

    public static ValueProvider galleryStoreProvider(ModuleFactory modules) {
        return modules.galleryStoreProvider;
    }

    public static ValueProvider browseAdapterConfigProvider(ModuleFactory modules) {
        return modules.browseAdapterConfigProvider;
    }

    public static ValueProvider directoryCacheProvider(ModuleFactory modules) {
        return modules.directoryCacheProvider;
    }

    public static ValueProvider directoryBufferProvider(ModuleFactory modules) {
        return modules.directoryBufferProvider;
    }

    public static ValueProvider searchBlacklistProvider(ModuleFactory modules) {
        return modules.searchBlacklistProvider;
    }

    public static ValueProvider emojiSuggestionsProvider(ModuleFactory modules) {
        return modules.emojiSuggestionsProvider;
    }

    public static ValueProvider bloksPreloaderProvider(ModuleFactory modules) {
        return modules.bloksPreloaderProvider;
    }

    /** The application context, which the screen component stores as appContextHelper. */
    public static Context appContextHelper(ModuleFactory modules) {
        return modules.holder.context();
    }

    public static ContactPickerFilter contactPickerFilter(ModuleFactory modules) {
        return new ContactPickerFilter();
    }

    public static SearchHistory searchHistory(ModuleFactory modules) {
        return new SearchHistory();
    }
}
