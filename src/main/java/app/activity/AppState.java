/*
 * The app state a screen holds under the name messageStore, filled by
 * MediaUriList.injectAppStateField.
 */
package app.activity;

public class AppState {
    public AppState() {
    }
}
