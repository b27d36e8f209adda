/*
 * androidx.core's bundleOf for the pairs the files build: each key with its value, which must be
 * a String, an int or Serializable (a list of jids, say), or it throws as bundleOf does.
 */
package app.activity;

import android.os.Bundle;

import java.io.Serializable;
import kotlin.Pair;

public final class BundleFromPairs {
    public static Bundle create(Pair[] pairs) {
        Bundle bundle = new Bundle();
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            if (pair.getSecond() instanceof String) {
                bundle.putString(key, (String) pair.getSecond());
            } else if (pair.getSecond() instanceof Integer) {
                bundle.putInt(key, (Integer) pair.getSecond());
            } else if (pair.getSecond() instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) pair.getSecond());
            } else {
                throw new IllegalArgumentException("Illegal value type " + pair.getSecond() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
