/*
 * A picker row: the line shown when no contact is listed.
 */
package app.activity;

public class EmptyState {
    public final String text;

    public EmptyState(String text) {
        this.text = text;
    }
}
