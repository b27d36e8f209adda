/*
 * Writes the fields of a contact picker, one method per field, for the screen component's
 * injectContactPicker and injectContactPickerExtras. The filter and the sorter go to
 * contactFilterField and sorterField, the names the picker's subclasses read.
 */
package app.activity;

import com.syrinex.contact.picker.ContactPickerFragment;
import java.util.Optional;

/**
 * Holds only static setters. None of them reads a field or checks its argument, so calling one
 * again replaces the earlier value, and a null argument is stored as null.
 */
public final class ContactPickerInjector {
    /**
     * The constructor is private and empty, so no instance is ever made; callers reach every
     * setter through the class.
     */
    private ContactPickerInjector() {
    }

    /**
     * This takes the value first and the fragment second. The setters here mix both argument
     * orders, so a caller must match each signature rather than assume one pattern.
     */
    public static void injectListener(ContactPickerListener contactPickerListener, ContactPickerFragment fragment) {
        fragment.listener = contactPickerListener;
    }

    public static void injectChatNotifier(ChatNotifier chatNotifier, ContactPickerFragment fragment) {
        fragment.chatNotifier = chatNotifier;
    }

    /**
     * Here the fragment comes first, the opposite of injectListener and injectChatNotifier,
     * although both kinds of setter only assign one field.
     */
    public static void injectContactFilter(ContactPickerFragment fragment, ContactFilter contactFilter) {
        fragment.contactFilterField = contactFilter;
    }

    public static void injectContactNameFormatter(ContactPickerFragment fragment, ContactNameFormatter contactNameFormatter) {
        fragment.contactNameFormatter = contactNameFormatter;
    }

    public static void injectContactSorter(ContactPickerFragment fragment, ContactSorter contactSorter) {
        fragment.sorterField = contactSorter;
    }

    public static void injectRecentContacts(ContactPickerFragment fragment, RecentContacts recentContacts) {
        fragment.recentContacts = recentContacts;
    }

    public static void injectContactPickerFilter(ContactPickerFilter contactPickerFilter, ContactPickerFragment fragment) {
        fragment.contactPickerFilter = contactPickerFilter;
    }

    public static void injectBlockListHelper(ContactPickerFragment fragment, BlockListHelper blockListHelper) {
        fragment.blockListHelper = blockListHelper;
    }

    public static void injectContextualHelpManager(ContactPickerFragment fragment, ContextualHelpManager contextualHelpManager) {
        fragment.contextualHelpManager = contextualHelpManager;
    }

    public static void injectContactsPermissionHelper(ContactPickerFragment fragment, ContactsPermissionHelper contactsPermissionHelper) {
        fragment.contactsPermissionHelper = contactsPermissionHelper;
    }

    /**
     * The Optional is stored as given, wrapper and all, so the fragment must unwrap it and may
     * find it empty. Being a raw Optional, its element type is not checked when it is stored.
     */
    public static void injectOptionalChatFeature(Optional optionalChatFeature, ContactPickerFragment fragment) {
        fragment.optionalChatFeature = optionalChatFeature;
    }

    public static void injectContactPickerLogger(ContactPickerFragment fragment, ContactPickerLogger contactPickerLogger) {
        fragment.contactPickerLogger = contactPickerLogger;
    }

    public static void injectInviteManager(ContactPickerFragment fragment, InviteManager inviteManager) {
        fragment.inviteManager = inviteManager;
    }

    /**
     * The value comes first again, as in injectListener, injectChatNotifier and
     * injectContactPickerFilter.
     */
    public static void injectContactsLoader(ContactsLoader contactsLoader, ContactPickerFragment fragment) {
        fragment.contactsLoader = contactsLoader;
    }

    public static void injectContactsSearch(ContactPickerFragment fragment, ContactsSearch contactsSearch) {
        fragment.contactsSearch = contactsSearch;
    }

    public static void injectBrowseDataSource(ContactPickerFragment fragment, BrowseDataSource browseDataSource) {
        fragment.browseDataSource = browseDataSource;
    }

    public static void injectStatusContacts(ContactPickerFragment fragment, StatusContacts statusContacts) {
        fragment.statusContacts = statusContacts;
    }

    public static void injectContactListConfig(ContactPickerFragment fragment, ContactListConfig contactListConfig) {
        fragment.contactListConfig = contactListConfig;
    }

    public static void injectViewModelFactory(ContactPickerViewModelFactory contactPickerViewModelFactory, ContactPickerFragment fragment) {
        fragment.viewModelFactory = contactPickerViewModelFactory;
    }

    public static void injectPhoneNumberFormatter(ContactPickerFragment fragment, PhoneNumberFormatter phoneNumberFormatter) {
        fragment.phoneNumberFormatter = phoneNumberFormatter;
    }

    public static void injectContactPickerConfig(ContactPickerFragment fragment, ContactPickerConfig contactPickerConfig) {
        fragment.contactPickerConfig = contactPickerConfig;
    }

    /**
     * Like injectOptionalChatFeature, this keeps a raw Optional as is, so whatever reads
     * messageManager casts the unwrapped value itself.
     */
    public static void injectMessageManager(Optional messageManager, ContactPickerFragment fragment) {
        fragment.messageManager = messageManager;
    }

    public static void injectContactSelectionLimits(ContactPickerFragment fragment, ContactSelectionLimits contactSelectionLimits) {
        fragment.contactSelectionLimits = contactSelectionLimits;
    }

    /**
     * The last setter also takes the value first. Its field is assigned with nothing else run, so
     * any setup the dialogs need happens elsewhere.
     */
    public static void injectSyncDialogs(SyncDialogs syncDialogs, ContactPickerFragment fragment) {
        fragment.syncDialogs = syncDialogs;
    }
}
