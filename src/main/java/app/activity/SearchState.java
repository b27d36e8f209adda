/*
 * The state of a screen's search bar.
 */
package app.activity;

public class SearchState {
    public final SearchTrailingButton trailingButton = new SearchTrailingButton();

    public SearchState() {
    }

    // Contact changes (ActionDispatcher 24): the search's results (SearchResult) and who shows them.
    public final java.util.List<SearchResult> results = new java.util.ArrayList<>();
    public Runnable onChanged;

    public void remove(int index) {
        results.remove(index);
        if (onChanged != null) {
            onChanged.run();
        }
    }

    // Settings and profile: members ActionClickListener uses.
    public SearchController controller;
}
