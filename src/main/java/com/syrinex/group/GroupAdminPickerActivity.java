/*
 * The admin picker, which the chat screen opens (DispatchRunnable 41, the group in extra "gid") when
 * the user is left the group's last admin: a list of the group's other members; picking one makes
 * them admin through the relay, and the screen closes with RESULT_OK.
 */
package com.syrinex.group;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.activity.BaseListActivity;
import app.activity.ChatItem;
import app.activity.ContactManager;
import app.activity.GroupStore;
import app.activity.ListState;
import app.activity.MessageSender;
import app.activity.ProtocolClient;
import app.activity.ReactionsCache;

import java.io.IOException;
import java.util.List;

public class GroupAdminPickerActivity extends BaseListActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String gid = getIntent().getStringExtra("gid");
        GroupStore groupStore = (GroupStore) singletons.groupStoreProvider.get();
        List<ChatItem> members = groupStore.getParticipants(ContactManager.jidOf(gid));
        members.removeAll(groupStore.getAdmins(ContactManager.jidOf(gid)));
        ContactManager contacts = (ContactManager) singletons.contactManagerProvider.get();
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, members.stream().map(member -> ListState.formatName(null, contacts.getContact(member))).toArray(String[]::new)));
        String me = (String) ReactionsCache.getMe(this);
        ProtocolClient client = (ProtocolClient) singletons.protocolClientProvider.get();
        list.setOnItemClickListener((parent, view, position, id) -> MessageSender.NETWORK.execute(() -> {
            try {
                client.groupAction(me, gid, "promote", members.get(position).getRawString());
                runOnUiThread(() -> {
                    setResult(RESULT_OK);
                    finish();
                });
            } catch (IOException e) {
                // Offline: no one is made admin and the list stays.
            }
        }));
        setContentView(list);
    }
}
