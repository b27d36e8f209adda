/*
 * Turns on the app lock with one PIN and gives the hidden chats a different PIN. It then launches
 * the app and expects the PIN lock screen first. A short PIN, the hidden-chat PIN and a near miss
 * must each leave the screen open and start nothing. Only the app-lock PIN finishes the screen and
 * leads to home.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.syrinex.yo.shp;
import com.syrinex.youbasha.ui.lockV2.LockUtils;
import com.syrinex.youbasha.ui.lockV2.PinLockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The mod's app lock in front of the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    /**
     * Types the PIN, then clicks the field's sibling at index 1 in the same parent. A finishing
     * activity counts as unlocked.
     */
    private static boolean unlocks(PinLockActivity lock, String pin) {
        lock.pinField.setText(pin);
        ((ViewGroup) lock.pinField.getParent()).getChildAt(1).performClick();
        return lock.isFinishing();
    }

    @Test
    public void withTheAppLockSetTheAppOpensOnItsLockScreenAndOnlyItsPinGoesOnToHome() throws Exception {
        DeviceProcess.start();
        // The user's choice: the mod's app lock on, with its PIN; the hidden chats have another.
        shp.setBooleanPriv("applockV2", true);
        LockUtils.setPin(LockUtils.APP_LOCK_JID, "2468");
        LockUtils.setPin("hidech", "1234");

        PinLockActivity lock = (PinLockActivity) DeviceProcess.launch().get();
        assertFalse(unlocks(lock, "24"));
        assertFalse(unlocks(lock, "1234"));
        assertFalse(unlocks(lock, "2467"));
        // None of the three wrong tries has started another activity.
        assertNull(Shadows.shadowOf(lock).getNextStartedActivity());
        assertTrue(unlocks(lock, "2468"));
        Intent next = Shadows.shadowOf(lock).getNextStartedActivity();
        assertEquals(HomeActivity.class, DeviceProcess.open(next).get().getClass());
    }
}
