/* Whole-string regex match. */
package app.activity;

import java.util.regex.Pattern;

public class RegexUtils {
    public static boolean matches(String text, Pattern pattern) {
        // matches() needs the pattern to cover the whole text, unlike find(), which accepts any
        // substring.
        return pattern.matcher(text).matches();
    }
}
