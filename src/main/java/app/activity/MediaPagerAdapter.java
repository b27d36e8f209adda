/*
 * A pager whose pages are fragments (status playback, media composer): fragments are cached by item
 * id, their saved state is kept when a page goes away, and the pending transaction is committed
 * when the pager finishes an update.
 */
package app.activity;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

public abstract class MediaPagerAdapter extends PagerAdapterBase {
    public final FragmentManager fragmentManager;
    public final Map<Long, Fragment> fragmentCache = new HashMap<>();
    public final Map<Long, Fragment.SavedState> fragmentStates = new HashMap<>();
    public FragmentTransactionHelper transactionHelper;
    public FragmentResourcesHelper primaryFragment;

    public MediaPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void destroyFragment(ViewGroup container, FragmentResourcesHelper fragment, int position) {
        if (transactionHelper == null) {
            transactionHelper = new FragmentTransactionHelper(fragmentManager);
        }
        for (Map.Entry<Long, Fragment> entry : fragmentCache.entrySet()) {
            if (entry.getValue() == fragment) {
                if (fragment.isAdded()) {
                    fragmentStates.put(entry.getKey(), fragmentManager.saveFragmentInstanceState(fragment));
                }
                fragmentCache.remove(entry.getKey());
                break;
            }
        }
        if (fragment == primaryFragment) {
            primaryFragment = null;
        }
        transactionHelper.remove(fragment);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transactionHelper != null) {
            transactionHelper.commit();
            transactionHelper = null;
        }
    }
}
