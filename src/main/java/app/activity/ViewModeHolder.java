/*
 * The view-mode holder that a Refreshable holds and a ToolbarController is built with.
 */
package app.activity;

public class ViewModeHolder {
    public ViewModeHolder() {
    }
}
