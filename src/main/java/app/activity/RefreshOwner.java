/*
 * The refresh owner a Refreshable holds (refreshOwner), filled by
 * MediaUriList.injectViewModelFields.
 */
package app.activity;

public class RefreshOwner {
    public RefreshOwner() {
    }
}
