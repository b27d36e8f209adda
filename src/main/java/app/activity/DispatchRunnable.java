/*
 * Bundles a target object with an integer action code so one Runnable type can carry many
 * different deferred UI and data tasks to handlers, work queues and view posts. The constructor or
 * create stores the pair. run later casts target to the type its branch expects, so every code
 * must be paired with a target of the matching type, or run throws ClassCastException. Several
 * branches schedule follow-up instances with other codes: 30 posts 38 or 39, and 35 posts 37,
 * chaining steps on a ConversationFragment. Codes with no case, such as 32 and 43, fall into the
 * default branch, which treats target as a ConversationFragment.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.syrinex.KeyboardPopupLayout;
import com.syrinex.R;
import com.syrinex.WaEditText;
import com.syrinex.WaTextView;
import com.syrinex.conversation.ConversationListView;
import com.syrinex.conversation.conversationrow.InteractiveMessageView;
import com.syrinex.conversation.conversationrow.MediaTimeDisplay;
import com.syrinex.conversation.conversationrow.album.MediaAlbumActivity;
import com.syrinex.conversation.conversationrow.googlesearch.GoogleSearchDialogFragment;
import com.syrinex.conversation.conversationrow.message.MessageDetailsActivity;
import com.syrinex.expressionstray.conversation.ExpressionsBottomSheetView;
import com.syrinex.jid.UserJid;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

// Runs one of many deferred actions on the target object, chosen by actionType.
public class DispatchRunnable implements Runnable{

    /**
     * Selects the branch of run; because it is final, one instance performs the same action every
     * time it runs.
     */
    public final int actionType;

    /**
     * The object the chosen branch casts and acts on. It is not final, so it can be replaced
     * before run executes, and its runtime type must match what the branch for actionType expects.
     */
    public Object target;

    /**
     * Stores the pair without any check; a mismatched code and target only fails once run
     * executes.
     */
    public DispatchRunnable(Object obj, int actionType) {
        this.actionType = actionType;
        this.target = obj;
    }

    /**
     * Same as the constructor; branches 30 and 35 use it to build their follow-up steps.
     */
    public static DispatchRunnable create(Object obj, int actionType) {
        return new DispatchRunnable(obj, actionType);
    }

    /**
     * Code 46 casts the target to Callback and calls run, so passing any other type compiles but
     * fails when the queue runs it. requireNonNull rejects null at enqueue time rather than on the
     * queue's thread.
     */
    public static void post(WorkQueue c, Object callback) {
        Objects.requireNonNull(callback);
        c.enqueue(new DispatchRunnable(callback, 46));
    }

    @Override
    public final void run() {
        // Every case ends in return, so no branch falls through into another; only the paired
        // labels 36/37 and 38/39 share one body.
        switch (actionType) {
            case 0:
                ((ChatFragment) target).refresh();
                return;
            case 1: {
                ItemFilter filter = (ItemFilter) target;
                // Collects entries of type 4 that are older than thirty seconds; host.now() is
                // read again for each entry.
                AbstractCollection objects = ErrorFactory.newCollection();
                for (MediaEntry entry : (ArrayList<MediaEntry>) filter.items) {
                    // The comparison is strict: with now() at 100000 the cutoff is 70000, so an
                    // entry stamped 69999 is included and one stamped 70000 is not.
                    if (entry.type == 4 && entry.timestamp < filter.host.now() - 30000L) {
                        objects.add(entry);
                    }
                }
                // Results are delivered with the code 4 before dirty is cleared and observers are
                // notified, so the listener runs while dirty is still true.
                filter.listener.onResults(ListMapper.toList(objects), 4);
                filter.dirty = false;
                filter.notifyChanged();
                return;
            }
            case 2: {
                PendingCheck check = (PendingCheck) target;
                ChatItem chatItem = (ChatItem) check.chatItem;
                Eligibility eligibility = (Eligibility) check.checker;
                // Nothing happens unless the eligibility check is ready and the chat item passes
                // JidChecks.isUserJid.
                if (eligibility.isReady()) {
                    eligibility.get();
                    if (JidChecks.isUserJid(chatItem)) {
                        String statusText = null;
                        // statusText stays null when the item is not a UserJid or the user map has
                        // no entry for it, so the event can carry a null text.
                        if (chatItem instanceof UserJid) {
                            ContactHolder holder = (ContactHolder) eligibility.get();
                            UserJid jid = AnimatorUtils.toUserJid(chatItem);
                            UserInfo user = ((UserMapProvider) holder.userMapProvider.get()).getUser(jid);
                            if (user != null) {
                                statusText = user.statusText;
                                if (statusText == null) {
                                    statusText = null;
                                }
                            } else {
                                statusText = null;
                            }
                        }
                        // Builds an event of type 31, stamped with PairDelayUtils.now(), and hands
                        // it to the listener synchronously on this thread.
                        OutgoingEvent event = new OutgoingEvent();
                        event.type = 31;
                        event.text = statusText;
                        event.time = PairDelayUtils.now();
                        ((EventListener) check.listener).onEvent(event);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                ReplyCompose compose = (ReplyCompose) target;
                // The compose state moves to 4 before the activity is launched.
                compose.setState(4, null);
                UserJid jid = AnimationUtils.getUserJid(((ComposeBase) compose).jidField);
                BaseActivity activity = compose.activity;
                TransitionUtils.startActivity(activity, CountryIntents.create(activity, jid, PairDurationUtils.timeout(), false), null);
                return;
            }
            case 4: {
                ReplyPanel panel = (ReplyPanel) target;
                // Casts the panel's mediaItem to MediaPreview, so it must be of that type here.
                panel.setMedia((MediaPreview) (MediaItem) ((ReplyPanelBase) panel).mediaItem);
                return;
            }
            case 5: {
                ReplyPanel panel = (ReplyPanel) target;
                MediaTarget mediaTarget = (MediaTarget) (MediaItem) ((ReplyPanelBase) panel).mediaItem;
                panel.clear();
                // When mediaCursor is null, Integer.MAX_VALUE is passed to insert as the position.
                int indexOf = panel.mediaCursor != null ? panel.mediaCursor.indexOf(mediaTarget) : Integer.MAX_VALUE;
                PreviewAdapter adapter = panel.adapter;
                adapter.insert(mediaTarget, indexOf);
                // notifyChanges follows insert so bound views pick up the inserted item.
                adapter.notifyChanges();
                return;
            }
            case 6: {
                AlbumHost host = (AlbumHost) target;
                List list = host.items;
                CrashLogs crashLogs = host.crashLogs;
                AbstractCollection uris = ErrorFactory.newCollection();
                try {
                    // Skips items with status 3. Of the rest, only those with a non-null FileRef
                    // and a File whose path still exists on disk add a file Uri.
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        MediaItem item = ConversationUtils.nextItem(iterator);
                        if (item.status != 3) {
                            FileRef fileRef = item.file;
                            if (fileRef != null) {
                                File file = fileRef.file;
                                if (file != null) {
                                    Uri fromFile = Uri.fromFile(file);
                                    if (PairDurationUtils.toFile(fromFile).exists()) {
                                        uris.add(fromFile);
                                    }
                                }
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException while iterating is logged and ends the scan, but the Uris
                    // gathered so far are still posted below, so the result can be partial.
                    crashLogs.log("FMessageUtil/getDownloadedImagesUrisFromAlbum", false, e.toString());
                }
                // The Uris return to the host as a ResultRunnable with code 48 through host.store;
                // the collection is posted even when empty.
                host.store.post(new ResultRunnable(host, 48, uris));
                return;
            }
            case 7: {
                PreviewAdapter adapter = (PreviewAdapter) target;
                PreviewSource source = adapter.state.source;
                // Does nothing when the adapter state has no source.
                if (source != null) {
                    MediaTarget mediaTarget = source.item;
                    PreviewFactory factory = adapter.loader;
                    ViewGroup container = adapter.container;
                    // The holder is sized to the container's width; the last argument is true only
                    // when the state is not muted.
                    PreviewHolder holder = factory.create(DimenUtils.getWidth(container), mediaTarget, true, !adapter.state.isMuted);
                    PreviewState newState;
                    // A null holder means creation failed, so the state becomes FAILED and no view
                    // is attached.
                    if (holder == null) {
                        PreviewState oldState = adapter.state;
                        newState = PreviewState.create(PreviewStatus.FAILED, oldState);
                    } else {
                        boolean muted = adapter.state.isMuted;
                        PreviewView previewView = holder.view;
                        previewView.setMuted(muted);
                        int resizeMode = adapter.state.resizeMode;
                        previewView.surface.setLayoutResizeMode(resizeMode);
                        ((BasePreviewView) previewView).fitToWidth = true;
                        ((BasePreviewView) previewView).autoPlay = true;
                        previewView.layoutMode = source.layoutMode;
                        holder.previewListener = new PreviewListener(adapter);
                        holder.dismissListener = new PreviewDismisser(adapter, 0);
                        previewView.setListener(new PreviewCallback(adapter, 1, holder));
                        // The container is emptied first, and the view's former parent is emptied
                        // too, because an Android View can have only one parent and addView throws
                        // otherwise.
                        container.removeAllViews();
                        View view = previewView.getView();
                        if (view != null) {
                            ViewParent parent = view.getParent();
                            if (parent instanceof ViewGroup) {
                                ViewGroup oldParent = (ViewGroup) parent;
                                if (oldParent != null) {
                                    oldParent.removeAllViews();
                                }
                            }
                            // 0 is View.VISIBLE, so the container is made visible before the
                            // preview view is added.
                            container.setVisibility(View.VISIBLE);
                            container.addView(view, ViewFinder.createParams());
                        }
                        // Prepared views are shown at once; unprepared ones stay hidden.
                        if (previewView.isPrepared) {
                            previewView.show();
                        } else {
                            previewView.hide();
                        }
                        int displayMode = adapter.state.displayMode;
                        PlayerControl player = previewView.player;
                        // When there is no player yet, the seek to position 0 with the display
                        // mode is stored in pendingSeek instead of being dropped.
                        if (player != null) {
                            player.seek(0, displayMode);
                        } else {
                            previewView.pendingSeek = AnimationUtils.seekValue(0, displayMode);
                        }
                        // Rebuilds the state, copying every current field except the holder, which
                        // becomes the new one, so later updates see the attached preview.
                        PreviewState current = adapter.state;
                        PreviewSource currentSource = current.source;
                        boolean looping = current.isLooping;
                        int width = current.width;
                        boolean currentMuted = current.isMuted;
                        PreviewStatus status = current.status;
                        int currentDisplayMode = current.displayMode;
                        int currentResizeMode = current.resizeMode;
                        newState = new PreviewState(currentSource, status, holder, width, currentDisplayMode, currentResizeMode, looping, currentMuted);
                    }
                    adapter.update(newState);
                    return;
                }
                return;
            }
            case 8: {
                PreviewAdapter adapter = (PreviewAdapter) target;
                PreviewState state = adapter.state;
                // Moves the preview state to INITIALIZED.
                adapter.update(PreviewState.create(PreviewStatus.INITIALIZED, state));
                return;
            }
            case 9: {
                MediaHost host = (MediaHost) target;
                // Loads whatever getMediaFMessage returns at the moment this runs, not when the
                // task was posted.
                host.mediaLoader.load(host.getMediaFMessage());
                return;
            }
            case 10:
                ((MediaHost) target).refreshView();
                return;
            case 11: {
                ReplyPanelBase panel = (ReplyPanelBase) target;
                ContactSource contactSource = (ContactSource) panel.getFMessage().contactInfo;
                ChatItem chatItem = contactSource.jid;
                // A chat is opened only when the contact's jid is a UserJid; other jid types do
                // nothing.
                if (chatItem instanceof UserJid) {
                    Intent intent = CountryIntents.createChat(panel.getContext(), (UserJid) chatItem, ResourcesUtils.chatFlags());
                    TransitionUtils.startActivity(panel.getContext(), intent, null);
                    return;
                }
                return;
            }
            case 12: {
                ChatPreview preview = (ChatPreview) target;
                MediaPreviewItem item = preview.item;
                // The holder is created only while none exists. Later runs reuse it and go
                // straight to the playback step below.
                if (preview.holder == null) {
                    PreviewHolder created = preview.factory.create(DimenUtils.getWidth(preview.frame), item, false, false);
                    preview.holder = created;
                    if (created != null) {
                        preview.dirty = false;
                        // New chat previews always start muted, with layoutMode 3 and autoPlay,
                        // unlike case 7, which follows the adapter's mute state.
                        created.view.setMuted(true);
                        PreviewHolder holder = preview.holder;
                        PreviewView previewView = holder.view;
                        ((BasePreviewView) previewView).fitToWidth = true;
                        previewView.setListener(new PreviewCallback(preview, 2, item));
                        holder.dismissListener = new PreviewDismisser(preview, 1);
                        ((BasePreviewView) previewView).autoPlay = true;
                        previewView.layoutMode = 3;
                        ViewGroup container = preview.container;
                        container.removeAllViews();
                        PreviewHolder currentHolder = preview.holder;
                        if (currentHolder != null) {
                            View view = currentHolder.view.getView();
                            if (view != null) {
                                // Detaches the view from any former parent before adding it, for
                                // the same single-parent reason as in case 7.
                                ViewGroup parent = AnimatorUtils.getParent(view);
                                if (parent != null) {
                                    parent.removeAllViews();
                                }
                                container.addView(view, ViewFinder.createParams());
                            }
                        }
                    }
                }
                PreviewHolder holder = preview.holder;
                if (holder != null) {
                    PreviewView previewView = holder.view;
                    // A prepared view must have a non-null player; dirty is set when the player
                    // reports state 1. An unprepared view is marked dirty and asked to play.
                    if (previewView.isPrepared) {
                        PlayerControl player = previewView.player;
                        Intrinsics.checkNotNull(player);
                        if (player.getState() == 1) {
                            preview.dirty = true;
                        }
                        preview.holder.view.show();
                    } else {
                        preview.dirty = true;
                        previewView.play();
                    }
                }
                // pending is cleared on every path, including when holder creation returned null.
                preview.pending = null;
                return;
            }
            case 13: {
                ChatPreview preview = (ChatPreview) target;
                PreviewHolder holder = preview.holder;
                if (holder != null) {
                    holder.view.pause();
                }
                // paused is cleared even when there is no holder to pause.
                preview.paused = null;
                return;
            }
            case 14:
                ((ScrollState) target).offset = 0;
                return;
            case 15:
                ((ChatHeader) target).overlay = null;
                return;
            case 16:
                ((Banner) target).animator.start();
                return;
            case 17: {
                Banner banner = (Banner) ((BannerHolder) target).owner;
                // Shows the host message, recolors its title, hides the hint (8 is View.GONE) and
                // resets the view; the banner's overlay is hidden too when present.
                banner.host.show(null, R.string.str1137, true, false);
                InteractiveMessageView messageView = banner.host.view;
                WaTextView titleView = messageView.titleView;
                PairDelayUtils.applyColor(messageView.getContext(), titleView, R.color.color0229);
                banner.host.view.hintView.setVisibility(View.GONE);
                banner.host.view.reset();
                Overlay overlay = banner.overlay;
                if (overlay != null) {
                    overlay.view.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 18:
                ((Banner) ((BannerHolder) target).owner).dismiss();
                return;
            case 19:
                ((MediaTimeDisplay) target).update();
                return;
            case 20: {
                Poster poster = (Poster) target;
                // The action runs before the repost, so an exception from the action stops the
                // next post of poster.runnable.
                poster.action.run();
                poster.handler.postDelayed(poster.runnable, poster.delay);
                return;
            }
            case 21: {
                MediaAlbumActivity activity = (MediaAlbumActivity) target;
                // Selection mode is finished only when it is active.
                if (activity.selection.isActive()) {
                    activity.selection.finish(true);
                    return;
                }
                return;
            }
            case 22: {
                MessageDetailsActivity activity = (MessageDetailsActivity) target;
                activity.adapter.notifyDataSetChanged();
                // Removing any queued timerRunnable first keeps at most one copy pending on
                // timerView.
                activity.timerView.removeCallbacks(activity.timerRunnable);
                long expiry = activity.expiry;
                // Long.MAX_VALUE means no expiry, so nothing is rescheduled; otherwise the delay
                // comes from TimerUtils.format(expiry).
                if (expiry != Long.MAX_VALUE) {
                    activity.timerView.postDelayed(activity.timerRunnable, TimerUtils.format(expiry));
                    return;
                }
                return;
            }
            case 23: {
                MessageDetailsActivity activity = (MessageDetailsActivity) target;
                ForwardBuilder builder = new ForwardBuilder(activity);
                builder.mode = ResourcesUtils.defaultMode();
                Eligibility checker = activity.checker;
                int length = 0;
                // Forwarding is enabled only when the checker is ready and finds the message eligible.
                builder.enabled = checker.isReady() && ((EligibilityChecker) checker.get()).isEligible(activity.message);
                ContactSource contactSource = activity.message.contactInfo;
                builder.jid = contactSource.jid;
                builder.recipients = Collections.singletonList(contactSource);
                ForwardBuilder.setSource(builder, activity.message.status);
                MessageData message = activity.message;
                byte status = message.status;
                // Messages with status 3 carry their media length converted by
                // PairDurationUtils.toMillis, and all others carry 0. Only status 0 messages
                // report a text length, and for them getText must be non-null.
                builder.timestamp = status == 3 ? PairDurationUtils.toMillis(((MediaItem) message).mediaLength) : 0L;
                if (status == 0) {
                    String text = message.getText();
                    Intrinsics.checkNotNull(text);
                    length = text.length();
                }
                builder.length = length;
                // Request code 2 identifies this result in the activity's onActivityResult.
                activity.startActivityForResult(ForwardBuilder.build(builder), 2);
                return;
            }
            case 24: {
                MessageDetailsActivity activity = (MessageDetailsActivity) target;
                GoogleSearchDialogFragment.show(activity, ((BaseActivity) activity).urlBuilder, activity.message);
                return;
            }
            case 25: {
                Reload reload = (Reload) target;
                reload.host.load(reload.key);
                return;
            }
            case 26: {
                ConversationFragment fragment = (ConversationFragment) target;
                View expressionsView = fragment.expressionsView;
                if (expressionsView != null) {
                    expressionsView.setVisibility(View.VISIBLE);
                    // Makes the expressions view visible and registers a LayoutListener with flag
                    // true for the next layout pass; case 45 does the same with false.
                    fragment.expressionsView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(1, fragment, true));
                    return;
                }
                return;
            }
            case 27: {
                ConversationFragment fragment = (ConversationFragment) target;
                fragment.scrollState = -1;
                // scrollState is set to -1 before the scroll to item 1 starts.
                fragment.scrollTo(fragment.getItemAt(1));
                return;
            }
            case 28: {
                ConversationFragment fragment = (ConversationFragment) target;
                fragment.setSticky(true);
                fragment.scrollState = 0;
                return;
            }
            case 29: {
                ConversationFragment fragment = (ConversationFragment) target;
                fragment.scrollCache.reset(fragment.pendingScroll);
                return;
            }
            case 30: {
                ConversationFragment fragment = (ConversationFragment) target;
                View rootView;
                DispatchRunnable next;
                // Chooses the follow-up step: 38 when PreviewUtils.isEnabled, otherwise 39 when
                // the keyboard is closed, has no layout or reports zero height. If the keyboard is
                // open with a layout, nothing is posted and a KeyboardCallback with code 9 is
                // installed instead.
                if (PreviewUtils.isEnabled(fragment)) {
                    rootView = fragment.rootView;
                    next = create(fragment, 38);
                } else {
                    WaEditText inputField = fragment.inputField;
                    if (inputField != null) {
                        inputField.setSoftInputEnabled(false);
                    }
                    if (!fragment.isKeyboardOpen() || fragment.keyboardLayout == null || fragment.getKeyboardHeight() == 0.0f) {
                        rootView = fragment.rootView;
                        next = create(fragment, 39);
                    } else {
                        fragment.keyboardLayout.listener = new KeyboardCallback(fragment, 9);
                        return;
                    }
                }
                // The delay scales with keyboard height. A height of 0.5 gives 150 ms and 0 posts
                // with no delay; the long cast truncates, so 0.333 gives 99 ms.
                rootView.postDelayed(next, (long) (fragment.getKeyboardHeight() * 300.0f));
                return;
            }
            case 31: {
                ConversationFragment fragment = (ConversationFragment) target;
                // The presenter's scroll mode changes only while the banner is not scrolling.
                // Group chats that are ready get ScrollMode(true, false); all others get
                // DEFAULT_MODE.
                if (!fragment.banner.isScrolling()) {
                    Presenter presenter = fragment.presenter;
                    ScrollMode scrollMode;
                    if (ConversationFragment.isGroupChat(fragment) && fragment.isReady()) {
                        ConversationFragment.getBanner(fragment).overlay.get();
                        scrollMode = new ScrollMode(true, false);
                    } else {
                        scrollMode = ConversationFragment.DEFAULT_MODE;
                    }
                    presenter.mode = scrollMode;
                }
                ConversationListView listView = fragment.listView;
                if (listView.transcriptEnabled) {
                    // Mode 2 is ListView's TRANSCRIPT_MODE_ALWAYS_SCROLL, applied only when
                    // transcriptEnabled is set.
                    listView.setTranscriptMode(2);
                }
                if (fragment.selection.isActive()) {
                    fragment.selection.finish(true);
                }
                // Messages are refreshed last, after the list mode and selection are settled.
                fragment.refreshMessages();
                return;
            }
            case 33:
                ((ConversationFragment) target).menuHost.dismissAll();
                return;
            case 34: {
                ConversationFragment fragment = (ConversationFragment) target;
                ForwardContext forwardContext = ConversationFragment.getBanner(fragment).context;
                ChatItem chatItem = fragment.chatItem;
                // ContextUtils.check runs on the chat item with 0 before the flags are read.
                ContextUtils.check(chatItem, 0);
                FeatureFlags featureFlags = forwardContext.flags;
                // Shows the forward view unless flag 5747 is enabled and featureFlags.get() is
                // anything other than "yes".
                if (!featureFlags.flags.isEnabled(5747) || ContextUtils.equals(featureFlags.get(), "yes")) {
                    ViewMeasureUtils.show(forwardContext.view, forwardContext, chatItem, 37);
                    return;
                }
                return;
            }
            case 35: {
                ConversationFragment fragment = (ConversationFragment) target;
                // Hides the empty view (8 is View.GONE) and the keyboard. When the expressions
                // sheet exists, it switches to tab 1 and posts code 37 after 300 ms to open the
                // reactions tray.
                fragment.emptyView.setVisibility(View.GONE);
                ConversationFragment.hideKeyboard(fragment);
                ExpressionsBottomSheetView expressionsBottomSheetView = fragment.expressionsView;
                if (expressionsBottomSheetView != null) {
                    expressionsBottomSheetView.setExpressionsTabs(1);
                    fragment.updateExpressions();
                    fragment.rootView.postDelayed(create(fragment, 37), 300L);
                    return;
                }
                return;
            }
            case 36:
            case 37: {
                ConversationFragment fragment = (ConversationFragment) target;
                // The reactions tray view model must hold a selected message, or Intrinsics.checkNotNull fails;
                // codes 36 and 37 open the tray in exactly the same way.
                MessageData selected = fragment.banner.getReactionsTrayViewModel().selected;
                Intrinsics.checkNotNull(selected);
                ConversationAdapter adapter = ConversationFragment.getAdapter(fragment);
                ReactionsTray reactionsTray = fragment.reactionsTray;
                int count = adapter.count();
                int firstVisiblePosition = fragment.listView.getFirstVisiblePosition();
                int itemCount = adapter.getCount();
                reactionsTray.show(null, selected, Collections.emptyList(), 0, count, firstVisiblePosition, itemCount, false);
                fragment.reactionsTrayView.setVisibility(View.VISIBLE);
                return;
            }
            case 38:
            case 39: {
                ConversationFragment fragment = (ConversationFragment) target;
                KeyboardPopupLayout layout = fragment.rootView;
                // Clears keyboardShown and requests a new layout pass, then focuses the input
                // field when one exists before resetting the keyboard.
                layout.keyboardShown = false;
                layout.requestLayout();
                View inputField = fragment.inputField;
                if (inputField != null) {
                    inputField.requestFocus();
                }
                ConversationFragment.resetKeyboard(fragment.rootView, fragment);
                return;
            }
            case 40: {
                ConversationFragment fragment = (ConversationFragment) target;
                fragment.toaster.show(ConversationUtils.getContext(fragment), "community-no-longer-available");
                return;
            }
            case 41: {
                ConversationFragment fragment = (ConversationFragment) target;
                Context context = ConversationUtils.getContext(fragment);
                ChatItem groupJid = fragment.groupInfo.groupJid;
                Intent intent = ResourcesUtils.newIntent();
                // Starts the admin picker by class name within the app's own package, passing the
                // group jid under the extra "gid" with request code 42.
                intent.setClassName(context.getPackageName(), "com.syrinex.group.GroupAdminPickerActivity");
                DimenUtils.putExtra(intent, groupJid, "gid");
                fragment.banner.startActivityForResultNow(intent, 42);
                return;
            }
            case 42: {
                ConversationFragment fragment = (ConversationFragment) target;
                // Unlike case 47, this assumes banner and its startup tracker are non-null.
                fragment.banner.getStartupTracker().finish();
                fragment.banner.getActivity();
                return;
            }
            case 44:
                ((ConversationFragment)target).updateUi();
                return;
            case 45: {
                ConversationFragment fragment = (ConversationFragment) target;
                View expressionsView = fragment.expressionsView;
                if (expressionsView != null) {
                    expressionsView.setVisibility(View.VISIBLE);
                    fragment.expressionsView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(1, fragment, false));
                    return;
                }
                return;
            }
            case 46:
                ((Callback)target).run();
                return;
            case 47: {
                ConversationFragment fragment = (ConversationFragment) target;
                BannerHost banner = fragment.banner;
                // Tolerates a null banner or startup tracker, and dismisses the progress indicator
                // on every path.
                if (banner != null) {
                    if (banner.getStartupTracker() != null) {
                        fragment.banner.getStartupTracker().finish();
                    }
                    fragment.banner.getActivity();
                }
                fragment.progress.dismiss();
                return;
            }
            case 48:
                ((ConversationFragment)target).onResultsReady();
                return;
            case 49:
                ((Refresher)target).owner.refreshAll();
                return;
            // Reached by codes 32, 43 and any value outside 0 to 49. It clears keyboardShown and
            // requests layout like 38/39, but does not refocus the input or reset the keyboard.
            default: {
                KeyboardPopupLayout layout = ((ConversationFragment) target).rootView;
                layout.keyboardShown = false;
                layout.requestLayout();
                return;
            }
        }
    }
}
