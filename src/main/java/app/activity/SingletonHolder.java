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

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SingletonHolder implements BaseEntryPoint {
    public final ContextModule contextModule;
    public final ActivityModule module;
    public final ComponentLookup componentLookup;
    public final SingletonCImpl singletonCImpl;

    public final ValueProvider localeHelperProvider = ScopedProviders.of(() -> new LocaleHelper2(context()));
    // The mod core's lookups by number (yo.getAppValue): 0 the application context, 1 the app's
    // LocaleHelper, 2 this graph.
    public final ValueProvider defaultProvider = ScopedProviders.of(() -> context());
    public final ValueProvider altProvider = localeHelperProvider;
    public final ValueProvider extraProvider = ScopedProviders.of(() -> this);

    // Bindings that the screen component (ActivityComponentImpl) reads. Each is made on its first
    // get() and handed back afterwards. dialogAbPropsProvider, mediaGlobalUiProvider,
    // cachedLocaleHelperProvider, the gallery*Provider fields and backgroundWorkQueueProvider are
    // providers of their own that hand on the app-wide value of the plain binding.
    public final ModuleFactory moduleFactory = new ModuleFactory(this);
    public final ValueProvider rowBinderProvider = ScopedProviders.of(() -> new ConversationsRowBinder());
    public final ValueProvider chatSettingsStoreProvider = ScopedProviders.of(() -> new ChatSettingsStore());
    public final ValueProvider systemServicesProvider = ScopedProviders.of(() -> new SystemServices(context()));
    public final ValueProvider listStateProvider = ScopedProviders.of(() -> new ListState());
    public final ValueProvider contactPhotosProvider = ScopedProviders.of(() -> new ContactPhotos());
    public final ValueProvider chatLockManagerProvider = ScopedProviders.of(() -> new ChatLockManager());
    public final ValueProvider dbPoolProvider = ScopedProviders.of(() -> new DbPool(context()));
    public final ValueProvider messageStoreProvider = ScopedProviders.of(() -> new MessageStore((DbPool) dbPoolProvider.get()));
    public final ValueProvider conversationsControllerProvider = ScopedProviders.of(() -> new ConversationsController());
    public final ValueProvider unreadCounterProvider = ScopedProviders.of(() -> ((ChatStore) this.chatStoreProvider.get()).unreadCounter);
    public final ValueProvider groupStoreProvider = ScopedProviders.of(() -> new GroupStore((DbPool) dbPoolProvider.get(), (ContactManager) this.contactManagerProvider.get(), (ChatStore) this.chatStoreProvider.get(), (GroupObservers) this.groupObserversProvider.get()));
    public final ValueProvider conversationsPreferencesProvider = ScopedProviders.of(() -> new ConversationsPreferences());
    public final ValueProvider communityManagerProvider = ScopedProviders.of(() -> {
        CommunityManager manager = new CommunityManager();
        manager.groupStore = (GroupStore) groupStoreProvider.get();
        return manager;
    });
    public final ValueProvider contactManagerProvider = ScopedProviders.of(() -> new ContactManager((DbPool) dbPoolProvider.get(), (ActivityEventDispatcher) this.activityEventDispatcherProvider.get()));
    public final ValueProvider chatStoreProvider = ScopedProviders.of(() -> new ChatStore((DbPool) dbPoolProvider.get(), (MessageStore) messageStoreProvider.get(), (MessageObservers) this.messageObserversProvider.get(), (ActivityEventDispatcher) this.activityEventDispatcherProvider.get()));
    public final ValueProvider protocolClientProvider = ScopedProviders.of(() -> new ProtocolClient(context().getSharedPreferences(context().getPackageName() + "_preferences", Context.MODE_PRIVATE)));
    public final ValueProvider messageSenderProvider = ScopedProviders.of(() -> new MessageSender((ReactionsCache) this.reactionsCacheProvider.get(), (ChatStore) chatStoreProvider.get(), (ProtocolClient) protocolClientProvider.get()));
    public final ValueProvider xmppConnectionProvider = ScopedProviders.of(() -> {
        XmppConnection connection = new XmppConnection((MessageSender) messageSenderProvider.get(), new MessageNotifier(context(), (ContactManager) contactManagerProvider.get()));
        connection.groupStore = (GroupStore) this.groupStoreProvider.get();
        connection.mediaSender = (MediaSender) this.mediaSenderProvider.get();
        connection.reactionStore = (ReactionStore) this.reactionStoreProvider.get();
        connection.statusStore = (StatusStore) this.statusStoreProvider.get();
        connection.messageWriter = (MessageWriter) this.messageWriterProvider.get();
        connection.channelStore = (ChannelStore) this.channelStoreProvider.get();
        connection.notifier.replies = (ReplyScheduler) this.replySchedulerProvider.get();
        return connection;
    });
    public final ValueProvider contactNameFormatterProvider = ScopedProviders.of(() -> new ContactNameFormatter());
    public final ValueProvider contactCacheProvider = ScopedProviders.of(() -> new ContactCache());
    public final ValueProvider statusStoreProvider = ScopedProviders.of(() -> new StatusStore((DbPool) dbPoolProvider.get()));
    public final ValueProvider fabControllerProvider = ScopedProviders.of(() -> new FabController());
    public final ValueProvider fabAnimatorProvider = ScopedProviders.of(() -> new FabAnimator());
    public final ValueProvider chatFilterManagerProvider = ScopedProviders.of(() -> new ChatFilterManager());
    public final ValueProvider fabIconLoaderProvider = ScopedProviders.of(() -> new FabIconLoader());
    public final ValueProvider draftStoreProvider = ScopedProviders.of(() -> new DraftStore());
    public final ValueProvider optionalChatFeatureProvider = ScopedProviders.of(() -> new ChatFeature());
    public final ValueProvider messageObserversProvider = ScopedProviders.of(() -> new MessageObservers());
    public final ValueProvider callLogStoreProvider = ScopedProviders.of(() -> new CallLogStore((DbPool) dbPoolProvider.get()));
    public final ValueProvider searchResultLoaderProvider = ScopedProviders.of(() -> new SearchResultLoader());
    public final ValueProvider callStateProvider = ScopedProviders.of(() -> new CallState());
    public final ValueProvider groupParticipantsStoreProvider = ScopedProviders.of(() -> new GroupParticipantsStore());
    public final ValueProvider inviteManagerProvider = ScopedProviders.of(() -> new InviteManager());
    public final ValueProvider labelManagerProvider = ScopedProviders.of(() -> new LabelManager());
    public final ValueProvider chatInfoHelperProvider = ScopedProviders.of(() -> new ChatInfoHelper());
    public final ValueProvider mediaDownloaderProvider = ScopedProviders.of(() -> new MediaDownloader());
    public final ValueProvider readReceiptsProvider = ScopedProviders.of(() -> new ReadReceipts());
    public final ValueProvider pinnedChatsProvider = ScopedProviders.of(() -> new PinnedChats());
    public final ValueProvider muteStoreProvider = ScopedProviders.of(() -> new MuteStore());
    public final ValueProvider chatExporterProvider = ScopedProviders.of(() -> new ChatExporter());
    public final ValueProvider blockListManagerProvider = ScopedProviders.of(() -> new BlockListManager());
    public final ValueProvider conversationRouterProvider = ScopedProviders.of(() -> new ConversationRouter());
    public final ValueProvider archiveStoreProvider = ScopedProviders.of(() -> new ArchiveStore());
    public final ValueProvider botStoreProvider = contactManagerProvider;
    public final ValueProvider chatDeletionHelperProvider = ScopedProviders.of(() -> new ChatDeletionHelper());
    public final ValueProvider wallpaperManagerProvider = ScopedProviders.of(() -> new WallpaperManager());
    public final ValueProvider paymentsManagerProvider = ScopedProviders.of(() -> new PaymentsManager());
    public final ValueProvider optionalListFeatureProvider = ScopedProviders.of(() -> new ListFeature());
    public final ValueProvider supportLoggerProvider = ScopedProviders.of(() -> new SupportLogger());
    public final ValueProvider starredMessagesProvider = ScopedProviders.of(() -> new StarredMessages());
    public final ValueProvider contactSyncProvider = ScopedProviders.of(() -> new ContactSync());
    public final ValueProvider chatRepositoryProvider = ScopedProviders.of(() -> {
        ChatRepository repository = new ChatRepository();
        repository.contactManager = (ContactManager) contactManagerProvider.get();
        return repository;
    });
    public final ValueProvider selectionManagerProvider = ScopedProviders.of(() -> new SelectionManager());
    public final ValueProvider shortcutHelperProvider = ScopedProviders.of(() -> new ShortcutHelper());
    public final ValueProvider reactionStoreProvider = ScopedProviders.of(() -> new ReactionStore((DbPool) dbPoolProvider.get(), (MessageSender) messageSenderProvider.get()));
    public final ValueProvider groupChatManagerProvider = ScopedProviders.of(() -> new GroupChatManager());
    public final ValueProvider dialogManagerProvider = ScopedProviders.of(() -> new DialogManager());
    public final ValueProvider viewModeHelperProvider = ScopedProviders.of(() -> new ViewModeHelper());
    public final ValueProvider linkedDevicesManagerProvider = ScopedProviders.of(() -> new LinkedDevicesManager());
    public final ValueProvider aiAgentManagerProvider = ScopedProviders.of(() -> new AiAgentManager());
    public final ValueProvider messageManagerProvider = ScopedProviders.of(() -> MessageManager.empty());
    public final ValueProvider stickerListenerProvider = ScopedProviders.of(() -> new StickerListener());
    public final ValueProvider contactAvatarsProvider = ScopedProviders.of(() -> new ContactAvatars());
    public final ValueProvider conversationsPresenterProvider = ScopedProviders.of(() -> new ConversationsPresenter());
    public final ValueProvider chatNotifierProvider = ScopedProviders.of(() -> new ChatNotifier());
    public final ValueProvider contactFilterProvider = ScopedProviders.of(() -> new ContactFilter());
    public final ValueProvider contactSorterProvider = ScopedProviders.of(() -> new ContactSorter());
    public final ValueProvider recentContactsProvider = ScopedProviders.of(() -> new RecentContacts());
    public final ValueProvider contactsPermissionHelperProvider = ScopedProviders.of(() -> new ContactsPermissionHelper());
    public final ValueProvider statusContactsProvider = ScopedProviders.of(() -> new StatusContacts());
    public final ValueProvider phoneNumberFormatterProvider = ScopedProviders.of(() -> new PhoneNumberFormatter());
    public final ValueProvider syncDialogsProvider = ScopedProviders.of(() -> new SyncDialogs());
    public final ValueProvider catalogStoreProvider = ScopedProviders.of(() -> new CatalogStore());
    public final ValueProvider productImageLoaderProvider = ScopedProviders.of(() -> new ProductImageLoader());
    public final ValueProvider chatDraftStoreProvider = ScopedProviders.of(() -> new ChatDraftStore());
    public final ValueProvider chatListFilterProvider = ScopedProviders.of(() -> new ChatListFilter());
    public final ValueProvider adsDataStoreProvider = ScopedProviders.of(() -> new AdsDataStore());
    public final ValueProvider linkPreviewHelperProvider = ScopedProviders.of(() -> new LinkPreviewHelper());
    public final ValueProvider messageDeletionHelperProvider = ScopedProviders.of(() -> new MessageDeletionHelper());
    public final ValueProvider contactUpdatesProvider = ScopedProviders.of(() -> new ContactUpdates());
    public final ValueProvider conversationsCountersProvider = ScopedProviders.of(() -> new ConversationsCounters());
    public final ValueProvider chatObserversProvider = ScopedProviders.of(() -> new ChatObservers());
    public final ValueProvider groupObserversProvider = ScopedProviders.of(() -> new GroupObservers());
    public final ValueProvider folderManagerProvider = ScopedProviders.of(() -> new FolderManager());
    public final ValueProvider conversationStoreProvider = ScopedProviders.of(() -> new ConversationStore());
    public final ValueProvider contactNotifierProvider = ScopedProviders.of(() -> new ContactNotifier());
    public final ValueProvider conversationsSortProvider = ScopedProviders.of(() -> new ConversationsSort());
    public final ValueProvider emojiLoaderProvider = ScopedProviders.of(() -> new EmojiLoader());
    public final ValueProvider voiceNoteConfigProvider = ScopedProviders.of(() -> new VoiceNoteConfig(context()));
    public final ValueProvider deviceServicesProvider = ScopedProviders.of(() -> new DeviceServices());
    public final ValueProvider abPropsProvider = ScopedProviders.of(() -> new AbProps(context()));
    // The connection's background work.
    public final ValueProvider xmppWorkerProvider = ScopedProviders.of(() -> new com.syrinex.messaging.xmpp.XmppProcessingAndLogoutWorker((AbProps) abPropsProvider.get(), (XmppConnection) xmppConnectionProvider.get(), new com.syrinex.messaging.xmpp.XmppConnectionMetricsWorkManager((AbProps) abPropsProvider.get(), context())));
    public final ValueProvider globalUiProvider = ScopedProviders.of(() -> new GlobalUi(context()));
    public final ValueProvider featureConfigProvider = ScopedProviders.of(() -> new FeatureConfig());
    public final ValueProvider callStateListenerProvider = ScopedProviders.of(() -> new CallStateListener());
    public final ValueProvider keyboardHelperProvider = ScopedProviders.of(() -> new KeyboardHelper());
    public final ValueProvider reactionsCacheProvider = ScopedProviders.of(() -> new ReactionsCache(context()));
    public final ValueProvider uiPresenterProvider = ScopedProviders.of(() -> new UiPresenter());
    public final ValueProvider workQueueProvider = ScopedProviders.of(() -> new WorkQueue());
    public final ValueProvider authManagerProvider = ScopedProviders.of(() -> new AuthManager());
    public final ValueProvider conversationsImporterProvider = ScopedProviders.of(() -> new ConversationsImporter());
    public final ValueProvider messageDeleterProvider = ScopedProviders.of(() -> new MessageDeleter());
    public final ValueProvider bloksRendererProvider = ScopedProviders.of(() -> new BloksRenderer());
    public final ValueProvider bloksHostProvider = ScopedProviders.of(() -> new BloksHost());
    public final ValueProvider callPermissionsProvider = ScopedProviders.of(() -> new CallPermissions());
    public final ValueProvider phoneNumberValidatorProvider = ScopedProviders.of(() -> new PhoneNumberValidator());
    public final ValueProvider callAudioManagerProvider = ScopedProviders.of(() -> new CallAudioManager());
    public final ValueProvider callLoggerProvider = ScopedProviders.of(() -> new CallLogger());
    public final ValueProvider locationSourceProvider = ScopedProviders.of(() -> new LocationSource());
    public final ValueProvider emojiRecentsProvider = ScopedProviders.of(() -> new EmojiRecents());
    public final ValueProvider emojiKeyboardConfigProvider = ScopedProviders.of(() -> new EmojiKeyboardConfig());
    public final ValueProvider searchSettingsProvider = ScopedProviders.of(() -> new SearchSettings());
    public final ValueProvider supportHelperProvider = ScopedProviders.of(() -> new SupportHelper());
    public final ValueProvider directoryCounterProvider = ScopedProviders.of(() -> new DirectoryCounter());
    public final ValueProvider pushnameBlacklistProvider = ScopedProviders.of(() -> new PushnameBlacklist());
    public final ValueProvider bonsaiManagerProvider = ScopedProviders.of(() -> new BonsaiManager());
    public final ValueProvider chatArchiveHelperProvider = ScopedProviders.of(() -> new ChatArchiveHelper());
    public final ValueProvider chatLabelHelperProvider = ScopedProviders.of(() -> new ChatLabelHelper());
    public final ValueProvider chatPinHelperProvider = ScopedProviders.of(() -> new ChatPinHelper());
    public final ValueProvider chatMuteHelperProvider = ScopedProviders.of(() -> new ChatMuteHelper());
    public final ValueProvider bloksLoggerProvider = ScopedProviders.of(() -> new BloksLogger());
    public final ValueProvider contactBlockerProvider = ScopedProviders.of(() -> new ContactBlocker());
    public final ValueProvider bloksActionHandlerProvider = ScopedProviders.of(() -> new BloksActionHandler());
    public final ValueProvider reportingHelperProvider = ScopedProviders.of(() -> new ReportingHelper());
    public final ValueProvider callManagerProvider = ScopedProviders.of(() -> new CallManager((CallLogStore) callLogStoreProvider.get()));
    public final ValueProvider extensionsLoggerProvider = ScopedProviders.of(() -> new ExtensionsLogger());
    public final ValueProvider extensionsSessionProvider = ScopedProviders.of(() -> new ExtensionsSession());
    public final ValueProvider screenHelperProvider = ScopedProviders.of(() -> new ScreenHelper());
    public final ValueProvider supportTicketManagerProvider = ScopedProviders.of(() -> new SupportTicketManager());
    public final ValueProvider permissionsLoggerProvider = ScopedProviders.of(() -> new PermissionsLogger());
    public final ValueProvider shopsConfigProvider = ScopedProviders.of(() -> new ShopsConfig());
    public final ValueProvider productPreviewLoaderProvider = ScopedProviders.of(() -> new ProductPreviewLoader());
    public final ValueProvider callParticipantsProvider = ScopedProviders.of(() -> new CallParticipants());
    public final ValueProvider audioRoutingProvider = ScopedProviders.of(() -> new AudioRouting());
    public final ValueProvider bottomSheetRendererProvider = ScopedProviders.of(() -> new BottomSheetRenderer());
    public final ValueProvider dialogAbPropsProvider = ScopedProviders.of(() -> abPropsProvider.get());
    public final ValueProvider mediaGlobalUiProvider = ScopedProviders.of(() -> globalUiProvider.get());
    public final ValueProvider cachedLocaleHelperProvider = ScopedProviders.of(() -> localeHelperProvider.get());
    public final ValueProvider gallerySearchSettingsProvider = ScopedProviders.of(() -> searchSettingsProvider.get());
    public final ValueProvider gallerySystemServicesProvider = ScopedProviders.of(() -> systemServicesProvider.get());
    public final ValueProvider galleryPresenterProvider = ScopedProviders.of(() -> uiPresenterProvider.get());
    public final ValueProvider backgroundWorkQueueProvider = ScopedProviders.of(() -> workQueueProvider.get());
    public final ValueProvider catalogCacheProvider = ScopedProviders.of(() -> new CatalogCache());
    public final ValueProvider mediaStorageProvider = ScopedProviders.of(() -> new MediaStorage());

    // Bindings that the MediaUriList injectors and getters read (screens, registration, camera,
    // browser, picker and fragment rows); each is made on its first get() and handed back
    // afterwards.
    public final ValueProvider themeStoreProvider = ScopedProviders.of(() -> new ThemeStore());
    public final ValueProvider activityEventDispatcherProvider = ScopedProviders.of(() -> new ActivityEventDispatcher());
    public final ValueProvider pendingRefProvider = ScopedProviders.of(() -> new PendingRef());
    public final ValueProvider themeRefProvider = ScopedProviders.of(() -> new ThemeRef());
    public final ValueProvider mediaCacheProvider = ScopedProviders.of(() -> new MediaCache());
    public final ValueProvider eventHolderProvider = ScopedProviders.of(() -> new EventHolder());
    public final ValueProvider fragmentThemeProvider = ScopedProviders.of(() -> new FragmentTheme());
    public final ValueProvider fragmentStoreProvider = ScopedProviders.of(() -> new FragmentStore());
    public final ValueProvider fragmentFlagsProvider = ScopedProviders.of(() -> new FragmentFlags());
    public final ValueProvider cameraStoreProvider = ScopedProviders.of(() -> new CameraStore());
    public final ValueProvider cameraRuntimeProvider = ScopedProviders.of(() -> new CameraRuntime());
    public final ValueProvider viewModeHolderProvider = ScopedProviders.of(() -> new ViewModeHolder());
    public final ValueProvider registerPrefsProvider = ScopedProviders.of(() -> new RegisterPrefs());
    public final ValueProvider registerLoggerProvider = ScopedProviders.of(() -> new RegisterLogger());
    public final ValueProvider deviceFlagsProvider = ScopedProviders.of(() -> new DeviceFlags());
    public final ValueProvider deviceStoreProvider = ScopedProviders.of(() -> new DeviceStore());
    public final ValueProvider deviceSettingsProvider = ScopedProviders.of(() -> new DeviceSettings());
    public final ValueProvider registerPhoneStateProvider = ScopedProviders.of(() -> new RegisterPhoneState());
    public final ValueProvider deviceLoggerProvider = ScopedProviders.of(() -> new DeviceLogger());
    public final ValueProvider deviceCacheProvider = ScopedProviders.of(() -> new DeviceCache());
    public final ValueProvider deviceStatusProvider = ScopedProviders.of(() -> new DeviceStatus());
    public final ValueProvider verifyApiProvider = ScopedProviders.of(() -> new VerifyApi());
    public final ValueProvider verifyRequestsProvider = ScopedProviders.of(() -> new VerifyRequests());
    public final ValueProvider verifyLoggerProvider = ScopedProviders.of(() -> new VerifyLogger());
    public final ValueProvider verifySourceProvider = ScopedProviders.of(() -> new VerifySource());
    public final ValueProvider verifyUiPrefsProvider = ScopedProviders.of(() -> new VerifyUiPrefs());
    public final ValueProvider taskPoolProvider = ScopedProviders.of(() -> new TaskPool());
    public final ValueProvider crashLogsProvider = ScopedProviders.of(() -> new CrashLogs());
    public final ValueProvider serverPropsProvider = ScopedProviders.of(() -> new ServerProps());
    public final ValueProvider storageManagerProvider = ScopedProviders.of(() -> new StorageManager(context()));
    public final ValueProvider storageControllerProvider = ScopedProviders.of(() -> new StorageController(context()));
    public final ValueProvider activityUtilsProvider = ScopedProviders.of(() -> new ActivityUtils());
    public final ValueProvider urlBuilderProvider = ScopedProviders.of(() -> new UrlBuilder());
    public final ValueProvider appLockManagerProvider = ScopedProviders.of(() -> new AppLockManager(context()));
    public final ValueProvider sharedHelperProvider = ScopedProviders.of(() -> new SharedHelper());
    public final ValueProvider registrationStateManagerProvider = ScopedProviders.of(() -> new RegistrationStateManager(context()));
    public final ValueProvider lazyServiceProvider = ScopedProviders.of(() -> new LazyService());
    public final ValueProvider libLoaderProvider = ScopedProviders.of(() -> new NativeLibLoader());
    public final ValueProvider commonHelperProvider = ScopedProviders.of(() -> new CommonHelper());
    public final ValueProvider lifecycleRefProvider = ScopedProviders.of(() -> new LifecycleRef());
    public final ValueProvider fragmentQueueProvider = ScopedProviders.of(() -> new FragmentQueue());
    public final ValueProvider fragmentRegistryProvider = ScopedProviders.of(() -> new FragmentRegistry());
    public final ValueProvider registerHelperProvider = ScopedProviders.of(() -> new RegisterHelper());
    public final ValueProvider countryFormatterProvider = ScopedProviders.of(() -> new CountryFormatter());
    public final ValueProvider numberFormatterProvider = ScopedProviders.of(() -> new NumberFormatter());
    public final ValueProvider registerNetworkProvider = ScopedProviders.of(() -> new RegisterNetwork());
    public final ValueProvider registerFlowProvider = ScopedProviders.of(() -> new RegisterFlow());
    public final ValueProvider registerCodesProvider = ScopedProviders.of(() -> new RegisterCodes());
    public final ValueProvider registerStoreProvider = ScopedProviders.of(() -> new RegisterStore());
    public final ValueProvider registerTimerProvider = ScopedProviders.of(() -> new RegisterTimer());
    public final ValueProvider homeNavigatorProvider = ScopedProviders.of(() -> new HomeNavigator());
    public final ValueProvider verifyTimerProvider = ScopedProviders.of(() -> new VerifyTimer());
    public final ValueProvider deviceHelperProvider = ScopedProviders.of(() -> new DeviceHelper());
    public final ValueProvider browserPrefsProvider = ScopedProviders.of(() -> new BrowserPrefs());
    public final ValueProvider browserFlagsProvider = ScopedProviders.of(() -> new BrowserFlags());
    public final ValueProvider screenLockStateProviderProvider = ScopedProviders.of(() -> new ScreenLockStateProvider());
    public final ValueProvider imeUtilsProvider = ScopedProviders.of(() -> new ImeUtils());
    public final ValueProvider pickerHelperProvider = ScopedProviders.of(() -> new PickerHelper());
    public final ValueProvider verifyCallbacksProvider = ScopedProviders.of(() -> new VerifyCallbacks());
    public final ValueProvider verifyGateProvider = ScopedProviders.of(() -> new VerifyGate());
    public final ValueProvider verifyUiHelperProvider = ScopedProviders.of(() -> new VerifyUiHelper());
    public final ValueProvider verifyUiRouterProvider = ScopedProviders.of(() -> new VerifyUiRouter());
    public final ValueProvider verifyUiTimerProvider = ScopedProviders.of(() -> new VerifyUiTimer());
    public final ValueProvider verifyUiLoggerProvider = ScopedProviders.of(() -> new VerifyUiLogger());
    public final ValueProvider verifyUiCacheProvider = ScopedProviders.of(() -> new VerifyUiCache());
    public final ValueProvider dataStoreProvider = ScopedProviders.of(() -> new DataStore());
    public final ValueProvider mediaCallbacksProvider = ScopedProviders.of(() -> new MediaCallbacks());
    // The message store's background listeners' targets (ChatEventListener types 0, 2, 4 and 8),
    // registered with messageObserversProvider at the start (AppContextHolder.onCreate); their
    // queued work runs in order on one background thread.
    public final ValueProvider backgroundExecutorProvider = ScopedProviders.of(() -> Executors.newSingleThreadExecutor());
    public final ValueProvider replySchedulerProvider = ScopedProviders.of(() -> new ReplyScheduler((UnreadCounter) unreadCounterProvider.get(), (AbProps) abPropsProvider.get(), (Executor) Runnable::run));
    public final ValueProvider participantTrackerProvider = ScopedProviders.of(() -> new ParticipantTracker(new StickerSelector((Executor) backgroundExecutorProvider.get())));
    public final ValueProvider receiptTrackerProvider = ScopedProviders.of(() -> new ReceiptTracker(context(), (ReadReceipts) readReceiptsProvider.get()));
    public final ValueProvider unsentMessagesJobProvider = ScopedProviders.of(() -> new UnsentMessagesNetworkAvailableJob(context(), (LocaleHelper2) localeHelperProvider.get()));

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
        this.contextModule = contextModule;
        this.module = new ActivityModule(this);
        this.componentLookup = this.module;
        this.singletonCImpl = new SingletonCImpl(this);
    }

    /** Loads the theme settings that screens read before their own injection. */
    @Override
    public void initialize() {
        ThemeSettings.customTheme = true;
    }

    /** The application context. */
    public Context context() {
        return contextModule.context;
    }

    /** A new, empty transient state for a screen (the newsletter creation screen's). */
    public static StateHolder createTransientState(SingletonHolder holder) {
        return new StateHolder();
    }

    public static ModuleFactory moduleFactory(SingletonHolder holder) {
        return holder.moduleFactory;
    }

    /** The module that holds the application context. */
    public static ContextModule applicationContextModule(SingletonHolder holder) {
        return holder.contextModule;
    }

    public static ValueProvider rowBinderProvider(SingletonHolder holder) {
        return holder.rowBinderProvider;
    }

    public static ValueProvider chatSettingsStoreProvider(SingletonHolder holder) {
        return holder.chatSettingsStoreProvider;
    }

    public static ValueProvider systemServicesProvider(SingletonHolder holder) {
        return holder.systemServicesProvider;
    }

    public static ValueProvider listStateProvider(SingletonHolder holder) {
        return holder.listStateProvider;
    }

    public static ValueProvider contactPhotosProvider(SingletonHolder holder) {
        return holder.contactPhotosProvider;
    }

    public static ValueProvider chatLockManagerProvider(SingletonHolder holder) {
        return holder.chatLockManagerProvider;
    }

    public static ValueProvider messageStoreProvider(SingletonHolder holder) {
        return holder.messageStoreProvider;
    }

    public static ValueProvider conversationsControllerProvider(SingletonHolder holder) {
        return holder.conversationsControllerProvider;
    }

    public static ValueProvider unreadCounterProvider(SingletonHolder holder) {
        return holder.unreadCounterProvider;
    }

    public static ValueProvider groupStoreProvider(SingletonHolder holder) {
        return holder.groupStoreProvider;
    }

    public static ValueProvider conversationsPreferencesProvider(SingletonHolder holder) {
        return holder.conversationsPreferencesProvider;
    }

    public static ValueProvider communityManagerProvider(SingletonHolder holder) {
        return holder.communityManagerProvider;
    }

    public static ValueProvider contactManagerProvider(SingletonHolder holder) {
        return holder.contactManagerProvider;
    }

    public static ValueProvider chatStoreProvider(SingletonHolder holder) {
        return holder.chatStoreProvider;
    }

    public static ValueProvider contactNameFormatterProvider(SingletonHolder holder) {
        return holder.contactNameFormatterProvider;
    }

    public static ValueProvider contactCacheProvider(SingletonHolder holder) {
        return holder.contactCacheProvider;
    }

    public static ValueProvider statusStoreProvider(SingletonHolder holder) {
        return holder.statusStoreProvider;
    }

    public static ValueProvider fabControllerProvider(SingletonHolder holder) {
        return holder.fabControllerProvider;
    }

    public static ValueProvider fabAnimatorProvider(SingletonHolder holder) {
        return holder.fabAnimatorProvider;
    }

    public static ValueProvider chatFilterManagerProvider(SingletonHolder holder) {
        return holder.chatFilterManagerProvider;
    }

    public static ValueProvider fabIconLoaderProvider(SingletonHolder holder) {
        return holder.fabIconLoaderProvider;
    }

    public static ValueProvider draftStoreProvider(SingletonHolder holder) {
        return holder.draftStoreProvider;
    }

    public static ValueProvider optionalChatFeatureProvider(SingletonHolder holder) {
        return holder.optionalChatFeatureProvider;
    }

    public static ValueProvider messageObserversProvider(SingletonHolder holder) {
        return holder.messageObserversProvider;
    }

    public static ValueProvider callLogStoreProvider(SingletonHolder holder) {
        return holder.callLogStoreProvider;
    }

    public static ValueProvider searchResultLoaderProvider(SingletonHolder holder) {
        return holder.searchResultLoaderProvider;
    }

    public static ValueProvider callStateProvider(SingletonHolder holder) {
        return holder.callStateProvider;
    }

    public static ValueProvider groupParticipantsStoreProvider(SingletonHolder holder) {
        return holder.groupParticipantsStoreProvider;
    }

    public static ValueProvider inviteManagerProvider(SingletonHolder holder) {
        return holder.inviteManagerProvider;
    }

    public static ValueProvider labelManagerProvider(SingletonHolder holder) {
        return holder.labelManagerProvider;
    }

    /** A new conversations timer on each call. */
    public static ConversationsTimer conversationsTimer(SingletonHolder holder) {
        return new ConversationsTimer();
    }

    public static ValueProvider chatInfoHelperProvider(SingletonHolder holder) {
        return holder.chatInfoHelperProvider;
    }

    public static ValueProvider mediaDownloaderProvider(SingletonHolder holder) {
        return holder.mediaDownloaderProvider;
    }

    public static ValueProvider readReceiptsProvider(SingletonHolder holder) {
        return holder.readReceiptsProvider;
    }

    public static ValueProvider pinnedChatsProvider(SingletonHolder holder) {
        return holder.pinnedChatsProvider;
    }

    public static ValueProvider muteStoreProvider(SingletonHolder holder) {
        return holder.muteStoreProvider;
    }

    public static ValueProvider chatExporterProvider(SingletonHolder holder) {
        return holder.chatExporterProvider;
    }

    public static ValueProvider blockListManagerProvider(SingletonHolder holder) {
        return holder.blockListManagerProvider;
    }

    public static ValueProvider conversationRouterProvider(SingletonHolder holder) {
        return holder.conversationRouterProvider;
    }

    public static ValueProvider archiveStoreProvider(SingletonHolder holder) {
        return holder.archiveStoreProvider;
    }

    public static ValueProvider botStoreProvider(SingletonHolder holder) {
        return holder.botStoreProvider;
    }

    public static ValueProvider chatDeletionHelperProvider(SingletonHolder holder) {
        return holder.chatDeletionHelperProvider;
    }

    public static ValueProvider wallpaperManagerProvider(SingletonHolder holder) {
        return holder.wallpaperManagerProvider;
    }

    public static ValueProvider paymentsManagerProvider(SingletonHolder holder) {
        return holder.paymentsManagerProvider;
    }

    public static ValueProvider optionalListFeatureProvider(SingletonHolder holder) {
        return holder.optionalListFeatureProvider;
    }

    public static ValueProvider supportLoggerProvider(SingletonHolder holder) {
        return holder.supportLoggerProvider;
    }

    public static ValueProvider starredMessagesProvider(SingletonHolder holder) {
        return holder.starredMessagesProvider;
    }

    public static ValueProvider contactSyncProvider(SingletonHolder holder) {
        return holder.contactSyncProvider;
    }

    public static ValueProvider chatRepositoryProvider(SingletonHolder holder) {
        return holder.chatRepositoryProvider;
    }

    public static ValueProvider selectionManagerProvider(SingletonHolder holder) {
        return holder.selectionManagerProvider;
    }

    public static ValueProvider shortcutHelperProvider(SingletonHolder holder) {
        return holder.shortcutHelperProvider;
    }

    public static ValueProvider reactionStoreProvider(SingletonHolder holder) {
        return holder.reactionStoreProvider;
    }

    public static ValueProvider groupChatManagerProvider(SingletonHolder holder) {
        return holder.groupChatManagerProvider;
    }

    public static ValueProvider dialogManagerProvider(SingletonHolder holder) {
        return holder.dialogManagerProvider;
    }

    public static ValueProvider viewModeHelperProvider(SingletonHolder holder) {
        return holder.viewModeHelperProvider;
    }

    public static ValueProvider linkedDevicesManagerProvider(SingletonHolder holder) {
        return holder.linkedDevicesManagerProvider;
    }

    public static ValueProvider aiAgentManagerProvider(SingletonHolder holder) {
        return holder.aiAgentManagerProvider;
    }

    public static ValueProvider messageManagerProvider(SingletonHolder holder) {
        return holder.messageManagerProvider;
    }

    public static ValueProvider stickerListenerProvider(SingletonHolder holder) {
        return holder.stickerListenerProvider;
    }

    public static ValueProvider contactAvatarsProvider(SingletonHolder holder) {
        return holder.contactAvatarsProvider;
    }

    public static ValueProvider conversationsPresenterProvider(SingletonHolder holder) {
        return holder.conversationsPresenterProvider;
    }

    public static ValueProvider chatNotifierProvider(SingletonHolder holder) {
        return holder.chatNotifierProvider;
    }

    public static ValueProvider contactFilterProvider(SingletonHolder holder) {
        return holder.contactFilterProvider;
    }

    public static ValueProvider contactSorterProvider(SingletonHolder holder) {
        return holder.contactSorterProvider;
    }

    public static ValueProvider recentContactsProvider(SingletonHolder holder) {
        return holder.recentContactsProvider;
    }

    public static ValueProvider contactsPermissionHelperProvider(SingletonHolder holder) {
        return holder.contactsPermissionHelperProvider;
    }

    public static ValueProvider statusContactsProvider(SingletonHolder holder) {
        return holder.statusContactsProvider;
    }

    public static ValueProvider phoneNumberFormatterProvider(SingletonHolder holder) {
        return holder.phoneNumberFormatterProvider;
    }

    /** A new contact picker config on each call. */
    public static ContactPickerConfig contactPickerConfig(SingletonHolder holder) {
        return new ContactPickerConfig();
    }

    public static ValueProvider syncDialogsProvider(SingletonHolder holder) {
        return holder.syncDialogsProvider;
    }

    public static ValueProvider catalogStoreProvider(SingletonHolder holder) {
        return holder.catalogStoreProvider;
    }

    public static ValueProvider productImageLoaderProvider(SingletonHolder holder) {
        return holder.productImageLoaderProvider;
    }

    /** A new conversations filter state on each call. */
    public static ConversationsFilterState conversationsFilterState(SingletonHolder holder) {
        return new ConversationsFilterState();
    }

    public static ValueProvider chatDraftStoreProvider(SingletonHolder holder) {
        return holder.chatDraftStoreProvider;
    }

    public static ValueProvider chatListFilterProvider(SingletonHolder holder) {
        return holder.chatListFilterProvider;
    }

    public static ValueProvider adsDataStoreProvider(SingletonHolder holder) {
        return holder.adsDataStoreProvider;
    }

    public static ValueProvider linkPreviewHelperProvider(SingletonHolder holder) {
        return holder.linkPreviewHelperProvider;
    }

    public static ValueProvider messageDeletionHelperProvider(SingletonHolder holder) {
        return holder.messageDeletionHelperProvider;
    }

    public static ValueProvider contactUpdatesProvider(SingletonHolder holder) {
        return holder.contactUpdatesProvider;
    }

    public static ValueProvider conversationsCountersProvider(SingletonHolder holder) {
        return holder.conversationsCountersProvider;
    }

    public static ValueProvider chatObserversProvider(SingletonHolder holder) {
        return holder.chatObserversProvider;
    }

    public static ValueProvider groupObserversProvider(SingletonHolder holder) {
        return holder.groupObserversProvider;
    }

    public static ValueProvider folderManagerProvider(SingletonHolder holder) {
        return holder.folderManagerProvider;
    }

    /** A new conversations footer on each call. */
    public static ConversationsFooter conversationsFooter(SingletonHolder holder) {
        return new ConversationsFooter();
    }

    public static ValueProvider conversationStoreProvider(SingletonHolder holder) {
        return holder.conversationStoreProvider;
    }

    public static ValueProvider contactNotifierProvider(SingletonHolder holder) {
        return holder.contactNotifierProvider;
    }

    public static ValueProvider conversationsSortProvider(SingletonHolder holder) {
        return holder.conversationsSortProvider;
    }

    public static ValueProvider emojiLoaderProvider(SingletonHolder holder) {
        return holder.emojiLoaderProvider;
    }

    public static ValueProvider localeHelperProvider(SingletonHolder holder) {
        return holder.localeHelperProvider;
    }

    public static ValueProvider voiceNoteConfigProvider(SingletonHolder holder) {
        return holder.voiceNoteConfigProvider;
    }

    public static ValueProvider deviceServicesProvider(SingletonHolder holder) {
        return holder.deviceServicesProvider;
    }

    public static ValueProvider abPropsProvider(SingletonHolder holder) {
        return holder.abPropsProvider;
    }

    public static ValueProvider globalUiProvider(SingletonHolder holder) {
        return holder.globalUiProvider;
    }

    public static ValueProvider featureConfigProvider(SingletonHolder holder) {
        return holder.featureConfigProvider;
    }

    public static ValueProvider callStateListenerProvider(SingletonHolder holder) {
        return holder.callStateListenerProvider;
    }

    public static ValueProvider keyboardHelperProvider(SingletonHolder holder) {
        return holder.keyboardHelperProvider;
    }

    public static ValueProvider reactionsCacheProvider(SingletonHolder holder) {
        return holder.reactionsCacheProvider;
    }

    public static ValueProvider uiPresenterProvider(SingletonHolder holder) {
        return holder.uiPresenterProvider;
    }

    public static ValueProvider workQueueProvider(SingletonHolder holder) {
        return holder.workQueueProvider;
    }

    public static ValueProvider authManagerProvider(SingletonHolder holder) {
        return holder.authManagerProvider;
    }

    public static ValueProvider conversationsImporterProvider(SingletonHolder holder) {
        return holder.conversationsImporterProvider;
    }

    public static ValueProvider messageDeleterProvider(SingletonHolder holder) {
        return holder.messageDeleterProvider;
    }

    public static ValueProvider bloksRendererProvider(SingletonHolder holder) {
        return holder.bloksRendererProvider;
    }

    public static ValueProvider bloksHostProvider(SingletonHolder holder) {
        return holder.bloksHostProvider;
    }

    public static ValueProvider callPermissionsProvider(SingletonHolder holder) {
        return holder.callPermissionsProvider;
    }

    public static ValueProvider phoneNumberValidatorProvider(SingletonHolder holder) {
        return holder.phoneNumberValidatorProvider;
    }

    public static ValueProvider callAudioManagerProvider(SingletonHolder holder) {
        return holder.callAudioManagerProvider;
    }

    public static ValueProvider callLoggerProvider(SingletonHolder holder) {
        return holder.callLoggerProvider;
    }

    public static ValueProvider locationSourceProvider(SingletonHolder holder) {
        return holder.locationSourceProvider;
    }

    public static ValueProvider emojiRecentsProvider(SingletonHolder holder) {
        return holder.emojiRecentsProvider;
    }

    public static ValueProvider emojiKeyboardConfigProvider(SingletonHolder holder) {
        return holder.emojiKeyboardConfigProvider;
    }

    public static ValueProvider searchSettingsProvider(SingletonHolder holder) {
        return holder.searchSettingsProvider;
    }

    public static ValueProvider supportHelperProvider(SingletonHolder holder) {
        return holder.supportHelperProvider;
    }

    public static ValueProvider directoryCounterProvider(SingletonHolder holder) {
        return holder.directoryCounterProvider;
    }

    public static ValueProvider pushnameBlacklistProvider(SingletonHolder holder) {
        return holder.pushnameBlacklistProvider;
    }

    public static ValueProvider bonsaiManagerProvider(SingletonHolder holder) {
        return holder.bonsaiManagerProvider;
    }

    public static ValueProvider chatArchiveHelperProvider(SingletonHolder holder) {
        return holder.chatArchiveHelperProvider;
    }

    /** A new chat action matcher on each call. */
    public static ChatActionMatcher chatActionMatcher(SingletonHolder holder) {
        return new ChatActionMatcher();
    }

    public static ValueProvider chatLabelHelperProvider(SingletonHolder holder) {
        return holder.chatLabelHelperProvider;
    }

    public static ValueProvider chatPinHelperProvider(SingletonHolder holder) {
        return holder.chatPinHelperProvider;
    }

    public static ValueProvider chatMuteHelperProvider(SingletonHolder holder) {
        return holder.chatMuteHelperProvider;
    }

    public static ValueProvider bloksLoggerProvider(SingletonHolder holder) {
        return holder.bloksLoggerProvider;
    }

    public static ValueProvider contactBlockerProvider(SingletonHolder holder) {
        return holder.contactBlockerProvider;
    }

    public static ValueProvider bloksActionHandlerProvider(SingletonHolder holder) {
        return holder.bloksActionHandlerProvider;
    }

    public static ValueProvider reportingHelperProvider(SingletonHolder holder) {
        return holder.reportingHelperProvider;
    }

    public static ValueProvider callManagerProvider(SingletonHolder holder) {
        return holder.callManagerProvider;
    }

    /** A new extensions provider on each call. */
    public static ExtensionsProvider extensionsProvider(SingletonHolder holder) {
        return new ExtensionsProvider();
    }

    public static ValueProvider extensionsLoggerProvider(SingletonHolder holder) {
        return holder.extensionsLoggerProvider;
    }

    public static ValueProvider extensionsSessionProvider(SingletonHolder holder) {
        return holder.extensionsSessionProvider;
    }

    public static ValueProvider screenHelperProvider(SingletonHolder holder) {
        return holder.screenHelperProvider;
    }

    public static ValueProvider supportTicketManagerProvider(SingletonHolder holder) {
        return holder.supportTicketManagerProvider;
    }

    public static ValueProvider permissionsLoggerProvider(SingletonHolder holder) {
        return holder.permissionsLoggerProvider;
    }

    public static ValueProvider shopsConfigProvider(SingletonHolder holder) {
        return holder.shopsConfigProvider;
    }

    public static ValueProvider productPreviewLoaderProvider(SingletonHolder holder) {
        return holder.productPreviewLoaderProvider;
    }

    /** A new spam feedback on each call. */
    public static SpamFeedback spamFeedback(SingletonHolder holder) {
        return new SpamFeedback();
    }

    public static ValueProvider callParticipantsProvider(SingletonHolder holder) {
        return holder.callParticipantsProvider;
    }

    public static ValueProvider audioRoutingProvider(SingletonHolder holder) {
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

    public static ValueProvider bottomSheetRendererProvider(SingletonHolder holder) {
        return holder.bottomSheetRendererProvider;
    }

    /** A new tabs controller on each call. */
    public TabsController tabsController() {
        return new TabsController();
    }

    /** A new conversations tooltip on each call. */
    public ConversationsTooltip conversationsTooltip() {
        return new ConversationsTooltip();
    }

    public static ValueProvider lazyServiceProvider(SingletonHolder holder) {
        return holder.lazyServiceProvider;
    }

    public static ValueProvider libLoaderProvider(SingletonHolder holder) {
        return holder.libLoaderProvider;
    }

    public static ValueProvider commonHelperProvider(SingletonHolder holder) {
        return holder.commonHelperProvider;
    }

    public static ValueProvider lifecycleRefProvider(SingletonHolder holder) {
        return holder.lifecycleRefProvider;
    }

    public static ValueProvider fragmentQueueProvider(SingletonHolder holder) {
        return holder.fragmentQueueProvider;
    }

    public static ValueProvider fragmentRegistryProvider(SingletonHolder holder) {
        return holder.fragmentRegistryProvider;
    }

    public static ValueProvider registerHelperProvider(SingletonHolder holder) {
        return holder.registerHelperProvider;
    }

    public static ValueProvider countryFormatterProvider(SingletonHolder holder) {
        return holder.countryFormatterProvider;
    }

    public static ValueProvider numberFormatterProvider(SingletonHolder holder) {
        return holder.numberFormatterProvider;
    }

    public static ValueProvider registerNetworkProvider(SingletonHolder holder) {
        return holder.registerNetworkProvider;
    }

    public static ValueProvider registerFlowProvider(SingletonHolder holder) {
        return holder.registerFlowProvider;
    }

    public static ValueProvider registerCodesProvider(SingletonHolder holder) {
        return holder.registerCodesProvider;
    }

    public static ValueProvider registerStoreProvider(SingletonHolder holder) {
        return holder.registerStoreProvider;
    }

    public static ValueProvider registerTimerProvider(SingletonHolder holder) {
        return holder.registerTimerProvider;
    }

    public static ValueProvider homeNavigatorProvider(SingletonHolder holder) {
        return holder.homeNavigatorProvider;
    }

    public static ValueProvider verifyTimerProvider(SingletonHolder holder) {
        return holder.verifyTimerProvider;
    }

    public static ValueProvider deviceHelperProvider(SingletonHolder holder) {
        return holder.deviceHelperProvider;
    }

    public static ValueProvider browserPrefsProvider(SingletonHolder holder) {
        return holder.browserPrefsProvider;
    }

    public static ValueProvider browserFlagsProvider(SingletonHolder holder) {
        return holder.browserFlagsProvider;
    }

    public static ValueProvider screenLockStateProviderProvider(SingletonHolder holder) {
        return holder.screenLockStateProviderProvider;
    }

    public static ValueProvider imeUtilsProvider(SingletonHolder holder) {
        return holder.imeUtilsProvider;
    }

    public static ValueProvider pickerHelperProvider(SingletonHolder holder) {
        return holder.pickerHelperProvider;
    }

    public static ValueProvider verifyCallbacksProvider(SingletonHolder holder) {
        return holder.verifyCallbacksProvider;
    }

    public static ValueProvider verifyGateProvider(SingletonHolder holder) {
        return holder.verifyGateProvider;
    }

    public static ValueProvider verifyUiHelperProvider(SingletonHolder holder) {
        return holder.verifyUiHelperProvider;
    }

    public static ValueProvider verifyUiRouterProvider(SingletonHolder holder) {
        return holder.verifyUiRouterProvider;
    }

    public static ValueProvider verifyUiTimerProvider(SingletonHolder holder) {
        return holder.verifyUiTimerProvider;
    }

    public static ValueProvider verifyUiLoggerProvider(SingletonHolder holder) {
        return holder.verifyUiLoggerProvider;
    }

    public static ValueProvider verifyUiCacheProvider(SingletonHolder holder) {
        return holder.verifyUiCacheProvider;
    }

    public static ValueProvider dataStoreProvider(SingletonHolder holder) {
        return holder.dataStoreProvider;
    }

    public static ValueProvider mediaCallbacksProvider(SingletonHolder holder) {
        return holder.mediaCallbacksProvider;
    }

    public static ValueProvider sharedHelperProvider(SingletonHolder holder) {
        return holder.sharedHelperProvider;
    }

    public static ValueProvider registrationStateManagerProvider(SingletonHolder holder) {
        return holder.registrationStateManagerProvider;
    }

    /** A new core helper on each call (MediaUriList.injectVerifyCoreFields). */
    public CoreHelperAlt createCoreHelper() {
        return new CoreHelperAlt();
    }

    /** New storage utils for each screen (MediaUriList.injectCoreFields). */
    public static StorageUtils createStorageUtils(SingletonHolder holder) {
        return new StorageUtils();
    }

    // Bot discovery: the discovery list's manager and what its sync works with.
    public final ValueProvider botDiscoveryManagerProvider = ScopedProviders.of(() -> {
        AppComponent component = new AppComponent();
        component.clock = new Clock();
        component.protocolClient = (ProtocolClient) protocolClientProvider.get();
        component.contactManager = (ContactManager) contactManagerProvider.get();
        component.notifications = new BotProfiles(component.contactManager);
        component.fileStore = new BotFileStore(context());
        component.botFetcher = new BotFetcher(context());
        BotStore bots = new BotStore() {
            @Override
            public NotificationData getContact(ChatItem jid) {
                return component.contactManager.getContact(jid);
            }
        };
        UserMapProvider users = new UserMapProvider();
        return new BotDiscoveryManager(component, component.botFetcher, bots, component.clock, (AbProps) abPropsProvider.get(), (WorkQueue) workQueueProvider.get(), () -> users);
    });

    // Media: the media table's store and the sending of media.
    public final ValueProvider mediaStoreProvider = ScopedProviders.of(() -> new MediaStore((DbPool) dbPoolProvider.get(), (MessageStore) messageStoreProvider.get()));
    public final ValueProvider mediaSenderProvider = ScopedProviders.of(() -> new MediaSender(context(), (MessageSender) messageSenderProvider.get(), (MediaStore) mediaStoreProvider.get()));
    // Stickers: fun-sticker search (its server and the app's memory of the last search).
    public final ValueProvider funStickersRepositoryProvider = ScopedProviders.of(() -> new com.syrinex.funstickers.data.repository.FunStickersRepository((ProtocolClient) protocolClientProvider.get()));
    public final ValueProvider funStickersMemoryCacheProvider = ScopedProviders.of(() -> new com.syrinex.expressionstray.stickers.funstickers.viewmodels.FunStickersMemoryCache());

    // Updates tab: the registry of the channel lists (NewsletterListViewModel), told when channels change.
    public final ValueProvider newsletterListRegistryProvider = ScopedProviders.of(() -> new BaseActivity3());

    // Channels: the user's channels and their posts, and the server's channel calls.
    public final ValueProvider channelStoreProvider = ScopedProviders.of(() -> new ChannelStore((DbPool) dbPoolProvider.get(), (ProtocolClient) protocolClientProvider.get(), (ActivityEventDispatcher) activityEventDispatcherProvider.get()));

    // Comments: the comments' writer and its MessageCommentsManager.
    public final ValueProvider messageWriterProvider = ScopedProviders.of(() -> {
        MessageWriter writer = new MessageWriter((MessageStore) messageStoreProvider.get(), (MessageObservers) messageObserversProvider.get());
        writer.manager = new com.syrinex.comments.MessageCommentsManager((ReactionsCache) reactionsCacheProvider.get(), writer, (DbPool) dbPoolProvider.get(), new CommentInfoLoader(writer.observers),
                new PhoneJidResolver(), (MessageSender) messageSenderProvider.get(), (AbProps) abPropsProvider.get(), new JobScheduler((DbPool) dbPoolProvider.get()), writer.messages, (WorkQueue) workQueueProvider.get(), new MainDispatcher());
        return writer;
    });
}
