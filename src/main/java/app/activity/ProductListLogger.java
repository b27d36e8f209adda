/*
 * Product list logger of the app graph, made once per app by
 * ModuleFactory.productListLoggerProvider, and held by BusinessProductListBaseFragment. The code
 * that uses it is not written yet, so it has no members.
 */
package app.activity;

public class ProductListLogger {
    public ProductListLogger() {
    }
}
