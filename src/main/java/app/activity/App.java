/* Base of screens that read the "me" manager (profile, photo reminder). */
package app.activity;

public class App extends BaseActivity {
}
