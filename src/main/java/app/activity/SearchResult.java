/*
 * One result of the chat search (SearchState.results): the chat it shows, and that chat's jid.
 */
package app.activity;

public class SearchResult {
    public final ChatItem jid;
    public final ConversationItem chat;

    public SearchResult(ConversationItem chat) {
        this.chat = chat;
        this.jid = chat.jid;
    }
}
