/*
 * Soft-keyboard helper that screens hold (BaseActivity.imeUtils). Only passed around so far.
 */
package app.activity;

public class ImeUtils {
    public ImeUtils() {
    }
}
