/*
 * A screen or fragment that holds a generated component of its own.
 */
package app.activity;

public interface GeneratedComponentHolder extends GeneratedComponentManager {
}
