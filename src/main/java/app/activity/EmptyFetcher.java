/*
 * The gallery thumbnail of a media message without a file (not downloaded) or of an unknown type:
 * no picture, only its type's placeholder.
 */
package app.activity;

public class EmptyFetcher extends MediaFetcher {
    public EmptyFetcher(MessageData message, long offset) {
        super(message, null, offset);
    }
}
