/*
 * The screen sharing a group's invite link; ShareInviteLinkHolder holds it.
 */
package com.syrinex.shareinvitelink;

public class ShareGroupInviteLinkActivity extends android.app.Activity {
}
