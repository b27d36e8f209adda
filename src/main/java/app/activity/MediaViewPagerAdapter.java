/*
 * Builds each page of the media viewer pager for a MediaViewFragment and tears its players down
 * again. instantiateItem asks the fragment for the item at a position, picks a layout and playback
 * setup from its media type and the inline flag, and registers any player in fragment.fullPlayers
 * or fragment.previewPlayers keyed by MessageInfo. destroyItem later removes players from those
 * maps by the same key and releases them. The page count and positions come from
 * fragment.pageSource. The adapter also reads and writes other fragment state: pendingFocus,
 * primaryPlayer, captionView, footerAdded and captionPending. onDataSetChanged marks the data
 * ready and logs startup time once.
 */
package app.activity;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import com.syrinex.R;
import com.syrinex.mediaview.MediaViewBaseFragment;
import com.syrinex.mediaview.MediaViewFragment;
import com.syrinex.mediaview.PhotoView;
import com.syrinex.ui.media.MediaCaptionTextView;
import com.syrinex.videoplayback.ExoPlayerErrorFrame;
import com.syrinex.jid.GroupJid;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no state beyond the fragment reference; every value it reads or writes lives on the
 * fragment.
 */
public class MediaViewPagerAdapter
        implements PagerDelegate {

    public final MediaViewFragment fragment;

    public MediaViewPagerAdapter(MediaViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Returns 0 while fragment.pageSource is null, otherwise the page source's own count.
        return fragment.pageSource == null ? 0 : fragment.pageSource.getCount();
    }

    @Override
    public void destroyItem(int pos) {
        // Players are found by the item's MessageInfo, the key instantiateItem stored them under;
        // when the position resolves to no item, nothing is released. Video items are looked up
        // in previewPlayers, then in fullPlayers, where inline video players are kept.
        MessageData mediaItem = fragment.getMediaItem(pos);
        // release player(s)
        if (mediaItem != null && MediaTypes.isVideo(mediaItem.mediaType)) {
            // remove rather than get, so the map drops its reference to a player that is about to
            // be released.
            MediaPlayerView view = fragment.previewPlayers.remove(((MediaItem) mediaItem).messageInfo);
            if (view == null) {
                view = fragment.fullPlayers.remove(((MediaItem) mediaItem).messageInfo);
            }
            if (view != null) {
                view.release();
            }
        } else if (fragment.inline && mediaItem != null) {
            // Reached only for non-video items while fragment.inline is true; these players get
            // cleanup() after release().
            MediaPlayerView view = fragment.fullPlayers.remove(((MediaItem) mediaItem).messageInfo);
            if (view != null) {
                view.release();
                view.cleanup();
            }
        }
    }

    @Override
    public PageHolder instantiateItem(int pos) {
        // A missing item still yields a PageHolder, with no view, so every position gets a value.
        final MediaItem item = fragment.getMediaItem(pos);

        if (item == null) {
            return new PageHolder(null, null);
        }

        MessageInfo messageInfo = ((MediaItem) item).messageInfo;

        View v;
        PhotoView thumbView = null;
        ViewGroup footer = null;
        ImageView focusView;
        // pendingFocus is consumed here: it is copied into focused and cleared, so only the first
        // page built after the fragment sets it becomes primaryPlayer. For example, if pages 3
        // then 4 are instantiated, only page 3 sees true.
        boolean focused = fragment.pendingFocus;

        fragment.pendingFocus = false;

        // Branches are tried in order: mediaType 2, inline video, inline play-icon types,
        // non-inline video, then everything else. A video item in inline mode therefore always
        // takes the second branch and never reaches the third.
        LayoutInflater inflater = fragment.getLayoutInflater();
        boolean inlineEnabled = fragment.inline;
        boolean isVideo = MediaTypes.isVideo(((MediaItem) item).mediaType);
        // mediaType 2 pages get no thumbView; focusView is the audio_icon image, and subtype 1
        // swaps in the mviewer_thumb_ptt drawable.
        if (((MediaItem) item).mediaType == 2) {
            v = inflater.inflate(R.layout.layout0574, null);
            footer = TransitionColorUtils.findViewGroup(v, R.id.footer);

            ImageView imageView = TransitionColorUtils.findImageView(v, R.id.audio_icon);
            if (((MessageData)item).subtype == 1) {
                imageView.setImageResource(R.drawable.mviewer_thumb_ptt);
            }
            focusView = imageView;
        } else if (inlineEnabled && isVideo) {
            v = inflater.inflate(R.layout.layout0577, null);
            footer = TransitionColorUtils.findViewGroup(v, R.id.footer);
            // The thumbnail under the player has zoom disabled and no placeholder drawable.
            PhotoView photoView = (PhotoView) v.findViewById(R.id.thumbnail);
            thumbView = photoView;
            focusView = thumbView;
            photoView.setZoomable(false);
            photoView.placeholder = null;
            VideoItem videoItem = (VideoItem) item;
            ViewGroup playerContainer = TransitionColorUtils.findViewGroup(v, R.id.video_view);

            // The local file supplies both the player URI and the lastModified time in
            // PlayerConfig, next to the item's duration and position; the starred flag is mapped
            // through AnimatorUtil.toMode.
            File file = MediaItem.fileOf(videoItem);
            Intrinsics.checkNotNull(file);
            Uri videoUri = Uri.fromFile(file);

            // player config
            PlayerConfig playerConfig = new PlayerConfig(
                    fragment.clock,
                    fragment.config,
                    fragment.playbackState,
                    1,
                    AnimatorUtil.toMode(videoItem.messageInfo.isStarred ? 1 : 0),
                    2,
                    videoItem.duration,
                    file.lastModified(),
                    videoItem.position);

            // Config flag 4978 picks the player class: ExoPlayerView with its controller bound
            // through PlayerArgs, or LegacyPlayerView with a LegacyListener. Both get the same
            // PlayerConfig and file URI.
            final MediaPlayerView player;
            if (fragment.config.isEnabled(4978)) {
                PlayerArgs playerArgs = new PlayerArgs(fragment.fileManager, fragment.downloadState, videoItem);
                ExoPlayerView exoView = new ExoPlayerView(
                        fragment.requireActivity(),
                        fragment.globalUi,
                        fragment.systemServices,
                        fragment.fileManager,
                        fragment.lazyHost.get(),
                        fragment.workQueue,
                        playerConfig,
                        false);
                player = exoView;
                exoView.uri = videoUri;
                ExoPlayerView.bindController(exoView, playerArgs);
            } else {
                LegacyListener listener = new LegacyListener(fragment.fileManager, fragment.downloadState, videoItem);
                LegacyPlayerView legacyView = new LegacyPlayerView(
                        fragment.requireActivity(),
                        fragment.globalUi,
                        fragment.systemServices,
                        null,
                        playerConfig,
                        0,
                        false);
                player = legacyView;
                legacyView.uri = videoUri;
                legacyView.setPlayerListener(listener);
            }

            // Inline previews loop and start muted before being attached to the video_view
            // container.
            player.looping = true;
            player.muted = true;
            MediaPlayerView.attach(playerContainer, player);

            // keep view reference
            fragment.fullPlayers.put(messageInfo, player);

            // adding touch listener onto photoView
            playerContainer.setOnTouchListener(new PhotoTouchListener(fragment, photoView, thumbView, videoItem));

            v.setOnSystemUiVisibilityChangeListener(new SystemUiListener(fragment, player));

            // Flag 4978 is read again: the PlayerStateListener is told its value, and when it is
            // set, an ErrorListener on the thumbnail becomes the ExoPlayerView's thumbnailBinding.
            boolean exoEnabled = fragment.config.isEnabled(4978);
            player.setStateListener(new PlayerStateListener(thumbView, exoEnabled));

            if (exoEnabled) {
                ErrorListener errorListener = new ErrorListener(thumbView);
                if (player instanceof ExoPlayerView) {
                    ((ExoPlayerView) player).thumbnailBinding = errorListener;
                }
            }

            // Every player starts in mode 4, and the focused page then overrides that with
            // fragment.initialMode. Swapping the two calls would leave the focused page in mode 4.
            player.setMode(4);

            // pending?
            if (focused) {
                fragment.primaryPlayer = player;
                player.setMode(fragment.initialMode);
            }

        } else if (inlineEnabled && PlayableTypes.hasPlayIcon(((MediaItem)item).mediaType)) {
            // Flag 4953 selects layout057a and ExoPlayerView players in both sub-branches below;
            // otherwise layout0576 is used with LegacyPlayerView.
            v = inflater.inflate(fragment.config.isEnabled(4953) ? R.layout.layout057a : R.layout.layout0576, null);

            // mediaType 81 pages are clipped to a RoundOutline.
            if (((MediaItem)item).mediaType == 81) {
                v.setOutlineProvider(new RoundOutline());
                v.setClipToOutline(true);
            }

            // control view
            VideoControlView controlView = (VideoControlView) v.findViewById(R.id.controlView);
            // The footer here is looked up inside the control view, not the page root, and the
            // footer visibility step at the end skips inline play-icon pages.
            footer = TransitionColorUtils.findViewGroup(controlView, R.id.footer);

            PhotoView photoView = (PhotoView) v.findViewById(R.id.thumbnail);
            thumbView = photoView;
            focusView = thumbView;
            photoView.setZoomable(false);
            photoView.placeholder = null;

            VideoItem videoItem = (VideoItem) item;

            ViewGroup playerContainer = TransitionColorUtils.findViewGroup(v, R.id.video_view);

            // The elapsed-time view is hidden and only the total duration, formatted by
            // DurationUtils, is set.
            controlView.timeView.setVisibility(View.GONE);
            controlView.setDuration(DurationUtils.format(videoItem.duration));

            MediaFile mediaFile = videoItem.media;

            // player stays null unless one of the two sources below applies. streaming records
            // which source was used; it later decides whether a retry listener is added and is
            // passed to PreparedListener.
            MediaPlayerView player = null;
            boolean streaming = false;

            // check whether criteria satisfied to play inline video
            if (PlayableTypes.isInlinePlayable(fragment.config, videoItem)) {
                // The streaming source is tried first. When isInlinePlayable accepts the item,
                // autoplay is turned on and a PlayerSpec built from the fragment's data and cache
                // sources drives the player, so the local-file case is not tried.
                controlView.autoplayEnabled = true;

                // build player's spec
                PlayerSpec spec = new PlayerSpec(
                        fragment.rendererHost,
                        fragment.playbackState,
                        (MediaItem) null,
                        videoItem,
                        fragment.dataSource,
                        fragment.cacheSource,
                        1,
                        2,
                        1);

                if (fragment.config.isEnabled(4953)) {
                    PlayerArgsB playerArgsB = new PlayerArgsB(
                            AnimatorUtils.toActivity(fragment),
                            fragment.globalUi, fragment.cacheHolder,
                            fragment.localeHelper, fragment.listState,
                            fragment.fileManager, fragment.playerFactory,
                            fragment.eventBus, fragment.controllerFactory,
                            fragment.rendererFactory,
                            videoItem,
                            spec);

                    ExoPlayerView exoView = new ExoPlayerView(
                            fragment.requireActivity(),
                            fragment.globalUi,
                            fragment.systemServices,
                            fragment.fileManager,
                            fragment.lazyHost.get(),
                            fragment.workQueue,
                            spec,
                            false);
                    player = exoView;
                    ExoPlayerView.bindController(exoView, playerArgsB);
                } else {
                    ExoArgs exoArgs = new ExoArgs(
                            AnimatorUtils.toActivity(fragment),
                            fragment.globalUi, fragment.cacheHolder,
                            fragment.localeHelper, fragment.listState,
                            fragment.fileManager, fragment.playerFactory,
                            fragment.eventBus, fragment.controllerFactory,
                            fragment.rendererFactory,
                            videoItem,
                            spec);
                    LegacyPlayerView legacyView = new LegacyPlayerView(
                            fragment.requireActivity(),
                            fragment.globalUi,
                            fragment.systemServices,
                            null,
                            spec,
                            0,
                            false);
                    player = legacyView;
                    legacyView.setPlayerListener(exoArgs);
                }

                // Only the streaming player gets a PlayerCallback.
                player.callback = new PlayerCallback(fragment, videoItem, player);
                streaming = true;
            } else if (mediaFile != null &&
                    (videoItem.messageInfo.isStarred ||
                            mediaFile.isLocal) && mediaFile.file != null) {
                // The local fallback needs a MediaFile with a non-null file and either a starred
                // message or a local copy; autoplay is off for it.
                File file = mediaFile.file;
                controlView.autoplayEnabled = false;

                Intrinsics.checkNotNull(file);
                Uri videoUri = Uri.fromFile(file);

                // player config
                int mediaViewerConfig = AnimatorUtil.toMode(videoItem.messageInfo.isStarred ? 1 : 0);
                PlayerConfig playerConfig = new PlayerConfig(
                        fragment.clock,
                        fragment.config,
                        fragment.playbackState,
                        1,
                        mediaViewerConfig,
                        2,
                        videoItem.duration,
                        file.lastModified(),
                        videoItem.position);

                // AudioHolder is created before the player exists, so its player field is filled
                // in at the end of this branch.
                AudioHolder audioHolder = new AudioHolder(fragment.globalUi, fragment.downloadState, videoItem);

                if (fragment.config.isEnabled(4953)) {
                    PlayerArgs playerArgs = new PlayerArgs(
                            fragment.fileManager, fragment.downloadState, videoItem, audioHolder);
                    ExoPlayerView exoView = new ExoPlayerView(
                            fragment.requireActivity(),
                            fragment.globalUi,
                            fragment.systemServices,
                            fragment.fileManager,
                            fragment.lazyHost.get(),
                            fragment.workQueue,
                            playerConfig,
                            false);
                    player = exoView;
                    exoView.uri = videoUri;
                    ExoPlayerView.bindController(exoView, playerArgs);
                } else {
                    LegacyListener listener = new LegacyListener(fragment.fileManager, fragment.downloadState, videoItem, audioHolder);
                    LegacyPlayerView legacyView = new LegacyPlayerView(
                            fragment.requireActivity(),
                            fragment.globalUi,
                            fragment.systemServices,
                            null,
                            playerConfig,
                            0,
                            false);
                    player = legacyView;
                    legacyView.uri = videoUri;
                    legacyView.setPlayerListener(listener);
                }

                audioHolder.player = player;
                streaming = false;
            }

            // without a playable source only the thumbnail is shown
            if (player != null) {
                // bind player controls
                boolean isExoPlayer = player instanceof ExoPlayerView;
                // Each player class has its own controls and binding fields, so the control view
                // is attached through whichever concrete type the player is.
                if (isExoPlayer) {
                    ExoPlayerView exoPlayer = (ExoPlayerView) player;
                    exoPlayer.controls = controlView;
                    exoPlayer.binding.bind(controlView, false);
                } else if (player instanceof LegacyPlayerView) {
                    LegacyPlayerView legacyPlayer = (LegacyPlayerView) player;
                    legacyPlayer.controls = controlView;
                    legacyPlayer.binding.bind(controlView, false);
                }

                // configure player error view
                ExoPlayerErrorFrame errorFrame = (ExoPlayerErrorFrame) v.findViewById(R.id.exoplayer_error_elements);
                // The layout's error frame reports through the control view. Only streaming
                // players get a RetryListener, built with the fragment, item, control view, player
                // and 10.
                ErrorView errorView = new ErrorView(errorFrame, controlView, true);
                player.setErrorListener(errorView);

                if (streaming) {
                    RetryListener retryListener = new RetryListener(fragment, videoItem, controlView, player, 10);
                    errorView.frame.setOnRetryListener(retryListener);
                }

                // attach player
                MediaPlayerView.attach(playerContainer, player);

                // keep view reference
                fragment.fullPlayers.put(videoItem.messageInfo, player);

                // The footer gradient is applied only when PhoneFormatUtils.hasCaption is true for
                // the item.
                if (PhoneFormatUtils.hasCaption(videoItem)) {
                    View footView = WindowUtils.findView(controlView, R.id.footer);
                    PhoneFormatUtils.applyGradient(fragment.requireActivity(), footView, R.drawable.media_view_footer_gradient);
                }

                // register control visibility binding
                ControlBinders.bind(playerContainer, controlView, fragment, 6);

                // The two TouchHandlers take the same arguments and differ only in the last value:
                // 0 for the player container and 1 for the thumbnail.
                playerContainer.setOnTouchListener(new TouchHandler(fragment, photoView, thumbView, videoItem, controlView, 0));
                focusView.setOnTouchListener(new TouchHandler(fragment, photoView, thumbView, videoItem, controlView, 1));

                v.setOnSystemUiVisibilityChangeListener(new SystemUiListenerB(fragment, player, controlView));

                controlView.stateListener = new StateListener(fragment, player);

                // thumbnailBackground is shared by PreparedListener and, for ExoPlayerView only, a
                // ThumbnailBinding, so both act on the thumbnail and its backdrop.
                View thumbnailBackground = v.findViewById(R.id.thumbnailBackground);

                player.setStateListener(new PreparedListener(thumbnailBackground, fragment, photoView, streaming));

                // binding thumbnail view with the player
                ThumbnailBinding thumbnailBinding = new ThumbnailBinding(thumbnailBackground, photoView);
                if (isExoPlayer) {
                    ((ExoPlayerView) player).thumbnailBinding = thumbnailBinding;
                }

                // Mode 4 is set once all listeners are in place; a focused page then also becomes
                // primaryPlayer and has its controls made visible.
                player.setMode(4);

                // When the fragment is not visible to the user, the controls are shown at once.
                if (!((MediaViewBaseFragment) fragment).visibleToUser) {
                    controlView.show();
                }

                // pending?
                if (focused) {
                    fragment.primaryPlayer = player;
                    controlView.setVisibility(View.VISIBLE);
                }
            }
        } else if (isVideo) {
            // Non-inline video: a preview player for the local file, kept in previewPlayers so
            // that destroyItem can release it.
            v = inflater.inflate(R.layout.layout0579, null);
            footer = TransitionColorUtils.findViewGroup(v, R.id.footer);

            // register control visibility binding
            Binders.bind(v, fragment, 23);

            MediaFile mediaFile = MediaItem.toMediaFile(item);

            // A view is logged, with the source id from toSourceId, only for messages that are
            // neither starred nor stored locally.
            if (!messageInfo.isStarred && !mediaFile.isLocal) {
                FragmentActivity activity = AnimatorUtils.toActivity(fragment);
                fragment.globalUi.logView(activity, MediaViewFragment.toSourceId(((MediaItem)item).mediaType));
            }

            ViewGroup playerContainer = TransitionColorUtils.findViewGroup(v, R.id.video_view);

            ProfileConfig config = fragment.config;
            GlobalUi globalUI = fragment.globalUi;
            SystemServices systemServices = fragment.systemServices;
            Context context = v.getContext();
            FileManager fileManager = fragment.fileManager;
            File file = mediaFile.file;
            Intrinsics.checkNotNull(file);
            // The player is created straight from the file with fixed flags. Its callback,
            // streaming mode and onReleased hook are set after it is attached.
            MediaPlayerView player = MediaPlayerView.create(context, globalUI, systemServices, fileManager, config, null, null, file, true, true, false, false);

            // attach player
            MediaPlayerView.attach(playerContainer, player);

            player.callback = new PlayerCallbackB(fragment, player);
            player.setStreaming(true);
            // reset player's media callback
            player.onReleased = MediaPlayerView::reset;

            // keep view reference
            fragment.previewPlayers.put(messageInfo, player);

            PhotoView photoView = (PhotoView) v.findViewById(R.id.thumbnail);
            photoView.setZoomable(false);
            photoView.placeholder = null;
            thumbView = photoView;
            focusView = thumbView;
        } else {
            // Default branch: a GifThumbView built in code is inserted at index 0, so it comes
            // before every child the layout already holds, including the footer.
            ViewGroup parent = (ViewGroup) inflater.inflate(R.layout.layout057b, null);
            v = parent;
            footer = TransitionColorUtils.findViewGroup(v, R.id.footer);

            Context context = fragment.getContext();
            GifThumbView view = new GifThumbView(context, fragment, 2);
            thumbView = view;
            focusView = thumbView;
            parent.addView(focusView, 0);

            // Only mediaTypes 1, 25, 57 and 42 are zoomable. Play-icon types get the
            // mviewer_videoplay drawable as placeholder; others get none.
            thumbView.setZoomable(
                    ((MediaItem)item).mediaType == 1 || ((MediaItem)item).mediaType == 25 || ((MediaItem)item).mediaType == 57 || ((MediaItem)item).mediaType == 42);
            thumbView.placeholder = !PlayableTypes.hasPlayIcon(((MediaItem)item).mediaType)
                    ? null
                    : DrawableHelper.getDrawable(fragment.getContext(), R.drawable.mviewer_videoplay);

            MediaFile mediaFile = MediaItem.toMediaFile(item);
            ArgChecks.checkArg(mediaFile, 0);
            boolean available = mediaFile.isAvailable();

            // Logging here also requires the media to be unavailable, unlike the video branch.
            if (!messageInfo.isStarred && !mediaFile.isLocal && !available) {
                FragmentActivity activity = AnimatorUtils.toActivity(fragment);
                fragment.globalUi.logView(activity, MediaViewFragment.toSourceId(((MediaItem)item).mediaType));
            }
        }

        // The highlight goes on focusView, which every branch assigns, when this page's
        // MessageInfo equals fragment.focusedMessage.
        if (messageInfo.equals(fragment.focusedMessage)) {
            Highlighter.highlight(focusView, messageInfo);
        }

        // Every branch except mediaType 2 sets thumbView. That page has no thumbnail to load and
        // instead sets captionPending when it matches the fragment's pendingItem.
        if (thumbView != null) {
            fragment.thumbnailLoader.load(thumbView, item, new ThumbLoadCallback(fragment, thumbView), messageInfo, 100, true, false);
        } else {
            MediaItem pendingItem = fragment.pendingItem;
            if (pendingItem != null && AnimatorUtils.isSameItem(pendingItem, messageInfo)) {
                fragment.captionPending = true;
            }
        }

        // Runs only when the chosen layout yielded a footer view.
        if (footer != null) {
            ChatItem chat = messageInfo.chat;

            Intrinsics.checkNotNull(chat);
            NotificationData chatInfo = fragment.chatRepository.getChat(chat);

            // True for any non-group chat, and for groups where groupRegistry.isMember returns
            // true. The GroupJid cast only happens for group chats, because of short-circuit
            // evaluation.
            boolean isGroupMessage = !chatInfo.isGroup() || fragment.groupRegistry.isMember((GroupJid) chat);

            // The text-entry footer also requires that chatGate does not block the chat, that the
            // chat is not a Channel, and that flag 5582 is on. Its two views bind clicks with
            // codes 28 and 29.
            if (isGroupMessage &&
                    !fragment.chatGate.blocks(chatInfo, chat) &&
                            !((Object) chat instanceof Channel) &&
                            fragment.config.isEnabled(5582)) {
                View v2 = inflater.inflate(R.layout.layout057c, null);
                View textEntryLayout = WindowUtils.findView(v2, R.id.text_entry_layout);
                View entry = WindowUtils.findView(v2, R.id.entry);
                ItemClickBinders.bindClick(textEntryLayout, fragment, item, 28);
                ItemClickBinders.bindClick(entry, fragment, item, 29);
                footer.addView(v2);
                ((MediaViewBaseFragment) fragment).footerAdded = true;
            }

            // The caption view is built only when the item has a caption. It becomes the
            // footer's first child, and fragment.captionView is overwritten by whichever page was
            // built most recently.
            if (PhoneFormatUtils.hasCaption(item)) {
                PhoneFormatUtils.setBottomPadding(footer, R.id.footer_padding_bottom, 0);

                View childView = inflater.inflate(R.layout.layout0575, null);
                fragment.captionView = (MediaCaptionTextView) WindowUtils.findView(childView, R.id.caption);
                footer.addView(childView, 0);

                ThreadHolder threadHolder = fragment.captionView.holder;
                ViewTagger.apply(fragment.getChildFragmentManager(), threadHolder, childView, fragment, 22);

                // CaptionTruncator cuts the text with a limit of 1024 before mentions are styled
                // with color0db2, so mention spans apply to the shortened text.
                SpannableStringBuilder spannable = AnimatorUtils.toSpannable(CaptionTruncator.truncate(((MediaItem)item).getText(), 1024));
                CaptionProcessor captionProcessor = fragment.captionProcessor;
                Context context = v.getContext();

                List mentions = ((MediaItem)item).mentions;
                captionProcessor.applyMentions(spannable, new CaptionSpanStyle(context, chat, captionProcessor, R.color.color0db2, true), mentions);

                fragment.captionView.setCaptionText(spannable);

                CaptionBinder.bindCaption(fragment.captionView, item, fragment, 12);

                // With flag 3217 on, building a caption also calls setControlsVisible(true, 400).
                if (fragment.config.isEnabled(3217)) {
                    fragment.setControlsVisible(true, 400);
                }
            }

            // Skipped for inline play-icon pages, whose footer sits inside the control view; every
            // other page shows its footer only while the fragment is visible to the user.
            if (!fragment.inline || !PlayableTypes.hasPlayIcon(((MediaItem)item).mediaType)) {
                int visibility = ((MediaViewBaseFragment) fragment).visibleToUser ? View.VISIBLE : View.GONE;
                footer.setVisibility(visibility);
            }
        }

        // The page view goes to ResourcesUtils.wrap together with messageInfo, the key this
        // adapter also uses for the player maps.
        return ResourcesUtils.wrap(v, messageInfo);
    }

    @Override
    public int getItemPosition(Object o) {
        // The pager hands back a MessageInfo. Its position comes from the page source, or -2 when
        // there is no source.
        MessageInfo messageInfo = (MessageInfo) o;
        MediaPageSource source = fragment.pageSource;
        return source == null ? -2 : source.positionOf(messageInfo);
    }

    @Override
    public void onDataSetChanged() {
        fragment.dataReady = true;
        MediaViewFragment.refreshTitle(fragment);

        // Startup time is logged at most once. It is skipped after a restore, once already logged,
        // or while startTime is still 0.
        if (fragment.restored || fragment.timerStarted || fragment.startTime == 0L) {
            return;
        }

        long time = fragment.startTime;
        // ColorResolver.toSeconds converts startTime into the value logged under event 4; setting
        // timerStarted afterwards blocks repeats.
        long duration = ColorResolver.toSeconds(time);

        Analytics analytics = fragment.analytics;
        analytics.logTime(4, duration);

        fragment.timerStarted = true;
    }
}
