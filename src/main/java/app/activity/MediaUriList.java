/*
 * Provides an abstract activity base that lazily builds one generated dependency component per
 * instance, together with a large set of static helpers that many screens call on other objects.
 * The helpers fall into three groups: getters that reach into another activity's injected fields
 * or lazy view models, injectors that copy objects obtained from provider holders into an
 * activity's, fragment's or view model's fields, and small UI or bookkeeping actions such as
 * showing messages, storing retry deadlines or setting results. The only per-instance state is the
 * component, its lock and the injected flag, which the instance methods at the end share.
 * Injectors must run on a target before any helper that reads the fields they fill, for example
 * meManager, abProps or localeHelper.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.syrinex.HomeActivity;
import com.syrinex.R;
import com.syrinex.avatar.home.AvatarHomeActivity;
import com.syrinex.avatar.home.AvatarHomeViewModel;
import com.syrinex.camera.CameraActivity;
import com.syrinex.chatlock.ChatLockAuthActivity;
import com.syrinex.chatlock.ChatLockAuthViewModel;
import com.syrinex.community.membersuggestedgroups.MemberSuggestedGroupsManagementActivity;
import com.syrinex.community.membersuggestedgroups.MemberSuggestedGroupsManagementViewModel;
import com.syrinex.components.button.ThumbnailButton;
import com.syrinex.conversation.conversationrow.message.MessageDetailsActivity;
import com.syrinex.group.GroupChatInfoActivity;
import com.syrinex.inappbugreporting.InAppBugReportingActivity;
import com.syrinex.inappbugreporting.InAppBugReportingViewModel;
import com.syrinex.mediacomposer.MediaComposerActivity;
import com.syrinex.mediacomposer.MediaComposerFragment;
import com.syrinex.newsletter.NewsletterInfoActivity;
import com.syrinex.notification.PopupNotification;
import com.syrinex.quickcontact.QuickContactActivity;
import com.syrinex.registration.ChangeNumber;
import com.syrinex.registration.RegisterPhone;
import com.syrinex.registration.VerifyPhoneNumber;
import com.syrinex.search.SearchFragment;
import com.syrinex.support.faq.FaqItemActivity;
import com.syrinex.textstatuscomposer.TextStatusComposerActivity;
import com.syrinex.webview.ui.WaInAppBrowsingActivity;
import com.syrinex.calling.callhistory.group.GroupCallParticipantPicker;
import com.syrinex.jid.PhoneUserJid;
import com.syrinex.jid.UserJid;
import com.syrinex.nativelibloader.NativeLibLoader;
import com.syrinex.voipcalling.CallInfo;
import com.syrinex.voipcalling.CallState;
import com.syrinex.voipcalling.VoipActivityV2;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the per-activity component and exposes it through generatedComponent; everything else in
 * the class is static and receives its target explicitly, so the helpers do not depend on the
 * instance they are declared in.
 */
public abstract class MediaUriList extends HostActivity
        implements GeneratedComponentHolder {
    /**
     * Monitor used only by getComponentManager while it creates the component; it is final so
     * every thread locks the same object.
     */
    public final Object componentLock = ObjectHelper.newLockObject();
    /**
     * Written once under componentLock and read without the lock on the fast path; volatile makes
     * a non-null read also see the fully constructed manager.
     */
    public volatile ComponentManager component;
    /**
     * Guards injectOnce so the component is requested only on its first call; it is a plain field,
     * so the guard holds for calls on a single thread.
     */
    public boolean injected = false;

    /**
     * Both constructors end in setupInjection, so every subclass instance registers for injection
     * whichever super constructor it uses.
     */
    public MediaUriList() {
        setupInjection();
    }

    /**
     * Passes the layout resource to the superclass first, then registers for injection exactly as
     * the no-argument constructor does.
     */
    public MediaUriList(int layoutResId) {
        super(layoutResId);
        setupInjection();
    }

    /**
     * Counts every item in the composer's media list, not just the selected ones; the value must
     * be non-null here, because size is called on it directly.
     */
    public static int getComposerItemCount(MediaComposerActivity activityReceiver) {
        return ((List) activityReceiver.mediaSelection.mediaList.getValue()).size();
    }

    /**
     * Reads the value stored under key in the retry timer; storeRetryTime writes these values as
     * absolute expiry times in milliseconds.
     */
    public static long getStoredLong(VerifyPhoneNumber activityReceiver, String key) {
        return activityReceiver.retryTimer.getLong(key);
    }

    /**
     * The content view is set before the intent is returned, so a caller that uses the intent to
     * fill views finds them already inflated.
     */
    public static Intent setContentViewAndGetIntent(
            BaseActivity activityReceiver, int contentLayoutResId) {
        activityReceiver.setContentView(contentLayoutResId);
        return activityReceiver.getIntent();
    }

    /**
     * Installs the layout as the item's action view, applies the accessibility setup to that view,
     * and returns it; the second getActionView call reads back the view the first call installed.
     */
    public static View inflateActionView(MenuItem menuItemReceiver) {
        menuItemReceiver.setActionView(R.layout.layout058e);
        AccessibilityUtils.ensureAccessible(menuItemReceiver.getActionView());
        return menuItemReceiver.getActionView();
    }

    /**
     * Wraps the index together with the executor in an IndexedTask and submits it alongside the
     * task, so the returned future belongs to that pair.
     */
    public static TaskFuture submitWithIndex(
            TaskExecutor taskExecutorReceiver, Task task, int index) {
        return taskExecutorReceiver.submit(new IndexedTask(taskExecutorReceiver, index), task);
    }

    /**
     * requireViewById is used instead of findViewById, so a layout without R.id.toolbar fails at
     * this call rather than returning null.
     */
    public static Toolbar findToolbar(Activity activityReceiver) {
        return (Toolbar) ActivityViewCompat.requireViewById(activityReceiver, R.id.toolbar);
    }

    /**
     * Calls getComponentManager each time, so the first call on an instance also creates the
     * manager; the result of generatedComponent is cast to ActivityComponent.
     */
    public static ActivityComponent getActivityComponent(MediaUriList activityReceiver) {
        return (ActivityComponent) activityReceiver.getComponentManager().generatedComponent();
    }

    /**
     * Returns the same generatedComponent result as getActivityComponent, cast through
     * ActivityComponent to ApplicationComponent; getSharedComponent below does the same.
     */
    public static ApplicationComponent getApplicationComponent(MediaUriList activityReceiver) {
        return (ApplicationComponent) (ActivityComponent) activityReceiver.getComponentManager().generatedComponent();
    }

    public static ApplicationComponent getSharedComponent(MediaUriList activityReceiver) {
        return (ApplicationComponent) (ActivityComponent) activityReceiver.getComponentManager().generatedComponent();
    }

    /**
     * Reaches the singleton holder through the generated component; the provider-based getters
     * below take that holder as their argument.
     */
    public static SingletonHolder getComponentDependencies(MediaUriList activityReceiver) {
        return ((ApplicationComponent) (ActivityComponent) activityReceiver.getComponentManager().generatedComponent())
                .singletonHolder;
    }

    /**
     * Each getter of this shape calls get on the provider every time and does not keep the result.
     */
    public static LazyService getLazyService(SingletonHolder singletonHolderReceiver) {
        return (LazyService) SingletonHolder.lazyServiceProvider(singletonHolderReceiver).get();
    }

    /**
     * Resolves the activity's current tab index first and creates the view model for that tab, so
     * the result changes when tabIndex changes.
     */
    public static HomeViewModel getHomeViewModel(HomeActivity activityReceiver) {
        return activityReceiver.createViewModel(
                HomeActivity.resolveTab(activityReceiver.tabIndex));
    }

    /**
     * ensureLoaded runs before coreHelper is read, so the returned value is never taken ahead of
     * that call; getPhoneUserJid follows the same order.
     */
    public static CoreHelper getCoreHelper(BaseActivity activityReceiver) {
        ReactionsCache meManager = activityReceiver.meManager;
        meManager.ensureLoaded();
        return meManager.coreHelper;
    }

    public static HomeNavigator getHomeNavigator(HomeActivity activityReceiver) {
        // homeNavigator is a holder that is resolved on every call rather than cached here.
        return (HomeNavigator) activityReceiver.homeNavigator.get();
    }

    /**
     * Takes Object and casts it, so callers must pass an AvatarHomeActivity; anything else fails
     * with ClassCastException.
     */
    public static AvatarHomeViewModel getAvatarHomeViewModel(Object activityReceiver) {
        // getValue on the lazy builds the view model on first access and returns it on later
        // calls.
        return (AvatarHomeViewModel) (((AvatarHomeActivity) activityReceiver).viewModelLazy.getValue());
    }

    public static ChatLockAuthViewModel getChatLockAuthViewModel(ChatLockAuthActivity activityReceiver) {
        return (ChatLockAuthViewModel) (activityReceiver.viewModelLazy.getValue());
    }

    public static MemberSuggestedGroupsManagementViewModel getMemberSuggestedGroupsViewModel(MemberSuggestedGroupsManagementActivity activityReceiver) {
        return (MemberSuggestedGroupsManagementViewModel) (activityReceiver.viewModelLazy.getValue());
    }

    public static SearchUserJourneyLogger getParticipantPickerStore(GroupCallParticipantPicker activityReceiver) {
        return (SearchUserJourneyLogger) (activityReceiver.journeyLogger.get());
    }

    /**
     * Requires the fragment to be hosted by a MediaComposerActivity, since the host is cast to
     * MediaComposerHost and then to that activity before its loader is used.
     */
    public static MediaLoader getMediaItemForUri(MediaComposerFragment fragmentReceiver) {
        MediaComposerHost host = (MediaComposerHost) fragmentReceiver.requireActivity();
        Uri uri = fragmentReceiver.mediaUri;
        // Looks up the loader entry for this fragment's own URI, so two fragments showing
        // different URIs receive different entries.
        return ((MediaComposerActivity) host).mediaLoader.get(uri);
    }

    public static InAppBugReportingViewModel getInAppBugReportingViewModel(InAppBugReportingActivity activityReceiver) {
        return (InAppBugReportingViewModel) (activityReceiver.viewModelLazy.getValue());
    }

    /**
     * The parsed value goes through checkNotNull before it is returned, so a null parse result is
     * caught here rather than later.
     */
    public static ChatJid getRequiredJidExtra(Intent intentReceiver, String key) {
        ChatJid chatJid = ChatJid.parse(intentReceiver.getStringExtra(key));
        Intrinsics.checkNotNull(chatJid);
        return chatJid;
    }

    /**
     * Like getCoreHelper, calls ensureLoaded before it reads phoneUserJid.
     */
    public static PhoneUserJid getPhoneUserJid(BaseActivity activityReceiver) {
        ReactionsCache meManager = activityReceiver.meManager;
        meManager.ensureLoaded();
        return meManager.phoneUserJid;
    }

    public static NativeLibLoader getLibLoader(SingletonHolder singletonHolderReceiver) {
        return (NativeLibLoader) SingletonHolder.libLoaderProvider(singletonHolderReceiver).get();
    }

    public static CommonHelper getCommonHelper(SingletonHolder singletonHolderReceiver) {
        return (CommonHelper) SingletonHolder.commonHelperProvider(singletonHolderReceiver).get();
    }

    /**
     * Wraps the count read from voiceNoteConfig at call time; the holder does not follow later
     * changes to that config.
     */
    public static CountHolder createCountHolder(BaseActivity2 activityReceiver) {
        int count = activityReceiver.voiceNoteConfig.getCount();
        return new CountHolder(count);
    }

    /**
     * Returns null when no fragment carries the "search_fragment" tag; isSearchFragmentShowing
     * looks up the same tag.
     */
    public static SearchFragment findSearchFragment(FragmentActivity activityReceiver) {
        return (SearchFragment) activityReceiver.getSupportFragmentManager().findFragmentByTag("search_fragment");
    }

    /**
     * The callback receives the activity and the default navigation icon, and the controller gets
     * both the callback and the view-mode holder, so the toolbar is wired through a single object.
     */
    public static ToolbarController createToolbarController(
            Activity activityReceiver, View rootViewReceiver, Toolbar toolbarReceiver, ViewModeHolder viewModeHolderReceiver, int defaultNavigationIconRes) {
        ToolbarCallback callback = new ToolbarCallback(activityReceiver, defaultNavigationIconRes);
        return new ToolbarController(
                activityReceiver, rootViewReceiver, callback, toolbarReceiver, viewModeHolderReceiver);
    }

    public static ScrollController createScrollController(
            Context contextReceiverX, View rootViewReceiverY, View toolbarContainerReceiverZ) {
        // The dimension resource is turned into whole pixels for the current display and passed to
        // the controller as its extra collapse distance.
        int extraCollapseDistance = contextReceiverX.getResources().getDimensionPixelSize(R.dimen.dimen0b3d);
        return new ScrollController(rootViewReceiverY, toolbarContainerReceiverZ, extraCollapseDistance);
    }

    public static PrivacyManager getPrivacyManager(ComponentLookup componentLookupReceiverX) {
        return (PrivacyManager) ComponentLookup.privacyManagerProvider(componentLookupReceiverX).get();
    }

    /**
     * The view with the given id is looked up on the host and wrapped as-is; a missing id gives
     * the wrapper a null view.
     */
    public static AddToCallButton createViewHolder(HostActivity hostActivityReceiverX, int commandBarButtonViewId) {
        View commandBarButtonView = hostActivityReceiverX.findViewById(commandBarButtonViewId);
        return new AddToCallButton(commandBarButtonView);
    }

    /**
     * Wraps the provider itself instead of calling get, so the cache source is not resolved here.
     */
    public static Lazy getLazyWrapper(ComponentLookup componentLookupReceiverY) {
        return DoubleCheck.lazy(ComponentLookup.cacheSourceProvider(componentLookupReceiverY));
    }

    /**
     * Reads the "gid" extra; returns null when the launching intent did not carry it.
     */
    public static String getGroupIdExtra(Activity activityReceiver) {
        return activityReceiver.getIntent().getStringExtra("gid");
    }

    public static String getStringExtra2(Activity activityReceiver, String key) {
        return activityReceiver.getIntent().getStringExtra(key);
    }

    /**
     * Produces a three-state code: "2" when the SMS receiver is already enabled, whatever the
     * permission state; "1" when the permission check returns 0; and "0" otherwise.
     */
    public static String getSmsPermissionState(VerifyPhoneNumber activityReceiver) {
        PermissionChecker permissionCheckerReceiver = activityReceiver.permissionChecker;
        if (activityReceiver.smsReceiverEnabled) {
            return "2";
        }
        if (permissionCheckerReceiver.checkPermission("android.permission.RECEIVE_SMS") == 0) {
            return "1";
        }
        return "0";
    }

    public static String getVerifyMessage(VerifyPhoneNumber activityReceiver, String errorCode) {
        // Builds the text from the activity's resources, state manager, retry timer and retry
        // label; getVerifyVoiceMessage passes the same inputs to buildVoiceMessage.
        return VerifyPhoneNumber.buildMessage(
                activityReceiver.getResources(), ((ContextHost) activityReceiver).stateManager, activityReceiver.retryTimer, errorCode, activityReceiver.getRetryLabel());
    }

    public static String getVerifyVoiceMessage(VerifyPhoneNumber activityReceiver, String errorCode) {
        return VerifyPhoneNumber.buildVoiceMessage(
                activityReceiver.getResources(), ((ContextHost) activityReceiver).stateManager, activityReceiver.retryTimer, errorCode, activityReceiver.getRetryLabel());
    }

    /**
     * Adds the method name in two places; for "sms" the prefix is
     * "VerifyPhoneNumber/verifysms/request/sms".
     */
    public static StringBuilder buildVerifyLogPrefix(String methodReceiver) {
        return new StringBuilder()
                .append("VerifyPhoneNumber/verify")
                .append(methodReceiver)
                .append("/request/")
                .append(methodReceiver);
    }

    /**
     * Adds the method name once, after a fixed voice path; for "call" the prefix is
     * "VerifyPhoneNumber/verifyvoice/request/call".
     */
    public static StringBuilder buildVerifyVoiceLogPrefix(String methodReceiver) {
        return new StringBuilder()
                .append("VerifyPhoneNumber/verifyvoice/request/")
                .append(methodReceiver);
    }

    /**
     * Returns the selected subset, while getMediaList and getComposerItemCount read the full list
     * of the same media selection.
     */
    public static List getSelectedMediaList(MediaComposerActivity activityReceiver) {
        return (List) activityReceiver.mediaSelection.selectedList.getValue();
    }

    public static List<Uri> getMediaList(MediaComposerActivity activityReceiver) {
        return (List) activityReceiver.mediaSelection.mediaList.getValue();
    }

    /**
     * Registers this activity to be notified once a context becomes available; called from both
     * constructors.
     */
    private void setupInjection() {
        InjectionHelper.addContextAvailableListener(this, 10);
    }

    public static void applyStatusBarColor(Activity activityReceiver) {
        // Resolves the color from the theme attribute, falling back to the given color resource,
        // and applies it to the status bar.
        StatusBarUtils.setStatusBarColor(activityReceiver, ThemeUtils.resolveColor(activityReceiver, R.attr.attr0031, R.color.tag_accessibility_heading));
    }

    public static void enableSystemBarBackgrounds(Activity activityReceiver) {
        // Integer.MIN_VALUE sets only the highest bit (0x80000000) of the window flags, leaving
        // the other flags unchanged.
        activityReceiver.getWindow().addFlags(Integer.MIN_VALUE);
    }

    /**
     * The exit transition targets only the given subtree and is added to the set before the set
     * becomes the window's return transition, so the window gets the finished set.
     */
    public static void setupReturnTransition(Activity activityReceiver, Transition exitTransitionReceiver, TransitionSet transitionSetReceiver, View teardownSubtreeReceiver) {
        exitTransitionReceiver.addTarget(teardownSubtreeReceiver);
        transitionSetReceiver.addTransition(exitTransitionReceiver);
        activityReceiver.getWindow().setReturnTransition(transitionSetReceiver);
    }

    public static void setSearchHint(Context activityReceiver, SearchView searchViewReceiver) {
        searchViewReceiver.setQueryHint(activityReceiver.getString(R.string.str2853));
    }

    /**
     * Arguments are attached before the fragment is shown, so they are in place when it is
     * created; it is shown with a null tag.
     */
    public static void showDialogFragment(
            Bundle extrasReceiver, DialogFragment fragmentReceiver, BaseActivity2 activityReceiver) {
        fragmentReceiver.setArguments(extrasReceiver);
        activityReceiver.showDialogFragmentTagged(fragmentReceiver, null);
    }

    /**
     * Text is computed by the activity for the given value d and set directly on the view.
     */
    public static void setMessageDetailsText(TextView textViewReceiver, MessageDetailsActivity activityReceiver, long d) {
        textViewReceiver.setText(activityReceiver.getMessageDetails(d));
    }

    public static void setupActionBar(HostActivity activityReceiver) {
        // Installs the view with R.id.toolbar as the support action bar; the cast fails if that
        // view is not a Toolbar.
        activityReceiver.setSupportActionBar((Toolbar) activityReceiver.findViewById(R.id.toolbar));
    }

    /**
     * Assumes the fragment's host is a BaseActivity2 and shows the fixed string resource through
     * it.
     */
    public static void showStringMessage(Fragment fragmentReceiver) {
        ((BaseActivity2) fragmentReceiver.getActivity()).showMessageRes(R.string.str0db5);
    }

    /**
     * Gives the activity a fresh StateHolder, the default theme holder, and one object from each
     * provider in the singleton holder; each call replaces any values set before.
     */
    public static void injectLegacyActivityFields(WaActivity objectReceiver, SingletonHolder singletonHolderReceiver) {
        objectReceiver.state = new StateHolder();
        objectReceiver.themeHolder = ThemeHolder.DEFAULT;
        objectReceiver.themeStore = (ThemeStore) singletonHolderReceiver.themeStoreProvider.get();
        objectReceiver.messageStoreRef = (MessageStore) singletonHolderReceiver.messageStoreProvider.get();
        objectReceiver.listState = (ListState) singletonHolderReceiver.listStateProvider.get();
        objectReceiver.storageRef = (StorageManager) singletonHolderReceiver.storageManagerProvider.get();
        objectReceiver.activityEvents = (ActivityEventDispatcher) singletonHolderReceiver.activityEventDispatcherProvider.get();
        objectReceiver.lifecycleRef = (LifecycleRef) SingletonHolder.lifecycleRefProvider(singletonHolderReceiver).get();
        objectReceiver.pendingRef = (PendingRef) singletonHolderReceiver.pendingRefProvider.get();
        objectReceiver.themeRef = (ThemeRef) singletonHolderReceiver.themeRefProvider.get();
        objectReceiver.mediaCacheRef = (MediaCache) singletonHolderReceiver.mediaCacheProvider.get();
        objectReceiver.eventHolder = (EventHolder) singletonHolderReceiver.eventHolderProvider.get();
    }

    /**
     * Unlike the activity injectors, reuses the caller's StateHolder instead of creating one, so
     * the caller decides whether fragments share state.
     */
    public static void injectFragmentFields(
            ApplicationComponent applicationComponentReceiver, SingletonHolder singletonHolderReceiver, ComponentLookup componentLookupReceiver, StateHolder stateReceiver, FragmentBase fragmentReceiver) {
        fragmentReceiver.state = stateReceiver;
        fragmentReceiver.fragmentTheme = (FragmentTheme) singletonHolderReceiver.fragmentThemeProvider.get();
        fragmentReceiver.fragmentStore = (FragmentStore) singletonHolderReceiver.fragmentStoreProvider.get();
        fragmentReceiver.eventHolder = (EventHolder) singletonHolderReceiver.eventHolderProvider.get();
        fragmentReceiver.activityEvents = (ActivityEventDispatcher) singletonHolderReceiver
                .activityEventDispatcherProvider
                .get();
        fragmentReceiver.fragmentFlags = (FragmentFlags) singletonHolderReceiver.fragmentFlagsProvider.get();
        fragmentReceiver.fragmentQueue = (FragmentQueue) SingletonHolder.fragmentQueueProvider(singletonHolderReceiver).get();
        fragmentReceiver.fragmentRegistry = (FragmentRegistry) SingletonHolder.fragmentRegistryProvider(singletonHolderReceiver)
                .get();
        fragmentReceiver.fragmentFactory = (FragmentFactory) ComponentLookup.fragmentFactoryProvider(componentLookupReceiver)
                .get();
        fragmentReceiver.themeRef = (ThemeRef) singletonHolderReceiver.themeRefProvider.get();
        fragmentReceiver.fragmentRefs = (FragmentRefs) applicationComponentReceiver.fragmentRefsProvider
                .get();
        fragmentReceiver.fragmentStateHolder = ThemeHolder.DEFAULT;
        // The fragment source is created by the application component on every injection rather
        // than taken from a provider.
        fragmentReceiver.fragmentSource = applicationComponentReceiver.createFragmentSource();
    }

    /**
     * The camera config is passed in by the caller, while the factory is built fresh by the
     * application component and the other fields come from providers.
     */
    public static void injectCameraActivityFields(
            ApplicationComponent applicationComponentReceiver, SingletonHolder singletonHolderReceiver, ComponentLookup componentLookupReceiver, CameraConfig cameraConfigReceiver, CameraActivity activityReceiver) {
        activityReceiver.cameraConfig = cameraConfigReceiver;
        activityReceiver.cameraStore = (CameraStore) singletonHolderReceiver.cameraStoreProvider.get();
        activityReceiver.cameraLauncher = (CameraLauncher) applicationComponentReceiver.cameraLauncherProvider.get();
        activityReceiver.cameraFactory = applicationComponentReceiver.createCameraFactory();
        activityReceiver.cameraLogger = (CameraLogger) ComponentLookup.cameraLoggerProvider(componentLookupReceiver).get();
        activityReceiver.cameraRuntime = (CameraRuntime) singletonHolderReceiver.cameraRuntimeProvider.get();
    }

    /**
     * Starts from a new StateHolder and then fills the refresh pair from the component lookup; the
     * refresh delegate is created new for each injected instance.
     */
    public static void injectViewModelFields(ApplicationComponent applicationComponentReceiver, SingletonHolder singletonHolderReceiver, ComponentLookup componentLookupReceiver, Refreshable instanceReceiver) {
        instanceReceiver.state = new StateHolder();
        instanceReceiver.refreshOwner = (RefreshOwner) ComponentLookup.refreshOwnerProvider(componentLookupReceiver).get();
        instanceReceiver.refreshSource = (RefreshSource) ComponentLookup.refreshSourceProvider(componentLookupReceiver).get();
        instanceReceiver.themeStore = (ThemeStore) singletonHolderReceiver.themeStoreProvider.get();
        instanceReceiver.messageStoreRef = (MessageStore) singletonHolderReceiver.messageStoreProvider.get();
        instanceReceiver.listState = (ListState) singletonHolderReceiver.listStateProvider.get();
        instanceReceiver.storageRef = (StorageManager) singletonHolderReceiver.storageManagerProvider.get();
        instanceReceiver.eventHolder = (EventHolder) singletonHolderReceiver.eventHolderProvider.get();
        instanceReceiver.lifecycleRef = (LifecycleRef) SingletonHolder.lifecycleRefProvider(singletonHolderReceiver)
                .get();
        instanceReceiver.viewModeHolder = (ViewModeHolder) singletonHolderReceiver.viewModeHolderProvider
                .get();
        instanceReceiver.activityEvents = (ActivityEventDispatcher) singletonHolderReceiver
                .activityEventDispatcherProvider
                .get();
        instanceReceiver.refreshDelegate = applicationComponentReceiver.createRefreshDelegate();
    }

    /**
     * Resolves the register helper and timer now, but the three formatters are stored as lazy
     * wrappers, so their providers are not called during injection.
     */
    public static void injectRegisterPhoneFields(ApplicationComponent applicationComponentReceiver, SingletonHolder singletonHolderReceiver, ComponentLookup componentLookupReceiver, RegisterPhoneState objectReceiver, RegisterPhone instanceReceiver) {
        instanceReceiver.registerState = objectReceiver;
        instanceReceiver.registerHelper = (RegisterHelper) SingletonHolder.registerHelperProvider(singletonHolderReceiver).get();
        instanceReceiver.phoneFormatter = DoubleCheck.lazy(ComponentLookup.phoneFormatterProvider(componentLookupReceiver));
        instanceReceiver.countryFormatter = DoubleCheck.lazy(SingletonHolder.countryFormatterProvider(singletonHolderReceiver));
        instanceReceiver.numberFormatter = DoubleCheck.lazy(SingletonHolder.numberFormatterProvider(singletonHolderReceiver));
        instanceReceiver.phoneTimer = (PhoneTimer) applicationComponentReceiver.phoneTimerProvider.get();
    }

    /**
     * Completes RegisterPhone's fields apart from those set by injectRegisterPhoneFields; locale
     * and clock are built new on each call, and the rest come from providers.
     */
    public static void injectRegisterPhoneDependencies(ApplicationComponent applicationComponentReceiver, SingletonHolder singletonHolderReceiver, ComponentLookup componentLookupReceiver, RegisterPhone registerPhoneReceiver) {
        registerPhoneReceiver.registerPrefs = (RegisterPrefs) singletonHolderReceiver.registerPrefsProvider
                .get();
        registerPhoneReceiver.registerNetwork = (RegisterNetwork) SingletonHolder.registerNetworkProvider(singletonHolderReceiver)
                .get();
        registerPhoneReceiver.registerFlow = (RegisterFlow) SingletonHolder.registerFlowProvider(singletonHolderReceiver)
                .get();
        registerPhoneReceiver.registerLocale = ComponentLookup.createRegisterLocale(componentLookupReceiver);
        registerPhoneReceiver.registerClock = applicationComponentReceiver.createRegisterClock();
        registerPhoneReceiver.registerCodes = (RegisterCodes) SingletonHolder.registerCodesProvider(singletonHolderReceiver)
                .get();
        registerPhoneReceiver.registerStore = (RegisterStore) SingletonHolder.registerStoreProvider(singletonHolderReceiver)
                .get();
        registerPhoneReceiver.registerLogger = (RegisterLogger) singletonHolderReceiver.registerLoggerProvider
                .get();
        registerPhoneReceiver.registerTimer = (RegisterTimer) SingletonHolder.registerTimerProvider(singletonHolderReceiver)
                .get();
    }

    /**
     * Builds verifyMessages from the application component's own singleton holder rather than from
     * singletonHolderReceiver, so both holders must be ready when this runs.
     */
    public static void injectVerifyCoreFields(ApplicationComponent applicationComponentReceiver, SingletonHolder singletonHolderReceiver, PermissionChecker objectReceiver, VerifyCore instanceReceiver) {
        instanceReceiver.verifyState = objectReceiver;
        instanceReceiver.verifyStore = (HomeNavigator) SingletonHolder.homeNavigatorProvider(singletonHolderReceiver)
                .get();
        instanceReceiver.verifyTimer = (VerifyTimer) SingletonHolder.verifyTimerProvider(singletonHolderReceiver).get();
        SingletonHolder singletonHolder = applicationComponentReceiver.singletonHolder;
        VerifyHelper verifyHelper = (VerifyHelper) ComponentLookup.verifyHelperProvider(singletonHolder.componentLookup).get();
        CoreHelperAlt coreHelper = singletonHolder.createCoreHelper();
        VoiceNoteConfig voiceNoteConfig = (VoiceNoteConfig) singletonHolder.voiceNoteConfigProvider
                .get();
        // The config, helper and verify helper used here are resolved once, at injection time, and
        // kept inside the new VerifyMessages.
        instanceReceiver.verifyMessages = new VerifyMessages(voiceNoteConfig, coreHelper, verifyHelper);
    }

    /**
     * Fills the device object from two sources: the first fields come from the singleton holder,
     * while theme, clock and session come from the application component.
     */
    public static void injectDeviceFields(ApplicationComponent applicationComponentReceiver, SingletonHolder singletonHolderReceiver, DeviceState objectReceiver) {
        objectReceiver.deviceHelper = (DeviceHelper) SingletonHolder.deviceHelperProvider(singletonHolderReceiver).get();
        objectReceiver.deviceFlags = (DeviceFlags) singletonHolderReceiver.deviceFlagsProvider.get();
        objectReceiver.deviceStore = (DeviceStore) singletonHolderReceiver.deviceStoreProvider.get();
        objectReceiver.deviceSettings = (DeviceSettings) singletonHolderReceiver.deviceSettingsProvider
                .get();
        objectReceiver.deviceRegistry = (RegisterPhoneState) singletonHolderReceiver.registerPhoneStateProvider
                .get();
        objectReceiver.deviceLogger = (DeviceLogger) singletonHolderReceiver.deviceLoggerProvider.get();
        objectReceiver.deviceCache = (DeviceCache) singletonHolderReceiver.deviceCacheProvider.get();
        objectReceiver.deviceTheme = (DeviceTheme) applicationComponentReceiver.deviceThemeProvider
                .get();
        objectReceiver.deviceClock = (DeviceClock) applicationComponentReceiver.deviceClockProvider.get();
        objectReceiver.deviceSession = (DeviceSession) applicationComponentReceiver.deviceSessionProvider
                .get();
        objectReceiver.deviceStatus = (DeviceStatus) singletonHolderReceiver.deviceStatusProvider.get();
    }

    /**
     * The browser URL object is built new through the component lookup; prefs and flags come from
     * singleton providers.
     */
    public static void injectInAppBrowserFields(SingletonHolder singletonHolderReceiver, ComponentLookup componentLookupReceiver, BrowserState objectReceiver, WaInAppBrowsingActivity instanceReceiver) {
        instanceReceiver.browserState = objectReceiver;
        instanceReceiver.browserUrl = ComponentLookup.createBrowserUrl(componentLookupReceiver);
        instanceReceiver.browserPrefs = (BrowserPrefs) SingletonHolder.browserPrefsProvider(singletonHolderReceiver)
                .get();
        instanceReceiver.browserFlags = (BrowserFlags) SingletonHolder.browserFlagsProvider(singletonHolderReceiver)
                .get();
    }

    /**
     * The owner is stored as the activity time after a cast, so it must be an ActivityTime;
     * storage utils are created new, while all other fields come from providers.
     */
    public static void injectCoreFields(SingletonHolder singletonHolderReceiver, ComponentLookup componentLookupReceiver, BaseActivity instanceReceiver, Object ownerReceiver) {
        instanceReceiver.activityTime = (ActivityTime) ownerReceiver;
        instanceReceiver.activityUtils = (ActivityUtils) singletonHolderReceiver.activityUtilsProvider
                .get();
        // Fills meManager, which getCoreHelper, getPhoneUserJid, hasCoreFeature and
        // canHandleRequest read later; those helpers need this injection to have run first.
        instanceReceiver.meManager = (ReactionsCache) singletonHolderReceiver.reactionsCacheProvider.get();
        instanceReceiver.sharedHelper = (SharedHelper) SingletonHolder.sharedHelperProvider(singletonHolderReceiver).get();
        instanceReceiver.urlBuilder = (UrlBuilder) singletonHolderReceiver.urlBuilderProvider.get();
        instanceReceiver.appLockManager = (AppLockManager) singletonHolderReceiver.appLockManagerProvider
                .get();
        instanceReceiver.contextHelper = (ContextHelper) ComponentLookup.contextHelperProvider(componentLookupReceiver).get();
        instanceReceiver.registrationStateManager = (RegistrationStateManager) SingletonHolder.registrationStateManagerProvider(singletonHolderReceiver)
                .get();
        instanceReceiver.migrationManager = (MigrationManager) ComponentLookup.migrationManagerProvider(componentLookupReceiver)
                .get();
        instanceReceiver.screenLockStateProvider = (ScreenLockStateProvider) SingletonHolder.screenLockStateProviderProvider(singletonHolderReceiver)
                .get();
        instanceReceiver.imeUtils = (ImeUtils) SingletonHolder.imeUtilsProvider(singletonHolderReceiver).get();
        instanceReceiver.storageUtils = SingletonHolder.createStorageUtils(singletonHolderReceiver);
    }

    /**
     * Stores the picker state directly and every other dependency as a lazy wrapper, so nothing
     * besides the state is resolved during injection.
     */
    public static void injectParticipantPickerFields(SingletonHolder singletonHolderReceiver, ComponentLookup componentLookupReceiver, GroupCallParticipantPicker pickerReceiver, PickerState pickerStateReceiver) {
        pickerReceiver.pickerState = pickerStateReceiver;
        pickerReceiver.pickerHelper = DoubleCheck.lazy(SingletonHolder.pickerHelperProvider(singletonHolderReceiver));
        pickerReceiver.pickerNetwork = DoubleCheck.lazy(SingletonHolder.registerNetworkProvider(singletonHolderReceiver));
        pickerReceiver.pickerFlow = DoubleCheck.lazy(componentLookupReceiver.pickerFlowProvider);
        pickerReceiver.pickerPrefs = DoubleCheck.lazy(singletonHolderReceiver.localeHelperProvider);
        pickerReceiver.pickerCache = DoubleCheck.lazy(ComponentLookup.pickerCacheProvider(componentLookupReceiver));
        pickerReceiver.journeyLogger = DoubleCheck.lazy(componentLookupReceiver.journeyLoggerProvider);
    }

    /**
     * Fills the network side of VerifyCore; verifyClock gets the shared default theme holder
     * instead of a provider value.
     */
    public static void injectVerifyNetworkFields(SingletonHolder singletonHolderReceiver, ComponentLookup componentLookupReceiver, VerifyCore objectReceiver) {
        objectReceiver.verifyApi = (VerifyApi) singletonHolderReceiver.verifyApiProvider.get();
        objectReceiver.verifyRequests = (VerifyRequests) singletonHolderReceiver.verifyRequestsProvider
                .get();
        objectReceiver.verifyFlow = (VerifyFlow) componentLookupReceiver.verifyFlowProvider.get();
        objectReceiver.verifyLogger = (VerifyLogger) singletonHolderReceiver.verifyLoggerProvider.get();
        objectReceiver.verifyCallbacks = (VerifyCallbacks) SingletonHolder.verifyCallbacksProvider(singletonHolderReceiver)
                .get();
        objectReceiver.verifyClock = ThemeHolder.DEFAULT;
        objectReceiver.verifyOptions = (VerifyOptions) ComponentLookup.verifyOptionsProvider(componentLookupReceiver)
                .get();
        objectReceiver.verifyGate = (VerifyGate) SingletonHolder.verifyGateProvider(singletonHolderReceiver).get();
        objectReceiver.verifySource = (VerifySource) singletonHolderReceiver.verifySourceProvider.get();
    }

    /**
     * Fills the UI side of VerifyCore from both the component lookup and the singleton holder; it
     * is independent of injectVerifyNetworkFields, and both run on the same object.
     */
    public static void injectVerifyUiFields(SingletonHolder singletonHolderReceiver, ComponentLookup componentLookupReceiver, VerifyCore objectReceiver) {
        objectReceiver.verifyUiStore = (VerifyHelper) ComponentLookup.verifyHelperProvider(componentLookupReceiver).get();
        objectReceiver.verifyUiHelper = (VerifyUiHelper) SingletonHolder.verifyUiHelperProvider(singletonHolderReceiver)
                .get();
        objectReceiver.verifyUiRouter = (VerifyUiRouter) SingletonHolder.verifyUiRouterProvider(singletonHolderReceiver)
                .get();
        objectReceiver.verifyUiPrefs = (VerifyUiPrefs) singletonHolderReceiver.verifyUiPrefsProvider
                .get();
        objectReceiver.verifyUiTimer = (VerifyUiTimer) SingletonHolder.verifyUiTimerProvider(singletonHolderReceiver)
                .get();
        objectReceiver.verifyUiFlags = (VerifyUiFlags) ComponentLookup.verifyUiFlagsProvider(componentLookupReceiver)
                .get();
        objectReceiver.verifyUiLogger = (VerifyUiLogger) SingletonHolder.verifyUiLoggerProvider(singletonHolderReceiver)
                .get();
        objectReceiver.verifyUiClock = (VerifyUiClock) ComponentLookup.verifyUiClockProvider(componentLookupReceiver)
                .get();
        objectReceiver.verifyUiState = (VerifyUiState) componentLookupReceiver.verifyUiStateProvider
                .get();
        objectReceiver.verifyUiCache = (VerifyUiCache) SingletonHolder.verifyUiCacheProvider(singletonHolderReceiver)
                .get();
        objectReceiver.verifyUiMedia = (CommonHelper) SingletonHolder.commonHelperProvider(singletonHolderReceiver).get();
    }

    /**
     * Sets the fields that the abProps flag checks, isSettingEnabled, createCountHolder and
     * showPrimaryMessage depend on, so it must run before any of those.
     */
    public static void injectBaseFields(SingletonHolder singletonHolderReceiver, BaseActivity2 instanceReceiver) {
        ((ContextHost) instanceReceiver).threadPool = (TaskPool) singletonHolderReceiver.taskPoolProvider.get();
        instanceReceiver.abProps = (AbProps) singletonHolderReceiver.abPropsProvider.get();
        instanceReceiver.globalUI = (GlobalUi) singletonHolderReceiver.globalUiProvider.get();
        instanceReceiver.crashLogs = (CrashLogs) singletonHolderReceiver.crashLogsProvider.get();
        instanceReceiver.storage = (StorageController) singletonHolderReceiver.storageControllerProvider.get();
        instanceReceiver.emojiLoader = (EmojiLoader) singletonHolderReceiver.emojiLoaderProvider.get();
        instanceReceiver.serverProps = (ServerProps) singletonHolderReceiver.serverPropsProvider
                .get();
        instanceReceiver.systemServices = (SystemServices) singletonHolderReceiver.systemServicesProvider
                .get();
        instanceReceiver.waSharedPreferences = instanceReceiver.voiceNoteConfig = (VoiceNoteConfig) singletonHolderReceiver.voiceNoteConfigProvider
                .get();
        instanceReceiver.localeHelper = (LocaleHelper2) singletonHolderReceiver.localeHelperProvider
                .get();
        instanceReceiver.dataStore = (DataStore) SingletonHolder.dataStoreProvider(singletonHolderReceiver).get();
    }

    /**
     * Resolves the app state through the lookup held inside the singleton holder and stores it in
     * the field named messageStore.
     */
    public static void injectAppStateField(SingletonHolder singletonHolderReceiver, BaseActivity2 objectReceiver) {
        objectReceiver.messageStore = (AppState) singletonHolderReceiver
                .componentLookup
                .appStateProvider.get();
    }

    /**
     * Sets only the media-related fields, so it can be applied to a Refreshable on its own,
     * without injectViewModelFields.
     */
    public static void injectMediaFields(SingletonHolder singletonHolderReceiver, Refreshable objectReceiver) {
        objectReceiver.themeRef = (ThemeRef) singletonHolderReceiver.themeRefProvider.get();
        objectReceiver.mediaCallbacks = (MediaCallbacks) SingletonHolder.mediaCallbacksProvider(singletonHolderReceiver)
                .get();
        objectReceiver.pendingRef = (PendingRef) singletonHolderReceiver.pendingRefProvider.get();
        objectReceiver.mediaCache = (MediaCache) singletonHolderReceiver.mediaCacheProvider.get();
    }

    public static void showPrimaryMessage(BaseActivity2 activityReceiver) {
        // Shows the fixed string resource through the global UI; the first argument is passed as
        // 0.
        activityReceiver.globalUI.showMessage(0, R.string.str106e);
    }

    public static void enableFeatureFlag(BaseActivity2 activityReceiver) {
        activityReceiver.abProps.getFlag(3321);
    }

    /**
     * Resolves the lazy on each call and applies the config to the activity's current content
     * view, so the content view must be set first.
     */
    public static void applyConfigValue(BaseActivity2 activityReceiver, Lazy lazyReceiver) {
        ((ConfigHolder) lazyReceiver.get()).apply(activityReceiver.contentView);
    }

    /**
     * Drops any earlier transient state by giving the view model a new, empty StateHolder.
     */
    public static void initTransientState(ViewModelBase viewModelReceiver) {
        viewModelReceiver.state = new StateHolder();
    }

    /**
     * Styles the button, then binds the preview with a callback that uses the location drawable,
     * and only then attaches the click listener, so clicks go to the popup's shared listener.
     */
    public static void setupThumbnailButton(ThumbnailButton popupButtonReceiver, PopupNotification popupNotificationReceiver, MessageData swipeActionReceiver) {
        popupButtonReceiver.cornerRadius = popupNotificationReceiver.getResources().getDimension(R.dimen.dimen0c5d);
        // Alpha 1.0 draws the thumbnail fully opaque.
        popupButtonReceiver.alpha = 1.0F;
        popupButtonReceiver.tint = 1711276032;
        MediaPreviewHelper mediaPreviewHelper = popupNotificationReceiver.previewHelper;
        mediaPreviewHelper.bind(popupButtonReceiver,
                swipeActionReceiver,
                new ThumbnailCallback(popupButtonReceiver, mediaPreviewHelper, R.drawable.media_location));
        popupButtonReceiver.setOnClickListener(popupNotificationReceiver.clickListener);
    }

    /**
     * Does nothing when i is 0; otherwise it prefers marking the toolbar controller dirty, and
     * only without a controller does it reset the search icon and hint.
     */
    public static void updateSearchIcon(Refreshable objectReceiver, int i) {
        if (i != 0) {
            final ToolbarController toolbarController = objectReceiver.toolbarController;
            if (toolbarController != null) {
                toolbarController.dirty = true;
            } else {
                final SearchState searchState = objectReceiver.searchState;
                if (searchState != null) {
                    // Reached only when toolbarController is null and searchState exists; when
                    // both are null the call changes nothing.
                    searchState.trailingButton.setTrailingButtonIcon(SearchIcons.DEFAULT);
                    objectReceiver.searchState.trailingButton.setHint(R.string.str1cde);
                }
            }
        }
    }

    /**
     * Marks the category in the config and then records the same event as
     * reportTooManyGroupAttempts, but with the tag "verify-tma" instead of "verify-tmg".
     */
    public static void reportTooManyAttempts(VoiceNoteConfig objectReceiver, VerifyPhoneNumber instanceReceiver, String categoryReceiver) {
        VerifyLogs.markTooMany(objectReceiver, categoryReceiver);
        instanceReceiver.verifyLog.recordEvent("failTooMany");
        instanceReceiver.verifyLog.recordTag("verify-tma");
    }

    /**
     * Does nothing when there is no banner; otherwise the visibility is stored first and then
     * applied to the banner info.
     */
    public static void setBannerVisibility(HostBannerHolder methodReceiver, boolean visibility) {
        BannerInfo bannerInfo = methodReceiver.getBanner();
        if (bannerInfo != null) {
            BannerState bannerState = methodReceiver.bannerState;
            bannerState.visible = visibility;
            bannerState.apply(bannerInfo);
        }
    }

    /**
     * Forwards the change only when call info exists, its state is not NONE, and a controller is
     * present; in every other case it returns silently.
     */
    public static void notifyCallStateChanged(UserJid peerJidReceiver, VoipActivityV2 objectReceiver, boolean notifyPeer) {
        CallInfo callInfo = objectReceiver.getCallInfo();
        if (callInfo == null || callInfo.callState == CallState.NONE) return;
        CallController callController = objectReceiver.callController;
        if (callController == null) return;
        callController.onCallStateChanged(peerJidReceiver, callInfo, notifyPeer);
    }

    /**
     * The listener is enabled even when there is no current message; the current message's id is
     * added to listeners only when messageData is non-null.
     */
    public static void addPopupListener(PopupNotification objectReceiver, PopupListener listenerReceiver) {
        listenerReceiver.setEnabled(true);
        MessageData messageData = objectReceiver.messageData;
        if (messageData == null) return;
        objectReceiver.listeners.add(messageData.id);
    }

    public static void deleteTempFile(TempFileHolder futureListenerReceiver) {
        // Removes the file named "tmpi" in the holder's directory; the result of delete is not
        // checked.
        futureListenerReceiver.directory.getFile("tmpi").delete();
    }

    /**
     * refresh runs before reload, so the reload sees whatever refresh changed.
     */
    public static void refreshContacts(QuickContactActivity activityReceiver) {
        ContactRefresher contactRefresher = activityReceiver.contactRefresher;
        contactRefresher.refresh();
        contactRefresher.reload();
    }

    /**
     * Formats both fields of two states: the activity's changeState and the changeStateAlt reached
     * through the VerifyCore cast; in each, newValue comes from oldValue and oldValueCheck from
     * checkSource.
     */
    public static void updateChangeNumberState(ChangeNumber activityReceiver) {
        ChangeNumberState changeState = activityReceiver.changeState;
        changeState.newValue = ChangeNumberHelper.format(changeState.oldValue);
        activityReceiver.changeState.oldValueCheck = ChangeNumberHelper.format(activityReceiver.changeState.checkSource);
        ChangeNumberState changeStateAlt = ((VerifyCore) activityReceiver).changeStateAlt;
        changeStateAlt.newValue = ChangeNumberHelper.format(changeStateAlt.oldValue);
        ChangeNumberState changeStateAlt2 = ((VerifyCore) activityReceiver).changeStateAlt;
        changeStateAlt2.oldValueCheck = ChangeNumberHelper.format(changeStateAlt2.checkSource);
    }

    public static void reportTooManyGroupAttempts(VerifyPhoneNumber activityReceiver) {
        activityReceiver.verifyLog.recordEvent("failTooMany");
        activityReceiver.verifyLog.recordTag("verify-tmg");
    }

    /**
     * Formats the wait in seconds with the state manager and passes the result as the single
     * format argument of the message resource before showing it as an error.
     */
    public static void showWaitMessage(VerifyPhoneNumber activityReceiver, int messageResId, long waitTimeSeconds) {
        String waitText = WaitFormatter.format(((ContextHost) activityReceiver).stateManager, waitTimeSeconds);
        String message = activityReceiver.getString(messageResId, waitText);
        activityReceiver.showError(message);
    }

    /**
     * Stores an absolute expiry but hands storeRetry the relative delay; with now 1000 and
     * retryDelay 60000 the timer holds 61000 while storeRetry gets 60000.
     */
    public static void storeRetryTime(VerifyPhoneNumber objectReceiver, String instanceReceiver) {
        long expiryTime = System.currentTimeMillis() + objectReceiver.retryDelay;
        objectReceiver.retryTimer.put(instanceReceiver, expiryTime);
        objectReceiver.storeRetry(objectReceiver.retryDelay, instanceReceiver);
    }

    /**
     * Stores an absolute time, not the argument itself; with now 5000 and an offset of 30000 the
     * stored value is 35000.
     */
    public static void storeTimestamp(TimestampStore objectReceiver, String instanceReceiver, long timestampReceiver) {
        long expiry = System.currentTimeMillis() + timestampReceiver;
        objectReceiver.put(instanceReceiver, expiry);
    }

    /**
     * Adds the time since startTime to timeSpent and resets startTime, so repeated calls never
     * count a span twice; with startTime 1000, now 4000 and timeSpent 2000 the result is 5000.
     */
    public static void setResultWithTimeSpent(FaqItemActivity activityReceiver) {
        long currentTime = System.currentTimeMillis();
        activityReceiver.timeSpent += (currentTime - activityReceiver.startTime);
        activityReceiver.startTime = System.currentTimeMillis();
        Intent resultIntent = new Intent()
                .putExtra("article_id", activityReceiver.articleId)
                .putExtra("total_time_spent", activityReceiver.timeSpent);
        // -1 is Activity.RESULT_OK; the intent carries the article id and the accumulated total
        // time.
        activityReceiver.setResult(-1, resultIntent);
    }

    /**
     * Animates the composer view to the given vertical offset f and alpha f2 over 200 ms; the
     * listener receives the activity, the state and the constant 5.
     */
    public static void animateFadeIn(TextStatusComposerActivity objectReceiver, float f, float f2, int state) {
        objectReceiver.composerView
                .animate()
                .translationY(f)
                .alpha(f2)
                .setDuration(200)
                .setListener(new ViewAnimatorListener(objectReceiver, state, 5));
    }

    /**
     * Casts to BannerOwner, so the argument must be one; does nothing when it has no banner
     * holder.
     */
    public static void setBannerHidden(Object objectReceiver, boolean shouldHideBannerReceiver) {
        BannerHolder bannerHolder = ((BannerOwner) objectReceiver).banner;
        if (bannerHolder == null) return;
        bannerHolder.setShouldHideBanner(shouldHideBannerReceiver);
    }

    /**
     * Appends the two strings and then "/retryAfter=", so the caller appends the value next; "sms"
     * and "/x" give "sms/x/retryAfter=".
     */
    public static void appendRetryAfter(StringBuilder objectReceiver, String instanceReceiver, String categoryReceiver) {
        objectReceiver.append(instanceReceiver);
        objectReceiver.append(categoryReceiver);
        objectReceiver.append("/retryAfter=");
    }

    /**
     * Always returns true and tolerates a missing action bar helper; handleBackPressedStrict below
     * requires the helper instead.
     */
    public static boolean handleBackPressed(HostActivity activityReceiver) {
        ActionBar actionBarHelper = activityReceiver.getSupportActionBar();
        if (actionBarHelper != null) {
            actionBarHelper.setDisplayHomeAsUpEnabled(true);
        }
        return true;
    }

    public static boolean handleBackPressedStrict(HostActivity activityReceiver) {
        ActionBar actionBarHelper = activityReceiver.getSupportActionBar();
        // Unlike handleBackPressed, a null action bar is rejected here before
        // setDisplayHomeAsUpEnabled is called.
        Intrinsics.checkNotNull(actionBarHelper);
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        return true;
    }

    /**
     * True only when the back stack holds exactly one entry, a fragment tagged "search_fragment"
     * exists, and that fragment reports its search as visible.
     */
    public static boolean isSearchFragmentShowing(FragmentActivity fragmentActivityRefReceiver) {
        FragmentManager fragmentManager = fragmentActivityRefReceiver.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() != 1) return false;
        Fragment fragment = fragmentManager.findFragmentByTag("search_fragment");
        if (fragment == null) return false;
        return ((SearchFragment) fragment).isSearchVisible();
    }

    public static boolean isSettingEnabled(BaseActivity2 activityReceiver) {
        return activityReceiver.localeHelper.isEnabled();
    }

    /**
     * Each helper of this shape reads one numbered flag from abProps, which injectBaseFields must
     * have set.
     */
    public static boolean isConfigFlag3246Enabled(BaseActivity2 activityReceiver) {
        return activityReceiver.abProps.getFlag(3246);
    }

    public static boolean isConfigFlag3792Enabled(BaseActivity2 activityReceiver) {
        return activityReceiver.abProps.getFlag(3792);
    }

    public static boolean isConfigFlag3871Enabled(BaseActivity2 activityReceiver) {
        return activityReceiver.abProps.getFlag(3871);
    }

    public static boolean isConfigFlag5012Enabled(BaseActivity2 activityReceiver) {
        return activityReceiver.abProps.getFlag(5012);
    }

    public static boolean isConfigFlag5868Enabled(BaseActivity2 activityReceiver) {
        return activityReceiver.abProps.getFlag(5868);
    }

    public static boolean hasCoreFeature(BaseActivity activityReceiver) {
        return activityReceiver.meManager.isCoreReady();
    }

    public static boolean canHandleRequest(BaseActivity activityReceiver, Chat chatReceiver) {
        return activityReceiver.meManager.canHandle(chatReceiver);
    }

    public static boolean isReady(ContextHost activityReceiver) {
        return activityReceiver.stateManager.isReady();
    }

    /**
     * Permission checks go through the GroupInfoBase cast and use the activity's group JID;
     * canLeaveGroup uses a separate JID field.
     */
    public static boolean canEditGroupInfo(GroupChatInfoActivity activityReceiver) {
        return ((GroupInfoBase) activityReceiver).groupPermissions.canEdit(activityReceiver.groupJid);
    }

    public static boolean canAddParticipants(GroupChatInfoActivity activityReceiver) {
        return ((GroupInfoBase) activityReceiver).groupPermissions.canAdd(activityReceiver.groupJid);
    }

    public static boolean canLeaveGroup(GroupChatInfoActivity activityReceiver) {
        return ((GroupInfoBase) activityReceiver).groupLeave.canLeave(activityReceiver.groupLeaveJid);
    }

    public static boolean isCallActive(HostBannerHolder methodReceiver) {
        // getCallInfo must return non-null here, because active is read from it without a check.
        return methodReceiver.getCallInfo().active;
    }

    public static boolean isNewsletterSubscribed(NewsletterInfoActivity activityReceiver) {
        return activityReceiver.getNewsletterSubscriptions().isSubscribed(activityReceiver.getNewsletterJid());
    }

    /**
     * Returns true only for error codes 13 and 14; every other code, including 0, gives false.
     */
    public static boolean isRetryableError(VerifyPhoneNumber activityReceiver) {
        switch (activityReceiver.getErrorCode()) {
            case 13:
            case 14:
                return true;
            default:
                return false;
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ComponentManager getComponentManager() {
        // The fast path reads the volatile field without locking; the lock is taken only while the
        // component is still null.
        if (component == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so that two threads racing past the first check
                // create only one manager.
                if (component == null) {
                    component = new ComponentManager(this);
                }
            }
        }
        return component;
    }

    public void initComponentManager() {
        new ComponentManager(this);
    }

    public void injectOnce() {
        // The flag is set before the component is requested, so later calls skip the request even
        // if this one throws.
        if (!injected) {
            injected = true;
            // The returned component is not kept; the call is made so the component gets built on
            // first injection.
            getComponentManager().generatedComponent();
        }
    }

    public void ensureComponent() {
        // Forces the lazy manager to exist without requesting its component.
        getComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory instead of replacing it, so the default creation still
        // applies to whatever the wrapper passes on.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager, so the first call also builds the manager.
        return getComponentManager().generatedComponent();
    }
}
