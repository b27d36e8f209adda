/*
 * A picker row: the invite entry at the top of the list (its two lines, and whether it can be tapped).
 */
package app.activity;

public class InviteRow {
    public final String primaryText;
    public final boolean enabled;
    public final String secondaryText;

    public InviteRow(String primaryText, boolean enabled, String secondaryText) {
        this.primaryText = primaryText;
        this.enabled = enabled;
        this.secondaryText = secondaryText;
    }
}
