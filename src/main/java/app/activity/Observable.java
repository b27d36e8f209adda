/*
 * An observer registry: observers are registered and unregistered at any time, each at most once,
 * and are walked in the order they were registered. A walk (ObserverIterators.observers) goes over
 * the observers registered when it starts, so observers may register or unregister while an event
 * is being handed out, also from other threads.
 */
package app.activity;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class Observable {
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    public Observable() {
    }

    /** Registers observer; registering one that is already registered changes nothing. */
    public void register(Observer observer) {
        if (observer == null) {
            throw new NullPointerException("observer");
        }
        observers.addIfAbsent(observer);
    }

    /** Unregisters observer; one that is not registered is ignored. */
    public void unregister(Observer observer) {
        observers.remove(observer);
    }

    /** The observers registered now; later changes to the registry do not affect it. */
    Iterator<Observer> iterator() {
        return observers.iterator();
    }
}
