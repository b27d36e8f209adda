/*
 * Kotlin's one-argument function type (Function1) under the name the files use: LiveData
 * observers and item callbacks implement invoke(Object).
 */
package app.activity;

public interface Callback<P, R> extends kotlin.jvm.functions.Function1<P, R> {

    /** Calls the function with no argument, as a queued task. */
    default void run() {
        invoke(null);
    }
}
