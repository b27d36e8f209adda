/*
 * Bloks screen of a business extension (flows). Besides the bloks renderer and host the screen
 * component gives it the action handler, reporting, calls, logging and the extensions session
 * (injectExtensionsScreen).
 */
package com.syrinex.extensions.bloks.view;

import app.activity.BloksActionHandler;
import app.activity.BloksLogger;
import app.activity.CallManager;
import app.activity.ExtensionsLogger;
import app.activity.ExtensionsProvider;
import app.activity.ExtensionsSession;
import app.activity.ReportingHelper;

import com.syrinex.wabloks.base.BkFragment;

public class WaBkExtensionsScreenFragment extends BkFragment {
    public BloksActionHandler bloksActionHandler;
    public BloksLogger bloksLogger;
    public CallManager callManager;
    public ExtensionsProvider extensionsProvider;
    public ReportingHelper reportingHelper;
    public ExtensionsSession extensionsSession;
    public ExtensionsLogger extensionsLogger;
}
