/*
 * The state of a WITH_CONTENT text layout: also its content and the footnote's position.
 */
package app.activity;

public final class TextLayoutViewStateWithFootnote extends TextLayoutViewState {
    public final FootnotePosition footnotePosition;
    public final TextLayoutContent content;

    public TextLayoutViewStateWithFootnote(ButtonModel primaryButton, ButtonModel secondaryButton, TextLayoutHeader header, FootnotePosition footnotePosition, TextLayoutContent content, CharSequence footnoteText) {
        super(primaryButton, secondaryButton, header, footnoteText);
        this.footnotePosition = footnotePosition;
        this.content = content;
    }
}
