/*
 * The reply to a status (from the viewer): the contact ("jid") whose status ("text") it answers.
 * Send writes the reply into that contact's chat (replyChat, MessageSender.send). It follows its
 * chat through ChatEventListener 10: once the server took the reply (markViewed with the sent
 * state, 4), the screen closes.
 */
package com.syrinex.status.playback;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.syrinex.R;

import app.activity.ActivityComponentImpl;
import app.activity.BaseActivity2;
import app.activity.ChatEventListener;
import app.activity.ChatItem;
import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.MediaUriList;
import app.activity.MessageData;
import app.activity.MessageInfo;
import app.activity.MessageObservers;
import app.activity.MessageSender;
import app.activity.SingletonHolder;

/**
 * Shows the status text being answered, sends the typed reply into the replied contact's chat, and
 * closes once its helper gets a message in the sent state. Startup reads "jid" and "text" from the
 * intent, wires the helper, and registers replyListener with the app's shared message observers.
 * onDestroy unregisters that listener, so the registration lasts only as long as this activity.
 */
public class StatusReplyActivity extends BaseActivity2 {
    public ChatItem replyChat;
    public Helper helper;
    /**
     * Assigned only in onCreate; stays null if the activity is destroyed before that point.
     */
    private MessageObservers observers;
    private final ChatEventListener replyListener = new ChatEventListener(this, 10);
    private boolean injected;

    public interface Helper {
        void markViewed(MessageInfo message, int state);
    }

    @Override
    public void injectOnce() {
        // The flag keeps base-field injection to one run per instance, even if injectOnce is
        // called again.
        if (!injected) {
            injected = true;
            MediaUriList.injectBaseFields(((ActivityComponentImpl) MediaUriList.getActivityComponent(this)).activityCImpl, this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.status_reply);
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) getApplication()).generatedComponent();
        replyChat = ContactManager.jidOf(getIntent().getStringExtra("jid"));
        ((TextView) findViewById(R.id.status_reply_quoted)).setText(getIntent().getStringExtra("text"));
        // Any state other than STATE_SENT is ignored, so the screen stays open until a sent state
        // arrives.
        helper = (message, state) -> {
            if (state == MessageData.STATE_SENT) {
                finish();
            }
        };
        observers = (MessageObservers) graph.messageObserversProvider.get();
        observers.register(replyListener);
        // The entry's text is read at tap time, so each tap sends whatever is typed then.
        findViewById(R.id.send).setOnClickListener(view -> ((MessageSender) graph.messageSenderProvider.get()).send(replyChat, ((EditText) findViewById(R.id.status_reply_entry)).getText().toString()));
    }

    @Override
    public void onDestroy() {
        // Skips unregistering when onCreate never reached the observers lookup.
        if (observers != null) {
            observers.unregister(replyListener);
        }
        super.onDestroy();
    }
}
