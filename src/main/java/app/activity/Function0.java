/*
 * Kotlin's no-argument function type under the name the files use without an import.
 */
package app.activity;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
