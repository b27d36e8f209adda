/*
 * A screen that names itself with a ScreenCode.
 */
package app.activity;

public interface ScreenCodeProvider {
    ScreenCode getScreenCode();
}
