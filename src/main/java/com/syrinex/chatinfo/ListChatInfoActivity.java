/*
 * The info screen of a broadcast list: its recipients' list (adapter) follows their contacts.
 */
package com.syrinex.chatinfo;

import android.widget.BaseAdapter;

import app.activity.BaseActivity;

public class ListChatInfoActivity extends BaseActivity {
    public BaseAdapter adapter;

    /** Shows the recipients as their contacts are now (ActionDispatcher 4). */
    public static void updateList(ListChatInfoActivity activity) {
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
