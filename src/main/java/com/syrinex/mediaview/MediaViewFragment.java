/*
 * The media viewer: a pager over a chat's media (MediaViewPagerAdapter's pages over the page source
 * from MediaViewAdapterFactory), opened on one item (arguments: the chat "jid", the item's "key_id"
 * and "from_me"; "inline" plays videos inline, muted and looping). Swiping shows the chat's other
 * media; a page the pager drops releases its player, and closing the viewer releases them all. An
 * item whose file is not on the device yet is downloaded (MediaViewPostCallback) and shown again.
 * The toolbar over the pages holds the mod's save item for the shown page (yo.MV_addSaveToMenu).
 */
package com.syrinex.mediaview;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

import app.activity.AbProps;
import app.activity.Analytics;
import app.activity.CaptionProcessor;
import app.activity.ChatGate;
import app.activity.ChatItem;
import app.activity.ChatRepository;
import app.activity.ContactManager;
import app.activity.FileManager;
import app.activity.GeneratedComponentManager;
import app.activity.GlobalUi;
import app.activity.GroupRegistry;
import app.activity.GroupStore;
import app.activity.ListState;
import app.activity.LocaleHelper;
import app.activity.MediaHost;
import app.activity.MediaItem;
import app.activity.MediaPageSource;
import app.activity.MediaPlayerView;
import app.activity.MediaSender;
import app.activity.MediaStore;
import app.activity.MediaViewAdapterFactory;
import app.activity.MediaViewPagerAdapter;
import app.activity.MediaViewPostCallback;
import app.activity.MessageCache;
import app.activity.MessageInfo;
import app.activity.PageHolder;
import app.activity.ProfileConfig;
import app.activity.ReactionsCache;
import app.activity.SingletonHolder;
import app.activity.SystemServices;
import app.activity.WorkQueue;
import com.syrinex.ConversationActivity;
import com.syrinex.R;
import com.syrinex.ui.media.MediaCaptionTextView;
import com.syrinex.yo.yo;
import javax.inject.Provider;

/**
 * Arguments are read in onCreate, and the pager, toolbar and page source are built in onCreateView
 * from them. Until then pager and pageSource are null, which getMediaItem, setControlsVisible,
 * onMediaLoaded and refreshTitle each check.
 */
public class MediaViewFragment extends MediaViewBaseFragment {
    public MediaPageSource pageSource;
    public boolean inline;
    /**
     * Video players are kept per message in two maps. onDestroyView releases every player in both
     * and then clears them.
     */
    public final Map<MessageInfo, MediaPlayerView> fullPlayers = new HashMap<>();
    public final Map<MessageInfo, MediaPlayerView> previewPlayers = new HashMap<>();
    public boolean pendingFocus;
    public MessageInfo focusedMessage;
    public MediaItem pendingItem;
    public boolean captionPending;
    public MediaPlayerView primaryPlayer;
    public int initialMode = 3;
    public MediaCaptionTextView captionView;
    public boolean dataReady;
    /**
     * True when onCreate was given saved state, that is, when the viewer is being recreated.
     */
    public boolean restored;
    public boolean timerStarted;
    /**
     * Taken from elapsedRealtime, so it measures time since boot and is unaffected by wall-clock
     * changes.
     */
    public long startTime;
    public ViewPager pager;
    public Toolbar toolbar;
    // The app graph's parts the pages use.
    public ProfileConfig config;
    public GlobalUi globalUi;
    public SystemServices systemServices;
    public WorkQueue workQueue;
    public LocaleHelper localeHelper;
    public final ListState listState = new ListState();
    public ChatRepository chatRepository;
    public GroupRegistry groupRegistry;
    public final ChatGate chatGate = new ChatGate();
    public CaptionProcessor captionProcessor;
    public MediaStore mediaStore;
    public MediaSender mediaSender;
    public final MessageCache messageCache = new MessageCache();
    public final Analytics analytics = new Analytics();
    public final FileManager fileManager = new FileManager();
    public app.activity.ThumbnailLoader thumbnailLoader;
    public ChatItem chat;
    // What the video players are handed; the stand-in players keep none of it.
    public Object clock, playbackState, downloadState, rendererHost, dataSource, cacheSource, cacheHolder, playerFactory, eventBus,
            controllerFactory, rendererFactory;
    /**
     * Every get on this provider yields null.
     */
    public Provider lazyHost = () -> null;
    /**
     * refreshView goes through the pager's adapter, whose notifyDataSetChanged also tells the
     * pages. It therefore needs the pager from onCreateView.
     */
    public final MediaHost host = new MediaHost() {
        @Override
        public void refreshView() {
            pager.getAdapter().notifyDataSetChanged();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restored = savedInstanceState != null;
        startTime = SystemClock.elapsedRealtime();
        // The application context must implement GeneratedComponentManager with a SingletonHolder
        // component; otherwise these casts throw.
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        config = new ProfileConfig((AbProps) graph.abPropsProvider.get());
        globalUi = (GlobalUi) graph.globalUiProvider.get();
        systemServices = (SystemServices) graph.systemServicesProvider.get();
        workQueue = (WorkQueue) graph.workQueueProvider.get();
        localeHelper = new LocaleHelper(requireContext());
        chatRepository = (ChatRepository) graph.chatRepositoryProvider.get();
        // The group registry gets the group store and the user's own id, taken from the reactions
        // cache.
        groupRegistry = new GroupRegistry((GroupStore) graph.groupStoreProvider.get(), ((ReactionsCache) graph.reactionsCacheProvider.get()).me);
        captionProcessor = new CaptionProcessor((ContactManager) graph.contactManagerProvider.get());
        mediaStore = (MediaStore) graph.mediaStoreProvider.get();
        mediaSender = (MediaSender) graph.mediaSenderProvider.get();
        // The host is bound to this fragment before ThumbnailLoader receives it, so the loader's
        // refreshes reach this pager.
        host.fragment = this;
        thumbnailLoader = new app.activity.ThumbnailLoader(mediaStore, host);
        Bundle args = requireArguments();
        chat = ContactManager.jidOf(args.getString("jid"));
        inline = args.getBoolean("inline");
        // The focused message is built from the three arguments. A missing "from_me" or "inline"
        // reads as false.
        focusedMessage = new MessageInfo(chat, args.getBoolean("from_me"), args.getString("key_id"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The start item is looked up by the focused message and may be null, which the download
        // check below allows for.
        MediaItem start = mediaStore.load(((app.activity.MessageStore) mediaStore.messageStore).getMessage(focusedMessage));
        pageSource = new MediaViewAdapterFactory(this).createAdapter(start);
        MediaViewPagerAdapter pages = new MediaViewPagerAdapter(this);
        pager = new ViewPager(requireContext());
        pager.setId(View.generateViewId());
        pendingFocus = true;
        // The wrapper keeps each page's PageHolder as the pager's page object. A holder with a
        // null view is not added, and it never matches any child in isViewFromObject.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.getCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PageHolder holder = pages.instantiateItem(position);
                if (holder.view != null) {
                    container.addView(holder.view);
                }
                return holder;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView(((PageHolder) page).view);
                pages.destroyItem(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                return view == ((PageHolder) page).view;
            }

            @Override
            public int getItemPosition(Object page) {
                // Position changes are resolved by the holder's tag. After a data change the pager
                // keeps, moves or drops each page according to pages.getItemPosition.
                return pages.getItemPosition(((PageHolder) page).tag);
            }

            @Override
            public void notifyDataSetChanged() {
                // The superclass goes first so the ViewPager re-queries positions, and only then
                // are the pages told.
                super.notifyDataSetChanged();
                pages.onDataSetChanged();
            }
        });
        // positionOf may be negative when the focused message is not in the source. For example,
        // -1 clamps to page 0. The jump is made without a scroll animation.
        pager.setCurrentItem(Math.max(0, pageSource.positionOf(focusedMessage)), false);
        pager.getAdapter().notifyDataSetChanged();
        // A download starts only when the start item exists, its file is not on the device and it
        // has a URL. Once the download calls back, the post callback is run with true.
        if (start != null && !start.media.isAvailable() && start.media.url != null) {
            mediaSender.download(start, () -> new MediaViewPostCallback(this, start).onResult(true));
        }
        FrameLayout root = new FrameLayout(requireContext());
        root.addView(pager);
        toolbar = new Toolbar(requireContext());
        root.addView(toolbar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshMenu();
            }
        });
        // The first menu is built here because the start page was selected before the listener
        // existed, so onPageSelected never fired for it.
        refreshMenu();
        return root;
    }

    /** The toolbar's menu for the shown page. */
    public void refreshMenu() {
        // The item with id 0x111 is removed before the save item is added for the current page.
        toolbar.getMenu().removeItem(0x111);
        yo.MV_addSaveToMenu(toolbar.getMenu(), getMediaItem(pager.getCurrentItem()), this);
    }

    @Override
    public void onDestroyView() {
        for (MediaPlayerView player : fullPlayers.values()) {
            player.release();
        }
        for (MediaPlayerView player : previewPlayers.values()) {
            player.release();
        }
        fullPlayers.clear();
        previewPlayers.clear();
        super.onDestroyView();
    }

    public MediaItem getMediaItem(int position) {
        // Before onCreateView sets the page source, every position yields null.
        return pageSource == null ? null : pageSource.itemAt(position);
    }

    /** Shows or hides the pages' footers (captions, reply box). */
    public void setControlsVisible(boolean visible, int delayMs) {
        // The flag is stored even before the pager exists. The loop below only reaches pages
        // currently attached as children.
        visibleToUser = visible;
        if (pager == null) {
            return;
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each attached page's footer is found by R.id.footer; pages without one are skipped.
            View footer = pager.getChildAt(i).findViewById(R.id.footer);
            if (footer != null) {
                footer.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /** An item's file came (or could not): its page is built again. */
    public void onMediaLoaded(MediaItem item, boolean loaded) {
        // Only a successful load rebuilds the pages; a failed one changes nothing.
        if (loaded && pager != null) {
            int position = pageSource.positionOf(item.info);
            // Setting the same adapter again makes the ViewPager drop and re-create every page, so
            // the loaded item's page is built anew. The item's position is taken first because it
            // may differ from the current page, and a negative position clamps to 0.
            pager.setAdapter(pager.getAdapter());
            pager.setCurrentItem(Math.max(0, position), false);
            refreshMenu();
        }
    }

    /** Answers an item in its chat. */
    public void reply(MediaItem item) {
        // The item's chat is opened and the hosting activity finished, so going back does not
        // return to the viewer.
        startActivity(ConversationActivity.intentFor(requireContext(), item.info.chatItem));
        requireActivity().finish();
    }

    /** The title: which of the chat's media is shown, of how many. */
    public static void refreshTitle(MediaViewFragment fragment) {
        if (fragment.getActivity() != null && fragment.pager != null) {
            // The count is one-based. Current item 0 of 5 pages shows "1 / 5". Nothing happens
            // while the fragment is detached or has no pager.
            fragment.getActivity().setTitle((fragment.pager.getCurrentItem() + 1) + " / " + fragment.pageSource.getCount());
        }
    }

    /** The source a media type is logged under. */
    public static int toSourceId(int mediaType) {
        // The media type is returned unchanged, so type 2 is logged under source 2.
        return mediaType;
    }
}
