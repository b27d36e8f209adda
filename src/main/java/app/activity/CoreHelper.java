/*
 * The core helper that the "me" manager (ReactionsCache.coreHelper) holds and
 * MediaUriList.getCoreHelper hands out.
 */
package app.activity;

public class CoreHelper {
    public CoreHelper() {
    }
}
