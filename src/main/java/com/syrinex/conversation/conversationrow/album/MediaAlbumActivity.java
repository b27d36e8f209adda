/*
 * The album screen of a chat's media; its selection of items.
 */
package com.syrinex.conversation.conversationrow.album;

import app.activity.BaseActivity;
import app.activity.SelectionMode;

public class MediaAlbumActivity extends BaseActivity {
    public final SelectionMode selection = new SelectionMode();
}
