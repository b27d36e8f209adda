/*
 * A poll's results, opened from the poll's "view votes" button (ActionClickListener
 * 22, behind flag 1948) with the poll's key (extra "key"): its question and each option with its
 * votes. Its view model follows the poll (ChatEventListener 6): the counts are shown again when the
 * votes change, and the screen closes when the poll is deleted.
 */
package com.syrinex.polls;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;

import java.util.List;

import app.activity.App;
import app.activity.ChatEventListener;
import app.activity.MessageData;
import app.activity.MessageInfo;
import app.activity.MessageObservers;
import app.activity.PollStore;
import app.activity.ReadReceipts;

public class PollResultsActivity extends App {
    private final PollResultsViewModel viewModel = new PollResultsViewModel();
    private final ChatEventListener pollListener = new ChatEventListener(viewModel, 6);
    private MessageObservers observers;
    private PollStore polls;
    public LinearLayout list;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        polls = PollStore.of(this);
        observers = polls.chatStore.messageObservers;
        viewModel.store = (ReadReceipts) singletons.readReceiptsProvider.get();
        viewModel.pollMessage = polls.chatStore.messageStore.getMessage(MessageInfo.parse(getIntent().getStringExtra("key")));
        viewModel.refresher = () -> viewModel.update(viewModel.pollMessage);
        list = new LinearLayout(this);
        list.setId(R.id.poll_results_list);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        viewModel.results.observe(this, this::show);
        observers.register(pollListener);
        viewModel.refresher.run();
    }

    @Override
    public void onDestroy() {
        observers.unregister(pollListener);
        super.onDestroy();
    }

    /** Shows the poll's counts as they are stored now; a poll no longer stored closes the screen. */
    private void show(MessageData poll) {
        MessageData stored = poll == null ? null : polls.chatStore.messageStore.getMessage(poll.info);
        if (stored == null) {
            finish();
            return;
        }
        list.removeAllViews();
        TextView question = new TextView(this);
        question.setText(stored.text);
        list.addView(question);
        List<String> options = polls.getOptions(stored);
        int[] counts = polls.getCounts(stored);
        for (int i = 0; i < counts.length; i++) {
            TextView row = new TextView(this);
            row.setText(options.get(i) + ": " + counts[i]);
            list.addView(row);
        }
    }
}
