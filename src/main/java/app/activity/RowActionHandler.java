/*
 * A row presenter that acts on its row (the pinned-chat presenter is one); no action is called on
 * it yet.
 */
package app.activity;

public interface RowActionHandler {
}
