/*
 * A screen that takes fragment results (what FragmentManager.setFragmentResult does in fragment
 * 1.3): a child fragment hands it a result bundle under a key.
 */
package app.activity;

import android.os.Bundle;

public interface FragmentResultOwner {
    void setFragmentResult(String key, Bundle result);
}
