/*
 * The app graph: one per process, built by LazyComponentProvider from the app's modules and handed
 * to every screen's component. Each binding is a provider field, or a static accessor of one,
 * that makes its value on the first get() and hands the same instance back afterwards
 * (ScopedProviders.of); values that need a Context take the application's from contextModule.
 * module and componentLookup name the same ComponentLookup, which holds the bindings made per
 * lookup rather than once per app.
 */
package app.activity;

import android.content.Context;

import com.syrinex.android.di.BaseEntryPoint;
import com.syrinex.nativelibloader.NativeLibLoader;
import com.syrinex.service.UnsentMessagesNetworkAvailableJob;
import com.syrinex.authcommon.di.CommonModule;
import com.syrinex.authgraphql.di.UnifiedAuthenticationModule;
import com.syrinex.avatar.di.AvatarModule;
import com.syrinex.biz.BusinessProductModule;
import com.syrinex.biz.di.DCEncryptedModule;
import com.syrinex.bridge.wafflecal.WaffleCalModule;
import com.syrinex.bridge.wafflex.di.WaffleXProductModule;
import com.syrinex.bridge.wfac.di.WfacProductReleaseModule;
import com.syrinex.bridge.wfal.di.WfalProdInfraReleaseModule;
import com.syrinex.bridge.wfs.di.WfsProductReleaseModule;
import com.syrinex.conversation.conversationrow.nativeflow.NativeFlowActionModule;
import com.syrinex.conversation.di.ConversationUiModule;
import com.syrinex.core.di.TimeModule;
import com.syrinex.cron.di.CronModule;
import com.syrinex.dailyevent.di.DailyEventModule;
import com.syrinex.data.di.QuotedMessageStoreModule;
import com.syrinex.data.di.TextMessageDatabaseMigrationModule;
import com.syrinex.data.migration.di.ForceMigrationModule;
import com.syrinex.data.transactionlock.TransactionLockModule;
import com.syrinex.dependencybridge.di.DependencyBridgeModule;
import com.syrinex.di.CompanionModeModule;
import com.syrinex.di.JidMapperProviderModule;
import com.syrinex.di.MigrationModule;
import com.syrinex.di.SearchModule;
import com.syrinex.fieldstats.di.InfraABPropsModule;
import com.syrinex.fmessage.di.FMessageRegistrationsModule;
import com.syrinex.fmessage.factory.di.FMessageCloneModule;
import com.syrinex.fmessage.factory.di.FMessageFactoryModule;
import com.syrinex.fmessage.forward.di.FMessageForwardingSubsystemModule;
import com.syrinex.fmessage.platform.di.FMessagePlatformModule;
import com.syrinex.fmessage.platform.registration.di.FMessagePlatformRegistrationModule;
import com.syrinex.fmessage.systemmessage.platform.di.SystemMessagePlatformModule;
import com.syrinex.fmessage.systemmessage.platform.registration.di.SystemMessagePlatformRegistrationModule;
import com.syrinex.indiaupi.di.IndiaUpiModule;
import com.syrinex.integrity.di.IntegrityModule;
import com.syrinex.integritysignals.di.IntegritySignalsModule;
import com.syrinex.media.dailyusage.di.MediaDailyUsageModule;
import com.syrinex.notification.di.OtpNotificationModule;
import com.syrinex.p2mlite.di.P2mLiteModule;
import com.syrinex.pininchat.subsystem.di.PinInChatSubsystemModule;
import com.syrinex.preview.di.PreviewSubsystemModule;
import com.syrinex.reply.render.di.ReplyRenderModule;
import com.syrinex.reply.subsystem.di.ReplySubsystemModule;
import com.syrinex.resources.di.ResourceResolverModule;
import com.syrinex.stickers.di.RecentStickersModule;
import com.syrinex.systemmessage.di.SystemMessageRegistrationsModule;
import com.syrinex.systemmessage.factory.di.SystemMessageFactoryModule;
import com.syrinex.wabloks.commerce.di.CommerceBloksModule;
import com.syrinex.wabloks.commerce.phoenix.external.directconnection.ExtensionsProductModule;
import com.syrinex.waquickpromotionsdk.filters.di.WaQuickPromotionFilterModule;
import com.syrinex.workmanager.WaWorkManagerModule;
import com.syrinex.xfamily.graphql.di.XFamilyGQLModule;

import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import javax.inject.Provider;

/**
 * BaseEntryPoint is met through initialize(). Each binding is reachable both as a field and
 * through the static accessor of the same name. Both paths hand back the same Provider object, so
 * they also give the same instance.
 */
public final class SingletonHolder implements BaseEntryPoint {
    /**
     * Assigned as the first step of the constructor body and null before that. Until it is set,
     * context() and every binding whose factory calls context() would throw NullPointerException.
     */
    public final ContextModule contextModule;
    /**
     * Built in the constructor from this holder while the holder is only partly set up.
     * componentLookup refers to the same object, so any state the lookup keeps is shared through
     * both fields.
     */
    public final ActivityModule module;
    public final ComponentLookup componentLookup;
    /**
     * Built last in the constructor, after module and componentLookup are assigned. It holds seven
     * scoped providers of its own, which start empty and are kept apart from this holder's
     * bindings.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * The factory calls context() only when get() first runs, not while this field is being
     * initialized. That is why it can be declared before the constructor sets contextModule.
     */
    public final Provider localeHelperProvider = ScopedProviders.of(() -> new LocaleHelper2(context()));
    // The mod core's lookups by number (yo.getAppValue): 0 the application context, 1 the app's
    // LocaleHelper, 2 this graph.
    public final Provider defaultProvider = ScopedProviders.of(() -> context());
    /**
     * This is the very object held in localeHelperProvider, not a second provider. Lookup 1 and
     * localeHelperProvider therefore share one cache and one LocaleHelper2.
     */
    public final Provider altProvider = localeHelperProvider;
    /**
     * The lambda captures this, so every get() hands back this same holder.
     */
    public final Provider extraProvider = ScopedProviders.of(() -> this);

    // Bindings that the screen component (ActivityComponentImpl) reads. Each is made on its first
    // get() and handed back afterwards. dialogAbPropsProvider, mediaGlobalUiProvider,
    // cachedLocaleHelperProvider, the gallery*Provider fields and backgroundWorkQueueProvider are
    // providers of their own that hand on the app-wide value of the plain binding.
    public final ModuleFactory moduleFactory = new ModuleFactory(this);
    public final Provider rowBinderProvider = ScopedProviders.of(() -> new ConversationsRowBinder());
    public final Provider chatSettingsStoreProvider = ScopedProviders.of(() -> new ChatSettingsStore());
    /**
     * Built with the application context rather than a screen's context. Keeping it for the whole
     * process therefore holds no screen in memory.
     */
    public final Provider systemServicesProvider = ScopedProviders.of(() -> new SystemServices(context()));
    public final Provider listStateProvider = ScopedProviders.of(() -> new ListState());
    public final Provider contactPhotosProvider = ScopedProviders.of(() -> new ContactPhotos());
    public final Provider chatLockManagerProvider = ScopedProviders.of(() -> new ChatLockManager());
    /**
     * This is the one DbPool of the process. The message, group, contact, chat, status, call log,
     * reaction, media and channel stores take it from here, as does the comments manager's job
     * scheduler, so they all share one pool.
     */
    public final Provider dbPoolProvider = ScopedProviders.of(() -> new DbPool(context()));
    /**
     * The first get() makes the DbPool if nothing has asked for it yet. Later gets return the same
     * MessageStore without calling dbPoolProvider again.
     */
    public final Provider messageStoreProvider = ScopedProviders.of(() -> new MessageStore((DbPool) dbPoolProvider.get()));
    public final Provider conversationsControllerProvider = ScopedProviders.of(() -> new ConversationsController());
    /**
     * Hands out the counter owned by the app-wide ChatStore instead of making a new one. The first
     * get() therefore builds the ChatStore chain: DbPool, MessageStore, MessageObservers and
     * ActivityEventDispatcher. The this. prefix is needed because chatStoreProvider is declared
     * further down. Java rejects a forward reference by simple name in a field initializer, and
     * that includes lambda bodies.
     */
    public final Provider unreadCounterProvider = ScopedProviders.of(() -> ((ChatStore) this.chatStoreProvider.get()).unreadCounter);
    /**
     * Takes four bindings, three of them declared below, which is why they are reached through
     * this. The first get() also builds ContactManager and ChatStore, which share their DbPool and
     * ActivityEventDispatcher with this store.
     */
    public final Provider groupStoreProvider = ScopedProviders.of(() -> new GroupStore((DbPool) dbPoolProvider.get(), (ContactManager) this.contactManagerProvider.get(), (ChatStore) this.chatStoreProvider.get(), (GroupObservers) this.groupObserversProvider.get()));
    public final Provider conversationsPreferencesProvider = ScopedProviders.of(() -> new ConversationsPreferences());
    /**
     * The manager is built empty and gets its group store afterwards. Because the lambda returns
     * only after groupStore is set, no caller of this provider sees the field empty.
     */
    public final Provider communityManagerProvider = ScopedProviders.of(() -> {
        CommunityManager manager = new CommunityManager();
        // groupStoreProvider is declared above, so no this. prefix is needed. It hands the same
        // GroupStore that XmppConnection is given.
        manager.groupStore = (GroupStore) groupStoreProvider.get();
        return manager;
    });
    /**
     * Shares its ActivityEventDispatcher with ChatStore and ChannelStore, since all three ask the
     * one scoped provider. botStoreProvider is this same Provider object.
     */
    public final Provider contactManagerProvider = ScopedProviders.of(() -> new ContactManager((DbPool) dbPoolProvider.get(), (ActivityEventDispatcher) this.activityEventDispatcherProvider.get()));
    /**
     * Built from four shared bindings. Its MessageStore is the same one used by MediaStore and
     * MessageWriter.
     */
    public final Provider chatStoreProvider = ScopedProviders.of(() -> new ChatStore((DbPool) dbPoolProvider.get(), (MessageStore) messageStoreProvider.get(), (MessageObservers) this.messageObserversProvider.get(), (ActivityEventDispatcher) this.activityEventDispatcherProvider.get()));
    /**
     * Opens the app's default preferences file, private to the app. Its name is the package name
     * plus _preferences, the name PreferenceManager.getDefaultSharedPreferences uses; for package
     * a.b the file is a.b_preferences. context() is called twice here, but both calls return the
     * same application context.
     */
    public final Provider protocolClientProvider = ScopedProviders.of(() -> new ProtocolClient(context().getSharedPreferences(context().getPackageName() + "_preferences", Context.MODE_PRIVATE)));
    /**
     * reactionsCacheProvider is declared below, hence the this. prefix. The ProtocolClient passed
     * here is the same one used by fun stickers, channels and bot discovery.
     */
    public final Provider messageSenderProvider = ScopedProviders.of(() -> new MessageSender((ReactionsCache) this.reactionsCacheProvider.get(), (ChatStore) chatStoreProvider.get(), (ProtocolClient) protocolClientProvider.get()));
    /**
     * The connection is built with only its sender and a notifier, and the other stores are set on
     * it afterwards. Its constructor therefore runs before any of them is attached. Its first
     * get() builds much of the graph: the contact manager, group, media, reaction, status and
     * channel stores, the message writer and the reply scheduler.
     */
    public final Provider xmppConnectionProvider = ScopedProviders.of(() -> {
        // The MessageNotifier is made here rather than taken from a binding. Because the
        // connection is made only once, only one such notifier is created.
        XmppConnection connection = new XmppConnection((MessageSender) messageSenderProvider.get(), new MessageNotifier(context(), (ContactManager) contactManagerProvider.get()));
        connection.groupStore = (GroupStore) this.groupStoreProvider.get();
        connection.mediaSender = (MediaSender) this.mediaSenderProvider.get();
        connection.reactionStore = (ReactionStore) this.reactionStoreProvider.get();
        connection.statusStore = (StatusStore) this.statusStoreProvider.get();
        // The writer's own provider builds the comments manager on its first get(). Attaching the
        // writer here therefore also builds that manager and its job scheduler.
        connection.messageWriter = (MessageWriter) this.messageWriterProvider.get();
        connection.channelStore = (ChannelStore) this.channelStoreProvider.get();
        // Reaches through the connection to its notifier and gives it the app's ReplyScheduler.
        // That scheduler runs its tasks on the calling thread, as set up in
        // replySchedulerProvider.
        connection.notifier.replies = (ReplyScheduler) this.replySchedulerProvider.get();
        // Returned only after every field above is set, so a caller of get() never receives a
        // partly wired connection. A second get() hands back this same object.
        return connection;
    });
    public final Provider contactNameFormatterProvider = ScopedProviders.of(() -> new ContactNameFormatter());
    public final Provider contactCacheProvider = ScopedProviders.of(() -> new ContactCache());
    public final Provider statusStoreProvider = ScopedProviders.of(() -> new StatusStore((DbPool) dbPoolProvider.get()));
    public final Provider fabControllerProvider = ScopedProviders.of(() -> new FabController());
    public final Provider fabAnimatorProvider = ScopedProviders.of(() -> new FabAnimator());
    public final Provider chatFilterManagerProvider = ScopedProviders.of(() -> new ChatFilterManager());
    public final Provider fabIconLoaderProvider = ScopedProviders.of(() -> new FabIconLoader());
    public final Provider draftStoreProvider = ScopedProviders.of(() -> new DraftStore());
    /**
     * Hands a ChatFeature object itself, not an Optional. Compare messageManagerProvider, which
     * does hand an Optional.
     */
    public final Provider optionalChatFeatureProvider = ScopedProviders.of(() -> new ChatFeature());
    public final Provider messageObserversProvider = ScopedProviders.of(() -> new MessageObservers());
    public final Provider callLogStoreProvider = ScopedProviders.of(() -> new CallLogStore((DbPool) dbPoolProvider.get()));
    public final Provider searchResultLoaderProvider = ScopedProviders.of(() -> new SearchResultLoader());
    public final Provider callStateProvider = ScopedProviders.of(() -> new CallState());
    public final Provider groupParticipantsStoreProvider = ScopedProviders.of(() -> new GroupParticipantsStore());
    public final Provider inviteManagerProvider = ScopedProviders.of(() -> new InviteManager());
    public final Provider labelManagerProvider = ScopedProviders.of(() -> new LabelManager());
    public final Provider chatInfoHelperProvider = ScopedProviders.of(() -> new ChatInfoHelper());
    public final Provider mediaDownloaderProvider = ScopedProviders.of(() -> new MediaDownloader());
    public final Provider readReceiptsProvider = ScopedProviders.of(() -> new ReadReceipts());
    public final Provider pinnedChatsProvider = ScopedProviders.of(() -> new PinnedChats());
    public final Provider muteStoreProvider = ScopedProviders.of(() -> new MuteStore());
    public final Provider chatExporterProvider = ScopedProviders.of(() -> new ChatExporter());
    public final Provider blockListManagerProvider = ScopedProviders.of(() -> new BlockListManager());
    public final Provider conversationRouterProvider = ScopedProviders.of(() -> new ConversationRouter());
    public final Provider archiveStoreProvider = ScopedProviders.of(() -> new ArchiveStore());
    /**
     * An alias holding the same Provider object as contactManagerProvider. Asking for the bot
     * store therefore yields the shared ContactManager.
     */
    public final Provider botStoreProvider = contactManagerProvider;
    public final Provider chatDeletionHelperProvider = ScopedProviders.of(() -> new ChatDeletionHelper());
    public final Provider wallpaperManagerProvider = ScopedProviders.of(() -> new WallpaperManager());
    public final Provider paymentsManagerProvider = ScopedProviders.of(() -> new PaymentsManager());
    public final Provider optionalListFeatureProvider = ScopedProviders.of(() -> new ListFeature());
    public final Provider supportLoggerProvider = ScopedProviders.of(() -> new SupportLogger());
    public final Provider starredMessagesProvider = ScopedProviders.of(() -> new StarredMessages());
    public final Provider contactSyncProvider = ScopedProviders.of(() -> new ContactSync());
    public final Provider chatRepositoryProvider = ScopedProviders.of(() -> {
        ChatRepository repository = new ChatRepository();
        repository.contactManager = (ContactManager) contactManagerProvider.get();
        return repository;
    });
    public final Provider selectionManagerProvider = ScopedProviders.of(() -> new SelectionManager());
    public final Provider shortcutHelperProvider = ScopedProviders.of(() -> new ShortcutHelper());
    public final Provider reactionStoreProvider = ScopedProviders.of(() -> new ReactionStore((DbPool) dbPoolProvider.get(), (MessageSender) messageSenderProvider.get()));
    public final Provider groupChatManagerProvider = ScopedProviders.of(() -> new GroupChatManager());
    public final Provider dialogManagerProvider = ScopedProviders.of(() -> new DialogManager());
    public final Provider viewModeHelperProvider = ScopedProviders.of(() -> new ViewModeHelper());
    public final Provider linkedDevicesManagerProvider = ScopedProviders.of(() -> new LinkedDevicesManager());
    public final Provider aiAgentManagerProvider = ScopedProviders.of(() -> new AiAgentManager());
    /**
     * Hands an empty Optional, so callers that check isPresent() go on without a message manager.
     * The same empty value comes back on each get().
     */
    public final Provider messageManagerProvider = ScopedProviders.of(() -> Optional.empty());
    public final Provider stickerListenerProvider = ScopedProviders.of(() -> new StickerListener());
    public final Provider contactAvatarsProvider = ScopedProviders.of(() -> new ContactAvatars());
    public final Provider conversationsPresenterProvider = ScopedProviders.of(() -> new ConversationsPresenter());
    public final Provider chatNotifierProvider = ScopedProviders.of(() -> new ChatNotifier());
    public final Provider contactFilterProvider = ScopedProviders.of(() -> new ContactFilter());
    public final Provider contactSorterProvider = ScopedProviders.of(() -> new ContactSorter());
    public final Provider recentContactsProvider = ScopedProviders.of(() -> new RecentContacts());
    public final Provider contactsPermissionHelperProvider = ScopedProviders.of(() -> new ContactsPermissionHelper());
    public final Provider statusContactsProvider = ScopedProviders.of(() -> new StatusContacts());
    public final Provider phoneNumberFormatterProvider = ScopedProviders.of(() -> new PhoneNumberFormatter());
    public final Provider syncDialogsProvider = ScopedProviders.of(() -> new SyncDialogs());
    public final Provider catalogStoreProvider = ScopedProviders.of(() -> new CatalogStore());
    public final Provider productImageLoaderProvider = ScopedProviders.of(() -> new ProductImageLoader());
    public final Provider chatDraftStoreProvider = ScopedProviders.of(() -> new ChatDraftStore());
    public final Provider chatListFilterProvider = ScopedProviders.of(() -> new ChatListFilter());
    public final Provider adsDataStoreProvider = ScopedProviders.of(() -> new AdsDataStore());
    public final Provider linkPreviewHelperProvider = ScopedProviders.of(() -> new LinkPreviewHelper());
    public final Provider messageDeletionHelperProvider = ScopedProviders.of(() -> new MessageDeletionHelper());
    public final Provider contactUpdatesProvider = ScopedProviders.of(() -> new ContactUpdates());
    public final Provider conversationsCountersProvider = ScopedProviders.of(() -> new ConversationsCounters());
    public final Provider chatObserversProvider = ScopedProviders.of(() -> new ChatObservers());
    public final Provider groupObserversProvider = ScopedProviders.of(() -> new GroupObservers());
    public final Provider folderManagerProvider = ScopedProviders.of(() -> new FolderManager());
    public final Provider conversationStoreProvider = ScopedProviders.of(() -> new ConversationStore());
    public final Provider contactNotifierProvider = ScopedProviders.of(() -> new ContactNotifier());
    public final Provider conversationsSortProvider = ScopedProviders.of(() -> new ConversationsSort());
    public final Provider emojiLoaderProvider = ScopedProviders.of(() -> new EmojiLoader());
    public final Provider voiceNoteConfigProvider = ScopedProviders.of(() -> new VoiceNoteConfig(context()));
    public final Provider deviceServicesProvider = ScopedProviders.of(() -> new DeviceServices());
    /**
     * One AbProps for the process. The xmpp worker, reply scheduler, comments manager, bot
     * discovery and dialogAbPropsProvider all read this instance.
     */
    public final Provider abPropsProvider = ScopedProviders.of(() -> new AbProps(context()));
    // The connection's background work.
    public final Provider xmppWorkerProvider = ScopedProviders.of(() -> new com.syrinex.messaging.xmpp.XmppProcessingAndLogoutWorker((AbProps) abPropsProvider.get(), (XmppConnection) xmppConnectionProvider.get(), new com.syrinex.messaging.xmpp.XmppConnectionMetricsWorkManager((AbProps) abPropsProvider.get(), context())));
    /**
     * Built with the application context. mediaGlobalUiProvider hands on this same instance.
     */
    public final Provider globalUiProvider = ScopedProviders.of(() -> new GlobalUi(context()));
    public final Provider featureConfigProvider = ScopedProviders.of(() -> new FeatureConfig());
    public final Provider callStateListenerProvider = ScopedProviders.of(() -> new CallStateListener());
    public final Provider keyboardHelperProvider = ScopedProviders.of(() -> new KeyboardHelper());
    /**
     * Built with the application context. MessageSender and the comments manager are given this
     * same cache.
     */
    public final Provider reactionsCacheProvider = ScopedProviders.of(() -> new ReactionsCache(context()));
    public final Provider uiPresenterProvider = ScopedProviders.of(() -> new UiPresenter());
    public final Provider workQueueProvider = ScopedProviders.of(() -> new WorkQueue());
    public final Provider authManagerProvider = ScopedProviders.of(() -> new AuthManager());
    public final Provider conversationsImporterProvider = ScopedProviders.of(() -> new ConversationsImporter());
    public final Provider messageDeleterProvider = ScopedProviders.of(() -> new MessageDeleter());
    public final Provider bloksRendererProvider = ScopedProviders.of(() -> new BloksRenderer());
    public final Provider bloksHostProvider = ScopedProviders.of(() -> new BloksHost());
    public final Provider callPermissionsProvider = ScopedProviders.of(() -> new CallPermissions());
    public final Provider phoneNumberValidatorProvider = ScopedProviders.of(() -> new PhoneNumberValidator());
    public final Provider callAudioManagerProvider = ScopedProviders.of(() -> new CallAudioManager());
    public final Provider callLoggerProvider = ScopedProviders.of(() -> new CallLogger());
    public final Provider locationSourceProvider = ScopedProviders.of(() -> new LocationSource());
    public final Provider emojiRecentsProvider = ScopedProviders.of(() -> new EmojiRecents());
    public final Provider emojiKeyboardConfigProvider = ScopedProviders.of(() -> new EmojiKeyboardConfig());
    public final Provider searchSettingsProvider = ScopedProviders.of(() -> new SearchSettings());
    public final Provider supportHelperProvider = ScopedProviders.of(() -> new SupportHelper());
    public final Provider directoryCounterProvider = ScopedProviders.of(() -> new DirectoryCounter());
    public final Provider pushnameBlacklistProvider = ScopedProviders.of(() -> new PushnameBlacklist());
    public final Provider bonsaiManagerProvider = ScopedProviders.of(() -> new BonsaiManager());
    public final Provider chatArchiveHelperProvider = ScopedProviders.of(() -> new ChatArchiveHelper());
    public final Provider chatLabelHelperProvider = ScopedProviders.of(() -> new ChatLabelHelper());
    public final Provider chatPinHelperProvider = ScopedProviders.of(() -> new ChatPinHelper());
    public final Provider chatMuteHelperProvider = ScopedProviders.of(() -> new ChatMuteHelper());
    public final Provider bloksLoggerProvider = ScopedProviders.of(() -> new BloksLogger());
    public final Provider contactBlockerProvider = ScopedProviders.of(() -> new ContactBlocker());
    public final Provider bloksActionHandlerProvider = ScopedProviders.of(() -> new BloksActionHandler());
    public final Provider reportingHelperProvider = ScopedProviders.of(() -> new ReportingHelper());
    /**
     * The first get() also makes CallLogStore and, through it, the shared DbPool.
     */
    public final Provider callManagerProvider = ScopedProviders.of(() -> new CallManager((CallLogStore) callLogStoreProvider.get()));
    public final Provider extensionsLoggerProvider = ScopedProviders.of(() -> new ExtensionsLogger());
    public final Provider extensionsSessionProvider = ScopedProviders.of(() -> new ExtensionsSession());
    public final Provider screenHelperProvider = ScopedProviders.of(() -> new ScreenHelper());
    public final Provider supportTicketManagerProvider = ScopedProviders.of(() -> new SupportTicketManager());
    public final Provider permissionsLoggerProvider = ScopedProviders.of(() -> new PermissionsLogger());
    public final Provider shopsConfigProvider = ScopedProviders.of(() -> new ShopsConfig());
    public final Provider productPreviewLoaderProvider = ScopedProviders.of(() -> new ProductPreviewLoader());
    public final Provider callParticipantsProvider = ScopedProviders.of(() -> new CallParticipants());
    public final Provider audioRoutingProvider = ScopedProviders.of(() -> new AudioRouting());
    public final Provider bottomSheetRendererProvider = ScopedProviders.of(() -> new BottomSheetRenderer());
    /**
     * Calls abPropsProvider.get() once, on its own first get(), and keeps that value. Because
     * abPropsProvider is scoped as well, both providers hand out the same AbProps.
     */
    public final Provider dialogAbPropsProvider = ScopedProviders.of(() -> abPropsProvider.get());
    public final Provider mediaGlobalUiProvider = ScopedProviders.of(() -> globalUiProvider.get());
    /**
     * Resolves to the LocaleHelper2 that localeHelperProvider made, so this provider, altProvider
     * and the unsent-messages job all hold one object.
     */
    public final Provider cachedLocaleHelperProvider = ScopedProviders.of(() -> localeHelperProvider.get());
    public final Provider gallerySearchSettingsProvider = ScopedProviders.of(() -> searchSettingsProvider.get());
    public final Provider gallerySystemServicesProvider = ScopedProviders.of(() -> systemServicesProvider.get());
    public final Provider galleryPresenterProvider = ScopedProviders.of(() -> uiPresenterProvider.get());
    /**
     * Holds the WorkQueue that workQueueProvider made, so background work queued through either
     * provider goes to the same queue.
     */
    public final Provider backgroundWorkQueueProvider = ScopedProviders.of(() -> workQueueProvider.get());
    public final Provider catalogCacheProvider = ScopedProviders.of(() -> new CatalogCache());
    public final Provider mediaStorageProvider = ScopedProviders.of(() -> new MediaStorage());

    // Bindings that the MediaUriList injectors and getters read (screens, registration, camera,
    // browser, picker and fragment rows); each is made on its first get() and handed back
    // afterwards.
    public final Provider themeStoreProvider = ScopedProviders.of(() -> new ThemeStore());
    /**
     * Declared far below its first users, which reach it through this. ContactManager, ChatStore
     * and ChannelStore each take this one instance.
     */
    public final Provider activityEventDispatcherProvider = ScopedProviders.of(() -> new ActivityEventDispatcher());
    public final Provider pendingRefProvider = ScopedProviders.of(() -> new PendingRef());
    public final Provider themeRefProvider = ScopedProviders.of(() -> new ThemeRef());
    public final Provider mediaCacheProvider = ScopedProviders.of(() -> new MediaCache());
    public final Provider eventHolderProvider = ScopedProviders.of(() -> new EventHolder());
    public final Provider fragmentThemeProvider = ScopedProviders.of(() -> new FragmentTheme());
    public final Provider fragmentStoreProvider = ScopedProviders.of(() -> new FragmentStore());
    public final Provider fragmentFlagsProvider = ScopedProviders.of(() -> new FragmentFlags());
    public final Provider cameraStoreProvider = ScopedProviders.of(() -> new CameraStore());
    public final Provider cameraRuntimeProvider = ScopedProviders.of(() -> new CameraRuntime());
    public final Provider viewModeHolderProvider = ScopedProviders.of(() -> new ViewModeHolder());
    public final Provider registerPrefsProvider = ScopedProviders.of(() -> new RegisterPrefs());
    public final Provider registerLoggerProvider = ScopedProviders.of(() -> new RegisterLogger());
    public final Provider deviceFlagsProvider = ScopedProviders.of(() -> new DeviceFlags());
    public final Provider deviceStoreProvider = ScopedProviders.of(() -> new DeviceStore());
    public final Provider deviceSettingsProvider = ScopedProviders.of(() -> new DeviceSettings());
    public final Provider registerPhoneStateProvider = ScopedProviders.of(() -> new RegisterPhoneState());
    public final Provider deviceLoggerProvider = ScopedProviders.of(() -> new DeviceLogger());
    public final Provider deviceCacheProvider = ScopedProviders.of(() -> new DeviceCache());
    public final Provider deviceStatusProvider = ScopedProviders.of(() -> new DeviceStatus());
    public final Provider verifyApiProvider = ScopedProviders.of(() -> new VerifyApi());
    public final Provider verifyRequestsProvider = ScopedProviders.of(() -> new VerifyRequests());
    public final Provider verifyLoggerProvider = ScopedProviders.of(() -> new VerifyLogger());
    public final Provider verifySourceProvider = ScopedProviders.of(() -> new VerifySource());
    public final Provider verifyUiPrefsProvider = ScopedProviders.of(() -> new VerifyUiPrefs());
    public final Provider taskPoolProvider = ScopedProviders.of(() -> new TaskPool());
    public final Provider crashLogsProvider = ScopedProviders.of(() -> new CrashLogs());
    public final Provider serverPropsProvider = ScopedProviders.of(() -> new ServerProps());
    /**
     * StorageManager and StorageController, on the next line, both get the application context.
     * Neither therefore keeps a screen alive for the life of the process.
     */
    public final Provider storageManagerProvider = ScopedProviders.of(() -> new StorageManager(context()));
    public final Provider storageControllerProvider = ScopedProviders.of(() -> new StorageController(context()));
    public final Provider activityUtilsProvider = ScopedProviders.of(() -> new ActivityUtils());
    public final Provider urlBuilderProvider = ScopedProviders.of(() -> new UrlBuilder());
    public final Provider appLockManagerProvider = ScopedProviders.of(() -> new AppLockManager(context()));
    /**
     * Only one SharedHelper exists per app, so every screen shares its single Handle. Handle can
     * only set released to true. Once any screen releases it, every holder sees it released for
     * the rest of the process.
     */
    public final Provider sharedHelperProvider = ScopedProviders.of(() -> new SharedHelper());
    public final Provider registrationStateManagerProvider = ScopedProviders.of(() -> new RegistrationStateManager(context()));
    public final Provider lazyServiceProvider = ScopedProviders.of(() -> new LazyService());
    public final Provider libLoaderProvider = ScopedProviders.of(() -> new NativeLibLoader());
    public final Provider commonHelperProvider = ScopedProviders.of(() -> new CommonHelper());
    public final Provider lifecycleRefProvider = ScopedProviders.of(() -> new LifecycleRef());
    public final Provider fragmentQueueProvider = ScopedProviders.of(() -> new FragmentQueue());
    public final Provider fragmentRegistryProvider = ScopedProviders.of(() -> new FragmentRegistry());
    public final Provider registerHelperProvider = ScopedProviders.of(() -> new RegisterHelper());
    public final Provider countryFormatterProvider = ScopedProviders.of(() -> new CountryFormatter());
    public final Provider numberFormatterProvider = ScopedProviders.of(() -> new NumberFormatter());
    public final Provider registerNetworkProvider = ScopedProviders.of(() -> new RegisterNetwork());
    public final Provider registerFlowProvider = ScopedProviders.of(() -> new RegisterFlow());
    public final Provider registerCodesProvider = ScopedProviders.of(() -> new RegisterCodes());
    public final Provider registerStoreProvider = ScopedProviders.of(() -> new RegisterStore());
    public final Provider registerTimerProvider = ScopedProviders.of(() -> new RegisterTimer());
    public final Provider homeNavigatorProvider = ScopedProviders.of(() -> new HomeNavigator());
    public final Provider verifyTimerProvider = ScopedProviders.of(() -> new VerifyTimer());
    public final Provider deviceHelperProvider = ScopedProviders.of(() -> new DeviceHelper());
    public final Provider browserPrefsProvider = ScopedProviders.of(() -> new BrowserPrefs());
    public final Provider browserFlagsProvider = ScopedProviders.of(() -> new BrowserFlags());
    public final Provider screenLockStateProviderProvider = ScopedProviders.of(() -> new ScreenLockStateProvider());
    public final Provider imeUtilsProvider = ScopedProviders.of(() -> new ImeUtils());
    public final Provider pickerHelperProvider = ScopedProviders.of(() -> new PickerHelper());
    public final Provider verifyCallbacksProvider = ScopedProviders.of(() -> new VerifyCallbacks());
    public final Provider verifyGateProvider = ScopedProviders.of(() -> new VerifyGate());
    public final Provider verifyUiHelperProvider = ScopedProviders.of(() -> new VerifyUiHelper());
    public final Provider verifyUiRouterProvider = ScopedProviders.of(() -> new VerifyUiRouter());
    public final Provider verifyUiTimerProvider = ScopedProviders.of(() -> new VerifyUiTimer());
    public final Provider verifyUiLoggerProvider = ScopedProviders.of(() -> new VerifyUiLogger());
    public final Provider verifyUiCacheProvider = ScopedProviders.of(() -> new VerifyUiCache());
    public final Provider dataStoreProvider = ScopedProviders.of(() -> new DataStore());
    public final Provider mediaCallbacksProvider = ScopedProviders.of(() -> new MediaCallbacks());
    // The message store's background listeners' targets (ChatEventListener types 0, 2, 4 and 8),
    // registered with messageObserversProvider at the start (AppContextHolder.onCreate); their
    // queued work runs in order on one background thread.
    public final Provider backgroundExecutorProvider = ScopedProviders.of(() -> Executors.newSingleThreadExecutor());
    /**
     * The scheduler's executor is Runnable::run, which runs each task at once on the thread that
     * hands it over. Its work is therefore synchronous and ordered by the caller, unlike work on
     * the single background thread below. The first get() also builds the ChatStore chain through
     * unreadCounterProvider.
     */
    public final Provider replySchedulerProvider = ScopedProviders.of(() -> new ReplyScheduler((UnreadCounter) unreadCounterProvider.get(), (AbProps) abPropsProvider.get(), (Executor) Runnable::run));
    /**
     * StickerSelector gets the single-thread executor, so its tasks run one at a time, in the
     * order submitted. That one thread is shared with every other user of
     * backgroundExecutorProvider.
     */
    public final Provider participantTrackerProvider = ScopedProviders.of(() -> new ParticipantTracker(new StickerSelector((Executor) backgroundExecutorProvider.get())));
    /**
     * ReceiptTracker reads the same ReadReceipts instance that readReceiptsProvider hands to
     * screens.
     */
    public final Provider receiptTrackerProvider = ScopedProviders.of(() -> new ReceiptTracker(context(), (ReadReceipts) readReceiptsProvider.get()));
    /**
     * The cast to LocaleHelper2 matches what localeHelperProvider builds. The job therefore shares
     * the locale helper held by altProvider and cachedLocaleHelperProvider.
     */
    public final Provider unsentMessagesJobProvider = ScopedProviders.of(() -> new UnsentMessagesNetworkAvailableJob(context(), (LocaleHelper2) localeHelperProvider.get()));

    /**
     * Java runs every field initializer in this class, those below the methods included, in
     * textual order before this body. They only create providers, and no factory lambda runs until
     * a get(). So every binding exists while contextModule is still null.
     */
    public SingletonHolder(
            CommonModule commonModule,
            UnifiedAuthenticationModule unifiedAuthenticationModule,
            AvatarModule avatarModule,
            BusinessProductModule businessProductModule,
            DCEncryptedModule dCEncryptedModule,
            WaffleCalModule waffleCalModule,
            WaffleXProductModule waffleXProductModule,
            WfacProductReleaseModule wfacProductReleaseModule,
            WfalProdInfraReleaseModule wfalProdInfraReleaseModule,
            WfsProductReleaseModule wfsProductReleaseModule,
            com.syrinex.chatinfo.di.ActivityModule activityModule,
            NativeFlowActionModule nativeFlowActionModule,
            ConversationUiModule conversationUiModule,
            TimeModule timeModule,
            CronModule cronModule,
            DailyEventModule dailyEventModule,
            QuotedMessageStoreModule quotedMessageStoreModule,
            TextMessageDatabaseMigrationModule textMessageDatabaseMigrationModule,
            ForceMigrationModule forceMigrationModule,
            TransactionLockModule transactionLockModule,
            DependencyBridgeModule dependencyBridgeModule,
            CompanionModeModule companionModeModule,
            JidMapperProviderModule jidMapperProviderModule,
            MigrationModule migrationModule,
            SearchModule searchModule,
            InfraABPropsModule infraABPropsModule,
            FMessageRegistrationsModule fMessageRegistrationsModule,
            FMessageCloneModule fMessageCloneModule,
            FMessageFactoryModule fMessageFactoryModule,
            FMessageForwardingSubsystemModule fMessageForwardingSubsystemModule,
            FMessagePlatformModule fMessagePlatformModule,
            FMessagePlatformRegistrationModule fMessagePlatformRegistrationModule,
            SystemMessagePlatformModule systemMessagePlatformModule,
            SystemMessagePlatformRegistrationModule systemMessagePlatformRegistrationModule,
            IndiaUpiModule indiaUpiModule,
            IntegrityModule integrityModule,
            IntegritySignalsModule integritySignalsModule,
            MediaDailyUsageModule mediaDailyUsageModule,
            OtpNotificationModule otpNotificationModule,
            P2mLiteModule p2mLiteModule,
            PinInChatSubsystemModule pinInChatSubsystemModule,
            PreviewSubsystemModule previewSubsystemModule,
            ReplyRenderModule replyRenderModule,
            ReplySubsystemModule replySubsystemModule,
            ResourceResolverModule resourceResolverModule,
            RecentStickersModule recentStickersModule,
            SystemMessageRegistrationsModule systemMessageRegistrationsModule,
            SystemMessageFactoryModule systemMessageFactoryModule,
            CommerceBloksModule commerceBloksModule,
            ExtensionsProductModule extensionsProductModule,
            WaQuickPromotionFilterModule waQuickPromotionFilterModule,
            WaWorkManagerModule waWorkManagerModule,
            XFamilyGQLModule xFamilyGQLModule,
            ContextModule contextModule) {
        // Must come first in the body. Any get() on a binding that calls context() before this
        // assignment would throw NullPointerException.
        this.contextModule = contextModule;
        // Passes this while componentLookup and singletonCImpl are still null. The ActivityModule
        // constructor can use the field providers and contextModule, but if it reads those two
        // fields it sees null.
        this.module = new ActivityModule(this);
        // The same object as module. The assignment compiles only because ActivityModule is a
        // ComponentLookup, so the two fields always agree.
        this.componentLookup = this.module;
        // The SingletonCImpl constructor keeps nothing from the holder. Its own scoped providers
        // start empty and are filled on their first get().
        this.singletonCImpl = new SingletonCImpl(this);
    }

    /** Loads the theme settings that screens read before their own injection. */
    @Override
    public void initialize() {
        // Sets a static flag, so it applies to every reader in the process, not only to this
        // graph. Calling it again leaves the value unchanged.
        ThemeSettings.customTheme = true;
    }

    /** The application context. */
    public Context context() {
        // Reads contextModule on each call instead of caching it. The binding lambdas call it
        // lazily, so they see the module the constructor stored.
        return contextModule.context;
    }

    /** A new, empty transient state for a screen (the newsletter creation screen's). */
    public static StateHolder createTransientState(SingletonHolder holder) {
        // The holder argument is not read. Each call hands back a fresh StateHolder, so two
        // screens never share transient state through this method.
        return new StateHolder();
    }

    /**
     * The ModuleFactory was built during field initialization with this holder, before the
     * constructor body assigned contextModule.
     */
    public static ModuleFactory moduleFactory(SingletonHolder holder) {
        return holder.moduleFactory;
    }

    /** The module that holds the application context. */
    public static ContextModule applicationContextModule(SingletonHolder holder) {
        // Returns the same module that context() reads.
        return holder.contextModule;
    }

    public static Provider rowBinderProvider(SingletonHolder holder) {
        return holder.rowBinderProvider;
    }

    public static Provider chatSettingsStoreProvider(SingletonHolder holder) {
        return holder.chatSettingsStoreProvider;
    }

    public static Provider systemServicesProvider(SingletonHolder holder) {
        return holder.systemServicesProvider;
    }

    public static Provider listStateProvider(SingletonHolder holder) {
        return holder.listStateProvider;
    }

    public static Provider contactPhotosProvider(SingletonHolder holder) {
        return holder.contactPhotosProvider;
    }

    public static Provider chatLockManagerProvider(SingletonHolder holder) {
        return holder.chatLockManagerProvider;
    }

    /**
     * Callers share one MessageStore with ChatStore, MediaStore and MessageWriter, since all of
     * them read this provider.
     */
    public static Provider messageStoreProvider(SingletonHolder holder) {
        return holder.messageStoreProvider;
    }

    public static Provider conversationsControllerProvider(SingletonHolder holder) {
        return holder.conversationsControllerProvider;
    }

    /**
     * The first get() builds ChatStore, if nothing has yet, and reads the counter from it.
     */
    public static Provider unreadCounterProvider(SingletonHolder holder) {
        return holder.unreadCounterProvider;
    }

    /**
     * The same provider from which XmppConnection and CommunityManager take their group store.
     */
    public static Provider groupStoreProvider(SingletonHolder holder) {
        return holder.groupStoreProvider;
    }

    public static Provider conversationsPreferencesProvider(SingletonHolder holder) {
        return holder.conversationsPreferencesProvider;
    }

    public static Provider communityManagerProvider(SingletonHolder holder) {
        return holder.communityManagerProvider;
    }

    /**
     * The same Provider object that botStoreProvider(holder) returns.
     */
    public static Provider contactManagerProvider(SingletonHolder holder) {
        return holder.contactManagerProvider;
    }

    public static Provider chatStoreProvider(SingletonHolder holder) {
        return holder.chatStoreProvider;
    }

    public static Provider contactNameFormatterProvider(SingletonHolder holder) {
        return holder.contactNameFormatterProvider;
    }

    public static Provider contactCacheProvider(SingletonHolder holder) {
        return holder.contactCacheProvider;
    }

    /**
     * The first get() on the returned provider also creates the shared DbPool if it does not exist
     * yet.
     */
    public static Provider statusStoreProvider(SingletonHolder holder) {
        return holder.statusStoreProvider;
    }

    public static Provider fabControllerProvider(SingletonHolder holder) {
        return holder.fabControllerProvider;
    }

    public static Provider fabAnimatorProvider(SingletonHolder holder) {
        return holder.fabAnimatorProvider;
    }

    public static Provider chatFilterManagerProvider(SingletonHolder holder) {
        return holder.chatFilterManagerProvider;
    }

    public static Provider fabIconLoaderProvider(SingletonHolder holder) {
        return holder.fabIconLoaderProvider;
    }

    public static Provider draftStoreProvider(SingletonHolder holder) {
        return holder.draftStoreProvider;
    }

    public static Provider optionalChatFeatureProvider(SingletonHolder holder) {
        return holder.optionalChatFeatureProvider;
    }

    /**
     * This MessageObservers is the one ChatStore and MessageWriter are built with. The comments
     * info loader also reads it through writer.observers.
     */
    public static Provider messageObserversProvider(SingletonHolder holder) {
        return holder.messageObserversProvider;
    }

    /**
     * The CallLogStore handed here is the one CallManager is built with.
     */
    public static Provider callLogStoreProvider(SingletonHolder holder) {
        return holder.callLogStoreProvider;
    }

    public static Provider searchResultLoaderProvider(SingletonHolder holder) {
        return holder.searchResultLoaderProvider;
    }

    public static Provider callStateProvider(SingletonHolder holder) {
        return holder.callStateProvider;
    }

    public static Provider groupParticipantsStoreProvider(SingletonHolder holder) {
        return holder.groupParticipantsStoreProvider;
    }

    public static Provider inviteManagerProvider(SingletonHolder holder) {
        return holder.inviteManagerProvider;
    }

    public static Provider labelManagerProvider(SingletonHolder holder) {
        return holder.labelManagerProvider;
    }

    /** A new conversations timer on each call. */
    public static ConversationsTimer conversationsTimer(SingletonHolder holder) {
        return new ConversationsTimer();
    }

    public static Provider chatInfoHelperProvider(SingletonHolder holder) {
        return holder.chatInfoHelperProvider;
    }

    public static Provider mediaDownloaderProvider(SingletonHolder holder) {
        return holder.mediaDownloaderProvider;
    }

    /**
     * The ReadReceipts handed here is the one ReceiptTracker reads.
     */
    public static Provider readReceiptsProvider(SingletonHolder holder) {
        return holder.readReceiptsProvider;
    }

    public static Provider pinnedChatsProvider(SingletonHolder holder) {
        return holder.pinnedChatsProvider;
    }

    public static Provider muteStoreProvider(SingletonHolder holder) {
        return holder.muteStoreProvider;
    }

    public static Provider chatExporterProvider(SingletonHolder holder) {
        return holder.chatExporterProvider;
    }

    public static Provider blockListManagerProvider(SingletonHolder holder) {
        return holder.blockListManagerProvider;
    }

    public static Provider conversationRouterProvider(SingletonHolder holder) {
        return holder.conversationRouterProvider;
    }

    public static Provider archiveStoreProvider(SingletonHolder holder) {
        return holder.archiveStoreProvider;
    }

    /**
     * Returns the same Provider object as contactManagerProvider(holder), so both callers get one
     * ContactManager.
     */
    public static Provider botStoreProvider(SingletonHolder holder) {
        return holder.botStoreProvider;
    }

    public static Provider chatDeletionHelperProvider(SingletonHolder holder) {
        return holder.chatDeletionHelperProvider;
    }

    public static Provider wallpaperManagerProvider(SingletonHolder holder) {
        return holder.wallpaperManagerProvider;
    }

    public static Provider paymentsManagerProvider(SingletonHolder holder) {
        return holder.paymentsManagerProvider;
    }

    public static Provider optionalListFeatureProvider(SingletonHolder holder) {
        return holder.optionalListFeatureProvider;
    }

    public static Provider supportLoggerProvider(SingletonHolder holder) {
        return holder.supportLoggerProvider;
    }

    public static Provider starredMessagesProvider(SingletonHolder holder) {
        return holder.starredMessagesProvider;
    }

    public static Provider contactSyncProvider(SingletonHolder holder) {
        return holder.contactSyncProvider;
    }

    public static Provider chatRepositoryProvider(SingletonHolder holder) {
        return holder.chatRepositoryProvider;
    }

    public static Provider selectionManagerProvider(SingletonHolder holder) {
        return holder.selectionManagerProvider;
    }

    public static Provider shortcutHelperProvider(SingletonHolder holder) {
        return holder.shortcutHelperProvider;
    }

    /**
     * The first get() also builds MessageSender, and with it ChatStore and ProtocolClient.
     * XmppConnection is given this same ReactionStore.
     */
    public static Provider reactionStoreProvider(SingletonHolder holder) {
        return holder.reactionStoreProvider;
    }

    public static Provider groupChatManagerProvider(SingletonHolder holder) {
        return holder.groupChatManagerProvider;
    }

    public static Provider dialogManagerProvider(SingletonHolder holder) {
        return holder.dialogManagerProvider;
    }

    public static Provider viewModeHelperProvider(SingletonHolder holder) {
        return holder.viewModeHelperProvider;
    }

    public static Provider linkedDevicesManagerProvider(SingletonHolder holder) {
        return holder.linkedDevicesManagerProvider;
    }

    public static Provider aiAgentManagerProvider(SingletonHolder holder) {
        return holder.aiAgentManagerProvider;
    }

    /**
     * Every get() on the returned provider yields an empty Optional.
     */
    public static Provider messageManagerProvider(SingletonHolder holder) {
        return holder.messageManagerProvider;
    }

    public static Provider stickerListenerProvider(SingletonHolder holder) {
        return holder.stickerListenerProvider;
    }

    public static Provider contactAvatarsProvider(SingletonHolder holder) {
        return holder.contactAvatarsProvider;
    }

    public static Provider conversationsPresenterProvider(SingletonHolder holder) {
        return holder.conversationsPresenterProvider;
    }

    public static Provider chatNotifierProvider(SingletonHolder holder) {
        return holder.chatNotifierProvider;
    }

    public static Provider contactFilterProvider(SingletonHolder holder) {
        return holder.contactFilterProvider;
    }

    public static Provider contactSorterProvider(SingletonHolder holder) {
        return holder.contactSorterProvider;
    }

    public static Provider recentContactsProvider(SingletonHolder holder) {
        return holder.recentContactsProvider;
    }

    public static Provider contactsPermissionHelperProvider(SingletonHolder holder) {
        return holder.contactsPermissionHelperProvider;
    }

    public static Provider statusContactsProvider(SingletonHolder holder) {
        return holder.statusContactsProvider;
    }

    public static Provider phoneNumberFormatterProvider(SingletonHolder holder) {
        return holder.phoneNumberFormatterProvider;
    }

    /** A new contact picker config on each call. */
    public static ContactPickerConfig contactPickerConfig(SingletonHolder holder) {
        return new ContactPickerConfig();
    }

    public static Provider syncDialogsProvider(SingletonHolder holder) {
        return holder.syncDialogsProvider;
    }

    public static Provider catalogStoreProvider(SingletonHolder holder) {
        return holder.catalogStoreProvider;
    }

    public static Provider productImageLoaderProvider(SingletonHolder holder) {
        return holder.productImageLoaderProvider;
    }

    /** A new conversations filter state on each call. */
    public static ConversationsFilterState conversationsFilterState(SingletonHolder holder) {
        return new ConversationsFilterState();
    }

    public static Provider chatDraftStoreProvider(SingletonHolder holder) {
        return holder.chatDraftStoreProvider;
    }

    public static Provider chatListFilterProvider(SingletonHolder holder) {
        return holder.chatListFilterProvider;
    }

    public static Provider adsDataStoreProvider(SingletonHolder holder) {
        return holder.adsDataStoreProvider;
    }

    public static Provider linkPreviewHelperProvider(SingletonHolder holder) {
        return holder.linkPreviewHelperProvider;
    }

    public static Provider messageDeletionHelperProvider(SingletonHolder holder) {
        return holder.messageDeletionHelperProvider;
    }

    public static Provider contactUpdatesProvider(SingletonHolder holder) {
        return holder.contactUpdatesProvider;
    }

    public static Provider conversationsCountersProvider(SingletonHolder holder) {
        return holder.conversationsCountersProvider;
    }

    public static Provider chatObserversProvider(SingletonHolder holder) {
        return holder.chatObserversProvider;
    }

    public static Provider groupObserversProvider(SingletonHolder holder) {
        return holder.groupObserversProvider;
    }

    public static Provider folderManagerProvider(SingletonHolder holder) {
        return holder.folderManagerProvider;
    }

    /** A new conversations footer on each call. */
    public static ConversationsFooter conversationsFooter(SingletonHolder holder) {
        return new ConversationsFooter();
    }

    public static Provider conversationStoreProvider(SingletonHolder holder) {
        return holder.conversationStoreProvider;
    }

    public static Provider contactNotifierProvider(SingletonHolder holder) {
        return holder.contactNotifierProvider;
    }

    public static Provider conversationsSortProvider(SingletonHolder holder) {
        return holder.conversationsSortProvider;
    }

    public static Provider emojiLoaderProvider(SingletonHolder holder) {
        return holder.emojiLoaderProvider;
    }

    /**
     * Returns the same Provider object as the holder's altProvider field.
     */
    public static Provider localeHelperProvider(SingletonHolder holder) {
        return holder.localeHelperProvider;
    }

    public static Provider voiceNoteConfigProvider(SingletonHolder holder) {
        return holder.voiceNoteConfigProvider;
    }

    public static Provider deviceServicesProvider(SingletonHolder holder) {
        return holder.deviceServicesProvider;
    }

    /**
     * All users of the returned provider, including dialogAbPropsProvider, share one AbProps.
     */
    public static Provider abPropsProvider(SingletonHolder holder) {
        return holder.abPropsProvider;
    }

    public static Provider globalUiProvider(SingletonHolder holder) {
        return holder.globalUiProvider;
    }

    public static Provider featureConfigProvider(SingletonHolder holder) {
        return holder.featureConfigProvider;
    }

    public static Provider callStateListenerProvider(SingletonHolder holder) {
        return holder.callStateListenerProvider;
    }

    public static Provider keyboardHelperProvider(SingletonHolder holder) {
        return holder.keyboardHelperProvider;
    }

    /**
     * MessageSender and the comments manager are given this same ReactionsCache.
     */
    public static Provider reactionsCacheProvider(SingletonHolder holder) {
        return holder.reactionsCacheProvider;
    }

    public static Provider uiPresenterProvider(SingletonHolder holder) {
        return holder.uiPresenterProvider;
    }

    /**
     * The bot discovery manager, the comments manager and backgroundWorkQueueProvider all share
     * the WorkQueue behind this provider.
     */
    public static Provider workQueueProvider(SingletonHolder holder) {
        return holder.workQueueProvider;
    }

    public static Provider authManagerProvider(SingletonHolder holder) {
        return holder.authManagerProvider;
    }

    public static Provider conversationsImporterProvider(SingletonHolder holder) {
        return holder.conversationsImporterProvider;
    }

    public static Provider messageDeleterProvider(SingletonHolder holder) {
        return holder.messageDeleterProvider;
    }

    public static Provider bloksRendererProvider(SingletonHolder holder) {
        return holder.bloksRendererProvider;
    }

    public static Provider bloksHostProvider(SingletonHolder holder) {
        return holder.bloksHostProvider;
    }

    public static Provider callPermissionsProvider(SingletonHolder holder) {
        return holder.callPermissionsProvider;
    }

    public static Provider phoneNumberValidatorProvider(SingletonHolder holder) {
        return holder.phoneNumberValidatorProvider;
    }

    public static Provider callAudioManagerProvider(SingletonHolder holder) {
        return holder.callAudioManagerProvider;
    }

    public static Provider callLoggerProvider(SingletonHolder holder) {
        return holder.callLoggerProvider;
    }

    public static Provider locationSourceProvider(SingletonHolder holder) {
        return holder.locationSourceProvider;
    }

    public static Provider emojiRecentsProvider(SingletonHolder holder) {
        return holder.emojiRecentsProvider;
    }

    public static Provider emojiKeyboardConfigProvider(SingletonHolder holder) {
        return holder.emojiKeyboardConfigProvider;
    }

    /**
     * gallerySearchSettingsProvider hands on the SearchSettings from this same provider.
     */
    public static Provider searchSettingsProvider(SingletonHolder holder) {
        return holder.searchSettingsProvider;
    }

    public static Provider supportHelperProvider(SingletonHolder holder) {
        return holder.supportHelperProvider;
    }

    public static Provider directoryCounterProvider(SingletonHolder holder) {
        return holder.directoryCounterProvider;
    }

    public static Provider pushnameBlacklistProvider(SingletonHolder holder) {
        return holder.pushnameBlacklistProvider;
    }

    public static Provider bonsaiManagerProvider(SingletonHolder holder) {
        return holder.bonsaiManagerProvider;
    }

    public static Provider chatArchiveHelperProvider(SingletonHolder holder) {
        return holder.chatArchiveHelperProvider;
    }

    /** A new chat action matcher on each call. */
    public static ChatActionMatcher chatActionMatcher(SingletonHolder holder) {
        return new ChatActionMatcher();
    }

    public static Provider chatLabelHelperProvider(SingletonHolder holder) {
        return holder.chatLabelHelperProvider;
    }

    public static Provider chatPinHelperProvider(SingletonHolder holder) {
        return holder.chatPinHelperProvider;
    }

    public static Provider chatMuteHelperProvider(SingletonHolder holder) {
        return holder.chatMuteHelperProvider;
    }

    public static Provider bloksLoggerProvider(SingletonHolder holder) {
        return holder.bloksLoggerProvider;
    }

    public static Provider contactBlockerProvider(SingletonHolder holder) {
        return holder.contactBlockerProvider;
    }

    public static Provider bloksActionHandlerProvider(SingletonHolder holder) {
        return holder.bloksActionHandlerProvider;
    }

    public static Provider reportingHelperProvider(SingletonHolder holder) {
        return holder.reportingHelperProvider;
    }

    /**
     * The first get() builds CallLogStore and the DbPool if they are not built yet.
     */
    public static Provider callManagerProvider(SingletonHolder holder) {
        return holder.callManagerProvider;
    }

    /** A new extensions provider on each call. */
    public static ExtensionsProvider extensionsProvider(SingletonHolder holder) {
        return new ExtensionsProvider();
    }

    public static Provider extensionsLoggerProvider(SingletonHolder holder) {
        return holder.extensionsLoggerProvider;
    }

    public static Provider extensionsSessionProvider(SingletonHolder holder) {
        return holder.extensionsSessionProvider;
    }

    public static Provider screenHelperProvider(SingletonHolder holder) {
        return holder.screenHelperProvider;
    }

    public static Provider supportTicketManagerProvider(SingletonHolder holder) {
        return holder.supportTicketManagerProvider;
    }

    public static Provider permissionsLoggerProvider(SingletonHolder holder) {
        return holder.permissionsLoggerProvider;
    }

    public static Provider shopsConfigProvider(SingletonHolder holder) {
        return holder.shopsConfigProvider;
    }

    public static Provider productPreviewLoaderProvider(SingletonHolder holder) {
        return holder.productPreviewLoaderProvider;
    }

    /** A new spam feedback on each call. */
    public static SpamFeedback spamFeedback(SingletonHolder holder) {
        return new SpamFeedback();
    }

    public static Provider callParticipantsProvider(SingletonHolder holder) {
        return holder.callParticipantsProvider;
    }

    public static Provider audioRoutingProvider(SingletonHolder holder) {
        return holder.audioRoutingProvider;
    }

    /** A new call rating helper on each call. */
    public static CallRatingHelper callRatingHelper(SingletonHolder holder) {
        return new CallRatingHelper();
    }

    /** A new preload screens config on each call. */
    public static PreloadScreensConfig preloadScreensConfig(SingletonHolder holder) {
        return new PreloadScreensConfig();
    }

    public static Provider bottomSheetRendererProvider(SingletonHolder holder) {
        return holder.bottomSheetRendererProvider;
    }

    /** A new tabs controller on each call. */
    public TabsController tabsController() {
        // Unlike the static factories, this is an instance method, called on the holder itself.
        return new TabsController();
    }

    /** A new conversations tooltip on each call. */
    public ConversationsTooltip conversationsTooltip() {
        return new ConversationsTooltip();
    }

    public static Provider lazyServiceProvider(SingletonHolder holder) {
        return holder.lazyServiceProvider;
    }

    public static Provider libLoaderProvider(SingletonHolder holder) {
        return holder.libLoaderProvider;
    }

    public static Provider commonHelperProvider(SingletonHolder holder) {
        return holder.commonHelperProvider;
    }

    public static Provider lifecycleRefProvider(SingletonHolder holder) {
        return holder.lifecycleRefProvider;
    }

    public static Provider fragmentQueueProvider(SingletonHolder holder) {
        return holder.fragmentQueueProvider;
    }

    public static Provider fragmentRegistryProvider(SingletonHolder holder) {
        return holder.fragmentRegistryProvider;
    }

    public static Provider registerHelperProvider(SingletonHolder holder) {
        return holder.registerHelperProvider;
    }

    public static Provider countryFormatterProvider(SingletonHolder holder) {
        return holder.countryFormatterProvider;
    }

    public static Provider numberFormatterProvider(SingletonHolder holder) {
        return holder.numberFormatterProvider;
    }

    public static Provider registerNetworkProvider(SingletonHolder holder) {
        return holder.registerNetworkProvider;
    }

    public static Provider registerFlowProvider(SingletonHolder holder) {
        return holder.registerFlowProvider;
    }

    public static Provider registerCodesProvider(SingletonHolder holder) {
        return holder.registerCodesProvider;
    }

    public static Provider registerStoreProvider(SingletonHolder holder) {
        return holder.registerStoreProvider;
    }

    public static Provider registerTimerProvider(SingletonHolder holder) {
        return holder.registerTimerProvider;
    }

    public static Provider homeNavigatorProvider(SingletonHolder holder) {
        return holder.homeNavigatorProvider;
    }

    public static Provider verifyTimerProvider(SingletonHolder holder) {
        return holder.verifyTimerProvider;
    }

    public static Provider deviceHelperProvider(SingletonHolder holder) {
        return holder.deviceHelperProvider;
    }

    public static Provider browserPrefsProvider(SingletonHolder holder) {
        return holder.browserPrefsProvider;
    }

    public static Provider browserFlagsProvider(SingletonHolder holder) {
        return holder.browserFlagsProvider;
    }

    public static Provider screenLockStateProviderProvider(SingletonHolder holder) {
        return holder.screenLockStateProviderProvider;
    }

    public static Provider imeUtilsProvider(SingletonHolder holder) {
        return holder.imeUtilsProvider;
    }

    public static Provider pickerHelperProvider(SingletonHolder holder) {
        return holder.pickerHelperProvider;
    }

    public static Provider verifyCallbacksProvider(SingletonHolder holder) {
        return holder.verifyCallbacksProvider;
    }

    public static Provider verifyGateProvider(SingletonHolder holder) {
        return holder.verifyGateProvider;
    }

    public static Provider verifyUiHelperProvider(SingletonHolder holder) {
        return holder.verifyUiHelperProvider;
    }

    public static Provider verifyUiRouterProvider(SingletonHolder holder) {
        return holder.verifyUiRouterProvider;
    }

    public static Provider verifyUiTimerProvider(SingletonHolder holder) {
        return holder.verifyUiTimerProvider;
    }

    public static Provider verifyUiLoggerProvider(SingletonHolder holder) {
        return holder.verifyUiLoggerProvider;
    }

    public static Provider verifyUiCacheProvider(SingletonHolder holder) {
        return holder.verifyUiCacheProvider;
    }

    public static Provider dataStoreProvider(SingletonHolder holder) {
        return holder.dataStoreProvider;
    }

    public static Provider mediaCallbacksProvider(SingletonHolder holder) {
        return holder.mediaCallbacksProvider;
    }

    /**
     * Every caller gets the one SharedHelper, and so the one Handle whose release is seen by all
     * of them.
     */
    public static Provider sharedHelperProvider(SingletonHolder holder) {
        return holder.sharedHelperProvider;
    }

    public static Provider registrationStateManagerProvider(SingletonHolder holder) {
        return holder.registrationStateManagerProvider;
    }

    /** A new core helper on each call (MediaUriList.injectVerifyCoreFields). */
    public CoreHelperAlt createCoreHelper() {
        // An instance method that makes a fresh helper on every call, so injected screens never
        // share one.
        return new CoreHelperAlt();
    }

    /** New storage utils for each screen (MediaUriList.injectCoreFields). */
    public static StorageUtils createStorageUtils(SingletonHolder holder) {
        // The holder is not read, and each screen's injection gets its own StorageUtils.
        return new StorageUtils();
    }

    // Bot discovery: the discovery list's manager and what its sync works with.
    public final Provider botDiscoveryManagerProvider = ScopedProviders.of(() -> {
        // A fresh AppComponent just for bot discovery, made once because the provider is scoped.
        // Its fields are filled one by one below, in an order later steps depend on. Although it
        // sits below the methods, this initializer still runs before the constructor body.
        AppComponent component = new AppComponent();
        // The same Clock goes into the component and, as a separate argument, into
        // BotDiscoveryManager.
        component.clock = new Clock();
        // The ProtocolClient that MessageSender and ChannelStore also use.
        component.protocolClient = (ProtocolClient) protocolClientProvider.get();
        // Must be set before the next line, which reads component.contactManager. Swapping the two
        // lines would hand BotProfiles null.
        component.contactManager = (ContactManager) contactManagerProvider.get();
        component.notifications = new BotProfiles(component.contactManager);
        // The file store and the fetcher on the next line both take the application context from
        // context(), so neither holds a screen.
        component.fileStore = new BotFileStore(context());
        component.botFetcher = new BotFetcher(context());
        BotStore bots = new BotStore() {
            @Override
            public NotificationData getContact(ChatItem jid) {
                // Reads component.contactManager at each call rather than a copy taken when the
                // BotStore was made. It therefore follows whatever that field holds at the time of
                // the call.
                return component.contactManager.getContact(jid);
            }
        };
        // One UserMapProvider for the lifetime of the manager.
        UserMapProvider users = new UserMapProvider();
        // The supplier always hands back the users made above, never a new one.
        // component.botFetcher and component.clock are also passed as separate arguments, so the
        // manager receives the same objects twice.
        return new BotDiscoveryManager(component, component.botFetcher, bots, component.clock, (AbProps) abPropsProvider.get(), (WorkQueue) workQueueProvider.get(), () -> users);
    });

    // Media: the media table's store and the sending of media.
    public final Provider mediaStoreProvider = ScopedProviders.of(() -> new MediaStore((DbPool) dbPoolProvider.get(), (MessageStore) messageStoreProvider.get()));
    /**
     * Shares its MessageSender with XmppConnection and ReactionStore, and takes the MediaStore
     * from the provider just above. XmppConnection's setup builds both.
     */
    public final Provider mediaSenderProvider = ScopedProviders.of(() -> new MediaSender(context(), (MessageSender) messageSenderProvider.get(), (MediaStore) mediaStoreProvider.get()));
    // Stickers: fun-sticker search (its server and the app's memory of the last search).
    public final Provider funStickersRepositoryProvider = ScopedProviders.of(() -> new com.syrinex.funstickers.data.repository.FunStickersRepository((ProtocolClient) protocolClientProvider.get()));
    /**
     * One cache per process, so what it holds outlives any single sticker screen.
     */
    public final Provider funStickersMemoryCacheProvider = ScopedProviders.of(() -> new com.syrinex.expressionstray.stickers.funstickers.viewmodels.FunStickersMemoryCache());

    // Updates tab: the registry of the channel lists (NewsletterListViewModel), told when channels change.
    public final Provider newsletterListRegistryProvider = ScopedProviders.of(() -> new Observable());

    // Channels: the user's channels and their posts, and the server's channel calls.
    public final Provider channelStoreProvider = ScopedProviders.of(() -> new ChannelStore((DbPool) dbPoolProvider.get(), (ProtocolClient) protocolClientProvider.get(), (ActivityEventDispatcher) activityEventDispatcherProvider.get()));

    // Comments: the comments' writer and its MessageCommentsManager.
    public final Provider messageWriterProvider = ScopedProviders.of(() -> {
        // The writer is built first, with the shared MessageStore and MessageObservers, because
        // the manager on the next line reads its observers and messages fields.
        MessageWriter writer = new MessageWriter((MessageStore) messageStoreProvider.get(), (MessageObservers) messageObserversProvider.get());
        // The manager gets the writer itself plus two of its fields, a JobScheduler of its own on
        // the shared DbPool, and new CommentInfoLoader, PhoneJidResolver and MainDispatcher
        // instances. dbPoolProvider.get() is called twice but returns the same pool both times.
        // Because the writer is made only once, each of these is made only once too.
        writer.manager = new com.syrinex.comments.MessageCommentsManager((ReactionsCache) reactionsCacheProvider.get(), writer, (DbPool) dbPoolProvider.get(), new CommentInfoLoader(writer.observers),
                new PhoneJidResolver(), (MessageSender) messageSenderProvider.get(), (AbProps) abPropsProvider.get(), new JobScheduler((DbPool) dbPoolProvider.get()), writer.messages, (WorkQueue) workQueueProvider.get(), new MainDispatcher());
        // Returned only after manager is set, so XmppConnection and every other caller get a
        // writer with its comments manager attached.
        return writer;
    });
}
