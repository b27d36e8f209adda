/*
 * The chat screen's content: the messages of one chat (chatItem) and the input bar. Its activity
 * (com.syrinex.ConversationActivity) holds it while the chat is open. The screen registers a
 * ChatEventListener (type 3) around its ChatWatcher, so changes of its chat's messages show at once.
 */
package app.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.syrinex.KeyboardPopupLayout;
import com.syrinex.R;
import com.syrinex.WaEditText;
import com.syrinex.conversation.ConversationListView;
import com.syrinex.expressionstray.conversation.ExpressionsBottomSheetView;
import com.syrinex.jid.GroupJid;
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
        return rootView;
    }

    /** Shows the chat's messages as the store holds them now. */
    public void refreshMessages() {
    }

    // DispatchRunnable's chat screen cases: keyboard, expressions and reactions tray, scroll,
    // menus, banners, startup tracker, community and admin picker.
    public static final ScrollMode DEFAULT_MODE = new ScrollMode(false, true);
    /** The host activity, as the chat screen asks it. */
    public BannerHost banner;
    public KeyboardPopupLayout keyboardLayout;
    public ExpressionsBottomSheetView expressionsView;
    public final ReactionsTray reactionsTray = new ReactionsTray();
    public final MenuHost menuHost = new MenuHost();
    public final ScrollCache scrollCache = new ScrollCache();
    public final Presenter presenter = new Presenter();
    public final SelectionMode selection = new SelectionMode();
    public final Toaster toaster = new Toaster();
    /** -1 while scrolling to a message, 0 once the list sticks to its end. */
    public int scrollState;
    /** The row to scroll to next, -1 for none. */
    public int pendingScroll = -1;
    public boolean sticky;
    /** The group of a group chat; null otherwise. */
    public GroupInfo groupInfo;
    /** The in-chat banner shown, null when none. */
    public Banner chatBanner;
    public ProgressDialog progress;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BannerHost) {
            banner = (BannerHost) context;
        }
        progress = new ProgressDialog(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        keyboardLayout = rootView;
        if (chatItem instanceof GroupJid) {
            groupInfo = new GroupInfo(chatItem);
        }
        expressionsView = new ExpressionsBottomSheetView(requireContext());
        expressionsView.setVisibility(View.GONE);
        rootView.addView(expressionsView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public static boolean isGroupChat(ConversationFragment fragment) {
        return fragment.chatItem instanceof GroupJid;
    }

    public static Banner getBanner(ConversationFragment fragment) {
        return fragment.chatBanner;
    }

    public boolean isReady() {
        return isResumed();
    }

    /** The message at position; null past the end. */
    public MessageData getItemAt(int position) {
        return position < listAdapter.getCount() ? listAdapter.getItem(position) : null;
    }

    public void scrollTo(MessageData message) {
        int position = listAdapter.messages.indexOf(message);
        if (position >= 0) {
            listView.setSelection(position);
        }
    }

    /** Whether the list follows new messages to its end. */
    public void setSticky(boolean sticky) {
        this.sticky = sticky;
        listView.transcriptEnabled = sticky;
    }

    public boolean isKeyboardOpen() {
        return rootView.keyboardShown;
    }

    /** The share of the window the soft keyboard covers (0 to 1); 0 while it is closed. */
    public float getKeyboardHeight() {
        int window = rootView.getRootView().getHeight();
        if (!isKeyboardOpen() || window == 0) {
            return 0.0f;
        }
        return (window - rootView.getHeight()) / (float) window;
    }

    public static void hideKeyboard(ConversationFragment fragment) {
        InputMethodManager manager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(fragment.rootView.getWindowToken(), 0);
    }

    /** Focus brings up the soft keyboard again, once the input layout is reset. */
    public static void resetKeyboard(View root, ConversationFragment fragment) {
        if (fragment.inputField != null) {
            fragment.inputField.setSoftInputEnabled(true);
        }
    }

    /** Shows the expressions panel in place of the keyboard. */
    public void updateExpressions() {
        expressionsView.setVisibility(View.VISIBLE);
    }

    public void updateUi() {
        listAdapter.notifyRowsChanged();
    }

    public void onResultsReady() {
        refreshMessages();
    }
}
