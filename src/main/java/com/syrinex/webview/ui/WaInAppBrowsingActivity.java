/*
 * The in-app browser screen: the browser state and services filled by
 * MediaUriList.injectInAppBrowserFields.
 */
package com.syrinex.webview.ui;

import app.activity.BaseActivity;
import app.activity.BrowserFlags;
import app.activity.BrowserPrefs;
import app.activity.BrowserState;
import app.activity.BrowserUrl;

public class WaInAppBrowsingActivity extends BaseActivity {
    public BrowserState browserState;
    public BrowserUrl browserUrl;
    public BrowserPrefs browserPrefs;
    public BrowserFlags browserFlags;

    public WaInAppBrowsingActivity() {
    }
}
