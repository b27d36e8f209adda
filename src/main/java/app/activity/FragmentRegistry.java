/*
 * The registry a FragmentBase holds (fragmentRegistry), filled by
 * MediaUriList.injectFragmentFields.
 */
package app.activity;

public class FragmentRegistry {
    public FragmentRegistry() {
    }
}
