package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.syrinex.youbasha.ui.YoSettings.Updates;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The mod's update check against the relay stand-in's published version, and the changelog. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesTest {
    private Relay relay;

    @Before
    public void startRelay() throws Exception {
        relay = new Relay();
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    @Test
    public void dailyCheckFromHomePromptsForANewerVersionAndTheChangelogShowsOnce() throws Exception {
        relay.server.publishVersion(9, 91);
        relay.startApp();
        Robolectric.buildActivity(HomeActivity.class).setup();
        Relay.await(() -> ShadowDialog.getShownDialogs().size() == 2);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        WebView changelog = (WebView) Shadows.shadowOf((AlertDialog) shown.get(0)).getView();
        assertTrue(Shadows.shadowOf(changelog).getLastLoadDataWithBaseURL().data.startsWith("dobhac:"));
        assertEquals("9.91", prompt());

        // The next start the same day: no second check and no changelog; cup prompts from the
        // version the check stored.
        relay.server.publishVersion(9, 92);
        ShadowDialog.reset();
        Robolectric.buildActivity(HomeActivity.class).setup();
        Relay.await(() -> !prompt().isEmpty());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("9.91", prompt());
    }

    /** The update prompt's version, or "" while none shows (the changelog has no message). */
    private static String prompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            CharSequence text = Shadows.shadowOf((AlertDialog) dialog).getMessage();
            if (text != null && text.length() > 0) {
                return text.toString();
            }
        }
        return "";
    }

    @Test
    public void updatesScreenChecksAtOnceAndComparesMajorThenMinor() throws Exception {
        relay.startApp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Shadows.shadowOf(home).clickMenuItem(R.id.menuitem_mod_updates);
        Intent updates = Shadows.shadowOf(home).getNextStartedActivity();
        // Against this build's 9.90: the same, an older minor and an older major are up to date.
        int[][] published = {{9, 90}, {9, 89}, {8, 99}, {10, 0}};
        for (int[] version : published) {
            relay.server.publishVersion(version[0], version[1]);
            ShadowDialog.reset();
            ShadowToast.reset();
            Robolectric.buildActivity(Updates.class, updates).setup();
            Relay.await(() -> ShadowToast.shownToastCount() > 0 || !prompt().isEmpty());
            assertEquals(version[0] == 10 ? "10.0" : "", prompt());
        }
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
