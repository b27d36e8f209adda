/*
 * Wraps a provider in a lazy value, so that injection stores the wrapper and the value is asked
 * from the provider only on the first get() (Dagger's DoubleCheck.lazy).
 */
package app.activity;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class LazyValues {
    private LazyValues() {
    }

    public static LazyValue of(ValueProvider provider) {
        Lazy lazy = DoubleCheck.lazy(provider);
        return lazy::get;
    }
}
