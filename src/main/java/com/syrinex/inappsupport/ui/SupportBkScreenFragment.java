/*
 * Bloks screen of in-app support. Besides the bloks renderer and host it gets the support helpers,
 * logging and search settings (injectSupportScreen).
 */
package com.syrinex.inappsupport.ui;

import app.activity.BloksActionHandler;
import app.activity.BloksLogger;
import app.activity.ScreenHelper;
import app.activity.SearchSettings;
import app.activity.SupportHelper;
import app.activity.SupportLogger;
import app.activity.SupportTicketManager;
import app.activity.SystemServices;
import app.activity.WorkQueue;

import com.syrinex.wabloks.base.BkFragment;

public class SupportBkScreenFragment extends BkFragment {
    public ScreenHelper screenHelper;
    public SupportHelper supportHelper;
    public BloksActionHandler bloksActionHandler;
    public BloksLogger bloksLogger;
    public SystemServices systemServices;
    public SearchSettings searchSettings;
    public SupportLogger supportLogger;
    public SupportTicketManager supportTicketManager;
    public WorkQueue workQueue;
}
