/*
 * A community's navigation screen: the community it shows (communityJid). Only what
 * GroupEventDispatcher 1 reads is written so far.
 */
package com.syrinex.community;

import app.activity.BaseActivity;
import app.activity.ChatJid;

public class CommunityNavigationActivity extends BaseActivity {
    public ChatJid communityJid;
}
