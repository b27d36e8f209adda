/*
 * Plays one contact's statuses (argument "jid"; a page of the viewer's pager), oldest first, each
 * in turn on its page: a tap shows the next, and after the last the viewer moves on to its next
 * contact. The status shown on the pager's current page is marked viewed and its poster told
 * (MessageSender.sendStatusViewed, unless the mod hides status views). Reply opens
 * StatusReplyActivity on the status shown. Its playback list (adapter: the contact's name over
 * each status) follows the contact (ActionDispatcher 25).
 */
package com.syrinex.status.playback.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.database.DataSetObserver;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.status.playback.StatusPlaybackActivity;
import com.syrinex.status.playback.StatusReplyActivity;

import app.activity.ActionDispatcher;
import app.activity.AnimationUtils;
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
    // The contact this page plays (argument "jid"), the state it starts in, and its callback.
    public ChatItem jid;
    public int initialState;
    public Object callback;
    public final List<MessageData> statuses = new ArrayList<>();
    /** The page of the status shown (index shown). */
    private FrameLayout page;
    private int shown;
    private ContactManager contactManager;
    private final ActionDispatcher contactListener = new ActionDispatcher(this, 25);

    public static StatusPlaybackContactFragment newInstance(ChatItem jid, int initialState) {
        StatusPlaybackContactFragment fragment = new StatusPlaybackContactFragment();
        fragment.jid = jid;
        fragment.initialState = initialState;
        fragment.setArguments(AnimationUtils.jidBundle(jid));
        return fragment;
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        contactManager = (ContactManager) graph.contactManagerProvider.get();
        jid = requireArguments().getParcelable("jid");
        statuses.clear();
        List<MessageData> posted = ((StatusStore) graph.statusStoreProvider.get()).byAuthor().get(jid.getRawString());
        if (posted != null) {
            statuses.addAll(posted);
        }
        View root = inflater.inflate(R.layout.status_playback_contact, container, false);
        adapter = new PlaybackAdapter();
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                render();
            }
        });
        page = root.findViewById(R.id.status_playback_page);
        page.setOnClickListener(view -> showNext());
        render();
        root.findViewById(R.id.status_reply).setOnClickListener(view -> startActivity(new Intent(getContext(), StatusReplyActivity.class)
                .putExtra("jid", jid.getRawString()).putExtra("text", statuses.get(shown).text)));
        contactManager.observers.register(contactListener);
        return root;
    }

    /** The status shown counts as viewed once the page is the pager's current one and resumed. */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !statuses.isEmpty()) {
            viewed(statuses.get(shown));
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible && isResumed() && !statuses.isEmpty()) {
            viewed(statuses.get(shown));
        }
    }

    @Override
    public void onDestroyView() {
        contactManager.observers.unregister(contactListener);
        super.onDestroyView();
    }

    /** Shows the next status, or after the last hands over to the viewer's next contact. */
    public void showNext() {
        if (shown + 1 < statuses.size()) {
            shown++;
            render();
            viewed(statuses.get(shown));
        } else {
            ((StatusPlaybackActivity) requireActivity()).nextContact();
        }
    }

    private void render() {
        if (shown < statuses.size()) {
            View status = adapter.getView(shown, page.getChildAt(0), page);
            if (page.getChildCount() == 0) {
                page.addView(status);
            }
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
            View row = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            ((TextView) row.findViewById(android.R.id.text1)).setText(ListState.formatName(null, contactManager.getContact(jid)));
            ((TextView) row.findViewById(android.R.id.text2)).setText(statuses.get(position).text);
            return row;
        }
    }
}
