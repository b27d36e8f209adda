/*
 * Names a color for accessibility and generates spread-out color palettes. setColorDescription
 * compares the given color with every ColorPalette entry in Lab space and writes the nearest
 * entry's name into the view's content description. buildColorPalette is independent of it and
 * fills an array of the requested size in four bands.
 */
package app.activity;

import android.graphics.Color;
import android.view.View;

import com.syrinex.R;

public class ColorDescriber {
    /**
     * Find the closest color name from the ColorPalette names and set it as
     * the content description of the view.
     */
    public static void setColorDescription(View view, int color) {
        Integer[] colors = ColorPalette.COLORS;
        int closestIndex = -1;
        double minDistance = Double.MAX_VALUE;
        for (int i = 0; i < colors.length; i++) {
            double[] lab1 = ColorPalette.toLab(ColorPalette.toRgbChannels(colors[i]));
            double[] lab2 = ColorPalette.toLab(ColorPalette.toRgbChannels(color));
            // Lightness differences count in full, while the chroma and hue terms are divided by
            // weights that grow with the palette color's chroma. This makes differences among
            // vivid colors count for less.
            double dL = lab1[0] - lab2[0];
            double c1 = lab1[1];
            double c2 = lab2[1];
            double h1 = lab1[2];
            double h2 = lab2[2];
            double chromaC1 = Math.sqrt(Math.pow(c1, 2.0) + Math.pow(h1, 2.0));
            double chromaC2 = Math.sqrt(Math.pow(c2, 2.0) + Math.pow(h2, 2.0));
            double deltaC = chromaC1 - chromaC2;
            // The hue term is the squared a/b distance minus the squared chroma difference.
            // Rounding can make it slightly negative, so it stays zero unless positive.
            double deltaH = Math.pow(c2 - c1, 2.0) + Math.pow(h2 - h1, 2.0) - Math.pow(deltaC, 2.0);
            double deltaHValue = 0.0;
            if (deltaH > 0.0) {
                deltaHValue = Math.sqrt(deltaH);
            }
            double sC = (chromaC1 * 0.045) + 1.0;
            double sH = (chromaC1 * 0.015) + 1.0;
            double distance = Math.sqrt((float) (Math.pow(dL / (1.0 * 1.0), 2.0) + Math.pow(deltaC / sC, 2.0) + Math.pow(deltaHValue / sH, 2.0)));
            if (distance < minDistance) {
                closestIndex = i;
                minDistance = distance;
            }
        }
        int nameRes = ((Number) BoxingUtils.getAt(ColorPalette.NAMES, closestIndex)).intValue();
        String colorName = view.getResources().getString(nameRes);
        view.setContentDescription(view.getResources().getString(R.string.str0ab5, BooleanUtils.wrapDescription(colorName)));
    }

    /**
     * Builds a color palette: a tenth grays, a thirtieth white, a tenth
     * tints of red, and the rest hues around the color wheel.
     */
    public static int[] buildColorPalette(int count) {
        int i;
        int[] colors = new int[count];
        // Sizes use integer division: count 60 gives 6 grays, 2 whites, 6 red tints and 46 hues.
        // Below 10 the gray and tint bands are empty, so every slot becomes a hue.
        int minColors = count / 10;
        int whiteColors = count / 30;
        int colorfulColors = count - minColors - whiteColors - minColors;
        // Fill gray colors
        for (int i2 = 0; i2 < minColors; i2++) {
            // Grays climb from black but never reach full white; with 6 grays the channel values
            // are 0, 42, 85, 127, 170 and 212, and OR-ing 0xff000000 makes them opaque.
            int rgb = (i2 * 255) / minColors;
            colors[i2] = (rgb << 16) | 0xff000000 | (rgb << 8) | rgb;
        }

        // Fill white colors
        for (i = 0; i < whiteColors; i++) {
            // -1 is opaque white as an ARGB int.
            colors[minColors + i] = -1;
        }

        // Fill light colors
        float[] hsv = new float[3];
        hsv[0] = 0.0f;
        hsv[2] = 1.0f;
        for (int i3 = 0; i3 < minColors; i3++) {
            float f = (float) i3;
            float f2 = (float) minColors;
            // Saturation rises from 0 at hue 0 and full value, so the first tint is white and the
            // last stops one step short of full saturation.
            hsv[1] = f / f2;
            colors[minColors + whiteColors + i3] = Color.HSVToColor(hsv);
        }

        // Fill colorful rainbow colors
        hsv[1] = 0.8f;
        hsv[2] = 1.0f;
        for (int i4 = 0; i4 < colorfulColors; i4++) {
            // Hues are spaced evenly from 0 up to but not including 360 degrees, so red is not
            // repeated at the end.
            hsv[0] = (((float) i4) * 360.0f) / ((float) colorfulColors);
            colors[minColors + whiteColors + minColors + i4] = Color.HSVToColor(hsv);
        }
        return colors;
    }
}
