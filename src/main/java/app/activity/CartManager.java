/*
 * Cart manager of the app graph, made once per app by SingletonCImpl.cartManagerProvider, and held
 * by BusinessProductListBaseFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class CartManager {
    public CartManager() {
    }
}
