/*
 * Each test starts the app through a relay, saves a contact for the second number and opens home;
 * one peer sends media that the tests then open, download, view or answer. The first test goes
 * from a received picture's thumbnail and tap-to-download, through the device media store, gallery
 * picker and composer, to the peer receiving the two sent items with a shared field. The second
 * checks the mod's per-chat auto download flag, and the third drives the media viewer: caption
 * mentions, the save item, and releasing players of pages left behind. Lists are read with
 * getView(position, null, list), so each call builds a fresh row.
 */
package com.syrinex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;

import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.ImageConversationRow;
import app.activity.MediaPlayerView;
import app.activity.SingletonHolder;
import com.syrinex.conversation.conversationrow.album.MediaAlbumActivity;
import com.syrinex.gallerypicker.GalleryPicker;
import com.syrinex.mediacomposer.ImageComposerFragment;
import com.syrinex.mediacomposer.MediaComposerActivity;
import com.syrinex.mediaview.MediaViewActivity;
import com.syrinex.mediaview.MediaViewFragment;
import com.syrinex.ui.media.MediaCaptionTextView;
import relay.RelayPeer;

/** Media messages: sending from the gallery, receiving, and the viewer (with the mod's save item). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest {
    /**
     * Made per test in startHome and closed in stopRelay.
     */
    private Relay relay;
    private HomeActivity home;
    private RelayPeer alice;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        // The saved contact's number is the one the viewer test mentions in a caption, so the
        // mention can show the contact's name.
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) relay.startApp()).generatedComponent();
        ((ContactManager) graph.contactManagerProvider.get()).saveContact(ContactManager.jidOf("15550000003"), "Bob", false);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The sending peer is not saved as a contact.
        alice = relay.peer("15550000002");
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /**
     * A blank PNG of the given size, used both as full media and as its small thumbnail.
     */
    private static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Opens the chat from home's list once a message of Alice's came. */
    private ListView openChat(int messages) throws Exception {
        // Precondition: the chat list has exactly one chat; the method then waits until the
        // conversation shows messages rows.
        ListView chats = home.findViewById(android.R.id.list);
        Relay.await(() -> chats.getAdapter().getCount() == 1);
        chats.getAdapter().getView(0, null, chats).performClick();
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = chat.findViewById(android.R.id.list);
        Relay.await(() -> list.getAdapter().getCount() == messages);
        return list;
    }

    private static ImageConversationRow row(ListView list, int position) {
        // The cast fails for a row that is not an ImageConversationRow.
        return (ImageConversationRow) list.getAdapter().getView(position, null, list);
    }

    @Test
    public void receivedImageShowsThumbnailDownloadsOnTapAndPickedMediaAreSent() throws Exception {
        byte[] photo = png(400, 300);
        // A 400 by 300 photo with a 40 by 30 thumbnail; before any tap the row shows the
        // thumbnail, while its sizer keeps the declared width of 400.
        alice.sendMedia(Relay.ME, photo, 1, 400, 300, png(40, 30), "");
        ListView list = openChat(1);
        ImageConversationRow received = row(list, 0);
        assertTrue(received.imageView.getDrawable() instanceof BitmapDrawable);
        assertEquals(400, received.imageView.sizer.width);
        // Exact width of 200 with an unspecified height; scaling 400 by 300 to 200 wide gives the
        // 150 px height checked below.
        received.measure(android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.EXACTLY), 0);
        received.layout(0, 0, 200, received.getMeasuredHeight());
        received.draw(new android.graphics.Canvas(Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)));
        android.graphics.RectF drawn = new android.graphics.RectF(received.imageView.getDrawable().getBounds());
        received.imageView.getImageMatrix().mapRect(drawn);
        assertEquals(new android.graphics.RectF(0, 0, 200, 150), drawn);
        // The tap starts the download; the progress shows at 0 and is as wide as the dimen00bc
        // dimension.
        received.imageView.performClick();
        assertEquals(View.VISIBLE, received.progress.getVisibility());
        assertEquals(0, received.progress.progressValue);
        assertEquals(received.getResources().getDimensionPixelSize(R.dimen.dimen00bc), received.progress.getLayoutParams().width);
        // Waits for the download, then the progress is hidden at 100 and the file holds the
        // photo's bytes.
        Relay.await(() -> received.item.media.isAvailable());
        assertEquals(View.GONE, received.progress.getVisibility());
        assertEquals(100, received.progress.progressValue);
        assertArrayEquals(photo, Files.readAllBytes(received.item.media.file.toPath()));

        // Three items in the device media store; the picker should list all of them.
        DeviceMediaStore store = DeviceMediaStore.install();
        byte[] picked = png(64, 48);
        store.put("a.png", "image/png", picked);
        store.put("b.png", "image/png", png(10, 10));
        store.put("c.mp4", "video/mp4", new byte[] {1, 2, 3});
        ConversationActivity chat = (ConversationActivity) list.getContext();
        chat.findViewById(R.id.input_attach_button).performClick();
        // The attach button opens a popup whose gallery item starts the picker.
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.attach_gallery, 0);
        GalleryPicker gallery = Robolectric.buildActivity(GalleryPicker.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals(3, gallery.list.getCount());
        // Items 0 and 2 are checked, the 64 by 48 picture and the video.
        gallery.list.setItemChecked(0, true);
        gallery.list.setItemChecked(2, true);
        gallery.findViewById(R.id.gallery_send).performClick();
        // The composer is made visible and has one pager page per picked item, the first being an
        // image composer.
        ActivityController<MediaComposerActivity> composer = Robolectric.buildActivity(MediaComposerActivity.class, Shadows.shadowOf(gallery).getNextStartedActivity()).setup().visible();
        assertEquals(2, composer.get().pager.getAdapter().getCount());
        assertTrue(composer.get().getSupportFragmentManager().getFragments().get(0) instanceof ImageComposerFragment);
        composer.get().findViewById(R.id.composer_send).performClick();

        // The picture and the video sent together are one album row, which opens the album screen of both.
        Relay.await(() -> list.getAdapter().getCount() == 2);
        assertTrue(row(list, 1).imageView.getDrawable() instanceof BitmapDrawable);
        row(list, 1).imageView.performClick();
        MediaAlbumActivity album = Robolectric.buildActivity(MediaAlbumActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals(2, ((android.widget.GridView) album.findViewById(R.id.media_album_grid)).getAdapter().getCount());
        // Waits until the peer has both items; field 5 holds "1", field 6 the picked width 64 and
        // field 4 the key download fetches the picked bytes with.
        Relay.awaitReceived(alice, () -> alice.media.size() == 2);
        assertEquals("1", alice.media.get(0)[5]);
        assertEquals("64", alice.media.get(0)[6]);
        assertArrayEquals(picked, alice.download(alice.media.get(0)[4]));
        // Field 9 is equal and non-empty for both items, the value they share as one album.
        assertEquals(alice.media.get(0)[9], alice.media.get(1)[9]);
        assertFalse(alice.media.get(0)[9].isEmpty());
    }

    @Test
    public void onlyAChatWithTheModsAutoDownloadOnGetsAPictureWithoutATap() throws Exception {
        // The mod's auto download for this chat is switched on with controls that enable images;
        // the other chat has no such setting.
        com.syrinex.yo.shp.setBooleanPriv("customMediaDL_15550000002", true);
        com.syrinex.yo.shp.setStringPriv("customMediaDL_15550000002_controls", "{\"image\":true}");
        alice.sendMedia(Relay.ME, png(4, 4), 1, 4, 4, new byte[0], "");
        // The same picture from the other peer, whose chat has no auto download.
        relay.peer("15550000003").sendMedia(Relay.ME, png(4, 4), 1, 4, 4, new byte[0], "");
        ListView chats = home.findViewById(android.R.id.list);
        Relay.await(() -> chats.getAdapter().getCount() == 2);
        // Blocks until an empty task on the sender's NETWORK executor has run, then runs what the
        // main looper has queued, before the chats are checked.
        app.activity.MessageSender.NETWORK.submit(() -> { }).get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        for (int i = 0; i < 2; i++) {
            chats.getAdapter().getView(i, null, chats).performClick();
            ListView list = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get().findViewById(android.R.id.list);
            // The chat order is not assumed; each chat is checked against whether its jid is the
            // first peer's.
            boolean alices = ((app.activity.ConversationItem) chats.getAdapter().getItem(i)).jid.getRawString().equals("15550000002");
            assertEquals(alices, row(list, 0).item.media.isAvailable());
        }
    }

    @Test
    public void viewerShowsPhotoWithMentionsAudioAndVideoAndReleasesPlayersOfClosedPages() throws Exception {
        // The caption mentions the saved contact's number, so the viewer shows that contact's
        // name.
        alice.sendMedia(Relay.ME, png(80, 60), 1, 80, 60, png(8, 6), "for @15550000003");
        alice.sendMedia(Relay.ME, new byte[] {5}, 2, 0, 0, new byte[0], "");
        alice.sendMedia(Relay.ME, new byte[] {6}, 3, 0, 0, new byte[0], "");
        ListView list = openChat(3);
        // The audio (a row of its own) is downloaded on arrival.
        for (int i = 0; i < 3; i += 2) {
            // Rows 0 and 2 are tapped and downloaded, the photo and the video; the audio needs no
            // tap.
            ImageConversationRow row = row(list, i);
            row.imageView.performClick();
            Relay.await(() -> row.item.media.isAvailable());
        }
        row(list, 0).imageView.performClick();
        // A tap on the downloaded photo opens the media viewer.
        Intent open = Shadows.shadowOf((ConversationActivity) list.getContext()).getNextStartedActivity();
        assertEquals(MediaViewActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<MediaViewActivity> viewer = Robolectric.buildActivity(MediaViewActivity.class, open).setup().visible();
        // The viewer's first fragment holds the pager, toolbar and player maps.
        MediaViewFragment fragment = (MediaViewFragment) viewer.get().getSupportFragmentManager().getFragments().get(0);
        ViewPager pager = fragment.pager;
        // The toolbar's save item copies the shown picture out of the app's private folder, once.
        android.view.MenuItem save = fragment.toolbar.getMenu().findItem(0x111);
        // The save item is found by its id 0x111 and is enabled before the save.
        assertTrue(save.isEnabled());
        fragment.toolbar.getMenu().performIdentifierAction(0x111, 0);
        java.io.File shown = fragment.getMediaItem(0).media.file;
        // The copy lies at the shown file's path with "Private/" replaced by "P-" and has the same
        // bytes.
        assertArrayEquals(Files.readAllBytes(shown.toPath()), Files.readAllBytes(new java.io.File(shown.getPath().replace("Private/", "P-")).toPath()));
        // After one save the item is disabled.
        assertFalse(save.isEnabled());
        assertEquals(3, pager.getAdapter().getCount());
        MediaCaptionTextView caption = pager.getChildAt(0).findViewById(R.id.caption);
        assertEquals("for @Bob", caption.getText().toString());
        // "for @Bob" is 8 characters; one colour span covers it.
        assertEquals(1, ((Spanned) caption.getText()).getSpans(0, 8, ForegroundColorSpan.class).length);
        // The photo page's first child is a zoomable GifThumbView.
        assertTrue(((app.activity.GifThumbView) ((android.view.ViewGroup) pager.getChildAt(0)).getChildAt(0)).isZoomable());

        pager.setCurrentItem(2, false);
        // Measuring lays out the pages, which creates the pager's pages and a preview player.
        viewer.get().getWindow().getDecorView().measure(0, 0);
        assertNotNull(pager.findViewById(R.id.audio_icon));
        // The only preview player; going back to page 0 and measuring again releases it and
        // empties the map.
        MediaPlayerView preview = fragment.previewPlayers.values().iterator().next();
        pager.setCurrentItem(0, false);
        pager.measure(0, 0);
        assertTrue(preview.released);
        assertTrue(fragment.previewPlayers.isEmpty());

        ConversationActivity chat = (ConversationActivity) list.getContext();
        row(list, 2).addToCallButton.view.performClick();
        Intent external = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " video/*", external.getAction() + " " + external.getType());
        row(list, 2).imageView.performClick();
        // Tapping the video itself opens the viewer, whose full player loops and is muted.
        MediaViewActivity inline = Robolectric.buildActivity(MediaViewActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().visible().get();
        MediaViewFragment inlineFragment = (MediaViewFragment) inline.getSupportFragmentManager().getFragments().get(0);
        MediaPlayerView player = inlineFragment.fullPlayers.values().iterator().next();
        assertTrue(player.looping && player.muted);
        // Leaving the video's page releases its full player and removes it from the map.
        inlineFragment.pager.setCurrentItem(0, false);
        inlineFragment.pager.measure(0, 0);
        assertTrue(player.released);
        assertFalse(inlineFragment.fullPlayers.containsValue(player));
    }
}
