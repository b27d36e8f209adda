/*
 * The chat search, opened from home's search item over the tabs (tag "search_fragment"); its
 * search counts as visible while the fragment is shown, and it reveals itself on its first layout
 * (LayoutChangeDispatcher kind 11). Its results' rows come from adapter: the chats whose name or
 * last message holds the query (an empty query gives all), narrowed by the checked filter chip
 * (one per SearchFilterChips entry): unread chats, or chats with a message of the chip's kind. A
 * tapped row opens its chat. It watches chats through the app's ActivityEventDispatcher (kind 19):
 * when a chat or contact changes (updateForJid) the results are computed and bound again.
 */
package com.syrinex.search;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.syrinex.ConversationActivity;
import com.syrinex.R;
import com.syrinex.yo.yo;

import app.activity.ListState;
import app.activity.ActionDispatcher;
import app.activity.ActivityEventDispatcher;
import app.activity.ChatItem;
import app.activity.ChatStore;
import app.activity.ContactManager;
import app.activity.ConversationItem;
import app.activity.FilterChipSpec;
import app.activity.GeneratedComponentManager;
import app.activity.LayoutChangeDispatcher;
import app.activity.MessageData;
import app.activity.ObserverRef;
import app.activity.PollStore;
import app.activity.SearchFilterChips;
import app.activity.SearchResult;
import app.activity.SearchState;
import app.activity.SearchFragmentCallback;
import app.activity.SingletonHolder;

import java.util.Locale;

public class SearchFragment extends Fragment {
    public BaseAdapter adapter;
    private ChatStore chatStore;
    private ContactManager contactManager;
    private ActivityEventDispatcher chatEvents;
    private final ObserverRef chatObserver = new ObserverRef(this, 19);
    private EditText query;
    private ChipGroup chips;

    public SearchFragment() {
    }

    public static void updateForJid(ChatItem jid, SearchFragment fragment) {
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public boolean isSearchVisible() {
        return isVisible();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
        chatStore = (ChatStore) graph.chatStoreProvider.get();
        contactManager = (ContactManager) graph.contactManagerProvider.get();
        chatEvents = (ActivityEventDispatcher) graph.activityEventDispatcherProvider.get();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search, container, false);
        query = view.findViewById(R.id.search_query);
        chips = view.findViewById(R.id.search_chips);
        SparseArray specs = SearchFilterChips.createFilterChips(null);
        for (int i = 0; i < specs.size(); i++) {
            FilterChipSpec spec = (FilterChipSpec) specs.valueAt(i);
            Chip chip = new Chip(inflater.getContext());
            chip.setId(spec.viewId);
            chip.setTag(specs.keyAt(i));
            chip.setText(spec.labelRes);
            chip.setCheckable(true);
            SearchFilterChips.applyFilterChip(chip.getContext(), chip, null, specs.keyAt(i), R.color.color0604);
            chips.addView(chip);
        }
        adapter = new ResultsAdapter();
        ListView results = view.findViewById(R.id.search_results);
        results.setAdapter(adapter);
        results.setOnItemClickListener((parent, row, position, id) -> startActivity(ConversationActivity.intentFor(requireContext(), ((ConversationItem) adapter.getItem(position)).jid)));
        chips.setOnCheckedChangeListener((group, id) -> adapter.notifyDataSetChanged());
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.notifyDataSetChanged();
            }
        });
        view.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 11));
        chatEvents.register(chatObserver);
        searchState.onChanged = adapter::notifyDataSetInvalidated;
        contactManager.observers.register(contactsObserver);
        adapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void onDestroyView() {
        chatEvents.unregister(chatObserver);
        contactManager.observers.unregister(contactsObserver);
        super.onDestroyView();
    }

    /**
     * Reveals (show) or hides the search in a circle growing from, or shrinking to, the top right
     * corner of the bounds given; callback follows the animation.
     */
    public void animateReveal(SearchFragmentCallback callback, int left, int top, int right, int bottom, boolean show) {
        View view = getView();
        if (view == null) {
            return;
        }
        float radius = (float) Math.hypot(right - left, bottom - top);
        Animator reveal = ViewAnimationUtils.createCircularReveal(view, right - left, 0, show ? 0f : radius, show ? radius : 0f);
        reveal.addListener(callback);
        reveal.start();
    }

    private String name(ConversationItem chat) {
        return ListState.formatName(null, contactManager.getContact(chat.jid));
    }

    /** Whether a chat passes the checked chip's kind (0: none checked). */
    private boolean hasKind(ConversationItem chat, int kind) {
        if (kind == 0 || kind == 'u') {
            return kind == 0 || chat.unreadCount > 0;
        }
        int mediaType = kind == 'i' ? 1 : kind == 'a' ? 2 : kind == 'v' ? 3 : kind == 'd' ? 9 : kind == 'g' ? 13 : PollStore.MEDIA_POLL;
        for (MessageData message : chatStore.messageStore.getMessages(chat.jid)) {
            if (kind == 'l' ? message.text != null && Patterns.WEB_URL.matcher(message.text).find() : message.mediaType == mediaType) {
                return true;
            }
        }
        return false;
    }

    /** The matching chats as two-line rows (name, last message); computed again on each notifyDataSetChanged. */
    private final class ResultsAdapter extends BaseAdapter {
        @Override
        public void notifyDataSetChanged() {
            String text = query.getText().toString().toLowerCase(Locale.ROOT);
            View chip = chips.findViewById(chips.getCheckedChipId());
            int kind = chip == null ? 0 : (Integer) chip.getTag();
            searchState.results.clear();
            for (ConversationItem chat : chatStore.getChats()) {
                String last = chat.lastMessage.text == null ? "" : chat.lastMessage.text;
                // Hidden chats stay out of the search, as out of the chats list.
                if (!yo.H3T(chat.jid) && (name(chat).toLowerCase(Locale.ROOT).contains(text) || last.toLowerCase(Locale.ROOT).contains(text)) && hasKind(chat, kind)) {
                    searchState.results.add(new SearchResult(chat));
                }
            }
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return searchState.results.size();
        }

        @Override
        public ConversationItem getItem(int position) {
            return searchState.results.get(position).chat;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            ConversationItem chat = getItem(position);
            ((TextView) row.findViewById(android.R.id.text1)).setText(name(chat));
            ((TextView) row.findViewById(android.R.id.text2)).setText(chat.lastMessage.text);
            return row;
        }
    }

    // Contact changes (ActionDispatcher 24): the results; a changed contact's row is dropped, then
    // the results are computed again (ActivityEventDispatcher 19).
    public final SearchState searchState = new SearchState();
    private final ActionDispatcher contactsObserver = new ActionDispatcher(this, 24);
}
