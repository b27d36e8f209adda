/*
 * Checks the settings screens reached from home's menu against a running relay server: profile
 * name, photo and about, username, privacy choices, calling privacy behind a flag, and the
 * notification permission sheet. Navigation is driven by hand. open goes from home to Settings to
 * a row and builds whatever activity that row started. editName fills and confirms the emoji edit
 * sheet, pick answers the gallery intent with a file of a chosen size, and trySave waits for the
 * username check to answer. Effects on the server are read back through RelayPeer clients and
 * polled with Relay.await, since uploads finish off the main thread.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syrinex.emoji.EmojiEditTextBottomSheetDialogFragment;
import com.syrinex.group.GroupAddPrivacyActivity;
import com.syrinex.profile.AboutStatusPrivacyActivity;
import com.syrinex.permissions.NotificationPermissionBottomSheet;
import com.syrinex.profile.ProfileInfoActivity;
import com.syrinex.profile.ProfilePhotoReminder;
import com.syrinex.profile.ViewProfilePhoto;
import com.syrinex.settings.SettingsPrivacy;
import com.syrinex.profile.SetUsernameBottomSheet;
import com.syrinex.profile.UsernameViewModel;
import com.syrinex.settings.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import relay.RelayPeer;

/** Settings from home's menu: profile name, username, privacy, notification permission. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Relay relay;
    private HomeActivity home;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        // Only the app start is needed here; no graph is read.
        relay.startApp();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stop() {
        relay.close();
    }

    /** Home → Settings → given row: the screen it opens. */
    private <T extends android.app.Activity> T open(int row, Class<T> type) {
        // A RoboMenuItem carrying the settings id reaches home's handler without inflating its
        // menu.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_settings));
        Intent toSettings = Shadows.shadowOf(home).getNextStartedActivity();
        Settings settings = Robolectric.buildActivity(Settings.class, toSettings).setup().get();
        settings.findViewById(row).performClick();
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        // Fails with a clear assertion if the row started a different screen than expected, before
        // anything is built from the intent.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Serves both the profile name and the about text: the view tapped depends on whether the
     * screen is a ProfileInfoActivity.
     */
    private EmojiEditTextBottomSheetDialogFragment editName(androidx.fragment.app.FragmentActivity profile, String name) {
        profile.findViewById(profile instanceof ProfileInfoActivity ? R.id.profile_info_name : R.id.set_about_text).performClick();
        // Runs the pending show so the sheet is among the fragments before the scan below.
        profile.getSupportFragmentManager().executePendingTransactions();
        EmojiEditTextBottomSheetDialogFragment sheet = null;
        // If several edit sheets are attached, the last one listed is the one used.
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof EmojiEditTextBottomSheetDialogFragment) sheet = (EmojiEditTextBottomSheetDialogFragment) f;
        }
        ((EditText) sheet.getDialog().findViewById(R.id.emoji_edit_text)).setText(name);
        // Running pending transactions after done lets any dialog the save shows, such as the
        // blacklist one, attach before the caller looks for it.
        sheet.getDialog().findViewById(R.id.emoji_edit_done).performClick();
        profile.getSupportFragmentManager().executePendingTransactions();
        return sheet;
    }

    @Test
    public void profileNameIsSavedAndSentToTheServer() throws Exception {
        ProfileInfoActivity profile = open(R.id.settings_profile, ProfileInfoActivity.class);
        editName(profile, "Sam");
        RelayPeer alice = relay.peer("15550000002");
        // The peer reads ME's name from the server. An IOException just counts as not yet, so the
        // poll continues.
        Relay.await(() -> {
            try {
                return "Sam".equals(alice.nameOf(Relay.ME));
            } catch (java.io.IOException e) {
                return false;
            }
        });
        // Besides the server, the name is stored locally in the push name store.
        assertEquals("Sam", profile.meManager.pushNameStore.getPushName());
    }

    /** Taps a photo view and picks a picture of size bytes in the gallery it opens. */
    private static void pick(android.app.Activity screen, int photo, int size) throws Exception {
        screen.findViewById(photo).performClick();
        Intent pick = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        java.io.File picture = new java.io.File(screen.getCacheDir(), "picked.jpg");
        // The file holds size zero bytes, so the saved photo's length tells which pick was kept:
        // 3, then 5, then 4.
        java.nio.file.Files.write(picture.toPath(), new byte[size]);
        // Delivers the picked file's uri to the screen as the gallery's result.
        Shadows.shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
    }

    /** The user's photo as another user gets it from the relay, or null. */
    private byte[] photoSeen() {
        // Asked as a third user; null means the relay holds no photo for ME.
        try {
            return relay.peer("15550000003").photoOf(Relay.ME);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void profilePhotoIsPickedViewedChangedAndRemoved() throws Exception {
        ProfileInfoActivity profile = open(R.id.settings_profile, ProfileInfoActivity.class);
        // Both the photo and the change view start the picker, and each pick replaces the stored
        // file.
        pick(profile, R.id.profile_info_photo, 3);
        assertEquals(3, ProfileInfoActivity.photoFile(profile).length());
        pick(profile, R.id.profile_info_photo_change, 5);
        assertEquals(5, ProfileInfoActivity.photoFile(profile).length());
        profile.findViewById(R.id.profile_info_photo).performClick();
        ViewProfilePhoto photo = (ViewProfilePhoto) DeviceProcess.open(Shadows.shadowOf(profile).getNextStartedActivity()).get();
        photo.findViewById(R.id.profile_photo_change).performClick();
        ProfilePhotoReminder reminder = (ProfilePhotoReminder) DeviceProcess.open(Shadows.shadowOf(photo).getNextStartedActivity()).get();
        pick(reminder, R.id.photo_reminder_photo, 4);
        assertEquals(4, ProfileInfoActivity.photoFile(profile).length());
        // Polled because the upload runs in the background. Each look makes two requests, and both
        // must see the 4-byte photo.
        Relay.await(() -> photoSeen() != null && photoSeen().length == 4);
        // A blocked name keeps the screen open under the blacklist dialog, for a corrected name.
        reminder.pushName.setText("Sam\u2714");
        reminder.findViewById(R.id.photo_reminder_done).performClick();
        assertTrue(!reminder.isFinishing());
        // The currently stored name is accepted, so done now finishes the reminder screen.
        reminder.pushName.setText(reminder.meManager.pushNameStore.getPushName());
        reminder.findViewById(R.id.photo_reminder_done).performClick();
        assertTrue(reminder.isFinishing());

        // Removing from the photo viewer deletes the local file at once; the relay reports no
        // photo once the removal has gone out.
        photo.findViewById(R.id.profile_photo_remove).performClick();
        assertTrue(!ProfileInfoActivity.photoFile(profile).exists());
        Relay.await(() -> photoSeen() == null);
    }

    @Test
    public void aboutIsSavedShownAndSent() throws Exception {
        ProfileInfoActivity profile = open(R.id.settings_profile, ProfileInfoActivity.class);
        profile.findViewById(R.id.profile_info_about).performClick();
        // Builds the screen the about row started, as the system would.
        com.syrinex.profile.SetAboutInfo about = Relay.next(profile, com.syrinex.profile.SetAboutInfo.class);
        // This screen is not a ProfileInfoActivity, so editName taps set_about_text here.
        editName(about, "Busy");
        assertEquals("Busy", ((TextView) about.findViewById(R.id.set_about_text)).getText().toString());
        RelayPeer alice = relay.peer("15550000002");
        Relay.await(() -> {
            try {
                return "Busy".equals(alice.aboutOf(Relay.ME));
            } catch (java.io.IOException e) {
                return false;
            }
        });
    }

    @Test
    public void emptyNameShowsToastAndBlockedNameTheBlacklistDialog() throws Exception {
        ProfileInfoActivity profile = open(R.id.settings_profile, ProfileInfoActivity.class);
        // A name of only spaces is rejected with a toast instead of being saved.
        editName(profile, "  ");
        assertEquals("str1b10", ShadowToast.getTextOfLatestToast());
        // A name containing this symbol is refused: the blacklist dialog appears and the stored
        // name stays empty.
        editName(profile, "Sam\u2714");
        boolean shown = false;
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            // The |= keeps shown true once any fragment matches.
            shown |= f instanceof PushnameEmojiBlacklistDialogFragment;
        }
        assertTrue(shown);
        assertEquals("", profile.meManager.pushNameStore.getPushName());
        androidx.fragment.app.DialogFragment blacklist = profile.findDialogFragment(PushnameEmojiBlacklistDialogFragment.class);
        blacklist.getDialog().findViewById(R.id.pushname_blacklist_ok).performClick();
        profile.getSupportFragmentManager().executePendingTransactions();
        // OK dismisses the dialog, so after the transactions it is no longer added.
        assertTrue(!blacklist.isAdded());
    }

    @Test
    public void aPhotoTheServerDoesNotTakeShowsTheScreensError() throws Exception {
        ProfileInfoActivity profile = open(R.id.settings_profile, ProfileInfoActivity.class);
        // The server is stopped before the upload so that it fails. onActivityResult is then
        // called directly with request code 12 and the picked file.
        relay.close();
        java.io.File picture = new java.io.File(profile.getCacheDir(), "picked.jpg");
        java.nio.file.Files.write(picture.toPath(), new byte[] {1, 2, 3});
        profile.onActivityResult(12, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // Waits for the error dialog, which is then read as the first fragment so its message
        // resource can be checked.
        Relay.await(() -> profile.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.activity.MessageDialogFragment));
        app.activity.MessageDialogFragment error = (app.activity.MessageDialogFragment) profile.getSupportFragmentManager().getFragments().get(0);
        assertEquals(R.string.str0e3f, error.messageRes);
    }

    private SetUsernameBottomSheet openUsername(ProfileInfoActivity profile) {
        profile.findViewById(R.id.profile_info_username).performClick();
        profile.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof SetUsernameBottomSheet) return (SetUsernameBottomSheet) f;
        }
        // Reached only when tapping the username row attached no username sheet.
        throw new AssertionError("no username sheet");
    }

    /** Types a username and saves it; gives the error shown once the check has answered. */
    private String trySave(SetUsernameBottomSheet sheet, String username) throws Exception {
        sheet.usernameInput.setText(username);
        TextView error = sheet.getDialog().findViewById(R.id.username_error);
        // Pre-filling pending marks the field, so the wait can tell that the check has answered.
        // It ends once the text has changed from pending, unless it is empty while the sheet is
        // still open. An empty error with the sheet gone means the name was saved.
        error.setText("pending");
        sheet.getDialog().findViewById(R.id.username_save).performClick();
        Relay.await(() -> !"pending".contentEquals(error.getText()) && !(error.length() == 0 && sheet.isAdded()));
        return error.getText().toString();
    }

    @Test
    public void usernameIsCheckedWithTheServerAndSaved() throws Exception {
        ProfileInfoActivity profile = open(R.id.settings_profile, ProfileInfoActivity.class);
        // Another user claims the name first, so the app's check reports it taken.
        assertTrue(relay.peer("15550000002").claimUsername("alice"));
        SetUsernameBottomSheet sheet = openUsername(profile);
        assertEquals(profile.getString(R.string.username_taken), trySave(sheet, "alice"));
        trySave(sheet, "sam_1");
        // The accepted name is stored in default preferences under
        // UsernameViewModel.PREF_USERNAME.
        assertEquals("sam_1", profile.getSharedPreferences(profile.getPackageName() + "_preferences", 0).getString(UsernameViewModel.PREF_USERNAME, null));
        Relay.await(() -> profile.findViewById(R.id.username_update_banner_message) != null);
        TextView banner = profile.findViewById(R.id.username_update_banner_message);
        // The banner text ends with the username link built from the saved name.
        assertEquals("str0220 syrinex://username/sam_1", banner.getText().toString());
        // Tapping the banner reopens the username sheet as the newest fragment; its close button
        // then hides the banner.
        profile.bannerContainer.performClick();
        profile.getSupportFragmentManager().executePendingTransactions();
        assertTrue(profile.getSupportFragmentManager().getFragments().get(profile.getSupportFragmentManager().getFragments().size() - 1) instanceof SetUsernameBottomSheet);
        profile.findViewById(R.id.username_update_banner_close_cta).performClick();
        assertEquals(android.view.View.GONE, profile.bannerContainer.getVisibility());
    }

    @Test
    public void usernameLengthAndPatternRules() throws Exception {
        SetUsernameBottomSheet sheet = openUsername(open(R.id.settings_profile, ProfileInfoActivity.class));
        // Two characters are too short and 31 too long. A space, and two dots in a row, each break
        // the allowed pattern.
        assertEquals("str1d96", trySave(sheet, "ab"));
        assertEquals("str1d95", trySave(sheet, "a234567890123456789012345678901"));
        assertEquals("str1d94", trySave(sheet, "Sam Smith"));
        assertEquals("str1d94", trySave(sheet, "sam..smith"));
    }

    /** Home → Settings → Privacy → the given setting: chooses option and taps done. */
    private void choosePrivacy(int setting, Class<? extends app.activity.PrivacyActivityBase> type, int option) throws Exception {
        SettingsPrivacy privacy = open(R.id.settings_privacy, SettingsPrivacy.class);
        privacy.findViewById(setting).performClick();
        app.activity.PrivacyActivityBase screen = Relay.next(privacy, type);
        // Waits until the privacy screen has loaded its current setting, so the tap changes the
        // loaded choice rather than being overwritten.
        Relay.await(screen::isLoaded);
        screen.findViewById(option).performClick();
        screen.findViewById(R.id.privacy_done).performClick();
        // Done saves the choice and finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyChoicesAreHonouredByTheServer() throws Exception {
        // ME as a RelayPeer acts directly against the server, setting an about and messaging one
        // peer before any privacy change.
        RelayPeer me = relay.peer(Relay.ME);
        RelayPeer alice = relay.peer("15550000002");
        me.setAbout("Hi");
        me.send("15550000002", "hello");
        assertEquals("Hi", alice.aboutOf(Relay.ME));
        choosePrivacy(R.id.privacy_about, AboutStatusPrivacyActivity.class, R.id.privacy_contacts);
        Relay.await(() -> {
            try {
                return "".equals(relay.peer("15550000003").aboutOf(Relay.ME));
            } catch (java.io.IOException e) {
                return false;
            }
        });
        // With contacts-only, the messaged peer still reads the about, while an unrelated number
        // gets an empty string.
        assertEquals("Hi", alice.aboutOf(Relay.ME));
        choosePrivacy(R.id.privacy_group_add, GroupAddPrivacyActivity.class, R.id.privacy_nobody);
        // Polls by having the peer create a group naming ME and reading the last receipt. Element
        // 0 is the group id and element 3 the members, which must leave ME out once nobody may add
        // ME.
        Relay.await(() -> {
            try {
                alice.createGroup("g-1", "Trip", 10, Relay.ME);
                alice.receive();
                String[] group = alice.receipts.get(alice.receipts.size() - 1);
                return "g-1".equals(group[0]) && !group[3].contains(Relay.ME);
            } catch (java.io.IOException e) {
                return false;
            }
        });
    }

    @Test
    public void callingPrivacyOpensBehindItsFlagAndSaves() {
        // The flag_5611 key in ab_props gates the calling privacy screen. With it set, the row
        // opens the screen; cleared, the same intent yields a screen that finishes at once.
        home.getSharedPreferences("ab_props", 0).edit().putBoolean("flag_5611", true).commit();
        SettingsPrivacy privacy = open(R.id.settings_privacy, SettingsPrivacy.class);
        privacy.findViewById(R.id.privacy_calls).performClick();
        Intent toCalls = Shadows.shadowOf(privacy).getNextStartedActivity();
        com.syrinex.settings.SettingsCallingPrivacyActivity calls = Robolectric.buildActivity(com.syrinex.settings.SettingsCallingPrivacyActivity.class, toCalls).setup().get();
        calls.findViewById(R.id.calling_privacy_silence).performClick();
        // The silence toggle saves PREF_SILENCE as true in the me manager's preferences.
        assertTrue(calls.meManager.prefs.getBoolean(com.syrinex.settings.SettingsCallingPrivacyActivity.PREF_SILENCE, false));
        home.getSharedPreferences("ab_props", 0).edit().putBoolean("flag_5611", false).commit();
        assertTrue(Robolectric.buildActivity(com.syrinex.settings.SettingsCallingPrivacyActivity.class, toCalls).setup().get().isFinishing());
    }

    private NotificationPermissionBottomSheet permissionSheet(Settings settings) {
        settings.findViewById(R.id.settings_notifications).performClick();
        settings.getSupportFragmentManager().executePendingTransactions();
        // The sheet is read as the activity's first fragment.
        return (NotificationPermissionBottomSheet) settings.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void notificationPermissionSheetAsksOrCloses() {
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_settings));
        Settings settings = Relay.next(home, Settings.class);
        assertEquals("Notifications", ((TextView) settings.findViewById(R.id.settings_notifications)).getText().toString());
        NotificationPermissionBottomSheet sheet = permissionSheet(settings);
        // The design system's text layout: title, text, then allow and not now.
        ViewGroup layout = (ViewGroup) sheet.getView();
        assertEquals("Turn on notifications", ((TextView) layout.getChildAt(0)).getText().toString());
        // Allow sets state 2, requests POST_NOTIFICATIONS and dismisses the sheet.
        layout.getChildAt(2).performClick();
        settings.getSupportFragmentManager().executePendingTransactions();
        assertEquals(2, sheet.state);
        assertTrue(java.util.Arrays.asList(Shadows.shadowOf(settings).getLastRequestedPermission().requestedPermissions).contains("android.permission.POST_NOTIFICATIONS"));
        assertTrue(!sheet.isAdded());
        // A fresh sheet is needed because the first one was dismissed.
        sheet = permissionSheet(settings);
        ((ViewGroup) sheet.getView()).getChildAt(3).performClick();
        settings.getSupportFragmentManager().executePendingTransactions();
        // Not now sets state 1 and dismisses the sheet without any request.
        assertEquals(1, sheet.state);
        assertTrue(!sheet.isAdded());
    }
}
