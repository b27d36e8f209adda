/* A fun-sticker search failure shown while the device has no network. */
package app.activity;

public class NoInternetException extends Exception {
}
