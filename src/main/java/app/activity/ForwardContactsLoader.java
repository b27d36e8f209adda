/*
 * Builds, on a background task, the ordered row list for a contact picker used when forwarding or
 * picking chats. The rows are section headers, frequent and recent chats, groups, other contacts,
 * suggested groups, a status row, favorites and an empty-state row. doInBackground draws
 * candidates from the base class's contact lists and from groupInfo, broadcastList,
 * recentContacts, groupContacts and favoriteContacts. Every phase shares two sets: addedJids
 * (already placed, so a jid shows once) and skippedJids (rejected, so it is never reconsidered).
 * An interim result is published once the main sections exist, and favorites are appended before
 * the final return. Cancellation checks between phases end the work early and return the rows
 * built so far.
 */
package app.activity;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.syrinex.R;
import com.syrinex.contact.picker.ContactPickerFragment;
import com.syrinex.yo.yo;
import com.syrinex.jid.GroupJid;
import com.syrinex.jid.Jid;

import java.lang.ref.Reference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

// forwarding contact screen loader
public class ForwardContactsLoader extends ContactLoaderBase {
    /**
     * Set once from the base class's selectedItems: true when that collection is non-null and
     * non-empty. Several section choices below branch on it.
     */
    public final  boolean hasExistingChats;
    public final  AbProps abProps;
    public  final  AbExperiments abExperiments;
    public final  BotStore botStore;
    public final  BroadcastListStore broadcastList;
    public final  ChatItem initialJid;
    public final  ContactCache contactCache;
    /**
     * May be null. When the query is empty, addContacts drops these jids outright; while searching
     * it puts matches into excludedMatches, which is appended after the sorted recent chats.
     */
    public final  Set excludedJids;
    public final  GroupInfo groupInfo;
    public final  HeaderInfo headerInfo;
    public final  JidResolver jidResolver;
    public final  SortOrder sortOrder;
    /**
     * Walked only when building favorites; non-contact entries are grouped by display name into
     * section rows.
     */
    public final  List favoriteContacts;
    /**
     * Passed to addChats to fill the groups section when broadcasts, suggestions, frequent or
     * invites are shown.
     */
    public final  List groupContacts;
    /**
     * Source of the suggested-groups list, walked only when showSuggested with existing chats, or
     * when showCurrentChat is set.
     */
    public final  List recentContacts;
    public final  boolean forwardMode;
    public final  boolean hideSelf;
    public final  boolean showAll;
    public final  boolean showAllChats;
    public final  boolean showBroadcasts;
    public final  boolean showCurrentChat;
    public final  boolean showFrequent;
    public final  boolean showGroups;
    public final  boolean showHeader;
    public final  boolean showInvites;
    public final  boolean showLabels;
    public final  boolean showMyStatus;
    public final  boolean showNewContacts;
    public final  boolean showRecentChats;
    public final  boolean showSuggested;
    public final  boolean showUnread;
    public final  boolean singleSelect;
    public final  boolean skipSections;

    /**
     * Hands the shared lists and caches to ContactLoaderBase first, because hasExistingChats is
     * derived from the selectedItems that the base constructor sets up.
     */
    public ForwardContactsLoader(final ContactCache contactCache, final ReactionsCache reactionsCache, final BotStore botStore, final ContactSource contactSource, final ListState listState, final ContactPickerFragment contactPickerFragment, final HeaderInfo headerInfo, final BroadcastListStore broadcastListStore, final LocaleHelper localeHelper, final SortOrder sortOrder, final AbProps abProps, final JidResolver jidResolver, final ChatItem initialJid, final GroupInfo groupInfo, final AbExperiments abExperiments, final String s, final HashSet set, final List list, final List chatList, final List contactList, final List recentContacts, final List favoriteContacts, final List groupContacts, final Set selectionSet, final Set excludedJids, final boolean showAllChats, final boolean forwardMode, final boolean showNewContacts, final boolean singleSelect, final boolean showGroups, final boolean showBroadcasts, final boolean showFrequent, final boolean showSuggested, final boolean showRecentChats, final boolean hideSelf, final boolean showInvites, final boolean showHeader, final boolean showLabels, final boolean showCurrentChat, final boolean showMyStatus, final boolean showUnread, final boolean showAll, final boolean skipSections) {
        super(reactionsCache, botStore, contactSource, listState, contactPickerFragment, localeHelper, s, set, list, chatList, contactList, selectionSet);
        final AbstractCollection selected = super.selectedItems;
        this.hasExistingChats = (selected != null && !selected.isEmpty());
        this.recentContacts = recentContacts;
        this.favoriteContacts = favoriteContacts;
        this.groupContacts = groupContacts;
        this.excludedJids = excludedJids;
        this.initialJid = initialJid;
        this.showAllChats = showAllChats;
        this.forwardMode = forwardMode;
        this.showNewContacts = showNewContacts;
        this.singleSelect = singleSelect;
        this.showGroups = showGroups;
        this.showBroadcasts = showBroadcasts;
        this.showFrequent = showFrequent;
        this.showSuggested = showSuggested;
        this.showRecentChats = showRecentChats;
        this.hideSelf = hideSelf;
        this.showInvites = showInvites;
        this.showHeader = showHeader;
        this.showLabels = showLabels;
        this.showMyStatus = showMyStatus;
        this.showUnread = showUnread;
        this.showAll = showAll;
        this.skipSections = skipSections;
        this.abProps = abProps;
        this.sortOrder = sortOrder;
        this.jidResolver = jidResolver;
        this.botStore = botStore;
        this.groupInfo = groupInfo;
        this.contactCache = contactCache;
        this.broadcastList = broadcastListStore;
        this.abExperiments = abExperiments;
        this.headerInfo = headerInfo;
        this.showCurrentChat = showCurrentChat;
    }

    /**
     * Resolves string resource n through the helper and appends a SectionHeader to the end of c.
     * Callers check that the fragment is attached before calling, because resolving the string
     * needs its resources.
     */
    public static void addHeader(final FragmentResourcesHelper fragmentResourcesHelper, final AbstractCollection c, final int n) {
        final String title = fragmentResourcesHelper.getString(n);
        c.add(new SectionHeader(title));
    }

    /**
     * Fills per-section lists in a fixed order, then assembles them into items. The order matters:
     * a jid claimed by an earlier phase through addedJids cannot appear in a later section.
     */
    @Override
    public Object doInBackground(final Object[] params) {
        final ArrayList items = BoxingUtils.newArrayList();
        final ArrayList frequentContacts = BoxingUtils.newArrayList();
        final AbstractCollection pendingContacts = BoxingUtils.newArrayList();
        final ArrayList recentChats = BoxingUtils.newArrayList();
        final ArrayList contacts = BoxingUtils.newArrayList();
        final ArrayList suggestedGroups = BoxingUtils.newArrayList();
        final AbstractCollection favorites = BoxingUtils.newArrayList();
        final ArrayList groups = BoxingUtils.newArrayList();
        // The fragment is held through a Reference and may be gone. Every step that needs
        // resources checks it for null and, where shown, isAttached.
        final Reference reference = super.fragmentRef;
        final ContactPickerFragment fragment = (ContactPickerFragment) reference.get();
        final HashSet addedJids = ArrayUtils.newHashSet();
        final AbstractCollection addedRowIds = BoxingUtils.newArrayList();
        final HashSet skippedJids = ArrayUtils.newHashSet();
        final boolean filter = this.shouldFilter();
        // Frequent contacts need showFrequent, no existing selection, and a config value from
        // getInt(4833) of at least 1.
        final boolean includeFrequent = this.showFrequent && !this.hasExistingChats && this.abProps.getInt(4833) >= 1;
        // In these modes, jids already selected in the picker are claimed up front. They always go
        // into skippedJids and, unless singleSelect, also into addedJids. If the fragment is null
        // the loop still runs, but the inner condition never matches, so nothing is claimed.
        if (this.singleSelect || this.forwardMode || this.showRecentChats || this.skipSections || this.showAllChats) {
            final ContactPickerFragment pickerFragment = (ContactPickerFragment) reference.get();
            if (pickerFragment == null || pickerFragment.selectionHandler.isActive()) {
                final Iterator iterator = super.allContacts.iterator();
                while (iterator.hasNext()) {
                    final ChatItem jid = NotificationData.getJid(StringResolver.nextContact(iterator));
                    if (jid != null && !skippedJids.contains(jid) && pickerFragment != null && pickerFragment.selectionHandler.isSelected(jid)) {
                        if (!this.singleSelect) {
                            addedJids.add(jid);
                        }
                        skippedJids.add(jid);
                    }
                }
            }
        }
        // Jids from broadcastList.getExcludedJids are marked both placed and skipped, so no later
        // section lists them.
        if (this.showInvites || includeFrequent) {
            final List excluded = this.broadcastList.getExcludedJids();
            addedJids.addAll(excluded);
            skippedJids.addAll(excluded);
            if (includeFrequent) {
                final Iterator iterator = super.chatContacts.iterator();
                while (iterator.hasNext()) {
                    final NotificationData contact = StringResolver.nextContact(iterator);
                    if (contact != null) {
                        final ChatItem jid = contact.chatJid;
                        // addedJids.add returns false for a jid already present. A chatContacts
                        // entry repeated further down therefore reaches frequentContacts only
                        // once, in its first position.
                        if (jid != null && !skippedJids.contains(jid) && addedJids.add(jid)) {
                            frequentContacts.add(contact);
                        }
                    }
                }
            }
        }
        if (this.singleSelect || this.forwardMode || this.showRecentChats || this.showCurrentChat || this.showNewContacts || this.showAllChats || this.showInvites) {
            // addChats is skipped when skipSections is set, or when config flag 6011 is on and a
            // search query is typed.
            if (!this.skipSections && (!this.abProps.getBoolean(6011) || TextUtils.isEmpty(super.query))) {
                this.addChats(super.chatContacts, frequentContacts, addedJids, skippedJids, filter);
            }
            final List contactList = super.allContacts;
            final int size = contactList.size();
            // Sized to the list length with load factor 1.0, so the map holds every entry without
            // rehashing.
            final AbstractMap contactsByJid = new HashMap<>(size, 1.0F);
            // walk backwards so the earliest entry for a jid wins
            final ListIterator listIterator = contactList.listIterator(contactList.size());
            while (listIterator.hasPrevious()) {
                final NotificationData contact = (NotificationData) listIterator.previous();
                contactsByJid.put(contact.getJidAs(ChatItem.class), contact);
            }
            if (!this.skipSections) {
                // Jids from groupInfo become candidates for the start of the recent-chats section,
                // in groupInfo's order.
                final Iterator jidIterator = this.groupInfo.getJids().iterator();
                while (jidIterator.hasNext()) {
                    final ChatItem jid = StringResolver.nextJid(jidIterator);
                    if (addedJids.contains(jid) || skippedJids.contains(jid)) {
                        continue;
                    }
                    if ((this.singleSelect || this.forwardMode) && jid instanceof BroadcastJid) {
                        continue;
                    }
                    // Falls back to botStore.getContact when the jid has no entry in the base
                    // contact lists.
                    NotificationData contact = (NotificationData) contactsByJid.get(jid);
                    if (contact == null) {
                        contact = this.botStore.getContact(jid);
                    }
                    // Reads as (first two clauses together) or not eligible or not valid; the
                    // first pair counts only when yo.showHiddenInForward() is false. A jid dropped
                    // here is not added to skippedJids, so later phases may still consider it.
                    if (!yo.showHiddenInForward() && yo.H3T((Jid) jid) || !AnimatorArrayUtil.isEligible(super.listState, contact, super.selectedItems)
                            || !JidUtils.isValid(jid)) {
                        continue;
                    }
                    if (this.shouldInclude(contact, filter)) {
                        pendingContacts.add(contact);
                        continue;
                    }
                    // A contact rejected by shouldInclude is marked skipped so later passes ignore
                    // it.
                    skippedJids.add(jid);
                }
            }
            final List recentJids = this.broadcastList.getRecentJids();
            // pendingContacts holds contacts, but addContacts takes jids, so they are converted
            // here in order.
            final ArrayList pendingJids = BoxingUtils.newArrayList();
            final Iterator pendingIterator = pendingContacts.iterator();
            while (pendingIterator.hasNext()) {
                pendingJids.add(ContactIterators.nextJid(pendingIterator));
            }
            final ArrayList excludedMatches = BoxingUtils.newArrayList();
            // The group-info candidates go in first and unsorted. The recentJids pass then shares
            // the same addedJids, so a jid in both lists is placed once, by this first pass.
            this.addContacts(recentChats, excludedMatches, pendingJids, contactsByJid, addedJids, skippedJids, filter);
            final ArrayList sortedRecent = BoxingUtils.newArrayList();
            this.addContacts(sortedRecent, excludedMatches, recentJids, contactsByJid, addedJids, skippedJids, filter);
            // Only the recentJids part is sorted. The final recent section is group-info entries
            // in their own order, then sorted recent chats, then excluded matches. For example,
            // pending [A], recent [C, A, B] gives [A, B, C] when C sorts after B.
            Collections.sort(sortedRecent, new ContactComparator(super.listState, super.localeHelper, this.sortOrder));
            recentChats.addAll(sortedRecent);
            recentChats.addAll(excludedMatches);
        }
        final AsyncTask task = ((LoaderTask) this).task;
        if (!task.isCancelled()) {
            if (this.showBroadcasts || this.showSuggested || this.showFrequent || this.showInvites) {
                // Groups are drawn from groupContacts after recent chats, so any group already
                // placed above is left out here.
                this.addChats(this.groupContacts, groups, addedJids, skippedJids, filter);
            }
            if (!task.isCancelled()) {
                // Reads as (showSuggested and hasExistingChats) or showCurrentChat.
                if (this.showSuggested && this.hasExistingChats || this.showCurrentChat) {
                    final Iterator iterator = this.recentContacts.iterator();
                    // The do-while checks cancellation after each element and breaks when the
                    // iterator runs out. A jid is claimed in addedJids before shouldInclude runs,
                    // so even a rejected one blocks later sections. Channel jids and those whose
                    // getGroupState is 1 are passed over.
                    do {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        final NotificationData contact = StringResolver.nextContact(iterator);
                        final ChatItem jid = NotificationData.getJid(contact);
                        if (jid != null && !addedJids.contains(jid) && !skippedJids.contains(jid)
                                && super.listState.isVisible(contact, super.selectedItems, true) && !(jid instanceof ChannelJid)
                                && !(jid instanceof GroupJid && this.sortOrder.getGroupState((GroupJid) jid) == 1)) {
                            addedJids.add(jid);
                            if (this.shouldInclude(contact, filter)) {
                                suggestedGroups.add(contact);
                            } else {
                                skippedJids.add(jid);
                            }
                        }
                    } while (!task.isCancelled());
                }
                if (!task.isCancelled()) {
                    // In group mode only contacts whose isHidden() is true are collected, and only
                    // addedJids is consulted, not skippedJids.
                    if (this.showGroups) {
                        final Iterator iterator = super.allContacts.iterator();
                        while (iterator.hasNext()) {
                            final NotificationData contact = StringResolver.nextContact(iterator);
                            if (!addedJids.contains(contact.chatJid) && contact.isHidden() && AnimatorArrayUtil.isEligible(super.listState, contact, super.selectedItems)) {
                                contacts.add(contact);
                            }
                        }
                    } else {
                        final boolean suggestedWithChats = this.showSuggested && this.hasExistingChats;
                        // includeWithoutChat lets contacts with no chatRecord into the list when
                        // the matching experiment flag (3751 for suggestions, 3762 for broadcasts)
                        // is on.
                        final boolean includeWithoutChat = this.showSuggested && this.abExperiments.config.getBoolean(3751)
                                || this.showBroadcasts && this.abExperiments.config.getBoolean(3762);
                        final ReactionsCache reactionsCache = super.reactionsCache;
                        final NotificationData current = ReactionsCache.getCurrentContact(reactionsCache);
                        // hasCurrent records whether a current contact exists and is allowed, even
                        // when it is not added, because the loop below then skips the current chat
                        // to avoid listing it twice.
                        boolean hasCurrent = true;
                        if (current != null && this.isCurrentContactAllowed()) {
                            if (suggestedWithChats && super.listState.isVisible(current, super.selectedItems, true)) {
                                contacts.add(current);
                                ContactGuard.ensure(current);
                                final ChatRecord record = current.chatRecord;
                                // Row ids of listed chats are collected (none without a chatRecord),
                                // so the favorites pass can skip chats already shown.
                                if (record != null) BundleHelper.addLong(addedRowIds, record.rowId);
                            }
                        } else {
                            hasCurrent = false;
                        }
                        final Iterator iterator = super.allContacts.iterator();
                        while (iterator.hasNext()) {
                            final NotificationData contact = StringResolver.nextContact(iterator);
                            final ChatItem jid = NotificationData.getJid(contact);
                            // Reads as (flag 5868 and alwaysShown) or all of the remaining tests.
                            // With that flag on, an alwaysShown contact bypasses every other
                            // check, including addedJids. Otherwise a contact must be unplaced,
                            // have a chat or be allowed without one, not be hidden, be eligible,
                            // and not be a newsletter or status jid. It must also be outside
                            // existingJids unless showFrequent, and pass shouldInclude.
                            if (this.abProps.getBoolean(5868) && contact.alwaysShown || !addedJids.contains(jid) && (contact.chatRecord != null || includeWithoutChat)
                                    && !contact.isHidden() && AnimatorArrayUtil.isEligible(super.listState, contact, super.selectedItems)
                                    && (this.showFrequent || !super.existingJids.contains(jid)) && !(jid instanceof NewsletterJid)
                                    && !(jid instanceof StatusJid) && this.shouldInclude(contact, filter)
                                    && (!hasCurrent || !suggestedWithChats || !reactionsCache.isCurrentChat(jid))) {
                                contacts.add(contact);
                                final ChatRecord record = contact.chatRecord;
                                if (record != null) BundleHelper.addLong(addedRowIds, record.rowId);
                            }
                        }
                    }
                    if (!task.isCancelled() && !task.isCancelled()) {
                        final boolean recentSort;
                        final ListState state;
                        final LocaleHelper locale;
                        final DefaultContactComparator comparator;
                        // recentSort is set only with showSuggested and flag 691. Besides picking
                        // the comparator, it changes the other-contacts layout, the
                        // suggested-groups title and how favorites are emitted.
                        if (this.showSuggested && this.abProps.getBoolean(691)) {
                            recentSort = true;
                            state = super.listState;
                            locale = super.localeHelper;
                            comparator = new RecentContactComparator(state, locale);
                        } else {
                            recentSort = false;
                            state = super.listState;
                            locale = super.localeHelper;
                            comparator = new DefaultContactComparator(state, locale);
                        }
                        Collections.sort(contacts, comparator);
                        final HeaderInfo headerInfo = this.headerInfo;
                        // The invite row goes at the top only when nothing is selected and the
                        // fragment is attached.
                        if (headerInfo != null) {
                            final AbstractCollection selected = super.selectedItems;
                            if ((selected == null || selected.isEmpty()) && fragment != null && fragment.isAttached()) {
                                final boolean enabled = headerInfo.enabled;
                                final String primaryText = headerInfo.primaryText;
                                final String secondaryText = headerInfo.secondaryText;
                                items.add(new InviteRow(primaryText, enabled, secondaryText));
                            }
                        }
                        // hideFrequent ends true when yo.HiFrequently_contacted() returns true, or
                        // else when skipSections is set. Only when it stays false is the frequent
                        // section added. When true, the other-contacts block is skipped and a
                        // DummyItem with a header is put at the top later.
                        boolean hideFrequent = yo.HiFrequently_contacted();
                        if (!hideFrequent) {
                            hideFrequent = this.skipSections;
                            if (!hideFrequent) {
                                this.addSection(items, frequentContacts, R.string.str087d, false);
                            }
                        }
                        final AbProps config = this.abProps;
                        int recentTitle;
                        // With flag 6011 on and a query typed, the recent section takes the
                        // str2672 title; in every other case it takes str0883.
                        if (config.getBoolean(6011)) {
                            final boolean empty = TextUtils.isEmpty(super.query);
                            recentTitle = R.string.str2672;
                            if (empty) {
                                recentTitle = R.string.str0883;
                            }
                        } else {
                            recentTitle = R.string.str0883;
                        }
                        // When yo.HiRecent_chats() returns true, the recent section is left out
                        // and the groups section is added without the flag check.
                        if (!yo.HiRecent_chats()) {
                            this.addSection(items, recentChats, recentTitle, hideFrequent);
                            if (this.showBroadcasts || this.showSuggested || this.showFrequent || this.showInvites) {
                                this.addSection(items, groups, R.string.str0882, false);
                            }
                        } else {
                            this.addSection(items, groups, R.string.str0882, false);
                        }
                        if (!hideFrequent) {
                            if (fragment != null && fragment.isAttached()) {
                                // Without recentSort or invites, the contacts go through
                                // addDefaultSections before being appended. Otherwise they follow
                                // a str087b header, with the current contact first when there are
                                // no existing chats.
                                if (!recentSort && !this.showInvites) {
                                    this.addDefaultSections(items, frequentContacts, recentChats, groups, contacts);
                                    ContactLoaderBase.appendContacts(items, contacts);
                                } else {
                                    final FragmentResourcesHelper host = (FragmentResourcesHelper) reference.get();
                                    if (host != null && host.isAttached()) {
                                        final NotificationData currentContact = ReactionsCache.getCurrentContact(super.reactionsCache);
                                        final boolean showCurrent = !this.hasExistingChats && currentContact != null && this.isCurrentContactAllowed();
                                        // Nothing to head, so appending the empty list adds no
                                        // rows and no header is written.
                                        if (!showCurrent && contacts.isEmpty()) {
                                            ContactLoaderBase.appendContacts(items, contacts);
                                        } else if (!yo.HiOther_contacts()) {
                                            addHeader(host, items, R.string.str087b);
                                            if (showCurrent) {
                                                items.add(new ContactItem(currentContact));
                                            }
                                            ContactLoaderBase.appendContacts(items, contacts);
                                        }
                                    } else {
                                        ContactLoaderBase.appendContacts(items, contacts);
                                    }
                                }
                            } else {
                                ContactLoaderBase.appendContacts(items, contacts);
                            }
                        }
                        if (!suggestedGroups.isEmpty() && fragment != null && fragment.isAttached()) {
                            // The suggested-groups header is written only when that list is
                            // non-empty; its title depends on recentSort.
                            addHeader(fragment, items, recentSort ? R.string.str087f : R.string.str087e);
                        }
                        ContactLoaderBase.appendContacts(items, suggestedGroups);
                        if (this.showHeader) {
                            // Both inserts go at index 0, so the later label header ends up above
                            // the divider at the very top.
                            items.add(0, DividerItem.INSTANCE);
                            if (this.showLabels && fragment != null && fragment.isAttached()) {
                                final String title = FragmentResourcesHelper.resourcesOf(fragment).getString(R.string.str087a);
                                items.add(0, new SectionHeader(title));
                            }
                        }
                        // The status row is offered only in pick, forward or recent-chat mode with
                        // no selection, when hideSelf and showAll are off and the initial jid is
                        // not the status jid.
                        if ((this.singleSelect || this.forwardMode || this.showRecentChats) && !(this.initialJid instanceof StatusJid)
                                && super.selectedItems == null && !this.hideSelf && !this.showAll) {
                            final AbstractCollection types = super.messageTypes;
                            final boolean hasTypes = !types.isEmpty();
                            final Iterator typeIterator = types.iterator();
                            // the status row is only offered when every selected type supports it
                            while (true) {
                                if (!typeIterator.hasNext()) {
                                    if (hasTypes && !super.reactionsCache.isRestricted()) {
                                        final NotificationData status = this.botStore.getContact(StatusJid.INSTANCE);
                                        // Inserted at index 0, above any divider and headers
                                        // already placed there, with its own label header inserted
                                        // above it.
                                        items.add(0, new ContactItem(status));
                                        if (this.showLabels && fragment != null && fragment.isAttached()) {
                                            final String title = FragmentResourcesHelper.resourcesOf(fragment).getString(R.string.str0884);
                                            items.add(0, new SectionHeader(title));
                                        }
                                    }
                                    break;
                                }
                                // Types in the listed set let the scan continue, and any other
                                // type ends it with no row. Type 2 is the one exception: it
                                // continues when showMyStatus and flag 1874 are on. For example,
                                // types {1, 3} reach the end and add the row; types {5} break with
                                // none; an empty collection fails hasTypes and adds none.
                                final int type = BundleHelper.nextInt(typeIterator);
                                if (type != 1 && type != 3 && type != 13 && type != 0 && type != 25 && type != 27 && type != 28
                                        && type != 29 && type != 32) {
                                    final boolean isTypeTwo = BooleanUtils.isEqual(type, 2);
                                    final boolean statusEnabled = config.getBooleanFor(ExperimentKeys.DEFAULT, 1874);
                                    if (isTypeTwo && this.showMyStatus && statusEnabled) {
                                        continue;
                                    }
                                    break;
                                }
                            }
                        }
                        if (hideFrequent && fragment != null) {
                            final String hint = fragment.getString(R.string.str0a8b);
                            // The DummyItem takes index 0 and its header index 1, ahead of
                            // everything built so far.
                            items.add(0, new DummyItem(hint));
                            final String title = FragmentResourcesHelper.resourcesOf(fragment).getString(R.string.str0a91);
                            items.add(1, new SectionHeader(title));
                        }
                        // Publishes the rows built so far before the favorites pass, so the list
                        // can show while favorites are grouped. The value returned at the end also
                        // includes favorites.
                        if (!items.isEmpty()) {
                            final ForwardResult[] updates = new ForwardResult[1];
                            updates[0] = new ForwardResult(ArrayUtils.copyOf(items), super.selectedItems);
                            this.publishUpdate(updates);
                        }
                        final SectionComparator sectionComparator = new SectionComparator(locale);
                        // Favorites are grouped by display name in a map ordered by the
                        // locale-aware SectionComparator. Contacts sharing a name share one list.
                        final AbstractMap sections = new TreeMap<>(sectionComparator);
                        // Reads as recentSort, or (showSuggested or showBroadcasts) with existing
                        // chats.
                        if (recentSort || (this.showSuggested || this.showBroadcasts) && this.hasExistingChats) {
                            final Iterator iterator = this.favoriteContacts.iterator();
                            while (iterator.hasNext()) {
                                final NotificationData contact = StringResolver.nextContact(iterator);
                                // Only non-contact favorites that are unplaced, eligible, and not
                                // tied to a chat row already listed (matched by rowId; one without a
                                // chatRecord is tied to none) are taken.
                                if (!contact.isContact && !addedJids.contains(contact.getJidAs(ChatItem.class))
                                        && AnimatorArrayUtil.isEligible(state, contact, super.selectedItems)) {
                                    final ChatRecord record = contact.chatRecord;
                                    if (record == null || !addedRowIds.contains(record.rowId)) {
                                        addedJids.add(contact.getJidAs(ChatItem.class));
                                        favorites.add(contact);
                                        final String key = state.getDisplayName(contact);
                                        // getList returns null for a name not yet in the map. A
                                        // new list is made and stored under that name.
                                        List group = BoxedIconPairs.getList(key, sections);
                                        if (group == null) {
                                            group = BoxingUtils.newArrayList();
                                        }
                                        group.add(contact);
                                        sections.put(key, group);
                                    }
                                }
                            }
                        }
                        if (!task.isCancelled()) {
                            if (!favorites.isEmpty() && fragment != null && fragment.isAttached()) {
                                addHeader(fragment, items, R.string.str0880);
                            }
                            if (recentSort) {
                                // With recentSort, one SectionItem is emitted per name group, in
                                // comparator order, headed by the group's first contact.
                                final Iterator entries = BoxingUtils.entryIterator(sections);
                                while (entries.hasNext()) {
                                    final List group = (List) MapEntries.nextValue(entries);
                                    final NotificationData first = (NotificationData) TimeUtils.first(group);
                                    items.add(new SectionItem(first, group));
                                }
                            } else {
                                // Otherwise one SectionItem is emitted per favorite, in favorites'
                                // order. Two favorites sharing a name each produce a row carrying
                                // the whole shared group.
                                final Iterator iterator = favorites.iterator();
                                while (iterator.hasNext()) {
                                    final NotificationData contact = StringResolver.nextContact(iterator);
                                    final List group = BoxedIconPairs.getList(state.getDisplayName(contact), sections);
                                    if (group != null) {
                                        items.add(new SectionItem(contact, group));
                                    }
                                }
                            }
                            // The empty-state row appears only when no row at all was produced and
                            // the fragment can supply the text.
                            if (items.isEmpty() && fragment != null && fragment.isAttached()) {
                                final String emptyText = this.getEmptyText(fragment);
                                items.add(new EmptyState(emptyText));
                            }
                            if (recentSort && fragment != null && fragment.isAttached() && super.selectedItems != null) {
                                // With recentSort and a non-null selection, a str2791 header is
                                // appended after everything else.
                                addHeader(fragment, items, R.string.str2791);
                            }
                        }
                    }
                }
            }
        }
        // Reached both on completion and after a cancellation, returning whatever rows were
        // assembled by then.
        return new ForwardResult(ArrayUtils.copyOf(items), super.selectedItems);
    }

    /**
     * Adds one rule to the base check in singleSelect or forwardMode: while
     * contactCache.getCurrent() is non-null, contacts whose jid ChatFilter.matches are rejected.
     * In other modes, or with no current entry, the base result stands.
     */
    @Override
    public boolean shouldInclude(final NotificationData notificationData, final boolean filter) {
        return super.shouldInclude(notificationData, filter) && (!this.singleSelect && !this.forwardMode || this.contactCache.getCurrent() == null || !ChatFilter.matches(notificationData.chatJid));
    }

    /**
     * Walks jids in order and appends qualifying contacts to matches, or to excludedMatches for
     * excludedJids while a query is typed. It updates the shared addedJids and skippedJids, so the
     * same sets must be passed to every call for a jid to be placed once.
     */
    public final void addContacts(final List matches, final List excludedMatches, final List jids, final Map contactsByJid, final Set addedJids, final Set skippedJids, final boolean filter) {
        final boolean singleSelect = this.singleSelect;
        boolean skipBroadcasts = true;
        // skipBroadcasts is false only when singleSelect, showLabels, forwardMode and
        // showCurrentChat are all off.
        if (!singleSelect && !this.showLabels && !this.forwardMode && !this.showCurrentChat) {
            skipBroadcasts = false;
        }
        final Iterator iterator = jids.iterator();
        while (iterator.hasNext()) {
            final ChatItem chatItem = StringResolver.nextJid(iterator);
            if(skipBroadcasts && chatItem instanceof BroadcastJid){
                continue;
            }
            final Set excludedJids = this.excludedJids;
            final boolean excluded = excludedJids != null && excludedJids.contains(chatItem);
            // With an empty query an excluded jid is dropped for good. While searching it stays a
            // candidate and lands in excludedMatches.
            if (excluded && TextUtils.isEmpty((CharSequence)super.query)) {
                skippedJids.add(chatItem);
                continue;
            }
            if (!addedJids.contains(chatItem)){
            if(!skippedJids.contains(chatItem)){
            NotificationData notificationData;
            // Falls back to botStore.getContact when the base lists have no entry for the jid.
            if ((notificationData = (NotificationData) contactsByJid.get(chatItem)) == null) {
                notificationData = this.botStore.getContact(chatItem);
            }
            if(AnimatorArrayUtil.isEligible(super.listState, notificationData, super.selectedItems)) {
                // Entries that fail eligibility, are not contacts, or have an invalid jid are left
                // out of both sets, so another pass can still consider them.
                if (notificationData.isContact) {
                    if (JidUtils.isValid(chatItem)) {
                        // Claimed before shouldInclude, so a rejected contact also blocks the jid
                        // in later passes and is marked skipped as well.
                        addedJids.add(chatItem);
                        if (this.shouldInclude(notificationData, filter)) {
                            if (excluded) {
                                excludedMatches.add(notificationData);
                            }
                            else {
                                matches.add(notificationData);
                            }
                        }
                        else {
                            skippedJids.add(chatItem);
                        }
                    }
                }
            }
            }
            }
            // Checked after each jid that reaches this point. Jids dropped by the two continue
            // statements above skip the check.
            if (DrawableResolver.isCancelled(this)) {
                break;
            }
        }
    }
}
