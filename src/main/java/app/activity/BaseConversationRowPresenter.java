/*
 * Binds one chats-list row (viewHolder): the chat's last message, its time and unread count and
 * its pin, in the mod's text size and colours. The subclasses take the app's stores and helpers and hand them on here; the row only
 * needs the name formatter (titleFormatter) and the list (chatListProvider).
 */
package app.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateUtils;
import android.view.View;

import com.syrinex.R;
import com.syrinex.conversationslist.ViewHolder;
import com.syrinex.yo.yo;

import dagger.Lazy;
import java.util.List;

public class BaseConversationRowPresenter {
    public final ViewHolder viewHolder;
    public final ContactNameFormatter titleFormatter;
    public final ChatListProvider chatListProvider;

    public BaseConversationRowPresenter(Context context, ReactionsCache meManager, ServerProps serverProps, ContactPhotoLoader photoLoader, ContactStore contactStore, ContactNameFormatter titleFormatter, BotStore botStore, ListState listState, ChatListProvider chatListProvider, ViewHolder viewHolder, SystemServices systemServices, Clock clock, ChatSettingsStore chatSettingsStore, LocaleHelper localeHelper, UserPreferences userPreferences, GroupParticipantsStore groupParticipantsStore, AbProps abProps, MessageStore messageStore, PresenceTracker presenceTracker, RowBadgeHelper rowBadgeHelper, ChatLockManager chatLockManager, TypingStateTracker typingStateTracker, DraftStore draftStore, ConversationsStore conversationsStore, MediaDownloadManager mediaDownloadManager, EmojiLoader emojiLoader, Lazy cacheProvider) {
        this.viewHolder = viewHolder;
        this.titleFormatter = titleFormatter;
        this.chatListProvider = chatListProvider;
    }

    /**
     * Shows the chat's last message, its time, its unread count (hidden at 0) and its pin. The
     * contacts are those of the row's model; the other values are for kinds of chat that have them.
     */
    public void bindConversation(Object header, NotificationData contact, NotificationData secondaryContact, ConversationItem item, Object status, List labels, int flags) {
        View row = viewHolder.itemView;
        MessageData last = item.lastMessage;
        viewHolder.subtitleLabel.setText(last == null ? null : last.text);
        viewHolder.timeLabel.setText(DateUtils.formatDateTime(row.getContext(), item.sortTimestamp, DateUtils.FORMAT_SHOW_TIME));
        viewHolder.setTimeVisible(true, row.getResources().getDimensionPixelSize(R.dimen.dimen069b));
        viewHolder.unreadBadge.setText(String.valueOf(item.unreadCount));
        viewHolder.unreadBadge.setVisibility(item.unreadCount > 0 ? View.VISIBLE : View.GONE);
        viewHolder.pinIcon.setVisibility(item.pinned ? View.VISIBLE : View.GONE);
        // The mod's text size and colours: the message's, the unread count's circle, an unread chat's time.
        yo.ChangeSize(viewHolder.subtitleLabel, 3);
        viewHolder.unreadBadge.setBackgroundTintList(ColorStateList.valueOf(yo.circleColor()));
        viewHolder.timeLabel.setTextColor(item.unreadCount > 0 ? yo.getUniversalColor() : yo.mainTextColor());
    }
}
