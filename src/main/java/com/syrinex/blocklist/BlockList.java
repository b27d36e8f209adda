/*
 * The block list: the contacts the user blocked, each by name (its number when unsaved) and number;
 * a tapped one opens its contact info, where it is unblocked. The list is read again whenever a
 * contact changes (ActionDispatcher 0, through UiRunnable 42).
 */
package com.syrinex.blocklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.chatinfo.ContactInfoActivity;

import java.util.ArrayList;
import java.util.List;

import app.activity.ActionDispatcher;
import app.activity.BaseListActivity;
import app.activity.ContactManager;
import app.activity.NotificationData;

/**
 * Shows the blocked contacts in a ListView built in code, backed by BlockedAdapter, which pulls
 * the list from ContactManager each time its notifyDataSetChanged runs. onCreate takes the manager
 * from the singletons, fills the list once by hand and then registers contactsObserver with the
 * manager's observers. onDestroy unregisters it before the base teardown, so the registration
 * lasts as long as the activity.
 */
public class BlockList extends BaseListActivity {
    public BaseAdapter adapter;
    /**
     * Set in onCreate before the first refresh; the adapter reads it, so notifyDataSetChanged must
     * not run earlier.
     */
    private ContactManager contactManager;
    private final ActionDispatcher contactsObserver = new ActionDispatcher(this, 0);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.contact_info_block_list);
        contactManager = (ContactManager) singletons.contactManagerProvider.get();
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        adapter = new BlockedAdapter();
        list.setAdapter(adapter);
        // The item is read from the adapter at tap time, so the tap follows the list as last read.
        list.setOnItemClickListener((parent, row, position, id) -> startActivity(ContactInfoActivity.intentFor(this, ((NotificationData) adapter.getItem(position)).chatJid)));
        setContentView(list);
        // Without this call the adapter keeps its starting empty list, and no rows show until a
        // contact changes.
        adapter.notifyDataSetChanged();
        contactManager.observers.register(contactsObserver);
    }

    @Override
    public void onDestroy() {
        // Unregistering first keeps the manager from holding this activity once it is gone.
        contactManager.observers.unregister(contactsObserver);
        super.onDestroy();
    }

    /** The blocked contacts as two-line rows; reading them again is part of each notifyDataSetChanged. */
    private final class BlockedAdapter extends BaseAdapter {
        /**
         * Starts empty so getCount is 0 before the first refresh; each refresh swaps in a new list
         * rather than editing this one.
         */
        private List<NotificationData> blocked = new ArrayList<>();

        @Override
        public void notifyDataSetChanged() {
            // The list is swapped before super notifies, so the ListView's following calls to
            // getCount and getView see the new contents.
            blocked = contactManager.getBlocked();
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return blocked.size();
        }

        @Override
        public NotificationData getItem(int position) {
            return blocked.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are only positions, so they do not stay with a contact across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // simple_list_item_2 supplies the text1 and text2 views filled below; a recycled row
            // is reused as is.
            View row = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            NotificationData contact = getItem(position);
            // For a contact with no name, both lines show this raw string.
            String number = contact.chatJid.getRawString();
            ((TextView) row.findViewById(android.R.id.text1)).setText(contact.name != null ? contact.name : number);
            ((TextView) row.findViewById(android.R.id.text2)).setText(number);
            return row;
        }
    }
}
