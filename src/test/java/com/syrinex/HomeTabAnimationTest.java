package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTabAnimationTest {

    @Test
    public void firstLayoutOfHomeRunsTheTabAnimationOnce() throws Exception {
        HomeActivity home = (HomeActivity) DeviceProcess.launch().get();
        ShadowLooper.idleMainLooper();
        AnimatorSet set = home.tabAnimatorSet;
        assertNotNull(set);
        assertTrue(set.getDuration() > 0);

        // A later layout builds nothing new.
        home.contentView.requestLayout();
        ShadowLooper.idleMainLooper();
        assertSame(set, home.tabAnimatorSet);

        // At its end the tabs sit on the content's bottom edge.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View tabs = home.findViewById(R.id.tabs);
        assertEquals(home.contentView.getBottom(), (int) (tabs.getTop() + tabs.getTranslationY()) + tabs.getHeight());
    }
}
