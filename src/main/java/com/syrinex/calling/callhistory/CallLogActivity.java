/*
 * The call log of one contact.
 */
package com.syrinex.calling.callhistory;

import app.activity.BaseActivity;

public class CallLogActivity extends BaseActivity {
    // Contact changes (ActionDispatcher 1): the log's list (adapter) shows its calls' contacts as they are now.
    public android.widget.BaseAdapter adapter;

    public void refreshLog() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
