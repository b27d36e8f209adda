package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.MenuItem;

import com.syrinex.yo.yo;
import com.syrinex.youbasha.ui.views.IGStatusesView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.activity.FileRef;
import app.activity.GeneratedComponentManager;
import app.activity.MediaItem;
import app.activity.SingletonHolder;
import app.activity.StatusStore;

/** The home status strip and its video splitter (issue 7, job 5), and saving private media (job 10). */
@RunWith(RobolectricTestRunner.class)
public class StatusStripTest {

    private static File file(Application app, String path, int size) throws Exception {
        File file = new File(app.getFilesDir(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Picks a file from the strip's own entry, as the picker gives it back. */
    private static void pickFromStrip(HomeActivity home, File picked) {
        IGStatusesView strip = home.findViewById(R.id.yo_igstories_holder);
        ((ViewGroup) strip.getChildAt(0)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1285, pick.requestCode);
        Shadows.shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    @Test
    public void aVideoPickedFromTheStripIsSplitIntoStatusLengthParts() throws Exception {
        Application app = DeviceProcess.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        IGStatusesView strip = home.findViewById(R.id.yo_igstories_holder);
        assertEquals(1, strip.getStatusCount());
        StatusStore statuses = (StatusStore) ((SingletonHolder) ((GeneratedComponentManager) app).generatedComponent()).statusStoreProvider.get();

        // Without access to the videos there is no picker.
        ((ViewGroup) strip.getChildAt(0)).getChildAt(0).performClick();
        assertNull(Shadows.shadowOf(home).getNextStartedActivityForResult());
        assertEquals("permission_storage_need_access", ShadowToast.getTextOfLatestToast());

        Shadows.shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        File video = file(app, "picked/clip.mp4", 75_000);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(video)), MediaMetadataRetriever.METADATA_KEY_DURATION, "75000");
        pickFromStrip(home, video);
        Relay.await(() -> statuses.myStatuses.size() == 3);
        assertEquals(30_000, statuses.myStatuses.get(0).length());
        assertEquals(15_000, statuses.myStatuses.get(2).length());

        // A picture is no video to split.
        pickFromStrip(home, file(app, "picked/photo.jpg", 100));
        assertEquals("error_load_video", ShadowToast.getTextOfLatestToast());
        assertEquals(3, statuses.myStatuses.size());
    }

    @Test
    public void savingAPrivateMediaFileCopiesItOnceForTheGallery() throws Exception {
        Application app = DeviceProcess.start();
        File secret = file(app, "Media/Private/a.jpg", 1234);
        MediaItem media = new MediaItem();
        media.file = new FileRef();
        media.file.file = secret;
        RoboMenu menu = new RoboMenu(app);
        yo.MV_addSaveToMenu(menu, media, null);
        MenuItem save = menu.getItem(0);
        assertEquals("save_to_gallery", save.getTitle().toString());
        assertTrue(save.isEnabled());

        ((RoboMenuItem) save).click();
        File copy = new File(app.getFilesDir(), "Media/P-a.jpg");
        assertEquals(1234, Files.readAllBytes(copy.toPath()).length);
        RoboMenu again = new RoboMenu(app);
        yo.MV_addSaveToMenu(again, media, null);
        assertEquals("already_saved", again.getItem(0).getTitle().toString());
        assertFalse(again.getItem(0).isEnabled());
    }
}
