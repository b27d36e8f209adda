/*
 * Robolectric tests of the home screen's status strip, driven through the relay and the app's
 * generated component graph. The first test checks that the strip lays out the user's own circle
 * at once and adds a labelled circle for a contact only after that contact posts. The second picks
 * a video through the own circle. It checks the parts the status store ends up holding, the
 * refusal without video permission and the rejection of a non-video file.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrinex.youbasha.ui.views.IGStatusesView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.SingletonHolder;
import app.activity.StatusStore;
import relay.RelayPeer;

/** The home status strip and its video splitter. */
@RunWith(RobolectricTestRunner.class)
public class StatusStripTest {

    /**
     * Writes a file of the given size, filled with zeros, under the app's files directory,
     * creating its folders first. Any duration the app reads for it can only come from metadata
     * registered on ShadowMediaMetadataRetriever.
     */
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
        // The strip's first child is the row of circles; its first circle is the user's own, whose
        // click starts the picker.
        IGStatusesView strip = home.findViewById(R.id.yo_igstories_holder);
        ((ViewGroup) strip.getChildAt(0)).getChildAt(0).performClick();
        // If no activity was started for a result, pick is null and reading its request code fails
        // the test.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1285, pick.requestCode);
        // Hands back a file URI with RESULT_OK, the way a system picker would answer the strip's
        // request.
        Shadows.shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    @Test
    public void homeFirstShowsYourCircleAndAContactsNamedCircleOnceTheyPost() throws Exception {
        // try-with-resources closes the relay even when an assertion throws.
        try (Relay relay = new Relay()) {
            RelayPeer alice = relay.peer("15550000002");
            alice.send(Relay.ME, "Hi");
            Application app = relay.startApp();
            ((ContactManager) ((SingletonHolder) ((GeneratedComponentManager) app).generatedComponent()).contactManagerProvider.get()).saveContact(ContactManager.jidOf("15550000002"), "Alice", false);
            HomeActivity home = (HomeActivity) DeviceProcess.launch().get();
            ViewGroup circles = (ViewGroup) ((IGStatusesView) home.findViewById(R.id.yo_igstories_holder)).getChildAt(0);
            // A positive width shows the own circle has been laid out, not merely added.
            assertTrue(circles.getChildAt(0).getWidth() > 0);
            alice.postStatus("At the beach");
            // The second circle must be both present and measured before its label is read.
            Relay.await(() -> circles.getChildCount() == 2 && circles.getChildAt(1).getWidth() > 0);
            // Inside a circle, child 1 is the text label.
            assertEquals("Alice", ((TextView) ((ViewGroup) circles.getChildAt(1)).getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void aVideoPickedFromTheStripIsSplitIntoStatusLengthParts() throws Exception {
        Application app = DeviceProcess.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        IGStatusesView strip = home.findViewById(R.id.yo_igstories_holder);
        // Before anyone posts, the own circle is the only entry.
        assertEquals(1, strip.getStatusCount());
        StatusStore statuses = (StatusStore) ((SingletonHolder) ((GeneratedComponentManager) app).generatedComponent()).statusStoreProvider.get();

        // Without access to the videos there is no picker.
        ((ViewGroup) strip.getChildAt(0)).getChildAt(0).performClick();
        // No picker was started, because the video permission has not been granted yet.
        assertNull(Shadows.shadowOf(home).getNextStartedActivityForResult());
        assertEquals("permission_storage_need_access", ShadowToast.getTextOfLatestToast());

        Shadows.shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        // A 75 000-byte file whose duration is set to 75 000 ms in the next line.
        File video = file(app, "picked/clip.mp4", 75_000);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(video)), MediaMetadataRetriever.METADATA_KEY_DURATION, "75000");
        pickFromStrip(home, video);
        // 75 000 ms becomes three parts: the first part is 30 000 and the last takes the remaining
        // 15 000.
        Relay.await(() -> statuses.myStatuses.size() == 3);
        assertEquals(30_000, statuses.myStatuses.get(0).length());
        assertEquals(15_000, statuses.myStatuses.get(2).length());

        // A picture is no video to split.
        pickFromStrip(home, file(app, "picked/photo.jpg", 100));
        assertEquals("error_load_video", ShadowToast.getTextOfLatestToast());
        // The failed pick adds nothing to the three parts already stored.
        assertEquals(3, statuses.myStatuses.size());
    }
}
