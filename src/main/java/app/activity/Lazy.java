/*
 * Kotlin's Lazy under the name the files use: the value is made by its initializer on the first
 * getValue, then kept.
 */
package app.activity;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazy {
    private final kotlin.Lazy<Object> lazy;

    public Lazy(Function0<Object> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
