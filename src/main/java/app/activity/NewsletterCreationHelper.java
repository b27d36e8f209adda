/*
 * Helper of the newsletter creation screen, resolved from the screen's module during injection (NullCheckErrors.resolve). Only held so far.
 */
package app.activity;

public class NewsletterCreationHelper {
    public NewsletterCreationHelper() {
    }
}
