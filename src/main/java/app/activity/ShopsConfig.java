/*
 * Shops config of the app graph, made once per app by SingletonHolder.shopsConfigProvider, and
 * held by ShopsProductPreviewFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class ShopsConfig {
    public ShopsConfig() {
    }
}
