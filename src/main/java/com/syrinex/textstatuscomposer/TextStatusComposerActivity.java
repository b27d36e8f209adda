/*
 * The text status composer screen: its composer view, and the state the composer is in once its
 * last animation has ended (composerState), and the field the text is typed in (entryView).
 */
package com.syrinex.textstatuscomposer;

import android.view.View;

import com.syrinex.WaEditText;

import app.activity.BaseActivity;

public class TextStatusComposerActivity extends BaseActivity {
    public View composerView;
    public int composerState;
    /** Where the status text is typed. */
    public WaEditText entryView;

    public TextStatusComposerActivity() {
    }
}
