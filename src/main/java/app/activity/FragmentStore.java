/*
 * The store a FragmentBase holds (fragmentStore), filled by MediaUriList.injectFragmentFields.
 */
package app.activity;

public class FragmentStore {
    public FragmentStore() {
    }
}
