/*
 * The call log of one contact (extra "jid"), newest first, reached from the Calls tab's rows. Contact
 * changes and newly logged calls reach it through ActionDispatcher 1 (refreshLog).
 */
package com.syrinex.calling.callhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.syrinex.R;

import app.activity.ActionDispatcher;
import app.activity.BaseListActivity;
import app.activity.CallLogStore;
import app.activity.ChatItem;
import app.activity.ContactManager;
import app.activity.FilterHelper;

public class CallLogActivity extends BaseListActivity {
    /**
     * The intent key shared by intentFor, which writes it, and onCreate, which reads it back; both
     * must use this same key.
     */
    public static final String EXTRA_JID = "jid";
    // Contact changes (ActionDispatcher 1): the log's list (adapter) is read again.
    public CallsHistoryFragment.CallsAdapter adapter;
    private final ActionDispatcher observer = new ActionDispatcher(this, 1);
    private CallLogStore callLogStore;
    private ContactManager contactManager;

    /**
     * Puts in the jid's raw string form; onCreate turns it back into a jid with
     * ContactManager.jidOf.
     */
    public static Intent intentFor(Context context, ChatItem jid) {
        return new Intent(context, CallLogActivity.class).putExtra(EXTRA_JID, jid.getRawString());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.call_log_title);
        // The singletons come from BaseListActivity, and both services are read from it once per
        // creation.
        callLogStore = (CallLogStore) singletons.callLogStoreProvider.get();
        contactManager = (ContactManager) singletons.contactManagerProvider.get();
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        // Passing the contact's jid makes the adapter read only that contact's calls and skip the
        // Calls tab's hidden-chat step, which runs only when jid is null.
        adapter = new CallsHistoryFragment.CallsAdapter(callLogStore, contactManager, ContactManager.jidOf(getIntent().getStringExtra(EXTRA_JID)));
        list.setAdapter(adapter);
        setContentView(list);
        // The adapter starts with an empty list, so this first reset is what fills the screen.
        refreshLog();
        // Registered only after the adapter exists, because the observer's refresh reads adapter.
        callLogStore.observers.register(observer);
        contactManager.observers.register(observer);
    }

    @Override
    public void onDestroy() {
        // Unregisters the same observer from both stores it was registered with in onCreate.
        callLogStore.observers.unregister(observer);
        contactManager.observers.unregister(observer);
        super.onDestroy();
    }

    public void refreshLog() {
        // Resetting the filter runs the adapter's performFiltering again; its result replaces the
        // rows in publishResults.
        FilterHelper.resetFilter((FilterHelper) adapter.getFilter());
    }
}
