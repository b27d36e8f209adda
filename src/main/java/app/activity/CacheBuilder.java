/*
 * Builds the entries of a search cache; createSearchStore makes a new one for each SearchStore.
 */
package app.activity;

public class CacheBuilder {
    public CacheBuilder() {
    }
}
