/*
 * A value made on its first get() and kept for later calls: Dagger's Lazy under the name the
 * graph's files use.
 */
package app.activity;

public interface CacheProvider<T> extends dagger.Lazy<T> {
}
