/*
 * Discovery list of AI agents (BotDiscoveryManager's list; a tap opens the bot's chat). The screen component gives it the presenter, view mode helper, list
 * state, Bonsai manager and an empty optional value (injectBonsaiDiscovery).
 */
package com.syrinex.bonsai.discovery;

import app.activity.BonsaiManager;
import app.activity.ListState;
import app.activity.UiPresenter;
import app.activity.ViewModeHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.syrinex.ConversationActivity;
import com.syrinex.bonsai.sync.discovery.DiscoveryBots;

import java.util.ArrayList;
import java.util.List;

import app.activity.BotDiscoveryManager;
import app.activity.BotUserEntry;
import app.activity.BotUsers;
import app.activity.GeneratedComponentManager;
import app.activity.SingletonHolder;
import java.util.Optional;

/**
 * Builds a plain ListView whose rows are bot names; a tap opens a chat with the bot at the same
 * position. onCreateView takes BotDiscoveryManager from the application's singleton component,
 * seeds its shownBots with the valid bots, observes it for the view's lifetime and then starts a
 * sync. Each list it emits goes through show, which rebuilds the bots list and the adapter
 * together.
 */
public class BonsaiDiscoveryFragment extends Fragment {
    public Optional messageManager;
    public BonsaiManager bonsaiManager;
    public ListState listState;
    public ViewModeHelper viewModeHelper;
    public UiPresenter uiPresenter;

    // Bot discovery: the list shows the manager's usable list, then each synced one.
    private final List<BotUserEntry> bots = new ArrayList<>();
    /**
     * Holds names only; bots holds the matching entries at the same indices, which the tap handler
     * relies on.
     */
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(ConversationActivity.intentFor(requireContext(), bots.get(position).jid)));
        BotDiscoveryManager manager = (BotDiscoveryManager) ((SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent()).botDiscoveryManagerProvider.get();
        // Seeded before observing and before the sync, so a list is already in place when the
        // observer is attached.
        manager.shownBots.setValue(manager.getValidBots(false));
        // Bound to the view's lifecycle owner rather than the fragment's.
        manager.shownBots.observe(getViewLifecycleOwner(), this::show);
        manager.startBotSync();
        return list;
    }

    private void show(DiscoveryBots list) {
        // Both lists are cleared together so their indices stay aligned; a null list leaves both
        // empty.
        bots.clear();
        adapter.clear();
        if (list != null) {
            // Each entry is added to both lists in the same order, so position n in the adapter is
            // bots.get(n).
            for (BotUserEntry bot : BotUsers.fromBots(list)) {
                bots.add(bot);
                adapter.add(bot.name);
            }
        }
    }
}
