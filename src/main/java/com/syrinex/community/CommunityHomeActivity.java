/*
 * A community's home screen (from its group info): the community it shows (groupJid, extra "jid")
 * and its members by their shown names (CommunityMembersViewModel, read again when one changes:
 * ActionDispatcher 5), and its member-suggested groups (an admin's screen). Participants added to it are named in the "added" dialog (GroupEventDispatcher
 * 0). Deactivating the community (dialog id 3) and stepping down as its admin (4) are confirmed
 * in CommunityAdminDialogFragment, and run through the relay only for an admin
 * (CommunityAdminHelper).
 */
package com.syrinex.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.jid.GroupJid;
import com.syrinex.jid.UserJid;

import app.activity.BaseActivity;
import app.activity.ChatItem;
import app.activity.CommunityAdminDelegate;
import app.activity.CommunityAdminDialogBuilder;
import app.activity.CommunityAdminHelper;
import app.activity.ContactManager;
import app.activity.GroupEventDispatcher;
import app.activity.GroupObservers;
import app.activity.GroupStore;
import app.activity.InjectableActivity;
import app.activity.MessageSender;
import app.activity.ProtocolClient;
import app.activity.ReactionsCache;
import app.activity.SingletonHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both halves of CommunityAdminDelegate: isAdmin answers the participant check, and
 * onPrimaryAction and onSecondaryAction run the confirmed action, so every admin button wires its
 * delegate back to this same activity.
 */
public class CommunityHomeActivity extends CommunityNavigationActivity implements CommunityAdminDelegate.ParticipantChecker, CommunityAdminDelegate.ActionHandler {
    public GroupJid groupJid;
    public TextView membersView;
    private SingletonHolder singletons;
    private GroupStore groupStore;
    private GroupObservers groupObservers;
    private boolean injected;
    /**
     * Built once per activity with code 0, and registered at the end of onCreate once the members
     * view and model exist.
     */
    private final GroupEventDispatcher groupObserver = new GroupEventDispatcher(this, 0);
    public CommunityMembersViewModel membersViewModel;
    private app.activity.ActionDispatcher membersObserver;

    /**
     * The extra holds the jid's raw string, and onCreate turns it back into a GroupJid, so both
     * sides must keep that same form.
     */
    public static Intent intentFor(Context context, ChatItem jid) {
        return new Intent(context, CommunityHomeActivity.class).putExtra("jid", jid.getRawString());
    }

    @Override
    public void injectOnce() {
        // The injected flag makes repeat calls do nothing, so singletons is filled once; onCreate
        // reads it straight away and relies on it being set by then.
        if (!injected) {
            injected = true;
            singletons = InjectableActivity.injectScreen(this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        GroupJid community = new GroupJid(getIntent().getStringExtra("jid"));
        groupJid = community;
        // The same jid also fills the navigation base's communityJid, so both fields name one
        // community.
        communityJid = community;
        // The view model outlives a rotation, but these fields are written again on every
        // onCreate, so it points at this activity's singletons and jid.
        membersViewModel = new androidx.lifecycle.ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(CommunityMembersViewModel.class);
        membersViewModel.repository = (app.activity.CommunityManager) singletons.communityManagerProvider.get();
        membersViewModel.communityJid = community;
        membersViewModel.dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        membersViewModel.contacts = (ContactManager) singletons.contactManagerProvider.get();
        // Kept in a field so onDestroy can unregister this very instance from the contact
        // observers.
        membersObserver = new app.activity.ActionDispatcher(membersViewModel, 5);
        membersViewModel.contacts.observers.register(membersObserver);
        groupStore = (GroupStore) singletons.groupStoreProvider.get();
        groupObservers = (GroupObservers) singletons.groupObserversProvider.get();
        setTitle(((ContactManager) singletons.contactManagerProvider.get()).getContact(community).name);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        membersView = new TextView(this);
        membersView.setId(R.id.community_members);
        content.addView(membersView);
        // Each posted list replaces the text: ["Ana", "Bo"] shows "Ana, Bo", and an empty list
        // clears it.
        membersViewModel.members.observe(this, names -> membersView.setText(TextUtils.join(", ", names)));
        Button suggested = new Button(this);
        suggested.setId(R.id.community_suggested_groups);
        suggested.setText(R.string.community_suggested_groups);
        // groupJid is read when the button is tapped and passed on in the same raw-string "jid"
        // extra.
        suggested.setOnClickListener(v -> startActivity(new Intent(this, com.syrinex.community.membersuggestedgroups.MemberSuggestedGroupsManagementActivity.class).putExtra("jid", groupJid.getRawString())));
        content.addView(suggested);
        content.addView(adminButton(R.id.community_deactivate, 3, R.string.community_deactivate));
        content.addView(adminButton(R.id.community_step_down, 4, R.string.community_step_down));
        setContentView(content);
        // refresh runs at once on the main thread and posts its list, which reaches the observer
        // registered above.
        refreshMembers();
        groupObservers.register(groupObserver);
    }

    @Override
    public void onDestroy() {
        // groupObservers is set only after onCreate has registered the members observer, so this
        // one null check guards both unregisters.
        if (groupObservers != null) {
            groupObservers.unregister(groupObserver);
            membersViewModel.contacts.observers.unregister(membersObserver);
        }
        super.onDestroy();
    }

    /** A button whose confirmation (dialog id) runs an admin's action. */
    private Button adminButton(int id, int dialogId, int label) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(label);
        button.setOnClickListener(v -> {
            // Each tap builds a new builder and helper, so no dialog state carries over from one
            // tap to the next.
            CommunityAdminDialogBuilder builder = new CommunityAdminDialogBuilder(dialogId);
            builder.adminHandler = new CommunityAdminHelper(new CommunityAdminDelegate(this, this));
            // The label string id does double duty: it is the button's text and the argument
            // showDialog gets, together with an empty Bundle.
            CommunityAdminDialogBuilder.showDialog(new Bundle(), this, builder, label);
        });
        return button;
    }

    public void refreshMembers() {
        membersViewModel.refresh();
    }

    /** The user who confirms: this device's. */
    public UserJid me() {
        return new UserJid((String) ReactionsCache.getMe(this));
    }

    @Override
    public boolean isAdmin(UserJid user) {
        // Admin status comes from the local group store, looked up by the user's raw jid string,
        // not from the relay.
        return groupStore.isAdmin(groupJid, user.getRawString());
    }

    /** Deactivates the community: the relay ends it for every member, and its home closes. */
    @Override
    public void onPrimaryAction() {
        // finish runs right after act queues the request, without waiting for it, so the screen
        // closes even if the send later fails.
        act("delete");
        finish();
    }

    /** Steps down as the community's admin. */
    @Override
    public void onSecondaryAction() {
        // The user to demote is this device's own jid, passed as the single entry of users.
        act("demote", me().getRawString());
    }

    private void act(String op, String... users) {
        ProtocolClient client = (ProtocolClient) singletons.protocolClientProvider.get();
        // me is read on the calling thread before the task is queued; the relay call itself runs
        // on MessageSender.NETWORK, and an IOException drops the request with no retry and no
        // notice.
        String me = me().getRawString();
        MessageSender.NETWORK.execute(() -> {
            try {
                client.groupAction(me, groupJid.getRawString(), op, users);
            } catch (IOException e) {
                // Not sent: the community stays as it is.
            }
        });
    }
}
