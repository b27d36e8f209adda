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
}
