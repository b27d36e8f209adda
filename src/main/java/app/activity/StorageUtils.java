/*
 * Storage helper made for each screen by the app graph (BaseActivity.storageUtils). Only passed around so far.
 */
package app.activity;

public class StorageUtils {
    public StorageUtils() {
    }
}
