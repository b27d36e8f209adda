/*
 * A community's navigation screen: the community it shows (communityJid). The community home
 * (CommunityHomeActivity) is this screen.
 */
package com.syrinex.community;

import app.activity.BaseActivity;
import app.activity.ChatJid;

public class CommunityNavigationActivity extends BaseActivity {
    public ChatJid communityJid;
}
