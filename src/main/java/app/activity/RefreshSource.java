/*
 * The refresh source a Refreshable holds (refreshSource), filled by
 * MediaUriList.injectViewModelFields.
 */
package app.activity;

public class RefreshSource {
    public RefreshSource() {
    }
}
