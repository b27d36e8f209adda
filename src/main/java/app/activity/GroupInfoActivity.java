/*
 * A group info screen: the group it shows (groupJid) and that group's record (group), whose name is
 * the screen's title.
 */
package app.activity;

public class GroupInfoActivity extends GroupInfoBase {
    public ChatItem groupJid;
    public NotificationData group;

    public GroupInfoActivity() {
    }

    /** The title re-shows the group's current name. */
    public void refresh() {
        if (group != null) {
            setTitle(group.name);
        }
    }
}
