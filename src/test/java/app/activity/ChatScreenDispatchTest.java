package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.PopupWindow;

import com.syrinex.DeviceProcess;
import com.syrinex.conversation.conversationrow.InteractiveMessageView;
import com.syrinex.jid.GroupJid;
import com.syrinex.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The chat screen's steps that DispatchRunnable runs, through the real ConversationFragment. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenDispatchTest {
    private com.syrinex.ConversationActivity host;

    private ConversationFragment open(ChatItem chat, int messages) {
        DeviceProcess.start();
        host = Robolectric.buildActivity(com.syrinex.ConversationActivity.class, com.syrinex.ConversationActivity.intentFor(RuntimeEnvironment.getApplication(), chat)).setup().get();
        ConversationFragment fragment = host.conversationFragment;
        if (chat instanceof GroupJid) {
            // Group chats open from the groups' screens (a later part); this one is set by hand.
            fragment.chatItem = chat;
            fragment.groupInfo = new GroupInfo(chat);
        }
        List<MessageData> list = new ArrayList<>();
        for (int i = 0; i < messages; i++) {
            list.add(new MessageData(new MessageInfo(chat, i % 2 == 0, "m" + i), "text " + i, 1000L * i, MessageData.STATE_RECEIVED));
        }
        fragment.listAdapter.setMessages(list);
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private static void run(ConversationFragment fragment, int code) {
        new DispatchRunnable(fragment, code).run();
    }

    @Test
    public void hidingTheSoftKeyboardWaitsForItThenResetsTheInput() {
        ConversationFragment fragment = open(new UserJid("alice"), 1);
        // The keyboard is up: the frame is resized to leave room for it.
        View root = fragment.rootView;
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom() - 200);
        fragment.rootView.keyboardShown = true;
        assertTrue(fragment.getKeyboardHeight() > 0);

        run(fragment, 30);
        assertFalse(fragment.inputField.getShowSoftInputOnFocus());
        assertTrue(fragment.rootView.keyboardShown);

        // The keyboard goes: the frame grows back, and the input layout is reset (39).
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom() + 200);
        ShadowLooper.idleMainLooper();
        assertFalse(fragment.rootView.keyboardShown);
        assertTrue(fragment.inputField.hasFocus());
        assertTrue(fragment.inputField.getShowSoftInputOnFocus());
    }

    @Test
    public void withAHardwareKeyboardTheInputResetsAtOnce() {
        ConversationFragment fragment = open(new UserJid("alice"), 1);
        fragment.getResources().getConfiguration().hardKeyboardHidden = Configuration.HARDKEYBOARDHIDDEN_NO;
        fragment.rootView.keyboardShown = true;

        run(fragment, 30);
        assertTrue(fragment.inputField.getShowSoftInputOnFocus());
        ShadowLooper.idleMainLooper();
        assertFalse(fragment.rootView.keyboardShown);
        assertTrue(fragment.inputField.hasFocus());
    }

    @Test
    public void expressionsPanelAndReactionsTrayOpen() {
        ConversationFragment fragment = open(new UserJid("alice"), 3);
        run(fragment, 26);
        assertEquals(View.VISIBLE, fragment.expressionsView.getVisibility());

        fragment.expressionsView.setVisibility(View.GONE);
        MessageData selected = fragment.listAdapter.getItem(2);
        host.reactionsTrayViewModel.selected = selected;
        run(fragment, 35);
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
        assertEquals(1, fragment.expressionsView.selectedTab);
        assertEquals(View.VISIBLE, fragment.expressionsView.getVisibility());
        assertFalse(fragment.reactionsTray.shown);

        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(fragment.reactionsTray.shown);
        assertSame(selected, fragment.reactionsTray.message);
    }

    @Test
    public void scrollToAMessageStickAndResetTheCache() {
        ConversationFragment fragment = open(new UserJid("alice"), 60);
        run(fragment, 27);
        ShadowLooper.idleMainLooper();
        assertEquals(-1, fragment.scrollState);
        assertEquals(1, fragment.listView.getFirstVisiblePosition());

        fragment.listView.transcriptEnabled = false;
        run(fragment, 28);
        assertEquals(0, fragment.scrollState);
        assertTrue(fragment.listView.transcriptEnabled);

        fragment.pendingScroll = 7;
        fragment.scrollCache.offset = 40;
        run(fragment, 29);
        assertEquals(7, fragment.scrollCache.position);
        assertEquals(0, fragment.scrollCache.offset);

        fragment.selection.active = true;
        run(fragment, 31);
        assertSame(ConversationFragment.DEFAULT_MODE, fragment.presenter.mode);
        assertEquals(2, fragment.listView.getTranscriptMode());
        assertFalse(fragment.selection.isActive());
    }

    @Test
    public void openMenusAreDismissed() {
        ConversationFragment fragment = open(new UserJid("alice"), 1);
        PopupWindow popup = new PopupWindow(new View(host), 100, 100);
        popup.showAtLocation(fragment.rootView, 0, 0, 0);
        fragment.menuHost.popups.add(popup);

        run(fragment, 33);
        assertFalse(popup.isShowing());
    }

    @Test
    public void bannerAnimatesShowsItsMessageAndIsDismissed() {
        open(new UserJid("alice"), 0);
        Banner banner = new Banner();
        banner.animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        banner.host = new InteractiveMessageHost();
        banner.host.view = new InteractiveMessageView(host);
        banner.overlay = new Overlay();
        banner.overlay.view = new View(host);
        BannerHolder holder = new BannerHolder();
        holder.owner = banner;

        new DispatchRunnable(banner, 16).run();
        assertTrue(banner.animator.isStarted());
        new DispatchRunnable(holder, 17).run();
        assertEquals("str1137", banner.host.view.titleView.getText().toString());
        assertEquals(View.GONE, banner.host.view.hintView.getVisibility());
        assertEquals(View.GONE, banner.overlay.view.getVisibility());
        new DispatchRunnable(holder, 18).run();
        assertEquals(View.GONE, banner.host.view.getVisibility());
        assertFalse(banner.animator.isStarted());
    }

    @Test
    public void startupTrackerFinishesAndProgressCloses() {
        ConversationFragment fragment = open(new UserJid("alice"), 0);
        run(fragment, 42);
        assertTrue(host.startupTracker.isFinished());

        fragment.progress.show();
        run(fragment, 47);
        assertFalse(fragment.progress.isShowing());
    }

    @Test
    public void communityGoneToastAndAdminPicker() {
        ConversationFragment fragment = open(new GroupJid("team"), 0);
        run(fragment, 40);
        assertEquals("community-no-longer-available", ShadowToast.getTextOfLatestToast());

        run(fragment, 41);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals("com.syrinex.group.GroupAdminPickerActivity", started.intent.getComponent().getClassName());
        assertEquals("team", started.intent.getStringExtra("gid"));
        assertEquals(42, started.requestCode);
    }

    @Test
    public void replyPanelAndComposeOpenTheChatsTheyName() throws Exception {
        open(new UserJid("alice"), 0);
        ReplyPanel panel = new ReplyPanel(host);
        MediaTarget media = new MediaTarget();
        panel.mediaItem = media;
        panel.adapter = new PreviewAdapter();
        panel.adapter.items.add(new MediaTarget());
        panel.mediaCursor = List.of(new MediaTarget(), media);

        new DispatchRunnable(panel, 5).run();
        assertSame(media, panel.adapter.items.get(1));
        assertEquals(1, panel.adapter.changes);

        MediaPreview preview = new MediaPreview();
        panel.mediaItem = preview;
        new DispatchRunnable(panel, 4).run();
        assertSame(preview, panel.media);

        panel.message = new MessageData();
        panel.message.contactInfo = new ContactSource();
        panel.message.contactInfo.jid = new UserJid("bob");
        new DispatchRunnable(panel, 11).run();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals("com.syrinex.ConversationActivity", chat.getComponent().getClassName());
        assertEquals("bob", chat.getStringExtra("jid"));

        BaseActivity home = (BaseActivity) DeviceProcess.launch().get();
        ReplyCompose compose = new ReplyCompose();
        compose.activity = home;
        compose.jidField = new UserJid("carol");
        new DispatchRunnable(compose, 3).run();
        assertEquals(4, compose.state);
        assertEquals("carol", shadowOf(home).getNextStartedActivity().getStringExtra("jid"));
    }
}
