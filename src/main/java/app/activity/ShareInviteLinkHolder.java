/*
 * Holds the share group invite link activity, fixed at construction and exposed as a final field.
 */
package app.activity;

import com.syrinex.shareinvitelink.ShareGroupInviteLinkActivity;

public final class ShareInviteLinkHolder {
    public final ShareGroupInviteLinkActivity activity;
    
    public ShareInviteLinkHolder(ShareGroupInviteLinkActivity activity) {
        this.activity = activity;
    }
}
