/*
 * Home view model factory of the app graph, made once per screen component by its
 * SwitchingProvider (id 20), and held by BusinessApiHomeFragment. The code that uses it is not
 * written yet, so it has no members.
 */
package app.activity;

public class HomeViewModelFactory {
    public HomeViewModelFactory() {
    }
}
