/*
 * Runs after a sync: case 0 shows the synced list (the held list is dropped, so getValidBots reads
 * the list the sync stored, dropped in turn when it is not usable).
 */
package app.activity;

public final class ListenerCallback implements Runnable {
    public final Object target;
    public final int type;

    public ListenerCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            BotDiscoveryManager manager = (BotDiscoveryManager) target;
            manager.botCache.set(null);
            manager.shownBots.postValue(manager.getValidBots(true));
        }
    }
}
