/*
 * Loads the app's emoji images; screens hand it to the text helpers that draw titles (TextEllipsizer).
 */
package app.activity;

public class EmojiLoader {
    public EmojiLoader() {
    }
}
