/*
 * The home screen's Calls tab: the call log (CallLogStore), newest first, under a "new group call"
 * button that opens the participant picker (VoipContactPickerActivity); a row opens that contact's CallLogActivity. Contact changes and newly
 * logged calls reach it through ActionDispatcher 2, which resets the list's filter (a FilterHelper),
 * and that reads the log again.
 */
package com.syrinex.calling.callhistory;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syrinex.R;
import com.syrinex.contact.picker.VoipContactPickerActivity;
import com.syrinex.yo.yo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.activity.ListState;
import app.activity.ActionDispatcher;
import app.activity.CallLogStore;
import app.activity.ContactManager;
import app.activity.FilterHelper;
import app.activity.GeneratedComponentManager;
import app.activity.NotificationData;
import app.activity.SingletonHolder;

public class CallsHistoryFragment extends Fragment {
    // Contact changes (ActionDispatcher 2): the calls list, whose filter (a FilterHelper) is reset.
    public Filterable adapter;
    /**
     * One observer is registered with both the call log store and the contact manager.
     */
    private final ActionDispatcher observer = new ActionDispatcher(this, 2);
    private CallLogStore callLogStore;
    private ContactManager contactManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The services come from the application's component, found through the application
        // context, not from the host activity.
        SingletonHolder singletons = (SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        callLogStore = (CallLogStore) singletons.callLogStoreProvider.get();
        contactManager = (ContactManager) singletons.contactManagerProvider.get();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button newCall = new Button(inflater.getContext());
        newCall.setId(R.id.new_group_call);
        newCall.setText(R.string.new_group_call);
        newCall.setOnClickListener(v -> startActivity(new Intent(requireContext(), VoipContactPickerActivity.class)));
        root.addView(newCall);
        ListView list = new ListView(inflater.getContext());
        list.setId(R.id.calls_list);
        // A null jid asks for the whole log and turns on the hidden-chat step in performFiltering.
        CallsAdapter calls = new CallsAdapter(callLogStore, contactManager, null);
        list.setAdapter(calls);
        // Kept as a Filterable so onResume can reset the filter without knowing the adapter's
        // concrete type.
        adapter = calls;
        // The position indexes the adapter's current list, so the jid is that of the call the user
        // tapped, even after a refresh replaced the list.
        list.setOnItemClickListener((parent, row, position, id) -> startActivity(CallLogActivity.intentFor(requireContext(), ((CallLogStore.Call) calls.getItem(position)).jid)));
        root.addView(list);
        // Registered after the adapter exists; onDestroyView unregisters both, so a recreated view
        // registers again.
        callLogStore.observers.register(observer);
        contactManager.observers.register(observer);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView never fills the list, so this reset gives the first rows and re-reads the
        // log on every return to the tab.
        FilterHelper.resetFilter((FilterHelper) adapter.getFilter());
    }

    @Override
    public void onDestroyView() {
        callLogStore.observers.unregister(observer);
        contactManager.observers.unregister(observer);
        super.onDestroyView();
    }

    /** Rows of the call log (all calls, or one contact's), each the contact's name and the call's time. */
    public static final class CallsAdapter extends BaseAdapter implements Filterable {
        private final CallLogStore callLogStore;
        private final ContactManager contactManager;
        private final app.activity.ChatItem jid;
        /**
         * Starts empty, so getCount is 0 until the first filter result is published;
         * publishResults replaces the whole list rather than editing it.
         */
        private List<CallLogStore.Call> calls = new ArrayList<>();
        private final FilterHelper filter = new FilterHelper() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<CallLogStore.Call> all = callLogStore.getCalls(jid);
                if (jid == null) {
                    // The Calls tab leaves out hidden chats' calls; a key is the jid, ':' and the row.
                    LinkedHashMap<String, CallLogStore.Call> keyed = new LinkedHashMap<>();
                    // A duplicate jid still gets its own key: a contact's calls at rows 0 and 3
                    // become "jid:0" and "jid:3", so both survive, and the LinkedHashMap keeps the
                    // log's order.
                    for (int i = 0; i < all.size(); i++) keyed.put(all.get(i).jid.getRawString() + ":" + i, all.get(i));
                    yo.H5CallsN(keyed);
                    // Copies what is left of the map, in insertion order, back into a fresh list.
                    all = new ArrayList<>(keyed.values());
                }
                results.values = all;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A Filter publishes on the main thread, so the list is swapped there before the
                // ListView is told to redraw.
                calls = (List<CallLogStore.Call>) results.values;
                notifyDataSetChanged();
            }
        };

        public CallsAdapter(CallLogStore callLogStore, ContactManager contactManager, app.activity.ChatItem jid) {
            this.callLogStore = callLogStore;
            this.contactManager = contactManager;
            this.jid = jid;
        }

        @Override
        public Filter getFilter() {
            return filter;
        }

        @Override
        public int getCount() {
            return calls.size();
        }

        @Override
        public Object getItem(int position) {
            return calls.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids are not stable across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused only when it is a TextView; otherwise a new one is made.
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            CallLogStore.Call call = calls.get(position);
            NotificationData contact = contactManager.getContact(call.jid);
            String name = ListState.formatName(null, contact);
            // A contact named X with a call at 14:05 shows "X · " followed by the time alone, in
            // the device's time format, without the date.
            row.setText(name + " · " + DateUtils.formatDateTime(parent.getContext(), call.timestamp, DateUtils.FORMAT_SHOW_TIME));
            return row;
        }
    }
}
