/*
 * A channel's address from its text; null for none.
 */
package app.activity;

public final class NewsletterJidParser {
    private NewsletterJidParser() {
    }

    public static NewsletterJid parse(String text) {
        return text == null || text.isEmpty() ? null : new NewsletterJid(text);
    }
}
