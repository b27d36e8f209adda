/*
 * Product preview loader of the app graph, made once per app by
 * SingletonHolder.productPreviewLoaderProvider, and held by ShopsProductPreviewFragment. The code
 * that uses it is not written yet, so it has no members.
 */
package app.activity;

public class ProductPreviewLoader {
    public ProductPreviewLoader() {
    }
}
