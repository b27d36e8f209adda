/*
 * A search cache made of its own builder, store and source. The screen component makes a new one
 * for every CallLauncher.
 */
package app.activity;

public class SearchStore {
    public SearchStore(CacheBuilder cacheBuilder, CacheStore cacheStore, CacheSource cacheSource) {
    }
}
