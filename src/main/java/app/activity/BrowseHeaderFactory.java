/*
 * Browse header factory of the app graph, made once per screen component by its SwitchingProvider
 * (id 16), and held by BusinessSearchState. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class BrowseHeaderFactory {
    public BrowseHeaderFactory() {
    }
}
