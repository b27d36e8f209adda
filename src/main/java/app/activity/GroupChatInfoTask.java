/*
 * Group info screen work posted on the main thread (ChatInfoListener kind 2): 45 when a participant
 * was added, 46 when one was removed; either way the screen is refreshed.
 */
package app.activity;

import com.syrinex.group.GroupChatInfoActivity;

public class GroupChatInfoTask implements Runnable {
    private final GroupChatInfoActivity activity;
    private final int code;

    public GroupChatInfoTask(GroupChatInfoActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 45 || code == 46) {
            GroupChatInfoActivity.refresh(activity);
        }
    }
}
