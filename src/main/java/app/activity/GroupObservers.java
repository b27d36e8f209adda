/*
 * Group observers of the app graph (SingletonHolder.groupObserversProvider): the registry of the
 * GroupEventListeners (e.g. GroupEventDispatcher), told by GroupStore of each change.
 */
package app.activity;

import java.util.Iterator;
import java.util.function.Consumer;

public class GroupObservers extends Observable {
    public GroupObservers() {
    }

    /** Hands an event to every registered group listener. */
    public void notify(Consumer<GroupEventListener> event) {
        Iterator<Observer> iterator = ObserverIterators.observers(this);
        while (iterator.hasNext()) {
            Observer observer = iterator.next();
            if (observer instanceof GroupEventListener) {
                event.accept((GroupEventListener) observer);
            }
        }
    }
}
