/*
 * A channel: its posts, oldest first, fetched from the server and kept (ChannelStore). Its owner
 * writes new posts at the bottom; a follower only reads. The menu opens the channel's info
 * (NewsletterInfoActivity).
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

import java.util.List;

import app.activity.Channel;
import app.activity.ChannelScreen;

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
        posts = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(posts);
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
        load();
    }

    private void load() {
        work(() -> store().posts(channelJid()), this::show, e -> Toast.makeText(this, R.string.str13b3, Toast.LENGTH_SHORT).show());
    }

    private void show(List<String[]> kept) {
        posts.clear();
        for (String[] post : kept) {
            posts.add(post[2]);
        }
    }

    private void post(EditText input) {
        String text = input.getText().toString().trim();
        if (!text.isEmpty()) {
            input.setText("");
            work(() -> {
                store().post(channelJid(), text);
                return store().posts(channelJid());
            }, this::show, e -> Toast.makeText(this, R.string.str13b3, Toast.LENGTH_SHORT).show());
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
