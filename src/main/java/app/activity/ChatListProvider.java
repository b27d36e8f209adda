/*
 * What a chats-list row presenter reads the list from: the rows as the list shows them now
 * (ConversationsFragment's adapter).
 */
package app.activity;

import java.util.List;

public interface ChatListProvider {
    List getItems();
}
