/*
 * The browser flags the in-app browser screen holds (browserFlags).
 */
package app.activity;

public class BrowserFlags {
    public BrowserFlags() {
    }
}
