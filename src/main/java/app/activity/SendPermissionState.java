/*
 * Whether the user may comment on a channel post: the permission info it rests on, null when none
 * is known yet.
 */
package app.activity;

public class SendPermissionState {
    public NotificationData permissionInfo;

    // Comments: whether the channel lets the user comment.
    public boolean allowed;
}
