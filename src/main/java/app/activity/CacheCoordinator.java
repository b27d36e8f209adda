/*
 * Coordinates a cache over its own CacheSource; the screen component makes a new one for every
 * CallStarter.
 */
package app.activity;

public class CacheCoordinator {
    public CacheCoordinator(CacheSource cacheSource) {
    }
}
