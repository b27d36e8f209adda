/*
 * The app-level component a screen may hold (BaseActivity2.appComponent). Only passed around so far.
 */
package app.activity;

public class AppComponent {
    public AppComponent() {
    }
}
