/*
 * A channel: its posts, oldest first, fetched from the server and kept (ChannelStore). Its owner
 * writes new posts at the bottom; a follower only reads. The menu opens the channel's info
 * (NewsletterInfoActivity). Each post shows its comment count; tapping it opens its comments
 * (CommentsBottomSheet).
 */
package com.syrinex.newsletter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.syrinex.R;
import com.syrinex.conversation.CommentsBottomSheet;

import java.util.List;

import app.activity.Channel;
import app.activity.ChannelScreen;

/**
 * Builds the page in code. The post list fills most of the height, and the input and send button
 * are shown only when the store's current user equals the channel owner. An unknown channel takes
 * its title from the jid's user and allows no posting. Each resume reloads the posts off the main
 * thread, and a failure shows a toast. show replaces kept and the adapter rows with each post's
 * field 2, and tapping a row opens the comments of that post's field 0. count loads each post's
 * comment info asynchronously, then rewrites its row only if that list is still kept, so late
 * results from an earlier load change nothing. Posting trims the text, ignores it when blank, then
 * reloads.
 */
public class ChannelActivity extends ChannelScreen {
    public ArrayAdapter<String> posts;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Channel channel = store().get(channelJid());
        setTitle(channel == null ? channelJid().user : channel.name);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        list.setId(R.id.channel_posts);
        posts = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(posts);
        list.setOnItemClickListener((parent, row, position, id) -> CommentsBottomSheet.show(this, channelJid(), kept.get(position)[0]));
        page.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        EditText input = new EditText(this);
        input.setId(R.id.channel_post_input);
        Button send = new Button(this);
        send.setId(R.id.channel_post_send);
        send.setText(R.string.channel_post);
        send.setOnClickListener(v -> post(input));
        boolean owner = channel != null && store().me().equals(channel.owner);
        input.setVisibility(owner ? View.VISIBLE : View.GONE);
        send.setVisibility(owner ? View.VISIBLE : View.GONE);
        page.addView(input);
        page.addView(send);
        setContentView(page);
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        work(() -> store().posts(channelJid()), this::show, e -> Toast.makeText(this, R.string.str13b3, Toast.LENGTH_SHORT).show());
    }

    private void show(List<String[]> kept) {
        this.kept = kept;
        posts.clear();
        for (String[] post : kept) {
            posts.add(post[2]);
        }
        for (int i = 0; i < kept.size(); i++) {
            count(i, kept);
        }
    }

    // Comments: the rows shown and their posts; a post's row shows its comment
    // count once MessageCommentsManager has counted it.
    private final List<String> rows = new java.util.ArrayList<>();
    private List<String[]> kept;

    private void count(int row, List<String[]> shown) {
        app.activity.MessageWriter writer = (app.activity.MessageWriter) graph(this).messageWriterProvider.get();
        app.activity.MessageData post = writer.messages.getMessage(new app.activity.MessageInfo(channelJid(), false, shown.get(row)[0]));
        if (post == null) {
            return;
        }
        writer.manager.ensureMessageCommentInfoLoadedForParentMessageAsync(post, counted -> {
            app.activity.CommentCount info = counted.commentInfo();
            runOnUiThread(() -> {
                if (shown == kept && info != null) {
                    rows.set(row, shown.get(row)[2] + "\n" + getResources().getQuantityString(R.plurals.comment_count, info.count, info.count));
                    posts.notifyDataSetChanged();
                }
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    private void post(EditText input) {
        String text = input.getText().toString().trim();
        if (!text.isEmpty()) {
            input.setText("");
            work(() -> {
                store().post(channelJid(), text);
                return store().posts(channelJid());
            }, kept -> {
                show(kept);
                app.activity.UpdatesBannerController.channelShareDue(this);
            }, e -> Toast.makeText(this, R.string.str13b3, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.menuitem_channel_info, 0, R.string.channel_info);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuitem_channel_info) {
            startActivity(new Intent(this, NewsletterInfoActivity.class).putExtra("jid", channelJid().user));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
