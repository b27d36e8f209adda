/*
 * The shared part of the contact pickers' loaders: the picker's contact lists (allContacts, the
 * frequently contacted chatContacts), the typed query, the jids already in the chat (existingJids),
 * the types of the messages being sent (messageTypes) and the picker's selection (selectedItems),
 * with the query filter and the section helpers the loaders build their rows with. The picker is
 * held weakly (fragmentRef) so a closed screen is not kept alive by a running load.
 */
package app.activity;

import android.text.TextUtils;

import com.syrinex.R;
import com.syrinex.contact.picker.ContactPickerFragment;
import com.syrinex.yo.yo;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class ContactLoaderBase extends LoaderTask {
    public final ReactionsCache reactionsCache;
    public final BotStore botStore;
    public final ContactSource contactSource;
    public final ListState listState;
    public final Reference fragmentRef;
    public final LocaleHelper localeHelper;
    public final String query;
    public final Set existingJids;
    public final AbstractCollection messageTypes;
    public final List chatContacts;
    public final List allContacts;
    public final AbstractCollection selectedItems;

    public ContactLoaderBase(ReactionsCache reactionsCache, BotStore botStore, ContactSource contactSource, ListState listState, ContactPickerFragment fragment, LocaleHelper localeHelper, String query, Set existingJids, List messageTypes, List chatContacts, List allContacts, Set selection) {
        this.reactionsCache = reactionsCache;
        this.botStore = botStore;
        this.contactSource = contactSource;
        this.listState = listState;
        this.fragmentRef = new WeakReference<>(fragment);
        this.localeHelper = localeHelper;
        this.query = query;
        this.existingJids = existingJids;
        this.messageTypes = new ArrayList(messageTypes);
        this.chatContacts = chatContacts;
        this.allContacts = allContacts;
        this.selectedItems = selection == null ? null : new ArrayList(selection);
    }

    /** The picker's result goes to the picker when it is still there. */
    @Override
    public void onUpdate(Object update) {
        onResult(update);
    }

    @Override
    public void onResult(Object result) {
        ContactPickerFragment fragment = (ContactPickerFragment) fragmentRef.get();
        if (fragment != null && fragment.isAttached()) {
            fragment.showForwardResult((ForwardResult) result);
        }
    }

    /** Whether a query is typed, so rows must match it. */
    public boolean shouldFilter() {
        return !TextUtils.isEmpty(query);
    }

    /** With filter on, only contacts whose name or number contains the query (any case). */
    public boolean shouldInclude(NotificationData contact, boolean filter) {
        if (!filter) {
            return true;
        }
        String needle = query.toLowerCase(Locale.ROOT);
        return listState.getDisplayName(contact).toLowerCase(Locale.ROOT).contains(needle) || contact.chatJid.user.contains(needle);
    }

    /** Moves the chats of source that are unplaced, eligible and not hidden into out, marking them placed (or skipped). */
    public void addChats(List source, List out, Set addedJids, Set skippedJids, boolean filter) {
        for (Object item : source) {
            NotificationData contact = (NotificationData) item;
            ChatItem jid = contact.chatJid;
            if (addedJids.contains(jid) || skippedJids.contains(jid) || !yo.showHiddenInForward() && yo.H3T(jid)
                    || !AnimatorArrayUtil.isEligible(listState, contact, selectedItems)) {
                continue;
            }
            addedJids.add(jid);
            if (shouldInclude(contact, filter)) {
                out.add(contact);
            } else {
                skippedJids.add(jid);
            }
        }
    }

    /** Appends a titled section; a section that heads the list under another title (untitled) gets no header. */
    public void addSection(List items, List section, int title, boolean untitled) {
        if (section.isEmpty()) {
            return;
        }
        ContactPickerFragment fragment = (ContactPickerFragment) fragmentRef.get();
        if (!untitled && fragment != null && fragment.isAttached()) {
            ForwardContactsLoader.addHeader(fragment, (AbstractCollection) items, title);
        }
        appendContacts(items, section);
    }

    /** Heads the other contacts with their title when sections stand above them. */
    public void addDefaultSections(List items, List frequent, List recent, List groups, List contacts) {
        ContactPickerFragment fragment = (ContactPickerFragment) fragmentRef.get();
        if (!contacts.isEmpty() && !items.isEmpty() && fragment != null && fragment.isAttached()) {
            ForwardContactsLoader.addHeader(fragment, (AbstractCollection) items, R.string.str087b);
        }
    }

    public static void appendContacts(List items, List contacts) {
        for (Object contact : contacts) {
            items.add(new ContactItem((NotificationData) contact));
        }
    }

    /** The line shown when no row matches. */
    public String getEmptyText(ContactPickerFragment fragment) {
        return shouldFilter() ? fragment.getString(R.string.picker_no_match, query) : fragment.getString(R.string.picker_no_chats);
    }

    /** The user's own chat may be listed once the user is registered. */
    public boolean isCurrentContactAllowed() {
        return reactionsCache.isCoreReady();
    }
}
