/*
 * Checks home's tab-strip animation: the AnimatorSet built on the first layout is kept across
 * later layouts, and once it ends the strip sits at the bottom of the content view, inside the
 * window, with the FAB and pager ending above it. A touch down and up dispatched through the decor
 * view at the Calls tab's centre must switch tabIndex, which shows the touch reaches the strip and
 * not the pager drawn under it.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorSet;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTabAnimationTest {

    @Test
    public void tabStripEndsInsideTheWindowAndATapOnItSwitchesTheTab() throws Exception {
        HomeActivity home = (HomeActivity) DeviceProcess.launch().get();
        // Running the main looper lets the first layout build the animator set.
        ShadowLooper.idleMainLooper();
        AnimatorSet set = home.tabAnimatorSet;
        assertNotNull(set);
        assertTrue(set.getDuration() > 0);

        // A later layout builds nothing new.
        home.contentView.requestLayout();
        ShadowLooper.idleMainLooper();
        // The same instance after another layout shows that the set is built only once.
        assertSame(set, home.tabAnimatorSet);

        // At its end the strip is on screen: inside the window, at the bottom of the content.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TabLayout tabs = home.findViewById(R.id.tabs);
        View window = home.getWindow().getDecorView();
        int[] at = new int[2];
        tabs.getLocationInWindow(at);
        // The strip's top and bottom both lie within the window height.
        assertTrue(at[1] >= 0 && at[1] + tabs.getHeight() <= window.getHeight());
        int[] content = new int[2];
        home.contentView.getLocationInWindow(content);
        assertEquals(content[1] + home.contentView.getHeight(), at[1] + tabs.getHeight());
        // The FAB and the pages' content end above the strip.
        int stripTop = at[1];
        // For each view, its bottom edge must be at or above the strip's top.
        for (int id : new int[] {R.id.fab, R.id.pager}) {
            View view = home.findViewById(id);
            view.getLocationInWindow(at);
            assertTrue(at[1] + view.getHeight() <= stripTop);
        }

        // A tap where the user sees "Calls" reaches the strip, not the pager drawn under it.
        View calls = ((ViewGroup) tabs.getChildAt(0)).getChildAt(HomeActivity.TAB_CALLS);
        calls.getLocationInWindow(at);
        // The centre of the Calls tab in window coordinates, where a user would tap.
        float x = at[0] + calls.getWidth() / 2f;
        float y = at[1] + calls.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down by 50 ms at the same point, so the pair makes a tap on
        // that tab.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(HomeActivity.TAB_CALLS, home.tabIndex);
    }
}
