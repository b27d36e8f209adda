/*
 * A media message as a preview adapter's item; the message a reply panel quotes is one, which the
 * panel shows as its preview.
 */
package app.activity;

public class MediaTarget extends MediaPreview {
    public MediaTarget(MessageData message) {
        super(message);
    }
}
