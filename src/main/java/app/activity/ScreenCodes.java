/*
 * The shared screen codes; DEFAULT is what a screen answers when it names no code of its own.
 */
package app.activity;

public final class ScreenCodes {
    public static final ScreenCode DEFAULT = new ScreenCode("default");

    private ScreenCodes() {
    }
}
