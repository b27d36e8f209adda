/*
 * The chat screen's content: the messages of one chat (chatItem) and the input bar. Its activity
 * (com.syrinex.ConversationActivity) holds it while the chat is open. While it is shown its chat is
 * the open chat (ChatStore.openChat): the chat's messages count as read, and the other users are
 * told so. The send button sends the typed text through the MessageSender.
 */
package app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syrinex.KeyboardPopupLayout;
import com.syrinex.R;
import com.syrinex.WaEditText;
import com.syrinex.conversation.ConversationListView;
import com.syrinex.yo.yo;

public class ConversationFragment extends Fragment {
    /** The chat this screen shows. */
    public ChatItem chatItem;
    public KeyboardPopupLayout rootView;
    public WaEditText inputField;
    public ConversationListView listView;
    public View emptyView;
    public final ConversationAdapter listAdapter = new ConversationAdapter();
    public ChatWatcher chatWatcher;
    public ChatStore chatStore;
    public MessageSender messageSender;

    public static ConversationAdapter getAdapter(ConversationFragment fragment) {
        return fragment.listAdapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        SingletonHolder singletons = (SingletonHolder) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
        chatStore = (ChatStore) singletons.chatStoreProvider.get();
        messageSender = (MessageSender) singletons.messageSenderProvider.get();
        chatWatcher = new ChatWatcher(this, chatItem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (KeyboardPopupLayout) inflater.inflate(yo.ConvoStyle(), container, false);
        listView = rootView.findViewById(android.R.id.list);
        emptyView = rootView.findViewById(android.R.id.empty);
        inputField = rootView.findViewById(R.id.entry);
        listView.setAdapter(listAdapter);
        listView.setEmptyView(emptyView);
        rootView.findViewById(R.id.send).setOnClickListener(view -> {
            if (messageSender.send(chatItem, inputField.getText().toString()) != null) {
                inputField.setText(null);
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        chatStore.openChat = chatItem;
        markRead();
        refreshMessages();
    }

    @Override
    public void onPause() {
        chatStore.openChat = null;
        super.onPause();
    }

    /** Clears the chat's unread count and tells each author of an unread message that it was read. */
    public void markRead() {
        for (MessageData message : chatStore.messageStore.getMessages(chatItem)) {
            if (!message.info.fromMe && message.state < MessageData.STATE_READ) {
                chatStore.messageStore.updateState(message.info, MessageData.STATE_READ);
                messageSender.sendReceipt(chatItem, message.info.rawId, "read");
            }
        }
        chatStore.markRead(chatItem);
    }

    /** Shows the chat's messages as the store holds them now. */
    public void refreshMessages() {
        if (chatStore.openChat != null && chatStore.openChat.equals(chatItem)) {
            markRead();
        }
        listAdapter.setMessages(chatStore.messageStore.getMessages(chatItem));
    }
}
