/*
 * What the chat screen shares with its rows: the row customizers.
 */
package app.activity;

public class ConversationContext {
    private final ConversationRowCustomizers rowCustomizers = new ConversationRowCustomizers();

    public ConversationRowCustomizers getConversationRowCustomizers() {
        return rowCustomizers;
    }
}
