/*
 * The map screen's callbacks that a TouchInterceptLayout is built with.
 */
package app.activity;

public interface MapCallbacks {
}
