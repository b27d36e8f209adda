/*
 * The chats picked in a contact picker, in the order they were picked.
 */
package app.activity;

import java.util.LinkedHashSet;

public class SelectionHandler {
    public final LinkedHashSet<ChatItem> selected = new LinkedHashSet<>();

    /** Whether anything is picked. */
    public boolean isActive() {
        return !selected.isEmpty();
    }

    public boolean isSelected(ChatItem jid) {
        return selected.contains(jid);
    }

    /** Picks jid, or unpicks it when picked; true when it ends picked. */
    public boolean toggle(ChatItem jid) {
        return selected.remove(jid) ? false : selected.add(jid);
    }
}
