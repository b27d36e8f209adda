/*
 * Fans two events out to registered observers. Each method walks
 * ObserverIterators.observers(this), ignores anything that is not an ObserverRef, and uses the
 * ref's kind to pick the target's type and the work to do. onRefresh acts only on kind 3.
 * onJidChanged handles several screens, and most of them act only when the changed jid matches the
 * one that screen shows.
 */
package app.activity;

import android.text.TextUtils;
import android.view.View;

import com.syrinex.chatinfo.ContactInfoActivity;
import com.syrinex.chatinfo.view.custom.ContactDetailsCard;
import com.syrinex.conversationslist.ConversationsFragment;
import com.syrinex.newsletter.NewsletterInfoActivity;
import com.syrinex.notification.PopupNotification;
import com.syrinex.search.SearchFragment;

import java.util.Iterator;

public class ActivityEventDispatcher extends Observable {

    public void onRefresh() {
        Iterator<Observer> iterator = ObserverIterators.observers(this);
        while (iterator.hasNext()) {
            Observer observer = iterator.next();
            if (observer instanceof ObserverRef) {
                ObserverRef ref = (ObserverRef) observer;
                // 3 - kind is 0 only when kind is 3. E.g. kind 3 gives case 0, while kind 4 gives
                // -1 and falls to default.
                switch (3 - ref.kind) {
                    case 0: {
                        ContactInfoActivity activity = (ContactInfoActivity) ref.target;
                        activity.refreshAbout();
                        activity.headerRef.refresh();
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * jid must be non-null for kinds 3 and 17, which call equals on it. Kinds 7 and 18 skip a null
     * jid, and kinds 13, 14 and 19 pass it on unchanged.
     */
    public void onJidChanged(ChatItem jid) {
        Iterator<Observer> iterator = ObserverIterators.observers(this);
        while (iterator.hasNext()) {
            Observer observer = iterator.next();
            if (observer instanceof ObserverRef) {
                ObserverRef ref = (ObserverRef) observer;
                switch (ref.kind) {
                    case 3: {
                        ContactInfoActivity activity = (ContactInfoActivity) ref.target;
                        if (jid.equals(activity.getContactJid())) {
                            // The action sheet is shown only when flag 5839 is off and the contact
                            // is not blocked; the contact and header are refreshed either way.
                            if (!activity.abProps.isEnabled(5839) && !activity.isBlocked()) {
                                ContactActionSheet contactActionSheet = activity.actionSheet;
                                if (contactActionSheet != null) {
                                    contactActionSheet.show(activity.contactJid);
                                }
                            }
                            activity.refreshContact();
                            activity.headerRef.refresh();
                        }
                        break;
                    }
                    case 7: {
                        GroupInfoActivity groupInfoActivity = (GroupInfoActivity) ref.target;
                        // Only the group whose jid matches is refreshed.
                        if (jid == null || !jid.equals(groupInfoActivity.groupJid)) break;
                        groupInfoActivity.refresh();
                        break;
                    }
                    case 13: {
                        ChatListHost contactsListActivity = (ChatListHost) ref.target;
                        // Removes this jid from contactsCache; no match check is made for this
                        // kind.
                        contactsListActivity.contactsCache.remove(jid);
                        break;
                    }
                    case 14: {
                        ConversationsFragment conversationsFragment = (ConversationsFragment) ref.target;
                        conversationsFragment.onChatChanged(jid);
                        break;
                    }
                    case 17: {
                        NewsletterInfoActivity activity = (NewsletterInfoActivity) ref.target;
                        if (!jid.equals(NullCheckErrors.requireJid(activity))) break;
                        NewsletterInfoCard createHeader = activity.infoCard;
                        if (createHeader != null) {
                            NewsletterModel newsletterModel = activity.getNewsletterModel();
                            String string = newsletterModel.description;
                            // A null or empty description hides the status line. Otherwise the
                            // line is shown and filled from computeStatus.
                            int visibility = (string == null || string.length() == 0) ? View.GONE : View.VISIBLE;
                            ContactDetailsCard card = createHeader.card;
                            card.setContactChatStatusVisibility(visibility);
                            if (visibility == View.VISIBLE) {
                                card.setContactChatStatus(createHeader.computeStatus(newsletterModel));
                            }
                            createHeader.bind(activity.getNewsletterModel());
                        }
                        // Runs whenever the jid matches, even when there is no info card.
                        activity.refreshNewsletter();
                        break;
                    }
                    case 18: {
                        PopupNotification popupNotification = (PopupNotification) ref.target;
                        NotificationData notificationData = popupNotification.notificationData;
                        // Skipped when no data is shown, when the jid is null or different, or
                        // when BroadcastUtils.isStatus accepts the jid.
                        if (notificationData == null || jid == null || !jid.equals(notificationData.chatJid) || BroadcastUtils.isStatus(jid))
                            break;
                        String string = popupNotification.formatter.format(popupNotification.notificationData);
                        // An empty formatted subtitle hides the view rather than showing blank
                        // text.
                        if (TextUtils.isEmpty(string)) {
                            popupNotification.subtitleView.setVisibility(View.GONE);
                        } else {
                            popupNotification.subtitleView.setVisibility(View.VISIBLE);
                            popupNotification.subtitleView.setText(string);
                        }
                        break;
                    }
                    case 19: {
                        // Every change is handed to SearchFragment.updateForJid, with no jid check
                        // here.
                        SearchFragment.updateForJid(jid, (SearchFragment) ref.target);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }
}
