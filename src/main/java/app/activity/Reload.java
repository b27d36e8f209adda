/*
 * Asks its host to load one key again (DispatchRunnable code 25).
 */
package app.activity;

public class Reload {
    /** Loads what a key names. */
    public interface Host {
        void load(Object key);
    }

    public final Host host;
    public final Object key;

    public Reload(Host host, Object key) {
        this.host = host;
        this.key = key;
    }
}
