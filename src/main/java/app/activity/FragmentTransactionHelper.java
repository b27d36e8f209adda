/*
 * A fragment transaction under the name the pagers use: adds and removes pages' fragments, then
 * commits them at once.
 */
package app.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentTransactionHelper {
    private final FragmentTransaction transaction;

    public FragmentTransactionHelper(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public void add(Fragment fragment, String tag, int containerId) {
        transaction.add(containerId, fragment, tag);
    }

    public void remove(Fragment fragment) {
        transaction.remove(fragment);
    }

    public void commit() {
        transaction.commitNowAllowingStateLoss();
    }
}
