/*
 * The album screen of a chat's media; its selection of items.
 */
package com.syrinex.conversation.conversationrow.album;

import app.activity.BaseActivity;
import app.activity.SelectionMode;

public class MediaAlbumActivity extends BaseActivity {
    public final SelectionMode selection = new SelectionMode();

    // Contact changes (ActionDispatcher 13): the album's grid.
    public android.widget.BaseAdapter adapter;
}
