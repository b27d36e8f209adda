/*
 * Walks from home to settings, then account, then the report screen, following each started intent
 * with Robolectric. Along the way it checks the account report row against a Relay through
 * request, pending, download, share and delete. The second test binds a row directly to show that
 * the subtitle and footer appear only together. Relay.await polls until background work meets a
 * condition, and try-with-resources closes the Relay.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syrinex.report.ReportActivity;
import com.syrinex.settings.Settings;
import com.syrinex.settings.SettingsAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import app.activity.ReportItemViewHolder;

/** Settings -> account -> request account info: the report row's states through the relay. */
@RunWith(RobolectricTestRunner.class)
public class AccountReportTest {
    @Test
    public void requestPendingDownloadShareDelete() throws Exception {
        try (Relay relay = new Relay()) {
            relay.startApp();
            // The user's about text and business profile are set before any screen opens. The
            // business report and the shared text later read them back.
            relay.peer(Relay.ME).setAbout("Busy");
            relay.peer(Relay.ME).setBusinessProfile("Welcome", "Open today?");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_settings));
            Settings settings = Robolectric.buildActivity(Settings.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
            settings.findViewById(R.id.settings_account).performClick();
            SettingsAccount account = Robolectric.buildActivity(SettingsAccount.class, Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();
            account.findViewById(R.id.settings_account_info).performClick();
            // The controller is kept, not just the activity, so that the test can pause and resume
            // the activity later.
            ActivityController<ReportActivity> controller = Robolectric.buildActivity(ReportActivity.class, Shadows.shadowOf(account).getNextStartedActivity()).setup();
            ReportItemViewHolder row = controller.get().accountRow;
            // The initial title colour is captured so the test can check that the download state
            // shows the same colour.
            int titleColor = row.buttonTitle.getCurrentTextColor();
            Relay.await(() -> controller.get().businessReport != null);
            assertEquals("Welcome\nOpen today?", controller.get().businessReport.model.activity.getValue());

            assertEquals("Request report", row.buttonTitle.getText().toString());
            assertEquals(View.VISIBLE, row.headerText.getVisibility());
            // Clicking the header opens a dialog fragment. executePendingTransactions commits it
            // at once, so getFragments already contains it.
            row.headerText.performClick();
            controller.get().getSupportFragmentManager().executePendingTransactions();
            assertEquals("Terms and privacy policy", row.headerText.getText().toString());
            assertTrue(controller.get().getSupportFragmentManager().getFragments().get(0) instanceof app.activity.DialogActionB);
            row.button.performClick();
            // Requesting the report disables the button until the report is ready.
            Relay.await(() -> !row.button.isEnabled());
            assertEquals("str0dd9", row.buttonTitle.getText().toString());
            assertEquals(View.VISIBLE, row.buttonSubtitle.getVisibility());

            // A pause and resume cycle is what moves the row on here; after it, the button is
            // enabled again in the download state.
            controller.pause().resume();
            Relay.await(() -> row.button.isEnabled());
            assertEquals("Download report", row.buttonTitle.getText().toString());
            assertEquals(titleColor, row.buttonTitle.getCurrentTextColor());
            assertTrue(row.footerText.getText().toString().startsWith("str0ddd "));
            // The footer must not end in a zero byte size, so the ready report must have content.
            assertFalse(row.footerText.getText().toString().endsWith(" 0 B"));
            assertEquals(View.GONE, row.deleteButton.getVisibility());

            row.button.performClick();
            // Downloading changes the title, and the delete button shows only once the file is
            // there.
            Relay.await(() -> "str0de3".equals(row.buttonTitle.getText().toString()));
            assertEquals(View.VISIBLE, row.deleteButton.getVisibility());
            row.button.performClick();
            // Sharing starts a chooser. The intent wrapped in its EXTRA_INTENT must carry the
            // earlier about text in EXTRA_TEXT.
            Intent chooser = Shadows.shadowOf(controller.get()).getNextStartedActivity();
            String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(shared, shared.contains("about Busy"));

            // Deleting returns the row to the request state, with the button enabled, right away
            // with no await.
            row.deleteButton.performClick();
            assertEquals("Request report", row.buttonTitle.getText().toString());
            assertTrue(row.button.isEnabled());
        }
    }

    @Test
    public void infoRowShowsSubtitleAndFooterOnlyAsAPair() throws Exception {
        try (Relay relay = new Relay()) {
        relay.startApp();
        ReportItemViewHolder row = Robolectric.buildActivity(ReportActivity.class).setup().get().accountRow;
        row.bindDownloadState(null, 0, 0, 0L, 0L, true, false);
        // With both texts the subtitle and footer show and the button is enabled. With the second
        // text null, both are hidden and the button is no longer clickable.
        row.bindInfoText("until May", "1 MB");
        assertTrue(row.button.isEnabled());
        assertEquals(View.VISIBLE, row.buttonSubtitle.getVisibility());
        assertEquals(View.VISIBLE, row.footerText.getVisibility());
        row.bindInfoText("until May", null);
        assertEquals(View.GONE, row.buttonSubtitle.getVisibility());
        assertEquals(View.GONE, row.footerText.getVisibility());
        assertFalse(row.button.isClickable());
        }
    }
}
