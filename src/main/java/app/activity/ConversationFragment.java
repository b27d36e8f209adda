/*
 * The chat screen's content: the messages of one chat (chatItem) and the input bar. Its activity
 * (com.syrinex.ConversationActivity) holds it while the chat is open. The screen registers a
 * ChatEventListener (type 3) around its ChatWatcher, so changes of its chat's messages show at once.
 */
package app.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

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

    public static ConversationAdapter getAdapter(ConversationFragment fragment) {
        return fragment.listAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (KeyboardPopupLayout) inflater.inflate(yo.ConvoStyle(), container, false);
        listView = rootView.findViewById(android.R.id.list);
        emptyView = rootView.findViewById(android.R.id.empty);
        inputField = rootView.findViewById(R.id.entry);
        listView.setAdapter(listAdapter);
        listView.setEmptyView(emptyView);
        registerLayoutReactions();
        return rootView;
    }

    /** Shows the chat's messages as the store holds them now. */
    public void refreshMessages() {
    }

    // Layout reactions (LayoutChangeDispatcher cases 5 and 6): the input bar's height, the rows' width.
    public InputLayout inputLayout;
    public final ConversationContext conversationContext = new ConversationContext();
    private final RowCustomizer rowCustomizer = new RowCustomizer();

    public RowCustomizer getRowCustomizer() {
        return rowCustomizer;
    }

    /** The input bar reports each shrink or growth (case 5); the list's first layout sizes the rows (case 6). */
    private void registerLayoutReactions() {
        View inputBar = rootView.findViewById(R.id.input_layout);
        inputLayout = new InputLayout(inputBar, new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(InputViewModel.class));
        inputBar.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 5));
        listView.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 6));
    }
}
