/*
 * The archived chats, opened from the chats list's archived header: one row per archived chat,
 * named as the contact is saved, in the mod's colours and title (yo.ArchivedChats). A tap opens
 * the chat.
 */
package com.syrinex.conversationslist;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.syrinex.ConversationActivity;
import com.syrinex.yo.yo;

import app.activity.ChatItem;
import app.activity.ChatStore;
import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.SingletonHolder;

import java.util.ArrayList;
import java.util.List;

public class ArchivedConversationsActivity extends Activity {
    public ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) getApplication()).generatedComponent();
        ContactManager contacts = (ContactManager) graph.contactManagerProvider.get();
        List<ChatItem> chats = new ArrayList<>(((ChatStore) graph.chatStoreProvider.get()).getArchived());
        List<String> rows = new ArrayList<>();
        for (ChatItem chat : chats) {
            String name = contacts.getContact(chat).name;
            rows.add(name != null ? name : chat.getRawString());
        }
        list = new ListView(this);
        list.setId(yo.getID("container", "id"));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(ConversationActivity.intentFor(this, chats.get(position))));
        setContentView(list);
        yo.ArchivedChats(this);
    }
}
