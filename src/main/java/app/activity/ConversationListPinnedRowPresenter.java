/*
 * Presenter for pinned conversation rows whose shown code only stores state. The constructor
 * forwards the shared dependencies to BaseConversationRowPresenter and keeps the context, padding
 * helper, adapter helper, provider, pinned helper and listener.
 */
package app.activity;

import android.content.Context;

import com.syrinex.conversationslist.ViewHolder;
import dagger.Lazy;

public class ConversationListPinnedRowPresenter extends BaseConversationRowPresenter implements RowActionHandler {
    public final Context context;
    public final LocaleHelper paddingSpec;
    public PinnedListener pinnedListener;
    public final AdapterHelper adapterHelper;
    public final ChatListProvider chatListProvider;
    public final PinnedHelper pinnedHelper;

    /**
     * The parameter names are crossed: the ListState named adapterHelper goes to super, while the
     * AdapterHelper named listener becomes the adapterHelper field.
     */
    public ConversationListPinnedRowPresenter(Context context, ReactionsCache base, ServerProps base2, ContactPhotoLoader base3, ContactStore base4, ContactNameFormatter base5, BotStore base6, ListState adapterHelper, AdapterHelper listener, ChatListProvider chatListProvider, ViewHolder viewHolder, SystemServices base7, Clock clock, ChatSettingsStore base8, LocaleHelper base9, UserPreferences base10, GroupParticipantsStore base11, AbProps base12, MessageStore base13, PresenceTracker base14, RowBadgeHelper base15, ChatLockManager base16, TypingStateTracker base17, DraftStore base18, ConversationsStore base19, PinnedHelper pinnedHelper, PinnedListener pinnedListener, MediaDownloadManager base20, EmojiLoader base21, Lazy base22) {
        super(context, base, base2, base3, base4, base5, base6, adapterHelper, chatListProvider, viewHolder, base7, clock, base8, base9, base10, base11, base12, base13, base14, base15, base16, base17, base18, base19, base20, base21, base22);
        this.context = context;
        this.paddingSpec = base9;
        this.adapterHelper = listener;
        this.chatListProvider = chatListProvider;
        this.pinnedHelper = pinnedHelper;
        // pinnedListener is not final, so it can be replaced after construction.
        this.pinnedListener = pinnedListener;
    }
}
