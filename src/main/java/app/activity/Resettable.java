/*
 * Something a contact change resets (ActionDispatcher 11).
 */
package app.activity;

public interface Resettable {
    void reset();
}
