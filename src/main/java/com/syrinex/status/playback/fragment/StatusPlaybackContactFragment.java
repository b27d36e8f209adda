/*
 * Plays one contact's statuses (argument "jid"), oldest first: each shown in turn (a tap shows the
 * next, and after the last the viewer moves on to its next contact), each shown one marked viewed
 * and its poster told (MessageSender.sendStatusViewed, unless the mod hides status views). Reply
 * opens StatusReplyActivity on the status shown. Its playback list (adapter: the contact's name
 * over each status) follows the contact (ActionDispatcher 25).
 */
package com.syrinex.status.playback.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;
import android.widget.TextView;


import com.syrinex.R;
import com.syrinex.status.playback.StatusPlaybackActivity;
import com.syrinex.status.playback.StatusReplyActivity;

import app.activity.ActionDispatcher;
import app.activity.ChatItem;
import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.ListState;
import app.activity.MessageData;
import app.activity.MessageSender;
import app.activity.SingletonHolder;
import app.activity.StatusStore;

import java.util.ArrayList;
import java.util.List;

public class StatusPlaybackContactFragment extends StatusPlaybackFragment {
    public BaseAdapter adapter;
    public ChatItem jid;
    public final List<MessageData> statuses = new ArrayList<>();
    private AdapterViewFlipper flipper;
    private ContactManager contactManager;
    private final ActionDispatcher contactListener = new ActionDispatcher(this, 25);

    public static StatusPlaybackContactFragment newInstance(String jid) {
        StatusPlaybackContactFragment fragment = new StatusPlaybackContactFragment();
        Bundle args = new Bundle();
        args.putString("jid", jid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        contactManager = (ContactManager) graph.contactManagerProvider.get();
        jid = ContactManager.jidOf(requireArguments().getString("jid"));
        statuses.clear();
        List<MessageData> posted = ((StatusStore) graph.statusStoreProvider.get()).byAuthor().get(jid.getRawString());
        if (posted != null) {
            statuses.addAll(posted);
        }
        View root = inflater.inflate(R.layout.status_playback_contact, container, false);
        adapter = new PlaybackAdapter();
        flipper = root.findViewById(R.id.status_playback_flipper);
        flipper.setAdapter(adapter);
        root.findViewById(R.id.status_reply).setOnClickListener(view -> startActivity(new Intent(getContext(), StatusReplyActivity.class)
                .putExtra("jid", jid.getRawString()).putExtra("text", statuses.get(flipper.getDisplayedChild()).text)));
        contactManager.observers.register(contactListener);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!statuses.isEmpty()) {
            viewed(statuses.get(flipper.getDisplayedChild()));
        }
    }

    @Override
    public void onDestroyView() {
        contactManager.observers.unregister(contactListener);
        super.onDestroyView();
    }

    /** Shows the next status, or after the last hands over to the viewer's next contact. */
    public void showNext() {
        if (flipper.getDisplayedChild() + 1 < statuses.size()) {
            flipper.showNext();
            viewed(statuses.get(flipper.getDisplayedChild()));
        } else {
            ((StatusPlaybackActivity) requireActivity()).nextContact();
        }
    }

    private void viewed(MessageData status) {
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        ((MessageSender) graph.messageSenderProvider.get()).sendStatusViewed((StatusStore) graph.statusStoreProvider.get(), status);
    }

    public void refreshPlayback() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** One page per status: the contact's name (as saved now) over the status's text. */
    private final class PlaybackAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return statuses.size();
        }

        @Override
        public Object getItem(int position) {
            return statuses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View page = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            ((TextView) page.findViewById(android.R.id.text1)).setText(ListState.formatName(null, contactManager.getContact(jid)));
            ((TextView) page.findViewById(android.R.id.text2)).setText(statuses.get(position).text);
            page.setOnClickListener(view -> showNext());
            return page;
        }
    }

    // Pager (PagerAdapterBase's StatusPlaybackPagerAdapter): a contact's page with the state it
    // starts in, and its callback.
    public int initialState;
    public Object callback;

    public static StatusPlaybackContactFragment newInstance(ChatItem jid, int initialState) {
        StatusPlaybackContactFragment fragment = newInstance(jid.getRawString());
        fragment.jid = jid;
        fragment.initialState = initialState;
        return fragment;
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
