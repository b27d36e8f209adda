/*
 * Each test runs a relay, starts the app against it, saves the ALICE contact and opens home; peers
 * then send through the relay, and openChat waits for the single chat row and builds the
 * ConversationActivity that home started. Rows are taken from adapters with getView(position,
 * null, list), so every call builds a fresh view, and waits poll with Relay.await until the
 * asynchronous list and download work has caught up. The tests cover link previews, audio rows and
 * voice notes, the contact's media grid, album rows with their screen, and the sheet shown when
 * only user-selected media may be read.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrinex.chatinfo.ContactInfoActivity;
import com.syrinex.conversation.conversationrow.album.MediaAlbumActivity;
import com.syrinex.gallery.MediaGalleryActivity;
import com.syrinex.gallery.dialogs.GalleryPartialPermissionBottomSheetFragment;
import com.syrinex.webpagepreview.WebPagePreviewView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.ImageConversationRow;
import app.activity.MessageData;
import app.activity.SingletonHolder;
import app.activity.ThumbnailView;
import relay.RelayPeer;

/** Media in a chat: link previews, audio rows, the contact's media gallery, albums, partial media access. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MediaRowsTest {
    /**
     * Raw number used both as the saved contact's jid and as the sending peer, so the chat's
     * messages come from a known contact.
     */
    private static final String ALICE = "15550000002";

    /**
     * Created for each test in startHome and closed in stopRelay; the app, home and peer all hang
     * off it.
     */
    private Relay relay;
    private Application app;
    private HomeActivity home;
    private RelayPeer alice;

    @Before
    public void startHome() throws Exception {
        // The relay has to exist before the app starts, because startApp returns the Application
        // whose component graph is read next.
        relay = new Relay();
        app = relay.startApp();
        // The Application is cast to GeneratedComponentManager to reach its component, a
        // SingletonHolder that supplies the ContactManager.
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) app).generatedComponent();
        ((ContactManager) graph.contactManagerProvider.get()).saveContact(ContactManager.jidOf(ALICE), "Alice", false);
        // Home is built only after the contact is saved.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        alice = relay.peer(ALICE);
    }

    @After
    public void stopRelay() {
        // Runs after every test, so no relay state is left behind.
        relay.close();
    }

    private ListView chats() {
        // Home's chat list is the platform list id.
        return home.findViewById(android.R.id.list);
    }

    private ConversationActivity openChat() throws Exception {
        // Precondition: exactly one chat, so this waits until the first message has produced its
        // row.
        Relay.await(() -> chats().getAdapter().getCount() == 1);
        // Clicking the row makes home start the conversation; the started intent is read back on
        // the next line.
        chats().getAdapter().getView(0, null, chats()).performClick();
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs whatever the new chat posted to the main looper, so its message list is filled
        // before the caller inspects it.
        ShadowLooper.idleMainLooper();
        return chat;
    }

    /**
     * A blank square PNG, width by width, so the tests can check thumbnail and bitmap sizes
     * against width.
     */
    private static byte[] png(int width) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(width, width, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void linkShowsItsPagePreviewSizedFromThePagePictureOrAPlaceholder() throws Exception {
        // publishPage returns the link text placed after the word; the three pages have pictures
        // of 400 by 200, 100 by 50 and none.
        alice.send(Relay.ME, "Big " + alice.publishPage("Garden shop", 400, 200, false));
        alice.send(Relay.ME, "Small " + alice.publishPage("Tiny", 100, 50, false));
        alice.send(Relay.ME, "Plain " + alice.publishPage("No picture", 0, 0, false));
        ListView messages = openChat().findViewById(android.R.id.list);
        WebPagePreviewView[] previews = new WebPagePreviewView[3];
        // The views are fetched again on every poll, since fresh rows are needed to see the
        // previews once their pages have loaded.
        Relay.await(() -> {
            for (int i = 0; i < 3; i++) {
                previews[i] = messages.getAdapter().getView(i, null, messages).findViewById(R.id.webpage_preview);
            }
            return previews[2].getVisibility() == View.VISIBLE && previews[0].getVisibility() == View.VISIBLE && previews[1].getVisibility() == View.VISIBLE;
        });
        assertEquals("Garden shop", previews[0].title.getText().toString());
        // Large: the preview's 200 px less 4 px padding each side, the page's 2:1 ratio kept.
        assertEquals(View.VISIBLE, previews[0].imageLargeThumb.getVisibility());
        assertEquals(192, previews[0].imageLargeThumb.getLayoutParams().width);
        // 96 is 192 times 200 over 400, the page picture's height over its width.
        assertEquals(96, previews[0].imageLargeThumb.getLayoutParams().height);
        assertEquals(View.GONE, previews[0].smallThumb.getVisibility());
        // Below the large width: the small square thumbnail, cropped.
        assertEquals(View.VISIBLE, previews[1].smallThumb.getVisibility());
        // The small thumbnail is 48 px wide while the page picture is 100 px wide, so its width
        // does not follow the picture.
        assertEquals(48, previews[1].smallThumb.getLayoutParams().width);
        assertEquals(ImageView.ScaleType.CENTER_CROP, previews[1].smallThumb.getScaleType());
        assertEquals(View.GONE, previews[1].imageLargeThumb.getVisibility());
        // No picture: the placeholder's one-pixel bitmap.
        assertEquals("No picture", previews[2].title.getText().toString());
        // The cast requires the placeholder to be a BitmapDrawable; a one-pixel width tells it
        // apart from a loaded picture.
        android.graphics.Bitmap placeholder = ((android.graphics.drawable.BitmapDrawable) previews[2].smallThumb.getDrawable()).getBitmap();
        assertEquals(1, placeholder.getWidth());
    }

    /** Lets the device's player play a message's file (files/media/id) of ms. */
    private void playable(String id, int ms) {
        // Registers the file path under media/Private in the app's files folder with a duration of
        // ms, so the shadow player can report that length when the row plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(app.getFilesDir(), "media/Private/" + id).getPath()), new ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    /** An audio row shows its description; play shows its length, a tap on the row pauses. */
    private static View playAndPause(ListView messages, int position, String description, String length) {
        // Play, the description and the row are all taken from this one fresh row, so each click's
        // effect is checked on the same views.
        View row = messages.getAdapter().getView(position, null, messages);
        View play = row.findViewById(R.id.audio_play);
        TextView text = row.findViewById(R.id.audio_description);
        assertEquals(description, text.getText().toString());
        // While playing, the play button hides and the description turns into the bare length;
        // tapping the row pauses and restores both.
        play.performClick();
        assertEquals(View.GONE, play.getVisibility());
        assertEquals(length, text.getText().toString());
        row.findViewById(R.id.audio_row).performClick();
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(description, text.getText().toString());
        return play;
    }

    @Test
    public void receivedAudioAndOwnVoiceNoteShowAsAudioRowsThatPlayAndPause() throws Exception {
        // sendMedia returns the message id, which is registered as 5000 ms before the chat opens
        // so the row can show a length.
        playable(alice.sendMedia(Relay.ME, new byte[] {1}, 2, 0, 0, new byte[0], ""), 5000);
        ConversationActivity chat = openChat();
        ListView messages = chat.findViewById(android.R.id.list);
        // Waits until the row's play button is visible, the point at which the audio row can be
        // played.
        Relay.await(() -> messages.getAdapter().getView(0, null, messages).findViewById(R.id.audio_play).getVisibility() == View.VISIBLE);
        // 5000 ms shows as 00:05, after the row's label.
        View play = playAndPause(messages, 0, "Audio \u00b7 00:05", "00:05");
        play.performClick();
        // Advancing 6 s, past the 5 s length, lets playback end, which brings the play button
        // back.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, play.getVisibility());

        View mic = chat.findViewById(R.id.voice_note_btn);
        // The voice note is held for 3 s: down on the mic, 3 s of main-looper time, then up, which
        // adds the own message at position 1.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 24, 24, 0));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 24, 24, 0));
        // The new message's raw id is only known after it is sent, so its 3000 ms length is
        // registered here, before it is played.
        playable(((MessageData) messages.getAdapter().getItem(1)).info.rawId, 3000);
        playAndPause(messages, 1, "Voice message \u00b7 00:03", "00:03");
    }

    @Test
    public void contactMediaShowsTheDownloadedPictureAndThePlaceholdersOfTheOthers() throws Exception {
        // Two pictures and an audio; only the first picture is tapped and downloaded, the other
        // two stay without a file.
        alice.sendMedia(Relay.ME, png(20), 1, 20, 20, new byte[0], "");
        alice.sendMedia(Relay.ME, png(20), 1, 20, 20, new byte[0], "");
        alice.sendMedia(Relay.ME, new byte[] {1}, 2, 0, 0, new byte[0], "");
        ConversationActivity chat = openChat();
        ListView messages = chat.findViewById(android.R.id.list);
        Relay.await(() -> messages.getAdapter().getCount() == 3);
        ImageConversationRow picture = (ImageConversationRow) messages.getAdapter().getView(0, null, messages);
        picture.imageView.performClick();
        // Waits for the tapped picture's download so the gallery can show its real bitmap.
        Relay.await(() -> picture.item.media.isAvailable());

        // The contact info screen opens from the chat's toolbar menu and its media entry opens the
        // gallery.
        chat.onOptionsItemSelected(chat.toolbar.getMenu().findItem(R.id.menuitem_contact_info));
        ContactInfoActivity info = Robolectric.buildActivity(ContactInfoActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
        info.findViewById(R.id.contact_info_media).performClick();
        MediaGalleryActivity gallery = Robolectric.buildActivity(MediaGalleryActivity.class, Shadows.shadowOf(info).getNextStartedActivity()).setup().get();
        GridView grid = gallery.findViewById(R.id.media_gallery_grid);
        // The grid lists all three media, downloaded or not.
        Relay.await(() -> grid.getAdapter().getCount() == 3);
        assertEquals(20, ((ThumbnailView) grid.getAdapter().getView(0, null, grid)).bitmap.getWidth());
        // Placeholders by index i minus one: the undownloaded picture at cell 1, the audio at cell
        // 2.
        int[] placeholders = {R.drawable.ic_missing_thumbnail_picture, R.drawable.icon_audio_large};
        for (int i = 1; i < 3; i++) {
            ThumbnailView cell = (ThumbnailView) grid.getAdapter().getView(i, null, grid);
            assertNull(cell.bitmap);
            assertEquals(placeholders[i - 1], Shadows.shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void anAlbumIsOneRowWhoseScreenFollowsTheAlbumAndEndsASelectionFirst() throws Exception {
        // Setting an album on the peer makes its following sends belong to that album.
        alice.album = "a1";
        alice.sendMedia(Relay.ME, png(20), 1, 20, 20, new byte[0], "");
        ConversationActivity chat = openChat();
        ListView messages = chat.findViewById(android.R.id.list);
        ((ImageConversationRow) messages.getAdapter().getView(0, null, messages)).imageView.performClick();
        // Tapping the album row's picture starts the album screen, built here from the chat's
        // started intent.
        MediaAlbumActivity album = Robolectric.buildActivity(MediaAlbumActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
        GridView albumGrid = album.findViewById(R.id.media_album_grid);
        assertEquals(1, albumGrid.getAdapter().getCount());
        // A second item of the same album, sent while the screen is open.
        alice.sendMedia(Relay.ME, png(20), 1, 20, 20, new byte[0], "");
        Relay.await(() -> albumGrid.getAdapter().getCount() == 2);
        // Runs the chat's queued updates before it is checked that the album still takes one
        // message row.
        ShadowLooper.idleMainLooper();
        assertEquals(1, messages.getAdapter().getCount());

        // Long-press on item 1 through the listener directly, with no view, starts a selection.
        albumGrid.getOnItemLongClickListener().onItemLongClick(albumGrid, null, 1, albumGrid.getAdapter().getItemId(1));
        assertTrue(album.selection.isActive());
        // Back first ends the selection and leaves the screen open; only the close button finishes
        // it.
        album.onBackPressed();
        assertFalse(album.selection.isActive());
        assertFalse(album.isFinishing());
        album.findViewById(R.id.media_album_close).performClick();
        assertTrue(album.isFinishing());
    }

    @Test
    public void partialMediaAccessShowsTheSheetWhoseGrantOpensTheAppSettings() throws Exception {
        // Only user-selected media access is granted and full image access is denied, the state in
        // which the gallery shows the partial permission sheet.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent open = MediaGalleryActivity.intentFor(app, ContactManager.jidOf(ALICE));
        MediaGalleryActivity gallery = Robolectric.buildActivity(MediaGalleryActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        // The sheet is looked up by its class name as fragment tag.
        GalleryPartialPermissionBottomSheetFragment sheet = (GalleryPartialPermissionBottomSheetFragment)
                gallery.getSupportFragmentManager().findFragmentByTag(GalleryPartialPermissionBottomSheetFragment.class.getName());
        assertNotNull(sheet);
        // Granting sets partialGranted and starts the system details screen of this app's package.
        sheet.getDialog().findViewById(R.id.partial_permission_grant).performClick();
        assertTrue(gallery.permissionHandler.partialGranted);
        Intent settings = Shadows.shadowOf(gallery).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.syrinex", settings.getDataString());
    }
}
