/*
 * The source a FragmentBase holds (fragmentSource); the screen component makes a new one for each
 * injection.
 */
package app.activity;

public class FragmentSource {
    public FragmentSource() {
    }
}
