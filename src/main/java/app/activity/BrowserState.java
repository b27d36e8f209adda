/*
 * The state the in-app browser screen is given at injection (browserState).
 */
package app.activity;

public class BrowserState {
    public BrowserState() {
    }
}
