/*
 * A value made on its first get() and kept for later calls: Dagger's Lazy under the name the
 * screen component's fields use.
 */
package app.activity;

public interface LazyValue<T> extends dagger.Lazy<T> {
}
