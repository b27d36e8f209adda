/*
 * A community's home screen: the community it shows (groupJid). Only what GroupEventDispatcher 0
 * reads is written so far.
 */
package com.syrinex.community;

import app.activity.BaseActivity;
import app.activity.ChatJid;

public class CommunityHomeActivity extends BaseActivity {
    public ChatJid groupJid;
}
