/*
 * Call notification helper of the app graph, made anew by each
 * SingletonCImpl.callNotificationHelper call, and held by CallStarter. The code that uses it is
 * not written yet, so it has no members.
 */
package app.activity;

public class CallNotificationHelper {
    public CallNotificationHelper() {
    }
}
