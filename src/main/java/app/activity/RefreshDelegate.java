/*
 * The refresh delegate a Refreshable holds (refreshDelegate); the screen component makes a new one
 * for each injection.
 */
package app.activity;

public class RefreshDelegate {
    public RefreshDelegate() {
    }
}
