/*
 * Checks the developer-message dialog: the relay server holds a message before the app starts,
 * building HomeActivity triggers a check, and developerMessage() polls the latest AlertDialog.
 * After OK dismisses it, opening the Updates screen finds no new message, while a newly posted
 * message shows again.
 */
package com.syrinex.youbasha.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.syrinex.HomeActivity;
import com.syrinex.Relay;
import com.syrinex.youbasha.ui.YoSettings.Updates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The developer message, fetched from the relay stand-in with the update check, shows once. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DevMsgTest {

    /**
     * Gives "" when there is no dialog, it is not showing, or its title is another, so an await on
     * the expected text keeps polling until the right dialog is up.
     */
    private static String developerMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() || !"Message from (Developer)".equals(Shadows.shadowOf(dialog).getTitle().toString())
            ? "" : Shadows.shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void okMarksTheDeveloperMessageSeenSoItShowsOnce() throws Exception {
        try (Relay relay = new Relay()) {
            relay.server.postDeveloperMessage("Please update");
            // Posted before startApp so the first check already finds it.
            relay.startApp();
            Robolectric.buildActivity(HomeActivity.class).setup();
            Relay.await(() -> developerMessage().equals("Please update"));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());

            // The next check (from the Updates screen) finds no new message; a new one shows.
            Robolectric.buildActivity(Updates.class).setup();
            // Queued on AsyncTask.SERIAL_EXECUTOR behind work already there, the countdown runs
            // only after that work; the wait is capped at 5 seconds and its result is not checked.
            CountDownLatch fetched = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
            fetched.await(5, TimeUnit.SECONDS);
            // Runs any dialog-showing work posted by the fetch before checking that nothing shows.
            ShadowLooper.idleMainLooper();
            assertEquals("", developerMessage());
            // A different text counts as new, so it shows even though the earlier one was marked
            // seen.
            relay.server.postDeveloperMessage("Version 9.91 is coming");
            Robolectric.buildActivity(Updates.class).setup();
            Relay.await(() -> developerMessage().equals("Version 9.91 is coming"));
        }
    }
}
