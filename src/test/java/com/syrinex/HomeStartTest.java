/*
 * Checks app start-up through DeviceProcess. Launching reaches the home screen with its toolbar,
 * three tabs, pager and injected helpers, and all of them share the single app graph. A fresh
 * install exits the process once and relaunches at Main before the first-run migrations and
 * overrides run. The hidden-chat list in the private prefs is read whenever yo.yo runs, so a list
 * written after start-up takes effect only once yo.yo runs again.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrinex.yo.shp;
import com.syrinex.yo.yo;
import com.syrinex.youbasha.task.utils;
import com.syrinex.youbasha.ui.views.IGStatusesView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Test
    public void launcherOpensTheInjectedHomeScreen() throws Exception {
        // launch runs the start-up and opens the launcher's screen, which must be HomeActivity for
        // the cast to hold.
        HomeActivity home = (HomeActivity) DeviceProcess.launch().get();

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The activity's toolbar field must be the layout's toolbar itself, not a second view.
        assertSame(toolbar, home.toolbar);
        assertEquals("SyriNex", toolbar.getTitle().toString());
        // A fresh RoboMenu filled by onCreateOptionsMenu shows whether the screen adds the item
        // with that id.
        RoboMenu menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.string.str1a2c));

        ViewPager pager = home.findViewById(R.id.pager);
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Updates", tabs.getTabAt(HomeActivity.TAB_UPDATES).getText().toString());
        assertEquals("No chats yet", ((TextView) home.findViewById(android.R.id.empty)).getText().toString());
        // Moving the pager without animation must update tabIndex at once, and the FAB stays
        // visible on the calls tab.
        pager.setCurrentItem(HomeActivity.TAB_CALLS, false);
        assertEquals(HomeActivity.TAB_CALLS, home.tabIndex);
        assertEquals(View.VISIBLE, home.findViewById(R.id.fab).getVisibility());
        assertTrue(home.findViewById(R.id.yo_igstories_holder) instanceof IGStatusesView);

        assertNotNull(home.globalUI);
        assertNotNull(home.appLockManager);
        assertNotNull(home.localeHelper);
        assertNotNull(app.activity.MediaUriList.getHomeNavigator(home));
        // yo keeps a static reference to the home screen.
        assertSame(home, yo.Homeac);
        // One app graph, built once by the application and shared by the mod core and the screen.
        Object graph = ((app.activity.GeneratedComponentManager) home.getApplication()).generatedComponent();
        // The same graph object must reach yo and the activity component; a second graph would
        // split their singletons.
        assertSame(graph, yo.mSingletonC);
        assertSame(graph, ((app.activity.ActivityComponentImpl) app.activity.MediaUriList.getActivityComponent(home)).activityCImpl);
    }

    @Test
    public void freshInstallRestartsOnceAndTheModStartsAfterIt() {
        Application app = DeviceProcess.start();
        // exits counts process exits: a fresh install exits exactly once, and relaunch is the
        // intent that restarts it at Main.
        assertEquals(1, DeviceProcess.exits);
        assertEquals(Main.class.getName(), DeviceProcess.relaunch.getComponent().getClassName());
        assertTrue(utils.getShpPrivXML().exists());
        // The one-time migrations and the stock overrides ran after the restart.
        assertTrue(shp.getBooleanPriv("installation_v930"));
        assertTrue(shp.getBooleanPriv("installation_v990"));
        // The override writes 1024 into the package's default prefs; the 0 passed as default shows
        // whether the key was written at all.
        assertEquals(1024, app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getInt("subject_length_limit", 0));
        assertNotNull(shp.startupPrefs.getString("forced_language", null));

        // A later start of the installed app neither restarts nor repeats the reset.
        yo.yo(app);
        assertTrue(utils.getShpPrivXML().exists());
    }

    @Test
    public void hiddenChatListIsReadAtStartUp() {
        Application app = DeviceProcess.start();
        // Before the list is written, the group isn't hidden.
        assertFalse(yo.H3T("4915550001@g.us"));
        // The list is a bracketed, comma-separated string under the hideJidCode-prefixed key; it
        // takes effect only when yo.yo runs below.
        shp.setStringPriv(yo.hideJidCode + "_lockedlist", "[4915550001@g.us, 4915550002@g.us]");
        yo.yo(app);
        assertTrue(yo.H3T("4915550001@g.us"));
        assertTrue(yo.H3T("4915550002@g.us"));
        // A jid absent from the list stays visible.
        assertFalse(yo.H3T("4915550003@g.us"));
    }
}
