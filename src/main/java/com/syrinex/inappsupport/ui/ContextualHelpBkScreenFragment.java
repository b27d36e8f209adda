/*
 * Bloks screen of contextual help. Besides the bloks renderer and host it gets a screen helper and
 * the help manager (injectContextualHelpScreen).
 */
package com.syrinex.inappsupport.ui;

import app.activity.ContextualHelpManager;
import app.activity.ScreenHelper;

import com.syrinex.wabloks.base.BkFragment;

public class ContextualHelpBkScreenFragment extends BkFragment {
    public ScreenHelper screenHelper;
    public ContextualHelpManager contextualHelpManager;
}
