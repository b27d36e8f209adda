/*
 * The browser preferences the in-app browser screen holds (browserPrefs).
 */
package app.activity;

public class BrowserPrefs {
    public BrowserPrefs() {
    }
}
