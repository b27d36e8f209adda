/*
 * Runs after a sync: case 0 shows the bot discovery manager's list anew (what getValidBots now
 * finds, the stored list dropped when it is not usable).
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
            manager.shownBots.postValue(manager.getValidBots(true));
        }
    }
}
