/*
 * Routes message-store and chat callbacks to one of several unrelated targets, chosen by the
 * integer type fixed at construction. In each callback the target is cast to the class that type
 * expects, so a type paired with the wrong target throws ClassCastException on the first event
 * that reaches its case. Each callback switches on type and ignores types it has no case for, and
 * several callbacks do nothing for any type. Most branches first check that the event concerns the
 * target's own chat or message, then reload the target or post work to its executor or handler.
 * onMessagesAdded is the only callback that hands everything to MessageBatcher.dispatch, with no
 * type switch.
 */
package app.activity;

import android.content.Context;
import android.os.Handler;

import android.view.View;
import com.syrinex.bonsai.embodiment.BotEmbodimentViewModel;
import com.syrinex.polls.PollResultsViewModel;
import com.syrinex.report.ReportActivity;
import com.syrinex.service.UnsentMessagesNetworkAvailableJob;
import com.syrinex.status.StatusesFragment;
import com.syrinex.status.playback.StatusReplyActivity;
import com.syrinex.storage.StorageUsageGalleryActivity;
import com.syrinex.jid.GroupJid;
import com.syrinex.yo.StatusCache;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class ChatEventListener implements MessageListener {

    // Selects which kind of target the callbacks are dispatched to.
    public final int type;
    /**
     * Held as Object and cast inside each case, so it must be an instance of the class that the
     * case for this listener's type casts to.
     */
    public Object target;

    /**
     * Nothing here checks that type and target belong together; a mismatch shows up only when a
     * callback casts target.
     */
    public ChatEventListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Turns the message's media state into property id 5 for LAST, FULL or TIMED_OUT, otherwise 4,
     * and stores it in the view model's state cache. It then pushes a value update: the message
     * payload when there is one, otherwise the current cached value again, but only if the id
     * changed. Because the list also holds null, a message without media gives 5. Example: stored
     * id 4, state FULL gives 5, statusChanged is true, so a message with no payload re-emits the
     * current value.
     */
    public final void refreshStatus(MessageData message) {
        MediaState state;
        MessageMedia media = message.getMedia();
        if (media != null) {
            state = media.state;
        } else {
            state = null;
        }
        int propertiesId;
        if (ListUtils.asList(null, MediaState.LAST, MediaState.FULL, MediaState.TIMED_OUT).contains(state)) {
            propertiesId = 5;
        } else {
            propertiesId = 4;
        }
        // Only called from the type 1 branches, so target is the bot view model here.
        BotEmbodimentViewModel viewModel = (BotEmbodimentViewModel) this.target;
        Number storedId = (Number) viewModel.stateCache.get();
        // Read before the store below, so the flag compares against the previous id; an empty
        // cache counts as changed.
        boolean statusChanged = storedId == null || storedId.intValue() != propertiesId;
        BotCache.store(viewModel.stateCache, propertiesId);
        // A payload always wins; the re-emit below happens only when there is no payload.
        if (message.getPayload() != null) {
            viewModel.valueCache.update(message.getPayload());
        } else if (statusChanged) {
            BotCache botCache = viewModel.valueCache;
            ArgChecks.checkArg(botCache, 0);
            // Updating with the value already held makes observers run again with the new state
            // id.
            botCache.update(botCache.get());
        }
    }

    @Override
    public void onMessageUpdated(MessageData message, int messageCount) {
        // Types 3, 6, 7, 8, 10, 11 and 12 have no case here and fall to default, doing nothing.
        switch (type) {
            case 0:
                ArgChecks.checkArg(message, 0);
                ReplyScheduler replyScheduler = (ReplyScheduler) target;
                Chat chat = MessageInfo.chatOf(message);
                // A ReplyTask is queued only when the message has a chat and the scheduler accepts
                // it; otherwise the switch just breaks.
                if (chat != null && replyScheduler.isEligible(chat)) {
                    ChatStats stats = replyScheduler.statsStore.getStats(chat, false);
                    int taskId;
                    // Task id 13 when the unread count is strictly above the configured threshold,
                    // otherwise 12; missing stats also give 12. Example: threshold 10 gives 13 for
                    // 11 unread and 12 for 10 unread.
                    if (stats != null && stats.unreadCount > ConfigReader.getInt(replyScheduler.config, 4580)) {
                        taskId = 13;
                    } else {
                        taskId = 12;
                    }
                    replyScheduler.executor.execute(new ReplyTask(replyScheduler, taskId, chat));
                    return;
                }
                break;
            case 1:
                MessageData oldMessage = message;
                MessageInfo messageInfo = MessageData.getInfo(oldMessage);
                ChatItem itemChat = messageInfo.chatItem;
                BotEmbodimentViewModel viewModel = (BotEmbodimentViewModel) this.target;
                // Messages from other chats are ignored.
                if (Intrinsics.areEqual(itemChat, viewModel.chat)) {
                    // An own message resets the state cache to NumberUtils.boxedValue() and skips
                    // refreshStatus.
                    if (messageInfo.fromMe) {
                        viewModel.stateCache.setValue(NumberUtils.boxedValue());
                        break;
                    }
                    // An incoming message refreshes the status unless it is a ServerMessage or
                    // ServerNotice.
                    if (!(oldMessage instanceof ServerMessage) && !(oldMessage instanceof ServerNotice)) {
                        refreshStatus(oldMessage);
                        break;
                    }
                }
                break;
            case 2:
                // A participant jid comes from membership or participant messages. When one is
                // found it takes priority, and ActionRunnable 35 is queued with it.
                GroupJid participantJid = null;
                if (message instanceof MembershipMessage) {
                    participantJid = ((MembershipMessage) message).getMemberJid(1);
                } else if (message instanceof ParticipantMessage) {
                    participantJid = ((ParticipantMessage) message).participantJid;
                }
                if (participantJid != null) {
                    StickerSelector stickerSelector = ((ParticipantTracker) target).executor;
                    stickerSelector.execute(new ActionRunnable(this, 35, participantJid));
                    break;
                }
                // Checked in the order invite, leave, signal, so a message that fits more than one
                // queues only the first code, 31, 32 or 33.
                if (message instanceof InviteMessage) {
                    ((ParticipantTracker) target).executor.execute(new TaskRunnable(this, 31));
                    break;
                } else if (message instanceof LeaveMessage) {
                    ((ParticipantTracker) target).executor.execute(new TaskRunnable(this, 32));
                    break;
                } else if (MessageChecks.isSignalMessage(message)) {
                    ((ParticipantTracker) target).executor.execute(new TaskRunnable(this, 33));
                    break;
                }
                break;
            case 4:
                ChatItem item = ((MessageInfo) message.info).chatItem;
                ReceiptTracker receiptTracker = (ReceiptTracker) target;
                // Flushes only when the receipt state has no entry under this chat and none under
                // the null key, and ReceiptCounter returns more than zero for the chat. An entry
                // under either key suppresses the flush.
                if (receiptTracker.receiptState.entries.get(item) == null && receiptTracker.receiptState.entries.get(null) == null && ReceiptCounter.count(receiptTracker.context, receiptTracker.store, item) > 0) {
                    receiptTracker.flush();
                    break;
                }
                break;
            case 5:
                ArgChecks.checkArg(message, 0);
                // Only a SystemEvent whose info equals the host's chatInfo reaches onEvent, with
                // null as the first argument.
                if (message instanceof SystemEvent) {
                    ChatInfoHost chatInfoHost = (ChatInfoHost) target;
                    if (Intrinsics.areEqual(message.info, chatInfoHost.chatInfo)) {
                        chatInfoHost.onEvent(null, (SystemEvent) message);
                        break;
                    }
                }
                break;
            case 9:
                MessageInfo oldInfo = message.info;
                // Any status message refreshes the list first, whether or not it is the user's
                // own.
                if (oldInfo.chatItem instanceof StatusJid) {
                    StatusesFragment statusesFragment = (StatusesFragment) target;
                    statusesFragment.refreshList();
                    if (oldInfo.fromMe) {
                        // The adapter is cleared and the empty view hidden (8 is View.GONE) only
                        // while both the empty view and the activity exist.
                        if (!(statusesFragment.emptyView == null || statusesFragment.getActivityOrNull() == null)) {
                            statusesFragment.adapter.clear();
                            statusesFragment.emptyView.setVisibility(View.GONE);
                        }
                        // Display runs even when the clear above was skipped.
                        statusesFragment.rowManager.display(statusesFragment.getActivityContext(), message);
                        break;
                    } else {
                        // Someone else's status drops its key from pendingIds, which onMessageSent
                        // fills.
                        statusesFragment.pendingIds.remove(message.getKey());
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessageChanged(MessageData message, int messageCount) {
        // Only type 10 reacts, and a null message is ignored.
        if (type == 10 && message != null) {
            MessageInfo messageInfo = message.info;
            ChatItem chatItem = messageInfo.chatItem;
            if (chatItem != null) {
                StatusReplyActivity statusReplyActivity = (StatusReplyActivity) target;
                // Marks the message viewed with 4 only for the user's own message in the reply
                // chat, and only when its state is neither 8 nor 7.
                if (chatItem.equals(statusReplyActivity.replyChat) && messageInfo.fromMe && message.state != 8 && message.state != 7) {
                    statusReplyActivity.helper.markViewed(messageInfo, 4);
                }
            }
        }
    }

    @Override
    public void onMessageAdded(MessageData message) {
    }

    @Override
    public void onChatChanged(ChatItem chatItem) {
        // Type 3 reloads the watcher when the changed chat is its chat; type 9 refreshes the list
        // for status chats.
        switch (type) {
            case 3:
                ChatWatcher chatWatcher = (ChatWatcher) target;
                if (Intrinsics.areEqual(chatWatcher.chat, chatItem)) {
                    ChatWatcher.reload(chatWatcher);
                    return;
                }
                return;
            case 9:
                if (chatItem instanceof StatusJid) {
                    ((StatusesFragment) target).refreshList();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onMessageDeleted(MessageData oldRank, int messageCount) {
        switch (type) {
            case 3:
                ArgChecks.checkArg(oldRank, 0);
                ChatWatcher chatWatcher = (ChatWatcher) target;
                // The chat must match and the watcher must also accept the message before it
                // reloads.
                if (Intrinsics.areEqual(chatWatcher.chat, ((MessageInfo) oldRank.info).chatItem) && chatWatcher.matches(oldRank)) {
                    ChatWatcher.reload(chatWatcher);
                    return;
                }
                return;
            case 5:
                ArgChecks.checkArg(oldRank, 0);
                if (oldRank instanceof SystemEvent) {
                    ChatInfoHost chatInfoHost = (ChatInfoHost) target;
                    // Same rule as in onMessageUpdated: only a SystemEvent whose info equals
                    // chatInfo is forwarded.
                    if (Intrinsics.areEqual(oldRank.info, chatInfoHost.chatInfo)) {
                        chatInfoHost.onEvent(null, (SystemEvent) oldRank);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                if (oldRank != null) {
                    PollResultsViewModel pollResultsViewModel = (PollResultsViewModel) target;
                    // Matches on rawId and then re-runs update with the stored poll message, not
                    // the deleted one.
                    if (pollResultsViewModel.pollMessage != null && oldRank.info.rawId.equals(pollResultsViewModel.pollMessage.info.rawId)) {
                        pollResultsViewModel.update(pollResultsViewModel.pollMessage);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Skips when messageCount is 8, the message is null or the chat is not a
                // ReportableJid. A count of 3
                // posts SearchRunnable 16 on the global UI after 2000 ms; any other count shows
                // ACCOUNT and then NEWSLETTER at once.
                if (messageCount != 8 && oldRank != null && ((MessageInfo) oldRank.info).chatItem instanceof ReportableJid) {
                    ReportActivity reportActivity = (ReportActivity) target;
                    if (messageCount == 3) {
                        ((BaseActivity2) reportActivity).globalUI.postDelayed(new SearchRunnable(this, 16), 2000L);
                        return;
                    } else {
                        reportActivity.showReportCategory(ReportCategory.ACCOUNT);
                        reportActivity.showReportCategory(ReportCategory.NEWSLETTER);
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                SearchRunnable searchRunnable;
                UnsentMessagesNetworkAvailableJob unsentMessagesNetworkAvailableJob = (UnsentMessagesNetworkAvailableJob) target;
                // Acts only while the monitor reports offline; when online nothing happens.
                if (!unsentMessagesNetworkAvailableJob.networkMonitor.isOnline()) {
                    Handler handler = unsentMessagesNetworkAvailableJob.handler;
                    // The queued retry is removed first so it does not run alongside the new post.
                    handler.removeCallbacks(unsentMessagesNetworkAvailableJob.retryRunnable);
                    if (unsentMessagesNetworkAvailableJob.params != null) {
                        unsentMessagesNetworkAvailableJob.jobFinished(unsentMessagesNetworkAvailableJob.params, false);
                        // Cleared after jobFinished so a later pass does not finish the same
                        // params again.
                        unsentMessagesNetworkAvailableJob.params = null;
                    }
                    searchRunnable = new SearchRunnable(this, 48);
                    handler.post(searchRunnable);
                    return;
                }
                return;
            case 9:
                MessageInfo messageInfo = oldRank.info;
                // Status chats only, and a count of 8 is ignored.
                if ((messageInfo.chatItem instanceof StatusJid) && messageCount != 8) {
                    if (messageInfo.fromMe) {
                        StatusesFragment statusesFragment = (StatusesFragment) target;
                        // Own statuses with a loaded statusState restart the load task. The old
                        // task is cancelled before the new one is stored and posted, so only one
                        // is ever pending.
                        if (statusesFragment.statusState.value != null) {
                            ArrayUtil.cancel(statusesFragment.loadTask);
                            StatusLoadTask loadTask = new StatusLoadTask(statusesFragment.executorHolder, statusesFragment);
                            statusesFragment.loadTask = loadTask;
                            AppUtils.post(loadTask, statusesFragment.handler);
                            // With a timestamp of 0 or less, the handler does only the bookkeeping
                            // below and returns, never reaching the notify or show steps.
                            if (oldRank.timestamp <= 0L) {
                                if (oldRank instanceof MediaItem) {
                                    MediaDetails mediaDetails = ((MediaItem) oldRank).details;
                                    if (!(mediaDetails == null || mediaDetails.hidden || mediaDetails.deleted)) {
                                        StatusRowManager statusRowManager = statusesFragment.rowManager;
                                        if (statusRowManager.filter.accepts(oldRank)) {
                                            String str = messageInfo.rawId;
                                            // The id leaves pending whenever the message passes
                                            // the filter, whether or not it is cached below.
                                            statusRowManager.pending.remove(str);
                                            if (MediaUtils.isMedia(oldRank)) {
                                                MediaMeta mediaMeta = oldRank.mediaMeta;
                                                if (mediaMeta != null && mediaMeta.flagged && statusRowManager.settings.isEnabled()) {
                                                    // Flagged media is kept in the status cache under
                                                    // its rawId when settings are enabled.
                                                    AbstractMap map = ((StatusCache) statusRowManager.cacheHolder.ref.get()).map;
                                                    Intrinsics.checkNotNull(str);
                                                    map.put(str, oldRank);
                                                    return;
                                                }
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            // Notifies with code 14 only when settings are enabled, the message is
                            // not read-only, and messageCount is exactly 24.
                            if (!(!statusesFragment.settings.isEnabled() || MessageChecks.isReadOnly(oldRank) || messageCount != 24)) {
                                statusesFragment.host.notifier.show(oldRank, null, null, 14);
                            }
                            StatusRowManager statusRowManager2 = statusesFragment.rowManager;
                            Context activityContext = statusesFragment.getActivityContext();
                            if (statusRowManager2.filter.accepts(oldRank)) {
                                String str2 = messageInfo.rawId;
                                // Only an id already pending is updated. Its entry is replaced,
                                // and rows are shown only once every pending entry has a positive
                                // timestamp, so a single entry at 0 stops the loop with a return.
                                if (statusRowManager2.pending.containsKey(str2)) {
                                    statusRowManager2.pending.put(str2, oldRank);
                                    Iterator iterator = statusRowManager2.pending.values().iterator();
                                    while (iterator.hasNext()) {
                                        if (Iterators.next(iterator).timestamp <= 0L) {
                                            return;
                                        }
                                    }
                                    // When batching is allowed, all rows are shown at once;
                                    // otherwise load runs with the set of pending values.
                                    if (statusRowManager2.canBatch()) {
                                        statusRowManager2.showAll(activityContext, statusesFragment);
                                        return;
                                    }
                                    Iterable iterable = statusRowManager2.pending.values();
                                    ArgChecks.checkArg(iterable, 0);
                                    Iterator it = iterable.iterator();
                                    if (it.hasNext()) {
                                        it.next();
                                    }
                                    statusRowManager2.load(activityContext, new StatusLoadCallback(statusRowManager2, BoxedIconPairs.toSet(statusRowManager2.pending.values()), statusesFragment, 7), null, statusesFragment);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                    // Reached for someone else's status, or for an own status while statusState is
                    // null; the list is refreshed only when the count is 12.
                    if (messageCount == 12) {
                        ((StatusesFragment) target).refreshList();
                        return;
                    }
                    return;
                }
                return;
            case 11:
                if (oldRank != null) {
                    MessageInfo messageInfo3 = oldRank.info;
                    MessageHolder messageHolder = (MessageHolder) target;
                    // Only the user's own message whose info equals the holder's message posts
                    // MessageTaskRunnable, with the count and message, to the UI handler.
                    if (messageInfo3.equals(((BaseMessageHolder) messageHolder).message.info) && messageInfo3.fromMe) {
                        GlobalUi globalUi = messageHolder.globalUi;
                        MessageTaskRunnable messageTaskRunnable = new MessageTaskRunnable(this, messageCount, oldRank, 19);
                        globalUi.handler.post(messageTaskRunnable);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onMessageRefreshed(MessageData message) {
        switch (type) {
            case 3:
                ChatWatcher chatWatcher = (ChatWatcher) target;
                Chat chat = chatWatcher.chat;
                MessageInfo messageInfo;
                ChatItem chatItem;
                // A null message or null info gives a null chat item instead of throwing; the
                // reload still needs both equalsSafe and matches.
                if (message != null && (messageInfo = message.info) != null) {
                    chatItem = messageInfo.chatItem;
                } else {
                    chatItem = null;
                }
                if (Intrinsics.areEqual(chat, chatItem) && chatWatcher.matches(message)) {
                    ChatWatcher.reload(chatWatcher);
                    return;
                }
                return;
            case 6:
                if (message != null) {
                    PollResultsViewModel pollResultsViewModel = (PollResultsViewModel) target;
                    // Same poll rule as in onMessageDeleted: the rawId is compared, and the stored
                    // poll message is re-applied.
                    if (pollResultsViewModel.pollMessage != null && message.info.rawId.equals(pollResultsViewModel.pollMessage.info.rawId)) {
                        pollResultsViewModel.update(pollResultsViewModel.pollMessage);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                if (message != null) {
                    MessageInfo messageInfo3 = message.info;
                    String rawId = messageInfo3.rawId;
                    MessageHolder messageHolder = (MessageHolder) target;
                    MessageData messageData = ((BaseMessageHolder) messageHolder).message;
                    Intrinsics.checkNotNull(messageData);
                    // Compares by rawId, not by info equality as onMessageDeleted does.
                    if (rawId.equals(messageData.info.rawId) && messageInfo3.fromMe) {
                        // The previous refresh is cancelled before it is replaced and posted, so
                        // each holder keeps at most one pending refresh.
                        ArrayUtil.cancel(messageHolder.task);
                        MessageRefresh messageRefresh = new MessageRefresh(messageHolder);
                        messageHolder.task = messageRefresh;
                        AppUtils.post(messageRefresh, messageHolder.handler);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onMessageEdited(MessageData message, MessageData newRank) {
        switch (type) {
            case 1:
                // Only the new version is checked and inspected here.
                ArgChecks.checkArg(newRank, 1);
                MessageInfo messageInfo = newRank.info;
                BotEmbodimentViewModel viewModel = (BotEmbodimentViewModel) target;
                // Own edits are ignored here, while onMessageUpdated resets the state for own
                // messages.
                if (Intrinsics.areEqual(messageInfo.chatItem, viewModel.chat) && !messageInfo.fromMe && !(newRank instanceof ServerMessage) && !(newRank instanceof ServerNotice)) {
                    refreshStatus(newRank);
                    return;
                }
                return;
            case 3:
                // Both versions must be non-null, but the chat is matched against the original
                // message.
                AnimatorCollector.checkNotNull(message, newRank);
                ChatWatcher chatWatcher = (ChatWatcher) target;
                if (Intrinsics.areEqual(chatWatcher.chat, ((MessageInfo) message.info).chatItem) && chatWatcher.matches(message)) {
                    ChatWatcher.reload(chatWatcher);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onMessageSent(MessageData message) {
        // True whenever type is not 9, so only the status fragment reacts.
        if (9 - type != 0) {
            return;
        }
        if (MessageInfo.isStatusMessage(message)) {
            StatusesFragment statusesFragment = (StatusesFragment) target;
            // The key is added before the list refreshes; onMessageUpdated later removes keys for
            // statuses that are not the user's own.
            statusesFragment.pendingIds.add(message.getKey());
            statusesFragment.refreshList();
        }
    }

    @Override
    public void onMessagesRead(Collection collection) {
    }

    @Override
    public void onMessageStarred(MessageData message) {
    }

    @Override
    public void onMessagesAdded(Collection collection, int messageCount) {
        // Passes this listener itself, so the batcher can call back into it for each message as
        // needed.
        MessageBatcher.dispatch(this, collection, messageCount);
    }

    @Override
    public void onChatDeleted(ChatItem chatItem) {
        switch (type) {
            case 6:
                PollResultsViewModel pollResultsViewModel = (PollResultsViewModel) target;
                // Refreshes only when the deleted chat is the poll's chat and ReceiptLookup finds
                // nothing for the poll message.
                if (pollResultsViewModel.pollMessage != null && chatItem.equals(((MessageInfo) pollResultsViewModel.pollMessage.info).chatItem) && ReceiptLookup.find(pollResultsViewModel.store, pollResultsViewModel.pollMessage) == null) {
                    ColorResolver.refresh(pollResultsViewModel.refresher);
                    return;
                }
                return;
            case 9:
                if (chatItem instanceof StatusJid) {
                    ((StatusesFragment) target).refreshList();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onChannelAdded(Channel channel) {
    }

    @Override
    public void onMessagesChanged(Collection collection, Map map) {
        switch (type) {
            case 3:
                ArgChecks.checkArg(collection, 0);
                ChatWatcher chatWatcher = (ChatWatcher) target;
                // Reloads at most once, on the first message in the watcher's chat that the
                // watcher matches; an empty collection returns at once.
                if (!collection.isEmpty()) {
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        MessageData message = Iterators.next(it);
                        if (Intrinsics.areEqual(((MessageInfo) message.info).chatItem, chatWatcher.chat)) {
                            if (chatWatcher.matches(message)) {
                                ChatWatcher.reload(chatWatcher);
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
            case 6:
                PollResultsViewModel pollResultsViewModel = (PollResultsViewModel) target;
                if (pollResultsViewModel.pollMessage != null) {
                    Iterator it2 = collection.iterator();
                    while (it2.hasNext()) {
                        // The first message whose info equals the poll's info triggers one
                        // refresh, and the loop ends there.
                        if (Iterators.next(it2).info.equals(pollResultsViewModel.pollMessage.info)) {
                            ColorResolver.refresh(pollResultsViewModel.refresher);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 9:
                // Makes the list refresh only once per batch, however many status messages it
                // holds; the notifications below still go out once per own message, with code 5.
                boolean refreshTextStatus = false;
                Iterator it3 = collection.iterator();
                while (it3.hasNext()) {
                    MessageData message3 = Iterators.next(it3);
                    MessageInfo messageInfo2 = message3.info;
                    if (messageInfo2.chatItem instanceof StatusJid) {
                        if (!refreshTextStatus) {
                            ((StatusesFragment) target).refreshList();
                            refreshTextStatus = true;
                        }
                        if (messageInfo2.fromMe) {
                            StatusesFragment statusesFragment = (StatusesFragment) target;
                            if (statusesFragment.settings.isEnabled() && !MessageChecks.isReadOnly(message3)) {
                                statusesFragment.host.notifier.show(message3, null, null, 5);
                            }
                        }
                    }
                }
                return;
            case 12:
                StorageUsageGalleryActivity storageUsageGalleryActivity = (StorageUsageGalleryActivity) target;
                // Removes the scheduled refresh, then runs the pending task directly in this call
                // instead of waiting.
                storageUsageGalleryActivity.handler.removeCallbacks(storageUsageGalleryActivity.refreshTask);
                if (storageUsageGalleryActivity.pendingTask != null) {
                    storageUsageGalleryActivity.pendingTask.run();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onChannelRemoved(Channel channel) {
    }

    @Override
    public void onReceiptsChanged(ChatItem chat, Collection ids, boolean isMe) {
    }

    @Override
    public void onMessageForwarded(MessageData message, MessageData newRank) {
    }

    @Override
    public void onReadReceiptsChanged(ChatItem chat, Collection ids, boolean isMe) {
    }

    @Override
    public void onChannelUpdated(Channel channel, boolean replace) {
    }

    @Override
    public void onMessageReplaced(MessageData message, MessageData newRank) {
    }
}
