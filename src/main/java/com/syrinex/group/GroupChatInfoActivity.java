/*
 * The group info screen, opened from a group chat's menu with the group's address (extra "jid"):
 * the group it shows (groupJid) and the group whose leave option it offers (groupLeaveJid). It
 * lists the members (adapter), each with how many messages they sent to the group (Counter, from
 * yo.setGID / yo.SetMsgs), and names the admins (adminsView). An admin also gets the pending join
 * requests (GroupMembershipApprovalRequestsFragment, shown below) and the group permissions. The
 * history setting (historyView) is open to admins only (HistorySettingViewModel). Members and
 * admins are shown again on each change: through GroupEventDispatcher 6, ActionDispatcher 20 and
 * ChatInfoListener 2; a GroupTracker (GroupEventDispatcher 2) follows the group in the background.
 */
package com.syrinex.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.syrinex.R;
import com.syrinex.jid.GroupJid;
import com.syrinex.yo.yo;

import app.activity.ActionDispatcher;
import app.activity.ActivityComponentImpl;
import app.activity.ActivityModule;
import app.activity.ChatInfoListener;
import app.activity.ChatItem;
import app.activity.ContactManager;
import app.activity.GroupEventDispatcher;
import app.activity.GroupInfoBase;
import app.activity.GroupObservers;
import app.activity.GroupStore;
import app.activity.GroupTracker;
import app.activity.ListState;
import app.activity.MediaUriList;
import app.activity.ReactionsCache;
import app.activity.SingletonHolder;
import app.activity.StickerSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Every field is filled in onCreate (or in injectOnce for singletons), the observers are
 * registered only at the end of onCreate and unregistered in onDestroy, and refresh is static so
 * that the dispatchers holding this activity can redraw it.
 */
public class GroupChatInfoActivity extends GroupInfoBase implements app.activity.FragmentResultOwner {
    /**
     * Key under which intentFor stores the group's raw string and onCreate reads it back.
     */
    public static final String EXTRA_JID = "jid";

    /**
     * Built once in onCreate from the extra; every store lookup, the tracker and the history view
     * model use this same instance.
     */
    public GroupJid groupJid;
    /**
     * Set to groupJid in onCreate, so the group offered for leaving is the group shown.
     */
    public GroupJid groupLeaveJid;
    /** How many messages each member sent to the group, by member jid (yo.setGID). */
    public HashMap<String, Integer> Counter;

    /**
     * Android creates activities through a no-argument constructor; all state arrives later
     * through injectOnce and onCreate.
     */
    public GroupChatInfoActivity() {
    }

    // Contact changes (ActionDispatcher 20, ChatInfoListener 2): the members list (adapter) and the admins show them as they are now.
    public android.widget.BaseAdapter adapter;

    /**
     * Redraws without reloading: the adapter re-reads the current members list and refreshAdmins
     * re-queries the store. Calls made while adapter is still null (before onCreate assigns it) do
     * nothing.
     */
    public static void refresh(GroupChatInfoActivity activity) {
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
            activity.refreshAdmins();
        }
    }

    // Groups: the screen itself.
    public SingletonHolder singletons;
    public TextView adminsView;
    public TextView historyView;
    public GroupTracker tracker;
    public HistorySettingViewModel historySetting;
    private GroupStore groupStore;
    private GroupObservers groupObservers;
    private ContactManager contactManager;
    /**
     * Starts empty so the adapter shows zero rows until refreshMembers swaps in the stored list;
     * the adapter reads this field on every call, so replacing the reference plus
     * notifyDataSetChanged is enough.
     */
    private List<ChatItem> members = new ArrayList<>();
    /**
     * Makes injectOnce a one-time step per instance, so a second call cannot replace singletons.
     */
    private boolean injected;
    private final GroupEventDispatcher groupObserver = new GroupEventDispatcher(this, 6);
    private final ActionDispatcher contactsObserver = new ActionDispatcher(this, 20);
    private final ChatInfoListener participantsObserver = new ChatInfoListener(this, 2);
    /**
     * Created in onCreate rather than here because it needs the tracker, which exists only from
     * then on.
     */
    private GroupEventDispatcher trackerObserver;
    /**
     * Likewise needs historySetting, so it is created in onCreate next to it.
     */
    private ActionDispatcher historyObserver;

    /**
     * Only the raw string travels in the intent; onCreate wraps it in a GroupJid again.
     */
    public static Intent intentFor(Context context, ChatItem jid) {
        return new Intent(context, GroupChatInfoActivity.class).putExtra(EXTRA_JID, jid.getRawString());
    }

    @Override
    public void injectOnce() {
        if (!injected) {
            injected = true;
            // singletons must be set first, since the following injection calls are handed it and
            // onCreate reads its providers right after super.onCreate.
            singletons = ((ActivityComponentImpl) MediaUriList.getActivityComponent(this)).activityCImpl;
            MediaUriList.injectBaseFields(singletons, this);
            ActivityModule module = singletons.module;
            MediaUriList.injectCoreFields(singletons, module, this, ActivityModule.createModule(singletons, module, this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Expects the extra that intentFor sets.
        groupJid = new GroupJid(getIntent().getStringExtra(EXTRA_JID));
        groupLeaveJid = groupJid;
        groupStore = (GroupStore) singletons.groupStoreProvider.get();
        groupObservers = (GroupObservers) singletons.groupObserversProvider.get();
        contactManager = (ContactManager) singletons.contactManagerProvider.get();
        String me = (String) ReactionsCache.getMe(this);
        // Checked once: the admin-only buttons added below stay as they are even if the user's
        // role changes while the screen is open.
        boolean admin = groupStore.isAdmin(groupJid, me);
        setTitle(contactManager.getContact(groupJid).name);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        adminsView = new TextView(this);
        adminsView.setId(R.id.group_info_admins);
        historyView = new TextView(this);
        historyView.setId(R.id.group_info_history);
        historyView.setText(R.string.group_info_history);
        ListView list = new ListView(this);
        list.setId(R.id.group_info_members);
        // The adapter exists before any observer is registered, so refresh never meets a null
        // adapter once onCreate has run.
        adapter = new MembersAdapter();
        list.setAdapter(adapter);
        content.addView(adminsView);
        // Stays empty until setFragmentResult names the users just added.
        addedView = new TextView(this);
        addedView.setId(R.id.group_info_added);
        content.addView(addedView);
        content.addView(historyView);
        if (admin) {
            // Requests and add-participant both replace whatever fragment sits in the same holder,
            // so opening one closes the other; commitNow shows it before the click returns.
            content.addView(button(R.id.group_info_requests, R.string.group_info_requests, v -> getSupportFragmentManager().beginTransaction()
                    .replace(R.id.group_requests_holder, GroupMembershipApprovalRequestsFragment.newInstance(groupJid.getRawString())).commitNow()));
            content.addView(button(R.id.group_info_permissions, R.string.group_info_permissions, v -> startActivity(GroupPermissionsActivity.intentFor(this, groupJid))));
            content.addView(button(R.id.group_info_add, R.string.group_info_add, v -> getSupportFragmentManager().beginTransaction()
                    .replace(R.id.group_requests_holder, AddParticipantRouter.newInstance(groupJid.getRawString())).commitNow()));
        }
        // Shown to any member, admin or not, whenever the store marks the group as a community.
        if (groupStore.isCommunity(groupJid)) {
            content.addView(button(R.id.group_info_community, R.string.group_info_community, v -> startActivity(com.syrinex.community.CommunityHomeActivity.intentFor(this, groupJid))));
        }
        // Height 0 with weight 1 for both the list and the holder below it, so they split the
        // leftover height equally.
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        FrameLayout requests = new FrameLayout(this);
        requests.setId(R.id.group_requests_holder);
        content.addView(requests, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(content);
        // Scoped to this activity, so the view model survives a rotation; its fields are set again
        // on every onCreate anyway.
        historySetting = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HistorySettingViewModel.class);
        historySetting.groupJid = groupJid;
        historySetting.groupStore = groupStore;
        historySetting.me = me;
        // The history row's enabled state follows the view model while the activity is at least
        // started.
        historySetting.enabled.observe(this, enabled -> historyView.setEnabled(enabled));
        historySetting.updateEnabled();
        tracker = new GroupTracker(groupJid, new StickerSelector((Executor) singletons.backgroundExecutorProvider.get()), groupStore);
        trackerObserver = new GroupEventDispatcher(tracker, 2);
        historyObserver = new ActionDispatcher(historySetting, 21);
        // First fill happens before the observers are registered, so the screen is complete even
        // if no change ever arrives.
        refreshMembers();
        refreshAdmins();
        groupObservers.register(groupObserver);
        groupObservers.register(trackerObserver);
        contactManager.observers.register(contactsObserver);
        contactManager.observers.register(participantsObserver);
        contactManager.observers.register(historyObserver);
    }

    @Override
    public void onDestroy() {
        // Every registration happens after groupObservers is set, so a null here means none took
        // place and nothing is unregistered.
        if (groupObservers != null) {
            groupObservers.unregister(groupObserver);
            groupObservers.unregister(trackerObserver);
            contactManager.observers.unregister(contactsObserver);
            contactManager.observers.unregister(participantsObserver);
            contactManager.observers.unregister(historyObserver);
        }
        // Observers are removed first so none can call into a destroyed screen.
        super.onDestroy();
    }

    private Button button(int id, int text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /** Reads the members and their message counts again and shows them. */
    public void refreshMembers() {
        // Replaces the list reference, then yo.setGID fills the counts for this group before the
        // rows are redrawn.
        members = groupStore.getParticipants(groupJid);
        yo.setGID(this, groupJid);
        refresh(this);
    }

    /** Names the admins as stored now. */
    public void refreshAdmins() {
        List<String> names = new ArrayList<>();
        for (ChatItem admin : groupStore.getAdmins(groupJid)) {
            names.add(ListState.formatName(null, contactManager.getContact(admin)));
        }
        // Admins are joined with ", ", e.g. two admins give "A, B" inside the group_info_admins
        // text.
        adminsView.setText(getString(R.string.group_info_admins, TextUtils.join(", ", names)));
    }

    /** The members as rows: each its name (else number) and, at the row's end, its message count. */
    private final class MembersAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public Object getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows carry their position as id; the list holds no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored: a fresh row is built on each call.
            LinearLayout row = new LinearLayout(parent.getContext());
            TextView name = new TextView(parent.getContext());
            name.setText(ListState.formatName(null, contactManager.getContact(members.get(position))));
            TextView counter = new TextView(parent.getContext());
            // Starts hidden; yo.SetMsgs is given the whole row and the member's raw jid, so this
            // id is how the count view inside the row can be reached.
            counter.setId(R.id.counter);
            counter.setVisibility(View.GONE);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(counter);
            yo.SetMsgs(members.get(position).getRawString(), GroupChatInfoActivity.this, row);
            return row;
        }
    }

    // Add participants: AddParticipantRouter's result (AddParticipantSuccessDispatcher) names the
    // users the relay took; the router closes and the members are shown again.
    public TextView addedView;

    @Override
    public void setFragmentResult(String key, Bundle result) {
        // Only the add-participant result is handled; any other key is ignored.
        if ("AddParticipantSuccess".equals(key)) {
            java.util.List<?> added = (java.util.List<?>) result.getSerializable("AddParticipantSuccessJidList");
            // Each added entry is shown through its string form, joined with ", ".
            addedView.setText(getString(R.string.group_info_added, TextUtils.join(", ", added)));
            // Whatever fragment occupies the holder is removed, whether the router or the requests
            // list.
            androidx.fragment.app.Fragment router = getSupportFragmentManager().findFragmentById(R.id.group_requests_holder);
            if (router != null) {
                getSupportFragmentManager().beginTransaction().remove(router).commit();
            }
            // Reloads so the newly added members appear as rows with counts.
            refreshMembers();
        }
    }
}
