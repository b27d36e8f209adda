/*
 * Screen base below ContextHost that holds the legacy injected fields shared by every screen. It
 * also passes the AndroidX fragment and action-mode callbacks on under the names the screens
 * override (registerFragment, startActionModeCustom, hide/showToolbarOnActionMode) and keeps the
 * open action mode.
 */
package app.activity;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

public abstract class WaActivity extends ContextHost {
    /** Filled by MediaUriList.injectLegacyActivityFields. */
    public StateHolder state;
    public ThemeHolder themeHolder;
    public ThemeStore themeStore;
    public MessageStore messageStoreRef;
    public ListState listState;
    public StorageManager storageRef;
    public ActivityEventDispatcher activityEvents;
    public LifecycleRef lifecycleRef;
    public PendingRef pendingRef;
    public ThemeRef themeRef;
    public MediaCache mediaCacheRef;
    public EventHolder eventHolder;
    /** Filled by MediaUriList.injectBaseFields. */
    public VoiceNoteConfig voiceNoteConfig;
    public DataStore dataStore;
    /** Filled by MediaUriList.injectAppStateField. */
    public AppState messageStore;

    /** The support action mode that is open on this screen, or null. */
    public ActionMode actionMode;

    public WaActivity() {
    }

    public WaActivity(int layoutResId) {
        super(layoutResId);
    }

    /** Told of every fragment attached to this screen (FragmentActivity.onAttachFragment). */
    public void registerFragment(Fragment fragment) {
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        registerFragment(fragment);
    }

    /** Starts a support action mode; every startSupportActionMode of the screen comes here. */
    public ActionMode startActionModeCustom(ActionMode.Callback callback) {
        return super.startSupportActionMode(callback);
    }

    @Override
    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        return startActionModeCustom(callback);
    }

    /** Told when a support action mode opens on this screen. */
    public void hideToolbarOnActionMode(ActionMode mode) {
    }

    /** Told when the support action mode of this screen closes. */
    public void showToolbarOnActionMode(ActionMode mode) {
    }

    @Override
    public void onSupportActionModeStarted(ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        actionMode = mode;
        hideToolbarOnActionMode(mode);
    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        if (actionMode == mode) {
            actionMode = null;
        }
        showToolbarOnActionMode(mode);
    }
}
