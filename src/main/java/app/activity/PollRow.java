/*
 * A poll message in the chat: its options, each with its votes, a tap on one votes
 * for it (PollStore.vote), and its "view votes" button (PollButtonHolder, ActionClickListener 22).
 * Other messages hide the poll part of their row.
 */
package app.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.syrinex.R;

import java.util.List;

public final class PollRow {
    private PollRow() {
    }

    public static void bind(View row, MessageData message) {
        LinearLayout poll = row.findViewById(R.id.message_poll);
        poll.removeAllViews();
        poll.setVisibility(message.mediaType == PollStore.MEDIA_POLL ? View.VISIBLE : View.GONE);
        if (message.mediaType != PollStore.MEDIA_POLL) {
            return;
        }
        Context context = row.getContext();
        PollStore polls = PollStore.of(context);
        MessageSender sender = (MessageSender) ((SingletonHolder) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent()).messageSenderProvider.get();
        List<String> options = polls.getOptions(message);
        int[] counts = polls.getCounts(message);
        for (int i = 0; i < counts.length; i++) {
            int option = i;
            Button button = new Button(context);
            button.setText(options.get(i) + " (" + counts[i] + ")");
            button.setOnClickListener(v -> polls.vote(sender, message, option));
            poll.addView(button);
        }
        PollButtonHolder holder = new PollButtonHolder();
        holder.abProps = new AbProps(context);
        holder.message = message;
        holder.view = new Button(context);
        holder.view.setId(R.id.poll_view_votes);
        ((Button) holder.view).setText(R.string.poll_view_votes);
        holder.view.setOnClickListener(new ActionClickListener(holder, 22));
        poll.addView(holder.view);
    }
}
