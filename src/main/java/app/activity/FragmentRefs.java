/*
 * The references a FragmentBase holds (fragmentRefs), filled by MediaUriList.injectFragmentFields.
 */
package app.activity;

public class FragmentRefs {
    public FragmentRefs() {
    }
}
