/*
 * Base of the status list's callbacks (StatusesViewModelHolder); it adds nothing.
 */
package app.activity;

public class StatusListCallback {
}
