/*
 * Rebuilds a WDSTextLayout's view state from its current properties and stores it back with
 * setTextLayoutViewState. The layout style's ordinal picks the state type: ordinal 1 builds a
 * state that carries a footnote position and content, and ordinal 0 builds one that carries only
 * the footnote text. Both branches build the header and buttons the same way. A null style leaves
 * the existing state alone, and any other ordinal throws.
 */
package app.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.syrinex.wds.components.textlayout.WDSTextLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextLayoutStateMapper extends Lambda implements Function0 {

    public final WDSTextLayout layout;

    public TextLayoutStateMapper(WDSTextLayout wDSTextLayout) {
        super(0);
        this.layout = wDSTextLayout;
    }

    @Override
    public final Object invoke() {
        TextLayoutViewState textLayoutViewState;
        // buttonModel holds the secondary button in both branches and stays null when no secondary
        // text is set. resolvedSize is always assigned before it is used.
        ButtonModel buttonModel = null;
        TextLayoutSizeResolved resolvedSize = null;

        WDSTextLayout wDSTextLayout = this.layout;
        TextLayoutStyle textLayoutStyle = wDSTextLayout.getLayoutStyle();
        // A null style means there is nothing to map yet, so no state is set and the unit value is
        // still returned.
        if (textLayoutStyle != null) {
            int ordinal = textLayoutStyle.ordinal();
            if (ordinal == 1) {
                TextLayoutSize textLayoutSize = wDSTextLayout.getLayoutSize();
                if (textLayoutSize == null) {
                    // An unset size falls back to MEDIUM, so the non-null check that follows
                    // always passes.
                    textLayoutSize = TextLayoutSize.MEDIUM;
                }
                ArgChecks.checkArg(textLayoutSize, 0);
                int ordinal2 = textLayoutSize.ordinal();
                // Sizes map by ordinal: 0 gives SMALL and 1 gives MEDIUM, and any other ordinal
                // throws. For example, getLayoutSize() returning null becomes MEDIUM, which is
                // ordinal 1 and resolves to MEDIUM.
                if (ordinal2 == 0) {
                    resolvedSize = TextLayoutSizeResolved.SMALL;
                } else if (ordinal2 == 1) {
                    resolvedSize = TextLayoutSizeResolved.MEDIUM;
                } else {
                    throw IllegalStateErrors.illegalState();
                }
                Drawable headerImage = wDSTextLayout.getHeaderImage();
                CharSequence headlineText = wDSTextLayout.getHeadlineText();
                CharSequence descriptionText = wDSTextLayout.getDescriptionText();
                TextLayoutHeader textLayoutHeader = new TextLayoutHeader(headerImage, resolvedSize, headlineText, descriptionText);

                FootnotePosition footnotePosition = wDSTextLayout.getFootnotePosition();
                if (footnotePosition == null) {
                    // Without an explicit footnote position, the footnote is placed at
                    // CONTENT_END.
                    footnotePosition = FootnotePosition.CONTENT_END;
                }
                TextLayoutContent textLayoutContent = wDSTextLayout.getContent();
                CharSequence footnoteText = wDSTextLayout.getFootnoteText();
                String primaryButtonText = wDSTextLayout.getPrimaryButtonText();
                View.OnClickListener onClickListener = wDSTextLayout.getPrimaryButtonClickListener();
                ButtonModel primaryButton = null;
                // A button model exists only when its text is non-null. Text with a null listener
                // still makes a button, but a listener without text is dropped.
                if (primaryButtonText != null) {
                    primaryButton = new ButtonModel(onClickListener, primaryButtonText);
                }
                String secondaryButtonText = wDSTextLayout.getSecondaryButtonText();
                View.OnClickListener secondaryBtnClickListener = wDSTextLayout.getSecondaryButtonClickListener();
                if (secondaryButtonText != null) {
                    buttonModel = new ButtonModel(secondaryBtnClickListener, secondaryButtonText);
                }
                // The arguments are, in order: primary button, secondary button, header, footnote
                // position, content, then footnote text.
                textLayoutViewState = new TextLayoutViewStateWithFootnote(primaryButton, buttonModel, textLayoutHeader, footnotePosition, textLayoutContent, footnoteText);
            } else if (ordinal == 0) {
                TextLayoutSize textLayoutSize = wDSTextLayout.getLayoutSize();
                if (textLayoutSize == null) {
                    textLayoutSize = TextLayoutSize.MEDIUM;
                }
                ArgChecks.checkArg(textLayoutSize, 0);
                int ordinal2 = textLayoutSize.ordinal();
                if (ordinal2 == 0) {
                    resolvedSize = TextLayoutSizeResolved.SMALL;
                } else if (ordinal2 == 1) {
                    resolvedSize = TextLayoutSizeResolved.MEDIUM;
                } else {
                    throw IllegalStateErrors.illegalState();
                }
                Drawable headerImage = wDSTextLayout.getHeaderImage();
                CharSequence headlineText = wDSTextLayout.getHeadlineText();
                CharSequence descriptionText = wDSTextLayout.getDescriptionText();
                TextLayoutHeader textLayoutHeader = new TextLayoutHeader(headerImage, resolvedSize, headlineText, descriptionText);
                CharSequence footnoteText = wDSTextLayout.getFootnoteText();
                String primaryButtonText = wDSTextLayout.getPrimaryButtonText();
                View.OnClickListener onClickListener = wDSTextLayout.getPrimaryButtonClickListener();
                ButtonModel primaryButton = null;
                if (primaryButtonText != null) {
                    primaryButton = new ButtonModel(onClickListener, primaryButtonText);
                }
                String secondaryButtonText = wDSTextLayout.getSecondaryButtonText();
                View.OnClickListener onClickListener2 = wDSTextLayout.getSecondaryButtonClickListener();
                if (secondaryButtonText != null) {
                    buttonModel = new ButtonModel(onClickListener2, secondaryButtonText);
                }
                // This state gets the same buttons and header as the other branch, plus the
                // footnote text only.
                textLayoutViewState = new TextLayoutViewStateNoFootnote(primaryButton, buttonModel, textLayoutHeader, footnoteText);
            } else {
                throw IllegalStateErrors.illegalState();
            }
            // This line is reached only after a branch has built a state, so the layout never
            // receives a null state from here.
            wDSTextLayout.setTextLayoutViewState(textLayoutViewState);
        }
        return Unit.INSTANCE;
    }
}
