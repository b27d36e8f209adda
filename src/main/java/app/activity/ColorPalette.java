/*
 * The named colours that ColorDescriber chooses from: COLORS holds the colours and NAMES, at the
 * same index, the string resource of each colour's name. toRgbChannels and toLab convert a colour
 * to CIE L*a*b* (D65 white), where distances follow how different colours look.
 */
package app.activity;

import android.graphics.Color;

import com.syrinex.R;

public final class ColorPalette {
    public static final Integer[] COLORS = {
            0xFF000000, 0xFFFFFFFF, 0xFF808080, 0xFFC0C0C0, 0xFFFF0000, 0xFF800000, 0xFFFFC0CB,
            0xFFFFA500, 0xFFA52A2A, 0xFFFFFF00, 0xFF00FF00, 0xFF008000, 0xFF00FFFF, 0xFF008080,
            0xFF0000FF, 0xFF000080, 0xFF800080, 0xFFFF00FF, 0xFFF5F5DC,
    };
    public static final Integer[] NAMES = {
            R.string.color_name_black, R.string.color_name_white, R.string.color_name_gray,
            R.string.color_name_silver, R.string.color_name_red, R.string.color_name_maroon,
            R.string.color_name_pink, R.string.color_name_orange, R.string.color_name_brown,
            R.string.color_name_yellow, R.string.color_name_lime, R.string.color_name_green,
            R.string.color_name_cyan, R.string.color_name_teal, R.string.color_name_blue,
            R.string.color_name_navy, R.string.color_name_purple, R.string.color_name_magenta,
            R.string.color_name_beige,
    };

    private ColorPalette() {
    }

    /** The red, green and blue channels of the colour, each 0 to 255. */
    public static int[] toRgbChannels(Integer color) {
        return new int[]{Color.red(color), Color.green(color), Color.blue(color)};
    }

    /** L*, a* and b* of sRGB channels. */
    public static double[] toLab(int[] rgb) {
        double r = linear(rgb[0]);
        double g = linear(rgb[1]);
        double b = linear(rgb[2]);
        double x = labCurve((0.4124 * r + 0.3576 * g + 0.1805 * b) / 0.95047);
        double y = labCurve(0.2126 * r + 0.7152 * g + 0.0722 * b);
        double z = labCurve((0.0193 * r + 0.1192 * g + 0.9505 * b) / 1.08883);
        return new double[]{116.0 * y - 16.0, 500.0 * (x - y), 200.0 * (y - z)};
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static double labCurve(double t) {
        return t > 216.0 / 24389.0 ? Math.cbrt(t) : (24389.0 / 27.0 * t + 16.0) / 116.0;
    }
}
