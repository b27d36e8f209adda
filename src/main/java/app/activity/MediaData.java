/* A payment message's media bytes. */
package app.activity;

public class MediaData {
    public byte[] bytes;

    public boolean hasContent() {
        return bytes != null && bytes.length > 0;
    }
}
