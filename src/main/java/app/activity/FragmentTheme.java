/*
 * The theme a FragmentBase holds (fragmentTheme), filled by MediaUriList.injectFragmentFields.
 */
package app.activity;

public class FragmentTheme {
    public FragmentTheme() {
    }
}
