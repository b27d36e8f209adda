/*
 * Browse view model factory of the app graph, made once per screen component by its
 * SwitchingProvider (id 13), and held by BusinessApiBrowseFragment. The code that uses it is not
 * written yet, so it has no members.
 */
package app.activity;

public class BrowseViewModelFactory {
    public BrowseViewModelFactory() {
    }
}
