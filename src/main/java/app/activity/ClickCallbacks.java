/*
 * Kept by a channel directory row (NewsletterDirectoryViewHolder); nothing is read of it.
 */
package app.activity;

public class ClickCallbacks {
}
