/*
 * The top line of a chats-list row: the chat's title (headerView) and the status indicator beside
 * it, which marks a business contact.
 */
package app.activity;

import android.view.View;

import com.syrinex.components.ConversationListRowHeaderView;

import java.util.List;

public class ConversationRowHeader {
    public final ConversationListRowHeaderView headerView;
    public final StatusIndicator statusIndicator;

    public ConversationRowHeader(ConversationListRowHeaderView headerView, View indicator) {
        this.headerView = headerView;
        this.statusIndicator = new StatusIndicator(indicator);
    }

    /** Shows the contact's name as the formatter gives it. */
    public void bindTitle(NotificationData contact, ContactNameFormatter titleFormatter, List items) {
        headerView.title.setText(titleFormatter.format(contact));
    }

    /** Shown for a business contact only. */
    public static class StatusIndicator {
        public final View view;

        public StatusIndicator(View view) {
            this.view = view;
        }

        public void bind(NotificationData contact) {
            view.setVisibility(contact != null && contact.business ? View.VISIBLE : View.GONE);
        }
    }
}
