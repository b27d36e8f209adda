/*
 * A tap on a person row: opens the chat with that person.
 */
package app.activity;

import android.content.Context;
import android.view.View;

import com.syrinex.ConversationActivity;
import com.syrinex.jid.UserJid;

public final class ChatRowMarker implements View.OnClickListener {
    private final ChatListAdapter adapter;
    private final UserJid jid;

    /**
     * Only the adapter and the person's jid are kept, and a tap reads only these two.
     */
    public ChatRowMarker(ChatListAdapter adapter, ChatRowViewHolder holder, UserJid jid, int code) {
        this.adapter = adapter;
        this.jid = jid;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // The clicked view's own context builds the chat intent for this person and starts the
        // chat screen, which goes through the adapter's header helper.
        adapter.headerHelper.startActivitySafely(context, ConversationActivity.intentFor(context, jid));
    }
}
