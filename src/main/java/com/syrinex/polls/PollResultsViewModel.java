/*
 * The live results of a poll (ChatEventListener type 6): its message, shown again by update.
 */
package com.syrinex.polls;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.activity.MessageData;
import app.activity.ReadReceipts;

public class PollResultsViewModel extends ViewModel {
    public MessageData pollMessage;
    public ReadReceipts store;
    public Runnable refresher;
    public final MutableLiveData<MessageData> results = new MutableLiveData<>();

    public void update(MessageData message) {
        results.setValue(message);
    }
}
