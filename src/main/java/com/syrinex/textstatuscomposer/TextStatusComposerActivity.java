/*
 * The text status composer screen: its composer view, and the state the composer is in once its
 * last animation has ended (composerState).
 */
package com.syrinex.textstatuscomposer;

import android.view.View;

import app.activity.BaseActivity;

public class TextStatusComposerActivity extends BaseActivity {
    public View composerView;
    public int composerState;

    public TextStatusComposerActivity() {
    }
}
