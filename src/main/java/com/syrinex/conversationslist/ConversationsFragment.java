/*
 * The chats list, the home screen's chats tab. ActivityComponentImpl's injectConversations*
 * methods fill its fields: the app's stores, managers and helpers, and its optional features as
 * Optional values. The list's rows come from adapter: the chats of the chat store, pinned
 * first, each bound by a row presenter (ConversationListPinnedRowPresenter for a pinned chat,
 * ConversationListRowPresenter otherwise). The fragment watches chats through the app's
 * ActivityEventDispatcher (kind 14): when a chat changes (onChatChanged) the rows are read and bound
 * again, so the chat's row shows it as it is now. A long press selects a chat and opens the
 * selection menu, which holds the mod's hide item (yo.addHiOpt). Home lists the chats that are not
 * hidden; inside HiddenConversationsActivity the fragment lists the hidden ones, and the same
 * menu unhides them. Archived chats are left out for a header row that opens them
 * (ArchivedConversationsActivity).
 */
package com.syrinex.conversationslist;

import app.activity.AbProps;
import app.activity.AdsDataStore;
import app.activity.AdsManager;
import app.activity.AiAgentManager;
import app.activity.AiChatHelper;
import app.activity.ArchiveSettings;
import app.activity.ArchiveStore;
import app.activity.AuthManager;
import app.activity.BackupPrompt;
import app.activity.BlockListManager;
import app.activity.BotStore;
import app.activity.BroadcastManager;
import app.activity.ChatItem;
import app.activity.CallLogStore;
import app.activity.CallState;
import app.activity.CallStateListener;
import app.activity.ChatDeletionHelper;
import app.activity.ChatDraftStore;
import app.activity.ChatExporter;
import app.activity.ChatFilterManager;
import app.activity.ChatInfoHelper;
import app.activity.ChatListFilter;
import app.activity.ChatLockManager;
import app.activity.ChatObservers;
import app.activity.ChatRepository;
import app.activity.ChatSettingsStore;
import app.activity.ChatStore;
import app.activity.ChatTabsManager;
import app.activity.CommunityManager;
import app.activity.ContactAvatars;
import app.activity.ContactCache;
import app.activity.ContactManager;
import app.activity.ContactNameFormatter;
import app.activity.ContactNotifier;
import app.activity.ContactPhotos;
import app.activity.ContactSync;
import app.activity.ContactUpdates;
import app.activity.ConversationRouter;
import app.activity.ConversationStore;
import app.activity.ConversationsAdapterFactory;
import app.activity.ConversationsBanner;
import app.activity.ConversationsCache;
import app.activity.ConversationsController;
import app.activity.ConversationsCounters;
import app.activity.ConversationsFilterState;
import app.activity.ConversationsFooter;
import app.activity.ConversationsImporter;
import app.activity.ConversationsListener;
import app.activity.ConversationsMenuHandler;
import app.activity.ConversationsNudge;
import app.activity.ConversationsObserver;
import app.activity.ConversationsPreferences;
import app.activity.ConversationsPresenter;
import app.activity.ConversationsRowBinder;
import app.activity.ConversationsSort;
import app.activity.ConversationsTimer;
import app.activity.ConversationsTooltip;
import app.activity.DeviceServices;
import app.activity.DialogManager;
import app.activity.DirectoryHelper;
import app.activity.DisappearingModeHelper;
import app.activity.DraftStore;
import app.activity.EmojiLoader;
import app.activity.EphemeralSettings;
import app.activity.ExpiryManager;
import app.activity.FabAnimator;
import app.activity.FabController;
import app.activity.FabIconLoader;
import app.activity.FeatureConfig;
import app.activity.FolderManager;
import app.activity.GlobalUi;
import app.activity.GroupChatManager;
import app.activity.GroupInviteHelper;
import app.activity.GroupObservers;
import app.activity.GroupParticipantsStore;
import app.activity.GroupStore;
import app.activity.InviteManager;
import app.activity.KeyboardHelper;
import app.activity.LabelManager;
import app.activity.LinkPreviewHelper;
import app.activity.LinkedDevicesManager;
import app.activity.ListState;
import app.activity.LocaleHelper;
import app.activity.MediaDownloader;
import app.activity.MessageDeleter;
import app.activity.MessageDeletionHelper;
import app.activity.MessageObservers;
import app.activity.MessageStore;
import app.activity.MuteStore;
import app.activity.NewsletterConfig;
import app.activity.NewsletterDirectory;
import app.activity.NewsletterManager;
import app.activity.NotificationHelper;
import app.activity.PaymentsManager;
import app.activity.PinnedChats;
import app.activity.PrivacySettings;
import app.activity.ReactionStore;
import app.activity.ReactionsCache;
import app.activity.ReadReceipts;
import app.activity.SearchHistory;
import app.activity.SearchResultLoader;
import app.activity.SelectionManager;
import app.activity.ShortcutHelper;
import app.activity.StarredMessages;
import app.activity.StatusStore;
import app.activity.StickerListener;
import app.activity.SubscriptionManager;
import app.activity.SupportLogger;
import app.activity.SystemServices;
import app.activity.TabsController;
import app.activity.UiPresenter;
import app.activity.UnreadCounter;
import app.activity.ViewModeHelper;
import app.activity.VoiceMessagePlayer;
import app.activity.VoiceNoteConfig;
import app.activity.WallpaperManager;
import app.activity.WorkQueue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.activity.ActivityComponentImpl;
import app.activity.ActivityEventDispatcher;
import app.activity.ConversationItem;
import app.activity.ConversationListPinnedRowPresenter;
import app.activity.ConversationListRowPresenter;
import app.activity.ConversationRowModel;
import app.activity.ChatListProvider;
import app.activity.MediaUriList;
import app.activity.NotificationData;
import app.activity.ObserverRef;
import app.activity.RowClickBinder;
import app.activity.SingletonCImpl;
import app.activity.SingletonHolder;

import com.syrinex.R;
import com.syrinex.base.WaFragment;
import com.syrinex.yo.yo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import dagger.Lazy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Holds the chats list. onAttach fills the fields and picks home or hidden mode. onCreateView
 * builds the list and registers three observers, which onDestroyView unregisters. From then on,
 * each notifyDataSetChanged on the adapter re-reads and re-filters the chat store.
 */
public class ConversationsFragment extends WaFragment {
    /**
     * Raw Optional slots set by the injectConversations* calls in onAttach. Check isPresent before
     * get, because get on an empty Optional throws NoSuchElementException.
     */
    public Optional archiveOption;
    public Optional chatFeatureOption;
    public Optional pinOption;
    public Optional muteOption;
    public Optional listFeatureOption;
    public Optional labelOption;
    public Optional filterOption;
    public Optional searchOption;
    public Optional lockOption;
    public Optional messageManager;
    public Optional draftOption;
    public Optional statusOption;
    public Optional callOption;
    public Optional communityOption;
    public Optional channelOption;
    public Optional businessOption;
    /**
     * These service fields stay null until onAttach has run its injectors, so code reaching them
     * earlier would get a NullPointerException.
     */
    public ConversationRouter conversationRouter;
    public DialogManager dialogManager;
    public ConversationsPresenter conversationsPresenter;
    public AuthManager authManager;
    public AdsManager adsManager;
    public GlobalUi globalUi;
    public ReactionsCache reactionsCache;
    public BotStore botStore;
    public ShortcutHelper shortcutHelper;
    public ExpiryManager expiryManager;
    public GroupChatManager groupChatManager;
    public ChatExporter chatExporter;
    public FabController fabController;
    public FabIconLoader fabIconLoader;
    public FabAnimator fabAnimator;
    public PrivacySettings privacySettings;
    public CallState callState;
    public ContactSync contactSync;
    public ChatTabsManager chatTabsManager;
    public ConversationsCounters conversationsCounters;
    public ConversationsImporter conversationsImporter;
    public FolderManager folderManager;
    public ContactPhotos contactPhotos;
    public ConversationsFilterState conversationsFilterState;
    public ChatListFilter chatListFilter;
    /**
     * The rows come from here: the chats (getChats), their pinned flag, the archived set that
     * leaveOutArchived removes, and the online set that bindPresence reads.
     */
    public ChatStore chatStore;
    public ConversationsFooter conversationsFooter;
    public ConversationsMenuHandler menuHandler;
    public WallpaperManager wallpaperManager;
    public UnreadCounter unreadCounter;
    public StickerListener stickerListener;
    public ContactAvatars contactAvatars;
    public ChatLockManager chatLockManager;
    public ListState listState;
    public ConversationStore conversationStore;
    public ViewModeHelper viewModeHelper;
    public ArchiveSettings archiveSettings;
    public DisappearingModeHelper disappearingModeHelper;
    public ContactNotifier contactNotifier;
    public LabelManager labelManager;
    public ContactNameFormatter contactNameFormatter;
    public SubscriptionManager subscriptionManager;
    public GroupInviteHelper groupInviteHelper;
    public NewsletterManager newsletterManager;
    public NewsletterConfig newsletterConfig;
    public SearchHistory searchHistory;
    public ChatFilterManager chatFilterManager;
    public SystemServices systemServices;
    public PinnedChats pinnedChats;
    public DeviceServices deviceServices;
    public UiPresenter uiPresenter;
    public VoiceNoteConfig voiceNoteConfig;
    public LocaleHelper localeHelper;
    public ContactCache contactCache;
    public ArchiveStore archiveStore;
    public MessageDeleter messageDeleter;
    public ReactionStore reactionStore;
    public MessageObservers messageObservers;
    public ConversationsRowBinder rowBinder;
    public MessageDeletionHelper messageDeletionHelper;
    public ChatRepository chatRepository;
    public StatusStore statusStore;
    public LinkedDevicesManager linkedDevicesManager;
    public ConversationsController conversationsController;
    public ConversationsPreferences conversationsPreferences;
    public ConversationsSort conversationsSort;
    /**
     * getChats supplies the chats, and getContact is called for every row on every bind. Its
     * observers list also carries contactsObserver while the view exists.
     */
    public ContactManager contactManager;
    public GroupParticipantsStore groupParticipantsStore;
    public CommunityManager communityManager;
    public EmojiLoader emojiLoader;
    public AbProps abProps;
    public ConversationsTooltip conversationsTooltip;
    public BlockListManager blockListManager;
    public MessageStore messageStore;
    public ConversationsListener conversationsListener;
    public ConversationsCache conversationsCache;
    public ConversationsObserver conversationsObserver;
    public ChatInfoHelper chatInfoHelper;
    public NotificationHelper notificationHelper;
    public ConversationsAdapterFactory conversationsAdapterFactory;
    public SupportLogger supportLogger;
    public TabsController tabsController;
    public DraftStore draftStore;
    public StarredMessages starredMessages;
    public KeyboardHelper keyboardHelper;
    public BroadcastManager broadcastManager;
    public DirectoryHelper directoryHelper;
    public BackupPrompt backupPrompt;
    public GroupStore groupStore;
    public ReadReceipts readReceipts;
    public CallLogStore callLogStore;
    public SearchResultLoader searchResultLoader;
    public AdsDataStore adsDataStore;
    public AiChatHelper aiChatHelper;
    public AiAgentManager aiAgentManager;
    public LinkPreviewHelper linkPreviewHelper;
    public ChatSettingsStore chatSettingsStore;
    public ConversationsBanner conversationsBanner;
    public SelectionManager selectionManager;
    public VoiceMessagePlayer voiceMessagePlayer;
    public MuteStore muteStore;
    public PaymentsManager paymentsManager;
    public MediaDownloader mediaDownloader;
    public ChatDeletionHelper chatDeletionHelper;
    public ConversationsTimer conversationsTimer;
    public ConversationsNudge conversationsNudge;
    public EphemeralSettings ephemeralSettings;
    public ContactUpdates contactUpdates;
    public NewsletterDirectory newsletterDirectory;
    public ChatDraftStore chatDraftStore;
    public FeatureConfig featureConfig;
    public InviteManager inviteManager;
    public CallStateListener callStateListener;
    public WorkQueue workQueue;
    public ChatObservers chatObservers;
    /**
     * Receives groupsObserver in onCreateView and loses it in onDestroyView.
     */
    public GroupObservers groupObservers;
    /**
     * Dagger Lazy values: nothing is built until the first get(), and later calls return that same
     * instance.
     */
    public Lazy primaryBanner;
    public Lazy secondaryBanner;
    /**
     * Null until onCreateView creates a ChatsAdapter, which is why onChatChanged checks it before
     * use.
     */
    public BaseAdapter adapter;
    /** The chats the user has selected in the list (the hide / unhide menu acts on them). */
    public LinkedHashSet<ChatItem> selectedConversations = new LinkedHashSet<>();

    /**
     * Taken from the activity graph at the end of onAttach, so it is ready when onCreateView
     * registers chatObserver on it.
     */
    public ActivityEventDispatcher chatEvents;
    /**
     * One final instance for event kind 14. The same object must be passed to register and
     * unregister, so it must not be rebuilt between them.
     */
    private final ObserverRef chatObserver = new ObserverRef(this, 14);
    /** Whether this is the hidden chats' list (in HiddenConversationsActivity) rather than home's. */
    public boolean hiddenList;
    /** The selection menu, open while chats are selected. */
    private ActionMode selectionMode;

    /**
     * Runs before onCreateView. It fixes the list mode, injects every field, then fetches the
     * event dispatcher that the view code needs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Decided once from the host activity and never changed afterwards. Any other host gives
        // the home list.
        hiddenList = context instanceof HiddenConversationsActivity;
        // The host must be a MediaUriList; any other activity makes this cast throw
        // ClassCastException.
        ActivityComponentImpl component = (ActivityComponentImpl) MediaUriList.getActivityComponent((MediaUriList) context);
        SingletonHolder holder = component.activityCImpl;
        SingletonCImpl singleton = component.singletonCImpl;
        // A single empty Optional, shared as the first argument of most of the injector calls
        // below.
        Optional none = Optional.empty();
        // Java evaluates arguments first, so the core services are injected before the list state.
        // That inner call's result becomes the list-state call's second argument.
        ActivityComponentImpl.injectConversationsListState(holder, ActivityComponentImpl.injectConversationsCoreServices(holder, this), this);
        // Likewise, the stores are injected before the controllers, and their result is passed to
        // the controllers call.
        ActivityComponentImpl.injectConversationsControllers(none, component, holder, this, ActivityComponentImpl.injectConversationsStores(holder, this));
        ActivityComponentImpl.injectConversationsPreferences(none, singleton, holder, this);
        ActivityComponentImpl.injectConversationsListeners(none, singleton, holder, this, null);
        ActivityComponentImpl.injectConversationsObservers(none, singleton, holder, this, null);
        ActivityComponentImpl.injectConversationsRouting(none, holder, this);
        ActivityComponentImpl.injectConversationsFeatures(none, holder, this);
        ActivityComponentImpl.injectConversationsMedia(none, holder, this);
        ActivityComponentImpl.injectConversationsGroups(none, holder, this);
        ActivityComponentImpl.injectConversationsTabs(holder, this);
        ActivityComponentImpl.injectConversationsLocale(holder, this);
        ActivityComponentImpl.injectConversationsUi(holder, this);
        // Must come after the injectors and before onCreateView, because onCreateView registers
        // chatObserver on this dispatcher at once.
        chatEvents = (ActivityEventDispatcher) holder.activityEventDispatcherProvider.get();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.conversations, container, false);
        ListView list = view.findViewById(android.R.id.list);
        // A fresh adapter per view starts with no rows. Its chats are first read when
        // notifyDataSetChanged is called, e.g. from onResume.
        adapter = new ChatsAdapter();
        list.setAdapter(adapter);
        // The empty view shows whenever the adapter counts 0: before the first rebuild, or when
        // every chat is filtered out or archived.
        list.setEmptyView(view.findViewById(android.R.id.empty));
        yo.hideDiv(list);
        // Each of these three registrations is undone in onDestroyView, so the observers live
        // exactly as long as this view.
        chatEvents.register(chatObserver);
        contactManager.observers.register(contactsObserver);
        groupObservers.register(groupsObserver);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because ChatsAdapter overrides notifyDataSetChanged, this re-reads the store each time
        // the screen returns, picking up hides, pins or archives made elsewhere.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        chatEvents.unregister(chatObserver);
        contactManager.observers.unregister(contactsObserver);
        groupObservers.unregister(groupsObserver);
        super.onDestroyView();
    }

    /**
     * The jid is not used: any change rebuilds the whole list. A call before onCreateView, while
     * adapter is still null, does nothing.
     */
    public void onChatChanged(ChatItem jid) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** A long press selects a chat or lets it go; the selection menu is open while any is selected. */
    private boolean toggleSelection(ChatItem jid) {
        // remove returns false when the chat was not selected, and only then is it added. Example:
        // with {A} selected, pressing A leaves {}, and pressing B then gives {B}.
        if (!selectedConversations.remove(jid)) {
            selectedConversations.add(jid);
        }
        // With no menu open, the set was empty and has just gained this chat, so a menu is
        // started. With the menu open and the set now empty, finishing it leads to
        // onDestroyActionMode.
        if (selectionMode == null) {
            selectionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new SelectionMenu());
        } else if (selectedConversations.isEmpty()) {
            selectionMode.finish();
        }
        // Redraws the rows so setActivated in getView shows the new selection.
        adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    /** The selection menu: the mod's hide item, or its unhide item in the hidden chats' list, and pin or unpin. */
    private final class SelectionMenu implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Tells the mod which list this is before its item is added. Per the class comment,
            // the hidden list gets unhide instead of hide.
            yo.setHOp(hiddenList);
            yo.addHiOpt(menu, ConversationsFragment.this);
            // pin is true only when no selected chat is pinned. It is worked out once, when the
            // menu is created. Example: selecting pinned A gives false, so the item reads unpin
            // and unpins every selected chat.
            boolean pin = chatStore.getChats().stream().noneMatch(chat -> chat.pinned && selectedConversations.contains(chat.jid));
            menu.add(0, R.id.menuitem_pin, 1, pin ? R.string.conversations_pin : R.string.conversations_unpin).setOnMenuItemClickListener(item -> {
                // Applies the same pin value to every selected chat. finish then clears the
                // selection and redraws through onDestroyActionMode.
                selectedConversations.forEach(jid -> chatStore.setPinned(jid, pin));
                mode.finish();
                return true;
            });
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed, so its items stay as
            // onCreateActionMode built them.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Item clicks are handled by listeners set on the items themselves, such as the pin
            // listener above, so this handles none.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing the field lets the next long press start a new menu. Clearing the set and
            // redrawing turns off every row's activated state.
            selectionMode = null;
            selectedConversations.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The chats of the store as rows; reading them again is part of each notifyDataSetChanged. Home
     * shows the chats that are not hidden, private ones (yo.H3P) and groups (yo.H3G) alike, as it
     * has no separate groups tab; the hidden list shows the hidden chats (yo.H4N).
     */
    private final class ChatsAdapter extends BaseAdapter implements ChatListProvider {
        /**
         * Replaced on each rebuild rather than changed in place. Anyone holding the list from
         * getItems keeps the previous snapshot.
         */
        private List<ConversationItem> chats = new ArrayList<>();

        @Override
        public void notifyDataSetChanged() {
            // Ternary precedence: in the hidden list only chats in yo.H4N() pass; on home a chat
            // passes when either yo.H3P or yo.H3G accepts it.
            chats = new ArrayList<>();
            for (ConversationItem chat : chatStore.getChats()) {
                if (hiddenList ? yo.H4N().contains(chat.jid) : yo.H3P(chat.jid) || yo.H3G(chat.jid)) {
                    chats.add(chat);
                }
            }
            // Archived chats are dropped after the hidden/home filter and before the observers
            // hear of the change, so getCount already excludes them.
            leaveOutArchived(chats);
            // Notifies registered DataSetObservers such as the ListView, which then re-queries
            // getCount and getView.
            super.notifyDataSetChanged();
        }

        @Override
        public List getItems() {
            // Returns the live current list. Row presenters receive this adapter as a
            // ChatListProvider and read the rows through it.
            return chats;
        }

        @Override
        public int getCount() {
            return chats.size();
        }

        @Override
        public ConversationItem getItem(int position) {
            return chats.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it names a different chat once a rebuild reorders or
            // filters the rows.
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types make the ListView recycle pinned rows only into pinned rows. getView
            // casts the tag to the presenter type chosen at inflation, so a mix-up would throw
            // ClassCastException.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Each value must lie in 0 to getViewTypeCount() - 1: here 1 for pinned and 0
            // otherwise.
            return getItem(position).pinned ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ConversationItem item = getItem(position);
            Context context = parent.getContext();
            View row = convertView;
            // A presenter is built only for a newly inflated row and kept in its tag. A recycled
            // row reuses it, which the view types keep consistent.
            if (row == null) {
                row = LayoutInflater.from(context).inflate(R.layout.conversations_row, parent, false);
                ViewHolder holder = new ViewHolder(row);
                row.setTag(item.pinned
                        ? new ConversationListPinnedRowPresenter(context, reactionsCache, null, null, null, contactNameFormatter, botStore, listState, null, this, holder, systemServices, null, chatSettingsStore, localeHelper, null, groupParticipantsStore, abProps, messageStore, null, null, chatLockManager, null, draftStore, null, null, null, null, emojiLoader, null)
                        : new ConversationListRowPresenter(context, reactionsCache, null, null, null, contactNameFormatter, botStore, listState, null, this, holder, systemServices, null, chatSettingsStore, localeHelper, null, groupParticipantsStore, abProps, messageStore, null, null, chatLockManager, null, draftStore, null, null, emojiLoader, null));
            }
            // Looked up again on every bind, so a contact change shows once the list is redrawn.
            NotificationData contact = contactManager.getContact(item.jid);
            if (item.pinned) {
                ConversationListPinnedRowPresenter presenter = (ConversationListPinnedRowPresenter) row.getTag();
                // The pinned title is bound with the whole current row list, not just this chat.
                presenter.viewHolder.headerSection.bindTitle(contact, contactNameFormatter, chats);
                RowClickBinder.bind(row, presenter, item, 43);
                presenter.bindConversation(null, contact, null, item, null, Collections.emptyList(), 0);
            } else {
                ((ConversationListRowPresenter) row.getTag()).bindRow(new ConversationRowModel(item, contact, null));
            }
            // Set again on every bind, because a recycled row last showed a different chat.
            row.setOnLongClickListener(view -> toggleSelection(item.jid));
            // The activated state marks the row as selected. It is reset on every bind, so
            // recycled rows drop stale marks.
            row.setActivated(selectedConversations.contains(item.jid));
            bindPresence(row, item);
            return row;
        }
    }

    // Contact changes (ActionDispatcher 19): the rows show their contacts as they are now.
    private final app.activity.ActionDispatcher contactsObserver = new app.activity.ActionDispatcher(this, 19);

    /**
     * Static entry point that rebuilds the fragment's list. The null jid is harmless because
     * onChatChanged ignores it.
     */
    public static void refreshList(ConversationsFragment fragment) {
        fragment.onChatChanged(null);
    }

    // Styles: archived chats leave the list for a header row that opens them, at
    // the top or the bottom (yo.ArchiTop) and hidden by the mod's choice (yo.ArchiH); a row shows
    // whether its contact is online, as a dot and as a status (yo.onlineDotchat, yo.onlinechat).
    private void leaveOutArchived(List<ConversationItem> chats) {
        // Every chat in the store's archived set is removed from the list being built.
        Set<ChatItem> archived = chatStore.getArchived();
        chats.removeIf(chat -> archived.contains(chat.jid));
        // getView() is null before onCreateView returns and after the view is destroyed. The rows
        // are still filtered then, but the header is left alone.
        View view = getView();
        if (view == null) {
            return;
        }
        TextView header = view.findViewById(R.id.archived_header);
        // The header text carries the archived count, e.g. 3 archived chats format the string with
        // 3.
        header.setText(getString(R.string.archived_chats_header, archived.size()));
        // Hidden first. When nothing is archived it stays hidden; otherwise yo.ArchiH is handed
        // the header.
        header.setVisibility(View.GONE);
        if (!archived.isEmpty()) {
            yo.ArchiH(header);
        }
        ViewGroup parent = (ViewGroup) header.getParent();
        // Removing and re-adding on every rebuild moves the header to match yo.ArchiTop now. After
        // the removal, getChildCount() puts it last.
        parent.removeView(header);
        parent.addView(header, yo.ArchiTop(false) ? 0 : parent.getChildCount());
        // Tapping the header opens the archived chats screen. The listener is set again on each
        // rebuild.
        header.setOnClickListener(v -> startActivity(new Intent(getContext(), ArchivedConversationsActivity.class)));
    }

    private void bindPresence(View row, ConversationItem item) {
        // A chat counts as online when its jid is in the chat store's online set.
        boolean online = chatStore.online.contains(item.jid);
        // Each indicator shows only when the chat is online and the mod's matching switch is on.
        // Otherwise it is GONE, so a recycled row drops the previous chat's marks.
        row.findViewById(yo.getContactOnlineDotId()).setVisibility(online && yo.onlineDotchat() ? View.VISIBLE : View.GONE);
        row.findViewById(yo.getContactStatusStr()).setVisibility(online && yo.onlinechat() ? View.VISIBLE : View.GONE);
    }

    // Groups (GroupEventDispatcher 5): a group change shows the rows again.
    private final app.activity.GroupEventDispatcher groupsObserver = new app.activity.GroupEventDispatcher(this, 5);
}
