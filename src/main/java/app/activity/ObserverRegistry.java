/* The observers of the fun-sticker sheet's results, each told of every sticker shown. */
package app.activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverRegistry {
    public final List<StickerObserver> observers = new CopyOnWriteArrayList<>();
}
