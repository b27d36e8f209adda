/*
 * Catalog cache of the app graph, made once per app by SingletonHolder.catalogCacheProvider, and
 * held by BusinessProductListBaseFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class CatalogCache {
    public CatalogCache() {
    }
}
