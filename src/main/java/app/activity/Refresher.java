/*
 * Asks its owner to refresh everything (DispatchRunnable code 49).
 */
package app.activity;

public class Refresher {
    /** Refreshes all it shows. */
    public interface Owner {
        void refreshAll();
    }

    public final Owner owner;

    public Refresher(Owner owner) {
        this.owner = owner;
    }
}
