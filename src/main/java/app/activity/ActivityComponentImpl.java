/*
 * Fills the fields of many fragments, bottom sheets and helper objects with values drawn from
 * three scopes: a SingletonCImpl, an ActivityRetainedCImpl and the SingletonHolder kept in
 * activityCImpl. The constructor stores those scopes and then runs initProviders, which builds one
 * SwitchingProvider per binding id and keeps it in a field. Later inject and create methods call
 * get() on those fields, on the holder's providers or on its ModuleFactory. Per-type inject
 * methods write each field through small static setters. Create and provide methods build a new
 * helper on every call, constructing it first and filling its fields second.
 */
package app.activity;

import android.content.Context;

import com.syrinex.PushnameEmojiBlacklistDialogFragment;
import com.syrinex.authentication.FingerprintBottomSheet;
import com.syrinex.authgraphql.ui.Hilt_CommonBloksScreenFragment;
import com.syrinex.backup.encryptedbackup.ChangePasswordDoneFragment;
import com.syrinex.backup.encryptedbackup.ConfirmEncryptionKeyFragment;
import com.syrinex.backup.encryptedbackup.ConfirmPasswordFragment;
import com.syrinex.backup.encryptedbackup.CreatePasswordFragment;
import com.syrinex.backup.encryptedbackup.EnableDoneFragment;
import com.syrinex.backup.encryptedbackup.EnableInfoFragment;
import com.syrinex.backup.encryptedbackup.EnabledLandingFragment;
import com.syrinex.backup.encryptedbackup.EncryptionKeyFragment;
import com.syrinex.backup.encryptedbackup.EncryptionKeyInfoFragment;
import com.syrinex.backup.encryptedbackup.EncryptionKeyInputFragment;
import com.syrinex.backup.encryptedbackup.ForcedRegLandingFragment;
import com.syrinex.backup.encryptedbackup.PasswordInputFragment;
import com.syrinex.backup.encryptedbackup.RestorePasswordInputFragment;
import com.syrinex.backup.encryptedbackup.VerifyPasswordFragment;
import com.syrinex.backup.google.BaseNewUserSetupActivity$AuthRequestDialogFragment;
import com.syrinex.backup.google.SettingsGoogleDrive$AuthRequestDialogFragment;
import com.syrinex.backup.google.SingleChoiceListDialogFragment;
import com.syrinex.base.WaDialogFragment;
import com.syrinex.bonsai.discovery.BonsaiDiscoveryFragment;
import com.syrinex.businessapisearch.view.fragment.BusinessApiBrowseFragment;
import com.syrinex.businessapisearch.view.fragment.BusinessApiHomeFragment;
import com.syrinex.businessdirectory.util.LocationUpdateListener;
import com.syrinex.businessdirectory.view.fragment.BusinessDirectoryConsumerHomeFragment;
import com.syrinex.businessdirectory.view.fragment.BusinessDirectoryContextualSearchFragment;
import com.syrinex.businessdirectory.view.fragment.BusinessDirectoryPopularApiBusinessesFragment;
import com.syrinex.businessdirectory.view.fragment.BusinessDirectorySearchFragment;
import com.syrinex.businessdirectory.view.fragment.Hilt_BusinessDirectoryPopularApiBusinessesFragment;
import com.syrinex.businessproductlist.view.fragment.BusinessProductListBaseFragment;
import com.syrinex.contact.picker.ContactPickerFragment;
import com.syrinex.conversationslist.ConversationsFragment;
import com.syrinex.emoji.EmojiEditTextBottomSheetDialogFragment;
import com.syrinex.emoji.search.EmojiSearchProvider;
import com.syrinex.extensions.bloks.view.WaBkExtensionsScreenFragment;
import com.syrinex.gallery.MediaGalleryFragmentBase;
import com.syrinex.group.GroupMembershipApprovalRequestsFragment;
import com.syrinex.group.GroupPendingInvitesFragment;
import com.syrinex.inappsupport.ui.ContextualHelpBkScreenFragment;
import com.syrinex.inappsupport.ui.SupportBkScreenFragment;
import com.syrinex.instrumentation.ui.PermissionsFragment;
import com.syrinex.shops.ShopsProductPreviewFragment;
import com.syrinex.spamreport.ReportSpamDialogFragmentOld;
import com.syrinex.wabloks.base.BkScreenFragmentWithCustomPreloadScreens;
import com.syrinex.wabloks.ui.bottomsheet.BkBottomSheetContentFragment;
import com.syrinex.voipcalling.VoipCallControlBottomSheetV2;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import javax.inject.Provider;

// Wires fragments and helpers from the activity, retained-activity and singleton components.
public final class ActivityComponentImpl extends ComponentBase {
   /**
    * initProviders assigns every providerForIdN field exactly once, from a SwitchingProvider built
    * with id N; it also assigns the named provider fields below. Static inject methods read these
    * fields through a component parameter, as injectContactPickerExtras does with
    * contactPickerViewModelFactoryProvider. Before initProviders runs they are null, so any get()
    * on them must come after construction.
    */
   public Provider providerForId58;
   public Provider providerForId1;
   public Provider providerForId10;
   public Provider providerForId11;
   public Provider providerForId12;
   /**
    * Built from switching id 13; injectBusinessApiBrowse casts its get() result to
    * BrowseViewModelFactory and stores it on the browse fragment.
    */
   public Provider browseViewModelFactoryProvider;
   /**
    * Ids 14 to 19 feed these six browse fields in order. createBusinessSearchState calls get() on
    * all six each time it runs and passes the results to a new BusinessSearchState, along with
    * presence values from the singleton scope.
    */
   public Provider browseCategoryFactoryProvider;
   public Provider browseResultFactoryProvider;
   public Provider browseHeaderFactoryProvider;
   public Provider browseFooterFactoryProvider;
   public Provider browseLoggerProvider;
   public Provider browsePagerFactoryProvider;
   public Provider providerForId2;
   public Provider providerForId21;
   /**
    * Built from id 20, after providerForId21 in initProviders. Only injectBusinessApiHome reads
    * it, casting the value to HomeViewModelFactory.
    */
   public Provider homeViewModelFactoryProvider;
   public Provider providerForId22;
   /**
    * Ids 23 and 24 feed this field and the next. All three business directory injectors, for
    * consumer home, contextual search and search, call get() on both and store the results as
    * listenerFactory and callbackFactory.
    */
   public Provider directoryListenerFactoryProvider;
   public Provider directoryCallbackFactoryProvider;
   public Provider providerForId26;
   public Provider providerForId27;
   /**
    * Built from id 25, after ids 26 and 27. Only injectBusinessDirectorySearch reads it, so the
    * consumer home and contextual search fragments get no search tracker from this component.
    */
   public Provider searchTrackerProvider;
   public Provider providerForId28;
   public Provider providerForId29;
   public Provider providerForId3;
   public Provider providerForId30;
   public Provider providerForId31;
   public Provider providerForId32;
   public Provider providerForId33;
   public Provider providerForId34;
   public Provider providerForId35;
   public Provider providerForId36;
   public Provider providerForId37;
   public Provider providerForId38;
   public Provider providerForId39;
   public Provider providerForId4;
   public Provider providerForId40;
   public Provider providerForId41;
   public Provider providerForId42;
   public Provider providerForId43;
   /**
    * Built from id 44. injectContactPickerExtras reads it through its component argument and
    * stores the cast value as the picker's view model factory.
    */
   public Provider contactPickerViewModelFactoryProvider;
   public Provider providerForId45;
   public Provider providerForId47;
   public Provider providerForId46;
   public Provider providerForId49;
   public Provider providerForId52;
   public Provider providerForId5;
   /**
    * Ids 53 and 54 feed this field and the next. Each is read by exactly one injector,
    * injectMembershipRequests and injectPendingInvites, which store them as the group fragments'
    * viewModelFactory.
    */
   public Provider membershipRequestsViewModelFactoryProvider;
   public Provider pendingInvitesViewModelFactoryProvider;
   public Provider providerForId55;
   public Provider providerForId56;
   public Provider providerForId57;
   public Provider providerForId59;
   public Provider providerForId61;
   public Provider providerForId62;
   public Provider providerForId63;
   public Provider providerForId7;
   /**
    * Ids 6, 8 and 9 feed the three sticker factory fields. createStickerPackFactory calls get() on
    * all three whenever it builds a StickerPackFactory.
    */
   public Provider stickerFactoryProvider;
   public Provider stickerRowFactoryProvider;
   public Provider stickerGridFactoryProvider;
   public Provider providerForId60;
   /**
    * One of the two providers that initProviders stores without the ScopedProviders.of wrapper;
    * the other is itemLoaderProvider.
    */
   public Provider providerForId0;
   /**
    * Built from id 50; injectMediaGalleryFragment resolves it once per gallery fragment and stores
    * the GalleryLoaderFactory it returns.
    */
   public Provider galleryLoaderFactoryProvider;
   public Provider providerForId48;
   /**
    * Id 51, stored without the ScopedProviders.of wrapper. injectMediaGalleryFragment hands the
    * provider object itself to the gallery fragment rather than a value, so the fragment decides
    * when to call get().
    */
   public Provider itemLoaderProvider;
   /**
    * The field initializer runs before the constructor body, so this is already set when
    * initProviders passes it to each SwitchingProvider as the component. It always refers to this
    * same instance.
    */
   public final ActivityComponentImpl self = this;
   /**
    * Holds the SingletonHolder from which nearly every inject and create method draws its values,
    * through SingletonHolder's static provider accessors, its ModuleFactory or fields such as
    * cachedLocaleHelperProvider. Static injectors that take no holder reach it through the
    * fragment's generatedComponent().
    */
   public final SingletonHolder activityCImpl;
   /**
    * Read only by initProviders, which passes it to every SwitchingProvider; no other method in
    * this class uses it.
    */
   public final ActivityRetainedCImpl activityRetainedCImpl;
   /**
    * Gives access to singleton-level values such as the presence store and source, directory
    * settings, call UI config and the bloks screen cache. Static injectors reach it as
    * component.singletonCImpl.
    */
   public final SingletonCImpl singletonCImpl;

   /**
    * The three scope fields must be assigned before initProviders runs, because initProviders
    * copies them into every SwitchingProvider it builds; running it first would give each provider
    * null scopes. Once the constructor returns, every provider field is non-null.
    */
   public ActivityComponentImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SingletonHolder activityCImpl) {
      this.activityCImpl = activityCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.singletonCImpl = singletonCImpl;
      this.initProviders();
   }

   /**
    * Each call creates a new CacheSource, CacheStore and CacheBuilder, so no two SearchStores
    * share any of them. createCallLauncher calls this once per launcher it builds. The method is
    * static because it needs nothing from any scope.
    */
   public static final SearchStore createSearchStore() {
      CacheSource source = new CacheSource();
      CacheStore store = new CacheStore();
      CacheBuilder builder = new CacheBuilder();
      return new SearchStore(builder, store, source);
   }

   /**
    * The CacheSource created here is separate from any made by createSearchStore.
    * createCallStarter calls this once per CallStarter, so each starter gets its own coordinator.
    */
   public static final CacheCoordinator createCacheCoordinator() {
      return new CacheCoordinator(new CacheSource());
   }

   /**
    * Returns a CoordinatorHelper with no fields set. provideCoordinatorHelper fills its globalUi
    * straight after through injectCoordinatorHelper, so code that calls this method directly gets
    * a helper whose globalUi is still unset.
    */
   public static CoordinatorHelper createHelper() {
      return new CoordinatorHelper();
   }

   /**
    * Returns a bare GalleryHelper. provideGalleryHelper then sets its galleryStore and
    * screenConfigs, so a helper taken from here alone has both fields unset.
    */
   public static GalleryHelper createCacheBuilder() {
      return new GalleryHelper();
   }

   /**
    * Supplies only the three constructor values. The remaining SyncHelper fields, such as
    * listState, messageStore and syncDialogs, are written afterwards by injectSyncHelper, so code
    * running inside the SyncHelper constructor cannot see them yet.
    */
   public static SyncHelper createSyncManager(Context context, StickerListener stickerListener, ViewModeHelper viewModeHelper) {
      return new SyncHelper(context, stickerListener, viewModeHelper);
   }

   /**
    * Sets the row binder, chat settings store and system services on the fragment. It then returns
    * the holder's ListState without storing it on the fragment. injectConversationsListState is
    * the method that writes a ListState argument into the fragment's listState field, so that is
    * where this result lands when it is passed along.
    */
   public static ListState injectConversationsCoreServices(SingletonHolder holder, ConversationsFragment fragment) {
      setConversationsRowBinder(fragment, (ConversationsRowBinder) SingletonHolder.rowBinderProvider(holder).get());
      setConversationsChatSettingsStore(fragment, (ChatSettingsStore) SingletonHolder.chatSettingsStoreProvider(holder).get());
      setConversationsSystemServices(fragment, (SystemServices) SingletonHolder.systemServicesProvider(holder).get());
      return (ListState) SingletonHolder.listStateProvider(holder).get();
   }

   /**
    * Follows the same pattern as injectConversationsCoreServices: it stores photos, chat lock
    * manager, message store and archive settings, then returns the holder's
    * ConversationsController without storing it. injectConversationsControllers takes a controller
    * argument and writes it into the fragment, so this call comes first whenever its result feeds
    * that one. Archive settings come from the holder's ModuleFactory rather than from the holder
    * itself.
    */
   public static ConversationsController injectConversationsStores(SingletonHolder holder, ConversationsFragment fragment) {
      setConversationsContactPhotos((ContactPhotos) SingletonHolder.contactPhotosProvider(holder).get(), fragment);
      setConversationsChatLockManager((ChatLockManager) SingletonHolder.chatLockManagerProvider(holder).get(), fragment);
      setConversationsMessageStore(fragment, (MessageStore) SingletonHolder.messageStoreProvider(holder).get());
      setConversationsArchiveSettings((ArchiveSettings) ModuleFactory.archiveSettingsProvider(SingletonHolder.moduleFactory(holder)).get(), fragment);
      return (ConversationsController) SingletonHolder.conversationsControllerProvider(holder).get();
   }

   /**
    * A static bridge to createEmojiSearchController. Each call builds a new EmojiSearchController
    * from the component's current bindings, so two calls never return the same controller.
    */
   public static EmojiSearchController getViewModel(ActivityComponentImpl component) {
      return component.createEmojiSearchController();
   }

   /**
    * Builds a SearchAdapter from the three values it is given. The only caller here,
    * injectPopularApiBusinessesFragment, passes Optional.empty() together with the presence
    * store and presence source from the singleton scope.
    */
   public static SearchAdapter createDiscoveryCoordinator(Optional messageManager, PresenceStore presenceStore, PresenceSource presenceSource) {
      return new SearchAdapter(messageManager, presenceStore, presenceSource);
   }

   /**
    * Returns the set from ArrayUtils.newSet as is, with nothing added to it.
    */
   public static Set getEmptySet() {
      return ArrayUtils.newSet();
   }

   /**
    * Each call obtains a new set from getEmptySet and passes it through ImmutableSets.copyOf.
    * Nothing is added before the copy, so the result holds exactly what getEmptySet returned.
    */
   public static final Set getImmutableEmptySet() {
      return ImmutableSets.copyOf(getEmptySet());
   }

   /**
    * Draws from three sources: conversationsCache and nothing else from SingletonCImpl, the
    * directory helper from the holder's ModuleFactory, and the rest from holder providers. The
    * messageManager argument goes only into labelOption here. The fragment's other option fields
    * are filled by sibling injectors, each from its own messageManager argument.
    */
   public static void injectConversationsPreferences(Optional messageManager, SingletonCImpl singleton, SingletonHolder holder, ConversationsFragment fragment) {
      setConversationsCache(fragment, SingletonCImpl.conversationsCache(singleton));
      setConversationsUnreadCounter((UnreadCounter) SingletonHolder.unreadCounterProvider(holder).get(), fragment);
      setConversationsDirectoryHelper(fragment, (DirectoryHelper) ModuleFactory.directoryHelperProvider(SingletonHolder.moduleFactory(holder)).get());
      setConversationsGroupStore(fragment, (GroupStore) SingletonHolder.groupStoreProvider(holder).get());
      setConversationsPreferences(fragment, (ConversationsPreferences) SingletonHolder.conversationsPreferencesProvider(holder).get());
      setConversationsCommunityManager(fragment, (CommunityManager) SingletonHolder.communityManagerProvider(holder).get());
      setConversationsContactManager(fragment, (ContactManager) SingletonHolder.contactManagerProvider(holder).get());
      setConversationsLabelOption(messageManager, fragment);
      setConversationsChatStore((ChatStore) SingletonHolder.chatStoreProvider(holder).get(), fragment);
      setConversationsContactNameFormatter((ContactNameFormatter) SingletonHolder.contactNameFormatterProvider(holder).get(), fragment);
      setConversationsContactCache(fragment, (ContactCache) SingletonHolder.contactCacheProvider(holder).get());
      setConversationsStatusStore(fragment, (StatusStore) SingletonHolder.statusStoreProvider(holder).get());
   }

   /**
    * The one messageManager argument is written to archiveOption, draftOption, lockOption and
    * pinOption, so after this call those four fields refer to the same object. The listener
    * argument is stored before anything else, so it is in place even if a later get() throws. The
    * newsletter config and AI chat helper come from SingletonCImpl; the rest come from the holder
    * or its ModuleFactory.
    */
   public static void injectConversationsListeners(Optional messageManager, SingletonCImpl singleton, SingletonHolder holder, ConversationsFragment fragment, ConversationsListener listener) {
      setConversationsListener(fragment, listener);
      setConversationsArchiveOption(messageManager, fragment);
      setConversationsDraftOption(messageManager, fragment);
      setConversationsNewsletterManager(fragment, (NewsletterManager) ModuleFactory.newsletterManagerProvider(SingletonHolder.moduleFactory(holder)).get());
      setConversationsNewsletterConfig(fragment, SingletonCImpl.newsletterConfig(singleton));
      setConversationsAdsManager((AdsManager) ModuleFactory.adsManagerProvider(SingletonHolder.moduleFactory(holder)).get(), fragment);
      setConversationsFabController((FabController) SingletonHolder.fabControllerProvider(holder).get(), fragment);
      setConversationsFabAnimator((FabAnimator) SingletonHolder.fabAnimatorProvider(holder).get(), fragment);
      setConversationsLockOption(messageManager, fragment);
      setConversationsAiChatHelper(fragment, SingletonCImpl.aiChatHelper(singleton));
      setConversationsPinOption(messageManager, fragment);
      setConversationsChatFilterManager(fragment, (ChatFilterManager) SingletonHolder.chatFilterManagerProvider(holder).get());
      // Unlike the resolved values around it, secondaryBanner receives DoubleCheck.lazy wrapped
      // around the ModuleFactory provider, and get() is not called on that provider here.
      // injectConversationsFeatures treats primaryBanner the same way.
      setConversationsSecondaryBanner(fragment, DoubleCheck.lazy(ModuleFactory.secondaryBannerProvider(SingletonHolder.moduleFactory(holder))));
      setConversationsFabIconLoader((FabIconLoader) SingletonHolder.fabIconLoaderProvider(holder).get(), fragment);
      setConversationsBackupPrompt(fragment, (BackupPrompt) ModuleFactory.backupPromptProvider(SingletonHolder.moduleFactory(holder)).get());
      // A new ConversationsMenuHandler is constructed for each fragment; it does not come from any
      // provider or scope.
      setConversationsMenuHandler(new ConversationsMenuHandler(), fragment);
   }

   /**
    * callOption takes the messageManager argument as is. chatFeatureOption instead gets
    * Optional.of applied to the holder's optional chat feature value, so the two fields hold
    * different objects. The observer argument is stored first, and privacy settings come from
    * SingletonCImpl.
    */
   public static void injectConversationsObservers(Optional messageManager, SingletonCImpl singleton, SingletonHolder holder, ConversationsFragment fragment, ConversationsObserver observer) {
      setConversationsObserver(fragment, observer);
      setConversationsCallOption(messageManager, fragment);
      setConversationsDraftStore(fragment, (DraftStore) SingletonHolder.draftStoreProvider(holder).get());
      setConversationsChatFeatureOption(Optional.of(SingletonHolder.optionalChatFeatureProvider(holder).get()), fragment);
      setConversationsMessageObservers(fragment, (MessageObservers) SingletonHolder.messageObserversProvider(holder).get());
      setConversationsCallLogStore(fragment, (CallLogStore) SingletonHolder.callLogStoreProvider(holder).get());
      setConversationsSearchResultLoader(fragment, (SearchResultLoader) SingletonHolder.searchResultLoaderProvider(holder).get());
      setConversationsPrivacySettings(SingletonCImpl.privacySettings(singleton), fragment);
      setConversationsCallState((CallState) SingletonHolder.callStateProvider(holder).get(), fragment);
      setConversationsGroupParticipantsStore(fragment, (GroupParticipantsStore) SingletonHolder.groupParticipantsStoreProvider(holder).get());
      setConversationsInviteManager(fragment, (InviteManager) SingletonHolder.inviteManagerProvider(holder).get());
      setConversationsLabelManager((LabelManager) SingletonHolder.labelManagerProvider(holder).get(), fragment);
      setConversationsBanner(fragment, (ConversationsBanner) ModuleFactory.conversationsBannerProvider(SingletonHolder.moduleFactory(holder)).get());
   }

   /**
    * This sibling takes the component instance because notificationHelper comes from
    * component.createNotificationHelper(), which builds a new NotificationHelper on every call.
    * The tabs controller and conversations timer come from holder methods rather than providers.
    * The controller argument is what injectConversationsStores returns.
    */
   public static void injectConversationsControllers(Optional messageManager, ActivityComponentImpl component, SingletonHolder holder, ConversationsFragment fragment, ConversationsController controller) {
      setConversationsController(fragment, controller);
      setConversationsTabsController(fragment, holder.tabsController());
      setConversationsCommunityOption(messageManager, fragment);
      setConversationsTimer(fragment, SingletonHolder.conversationsTimer(holder));
      setConversationsChatInfoHelper(fragment, (ChatInfoHelper) SingletonHolder.chatInfoHelperProvider(holder).get());
      setConversationsNotificationHelper(fragment, component.createNotificationHelper());
      setConversationsNudge(fragment, (ConversationsNudge) ModuleFactory.conversationsNudgeProvider(SingletonHolder.moduleFactory(holder)).get());
      setConversationsSearchHistory(fragment, ModuleFactory.searchHistory(SingletonHolder.moduleFactory(holder)));
      setConversationsMediaDownloader(fragment, (MediaDownloader) SingletonHolder.mediaDownloaderProvider(holder).get());
      setConversationsReadReceipts(fragment, (ReadReceipts) SingletonHolder.readReceiptsProvider(holder).get());
      setConversationsPinnedChats(fragment, (PinnedChats) SingletonHolder.pinnedChatsProvider(holder).get());
      setConversationsMuteStore(fragment, (MuteStore) SingletonHolder.muteStoreProvider(holder).get());
      setConversationsChatExporter((ChatExporter) SingletonHolder.chatExporterProvider(holder).get(), fragment);
      setConversationsEphemeralSettings(fragment, (EphemeralSettings) ModuleFactory.ephemeralSettingsProvider(SingletonHolder.moduleFactory(holder)).get());
   }

   /**
    * Only businessOption takes the messageManager argument here. Note the mixed argument order of
    * the setters: setConversationsConversationRouter and setConversationsBotStore take the value
    * first, while most of the others take the fragment first. A swapped pair of different types
    * will not compile, but the order must be checked when adding a call.
    */
   public static void injectConversationsRouting(Optional messageManager, SingletonHolder holder, ConversationsFragment fragment) {
      setConversationsBusinessOption(messageManager, fragment);
      setConversationsBlockListManager(fragment, (BlockListManager) SingletonHolder.blockListManagerProvider(holder).get());
      setConversationsConversationRouter((ConversationRouter) SingletonHolder.conversationRouterProvider(holder).get(), fragment);
      setConversationsArchiveStore(fragment, (ArchiveStore) SingletonHolder.archiveStoreProvider(holder).get());
      setConversationsBotStore((BotStore) SingletonHolder.botStoreProvider(holder).get(), fragment);
      setConversationsChatDeletionHelper(fragment, (ChatDeletionHelper) SingletonHolder.chatDeletionHelperProvider(holder).get());
      setConversationsWallpaperManager((WallpaperManager) SingletonHolder.wallpaperManagerProvider(holder).get(), fragment);
   }

   /**
    * muteOption and searchOption take the messageManager argument. listFeatureOption instead wraps
    * the holder's optional list feature value with Optional.of. primaryBanner, like
    * secondaryBanner, is stored as a DoubleCheck.lazy wrapper rather than a resolved value.
    */
   public static void injectConversationsFeatures(Optional messageManager, SingletonHolder holder, ConversationsFragment fragment) {
      setConversationsPaymentsManager(fragment, (PaymentsManager) SingletonHolder.paymentsManagerProvider(holder).get());
      setConversationsGroupInviteHelper((GroupInviteHelper) ModuleFactory.groupInviteHelperProvider(SingletonHolder.moduleFactory(holder)).get(), fragment);
      setConversationsListFeatureOption(Optional.of(SingletonHolder.optionalListFeatureProvider(holder).get()), fragment);
      setConversationsSubscriptionManager((SubscriptionManager) ModuleFactory.subscriptionManagerProvider(SingletonHolder.moduleFactory(holder)).get(), fragment);
      setConversationsMuteOption(messageManager, fragment);
      setConversationsSupportLogger(fragment, (SupportLogger) SingletonHolder.supportLoggerProvider(holder).get());
      setConversationsStarredMessages(fragment, (StarredMessages) SingletonHolder.starredMessagesProvider(holder).get());
      setConversationsPrimaryBanner(fragment, DoubleCheck.lazy(ModuleFactory.primaryBannerProvider(SingletonHolder.moduleFactory(holder))));
      setConversationsSearchOption(messageManager, fragment);
   }

   /**
    * filterOption is the only field here set from the messageManager argument. The ModuleFactory
    * supplies the voice message player, newsletter directory and disappearing mode helper; the
    * holder supplies the other five.
    */
   public static void injectConversationsMedia(Optional messageManager, SingletonHolder holder, ConversationsFragment fragment) {
      setConversationsVoiceMessagePlayer(fragment, (VoiceMessagePlayer) ModuleFactory.voiceMessagePlayerProvider(SingletonHolder.moduleFactory(holder)).get());
      setConversationsContactSync((ContactSync) SingletonHolder.contactSyncProvider(holder).get(), fragment);
      setConversationsNewsletterDirectory(fragment, (NewsletterDirectory) ModuleFactory.newsletterDirectoryProvider(SingletonHolder.moduleFactory(holder)).get());
      setConversationsChatRepository(fragment, (ChatRepository) SingletonHolder.chatRepositoryProvider(holder).get());
      setConversationsFilterOption(messageManager, fragment);
      setConversationsSelectionManager(fragment, (SelectionManager) SingletonHolder.selectionManagerProvider(holder).get());
      setConversationsShortcutHelper((ShortcutHelper) SingletonHolder.shortcutHelperProvider(holder).get(), fragment);
      setConversationsDisappearingModeHelper((DisappearingModeHelper) ModuleFactory.disappearingModeHelperProvider(SingletonHolder.moduleFactory(holder)).get(), fragment);
      setConversationsReactionStore(fragment, (ReactionStore) SingletonHolder.reactionStoreProvider(holder).get());
   }

   /**
    * statusOption and channelOption take the messageManager argument. The fragment's own
    * messageManager field, set near the end, comes from the holder's messageManagerProvider
    * instead, so it can hold a different object from those two options. The tooltip comes from a
    * holder method rather than a provider.
    */
   public static void injectConversationsGroups(Optional messageManager, SingletonHolder holder, ConversationsFragment fragment) {
      setConversationsExpiryManager((ExpiryManager) ModuleFactory.expiryManagerProvider(SingletonHolder.moduleFactory(holder)).get(), fragment);
      setConversationsGroupChatManager((GroupChatManager) SingletonHolder.groupChatManagerProvider(holder).get(), fragment);
      setConversationsTooltip(fragment, holder.conversationsTooltip());
      setConversationsStatusOption(messageManager, fragment);
      setConversationsDialogManager((DialogManager) SingletonHolder.dialogManagerProvider(holder).get(), fragment);
      setConversationsViewModeHelper((ViewModeHelper) SingletonHolder.viewModeHelperProvider(holder).get(), fragment);
      setConversationsLinkedDevicesManager(fragment, (LinkedDevicesManager) SingletonHolder.linkedDevicesManagerProvider(holder).get());
      setConversationsAiAgentManager(fragment, (AiAgentManager) SingletonHolder.aiAgentManagerProvider(holder).get());
      setConversationsChannelOption(messageManager, fragment);
      setConversationsMessageManager((Optional) SingletonHolder.messageManagerProvider(holder).get(), fragment);
      setConversationsStickerListener((StickerListener) SingletonHolder.stickerListenerProvider(holder).get(), fragment);
      setConversationsContactAvatars((ContactAvatars) SingletonHolder.contactAvatarsProvider(holder).get(), fragment);
      setConversationsFragmentPresenter((ConversationsPresenter) SingletonHolder.conversationsPresenterProvider(holder).get(), fragment);
   }

   /**
    * injectBonsaiDiscovery always passes Optional.empty() here, so a Bonsai discovery
    * fragment filled by this component never receives a populated manager.
    */
   public static void setBonsaiMessageManager(Optional messageManager, BonsaiDiscoveryFragment fragment) {
      fragment.messageManager = messageManager;
   }

   /**
    * Each of the option setters below writes one Optional-typed field on the Conversations
    * fragment, with no check, so a null argument is stored as null. Which Optional each
    * receives depends on the injector calling it: either the shared argument or a
    * Optional.of wrapper.
    */
   public static void setConversationsArchiveOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.archiveOption = messageManager;
   }

   public static void setConversationsChatFeatureOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.chatFeatureOption = messageManager;
   }

   public static void setConversationsPinOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.pinOption = messageManager;
   }

   public static void setConversationsMuteOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.muteOption = messageManager;
   }

   public static void setConversationsListFeatureOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.listFeatureOption = messageManager;
   }

   public static void setConversationsLabelOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.labelOption = messageManager;
   }

   public static void setConversationsFilterOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.filterOption = messageManager;
   }

   public static void setConversationsSearchOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.searchOption = messageManager;
   }

   public static void setConversationsLockOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.lockOption = messageManager;
   }

   /**
    * This setter writes the fragment's messageManager field itself, which differs from the option
    * fields above. injectConversationsGroups fills it from the holder's messageManagerProvider,
    * not from any option argument.
    */
   public static void setConversationsMessageManager(Optional messageManager, ConversationsFragment fragment) {
      fragment.messageManager = messageManager;
   }

   public static void setConversationsDraftOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.draftOption = messageManager;
   }

   public static void setConversationsStatusOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.statusOption = messageManager;
   }

   public static void setConversationsCallOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.callOption = messageManager;
   }

   public static void setConversationsCommunityOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.communityOption = messageManager;
   }

   public static void setConversationsChannelOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.channelOption = messageManager;
   }

   public static void setConversationsBusinessOption(Optional messageManager, ConversationsFragment fragment) {
      fragment.businessOption = messageManager;
   }

   public static void setConversationsConversationRouter(ConversationRouter conversationRouter, ConversationsFragment fragment) {
      fragment.conversationRouter = conversationRouter;
   }

   /**
    * EncryptionKeyInputFragment, RestorePasswordInputFragment,
    * BusinessDirectoryConsumerHomeFragment and ConversationsFragment each declare their own
    * dialogManager field, so each needs a setter typed on its own class. All four receive the
    * holder's dialogManagerProvider value.
    */
   public static void setEncryptionKeyInputDialogManager(DialogManager dialogManager, EncryptionKeyInputFragment fragment) {
      fragment.dialogManager = dialogManager;
   }

   public static void setRestorePasswordDialogManager(DialogManager dialogManager, RestorePasswordInputFragment fragment) {
      fragment.dialogManager = dialogManager;
   }

   public static void setConsumerHomeDialogManager(DialogManager dialogManager, BusinessDirectoryConsumerHomeFragment fragment) {
      fragment.dialogManager = dialogManager;
   }

   public static void setConversationsDialogManager(DialogManager dialogManager, ConversationsFragment fragment) {
      fragment.dialogManager = dialogManager;
   }

   public static void setConversationsFragmentPresenter(ConversationsPresenter presenter, ConversationsFragment fragment) {
      fragment.conversationsPresenter = presenter;
   }

   /**
    * The authManager setters below cover five unrelated fragment types. Each injector that calls
    * one resolves the holder's authManagerProvider at that moment and passes the result.
    */
   public static void setEncryptionKeyInputAuthManager(AuthManager authManager, EncryptionKeyInputFragment fragment) {
      fragment.authManager = authManager;
   }

   public static void setVerifyPasswordAuthManager(AuthManager authManager, VerifyPasswordFragment fragment) {
      fragment.authManager = authManager;
   }

   public static void setConversationsAuthManager(AuthManager authManager, ConversationsFragment fragment) {
      fragment.authManager = authManager;
   }

   public static void setEmojiSheetAuthManager(AuthManager authManager, EmojiEditTextBottomSheetDialogFragment fragment) {
      fragment.authManager = authManager;
   }

   public static void setReportSpamAuthManager(AuthManager authManager, ReportSpamDialogFragmentOld fragment) {
      fragment.authManager = authManager;
   }

   /**
    * Called only from injectPreloadScreensFragment, which passes the value from the singleton
    * scope's bloksScreenCacheProvider rather than from the holder.
    */
   public static void setPreloadScreensScreenCache(BloksScreenCache screenCache, BkScreenFragmentWithCustomPreloadScreens screens) {
      screens.bloksScreenCache = screenCache;
   }

   /**
    * Fills about half of a ContactPickerFragment through ContactPickerInjector;
    * injectContactPickerExtras fills the rest, so the fragment holds all of its fields only after
    * both have run. The listener argument is set first. The block list helper is a new
    * BlockListHelper per call from component.createBlockListHelper. The optional chat feature is
    * wrapped with Optional.of, and the picker logger comes from SingletonCImpl.
    */
   public static void injectContactPicker(SingletonCImpl singleton, ActivityComponentImpl component, SingletonHolder holder, ContactPickerListener listener, ContactPickerFragment fragment) {
      ContactPickerInjector.injectListener(listener, fragment);
      ContactPickerInjector.injectChatNotifier((ChatNotifier) SingletonHolder.chatNotifierProvider(holder).get(), fragment);
      ContactPickerInjector.injectContactFilter(fragment, (ContactFilter) SingletonHolder.contactFilterProvider(holder).get());
      ContactPickerInjector.injectContactNameFormatter(fragment, (ContactNameFormatter) SingletonHolder.contactNameFormatterProvider(holder).get());
      ContactPickerInjector.injectContactSorter(fragment, (ContactSorter) SingletonHolder.contactSorterProvider(holder).get());
      ContactPickerInjector.injectRecentContacts(fragment, (RecentContacts) SingletonHolder.recentContactsProvider(holder).get());
      ContactPickerInjector.injectContactPickerFilter(ModuleFactory.contactPickerFilter(SingletonHolder.moduleFactory(holder)), fragment);
      ContactPickerInjector.injectBlockListHelper(fragment, component.createBlockListHelper());
      ContactPickerInjector.injectContextualHelpManager(fragment, (ContextualHelpManager) ModuleFactory.contextualHelpManagerProvider(SingletonHolder.moduleFactory(holder)).get());
      ContactPickerInjector.injectContactsPermissionHelper(fragment, (ContactsPermissionHelper) SingletonHolder.contactsPermissionHelperProvider(holder).get());
      ContactPickerInjector.injectOptionalChatFeature(Optional.of(SingletonHolder.optionalChatFeatureProvider(holder).get()), fragment);
      ContactPickerInjector.injectContactPickerLogger(fragment, SingletonCImpl.contactPickerLogger(singleton));
      ContactPickerInjector.injectInviteManager(fragment, (InviteManager) SingletonHolder.inviteManagerProvider(holder).get());
   }

   /**
    * The picker's messageManager is always Optional.empty() here. The view model factory
    * comes from the component's id 44 provider, the contacts loader from the singleton scope, and
    * the picker config from a holder method rather than a provider. The remaining values come from
    * the holder or its ModuleFactory.
    */
   public static void injectContactPickerExtras(SingletonCImpl singleton, ActivityComponentImpl component, SingletonHolder holder, ContactPickerFragment fragment) {
      ContactPickerInjector.injectContactsLoader((ContactsLoader) SingletonCImpl.contactsLoaderProvider(singleton).get(), fragment);
      ContactPickerInjector.injectContactsSearch(fragment, (ContactsSearch) ModuleFactory.contactsSearchProvider(SingletonHolder.moduleFactory(holder)).get());
      ContactPickerInjector.injectBrowseDataSource(fragment, (BrowseDataSource) ModuleFactory.browseDataSourceProvider(SingletonHolder.moduleFactory(holder)).get());
      ContactPickerInjector.injectStatusContacts(fragment, (StatusContacts) SingletonHolder.statusContactsProvider(holder).get());
      ContactPickerInjector.injectContactListConfig(fragment, (ContactListConfig) ModuleFactory.contactListConfigProvider(SingletonHolder.moduleFactory(holder)).get());
      ContactPickerInjector.injectViewModelFactory((ContactPickerViewModelFactory) component.contactPickerViewModelFactoryProvider.get(), fragment);
      ContactPickerInjector.injectPhoneNumberFormatter(fragment, (PhoneNumberFormatter) SingletonHolder.phoneNumberFormatterProvider(holder).get());
      ContactPickerInjector.injectContactPickerConfig(fragment, SingletonHolder.contactPickerConfig(holder));
      ContactPickerInjector.injectMessageManager(Optional.empty(), fragment);
      ContactPickerInjector.injectContactSelectionLimits(fragment, (ContactSelectionLimits) ModuleFactory.contactSelectionLimitsProvider(SingletonHolder.moduleFactory(holder)).get());
      ContactPickerInjector.injectSyncDialogs((SyncDialogs) SingletonHolder.syncDialogsProvider(holder).get(), fragment);
   }

   /**
    * The setters from here to setPendingInvitesViewModelFactory store values that come from the
    * component's own switching-id providers rather than from the holder: ids 13, 20, 23, 24, 25,
    * 53 and 54.
    */
   public static void setBrowseViewModelFactory(BrowseViewModelFactory viewModelFactory, BusinessApiBrowseFragment fragment) {
      fragment.viewModelFactory = viewModelFactory;
   }

   public static void setApiHomeViewModelFactory(HomeViewModelFactory viewModelFactory, BusinessApiHomeFragment fragment) {
      fragment.viewModelFactory = viewModelFactory;
   }

   /**
    * The listener factory, callback factory, counter, cache, buffer, settings and location
    * listener each have one setter per directory fragment type, because the three fragment classes
    * declare the fields separately.
    */
   public static void setConsumerHomeListenerFactory(DirectoryListenerFactory listenerFactory, BusinessDirectoryConsumerHomeFragment fragment) {
      fragment.listenerFactory = listenerFactory;
   }

   public static void setContextualSearchListenerFactory(DirectoryListenerFactory listenerFactory, BusinessDirectoryContextualSearchFragment fragment) {
      fragment.listenerFactory = listenerFactory;
   }

   public static void setDirectorySearchListenerFactory(DirectoryListenerFactory listenerFactory, BusinessDirectorySearchFragment fragment) {
      fragment.listenerFactory = listenerFactory;
   }

   public static void setConsumerHomeCallbackFactory(DirectoryCallbackFactory callbackFactory, BusinessDirectoryConsumerHomeFragment fragment) {
      fragment.callbackFactory = callbackFactory;
   }

   public static void setContextualSearchCallbackFactory(DirectoryCallbackFactory callbackFactory, BusinessDirectoryContextualSearchFragment fragment) {
      fragment.callbackFactory = callbackFactory;
   }

   public static void setDirectorySearchCallbackFactory(DirectoryCallbackFactory callbackFactory, BusinessDirectorySearchFragment fragment) {
      fragment.callbackFactory = callbackFactory;
   }

   public static void setDirectorySearchTracker(SearchTracker searchTracker, BusinessDirectorySearchFragment fragment) {
      fragment.searchTracker = searchTracker;
   }

   public static void setMembershipRequestsViewModelFactory(MembershipRequestsViewModelFactory viewModelFactory, GroupMembershipApprovalRequestsFragment fragment) {
      fragment.viewModelFactory = viewModelFactory;
   }

   public static void setPendingInvitesViewModelFactory(PendingInvitesViewModelFactory viewModelFactory, GroupPendingInvitesFragment fragment) {
      fragment.viewModelFactory = viewModelFactory;
   }

   /**
    * Writes the fragment's fields directly instead of through setters. The adapter factory comes
    * from the caller's adapterFactoryProvider and the product list logger from the modules
    * argument. Cart manager, catalog settings and catalog config come from
    * component.singletonCImpl. The rest come from holder fields such as
    * backgroundWorkQueueProvider and cachedLocaleHelperProvider, which are different providers
    * from the workQueueProvider and localeHelperProvider accessors the Conversations injectors
    * use.
    */
   public static void injectProductListFragment(ActivityComponentImpl component, SingletonHolder holder, ModuleFactory modules, BusinessProductListBaseFragment fragment, Provider adapterFactoryProvider) {
      fragment.productListAdapterFactory = (ProductListAdapterFactory) adapterFactoryProvider.get();
      fragment.catalogStore = (CatalogStore) SingletonHolder.catalogStoreProvider(holder).get();
      fragment.catalogCache = (CatalogCache) holder.catalogCacheProvider.get();
      fragment.productImageLoader = (ProductImageLoader) SingletonHolder.productImageLoaderProvider(holder).get();
      SingletonCImpl singleton = component.singletonCImpl;
      fragment.cartManager = (CartManager) singleton.cartManagerProvider.get();
      fragment.catalogSettings = singleton.catalogSettings();
      fragment.workQueue = (WorkQueue) holder.backgroundWorkQueueProvider.get();
      fragment.localeHelper = (LocaleHelper) holder.cachedLocaleHelperProvider.get();
      fragment.productListLogger = (ProductListLogger) ModuleFactory.productListLoggerProvider(modules).get();
      fragment.catalogConfig = (CatalogConfig) singleton.catalogConfigProvider.get();
   }

   /**
    * abProps arrives typed as Object and is cast first, so a value of any other type throws
    * ClassCastException before a single field is written. Most values come from holder fields
    * specific to the gallery, such as mediaGlobalUiProvider and gallerySearchSettingsProvider. The
    * galleryConfig comes from the component's singleton scope.
    */
   public static void injectMediaGalleryFragment(ActivityComponentImpl component, SingletonHolder holder, ModuleFactory modules, MediaGalleryFragmentBase base, Object abProps) {
      base.abProps = (AbProps) abProps;
      base.globalUi = (GlobalUi) holder.mediaGlobalUiProvider.get();
      base.uiPresenter = (UiPresenter) holder.galleryPresenterProvider.get();
      base.workQueue = (WorkQueue) holder.backgroundWorkQueueProvider.get();
      base.mediaStorage = (MediaStorage) holder.mediaStorageProvider.get();
      base.galleryPermissions = (GalleryPermissions) ModuleFactory.galleryPermissionsProvider(modules).get();
      base.galleryConfig = component.singletonCImpl.galleryConfig();
      base.systemServices = (SystemServices) holder.gallerySystemServicesProvider.get();
      base.localeHelper = (LocaleHelper) holder.cachedLocaleHelperProvider.get();
      // The gallery loader factory comes from the component's id 50 provider, resolved once here
      // and stored as a value.
      base.galleryLoaderFactory = (GalleryLoaderFactory) component.galleryLoaderFactoryProvider.get();
      base.searchSettings = (SearchSettings) holder.gallerySearchSettingsProvider.get();
      // Unlike every other field here, this one stores a provider, the unwrapped id 51 one, so the
      // fragment calls get() itself whenever it needs an item loader. The search helper on the
      // next line is a new GallerySearchHelper for each fragment.
      base.itemLoaderProvider = component.itemLoaderProvider;
      base.gallerySearchHelper = component.createGallerySearchHelper();
   }

   /**
    * Stores the listState argument, which injectConversationsCoreServices returns from the
    * holder's listStateProvider. It then sets eleven more values: the filter state from a holder
    * method, the broadcast manager from the ModuleFactory, and the other nine from holder
    * providers.
    */
   public static void injectConversationsListState(SingletonHolder holder, ListState listState, ConversationsFragment fragment) {
      setConversationsListState(listState, fragment);
      setConversationsFilterState(SingletonHolder.conversationsFilterState(holder), fragment);
      setConversationsChatDraftStore(fragment, (ChatDraftStore) SingletonHolder.chatDraftStoreProvider(holder).get());
      setConversationsChatListFilter((ChatListFilter) SingletonHolder.chatListFilterProvider(holder).get(), fragment);
      setConversationsAdsDataStore(fragment, (AdsDataStore) SingletonHolder.adsDataStoreProvider(holder).get());
      setConversationsLinkPreviewHelper(fragment, (LinkPreviewHelper) SingletonHolder.linkPreviewHelperProvider(holder).get());
      setConversationsMessageDeletionHelper(fragment, (MessageDeletionHelper) SingletonHolder.messageDeletionHelperProvider(holder).get());
      setConversationsBroadcastManager(fragment, (BroadcastManager) ModuleFactory.broadcastManagerProvider(SingletonHolder.moduleFactory(holder)).get());
      setConversationsContactUpdates(fragment, (ContactUpdates) SingletonHolder.contactUpdatesProvider(holder).get());
      setConversationsCounters((ConversationsCounters) SingletonHolder.conversationsCountersProvider(holder).get(), fragment);
      setConversationsChatObservers(fragment, (ChatObservers) SingletonHolder.chatObserversProvider(holder).get());
      setConversationsGroupObservers(fragment, (GroupObservers) SingletonHolder.groupObserversProvider(holder).get());
   }

   /**
    * The chat tabs manager and adapter factory come from the ModuleFactory and the footer from a
    * holder method; the folder manager, conversation store, contact notifier and sort come from
    * holder providers.
    */
   public static void injectConversationsTabs(SingletonHolder holder, ConversationsFragment fragment) {
      setConversationsChatTabsManager((ChatTabsManager) ModuleFactory.chatTabsManagerProvider(SingletonHolder.moduleFactory(holder)).get(), fragment);
      setConversationsFolderManager((FolderManager) SingletonHolder.folderManagerProvider(holder).get(), fragment);
      setConversationsFooter(SingletonHolder.conversationsFooter(holder), fragment);
      setConversationsConversationStore((ConversationStore) SingletonHolder.conversationStoreProvider(holder).get(), fragment);
      setConversationsContactNotifier((ContactNotifier) SingletonHolder.contactNotifierProvider(holder).get(), fragment);
      setConversationsSort(fragment, (ConversationsSort) SingletonHolder.conversationsSortProvider(holder).get());
      setConversationsAdapterFactory(fragment, (ConversationsAdapterFactory) ModuleFactory.conversationsAdapterFactoryProvider(SingletonHolder.moduleFactory(holder)).get());
   }

   /**
    * appContextHelper goes through FragmentInjector rather than a local setter, and its value
    * comes from ModuleFactory.appContextHelper without a get() call, unlike the four provider
    * lookups that follow.
    */
   public static void injectConversationsLocale(SingletonHolder holder, ConversationsFragment fragment) {
      FragmentInjector.injectAppContextHelper(fragment, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(holder)));
      setConversationsEmojiLoader(fragment, (EmojiLoader) SingletonHolder.emojiLoaderProvider(holder).get());
      setConversationsLocaleHelper(fragment, (LocaleHelper) SingletonHolder.localeHelperProvider(holder).get());
      setConversationsVoiceNoteConfig(fragment, (VoiceNoteConfig) SingletonHolder.voiceNoteConfigProvider(holder).get());
      setConversationsDeviceServices(fragment, (DeviceServices) SingletonHolder.deviceServicesProvider(holder).get());
   }

   /**
    * Every value here is resolved from a holder provider with get(). This is the only
    * Conversations injector that sets authManager, globalUi, workQueue and uiPresenter on the
    * fragment.
    */
   public static void injectConversationsUi(SingletonHolder holder, ConversationsFragment fragment) {
      setConversationsAbProps(fragment, (AbProps) SingletonHolder.abPropsProvider(holder).get());
      setConversationsGlobalUi((GlobalUi) SingletonHolder.globalUiProvider(holder).get(), fragment);
      setConversationsFeatureConfig(fragment, (FeatureConfig) SingletonHolder.featureConfigProvider(holder).get());
      setConversationsCallStateListener(fragment, (CallStateListener) SingletonHolder.callStateListenerProvider(holder).get());
      setConversationsKeyboardHelper(fragment, (KeyboardHelper) SingletonHolder.keyboardHelperProvider(holder).get());
      setConversationsReactionsCache((ReactionsCache) SingletonHolder.reactionsCacheProvider(holder).get(), fragment);
      setConversationsUiPresenter(fragment, (UiPresenter) SingletonHolder.uiPresenterProvider(holder).get());
      setConversationsWorkQueue(fragment, (WorkQueue) SingletonHolder.workQueueProvider(holder).get());
      setConversationsAuthManager((AuthManager) SingletonHolder.authManagerProvider(holder).get(), fragment);
      setConversationsImporter((ConversationsImporter) SingletonHolder.conversationsImporterProvider(holder).get(), fragment);
      setConversationsMessageDeleter(fragment, (MessageDeleter) SingletonHolder.messageDeleterProvider(holder).get());
   }

   public static void setConversationsAdsManager(AdsManager adsManager, ConversationsFragment fragment) {
      fragment.adsManager = adsManager;
   }

   public static void setEncryptionKeyInputGlobalUi(GlobalUi globalUi, EncryptionKeyInputFragment fragment) {
      fragment.globalUi = globalUi;
   }

   public static void setVerifyPasswordGlobalUi(GlobalUi globalUi, VerifyPasswordFragment fragment) {
      fragment.globalUi = globalUi;
   }

   public static void setSingleChoiceListGlobalUi(GlobalUi globalUi, SingleChoiceListDialogFragment fragment) {
      fragment.globalUi = globalUi;
   }

   /**
    * This is the only field injectCoordinatorHelper sets, so a CoordinatorHelper from
    * provideCoordinatorHelper carries a globalUi and nothing else injected.
    */
   public static void setCoordinatorHelperGlobalUi(GlobalUi globalUi, CoordinatorHelper helper) {
      helper.globalUi = globalUi;
   }

   public static void setConversationsGlobalUi(GlobalUi globalUi, ConversationsFragment fragment) {
      fragment.globalUi = globalUi;
   }

   public static void setEmojiSheetGlobalUi(GlobalUi globalUi, EmojiEditTextBottomSheetDialogFragment fragment) {
      fragment.globalUi = globalUi;
   }

   public static void setMembershipRequestsGlobalUi(GlobalUi globalUi, GroupMembershipApprovalRequestsFragment fragment) {
      fragment.globalUi = globalUi;
   }

   public static void setReportSpamGlobalUi(GlobalUi globalUi, ReportSpamDialogFragmentOld fragment) {
      fragment.globalUi = globalUi;
   }

   /**
    * VoipCallControlBottomSheetV2 gets its globalUi through this setter from injectVoipCallSheet;
    * the sheet's other fields are written by the setVoip setters further down.
    */
   public static void setVoipGlobalUi(GlobalUi globalUi, VoipCallControlBottomSheetV2 sheet) {
      sheet.globalUi = globalUi;
   }

   public static void setContextualHelpScreenHelper(ScreenHelper screenHelper, ContextualHelpBkScreenFragment fragment) {
      fragment.screenHelper = screenHelper;
   }

   public static void setSupportScreenHelper(ScreenHelper screenHelper, SupportBkScreenFragment fragment) {
      fragment.screenHelper = screenHelper;
   }

   public static void setShopsPreviewScreenHelper(ScreenHelper screenHelper, ShopsProductPreviewFragment fragment) {
      fragment.screenHelper = screenHelper;
   }

   /**
    * ChatHelper fields are written only through injectChatHelper and the setChatHelper setters. No
    * method here constructs a ChatHelper, so the instance always comes from the caller.
    */
   public static void setChatHelperReactionsCache(ReactionsCache reactionsCache, ChatHelper helper) {
      helper.reactionsCache = reactionsCache;
   }

   public static void setConversationsReactionsCache(ReactionsCache reactionsCache, ConversationsFragment fragment) {
      fragment.reactionsCache = reactionsCache;
   }

   /**
    * The three Pushname setters take the fragment first and the value second, the reverse of many
    * setters above; injectPushnameDialog calls all three.
    */
   public static void setPushnameLocaleHelper(PushnameEmojiBlacklistDialogFragment fragment, LocaleHelper localeHelper) {
      fragment.localeHelper = localeHelper;
   }

   public static void setPushnameEmojiLoader(PushnameEmojiBlacklistDialogFragment fragment, EmojiLoader emojiLoader) {
      fragment.emojiLoader = emojiLoader;
   }

   public static void setPushnameBlacklist(PushnameEmojiBlacklistDialogFragment fragment, PushnameBlacklist blacklist) {
      fragment.pushnameBlacklist = blacklist;
   }

   /**
    * SupportBkScreenFragment's supportHelper comes from the holder's supportHelperProvider in
    * injectSupportScreen.
    */
   public static void setSupportHelper(SupportHelper supportHelper, SupportBkScreenFragment fragment) {
      fragment.supportHelper = supportHelper;
   }

   public static void setConversationsBotStore(BotStore botStore, ConversationsFragment fragment) {
      fragment.botStore = botStore;
   }

   public static void setReportSpamBotStore(BotStore botStore, ReportSpamDialogFragmentOld fragment) {
      fragment.botStore = botStore;
   }

   public static void setConversationsShortcutHelper(ShortcutHelper shortcutHelper, ConversationsFragment fragment) {
      fragment.shortcutHelper = shortcutHelper;
   }

   public static void setConversationsExpiryManager(ExpiryManager expiryManager, ConversationsFragment fragment) {
      fragment.expiryManager = expiryManager;
   }

   /**
    * injectSyncHelper calls this setter last, after the six fragment-first setSyncHelper setters
    * further down.
    */
   public static void setSyncHelperSyncDialogs(SyncDialogs syncDialogs, SyncHelper helper) {
      helper.syncDialogs = syncDialogs;
   }

   public static void setPendingInvitesSyncDialogs(SyncDialogs syncDialogs, GroupPendingInvitesFragment fragment) {
      fragment.syncDialogs = syncDialogs;
   }

   public static void setConsumerHomeDirectoryCounter(DirectoryCounter counter, BusinessDirectoryConsumerHomeFragment fragment) {
      fragment.directoryCounter = counter;
   }

   public static void setContextualSearchDirectoryCounter(DirectoryCounter counter, BusinessDirectoryContextualSearchFragment fragment) {
      fragment.directoryCounter = counter;
   }

   public static void setDirectorySearchDirectoryCounter(DirectoryCounter counter, BusinessDirectorySearchFragment fragment) {
      fragment.directoryCounter = counter;
   }

   public static void setConversationsGroupChatManager(GroupChatManager groupChatManager, ConversationsFragment fragment) {
      fragment.groupChatManager = groupChatManager;
   }

   /**
    * Three unrelated fragment types receive a PermissionsManager, and all of them take it from the
    * ModuleFactory's permissionsManagerProvider rather than from the holder.
    */
   public static void setEncryptionKeyInputPermissionsManager(PermissionsManager permissionsManager, EncryptionKeyInputFragment fragment) {
      fragment.permissionsManager = permissionsManager;
   }

   public static void setRestorePasswordPermissionsManager(PermissionsManager permissionsManager, RestorePasswordInputFragment fragment) {
      fragment.permissionsManager = permissionsManager;
   }

   public static void setPermissionsFragmentPermissionsManager(PermissionsManager permissionsManager, PermissionsFragment fragment) {
      fragment.permissionsManager = permissionsManager;
   }

   public static void setConversationsChatExporter(ChatExporter chatExporter, ConversationsFragment fragment) {
      fragment.chatExporter = chatExporter;
   }

   /**
    * injectFingerprintSheet uses this setter and the next, so a FingerprintBottomSheet receives
    * device services and a locale helper and nothing else from this component.
    */
   public static void setFingerprintDeviceServices(FingerprintBottomSheet sheet, DeviceServices deviceServices) {
      sheet.deviceServices = deviceServices;
   }

   public static void setFingerprintLocaleHelper(FingerprintBottomSheet sheet, LocaleHelper localeHelper) {
      sheet.localeHelper = localeHelper;
   }

   /**
    * Static, so it marks the fragment as injected and then finds its own component through
    * generatedComponent(). The cast to ActivityComponentImpl throws ClassCastException if that
    * component is another type, and because the flag is set first it is already true when that
    * happens. The renderer is stored as a DoubleCheck.lazy wrapper, while the bloks host is resolved
    * with get() at once.
    */
   public static void injectCommonBloksScreenFragment(Hilt_CommonBloksScreenFragment fragment) {
      fragment.injected = true;
      SingletonHolder holder = ((ActivityComponentImpl) (ComponentBase) fragment.generatedComponent()).activityCImpl;
      BloksScreenInjector.injectRendererLazy(fragment, DoubleCheck.lazy(SingletonHolder.bloksRendererProvider(holder)));
      BloksScreenInjector.injectBloksHost((BloksHost) SingletonHolder.bloksHostProvider(holder).get(), fragment);
   }

   /**
    * The encrypted backup setters from here to setVerifyPasswordAbProps each take the fragment
    * first and write one field. The matching inject method calls them after
    * EncryptedBackupInjector.injectAppContextHelper.
    */
   public static void setEnableDoneSystemServices(EnableDoneFragment fragment, SystemServices systemServices) {
      fragment.systemServices = systemServices;
   }

   public static void setEnableDoneVoiceNoteConfig(EnableDoneFragment fragment, VoiceNoteConfig voiceNoteConfig) {
      fragment.voiceNoteConfig = voiceNoteConfig;
   }

   public static void setEnableInfoLocaleHelper(EnableInfoFragment fragment, LocaleHelper localeHelper) {
      fragment.localeHelper = localeHelper;
   }

   public static void setEnableInfoAbProps(EnableInfoFragment fragment, AbProps abProps) {
      fragment.abProps = abProps;
   }

   public static void setEnabledLandingVoiceNoteConfig(EnabledLandingFragment fragment, VoiceNoteConfig voiceNoteConfig) {
      fragment.voiceNoteConfig = voiceNoteConfig;
   }

   public static void setEnabledLandingAbProps(EnabledLandingFragment fragment, AbProps abProps) {
      fragment.abProps = abProps;
   }

   public static void setEncryptionKeySystemServices(EncryptionKeyFragment fragment, SystemServices systemServices) {
      fragment.systemServices = systemServices;
   }

   public static void setEncryptionKeyLocaleHelper(EncryptionKeyFragment fragment, LocaleHelper localeHelper) {
      fragment.localeHelper = localeHelper;
   }

   public static void setEncryptionKeyInputSystemServices(EncryptionKeyInputFragment fragment, SystemServices systemServices) {
      fragment.systemServices = systemServices;
   }

   public static void setEncryptionKeyInputAbProps(EncryptionKeyInputFragment fragment, AbProps abProps) {
      fragment.abProps = abProps;
   }

   /**
    * This setter is typed on PasswordInputFragment, yet injectConfirmPassword,
    * injectCreatePassword, injectRestorePasswordInput and injectVerifyPassword pass their own
    * fragment types to it. Java accepts that only if those four classes are PasswordInputFragment
    * subtypes, so all four share the systemServices and localeHelper fields written here and by
    * setPasswordInputLocaleHelper.
    */
   public static void setPasswordInputSystemServices(PasswordInputFragment fragment, SystemServices systemServices) {
      fragment.systemServices = systemServices;
   }

   public static void setPasswordInputLocaleHelper(PasswordInputFragment fragment, LocaleHelper localeHelper) {
      fragment.localeHelper = localeHelper;
   }

   public static void setVerifyPasswordAbProps(VerifyPasswordFragment fragment, AbProps abProps) {
      fragment.abProps = abProps;
   }

   /**
    * The FAB controller, icon loader and animator all come from holder providers in
    * injectConversationsListeners, so they are set together on the fragment.
    */
   public static void setConversationsFabController(FabController fabController, ConversationsFragment fragment) {
      fragment.fabController = fabController;
   }

   public static void setConversationsFabIconLoader(FabIconLoader fabIconLoader, ConversationsFragment fragment) {
      fragment.fabIconLoader = fabIconLoader;
   }

   public static void setConversationsFabAnimator(FabAnimator fabAnimator, ConversationsFragment fragment) {
      fragment.fabAnimator = fabAnimator;
   }

   public static void setConversationsPrivacySettings(PrivacySettings privacySettings, ConversationsFragment fragment) {
      fragment.privacySettings = privacySettings;
   }

   /**
    * Static, like injectCommonBloksScreenFragment, and it reaches the holder through the
    * fragment's generatedComponent() cast to ActivityComponentImpl; any other component type
    * throws. Unlike the other two static injectors it sets no injected flag. It reads the holder
    * fields dialogAbPropsProvider, cachedLocaleHelperProvider and moduleFactory directly, not the
    * abPropsProvider and localeHelperProvider accessors most instance injectors use.
    */
   public static void injectWaDialogFragment(WaDialogFragment fragment) {
      SingletonHolder holder = ((ActivityComponentImpl) (ComponentBase) fragment.generatedComponent()).activityCImpl;
      fragment.abProps = (AbProps) holder.dialogAbPropsProvider.get();
      fragment.localeHelper = (LocaleHelper) holder.cachedLocaleHelperProvider.get();
      fragment.appContextHelper = ModuleFactory.appContextHelper(holder.moduleFactory);
   }

   public static void setConversationsCallState(CallState callState, ConversationsFragment fragment) {
      fragment.callState = callState;
   }

   public static void setVoipCallState(CallState callState, VoipCallControlBottomSheetV2 sheet) {
      sheet.callState = callState;
   }

   public static void setConversationsContactSync(ContactSync contactSync, ConversationsFragment fragment) {
      fragment.contactSync = contactSync;
   }

   public static void setConversationsChatTabsManager(ChatTabsManager chatTabsManager, ConversationsFragment fragment) {
      fragment.chatTabsManager = chatTabsManager;
   }

   /**
    * Written from the holder's productPreviewLoaderProvider, and only by injectShopsPreview.
    */
   public static void setShopsPreviewProductPreviewLoader(ProductPreviewLoader previewLoader, ShopsProductPreviewFragment fragment) {
      fragment.productPreviewLoader = previewLoader;
   }

   public static void setConversationsCounters(ConversationsCounters counters, ConversationsFragment fragment) {
      fragment.conversationsCounters = counters;
   }

   /**
    * The only place a GalleryHelper gets its store; provideGalleryHelper runs it through
    * injectGalleryHelper right after construction.
    */
   public static void setGalleryHelperGalleryStore(GalleryStore galleryStore, GalleryHelper helper) {
      helper.galleryStore = galleryStore;
   }

   /**
    * Three bloks screen types get an action handler from the holder's bloksActionHandlerProvider:
    * extensions, support and preload screens.
    */
   public static void setExtensionsBloksActionHandler(BloksActionHandler actionHandler, WaBkExtensionsScreenFragment fragment) {
      fragment.bloksActionHandler = actionHandler;
   }

   public static void setSupportBloksActionHandler(BloksActionHandler actionHandler, SupportBkScreenFragment fragment) {
      fragment.bloksActionHandler = actionHandler;
   }

   public static void setPreloadScreensBloksActionHandler(BloksActionHandler actionHandler, BkScreenFragmentWithCustomPreloadScreens screens) {
      screens.bloksActionHandler = actionHandler;
   }

   public static void setPreloadScreensConfig(PreloadScreensConfig config, BkScreenFragmentWithCustomPreloadScreens screens) {
      screens.preloadScreensConfig = config;
   }

   /**
    * Receives SingletonCImpl.screenConfigMap from injectGalleryHelper.
    * injectPreloadScreensFragment passes the same call's result to the preload screens, so both
    * take their map from that one singleton-scope method.
    */
   public static void setGalleryHelperScreenConfigs(GalleryHelper helper, Map map) {
      helper.screenConfigs = map;
   }

   public static void setConversationsImporter(ConversationsImporter importer, ConversationsFragment fragment) {
      fragment.conversationsImporter = importer;
   }

   /**
    * The Bonsai setters set the manager, list state, view mode helper and presenter from holder
    * providers; only the message manager, set elsewhere, is always empty.
    */
   public static void setBonsaiManager(BonsaiManager bonsaiManager, BonsaiDiscoveryFragment fragment) {
      fragment.bonsaiManager = bonsaiManager;
   }

   public static void setBonsaiListState(BonsaiDiscoveryFragment fragment, ListState listState) {
      fragment.listState = listState;
   }

   public static void setBonsaiViewModeHelper(BonsaiDiscoveryFragment fragment, ViewModeHelper viewModeHelper) {
      fragment.viewModeHelper = viewModeHelper;
   }

   public static void setBonsaiPresenter(BonsaiDiscoveryFragment fragment, UiPresenter uiPresenter) {
      fragment.uiPresenter = uiPresenter;
   }

   /**
    * The adapter config and data source come from the ModuleFactory, while the search state and
    * search helper are new objects built by createBusinessSearchState and
    * createBusinessSearchHelper for each browse fragment.
    */
   public static void setBrowseAdapterConfig(BrowseAdapterConfig adapterConfig, BusinessApiBrowseFragment fragment) {
      fragment.browseAdapterConfig = adapterConfig;
   }

   public static void setBrowseSearchState(BusinessSearchState searchState, BusinessApiBrowseFragment fragment) {
      fragment.businessSearchState = searchState;
   }

   /**
    * The home fragment's search state is also a new BusinessSearchState from
    * createBusinessSearchState, separate from the one each browse fragment gets.
    */
   public static void setApiHomeSearchState(BusinessSearchState searchState, BusinessApiHomeFragment fragment) {
      fragment.businessSearchState = searchState;
   }

   public static void setBrowseDataSource(BusinessApiBrowseFragment fragment, BrowseDataSource dataSource) {
      fragment.browseDataSource = dataSource;
   }

   public static void setBrowseSearchHelper(BusinessApiBrowseFragment fragment, BusinessSearchHelper searchHelper) {
      fragment.businessSearchHelper = searchHelper;
   }

   public static void setApiHomeAbProps(BusinessApiHomeFragment fragment, AbProps abProps) {
      fragment.abProps = abProps;
   }

   public static void setApiHomeSearchHelper(BusinessApiHomeFragment fragment, BusinessSearchHelper searchHelper) {
      fragment.businessSearchHelper = searchHelper;
   }

   public static void setApiHomeFeatureConfig(BusinessApiHomeFragment fragment, FeatureConfig featureConfig) {
      fragment.featureConfig = featureConfig;
   }

   /**
    * Each directory fragment type gets its cache from the ModuleFactory's directoryCacheProvider,
    * resolved once per inject call.
    */
   public static void setConsumerHomeDirectoryCache(DirectoryCache cache, BusinessDirectoryConsumerHomeFragment fragment) {
      fragment.directoryCache = cache;
   }

   public static void setContextualSearchDirectoryCache(DirectoryCache cache, BusinessDirectoryContextualSearchFragment fragment) {
      fragment.directoryCache = cache;
   }

   public static void setDirectorySearchDirectoryCache(DirectoryCache cache, BusinessDirectorySearchFragment fragment) {
      fragment.directoryCache = cache;
   }

   public static void setDirectorySearchBlacklist(SearchBlacklist blacklist, BusinessDirectorySearchFragment fragment) {
      fragment.searchBlacklist = blacklist;
   }

   public static void setConsumerHomeDirectoryBuffer(DirectoryBuffer buffer, BusinessDirectoryConsumerHomeFragment fragment) {
      fragment.directoryBuffer = buffer;
   }

   public static void setContextualSearchDirectoryBuffer(DirectoryBuffer buffer, BusinessDirectoryContextualSearchFragment fragment) {
      fragment.directoryBuffer = buffer;
   }

   public static void setDirectorySearchDirectoryBuffer(DirectoryBuffer buffer, BusinessDirectorySearchFragment fragment) {
      fragment.directoryBuffer = buffer;
   }

   /**
    * The directory preferences and UX tracker come from SingletonCImpl methods, and only the
    * consumer home fragment receives them.
    */
   public static void setConsumerHomeDirectoryPreferences(DirectoryPreferences preferences, BusinessDirectoryConsumerHomeFragment fragment) {
      fragment.directoryPreferences = preferences;
   }

   public static void setConsumerHomeUxTracker(DirectoryUxTracker uxTracker, BusinessDirectoryConsumerHomeFragment fragment) {
      fragment.uxTracker = uxTracker;
   }

   /**
    * The three location listener setters each receive a new LocationUpdateListener built by
    * createLocationListener inside the matching inject method, so no two directory fragments share
    * a listener object.
    */
   public static void setConsumerHomeLocationListener(LocationUpdateListener listener, BusinessDirectoryConsumerHomeFragment fragment) {
      fragment.locationUpdateListener = listener;
   }

   public static void setContextualSearchLocationListener(LocationUpdateListener listener, BusinessDirectoryContextualSearchFragment fragment) {
      fragment.locationUpdateListener = listener;
   }

   public static void setDirectorySearchLocationListener(LocationUpdateListener listener, BusinessDirectorySearchFragment fragment) {
      fragment.locationUpdateListener = listener;
   }

   public static void setConsumerHomeDirectorySettings(DirectorySettings settings, BusinessDirectoryConsumerHomeFragment fragment) {
      fragment.directorySettings = settings;
   }

   public static void setContextualSearchDirectorySettings(DirectorySettings settings, BusinessDirectoryContextualSearchFragment fragment) {
      fragment.directorySettings = settings;
   }

   public static void setDirectorySearchDirectorySettings(DirectorySettings settings, BusinessDirectorySearchFragment fragment) {
      fragment.directorySettings = settings;
   }

   public static void setConsumerHomeContextualHelpManager(BusinessDirectoryConsumerHomeFragment fragment, ContextualHelpManager helpManager) {
      fragment.contextualHelpManager = helpManager;
   }

   public static void setConsumerHomeDirectoryHelper(BusinessDirectoryConsumerHomeFragment fragment, DirectoryHelper directoryHelper) {
      fragment.directoryHelper = directoryHelper;
   }

   public static void setConsumerHomeFeatureConfig(BusinessDirectoryConsumerHomeFragment fragment, FeatureConfig featureConfig) {
      fragment.featureConfig = featureConfig;
   }

   public static void setContextualSearchContextualHelpManager(BusinessDirectoryContextualSearchFragment fragment, ContextualHelpManager helpManager) {
      fragment.contextualHelpManager = helpManager;
   }

   public static void setContextualSearchDirectoryHelper(BusinessDirectoryContextualSearchFragment fragment, DirectoryHelper directoryHelper) {
      fragment.directoryHelper = directoryHelper;
   }

   public static void setContextualSearchFeatureConfig(BusinessDirectoryContextualSearchFragment fragment, FeatureConfig featureConfig) {
      fragment.featureConfig = featureConfig;
   }

   public static void setDirectorySearchContextualHelpManager(BusinessDirectorySearchFragment fragment, ContextualHelpManager helpManager) {
      fragment.contextualHelpManager = helpManager;
   }

   /**
    * Search settings are set only on BusinessDirectorySearchFragment; the other two directory
    * fragment types get none from this component.
    */
   public static void setDirectorySearchSettings(BusinessDirectorySearchFragment fragment, SearchSettings searchSettings) {
      fragment.searchSettings = searchSettings;
   }

   public static void setDirectorySearchLocaleHelper(BusinessDirectorySearchFragment fragment, LocaleHelper localeHelper) {
      fragment.localeHelper = localeHelper;
   }

   public static void setDirectorySearchDirectoryHelper(BusinessDirectorySearchFragment fragment, DirectoryHelper directoryHelper) {
      fragment.directoryHelper = directoryHelper;
   }

   /**
    * Static: it sets the injected flag and then finds the component through generatedComponent().
    * It downcasts the fragment to BusinessDirectoryPopularApiBusinessesFragment, which throws
    * unless the instance is that subclass. The search adapter is new per fragment and is built
    * from Optional.empty() and the singleton scope's presence store and source.
    */
   public static void injectPopularApiBusinessesFragment(Hilt_BusinessDirectoryPopularApiBusinessesFragment fragment) {
      fragment.injected = true;
      ComponentBase component = (ComponentBase) fragment.generatedComponent();
      BusinessDirectoryPopularApiBusinessesFragment popularFragment = (BusinessDirectoryPopularApiBusinessesFragment) fragment;
      SingletonCImpl singleton = ((ActivityComponentImpl) component).singletonCImpl;
      PresenceStore presenceStore = (PresenceStore) SingletonCImpl.presenceStoreProvider(singleton).get();
      PresenceSource presenceSource = (PresenceSource) SingletonCImpl.presenceSourceProvider(singleton).get();
      popularFragment.searchAdapter = createDiscoveryCoordinator(Optional.empty(), presenceStore, presenceSource);
   }

   /**
    * The call rating helper comes from a holder method rather than a provider, and
    * injectVoipCallSheet calls this setter once per sheet.
    */
   public static void setVoipCallRatingHelper(CallRatingHelper ratingHelper, VoipCallControlBottomSheetV2 sheet) {
      sheet.callRatingHelper = ratingHelper;
   }

   /**
    * The SyncHelper setters take the helper first and cover the fields that createSyncManager does
    * not pass through the constructor.
    */
   public static void setSyncHelperContactAvatars(SyncHelper helper, ContactAvatars contactAvatars) {
      helper.contactAvatars = contactAvatars;
   }

   public static void setSyncHelperListState(SyncHelper helper, ListState listState) {
      helper.listState = listState;
   }

   public static void setSyncHelperSystemServices(SyncHelper helper, SystemServices systemServices) {
      helper.systemServices = systemServices;
   }

   public static void setSyncHelperLocaleHelper(SyncHelper helper, LocaleHelper localeHelper) {
      helper.localeHelper = localeHelper;
   }

   public static void setSyncHelperMessageStore(SyncHelper helper, MessageStore messageStore) {
      helper.messageStore = messageStore;
   }

   public static void setSyncHelperChatDeletionHelper(SyncHelper helper, ChatDeletionHelper deletionHelper) {
      helper.chatDeletionHelper = deletionHelper;
   }

   /**
    * injectVoipCallSheet passes a SyncHelper freshly built by provideSyncHelper, so each call
    * sheet owns its helper and none is shared between sheets.
    */
   public static void setVoipSyncHelper(SyncHelper helper, VoipCallControlBottomSheetV2 sheet) {
      sheet.syncHelper = helper;
   }

   public static void setVoipCallUiConfig(CallUiConfig callUiConfig, VoipCallControlBottomSheetV2 sheet) {
      sheet.callUiConfig = callUiConfig;
   }

   public static void setVoipCallParticipants(CallParticipants participants, VoipCallControlBottomSheetV2 sheet) {
      sheet.callParticipants = participants;
   }

   /**
    * The folder manager is filled from the holder's folderManagerProvider in
    * injectConversationsTabs.
    */
   public static void setConversationsFolderManager(FolderManager folderManager, ConversationsFragment fragment) {
      fragment.folderManager = folderManager;
   }

   public static void setConversationsContactPhotos(ContactPhotos contactPhotos, ConversationsFragment fragment) {
      fragment.contactPhotos = contactPhotos;
   }

   /**
    * The filter state comes from the holder's conversationsFilterState method, with no provider
    * get(), in injectConversationsListState.
    */
   public static void setConversationsFilterState(ConversationsFilterState filterState, ConversationsFragment fragment) {
      fragment.conversationsFilterState = filterState;
   }

   public static void setConversationsChatListFilter(ChatListFilter chatListFilter, ConversationsFragment fragment) {
      fragment.chatListFilter = chatListFilter;
   }

   /**
    * Three types receive a ChatStore: ChatHelper, the Conversations fragment and the report spam
    * dialog. Each injector resolves the holder's chatStoreProvider on its own.
    */
   public static void setChatHelperChatStore(ChatStore chatStore, ChatHelper helper) {
      helper.chatStore = chatStore;
   }

   public static void setConversationsChatStore(ChatStore chatStore, ConversationsFragment fragment) {
      fragment.chatStore = chatStore;
   }

   public static void setReportSpamChatStore(ChatStore chatStore, ReportSpamDialogFragmentOld fragment) {
      fragment.chatStore = chatStore;
   }

   /**
    * The ChatHelper setters from here to setChatHelperWorkQueue take the helper first.
    * injectChatHelper calls each of them once and passes a new ChatAuthHelper to the auth helper
    * setter.
    */
   public static void setChatHelperMuteHelper(ChatHelper helper, ChatMuteHelper muteHelper) {
      helper.chatMuteHelper = muteHelper;
   }

   public static void setChatHelperNotifier(ChatHelper helper, ChatNotifier notifier) {
      helper.chatNotifier = notifier;
   }

   public static void setChatHelperBloksLogger(ChatHelper helper, BloksLogger bloksLogger) {
      helper.bloksLogger = bloksLogger;
   }

   public static void setChatHelperContactAvatars(ChatHelper helper, ContactAvatars contactAvatars) {
      helper.contactAvatars = contactAvatars;
   }

   public static void setChatHelperListState(ChatHelper helper, ListState listState) {
      helper.listState = listState;
   }

   public static void setChatHelperContactBlocker(ChatHelper helper, ContactBlocker contactBlocker) {
      helper.contactBlocker = contactBlocker;
   }

   public static void setChatHelperDeviceServices(ChatHelper helper, DeviceServices deviceServices) {
      helper.deviceServices = deviceServices;
   }

   public static void setChatHelperPresenter(ChatHelper helper, UiPresenter uiPresenter) {
      helper.uiPresenter = uiPresenter;
   }

   public static void setChatHelperLocaleHelper(ChatHelper helper, LocaleHelper localeHelper) {
      helper.localeHelper = localeHelper;
   }

   public static void setChatHelperMessageDeleter(ChatHelper helper, MessageDeleter messageDeleter) {
      helper.messageDeleter = messageDeleter;
   }

   public static void setChatHelperMessageObservers(ChatHelper helper, MessageObservers messageObservers) {
      helper.messageObservers = messageObservers;
   }

   public static void setChatHelperChatRepository(ChatHelper helper, ChatRepository chatRepository) {
      helper.chatRepository = chatRepository;
   }

   public static void setChatHelperPinHelper(ChatHelper helper, ChatPinHelper pinHelper) {
      helper.chatPinHelper = pinHelper;
   }

   public static void setChatHelperLabelHelper(ChatHelper helper, ChatLabelHelper labelHelper) {
      helper.chatLabelHelper = labelHelper;
   }

   public static void setChatHelperAbProps(ChatHelper helper, AbProps abProps) {
      helper.abProps = abProps;
   }

   public static void setChatHelperBlockListManager(ChatHelper helper, BlockListManager blockListManager) {
      helper.blockListManager = blockListManager;
   }

   public static void setChatHelperMessageStore(ChatHelper helper, MessageStore messageStore) {
      helper.messageStore = messageStore;
   }

   public static void setChatHelperArchiveHelper(ChatHelper helper, ChatArchiveHelper archiveHelper) {
      helper.chatArchiveHelper = archiveHelper;
   }

   /**
    * The ChatAuthHelper passed here is built per call by createChatAuthHelper from the holder's
    * auth manager and phone number validator.
    */
   public static void setChatHelperAuthHelper(ChatHelper helper, ChatAuthHelper authHelper) {
      helper.chatAuthHelper = authHelper;
   }

   /**
    * The action matcher comes from the holder's chatActionMatcher method rather than a provider.
    */
   public static void setChatHelperActionMatcher(ChatHelper helper, ChatActionMatcher actionMatcher) {
      helper.chatActionMatcher = actionMatcher;
   }

   public static void setChatHelperDraftStore(ChatHelper helper, ChatDraftStore draftStore) {
      helper.chatDraftStore = draftStore;
   }

   public static void setChatHelperWorkQueue(ChatHelper helper, WorkQueue workQueue) {
      helper.workQueue = workQueue;
   }

   /**
    * The footer comes from the holder's conversationsFooter method, set in
    * injectConversationsTabs.
    */
   public static void setConversationsFooter(ConversationsFooter footer, ConversationsFragment fragment) {
      fragment.conversationsFooter = footer;
   }

   public static void setConversationsMenuHandler(ConversationsMenuHandler menuHandler, ConversationsFragment fragment) {
      fragment.menuHandler = menuHandler;
   }

   public static void setConversationsWallpaperManager(WallpaperManager wallpaperManager, ConversationsFragment fragment) {
      fragment.wallpaperManager = wallpaperManager;
   }

   /**
    * The extensions and support screens each take a BloksLogger from the holder's
    * bloksLoggerProvider; so does ChatHelper, through setChatHelperBloksLogger.
    */
   public static void setExtensionsBloksLogger(BloksLogger bloksLogger, WaBkExtensionsScreenFragment fragment) {
      fragment.bloksLogger = bloksLogger;
   }

   public static void setSupportBloksLogger(BloksLogger bloksLogger, SupportBkScreenFragment fragment) {
      fragment.bloksLogger = bloksLogger;
   }

   public static void setConversationsUnreadCounter(UnreadCounter unreadCounter, ConversationsFragment fragment) {
      fragment.unreadCounter = unreadCounter;
   }

   public static void setConversationsStickerListener(StickerListener stickerListener, ConversationsFragment fragment) {
      fragment.stickerListener = stickerListener;
   }

   public static void setConversationsContactAvatars(ContactAvatars contactAvatars, ConversationsFragment fragment) {
      fragment.contactAvatars = contactAvatars;
   }

   public static void setReportSpamContactAvatars(ContactAvatars contactAvatars, ReportSpamDialogFragmentOld fragment) {
      fragment.contactAvatars = contactAvatars;
   }

   public static void setConversationsChatLockManager(ChatLockManager chatLockManager, ConversationsFragment fragment) {
      fragment.chatLockManager = chatLockManager;
   }

   /**
    * Extensions screens and call sheets both receive a CallManager from the holder's
    * callManagerProvider.
    */
   public static void setExtensionsCallManager(CallManager callManager, WaBkExtensionsScreenFragment fragment) {
      fragment.callManager = callManager;
   }

   public static void setVoipCallManager(CallManager callManager, VoipCallControlBottomSheetV2 sheet) {
      sheet.callManager = callManager;
   }

   /**
    * All four ListState setters are fed from the holder's listStateProvider. This one receives its
    * value through the result of injectConversationsCoreServices, the other three directly in
    * their inject methods.
    */
   public static void setConversationsListState(ListState listState, ConversationsFragment fragment) {
      fragment.listState = listState;
   }

   public static void setMembershipRequestsListState(ListState listState, GroupMembershipApprovalRequestsFragment fragment) {
      fragment.listState = listState;
   }

   public static void setPendingInvitesListState(ListState listState, GroupPendingInvitesFragment fragment) {
      fragment.listState = listState;
   }

   public static void setReportSpamListState(ListState listState, ReportSpamDialogFragmentOld fragment) {
      fragment.listState = listState;
   }

   public static void setConversationsConversationStore(ConversationStore conversationStore, ConversationsFragment fragment) {
      fragment.conversationStore = conversationStore;
   }

   /**
    * The Conversations fragment and the pending invites fragment both take the holder's
    * viewModeHelperProvider value, as does the SyncHelper constructor through provideSyncHelper.
    */
   public static void setConversationsViewModeHelper(ViewModeHelper viewModeHelper, ConversationsFragment fragment) {
      fragment.viewModeHelper = viewModeHelper;
   }

   public static void setPendingInvitesViewModeHelper(ViewModeHelper viewModeHelper, GroupPendingInvitesFragment fragment) {
      fragment.viewModeHelper = viewModeHelper;
   }

   public static void setConversationsArchiveSettings(ArchiveSettings archiveSettings, ConversationsFragment fragment) {
      fragment.archiveSettings = archiveSettings;
   }

   public static void setConversationsDisappearingModeHelper(DisappearingModeHelper disappearingModeHelper, ConversationsFragment fragment) {
      fragment.disappearingModeHelper = disappearingModeHelper;
   }

   public static void setConversationsContactNotifier(ContactNotifier contactNotifier, ConversationsFragment fragment) {
      fragment.contactNotifier = contactNotifier;
   }

   /**
    * The contextual help screen's manager comes from the ModuleFactory, as do the help managers
    * given to the three directory fragments and the contact picker.
    */
   public static void setContextualHelpManager(ContextualHelpManager helpManager, ContextualHelpBkScreenFragment fragment) {
      fragment.contextualHelpManager = helpManager;
   }

   public static void setConversationsLabelManager(LabelManager labelManager, ConversationsFragment fragment) {
      fragment.labelManager = labelManager;
   }

   public static void setConversationsContactNameFormatter(ContactNameFormatter nameFormatter, ConversationsFragment fragment) {
      fragment.contactNameFormatter = nameFormatter;
   }

   /**
    * The spam reporter comes from the ModuleFactory's spamReporterProvider;
    * createGroupChatLauncher resolves the same provider for each launcher it builds.
    */
   public static void setReportSpamSpamReporter(SpamReporter spamReporter, ReportSpamDialogFragmentOld fragment) {
      fragment.spamReporter = spamReporter;
   }

   /**
    * The extensions provider comes from a holder method without a provider get(), unlike the
    * extensions logger and session set below.
    */
   public static void setExtensionsProvider(ExtensionsProvider extensionsProvider, WaBkExtensionsScreenFragment fragment) {
      fragment.extensionsProvider = extensionsProvider;
   }

   public static void setConversationsSubscriptionManager(SubscriptionManager subscriptionManager, ConversationsFragment fragment) {
      fragment.subscriptionManager = subscriptionManager;
   }

   public static void setConversationsGroupInviteHelper(GroupInviteHelper groupInviteHelper, ConversationsFragment fragment) {
      fragment.groupInviteHelper = groupInviteHelper;
   }

   /**
    * The fragment-first setters from here on each write one Conversations field and are called
    * from the split injectors above. When a new field is added, its setter must be called from one
    * of those injectors, or the field stays unset.
    */
   public static void setConversationsNewsletterManager(ConversationsFragment fragment, NewsletterManager newsletterManager) {
      fragment.newsletterManager = newsletterManager;
   }

   public static void setConversationsNewsletterConfig(ConversationsFragment fragment, NewsletterConfig newsletterConfig) {
      fragment.newsletterConfig = newsletterConfig;
   }

   public static void setConversationsSearchHistory(ConversationsFragment fragment, SearchHistory searchHistory) {
      fragment.searchHistory = searchHistory;
   }

   public static void setConversationsChatFilterManager(ConversationsFragment fragment, ChatFilterManager chatFilterManager) {
      fragment.chatFilterManager = chatFilterManager;
   }

   public static void setConversationsSystemServices(ConversationsFragment fragment, SystemServices systemServices) {
      fragment.systemServices = systemServices;
   }

   public static void setConversationsPinnedChats(ConversationsFragment fragment, PinnedChats pinnedChats) {
      fragment.pinnedChats = pinnedChats;
   }

   public static void setConversationsDeviceServices(ConversationsFragment fragment, DeviceServices deviceServices) {
      fragment.deviceServices = deviceServices;
   }

   public static void setConversationsUiPresenter(ConversationsFragment fragment, UiPresenter uiPresenter) {
      fragment.uiPresenter = uiPresenter;
   }

   public static void setConversationsVoiceNoteConfig(ConversationsFragment fragment, VoiceNoteConfig voiceNoteConfig) {
      fragment.voiceNoteConfig = voiceNoteConfig;
   }

   public static void setConversationsLocaleHelper(ConversationsFragment fragment, LocaleHelper localeHelper) {
      fragment.localeHelper = localeHelper;
   }

   public static void setConversationsContactCache(ConversationsFragment fragment, ContactCache contactCache) {
      fragment.contactCache = contactCache;
   }

   public static void setConversationsArchiveStore(ConversationsFragment fragment, ArchiveStore archiveStore) {
      fragment.archiveStore = archiveStore;
   }

   public static void setConversationsMessageDeleter(ConversationsFragment fragment, MessageDeleter messageDeleter) {
      fragment.messageDeleter = messageDeleter;
   }

   public static void setConversationsReactionStore(ConversationsFragment fragment, ReactionStore reactionStore) {
      fragment.reactionStore = reactionStore;
   }

   public static void setConversationsMessageObservers(ConversationsFragment fragment, MessageObservers messageObservers) {
      fragment.messageObservers = messageObservers;
   }

   /**
    * The row binder is set by injectConversationsCoreServices before that method returns the
    * ListState.
    */
   public static void setConversationsRowBinder(ConversationsFragment fragment, ConversationsRowBinder rowBinder) {
      fragment.rowBinder = rowBinder;
   }

   public static void setConversationsMessageDeletionHelper(ConversationsFragment fragment, MessageDeletionHelper deletionHelper) {
      fragment.messageDeletionHelper = deletionHelper;
   }

   public static void setConversationsChatRepository(ConversationsFragment fragment, ChatRepository chatRepository) {
      fragment.chatRepository = chatRepository;
   }

   public static void setConversationsStatusStore(ConversationsFragment fragment, StatusStore statusStore) {
      fragment.statusStore = statusStore;
   }

   public static void setConversationsLinkedDevicesManager(ConversationsFragment fragment, LinkedDevicesManager devicesManager) {
      fragment.linkedDevicesManager = devicesManager;
   }

   /**
    * The controller stored here is the argument of injectConversationsControllers, which
    * injectConversationsStores returns from the holder.
    */
   public static void setConversationsController(ConversationsFragment fragment, ConversationsController controller) {
      fragment.conversationsController = controller;
   }

   public static void setConversationsPreferences(ConversationsFragment fragment, ConversationsPreferences preferences) {
      fragment.conversationsPreferences = preferences;
   }

   public static void setConversationsSort(ConversationsFragment fragment, ConversationsSort sort) {
      fragment.conversationsSort = sort;
   }

   public static void setConversationsContactManager(ConversationsFragment fragment, ContactManager contactManager) {
      fragment.contactManager = contactManager;
   }

   public static void setConversationsGroupParticipantsStore(ConversationsFragment fragment, GroupParticipantsStore participantsStore) {
      fragment.groupParticipantsStore = participantsStore;
   }

   public static void setConversationsCommunityManager(ConversationsFragment fragment, CommunityManager communityManager) {
      fragment.communityManager = communityManager;
   }

   public static void setConversationsEmojiLoader(ConversationsFragment fragment, EmojiLoader emojiLoader) {
      fragment.emojiLoader = emojiLoader;
   }

   public static void setConversationsAbProps(ConversationsFragment fragment, AbProps abProps) {
      fragment.abProps = abProps;
   }

   public static void setConversationsTooltip(ConversationsFragment fragment, ConversationsTooltip tooltip) {
      fragment.conversationsTooltip = tooltip;
   }

   public static void setConversationsBlockListManager(ConversationsFragment fragment, BlockListManager blockListManager) {
      fragment.blockListManager = blockListManager;
   }

   public static void setConversationsMessageStore(ConversationsFragment fragment, MessageStore messageStore) {
      fragment.messageStore = messageStore;
   }

   public static void setConversationsListener(ConversationsFragment fragment, ConversationsListener listener) {
      fragment.conversationsListener = listener;
   }

   public static void setConversationsCache(ConversationsFragment fragment, ConversationsCache cache) {
      fragment.conversationsCache = cache;
   }

   public static void setConversationsObserver(ConversationsFragment fragment, ConversationsObserver observer) {
      fragment.conversationsObserver = observer;
   }

   public static void setConversationsChatInfoHelper(ConversationsFragment fragment, ChatInfoHelper chatInfoHelper) {
      fragment.chatInfoHelper = chatInfoHelper;
   }

   /**
    * The NotificationHelper written here is new per fragment, built by createNotificationHelper
    * from AbProps and SingletonCImpl's notification channels.
    */
   public static void setConversationsNotificationHelper(ConversationsFragment fragment, NotificationHelper notificationHelper) {
      fragment.notificationHelper = notificationHelper;
   }

   public static void setConversationsAdapterFactory(ConversationsFragment fragment, ConversationsAdapterFactory adapterFactory) {
      fragment.conversationsAdapterFactory = adapterFactory;
   }

   public static void setConversationsSupportLogger(ConversationsFragment fragment, SupportLogger supportLogger) {
      fragment.supportLogger = supportLogger;
   }

   public static void setConversationsTabsController(ConversationsFragment fragment, TabsController tabsController) {
      fragment.tabsController = tabsController;
   }

   public static void setConversationsDraftStore(ConversationsFragment fragment, DraftStore draftStore) {
      fragment.draftStore = draftStore;
   }

   public static void setConversationsStarredMessages(ConversationsFragment fragment, StarredMessages starredMessages) {
      fragment.starredMessages = starredMessages;
   }

   public static void setConversationsKeyboardHelper(ConversationsFragment fragment, KeyboardHelper keyboardHelper) {
      fragment.keyboardHelper = keyboardHelper;
   }

   public static void setConversationsBroadcastManager(ConversationsFragment fragment, BroadcastManager broadcastManager) {
      fragment.broadcastManager = broadcastManager;
   }

   public static void setConversationsDirectoryHelper(ConversationsFragment fragment, DirectoryHelper directoryHelper) {
      fragment.directoryHelper = directoryHelper;
   }

   public static void setConversationsBackupPrompt(ConversationsFragment fragment, BackupPrompt backupPrompt) {
      fragment.backupPrompt = backupPrompt;
   }

   public static void setConversationsGroupStore(ConversationsFragment fragment, GroupStore groupStore) {
      fragment.groupStore = groupStore;
   }

   public static void setConversationsReadReceipts(ConversationsFragment fragment, ReadReceipts readReceipts) {
      fragment.readReceipts = readReceipts;
   }

   public static void setConversationsCallLogStore(ConversationsFragment fragment, CallLogStore callLogStore) {
      fragment.callLogStore = callLogStore;
   }

   public static void setConversationsSearchResultLoader(ConversationsFragment fragment, SearchResultLoader resultLoader) {
      fragment.searchResultLoader = resultLoader;
   }

   public static void setConversationsAdsDataStore(ConversationsFragment fragment, AdsDataStore adsDataStore) {
      fragment.adsDataStore = adsDataStore;
   }

   public static void setConversationsAiChatHelper(ConversationsFragment fragment, AiChatHelper aiChatHelper) {
      fragment.aiChatHelper = aiChatHelper;
   }

   public static void setConversationsAiAgentManager(ConversationsFragment fragment, AiAgentManager aiAgentManager) {
      fragment.aiAgentManager = aiAgentManager;
   }

   public static void setConversationsLinkPreviewHelper(ConversationsFragment fragment, LinkPreviewHelper linkPreviewHelper) {
      fragment.linkPreviewHelper = linkPreviewHelper;
   }

   public static void setConversationsChatSettingsStore(ConversationsFragment fragment, ChatSettingsStore settingsStore) {
      fragment.chatSettingsStore = settingsStore;
   }

   public static void setConversationsBanner(ConversationsFragment fragment, ConversationsBanner banner) {
      fragment.conversationsBanner = banner;
   }

   public static void setConversationsSelectionManager(ConversationsFragment fragment, SelectionManager selectionManager) {
      fragment.selectionManager = selectionManager;
   }

   public static void setConversationsVoiceMessagePlayer(ConversationsFragment fragment, VoiceMessagePlayer voiceMessagePlayer) {
      fragment.voiceMessagePlayer = voiceMessagePlayer;
   }

   public static void setConversationsMuteStore(ConversationsFragment fragment, MuteStore muteStore) {
      fragment.muteStore = muteStore;
   }

   public static void setConversationsPaymentsManager(ConversationsFragment fragment, PaymentsManager paymentsManager) {
      fragment.paymentsManager = paymentsManager;
   }

   public static void setConversationsMediaDownloader(ConversationsFragment fragment, MediaDownloader mediaDownloader) {
      fragment.mediaDownloader = mediaDownloader;
   }

   public static void setConversationsChatDeletionHelper(ConversationsFragment fragment, ChatDeletionHelper deletionHelper) {
      fragment.chatDeletionHelper = deletionHelper;
   }

   public static void setConversationsTimer(ConversationsFragment fragment, ConversationsTimer timer) {
      fragment.conversationsTimer = timer;
   }

   public static void setConversationsNudge(ConversationsFragment fragment, ConversationsNudge nudge) {
      fragment.conversationsNudge = nudge;
   }

   public static void setConversationsEphemeralSettings(ConversationsFragment fragment, EphemeralSettings ephemeralSettings) {
      fragment.ephemeralSettings = ephemeralSettings;
   }

   public static void setConversationsContactUpdates(ConversationsFragment fragment, ContactUpdates contactUpdates) {
      fragment.contactUpdates = contactUpdates;
   }

   public static void setConversationsNewsletterDirectory(ConversationsFragment fragment, NewsletterDirectory newsletterDirectory) {
      fragment.newsletterDirectory = newsletterDirectory;
   }

   public static void setConversationsChatDraftStore(ConversationsFragment fragment, ChatDraftStore draftStore) {
      fragment.chatDraftStore = draftStore;
   }

   public static void setConversationsFeatureConfig(ConversationsFragment fragment, FeatureConfig featureConfig) {
      fragment.featureConfig = featureConfig;
   }

   public static void setConversationsInviteManager(ConversationsFragment fragment, InviteManager inviteManager) {
      fragment.inviteManager = inviteManager;
   }

   public static void setConversationsCallStateListener(ConversationsFragment fragment, CallStateListener listener) {
      fragment.callStateListener = listener;
   }

   public static void setConversationsWorkQueue(ConversationsFragment fragment, WorkQueue workQueue) {
      fragment.workQueue = workQueue;
   }

   public static void setConversationsChatObservers(ConversationsFragment fragment, ChatObservers chatObservers) {
      fragment.chatObservers = chatObservers;
   }

   public static void setConversationsGroupObservers(ConversationsFragment fragment, GroupObservers groupObservers) {
      fragment.groupObservers = groupObservers;
   }

   /**
    * This setter and the next store a Lazy rather than a resolved banner, so the
    * ModuleFactory providers behind them are queried only when the fragment reads the value.
    */
   public static void setConversationsPrimaryBanner(ConversationsFragment fragment, Lazy banner) {
      fragment.primaryBanner = banner;
   }

   public static void setConversationsSecondaryBanner(ConversationsFragment fragment, Lazy banner) {
      fragment.secondaryBanner = banner;
   }

   /**
    * Three fragment types receive SystemServices through the setters here: the emoji sheet, the
    * support screen and the call sheet. Each resolves the holder's systemServicesProvider in its
    * own inject method.
    */
   public static void setEmojiSheetSystemServices(SystemServices systemServices, EmojiEditTextBottomSheetDialogFragment fragment) {
      fragment.systemServices = systemServices;
   }

   public static void setSupportSystemServices(SystemServices systemServices, SupportBkScreenFragment fragment) {
      fragment.systemServices = systemServices;
   }

   public static void setVoipSystemServices(SystemServices systemServices, VoipCallControlBottomSheetV2 sheet) {
      sheet.systemServices = systemServices;
   }

   public static void setReportSpamPresenter(UiPresenter uiPresenter, ReportSpamDialogFragmentOld fragment) {
      fragment.uiPresenter = uiPresenter;
   }

   public static void setVoipAudioRouting(AudioRouting audioRouting, VoipCallControlBottomSheetV2 sheet) {
      sheet.audioRouting = audioRouting;
   }

   public static void setSupportSearchSettings(SearchSettings searchSettings, SupportBkScreenFragment fragment) {
      fragment.searchSettings = searchSettings;
   }

   public static void setEmojiSheetVoiceNoteConfig(VoiceNoteConfig voiceNoteConfig, EmojiEditTextBottomSheetDialogFragment fragment) {
      fragment.voiceNoteConfig = voiceNoteConfig;
   }

   public static void setEmojiSheetLocaleHelper(LocaleHelper localeHelper, EmojiEditTextBottomSheetDialogFragment fragment) {
      fragment.localeHelper = localeHelper;
   }

   public static void setPendingInvitesLocaleHelper(LocaleHelper localeHelper, GroupPendingInvitesFragment fragment) {
      fragment.localeHelper = localeHelper;
   }

   /**
    * Spam feedback comes from the holder's spamFeedback method rather than a provider, in
    * injectReportSpamDialog.
    */
   public static void setReportSpamFeedback(SpamFeedback spamFeedback, ReportSpamDialogFragmentOld fragment) {
      fragment.spamFeedback = spamFeedback;
   }

   public static void setReportSpamMessageDeleter(MessageDeleter messageDeleter, ReportSpamDialogFragmentOld fragment) {
      fragment.messageDeleter = messageDeleter;
   }

   public static void setExtensionsReportingHelper(ReportingHelper reportingHelper, WaBkExtensionsScreenFragment fragment) {
      fragment.reportingHelper = reportingHelper;
   }

   public static void setReportSpamReportingHelper(ReportingHelper reportingHelper, ReportSpamDialogFragmentOld fragment) {
      fragment.reportingHelper = reportingHelper;
   }

   public static void setReportSpamChatRepository(ChatRepository chatRepository, ReportSpamDialogFragmentOld fragment) {
      fragment.chatRepository = chatRepository;
   }

   /**
    * The emoji sheet setters take the fragment first. Suggestions and the search provider come
    * from the ModuleFactory; recents, loader and keyboard config come from the holder.
    */
   public static void setEmojiSheetSuggestions(EmojiEditTextBottomSheetDialogFragment fragment, EmojiSuggestions suggestions) {
      fragment.emojiSuggestions = suggestions;
   }

   public static void setEmojiSheetRecents(EmojiEditTextBottomSheetDialogFragment fragment, EmojiRecents recents) {
      fragment.emojiRecents = recents;
   }

   public static void setEmojiSheetEmojiLoader(EmojiEditTextBottomSheetDialogFragment fragment, EmojiLoader emojiLoader) {
      fragment.emojiLoader = emojiLoader;
   }

   public static void setEmojiSheetSearchProvider(EmojiEditTextBottomSheetDialogFragment fragment, EmojiSearchProvider provider) {
      fragment.emojiSearchProvider = provider;
   }

   public static void setEmojiSheetAbProps(EmojiEditTextBottomSheetDialogFragment fragment, AbProps abProps) {
      fragment.abProps = abProps;
   }

   public static void setEmojiSheetKeyboardConfig(EmojiEditTextBottomSheetDialogFragment fragment, EmojiKeyboardConfig keyboardConfig) {
      fragment.emojiKeyboardConfig = keyboardConfig;
   }

   public static void setEmojiSheetFeatureConfig(EmojiEditTextBottomSheetDialogFragment fragment, FeatureConfig featureConfig) {
      fragment.featureConfig = featureConfig;
   }

   /**
    * The extensions session and logger are set last in injectExtensionsScreen, after the lazy
    * renderer and bloks host.
    */
   public static void setExtensionsSession(WaBkExtensionsScreenFragment fragment, ExtensionsSession session) {
      fragment.extensionsSession = session;
   }

   public static void setExtensionsLogger(WaBkExtensionsScreenFragment fragment, ExtensionsLogger logger) {
      fragment.extensionsLogger = logger;
   }

   public static void setMembershipRequestsAbProps(AbProps abProps, GroupMembershipApprovalRequestsFragment fragment) {
      fragment.abProps = abProps;
   }

   public static void setReportSpamAbProps(AbProps abProps, ReportSpamDialogFragmentOld fragment) {
      fragment.abProps = abProps;
   }

   public static void setVoipAbProps(AbProps abProps, VoipCallControlBottomSheetV2 sheet) {
      sheet.abProps = abProps;
   }

   public static void setReportSpamBlockListManager(BlockListManager blockListManager, ReportSpamDialogFragmentOld fragment) {
      fragment.blockListManager = blockListManager;
   }

   /**
    * The adapter stored here is built per fragment by createMembershipRequestsAdapter, so each
    * membership requests fragment owns a separate adapter.
    */
   public static void setMembershipRequestsAdapter(MembershipRequestsAdapter adapter, GroupMembershipApprovalRequestsFragment fragment) {
      fragment.membershipRequestsAdapter = adapter;
   }

   public static void setMembershipRequestsPhotoLoader(GroupMembershipApprovalRequestsFragment fragment, ContactPhotoLoader photoLoader) {
      fragment.contactPhotoLoader = photoLoader;
   }

   public static void setSupportLogger(SupportLogger supportLogger, SupportBkScreenFragment fragment) {
      fragment.supportLogger = supportLogger;
   }

   /**
    * The support ticket manager comes from the holder's supportTicketManagerProvider. The separate
    * createSupportTicketHelper method builds a SupportTicketHelper that this setter does not use.
    */
   public static void setSupportTicketManager(SupportBkScreenFragment fragment, SupportTicketManager ticketManager) {
      fragment.supportTicketManager = ticketManager;
   }

   public static void setSupportWorkQueue(SupportBkScreenFragment fragment, WorkQueue workQueue) {
      fragment.workQueue = workQueue;
   }

   public static void setPermissionsLogger(PermissionsLogger permissionsLogger, PermissionsFragment fragment) {
      fragment.permissionsLogger = permissionsLogger;
   }

   public static void setShopsPreviewConfig(ShopsProductPreviewFragment fragment, ShopsConfig shopsConfig) {
      fragment.shopsConfig = shopsConfig;
   }

   public static void setReportSpamPhotoLoader(ReportSpamDialogFragmentOld fragment, ContactPhotoLoader photoLoader) {
      fragment.contactPhotoLoader = photoLoader;
   }

   public static void setReportSpamWorkQueue(ReportSpamDialogFragmentOld fragment, WorkQueue workQueue) {
      fragment.workQueue = workQueue;
   }

   public static void setVoipCallStateListener(CallStateListener listener, VoipCallControlBottomSheetV2 sheet) {
      sheet.callStateListener = listener;
   }

   public static void setVoipWorkQueue(WorkQueue workQueue, VoipCallControlBottomSheetV2 sheet) {
      sheet.workQueue = workQueue;
   }

   /**
    * The preloader comes from the ModuleFactory's bloksPreloaderProvider, set once per preload
    * screens fragment.
    */
   public static void setPreloadScreensPreloader(BkScreenFragmentWithCustomPreloadScreens screens, BloksPreloader preloader) {
      screens.bloksPreloader = preloader;
   }

   public static void setPreloadScreensScreenConfigs(BkScreenFragmentWithCustomPreloadScreens screens, Map map) {
      screens.screenConfigs = map;
   }

   /**
    * injectPreloadScreensFragment passes ImmutableMaps.of() called with no arguments, so
    * extraScreenConfigs holds no entries added by this component, while screenConfigs gets the
    * singleton-scope map.
    */
   public static void setPreloadScreensExtraScreenConfigs(BkScreenFragmentWithCustomPreloadScreens screens, Map map) {
      screens.extraScreenConfigs = map;
   }

   /**
    * The bottom sheet content renderer is stored as a Lazy over the holder's
    * bottomSheetRendererProvider, beside the bloks renderer that BloksScreenInjector also wraps
    * lazily.
    */
   public static void setBottomSheetContentRenderer(BkBottomSheetContentFragment fragment, Lazy renderer) {
      fragment.contentRenderer = renderer;
   }

   /**
    * Each call wraps the holder's current AbProps value in a new AbPropsSnapshot; the snapshot
    * object is never reused.
    */
   public final AbPropsSnapshot createAbPropsSnapshot() {
      return new AbPropsSnapshot((AbProps) SingletonHolder.abPropsProvider(activityCImpl).get());
   }

   /**
    * Each call builds a new CallLauncher with its own SearchStore from createSearchStore; the
    * holder supplies the other six values. Compared with createCallStarter, it takes a SearchStore
    * where the starter takes a CacheCoordinator, a voice note config and a call notification
    * helper.
    */
   public final CallLauncher createCallLauncher() {
      CallState callState = (CallState) SingletonHolder.callStateProvider(activityCImpl).get();
      GlobalUi globalUi = (GlobalUi) SingletonHolder.globalUiProvider(activityCImpl).get();
      CallPermissions callPermissions = (CallPermissions) SingletonHolder.callPermissionsProvider(activityCImpl).get();
      PhoneNumberValidator phoneNumberValidator = (PhoneNumberValidator) SingletonHolder.phoneNumberValidatorProvider(activityCImpl).get();
      SearchStore searchStore = createSearchStore();
      CallAudioManager callAudioManager = (CallAudioManager) SingletonHolder.callAudioManagerProvider(activityCImpl).get();
      CallLogger callLogger = (CallLogger) SingletonHolder.callLoggerProvider(activityCImpl).get();
      return new CallLauncher(globalUi, callState, searchStore, callAudioManager, phoneNumberValidator, callPermissions, callLogger);
   }

   /**
    * The three sticker factories come from the component's own providers with ids 6, 8 and 9, and
    * the locale helper from the holder; the factory itself is new on every call.
    */
   public final StickerPackFactory createStickerPackFactory() {
      LocaleHelper localeHelper = (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get();
      StickerFactory stickerFactory = (StickerFactory) stickerFactoryProvider.get();
      StickerRowFactory stickerRowFactory = (StickerRowFactory) stickerRowFactoryProvider.get();
      StickerGridFactory stickerGridFactory = (StickerGridFactory) stickerGridFactoryProvider.get();
      return new StickerPackFactory(stickerFactory, stickerRowFactory, stickerGridFactory, localeHelper);
   }

   /**
    * Each call builds a new CallStarter with a fresh CacheCoordinator. The call notification
    * helper comes from SingletonCImpl and the other seven values from holder providers.
    */
   public final CallStarter createCallStarter() {
      GlobalUi globalUi = (GlobalUi) SingletonHolder.globalUiProvider(activityCImpl).get();
      CallPermissions callPermissions = (CallPermissions) SingletonHolder.callPermissionsProvider(activityCImpl).get();
      PhoneNumberValidator phoneNumberValidator = (PhoneNumberValidator) SingletonHolder.phoneNumberValidatorProvider(activityCImpl).get();
      CallState callState = (CallState) SingletonHolder.callStateProvider(activityCImpl).get();
      CacheCoordinator cacheCoordinator = createCacheCoordinator();
      CallAudioManager callAudioManager = (CallAudioManager) SingletonHolder.callAudioManagerProvider(activityCImpl).get();
      VoiceNoteConfig voiceNoteConfig = (VoiceNoteConfig) SingletonHolder.voiceNoteConfigProvider(activityCImpl).get();
      CallNotificationHelper callNotificationHelper = SingletonCImpl.callNotificationHelper(singletonCImpl);
      CallLogger callLogger = (CallLogger) SingletonHolder.callLoggerProvider(activityCImpl).get();
      return new CallStarter(globalUi, callState, callNotificationHelper, cacheCoordinator, voiceNoteConfig, callAudioManager, phoneNumberValidator, callPermissions, callLogger);
   }

   /**
    * Each call builds a new launcher. The spam reporter comes from the ModuleFactory, and the list
    * state, counters and group chat manager come from the same holder providers the Conversations
    * fragment uses.
    */
   public final GroupChatLauncher createGroupChatLauncher() {
      DeviceServices deviceServices = (DeviceServices) SingletonHolder.deviceServicesProvider(activityCImpl).get();
      GlobalUi globalUi = (GlobalUi) SingletonHolder.globalUiProvider(activityCImpl).get();
      WorkQueue workQueue = (WorkQueue) SingletonHolder.workQueueProvider(activityCImpl).get();
      GroupChatManager groupChatManager = (GroupChatManager) SingletonHolder.groupChatManagerProvider(activityCImpl).get();
      ListState listState = (ListState) SingletonHolder.listStateProvider(activityCImpl).get();
      ConversationsCounters conversationsCounters = (ConversationsCounters) SingletonHolder.conversationsCountersProvider(activityCImpl).get();
      SpamReporter spamReporter = (SpamReporter) ModuleFactory.spamReporterProvider(SingletonHolder.moduleFactory(activityCImpl)).get();
      return new GroupChatLauncher(globalUi, groupChatManager, conversationsCounters, listState, spamReporter, deviceServices, workQueue);
   }

   /**
    * Constructs first and injects second, so the helper returned always has its globalUi set,
    * while code inside the CoordinatorHelper constructor runs before that field exists.
    */
   public final CoordinatorHelper provideCoordinatorHelper() {
      CoordinatorHelper helper = createHelper();
      injectCoordinatorHelper(helper);
      return helper;
   }

   /**
    * Same construct-then-inject order as provideCoordinatorHelper: galleryStore and screenConfigs
    * are set only after the GalleryHelper constructor has finished.
    */
   public final GalleryHelper provideGalleryHelper() {
      GalleryHelper helper = createCacheBuilder();
      injectGalleryHelper(helper);
      return helper;
   }

   /**
    * Reads ids 14 to 19 from the component and the presence source and store from SingletonCImpl,
    * and always passes Optional.empty(). Both injectBusinessApiBrowse and
    * injectBusinessApiHome call it, so each fragment gets a separate BusinessSearchState.
    */
   public final BusinessSearchState createBusinessSearchState() {
      BrowseCategoryFactory categoryFactory = (BrowseCategoryFactory) browseCategoryFactoryProvider.get();
      BrowseResultFactory resultFactory = (BrowseResultFactory) browseResultFactoryProvider.get();
      BrowseHeaderFactory headerFactory = (BrowseHeaderFactory) browseHeaderFactoryProvider.get();
      PresenceSource presenceSource = (PresenceSource) SingletonCImpl.presenceSourceProvider(singletonCImpl).get();
      BrowseFooterFactory footerFactory = (BrowseFooterFactory) browseFooterFactoryProvider.get();
      BrowseLogger browseLogger = (BrowseLogger) browseLoggerProvider.get();
      PresenceStore presenceStore = (PresenceStore) SingletonCImpl.presenceStoreProvider(singletonCImpl).get();
      BrowsePagerFactory pagerFactory = (BrowsePagerFactory) browsePagerFactoryProvider.get();
      Optional messageManager = Optional.empty();
      return new BusinessSearchState(messageManager, presenceStore, presenceSource, categoryFactory, resultFactory, headerFactory, footerFactory, browseLogger, pagerFactory);
   }

   /**
    * Each call builds a new LocationUpdateListener from the holder's location source, UI,
    * presenter, locale helper and work queue. The three directory injectors each call it once,
    * giving three separate listeners.
    */
   public final LocationUpdateListener createLocationListener() {
      GlobalUi globalUi = (GlobalUi) SingletonHolder.globalUiProvider(activityCImpl).get();
      UiPresenter uiPresenter = (UiPresenter) SingletonHolder.uiPresenterProvider(activityCImpl).get();
      WorkQueue workQueue = (WorkQueue) SingletonHolder.workQueueProvider(activityCImpl).get();
      LocaleHelper localeHelper = (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get();
      LocationSource locationSource = (LocationSource) SingletonHolder.locationSourceProvider(activityCImpl).get();
      return new LocationUpdateListener(locationSource, globalUi, uiPresenter, localeHelper, workQueue);
   }

   /**
    * The Context comes from the holder's application context module through ContextProviders. The
    * sticker listener and view mode helper go into the constructor, and injectSyncHelper fills the
    * other seven fields right after, so the returned helper is complete.
    */
   public final SyncHelper provideSyncHelper() {
      SyncHelper syncHelper = createSyncManager(
         ContextProviders.provideContext(SingletonHolder.applicationContextModule(activityCImpl)),
         (StickerListener) SingletonHolder.stickerListenerProvider(activityCImpl).get(),
         (ViewModeHelper) SingletonHolder.viewModeHelperProvider(activityCImpl).get()
      );
      injectSyncHelper(syncHelper);
      return syncHelper;
   }

   /**
    * Gathers nine values: the emoji ranker from SingletonCImpl, the search provider from the
    * ModuleFactory and the rest from the holder. The result is a new controller per call.
    * getViewModel is the static route to this method.
    */
   public final EmojiSearchController createEmojiSearchController() {
      AbProps abProps = (AbProps) SingletonHolder.abPropsProvider(activityCImpl).get();
      FeatureConfig featureConfig = (FeatureConfig) SingletonHolder.featureConfigProvider(activityCImpl).get();
      EmojiLoader emojiLoader = (EmojiLoader) SingletonHolder.emojiLoaderProvider(activityCImpl).get();
      EmojiRecents emojiRecents = (EmojiRecents) SingletonHolder.emojiRecentsProvider(activityCImpl).get();
      LocaleHelper localeHelper = (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get();
      EmojiSearchProvider provider = (EmojiSearchProvider) ModuleFactory.emojiSearchProviderProvider(SingletonHolder.moduleFactory(activityCImpl)).get();
      VoiceNoteConfig voiceNoteConfig = (VoiceNoteConfig) SingletonHolder.voiceNoteConfigProvider(activityCImpl).get();
      EmojiKeyboardConfig keyboardConfig = (EmojiKeyboardConfig) SingletonHolder.emojiKeyboardConfigProvider(activityCImpl).get();
      EmojiRanker emojiRanker = (EmojiRanker) SingletonCImpl.emojiRankerProvider(singletonCImpl).get();
      return new EmojiSearchController(voiceNoteConfig, localeHelper, emojiRecents, emojiLoader, provider, emojiRanker, abProps, keyboardConfig, featureConfig);
   }

   /**
    * The search settings come from the holder's searchSettingsProvider accessor, while
    * injectMediaGalleryFragment sets the gallery's own searchSettings field from the separate
    * holder field gallerySearchSettingsProvider.
    */
   public final GallerySearchHelper createGallerySearchHelper() {
      return new GallerySearchHelper((SearchSettings) SingletonHolder.searchSettingsProvider(activityCImpl).get());
   }

   /**
    * Resolves the Context and eight holder or ModuleFactory values on each call and builds a new
    * adapter. createPendingInvitesAdapter gathers the same nine kinds of value and passes them in
    * the same order.
    */
   public final MembershipRequestsAdapter createMembershipRequestsAdapter() {
      Context context = ContextProviders.provideContext(SingletonHolder.applicationContextModule(activityCImpl));
      AbProps abProps = (AbProps) SingletonHolder.abPropsProvider(activityCImpl).get();
      DeviceServices deviceServices = (DeviceServices) SingletonHolder.deviceServicesProvider(activityCImpl).get();
      DialogManager dialogManager = (DialogManager) SingletonHolder.dialogManagerProvider(activityCImpl).get();
      ContactPhotoLoader photoLoader = (ContactPhotoLoader) ModuleFactory.contactPhotoLoaderProvider(SingletonHolder.moduleFactory(activityCImpl)).get();
      SystemServices systemServices = (SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get();
      ViewModeHelper viewModeHelper = (ViewModeHelper) SingletonHolder.viewModeHelperProvider(activityCImpl).get();
      LocaleHelper localeHelper = (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get();
      ListState listState = (ListState) SingletonHolder.listStateProvider(activityCImpl).get();
      return new MembershipRequestsAdapter(context, dialogManager, listState, viewModeHelper, systemServices, deviceServices, localeHelper, abProps, photoLoader);
   }

   /**
    * Same inputs and argument order as createMembershipRequestsAdapter, but it returns a
    * PendingInvitesAdapter. injectPendingInvites does not call it; it sets no adapter on the
    * pending invites fragment.
    */
   public final PendingInvitesAdapter createPendingInvitesAdapter() {
      DeviceServices deviceServices = (DeviceServices) SingletonHolder.deviceServicesProvider(activityCImpl).get();
      AbProps abProps = (AbProps) SingletonHolder.abPropsProvider(activityCImpl).get();
      Context context = ContextProviders.provideContext(SingletonHolder.applicationContextModule(activityCImpl));
      ContactPhotoLoader photoLoader = (ContactPhotoLoader) ModuleFactory.contactPhotoLoaderProvider(SingletonHolder.moduleFactory(activityCImpl)).get();
      DialogManager dialogManager = (DialogManager) SingletonHolder.dialogManagerProvider(activityCImpl).get();
      ViewModeHelper viewModeHelper = (ViewModeHelper) SingletonHolder.viewModeHelperProvider(activityCImpl).get();
      SystemServices systemServices = (SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get();
      ListState listState = (ListState) SingletonHolder.listStateProvider(activityCImpl).get();
      LocaleHelper localeHelper = (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get();
      return new PendingInvitesAdapter(context, dialogManager, listState, viewModeHelper, systemServices, deviceServices, localeHelper, abProps, photoLoader);
   }

   /**
    * A new ChatAuthHelper per call, built from the holder's auth manager and phone number
    * validator; injectChatHelper gives each ChatHelper its own.
    */
   public final ChatAuthHelper createChatAuthHelper() {
      return new ChatAuthHelper((AuthManager) SingletonHolder.authManagerProvider(activityCImpl).get(), (PhoneNumberValidator) SingletonHolder.phoneNumberValidatorProvider(activityCImpl).get());
   }

   /**
    * Builds a new SupportTicketHelper from the holder's support helper and logger and the
    * ModuleFactory's contextual help manager. The two holder values are resolved before the help
    * manager but passed with the help manager in the middle.
    */
   public final SupportTicketHelper createSupportTicketHelper() {
      SupportHelper supportHelper = (SupportHelper) SingletonHolder.supportHelperProvider(activityCImpl).get();
      SupportLogger supportLogger = (SupportLogger) SingletonHolder.supportLoggerProvider(activityCImpl).get();
      ContextualHelpManager helpManager = (ContextualHelpManager) ModuleFactory.contextualHelpManagerProvider(SingletonHolder.moduleFactory(activityCImpl)).get();
      return new SupportTicketHelper(supportHelper, helpManager, supportLogger);
   }

   /**
    * Combines the holder's AbProps with SingletonCImpl's notification channels.
    * injectConversationsControllers calls it once per fragment.
    */
   public final NotificationHelper createNotificationHelper() {
      return new NotificationHelper((AbProps) SingletonHolder.abPropsProvider(activityCImpl).get(), SingletonCImpl.notificationChannels(singletonCImpl));
   }

   /**
    * A new helper per call, built from the holder's directory counter and the ModuleFactory's help
    * manager; the browse and home fragments each get their own.
    */
   public final BusinessSearchHelper createBusinessSearchHelper() {
      return new BusinessSearchHelper((DirectoryCounter) SingletonHolder.directoryCounterProvider(activityCImpl).get(), (ContextualHelpManager) ModuleFactory.contextualHelpManagerProvider(SingletonHolder.moduleFactory(activityCImpl)).get());
   }

   /**
    * Builds a new SupportDialogHelper from three holder values, passing the dialog manager first
    * although it is resolved second.
    */
   public final SupportDialogHelper createSupportDialogHelper() {
      GlobalUi globalUi = (GlobalUi) SingletonHolder.globalUiProvider(activityCImpl).get();
      DialogManager dialogManager = (DialogManager) SingletonHolder.dialogManagerProvider(activityCImpl).get();
      SystemServices systemServices = (SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get();
      return new SupportDialogHelper(dialogManager, globalUi, systemServices);
   }

   /**
    * Used by injectContactPicker through its component argument, so each contact picker gets a new
    * BlockListHelper around the holder's block list manager.
    */
   public final BlockListHelper createBlockListHelper() {
      return new BlockListHelper((BlockListManager) SingletonHolder.blockListManagerProvider(activityCImpl).get());
   }

   // Each switching provider builds the binding selected by its id; ids 0 and 51 are left unwrapped.
   public final void initProviders() {
      // The scope fields are copied into locals so that every SwitchingProvider below receives the
      // same four references in the same order: singleton, retained, component, holder.
      SingletonHolder holder = activityCImpl;
      ActivityRetainedCImpl retained = activityRetainedCImpl;
      SingletonCImpl singleton = singletonCImpl;
      ActivityComponentImpl component = self;
      // Id 0 is stored as the bare SwitchingProvider, so its get() goes straight to that provider
      // with no ScopedProviders.of wrapper in between.
      providerForId0 = new SwitchingProvider(singleton, retained, component, holder, 0);
      // Every other id except 51 is wrapped with ScopedProviders.of before being stored. The id
      // argument, not the field name, picks the binding, and the mapping is irregular: id 6 goes
      // to stickerFactoryProvider, ids 13 to 19 to the browse fields, id 20 to
      // homeViewModelFactoryProvider, ids 23 to 25 to the directory fields, 44 to the contact
      // picker factory, 50 to the gallery loader factory, and 53 and 54 to the group view model
      // factories.
      providerForId1 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 1));
      providerForId2 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 2));
      providerForId3 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 3));
      providerForId4 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 4));
      providerForId5 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 5));
      providerForId7 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 7));
      stickerFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 6));
      stickerRowFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 8));
      stickerGridFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 9));
      providerForId10 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 10));
      providerForId11 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 11));
      providerForId12 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 12));
      browseViewModelFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 13));
      browseCategoryFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 14));
      browseResultFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 15));
      browseHeaderFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 16));
      browseFooterFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 17));
      browseLoggerProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 18));
      browsePagerFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 19));
      providerForId21 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 21));
      // Several ids are built out of numeric order: 20 after 21, 25 after 26 and 27, 46 after 47,
      // and 59 after 60. These lines only construct provider objects; none of them calls get().
      homeViewModelFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 20));
      providerForId22 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 22));
      directoryListenerFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 23));
      directoryCallbackFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 24));
      providerForId26 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 26));
      providerForId27 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 27));
      searchTrackerProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 25));
      providerForId28 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 28));
      providerForId29 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 29));
      providerForId30 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 30));
      providerForId31 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 31));
      providerForId32 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 32));
      providerForId33 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 33));
      providerForId34 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 34));
      providerForId35 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 35));
      providerForId36 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 36));
      providerForId37 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 37));
      providerForId38 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 38));
      providerForId39 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 39));
      providerForId40 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 40));
      providerForId41 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 41));
      providerForId42 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 42));
      providerForId43 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 43));
      contactPickerViewModelFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 44));
      providerForId45 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 45));
      providerForId47 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 47));
      providerForId46 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 46));
      providerForId48 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 48));
      providerForId49 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 49));
      galleryLoaderFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 50));
      // Id 51 is stored unwrapped, like id 0. This provider object is what
      // injectMediaGalleryFragment hands to each gallery fragment as itemLoaderProvider.
      itemLoaderProvider = new SwitchingProvider(singleton, retained, component, holder, 51);
      providerForId52 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 52));
      membershipRequestsViewModelFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 53));
      pendingInvitesViewModelFactoryProvider = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 54));
      providerForId55 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 55));
      providerForId56 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 56));
      providerForId57 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 57));
      providerForId58 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 58));
      providerForId60 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 60));
      providerForId59 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 59));
      providerForId61 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 61));
      providerForId62 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 62));
      providerForId63 = ScopedProviders.of(new SwitchingProvider(singleton, retained, component, holder, 63));
   }

   /**
    * The emoji loader, blacklist and locale helper each come from holder providers. The three
    * setters take the fragment first.
    */
   public final void injectPushnameDialog(PushnameEmojiBlacklistDialogFragment instance) {
      setPushnameEmojiLoader(instance, (EmojiLoader) SingletonHolder.emojiLoaderProvider(activityCImpl).get());
      setPushnameBlacklist(instance, (PushnameBlacklist) SingletonHolder.pushnameBlacklistProvider(activityCImpl).get());
      setPushnameLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
   }

   /**
    * A FingerprintBottomSheet receives device services and a locale helper from the holder, and
    * nothing else from this component.
    */
   public final void injectFingerprintSheet(FingerprintBottomSheet instance) {
      setFingerprintDeviceServices(instance, (DeviceServices) SingletonHolder.deviceServicesProvider(activityCImpl).get());
      setFingerprintLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
   }

   /**
    * Only the app context helper is set, and the same holds for ConfirmEncryptionKeyFragment,
    * EncryptionKeyInfoFragment and ForcedRegLandingFragment. Every encrypted backup injector
    * begins with this EncryptedBackupInjector call before any type-specific setter.
    */
   public final void injectChangePasswordDone(ChangePasswordDoneFragment instance) {
      EncryptedBackupInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
   }

   public final void injectConfirmEncryptionKey(ConfirmEncryptionKeyFragment instance) {
      EncryptedBackupInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
   }

   /**
    * After the shared app context helper, ConfirmPasswordFragment gets the two
    * PasswordInputFragment setters, the same pair that injectCreatePassword and
    * injectPasswordInput apply.
    */
   public final void injectConfirmPassword(ConfirmPasswordFragment instance) {
      EncryptedBackupInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
      setPasswordInputSystemServices(instance, (SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get());
      setPasswordInputLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
   }

   public final void injectCreatePassword(CreatePasswordFragment instance) {
      EncryptedBackupInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
      setPasswordInputSystemServices(instance, (SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get());
      setPasswordInputLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
   }

   /**
    * The enable-done fragment receives system services and a voice note config, both from holder
    * providers.
    */
   public final void injectEnableDone(EnableDoneFragment instance) {
      EncryptedBackupInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
      setEnableDoneSystemServices(instance, (SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get());
      setEnableDoneVoiceNoteConfig(instance, (VoiceNoteConfig) SingletonHolder.voiceNoteConfigProvider(activityCImpl).get());
   }

   /**
    * Locale helper and AbProps from the holder; the setters take the fragment first.
    */
   public final void injectEnableInfo(EnableInfoFragment instance) {
      EncryptedBackupInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
      setEnableInfoLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
      setEnableInfoAbProps(instance, (AbProps) SingletonHolder.abPropsProvider(activityCImpl).get());
   }

   /**
    * Voice note config and AbProps from the holder, both set after the shared app context helper.
    */
   public final void injectEnabledLanding(EnabledLandingFragment instance) {
      EncryptedBackupInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
      setEnabledLandingVoiceNoteConfig(instance, (VoiceNoteConfig) SingletonHolder.voiceNoteConfigProvider(activityCImpl).get());
      setEnabledLandingAbProps(instance, (AbProps) SingletonHolder.abPropsProvider(activityCImpl).get());
   }

   /**
    * System services and locale helper from the holder through EncryptionKeyFragment's own
    * setters, not the PasswordInputFragment ones.
    */
   public final void injectEncryptionKey(EncryptionKeyFragment instance) {
      EncryptedBackupInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
      setEncryptionKeySystemServices(instance, (SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get());
      setEncryptionKeyLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
   }

   public final void injectEncryptionKeyInfo(EncryptionKeyInfoFragment instance) {
      EncryptedBackupInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
   }

   /**
    * The encrypted backup fragment with the most values: AbProps, UI, auth manager, dialog
    * manager, system services from the holder, and a permissions manager from the ModuleFactory.
    */
   public final void injectEncryptionKeyInput(EncryptionKeyInputFragment instance) {
      EncryptedBackupInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
      setEncryptionKeyInputAbProps(instance, (AbProps) SingletonHolder.abPropsProvider(activityCImpl).get());
      setEncryptionKeyInputGlobalUi((GlobalUi) SingletonHolder.globalUiProvider(activityCImpl).get(), instance);
      setEncryptionKeyInputAuthManager((AuthManager) SingletonHolder.authManagerProvider(activityCImpl).get(), instance);
      setEncryptionKeyInputDialogManager((DialogManager) SingletonHolder.dialogManagerProvider(activityCImpl).get(), instance);
      setEncryptionKeyInputPermissionsManager((PermissionsManager) ModuleFactory.permissionsManagerProvider(SingletonHolder.moduleFactory(activityCImpl)).get(), instance);
      setEncryptionKeyInputSystemServices(instance, (SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get());
   }

   public final void injectForcedRegLanding(ForcedRegLandingFragment instance) {
      EncryptedBackupInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
   }

   /**
    * The plain password input gets the same two setters its subtypes receive, with no further
    * values.
    */
   public final void injectPasswordInput(PasswordInputFragment instance) {
      EncryptedBackupInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
      setPasswordInputSystemServices(instance, (SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get());
      setPasswordInputLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
   }

   /**
    * Beyond the shared PasswordInputFragment pair, the restore fragment gets its own dialog
    * manager from the holder and a permissions manager from the ModuleFactory.
    */
   public final void injectRestorePasswordInput(RestorePasswordInputFragment instance) {
      EncryptedBackupInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
      setPasswordInputSystemServices(instance, (SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get());
      setPasswordInputLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
      setRestorePasswordDialogManager((DialogManager) SingletonHolder.dialogManagerProvider(activityCImpl).get(), instance);
      setRestorePasswordPermissionsManager((PermissionsManager) ModuleFactory.permissionsManagerProvider(SingletonHolder.moduleFactory(activityCImpl)).get(), instance);
   }

   /**
    * Beyond the shared PasswordInputFragment pair, the verify fragment gets AbProps, UI and auth
    * manager, each through a setter typed on VerifyPasswordFragment.
    */
   public final void injectVerifyPassword(VerifyPasswordFragment instance) {
      EncryptedBackupInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
      setPasswordInputSystemServices(instance, (SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get());
      setPasswordInputLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
      setVerifyPasswordAbProps(instance, (AbProps) SingletonHolder.abPropsProvider(activityCImpl).get());
      setVerifyPasswordGlobalUi((GlobalUi) SingletonHolder.globalUiProvider(activityCImpl).get(), instance);
      setVerifyPasswordAuthManager((AuthManager) SingletonHolder.authManagerProvider(activityCImpl).get(), instance);
   }

   /**
    * The two AuthRequestDialogFragment injectors and injectSingleChoiceList share the same three
    * AuthDialogInjector calls: AbProps, locale helper and app context helper.
    */
   public final void injectBaseNewUserSetupAuth(BaseNewUserSetupActivity$AuthRequestDialogFragment instance) {
      AuthDialogInjector.injectAbProps(instance, (AbProps) SingletonHolder.abPropsProvider(activityCImpl).get());
      AuthDialogInjector.injectLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
      AuthDialogInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
   }

   public final void injectSettingsGoogleDriveAuth(SettingsGoogleDrive$AuthRequestDialogFragment instance) {
      AuthDialogInjector.injectAbProps(instance, (AbProps) SingletonHolder.abPropsProvider(activityCImpl).get());
      AuthDialogInjector.injectLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
      AuthDialogInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
   }

   /**
    * Runs the same three AuthDialogInjector calls as the auth request dialogs, then adds globalUi
    * through a setter typed on SingleChoiceListDialogFragment.
    */
   public final void injectSingleChoiceList(SingleChoiceListDialogFragment instance) {
      AuthDialogInjector.injectAbProps(instance, (AbProps) SingletonHolder.abPropsProvider(activityCImpl).get());
      AuthDialogInjector.injectLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
      AuthDialogInjector.injectAppContextHelper(instance, ModuleFactory.appContextHelper(SingletonHolder.moduleFactory(activityCImpl)));
      setSingleChoiceListGlobalUi((GlobalUi) SingletonHolder.globalUiProvider(activityCImpl).get(), instance);
   }

   /**
    * Sets globalUi only; provideCoordinatorHelper is the caller that pairs it with construction.
    */
   public final void injectCoordinatorHelper(CoordinatorHelper instance) {
      setCoordinatorHelperGlobalUi((GlobalUi) SingletonHolder.globalUiProvider(activityCImpl).get(), instance);
   }

   /**
    * The gallery store comes from the ModuleFactory and the screen config map from SingletonCImpl;
    * both are set after construction by provideGalleryHelper.
    */
   public final void injectGalleryHelper(GalleryHelper instance) {
      setGalleryHelperGalleryStore((GalleryStore) ModuleFactory.galleryStoreProvider(SingletonHolder.moduleFactory(activityCImpl)).get(), instance);
      setGalleryHelperScreenConfigs(instance, SingletonCImpl.screenConfigMap(singletonCImpl));
   }

   /**
    * Four values come from holder providers; the message manager is always Optional.empty(),
    * set last.
    */
   public final void injectBonsaiDiscovery(BonsaiDiscoveryFragment instance) {
      setBonsaiPresenter(instance, (UiPresenter) SingletonHolder.uiPresenterProvider(activityCImpl).get());
      setBonsaiViewModeHelper(instance, (ViewModeHelper) SingletonHolder.viewModeHelperProvider(activityCImpl).get());
      setBonsaiListState(instance, (ListState) SingletonHolder.listStateProvider(activityCImpl).get());
      setBonsaiManager((BonsaiManager) SingletonHolder.bonsaiManagerProvider(activityCImpl).get(), instance);
      setBonsaiMessageManager(Optional.empty(), instance);
   }

   /**
    * The search helper and search state are built fresh for this fragment. The view model factory
    * comes from the component's id 13 provider, and the data source and adapter config from the
    * ModuleFactory.
    */
   public final void injectBusinessApiBrowse(BusinessApiBrowseFragment instance) {
      setBrowseSearchHelper(instance, createBusinessSearchHelper());
      setBrowseViewModelFactory((BrowseViewModelFactory) browseViewModelFactoryProvider.get(), instance);
      setBrowseDataSource(instance, (BrowseDataSource) ModuleFactory.browseDataSourceProvider(SingletonHolder.moduleFactory(activityCImpl)).get());
      setBrowseAdapterConfig((BrowseAdapterConfig) ModuleFactory.browseAdapterConfigProvider(SingletonHolder.moduleFactory(activityCImpl)).get(), instance);
      setBrowseSearchState(createBusinessSearchState(), instance);
   }

   /**
    * AbProps and feature config come from the holder. The search state and helper are new per
    * fragment, and the view model factory comes from the component's id 20 provider.
    */
   public final void injectBusinessApiHome(BusinessApiHomeFragment instance) {
      setApiHomeAbProps(instance, (AbProps) SingletonHolder.abPropsProvider(activityCImpl).get());
      setApiHomeFeatureConfig(instance, (FeatureConfig) SingletonHolder.featureConfigProvider(activityCImpl).get());
      setApiHomeSearchState(createBusinessSearchState(), instance);
      setApiHomeSearchHelper(instance, createBusinessSearchHelper());
      setApiHomeViewModelFactory((HomeViewModelFactory) homeViewModelFactoryProvider.get(), instance);
   }

   /**
    * The consumer home fragment gets the widest set of directory values. It is the only one with
    * directory preferences, a UX tracker and a dialog manager, and its location listener is a new
    * object from createLocationListener.
    */
   public final void injectBusinessDirectoryConsumerHome(BusinessDirectoryConsumerHomeFragment instance) {
      setConsumerHomeDirectoryCounter((DirectoryCounter) SingletonHolder.directoryCounterProvider(activityCImpl).get(), instance);
      setConsumerHomeFeatureConfig(instance, (FeatureConfig) SingletonHolder.featureConfigProvider(activityCImpl).get());
      setConsumerHomeDialogManager((DialogManager) SingletonHolder.dialogManagerProvider(activityCImpl).get(), instance);
      setConsumerHomeUxTracker(SingletonCImpl.directoryUxTracker(singletonCImpl), instance);
      setConsumerHomeLocationListener(createLocationListener(), instance);
      setConsumerHomeListenerFactory((DirectoryListenerFactory) directoryListenerFactoryProvider.get(), instance);
      setConsumerHomeDirectoryCache((DirectoryCache) ModuleFactory.directoryCacheProvider(SingletonHolder.moduleFactory(activityCImpl)).get(), instance);
      setConsumerHomeDirectoryHelper(instance, (DirectoryHelper) ModuleFactory.directoryHelperProvider(SingletonHolder.moduleFactory(activityCImpl)).get());
      setConsumerHomeDirectoryPreferences(SingletonCImpl.directoryPreferences(singletonCImpl), instance);
      setConsumerHomeDirectorySettings(SingletonCImpl.directorySettings(singletonCImpl), instance);
      setConsumerHomeDirectoryBuffer((DirectoryBuffer) ModuleFactory.directoryBufferProvider(SingletonHolder.moduleFactory(activityCImpl)).get(), instance);
      setConsumerHomeContextualHelpManager(instance, (ContextualHelpManager) ModuleFactory.contextualHelpManagerProvider(SingletonHolder.moduleFactory(activityCImpl)).get());
      setConsumerHomeCallbackFactory((DirectoryCallbackFactory) directoryCallbackFactoryProvider.get(), instance);
   }

   /**
    * Mirrors the consumer home injector without the dialog manager, preferences or UX tracker; it
    * still gets a new location listener and the shared factories from ids 23 and 24.
    */
   public final void injectBusinessDirectoryContextualSearch(BusinessDirectoryContextualSearchFragment instance) {
      setContextualSearchDirectoryCounter((DirectoryCounter) SingletonHolder.directoryCounterProvider(activityCImpl).get(), instance);
      setContextualSearchFeatureConfig(instance, (FeatureConfig) SingletonHolder.featureConfigProvider(activityCImpl).get());
      setContextualSearchContextualHelpManager(instance, (ContextualHelpManager) ModuleFactory.contextualHelpManagerProvider(SingletonHolder.moduleFactory(activityCImpl)).get());
      setContextualSearchLocationListener(createLocationListener(), instance);
      setContextualSearchListenerFactory((DirectoryListenerFactory) directoryListenerFactoryProvider.get(), instance);
      setContextualSearchDirectoryCache((DirectoryCache) ModuleFactory.directoryCacheProvider(SingletonHolder.moduleFactory(activityCImpl)).get(), instance);
      setContextualSearchDirectoryHelper(instance, (DirectoryHelper) ModuleFactory.directoryHelperProvider(SingletonHolder.moduleFactory(activityCImpl)).get());
      setContextualSearchDirectorySettings(SingletonCImpl.directorySettings(singletonCImpl), instance);
      setContextualSearchDirectoryBuffer((DirectoryBuffer) ModuleFactory.directoryBufferProvider(SingletonHolder.moduleFactory(activityCImpl)).get(), instance);
      setContextualSearchCallbackFactory((DirectoryCallbackFactory) directoryCallbackFactoryProvider.get(), instance);
   }

   /**
    * Adds the search tracker from id 25, a search blacklist from the ModuleFactory, search
    * settings and a locale helper to the directory values the other two fragments receive; the
    * location listener is again new.
    */
   public final void injectBusinessDirectorySearch(BusinessDirectorySearchFragment instance) {
      setDirectorySearchDirectoryCounter((DirectoryCounter) SingletonHolder.directoryCounterProvider(activityCImpl).get(), instance);
      setDirectorySearchLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
      setDirectorySearchSettings(instance, (SearchSettings) SingletonHolder.searchSettingsProvider(activityCImpl).get());
      setDirectorySearchContextualHelpManager(instance, (ContextualHelpManager) ModuleFactory.contextualHelpManagerProvider(SingletonHolder.moduleFactory(activityCImpl)).get());
      setDirectorySearchLocationListener(createLocationListener(), instance);
      setDirectorySearchListenerFactory((DirectoryListenerFactory) directoryListenerFactoryProvider.get(), instance);
      setDirectorySearchDirectoryCache((DirectoryCache) ModuleFactory.directoryCacheProvider(SingletonHolder.moduleFactory(activityCImpl)).get(), instance);
      setDirectorySearchDirectoryHelper(instance, (DirectoryHelper) ModuleFactory.directoryHelperProvider(SingletonHolder.moduleFactory(activityCImpl)).get());
      setDirectorySearchDirectoryBuffer((DirectoryBuffer) ModuleFactory.directoryBufferProvider(SingletonHolder.moduleFactory(activityCImpl)).get(), instance);
      setDirectorySearchBlacklist((SearchBlacklist) ModuleFactory.searchBlacklistProvider(SingletonHolder.moduleFactory(activityCImpl)).get(), instance);
      setDirectorySearchTracker((SearchTracker) searchTrackerProvider.get(), instance);
      setDirectorySearchDirectorySettings(SingletonCImpl.directorySettings(singletonCImpl), instance);
      setDirectorySearchCallbackFactory((DirectoryCallbackFactory) directoryCallbackFactoryProvider.get(), instance);
   }

   /**
    * Fills the seven SyncHelper fields that the constructor in createSyncManager does not take,
    * all from holder providers; provideSyncHelper calls it right after construction.
    */
   public final void injectSyncHelper(SyncHelper instance) {
      setSyncHelperChatDeletionHelper(instance, (ChatDeletionHelper) SingletonHolder.chatDeletionHelperProvider(activityCImpl).get());
      setSyncHelperContactAvatars(instance, (ContactAvatars) SingletonHolder.contactAvatarsProvider(activityCImpl).get());
      setSyncHelperSystemServices(instance, (SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get());
      setSyncHelperListState(instance, (ListState) SingletonHolder.listStateProvider(activityCImpl).get());
      setSyncHelperLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
      setSyncHelperMessageStore(instance, (MessageStore) SingletonHolder.messageStoreProvider(activityCImpl).get());
      setSyncHelperSyncDialogs((SyncDialogs) SingletonHolder.syncDialogsProvider(activityCImpl).get(), instance);
   }

   /**
    * Sets twenty-four ChatHelper fields. Twenty-two come from holder providers, the action matcher
    * from a holder method, and the auth helper from a new createChatAuthHelper result.
    */
   public final void injectChatHelper(ChatHelper instance) {
      setChatHelperDeviceServices(instance, (DeviceServices) SingletonHolder.deviceServicesProvider(activityCImpl).get());
      setChatHelperAbProps(instance, (AbProps) SingletonHolder.abPropsProvider(activityCImpl).get());
      setChatHelperReactionsCache((ReactionsCache) SingletonHolder.reactionsCacheProvider(activityCImpl).get(), instance);
      setChatHelperWorkQueue(instance, (WorkQueue) SingletonHolder.workQueueProvider(activityCImpl).get());
      setChatHelperPresenter(instance, (UiPresenter) SingletonHolder.uiPresenterProvider(activityCImpl).get());
      setChatHelperMessageDeleter(instance, (MessageDeleter) SingletonHolder.messageDeleterProvider(activityCImpl).get());
      setChatHelperBlockListManager(instance, (BlockListManager) SingletonHolder.blockListManagerProvider(activityCImpl).get());
      setChatHelperContactAvatars(instance, (ContactAvatars) SingletonHolder.contactAvatarsProvider(activityCImpl).get());
      setChatHelperListState(instance, (ListState) SingletonHolder.listStateProvider(activityCImpl).get());
      setChatHelperLocaleHelper(instance, (LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get());
      setChatHelperDraftStore(instance, (ChatDraftStore) SingletonHolder.chatDraftStoreProvider(activityCImpl).get());
      setChatHelperMessageStore(instance, (MessageStore) SingletonHolder.messageStoreProvider(activityCImpl).get());
      setChatHelperArchiveHelper(instance, (ChatArchiveHelper) SingletonHolder.chatArchiveHelperProvider(activityCImpl).get());
      setChatHelperActionMatcher(instance, SingletonHolder.chatActionMatcher(activityCImpl));
      setChatHelperLabelHelper(instance, (ChatLabelHelper) SingletonHolder.chatLabelHelperProvider(activityCImpl).get());
      setChatHelperPinHelper(instance, (ChatPinHelper) SingletonHolder.chatPinHelperProvider(activityCImpl).get());
      setChatHelperChatStore((ChatStore) SingletonHolder.chatStoreProvider(activityCImpl).get(), instance);
      setChatHelperMessageObservers(instance, (MessageObservers) SingletonHolder.messageObserversProvider(activityCImpl).get());
      setChatHelperMuteHelper(instance, (ChatMuteHelper) SingletonHolder.chatMuteHelperProvider(activityCImpl).get());
      setChatHelperNotifier(instance, (ChatNotifier) SingletonHolder.chatNotifierProvider(activityCImpl).get());
      setChatHelperChatRepository(instance, (ChatRepository) SingletonHolder.chatRepositoryProvider(activityCImpl).get());
      setChatHelperBloksLogger(instance, (BloksLogger) SingletonHolder.bloksLoggerProvider(activityCImpl).get());
      setChatHelperContactBlocker(instance, (ContactBlocker) SingletonHolder.contactBlockerProvider(activityCImpl).get());
      setChatHelperAuthHelper(instance, createChatAuthHelper());
   }

   /**
    * Sets the emoji sheet's values one by one. createEmojiSearchController builds a separate
    * controller from most of the same kinds of value, but this method does not call it.
    */
   public final void injectEmojiSheet(EmojiEditTextBottomSheetDialogFragment instance) {
      setEmojiSheetAbProps(instance, (AbProps) SingletonHolder.abPropsProvider(activityCImpl).get());
      setEmojiSheetGlobalUi((GlobalUi) SingletonHolder.globalUiProvider(activityCImpl).get(), instance);
      setEmojiSheetFeatureConfig(instance, (FeatureConfig) SingletonHolder.featureConfigProvider(activityCImpl).get());
      setEmojiSheetAuthManager((AuthManager) SingletonHolder.authManagerProvider(activityCImpl).get(), instance);
      setEmojiSheetEmojiLoader(instance, (EmojiLoader) SingletonHolder.emojiLoaderProvider(activityCImpl).get());
      setEmojiSheetRecents(instance, (EmojiRecents) SingletonHolder.emojiRecentsProvider(activityCImpl).get());
      setEmojiSheetSystemServices((SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get(), instance);
      setEmojiSheetLocaleHelper((LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get(), instance);
      setEmojiSheetSearchProvider(instance, (EmojiSearchProvider) ModuleFactory.emojiSearchProviderProvider(SingletonHolder.moduleFactory(activityCImpl)).get());
      setEmojiSheetVoiceNoteConfig((VoiceNoteConfig) SingletonHolder.voiceNoteConfigProvider(activityCImpl).get(), instance);
      setEmojiSheetKeyboardConfig(instance, (EmojiKeyboardConfig) SingletonHolder.emojiKeyboardConfigProvider(activityCImpl).get());
      setEmojiSheetSuggestions(instance, (EmojiSuggestions) ModuleFactory.emojiSuggestionsProvider(SingletonHolder.moduleFactory(activityCImpl)).get());
   }

   /**
    * Like every bloks screen injector here, it first sets the lazy renderer and the bloks host
    * through BloksScreenInjector, then the type-specific values, with the extensions provider
    * coming from a holder method.
    */
   public final void injectExtensionsScreen(WaBkExtensionsScreenFragment instance) {
      BloksScreenInjector.injectRendererLazy(instance, DoubleCheck.lazy(SingletonHolder.bloksRendererProvider(activityCImpl)));
      BloksScreenInjector.injectBloksHost((BloksHost) SingletonHolder.bloksHostProvider(activityCImpl).get(), instance);
      setExtensionsBloksActionHandler((BloksActionHandler) SingletonHolder.bloksActionHandlerProvider(activityCImpl).get(), instance);
      setExtensionsReportingHelper((ReportingHelper) SingletonHolder.reportingHelperProvider(activityCImpl).get(), instance);
      setExtensionsCallManager((CallManager) SingletonHolder.callManagerProvider(activityCImpl).get(), instance);
      setExtensionsBloksLogger((BloksLogger) SingletonHolder.bloksLoggerProvider(activityCImpl).get(), instance);
      setExtensionsProvider(SingletonHolder.extensionsProvider(activityCImpl), instance);
      setExtensionsLogger(instance, (ExtensionsLogger) SingletonHolder.extensionsLoggerProvider(activityCImpl).get());
      setExtensionsSession(instance, (ExtensionsSession) SingletonHolder.extensionsSessionProvider(activityCImpl).get());
   }

   /**
    * The adapter is built per fragment by createMembershipRequestsAdapter, and the view model
    * factory comes from the component's id 53 provider.
    */
   public final void injectMembershipRequests(GroupMembershipApprovalRequestsFragment instance) {
      setMembershipRequestsAbProps((AbProps) SingletonHolder.abPropsProvider(activityCImpl).get(), instance);
      setMembershipRequestsGlobalUi((GlobalUi) SingletonHolder.globalUiProvider(activityCImpl).get(), instance);
      setMembershipRequestsPhotoLoader(instance, (ContactPhotoLoader) ModuleFactory.contactPhotoLoaderProvider(SingletonHolder.moduleFactory(activityCImpl)).get());
      setMembershipRequestsListState((ListState) SingletonHolder.listStateProvider(activityCImpl).get(), instance);
      setMembershipRequestsAdapter(createMembershipRequestsAdapter(), instance);
      setMembershipRequestsViewModelFactory((MembershipRequestsViewModelFactory) membershipRequestsViewModelFactoryProvider.get(), instance);
   }

   /**
    * No adapter is set here; the fragment receives the view mode helper, list state, locale
    * helper, sync dialogs and the id 54 view model factory.
    */
   public final void injectPendingInvites(GroupPendingInvitesFragment instance) {
      setPendingInvitesViewModeHelper((ViewModeHelper) SingletonHolder.viewModeHelperProvider(activityCImpl).get(), instance);
      setPendingInvitesListState((ListState) SingletonHolder.listStateProvider(activityCImpl).get(), instance);
      setPendingInvitesLocaleHelper((LocaleHelper) SingletonHolder.localeHelperProvider(activityCImpl).get(), instance);
      setPendingInvitesViewModelFactory((PendingInvitesViewModelFactory) pendingInvitesViewModelFactoryProvider.get(), instance);
      setPendingInvitesSyncDialogs((SyncDialogs) SingletonHolder.syncDialogsProvider(activityCImpl).get(), instance);
   }

   /**
    * After the shared bloks renderer and host, the contextual help screen gets a screen helper
    * from the holder and a help manager from the ModuleFactory.
    */
   public final void injectContextualHelpScreen(ContextualHelpBkScreenFragment instance) {
      BloksScreenInjector.injectRendererLazy(instance, DoubleCheck.lazy(SingletonHolder.bloksRendererProvider(activityCImpl)));
      BloksScreenInjector.injectBloksHost((BloksHost) SingletonHolder.bloksHostProvider(activityCImpl).get(), instance);
      setContextualHelpScreenHelper((ScreenHelper) SingletonHolder.screenHelperProvider(activityCImpl).get(), instance);
      setContextualHelpManager((ContextualHelpManager) ModuleFactory.contextualHelpManagerProvider(SingletonHolder.moduleFactory(activityCImpl)).get(), instance);
   }

   /**
    * After the shared bloks renderer and host, the support screen gets nine values, all from
    * holder providers.
    */
   public final void injectSupportScreen(SupportBkScreenFragment instance) {
      BloksScreenInjector.injectRendererLazy(instance, DoubleCheck.lazy(SingletonHolder.bloksRendererProvider(activityCImpl)));
      BloksScreenInjector.injectBloksHost((BloksHost) SingletonHolder.bloksHostProvider(activityCImpl).get(), instance);
      setSupportBloksActionHandler((BloksActionHandler) SingletonHolder.bloksActionHandlerProvider(activityCImpl).get(), instance);
      setSupportWorkQueue(instance, (WorkQueue) SingletonHolder.workQueueProvider(activityCImpl).get());
      setSupportHelper((SupportHelper) SingletonHolder.supportHelperProvider(activityCImpl).get(), instance);
      setSupportSystemServices((SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get(), instance);
      setSupportLogger((SupportLogger) SingletonHolder.supportLoggerProvider(activityCImpl).get(), instance);
      setSupportSearchSettings((SearchSettings) SingletonHolder.searchSettingsProvider(activityCImpl).get(), instance);
      setSupportTicketManager(instance, (SupportTicketManager) SingletonHolder.supportTicketManagerProvider(activityCImpl).get());
      setSupportBloksLogger((BloksLogger) SingletonHolder.bloksLoggerProvider(activityCImpl).get(), instance);
      setSupportScreenHelper((ScreenHelper) SingletonHolder.screenHelperProvider(activityCImpl).get(), instance);
   }

   /**
    * The permissions manager comes from the ModuleFactory and the logger from the holder.
    */
   public final void injectPermissionsFragment(PermissionsFragment instance) {
      setPermissionsFragmentPermissionsManager((PermissionsManager) ModuleFactory.permissionsManagerProvider(SingletonHolder.moduleFactory(activityCImpl)).get(), instance);
      setPermissionsLogger((PermissionsLogger) SingletonHolder.permissionsLoggerProvider(activityCImpl).get(), instance);
   }

   /**
    * After the shared bloks renderer and host, the shops preview gets its config, screen helper
    * and preview loader from holder providers.
    */
   public final void injectShopsPreview(ShopsProductPreviewFragment instance) {
      BloksScreenInjector.injectRendererLazy(instance, DoubleCheck.lazy(SingletonHolder.bloksRendererProvider(activityCImpl)));
      BloksScreenInjector.injectBloksHost((BloksHost) SingletonHolder.bloksHostProvider(activityCImpl).get(), instance);
      setShopsPreviewConfig(instance, (ShopsConfig) SingletonHolder.shopsConfigProvider(activityCImpl).get());
      setShopsPreviewScreenHelper((ScreenHelper) SingletonHolder.screenHelperProvider(activityCImpl).get(), instance);
      setShopsPreviewProductPreviewLoader((ProductPreviewLoader) SingletonHolder.productPreviewLoaderProvider(activityCImpl).get(), instance);
   }

   /**
    * Sets sixteen values. The photo loader and spam reporter come from the ModuleFactory and spam
    * feedback from a holder method; the rest come from holder providers.
    */
   public final void injectReportSpamDialog(ReportSpamDialogFragmentOld instance) {
      setReportSpamAbProps((AbProps) SingletonHolder.abPropsProvider(activityCImpl).get(), instance);
      setReportSpamGlobalUi((GlobalUi) SingletonHolder.globalUiProvider(activityCImpl).get(), instance);
      setReportSpamPhotoLoader(instance, (ContactPhotoLoader) ModuleFactory.contactPhotoLoaderProvider(SingletonHolder.moduleFactory(activityCImpl)).get());
      setReportSpamAuthManager((AuthManager) SingletonHolder.authManagerProvider(activityCImpl).get(), instance);
      setReportSpamPresenter((UiPresenter) SingletonHolder.uiPresenterProvider(activityCImpl).get(), instance);
      setReportSpamWorkQueue(instance, (WorkQueue) SingletonHolder.workQueueProvider(activityCImpl).get());
      setReportSpamMessageDeleter((MessageDeleter) SingletonHolder.messageDeleterProvider(activityCImpl).get(), instance);
      setReportSpamBlockListManager((BlockListManager) SingletonHolder.blockListManagerProvider(activityCImpl).get(), instance);
      setReportSpamBotStore((BotStore) SingletonHolder.botStoreProvider(activityCImpl).get(), instance);
      setReportSpamContactAvatars((ContactAvatars) SingletonHolder.contactAvatarsProvider(activityCImpl).get(), instance);
      setReportSpamListState((ListState) SingletonHolder.listStateProvider(activityCImpl).get(), instance);
      setReportSpamReportingHelper((ReportingHelper) SingletonHolder.reportingHelperProvider(activityCImpl).get(), instance);
      setReportSpamFeedback(SingletonHolder.spamFeedback(activityCImpl), instance);
      setReportSpamSpamReporter((SpamReporter) ModuleFactory.spamReporterProvider(SingletonHolder.moduleFactory(activityCImpl)).get(), instance);
      setReportSpamChatStore((ChatStore) SingletonHolder.chatStoreProvider(activityCImpl).get(), instance);
      setReportSpamChatRepository((ChatRepository) SingletonHolder.chatRepositoryProvider(activityCImpl).get(), instance);
   }

   /**
    * The call UI config comes from SingletonCImpl and the rating helper from a holder method.
    * provideSyncHelper builds and fills a new SyncHelper for this sheet alone.
    */
   public final void injectVoipCallSheet(VoipCallControlBottomSheetV2 instance) {
      setVoipAbProps((AbProps) SingletonHolder.abPropsProvider(activityCImpl).get(), instance);
      setVoipCallState((CallState) SingletonHolder.callStateProvider(activityCImpl).get(), instance);
      setVoipGlobalUi((GlobalUi) SingletonHolder.globalUiProvider(activityCImpl).get(), instance);
      setVoipCallParticipants((CallParticipants) SingletonHolder.callParticipantsProvider(activityCImpl).get(), instance);
      setVoipCallStateListener((CallStateListener) SingletonHolder.callStateListenerProvider(activityCImpl).get(), instance);
      setVoipSystemServices((SystemServices) SingletonHolder.systemServicesProvider(activityCImpl).get(), instance);
      setVoipAudioRouting((AudioRouting) SingletonHolder.audioRoutingProvider(activityCImpl).get(), instance);
      setVoipSyncHelper(provideSyncHelper(), instance);
      setVoipCallManager((CallManager) SingletonHolder.callManagerProvider(activityCImpl).get(), instance);
      setVoipCallUiConfig(SingletonCImpl.callUiConfig(singletonCImpl), instance);
      setVoipCallRatingHelper(SingletonHolder.callRatingHelper(activityCImpl), instance);
      setVoipWorkQueue((WorkQueue) SingletonHolder.workQueueProvider(activityCImpl).get(), instance);
   }

   /**
    * The screen cache comes from SingletonCImpl, the preloader from the ModuleFactory, and the
    * screen config map from the same singleton method injectGalleryHelper uses. The extra screen
    * configs get the map from ImmutableMaps.of() called with no arguments.
    */
   public final void injectPreloadScreensFragment(BkScreenFragmentWithCustomPreloadScreens instance) {
      BloksScreenInjector.injectRendererLazy(instance, DoubleCheck.lazy(SingletonHolder.bloksRendererProvider(activityCImpl)));
      BloksScreenInjector.injectBloksHost((BloksHost) SingletonHolder.bloksHostProvider(activityCImpl).get(), instance);
      setPreloadScreensBloksActionHandler((BloksActionHandler) SingletonHolder.bloksActionHandlerProvider(activityCImpl).get(), instance);
      setPreloadScreensConfig(SingletonHolder.preloadScreensConfig(activityCImpl), instance);
      setPreloadScreensScreenCache((BloksScreenCache) SingletonCImpl.bloksScreenCacheProvider(singletonCImpl).get(), instance);
      setPreloadScreensPreloader(instance, (BloksPreloader) ModuleFactory.bloksPreloaderProvider(SingletonHolder.moduleFactory(activityCImpl)).get());
      setPreloadScreensScreenConfigs(instance, SingletonCImpl.screenConfigMap(singletonCImpl));
      setPreloadScreensExtraScreenConfigs(instance, ImmutableMaps.of());
   }

   /**
    * Sets two lazy values: the bloks renderer through BloksScreenInjector and the bottom sheet
    * content renderer through the local setter, beside an eagerly resolved bloks host.
    */
   public final void injectBkBottomSheet(BkBottomSheetContentFragment instance) {
      BloksScreenInjector.injectRendererLazy(instance, DoubleCheck.lazy(SingletonHolder.bloksRendererProvider(activityCImpl)));
      BloksScreenInjector.injectBloksHost((BloksHost) SingletonHolder.bloksHostProvider(activityCImpl).get(), instance);
      setBottomSheetContentRenderer(instance, DoubleCheck.lazy(SingletonHolder.bottomSheetRendererProvider(activityCImpl)));
   }

   /**
    * These overrides implement methods declared by a supertype, and each forwards its argument
    * unchanged to the instance injector above with the matching name.
    */
   @Override
   public void injectBaseNewUserSetupAuthRequestDialogFragment(BaseNewUserSetupActivity$AuthRequestDialogFragment fragment) {
      injectBaseNewUserSetupAuth(fragment);
   }

   @Override
   public void injectChangePasswordDoneFragment(ChangePasswordDoneFragment fragment) {
      injectChangePasswordDone(fragment);
   }

   @Override
   public void injectConfirmEncryptionKeyFragment(ConfirmEncryptionKeyFragment fragment) {
      injectConfirmEncryptionKey(fragment);
   }

   @Override
   public void injectConfirmPasswordFragment(ConfirmPasswordFragment fragment) {
      injectConfirmPassword(fragment);
   }

   @Override
   public void injectCreatePasswordFragment(CreatePasswordFragment fragment) {
      injectCreatePassword(fragment);
   }

   @Override
   public void injectEnableDoneFragment(EnableDoneFragment fragment) {
      injectEnableDone(fragment);
   }

   @Override
   public void injectEnableInfoFragment(EnableInfoFragment fragment) {
      injectEnableInfo(fragment);
   }

   @Override
   public void injectEnabledLandingFragment(EnabledLandingFragment fragment) {
      injectEnabledLanding(fragment);
   }

   @Override
   public void injectEncryptionKeyFragment(EncryptionKeyFragment fragment) {
      injectEncryptionKey(fragment);
   }

   @Override
   public void injectEncryptionKeyInfoFragment(EncryptionKeyInfoFragment fragment) {
      injectEncryptionKeyInfo(fragment);
   }

   @Override
   public void injectEncryptionKeyInputFragment(EncryptionKeyInputFragment fragment) {
      injectEncryptionKeyInput(fragment);
   }

   @Override
   public void injectForcedRegLandingFragment(ForcedRegLandingFragment fragment) {
      injectForcedRegLanding(fragment);
   }

   @Override
   public void injectPasswordInputFragment(PasswordInputFragment fragment) {
      injectPasswordInput(fragment);
   }

   @Override
   public void injectRestorePasswordInputFragment(RestorePasswordInputFragment fragment) {
      injectRestorePasswordInput(fragment);
   }

   @Override
   public void injectSettingsGoogleDriveAuthRequestDialogFragment(SettingsGoogleDrive$AuthRequestDialogFragment fragment) {
      injectSettingsGoogleDriveAuth(fragment);
   }

   @Override
   public void injectSingleChoiceListDialogFragment(SingleChoiceListDialogFragment fragment) {
      injectSingleChoiceList(fragment);
   }

   @Override
   public void injectVerifyPasswordFragment(VerifyPasswordFragment fragment) {
      injectVerifyPassword(fragment);
   }

   // Calling shortcut: the dialog's contact store and name formatter, from the host screen's component.
   public static void injectAddCallingShortcutDialogFragment(com.syrinex.contact.picker.calling.AddCallingShortcutDialogFragment fragment) {
      injectWaDialogFragment(fragment);
      SingletonHolder holder = ((ActivityComponentImpl) (ComponentBase) fragment.generatedComponent()).activityCImpl;
      fragment.userActions = (BotStore) SingletonHolder.botStoreProvider(holder).get();
      fragment.shortcutHelper = (ListState) holder.listStateProvider.get();
   }

   // Calls: the group-call picker's and the add-participant dialog's fields, from the app graph.
   public static void injectVoipContactPickerFragment(com.syrinex.contact.picker.VoipContactPickerFragment fragment) {
      SingletonHolder holder = (SingletonHolder) ((GeneratedComponentManager) fragment.requireContext().getApplicationContext()).generatedComponent();
      fragment.abProps = (AbProps) holder.abPropsProvider.get();
      fragment.localeHelperField = (LocaleHelper) holder.localeHelperProvider.get();
      fragment.botStoreField = (BotStore) holder.botStoreProvider.get();
      fragment.searchUserJourneyLogger = new SearchUserJourneyLogger();
   }

   public static void injectAddParticipantsSuggestionDialog(com.syrinex.contact.picker.calling.internal.AddParticipantsSuggestionDialog fragment) {
      injectWaDialogFragment(fragment);
      SingletonHolder holder = ((ActivityComponentImpl) (ComponentBase) fragment.generatedComponent()).activityCImpl;
      fragment.userActions = (BotStore) SingletonHolder.botStoreProvider(holder).get();
   }
}
