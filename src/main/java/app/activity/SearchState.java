/*
 * The state of a screen's search bar.
 */
package app.activity;

public class SearchState {
    public final SearchTrailingButton trailingButton = new SearchTrailingButton();

    public SearchState() {
    }
}
