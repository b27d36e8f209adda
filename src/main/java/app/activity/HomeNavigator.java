/*
 * Moves the home screen between its tabs.
 */
package app.activity;

public class HomeNavigator {
}
