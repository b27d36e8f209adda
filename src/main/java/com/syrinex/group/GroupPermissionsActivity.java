/*
 * A group's permissions, for its admins (group info → group permissions; the group in extra
 * "jid"): members may edit the group's settings, send messages, add members, and joining may need
 * an admin's approval. The chosen ones are stored (GroupStore) and named on the description line
 * (GroupPermissionsDescriptionUpdater). Turning approval off while requests wait asks to approve
 * them all (ConfirmApproveAllDialogShower); approving more than the group has room for shows the
 * too-full dialog instead (TooManyParticipantsDialogShower).
 */
package com.syrinex.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.syrinex.R;

import app.activity.BaseListActivity;
import app.activity.ChatItem;
import app.activity.ConfirmApproveAllDialogShower;
import app.activity.ContactManager;
import app.activity.GroupPermissionsDescriptionUpdater;
import app.activity.GroupStore;
import app.activity.MessageSender;
import app.activity.ProtocolClient;
import app.activity.ReactionsCache;
import app.activity.TooManyParticipantsDialogShower;
import app.activity.TooManyParticipantsInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GroupPermissionsActivity extends BaseListActivity {
    public static final String EXTRA_JID = "jid";
    static final int[] LABELS = {R.string.group_permission_edit, R.string.group_permission_send, R.string.group_permission_add, R.string.group_permission_approval};
    static final int[] IDS = {R.id.group_permission_edit, R.id.group_permission_send, R.id.group_permission_add, R.id.group_permission_approval};
    private static final int[] BITS = {GroupStore.EDIT, GroupStore.SEND, GroupStore.ADD, GroupStore.APPROVAL};

    public GroupPermissionsLayout permissionsLayout;
    public final MutableLiveData<List<String>> description = new MutableLiveData<>();
    public final MutableLiveData<Boolean> approveAllPrompt = new MutableLiveData<>();
    public final MutableLiveData<TooManyParticipantsInfo> tooManyParticipants = new MutableLiveData<>();
    private ChatItem groupJid;
    private GroupStore groupStore;
    private ProtocolClient client;
    private String me;

    public static Intent intentFor(Context context, ChatItem jid) {
        return new Intent(context, GroupPermissionsActivity.class).putExtra(EXTRA_JID, jid.getRawString());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        groupJid = ContactManager.jidOf(getIntent().getStringExtra(EXTRA_JID));
        groupStore = (GroupStore) singletons.groupStoreProvider.get();
        client = (ProtocolClient) singletons.protocolClientProvider.get();
        me = (String) ReactionsCache.getMe(this);
        permissionsLayout = new GroupPermissionsLayout(this);
        setContentView(permissionsLayout);
        int permissions = groupStore.getPermissions(groupJid);
        for (int i = 0; i < BITS.length; i++) {
            final int bit = BITS[i];
            permissionsLayout.switches[i].setChecked((permissions & bit) != 0);
            permissionsLayout.switches[i].setOnCheckedChangeListener((view, on) -> choose(bit, on));
        }
        description.observe(this, new GroupPermissionsDescriptionUpdater(this)::invoke);
        approveAllPrompt.observe(this, new ConfirmApproveAllDialogShower(this)::invoke);
        tooManyParticipants.observe(this, new TooManyParticipantsDialogShower(this)::invoke);
        describe();
    }

    private void choose(int bit, boolean on) {
        int permissions = groupStore.getPermissions(groupJid);
        groupStore.setPermissions(groupJid, on ? permissions | bit : permissions & ~bit);
        describe();
        if (bit == GroupStore.APPROVAL && !on) {
            MessageSender.NETWORK.execute(() -> {
                try {
                    approveAllPrompt.postValue(!client.fetchRequests(groupJid.getRawString()).isEmpty());
                } catch (IOException e) {
                    // Offline: the requests stay pending.
                }
            });
        }
    }

    /** Names the chosen permissions on the description line. */
    private void describe() {
        List<String> chosen = new ArrayList<>();
        int permissions = groupStore.getPermissions(groupJid);
        for (int i = 0; i < BITS.length; i++) {
            if ((permissions & BITS[i]) != 0) {
                chosen.add(getString(LABELS[i]));
            }
        }
        description.setValue(chosen);
    }

    /** Approves every pending request when the group has room for all, else says how full it is. */
    public void approveAll() {
        int remaining = groupStore.remainingCapacity(groupJid);
        MessageSender.NETWORK.execute(() -> {
            try {
                List<String> pending = client.fetchRequests(groupJid.getRawString());
                if (pending.size() > remaining) {
                    tooManyParticipants.postValue(new TooManyParticipantsInfo(remaining, pending.size()));
                } else {
                    client.groupAction(me, groupJid.getRawString(), "approve", pending.toArray(new String[0]));
                }
            } catch (IOException e) {
                // Offline: the requests stay pending.
            }
        });
    }

    public void showDialog(DialogFragment fragment, String tag) {
        showDialogFragmentTagged(fragment, tag);
    }
}
