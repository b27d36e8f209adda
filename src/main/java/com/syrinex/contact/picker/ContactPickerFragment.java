/*
 * The shared contact picker. ContactPickerInjector writes its fields for
 * ActivityComponentImpl.injectContactPicker and injectContactPickerExtras; contactFilterField and
 * sorterField carry the names the picker's subclasses read.
 */
package com.syrinex.contact.picker;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.activity.AbExperiments;
import app.activity.AbProps;
import app.activity.BotStore;
import app.activity.BroadcastListStore;
import app.activity.ChatItem;
import app.activity.ChatRecord;
import app.activity.ContactCache;
import app.activity.ContactItem;
import app.activity.ContactManager;
import app.activity.DbPool;
import app.activity.DummyItem;
import app.activity.EmptyState;
import app.activity.ForwardContactsLoader;
import app.activity.ForwardResult;
import app.activity.GeneratedComponentManager;
import app.activity.GroupInfo;
import app.activity.JidResolver;
import app.activity.ListState;
import app.activity.LocaleHelper;
import app.activity.MessageSender;
import app.activity.NotificationData;
import app.activity.ReactionsCache;
import app.activity.SectionHeader;
import app.activity.SelectionHandler;
import app.activity.SingletonHolder;
import app.activity.SortOrder;

import com.syrinex.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import app.activity.BlockListHelper;
import app.activity.BrowseDataSource;
import app.activity.ChatNotifier;
import app.activity.ContactFilter;
import app.activity.ContactListConfig;
import app.activity.ContactNameFormatter;
import app.activity.ContactPickerConfig;
import app.activity.ContactPickerFilter;
import app.activity.ContactPickerListener;
import app.activity.ContactPickerLogger;
import app.activity.ContactPickerViewModelFactory;
import app.activity.ContactSelectionLimits;
import app.activity.ContactSorter;
import app.activity.ContactsLoader;
import app.activity.ContactsPermissionHelper;
import app.activity.ContactsSearch;
import app.activity.ContextualHelpManager;
import app.activity.InviteManager;
import app.activity.PhoneNumberFormatter;
import app.activity.RecentContacts;
import app.activity.StatusContacts;
import app.activity.SyncDialogs;

import app.activity.FragmentResourcesHelper;
import java.util.Optional;

/**
 * Two screens share this fragment: the forward picker, and the call picker that is built when
 * multiSelectEnabled is true. Each keeps its own selection: forward picks live in
 * selectionHandler, and call picks live in selectedMapField and its mirrors. onCreate calls
 * initMultiSelect before any view is made, so a subclass can switch the mode and the limits there.
 */
public class ContactPickerFragment extends FragmentResourcesHelper {
    public ContactPickerListener listener;
    public ChatNotifier chatNotifier;
    public ContactFilter contactFilterField;
    public ContactNameFormatter contactNameFormatter;
    public ContactSorter sorterField;
    public RecentContacts recentContacts;
    public ContactPickerFilter contactPickerFilter;
    public BlockListHelper blockListHelper;
    public ContextualHelpManager contextualHelpManager;
    public ContactsPermissionHelper contactsPermissionHelper;
    public Optional optionalChatFeature;
    public ContactPickerLogger contactPickerLogger;
    public InviteManager inviteManager;
    public ContactsLoader contactsLoader;
    public ContactsSearch contactsSearch;
    public BrowseDataSource browseDataSource;
    public StatusContacts statusContacts;
    public ContactListConfig contactListConfig;
    public ContactPickerViewModelFactory viewModelFactory;
    public PhoneNumberFormatter phoneNumberFormatter;
    public ContactPickerConfig contactPickerConfig;
    public Optional messageManager;
    public ContactSelectionLimits contactSelectionLimits;
    public SyncDialogs syncDialogs;

    // Contact changes (ActionDispatcher 9, registered while the view lives) reload the forward rows;
    // reload is held back for every picker while reloadSuppressed.
    public static boolean reloadSuppressed;
    /**
     * Made with the fragment, registered in onViewCreated and unregistered in onDestroyView, so
     * contact changes reach it only while a view exists.
     */
    private final app.activity.ActionDispatcher contactsObserver = new app.activity.ActionDispatcher(this, 9);
    // The calls view's rows are redrawn on contact changes (ActionDispatcher 15) while it lives.
    private final app.activity.Holder callsHolder = new app.activity.Holder();
    /**
     * The holder gets its adapter in createCallsView, which is also where this observer is
     * registered; in forward mode it is never registered.
     */
    private final app.activity.ActionDispatcher callsObserver = new app.activity.ActionDispatcher(callsHolder, 15);

    /**
     * Reruns the load with the current query text; forwardList is set only by the forward view, so
     * in call mode this does nothing.
     */
    public void reload() {
        if (forwardList != null) {
            loadForward(query.getText().toString());
        }
    }

    private app.activity.ContactObservers contactObservers() {
        // requireContext throws when the fragment is detached, so this lookup works only while the
        // fragment is attached.
        return ((ContactManager) app.activity.ChannelScreen.graph(requireContext()).contactManagerProvider.get()).observers;
    }

    @Override
    public void onDestroyView() {
        contactObservers().unregister(contactsObserver);
        contactObservers().unregister(callsObserver);
        super.onDestroyView();
    }

    // Forward picker part: the chats to forward a message or a shared text to. ForwardContactsLoader
    // builds the rows (frequently contacted, recent chats, other contacts) for the typed query;
    // tapping a chat row picks or unpicks it (a pick past the stock limit, which yo.fwd_lim may raise,
    // is refused with the picker's toast), and send hands forwardText to every picked chat.
    public static final int FORWARD_LIMIT = 5;
    public final SelectionHandler selectionHandler = new SelectionHandler();
    /** The text the picked chats receive: the forwarded message's, or the text shared into the app. */
    public String forwardText;
    public ForwardContactsLoader forwardLoader;
    public final ArrayList<Object> forwardRows = new ArrayList<>();
    public ListView forwardList;
    public EditText query;

    /** The call participant picker (multi-select, see initMultiSelect) shows its own screen; the forward picker this one. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // multiSelectEnabled is read here, after onCreate's initMultiSelect, and it decides which
        // screen is built.
        return multiSelectEnabled ? createCallsView(inflater) : createForwardView(inflater, container);
    }

    private View createForwardView(LayoutInflater inflater, ViewGroup container) {
        // The inflated layout must provide android.R.id.list, search_src_text and send, which are
        // looked up below.
        View root = inflater.inflate(R.layout.contact_picker, container, false);
        forwardList = root.findViewById(android.R.id.list);
        // The adapter wraps forwardRows itself, so showForwardResult only has to change that list
        // and notify; getView replaces each row's text with rowText.
        forwardList.setAdapter(new ArrayAdapter<Object>(requireContext(), android.R.layout.simple_list_item_1, forwardRows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(rowText(getItem(position)));
                return row;
            }
        });
        forwardList.setOnItemClickListener((parent, view, position, id) -> {
            Object row = forwardRows.get(position);
            // Only chat rows react to a tap; header, empty-state and dummy rows ignore it.
            if (row instanceof ContactItem) {
                ChatItem jid = ((ContactItem) row).contact.chatJid;
                int limit = com.syrinex.yo.yo.fwd_lim(FORWARD_LIMIT);
                // With a limit of 5 and 5 chats picked, tapping a sixth shows the toast and
                // changes nothing, while tapping a picked one still unpicks it, because isSelected
                // is checked first.
                if (!selectionHandler.isSelected(jid) && selectionHandler.selected.size() >= limit) {
                    Toast.makeText(requireContext(), getResources().getQuantityString(R.plurals.plurals0192, limit, limit), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The notify that follows redraws the rows, so the tick mark follows the pick.
                selectionHandler.toggle(jid);
                ((ArrayAdapter) forwardList.getAdapter()).notifyDataSetChanged();
            }
        });
        query = root.findViewById(R.id.search_src_text);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Every edit starts a fresh load for the whole text, and loadForward cancels the
                // load before it.
                loadForward(text.toString());
            }
        });
        root.findViewById(R.id.send).setOnClickListener(view -> sendForward());
        // An empty query loads the first rows as soon as the view is made.
        loadForward("");
        return root;
    }

    /** A row's line: a title, a chat's name (ticked when picked) or a hint. */
    public String rowText(Object row) {
        if (row instanceof SectionHeader) {
            return ((SectionHeader) row).title;
        }
        if (row instanceof ContactItem) {
            NotificationData contact = ((ContactItem) row).contact;
            // A picked chat gets a "✓ " prefix before its display name.
            return (selectionHandler.isSelected(contact.chatJid) ? "\u2713 " : "") + new ListState().getDisplayName(contact);
        }
        if (row instanceof EmptyState) {
            return ((EmptyState) row).text;
        }
        // Any other kind of row shows as an empty line.
        return row instanceof DummyItem ? ((DummyItem) row).text : "";
    }

    /** Starts a load of the rows for query, in place of one still running. */
    public void loadForward(String query) {
        if (forwardLoader != null) {
            // The older loader is cancelled first, so only the latest query's loader is left
            // running and held in forwardLoader.
            forwardLoader.cancel();
        }
        forwardLoader = newForwardLoader(query);
        forwardLoader.start();
    }

    /** The loader in forward mode over the app's chats and contacts: frequent first, then every chat newest first. */
    public ForwardContactsLoader newForwardLoader(String query) {
        // All three queries run on the calling thread against the readable database, before the
        // loader is made.
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        BotStore botStore = (BotStore) graph.botStoreProvider.get();
        AbProps abProps = (AbProps) graph.abPropsProvider.get();
        SQLiteDatabase db = ((DbPool) graph.dbPoolProvider.get()).getReadableDatabase();
        ArrayList<NotificationData> all = new ArrayList<>();
        GroupInfo chats = new GroupInfo(null);
        // Chats come newest first by sort_timestamp; each keeps its rowid and timestamp in a
        // ChatRecord, and its jid is added to chats.
        try (Cursor cursor = db.rawQuery("SELECT rowid, jid, sort_timestamp FROM chats ORDER BY sort_timestamp DESC", null)) {
            while (cursor.moveToNext()) {
                NotificationData contact = botStore.getContact(ContactManager.jidOf(cursor.getString(1)));
                contact.chatRecord = new ChatRecord(cursor.getLong(0), cursor.getLong(2));
                all.add(contact);
                chats.jids.add(contact.chatJid);
            }
        }
        // Contacts that have no chat are appended after all the chats, so all lists the chats
        // first and then the rest.
        try (Cursor cursor = db.rawQuery("SELECT jid FROM contacts WHERE jid NOT IN (SELECT jid FROM chats)", null)) {
            while (cursor.moveToNext()) {
                all.add(botStore.getContact(ContactManager.jidOf(cursor.getString(0))));
            }
        }
        ArrayList<NotificationData> frequent = new ArrayList<>();
        // The three chats with the most own messages (from_me = 1) lead, with ties broken by the
        // latest message: chats with 40, 40 and 12 sent messages put the 40 with the newer message
        // first.
        try (Cursor cursor = db.rawQuery("SELECT chat_jid FROM messages WHERE from_me = ? GROUP BY chat_jid ORDER BY COUNT(*) DESC, MAX(timestamp) DESC LIMIT ?", new String[] {"1", "3"})) {
            while (cursor.moveToNext()) {
                for (NotificationData contact : all) {
                    // A contact joins frequent when its jid's user part equals the chat_jid value;
                    // the outer loop keeps the ranking order.
                    if (contact.chatJid.user.equals(cursor.getString(0))) {
                        frequent.add(contact);
                    }
                }
            }
        }
        // The typed query, the chats group, and the frequent and all lists built above are handed
        // to the loader together with this fragment.
        return new ForwardContactsLoader((ContactCache) graph.contactCacheProvider.get(), (ReactionsCache) graph.reactionsCacheProvider.get(), botStore, null,
                (ListState) graph.listStateProvider.get(), this, null, new BroadcastListStore(), (LocaleHelper) graph.localeHelperProvider.get(), new SortOrder(), abProps,
                new JidResolver(), null, chats, new AbExperiments(abProps), query, new HashSet(), Collections.singletonList(0), frequent, all,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, null,
                false, true, false, false, false, true, true, false, false, true, false, false, false, false, false, false, false, false);
    }

    /** Shows the rows of a load (the interim ones first, then the final ones). */
    public void showForwardResult(ForwardResult result) {
        // The list is changed in place because the adapter holds this same object; it is cleared
        // first so a load's rows replace the old ones instead of adding to them.
        forwardRows.clear();
        forwardRows.addAll(result.rows);
        ((ArrayAdapter) forwardList.getAdapter()).notifyDataSetChanged();
    }

    /** Sends forwardText to every picked chat and closes the picker; with none picked nothing happens. */
    public void sendForward() {
        // The count is taken before sending so the toast's plural matches: 3 picked shows the
        // quantity string for 3.
        int count = selectionHandler.selected.size();
        if (count == 0) {
            return;
        }
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        MessageSender sender = (MessageSender) graph.messageSenderProvider.get();
        for (ChatItem jid : selectionHandler.selected) {
            // Every picked chat gets the same forwardText through MessageSender.
            sender.send(jid, forwardText);
        }
        Toast.makeText(requireContext(), getResources().getQuantityString(R.plurals.forward_sent, count, count), Toast.LENGTH_SHORT).show();
        // The host activity is finished, closing the picker, right after the sends are handed
        // over.
        requireActivity().finish();
    }

    // Calls picker part: the picker's screen (a search field, the contacts, the add-to-call stub),
    // its picked contacts (all four views of one selection), multi-select up to multiselectLimit
    // (a pick past it is refused with the multiselectTitleRes toast) and the hooks its subclasses
    // extend.
    public java.util.HashSet selectedJidSet = new java.util.HashSet();
    /**
     * Insertion order keeps picks in the order they were made; this map decides whether a tap
     * picks or unpicks, and its size is checked against multiselectLimit.
     */
    public final java.util.LinkedHashMap<app.activity.ChatItem, app.activity.NotificationData> selectedMapField = new java.util.LinkedHashMap<>();
    /**
     * The same map object under a second name, so it needs no separate update.
     */
    public final java.util.Map selectionState = selectedMapField;
    /**
     * Picked jids in pick order; onContactSelected and onContactDeselected keep this list and
     * selectedJidSet in step with the map.
     */
    public final java.util.List<app.activity.ChatItem> selectedContacts = new java.util.ArrayList<>();
    /**
     * Refilled in place by onQueryChanged on every search.
     */
    public java.util.List<app.activity.NotificationData> contacts = new java.util.ArrayList<>();
    public boolean hasSearch = true;
    public boolean hasHeader;
    public boolean multiSelectEnabled;
    /**
     * Left at 0, every new pick is refused, since even an empty selection has size 0 >= 0.
     */
    public int multiselectLimit;
    /**
     * A plurals resource id: the refusal toast picks its wording by multiselectLimit and inserts
     * that number.
     */
    public int multiselectTitleRes;
    public android.view.View searchBar;
    public app.activity.AbProps abProps;
    public app.activity.LocaleHelper localeHelperField;
    public app.activity.BotStore botStoreField;
    public app.activity.CrashLogs crashLogsField;
    public app.activity.SearchState searchStateField;
    public app.activity.DisplaySettings displaySettingsField;
    public app.activity.RowFormatter rowFormatterField;
    public app.activity.ContactInfoHelper contactInfoHelperField;
    public app.activity.RowDecorator rowDecorator;
    public app.activity.ContactLabels selectedLabelsField;
    public app.activity.ContactCache contactCacheField;
    public app.activity.PhotoLoader photoLoaderField;
    public app.activity.ViewHolderFactory viewHolderFactoryField;
    private app.activity.BaseContactAdapter contactAdapter;

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        initMultiSelect();
    }

    private android.view.View createCallsView(android.view.LayoutInflater inflater) {
        android.content.Context context = inflater.getContext();
        android.widget.LinearLayout root = new android.widget.LinearLayout(context);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.EditText search = new android.widget.EditText(context);
        search.setId(com.syrinex.R.id.contact_picker_search);
        search.setHint(com.syrinex.R.string.contact_picker_search_hint);
        // Each change of the search text reruns onQueryChanged with the full text.
        search.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
                onQueryChanged(text.toString());
            }

            public void afterTextChanged(android.text.Editable text) {
            }
        });
        searchBar = search;
        root.addView(search);
        android.widget.ListView list = new android.widget.ListView(context);
        list.setId(com.syrinex.R.id.contact_picker_list);
        // The adapter is set before onQueryChanged(null) below so the first fill is drawn, and it
        // is shared with callsHolder so callsObserver can redraw it.
        contactAdapter = createAdapter();
        list.setAdapter(contactAdapter);
        callsHolder.adapter = contactAdapter;
        contactObservers().register(callsObserver);
        // A width of -1 is MATCH_PARENT, and a height of 0 with weight 1 lets the list fill the
        // space between the search field and the add-to-call button.
        root.addView(list, new android.widget.LinearLayout.LayoutParams(-1, 0, 1));
        android.widget.Button addToCall = new android.widget.Button(context);
        addToCall.setId(com.syrinex.R.id.add_to_call_button_stub);
        addToCall.setText(com.syrinex.R.string.call_add_to_call);
        root.addView(addToCall);
        // null fills the list with every saved contact.
        onQueryChanged(null);
        return root;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        contactObservers().register(contactsObserver);
        // The contacts observer is registered in either mode, then the overload hook gets the
        // bundle and the view in swapped order for subclasses.
        onViewCreated(bundle, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The hook gets the fragment's arguments, which are null when none were set.
        onStart(getArguments());
    }

    public void onStart(android.os.Bundle bundle) {
    }

    public void onViewCreated(android.os.Bundle bundle, android.view.View view) {
    }

    public app.activity.BaseContactAdapter createAdapter() {
        // The adapter receives the selectedJidSet that onContactSelected and onContactDeselected
        // update.
        return new app.activity.BaseContactAdapter(this, selectedJidSet);
    }

    public void initMultiSelect() {
    }

    public boolean onBackPressed() {
        // Returns false: back presses are not consumed by the picker itself.
        return false;
    }

    public void onCallSuggestionsUpdated(app.activity.SuggestionUpdate update) {
    }

    public void onSearchFinished(app.activity.SearchResult result) {
    }

    public void onSearchVisibilityChanged(boolean visible) {
    }

    /** Lists the saved contacts whose name or number holds the query (all for none). */
    public void onQueryChanged(String query) {
        app.activity.SingletonHolder graph = (app.activity.SingletonHolder) ((app.activity.GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        contacts.clear();
        for (app.activity.NotificationData contact : ((app.activity.ContactManager) graph.contactManagerProvider.get()).getContacts()) {
            // A null name counts as empty, so such a contact can match only by its number; name
            // matching ignores case but the jid match does not: "ann" matches "Anna", "555"
            // matches a jid holding 555, and an empty query matches all.
            String name = contact.name != null ? contact.name : "";
            if (query == null || name.toLowerCase().contains(query.toLowerCase()) || contact.chatJid.getRawString().contains(query)) {
                contacts.add(contact);
            }
        }
        // The adapter is null until createCallsView makes it, so a call before then only fills
        // contacts.
        if (contactAdapter != null) {
            contactAdapter.notifyDataSetChanged();
        }
    }

    /** A tap picks or unpicks the contact; a pick past the limit is refused. */
    public void onContactRowClick(android.view.View view, app.activity.NotificationData contact) {
        com.syrinex.jid.UserJid jid = (com.syrinex.jid.UserJid) contact.chatJid;
        // An already-picked contact is unpicked before the limit is checked, so a full selection
        // can always shrink: with a limit of 3 and 3 picked, tapping a picked one removes it,
        // while tapping a new one shows the toast.
        if (selectedMapField.containsKey(jid)) {
            onContactDeselected(jid);
        } else if (selectedMapField.size() >= multiselectLimit) {
            android.widget.Toast.makeText(requireContext(), getResources().getQuantityString(multiselectTitleRes, multiselectLimit, multiselectLimit), android.widget.Toast.LENGTH_SHORT).show();
            return;
        } else {
            // The map is filled here, before onContactSelected, so an override already sees the
            // new pick in it; on an unpick, onContactDeselected removes the entry itself.
            selectedMapField.put(jid, contact);
            onContactSelected(jid);
        }
    }

    public void onContactSelected(com.syrinex.jid.UserJid jid) {
        selectedJidSet.add(jid);
        selectedContacts.add(jid);
        // notifyDataSetChanged uses the adapter that createCallsView makes, so these two methods
        // rely on the calls view having been built.
        contactAdapter.notifyDataSetChanged();
    }

    public void onContactDeselected(com.syrinex.jid.UserJid jid) {
        selectedMapField.remove(jid);
        selectedJidSet.remove(jid);
        // ArrayList.remove(Object) drops the first equal entry; onContactRowClick adds a jid only
        // when the map lacks it.
        selectedContacts.remove(jid);
        contactAdapter.notifyDataSetChanged();
    }
}
