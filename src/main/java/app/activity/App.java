/* Base of screens that read the "me" manager (profile, photo reminder); injected as list screens are. */
package app.activity;

public abstract class App extends BaseListActivity {
}
