/*
 * Browse result factory of the app graph, made once per screen component by its SwitchingProvider
 * (id 15), and held by BusinessSearchState. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class BrowseResultFactory {
    public BrowseResultFactory() {
    }
}
