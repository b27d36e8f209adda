/*
 * The hidden chats list, opened from the home title behind the hidden chats' lock: one row per
 * hidden chat (yo.H4N), in the mod's colours and titled with the mod's name (yo.HiActv). Lock
 * results of the unhide flow come back here and go on to yo.Home_onActivityResult.
 */
package com.syrinex.conversationslist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.syrinex.yo.yo;

import app.activity.ChatItem;

import java.util.ArrayList;
import java.util.List;

public class HiddenConversationsActivity extends Activity {
    public ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ListView(this);
        list.setId(yo.getID("container", "id"));
        setContentView(list);
        List<String> rows = new ArrayList<>();
        List<ChatItem> hidden = yo.H4N();
        if (hidden != null) {
            for (ChatItem chat : hidden) {
                rows.add(chat.getRawString());
            }
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        yo.HiActv(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        yo.Home_onActivityResult(requestCode, resultCode, data);
    }
}
