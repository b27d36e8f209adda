/*
 * A message whose media can be played in place (a GIF).
 */
package app.activity;

public interface MediaHolder {
}
