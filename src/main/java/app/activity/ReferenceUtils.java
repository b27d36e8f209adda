/*
 * Outlined helper: a weak reference, so that holding it does not keep the object alive.
 */
package app.activity;

import java.lang.ref.WeakReference;

public final class ReferenceUtils {
    private ReferenceUtils() {
    }

    public static WeakReference createWeakRef(Object object) {
        return new WeakReference(object);
    }
}
