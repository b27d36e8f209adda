/*
 * A service of the app graph handed out by MediaUriList.getLazyService; callers only hold it.
 */
package app.activity;

public class LazyService {
    public LazyService() {
    }
}
