/*
 * Walks the observers of an observer registry, as they were when the walk starts.
 */
package app.activity;

import java.util.Iterator;

public final class ObserverIterators {
    private ObserverIterators() {
    }

    public static Iterator<Observer> observers(Observable registry) {
        return registry.iterator();
    }

    // Stickers.
    public static Iterator<StickerObserver> createIterator(ObserverRegistry registry) {
        return registry.observers.iterator();
    }
}
