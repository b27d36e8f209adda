/*
 * The design system's text layout: a header (image, headline, description), optional content, a
 * footnote and up to two buttons. Setting its style maps its properties to a view state
 * (TextLayoutStateMapper), which it then shows as texts and buttons.
 */
package com.syrinex.wds.components.textlayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.ButtonModel;
import app.activity.FootnotePosition;
import app.activity.TextLayoutContent;
import app.activity.TextLayoutSize;
import app.activity.TextLayoutStateMapper;
import app.activity.TextLayoutStyle;
import app.activity.TextLayoutViewState;

/**
 * A vertical list of views. The properties live in public fields, but the children are built only
 * from a TextLayoutViewState.
 */
public class WDSTextLayout extends LinearLayout {
    public TextLayoutStyle layoutStyle;
    public TextLayoutSize layoutSize;
    public Drawable headerImage;
    public CharSequence headlineText;
    public CharSequence descriptionText;
    public FootnotePosition footnotePosition;
    public TextLayoutContent content;
    public CharSequence footnoteText;
    public String primaryButtonText;
    public View.OnClickListener primaryButtonClickListener;
    public String secondaryButtonText;
    public View.OnClickListener secondaryButtonClickListener;
    /**
     * The state last shown; only setTextLayoutViewState sets it.
     */
    public TextLayoutViewState textLayoutViewState;

    public WDSTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public TextLayoutStyle getLayoutStyle() { return layoutStyle; }
    public TextLayoutSize getLayoutSize() { return layoutSize; }
    public Drawable getHeaderImage() { return headerImage; }
    public CharSequence getHeadlineText() { return headlineText; }
    public CharSequence getDescriptionText() { return descriptionText; }
    public FootnotePosition getFootnotePosition() { return footnotePosition; }
    public TextLayoutContent getContent() { return content; }
    public CharSequence getFootnoteText() { return footnoteText; }
    public String getPrimaryButtonText() { return primaryButtonText; }
    public View.OnClickListener getPrimaryButtonClickListener() { return primaryButtonClickListener; }
    public String getSecondaryButtonText() { return secondaryButtonText; }
    public View.OnClickListener getSecondaryButtonClickListener() { return secondaryButtonClickListener; }

    /** Sets the style and rebuilds the view state from the current properties. */
    public void setLayoutStyle(TextLayoutStyle style) {
        layoutStyle = style;
        // The mapper gets this view and works from its current properties. Assigning the public
        // fields alone triggers no mapping, so they should be set before the style.
        new TextLayoutStateMapper(this).invoke();
    }

    public void setTextLayoutViewState(TextLayoutViewState state) {
        textLayoutViewState = state;
        // Each call starts from an empty layout, so showing a state twice does not duplicate its
        // views.
        removeAllViews();
        // Texts are added in the order headline, description, footnote. A null text adds no view,
        // so the list holds between zero and three texts.
        for (CharSequence text : new CharSequence[]{state.header.headline, state.header.description, state.footnoteText}) {
            if (text != null) {
                TextView view = new TextView(getContext());
                view.setText(text);
                addView(view);
            }
        }
        // The primary button always comes before the secondary one. A null model adds no button,
        // so zero to two buttons follow the texts.
        for (ButtonModel model : new ButtonModel[]{state.primaryButton, state.secondaryButton}) {
            if (model != null) {
                Button button = new Button(getContext());
                button.setText(model.text);
                button.setOnClickListener(model.listener);
                addView(button);
            }
        }
    }
}
