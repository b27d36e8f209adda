/*
 * Search history of the app graph, made anew by each ModuleFactory.searchHistory call, and held by
 * ConversationsFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class SearchHistory {
    public SearchHistory() {
    }
}
