/*
 * The flags a FragmentBase holds (fragmentFlags), filled by MediaUriList.injectFragmentFields.
 */
package app.activity;

public class FragmentFlags {
    public FragmentFlags() {
    }
}
