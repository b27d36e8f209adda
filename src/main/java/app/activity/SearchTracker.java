/*
 * Search tracker of the app graph, made once per screen component by its SwitchingProvider (id
 * 25), and held by BusinessDirectorySearchFragment. The code that uses it is not written yet, so
 * it has no members.
 */
package app.activity;

public class SearchTracker {
    public SearchTracker() {
    }
}
