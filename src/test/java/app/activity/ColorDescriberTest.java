/*
 * Checks how ColorDescriber names a colour and how it builds its palette, under Robolectric with
 * the app started through DeviceProcess. The naming test reads the result back from a real View's
 * content description. The palette tests read the returned int array by index and compare entries
 * with colours built from Color.rgb and Color.HSVToColor.
 */
package app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;

import com.syrinex.DeviceProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorDescriberTest {

    /**
     * Each call uses a fresh View, so the description read back can only come from this call to
     * setColorDescription.
     */
    private static String describe(int color) {
        View view = new View(DeviceProcess.start());
        ColorDescriber.setColorDescription(view, color);
        return view.getContentDescription().toString();
    }

    @Test
    public void namesTheNearestPaletteColour() {
        assertEquals("str0ab5 Red", describe(Color.rgb(250, 10, 5)));
        assertEquals("str0ab5 Navy", describe(Color.rgb(20, 30, 140)));
        assertEquals("str0ab5 White", describe(Color.rgb(250, 250, 248)));
    }

    @Test
    public void paletteFillsTheRequestedSizeInFourBands() {
        // For 60 entries: grays at indices 0-5, whites at 6-7, red tints at 8-13 (8 is still
        // white), and hues at 14-59. Index 14 + 23 is half way through the 46 hues, so 23 * 360 /
        // 46 = 180 degrees.
        int[] colors = ColorDescriber.buildColorPalette(60);
        assertEquals(60, colors.length);
        // 6 grays from black, 2 whites, 6 red tints starting at white, then 46 hues from red.
        assertEquals(Color.BLACK, colors[0]);
        assertEquals(Color.rgb(212, 212, 212), colors[5]);
        assertArrayEquals(new int[]{Color.WHITE, Color.WHITE, Color.WHITE}, new int[]{colors[6], colors[7], colors[8]});
        assertEquals(Color.HSVToColor(new float[]{0f, 5f / 6f, 1f}), colors[13]);
        assertEquals(Color.HSVToColor(new float[]{0f, 0.8f, 1f}), colors[14]);
        assertEquals(Color.HSVToColor(new float[]{180f, 0.8f, 1f}), colors[14 + 23]);
    }

    @Test
    public void smallPalettesAreAllHues() {
        // With only 7 entries every colour is a hue at saturation 0.8, spaced 360 / 7 ≈ 51.4
        // degrees apart, so entry i must sit within one degree of i * 51.4.
        int[] colors = ColorDescriber.buildColorPalette(7);
        float[] hsv = new float[3];
        for (int i = 0; i < colors.length; i++) {
            Color.colorToHSV(colors[i], hsv);
            assertEquals(0.8f, hsv[1], 0.01f);
            assertEquals(i * 360f / 7f, hsv[0], 1f);
        }
    }
}
