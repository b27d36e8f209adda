/*
 * The media callbacks a refreshable list holds (mediaCallbacks), filled by
 * MediaUriList.injectMediaFields.
 */
package app.activity;

public class MediaCallbacks {
    public MediaCallbacks() {
    }
}
