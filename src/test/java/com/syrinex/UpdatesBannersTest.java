package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.syrinex.newsletter.viewmodel.NewsletterListViewModel;
import com.syrinex.textstatuscomposer.TextStatusComposerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.activity.BaseActivity3;
import app.activity.BundleHelper;
import app.activity.FbUnlinkingManager;
import app.activity.GeneratedComponentManager;
import app.activity.MessageData;
import app.activity.MessageInfo;
import app.activity.MessageSender;
import app.activity.ObserverIterators;
import app.activity.SingletonHolder;
import app.activity.StatusJid;
import app.activity.UpdatesBannerTypeAction;
import app.activity.UpdatesBannerTypeSubtype;
import app.activity.UpdatesFragment;

/** The Updates tab's banners (issue 12, job 9): share banners by linked state, advertise once, crossposting, list refresh. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesBannersTest {
    private Relay relay;
    private SingletonHolder graph;
    private ActivityController<HomeActivity> home;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        graph = (SingletonHolder) ((GeneratedComponentManager) relay.startApp()).generatedComponent();
        home = openHome();
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    private static ActivityController<HomeActivity> openHome() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().pager.setCurrentItem(HomeActivity.TAB_UPDATES, false);
        ShadowLooper.idleMainLooper();
        return home;
    }

    private View view(int id) {
        return StatusTest.updates(home.get()).requireView().findViewById(id);
    }

    private void postStatus(String text) throws Exception {
        view(R.id.my_status_row).performClick();
        Intent compose = Shadows.shadowOf(home.get()).getNextStartedActivity();
        TextStatusComposerActivity composer = Robolectric.buildActivity(TextStatusComposerActivity.class, compose).setup().get();
        composer.entryView.setText(text);
        composer.findViewById(R.id.send).performClick();
        MessageSender.NETWORK.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theShareBannerFollowsTheLinkedStateAndADismissedOneStaysAway() throws Exception {
        assertEquals(View.VISIBLE, view(R.id.crossposting_updates_xfamily_upsell_stub).getVisibility());
        assertEquals(View.GONE, view(R.id.crossposting_stub).getVisibility());
        postStatus("First");
        View statusBanner = view(R.id.updates_unlinked_share_banner);
        assertEquals(View.VISIBLE, statusBanner.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.updates_advertise_banner).getVisibility());

        UpdatesFragment updates = StatusTest.updates(home.get());
        new UpdatesBannerTypeAction(updates.viewController, new UpdatesBannerTypeSubtype()).invoke();
        assertEquals(View.GONE, statusBanner.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.updates_channel_unlinked_share_alt_banner).getVisibility());
        view(R.id.updates_channel_unlinked_share_alt_banner).performClick();

        BundleHelper.getPreferences(home.get()).edit().putString(FbUnlinkingManager.PREF_NAME, "Ann Lee").commit();
        home.pause().stop().destroy();
        home = openHome();
        assertEquals(View.GONE, view(R.id.updates_advertise_banner).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.crossposting_stub).getVisibility());
        assertEquals(View.GONE, view(R.id.crossposting_updates_xfamily_upsell_stub).getVisibility());
        postStatus("Second");
        assertEquals(View.VISIBLE, view(R.id.updates_linked_share_banner).getVisibility());

        // The channel banner dismissed before stays away once unlinked again.
        BundleHelper.getPreferences(home.get()).edit().remove(FbUnlinkingManager.PREF_NAME).commit();
        new UpdatesBannerTypeAction(StatusTest.updates(home.get()).viewController, new UpdatesBannerTypeSubtype()).invoke();
        assertEquals(View.GONE, view(R.id.updates_linked_share_banner).getVisibility());
        assertEquals(View.GONE, view(R.id.updates_channel_unlinked_share_alt_banner).getVisibility());
    }

    @Test
    public void theChannelListRegistryRefreshesTheTabWhileItLives() throws Exception {
        BaseActivity3 registry = (BaseActivity3) graph.newsletterListRegistryProvider.get();
        MessageData status = new MessageData(new MessageInfo(StatusJid.INSTANCE, false, "s1"), "Quiet", 1, MessageData.STATE_RECEIVED);
        status.authorJid = new com.syrinex.jid.UserJid("15550000002");
        StatusTest.updates(home.get()).statusStore.add(status);
        ListView list = (ListView) view(android.R.id.list);
        assertEquals(0, list.getAdapter().getCount());

        NewsletterListViewModel.notifyChanged(registry);
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getCount());
        home.pause().stop().destroy();
        assertFalse(ObserverIterators.observers(registry).hasNext());
    }
}
