package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.res.Configuration;
import android.view.View;

import com.syrinex.yo.shp;
import com.syrinex.yo.yo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Locale;

/** The mod's language setting and its night mode switch on the home menu. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    @Config(qualifiers = "de-rDE")
    public void chosenLanguageAppliesAtTheNextStart() {
        Application app = DeviceProcess.start();
        // The user's choice in the mod's Language setting: 2 is English (United States).
        shp.settingsPrefs.edit().putString("Language", "2").commit();
        assertEquals(Locale.GERMANY, Locale.getDefault());
        yo.yo(app);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(Locale.US, Locale.getDefault());
        assertEquals(Locale.US, home.getResources().getConfiguration().getLocales().get(0));

        // Arabic, at the start after: the screens lay out right to left.
        shp.settingsPrefs.edit().putString("Language", "1").commit();
        yo.yo(app);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void nightModeSwapsTheThemeFilesAndRestarts() {
        Application app = DeviceProcess.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shp.putString("bubble_style", "day");
        try {
            Shadows.shadowOf(home).clickMenuItem(R.id.menuitem_night_mode);
            fail("night mode without a saved night theme restarts the app");
        } catch (Throwable e) {
            assertTrue(ExitTrap.isExit(e));
        }
        // The day theme was saved and the settings reset (keeping the home style) for the night.
        assertTrue(new File(yo.datafolder + "files/light_bak.xml").isFile());
        assertEquals("none", shp.getPrefString("bubble_style", "none"));

        yo.yo(app);
        assertTrue(yo.isNightModeActive());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, app.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shp.putString("bubble_style", "night");
        // Back to day: the saved day theme comes back and home is redrawn, without a restart.
        Shadows.shadowOf(home).clickMenuItem(R.id.menuitem_night_mode);
        assertFalse(yo.isNightModeActive());
        assertEquals("day", shp.getPrefString("bubble_style", "none"));
        assertTrue(home.isFinishing());
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new File(yo.datafolder + "files/night_bak.xml").isFile());
    }
}
