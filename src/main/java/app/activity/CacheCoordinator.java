/*
 * Coordinates a cache over its own CacheSource; the screen component makes a new one for every
 * CallStarter.
 */
package app.activity;

public class CacheCoordinator {
    public final CacheSource cacheSource;

    public CacheCoordinator(CacheSource cacheSource) {
        this.cacheSource = cacheSource;
    }
}
