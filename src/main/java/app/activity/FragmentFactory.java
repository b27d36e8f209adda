/*
 * The factory a FragmentBase holds (fragmentFactory), filled by MediaUriList.injectFragmentFields.
 */
package app.activity;

public class FragmentFactory {
    public FragmentFactory() {
    }
}
