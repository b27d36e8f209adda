/*
 * The chat screen's content: the messages of one chat (chatItem) and the input bar. Its activity
 * (com.syrinex.ConversationActivity) holds it while the chat is open.
 */
package app.activity;

import androidx.fragment.app.Fragment;

public class ConversationFragment extends Fragment {
    /** The chat this screen shows. */
    public ChatItem chatItem;
}
