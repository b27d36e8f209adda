/*
 * The chat screen's row customizers; defaultCustomizer serves every row kind.
 */
package app.activity;

public class ConversationRowCustomizers {
    public final RowCustomizer defaultCustomizer = new RowCustomizer();
}
