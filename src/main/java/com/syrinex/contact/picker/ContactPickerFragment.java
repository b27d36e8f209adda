/*
 * The shared contact picker. ContactPickerInjector writes its fields for
 * ActivityComponentImpl.injectContactPicker and injectContactPickerExtras; contactFilterField and
 * sorterField carry the names the picker's subclasses read.
 */
package com.syrinex.contact.picker;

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
import app.activity.MessageManager;
import app.activity.PhoneNumberFormatter;
import app.activity.RecentContacts;
import app.activity.StatusContacts;
import app.activity.SyncDialogs;

import androidx.fragment.app.Fragment;

public class ContactPickerFragment extends Fragment {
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
    public MessageManager optionalChatFeature;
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
    public MessageManager messageManager;
    public ContactSelectionLimits contactSelectionLimits;
    public SyncDialogs syncDialogs;

    // Contact changes (ActionDispatcher 9): reload is held back for every picker while reloadSuppressed.
    public static boolean reloadSuppressed;
    /** The picker's rows, read again from the stores by reload. */
    public android.widget.BaseAdapter adapter;

    public void reload() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Calls picker part: the picker's screen (a search field, the contacts, the add-to-call stub),
    // its picked contacts (all four views of one selection), multi-select up to multiselectLimit
    // (a pick past it is refused with the multiselectTitleRes toast) and the hooks its subclasses
    // extend.
    public java.util.HashSet selectedJidSet = new java.util.HashSet();
    public final java.util.LinkedHashMap<app.activity.ChatItem, app.activity.NotificationData> selectedMapField = new java.util.LinkedHashMap<>();
    public final java.util.Map selectionState = selectedMapField;
    public final java.util.List<app.activity.ChatItem> selectedContacts = new java.util.ArrayList<>();
    public java.util.List<app.activity.NotificationData> contacts = new java.util.ArrayList<>();
    public boolean hasSearch = true;
    public boolean hasHeader;
    public boolean multiSelectEnabled;
    public int multiselectLimit;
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

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle bundle) {
        android.content.Context context = inflater.getContext();
        android.widget.LinearLayout root = new android.widget.LinearLayout(context);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.EditText search = new android.widget.EditText(context);
        search.setId(com.syrinex.R.id.contact_picker_search);
        search.setHint(com.syrinex.R.string.contact_picker_search_hint);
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
        contactAdapter = createAdapter();
        list.setAdapter(contactAdapter);
        root.addView(list, new android.widget.LinearLayout.LayoutParams(-1, 0, 1));
        android.widget.Button addToCall = new android.widget.Button(context);
        addToCall.setId(com.syrinex.R.id.add_to_call_button_stub);
        addToCall.setText(com.syrinex.R.string.call_add_to_call);
        root.addView(addToCall);
        onQueryChanged(null);
        return root;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        onViewCreated(bundle, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        onStart(getArguments());
    }

    public void onStart(android.os.Bundle bundle) {
    }

    public void onViewCreated(android.os.Bundle bundle, android.view.View view) {
    }

    public app.activity.BaseContactAdapter createAdapter() {
        return new app.activity.BaseContactAdapter(this, selectedJidSet);
    }

    public void initMultiSelect() {
    }

    public boolean onBackPressed() {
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
            String name = contact.name != null ? contact.name : "";
            if (query == null || name.toLowerCase().contains(query.toLowerCase()) || contact.chatJid.getRawString().contains(query)) {
                contacts.add(contact);
            }
        }
        if (contactAdapter != null) {
            contactAdapter.notifyDataSetChanged();
        }
    }

    /** A tap picks or unpicks the contact; a pick past the limit is refused. */
    public void onContactRowClick(android.view.View view, app.activity.NotificationData contact) {
        com.syrinex.jid.UserJid jid = (com.syrinex.jid.UserJid) contact.chatJid;
        if (selectedMapField.containsKey(jid)) {
            onContactDeselected(jid);
        } else if (selectedMapField.size() >= multiselectLimit) {
            android.widget.Toast.makeText(requireContext(), getResources().getQuantityString(multiselectTitleRes, multiselectLimit, multiselectLimit), android.widget.Toast.LENGTH_SHORT).show();
            return;
        } else {
            selectedMapField.put(jid, contact);
            onContactSelected(jid);
        }
    }

    public void onContactSelected(com.syrinex.jid.UserJid jid) {
        selectedJidSet.add(jid);
        selectedContacts.add(jid);
        contactAdapter.notifyDataSetChanged();
    }

    public void onContactDeselected(com.syrinex.jid.UserJid jid) {
        selectedMapField.remove(jid);
        selectedJidSet.remove(jid);
        selectedContacts.remove(jid);
        contactAdapter.notifyDataSetChanged();
    }
}
