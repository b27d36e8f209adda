/*
 * The group info screen: the group it shows (groupJid) and the group whose leave option it offers
 * (groupLeaveJid).
 */
package com.syrinex.group;

import com.syrinex.jid.GroupJid;

import app.activity.GroupInfoBase;

import java.util.HashMap;

public class GroupChatInfoActivity extends GroupInfoBase {
    public GroupJid groupJid;
    public GroupJid groupLeaveJid;
    /** How many messages each member sent to the group, by member jid (yo.setGID). */
    public HashMap<String, Integer> Counter;

    public GroupChatInfoActivity() {
    }

    // Contact changes (ActionDispatcher 20, ChatInfoListener 2): the members list (adapter) shows them as they are now.
    public android.widget.BaseAdapter adapter;

    public static void refresh(GroupChatInfoActivity activity) {
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
