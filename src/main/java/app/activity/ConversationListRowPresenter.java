/*
 * Shows a conversation-list row in a stripped-down, read-only form. The constructor passes nearly
 * every dependency straight to BaseConversationRowPresenter and keeps a few for its own use.
 * bindRow first resets the row: it sets fixed padding, hides the divider, badges, time, icons and
 * avatar, and clears the container's click handlers. It then hands click wiring to RowClickBinder
 * and the content to the inherited bindConversation. Every view it touches is reset on each call,
 * so a recycled holder keeps nothing from an earlier binding.
 */
package app.activity;

import android.content.Context;
import android.view.View;

import com.syrinex.R;
import com.syrinex.TextEmojiLabel;
import com.syrinex.WaTextView;
import com.syrinex.components.ConversationListRowHeaderView;
import com.syrinex.conversationslist.ViewHolder;

import dagger.Lazy;
import java.util.Collections;
import java.util.List;

public class ConversationListRowPresenter extends BaseConversationRowPresenter {
    public final Context context;
    public final LocaleHelper paddingSpec;
    public RowListener rowListener;
    public final ChatListProvider chatListProvider;
    public final AdvertiseBannerStatus listener;
    public final BotStore listController;

    /**
     * localeHelper is kept as paddingSpec and botStore as listController. The AdvertiseBannerStatus
     * listener is stored here and is not passed to super.
     */
    public ConversationListRowPresenter(Context context, ReactionsCache reactionsCache, ServerProps serverProps, ContactPhotoLoader photoLoader, ContactStore contactStore, ContactNameFormatter nameFormatter, BotStore botStore, ListState listState, AdvertiseBannerStatus listener, ChatListProvider chatListProvider, ViewHolder viewHolder, SystemServices systemServices, Clock clock, ChatSettingsStore chatSettingsStore, LocaleHelper localeHelper, UserPreferences userPreferences, GroupParticipantsStore groupParticipantsStore, AbProps abProps, MessageStore messageStore, PresenceTracker presenceTracker, RowBadgeHelper rowBadgeHelper, ChatLockManager chatLockManager, TypingStateTracker typingStateTracker, DraftStore draftStore, ConversationsStore conversationsStore, MediaDownloadManager mediaDownloadManager, EmojiLoader emojiLoader, Lazy cacheProvider) {
        super(context, reactionsCache, serverProps, photoLoader, contactStore, nameFormatter, botStore, listState, chatListProvider, viewHolder, systemServices, clock, chatSettingsStore, localeHelper, userPreferences, groupParticipantsStore, abProps, messageStore, presenceTracker, rowBadgeHelper, chatLockManager, typingStateTracker, draftStore, conversationsStore, mediaDownloadManager, emojiLoader, cacheProvider);
        this.context = context;
        this.paddingSpec = localeHelper;
        this.listener = listener;
        this.chatListProvider = chatListProvider;
        this.listController = botStore;
    }

    public final void bindRow(ConversationRowModel convRow) {
        ConversationItem item = convRow.item;
        NotificationData notificationData = convRow.data;
        NotificationData notificationData2 = convRow.secondaryData;
        View contentView = this.viewHolder.contentView;
        // Only the start edge gets padding, from R.dimen.dimen069b. Top, end and bottom are set to
        // 0, which replaces any padding a previous binding left.
        ViewLayoutUtils.setPaddingRelative(contentView, this.paddingSpec, this.context.getResources().getDimensionPixelSize(R.dimen.dimen069b), 0, 0, 0);
        View divider = this.viewHolder.divider;
        // 8 is View.GONE, so these views take no layout space at all instead of leaving blank
        // gaps.
        divider.setVisibility(View.GONE);
        this.viewHolder.unreadBadge.setVisibility(View.GONE);
        this.viewHolder.timeLabel.setVisibility(View.GONE);
        this.viewHolder.muteIcon.setVisibility(View.GONE);
        this.viewHolder.pinIcon.setVisibility(View.GONE);
        this.viewHolder.checkIcon.setVisibility(View.GONE);
        this.viewHolder.avatarView.setVisibility(View.GONE);
        this.viewHolder.setTimeVisible(false, 0);
        TextEmojiLabel subtitleLabel = this.viewHolder.subtitleLabel;
        // 0 is View.VISIBLE. The subtitle is always shown, with a fixed color and its placeholder
        // reset to 0.
        subtitleLabel.setVisibility(View.VISIBLE);
        TextColors.setTextColorRes(this.context, subtitleLabel, R.color.color067e);
        subtitleLabel.setPlaceholder(0);
        ConversationRowHeader headerSection = this.viewHolder.headerSection;
        ConversationListRowHeaderView headerView = headerSection.headerView;
        WaTextView title = headerView.title;
        title.setTextColor(ColorResources.getColor(this.context, R.color.color067e));
        title.setVisibility(View.VISIBLE);
        View rowContainer = this.viewHolder.rowContainer;
        // The container is disabled and both of its listeners are nulled, and so are the
        // divider's, so no handler from a recycled binding can fire.
        rowContainer.setEnabled(false);
        rowContainer.setOnClickListener(null);
        rowContainer.setOnLongClickListener(null);
        divider.setOnClickListener(null);
        divider.setOnLongClickListener(null);
        // The only click handling left on the row is what RowClickBinder attaches to itemView,
        // using this presenter, the item and 43.
        RowClickBinder.bind(((BaseRowHolder) this.viewHolder).itemView, this, item, 43);
        List items = this.chatListProvider.getItems();
        // The title uses the inherited titleFormatter and the provider's current items, so it
        // reflects the list as it is at bind time.
        headerSection.bindTitle(notificationData, this.titleFormatter, items);
        headerSection.statusIndicator.bind(notificationData);
        // Secondary data is passed through, while the first and fifth arguments are null, the list
        // is empty and the last value is 0.
        bindConversation(null, notificationData, notificationData2, item, null, Collections.emptyList(), 0);
    }
}
