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
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrinex.chatinfo.ContactInfoActivity;
import com.syrinex.conversation.conversationrow.album.MediaAlbumActivity;
import com.syrinex.gallery.MediaGalleryActivity;
import com.syrinex.gallery.MediaGalleryFragment;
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

import javax.imageio.ImageIO;

import app.activity.ChatStore;
import app.activity.ContactManager;
import app.activity.EmptyFetcher;
import app.activity.GeneratedComponentManager;
import app.activity.ImageFetcher;
import app.activity.LinkedMediaFetcher;
import app.activity.MediaFetcher;
import app.activity.MediaItem;
import app.activity.MediaThumbnailHelper;
import app.activity.MessageData;
import app.activity.MessageInfo;
import app.activity.MessageStore;
import app.activity.SingletonHolder;
import app.activity.ThumbnailView;
import relay.RelayPeer;

/** Media in a chat: link previews, audio rows, the contact's media gallery and albums, partial media access. */
@RunWith(RobolectricTestRunner.class)
public class MediaRowsTest {
    private static final String ALICE = "15550000002";

    private Relay relay;
    private Application app;
    private ChatStore chatStore;
    private MessageStore messageStore;
    private HomeActivity home;
    private RelayPeer alice;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        app = relay.startApp();
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) app).generatedComponent();
        ((ContactManager) graph.contactManagerProvider.get()).saveContact(ContactManager.jidOf(ALICE), "Alice", false);
        chatStore = (ChatStore) graph.chatStoreProvider.get();
        messageStore = (MessageStore) graph.messageStoreProvider.get();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        alice = relay.peer(ALICE);
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    private ListView chats() {
        return home.findViewById(android.R.id.list);
    }

    private ConversationActivity openChat() throws Exception {
        Relay.await(() -> chats().getAdapter().getCount() == 1);
        chats().getAdapter().getView(0, null, chats()).performClick();
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return chat;
    }

    /** Stores a media message from Alice as the app does, with its file (a PNG of width x height when width > 0). */
    private MessageData receiveMedia(String id, int mediaType, int width, int subtype, String album, String title) throws Exception {
        File file = new File(app.getFilesDir(), id);
        if (width > 0) {
            ImageIO.write(new java.awt.image.BufferedImage(width, width, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        } else {
            assertTrue(file.createNewFile());
        }
        MessageData message = new MessageData(new MessageInfo(ContactManager.jidOf(ALICE), false, id), id, System.currentTimeMillis(), MessageData.STATE_RECEIVED);
        message.mediaType = mediaType;
        chatStore.addMessage(message);
        messageStore.setMedia(message.rowId, file.getPath(), width, width, 5, subtype, album, title);
        return message;
    }

    @Test
    public void linkShowsItsPagePreviewSizedFromThePagePictureOrAPlaceholder() throws Exception {
        alice.send(Relay.ME, "Big " + alice.publishPage("Garden shop", 400, 200, false));
        alice.send(Relay.ME, "Small " + alice.publishPage("Tiny", 100, 50, false));
        alice.send(Relay.ME, "Plain " + alice.publishPage("No picture", 0, 0, false));
        ListView messages = openChat().findViewById(android.R.id.list);
        WebPagePreviewView[] previews = new WebPagePreviewView[3];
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
        assertEquals(96, previews[0].imageLargeThumb.getLayoutParams().height);
        assertEquals(View.GONE, previews[0].smallThumb.getVisibility());
        // Below the large width: the small square thumbnail, cropped.
        assertEquals(View.VISIBLE, previews[1].smallThumb.getVisibility());
        assertEquals(48, previews[1].smallThumb.getLayoutParams().width);
        assertEquals(ImageView.ScaleType.CENTER_CROP, previews[1].smallThumb.getScaleType());
        assertEquals(View.GONE, previews[1].imageLargeThumb.getVisibility());
        // No picture: the placeholder's one-pixel bitmap.
        assertEquals("No picture", previews[2].title.getText().toString());
        android.graphics.Bitmap placeholder = ((android.graphics.drawable.BitmapDrawable) previews[2].smallThumb.getDrawable()).getBitmap();
        assertEquals(1, placeholder.getWidth());
    }

    @Test
    public void voiceNoteRowPlaysPausesAndIsReadyAgainAfterTheEnd() throws Exception {
        receiveMedia("note1", 2, 0, 1, null, null);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(app.getFilesDir(), "note1").getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ListView messages = openChat().findViewById(android.R.id.list);
        View row = messages.getAdapter().getView(0, null, messages);
        View audio = row.findViewById(R.id.audio_row);
        View play = row.findViewById(R.id.audio_play);
        TextView description = row.findViewById(R.id.audio_description);
        assertEquals(View.VISIBLE, audio.getVisibility());
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals("Voice message \u00b7 00:05", description.getText().toString());

        play.performClick();
        assertEquals(View.GONE, play.getVisibility());
        assertEquals("00:05", description.getText().toString());
        audio.performClick();
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals("Voice message \u00b7 00:05", description.getText().toString());

        play.performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    @Test
    public void contactMediaShowsAThumbnailPerItemAndAnAlbumOpensItsScreen() throws Exception {
        receiveMedia("photo1", 1, 20, 0, null, null);
        receiveMedia("song1", 2, 0, 0, null, null);
        receiveMedia("doc1", 9, 0, 0, null, "report.pdf");
        receiveMedia("album1", 1, 20, 0, "a1", null);
        receiveMedia("album2", 1, 20, 0, "a1", null);
        ConversationActivity chat = openChat();
        ListView messages = chat.findViewById(android.R.id.list);
        messages.performItemClick(null, 3, 0);
        Intent albumIntent = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(MediaAlbumActivity.class.getName(), albumIntent.getComponent().getClassName());

        chat.onOptionsItemSelected(chat.toolbar.getMenu().findItem(R.id.menuitem_contact_info));
        ContactInfoActivity info = Robolectric.buildActivity(ContactInfoActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
        info.findViewById(R.id.contact_info_media).performClick();
        MediaGalleryActivity gallery = Robolectric.buildActivity(MediaGalleryActivity.class, Shadows.shadowOf(info).getNextStartedActivity()).setup().get();
        GridView grid = gallery.findViewById(R.id.media_gallery_grid);
        Relay.await(() -> grid.getAdapter().getCount() == 5);
        MediaGalleryFragment fragment = (MediaGalleryFragment) gallery.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment.isLoaded);
        ThumbnailView photo = (ThumbnailView) grid.getAdapter().getView(0, null, grid);
        assertNotNull(photo.bitmap);
        ThumbnailView song = (ThumbnailView) grid.getAdapter().getView(1, null, grid);
        assertNull(song.bitmap);
        assertEquals(R.drawable.icon_audio_large, Shadows.shadowOf(song.getDrawable()).getCreatedFromResId());
        assertTrue(((ThumbnailView) grid.getAdapter().getView(2, null, grid)).source instanceof LinkedMediaFetcher);

        MediaAlbumActivity album = Robolectric.buildActivity(MediaAlbumActivity.class, albumIntent).setup().get();
        GridView albumGrid = album.findViewById(R.id.media_album_grid);
        assertEquals(2, albumGrid.getAdapter().getCount());
        albumGrid.getOnItemLongClickListener().onItemLongClick(albumGrid, null, 1, albumGrid.getAdapter().getItemId(1));
        assertTrue(album.selection.isActive());
        album.onBackPressed();
        assertFalse(album.selection.isActive());
        assertFalse(album.isFinishing());
        album.findViewById(R.id.media_album_close).performClick();
        assertTrue(album.isFinishing());
    }

    @Test
    public void partialMediaAccessShowsTheSheetWhoseGrantOpensTheAppSettings() throws Exception {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent open = MediaGalleryActivity.intentFor(app, ContactManager.jidOf(ALICE));
        MediaGalleryActivity gallery = Robolectric.buildActivity(MediaGalleryActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        GalleryPartialPermissionBottomSheetFragment sheet = (GalleryPartialPermissionBottomSheetFragment)
                gallery.getSupportFragmentManager().findFragmentByTag(GalleryPartialPermissionBottomSheetFragment.class.getName());
        assertNotNull(sheet);
        sheet.getDialog().findViewById(R.id.partial_permission_grant).performClick();
        assertTrue(gallery.permissionHandler.partialGranted);
        Intent settings = Shadows.shadowOf(gallery).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.syrinex", settings.getDataString());
    }

    @Test
    public void thumbnailFollowsTheMediaTypeAndAMissingFileGivesThePlaceholder() throws Exception {
        MediaItem image = messageStore.loadMedia(receiveMedia("p", 1, 20, 0, null, null));
        MediaItem voice = messageStore.loadMedia(receiveMedia("v", 2, 0, 1, null, null));
        assertTrue(MediaThumbnailHelper.createMediaFetcher(image, null) instanceof ImageFetcher);
        image.mediaFile.file = null;
        assertTrue(MediaThumbnailHelper.createMediaFetcher(image, null) instanceof EmptyFetcher);
        MediaFetcher fetcher = MediaThumbnailHelper.createMediaFetcher(voice, null);
        assertEquals(3, fetcher.getType());
        ThumbnailView view = new ThumbnailView(app);
        view.source = fetcher;
        MediaThumbnailHelper.setThumbnail(null, null, fetcher, view, 0, false);
        assertEquals(R.drawable.icon_ppt_large, Shadows.shadowOf(view.getDrawable()).getCreatedFromResId());
        MediaThumbnailHelper.setThumbnail(null, null, MediaThumbnailHelper.createMediaFetcher(image, null), view, 0, false);
        assertEquals(R.drawable.ic_missing_thumbnail_picture, Shadows.shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
