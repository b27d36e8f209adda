/*
 * Exercises the channel screens that open from home's Updates tab, with the server reached through
 * Relay and a second user, Alice, who creates channels, posts, adds admins and reads channel
 * records back from the server. Setup starts the app, takes the ChannelStore from the component
 * graph and opens home on the Updates tab. The texts and rows helpers flatten a view tree into a
 * string of the form "text;" so that whole lists can be compared in one assert, open clicks a view
 * and builds the activity it started, and info walks from the directory to a channel's info
 * screen. Server state is checked through alice.channel, whose string results are searched for
 * form-encoded or tab-separated values.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrinex.newsletter.ChannelActivity;
import com.syrinex.newsletter.NewsletterInfoActivity;
import com.syrinex.newsletter.ui.NewsletterCreationActivity;
import com.syrinex.newsletter.ui.directory.NewsletterDirectoryActivity;
import com.syrinex.newsletter.ui.profilephoto.ViewNewsletterProfilePhoto;
import com.syrinex.newsletter.ui.settings.NewsletterSettingsActivity;
import com.syrinex.newsletter.ui.waitlist.NewsletterWaitListActivity;
import com.syrinex.product.newsletterenforcements.alerts.NewsletterAlertsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.activity.AlertCardListAdapter;
import app.activity.ChannelStore;
import app.activity.GeneratedComponentManager;
import app.activity.NewsletterJid;
import app.activity.SingletonHolder;
import app.activity.UpdatesFragment;
import relay.RelayPeer;

/** Channels from home's Updates tab, with the channels on the relay stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    /**
     * Alice's phone number, used to get her peer on the relay.
     */
    private static final String ALICE = "15550000002";
    private Relay relay;
    private RelayPeer alice;
    private Context app;
    private ChannelStore store;
    private HomeActivity home;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        // The application context returned here is kept for resource strings and SharedPreferences
        // lookups in the tests.
        app = relay.startApp();
        // The same ChannelStore instance the app uses, so tests can create and follow channels
        // without the UI.
        store = (ChannelStore) ((SingletonHolder) ((GeneratedComponentManager) app).generatedComponent()).channelStoreProvider.get();
        alice = relay.peer(ALICE);
        openUpdatesTab();
    }

    private void openUpdatesTab() {
        // Builds a new HomeActivity each time, so the Updates tab loads what the server holds at
        // that moment.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Passing false jumps straight to the Updates page without a scroll animation.
        home.pager.setCurrentItem(HomeActivity.TAB_UPDATES, false);
        // Runs pending main-looper work so the Updates fragment has created its view before tests
        // read it.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    private View tab() {
        // Finds the UpdatesFragment among home's fragments; get() throws if it is missing and
        // requireView throws if it has no view yet.
        return ((UpdatesFragment) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UpdatesFragment).findFirst().get()).requireView();
    }

    private static String texts(ViewGroup list) {
        // Walks the tree depth first, appending each visible TextView's text followed by ";", so a
        // list with rows "A" and "B" gives "A;B;".
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // A GONE child is skipped along with its whole subtree, so hidden badges and buttons
            // leave no trace in the string.
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // Buttons extend TextView, so their labels are included; other non-group views
            // contribute nothing.
            texts.append(child instanceof ViewGroup ? texts((ViewGroup) child) : child instanceof TextView ? ((TextView) child).getText() + ";" : "");
        }
        return texts.toString();
    }

    /** A list's rows as laid out now, their texts. */
    private static String rows(RecyclerView list) {
        // A RecyclerView only creates its child rows during measure and layout, so an exact 1000
        // by 2000 pass is forced before the children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return texts(list);
    }

    /** Clicks a view on a screen and starts the screen it opened. */
    private static <T extends Activity> ActivityController<T> open(Activity from, int id, Class<T> screen) {
        // Clicks the view, checks that the started intent targets the expected screen, and builds
        // that screen through setup.
        from.findViewById(id).performClick();
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Opens the channel's info as a user does: Updates, find channels, its row (unfollowed), the channel's menu. */
    private ActivityController<NewsletterInfoActivity> info(String id) throws Exception {
        // The directory is opened from home, the same way a user who does not yet follow the
        // channel finds it.
        home.findViewById(R.id.updates_find_channels).performClick();
        NewsletterDirectoryActivity directory = Robolectric.buildActivity(NewsletterDirectoryActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = directory.findViewById(R.id.directory_list);
        // Three items: a header, the channel and the create prompt, as the directory test shows.
        Relay.await(() -> list.getAdapter().getItemCount() == 3);
        // Lays the list out so that child 1, the channel row, exists and can be clicked.
        rows(list);
        list.getChildAt(1).performClick();
        // Waits until the row click has started an activity before taking its intent.
        Relay.await(() -> Shadows.shadowOf(directory).peekNextStartedActivity() != null);
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, Shadows.shadowOf(directory).getNextStartedActivity()).setup().get();
        // The channel screen's title matches the name the store holds for that id, so the store
        // knows the channel even though the user does not follow it.
        assertEquals(store.get(new NewsletterJid(id)).name, channel.getTitle().toString());
        channel.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_channel_info));
        ActivityController<NewsletterInfoActivity> info = Robolectric.buildActivity(NewsletterInfoActivity.class, Shadows.shadowOf(channel).getNextStartedActivity()).setup();
        RecyclerView admins = info.get().findViewById(R.id.channel_admins);
        // Returns only once the admins list holds more than one item, so callers can read the rows
        // at once.
        Relay.await(() -> admins.getAdapter().getItemCount() > 1);
        return info;
    }

    @Test
    public void createChannelFromTheUpdatesTabRefusesAnEmptyNameThenOpensTheNewChannel() throws Exception {
        NewsletterCreationActivity create = open(home, R.id.updates_create_channel, NewsletterCreationActivity.class).get();
        // Creating with an empty name is refused and shows the error string in place.
        create.findViewById(R.id.channel_create_button).performClick();
        assertEquals(app.getString(R.string.str13b3), ((TextView) create.findViewById(R.id.channel_create_error)).getText().toString());

        ((EditText) create.findViewById(R.id.channel_create_name)).setText("Cycling news");
        create.findViewById(R.id.channel_create_button).performClick();
        // A valid name creates the channel and finishes the creation screen.
        Relay.await(create::isFinishing);
        Intent channel = Shadows.shadowOf(create).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), channel.getComponent().getClassName());
        // The new channel is followed and shows in the Updates tab's followed list.
        assertEquals("Cycling news;", texts(tab().findViewById(R.id.updates_followed_channels)));
        // The server's record holds the name form-encoded, with the space as "+".
        assertTrue(alice.channel("get", channel.getStringExtra("jid")).contains("Cycling+news"));
    }

    @Test
    public void directoryListsTheServersChannelsFollowsAndUnfollowsAndOpensARow() throws Exception {
        // Alice creates the channel with an empty description, and the user does not follow it.
        alice.createChannel("Alice daily", "");
        // A fresh home is needed so the Updates tab loads the channel that now exists on the
        // server.
        openUpdatesTab();
        home.findViewById(R.id.updates_find_channels).performClick();
        ViewGroup recommended = tab().findViewById(R.id.updates_recommended_channels);
        // The channel the user does not follow shows in the Updates tab's recommended list.
        Relay.await(() -> texts(recommended).equals("Alice daily;"));
        NewsletterDirectoryActivity directory = Robolectric.buildActivity(NewsletterDirectoryActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = directory.findViewById(R.id.directory_list);
        Relay.await(() -> list.getAdapter().getItemCount() == 3);
        // The directory shows the header, Alice's channel with 0 followers, and the prompt to
        // create a channel.
        assertEquals("Channels;Alice daily;0 followers;Have something to share?;Create channel;", rows(list));

        // The quick follow icon on the channel row follows it without opening the channel.
        list.getChildAt(1).findViewById(R.id.quick_follow_icon).performClick();
        Relay.await(() -> texts(tab().findViewById(R.id.updates_followed_channels)).equals("Alice daily;"));
        // Once followed, the channel leaves the recommended list.
        Relay.await(() -> texts(recommended).isEmpty());
        // The server's tab-separated record now carries a field of exactly 1.
        assertTrue(alice.channel("get", "newsletter1").contains("\t1\t"));
        // The row's count uses the singular "follower" once there is one.
        assertTrue(rows(list).contains("1 follower;"));
        // A second tap on the same icon unfollows.
        list.getChildAt(1).findViewById(R.id.quick_follow_icon).performClick();
        Relay.await(() -> texts(tab().findViewById(R.id.updates_followed_channels)).isEmpty());
    }

    @Test
    public void theOwnerPostsAndAFollowerSeesThePostsThroughTheServer() throws Exception {
        // A channel the store creates is owned by the user; its id is passed to the screen as the
        // "jid" extra.
        String mine = store.create("My channel", "").jid.user;
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, new Intent().putExtra("jid", mine)).setup().get();
        ((EditText) channel.findViewById(R.id.channel_post_input)).setText("First post");
        channel.findViewById(R.id.channel_post_send).performClick();
        // The sent post shows in the owner's list.
        Relay.await(() -> channel.posts.getCount() == 1);
        // The server holds the post text form-encoded.
        assertTrue(alice.channel("posts", mine).contains("First+post"));

        String hers = alice.createChannel("Alice daily", "");
        alice.channel("post", hers, "text", "Good morning");
        // The user follows Alice's channel through the store, not the UI.
        store.follow(new NewsletterJid(hers), true);
        ChannelActivity follower = Robolectric.buildActivity(ChannelActivity.class, new Intent().putExtra("jid", hers)).setup().get();
        Relay.await(() -> follower.posts.getCount() == 1);
        // Alice's post is read from the server into the follower's list.
        assertEquals("Good morning", follower.posts.getItem(0));
        // A follower who is not the owner gets no send button.
        assertEquals(View.GONE, follower.findViewById(R.id.channel_post_send).getVisibility());
    }

    @Test
    public void channelInfoShowsTheDescriptionAsItChangesAndSearchesTheAdmins() throws Exception {
        String id = alice.createChannel("Alice daily", "Morning news");
        // Makes the user an admin beside Alice, so the admins list has two rows.
        alice.channel("addadmin", id, "user", Relay.ME);
        ActivityController<NewsletterInfoActivity> controller = info(id);
        NewsletterInfoActivity info = controller.get();
        RecyclerView admins = info.findViewById(R.id.channel_admins);
        // The info card's status line shows the channel's description.
        assertEquals("Morning news", info.infoCard.card.statusView.getText().toString());
        // Alice is shown by number, as no contact is saved for her in this test, and the user's
        // row reads "You" with its extra lines and an admin label.
        assertEquals("15550000002;You;str13cd;Admin;", rows(admins));

        alice.channel("describe", id, "description", "Evening news");
        // Pausing and resuming the info screen makes it read the channel again, picking up the new
        // description.
        controller.pause().resume();
        Relay.await(() -> "Evening news".equals(info.infoCard.card.statusView.getText().toString()));

        ((EditText) info.findViewById(R.id.channel_admin_search)).setText("0002");
        // The search matches admins by number, so "0002" keeps only Alice.
        assertEquals("15550000002;", rows(admins));
        ((EditText) info.findViewById(R.id.channel_admin_search)).setText("zed");
        // With no match, the list shows one row whose text is the resource string formatted with
        // the query.
        assertEquals(app.getString(R.string.str1ce4, "zed") + ";", rows(admins));
        // The user's own row, now bound on the row that showed Alice (who has no about text).
        ((EditText) info.findViewById(R.id.channel_admin_search)).setText("0001");
        // The user's number ends in 0001, so only the user's row remains.
        assertEquals("You;str13cd;Admin;", rows(admins));
    }

    @Test
    public void alertsListTheServersAlertsAndANewOneArrivesByADiff() throws Exception {
        String id = alice.createChannel("Alice daily", "");
        // The alert is added on the server before the info screen opens, so the screen's first
        // load finds it.
        relay.server.addAlert(id, "Reported for spam");
        NewsletterInfoActivity info = info(id).get();
        // The alerts entry marks unseen alerts with "(new)".
        Relay.await(() -> ((TextView) info.findViewById(R.id.channel_alerts)).getText().toString().equals("Alerts (new)"));
        ActivityController<NewsletterAlertsActivity> alerts = open(info, R.id.channel_alerts, NewsletterAlertsActivity.class);
        RecyclerView list = alerts.get().findViewById(R.id.alerts_list);
        Relay.await(() -> list.getAdapter().getItemCount() == 1);

        // A second alert arrives on the server while the alerts screen is open.
        relay.server.addAlert(id, "Name changed");
        // The observer fails the test on a full onChanged refresh and requires a single insert at
        // index 1, after the existing alert.
        RecyclerView.AdapterDataObserver told = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                assertEquals(1, start);
                assertEquals(1, count);
            }

            @Override
            public void onChanged() {
                throw new AssertionError("the whole list was replaced");
            }
        };
        list.getAdapter().registerAdapterDataObserver(told);
        // Pausing and resuming the alerts screen fetches the alerts again, and the list must
        // update by a diff.
        alerts.pause().resume();
        Relay.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Reported for spam;Name changed;", rows(list));
        // Both alerts are recorded as seen in the alert preferences file; a missing set would
        // return null and fail here.
        assertEquals(2, app.getSharedPreferences("com.syrinex_alert_framework_preferences", 0).getStringSet("seen_alerts", null).size());
    }

    @Test
    public void settingsKeepTheDisplayModeAndMediaCacheAndTheWaitListKeepsTheChoice() throws Exception {
        // With flag_5625 set in ab_props the media cache option is shown; the end of the test
        // clears the flag and checks that it is hidden.
        app.getSharedPreferences("ab_props", 0).edit().putBoolean("flag_5625", true).commit();
        NewsletterInfoActivity info = info(alice.createChannel("Alice daily", "")).get();
        NewsletterSettingsActivity settings = open(info, R.id.channel_settings, NewsletterSettingsActivity.class).get();
        settings.findViewById(R.id.channel_display_none).performClick();
        settings.findViewById(R.id.channel_media_cache).performClick();
        // The settings screen is rebuilt from its own intent to show that both choices persist
        // across instances.
        settings.finish();
        settings = Robolectric.buildActivity(NewsletterSettingsActivity.class, settings.getIntent()).setup().get();
        // The summary line reflects the display mode chosen above and the media cache toggled on.
        assertEquals("Media: NONE, media cache: true", ((TextView) settings.findViewById(R.id.channel_settings_shown)).getText().toString());

        NewsletterWaitListActivity waitList = open(settings, R.id.channel_wait_list, NewsletterWaitListActivity.class).get();
        waitList.findViewById(R.id.wait_list_subscribe).performClick();
        // The package name followed by "_preferences" is the default SharedPreferences file.
        android.content.SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        assertTrue(prefs.getBoolean("newsletter_wait_list_subscription", false));
        waitList.findViewById(R.id.wait_list_dismiss).performClick();
        // The default of true makes this assert fail unless dismissing wrote false.
        assertFalse(prefs.getBoolean("newsletter_wait_list_subscription", true));
        assertTrue(waitList.isFinishing());

        app.getSharedPreferences("ab_props", 0).edit().putBoolean("flag_5625", false).commit();
        // Built again with the flag now off.
        settings = Robolectric.buildActivity(NewsletterSettingsActivity.class, settings.getIntent()).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.channel_media_cache).getVisibility());
    }

    @Test
    public void theOwnerSetsThePhotoOnTheServerAndTheScreenClosesWithOk() throws Exception {
        String mine = store.create("My channel", "").jid.user;
        NewsletterInfoActivity info = info(mine).get();
        info.findViewById(R.id.channel_photo).performClick();
        Intent photoIntent = Shadows.shadowOf(info).getNextStartedActivity();
        // With the open_pic_selection_sheet extra the photo screen asks for content at once
        // through ACTION_GET_CONTENT.
        ViewNewsletterProfilePhoto asked = Robolectric.buildActivity(ViewNewsletterProfilePhoto.class, new Intent(photoIntent).putExtra("open_pic_selection_sheet", true)).setup().get();
        assertEquals(Intent.ACTION_GET_CONTENT, Shadows.shadowOf(asked).getNextStartedActivity().getAction());

        // The same intent without that extra opens the photo screen on its own.
        ViewNewsletterProfilePhoto photo = Robolectric.buildActivity(ViewNewsletterProfilePhoto.class, photoIntent).setup().get();
        File empty = File.createTempFile("photo", ".jpg");
        // An empty file is refused: the screen shows the failure toast and stays open.
        pick(photo, empty);
        Relay.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.channel_photo_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(photo.isFinishing());

        File picture = File.createTempFile("photo", ".jpg");
        // Three bytes are enough for the upload to succeed.
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        pick(photo, picture);
        Relay.await(photo::isFinishing);
        // A successful upload finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(photo).getResultCode());
        // The server's tab-separated record now ends with a field of 1.
        assertTrue(alice.channel("get", mine).trim().endsWith("\t1"));
    }

    /**
     * Clicks the change button, takes the intent it started and answers it with RESULT_OK and the
     * file's Uri, as a picker would.
     */
    private static void pick(Activity screen, File file) {
        screen.findViewById(R.id.channel_photo_change).performClick();
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void theCreatorPrivacyLinkOpensInTheBrowser() throws Exception {
        NewsletterInfoActivity info = info(alice.createChannel("Alice daily", "")).get();
        // The creator privacy entry opens a bottom sheet tagged "creator_privacy".
        info.findViewById(R.id.channel_creator_privacy).performClick();
        // Runs the fragment transaction so the sheet can be found by its tag.
        ShadowLooper.idleMainLooper();
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) info.getSupportFragmentManager().findFragmentByTag("creator_privacy");
        sheet.requireView().findViewById(R.id.creator_privacy_link).performClick();
        Intent browser = Shadows.shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link opens in the browser at a path under the relay server's URL.
        assertEquals(relay.server.url() + "/help/channels/creator-privacy", browser.getDataString());
    }
}
