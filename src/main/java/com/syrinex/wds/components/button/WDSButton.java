/*
 * The design system's button: a button that keeps the variant it is given.
 */
package com.syrinex.wds.components.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.activity.ButtonVariant;

public class WDSButton extends Button {
    public ButtonVariant variant;

    public WDSButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVariant(ButtonVariant variant) {
        this.variant = variant;
    }
}
