/*
 * The queue a FragmentBase holds (fragmentQueue), filled by MediaUriList.injectFragmentFields.
 */
package app.activity;

public class FragmentQueue {
    public FragmentQueue() {
    }
}
