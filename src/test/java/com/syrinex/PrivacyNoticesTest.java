/*
 * Each privacy test starts with a Relay whose server publishes notice 7 before the app starts,
 * then builds a HomeActivity. open clicks a row and builds the activity that click started;
 * settings opens Settings from home's menu. notice scans a screen's fragments for the user notice
 * sheet, and awaitNotice waits until that sheet is there. The tests cover the profile photo as two
 * peers see it, agreeing to and then revisiting the privacy disclosure, and a user notice that
 * returns after a plain dismiss but not after acceptance.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.syrinex.privacy.disclosure.ui.PrivacyDisclosureContainerActivity;
import com.syrinex.privacy.usernotice.UserNoticeBottomSheetDialogFragment;
import com.syrinex.profile.ProfileInfoActivity;
import com.syrinex.profile.ProfilePhotoPrivacyActivity;
import com.syrinex.settings.Settings;
import com.syrinex.settings.SettingsPrivacy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

import relay.RelayPeer;

/** Privacy: the photo privacy honoured by the server, the privacy disclosure, the user notice sheet. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyNoticesTest {
    private Relay relay;
    private HomeActivity home;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        // The notice is published before startApp, so the home screen can show it.
        relay.server.publishNotice(7);
        relay.startApp();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stop() {
        relay.close();
    }

    private <T extends android.app.Activity> T open(android.app.Activity from, int row, Class<T> type) {
        from.findViewById(row).performClick();
        return Relay.next(from, type);
    }

    private Settings settings() {
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_settings));
        return Relay.next(home, Settings.class);
    }

    private UserNoticeBottomSheetDialogFragment awaitNotice(HomeActivity screen) throws Exception {
        Relay.await(() -> notice(screen) != null);
        return notice(screen);
    }

    private static UserNoticeBottomSheetDialogFragment notice(HomeActivity screen) {
        // Pending transactions run first so that a sheet just committed is in the list; the method
        // returns null when no sheet is there.
        screen.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserNoticeBottomSheetDialogFragment) return (UserNoticeBottomSheetDialogFragment) f;
        }
        return null;
    }

    @Test
    public void photoPrivacyIsHonouredByTheServer() throws Exception {
        // The user's number sends to 15550000002 before the photo changes. Later, only that peer
        // is expected to still get the photo under the contacts setting, while 15550000003 is not.
        relay.peer(Relay.ME).send("15550000002", "hello");
        ProfileInfoActivity profile = open(settings(), R.id.settings_profile, ProfileInfoActivity.class);
        profile.findViewById(R.id.profile_info_photo).performClick();
        Intent pick = Shadows.shadowOf(profile).getNextStartedActivity();
        // Writes a three-byte picture to the cache and returns it as the picker's result; the
        // length of 3 checked at the end matches these bytes.
        java.io.File picture = new java.io.File(profile.getCacheDir(), "picked.jpg");
        java.nio.file.Files.write(picture.toPath(), new byte[] {1, 2, 3});
        Shadows.shadowOf(profile).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        RelayPeer alice = relay.peer("15550000002");
        RelayPeer bob = relay.peer("15550000003");
        // bob sees the photo at first, before the privacy setting changes.
        Relay.await(() -> {
            try {
                return bob.photoOf(Relay.ME) != null;
            } catch (java.io.IOException e) {
                return false;
            }
        });
        // The nested open calls go from Settings to SettingsPrivacy and then to the photo privacy
        // screen.
        ProfilePhotoPrivacyActivity privacy = open(open(settings(), R.id.settings_privacy, SettingsPrivacy.class), R.id.privacy_photo, ProfilePhotoPrivacyActivity.class);
        Relay.await(privacy::isLoaded);
        privacy.findViewById(R.id.privacy_contacts).performClick();
        privacy.findViewById(R.id.privacy_done).performClick();
        // After contacts is chosen and Done is pressed, the test waits until bob no longer gets
        // the photo.
        Relay.await(() -> {
            try {
                return bob.photoOf(Relay.ME) == null;
            } catch (java.io.IOException e) {
                return false;
            }
        });
        assertEquals(3, alice.photoOf(Relay.ME).length);
    }

    @Test
    public void privacyDisclosureIsAgreedThenReviewedAgain() {
        SettingsPrivacy privacy = open(settings(), R.id.settings_privacy, SettingsPrivacy.class);
        PrivacyDisclosureContainerActivity disclosure = open(privacy, R.id.privacy_disclosure, PrivacyDisclosureContainerActivity.class);
        SharedPreferences prefs = disclosure.meManager.prefs;
        disclosure.findViewById(R.id.privacy_disclosure_agree).performClick();
        assertTrue(prefs.getBoolean(PrivacyDisclosureContainerActivity.PREF_ACCEPTED, false));
        disclosure = open(privacy, R.id.privacy_disclosure, PrivacyDisclosureContainerActivity.class);
        disclosure.findViewById(R.id.privacy_disclosure_review).performClick();
        // The true default means this passes only if review stores false; removing the key would
        // make the check fail.
        assertFalse(prefs.getBoolean(PrivacyDisclosureContainerActivity.PREF_ACCEPTED, true));
        assertFalse(disclosure.accepted);
    }

    @Test
    public void userNoticeIsShownUntilAcceptedAndComesBackAfterAPlainDismiss() throws Exception {
        // This is the default preferences file, where the notice keys carry the notice id 7.
        SharedPreferences prefs = home.getSharedPreferences(home.getPackageName() + "_preferences", 0);
        UserNoticeBottomSheetDialogFragment sheet = awaitNotice(home);
        sheet.getDialog().findViewById(R.id.user_notice_dismiss).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        // Dismiss removes the sheet without accepting it, so a new HomeActivity shows it again.
        assertFalse(sheet.isAdded());
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        sheet = awaitNotice(again);
        sheet.getDialog().findViewById(R.id.user_notice_checkbox).performClick();
        sheet.getDialog().findViewById(R.id.user_notice_accept).performClick();
        // Checking the box and then accepting stores 6 under the event key and sets the accepted
        // key.
        assertEquals(6, prefs.getInt("user_notice_event_7", 0));
        assertTrue(prefs.getBoolean("user_notice_accepted_7", false));
        HomeActivity third = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The sleep and looper idle give any delayed notice check time to run, so null here means
        // the accepted notice is not shown again, rather than not yet shown.
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(notice(third));
    }
}
