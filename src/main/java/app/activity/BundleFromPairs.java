/*
 * androidx.core's bundleOf for the pairs the files build: each key with its value, which must be
 * a String, an int or Serializable (a list of jids, say), or it throws as bundleOf does.
 */
package app.activity;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleFromPairs {
    public static Bundle create(IconPair[] pairs) {
        Bundle bundle = new Bundle();
        for (IconPair pair : pairs) {
            String key = (String) pair.first;
            if (pair.second instanceof String) {
                bundle.putString(key, (String) pair.second);
            } else if (pair.second instanceof Integer) {
                bundle.putInt(key, (Integer) pair.second);
            } else if (pair.second instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) pair.second);
            } else {
                throw new IllegalArgumentException("Illegal value type " + pair.second + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
