/*
 * Opens the linked-accounts screen through the home menu, Settings and the linked-accounts row,
 * and checks linking and unlinking against relay.server and the preferences file where
 * FbUnlinkingManager keeps PREF_NAME and PREF_TOKEN. openLinkedAccounts builds a fresh chain on
 * each call, so a second opening reads what the first one stored. idleUntil drains the main looper
 * on each poll, for conditions that hold only after posted UI work has run. The class runs in
 * native graphics mode, which the first test relies on when it reads a pixel of the loaded photo.
 */
package com.syrinex.xfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.syrinex.HomeActivity;
import com.syrinex.R;
import com.syrinex.Relay;
import com.syrinex.settings.Settings;
import com.syrinex.wds.components.profilephoto.WDSProfilePhoto;
import com.syrinex.xfamily.accountlinking.ui.AccountLinkingNativeAuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.activity.FbUnlinkingManager;

/** Settings → linked accounts: linking through the sign-in stand-in, and the token check before unlinking. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class LinkedAccountsTest {
    private Relay relay;
    private Context app;
    private SharedPreferences prefs;

    @Before
    public void start() throws Exception {
        relay = new Relay();
        app = relay.startApp();
        // The package name plus "_preferences" is the name Android uses for an app's default
        // shared preferences; the asserts read this file.
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @After
    public void stop() {
        relay.close();
    }

    private AccountLinkingNativeAuthActivity openLinkedAccounts() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_settings));
        Settings settings = Robolectric.buildActivity(Settings.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.settings_linked_accounts).performClick();
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(AccountLinkingNativeAuthActivity.class, next).setup().get();
    }

    /**
     * Without draining the main looper before each check, posted UI updates would never run and
     * the condition could not turn true.
     */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        Relay.await(() -> {
            ShadowLooper.idleMainLooper();
            return condition.getAsBoolean();
        });
    }

    @Test
    public void linkingShowsTheSignedInAccountWithItsPhotoAndBadgeThenUnlinkingDropsIt() throws Exception {
        // The server signs Relay.ME in as "Ada Lovelace" before the screen opens, so the consent
        // screen loads that name.
        relay.server.signInSocialUser(Relay.ME, "Ada Lovelace");
        AccountLinkingNativeAuthActivity consent = openLinkedAccounts();
        TextView name = consent.findViewById(R.id.fb_user_full_name);
        idleUntil(() -> "Ada Lovelace".contentEquals(name.getText()));
        WDSProfilePhoto photo = consent.findViewById(R.id.profile_picture_image);
        // The badge exists at once; the photo arrives later, so it is waited for.
        assertNotNull(photo.profileBadge);
        // The photo, not the shimmer placeholder (also a bitmap): the graph's one-colour picture.
        idleUntil(() -> photo.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF1877F2);
        // On an unlinked screen the action links, finishes the screen and stores the account's
        // name.
        consent.findViewById(R.id.account_linking_action).performClick();
        assertTrue(consent.isFinishing());
        assertEquals("Ada Lovelace", prefs.getString(FbUnlinkingManager.PREF_NAME, null));

        // The reopened screen shows the stored name, and its action now unlinks, which clears the
        // stored token once it finishes.
        AccountLinkingNativeAuthActivity linked = openLinkedAccounts();
        assertEquals("Ada Lovelace", ((TextView) linked.findViewById(R.id.fb_user_full_name)).getText().toString());
        linked.findViewById(R.id.account_linking_action).performClick();
        idleUntil(linked::isFinishing);
        assertNull(prefs.getString(FbUnlinkingManager.PREF_TOKEN, null));
    }

    @Test
    public void unlinkingKeepsTheLinkWhenTheTokenCheckFails() throws Exception {
        // A stored token and name make the screen open as linked; the server rejects the token, so
        // unlinking only shows the error toast.
        prefs.edit().putString(FbUnlinkingManager.PREF_TOKEN, "not-a-token").putString(FbUnlinkingManager.PREF_NAME, "Ada").apply();
        AccountLinkingNativeAuthActivity linked = openLinkedAccounts();
        linked.findViewById(R.id.account_linking_action).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid OAuth access token.", ShadowToast.getTextOfLatestToast());

        // No active network from here on.
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The lambda cannot assign a local, so the result code goes into a one-slot array that
        // starts at 99; the wait ends when it changes, and -1 is the code expected offline.
        int[] codes = {99};
        // No HTTP client: offline, no request may be made.
        new FbUnlinkingManager(() -> new app.activity.GraphApiClient(new app.activity.NetworkConnectivity(app), null), prefs).unlink(result -> codes[0] = result.code);
        idleUntil(() -> codes[0] != 99);
        assertEquals(-1, codes[0]);

        // Connected over Wi-Fi again, but with the relay closed the request cannot reach the
        // server: the screen stays open and the stored name stays.
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        relay.close();
        linked.findViewById(R.id.account_linking_action).performClick();
        idleUntil(() -> "Could not reach your linked account".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(linked.isFinishing());
        assertEquals("Ada", prefs.getString(FbUnlinkingManager.PREF_NAME, null));
    }
}
