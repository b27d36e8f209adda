/*
 * Drives home's Updates tab as a user would and checks which share and channel banners show. The
 * answer depends on whether a name is stored under FbUnlinkingManager.PREF_NAME, whether a status
 * was posted, and whether a channel exists or has posts. startHome starts the app, keeps its graph
 * and opens home on Updates; stopRelay closes the relay. view looks a view up in the updates
 * fragment, and shown gives a banner's text only when it really appears on screen. postStatus
 * posts through the text status composer. The steps depend on order: the channel made early is
 * reopened near the end from its saved intent.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.syrinex.newsletter.ChannelActivity;
import com.syrinex.newsletter.ui.NewsletterCreationActivity;
import com.syrinex.textstatuscomposer.TextStatusComposerActivity;
import com.syrinex.xfamily.accountlinking.ui.AccountLinkingNativeAuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.activity.Observable;
import app.activity.BundleHelper;
import app.activity.FbUnlinkingManager;
import app.activity.GeneratedComponentManager;
import app.activity.MessageSender;
import app.activity.ObserverIterators;
import app.activity.SingletonHolder;

/** The Updates tab's banners as a user sees them: share banners by linked state and channel updates, advertise once, crossposting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h640dp") // A phone's height: the tab, which does not scroll, fits above the strip.
public class UpdatesBannersTest {
    private Relay relay;
    private SingletonHolder graph;
    /**
     * A controller rather than the activity, so the test can destroy this home and open a fresh
     * one.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        // The context from startApp is a GeneratedComponentManager, and its generated component is
        // the SingletonHolder graph.
        graph = (SingletonHolder) ((GeneratedComponentManager) relay.startApp()).generatedComponent();
        home = openHome();
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /** Opens home and taps "Updates" in its tab strip. */
    private static ActivityController<HomeActivity> openHome() {
        // setup takes the activity through create, start and resume.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Lets posts delayed by the first layout run before the tab strip is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((ViewGroup) ((TabLayout) home.get().findViewById(R.id.tabs)).getChildAt(0)).getChildAt(HomeActivity.TAB_UPDATES).performClick();
        // Lets the tab selection and the pager move that it starts run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The pager's scroll moves on as a drawn frame does.
        home.get().pager.computeScroll();
        return home;
    }

    private View view(int id) {
        // The lookup runs on each call, so after openHome replaces home it reads the new
        // activity's fragment.
        return StatusTest.updates(home.get()).requireView().findViewById(id);
    }

    /** A banner's text when it is on screen and its text is not cut at its top, else null. */
    private String shown(int id) {
        // Applies pending banner updates before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View banner = view(id);
        // A banner that is a ViewGroup keeps its text as its first child.
        TextView text = (TextView) (banner instanceof ViewGroup ? ((ViewGroup) banner).getChildAt(0) : banner);
        // isShown needs the view and all its ancestors visible, getGlobalVisibleRect needs part of
        // it on screen, and a negative top padding means the text is cut at its top. Failing any
        // check gives null.
        return text != null && text.isShown() && text.getGlobalVisibleRect(new Rect()) && text.getTotalPaddingTop() >= 0 ? text.getText().toString() : null;
    }

    private void postStatus(String text) throws Exception {
        // The tap only records the composer intent; the test builds that activity itself from it.
        view(R.id.my_status_row).performClick();
        Intent compose = Shadows.shadowOf(home.get()).getNextStartedActivity();
        TextStatusComposerActivity composer = Robolectric.buildActivity(TextStatusComposerActivity.class, compose).setup().get();
        composer.entryView.setText(text);
        composer.findViewById(R.id.send).performClick();
        // Blocks until an empty task on MessageSender.NETWORK has finished, then idles the main
        // looper so results posted back are applied.
        MessageSender.NETWORK.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theBannersShowTheirTextsByLinkedStateAndChannelUpdatesAndADismissedOneStaysAway() throws Exception {
        // With no name stored and no status, the account-linking upsell shows the link-account
        // text.
        assertEquals(home.get().getString(R.string.crossposting_link_account), shown(R.id.crossposting_updates_xfamily_upsell_stub));
        view(R.id.crossposting_updates_xfamily_upsell_stub).performClick();
        // Tapping the upsell starts account linking.
        assertEquals(AccountLinkingNativeAuthActivity.class.getName(), Shadows.shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        // The crossposting banner stays hidden while no name is stored.
        assertNull(shown(R.id.crossposting_stub));
        postStatus("First");
        assertEquals(home.get().getString(R.string.crossposting_link_account), shown(R.id.updates_unlinked_share_banner));
        // The advertise banner shows on this first home; the second home checks that it stays
        // gone.
        assertEquals(View.VISIBLE, view(R.id.updates_advertise_banner).getVisibility());

        // A channel made: its banner takes the status one's place, below the empty list; a tap dismisses it.
        view(R.id.updates_create_channel).performClick();
        // Builds the creation screen from the intent that the tap recorded on home.
        NewsletterCreationActivity create = Robolectric.buildActivity(NewsletterCreationActivity.class, Shadows.shadowOf(home.get()).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(R.id.channel_create_name)).setText("My channel");
        create.findViewById(R.id.channel_create_button).performClick();
        // Creating the channel completes asynchronously, so the test waits until the screen
        // finishes.
        Relay.await(create::isFinishing);
        // The intent to the new channel is kept so its post screen can be opened later.
        Intent channel = Shadows.shadowOf(create).getNextStartedActivity();
        assertNull(shown(R.id.updates_unlinked_share_banner));
        assertEquals(home.get().getString(R.string.updates_channel_link_account), shown(R.id.updates_channel_unlinked_share_alt_banner));
        view(R.id.updates_channel_unlinked_share_alt_banner).performClick();
        // After the tap, the channel banner no longer shows.
        assertNull(shown(R.id.updates_channel_unlinked_share_alt_banner));

        // A stored name counts as a linked account for the banners.
        BundleHelper.getPreferences(home.get()).edit().putString(FbUnlinkingManager.PREF_NAME, "Ann Lee").commit();
        home.pause().stop().destroy();
        // Destroying home must remove its observers from the newsletter list registry, so the old
        // fragment gets no further updates.
        assertFalse(ObserverIterators.observers((Observable) graph.newsletterListRegistryProvider.get()).hasNext());
        home = openHome();
        // Shown once on the first home, the advertise banner stays gone on this one.
        assertEquals(View.GONE, view(R.id.updates_advertise_banner).getVisibility());
        // Once linked, the crossposting banner offers to share the status and the upsell is
        // hidden.
        assertEquals(home.get().getString(R.string.crossposting_share_status), shown(R.id.crossposting_stub));
        assertNull(shown(R.id.crossposting_updates_xfamily_upsell_stub));
        postStatus("Second");
        assertEquals(home.get().getString(R.string.crossposting_share_status), shown(R.id.updates_linked_share_banner));

        // Unlinked again, a post to the channel makes its banner due; dismissed before, it stays away.
        BundleHelper.getPreferences(home.get()).edit().remove(FbUnlinkingManager.PREF_NAME).commit();
        // Reopens the channel from the intent kept when it was created.
        ChannelActivity posts = Robolectric.buildActivity(ChannelActivity.class, channel).setup().get();
        ((EditText) posts.findViewById(R.id.channel_post_input)).setText("First post");
        posts.findViewById(R.id.channel_post_send).performClick();
        // Waits until the sent post is listed.
        Relay.await(() -> posts.posts.getCount() == 1);
        assertNull(shown(R.id.updates_linked_share_banner));
        // The channel banner is due again, but it was dismissed earlier, so it stays hidden.
        assertNull(shown(R.id.updates_channel_unlinked_share_alt_banner));
    }
}
