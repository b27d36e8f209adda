/*
 * Wraps a provider in a lazy value, so that injection stores the wrapper and the value is made
 * only when the holder first asks for it (Dagger's DoubleCheck.lazy).
 */
package app.activity;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static CacheProvider wrap(ValueProvider provider) {
        Lazy lazy = DoubleCheck.lazy(provider);
        return lazy::get;
    }

    /** Kotlin's lazy { }: a lazy value made by the initializer. */
    public static app.activity.Lazy lazy(kotlin.jvm.functions.Function0<Object> initializer) {
        return new app.activity.Lazy(initializer);
    }
}
