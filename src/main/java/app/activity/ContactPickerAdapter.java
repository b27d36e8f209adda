/*
 * The group-call picker's list adapter (VoipContactPickerFragment.createAdapter). Of its arguments
 * the rows need only the picker and its picked jids; the rest are the picker's helpers and flags,
 * which it takes as the picker hands them over.
 */
package app.activity;

import com.syrinex.contact.picker.ContactPickerFragment;

import java.util.Set;

public class ContactPickerAdapter extends BaseContactAdapter {
    public ContactPickerAdapter(ContactFilter contactFilter, CrashLogs crashLogs, ContactInfoHelper contactInfoHelper, RowFormatter rowFormatter, CallSuggestions suggestions, ContactSorter sorter, BotStore botStore, ContactPickerFragment fragment, RowDecorator decorator, ContactCache contactCache, ViewHolderFactory viewHolderFactory, PhotoLoader photoLoader, AbProps abProps, Object unused, DisplaySettings displaySettings, SearchState searchState, ContactLabels selectedLabels, Set selectedJids, boolean f0, boolean f1, boolean f2, boolean f3, boolean f4, boolean f5, boolean searchEnabled, boolean headerEnabled, boolean f6, boolean f7, boolean f8, boolean f9, boolean f10, boolean f11) {
        super(fragment, selectedJids);
    }
}
