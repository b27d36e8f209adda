/*
 * A list that refreshes from the app's stores: the services filled by
 * MediaUriList.injectViewModelFields and injectMediaFields, its transient state, and its toolbar
 * and search state.
 */
package app.activity;

public class Refreshable {
    public StateHolder state;
    public RefreshOwner refreshOwner;
    public RefreshSource refreshSource;
    public ThemeStore themeStore;
    public MessageStore messageStoreRef;
    public ListState listState;
    public StorageManager storageRef;
    public EventHolder eventHolder;
    public LifecycleRef lifecycleRef;
    public ViewModeHolder viewModeHolder;
    public ActivityEventDispatcher activityEvents;
    public RefreshDelegate refreshDelegate;

    public ThemeRef themeRef;
    public MediaCallbacks mediaCallbacks;
    public PendingRef pendingRef;
    public MediaCache mediaCache;

    public ToolbarController toolbarController;
    public SearchState searchState;

    public Refreshable() {
    }

    // Contact changes (ActionDispatcher 7, 10, 27): a list reads its rows again; the base has none.
    public void refresh() {
    }
}
