/*
 * The URL object the in-app browser screen holds (browserUrl); the component lookup makes a new
 * one for each injection.
 */
package app.activity;

public class BrowserUrl {
    public BrowserUrl() {
    }
}
