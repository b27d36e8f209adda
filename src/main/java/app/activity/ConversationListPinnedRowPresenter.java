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
    public ConversationListPinnedRowPresenter(Context context, ReactionsCache reactionsCache, ServerProps serverProps, ContactPhotoLoader photoLoader, ContactStore contactStore, ContactNameFormatter nameFormatter, BotStore botStore, ListState adapterHelper, AdapterHelper listener, ChatListProvider chatListProvider, ViewHolder viewHolder, SystemServices systemServices, Clock clock, ChatSettingsStore chatSettingsStore, LocaleHelper localeHelper, UserPreferences userPreferences, GroupParticipantsStore groupParticipantsStore, AbProps abProps, MessageStore messageStore, PresenceTracker presenceTracker, RowBadgeHelper rowBadgeHelper, ChatLockManager chatLockManager, TypingStateTracker typingStateTracker, DraftStore draftStore, ConversationsStore conversationsStore, PinnedHelper pinnedHelper, PinnedListener pinnedListener, MediaDownloadManager mediaDownloadManager, EmojiLoader emojiLoader, Lazy cacheProvider) {
        super(context, reactionsCache, serverProps, photoLoader, contactStore, nameFormatter, botStore, adapterHelper, chatListProvider, viewHolder, systemServices, clock, chatSettingsStore, localeHelper, userPreferences, groupParticipantsStore, abProps, messageStore, presenceTracker, rowBadgeHelper, chatLockManager, typingStateTracker, draftStore, conversationsStore, mediaDownloadManager, emojiLoader, cacheProvider);
        this.context = context;
        this.paddingSpec = localeHelper;
        this.adapterHelper = listener;
        this.chatListProvider = chatListProvider;
        this.pinnedHelper = pinnedHelper;
        // pinnedListener is not final, so it can be replaced after construction.
        this.pinnedListener = pinnedListener;
    }
}
