/*
 * The state of a STANDARD text layout: buttons, header and footnote text only.
 */
package app.activity;

public final class TextLayoutViewStateNoFootnote extends TextLayoutViewState {
    public TextLayoutViewStateNoFootnote(ButtonModel primaryButton, ButtonModel secondaryButton, TextLayoutHeader header, CharSequence footnoteText) {
        super(primaryButton, secondaryButton, header, footnoteText);
    }
}
