/*
 * What a text layout shows: its buttons (null when unset), header and footnote text.
 */
package app.activity;

public abstract class TextLayoutViewState {
    public final ButtonModel primaryButton;
    public final ButtonModel secondaryButton;
    public final TextLayoutHeader header;
    public final CharSequence footnoteText;

    protected TextLayoutViewState(ButtonModel primaryButton, ButtonModel secondaryButton, TextLayoutHeader header, CharSequence footnoteText) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.header = header;
        this.footnoteText = footnoteText;
    }
}
