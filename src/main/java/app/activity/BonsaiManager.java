/*
 * Bonsai manager of the app graph, made once per app by SingletonHolder.bonsaiManagerProvider, and
 * held by BonsaiDiscoveryFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class BonsaiManager {
    public BonsaiManager() {
    }
}
