/*
 * The gallery's callback handed to a document's fetcher (LinkedMediaFetcher); it is only stored.
 */
package app.activity;

public interface MediaCallback {
}
