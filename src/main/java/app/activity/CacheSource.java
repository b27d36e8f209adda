/*
 * The source side of a search cache. createSearchStore and createCacheCoordinator each make a new
 * one, so no two stores or coordinators share it.
 */
package app.activity;

public class CacheSource {
    public CacheSource() {
    }
}
