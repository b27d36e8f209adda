/*
 * Catalog settings of the app graph, made anew by each SingletonCImpl.catalogSettings call, and
 * held by BusinessProductListBaseFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class CatalogSettings {
    public CatalogSettings() {
    }
}
