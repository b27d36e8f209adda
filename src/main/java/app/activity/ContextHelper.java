/*
 * Context helper that injectCoreFields stores on every screen (BaseDialogActivity.contextHelper). Only passed around so far.
 */
package app.activity;

public class ContextHelper {
    public ContextHelper() {
    }
}
