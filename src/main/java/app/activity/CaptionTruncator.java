/*
 * Cuts a caption to at most limit characters.
 */
package app.activity;

public final class CaptionTruncator {
    private CaptionTruncator() {
    }

    public static String truncate(String text, int limit) {
        return text == null || text.length() <= limit ? text : text.substring(0, limit);
    }
}
