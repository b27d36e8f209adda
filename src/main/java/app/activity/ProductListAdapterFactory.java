/*
 * Product list adapter factory of the app graph, handed over by the provider that the caller of
 * ActivityComponentImpl.injectProductListFragment passes in, and held by
 * BusinessProductListBaseFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class ProductListAdapterFactory {
    public ProductListAdapterFactory() {
    }
}
