/*
 * Makes a chats-list row open its chat when tapped. The code tells where the tap came from (43: a
 * row of the chats list); the chat screen is opened the same way from each.
 */
package app.activity;

import android.view.View;

import com.syrinex.ConversationActivity;

public final class RowClickBinder {
    private RowClickBinder() {
    }

    public static void bind(View itemView, BaseConversationRowPresenter presenter, ConversationItem item, int code) {
        itemView.setOnClickListener(view -> view.getContext().startActivity(ConversationActivity.intentFor(view.getContext(), item.jid)));
    }
}
